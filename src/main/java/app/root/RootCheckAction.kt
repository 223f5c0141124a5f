/*
 * Holds the raw result of one detector check, before it is given a name.
 */
package app.root

import pl.solberia.mimetec.domain.root.SecurityStatusCode

class RootCheckAction(
    val status: SecurityStatusCode,
    val info: List<String>?
)
