// Part of the stand-in for the app's backend server: the tools and data (silk-bag tips, the years
// with draws, the statistics tables and bar chart, the number attributes and the number query,
// the guesses and their votes).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static stubserver.Store.trimmed;
import static stubserver.TreasureRoutes.intParam;

/**
 * Everything here is computed from tools.json's "drawHistory" (each lottery's past draws: six
 * normal numbers, then the special one) and "silkBags" (one tip per date). A number's zodiac
 * counts back from "firstNumberZodiac" (number 1) through gallery.json's "zodiacs" year order.
 * The guesses are "guesses" (one per year and period) and "guessVotes" (one per user and guess;
 * a guess's vote id is its guessId).
 */
final class ToolsRoutes {
    private static final List<Integer> RED = Arrays.asList(1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46);
    private static final List<Integer> BLUE = Arrays.asList(3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48);
    private static final List<String> DOMESTIC = Arrays.asList("牛", "马", "羊", "鸡", "狗", "猪");
    private static final String[] CELLS = {"normal1", "normal2", "normal3", "normal4", "normal5", "normal6", "special"};

    /** Likes and collects of a guess are the store's entries of this type. */
    private static final int TYPE_GUESS = 8;

    private ToolsRoutes() {
    }

    /** Turns a number into a table cell; the previous (older) draw is null for the oldest. */
    private interface Cell {
        Object of(Store store, int number, List<Integer> previous);
    }

