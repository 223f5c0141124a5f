package pl.solberia.mimetec.app.di

import belbero.PelleTiaEnableCommand
import javax.inject.Provider
import pl.solberia.mimetec.domain.pelletia.PelleTia
import pl.solberia.mimetec.domain.pelletia.PelleTiaRepository

/** Dagger factory of [PelleTiaEnableCommand]: builds a new one from the providers of its constructor's arguments. */
class PelleTiaDisableFactory(
    private val repoProvider: Provider<PelleTiaRepository>,
    private val pelleTiaProvider: Provider<PelleTia>,
) : Provider<PelleTiaEnableCommand> {
    override fun get(): PelleTiaEnableCommand = PelleTiaEnableCommand(repoProvider.get(), pelleTiaProvider.get())
}
