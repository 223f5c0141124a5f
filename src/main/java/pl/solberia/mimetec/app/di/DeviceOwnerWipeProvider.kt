package pl.solberia.mimetec.app.di

import app.knox.KnoxFacade
import devicepolicy.wipe.KnoxEnrollAction
import javax.inject.Provider
import pl.solberia.mimetec.domain.api.AdminApi

/** Dagger factory of [KnoxEnrollAction]: builds a new one from the providers of its constructor's arguments. */
class DeviceOwnerWipeProvider(
    private val adminApiProvider: Provider<AdminApi>,
    private val knoxApiProvider: Provider<KnoxFacade>,
) : Provider<KnoxEnrollAction> {
    override fun get(): KnoxEnrollAction = KnoxEnrollAction(adminApiProvider.get(), knoxApiProvider.get())
}

/** The same factory under the name the enrollment screen's view-model factory gives it. */
typealias AdminKnoxFactory = DeviceOwnerWipeProvider
