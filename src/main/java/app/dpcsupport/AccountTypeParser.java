/*
 * Reads the account type declared in an account authenticator XML resource: the parser is advanced
 * to the first account-authenticator start tag, and that tag's android:accountType attribute is
 * resolved against the named package's resources.
 */
package app.dpcsupport;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Utility for getting the {@code android:accountType} attribute from an account authenticator.
 */
public final class AccountTypeParser {
    public static String getAccountType(PackageManager packageManager, XmlResourceParser xml, String packageName)
            throws IOException, XmlPullParserException, PackageManager.NameNotFoundException {
        // Find the account-authenticator element
        do {
            // The loop calls next() before testing, so the event the parser is on at entry is
            // never examined; null is returned when the document ends with no matching tag.
            if (xml.next() == XmlPullParser.END_DOCUMENT) {
                return null;
            }
        } while (xml.getEventType() != XmlPullParser.START_TAG
                || !xml.getName().equals("account-authenticator"));

        final Resources res = packageManager.getResourcesForApplication(packageName);
        final AttributeSet as = Xml.asAttributeSet(xml);
        final TypedArray sa =
                res.obtainAttributes(
                        as,
                        new int[] {android.R.attr.accountType});

        try {
            final TypedValue type = sa.peekValue(0);
            String accountType = null;
            // Only a string value is returned: a resource reference is looked up with getString,
            // an inline value is used as is, and a missing or non-string attribute gives null.
            if (type != null && type.type == TypedValue.TYPE_STRING) {
                CharSequence accountTypeCandidate;
                if (type.resourceId != 0) {
                    accountTypeCandidate = res.getString(type.resourceId);
                } else {
                    accountTypeCandidate = type.string;
                }
                accountType = (accountTypeCandidate == null) ? null : accountTypeCandidate.toString();
            }

            return accountType;
        } finally {
            // The TypedArray is recycled even when the lookup throws.
            sa.recycle();
        }
    }
}
