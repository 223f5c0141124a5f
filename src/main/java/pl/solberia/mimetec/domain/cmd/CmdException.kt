/*
 * Open base exception for command failures; FallbackCallable turns instances of it into null.
 */
package pl.solberia.mimetec.domain.cmd

open class CmdException : Exception()
