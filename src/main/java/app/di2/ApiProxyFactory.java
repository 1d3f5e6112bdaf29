package app.di2;

import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Creates the Retrofit-backed proxy for NetworkApiSource, checking its declaration up front
 * instead of on the first call.
 */
public final class ApiProxyFactory implements Function2 {
    public static final ApiProxyFactory INSTANCE = new ApiProxyFactory();

    @Override
    public final Object invoke(Object t1, Object p2) {
        jt.a_2 single = (jt.a_2) t1;
        gt.a_2 it = (gt.a_2) p2;
        ft.a_2 parentModule$iv = CertificatePinning.module;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        pt.b0_2 retrofit = (pt.b0_2) single.a(Reflection.getOrCreateKotlinClass(pt.b0_2.class), null, null);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Only interfaces can be proxied, so a class here fails at once.
        if (!NetworkApiSource.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque arrayDeque = new ArrayDeque(1);
        arrayDeque.add(NetworkApiSource.class);
        // Walks every super-interface breadth-first; a generic type parameter at any level is
        // rejected.
        while (!arrayDeque.isEmpty()) {
            Class cls = (Class) arrayDeque.removeFirst();
            if (cls.getTypeParameters().length > 0) {
                StringBuilder append = new StringBuilder().append("Type parameters are unsupported on ").append(cls.getName());
                // The extra wording appears only when the offending type is an inherited
                // interface.
                if (cls != NetworkApiSource.class) {
                    append.append(" which is an interface of ").append(NetworkApiSource.class.getName());
                }
                throw new IllegalArgumentException(append.toString());
            }
            Collections.addAll(arrayDeque, cls.getInterfaces());
        }
        // Eager validation: builds the method handlers up front so that bad annotations fail here
        // rather than on the first request.
        if (retrofit.f) {
            pt.w_2 platform = pt.w_2.c;
            Method[] methodArr = NetworkApiSource.class.getDeclaredMethods();
            int length = methodArr.length;
            for (int i = 0; i < length; i++) {
                Method method = methodArr[i];
                // Skips static methods, and default methods when the platform flag is set, because
                // neither is an HTTP endpoint.
                if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        Object newProxyInstance = Proxy.newProxyInstance(NetworkApiSource.class.getClassLoader(), new Class[]{NetworkApiSource.class}, new pt.a0_2(retrofit));
        Intrinsics.checkNotNullExpressionValue(newProxyInstance, "create(...)");
        return (NetworkApiSource) newProxyInstance;
    }
}
