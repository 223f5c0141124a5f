/*
 * Sends feedback by getting an UploadApi from the gateway and passing it to
 * UploadFeedbackFunction, which builds and uploads the request body.
 */
package feedback.upload

import app.feedback.FeedbackDto
import io.reactivex.rxjava3.core.Completable
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.UploadApi
import pl.solberia.mimetec.domain.feedback.FeedbackSender

class HttpFeedbackRepository(private val httpApi: RegistrationGateway) : FeedbackSender {
    override fun send(feedback: FeedbackDto): Completable {
        // The upload starts only when the gateway emits an UploadApi, and any gateway error ends
        // the returned Completable.
        return httpApi.clearByType(UploadApi::class.java)
            .flatMapCompletable(UploadFeedbackFunction(feedback))
    }
}
