// Stand-in for the app's account API (domain "authlogin", openapi/v2): slider captcha, SMS codes, SMS login,
// tickets, user info, logout, QR login, account cancellation and favourites; password, third-party and one-tap
// logins are refused (it can't decrypt the form or check a platform's token). It keeps everything in memory and
// checks only codes it issued.
// The SMS it "sends" is printed to the server's output (and readable by tests through lastSmsCode).
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class AccountApi {

    static final String NOT_LOGGED_IN = "-20001";
    static final String NO_USER = "-21002";
    static final String BAD_PASSWORD = "-21007";
    static final String PASSWORDS_DIFFER = "-21008";
    static final String BAD_MOBILE = "-21010";
    static final String SMS_EXPIRED = "-21011";
    static final String SMS_WRONG = "-21012";
    static final String SMS_TOO_SOON = "-21017";
    static final String MOBILE_REGISTERED = "-21019";
    static final String MOBILE_BOUND = "-21021";
    static final String CAPTCHA_CHECK_ERROR = "-23002";
    static final String CAPTCHA_FAILED = "-23003";
    static final String CAPTCHA_INVALID = "-23004";
    static final String TICKET_INVALID = "-21040";
    static final String COLLECT_EXISTS = "-31001";
    static final String COLLECT_MISSING = "-31002";
    static final String CANNOT_DECRYPT = "-20003";
    static final String OAUTH_REFUSED = "-21044";
    static final String NUMBER_AUTH_REFUSED = "-21045";
    static final String QRCODE_INVALID = "-21051";
    static final String QRCODE_EXPIRED = "-21052";

    static final long SMS_VALID_MS = 180_000;
    static final long SMS_INTERVAL_MS = 180_000;
    static final long CAPTCHA_VALID_MS = 300_000;
    static final long QRCODE_VALID_MS = 120_000;
    /** Puzzle image size in dp, as the client measures it (310 wide), and the piece's size. */
    static final int PUZZLE_W = 310, PUZZLE_H = 155, PIECE = 50, TOLERANCE = 5;

    static class Puzzle { String key; int x; long issued; }
    /** send_type of an SMS code (SendCodeType): what it may be used for. */
    static final String SEND_REGISTER = "1", SEND_RESET = "2", SEND_BIND = "3", SEND_LOGIN = "4";

    static class Sms { String code, type; long issued; }
    static class User { String id, mobile, nickName, faceUrl = "", mail = "", passwordHash; }
    /** A login QR code shown on a web page; confirmed once, by a logged-in app user. */
    static class QrLogin { long issued; User confirmedBy; }

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Puzzle> puzzles = new ConcurrentHashMap<>();
    private final Map<String, Long> passCodes = new ConcurrentHashMap<>();
    private final Map<String, Sms> smsByMobile = new ConcurrentHashMap<>();
    private final Map<String, User> usersByMobile = new ConcurrentHashMap<>();
    private final Map<String, User> usersById = new ConcurrentHashMap<>();
    private final Map<String, User> sessions = new ConcurrentHashMap<>();
    private final Map<String, User> tickets = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> collects = new ConcurrentHashMap<>();
    private final Map<String, QrLogin> qrLogins = new ConcurrentHashMap<>();
    /** The uploaded avatars' bytes by path (face/<user id>/<file name>). */
    private final Map<String, byte[]> faces = new ConcurrentHashMap<>();
    private int nextUserId = 100001, nextCollectId = 1;

    AccountApi(StubServer server) {
        this.server = server;
    }

    void register() {
        String u = "openapi/v2/user/";
        server.route(u + "captcha/dynamic/puzzle", req -> newPuzzle());
        server.route(u + "captcha/dynamic/puzzle/check", this::checkPuzzle);
        server.route(u + "verification/sms/code", this::sendSms);
        server.route(u + "quickLogin", this::quickLogin);
        server.route(u + "login", this::passwordLogin);
        for (String platform : new String[]{"qq", "weChat", "sina"}) {
            server.route(u + "oauth/" + platform + "/app", this::oauthLogin);
        }
        server.route(u + "number/authentication/login", this::numberLogin);
        server.route(u + "QRCode/login/create", req -> StubServer.ok(newQrLogin()));
        server.route(u + "QRCode/login/status", this::qrLoginStatus);
        server.route(u + "QRCode/login/qrcodeLogin", req -> withUser(req, user -> confirmQrLogin(user, req.param("qrcode"))));
        server.route(u + "account/cancellation", req -> withUser(req, this::cancelAccount));
        server.route(u + "forget/mobile/reset/password", this::resetPassword);
        server.route(u + "verification/mobile/binding", req -> withUser(req, user -> bindMobile(user, req)));
        // isAuth: "1" when the session's account has a bound mobile (judgeIsBindPhone), else "0"
        server.route(u + "isAuth", req -> withUser(req, user -> StubServer.ok(user.mobile == null || user.mobile.isEmpty() ? "0" : "1")));
        server.route(u + "getTicket", req -> withUser(req, user -> StubServer.ok(newTicket(user))));
        server.route(u + "userInfoByTicket", this::userInfoByTicket);
        server.route(u + "info", req -> withUser(req, user -> StubServer.ok(profile(user))));
        server.route(u + "refreshToken", req -> withUser(req, user -> StubServer.ok(null)));
        server.route(u + "logout", req -> withUser(req, user -> {
            sessions.remove(req.verifycode());
            return StubServer.ok(null);
        }));
        String c = "openapi/v2/collect/";
        server.route(c + "add", req -> withUser(req, user -> addCollect(user, req)));
        server.route(c + "status", req -> withUser(req, user -> collectStatus(user, req.param("source_id"))));
        server.route(c + "del/single", req -> withUser(req, user -> deleteCollects(user, req.param("id"), null)));
        server.route(c + "del/multiple", req -> withUser(req, user -> deleteCollects(user, req.param("id"), req.param("category"))));
        server.route(c + "clean", req -> withUser(req, user -> cleanCollects(user, req.param("category"))));
        server.route(c + "query", req -> withUser(req, user -> queryCollects(user, req)));
        // the favourites tabs' 清空 (domain guotai): the same clean, the tab's group named by sourceCategory
        server.route("api/global/collect/clear", req -> withUser(req, user -> cleanCollects(user, req.param("sourceCategory"))));
        server.route(u + "alterNickNameAndFace", req -> withUser(req, user -> alterProfile(user, req)));
        // the uploaded avatars, as their faceUrl names them
        server.routePrefix("face/", req -> {
            String type = java.net.URLConnection.guessContentTypeFromName(req.path);
            if (type != null) req.outHeaders.put("Content-Type", type);
            return faces.get(req.path);
        });
    }

    interface UserCall { Object call(User user) throws Exception; }

    /** Runs the call for the user of the request's verifycode session, else answers "not logged in". */
    private Object withUser(StubServer.Req req, UserCall call) throws Exception {
        User user = sessions.get(req.verifycode());
        return user == null ? StubServer.guotai(NOT_LOGGED_IN, "账号未登录", null) : call.call(user);
    }

    /** The latest SMS code sent to a mobile number (what its owner would read on the phone). */
    public String lastSmsCode(String mobile) {
        Sms sms = smsByMobile.get(mobile);
        return sms == null ? null : sms.code;
    }

    /** The session a finished SMS login of this mobile leaves (signing it up on first use); tests call it directly. */
    public String signIn(String mobile) {
        User user = usersByMobile.computeIfAbsent(mobile, m -> {
            User created = new User();
            synchronized (this) {
                created.id = String.valueOf(nextUserId++);
            }
            created.mobile = m;
            created.nickName = "用户" + m.substring(m.length() - 4);
            usersById.put(created.id, created);
            return created;
        });
        String token = randomToken(16);
        sessions.put(token, user);
        return token;
    }

    /** For tests alone: the user id of a signed-up mobile. */
    public String userId(String mobile) {
        User user = usersByMobile.get(mobile);
        return user == null ? null : user.id;
    }

    private String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return StubServer.hex(b);
    }

    // ---- slider captcha ----

    private Object newPuzzle() throws Exception {
        Puzzle p = new Puzzle();
        p.key = randomToken(8);
        p.x = PIECE + 10 + random.nextInt(PUZZLE_W - 2 * PIECE - 20);
        p.issued = System.currentTimeMillis();
        String token = randomToken(16);
        puzzles.put(token, p);
        int y = (PUZZLE_H - PIECE) / 2;
        BufferedImage origin = new BufferedImage(PUZZLE_W, PUZZLE_H, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = origin.createGraphics();
        g.setColor(new Color(0x4A6FA5));
        g.fillRect(0, 0, PUZZLE_W, PUZZLE_H);
        g.setColor(new Color(0x1E1E1E));
        g.fillRect(p.x, y, PIECE, PIECE);
        g.dispose();
        BufferedImage block = new BufferedImage(PIECE, PUZZLE_H, BufferedImage.TYPE_INT_ARGB);
        g = block.createGraphics();
        g.setColor(new Color(0xF2C94C));
        g.fillRect(0, y, PIECE, PIECE);
        g.dispose();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("block_image_data", png(block));
        data.put("origin_image_data", png(origin));
        data.put("secret_key", p.key);
        data.put("token", token);
        return StubServer.ok(data);
    }

    private static String png(BufferedImage image) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** AES/ECB/PKCS5 with the puzzle's key, Base64: the form the client encrypts the point in. */
    static String aes(int mode, String text, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    /** One try per puzzle: the dropped x must lie within TOLERANCE dp of the gap. */
    private Object checkPuzzle(StubServer.Req req) {
        Puzzle p = puzzles.remove(req.param("token"));
        if (p == null || System.currentTimeMillis() - p.issued > CAPTCHA_VALID_MS) {
            return StubServer.guotai(CAPTCHA_INVALID, "验证码无效", null);
        }
        double x;
        try {
            JsonObject point = JsonParser.parseString(aes(Cipher.DECRYPT_MODE, req.param("aes_point"), p.key)).getAsJsonObject();
            x = point.get("x").getAsDouble();
        } catch (Exception e) {
            return StubServer.guotai(CAPTCHA_CHECK_ERROR, "验证码验证异常，请重新获取", null);
        }
        if (Math.abs(x - p.x) > TOLERANCE) {
            return StubServer.guotai(CAPTCHA_FAILED, "验证失败，请重试", null);
        }
        String passCode = randomToken(12);
        passCodes.put(passCode, System.currentTimeMillis());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("captcha_checked_code", passCode);
        return StubServer.ok(data);
    }

    // ---- SMS ----

    private Object sendSms(StubServer.Req req) {
        String mobile = req.param("mobile");
        if (!mobile.matches("1\\d{10}")) return StubServer.guotai(BAD_MOBILE, "手机号码格式不正确", null);
        Long passed = passCodes.remove(req.param("captcha_pass_code"));
        if (passed == null || System.currentTimeMillis() - passed > CAPTCHA_VALID_MS) {
            return StubServer.guotai(CAPTCHA_INVALID, "验证码无效", null);
        }
        String type = req.param("send_type");
        boolean registered = usersByMobile.containsKey(mobile);
        if (SEND_REGISTER.equals(type) && registered) return StubServer.guotai(MOBILE_REGISTERED, "手机号已被注册", null);
        if (SEND_RESET.equals(type) && !registered) return StubServer.guotai(NO_USER, "用户不存在", null);
        if (SEND_BIND.equals(type) && registered) return StubServer.guotai(MOBILE_BOUND, "该手机号已有绑定账号,无法绑定", null);
        long now = System.currentTimeMillis();
        Sms last = smsByMobile.get(mobile);
        if (last != null && now - last.issued < SMS_INTERVAL_MS) {
            return StubServer.guotai(SMS_TOO_SOON, "短信间隔需大于3分钟，请稍后再试", null);
        }
        Sms sms = new Sms();
        sms.code = String.format("%06d", random.nextInt(1_000_000));
        sms.issued = now;
        sms.type = type;
        smsByMobile.put(mobile, sms);
        System.out.println("[stub sms] to " + mobile + ": " + sms.code);
        return StubServer.ok(null);
    }

    /** Checks and uses up the SMS code sent for one of the types; null when it is good, else the error code. */
    private String useSmsCode(String mobile, String code, String... types) {
        Sms sms = smsByMobile.get(mobile);
        if (sms == null || !sms.code.equals(code) || !Arrays.asList(types).contains(sms.type)) return SMS_WRONG;
        smsByMobile.remove(mobile);
        return System.currentTimeMillis() - sms.issued > SMS_VALID_MS ? SMS_EXPIRED : null;
    }

    /** Logs in (registering on first use) with a good SMS code; the session token goes out as "Verifycode". */
    private Object quickLogin(StubServer.Req req) {
        String mobile = req.param("mobile");
        String error = useSmsCode(mobile, req.param("sms_code"), SEND_LOGIN, SEND_REGISTER);
        if (error != null) return smsError(error);
        String token = signIn(mobile);
        req.outHeaders.put("Verifycode", token);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ticket", newTicket(sessions.get(token)));
        return StubServer.ok(data);
    }

    private static Object smsError(String error) {
        return StubServer.guotai(error, SMS_WRONG.equals(error) ? "手机校验码错误" : "手机验证码已超时", null);
    }

    /** Sets a new password (6-16 characters, typed twice alike) for a registered mobile with a reset code. */
    private Object resetPassword(StubServer.Req req) throws Exception {
        User user = usersByMobile.get(req.param("mobile"));
        if (user == null) return StubServer.guotai(NO_USER, "用户不存在", null);
        String password = req.param("new_password");
        if (password.length() < 6 || password.length() > 16) return StubServer.guotai(BAD_PASSWORD, "密码仅限6-16个字符", null);
        if (!password.equals(req.param("confirm_password"))) return StubServer.guotai(PASSWORDS_DIFFER, "密码与确认密码不一致", null);
        String error = useSmsCode(user.mobile, req.param("sms_code"), SEND_RESET);
        if (error != null) return smsError(error);
        user.passwordHash = StubServer.hex(MessageDigest.getInstance("SHA-256")
                .digest((user.id + ":" + password).getBytes(StandardCharsets.UTF_8)));
        return StubServer.ok(null);
    }

    /** Binds a mobile no account holds yet to the logged-in user, with a bind code sent to it. */
    private synchronized Object bindMobile(User user, StubServer.Req req) {
        String mobile = req.param("mobile");
        if (usersByMobile.containsKey(mobile)) return StubServer.guotai(MOBILE_BOUND, "该手机号已有绑定账号,无法绑定", null);
        String error = useSmsCode(mobile, req.param("sms_code"), SEND_BIND);
        if (error != null) return smsError(error);
        if (user.mobile != null) usersByMobile.remove(user.mobile);
        user.mobile = mobile;
        usersByMobile.put(mobile, user);
        return StubServer.ok(null);
    }

    private String newTicket(User user) {
        String ticket = randomToken(12);
        tickets.put(ticket, user);
        return ticket;
    }

    /** A ticket is good once. */
    private Object userInfoByTicket(StubServer.Req req) {
        User user = tickets.remove(req.param("ticket"));
        if (user == null) return StubServer.guotai(TICKET_INVALID, "登录失败", null);
        // The SMS login reads the snake_case names, the password login the camelCase ones.
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", user.id);
        data.put("nick_name", user.nickName);
        data.put("mail", user.mail);
        data.put("face_url", user.faceUrl);
        data.putAll(profile(user));
        return StubServer.ok(data);
    }

    /** The profile of a user id, or null when no such user signed up. */
    public Map<String, Object> profile(String userId) {
        User user = usersById.get(userId);
        return user == null ? null : profile(user);
    }

    /**
     * Changes the nickname (form field type "N": nickname, 1 to 12 characters) or the avatar (multipart, type "F",
     * an image in the part "file"; its bytes are kept and served at face/<user id>/<file name> under this server's
     * base, the faceUrl it answers from then on).
     */
    private Object alterProfile(User user, StubServer.Req req) {
        Map<String, String> fields = new LinkedHashMap<>(req.form);
        byte[] upload = null;
        String contentType = req.header("Content-Type");
        if (contentType.startsWith("multipart/form-data")) {
            String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
            // read byte for byte (ISO-8859-1), so the file keeps its bytes; names and text fields are UTF-8
            for (String part : new String(req.raw, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
                if (!m.find()) continue;
                int start = part.indexOf("\r\n\r\n");
                byte[] value = (start < 0 ? "" : part.substring(start + 4).replaceAll("\r\n\\z", "")).getBytes(StandardCharsets.ISO_8859_1);
                if (m.group(3) != null && value.length > 0) upload = value;
                fields.put(utf8(m.group(1)), m.group(3) != null ? (value.length == 0 ? "" : utf8(m.group(3))) : new String(value, StandardCharsets.UTF_8));
            }
        }
        String type = fields.getOrDefault("type", "");
        if ("N".equals(type)) {
            String nickname = fields.getOrDefault("nickname", "").trim();
            if (nickname.isEmpty() || nickname.length() > 12) return StubServer.guotai("100010", "昵称须为1到12个字", null);
            user.nickName = nickname;
            return StubServer.ok(null);
        }
        if ("F".equals(type)) {
            String file = fields.getOrDefault("file", "");
            if (file.isEmpty()) return StubServer.guotai("100011", "请选择头像图片", null);
            if (upload != null) faces.put("face/" + user.id + "/" + file, upload);
            user.faceUrl = server.baseUrl() + "face/" + user.id + "/" + file;
            return StubServer.ok(null);
        }
        return StubServer.guotai("000001", "数据格式异常", null);
    }

    /** Text read byte for byte (ISO-8859-1) as the UTF-8 it was sent in. */
    private static String utf8(String bytes) {
        return new String(bytes.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static Map<String, Object> profile(User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", user.id);
        data.put("nickName", user.nickName);
        data.put("faceUrl", user.faceUrl);
        data.put("mobile", user.mobile);
        return data;
    }

    // ---- password, third-party and one-tap login, QR login, cancellation ----

    /**
     * Password login. The app sends every field AES-encrypted under a nonce that it RSA-encrypts with the service's
     * public key; this stand-in holds no private key, so it can't read the form and refuses it, as the service
     * does with a form it can't decrypt.
     */
    private Object passwordLogin(StubServer.Req req) {
        if (req.param("nonce").isEmpty() || req.param("encryptdata").isEmpty()) {
            return StubServer.guotai(CANNOT_DECRYPT, "请求参数错误", null);
        }
        return StubServer.guotai(CANNOT_DECRYPT, "登录信息解密失败，请使用验证码登录", null);
    }

    /** QQ / WeChat / Sina login: the platform's token can't be checked with the platform from here, so it is refused. */
    private Object oauthLogin(StubServer.Req req) {
        return StubServer.guotai(OAUTH_REFUSED, "第三方授权验证失败，请使用手机号登录", null);
    }

    /** One-tap login: the carrier's token can't be checked with the carrier from here, so it is refused. */
    private Object numberLogin(StubServer.Req req) {
        return StubServer.guotai(NUMBER_AUTH_REFUSED, "本机号码认证失败，请使用验证码登录", null);
    }

    /** A new login QR code, as the web login page fetches it to show. */
    public String newQrLogin() {
        String code = randomToken(10);
        QrLogin qr = new QrLogin();
        qr.issued = System.currentTimeMillis();
        qrLogins.put(code, qr);
        return code;
    }

    /** What the web page polls: who confirmed its code (null until then). */
    private Object qrLoginStatus(StubServer.Req req) {
        QrLogin qr = qrLogins.get(req.param("qrcode"));
        if (qr == null) return StubServer.guotai(QRCODE_INVALID, "二维码无效", null);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("confirmed", qr.confirmedBy != null);
        data.put("ticket", qr.confirmedBy == null ? null : newTicket(qr.confirmedBy));
        return StubServer.ok(data);
    }

    /** The app's user confirms a code: once, within its lifetime. */
    private synchronized Object confirmQrLogin(User user, String code) {
        QrLogin qr = qrLogins.get(code);
        if (qr == null || qr.confirmedBy != null) return StubServer.guotai(QRCODE_INVALID, "二维码无效", null);
        if (System.currentTimeMillis() - qr.issued > QRCODE_VALID_MS) return StubServer.guotai(QRCODE_EXPIRED, "二维码已过期，请刷新后重新扫描", null);
        qr.confirmedBy = user;
        return StubServer.ok(null);
    }

    /** Deletes the session's account: its sessions, tickets, favourites and its hold on its mobile number. */
    private synchronized Object cancelAccount(User user) {
        sessions.values().removeIf(u -> u == user);
        tickets.values().removeIf(u -> u == user);
        collects.remove(user.id);
        usersById.remove(user.id);
        if (user.mobile != null) usersByMobile.remove(user.mobile);
        return StubServer.ok(null);
    }

    // ---- favourites (category: 1 video, 2 audio, 3 news, each a group of source_types) ----

    /**
     * The source_types each category's tab reads (CollectionVideoListViewModel, CollectionAudioListViewModel,
     * CollectionNewsListViewModel; an article is collected as 7); another category is its own source_type.
     */
    private static final Map<String, List<String>> CATEGORY_TYPES = Map.of(
            "1", List.of("1", "2", "3", "4", "8"),
            "2", List.of("5", "6", "9", "10", "11", "12", "13", "14"),
            "3", List.of("7"));

    private static boolean inCategory(String category, Object sourceType) {
        return category == null || category.isEmpty() || CATEGORY_TYPES.getOrDefault(category, List.of(category)).contains(sourceType);
    }

    private List<Map<String, Object>> collectsOf(User user) {
        return collects.computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    private synchronized Object addCollect(User user, StubServer.Req req) {
        List<Map<String, Object>> list = collectsOf(user);
        for (Map<String, Object> row : list) {
            if (row.get("source_id").equals(req.param("source_id"))) return StubServer.guotai(COLLECT_EXISTS, "重复收藏，收藏资源已存在", null);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", nextCollectId++);
        for (String k : new String[]{"source_type", "source_id", "source_title", "source_desc", "source_logo", "source_url"}) {
            row.put(k, req.param(k));
        }
        row.put("create_time", System.currentTimeMillis() / 1000);
        list.add(0, row);
        return StubServer.ok(status(1, (Integer) row.get("id")));
    }

    private static Map<String, Object> status(int status, int id) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", status);
        data.put("id", id);
        return data;
    }

    private synchronized Object collectStatus(User user, String sourceId) {
        for (Map<String, Object> row : collectsOf(user)) {
            if (row.get("source_id").equals(sourceId)) return StubServer.ok(status(1, (Integer) row.get("id")));
        }
        return StubServer.ok(status(0, 0));
    }

    /** Deletes the listed ids (comma separated), all of which must exist (and be of the category if given). */
    private synchronized Object deleteCollects(User user, String ids, String category) {
        List<Map<String, Object>> list = collectsOf(user);
        List<Map<String, Object>> found = new ArrayList<>();
        for (String id : ids.split(",")) {
            Map<String, Object> hit = null;
            for (Map<String, Object> row : list) {
                if (String.valueOf(row.get("id")).equals(id.trim()) && inCategory(category, row.get("source_type"))) hit = row;
            }
            if (hit == null) return StubServer.guotai(COLLECT_MISSING, "收藏记录不存在", null);
            found.add(hit);
        }
        list.removeAll(found);
        return StubServer.ok(null);
    }

    private synchronized Object cleanCollects(User user, String category) {
        collectsOf(user).removeIf(row -> inCategory(category, row.get("source_type")));
        return StubServer.ok(null);
    }

    private synchronized Object queryCollects(User user, StubServer.Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : collectsOf(user)) {
            if (inCategory(req.param("category"), row.get("source_type"))) rows.add(row);
        }
        int size = Math.max(1, parseInt(req.param("page_size"), 10));
        int from = Math.max(0, (Math.max(1, parseInt(req.param("page_no"), 1)) - 1) * size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", rows.size());
        data.put("rows", new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))));
        return StubServer.ok(data);
    }

    static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
