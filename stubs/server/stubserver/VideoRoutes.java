// Part of the stand-in for the app's backend server: the video explanation pages (picture types,
// explanation videos with their recommendations, their share card), the draw videos, the
// recommendation history and the draw history. The videos' comments and likes are ForumRoutes'
// and ForumDetailRoutes' store entries ("comments", "thumbUps", comment type 17).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.TreasureRoutes.intParam;

final class VideoRoutes {
    /** The comment type of an explanation video. */
    private static final int TYPE_VIDEO = 17;
    /** How many recent periods the latest video shows the recommendations of. */
    private static final int RECENT_PERIODS = 3;

    private VideoRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        ForumDetailRoutes.moveInto(store, "videoComments", "comments");
        ForumDetailRoutes.moveInto(store, "videoCommentLikes", "thumbUps");
        // The picture types that have explanation videos of the lottery.
        server.route("/gallerynew/app/lotteryVideoRecommend/listPictureType", call -> {
            int lotteryType = lottery(store, call);
            List<JsonObject> answer = new ArrayList<>();
            for (JsonElement element : store.data.getAsJsonArray("videoPictureTypes")) {
                JsonObject type = element.getAsJsonObject();
                if (!videos(store, lotteryType, type.get("pictureTypeId").getAsInt()).isEmpty()) {
                    answer.add(type);
                }
            }
            return answer;
        });
        // The newest explanation video of a picture type, counted as watched, with the
        // recommendations of its recent periods.
        server.route("/gallerynew/app/lotteryVideoRecommend/last", call -> {
            List<JsonObject> videos = videos(store, lottery(store, call), intParam(call, "pictureTypeId", 0));
            if (videos.isEmpty()) {
                throw new StubServer.ApiError("暂无视频");
            }
            JsonObject video = watched(videos.get(0));
            List<Map<String, Object>> periods = new ArrayList<>();
            for (JsonObject one : videos.subList(0, Math.min(RECENT_PERIODS, videos.size()))) {
                Map<String, Object> period = new LinkedHashMap<>();
                period.put("year", one.get("year").getAsString());
                period.put("period", one.get("period").getAsString());
                period.put("list", one.get("recommend"));
                periods.add(period);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("id", video.get("id").getAsString());
            answer.put("videoUrl", videoUrl(call, video));
            answer.put("clickCount", video.get("clickCount").getAsInt());
            answer.put("commentCount", ForumRoutes.commentCount(store, TYPE_VIDEO, video.get("id").getAsString()));
            answer.put("lotteryRecommendDetailList", periods);
            return answer;
        });
        // The past explanation videos of a picture type, newest first, paged.
        server.route("/gallerynew/app/lotteryVideoRecommend/list", call -> {
            List<Map<String, Object>> answer = new ArrayList<>();
            for (JsonObject video : videos(store, lottery(store, call), intParam(call, "pictureTypeId", 0))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", video.get("id").getAsString());
                item.put("title", video.get("title").getAsString());
                answer.add(item);
            }
            return ForumDetailRoutes.page(answer, call, 10);
        });
        // One explanation video, counted as watched, with the recommendation of its period.
        server.route("/gallerynew/app/lotteryVideoRecommend/detail", call -> {
            JsonObject video = watched(video(store, call.param("id")));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("title", video.get("title").getAsString());
            answer.put("videoUrl", videoUrl(call, video));
            answer.put("year", video.get("year").getAsString());
            answer.put("period", video.get("period").getAsString());
            answer.put("lotteryRecordPeriod", video.get("lotteryRecordPeriod").getAsString());
            answer.put("lotteryRecommendDetailList", video.get("recommend"));
            return answer;
        });
        // The share card of an explanation video: text and the address of its QR picture.
        server.route("/gallerynew/app/lotteryVideoRecommend/share/info", call -> {
            JsonObject video = video(store, call.param("relatedId"));
            Map<String, String> answer = new LinkedHashMap<>();
            answer.put("content", video.get("title").getAsString() + "\n" + store.data.get("videoShareText").getAsString());
            answer.put("qrcodeUrl", call.qrCodeUrl(store.shareLink("video", call.param("relatedId"))));
            return answer;
        });
        // The draw videos of a lottery, newest first, paged.
        server.route("/gallerynew/app/index/listLotteryVideo", call -> {
            int lotteryType = lottery(store, call);
            List<Map<String, Object>> answer = new ArrayList<>();
            for (JsonElement element : store.data.getAsJsonArray("drawVideos")) {
                JsonObject video = element.getAsJsonObject();
                if (video.get("lotteryType").getAsInt() == lotteryType) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", video.get("id").getAsInt());
                    item.put("name", video.get("name").getAsString());
                    answer.add(item);
                }
            }
            return ForumDetailRoutes.page(answer, call, 10);
        });
        server.route("/gallerynew/app/index/lotteryVideoDetail", call -> {
            for (JsonElement element : store.data.getAsJsonArray("drawVideos")) {
                JsonObject video = element.getAsJsonObject();
                if (video.get("id").getAsString().equals(Store.trimmed(call.param("id")))) {
                    Map<String, Object> answer = new LinkedHashMap<>();
                    answer.put("name", video.get("name").getAsString());
                    answer.put("videoUrl", videoUrl(call, video));
                    return answer;
                }
            }
            throw new StubServer.ApiError("视频不存在");
        });
        // The recommendation history of a lottery, newest period first, paged.
        server.route("/gallerynew/app/index/listLotteryRecommend", call -> {
            int lotteryType = lottery(store, call);
            List<JsonObject> answer = new ArrayList<>();
            for (JsonElement element : store.data.getAsJsonArray("lotteryRecommends")) {
                if (element.getAsJsonObject().get("lotteryType").getAsInt() == lotteryType) {
                    answer.add(element.getAsJsonObject());
                }
            }
            answer.sort(Comparator.comparing((JsonObject r) -> -r.get("period").getAsLong()));
            return ForumDetailRoutes.page(answer, call, 10);
        });
        // The draws of a lottery, the latest (home's lotteryDraws) first, then the older ones, paged.
        server.route("/gallerynew/app/lottery/search", call -> {
            int lotteryType = lottery(store, call);
            List<JsonObject> draws = new ArrayList<>();
            for (String key : new String[]{"lotteryDraws", "pastDraws"}) {
                for (JsonElement element : store.data.getAsJsonArray(key)) {
                    if (element.getAsJsonObject().get("lotteryType").getAsInt() == lotteryType) {
                        draws.add(element.getAsJsonObject());
                    }
                }
            }
            draws.sort(Comparator.comparing((JsonObject d) -> -d.get("period").getAsLong()));
            List<Map<String, Object>> records = new ArrayList<>();
            for (JsonObject draw : ForumDetailRoutes.page(draws, call, 10)) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("period", draw.get("period").getAsString());
                record.put("lotteryTime", draw.has("lotteryTime") ? draw.get("lotteryTime").getAsString() : "");
                record.put("numberList", draw.get("numbers"));
                records.add(record);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("recordList", records);
            return answer;
        });
    }

    /** The lotteryType parameter, refused unless a lottery of that type draws. */
    private static int lottery(Store store, StubServer.Call call) throws StubServer.ApiError {
        int lotteryType = intParam(call, "lotteryType", 0);
        for (JsonElement element : store.data.getAsJsonArray("lotteryDraws")) {
            if (element.getAsJsonObject().get("lotteryType").getAsInt() == lotteryType) {
                return lotteryType;
            }
        }
        throw new StubServer.ApiError("彩种不存在");
    }

    /** The explanation videos of a lottery and picture type, newest period first. */
    private static List<JsonObject> videos(Store store, int lotteryType, int pictureTypeId) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonElement element : store.data.getAsJsonArray("explanationVideos")) {
            JsonObject video = element.getAsJsonObject();
            if (video.get("lotteryType").getAsInt() == lotteryType && video.get("pictureTypeId").getAsInt() == pictureTypeId) {
                videos.add(video);
            }
        }
        videos.sort(Comparator.comparing((JsonObject v) -> -v.get("period").getAsLong()));
        return videos;
    }

    private static JsonObject video(Store store, String id) throws StubServer.ApiError {
        for (JsonElement element : store.data.getAsJsonArray("explanationVideos")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(Store.trimmed(id))) {
                return element.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError("视频不存在");
    }

    private static JsonObject watched(JsonObject video) {
        video.addProperty("clickCount", video.get("clickCount").getAsInt() + 1);
        return video;
    }

    /** The video's address; "" for a video not made yet. */
    private static String videoUrl(StubServer.Call call, JsonObject video) {
        String name = video.get("video").getAsString();
        return name.isEmpty() ? "" : call.host + "/videos/" + name + ".mp4";
    }
}
