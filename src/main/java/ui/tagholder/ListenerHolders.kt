/*
 * Gives each view one ListenerHolder stored in a view tag, creating it on first access.
 */
package ui.tagholder

import android.view.View
import pl.solberia.mimetec.R

object ListenerHolders {
    fun getOrCreateListenerHolder(view: View): ListenerHolder {
        // A tag value that is not a ListenerHolder makes the cast throw.
        return view.getTag(R.id.pooling_container_listener_holder_tag) as ListenerHolder? ?: run {
            ListenerHolder().also {
                view.setTag(R.id.pooling_container_listener_holder_tag, it)
            }
        }
    }
}
