/*
 * Checks the invoice order picker. Two paid orders are put straight into the stub server's
 * in-memory state, and the fragment is hosted in a bare BaseActivity. The running total, the
 * select-all state and the next button are then checked after select-all and a row tap. Finally,
 * the ids and price sent to the invoice head route are read through MyReceiverTest.routedTo. The
 * added orders are removed in finally, so later tests on the same server state do not see them.
 */
package com.fenvonia.moduleinvoice;

import static com.fenvonia.moduleresource.ResourceFragmentTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.AppTest;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulejpush.MyReceiverTest;
import com.fenvonia.moduleinvoice.fragment.SelectInvoiceFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectInvoiceFragmentTest {

    /**
     * All orders share memberId and orderTime; only id and price vary, and the name is built from
     * the id, e.g. "t1" → "课程 t1".
     */
    private static JsonObject order(String orderId, String price) {
        JsonObject o = new JsonObject();
        o.addProperty("orderId", orderId);
        o.addProperty("memberId", "r05");
        o.addProperty("name", "课程 " + orderId);
        o.addProperty("price", price);
        o.addProperty("orderTime", "2026-12-01 10:00:00");
        return o;
    }

    @Test
    public void theMembersPaidOrdersAreSelectedOneByOneOrAll_andTheirTotalGoesOn() throws Exception {
        // The server's private db field holds the live JSON state that requests read.
        // AppTest.server() returns the running instance.
        java.lang.reflect.Field db = server.StubServer.class.getDeclaredField("db");
        db.setAccessible(true);
        JsonObject state = (JsonObject) db.get(AppTest.server());
        // Seed data may have no orders array, so one is created before adding.
        if (!state.has("orders")) state.add("orders", new JsonArray());
        JsonArray orders = state.getAsJsonArray("orders");
        JsonObject first = order("t1", "99.00");
        JsonObject second = order("t2", "0.50");
        orders.add(first);
        orders.add(second);
        try {
            AppTest.logIn("13800000105");
            BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
            // commitNow attaches the fragment synchronously, so its views can be looked up on the
            // host at once.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SelectInvoiceFragment()).commitNow();
            RecyclerView list = host.findViewById(R.id.rv_select_invoice);
            TextView total = host.findViewById(R.id.tv_invoice_price);
            AppTest.waitUntil("orders", () -> list.getAdapter().getItemCount() == 2);
            // With nothing selected the total is ¥0.00 and the next button is disabled.
            assertEquals("¥0.00", total.getText().toString());
            assertFalse(host.findViewById(R.id.tv_next).isEnabled());

            AppTest.click(host.findViewById(R.id.tv_select_all));
            // Select-all adds both prices: 99.00 + 0.50 = ¥99.50.
            assertEquals("¥99.50", total.getText().toString());
            assertTrue(host.findViewById(R.id.tv_select_all).isSelected());
            tapRow(list, 0);
            // Tapping row 0 leaves ¥99.00, so that row is t2 (99.50 − 0.50). With one order
            // unselected, select-all is no longer selected.
            assertEquals("¥99.00", total.getText().toString());
            assertFalse(host.findViewById(R.id.tv_select_all).isSelected());

            Intent head = MyReceiverTest.routedTo("/invoice/InvoiceHeadActivity", () -> AppTest.click(host.findViewById(R.id.tv_next)));
            // Only the still-selected order is passed on. The price extra is the total without the
            // currency sign.
            assertEquals(Arrays.asList("t1"), head.getStringArrayListExtra("orderIds"));
            assertEquals("99.00", head.getStringExtra("price"));
        } finally {
            orders.remove(first);
            orders.remove(second);
        }
    }
}
