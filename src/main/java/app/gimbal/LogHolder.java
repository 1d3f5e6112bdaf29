/*
 * Holds a single shared static Logger named after this class.
 */
package app.gimbal;

import logging.Logger;

public final class LogHolder {

	public static final Logger log = new Logger(LogHolder.class.getName());
	
}
