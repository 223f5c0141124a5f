package app.download2

import io.reactivex.rxjava3.functions.Consumer

/**
 * Forwards each value to function unchanged, adapting a Kotlin lambda to Consumer.
 */
class IntegerConsumer constructor(val function: ((Int) -> Unit)) : Consumer<Int> {
    override fun accept(value: Int) {
        function(value)
    }

}
