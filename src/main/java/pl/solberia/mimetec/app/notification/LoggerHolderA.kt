/*
 * Plain holder grouping a NotificationManager, a Context and a MessageCallbacks logger, with no
 * behavior of its own.
 */
package pl.solberia.mimetec.app.notification

import android.app.NotificationManager
import android.content.Context
import app.command3.MessageCallbacks

class LoggerHolderA(
    val notificationManager: NotificationManager,
    val context: Context,
    val logger: MessageCallbacks
)
