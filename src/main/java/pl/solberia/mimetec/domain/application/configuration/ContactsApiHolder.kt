package pl.solberia.mimetec.domain.application.configuration

import contacts.ContactsApi

/**
 * Holds the contacts API for the extra step run after a managed configuration is applied
 * (a contacts sync for the mail app).
 */
class ContactsApiHolder(val contactsApi: ContactsApi)
