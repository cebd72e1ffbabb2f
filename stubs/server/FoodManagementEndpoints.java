// Stand-in for the app's backend (which can't be had), used by tests and by hand.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The endpoints that only the food-management statistics (com.yh.learningclan.foodmanagement)
 * call (see StubServer for the shared helpers). They read the regulation module's data: the staff
 * of an administration (its managers, law enforcers and food-safety officers in "msaAdmins"), the
 * units it supervises ("units", unit type "1", "2" or "3") and their staff ("unitMembers", person
 * type "0" A to "4" D), the year's courses ("msaCourses", for unit staff or an administration's
 * class "1" or "513") and who learned which lesson ("learningRecords"). Besides: an
 * administration's early warnings ("msaAdminModels"), a unit's street ("unitStreets") and a unit
 * member's privilege ("unitMemberPrivileges": "self" paid, "public"; none when absent).
 * A member has started a year with one record of its lessons and finished it with all of them;
 * the hours finished are the lessons learned, the correct percentage the records' average.
 */
final class FoodManagementEndpoints {

    /** The courses unit staff take. */
    private static final String UNIT_STAFF = "unit";

    private final StubServer s;

    FoodManagementEndpoints(StubServer s) {
        this.s = s;
        s.route("getMsaAdminModel", this::getMsaAdminModel);
        s.route("getMsaAdminMemberLearningById", this::getMsaAdminMemberLearningById);
        s.route("getMsaAdminMemberLearning", this::getMsaAdminMemberLearning);
        s.route("listMsaAdminMemberByIdV2", this::listMsaAdminMemberByIdV2);
        s.route("statsAdminMemberTeachingByIdV2", this::statsAdminMemberTeachingByIdV2);
        s.route("statsMemberTeachingByIdV2", this::statsMemberTeachingByIdV2);
        s.route("countMsaUnitMember", this::countMsaUnitMember);
        s.route("countMsaUnitType", this::countMsaUnitType);
        s.route("listMsaUnitMemberCount", this::listMsaUnitMemberCount);
        s.route("listMsaUnitMemberPrivilege", this::listMsaUnitMemberPrivilege);
        s.route("getMsaMemberLearning", this::getMsaMemberLearning);
        s.route("getMsaUnitMemberPrivilege", this::getMsaUnitMemberPrivilege);
        s.route("listMsaAdminMemberStartLearning", r -> perAdmin(r, "percentage"));
        s.route("listMsaAdminMemberCorrectPercentage", r -> perAdmin(r, "correctPercentage"));
        s.route("listMsaAdminMemberFinishTeaching", r -> perAdmin(r, "finishTeaching"));
        s.route("deleteMemberCertManage", this::deleteMemberCertManage);
        s.route("listUnitMemberV2", this::listUnitMemberV2);
        s.route("listAdminV2", this::listAdminV2);
        s.route("listMsaMemberStartLearning", r -> perSupervision(r, "percentage"));
        s.route("listMsaMemberCorrectPercentage", r -> perSupervision(r, "correctPercentage"));
        s.route("listMsaMemberFinishTeaching", r -> perSupervision(r, "finishTeaching"));
    }

    // ---------------------------------------------------------------- learning

    /** A member's year: started, finished, lessons learned and average correct percentage. */
    private final class Year {
        boolean started;
        boolean finished;
        int learned;
        int correct;

        Year(String memberRoleId, String audience, String year) {
            List<String> lessons = new ArrayList<>();
            for (JsonElement e : s.table("msaCourses")) {
                JsonObject course = e.getAsJsonObject();
                if (audience.equals(StubServer.str(course, "audience")) && String.valueOf(year).equals(StubServer.str(course, "statsYear"))) {
                    for (JsonElement l : course.getAsJsonArray("lessons")) lessons.add(StubServer.str(l.getAsJsonObject(), "teachingRefId"));
                }
            }
            Set<String> done = new LinkedHashSet<>();
            int records = 0;
            int sum = 0;
            for (JsonElement e : s.table("learningRecords")) {
                JsonObject record = e.getAsJsonObject();
                if (s.sameMember(memberRoleId, StubServer.str(record, "memberRoleId")) && lessons.contains(StubServer.str(record, "teachingRefId"))) {
                    done.add(StubServer.str(record, "teachingRefId"));
                    records++;
                    sum += record.get("correct").getAsInt();
                }
            }
            started = records > 0;
            finished = !lessons.isEmpty() && done.size() == lessons.size();
            learned = done.size();
            correct = records == 0 ? 0 : sum / records;
        }
    }

