package contacts

/**
 * Removes a contacts account from a profile on an Android Enterprise device, where account changes may be restricted.
 */
interface AfwRemoveContactsAccount {
    fun removeAccountWithRestrictionLifted(profileId: Int, accountName: String)
}
