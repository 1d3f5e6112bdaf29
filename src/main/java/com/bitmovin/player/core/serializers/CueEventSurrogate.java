/*
 * Holds a subtitle cue as a plain serializable value: start and end doubles, optional text, html
 * and bitmap image, and a required VttProperties. The nested serializer reads elements into locals
 * plus a bit mask and hands both to the mask constructor, which enforces the required fields and
 * sets absent optional ones to null. Writing goes the other way through writeSelf, which leaves
 * null optional fields out. One shared childSerializers array, indexed by element position,
 * supplies the contextual Bitmap and VttProperties serializers to decoding, to writing and to the
 * childSerializers() schema.
 */
package com.bitmovin.player.core.serializers;

import android.graphics.Bitmap;

import com.bitmovin.player.media.subtitle.vtt.VttProperties;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
final class CueEventSurrogate {

    /**
     * Gives access to the serializer through serializer().
     */
    public static final CueEventSurrogateCompanion Companion = new CueEventSurrogateCompanion(null);

    // Serializers of the contextual fields; only image and vtt need one.
    private static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, null, null, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(Bitmap.class), null, new KSerializer[0]), new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(VttProperties.class), VttProperties.$serializer.INSTANCE, new KSerializer[0])};

    /**
     * Fields follow descriptor element order 0 to 5; start, end and vtt must be present when
     * decoding, and the other three become null if absent.
     */
    private final double start;

    private final double end;

    private final String text;

    private final String html;

    /**
     * Goes through a contextual serializer with no fallback, so the format's serializers module
     * must register one for Bitmap whenever an image is present.
     */
    private final Bitmap image;

    /**
     * Kept non-null by both constructors, through the null check in one and required bit 32 in the
     * other; writeSelf and hashCode rely on this.
     */
    private final VttProperties vtt;

    public static final class CueEventSurrogateSerializer implements GeneratedSerializer<CueEventSurrogate> {

        public static final CueEventSurrogateSerializer INSTANCE;

        private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

        static {
            CueEventSurrogateSerializer cueEventSurrogateSerializer = new CueEventSurrogateSerializer();
            INSTANCE = cueEventSurrogateSerializer;
            // Handing the descriptor this serializer lets it take its element descriptors from
            // childSerializers().
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.CueEventSurrogate", cueEventSurrogateSerializer, 6);
            serialDescriptor.addElement("start", false);
            serialDescriptor.addElement("end", false);
            // text, html and image are optional elements, which matches writeSelf leaving them out
            // when null; vtt stays required even though it comes last.
            serialDescriptor.addElement("text", true);
            serialDescriptor.addElement("html", true);
            serialDescriptor.addElement("image", true);
            serialDescriptor.addElement("vtt", false);
            DESCRIPTOR = serialDescriptor;
        }

        private CueEventSurrogateSerializer() {
        }

        @Override
        public CueEventSurrogate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // The same array writeSelf uses, so decoding and encoding share the Bitmap and
            // VttProperties serializers at indexes 4 and 5.
            KSerializer<Object>[] childSerializers = CueEventSurrogate.getChildSerializers();
            compositeDecoder.decodeSequentially();
            double start = 0.0d;
            Object vtt = null;
            String text = null;
            double end = 0.0d;
            Object image = null;
            String html = null;
            boolean decoding = true;
            // Bit values per element: 1 start, 2 end, 4 text, 8 html, 16 image, 32 vtt.
            int seenMask = 0;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        start = compositeDecoder.decodeDoubleElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        end = compositeDecoder.decodeDoubleElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        text = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, text);
                        seenMask |= 4;
                        break;
                    case 3:
                        html = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, html);
                        seenMask |= 8;
                        break;
                    case 4:
                        image = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, childSerializers[4], image);
                        seenMask |= 16;
                        break;
                    case 5:
                        // vtt is read with the non-null VttProperties serializer, not a nullable
                        // wrapper like text, html and image.
                        vtt = compositeDecoder.decodeSerializableElement(descriptor, 5, childSerializers[5], vtt);
                        seenMask |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The required-field check is left to the mask constructor, so a missing start, end or
            // vtt is reported from there.
            return new CueEventSurrogate(seenMask, start, end, text, html, (Bitmap) image, (VttProperties) vtt, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(Encoder encoder, CueEventSurrogate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // beginStructure and endStructure must bracket the element writes that writeSelf
            // performs.
            CueEventSurrogate.writeSelf(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] surrogateSerializers = CueEventSurrogate.getChildSerializers();
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Positions match element indexes; the nullable wrappers mark text, html and image as
            // nullable in the schema, while vtt's entry is used as it is, matching its non-null
            // field.
            return new KSerializer[]{doubleSerializer, doubleSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(surrogateSerializers[4]), surrogateSerializers[5]};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return b6.g.h;
        }
    }

    public static final class CueEventSurrogateCompanion {
        public CueEventSurrogateCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the singleton serializer.
         */
        public final KSerializer<CueEventSurrogate> serializer() {
            return CueEventSurrogateSerializer.INSTANCE;
        }

        private CueEventSurrogateCompanion() {
        }
    }

    // Used by the generated deserializer; start, end and vtt (mask 35) are required, the rest default to null.
    public CueEventSurrogate(int seenMask, double start, double end, String text, String html, Bitmap bitmap, VttProperties vttProperties, SerializationConstructorMarker marker) {
        // Example: start and vtt present without end gives seenMask 1|32 = 33, and 33 & 35 is 33,
        // not 35, so end is reported missing; with all three the result is 35 and construction
        // proceeds.
        if (35 != (seenMask & 35)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 35, CueEventSurrogateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.start = start;
        this.end = end;
        // Bits 4, 8 and 16 govern text, html and image, so an absent optional element and an
        // explicit null both end up as null.
        if ((seenMask & 4) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seenMask & 8) == 0) {
            this.html = null;
        } else {
            this.html = html;
        }
        if ((seenMask & 16) == 0) {
            this.image = null;
        } else {
            this.image = bitmap;
        }
        this.vtt = vttProperties;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Unlike AdStartedSerializer, this never consults shouldEncodeElementDefault, so a null text,
     * html or image is not written even by an encoder set to write defaults.
     */
    public static final void writeSelf(CueEventSurrogate self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer<Object>[] serializers = childSerializers;
        output.encodeDoubleElement(serialDesc, 0, self.start);
        output.encodeDoubleElement(serialDesc, 1, self.end);
        String text = self.text;
        if (text != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, text);
        }
        String html = self.html;
        if (html != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, html);
        }
        Bitmap bitmap = self.image;
        if (bitmap != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, serializers[4], bitmap);
        }
        // Written without a null check, which the non-null vtt field makes hold.
        output.encodeSerializableElement(serialDesc, 5, serializers[5], self.vtt);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CueEventSurrogate)) {
            return false;
        }
        CueEventSurrogate cueEventSurrogate = (CueEventSurrogate) other;
        // Doubles are compared with Double.compare, so two NaN starts count as equal while 0.0 and
        // -0.0 do not, which keeps equals consistent with the Double.hashCode used in hashCode.
        return Double.compare(this.start, cueEventSurrogate.start) == 0 && Double.compare(this.end, cueEventSurrogate.end) == 0 && Intrinsics.areEqual(this.text, cueEventSurrogate.text) && Intrinsics.areEqual(this.html, cueEventSurrogate.html) && Intrinsics.areEqual(this.image, cueEventSurrogate.image) && Intrinsics.areEqual(this.vtt, cueEventSurrogate.vtt);
    }

    public int hashCode() {
        int hash = androidx.constraintlayout.core.parser.a_2.a(this.end, Double.hashCode(this.start) * 31, 31);
        String str = this.text;
        // Each further field is added to the running hash before multiplying by 31; a null text,
        // html or image contributes 0, and vtt is added last without a guard because it is never
        // null.
        int hashWithText = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.html;
        int hashWithHtml = (hashWithText + (str2 == null ? 0 : str2.hashCode())) * 31;
        Bitmap bitmap = this.image;
        return this.vtt.hashCode() + ((hashWithHtml + (bitmap != null ? bitmap.hashCode() : 0)) * 31);
    }

    public String toString() {
        StringBuilder builder = android.support.v4.media.c_2.b("CueEventSurrogate(start=");
        // Appends every field in declaration order, so the image shows as the Bitmap's own
        // toString output.
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", html=");
        builder.append(this.html);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", vtt=");
        builder.append(this.vtt);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Only vtt is null-checked here and throws NullPointerException if null; text, html and image
     * may be null.
     */
    public CueEventSurrogate(double start, double end, String str, String str2, Bitmap bitmap, VttProperties vtt) {
        Intrinsics.checkNotNullParameter(vtt, "vtt");
        this.start = start;
        this.end = end;
        this.text = str;
        this.html = str2;
        this.image = bitmap;
        this.vtt = vtt;
    }
}
