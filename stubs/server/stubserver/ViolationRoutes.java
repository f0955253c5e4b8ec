// Part of the stand-in for the app's backend server: the small dark room (violations) and invites.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ViolationRoutes {
    private ViolationRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // The signed-in user's own summary: latest penalty with the count of all, or none.
        server.route("/gallerynew/app/violation/violation", call -> {
            JsonObject user = store.user(call.param("token"));
            String userId = user.get("userId").getAsString();
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("headPic", picture(call, user));
            answer.put("nickname", user.get("nickname").getAsString());
            answer.put("description", store.data.get("violationNotice").getAsString());
            List<JsonObject> records = recordsOf(store, userId);
            if (!records.isEmpty()) {
                answer.put("personalViolationRecord", entry(store, call, records.get(0), records.size()));
            }
            return answer;
        });
        // The punished users, one entry each (their latest penalty), newest first; by nickname.
        server.route("/gallerynew/app/violation/listViolation", call -> {
            String nickname = call.param("nickname");
            List<JsonObject> latest = new ArrayList<>();
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject record : newestFirst(store.data.getAsJsonArray("violationRecords"))) {
                String userId = record.get("userId").getAsString();
                if (counts.merge(userId, 1, Integer::sum) == 1) {
                    latest.add(record);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject record : latest) {
                String userId = record.get("userId").getAsString();
                JsonObject entry = entry(store, call, record, counts.get(userId));
                if (nickname == null || nickname.isEmpty()
                        || (entry.has("nickname") && entry.get("nickname").getAsString().contains(nickname))) {
                    list.add(entry);
                }
            }
            return Store.page(list, number(call, "pageNum", 1), number(call, "pageSize", 10));
        });
        // One user's penalties, newest first.
        server.route("/gallerynew/app/violation/listViolationRecord", call -> {
            String userId = call.param("userId");
            if (userId == null || userId.isEmpty() || "null".equals(userId)) {
                throw new StubServer.ApiError("用户ID不能为空");
            }
            List<JsonObject> records = recordsOf(store, userId);
            JsonArray list = new JsonArray();
            for (JsonObject record : records) {
                list.add(entry(store, call, record, records.size()));
            }
            return Store.page(list, number(call, "pageNum", 1), number(call, "pageSize", 10));
        });
        // The user's invitees of one level (1: invited by the user, 2: invited by those).
        server.route("/gallerynew/app/my/myInvite/V2", call -> {
            JsonObject user = store.user(call.param("token"));
            int level = level(call);
            List<JsonObject> invitees = level == 1 ? firstLevel(store, user) : secondLevel(store, user);
            JsonArray list = new JsonArray();
            for (JsonObject invitee : invitees) {
                JsonObject item = new JsonObject();
                item.addProperty("userId", invitee.get("userId").getAsString());
                item.addProperty("nickname", invitee.get("nickname").getAsString());
                item.addProperty("headPic", picture(call, invitee));
                if (invitee.has("createTime")) {
                    item.addProperty("createTime", invitee.get("createTime").getAsString());
                }
                list.add(item);
            }
            JsonArray page = Store.page(list, number(call, "pageNum", 1), number(call, "pageSize", 12));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("firstLevelList", level == 1 ? page : new JsonArray());
            answer.put("secondLevelList", level == 2 ? page : new JsonArray());
            return answer;
        });
        server.route("/gallerynew/app/my/myInviteStat", call -> {
            JsonObject user = store.user(call.param("token"));
            int level = level(call);
            int first = firstLevel(store, user).size();
            int second = secondLevel(store, user).size();
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("inviteCount", level == 1 ? first : second);
            answer.put("totalCount", first + second);
            return answer;
        });
    }

    /** A record as the app shows it: with the user's nickname, picture and penalty count. */
    private static JsonObject entry(Store store, StubServer.Call call, JsonObject record, int count) {
        JsonObject entry = record.deepCopy();
        String userId = record.get("userId").getAsString();
        entry.addProperty("userId", userId);
        JsonObject user = person(store, userId);
        if (user != null) {
            entry.addProperty("nickname", user.get("nickname").getAsString());
            entry.addProperty("headPic", picture(call, user));
        }
        entry.addProperty("violationCount", count);
        return entry;
    }

    private static List<JsonObject> recordsOf(Store store, String userId) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject record : newestFirst(store.data.getAsJsonArray("violationRecords"))) {
            if (record.get("userId").getAsString().equals(userId)) {
                records.add(record);
            }
        }
        return records;
    }

    private static List<JsonObject> newestFirst(JsonArray records) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement record : records) {
            list.add(record.getAsJsonObject());
        }
        list.sort(Comparator.comparing((JsonObject r) -> r.get("beginTime").getAsString()).reversed());
        return list;
    }

    /** The app user or other known person with this id, or null. */
    static JsonObject person(Store store, String userId) {
        for (String key : new String[]{"users", "violationUsers", "promoteInvitees"}) {
            for (JsonElement person : store.data.getAsJsonArray(key)) {
                if (person.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                    return person.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The address of the person's picture on this server, or null if there is none. */
    static String picture(StubServer.Call call, JsonObject person) {
        JsonElement name = person.get("headPic");
        return name == null || name.isJsonNull() ? null : call.pictureUrl(name.getAsString());
    }

    /** Everyone (seeded invitees and registered users) whose inviterId is one of the ids. */
    static List<JsonObject> invitedBy(Store store, List<String> inviterIds) {
        List<JsonObject> invitees = new ArrayList<>();
        for (String key : new String[]{"promoteInvitees", "users"}) {
            for (JsonElement person : store.data.getAsJsonArray(key)) {
                JsonElement inviter = person.getAsJsonObject().get("inviterId");
                if (inviter != null && !inviter.isJsonNull() && inviterIds.contains(inviter.getAsString())) {
                    invitees.add(person.getAsJsonObject());
                }
            }
        }
        return invitees;
    }

    static List<JsonObject> firstLevel(Store store, JsonObject user) {
        return invitedBy(store, List.of(user.get("userId").getAsString()));
    }

    private static List<JsonObject> secondLevel(Store store, JsonObject user) {
        List<String> firstIds = new ArrayList<>();
        for (JsonObject invitee : firstLevel(store, user)) {
            firstIds.add(invitee.get("userId").getAsString());
        }
        return invitedBy(store, firstIds);
    }

    private static int level(StubServer.Call call) throws StubServer.ApiError {
        int level = number(call, "level", 0);
        if (level != 1 && level != 2) {
            throw new StubServer.ApiError("推广等级错误");
        }
        return level;
    }

    /** A positive whole-number field, or the fallback when it is absent. */
    private static int number(StubServer.Call call, String name, int fallback) throws StubServer.ApiError {
        String value = call.param(name);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            int number = Integer.parseInt(value);
            if (number < 1) {
                throw new NumberFormatException();
            }
            return number;
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(name + "参数错误");
        }
    }
}
