package pl.solberia.mimetec.app.di

import app.password.AndroidPasswordPolicyApi
import javax.inject.Provider
import pl.solberia.mimetec.domain.api.AdminApi

/** Dagger factory of [AndroidPasswordPolicyApi]: builds a new one from the providers of its constructor's arguments. */
class PasswordPolicyApiFactory(
    private val adminApiProvider: Provider<AdminApi>,
) : Provider<AndroidPasswordPolicyApi> {
    override fun get(): AndroidPasswordPolicyApi = AndroidPasswordPolicyApi(adminApiProvider.get())
}
