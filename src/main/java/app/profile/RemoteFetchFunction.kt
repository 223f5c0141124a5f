/*
 * Given the remote DeviceManagementDto, loads the local copy with ProfileCallable 0 and merges the
 * differences through LocalMergeFunction. Only after every merge branch completes does it save the
 * remote copy as the local schedule config.
 */
package app.profile

import devicemanagement.DeviceManagementDto
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

class RemoteFetchFunction(private val sync: SyncRepository) : Function<Any, CompletableSource> {
    override fun apply(remoteData: Any): CompletableSource {
        return SingleFlatMapCompletable(
            SingleFromCallable(ProfileCallable(0, sync)),
            LocalMergeFunction(sync, remoteData as DeviceManagementDto)
        ).doOnComplete(SyncSaveRunnable(0, sync, remoteData))
    }
}
