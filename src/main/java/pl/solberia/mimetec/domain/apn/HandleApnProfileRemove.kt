/*
 * Removes an APN profile through a two-stage Rx chain, with callable checks gating each stage. The
 * constructor holds lazily created removal dependencies and a lazily created APN repository, an
 * API holder and a manufacturer provider. The checks and mappers receive this instance. Every
 * check runs inside fromCallable, so nothing is evaluated until subscription.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.devicecontrol.ValueSupplier as ManufacturerProvider
import domain.rx.andThenCompletable
import profile.model.ProfileInfoDto
import pl.solberia.mimetec.domain.apn.ApnApiHolder as DeviceOwnerSpecification
import pl.solberia.mimetec.domain.apn.ApnRemovalDependencies as ApnProfileRemoveDeviceOwner
import pl.solberia.mimetec.domain.apn.ApnRepository as ApnProfileRemoveKnox

class HandleApnProfileRemove(
    val apnRemoveDeviceOwnerLazy: Lazy<ApnProfileRemoveDeviceOwner>,
    val apnRemoveKnoxLazy: Lazy<ApnProfileRemoveKnox>,
    val deviceOwnerSpecification: DeviceOwnerSpecification,
    val manufacturerProvider: ManufacturerProvider,
) : ApnProfileRemover {

    override fun removeProfile(info: ProfileInfoDto): Completable {
        // The first stage runs only when ApnRemoveAvailabilityCallable and
        // ApnRemovePrecheckCallable both return true; && skips the precheck when availability is
        // false, and a false result empties the Maybe, so ApnRemoveMaybeMapper never runs.
        return Single.fromCallable { ApnRemoveAvailabilityCallable(0, this).call() && ApnRemovePrecheckCallable(0, this).call() }
            .filter { it }
            .flatMapCompletable(ApnRemoveMaybeMapper(this, info))
            .andThenCompletable {
                // The second stage checks only availability again and maps through
                // ApnRemoveDeferredMapper; a false result completes without doing any work.
                Single.fromCallable(ApnRemoveAvailabilityCallable(0, this))
                    .filter { it }
                    .flatMapCompletable(ApnRemoveDeferredMapper(this, info))
            }
    }
}
