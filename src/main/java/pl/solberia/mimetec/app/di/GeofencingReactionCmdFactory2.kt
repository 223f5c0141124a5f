/*
 * Passes a KioskReaction through from its provider, turning a null from that provider into a
 * NullPointerException with a fixed message instead of returning null.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.KioskReaction

internal class GeofencingReactionCmdFactory2(val module: CommandHandlerModule, val provider: javax.inject.Provider<KioskReaction>) : javax.inject.Provider<KioskReaction> {
    override fun get(): KioskReaction = provider.get() ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