    /** The class an administration's staff take: "1" for supervision, "513" for a food-safety office. */
    private static String audience(JsonObject admin) {
        return "1".equals(StubServer.str(admin, "type")) ? "1" : "513";
    }

    /**
     * The members' year: countMember, startLearning, finishLearning, finishTeaching (lessons
     * learned, summed); correctPercentage is the average of the started members' when average is
     * set, else their sum.
     */
    private JsonObject learningOf(List<String> memberRoleIds, List<String> audiences, String year, boolean average) {
        int started = 0;
        int finished = 0;
        int correct = 0;
        int hours = 0;
        for (int i = 0; i < memberRoleIds.size(); i++) {
            Year y = new Year(memberRoleIds.get(i), audiences.get(i), year);
            if (!y.started) continue;
            started++;
            if (y.finished) finished++;
            correct += y.correct;
            hours += y.learned;
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("countMember", String.valueOf(memberRoleIds.size()));
        vo.addProperty("startLearning", String.valueOf(started));
        vo.addProperty("finishLearning", String.valueOf(finished));
        vo.addProperty("correctPercentage", String.valueOf(average ? (started == 0 ? 0 : correct / started) : correct));
        vo.addProperty("finishTeaching", String.valueOf(hours));
        return vo;
    }

    private static JsonObject withVo(JsonObject vo) {
        JsonArray list = new JsonArray();
        list.add(vo);
        JsonObject o = StubServer.ok();
        o.add("msaAdminVo", list);
        return o;
    }

    // ---------------------------------------------------------------- administrations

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

    /**
     * The staff of an administration, each once: memberRoleId (the member id), name, phone,
     * imageId and roleType, the managers' "1" in a supervision office, "13" in a food-safety
     * office, else "0".
     */
    private List<JsonObject> staff(JsonObject admin) {
        Set<String> ids = new LinkedHashSet<>();
        for (String role : new String[]{"managers", "lawEnforcers", "foodSafetyOfficers"}) {
            ids.addAll(StubServer.strings(admin.getAsJsonArray(role)));
        }
        List<String> managers = StubServer.strings(admin.getAsJsonArray("managers"));
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject m = s.memberById(id);
            if (m == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("memberRoleId", id);
            o.addProperty("adminId", StubServer.str(admin, "adminId"));
            o.addProperty("name", StubServer.str(m, "memberName"));
            o.addProperty("phone", StubServer.str(m, "loginId"));
            o.addProperty("imageId", StubServer.str(m, "memberImageUrl"));
            o.addProperty("roleType", !managers.contains(id) ? "0" : "1".equals(StubServer.str(admin, "type")) ? "1" : "13");
            out.add(o);
        }
        return out;
    }

    /** The year's learning of the administrations' staff in their class. */
    private JsonObject staffLearning(List<JsonObject> admins, String year, boolean average) {
        List<String> ids = new ArrayList<>();
        List<String> audiences = new ArrayList<>();
        for (JsonObject admin : admins) {
            for (JsonObject member : staff(admin)) {
                ids.add(StubServer.str(member, "memberRoleId"));
                audiences.add(audience(admin));
            }
        }
        return learningOf(ids, audiences, year, average);
    }

    /** One administration's staff's learning in the year; the correct percentage is their average. */
    JsonObject getMsaAdminMemberLearningById(StubServer.Request r) {
        List<JsonObject> admins = new ArrayList<>();
        JsonObject admin = s.find("msaAdmins", "adminId", r.param("adminId"));
        if (admin != null) admins.add(admin);
        return withVo(staffLearning(admins, r.param("year"), true));
    }

    /** The learning of the staff of all the area's administrations of the type; correct percentages summed. */
    JsonObject getMsaAdminMemberLearning(StubServer.Request r) {
        List<JsonObject> admins = new ArrayList<>();
        for (JsonElement e : s.table("msaAdmins")) {
            JsonObject admin = e.getAsJsonObject();
            if (String.valueOf(r.param("areaCode")).equals(StubServer.str(admin, "areaCode"))
                    && String.valueOf(r.param("type")).equals(StubServer.str(admin, "type"))) {
                admins.add(admin);
            }
        }
        return withVo(staffLearning(admins, r.param("year"), false));
    }

    /**
     * A page of the administration's staff whose name or phone holds the search text, each with
     * the lessons finished in the year's courses of the class administration; count is all matches.
     */
    JsonObject listMsaAdminMemberByIdV2(StubServer.Request r) {
        JsonObject admin = s.find("msaAdmins", "adminId", r.param("adminId"));
        String search = r.param("searchText");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject member : admin == null ? new ArrayList<JsonObject>() : staff(admin)) {
            if (StubServer.blank(search) || StubServer.str(member, "name").contains(search.trim())
                    || StubServer.str(member, "phone").contains(search.trim())) {
                found.add(member);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject member : StubServer.page(found, r.params)) {
            Year y = new Year(StubServer.str(member, "memberRoleId"), String.valueOf(r.param("classAdminId")), r.param("statsYear"));
            member.addProperty("countFinished", String.valueOf(y.learned));
            list.add(member);
        }
        JsonObject o = StubServer.ok();
        o.addProperty("count", String.valueOf(found.size()));
        o.add("memberList", list);
        return o;
    }

    private static JsonObject teaching(Year y) {
        JsonObject o = StubServer.ok();
        o.addProperty("percentage", String.valueOf(y.correct));
        o.addProperty("countFinished", String.valueOf(y.learned));
        return o;
    }

    /** An administration member's correct percentage and lessons finished in the year's courses of the class administration. */
    JsonObject statsAdminMemberTeachingByIdV2(StubServer.Request r) {
        return teaching(new Year(String.valueOf(r.param("memberRoleId")), String.valueOf(r.param("classAdminId")), r.param("statsYear")));
    }

    /** A unit member's correct percentage and lessons finished in the year's unit courses. */
    JsonObject statsMemberTeachingByIdV2(StubServer.Request r) {
        return teaching(new Year(String.valueOf(r.param("memberRoleId")), UNIT_STAFF, r.param("statsYear")));
    }

    // ---------------------------------------------------------------- units

    /** The area's units (of the administration, if given; of the unit types, if given). */
    private List<JsonObject> units(StubServer.Request r) {
        String adminId = r.param("adminId");
        List<String> types = r.params.has("unitTypeList") && r.params.get("unitTypeList").isJsonArray()
                ? StubServer.strings(r.params.getAsJsonArray("unitTypeList")) : null;
        List<JsonObject> units = new ArrayList<>();
        for (JsonElement e : s.table("units")) {
            JsonObject unit = e.getAsJsonObject();
            if (String.valueOf(r.param("areaCode")).equals(StubServer.str(unit, "areaCode"))
                    && (adminId == null || adminId.equals(StubServer.str(unit, "adminId")))
                    && (types == null || types.contains(StubServer.str(unit, "unitType")))) {
                units.add(unit);
            }
        }
        return units;
    }

    /** The staff of the units. */
    private List<JsonObject> unitMembers(List<JsonObject> units) {
        List<String> ids = new ArrayList<>();
        for (JsonObject unit : units) ids.add(StubServer.str(unit, "unitId"));
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement e : s.table("unitMembers")) {
            if (ids.contains(StubServer.str(e.getAsJsonObject(), "unitId"))) members.add(e.getAsJsonObject());
        }
        return members;
    }

