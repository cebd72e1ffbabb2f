// Stand-in for the app's backend (which can't be had), used by tests and by hand.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The endpoints of the app's message module (see StubServer for the shared helpers). The
 * member's messages are the rows of "mineNotices" whose counts the mine module's countNotice
 * gives: system messages (kind sysNotice), recent dialogs (dialog) and class notices (notice, with
 * the class as groupId), each with the member's readStatus ("0" unread). Opening a system message
 * or a notice marks it read; deleting removes the member's row. Lists are newest first.
 */
final class MessageEndpoints {

    private final StubServer s;

    MessageEndpoints(StubServer s) {
        this.s = s;
        s.route("selectSysNoticeList", this::selectSysNoticeList);
        s.route("selectSysNoticeDetail", this::selectSysNoticeDetail);
        s.route("deleteSysNoticeMember", this::deleteSysNoticeMember);
        s.route("listRecentDialog", this::listRecentDialog);
        s.route("listNotice", this::listNotice);
        s.route("getNotice", this::getNotice);
        s.route("deleteNoticeMember", this::deleteNoticeMember);
    }

    /** The member's rows of one kind, newest first; of one class too when groupId is given. */
    private List<JsonObject> rows(StubServer.Request r, String kind, String groupId) {
        String me = StubServer.str(r.member, "memberId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("mineNotices")) {
            JsonObject n = e.getAsJsonObject();
            if (kind.equals(StubServer.str(n, "kind")) && me.equals(StubServer.str(n, "memberId"))
                    && (groupId == null || groupId.equals(StubServer.str(n, "groupId")))) {
                out.add(n);
            }
        }
        out.sort((a, b) -> StubServer.str(b, "createTime").compareTo(StubServer.str(a, "createTime")));
        return out;
    }

    private JsonObject row(StubServer.Request r, String kind, String field, String value) {
        for (JsonObject n : rows(r, kind, null)) {
            if (value != null && value.equals(StubServer.str(n, field))) return n;
        }
        return null;
    }

    private static JsonObject copy(JsonObject n, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, StubServer.str(n, k));
        return o;
    }

    private static JsonObject sysNotice(JsonObject n) {
        JsonObject o = copy(n, "noticeName", "noticeContent", "createTime", "readStatus", "contentType", "noticeType");
        o.addProperty("sysNoticeId", StubServer.str(n, "noticeId"));
        return o;
    }

    JsonObject selectSysNoticeList(StubServer.Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject n : StubServer.page(rows(r, "sysNotice", null), r.params)) data.add(sysNotice(n));
        JsonObject o = StubServer.ok();
        o.add("data", data);
        return o;
    }

    JsonObject selectSysNoticeDetail(StubServer.Request r) {
        JsonObject n = row(r, "sysNotice", "noticeId", r.param("sysNoticeId"));
        if (n == null) return StubServer.result(StubServer.ERR, "消息不存在");
        n.addProperty("readStatus", "1");
        JsonObject o = StubServer.ok();
        o.add("data", sysNotice(n));
        return o;
    }

    /** Removes the member's rows of the kind whose field is one of the ids of the list given. */
    private JsonObject delete(StubServer.Request r, String kind, String field, String listName) {
        JsonArray ids = r.params.getAsJsonArray(listName);
        if (ids == null || ids.size() == 0) return StubServer.result(StubServer.ERR, "请选择要删除的消息");
        List<String> wanted = StubServer.strings(ids);
        for (JsonObject n : rows(r, kind, null)) {
            if (wanted.contains(StubServer.str(n, field))) s.table("mineNotices").remove(n);
        }
        return StubServer.ok();
    }

    JsonObject deleteSysNoticeMember(StubServer.Request r) {
        return delete(r, "sysNotice", "noticeId", "sysNoticeIdList");
    }

    JsonObject listRecentDialog(StubServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject n : StubServer.page(rows(r, "dialog", null), r.params)) {
            list.add(copy(n, "dialogId", "memberName", "receiverMemberId", "content", "createTime", "readStatus"));
        }
        JsonObject o = StubServer.ok();
        o.add("dialogVoList", list);
        return o;
    }

    JsonObject listNotice(StubServer.Request r) {
        List<JsonObject> all = rows(r, "notice", r.param("groupId"));
        JsonArray list = new JsonArray();
        for (JsonObject n : StubServer.page(all, r.params)) {
            list.add(copy(n, "noticeId", "noticeMemberId", "noticeTitle", "sender", "createTime", "readStatus"));
        }
        JsonObject o = StubServer.ok();
        o.addProperty("totalCount", String.valueOf(all.size()));
        o.add("noticeVoList", list);
        return o;
    }

    /** One notice of the member, read from now on, with its class's image, its images and labels. */
    JsonObject getNotice(StubServer.Request r) {
        JsonObject n = row(r, "notice", "noticeMemberId", r.param("noticeMemberId"));
        if (n == null) return StubServer.result(StubServer.ERR, "通知不存在");
        n.addProperty("readStatus", "1");
        JsonObject vo = copy(n, "noticeTitle", "sender", "createTime", "noticeContent");
        JsonObject group = s.find("classDetails", "classId", StubServer.str(n, "groupId"));
        vo.addProperty("groupImageId", group == null ? null : StubServer.str(group, "imageId"));
        JsonArray images = new JsonArray();
        for (String image : StubServer.strings(n.getAsJsonArray("images"))) {
            JsonObject i = new JsonObject();
            i.addProperty("imageId", image);
            images.add(i);
        }
        vo.add("noticeImageList", images);
        JsonArray labels = new JsonArray();
        for (String name : StubServer.strings(n.getAsJsonArray("labels"))) {
            JsonObject l = new JsonObject();
            l.addProperty("labelName", name);
            labels.add(l);
        }
        JsonObject label = new JsonObject();
        label.add("linkLabelList", labels);
        JsonObject o = StubServer.ok();
        o.add("noticeDetailsVo", vo);
        o.add("label", label);
        return o;
    }

    JsonObject deleteNoticeMember(StubServer.Request r) {
        return delete(r, "notice", "noticeId", "noticeIdList");
    }
}
