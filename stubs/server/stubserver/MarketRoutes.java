// Part of the stand-in for the app's backend server: spare websites, help articles and their details.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MarketRoutes {
    private MarketRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/gallerynew/app/index/spareWebsite", call -> {
            JsonObject spare = store.data.getAsJsonObject("spareWebsite");
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("officialPermanentDomainNameList", strings(spare.getAsJsonArray("permanentDomains")));
            answer.put("officialSpareDomainNameList", strings(spare.getAsJsonArray("spareDomains")));
            answer.put("officialEmailList", strings(spare.getAsJsonArray("emails")));
            answer.put("officialSpareDomainNameListGifUrl", call.gifUrl(spare.get("gifPicture").getAsString()));
            return answer;
        });
        server.route("/gallerynew/app/articleMarket/help", call -> {
            List<Map<String, Object>> advertList = new ArrayList<>();
            for (JsonElement element : store.data.getAsJsonArray("helpArticles")) {
                JsonObject article = element.getAsJsonObject();
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("bannerID", article.get("id").getAsInt());
                entry.put("name", article.get("name").getAsString());
                advertList.add(entry);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("advertList", advertList);
            return answer;
        });
        server.route("/gallerynew/app/articleMarket/helpDetail", call -> {
            int advertId;
            try {
                advertId = Integer.parseInt(call.param("advertId"));
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError("参数错误");
            }
            for (JsonElement element : store.data.getAsJsonArray("helpArticles")) {
                JsonObject article = element.getAsJsonObject();
                if (article.get("id").getAsInt() == advertId) {
                    Map<String, Object> answer = new LinkedHashMap<>();
                    answer.put("id", advertId);
                    answer.put("title", article.get("name").getAsString());
                    answer.put("filePath", pictureUrl(call, article.get("picture").getAsString()));
                    answer.put("content", article.get("content").getAsString());
                    return answer;
                }
            }
            throw new StubServer.ApiError("该帮助说明不存在");
        });
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsString());
        }
        return list;
    }

    /** The address the server serves the named picture at; empty for no picture. */
    private static String pictureUrl(StubServer.Call call, String picture) {
        return picture.isEmpty() ? "" : call.pictureUrl(picture);
    }
}
