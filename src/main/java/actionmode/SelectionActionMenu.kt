/*
 * Holds optional copy, paste, cut and select-all handlers and keeps an ActionMode menu in step
 * with them. populateMenu adds an item for each handler that is set, and prepareMenu adds or
 * removes items to match handlers changed since then. onItemClicked runs the handler for the
 * tapped item and finishes the mode. Handlers must be assigned before the menu is created or
 * prepared for their items to show.
 */
package actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.compose.ui.platform.actionmodecallback.MenuItemOption
import geometry.g_2

internal class SelectionActionMenu(val onDestroy: (() -> Unit)?) {
    var contentRect: g_2 = g_2.f
    var selectAllAction: (() -> Unit)? = null
    var copyAction: (() -> Unit)? = null
    var pasteAction: (() -> Unit)? = null
    var cutAction: (() -> Unit)? = null

    /**
     * The literal ids 0 to 3 must equal MenuItemOption.c for Copy, Paste, Cut and SelectAll, since
     * items are added under those ids. An unknown id returns false and leaves the mode open. A
     * known id whose handler is null still finishes the mode and returns true.
     */
    fun onItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        when (item!!.itemId) {
            0 -> copyAction?.invoke()
            1 -> pasteAction?.invoke()
            2 -> cutAction?.invoke()
            3 -> selectAllAction?.invoke()
            else -> return false
        }
        mode?.finish()
        return true
    }

    fun populateMenu(mode: ActionMode?, menu: Menu?) {
        requireNotNull(menu)
        requireNotNull(mode)
        if (copyAction != null) addMenuItem(menu, MenuItemOption.Copy)
        if (pasteAction != null) addMenuItem(menu, MenuItemOption.Paste)
        if (cutAction != null) addMenuItem(menu, MenuItemOption.Cut)
        if (selectAllAction != null) addMenuItem(menu, MenuItemOption.SelectAll)
    }

    fun prepareMenu(mode: ActionMode?, menu: Menu?): Boolean {
        return when {
            mode == null || menu == null -> false
            else -> {
                updateMenuItem(menu, MenuItemOption.Copy, copyAction)
                updateMenuItem(menu, MenuItemOption.Paste, pasteAction)
                updateMenuItem(menu, MenuItemOption.Cut, cutAction)
                updateMenuItem(menu, MenuItemOption.SelectAll, selectAllAction)
                true
            }
        }
    }

    companion object {
        private fun addMenuItem(menu: Menu, item: MenuItemOption) {
            menu.add(
                /* groupId = */ Menu.NONE,
                /* itemId = */ item.c,
                /* order = */ item.d,
                /* title = */ when (item) {
                    MenuItemOption.Copy -> android.R.string.copy
                    MenuItemOption.Paste -> android.R.string.paste
                    MenuItemOption.Cut -> android.R.string.cut
                    MenuItemOption.SelectAll -> android.R.string.selectAll
                }
            ).run {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            }
        }

        private fun updateMenuItem(menu: Menu, option: MenuItemOption, function: (() -> Unit)?) {
            val id = option.c
            when {
                // A null handler removes its item if present, and a non-null handler adds the item
                // only when it is missing, so repeated prepares never duplicate items.
                function == null -> if (menu.findItem(id) != null) menu.removeItem(id)
                menu.findItem(id) == null -> addMenuItem(menu, option)
            }
        }
    }
}
