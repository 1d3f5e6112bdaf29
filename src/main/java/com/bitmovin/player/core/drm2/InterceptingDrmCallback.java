/*
 * Wraps the key request of its superclass y_2 with an optional KeyInterceptor. The interceptor may
 * rewrite the request data before sending and the response bytes afterwards. Key data is also
 * handed to data sources that are KeyAwareDataSource instances.
 */
package com.bitmovin.player.core.drm2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitmovin.player.core.datasource.KeyAwareDataSource;

import java.util.Arrays;
import java.util.UUID;

import le.m_2;

import pc.b0_2;
import pc.u_2;
import pc.y_2;

public class InterceptingDrmCallback extends y_2 {
    public interface KeyInterceptor {
        byte[] interceptRequest(byte[] request);
        byte[] interceptResponse(byte[] response);
    }

    @Nullable
    private KeyInterceptor interceptor;

    @Override
    public byte[] executeKeyRequest(UUID uuid, u_2.a_2 request) throws b0_2 {
        // The field is read into a local before the null check and read again after the request,
        // so a setInterceptor call made in between takes effect for the response.
        KeyInterceptor ki = interceptor;

        if (ki != null) {
            byte[] header = ki.interceptRequest(request.a);
            // A new request is built only when the bytes differ in content; the other three fields
            // are copied over unchanged.
            if (!Arrays.equals(header, request.a)) {
                request = new u_2.a_2(header, request.b, request.c, request.d);
            }
        }

        byte[] response = super.executeKeyRequest(uuid, request);

        ki = interceptor;
        if (ki != null) {
            response = ki.interceptResponse(response);
        }

        return response;
    }

    public InterceptingDrmCallback(String userAgent, le.b0_2.c_2 drmRequestsFactory) {
        super(userAgent, drmRequestsFactory);
    }

    public void setInterceptor(@Nullable KeyInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public void preprocessDataSource(@NonNull m_2 dataSource, @Nullable byte[] keyData) {
        if (dataSource instanceof KeyAwareDataSource) {
            ((KeyAwareDataSource) dataSource).setKeyData(keyData);
        }
    }
}
