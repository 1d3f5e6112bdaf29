/*
 * Holds one thumbnail's start and end times, image URI, text and optional sprite rectangle, and
 * converts it to and from an eight-element structure in which start, end, url and text are
 * required and x, y, w and h are optional. Every sprite field uses -1 to mean unset: the setters
 * turn any negative value into -1, write leaves out fields equal to -1, and the mask-taking
 * constructor fills in -1 for fields the decoder never saw. The nested
 * ThumbnailSurrogateSerializer drives the conversion. It reads elements into locals plus a bit
 * mask, hands them to that constructor, and calls the static write for encoding. The Uri goes
 * through one shared ContextSerializer kept at slot 2 of $childSerializers.
 */
package com.bitmovin.player.core.serializers;

import android.net.Uri;

import coding.StructureDecoder;
import coding.StructureEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;
import descriptors.TypeDescriptor;
import failures.MissingFieldErrors;
import generated.ConstructorMarker;
import generated.DoubleValueSerializer;
import generated.GeneratedDescriptor;
import generated.IntValueSerializer;
import generated.PluginSerializer;
import generated.StringValueSerializer;
import helpers.PluginHelpers;
import runtime.Checks;
import runtime.ClassRefs;
import runtime.DefaultArgsMarker;
import serialization.ContextSerializer;
import serialization.SerialType;
import serialization.UnknownIndexException;
import serialization.ValueSerializer;

@SerialType
final class ThumbnailSurrogate {

    private final double startTime;

    private final double endTime;
    private final Uri uri;
    private final String text;
    private int spriteX;
    private int spriteY;
    private int spriteWidth;
    private int spriteHeight;

    public static final Companion Companion = new Companion(null);
    /**
     * Only slot 2, the Uri element, needs a serializer object here. write, deserialize and
     * childSerializers all take it from index 2, so the array positions must follow the
     * descriptor's element order.
     */
    private static final ValueSerializer<Object>[] $childSerializers = new ValueSerializer[]{
            null,
            null,
            new ContextSerializer(ClassRefs.of(Uri.class), null, new ValueSerializer[0]),
            null,
            null,
            null,
            null,
            null
    };

    /**
     * Calls the four-argument constructor first, which sets every sprite field to -1, then applies
     * the setters so negative sprite values also end up as -1. For example, a spriteX of -7 is
     * stored as -1.
     */
    public ThumbnailSurrogate(double d, double d2, int i, int i2, int i3, int i4, Uri uri, String str) {
        this(d, d2, uri, str);
        setSpriteX(i);
        setSpriteY(i2);
        setSpriteWidth(i3);
        setSpriteHeight(i4);
    }

    public ThumbnailSurrogate(double d, double d2, Uri uri, String str) {
        Checks.parameterNotNull(uri, "uri");
        Checks.parameterNotNull(str, "text");
        this.startTime = d;
        this.endTime = d2;
        this.uri = uri;
        this.text = str;
        // -1 is the unset value that write checks before emitting each sprite element.
        this.spriteX = -1;
        this.spriteY = -1;
        this.spriteWidth = -1;
        this.spriteHeight = -1;
    }

