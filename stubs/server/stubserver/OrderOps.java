// Stand-in for the app's server (the real one can't be had): customer recommendations (one record
// seen by the recommender as a recommendation and by the chosen hotels/merchants as an order),
// the hotel and merchant listings, and merchants' products (packages, halls, videos, cases).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Req.Fail;
import stubserver.State.User;

final class OrderOps {

    static final String[] REC_STATES = {"已推送", "已推荐", "已付定金", "佣金到账", "已失效", "已完成"};

    private OrderOps() {
    }

    static void register(Map<String, Req.Op> ops) {
        ops.put("app_recommend", r -> {
            State st = r.st;
            User u = r.user("from_user_id");
            if (r.s("name").isEmpty() || r.s("phone").isEmpty()) {
                throw new Fail("请填写客户姓名和电话");
            }
            if (r.s("wedding_dates").isEmpty()) {
                throw new Fail("请选择婚期");
            }
            List<String> names = new ArrayList<String>(), areas = new ArrayList<String>();
            for (String id : r.s("interest_hotel_ids").split(",")) {
                User h = st.users.get(id.trim());
                if (h != null) {
                    names.add(State.name(h));
                    areas.add(h.area_name);
                }
            }
            if (names.isEmpty()) {
                throw new Fail(r.s("interestType").equals("4") ? "请选择意向酒店" : "请选择意向商家");
            }
            Map<String, Object> price = st.dictionEntry("PRBT", "diction_id", r.s("price_id"));
            boolean hotel = r.s("interestType").equals("4");
            st.orders.add(Req.m("ID", String.valueOf(st.id()), "from_user_id", u.user_id, "BrideName", r.s("name"),
                    "BridePhone", r.s("phone"), "GroomName", "", "GroomPhone", "", "KeyContacts", r.s("name"),
                    "WeddingDates", r.s("wedding_dates"), "WeddingSegments", r.s("WeddingSegments"),
                    "TableIndex", r.s("table_id"), "TableIndexName", st.dictionLabel("RM", "diction_id", r.s("table_id"), "value"),
                    "PriceIndex", r.s("price_id"), "PriceIndexName", st.dictionLabel("PRBT", "diction_id", r.s("price_id"), "value"),
                    "BudgetStart", price == null ? 0 : Req.num(price.get("extend_01")),
                    "BudgetEnd", price == null ? 0 : Req.num(price.get("extend_02")),
                    "IntentionHotelIds", r.s("interest_hotel_ids"), "IntentionHotelNames", String.join(",", names),
                    "Remark", r.s("remark"), "RemarkImages", r.s("remarkImages"), "interestType", r.s("interestType"),
                    "State", "0", "InsertDate", Req.now(), "DataFrom", "客资推荐", "MarriagePlanningProgress", "",
                    "HotelNature", hotel ? "酒店" : "商家", "Area", String.join(",", areas),
                    "OrderTypeName", hotel ? "酒店推荐" : "商家推荐", "product_name", ""));
            return "推荐成功";
        });
        ops.put("my_recommend_list", r -> {
            String me = r.me().user_id;
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> o : State.where(r.st.orders, "from_user_id", me)) {
                if ((r.s("state").isEmpty() || r.s("state").equals(o.get("State"))) && keyword(r, o)) {
                    Map<String, Object> row = Req.m("ID", o.get("ID"), "id", o.get("ID"));
                    both(row, "Name", o.get("BrideName"));
                    both(row, "Phone", o.get("BridePhone"));
                    for (String k : new String[]{"WeddingDates", "WeddingSegments", "TableIndex", "TableIndexName",
                            "PriceIndex", "PriceIndexName", "IntentionHotelIds", "IntentionHotelNames", "InsertDate",
                            "State", "Remark", "RemarkImages"}) {
                        both(row, k, o.get(k));
                    }
                    both(row, "StateName", recStateName(o));
                    rows.add(0, row);
                }
            }
            return r.paged(rows);
        });
        ops.put("get_InterestOrder_one", r -> {
            Map<String, Object> o = order(r, r.s("ID"));
            Map<String, Object> one = Req.m();
            one.putAll(o);
            one.put("StateName", recStateName(o));
            return Req.m("one", one);
        });
        ops.put("del_recommend", r -> {
            Map<String, Object> o = order(r, r.s("order_id"));
            if (!r.s("token").isEmpty() && !r.tokenUser().user_id.equals(o.get("from_user_id"))) {
                throw new Fail("只能撤回自己的推荐");
            }
            r.st.orders.remove(o);
            return "";
        });
        ops.put("business_getOrders", r -> {
            String me = r.user("userId").user_id;
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> o : r.st.orders) {
                if (targets(o, me) && (r.s("state").isEmpty() || r.s("state").equals(orderState(o))) && keyword(r, o)) {
                    Map<String, Object> row = Req.m("ID", o.get("ID"), "NAME", o.get("BrideName"));
                    both(row, "OrderId", o.get("ID"));
                    both(row, "Name", o.get("BrideName"));
                    both(row, "Phone", o.get("BridePhone"));
                    both(row, "CreateDate", o.get("InsertDate"));
                    both(row, "WeddingDates", o.get("WeddingDates"));
                    both(row, "TableIndexName", o.get("TableIndexName"));
                    both(row, "PriceIndexName", o.get("PriceIndexName"));
                    both(row, "State", orderState(o));
                    both(row, "StateName", orderStateName(o));
                    row.put("product_name", o.get("product_name"));
                    rows.add(0, row);
                }
            }
            Map<String, Object> out = r.paged(rows);
            out.put("count", r.pages(rows.size()));
            out.put("total_count", rows.size());
            return out;
        });
        ops.put("viewInfo", r -> {
            Map<String, Object> o = order(r, r.s("orderId"));
            if (!targets(o, r.user("userId").user_id)) {
                throw new Fail("订单不存在");
            }
            if ("0".equals(o.get("State"))) {
                o.put("State", "1");
            }
            return "";
        });

        ops.put("getHotelList", r -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            Map<String, Object> tables = r.st.dictionEntry("RM", "diction_id", r.s("tableIndex"));
            for (User h : r.st.users.values()) {
                if (h.seller_type == 4 && listed(r, h, h.price_min, h.price_max) && (tables == null
                        || (h.tables_max >= Req.num(tables.get("extend_01")) && h.tables_min <= Req.num(tables.get("extend_02"))))) {
                    rows.add(Req.m("hotelId", h.user_id, "user_id", h.user_id, "hotelName", State.name(h),
                            "pic_url", pic(h), "area_name", h.area_name, "one_dir_id", h.one_dir_id,
                            "one_dir_name", r.st.occupation(h), "price_min", h.price_min, "price_max", h.price_max,
                            "tables_min", h.tables_min, "tables_max", h.tables_max,
                            "newPeopleDisCount", h.newPeopleDisCountPrivacy.equals("0") ? 0 : h.newPeopleDisCount,
                            "platformReturn", h.platformReturnPrivacy.equals("0") ? 0 : h.platformReturn, "vr_url", h.vr_url));
                }
            }
            return Req.m("list", rows, "pages", 1);
        });
        ops.put("getServerList", r -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (User h : r.st.users.values()) {
                int min = h.price_min, max = h.price_max, n = 0;
                for (Map<String, Object> p : State.where(r.st.products, "shop_user_id", h.user_id)) {
                    int price = Req.num(p.get("product_price_now"));
                    min = n == 0 ? price : Math.min(min, price);
                    max = n++ == 0 ? price : Math.max(max, price);
                }
                if (h.seller_type == 2 && listed(r, h, min, max)) {
                    rows.add(Req.m("user_id", h.user_id, "user_name", State.name(h), "pic_url", pic(h),
                            "one_dir_id", h.one_dir_id, "one_dir_name", r.st.occupation(h), "area_name", h.area_name,
                            "min_price", min, "max_price", max, "product_count", n,
                            "newPeopleDisCount", String.valueOf(h.newPeopleDisCountPrivacy.equals("0") ? 0 : h.newPeopleDisCount),
                            "platformReturn", String.valueOf(h.platformReturnPrivacy.equals("0") ? 0 : h.platformReturn)));
                }
            }
            int dir = r.s("product_count_sort").equals("desc") ? -1 : 1;
            if (!r.s("product_count_sort").isEmpty()) {
                rows.sort((a, b) -> dir * (Req.num(a.get("product_count")) - Req.num(b.get("product_count"))));
            }
            return Req.m("list", rows, "pages", 1);
        });
        ops.put("get_hotel_base_list", r -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (User h : r.st.users.values()) {
                if (h.seller_type == 4) {
                    rows.add(Req.m("user_id", h.user_id, "name", State.name(h)));
                }
            }
            return r.paged(rows);
        });

        ops.put("merchant_insert_serve_product", r -> {
            User u = r.me();
            if (r.s("product_name").isEmpty()) {
                throw new Fail("请输入名称");
            }
            try {
                Double.parseDouble(r.s("product_price_now"));
            } catch (NumberFormatException e) {
                throw new Fail("请输入正确的价格");
            }
            String images = r.s("detail_image_urls");
            r.st.products.add(Req.m("product_id", String.valueOf(r.st.id()), "shop_user_id", u.user_id,
                    "kind", u.seller_type == 4 ? "hall" : "package", "product_name", r.s("product_name"),
                    "product_desc", r.s("product_desc"), "describe", r.first("describe", "product_desc"),
                    "product_price_now", r.s("product_price_now"), "product_price_old", r.first("product_price_old", "product_price_now"),
                    "product_image_url", images.split(",")[0], "detail_image_urls", images,
                    "create_time", System.currentTimeMillis()));
            return "";
        });
        ops.put("app_get_packageOrHall_list", r -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> p : products(r.st, r.s("user_id"), "package", "hall")) {
                Map<String, Object> row = product(p);
                List<Map<String, Object>> details = new ArrayList<Map<String, Object>>();
                for (String url : Req.str(p.get("detail_image_urls")).split(",")) {
                    if (!url.trim().isEmpty()) {
                        details.add(Req.m("product_id", p.get("product_id"), "image_url", url.trim(),
                                "detail_image_url", url.trim()));
                    }
                }
                row.put("productDetailInfoList", details);
                rows.add(row);
            }
            return rows;
        });
        ops.put("app_get_videoAndCase_list", r -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> p : products(r.st, r.s("user_id"), "video", "case")) {
                rows.add(product(p));
            }
            return rows;
        });
        ops.put("merchant_get_video_list", r -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> p : products(r.st, r.user("user_id").user_id, "video", "case")) {
                rows.add(product(p));
            }
            return Req.m("productListByMap", rows);
        });
        ops.put("get_wx_serve_product_list_by_user", r -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> p : products(r.st, r.s("shop_user_id"), "package", "hall")) {
                rows.add(Req.m("product_id", p.get("product_id"), "product_name", p.get("product_name"),
                        "product_price_now", String.valueOf(Req.money(Req.str(p.get("product_price_now"))))));
            }
            return Req.m("proList", rows);
        });
        ops.put("goods_delete_example", r -> {
            if (!r.st.products.removeIf(p -> Req.str(p.get("product_id")).equals(r.s("product_id")))) {
                throw new Fail("商品不存在");
            }
            return "";
        });
    }

    static void both(Map<String, Object> row, String pascal, Object v) {
        row.put(pascal, v);
        row.put(Character.toLowerCase(pascal.charAt(0)) + pascal.substring(1), v);
    }

    static String pic(User h) {
        return h.pic_url.isEmpty() ? h.head_url : h.pic_url;
    }

    /** Category, district and budget filters shared by the hotel and merchant lists. */
    static boolean listed(Req r, User h, int min, int max) {
        int bs = r.i("budgetStart", 0), be = r.i("budgetEnd", 0);
        return (r.s("one_dir_id").isEmpty() || r.s("one_dir_id").equals(h.one_dir_id))
                && (r.s("areaId").isEmpty() || r.s("areaId").equals(h.area_id))
                && (bs == 0 || max >= bs) && (be == 0 || min <= be);
    }

    static Map<String, Object> order(Req r, String id) {
        for (Map<String, Object> o : r.st.orders) {
            if (o.get("ID").equals(id)) {
                return o;
            }
        }
        throw new Fail("订单不存在");
    }

    static boolean targets(Map<String, Object> o, String uid) {
        for (String id : Req.str(o.get("IntentionHotelIds")).split(",")) {
            if (id.trim().equals(uid)) {
                return true;
            }
        }
        return false;
    }

    static boolean keyword(Req r, Map<String, Object> o) {
        String k = r.s("key_words");
        return Req.contains(o.get("BrideName"), k) || Req.contains(o.get("BridePhone"), k)
                || Req.contains(o.get("IntentionHotelNames"), k);
    }

    static String recStateName(Map<String, Object> o) {
        int s = Req.num(o.get("State"));
        return s >= 0 && s < REC_STATES.length ? REC_STATES[s] : "";
    }

    /** The merchant's view: 0 new (accept), -1 accepted/in progress, 1 finished, 2 expired. */
    static String orderState(Map<String, Object> o) {
        switch (Req.str(o.get("State"))) {
            case "0":
                return "0";
            case "1":
            case "2":
                return "-1";
            case "4":
                return "2";
            default:
                return "1";
        }
    }

    static String orderStateName(Map<String, Object> o) {
        switch (orderState(o)) {
            case "0":
                return "待接单";
            case "-1":
                return "已接单";
            case "2":
                return "已失效";
            default:
                return "已完成";
        }
    }

    static List<Map<String, Object>> products(State st, String uid, String kindA, String kindB) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> p : State.where(st.products, "shop_user_id", uid)) {
            if (kindA.equals(p.get("kind")) || kindB.equals(p.get("kind"))) {
                out.add(p);
            }
        }
        return out;
    }

    /** A member's products as LookupBean productions. */
    static List<Map<String, Object>> productions(State st, String uid) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> p : State.where(st.products, "shop_user_id", uid)) {
            out.add(product(p));
        }
        return out;
    }

    /** The full product record, numeric fields as numbers. */
    static Map<String, Object> product(Map<String, Object> p) {
        String kind = Req.str(p.get("kind"));
        long created = p.get("create_time") instanceof Number ? ((Number) p.get("create_time")).longValue() : 0L;
        return Req.m("product_id", p.get("product_id"), "product_name", p.get("product_name"),
                "product_desc", p.get("product_desc"), "describe", p.containsKey("describe") ? p.get("describe") : p.get("product_desc"),
                "product_image_url", p.get("product_image_url"), "product_price_now", Req.money(Req.str(p.get("product_price_now"))),
                "product_price_old", Req.money(Req.str(p.get("product_price_old"))),
                "product_type", kind.equals("package") ? 1 : kind.equals("hall") ? 2 : kind.equals("video") ? 3 : 4,
                "shop_user_id", p.get("shop_user_id"), "about_user_id", p.get("shop_user_id"), "jump_url", p.get("jump_url"),
                "consumption_min", Req.num(p.get("consumption_min")), "product_num_min", Req.num(p.get("product_num_min")),
                "product_num_max", Req.num(p.get("product_num_max")), "product_num_best", Req.num(p.get("product_num_best")),
                "column_num", Req.num(p.get("column_num")), "room_height", Req.num(p.get("room_height")),
                "floor", Req.num(p.get("floor")), "shape", p.get("shape"), "state", 1, "order_weight_value", 0,
                "num_read", 0, "num_good", 0, "num_collect", 0, "num_buy", 0, "num_comment", 0, "other_flag", 0,
                "inventory_num", 0, "create_time", created, "operation_time", created, "product_key_words", "",
                "product_image_size", "", "two_dir_id", "", "one_dir_id", "", "province_id", "", "city_id", "",
                "area_id", "", "longitude", "", "latitude", "", "remark", "", "other_attribute", "");
    }
}
