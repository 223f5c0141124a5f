// Stands in for androidx.enterprise.feedback.ReceivedKeyedAppState (enterprise-feedback, served by no registry): one
// keyed app state as a managed app sent it, with the sender's package and the time it was received. Own code, written
// from the callers in pl.solberia.mimetec.app.service.feedback.
package androidx.enterprise.feedback;

public final class ReceivedKeyedAppState {
    private final String packageName;
    private final long timestamp;
    private final String key;
    private final int severity;
    private final String message;
    private final String data;

    public ReceivedKeyedAppState(String packageName, long timestamp, String key, int severity, String message,
                                 String data) {
        this.packageName = packageName;
        this.timestamp = timestamp;
        this.key = key;
        this.severity = severity;
        this.message = message;
        this.data = data;
    }

    public String packageName() { return packageName; }

    public long timestamp() { return timestamp; }

    public String key() { return key; }

    public int severity() { return severity; }

    public String message() { return message; }

    public String data() { return data; }

    @Override
    public String toString() {
        return "ReceivedKeyedAppState(packageName=" + packageName + ", timestamp=" + timestamp + ", key=" + key
                + ", severity=" + severity + ", message=" + message + ", data=" + data + ")";
    }
}
