/*
 * Builds packet-format-3 sightings from frames with a 16-byte service ID and an 11-byte payload.
 * When ServiceIdFlags allows sensor data, it reads battery level and temperature out of the
 * encoded service ID. The class also carries separate static helpers: a retry under a cleared
 * Binder identity, a path formatter and a view model factory builder, plus two shared instances.
 */
package app.di;

import android.os.Binder;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import beacon.BeaconFrame;
import beacon.ServiceIdCodec;

import com.ralrelix.proximity.core.sighting.Sighting;

import encoding.ByteEncoder;

import errors.FrameException;

import java.util.Date;
import java.util.TimeZone;

import location2.a0_2;
import location2.z0_2;

import nf.n5_2;
import nf.xa_2;

import qf.g;
import qf.q_2;

import serviceid.ServiceIdFlags;
import serviceid.TemperatureParseException;

import tf.s0_2;
import tf.t0_2;
import tf.u0_2;

import kotlin.jvm.internal.Intrinsics;

import xe.m_2;

import yf.j_2;

public final class StandardSightingFactory implements SightingFactory, m_2, s0_2 {
    @Override
    public Sighting createSighting(BeaconFrame beaconFrame, int rssi) {
        byte[] serviceId = beaconFrame.header;
        byte[] payload = beaconFrame.body.payload;
        // Any other lengths, or a null array, end in FrameException(4).
        if (serviceId != null && serviceId.length == 16 &&
                payload != null && payload.length == 11) {
            final String serviceIdString = ServiceIdCodec.encode(ByteEncoder.encode(serviceId));
            final String payloadString = ByteEncoder.encode(payload);
            final Sighting sighting = new Sighting();
            sighting.setPayload(payloadString);
            sighting.setServiceId(serviceIdString);
            sighting.setDate(new Date());
            sighting.setRssi(rssi);
            sighting.setTimezone(TimeZone.getDefault().getID());

            boolean sensorData = ServiceIdFlags.supportsSensorData(serviceIdString);
            int temperature = 0;
            int digit;
            int batteryLevel;
            // The low two bits of the sixth service ID digit hold the battery level
            if (sensorData && (digit = Character.digit(serviceIdString.substring(5, 6).charAt(0), 16)) >= 0) {
                // For example, digit 'b' is 11, and 11 & 3 stores 3; a non-hex character gives -1
                // and leaves the level at 0.
                batteryLevel = (byte) digit & 3;
            } else {
                batteryLevel = 0;
            }
            sighting.setBatteryLevel(batteryLevel);

            if (ServiceIdFlags.supportsSensorData(serviceIdString)) {
                // Characters 6 and 7 form one hex byte whose unsigned value minus 70 is the
                // temperature, so "5a" (90) gives 20; without sensor data, or when parsing fails,
                // it stays 0.
                final String temperatureHex = serviceIdString.substring(6, 8);
                try {
                    temperature = (ByteEncoder.decode(temperatureHex)[0] & 0xFF) - 70;
                } catch (TemperatureParseException e) {
                    ServiceIdFlags.logger.logger.warn("unable to parse temperature from service ID", new Object[0]);
                }
            }
            sighting.setTemperature(temperature);
            sighting.setPacketFormat((byte) 3);
            return sighting;
        } else {
            throw new FrameException(4);
        }
    }

    @Override
    public void accept(Object deviceLocation, Object listenerConfig) {
        a0_2 locationManager = (a0_2) deviceLocation;
        j_2 locationListenerRef = (j_2) listenerConfig;
        g identity = new g(Long.MAX_VALUE, 0, false, null, null);
        boolean featureSupported = locationManager.F(q_2.a);
        z0_2 service = (z0_2) locationManager.v();
        if (featureSupported) {
            service.A(identity, new mf.q_2(locationListenerRef));
        } else {
            locationListenerRef.b(service.a());
        }
    }

    // Retries the call with the caller's identity cleared when the first attempt is refused
    public static Object invokeWithClearedIdentity(n5_2 callable) {
        Object result;
        try {
            result = callable.zza();
        } catch (SecurityException e) {
            long token = Binder.clearCallingIdentity();
            try {
                result = callable.zza();
            } finally {
                Binder.restoreCallingIdentity(token);
            }
        }
        return result;
    }

    public static final StandardSightingFactory INSTANCE = new StandardSightingFactory();
    public static final StandardSightingFactory ALTERNATE_INSTANCE = new StandardSightingFactory();

    /**
     * Appends one segment for each of the first depth levels, so every array needs at least depth
     * elements. For example, types {1, 3}, indices {4, 0} and names {null, "id"} append "[4].id"
     * after whatever b('$') seeds.
     */
    public static String formatPath(int depth, int[] nodeTypes, String[] names, int[] indices) {
        StringBuilder pathBuilder = androidx.emoji2.text.flatbuffer.a_2.b('$');
        for (int i = 0; i < depth; ++i) {
            switch (nodeTypes[i]) {
                // For arrays, append index within brackets e.g. [123]
                case 1:
                case 2:
                    pathBuilder.append('[');
                    pathBuilder.append(indices[i]);
                    pathBuilder.append(']');
                    break;
                // For objects, append .name and watch for null
                case 3:
                case 4:
                case 5:
                    pathBuilder.append('.');
                    String name = names[i];
                    // A null name still leaves the dot, giving a bare "." segment; types outside 1
                    // to 5 append nothing.
                    if (name != null) {
                        pathBuilder.append(name);
                    }
                    break;
                default:
                    break;
            }
        }
        return pathBuilder.toString();
    }

    /**
     * Only owner, clazz and scope are null-checked; qualifier and parameters pass through to
     * ws.a_2 as given.
     */
    public static final ViewModelProvider.Factory createViewModelFactory(ViewModelStoreOwner owner, bo.d_2 clazz, ht.a_2 qualifier, kotlin.jvm.functions.Function0 parameters, jt.a_2 scope) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(scope, "scope");
        ws.a_2 params = new ws.a_2<>(clazz, qualifier, parameters, owner, null);
        SavedStateRegistryOwner registryOwner = params.f;
        return new xs.a_2<>(scope, params);
    }

    @Override
    public Object zza() {
        t0_2 flagState = u0_2.b;
        return xa_2.i.zza().G();
    }
}
