package pl.solberia.mimetec.app.di

import app.devicecontrol.CompletableFactory as WorkAccountApi
import javax.inject.Provider
import pl.solberia.mimetec.domain.afw.account.RemoveWorkAccount
import pl.solberia.mimetec.domain.api.AdminApi

/** Dagger factory of [RemoveWorkAccount]: builds a new one from the providers of its constructor's arguments. */
internal class RemoveWorkAccountFactory(
    private val adminApiProvider: Provider<AdminApi>,
    private val workAccountApiProvider: Provider<WorkAccountApi>,
) : Provider<RemoveWorkAccount> {
    override fun get(): RemoveWorkAccount = RemoveWorkAccount(adminApiProvider.get(), workAccountApiProvider.get())
}
