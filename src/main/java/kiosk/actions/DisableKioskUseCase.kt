/*
 * Builds the kiosk teardown chain. A callable gates the disable action, and then two actions and
 * the kiosk-image removal run one after another.
 */
package kiosk.actions

import app.download2.ResponseCallable
import app.kiosk3.DisableKioskAction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import pl.solberia.mimetec.app.ui.info.InfoActionRunnable
import pl.solberia.mimetec.domain.cmd.antifraud.AntiFraudTaskRunnable
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.kiosk.KioskProfileHandler
import pl.solberia.mimetec.domain.kiosk.KioskRepository

class DisableKioskUseCase(
    val disableKiosk: DisableKioskAction,
    val kioskRepository: KioskRepository,
    val eventBus: PublishEventBus,
    val removeKioskImages: KioskProfileHandler
) {
    /**
     * Nothing runs until the chain is subscribed, except removeKioskImages.execute(), which is
     * called here while the chain is built. If the callable returns null, the Maybe is empty, so
     * the mapper and disableKiosk are skipped and the later steps still run. An error at any step
     * stops the rest.
     */
    fun execute(): Completable {
        return MaybeFlatMapCompletable(
            MaybeFromCallable(ResponseCallable(1, this)),
            DisableKioskMapper<Any, Any>(this)
        ).andThen(
            CompletableFromAction(AntiFraudTaskRunnable(1, this))
                .andThen(removeKioskImages.execute())
        ).andThen(
            CompletableFromAction(InfoActionRunnable(1, this))
        )
    }
}
