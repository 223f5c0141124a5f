package app.sdk.config

import app.config.LoggerConfig
import app.filelog.FileLogConfig
import log.json.DateFormatHolder

/**
 * Creates a [FileLogConfig] from the file config of a [LoggerConfig].
 */
public class ConfigApiHolder(config: LoggerConfig) {

    /**
     * The file log config and its date format both come from config.file.
     */
    public val api: FileLogConfig = FileLogConfig(
        config.file,
        DateFormatHolder(config.file)
    )

}
