package org.pelvolix.refreshlayout;

public final class R {
    public static final class drawable {
        public static final int refresh_arrow_down = 0x7f020184;
        public static final int refresh_arrow_up = 0x7f020185;

        public static final int loading_01 = 0x7f0200a5;
        public static final int loading_02 = 0x7f0200a6;
        public static final int loading_03 = 0x7f0200a7;
        public static final int loading_04 = 0x7f0200a8;
        public static final int loading_05 = 0x7f0200a9;
        public static final int loading_06 = 0x7f0200aa;
        public static final int loading_07 = 0x7f0200ab;
        public static final int loading_08 = 0x7f0200ac;
        public static final int loading_09 = 0x7f0200ad;
        public static final int loading_10 = 0x7f0200ae;
        public static final int loading_11 = 0x7f0200af;
        public static final int loading_12 = 0x7f0200b0;
        public static final int loading = 0x7f0200a4;
    }

    public static final class id {
        public static final int qsrefresh_foot = 0x7f10000d;
        public static final int qsrefresh_head = 0x7f10000e;
        public static final int refresh_iv = 0x7f1004ac;
        public static final int refresh_pb = 0x7f1004ad;
        public static final int refresh_tv = 0x7f1004ae;
    }

    public static final class layout {
        public static final int refresh = 0x7f040163;
    }

    public static final class string {
        public static final int app_name = 0x7f0a0049;
    }
}
