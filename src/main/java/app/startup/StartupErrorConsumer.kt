package app.startup

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.Solberia

/**
 * Takes an error that the start-up chain did not recover from and logs it as the start's failure.
 */
class StartupErrorConsumer(
    val solberia: Solberia
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        solberia.moduleLogger.onFailure(error)
    }
}
