/*
 * Wraps one function so it runs either as a Realm transaction, receiving the Realm, or as an
 * RxJava consumer of Int values.
 */
package io.realm.kotlin

import io.reactivex.rxjava3.functions.Consumer
import io.realm.Realm

class Function1Listener(val function: Function1<Any?, Unit>) : Realm.Transaction, Consumer<Int> {

    override fun execute(realm: Realm) {
        function.invoke(realm)
    }

    override fun accept(t: Int) {
        function.invoke(t)
    }

}
