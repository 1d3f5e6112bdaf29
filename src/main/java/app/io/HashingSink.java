/*
 * j2.i_2 built over a fresh zr.f_2 through fk.s_2.p, keeping the u1.a_2 hash it is given.
 */
package app.io;

public final class HashingSink extends j2.i_2 {
    public final u1.a_2 hash;

    public HashingSink(u1.a_2 hash) {
        super(fk.s_2.p(new zr.f_2()));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hash, "hash");
        this.hash = hash;
    }
}
