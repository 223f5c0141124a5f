/*
 * Passes an error's message to owner.logger.onTitle; a null message becomes an empty string.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.functions.Consumer

class ErrorMessageConsumer(val owner: AddWorkAccount) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        owner.logger.onTitle(it.message ?: "")
    }
}
