/*
 * Decides Play Store availability each time get is called. The application state is refreshed
 * first, so the configuration check for the com.android.vending package sees current data.
 */
package pl.solberia.mimetec.app.ui.applications

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import pl.solberia.mimetec.domain.exception.PlayStoreUnavailable

/**
 * Completes when the Play Store is available, fails with [PlayStoreUnavailable] otherwise.
 */
class PlayStoreCheckSupplier(val vm: ApplicationsViewModel) : Supplier<Completable> {
    override fun get(): Completable = with(vm.applicationsPort) {
        getApplicationState().refresh()
        val available = withConfiguration("com.android.vending", PlayStoreAvailableCheck)
        // A null result from the check throws NullPointerException from get, instead of taking the
        // unavailable branch.
        if (!available!!) {
            Completable.error(PlayStoreUnavailable.instance)
        } else {
            CompletableEmpty.INSTANCE
        }
    }
}
