/*
 * Maps two accuracy levels to the fused provider's LocationRequest priority constants through
 * PriorityProvider.
 */
package pl.solberia.mimetec.device.location

import com.google.android.gms.location.LocationRequest
import location.dto.PriorityProvider

internal enum class GooglePriorityType(override val priority: Int) : PriorityProvider {
    HIGH_ACCURACY(LocationRequest.PRIORITY_HIGH_ACCURACY),
    BALANCED_ACCURACY(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
}
