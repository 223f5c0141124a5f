/*
 * Installs a DebouncedClickListener, replacing the view's current click listener.
 */
package ui.listeners

import android.view.View

fun View.setDebouncedClickListener(onClickAction: Function0<Unit>){
    setOnClickListener(DebouncedClickListener(onClickAction))
}
