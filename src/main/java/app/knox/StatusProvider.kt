/*
 * Reports a single readiness flag as a Boolean.
 */
package app.knox

interface StatusProvider {

    fun isReady(): Boolean
    
}
