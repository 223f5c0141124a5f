/*
 * Maps a package name to a deferred Completable that runs PolicyApplyRunnable kind 1 on the owner
 * with that name; a null name throws NullPointerException when mapped.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.domain.database.migration.PolicyApplyRunnable

class PackageRemovalMapper(private val owner: KioskManager2) : Function<String, Completable> {
    override fun apply(packageName: String?): Completable {
        return CompletableFromAction(PolicyApplyRunnable(1, owner, packageName!!))
    }
}
