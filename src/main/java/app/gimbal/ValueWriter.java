/*
 * Callback that stores one key and value; SetterTask invokes it.
 */
package app.gimbal;

public interface ValueWriter {

	public void write(String key, Object value);
	
}
