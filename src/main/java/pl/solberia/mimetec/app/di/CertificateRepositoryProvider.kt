/*
 * Assembles a CertificateFeatureImpl from nine injected providers. get resolves seven of them at
 * once, turns the two installer providers into Dagger lazies and passes all the values to the
 * static create. create converts those lazies to Kotlin Lazy and calls the constructor. Each get
 * builds a new feature.
 */
package pl.solberia.mimetec.app.di

import certificate.CertificateCallbacks
import app.certificates.CertificateFeatureImpl
import dagger.Lazy
import javax.inject.Provider
import certstore.DeviceCertificateStore as CertificateInstaller
import admin.keypair.KnoxCertificateInstaller
import app.knox.KnoxFacade
import kiosk.KioskModule
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import profiles.DeviceProfileStore
import app.repository.ProfileRemoteSource
import app.storage.Storage

/**
 * DoubleCheck.lazy delays each installer's get until CertificateFeatureImpl first reads it, then
 * caches the result. Because every get makes new Lazy wrappers, that caching holds per returned
 * feature, not across calls.
 */
class CertificateRepositoryProvider(
    val module: KioskModule,
    localCertMappingDao: DeviceProfileStoreProvider,
    localCertDao: StorageProvider,
    val deviceManagementRepository: Provider<ProfileRemoteSource>,
    val knoxApi: Provider<KnoxFacade>,
    val regTypeProvider: Provider<SolberiaRepositoryHolder>,
    val knoxCertificateApiLazy: Provider<KnoxCertificateInstaller>,
    val enterpriseCertificateApiLazy: Provider<CertificateInstaller>,
    val certificateLogger: Provider<CertificateCallbacks>
) : Provider<CertificateFeatureImpl> {

    /**
     * Both DAO fields hold concrete provider classes as Provider views, which compiles only
     * because each class is a Provider of that type.
     */
    val localCertMappingDao: Provider<DeviceProfileStore> = localCertMappingDao
    val localCertDao: Provider<Storage> = localCertDao

    /**
     * Every dependency except the two installers is resolved immediately. The installer providers
     * go through dagger.internal.DoubleCheck.lazy to become the Lazy values that create expects.
     */
    public override fun get(): CertificateFeatureImpl = create(
        module,
        localCertMappingDao.get(),
        localCertDao.get(),
        deviceManagementRepository.get(),
        knoxApi.get(),
        regTypeProvider.get(),
        dagger.internal.DoubleCheck.lazy(knoxCertificateApiLazy),
        dagger.internal.DoubleCheck.lazy(enterpriseCertificateApiLazy),
        certificateLogger.get()
    )

    /**
     * create takes resolved values rather than providers, so a caller that already holds the
     * dependencies can build the feature without an instance of this class. The casts to
     * kotlin.Lazy of KeystoreCipher and KeystoreSigner are unchecked under erasure, so a wrong
     * element type shows up only when the value is read.
     */
    companion object {
        // @JvmStatic lets Java callers use create without the Companion qualifier. Each
        // Lazy is converted with toLazy() before it reaches the CertificateFeatureImpl
        // constructor.
        @JvmStatic
        fun create(
            module: KioskModule,
            localCertMappingDao: DeviceProfileStore,
            localCertDao: Storage,
            deviceManagementRepository: ProfileRemoteSource,
            knoxApi: KnoxFacade,
            regTypeProvider: SolberiaRepositoryHolder,
            knoxCertificateApiLazy: Lazy<*>,
            enterpriseCertificateApiLazy: Lazy<*>,
            certificateLogger: CertificateCallbacks
        ): CertificateFeatureImpl = CertificateFeatureImpl(
            localCertMappingDao,
            localCertDao,
            deviceManagementRepository,
            knoxApi,
            regTypeProvider,
            knoxCertificateApiLazy.toLazy() as kotlin.Lazy<certificate.KeystoreCipher>,
            enterpriseCertificateApiLazy.toLazy() as kotlin.Lazy<certificate.KeystoreSigner>,
            certificateLogger
        )
    }
}
