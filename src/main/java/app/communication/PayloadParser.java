/*
 * Copies communication fields out of a string-keyed custom data map. applyFields reads plain
 * title, description, identifier and metadata entries. applyPayload parses a JSON object held
 * under the COMM key and overlays attributes, expiry, title, description, URL and the web-view
 * flag. Other classes read the logger field so that this class is initialised.
 */
package app.communication;

import com.ralrelix.android.Communication;
import com.ralrelix.internal.communication.InternalCommunication;
import com.ralrelix.internal.places.InternalAttribute;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import device.support.TypeKey;
import logging.Logger;

public final class PayloadParser {
    public static final Logger logger = new Logger(PayloadParser.class.getName());

    static {
        new TypeKey<>(Communication.class);
    }

    public static void applyPayload(Map<String, String> customData, InternalCommunication communication) {
        String communicationPayload = customData.get("COMM");
        if (communicationPayload != null) {
            try {
                JSONObject root = new JSONObject(communicationPayload);
                // Only string values become attributes; numbers, booleans and nested objects are
                // dropped. An ATTRS object replaces the existing attribute list entirely.
                JSONObject communicationAttrs = root.optJSONObject("ATTRS");
                if (communicationAttrs !=
                        null) {
                    List<InternalAttribute> attrs = new ArrayList<InternalAttribute>();
                    Iterator<String> keys = communicationAttrs.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        if (key != null) {
                            Object value = communicationAttrs.opt(key);
                            if (value instanceof String) {
                                InternalAttribute attr = new InternalAttribute();
                                attr.setKey(key);
                                attr.setValue((String) value);
                                attrs.add(attr);
                            }
                        }
                    }
                    communication.setAttributes(attrs);
                }
                // Each missing key falls back to the communication's current value, so a partial
                // payload leaves the other fields untouched.
                communication.setExpiryTimeInMillis(root.optLong("ED",
                        communication.getExpiryTimeInMillis()));
                communication.setTitle(root.optString("TL", communication.getTitle()));
                communication.setDescription(root.optString("DESC", communication.getDescription()));
                communication.setContentUrl(root.optString("URL", communication.getContentUrl()));
                // Unlike the other fields, RW has no fallback: anything other than exactly "T",
                // including a missing key, turns web view off.
                communication.setRenderWebview("T".equals(root.optString("RW")));
            } catch (JSONException ex) {
                Objects.requireNonNull(logger);
            }
        }
    }

    /**
     * Overwrites unconditionally, so a missing key sets that field to null.
     */
    public static void applyFields(Map<String, String> customData, InternalCommunication communication) {
        communication.setTitle(customData.get("TL"));
        communication.setDescription(customData.get("DESC"));
        communication.setIdentifier(customData.get("CID"));
        communication.setMetaData(customData.get("XD"));
    }
}
