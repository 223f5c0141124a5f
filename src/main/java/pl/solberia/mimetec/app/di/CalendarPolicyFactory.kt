/*
 * Resolves a PolicyMapper, a DateTimeFormatter and a Gson from their providers on each get() and
 * combines them into a fresh GeofencingActionMapper, in that argument order.
 */
package pl.solberia.mimetec.app.di

import kiosk.KioskModule
import app.devicecontrol.DateTimeFormatter
import com.google.gson.Gson
import app.sync2.GeofencingActionMapper
import javax.inject.Provider
import app.wiring.GsonProvider as GsonFactory
import app.policy.mapping.PolicyMapper2 as PolicyMapper

class CalendarPolicyFactory(
    val module: KioskModule,
    policyMapperProvider: PolicyMapperFactory,
    val calendarApiProvider: Provider<DateTimeFormatter>,
    gsonProvider: GsonFactory,
) : Provider<Any> {

    /**
     * The constructor parameters are kept as plain Provider properties, so get() reaches them only
     * through the javax.inject interface.
     */
    val policyMapperProvider: Provider<PolicyMapper> = policyMapperProvider
    val gsonProvider: Provider<Gson> = gsonProvider as Provider<Gson>

    override fun get(): Any {
        val policyMapper = policyMapperProvider.get()
        val calendarApi = calendarApiProvider.get()
        val gson = gsonProvider.get()
        return GeofencingActionMapper(policyMapper, calendarApi, gson)
    }
}
