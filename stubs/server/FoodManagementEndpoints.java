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
 * administration; a member with a record has started, one with 40 or more hours has finished).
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
}
