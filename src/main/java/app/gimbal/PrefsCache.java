/*
 * Supplies BaseCache with its SharedPreferences store and JSON mapper, and keeps encrypt and
 * decrypt as identity hooks that subclasses override to transform stored strings.
 */
package app.gimbal;

import android.content.SharedPreferences;

import app.json.JsonEncodeException;
import app.json.SafeJson;
import logging.Logger;
import strings.StringConcat;

import java.io.IOException;
import java.util.Objects;

public class PrefsCache extends BaseCache {
    
	public static final Logger log = new Logger(PrefsCache.class.getName());

	public final SharedPreferences prefs;

	public final SafeJson mapper;
    
    
    /**
     * Serialises obj to JSON, passes it through encrypt and stages it on the editor; the caller
     * must commit, and a JSON failure becomes an IOException carrying its message.
     */
    public final void putWithBackup(SharedPreferences.Editor editor, String s, Object obj) throws IOException {
        try {
            editor.putString(s, encrypt(this.mapper.toJson(obj)));
        } catch (JsonEncodeException ex) {
			Logger logger = log;
			ex.getMessage();
			Objects.requireNonNull(logger);
            throw new IOException(
					StringConcat.newBuilder("Json Mapping failed - ")
							.append(ex.getMessage()).toString());
        }
    }
    

	public PrefsCache(SharedPreferences prefs) {
		this.prefs = prefs;
		this.mapper = new SafeJson();
	}

	/**
	 * Identity by default; put and get run every stored string through these hooks.
	 */
	public String encrypt(String value) {
		return value;
	}

	public String decrypt(String encrypted) {
		return encrypted;
	}

}
