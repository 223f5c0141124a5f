package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [app.password.AndroidPasswordPolicyApi]: builds a new one from the providers of its constructor's arguments. */
class PasswordPolicyApiFactory(
    private val adminApiProvider: Provider<pl.solberia.mimetec.domain.api.AdminApi>,
) : Provider<app.password.AndroidPasswordPolicyApi> {
    override fun get(): app.password.AndroidPasswordPolicyApi = app.password.AndroidPasswordPolicyApi(adminApiProvider.get())
}
