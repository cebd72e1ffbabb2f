// Stand-in for the app's backend (which can't be had), used by tests and by hand.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The endpoints of the app's pay module (see StubServer for the shared helpers). An order is made
 * for a product on sale ("products"); once the payment service reports it paid (Alipay's notice to
 * alipayNotify.json), it is kept in "orders" and the member may use the product's class for a year
 * more ("classPrivileges", type "paid").
 */
final class PayEndpoints {

    private static final long YEAR = 365L * 24 * 60 * 60 * 1000;

    private final StubServer s;
    /** Orders made but not paid yet: orderId -> {orderId, memberId, productId}. */
    private final Map<String, JsonObject> unpaid = new HashMap<>();

    PayEndpoints(StubServer s) {
        this.s = s;
        s.route("createOrderForApp", this::createOrderForApp);
        s.publicRoute("alipayNotify", this::alipayNotify);
    }

    /**
     * An order for productId. paymentType "0" (Alipay): result is the order string for the payment
     * service, with the address it reports the payment to; "1" (WeChat Pay): result holds the fields
     * of the app's pay request.
     */
    JsonObject createOrderForApp(StubServer.Request r) {
        JsonObject product = s.find("products", "productId", r.param("productId"));
        if (product == null) return StubServer.result(StubServer.ERR, "该商品已下架");
        String paymentType = r.param("paymentType");
        if (!"0".equals(paymentType) && !"1".equals(paymentType)) return StubServer.result(StubServer.ERR, "不支持的支付方式");
        String orderId = "o" + System.currentTimeMillis() + StubServer.randomDigits(4);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("memberId", StubServer.str(r.member, "memberId"));
        order.addProperty("productId", StubServer.str(product, "productId"));
        unpaid.put(orderId, order);
        JsonObject o = StubServer.ok();
        if ("0".equals(paymentType)) {
            String notifyUrl = "http://" + r.exchange.getRequestHeaders().getFirst("Host") + "/alipayNotify.json";
            o.addProperty("result", "out_trade_no=" + orderId + "&total_amount=" + StubServer.str(product, "price")
                    + "&subject=" + URLEncoder.encode(StubServer.str(product, "name"), StandardCharsets.UTF_8)
                    + "&notify_url=" + URLEncoder.encode(notifyUrl, StandardCharsets.UTF_8));
        } else {
            JsonObject req = new JsonObject();
            req.addProperty("appid", "wx-stub");
            req.addProperty("partnerid", "stub");
            req.addProperty("prepayid", orderId);
            req.addProperty("noncestr", StubServer.randomDigits(16));
            req.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            req.addProperty("sign", StubServer.randomDigits(32));
            o.add("result", req);
        }
        return o;
    }

    /** The payment service's notice: a successful trade makes its order paid. */
    JsonObject alipayNotify(StubServer.Request r) {
        JsonObject order = unpaid.get(r.param("out_trade_no"));
        if (order == null || !"TRADE_SUCCESS".equals(r.param("trade_status"))) return StubServer.result(StubServer.ERR, "订单不存在");
        unpaid.remove(StubServer.str(order, "orderId"));
        JsonObject product = s.find("products", "productId", StubServer.str(order, "productId"));
        for (String k : new String[]{"name", "price", "imageId"}) {
            order.addProperty(k, StubServer.str(product, k));
        }
        order.addProperty("orderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.remove("productId");
        s.table("orders").add(order);
        // the member's right to the class (the last one, which the class detail reads) runs a year
        // more from where it ends, or from now when it has ended
        JsonObject privilege = null;
        for (JsonElement e : s.table("classPrivileges")) {
            JsonObject p = e.getAsJsonObject();
            if (StubServer.str(order, "memberId").equals(StubServer.str(p, "memberId"))
                    && StubServer.str(product, "classId").equals(StubServer.str(p, "classId"))) privilege = p;
        }
        if (privilege == null) {
            privilege = new JsonObject();
            privilege.addProperty("memberId", StubServer.str(order, "memberId"));
            privilege.addProperty("classId", StubServer.str(product, "classId"));
            privilege.addProperty("premiumTime", "0");
            s.table("classPrivileges").add(privilege);
        }
        privilege.addProperty("type", "paid");
        long from = Math.max(System.currentTimeMillis(), Long.parseLong(StubServer.str(privilege, "premiumTime")));
        privilege.addProperty("premiumTime", String.valueOf(from + YEAR));
        return StubServer.ok();
    }
}
