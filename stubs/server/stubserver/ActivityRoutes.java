// Part of the stand-in for the app's backend server: about us, customer service, the activity
// centre, invite red packets, agents, amount transfer, the rankings and the chat room members.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ActivityRoutes {
    private static final String[] PLATFORMS = {"图库", "BG游戏"};

    private ActivityRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/gallerynew/app/my/aboutUs", call -> store.data.getAsJsonObject("aboutUs"));
        server.route("/gallerynew/app/index/contactUs", call -> store.data.getAsJsonArray("customerServices"));
        server.route("/gallerynew/app/activity/index", call -> Map.of("list", store.data.getAsJsonArray("activities")));
        // Every activity with whether the user took part.
        server.route("/gallerynew/app/activity/list", call -> {
            int userId = store.user(call.param("token")).get("userId").getAsInt();
            JsonArray list = new JsonArray();
            for (JsonElement element : store.data.getAsJsonArray("activities")) {
                JsonObject item = element.getAsJsonObject().deepCopy();
                boolean joined = joined(store, userId, item.get("activityId").getAsInt());
                item.addProperty("status", joined ? 1 : 0);
                item.addProperty("statusName", joined ? "已参加" : "未参加");
                list.add(item);
            }
            return Store.page(list, TreasureRoutes.intParam(call, "pageNum", 1), TreasureRoutes.intParam(call, "pageSize", 10));
        });
        server.route("/gallerynew/app/activity/activity/handle", call -> {
            int userId = store.user(call.param("token")).get("userId").getAsInt();
            int activityId = TreasureRoutes.intParam(call, "activityId", 0);
            if (find(store.data.getAsJsonArray("activities"), "activityId", activityId) == null) {
                throw new StubServer.ApiError("活动不存在");
            }
            if (joined(store, userId, activityId)) {
                throw new StubServer.ApiError("您已参加该活动");
            }
            JsonObject join = new JsonObject();
            join.addProperty("userId", userId);
            join.addProperty("activityId", activityId);
            store.data.getAsJsonArray("activityJoins").add(join);
            return null;
        });
        server.route("/gallerynew/app/activity/myInviteInfo", call -> {
            JsonObject user = store.user(call.param("token"));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("inviteCode", AccountRoutes.inviteCodeOf(user));
            answer.put("inviteCount", ViolationRoutes.firstLevel(store, user).size());
            answer.put("redPacketAmount", ForumDetailRoutes.yuan(redPacketCents(store, user)));
            if (user.has("inviterId")) {
                answer.put("fillInviteCode", AccountRoutes.inviteCodeOf(ViolationRoutes.person(store, user.get("inviterId").getAsString())));
            }
            return answer;
        });
        // Makes the owner of the code the user's inviter.
        server.route("/gallerynew/app/activity/fillInInviteCode", call -> {
            JsonObject user = store.user(call.param("token"));
            String code = Store.trimmed(call.param("inviteCode"));
            if (code.isEmpty()) {
                throw new StubServer.ApiError("请输入邀请码");
            }
            if (user.has("inviterId")) {
                throw new StubServer.ApiError("您已填写过邀请码");
            }
            for (JsonObject person : people(store)) {
                if (AccountRoutes.inviteCodeOf(person).equals(code)) {
                    if (person == user) {
                        throw new StubServer.ApiError("不能填写自己的邀请码");
                    }
                    user.add("inviterId", person.get("userId"));
                    return null;
                }
            }
            throw new StubServer.ApiError("邀请码不存在");
        });
        // Pays what the invite red packet holds into the user's gallery balance.
        server.route("/gallerynew/app/activity/receiveInviteRedPacket", call -> {
            JsonObject user = store.user(call.param("token"));
            int cents = redPacketCents(store, user);
            if (cents == 0) {
                throw new StubServer.ApiError("暂无可领取的红包");
            }
            String userId = user.get("userId").getAsString();
            JsonObject received = store.data.getAsJsonObject("inviteRedPacketReceived");
            received.addProperty(userId, cents + (received.has(userId) ? received.get(userId).getAsInt() : 0));
            JsonObject wallet = wallet(store, user);
            wallet.addProperty("gallery", wallet.get("gallery").getAsInt() + cents);
            return null;
        });
        server.route("/gallerynew/app/agent/agentDesc", call -> {
            JsonObject user = store.user(call.param("token"));
            return Map.of("content", store.data.get("agentDesc").getAsString(), "agentStatus", isAgent(store, user) ? 1 : 0);
        });
        server.route("/gallerynew/app/agent/apply", call -> {
            JsonObject user = store.user(call.param("token"));
            if (isAgent(store, user)) {
                throw new StubServer.ApiError("您已经是代理");
            }
            store.data.getAsJsonArray("agents").add(user.get("userId"));
            return null;
        });
        server.route("/gallerynew/app/agent/myInfo", call -> {
            JsonObject user = agent(store, call);
            int total = 0;
            for (JsonObject record : brokerage(store, user)) {
                total += record.get("cents").getAsInt();
            }
            return Map.of("inviteCode", AccountRoutes.inviteCodeOf(user),
                    "memberCount", ViolationRoutes.firstLevel(store, user).size(), "totalBrokerage", ForumDetailRoutes.yuan(total));
        });
        // The agent's commission records, newest first.
        server.route("/gallerynew/app/agent/listBrokerageRecord", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject record : brokerage(store, agent(store, call))) {
                JsonObject person = ViolationRoutes.person(store, record.get("userId").getAsString());
                list.add(0, Map.of("nickname", person.get("nickname").getAsString(),
                        "amount", ForumDetailRoutes.yuan(record.get("cents").getAsInt()), "createTime", record.get("createTime").getAsString()));
            }
            return Map.of("list", list);
        });
        server.route("/gallerynew/app/game/amount/getAmountTransferPage", call -> {
            JsonObject wallet = wallet(store, store.user(call.param("token")));
            return Map.of("galleryAmount", ForumDetailRoutes.yuan(wallet.get("gallery").getAsInt()), "gameAmount", ForumDetailRoutes.yuan(wallet.get("game").getAsInt()));
        });
        // type 1 moves the amount from the gallery balance to the game's, type 2 back.
        server.route("/gallerynew/app/game/bg/amount/transfer", call -> {
            JsonObject user = store.user(call.param("token"));
            int type = TreasureRoutes.intParam(call, "type", 0);
            if (type != 1 && type != 2) {
                throw new StubServer.ApiError("转换类型错误");
            }
            int cents = cents(call.param("amount"));
            JsonObject wallet = wallet(store, user);
            String from = type == 1 ? "gallery" : "game";
            String to = type == 1 ? "game" : "gallery";
            if (wallet.get(from).getAsInt() < cents) {
                throw new StubServer.ApiError("余额不足");
            }
            wallet.addProperty(from, wallet.get(from).getAsInt() - cents);
            wallet.addProperty(to, wallet.get(to).getAsInt() + cents);
            JsonObject record = new JsonObject();
            record.add("userId", user.get("userId"));
            record.addProperty("type", type);
            record.addProperty("cents", cents);
            record.addProperty("createTime", ForumDetailRoutes.now());
            store.data.getAsJsonArray("transferRecords").add(record);
            return null;
        });
        // The user's transfers, newest first.
        server.route("/gallerynew/app/charge/getAmountTransferRecord", call -> {
            int userId = store.user(call.param("token")).get("userId").getAsInt();
            JsonArray records = store.data.getAsJsonArray("transferRecords");
            JsonArray list = new JsonArray();
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject record = records.get(i).getAsJsonObject();
                if (record.get("userId").getAsInt() == userId) {
                    int type = record.get("type").getAsInt();
                    JsonObject item = new JsonObject();
                    item.addProperty("transferOutPlatformName", PLATFORMS[type - 1]);
                    item.addProperty("transferInPlatformName", PLATFORMS[2 - type]);
                    item.addProperty("amount", ForumDetailRoutes.yuan(record.get("cents").getAsInt()));
                    item.addProperty("createTime", record.get("createTime").getAsString());
                    item.addProperty("statusName", "成功");
                    list.add(item);
                }
            }
            return Store.page(list, TreasureRoutes.intParam(call, "pageNum", 1), TreasureRoutes.intParam(call, "pageSize", 10));
        });
        // Everyone by how many they invited themselves.
        server.route("/gallerynew/app/my/inviteRanking", call -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject person : people(store)) {
                String userId = person.get("userId").getAsString();
                counts.put(userId, ViolationRoutes.invitedBy(store, List.of(userId)).size());
            }
            return ranking(store, call, counts);
        });
        // The seeded share counts plus the shares finished since.
        server.route("/gallerynew/app/my/shareRanking", call -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : store.data.getAsJsonObject("shareCounts").entrySet()) {
                counts.put(entry.getKey(), entry.getValue().getAsInt());
            }
            for (JsonElement element : store.data.getAsJsonArray("shareRecords")) {
                JsonObject record = element.getAsJsonObject();
                if (record.get("finished").getAsBoolean() && record.has("token")) {
                    try {
                        counts.merge(store.user(record.get("token").getAsString()).get("userId").getAsString(), 1, Integer::sum);
                    } catch (StubServer.ApiError anonymous) {
                        // A guest's share counts for nobody.
                    }
                }
            }
            return ranking(store, call, counts);
        });
        server.route("/gallerynew/app/my/fansRanking", call -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonElement element : store.data.getAsJsonArray("concerns")) {
                counts.merge(element.getAsJsonObject().get("concernedUserId").getAsString(), 1, Integer::sum);
            }
            return ranking(store, call, counts);
        });
        server.route("/gallerynew/app/chat/chatRoom/info", call -> {
            store.user(call.param("token"));
            JsonObject room = chatRoom(store, call);
            List<Map<String, Object>> members = new ArrayList<>();
            for (JsonElement userId : members(store, room)) {
                members.add(userItem(call, ViolationRoutes.person(store, userId.getAsString())));
            }
            return Map.of("name", room.get("name").getAsString(), "userList", members);
        });
        // The people outside the room whose nickname holds the text.
        server.route("/gallerynew/app/chat/chatRoom/searchUser", call -> {
            store.user(call.param("token"));
            JsonArray members = members(store, chatRoom(store, call));
            String nickname = Store.trimmed(call.param("nickname"));
            if (nickname.isEmpty()) {
                throw new StubServer.ApiError("请输入昵称");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject person : people(store)) {
                if (!members.contains(person.get("userId")) && person.get("nickname").getAsString().contains(nickname)) {
                    list.add(userItem(call, person));
                }
            }
            return Map.of("list", list);
        });
        server.route("/gallerynew/app/chat/chatRoom/inviteUser", call -> {
            store.user(call.param("token"));
            JsonArray members = members(store, chatRoom(store, call));
            JsonObject person = ViolationRoutes.person(store, Store.trimmed(call.param("userId")));
            if (person == null) {
                throw new StubServer.ApiError("用户不存在");
            }
            if (members.contains(person.get("userId"))) {
                throw new StubServer.ApiError("该用户已在聊天室");
            }
            members.add(person.get("userId"));
            return null;
        });
        // The owner removes the members whose ids come comma-separated.
        server.route("/gallerynew/app/chat/chatRoom/removeUser", call -> {
            JsonObject user = store.user(call.param("token"));
            JsonObject room = chatRoom(store, call);
            JsonObject members = store.data.getAsJsonObject("chatRoomMembers").getAsJsonObject(room.get("chatRoomId").getAsString());
            if (!members.get("ownerId").equals(user.get("userId"))) {
                throw new StubServer.ApiError("只有群主可以移除成员");
            }
            String userIds = Store.trimmed(call.param("userIds"));
            if (userIds.isEmpty()) {
                throw new StubServer.ApiError("请选择要移除的成员");
            }
            for (String userId : userIds.split(",")) {
                members.getAsJsonArray("userIds").remove(new JsonPrimitive(Integer.parseInt(userId.trim())));
            }
            return null;
        });
    }

    /** The app users, the invitees and the punished users: everyone with a nickname. */
    private static List<JsonObject> people(Store store) {
        List<JsonObject> people = new ArrayList<>();
        for (String key : new String[]{"users", "promoteInvitees", "violationUsers"}) {
            for (JsonElement person : store.data.getAsJsonArray(key)) {
                people.add(person.getAsJsonObject());
            }
        }
        return people;
    }

    /** The people with a count above 0, most first, ranked from 1. */
    private static Map<String, Object> ranking(Store store, StubServer.Call call, Map<String, Integer> counts) {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.removeIf(entry -> entry.getValue() == 0 || ViolationRoutes.person(store, entry.getKey()) == null);
        entries.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : entries) {
            Map<String, Object> item = userItem(call, ViolationRoutes.person(store, entry.getKey()));
            item.put("count", entry.getValue());
            item.put("index", list.size() + 1);
            list.add(item);
        }
        return Map.of("list", list);
    }

    private static Map<String, Object> userItem(StubServer.Call call, JsonObject person) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("userId", person.get("userId").getAsInt());
        item.put("nickname", person.get("nickname").getAsString());
        item.put("headPic", ViolationRoutes.picture(call, person));
        return item;
    }

    private static JsonObject chatRoom(Store store, StubServer.Call call) throws StubServer.ApiError {
        JsonObject room = find(store.data.getAsJsonArray("chatRooms"), "chatRoomId", TreasureRoutes.intParam(call, "chatRoomId", 0));
        if (room == null) {
            throw new StubServer.ApiError("聊天室不存在");
        }
        return room;
    }

    private static JsonArray members(Store store, JsonObject room) {
        return store.data.getAsJsonObject("chatRoomMembers").getAsJsonObject(room.get("chatRoomId").getAsString()).getAsJsonArray("userIds");
    }

    private static JsonObject find(JsonArray array, String field, int value) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get(field).getAsInt() == value) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean joined(Store store, int userId, int activityId) {
        for (JsonElement element : store.data.getAsJsonArray("activityJoins")) {
            JsonObject join = element.getAsJsonObject();
            if (join.get("userId").getAsInt() == userId && join.get("activityId").getAsInt() == activityId) {
                return true;
            }
        }
        return false;
    }

    /** What the invite red packet holds: a fixed sum per first-level invitee, less what was received. */
    private static int redPacketCents(Store store, JsonObject user) {
        JsonElement received = store.data.getAsJsonObject("inviteRedPacketReceived").get(user.get("userId").getAsString());
        return ViolationRoutes.firstLevel(store, user).size() * store.data.get("inviteRedPacketCents").getAsInt()
                - (received == null ? 0 : received.getAsInt());
    }

    /** The user's gallery and game balances in cents, opened empty on first use. */
    private static JsonObject wallet(Store store, JsonObject user) {
        JsonObject wallets = store.data.getAsJsonObject("wallets");
        String userId = user.get("userId").getAsString();
        if (!wallets.has(userId)) {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("gallery", 0);
            wallet.addProperty("game", 0);
            wallets.add(userId, wallet);
        }
        return wallets.getAsJsonObject(userId);
    }

    private static boolean isAgent(Store store, JsonObject user) {
        return store.data.getAsJsonArray("agents").contains(user.get("userId"));
    }

    private static JsonObject agent(Store store, StubServer.Call call) throws StubServer.ApiError {
        JsonObject user = store.user(call.param("token"));
        if (!isAgent(store, user)) {
            throw new StubServer.ApiError("您还不是代理");
        }
        return user;
    }

    private static List<JsonObject> brokerage(Store store, JsonObject agent) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement element : store.data.getAsJsonArray("brokerageRecords")) {
            if (element.getAsJsonObject().get("agentId").equals(agent.get("userId"))) {
                records.add(element.getAsJsonObject());
            }
        }
        return records;
    }

    /** A positive amount in yuan with at most two decimals, in cents; anything else is refused. */
    private static int cents(String amount) throws StubServer.ApiError {
        try {
            BigDecimal yuan = new BigDecimal(Store.trimmed(amount));
            if (yuan.signum() > 0 && yuan.scale() <= 2) {
                return yuan.movePointRight(2).intValueExact();
            }
        } catch (NumberFormatException | ArithmeticException e) {
            // refused below
        }
        throw new StubServer.ApiError("请输入正确的金额");
    }
}
