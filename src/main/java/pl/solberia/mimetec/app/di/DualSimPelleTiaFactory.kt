package pl.solberia.mimetec.app.di

import app.devicecontrol.StateProvider
import javax.inject.Provider
import pl.solberia.mimetec.domain.locktask.PelleTiaRepository as LockTaskPelleTiaRepository
import pl.solberia.mimetec.domain.pelletia.DualSimPelleTia
import pl.solberia.mimetec.domain.pelletia.PelleTia
import texts.StringResources

/** Dagger factory of [DualSimPelleTia]: builds a new one from the providers of its constructor's arguments. */
class DualSimPelleTiaFactory(
    private val simApiProvider: Provider<StateProvider>,
    private val pelleTiaProvider: Provider<PelleTia>,
    private val stringResourcesProvider: Provider<StringResources>,
    private val pelleTiaRepoProvider: Provider<LockTaskPelleTiaRepository>,
) : Provider<DualSimPelleTia> {
    override fun get(): DualSimPelleTia = DualSimPelleTia(simApiProvider.get(), pelleTiaProvider.get(), stringResourcesProvider.get(), pelleTiaRepoProvider.get())
}
