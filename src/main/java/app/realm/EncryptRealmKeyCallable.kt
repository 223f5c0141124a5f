/*
 * Follows the same steps as EncryptRealmAliasCallable: UTF-8 encodes owner.realmEncryptionAlias
 * and returns keystore.encrypt's output as the call result.
 */
package app.realm

import app.services.CryptoService
import java.util.concurrent.Callable

class EncryptRealmKeyCallable(
    val keystore: CryptoService,
    val owner: RealmInitDependencies
) : Callable<Any> {

    override fun call(): Any {
        val alias = owner.realmEncryptionAlias
        val bytes = alias.toByteArray(Charsets.UTF_8)
        return keystore.encrypt(bytes)
    }
}
