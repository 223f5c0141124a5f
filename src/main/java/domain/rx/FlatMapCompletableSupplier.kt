package domain.rx

import app.sync2.SelectCallable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.domain.mtp.StatusActionMapper
import pl.solberia.mimetec.domain.mtp.MtpDependencies

class FlatMapCompletableSupplier(private val kind: Int, private val target: Any) : Supplier<CompletableSource> {

    /**
     * Called through Completable.defer, so the work runs on each subscription rather than at build
     * time. Kind 0 invokes a function for a CompletableSource.
     */
    override fun get(): CompletableSource = when(kind) {
        0 -> (target as Function0<*>).invoke() as CompletableSource
        else -> (target as MtpDependencies).run {
            // When the settings are disabled, it completes at once without selecting anything.
            if (databasePort.logger.isEnabled()) Single.fromCallable(SelectCallable(2, this)).cast(Status::class.java).flatMapCompletable(StatusActionMapper(this)) else Completable.complete()
        }
    }
}
