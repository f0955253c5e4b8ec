// Part of the stand-in for the app's backend server: the gallery picture detail (issues by year and
// period, zodiac votes, recommendations, collects, explain posts, share card, platform button).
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
 * A picture type (pictureTypeId, named in home.json's "pictures") has one issue per year and
 * period (gallery.json's "pictureIssues"); pictureId names one issue. Likes are the "thumbUps" of
 * type 1, collects the "collections", comments the "comments" of type 1, explain posts are forum
 * posts ("forumPosts") joined to an issue by "pictureExplains". The seed's picture comments and
 * their likes join the comment and like lists here.
 */
final class GalleryRoutes {
    /** The type number of a gallery picture in likes, collects and comments. */
    private static final int TYPE_PICTURE = 1;

    private GalleryRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        ForumDetailRoutes.moveInto(store, "pictureComments", "comments");
        ForumDetailRoutes.moveInto(store, "pictureCommentLikes", "thumbUps");
        // One issue; reload "0" (the first load of the screen) counts a click.
        server.route("/gallerynew/app/picture/detail", call -> {
            JsonObject issue = issue(store, trimmed(call.param("pictureId")));
            if ("0".equals(call.param("reload"))) {
                issue.addProperty("clickCount", issue.get("clickCount").getAsInt() + 1);
            }
            return detail(store, call, issue);
        });
        server.route("/gallerynew/app/picture/getByPeriod", call -> {
            int typeId = intParam(call, "pictureTypeId", 0);
            int year = intParam(call, "year", 0);
            int period = intParam(call, "period", 0);
            for (JsonObject issue : issues(store, typeId)) {
                if (issue.get("year").getAsInt() == year && issue.get("period").getAsInt() == period) {
                    return detail(store, call, issue);
                }
            }
            throw new StubServer.ApiError("该期图片不存在");
        });
        server.route("/gallerynew/app/picture/listPeriod", call -> {
            int typeId = intParam(call, "pictureTypeId", 0);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("periodList", periodList(issues(store, typeId), intParam(call, "year", 0), 0));
            return answer;
        });
        // One vote per user and issue (voteId is the issue's pictureId).
        server.route("/gallerynew/app/picture/vote", call -> {
            int userId = store.user(call.param("token")).get("userId").getAsInt();
            JsonObject issue = issue(store, trimmed(call.param("voteId")));
            int animalId = intParam(call, "animalId", 0);
            if (animalId < 1 || animalId > store.data.getAsJsonArray("zodiacs").size()) {
                throw new StubServer.ApiError("请选择投票的选项");
            }
            JsonArray votes = store.data.getAsJsonArray("pictureVotes");
            int pictureId = issue.get("pictureId").getAsInt();
            for (JsonElement element : votes) {
                JsonObject vote = element.getAsJsonObject();
                if (vote.get("userId").getAsInt() == userId && vote.get("pictureId").getAsInt() == pictureId) {
                    throw new StubServer.ApiError("本期您已投过票");
                }
            }
            JsonObject vote = new JsonObject();
            vote.addProperty("userId", userId);
            vote.addProperty("pictureId", pictureId);
            vote.addProperty("animalId", animalId);
            votes.add(vote);
            return new JsonObject();
        });
        // The votes of the type's issues of that year up to that period, newest first.
        server.route("/gallerynew/app/picture/voteRecord", call -> {
            int typeId = intParam(call, "pictureTypeId", 0);
            int year = intParam(call, "year", 0);
            int period = intParam(call, "period", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject issue : issues(store, typeId)) {
                if (issue.get("year").getAsInt() == year && issue.get("period").getAsInt() <= period) {
                    List<Map<String, Object>> voteList = voteList(store, issue.get("pictureId").getAsInt());
                    voteList.sort((a, b) -> (Integer) b.get("voteCount") - (Integer) a.get("voteCount"));
                    int total = 0;
                    for (Map<String, Object> vote : voteList) {
                        total += (Integer) vote.get("voteCount");
                    }
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("year", String.valueOf(year));
                    item.put("period", issue.get("period").getAsString());
                    item.put("total", total);
                    item.put("voteList", voteList);
                    list.add(item);
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("list", list);
            return answer;
        });
        // The latest issues of the other picture types of the same lottery, paged.
        server.route("/gallerynew/app/picture/recommendPicture", call -> {
            int typeId = intParam(call, "pictureTypeId", 0);
            JsonObject shown = pictureType(store, typeId);
            JsonArray list = new JsonArray();
            for (JsonElement element : store.data.getAsJsonArray("pictures")) {
                JsonObject picture = element.getAsJsonObject();
                if (picture.get("pictureTypeId").getAsInt() != typeId
                        && lotteryType(store, picture) == lotteryType(store, shown)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("pictureId", picture.get("pictureId").getAsString());
                    item.addProperty("pictureTypeId", picture.get("pictureTypeId").getAsString());
                    item.addProperty("pictureName", picture.get("pictureName").getAsString());
                    item.addProperty("encryptFilePath", call.host + "/images/enc/" + picture.get("image").getAsString());
                    list.add(item);
                }
            }
            int pageNum = intParam(call, "pageNum", 1);
            int pageSize = intParam(call, "pageSize", 10);
            if (pageNum < 1 || pageSize < 1) {
                throw new StubServer.ApiError("参数错误");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("list", Store.page(list, pageNum, pageSize));
            return answer;
        });
        server.route("/gallerynew/app/collection/collect", call -> collect(store, call, true));
        server.route("/gallerynew/app/collection/collect/cancel", call -> collect(store, call, false));
        // The betting platform button under the detail screens.
        server.route("/gallerynew/app/advert/getButtonInfo", call -> store.data.get("buttonInfo"));
        // The explain posts of an issue that passed review, newest first, paged.
        server.route("/gallerynew/app/picture/listPictureExplain", call -> {
            JsonObject issue = issue(store, trimmed(call.param("pictureId")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement element : store.data.getAsJsonArray("pictureExplains")) {
                JsonObject explain = element.getAsJsonObject();
                JsonObject post = explain.get("pictureId").getAsInt() == issue.get("pictureId").getAsInt()
                        ? forumPost(store, explain.get("forumId").getAsInt()) : null;
                if (post != null && post.get("status").getAsInt() == 1) {
                    JsonObject author = store.userById(String.valueOf(post.get("userId").getAsInt()));
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("forumId", post.get("forumId").getAsInt());
                    item.put("userId", post.get("userId").getAsInt());
                    item.put("nickname", author == null ? "" : author.get("nickname").getAsString());
                    item.put("headPic", author == null ? "" : call.pictureUrl(author.get("headPic").getAsString()));
                    item.put("title", post.get("title").getAsString());
                    item.put("content", post.get("content").getAsString());
                    item.put("createTime", post.get("createTime").getAsString());
                    list.add(item);
                }
            }
            list.sort((a, b) -> ((String) b.get("createTime")).compareTo((String) a.get("createTime")));
            int pageNum = intParam(call, "pageNum", 1);
            int pageSize = intParam(call, "pageSize", 15);
            if (pageNum < 1 || pageSize < 1) {
                throw new StubServer.ApiError("参数错误");
            }
            return list.subList(Math.min(list.size(), (pageNum - 1) * pageSize), Math.min(list.size(), pageNum * pageSize));
        });
        // A new explain post: a forum post of the lottery in the header and of the picture issue's
        // period, waiting for review.
        server.route("/gallerynew/app/picture/publishPictureExplain", call -> {
            JsonObject user = store.user(call.param("token"));
            JsonObject issue = issue(store, trimmed(call.param("pictureId")));
            String title = trimmed(call.param("title"));
            String content = trimmed(call.param("content"));
            if (title.isEmpty()) {
                throw new StubServer.ApiError("请输入图解标题");
            }
            if (content.isEmpty()) {
                throw new StubServer.ApiError("请输入图解内容");
            }
            int lotteryType = 0;
            String header = call.header("lotteryType");
            if (header != null && !header.trim().isEmpty()) {
                try {
                    lotteryType = Integer.parseInt(header.trim());
                } catch (NumberFormatException e) {
                    throw new StubServer.ApiError("参数错误");
                }
            }
            // The forum files 快乐8 (7 elsewhere in the app) under 3.
            if (lotteryType == 7) {
                lotteryType = 3;
            }
            if (lotteryType != 1 && lotteryType != 2 && lotteryType != 3 && lotteryType != 5) {
                throw new StubServer.ApiError("彩种错误");
            }
            JsonArray posts = store.data.getAsJsonArray("forumPosts");
            int forumId = 1;
            for (JsonElement element : posts) {
                forumId = Math.max(forumId, element.getAsJsonObject().get("forumId").getAsInt() + 1);
            }
            JsonObject post = new JsonObject();
            post.addProperty("forumId", forumId);
            post.addProperty("userId", user.get("userId").getAsInt());
            post.addProperty("lotteryType", lotteryType);
            post.addProperty("number", issue.get("period").getAsInt());
            post.addProperty("title", title);
            post.addProperty("content", content);
            post.addProperty("createTime", ForumDetailRoutes.now());
            post.addProperty("clickCount", 0);
            post.addProperty("top", 0);
            post.addProperty("highQuality", 0);
            post.addProperty("redPacket", 0);
            post.addProperty("totalAmount", 0);
            post.addProperty("totalCount", 0);
            post.addProperty("compete", 0);
            post.addProperty("status", 0);
            post.add("pictures", new JsonArray());
            posts.add(post);
            JsonObject explain = new JsonObject();
            explain.addProperty("pictureId", issue.get("pictureId").getAsInt());
            explain.addProperty("forumId", forumId);
            store.data.getAsJsonArray("pictureExplains").add(explain);
            return null;
        });
        // The share card of a picture (type 1): its text and the QR code picture. Articles and
        // discovery posts (other types) are ArticleRoutes'.
        server.route("/gallerynew/app/my/share/info", call -> {
            if (intParam(call, "type", 0) != TYPE_PICTURE) {
                return ArticleRoutes.shareInfo(store, call, intParam(call, "type", 0));
            }
            JsonObject issue = issue(store, trimmed(call.param("relatedId")));
            JsonObject type = pictureType(store, issue.get("pictureTypeId").getAsInt());
            Map<String, String> answer = new LinkedHashMap<>();
            answer.put("content", type.get("pictureName").getAsString() + " 第" + issue.get("year").getAsString()
                    + "年" + issue.get("period").getAsString() + "期 " + store.data.get("shareContent").getAsString());
            answer.put("qrcodeUrl", call.qrCodeUrl(store.shareLink("picture", issue.get("pictureId").getAsString())));
            return answer;
        });
    }

    /** The detail of an issue as the viewer (the token's user, none without one) sees it. */
    private static Map<String, Object> detail(Store store, StubServer.Call call, JsonObject issue) throws StubServer.ApiError {
        String token = call.param("token");
        int viewerId = token == null || token.isEmpty() ? 0 : store.user(token).get("userId").getAsInt();
        int typeId = issue.get("pictureTypeId").getAsInt();
        JsonObject type = pictureType(store, typeId);
        String pictureId = issue.get("pictureId").getAsString();
        int year = issue.get("year").getAsInt();
        int period = issue.get("period").getAsInt();
        List<JsonObject> issues = issues(store, typeId);

        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("pictureId", pictureId);
        answer.put("pictureTypeId", String.valueOf(typeId));
        answer.put("pictureName", type.get("pictureName").getAsString());
        answer.put("year", String.valueOf(year));
        answer.put("period", String.valueOf(period));
        answer.put("encryptFilePath", call.host + "/images/enc/" + issue.get("image").getAsString());
        answer.put("pictureUrl", call.pictureUrl(issue.get("image").getAsString()));
        answer.put("thumbUp", count(store, "thumbUps", pictureId, viewerId) > 0 ? 1 : 0);
        answer.put("thumbUpCount", count(store, "thumbUps", pictureId, 0));
        answer.put("comment", count(store, "comments", pictureId, viewerId) > 0 ? 1 : 0);
        answer.put("commentCount", count(store, "comments", pictureId, 0));
        answer.put("collect", count(store, "collections", pictureId, viewerId) > 0 ? 1 : 0);
        answer.put("collectCount", count(store, "collections", pictureId, 0));
        answer.put("clickCount", issue.get("clickCount").getAsInt());

        List<Integer> years = new ArrayList<>();
        for (JsonObject one : issues) {
            if (!years.contains(one.get("year").getAsInt())) {
                years.add(one.get("year").getAsInt());
            }
        }
        years.sort((a, b) -> b - a);
        List<Map<String, Object>> yearList = new ArrayList<>();
        for (int one : years) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", one);
            item.put("name", one + "年");
            item.put("selected", one == year);
            yearList.add(item);
        }
        answer.put("yearList", yearList);
        answer.put("periodList", periodList(issues, year, period));

        Map<String, Object> voteResult = new LinkedHashMap<>();
        voteResult.put("voteId", issue.get("pictureId").getAsInt());
        voteResult.put("list", voteList(store, issue.get("pictureId").getAsInt()));
        answer.put("voteResult", voteResult);

        // The draw of the picture's lottery; its period is written year first ("2026350").
        JsonObject draw = null;
        if (store.data.has("lotteryDraws")) {
            for (JsonElement element : store.data.getAsJsonArray("lotteryDraws")) {
                if (element.getAsJsonObject().get("lotteryType").getAsInt() == lotteryType(store, type)) {
                    draw = element.getAsJsonObject();
                }
            }
        }
        if (draw != null) {
            String drawPeriod = draw.get("period").getAsString();
            answer.put("lotteryPeriod", drawPeriod.length() > 4 ? drawPeriod.substring(4) : drawPeriod);
            answer.put("numberList", draw.getAsJsonArray("numbers"));
        } else {
            answer.put("lotteryPeriod", "");
        }
        return answer;
    }

    /** The periods of one year of a type, newest first; selected marks the given one. */
    private static List<Map<String, Object>> periodList(List<JsonObject> issues, int year, int selected) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject issue : issues) {
            if (issue.get("year").getAsInt() == year) {
                int period = issue.get("period").getAsInt();
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", period);
                item.put("name", "第" + period + "期");
                item.put("selected", period == selected);
                list.add(item);
            }
        }
        list.sort((a, b) -> (Integer) b.get("id") - (Integer) a.get("id"));
        return list;
    }

    /** Every zodiac with its votes on an issue and its share of them in percent (one decimal). */
    private static List<Map<String, Object>> voteList(Store store, int pictureId) {
        JsonArray zodiacs = store.data.getAsJsonArray("zodiacs");
        int[] counts = new int[zodiacs.size() + 1];
        int total = 0;
        for (JsonElement element : store.data.getAsJsonArray("pictureVotes")) {
            JsonObject vote = element.getAsJsonObject();
            if (vote.get("pictureId").getAsInt() == pictureId) {
                counts[vote.get("animalId").getAsInt()]++;
                total++;
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= zodiacs.size(); i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("animalId", i);
            item.put("animalName", zodiacs.get(i - 1).getAsString());
            item.put("voteCount", counts[i]);
            item.put("rate", total == 0 ? 0.0 : Math.round(counts[i] * 1000.0 / total) / 10.0);
            list.add(item);
        }
        return list;
    }

    /** Collects (collect true) or uncollects the thing of that type and id for the token's user. */
    private static Object collect(Store store, StubServer.Call call, boolean collect) throws StubServer.ApiError {
        int userId = store.user(call.param("token")).get("userId").getAsInt();
        String relatedId = trimmed(call.param("relatedId"));
        int type = intParam(call, "type", 0);
        if (relatedId.isEmpty() || type <= 0) {
            throw new StubServer.ApiError("参数错误");
        }
        if (type == TYPE_PICTURE) {
            issue(store, relatedId);
        }
        JsonArray collections = store.data.getAsJsonArray("collections");
        JsonElement existing = null;
        for (JsonElement element : collections) {
            JsonObject one = element.getAsJsonObject();
            if (one.get("userId").getAsInt() == userId && one.get("type").getAsInt() == type
                    && one.get("relatedId").getAsString().equals(relatedId)) {
                existing = element;
            }
        }
        if (collect) {
            if (existing != null) {
                throw new StubServer.ApiError("您已收藏");
            }
            JsonObject one = new JsonObject();
            one.addProperty("userId", userId);
            one.addProperty("type", type);
            one.addProperty("relatedId", relatedId);
            collections.add(one);
        } else {
            if (existing == null) {
                throw new StubServer.ApiError("您还未收藏");
            }
            collections.remove(existing);
        }
        return null;
    }

    /**
     * How many entries of the named list (thumbUps, comments, collections) are of type 1 for the
     * picture, of that user only when userId is not 0. A list the store lacks counts none.
     */
    private static int count(Store store, String listName, String pictureId, int userId) {
        if (!store.data.has(listName)) {
            return 0;
        }
        int count = 0;
        for (JsonElement element : store.data.getAsJsonArray(listName)) {
            JsonObject one = element.getAsJsonObject();
            if (one.get("type").getAsInt() == TYPE_PICTURE && one.get("relatedId").getAsString().equals(pictureId)
                    && (userId == 0 || (one.has("userId") && one.get("userId").getAsInt() == userId))) {
                count++;
            }
        }
        return count;
    }

    private static JsonObject issue(Store store, String pictureId) throws StubServer.ApiError {
        for (JsonElement element : store.data.getAsJsonArray("pictureIssues")) {
            if (element.getAsJsonObject().get("pictureId").getAsString().equals(pictureId)) {
                return element.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError("图片不存在");
    }

    private static List<JsonObject> issues(Store store, int pictureTypeId) throws StubServer.ApiError {
        List<JsonObject> issues = new ArrayList<>();
        for (JsonElement element : store.data.getAsJsonArray("pictureIssues")) {
            if (element.getAsJsonObject().get("pictureTypeId").getAsInt() == pictureTypeId) {
                issues.add(element.getAsJsonObject());
            }
        }
        if (issues.isEmpty()) {
            throw new StubServer.ApiError("图片不存在");
        }
        return issues;
    }

    /** The picture type's entry of home.json's "pictures" (its name, series and latest issue). */
    private static JsonObject pictureType(Store store, int pictureTypeId) throws StubServer.ApiError {
        for (JsonElement element : store.data.getAsJsonArray("pictures")) {
            if (element.getAsJsonObject().get("pictureTypeId").getAsInt() == pictureTypeId) {
                return element.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError("图片不存在");
    }

    /** The lottery of a picture type's series (0 if the series is unknown). */
    private static int lotteryType(Store store, JsonObject pictureType) {
        for (JsonElement element : store.data.getAsJsonArray("pictureSeries")) {
            if (element.getAsJsonObject().get("id").getAsInt() == pictureType.get("seriesId").getAsInt()) {
                return element.getAsJsonObject().get("lotteryType").getAsInt();
            }
        }
        return 0;
    }

    private static JsonObject forumPost(Store store, int forumId) {
        for (JsonElement element : store.data.getAsJsonArray("forumPosts")) {
            if (element.getAsJsonObject().get("forumId").getAsInt() == forumId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

}
