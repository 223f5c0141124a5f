package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [pl.solberia.mimetec.domain.pelletia.DualSimPelleTia]: builds a new one from the providers of its constructor's arguments. */
class DualSimPelleTiaFactory(
    private val simApiProvider: Provider<app.devicecontrol.StateProvider>,
    private val pelleTiaProvider: Provider<pl.solberia.mimetec.domain.pelletia.PelleTia>,
    private val stringResourcesProvider: Provider<resources.StringResources>,
    private val pelleTiaRepoProvider: Provider<pl.solberia.mimetec.domain.locktask.LockTaskPelleTiaRepository>,
) : Provider<pl.solberia.mimetec.domain.pelletia.DualSimPelleTia> {
    override fun get(): pl.solberia.mimetec.domain.pelletia.DualSimPelleTia = pl.solberia.mimetec.domain.pelletia.DualSimPelleTia(simApiProvider.get(), pelleTiaProvider.get(), stringResourcesProvider.get(), pelleTiaRepoProvider.get())
}
