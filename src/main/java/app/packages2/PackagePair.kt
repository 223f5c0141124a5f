/*
 * Holds two package names, one for the addressee and one for the recipient.
 */
package app.packages2

class PackagePair(val addresseePackageName: String, val recipientPackageName: String)
