// Stand-in for the app's backend (which can't be had), used by tests and by hand.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.Map;

/**
 * The endpoints of the app's identify module (see StubServer for the shared helpers): the
 * member's verification and link status, finding a recorded unit by its food-business licence
 * number ("units"), recording a new one (a request in "unitRequests": "1" under review, "2"
 * rejected), linking to a recorded one and leaving it (the member's certificate in
 * "msaMemberCerts"), handing the rights on, and the photo upload.
 */
final class IdentifyEndpoints {

    /** The licence is recorded already. */
    static final String RECORDED = "18";
    /** The member's own request is under review. */
    static final String CHECKING = "19";
    /** Another member's request for this licence is under review. */
    static final String RECORDING = "20";
    /** Unit fields a certificate carries (getMemberCertV2 hands them out). */
    private static final String[] CERT_UNIT_FIELDS = {"unitId", "unitName", "adminId", "department", "unitType", "unitTypeId", "street", "address"};

    private final StubServer s;

    IdentifyEndpoints(StubServer s) {
        this.s = s;
        s.route("getMemberCertStatus", this::getMemberCertStatus);
        s.route("getUnitByLicenseNumber", this::getUnitByLicenseNumber);
        s.route("checkUnitByLicenseNumber", this::checkUnitByLicenseNumber);
        s.route("addUnitRequest", this::addUnitRequest);
        s.route("saveMemberCert", this::saveMemberCert);
        s.route("checkMemberTransfer", this::checkMemberTransfer);
        s.route("getMemberTransfer", this::getMemberTransfer);
        s.route("deleteMemberCert", this::deleteMemberCert);
    }

    private static String memberId(StubServer.Request r) {
        return StubServer.str(r.member, "memberId");
    }

    private JsonObject certOf(String memberId) {
        return s.find("msaMemberCerts", "memberId", memberId);
    }

    /** The member's latest request that is not linked yet, or null. */
    private JsonObject requestOf(String memberId) {
        JsonObject last = null;
        for (JsonElement e : s.table("unitRequests")) {
            if (memberId.equals(StubServer.str(e.getAsJsonObject(), "memberId"))) last = e.getAsJsonObject();
        }
        return last;
    }

    private void removeRows(String table, String memberId) {
        for (Iterator<JsonElement> it = s.table(table).iterator(); it.hasNext(); ) {
            if (memberId.equals(StubServer.str(it.next().getAsJsonObject(), "memberId"))) it.remove();
        }
    }

    /**
     * Verification status (the member's verifyStatus, "0" when none) and the link: the unit the
     * member is linked to (status "3"), else their latest request.
     */
    JsonObject getMemberCertStatus(StubServer.Request r) {
        String me = memberId(r);
        JsonObject o = StubServer.ok();
        String status = StubServer.str(r.member, "verifyStatus");
        o.addProperty("status", status == null ? "0" : status);
        o.addProperty("reason", StubServer.str(r.member, "verifyReason"));
        JsonObject cert = certOf(me);
        JsonObject request = requestOf(me);
        if (cert != null) {
            JsonObject vo = new JsonObject();
            vo.addProperty("status", "3");
            vo.addProperty("unitName", StubServer.str(cert, "unitName"));
            vo.addProperty("licenseNumber", StubServer.str(cert, "businessLincense"));
            vo.addProperty("street", StubServer.str(cert, "street"));
            vo.addProperty("personType", StubServer.str(cert, "personType"));
            o.add("msaUnitRequest", vo);
        } else if (request != null) {
            JsonObject vo = request.deepCopy();
            vo.remove("memberId");
            o.add("msaUnitRequest", vo);
        }
        return o;
    }

    JsonObject getUnitByLicenseNumber(StubServer.Request r) {
        JsonObject unit = s.find("units", "licenseNumber", trimmed(r.param("licenseNumber")));
        JsonObject o = StubServer.ok();
        if (unit != null) {
            JsonObject vo = new JsonObject();
            vo.addProperty("id", StubServer.str(unit, "unitId"));
            for (String k : new String[]{"unitName", "licenseNumber", "unitType", "street", "department", "address", "photoFront"}) {
                vo.addProperty(k, StubServer.str(unit, k));
            }
            o.add("msaUnitVo", vo);
        }
        return o;
    }

    private static String trimmed(String value) {
        return value == null ? null : value.trim();
    }

    /** Whether a new unit may be recorded under the licence: "00", or why not. */
    private JsonObject licenceCheck(String me, String licence) {
        if (StubServer.blank(licence)) return StubServer.result(StubServer.ERR, "请输入许可证号");
        if (s.find("units", "licenseNumber", licence) != null) return StubServer.result(RECORDED, "该许可证号已备案");
        JsonObject mine = requestOf(me);
        if (mine != null && "1".equals(StubServer.str(mine, "status"))) return StubServer.result(CHECKING, "信息待审核");
        for (JsonElement e : s.table("unitRequests")) {
            JsonObject request = e.getAsJsonObject();
            if (licence.equals(StubServer.str(request, "licenseNumber")) && "1".equals(StubServer.str(request, "status"))) {
                return StubServer.result(RECORDING, "该企业信息正在录入中");
            }
        }
        return StubServer.ok();
    }

    JsonObject checkUnitByLicenseNumber(StubServer.Request r) {
        return licenceCheck(memberId(r), trimmed(r.param("licenseNumber")));
    }

