// Stand-in for the quotes and images API behind ApiInterface, which can't be had: a separate
// program, not part of the app's build. Run: java stubs/server/QuotesServer.java PORT DATA
// (DATA: a JSON file such as stubs/server/data.json). It answers index.php (form POST) and the
// upload-images/api/* GETs from the file, filtered by the request's values and paged, and serves
// admin-panel/thumbs|images|category/NAME for the names in the file as plain solid-colour PNGs.
// Point the app at it with -Dapi.url=, -Dquotes.url= and -Dcontent.url=http://localhost:PORT/

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public class QuotesServer {

    static final int PAGE_SIZE = 10;

    final List<Map<String, Object>> categories;
    final List<Map<String, Object>> images;
    final List<Map<String, Object>> quotes;
    final Map<String, byte[]> pngs = new HashMap<>();

    @SuppressWarnings("unchecked")
    QuotesServer(Map<String, Object> data) {
        categories = (List<Map<String, Object>>) data.get("categories");
        images = (List<Map<String, Object>>) data.get("images");
        quotes = (List<Map<String, Object>>) data.get("quotes");
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java stubs/server/QuotesServer.java PORT DATA");
            System.exit(2);
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) new Json(Files.readString(Path.of(args[1]))).value();
        QuotesServer quotesServer = new QuotesServer(data);
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
        server.createContext("/", quotesServer::handle);
        server.start();
        System.out.println("QuotesServer on http://localhost:" + server.getAddress().getPort() + "/");
    }

    void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
            if (path.equals("/index.php") && exchange.getRequestMethod().equals("POST")) {
                params.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                json(exchange, quoteList(params, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/"));
            } else if (path.startsWith("/upload-images/api/") && exchange.getRequestMethod().equals("GET")) {
                Map<String, Object> body = api(path.substring("/upload-images/api/".length()), params);
                if (body == null) {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    json(exchange, body);
                }
            } else if (path.startsWith("/admin-panel/")) {
                byte[] png = image(path.substring("/admin-panel/".length()));
                if (png == null) {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "image/png", png);
                }
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** index.php: the quotes of a category id, language and type, as GoodMorningActivity reads them. */
    Map<String, Object> quoteList(Map<String, String> params, String base) {
        List<Map<String, Object>> found = filter(quotes, params, "category", "category", "language", "language", "type", "type");
        int page = Math.max(1, number(params.get("page")));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> quote : page(found, page)) {
            Map<String, Object> item = new LinkedHashMap<>(quote);
            item.put("image", base + "admin-panel/images/" + quote.get("image"));
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("current_page", page);
        data.put("number_of_page", Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 200);
        body.put("data", data);
        return body;
    }

    /** upload-images/api/*: status, total_count and one page of data, as the models read them. */
    Map<String, Object> api(String endpoint, Map<String, String> params) {
        List<Map<String, Object>> found;
        int page = Math.max(1, number(params.get("page")));
        switch (endpoint) {
            case "getcategoryby":
            case "getallcategorypage":
                found = filter(categories, params, "type", "type", "weekly", "weekly");
                if (endpoint.equals("getcategoryby")) {
                    page = 0;
                }
                break;
            case "getsubcategory":
                // One entry (its first image) for each subcategory of the category.
                found = new ArrayList<>();
                Set<Object> seen = new LinkedHashSet<>();
                for (Map<String, Object> image : filter(images, params, "category_name", "category", "image_type", "imagetype")) {
                    if (seen.add(image.get("subcategory"))) {
                        found.add(image);
                    }
                }
                page = 0;
                break;
            case "searchbyAll":
                found = filter(images, params, "category", "category", "subcategory", "subcategory", "imagetype", "imagetype");
                break;
            case "get10imagesbycat":
                found = filter(images, params, "category", "category");
                break;
            case "getimagesbycat":
                found = filter(images, params, "category", "category");
                break;
            case "searchbyimagetype":
                found = filter(images, params, "category", "category", "imagetype", "imagetype");
                break;
            default:
                return null;
        }
        List<Map<String, Object>> data = page == 0 ? found : page(found, page);
        Map<String, Object> body = new LinkedHashMap<>();
        if (data.isEmpty()) {
            body.put("status", false);
            body.put("message", "No data found");
        } else {
            body.put("status", true);
            body.put("total_count", found.size());
            body.put("data", data);
        }
        return body;
    }

    /**
     * The records whose fields equal the given values: pairs of request name and record field. A
     * value the request leaves out or empty, or a type of "All", matches every record.
     */
    static List<Map<String, Object>> filter(List<Map<String, Object>> records, Map<String, String> params, String... pairs) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records) {
            boolean matches = true;
            for (int i = 0; i < pairs.length; i += 2) {
                String wanted = params.get(pairs[i]);
                if (wanted == null || wanted.isEmpty() || (pairs[i + 1].equals("type") && wanted.equals("All"))) {
                    continue;
                }
                Object value = record.get(pairs[i + 1]);
                matches &= value != null && String.valueOf(value).equalsIgnoreCase(wanted);
            }
            if (matches) {
                found.add(record);
            }
        }
        return found;
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> found, int page) {
        int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
        return found.subList(from, Math.min(found.size(), from + PAGE_SIZE));
    }

    /** A plain PNG of one colour for a name the data file holds in that folder, else null. */
    synchronized byte[] image(String path) throws IOException {
        int slash = path.indexOf('/');
        if (slash < 0) {
            return null;
        }
        String folder = path.substring(0, slash);
        String name = URLDecoder.decode(path.substring(slash + 1), StandardCharsets.UTF_8);
        boolean known;
        int width;
        int height;
        if (folder.equals("category")) {
            known = holds(categories, "image", name) || holds(images, "subcategory_image", name);
            width = 96;
            height = 96;
        } else if (folder.equals("thumbs") || folder.equals("images")) {
            known = holds(images, "image", name) || holds(quotes, "image", name);
            width = folder.equals("thumbs") ? 160 : 480;
            height = folder.equals("thumbs") ? 160 : 640;
        } else {
            return null;
        }
        if (!known) {
            return null;
        }
        byte[] png = pngs.get(path);
        if (png == null) {
            BufferedImage canvas = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            // One colour per name, so different images look different.
            int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 256f, 0.45f, 0.85f);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    canvas.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(canvas, "png", out);
            png = out.toByteArray();
            pngs.put(path, png);
        }
        return png;
    }

    static boolean holds(List<Map<String, Object>> records, String field, String name) {
        for (Map<String, Object> record : records) {
            if (name.equals(record.get(field))) {
                return true;
            }
        }
        return false;
    }

    static Map<String, String> form(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 1;
        }
    }

    static void json(HttpExchange exchange, Object body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", Json.write(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A small JSON reader and writer: objects, arrays, strings, numbers, true, false, null. */
    static final class Json {
        private final String text;
        private int at;

        Json(String text) {
            this.text = text;
        }

        Object value() {
            skip();
            char c = text.charAt(at);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                at++;
                skip();
                if (text.charAt(at) == '}') {
                    at++;
                    return map;
                }
                do {
                    skip();
                    String key = (String) value();
                    skip();
                    expect(':');
                    map.put(key, value());
                    skip();
                } while (text.charAt(at++) == ',');
                check(text.charAt(at - 1) == '}');
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                at++;
                skip();
                if (text.charAt(at) == ']') {
                    at++;
                    return list;
                }
                do {
                    list.add(value());
                    skip();
                } while (text.charAt(at++) == ',');
                check(text.charAt(at - 1) == ']');
                return list;
            }
            if (c == '"') {
                StringBuilder sb = new StringBuilder();
                at++;
                while ((c = text.charAt(at++)) != '"') {
                    if (c == '\\') {
                        c = text.charAt(at++);
                        switch (c) {
                            case 'n': sb.append('\n'); break;
                            case 't': sb.append('\t'); break;
                            case 'r': sb.append('\r'); break;
                            case 'b': sb.append('\b'); break;
                            case 'f': sb.append('\f'); break;
                            case 'u': sb.append((char) Integer.parseInt(text.substring(at, at + 4), 16)); at += 4; break;
                            default: sb.append(c);
                        }
                    } else {
                        sb.append(c);
                    }
                }
                return sb.toString();
            }
            for (String word : new String[] {"true", "false", "null"}) {
                if (text.startsWith(word, at)) {
                    at += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = at;
            while (at < text.length() && "+-0123456789.eE".indexOf(text.charAt(at)) >= 0) {
                at++;
            }
            check(at > start);
            String number = text.substring(start, at);
            return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
        }

        private void skip() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
                at++;
            }
        }

        private void expect(char c) {
            check(text.charAt(at++) == c);
        }

        private void check(boolean ok) {
            if (!ok) {
                throw new IllegalArgumentException("Bad JSON at offset " + at);
            }
        }

        static String write(Object value) {
            if (value instanceof Map) {
                StringBuilder sb = new StringBuilder("{");
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    sb.append(sb.length() > 1 ? "," : "").append(write(entry.getKey())).append(':').append(write(entry.getValue()));
                }
                return sb.append('}').toString();
            }
            if (value instanceof List) {
                StringBuilder sb = new StringBuilder("[");
                for (Object item : (List<?>) value) {
                    sb.append(sb.length() > 1 ? "," : "").append(write(item));
                }
                return sb.append(']').toString();
            }
            if (value instanceof String) {
                StringBuilder sb = new StringBuilder("\"");
                for (char c : ((String) value).toCharArray()) {
                    if (c == '"' || c == '\\') {
                        sb.append('\\').append(c);
                    } else if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                }
                return sb.append('"').toString();
            }
            return String.valueOf(value);
        }
    }
}
