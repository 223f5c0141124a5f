package pl.solberia.mimetec.domain.cmd.contacts

/**
 * One contact as the contacts provider holds it: its id and display name, its phone numbers and
 * e-mail addresses, and the given and family names of its structured name (null when it has none).
 */
data class ContactData(
    val id: Long,
    val displayName: String,
    val phones: List<String>,
    val emails: List<String>,
    val name: String?,
    val surname: String?
)
