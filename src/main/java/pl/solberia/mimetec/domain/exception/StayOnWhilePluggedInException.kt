/*
 * Fixed-message exception for the stay-on-while-plugged-in setting failing to apply.
 */
package pl.solberia.mimetec.domain.exception

class StayOnWhilePluggedInException : Exception("Function 'Stay on while plugged in' not applied")
