// Stand-in for the app's server (the real one can't be had): accounts, SMS codes, tokens, IM sign-up,
// profile and privacy, follows, real-name data, feedback, dictionaries, bank cards and the ledger.
package stubserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Req.Fail;
import stubserver.State.User;

final class AccountOps {

    private AccountOps() {
    }

    /** index/sendShortMessage.do: a fresh 6-digit code per phone, "delivered" by printing it. */
    static Object sendSms(Req r) {
        String phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        String code = String.format("%06d", State.RND.nextInt(1000000));
        r.st.sms.put(phone, code);
        System.out.println("[server] SMS code for " + phone + ": " + code);
        return "";
    }

    static void checkCode(State st, String phone, String code) {
        String sent = st.sms.get(phone);
        if (sent == null) {
            throw new Fail("请先获取验证码");
        }
        if (!sent.equals(code)) {
            throw new Fail("验证码错误");
        }
    }

    static Map<String, Object> loginReply(State st, User u) {
        return Req.m("token", st.issueToken(u), "userOpenId", u.openId, "user", st.userJson(u), "pay_pwd", "",
                "message", "", "isOfficial", "0");
    }

    static void register(Map<String, Req.Op> ops) {
        ops.put("merchant_login_by_mobile", r -> {
            User u = r.st.byMobile(r.s("mobile"));
            if (u == null) {
                throw new Fail("该手机号未注册");
            }
            if (!u.pwd.equalsIgnoreCase(r.s("password"))) {
                throw new Fail("密码错误");
            }
            return loginReply(r.st, u);
        });
        ops.put("merchant_login_by_validate_code", r -> {
            User u = r.st.byMobile(r.s("mobile"));
            if (u == null) {
                throw new Fail("该手机号未注册");
            }
            checkCode(r.st, r.s("mobile"), r.s("code"));
            return loginReply(r.st, u);
        });
        ops.put("merchant_register", r -> {
            String mobile = r.s("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new Fail("手机号格式不正确");
            }
            if (r.st.byMobile(mobile) != null) {
                throw new Fail("该手机号已注册");
            }
            checkCode(r.st, mobile, r.s("code"));
            if (r.s("password").isEmpty()) {
                throw new Fail("请输入密码");
            }
            User u = r.st.newUser(mobile, r.s("password"), r.s("nick_name"), r.i("seller_type", 2), r.s("one_dir_id"));
            return loginReply(r.st, u);
        });
        ops.put("merchant_refresh_token", r -> Req.m("token", r.st.issueToken(r.tokenUser())));
        ops.put("wyim_refresh_token", r -> {
            User u = r.user("user_id");
            String result = u.imRegistered ? "{\"code\":200,\"info\":{\"accid\":\"" + u.user_id + "\",\"token\":\"" + u.imToken + "\"}}"
                    : "{\"code\":414,\"desc\":\"not register\"}";
            return Req.m("result", result, "im_token", u.imRegistered ? u.imToken : "");
        });
        ops.put("wyim_register", r -> {
            User u = r.user("user_id");
            u.imRegistered = true;
            return Req.m("code", 200, "info", Req.m("token", u.imToken, "accid", u.user_id, "name", State.name(u)));
        });
        ops.put("update_password", r -> {
            User u = r.st.byMobile(r.s("mobile"));
            if (u == null) {
                throw new Fail("该手机号未注册");
            }
            checkCode(r.st, r.s("mobile"), r.s("code"));
            if (r.s("password").isEmpty()) {
                throw new Fail("请输入密码");
            }
            u.pwd = r.s("password").toLowerCase();
            return "";
        });
        ops.put("change_password", r -> {
            User u = r.s("token").isEmpty() ? r.st.byMobile(r.s("mobile")) : r.tokenUser();
            if (u == null) {
                throw new Fail("该手机号未注册");
            }
            if (!u.pwd.equalsIgnoreCase(r.s("password_old"))) {
                throw new Fail("原密码错误");
            }
            if (r.s("password_new").isEmpty()) {
                throw new Fail("请输入新密码");
            }
            u.pwd = r.s("password_new").toLowerCase();
            return "";
        });

        ops.put("merchant_get_base_info", r -> {
            User u = r.user("user_id");
            State st = r.st;
            int fans = 0, follow = 0;
            for (String[] f : st.follows) {
                fans += f[1].equals(u.user_id) ? 1 : 0;
                follow += f[0].equals(u.user_id) ? 1 : 0;
            }
            int sched = 0;
            for (Map<String, Object> s : State.where(st.schedules, "user_id", u.user_id)) {
                sched += Req.num(s.get("schedule_segment")) == 6 ? 0 : 1;
            }
            Map<String, Object> counts = Req.m("fans_count", String.valueOf(fans), "follow_count", String.valueOf(follow),
                    "recommend_count", String.valueOf(State.where(st.orders, "from_user_id", u.user_id).size()),
                    "schedule_count", String.valueOf(sched));
            Map<String, Object> other = Req.m("contact_name", State.name(u), "contact_mobile", u.mobile,
                    "shop_name", State.name(u), "description", "", "prices", 0, "serve_region", new ArrayList<Object>());
            return Req.m("user", st.userJson(u), "user_counts", counts, "disableMoney", String.valueOf(u.disableMoney),
                    "otherDescInfo", other, "envirList", new ArrayList<Object>());
        });
        ops.put("merchant_update_base_info", r -> {
            User u = r.me();
            String newMobile = r.s("new_mobile");
            if (!newMobile.isEmpty() && !newMobile.equals(u.mobile)) {
                checkCode(r.st, newMobile, r.s("code"));
                if (r.st.byMobile(newMobile) != null) {
                    throw new Fail("该手机号已注册");
                }
                u.mobile = newMobile;
            }
            u.nick_name = keep(r, "nick_name", u.nick_name);
            u.head_url = keep(r, "head_url", u.head_url);
            u.gender = keep(r, "gender", u.gender);
            u.height = keep(r, "height", u.height);
            u.weight = keep(r, "weight", u.weight);
            u.address = keep(r, "address", u.address);
            u.province_id = keep(r, "province_id", u.province_id);
            u.province_name = keep(r, "province_name", u.province_name);
            u.city_id = keep(r, "city_id", u.city_id);
            u.city_name = keep(r, "city_name", u.city_name);
            u.area_id = keep(r, "area_id", u.area_id);
            u.area_name = keep(r, "area_name", u.area_name);
            u.main_page_bg_img = keep(r, "main_page_bg_img", u.main_page_bg_img);
            u.newPeopleDisCountPrivacy = keep(r, "newPeopleDisCountPrivacy", u.newPeopleDisCountPrivacy);
            u.platformReturnPrivacy = keep(r, "platformReturnPrivacy", u.platformReturnPrivacy);
            u.phone_open = r.has("photo_open") ? r.i("photo_open", u.phone_open) : u.phone_open;
            u.schedule_open = r.has("schedule_open") ? r.i("schedule_open", u.schedule_open) : u.schedule_open;
            if (r.has("birthday")) {
                u.birthday = birthday(r.s("birthday"), u.birthday);
            }
            return "";
        });
        ops.put("add_read_num", r -> {
            User u = r.user("user_id");
            u.num_read++;
            return String.valueOf(u.num_read);
        });
        ops.put("have_follow", r -> String.valueOf(r.st.follows(r.user("from_user_id").user_id, r.s("follow_user_id"))));
        ops.put("feedback", r -> {
            if (r.s("feedback").isEmpty()) {
                throw new Fail("请输入反馈内容");
            }
            r.st.feedback.add(Req.m("id", r.st.id(), "user_id", r.s("user_id"), "feedback", r.s("feedback"),
                    "create_date", Req.now()));
            return "";
        });
        ops.put("authRealNameForPerson", r -> {
            User u = r.me();
            for (String k : new String[]{"real_name", "sex", "card_num", "province_id", "province_name", "city_id",
                    "city_name", "address", "front_image", "background_image"}) {
                u.auth.put(k, r.s(k));
            }
            u.auth.put("kind", "person");
            u.real_name = r.s("real_name");
            if (u.gender.isEmpty()) {
                u.gender = r.s("sex");
            }
            u.is_real_name = 1;
            return "提交成功";
        });
        ops.put("authRealNameForBusiness", r -> {
            User u = r.me();
            for (String k : new String[]{"business_name", "province_id", "province_name", "city_id", "city_name",
                    "address", "image"}) {
                u.auth.put(k, r.s(k));
            }
            u.auth.put("kind", "business");
            u.is_real_name = 1;
            return "提交成功";
        });

        ops.put("add_follow", r -> {
            User me = r.user("from_user_id");
            User to = r.st.users.get(r.s("follow_user_id"));
            if (to == null) {
                throw new Fail("用户不存在");
            }
            if (to == me) {
                throw new Fail("不能关注自己");
            }
            if (!r.st.follows(me.user_id, to.user_id)) {
                r.st.follows.add(new String[]{me.user_id, to.user_id, Req.now()});
            }
            return "true";
        });
        ops.put("remove_follow", r -> {
            String me = r.user("from_user_id").user_id;
            r.st.follows.removeIf(f -> f[0].equals(me) && f[1].equals(r.s("follow_user_id")));
            return "false";
        });
        ops.put("get_follow_list", r -> {
            String me = r.user("from_user_id").user_id;
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (String[] f : r.st.follows) {
                User u = r.st.users.get(f[1]);
                if (f[0].equals(me) && u != null) {
                    rows.add(0, Req.m("follow_user_id", u.user_id, "follow_nick_name", u.nick_name,
                            "follow_real_name", u.real_name, "follow_head_url", u.head_url,
                            "follow_occupation", r.st.occupation(u), "is_fans", r.st.follows(u.user_id, me) ? 1 : 0));
                }
            }
            return Req.m("follow_total_count", rows.size(), "follow_total_pages", r.pages(rows.size()),
                    "follow_list", r.page(rows));
        });
        ops.put("get_fans_list", r -> {
            String me = r.user("user_id").user_id;
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (String[] f : r.st.follows) {
                User u = r.st.users.get(f[0]);
                if (f[1].equals(me) && u != null) {
                    rows.add(0, Req.m("fans_user_id", u.user_id, "fans_nick_name", u.nick_name,
                            "fans_real_name", u.real_name, "fans_head_url", u.head_url,
                            "fans_occupation", r.st.occupation(u), "is_follow", r.st.follows(me, u.user_id) ? 1 : 0));
                }
            }
            return Req.m("fans_total_count", rows.size(), "fans_total_pages", r.pages(rows.size()), "fans_list", r.page(rows));
        });

        ops.put("merchant_diction_list", r -> r.st.diction(r.s("function_id")));
        ops.put("getDirOneList", r -> {
            List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> d : r.st.dirOnes()) {
                String id = Req.str(d.get("one_dir_id"));
                if (!r.s("type").isEmpty() && !Req.str(d.get("type")).equals(r.s("type"))) {
                    continue;
                }
                if (r.s("only_has_discount").equals("1") && !hasDiscount(r.st, id)) {
                    continue;
                }
                out.add(dir(d, Req.m("one_dir_id", id, "one_dir_name", d.get("one_dir_name"), "type", Req.num(d.get("type")),
                        "remark", "")));
            }
            return Req.m("dirList", out);
        });
        ops.put("getDirTwoList", r -> {
            List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> d : State.list(State.map(r.st.data.get("dirTwo")).get(r.s("one_dir_id")))) {
                out.add(dir(d, Req.m("two_dir_id", d.get("two_dir_id"), "two_dir_name", d.get("two_dir_name"),
                        "one_dir_id", r.s("one_dir_id"), "type", 2)));
            }
            return Req.m("dirList", out);
        });

        ops.put("merchant_account_bank_list", r -> {
            List<Map<String, Object>> mine = State.where(r.st.cards, "user_id", r.me().user_id);
            Collections.reverse(mine);
            return mine;
        });
        ops.put("merchant_account_bank_insert", r -> {
            User u = r.me();
            checkCode(r.st, r.s("mobile"), r.s("code"));
            if (r.s("bank_no").isEmpty() || r.s("bank_user_name").isEmpty()) {
                throw new Fail("请填写完整的银行卡信息");
            }
            card(r.st, u, r.s("bank_name"), r.s("bank_name_sub"), r.s("bank_no"), r.s("bank_user_name"),
                    r.first("bank_user_phone", "mobile"), r.s("bank_user_idcard"));
            return "";
        });
        ops.put("merchant_account_bank_delete", r -> {
            String uid = r.me().user_id;
            if (!r.st.cards.removeIf(c -> c.get("user_id").equals(uid) && c.get("bank_id").equals(r.s("bank_id")))) {
                throw new Fail("银行卡不存在");
            }
            return "";
        });
        ops.put("merchant_apply_cash", r -> {
            User u = r.me();
            Map<String, Object> card = null;
            for (Map<String, Object> c : State.where(r.st.cards, "user_id", u.user_id)) {
                card = c.get("bank_id").equals(r.s("bank_id")) ? c : card;
            }
            if (card == null) {
                throw new Fail("请选择银行卡");
            }
            long money;
            try {
                money = Long.parseLong(r.s("money"));
            } catch (NumberFormatException e) {
                throw new Fail("请输入提现金额");
            }
            if (money <= 0) {
                throw new Fail("请输入提现金额");
            }
            if (money > u.money - u.disableMoney) {
                throw new Fail("可提现余额不足");
            }
            u.disableMoney += money;
            String no = Req.str(card.get("bank_no"));
            r.st.ledger(u.user_id, 0, money, 1, "提现", "提现至" + card.get("bank_name") + "(尾号"
                    + no.substring(Math.max(0, no.length() - 4)) + ")");
            return "";
        });
        ops.put("merchant_accouont_history", r -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> l : State.where(r.st.ledger, "user_id", r.me().user_id)) {
                if (Req.str(l.get("type")).equals(r.s("type").isEmpty() ? "0" : r.s("type"))) {
                    rows.add(0, l);
                }
            }
            return r.paged(rows);
        });
    }

    /** Stores a bank card of the user and returns its bank_id. */
    static String card(State st, User u, String name, String sub, String no, String holder, String phone, String idcard) {
        String id = String.valueOf(st.id());
        st.cards.add(Req.m("bank_id", id, "user_id", u.user_id, "bank_name", name, "bank_name_sub", sub, "bank_no", no,
                "bank_user_name", holder, "bank_user_phone", phone, "bank_user_idcard", idcard));
        return id;
    }

    /** A present field replaces the stored text (even ""); an absent one keeps it. */
    static String keep(Req r, String key, String old) {
        return r.has(key) ? r.s(key) : old;
    }

    /** Birthday goes up as yyyy-MM-dd and is stored (and returned) as epoch-millis text. */
    static String birthday(String s, String old) {
        if (s.isEmpty() || s.matches("\\d{9,}")) {
            return s;
        }
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(s).getTime());
        } catch (ParseException e) {
            throw new Fail("生日格式不正确");
        }
    }

    static boolean hasDiscount(State st, String oneDirId) {
        for (User u : st.users.values()) {
            if (u.one_dir_id.equals(oneDirId) && (u.newPeopleDisCount > 0 || u.platformReturn > 0)) {
                return true;
            }
        }
        return false;
    }

    /** A dictionary row with the record fields the beans carry (numbers as numbers). */
    static Map<String, Object> dir(Map<String, Object> d, Map<String, Object> base) {
        Map<String, Object> out = new LinkedHashMap<String, Object>(base);
        out.put("state", 1);
        out.put("icon_image_url", Req.str(d.get("icon_image_url")));
        out.put("order_weight_value", Req.num(d.get("order_weight_value")));
        out.put("other_desc", "");
        out.put("shop_user_id", "");
        out.put("create_time", 1500000000000L);
        out.put("operation_time", 1500000000000L);
        return out;
    }
}
