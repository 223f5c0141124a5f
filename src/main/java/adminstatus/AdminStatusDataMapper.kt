package adminstatus

/**
 * Maps the admin status for the server. The HTTP repository works inside with(mapper), where the
 * request body is built from the status's application list.
 */
class AdminStatusDataMapper
