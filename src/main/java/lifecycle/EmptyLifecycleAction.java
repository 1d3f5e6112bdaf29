/*
 * Declares a final class that implements r5.b_2 and adds no members of its own.
 */
package lifecycle;

public final class EmptyLifecycleAction implements r5.b_2 {
}
