// Part of the stand-in for the app's backend server: a user's publications on the user home page,
// and the "my" lists: comments, likes, own publications with their review, a followed user's
// publications, fans and followed users.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.trimmed;
import static stubserver.TreasureRoutes.intParam;

/**
 * Items are named by their like and comment type: 1 gallery picture, 2 discovery post, 3 article,
 * 4 resource (an article of kind 4), 8 guess, 14 forum post, 17 explanation video. A forum post
 * that explains a picture ("pictureExplains") is also a 图解小组 post. Discovery posts and articles
 * are approved unless "publishReviews" (this area's seed) says otherwise; forum posts carry their
 * own status, which a review entry also overrides.
 */
final class MyRoutes {
    /** The item type of each category (0 to 6) of the comment list. */
    private static final int[] COMMENT_TYPES = {2, 3, 1, 8, 4, 14, 17};
    /** The same for the like list, whose category 6 is the liked 图解小组 posts. */
    private static final int[] LIKE_TYPES = {2, 3, 1, 8, 4, 14, 14};
    /** The same for a followed user's publications: articles are categories 1 and 2. */
    private static final int[] BROWSE_TYPES = {2, 3, 3, 4};
    private static final int TYPE_FORUM = 14;
    private static final int TYPE_EXPLAIN = 16;
    /** Where each item type is stored: list and id field. */
    private static final Map<Integer, String[]> ITEMS = Map.of(
            1, new String[]{"pictureIssues", "pictureId"}, 2, new String[]{"discoveries", "discoveryId"},
            3, new String[]{"articles", "articleId"}, 4, new String[]{"articles", "articleId"},
            8, new String[]{"guesses", "guessId"}, 14, new String[]{"forumPosts", "forumId"},
            17, new String[]{"explanationVideos", "id"});

