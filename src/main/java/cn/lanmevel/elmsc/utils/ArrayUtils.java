/*
 * Finds the neighbour before or after a given value in an array, with optional wrap-around at the
 * ends. The generic getLast and getNext do the work. The three-argument forms pass null as the
 * fallback. The long and int forms convert their array through ObjectUtils and delegate to the
 * generic forms.
 */
package cn.lanmevel.elmsc.utils;

/**
 * @description: array utils
 */

public class ArrayUtils {

    public static <V> boolean isEmpty(V[] array) {
        return array == null || array.length == 0;
    }

    /**
     * Returns the element before the first match of startNumber, compared with
     * ObjectUtils.isEquals. Example with {1, 3, 5}: start 3 gives 1. Start 1 gives 5 when isLoop
     * is set and defaultNumber otherwise. Start 4 is not present, so it gives defaultNumber. Order
     * is never checked, and with duplicates the first match wins.
     */
    public static <V> V getLast(V[] sortedNumbers, V startNumber, V defaultNumber, boolean isLoop) {
        if (isEmpty(sortedNumbers))
            return defaultNumber;

        int index = -1;
        for (int i = 0; i < sortedNumbers.length; i++) {
            if (ObjectUtils.isEquals(startNumber, sortedNumbers[i])) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            if (index == 0) {
                if (isLoop)
                    defaultNumber = sortedNumbers[sortedNumbers.length - 1];
            } else {
                defaultNumber = sortedNumbers[index - 1];
            }
        }
        return defaultNumber;
    }

    /**
     * Mirrors getLast. With {1, 3, 5}, start 3 gives 5, and start 5 gives 1 only when isLoop is
     * set.
     */
    public static <V> V getNext(V[] sortedNumbers, V startNumber, V defaultNumber, boolean isLoop) {
        if (isEmpty(sortedNumbers))
            return defaultNumber;

        int index = -1;
        for (int i = 0; i < sortedNumbers.length; i++) {
            if (ObjectUtils.isEquals(startNumber, sortedNumbers[i])) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            if (index == sortedNumbers.length - 1) {
                if (isLoop)
                    defaultNumber = sortedNumbers[0];
            } else {
                defaultNumber = sortedNumbers[index + 1];
            }
        }
        return defaultNumber;
    }

    public static <V> V getLast(V[] sortedNumbers, V startNumber, boolean isLoop) {
        return getLast(sortedNumbers, startNumber, null, isLoop);
    }

    public static <V> V getNext(V[] sortedNumbers, V startNumber, boolean isLoop) {
        return getNext(sortedNumbers, startNumber, null, isLoop);
    }

    public static long getLast(long[] sortedNumbers, long startNumber, long defaultNumber, boolean isLoop) {
        // The generic forms return the default for an empty array, but the primitive forms throw
        // instead. A null array fails on length.
        if (sortedNumbers.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return getLast(ObjectUtils.transformLongArray(sortedNumbers), startNumber, defaultNumber, isLoop);
    }

    public static long getNext(long[] sortedNumbers, long startNumber, long defaultNumber, boolean isLoop) {
        if (sortedNumbers.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return getNext(ObjectUtils.transformLongArray(sortedNumbers), startNumber, defaultNumber, isLoop);
    }

    public static int getLast(int[] sortedNumbers, int startNumber, int defaultNumber, boolean isLoop) {
        if (sortedNumbers.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return getLast(ObjectUtils.transformIntArray(sortedNumbers), startNumber, defaultNumber, isLoop);
    }

    public static int getNext(int[] sortedNumbers, int startNumber, int defaultNumber, boolean isLoop) {
        if (sortedNumbers.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return getNext(ObjectUtils.transformIntArray(sortedNumbers), startNumber, defaultNumber, isLoop);
    }
}
