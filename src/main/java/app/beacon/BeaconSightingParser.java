/*
 * Bundles several small adapter roles in one final class: escaping bytes into printable text,
 * unwrapping value holders, listing a tree node's child values, resolving a default flag through a
 * service registry, and building a Sighting from a beacon frame. The methods share no mutable
 * state, and the static instances, state symbols and flags are fixed constants.
 */
package app.beacon;

import com.ralrelix.proximity.core.sighting.Sighting;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import collections.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import tree.TreeNode;

import registry.ServiceRegistry;

import state.ValueHolder;
import state.BooleanFlag;

import config.Defaults;

import symbol.StateSymbol;

import util.ByteEncoder;
import util.ProtocolType;
import util.ProtocolConstants;
import util.SightingFactory;

import frame.ServiceIdCodec;
import frame.BeaconFrame;

import provider.ProviderContext;
import provider.ResultProvider;

import traversal.Traversal.Callback;

import adapter.SightingAdapter;

public final class BeaconSightingParser implements SightingAdapter, ResultProvider, Callback, SightingFactory {

    public static final BeaconSightingParser INSTANCE = new BeaconSightingParser();

    public static final StateSymbol COMPLETING_ALREADY = new StateSymbol("COMPLETING_ALREADY");
    public static final StateSymbol COMPLETING_WAITING_CHILDREN = new StateSymbol("COMPLETING_WAITING_CHILDREN");
    public static final StateSymbol COMPLETING_RETRY = new StateSymbol("COMPLETING_RETRY");
    public static final StateSymbol TOO_LATE_TO_CANCEL = new StateSymbol("TOO_LATE_TO_CANCEL");
    public static final StateSymbol SEALED = new StateSymbol("SEALED");
    public static final BooleanFlag FALSE_FLAG = new BooleanFlag(false);
    public static final BooleanFlag TRUE_FLAG = new BooleanFlag(true);


    public static final BeaconSightingParser SHARED_INSTANCE = new BeaconSightingParser();

    public static final BeaconSightingParser DEFAULT_INSTANCE = new BeaconSightingParser();

    /**
     * Printable ASCII from 32 to 126 is copied as is, except that quote, apostrophe and backslash
     * get a backslash. Named control bytes get letter escapes, and every other byte becomes a
     * backslash plus three octal digits.
     */
    public static String escapeBytes(ByteString byteString) {
        StringBuilder sb = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); ++i) {
            byte b = byteString.byteAt(i);
            switch (b) {
                case 7: sb.append("\\a"); break;
                case '\b': sb.append("\\b"); break;
                case '\t': sb.append("\\t"); break;
                case '\n': sb.append("\\n"); break;
                case 0xb: sb.append("\\v"); break;
                case '\f': sb.append("\\f"); break;
                case '\r': sb.append("\\r"); break;
                case '\"': sb.append("\\\""); break;
                case '\'': sb.append("\\'"); break;
                case '\\': sb.append("\\\\"); break;
                default:
                    if (b >= 32 && b <= 126) {
                        sb.append((char) b);
                    } else {
                        // three-digit octal escape
                        sb.append('\\');
                        // The shifts widen the byte to an int with sign extension, and the masks
                        // keep only the byte's own bits. For byte 0x80 (-128), the shifts give
                        // digits 2, 0 and 0, so the output is "\200". The top digit is masked to 3
                        // because only two bits remain above the lower six.
                        sb.append((char) ('0' + ((b >>> 6) & 3)));
                        sb.append((char) ('0' + ((b >>> 3) & 7)));
                        sb.append((char) ('0' + (b & 7)));
                    }
                    break;
            }
        }
        return sb.toString();
    }

    @Override
    public Object defaultResult(ProviderContext context) {
        return null;
    }

    @Override
    public Object resolveDefault() {
        // reading the field makes sure ProtocolConstants is initialized first
        ProtocolType type = ProtocolConstants.defaultType;
        // The result comes from the flag value of whatever the registry instance currently holds.
        return ServiceRegistry.instance.get().flagValue();
    }

    /**
     * Returns the holder's value only when obj is a ValueHolder whose value is non-null. Otherwise
     * it returns obj unchanged, including a null obj.
     */
    public static final Object unwrap(Object obj) {
        ValueHolder valueHolder = obj instanceof ValueHolder ? (ValueHolder)obj : null;
        Object inner = valueHolder != null ? ((Object)valueHolder.value) : null;
        return inner == null ? obj : inner;
    }

    @Override
    public Iterable childrenOf(Object parent) {
        // The cast throws ClassCastException when the parent is not a TreeNode.
        TreeNode node = (TreeNode) parent;
        // reading the field makes sure Defaults is initialized first
        int defaultValue = Defaults.value;
        Iterable children = node.children();
        // The list is presized from the children, with 10 as the fallback size.
        ArrayList ids = new ArrayList(CollectionUtils.sizeOrDefault(children, 10));
        for (TreeNode child : (Iterable<TreeNode>) children) {
            ids.add(child.value());
        }
        return ids;
    }

    @Override
    public Sighting toSighting(BeaconFrame frame, int rssi) {
        // The service id comes from the frame's id bytes, encoded and then converted by the codec.
        String serviceId = ServiceIdCodec.toServiceId(ByteEncoder.encode(frame.idBytes));
        Sighting sighting = new Sighting();
        // The sequence number and version are always zero for these sightings.
        sighting.setSequenceNumber(0L);
        sighting.setVersion((byte) 0);
        sighting.setServiceId(serviceId);
        sighting.setRssi(rssi);
        byte[] data = frame.record.data;
        // Bytes 2 to 4 (the end index is exclusive) form the payload. Because data[6] is read
        // below, the record must hold at least 7 bytes.
        byte[] rawPayload = Arrays.copyOfRange(data, 2, 5);
        // The unsigned byte is offset by 70, so raw 90 gives a temperature of 20.
        int temperature = (data[5] & 255) - 70;
        // Only the top two bits are kept, giving a level from 0 to 3. For example, 0xC3 (195)
        // shifted right by 6 gives 3.
        int battery = (data[6] & 255) >> 6;
        sighting.setTemperature((byte) temperature);
        sighting.setBatteryLevel((byte) battery);
        String encodedPayload = ByteEncoder.encode(rawPayload);
        sighting.setPayload(encodedPayload);
        // The date is the time of parsing, not a time carried in the frame.
        sighting.setDate(new Date());
        byte packetType = 2;
        sighting.setPacketFormat(packetType);
        return sighting;
    }

}
