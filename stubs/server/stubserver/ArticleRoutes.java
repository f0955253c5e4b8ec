// Part of the stand-in for the app's backend server: articles (kind 3 articles, 4 resources: their
// types, lists and search, detail, publish), discovery posts (feed, detail, publish), reports, and
// the share cards of both. Likes, follows and comments are the shared "thumbUps", "concerns" and
// "comments", under the item's kind (2 for discovery posts).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.ForumDetailRoutes.page;
import static stubserver.ForumDetailRoutes.sorted;
import static stubserver.ForumDetailRoutes.viewer;
import static stubserver.HomeRoutes.encrypted;
import static stubserver.Store.trimmed;
import static stubserver.TreasureRoutes.intParam;

final class ArticleRoutes {
    /** The like, comment and report type of discovery posts. */
    private static final int TYPE_DISCOVERY = 2;
    private static final int MAX_PICTURES = 9;

    private ArticleRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // This area's seed entries of the shared lists.
        ForumDetailRoutes.moveInto(store, "articleComments", "comments");
        ForumDetailRoutes.moveInto(store, "articleLikes", "thumbUps");
        // The article types, "全部主题" (id 0, all of them) first, with their pictures.
        server.route("/gallerynew/app/article/listArticleType", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : store.data.getAsJsonArray("articleTypes")) {
                JsonObject type = element.getAsJsonObject().deepCopy();
                if (type.has("picture")) {
                    type.addProperty("pictureUrl", call.pictureUrl(type.remove("picture").getAsString()));
                }
                list.add(type);
            }
            return Map.of("list", list);
        });
        // Articles of one kind (type), newest first: of one author and article type (0: all), and
        // whose title holds the keyword when one is sent (the search screen always sends it).
        server.route("/gallerynew/app/article/search/v2", call -> {
            int type = intParam(call, "type", 0);
            int authorId = intParam(call, "authorId", 0);
            int articleTypeId = intParam(call, "articleTypeId", 0);
            String keyword = call.param("keyword");
            if (type <= 0) {
                throw new StubServer.ApiError("参数错误");
            }
            if (keyword != null && keyword.trim().isEmpty()) {
                throw new StubServer.ApiError("请输入搜索内容");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject article : sorted(store.data.getAsJsonArray("articles"), "createTime", true)) {
                if (article.get("type").getAsInt() == type && (authorId == 0 || article.get("userId").getAsInt() == authorId)
                        && (articleTypeId == 0 || article.get("articleTypeId").getAsInt() == articleTypeId)
                        && (keyword == null || article.get("title").getAsString().contains(keyword.trim()))) {
                    list.add(Map.of("articleId", article.get("articleId").getAsString(), "title", article.get("title").getAsString(),
                            "username", store.userById(article.get("userId").getAsString()).get("nickname").getAsString(),
                            "createTime", article.get("createTime").getAsString(), "clickCount", article.get("clickCount").getAsInt()));
                }
            }
            return Map.of("list", page(list, call));
        });
        // One article as the reader sees it; the first load (reload 0) counts a read.
        server.route("/gallerynew/app/article/detail", call -> {
            JsonObject article = find(store, "articles", "articleId", trimmed(call.param("articleId")), "文章不存在");
            int type = article.get("type").getAsInt();
            Map<String, Object> answer = detail(store, call, article, type, "articleId");
            answer.put("articleId", article.get("articleId").getAsString());
            answer.put("userVip", ForumRoutes.isVip(store, article.get("userId").getAsInt()) ? 1 : 0);
            answer.put("title", article.get("title").getAsString());
            answer.put("thumbUpCount", ForumRoutes.thumbUpCount(store, type, article.get("articleId").getAsString()));
            return answer;
        });
        // A new article (kind 3, no article type yet) or the user's own one (articleId) saved over.
        server.route("/gallerynew/app/article/submitArticle", call -> {
            JsonObject user = store.user(call.param("token"));
            String title = required(call, "title", "请输入标题");
            String content = required(call, "content", "请输入内容");
            JsonObject article = own(store, user, "articles", "articleId", trimmed(call.param("articleId")), "文章");
            if (article == null) {
                article = created(store, user, "articles", "articleId");
                article.addProperty("type", 3);
                article.addProperty("articleTypeId", 0);
            }
            article.addProperty("title", title);
            article.addProperty("description", content);
            return null;
        });
        // Discovery posts of everyone or of one author (authorId), newest first.
        server.route("/gallerynew/app/discovery/list", call -> {
            JsonObject viewer = viewer(store, call);
            int authorId = intParam(call, "authorId", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject post : sorted(store.data.getAsJsonArray("discoveries"), "createTime", true)) {
                if (authorId == 0 || post.get("userId").getAsInt() == authorId) {
                    String id = post.get("discoveryId").getAsString();
                    String cover = post.has("video") ? "placeholder" : post.getAsJsonArray("pictures").get(0).getAsString();
                    int[] size = store.size(cover);
                    list.add(Map.of("discoveryId", post.get("discoveryId").getAsInt(), "title", post.get("title").getAsString(),
                            "headPic", call.pictureUrl(store.userById(post.get("userId").getAsString()).get("headPic").getAsString()),
                            "encryptSmallFilePath", encrypted(call, cover),
                            "width", size[0], "height", size[1], "type", post.get("type").getAsInt(),
                            "thumbUp", viewer != null && ForumDetailRoutes.liked(store, viewer, TYPE_DISCOVERY, id) ? 1 : 0,
                            "thumbUpCount", String.valueOf(ForumRoutes.thumbUpCount(store, TYPE_DISCOVERY, id))));
                }
            }
            return Map.of("list", page(list, call));
        });
        // One discovery post as the reader sees it: its pictures, or (type 2) its video as the
        // only entry; the first load (reload 0) counts a read.
        server.route("/gallerynew/app/discovery/detail", call -> {
            JsonObject post = find(store, "discoveries", "discoveryId", trimmed(call.param("discoveryId")), "发现不存在");
            Map<String, Object> answer = detail(store, call, post, TYPE_DISCOVERY, "discoveryId");
            answer.put("discoveryId", post.get("discoveryId").getAsInt());
            answer.put("type", post.get("type").getAsInt());
            answer.put("thumbUpCount", String.valueOf(ForumRoutes.thumbUpCount(store, TYPE_DISCOVERY, post.get("discoveryId").getAsString())));
            List<Map<String, Object>> pictures = new ArrayList<>();
            if (post.has("video")) {
                String video = post.get("video").getAsString();
                pictures.add(Map.of("encryptFilePath", video, "imageUrl", video, "width", 16, "height", 9));
            }
            for (JsonElement picture : post.has("video") ? new JsonArray() : post.getAsJsonArray("pictures")) {
                int[] size = store.size(picture.getAsString());
                pictures.add(Map.of("encryptFilePath", encrypted(call, picture.getAsString()),
                        "imageUrl", call.pictureUrl(picture.getAsString()), "width", size[0], "height", size[1]));
            }
            answer.put("pictureList", pictures);
            return answer;
        });
        // A new picture post (title, text, 1 to 9 pictures) or the user's own post (discoveryId)
        // saved over; pictures sent with an edit replace the post's.
        server.route("/gallerynew/app/discovery/submitDiscovery", call -> {
            JsonObject user = store.user(call.param("token"));
            String title = required(call, "title", "请输入标题");
            if (call.files.size() > MAX_PICTURES) {
                throw new StubServer.ApiError("最多上传" + MAX_PICTURES + "张图片");
            }
            JsonObject post = own(store, user, "discoveries", "discoveryId", trimmed(call.param("discoveryId")), "发现");
            if (post == null && call.files.isEmpty()) {
                throw new StubServer.ApiError("请至少上传一张图片");
            }
            if (post == null) {
                post = created(store, user, "discoveries", "discoveryId");
                post.addProperty("type", 1);
            }
            if (!call.files.isEmpty()) {
                JsonArray pictures = new JsonArray();
                call.files.forEach(file -> pictures.add(store.keep(file.bytes)));
                post.add("pictures", pictures);
            }
            post.addProperty("title", title);
            post.addProperty("description", trimmed(call.param("description")));
            return null;
        });
        // A report of an item (type 2 discovery post, 3 or 4 article); once per user and item.
        server.route("/gallerynew/app/report/report", call -> {
            JsonObject user = store.user(call.param("token"));
            JsonObject report = new JsonObject();
            report.addProperty("userId", user.get("userId").getAsInt());
            report.addProperty("type", intParam(call, "type", 0));
            report.addProperty("relatedId", trimmed(call.param("relatedId")));
            if (report.get("type").getAsInt() <= 0 || report.get("relatedId").getAsString().isEmpty()) {
                throw new StubServer.ApiError("参数错误");
            }
            if (store.data.getAsJsonArray("reports").contains(report)) {
                throw new StubServer.ApiError("您已举报过");
            }
            store.data.getAsJsonArray("reports").add(report);
            return null;
        });
    }

    /**
     * The share card (text and QR code picture) of a discovery post (type 2) or an article (3 for
     * a resource, 4 for the other kinds); GalleryRoutes' my/share/info hands these types over.
     */
    static Map<String, String> shareInfo(Store store, StubServer.Call call, int type) throws StubServer.ApiError {
        String relatedId = trimmed(call.param("relatedId"));
        JsonObject item = type == TYPE_DISCOVERY ? find(store, "discoveries", "discoveryId", relatedId, "发现不存在")
                : type == 3 || type == 4 ? find(store, "articles", "articleId", relatedId, "文章不存在") : null;
        if (item == null) {
            throw new StubServer.ApiError("参数错误");
        }
        return Map.of("content", item.get("title").getAsString() + " " + store.data.get("shareContent").getAsString(),
                "qrcodeUrl", call.qrCodeUrl(store.shareLink(type == TYPE_DISCOVERY ? "discovery" : "article", relatedId)));
    }

    /**
     * The author, reads, date, text and the reader's like, comment and follow of an item (of this
     * like and comment type); the first load (reload 0) counts a read.
     */
    private static Map<String, Object> detail(Store store, StubServer.Call call, JsonObject item, int type, String idField)
            throws StubServer.ApiError {
        JsonObject viewer = viewer(store, call);
        if (!"1".equals(call.param("reload"))) {
            item.addProperty("clickCount", item.get("clickCount").getAsInt() + 1);
        }
        String id = item.get(idField).getAsString();
        int authorId = item.get("userId").getAsInt();
        JsonObject author = store.userById(String.valueOf(authorId));
        boolean commented = false;
        List<JsonObject> comments = ForumDetailRoutes.topComments(store, type, id);
        for (JsonObject comment : comments) {
            commented |= viewer != null && comment.get("userId").getAsInt() == viewer.get("userId").getAsInt();
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userId", authorId);
        answer.put("username", author.get("nickname").getAsString());
        answer.put("headPic", call.pictureUrl(author.get("headPic").getAsString()));
        answer.put("description", item.get("description").getAsString());
        answer.put("createTime", item.get("createTime").getAsString());
        answer.put("clickCount", item.get("clickCount").getAsInt());
        answer.put("thumbUp", viewer != null && ForumDetailRoutes.liked(store, viewer, type, id) ? 1 : 0);
        answer.put("comment", commented ? 1 : 0);
        answer.put("commentCount", comments.size());
        answer.put("concern", viewer != null && ForumRoutes.follows(store, viewer.get("userId").getAsInt(), authorId) ? 1 : 0);
        answer.put("concernCount", ForumRoutes.fansCount(store, authorId));
        return answer;
    }

    private static String required(StubServer.Call call, String name, String missing) throws StubServer.ApiError {
        String value = trimmed(call.param(name));
        if (value.isEmpty()) {
            throw new StubServer.ApiError(missing);
        }
        return value;
    }

    private static JsonObject find(Store store, String list, String idField, String id, String missing) throws StubServer.ApiError {
        for (JsonElement element : store.data.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get(idField).getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError(missing);
    }

    /** The user's own item of that id, or null when no id is sent; anyone else's is refused. */
    private static JsonObject own(Store store, JsonObject user, String list, String idField, String id, String what) throws StubServer.ApiError {
        if (id.isEmpty()) {
            return null;
        }
        JsonObject item = find(store, list, idField, id, what + "不存在");
        if (item.get("userId").getAsInt() != user.get("userId").getAsInt()) {
            throw new StubServer.ApiError("只能编辑自己的" + what);
        }
        return item;
    }

    /** A new item of the user, with the next id, added to the list. */
    private static JsonObject created(Store store, JsonObject user, String list, String idField) {
        int id = 1;
        for (JsonElement element : store.data.getAsJsonArray(list)) {
            id = Math.max(id, element.getAsJsonObject().get(idField).getAsInt() + 1);
        }
        JsonObject item = new JsonObject();
        item.addProperty(idField, id);
        item.addProperty("userId", user.get("userId").getAsInt());
        item.addProperty("createTime", ForumDetailRoutes.now());
        item.addProperty("clickCount", 0);
        store.data.getAsJsonArray(list).add(item);
        return item;
    }
}
