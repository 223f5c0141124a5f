package pl.solberia.mimetec.app.di

import javax.inject.Provider

/**
 * Dagger factory of the Room database's encryption alias: the text whose UTF-8 bytes FetchRoomPassword has the
 * keystore encrypt into the database password. Beside the keystore's own "Solberia Alias".
 */
class RoomEncryptionAliasFactory : Provider<String> {
    override fun get(): String = ROOM_ENCRYPTION_ALIAS

    companion object {
        const val ROOM_ENCRYPTION_ALIAS = "Solberia Room Alias"
        const val REALM_ENCRYPTION_ALIAS = "Solberia Realm Alias"
    }
}
