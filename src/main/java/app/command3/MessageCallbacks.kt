/*
 * Declares hooks for a selected file path, a sent message and a set name.
 */
package app.command3

interface MessageCallbacks {

    fun onFileSelected(filePath: String)

    fun onMessageSent(message: String)

    fun onNameSet(name: String)
}
