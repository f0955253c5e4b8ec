// Part of the stand-in for the app's backend server: a forum post's detail page (the post, its
// author, rewards, red packet, share card), an author's post history, the reward
// ranking, and the comment lists of any item (hot, latest, all replies of one comment). Posts,
// follows and likes are ForumRoutes' store entries ("forumPosts", "concerns", "thumbUps");
// comments are the "comments" that the comment writer (AccountRoutes) adds to.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.TreasureRoutes.intParam;

final class ForumDetailRoutes {
    /** The comment and like type of a forum post; replies to comments are type 6. */
    private static final int TYPE_FORUM = 14;
    private static final int TYPE_COMMENT = 6;
    /** Replies shown under each comment of a list; the rest are behind "all replies". */
    private static final int SHOWN_REPLIES = 3;
    /** Price of one little red flower, in cents. */
    private static final int FLOWER_CENTS = 10;

    private ForumDetailRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        moveInto(store, "forumComments", "comments");
        moveInto(store, "forumCommentLikes", "thumbUps");
        // One approved post (or one in any state to its author) with everything its detail page
        // shows; each call counts as a read, and the lists mark the post read for the viewer.
        server.route("/gallerynew/app/forum/detail", call -> {
            JsonObject viewer = viewer(store, call);
            JsonObject post = post(store, intParam(call, "forumId", 0), viewer);
            post.addProperty("clickCount", post.get("clickCount").getAsInt() + 1);
            if (viewer != null && !ForumRoutes.read(store, viewer, post.get("forumId").getAsString())) {
                ForumRoutes.reads(store, viewer).add(post.get("forumId").getAsString());
            }
            return detail(store, call, viewer, post);
        });
        // An author's approved posts (of one lottery, or all for 0), newest first.
        server.route("/gallerynew/app/forum/history", call -> {
            JsonObject viewer = viewer(store, call);
            int authorId = intParam(call, "authorId", 0);
            int lotteryType = intParam(call, "lotteryType", 0);
            if (store.userById(String.valueOf(authorId)) == null) {
                throw new StubServer.ApiError("用户不存在");
            }
            List<Map<String, Object>> posts = new ArrayList<>();
            for (JsonObject post : sorted(store.data.getAsJsonArray("forumPosts"), "createTime", true)) {
                if (post.get("status").getAsInt() == 1 && post.get("userId").getAsInt() == authorId
                        && (lotteryType == 0 || post.get("lotteryType").getAsInt() == lotteryType)) {
                    posts.add(historyItem(store, call, viewer, post));
                }
            }
            return page(posts, call);
        });
        // Everyone who rewarded, by money given then flowers, with the signed-in user's own place.
        server.route("/gallerynew/app/forum/rewardRanking", call -> {
            JsonObject viewer = viewer(store, call);
            List<Map<String, Object>> list = ranking(store, call, 0);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("list", list);
            answer.put("index", 0);
            if (viewer != null) {
                answer.put("headPic", picture(call, viewer));
                answer.put("rewardedAmount", "0");
                answer.put("totalRewardedLittleRedFlowerAmount", 0);
                for (Map<String, Object> entry : list) {
                    if (entry.get("userId").equals(viewer.get("userId").getAsInt())) {
                        answer.putAll(entry);
                        answer.remove("userId");
                        answer.remove("nickname");
                    }
                }
            }
            return answer;
        });
        server.route("/gallerynew/app/forum/availableBalance", call -> {
            JsonObject balance = balance(store, store.user(call.param("token")));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("availableAmount", balance.get("cents").getAsInt() / 100.0);
            answer.put("littleRedFlowerAmount", balance.get("flowers").getAsInt());
            return answer;
        });
        // Rewards a user with money (type 1, whole 元) or flowers (type 2), behind the pay password.
        server.route("/gallerynew/app/forum/reward", call -> {
            JsonObject user = store.user(call.param("token"));
            int toUserId = intParam(call, "rewardedUserId", 0);
            int type = intParam(call, "type", 0);
            if (store.userById(String.valueOf(toUserId)) == null) {
                throw new StubServer.ApiError("用户不存在");
            }
            if (toUserId == user.get("userId").getAsInt()) {
                throw new StubServer.ApiError("不能打赏自己");
            }
            if (type != 1 && type != 2) {
                throw new StubServer.ApiError("打赏类型错误");
            }
            JsonElement payPassword = store.data.getAsJsonObject("payPasswords").get(user.get("userId").getAsString());
            if (payPassword == null) {
                throw new StubServer.ApiError("请先设置支付密码");
            }
            if (!payPassword.getAsString().equals(call.param("password"))) {
                throw new StubServer.ApiError("支付密码错误");
            }
            int count = intParam(call, type == 1 ? "amount" : "littleRedFlowerAmount", 0);
            // Money is kept in cents: a reward is whole 元.
            String what = type == 1 ? "cents" : "flowers";
            int units = type == 1 ? count * 100 : count;
            JsonObject from = balance(store, user);
            if (count <= 0) {
                throw new StubServer.ApiError(type == 1 ? "打赏金额必须大于0" : "打赏小红花必须大于0");
            }
            if (units > from.get(what).getAsInt()) {
                throw new StubServer.ApiError(type == 1 ? "彩金余额不足" : "小红花数量不足");
            }
            from.addProperty(what, from.get(what).getAsInt() - units);
            JsonObject to = balance(store, store.userById(String.valueOf(toUserId)));
            to.addProperty(what, to.get(what).getAsInt() + units);
            JsonObject reward = new JsonObject();
            reward.addProperty("fromUserId", user.get("userId").getAsInt());
            reward.addProperty("toUserId", toUserId);
            reward.addProperty("amount", type == 1 ? count : 0);
            reward.addProperty("flowers", type == 2 ? count : 0);
            reward.addProperty("createTime", now());
            store.data.getAsJsonArray("forumRewards").add(reward);
            return null;
        });
        // Buys flowers at 0.1 元 each from the money balance.
        server.route("/gallerynew/app/my/purchaseLittleRedFlower", call -> {
            JsonObject balance = balance(store, store.user(call.param("token")));
            int flowers = intParam(call, "amount", 0);
            if (flowers <= 0) {
                throw new StubServer.ApiError("购买数量必须大于0");
            }
            int cents = balance.get("cents").getAsInt() - flowers * FLOWER_CENTS;
            if (cents < 0) {
                throw new StubServer.ApiError("彩金余额不足");
            }
            balance.addProperty("cents", cents);
            balance.addProperty("flowers", balance.get("flowers").getAsInt() + flowers);
            return null;
        });
        // Grabs the next equal share of a red packet into the user's balance; once per user.
        server.route("/gallerynew/app/forum/grabRedPacket", call -> {
            JsonObject user = store.user(call.param("token"));
            JsonObject packet = redPacket(store, intParam(call, "redPacketId", 0));
            int userId = user.get("userId").getAsInt();
            JsonArray grabs = packet.getAsJsonArray("grabs");
            if (grabOf(packet, userId) != null) {
                throw new StubServer.ApiError("您已领取过该红包");
            }
            int left = packet.get("totalCount").getAsInt() - grabs.size();
            if (left <= 0) {
                throw new StubServer.ApiError("红包已被领完");
            }
            int cents = left == 1 ? packet.get("totalCents").getAsInt() - grabbedCents(packet)
                    : packet.get("totalCents").getAsInt() / packet.get("totalCount").getAsInt();
            JsonObject grabbed = new JsonObject();
            grabbed.addProperty("userId", userId);
            grabbed.addProperty("cents", cents);
            grabbed.addProperty("createTime", now());
            grabs.add(grabbed);
            JsonObject balance = balance(store, user);
            balance.addProperty("cents", balance.get("cents").getAsInt() + cents);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("amount", yuan(cents));
            return answer;
        });
        server.route("/gallerynew/app/forum/redPacketDetail", call ->
                redPacketDetail(store, call, viewer(store, call), redPacket(store, intParam(call, "redPacketId", 0))));
        // The share card of a post: text and the address of its QR picture.
        server.route("/gallerynew/app/forum/share/info", call -> {
            JsonObject post = post(store, intParam(call, "relatedId", 0), viewer(store, call));
            Map<String, String> answer = new LinkedHashMap<>();
            answer.put("content", post.get("title").getAsString() + "\n" + store.data.get("forumShareText").getAsString());
            answer.put("qrcodeUrl", call.qrCodeUrl(store.shareLink("forum", post.get("forumId").getAsString())));
            return answer;
        });
        // Counts a share of a post (by the signed-in user, or 0 when logged out).
        server.route("/gallerynew/app/forum/share", call -> {
            JsonObject viewer = viewer(store, call);
            JsonObject share = new JsonObject();
            share.addProperty("forumId", post(store, intParam(call, "forumId", 0), viewer).get("forumId").getAsInt());
            share.addProperty("userId", viewer == null ? 0 : viewer.get("userId").getAsInt());
            share.addProperty("createTime", now());
            store.data.getAsJsonArray("forumShares").add(share);
            return null;
        });
        // The most liked comments of an item (at least one like), up to maxId, with that maxId:
        // the newest comment id of the item.
        server.route("/gallerynew/app/comment/commentList", call -> {
            JsonObject viewer = viewer(store, call);
            List<JsonObject> comments = comments(store, call);
            int maxId = 0;
            for (JsonObject comment : comments) {
                maxId = Math.max(maxId, comment.get("id").getAsInt());
            }
            List<JsonObject> liked = new ArrayList<>();
            for (JsonObject comment : comments) {
                if (ForumRoutes.thumbUpCount(store, TYPE_COMMENT, comment.get("id").getAsString()) > 0) {
                    liked.add(comment);
                }
            }
            liked.sort(Comparator.comparing((JsonObject c) -> -ForumRoutes.thumbUpCount(store, TYPE_COMMENT, c.get("id").getAsString())));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("maxId", maxId);
            answer.put("list", commentItems(store, call, viewer, page(liked, call)));
            return answer;
        });
        // The comments of an item, newest first (sort 1: oldest first), or only the author's.
        server.route("/gallerynew/app/comment/listLatest", call -> {
            JsonObject viewer = viewer(store, call);
            int authorId = intParam(call, "authorId", 0);
            boolean onlyAuthor = intParam(call, "onlyAuthor", 0) == 1;
            List<JsonObject> comments = new ArrayList<>();
            for (JsonObject comment : comments(store, call)) {
                if (!onlyAuthor || comment.get("userId").getAsInt() == authorId) {
                    comments.add(comment);
                }
            }
            if (intParam(call, "sort", 0) == 1) {
                comments.sort(Comparator.comparing((JsonObject c) -> c.get("id").getAsInt()));
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("list", commentItems(store, call, viewer, page(comments, call)));
            return answer;
        });
        // One comment with a page of all its replies, oldest first.
        server.route("/gallerynew/app/comment/listSecondComment", call -> {
            JsonObject viewer = viewer(store, call);
            JsonObject comment = null;
            for (JsonElement element : store.data.getAsJsonArray("comments")) {
                if (element.getAsJsonObject().get("id").getAsInt() == intParam(call, "commentId", 0)) {
                    comment = element.getAsJsonObject();
                }
            }
            if (comment == null) {
                throw new StubServer.ApiError("评论不存在");
            }
            Map<String, Object> answer = commentItem(store, call, viewer, comment);
            List<Map<String, Object>> replies = new ArrayList<>();
            for (JsonObject reply : replies(store, comment)) {
                replies.add(replyItem(store, viewer, reply));
            }
            answer.put("subCommentList", page(replies, call));
            return answer;
        });
    }

