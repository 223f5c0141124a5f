package pl.solberia.mimetec.app.ui.kiosk.settings.volume

import androidx.lifecycle.ViewModel
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import app.devicecontrol.SecuritySettings

class VolumeViewModel(
    val api: SecuritySettings,
    private val kioskRepo: KioskRepository,
    private val adminApi: AdminApi,
) : ViewModel() {

    /**
     * Snapshot taken once at construction. refreshState later re-reads only ring, call, system and
     * media volume and the ring and call maxima; the other fields keep these first values.
     */
    val volumeState =
        VolumeModel().apply {
            this.ringVolume = api.getRingVolume()
            this.notificationVolume = api.getNotificationVolume()
            this.callVolume = api.getCallVolume()
            this.alarmVolume = api.getAlarmVolume()
            this.systemVolume = api.getSystemVolume()
            this.keyVolume = api.getKeyVolume()
            this.mediaVolume = api.getMediaVolume()
            this.bluetoothVolume = api.getBluetoothVolume()
            this.ringVolumeMax = api.getRingVolumeMax()
            this.notificationVolumeMax = api.getNotificationVolumeMax()
            this.callVolumeMax = api.getCallVolumeMax()
            this.alarmVolumeMax = api.getAlarmVolumeMax()
            this.isHasAudioPermissive = api.hasAudioPermissive()
        }

    // The numbers passed to notifyPropertyChanged are data-binding property ids.
    fun refreshState() {
        volumeState.ringVolume = api.getRingVolume()
        volumeState.notifyPropertyChanged(15)
        volumeState.callVolume = api.getCallVolume()
        volumeState.notifyPropertyChanged(9)
        volumeState.systemVolume = api.getSystemVolume()
        volumeState.notifyPropertyChanged(11)
        volumeState.mediaVolume = api.getMediaVolume()
        volumeState.notifyPropertyChanged(17)

        // A zero or negative maximum is stored as 1, so -1 or 0 becomes 1 and 7 stays 7.
        api.getRingVolumeMax().let {
            volumeState.ringVolumeMax =
                if (it > 0) {
                    it
                } else {
                    1
                }
        }
        volumeState.notifyPropertyChanged(3)

        api.getCallVolumeMax().let {
            volumeState.callVolumeMax =
                if (it > 0) {
                    it
                } else {
                    1
                }
        }
        volumeState.notifyPropertyChanged(21)
    }

    companion object {
        /**
         * Runs function with value. On SecurityException it retries with 1 only when value was 0;
         * any other value drops the exception. An exception from the retry propagates.
         */
        fun invokeWithFallback(
            value: Int,
            function: (value: Int) -> Unit,
        ) {
            try {
                function(value)
            } catch (e: SecurityException) {
                if (value == 0) function(1)
            }
        }
    }
}
