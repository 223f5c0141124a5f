package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileEdit]: builds a new one from the providers of its constructor's arguments. */
class AppRestrictionProfileEditProvider(
    private val repoProvider: Provider<pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo>,
    private val profileDaoProvider: Provider<app.repository.ProfileRepository>,
    private val editRestrictionProfileProvider: Provider<app.restriction.edit.RestrictionEditContext>,
    private val hookExecutorProvider: Provider<pl.solberia.mimetec.domain.cmd.HookExecutor>,
) : Provider<pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileEdit> {
    override fun get(): pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileEdit = pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileEdit(repoProvider.get(), profileDaoProvider.get(), editRestrictionProfileProvider.get(), hookExecutorProvider.get())
}
