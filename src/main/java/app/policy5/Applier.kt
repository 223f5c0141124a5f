package app.policy5

/** The holder of the admin API that lifts the lock timeout, under the name that its action uses. */
typealias Applier = MaxTimeToLockRevoker
