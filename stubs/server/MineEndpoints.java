// Stand-in for the app's backend (which can't be had), used by tests and by hand.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The endpoints of the app's mine module (see StubServer for the shared helpers): unread counts,
 * the member's points and daily sign-in, and what the member is in the food-safety
 * administration (certificate, administrations, their reports); the profile the profile screen
 * opens with.
 */
final class MineEndpoints {

    /** Points a sign-in adds. */
    static final int SIGN_POINTS = 5;
    private static final long DAY = 24L * 3600 * 1000;

    private final StubServer s;
    /** Uploaded files by name, served at GET /files/upload/<name>. */
    private final java.util.Map<String, byte[]> uploads = new java.util.HashMap<>();

    MineEndpoints(StubServer s) {
        this.s = s;
        s.route("countNotice", this::countNotice);
        s.route("getMsaMemberScore", this::getMsaMemberScore);
        s.route("addMsaMemberSign", this::addMsaMemberSign);
        s.route("getMemberCertV2", this::getMemberCertV2);
        s.route("listAdminId", this::listAdminId);
        s.route("getMsaAdminReport", this::getMsaAdminReport);
        s.route("selectMemberInfo", this::selectMemberInfo);
        s.route("updateMemberInfo", this::updateMemberInfo);
        s.route("uploadFileLocal", this::uploadFileLocal);
        s.route("updateMemberInfoForPersonImg", this::updateMemberInfoForPersonImg);
        s.route("checkPassword", this::checkPassword);
        s.route("updatePasswordForPerson", this::updatePasswordForPerson);
        s.route("checkLoginPhone", this::checkLoginPhone);
        s.route("sendChangeMsgCodeForApp", this::sendChangeMsgCodeForApp);
        s.route("updateLoginPhone", this::updateLoginPhone);
        s.route("listMyOrder", this::listMyOrder);
        s.files("upload", uploads::get);
        // seeded reports say how many days before the start they were made
        long now = System.currentTimeMillis();
        for (JsonElement e : s.table("msaAdminReports")) {
            JsonObject report = e.getAsJsonObject();
            if (report.has("daysAgo")) {
                report.addProperty("createTime", String.valueOf(now - report.get("daysAgo").getAsLong() * DAY));
                report.remove("daysAgo");
            }
        }
    }

    /** The request's @Query parameters, added to its parameters. */
    static void readQuery(StubServer.Request r) {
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

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String memberId(StubServer.Request r) {
        return StubServer.str(r.member, "memberId");
    }

    /**
     * Unread messages of the member by kind (mineNotices: sysNotice, dialog, notice with the
     * member's readStatus), and the announcements to the administration or unit asked for (adminId,
     * unitId) that the member hasn't read (readBy).
     */
    JsonObject countNotice(StubServer.Request r) {
        readQuery(r);
        String me = memberId(r);
        String adminId = r.param("adminId");
        String unitId = r.param("unitId");
        int sysNotice = 0, dialog = 0, notice = 0, announcement = 0;
        for (JsonElement e : s.table("mineNotices")) {
            JsonObject n = e.getAsJsonObject();
            String kind = StubServer.str(n, "kind");
            if ("announcement".equals(kind)) {
                boolean addressed = adminId != null && adminId.equals(StubServer.str(n, "adminId"))
                        || unitId != null && unitId.equals(StubServer.str(n, "unitId"));
                if (addressed && !StubServer.strings(n.getAsJsonArray("readBy")).contains(me)) announcement++;
            } else if (me.equals(StubServer.str(n, "memberId")) && "0".equals(StubServer.str(n, "readStatus"))) {
                if ("sysNotice".equals(kind)) sysNotice++;
                else if ("dialog".equals(kind)) dialog++;
                else if ("notice".equals(kind)) notice++;
            }
        }
        JsonObject o = StubServer.ok();
        o.addProperty("countSysNotice", String.valueOf(sysNotice));
        o.addProperty("countDialog", String.valueOf(dialog));
        o.addProperty("countAnnouncement", String.valueOf(announcement));
        o.addProperty("countNotice", String.valueOf(notice));
        return o;
    }

    private JsonObject scoreRow(String memberId) {
        return s.find("msaMemberScores", "memberId", memberId);
    }

    private boolean signedToday(String memberId) {
        for (JsonElement e : s.table("msaMemberSigns")) {
            JsonObject sign = e.getAsJsonObject();
            if (memberId.equals(StubServer.str(sign, "memberId")) && today().equals(StubServer.str(sign, "signDate"))) {
                return true;
            }
        }
        return false;
    }

    /** The member's points, their rank among all members (ties share one), mark "1" once signed in today. */
    JsonObject getMsaMemberScore(StubServer.Request r) {
        String me = memberId(r);
        JsonObject row = scoreRow(me);
        JsonObject o = StubServer.ok();
        o.addProperty("mark", signedToday(me) ? "1" : "0");
        if (row == null) {
            o.addProperty("score", "0");
            o.addProperty("rank", "");
            return o;
        }
        int score = row.get("score").getAsInt();
        int rank = 1;
        for (JsonElement e : s.table("msaMemberScores")) {
            if (e.getAsJsonObject().get("score").getAsInt() > score) rank++;
        }
        o.addProperty("score", String.valueOf(score));
        o.addProperty("rank", String.valueOf(rank));
        return o;
    }

    /** Once a day: records the sign-in and adds its points to the member's score. */
    JsonObject addMsaMemberSign(StubServer.Request r) {
        String me = memberId(r);
        if (signedToday(me)) return StubServer.result(StubServer.ERR, "今日已签到");
        JsonObject sign = new JsonObject();
        sign.addProperty("memberId", me);
        sign.addProperty("signDate", today());
        sign.addProperty("score", SIGN_POINTS);
        s.table("msaMemberSigns").add(sign);
        JsonObject row = scoreRow(me);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("memberId", me);
            row.addProperty("score", 0);
            s.table("msaMemberScores").add(row);
        }
        row.addProperty("score", row.get("score").getAsInt() + SIGN_POINTS);
        RankingEndpoints.addScoreDetail(s, me, "签到", SIGN_POINTS);
        JsonObject o = StubServer.ok();
        o.addProperty("score", String.valueOf(SIGN_POINTS));
        return o;
    }

