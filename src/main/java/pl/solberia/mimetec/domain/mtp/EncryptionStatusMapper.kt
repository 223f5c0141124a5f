/*
 * Compares the stored encryption status with the current storage-encryption state and returns the
 * matching DEVICE_UNENCRYPTED response. Inactive encryption always runs the config's reaction and
 * notification. A stored SAFE status first runs ActionRunnable and clears the rogue AP warning.
 * Active encryption runs the plain react call, and a stored UNSAFE status first runs
 * RecoveryAction and sets the warning.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.domain.datarecovery.RecoveryAction
import pl.solberia.mimetec.domain.security.StorageEncryptionStatus
import domain.rx.ActionRunnable
import profile.ReactionConfig

internal class EncryptionStatusMapper(private val owner: SecurityStatusHolder) :
    Function<ReactionConfig, CompletableSource> {
    override fun apply(reactionConfig: ReactionConfig): CompletableSource = with(owner) {
        // The status is read when apply runs, that is, when the upstream Maybe delivers a config.
        val currentStatus = databasePort.mtpStatusDao().getEncryptionStatus()
        val newStatus = securityApi.getStorageEncryptionStatus()

        // Every state other than INACTIVE takes the else branch.
        if (newStatus == StorageEncryptionStatus.INACTIVE) {
            // The when gives the returned value, so it must cover every Status; SAFE and UNSAFE
            // are its only branches.
            when (currentStatus) {
                Status.SAFE -> {
                    // andThen starts the merged reactions only after ActionRunnable finishes
                    // without error; if ActionRunnable throws, none of them run.
                    Completable.fromAction(ActionRunnable(2, owner))
                        .andThen(
                            Completable.mergeArrayDelayError(
                                sender.setRogueApWarning(false),
                                executor.reactTo(reactionConfig.reaction, ActionType.DEVICE_UNENCRYPTED),
                                notificationApi.getAction(ActionType.DEVICE_UNENCRYPTED)
                            )
                        )
                }

                Status.UNSAFE -> Completable.mergeArrayDelayError(
                    executor.reactTo(reactionConfig.reaction, ActionType.DEVICE_UNENCRYPTED),
                    notificationApi.getAction(ActionType.DEVICE_UNENCRYPTED)
                )
            }
        } else {
            when (currentStatus) {
                // A status that was SAFE and stays encrypted needs only the plain react call, with
                // no stored change and no warning.
                Status.SAFE -> executor.react(ActionType.DEVICE_UNENCRYPTED)
                Status.UNSAFE -> {
                    // RecoveryAction must complete before the warning is set and react runs; if it
                    // fails, both are skipped.
                    Completable.fromAction(RecoveryAction(1, owner))
                        .andThen(
                            Completable.mergeArrayDelayError(
                                sender.setRogueApWarning(true),
                                executor.react(ActionType.DEVICE_UNENCRYPTED)
                            )
                        )
                }
            }
        }
    }
}
