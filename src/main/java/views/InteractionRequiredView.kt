package views

import requiredinteraction.RequiredInteraction

/**
 * The interaction screen as its presenter sees it: the list of required interactions and the
 * notice that account removal has started.
 */
interface InteractionRequiredView {
    fun updateItems(items: MutableList<RequiredInteraction?>)

    fun showRemovalStarted()
}