    /** Whether the member is in the administration's list of that role (managers, lawEnforcers, foodSafetyOfficers). */
    private static boolean in(JsonObject admin, String role, String memberId) {
        return StubServer.strings(admin.getAsJsonArray(role)).contains(memberId);
    }

    /** The ids of the area's administrations that have the member in that role. */
    private JsonArray adminIds(String areaCode, String role, String memberId) {
        JsonArray ids = new JsonArray();
        for (JsonElement e : s.table("msaAdmins")) {
            JsonObject admin = e.getAsJsonObject();
            if (StubServer.str(admin, "areaCode").equals(areaCode) && in(admin, role, memberId)) {
                ids.add(StubServer.str(admin, "adminId"));
            }
        }
        return ids;
    }

    /**
     * The member's name and certificate in the area (msaMemberCerts: unit, its administration,
     * department, the unit's details and the member's person type there),
     * the administration they work for (adminVo) and the one they are a food-safety officer of
     * (adminSFVo); each absent when there is none.
     */
    JsonObject getMemberCertV2(StubServer.Request r) {
        readQuery(r);
        String me = memberId(r);
        String areaCode = r.param("areaCode");
        JsonObject o = StubServer.ok();
        o.addProperty("memberName", StubServer.str(r.member, "memberName"));
        for (JsonElement e : s.table("msaMemberCerts")) {
            JsonObject cert = e.getAsJsonObject();
            if (me.equals(StubServer.str(cert, "memberId")) && StubServer.str(cert, "areaCode").equals(areaCode)) {
                JsonObject vo = new JsonObject();
                for (String k : new String[]{"unitId", "unitName", "adminId", "department", "businessLincense", "unitType", "unitTypeId", "street", "address", "personType"}) {
                    vo.addProperty(k, StubServer.str(cert, k));
                }
                o.add("memberCertVo", vo);
                break;
            }
        }
        for (JsonElement e : s.table("msaAdmins")) {
            JsonObject admin = e.getAsJsonObject();
            if (!StubServer.str(admin, "areaCode").equals(areaCode)) continue;
            if (!o.has("adminVo") && (in(admin, "managers", me) || in(admin, "lawEnforcers", me))) {
                JsonObject vo = new JsonObject();
                for (String k : new String[]{"adminId", "name", "type"}) {
                    vo.addProperty(k, StubServer.str(admin, k));
                }
                o.add("adminVo", vo);
            }
            if (!o.has("adminSFVo") && in(admin, "foodSafetyOfficers", me)) {
                JsonObject vo = new JsonObject();
                vo.addProperty("adminId", StubServer.str(admin, "adminId"));
                vo.addProperty("name", StubServer.str(admin, "name"));
                o.add("adminSFVo", vo);
            }
        }
        return o;
    }