    private static Map<String, Object> detail(Store store, StubServer.Call call, JsonObject viewer, JsonObject post) {
        int forumId = post.get("forumId").getAsInt();
        int authorId = post.get("userId").getAsInt();
        JsonObject author = store.userById(String.valueOf(authorId));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userId", authorId);
        answer.put("period", post.get("number").getAsString());
        answer.put("title", post.get("title").getAsString());
        answer.put("content", post.get("content").getAsString());
        answer.put("nickname", author.get("nickname").getAsString());
        answer.put("headPic", picture(call, author));
        answer.put("createTime", post.get("createTime").getAsString());
        answer.put("thumbUp", viewer != null && liked(store, viewer, TYPE_FORUM, String.valueOf(forumId)) ? 1 : 0);
        answer.put("thumbUpCount", ForumRoutes.thumbUpCount(store, TYPE_FORUM, String.valueOf(forumId)));
        answer.put("commentCount", topComments(store, TYPE_FORUM, String.valueOf(forumId)).size());
        int likesReceived = 0;
        int clicks = 0;
        int postCount = 0;
        for (JsonElement element : store.data.getAsJsonArray("forumPosts")) {
            JsonObject one = element.getAsJsonObject();
            if (one.get("userId").getAsInt() == authorId && one.get("status").getAsInt() == 1) {
                likesReceived += ForumRoutes.thumbUpCount(store, TYPE_FORUM, one.get("forumId").getAsString());
                clicks += one.get("clickCount").getAsInt();
                postCount++;
            }
        }
        answer.put("thumbUpEdCount", likesReceived);
        answer.put("fansCount", concerns(store, "concernedUserId", authorId).size());
        answer.put("concernCount", concerns(store, "userId", authorId).size());
        // The author's score: 10 for each approved post and 1 for each like on them.
        answer.put("totalScore", postCount * 10 + likesReceived);
        answer.put("totalForumClickCount", clicks);
        answer.put("concern", viewer != null
                && concerns(store, "userId", viewer.get("userId").getAsInt()).contains(authorId) ? 1 : 0);
        int amount = 0;
        int flowers = 0;
        for (JsonElement element : store.data.getAsJsonArray("forumRewards")) {
            JsonObject reward = element.getAsJsonObject();
            if (reward.get("toUserId").getAsInt() == authorId) {
                amount += reward.get("amount").getAsInt();
                flowers += reward.get("flowers").getAsInt();
            }
        }
        answer.put("rewardedAmount", String.valueOf(amount));
        answer.put("totalRewardedLittleRedFlowerAmount", flowers);
        List<Map<String, Object>> ranking = ranking(store, call, authorId);
        answer.put("rewardRankingList", ranking.subList(0, Math.min(3, ranking.size())));
        answer.put("redPacket", post.get("redPacket").getAsInt());
        if (post.get("redPacket").getAsInt() == 1) {
            JsonObject packet = packetOf(store, post);
            boolean grabbed = viewer != null && grabOf(packet, viewer.get("userId").getAsInt()) != null;
            boolean left = packet.getAsJsonArray("grabs").size() < packet.get("totalCount").getAsInt();
            int status = grabbed ? 2 : left ? 1 : 3;
            answer.put("redPacketId", packet.get("redPacketId").getAsInt());
            answer.put("displayStatus", status);
            answer.put("operationType", status == 1 ? 1 : 2);
            answer.put("redPacketDetail", redPacketDetail(store, call, viewer, packet));
        }
        JsonObject draw = null;
        JsonObject last = null;
        for (JsonObject one : sorted(store.data.getAsJsonArray("forumDraws"), "period", false)) {
            if (one.get("lotteryType").getAsInt() == post.get("lotteryType").getAsInt()) {
                last = one;
                if (one.get("period").getAsInt() == post.get("number").getAsInt()) {
                    draw = one;
                }
            }
        }
        if (draw != null) {
            answer.put("lotteryRecord", drawItem(draw, "第" + draw.get("period").getAsString() + "期开奖结果"));
        } else if (last != null) {
            answer.put("lastLotteryRecord", drawItem(last, "本期未开奖，上期第" + last.get("period").getAsString() + "期开奖结果"));
        }
        List<Map<String, String>> pictures = new ArrayList<>();
        for (JsonElement picture : post.getAsJsonArray("pictures")) {
            pictures.add(Map.of("imageUrl", call.pictureUrl(picture.getAsString())));
        }
        answer.put("pictureList", pictures);
        return answer;
    }

