package interaction

import requiredinteraction.RequiredInteraction

/**
 * Asked to confirm the removal of the conflicting accounts, or to remove the chosen ones.
 */
interface ConfirmRemovalListener {
    fun showRemoveConfirmDialog()

    fun removeSelectedAccounts(items: ArrayList<RequiredInteraction>)
}
