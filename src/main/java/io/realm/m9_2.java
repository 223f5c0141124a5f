/*
 * Declares accessors for Double, Long, String, Boolean and ProfileTextEntity values; each getter
 * takes no argument, and each setter takes one value of its type.
 */
package io.realm;

import app.location3.ProfileTextEntity;

public interface m9_2 {
    void A2(Double number);

    Double Ab();

    String G();

    void H(Long number);

    void I(String str);

    void J5(Double number);

    Double Kc();

    Double Oc();

    void P7(Double number);

    void Q3(Double number);

    Double R4();

    Boolean Sc();

    void T7(Double number);

    void U2(ProfileTextEntity profileTextEntity);

    void Z5(Boolean bool);

    String e();

    Double ed();

    void h(String str);

    Long l();

    Double o9();

    ProfileTextEntity ob();

    void x4(Double number);
}
