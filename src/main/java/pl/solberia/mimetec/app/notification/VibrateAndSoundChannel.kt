package pl.solberia.mimetec.app.notification

import android.app.NotificationManager
import android.content.Context
import app.command3.MessageCallbacks

/**
 * Holder of one notification channel kind of NotificationChannelManager; reading it the first
 * time is when the channel is registered.
 */
class VibrateAndSoundChannel(
    val notificationManager: NotificationManager,
    val context: Context,
    val logger: MessageCallbacks,
)
