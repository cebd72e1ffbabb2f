// Stand-in for the app's backend (which can't be had), used by tests and by hand.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The endpoints of the food-management statistics (com.yh.learningclan.foodmanagement) that only
 * its API calls (see StubServer for the shared helpers): an administration's early warnings.
 */
final class FoodManagementEndpoints {

    private final StubServer s;

    FoodManagementEndpoints(StubServer s) {
        this.s = s;
        s.route("getMsaAdminModel", this::getMsaAdminModel);
    }

    /** The early warnings (msaAdminModels) of the administration in the adminId query. */
    JsonObject getMsaAdminModel(StubServer.Request r) {
        MineEndpoints.readQuery(r);
        String adminId = r.param("adminId");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table("msaAdminModels")) {
            JsonObject model = e.getAsJsonObject();
            if (adminId != null && adminId.equals(StubServer.str(model, "adminId"))) {
                JsonObject item = new JsonObject();
                item.addProperty("title", StubServer.str(model, "title"));
                item.addProperty("warningContent", StubServer.str(model, "warningContent"));
                list.add(item);
            }
        }
        JsonObject o = StubServer.ok();
        o.add("msaAdminModelBaseList", list);
        return o;
    }
}
