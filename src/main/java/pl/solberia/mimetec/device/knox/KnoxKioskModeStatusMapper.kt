package pl.solberia.mimetec.device.knox

/**
 * The mapper that KnoxKioskModeReceiver is given for the results of the Knox kiosk mode
 * broadcasts; the receiver maps the result codes itself, inside with(statusMapper).
 */
class KnoxKioskModeStatusMapper
