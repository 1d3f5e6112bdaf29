/*
 * Holds the parsers, cache, pool and content resolver passed to the constructor as final public
 * fields, with no behaviour of its own; a static DEFAULT exposes a SettingsProvider.
 */
package app.imagedecode;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

public final class ImageHeaderRegistry
{
    public final ImageCache cache;
    public final imagepool.BufferPool bitmapPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;
    public static final SettingsProvider DEFAULT;

    /**
     * Parameters are stored by position: the second goes to cache, the third to bitmapPool and the
     * fourth to contentResolver.
     */
    public ImageHeaderRegistry(List<ImageHeaderParser> parsers, ImageCache context, imagepool.BufferPool list,
            ContentResolver arrayPool)
    {
        this.cache = context;
        this.bitmapPool = list;
        this.contentResolver = arrayPool;
        this.parsers = parsers;
    }

    static
    {
    	SettingsProvider defaults = new SettingsProvider();
        DEFAULT = defaults;
    }
}
