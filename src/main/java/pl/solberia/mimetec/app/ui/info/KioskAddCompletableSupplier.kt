/*
 * Returns a new Completable on each get call for one of two flows picked by the kind: the
 * developer password check for InfoViewModel, or adding a kiosk profile for KioskAddCommand.
 * InfoViewModel wraps it in Completable.defer, so the choice runs at subscription time, and target
 * and p1 are cast to the kind's types.
 */
package pl.solberia.mimetec.app.ui.info

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Supplier
import app.kiosk.KioskAddCommand
import app.kiosk.KioskProfileSupplier
import app.kiosk.KioskTaskRunner
import pl.solberia.mimetec.app.notification.NotificationJob
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData

// Supplies one of several completables, selected by [__kind].
class KioskAddCompletableSupplier(
  private val __kind: Int,
  private val target: Any,
  private val p1: Any,
) : Supplier<Completable> {
  override fun `get`(): Completable {
    return when (__kind) {
      0 -> {
        val info = target as InfoViewModel
        val password = p1 as String
        // When the password is accepted, doOnSubscribe emits ShowInfoDialogEvent as soon as the
        // unlock is subscribed, before it finishes.
        if (info.validateSecurityPassword.isPasswordAllowed(password)) {
            info.solberiaUnlock()
                .observeOn(info.scheduler.ioScheduler())
                .doOnSubscribe(SubscribeEventConsumer<Disposable>(info))
        } else {
            Completable.fromAction(NotificationJob(1, info))
        }
      }
      else -> {
        val kiosk = target as KioskAddCommand
        val initData = p1 as KioskProfileAddData
        // A null source is handled the same way as TASK.
        when (kiosk.profileDao.getSource(ProfileType.KIOSK)) {
            null, ProfileSource.TASK -> Completable.defer(KioskProfileSupplier(kiosk, initData))
            ProfileSource.GEOFENCING -> Completable.fromAction(KioskTaskRunner(0, kiosk, initData))
        }
      }
    }
  }
}
