package accessproviders

import app.callback.PermissionGateway
import di.ixraria.ManageIxraRiaFactory
import javax.inject.Provider

/** Gives the conditional-access port: the IxraRiaFacade that ManageIxraRiaFactory builds, bound as its PermissionGateway. */
class IxraRiaPortFactory(private val facadeProvider: ManageIxraRiaFactory) : Provider<PermissionGateway> {
    override fun get(): PermissionGateway = facadeProvider.get()
}
