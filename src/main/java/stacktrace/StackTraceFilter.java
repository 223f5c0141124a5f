package stacktrace;

/**
 * Shortens a stack trace: returns the frames to keep, or the same array when nothing is cut.
 */
public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
