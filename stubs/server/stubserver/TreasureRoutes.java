// Part of the stand-in for the app's backend server: the website directory and guarantee platforms (huntTreasure).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Base64;

final class TreasureRoutes {
    /** Page size of listHuntTreasure, whose callers send none. */
    private static final int DEFAULT_PAGE_SIZE = 10;

    private TreasureRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // type 1 = website directory, 2 = guarantee platforms; keyword matches part of the name.
        server.route("/gallerynew/app/huntTreasure/listHuntTreasure", call -> {
            int type = intParam(call, "type", 0);
            if (type != 1 && type != 2) {
                throw new StubServer.ApiError("参数错误");
            }
            return sites(store, call, type, intParam(call, "lotteryType", 0), call.param("keyword"),
                    intParam(call, "pageNum", 1), intParam(call, "pageSize", DEFAULT_PAGE_SIZE));
        });
        // The website directory grid of the detail screens.
        server.route("/gallerynew/app/huntTreasure/listWebsite", call ->
                sites(store, call, 1, intParam(call, "lotteryType", 0), null,
                        intParam(call, "pageNum", 1), intParam(call, "pageSize", DEFAULT_PAGE_SIZE)));
    }

    /**
     * Page pageNum of the sites of this type and lottery whose name holds the keyword (all when it
     * is empty), in seed order.
     */
    private static JsonArray sites(Store store, StubServer.Call call, int type, int lotteryType, String keyword,
                                   int pageNum, int pageSize) throws StubServer.ApiError {
        if (lotteryType <= 0 || pageNum < 1 || pageSize < 1) {
            throw new StubServer.ApiError("参数错误");
        }
        JsonArray matches = new JsonArray();
        for (JsonElement element : store.data.getAsJsonArray("treasureSites")) {
            JsonObject site = element.getAsJsonObject();
            String name = site.get("name").getAsString();
            if (site.get("type").getAsInt() == type && site.get("lotteryType").getAsInt() == lotteryType
                    && (keyword == null || keyword.isEmpty() || name.contains(keyword))) {
                JsonObject answer = new JsonObject();
                answer.addProperty("id", site.get("id").getAsInt());
                answer.addProperty("type", type);
                answer.addProperty("lotteryType", lotteryType);
                answer.addProperty("name", name);
                answer.addProperty("url", site.get("url").getAsString());
                answer.addProperty("encryptFilePath", call.host + "/images/enc/" + site.get("image").getAsString());
                matches.add(answer);
            }
        }
        return Store.page(matches, pageNum, pageSize);
    }

    /** The named number parameter, or fallback when it is absent; anything else is refused. */
    static int intParam(StubServer.Call call, String name, int fallback) throws StubServer.ApiError {
        String value = call.param(name);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError("参数错误");
        }
    }

    /**
     * The body of the "encrypted" picture address /images/enc/NAME: the Base64 text of the
     * picture that Store.image gives, written backwards; null if there is no such picture.
     */
    static String encryptedImage(Store store, String name) throws IOException {
        byte[] png = store.image(name, "png");
        if (png == null) {
            return null;
        }
        return new StringBuilder(Base64.getEncoder().encodeToString(png)).reverse().toString();
    }
}
