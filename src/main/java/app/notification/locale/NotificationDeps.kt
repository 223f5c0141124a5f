/*
 * Bundles the channel manager and event bus so LocaleChangedReceiver gets both through one
 * constructor argument.
 */
package app.notification.locale

import pl.solberia.mimetec.app.notification.NotificationChannelManager
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

class NotificationDeps(val notificationChannelManager: NotificationChannelManager, val publishEventBus: PublishEventBus)
