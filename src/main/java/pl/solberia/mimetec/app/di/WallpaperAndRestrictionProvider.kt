/*
 * Serves two bindings through one Provider<Any>, with the four untyped providers taking a
 * different meaning in each case. In case 0 all four are resolved at once and cast into the
 * arguments of a DelByRegistrationAfw. Otherwise only the first provider is resolved immediately.
 * The other three are wrapped lazily, and only the one matching the registration type read from
 * the SolberiaRepositoryHolder is invoked, so the appliers for the other registration types are
 * not built by this call.
 */
package pl.solberia.mimetec.app.di

import rx.scheduler.SchedulerProvider
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.del.afw.DelByRegistrationAfw
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileApplier
import app.management.ApplicationManager

// caseIndex 0 builds the AFW restriction remover; any other value picks the wallpaper
// applier, where the providers carry the registration type source and the Android,
// Android Enterprise and Knox appliers.
class WallpaperAndRestrictionProvider(
    private val module: Any,
    private val schedulerProvider: javax.inject.Provider<*>,
    private val applicationsPortProvider: javax.inject.Provider<*>,
    private val repoProvider: javax.inject.Provider<*>,
    private val helperProvider: javax.inject.Provider<*>,
    private val caseIndex: Int,
) : javax.inject.Provider<Any> {

    override fun get(): Any {
        return when (caseIndex) {
            0 -> {
                // In this case the four providers are read in order as the SchedulerProvider, the
                // ApplicationManager, the AppRestrictionRepo and the ListRestrictionResolver, and
                // all four are resolved immediately.
                val c = schedulerProvider.get() as SchedulerProvider
                val applicationmangerexceptionwrappers = applicationsPortProvider.get() as ApplicationManager
                val progetrepository = repoProvider.get() as AppRestrictionRepo
                val dbdevicerepository = helperProvider.get() as ListRestrictionResolver
                DelByRegistrationAfw(c, applicationmangerexceptionwrappers, progetrepository, dbdevicerepository)
            }

            else -> {
                // Here schedulerProvider supplies the SolberiaRepositoryHolder whose repo reports
                // the registration type.
                val deviceownerpermissionsproxy = schedulerProvider.get() as SolberiaRepositoryHolder
                // DoubleCheck.lazy does not call the wrapped provider until its get() is used, so
                // creating all three wrappers costs no applier construction.
                val applyAndroidLazy = dagger.internal.DoubleCheck.lazy(applicationsPortProvider)
                val applyAndroidEnterpriseLazy = dagger.internal.DoubleCheck.lazy(repoProvider)
                val applyKnoxLazy = dagger.internal.DoubleCheck.lazy(helperProvider)

                // For example, KNOX_MDM calls only helperProvider, AFW_DEVICE_OWNER or AFW_BYOD
                // calls only repoProvider, and any other RegType falls back to
                // applicationsPortProvider.
                val workmode = when (deviceownerpermissionsproxy.repo.getRegistrationType()) {
                    RegType.AFW_DEVICE_OWNER, RegType.AFW_BYOD ->
                        applyAndroidEnterpriseLazy.get() as WallpaperProfileApplier
                    RegType.KNOX_MDM -> applyKnoxLazy.get() as WallpaperProfileApplier
                    else -> applyAndroidLazy.get() as WallpaperProfileApplier
                }
                // Throws dagger's NullPointerException for non-null provides if the chosen applier
                // is null, so get() never returns null from this branch.
                dagger.internal.Preconditions.checkNotNullFromProvides(workmode)

                workmode
            }
        }
    }
}
