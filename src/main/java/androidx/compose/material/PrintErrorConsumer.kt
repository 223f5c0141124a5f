package androidx.compose.material

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error consumer for subscriptions whose failures need no handling: the error is only printed.
 */
class PrintErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.printStackTrace()
    }
}
