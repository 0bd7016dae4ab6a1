// Stand-in for the app's server (the real one can't be had): a merchant's calendar of bookings
// (档期): add/update/delete, detail, month groups with count and income, and the free-slot check.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Req.Fail;
import stubserver.State.User;

final class ScheduleOps {

    static final String[] TEXT = {"schedule_date", "schedule_type", "collaborator_name", "collaborator_phone",
            "contacts_json", "address_map", "address_detail", "product_id", "total_price", "pay_money", "remark_text",
            "remark_image_json", "rehearsal_reminding_json", "meet_reminding_json", "other_reminding_json"};
    static final String[] INTS = {"schedule_segment", "pay_state", "is_yuliu", "yuliu_days"};
    static final int NO_ORDERS = 6, WHOLE_DAY = 5;

    private ScheduleOps() {
    }

    static void register(Map<String, Req.Op> ops) {
        ops.put("add_schedule", r -> {
            User u = r.me();
            Map<String, Object> s = new LinkedHashMap<String, Object>();
            s.put("id", -1);
            s.put("user_id", u.user_id);
            for (String k : TEXT) {
                s.put(k, r.s(k));
            }
            for (String k : INTS) {
                s.put(k, r.i(k, 0));
            }
            s.put("create_date", Req.now());
            s.put("operation_time", Req.now());
            check(r.st, s);
            s.put("id", r.st.id());
            r.st.schedules.add(s);
            return String.valueOf(s.get("id"));
        });
        ops.put("upd_schedule", r -> {
            Map<String, Object> s = find(r);
            Map<String, Object> n = new LinkedHashMap<String, Object>(s);
            for (String k : TEXT) {
                if (r.has(k)) {
                    n.put(k, r.s(k));
                }
            }
            for (String k : INTS) {
                if (r.has(k)) {
                    n.put(k, r.i(k, 0));
                }
            }
            n.put("operation_time", Req.now());
            check(r.st, n);
            s.putAll(n);
            return "";
        });
        ops.put("delete_schedule", r -> {
            r.st.schedules.remove(find(r));
            return "";
        });
        ops.put("get_schedule_detail", r -> json(r.st, find(r)));
        ops.put("schedule_is_free", r -> {
            if (r.s("schedule_date").isEmpty() || r.s("schedule_segment").isEmpty()) {
                throw new Fail("请选择日期和时段");
            }
            return String.valueOf(isFree(r.st, r.user("user_id").user_id, r.s("schedule_date"), r.i("schedule_segment", 0), -1));
        });
        ops.put("get_schedules_groupby_month", ScheduleOps::groupByMonth);
    }

    static Map<String, Object> find(Req r) {
        for (Map<String, Object> s : r.st.schedules) {
            if (Req.str(s.get("id")).equals(r.s("schedule_id"))) {
                return s;
            }
        }
        throw new Fail("档期不存在");
    }

    /** Date and segment are required and the slot must be free of the owner's other entries. */
    static void check(State st, Map<String, Object> s) {
        String date = Req.str(s.get("schedule_date"));
        if (!date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw new Fail("请选择档期日期");
        }
        if (st.dictionEntry("DQD", "value", Req.str(s.get("schedule_segment"))) == null) {
            throw new Fail("请选择档期时段");
        }
        if (!isFree(st, (String) s.get("user_id"), date, Req.num(s.get("schedule_segment")), Req.num(s.get("id")))) {
            throw new Fail("该时段已有档期");
        }
    }

    /** A slot is taken by an entry that day in the same segment, or by a whole-day / no-orders entry. */
    static boolean isFree(State st, String uid, String date, int seg, int exceptId) {
        for (Map<String, Object> s : State.where(st.schedules, "user_id", uid)) {
            int o = Req.num(s.get("schedule_segment"));
            if (Req.num(s.get("id")) != exceptId && date.equals(s.get("schedule_date"))
                    && (o == seg || o == WHOLE_DAY || o == NO_ORDERS || seg == WHOLE_DAY || seg == NO_ORDERS)) {
                return false;
            }
        }
        return true;
    }

    /** The schedule record with the names resolved at read time. */
    static Map<String, Object> json(State st, Map<String, Object> s) {
        Map<String, Object> out = new LinkedHashMap<String, Object>(s);
        out.put("schedule_type_name", st.dictionLabel("DQLX", "value", Req.str(s.get("schedule_type")), "type"));
        out.put("schedule_segment_name", st.dictionLabel("DQD", "value", Req.str(s.get("schedule_segment")), "type"));
        Map<String, Object> p = st.product(Req.str(s.get("product_id")));
        out.put("product_name", p == null ? "" : p.get("product_name"));
        return out;
    }