    /** A unit member's privilege: "self", "public" or "none". */
    private String privilege(JsonObject member) {
        JsonObject p = s.find("unitMemberPrivileges", "memberRoleId", StubServer.str(member, "memberRoleId"));
        return p == null ? "none" : StubServer.str(p, "privilege");
    }

    private static String unitType(List<JsonObject> units, JsonObject member) {
        for (JsonObject unit : units) {
            if (StubServer.str(unit, "unitId").equals(StubServer.str(member, "unitId"))) return StubServer.str(unit, "unitType");
        }
        return null;
    }

    private static JsonObject countList(int... counts) {
        JsonArray list = new JsonArray();
        for (int c : counts) list.add(String.valueOf(c));
        JsonObject o = StubServer.ok();
        o.add("countList", list);
        return o;
    }

    /**
     * Unit staff in units of type 2 and 3 (business), of type 1 (production; the app reads the
     * production total from the third entry), then the self-paid and the public ones.
     */
    JsonObject countMsaUnitMember(StubServer.Request r) {
        List<JsonObject> units = units(r);
        int[] counts = new int[5];
        for (JsonObject member : unitMembers(units)) {
            counts[(Integer.parseInt(unitType(units, member)) + 1) % 3]++;
            if ("self".equals(privilege(member))) counts[3]++;
            if ("public".equals(privilege(member))) counts[4]++;
        }
        return countList(counts);
    }

    /** Units of type 1, 2 and 3. */
    JsonObject countMsaUnitType(StubServer.Request r) {
        int[] counts = new int[3];
        for (JsonObject unit : units(r)) {
            String type = StubServer.str(unit, "unitType");
            if ("1".equals(type) || "2".equals(type) || "3".equals(type)) counts[Integer.parseInt(type) - 1]++;
        }
        return countList(counts);
    }