    static void register(StubServer server) {
        registerGuesses(server);
        Store store = server.store;
        // Today's tip: the newest one.
        server.route("/gallerynew/app/tool/sinkBag", call -> {
            List<JsonObject> bags = silkBags(store, 0);
            if (bags.isEmpty()) {
                throw new StubServer.ApiError("暂无锦囊");
            }
            return bags.get(0);
        });
        server.route("/gallerynew/app/tool/listSinkBag", call -> {
            int year = intParam(call, "year", 0);
            if (year <= 0) {
                throw new StubServer.ApiError("参数错误");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("list", silkBags(store, year));
            return answer;
        });
        server.route("/gallerynew/app/lottery/listYear", call -> {
            TreeSet<Integer> years = new TreeSet<>();
            for (JsonElement draw : store.data.getAsJsonArray("drawHistory")) {
                years.add(draw.getAsJsonObject().get("year").getAsInt());
            }
            List<String> list = new ArrayList<>();
            for (int year : years.descendingSet()) {
                list.add(String.valueOf(year));
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("list", list);
            return answer;
        });
        // Red marks a number the draw before also had.
        server.route("/gallerynew/app/stat/consecutiveStat", call -> table(store, call, (s, number, previous) -> {
            Map<String, Object> cell = new LinkedHashMap<>();
            cell.put("value", two(number));
            cell.put("red", previous != null && previous.contains(number) ? 1 : 0);
            return cell;
        }, true));
        server.route("/gallerynew/app/stat/tailBigSmall", call -> table(store, call,
                (s, number, previous) -> number % 10 >= 5 ? "大" : "小", false));
        server.route("/gallerynew/app/stat/animalAnalyze", call -> table(store, call,
                (s, number, previous) -> DOMESTIC.contains(zodiac(s, number)) ? "家" : "野", false));
        // The sides of the special numbers.
        server.route("/gallerynew/app/stat/numberAnalyze", call -> {
            List<List<Integer>> draws = draws(store, intParam(call, "lotteryType", 0));
            int[] counts = new int[4];
            for (List<Integer> draw : draws) {
                int special = draw.get(6);
                counts[special % 2 == 1 ? 0 : 1]++;
                counts[special >= 25 ? 2 : 3]++;
            }
            String[] names = {"单", "双", "大", "小"};
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                Map<String, Object> bar = new LinkedHashMap<>();
                bar.put("name", names[i]);
                bar.put("count", counts[i]);
                bar.put("rate", draws.isEmpty() ? 0.0 : Math.round(counts[i] * 1000.0 / draws.size()) / 10.0);
                list.add(bar);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("list", list);
            return answer;
        });
        server.route("/gallerynew/app/stat/attrConstant", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement zodiac : store.data.getAsJsonArray("zodiacs")) {
                list.add(attribute("生肖", zodiac.getAsString(), n -> zodiac.getAsString().equals(zodiac(store, n))));
            }
            for (String wave : new String[]{"红波", "蓝波", "绿波"}) {
                list.add(attribute("波色", wave, n -> wave.equals(colour(n))));
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("list", list);
            return answer;
        });
        // How often the number came in the lottery's draws, and how many draws ago it last came.
        server.route("/gallerynew/app/query/doQuery", call -> {
            int number;
            try {
                number = Integer.parseInt(trimmed(call.param("number")));
            } catch (NumberFormatException e) {
                number = 0;
            }
            if (number < 1 || number > 49) {
                throw new StubServer.ApiError("请输入1-49的号码");
            }
            List<List<Integer>> draws = draws(store, intParam(call, "lotteryType", 0));
            int count = 0;
            int omission = -1;
            for (int i = 0; i < draws.size(); i++) {
                if (draws.get(i).contains(number)) {
                    count++;
                    if (omission < 0) {
                        omission = i;
                    }
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("number", two(number));
            answer.put("shengXiao", zodiac(store, number));
            answer.put("color", colour(number));
            answer.put("count", count);
            answer.put("omission", omission < 0 ? draws.size() : omission);
            return answer;
        });
    }

    /** One row per draw of the lottery, newest first: its year and period, then a cell per number. */
    private static Map<String, Object> table(Store store, StubServer.Call call, Cell cell, boolean labelAsCell) throws StubServer.ApiError {
        int lotteryType = intParam(call, "lotteryType", 0);
        List<JsonObject> rows = drawObjects(store, lotteryType);
        List<List<Integer>> draws = draws(store, lotteryType);
        List<Map<String, Object>> rols = new ArrayList<>();
        for (int i = 0; i < draws.size(); i++) {
            List<Integer> previous = i + 1 < draws.size() ? draws.get(i + 1) : null;
            String label = rows.get(i).get("year").getAsString() + String.format("%03d", rows.get(i).get("period").getAsInt());
            Map<String, Object> row = new LinkedHashMap<>();
            if (labelAsCell) {
                Map<String, Object> labelCell = new LinkedHashMap<>();
                labelCell.put("value", label);
                labelCell.put("red", 0);
                row.put("yearAndTerm", labelCell);
            } else {
                row.put("yearAndTerm", label);
            }
            for (int j = 0; j < CELLS.length; j++) {
                row.put(CELLS[j], cell.of(store, draws.get(i).get(j), previous));
            }
            rols.add(row);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("rols", rols);
        return answer;
    }

    private static Map<String, Object> attribute(String type, String name, java.util.function.IntPredicate has) {
        StringBuilder numbers = new StringBuilder();
        for (int n = 1; n <= 49; n++) {
            if (has.test(n)) {
                numbers.append(numbers.length() == 0 ? "" : " ").append(two(n));
            }
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("type", type);
        item.put("name", name);
        item.put("numbers", numbers.toString());
        return item;
    }

    /** The lottery's draws, newest first. */
    private static List<JsonObject> drawObjects(Store store, int lotteryType) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : store.data.getAsJsonArray("drawHistory")) {
            if (element.getAsJsonObject().get("lotteryType").getAsInt() == lotteryType) {
                list.add(element.getAsJsonObject());
            }
        }
        list.sort((a, b) -> a.get("year").getAsInt() != b.get("year").getAsInt()
                ? b.get("year").getAsInt() - a.get("year").getAsInt()
                : b.get("period").getAsInt() - a.get("period").getAsInt());
        return list;
    }

    private static List<List<Integer>> draws(Store store, int lotteryType) {
        List<List<Integer>> draws = new ArrayList<>();
        for (JsonObject draw : drawObjects(store, lotteryType)) {
            List<Integer> numbers = new ArrayList<>();
            for (JsonElement number : draw.getAsJsonArray("numbers")) {
                numbers.add(Integer.parseInt(number.getAsString()));
            }
            draws.add(numbers);
        }
        return draws;
    }

    /** The tips of the year (every year for 0), newest first. */
    private static List<JsonObject> silkBags(Store store, int year) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : store.data.getAsJsonArray("silkBags")) {
            JsonObject bag = element.getAsJsonObject();
            if (year == 0 || bag.get("date").getAsString().startsWith(year + "-")) {
                list.add(bag);
            }
        }
        list.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        return list;
    }

    static String zodiac(Store store, int number) {
        JsonArray zodiacs = store.data.getAsJsonArray("zodiacs");
        int first = 0;
        for (int i = 0; i < zodiacs.size(); i++) {
            if (zodiacs.get(i).getAsString().equals(store.data.get("firstNumberZodiac").getAsString())) {
                first = i;
            }
        }
        return zodiacs.get(Math.floorMod(first - (number - 1), zodiacs.size())).getAsString();
    }

    private static String colour(int number) {
        return RED.contains(number) ? "红波" : BLUE.contains(number) ? "蓝波" : "绿波";
    }

    private static String two(int number) {
        return String.format("%02d", number);
    }

    /** The guesses (竞猜) by year and period, and their zodiac votes. */
    private static void registerGuesses(StubServer server) {
        Store store = server.store;
        // By guessId; else by year and period; with neither, the latest.
        server.route("/gallerynew/app/guess/detail", call -> {
            String token = call.param("token");
            if (token != null && !token.isEmpty()) {
                store.user(token);
            }
            int guessId = intParam(call, "guessId", 0);
            int year = intParam(call, "year", 0);
            int period = intParam(call, "period", 0);
            JsonObject found = null;
            for (JsonObject guess : guesses(store, 0)) {
                boolean match = guessId != 0 ? guess.get("guessId").getAsInt() == guessId
                        : year == 0 || (guess.get("year").getAsInt() == year && guess.get("period").getAsInt() == period);
                if (match && found == null) {
                    found = guess;
                }
            }
            if (found == null) {
                throw new StubServer.ApiError("竞猜不存在");
            }
            return guessDetail(store, call, found);
        });
        server.route("/gallerynew/app/guess/listYear", call -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("yearList", yearList(store, 0));
            return answer;
        });
        server.route("/gallerynew/app/guess/listPeriod", call -> {
            int year = intParam(call, "year", 0);
            if (year <= 0) {
                throw new StubServer.ApiError("参数错误");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("periodList", periodList(store, year, 0));
            return answer;
        });
        server.route("/gallerynew/app/guess/vote", call -> {
            int userId = store.user(call.param("token")).get("userId").getAsInt();
            int guessId = intParam(call, "voteId", 0);
            if (guessId == 0 || guesses(store, 0).stream().noneMatch(g -> g.get("guessId").getAsInt() == guessId)) {
                throw new StubServer.ApiError("竞猜不存在");
            }
            int animalId = intParam(call, "animalId", 0);
            if (animalId < 1 || animalId > store.data.getAsJsonArray("zodiacs").size()) {
                throw new StubServer.ApiError("请选择投票的选项");
            }
            JsonArray votes = store.data.getAsJsonArray("guessVotes");
            for (JsonElement element : votes) {
                JsonObject vote = element.getAsJsonObject();
                if (vote.get("userId").getAsInt() == userId && vote.get("guessId").getAsInt() == guessId) {
                    throw new StubServer.ApiError("本期您已投过票");
                }
            }
            JsonObject vote = new JsonObject();
            vote.addProperty("userId", userId);
            vote.addProperty("guessId", guessId);
            vote.addProperty("animalId", animalId);
            votes.add(vote);
            return new JsonObject();
        });
    }

    private static Map<String, Object> guessDetail(Store store, StubServer.Call call, JsonObject guess) {
        int guessId = guess.get("guessId").getAsInt();
        int year = guess.get("year").getAsInt();
        int period = guess.get("period").getAsInt();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("guessId", guessId);
        answer.put("title", guess.get("title").getAsString());
        answer.put("content", guess.get("content").getAsString());
        answer.put("year", String.valueOf(year));
        answer.put("period", String.valueOf(period));
        answer.put("encryptFilePath", call.host + "/images/enc/" + guess.get("image").getAsString());
        answer.put("pictureUrl", call.pictureUrl(guess.get("image").getAsString()));
        answer.put("videoUrl", guess.get("videoUrl").getAsString());
        answer.put("clickCount", guess.get("clickCount").getAsInt());
        answer.put("thumbUpCount", guessCount(store, "thumbUps", guessId));
        answer.put("commentCount", guessCount(store, "comments", guessId));
        answer.put("collectCount", guessCount(store, "collections", guessId));
        answer.put("yearList", yearList(store, year));
        answer.put("periodList", periodList(store, year, period));

        JsonArray zodiacs = store.data.getAsJsonArray("zodiacs");
        int[] counts = new int[zodiacs.size() + 1];
        int total = 0;
        for (JsonElement element : store.data.getAsJsonArray("guessVotes")) {
            if (element.getAsJsonObject().get("guessId").getAsInt() == guessId) {
                counts[element.getAsJsonObject().get("animalId").getAsInt()]++;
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
        Map<String, Object> voteResult = new LinkedHashMap<>();
        voteResult.put("voteId", guessId);
        voteResult.put("list", list);
        answer.put("voteResult", voteResult);
        return answer;
    }

    /** The years with guesses, newest first; selected marks the given one. */
    private static List<Map<String, Object>> yearList(Store store, int selected) {
        TreeSet<Integer> years = new TreeSet<>();
        for (JsonObject guess : guesses(store, 0)) {
            years.add(guess.get("year").getAsInt());
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int year : years.descendingSet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", year);
            item.put("name", year + "年");
            item.put("selected", year == selected);
            list.add(item);
        }
        return list;
    }

    /** The periods of the year, newest first; selected marks the given one. */
    private static List<Map<String, Object>> periodList(Store store, int year, int selected) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject guess : guesses(store, year)) {
            int period = guess.get("period").getAsInt();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", period);
            item.put("name", "第" + period + "期");
            item.put("selected", period == selected);
            list.add(item);
        }
        return list;
    }

    /** The guesses of the year (every year for 0), newest first. */
    private static List<JsonObject> guesses(Store store, int year) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : store.data.getAsJsonArray("guesses")) {
            if (year == 0 || element.getAsJsonObject().get("year").getAsInt() == year) {
                list.add(element.getAsJsonObject());
            }
        }
        list.sort((a, b) -> a.get("year").getAsInt() != b.get("year").getAsInt()
                ? b.get("year").getAsInt() - a.get("year").getAsInt()
                : b.get("period").getAsInt() - a.get("period").getAsInt());
        return list;
    }

    /** The entries of the named list (thumbUps, comments, collections) of type 8 for the guess. */
    private static int guessCount(Store store, String listName, int guessId) {
        int count = 0;
        if (store.data.has(listName)) {
            for (JsonElement element : store.data.getAsJsonArray(listName)) {
                JsonObject one = element.getAsJsonObject();
                if (one.get("type").getAsInt() == TYPE_GUESS && trimmed(one.get("relatedId").getAsString()).equals(String.valueOf(guessId))) {
                    count++;
                }
            }
        }
        return count;
    }
}
