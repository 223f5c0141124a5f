package app.sdk.config

import app.config.FilePrinterConfig
import app.filelog.FileLogConfig

/**
 * Holds a [FileLogConfig] together with a [FilePrinterConfig].
 *
 * @property api The file log API.
 * @property config The file printer config.
 */
class ConfigHolder(
    val api: FileLogConfig,
    val config: FilePrinterConfig
)
