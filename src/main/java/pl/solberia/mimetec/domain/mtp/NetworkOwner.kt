package pl.solberia.mimetec.domain.mtp

/**
 * What the network-change MTP checks run with: the same class as MtpExecutionDeps.
 */
typealias NetworkOwner = MtpExecutionDeps
