/*
 * Converts a FeedbackDto into its Gson request form and uploads it through the given UploadApi. It
 * serves as the mapper in an Rx flatMapCompletable chain.
 */
package feedback.upload

import app.feedback.FeedbackDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.feedback.GsonFeedbackData
import pl.solberia.mimetec.data.feedback.GsonFeedbackStateData
import pl.solberia.mimetec.data.http.api.UploadApi

class UploadFeedbackFunction(
    private val feedback: FeedbackDto
) : Function<UploadApi, Completable> {
    override fun apply(api: UploadApi): Completable {
        // Each feedback state is copied field by field into a GsonFeedbackStateData in list order,
        // and an empty states list gives an empty ArrayList.
        return api.uploadFeedback(
            GsonFeedbackData(
                feedback.packageName,
                feedback.states.mapTo(ArrayList()) { state ->
                    GsonFeedbackStateData(
                        state.key,
                        state.severity,
                        state.message,
                        state.data
                    )
                }
            )
        )
    }
}
