package app.afw.token

import io.reactivex.rxjava3.core.Single
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.domain.afw.account.SingleSupplier

class AfwAccountTokenProvider(val httpApi: RegistrationGateway, val mapper: AfwTokenMapper) : SingleSupplier {
    override fun invoke(): Single<String> {
        // The gateway yields a TasksApi, which drives the refresh with legacy fallback before
        // mapping down to the token string.
        return httpApi.clearByType(TasksApi::class.java)
            .flatMap(RefreshWorkAccountTokenMapper)
            .map(TokenResponseMapper(this))
            .map(AccessTokenExtractor)
    }
}
