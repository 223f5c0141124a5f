/*
 * Holds an Action whose kind picks one of two jobs. Kind 0 treats the target as an EnrollFlow and,
 * if its admin API is active, deactivates it and starts a background chain. Any other kind treats
 * the target as the login helper and sets the flag of every key in its app list control. A target
 * of the wrong type for the kind fails with ClassCastException when run.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletableSubscribeOn
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import app.location.KnoxLocationCallRepository as LoginHelper
import pl.solberia.mimetec.app.ui.kiosk.settings.DispatchRunnable
import domain.rx.andThenSingle
import domain.rx.subscribeIgnoring

// Shared action body; kind selects which work is run.
class SettingsRunnable(
    val kind: Int,
    val target: Any,
) : io.reactivex.rxjava3.functions.Action {
  override fun run() {
    when (kind) {
      0 -> {
        val activation = target as EnrollFlow
        // If the admin API is inactive, nothing is deactivated and no chain is started.
        if (activation.adminApi.isActive()) {
          activation.adminApi.deactivate()
          val resetFlag = ResetFlagRunnable(activation)
          val disabled = CompletableFromAction(resetFlag).doOnComplete(DispatchRunnable(2, activation))
          // The chain runs setActive(false), then DispatchRunnable(2, activation), then
          // ProvideDataCallable cast to Boolean, and EnrollDelayMapper turns that Boolean into the
          // final Completable.
          val completable = disabled.andThenSingle { Single.fromCallable(ProvideDataCallable(activation)).map { it as Boolean } }
          val delayMapper = EnrollDelayMapper(activation)
          // Runs on the io scheduler; subscribeIgnoring starts it, so run() does not wait for it.
          val on: CompletableSubscribeOn =
              SingleFlatMapCompletable(completable, delayMapper).subscribeOn(activation.scheduler.io()) as CompletableSubscribeOn
          on.subscribeIgnoring()
        }
      }
      else -> {
        val helper = target as LoginHelper
        val store = helper.knoxApi.getAppListControl()
        // When the control is enabled, the flags are set first and the lock is released and taken
        // again before applying, which leaves the control locked.
        if (store.isEnabled()) {
          for (key in store.keys()) {
            store.setFlag(key, true)
          }
          store.setLocked(false)
          store.setLocked(true)
          store.setApplied(true)
        } else {
          // When the control is disabled, the lock is held while the flags are set and applied and
          // is then released, which leaves the control unlocked.
          store.setLocked(true)
          for (key in store.keys()) {
            store.setFlag(key, true)
          }
          store.setApplied(true)
          store.setLocked(false)
        }
      }
    }
  }
}
