package app.notifier;

import interaction.InteractionSettings;

/**
 * The recheck controller's first input, which the notification service hands on to the foreground
 * notification controller as its settings.
 */
public interface ActionFactory extends InteractionSettings {
}
