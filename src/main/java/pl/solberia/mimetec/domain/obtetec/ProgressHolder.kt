/*
 * Declares one readable and writable integer progress property and nothing else.
 */
package pl.solberia.mimetec.domain.obtetec

interface ProgressHolder {
    var progress: Int
}
