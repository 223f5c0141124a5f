/*
 * Records device-id and sign-in events to three printers, mapping each handled AuthState to a
 * fixed event name and a level. Routine transitions go at verbose, DeviceIdNotObtainedSilently and
 * NotSignedOut at warning, the other failures at error, and an obtained id at info. Failure
 * branches pass the throwable directly to the primary and tertiary printers but give the secondary
 * printer only formatWithCauses text and a null throwable. Calls share no state.
 */
package pl.solberia.mimetec.app.module_logger

import app.callback.TaskCallback
import app.config.LoggerConfig
import app.error.ThrowableUtils.formatWithCauses
import auth.state.AuthState
import log.json.BaseLogger

/**
 * Primary and tertiary printers get plain text. The secondary printer gets a
 * GsonIxraRiaEvent built from an event name, an optional error text and optional data.
 */
class DeviceIdLogger(config: LoggerConfig) : BaseLogger(config), TaskCallback {

    override fun reportError(data: String, e: Throwable?) {
        // With a null throwable the suffix is empty, so data "x" gives "SendDeviceId: (x) " ending
        // in a space.
        val errorSuffix = e?.let { "error: ${it.message}" } ?: ""
        val message = "SendDeviceId: ($data) $errorSuffix"

        primaryPrinter.info(message)
        // The tertiary printer gets a fixed label and never the data or the error text.
        tertiaryPrinter.info("Send device id")
        // The event carries e?.message as its error text along with the raw data, so a null
        // throwable, or one without a message, leaves the error text null.
        secondaryPrinter.info(GsonIxraRiaEvent("SendDeviceId", e?.message, data))
    }

    override fun handleThrowable(e: Throwable?) {
        val errorSuffix = e?.let { "error: ${it.message}" } ?: ""
        val message = "SyncComplete $errorSuffix"

        // Same suffix rule as reportError, but here the tertiary printer receives the full text
        // and the level is verbose.
        primaryPrinter.verbose(message)
        tertiaryPrinter.verbose(message)
        secondaryPrinter.verbose(GsonIxraRiaEvent("SyncComplete", e?.message))
    }

    override fun onResult(azureEvent: AuthState) {
        // Some states are logged under different event names: Starting as SignedOut, Idle as
        // AccountLoaded, and Initializing as ClientCreated.
        when (azureEvent) {
            is AuthState.Starting -> {
                primaryPrinter.verbose("SignedOut")
                secondaryPrinter.verbose(GsonIxraRiaEvent("SignedOut"))
                tertiaryPrinter.verbose("SignedOut")
            }

            is AuthState.Idle -> {
                primaryPrinter.verbose("AccountLoaded")
                secondaryPrinter.verbose(GsonIxraRiaEvent("AccountLoaded"))
                tertiaryPrinter.verbose("AccountLoaded")
            }

            is AuthState.DeviceIdObtained -> {
                // The tertiary printer is not called for this state or for
                // DeviceIdNotObtainedSilently, so neither the device id nor that warning reaches
                // it.
                primaryPrinter.info("DeviceIdObtained: [${azureEvent.deviceId}]")
                secondaryPrinter.info(
                    GsonIxraRiaEvent("DeviceIdObtained", null, azureEvent.deviceId)
                )
            }

            is AuthState.DeviceIdNotObtainedSilently -> {
                primaryPrinter.warning("DeviceIdNotObtainedSilently", azureEvent.error)
                secondaryPrinter.warning(
                    GsonIxraRiaEvent(
                        "DeviceIdNotObtainedSilently",
                        formatWithCauses(azureEvent.error)
                    ),
                    null
                )
            }

            is AuthState.DeviceIdNotObtainedWithInteraction -> {
                primaryPrinter.error("DeviceIdNotObtainedWithInteraction", azureEvent.error)
                secondaryPrinter.error(
                    GsonIxraRiaEvent(
                        "DeviceIdNotObtainedWithInteraction",
                        formatWithCauses(azureEvent.error)
                    ),
                    null
                )

                tertiaryPrinter.error(
                    "DeviceIdNotObtainedWithInteraction",
                    azureEvent.error
                )
            }

            is AuthState.ClientNotCreated -> {
                primaryPrinter.error("ClientNotCreated", azureEvent.error)
                secondaryPrinter.error(
                    GsonIxraRiaEvent(
                        "ClientNotCreated",
                        formatWithCauses(azureEvent.error)
                    ),
                    null
                )

                tertiaryPrinter.error("ClientNotCreated", azureEvent.error)
            }

            is AuthState.Initializing -> {
                primaryPrinter.verbose("ClientCreated")
                secondaryPrinter.verbose(GsonIxraRiaEvent("ClientCreated"))
                tertiaryPrinter.verbose("ClientCreated")
            }

            is AuthState.NotSignedIn -> {
                // NotSignedIn goes at error level while NotSignedOut goes at warning. The primary
                // and tertiary printers get each state's error unchanged.
                primaryPrinter.error("NotSignedIn", azureEvent.error)
                secondaryPrinter.error(
                    GsonIxraRiaEvent("NotSignedIn", formatWithCauses(azureEvent.error)),
                    null
                )

                tertiaryPrinter.error("NotSignedIn", azureEvent.error)
            }

            is AuthState.SignedIn -> {
                primaryPrinter.verbose("SignedIn")
                secondaryPrinter.verbose(GsonIxraRiaEvent("SignedIn"))
                tertiaryPrinter.verbose("SignedIn")
            }

            is AuthState.NotSignedOut -> {
                primaryPrinter.warning("NotSignedOut", azureEvent.error)
                secondaryPrinter.warning(
                    GsonIxraRiaEvent("NotSignedOut", formatWithCauses(azureEvent.error)),
                    null
                )

                tertiaryPrinter.warning("NotSignedOut", azureEvent.error)
            }

            is AuthState.AccountNotLoaded -> {
                primaryPrinter.error("AccountNotLoaded", azureEvent.error)
                secondaryPrinter.error(
                    GsonIxraRiaEvent("AccountNotLoaded", formatWithCauses(azureEvent.error)),
                    null
                )

                tertiaryPrinter.error("AccountNotLoaded", azureEvent.error)
            }
        }
    }

    /**
     * Records a device-id deletion at info level; unlike reportError, the tertiary printer
     * receives the same text as the primary.
     */
    override fun onFailure(e: Throwable?) {
        val errorSuffix = e?.let { "error: ${it.message}" } ?: ""
        val message = "DeleteDeviceId $errorSuffix"

        primaryPrinter.info(message)
        tertiaryPrinter.info(message)
        secondaryPrinter.info(GsonIxraRiaEvent("DeleteDeviceId", e?.message))
    }
}
