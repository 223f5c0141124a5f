package interaction

/**
 * Host of the interaction rows that can remove every conflicting account at once.
 */
interface BaseViewHolder {
    fun removeAllAccounts()
}
