package pl.solberia.mimetec.app.di

import app.knox.KnoxFacade
import devicepolicy.wipe.KnoxWipeAction
import javax.inject.Provider

/** Dagger factory of [KnoxWipeAction]: builds a new one from the providers of its constructor's arguments. */
class KnoxWipeProvider(
    private val knoxApiProvider: Provider<KnoxFacade>,
) : Provider<KnoxWipeAction> {
    override fun get(): KnoxWipeAction = KnoxWipeAction(knoxApiProvider.get())
}
