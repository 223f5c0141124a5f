/*
 * Wraps a CredentialsRepository2 in a holder passed as one dependency.
 */
package pl.solberia.mimetec.domain

import credentials.CredentialsRepository2

class SolberiaRepositoryHolder(
    val repo: CredentialsRepository2
)
