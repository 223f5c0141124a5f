/*
 * Location modes, each paired with an integer code from 0 to 4.
 */
package pl.solberia.mimetec.domain.location

enum class LocationMode(public val code: Int) {
    OFF(0x0), SENSORS_ONLY(0x1), BATTERY_SAVING(0x2), HIGH_ACCURACY(0x3), DO_NOT_REQUIRE(0x4);

    companion object
}
