/*
 * Supplies LazyParser instances. The nested Holder keeps one factory for getInstance, while get
 * and createParser build a new parser on every call.
 */
package com.bitmovin.player.core.factory;

public final class LazyParserFactory implements im.b_2<LazyParser> {

    public static final class Holder {
        private static final LazyParserFactory INSTANCE = new LazyParserFactory();

        public static final LazyParserFactory getInstance() {
            return INSTANCE;
        }
    }

    public static LazyParserFactory getInstance() {
        return Holder.getInstance();
    }

    public static LazyParser createParser() {
        return new LazyParser();
    }

    @Override
    public LazyParser get() {
        return createParser();
    }
}
