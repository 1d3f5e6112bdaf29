/*
 * Declares a block node type with no fields or behavior beyond BlockNode.
 */
package app.layout;

public final class Spacer extends nodes.BlockNode {
}
