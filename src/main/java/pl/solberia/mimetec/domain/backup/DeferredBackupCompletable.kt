/*
 * Builds the backup-profile flow at subscribe time: it completes at once if backup is already
 * enabled, and otherwise loads a profile, maps it, forwards the result and then runs a fallback.
 */
package pl.solberia.mimetec.domain.backup

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapSingle
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable

class DeferredBackupCompletable(
    private val owner: BackupDependencies
) : Supplier<Completable> {
    override fun get(): Completable = run {
        val dependencies = owner

        // The enabled check is read each time get runs.
        if (dependencies.repo.isBackupEnabled()) {
            Completable.complete()
        } else {
            val sender = dependencies.sendBackupProfileToBackupApp
            val loader = BackupProfileLoader(sender)
            // The loader runs as a callable only when the Maybe is subscribed.
            val maybe = MaybeFromCallable<BackupProfileData>(loader)
            val single = MaybeFlatMapSingle(maybe, BackupProfileFetchMapper(sender))
            MaybeFlatMapCompletable(single, BackupResultForwarder(sender))
                .doOnComplete(BackupFallbackRunnable(0, sender))
        }
    }
}
