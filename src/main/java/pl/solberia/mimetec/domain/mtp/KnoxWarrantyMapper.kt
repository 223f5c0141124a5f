/*
 * Maps the reaction config fetched by DatabaseMigrationSupplier into the warranty-bit work,
 * choosing the branch from securityApi.isDeviceRooted at the moment the mapper is applied.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import profile.ReactionConfig

internal class KnoxWarrantyMapper(private val synchronizer: MtpSynchronizer) : Function<Any, CompletableSource> {

    override fun apply(t: Any): CompletableSource {
        val config = t as ReactionConfig
        val result = with(synchronizer) {
            // Rooted gives syncStatus(UNSAFE), the configured reaction for KNOX_WARRANTY_BIT and
            // the notifier's action; not rooted gives syncStatus(SAFE) and react for the same
            // type. mergeArrayDelayError runs the sources together and reports errors only after
            // all of them finish.
            if (securityApi.isDeviceRooted) {
                val currentType = ActionType.KNOX_WARRANTY_BIT
                Completable.mergeArrayDelayError(
                    syncStatus(Status.UNSAFE),
                    executor.reactTo(config.reaction, currentType),
                    this.notificationApi.getAction(currentType)
                )
            } else {
                Completable.mergeArrayDelayError(
                    syncStatus(Status.SAFE),
                    executor.react(ActionType.KNOX_WARRANTY_BIT)
                )
            }
        }

        return result
    }
}
