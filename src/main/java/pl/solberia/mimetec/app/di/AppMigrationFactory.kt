/*
 * Creates either an app-installation policy restorer (id 0) or the policy migration dependency
 * bundle (any other id). It draws three dependencies from three untyped providers and casts each
 * one to the type its branch needs. The PolicyRepository comes from provider6 in the id-0 branch
 * and from provider7 in the other branch, so the wiring has to follow that order.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.application.AppInstallationPolicyRestorer
import pl.solberia.mimetec.domain.database.migration.PolicyMigrationDependencies
import pl.solberia.mimetec.domain.RegTypeProvider
import restrictions.RestrictionRepo
import app.management.ApplicationManager
import app.policy5.PolicyRepository
import javax.inject.Provider

class AppMigrationFactory(
    val `module`: Any,
    val provider5: Provider<*>,
    val provider6: Provider<*>,
    val provider7: Provider<*>,
    val `$id`: Int,
) : Provider<Any> {
    public override fun `get`(): Any {
        // Ids other than 0, for example 2, take the migration branch.
        when (`$id`) {
            0 -> {
                val `t`: AdminApi = provider5.get() as AdminApi
                val `u`: PolicyRepository = provider6.get() as PolicyRepository
                val `v`: RegTypeProvider = provider7.get() as RegTypeProvider
                return AppInstallationPolicyRestorer(t, u, v)
            }
            else -> {
                val `t`: RestrictionRepo = provider5.get() as RestrictionRepo
                val `u`: ApplicationManager = provider6.get() as ApplicationManager
                val `v`: PolicyRepository = provider7.get() as PolicyRepository
                return PolicyMigrationDependencies(t, u, v)
            }
        }
    }
}
