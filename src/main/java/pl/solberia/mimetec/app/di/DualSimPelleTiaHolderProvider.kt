package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [pl.solberia.mimetec.domain.pelletia.DualSimPelleTiaHolder]: builds a new one from the providers of its constructor's arguments. */
class DualSimPelleTiaHolderProvider(
    private val dualSimPelleTiaProvider: Provider<pl.solberia.mimetec.domain.pelletia.DualSimPelleTia>,
) : Provider<pl.solberia.mimetec.domain.pelletia.DualSimPelleTiaHolder> {
    override fun get(): pl.solberia.mimetec.domain.pelletia.DualSimPelleTiaHolder = pl.solberia.mimetec.domain.pelletia.DualSimPelleTiaHolder(dualSimPelleTiaProvider.get())
}
