package entry;

import enrollment.EnrollmentActivity;

/**
 * An enrolment screen that the presenter routes at once (welcome, permissions or admin-required, where it sets up its
 * own screen) instead of waiting for the bus.
 */
public abstract class NoOpActivity extends EnrollmentActivity {
}
