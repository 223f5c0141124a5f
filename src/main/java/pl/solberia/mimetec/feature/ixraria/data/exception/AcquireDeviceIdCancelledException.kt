/*
 * Signals that acquiring the device ID was cancelled; extends CancellationException.
 */
package pl.solberia.mimetec.feature.ixraria.data.exception

import java.util.concurrent.CancellationException

class AcquireDeviceIdCancelledException : CancellationException("Acquire deviceId cancelled")
