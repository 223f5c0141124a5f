/*
 * Hands out the ApplicationUninstallCommand from the wrapped provider and turns a null result into
 * a NullPointerException, so callers of this non-null Provider never receive null.
 */
package pl.solberia.mimetec.app.di

internal class CommandProvider2 (
    val module: androidx.compose.animation.core.CommandHandlerModule,
    val cmdProvider: javax.inject.Provider<app.uninstall2.ApplicationUninstallCommand>,
) : javax.inject.Provider<app.uninstall2.ApplicationUninstallCommand> {
    override fun get(): app.uninstall2.ApplicationUninstallCommand {
        return cmdProvider.get() ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}
