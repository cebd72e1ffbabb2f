// Stand-in for the app's backend (which can't be had), used by tests and by hand.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The endpoints of the app's course module (see StubServer for the shared helpers). State:
 * "sliderImages" (per imageType: speed and images) and "teachingGathers" (courses of a class
 * (classId) or published by an admin (classAdminId), with subjectId, names, updateTime, newFor,
 * the members to whom the course is new, and teachingRefs, its teaching items in order, each with
 * learnedBy, the members who have learned it).
 */
final class CourseEndpoints {

    private final StubServer s;

    CourseEndpoints(StubServer s) {
        this.s = s;
        s.route("getSliderImgs", this::getSliderImgs);
        s.route("listGatherRef", this::listGatherRef);
        s.route("listAdminGatherRef", this::listAdminGatherRef);
        s.route("countTeachingNew", this::countTeachingNew);
        s.route("getTeachingGatherInfo", this::getTeachingGatherInfo);
        s.route("listTeachingRef", this::listTeachingRef);
    }

    /** The slides of the requested imageType and how long each one stays. */
    JsonObject getSliderImgs(StubServer.Request r) {
        JsonObject group = s.find("sliderImages", "imageType", r.param("imageType"));
        JsonObject o = StubServer.ok();
        o.addProperty("speed", group == null ? "0" : StubServer.str(group, "speed"));
        o.add("data", group == null ? new JsonArray() : group.getAsJsonArray("images"));
        return o;
    }

    /** The courses of the member's classes, narrowed by class, subject, name part and update time. */
    JsonObject listGatherRef(StubServer.Request r) {
        List<String> classIds = classIdsOf(r.member);
        String classId = r.param("classId");
        String subjectId = r.param("subjectId");
        String name = r.param("teachingGatherName");
        String since = r.param("updateTime");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.table("teachingGathers")) {
            JsonObject g = e.getAsJsonObject();
            String gClassId = StubServer.str(g, "classId");
            if (gClassId == null || !classIds.contains(gClassId)) continue;
            if (!StubServer.blank(classId) && !classId.equals(gClassId)) continue;
            if (!StubServer.blank(subjectId) && !subjectId.equals(StubServer.str(g, "subjectId"))) continue;
            if (!StubServer.blank(name) && !StubServer.str(g, "teachingGatherName").contains(name.trim())) continue;
            if (!StubServer.blank(since) && StubServer.str(g, "updateTime").compareTo(since) < 0) continue;
            found.add(g);
        }
        return gatherPage(found, r);
    }

    /** The courses published by the admins of classAdminIdList (none given: by any admin). */
    JsonObject listAdminGatherRef(StubServer.Request r) {
        List<String> adminIds = StubServer.strings(r.params.getAsJsonArray("classAdminIdList"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.table("teachingGathers")) {
            JsonObject g = e.getAsJsonObject();
            String adminId = StubServer.str(g, "classAdminId");
            if (adminId != null && (adminIds.isEmpty() || adminIds.contains(adminId))) found.add(g);
        }
        return gatherPage(found, r);
    }

    /** How many of the courses the member sees are new to the member. */
    JsonObject countTeachingNew(StubServer.Request r) {
        String memberId = StubServer.str(r.member, "memberId");
        List<String> classIds = classIdsOf(r.member);
        int count = 0;
        for (JsonElement e : s.table("teachingGathers")) {
            JsonObject g = e.getAsJsonObject();
            boolean seen = g.has("classAdminId") || classIds.contains(StubServer.str(g, "classId"));
            if (seen && StubServer.strings(g.getAsJsonArray("newFor")).contains(memberId)) count++;
        }
        JsonObject o = StubServer.ok();
        o.addProperty("count", String.valueOf(count));
        return o;
    }

    /** The course's name. */
    JsonObject getTeachingGatherInfo(StubServer.Request r) {
        JsonObject g = s.find("teachingGathers", "teachingGatherId", r.param("teachingGatherId"));
        if (g == null) return StubServer.result(StubServer.ERR, "课程不存在");
        JsonObject o = StubServer.ok();
        o.addProperty("teachingGatherName", StubServer.str(g, "teachingGatherName"));
        return o;
    }

    /**
     * The teaching items of a course in a class (none given: a published course), each with how
     * often the member has learned it; "12" when the class is not one of the member's.
     */
    JsonObject listTeachingRef(StubServer.Request r) {
        JsonObject g = s.find("teachingGathers", "teachingGatherId", r.param("teachingGatherId"));
        String classId = r.param("classId");
        if (g == null || !StubServer.blank(classId) && g.has("classId") && !classId.equals(StubServer.str(g, "classId"))) {
            return StubServer.result(StubServer.ERR, "课程不存在");
        }
        if (!StubServer.blank(classId) && !classIdsOf(r.member).contains(classId)) {
            return StubServer.result("12", "您不是该班级的成员");
        }
        JsonArray rows = new JsonArray();
        JsonArray refs = g.getAsJsonArray("teachingRefs");
        if (refs != null) for (JsonElement e : refs) {
            JsonObject ref = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("teachingRefId", StubServer.str(ref, "teachingRefId"));
            row.addProperty("planName", StubServer.str(ref, "planName"));
            boolean learned = StubServer.strings(ref.getAsJsonArray("learnedBy")).contains(StubServer.str(r.member, "memberId"));
            row.addProperty("countLearning", learned ? "1" : "0");
            rows.add(row);
        }
        JsonObject o = StubServer.ok();
        o.add("teachingRefList", rows);
        return o;
    }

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

    /** The latest first, one page of them as rows: course, series, class and update time. */
    private JsonObject gatherPage(List<JsonObject> found, StubServer.Request r) {
        found.sort(Comparator.comparing((JsonObject g) -> StubServer.str(g, "updateTime")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject g : StubServer.page(found, r.params)) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"teachingGatherId", "teachingGatherName", "gatherName", "classId", "updateTime"}) {
                row.addProperty(k, StubServer.str(g, k));
            }
            row.addProperty("className", StubServer.str(s.find("classes", "classId", StubServer.str(g, "classId")), "className"));
            row.addProperty("isCourseList", g.has("isCourseList") && g.get("isCourseList").getAsBoolean());
            rows.add(row);
        }
        JsonObject o = StubServer.ok();
        o.add("gatherRefList", rows);
        return o;
    }
}
