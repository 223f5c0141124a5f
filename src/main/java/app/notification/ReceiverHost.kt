package app.notification

/**
 * The application that registers a receiver at runtime and is handed to it, so the receiver can
 * unregister itself from there.
 */
typealias ReceiverHost = android.app.Application
