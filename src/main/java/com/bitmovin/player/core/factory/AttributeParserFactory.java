/*
 * Supplies AttributeListParser instances. The nested Holder keeps one shared factory, and get and
 * createParser build a new parser on every call.
 */
package com.bitmovin.player.core.factory;

public final class AttributeParserFactory implements im.b_2<AttributeListParser> {

    public static final class Holder {
        /**
         * Built when Holder is first initialized, so the JVM's class-initialization rules yield
         * one instance without explicit locking.
         */
        private static final AttributeParserFactory INSTANCE = new AttributeParserFactory();

        public static final AttributeParserFactory getInstance() {
            return INSTANCE;
        }
    }

    public static AttributeParserFactory getInstance() {
        return Holder.getInstance();
    }

    public static AttributeListParser createParser() {
        return new AttributeListParser();
    }

    @Override
    public AttributeListParser get() {
        return createParser();
    }
}
