/*
 * Declares an empty final class with no members or behaviour.
 */
package pl.solberia.mimetec.app.listener;

public final class EventListeners {}
