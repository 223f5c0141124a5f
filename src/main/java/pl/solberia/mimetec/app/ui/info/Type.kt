package pl.solberia.mimetec.app.ui.info

/**
 * The Type enum represents the types of components that can be used to display information.
 */
enum class Type {
    /**
     * Each section's type decides which component renders it.
     */
    TITLE, DEFAULT, DEFAULT_EXTENDABLE
}
