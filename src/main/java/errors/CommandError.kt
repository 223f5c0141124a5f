package errors

/**
 * The command module's binding that CertificateFactoryProvider gives as index 0; it takes no
 * dependencies and no caller reads a member of it.
 */
class CommandError
