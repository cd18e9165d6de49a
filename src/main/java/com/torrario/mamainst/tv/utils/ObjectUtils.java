/*
 * Static helpers for null-tolerant equality, comparison and string conversion, plus element-wise
 * boxing and unboxing between primitive and wrapper arrays of long and int.
 */
package com.torrario.mamainst.tv.utils;

public class ObjectUtils {

    private ObjectUtils() {
        // Throws even when reached through reflection, so no instance can be created.
        throw new AssertionError();
    }

    /**
     * 比较两个对象是否相同，相同返回true，不相同返回false。
     */
    public static boolean isEquals(Object actual, Object expected) {
        // Two nulls compare equal; a null and a non-null compare unequal without equals being
        // called.
        return actual == expected || (actual == null ? expected == null : actual.equals(expected));
    }

    /**
     * 字符串转换，Object转换成字符串
     */
    public static String nullStrToEmpty(Object str) {
        // Null becomes "", a String is returned as is, and anything else goes through toString.
        return (str == null ? "" : (str instanceof String ? (String)str : str.toString()));
    }

    /**
     * 装箱，long to Long.
     */
    public static Long[] transformLongArray(long[] longArray) {
        int length = longArray.length;
        Long[] result = new Long[length];
        for (int i = 0; i < length; i++) {
            result[i] = longArray[i];
        }
        return result;
    }

    /**
     * 拆箱，Long to long.
     */
    public static long[] transformLongArray(Long[] longArray) {
        int length = longArray.length;
        long[] result = new long[length];
        for (int i = 0; i < length; i++) {
            // Unboxing a null element throws NullPointerException; an empty array gives an empty
            // result.
            result[i] = longArray[i];
        }
        return result;
    }

    /**
     * 装箱，int to Integer
     */
    public static Integer[] transformIntArray(int[] intArray) {
        int length = intArray.length;
        Integer[] result = new Integer[length];
        for (int i = 0; i < length; i++) {
            result[i] = intArray[i];
        }
        return result;
    }

    /**
     * 拆箱，Integer to int.
     */
    public static int[] transformIntArray(Integer[] integerArray) {
        int length = integerArray.length;
        int[] result = new int[length];
        for (int i = 0; i < length; i++) {
            result[i] = integerArray[i];
        }
        return result;
    }

    /**
     * 比较两个对象的值大小。
     */
    @SuppressWarnings("unchecked")
    public static <V> int compare(V a, V b) {
        // Null sorts before any non-null value, so compare(null, 5) is -1 and compare(5, null) is
        // 1; otherwise a must be Comparable, or the cast throws ClassCastException.
        if (a == null) {
            return b == null ? 0 : -1;
        } else if (b == null) {
            return 1;
        }
        return ((Comparable<V>)a).compareTo(b);
    }
}
