/*
 * Assembles the SoftwareInfoApi as a new DeviceStatusProvider from twelve dependencies. Among them
 * are memory info, a ContentResolver, a CloudMessagingApi, the DevicePolicyManager, a
 * SecurityPatchSource, the Context, a SchedulerProvider and a SystemUpdateApi. get() resolves
 * every provider once, in declaration order, and passes the values with the module to the static
 * providesSystemInfo, which forwards the twelve values in the same order. StatusReporterProvider
 * uses an instance of this class as its software provider, so every AuthenticateUseCase gets its
 * own DeviceStatusProvider.
 */
package pl.solberia.mimetec.app.di

import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import android.content.ContentResolver
import android.content.Context
import app.devicecontrol.Reflector
import app.devicecontrol.StateProvider
import app.enroll.EnrollDataSource
import app.registration.CloudMessagingApi
import devicestatus2.DeviceStatusProvider
import device.security.SecurityPatchSource
import pl.solberia.mimetec.domain.status.SoftwareInfoApi
import pl.solberia.mimetec.domain.status.TimeInfoApi
import rx.scheduler.SchedulerProvider
import systemupdate.SystemUpdateApi
import javax.inject.Provider

class SystemInfoProvider(
    @JvmField val module: KnoxSupportModule,
    @JvmField val memoryInfoProvider: Provider<ActivityManager.MemoryInfo>,
    telephonyApiProvider: TelephonyApiProvider,
    contentResolverProvider: ContentResolverProvider,
    @JvmField val cloudMessagingApiProvider: Provider<CloudMessagingApi>,
    storageApiProvider: StorageApiProvider,
    devicePolicyManagerProvider: DevicePolicyManagerProvider,
    @JvmField val batteryApiProvider: Provider<EnrollDataSource>,
    simApiProvider: SimApiProvider,
    securityPatchDateProvider: SecurityPatchSourceProvider,
    @JvmField val contextProvider: Provider<Context>,
    @JvmField val schedulerProvider: Provider<SchedulerProvider>,
    systemUpdatePolicyApiProvider: SystemUpdateApiProvider
) : Provider<SoftwareInfoApi> {
    /**
     * telephonyApiProvider yields a Reflector. As with batteryApiProvider (EnrollDataSource) and
     * simApiProvider (StateProvider), the declared type, not the name, says what arrives.
     */
    @JvmField
    val telephonyApiProvider: Provider<Reflector> = telephonyApiProvider

    /**
     * At runtime the cast checks only against javax.inject.Provider. The ContentResolver element
     * type is erased and is first checked where get()'s result is used.
     */
    @JvmField
    val contentResolverProvider: Provider<ContentResolver> = contentResolverProvider as javax.inject.Provider<android.content.ContentResolver>

    @JvmField
    val storageApiProvider: Provider<TimeInfoApi> = storageApiProvider

    @JvmField
    val devicePolicyManagerProvider: Provider<DevicePolicyManager> = devicePolicyManagerProvider

    @JvmField
    val simApiProvider: Provider<StateProvider> = simApiProvider

    @JvmField
    val securityPatchDateProvider: Provider<SecurityPatchSource> = securityPatchDateProvider

    @JvmField
    val systemUpdatePolicyApiProvider: Provider<SystemUpdateApi> = systemUpdatePolicyApiProvider

    /**
     * All twelve providers are queried on every call, including those for Context and
     * DevicePolicyManager, so this class caches no value. Any sharing comes from the providers
     * themselves.
     */
    override fun get(): SoftwareInfoApi = providesSystemInfo(
        module,
        memoryInfoProvider.get(),
        telephonyApiProvider.get(),
        contentResolverProvider.get(),
        cloudMessagingApiProvider.get(),
        storageApiProvider.get(),
        devicePolicyManagerProvider.get(),
        batteryApiProvider.get(),
        simApiProvider.get(),
        securityPatchDateProvider.get(),
        contextProvider.get(),
        schedulerProvider.get(),
        systemUpdatePolicyApiProvider.get()
    )

    companion object {
        // Arguments reach DeviceStatusProvider positionally, in the order of this parameter list,
        // and module is not among them.
        @JvmStatic
        fun providesSystemInfo(
            module: KnoxSupportModule,
            memoryInfo: ActivityManager.MemoryInfo,
            telephonyApi: Reflector,
            contentResolver: ContentResolver,
            cloudMessagingApi: CloudMessagingApi,
            storageApi: TimeInfoApi,
            devicePolicyManager: DevicePolicyManager,
            batteryApi: EnrollDataSource,
            simApi: StateProvider,
            securityPatchDateProvider: SecurityPatchSource,
            context: Context,
            scheduler: SchedulerProvider,
            systemUpdatePolicyApi: SystemUpdateApi
        ): SoftwareInfoApi = DeviceStatusProvider(
            memoryInfo,
            telephonyApi,
            contentResolver,
            cloudMessagingApi,
            storageApi,
            devicePolicyManager,
            batteryApi,
            simApi,
            securityPatchDateProvider,
            context,
            scheduler,
            systemUpdatePolicyApi
        )
    }
}
