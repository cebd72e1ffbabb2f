// Stand-in for the app's backend (which can't be had), used by tests and by hand.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The endpoints of the app's main module (see StubServer for the shared helpers): what the filter
 * drawers offer, and the app's releases for the update check.
 */
final class MainEndpoints {

    private final StubServer s;

    MainEndpoints(StubServer s) {
        this.s = s;
        s.route("listGatherRefClass", this::listGatherRefClass);
        s.route("listGatherRefSubject", this::listGatherRefSubject);
        // the update check also runs on the login screen, before anyone is logged in
        s.publicRoute("selectAppVersion", this::selectAppVersion);
    }

    /** The ids of the classes the member belongs to. */
    private List<String> classIdsOf(JsonObject member) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : s.table("classes")) {
            JsonObject c = e.getAsJsonObject();
            if (StubServer.strings(c.getAsJsonArray("members")).contains(StubServer.str(member, "memberId"))) {
                ids.add(StubServer.str(c, "classId"));
            }
        }
        return ids;
    }

    /** The member's classes. */
    JsonObject listGatherRefClass(StubServer.Request r) {
        JsonArray list = new JsonArray();
        for (String classId : classIdsOf(r.member)) {
            JsonObject item = new JsonObject();
            item.addProperty("classId", classId);
            item.addProperty("className", StubServer.str(s.find("classes", "classId", classId), "className"));
            list.add(item);
        }
        JsonObject o = StubServer.ok();
        o.add("classVoList", list);
        return o;
    }

    /** The subjects taught in any of the member's classes. */
    JsonObject listGatherRefSubject(StubServer.Request r) {
        List<String> classIds = classIdsOf(r.member);
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table("subjects")) {
            JsonObject subject = e.getAsJsonObject();
            for (String classId : StubServer.strings(subject.getAsJsonArray("classIds"))) {
                if (classIds.contains(classId)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("subjectId", StubServer.str(subject, "subjectId"));
                    item.addProperty("subjectName", StubServer.str(subject, "subjectName"));
                    list.add(item);
                    break;
                }
            }
        }
        JsonObject o = StubServer.ok();
        o.add("subjectVoList", list);
        return o;
    }

    /** The releases of the app type asked for, the newest (highest versionCode) first. */
    JsonObject selectAppVersion(StubServer.Request r) {
        String appType = r.param("appType");
        if (StubServer.blank(appType)) return StubServer.result(StubServer.ERR, "应用类型不能为空");
        List<JsonObject> versions = new ArrayList<>();
        for (JsonElement e : s.table("appVersions")) {
            if (appType.equals(StubServer.str(e.getAsJsonObject(), "appType"))) versions.add(e.getAsJsonObject());
        }
        versions.sort((a, b) -> Integer.parseInt(StubServer.str(b, "versionCode")) - Integer.parseInt(StubServer.str(a, "versionCode")));
        JsonArray data = new JsonArray();
        for (JsonObject v : versions) data.add(v.deepCopy());
        JsonObject o = StubServer.ok();
        o.add("data", data);
        return o;
    }
}
