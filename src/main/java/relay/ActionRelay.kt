package relay

import app.notifier.ActionFactory

/**
 * The recheck controller's first input, which the notification service hands on to the foreground
 * notification controller as its settings; no caller reads a member of it.
 */
class ActionRelay : ActionFactory
