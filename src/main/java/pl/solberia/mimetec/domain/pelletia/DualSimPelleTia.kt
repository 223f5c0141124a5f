package pl.solberia.mimetec.domain.pelletia

import app.devicecontrol.StateProvider
import fenbenia.PelleTiaInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType
import pl.solberia.mimetec.domain.locktask.PelleTiaRepository as LockTaskPelleTiaRepository
import texts.StringResources

class DualSimPelleTia(
    val simApi: StateProvider,
    val pelleTia: PelleTia,
    val stringResources: StringResources,
    val pelleTiaRepo: LockTaskPelleTiaRepository
) {

    /**
     * Turns the dual-SIM lost mode on only when two or more SIMs are active; with zero or one it just
     * completes.
     */
    fun enableSimPelleTia(): Completable {
        return Single
            .fromCallable { simApi.getActiveSimList().count() }
            .filter { count -> count > 1 }
            .flatMapCompletable {
                pelleTia.enablePelleTia(PelleTiaInfo(PelleTiaType.DUAL_SIM_POLICY, stringResources.pelleTiaSimCard))
            }
    }

    /**
     * Disables DUAL_SIM_POLICY only when exactly one SIM is active; zero or two-plus leave it
     * untouched.
     */
    fun disableSimPelleTia(): Completable {
        return Maybe
            .fromCallable { simApi.getActiveSimList().count() }
            .filter { count -> count > 0 }
            .filter { count -> count < 2 }
            .flatMapCompletable {
                pelleTia.disable(PelleTiaType.DUAL_SIM_POLICY)
            }
    }
}
