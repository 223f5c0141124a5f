package policysource

/** The policy repository as the lost-mode photo sender holds it. */
typealias PolicySource = app.policy5.PolicyRepository
