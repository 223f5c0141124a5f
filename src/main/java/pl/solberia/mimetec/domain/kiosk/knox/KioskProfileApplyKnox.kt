/*
 * Applies a kiosk profile on Knox once the first activation event has arrived. Single-app profiles
 * fail with KioskSingleKnoxUnsupported, while multi-app profiles are saved through KioskSaver and
 * then enabled via EnableKioskDeferred.
 */
package pl.solberia.mimetec.domain.kiosk.knox

import domain.rx.andThenCompletable
import io.reactivex.rxjava3.core.Completable
import solvavio.KioskAddProcessor as ApplyProfile
import kotlin.Lazy
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import pl.solberia.mimetec.domain.exception.KioskSingleKnoxUnsupported
import pl.solberia.mimetec.domain.kiosk.KioskSaver
import pl.solberia.mimetec.domain.kiosk.KioskType

class KioskProfileApplyKnox(
    private val lazyEnableKioskMultiApp: Lazy<EnableKioskMultiApp>,
    private val saveKioskInfo: KioskSaver,
    private val waitForActivated: BusEventAwaiter,
) : ApplyProfile {

    override fun process(data: KioskProfileAddData): Completable {
        return waitForActivated.awaitFirstEvent().andThenCompletable {
            // This when is an expression with no else branch, so every KioskType entry must be
            // handled here or the code will not compile.
            when (data.kioskData.type) {
                KioskType.SINGLE -> Completable.error(KioskSingleKnoxUnsupported())
                KioskType.MULTI -> {
                    saveKioskInfo.saveKiosk(
                        data.kioskData,
                        data.kioskSettings,
                    ).andThenCompletable {
                        // The lazy EnableKioskMultiApp is resolved only here, after the save
                        // completes, and defer makes the phone-control check run at subscription
                        // time.
                        Completable.defer(EnableKioskDeferred(lazyEnableKioskMultiApp.value, data.kioskData, data.kioskSettings))
                    }
                }
            }
        }
    }

}
