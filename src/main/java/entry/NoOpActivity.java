package entry;

import enrollment.EnrollmentActivity;

/**
 * An enrolment screen without a screen of its own: the presenter routes it at once (welcome,
 * permissions or admin-required) instead of waiting for the bus.
 */
public abstract class NoOpActivity extends EnrollmentActivity {
}
