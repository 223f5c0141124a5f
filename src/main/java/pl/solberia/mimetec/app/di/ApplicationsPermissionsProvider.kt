/*
 * Chooses one PackageLookup implementation from the registration type read out of a repository,
 * and builds only the adapter it chooses. get() resolves the RegTypeSource at once, wraps each of
 * the three adapter providers in a DoubleCheck lazy, and passes everything to the static selector.
 * The lazies are created anew on every get(), so nothing is cached between calls.
 */
package pl.solberia.mimetec.app.di

import dagger.internal.Preconditions
import app.devicecontrol.PackageLookup
import dagger.internal.DoubleCheck
import dagger.Lazy
import mdm.adapter.KnoxPermissionAdapter
import mdm.adapter.PackagePermissionsAdapter
import mdm.adapter.PermissionGrantAdapter
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder as RegTypeSource
import javax.inject.Provider

class ApplicationsPermissionsProvider(
    @JvmField val module: AppModule,
    @JvmField val regTypeProvider: Provider<RegTypeSource>,
    enterpriseApplicationsPermissionsApiLazyProvider: EnterpriseApplicationsPermissionsApiProvider,
    knoxApplicationsPermissionsApiLazyProvider: KnoxApplicationsPermissionsApiProvider,
    androidApplicationsPermissionsApiLazyProvider: AndroidApplicationsPermissionsApiProvider
) : Provider<PackageLookup> {
    /**
     * Kept as a Provider and wrapped lazily only inside get(), so constructing this class builds
     * no adapter.
     */
    @JvmField
    val enterpriseApplicationsPermissionsApiLazyProvider: Provider<PermissionGrantAdapter> =
        enterpriseApplicationsPermissionsApiLazyProvider

    @JvmField
    val knoxApplicationsPermissionsApiLazyProvider: Provider<KnoxPermissionAdapter> =
        knoxApplicationsPermissionsApiLazyProvider

    @JvmField
    val androidApplicationsPermissionsApiLazyProvider: Provider<PackagePermissionsAdapter> =
        androidApplicationsPermissionsApiLazyProvider

    /**
     * Only regTypeProvider is resolved here. The three adapter providers are handed over as
     * Lazy, so below only the branch that matches the registration type calls get().
     */
    override fun get(): PackageLookup {
        return providesApplicationsPermissions(
            module,
            regTypeProvider.get(),
            DoubleCheck.lazy(enterpriseApplicationsPermissionsApiLazyProvider),
            DoubleCheck.lazy(knoxApplicationsPermissionsApiLazyProvider),
            DoubleCheck.lazy(androidApplicationsPermissionsApiLazyProvider)
        )
    }

    companion object {
        // Picks the permissions implementation matching the device's registration type.
        @JvmStatic
        fun providesApplicationsPermissions(
            module: AppModule,
            regTypeProvider: RegTypeSource,
            enterpriseApplicationsPermissionsApiLazy: Lazy<PermissionGrantAdapter>,
            knoxApplicationsPermissionsApiLazy: Lazy<KnoxPermissionAdapter>,
            androidApplicationsPermissionsApiLazy: Lazy<PackagePermissionsAdapter>
        ): PackageLookup {
            // The registration type is read on every call, so a changed repository value switches
            // the adapter on the next get(). For example, AFW_BYOD yields the enterprise adapter
            // and never touches the other two lazies.
            val applicationsPermissionsApi: PackageLookup = when (regTypeProvider.repo.getRegType()) {
                RegType.KNOX_MDM -> knoxApplicationsPermissionsApiLazy.get()
                // These three types share the enterprise adapter. Every RegType not listed in this
                // when falls through to the android adapter.
                RegType.ANTI_FRAUD,
                RegType.AFW_DEVICE_OWNER,
                RegType.AFW_BYOD -> enterpriseApplicationsPermissionsApiLazy.get()
                else -> androidApplicationsPermissionsApiLazy.get()
            }
            // Throws NullPointerException if the chosen adapter's get() returned null.
            Preconditions.checkNotNullFromProvides(applicationsPermissionsApi)
            return applicationsPermissionsApi
        }
    }
}
