/*
 * Empty final class in the administrator package that declares no members.
 */
package pl.solberia.mimetec.device.administrator;

public final class AdminAppRestrictions {
}
