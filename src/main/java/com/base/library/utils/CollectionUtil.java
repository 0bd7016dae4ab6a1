/*
 * Forwards isEmpty to com.dramerix.marry.utils.CollectionUtil.isEmpty.
 */
package com.base.library.utils;

import java.util.List;

public class CollectionUtil {

    public static boolean isEmpty(List<?> list) {
        return com.dramerix.marry.utils.CollectionUtil.isEmpty(list);
    }
}
