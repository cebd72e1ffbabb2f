// Stand-in for the app's backend (which can't be had), used by tests and by hand.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The endpoints of the app's ranking module (see StubServer for the shared helpers): the members
 * and units ranked by points (msaMemberScores, the members' units and administrations from
 * msaMemberCerts and msaAdmins), the week's sign-ins, the point tasks (msaTasks, msaMemberTasks)
 * and drawing their points, the points history (msaScoreDetails) and the inviter.
 */
final class RankingEndpoints {

    private final StubServer s;

    RankingEndpoints(StubServer s) {
        this.s = s;
        s.route("listAdmin", this::listAdmin);
        s.route("listMsaMemberRank", this::listMsaMemberRank);
        s.route("listMsaUnitRank", this::listMsaUnitRank);
        s.route("getRankUpdateTime", this::getRankUpdateTime);
        s.route("getMsaMemberSign", this::getMsaMemberSign);
        s.route("listMsaMemberTask", this::listMsaMemberTask);
        s.route("drawScore", this::drawScore);
        s.route("listMsaMemberScoreDetail", this::listMsaMemberScoreDetail);
        s.route("getInviter", this::getInviter);
        s.route("addInviter", this::addInviter);
    }

    private static String me(StubServer.Request r) {
        return StubServer.str(r.member, "memberId");
    }

    /** Records a change of a member's points in the history, which also dates the rankings. */
    static void addScoreDetail(StubServer s, String memberId, String content, int score) {
        JsonObject detail = new JsonObject();
        detail.addProperty("memberId", memberId);
        detail.addProperty("content", content);
        detail.addProperty("score", score);
        detail.addProperty("time", System.currentTimeMillis());
        s.table("msaScoreDetails").add(detail);
    }

