/*
 * Mutable list of pooling-container listeners, with one holder kept per view.
 */
package ui.tagholder

import androidx.customview.poolingcontainer.PoolingContainerListener

class ListenerHolder {
    val listeners = ArrayList<PoolingContainerListener>()
}
