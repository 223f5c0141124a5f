package app.reactive

import io.reactivex.rxjava3.functions.Consumer as g_2

class PortMessageConsumer<T>(
    private val holder: PortHolder
) : g_2<String> {
    /**
     * Passes each received string straight to the config port's message handler.
     */
    override fun accept(result: String) {
        holder
            .inputPort
            .getTaskController()
            .setName(result)
    }
}
