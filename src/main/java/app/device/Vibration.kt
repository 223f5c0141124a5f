/*
 * Starts and stops a vibration pattern, using the waveform effect on API 26 and later and the
 * older array call before that.
 */
package app.device

import android.os.Vibrator
import app.devicecontrol.Lifecycle2
import pl.solberia.mimetec.device.tool.BuildVersion

class Vibration(val vibrator: Vibrator) : Lifecycle2 {
    override fun vibrate() {
        // In the older call the first value is an off delay and the second an on time, both in
        // milliseconds.
        val pattern: LongArray = longArrayOf(250, 250)
        if (BuildVersion.isAtLeastApi26()) {
            vibrator.vibrate(VibrationEffects.createWaveform(pattern))
        } else {
            // Repeat index 0 loops the pattern until stop is called.
            vibrator.vibrate(pattern, 0)
        }
    }

    override fun stop() {
        vibrator.cancel()
    }
}
