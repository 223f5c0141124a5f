/*
 * Declares an empty class with no members, state or behavior.
 */
package pl.solberia.mimetec.app.ui.afw

class RegTypeRules
