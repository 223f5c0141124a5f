package pl.solberia.mimetec.app.ui.kiosk.settings.volume

import androidx.databinding.BaseObservable

/**
 * Levels and maxima of the six volume sliders of the kiosk volume screen, and whether the
 * sliders are locked. The binding (VolumeSettingsBindingImpl) reads the fields directly and is
 * refreshed through notifyPropertyChanged with its property ids: controlsLocked 22, mediaLevel 15,
 * mediaMax 14, ringLevel 9, ringMax 8, alarmLevel 11, alarmMax 10, notificationLevel 17,
 * notificationMax 16, speakerLevel 3, speakerMax 2, systemLevel 21, systemMax 20.
 */
class VolumeModel : BaseObservable() {
    @JvmField var controlsLocked: Boolean = false
    @JvmField var speakerLevel: Int = 0
    @JvmField var speakerMax: Int = 1
    @JvmField var ringLevel: Int = 0
    @JvmField var ringMax: Int = 1
    @JvmField var alarmLevel: Int = 0
    @JvmField var alarmMax: Int = 1
    @JvmField var mediaLevel: Int = 0
    @JvmField var mediaMax: Int = 1
    @JvmField var notificationLevel: Int = 0
    @JvmField var notificationMax: Int = 1
    @JvmField var systemLevel: Int = 0
    @JvmField var systemMax: Int = 1
}
