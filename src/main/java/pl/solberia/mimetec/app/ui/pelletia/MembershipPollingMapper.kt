package pl.solberia.mimetec.app.ui.pelletia

import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/* Polls the top package every 500 ms and keeps only the packages of the given set */
internal class MembershipPollingMapper<T, R>(private val presenter: PelleTiaPresenter) :
    Function<Set<String>, Observable<String>> {
    override fun apply(p0: Set<String>): Observable<String> {
        // The top-package source is fetched anew each time the mapper is applied.
        val observeTopPackage = presenter.observeTopApplicationLazy.get()
        // The first poll comes after 500 ms. concatMap waits for each poll to finish, so slow
        // polls delay later ones and never overlap.
        val polling =
            Observable.interval(500, TimeUnit.MILLISECONDS)
                .concatMap(UsageStatsObservableMapper(observeTopPackage))
        // An empty set lets nothing through.
        return polling.filter(PackageAllowlistFilter(p0))
    }
}
