package app.knox

/**
 * The Knox restriction policy the unlock-and-setup step resets: cleared, then unlocked and enabled.
 */
interface KnoxRestrictionSetup {
    fun clearRestrictions()
    fun setUnlocked(unlocked: Boolean)
    fun setEnabled(enabled: Boolean)
}

/**
 * The Knox application policy the unlock-and-setup step uses to make the agent the default,
 * allowed package and to enable packages.
 */
interface KnoxApplicationSetup {
    fun setDefaultPackage(packageName: String)
    fun allowPackages(packageNames: List<String>)
    fun enablePackages(packageNames: List<String>)
}

/**
 * The Knox kiosk mode.
 */
interface KnoxKiosk {
    fun disable()
}
