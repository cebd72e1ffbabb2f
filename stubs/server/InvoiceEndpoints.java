// Stand-in for the app's backend (which can't be had), used by tests and by hand.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The endpoints of the app's invoice module (see StubServer for the shared helpers): what the
 * member may invoice are the member's paid orders ("orders", kept by PayEndpoints).
 */
final class InvoiceEndpoints {

    private final StubServer s;

    InvoiceEndpoints(StubServer s) {
        this.s = s;
        s.route("listInvoiceOrder", this::listInvoiceOrder);
    }

    /** The member's orders, newest first. */
    JsonObject listInvoiceOrder(StubServer.Request r) {
        String memberId = StubServer.str(r.member, "memberId");
        JsonArray data = new JsonArray();
        for (JsonElement e : s.table("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (!memberId.equals(StubServer.str(order, "memberId"))) continue;
            JsonObject item = new JsonObject();
            for (String k : new String[]{"orderId", "name", "price", "orderTime"}) {
                item.addProperty(k, StubServer.str(order, k));
            }
            data.add(item);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = data.size() - 1; i >= 0; i--) newestFirst.add(data.get(i));
        JsonObject o = StubServer.ok();
        o.add("data", newestFirst);
        return o;
    }
}
