/*
 * Declares a singleton handler that inherits all its behavior from BaseMtpHandler.
 */
package app.mtp.handler

object FirstMtpHandler : BaseMtpHandler()
