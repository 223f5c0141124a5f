/*
 * Adapts a SelectionActionMenu to the floating ActionMode.Callback2 by forwarding each lifecycle
 * call to it, and also reports the menu's content rectangle so the platform can place the toolbar.
 */
package actionmode

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

internal class ActionModeCallback2Wrapper(
    private val callback: SelectionActionMenu
) : ActionMode.Callback2() {
    /**
     * Always reports true, because populateMenu throws on a null mode or menu rather than
     * returning false.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean =
        callback.populateMenu(mode, menu).let { true }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean =
        callback.prepareMenu(mode, menu)

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean =
        callback.onItemClicked(mode, item)

    override fun onDestroyActionMode(mode: ActionMode?) {
        callback.onDestroy?.invoke()
    }

    override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
        callback.contentRect.run {
            // The four components are truncated to Int and passed as left, top, right, bottom; a
            // null outRect is left alone.
            outRect?.set(a.toInt(), b.toInt(), c.toInt(), d.toInt())
        }
    }
}