    /** Per street of the units, in order of first appearance: unit staff of person types A, B, C and D. */
    JsonObject listMsaUnitMemberCount(StubServer.Request r) {
        List<JsonObject> units = units(r);
        List<String> streets = new ArrayList<>();
        for (JsonObject unit : units) {
            String street = StubServer.str(s.find("unitStreets", "unitId", StubServer.str(unit, "unitId")), "street");
            if (!streets.contains(street)) streets.add(street);
        }
        JsonArray list = new JsonArray();
        for (String street : streets) {
            List<JsonObject> streetUnits = new ArrayList<>();
            for (JsonObject unit : units) {
                if (String.valueOf(street).equals(String.valueOf(StubServer.str(s.find("unitStreets", "unitId", StubServer.str(unit, "unitId")), "street")))) {
                    streetUnits.add(unit);
                }
            }
            JsonArray types = new JsonArray();
            for (String type : new String[]{"0", "1", "2", "4"}) {
                int n = 0;
                for (JsonObject member : unitMembers(streetUnits)) if (type.equals(StubServer.str(member, "personType"))) n++;
                JsonObject item = new JsonObject();
                item.addProperty("personType", type);
                item.addProperty("count", String.valueOf(n));
                types.add(item);
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("name", street);
            vo.add("personTypeVoList", types);
            list.add(vo);
        }
        JsonObject o = StubServer.ok();
        o.add("streetVoList", list);
        return o;
    }

    /** Of the units' staff: those with a privilege, those of them who have learned anything, the self-paid. */
    JsonObject listMsaUnitMemberPrivilege(StubServer.Request r) {
        int assigned = 0;
        int started = 0;
        int paid = 0;
        for (JsonObject member : unitMembers(units(r))) {
            if ("none".equals(privilege(member))) continue;
            assigned++;
            if ("self".equals(privilege(member))) paid++;
            if (s.find("learningRecords", "memberRoleId", StubServer.str(member, "memberRoleId")) != null) started++;
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("assignedPrivilege", String.valueOf(assigned));
        vo.addProperty("startLearning", String.valueOf(started));
        vo.addProperty("paidMember", String.valueOf(paid));
        return withVo(vo);
    }

    /**
     * The year's learning of the staff with a privilege in the area's units (of the
     * administration, if given) of the unit types: certMember, startLearning, summed correct
     * percentages and lessons finished.
     */
    JsonObject getMsaMemberLearning(StubServer.Request r) {
        List<String> ids = new ArrayList<>();
        List<String> audiences = new ArrayList<>();
        for (JsonObject member : unitMembers(units(r))) {
            if ("none".equals(privilege(member))) continue;
            ids.add(StubServer.str(member, "memberRoleId"));
            audiences.add(UNIT_STAFF);
        }
        JsonObject vo = learningOf(ids, audiences, r.param("year"), false);
        vo.add("certMember", vo.remove("countMember"));
        return withVo(vo);
    }

    /**
     * One unit in the year: all its staff (certMember), the public (usedPrivilege) and self-paid
     * ones, those who started, their average correct percentage and lessons finished.
     */
    JsonObject getMsaUnitMemberPrivilege(StubServer.Request r) {
        List<String> ids = new ArrayList<>();
        List<String> audiences = new ArrayList<>();
        int used = 0;
        int paid = 0;
        for (JsonElement e : s.table("unitMembers")) {
            JsonObject member = e.getAsJsonObject();
            if (!String.valueOf(r.param("unitId")).equals(StubServer.str(member, "unitId"))) continue;
            ids.add(StubServer.str(member, "memberRoleId"));
            audiences.add(UNIT_STAFF);
            if ("public".equals(privilege(member))) used++;
            if ("self".equals(privilege(member))) paid++;
        }
        JsonObject vo = learningOf(ids, audiences, r.param("year"), true);
        vo.add("certMember", vo.remove("countMember"));
        vo.addProperty("usedPrivilege", String.valueOf(used));
        vo.addProperty("paidMember", String.valueOf(paid));
        JsonObject o = StubServer.ok();
        o.add("msaAdminVo", vo);
        return o;
    }

    // ---------------------------------------------------------------- per administration, removal

    /**
     * Each of the area's administrations of the type with one figure of its staff's year (adminName
     * and the field): "percentage" started of all, "correctPercentage" the started ones' average,
     * "finishTeaching" lessons learned per member.
     */
    JsonObject perAdmin(StubServer.Request r, String field) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table("msaAdmins")) {
            JsonObject admin = e.getAsJsonObject();
            if (!String.valueOf(r.param("areaCode")).equals(StubServer.str(admin, "areaCode"))
                    || !String.valueOf(r.param("type")).equals(StubServer.str(admin, "type"))) continue;
            List<JsonObject> one = new ArrayList<>();
            one.add(admin);
            JsonObject vo = staffLearning(one, r.param("year"), true);
            int count = Integer.parseInt(StubServer.str(vo, "countMember"));
            JsonObject item = new JsonObject();
            item.addProperty("adminName", StubServer.str(admin, "name"));
            if ("percentage".equals(field)) {
                item.addProperty(field, String.valueOf(count == 0 ? 0 : Integer.parseInt(StubServer.str(vo, "startLearning")) * 100 / count));
            } else if ("finishTeaching".equals(field)) {
                item.addProperty(field, String.valueOf(count == 0 ? 0 : Integer.parseInt(StubServer.str(vo, "finishTeaching")) / count));
            } else {
                item.addProperty(field, StubServer.str(vo, field));
            }
            list.add(item);
        }
        JsonObject o = StubServer.ok();
        o.add("msaAdminVo", list);
        return o;
    }

