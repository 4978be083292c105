// Stand-in for the member and payment gateway (domain "huiyuan", cmos-facade-server/api). Every request must
// carry a header signed as the app signs it: sign = SHA-256 hex of "time=<timestamp ms>|secretKey=<secret of
// its appId>", within MAX_SKEW_MS. Payment never completes here: orders stay unpaid and trade queries say so.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GatewayApi {

    static final int OK = 10000;
    static final int BAD_APP = 10001;
    static final int BAD_SIGN = 10002;
    static final int EXPIRED = 10003;
    static final int BAD_PARAMS = 10004;
    static final int NO_ORDER = 10014;
    static final int BAD_CODE = 10021;
    static final int CODE_USED = 10022;
    /** The app's "not logged in" code (AuthNetCodeRule.CODE_no_login): the uid is no user of the account API. */
    static final int NO_LOGIN = -20001;
    /** orderStatus of a paid member card, as the app reads it. */
    static final int CARD_PAID = 2;
    static final long MAX_SKEW_MS = 600_000;

    /** Trade status of an order: unpaid until paid (which only a test can set, by markPaid). */
    public static final int UNPAID = 0, PAID = 1;

    interface Call { Object call(JsonObject params) throws Exception; }

    private final StubServer server;
    private final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    /** Redeem codes by "cardNo|code": those of gateway.json (all spent) and those issued since; state per code. */
    private final Map<String, Map<String, Object>> codes = new ConcurrentHashMap<>();
    private int nextOrder = 1;

    GatewayApi(StubServer server) {
        this.server = server;
    }

    void register() {
        String api = "cmos-facade-server/api/";
        server.route(api + "pay/payOrder", req -> signed(req, this::payOrder));
        server.route(api + "pay/queryTrade", req -> signed(req, this::queryTrade));
        server.route(api + "pay/getBuyGoodsRecordList", req -> signed(req, this::buyGoodsRecordList));
        server.route(api + "pay/userDeleteOrder", req -> signed(req, this::deleteOrders));
        server.route(api + "memberBuy/getBuyList", req -> signed(req, this::buyList));
        server.route(api + "memberInfo/memberDetailInfo", req -> signed(req, this::memberDetail));
        server.route(api + "card/cancelCard", req -> signed(req, this::cancelCard));
        server.route(api + "memberEquity/payCardInfoData", req -> signed(req, this::payCardInfo));
        server.route(api + "card/myExchange", req -> signed(req, this::myExchange));
        server.route(api + "memberEquity/memberVideoAuth", req -> signed(req, this::memberVideoAuth));
        server.route(api + "pay/queryPriceByDjy", req -> signed(req, this::queryPrice));
        server.route(api + "djy/musicPackage/list", req -> signed(req, this::musicPackageList));
        server.route(api + "djy/musicPackage/detail", req -> signed(req, this::musicPackageDetail));
        server.route(api + "djy/good/musicSearch", req -> signed(req, this::musicSearch));
        server.route(api + "djy/good/search", req -> signed(req, this::allSearch));
    }

    static Map<String, Object> auth(int code, String message, Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("result", result);
        return m;
    }

    static String sign(long time, String secret) throws Exception {
        return StubServer.hex(MessageDigest.getInstance("SHA-256")
                .digest(("time=" + time + "|secretKey=" + secret).getBytes(StandardCharsets.UTF_8)));
    }

    static String str(JsonObject o, String... names) {
        for (String n : names) {
            JsonElement e = o.get(n);
            if (e != null && !e.isJsonNull()) return e.getAsString();
        }
        return "";
    }

    /** Checks the signed header against the apps in gateway.json, then runs the call with the params. */
    Object signed(StubServer.Req req, Call call) throws Exception {
        JsonObject body = req.json();
        JsonObject header = body.has("header") ? body.getAsJsonObject("header")
                : body.has("commandHeader") ? body.getAsJsonObject("commandHeader") : new JsonObject();
        String appId = str(header, "appId", "appid");
        long time = parseLong(str(header, "timestamp", "time"));
        String secret = null;
        for (JsonElement app : server.readJson("gateway.json").getAsJsonObject().getAsJsonArray("apps")) {
            if (str(app.getAsJsonObject(), "appId").equals(appId)) secret = str(app.getAsJsonObject(), "secret");
        }
        if (secret == null) return auth(BAD_APP, "appId无效", null);
        if (time < 0 || !sign(time, secret).equalsIgnoreCase(str(header, "sign"))) return auth(BAD_SIGN, "签名错误", null);
        if (Math.abs(System.currentTimeMillis() - time) > MAX_SKEW_MS) return auth(EXPIRED, "请求已过期", null);
        JsonObject params = body.has("params") && body.get("params").isJsonObject() ? body.getAsJsonObject("params")
                : body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : new JsonObject();
        return call.call(params);
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The member card of the catalogue in gateway.json with this id, else the paid column product (columns.json), else
     * the music package (music.json) whose productId it is, or null.
     */
    private JsonObject card(int id) throws Exception {
        for (JsonElement card : server.readJson("gateway.json").getAsJsonObject().getAsJsonArray("cards")) {
            if (card.getAsJsonObject().get("id").getAsInt() == id) return card.getAsJsonObject();
        }
        for (JsonElement product : server.readJson("columns.json").getAsJsonObject().getAsJsonArray("products")) {
            if (product.getAsJsonObject().get("id").getAsInt() == id) return product.getAsJsonObject();
        }
        JsonObject p = packageOf(id);
        return p == null ? null : packageProduct(p);
    }

    /** The music package (music.json) whose productId this is, or null. */
    private JsonObject packageOf(int id) throws Exception {
        for (JsonElement p : server.readJson("music.json").getAsJsonObject().getAsJsonArray("packages")) {
            if (AccountApi.parseInt(str(p.getAsJsonObject(), "productId"), -1) == id) return p.getAsJsonObject();
        }
        return null;
    }

    /** A music package as a product: its name and price, bought for good (type 0: no member card). */
    private static JsonObject packageProduct(JsonObject p) {
        JsonObject product = new JsonObject();
        product.addProperty("id", Integer.parseInt(str(p, "productId")));
        product.addProperty("name", str(p, "musicPackageName"));
        product.addProperty("type", 0);
        product.addProperty("days", 36500);
        product.addProperty("price", Double.parseDouble(str(p, "price")));
        return product;
    }

    /** The ordering user: "uid", or "appid" where the order form names the user so (ParamsOrder). */
    private static String uid(JsonObject params) {
        return str(params, "uid", "appid");
    }

    /**
     * The goods on sale as the app reads them, each with a price rule per catalogue card (rule id = the card's id):
     * the card or column product the request names (payCardId, or vmsId), or the music package vmsId names, alone;
     * else the cards of gateway.json as one card per type (the member card: year and month), its id and name the
     * first's, with the user's expiry of any of them (each one opens any goods).
     */
    private Object payCardInfo(JsonObject params) throws Exception {
        List<Map<String, Object>> list = new ArrayList<>();
        JsonObject named = card(AccountApi.parseInt(str(params, "payCardId"), -1));
        if (named == null) named = card(AccountApi.parseInt(str(params, "vmsId"), -1));
        if (named == null) {
            for (JsonElement p : server.readJson("music.json").getAsJsonObject().getAsJsonArray("packages")) {
                if (str(p.getAsJsonObject(), "musicPackageId").equals(str(params, "vmsId"))) named = packageProduct(p.getAsJsonObject());
            }
        }
        // the offers by type: the named goods alone, else one card of each type's catalogue cards
        Map<Integer, List<JsonObject>> offers = new LinkedHashMap<>();
        if (named != null) {
            offers.put(0, List.of(named));
        } else {
            for (JsonElement e : server.readJson("gateway.json").getAsJsonObject().getAsJsonArray("cards")) {
                offers.computeIfAbsent(e.getAsJsonObject().get("type").getAsInt(), type -> new ArrayList<>()).add(e.getAsJsonObject());
            }
        }
        for (List<JsonObject> cards : offers.values()) {
            List<Map<String, Object>> rules = new ArrayList<>();
            long expires = 0;
            for (JsonObject card : cards) {
                Map<String, Object> rule = new LinkedHashMap<>();
                rule.put("id", card.get("id").getAsInt());
                rule.put("packageName", card.get("name").getAsString());
                rule.put("price", card.get("price").getAsDouble());
                rule.put("validRange", card.get("days").getAsInt());
                // the bought goods can be watched until then: the card's days from today
                rule.put("periodExTime", System.currentTimeMillis() + card.get("days").getAsLong() * 24 * 3600 * 1000);
                rule.put("isAutoPay", false);
                rule.put("isBuy", false);
                rule.put("isEnable", 1);
                rules.add(rule);
                expires = Math.max(expires, expiry(uid(params), card));
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", cards.get(0).get("id").getAsInt());
            info.put("name", cards.get(0).get("name").getAsString());
            info.put("description", cards.get(0).get("name").getAsString());
            info.put("phone", "");
            info.put("ruleList", rules);
            info.put("discountInfo", List.of());
            info.put("expiredTime", expires);
            list.add(info);
        }
        return auth(OK, "success", list);
    }

    /** When the user's paid orders of this card run out (ms), or 0 when the user holds it in no paid, unexpired order. */
    private long expiry(String uid, JsonObject card) {
        long until = 0;
        for (Map<String, Object> order : orders.values()) {
            if (heldBy(order, uid) && card.get("id").getAsInt() == (Integer) order.get("payCardInfoId")) {
                until = Math.max(until, (Long) order.get("paidTime") + card.get("days").getAsLong() * 24 * 3600 * 1000);
            }
        }
        return until > System.currentTimeMillis() ? until : 0;
    }

    /** Whether the order is paid and counts for the user: the user's own, or a gift to the user's mobile. */
    private boolean heldBy(Map<String, Object> order, String uid) {
        if (PAID != (Integer) order.get("status")) return false;
        if (((String) order.getOrDefault("presentName", "")).isEmpty()) return uid.equals(order.get("uid"));
        Map<String, Object> profile = server.account.profile(uid);
        return profile != null && String.valueOf(profile.get("mobile")).equals(order.get("phone"));
    }

    /** Opens an order for a user and a catalogue card; it stays unpaid (no payment channel can complete here). */
    private synchronized Object payOrder(JsonObject params) throws Exception {
        String uid = uid(params);
        if (server.account.profile(uid) == null) return auth(NO_LOGIN, "账号未登录", null);
        JsonObject goods = params.has("goodsInfo") ? params.getAsJsonObject("goodsInfo") : new JsonObject();
        JsonObject card = card(AccountApi.parseInt(str(goods, "payCardRuleId"), -1));
        if (card == null) return auth(BAD_PARAMS, "商品不存在", null);
        Map<String, Object> order = unpaidOrder(uid, card.get("price").getAsDouble());
        order.put("payCardInfoId", card.get("id").getAsInt());
        order.put("payType", "ALIPAY".equals(str(params.has("orderPayInfo") ? params.getAsJsonObject("orderPayInfo")
                : new JsonObject(), "payChannel")) ? "支付宝" : "微信");
        if ("1".equals(str(params, "presentFlag"))) {
            order.put("phone", str(params, "phone"));
            order.put("presentName", str(params, "presentName"));
        }
        orders.put((String) order.get("orderId"), order);
        Map<String, Object> payParam = new LinkedHashMap<>();
        JsonObject payInfo = params.has("orderPayInfo") ? params.getAsJsonObject("orderPayInfo") : new JsonObject();
        payParam.put("body", payBody(str(payInfo, "payChannel"), order));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("orderId", order.get("orderId"));
        result.put("payParam", payParam);
        return auth(OK, "success", result);
    }

    /**
     * Opens an unpaid order of store goods (the music store's cart or an immediate buy), named by the goods, for its
     * buyer: the device that sent it (MusicStoreApi), no account, so the accounts' order lists and cards never hold it.
     */
    synchronized Map<String, Object> openGoodsOrder(String buyer, String goods, double fee) {
        Map<String, Object> order = unpaidOrder(buyer, fee);
        order.put("goods", goods);
        orders.put((String) order.get("orderId"), order);
        return order;
    }

    /** A new unpaid order of the fee for the buyer, numbered as every order; the caller keeps it once it is complete. */
    private synchronized Map<String, Object> unpaidOrder(String buyer, double fee) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", String.format("STUB%08d", nextOrder++));
        order.put("uid", buyer);
        order.put("totalFee", fee);
        order.put("status", UNPAID);
        order.put("createTime", System.currentTimeMillis());
        return order;
    }

    /**
     * The pay channel's parameters for an order: WeChat gets its pay request as JSON, Alipay (ALIPAY) its order
     * string. Both name the order; no channel here can take the payment.
     */
    String payBody(String channel, Map<String, Object> order) throws Exception {
        String orderId = (String) order.get("orderId");
        if ("ALIPAY".equals(channel)) {
            return "out_trade_no=" + orderId + "&total_amount=" + order.get("totalFee") + "&subject=" + orderId;
        }
        Map<String, Object> wx = new LinkedHashMap<>();
        wx.put("appid", "wx_stub_app");
        wx.put("partnerid", "stub_partner");
        wx.put("prepayid", orderId);
        wx.put("package", "Sign=WXPay");
        wx.put("noncestr", Long.toHexString(System.nanoTime()));
        wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.put("sign", StubServer.hex(MessageDigest.getInstance("SHA-256")
                .digest((orderId + "|" + wx.get("noncestr")).getBytes(StandardCharsets.UTF_8))));
        return StubServer.GSON.toJson(wx);
    }

    /**
     * The trade status of the user's order: "SUCCESS" once paid, else "NOTPAY". Where the app reports the
     * outcome it saw ("status": FAIL), a failure is confirmed with "SUCCESS" (the query went through); a reported
     * success is never taken on trust: an unpaid order answers "NOTPAY" whatever the app reports.
     */
    private Object queryTrade(JsonObject params) {
        Map<String, Object> order = orders.get(str(params, "orderId"));
        if (order == null || !order.get("uid").equals(uid(params))) return auth(NO_ORDER, "订单不存在", null);
        boolean paid = PAID == (Integer) order.get("status");
        String reported = str(params, "status");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("orderId", order.get("orderId"));
        result.put("status", paid || "FAIL".equals(reported) ? "SUCCESS" : "NOTPAY");
        return auth(OK, "success", result);
    }

    private Map<String, Object> code(String cardNo, String code) throws Exception {
        String key = cardNo + "|" + code;
        if (!codes.containsKey(key)) {
            for (JsonElement e : server.readJson("gateway.json").getAsJsonObject().getAsJsonArray("redeemCodes")) {
                JsonObject c = e.getAsJsonObject();
                if ((str(c, "cardNo") + "|" + str(c, "code")).equals(key)) {
                    Map<String, Object> spent = new LinkedHashMap<>();
                    spent.put("payCardInfoId", c.get("payCardInfoId").getAsInt());
                    spent.put("usedBy", str(c, "usedBy"));
                    spent.put("usedTime", 0L);
                    codes.put(key, spent);
                }
            }
        }
        return codes.get(key);
    }

    /**
     * Redeems a code (cardPwd; with cardNo for a classical card): an unknown code or one already used is
     * refused; a good one is spent and gives its card to the user, as a paid order would.
     */
    private synchronized Object cancelCard(JsonObject params) throws Exception {
        String uid = uid(params);
        if (server.account.profile(uid) == null) return auth(NO_LOGIN, "账号未登录", null);
        String cardPwd = str(params, "cardPwd").trim();
        if (cardPwd.isEmpty()) return auth(BAD_PARAMS, "请输入兑换码", null);
        Map<String, Object> code = code(str(params, "cardNo"), cardPwd);
        if (code == null) return auth(BAD_CODE, "兑换码无效", null);
        if (!((String) code.get("usedBy")).isEmpty()) return auth(CODE_USED, "兑换码已使用", null);
        JsonObject card = card((Integer) code.get("payCardInfoId"));
        code.put("usedBy", uid);
        code.put("usedTime", System.currentTimeMillis());
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", String.format("STUB%08d", nextOrder++));
        order.put("uid", uid);
        order.put("payCardInfoId", card.get("id").getAsInt());
        order.put("totalFee", 0.0);
        order.put("status", PAID);
        order.put("paidTime", System.currentTimeMillis());
        orders.put((String) order.get("orderId"), order);
        return auth(OK, "success", new LinkedHashMap<>());
    }

    /** The codes the user has redeemed, newest first: all (type 0), in force (1) or expired (2), as the tab asks. */
    private Object myExchange(JsonObject params) throws Exception {
        String uid = uid(params);
        if (server.account.profile(uid) == null) return auth(NO_LOGIN, "账号未登录", null);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : codes.entrySet()) {
            if (!uid.equals(e.getValue().get("usedBy"))) continue;
            JsonObject card = card((Integer) e.getValue().get("payCardInfoId"));
            long used = (Long) e.getValue().get("usedTime");
            long expires = used + card.get("days").getAsLong() * 24 * 3600 * 1000;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", list.size() + 1);
            item.put("name", card.get("name").getAsString());
            item.put("payCardInfoId", card.get("id").getAsInt());
            item.put("payCardRuleId", card.get("id").getAsInt());
            item.put("createTime", used);
            item.put("expireTime", expires);
            item.put("timeType", 1);
            item.put("status", expires > System.currentTimeMillis() ? 1 : 0);
            if (inTab(str(params, "type"), (Integer) item.get("status"))) list.add(0, item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", list.size());
        result.put("list", list);
        return auth(OK, "success", result);
    }

    /** Whether a code of this status (1 in force, 0 expired) shows on the tab (MyExchangeActivity: 0 all, 1 in force, 2 expired). */
    private static boolean inTab(String type, int status) {
        return "1".equals(type) ? status == 1 : "2".equals(type) ? status == 0 : true;
    }

    /** For tests alone: issues a fresh redeem code for a catalogue card and returns it. */
    public synchronized String issueCode(int payCardInfoId) {
        return issueCode("", payCardInfoId);
    }

    /** For tests alone: issues a fresh code under a card number (a classical card's; "" for none) and returns it. */
    public synchronized String issueCode(String cardNo, int payCardInfoId) {
        String value = String.format("T%07d", nextOrder++);
        Map<String, Object> code = new LinkedHashMap<>();
        code.put("payCardInfoId", payCardInfoId);
        code.put("usedBy", "");
        codes.put(cardNo + "|" + value, code);
        return value;
    }

    /**
     * An order as the lists read it: amounts, times, pay channel, the gift's receiver, and its member card as the
     * goods with every text field the goods bean holds (type 3 for the whole library, 0 a member card); a music
     * package's order (type 2) gives them with its package's id, name, description and picture as its package info.
     */
    private Map<String, Object> row(Map<String, Object> order) throws Exception {
        JsonObject card = card((Integer) order.get("payCardInfoId"));
        JsonObject pack = packageOf((Integer) order.get("payCardInfoId"));
        boolean paid = PAID == (Integer) order.get("status");
        Map<String, Object> goods = new LinkedHashMap<>();
        goods.put("goodsName", card.get("name").getAsString());
        goods.put("goodsDesc", card.get("name").getAsString());
        goods.put("goodsSpec", card.get("days").getAsInt() + "天");
        goods.put("goodsImg", "");
        goods.put("productId", card.get("id").getAsString());
        goods.put("payCardInfoId", card.get("id").getAsInt());
        goods.put("payCardRuleId", card.get("id").getAsInt());
        goods.put("productCharge", order.get("totalFee"));
        goods.put("actCharge", order.get("totalFee"));
        goods.put("expiredTime", paid ? (Long) order.get("paidTime") + card.get("days").getAsLong() * 24 * 3600 * 1000 : 0L);
        goods.put("membershipCardId", "");
        goods.put("type", 0);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("orderId", order.get("orderId"));
        row.put("orderType", 1);
        row.put("type", pack != null ? 2 : card.get("type").getAsInt() == 3 ? 3 : 0);
        row.put("payType", order.getOrDefault("payType", ""));
        row.put("totalAmt", order.get("totalFee"));
        row.put("actualAmt", order.get("totalFee"));
        row.put("createTime", order.getOrDefault("createTime", 0L));
        row.put("payTime", order.getOrDefault("paidTime", 0L));
        row.put("phone", order.getOrDefault("phone", ""));
        row.put("presentName", order.getOrDefault("presentName", ""));
        row.put("presentStatus", paid ? "1" : "2");
        row.put("payMemberBuyGoodsInfo", pack == null ? goods : Map.of("goodsName", ""));
        if (pack != null) {
            Map<String, Object> info = new LinkedHashMap<>(goods);
            for (String key : new String[]{"musicPackageId", "musicPackageName", "musicPackageDesc", "imgUrl"}) info.put(key, str(pack, key));
            info.put("charge", order.get("totalFee"));
            row.put("payMemberBuyGoodsMusicPackageInfo", info);
        }
        return row;
    }

    /** Deletes the user's orders named in orderId (ids joined by commas); ids of no order of the user are refused. */
    private synchronized Object deleteOrders(JsonObject params) {
        String uid = uid(params);
        if (server.account.profile(uid) == null) return auth(NO_LOGIN, "账号未登录", null);
        List<String> ids = new ArrayList<>();
        for (String id : str(params, "orderId").split(",")) {
            Map<String, Object> order = orders.get(id.trim());
            if (order == null || !uid.equals(order.get("uid"))) return auth(NO_ORDER, "订单不存在", null);
            ids.add(id.trim());
        }
        for (String id : ids) orders.remove(id);
        return auth(OK, "success", null);
    }

    /**
     * The user's purchases of one kind (type): 6 the gifts the user sent (orderStatus "0" unpaid / "4" paid,
     * presentStatus "2" not yet in force / "1" in force), 7 the gifts sent to the user's mobile (paid), any other
     * type the user's own paid orders of that goods type. Newest first, a page of size.
     */
    private Object buyList(JsonObject params) throws Exception {
        String uid = uid(params);
        Map<String, Object> profile = server.account.profile(uid);
        if (profile == null) return auth(NO_LOGIN, "账号未登录", null);
        int type = AccountApi.parseInt(str(params, "type"), -1);
        String state = str(params, "orderStatus"), presentState = str(params, "presentStatus");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : orders.values()) {
            boolean paid = PAID == (Integer) order.get("status");
            boolean gift = !((String) order.getOrDefault("presentName", "")).isEmpty();
            boolean wanted;
            if (type == 6) {
                wanted = gift && uid.equals(order.get("uid"))
                        && (state.isEmpty() || state.equals(paid ? "4" : "0"))
                        && (presentState.isEmpty() || presentState.equals(paid ? "1" : "2"));
            } else if (type == 7) {
                wanted = gift && paid && String.valueOf(profile.get("mobile")).equals(order.get("phone"))
                        && (presentState.isEmpty() || "1".equals(presentState));
            } else {
                wanted = !gift && paid && uid.equals(order.get("uid")) && type == (Integer) row(order).get("type");
            }
            if (wanted) found.add(order);
        }
        return orderPage(found, params, 4);
    }

    /** The orders newest first, page (from 1) of size, as rows (orderStatus paidStatus once paid, else 0), and how many. */
    private Object orderPage(List<Map<String, Object>> found, JsonObject params, int paidStatus) throws Exception {
        found.sort((a, b) -> ((String) b.get("orderId")).compareTo((String) a.get("orderId")));
        int page = Math.max(1, AccountApi.parseInt(str(params, "page"), 1));
        int size = Math.max(1, AccountApi.parseInt(str(params, "size"), 10));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(page * size, found.size()); i++) {
            Map<String, Object> row = row(found.get(i));
            row.put("orderStatus", PAID == (Integer) found.get(i).get("status") ? paidStatus : 0);
            rows.add(row);
        }
        Map<String, Object> datas = new LinkedHashMap<>();
        datas.put("totalCount", found.size());
        datas.put("pageData", rows);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", rows);
        result.put("datas", datas);
        return auth(OK, "success", result);
    }

    /**
     * The user's orders of one state ("01" paid, "04" unpaid, "03" closed: none close here), newest first,
     * page (from 1) of size, and how many there are.
     */
    private Object buyGoodsRecordList(JsonObject params) throws Exception {
        String uid = uid(params);
        if (server.account.profile(uid) == null) return auth(NO_LOGIN, "账号未登录", null);
        String state = str(params, "orderStatus");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : orders.values()) {
            int status = (Integer) order.get("status");
            boolean wanted = "01".equals(state) ? status == PAID : "04".equals(state) && status == UNPAID;
            if (uid.equals(order.get("uid")) && wanted) found.add(order);
        }
        return orderPage(found, params, 1);
    }

    /**
     * The user's profile and member cards: one per card held by paid orders (the user's own or gifts to them), until
     * the latest of them runs out (its card's days from payment). The catalogue cards of one type are the rules of
     * one card, its id and name the first's (as payCardInfo offers them: the member card's year and month).
     */
    private Object memberDetail(JsonObject params) throws Exception {
        String uid = uid(params);
        Map<String, Object> profile = server.account.profile(uid);
        if (profile == null) return auth(NO_LOGIN, "账号未登录", null);
        Map<Integer, Map<String, Object>> cards = new LinkedHashMap<>();
        for (Map<String, Object> order : orders.values()) {
            if (heldBy(order, uid)) {
                JsonObject card = card((Integer) order.get("payCardInfoId")), held = heldCard(card);
                Map<String, Object> owned = cards.computeIfAbsent(held.get("id").getAsInt(), id -> new LinkedHashMap<>());
                long expires = (Long) order.get("paidTime") + card.get("days").getAsLong() * 24 * 3600 * 1000;
                owned.put("payCardInfoId", held.get("id").getAsInt());
                owned.put("payCardName", held.get("name").getAsString());
                owned.put("expiredTime", Math.max(expires, (Long) owned.getOrDefault("expiredTime", 0L)));
                owned.put("isAutoPay", false);
                owned.put("orderStatus", CARD_PAID);
                owned.put("type", card.get("type").getAsInt());
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", AccountApi.parseInt(uid, 0));
        result.put("nickName", profile.get("nickName"));
        result.put("phone", profile.get("mobile"));
        result.put("headImg", profile.get("faceUrl"));
        result.put("status", 1);
        result.put("memberPayCardsRelationRespList", new ArrayList<>(cards.values()));
        return auth(OK, "success", result);
    }

    /** The card a goods is held as: a catalogue card (gateway.json) as the first of its type, any other goods as itself. */
    private JsonObject heldCard(JsonObject card) throws Exception {
        JsonObject first = null;
        for (JsonElement e : server.readJson("gateway.json").getAsJsonObject().getAsJsonArray("cards")) {
            if (first == null && e.getAsJsonObject().get("type").equals(card.get("type"))) first = e.getAsJsonObject();
            if (e.getAsJsonObject().get("id").equals(card.get("id"))) return first;
        }
        return card;
    }

    /** Whether the user holds a paid member card (own or given) that has not expired yet. */
    private boolean isMember(String uid) throws Exception {
        for (Map<String, Object> order : orders.values()) {
            if (heldBy(order, uid)) {
                JsonObject card = card((Integer) order.get("payCardInfoId"));
                long expires = (Long) order.get("paidTime") + card.get("days").getAsLong() * 24 * 3600 * 1000;
                if (expires > System.currentTimeMillis()) return true;
            }
        }
        return false;
    }

    /** A member's play token for one track (vmsId): only a valid member card earns one; others get isHave false. */
    private Object memberVideoAuth(JsonObject params) throws Exception {
        String uid = uid(params);
        if (server.account.profile(uid) == null) return auth(NO_LOGIN, "账号未登录", null);
        String vmsId = str(params, "vmsId");
        if (vmsId.isEmpty()) return auth(BAD_PARAMS, "参数错误", null);
        boolean member = isMember(uid);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("isHave", member);
        result.put("playToken", member ? StubServer.hex(MessageDigest.getInstance("SHA-256")
                .digest((uid + "|" + vmsId + "|" + System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8))) : "");
        return auth(OK, "success", result);
    }

    /** The price of a product (input: a member card id, e.g. the whole library) and whether the user holds it, paid and unexpired. */
    private Object queryPrice(JsonObject params) throws Exception {
        JsonObject card = card(AccountApi.parseInt(str(params, "input"), -1));
        if (card == null) return goodsPrice(params);
        boolean bought = expiry(uid(params), card) > 0;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("isBuy", bought);
        result.put("price", String.format(java.util.Locale.ROOT, "%.2f", card.get("price").getAsDouble()));
        result.put("status", bought ? PAID : UNPAID);
        List<Map<String, Object>> discounts = new ArrayList<>();
        if (card.has("memberPrice")) {
            // A product with a member price (a paid column) lists it as its one discount.
            Map<String, Object> discount = new LinkedHashMap<>();
            discount.put("price", card.get("memberPrice").getAsDouble());
            discount.put("levelId", "1");
            discount.put("payCardId", card.get("id").getAsString());
            discount.put("productId", card.get("id").getAsString());
            discounts.add(discount);
        }
        result.put("discountInfo", discounts);
        return auth(OK, "success", result);
    }

    /** Price of a single track (input: its origialVideoId): bought while the user holds its package (see owns). */
    private Object goodsPrice(JsonObject params) throws Exception {
        String input = str(params, "input");
        for (JsonElement p : server.readJson("music.json").getAsJsonObject().getAsJsonArray("packages")) {
            for (JsonElement t : p.getAsJsonObject().getAsJsonArray("musicList")) {
                if (!str(t.getAsJsonObject(), "origialVideoId").equals(input)) continue;
                return price(str(t.getAsJsonObject(), "price"), owns(uid(params), p.getAsJsonObject()));
            }
        }
        return auth(BAD_PARAMS, "商品不存在", null);
    }

    /** Whether the signed-in user holds the package: a paid, unexpired order of its product, or of the whole library (a type-3 card). */
    private boolean owns(String uid, JsonObject p) throws Exception {
        if (server.account.profile(uid) == null) return false;
        if (expiry(uid, card(Integer.parseInt(str(p, "productId")))) > 0) return true;
        for (JsonElement card : server.readJson("gateway.json").getAsJsonObject().getAsJsonArray("cards")) {
            if (card.getAsJsonObject().get("type").getAsInt() == 3 && expiry(uid, card.getAsJsonObject()) > 0) return true;
        }
        return false;
    }

    private static Map<String, Object> price(String price, boolean bought) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("isBuy", bought);
        result.put("price", price);
        result.put("status", bought ? PAID : UNPAID);
        result.put("discountInfo", new ArrayList<>());
        return auth(OK, "success", result);
    }

    /**
     * A music package as the app reads it for the user: bought ("1") with its tracks in full when the user owns it,
     * else "2" with its tracks as previews (试听); preview addresses absolute.
     */
    private Map<String, Object> musicPackage(JsonObject p, int from, int to, String uid) throws Exception {
        String bought = owns(uid, p) ? "1" : "2";
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : p.keySet()) {
            if (!key.equals("musicList") && !key.equals("musicPackageCategoryId")) m.put(key, p.get(key).getAsString());
        }
        List<Map<String, Object>> tracks = new ArrayList<>();
        com.google.gson.JsonArray list = p.getAsJsonArray("musicList");
        for (int i = Math.max(0, from); i < Math.min(to, list.size()); i++) {
            JsonObject t = list.get(i).getAsJsonObject();
            Map<String, Object> track = new LinkedHashMap<>();
            for (String key : t.keySet()) track.put(key, t.get(key).getAsString());
            track.put("previewUrl", server.baseUrl() + t.get("previewUrl").getAsString());
            track.put("isBuy", bought);
            track.put("isAudition", bought.equals("1") ? "" : "试听");
            tracks.add(track);
        }
        m.put("isBuy", bought);
        m.put("musicNo", String.valueOf(list.size()));
        m.put("musicList", tracks);
        return m;
    }

    /** The packages of a category ("" for all), the slice [startNo, endNo) of them, and how many there are. */
    private Object musicPackageList(JsonObject params) throws Exception {
        String category = str(params, "musicPackageCategoryId");
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonElement p : server.readJson("music.json").getAsJsonObject().getAsJsonArray("packages")) {
            String own = p.getAsJsonObject().get("musicPackageCategoryId").getAsString();
            if (category.isEmpty() || category.equals(own)) found.add(musicPackage(p.getAsJsonObject(), 0, 0, uid(params)));
        }
        return slice(found, params);
    }

    /** One package with its tracks startNo to endNo: row numbers from 1, both included (the detail screen asks for 1 to 10). */
    private Object musicPackageDetail(JsonObject params) throws Exception {
        String id = str(params, "musicPackageId");
        for (JsonElement p : server.readJson("music.json").getAsJsonObject().getAsJsonArray("packages")) {
            if (id.equals(p.getAsJsonObject().get("musicPackageId").getAsString())) {
                return auth(OK, "success", musicPackage(p.getAsJsonObject(),
                        Math.max(1, AccountApi.parseInt(str(params, "startNo"), 1)) - 1, AccountApi.parseInt(str(params, "endNo"), 0), uid(params)));
            }
        }
        return auth(BAD_PARAMS, "音乐包不存在", null);
    }

    /**
     * The music store search: dataType 1 packages, 2 tracks (of every package), 4 paid columns (columns.json),
     * those whose name (or a track's composer) holds queryStr, the slice [startNo, endNo) of them, and how many.
     */
    private Object musicSearch(JsonObject params) throws Exception {
        String query = str(params, "queryStr").trim().toLowerCase(Locale.ROOT);
        String type = str(params, "dataType");
        List<Object> found = new ArrayList<>();
        if (type.equals("1") || type.equals("2")) {
            for (JsonElement e : server.readJson("music.json").getAsJsonObject().getAsJsonArray("packages")) {
                JsonObject p = e.getAsJsonObject();
                if (type.equals("1")) {
                    if (holds(p.get("musicPackageName").getAsString(), query)) found.add(musicPackage(p, 0, 0, uid(params)));
                    continue;
                }
                for (Object t : (List<?>) musicPackage(p, 0, Integer.MAX_VALUE, uid(params)).get("musicList")) {
                    Map<?, ?> track = (Map<?, ?>) t;
                    if (holds((String) track.get("musicName"), query) || holds((String) track.get("composerName"), query)) found.add(track);
                }
            }
        } else if (type.equals("4")) {
            for (JsonObject c : server.content.columns()) {
                if (holds(str(c, "columnName"), query)) found.add(storeColumn(c));
            }
        } else {
            return auth(BAD_PARAMS, "参数错误", null);
        }
        return slice(found, params);
    }

    /** The slice [startNo, endNo) of the found rows, and how many there are. */
    static Object slice(List<?> found, JsonObject params) {
        int from = AccountApi.parseInt(str(params, "startNo"), 0), to = AccountApi.parseInt(str(params, "endNo"), 0);
        List<Object> page = new ArrayList<>();
        for (int i = Math.max(0, from); i < Math.min(to, found.size()); i++) page.add(found.get(i));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("count", found.size());
        result.put("list", page);
        return auth(OK, "success", result);
    }

    /** The all-types search's sections for search.json's categories, in the order of ALL_TYPES. */
    private static final String[] CATEGORY_TYPES = {"0", "video", "1", "videolist", "2", "audio", "3", "audiolist",
            "5", "article", "6", "yinyuechongaudio"};

    /**
     * The all-types search: search.json's programmes by category (see CATEGORY_TYPES) and the store's paid
     * packages, tracks and columns, those whose title holds text; per type the first num hits of page, its
     * count in OBJTYPES, and up to three album hits (TOPFLAG 1) in TOP.
     */
    private Object allSearch(JsonObject params) throws Exception {
        String query = str(params, "text").trim().toLowerCase(Locale.ROOT);
        int num = Math.max(AccountApi.parseInt(str(params, "num"), 0), 1);
        int page = Math.max(AccountApi.parseInt(str(params, "page"), 0), 0);
        Map<String, List<Map<String, Object>>> hits = new LinkedHashMap<>();
        for (int i = 0; i < CATEGORY_TYPES.length; i += 2) hits.put(CATEGORY_TYPES[i + 1], new ArrayList<>());
        for (String type : new String[]{"fee_audiolist", "fee_audio", "fee_clolumn"}) hits.put(type, new ArrayList<>());
        for (JsonElement e : server.readJson("search.json").getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            for (int i = 0; i < CATEGORY_TYPES.length; i += 2) {
                if (!CATEGORY_TYPES[i].equals(str(item, "category")) || !holds(str(item, "DRETITLE"), query)) continue;
                Map<String, Object> hit = new LinkedHashMap<>();
                for (String key : item.keySet()) if (!key.equals("category")) hit.put(key, item.get(key));
                hit.put("SOURCEDB_ID", str(item, "ID"));
                hit.put("OBJECTTYPE", CATEGORY_TYPES[i + 1]);
                hits.get(CATEGORY_TYPES[i + 1]).add(hit);
            }
        }
        for (JsonElement e : server.readJson("music.json").getAsJsonObject().getAsJsonArray("packages")) {
            JsonObject p = e.getAsJsonObject();
            if (holds(str(p, "musicPackageName"), query)) {
                hits.get("fee_audiolist").add(storeHit("fee_audiolist", str(p, "musicPackageId"), str(p, "musicPackageName"),
                        str(p, "imgUrl"), str(p, "price"), String.valueOf(p.getAsJsonArray("musicList").size()), "", 0));
            }
            for (JsonElement t : p.getAsJsonArray("musicList")) {
                JsonObject track = t.getAsJsonObject();
                if (holds(str(track, "musicName"), query) || holds(str(track, "composerName"), query)) {
                    hits.get("fee_audio").add(storeHit("fee_audio", str(track, "musicId"), str(track, "musicName"),
                            "", str(track, "price"), "0", str(track, "duration"), 0));
                }
            }
        }
        for (JsonObject column : server.content.columns()) {
            if (!holds(str(column, "columnName"), query)) continue;
            Map<String, Object> hit = storeHit("fee_clolumn", str(column, "columnId"), str(column, "columnName"),
                    str(column, "imgUrl"), str(column, "price"), "0", "", column.get("columnType").getAsInt());
            hit.put("PAGELINK", str(column, "webUrl"));
            hits.get("fee_clolumn").add(hit);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        List<Map<String, Object>> counts = new ArrayList<>();
        List<Map<String, Object>> top = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> type : hits.entrySet()) {
            List<Map<String, Object>> all = type.getValue();
            if (!all.isEmpty()) counts.add(Map.of("count", all.size(), "value", type.getKey()));
            List<Map<String, Object>> slice = new ArrayList<>();
            for (int i = page * num; i < Math.min(all.size(), (page + 1) * num); i++) slice.add(all.get(i));
            result.put(type.getKey(), Map.of("data", slice, "total", all.size(), "type", type.getKey()));
            if (type.getKey().endsWith("list")) {
                for (Map<String, Object> album : all) {
                    if (top.size() < 3) {
                        Map<String, Object> hit = new LinkedHashMap<>(album);
                        hit.put("TOPFLAG", 1);
                        top.add(hit);
                    }
                }
            }
        }
        result.put("quanquku", Map.of("data", List.of(), "total", 0, "type", "quanquku"));
        result.put("OBJTYPES", counts);
        result.put("TOP", top);
        result.put("flag", counts.isEmpty() ? "0" : "1");
        return auth(OK, "success", result);
    }

    /** A store goods as a search result row (the fields the result rows read). */
    private static Map<String, Object> storeHit(String type, String id, String title, String image, String price,
                                                String count, String duration, int columnType) {
        Map<String, Object> hit = new LinkedHashMap<>();
        hit.put("ID", id);
        hit.put("DRETITLE", title);
        hit.put("IMAGELINK", image);
        hit.put("goodsImg", image);
        hit.put("SOURCEDB_ID", id);
        hit.put("DETAILSID", id);
        hit.put("VIDEOCOUNT", count);
        hit.put("DURATION", duration);
        hit.put("OBJECTTYPE", type);
        hit.put("COLUMNTYPE", columnType);
        hit.put("VIPFLAG", 1);
        hit.put("FEE_TYPE", "0");
        hit.put("originalPrice", "");
        hit.put("price", price);
        return hit;
    }

    /** A paid column as the store lists it (MusicServiceBeanNew): isBuy is its purchased state. */
    private static Map<String, Object> storeColumn(JsonObject c) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : new String[]{"columnId", "columnName", "columnDesc", "imgUrl", "productId", "webUrl", "price"}) {
            m.put(key, str(c, key));
        }
        m.put("columnType", c.get("columnType").getAsInt());
        m.put("isBuy", str(c, "purchased"));
        return m;
    }

    private static boolean holds(String text, String query) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(query);
    }

    /** The store order (openGoodsOrder) of this buyer with this id, or null: a member card order or another buyer's is none. */
    synchronized Map<String, Object> goodsOrder(String buyer, String orderId) {
        Map<String, Object> order = orders.get(orderId);
        return order != null && order.containsKey("goods") && buyer.equals(order.get("uid")) ? order : null;
    }

    /**
     * Pays a store order with a redeem code (cardPwd; with cardNo for a classical card), worth the price of the card it
     * gives: an unknown or used code is refused, and one worth less than the order; else the code is spent on the
     * order, which is paid. Returns null once paid, else why not.
     */
    synchronized String payGoodsByCard(Map<String, Object> order, String cardNo, String cardPwd) throws Exception {
        Map<String, Object> code = code(cardNo.trim(), cardPwd.trim());
        if (code == null) return "卡号或密码错误";
        if (!((String) code.get("usedBy")).isEmpty()) return "该卡已使用";
        if (PAID == (Integer) order.get("status")) return "订单已完成支付";
        if (card((Integer) code.get("payCardInfoId")).get("price").getAsDouble() < (Double) order.get("totalFee")) return "卡内金额不足，无法支付此订单";
        code.put("usedBy", order.get("orderId"));
        code.put("usedTime", System.currentTimeMillis());
        order.put("paidTime", System.currentTimeMillis());
        order.put("status", PAID);
        return null;
    }

    /** For tests alone: marks an order paid, as a completed payment would. */
    public void markPaid(String orderId) {
        orders.get(orderId).put("paidTime", System.currentTimeMillis());
        orders.get(orderId).put("status", PAID);
    }
}
