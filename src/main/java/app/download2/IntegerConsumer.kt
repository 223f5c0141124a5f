package app.download2

import io.reactivex.rxjava3.functions.Consumer as g_2

/**
 * Forwards each value to function unchanged, adapting a Kotlin lambda to g_2.
 */
class IntegerConsumer constructor(val function: ((Int) -> Unit)) : g_2<Int> {
    override fun accept(value: Int) {
        function(value)
    }

}
