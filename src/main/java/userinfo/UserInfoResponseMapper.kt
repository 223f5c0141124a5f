/*
 * Maps a user info HTTP response by status code. Only 200 yields a UserInfoDto, 404 becomes
 * MissingEndpointException, and any other code becomes FetchUserInfoException.
 */
package userinfo

import app.userinfo.UserInfoDto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.exception.FetchUserInfoException
import pl.solberia.mimetec.core.shared.common.data.exception.MissingEndpointException
import pl.solberia.mimetec.data.sync.user.GsonUserInfo
import retrofit2.Response

internal object UserInfoResponseMapper : Function<Response<GsonUserInfo>, Single<UserInfoDto>> {
	override fun apply(response: Response<GsonUserInfo>): Single<UserInfoDto> {
		return when (response.code()) {
			// fromCallable defers the body conversion until subscription.
			200 -> Single.fromCallable(UserInfoCallable(response))
			404 -> Single.error(MissingEndpointException())
			else -> {
				// Covers every other code, including other 2xx such as 204. A 500 with body
				// "timeout" gives "Fail to fetch user info. Reason: timeout"; with no error body
				// the message ends after "info.".
				val suffix = when(val errorBody = response.errorBody()?.string()) {
					null -> ""
					else -> " Reason: $errorBody"
				}
				Single.error(FetchUserInfoException("Fail to fetch user info.$suffix"))
			}
		}
	}
}
