package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import javax.inject.Provider
import app.knox.KnoxFacade
import belbero.PelleTiaEnableCommand
import app.policy2.KnoxPolicyAdapter
import app.sync5.SyncModule

// Builds one of several bindings; [type] selects which one.
class ToCommandFactory(
    val owner: Any,
    val provider: Provider<Any>,
    val type: Int
) : Provider<Any> {

    /**
     * Type 0 forwards the provider's PelleTiaEnableCommand. Any other value wraps KnoxFacade in a
     * new KnoxPolicyAdapter on each call.
     */
    public override fun get(): Any = when (type) {
        0 -> {
            owner as CommandHandlerModule
            // the command itself is the bound instance
            provider.get() as PelleTiaEnableCommand
        }
        else -> {
            owner as SyncModule
            KnoxPolicyAdapter(provider.get() as KnoxFacade)
        }
    }
}
