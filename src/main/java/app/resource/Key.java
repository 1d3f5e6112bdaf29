/*
 * Contract for a key that feeds itself into a MessageDigest and defines equals and hashCode;
 * CHARSET is UTF-8, for turning strings into digest bytes.
 */
package app.resource;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(@NonNull MessageDigest messageDigest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();

}
