// Stand-in for the app's server (the real one can't be had): one request's form fields, the
// token check, paging and the little helpers every operation uses.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {

    /** A refusal: becomes {"result_code":"1","err_msg":msg}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String msg) {
            super(msg);
        }
    }

    /** One operation: returns the result_info (null becomes ""). */
    interface Op {
        Object run(Req r);
    }

    final Map<String, String> p;
    final State st;

    Req(Map<String, String> p, State st) {
        this.p = p;
        this.st = st;
    }

    /** The field's text, "" when absent. */
    String s(String k) {
        String v = p.get(k);
        return v == null ? "" : v.trim();
    }

    /** The field's text, null when absent (= keep what is stored). */
    String opt(String k) {
        return p.get(k);
    }

    boolean has(String k) {
        return p.containsKey(k);
    }

    int i(String k, int def) {
        try {
            return Integer.parseInt(s(k));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The first non-empty of the given fields. */
    String first(String... keys) {
        for (String k : keys) {
            if (!s(k).isEmpty()) {
                return s(k);
            }
        }
        return "";
    }

    /** The caller: the token's owner, else the user named by user_id / userId / from_user_id. */
    State.User me() {
        if (has("token")) {
            return tokenUser();
        }
        State.User u = st.users.get(first("user_id", "userId", "from_user_id"));
        if (u == null) {
            throw new Fail("请先登录");
        }
        return u;
    }

    State.User tokenUser() {
        String uid = st.tokens.get(s("token"));
        State.User u = uid == null ? null : st.users.get(uid);
        if (u == null) {
            throw new Fail("登录已失效，请重新登录");
        }
        return u;
    }

    /** A user named by a field (falls back to the caller when the field is empty). */
    State.User user(String key) {
        String id = s(key);
        if (id.isEmpty()) {
            return me();
        }
        State.User u = st.users.get(id);
        if (u == null) {
            throw new Fail("用户不存在");
        }
        return u;
    }

    int pageNo() {
        return Math.max(1, i("pageNo", 1));
    }

    int pageSize() {
        int n = i("pageSize", 10);
        return n <= 0 ? 10 : n;
    }

    /** Total number of pages (at least 1, so an empty list is also "the last page"). */
    int pages(int total) {
        return Math.max(1, (total + pageSize() - 1) / pageSize());
    }

    <T> List<T> page(List<T> all) {
        int from = (pageNo() - 1) * pageSize();
        if (from >= all.size()) {
            return new ArrayList<T>();
        }
        return new ArrayList<T>(all.subList(from, Math.min(all.size(), from + pageSize())));
    }

    /** {pages, count, list} page of a list, the usual list reply. */
    Map<String, Object> paged(List<?> all) {
        return m("pages", pages(all.size()), "total_pages", pages(all.size()), "count", all.size(), "list", page(all));
    }

    /** An ordered map from key, value pairs; a null value becomes "". */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        return map;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static int num(Object o) {
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        try {
            return (int) Math.round(Double.parseDouble(str(o).trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A yuan amount as a JSON number (whole numbers without ".0"). */
    static Object money(String s) {
        try {
            double d = Double.parseDouble(s.trim());
            return d == Math.rint(d) ? (Object) Long.valueOf((long) d) : (Object) Double.valueOf(d);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean contains(Object hay, String needle) {
        return needle.isEmpty() || str(hay).contains(needle);
    }
}
