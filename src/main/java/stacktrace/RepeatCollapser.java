/*
 * Stack trace filter that shortens runs of a repeating frame sequence, such as deep recursion,
 * keeping at most ten copies of each. A map holds the last start index of each frame. When a frame
 * recurs, the span since that index is compared with the equal-length span starting here, and a
 * match is one more repeat.
 */
package stacktrace;

import java.util.HashMap;

public final class RepeatCollapser implements StackTraceFilter {

    @Override
    public final StackTraceElement[] filter(final StackTraceElement[] arr) {
        final HashMap<StackTraceElement, Integer> elementLastIndexMap = new HashMap<StackTraceElement, Integer>();
        final StackTraceElement[] result = new StackTraceElement[arr.length];
        int resultIndex = 0;
        int repeats = 1;
        for (int i = 0; i < arr.length; i++) {
            final StackTraceElement e = arr[i];
            final int index = i;
            final Integer lastEqualEntryIndex = elementLastIndexMap.get(e);
            boolean redundant = false;
            if (lastEqualEntryIndex != null
                    && i + (i - lastEqualEntryIndex) <= arr.length) {
                redundant = true;
                for (int j = 0; j < i - lastEqualEntryIndex; j++) {
                    if (!arr[lastEqualEntryIndex + j].equals(arr[i + j])) {
                        redundant = false;
                        break;
                    }
                }
                if (redundant) {
                    // 重复的子序列最多保留10次
                    final int length = i - lastEqualEntryIndex;
                    // The first copy counts as repeat 1, so copies 2 to 10 are kept and later ones
                    // skipped; "A B" repeated 15 times keeps 10 pairs.
                    if (repeats < 10) {
                        System.arraycopy(arr, i, result, resultIndex, length);
                        resultIndex += length;
                        repeats++;
                    }
                    // Jumps past the matched span; the loop's i++ supplies the last step.
                    i += length - 1;
                }
            }
            if (!redundant) {
                result[resultIndex++] = arr[i];
                // A frame that starts no repeat resets the counter, so a later run again keeps up
                // to ten copies.
                repeats = 1;
            }
            // 记录元素本轮开始时的位置
            elementLastIndexMap.put(e, index);
        }
        // resize the array
        final StackTraceElement[] arrFinal = new StackTraceElement[resultIndex];
        System.arraycopy(result, 0, arrFinal, 0, resultIndex);
        // When nothing was removed, the input array itself is returned.
        return resultIndex < arr.length ? arrFinal : arr;
    }
}
