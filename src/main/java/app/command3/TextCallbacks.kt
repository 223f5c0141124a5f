/*
 * Declares display hooks that each show one string, plus clearScreen, which takes no argument.
 */
package app.command3

interface TextCallbacks {

    fun showBanner(message: String)

    fun showKey(value: String)

    fun showPath(path: String)

    fun showUrl(value: String)

    fun clearScreen()

    fun showDate(date: String)

    fun showKeyboard(text: String)
}
