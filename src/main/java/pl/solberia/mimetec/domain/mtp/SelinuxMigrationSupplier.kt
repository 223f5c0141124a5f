/*
 * Builds the SELinux check when the logger is enabled. The SELinux status is read immediately in
 * get; the stored config is fetched later at subscription and handed, with that status, to
 * SelinuxEnforcementMapper.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import profile.ReactionConfig

internal class SelinuxMigrationSupplier(private val synchronizer: SelinuxMtpSynchronizer) : Supplier<Completable> {

    override fun get(): Completable {
        val logger = synchronizer.databasePort.logger
        return if (logger.isEnabled()) {
            val status = synchronizer.securityApi.getSeLinuxStatus()
            // A null config leaves the Maybe empty, so no status sync or reaction runs.
            MaybeFlatMapCompletable(
                MaybeFromCallable<ReactionConfig>(SelinuxStatusCallable(synchronizer)),
                SelinuxEnforcementMapper(status, synchronizer)
            )
        } else CompletableEmpty.INSTANCE
    }

}
