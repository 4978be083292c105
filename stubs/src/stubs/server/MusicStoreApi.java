// Stand-in for the music store's own services on domain "guotai" (api/goods, api/user): the music package
// categories, the cart (add, list, delete, submit) and immediate buys. Goods and prices come from stubs/data
// (music.json, library.json, columns.json). The cart's requests name no user, so each cart is kept for the device
// that sends them (its Device-Token header; requests without one share a cart). Submitting the cart or buying at
// once opens an order on the member gateway, which stays unpaid there like every other order: Alipay never completes,
// WeChat only through its own app, and a redeem code pays an order its card's price covers.
package stubs.server;

import static stubs.server.GatewayApi.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class MusicStoreApi {

    /** The app's "data format error" code, for goods that are not in the data. */
    static final String BAD_GOODS = "000001";
    /** The app's "already in the cart" code (MusicPackageViewModel.addGoodsToShopCart). */
    static final String IN_CART = "000004";
    /** The app's "no such order" code. */
    static final String NO_ORDER = "000014";
    /** A card that does not pay the order (the message says why). */
    static final String CARD_REFUSED = "000020";

    private final StubServer server;
    /** Each device's cart: its goods as "dataType-dataId" (1 a package, 2 a track, 3 a music service), in the order added. */
    private final Map<String, List<String>> carts = new ConcurrentHashMap<>();

    MusicStoreApi(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("api/goods/musicPackageCategoryList", req -> StubServer.ok(packageCategories()));
        server.route("api/user/addGoodsToShopCart", req -> withCart(req, cart -> add(cart, req.param("dataType") + "-" + req.param("dataId"))));
        server.route("api/user/queryShopCart", req -> withCart(req, cart -> StubServer.ok(cartView(cart))));
        server.route("api/user/delGoodsFormShopCart", req -> withCart(req, cart -> delete(cart, req.param("contentList"))));
        server.route("api/user/submitShopCart", req -> withCart(req, cart -> submit(req, cart, req.param("contentList"))));
        server.route("api/user/immediatelyBuy", req -> withCart(req, cart -> {
            Map<String, Object> goods = goods(req.param("dataType"), req.param("dataId"));
            if (goods == null) return StubServer.guotai(BAD_GOODS, "商品不存在", null);
            return StubServer.ok(order(req, List.of(goods)));
        }));
        // the pay flow of the store's orders: a gift, the order as submitted, Alipay, WeChat, a card, the pay result
        server.route("api/user/userGiftMusic", this::gift);
        server.route("api/user/submitGiftMusic", req -> withOrder(req, order -> StubServer.ok(bean(order))));
        server.route("api/user/submitOrder/v2", req -> withOrder(req, order -> StubServer.ok(bean(order))));
        for (String alipay : new String[]{"api/pay/alipay", "api/new/pay/alipay"}) server.route(alipay, req -> withOrder(req, order -> payBody("ALIPAY", order)));
        server.route("api/pay/wx/app", req -> withOrder(req, order -> payBody("WECHAT", order)));
        for (String card : new String[]{"api/pay/payByCard", "api/pay/payByCard0", "api/new/pay/payByCard"}) {
            server.route(card, req -> withOrder(req, order -> {
                String refused = server.gateway.payGoodsByCard(order, req.param("cardNo"), req.param("cardPwd"));
                return refused == null ? StubServer.ok(null) : StubServer.guotai(CARD_REFUSED, refused, null);
            }));
        }
        for (String check : new String[]{"api/user/checkAlipayResult", "api/pay/checkPayReuslt"}) {
            server.route(check, req -> withOrder(req, order -> StubServer.ok(Map.of("isPay", bean(order).get("isPay")))));
        }
    }

    interface OrderCall { Object call(Map<String, Object> order) throws Exception; }

    /** Runs the call with the request's store order (orderId) of its device; any other id is no order. */
    private Object withOrder(StubServer.Req req, OrderCall call) throws Exception {
        Map<String, Object> order = server.gateway.goodsOrder(req.header("Device-Token"), req.param("orderId"));
        return order == null ? StubServer.guotai(NO_ORDER, "订单不存在", null) : call.call(order);
    }

    /** The channel's pay parameters for an unpaid order (PayBackBean.body); a paid one is not paid twice. */
    private Object payBody(String channel, Map<String, Object> order) throws Exception {
        if (GatewayApi.PAID == (Integer) order.get("status")) return StubServer.guotai("-41007", "订单已完成支付", null);
        return StubServer.ok(Map.of("body", server.gateway.payBody(channel, order)));
    }

    /** A gift of goods (dataType, dataId) to a mobile: an unpaid order of the goods that names its receiver. */
    private Object gift(StubServer.Req req) throws Exception {
        Map<String, Object> goods = goods(req.param("dataType"), req.param("dataId"));
        if (goods == null) return StubServer.guotai(BAD_GOODS, "商品不存在", null);
        Map<String, Object> bean = order(req, List.of(goods));
        Map<String, Object> order = server.gateway.goodsOrder(req.header("Device-Token"), (String) bean.get("orderId"));
        order.put("giftMobile", req.param("mobile"));
        order.put("giftName", req.param("giftName"));
        for (String key : new String[]{"userGiftId", "userGiftInstanceId"}) bean.put(key, bean.get("orderId"));
        bean.put("mobile", req.param("mobile"));
        bean.put("giftName", req.param("giftName"));
        return StubServer.ok(bean);
    }

    interface CartCall { Object call(List<String> cart) throws Exception; }

    /** Runs the call with the cart of the request's device (requests without a Device-Token share one cart). */
    private Object withCart(StubServer.Req req, CartCall call) throws Exception {
        List<String> cart = carts.computeIfAbsent(req.header("Device-Token"), d -> new ArrayList<>());
        synchronized (cart) {
            return call.call(cart);
        }
    }

    private JsonObject data(String name) throws Exception {
        return server.readJson(name).getAsJsonObject();
    }

    /** The package categories of music.json, each with how many packages it holds. */
    private List<Map<String, Object>> packageCategories() throws Exception {
        List<Map<String, Object>> list = new ArrayList<>();
        JsonObject music = data("music.json");
        for (JsonElement c : music.getAsJsonArray("categories")) {
            String id = str(c.getAsJsonObject(), "musicPackageCategoryId");
            int count = 0;
            for (JsonElement p : music.getAsJsonArray("packages")) {
                if (id.equals(str(p.getAsJsonObject(), "musicPackageCategoryId"))) count++;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("musicPackageCategoryId", id);
            m.put("musicPackageCategoryName", str(c.getAsJsonObject(), "musicPackageCategoryName"));
            m.put("musicPackageNum", count);
            m.put("secondCategoryList", List.of());
            list.add(m);
        }
        return list;
    }

    /**
     * The goods a dataType names with its id, as the cart lists it, or null: 1 a music package (without its tracks),
     * 2 a track (of the packages or the song library), 3 a music service, 4 a paid column. Each has a name and a price.
     */
    private Map<String, Object> goods(String type, String id) throws Exception {
        List<JsonObject> tracks = new ArrayList<>();
        for (JsonElement p : data("music.json").getAsJsonArray("packages")) {
            JsonObject pack = p.getAsJsonObject();
            if (type.equals("1") && id.equals(str(pack, "musicPackageId"))) {
                Map<String, Object> m = fields(pack, "musicPackageName");
                m.remove("musicPackageCategoryId");
                m.put("isBuy", "2");
                m.put("musicNo", String.valueOf(pack.getAsJsonArray("musicList").size()));
                m.put("musicList", List.of());
                return m;
            }
            pack.getAsJsonArray("musicList").forEach(t -> tracks.add(t.getAsJsonObject()));
        }
        JsonObject library = data("library.json");
        library.getAsJsonArray("tracks").forEach(t -> tracks.add(t.getAsJsonObject()));
        for (JsonObject t : tracks) {
            if (type.equals("2") && id.equals(str(t, "musicId"))) {
                Map<String, Object> m = fields(t, "musicName");
                m.put("previewUrl", server.baseUrl() + str(t, "previewUrl"));
                m.put("isBuy", "2");
                return m;
            }
        }
        for (JsonElement s : library.getAsJsonArray("services")) {
            if (type.equals("3") && id.equals(str(s.getAsJsonObject(), "serviceId"))) return fields(s.getAsJsonObject(), "serviceName");
        }
        for (JsonObject c : server.content.columns()) {
            if (type.equals("4") && id.equals(str(c, "columnId"))) return fields(c, "columnName");
        }
        return null;
    }

    /** An object's plain fields as strings, with its name also under "name". */
    private static Map<String, Object> fields(JsonObject o, String nameField) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : o.keySet()) {
            if (o.get(key).isJsonPrimitive()) m.put(key, o.get(key).getAsString());
        }
        m.put("name", str(o, nameField));
        return m;
    }

    private Object add(List<String> cart, String item) throws Exception {
        String[] parts = item.split("-", 2);
        // a paid column is bought at once, never through the cart
        if (parts[0].equals("4") || goods(parts[0], parts[1]) == null) return StubServer.guotai(BAD_GOODS, "商品不存在", null);
        if (cart.contains(item)) return StubServer.guotai(IN_CART, "该商品已在购物车", null);
        cart.add(item);
        return StubServer.ok(null);
    }

    /** The cart in ShopCarBean's shape: its packages, tracks and music services. */
    private Map<String, Object> cartView(List<String> cart) throws Exception {
        List<List<Map<String, Object>>> lists = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        for (String item : cart) {
            String[] parts = item.split("-", 2);
            lists.get(Integer.parseInt(parts[0]) - 1).add(goods(parts[0], parts[1]));
        }
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("musicPackageList", lists.get(0));
        view.put("musicList", lists.get(1));
        view.put("musicServiceList", lists.get(2));
        return view;
    }

    /** The items of a contentList ("2-m1,1-mp1", as the cart screen joins them) that are in the cart. */
    private static List<String> named(List<String> cart, String contentList) {
        List<String> found = new ArrayList<>();
        for (String item : contentList.split(",")) {
            if (cart.contains(item.trim())) found.add(item.trim());
        }
        return found;
    }

    /** Deletes the named items, or empties the cart when none are named. */
    private Object delete(List<String> cart, String contentList) {
        if (contentList.trim().isEmpty()) cart.clear();
        else cart.removeAll(named(cart, contentList));
        return StubServer.ok(null);
    }

    /** One order of the named items, which leave the cart; none named is refused. */
    private Object submit(StubServer.Req req, List<String> cart, String contentList) throws Exception {
        List<String> items = named(cart, contentList);
        if (items.isEmpty()) return StubServer.guotai(BAD_GOODS, "请选择商品", null);
        List<Map<String, Object>> goods = new ArrayList<>();
        for (String item : items) {
            String[] parts = item.split("-", 2);
            goods.add(goods(parts[0], parts[1]));
        }
        cart.removeAll(items);
        return StubServer.ok(order(req, goods));
    }

    /** An unpaid order of the goods on the gateway, as OrderBean reads it. */
    private Map<String, Object> order(StubServer.Req req, List<Map<String, Object>> goods) {
        double total = 0;
        List<String> names = new ArrayList<>();
        for (Map<String, Object> g : goods) {
            total += Double.parseDouble((String) g.get("price"));
            names.add((String) g.get("name"));
        }
        return bean(server.gateway.openGoodsOrder(req.header("Device-Token"), String.join("、", names), total));
    }

    /** A store order as OrderBean reads it. */
    private static Map<String, Object> bean(Map<String, Object> order) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("orderId", order.get("orderId"));
        bean.put("orderNo", order.get("orderId"));
        bean.put("amount", String.format(Locale.ROOT, "%.2f", (Double) order.get("totalFee")));
        bean.put("isPay", GatewayApi.PAID == (Integer) order.get("status") ? "1" : "0");
        bean.put("orderDesc", order.get("goods"));
        bean.put("orderStatus", "0");
        bean.put("insertTime", String.valueOf(order.get("createTime")));
        bean.put("account", "");
        bean.put("payTypeList", List.of());
        return bean;
    }
}
