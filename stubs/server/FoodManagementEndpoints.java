// Stand-in for the app's backend (which can't be had), used by tests and by hand.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The endpoints of the food-management statistics (com.yh.learningclan.foodmanagement) that only
 * its API calls (see StubServer for the shared helpers): an administration's early warnings, and
 * the learning of administration members (msaAdminMembers) computed from their yearly learning
 * records (msaLearning: correct percentage and finished class hours per member, year and class
 * administration; a member with a record has started, one with 40 or more hours has finished);
 * and the practitioners (msaUnitMembers: person type "0" A to "4" D, privilege self-paid, public or
 * none) of the units (msaUnits: unit type "1" production, "2"/"3" business) an administration
 * supervises.
 */
final class FoodManagementEndpoints {

    private final StubServer s;

    FoodManagementEndpoints(StubServer s) {
        this.s = s;
        s.route("getMsaAdminModel", this::getMsaAdminModel);
        s.route("getMsaAdminMemberLearningById", this::getMsaAdminMemberLearningById);
        s.route("getMsaAdminMemberLearning", this::getMsaAdminMemberLearning);
        s.route("listMsaAdminMemberByIdV2", this::listMsaAdminMemberByIdV2);
        s.route("statsAdminMemberTeachingByIdV2", this::statsAdminMemberTeachingByIdV2);
        s.route("countMsaUnitMember", this::countMsaUnitMember);
        s.route("countMsaUnitType", this::countMsaUnitType);
        s.route("listMsaUnitMemberCount", this::listMsaUnitMemberCount);
        s.route("listMsaUnitMemberPrivilege", this::listMsaUnitMemberPrivilege);
        s.route("getMsaMemberLearning", this::getMsaMemberLearning);
        s.route("statsMemberTeachingByIdV2", this::statsMemberTeachingByIdV2);
        s.route("getMsaUnitMemberPrivilege", this::getMsaUnitMemberPrivilege);
        // seeded learning records say how many years before this one they were made
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (JsonElement e : s.table("msaLearning")) {
            JsonObject record = e.getAsJsonObject();
            if (record.has("yearsAgo")) {
                record.addProperty("year", String.valueOf(thisYear - record.get("yearsAgo").getAsInt()));
                record.remove("yearsAgo");
            }
        }
    }

    /** Hours of class a year that count as finished. */
    static final int FINISHED_HOURS = 40;

    /** The member's learning record of the year (of that class administration, if given), or null. */
    private JsonObject learning(String memberRoleId, String year, String classAdminId) {
        for (JsonElement e : s.table("msaLearning")) {
            JsonObject record = e.getAsJsonObject();
            if (memberRoleId.equals(StubServer.str(record, "memberRoleId")) && String.valueOf(year).equals(StubServer.str(record, "year"))
                    && (classAdminId == null || classAdminId.equals(StubServer.str(record, "classAdminId")))) {
                return record;
            }
        }
        return null;
    }

