// Stand-in for the outside servers the app calls (resource API, key and token servers, Baidu
// translate / OCR / speech, word audio, the app server's users, goods, orders and switches, crash
// collection): one small local HTTP server (JDK httpserver, Gson). It serves the data it holds
// (src/main/assets/server/data.json, endic.db), paged as asked; translation, OCR and speech
// recognition are plain stand-ins computed from the input. Orders stay unpaid.
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Merges each request's query and its form or JSON body (after undoing gzip) into one parameter
 * map, then routes the request by path; unlike the public services it answers for, it checks no
 * signature, secret or Baidu access token, so any client id, appid or key type is accepted.
 */
public class LocalServer {
    public static final int PORT = 18765;
    public static final String DATA_FILE = "src/main/assets/server/data.json";
    public static final String ENDIC_DB = "src/main/assets/endic/endic.db";
    private static final Map<Integer, LocalServer> RUNNING = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern EN_WORD = Pattern.compile("[A-Za-z']+");

    private final int port;
    private final HttpServer server;
    private final JsonObject data;
    private final File endicDb;
    private Map<String, String> words;
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final List<String> crashReports = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger serial = new AtomicInteger(1000);
    private final Random random = new Random();

    public static LocalServer start() throws IOException {
        return start(PORT, new File(DATA_FILE), new File(ENDIC_DB));
    }

