package pl.solberia.mimetec.app.di

import app.command.RealmSource
import javax.inject.Provider
import pl.solberia.mimetec.domain.wifi.WifiProfileRepository

/**
 * Dagger factory of the Wi-Fi profile store: the networks of the Wi-Fi profiles kept in Realm (its one implementation,
 * app.wifi.commands.WifiProfileRepository). Builds a new one on each get().
 */
class WifiProfileRepoFactory(
    private val realmApiProvider: Provider<RealmSource>,
) : Provider<WifiProfileRepository> {
    override fun get(): WifiProfileRepository = app.wifi.commands.WifiProfileRepository(realmApiProvider.get())
}
