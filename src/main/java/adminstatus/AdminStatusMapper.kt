package adminstatus

/**
 * Maps the admin status for the Realm store. The repository works inside with(mapper), where the
 * stored entity is built from the status's application list.
 */
class AdminStatusMapper
