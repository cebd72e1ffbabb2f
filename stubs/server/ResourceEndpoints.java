// Stand-in for the app's backend (which can't be had), used by tests and by hand.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The endpoints of the app's resource module (see StubServer for the shared helpers). Resources
 * belong to a class (seed "resources"); each download is kept in "resourceDownloads", and a
 * resource's file (its "content" text) is served at GET /files/resource/<resourceId>.
 */
final class ResourceEndpoints {

    private final StubServer s;

    ResourceEndpoints(StubServer s) {
        this.s = s;
        s.route("listResource", this::listResource);
        s.route("downloadResource", this::downloadResource);
        s.route("searchResource", this::searchResource);
        s.files("resource", this::file);
    }

    /** Page curPageNo of a class of the member's resources, each with its download count and file address. */
    JsonObject listResource(StubServer.Request r) {
        String classId = r.param("classId");
        JsonObject c = s.find("classes", "classId", classId);
        if (c == null || !StubServer.strings(c.getAsJsonArray("members")).contains(StubServer.str(r.member, "memberId"))) {
            return StubServer.result(StubServer.ERR, "您不是该班级的成员");
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.table("resources")) {
            if (classId.equals(StubServer.str(e.getAsJsonObject(), "classId"))) all.add(e.getAsJsonObject());
        }
        JsonObject o = StubServer.ok();
        o.add("resourceList", rows(r, all));
        return o;
    }

    /** Page curPageNo of the resources of the member's classes whose name contains searchText (blank: all). */
    JsonObject searchResource(StubServer.Request r) {
        String me = StubServer.str(r.member, "memberId");
        String text = r.param("searchText");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.table("resources")) {
            JsonObject res = e.getAsJsonObject();
            JsonObject c = s.find("classes", "classId", StubServer.str(res, "classId"));
            String name = StubServer.str(res, "resourceName");
            if (c == null || !StubServer.strings(c.getAsJsonArray("members")).contains(me)) continue;
            if (!StubServer.blank(text) && (name == null || !name.contains(text.trim()))) continue;
            all.add(res);
        }
        JsonObject o = StubServer.ok();
        o.add("resourceList", rows(r, all));
        return o;
    }

    /** The request's page of resources, each with its download count and file address. */
    private JsonArray rows(StubServer.Request r, List<JsonObject> all) {
        String host = r.exchange.getRequestHeaders().getFirst("Host");
        JsonArray list = new JsonArray();
        for (JsonObject res : StubServer.page(all, r.params)) {
            String id = StubServer.str(res, "resourceId");
            JsonObject item = new JsonObject();
            item.addProperty("resourceId", id);
            item.addProperty("resourceName", StubServer.str(res, "resourceName"));
            item.addProperty("fileName", StubServer.str(res, "fileName"));
            item.addProperty("fileUrl", "http://" + host + "/files/resource/" + id);
            item.addProperty("downloadCount", String.valueOf(downloads(id)));
            list.add(item);
        }
        return list;
    }

    /** Records that the member downloads the resource. */
    JsonObject downloadResource(StubServer.Request r) {
        String id = r.param("resourceId");
        if (s.find("resources", "resourceId", id) == null) return StubServer.result(StubServer.ERR, "资源不存在");
        JsonObject d = new JsonObject();
        d.addProperty("resourceId", id);
        d.addProperty("memberId", StubServer.str(r.member, "memberId"));
        d.addProperty("time", String.valueOf(System.currentTimeMillis()));
        s.table("resourceDownloads").add(d);
        return StubServer.result(StubServer.OK, "下载成功");
    }

    private int downloads(String resourceId) {
        int n = 0;
        for (JsonElement e : s.table("resourceDownloads")) {
            if (resourceId.equals(StubServer.str(e.getAsJsonObject(), "resourceId"))) n++;
        }
        return n;
    }

    private byte[] file(String resourceId) {
        JsonObject res = s.find("resources", "resourceId", resourceId);
        return res == null ? null : String.valueOf(StubServer.str(res, "content")).getBytes(StandardCharsets.UTF_8);
    }
}
