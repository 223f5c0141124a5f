/*
 * Returns the provided AppRestrictionProfileDel command for id 0, rejecting null. For any other id
 * it returns a notification dispatcher wrapping the system NotificationManager taken from the
 * single upstream provider.
 */
package pl.solberia.mimetec.app.di

import android.app.NotificationManager
import javax.inject.Provider
import pl.solberia.mimetec.app.notification.NoopNotificationDispatcher as NotificationDispatcher
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileDel

class SwitchingProviderNotification(
  val module: Any,
  val firstProvider: Provider<*>,
  val id: Int
) : Provider<Any> {

  override fun get(): Any = when (id) {
    0 -> {
      val cmd = firstProvider.get() as AppRestrictionProfileDel?
      if (cmd == null) {
        // Failing here keeps a null command from being handed on to callers that expect a value.
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
      }
      cmd
    }
    else -> {
      val manager = firstProvider.get() as NotificationManager
      NotificationDispatcher(manager)
    }
  }
}
