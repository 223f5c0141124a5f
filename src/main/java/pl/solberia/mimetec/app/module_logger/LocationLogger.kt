/*
 * Logs location availability, received locations and location request registration to the three
 * inherited printers. Every callback logs at info level. Only onLabelChanged sends the tertiary
 * printer a shorter text that leaves out the location value.
 */
package pl.solberia.mimetec.app.module_logger

import app.config.LoggerConfig
import location.dto.LocationRequestDto
import log.json.BaseLogger
import app.command3.ConfigCallbacks

class LocationLogger(config: LoggerConfig) : BaseLogger(config), ConfigCallbacks {

    override fun onEnabledChanged(available: Boolean) {
        // Maps the flag to a word, e.g. false gives "Location unavailable".
        val state = if (available) "available" else "unavailable"
        val message = "Location $state"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onLabelChanged(location: String) {
        val message = "Location received ($location)"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        // The remote log gets the message without the location itself
        tertiaryPrinter.info("Location received")
    }

    override fun onProfileChanged(data: LocationRequestDto) {
        // The request is rendered through LocationRequestDto's toString. onSettingsChanged below
        // does the same under a "Single request" prefix.
        val message = "Request registered (${data})"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onReset() {
        primaryPrinter.info("Request unregistered")
        secondaryPrinter.info("Request unregistered")
        tertiaryPrinter.info("Request unregistered")
    }

    override fun onSettingsChanged(data: LocationRequestDto) {
        val message = "Single request registered (${data})"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }
}
