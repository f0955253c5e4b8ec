// Part of the stand-in for the app's backend server: the in-memory store, seeded from
// stubs/server/seed/*.json, the uploaded pictures, the placeholder pictures it draws from the
// seed's colours and the QR codes of share links.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;

public final class Store {
    /** The side of the QR code pictures, in pixels: the 72 dp of the share cards at mdpi. */
    static final int QR_SIZE = 72;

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

    /**
     * The named picture: an upload's bytes as they were sent, or a small picture in the colour the
     * seed gives it, in the format (png or gif); null if there is none.
     */
    byte[] image(String name, String format) throws IOException {
        String colour;
        synchronized (this) {
            JsonElement picture = data.getAsJsonObject("images").get(name);
            if (picture == null) {
                return null;
            }
            colour = picture.getAsString();
        }
        if (!colour.startsWith("#")) {
            return Base64.getDecoder().decode(colour);
        }
        BufferedImage image = new BufferedImage(64, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(colour).getRGB();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        return encode(image, format);
    }

    /** The width and height of the named picture as it is served. */
    int[] size(String name) {
        try {
            BufferedImage picture = ImageIO.read(new ByteArrayInputStream(image(name, "png")));
            return new int[] {picture.getWidth(), picture.getHeight()};
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Keeps an uploaded picture under a new name, which the picture addresses serve as it was sent. */
    String keep(byte[] picture) {
        JsonObject images = data.getAsJsonObject("images");
        String name = "upload" + images.size();
        images.addProperty(name, Base64.getEncoder().encodeToString(picture));
        return name;
    }

    /** The link an item's share card leads to: its page on the H5 site. */
    String shareLink(String kind, String id) {
        return data.get("h5Host").getAsString() + "/" + kind + "/" + id;
    }

    /** A PNG of the QR code of the text, black on white. */
    static byte[] qrCode(String text) throws IOException {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE,
                    Map.of(EncodeHintType.MARGIN, 1));
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            return encode(image, "png");
        } catch (WriterException e) {
            throw new IOException(e);
        }
    }

    private static byte[] encode(BufferedImage image, String format) throws IOException {
        System.setProperty("java.awt.headless", "true");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }
}
