/*
 * Runs its filters in order only while the trace exceeds 1024 frames, stopping once one brings it
 * within the limit, and truncates whatever is still too long.
 */
package stacktrace;

/**
 * 过滤器链
 */
public final class StackTraceFilterChain implements StackTraceFilter {

    public final StackTraceFilter[] filters;
    public final StackTraceTruncator truncator;

    public StackTraceFilterChain(final StackTraceFilter... filters) {
        this.filters = filters;
        this.truncator = new StackTraceTruncator();
    }

    @Override
    public final StackTraceElement[] filter(final StackTraceElement[] stackTrace) {
        // A trace of 1024 frames or fewer passes unchanged, without running any filter.
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }

        // 遍历过滤器进行过滤
        StackTraceElement[] current = stackTrace;
        for (final StackTraceFilter f : filters) {
            if (current.length <= 1024) {
                break;
            }
            current = f.filter(current);
        }

        // 如果还是大于最大长度则截断
        if (current.length > 1024) {
            // The truncator uses the same 1024 limit, so the result never exceeds it.
            current = truncator.filter(current);
        }
        return current;
    }

}
