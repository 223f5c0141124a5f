/*
 * Checked IOException subtype that declares no members, usable as a distinct catch target.
 */
package com.jaredrummler.apkparser.exception;

import java.io.IOException;

public class ParserException extends IOException {
}
