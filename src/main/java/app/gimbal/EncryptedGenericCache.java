/*
 * Adds AES encryption with Base64 text encoding to a typed preferences cache, so values are stored
 * as ciphertext instead of plain JSON and turned back into JSON on read.
 */
package app.gimbal;

import android.content.SharedPreferences;
import android.util.Base64;

import device.support.AesCipher;
import logging.Logger;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Objects;

public abstract class EncryptedGenericCache<K, T> extends AbstractPrefsCache<K, T> {

	public static final Logger log = new Logger(EncryptedGenericCache.class.getName());

	public final AesCipher cipher;

	/**
	 * The key string goes to AesCipher, whose construction may throw the declared algorithm or
	 * key-spec exceptions.
	 */
	public EncryptedGenericCache(String key, SharedPreferences prefs, Class<T> type) throws NoSuchAlgorithmException, InvalidKeySpecException {
		super(prefs, type);
		this.cipher = new AesCipher(key);
	}

	@Override
	public final String encrypt(String value) {
		if(value == null) {
			return null;
		}
		try {
			// Any exception here is rethrown, so a caller never takes a failed encryption for a
			// null value.
			return Base64.encodeToString(cipher.encrypt(value.getBytes("UTF8")), Base64.NO_WRAP);
		} catch(Exception e) {
			e.getMessage();
			Objects.requireNonNull(log);
			throw new IllegalStateException("Encryption failed", e);
		}
	}

	/**
	 * Unlike encrypt, failures here return null, which the keyed cache's get treats the same as
	 * having no stored entry.
	 */
	@Override
	public final String decrypt(String encrypted) {
		if(encrypted == null) {
			return null;
		}
		try {
			// NO_WRAP keeps the Base64 on one line, and decoding uses the same flag so the bytes
			// round-trip.
			return new String(cipher.decrypt(Base64.decode(encrypted, Base64.NO_WRAP)), "UTF8");
		} catch(Exception e) {
			e.getMessage();
			Objects.requireNonNull(log);
			return null;
		}
	}

}
