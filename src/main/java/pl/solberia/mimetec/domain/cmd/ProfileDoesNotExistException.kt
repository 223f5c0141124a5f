/*
 * Single shared exception with a fixed message; its stack trace is the one captured when the
 * object was first initialised.
 */
package pl.solberia.mimetec.domain.cmd

object ProfileDoesNotExistException : Exception("Profile edit failed (Profile does not exist)")
