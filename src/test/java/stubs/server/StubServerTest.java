package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;

/** The stand-in server's rules over HTTP: the config it names, codes it issues and checks, signatures, refusals. */
public class StubServerTest {

    private StubServer server;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void start() throws Exception {
        server = StubServer.shared();
    }

    private JsonObject call(Request.Builder request) throws Exception {
        try (Response response = http.newCall(request.build()).execute()) {
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            String verifycode = response.header("Verifycode");
            if (verifycode != null) json.addProperty("_verifycode", verifycode);
            return json;
        }
    }

    private JsonObject get(String path, String verifycode) throws Exception {
        Request.Builder b = new Request.Builder().url(server.baseUrl() + path);
        if (verifycode != null) b.header("Cookie", "verifycode=" + verifycode);
        return call(b);
    }

    private JsonObject post(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        return call(new Request.Builder().url(server.baseUrl() + path).post(form.build()));
    }

    @Test
    public void configNamesTheServerAndHomeComesFromItsData() throws Exception {
        JsonObject config = get(StubServer.CONFIG_PATH, null);
        String baseUrl = null;
        for (var e : config.getAsJsonArray("data")) {
            if ("BASE_URL".equals(e.getAsJsonObject().get("title").getAsString())) baseUrl = e.getAsJsonObject().get("url").getAsString();
        }
        assertEquals(server.baseUrl(), baseUrl);

        JsonObject nav = get("api/navigation/chncpa/android/1.0.0/chncpa_home", null);
        String pageId = nav.getAsJsonObject("data").getAsJsonArray("templates").get(0).getAsJsonObject().get("pageId").getAsString();
        JsonObject page = get("api/page/chncpa/android/1.0.0/" + pageId, null);
        assertFalse(page.getAsJsonObject("data").getAsJsonArray("templates").isEmpty());
        assertEquals(ContentApi.BASE_NOT_FOUND, get("api/page/chncpa/android/1.0.0/nosuchpage", null).get("code").getAsInt());
    }

    /** Where the gap is: the dark square drawn into the puzzle picture, found as a user would see it. */
    private static int gapX(JsonObject puzzle) throws Exception {
        byte[] png = Base64.getDecoder().decode(puzzle.get("origin_image_data").getAsString());
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
        int y = image.getHeight() / 2;
        for (int x = 0; x < image.getWidth(); x++) {
            if ((image.getRGB(x, y) & 0xFFFFFF) == 0x1E1E1E) return x;
        }
        throw new AssertionError("no gap");
    }

    private JsonObject slide(JsonObject puzzle, int x) throws Exception {
        String point = AccountApi.aes(Cipher.ENCRYPT_MODE, "{\"x\":" + x + ",\"y\":5}", puzzle.get("secret_key").getAsString());
        return post("openapi/v2/user/captcha/dynamic/puzzle/check", "aes_point", point, "token", puzzle.get("token").getAsString());
    }

    @Test
    public void smsLoginNeedsTheSliderAndTheCodeItSent() throws Exception {
        String path = "openapi/v2/user/captcha/dynamic/puzzle";
        JsonObject puzzle = get(path, null).getAsJsonObject("data");
        assertEquals(AccountApi.CAPTCHA_FAILED, slide(puzzle, gapX(puzzle) + 40).get("code").getAsString());
        assertEquals(AccountApi.CAPTCHA_INVALID, slide(puzzle, gapX(puzzle)).get("code").getAsString());

        String mobile = "13800138000";
        String pass = passCode();
        assertEquals("0", post("openapi/v2/user/verification/sms/code", "mobile", mobile, "send_type", "4", "captcha_pass_code", pass).get("code").getAsString());
        assertEquals(AccountApi.CAPTCHA_INVALID, post("openapi/v2/user/verification/sms/code", "mobile", mobile, "send_type", "4", "captcha_pass_code", pass).get("code").getAsString());

        String code = server.account.lastSmsCode(mobile);
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals(AccountApi.SMS_WRONG, post("openapi/v2/user/quickLogin", "mobile", mobile, "sms_code", wrong).get("code").getAsString());
        JsonObject login = post("openapi/v2/user/quickLogin", "mobile", mobile, "sms_code", code);
        String ticket = login.getAsJsonObject("data").get("ticket").getAsString();
        JsonObject user = get("openapi/v2/user/userInfoByTicket?ticket=" + ticket, null);
        assertEquals(mobile, user.getAsJsonObject("data").get("mobile").getAsString());
        assertEquals(AccountApi.TICKET_INVALID, get("openapi/v2/user/userInfoByTicket?ticket=" + ticket, null).get("code").getAsString());

        String token = login.get("_verifycode").getAsString();
        assertNotNull(get("openapi/v2/user/info", token).getAsJsonObject("data").get("nickName"));
        assertEquals(AccountApi.NOT_LOGGED_IN, get("openapi/v2/user/info", null).get("code").getAsString());
        assertEquals(AccountApi.MOBILE_REGISTERED, post("openapi/v2/user/verification/sms/code",
                "mobile", mobile, "send_type", AccountApi.SEND_REGISTER, "captcha_pass_code", passCode()).get("code").getAsString());
    }

