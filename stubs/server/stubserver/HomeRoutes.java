// Part of the stand-in for the app's backend server: the home tab (draws, banners, adverts, year
// ranking, pictures and picture series, notices, share records, chat rooms, unread messages).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.TreasureRoutes.intParam;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // The latest draw of one lottery, with the next draw time of every lottery.
        server.route("/gallerynew/app/index/lastLotteryRecord", call -> {
            int lotteryType = intParam(call, "lotteryType", 0);
            JsonArray buttons = new JsonArray();
            JsonObject draw = null;
            for (JsonElement element : store.data.getAsJsonArray("lotteryDraws")) {
                JsonObject one = element.getAsJsonObject();
                JsonObject button = new JsonObject();
                button.add("lotteryType", one.get("lotteryType"));
                button.add("name", one.get("name"));
                button.add("nextLotteryTime", one.get("nextLotteryTime"));
                buttons.add(button);
                if (one.get("lotteryType").getAsInt() == lotteryType) {
                    draw = one;
                }
            }
            if (draw == null) {
                throw new StubServer.ApiError("彩种不存在");
            }
            JsonArray original = new JsonArray();
            for (JsonElement number : draw.getAsJsonArray("numbers")) {
                original.add(number.getAsJsonObject().get("number"));
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("lotteryType", lotteryType);
            answer.put("period", draw.get("period").getAsString());
            answer.put("title", draw.get("name").getAsString() + "第" + draw.get("period").getAsString() + "期");
            answer.put("lotteryButtonList", buttons);
            answer.put("numberList", draw.getAsJsonArray("numbers"));
            answer.put("originalDataList", original);
            return answer;
        });
        server.route("/gallerynew/app/index/listWheelAdvert", call -> {
            JsonArray advertList = new JsonArray();
            for (JsonElement element : store.data.getAsJsonArray("homeBanners")) {
                JsonObject banner = element.getAsJsonObject().deepCopy();
                banner.addProperty("encryptFilePath", encrypted(call, banner.remove("image").getAsString()));
                advertList.add(banner);
            }
            return member("advertList", advertList);
        });
        // The adverts of one position (type).
        server.route("/gallerynew/app/advert/listAdvertByType", call -> {
            int type = intParam(call, "type", 0);
            JsonArray advertList = new JsonArray();
            for (JsonElement element : store.data.getAsJsonArray("adverts")) {
                JsonObject advert = element.getAsJsonObject().deepCopy();
                if (advert.remove("type").getAsInt() == type) {
                    advert.addProperty("imgPath", call.pictureUrl(advert.remove("image").getAsString()));
                    advertList.add(advert);
                }
            }
            return member("advertList", advertList);
        });
        // The year ranking in colour (1) or black and white (2).
        server.route("/gallerynew/app/index/listYear", call -> {
            int color = intParam(call, "color", 0);
            if (color != 1 && color != 2) {
                throw new StubServer.ApiError("参数错误");
            }
            JsonArray list = new JsonArray();
            for (JsonElement element : store.data.getAsJsonArray("yearRanking")) {
                if (element.getAsJsonObject().get("color").getAsInt() == color) {
                    list.add(element);
                }
            }
            return member("list", list);
        });
        // Pictures, optionally of one series, one colour, one year (then with their newest issue
        // of that year, see GalleryRoutes) and with the keyword in their name, paged.
        server.route("/gallerynew/app/index/listPicture", call -> {
            int seriesId = intParam(call, "pictureSeriesId", 0);
            int color = intParam(call, "color", 0);
            int year = intParam(call, "year", 0);
            String keyword = call.param("keyword");
            JsonArray list = new JsonArray();
            for (JsonElement element : store.data.getAsJsonArray("pictures")) {
                JsonObject picture = element.getAsJsonObject();
                JsonElement pictureId = year <= 0 ? picture.get("pictureId") : newestIssue(store, picture, year);
                if ((seriesId <= 0 || picture.get("seriesId").getAsInt() == seriesId)
                        && (color <= 0 || picture.get("color").getAsInt() == color)
                        && pictureId != null
                        && (keyword == null || picture.get("pictureName").getAsString().contains(keyword))) {
                    JsonObject answer = new JsonObject();
                    answer.add("pictureId", pictureId);
                    answer.add("pictureTypeId", picture.get("pictureTypeId"));
                    answer.add("pictureName", picture.get("pictureName"));
                    String path = encrypted(call, picture.get("image").getAsString());
                    answer.addProperty("encryptFilePath", path);
                    answer.addProperty("encryptSmallFilePath", path);
                    answer.addProperty("width", 64);
                    answer.addProperty("height", 96);
                    list.add(answer);
                }
            }
            return member("list", page(call, list, 10));
        });
        // The picture series of the lottery in the lotteryType header whose name holds the keyword.
        server.route("/gallerynew/app/picture/listPictureSeries", call -> {
            String header = call.header("lotteryType");
            String keyword = call.param("keyword");
            JsonArray list = new JsonArray();
            for (JsonElement element : store.data.getAsJsonArray("pictureSeries")) {
                JsonObject series = element.getAsJsonObject();
                if (series.get("lotteryType").getAsString().equals(header)
                        && (keyword == null || series.get("name").getAsString().contains(keyword))) {
                    JsonObject answer = new JsonObject();
                    answer.add("id", series.get("id"));
                    answer.add("name", series.get("name"));
                    list.add(answer);
                }
            }
            return page(call, list, Integer.MAX_VALUE);
        });
        server.route("/gallerynew/app/index/availablePopList", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : store.data.getAsJsonArray("notices")) {
                JsonObject notice = element.getAsJsonObject().deepCopy();
                JsonArray pictures = new JsonArray();
                for (JsonElement picture : notice.remove("pictures").getAsJsonArray()) {
                    pictures.add(call.pictureUrl(picture.getAsString()));
                }
                notice.add("pictureList", pictures);
                list.add(notice);
            }
            return member("list", list);
        });
        // A share record to report the share under; anyone may share.
        server.route("/gallerynew/app/index/share/info", call -> {
            JsonArray records = store.data.getAsJsonArray("shareRecords");
            JsonObject record = new JsonObject();
            record.addProperty("id", String.valueOf(records.size() + 1));
            record.addProperty("type", intParam(call, "type", 0));
            record.addProperty("token", call.param("token"));
            record.addProperty("finished", false);
            records.add(record);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("shareRecordId", record.get("id").getAsString());
            answer.put("content", store.data.get("shareContent").getAsString());
            return answer;
        });
        // Marks a share record as shared, by which way (shareType) and channel.
        server.route("/gallerynew/app/index/share/finish", call -> {
            for (JsonElement element : store.data.getAsJsonArray("shareRecords")) {
                JsonObject record = element.getAsJsonObject();
                if (record.get("id").getAsString().equals(call.param("shareRecordId"))) {
                    record.addProperty("finished", true);
                    record.addProperty("shareType", intParam(call, "shareType", 0));
                    record.addProperty("channelType", intParam(call, "channelType", -1));
                    return null;
                }
            }
            throw new StubServer.ApiError("分享记录不存在");
        });
        server.route("/gallerynew/app/chat/chatRoomList", call -> {
            store.user(call.param("token"));
            return member("list", store.data.getAsJsonArray("chatRooms"));
        });
        // The user's conversations with their unread counts.
        server.route("/gallerynew/app/chat/message/index", call -> {
            int userId = store.user(call.param("token")).get("userId").getAsInt();
            JsonArray list = new JsonArray();
            for (JsonElement element : store.data.getAsJsonArray("unreadMessages")) {
                if (element.getAsJsonObject().get("userId").getAsInt() == userId) {
                    JsonObject conversation = new JsonObject();
                    conversation.add("notReadCount", element.getAsJsonObject().get("notReadCount"));
                    list.add(conversation);
                }
            }
            return member("list", list);
        });
        server.route("/gallerynew/app/index/h5Url", call -> member("h5Url", store.data.get("h5Url")));
    }

    /** The id of the picture type's newest issue of that year, or null if it has none. */
    private static JsonElement newestIssue(Store store, JsonObject picture, int year) {
        JsonObject newest = null;
        for (JsonElement element : store.data.getAsJsonArray("pictureIssues")) {
            JsonObject issue = element.getAsJsonObject();
            if (issue.get("pictureTypeId").getAsInt() == picture.get("pictureTypeId").getAsInt()
                    && issue.get("year").getAsInt() == year
                    && (newest == null || issue.get("period").getAsInt() > newest.get("period").getAsInt())) {
                newest = issue;
            }
        }
        return newest == null ? null : newest.get("pictureId");
    }

    /** An object holding one named member. */
    private static Map<String, Object> member(String name, Object value) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put(name, value);
        return answer;
    }

    /** The page that pageNum and pageSize (default given) ask for. */
    private static JsonArray page(StubServer.Call call, JsonArray list, int defaultPageSize) throws StubServer.ApiError {
        int pageNum = intParam(call, "pageNum", 1);
        int pageSize = intParam(call, "pageSize", defaultPageSize);
        if (pageNum < 1 || pageSize < 1) {
            throw new StubServer.ApiError("参数错误");
        }
        return Store.page(list, pageNum, pageSize);
    }

    /** The "encrypted" address of a seed picture (its reversed Base64 text, see TreasureRoutes). */
    static String encrypted(StubServer.Call call, String image) {
        return call.host + "/images/enc/" + image;
    }
}
