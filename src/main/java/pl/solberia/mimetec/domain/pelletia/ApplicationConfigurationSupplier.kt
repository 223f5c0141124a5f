/*
 * On each get, reads a configuration through ConfigurationCallable and hands any result to
 * SimChangeMapper; a null result gives an empty Maybe, which completes without mapping.
 */
package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.application.configuration.ConfigurationCallable

class ApplicationConfigurationSupplier(val owner: PelleTiaDependencies2) : Supplier<Completable> {

    override fun get(): Completable {
        val handleOnSimChange = owner.handleOnSimChange
        return Maybe.fromCallable(ConfigurationCallable(2, handleOnSimChange)).flatMapCompletable(SimChangeMapper(handleOnSimChange))
    }
}
