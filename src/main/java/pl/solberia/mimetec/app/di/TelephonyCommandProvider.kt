/*
 * Builds a CallForwardSpecification from a TelephonyApi, obtained by casting the injected factory
 * to a Provider, and from a PermissionApi Provider, creating a new instance on each call.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.cmd.phone.CallForwardSpecification
import app.permission4.PermissionApi
import javax.inject.Provider
import app.devicecontrol.TelephonyApi

class TelephonyCommandProvider(
    val module: TelephonyModule,
    telephonyApi: TelephonyApiFactory,
    val permissionApi: Provider<PermissionApi>,
) : Provider<Any> {

    val telephonyApi: Provider<TelephonyApi> = telephonyApi as Provider<TelephonyApi>

    override fun get() = CallForwardSpecification(telephonyApi.get(),
		permissionApi.get())
}
