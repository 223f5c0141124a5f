/*
 * Declares two hooks, each receiving one string: a URL or an origin.
 */
package app.command3

interface StringCallbacks {

    fun onOpenUrl(url: String)

    fun onOrigin(origin: String)
}
