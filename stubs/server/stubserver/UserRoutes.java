// Part of the stand-in for the app's backend server: a user's home page (app/userHomePage).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class UserRoutes {
    /** The thumbUps type of a forum post. */
    private static final int FORUM_THUMB_UP_TYPE = 14;

    private UserRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // The header of user userId's home page. The counts come from the follows (concerns), the
        // user's approved forum posts and the likes on them; concern says whether the caller (by
        // token, which may be empty) follows the user.
        server.route("/gallerynew/app/userHomePage/index", call -> {
            JsonObject user = userById(store, call.param("userId"));
            int userId = user.get("userId").getAsInt();
            Integer callerId = callerId(store, call.param("token"));
            int concernCount = 0;
            int fansCount = 0;
            int concern = 0;
            for (JsonElement element : array(store, "concerns")) {
                JsonObject follow = element.getAsJsonObject();
                if (follow.get("userId").getAsInt() == userId) {
                    concernCount++;
                }
                if (follow.get("concernedUserId").getAsInt() == userId) {
                    fansCount++;
                    if (callerId != null && follow.get("userId").getAsInt() == callerId) {
                        concern = 1;
                    }
                }
            }
            Set<String> postIds = new HashSet<>();
            for (JsonElement element : array(store, "forumPosts")) {
                JsonObject post = element.getAsJsonObject();
                if (post.get("userId").getAsInt() == userId && post.get("status").getAsInt() == 1) {
                    postIds.add(post.get("forumId").getAsString());
                }
            }
            int thumbUpEdCount = 0;
            for (JsonElement element : array(store, "thumbUps")) {
                JsonObject thumbUp = element.getAsJsonObject();
                if (thumbUp.get("type").getAsInt() == FORUM_THUMB_UP_TYPE && postIds.contains(thumbUp.get("relatedId").getAsString())) {
                    thumbUpEdCount++;
                }
            }
            boolean professional = false;
            for (JsonElement element : array(store, "professionalUsers")) {
                professional |= element.getAsInt() == userId;
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("userId", userId);
            answer.put("nickname", user.get("nickname").getAsString());
            answer.put("headPic", user.has("headPic") ? call.pictureUrl(user.get("headPic").getAsString()) : "");
            answer.put("thumbUpEdCount", thumbUpEdCount);
            answer.put("concernCount", concernCount);
            answer.put("fansCount", fansCount);
            answer.put("publishCount", postIds.size());
            answer.put("professionalStatus", professional ? 1 : 0);
            answer.put("concern", concern);
            return answer;
        });
    }

    /** The user with this id; a missing or unknown id is refused. */
    static JsonObject userById(Store store, String userId) throws StubServer.ApiError {
        JsonObject user = userId == null ? null : store.userById(userId);
        if (user == null) {
            throw new StubServer.ApiError("用户不存在");
        }
        return user;
    }

    /** The id of the token's user, or null when there is no token or it belongs to nobody. */
    private static Integer callerId(Store store, String token) {
        try {
            return store.user(token).get("userId").getAsInt();
        } catch (StubServer.ApiError e) {
            return null;
        }
    }

    /** The store's list under this key, empty if the seed has none. */
    private static JsonArray array(Store store, String key) {
        return store.data.has(key) ? store.data.getAsJsonArray(key) : new JsonArray();
    }
}
