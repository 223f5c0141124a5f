/*
 * Assembles a PelleTiaUnlockSequence from PelleTiaCommands, a PelleTia and a PelleTiaRepository.
 * Two of these come through concrete provider classes that are exposed as typed Provider fields,
 * and the third through a typed Provider parameter. The dependencies are fetched in the order f,
 * g, h, matching the constructor's parameters.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.pelletia.PelleTia
import pl.solberia.mimetec.domain.pelletia.PelleTiaCommands
import pl.solberia.mimetec.domain.pelletia.PelleTiaRepository
import pl.solberia.mimetec.domain.pelletia.PelleTiaUnlockSequence
import javax.inject.Provider

class PelleTiaFactory(
    val `module`: AppModule3,
    provider4: PelleTiaCommandsProvider,
    provider5: PelleTiaProvider,
    val provider6: Provider<PelleTiaRepository>,
) : Provider<Any> {
    /**
     * PelleTiaCommandsProvider and PelleTiaProvider must implement these Provider types for the
     * assignments to compile.
     */
    val provider4: Provider<PelleTiaCommands> = provider4

    /**
     * The generic type argument cannot be checked at runtime because of type erasure. If the
     * provider returned something other than a PelleTia, the failure would occur at
     * provider5.get() inside get(), not at this point.
     */
    val provider5: Provider<PelleTia> = provider5 as javax.inject.Provider<pl.solberia.mimetec.domain.pelletia.PelleTia>

    /**
     * Returns a new PelleTiaUnlockSequence on every call.
     */
    public override fun `get`(): Any {
        val
      `f`: PelleTiaCommands = provider4.get()

        val
      `g`: PelleTia = provider5.get()

        val
      `h`: PelleTiaRepository = provider6.get()

        return PelleTiaUnlockSequence(f, g, h)
    }
}
