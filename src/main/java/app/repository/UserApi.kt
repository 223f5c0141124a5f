package app.repository

import io.reactivex.rxjava3.core.Single
import app.userinfo.UserInfoDto

/**
 * The request runs on subscription; its implementers fetch through the tasks api.
 */
interface UserApi {
    fun fetchUserInfo(): Single<UserInfoDto>
}
