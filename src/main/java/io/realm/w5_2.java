/*
 * Declares a getter and a setter for a RealmList of TextTriplet.
 */
package io.realm;

import migration.TextTriplet;

@SuppressWarnings("squid:S1610")
public interface w5_2 {

    RealmList<TextTriplet> P0();
    void n2(RealmList<TextTriplet> value);
}