    public static synchronized LocalServer start(int port, File dataFile, File endicDb) throws IOException {
        LocalServer running = RUNNING.get(port);
        for (int i = 0; running == null; i++) {
            try {
                running = new LocalServer(port, dataFile, endicDb);
                System.setProperty("localserver." + port, "bound");
            } catch (BindException e) {
                // served already by this class in another class loader (another Robolectric sandbox);
                // a port held by another process is waited for (up to 5 min), as that server may go away
                if (System.getProperty("localserver." + port) != null || i >= 1500) {
                    running = new LocalServer(port, null, null);
                } else {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException ie) {
                        throw e;
                    }
                }
            }
        }
        RUNNING.put(port, running);
        return running;
    }

    private LocalServer(int port, File dataFile, File endicDb) throws IOException {
        this.port = port;
        this.endicDb = endicDb;
        if (dataFile == null) {
            server = null;
            data = null;
            return;
        }
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "localserver");
            thread.setDaemon(true);
            return thread;
        }));
        // started from a daemon thread so that its dispatcher thread is a daemon too
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void stop() {
        synchronized (LocalServer.class) {
            RUNNING.remove(port);
        }
        if (server != null) {
            server.stop(0);
            System.clearProperty("localserver." + port);
        }
    }

    /** The last SMS code sent to the phone (the phone's inbox). */
    public String smsCode(String phone) throws IOException {
        JsonElement code = JsonParser.parseString(get("/sms?phone=" + phone)).getAsJsonObject().get("data");
        return code == null ? null : code.getAsString();
    }

    public List<String> crashReports() throws IOException {
        List<String> reports = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(get("/apm/crashReports")).getAsJsonObject().getAsJsonArray("data")) {
            reports.add(e.getAsString());
        }
        return reports;
    }

    private String get(String path) throws IOException {
        try (InputStream in = new URL("http://127.0.0.1:" + port + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = params(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (body.length > 2 && body[0] == 0x1f && body[1] == (byte) 0x8b) {
                body = new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(body)).readAllBytes();
            }
            String text = new String(body, StandardCharsets.UTF_8);
            if (text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
                }
            } else if (!text.isEmpty()) {
                p.putAll(params(text));
            }
            if (path.startsWith("/api/tag/getTagResourceList/")) {
                json(ex, ok(tagResources(p, "http://" + ex.getRequestHeaders().getFirst("Host"))));
            } else if (path.startsWith("/api/resource/getEnSentenceList/")) {
                JsonObject script = script(path.substring(path.lastIndexOf('/') + 1));
                json(ex, script == null ? err(1, "no such resource") : ok(script.get("sentences")));
            } else if (path.startsWith("/thumb/")) {
                send(ex, 200, "image/png", thumb(path.hashCode()));
            } else if (path.equals("/download/endic.db")) {
                if (endicDb.isFile()) send(ex, 200, "application/octet-stream", Files.readAllBytes(endicDb.toPath()));
                else send(ex, 404, "text/plain", "no word database".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/km/getKeyInfo")) {
                String type = p.getOrDefault("keyType", "");
                json(ex, type.isEmpty() ? err(1, "no key type") : ok(obj("key", "key_" + type.toLowerCase(Locale.ROOT), "secret", md5(type))));
            } else if (path.equals("/oauth/2.0/token")) {
                String id = p.get("client_id");
                json(ex, id == null || id.isEmpty() ? obj("error", "invalid_client", "error_description", "unknown client id")
                        : obj("access_token", "24." + md5(id + ":" + p.get("client_secret")), "expires_in", 2592000));
            } else if (path.equals("/api/trans/vip/translate")) {
                json(ex, translate(p));
            } else if (path.equals("/rest/2.0/ocr/v1/general_basic")) {
                json(ex, ocr(p.get("image")));
            } else if (path.equals("/server_api")) {
                json(ex, speech(p));
            } else if (path.equals("/dictvoice")) {
                send(ex, 200, "audio/wav", wav(p.getOrDefault("audio", ""), "2".equals(p.get("type"))));
            } else if (path.equals("/appSwitch/getAppSwitch")) {
                json(ex, appSwitch(text));
            } else if (path.matches("/(user|goods|order|oss)/\\w+")) {
                json(ex, appServer(path, p, "http://" + ex.getRequestHeaders().getFirst("Host")));
            } else if (path.equals("/apm/collect/crash")) {
                crashReports.add(text);
                json(ex, ok(true));
            } else if (path.equals("/apm/crashReports")) {
                json(ex, ok(crashReports));
            } else if (path.equals("/sms")) {
                json(ex, ok(smsCodes.get(p.get("phone"))));
            } else {
                send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonArray tagResources(Map<String, String> p, String base) {
        JsonArray scripts = data.getAsJsonArray("scripts");
        int size = Integer.parseInt(p.getOrDefault("pageSize", "20"));
        int from = Integer.parseInt(p.getOrDefault("pageNo", "0")) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + size, scripts.size()); i++) {
            JsonObject s = scripts.get(i).getAsJsonObject();
            page.add(obj("id", s.get("id"), "name", s.get("name"), "thumbUrl", base + "/thumb/" + s.get("id") + ".png"));
        }
        return page;
    }

    private JsonObject script(String id) {
        for (JsonElement e : data.getAsJsonArray("scripts")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Baidu's translate API returns machine translations and rejects a bad appid or sign; here
     * appid, salt and sign are ignored, and each line of q is looked up as in translateLine, while
     * a blank q gets Baidu's code 54000.
     */
    private JsonObject translate(Map<String, String> p) throws IOException {
        String q = p.get("q");
        if (q == null || q.trim().isEmpty()) return obj("error_code", "54000", "error_msg", "missing q");
        JsonArray result = new JsonArray();
        for (String line : q.split("\n")) {
            result.add(obj("src", line, "dst", translateLine(line, p.get("to"))));
        }
        return obj("from", p.get("from"), "to", p.get("to"), "trans_result", result);
    }

    /** A script sentence gives its counterpart; otherwise word by word through the word table. */
    private String translateLine(String line, String to) throws IOException {
        String key = norm(line);
        for (JsonElement script : data.getAsJsonArray("scripts")) {
            for (JsonElement e : script.getAsJsonObject().getAsJsonArray("sentences")) {
                JsonObject s = e.getAsJsonObject();
                if (norm(s.get("english").getAsString()).equals(key)) return s.get("chinese").getAsString();
                if (norm(s.get("chinese").getAsString()).equals(key)) return s.get("english").getAsString();
            }
        }
        Map<String, String> dict = words();
        if ("zh".equals(to)) {
            Matcher m = EN_WORD.matcher(line);
            StringBuffer out = new StringBuffer();
            while (m.find()) {
                String zh = dict.get(m.group().toLowerCase(Locale.ROOT));
                m.appendReplacement(out, Matcher.quoteReplacement(zh != null ? zh : m.group()));
            }
            return m.appendTail(out).toString();
        }
        for (Map.Entry<String, String> e : dict.entrySet()) {
            if (e.getValue().equals(key)) return e.getKey();
        }
        return line;
    }

    private static String norm(String s) {
        return s.trim().toLowerCase(Locale.ROOT).replaceAll("[\\s.!?,。！？，]+$", "");
    }

    private synchronized Map<String, String> words() throws IOException {
        if (words == null) words = SqliteWords.read(endicDb);
        return words;
    }

    /** Describes the picture it is given. */
    private static JsonObject ocr(String image) throws IOException {
        // Baidu's general_basic returns the recognized text, one words_result entry per line, and
        // also takes a url; here only the image field is read, and any image that ImageIO can
        // decode gives one line with its size, while other input gets Baidu's 216201.
        BufferedImage img = image == null ? null : ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(image.replace(' ', '+'))));
        if (img == null) return obj("error_code", 216201, "error_msg", "image format error");
        JsonArray lines = new JsonArray();
        lines.add(obj("words", "Picture of " + img.getWidth() + " by " + img.getHeight() + " pixels"));
        return obj("log_id", System.nanoTime(), "words_result_num", 1, "words_result", lines);
    }

    /** Tells the length of the speech in 16-bit PCM; silence is an error as with the real service. */
    private static JsonObject speech(Map<String, String> p) {
        byte[] pcm = Base64.getDecoder().decode(p.getOrDefault("speech", ""));
        int rate = Integer.parseInt(p.getOrDefault("rate", "16000"));
        ByteBuffer buf = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN);
        int loud = 0;
        while (buf.remaining() >= 2) {
            if (Math.abs(buf.getShort()) > 1000) loud++;
        }
        if (loud < rate / 20) return obj("err_no", 3301, "err_msg", "speech quality error.");
        JsonArray result = new JsonArray();
        result.add(String.format(Locale.US, "I spoke for %.1f seconds", pcm.length / 2.0 / rate));
        return obj("err_no", 0, "err_msg", "success.", "result", result);
    }

    private JsonObject appSwitch(String body) {
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("switches").entrySet()) {
            if (body.contains(e.getKey())) return ok(obj("value", e.getValue()));
        }
        return err(1, "unknown switch");
    }

    private JsonObject appServer(String path, Map<String, String> p, String base) {
        String phone = p.get("phone");
        boolean codeOk = phone != null && p.get("code") != null && p.get("code").equals(smsCodes.get(phone));
        JsonObject user = users.get(p.getOrDefault("token", ""));
        switch (path) {
            case "/user/sendCode":
                if (phone == null || phone.isEmpty()) return err(1, "no phone number");
                smsCodes.put(phone, String.format(Locale.US, "%06d", random.nextInt(1000000)));
                return ok(true);
            case "/user/checkCode":
                return codeOk ? ok(true) : no("wrong code");
            case "/user/phoneLogin":
                return codeOk ? login("phone", phone, "User " + phone.substring(Math.max(0, phone.length() - 4)), "") : err(2, "wrong code");
            case "/user/wechatLogin":
                String uid = p.get("uid");
                return uid == null || uid.isEmpty() ? err(1, "no user id") : login("uid", uid, p.getOrDefault("name", "User"), p.getOrDefault("head_url", ""));
            case "/goods/getGoodsList":
                return ok(data.get("goods"));
            default:
                break;
        }
        if (user == null) return path.equals("/user/modifyPhone") ? no("not logged in") : err(401, "not logged in");
        switch (path) {
            case "/user/getUserInfo":
                return ok(user);
            case "/user/updateUserInfo":
                for (String key : new String[]{"nickname", "head_url"}) {
                    if (p.get(key) != null) user.addProperty(key, p.get(key));
                }
                return ok(true);
            case "/user/bindPhone":
            case "/user/modifyPhone":
                if (!codeOk) return path.equals("/user/bindPhone") ? err(2, "wrong code") : no("wrong code");
                user.addProperty("phone", phone);
                return path.equals("/user/bindPhone") ? ok(user) : ok(true);
            case "/oss/getSts":
                return ok(obj("access_key_id", "sts_" + user.get("id").getAsString(), "access_key_secret", md5("secret" + user.get("id")),
                        "security_token", md5(user.get("token").getAsString()), "endpoint", base + "/oss", "bucket", "avatar",
                        "domain", base + "/oss/avatar"));
            case "/user/delAccount":
                users.values().remove(user);
                return ok(true);
            case "/order/addOrder":
                for (JsonElement g : data.getAsJsonArray("goods")) {
                    JsonObject goods = g.getAsJsonObject();
                    if (goods.get("id").getAsString().equals(p.get("goods_id"))) {
                        String orderNo = "O" + serial.incrementAndGet();
                        return ok(obj("order_no", orderNo, "pay_info", "order_no=" + orderNo + "&total=" + goods.get("price") + "&pay_type=" + p.get("pay_type"), "paid", false));
                    }
                }
                return err(3, "no such goods");
            default:
                return err(404, "unknown request " + path);
        }
    }

    /** The user whose field has the value (a new one if none), with a new token. */
    private JsonObject login(String field, String value, String nickname, String headUrl) {
        JsonObject user = null;
        for (JsonObject u : users.values()) {
            if (u.has(field) && value.equals(u.get(field).getAsString())) user = u;
        }
        if (user != null) users.values().remove(user);
        else user = obj("id", String.valueOf(serial.incrementAndGet()), "nickname", nickname, "phone", "", "head_url", headUrl,
                "vip_info", obj("vip", false, "expire_time", ""));
        user.addProperty(field, value);
        user.addProperty("token", md5(value + System.nanoTime() + random.nextInt()));
        users.put(user.get("token").getAsString(), user);
        return ok(user);
    }

    private static byte[] thumb(int seed) throws IOException {
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((seed & 0xFF) / 255f, 0.45f, 0.9f));
        g.fillRect(0, 0, 160, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A short tone per letter of the word (8 kHz mono 16-bit); American (type 2) a little higher. */
    private static byte[] wav(String word, boolean american) {
        // The real word-audio service returns a recording of the word spoken; here the letters
        // only set the pitch of the tones, so "b" in the American type is 300 + 15 = 315 Hz, and
        // words longer than 15 letters are cut to 1.5 seconds.
        String letters = word.toLowerCase(Locale.ROOT).replaceAll("[^a-z]", "");
        if (letters.isEmpty()) letters = "a";
        int rate = 8000, perLetter = rate / 10, n = perLetter * Math.min(letters.length(), 15);
        ByteBuffer buf = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        buf.put("RIFF".getBytes()).putInt(36 + n * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(n * 2);
        for (int i = 0; i < n; i++) {
            double freq = (american ? 300 : 250) + (letters.charAt(i / perLetter) - 'a') * 15;
            buf.putShort((short) (6000 * Math.sin(2 * Math.PI * freq * i / rate)));
        }
        return buf.array();
    }

    private static JsonObject ok(Object data) {
        return obj("code", 0, "message", "success", "data", data);
    }

    /** A yes-or-no request answered no: its callers read the data false and show the message. */
    private static JsonObject no(String message) {
        return obj("code", 0, "message", message, "data", false);
    }

    private static JsonObject err(int code, String message) {
        return obj("code", code, "message", message);
    }

    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add((String) keyValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> params(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static void json(HttpExchange ex, JsonObject body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
