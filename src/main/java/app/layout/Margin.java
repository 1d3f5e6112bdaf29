/*
 * Declares a custom node type with no fields or behavior beyond CustomNode.
 */
package app.layout;

public final class Margin extends nodes.CustomNode {
}
