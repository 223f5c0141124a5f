package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.wifi.WifiProfileDeleteCommand
import pl.solberia.mimetec.domain.wifi.WifiProfileRemover
import app.repository.ProfileRepository

/**
 * Each get() builds a WifiProfileDeleteCommand; module is kept but not used.
 */
class WifiProfileFactory(
    val module: ProvidersModule,
    val wifiProfileRemoveProvider: rb.a_2<WifiProfileRemover>,
    profileDaoProvider: ProfileDaoFactory,
    val hookExecutorProvider: rb.a_2<HookExecutor>,
) : rb.a_2<WifiProfileDeleteCommand> {
    /**
     * This compiles only while ProfileDaoFactory implements rb.a_2<ProfileRepository>.
     */
    val profileDaoProvider: rb.a_2<ProfileRepository> = profileDaoProvider

    override fun get(): WifiProfileDeleteCommand {
        return WifiProfileDeleteCommand(
            wifiProfileRemoveProvider.get(),
            profileDaoProvider.get(),
            hookExecutorProvider.get(),
        )
    }
}
