package security.keystore

import java.security.KeyStore

/** The platform's CA certificate store, loaded without a stream or password (API 28 and up). */
class AndroidCaKeyStoreProvider : KeyStoreProvider {
    override fun load(): KeyStore = KeyStore.getInstance("AndroidCAStore").apply { load(null, null) }
}
