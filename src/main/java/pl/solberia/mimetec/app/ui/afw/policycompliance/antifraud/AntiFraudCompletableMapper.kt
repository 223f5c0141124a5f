/*
 * Ignores the ApiResponse it gets and returns a Completable that, on each subscription, runs
 * AntiFraudTask type 0 to save the view model's enroll records.
 */
package pl.solberia.mimetec.app.ui.afw.policycompliance.antifraud

import app.load.ApiResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 *  Saves the enroll records once the event arrives
 */
class AntiFraudCompletableMapper(
    private val viewModel: AntiFraudViewModel
) : Function<ApiResponse, Completable> {

    override fun apply(response: ApiResponse): Completable {
        return Completable.fromAction(AntiFraudTask(0, viewModel))
    }

}
