/*
 * Implements three interfaces but does work only in b; every other override has an empty body.
 */
package app.counter

import io.sentry.hints.k_2

import java.util.ArrayList

import org.bson.json.StrictCharacterStreamJsonWriter
import org.bson.s_2

import ut.q_2

class MinKeyHint : k_2,
    org.bson.json.a_2<s_2>,
    q_2 {

    override fun U(list: ArrayList<*>?) {}

    override fun Y() {}

    /**
     * The value argument is ignored, so the output is always the pair "$minKey" and "1", placed
     * between calls l and g.
     */
    override fun b(value: s_2?, strictCharacterStreamJsonWriter: StrictCharacterStreamJsonWriter) {
        strictCharacterStreamJsonWriter.l()
        strictCharacterStreamJsonWriter.j("\$minKey", "1")
        strictCharacterStreamJsonWriter.g()
    }

    override fun finish() {}

    override fun g(list: List<*>?) {}

    override fun n0() {}

    override fun o() {}
}
