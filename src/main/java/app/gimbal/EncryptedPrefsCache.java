/*
 * Replaces the identity encrypt and decrypt of PrefsCache with AES plus Base64, so each value put
 * through the cache is stored as ciphertext and read back via decrypt.
 */
package app.gimbal;

import android.content.SharedPreferences;
import android.util.Base64;

import device.support.AesCipher;
import logging.Logger;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Objects;

public final class EncryptedPrefsCache extends PrefsCache {

	public static final Logger log = new Logger(EncryptedPrefsCache.class.getName());

	public final AesCipher cipher;

	/**
	 * The superclass constructor runs first and sets prefs and the JSON mapper; cipher creation
	 * can then throw the declared key exceptions.
	 */
	public EncryptedPrefsCache(String key, SharedPreferences prefs) throws NoSuchAlgorithmException, InvalidKeySpecException {
		super(prefs);
		this.cipher = new AesCipher(key);
	}
	
	@Override
	public final String encrypt(String value) {
		if(value == null) {
			return null;
		}
		try {
			// Failure to encrypt throws, so the caller never writes null for this key.
			return Base64.encodeToString(cipher.encrypt(value.getBytes("UTF8")), Base64.NO_WRAP);
		} catch(Exception e) {
			e.getMessage();
			Objects.requireNonNull(log);
			throw new IllegalStateException("Failed to encrypt value", e);
		}
	}

	/**
	 * A null input, malformed Base64 or a cipher failure all yield null, so get treats a corrupt
	 * entry like a missing one.
	 */
	@Override
	public final String decrypt(String encrypted) {
		if(encrypted == null) {
			return null;
		}
		try { 
			// UTF-8 is used in both directions, matching the bytes encrypt produced.
			return new String(cipher.decrypt(Base64.decode(encrypted, Base64.NO_WRAP)), "UTF8");
		} catch(Exception e) {
			e.getMessage();
			Objects.requireNonNull(log);
			return null;
		}
	}
	
}
