package entry;

import enrollment.EnrollmentActivity;

/**
 * An enrolment screen that the presenter routes at once on creation (welcome, permissions or admin-required) instead
 * of waiting for the bus: the main screen (MainActivity), whose dashboard is laid out in showAdminRequired.
 */
public abstract class NoOpActivity extends EnrollmentActivity {
}
