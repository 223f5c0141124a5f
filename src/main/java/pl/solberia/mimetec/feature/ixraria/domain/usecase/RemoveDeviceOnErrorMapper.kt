package pl.solberia.mimetec.feature.ixraria.domain.usecase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import app.profile.switching.ReportErrorConsumer

class RemoveDeviceOnErrorMapper(private val owner: SyncIxraRia) : Function<Throwable, CompletableSource> {
    /**
     * The error is not inspected; without a device id sent earlier it is swallowed, else that id
     * is removed from the server and forgotten.
     */
    override fun apply(error: Throwable): Completable = if (owner.repository.inputPort.statusModel.getChecksum() != null) {
        owner.repository.inputPort.settingsModel
            .deleteAllProfiles()
            .doOnComplete { owner.repository.inputPort.statusModel.clearChecksum() }
            .doOnEvent(ReportErrorConsumer(owner.repository))
    } else {
        Completable.complete()
    }
}
