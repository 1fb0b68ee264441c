/*
 * Null-tolerant helpers for equality, string conversion and ordering, plus element-by-element
 * conversion between primitive and boxed long and int arrays.
 */
package cn.lanmevel.elmsc.utils;

public class ObjectUtils {

    public static boolean isEquals(Object obj1, Object obj2) {
        // The reference check comes first, so two nulls or the same instance are equal without
        // calling equals.
        return obj1 == obj2 || (obj1 == null ? obj2 == null : obj1.equals(obj2));
    }

    public static String nullStrToEmpty(Object str) {
        // null becomes "", a String passes through unchanged, and anything else uses its toString.
        return (str == null ? "" : (str instanceof String ? (String) str : str.toString()));
    }

    /**
     * 长整型数组转对象类型数组
     *
     * @param arrLong
     * @return
     */
    public static Long[] transformLongArray(long[] arrLong) {
        Long[] newLongs = new Long[arrLong.length];
        for (int i = 0; i < arrLong.length; i++) {
            newLongs[i] = arrLong[i];
        }
        return newLongs;
    }

    public static long[] transformLongArray(Long[] arrLong) {
        long[] newLongs = new long[arrLong.length];
        for (int i = 0; i < arrLong.length; i++) {
            // Auto-unboxing throws NullPointerException on a null element, and a null array fails
            // on length.
            newLongs[i] = arrLong[i];
        }
        return newLongs;
    }

    public static Integer[] transformIntArray(int[] arrLong) {
        Integer[] newIntegers = new Integer[arrLong.length];
        for (int i = 0; i < arrLong.length; i++) {
            newIntegers[i] = arrLong[i];
        }
        return newIntegers;
    }

    public static int[] transformIntArray(Integer[] arrLong) {
        int[] newInts = new int[arrLong.length];
        for (int i = 0; i < arrLong.length; i++) {
            // As in the long version, a null element throws NullPointerException during unboxing.
            newInts[i] = arrLong[i];
        }
        return newInts;
    }

    /**
     * Compares two objects. If objects are <code>null</code> they are sorted
     * before any other object.
     */
    public static <V> int compare(V c1, V c2) {
        // compare(null, "a") is -1, compare("a", null) is 1 and two nulls give 0; otherwise c1
        // must implement Comparable, or the cast throws ClassCastException.
        return c1 == null ? (c2 == null ? 0 : -1) : (c2 == null ? 1 : ((Comparable) c1).compareTo(c2));
    }
}
