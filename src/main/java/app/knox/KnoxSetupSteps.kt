package app.knox

// The Knox steps of the unlock-and-setup use case (UnlockAndSetupKnox, ApplySettingsAction),
// over the facade's policies: the restriction policy is the facade's feature toggles, the
// application policy its restrictions, the kiosk its phone control.

/** Readies the Knox API (its API level helper) before any policy is fetched. */
fun KnoxFacade.prepare() {
    isActivated()
}

fun KnoxFacade.restrictionPolicy(): FeatureToggles = getFeatureToggles()

fun KnoxFacade.applicationPolicy(): RestrictionPolicy2 = getRestrictions()

fun KnoxFacade.kiosk(): PhoneControl = getPhoneControl()

fun FeatureToggles.clearRestrictions() {
    clear()
}

fun FeatureToggles.setUnlocked(unlocked: Boolean) {
    setSettingsChangesAllowed(unlocked)
}

fun RestrictionPolicy2.setDefaultPackage(packageName: String) = addAllowedItem(packageName)

fun RestrictionPolicy2.allowPackages(packageNames: List<String>) = setAllowedList(packageNames)

fun RestrictionPolicy2.enablePackages(packageNames: List<String>) = packageNames.forEach { addBlockedItem(it) }

/** Turns the Knox kiosk mode off. */
fun PhoneControl.disable() = unblock()

/**
 * Sets Knox up for [packageName]: restrictions cleared, then unlocked and enabled; the package made
 * the default and allowed one; the kiosk mode turned off; the Settings app enabled.
 */
fun KnoxFacade.createContainer(packageName: String) {
    prepare()
    restrictionPolicy().run {
        clearRestrictions()
        setUnlocked(true)
        setEnabled(true)
    }
    val applicationPolicy = applicationPolicy()
    applicationPolicy.setDefaultPackage(packageName)
    applicationPolicy.allowPackages(listOf(packageName))
    kiosk().disable()
    applicationPolicy.enablePackages(listOf("com.android.settings"))
}