    /** The area's administrations the member manages, enforces for or is food-safety officer of, and the member's roles (no list for a member without one). */
    JsonObject listAdminId(StubServer.Request r) {
        readQuery(r);
        String me = memberId(r);
        String areaCode = r.param("areaCode");
        JsonObject o = StubServer.ok();
        o.add("idList", adminIds(areaCode, "managers", me));
        o.add("manageIdList", adminIds(areaCode, "lawEnforcers", me));
        o.add("fsIdList", adminIds(areaCode, "foodSafetyOfficers", me));
        JsonElement roles = r.member.get("msaRoleTypeList");
        o.add("msaRoleTypeList", roles != null && roles.isJsonArray() && roles.getAsJsonArray().size() > 0 ? roles : null);
        return o;
    }

    /** The reports of the area's administrations the member manages, the newest first. */
    JsonObject getMsaAdminReport(StubServer.Request r) {
        readQuery(r);
        JsonArray managed = adminIds(r.param("areaCode"), "managers", memberId(r));
        List<JsonObject> reports = new ArrayList<>();
        for (JsonElement e : s.table("msaAdminReports")) {
            JsonObject report = e.getAsJsonObject();
            if (managed.contains(report.get("adminId"))) reports.add(report);
        }
        reports.sort((a, b) -> Long.compare(Long.parseLong(StubServer.str(b, "createTime")), Long.parseLong(StubServer.str(a, "createTime"))));
        JsonArray list = new JsonArray();
        for (JsonObject report : reports) {
            JsonObject item = new JsonObject();
            item.addProperty("reportId", StubServer.str(report, "reportId"));
            item.addProperty("adminId", StubServer.str(report, "adminId"));
            item.addProperty("createTime", StubServer.str(report, "createTime"));
            list.add(item);
        }
        JsonObject o = StubServer.ok();
        o.add("msaAdminReportBaseList", list);
        return o;
    }

    /** The logged-in member's profile; verification status "0" (none) unless the member has one. */
    JsonObject selectMemberInfo(StubServer.Request r) {
        JsonObject m = r.member;
        JsonObject info = new JsonObject();
        info.addProperty("memberId", StubServer.str(m, "memberId"));
        info.addProperty("memberImageId", StubServer.str(m, "memberImageUrl"));
        info.addProperty("memberName", StubServer.str(m, "memberName"));
        info.addProperty("birthday", StubServer.str(m, "birthday"));
        info.addProperty("sex", StubServer.str(m, "sex"));
        info.addProperty("clanId", StubServer.str(m, "memberId"));
        info.addProperty("loginPhone", StubServer.str(m, "loginId"));
        info.addProperty("memberSlogan", StubServer.str(m, "slogan"));
        String status = StubServer.str(m, "verifyStatus");
        info.addProperty("status", status == null ? "0" : status);
        info.addProperty("reason", StubServer.str(m, "verifyReason"));
        JsonObject o = StubServer.ok();
        o.add("memberInfo", info);
        return o;
    }

    /** Only the logged-in member's own profile can be changed. */
    private static boolean own(StubServer.Request r) {
        return memberId(r).equals(r.param("memberId"));
    }

