package contactsutil

/**
 * A binding of the androidx.compose.animation.ContactsExportModule module: MarkdownPrefixesProvider (any kind but
 * 0) builds a new one on each get. No file in the tree reads it, so it has no members yet.
 */
class ContactsHelper
