package app.device;

import android.os.Build;
import android.os.VibrationEffect;

import androidx.annotation.RequiresApi;

/**
 * Utility class for vibration effects. Only available for API >= 26.
 */
@RequiresApi(Build.VERSION_CODES.O)
public final class VibrationEffects
{
    /**
     * Creates a waveform vibration with the given timings, repeated from the first timing.
     */
    public static VibrationEffect createWaveform(long[] timings)
    {
        // Repeat index 0 loops the whole pattern until the vibration is cancelled. An index of -1
        // would play it once.
        return VibrationEffect.createWaveform(timings, 0);
    }
}
