package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [belbero.PelleTiaEnableCommand]: builds a new one from the providers of its constructor's arguments. */
class PelleTiaDisableFactory(
    private val repoProvider: Provider<pl.solberia.mimetec.domain.pelletia.PelleTiaRepository>,
    private val pelleTiaProvider: Provider<pl.solberia.mimetec.domain.pelletia.PelleTia>,
) : Provider<belbero.PelleTiaEnableCommand> {
    override fun get(): belbero.PelleTiaEnableCommand = belbero.PelleTiaEnableCommand(repoProvider.get(), pelleTiaProvider.get())
}
