/*
 * Builds an AppRestrictionService when switchId is 0, or an ApplyWallpaperProfileAndroidEnterprise
 * for any other switchId. Both cases share the three providers but cast them to different types,
 * so the providers given must match the switchId or the casts throw ClassCastException.
 */
package pl.solberia.mimetec.app.di

import app.management.ApplicationManager
import app.policy5.PolicyRepository
import packagematch.PatternMatcherFactory
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionService
import pl.solberia.mimetec.domain.wallpaper.ApplyWallpaperProfileAndroidEnterprise
import pl.solberia.mimetec.domain.wallpaper.WallpaperHelper

class RestrictionAndWallpaperProvider(
    val module: Any?, val repoOrHelperProvider: javax.inject.Provider<*>,
    val applicationsOrAdminApiProvider: javax.inject.Provider<*>,
    val factoryOrPolicyRepoProvider: javax.inject.Provider<*>, val switchId: Int
) :
    javax.inject.Provider<Any?> {
    override fun get(): Any? {
        return when (switchId) {
            0 -> {
                // The module is only type-checked here and not used otherwise. The three
                // dependencies are fetched in constructor argument order.
                module as AppRestrictionModule
                AppRestrictionService(
                    repoOrHelperProvider.get() as AppRestrictionRepo,
                    applicationsOrAdminApiProvider.get() as ApplicationManager,
                    factoryOrPolicyRepoProvider.get() as PatternMatcherFactory
                )
            }

            else -> {
                // Any switchId other than 0, such as 1 or -1, lands here.
                module as WallpaperModule
                ApplyWallpaperProfileAndroidEnterprise(
                    repoOrHelperProvider.get() as WallpaperHelper,
                    applicationsOrAdminApiProvider.get() as AdminApi,
                    factoryOrPolicyRepoProvider.get() as PolicyRepository
                )
            }
        }
    }
}
