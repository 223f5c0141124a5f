/*
 * Adapts a SelectionActionMenu to the plain ActionMode.Callback by forwarding create, prepare,
 * click and destroy to it; unlike the Callback2 wrapper, it reports no content rectangle.
 */
package actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

internal class ActionModeCallbackWrapper(
    private val callback: SelectionActionMenu
) : ActionMode.Callback {

    /**
     * Creation always reports true, because populateMenu throws on a null mode or menu.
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

}
