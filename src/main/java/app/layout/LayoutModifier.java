/*
 * Hooks layout parsing into a parser by adding the layout block parser factory to the builder's
 * block factories.
 */
package app.layout;

public final class LayoutModifier implements parser.ParserExtension, render.RendererExtension {
    @Override
    public void extend(parser.ParserBuilder scope) {
        scope.blockFactories.add(new blocks.LayoutBlockParser.Factory());
    }
}
