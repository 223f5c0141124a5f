package placeholder

import requiredinteraction.RequiredInteraction
import views.InteractionRequiredView

/**
 * Stands in for the interaction screen while it is paused: every update is dropped.
 */
class EmptyInteractionView : InteractionRequiredView {
    override fun updateItems(items: MutableList<RequiredInteraction?>) {
    }

    override fun showRemovalStarted() {
    }
}
