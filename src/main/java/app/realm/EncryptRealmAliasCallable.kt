/*
 * Encodes the dependencies' realmEncryptionAlias as UTF-8 bytes and returns whatever
 * keystore.encrypt produces for them as the call result.
 */
package app.realm

import app.services.CryptoService
import java.util.concurrent.Callable

class EncryptRealmAliasCallable(
    val keystore: CryptoService,
    val owner: RealmInitDependencies
) : Callable<Any> {

    override fun call(): Any {
        val alias = owner.realmEncryptionAlias
        val bytes = alias.toByteArray(Charsets.UTF_8)
        return keystore.encrypt(bytes)
    }
}
