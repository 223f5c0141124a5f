/*
 * Handles a kiosk add command in the KIOSK group. It returns a Single that runs the deferred work
 * from KioskAddCompletableSupplier on subscription and then emits a fixed TaskOptions. Errors
 * first go to ProfileErrorMapper, and any error still left is turned into a value by
 * AntiFraudErrorMapper.
 */
package app.kiosk

import app.kiosk4.SolvaVio
import app.repository.ProfileRepository
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import pl.solberia.mimetec.app.ui.info.KioskAddCompletableSupplier
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.antifraud.AntiFraudErrorMapper
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData

class KioskAddCommand(
    val profileDao: ProfileRepository,
    val kioskProfileEditByRegistration: SolvaVio,
) : CommandHandler<KioskProfileAddData> {
    override val group: Group = Group.KIOSK

    override fun invoke(payload: KioskProfileAddData): Single<TaskOptions> {
        // Nothing runs here; CompletableDefer calls this supplier again on every subscription, so
        // each subscriber repeats the work.
        val saveProfile = KioskAddCompletableSupplier(1, this, payload)
        // The success value never varies: active, silent, with an empty label.
        val setResult = CompletableDefer(saveProfile)
            .andThen(Single.just(TaskOptions(active = true, silent = true, label = "")))
        // On error, SingleResumeNext subscribes to whatever Single ProfileErrorMapper returns for
        // that throwable.
        val mapped = SingleResumeNext(setResult, ProfileErrorMapper)
        // A mapper is given, so the null fallback value is never used and each error becomes the
        // mapper's TaskOptions.
        return SingleOnErrorReturn(mapped, AntiFraudErrorMapper(1), null)
    }
}
