/*
 * Declares an empty class with no constructor parameters, members or behaviour.
 */
package pl.solberia.mimetec.feature.playintegrity.domain

class NonceEncoder
