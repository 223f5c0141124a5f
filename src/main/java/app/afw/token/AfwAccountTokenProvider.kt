/*
 * Supplies the work-account access token as a Single: takes the TasksApi from the gateway,
 * refreshes the token through it, converts the Gson response, and extracts the token string.
 */
package app.afw.token

import afwtoken.AfwAccountTokenMapper as AfwTokenMapper
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.domain.afw.account.SingleSupplier

class AfwAccountTokenProvider(val httpApi: RegistrationGateway, val mapper: AfwTokenMapper) : SingleSupplier {
    override fun invoke(): SingleMap<*, String> {
        return SingleMap(httpApi.clearByType(TasksApi::class.java)
            .flatMap(RefreshWorkAccountTokenMapper)
            .map(TokenResponseMapper(this)), AccessTokenExtractor)
    }
}
