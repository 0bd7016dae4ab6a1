// Stand-in for the app's server (the real one can't be had): teams, membership, join requests and
// invitations (as system messages), team views of members' schedules, team privacy, and the
// system-message box.
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubserver.Req.Fail;
import stubserver.State.User;

final class TeamOps {

    static final String[] PRIVACY = {"admin_open", "admin_collaborator", "admin_contacts", "admin_address",
            "admin_price", "admin_remark", "member_open", "member_collaborator", "member_contacts", "member_address",
            "member_price", "member_remark"};
    static final String[] FIELDS = {"team_name", "team_head", "team_phone", "province", "city", "area", "team_address",
            "team_introduce", "team_price_explain", "main_page_bg_img"};

    private TeamOps() {
    }

    static void register(Map<String, Req.Op> ops) {
        ops.put("get_my_team", r -> {
            User u = r.user("user_id");
            Map<String, Object> t = r.st.teamOf(u.user_id);
            if (t == null) {
                throw new Fail("没有团队");
            }
            String viewer = r.s("token").isEmpty() ? "" : r.tokenUser().user_id;
            if (!viewer.isEmpty() && !r.st.memberIds(id(t)).contains(viewer)) {
                t.put("read_num", Req.num(t.get("read_num")) + 1);
            }
            return t;
        });
        ops.put("create_team", r -> {
            User u = r.me();
            if (r.st.teamOf(u.user_id) != null) {
                throw new Fail("您已加入团队");
            }
            if (r.s("team_name").isEmpty()) {
                throw new Fail("请输入团队名称");
            }
            Map<String, Object> t = Req.m("team_id", r.st.id(), "user_id", u.user_id);
            for (String k : FIELDS) {
                t.put(k, r.s(k));
            }
            t.put("team_web_url", r.s("web_url"));
            t.put("read_num", 0);
            t.put("create_datetime", Req.now());
            t.put("update_datetime", Req.now());
            r.st.teams.add(t);
            join(r.st, id(t), u.user_id);
            return String.valueOf(t.get("team_id"));
        });
        ops.put("update_team", r -> {
            User u = r.me();
            Map<String, Object> t = r.s("team_id").isEmpty() ? r.st.teamOf(u.user_id) : r.st.team(r.i("team_id", -1));
            if (t == null) {
                throw new Fail("没有团队");
            }
            if (!t.get("user_id").equals(u.user_id)) {
                throw new Fail("只有团队创建者可以修改");
            }
            for (String k : FIELDS) {
                if (r.has(k)) {
                    t.put(k, r.s(k));
                }
            }
            if (r.has("web_url")) {
                t.put("team_web_url", r.s("web_url"));
            }
            t.put("update_datetime", Req.now());
            return String.valueOf(t.get("team_id"));
        });
        ops.put("get_team_list", r -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> t : r.st.teams) {
                if (Req.contains(t.get("team_name"), r.s("team_name"))) {
                    rows.add(0, Req.m("team_id", t.get("team_id"), "team_name", t.get("team_name"), "team_head",
                            t.get("team_head"), "team_address", t.get("team_address"), "user_id", t.get("user_id"),
                            "member_count", r.st.memberIds(id(t)).size()));
                }
            }
            return r.paged(rows);
        });
        ops.put("team_apply", r -> {
            User u = r.me();
            Map<String, Object> t = r.st.team(r.i("team_id", -1));
            if (t == null) {
                throw new Fail("团队不存在");
            }
            if (r.st.teamOf(u.user_id) != null) {
                throw new Fail("您已加入团队");
            }
            for (Map<String, Object> m : State.where(r.st.messages, "from_user_id", u.user_id)) {
                if ("team_apply".equals(m.get("confirm_type")) && Req.num(m.get("handled")) == 0
                        && Req.str(m.get("confirm_target_id")).equals(Req.str(t.get("team_id")))) {
                    throw new Fail("已申请，请等待团队创建者审核");
                }
            }
            r.st.message((String) t.get("user_id"), "confirm", "team_apply", Req.str(t.get("team_id")),
                    State.name(u) + "申请加入您的团队「" + t.get("team_name") + "」", u.user_id);
            return "";
        });
        ops.put("team_statistics", r -> {
            Map<String, Object> t = myTeam(r);
            int fresh = 0, future = 0;
            List<String> busy = new ArrayList<String>();
            for (Map<String, Object> s : teamSchedules(r.st, id(t))) {
                boolean order = Req.num(s.get("schedule_segment")) != ScheduleOps.NO_ORDERS;
                fresh += Req.str(s.get("create_date")).startsWith(Req.today()) ? 1 : 0;
                future += order && Req.str(s.get("schedule_date")).compareTo(Req.today()) >= 0 ? 1 : 0;
                if (order && Req.today().equals(s.get("schedule_date")) && !busy.contains(s.get("user_id"))) {
                    busy.add((String) s.get("user_id"));
                }
            }
            return Req.m("today_new", fresh, "today_have_order", busy.size(), "member_schedule", future);
        });
        ops.put("team_today_new_list", r -> {
            String date = r.s("date").isEmpty() ? Req.today() : r.s("date");
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> s : teamSchedules(r.st, id(teamArg(r)))) {
                if (Req.str(s.get("create_date")).startsWith(date)) {
                    Map<String, Object> row = r.st.memberJson(r.st.users.get(s.get("user_id")));
                    row.putAll(ScheduleOps.json(r.st, s));
                    rows.add(0, row);
                }
            }
            return r.paged(rows);
        });
        ops.put("team_today_have_order_list", r -> {
            String date = r.s("date").isEmpty() ? Req.today() : r.s("date");
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (String uid : r.st.memberIds(id(teamArg(r)))) {
                List<Map<String, Object>> detail = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> s : State.where(r.st.schedules, "user_id", uid)) {
                    if (date.equals(s.get("schedule_date")) && Req.num(s.get("schedule_segment")) != ScheduleOps.NO_ORDERS) {
                        detail.add(Req.m("id", s.get("id"), "address_detail", s.get("address_detail"),
                                "schedule_segment_name", ScheduleOps.json(r.st, s).get("schedule_segment_name")));
                    }
                }
                if (!detail.isEmpty()) {
                    Map<String, Object> row = r.st.memberJson(r.st.users.get(uid));
                    row.put("schedule_date", date);
                    row.put("schedule_detail", detail);
                    rows.add(row);
                }
            }
            return r.paged(rows);
        });
        ops.put("get_my_team_members", r -> {
            User u = r.user("user_id");
            Map<String, Object> t = r.st.teamOf(u.user_id);
            if (t == null) {
                throw new Fail("没有团队");
            }
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (String uid : r.st.memberIds(id(t))) {
                Map<String, Object> row = r.st.memberJson(r.st.users.get(uid));
                row.put("order", Req.num(r.st.memberRow(uid).get("order")));
                if (r.s("with_production").equals("1")) {
                    row.put("productions", OrderOps.productions(r.st, uid));
                }
                rows.add(row);
            }
            return r.paged(rows);
        });
        ops.put("member_schedule_card_list", r -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (String uid : r.st.memberIds(id(teamArg(r)))) {
                if (r.s("date").isEmpty() || !State.where(State.where(r.st.schedules, "user_id", uid),
                        "schedule_date", r.s("date")).isEmpty()) {
                    rows.add(r.st.memberJson(r.st.users.get(uid)));
                }
            }
            return r.paged(rows);
        });
        ops.put("get_free_schedule_members", r -> {
            if (r.s("date").isEmpty() || r.s("schedule_segment").isEmpty()) {
                throw new Fail("请选择日期和时段");
            }
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (String uid : r.st.memberIds(id(teamArg(r)))) {
                if (ScheduleOps.isFree(r.st, uid, r.s("date"), r.i("schedule_segment", 0), -1)) {
                    rows.add(r.st.memberJson(r.st.users.get(uid)));
                }
            }
            return r.paged(rows);
        });
        ops.put("team_del_members", r -> {
            Map<String, Object> t = ownTeam(r);
            for (String uid : r.s("member_ids").split(",")) {
                if (!uid.trim().isEmpty() && !uid.trim().equals(t.get("user_id"))) {
                    r.st.members.removeIf(m -> m.get("user_id").equals(uid.trim()) && Req.num(m.get("team_id")) == id(t));
                }
            }
            return "";
        });
        ops.put("members_order", r -> {
            Map<String, Object> t = myTeam(r);
            String[] ids = r.s("user_ids").split(","), orders = r.s("orders").split(",");
            for (int i = 0; i < ids.length && i < orders.length; i++) {
                Map<String, Object> m = r.st.memberRow(ids[i].trim());
                if (m != null && Req.num(m.get("team_id")) == id(t)) {
                    m.put("order", Req.num(orders[i]));
                }
            }
            return "";
        });
        ops.put("exit_team", r -> {
            User u = r.me();
            Map<String, Object> t = myTeam(r);
            if (t.get("user_id").equals(u.user_id)) {
                if (r.st.memberIds(id(t)).size() > 1) {
                    throw new Fail("请先移除团队成员");
                }
                r.st.teams.remove(t);
            }
            r.st.members.remove(r.st.memberRow(u.user_id));
            return "退出成功";
        });
        ops.put("get_privacy_set", r -> {
            User u = r.me();
            Map<String, Object> out = Req.m("user_id", u.user_id);
            for (String k : PRIVACY) {
                out.put(k, u.privacy.containsKey(k) ? u.privacy.get(k) : 1);
            }
            return out;
        });
        ops.put("set_privacy", r -> {
            User u = r.me();
            for (String k : PRIVACY) {
                if (!r.s(k).isEmpty()) {
                    u.privacy.put(k, r.i(k, 1));
                }
            }
            return "";
        });
        ops.put("order_ranking", r -> {
            Map<String, Object> t = myTeam(r);
            String month = r.s("date").isEmpty() ? Req.today().substring(0, 7) : r.s("date");
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (String uid : r.st.memberIds(id(t))) {
                int n = 0;
                for (Map<String, Object> s : State.where(r.st.schedules, "user_id", uid)) {
                    n += Req.str(s.get("schedule_date")).length() >= 7 && Req.num(s.get("schedule_segment")) != ScheduleOps.NO_ORDERS
                            && ScheduleOps.ym((String) s.get("schedule_date")) == ScheduleOps.ym(month) ? 1 : 0;
                }
                Map<String, Object> row = r.st.memberJson(r.st.users.get(uid));
                row.put("count", n);
                row.put("order_count", n);
                rows.add(row);
            }
            rows.sort((a, b) -> Req.num(b.get("count")) - Req.num(a.get("count")));
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).put("rank", i + 1);
            }
            return rows;
        });
        ops.put("search_user", r -> {
            String me = r.me().user_id, key = r.s("user_name");
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (User u : r.st.users.values()) {
                if (!u.user_id.equals(me) && (Req.contains(u.nick_name, key) || Req.contains(u.real_name, key)
                        || Req.contains(u.mobile, key))) {
                    rows.add(r.st.memberJson(u));
                }
            }
            return r.paged(rows);
        });
        ops.put("invitation", r -> {
            User me = r.me();
            Map<String, Object> t = teamArg(r);
            for (String uid : r.s("member_ids").split(",")) {
                User u = r.st.users.get(uid.trim());
                if (u == null) {
                    throw new Fail("用户不存在");
                }
                if (r.st.teamOf(u.user_id) != null) {
                    throw new Fail(State.name(u) + "已加入团队");
                }
                invite(r.st, me, u, t);
            }
            return "";
        });
        ops.put("invitation_phones", r -> {
            User me = r.me();
            Map<String, Object> t = teamArg(r);
            String[] names = r.s("names").split(","), phones = r.s("phones").split(",");
            for (int i = 0; i < phones.length; i++) {
                String phone = phones[i].replaceAll("\\D", "");
                User u = r.st.byMobile(phone);
                if (u != null && r.st.teamOf(u.user_id) == null) {
                    invite(r.st, me, u, t);
                } else if (u == null && !phone.isEmpty()) {
                    System.out.println("[server] SMS invitation to " + phone + " (" + (i < names.length ? names[i] : "")
                            + "): " + State.name(me) + "邀请您加入团队「" + t.get("team_name") + "」");
                }
            }
            return "";
        });

        ops.put("get_system_message", r -> {
            List<Map<String, Object>> rows = State.where(r.st.messages, "user_id", r.me().user_id);
            Collections.reverse(rows);
            return Req.m("total_pages", r.pages(rows.size()), "pages", r.pages(rows.size()), "list", r.page(rows));
        });
        ops.put("get_system_message_new_count", r -> {
            int n = 0;
            for (Map<String, Object> m : State.where(r.st.messages, "user_id", r.me().user_id)) {
                n += Req.num(m.get("handled")) == 0 ? 1 : 0;
            }
            return n;
        });
        ops.put("del_system_message", r -> {
            r.st.messages.remove(message(r));
            return "";
        });
        ops.put("handle_system_message", r -> {
            Map<String, Object> m = message(r);
            if (Req.num(m.get("handled")) != 0) {
                throw new Fail("该消息已处理");
            }
            if (r.s("operation").equals("1") && "confirm".equals(m.get("type"))) {
                Map<String, Object> t = r.st.team(Req.num(m.get("confirm_target_id")));
                if (t == null) {
                    throw new Fail("团队不存在");
                }
                String uid = "team_apply".equals(m.get("confirm_type")) ? (String) m.get("from_user_id") : (String) m.get("user_id");
                if (r.st.teamOf(uid) != null) {
                    throw new Fail("已加入其他团队");
                }
                join(r.st, id(t), uid);
            }
            m.put("handled", 1);
            return "";
        });
    }

    static int id(Map<String, Object> t) {
        return Req.num(t.get("team_id"));
    }

    static void join(State st, int teamId, String uid) {
        int max = 0;
        for (Map<String, Object> m : State.where(st.members, "team_id", teamId)) {
            max = Math.max(max, Req.num(m.get("order")));
        }
        st.members.add(Req.m("team_id", teamId, "user_id", uid, "order", max + 1));
    }

    static void invite(State st, User from, User to, Map<String, Object> t) {
        st.message(to.user_id, "confirm", "team_invitation", Req.str(t.get("team_id")),
                State.name(from) + "邀请您加入团队「" + t.get("team_name") + "」", from.user_id);
    }

    static Map<String, Object> myTeam(Req r) {
        Map<String, Object> t = r.st.teamOf(r.me().user_id);
        if (t == null) {
            throw new Fail("没有团队");
        }
        return t;
    }

    static Map<String, Object> ownTeam(Req r) {
        Map<String, Object> t = myTeam(r);
        if (!t.get("user_id").equals(r.me().user_id)) {
            throw new Fail("只有团队创建者可以操作");
        }
        return t;
    }

    /** The team named by team_id, else the caller's. */
    static Map<String, Object> teamArg(Req r) {
        if (r.s("team_id").isEmpty()) {
            return myTeam(r);
        }
        Map<String, Object> t = r.st.team(r.i("team_id", -1));
        if (t == null) {
            throw new Fail("团队不存在");
        }
        return t;
    }

    static List<Map<String, Object>> teamSchedules(State st, int teamId) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        List<String> ids = st.memberIds(teamId);
        for (Map<String, Object> s : st.schedules) {
            if (ids.contains(s.get("user_id"))) {
                out.add(s);
            }
        }
        return out;
    }

    static Map<String, Object> message(Req r) {
        String me = r.me().user_id;
        for (Map<String, Object> m : r.st.messages) {
            if (Req.str(m.get("id")).equals(r.s("message_id")) && m.get("user_id").equals(me)) {
                return m;
            }
        }
        throw new Fail("消息不存在");
    }
}
