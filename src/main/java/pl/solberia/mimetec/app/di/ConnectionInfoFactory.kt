/*
 * Assembles a DeviceStatusMapper from a Gson instance, a SIM slot mapper, cell connection labels
 * and an app info mapper, each taken from its own provider on every get() call. get() gathers the
 * four values and casts the two that arrive untyped. It then hands them to the static
 * provideConnectionInfo, which can also be called directly with ready values.
 */
package pl.solberia.mimetec.app.di

import com.google.gson.Gson

class ConnectionInfoFactory(
    val module: pl.solberia.mimetec.app.di.EmptyDiHolder2,
    val gsonProvider: app.wiring.GsonProvider,
    val simMapperProvider: pl.solberia.mimetec.app.di.CommandRealmGsonFactory,
    val networkTypeMapperProvider: javax.inject.Provider<*>,
    val appInfoDataMapperProvider: pl.solberia.mimetec.app.di.GsonRegTypeFactory,
) : javax.inject.Provider<Any> {

    override fun get(): Any {
        val g = gsonProvider.get()
        val h = simMapperProvider.get()
        // This provider is untyped, so a value that is not CellConnectionLabels throws
        // ClassCastException here, before appInfoDataMapperProvider is asked.
        val i = networkTypeMapperProvider.get() as pl.solberia.mimetec.data.communication.connection.CellConnectionLabels
        val j = appInfoDataMapperProvider.get()
        val k = provideConnectionInfo(module, g, h as app.http.sim.SimSlotsMapper, i, j)
        return k
    }

    companion object {
        @JvmStatic
        fun provideConnectionInfo(
            module: pl.solberia.mimetec.app.di.EmptyDiHolder2,
            gson: Gson,
            simMapper: app.http.sim.SimSlotsMapper,
            networkTypeMapper: pl.solberia.mimetec.data.communication.connection.CellConnectionLabels,
            appInfoDataMapper: appinfo.AppInfoMapper,
        ): app.status.DeviceStatusMapper {
            return app.status.DeviceStatusMapper(
                gson,
                simMapper,
                networkTypeMapper,
                appInfoDataMapper
            )
        }
    }
}
