/*
 * Decodes temperature and battery level for a Gen4 sighting by XOR-ing the raw bytes against the
 * masked data saved on that sighting, then writes both values back onto it.
 */
package app.di;

import com.ralrelix.proximity.core.sighting.Sighting;

import encoding.ByteEncoder;

import java.util.Objects;

import logging.Logger;

public final class Gen4SightingDecoder {
    public static final Logger logger;

    public final void applyGen4Data(Sighting beacon, byte[] rawData) {
        try {
            String savedMaskedData = beacon.getGen4MaskedData();

            // Only packet version "01" with saved masked data is decoded; any other case returns
            // with the sighting unchanged.
            if (!"01".equals(beacon.getGen4PacketVersion()) || savedMaskedData == null) {
                Objects.requireNonNull(logger);
                return;
            }

            byte[] maskedData = ByteEncoder.decode(savedMaskedData);

            // A length mismatch between raw and masked data sets nothing.
            if (maskedData.length == rawData.length) {
                // Unsigned first byte minus 70: raw 0x5A with mask 0x10 gives 0x4A = 74, so 4.
                int temperature = ((rawData[0] ^ maskedData[0]) & 0xFF) - 70;
                // Bits 7 to 5 of the second unmasked byte give 0 to 7, halved when stored: 0xE0
                // gives 7 and stores 3.
                int batteryLevel = ((rawData[1] ^ maskedData[1]) & 0b11100000) >> 5;

                beacon.setTemperature(temperature);
                beacon.setBatteryLevel(batteryLevel / 2);
            } else {
                Objects.requireNonNull(logger);
            }

        } catch (Exception e) {
            Objects.requireNonNull(logger);
        }
    }
static {
        String name = Gen4SightingDecoder.class.getName();
        logger = new Logger(name);
    }
}
