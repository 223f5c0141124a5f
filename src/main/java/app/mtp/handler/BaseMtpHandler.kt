package app.mtp.handler

/**
 * Common parent of the MTP handler singletons, which add nothing of their own.
 */
abstract class BaseMtpHandler