    /**
     * Used by the serializer. i is the mask of elements seen, with bit n standing for element n,
     * and the marker parameter is not read. Sprite values are stored as read, without the clamping
     * the setters apply.
     */
    public ThumbnailSurrogate(int i, double d, double d2, Uri uri, String str, int i2, int i3, int i4, int i5, ConstructorMarker marker) {
        // the first four elements are required
        if (15 != (i & 15)) {
            // Example: a mask of 13 lacks bit 1 (end), so 13 & 15 is 13 rather than 15, and the
            // missing-field error is raised.
            MissingFieldErrors.throwMissing(i, 15, ThumbnailSurrogateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.startTime = d;
        this.endTime = d2;
        this.uri = uri;
        this.text = str;
        // A clear sprite bit leaves its field at -1. With mask 31, bit 4 is the only optional bit
        // set, so spriteX takes i2 while y, width and height stay -1.
        if ((i & 16) == 0) {
            this.spriteX = -1;
        } else {
            this.spriteX = i2;
        }
        if ((i & 32) == 0) {
            this.spriteY = -1;
        } else {
            this.spriteY = i3;
        }
        if ((i & 64) == 0) {
            this.spriteWidth = -1;
        } else {
            this.spriteWidth = i4;
        }
        if ((i & 128) == 0) {
            this.spriteHeight = -1;
        } else {
            this.spriteHeight = i5;
        }
    }

    public final double getStartTime() {
        return startTime;
    }

    public final double getEndTime() {
        return endTime;
    }

    public final Uri getUri() {
        return uri;
    }

    public final String getText() {
        return text;
    }

    public final int getSpriteX() {
        return spriteX;
    }

    public final void setSpriteX(int i) {
        // Any negative input collapses to the single unset value -1, so 0 remains a valid
        // coordinate while -5 becomes -1. The other three setters follow the same rule.
        if (i < 0) {
            i = -1;
        }
        this.spriteX = i;
    }

    public final int getSpriteY() {
        return spriteY;
    }

    public final void setSpriteY(int i) {
        if (i < 0) {
            i = -1;
        }
        this.spriteY = i;
    }

    public final int getSpriteWidth() {
        return spriteWidth;
    }

    public final void setSpriteWidth(int i) {
        if (i < 0) {
            i = -1;
        }
        this.spriteWidth = i;
    }

    public final int getSpriteHeight() {
        return spriteHeight;
    }

    public final void setSpriteHeight(int i) {
        if (i < 0) {
            i = -1;
        }
        this.spriteHeight = i;
    }

    public static final class ThumbnailSurrogateSerializer implements PluginSerializer<ThumbnailSurrogate> {
        public static final ThumbnailSurrogateSerializer INSTANCE = new ThumbnailSurrogateSerializer();
        private static final GeneratedDescriptor descriptor;

        private ThumbnailSurrogateSerializer() {
        }

        static {
            // The boolean passed to addElement is true only for x, y, w and h, the elements that
            // write may leave out and the constructor fills with defaults. start, end, url and
            // text are added with false.
            GeneratedDescriptor $this$descriptor_u24lambda_u2d10 = new GeneratedDescriptor("com.bitmovin.player.json.serializers.ThumbnailSurrogate", INSTANCE, 8);
            $this$descriptor_u24lambda_u2d10.addElement("start", false);
            $this$descriptor_u24lambda_u2d10.addElement("end", false);
            $this$descriptor_u24lambda_u2d10.addElement("url", false);
            $this$descriptor_u24lambda_u2d10.addElement("text", false);
            $this$descriptor_u24lambda_u2d10.addElement("x", true);
            $this$descriptor_u24lambda_u2d10.addElement("y", true);
            $this$descriptor_u24lambda_u2d10.addElement("w", true);
            $this$descriptor_u24lambda_u2d10.addElement("h", true);
            descriptor = $this$descriptor_u24lambda_u2d10;
        }

        @Override
        public TypeDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(ValueEncoder encoder, ThumbnailSurrogate value) {
            Checks.parameterNotNull(encoder, "encoder");
            Checks.parameterNotNull(value, "value");
            TypeDescriptor descriptor2 = getDescriptor();
            StructureEncoder output = encoder.beginStructure(descriptor2);
            // Element writing is delegated to the static write, which reads the private fields.
            // This method supplies the open structure and closes it afterwards.
            ThumbnailSurrogate.write(value, output, descriptor2);
            output.endStructure(descriptor2);
        }

        @Override
        public ThumbnailSurrogate deserialize(ValueDecoder decoder) {
            Checks.parameterNotNull(decoder, "decoder");
            TypeDescriptor descriptor2 = getDescriptor();
            StructureDecoder input = decoder.beginStructure(descriptor2);
            ValueSerializer[] childSerializers = ThumbnailSurrogate.$childSerializers;
            input.decodeSequentially();
            double end = 0.0d;
            String text = null;
            Object uri = null;
            boolean reading = true;
            int mask = 0;
            // The sprite locals start at 0, but that value never reaches the object unless the
            // element was read. The constructor checks the matching mask bit and uses -1
            // otherwise.
            int x = 0;
            int y = 0;
            int width = 0;
            int height = 0;
            double start = 0.0d;
            while (reading) {
                int index = input.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        start = input.decodeDoubleElement(descriptor2, 0);
                        mask |= 1;
                        break;
                    case 1:
                        end = input.decodeDoubleElement(descriptor2, 1);
                        mask |= 2;
                        break;
                    case 2:
                        uri = input.decodeSerializableElement(descriptor2, 2, childSerializers[2], uri);
                        mask |= 4;
                        break;
                    case 3:
                        text = input.decodeStringElement(descriptor2, 3);
                        mask |= 8;
                        break;
                    case 4:
                        x = input.decodeIntElement(descriptor2, 4);
                        mask |= 16;
                        break;
                    case 5:
                        y = input.decodeIntElement(descriptor2, 5);
                        mask |= 32;
                        break;
                    case 6:
                        width = input.decodeIntElement(descriptor2, 6);
                        mask |= 64;
                        break;
                    case 7:
                        height = input.decodeIntElement(descriptor2, 7);
                        mask |= 128;
                        break;
                    default:
                        throw new UnknownIndexException(index);
                }
            }
            input.endStructure(descriptor2);
            // Both the missing-required check and the defaults for absent sprite elements happen
            // in this constructor, driven by mask rather than by the local values.
            return new ThumbnailSurrogate(mask, start, end, (Uri) uri, text, x, y, width, height, null);
        }

        @Override
        public ValueSerializer<?>[] childSerializers() {
            ValueSerializer<?>[] childSerializers = ThumbnailSurrogate.getChildSerializers();
            // Index 2 reuses the shared Uri serializer; the other entries are the primitive
            // serializers that match each element's type, in descriptor order.
            return new ValueSerializer[]{DoubleValueSerializer.INSTANCE, DoubleValueSerializer.INSTANCE, childSerializers[2], StringValueSerializer.INSTANCE, IntValueSerializer.INSTANCE, IntValueSerializer.INSTANCE, IntValueSerializer.INSTANCE, IntValueSerializer.INSTANCE};
        }

        @Override
        public ValueSerializer<?>[] typeParametersSerializers() {
            // The type takes no type parameters, so no serializers are returned for them.
            return PluginHelpers.EMPTY_SERIALIZERS;
        }
    }

    public static final void write(ThumbnailSurrogate $this, StructureEncoder output, TypeDescriptor serialDesc) {
        ValueSerializer[] childSerializers = $childSerializers;
        output.encodeDoubleElement(serialDesc, 0, $this.startTime);
        output.encodeDoubleElement(serialDesc, 1, $this.endTime);
        // The Uri goes through the same shared serializer in slot 2 of $childSerializers that
        // deserialize uses.
        output.encodeSerializableElement(serialDesc, 2, childSerializers[2], $this.uri);
        output.encodeStringElement(serialDesc, 3, $this.text);
        // sprite values of -1 are the defaults and are left out
        if ($this.spriteX != -1) {
            output.encodeIntElement(serialDesc, 4, $this.spriteX);
        }
        if ($this.spriteY != -1) {
            output.encodeIntElement(serialDesc, 5, $this.spriteY);
        }
        if ($this.spriteWidth != -1) {
            output.encodeIntElement(serialDesc, 6, $this.spriteWidth);
        }
        if ($this.spriteHeight != -1) {
            output.encodeIntElement(serialDesc, 7, $this.spriteHeight);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }

        /**
         * Returns the shared nested serializer instance; no new serializer is created.
         */
        public final ValueSerializer<ThumbnailSurrogate> serializer() {
            return ThumbnailSurrogateSerializer.INSTANCE;
        }
    }

    public static final ValueSerializer<Object>[] getChildSerializers() {
        return $childSerializers;
    }
}