    /** Records the unit as the member's request under review, in place of an earlier rejected one. */
    JsonObject addUnitRequest(StubServer.Request r) {
        String me = memberId(r);
        String licence = trimmed(r.param("licenseNumber"));
        JsonObject check = licenceCheck(me, licence);
        if (!StubServer.OK.equals(StubServer.str(check, "resultCd"))) return check;
        for (String k : new String[]{"unitName", "street", "photoFront", "personType"}) {
            if (StubServer.blank(r.param(k))) return StubServer.result(StubServer.ERR, "请填写完整的企业信息");
        }
        removeRows("unitRequests", me);
        JsonObject request = new JsonObject();
        request.addProperty("memberId", me);
        request.addProperty("status", "1");
        request.addProperty("licenseNumber", licence);
        for (String k : new String[]{"unitName", "street", "photoFront", "personType"}) {
            request.addProperty(k, r.param(k).trim());
        }
        request.add("reason", JsonNull.INSTANCE);
        s.table("unitRequests").add(request);
        return StubServer.ok();
    }

    /** A certificate of the member for the unit, as the given person type. */
    private void certify(JsonObject member, JsonObject unit, String personType) {
        String id = StubServer.str(member, "memberId");
        removeRows("msaMemberCerts", id);
        removeRows("unitRequests", id);
        JsonObject cert = new JsonObject();
        cert.addProperty("memberId", id);
        cert.addProperty("areaCode", StubServer.str(unit, "areaCode"));
        for (String k : CERT_UNIT_FIELDS) cert.addProperty(k, StubServer.str(unit, k));
        cert.addProperty("businessLincense", StubServer.str(unit, "licenseNumber"));
        cert.addProperty("personType", personType);
        s.table("msaMemberCerts").add(cert);
        member.addProperty("personType", personType);
        member.addProperty("unitId", StubServer.str(unit, "unitId"));
    }

    /** Links the member to the unit recorded under the licence. */
    JsonObject saveMemberCert(StubServer.Request r) {
        JsonObject unit = s.find("units", "licenseNumber", trimmed(r.param("businessLicense")));
        if (unit == null) return StubServer.result(StubServer.ERR, "许可证号不正确或不存在");
        if (StubServer.blank(r.param("personType"))) return StubServer.result(StubServer.ERR, "请选择人员类型");
        certify(r.member, unit, r.param("personType"));
        return StubServer.ok();
    }

    /** The person in charge of a unit ("1") hands the rights on before leaving. */
    JsonObject checkMemberTransfer(StubServer.Request r) {
        JsonObject cert = certOf(memberId(r));
        if (cert == null) return StubServer.result(StubServer.ERR, "未关联企业");
        JsonObject o = StubServer.ok();
        o.addProperty("checkMemberTransfer", "1".equals(StubServer.str(cert, "personType")));
        return o;
    }

    private boolean enforces(String memberId) {
        for (JsonElement e : s.table("msaAdmins")) {
            if (StubServer.strings(e.getAsJsonObject().getAsJsonArray("lawEnforcers")).contains(memberId)) return true;
        }
        return false;
    }

    /**
     * The member found by login phone or email (none: no name) and each check, "0" when it
     * holds: an enforcement official, not linked to a unit, linked to another unit than mine,
     * no paid or trial class.
     */
    JsonObject getMemberTransfer(StubServer.Request r) {
        String userName = trimmed(r.param("userName"));
        JsonObject target = s.find("members", "loginId", userName);
        if (target == null) target = s.find("members", "email", userName);
        JsonObject o = StubServer.ok();
        if (target == null || target == r.member) return o;
        String id = StubServer.str(target, "memberId");
        JsonObject theirs = certOf(id);
        JsonObject mine = certOf(memberId(r));
        o.addProperty("memberRoleId", StubServer.str(target, "currentMemberRoleId"));
        o.addProperty("memberName", StubServer.str(target, "memberName"));
        o.addProperty("checkMemberType", enforces(id) ? "0" : "1");
        o.addProperty("checkMemberCert", theirs == null ? "0" : "1");
        boolean sameUnit = theirs != null && mine != null
                && StubServer.str(mine, "unitId").equals(StubServer.str(theirs, "unitId"));
        o.addProperty("checkLicenseNumber", sameUnit ? "1" : "0");
        o.addProperty("checkPremium", s.find("classPrivileges", "memberId", id) == null ? "0" : "1");
        return o;
    }

    /**
     * The member leaves their unit; with a memberRoleId the member of that role takes the unit,
     * as personType when one is given, else as the leaving member was.
     */
    JsonObject deleteMemberCert(StubServer.Request r) {
        JsonObject cert = certOf(memberId(r));
        if (cert == null) return StubServer.result(StubServer.ERR, "未关联企业");
        String roleId = r.param("memberRoleId");
        if (!StubServer.blank(roleId)) {
            JsonObject target = s.find("members", "currentMemberRoleId", roleId);
            if (target == null || target == r.member) return StubServer.result(StubServer.ERR, "转移对象不存在");
            String type = r.param("personType");
            JsonObject unit = s.find("units", "unitId", StubServer.str(cert, "unitId"));
            certify(target, unit != null ? unit : cert, StubServer.blank(type) ? StubServer.str(cert, "personType") : type);
        }
        removeRows("msaMemberCerts", memberId(r));
        r.member.add("personType", JsonNull.INSTANCE);
        r.member.add("unitId", JsonNull.INSTANCE);
        return StubServer.ok();
    }
}
