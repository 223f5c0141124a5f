/*
 * Suspends apps for a restriction. It marks the state CHANGING, blocks every package the config
 * returns for that restriction, and then marks the state SUSPEND. A failure to block one package
 * is swallowed, so the remaining packages are still tried.
 */
package pl.solberia.mimetec.domain.location.restrictions.suspend

import app.management.ApplicationManager
import app.dto.AppRestrictionDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.domain.location.restrictions.State
import domain.rx.andThenCompletable
import restrictions.RestrictionContext
import restrictions.RestrictionRepo
import restrictions.RestrictionsConfig

class Suspend(
    private val context: RestrictionContext,
    private val appsProvider: RestrictionsConfig,
    val repo: RestrictionRepo,
    val applicationsPort: ApplicationManager
) {
    operator fun invoke(restriction: AppRestrictionDto): Completable {
        // SUSPEND is set after success and after error alike, because doOnEvent fires for both.
        return Completable.fromAction { context.updateState(State.CHANGING) }
            .andThenCompletable {
                // The package list comes from createEnableProvider and is computed only on
                // subscription, not when invoke is called.
                Single.fromCallable { appsProvider.createEnableProvider(restriction) }
                    .flatMapCompletable { list ->
                        Observable.fromIterable(list)
                            .flatMapCompletable { app ->
                                Completable.fromAction {
                                    // Any error from this call is dropped by onErrorComplete, so
                                    // one failing package does not stop the others.
                                    applicationsPort.blockPackage(app)
                                }
                                    .onErrorComplete()
                            }
                            .onErrorResumeNext {
                                // This runs only if iterating the list itself fails. Every package
                                // in the list is then unblocked, which undoes any partial
                                // blocking.
                                Completable.fromRunnable {
                                    list.forEach(applicationsPort::unblockPackage)
                                }
                            }
                    }
            }
            .doOnEvent { context.updateState(State.SUSPEND) }
    }
}
