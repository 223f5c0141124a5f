/*
 * Calls that the package's listeners and actions make on an attached view: toggling the dialog,
 * requesting location settings and finishing.
 */
package meltatra

import com.google.android.gms.location.LocationSettingsRequest

interface MeltaTraView {
    fun finish()
    fun hideLocationSettingsDialog()
    fun requestLocationUpdates(req: LocationSettingsRequest)
    fun showLocationSettingsDialog()
}
