package apps

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import locktask.CompletableSupplier

/**
 * The message-dialog start-up step (AppStartTasks.showMessageDialogOnAppStart): its completable,
 * asked for anew on each subscription.
 */
class AppsSyncSupplier(private val supplier: CompletableSupplier) : Supplier<Completable> {
    override fun get(): Completable = supplier()
}
