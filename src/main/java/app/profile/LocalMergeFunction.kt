/*
 * Compares the locally stored device management data with a freshly fetched remote copy, field by
 * field. For each of user, integrity and organization that differs, it runs the matching sync use
 * case and, once that completes, writes the remote value into the local settings store. An equal
 * field adds an empty Completable that completes at once. mergeArray runs the three branches
 * together, so the result completes only after all of them complete and fails as soon as any one
 * fails.
 */
package app.profile

import devicemanagement.DeviceManagementDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty

class LocalMergeFunction(private val sync: SyncRepository, private val remoteData: DeviceManagementDto) : Function<Any, CompletableSource> {
    override fun apply(localData: Any): CompletableSource {
        return Completable.mergeArray(
            (localData as DeviceManagementDto).user.let { localUser ->
                val remoteUser = remoteData.user
                // The check uses equals. For example, local user "a" against remote "b" runs
                // syncUserInfo and then stores "b" through GeofencingActionRunnable 0, which calls
                // setLocationName.
                if (localUser != remoteUser) {
                    // The remote value is written only in doOnComplete, so a failed sync leaves
                    // the local value unchanged and the next sync compares it again.
                    sync.syncUserInfo.invoke().doOnComplete(
                        GeofencingActionRunnable(
                            0,
                            sync,
                            remoteUser
                        )
                    )
                } else {
                    CompletableEmpty.INSTANCE
                }
            },
            localData.integrity.let { localIntegrity ->
                val remoteIntegrity = remoteData.integrity
                if (localIntegrity != remoteIntegrity) {
                    sync.syncIntegrity.invoke().doOnComplete(
                        EncryptionActionRunnable(
                            0,
                            sync,
                            remoteIntegrity
                        )
                    )
                } else {
                    CompletableEmpty.INSTANCE
                }
            },
            localData.organization.let { localOrganization ->
                val remoteOrganization = remoteData.organization
                if (localOrganization != remoteOrganization) {
                    sync.syncOrganizationInfo.invoke().doOnComplete(
                        StatusActionRunnable(
                            0,
                            remoteOrganization,
                            sync
                        )
                    )
                } else {
                    CompletableEmpty.INSTANCE
                }
            }
        )
    }
}
