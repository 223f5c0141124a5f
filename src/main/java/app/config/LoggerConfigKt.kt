/*
 * Merges a builder block over an optional base config into a complete LoggerConfig. The top-level
 * tag is resolved first and stamped onto the console and file printer configs. Each printer
 * section is either rebuilt field by field when its block is given, or taken from the base when it
 * is not. requireField returns Nothing, so it can end every elvis chain and abort on the first
 * value missing from both sources.
 */
package app.config

/**
 * Builds a [LoggerConfig] from [block]; every value not set there is taken from [base],
 * and a missing value in both fails with an [IllegalStateException].
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
fun buildLoggerConfig(base: LoggerConfig?, block: LoggerConfigBuilder.() -> Unit): LoggerConfig {
    // Only the top-level block runs here; each nested printer lambda is applied below to its own
    // new builder.
    val builder = LoggerConfigBuilder().apply(block)
    val tag = builder.tag ?: base?.tag ?: requireField("Tag field")
    val compact = builder.compact ?: base?.compact ?: requireField("Compact field")
    // With a console block, each unset field falls back to base.console on its own; without one,
    // base.console is reused whole with the new tag. Example: base tag "A", block sets tag = "B"
    // and no console block, so the result is the base console config with tag "B".
    val console = builder.console?.let { consoleBuilder ->
        val resolved = ConsoleConfigBuilder().apply(consoleBuilder)
        ConsolePrinterConfig(
            implementation = resolved.implementation ?: base?.console?.implementation ?: requireField("Console implementation"),
            tag = tag,
            enabled = resolved.enabled ?: base?.console?.enabled ?: requireField("Console enabled"),
            level = resolved.level ?: base?.console?.level ?: requireField("Console level"),
        )
    } ?: base?.console?.copy(tag = tag) ?: requireField("Console config")
    // Same per-field fallback as the console section, against base.file.
    val file = builder.file?.let { fileBuilder ->
        val resolved = FileConfigBuilder().apply(fileBuilder)
        FilePrinterConfig(
            implementation = resolved.implementation ?: base?.file?.implementation ?: requireField("File implementation"),
            tag = tag,
            enabled = resolved.enabled ?: base?.file?.enabled ?: requireField("File enabled"),
            level = resolved.level ?: base?.file?.level ?: requireField("File level"),
            fileNamePrefix = resolved.fileNamePrefix ?: base?.file?.fileNamePrefix ?: requireField("File name"),
            fileNameDatePattern = resolved.fileNameDatePattern ?: base?.file?.fileNameDatePattern
                ?: requireField("File name date pattern"),
            directory = resolved.directory ?: base?.file?.directory ?: requireField("File directory"),
            datePattern = resolved.datePattern ?: base?.file?.datePattern ?: requireField("File entry date pattern"),
            extension = resolved.extension ?: base?.file?.extension ?: requireField("File extension"),
            lifetimeInDays = resolved.lifetimeInDays ?: base?.file?.lifetimeInDays ?: requireField("File lifetime"),
            obfuscator = resolved.obfuscator ?: base?.file?.obfuscator ?: requireField("File obfuscator"),
        )
    } ?: base?.file?.copy(tag = tag) ?: requireField("File config")
    // Troubleshoot has no tag field, so without a block base.troubleshoot is returned unchanged
    // rather than copied.
    val troubleshoot = builder.troubleshoot?.let { troubleshootBuilder ->
        val resolved = TroubleshootConfigBuilder().apply(troubleshootBuilder)
        TroubleshootPrinterConfig(
            implementation = resolved.implementation
                ?: base?.troubleshoot?.implementation
                ?: requireField("Troubleshoot implementation"),
            enabled = resolved.enabled ?: base?.troubleshoot?.enabled ?: requireField("Troubleshoot enabled"),
            level = resolved.level ?: base?.troubleshoot?.level ?: requireField("Troubleshoot level"),
        )
    } ?: base?.troubleshoot ?: requireField("Troubleshoot config")
    return LoggerConfig(
        tag = tag,
        compact = compact,
        console = console,
        file = file,
        troubleshoot = troubleshoot,
    )
}

fun requireField(name: String): Nothing =
    error("$name must be provided")
