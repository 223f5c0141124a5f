package app.download2

import io.reactivex.rxjava3.functions.Function as Function5
import io.reactivex.rxjava3.core.Completable
import retrofit2.Response

class ResponseResultMapper(
                val mapper: AppRepositoryImpl
) : Function5<Response<*>, Any> {
    override fun apply(response: Response<*>): Completable {
        // Unlike ResponseRangeMapper, this runs only the body step, with no length step first.
        return mapper.deferDownloadBody(response)
    }
}
