package pl.solberia.mimetec.domain.rtc

/** The RTC commands' name for the predicate that keeps only true. */
typealias BooleanIdentityPredicate = pl.solberia.mimetec.domain.pelletia.TrueTestPredicate
