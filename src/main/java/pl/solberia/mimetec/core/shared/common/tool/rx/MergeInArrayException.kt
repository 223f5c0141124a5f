/*
 * Exception type that passes a nullable message and a nullable cause straight to Exception.
 */
package pl.solberia.mimetec.core.shared.common.tool.rx

class MergeInArrayException(message: String?, cause: Throwable?) : Exception(message, cause)
