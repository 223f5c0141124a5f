package pl.solberia.mimetec.app.di

import app.policy5.MaxTimeToLockRevoker
import javax.inject.Provider
import pl.solberia.mimetec.domain.api.AdminApi

/** Dagger factory of [MaxTimeToLockRevoker]: builds a new one from the providers of its constructor's arguments. */
class MaxTimeToLockRevokerFactory(
    private val adminApiProvider: Provider<AdminApi>,
) : Provider<MaxTimeToLockRevoker> {
    override fun get(): MaxTimeToLockRevoker = MaxTimeToLockRevoker(adminApiProvider.get())
}
