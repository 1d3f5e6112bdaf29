/*
 * Subclass of r4.g whose overrides return GlideRequestOptions, so option chains keep this type;
 * GlideRequestManager.q relies on applyOptions to turn other options into this class. Most
 * overrides call the superclass method of the same name and cast. z goes through A with true, m
 * sets the inherited field A and returns this, and clone returns the result of super.e_5.
 */
package app.common;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GlideRequestOptions extends r4.g {
    @CheckResult
    @NonNull
    public final GlideRequestOptions applyOptions(@NonNull r4.a_2<?> other) {
        // Calls the superclass a with the other options and casts; the cast assumes super.a
        // returns a GlideRequestOptions.
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 z(@NonNull a4.l_2 transformation) {
        // Uses A with true rather than super.z, matching GlideRequestBuilder.z.
        return (GlideRequestOptions) A(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 D() {
        return (GlideRequestOptions) super.D();
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 a(@NonNull r4.a_2 other) {
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    @NonNull
    public final r4.a_2 c() {
        // Unlike most overrides here, c carries no CheckResult, so callers may drop its return
        // value without a lint warning.
        return (GlideRequestOptions) super.c();
    }

    @Override
    @CheckResult
    public final r4.a_2 e_5() {
        return (GlideRequestOptions) super.e_5();
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 f(@NonNull Class resourceClass) {
        return (GlideRequestOptions) super.f(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 h(@NonNull c4.l_2 strategy) {
        return (GlideRequestOptions) super.h(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 i(@NonNull j4.m_2 transformation) {
        return (GlideRequestOptions) super.i(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 j(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.j(drawable);
    }

    @Override
    @NonNull
    public final r4.a_2 m() {
        // Sets the inherited flag A and returns this same object rather than a cast superclass
        // result.
        A = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 r(int width, int height) {
        return (GlideRequestOptions) super.r(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 s() {
        return (GlideRequestOptions) super.s();
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 t(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.t(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 u(@NonNull com.bumptech.glide.Priority priority) {
        return (GlideRequestOptions) super.u(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 w(@NonNull a4.g option, @NonNull Object obj) {
        return (GlideRequestOptions) super.w(option, obj);
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 x(@NonNull a4.f_2 signature) {
        return (GlideRequestOptions) super.x(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public final r4.a_2 y() {
        return (GlideRequestOptions) super.y();
    }

    @Override
    @CheckResult
    public final Object clone() {
        // clone goes through super.e_5 rather than super.clone. Its declared return type stays
        // Object, while the runtime value is a GlideRequestOptions.
        return (GlideRequestOptions) super.e_5();
    }
}
