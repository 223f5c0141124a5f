/*
 * Adapter for flatMapCompletable in ResolveDeviceCleanup: it hands each evaluated RootStatus to
 * handleRootStatus.syncStatus and returns that completable.
 */
package pl.solberia.mimetec.domain.cmd.device

import app.root.RootStatus
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class ApplyRootStatus(
    private val owner: DeviceCommandDeps,
) : Function<RootStatus, CompletableSource> {
    override fun apply(status: RootStatus): CompletableSource = owner.handleRootStatus.syncStatus(status)
}
