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
 * learnedBy, the members who have learned it). A teaching item's files, in order, are in
 * "teachingRefItems" (teachingRefId, itemName, fileUrl, imageUrl and learningItems, its questions
 * with options and the right answer); where each member got in a file in "teachingRefLearnings"
 * (playTime, learningStatus "1" once learned to the end) and the answers given in
 * "learningItemAnswers".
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
        s.route("selectTeachingRefForLearning", this::selectTeachingRefForLearning);
        s.route("getTeachingRefAllItemLearningInfo", this::getTeachingRefAllItemLearningInfo);
        s.route("getTeachingRefItemLearningInfo", this::getTeachingRefItemLearningInfo);
        s.route("answerLearningItem", this::answerLearningItem);
        s.route("updateTeachingRefLearning", this::updateTeachingRefLearning);
    }

    /** The files of a teaching item, in order. */
    JsonObject selectTeachingRefForLearning(StubServer.Request r) {
        List<JsonObject> files = filesOf(r.param("teachingRefId"));
        if (files.isEmpty()) return StubServer.result(StubServer.ERR, "课时不存在");
        JsonArray rows = new JsonArray();
        for (JsonObject f : files) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"teachingRefItemId", "itemName", "fileUrl", "imageUrl"}) {
                row.addProperty(k, StubServer.str(f, k));
            }
            rows.add(row);
        }
        JsonObject o = StubServer.ok();
        o.add("teachingRefItemList", rows);
        return o;
    }

    /** For each file of a teaching item whether the member has learned it to the end. */
    JsonObject getTeachingRefAllItemLearningInfo(StubServer.Request r) {
        JsonArray rows = new JsonArray();
        for (JsonObject f : filesOf(r.param("teachingRefId"))) {
            JsonObject row = new JsonObject();
            row.addProperty("teachingRefItemId", StubServer.str(f, "teachingRefItemId"));
            JsonObject learning = learning(r.member, StubServer.str(f, "teachingRefItemId"));
            row.addProperty("learningStatus", learning == null ? "0" : StubServer.str(learning, "learningStatus"));
            rows.add(row);
        }
        JsonObject o = StubServer.ok();
        o.add("itemLearningList", rows);
        return o;
    }

    /** Where the member got in one file, and its questions with the member's graded answers. */
    JsonObject getTeachingRefItemLearningInfo(StubServer.Request r) {
        JsonObject f = s.find("teachingRefItems", "teachingRefItemId", r.param("teachingRefItemId"));
        if (f == null) return StubServer.result(StubServer.ERR, "课时不存在");
        JsonObject learning = learning(r.member, StubServer.str(f, "teachingRefItemId"));
        JsonArray rows = new JsonArray();
        for (JsonElement e : f.getAsJsonArray("learningItems")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("learningItemId", StubServer.str(q, "learningItemId"));
            row.addProperty("itemContent", StubServer.str(q, "itemContent"));
            row.add("options", q.get("options"));
            JsonObject given = answerOf(r.member, StubServer.str(q, "learningItemId"));
            if (given != null) {
                row.addProperty("memberAnswer", StubServer.str(given, "answer"));
                row.addProperty("isRight", StubServer.str(given, "answer").equals(StubServer.str(q, "answer")) ? "1" : "0");
                row.addProperty("rightAnswer", StubServer.str(q, "answer"));
            }
            rows.add(row);
        }
        JsonObject o = StubServer.ok();
        o.addProperty("playTime", learning == null ? "0" : StubServer.str(learning, "playTime"));
        o.add("learningItemList", rows);
        return o;
    }

    /** Grades the member's answer to a question against the stored one and keeps it. */
    JsonObject answerLearningItem(StubServer.Request r) {
        String id = r.param("learningItemId");
        JsonObject question = null;
        for (JsonElement f : s.table("teachingRefItems")) {
            for (JsonElement e : f.getAsJsonObject().getAsJsonArray("learningItems")) {
                if (id != null && id.equals(StubServer.str(e.getAsJsonObject(), "learningItemId"))) question = e.getAsJsonObject();
            }
        }
        if (question == null) return StubServer.result(StubServer.ERR, "题目不存在");
        if (StubServer.blank(r.param("answer"))) return StubServer.result(StubServer.ERR, "请选择答案");
        JsonObject given = answerOf(r.member, id);
        if (given == null) {
            given = new JsonObject();
            given.addProperty("memberId", StubServer.str(r.member, "memberId"));
            given.addProperty("learningItemId", id);
            s.table("learningItemAnswers").add(given);
        }
        given.addProperty("answer", r.param("answer"));
        JsonObject o = StubServer.ok();
        o.addProperty("isRight", r.param("answer").equals(StubServer.str(question, "answer")) ? "1" : "0");
        o.addProperty("rightAnswer", StubServer.str(question, "answer"));
        return o;
    }

    /**
     * Keeps where the member got in a file; once learned to the end it stays learned, and when all
     * files of the teaching item are, the member has learned the item.
     */
    JsonObject updateTeachingRefLearning(StubServer.Request r) {
        String itemId = r.param("teachingRefItemId");
        JsonObject f = s.find("teachingRefItems", "teachingRefItemId", itemId);
        if (f == null) return StubServer.result(StubServer.ERR, "课时不存在");
        JsonObject learning = learning(r.member, itemId);
        if (learning == null) {
            learning = new JsonObject();
            learning.addProperty("memberId", StubServer.str(r.member, "memberId"));
            learning.addProperty("teachingRefItemId", itemId);
            learning.addProperty("learningStatus", "0");
            s.table("teachingRefLearnings").add(learning);
        }
        learning.addProperty("playTime", String.valueOf(StubServer.intParam(r.params, "playTime", 0)));
        if ("1".equals(r.param("learningStatus"))) learning.addProperty("learningStatus", "1");
        String refId = StubServer.str(f, "teachingRefId");
        boolean all = true;
        for (JsonObject file : filesOf(refId)) {
            JsonObject l = learning(r.member, StubServer.str(file, "teachingRefItemId"));
            all &= l != null && "1".equals(StubServer.str(l, "learningStatus"));
        }
        if (all) {
            for (JsonElement g : s.table("teachingGathers")) {
                JsonArray refs = g.getAsJsonObject().getAsJsonArray("teachingRefs");
                if (refs != null) for (JsonElement e : refs) {
                    JsonObject ref = e.getAsJsonObject();
                    if (!refId.equals(StubServer.str(ref, "teachingRefId"))) continue;
                    if (!ref.has("learnedBy")) ref.add("learnedBy", new JsonArray());
                    if (!StubServer.strings(ref.getAsJsonArray("learnedBy")).contains(StubServer.str(r.member, "memberId"))) {
                        ref.getAsJsonArray("learnedBy").add(StubServer.str(r.member, "memberId"));
                    }
                }
            }
        }
        return StubServer.ok();
    }

    private List<JsonObject> filesOf(String teachingRefId) {
        List<JsonObject> files = new ArrayList<>();
        for (JsonElement e : s.table("teachingRefItems")) {
            if (e.getAsJsonObject().get("teachingRefId").getAsString().equals(teachingRefId)) files.add(e.getAsJsonObject());
        }
        return files;
    }

    private JsonObject learning(JsonObject member, String teachingRefItemId) {
        return ofMember(s.table("teachingRefLearnings"), member, "teachingRefItemId", teachingRefItemId);
    }

    private JsonObject answerOf(JsonObject member, String learningItemId) {
        return ofMember(s.table("learningItemAnswers"), member, "learningItemId", learningItemId);
    }

    private static JsonObject ofMember(JsonArray table, JsonObject member, String field, String value) {
        for (JsonElement e : table) {
            JsonObject o = e.getAsJsonObject();
            if (StubServer.str(member, "memberId").equals(StubServer.str(o, "memberId")) && value != null && value.equals(StubServer.str(o, field))) return o;
        }
        return null;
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
