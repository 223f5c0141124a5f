package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [app.policy5.MaxTimeToLockRevoker]: builds a new one from the providers of its constructor's arguments. */
class RevokeMaxTimeToLockFactory(
    private val adminApiProvider: Provider<pl.solberia.mimetec.domain.api.AdminApi>,
) : Provider<app.policy5.MaxTimeToLockRevoker> {
    override fun get(): app.policy5.MaxTimeToLockRevoker = app.policy5.MaxTimeToLockRevoker(adminApiProvider.get())
}
