/*
 * Supplies a ProviderSnapshot that is the Knox device-info object when the Knox facade reports
 * activation, and a NullProviderSnapshot otherwise. get() fetches the facade, wraps the
 * device-info provider in a lazy, and hands both to the static factory method, which makes the
 * choice.
 */
package pl.solberia.mimetec.app.di

import app.knox.KnoxFacade
import app.restriction.settings.NullProviderSnapshot
import app.restriction.settings.ProviderSnapshot
import dagger.Lazy
import pl.solberia.mimetec.device.knox.KnoxDeviceInfo
import javax.inject.Provider

class KnoxSupportInfoProvider(
    @JvmField val module: KnoxSupportModule,
    @JvmField val knoxApiProvider: Provider<KnoxFacade>,
    @JvmField val knoxSupportInfoProvider: Provider<KnoxDeviceInfo>,
) : Provider<ProviderSnapshot> {
    companion object {
        @JvmStatic
        fun provideKnoxSupportInfo(
            module: KnoxSupportModule,
            knoxApi: KnoxFacade,
            lazyAndroidKnoxSupportInfoApi: Lazy<KnoxDeviceInfo>,
        ): ProviderSnapshot {
            // When isActivated() returns false the device-info provider is never called, and a new
            // NullProviderSnapshot is created on each call.
            val snapshot: ProviderSnapshot = if (knoxApi.isActivated()) {
                lazyAndroidKnoxSupportInfoApi.get()
            } else {
                NullProviderSnapshot()
            }
            dagger.internal.Preconditions.checkNotNullFromProvides(snapshot)
            return snapshot
        }
    }

    override fun get(): ProviderSnapshot {
        val knoxApi = knoxApiProvider.get()
        // This is passed on as a Lazy so the device-info provider is read only after the
        // activation check passes.
        val lazy = dagger.internal.DoubleCheck.lazy(knoxSupportInfoProvider)
        return provideKnoxSupportInfo(
            module = module,
            knoxApi = knoxApi,
            lazyAndroidKnoxSupportInfoApi = lazy,
        )
    }
}
