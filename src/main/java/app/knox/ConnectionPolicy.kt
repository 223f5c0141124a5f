package app.knox

interface ConnectionPolicy {
    fun setMobileAllowed(allowed: Boolean): Boolean
    /**
     * Returns nothing, unlike the three setters, which each return a Boolean.
     */
    fun resetConnectionPolicy()
    fun setRoamingAllowed(allowed: Boolean): Boolean
    fun setDataLimited(allowed: Boolean): Boolean
    /** Makes the user change the device password. */
    fun enforcePasswordChange(): Boolean

}
