package pl.solberia.mimetec.domain.pelletia

import app.devicecontrol.StateProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType
import pl.solberia.mimetec.domain.locktask.LockTaskPelleTiaRepository
import texts.StringResources

class DualSimPelleTia(
    val simApi: StateProvider,
    val pelleTia: PelleTia,
    val stringResources: StringResources,
    val pelleTiaRepo: LockTaskPelleTiaRepository
) {

    /**
     * Reports the active SIM count only when two or more SIMs are active; with zero or one it just
     * completes.
     */
    fun enableSimPelleTia(): Completable {
        return Single
            .fromCallable { simApi.getActiveSimList().count() }
            .filter { count -> count > 1 }
            .flatMapCompletable {
                pelleTiaRepo.sendPelleTiaStatus(stringResources.sendStatusDataActiveSIMS(it))
            }
    }

    /**
     * Disables ENABLE_SIM only when exactly one SIM is active; zero or two-plus leave it
     * untouched.
     */
    fun disableSimPelleTia(): Completable {
        return Maybe
            .fromCallable { simApi.getActiveSimList().count() }
            .filter { count -> count > 0 }
            .filter { count -> count < 2 }
            .flatMapCompletable {
                pelleTia.disable(PelleTiaType.ENABLE_SIM)
            }
    }
}
