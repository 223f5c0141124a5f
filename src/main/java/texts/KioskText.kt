package texts

/**
 * The kiosk texts (app.resources.KioskTextProvider); AppTextProvider is handed one.
 */
interface KioskText
