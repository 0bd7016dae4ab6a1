/*
 * Groups small integer constants from zero to thirteen with string tags used as keys or markers
 * for fragments, user ids, deletion and message categories. Most string values repeat the
 * constant's own name.
 */
package com.dramerix.marry.api;

public class Constant {


    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int TREE = 3;
    public static final int FOUR = 4;
    public static final int FIVE = 5;
    public static final int SIX = 6;
    public static final int SEVEN = 7;
    public static final int EIGHT = 8;
    public static final int NINE = 9;
    public static final int TEN = 10;
    public static final int ELEVEN = 11;
    public static final int TWELVE = 12;
    public static final int ThIRTEEN = 13;

    public static final String FOUND_FRAGMENT = "FOUND_FRAGMENT";

    public static final String CONTSTANT_CHANE = "CONTSTANT_CHANE";

    public static final String CONTSTANT_USERID = "CONTSTANT_USERID";

    /**
     * Unlike its neighbours, this value is a lowercase word rather than the constant's name.
     */
    public static final String CONTSTANT_DELETE = "delete";

    /**
     * The value ends in a lowercase d, so it is a distinct key from Message_CONENT_ZAN even though
     * the names look alike.
     */
    public static final String Message_CONENT_ZAND = "Message_CONENT_ZANd";

    public static final String Message_CONENT = "Message_CONENT";

    public static final String Message_CONENT_M = "Message_CONENT_M";

    public static final String Message_CONENT_DY = "Message_CONENT_DY";

    public static final String Message_CONENT_ZAN = "Message_CONENT_ZAN";

    public static final String Message_CONENT_COMMENT = "Message_CONENT_COMMENT";

    public static final String Message_CONENT_WORK = "Message_CONENT_WORK";

    public static final String Message_CONENT_HOTEL = "Message_CONENT_HOTEL";

    public static final String Message_CONENT_MESSAGE = "Message_CONENT_MESSAGE";

}