    private static Map<String, Object> historyItem(Store store, StubServer.Call call, JsonObject viewer, JsonObject post) {
        String forumId = post.get("forumId").getAsString();
        JsonObject author = store.userById(String.valueOf(post.get("userId").getAsInt()));
        JsonArray pictures = post.getAsJsonArray("pictures");
        List<Map<String, String>> pictureList = new ArrayList<>();
        for (JsonElement picture : pictures) {
            pictureList.add(Map.of("imageUrl", call.pictureUrl(picture.getAsString())));
        }
        JsonElement current = store.data.getAsJsonObject("forumCurrentPeriods").get(post.get("lotteryType").getAsString());
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("forumId", post.get("forumId").getAsInt());
        item.put("userId", post.get("userId").getAsString());
        item.put("nickname", author.get("nickname").getAsString());
        item.put("headPic", picture(call, author));
        item.put("vip", store.data.getAsJsonArray("vipUsers").contains(post.get("userId")) ? "1" : "0");
        item.put("title", post.get("title").getAsString());
        item.put("number", post.get("number").getAsString());
        // 0 while the post's period has not been drawn yet.
        item.put("lotteryStatus", current != null && post.get("number").getAsInt() >= current.getAsInt() ? 0 : 1);
        item.put("content", post.get("content").getAsString());
        item.put("createTime", post.get("createTime").getAsString());
        item.put("thumbUpCount", String.valueOf(ForumRoutes.thumbUpCount(store, TYPE_FORUM, forumId)));
        item.put("commentCount", topComments(store, TYPE_FORUM, forumId).size());
        item.put("clickCount", post.get("clickCount").getAsInt());
        item.put("thumbUp", viewer != null && liked(store, viewer, TYPE_FORUM, forumId) ? 1 : 0);
        item.put("read", ForumRoutes.read(store, viewer, forumId) ? 1 : 0);
        item.put("redPacket", post.get("redPacket").getAsString());
        item.put("top", post.get("top").getAsString());
        item.put("highQuality", post.get("highQuality").getAsString());
        item.put("pictureCount", String.valueOf(pictureList.size()));
        item.put("pictureList", pictureList);
        return item;
    }

