package security.keystore

import java.security.KeyStore

/** Opens the key store that holds the CA certificates the user and the device owner installed. */
interface KeyStoreProvider {
    fun load(): KeyStore
}
