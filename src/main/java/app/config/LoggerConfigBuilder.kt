/*
 * Top-level builder; printer fields store lambdas that run later on fresh nested builders.
 */
package app.config

class LoggerConfigBuilder {
    var tag: String? = null
    var compact: Boolean? = null
    var console: ((ConsoleConfigBuilder) -> Unit)? = null
    var file: ((FileConfigBuilder) -> Unit)? = null
    var troubleshoot: ((TroubleshootConfigBuilder) -> Unit)? = null
}