    /**
     * The rewarders (of user toUserId, or of anyone for 0), by money given then flowers, with
     * their rank from 1.
     */
    private static List<Map<String, Object>> ranking(Store store, StubServer.Call call, int toUserId) {
        Map<Integer, int[]> totals = new LinkedHashMap<>();
        for (JsonElement element : store.data.getAsJsonArray("forumRewards")) {
            JsonObject reward = element.getAsJsonObject();
            if (toUserId == 0 || reward.get("toUserId").getAsInt() == toUserId) {
                int[] total = totals.computeIfAbsent(reward.get("fromUserId").getAsInt(), id -> new int[2]);
                total[0] += reward.get("amount").getAsInt();
                total[1] += reward.get("flowers").getAsInt();
            }
        }
        List<Map.Entry<Integer, int[]>> order = new ArrayList<>(totals.entrySet());
        order.sort(Comparator.comparing((Map.Entry<Integer, int[]> e) -> -e.getValue()[0]).thenComparing(e -> -e.getValue()[1]));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, int[]> entry : order) {
            JsonObject user = store.userById(String.valueOf(entry.getKey()));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("index", list.size() + 1);
            item.put("userId", entry.getKey());
            item.put("nickname", user == null ? "" : user.get("nickname").getAsString());
            item.put("headPic", user == null ? null : picture(call, user));
            item.put("rewardedAmount", String.valueOf(entry.getValue()[0]));
            item.put("totalRewardedLittleRedFlowerAmount", entry.getValue()[1]);
            list.add(item);
        }
        return list;
    }

    private static Map<String, Object> redPacketDetail(Store store, StubServer.Call call, JsonObject viewer, JsonObject packet) {
        JsonObject post = null;
        for (JsonElement element : store.data.getAsJsonArray("forumPosts")) {
            if (element.getAsJsonObject().get("forumId").getAsInt() == packet.get("forumId").getAsInt()) {
                post = element.getAsJsonObject();
            }
        }
        JsonObject sender = store.userById(String.valueOf(post.get("userId").getAsInt()));
        JsonObject own = viewer == null ? null : grabOf(packet, viewer.get("userId").getAsInt());
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement element : packet.getAsJsonArray("grabs")) {
            JsonObject grab = element.getAsJsonObject();
            JsonObject user = store.userById(String.valueOf(grab.get("userId").getAsInt()));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("username", user == null ? "" : user.get("nickname").getAsString());
            item.put("amount", yuan(grab.get("cents").getAsInt()));
            item.put("createTime", grab.get("createTime").getAsString());
            list.add(item);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("nickname", sender.get("nickname").getAsString());
        answer.put("headPic", picture(call, sender));
        answer.put("amount", own == null ? null : yuan(own.get("cents").getAsInt()));
        answer.put("count", packet.get("totalCount").getAsInt());
        answer.put("grabbedCount", list.size());
        answer.put("totalAmount", yuan(packet.get("totalCents").getAsInt()));
        answer.put("grabbedAmount", yuan(grabbedCents(packet)));
        answer.put("list", list);
        return answer;
    }

    /** The red packet of a post; a post published with one gets it on first sight. */
    private static JsonObject packetOf(Store store, JsonObject post) {
        JsonArray packets = store.data.getAsJsonArray("forumRedPackets");
        int nextId = 1;
        for (JsonElement element : packets) {
            JsonObject packet = element.getAsJsonObject();
            if (packet.get("forumId").getAsInt() == post.get("forumId").getAsInt()) {
                return packet;
            }
            nextId = Math.max(nextId, packet.get("redPacketId").getAsInt() + 1);
        }
        JsonObject packet = new JsonObject();
        packet.addProperty("redPacketId", nextId);
        packet.addProperty("forumId", post.get("forumId").getAsInt());
        packet.addProperty("totalCents", post.has("totalAmount") ? post.get("totalAmount").getAsInt() * 100 : 0);
        packet.addProperty("totalCount", post.has("totalCount") ? post.get("totalCount").getAsInt() : 0);
        packet.add("grabs", new JsonArray());
        packets.add(packet);
        return packet;
    }

    private static JsonObject redPacket(Store store, int redPacketId) throws StubServer.ApiError {
        for (JsonElement element : store.data.getAsJsonArray("forumRedPackets")) {
            if (element.getAsJsonObject().get("redPacketId").getAsInt() == redPacketId) {
                return element.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError("红包不存在");
    }

    private static JsonObject grabOf(JsonObject packet, int userId) {
        for (JsonElement element : packet.getAsJsonArray("grabs")) {
            if (element.getAsJsonObject().get("userId").getAsInt() == userId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static int grabbedCents(JsonObject packet) {
        int cents = 0;
        for (JsonElement element : packet.getAsJsonArray("grabs")) {
            cents += element.getAsJsonObject().get("cents").getAsInt();
        }
        return cents;
    }

    private static Map<String, Object> drawItem(JsonObject draw, String title) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("title", title);
        item.put("period", draw.get("period").getAsString());
        item.put("numberList", draw.getAsJsonArray("numbers"));
        return item;
    }

    /** The top-level comments of the item (type, relatedId) up to maxId when sent, newest first. */
    private static List<JsonObject> comments(Store store, StubServer.Call call) throws StubServer.ApiError {
        String relatedId = call.param("relatedId") == null ? "" : call.param("relatedId").trim();
        int type = intParam(call, "type", 0);
        int maxId = intParam(call, "maxId", Integer.MAX_VALUE);
        if (relatedId.isEmpty() || type <= 0) {
            throw new StubServer.ApiError("参数错误");
        }
        List<JsonObject> comments = new ArrayList<>();
        for (JsonObject comment : topComments(store, type, relatedId)) {
            if (comment.get("id").getAsInt() <= maxId) {
                comments.add(comment);
            }
        }
        comments.sort(Comparator.comparing((JsonObject c) -> -c.get("id").getAsInt()));
        return comments;
    }

    /** Page pageNum (from 1) of pageSize (15 when not sent) entries. */
    static <T> List<T> page(List<T> list, StubServer.Call call) throws StubServer.ApiError {
        return page(list, call, 15);
    }

    /** Page pageNum (from 1) of pageSize (defaultPageSize when not sent) entries. */
    static <T> List<T> page(List<T> list, StubServer.Call call, int defaultPageSize) throws StubServer.ApiError {
        int pageNum = intParam(call, "pageNum", 1);
        int pageSize = intParam(call, "pageSize", defaultPageSize);
        if (pageNum < 1 || pageSize < 1) {
            throw new StubServer.ApiError("参数错误");
        }
        return list.subList(Math.min(list.size(), (pageNum - 1) * pageSize), Math.min(list.size(), pageNum * pageSize));
    }

    static List<JsonObject> topComments(Store store, int type, String relatedId) {
        List<JsonObject> comments = new ArrayList<>();
        for (JsonElement element : store.data.getAsJsonArray("comments")) {
            JsonObject comment = element.getAsJsonObject();
            if (comment.get("type").getAsInt() == type && comment.get("relatedId").getAsString().equals(relatedId)
                    && comment.get("commentId").getAsString().isEmpty()) {
                comments.add(comment);
            }
        }
        return comments;
    }

    /** The replies to a comment, oldest first. */
    private static List<JsonObject> replies(Store store, JsonObject comment) {
        List<JsonObject> replies = new ArrayList<>();
        for (JsonElement element : store.data.getAsJsonArray("comments")) {
            if (element.getAsJsonObject().get("commentId").getAsString().equals(comment.get("id").getAsString())) {
                replies.add(element.getAsJsonObject());
            }
        }
        replies.sort(Comparator.comparing((JsonObject c) -> c.get("id").getAsInt()));
        return replies;
    }

    private static List<Map<String, Object>> commentItems(Store store, StubServer.Call call, JsonObject viewer, List<JsonObject> comments) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject comment : comments) {
            Map<String, Object> item = commentItem(store, call, viewer, comment);
            List<JsonObject> replies = replies(store, comment);
            List<Map<String, Object>> shown = new ArrayList<>();
            for (JsonObject reply : replies.subList(0, Math.min(SHOWN_REPLIES, replies.size()))) {
                shown.add(replyItem(store, viewer, reply));
            }
            item.put("subCommentList", shown);
            items.add(item);
        }
        return items;
    }

    private static Map<String, Object> commentItem(Store store, StubServer.Call call, JsonObject viewer, JsonObject comment) {
        String id = comment.get("id").getAsString();
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", comment.get("id").getAsInt());
        item.put("relatedId", comment.get("relatedId").getAsString());
        item.put("userId", comment.get("userId").getAsInt());
        item.put("nickname", comment.get("nickname").getAsString());
        item.put("headPic", comment.get("headPic").getAsString().isEmpty() ? null : call.pictureUrl(comment.get("headPic").getAsString()));
        item.put("content", comment.get("content").getAsString());
        item.put("createTime", comment.get("createTime").getAsString());
        item.put("thumbUp", viewer != null && liked(store, viewer, TYPE_COMMENT, id) ? 1 : 0);
        item.put("thumbUpCount", ForumRoutes.thumbUpCount(store, TYPE_COMMENT, id));
        item.put("subCommentCount", replies(store, comment).size());
        return item;
    }

    private static Map<String, Object> replyItem(Store store, JsonObject viewer, JsonObject reply) {
        String id = reply.get("id").getAsString();
        String toUserId = reply.get("toUserId").getAsString();
        JsonObject to = store.userById(String.valueOf(toUserId));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", reply.get("id").getAsInt());
        item.put("commentId", reply.get("commentId").getAsInt());
        item.put("userId", reply.get("userId").getAsString());
        item.put("nickname", reply.get("nickname").getAsString());
        item.put("toNickname", to == null ? null : to.get("nickname").getAsString());
        item.put("content", reply.get("content").getAsString());
        item.put("createTime", reply.get("createTime").getAsString());
        item.put("thumbUp", viewer != null && liked(store, viewer, TYPE_COMMENT, id) ? 1 : 0);
        item.put("thumbUpCount", ForumRoutes.thumbUpCount(store, TYPE_COMMENT, id));
        return item;
    }

    static boolean liked(Store store, JsonObject viewer, int type, String relatedId) {
        for (JsonElement element : store.data.getAsJsonArray("thumbUps")) {
            JsonObject like = element.getAsJsonObject();
            if (like.get("type").getAsInt() == type && like.get("relatedId").getAsString().equals(relatedId)
                    && like.get("userId").getAsInt() == viewer.get("userId").getAsInt()) {
                return true;
            }
        }
        return false;
    }

    /** The other side of the follows where field ("userId" or "concernedUserId") is the user. */
    private static List<Integer> concerns(Store store, String field, int userId) {
        String other = "userId".equals(field) ? "concernedUserId" : "userId";
        List<Integer> users = new ArrayList<>();
        for (JsonElement element : store.data.getAsJsonArray("concerns")) {
            if (element.getAsJsonObject().get(field).getAsInt() == userId) {
                users.add(element.getAsJsonObject().get(other).getAsInt());
            }
        }
        return users;
    }

    /** The user's reward balance (money in cents, and flowers), opened empty on first use. */
    static JsonObject balance(Store store, JsonObject user) {
        JsonObject balances = store.data.getAsJsonObject("forumBalances");
        String userId = user.get("userId").getAsString();
        if (!balances.has(userId)) {
            JsonObject balance = new JsonObject();
            balance.addProperty("cents", 0);
            balance.addProperty("flowers", 0);
            balances.add(userId, balance);
        }
        return balances.getAsJsonObject(userId);
    }

    /** The approved post, or the post in any state when the viewer (null for none) wrote it. */
    private static JsonObject post(Store store, int forumId, JsonObject viewer) throws StubServer.ApiError {
        for (JsonElement element : store.data.getAsJsonArray("forumPosts")) {
            JsonObject post = element.getAsJsonObject();
            if (post.get("forumId").getAsInt() == forumId && (post.get("status").getAsInt() == 1
                    || viewer != null && post.get("userId").getAsInt() == viewer.get("userId").getAsInt())) {
                return post;
            }
        }
        throw new StubServer.ApiError("帖子不存在");
    }

    private static String picture(StubServer.Call call, JsonObject user) {
        return user.has("headPic") ? call.pictureUrl(user.get("headPic").getAsString()) : null;
    }

    /** The signed-in user when a token is sent; null when none is (the pages can be read logged out). */
    static JsonObject viewer(Store store, StubServer.Call call) throws StubServer.ApiError {
        String token = call.param("token");
        return token == null || token.isEmpty() ? null : store.user(token);
    }

    static List<JsonObject> sorted(JsonArray array, String field, boolean descending) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(element -> list.add(element.getAsJsonObject()));
        Comparator<JsonObject> order = Comparator.comparing((JsonObject o) -> o.get(field).getAsString());
        list.sort(descending ? order.reversed() : order);
        return list;
    }

    /** Adds the seed entries under from to the shared list under into (which others write too). */
    static void moveInto(Store store, String from, String into) {
        if (!store.data.has(into)) {
            store.data.add(into, new JsonArray());
        }
        store.data.getAsJsonArray(into).addAll(store.data.getAsJsonArray(from));
        store.data.remove(from);
    }

    static String yuan(int cents) {
        return String.format("%d.%02d", cents / 100, cents % 100);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

}
