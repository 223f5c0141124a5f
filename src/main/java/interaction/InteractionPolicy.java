package interaction;

/**
 * The policy the foreground notification controller is built with (the recheck controller's
 * PasswordSource).
 */
public interface InteractionPolicy {
}