    private String passCode() throws Exception {
        JsonObject puzzle = get("openapi/v2/user/captcha/dynamic/puzzle", null).getAsJsonObject("data");
        return slide(puzzle, gapX(puzzle) + 2).getAsJsonObject("data").get("captcha_checked_code").getAsString();
    }

    /** Signs up through slider, SMS and quick login; answers the new user's id. */
    private String signUp(String mobile) throws Exception {
        post("openapi/v2/user/verification/sms/code", "mobile", mobile, "send_type", "4", "captcha_pass_code", passCode());
        JsonObject login = post("openapi/v2/user/quickLogin", "mobile", mobile, "sms_code", server.account.lastSmsCode(mobile));
        String ticket = login.getAsJsonObject("data").get("ticket").getAsString();
        return get("openapi/v2/user/userInfoByTicket?ticket=" + ticket, null).getAsJsonObject("data").get("user_id").getAsString();
    }

    private JsonObject gateway(String path, long time, String sign, String params) throws Exception {
        String body = "{\"header\":{\"appid\":\"HUIYUAN_APPID_PLACEHOLDER\",\"sign\":\"" + sign + "\",\"timestamp\":" + time + "},\"params\":" + params + ",\"token\":\"\"}";
        return call(new Request.Builder().url(server.baseUrl() + "cmos-facade-server/api/" + path)
                .post(RequestBody.create(body, MediaType.get("application/json; charset=UTF-8"))));
    }

    @Test
    public void gatewayChecksTheSignatureAndOrdersStayUnpaid() throws Exception {
        String uid = signUp("13900139000");
        String params = "{\"appid\":\"" + uid + "\",\"goodsInfo\":{\"payCardInfoId\":1}}";
        long now = System.currentTimeMillis();
        assertEquals(GatewayApi.BAD_SIGN, gateway("pay/payOrder", now, GatewayApi.sign(now, "other"), params).get("code").getAsInt());

        String sign = GatewayApi.sign(now, "HUIYUAN_SERCET_PLACEHOLDER");
        JsonObject order = gateway("pay/payOrder", now, sign, params).getAsJsonObject("result");
        String query = "{\"uid\":\"" + uid + "\",\"orderId\":\"" + order.get("orderId").getAsString() + "\"}";
        assertEquals("NOTPAY", gateway("pay/queryTrade", now, sign, query).getAsJsonObject("result").get("status").getAsString());
        JsonObject member = gateway("memberInfo/memberDetailInfo", now, sign, "{\"uid\":\"" + uid + "\"}").getAsJsonObject("result");
        assertEquals(0, member.getAsJsonArray("memberPayCardsRelationRespList").size());
    }

    @Test
    public void playerLicenceIsRefused() throws Exception {
        JsonObject auth = get("sdk/api/auth?accessKey=k&timestamp=1&sn=s", null);
        assertEquals(LicenceApi.KEY_NOT_FOUND, auth.get("code").getAsInt());
    }
}