    /** The area's administrations of the type asked for, among idList when one is given, whose name holds searchText. */
    JsonObject listAdmin(StubServer.Request r) {
        List<String> ids = r.params.has("idList") && r.params.get("idList").isJsonArray()
                ? StubServer.strings(r.params.getAsJsonArray("idList")) : new ArrayList<>();
        String search = r.param("searchText");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table("msaAdmins")) {
            JsonObject admin = e.getAsJsonObject();
            String name = StubServer.str(admin, "name");
            if (matches(admin, "areaCode", r.param("areaCode")) && matches(admin, "type", r.param("type"))
                    && (ids.isEmpty() || ids.contains(StubServer.str(admin, "adminId")))
                    && (StubServer.blank(search) || name.contains(search.trim()))) {
                JsonObject item = new JsonObject();
                item.addProperty("adminId", StubServer.str(admin, "adminId"));
                item.addProperty("name", name);
                list.add(item);
            }
        }
        JsonObject o = StubServer.ok();
        o.add("adminList", list);
        return o;
    }

    private static boolean matches(JsonObject o, String field, String wanted) {
        return StubServer.blank(wanted) || wanted.equals(StubServer.str(o, field));
    }

    /** The member's certificate in the area, or null. */
    private JsonObject cert(String memberId, String areaCode) {
        for (JsonElement e : s.table("msaMemberCerts")) {
            JsonObject cert = e.getAsJsonObject();
            if (memberId.equals(StubServer.str(cert, "memberId")) && matches(cert, "areaCode", areaCode)) return cert;
        }
        return null;
    }

    /**
     * The members with points in the scope the request names (unitId, else adminId: their
     * certificate's; else the area: a member with no certificate elsewhere), the most points first.
     */
    private List<JsonObject> rankedMembers(StubServer.Request r) {
        String areaCode = r.param("areaCode");
        String unitId = r.param("unitId");
        String adminId = r.param("adminId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table("msaMemberScores")) {
            JsonObject score = e.getAsJsonObject();
            String memberId = StubServer.str(score, "memberId");
            JsonObject cert = cert(memberId, areaCode);
            boolean in = !StubServer.blank(unitId) ? cert != null && unitId.equals(StubServer.str(cert, "unitId"))
                    : !StubServer.blank(adminId) ? cert != null && adminId.equals(StubServer.str(cert, "adminId"))
                    : cert != null || cert(memberId, null) == null;
            if (in) rows.add(score);
        }
        rows.sort((a, b) -> Integer.compare(b.get("score").getAsInt(), a.get("score").getAsInt()));
        return rows;
    }

    /** 1-based ranks of descending values; equal values share a rank. */
    private static <T> Map<T, Integer> ranks(List<T> sorted, List<Double> values) {
        Map<T, Integer> ranks = new LinkedHashMap<>();
        for (int i = 0; i < sorted.size(); i++) {
            ranks.put(sorted.get(i), i > 0 && values.get(i).equals(values.get(i - 1)) ? ranks.get(sorted.get(i - 1)) : i + 1);
        }
        return ranks;
    }

    private String adminName(String adminId) {
        return StubServer.str(s.find("msaAdmins", "adminId", adminId), "name");
    }

    /** A page of the members of the scope by points, with the member's own rank and points in it. */
    JsonObject listMsaMemberRank(StubServer.Request r) {
        List<JsonObject> rows = rankedMembers(r);
        List<Double> values = new ArrayList<>();
        for (JsonObject row : rows) values.add(row.get("score").getAsDouble());
        Map<JsonObject, Integer> ranks = ranks(rows, values);
        JsonObject o = StubServer.ok();
        o.addProperty("rank", "");
        o.addProperty("score", "");
        for (JsonObject row : rows) {
            if (me(r).equals(StubServer.str(row, "memberId"))) {
                o.addProperty("rank", String.valueOf(ranks.get(row)));
                o.addProperty("score", StubServer.str(row, "score"));
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : StubServer.page(rows, r.params)) {
            JsonObject member = s.memberById(StubServer.str(row, "memberId"));
            JsonObject cert = cert(StubServer.str(row, "memberId"), r.param("areaCode"));
            JsonObject item = new JsonObject();
            item.addProperty("memberImageId", StubServer.str(member, "memberImageUrl"));
            item.addProperty("memberName", StubServer.str(member, "memberName"));
            item.addProperty("adminName", cert == null ? null : adminName(StubServer.str(cert, "adminId")));
            item.addProperty("unitName", StubServer.str(cert, "unitName"));
            item.addProperty("rank", String.valueOf(ranks.get(row)));
            item.addProperty("score", StubServer.str(row, "score"));
            list.add(item);
        }
        o.add("memberRankVoList", list);
        return o;
    }

    /**
     * A page of the units of the scope (the units of its members) by their members' average
     * points, with the rank and average of the member's own unit.
     */
    JsonObject listMsaUnitRank(StubServer.Request r) {
        Map<String, List<Integer>> byUnit = new LinkedHashMap<>();
        for (JsonObject row : rankedMembers(r)) {
            JsonObject cert = cert(StubServer.str(row, "memberId"), r.param("areaCode"));
            if (cert != null) byUnit.computeIfAbsent(StubServer.str(cert, "unitId"), k -> new ArrayList<>()).add(row.get("score").getAsInt());
        }
        List<String> units = new ArrayList<>(byUnit.keySet());
        Map<String, Double> average = new LinkedHashMap<>();
        for (String unit : units) average.put(unit, byUnit.get(unit).stream().mapToInt(Integer::intValue).average().orElse(0));
        units.sort((a, b) -> Double.compare(average.get(b), average.get(a)));
        List<Double> values = new ArrayList<>();
        for (String unit : units) values.add(average.get(unit));
        Map<String, Integer> ranks = ranks(units, values);
        JsonObject mine = cert(me(r), r.param("areaCode"));
        String myUnit = StubServer.str(mine, "unitId");
        JsonObject o = StubServer.ok();
        o.addProperty("rank", ranks.containsKey(myUnit) ? String.valueOf(ranks.get(myUnit)) : "");
        o.addProperty("score", ranks.containsKey(myUnit) ? format(average.get(myUnit)) : "");
        JsonArray list = new JsonArray();
        for (String unit : StubServer.page(units, r.params)) {
            JsonObject cert = s.find("msaMemberCerts", "unitId", unit);
            JsonObject item = new JsonObject();
            item.addProperty("unitName", StubServer.str(cert, "unitName"));
            item.addProperty("adminName", adminName(StubServer.str(cert, "adminId")));
            item.addProperty("score", format(average.get(unit)));
            list.add(item);
        }
        o.add("memberRankVoList", list);
        return o;
    }

    private static String format(double value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }

    /** When the points last changed (the newest history entry), in epoch milliseconds. */
    JsonObject getRankUpdateTime(StubServer.Request r) {
        long latest = 0;
        for (JsonElement e : s.table("msaScoreDetails")) latest = Math.max(latest, e.getAsJsonObject().get("time").getAsLong());
        JsonObject o = StubServer.ok();
        o.addProperty("updateTime", String.valueOf(latest));
        return o;
    }

    /** The member's sign-ins: mark has a "1" for each day from startDate to endDate signed in; countMark counts this month's. */
    JsonObject getMsaMemberSign(StubServer.Request r) throws Exception {
        MineEndpoints.readQuery(r);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        List<String> signed = new ArrayList<>();
        for (JsonElement e : s.table("msaMemberSigns")) {
            JsonObject sign = e.getAsJsonObject();
            if (me(r).equals(StubServer.str(sign, "memberId"))) signed.add(StubServer.str(sign, "signDate"));
        }
        StringBuilder mark = new StringBuilder();
        Calendar cal = Calendar.getInstance();
        cal.setTime(day.parse(r.param("startDate")));
        Date end = day.parse(r.param("endDate"));
        while (!cal.getTime().after(end)) {
            mark.append(signed.contains(day.format(cal.getTime())) ? '1' : '0');
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        long count = signed.stream().filter(d -> d.startsWith(month)).count();
        JsonObject o = StubServer.ok();
        o.addProperty("mark", mark.toString());
        o.addProperty("countMark", String.valueOf(count));
        return o;
    }

    /** The member's state of a task, or null before the member has one. */
    private JsonObject taskState(String memberId, String taskId) {
        for (JsonElement e : s.table("msaMemberTasks")) {
            JsonObject state = e.getAsJsonObject();
            if (memberId.equals(StubServer.str(state, "memberId")) && taskId.equals(StubServer.str(state, "taskId"))) return state;
        }
        return null;
    }

    /** Every task by its serial number, with the member's progress and status ("0" when not started). */
    JsonObject listMsaMemberTask(StubServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table("msaTasks")) {
            JsonObject task = e.getAsJsonObject();
            JsonObject state = taskState(me(r), StubServer.str(task, "taskId"));
            JsonObject item = new JsonObject();
            item.addProperty("serialNo", StubServer.str(task, "serialNo"));
            item.addProperty("status", state == null ? "0" : StubServer.str(state, "status"));
            item.addProperty("finished", state == null ? "0" : StubServer.str(state, "finished"));
            list.add(item);
        }
        JsonObject o = StubServer.ok();
        o.add("taskVoList", list);
        return o;
    }

    /** A done task's points ("1"): added to the member's points once, the task drawn ("2"). */
    JsonObject drawScore(StubServer.Request r) {
        MineEndpoints.readQuery(r);
        JsonObject task = s.find("msaTasks", "taskId", r.param("taskId"));
        JsonObject state = task == null ? null : taskState(me(r), StubServer.str(task, "taskId"));
        if (state == null || !"1".equals(StubServer.str(state, "status"))) {
            return StubServer.result(StubServer.ERR, state != null && "2".equals(StubServer.str(state, "status")) ? "积分已领取" : "任务未完成");
        }
        int points = task.get("score").getAsInt();
        state.addProperty("status", "2");
        JsonObject row = s.find("msaMemberScores", "memberId", me(r));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("memberId", me(r));
            row.addProperty("score", 0);
            s.table("msaMemberScores").add(row);
        }
        row.addProperty("score", row.get("score").getAsInt() + points);
        addScoreDetail(s, me(r), StubServer.str(task, "content"), points);
        JsonObject o = StubServer.ok();
        o.addProperty("score", String.valueOf(points));
        return o;
    }

    /** A page of the member's points history, the newest first. */
    JsonObject listMsaMemberScoreDetail(StubServer.Request r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : s.table("msaScoreDetails")) {
            if (me(r).equals(StubServer.str(e.getAsJsonObject(), "memberId"))) mine.add(e.getAsJsonObject());
        }
        mine.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        JsonArray list = new JsonArray();
        for (JsonObject detail : StubServer.page(mine, r.params)) {
            JsonObject item = new JsonObject();
            item.addProperty("content", StubServer.str(detail, "content"));
            item.addProperty("score", StubServer.str(detail, "score"));
            item.addProperty("createTime", time.format(new Date(detail.get("time").getAsLong())));
            list.add(item);
        }
        JsonObject o = StubServer.ok();
        o.add("scoreVoList", list);
        return o;
    }

    /** The member who invited this one (memberVo), absent when there is none. */
    JsonObject getInviter(StubServer.Request r) {
        JsonObject inviter = s.memberById(StubServer.str(r.member, "inviterId"));
        JsonObject o = StubServer.ok();
        if (inviter != null) {
            JsonObject vo = new JsonObject();
            vo.addProperty("name", StubServer.str(inviter, "memberName"));
            vo.addProperty("loginPhone", StubServer.str(inviter, "loginId"));
            o.add("memberVo", vo);
        }
        return o;
    }

    /** Records the member whose clan id (the code selectMemberInfo hands out) was entered as the inviter, once. */
    JsonObject addInviter(StubServer.Request r) {
        MineEndpoints.readQuery(r);
        String code = r.param("clanId");
        JsonObject inviter = s.memberById(code == null ? null : code.trim());
        if (inviter == null) return StubServer.result(StubServer.ERR, "邀请码不存在");
        if (inviter == r.member) return StubServer.result(StubServer.ERR, "不能填写自己的邀请码");
        if (r.member.has("inviterId") && !r.member.get("inviterId").isJsonNull()) return StubServer.result(StubServer.ERR, "已填写过邀请码");
        r.member.addProperty("inviterId", StubServer.str(inviter, "memberId"));
        return StubServer.ok();
    }
}
