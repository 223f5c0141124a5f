/*
 * Exception with a fixed message, thrown when binding a service fails.
 */
package pl.solberia.mimetec.domain.messenger

class MessengerBindingException : Exception("Could not bind service")
