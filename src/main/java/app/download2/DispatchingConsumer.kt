/*
 * Adapts either an Int callback or an ItemsPresenter to one RxJava Consumer, with each call to
 * accept casting both target and value to the types that kind expects.
 */
package app.download2

import io.reactivex.rxjava3.functions.Consumer
import app.config2.ItemsPresenter

class DispatchingConsumer constructor(val kind: Int, val target: Any) : Consumer<Any> {

    // kind selects which wrapped callback receives the value
    override fun accept(value: Any) {
        when (kind) {
            // For kind 0, target must be an (Int) -> Unit and value an Int, or the casts throw
            // ClassCastException.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val fn = target as (Int) -> Unit
                fn(value as Int)
            }

            else -> {
                val items = value as List<*>
                val presenter = target as ItemsPresenter
                // Any kind other than 0 is treated as a list delivery; an empty list finishes the
                // view instead of showing no items.
                if (items.isEmpty()) {
                    presenter.view.finish()
                } else {
                    presenter.view.showItems(items)
                }
            }
        }
    }
}
