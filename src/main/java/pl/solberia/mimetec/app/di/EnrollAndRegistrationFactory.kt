/*
 * Builds one of two objects on demand, chosen by the caseIndex fixed at construction: a
 * PhonePermissionEnroller for index 0, otherwise an AuthenticationRepository. Each case reads both
 * providers, casts their values to the types that constructor takes, and returns the new object as
 * Any.
 */
package pl.solberia.mimetec.app.di

import app.permission4.PermissionApi
import com.google.gson.Gson
import javax.inject.Provider
import logout.RegistrationGateway
import pl.solberia.mimetec.data.registration.AuthenticationRepository
import pl.solberia.mimetec.domain.enroll.PhonePermissionEnroller
import rx.scheduler.SchedulerProvider

class EnrollAndRegistrationFactory(val module: Any, val firstProvider: Provider<Any>, val secondProvider: Provider<Any>, val caseIndex: Int) : Provider<Any> {
    override fun get(): Any {
        return when(caseIndex) {
            0 -> {
                val permissionApi = firstProvider.get() as PermissionApi
                val schedulerProvider = secondProvider.get() as SchedulerProvider
                PhonePermissionEnroller(permissionApi, schedulerProvider)
            }
            else -> {
                // Every caseIndex other than 0, negative ones included, takes this branch; a
                // provider value of another type throws ClassCastException here.
                val authApi = firstProvider.get() as RegistrationGateway
                val gson = secondProvider.get() as Gson
                AuthenticationRepository(authApi, gson)
            }
        }
    }
}
