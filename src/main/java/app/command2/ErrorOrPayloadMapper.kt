package app.command2

import app.load.ApiResponse
import app.load.LoadFailed
import app.load.Loaded
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Turns a load response into a Completable: a failed load becomes an error carrying its cause,
 * a finished load completes. step names the caller's check (the splash start checks use 1).
 */
class ErrorOrPayloadMapper(val step: Int) : Function<ApiResponse, CompletableSource> {

    override fun apply(response: ApiResponse): CompletableSource = when (response) {
        is LoadFailed -> Completable.error(response.error)
        Loaded -> Completable.complete()
    }
}
