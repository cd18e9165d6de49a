/*
 * Null-safe emptiness check for collections, so callers need no separate null test.
 */
package com.torrario.mamainst.tv.utils;

import java.util.Collection;

public class CollectionUtils {

    /**
     * null 或没有元素时为空
     */
    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }
}
