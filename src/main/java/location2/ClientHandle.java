/*
 * Empty handle type; code here casts it to ListenerHolder before using it.
 */
package location2;

public interface ClientHandle {
}
