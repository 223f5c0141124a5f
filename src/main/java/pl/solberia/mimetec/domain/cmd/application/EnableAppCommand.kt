package pl.solberia.mimetec.domain.cmd.application

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import domain.rx.andThenSingle

import domain.task.result.TaskOptions

import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.application.ApplicationsHandler
import pl.solberia.mimetec.domain.application.EnableAppFlow
import pl.solberia.mimetec.domain.cmd.CommandHandler

class EnableAppCommand(private val enableApp: ApplicationsHandler): CommandHandler<AppData>
{
    override fun group(): Group = Group.APPLICATIONS

    /**
     * EnableAppFlow supplies its Completable only on subscription. Completion yields success, and
     * errors become failed results rather than reaching the subscriber.
     */
    override fun invoke(payload: AppData): Single<*> =
        Completable.defer(EnableAppFlow(this.enableApp, payload))
            .andThenSingle { Single.just(TaskOptions(true, true, null)) }
            .onErrorReturn(
                ApplicationFailureMapper()
            )
}
