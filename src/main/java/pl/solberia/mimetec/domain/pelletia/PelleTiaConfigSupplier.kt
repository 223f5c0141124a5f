package pl.solberia.mimetec.domain.pelletia

import app.actions.ObteTecRunnable
import app.actions.MessageDialogRunnable
import app.policy.LocationPolicyDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.policy.LocationStatePolicy
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.location.LocationPolicyType
import location.LocationPolicyManager
import location.LocationPolicyTask

/**
 * kind selects the branch. 0 expects a PelleTiaScreenDeps target and any other value expects a
 * LocationPolicyManager. A mismatched target throws ClassCastException.
 */
class PelleTiaConfigSupplier(private val kind: Int, private val target: Any) : Supplier<Completable> {

    override fun get(): Completable {
        when (kind) {
            0 -> {
                val deps = target as PelleTiaScreenDeps
                // A null registration type throws NullPointerException here. Device-owner and
                // anti-fraud registrations skip the MessageDialogRunnable step.
                return when (deps.regTypeProvider.repo.getRegistrationType()) {
                    RegType.AFW_DEVICE_OWNER,
                    RegType.ANTI_FRAUD -> Completable.complete()
                    else -> {
                        val runnable = MessageDialogRunnable(1, deps)
                        Completable.fromAction(runnable)
                    }
                }
            }
            else -> {
                val manager = target as LocationPolicyManager
                val completable: Completable
                // This value is not null-checked. A null falls through to the branch that
                // completes immediately.
                val regType = manager.regTypeProvider.repo.getRegistrationType()
                val scheduler = manager.scheduler
                when {
                    regType === RegType.KNOX_MDM -> {
                        val runnable = LocationPolicyTask(manager, 0, LocationPolicyType.LOCATION_ENABLE_CHANGE_ENABLE.locationType)
                        completable = Completable.fromAction(runnable).subscribeOn(scheduler.newThreadScheduler())
                    }
                    // This compares a fresh read of the registration type, not the local copy.
                    // Both action branches run on a new thread.
                    manager.regTypeProvider.repo.getRegistrationType() === RegType.AFW_DEVICE_OWNER -> {
                        val runnable = ObteTecRunnable(5, manager, LocationPolicyDto(LocationStatePolicy.LOCATION_ENFORCED.ordinal, LocationStatePolicy.LOCATION_USER_CHOICE))
                        completable = Completable.fromAction(runnable).subscribeOn(scheduler.newThreadScheduler())
                    }
                    else -> {
                        completable = Completable.complete()
                    }
                }
                return completable
            }
        }
    }
}
