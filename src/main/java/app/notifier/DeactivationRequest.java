package app.notifier;

/**
 * A required interaction handed to the recheck controller: it is registered under its key, the
 * number of the notification that announces it.
 */
public interface DeactivationRequest {
    int getKey();
}