    /** "2016-5" or "2016-05" (or a date) -> months since year 0. */
    static int ym(String s) {
        String[] p = s.split("-");
        try {
            return Integer.parseInt(p[0]) * 12 + Integer.parseInt(p[1]) - 1;
        } catch (RuntimeException e) {
            throw new Fail("月份格式不正确");
        }
    }

    static Object groupByMonth(Req r) {
        String uid = r.user("user_id").user_id;
        List<Map<String, Object>> recs = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> s : State.where(r.st.schedules, "user_id", uid)) {
            if (matches(r, s)) {
                recs.add(s);
            }
        }
        recs.sort((a, b) -> (a.get("schedule_date") + "" + a.get("schedule_segment"))
                .compareTo(b.get("schedule_date") + "" + b.get("schedule_segment")));
        int cur = ym(Req.today());
        int lo, hi;
        if (r.s("show_future").equals("1")) { // future mode, whatever cursor comes with it
            lo = cur;
            hi = Integer.MAX_VALUE;
        } else if (!r.s("schedule_year_month").isEmpty()) {
            lo = hi = ym(r.s("schedule_year_month"));
        } else if (!r.s("query_before_month_by_yearMonth").isEmpty()) {
            hi = ym(r.s("query_before_month_by_yearMonth"));
            lo = hi;
            for (Map<String, Object> s : recs) {
                int m = ym((String) s.get("schedule_date"));
                if (m < hi && (lo == hi || m > lo)) {
                    lo = m;
                }
            }
            hi = lo == hi ? Integer.MIN_VALUE : lo; // the nearest earlier month with entries, alone
        } else if (!r.s("query_next_month_by_yearMonth").isEmpty()) {
            lo = hi = ym(r.s("query_next_month_by_yearMonth")) + 1;
        } else if (filtered(r)) {
            lo = Integer.MIN_VALUE;
            hi = Integer.MAX_VALUE;
        } else {
            lo = hi = cur;
        }
        Map<Integer, List<Map<String, Object>>> months = new LinkedHashMap<Integer, List<Map<String, Object>>>();
        for (Map<String, Object> s : recs) {
            int m = ym((String) s.get("schedule_date"));
            if (m >= lo && m <= hi) {
                months.computeIfAbsent(m, k -> new ArrayList<Map<String, Object>>()).add(json(r.st, s));
            }
        }
        if (months.isEmpty() && !r.s("show_future").equals("1")) {
            throw new Fail("暂无档期");
        }
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map.Entry<Integer, List<Map<String, Object>>> e : months.entrySet()) {
            int count = 0;
            double income = 0;
            for (Map<String, Object> s : e.getValue()) {
                if (Req.num(s.get("schedule_segment")) != NO_ORDERS) {
                    count++;
                    try {
                        income += Double.parseDouble(Req.str(s.get("total_price")));
                    } catch (NumberFormatException ignored) {
                        // no price entered
                    }
                }
            }
            list.add(Req.m("year_month", (e.getKey() / 12) + "-" + (e.getKey() % 12 + 1), "count", String.valueOf(count),
                    "inCome", String.valueOf(Req.money(String.valueOf(income))), "datas", e.getValue()));
        }
        return Req.m("list", list);
    }

    static boolean filtered(Req r) {
        for (String k : new String[]{"schedule_date", "schedule_segment", "collaborator_name", "contacts_name",
                "address_detail", "product_id", "contanct_phone"}) {
            if (!r.s(k).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    static boolean matches(Req r, Map<String, Object> s) {
        return (r.s("schedule_date").isEmpty() || r.s("schedule_date").equals(s.get("schedule_date")))
                && (r.s("schedule_segment").isEmpty() || r.i("schedule_segment", -1) == Req.num(s.get("schedule_segment")))
                && Req.contains(s.get("collaborator_name"), r.s("collaborator_name"))
                && Req.contains(s.get("contacts_json"), r.s("contacts_name"))
                && Req.contains(s.get("address_detail"), r.s("address_detail"))
                && (r.s("product_id").isEmpty() || r.s("product_id").equals(s.get("product_id")))
                && (Req.contains(s.get("collaborator_phone"), r.s("contanct_phone"))
                || Req.contains(s.get("contacts_json"), r.s("contanct_phone")));
    }
}
