/*
 * Implements LocationApi with Android's secure settings and the fused location provider. Mode
 * reads and writes go through Settings.Secure.LOCATION_MODE. Update calls return Completables
 * whose subscribe handlers receive this instance and read its internal client, mapper, logger and
 * callbacks. Nothing is registered or removed until one of those Completables is subscribed.
 */
package pl.solberia.mimetec.device.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.location.LocationServices
import location.dto.LocationRequestDto
import io.reactivex.rxjava3.core.Completable
import app.command3.ConfigCallbacks
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.location.LocationApi
import pl.solberia.mimetec.domain.location.LocationMode

class GoogleLocationApi(
    private val context: Context,
    internal val mapper: LocationMapper,
    private val locationManager: LocationManager,
    internal val logger: ConfigCallbacks,
    internal val locationCallback: LocationUpdateCallback,
    internal val singleLocationCallback: LocationResultReceiver
) : LocationApi {
    /**
     * Built on first access rather than at construction.
     */
    internal val client by lazy { LocationServices.getFusedLocationProviderClient(context) }

    /**
     * A code that matches no LocationMode falls back to DO_NOT_REQUIRE; getInt without a default
     * throws SettingNotFoundException if the setting is absent.
     */
    override fun getLocationMode(): LocationMode =
        Settings.Secure.getInt(
            context.contentResolver,
            Settings.Secure.LOCATION_MODE
        ).let { mode -> LocationMode.values().find { it.code == mode } ?: LocationMode.DO_NOT_REQUIRE }

    @Deprecated("This value is deprecated since version P")
    override fun setLocationMode(mode: LocationMode) {
        Settings.Secure.putInt(context.contentResolver, Settings.Secure.LOCATION_MODE, mode.code)
    }

    override fun enableLocation(): Completable =
        Completable.fromAction { setLocationMode(LocationMode.HIGH_ACCURACY) }

    override fun isLocationEnabled(): Boolean =
        if (BuildVersion.isAtLeastApi28()) {
            locationManager.isLocationEnabled
        } else {
            // Before API 28 only OFF counts as disabled, so an unmatched mode reported as
            // DO_NOT_REQUIRE counts as enabled.
            getLocationMode() != LocationMode.OFF
        }

    @SuppressLint("MissingPermission")
    override fun startLocationUpdates(data: LocationRequestDto): Completable = Completable.create(RegisterLocationRequest(this, data))

    @SuppressLint("MissingPermission")
    override fun startSingleLocationUpdate(data: LocationRequestDto): Completable = Completable.create(LocationRegisterAction(this, data))

    override fun stopLocationUpdates(): Completable = Completable.create(LocationUnregisterAction(this))
}
