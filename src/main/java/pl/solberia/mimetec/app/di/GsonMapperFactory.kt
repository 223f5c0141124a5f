/*
 * Creates an AppRestrictionProfileCommandMapper on each get() from a Gson instance and a
 * RestrictionMapper, read from their providers in that order.
 */
package pl.solberia.mimetec.app.di

import com.google.gson.Gson
import javax.inject.Provider
import app.restriction.storage.RestrictionMapper
import restriction.AppRestrictionProfileCommandMapper
import app.wiring.GsonProvider

class GsonMapperFactory(
    val module: RestrictionProfileModule,
    switchingProvider: GsonProvider,
    firstProvider: RestrictionMapperProvider
) : Provider<AppRestrictionProfileCommandMapper> {
    /**
     * The explicit cast lets the GsonProvider be stored as Provider<Gson>. If it is not one,
     * construction fails with ClassCastException.
     */
    val switchingProvider: Provider<Gson> = switchingProvider as javax.inject.Provider<com.google.gson.Gson>
    val firstProvider: Provider<RestrictionMapper> = firstProvider

    override fun get(): AppRestrictionProfileCommandMapper {
        val gson = switchingProvider.get()
        val restrictionMapper = firstProvider.get()

        return AppRestrictionProfileCommandMapper(
            gson,
            restrictionMapper
        )
    }
}
