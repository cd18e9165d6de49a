/*
 * Null-safe emptiness check for maps, matching CollectionUtils.isEmpty.
 */
package com.torrario.mamainst.tv.utils;

import java.util.Map;

public class MapUtils {

    /**
     * null 或没有键值对时为空
     */
    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
