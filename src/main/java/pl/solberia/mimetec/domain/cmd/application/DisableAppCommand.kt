package pl.solberia.mimetec.domain.cmd.application

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import domain.rx.andThenSingle

import domain.task.result.TaskOptions

import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.application.ApplicationsInteractor
import pl.solberia.mimetec.domain.application.DisableAppSupplier
import pl.solberia.mimetec.domain.cmd.CommandHandler

class DisableAppCommand(private val disableApp: ApplicationsInteractor): CommandHandler<AppData>
{
    override fun group(): Group = Group.APPLICATIONS

    /**
     * Deferred so DisableAppSupplier builds its Completable per subscription. Success is reported
     * only after it completes; any error becomes a failed result instead of propagating.
     */
    override fun invoke(payload: AppData): Single<*> =
        Completable.defer(DisableAppSupplier(0, this.disableApp, payload))
            .andThenSingle {
                Single.just(TaskOptions(true, true, null))
            }
            .onErrorReturn(
                ApplicationErrorMapper(0)
            )
}
