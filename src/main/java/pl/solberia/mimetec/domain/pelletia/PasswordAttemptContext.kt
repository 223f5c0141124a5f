package pl.solberia.mimetec.domain.pelletia

/**
 * What the password policy APIs need to apply the lost-mode part of a password policy: the
 * repository that stores it and the failed-password handling that acts on it.
 */
class PasswordAttemptContext(
    val repo: PelleTiaRepository,
    val handleOnPasswordAttempts: PelleTiaDependencies3
)
