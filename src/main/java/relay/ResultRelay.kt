package relay

import app.notifier.PasswordSource

/**
 * The recheck controller's second input, which the notification service hands on to the
 * foreground notification controller as its policy; no caller reads a member of it.
 */
class ResultRelay : PasswordSource
