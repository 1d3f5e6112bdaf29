/*
 * Converts an InternalPlace into a public Place. It sets the name, the identifier and, when
 * present, the attributes through setField calls that name each field as a string.
 */
package app.places;

import com.ralrelix.android.Place;
import com.ralrelix.internal.places.InternalAttribute;
import com.ralrelix.internal.places.InternalPlace;

import device.support.TypeKey;

import java.util.HashMap;
import java.util.List;

import logging.Logger;
import model.PlaceAttributes;

public final class PlaceMapper {

    public static final Logger log = new Logger(PlaceMapper.class.getName());
    public static final TypeKey<Place> fieldSetter = new TypeKey<>(Place.class);

    public static Place toPlace(InternalPlace from) {
        Place to = new Place();
        try {
            fieldSetter.setField(to, "name", from.getName());
            fieldSetter.setField(to, "identifier", from.getUuid());

            //put attributes
            List<InternalAttribute> attributes = from.getAttributes();
            // A null or empty list leaves the attributes field unset.
            if (attributes != null && attributes.size() > 0) {
                PlaceAttributes placeAttributes = new PlaceAttributes();
                for (InternalAttribute attribute : attributes) {
                    String key = attribute.getKey();
                    String value = attribute.getValue();
                    ((HashMap) placeAttributes.values).put(key, value);
                }
                // This is set only after every entry is copied, so a failure partway through the
                // loop leaves attributes unset.
                fieldSetter.setField(to, "attributes", placeAttributes);
            }
        } catch (Exception e) {
            // The place is returned with the fields set so far.
        }
        return to;
    }
}
