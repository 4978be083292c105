package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;

/** The music store's gateway calls: package pages, package detail, library price (unpaid), member play token. */
public class MusicGatewayTest {

    private final OkHttpClient http = new OkHttpClient();

    private JsonObject gateway(String path, String params) throws Exception {
        long now = System.currentTimeMillis();
        String body = "{\"header\":{\"appid\":\"HUIYUAN_APPID_PLACEHOLDER\",\"sign\":\"" + GatewayApi.sign(now, "HUIYUAN_SERCET_PLACEHOLDER")
                + "\",\"timestamp\":" + now + "},\"params\":" + params + ",\"token\":\"\"}";
        Request request = new Request.Builder().url(StubServer.shared().baseUrl() + "cmos-facade-server/api/" + path)
                .post(RequestBody.create(body, MediaType.get("application/json; charset=UTF-8"))).build();
        try (Response response = http.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void packagesPageByCategoryAndTracksOfferTheirPreviewOnly() throws Exception {
        JsonObject page = gateway("djy/musicPackage/list",
                "{\"uid\":\"\",\"musicPackageCategoryId\":\"c1\",\"startNo\":\"1\",\"endNo\":\"10\"}").getAsJsonObject("result");
        assertEquals(2, page.get("count").getAsInt());
        assertEquals("mp2", page.getAsJsonArray("list").get(0).getAsJsonObject().get("musicPackageId").getAsString());

        JsonObject detail = gateway("djy/musicPackage/detail",
                "{\"musicPackageId\":\"mp1\",\"startNo\":\"0\",\"endNo\":\"2\"}").getAsJsonObject("result");
        assertEquals("3", detail.get("musicNo").getAsString());
        JsonObject track = detail.getAsJsonArray("musicList").get(1).getAsJsonObject();
        assertEquals(2, detail.getAsJsonArray("musicList").size());
        assertEquals("2", track.get("isBuy").getAsString());
        assertEquals(StubServer.shared().baseUrl() + "music/preview/m2.mp3", track.get("previewUrl").getAsString());
        assertFalse(track.has("playerURL128"));
        assertEquals(GatewayApi.BAD_PARAMS, gateway("djy/musicPackage/detail", "{\"musicPackageId\":\"none\"}").get("code").getAsInt());
    }

    @Test
    public void libraryIsUnpaidAndNoPlayTokenWithoutALogin() throws Exception {
        JsonObject price = gateway("pay/queryPriceByDjy", "{\"input\":\"3\",\"uid\":\"\",\"type\":3}").getAsJsonObject("result");
        assertFalse(price.get("isBuy").getAsBoolean());
        assertEquals("298.00", price.get("price").getAsString());
        assertEquals(GatewayApi.NO_LOGIN, gateway("memberEquity/memberVideoAuth", "{\"uid\":\"nobody\",\"vmsId\":\"vm1\"}").get("code").getAsInt());
    }
}