    /**
     * Stores each field the request carries: nickname (1-12 characters), slogan (1-25), sex ("0"
     * male, "1" female), birthday ("yyyy-MM-dd", kept and handed out as epoch milliseconds).
     */
    JsonObject updateMemberInfo(StubServer.Request r) throws java.text.ParseException {
        if (!own(r)) return StubServer.result(StubServer.ERR, "无权修改该用户信息");
        String name = r.param("memberName"), slogan = r.param("memberSlogan"), sex = r.param("sex"), birthday = r.param("birthday");
        if (name != null && (name.trim().isEmpty() || name.length() > 12)) return StubServer.result(StubServer.ERR, "昵称长度为1-12个字符");
        if (slogan != null && (slogan.isEmpty() || slogan.length() > 25)) return StubServer.result(StubServer.ERR, "个性签名长度为1-25个字符");
        if (sex != null && !"0".equals(sex) && !"1".equals(sex)) return StubServer.result(StubServer.ERR, "性别错误");
        if (name != null) r.member.addProperty("memberName", name);
        if (slogan != null) r.member.addProperty("slogan", slogan);
        if (sex != null) r.member.addProperty("sex", sex);
        if (birthday != null) {
            r.member.addProperty("birthday", String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(birthday).getTime()));
        }
        return StubServer.ok();
    }

    /** Keeps the multipart "upload" file under a new name; replies with its address. */
    JsonObject uploadFileLocal(StubServer.Request r) {
        JsonElement upload = r.params.get("upload");
        if (upload == null || !upload.isJsonObject()) return StubServer.result(StubServer.ERR, "请选择上传的文件");
        JsonObject file = upload.getAsJsonObject();
        String fileName = StubServer.str(file, "fileName");
        String name = StubServer.str(r.params, "objectName") + "_" + (uploads.size() + 1)
                + (fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "");
        uploads.put(name, java.util.Base64.getDecoder().decode(StubServer.str(file, "bytes")));
        JsonObject o = StubServer.ok();
        o.addProperty("url", "http://" + r.exchange.getRequestHeaders().getFirst("Host") + "/files/upload/" + name);
        return o;
    }

    /** The member's avatar becomes the image at memberImageId. */
    JsonObject updateMemberInfoForPersonImg(StubServer.Request r) {
        if (!own(r)) return StubServer.result(StubServer.ERR, "无权修改该用户信息");
        if (StubServer.blank(r.param("memberImageId"))) return StubServer.result(StubServer.ERR, "头像不能为空");
        r.member.addProperty("memberImageUrl", r.param("memberImageId"));
        return StubServer.ok();
    }

    private static boolean passwordIs(StubServer.Request r, String password) {
        return password != null && password.equals(StubServer.str(r.member, "password"));
    }

    JsonObject checkPassword(StubServer.Request r) {
        return passwordIs(r, r.param("oldpassword")) ? StubServer.ok() : StubServer.result(StubServer.ERR, "密码错误");
    }

    /** The old password must match; the new one has more than 5 characters and differs from it. */
    JsonObject updatePasswordForPerson(StubServer.Request r) {
        String newPassword = r.param("newpassword");
        if (!passwordIs(r, r.param("oldpassword"))) return StubServer.result(StubServer.ERR, "旧密码不正确");
        if (newPassword == null || newPassword.length() <= 5) return StubServer.result(StubServer.ERR, "密码长度太短");
        if (passwordIs(r, newPassword)) return StubServer.result(StubServer.ERR, "新旧密码相同");
        r.member.addProperty("password", newPassword);
        return StubServer.ok();
    }

    /** A mobile is free when no member logs in with it. */
    JsonObject checkLoginPhone(StubServer.Request r) {
        String phone = r.param("username");
        if (StubServer.blank(phone)) return StubServer.result(StubServer.ERR, "手机号不能为空");
        if (s.find("members", "loginId", phone.trim()) != null) return StubServer.result(StubServer.ERR, "该手机号已注册");
        return StubServer.ok();
    }

    /** "Sends" a 4-digit SMS code to the new mobile (printed to stdout). */
    JsonObject sendChangeMsgCodeForApp(StubServer.Request r) {
        String phone = r.param("username");
        if (StubServer.blank(phone)) return StubServer.result(StubServer.ERR, "手机号不能为空");
        String code = StubServer.randomDigits(4);
        s.smsCodes.put(phone.trim(), code);
        System.out.println("[stub] SMS code for " + phone.trim() + ": " + code);
        return StubServer.ok();
    }

    /** With the password and the code sent to it, the member logs in with the new mobile from now on. */
    JsonObject updateLoginPhone(StubServer.Request r) {
        String phone = r.param("loginPhone");
        if (!passwordIs(r, r.param("oldpassword"))) return StubServer.result(StubServer.ERR, "密码错误");
        if (StubServer.blank(phone)) return StubServer.result(StubServer.ERR, "手机号不能为空");
        phone = phone.trim();
        String code = r.param("msgCaptcha");
        if (code == null || !code.trim().equals(s.smsCodes.get(phone))) return StubServer.result(StubServer.ERR, "验证码错误");
        if (s.find("members", "loginId", phone) != null) return StubServer.result(StubServer.ERR, "该手机号已注册");
        r.member.addProperty("loginId", phone);
        s.smsCodes.remove(phone);
        return StubServer.ok();
    }

    /** The member's orders (seed "orders"; a paid order adds one), the newest first. */
    JsonObject listMyOrder(StubServer.Request r) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : s.table("orders")) {
            if (memberId(r).equals(StubServer.str(e.getAsJsonObject(), "memberId"))) orders.add(e.getAsJsonObject());
        }
        orders.sort((a, b) -> StubServer.str(b, "orderTime").compareTo(StubServer.str(a, "orderTime")));
        JsonArray list = new JsonArray();
        for (JsonObject order : orders) {
            JsonObject item = new JsonObject();
            for (String k : new String[]{"orderId", "name", "price", "imageId", "orderTime"}) {
                item.addProperty(k, StubServer.str(order, k));
            }
            list.add(item);
        }
        JsonObject o = StubServer.ok();
        o.add("orderList", list);
        return o;
    }
}
