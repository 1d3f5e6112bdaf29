/*
 * Dagger factory that builds a new DefaultDateRangeParser on each get() call from a tag parser and
 * a duration resolver supplied by their providers. create() only wraps the providers;
 * createInstance() does the construction.
 */
package com.bitmovin.player.core.daterange;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DefaultDateRangeParserProvider implements Factory<DefaultDateRangeParser> {

    private final Provider<DateRangeDurationResolver> durationResolverProvider;
    private final Provider<DateRangeTagParser> tagParserProvider;

    public DefaultDateRangeParserProvider(Provider<DateRangeTagParser> tagParserProvider, Provider<DateRangeDurationResolver> durationResolverProvider) {
        super();
        this.tagParserProvider = tagParserProvider;
        this.durationResolverProvider = durationResolverProvider;
    }

    public static DefaultDateRangeParser createInstance(DateRangeTagParser dateRangeTagParser, DateRangeDurationResolver dateRangeDurationResolver) {
        // Note the order: tag parser first, duration resolver second, matching the parser's
        // constructor.
        return new DefaultDateRangeParser(dateRangeTagParser, dateRangeDurationResolver);
    }

    public static DefaultDateRangeParserProvider create(Provider<DateRangeTagParser> tagParserProvider, Provider<DateRangeDurationResolver> durationResolverProvider) {
        return new DefaultDateRangeParserProvider(tagParserProvider, durationResolverProvider);
    }

    @Override
    public DefaultDateRangeParser get() {
        // Both providers are queried on every call, so whether parsers share a tag parser or
        // resolver depends on how those providers are scoped.
        return DefaultDateRangeParserProvider.createInstance(this.tagParserProvider.get(), this.durationResolverProvider.get());
    }
}
