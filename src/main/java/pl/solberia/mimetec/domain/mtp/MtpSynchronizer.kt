/*
 * Runs the warranty-bit check as a KnoxWarrantyCheck and syncs its stored status. invoke leads
 * through DatabaseMigrationSupplier to KnoxWarrantyMapper, which calls back into syncStatus; every
 * helper reads its ports from this same instance.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilterSingle
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import app.task.component.TaskComponent
import app.fenbenia.ReactionDispatcher
import app.security.SecurityStatusProvider
import app.devicecontrol.PasswordNotifier

internal class MtpSynchronizer(
    val databasePort: TaskComponent,
    val notificationApi: PasswordNotifier,
    val sender: MtpSender,
    val executor: ReactionDispatcher,
    val securityApi: SecurityStatusProvider
) : KnoxWarrantyCheck {

    override fun invoke(): Completable {
        // CompletableDefer calls the supplier on each subscription, so the logger and root checks
        // rerun every time the result is subscribed rather than once when invoke is called.
        return CompletableDefer(DatabaseMigrationSupplier(this))
    }

    /**
     * Sends [status] when it differs from the stored one.
     */
    fun syncStatus(status: Status): Completable {
        // The stored status is read at subscription; stored SAFE with requested SAFE completes
        // empty, while stored SAFE with requested UNSAFE reaches DatabaseStatusMapper and
        // schedules UNSAFE.
        return with(SingleFromCallable(DatabaseStatusCallable(this))) {
            with(MaybeFilterSingle(
                this,
                StatusFilter(status)
            )) {
                MaybeFlatMapCompletable(
                    this,
                    DatabaseStatusMapper(
                        this@MtpSynchronizer,
                        status
                    )
                )
            }
        }
    }
}

/** The warranty-bit check under the name the device-specific binding gives it (Samsung devices only). */
internal typealias MtpDevicePolicy = MtpSynchronizer
