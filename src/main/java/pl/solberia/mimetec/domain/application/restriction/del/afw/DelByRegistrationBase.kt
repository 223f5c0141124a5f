/*
 * Shared base for deletion strategies. It applies policies, then re-enables packages one at a time
 * through the ApplicationManager, retrying each one and keeping only those that end up enabled.
 */
package pl.solberia.mimetec.domain.application.restriction.del.afw

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.application.restriction.del.DelByRegistration
import domain.rx.RetryConfig
import rx.scheduler.SchedulerProvider

abstract class DelByRegistrationBase(
    applicationsPort: ApplicationManager,
    scheduler: SchedulerProvider
) : DelByRegistration {

    val applicationsPort: ApplicationManager = applicationsPort

    private val scheduler: SchedulerProvider = scheduler

    /**
     * TaskCallable index 0 first applies policies, then concatMapMaybe handles packages strictly
     * in order. Each attempt is deferred, so every retry under RetryConfig on the computation
     * scheduler runs it again. A package that still fails is dropped by onErrorComplete, so the
     * list may be shorter than the input or empty.
     */
    fun enableApps(apps: List<String>): Single<List<String>> {
        return Single.fromCallable(TaskCallable(0, this)).flatMap {
            Observable.fromIterable(apps).concatMapMaybe { packageName: String ->
                Maybe.defer(RequestSupplier(0, this, packageName) as Supplier<Maybe<String>>).retryWhen(
                    RetryConfig(
                        10, 1000L,
                        scheduler.computationScheduler()
                    )
                )
                    .onErrorComplete()
            }
                .toList()
        }
    }
}
