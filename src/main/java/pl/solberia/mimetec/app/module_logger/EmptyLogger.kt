/*
 * Declares no members and only combines BaseLogger with the LogMarker interface.
 */
package pl.solberia.mimetec.app.module_logger

import command.LogMarker
import app.config.LoggerConfig
import log.json.BaseLogger

class EmptyLogger(config: LoggerConfig) : BaseLogger(config), LogMarker
