/*
 * Wraps the UpdateStrategies from the injected provider in a new UpdateFactoryHolder on every
 * get() call, so each caller gets its own holder.
 */
package pl.solberia.mimetec.app.di

class ObteTecFactory2(
    val module: pl.solberia.mimetec.app.di.EmptyAppModule2,
    val factoryProvider: javax.inject.Provider<pl.solberia.mimetec.domain.obtetec.UpdateStrategies>,
) : javax.inject.Provider<pl.solberia.mimetec.domain.obtetec.UpdateFactoryHolder> {
    override fun get(): pl.solberia.mimetec.domain.obtetec.UpdateFactoryHolder {
        val m = factoryProvider.get()
        val n = pl.solberia.mimetec.domain.obtetec.UpdateFactoryHolder(m)
        return n
    }
}
