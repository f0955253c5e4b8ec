// Part of the stand-in for the app's backend server: the forum hall (post lists, search, rule,
// notices), likes and follows, and publishing a post. The forum hall's advert (type 37) is served by
// HomeRoutes' listAdvertByType.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.trimmed;
import static stubserver.TreasureRoutes.intParam;

final class ForumRoutes {
    /** The like and comment type of a forum post. */
    private static final int TYPE_FORUM = 14;
    /** Most pictures one post may carry. */
    private static final int MAX_FILES = 9;

    private ForumRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // One page of approved posts. forumType 1 = all posts, 2 = posts of the authors the user
        // follows (needs a login); type 1 = newest, 2 = most read, 3 = high-quality posts,
        // 4 = posts with a red packet; lotteryType (absent or 0 = every lottery) filters. Top
        // posts come first.
        server.route("/gallerynew/app/forum/listArticle", call -> {
            JsonObject viewer = viewer(store, call);
            int forumType = intParam(call, "forumType", 1);
            int type = intParam(call, "type", 1);
            int lotteryType = intParam(call, "lotteryType", 0);
            int pageNum = intParam(call, "pageNum", 1);
            int pageSize = intParam(call, "pageSize", 10);
            if (forumType < 1 || forumType > 2 || type < 1 || type > 4 || pageNum < 1 || pageSize < 1) {
                throw new StubServer.ApiError("参数错误");
            }
            if (forumType == 2 && viewer == null) {
                store.user(null);
            }
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject post : approvedPosts(store)) {
                if (lotteryType != 0 && post.get("lotteryType").getAsInt() != lotteryType) {
                    continue;
                }
                if (forumType == 2 && !follows(store, viewer.get("userId").getAsInt(), post.get("userId").getAsInt())) {
                    continue;
                }
                if ((type == 3 && post.get("highQuality").getAsInt() != 1) || (type == 4 && post.get("redPacket").getAsInt() != 1)) {
                    continue;
                }
                posts.add(post);
            }
            Comparator<JsonObject> order = Comparator.comparing((JsonObject post) -> -post.get("top").getAsInt());
            if (type == 2) {
                order = order.thenComparing(post -> -post.get("clickCount").getAsInt());
            }
            order = order.thenComparing((JsonObject post) -> post.get("createTime").getAsString(), Comparator.reverseOrder());
            posts.sort(order);
            return items(store, call, viewer, page(posts, pageNum, pageSize));
        });
        // Approved posts whose title or text holds the keyword, newest first.
        server.route("/gallerynew/app/forum/search", call -> {
            JsonObject viewer = viewer(store, call);
            String keyword = trimmed(call.param("keyword"));
            int pageNum = intParam(call, "pageNum", 1);
            int pageSize = intParam(call, "pageSize", 15);
            if (keyword.isEmpty()) {
                throw new StubServer.ApiError("请输入您要搜索的内容");
            }
            if (pageNum < 1 || pageSize < 1) {
                throw new StubServer.ApiError("参数错误");
            }
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject post : approvedPosts(store)) {
                if (post.get("title").getAsString().contains(keyword) || text(post.get("content").getAsString()).contains(keyword)) {
                    posts.add(post);
                }
            }
            posts.sort(Comparator.comparing((JsonObject post) -> post.get("createTime").getAsString(), Comparator.reverseOrder()));
            return items(store, call, viewer, page(posts, pageNum, pageSize));
        });
        // The rule page of the forum (keys title and description, the latter HTML).
        server.route("/gallerynew/app/forum/rule", call -> {
            JsonObject rule = store.data.getAsJsonObject("forumRule");
            Map<String, String> answer = new LinkedHashMap<>();
            answer.put("title", rule.get("title").getAsString());
            answer.put("description", rule.get("description").getAsString());
            return answer;
        });
        // The forum notices, newest first.
        server.route("/gallerynew/app/forum/noticeList", call -> {
            List<JsonObject> notices = new ArrayList<>();
            for (JsonElement element : store.data.getAsJsonArray("forumNotices")) {
                notices.add(element.getAsJsonObject());
            }
            notices.sort(Comparator.comparing((JsonObject notice) -> notice.get("createTime").getAsString(), Comparator.reverseOrder()));
            JsonObject answer = new JsonObject();
            JsonArray list = new JsonArray();
            notices.forEach(list::add);
            answer.add("noticeList", list);
            return answer;
        });
        // Follow and unfollow a user.
        server.route("/gallerynew/app/concern/concern", call -> concern(store, call, true));
        server.route("/gallerynew/app/concern/concernCancel", call -> concern(store, call, false));
        // Like and unlike an item of a type (14 = forum post, which must exist).
        server.route("/gallerynew/app/comment/thumbUp", call -> thumbUp(store, call, true));
        server.route("/gallerynew/app/comment/thumbUp/cancel", call -> thumbUp(store, call, false));
        // The user's own approved posts of the previous period of a lottery, to reuse when publishing.
        server.route("/gallerynew/app/forum/loadLastPeriodForum", call -> {
            JsonObject user = store.user(call.param("token"));
            int lotteryType = forumLottery(intParam(call, "lotteryType", 0));
            int lastPeriod = currentPeriod(store, lotteryType) - 1;
            List<Map<String, Object>> answer = new ArrayList<>();
            for (JsonObject post : approvedPosts(store)) {
                if (post.get("userId").getAsInt() == user.get("userId").getAsInt()
                        && post.get("lotteryType").getAsInt() == lotteryType && post.get("number").getAsInt() == lastPeriod) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("forumId", post.get("forumId").getAsInt());
                    item.put("title", post.get("title").getAsString());
                    item.put("content", post.get("content").getAsString());
                    answer.add(item);
                }
            }
            return answer;
        });
        // A new post (JSON in "description", pictures in "file"; lottery and token as headers). It
        // waits for review before the lists show it. A red packet is paid from the author's
        // balance.
        server.route("/gallerynew/app/forum/publish", call -> publish(store, call));
    }

    private static Object publish(Store store, StubServer.Call call) throws StubServer.ApiError {
        JsonObject user = store.user(call.header("token"));
        int lotteryType = forumLottery(headerInt(call, "lotteryType"));
        JsonObject description;
        try {
            description = JsonParser.parseString(trimmed(call.param("description"))).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new StubServer.ApiError("参数错误");
        }
        String title = description.has("title") ? description.get("title").getAsString().trim() : "";
        String content = description.has("content") ? description.get("content").getAsString().trim() : "";
        if (title.isEmpty()) {
            throw new StubServer.ApiError("请输入帖子标题");
        }
        if (content.isEmpty()) {
            throw new StubServer.ApiError("请输入帖子内容");
        }
        int redPacket = description.has("redPacket") ? description.get("redPacket").getAsInt() : 0;
        int totalAmount = description.has("totalAmount") ? description.get("totalAmount").getAsInt() : 0;
        int totalCount = description.has("totalCount") ? description.get("totalCount").getAsInt() : 0;
        if (redPacket == 1 && (totalAmount <= 0 || totalCount <= 0)) {
            throw new StubServer.ApiError("红包金额和个数必须大于0");
        }
        if (call.files.size() > MAX_FILES) {
            throw new StubServer.ApiError("最多上传" + MAX_FILES + "张图片");
        }
        if (redPacket == 1) {
            JsonObject balance = ForumDetailRoutes.balance(store, user);
            if (totalAmount * 100 > balance.get("cents").getAsInt()) {
                throw new StubServer.ApiError("彩金余额不足");
            }
            balance.addProperty("cents", balance.get("cents").getAsInt() - totalAmount * 100);
        }
        JsonArray posts = store.data.getAsJsonArray("forumPosts");
        int forumId = 1;
        for (JsonElement element : posts) {
            forumId = Math.max(forumId, element.getAsJsonObject().get("forumId").getAsInt() + 1);
        }
        JsonArray pictures = new JsonArray();
        for (StubServer.Upload file : call.files) {
            pictures.add(store.keep(file.bytes));
        }
        JsonObject post = new JsonObject();
        post.addProperty("forumId", forumId);
        post.addProperty("userId", user.get("userId").getAsInt());
        post.addProperty("lotteryType", lotteryType);
        post.addProperty("number", currentPeriod(store, lotteryType));
        post.addProperty("title", title);
        post.addProperty("content", content);
        post.addProperty("createTime", ForumDetailRoutes.now());
        post.addProperty("clickCount", 0);
        post.addProperty("top", 0);
        post.addProperty("highQuality", 0);
        post.addProperty("redPacket", redPacket == 1 ? 1 : 0);
        post.addProperty("totalAmount", totalAmount);
        post.addProperty("totalCount", totalCount);
        post.addProperty("compete", description.has("compete") ? description.get("compete").getAsInt() : 0);
        post.addProperty("status", 0);
        post.add("pictures", pictures);
        posts.add(post);
        return null;
    }

    private static Object concern(Store store, StubServer.Call call, boolean follow) throws StubServer.ApiError {
        JsonObject user = store.user(call.param("token"));
        int userId = user.get("userId").getAsInt();
        int concernedUserId = intParam(call, "concernedUserId", 0);
        if (store.userById(String.valueOf(concernedUserId)) == null) {
            throw new StubServer.ApiError("用户不存在");
        }
        if (concernedUserId == userId) {
            throw new StubServer.ApiError("不能关注自己");
        }
        JsonArray concerns = store.data.getAsJsonArray("concerns");
        JsonElement existing = null;
        for (JsonElement element : concerns) {
            JsonObject concern = element.getAsJsonObject();
            if (concern.get("userId").getAsInt() == userId && concern.get("concernedUserId").getAsInt() == concernedUserId) {
                existing = element;
            }
        }
        if (follow) {
            if (existing != null) {
                throw new StubServer.ApiError("您已关注该用户");
            }
            JsonObject concern = new JsonObject();
            concern.addProperty("userId", userId);
            concern.addProperty("concernedUserId", concernedUserId);
            concerns.add(concern);
        } else {
            if (existing == null) {
                throw new StubServer.ApiError("您还未关注该用户");
            }
            concerns.remove(existing);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("concernedUserId", concernedUserId);
        answer.put("concern", follow ? 1 : 0);
        answer.put("fansCount", fansCount(store, concernedUserId));
        return answer;
    }

    private static Object thumbUp(Store store, StubServer.Call call, boolean like) throws StubServer.ApiError {
        JsonObject user = store.user(call.param("token"));
        int userId = user.get("userId").getAsInt();
        String relatedId = trimmed(call.param("relatedId"));
        int type = intParam(call, "type", 0);
        if (relatedId.isEmpty() || type <= 0) {
            throw new StubServer.ApiError("参数错误");
        }
        if (type == TYPE_FORUM && findPost(store, relatedId) == null) {
            throw new StubServer.ApiError("帖子不存在");
        }
        JsonArray thumbUps = store.data.getAsJsonArray("thumbUps");
        JsonElement existing = null;
        for (JsonElement element : thumbUps) {
            JsonObject thumbUp = element.getAsJsonObject();
            if (thumbUp.get("userId").getAsInt() == userId && thumbUp.get("type").getAsInt() == type
                    && thumbUp.get("relatedId").getAsString().equals(relatedId)) {
                existing = element;
            }
        }
        if (like) {
            if (existing != null) {
                throw new StubServer.ApiError("您已点过赞");
            }
            JsonObject thumbUp = new JsonObject();
            thumbUp.addProperty("userId", userId);
            thumbUp.addProperty("type", type);
            thumbUp.addProperty("relatedId", relatedId);
            thumbUps.add(thumbUp);
        } else {
            if (existing == null) {
                throw new StubServer.ApiError("您还未点赞");
            }
            thumbUps.remove(existing);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("relatedId", relatedId);
        answer.put("type", type);
        answer.put("thumbUp", like ? 1 : 0);
        answer.put("thumbUpCount", thumbUpCount(store, type, relatedId));
        return answer;
    }

    /** The posts as the lists send them, with the viewer's like and follow flags (0 without a login). */
    private static List<Map<String, Object>> items(Store store, StubServer.Call call, JsonObject viewer, List<JsonObject> posts) {
        List<Map<String, Object>> items = new ArrayList<>();
        int viewerId = viewer == null ? 0 : viewer.get("userId").getAsInt();
        for (JsonObject post : posts) {
            String forumId = post.get("forumId").getAsString();
            int authorId = post.get("userId").getAsInt();
            JsonObject author = store.userById(String.valueOf(authorId));
            JsonArray pictures = post.getAsJsonArray("pictures");
            List<Map<String, String>> pictureList = new ArrayList<>();
            for (JsonElement picture : pictures) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("imageUrl", call.pictureUrl(picture.getAsString()));
                pictureList.add(item);
            }
            int lotteryType = post.get("lotteryType").getAsInt();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("forumId", post.get("forumId").getAsInt());
            item.put("userId", String.valueOf(authorId));
            item.put("nickname", author == null ? "" : author.get("nickname").getAsString());
            item.put("headPic", author == null || !author.has("headPic") ? "" : call.pictureUrl(author.get("headPic").getAsString()));
            item.put("lotteryType", lotteryType);
            item.put("title", post.get("title").getAsString());
            item.put("number", String.valueOf(post.get("number").getAsInt()));
            // The current period has not been drawn yet.
            item.put("lotteryStatus", post.get("number").getAsInt() >= currentPeriod(store, lotteryType) ? 0 : 1);
            item.put("content", post.get("content").getAsString());
            item.put("createTime", post.get("createTime").getAsString());
            item.put("thumbUpCount", String.valueOf(thumbUpCount(store, TYPE_FORUM, forumId)));
            item.put("commentCount", String.valueOf(commentCount(store, TYPE_FORUM, forumId)));
            item.put("clickCount", String.valueOf(post.get("clickCount").getAsInt()));
            item.put("thumbUp", viewer != null && liked(store, viewerId, forumId) ? 1 : 0);
            item.put("concern", viewer != null && follows(store, viewerId, authorId) ? 1 : 0);
            item.put("read", read(store, viewer, forumId) ? 1 : 0);
            item.put("vip", isVip(store, authorId) ? "1" : "0");
            item.put("top", String.valueOf(post.get("top").getAsInt()));
            item.put("highQuality", String.valueOf(post.get("highQuality").getAsInt()));
            item.put("redPacket", String.valueOf(post.get("redPacket").getAsInt()));
            item.put("pictureCount", String.valueOf(pictureList.size()));
            item.put("pictureList", pictureList);
            items.add(item);
        }
        return items;
    }

    /** Page pageNum (from 1) of pageSize posts. */
    private static List<JsonObject> page(List<JsonObject> posts, int pageNum, int pageSize) {
        JsonArray all = new JsonArray();
        posts.forEach(all::add);
        List<JsonObject> page = new ArrayList<>();
        Store.page(all, pageNum, pageSize).forEach(post -> page.add(post.getAsJsonObject()));
        return page;
    }

    /** The signed-in user when a token is sent; null when none is (the lists can be read logged out). */
    private static JsonObject viewer(Store store, StubServer.Call call) throws StubServer.ApiError {
        String token = call.param("token");
        return token == null || token.isEmpty() ? null : store.user(token);
    }

    private static List<JsonObject> approvedPosts(Store store) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement element : store.data.getAsJsonArray("forumPosts")) {
            if (element.getAsJsonObject().get("status").getAsInt() == 1) {
                posts.add(element.getAsJsonObject());
            }
        }
        return posts;
    }

    private static JsonObject findPost(Store store, String forumId) {
        for (JsonElement element : store.data.getAsJsonArray("forumPosts")) {
            if (element.getAsJsonObject().get("forumId").getAsString().equals(forumId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean follows(Store store, int userId, int concernedUserId) {
        for (JsonElement element : store.data.getAsJsonArray("concerns")) {
            JsonObject concern = element.getAsJsonObject();
            if (concern.get("userId").getAsInt() == userId && concern.get("concernedUserId").getAsInt() == concernedUserId) {
                return true;
            }
        }
        return false;
    }

    static int fansCount(Store store, int userId) {
        int count = 0;
        for (JsonElement element : store.data.getAsJsonArray("concerns")) {
            if (element.getAsJsonObject().get("concernedUserId").getAsInt() == userId) {
                count++;
            }
        }
        return count;
    }

    /** Whether the viewer (null for none) has opened the post's detail. */
    static boolean read(Store store, JsonObject viewer, String forumId) {
        return viewer != null && reads(store, viewer).contains(new JsonPrimitive(forumId));
    }

    /** The ids of the posts whose detail the user has opened; ForumDetailRoutes adds to them. */
    static JsonArray reads(Store store, JsonObject user) {
        JsonObject reads = store.data.getAsJsonObject("forumReads");
        String userId = user.get("userId").getAsString();
        if (!reads.has(userId)) {
            reads.add(userId, new JsonArray());
        }
        return reads.getAsJsonArray(userId);
    }

    private static boolean liked(Store store, int userId, String forumId) {
        for (JsonElement element : store.data.getAsJsonArray("thumbUps")) {
            JsonObject thumbUp = element.getAsJsonObject();
            if (thumbUp.get("userId").getAsInt() == userId && thumbUp.get("type").getAsInt() == TYPE_FORUM
                    && thumbUp.get("relatedId").getAsString().equals(forumId)) {
                return true;
            }
        }
        return false;
    }

    static int thumbUpCount(Store store, int type, String relatedId) {
        int count = 0;
        for (JsonElement element : store.data.getAsJsonArray("thumbUps")) {
            JsonObject thumbUp = element.getAsJsonObject();
            if (thumbUp.get("type").getAsInt() == type && thumbUp.get("relatedId").getAsString().equals(relatedId)) {
                count++;
            }
        }
        return count;
    }

    /** The comments (replies too) written on the item of that type through the comment paths, if any. */
    static int commentCount(Store store, int type, String relatedId) {
        int count = 0;
        if (store.data.has("comments")) {
            for (JsonElement element : store.data.getAsJsonArray("comments")) {
                JsonObject comment = element.getAsJsonObject();
                if (comment.get("type").getAsInt() == type && comment.get("relatedId").getAsString().equals(relatedId)) {
                    count++;
                }
            }
        }
        return count;
    }

    static boolean isVip(Store store, int userId) {
        for (JsonElement element : store.data.getAsJsonArray("vipUsers")) {
            if (element.getAsInt() == userId) {
                return true;
            }
        }
        return false;
    }

    /**
     * The forum's code of a lottery: 1 港彩, 2 澳彩, 3 快乐8, 5 新澳彩. 快乐8 also goes by 7 elsewhere
     * in the app (the home tab and the publish screen's tab send 7); the forum files it under 3.
     */
    private static int forumLottery(int lotteryType) throws StubServer.ApiError {
        if (lotteryType == 7) {
            return 3;
        }
        if (lotteryType != 1 && lotteryType != 2 && lotteryType != 3 && lotteryType != 5) {
            throw new StubServer.ApiError("彩种错误");
        }
        return lotteryType;
    }

    private static int currentPeriod(Store store, int lotteryType) {
        JsonElement period = store.data.getAsJsonObject("forumCurrentPeriods").get(String.valueOf(lotteryType));
        return period == null ? 0 : period.getAsInt();
    }

    /** The visible text of an HTML body. */
    private static String text(String html) {
        return html.replaceAll("<[^>]*>", "");
    }

    private static int headerInt(StubServer.Call call, String name) throws StubServer.ApiError {
        String value = call.header(name);
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError("参数错误");
        }
    }
}
