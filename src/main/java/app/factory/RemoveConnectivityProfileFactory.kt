package app.factory

import javax.inject.Provider

/** Dagger factory of [app.profile2.PelleTiaContext]: builds a new one from the providers of its constructor's arguments. */
class RemoveConnectivityProfileFactory(
    private val revokeConnectivityProfileProvider: Provider<app.profile2.RevokeRestrictions>,
    private val repoProvider: Provider<app.connectivity4.ConnectivityRepository>,
    private val knoxApiProvider: Provider<app.knox.KnoxFacade>,
) : Provider<app.profile2.PelleTiaContext> {
    override fun get(): app.profile2.PelleTiaContext = app.profile2.PelleTiaContext(revokeConnectivityProfileProvider.get(), repoProvider.get(), knoxApiProvider.get())
}
