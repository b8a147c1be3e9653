// Stands in for the image-recognition web service, which is not here: it names the main colour of the posted image.
package recognition;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Every kind named by the type parameter is recognised in the same way, by the colour vote, and
 * the kind only shows up in the root and info text of the answer, unlike a real recognition
 * service, which reports the object it finds in the picture.
 */
public class RecognitionStandIn {
    private static final String[] NAMES = {"红色", "绿色", "蓝色", "黄色", "白色", "黑色", "灰色", "橙色", "紫色", "青色"};
    private static final int[][] COLOURS = {{255, 0, 0}, {0, 160, 0}, {0, 0, 255}, {255, 255, 0}, {255, 255, 255},
            {0, 0, 0}, {128, 128, 128}, {255, 140, 0}, {128, 0, 128}, {0, 255, 255}};

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/recognize", RecognitionStandIn::recognize);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("recognition stand-in on port " + port);
    }

    private static void recognize(HttpExchange exchange) throws IOException {
        BufferedImage image;
        try { image = ImageIO.read(new ByteArrayInputStream(exchange.getRequestBody().readAllBytes())); }
        catch (IOException e) { image = null; }
        if (image == null) { answer(exchange, 400, "{\"error\":\"unreadable image\"}"); return; }
        // Each pixel votes for its nearest named colour; the average colour goes into the info line.
        int[] votes = new int[NAMES.length];
        long r = 0, g = 0, b = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                int pr = (rgb >> 16) & 0xff, pg = (rgb >> 8) & 0xff, pb = rgb & 0xff;
                r += pr; g += pg; b += pb;
                votes[nearest(pr, pg, pb)]++;
            }
        }
        int main = 0;
        for (int i = 1; i < votes.length; i++) if (votes[i] > votes[main]) main = i;
        long n = (long) image.getWidth() * image.getHeight();
        String kind = kind(exchange.getRequestURI().getRawQuery());
        String info = "图片主色为" + NAMES[main] + " (" + r / n + "," + g / n + "," + b / n + ")，按" + kind + "识别";
        answer(exchange, 200, "{\"result\":[{\"keyword\":\"" + NAMES[main] + "\",\"root\":\"" + json(kind + "-颜色")
                + "\",\"baikeInfo\":\"" + json(info) + "\"}]}");
    }

    private static int nearest(int r, int g, int b) {
        int best = 0, bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < COLOURS.length; i++) {
            int dr = r - COLOURS[i][0], dg = g - COLOURS[i][1], db = b - COLOURS[i][2];
            int distance = dr * dr + dg * dg + db * db;
            if (distance < bestDistance) { best = i; bestDistance = distance; }
        }
        return best;
    }

    private static String kind(String query) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("type=")) return URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static String json(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) { out.write(bytes); }
    }
}
