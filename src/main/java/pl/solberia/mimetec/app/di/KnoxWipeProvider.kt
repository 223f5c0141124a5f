package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [devicepolicy.wipe.KnoxWipeAction]: builds a new one from the providers of its constructor's arguments. */
class KnoxWipeProvider(
    private val knoxApiProvider: Provider<app.knox.KnoxFacade>,
) : Provider<devicepolicy.wipe.KnoxWipeAction> {
    override fun get(): devicepolicy.wipe.KnoxWipeAction = devicepolicy.wipe.KnoxWipeAction(knoxApiProvider.get())
}
