// Stand-in for the NIM UI kit (com.netease.nim.uikit), which is not served by Maven Central:
// md5 of a text as lower-case hex, computed as the app's Md5Util does.
package com.netease.nim.uikit.common.util.string;

import com.base.library.utils.Md5Util;

public class MD5 {

    public static String getStringMD5(String value) {
        return Md5Util.md5(value);
    }
}
