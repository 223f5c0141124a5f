package app.download2

import io.reactivex.rxjava3.functions.Function as Function5
import io.reactivex.rxjava3.core.Completable
import retrofit2.Response

class ResponseRangeMapper(
                val mapper: AppRepositoryImpl,
                val timestamp: Long
) : Function5<Response<*>, Any> {
    override fun apply(response: Response<*>): Completable {
        // andThen subscribes to deferDownloadBody only after the length step completes; an error
        // there skips the body step.
        return mapper.deferDownloadBodyWithLength(response, timestamp)
            .andThen(mapper.deferDownloadBody(response))
    }
}
