/*
 * Hook kinds; RegistrationCommand registers its credentials step under SUCCESS.
 */
package pl.solberia.mimetec.domain.cmd

enum class Hook {
    SUCCESS, FAILED, ALWAYS
}
