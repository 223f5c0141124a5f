/*
 * Exception whose message is the package name it is given.
 */
package pl.solberia.mimetec.domain.cmd

class CmdNotFoundException(packageName: String) : Exception(packageName)
