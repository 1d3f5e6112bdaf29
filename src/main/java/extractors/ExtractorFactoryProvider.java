/*
 * One stateless class fills three roles, chosen by the interface a caller uses it through: a
 * predicate on throwables, a factory that rebuilds a b1_2.i_2 from a Bundle, and a supplier that
 * loads the FLAC extractor constructor by reflection. The four shared instances behave
 * identically, since the class has no fields.
 */
package extractors;

import android.net.Uri;
import android.os.Bundle;

import com.bitmovin.player.core.events2.f_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import jc.b1_2;
import jc.h_2;

import ne.k_2;

import qc.i_2;

/**
 * Stateless shared instances serving as FLAC extension constructor supplier, request metadata
 * creator and throwable predicate.
 */
public final class ExtractorFactoryProvider implements f_2.a_2, h_2.a_2, qc.f_2.a_2.a_3, k_2 {

    public static final ExtractorFactoryProvider INSTANCE_I = new ExtractorFactoryProvider();
    public static final ExtractorFactoryProvider INSTANCE_J = new ExtractorFactoryProvider();
    public static final ExtractorFactoryProvider FLAC_INSTANCE = new ExtractorFactoryProvider();
    public static final ExtractorFactoryProvider INSTANCE_K = new ExtractorFactoryProvider();

    @Override
    public final boolean a(Object it) {
        Throwable throwable;
        throwable = (Throwable) it;
        // The argument must be a Throwable; the answer comes entirely from f_2.e.
        return f_2.e(throwable);
    }

    @Override
    public final h_2 fromBundle(Bundle bundle) {
        b1_2.i_2.a_2 builder = new b1_2.i_2.a_2();
        // Each value is read under its own key constant, and a key absent from the bundle leaves
        // that builder field null.
        builder.a = (Uri) bundle.getParcelable(b1_2.i_2.l);
        builder.b = bundle.getString(b1_2.i_2.m);
        builder.c = bundle.getBundle(b1_2.i_2.n);
        return new b1_2.i_2(builder);
    }

    @Override
    public final Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class cls;
        Class<?> flacLibraryClass = Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary");
        Method methodIsAvailable = flacLibraryClass.getMethod("isAvailable");

        // isAvailable is static, so it is invoked with a null receiver; anything but Boolean.TRUE,
        // including null, makes this method return null instead of a constructor.
        if (Boolean.TRUE.equals(methodIsAvailable.invoke(null))) {
            Class<?> flacExtractorClass = Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor");
            // asSubclass throws ClassCastException if the loaded class does not extend i_2; the
            // constructor returned takes a single int.
            cls = flacExtractorClass.asSubclass(i_2.class);
            return cls.getConstructor(Integer.TYPE);
        } else {
            return null;
        }
    }
}
