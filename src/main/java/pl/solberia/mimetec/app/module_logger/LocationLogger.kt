package pl.solberia.mimetec.app.module_logger

import app.config.LoggerConfig
import location.dto.LocationRequestDto
import log.json.BaseLogger
import app.command3.ConfigCallbacks

class LocationLogger(config: LoggerConfig) : BaseLogger(config), ConfigCallbacks {

    /**
     * The message reads "Location available" or "Location unavailable", depending on the flag.
     */
    override fun onEnabledChanged(available: Boolean) {
        val state = if (available) "available" else "unavailable"
        val message = "Location $state"
        textLogger.info(message)
        jsonLogger.info(message)
        remoteLogger.info(message)
    }

    override fun onLabelChanged(location: String) {
        val message = "Location received ($location)"
        textLogger.info(message)
        jsonLogger.info(message)
        // The remote log gets the message without the location itself
        remoteLogger.info("Location received")
    }

    /**
     * The DTO is rendered through its toString. Unlike onLabelChanged, the full text reaches the
     * remote log too, and onSettingsChanged does the same.
     */
    override fun onProfileChanged(data: LocationRequestDto) {
        val message = "Request registered (${data})"
        textLogger.success(message)
        jsonLogger.success(message)
        remoteLogger.success(message)
    }

    override fun onReset() {
        textLogger.success("Request unregistered")
        jsonLogger.success("Request unregistered")
        remoteLogger.success("Request unregistered")
    }

    override fun onSettingsChanged(data: LocationRequestDto) {
        val message = "Single request registered (${data})"
        textLogger.success(message)
        jsonLogger.success(message)
        remoteLogger.success(message)
    }
}
