package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [devicepolicy.location.KnoxLocationPolicyController]: builds a new one from the providers of its constructor's arguments. */
class KnoxLocationPolicyFactory(
    private val knoxApiProvider: Provider<app.knox.KnoxFacade>,
) : Provider<devicepolicy.location.KnoxLocationPolicyController> {
    override fun get(): devicepolicy.location.KnoxLocationPolicyController = devicepolicy.location.KnoxLocationPolicyController(knoxApiProvider.get())
}
