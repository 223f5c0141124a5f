package contacts

import app.services.FileStorage

/**
 * Gives contacts code access to the shared file storage.
 */
class ContactsFileHelper(val fileManagement: FileStorage)