    /** The members of the administrations whose id is in adminIds. */
    private List<JsonObject> adminMembers(List<String> adminIds) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement e : s.table("msaAdminMembers")) {
            if (adminIds.contains(StubServer.str(e.getAsJsonObject(), "adminId"))) members.add(e.getAsJsonObject());
        }
        return members;
    }

    /**
     * The year's learning of the members: countMember, startLearning, finishLearning and
     * finishTeaching (summed hours); correctPercentage is the started members' average when
     * average is set, else their sum.
     */
    private JsonObject learningOf(List<JsonObject> members, String year, boolean average) {
        int started = 0;
        int finished = 0;
        int correct = 0;
        int hours = 0;
        for (JsonObject member : members) {
            JsonObject record = learning(StubServer.str(member, "memberRoleId"), year, null);
            if (record == null) continue;
            started++;
            int h = record.get("countFinished").getAsInt();
            hours += h;
            if (h >= FINISHED_HOURS) finished++;
            correct += record.get("correctPercentage").getAsInt();
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("countMember", String.valueOf(members.size()));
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

    /** One administration's members' learning in the year; the correct percentage is their average. */
    JsonObject getMsaAdminMemberLearningById(StubServer.Request r) {
        List<String> ids = new ArrayList<>();
        ids.add(r.param("adminId"));
        return withVo(learningOf(adminMembers(ids), r.param("year"), true));
    }

    /** The learning of the members of all the area's administrations of the type; correct percentages summed. */
    JsonObject getMsaAdminMemberLearning(StubServer.Request r) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : s.table("msaAdmins")) {
            JsonObject admin = e.getAsJsonObject();
            if (String.valueOf(r.param("areaCode")).equals(StubServer.str(admin, "areaCode"))
                    && String.valueOf(r.param("type")).equals(StubServer.str(admin, "type"))) {
                ids.add(StubServer.str(admin, "adminId"));
            }
        }
        return withVo(learningOf(adminMembers(ids), r.param("year"), false));
    }

    /**
     * A page of the administration's members whose name or phone holds the search text, each with
     * the hours finished in the year's classes of the class administration; count is all matches.
     */
    JsonObject listMsaAdminMemberByIdV2(StubServer.Request r) {
        List<String> ids = new ArrayList<>();
        ids.add(r.param("adminId"));
        String search = r.param("searchText");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject member : adminMembers(ids)) {
            if (StubServer.blank(search) || StubServer.str(member, "name").contains(search.trim())
                    || StubServer.str(member, "phone").contains(search.trim())) {
                found.add(member);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject member : StubServer.page(found, r.params)) {
            JsonObject item = new JsonObject();
            for (String k : new String[]{"memberRoleId", "adminId", "name", "phone", "imageId", "roleType"}) {
                item.addProperty(k, StubServer.str(member, k));
            }
            JsonObject record = learning(StubServer.str(member, "memberRoleId"), r.param("statsYear"), r.param("classAdminId"));
            item.addProperty("countFinished", record == null ? "0" : StubServer.str(record, "countFinished"));
            list.add(item);
        }
        JsonObject o = StubServer.ok();
        o.addProperty("count", String.valueOf(found.size()));
        o.add("memberList", list);
        return o;
    }

    /** An administration member's correct percentage and finished hours in the year's classes of the class administration. */
    JsonObject statsAdminMemberTeachingByIdV2(StubServer.Request r) {
        JsonObject record = learning(String.valueOf(r.param("memberRoleId")), r.param("statsYear"), r.param("classAdminId"));
        JsonObject o = StubServer.ok();
        o.addProperty("percentage", record == null ? "0" : StubServer.str(record, "correctPercentage"));
        o.addProperty("countFinished", record == null ? "0" : StubServer.str(record, "countFinished"));
        return o;
    }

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

    /** The area's units (of the administration, if given; of the unit types, if given). */
    private List<JsonObject> units(StubServer.Request r) {
        String adminId = r.param("adminId");
        List<String> types = r.params.has("unitTypeList") && r.params.get("unitTypeList").isJsonArray()
                ? StubServer.strings(r.params.getAsJsonArray("unitTypeList")) : null;
        List<JsonObject> units = new ArrayList<>();
        for (JsonElement e : s.table("msaUnits")) {
            JsonObject unit = e.getAsJsonObject();
            if (String.valueOf(r.param("areaCode")).equals(StubServer.str(unit, "areaCode"))
                    && (adminId == null || adminId.equals(StubServer.str(unit, "adminId")))
                    && (types == null || types.contains(StubServer.str(unit, "unitType")))) {
                units.add(unit);
            }
        }
        return units;
    }

    /** The practitioners of the units. */
    private List<JsonObject> unitMembers(List<JsonObject> units) {
        List<String> ids = new ArrayList<>();
        for (JsonObject unit : units) ids.add(StubServer.str(unit, "unitId"));
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement e : s.table("msaUnitMembers")) {
            if (ids.contains(StubServer.str(e.getAsJsonObject(), "unitId"))) members.add(e.getAsJsonObject());
        }
        return members;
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

    /** Practitioners in units of type 1, 2 and 3, then the self-paid and the public ones. */
    JsonObject countMsaUnitMember(StubServer.Request r) {
        List<JsonObject> units = units(r);
        int[] counts = new int[5];
        for (JsonObject member : unitMembers(units)) {
            counts[Integer.parseInt(unitType(units, member)) - 1]++;
            if ("self".equals(StubServer.str(member, "privilege"))) counts[3]++;
            if ("public".equals(StubServer.str(member, "privilege"))) counts[4]++;
        }
        return countList(counts);
    }

    /** Units of type 1, 2 and 3. */
    JsonObject countMsaUnitType(StubServer.Request r) {
        int[] counts = new int[3];
        for (JsonObject unit : units(r)) counts[Integer.parseInt(StubServer.str(unit, "unitType")) - 1]++;
        return countList(counts);
    }

    /** Per street of the units, in order of first appearance: practitioners of person types A, B, C and D. */
    JsonObject listMsaUnitMemberCount(StubServer.Request r) {
        List<JsonObject> units = units(r);
        List<String> streets = new ArrayList<>();
        for (JsonObject unit : units) {
            if (!streets.contains(StubServer.str(unit, "street"))) streets.add(StubServer.str(unit, "street"));
        }
        String[] personTypes = {"0", "1", "2", "4"};
        JsonArray list = new JsonArray();
        for (String street : streets) {
            List<JsonObject> streetUnits = new ArrayList<>();
            for (JsonObject unit : units) if (street.equals(StubServer.str(unit, "street"))) streetUnits.add(unit);
            JsonArray types = new JsonArray();
            for (String type : personTypes) {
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

    /** Of the units' practitioners this year: those with a privilege, those of them who started, the self-paid. */
    JsonObject listMsaUnitMemberPrivilege(StubServer.Request r) {
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        int assigned = 0;
        int started = 0;
        int paid = 0;
        for (JsonObject member : unitMembers(units(r))) {
            String privilege = StubServer.str(member, "privilege");
            if ("none".equals(privilege)) continue;
            assigned++;
            if ("self".equals(privilege)) paid++;
            if (learning(StubServer.str(member, "memberRoleId"), year, null) != null) started++;
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("assignedPrivilege", String.valueOf(assigned));
        vo.addProperty("startLearning", String.valueOf(started));
        vo.addProperty("paidMember", String.valueOf(paid));
        return withVo(vo);
    }

    /**
     * The year's learning of the practitioners with a privilege in the area's units (of the
     * administration, if given) of the unit types: certMember, startLearning, summed correct
     * percentages and finished hours.
     */
    JsonObject getMsaMemberLearning(StubServer.Request r) {
        int cert = 0;
        int started = 0;
        int correct = 0;
        int hours = 0;
        for (JsonObject member : unitMembers(units(r))) {
            if ("none".equals(StubServer.str(member, "privilege"))) continue;
            cert++;
            JsonObject record = learning(StubServer.str(member, "memberRoleId"), r.param("year"), null);
            if (record == null) continue;
            started++;
            correct += record.get("correctPercentage").getAsInt();
            hours += record.get("countFinished").getAsInt();
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("certMember", String.valueOf(cert));
        vo.addProperty("startLearning", String.valueOf(started));
        vo.addProperty("correctPercentage", String.valueOf(correct));
        vo.addProperty("finishTeaching", String.valueOf(hours));
        return withVo(vo);
    }

    /** A unit's practitioner's correct percentage and finished hours in the year. */
    JsonObject statsMemberTeachingByIdV2(StubServer.Request r) {
        JsonObject record = learning(String.valueOf(r.param("memberRoleId")), r.param("statsYear"), null);
        JsonObject o = StubServer.ok();
        o.addProperty("percentage", record == null ? "0" : StubServer.str(record, "correctPercentage"));
        o.addProperty("countFinished", record == null ? "0" : StubServer.str(record, "countFinished"));
        return o;
    }

    /**
     * One unit in the year: all its practitioners (certMember), the public (usedPrivilege) and
     * self-paid ones, those who started, their average correct percentage and summed hours.
     */
    JsonObject getMsaUnitMemberPrivilege(StubServer.Request r) {
        int all = 0;
        int used = 0;
        int paid = 0;
        int started = 0;
        int correct = 0;
        int hours = 0;
        for (JsonElement e : s.table("msaUnitMembers")) {
            JsonObject member = e.getAsJsonObject();
            if (!String.valueOf(r.param("unitId")).equals(StubServer.str(member, "unitId"))) continue;
            all++;
            if ("public".equals(StubServer.str(member, "privilege"))) used++;
            if ("self".equals(StubServer.str(member, "privilege"))) paid++;
            JsonObject record = learning(StubServer.str(member, "memberRoleId"), r.param("year"), null);
            if (record == null) continue;
            started++;
            correct += record.get("correctPercentage").getAsInt();
            hours += record.get("countFinished").getAsInt();
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("certMember", String.valueOf(all));
        vo.addProperty("usedPrivilege", String.valueOf(used));
        vo.addProperty("paidMember", String.valueOf(paid));
        vo.addProperty("startLearning", String.valueOf(started));
        vo.addProperty("correctPercentage", String.valueOf(started == 0 ? 0 : correct / started));
        vo.addProperty("finishTeaching", String.valueOf(hours));
        JsonObject o = StubServer.ok();
        o.add("msaAdminVo", vo);
        return o;
    }
}
