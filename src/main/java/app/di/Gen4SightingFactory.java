/*
 * Builds a Gen4 sighting from a beacon frame with a 2-byte service ID and a 25-byte payload,
 * slicing the payload into version, identifier and masked-data fields stored as encoded strings.
 * It sets packet format 4, and Gen4SightingDecoder later reads back the stored version and masked
 * data.
 */
package app.di;

import beacon.BeaconFrame;
import beacon.ServiceIdCodec;

import com.ralrelix.proximity.core.sighting.Sighting;

import encoding.ByteEncoder;

import errors.FrameException;

import java.util.Arrays;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

import logging.Logger;

public final class Gen4SightingFactory implements SightingFactory {
    public final Logger logger;
    {
        String simpleName = Gen4SightingFactory.class.getSimpleName();
        this.logger = new Logger(simpleName);
    }

    /**
     * Generates a Gen4 Sighting instance from a beacon frame and signal strength.
     * @param beaconFrame a parsed beacon frame
     * @param rssi signal strength
     * @return a new gen4 sighting instance
     * @throws FrameException if the service ID or payload has the wrong length
     */
    @Override
    public final Sighting createSighting(final BeaconFrame beaconFrame, final int rssi) {
        final byte[] serviceIdBytes = beaconFrame.header;
        final byte[] payloadBytes = beaconFrame.body.payload;
        int payloadLength = payloadBytes.length;

        // A null payload array fails with NullPointerException on the length read above, not with
        // FrameException.
        if (serviceIdBytes == null || serviceIdBytes.length != 2 || payloadLength != 25) {
            throw new FrameException(4);
        }

        String payload = ByteEncoder.encode(payloadBytes);
        Objects.requireNonNull(this.logger);
        String serviceId = ServiceIdCodec.encode(ByteEncoder.encode(serviceIdBytes));
        Objects.requireNonNull(this.logger);
        // Bytes 3 to 18 (16 bytes) become the sighting's payload, not the whole frame.
        String uuid = ByteEncoder.encode(Arrays.copyOfRange(payloadBytes, 3, 19));
        Objects.requireNonNull(this.logger);
        // Byte 2 alone is the packet version.
        String packetVersion = ByteEncoder.encode(Arrays.copyOfRange(payloadBytes, 2, 3));
        // Bytes 19 to 24 (6 bytes) stay masked; decoding them later needs raw data of this same
        // length.
        String maskedData = ByteEncoder.encode(Arrays.copyOfRange(payloadBytes, 19, 25));
        Objects.requireNonNull(this.logger);

        Sighting sighting = new Sighting();
        sighting.setPayload(uuid);
        sighting.setServiceId(serviceId);
        // Timestamp and zone come from this device at creation time.
        sighting.setDate(new Date());
        sighting.setRssi(rssi);
        sighting.setTimezone(TimeZone.getDefault().getID());
        sighting.setPacketFormat((byte) 4);
        sighting.setGen4PacketVersion(packetVersion);
        sighting.setGen4MaskedData(maskedData);

        return sighting;
    }

}
