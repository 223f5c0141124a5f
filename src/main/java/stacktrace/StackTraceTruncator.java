/*
 * Cuts a trace longer than maxFrames to exactly maxFrames by keeping its first and last halves.
 */
package stacktrace;

/**
 * 截断器
 */
public final class StackTraceTruncator implements StackTraceFilter {

    public final int maxFrames;

    public StackTraceTruncator() {
        maxFrames = 1024;
    }

    @Override
    public final StackTraceElement[] filter(final StackTraceElement[] stackTrace) {
        if (stackTrace.length <= maxFrames) {
            return stackTrace;
        }

        // With 1024, a 3000-frame trace keeps indices 0 to 511 and 2488 to 2999.
        final int trimmableFrames = maxFrames / 2;
        // Integer division rounds the tail half down, so an odd limit would give the extra frame
        // to the head.
        final int nonTrimmableFrames = maxFrames - trimmableFrames;
        final StackTraceElement[] truncated = new StackTraceElement[maxFrames];
        System.arraycopy(stackTrace, 0, truncated, 0, nonTrimmableFrames);
        System.arraycopy(stackTrace, stackTrace.length - trimmableFrames, truncated, nonTrimmableFrames, trimmableFrames);
        return truncated;
    }

}
