package pl.solberia.mimetec.app.di

import app.devicecontrol.StateProvider
import texts.StringResources
import pl.solberia.mimetec.domain.locktask.PelleTiaRepository
import pl.solberia.mimetec.domain.pelletia.DualSimPelleTia
import pl.solberia.mimetec.domain.pelletia.PelleTia

/**
 * Only the SIM source is a concrete factory. Its result is cast to StateProvider, so a mismatch
 * throws at get().
 */
class PelleTiaFactory3(
    val owner: PelleTiaModule,
    val simApiProvider: SimApiFactory,
    val pelleTiaProvider: rb.a_2<PelleTia>,
    val stringResourcesProvider: rb.a_2<StringResources>,
    val pelleTiaLockTaskRepoProvider: rb.a_2<PelleTiaRepository>,
) : rb.a_2<Any> {

    /**
     * Each call builds a new DualSimPelleTia and calls all four providers again.
     */
    override fun get(): DualSimPelleTia {
        val dualSimPelleTia = DualSimPelleTia(
            simApi = simApiProvider.get() as StateProvider,
            pelleTia = pelleTiaProvider.get(),
            stringResources = stringResourcesProvider.get(),
            pelleTiaLockTaskRepository = pelleTiaLockTaskRepoProvider.get(),
        )
        return dualSimPelleTia
    }

}
