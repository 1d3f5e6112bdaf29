/*
 * Builds the attribute pattern that AttributeRegexHolder hands out.
 */
package com.bitmovin.player.core.factory;

final class RegexInitializer extends vn.m_2<lq.h_2> implements un.a_2<lq.h_2> {
    public static final RegexInitializer INSTANCE = new RegexInitializer();

    public RegexInitializer() {
        super(0);
    }

    @Override
    public final lq.h_2 invoke() {
        // Group 1 takes a name of capitals, digits and hyphens. Group 2 takes either a
        // double-quoted run or the text up to the next comma, so A=1,B="x,y" yields the names A
        // and B.
        return new lq.h_2("(?:^|,)((?:[A-Z\\-0-9]*))=((?:\"[^\"]*\"|[^,]*))");
    }
}