    /** Removes the member role (memberRoleId) from its unit's staff. */
    JsonObject deleteMemberCertManage(StubServer.Request r) {
        String id = r.param("memberRoleId");
        JsonArray staff = s.table("unitMembers");
        for (int i = 0; i < staff.size(); i++) {
            if (String.valueOf(id).equals(StubServer.str(staff.get(i).getAsJsonObject(), "memberRoleId"))) {
                staff.remove(i);
                return StubServer.ok();
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("resultCd", "01");
        o.addProperty("resultMsg", "该学员不在本单位");
        return o;
    }

    /** A page of the unit's (id) staff, each with its unit's name. */
    JsonObject listUnitMemberV2(StubServer.Request r) {
        JsonObject unit = s.find("units", "unitId", r.param("id"));
        List<JsonObject> staff = new ArrayList<>();
        for (JsonElement e : s.table("unitMembers")) {
            JsonObject member = e.getAsJsonObject().deepCopy();
            if (unit == null || !StubServer.str(unit, "unitId").equals(StubServer.str(member, "unitId"))) continue;
            member.addProperty("unitName", StubServer.str(unit, "unitName"));
            staff.add(member);
        }
        JsonArray list = new JsonArray();
        for (JsonObject member : StubServer.page(staff, r.params)) list.add(member);
        JsonObject o = StubServer.ok();
        o.add("memberList", list);
        return o;
    }

    // ---------------------------------------------------------------- the district's supervision

    /** The supervision institutes (administrations of type "1"): id and name. */
    JsonObject listAdminV2(StubServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table("msaAdmins")) {
            JsonObject admin = e.getAsJsonObject();
            if (!"1".equals(StubServer.str(admin, "type"))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("adminId", StubServer.str(admin, "adminId"));
            item.addProperty("name", StubServer.str(admin, "name"));
            list.add(item);
        }
        JsonObject o = StubServer.ok();
        o.add("adminList", list);
        return o;
    }

    /**
     * Per supervision institute of the area, the year's learning of the staff with a privilege in
     * its units of the unit types: adminName and the field asked for, "percentage" (of them who
     * started), "correctPercentage" (the started ones' average) or "finishTeaching" (lessons per
     * member).
     */
    JsonObject perSupervision(StubServer.Request r, String field) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table("msaAdmins")) {
            JsonObject admin = e.getAsJsonObject();
            if (!"1".equals(StubServer.str(admin, "type"))
                    || !String.valueOf(r.param("areaCode")).equals(StubServer.str(admin, "areaCode"))) continue;
            r.params.addProperty("adminId", StubServer.str(admin, "adminId"));
            JsonObject vo = getMsaMemberLearning(r).getAsJsonArray("msaAdminVo").get(0).getAsJsonObject();
            int cert = vo.get("certMember").getAsInt();
            int started = vo.get("startLearning").getAsInt();
            int value = "percentage".equals(field) ? (cert == 0 ? 0 : started * 100 / cert)
                    : "correctPercentage".equals(field) ? (started == 0 ? 0 : vo.get("correctPercentage").getAsInt() / started)
                    : (cert == 0 ? 0 : vo.get("finishTeaching").getAsInt() / cert);
            JsonObject item = new JsonObject();
            item.addProperty("adminName", StubServer.str(admin, "name"));
            item.addProperty(field, String.valueOf(value));
            list.add(item);
        }
        JsonObject o = StubServer.ok();
        o.add("msaAdminVo", list);
        return o;
    }
}
