/*
 * Date parsing and formatting in the default locale, plus fixed lookup tables that turn schedule
 * segment numbers, table-count ids and price ids into display text.
 */
package com.dramerix.marry.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class DateUtil {

    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    /** 档期时段 schedule_segment 1..6，与字典 DQD 的 value/type 一致。 */
    private static final String[] SEGMENTS = {"上午", "中午", "下午", "晚上", "全天", "不接单"};
    /** 桌数字典 RM：diction_id 与 value。 */
    private static final String[][] TABLES = {{"1", "10桌以下"}, {"2", "10-20桌"}, {"3", "20-30桌"},
            {"4", "30-40桌"}, {"5", "40桌以上"}};
    /** 价格字典 PRBT：diction_id 与 value（每桌）。 */
    private static final String[][] PRICES = {{"1", "3000元以下"}, {"2", "3000-5000元"}, {"3", "5000-8000元"},
            {"4", "8000元以上"}};

    public static Date StringToDate(String date, String pattern) throws ParseException {
        // A new SimpleDateFormat is made on each call; the text must match the pattern or
        // ParseException is thrown.
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
    }

    /**
     * "星期一".."星期日"。
     */
    public static String getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.SUNDAY is 1, so index 0 holds 星期日 and Saturday (7) maps to index 6.
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * "yyyy-MM-dd HH:mm"，各段定长补零，去掉分隔符后可按数字比较先后。
     */
    public static String formatData(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * "yyyy-MM-dd"。
     */
    public static String formatDataUtil(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /**
     * 档期时段名：1 上午、2 中午、3 下午、4 晚上、5 全天、6 不接单，其他为 ""。
     */
    public static String getMovieTime(int segment) {
        // For example, 5 gives 全天, while 0 or 7 give an empty string.
        return segment >= 1 && segment <= SEGMENTS.length ? SEGMENTS[segment - 1] : "";
    }

    /**
     * 桌数字典 id 对应的文字；不是已知 id（如已是文字）时原样返回。
     */
    public static String getDictionList(String tableIndex) {
        // For example, "3" gives 20-30桌, and "20-30桌" comes back unchanged.
        return lookup(TABLES, tableIndex);
    }

    /**
     * 价格字典 id 对应的文字；不是已知 id（如已是文字）时原样返回。
     */
    public static String getPriceList(String priceIndex) {
        return lookup(PRICES, priceIndex);
    }

    /**
     * 0..99999999 的随机数字串，用作本地行 id。
     */
    public static String randomInt() {
        // nextInt(100000000) yields 0 to 99999999, printed without leading zeros, so the strings
        // differ in length.
        return String.valueOf(new Random().nextInt(100000000));
    }

    /**
     * Compares only against the id column; a null key matches nothing and is returned as null.
     */
    private static String lookup(String[][] table, String key) {
        for (String[] row : table) {
            if (row[0].equals(key)) {
                return row[1];
            }
        }
        return key;
    }
}
