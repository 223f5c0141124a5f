/*
 * Rx function that takes a TasksApi and returns its fetchUserInfo request. UserInfoRepository uses
 * it with flatMap, so the request runs once the API instance is emitted.
 */
package userinfo

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.sync.user.GsonUserInfo
import retrofit2.Response

internal object FetchUserInfoMapper : Function<TasksApi, Single<Response<GsonUserInfo>>> {
	override fun apply(api: TasksApi): Single<Response<GsonUserInfo>> {
		val output: Single<Response<GsonUserInfo>> = api.fetchUserInfo()
		return output
	}
}
