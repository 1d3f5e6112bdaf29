/*
 * Gives AttributeListParser its attribute pattern, read through getValue() from a holder built
 * around RegexInitializer.INSTANCE.
 */
package com.bitmovin.player.core.factory;

public final class AttributeRegexHolder {
    private static final gn.i_2 lazyRegex = gn.j_2.b(RegexInitializer.INSTANCE);

    public static final lq.h_2 createRegex() {
        return regexInstance();
    }

    private static final lq.h_2 regexInstance() {
        return (lq.h_2) lazyRegex.getValue();
    }
}
