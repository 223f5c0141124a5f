/*
 * Declares an empty abstract base class with no members of its own.
 */
package pl.solberia.mimetec.app.ui.enroll

abstract class EnrollComponent
