/*
 * Builds a PermissionEnrollUseCase from a PermissionApi and a SchedulerProvider, both requested
 * again from their providers on each get call.
 */
package pl.solberia.mimetec.app.di

import app.permission4.PermissionApi
import javax.inject.Provider
import pl.solberia.mimetec.domain.enroll.PermissionEnrollUseCase
import rx.scheduler.SchedulerProvider

class EnrollProvider(@JvmField val module: ModuleMarker, permissionApi: PermissionApiFactory, @JvmField val schedulerProvider: Provider<*>) : Provider<Any> {

    /**
     * Declared as Provider<*>, which is why get casts the result back to PermissionApi.
     */
    @JvmField
    val permissionApi: Provider<*> = permissionApi

    override fun get(): Any {
        val permissionApi = this.permissionApi.get() as PermissionApi
        val scheduler = schedulerProvider.get() as SchedulerProvider
        module.javaClass
        return PermissionEnrollUseCase(permissionApi, scheduler)
    }
}
