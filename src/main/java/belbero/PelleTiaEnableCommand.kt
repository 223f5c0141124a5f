/*
 * Lost-mode handler that ignores its payload and clears the PelleTia repository. It then disables
 * all via PelleTia and builds TaskOptions with PelleTiaResultFunction. Nothing runs until
 * subscription, and each step starts only after the previous one completes.
 */
package belbero

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.pelletia.PelleTia
import pl.solberia.mimetec.domain.pelletia.PelleTiaRepository
import domain.task.result.TaskOptions

class PelleTiaEnableCommand @Inject constructor(private val repo: PelleTiaRepository, private val pelleTia: PelleTia) : CommandHandler<Any> {

    override val group: Group get() {
        return Group.LOST_MODE
    }

    override fun invoke(payload: Any): Single<TaskOptions> {
        // An exception from clear() fails the Completable, so disableAll and the result mapping
        // are skipped.
        return Completable.fromAction { repo.clear() }
            // Deferred so the lost mode call only happens once the repository is cleared.
            .andThen(Completable.defer { pelleTia.disableAll() })
            .andThen(Single.fromCallable(PelleTiaResultFunction()))
    }
}
