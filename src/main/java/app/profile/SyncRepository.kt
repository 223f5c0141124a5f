/*
 * Device management repository that syncs remote settings into a local store and passes
 * certificate and SCEP profile lookups straight to the remote API. A sync fetches the remote data,
 * and RemoteFetchFunction compares it with the local copy, runs the needed sync use cases and
 * saves the result. The use cases and the logger are public properties because the action classes
 * in this package reach them by casting their store to SyncRepository.
 */
package app.profile

import app.command3.TaskCallbacks
import app.repository.ProfileRemoteSource as DeviceManagementRepository
import app.repository.ProfileApi
import app.repository.SettingsStore
import certificates.dto.CertificateProfileDto
import certificates.dto.ScepProfileDto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import pl.solberia.mimetec.domain.sync.SyncIntegrity
import pl.solberia.mimetec.domain.sync.SyncOrganizationInfo
import pl.solberia.mimetec.domain.sync.SyncUserInfo

public class SyncRepository(val remoteDao: ProfileApi, val localDao: SettingsStore, syncUserInfo: SyncUserInfo, syncIntegrity: SyncIntegrity, syncLogger: TaskCallbacks, syncOrganizationInfo: SyncOrganizationInfo) : DeviceManagementRepository {
    val syncUserInfo: SyncUserInfo = syncUserInfo
    val syncIntegrity: SyncIntegrity = syncIntegrity
    val syncLogger: TaskCallbacks = syncLogger
    val syncOrganizationInfo: SyncOrganizationInfo = syncOrganizationInfo

    override fun getSyncCompletable(): io.reactivex.rxjava3.core.Completable {
        // Nothing runs until the returned Completable is subscribed. onZoom fires only after every
        // merge branch and the final save complete. An error from the fetch, the merge or the save
        // goes to SyncErrorConsumer.
        return SingleFlatMapCompletable(remoteDao.fetchDeviceManagementData(), RemoteFetchFunction(this))
            .doOnComplete(SyncActionRunnable(0, this))
            .doOnError(SyncErrorConsumer(this))
    }

    override fun fetchCertificateProfile(profileId: String): Single<CertificateProfileDto> {
        return remoteDao.fetchCertificateProfile(profileId)
    }

    override fun fetchScepProfile(profileId: String): Single<ScepProfileDto> {
        return remoteDao.fetchScepProfile(profileId)
    }

}
