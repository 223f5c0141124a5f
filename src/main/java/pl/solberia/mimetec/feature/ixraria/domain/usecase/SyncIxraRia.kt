/*
 * After the requirements check, reads the device id from inputPort.title, fetches its account from
 * azureApi and passes the result to DeleteAzureDeviceMapper. A null id makes the chain complete
 * without those steps. InteractionRequiredConsumer reports every outcome. A failure then goes to
 * RemoveDeviceOnErrorMapper, and onErrorComplete drops any error that is left, so the returned
 * Completable never errors.
 */
package pl.solberia.mimetec.feature.ixraria.domain.usecase

import azure.AzureApi
import app.callback.TaskContext
import eventbus.ConditionalAccessEventBus
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import port.InputPortHolder
import app.profile.switching.ProfileSwitchHandler
import domain.rx.andThenMaybe

class SyncIxraRia(
    val inputPort: TaskContext,
    val repository: ProfileSwitchHandler,
    val azureApi: AzureApi,
    val interactionRequiredEventBus: ConditionalAccessEventBus,
    private val specification: InputPortHolder
) {

    operator fun invoke(): Completable {
        return Completable.defer(
            specification::checkRequirements
        )
            .andThenMaybe {
                Maybe.fromCallable(DeviceIdCallable(this))
            }
            .flatMapSingle(AuthorizeDeviceIdMapper(this))
            .flatMapCompletable(DeleteAzureDeviceMapper(this))
            .doOnEvent(InteractionRequiredConsumer(this))
            .onErrorResumeNext(RemoveDeviceOnErrorMapper(this))
            .onErrorComplete()
    }

}
