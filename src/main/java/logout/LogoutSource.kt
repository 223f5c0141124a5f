/*
 * Builds the logout Completable, which does nothing while the controller reports a pending state
 * and otherwise reads the stored unauthorized reaction and acts on it.
 */
package logout

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

internal class LogoutSource(
    private val deps: LogoutDependencies,
) : Supplier<Completable> {
    
    override fun get(): Completable {
        // isPending is checked when get runs, but the settings read waits until subscription
        // because fromCallable is lazy.
        return if (deps.configRepo.isPending()) Completable.complete()
        else Single.fromCallable(ClearSettingsCallable(deps)).flatMapCompletable(UnauthorizedReactionMapper(deps))
    }
}
