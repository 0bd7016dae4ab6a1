/*
 * Passes straight through to the library MD5 helper.
 */
package com.dramerix.marry.utils;

public class Md5Util {

    /**
     * 32 位小写十六进制 MD5，同 com.base.library.utils.Md5Util.md5。
     */
    public static String getStringMD5(String text) {
        return com.base.library.utils.Md5Util.md5(text);
    }
}
