// Stand-in for the app's backend (which can't be had), used by tests and by hand.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The endpoints of the app's homework module (see StubServer for the shared helpers).
 * Seed: "exams" (examId, name, categoryId, top, classId, subjectId, startTime/endTime in ms as
 * text, endTime null = no end, duration in minutes or null, passScore, content, exitOption,
 * randomOption, resultDisplay, items with their right answer) and "examResults" (one per exam and
 * member: startTime, finishTime once handed in, learningSeconds, answers itemId -> optionNo).
 * A member's status of an exam: "0" not begun, "1" open, "2" under way, "3" handed in, "4" ended.
 */
final class HomeworkEndpoints {

    private final StubServer s;

    HomeworkEndpoints(StubServer s) {
        this.s = s;
        s.route("listExamV2", this::listExamV2);
        s.route("getExamV2", this::getExamV2);
        s.route("listExamItemV2", this::listExamItemV2);
        s.route("listExamItemResultV2", this::listExamItemResultV2);
    }

    // ---------------------------------------------------------------- state

    /** The exams of the member's classes. */
    private List<JsonObject> examsOf(JsonObject member) {
        String memberId = StubServer.str(member, "memberId");
        List<String> classIds = new ArrayList<>();
        for (JsonElement e : s.table("classes")) {
            JsonObject c = e.getAsJsonObject();
            if (StubServer.strings(c.getAsJsonArray("members")).contains(memberId)) {
                classIds.add(StubServer.str(c, "classId"));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("exams")) {
            if (classIds.contains(StubServer.str(e.getAsJsonObject(), "classId"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** One of the member's exams by id, or null. */
    private JsonObject examOf(JsonObject member, String examId) {
        for (JsonObject exam : examsOf(member)) {
            if (exam.get("examId").getAsString().equals(examId)) return exam;
        }
        return null;
    }

    private JsonObject resultOf(JsonObject exam, JsonObject member) {
        for (JsonElement e : s.table("examResults")) {
            JsonObject r = e.getAsJsonObject();
            if (StubServer.str(r, "examId").equals(StubServer.str(exam, "examId"))
                    && StubServer.str(r, "memberId").equals(StubServer.str(member, "memberId"))) return r;
        }
        return null;
    }

    private String status(JsonObject exam, JsonObject member) {
        long now = System.currentTimeMillis();
        String end = StubServer.str(exam, "endTime");
        JsonObject result = resultOf(exam, member);
        if (now < Long.parseLong(StubServer.str(exam, "startTime"))) return "0";
        if (end != null && now > Long.parseLong(end)) return "4";
        if (result != null && StubServer.str(result, "finishTime") != null) return "3";
        return result != null ? "2" : "1";
    }

    private static JsonArray items(JsonObject exam) {
        return exam.has("items") ? exam.getAsJsonArray("items") : new JsonArray();
    }

    /** The member's answer to an item, or null. */
    private static String answer(JsonObject result, JsonObject item) {
        return result == null || !result.has("answers") ? null
                : StubServer.str(result.getAsJsonObject("answers"), StubServer.str(item, "itemId"));
    }

    private static int rightAnswers(JsonObject exam, JsonObject result) {
        int right = 0;
        for (JsonElement e : items(exam)) {
            String given = answer(result, e.getAsJsonObject());
            if (given != null && given.equals(StubServer.str(e.getAsJsonObject(), "answer"))) right++;
        }
        return right;
    }

    /** The options of an item as the app reads them (poolAnswerList). */
    private static JsonArray options(JsonObject item) {
        JsonArray out = new JsonArray();
        for (JsonElement e : item.getAsJsonArray("options")) {
            JsonObject o = new JsonObject();
            o.addProperty("optionNo", StubServer.str(e.getAsJsonObject(), "optionNo"));
            o.addProperty("optionContent", StubServer.str(e.getAsJsonObject(), "optionContent"));
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- endpoints

    /** status "0" = can be answered (not begun, open, under way), "1" handed in, "2" ended. */
    JsonObject listExamV2(StubServer.Request r) {
        String wanted = r.param("status");
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject exam : examsOf(r.member)) {
            String status = status(exam, r.member);
            if (!StubServer.blank(r.param("categoryId")) && !r.param("categoryId").equals(StubServer.str(exam, "categoryId"))) continue;
            if (!StubServer.blank(r.param("classId")) && !r.param("classId").equals(StubServer.str(exam, "classId"))) continue;
            if (!StubServer.blank(r.param("subjectId")) && !r.param("subjectId").equals(StubServer.str(exam, "subjectId"))) continue;
            if ("0".equals(wanted) && !"012".contains(status) || "1".equals(wanted) && !"3".equals(status)
                    || "2".equals(wanted) && !"4".equals(status)) continue;
            JsonObject result = resultOf(exam, r.member);
            JsonObject vo = new JsonObject();
            vo.addProperty("id", StubServer.str(exam, "examId"));
            for (String k : new String[]{"name", "top", "startTime", "endTime", "duration"}) {
                vo.addProperty(k, StubServer.str(exam, k));
            }
            vo.addProperty("status", status);
            vo.addProperty("finishTime", StubServer.str(result, "finishTime"));
            list.add(vo);
        }
        JsonArray page = new JsonArray();
        StubServer.page(list, r.params).forEach(page::add);
        JsonObject o = StubServer.ok();
        o.add("examVoList", page);
        return o;
    }

    JsonObject getExamV2(StubServer.Request r) {
        JsonObject exam = examOf(r.member, r.param("examId"));
        if (exam == null) return StubServer.result(StubServer.ERR, "考核不存在");
        JsonObject result = resultOf(exam, r.member);
        JsonObject vo = new JsonObject();
        for (String k : new String[]{"name", "startTime", "endTime", "duration", "passScore", "content",
                "exitOption", "randomOption", "resultDisplay"}) {
            vo.addProperty(k, StubServer.str(exam, k));
        }
        int total = items(exam).size();
        vo.addProperty("countItem", String.valueOf(total));
        JsonArray counts = new JsonArray();
        for (String type : new String[]{"0", "1", "4"}) {
            int n = 0;
            for (JsonElement e : items(exam)) {
                if (type.equals(StubServer.str(e.getAsJsonObject(), "itemType"))) n++;
            }
            JsonObject c = new JsonObject();
            c.addProperty("itemType", type);
            c.addProperty("countItem", String.valueOf(n));
            counts.add(c);
        }
        vo.add("examCountItemList", counts);
        vo.addProperty("status", status(exam, r.member));
        vo.addProperty("learningSeconds", result == null || !result.has("learningSeconds") ? 0 : result.get("learningSeconds").getAsLong());
        if (result != null && StubServer.str(result, "finishTime") != null) {
            int right = rightAnswers(exam, result);
            vo.addProperty("finishTime", StubServer.str(result, "finishTime"));
            vo.addProperty("score", String.valueOf(total == 0 ? 0 : right * 100 / total));
            vo.addProperty("errorCount", String.valueOf(total - right));
        }
        JsonObject o = StubServer.ok();
        o.add("examVo", vo);
        return o;
    }

    /** The items to answer (no right answers), with the member's answers so far. */
    JsonObject listExamItemV2(StubServer.Request r) {
        JsonObject exam = examOf(r.member, r.param("examId"));
        if (exam == null) return StubServer.result(StubServer.ERR, "考核不存在");
        String status = status(exam, r.member);
        if ("0".equals(status)) return StubServer.result(StubServer.ERR, "考核尚未开始");
        if ("4".equals(status)) return StubServer.result(StubServer.ERR, "考核已结束");
        JsonObject result = resultOf(exam, r.member);
        JsonArray list = new JsonArray();
        int serial = 0;
        for (JsonElement e : items(exam)) {
            JsonObject item = e.getAsJsonObject();
            JsonObject vo = new JsonObject();
            vo.addProperty("itemId", StubServer.str(item, "itemId"));
            vo.addProperty("serialNo", String.valueOf(++serial));
            vo.addProperty("examItemResultId", StubServer.str(exam, "examId") + "_" + StubServer.str(r.member, "memberId") + "_" + StubServer.str(item, "itemId"));
            for (String k : new String[]{"itemType", "itemTypeName", "itemContent"}) vo.addProperty(k, StubServer.str(item, k));
            vo.addProperty("resultOptionNo", answer(result, item));
            vo.add("poolAnswerList", options(item));
            list.add(vo);
        }
        JsonObject o = StubServer.ok();
        String duration = StubServer.str(exam, "duration");
        if (result != null && duration != null) {
            o.addProperty("endTime", String.valueOf(Long.parseLong(StubServer.str(result, "startTime")) + Long.parseLong(duration) * 60000));
        }
        o.addProperty("count", String.valueOf(list.size()));
        o.add("examItemVoList", list);
        return o;
    }

    /** The items with right answers and analysis, once the member has handed in or the exam ended. */
    JsonObject listExamItemResultV2(StubServer.Request r) {
        JsonObject exam = examOf(r.member, r.param("examId"));
        if (exam == null) return StubServer.result(StubServer.ERR, "考核不存在");
        String status = status(exam, r.member);
        if (!"3".equals(status) && !"4".equals(status)) return StubServer.result(StubServer.ERR, "考核尚未结束");
        JsonObject result = resultOf(exam, r.member);
        JsonArray list = new JsonArray();
        int serial = 0;
        for (JsonElement e : items(exam)) {
            JsonObject item = e.getAsJsonObject();
            String given = answer(result, item);
            JsonObject vo = new JsonObject();
            vo.addProperty("itemId", StubServer.str(item, "itemId"));
            vo.addProperty("serialNo", String.valueOf(++serial));
            for (String k : new String[]{"itemType", "itemTypeName", "itemContent"}) vo.addProperty(k, StubServer.str(item, k));
            vo.addProperty("itemAnswer", StubServer.str(item, "answer"));
            vo.addProperty("itemAnalysis", StubServer.str(item, "analysis"));
            vo.addProperty("resultOptionNo", given);
            vo.addProperty("answerResult", given != null && given.equals(StubServer.str(item, "answer")) ? "0" : "1");
            vo.add("poolAnswerList", options(item));
            list.add(vo);
        }
        int total = list.size();
        JsonObject o = StubServer.ok();
        o.addProperty("score", String.valueOf(total == 0 ? 0 : rightAnswers(exam, result) * 100 / total));
        o.addProperty("count", String.valueOf(total));
        o.add("examItemResultVoList", list);
        return o;
    }
}
