// Stand-in for the app's server (the real one can't be had): the one in-memory state every
// operation reads and writes, seeded from stubs/server/data.json (reference data staff would enter).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.ToNumberPolicy;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class State {

    static final Gson IN = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final SecureRandom RND = new SecureRandom();

    /** One merchant account (hotel seller_type 4 or service seller_type 2). Text fields are never null. */
    public static final class User {
        public String user_id = "", mobile = "", pwd = "", openId = "", tell_phone = "", nick_name = "", real_name = "";
        public String head_url = "", gender = "", birthday = "", height = "", weight = "", address = "";
        public String province_id = "320000", province_name = "江苏省", city_id = "320100", city_name = "南京市";
        public String area_id = "320104", area_name = "秦淮区", one_dir_id = "", main_page_bg_img = "";
        public String newPeopleDisCountPrivacy = "1", platformReturnPrivacy = "1", score = "0", create_date = "";
        public int seller_type = 2, is_real_name = 0, phone_open = 1, schedule_open = 1, num_read = 0;
        /** Cents. Available = money - disableMoney. */
        public long money = 0, disableMoney = 0;
        public boolean imRegistered = false;
        public String imToken = "";
        /** Listing attributes shown by getHotelList / getServerList. */
        public String pic_url = "", vr_url = "";
        public int price_min = 0, price_max = 0, tables_min = 0, tables_max = 0, newPeopleDisCount = 0, platformReturn = 0;
        /** Submitted real-name / business data (authRealNameForPerson / authRealNameForBusiness). */
        public Map<String, String> auth = new LinkedHashMap<String, String>();
        /** Team privacy flags (get_privacy_set), 1 = shown. */
        public Map<String, Integer> privacy = new LinkedHashMap<String, Integer>();
    }

    /** A dynamic (parent 0) or a comment (parent = dynamic or comment id); one id space. */
    public static final class Post {
        public int id, parent, read_num;
        public String user_id = "", to_user_id = "", content = "", media_json = "", create_date = "";
    }

    public static final class Like {
        public String user_id, date;
        public int target;
    }

    Map<String, Object> data;
    final Map<String, User> users = new LinkedHashMap<String, User>();
    final Map<String, String> tokens = new HashMap<String, String>();
    final Map<String, String> sms = new HashMap<String, String>();
    final List<String[]> follows = new ArrayList<String[]>();
    final List<Post> posts = new ArrayList<Post>();
    final List<Like> likes = new ArrayList<Like>();
    final List<Map<String, Object>> schedules = new ArrayList<Map<String, Object>>();
    final List<Map<String, Object>> teams = new ArrayList<Map<String, Object>>();
    final List<Map<String, Object>> members = new ArrayList<Map<String, Object>>();
    final List<Map<String, Object>> messages = new ArrayList<Map<String, Object>>();
    final List<Map<String, Object>> orders = new ArrayList<Map<String, Object>>();
    final List<Map<String, Object>> cards = new ArrayList<Map<String, Object>>();
    final List<Map<String, Object>> ledger = new ArrayList<Map<String, Object>>();
    final List<Map<String, Object>> products = new ArrayList<Map<String, Object>>();
    final List<Map<String, Object>> feedback = new ArrayList<Map<String, Object>>();
    final List<Map<String, Object>> news = new ArrayList<Map<String, Object>>();
    final List<Map<String, Object>> newsComments = new ArrayList<Map<String, Object>>();
    final Map<String, byte[]> files = new HashMap<String, byte[]>();
    int nextId = 1000;
    int nextUser = 200001;

    @SuppressWarnings("unchecked")
    static State load(File f) {
        State st = new State();
        try (Reader in = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)) {
            JsonObject root = IN.fromJson(in, JsonObject.class);
            st.data = IN.fromJson(root, Map.class);
            for (JsonElement e : root.getAsJsonArray("users")) {
                User u = IN.fromJson(e, User.class);
                u.pwd = md5(e.getAsJsonObject().get("password").getAsString());
                u.openId = "oid" + u.user_id;
                u.imRegistered = true;
                u.imToken = randomHex(16);
                u.create_date = Req.now();
                st.users.put(u.user_id, u);
            }
        } catch (IOException e) {
            throw new RuntimeException("cannot read " + f.getAbsolutePath(), e);
        }
        for (Map<String, Object> p : list(st.data.get("products"))) {
            Map<String, Object> copy = new LinkedHashMap<String, Object>(p);
            copy.put("product_id", String.valueOf(st.id()));
            copy.put("create_time", System.currentTimeMillis());
            st.products.add(copy);
        }
        for (Map<String, Object> d : list(st.data.get("dynamics"))) {
            Post p = new Post();
            p.id = st.id();
            p.user_id = Req.str(d.get("user_id"));
            p.content = Req.str(d.get("content"));
            p.media_json = Req.str(d.get("media_json"));
            p.create_date = Req.now();
            st.posts.add(p);
        }
        Map<String, Object> n = map(st.data.get("news"));
        for (Map<String, Object> i : list(n.get("infos"))) {
            st.news.add(new LinkedHashMap<String, Object>(i));
        }
        return st;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object o) {
        return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<Map<String, Object>>();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<String, Object>();
    }

    int id() {
        return ++nextId;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        return String.format("%0" + (bytes * 2) + "x", new BigInteger(1, b));
    }

    User byMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    User newUser(String mobile, String pwdMd5, String nick, int sellerType, String oneDirId) {
        User u = new User();
        u.user_id = String.valueOf(nextUser++);
        u.mobile = mobile;
        u.pwd = pwdMd5.toLowerCase();
        u.nick_name = nick;
        u.seller_type = sellerType;
        u.one_dir_id = oneDirId;
        u.openId = "oid" + u.user_id;
        u.imToken = randomHex(16);
        u.create_date = Req.now();
        users.put(u.user_id, u);
        return u;
    }

    String issueToken(User u) {
        String t = randomHex(16);
        tokens.put(t, u.user_id);
        return t;
    }

    /** merchant_diction_list entries of one function (DQD, DQLX, LXR, RM, PRBT). */
    List<Map<String, Object>> diction(String fid) {
        return list(map(data.get("diction")).get(fid));
    }

    Map<String, Object> dictionEntry(String fid, String key, String value) {
        for (Map<String, Object> d : diction(fid)) {
            if (Req.str(d.get(key)).equals(value)) {
                return d;
            }
        }
        return null;
    }

    /** Label of a diction entry looked up by key, "" when unknown. */
    String dictionLabel(String fid, String key, String value, String labelKey) {
        Map<String, Object> d = dictionEntry(fid, key, value);
        return d == null ? "" : Req.str(d.get(labelKey));
    }

    List<Map<String, Object>> dirOnes() {
        return list(data.get("dirOne"));
    }

    String dirName(String oneDirId) {
        for (Map<String, Object> d : dirOnes()) {
            if (Req.str(d.get("one_dir_id")).equals(oneDirId)) {
                return Req.str(d.get("one_dir_name"));
            }
        }
        return "";
    }

    /** Name shown for a user in lists. */
    static String name(User u) {
        return !u.nick_name.isEmpty() ? u.nick_name : !u.real_name.isEmpty() ? u.real_name : u.mobile;
    }

    String occupation(User u) {
        return dirName(u.one_dir_id);
    }

    boolean follows(String from, String to) {
        for (String[] f : follows) {
            if (f[0].equals(from) && f[1].equals(to)) {
                return true;
            }
        }
        return false;
    }

    /** The UserBean of the login reply and of merchant_get_base_info. */
    Map<String, Object> userJson(User u) {
        return Req.m("user_id", u.user_id, "pwd", u.pwd, "mobile", u.mobile, "tell_phone", u.tell_phone,
                "nick_name", u.nick_name, "real_name", u.real_name, "is_real_name", u.is_real_name,
                "head_url", u.head_url, "gender", u.gender, "birthday", u.birthday, "height", u.height,
                "weight", u.weight, "address", u.address, "province_id", u.province_id,
                "province_name", u.province_name, "city_id", u.city_id, "city_name", u.city_name,
                "area_id", u.area_id, "area_name", u.area_name, "one_dir_id", u.one_dir_id,
                "one_dir_name", occupation(u), "seller_type", u.seller_type, "phone_open", u.phone_open,
                "schedule_open", u.schedule_open, "newPeopleDisCountPrivacy", u.newPeopleDisCountPrivacy,
                "platformReturnPrivacy", u.platformReturnPrivacy, "main_page_bg_img", u.main_page_bg_img,
                "num_read", String.valueOf(u.num_read), "money", String.valueOf(u.money), "score", u.score,
                "openId", u.openId, "create_date", u.create_date);
    }

    /** A member row of the team lists (user_id, user_name, head_url, mobile, user_occupation). */
    Map<String, Object> memberJson(User u) {
        return Req.m("user_id", u.user_id, "user_name", name(u), "nick_name", u.nick_name, "head_url", u.head_url,
                "mobile", u.mobile, "user_occupation", occupation(u));
    }

    Map<String, Object> team(int teamId) {
        for (Map<String, Object> t : teams) {
            if (Req.num(t.get("team_id")) == teamId) {
                return t;
            }
        }
        return null;
    }

    /** The team a user owns or belongs to, or null. */
    Map<String, Object> teamOf(String uid) {
        for (Map<String, Object> m : members) {
            if (m.get("user_id").equals(uid)) {
                return team(Req.num(m.get("team_id")));
            }
        }
        return null;
    }

    /** Member ids of a team sorted by their order (the owner first by default). */
    List<String> memberIds(int teamId) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> m : members) {
            if (Req.num(m.get("team_id")) == teamId) {
                rows.add(m);
            }
        }
        rows.sort((a, b) -> Req.num(a.get("order")) - Req.num(b.get("order")));
        List<String> ids = new ArrayList<String>();
        for (Map<String, Object> m : rows) {
            ids.add((String) m.get("user_id"));
        }
        return ids;
    }

    Map<String, Object> memberRow(String uid) {
        for (Map<String, Object> m : members) {
            if (m.get("user_id").equals(uid)) {
                return m;
            }
        }
        return null;
    }

    Map<String, Object> product(String id) {
        for (Map<String, Object> p : products) {
            if (Req.str(p.get("product_id")).equals(id)) {
                return p;
            }
        }
        return null;
    }

    Post post(int id) {
        for (Post p : posts) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    /** A system message for a user (type confirm|clock|notice). */
    Map<String, Object> message(String toUid, String type, String confirmType, String target, String text, String fromUid) {
        Map<String, Object> m = Req.m("id", String.valueOf(id()), "user_id", toUid, "type", type,
                "confirm_type", confirmType, "confirm_target_id", target, "message", text,
                "create_date", Req.now(), "handled", 0, "from_user_id", fromUid);
        messages.add(m);
        return m;
    }

    static List<Map<String, Object>> where(List<Map<String, Object>> rows, String key, Object value) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> r : rows) {
            if (Req.str(r.get(key)).equals(Req.str(value))) {
                out.add(r);
            }
        }
        return out;
    }

    /** A ledger row (type 0 money in cents, 1 points); operation 0 = +, 1 = -. */
    void ledger(String uid, int type, long num, int operation, String remark1, String remark2) {
        ledger.add(Req.m("id", id(), "user_id", uid, "type", type, "num", String.valueOf(num), "operation", operation,
                "insert_date", Req.now(), "remark1", remark1, "remark2", remark2));
    }
}
