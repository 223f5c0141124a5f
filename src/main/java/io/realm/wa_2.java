/*
 * Declares an int getter, an int-taking method, a String getter and a String-taking method.
 */
package io.realm;

public interface wa_2 {
    int a();

    void b(int i);

    String s();

    void v(String str);
}
