package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [pl.solberia.mimetec.domain.afw.account.RemoveWorkAccount]: builds a new one from the providers of its constructor's arguments. */
internal class RemoveWorkAccountFactory(
    private val adminApiProvider: Provider<pl.solberia.mimetec.domain.api.AdminApi>,
    private val workAccountApiProvider: Provider<devicecontrol.WorkAccountApi>,
) : Provider<pl.solberia.mimetec.domain.afw.account.RemoveWorkAccount> {
    override fun get(): pl.solberia.mimetec.domain.afw.account.RemoveWorkAccount = pl.solberia.mimetec.domain.afw.account.RemoveWorkAccount(adminApiProvider.get(), workAccountApiProvider.get())
}
