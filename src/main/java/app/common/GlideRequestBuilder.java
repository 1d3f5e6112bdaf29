/*
 * Subclass of Glide's RequestBuilder whose overrides re-type chained calls so each returns a
 * GlideRequestBuilder instead of the base types. Most overrides call the superclass method of the
 * same name and cast the result. The exceptions: M, O and P route their argument through Q, z goes
 * through A with true, a forwards to F_2, e_5 delegates to clone, and m sets the inherited field A
 * and returns this. GlideRequestManager.i creates these builders, passing itself and the resource
 * class.
 */
package app.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder {
    /**
     * Passes all four arguments straight to the RequestBuilder constructor and adds no state of
     * its own.
     */
    public GlideRequestBuilder(@NonNull com.bumptech.glide.Glide glide, @NonNull com.bumptech.glide.RequestManager requestManager, @NonNull Class cls, @NonNull Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.RequestBuilder M(@Nullable Uri uri) {
        // The cast holds only if Q returns a GlideRequestBuilder; any other type would fail here
        // with ClassCastException.
        return (GlideRequestBuilder) Q(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.RequestBuilder O(@Nullable Object obj) {
        return (GlideRequestBuilder) Q(obj);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.RequestBuilder P(@Nullable String str) {
        return (GlideRequestBuilder) Q(str);
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 z(@NonNull a4.l_2 transformation) {
        // Calls A with true rather than super.z, so z's result comes from A; the cast assumes A
        // returns a GlideRequestBuilder.
        return (GlideRequestBuilder) A(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 D() {
        return (GlideRequestBuilder) super.D();
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.RequestBuilder E(@Nullable r4.f_2 listener) {
        return (GlideRequestBuilder) super.E(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.RequestBuilder F_2(@NonNull r4.a_2 options) {
        return (GlideRequestBuilder) super.F_2(options);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.RequestBuilder T(@NonNull com.bumptech.glide.TransitionOptions transitionOptions) {
        return (GlideRequestBuilder) super.T(transitionOptions);
    }

    @Override
    @CheckResult
    public final GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 a(@NonNull r4.a_2 options) {
        // Forwards to super.F_2, not super.a, so a and F_2 give the same result for the same
        // options.
        return (GlideRequestBuilder) super.F_2(options);
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 d() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    @CheckResult
    public final r4.a_2 e_5() {
        // Returns the GlideRequestBuilder from clone(), so e_5 and clone behave alike.
        return clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 f(@NonNull Class cls) {
        return (GlideRequestBuilder) super.f(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 h(@NonNull c4.l_2 strategy) {
        return (GlideRequestBuilder) super.h(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 i(@NonNull j4.m_2 strategy) {
        return (GlideRequestBuilder) super.i(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 j(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.j(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    @NonNull
    public final r4.a_2 m() {
        // Sets the inherited flag A directly and returns this very instance, without calling
        // super.m.
        A = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 r(int width, int height) {
        return (GlideRequestBuilder) super.r(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 s() {
        return (GlideRequestBuilder) super.s();
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 t(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.t(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 u(@NonNull com.bumptech.glide.Priority priority) {
        return (GlideRequestBuilder) super.u(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 w(@NonNull a4.g option, @NonNull Object obj) {
        // option and obj go to super.w exactly as given; no check ties the value's type to the
        // option here.
        return (GlideRequestBuilder) super.w(option, obj);
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 x(@NonNull a4.f_2 signature) {
        return (GlideRequestBuilder) super.x(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 y() {
        return (GlideRequestBuilder) super.y();
    }
}
