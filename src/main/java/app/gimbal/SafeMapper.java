/*
 * Wraps SafeJson decoding so any exception is logged at info level and turned into a null result.
 */
package app.gimbal;

import app.json.SafeJson;
import logging.LogWrapper;

public final class SafeMapper {
	
	public static final LogWrapper log = new LogWrapper(SafeMapper.class.getName());

	public final SafeJson mapper;

	public SafeMapper(SafeJson mapper) {
		this.mapper = mapper;
	}
	
	/**
	 * Callers cannot tell a failed decode from a decoder that returned null.
	 */
	public final <T>T readValue(String json, Class<T> cls) {
		try {
			return (T) mapper.getMember(cls, json);
		} catch (Exception e) {
			log.logger.i(e.getMessage(), new Object[0]);
			return null;
		}
	}

}
