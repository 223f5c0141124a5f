/*
 * Writes each received string into the task controller's name; ErrorFallbackMapper attaches it to
 * the action gateway's single.
 */
package app.reactive

import io.reactivex.rxjava3.functions.Consumer

class PortMessageConsumer<T>(
    private val holder: PortHolder
) : Consumer<String> {
    override fun accept(result: String) {
        holder
            .inputPort
            .getTaskController()
            .setName(result)
    }
}
