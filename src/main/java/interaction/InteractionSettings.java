package interaction;

/**
 * The settings the foreground notification controller is built with (the recheck controller's
 * ActionFactory).
 */
public interface InteractionSettings {
}
