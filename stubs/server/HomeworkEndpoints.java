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
 * Class homework: "homeworks" (homeworkId, homeworkName, subjectId, teacherName, classIds, sendTime
 * and finishTime in ms as text, homeworkContent, items with their images, options, right answer and
 * analysis; a text item, type "5", has a right answer and no options) and "homeworkResults" (one per
 * homework, class and member: answers itemId -> optionNo or text, submitTime once handed in).
 * homeworkClassId is "<homeworkId>_<classId>", homeworkResultId "<homeworkClassId>_<memberId>".
 * Images are served at GET /files/homework/<name>: a plain image of one colour per name.
 */
final class HomeworkEndpoints {

    private final StubServer s;

    HomeworkEndpoints(StubServer s) {
        this.s = s;
        s.route("listExamV2", this::listExamV2);
        s.route("getExamV2", this::getExamV2);
        s.route("listExamItemV2", this::listExamItemV2);
        s.route("listExamItemResultV2", this::listExamItemResultV2);
        s.route("startExamItemV2", this::startExamItemV2);
        s.route("answerExamItemV2", this::answerExamItemV2);
        s.route("submitExamItemV2", this::submitExamItemV2);
        s.route("listHomework", this::listHomework);
        s.route("selectMyHomeworkDetailFinished", this::selectMyHomeworkDetailFinished);
        s.route("selectSingleHomeworkItem", r -> homeworkItems(r, false));
        s.route("selectSingleHomeworkItemFinished", r -> homeworkItems(r, true));
        s.route("selectItemPoolDetailByHomeworkId", this::selectItemPoolDetailByHomeworkId);
        s.route("answerHomeworkItemV2", this::answerHomeworkItemV2);
        s.route("submitHomeworkItem", this::submitHomeworkItem);
        s.files("homework", HomeworkEndpoints::image);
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

    /** The address at which this server serves an image of the seed. */
    private String imageUrl(String name) {
        return "http://127.0.0.1:" + s.port() + "/files/homework/" + name;
    }

    /** An item's images as the app reads them (poolImageList, poolImageV2List). */
    private JsonArray images(JsonObject item) {
        JsonArray out = new JsonArray();
        for (String name : StubServer.strings(item.getAsJsonArray("images"))) {
            JsonObject image = new JsonObject();
            image.addProperty("imageId", imageUrl(name));
            out.add(image);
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
            vo.add("poolImageList", images(item));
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
            vo.add("poolImageList", images(item));
            if (item.has("analysisImage")) vo.addProperty("itemAnalysisImage", imageUrl(StubServer.str(item, "analysisImage")));
            list.add(vo);
        }
        int total = list.size();
        JsonObject o = StubServer.ok();
        o.addProperty("score", String.valueOf(total == 0 ? 0 : rightAnswers(exam, result) * 100 / total));
        o.addProperty("count", String.valueOf(total));
        o.add("examItemResultVoList", list);
        return o;
    }

    // ---------------------------------------------------------------- exam attempts

    /** The member's result of an exam, created (under way) when there is none yet. */
    private JsonObject attempt(JsonObject exam, JsonObject member, long startTime) {
        JsonObject result = resultOf(exam, member);
        if (result == null) {
            result = new JsonObject();
            result.addProperty("examId", StubServer.str(exam, "examId"));
            result.addProperty("memberId", StubServer.str(member, "memberId"));
            result.addProperty("startTime", String.valueOf(startTime));
            result.addProperty("learningSeconds", 0);
            result.add("answers", new JsonObject());
            s.table("examResults").add(result);
        }
        return result;
    }

    /** An exam the member may answer now, or the refusal. */
    private JsonObject openExam(StubServer.Request r, String examId, JsonObject[] out) {
        JsonObject exam = examOf(r.member, examId);
        if (exam == null) return StubServer.result(StubServer.ERR, "考核不存在");
        String status = status(exam, r.member);
        if ("0".equals(status)) return StubServer.result(StubServer.ERR, "考核尚未开始");
        if ("3".equals(status)) return StubServer.result(StubServer.ERR, "考核已提交");
        if ("4".equals(status)) return StubServer.result(StubServer.ERR, "考核已结束");
        out[0] = exam;
        return null;
    }

    JsonObject startExamItemV2(StubServer.Request r) {
        JsonObject[] exam = new JsonObject[1];
        JsonObject refusal = openExam(r, r.param("examId"), exam);
        if (refusal != null) return refusal;
        String start = r.param("startTime");
        attempt(exam[0], r.member, StubServer.blank(start) ? System.currentTimeMillis() : Long.parseLong(start));
        return StubServer.ok();
    }

    /** examItemResultId is "<examId>_<memberId>_<itemId>" as listExamItemV2 hands it out. */
    JsonObject answerExamItemV2(StubServer.Request r) {
        String[] id = String.valueOf(r.param("examItemResultId")).split("_");
        if (id.length != 3 || !id[1].equals(StubServer.str(r.member, "memberId"))) return StubServer.result(StubServer.ERR, "题目不存在");
        JsonObject[] exam = new JsonObject[1];
        JsonObject refusal = openExam(r, id[0], exam);
        if (refusal != null) return refusal;
        JsonObject item = null;
        for (JsonElement e : items(exam[0])) {
            if (id[2].equals(StubServer.str(e.getAsJsonObject(), "itemId"))) item = e.getAsJsonObject();
        }
        String optionNo = r.param("optionNo");
        if (item == null) return StubServer.result(StubServer.ERR, "题目不存在");
        if (StubServer.blank(optionNo)) return StubServer.result(StubServer.ERR, "请选择答案");
        JsonObject result = attempt(exam[0], r.member, System.currentTimeMillis());
        result.getAsJsonObject("answers").addProperty(id[2], optionNo);
        if (!StubServer.blank(r.param("learningSeconds"))) result.addProperty("learningSeconds", Long.parseLong(r.param("learningSeconds")));
        return StubServer.ok();
    }

    JsonObject submitExamItemV2(StubServer.Request r) {
        JsonObject[] exam = new JsonObject[1];
        JsonObject refusal = openExam(r, r.param("examId"), exam);
        if (refusal != null) return refusal;
        JsonObject result = attempt(exam[0], r.member, System.currentTimeMillis());
        result.addProperty("finishTime", String.valueOf(System.currentTimeMillis()));
        if (!StubServer.blank(r.param("learningSeconds"))) result.addProperty("learningSeconds", Long.parseLong(r.param("learningSeconds")));
        return StubServer.ok();
    }

    // ---------------------------------------------------------------- class homework

    private JsonObject homework(String homeworkId) {
        return s.find("homeworks", "homeworkId", homeworkId);
    }

    private static JsonArray homeworkItems(JsonObject homework) {
        return homework.has("items") ? homework.getAsJsonArray("items") : new JsonArray();
    }

    private static boolean ended(JsonObject homework) {
        return System.currentTimeMillis() > Long.parseLong(StubServer.str(homework, "finishTime"));
    }

    /** The member's result of a homework in a class, or null; created when create is set. */
    private JsonObject homeworkResult(JsonObject homework, String classId, JsonObject member, boolean create) {
        for (JsonElement e : s.table("homeworkResults")) {
            JsonObject r = e.getAsJsonObject();
            if (StubServer.str(r, "homeworkId").equals(StubServer.str(homework, "homeworkId")) && classId.equals(StubServer.str(r, "classId"))
                    && StubServer.str(r, "memberId").equals(StubServer.str(member, "memberId"))) return r;
        }
        if (!create) return null;
        JsonObject r = new JsonObject();
        r.addProperty("homeworkId", StubServer.str(homework, "homeworkId"));
        r.addProperty("classId", classId);
        r.addProperty("memberId", StubServer.str(member, "memberId"));
        r.add("answers", new JsonObject());
        s.table("homeworkResults").add(r);
        return r;
    }

    /**
     * The homework and class of a request's homeworkClassId, when the member is in that class and
     * the homework was sent to it; else null.
     */
    private Object[] homeworkInClass(StubServer.Request r) {
        String homeworkClassId = r.param("homeworkClassId");
        int cut = homeworkClassId == null ? -1 : homeworkClassId.lastIndexOf('_');
        if (cut < 0) return null;
        JsonObject homework = homework(homeworkClassId.substring(0, cut));
        String classId = homeworkClassId.substring(cut + 1);
        JsonObject c = s.find("classes", "classId", classId);
        if (homework == null || c == null || !StubServer.strings(homework.getAsJsonArray("classIds")).contains(classId)
                || !StubServer.strings(c.getAsJsonArray("members")).contains(StubServer.str(r.member, "memberId"))) return null;
        return new Object[]{homework, classId};
    }

    private static String given(JsonObject result, JsonObject item) {
        return result == null ? null : StubServer.str(result.getAsJsonObject("answers"), StubServer.str(item, "itemId"));
    }

    /** "0" right, "1" wrong, "2" not answered; a text answer is right when it says the right answer. */
    private static String grade(JsonObject item, String given) {
        if (given == null) return "2";
        return given.trim().equals(StubServer.str(item, "answer")) ? "0" : "1";
    }

    /** A class's homework, newest first; status "0" not handed in, "1" handed in. */
    JsonObject listHomework(StubServer.Request r) {
        String classId = r.param("classId");
        JsonObject c = s.find("classes", "classId", classId);
        if (c == null || !StubServer.strings(c.getAsJsonArray("members")).contains(StubServer.str(r.member, "memberId"))) {
            return StubServer.result(StubServer.ERR, "班级不存在");
        }
        List<JsonObject> homeworks = new ArrayList<>();
        for (JsonElement e : s.table("homeworks")) {
            if (StubServer.strings(e.getAsJsonObject().getAsJsonArray("classIds")).contains(classId)) homeworks.add(e.getAsJsonObject());
        }
        homeworks.sort((a, b) -> Long.compare(Long.parseLong(StubServer.str(b, "sendTime")), Long.parseLong(StubServer.str(a, "sendTime"))));
        JsonArray page = new JsonArray();
        for (JsonObject h : StubServer.page(homeworks, r.params)) {
            JsonObject result = homeworkResult(h, classId, r.member, false);
            JsonObject subject = s.find("subjects", "subjectId", StubServer.str(h, "subjectId"));
            JsonObject vo = new JsonObject();
            for (String k : new String[]{"homeworkId", "homeworkName", "sendTime", "finishTime"}) vo.addProperty(k, StubServer.str(h, k));
            vo.addProperty("homeworkClassId", StubServer.str(h, "homeworkId") + "_" + classId);
            vo.addProperty("homeworkResultId", StubServer.str(h, "homeworkId") + "_" + classId + "_" + StubServer.str(r.member, "memberId"));
            vo.addProperty("classId", classId);
            vo.addProperty("className", StubServer.str(c, "className"));
            vo.addProperty("subjectName", StubServer.str(subject, "subjectName"));
            vo.addProperty("status", result != null && StubServer.str(result, "submitTime") != null ? "1" : "0");
            page.add(vo);
        }
        JsonObject o = StubServer.ok();
        o.add("homeworkVoList", page);
        return o;
    }

    JsonObject selectMyHomeworkDetailFinished(StubServer.Request r) {
        Object[] hc = homeworkInClass(r);
        if (hc == null) return StubServer.result(StubServer.ERR, "作业不存在");
        JsonObject h = (JsonObject) hc[0];
        JsonObject vo = new JsonObject();
        for (String k : new String[]{"teacherName", "sendTime", "finishTime", "homeworkContent"}) vo.addProperty(k, StubServer.str(h, k));
        vo.addProperty("subjectName", StubServer.str(s.find("subjects", "subjectId", StubServer.str(h, "subjectId")), "subjectName"));
        JsonObject o = StubServer.ok();
        o.add("homeworkDetaildata", vo);
        return o;
    }

    /** One page of a homework's items with answered marks, or (graded) their results once it has ended. */
    JsonObject homeworkItems(StubServer.Request r, boolean graded) {
        Object[] hc = homeworkInClass(r);
        if (hc == null) return StubServer.result(StubServer.ERR, "作业不存在");
        JsonObject h = (JsonObject) hc[0];
        if (graded && !ended(h)) return StubServer.result(StubServer.ERR, "作业尚未截止");
        JsonObject result = homeworkResult(h, (String) hc[1], r.member, false);
        List<JsonElement> list = new ArrayList<>();
        int finished = 0;
        for (JsonElement e : homeworkItems(h)) {
            JsonObject item = e.getAsJsonObject();
            String given = given(result, item);
            JsonObject vo = new JsonObject();
            for (String k : new String[]{"itemId", "itemType", "itemTypeName", "itemContent"}) vo.addProperty(k, StubServer.str(item, k));
            vo.addProperty("finished", given != null ? "1" : "0");
            if (graded) vo.addProperty("answerResult", grade(item, given));
            if (given != null) finished++;
            list.add(vo);
        }
        JsonArray page = new JsonArray();
        StubServer.page(list, r.params).forEach(page::add);
        JsonObject o = StubServer.ok();
        o.addProperty("totalCount", String.valueOf(list.size()));
        o.addProperty("finishedCount", String.valueOf(finished));
        o.add("data", page);
        return o;
    }

    /** The item on page curPageNo: images (served here), options, the member's answer; the right answer once ended. */
    JsonObject selectItemPoolDetailByHomeworkId(StubServer.Request r) {
        Object[] hc = homeworkInClass(r);
        if (hc == null) return StubServer.result(StubServer.ERR, "作业不存在");
        JsonObject h = (JsonObject) hc[0];
        int no = StubServer.intParam(r.params, "curPageNo", 1);
        if (no < 1 || no > homeworkItems(h).size()) return StubServer.result(StubServer.ERR, "题目不存在");
        JsonObject item = homeworkItems(h).get(no - 1).getAsJsonObject();
        String given = given(homeworkResult(h, (String) hc[1], r.member, false), item);
        JsonObject vo = new JsonObject();
        for (String k : new String[]{"itemId", "itemType", "itemTypeName", "itemContent"}) vo.addProperty(k, StubServer.str(item, k));
        vo.add("poolImageV2List", images(item));
        JsonArray options = new JsonArray();
        if (item.has("options")) {
            for (JsonElement e : item.getAsJsonArray("options")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                if (o.has("optionImage")) o.addProperty("optionImage", imageUrl(StubServer.str(o, "optionImage")));
                options.add(o);
            }
        }
        vo.add("poolAnswerList", options);
        if (given != null) {
            JsonObject mine = new JsonObject();
            mine.addProperty(item.has("options") ? "optionNo" : "answerContent", given);
            vo.add("homeworkItemResult", mine);
        }
        if (ended(h)) {
            vo.addProperty("itemAnswer", StubServer.str(item, "answer"));
            vo.addProperty("itemAnalysis", StubServer.str(item, "analysis"));
        }
        JsonObject o = StubServer.ok();
        o.add("itemPoolDetail", vo);
        return o;
    }

    /** Keeps an answer (an option code, or a text) while the homework is open and not handed in. */
    JsonObject answerHomeworkItemV2(StubServer.Request r) {
        Object[] hc = homeworkInClass(r);
        if (hc == null) return refusal("作业不存在");
        JsonObject h = (JsonObject) hc[0];
        if (ended(h)) return refusal("作业已截止");
        JsonObject result = homeworkResult(h, (String) hc[1], r.member, true);
        if (StubServer.str(result, "submitTime") != null) return refusal("作业已提交");
        JsonObject item = null;
        for (JsonElement e : homeworkItems(h)) {
            if (StubServer.str(e.getAsJsonObject(), "itemId").equals(r.param("itemId"))) item = e.getAsJsonObject();
        }
        if (item == null) return refusal("题目不存在");
        String answer = item.has("options") ? r.param("optionNo") : r.param("answerContent");
        if (StubServer.blank(answer)) return refusal("请作答");
        result.getAsJsonObject("answers").addProperty(r.param("itemId"), answer);
        if (!StubServer.blank(r.param("imageIds"))) result.addProperty("images_" + r.param("itemId"), r.param("imageIds"));
        return StubServer.ok();
    }

    /** Hands the homework in when every item has an answer. */
    JsonObject submitHomeworkItem(StubServer.Request r) {
        Object[] hc = homeworkInClass(r);
        if (hc == null) return refusal("作业不存在");
        JsonObject h = (JsonObject) hc[0];
        if (ended(h)) return refusal("作业已截止");
        JsonObject result = homeworkResult(h, (String) hc[1], r.member, true);
        if (StubServer.str(result, "submitTime") != null) return refusal("作业已提交");
        for (JsonElement e : homeworkItems(h)) {
            if (given(result, e.getAsJsonObject()) == null) return refusal("还有未完成的题目");
        }
        result.addProperty("submitTime", String.valueOf(System.currentTimeMillis()));
        return StubServer.ok();
    }

    /** The homework replies carry their message as error_msg. */
    private static JsonObject refusal(String msg) {
        JsonObject o = StubServer.result(StubServer.ERR, msg);
        o.addProperty("error_msg", msg);
        return o;
    }

    /** A plain image of one colour, taken from the name. */
    static byte[] image(String name) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0x404040 | (name.hashCode() & 0xBFBFBF)));
        g.fillRect(0, 0, 64, 48);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            return null;
        }
        return out.toByteArray();
    }
}
