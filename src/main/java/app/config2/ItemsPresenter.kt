package app.config2

/**
 * A list screen's presenter as DispatchingConsumer (any kind but 0) drives it: the loaded items go
 * to its view, or the view closes when there are none.
 */
class ItemsPresenter(val view: View) {

    /** The list screen. */
    interface View {
        fun showItems(items: List<*>)
        fun finish()
    }
}
