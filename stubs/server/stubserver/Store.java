// Part of the stand-in for the app's backend server: the in-memory store, seeded from
// stubs/server/seed.json, and the placeholder pictures it draws from the seed's colours.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

public final class Store {
    /** The seed, changed in place by the writes the routes make. */
    public final JsonObject data;

    private Store(JsonObject data) {
        this.data = data;
    }

    static Store load() throws IOException {
        String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json"))), StandardCharsets.UTF_8);
        return new Store(JsonParser.parseString(seed).getAsJsonObject());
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
