package app.settings2

/**
 * The settings store's mapper. PrefsSettingsRepository keeps the HTTP-unauthorized reaction by its
 * enum constant name, so no conversion is held here.
 */
class HttpReactionMapper
