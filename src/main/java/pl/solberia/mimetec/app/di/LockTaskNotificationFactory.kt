/*
 * Wraps one provider, and switchId picks the product: 0 passes an RtcSessionClose through, 1 wraps
 * LoggerConfig in SolberiaLockTaskLogger, 2 wraps KnoxFacade in KnoxLocationPolicyController, and
 * any other value looks up the system NotificationManager from a Context.
 */
package pl.solberia.mimetec.app.di

import android.app.NotificationManager
import android.content.Context
import app.config.LoggerConfig
import app.knox.KnoxFacade
import devicepolicy.location.KnoxLocationPolicyController
import pl.solberia.mimetec.app.module_logger.SolberiaLockTaskLogger
import pl.solberia.mimetec.domain.cmd.rtc.RtcSessionClose

/** Provides one of several dependencies, picked by [switchId]. */
class LockTaskNotificationFactory(
  val module: Any,
  val provider: javax.inject.Provider<*>,
  val switchId: Int
) : javax.inject.Provider<Any> {

  /**
   * Declared as Any?, yet no branch returns null: branch 0 and the last branch throw on null, and
   * the others construct objects.
   */
  override fun get(): Any? {
    return when (switchId) {
      0 -> provider.get() as RtcSessionClose?
          ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
      1 -> SolberiaLockTaskLogger(provider.get() as LoggerConfig)
      2 -> KnoxLocationPolicyController(provider.get() as KnoxFacade)
      else -> {
        val context = provider.get() as Context
        // "notification" is the value of Context.NOTIFICATION_SERVICE. The nullable cast lets a
        // null lookup reach checkNotNullFromProvides, which throws instead.
        val systemService = context.getSystemService("notification") as NotificationManager?
        dagger.internal.Preconditions.checkNotNullFromProvides(systemService)
        systemService
      }
    }
  }
}
