/*
 * Declares one call, getAll, that returns a single BatteryStatusDto.
 */
package app.enroll

import app.battery3.BatteryStatusDto

interface EnrollDataSource {

  fun getAll(): BatteryStatusDto
}
