/*
 * Two lifecycle states that AlarmOverlayActivity reports to its presenter on pause and resume.
 */
package pl.solberia.mimetec.activity.alarm;

public enum ViewState {
    PAUSED,
    RESUMED
}
