/*
 * Turns one number string into an Observable of regex patterns, cast to R.
 */
package app.calls

import app.connectivity4.Rules
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * Expands a phone number into patterns with optional international prefixes.
 */
class PhoneNumberPatternMapper<T : Any, R : Any>(
    val phoneCallsHelper: PhoneCallsHelper,
    val phoneNumbers: Rules
) : Function<T, R> {

    override fun apply(t: T): R {
        val number = t as String

        // A number that already has an international prefix yields one pattern; a leading + is
        // escaped with a backslash so the regex reads it literally, e.g. +4812 becomes \+4812.
        val phonePatterns = if (number.startsWith("00") || number.startsWith("+")) {
            listOf(if (number.startsWith("+")) """\$number""" else number)
        } else {
            // Otherwise each code of each whitelisted country adds an optional-prefix pattern,
            // e.g. code 48 and number 123 give ^(?:((\+|00)48))?123; an empty whitelist emits
            // nothing.
            mutableListOf<String>().also { list ->
                phoneNumbers.countryCodesWhitelist.forEach { country ->
                    country.codes.forEach { code ->
                        list.add("^(?:((\\+|00)$code))?$number")
                    }
                }
            }
        }

        return Observable.fromIterable(phonePatterns) as R
    }
}
