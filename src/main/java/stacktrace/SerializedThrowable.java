/*
 * Captures a throwable's localized message, class name and filtered stack trace. It then wraps the
 * cause the same way through recursion, giving a chain that ends in a null cause.
 */
package stacktrace;

/**
 * 封装可传输的异常
 */
public final class SerializedThrowable {
    /**
     * 信息
     */
    public final String message;

    /**
     * 类名
     */
    public final String className;

    /**
     * 异常栈
     */
    public final StackTraceElement[] stackTrace;

    /**
     * 异常原因
     */
    public final SerializedThrowable cause;

    public SerializedThrowable(Throwable e, final StackTraceFilter filter) {
        message = e.getLocalizedMessage();
        className = e.getClass().getName();
        stackTrace = filter.filter(e.getStackTrace());
        e = e.getCause();
        cause = e != null ? new SerializedThrowable(e, filter) : null;
    }
}
