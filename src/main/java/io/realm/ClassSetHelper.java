/*
 * Adds four given classes to a caller's set; duplicates among them are stored once.
 */
package io.realm;

import java.util.HashSet;

public final class ClassSetHelper {

    public static void addClasses(HashSet classes, Class first, Class second, Class third, Class fourth) {
        classes.add(first);
        classes.add(second);
        classes.add(third);
        classes.add(fourth);
    }
}
