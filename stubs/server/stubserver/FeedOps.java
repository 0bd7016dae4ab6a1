// Stand-in for the app's server (the real one can't be had): the social feed (dynamics, comments
// and replies in one id space, likes, the like/comment message feed) and the industry news.
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubserver.Req.Fail;
import stubserver.State.Like;
import stubserver.State.Post;
import stubserver.State.User;

final class FeedOps {

    private FeedOps() {
    }

    static void register(Map<String, Req.Op> ops) {
        ops.put("add_dynamic", r -> {
            User u = r.me();
            String media = r.s("media_json");
            if (media.isEmpty() && !r.s("images").isEmpty()) {
                StringBuilder sb = new StringBuilder();
                for (String url : r.s("images").split(",")) {
                    sb.append(sb.length() == 0 ? "" : ",").append("{\"media_type\":\"image\",\"media_url\":\"")
                            .append(url.trim()).append("\",\"image_url\":\"").append(url.trim()).append("\"}");
                }
                media = "{\"medias\":[" + sb + "]}";
            }
            if (r.s("content").isEmpty() && media.isEmpty()) {
                throw new Fail("请输入动态内容");
            }
            Post p = new Post();
            p.id = r.st.id();
            p.user_id = u.user_id;
            p.content = r.s("content");
            p.media_json = media.isEmpty() ? "{\"medias\":[]}" : media;
            p.create_date = Req.now();
            r.st.posts.add(p);
            return String.valueOf(p.id);
        });
        ops.put("get_dynamic_list", r -> {
            State st = r.st;
            String owner = r.first("from_user_id"), viewer = viewer(r), type = r.s("type");
            Map<String, Object> team = owner.isEmpty() ? null : st.teamOf(owner);
            List<String> teamIds = team == null ? new ArrayList<String>() : st.memberIds(TeamOps.id(team));
            List<Post> rows = new ArrayList<Post>();
            for (Post p : st.posts) {
                User a = st.users.get(p.user_id);
                boolean ok = p.parent == 0 && a != null;
                if (ok && type.equals("occupation")) {
                    ok = r.s("occupation_id").isEmpty() || r.s("occupation_id").equals(a.one_dir_id);
                } else if (ok && type.equals("follow")) {
                    ok = st.follows(owner, p.user_id);
                } else if (ok && type.equals("my")) {
                    ok = p.user_id.equals(owner);
                } else if (ok && type.equals("team")) {
                    ok = teamIds.contains(p.user_id);
                }
                if (ok) {
                    rows.add(0, p);
                }
            }
            if (type.equals("hot")) {
                rows.sort((a, b) -> likes(st, b.id) != likes(st, a.id) ? likes(st, b.id) - likes(st, a.id)
                        : b.read_num != a.read_num ? b.read_num - a.read_num : b.id - a.id);
            }
            List<Object> list = new ArrayList<Object>();
            for (Post p : r.page(rows)) {
                Map<String, Object> d = dynamic(st, p, viewer);
                d.put("good_num", String.valueOf(d.get("good_num")));
                d.put("have_good_dynamic", String.valueOf(liked(st, viewer, p.id)));
                List<Object> cs = new ArrayList<Object>();
                for (Post c : children(st, p.id)) {
                    cs.add(comment(st, c, viewer));
                }
                d.put("comment", Req.m("comment_total_count", cs.size(), "comment_list", cs));
                list.add(d);
            }
            return Req.m("dynamic_total_pages", r.pages(rows.size()), "dynamic_total_count", rows.size(), "dynamic_list", list);
        });
        ops.put("get_dynamic_detail", r -> {
            Post p = post(r, "dynamic_id");
            p.read_num++;
            return dynamic(r.st, p, viewer(r));
        });
        ops.put("add_good_dynamic", r -> {
            String uid = r.user("from_user_id").user_id;
            Post p = post(r, "dynamic_id");
            if (!liked(r.st, uid, p.id)) {
                Like l = new Like();
                l.user_id = uid;
                l.target = p.id;
                l.date = Req.now();
                r.st.likes.add(l);
            }
            return String.valueOf(likes(r.st, p.id));
        });
        ops.put("cancel_good_dynamic", r -> {
            String uid = r.user("from_user_id").user_id;
            Post p = post(r, "dynamic_id");
            r.st.likes.removeIf(l -> l.target == p.id && l.user_id.equals(uid));
            return String.valueOf(likes(r.st, p.id));
        });
        ops.put("comment_dynamic", r -> {
            User u = r.user("from_user_id");
            Post parent = post(r, "dynamic_id");
            if (r.s("comment").isEmpty()) {
                throw new Fail("请输入评论内容");
            }
            Post c = new Post();
            c.id = r.st.id();
            c.parent = parent.id;
            c.user_id = u.user_id;
            c.to_user_id = r.s("to_user_id").isEmpty() ? parent.user_id : r.s("to_user_id");
            c.content = r.s("comment");
            c.create_date = Req.now();
            r.st.posts.add(c);
            return Req.m("result", "评论成功", "comment", comment(r.st, c, u.user_id));
        });
        ops.put("del_dynamic", r -> {
            Post p = post(r, "dynamic_id");
            if (!r.s("token").isEmpty() && !r.tokenUser().user_id.equals(p.user_id)) {
                throw new Fail("只能删除自己的动态");
            }
            remove(r.st, p);
            return "";
        });
        ops.put("del_comment", r -> {
            Post c = post(r, "comment_id");
            Post root = root(r.st, c);
            String me = r.s("token").isEmpty() ? c.user_id : r.tokenUser().user_id;
            if (c.parent == 0 || !(me.equals(c.user_id) || me.equals(root.user_id))) {
                throw new Fail("不能删除该评论");
            }
            remove(r.st, c);
            return "";
        });
        ops.put("get_comment_list_paging", r -> {
            List<Post> all = children(r.st, post(r, "dynamic_id").id);
            String viewer = viewer(r);
            List<Object> list = new ArrayList<Object>();
            for (Post c : r.page(all)) {
                list.add(comment(r.st, c, viewer));
            }
            return Req.m("comment_total_count", all.size(), "pages", r.pages(all.size()), "comment_list", list);
        });
        ops.put("get_comment_detail", r -> comment(r.st, post(r, "comment_id"), viewer(r)));
        ops.put("get_good_user_list", r -> {
            int id = post(r, "dynamic_id").id;
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Like l : r.st.likes) {
                User u = r.st.users.get(l.user_id);
                if (l.target == id && u != null) {
                    rows.add(0, Req.m("user_id", u.user_id, "nick_name", u.nick_name, "head_url", u.head_url));
                }
            }
            return Req.m("good_user_total_count", rows.size(), "pages", r.pages(rows.size()), "good_user_list", r.page(rows));
        });
        ops.put("get_dynamic_message", r -> {
            State st = r.st;
            String me = r.user("from_user_id").user_id;
            List<Object[]> events = new ArrayList<Object[]>();
            for (Like l : st.likes) {
                Post t = st.post(l.target);
                if (t != null && t.user_id.equals(me) && !l.user_id.equals(me)) {
                    events.add(new Object[]{l.date, 0, l.user_id, t, ""});
                }
            }
            for (Post c : st.posts) {
                Post t = c.parent == 0 ? null : st.post(c.parent);
                if (t != null && t.user_id.equals(me) && !c.user_id.equals(me)) {
                    events.add(new Object[]{c.create_date, 1, c.user_id, t, c.content});
                }
            }
            events.sort((a, b) -> ((String) b[0]).compareTo((String) a[0]));
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Object[] e : r.page(events)) {
                Post root = root(st, (Post) e[3]);
                Map<String, Object> row = Req.m("dynamic_id", String.valueOf(root.id), "message_type", e[1],
                        "COMMENT", e[4], "content", root.content, "media_json", root.media_json, "create_date", e[0]);
                people(st, row, "from_", (String) e[2]);
                people(st, row, "to_", me);
                rows.add(row);
            }
            return Req.m("dynamic_message_total_pages", r.pages(events.size()),
                    "dynamic_message_total_count", events.size(), "dynamic_message_list", rows);
        });

        ops.put("industryInfo_get_infos", r -> {
            Map<String, Object> n = State.map(r.st.data.get("news"));
            List<Map<String, Object>> infos = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> i : r.st.news) {
                Map<String, Object> row = Req.m();
                row.putAll(i);
                row.put("read_count", Req.num(i.get("read_count")));
                row.put("comment_count", State.where(r.st.newsComments, "info_id", i.get("id")).size());
                infos.add(row);
            }
            return Req.m("pages", r.pages(infos.size()), "group", Req.m("banners", State.list(n.get("banners")),
                    "infos", r.page(infos)));
        });
        ops.put("industryInfo_comment_info", r -> {
            User u = null;
            for (User x : r.st.users.values()) {
                u = x.openId.equals(r.s("openId")) ? x : u;
            }
            if (u == null) {
                u = r.me();
            }
            if (State.where(r.st.news, "id", r.s("info_id")).isEmpty()) {
                throw new Fail("资讯不存在");
            }
            if (r.s("content").isEmpty()) {
                throw new Fail("请输入评论内容");
            }
            r.st.newsComments.add(Req.m("id", r.st.id(), "info_id", r.s("info_id"), "user_id", u.user_id,
                    "content", r.s("content"), "create_date", Req.now()));
            return "";
        });
    }

    static String viewer(Req r) {
        String v = r.first("queryUserId", "from_user_id");
        return v.isEmpty() && !r.s("token").isEmpty() ? r.tokenUser().user_id : v;
    }

    static Post post(Req r, String key) {
        Post p = r.st.post(r.i(key, -1));
        if (p == null) {
            throw new Fail(key.equals("comment_id") ? "评论不存在" : "动态不存在");
        }
        return p;
    }

    static Post root(State st, Post p) {
        while (p.parent != 0 && st.post(p.parent) != null) {
            p = st.post(p.parent);
        }
        return p;
    }

    static List<Post> children(State st, int id) {
        List<Post> out = new ArrayList<Post>();
        for (Post p : st.posts) {
            if (p.parent == id) {
                out.add(p);
            }
        }
        return out;
    }

    static void remove(State st, Post p) {
        for (Post c : children(st, p.id)) {
            remove(st, c);
        }
        st.posts.remove(p);
        st.likes.removeIf(l -> l.target == p.id);
    }

    static int likes(State st, int id) {
        int n = 0;
        for (Like l : st.likes) {
            n += l.target == id ? 1 : 0;
        }
        return n;
    }

    static boolean liked(State st, String uid, int id) {
        for (Like l : st.likes) {
            if (l.target == id && l.user_id.equals(uid)) {
                return true;
            }
        }
        return false;
    }

    /** Adds prefix+user_id / nick_name / real_name / head_url of a user. */
    static void people(State st, Map<String, Object> row, String prefix, String uid) {
        User u = st.users.get(uid);
        row.put(prefix + "user_id", uid);
        row.put(prefix + "nick_name", u == null ? "" : u.nick_name);
        row.put(prefix + "real_name", u == null ? "" : u.real_name);
        row.put(prefix + "head_url", u == null ? "" : u.head_url);
    }

    /** DynamicDetailsBean shape (good_num and comment count as numbers, have_good_dynamic "0"/"1"). */
    static Map<String, Object> dynamic(State st, Post p, String viewer) {
        User a = st.users.get(p.user_id);
        Map<String, Object> team = st.teamOf(p.user_id);
        return Req.m("id", String.valueOf(p.id), "content", p.content, "media_json", p.media_json,
                "create_date", p.create_date, "user_nick_name", a == null ? "" : a.nick_name,
                "user_real_name", a == null ? "" : a.real_name, "user_head_url", a == null ? "" : a.head_url,
                "dynamic_user_id", p.user_id, "user_occupation", a == null ? "" : st.occupation(a),
                "team_id", team == null ? "" : Req.str(team.get("team_id")), "team_name", team == null ? "" : team.get("team_name"),
                "read_num", String.valueOf(p.read_num), "good_num", likes(st, p.id),
                "comment_total_count", children(st, p.id).size(), "have_good_dynamic", liked(st, viewer, p.id) ? "1" : "0",
                "have_follow_user", String.valueOf(st.follows(viewer, p.user_id)));
    }

    static Map<String, Object> comment(State st, Post c, String viewer) {
        Map<String, Object> row = Req.m("id", String.valueOf(c.id), "dynamic_id", String.valueOf(c.parent),
                "COMMENT", c.content, "create_date", c.create_date);
        people(st, row, "from_", c.user_id);
        people(st, row, "to_", c.to_user_id);
        List<Post> replies = children(st, c.id);
        row.put("comment_total_count", String.valueOf(replies.size()));
        row.put("good_num", String.valueOf(likes(st, c.id)));
        row.put("have_good_dynamic", liked(st, viewer, c.id) ? "1" : "0");
        User last = replies.isEmpty() ? null : st.users.get(replies.get(replies.size() - 1).user_id);
        row.put("last_comment_user_nick_name", last == null ? "" : last.nick_name);
        return row;
    }

    /** Lists of one user's posts, for tests. */
    static List<Post> of(State st, String uid) {
        List<Post> out = new ArrayList<Post>();
        for (Post p : st.posts) {
            if (p.user_id.equals(uid) && p.parent == 0) {
                out.add(p);
            }
        }
        Collections.reverse(out);
        return out;
    }
}
