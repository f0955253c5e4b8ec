// Part of the stand-in for the app's backend server: the app/index paths.
package stubserver;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class IndexRoutes {
    private IndexRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/gallerynew/app/index/getApiHostListForSelect", call -> {
            List<String> hosts = new ArrayList<>();
            for (var host : store.data.getAsJsonArray("hosts")) {
                hosts.add(host.getAsString());
            }
            return hosts;
        });
        server.route("/gallerynew/app/index/startPicture", call -> {
            if (!store.data.has("startPicture")) {
                throw new StubServer.ApiError("no start picture");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("h5Host", store.data.get("h5Host").getAsString());
            answer.put("startPictureUrl", call.pictureUrl(store.data.get("startPicture").getAsString()));
            return answer;
        });
    }
}
