/*
 * Custom node carrying a bold flag and one of three horizontal alignments.
 */
package app.layout;

public final class TextStyle extends nodes.CustomNode {
    public boolean isBold;
    public Align alignment;

    public enum Align { LEFT, CENTER, RIGHT }
}
