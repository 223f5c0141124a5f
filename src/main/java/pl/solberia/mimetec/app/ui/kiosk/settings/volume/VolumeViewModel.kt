/*
 * Keeps a device's volume levels for a data-bound settings screen and writes changes back through
 * SecuritySettings. volumeState is filled once at construction, and refreshState later overwrites
 * its levels and signals one binding change per field. setVolume runs a setter lambda that the
 * caller supplies.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.volume

import androidx.lifecycle.ViewModel
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import app.devicecontrol.SecuritySettings

class VolumeViewModel(
    val api: SecuritySettings,
    val kioskRepo: KioskRepository,
    val adminApi: AdminApi,
) : ViewModel() {

    /**
     * Snapshot taken once at construction. refreshState later re-reads the six levels; the maxima
     * and the lock keep these first values.
     */
    val volumeState =
        VolumeModel().apply {
            // Each field takes the getter beside it, so mediaLevel holds getRingVolume and
            // ringLevel holds getMusicVolume; refreshState reads the same getters, so the two stay
            // consistent.
            this.mediaLevel = api.getRingVolume()
            this.mediaMax = api.getRingMaxVolume()
            this.ringLevel = api.getMusicVolume()
            this.ringMax = api.getMusicMaxVolume()
            this.alarmLevel = api.getNotificationVolume()
            this.alarmMax = api.getNotificationMaxVolume()
            this.notificationLevel = api.getSystemVolume()
            this.notificationMax = api.getSystemMaxVolume()
            // This first read keeps a 0 from getAlarmVolume or getVoiceCallVolume as 0; the clamp
            // to 1 applies only from the first refreshState call on.
            this.speakerLevel = api.getAlarmVolume()
            this.speakerMax = api.getAlarmMaxVolume()
            this.systemLevel = api.getVoiceCallVolume()
            this.systemMax = api.getVoiceCallMaxVolume()
            this.controlsLocked = api.isVolumeFixed()
        }

    // The numbers passed to notifyPropertyChanged are data-binding property ids.
    fun refreshState() {
        volumeState.mediaLevel = api.getRingVolume()
        volumeState.notifyPropertyChanged(15)
        volumeState.ringLevel = api.getMusicVolume()
        volumeState.notifyPropertyChanged(9)
        volumeState.alarmLevel = api.getNotificationVolume()
        volumeState.notifyPropertyChanged(11)
        volumeState.notificationLevel = api.getSystemVolume()
        volumeState.notifyPropertyChanged(17)

        // The alarm and voice call sliders start at 1, so a level of 0 or less is shown as 1.
        api.getAlarmVolume().let {
            volumeState.speakerLevel =
                if (it > 0) {
                    it
                } else {
                    1
                }
        }
        volumeState.notifyPropertyChanged(3)

        api.getVoiceCallVolume().let {
            volumeState.systemLevel =
                if (it > 0) {
                    it
                } else {
                    1
                }
        }
        volumeState.notifyPropertyChanged(21)
    }

    /**
     * Returns the same SecuritySettings instance as api, not a copy.
     */
    val volumeController: SecuritySettings get() = api

    fun setVolume(value: Int, function: (value: Int) -> Unit) = invokeWithFallback(value, function)

    companion object {
        fun invokeWithFallback(
            value: Int,
            function: (value: Int) -> Unit,
        ) {
            try {
                function(value)
            } catch (e: SecurityException) {
                // A SecurityException for any other value is swallowed and nothing changes. A
                // rejected 0 is retried once as 1, and an exception from that retry propagates.
                // For example, a rejected 0 calls function(1), while a rejected 5 has no effect.
                if (value == 0) function(1)
            }
        }
    }
}
