// Part of the stand-in for the app's backend server: wallet binding, reports, comments with pictures and registration.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.Store.trimmed;

final class AccountRoutes {
    /** Most pictures one report or comment may carry. */
    private static final int MAX_FILES = 9;

    private AccountRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // Binds (or re-binds) the user's address for one withdrawal option, checked with the pay password.
        server.route("/gallerynew/app/my/withdraw/bindWalletAddress", call -> {
            JsonObject user = store.user(call.param("token"));
            String userId = user.get("userId").getAsString();
            String code = call.param("code");
            String walletAddress = trimmed(call.param("walletAddress"));
            if (walletAddress.isEmpty()) {
                throw new StubServer.ApiError("请输入钱包地址");
            }
            if (!hasOption(store, code)) {
                throw new StubServer.ApiError("提现方式不存在");
            }
            JsonElement payPassword = store.data.getAsJsonObject("payPasswords").get(userId);
            if (payPassword == null) {
                throw new StubServer.ApiError("请先设置支付密码");
            }
            if (!payPassword.getAsString().equals(call.param("transPassword"))) {
                throw new StubServer.ApiError("支付密码错误");
            }
            JsonArray addresses = store.data.getAsJsonArray("walletAddresses");
            for (JsonElement element : addresses) {
                JsonObject address = element.getAsJsonObject();
                if (address.get("userId").getAsString().equals(userId) && address.get("code").getAsString().equals(code)) {
                    address.addProperty("walletAddress", walletAddress);
                    return null;
                }
            }
            JsonObject address = new JsonObject();
            address.addProperty("userId", user.get("userId").getAsInt());
            address.addProperty("code", code);
            address.addProperty("walletAddress", walletAddress);
            addresses.add(address);
            return null;
        });
        // A report of a forum post with its reason and pictures; one report per user and post.
        server.route("/gallerynew/app/report/forumReport", call -> {
            JsonObject user = store.user(call.param("token"));
            String description = trimmed(call.param("description"));
            String forumId = trimmed(call.param("forumId"));
            if (description.isEmpty()) {
                throw new StubServer.ApiError("举报理由不能为空");
            }
            if (forumId.isEmpty()) {
                throw new StubServer.ApiError("举报帖子ID未获得");
            }
            JsonArray files = files(call);
            JsonArray reports = store.data.getAsJsonArray("forumReports");
            for (JsonElement element : reports) {
                JsonObject report = element.getAsJsonObject();
                if (report.get("userId").getAsInt() == user.get("userId").getAsInt() && report.get("forumId").getAsString().equals(forumId)) {
                    throw new StubServer.ApiError("您已举报过该帖子");
                }
            }
            JsonObject report = new JsonObject();
            report.addProperty("id", reports.size() + 1);
            report.addProperty("userId", user.get("userId").getAsInt());
            report.addProperty("forumId", forumId);
            report.addProperty("description", description);
            report.add("files", files);
            report.addProperty("createTime", now());
            reports.add(report);
            return null;
        });
        // A comment, or a reply when commentId is given, on the item relatedId of the given type.
        server.route("/gallerynew/app/comment/commentWithFile", call -> {
            JsonObject user = store.user(call.param("token"));
            String content = trimmed(call.param("content"));
            String relatedId = trimmed(call.param("relatedId"));
            if (content.isEmpty()) {
                throw new StubServer.ApiError("评论内容不能为空");
            }
            if (relatedId.isEmpty()) {
                throw new StubServer.ApiError("详情ID出错");
            }
            int type;
            try {
                type = Integer.parseInt(call.param("type"));
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError("评论类型错误");
            }
            JsonArray files = files(call);
            if (!store.data.has("comments")) {
                store.data.add("comments", new JsonArray());
            }
            JsonArray comments = store.data.getAsJsonArray("comments");
            int id = 1;
            for (JsonElement element : comments) {
                id = Math.max(id, element.getAsJsonObject().get("id").getAsInt() + 1);
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", id);
            comment.addProperty("type", type);
            comment.addProperty("relatedId", relatedId);
            comment.addProperty("userId", user.get("userId").getAsInt());
            comment.addProperty("nickname", user.get("nickname").getAsString());
            comment.addProperty("headPic", user.has("headPic") ? user.get("headPic").getAsString() : "");
            comment.addProperty("content", content);
            comment.addProperty("commentId", trimmed(call.param("commentId")));
            comment.addProperty("toUserId", trimmed(call.param("toUserId")));
            comment.add("files", files);
            comment.addProperty("createTime", now());
            comments.add(comment);
            return comment;
        });
        // Creates the account from the mobile number, the SMS code it was sent and the captcha
        // result, and signs it in.
        server.route("/gallerynew/app/auth/register", call -> {
            String mobile = trimmed(call.param("mobile"));
            String password = call.param("password") == null ? "" : call.param("password");
            String nickname = trimmed(call.param("nickname"));
            String inviteCode = trimmed(call.param("inviteCode"));
            if (!mobile.matches("1\\d{10}")) {
                throw new StubServer.ApiError("请输入正确的手机号");
            }
            if (password.length() < 6) {
                throw new StubServer.ApiError("密码不能少于6位");
            }
            if (trimmed(call.param("randstr")).isEmpty() || trimmed(call.param("ticket")).isEmpty()) {
                throw new StubServer.ApiError("请完成滑动验证");
            }
            JsonObject codes = store.data.getAsJsonObject("mobileCodes");
            JsonElement code = codes.get(mobile);
            if (code == null || !code.getAsString().equals(call.param("validateCode"))) {
                throw new StubServer.ApiError("验证码错误");
            }
            JsonArray users = store.data.getAsJsonArray("users");
            int userId = 0;
            Integer inviterId = null;
            for (JsonElement element : users) {
                JsonObject user = element.getAsJsonObject();
                if (user.get("mobile").getAsString().equals(mobile)) {
                    throw new StubServer.ApiError("该手机号已注册");
                }
                if (!nickname.isEmpty() && user.get("nickname").getAsString().equals(nickname)) {
                    throw new StubServer.ApiError("该昵称已被使用");
                }
                if (inviteCode.equals(inviteCodeOf(user))) {
                    inviterId = user.get("userId").getAsInt();
                }
                userId = Math.max(userId, user.get("userId").getAsInt());
            }
            if (!inviteCode.isEmpty() && inviterId == null) {
                throw new StubServer.ApiError("邀请码不存在");
            }
            userId++;
            JsonObject user = new JsonObject();
            user.addProperty("userId", userId);
            user.addProperty("nickname", nickname.isEmpty() ? "用户" + mobile.substring(7) : nickname);
            user.addProperty("mobile", mobile);
            user.addProperty("password", password);
            user.addProperty("token", "token-" + userId);
            user.addProperty("headPic", "");
            if (!call.files.isEmpty()) {
                // The avatar's bytes are not kept: the server draws it as a placeholder picture.
                user.addProperty("headPic", "avatar" + userId);
                store.data.getAsJsonObject("images").addProperty("avatar" + userId, "#7A9CC6");
            }
            if (inviterId != null) {
                user.addProperty("inviterId", inviterId);
            }
            users.add(user);
            codes.remove(mobile);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("userId", userId);
            answer.put("token", user.get("token").getAsString());
            answer.put("nickname", user.get("nickname").getAsString());
            answer.put("mobile", mobile);
            answer.put("headPic", user.get("headPic").getAsString().isEmpty() ? "" : call.pictureUrl(user.get("headPic").getAsString()));
            return answer;
        });
    }

    private static boolean hasOption(Store store, String code) {
        for (JsonElement element : store.data.getAsJsonArray("withdrawOptions")) {
            if (element.getAsJsonObject().get("code").getAsString().equals(code)) {
                return true;
            }
        }
        return false;
    }

    /** A user's invite code: its own "inviteCode" if it has one, else its user id. */
    static String inviteCodeOf(JsonObject user) {
        return user.has("inviteCode") ? user.get("inviteCode").getAsString() : user.get("userId").getAsString();
    }

    /** The names of the uploaded "file" parts; more than MAX_FILES is refused. */
    private static JsonArray files(StubServer.Call call) throws StubServer.ApiError {
        JsonArray files = new JsonArray();
        for (String[] file : call.files) {
            if ("file".equals(file[0])) {
                files.add(file[1]);
            }
        }
        if (files.size() > MAX_FILES) {
            throw new StubServer.ApiError("最多上传" + MAX_FILES + "张图片");
        }
        return files;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
