// Part of the stand-in for the app's backend server: wallet binding and withdrawal, reports, comments
// with pictures, SMS codes, registration, login, password reset, platform-account unbinding and VIP cards.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import static stubserver.Store.trimmed;

final class AccountRoutes {
    /** Most pictures one report or comment may carry. */
    private static final int MAX_FILES = 9;
    /** sendCode's type: a code for registering, or for resetting the password. */
    private static final String CODE_REGISTER = "1";
    private static final String CODE_FORGET = "2";
    /** activity/buyVip: price in cents and unbind cards for type 1 and type 2. */
    private static final int[] VIP_CENTS = {3000, 8000};
    private static final int[] VIP_CARDS = {1, 3};
    private static final Random RANDOM = new Random();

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
            report.addProperty("createTime", ForumDetailRoutes.now());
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
            comment.addProperty("createTime", ForumDetailRoutes.now());
            comments.add(comment);
            return comment;
        });
        // Sends (here: stores in mobileCodes) a new six-digit SMS code for registering (type 1, the
        // number must be new) or for resetting the password (type 2, the number must be known).
        server.route("/gallerynew/app/auth/sendCode", call -> {
            String mobile = mobile(call);
            String type = trimmed(call.param("type"));
            if (!CODE_REGISTER.equals(type) && !CODE_FORGET.equals(type)) {
                throw new StubServer.ApiError("验证码类型错误");
            }
            boolean known = userByMobile(store, mobile) != null;
            if (CODE_REGISTER.equals(type) && known) {
                throw new StubServer.ApiError("该手机号已注册");
            }
            if (CODE_FORGET.equals(type) && !known) {
                throw new StubServer.ApiError("该手机号未注册");
            }
            store.data.getAsJsonObject("mobileCodes").addProperty(mobile, String.format("%06d", RANDOM.nextInt(1_000_000)));
            return null;
        });
        // Checks a code without using it up (register uses it afterwards).
        server.route("/gallerynew/app/auth/validateMobileCode", call -> {
            checkCode(store, mobile(call), call.param("mobileCode"));
            return null;
        });
        // Signs in with mobile number and password.
        server.route("/gallerynew/app/auth/login", call -> {
            String mobile = trimmed(call.param("mobile"));
            String password = call.param("password") == null ? "" : call.param("password");
            if (mobile.isEmpty() || password.isEmpty()) {
                throw new StubServer.ApiError("请输入手机号和密码");
            }
            JsonObject user = userByMobile(store, mobile);
            if (user == null) {
                throw new StubServer.ApiError("该手机号未注册");
            }
            if (!user.get("password").getAsString().equals(password)) {
                throw new StubServer.ApiError("密码错误");
            }
            return signedIn(call, user);
        });
        // Sets a new password with an SMS code of type 2.
        server.route("/gallerynew/app/user/forgetPassword", call -> {
            String mobile = mobile(call);
            JsonObject user = userByMobile(store, mobile);
            if (user == null) {
                throw new StubServer.ApiError("该手机号未注册");
            }
            String password = call.param("password") == null ? "" : call.param("password");
            if (password.length() < 6) {
                throw new StubServer.ApiError("密码不能少于6位");
            }
            checkCode(store, mobile, call.param("mobileCode"));
            user.addProperty("password", password);
            store.data.getAsJsonObject("mobileCodes").remove(mobile);
            return null;
        });
        // Unbinds the user's game-platform account; it costs one unbind card.
        server.route("/gallerynew/app/my/deBindingPlatformAccount", call -> {
            JsonObject user = store.user(call.param("token"));
            String userId = user.get("userId").getAsString();
            JsonObject accounts = store.data.getAsJsonObject("platformAccounts");
            if (!accounts.has(userId)) {
                throw new StubServer.ApiError("未绑定平台账号");
            }
            JsonObject cards = store.data.getAsJsonObject("deBindingCards");
            int count = cards.has(userId) ? cards.get(userId).getAsInt() : 0;
            if (count <= 0) {
                throw new StubServer.ApiError("解绑卡不足");
            }
            accounts.remove(userId);
            cards.addProperty(userId, count - 1);
            return null;
        });
        // Buys a VIP pack (type 1 or 2) from the money balance; it brings unbind cards.
        server.route("/gallerynew/app/activity/buyVip", call -> {
            JsonObject user = store.user(call.param("token"));
            int type = TreasureRoutes.intParam(call, "type", 0);
            if (type < 1 || type > VIP_CENTS.length) {
                throw new StubServer.ApiError("VIP类型错误");
            }
            JsonObject balance = ForumDetailRoutes.balance(store, user);
            int cents = balance.get("cents").getAsInt() - VIP_CENTS[type - 1];
            if (cents < 0) {
                throw new StubServer.ApiError("余额不足");
            }
            balance.addProperty("cents", cents);
            String userId = user.get("userId").getAsString();
            JsonObject cards = store.data.getAsJsonObject("deBindingCards");
            int count = (cards.has(userId) ? cards.get(userId).getAsInt() : 0) + VIP_CARDS[type - 1];
            cards.addProperty(userId, count);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("deBindingAccountCount", count);
            return answer;
        });
        // The withdrawal options, each with the address the user bound to it ("" if none).
        server.route("/gallerynew/app/my/listWithdrawMenu", call -> {
            String userId = store.user(call.param("token")).get("userId").getAsString();
            JsonArray options = new JsonArray();
            for (JsonElement element : store.data.getAsJsonArray("withdrawOptions")) {
                JsonObject option = element.getAsJsonObject().deepCopy();
                option.addProperty("icon", call.pictureUrl(option.remove("picture").getAsString()));
                option.addProperty("walletAddress", walletAddress(store, userId, option.get("code").getAsString()));
                options.add(option);
            }
            return options;
        });
        // Withdraws an amount (元) from the money balance to the address bound to the option.
        server.route("/gallerynew/app/my/withdraw", call -> {
            JsonObject user = store.user(call.param("token"));
            String userId = user.get("userId").getAsString();
            String code = trimmed(call.param("code"));
            int cents;
            try {
                cents = new java.math.BigDecimal(trimmed(call.param("amount"))).movePointRight(2).intValueExact();
            } catch (ArithmeticException | NumberFormatException e) {
                cents = 0;
            }
            if (cents <= 0) {
                throw new StubServer.ApiError("请输入正确的提现金额");
            }
            if (!hasOption(store, code)) {
                throw new StubServer.ApiError("提现方式不存在");
            }
            String address = walletAddress(store, userId, code);
            if (address.isEmpty()) {
                throw new StubServer.ApiError("请先绑定提现地址");
            }
            JsonElement payPassword = store.data.getAsJsonObject("payPasswords").get(userId);
            if (payPassword == null || !payPassword.getAsString().equals(call.param("transPassword"))) {
                throw new StubServer.ApiError(payPassword == null ? "请先设置支付密码" : "支付密码错误");
            }
            JsonObject balance = ForumDetailRoutes.balance(store, user);
            if (balance.get("cents").getAsInt() < cents) {
                throw new StubServer.ApiError("余额不足");
            }
            balance.addProperty("cents", balance.get("cents").getAsInt() - cents);
            JsonObject record = new JsonObject();
            record.addProperty("userId", user.get("userId").getAsInt());
            record.addProperty("code", code);
            record.addProperty("walletAddress", address);
            record.addProperty("cents", cents);
            record.addProperty("createTime", ForumDetailRoutes.now());
            store.data.getAsJsonArray("withdrawRecords").add(record);
            return null;
        });
        // Creates the account from the mobile number, the SMS code it was sent and the captcha
        // result, and signs it in.
        server.route("/gallerynew/app/auth/register", call -> {
            String mobile = mobile(call);
            String password = call.param("password") == null ? "" : call.param("password");
            String nickname = trimmed(call.param("nickname"));
            String inviteCode = trimmed(call.param("inviteCode"));
            if (password.length() < 6) {
                throw new StubServer.ApiError("密码不能少于6位");
            }
            if (trimmed(call.param("randstr")).isEmpty() || trimmed(call.param("ticket")).isEmpty()) {
                throw new StubServer.ApiError("请完成滑动验证");
            }
            checkCode(store, mobile, call.param("validateCode"));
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
                user.addProperty("headPic", store.keep(call.files.get(0).bytes));
            }
            if (inviterId != null) {
                user.addProperty("inviterId", inviterId);
            }
            users.add(user);
            store.data.getAsJsonObject("mobileCodes").remove(mobile);
            return signedIn(call, user);
        });
    }

    /** The login answer (LoginBean) for the user. */
    private static Map<String, Object> signedIn(StubServer.Call call, JsonObject user) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userId", user.get("userId").getAsInt());
        answer.put("token", user.get("token").getAsString());
        answer.put("nickname", user.get("nickname").getAsString());
        answer.put("mobile", user.get("mobile").getAsString());
        String headPic = user.has("headPic") ? user.get("headPic").getAsString() : "";
        answer.put("headPic", headPic.isEmpty() ? "" : call.pictureUrl(headPic));
        return answer;
    }

    /** The "mobile" parameter; anything but an 11-digit mobile number is refused. */
    private static String mobile(StubServer.Call call) throws StubServer.ApiError {
        String mobile = trimmed(call.param("mobile"));
        if (!mobile.matches("1\\d{10}")) {
            throw new StubServer.ApiError("请输入正确的手机号");
        }
        return mobile;
    }

    /** Refuses a code other than the last one sent to the number. */
    private static void checkCode(Store store, String mobile, String code) throws StubServer.ApiError {
        JsonElement sent = store.data.getAsJsonObject("mobileCodes").get(mobile);
        if (sent == null || !sent.getAsString().equals(code)) {
            throw new StubServer.ApiError("验证码错误");
        }
    }

    private static JsonObject userByMobile(Store store, String mobile) {
        for (JsonElement element : store.data.getAsJsonArray("users")) {
            if (element.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The address the user bound to the option, or "". */
    private static String walletAddress(Store store, String userId, String code) {
        for (JsonElement element : store.data.getAsJsonArray("walletAddresses")) {
            JsonObject address = element.getAsJsonObject();
            if (address.get("userId").getAsString().equals(userId) && address.get("code").getAsString().equals(code)) {
                return address.get("walletAddress").getAsString();
            }
        }
        return "";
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
        for (StubServer.Upload file : call.files) {
            if ("file".equals(file.field)) {
                files.add(file.name);
            }
        }
        if (files.size() > MAX_FILES) {
            throw new StubServer.ApiError("最多上传" + MAX_FILES + "张图片");
        }
        return files;
    }
}
