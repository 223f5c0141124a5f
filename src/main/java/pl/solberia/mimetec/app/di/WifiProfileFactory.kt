/*
 * Creates a WifiProfileDeleteCommand on each get() from a profile remover, a profile repository
 * and a hook executor, each fetched from its provider at call time. The repository comes from a
 * ProfileDaoFactory held through its Provider<ProfileRepository> view.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.wifi.WifiProfileDeleteCommand
import pl.solberia.mimetec.domain.wifi.WifiProfileRemover
import app.repository.ProfileRepository

class WifiProfileFactory(
    val module: ProvidersModule,
    val wifiProfileRemoveProvider: javax.inject.Provider<WifiProfileRemover>,
    profileDaoProvider: ProfileDaoFactory,
    val hookExecutorProvider: javax.inject.Provider<HookExecutor>,
) : javax.inject.Provider<WifiProfileDeleteCommand> {
    /**
     * This compiles only while ProfileDaoFactory implements javax.inject.Provider<ProfileRepository>.
     */
    val profileDaoProvider: javax.inject.Provider<ProfileRepository> = profileDaoProvider

    override fun get(): WifiProfileDeleteCommand {
        // Arguments are positional and follow the command's constructor order.
        return WifiProfileDeleteCommand(
            wifiProfileRemoveProvider.get(),
            profileDaoProvider.get(),
            hookExecutorProvider.get(),
        )
    }
}
