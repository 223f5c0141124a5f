/*
 * Most methods here take one Boolean and return a Boolean result; setUsbEnabled and
 * setMicrophoneEnabled return Unit, and the is* methods take no argument and return Boolean.
 */
package app.knox

/**
 * Interface defining toggle controls for various device features.
 */
interface FeatureToggles {
    fun setSettingsChangesAllowed(allowed: Boolean): Boolean
    /**
     * Returns Unit, unlike applyUsb, which takes the same Boolean and returns a Boolean.
     */
    fun setUsbEnabled(enabled: Boolean)
    fun isCopyPasteEnabled(): Boolean
    /**
     * Takes no argument and returns a Boolean; the interface does not say which settings it
     * covers.
     */
    fun clear(): Boolean
    fun isWallpaperChangeAllowed(): Boolean
    fun isWifiDisabled(): Boolean
    fun isMicDisabled(): Boolean
    fun applyUsb(enabled: Boolean): Boolean
    fun applyGps(enabled: Boolean): Boolean
    /**
     * Returns Unit, so unlike the apply* methods no result reaches the caller.
     */
    fun setMicrophoneEnabled(enabled: Boolean)
    fun applyTethering(enabled: Boolean): Boolean
    fun applyScreenCapture(enabled: Boolean): Boolean
    fun applyHotspot(enabled: Boolean): Boolean
    fun applyBluetooth(enabled: Boolean): Boolean
    fun applyCopyPaste(enabled: Boolean): Boolean
    fun applyNfc(enabled: Boolean): Boolean
    fun applyVpn(enabled: Boolean): Boolean
    fun applySdCard(enabled: Boolean): Boolean
    fun applyStatusBar(enabled: Boolean): Boolean
    fun setEnabled(enabled: Boolean): Boolean
    fun setStatusBarExpansionAllowed(allowed: Boolean): Boolean
    /** True keeps the user from stopping system apps. */
    fun setSystemAppsProtected(protect: Boolean): Boolean
}
