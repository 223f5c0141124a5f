package security.keystore

import java.security.KeyStore

/** The platform's CA certificate store, loaded through the load-parameter form (before API 28). */
class ParameterizedCaKeyStoreProvider : KeyStoreProvider {
    override fun load(): KeyStore =
        KeyStore.getInstance("AndroidCAStore").apply { load(null as KeyStore.LoadStoreParameter?) }
}
