/*
 * Declares two String getters and two String-taking void methods; implementers supply all storage.
 */
package io.realm;

public interface w7_2 {
    String K();

    void M(String str);

    void S0(String str);

    String s0();
}
