// Stand-in for the app's backend (which can't be had), used by tests and by hand.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The endpoints of the app's regulation module (see StubServer for the shared helpers): the
 * units an administration supervises ("units", with "unitType" "1" production, "2" catering), the
 * ones a member follows ("attentionUnits"), their staff ("unitMembers": personType, roleTypeList,
 * "9" = the unit's admin) and change records ("unitDynamics"), the staff of an administration (its
 * managers, law enforcers and food-safety officers in "msaAdmins"), the year's courses
 * ("msaCourses", for unit staff or for an administration's class "1" or "513"), who learned which
 * lesson ("learningRecords") and the logins of unit staff ("unitLogins"). Figures are computed
 * from these: a member has finished a year when every lesson of the year's courses is learned.
 */
final class RegulationEndpoints {

    private static final long DAY = 24L * 3600 * 1000;
    /** The courses unit staff take (courses of an administration name its class id instead). */
    private static final String UNIT_STAFF = "unit";

    private final StubServer s;

    RegulationEndpoints(StubServer s) {
        this.s = s;
        s.route("listUnit", this::listUnit);
        s.route("listAttentionUnit", this::listAttentionUnit);
        s.route("updateAttentionUnit", this::updateAttentionUnit);
        s.route("getUnitById", this::getUnitById);
        s.route("listUnitDynamic", this::listUnitDynamic);
        s.route("listAdmin", this::listAdmin);
        s.route("listUnitMember", this::listUnitMember);
        s.route("listUnitUnfinishedMember", this::listUnitUnfinishedMember);
        s.route("listAdminMember", this::listAdminMember);
        s.route("listAdminUnfinishedMember", this::listAdminUnfinishedMember);
        s.route("statsTeachingById", this::statsTeachingById);
        s.route("statsAdminTeachingById", this::statsAdminTeachingById);
        s.route("statsMemberTeachingById", this::statsMemberTeachingById);
        s.route("statsAdminMemberTeachingById", this::statsAdminMemberTeachingById);
        s.route("listGatherAndTeachingRef", this::listGatherAndTeachingRef);
        s.route("listGatherAndTeachingRefAdmin", this::listGatherAndTeachingRefAdmin);
        s.route("statsLogin", r -> countPerDay(r, "unitLogins"));
        s.route("statsLearning", r -> countPerDay(r, "learningRecords"));
        // seeded records say how many days before the start (and at which hour) they happened
        long today = startOfDay(System.currentTimeMillis());
        for (String table : new String[]{"unitDynamics", "learningRecords", "unitLogins"}) {
            for (JsonElement e : s.table(table)) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("daysAgo")) {
                    long hour = o.has("hour") ? o.get("hour").getAsLong() : 9;
                    o.addProperty("time", String.valueOf(today - o.get("daysAgo").getAsLong() * DAY + hour * 3600 * 1000));
                    o.remove("daysAgo");
                    o.remove("hour");
                } else if (o.has("date")) {
                    o.addProperty("time", String.valueOf(parse("yyyy-MM-dd HH:mm", StubServer.str(o, "date"))));
                    o.remove("date");
                }
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    private static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long parse(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            throw new IllegalStateException("bad date " + text);
        }
    }

    /** The request's @Query parameters, added to its parameters. */
    private static void readQuery(StubServer.Request r) {
        String query = r.exchange.getRequestURI().getRawQuery();
        if (query == null) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                r.params.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String me(StubServer.Request r) {
        return StubServer.str(r.member, "memberId");
    }

    /** A list parameter (JSON array), empty when absent. */
    private static List<String> listParam(StubServer.Request r, String name) {
        JsonElement e = r.params.get(name);
        return e != null && e.isJsonArray() ? StubServer.strings(e.getAsJsonArray()) : new ArrayList<>();
    }

    private static boolean contains(String text, String search) {
        return StubServer.blank(search) || text != null && text.contains(search.trim());
    }

    private static JsonObject list(String key, List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        JsonObject reply = StubServer.ok();
        reply.add(key, a);
        return reply;
    }

    private static String unitTypeName(String code) {
        return "1".equals(code) ? "生产" : "2".equals(code) ? "餐饮" : code;
    }

    private boolean follows(String memberId, String unitId) {
        for (JsonElement e : s.table("attentionUnits")) {
            JsonObject o = e.getAsJsonObject();
            if (memberId.equals(StubServer.str(o, "memberId")) && unitId.equals(StubServer.str(o, "unitId"))) return true;
        }
        return false;
    }

    private JsonObject unitRow(JsonObject unit, String memberId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", StubServer.str(unit, "unitId"));
        o.addProperty("unitId", StubServer.str(unit, "unitId"));
        o.addProperty("unitName", StubServer.str(unit, "unitName"));
        o.addProperty("licenseNumber", StubServer.str(unit, "licenseNumber"));
        o.addProperty("unitType", unitTypeName(StubServer.str(unit, "unitType")));
        o.addProperty("attention", follows(memberId, StubServer.str(unit, "unitId")) ? "1" : "0");
        return o;
    }

    /** The units of the administrations in idList (all when it is empty) in the area, if one is asked for. */
    private List<JsonObject> units(List<String> idList, String areaCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("units")) {
            JsonObject u = e.getAsJsonObject();
            if (!idList.isEmpty() && !idList.contains(StubServer.str(u, "adminId"))) continue;
            if (!StubServer.blank(areaCode) && !areaCode.equals(StubServer.str(u, "areaCode"))) continue;
            out.add(u);
        }
        return out;
    }

    /** The lessons of the year's courses for that audience (unit staff, or an administration's class). */
    private List<JsonObject> courses(Set<String> audiences, String statsYear) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("msaCourses")) {
            JsonObject c = e.getAsJsonObject();
            if (audiences.contains(StubServer.str(c, "audience")) && StubServer.str(c, "statsYear").equals(statsYear)) out.add(c);
        }
        return out;
    }

    private static List<String> lessonIds(List<JsonObject> courses) {
        List<String> ids = new ArrayList<>();
        for (JsonObject c : courses) {
            for (JsonElement l : c.getAsJsonArray("lessons")) ids.add(StubServer.str(l.getAsJsonObject(), "teachingRefId"));
        }
        return ids;
    }

    /** The member's records of these lessons. */
    private List<JsonObject> records(String memberRoleId, List<String> lessons) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("learningRecords")) {
            JsonObject rec = e.getAsJsonObject();
            if (s.sameMember(memberRoleId, StubServer.str(rec, "memberRoleId")) && lessons.contains(StubServer.str(rec, "teachingRefId"))) out.add(rec);
        }
        return out;
    }

    private int learnedCount(String memberRoleId, List<String> lessons) {
        Set<String> learned = new LinkedHashSet<>();
        for (JsonObject rec : records(memberRoleId, lessons)) learned.add(StubServer.str(rec, "teachingRefId"));
        return learned.size();
    }

    /** A member's year: lessons learned, minutes spent, average score (null before any record). */
    private JsonObject memberStats(String memberRoleId, Set<String> audiences, String statsYear) {
        List<JsonObject> recs = records(memberRoleId, lessonIds(courses(audiences, statsYear)));
        long minutes = 0;
        long correct = 0;
        for (JsonObject rec : recs) {
            minutes += rec.get("minutes").getAsLong();
            correct += rec.get("correct").getAsLong();
        }
        JsonObject o = StubServer.ok();
        o.addProperty("countLearning", String.valueOf(learnedCount(memberRoleId, lessonIds(courses(audiences, statsYear)))));
        o.addProperty("learningTimes", String.valueOf(minutes));
        o.addProperty("learningSeconds", String.valueOf(minutes * 60));
        o.addProperty("percentage", recs.isEmpty() ? null : String.valueOf(correct / recs.size()));
        return o;
    }

    /** The year's figures of a group of members (a unit's staff, an administration's). */
    private JsonObject groupStats(List<String> memberRoleIds, Set<String> audiences, String statsYear) {
        List<String> lessons = lessonIds(courses(audiences, statsYear));
        int enrolled = 0;
        int finished = 0;
        long learned = 0;
        long minutes = 0;
        for (String m : memberRoleIds) {
            List<JsonObject> recs = records(m, lessons);
            if (!recs.isEmpty()) enrolled++;
            int count = learnedCount(m, lessons);
            if (!lessons.isEmpty() && count == lessons.size()) finished++;
            learned += count;
            for (JsonObject rec : recs) minutes += rec.get("minutes").getAsLong();
        }
        int n = Math.max(1, memberRoleIds.size());
        JsonObject o = StubServer.ok();
        o.addProperty("countTeaching", String.valueOf(lessons.size()));
        o.addProperty("certMember", String.valueOf(enrolled));
        o.addProperty("countLearning", String.valueOf(learned / n));
        o.addProperty("learningTimes", String.valueOf(minutes / n));
        o.addProperty("totalMember", String.valueOf(memberRoleIds.size()));
        o.addProperty("countFinished", String.valueOf(finished));
        return o;
    }

    /** The year's courses with, per lesson, how often the member learned it ("0" = not yet). */
    private JsonObject gathers(String memberRoleId, Set<String> audiences, String statsYear) {
        JsonArray list = new JsonArray();
        for (JsonObject c : courses(audiences, statsYear)) {
            JsonObject g = new JsonObject();
            g.addProperty("teachingGatherId", StubServer.str(c, "teachingGatherId"));
            g.addProperty("teachingGatherName", StubServer.str(c, "teachingGatherName"));
            JsonArray lessons = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("lessons")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject vo = new JsonObject();
                vo.addProperty("teachingRefId", StubServer.str(l, "teachingRefId"));
                vo.addProperty("planName", StubServer.str(l, "planName"));
                vo.addProperty("classNo", StubServer.str(c, "classNo"));
                vo.addProperty("countLearning", String.valueOf(records(memberRoleId, List.of(StubServer.str(l, "teachingRefId"))).size()));
                lessons.add(vo);
            }
            g.add("teachingVoList", lessons);
            list.add(g);
        }
        JsonObject o = StubServer.ok();
        o.add("teachingGatherVoList", list);
        return o;
    }

    private JsonObject unitMember(JsonObject m) {
        JsonObject unit = s.find("units", "unitId", StubServer.str(m, "unitId"));
        JsonObject o = new JsonObject();
        for (String k : new String[]{"memberRoleId", "unitId", "name", "phone", "imageId", "personType"}) {
            o.addProperty(k, StubServer.str(m, k));
        }
        o.addProperty("unitName", StubServer.str(unit, "unitName"));
        o.add("roleTypeList", m.has("roleTypeList") ? m.get("roleTypeList") : new JsonArray());
        return o;
    }

    /** The unit's staff (or that of every unit of idList when no unit is named) who match the request. */
    private List<JsonObject> unitMembers(StubServer.Request r) {
        String unitId = r.param("id");
        List<String> unitIds = new ArrayList<>();
        for (JsonObject u : units(listParam(r, "idList"), null)) {
            String type = r.param("unitType");
            if (StubServer.blank(type) || type.equals(StubServer.str(u, "unitType"))) unitIds.add(StubServer.str(u, "unitId"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("unitMembers")) {
            JsonObject m = e.getAsJsonObject();
            String mu = StubServer.str(m, "unitId");
            if (StubServer.blank(unitId) ? !unitIds.contains(mu) : !unitId.equals(mu)) continue;
            String personType = r.param("personType");
            if (!StubServer.blank(personType) && !personType.equals(StubServer.str(m, "personType"))) continue;
            if (!contains(StubServer.str(m, "name"), r.param("searchText")) && !contains(StubServer.str(m, "phone"), r.param("searchText"))) continue;
            out.add(unitMember(m));
        }
        return out;
    }

    /** The staff of an administration: its managers, law enforcers and food-safety officers. */
    private List<JsonObject> adminMembers(String adminId) {
        JsonObject admin = s.find("msaAdmins", "adminId", adminId);
        List<JsonObject> out = new ArrayList<>();
        if (admin == null) return out;
        Set<String> ids = new LinkedHashSet<>();
        for (String role : new String[]{"managers", "lawEnforcers", "foodSafetyOfficers"}) {
            ids.addAll(StubServer.strings(admin.getAsJsonArray(role)));
        }
        for (String id : ids) {
            JsonObject m = s.memberById(id);
            if (m == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("memberRoleId", id);
            o.addProperty("unitId", adminId);
            o.addProperty("unitName", StubServer.str(admin, "name"));
            o.addProperty("name", StubServer.str(m, "memberName"));
            o.addProperty("phone", StubServer.str(m, "loginId"));
            o.addProperty("imageId", StubServer.str(m, "memberImageUrl"));
            out.add(o);
        }
        return out;
    }

    /** The members with lessons of the year left, each with how many ("countUnfinished"). */
    private List<JsonObject> unfinished(List<JsonObject> members, Set<String> audiences, String statsYear) {
        List<String> lessons = lessonIds(courses(audiences, statsYear));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : members) {
            int left = lessons.size() - learnedCount(StubServer.str(m, "memberRoleId"), lessons);
            if (left > 0) {
                m.addProperty("countUnfinished", String.valueOf(left));
                out.add(m);
            }
        }
        return out;
    }

    private static Set<String> audience(String... ids) {
        Set<String> out = new LinkedHashSet<>();
        for (String id : ids) if (!StubServer.blank(id)) out.add(id);
        return out;
    }

    // ---------------------------------------------------------------- units

    /** The units of the administrations in idList whose name or licence has searchText, of unitType ("" = all). */
    JsonObject listUnit(StubServer.Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : units(listParam(r, "idList"), null)) {
            String type = r.param("unitType");
            if (!StubServer.blank(type) && !type.equals(StubServer.str(u, "unitType"))) continue;
            List<String> types = listParam(r, "unitTypeList"); // the food module's form of the filter
            if (!types.isEmpty() && !types.contains(StubServer.str(u, "unitType"))) continue;
            if (!contains(StubServer.str(u, "unitName"), r.param("searchText")) && !contains(StubServer.str(u, "licenseNumber"), r.param("searchText"))) continue;
            rows.add(unitRow(u, me(r)));
        }
        return list("unitList", StubServer.page(rows, r.params));
    }

    /** The units the member follows, of the administrations in idList (all when empty) in the area. */
    JsonObject listAttentionUnit(StubServer.Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : units(listParam(r, "idList"), r.param("areaCode"))) {
            if (follows(me(r), StubServer.str(u, "unitId"))) rows.add(unitRow(u, me(r)));
        }
        return list("unitList", StubServer.page(rows, r.params));
    }

    /** Follows the unit, or unfollows it when the member already follows it. */
    JsonObject updateAttentionUnit(StubServer.Request r) {
        String unitId = r.param("id");
        if (s.find("units", "unitId", unitId) == null) return StubServer.result(StubServer.ERR, "单位不存在");
        JsonArray table = s.table("attentionUnits");
        for (int i = 0; i < table.size(); i++) {
            JsonObject o = table.get(i).getAsJsonObject();
            if (me(r).equals(StubServer.str(o, "memberId")) && unitId.equals(StubServer.str(o, "unitId"))) {
                table.remove(i);
                return StubServer.ok();
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("memberId", me(r));
        o.addProperty("unitId", unitId);
        table.add(o);
        return StubServer.ok();
    }

    /** The unit's card (its administration as "department") and its admins (staff with role "9"). */
    JsonObject getUnitById(StubServer.Request r) {
        JsonObject unit = s.find("units", "unitId", r.param("id"));
        if (unit == null) return StubServer.result(StubServer.ERR, "单位不存在");
        JsonObject vo = unitRow(unit, me(r));
        vo.addProperty("address", StubServer.str(unit, "address"));
        vo.addProperty("areaCode", StubServer.str(unit, "areaCode"));
        vo.addProperty("department", StubServer.str(s.find("msaAdmins", "adminId", StubServer.str(unit, "adminId")), "name"));
        JsonArray admins = new JsonArray();
        for (JsonElement e : s.table("unitMembers")) {
            JsonObject m = e.getAsJsonObject();
            if (StubServer.str(unit, "unitId").equals(StubServer.str(m, "unitId"))
                    && StubServer.strings(m.getAsJsonArray("roleTypeList")).contains("9")) {
                JsonObject a = new JsonObject();
                a.addProperty("name", StubServer.str(m, "name"));
                a.addProperty("phone", StubServer.str(m, "phone"));
                admins.add(a);
            }
        }
        JsonObject o = StubServer.ok();
        o.add("unitVo", vo);
        o.add("memberVoList", admins);
        return o;
    }

    /** The unit's change records of a type ("0" staff, "1" the unit itself), the newest first. */
    JsonObject listUnitDynamic(StubServer.Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table("unitDynamics")) {
            JsonObject d = e.getAsJsonObject();
            if (!StubServer.str(d, "unitId").equals(r.param("id"))) continue;
            if (!StubServer.blank(r.param("type")) && !r.param("type").equals(StubServer.str(d, "type"))) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"memberName", "content", "operator"}) o.addProperty(k, StubServer.str(d, k));
            o.addProperty("createTime", StubServer.str(d, "time"));
            rows.add(o);
        }
        rows.sort((a, b) -> Long.compare(Long.parseLong(StubServer.str(b, "createTime")), Long.parseLong(StubServer.str(a, "createTime"))));
        return list("unitDynamicVoList", StubServer.page(rows, r.params));
    }

    // ---------------------------------------------------------------- administrations

    /** The administrations in idList of that type and area, with their managers' names. */
    JsonObject listAdmin(StubServer.Request r) {
        List<String> idList = listParam(r, "idList");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table("msaAdmins")) {
            JsonObject a = e.getAsJsonObject();
            if (!idList.contains(StubServer.str(a, "adminId"))) continue;
            if (!StubServer.blank(r.param("type")) && !r.param("type").equals(StubServer.str(a, "type"))) continue;
            if (!StubServer.blank(r.param("areaCode")) && !r.param("areaCode").equals(StubServer.str(a, "areaCode"))) continue;
            List<String> names = new ArrayList<>();
            for (String id : StubServer.strings(a.getAsJsonArray("managers"))) names.add(StubServer.str(s.memberById(id), "memberName"));
            JsonObject o = new JsonObject();
            o.addProperty("adminId", StubServer.str(a, "adminId"));
            o.addProperty("name", StubServer.str(a, "name"));
            o.addProperty("type", StubServer.str(a, "type"));
            o.addProperty("imageId", StubServer.str(a, "imageId"));
            o.addProperty("manager", String.join("、", names));
            rows.add(o);
        }
        return list("adminList", rows);
    }

    JsonObject listAdminMember(StubServer.Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : adminMembers(r.param("id"))) {
            if (contains(StubServer.str(m, "name"), r.param("searchText")) || contains(StubServer.str(m, "phone"), r.param("searchText"))) rows.add(m);
        }
        return list("memberList", StubServer.page(rows, r.params));
    }

    JsonObject listAdminUnfinishedMember(StubServer.Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : adminMembers(r.param("id"))) {
            if (contains(StubServer.str(m, "name"), r.param("searchText")) || contains(StubServer.str(m, "phone"), r.param("searchText"))) rows.add(m);
        }
        return list("memberList", StubServer.page(unfinished(rows, audience(r.param("classAdminId")), r.param("statsYear")), r.params));
    }

    // ---------------------------------------------------------------- staff of units

    JsonObject listUnitMember(StubServer.Request r) {
        return list("memberList", StubServer.page(unitMembers(r), r.params));
    }

    JsonObject listUnitUnfinishedMember(StubServer.Request r) {
        return list("memberList", StubServer.page(unfinished(unitMembers(r), audience(UNIT_STAFF), r.param("statsYear")), r.params));
    }

    // ---------------------------------------------------------------- figures

    JsonObject statsTeachingById(StubServer.Request r) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : s.table("unitMembers")) {
            JsonObject m = e.getAsJsonObject();
            if (StubServer.str(m, "unitId").equals(r.param("id"))) ids.add(StubServer.str(m, "memberRoleId"));
        }
        return groupStats(ids, audience(UNIT_STAFF), r.param("statsYear"));
    }

    JsonObject statsAdminTeachingById(StubServer.Request r) {
        List<String> ids = new ArrayList<>();
        for (JsonObject m : adminMembers(r.param("id"))) ids.add(StubServer.str(m, "memberRoleId"));
        return groupStats(ids, audience(r.param("classAdminId")), r.param("statsYear"));
    }

    JsonObject statsMemberTeachingById(StubServer.Request r) {
        return memberStats(r.param("memberRoleId"), audience(UNIT_STAFF), r.param("statsYear"));
    }

    JsonObject statsAdminMemberTeachingById(StubServer.Request r) {
        return memberStats(r.param("memberRoleId"), audience(r.param("classAdminId")), r.param("statsYear"));
    }

    JsonObject listGatherAndTeachingRef(StubServer.Request r) {
        return gathers(r.param("memberRoleId"), audience(UNIT_STAFF), r.param("statsYear"));
    }

    JsonObject listGatherAndTeachingRefAdmin(StubServer.Request r) {
        Set<String> audiences = audience(r.param("classAdminId"));
        audiences.addAll(listParam(r, "classAdminIdList"));
        return gathers(r.param("memberRoleId"), audiences, r.param("statsYear"));
    }

    /**
     * How many records of the table (logins, lessons learned) the unit's staff made on each day from
     * startTime to endTime (yyyy-MM-dd, both included), or in each hour 0-24 when both are one day.
     */
    JsonObject countPerDay(StubServer.Request r, String table) {
        readQuery(r);
        long start = parse("yyyy-MM-dd", r.param("startTime"));
        long end = parse("yyyy-MM-dd", r.param("endTime"));
        if (end < start) return StubServer.result(StubServer.ERR, "截止时间不能小于开始时间");
        Set<String> staff = new LinkedHashSet<>();
        for (JsonElement e : s.table("unitMembers")) {
            JsonObject m = e.getAsJsonObject();
            if (StubServer.str(m, "unitId").equals(r.param("id"))) staff.add(StubServer.str(m, "memberRoleId"));
        }
        boolean hourly = start == end;
        int slots = hourly ? 25 : (int) Math.round((end - start) / (double) DAY) + 1;
        int[] counts = new int[slots];
        for (JsonElement e : s.table(table)) {
            JsonObject rec = e.getAsJsonObject();
            if (!staff.contains(StubServer.str(rec, "memberRoleId"))) continue;
            long time = Long.parseLong(StubServer.str(rec, "time"));
            if (time < start || time >= end + DAY) continue;
            int slot = hourly ? (int) ((time - start) / 3600000) : (int) Math.round((startOfDay(time) - start) / (double) DAY);
            counts[slot]++;
        }
        JsonArray list = new JsonArray();
        for (int c : counts) list.add(c);
        JsonObject o = StubServer.ok();
        o.add("countList", list);
        return o;
    }
}
