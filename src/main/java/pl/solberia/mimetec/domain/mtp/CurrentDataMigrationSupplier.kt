package pl.solberia.mimetec.domain.mtp

import app.organization.DeferredResultCallable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Supplier

internal class CurrentDataMigrationSupplier(
    private val owner: MtpContext,
    private val currentData: WifiData
) : Supplier<Completable> {

    override fun get(): Completable = with(owner) {
        // When the logger is disabled, or the Maybe is empty, this completes without
        // WifiStatusMapper2 seeing currentData.
        if (databasePort.logger.isEnabled()) {
            Maybe.fromCallable(DeferredResultCallable(2, this))
                .flatMapCompletable(WifiStatusMapper2(owner, currentData))
        } else {
            Completable.complete()
        }
    }
}
