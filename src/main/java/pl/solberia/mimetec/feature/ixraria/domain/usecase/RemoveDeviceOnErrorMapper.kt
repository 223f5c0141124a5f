package pl.solberia.mimetec.feature.ixraria.domain.usecase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.cmd.cloudmessaging.SyncConnectAction
import app.profile.switching.ReportErrorConsumer

class RemoveDeviceOnErrorMapper(private val owner: SyncIxraRia) : Function<Throwable, CompletableSource> {
    /**
     * The error is not inspected; without a status callback it is swallowed.
     */
    override fun apply(error: Throwable): Completable = if (owner.repository.inputPort.statusModel.callback != null) {
        owner.repository.inputPort.settingsModel
            .events()
            .l(SyncConnectAction(1, owner.repository))
            .doOnEvent(ReportErrorConsumer(owner.repository))
    } else {
        Completable.complete()
    }
}
