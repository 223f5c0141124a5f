package pl.solberia.mimetec.app.di

import app.knox.KnoxFacade
import devicepolicy.location.KnoxLocationPolicyController
import javax.inject.Provider

/** Dagger factory of [KnoxLocationPolicyController]: builds a new one from the providers of its constructor's arguments. */
class KnoxLocationPolicyFactory(
    private val knoxApiProvider: Provider<KnoxFacade>,
) : Provider<KnoxLocationPolicyController> {
    override fun get(): KnoxLocationPolicyController = KnoxLocationPolicyController(knoxApiProvider.get())
}
