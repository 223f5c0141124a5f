/*
 * Supplies a new BlockedAppsRestrictionSingle on each get(). It resolves a scheduler provider, an
 * ApplicationManager, an AppRestrictionRepo and a ListRestrictionResolver from their providers, in
 * that order.
 */
package pl.solberia.mimetec.app.di

import app.applications.di.ApplicationsOutputAdapterProvider
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.del.afw.BlockedAppsRestrictionSingle
import javax.inject.Provider
import rx.scheduler.SchedulerProvider

class AfwRestrictionFactory(
    val module: EmptyModuleHolderB,
    val schedulerProvider: Provider<SchedulerProvider>,
    applicationsPortProvider: ApplicationsOutputAdapterProvider,
    repoProvider: AppRestrictionRepoFactory,
    helperProvider: ListRestrictionResolverFactory,
) : Provider<BlockedAppsRestrictionSingle> {
    /**
     * The cast checks only that the adapter provider is a Provider, because the ApplicationManager
     * type argument is erased. A value of another type would fail only when get() passes it to
     * BlockedAppsRestrictionSingle.
     */
    val applicationsPortProvider: Provider<ApplicationManager> = applicationsPortProvider as javax.inject.Provider<app.management.ApplicationManager>
    /**
     * The two factory parameters become Provider fields by plain assignment. This compiles only
     * because each factory already is a Provider of that type.
     */
    val repoProvider: Provider<AppRestrictionRepo> = repoProvider
    val helperProvider: Provider<ListRestrictionResolver> = helperProvider

    override fun get(): BlockedAppsRestrictionSingle {
        return BlockedAppsRestrictionSingle(
            schedulerProvider.get(),
            applicationsPortProvider.get(),
            repoProvider.get(),
            helperProvider.get(),
        )
    }
}
