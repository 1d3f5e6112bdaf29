/*
 * Pairs a MemberLookup that reads JSON into objects with a JsonEncoder that writes objects out as
 * JSON. addHandler registers each resolver with both, so reading and writing resolve types the
 * same way. The static toJsonString builds a throwaway instance and picks the array, scalar or
 * object path from the value's runtime type. Any Exception it meets ends in fallback text rather
 * than propagating.
 */
package app.json;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONObject;

import app.logging.Logger;

public final class SafeJson {
    public final static Logger LOGGER = new Logger(SafeJson.class.getName());

    public final MemberLookup lookup;
    public final JsonEncoder encoder;

    public SafeJson()
    {
        lookup = new MemberLookup(true);
        encoder = new JsonEncoder(true);
    }

    public SafeJson(boolean allowConstructorNoargs)
    {
        lookup = new MemberLookup(false);
        encoder = new JsonEncoder(false);
    }

    /**
     * Registers a type resolver for the given classes with both the lookup and the encoder.
     *
     * @param resolver The handler to use
     * @param applyTo  The classes to apply the handler to
     */
    public final void addHandler(TypeResolver resolver, Class<?>... applyTo)
    {
        // Both sides receive the same resolver, so a type read through the lookup is written back
        // through it too.
        lookup.registerResolver(resolver, applyTo);
        encoder.registerResolver(resolver, applyTo);
    }

    public final <X> X getMember(Class<X> resultType, String source)
    {
        return lookup.parse(resultType, source);
    }

    public final <X> X getMemberFromBytes(Class<X> resultType, final byte[] source)
    {
        // new String(byte[]) decodes the bytes with the platform default charset.
        return lookup.parse(resultType, new String(source));
    }

    public final String toJson(Object source) throws JsonEncodeException {
        // A null source gives null, not the text null that toJsonString returns.
        return source == null ? null : encoder.encode(source).toString();
    }

    public static String toJsonString(Object source, int indent)
    {
        try
        {
            if (source == null)
                return "null";

            SafeJson json = new SafeJson(false);

            // Arrays and collections encode to a JSONArray. An indent above zero pretty-prints the
            // output, and zero or less gives compact text.
            if (source.getClass().isArray() || (source instanceof Collection))
            {
                JSONArray arr = (JSONArray) json.encoder.encode(source);
                return indent > 0 ? arr.toString(indent) : arr.toString();
            }

            // Scalars and enums go through toJson, which ignores indent.
            if (source instanceof CharSequence || source instanceof Number || source instanceof Boolean || source instanceof Enum)
                return json.toJson(source);

            // If the value does not encode to a JSONObject, this cast throws and the fallback text
            // below is returned.
            JSONObject obj = (JSONObject) json.encoder.encode(source);
            return indent > 0 ? obj.toString(indent) : obj.toString();
        }
        catch (Exception ex)
        {
            // fall through to the fallback text below
        }

        // Reached only after an exception; source is non-null here because null returned earlier.
        return "-- toString() Failed --  " + source.getClass().getName();
    }
}
