// Part of the stand-in for the app's backend server: the in-memory store, seeded from
// stubs/server/seed/*.json, and the placeholder pictures it draws from the seed's colours.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

public final class Store {
    /** The seed, changed in place by the writes the routes make. */
    public final JsonObject data;

    private Store(JsonObject data) {
        this.data = data;
    }

    /** Merges the top-level entries of every stubs/server/seed/*.json (one file per area). */
    static Store load() throws IOException {
        JsonObject data = new JsonObject();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(System.getProperty("stub.seed", "stubs/server/seed")), "*.json")) {
            for (Path file : files) {
                JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
                for (String key : seed.keySet()) {
                    data.add(key, seed.get(key));
                }
            }
        }
        return new Store(data);
    }

    /** The user that the token belongs to; no token or an unknown one is refused. */
    public JsonObject user(String token) throws StubServer.ApiError {
        if (token != null && !token.isEmpty()) {
            for (JsonElement user : data.getAsJsonArray("users")) {
                if (token.equals(user.getAsJsonObject().get("token").getAsString())) {
                    return user.getAsJsonObject();
                }
            }
        }
        throw new StubServer.ApiError("请先登录");
    }

    /** The user with this id, or null if there is none. */
    public JsonObject userById(String userId) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** A parameter's text without surrounding spaces; "" when it is absent. */
    static String trimmed(String value) {
        return value == null ? "" : value.trim();
    }

    /** Page pageNum (from 1) of pageSize entries. */
    public static JsonArray page(JsonArray list, int pageNum, int pageSize) {
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < list.size() && i < pageNum * pageSize; i++) {
            page.add(list.get(i));
        }
        return page;
    }

    /** A small PNG in the colour the seed gives the named picture, or null if there is none. */
    byte[] image(String name) throws IOException {
        JsonElement colour = data.getAsJsonObject("images").get(name);
        if (colour == null) {
            return null;
        }
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(64, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(colour.getAsString()).getRGB();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
