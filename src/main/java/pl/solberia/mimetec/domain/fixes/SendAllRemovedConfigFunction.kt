/*
 * Turns a list of app statuses into one Completable that sends each app's config in list order.
 */
package pl.solberia.mimetec.domain.fixes

import app.dto2.ApplicationStatusDto
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class SendAllRemovedConfigFunction(private val owner: RemovedConfigFixDependencies) :
    Function<List<ApplicationStatusDto>, CompletableSource> {

    override fun apply(apps: List<ApplicationStatusDto>): CompletableSource {
        // The next send starts only after the previous one completes. The first error stops the
        // rest, and an empty list completes at once.
        return Observable.fromIterable(apps)
            .concatMapCompletable(SendRemovedConfigFunction(owner))
    }
}
