/*
 * Supplies a deferred Rx source chosen by an integer index. Index 0 unblocks a package and emits
 * its name only if the manager then reports it enabled. Any other index turns a data usage request
 * into a Completable after checking its sections and whether the input port is active. Callers
 * cast the Any result to the source type they expect.
 */
package pl.solberia.mimetec.domain.application.restriction.del.afw

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import app.management.AppInfo
import mms.OutgoingMmsRunnable
import pl.solberia.mimetec.core.shared.feature.datausage.data.exception.InvalidRequestException
import pl.solberia.mimetec.core.shared.feature.datausage.data.exception.NoPermissionException
import pl.solberia.mimetec.feature.datausage.domain.GenerateDataUsageReport
import pl.solberia.mimetec.feature.datausage.domain.ReportPublisher
import storage.DataUsageRequestDto
import app.wifi.AddNetworkCall

// Shared supplier: [index] selects which owner's source is built.
class RequestSupplier(
    private val index: Int,
    input: Any,
    arg: Any
) : Supplier<Any> {

    private val input: Any = input
    private val arg: Any = arg

    override fun get(): Any {
        return when (index) {
            0 -> {
                val owner = input as DelByRegistrationBase
                val packageName = arg as String
                // Unblocking comes before the enabled check. A failed check errors the Maybe, and
                // a deferred retry runs both steps again.
                owner.applicationsPort.unblockPackage(packageName)
                if (owner.applicationsPort.withConfiguration(packageName, AppInfo::isEnabled)) {
                    Maybe.just(packageName)
                } else {
                    Maybe.error<String>(Exception("Could not enable app"))
                }
            }
            else -> {
                val generator = input as GenerateDataUsageReport
                val request = arg as DataUsageRequestDto
                val sections = request.payload
                val mobile = sections.mobile
                val wifi = sections.wifi
                val applications = sections.appsOnForeground
                // With no mobile, foreground-apps or wifi section and storage false, the request
                // fails with InvalidRequestException. The next branch applies when only storage is
                // requested or when inputPort is active. For example, a request with wifi set and
                // an inactive port falls through to the permission branch.
                if (mobile == null && applications == null && wifi == null && !sections.storage) {
                    Completable.error(InvalidRequestException)
                } else if (applications == null && mobile == null && wifi == null ||
                    generator.inputPort.isActive()
                ) {
                    // AddNetworkCall index 2 builds the report, and ReportPublisher then publishes
                    // it. Both steps run only when the Completable is subscribed.
                    Single.fromCallable(AddNetworkCall(2, request, generator))
                        .flatMapCompletable(ReportPublisher<Any, Any>(generator) as Function<Any, CompletableSource>)
                } else {
                    // Missing permission: run the permission action, then fail.
                    Completable.fromAction(OutgoingMmsRunnable(1, generator))
                        .andThen(Completable.error(NoPermissionException))
                }
            }
        }
    }
}
