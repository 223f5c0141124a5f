/*
 * Activates the stored Knox license when run as a command and turns success into a TaskOptions.
 * Any failure waits ten seconds through RetryDelayMapper and starts again from the registration
 * lookup.
 */
package license2

import app.knox.KnoxFacade
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.knox.api.LicenseError
import registration.RegistrationSource

class LicenseCheckCommand(
    private val provider: RegistrationSource,
    private val knoxApi: KnoxFacade
) : CommandHandler<Any> {

    override val group: Group
        get() = Group.NONE

    /**
     * An empty registration makes toSingle fail with NoSuchElementException, and a payload that is
     * not LicenseData fails the cast. Both errors go through the same retry path.
     */
    override fun invoke(payload: Any): Single<TaskOptions> =
        provider.provideMaybe()
            .flatMapSingle { knoxApi.getLicenseManager().activateLicense((it as LicenseData).license) }.toSingle()
            .flatMap { error ->
                when (error) {
                    // Only NONE counts as success. Any other LicenseError becomes an error so that
                    // retryWhen resubscribes.
                    LicenseError.NONE -> Single.just(TaskOptions(false, true, null))
                    else -> Single.error<TaskOptions>(Throwable())
                }
            }
            .retryWhen { errors -> errors.flatMap(RetryDelayMapper) }
            .onErrorReturn(LicenseErrorResultMapper())

}
