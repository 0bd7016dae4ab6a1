/*
 * Computes the MD5 digest of a string's bytes as 32 lowercase hex characters, or returns null if
 * hashing fails.
 */
package com.base.library.utils;

import java.security.MessageDigest;

public class Md5Util {

    public static String md5(String name) {
        String resultString = null;
        // A null name throws inside this try, so it is caught below and the method returns null.
        try {

            //拿到一个MD5转换器,如果想使用SHA-1或SHA-256，则传入SHA-1,SHA-256
            MessageDigest md = MessageDigest.getInstance("MD5");
            //输入的字符串转换成字节数组
            byte[] buffers = md.digest(name.getBytes());
            StringBuffer sb = new StringBuffer();

            for (int i = 0; i < buffers.length; i++) {
                // Masking with 0xff makes the byte unsigned, so -1 becomes "ff" rather than a
                // sign-extended value; 0x0A gives "a", padded below to "0a".
                String s = Integer.toHexString(buffers[i] & 0xff);
                if (s.length() == 1) {
                    sb.append("0" + s);
                }

                if (s.length() != 1) {
                    sb.append(s);
                }
            }

            resultString = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

}
