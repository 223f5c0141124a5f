/*
 * Copies name, email and azureId from a user info response body into a UserInfoDto.
 * UserInfoResponseMapper runs it through Single.fromCallable.
 */
package userinfo

import app.userinfo.UserInfoDto
import pl.solberia.mimetec.data.sync.user.GsonUserInfo
import retrofit2.Response
import java.util.concurrent.Callable

internal class UserInfoCallable(
    private val response: Response<GsonUserInfo>
) : Callable<UserInfoDto> {
    override fun call(): UserInfoDto {
        // A null body throws NullPointerException, which fromCallable emits as the Single's error.
        val output: GsonUserInfo = response.body()!!
        return UserInfoDto(
            firstName = output.firstName,
            lastName = output.lastName,
            email = output.email,
            azureId = output.azureId
        )
    }
}
