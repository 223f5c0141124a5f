/*
 * Returns an AppRestrictionProfileCommandMapper for switchId 0 and a SimSlotsDependencies for any
 * other id, creating a new object on each get().
 */
package pl.solberia.mimetec.app.di

import com.google.gson.Gson
import restriction.AppRestrictionProfileCommandMapper
import app.lorberen.SimSlotsDependencies
import app.lorberen.SimSlotsSender
import javax.inject.Provider
import app.restriction.storage.RestrictionMapper
import app.devicecontrol.TelephonyApi

class TelephonyFactory(
    val owner: Any,
    val gsonProvider: Provider<*>,
    val mapperProvider: Provider<*>,
    val switchId: Int
) : Provider<Any> {

    override fun get(): Any {
        return when (switchId) {
            0 -> {
                // Same construction as branch 1 of ContactsGsonFactory, with Gson and
                // RestrictionMapper taken from the two providers.
                val module = owner as androidx.compose.material.CommandMapperModule
                val gson = gsonProvider.get() as Gson
                val restrictionMapper = mapperProvider.get() as RestrictionMapper
                AppRestrictionProfileCommandMapper(gson, restrictionMapper)
            }
            else -> {
                val module = owner as com.google.gson.internal.SimSlotsModule
                // In this branch gsonProvider must yield a TelephonyApi and mapperProvider a
                // SimSlotsSender, so the field names hold only for branch 0.
                val packageLookup = gsonProvider.get() as TelephonyApi
                val simSlotsSender = mapperProvider.get() as SimSlotsSender
                SimSlotsDependencies(packageLookup, simSlotsSender)
            }
        }
    }
}
