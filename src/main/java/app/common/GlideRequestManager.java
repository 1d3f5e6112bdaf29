/*
 * RequestManager subclass that makes requests come out as GlideRequestBuilder. Its i method builds
 * one for any resource class, other overrides cast superclass results to that type, and q wraps
 * foreign options before passing them to the superclass.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GlideRequestManager extends com.bumptech.glide.RequestManager {
    public GlideRequestManager(@NonNull com.bumptech.glide.Glide glide, @NonNull com.bumptech.glide.manager.Lifecycle lifecycle, @NonNull com.bumptech.glide.manager.RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.RequestBuilder i(@NonNull Class cls) {
        // Passes the inherited fields h and i along with this manager and the requested class.
        return new GlideRequestBuilder(this.h, this, cls, this.i);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.RequestBuilder j() {
        // Starts from a Bitmap builder made by i and applies the static RequestManager.r options
        // through F_2.
        return (GlideRequestBuilder) i(Bitmap.class).F_2(com.bumptech.glide.RequestManager.r);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.RequestBuilder k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.RequestBuilder m(@Nullable Uri uri) {
        // Takes the builder from k() and hands the uri to its M method.
        return (GlideRequestBuilder) k().M(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.RequestBuilder n(@Nullable String str) {
        return (GlideRequestBuilder) super.n(str);
    }

    @Override
    public final void q(@NonNull r4.g options) {
        // Options that are already GlideRequestOptions pass through unchanged; anything else is
        // applied onto a new GlideRequestOptions through applyOptions, so super.q always receives
        // the subclass type.
        if (!(options instanceof GlideRequestOptions)) {
            options = new GlideRequestOptions().applyOptions(options);
        }
        super.q(options);
    }
}
