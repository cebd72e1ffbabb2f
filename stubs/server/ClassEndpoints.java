// Stand-in for the app's backend (which can't be had), used by tests and by hand.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The endpoints of the app's class module (see StubServer for the shared helpers). A class's
 * school, code, image and isOpen ("1" free, "2" or "3" fee-paying) are in "classDetails", what is
 * on sale for it in "products", and a member's paid or trial use of it in "classPrivileges". To
 * join: a class's classType ("0" joined by request, "1" through its detail page) and payType ("2"
 * to be paid) are in "classDetails"; requests waiting for the head teacher in "classApplications".
 */
final class ClassEndpoints {

    private final StubServer s;

    ClassEndpoints(StubServer s) {
        this.s = s;
        s.route("selectClassDetail", this::selectClassDetail);
        s.route("joinPremiumClass", this::joinPremiumClass);
        s.route("listClassMembers", this::listClassMembers);
        s.route("searchClassForJoin", this::searchClassForJoin);
        s.route("applyJoinClass", this::applyJoinClass);
    }

    /** Page curPageNo of the classes the member is not in whose name or code contains searchText. */
    JsonObject searchClassForJoin(StubServer.Request r) {
        String search = r.param("searchText");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.table("classes")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject detail = s.find("classDetails", "classId", StubServer.str(c, "classId"));
            if (StubServer.strings(c.getAsJsonArray("members")).contains(StubServer.str(r.member, "memberId"))) continue;
            if (!StubServer.blank(search) && !StubServer.str(c, "className").contains(search.trim())
                    && !String.valueOf(StubServer.str(detail, "classCode")).contains(search.trim())) continue;
            JsonObject row = new JsonObject();
            row.addProperty("classId", StubServer.str(c, "classId"));
            row.addProperty("className", StubServer.str(c, "className"));
            row.addProperty("studentCount", String.valueOf(c.getAsJsonArray("members").size()));
            for (String k : new String[]{"classCode", "schoolName", "imageId"}) {
                row.addProperty(k, StubServer.str(detail, k));
            }
            row.addProperty("classType", detail != null && detail.has("classType") ? StubServer.str(detail, "classType") : "0");
            row.addProperty("payType", detail != null && detail.has("payType") ? StubServer.str(detail, "payType") : "1");
            found.add(row);
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : StubServer.page(found, r.params)) list.add(row);
        JsonObject o = StubServer.ok();
        o.add("classlist", list);
        return o;
    }

    /**
     * The member asks to join the class of classCode: an open class (isOpen "1") takes the member at
     * once, any other keeps the request for the head teacher; a class to be paid takes none.
     */
    JsonObject applyJoinClass(StubServer.Request r) {
        JsonObject detail = s.find("classDetails", "classCode", r.param("classCode"));
        JsonObject c = detail == null ? null : s.find("classes", "classId", StubServer.str(detail, "classId"));
        if (c == null) return StubServer.result(StubServer.ERR, "班级不存在");
        String memberId = StubServer.str(r.member, "memberId");
        JsonArray members = c.getAsJsonArray("members");
        if (StubServer.strings(members).contains(memberId)) return StubServer.result(StubServer.ERR, "您已是该班级成员");
        if ("2".equals(StubServer.str(detail, "payType"))) return StubServer.result(StubServer.ERR, "该班级需要付费，暂不开放");
        String isOpen = StubServer.str(detail, "isOpen");
        if ("1".equals(isOpen)) {
            members.add(memberId);
        } else {
            boolean asked = false;
            for (JsonElement e : s.table("classApplications")) {
                JsonObject a = e.getAsJsonObject();
                asked |= memberId.equals(StubServer.str(a, "memberId")) && StubServer.str(c, "classId").equals(StubServer.str(a, "classId"));
            }
            if (!asked) {
                JsonObject a = new JsonObject();
                a.addProperty("memberId", memberId);
                a.addProperty("classId", StubServer.str(c, "classId"));
                s.table("classApplications").add(a);
            }
        }
        JsonObject o = StubServer.ok();
        o.addProperty("isOpen", isOpen);
        return o;
    }

    /**
     * The class as the member sees it. resultStatus: "0" usable (a free class, or paid time left),
     * "1" on trial, "2" to be paid (a product is on sale), "3" neither usable nor on sale.
     */
    JsonObject selectClassDetail(StubServer.Request r) {
        String classId = r.param("classId");
        JsonObject c = s.find("classes", "classId", classId);
        if (c == null) return StubServer.result(StubServer.ERR, "班级不存在");
        JsonObject detail = s.find("classDetails", "classId", classId);
        JsonObject product = product(classId);
        JsonObject privilege = null;
        for (JsonElement e : s.table("classPrivileges")) {
            JsonObject p = e.getAsJsonObject();
            if (classId.equals(StubServer.str(p, "classId")) && StubServer.str(r.member, "memberId").equals(StubServer.str(p, "memberId"))) {
                privilege = p;
            }
        }
        String isOpen = StubServer.str(detail, "isOpen");
        String status;
        if (!"2".equals(isOpen) && !"3".equals(isOpen)) {
            status = "0";
        } else if (privilege != null && Long.parseLong(StubServer.str(privilege, "premiumTime")) > System.currentTimeMillis()) {
            status = "trial".equals(StubServer.str(privilege, "type")) ? "1" : "0";
        } else {
            status = product != null ? "2" : "3";
        }
        JsonObject pool = new JsonObject();
        pool.addProperty("className", StubServer.str(c, "className"));
        pool.addProperty("studentCount", String.valueOf(c.getAsJsonArray("members").size()));
        for (String k : new String[]{"schoolName", "classCode", "imageId", "isOpen"}) {
            pool.addProperty(k, StubServer.str(detail, k));
        }
        JsonObject o = StubServer.ok();
        o.addProperty("resultStatus", status);
        o.add("classPooldata", pool);
        if (product != null) o.add("product", productOf(product));
        if (privilege != null) {
            JsonObject base = new JsonObject();
            base.addProperty("premiumTime", StubServer.str(privilege, "premiumTime"));
            o.add("classPrivilegeBase", base);
        }
        return o;
    }

    /** What the member pays for to use the class: its product on sale. */
    JsonObject joinPremiumClass(StubServer.Request r) {
        String classId = r.param("classId");
        if (s.find("classes", "classId", classId) == null) return StubServer.result(StubServer.ERR, "班级不存在");
        JsonObject product = product(classId);
        if (product == null) return StubServer.result(StubServer.ERR, "该商品已下架");
        JsonObject o = StubServer.ok();
        o.add("product", productOf(product));
        return o;
    }

    /** Page curPageNo of the class's members who have the role memberRole (absent = all). */
    JsonObject listClassMembers(StubServer.Request r) {
        JsonObject c = s.find("classes", "classId", r.param("classId"));
        if (c == null) return StubServer.result(StubServer.ERR, "班级不存在");
        String role = r.param("memberRole");
        List<JsonObject> all = new ArrayList<>();
        for (String memberId : StubServer.strings(c.getAsJsonArray("members"))) {
            JsonObject m = s.memberById(memberId);
            if (m != null && (role == null || StubServer.strings(m.getAsJsonArray("roles")).contains(role))) all.add(m);
        }
        JsonArray list = new JsonArray();
        for (JsonObject m : StubServer.page(all, r.params)) {
            JsonObject item = new JsonObject();
            item.addProperty("memberId", StubServer.str(m, "memberId"));
            item.addProperty("memberName", StubServer.str(m, "memberName"));
            list.add(item);
        }
        JsonObject o = StubServer.ok();
        o.add("classMemberList", list);
        return o;
    }

    private JsonObject product(String classId) {
        return s.find("products", "classId", classId);
    }

    private static JsonObject productOf(JsonObject product) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"productId", "name", "price", "imageId"}) {
            o.addProperty(k, StubServer.str(product, k));
        }
        return o;
    }
}
