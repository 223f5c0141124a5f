/*
 * Fetches the current user's info: gets a TasksApi from the gateway, sends the request, then maps
 * the HTTP response to a UserInfoDto or an error.
 */
package userinfo

import app.repository.UserApi
import app.userinfo.UserInfoDto
import io.reactivex.rxjava3.core.Single
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.TasksApi

class UserInfoRepository(
    private val httpApi: RegistrationGateway
) : UserApi {
    override fun fetchUserInfo(): Single<UserInfoDto> = httpApi.clearByType(TasksApi::class.java)
        .flatMap(FetchUserInfoMapper)
        .flatMap(UserInfoResponseMapper)
}
