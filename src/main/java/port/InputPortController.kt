package port

/**
 * The name CleanupRunnable's last kind casts its target to: the holder of the Entra ID work's input
 * port in this package.
 */
typealias InputPortController = InputPortHolder
