package pl.solberia.mimetec.app.di

import app.repository.ProfileRepository
import app.restriction.edit.RestrictionEditContext
import javax.inject.Provider
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileEdit

/** Dagger factory of [AppRestrictionProfileEdit]: builds a new one from the providers of its constructor's arguments. */
class AppRestrictionProfileEditProvider(
    private val repoProvider: Provider<AppRestrictionRepo>,
    private val profileDaoProvider: Provider<ProfileRepository>,
    private val editRestrictionProfileProvider: Provider<RestrictionEditContext>,
    private val hookExecutorProvider: Provider<HookExecutor>,
) : Provider<AppRestrictionProfileEdit> {
    override fun get(): AppRestrictionProfileEdit = AppRestrictionProfileEdit(repoProvider.get(), profileDaoProvider.get(), editRestrictionProfileProvider.get(), hookExecutorProvider.get())
}
