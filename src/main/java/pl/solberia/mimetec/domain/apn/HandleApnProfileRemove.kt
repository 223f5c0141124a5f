package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import devicecontrol.ManufacturerProvider
import domain.rx.andThenCompletable
import profile.model.ProfileInfoDto

class HandleApnProfileRemove(
    val apnRemoveDeviceOwnerLazy: Lazy<ApnProfileRemoveDeviceOwner>,
    val apnRemoveKnoxLazy: Lazy<ApnProfileRemoveKnox>,
    val deviceOwnerSpecification: DeviceOwnerSpecification,
    val manufacturerProvider: ManufacturerProvider,
) : ApnProfileRemover {

    override fun removeProfile(info: ProfileInfoDto): Completable {
        // Knox removal runs only on Samsung devices with device owner active. The device-owner
        // removal below then runs as well, so those devices get both steps.
        return Single.fromCallable { deviceOwnerSpecification.isSatisfied() && manufacturerProvider.isSamsung() }
            .filter { it }
            .flatMapCompletable { apnRemoveKnoxLazy.value.remove(info) }
            .andThenCompletable {
                // A false check gives an empty Maybe, which completes without removing anything.
                Single.fromCallable { deviceOwnerSpecification.isSatisfied() }
                    .filter { it }
                    .flatMapCompletable { apnRemoveDeviceOwnerLazy.value.remove(info) }
            }
    }
}
