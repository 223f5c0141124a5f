/*
 * Decides what follows a refused bind for one package: it logs the refusal, then either queues a
 * new bind request at once or waits for that package's install event before queuing one.
 */
package pl.solberia.messenger.os

import android.content.Context
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable

class DeferredUnbindSupplier(
    val owner: PackageInstallHandler,
    val packageName: String,
    val context: Context
) : Supplier<Completable> {
    override fun get(): Completable {
        owner.logger.onNotBound(packageName)
        // PackageInstallChecker.c chooses between the immediate retry and the wait.
        return if (io.sentry.util.PackageInstallChecker.c(context, packageName)) {
            val relayAction = ActionRunnable(0, owner, packageName)
            CompletableFromAction(relayAction)
        } else {
            owner.logger.onPackageNotInstalled(packageName)
            val packagePredicate = PackageNamePredicate(packageName)
            // firstElement ends after the first matching event, so only one retry is queued; if
            // packageEvents completes without a match, the result completes without retrying.
            val firstMatch = owner.packageEvents.filter(packagePredicate).firstElement()
            val mapper = OwnerPackageMapper(packageName, owner)
            MaybeFlatMapCompletable(firstMatch, mapper)
        }
    }
}
