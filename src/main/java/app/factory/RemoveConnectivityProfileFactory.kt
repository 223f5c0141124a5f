package app.factory

import app.connectivity4.ConnectivityRepository
import app.knox.KnoxFacade
import app.profile2.PelleTiaContext
import app.profile2.RevokeRestrictions
import javax.inject.Provider

/** Dagger factory of [PelleTiaContext]: builds a new one from the providers of its constructor's arguments. */
class RemoveConnectivityProfileFactory(
    private val revokeConnectivityProfileProvider: Provider<RevokeRestrictions>,
    private val repoProvider: Provider<ConnectivityRepository>,
    private val knoxApiProvider: Provider<KnoxFacade>,
) : Provider<PelleTiaContext> {
    override fun get(): PelleTiaContext = PelleTiaContext(revokeConnectivityProfileProvider.get(), repoProvider.get(), knoxApiProvider.get())
}
