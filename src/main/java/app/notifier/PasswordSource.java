package app.notifier;

import interaction.InteractionPolicy;

/**
 * The recheck controller's second input, which the notification service hands on to the
 * foreground notification controller as its policy; the recheck reads it back from there for its
 * password step.
 */
public interface PasswordSource extends InteractionPolicy {
}
