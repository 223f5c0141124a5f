package pl.solberia.mimetec.domain.location.restrictions.suspend

/**
 * The suspending side of a location app restriction, under the name the graph and its callers use.
 */
typealias SuspendRestriction = Suspend
