package interaction

/** Removes an account through AccountManager, with no activity or callback. */
typealias AccountRemover = pl.solberia.mimetec.device.contacts.AccountRemover