    private MyRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // A user's approved publications of one kind (14 forum, 2 discovery, 3 article, 16 图解小组)
        // whose title holds the keyword, of one lottery when lotteryType is above 0, newest first.
        server.route("/gallerynew/app/userHomePage/userPublish", call -> {
            JsonObject author = UserRoutes.userById(store, trimmed(call.param("userId")));
            int type = intParam(call, "type", 0);
            int itemType = type == TYPE_EXPLAIN ? TYPE_FORUM : type;
            if (type != TYPE_FORUM && type != TYPE_EXPLAIN && type != 2 && type != 3) {
                throw new StubServer.ApiError("参数错误");
            }
            String keyword = trimmed(call.param("keyword"));
            int lotteryType = intParam(call, "lotteryType", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject item : publications(store, author, itemType)) {
                String id = id(itemType, item);
                if (approved(store, itemType, item) && item.get("title").getAsString().contains(keyword)
                        && (lotteryType <= 0 || lotteryType(item) == lotteryType) && (type != TYPE_EXPLAIN || explains(store, id))) {
                    list.add(publication(store, call, author, itemType, item));
                }
            }
            return Map.of("list", ForumDetailRoutes.page(list, call));
        });
        // The signed-in user's comments (not replies) on the items of one category, newest first.
        server.route("/gallerynew/app/my/myComment", call -> {
            int userId = store.user(call.param("token")).get("userId").getAsInt();
            int type = COMMENT_TYPES[category(call, COMMENT_TYPES)];
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject comment : ForumDetailRoutes.sorted(store.data.getAsJsonArray("comments"), "createTime", true)) {
                if (comment.get("userId").getAsInt() == userId && comment.get("type").getAsInt() == type
                        && comment.get("commentId").getAsString().isEmpty()) {
                    Map<String, Object> row = about(store, type, comment.get("relatedId").getAsString());
                    row.put("content", comment.get("content").getAsString());
                    row.put("createTime", comment.get("createTime").getAsString());
                    list.add(row);
                }
            }
            return Map.of("list", ForumDetailRoutes.page(list, call));
        });
        // The items of one category the signed-in user liked, the latest like first.
        server.route("/gallerynew/app/my/myThumbUp", call -> {
            int userId = store.user(call.param("token")).get("userId").getAsInt();
            int category = category(call, LIKE_TYPES);
            List<Map<String, Object>> list = new ArrayList<>();
            JsonArray likes = store.data.getAsJsonArray("thumbUps");
            for (int i = likes.size() - 1; i >= 0; i--) {
                JsonObject like = likes.get(i).getAsJsonObject();
                String id = like.get("relatedId").getAsString();
                if (like.get("userId").getAsInt() == userId && like.get("type").getAsInt() == LIKE_TYPES[category]
                        && (category != 6 || explains(store, id))) {
                    list.add(about(store, LIKE_TYPES[category], id));
                }
            }
            return Map.of("list", ForumDetailRoutes.page(list, call));
        });
        // The signed-in user's own publications of one kind (14, 3 or 2), newest first, with
        // verifyStatus ("1" approved, "0" waiting, "2" refused) and the reason of a refusal.
        server.route("/gallerynew/app/my/listMyPublish", call -> {
            JsonObject user = store.user(call.param("token"));
            int type = ownType(call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject item : publications(store, user, type)) {
                JsonObject review = review(store, type, id(type, item));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", id(type, item));
                row.put("title", item.get("title").getAsString());
                row.put("createTime", item.get("createTime").getAsString());
                row.put("lotteryType", lotteryType(item));
                row.put("verifyStatus", String.valueOf(status(item, review)));
                row.put("reason", review == null ? "" : review.get("reason").getAsString());
                list.add(row);
            }
            return Map.of("list", ForumDetailRoutes.page(list, call));
        });
        // One of the signed-in user's own publications (type 14, 3 or 2 and id) as written.
        server.route("/gallerynew/app/my/myPublishDetail", call -> {
            JsonObject user = store.user(call.param("token"));
            int type = ownType(call);
            String id = trimmed(call.param("id"));
            for (JsonObject item : publications(store, user, type)) {
                if (id(type, item).equals(id)) {
                    return Map.of("title", item.get("title").getAsString(), "createTime", item.get("createTime").getAsString(),
                            "content", item.get(type == TYPE_FORUM ? "content" : "description").getAsString());
                }
            }
            throw new StubServer.ApiError("内容不存在");
        });
        // A user's approved publications of one category (0 discovery posts, 1 and 2 articles,
        // 3 resources), newest first.
        server.route("/gallerynew/app/my/userPublishList", call -> {
            JsonObject author = UserRoutes.userById(store, trimmed(call.param("concernedUserId")));
            int type = BROWSE_TYPES[category(call, BROWSE_TYPES)];
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject item : publications(store, author, type)) {
                if (approved(store, type, item)) {
                    list.add(Map.of("relatedId", id(type, item), "title", item.get("title").getAsString(),
                            "createTime", item.get("createTime").getAsString()));
                }
            }
            return Map.of("list", ForumDetailRoutes.page(list, call));
        });
        // A user's (userId, else the signed-in user's) fans and followed users, the latest first.
        server.route("/gallerynew/app/my/myFans", call -> Map.of("list", ForumDetailRoutes.page(follows(store, call, true), call)));
        server.route("/gallerynew/app/my/myConcern", call -> Map.of("list", ForumDetailRoutes.page(follows(store, call, false), call)));
    }

    /** The category param "type", an index into types. */
    private static int category(StubServer.Call call, int[] types) throws StubServer.ApiError {
        int category = intParam(call, "type", -1);
        if (category < 0 || category >= types.length) {
            throw new StubServer.ApiError("参数错误");
        }
        return category;
    }

    /** The kind param "type" of the own-publication paths: 14, 3 or 2. */
    private static int ownType(StubServer.Call call) throws StubServer.ApiError {
        int type = intParam(call, "type", 0);
        if (type != TYPE_FORUM && type != 3 && type != 2) {
            throw new StubServer.ApiError("参数错误");
        }
        return type;
    }

    /** The user's items of a type (14 forum posts, 2 discovery posts, 3 or 4 articles of that kind), newest first. */
    private static List<JsonObject> publications(Store store, JsonObject user, int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : ForumDetailRoutes.sorted(store.data.getAsJsonArray(ITEMS.get(type)[0]), "createTime", true)) {
            if (item.get("userId").getAsInt() == user.get("userId").getAsInt()
                    && (type != 3 && type != 4 || item.get("type").getAsInt() == type)) {
                list.add(item);
            }
        }
        return list;
    }

    private static String id(int type, JsonObject item) {
        return item.get(ITEMS.get(type)[1]).getAsString();
    }

    private static int lotteryType(JsonObject item) {
        return item.has("lotteryType") ? item.get("lotteryType").getAsInt() : 0;
    }

    private static JsonObject review(Store store, int type, String id) {
        for (JsonElement element : store.data.getAsJsonArray("publishReviews")) {
            JsonObject review = element.getAsJsonObject();
            if (review.get("type").getAsInt() == type && review.get("relatedId").getAsString().equals(id)) {
                return review;
            }
        }
        return null;
    }

    /** 1 approved, 0 waiting for review, 2 refused. */
    private static int status(JsonObject item, JsonObject review) {
        return review != null ? review.get("verifyStatus").getAsInt() : item.has("status") ? item.get("status").getAsInt() : 1;
    }

    private static boolean approved(Store store, int type, JsonObject item) {
        return status(item, review(store, type, id(type, item))) == 1;
    }

    /** Whether the forum post explains a picture (a 图解小组 post). */
    private static boolean explains(Store store, String forumId) {
        for (JsonElement element : store.data.getAsJsonArray("pictureExplains")) {
            if (element.getAsJsonObject().get("forumId").getAsString().equals(forumId)) {
                return true;
            }
        }
        return false;
    }

    /** The liked or commented item as the lists show it: its title, picture type, lottery and author. */
    private static Map<String, Object> about(Store store, int type, String id) {
        JsonObject item = null;
        for (JsonElement element : store.data.getAsJsonArray(ITEMS.get(type)[0])) {
            if (id(type, element.getAsJsonObject()).equals(id)) {
                item = element.getAsJsonObject();
            }
        }
        String title = item == null ? "已删除" : item.has("title") ? item.get("title").getAsString() : "第" + item.get("period").getAsInt() + "期";
        if (item != null && type == 1) {
            for (JsonElement element : store.data.getAsJsonArray("pictures")) {
                if (element.getAsJsonObject().get("pictureTypeId").getAsInt() == item.get("pictureTypeId").getAsInt()) {
                    title = element.getAsJsonObject().get("pictureName").getAsString() + " " + title;
                }
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("relatedId", id);
        row.put("title", title);
        row.put("pictureTypeId", item != null && type == 1 ? item.get("pictureTypeId").getAsInt() : 0);
        row.put("lotteryType", item == null ? 0 : lotteryType(item));
        row.put("userId", item != null && item.has("userId") ? item.get("userId").getAsString() : "0");
        return row;
    }

    /** A publication as the user home page lists it. */
    private static Map<String, Object> publication(Store store, StubServer.Call call, JsonObject author, int type, JsonObject item) {
        String id = id(type, item);
        int authorId = author.get("userId").getAsInt();
        List<Map<String, String>> pictures = new ArrayList<>();
        if (item.has("pictures")) {
            item.getAsJsonArray("pictures").forEach(picture -> pictures.add(Map.of("imageUrl", call.pictureUrl(picture.getAsString()))));
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", Integer.parseInt(id));
        row.put("title", item.get("title").getAsString());
        row.put("nickname", author.get("nickname").getAsString());
        row.put("headPic", author.has("headPic") ? call.pictureUrl(author.get("headPic").getAsString()) : "");
        row.put("number", item.has("number") ? item.get("number").getAsString() : "");
        row.put("thumbUpCount", ForumRoutes.thumbUpCount(store, type, id));
        row.put("commentCount", ForumRoutes.commentCount(store, type, id));
        row.put("clickCount", item.get("clickCount").getAsInt());
        row.put("createTime", item.get("createTime").getAsString());
        row.put("userVip", ForumRoutes.isVip(store, authorId) ? "1" : "0");
        row.put("description", item.get(type == TYPE_FORUM ? "content" : "description").getAsString());
        row.put("highQuality", item.has("highQuality") ? item.get("highQuality").getAsString() : "0");
        row.put("lotteryType", lotteryType(item));
        row.put("pictureCount", String.valueOf(pictures.size()));
        row.put("pictureList", pictures);
        return row;
    }

    /** The fans (or followed users) of the user in userId, or of the signed-in user without one. */
    private static List<Map<String, String>> follows(Store store, StubServer.Call call, boolean fans) throws StubServer.ApiError {
        String userId = trimmed(call.param("userId"));
        int of = (userId.isEmpty() ? store.user(call.param("token")) : UserRoutes.userById(store, userId)).get("userId").getAsInt();
        List<Map<String, String>> list = new ArrayList<>();
        JsonArray concerns = store.data.getAsJsonArray("concerns");
        for (int i = concerns.size() - 1; i >= 0; i--) {
            JsonObject concern = concerns.get(i).getAsJsonObject();
            if (concern.get(fans ? "concernedUserId" : "userId").getAsInt() == of) {
                JsonObject other = store.userById(concern.get(fans ? "userId" : "concernedUserId").getAsString());
                if (other != null) {
                    list.add(Map.of("userId", other.get("userId").getAsString(), "nickname", other.get("nickname").getAsString(),
                            "headPic", other.has("headPic") ? call.pictureUrl(other.get("headPic").getAsString()) : ""));
                }
            }
        }
        return list;
    }
}
