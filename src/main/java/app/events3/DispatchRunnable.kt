/*
 * Runs one of three system actions, chosen by an integer kind, as an Rx Action. The payload must
 * be the type that the kind expects, or the cast throws ClassCastException when the action runs.
 * Kind 0 handles the user becoming present, kind 1 stops geofencing work, and any other value
 * resets the device through the admin actions.
 */
package app.events3

import domain.rx.subscribeIgnoring
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.api.KeyguardPolicyApi
import pl.solberia.mimetec.domain.cmd.geofencing.del.GeofencingProfileDel
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.system.UserPresentEventBus
import qualarel.RevokeOutgoingSms

class DispatchRunnable(val kind: Int, val payload: Any) : Action {
    override fun run() {
        when (kind) {
            // User present: first publishes the event on both buses, then updates the scheduler
            // factors and restores the keyguard settings.
            0 -> {
                val deps = payload as ScreenStateDependencies
                deps.publishBus.publish(PublishEventBus.Event.USER_PRESENT)
                deps.presentBus.publishState(UserPresentEventBus.State.PRESENT)
                // Enables the screen factor only once; nextCheck is scheduled only when the factor
                // actually changes, so repeated unlocks add no extra checks.
                if (!deps.scheduler.screenFactor.enabled) {
                    deps.scheduler.screenFactor.enabled = true
                    deps.scheduler.nextCheck().subscribeIgnoring()
                }
                val adbEnabled = deps.rootChecker.isRootEnabled()
                // Keeps the adb factor in step with the current check result, rescheduling only on
                // a change, so a true-to-false flip also triggers a check.
                if (deps.scheduler.adbFactor.enabled != adbEnabled) {
                    deps.scheduler.adbFactor.enabled = adbEnabled
                    deps.scheduler.nextCheck().subscribeIgnoring()
                }
                if (deps.deactivation.isEnrolled()) {
                    val restoreLocks = deps.passwordContext.get()
                    val passwordPolicy = restoreLocks.repo.getRestrictions()
                    if (passwordPolicy != null) {
                        val keyguardPolicyApi = restoreLocks.adminApi.keyguardPolicyApi
                        // Only features with a non-null stored value are applied; null means leave
                        // that keyguard feature as it is.
                        passwordPolicy.fingerprint?.let { v ->
                            keyguardPolicyApi.setKeyguardFeature(
                                KeyguardPolicyApi.KeyguardFeature.FINGERPRINT_UNLOCK, v)
                        }
                        passwordPolicy.iris?.let { v ->
                            keyguardPolicyApi.setKeyguardFeature(
                                KeyguardPolicyApi.KeyguardFeature.IRIS_UNLOCK, v)
                        }
                        passwordPolicy.faceId?.let { v ->
                            keyguardPolicyApi.setKeyguardFeature(
                                KeyguardPolicyApi.KeyguardFeature.FACE_UNLOCK, v)
                        }
                    }
                    // Clears the flag even when no policy is stored, so the restore runs at most
                    // once per enrollment.
                    deps.deactivation.setEnrolled(false)
                }
            }
            1 -> {
                val geofencingSync = (payload as GeofencingProfileDel).service
                // Disposing the subscriptions and clearing started lets a later start begin again
                // from scratch.
                geofencingSync.disposables.dispose()
                geofencingSync.started = false
            }
            else -> {
                val revokeOutgoingSms = payload as RevokeOutgoingSms
                val admin = revokeOutgoingSms.knoxApi.getAdminActions()
                // Calls factoryReset first, then resetDefaults, both on the same admin actions
                // object.
                admin.factoryReset()
                admin.resetDefaults()
            }
        }
    }
}
