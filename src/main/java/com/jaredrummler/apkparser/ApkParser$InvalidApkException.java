/*
 * Unchecked exception type that declares no members beyond the default constructor.
 */
package com.jaredrummler.apkparser;

public class ApkParser$InvalidApkException extends RuntimeException {
}
