/*
 * Singleton plain Exception; its one instance carries a fixed message.
 */
package pl.solberia.mimetec.core.shared.common.data.exception

object FeatureNotSupportedException : Exception("Feature not supported")
