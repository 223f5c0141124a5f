/*
 * After an enable attempt, checks whether the package passes withConfiguration with
 * EnableAppIsAppEnabled. It completes when it does and fails with "Application could not be
 * enabled" otherwise.
 */
package pl.solberia.mimetec.domain.application

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import pl.solberia.mimetec.domain.cmd.application.AppData

class IsAppEnabledCheck(private val owner: ApplicationsHandler, private val data: AppData) : Supplier<Completable> {
    override fun get(): Completable {
        val handler = owner
        val appData = data
        val packageName = appData.packageName
        val check = EnableAppIsAppEnabled
        val result: Completable
        // EnableAppFlow defers this check, so it runs only after the unblock action has finished.
        if (handler.applicationsPort.withConfiguration(packageName, check)) {
            result = CompletableEmpty.INSTANCE
        } else result = Completable.error(Throwable(
            "Application could not be enabled"))
        return result
    }
}
