package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.pelletia.DualSimPelleTia
import pl.solberia.mimetec.domain.pelletia.DualSimPelleTiaHolder

/** Dagger factory of [DualSimPelleTiaHolder]: builds a new one from the providers of its constructor's arguments. */
class DualSimPelleTiaHolderProvider(
    private val dualSimPelleTiaProvider: Provider<DualSimPelleTia>,
) : Provider<DualSimPelleTiaHolder> {
    override fun get(): DualSimPelleTiaHolder = DualSimPelleTiaHolder(dualSimPelleTiaProvider.get())
}
