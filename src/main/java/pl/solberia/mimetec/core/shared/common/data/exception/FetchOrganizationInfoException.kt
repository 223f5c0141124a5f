/*
 * Plain Exception, not an ApplicationException, that carries only a required message from the
 * caller.
 */
package pl.solberia.mimetec.core.shared.common.data.exception

class FetchOrganizationInfoException(message: String) : Exception(message)
