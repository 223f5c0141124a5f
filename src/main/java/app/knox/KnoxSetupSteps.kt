package app.knox

// The Knox steps of the unlock-and-setup use case (ApplySettingsAction kind 1, which UnlockAndSetupKnox runs),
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

