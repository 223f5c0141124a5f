/*
 * Runs the Play Integrity exchange against the tasks API: observe fetches a nonce, execute submits
 * the resulting token, and dispatch reports a client-side error. Each call first gets a TasksApi
 * from httpApi.clearByType and then chains its request on that instance. execute maps the HTTP
 * response to completion or a typed error, and it parses the JSON error body with gson only for
 * status 400.
 */
package app.integrity

import com.google.gson.Gson
import integrity.PlayIntegrityErrorDto
import integrity.PlayIntegrityTokenDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.playintegrity.exception.IncorrectNonceException
import pl.solberia.mimetec.data.playintegrity.exception.UnknownPlayIntegrityException
import pl.solberia.mimetec.data.playintegrity.model.GsonPlayIntegrityErrorData
import pl.solberia.mimetec.data.playintegrity.model.GsonPlayIntegrityTokenData
import pl.solberia.mimetec.data.playintegrity.model.GsonTokenErrorResponseData
import rtc.action.ActionGateway

class PlayIntegrityRepository(private val httpApi: RegistrationGateway, private val gson: Gson) : ActionGateway {
    override fun observe(): Single<String> {
        // Emits only the nonce string taken from the server's response.
        return httpApi.clearByType(TasksApi::class.java)
            .flatMap {
                it.fetchIntegrityNonce()
            }
            .map { it.nonce }
    }

    override fun execute(token: PlayIntegrityTokenDto): Completable {
        return httpApi.clearByType(TasksApi::class.java)
            .flatMap {
                it.sendIntegrityToken(GsonPlayIntegrityTokenData(token.token))
            }
            .flatMapCompletable {
                if (it.isSuccessful) {
                    Completable.complete()
                }
                else if (it.code() == 400){
                    // The body is read with string(); a null body leaves both data and code null.
                    val data = it.errorBody()?.let {
                        gson.fromJson(it.string(), GsonTokenErrorResponseData::class.java)
                    }
                    val code = data?.errorCode
                    // 1101 is the error code reported for a rejected nonce
                    if (code == 1101) {
                        Completable.error(
                            IncorrectNonceException()
                        )
                    }
                    else {
                        Completable.error(
                            UnknownPlayIntegrityException()
                        )
                    }
                }
                else {
                    Completable.error(
                        UnknownPlayIntegrityException()
                    )
                }
            }
    }

    /**
     * Completes when the sendIntegrityError call completes; no reply content is inspected.
     */
    override fun dispatch(error: PlayIntegrityErrorDto): Completable {
        return httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable {
                it.sendIntegrityError(GsonPlayIntegrityErrorData(error.message))
            }
    }

}
