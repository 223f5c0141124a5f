/*
 * Recovers from any error, without inspecting it, by returning a Single that first runs
 * keystore.deferredCompletable and then emits the encrypted realm encryption alias from
 * EncryptRealmAliasCallable.
 */
package app.realm

import app.services.CryptoService
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

class RealmKeyFallbackMapper(
    val keystore: CryptoService,
    val owner: RealmInitDependencies
) : io.reactivex.rxjava3.functions.Function<Throwable, SingleSource<Any>> {

    override fun apply(o: Throwable): SingleSource<Any> {
        return keystore.deferredCompletable().andThen(
            SingleFromCallable(EncryptRealmAliasCallable(keystore, owner))
        )
    }
}
