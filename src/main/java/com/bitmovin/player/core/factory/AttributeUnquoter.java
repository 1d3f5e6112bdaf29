/*
 * Converts one attribute match into a (name, value) pair, removing every leading and trailing
 * double quote from the value.
 */
package com.bitmovin.player.core.factory;

final class AttributeUnquoter extends vn.m_2<gn.n_2<? extends String, ? extends String>>
        implements un.l_2<lq.d_2, gn.n_2<? extends String, ? extends String>> {
    public static final AttributeUnquoter INSTANCE = new AttributeUnquoter();

    public AttributeUnquoter() {
        super(1);
    }

    @Override
    public final gn.n_2<String, String> invoke(lq.d_2 it) {
        vn.k_2.f(it, "it");
        // Index 0 is skipped; index 1 is read as the name and index 2 as the raw value.
        String name = (String) it.a().get(1);
        String value = (String) it.a().get(2);
        // strip surrounding double quotes from the value
        char[] quotes = new char[1];
        int start = 0;
        quotes[0] = '"';
        vn.k_2.f(value, "<this>");
        int end = value.length() - 1;
        boolean startFound = false;
        // While startFound is false, start moves right past quote characters; after the first
        // non-quote, end moves left past quotes. Example: for a value written as a quote, x,
        // quote, the loop ends with start 1 and end 1, giving x. A value made only of quotes ends
        // with start past end, and an empty value skips the loop; both yield an empty string.
        while (start <= end) {
            boolean isQuote = hn.m_2.s(quotes, value.charAt(!startFound ? start : end));
            if (!startFound) {
                if (!isQuote) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!isQuote) {
                break;
            }
            end--;
        }
        String trimmed = value.subSequence(start, end + 1).toString();
        return new gn.n_2<>(name, trimmed);
    }
}
