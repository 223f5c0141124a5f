/*
 * Builds a new AppRestrictionProfileDel on each get() from a ProfileRepository, a
 * DelRestrictionProfile and a HookExecutor. The three providers are resolved once per call, in
 * that order.
 */
package pl.solberia.mimetec.app.di

import app.repository.ProfileRepository
import pl.solberia.mimetec.domain.application.restriction.del.DelRestrictionProfile
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileDel
import javax.inject.Provider

internal class RestrictionCommandProvider(
    @JvmField val module: EmptyModuleHolderB,
    profileDaoProvider: ProfileDaoProvider,
    delRestrictionProfileProvider: DelRestrictionProfileProvider,
    @JvmField val hookExecutorProvider: Provider<HookExecutor>
) : Provider<AppRestrictionProfileDel> {
    /**
     * The ProfileDaoProvider and DelRestrictionProfileProvider arguments are kept only as their
     * Provider interfaces, which is all get() uses.
     */
    @JvmField
    val profileDaoProvider: Provider<ProfileRepository> = profileDaoProvider

    @JvmField
    val delRestrictionProfileProvider: Provider<DelRestrictionProfile> = delRestrictionProfileProvider

    override fun get() = AppRestrictionProfileDel(
        profileDaoProvider.get(),
        delRestrictionProfileProvider.get(),
        hookExecutorProvider.get()
    )
}
