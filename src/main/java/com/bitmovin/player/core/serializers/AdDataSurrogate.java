/*
 * Holds a flat copy of the nineteen ImaAdData properties and pairs it with a nested serializer
 * that reads and writes them as a fixed, ordered set of elements. Each element has an index from 0
 * to 18. The descriptor names, the shared serializers array, childSerializers, deserialize and
 * write must all agree on that index. Decoding collects values into locals and records each index
 * it reads as one bit of an int mask. It then hands the mask and the values to a constructor that
 * will not finish if any element is missing, while encoding goes through the static write method.
 * Companion.serializer exposes the singleton serializer to other code.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.ima.ImaAdData;
import com.bitmovin.player.api.advertising.vast.AdPricing;
import com.bitmovin.player.api.advertising.vast.AdSurvey;
import com.bitmovin.player.api.advertising.vast.AdSystem;
import com.bitmovin.player.api.advertising.vast.Advertiser;
import com.bitmovin.player.api.advertising.vast.Creative;
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType;

import java.util.Arrays;

/**
 * Instances come from two paths: the public constructor, which stores the values as given, and
 * deserialize, which goes through the mask-checked constructor. The getters below answer ImaAdData
 * straight from the stored fields.
 */
@yq.l_2
final class AdDataSurrogate implements ImaAdData {

    /**
     * Created once with a null marker argument; its serializer method lets other code reach
     * AdDataSurrogateSerializer.INSTANCE without naming the nested class.
     */
    public static final Companion Companion = new Companion(null);
    // Serializers for the non-primitive properties, indexed by element position
    private static final yq.c_2[] serializers = {null, null, null, null, null, null, null, new yq.a_2<>(vn.c0_2.a(AdSystem.class), null, new yq.c_2[0]), new cr.w1_2<>(vn.c0_2.a(String.class), cr.d2_2.a), null, new yq.a_2<>(vn.c0_2.a(Advertiser.class), null, new yq.c_2[0]), null, new yq.a_2<>(vn.c0_2.a(Creative.class), null, new yq.c_2[0]), null, new cr.e0_2<>("com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType", MediaFileDeliveryType.values()), null, null, new yq.a_2<>(vn.c0_2.a(AdPricing.class), null, new yq.c_2[0]), new yq.a_2<>(vn.c0_2.a(AdSurvey.class), null, new yq.c_2[0])};
    /**
     * Fields are declared in a different order from the element indices. write, deserialize,
     * childSerializers, equals, hashCode and toString all follow index order (mimeType 0 through
     * survey 18), so a new property needs an index and a mask bit, not just a field here.
     */
    private final String adDescription;
    private final AdSystem adSystem;
    private final String adTitle;
    private final Advertiser advertiser;
    private final String apiFramework;
    private final Integer bitrate;
    private final String codec;
    private final Creative creative;
    private final String dealId;
    private final MediaFileDeliveryType delivery;
    private final Integer maxBitrate;
    private final String mediaFileId;
    private final String mimeType;
    private final Integer minBitrate;
    private final Double minSuggestedDuration;
    private final AdPricing pricing;
    private final AdSurvey survey;
    private final String traffickingParameters;
    private final String[] wrapperAdIds;

    /**
     * The private constructor and the INSTANCE field set in the static block mean one stateless
     * object serves every call, and its descriptor is built once there.
     */
    public static final class AdDataSurrogateSerializer implements cr.i0_2<AdDataSurrogate> {

        public static final AdDataSurrogateSerializer INSTANCE;
        private static final cr.q1_2 descriptor;

        static {
            AdDataSurrogateSerializer adDataSurrogateSerializer = new AdDataSurrogateSerializer();
            INSTANCE = adDataSurrogateSerializer;

            // The serial name is a fixed literal that is not derived from this class and names
            // another package, so moving or renaming the class leaves it unchanged. The 19 must
            // match the number of names added below and the array sizes used elsewhere.
            cr.q1_2 serialDescriptor = new cr.q1_2("com.bitmovin.player.json.serializers.AdDataSurrogate", adDataSurrogateSerializer, 19);
            // Names are added in index order, so mimeType is element 0 and survey is element 18.
            // The position of each call here fixes the index every other method uses for that
            // property.
            serialDescriptor.b("mimeType", false);
            serialDescriptor.b("bitrate", false);
            serialDescriptor.b("minBitrate", false);
            serialDescriptor.b("maxBitrate", false);
            serialDescriptor.b("dealId", false);
            serialDescriptor.b("traffickingParameters", false);
            serialDescriptor.b("adTitle", false);
            serialDescriptor.b("adSystem", false);
            serialDescriptor.b("wrapperAdIds", false);
            serialDescriptor.b("adDescription", false);
            serialDescriptor.b("advertiser", false);
            serialDescriptor.b("apiFramework", false);
            serialDescriptor.b("creative", false);
            serialDescriptor.b("mediaFileId", false);
            serialDescriptor.b("delivery", false);
            serialDescriptor.b("codec", false);
            serialDescriptor.b("minSuggestedDuration", false);
            serialDescriptor.b("pricing", false);
            serialDescriptor.b("survey", false);
            descriptor = serialDescriptor;
        }

        private AdDataSurrogateSerializer() {
        }

        @Override
        public ar.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public yq.c_2<?>[] typeParametersSerializers() {
            return b6.g.h;
        }

        @Override
        public yq.c_2<?>[] childSerializers() {
            // Builds one entry per element in index order. It takes the seven indices that have an
            // entry in the shared array from there, and uses fixed objects for the rest.
            yq.c_2[] typeSerializers = AdDataSurrogate.getTypeSerializers();
            yq.c_2<?>[] result = new yq.c_2[19];
            cr.d2_2 stringSerializer = cr.d2_2.a;
            result[0] = zq.a_2.c(stringSerializer);
            cr.r0_2 intSerializer = cr.r0_2.a;
            result[1] = zq.a_2.c(intSerializer);
            result[2] = zq.a_2.c(intSerializer);
            result[3] = zq.a_2.c(intSerializer);
            result[4] = zq.a_2.c(stringSerializer);
            result[5] = zq.a_2.c(stringSerializer);
            result[6] = zq.a_2.c(stringSerializer);
            result[7] = zq.a_2.c(typeSerializers[7]);
            // Index 8 (wrapperAdIds) is the only entry not passed through zq.a_2.c, matching its
            // separate handling with u in deserialize and U in write.
            result[8] = typeSerializers[8];
            result[9] = zq.a_2.c(stringSerializer);
            result[10] = zq.a_2.c(typeSerializers[10]);
            result[11] = zq.a_2.c(stringSerializer);
            result[12] = zq.a_2.c(typeSerializers[12]);
            result[13] = zq.a_2.c(stringSerializer);
            result[14] = zq.a_2.c(typeSerializers[14]);
            result[15] = zq.a_2.c(stringSerializer);
            // minSuggestedDuration is the one element that uses cr.a0_2.a, both here and in
            // deserialize and write.
            result[16] = zq.a_2.c(cr.a0_2.a);
            result[17] = zq.a_2.c(typeSerializers[17]);
            result[18] = zq.a_2.c(typeSerializers[18]);
            return result;
        }

        @Override
        public AdDataSurrogate deserialize(br.d_2 decoder) {
            vn.k_2.f(decoder, "decoder");
            ar.e_2 descriptor2 = getDescriptor();
            br.b_2 composite = decoder.b(descriptor2);
            // Fetched once so the per-index cases below use the same shared array that write uses.
            yq.c_2[] typeSerializers = AdDataSurrogate.getTypeSerializers();
            composite.B();
            // Each local starts null. An element absent from the input keeps its null and leaves
            // its bit clear, and the constructor then refuses to finish.
            Object mimeType = null;
            Object bitrate = null;
            Object minBitrate = null;
            Object maxBitrate = null;
            Object dealId = null;
            Object traffickingParameters = null;
            Object adTitle = null;
            Object adSystem = null;
            Object wrapperAdIds = null;
            Object adDescription = null;
            Object advertiser = null;
            Object apiFramework = null;
            Object creative = null;
            Object mediaFileId = null;
            Object delivery = null;
            Object codec = null;
            Object minSuggestedDuration = null;
            Object pricing = null;
            Object survey = null;
            boolean decoding = true;
            // Bit i is set when element i is read, so index 4 (dealId) sets 16 = 1 << 4, and
            // reading all 19 elements gives 524287.
            int seenMask = 0;
            while (decoding) {
                // Reading continues until the returned index is -1. Each case fills only its own
                // local and sets only its own bit, so elements may arrive in any order, and a
                // repeated index overwrites its local while the bit stays set.
                int index = composite.v(descriptor2);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        mimeType = composite.e(descriptor2, 0, cr.d2_2.a, mimeType);
                        seenMask |= 1;
                        break;
                    case 1:
                        bitrate = composite.e(descriptor2, 1, cr.r0_2.a, bitrate);
                        seenMask |= 2;
                        break;
                    case 2:
                        minBitrate = composite.e(descriptor2, 2, cr.r0_2.a, minBitrate);
                        seenMask |= 4;
                        break;
                    case 3:
                        maxBitrate = composite.e(descriptor2, 3, cr.r0_2.a, maxBitrate);
                        seenMask |= 8;
                        break;
                    case 4:
                        dealId = composite.e(descriptor2, 4, cr.d2_2.a, dealId);
                        seenMask |= 16;
                        break;
                    case 5:
                        traffickingParameters = composite.e(descriptor2, 5, cr.d2_2.a, traffickingParameters);
                        seenMask |= 32;
                        break;
                    case 6:
                        adTitle = composite.e(descriptor2, 6, cr.d2_2.a, adTitle);
                        seenMask |= 64;
                        break;
                    case 7:
                        adSystem = composite.e(descriptor2, 7, typeSerializers[7], adSystem);
                        seenMask |= 128;
                        break;
                    case 8:
                        // wrapperAdIds is read through u with the unwrapped array entry, unlike
                        // every other element, which uses e.
                        wrapperAdIds = composite.u(descriptor2, 8, typeSerializers[8], wrapperAdIds);
                        seenMask |= 256;
                        break;
                    case 9:
                        adDescription = composite.e(descriptor2, 9, cr.d2_2.a, adDescription);
                        seenMask |= 512;
                        break;
                    case 10:
                        advertiser = composite.e(descriptor2, 10, typeSerializers[10], advertiser);
                        seenMask |= 1024;
                        break;
                    case 11:
                        apiFramework = composite.e(descriptor2, 11, cr.d2_2.a, apiFramework);
                        seenMask |= 2048;
                        break;
                    case 12:
                        creative = composite.e(descriptor2, 12, typeSerializers[12], creative);
                        seenMask |= 4096;
                        break;
                    case 13:
                        mediaFileId = composite.e(descriptor2, 13, cr.d2_2.a, mediaFileId);
                        seenMask |= 8192;
                        break;
                    case 14:
                        delivery = composite.e(descriptor2, 14, typeSerializers[14], delivery);
                        seenMask |= 16384;
                        break;
                    case 15:
                        codec = composite.e(descriptor2, 15, cr.d2_2.a, codec);
                        seenMask |= 32768;
                        break;
                    case 16:
                        minSuggestedDuration = composite.e(descriptor2, 16, cr.a0_2.a, minSuggestedDuration);
                        seenMask |= 65536;
                        break;
                    case 17:
                        pricing = composite.e(descriptor2, 17, typeSerializers[17], pricing);
                        seenMask |= 131072;
                        break;
                    case 18:
                        survey = composite.e(descriptor2, 18, typeSerializers[18], survey);
                        seenMask |= 262144;
                        break;
                    // Any index other than -1 and 0 through 18 throws yq.t_2 carrying that index,
                    // so an unknown element stops decoding rather than being skipped.
                    default:
                        throw new yq.t_2(index);
                }
            }
            // Runs once the loop has ended and before construction, so the mask check happens only
            // after every element has been consumed.
            composite.c(descriptor2);
            // Passes the mask first and a null marker last, with the values in between in index
            // order rather than field order.
            return new AdDataSurrogate(seenMask, (String) mimeType, (Integer) bitrate, (Integer) minBitrate, (Integer) maxBitrate, (String) dealId, (String) traffickingParameters, (String) adTitle, (AdSystem) adSystem, (String[]) wrapperAdIds,
                    (String) adDescription, (Advertiser) advertiser, (String) apiFramework, (Creative) creative, (String) mediaFileId, (MediaFileDeliveryType) delivery, (String) codec, (Double) minSuggestedDuration,
                    (AdPricing) pricing, (AdSurvey) survey, null);
        }

        @Override
        public void serialize(br.e_2 encoder, AdDataSurrogate value) {
            vn.k_2.f(encoder, "encoder");
            vn.k_2.f(value, "value");
            ar.e_2 descriptor2 = getDescriptor();
            // Opens the composite with the same descriptor used for decoding, delegates every
            // element to write, then closes it here because write neither opens nor closes.
            br.c_2 composite = encoder.b(descriptor2);
            AdDataSurrogate.write(value, composite, descriptor2);
            composite.c(descriptor2);
        }
    }

    /**
     * Used by deserialize: seenMask must have all 19 low bits set (524287 = 2^19 - 1) before any
     * field is assigned. For example, if only survey was missing the mask is 262143, and 262143 &
     * 524287 gives 262143, not 524287, so construction stops.
     */
    public AdDataSurrogate(int seenMask, String mimeType, Integer bitrate, Integer minBitrate, Integer maxBitrate, String dealId, String traffickingParameters, String adTitle, AdSystem adSystem, String[] wrapperAdIds, String adDescription, Advertiser advertiser, String apiFramework, Creative creative, String mediaFileId, MediaFileDeliveryType delivery, String codec, Double minSuggestedDuration, AdPricing pricing, AdSurvey survey, cr.y1_2 serializationConstructorMarker) {
        // All 19 properties are required
        if (524287 != (seenMask & 524287)) {
            // If aq.h1_2.c returns instead of throwing, throw null raises a NullPointerException,
            // so the constructor can never finish with an element unread.
            aq.h1_2.c(seenMask, 524287, AdDataSurrogateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mimeType = mimeType;
        this.bitrate = bitrate;
        this.minBitrate = minBitrate;
        this.maxBitrate = maxBitrate;
        this.dealId = dealId;
        this.traffickingParameters = traffickingParameters;
        this.adTitle = adTitle;
        this.adSystem = adSystem;
        this.wrapperAdIds = wrapperAdIds;
        this.adDescription = adDescription;
        this.advertiser = advertiser;
        this.apiFramework = apiFramework;
        this.creative = creative;
        this.mediaFileId = mediaFileId;
        this.delivery = delivery;
        this.codec = codec;
        this.minSuggestedDuration = minSuggestedDuration;
        this.pricing = pricing;
        this.survey = survey;
    }

    /**
     * Takes every property as given and performs no mask check. wrapperAdIds is the one argument
     * passed to vn.k_2.f; no other argument is checked.
     */
    public AdDataSurrogate(String mimeType, Integer bitrate, Integer minBitrate, Integer maxBitrate, String dealId, String traffickingParameters, String adTitle, AdSystem adSystem, String[] wrapperAdIds, String adDescription, Advertiser advertiser, String apiFramework, Creative creative, String mediaFileId, MediaFileDeliveryType delivery, String codec, Double minSuggestedDuration, AdPricing pricing, AdSurvey survey) {
        vn.k_2.f(wrapperAdIds, "wrapperAdIds");
        this.mimeType = mimeType;
        this.bitrate = bitrate;
        this.minBitrate = minBitrate;
        this.maxBitrate = maxBitrate;
        this.dealId = dealId;
        this.traffickingParameters = traffickingParameters;
        this.adTitle = adTitle;
        this.adSystem = adSystem;
        this.wrapperAdIds = wrapperAdIds;
        this.adDescription = adDescription;
        this.advertiser = advertiser;
        this.apiFramework = apiFramework;
        this.creative = creative;
        this.mediaFileId = mediaFileId;
        this.delivery = delivery;
        this.codec = codec;
        this.minSuggestedDuration = minSuggestedDuration;
        this.pricing = pricing;
        this.survey = survey;
    }

    /**
     * Returns the static array itself each time, so an entry written by a caller would change what
     * childSerializers, deserialize and write see afterwards.
     */
    public static final yq.c_2[] getTypeSerializers() {
        return serializers;
    }

    /**
     * Emits all 19 elements in index order from the getters, passing each value whether it is null
     * or not. Index 8 goes through U with the unwrapped array entry, mirroring u in deserialize.
     * The caller opens and closes output around this call.
     */
    public static final void write(AdDataSurrogate adDataSurrogate, br.c_2 output, ar.e_2 serialDesc) {
        yq.c_2[] typeSerializers = serializers;
        cr.d2_2 stringSerializer = cr.d2_2.a;
        output.b0(serialDesc, 0, stringSerializer, adDataSurrogate.getMimeType());
        cr.r0_2 intSerializer = cr.r0_2.a;
        output.b0(serialDesc, 1, intSerializer, adDataSurrogate.getBitrate());
        output.b0(serialDesc, 2, intSerializer, adDataSurrogate.getMinBitrate());
        output.b0(serialDesc, 3, intSerializer, adDataSurrogate.getMaxBitrate());
        output.b0(serialDesc, 4, stringSerializer, adDataSurrogate.getDealId());
        output.b0(serialDesc, 5, stringSerializer, adDataSurrogate.getTraffickingParameters());
        output.b0(serialDesc, 6, stringSerializer, adDataSurrogate.getAdTitle());
        output.b0(serialDesc, 7, typeSerializers[7], adDataSurrogate.getAdSystem());
        output.U(serialDesc, 8, typeSerializers[8], adDataSurrogate.getWrapperAdIds());
        output.b0(serialDesc, 9, stringSerializer, adDataSurrogate.getAdDescription());
        output.b0(serialDesc, 10, typeSerializers[10], adDataSurrogate.getAdvertiser());
        output.b0(serialDesc, 11, stringSerializer, adDataSurrogate.getApiFramework());
        output.b0(serialDesc, 12, typeSerializers[12], adDataSurrogate.getCreative());
        output.b0(serialDesc, 13, stringSerializer, adDataSurrogate.getMediaFileId());
        output.b0(serialDesc, 14, typeSerializers[14], adDataSurrogate.getDelivery());
        output.b0(serialDesc, 15, stringSerializer, adDataSurrogate.getCodec());
        output.b0(serialDesc, 16, cr.a0_2.a, adDataSurrogate.getMinSuggestedDuration());
        output.b0(serialDesc, 17, typeSerializers[17], adDataSurrogate.getPricing());
        output.b0(serialDesc, 18, typeSerializers[18], adDataSurrogate.getSurvey());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdDataSurrogate)) {
            return false;
        }
        AdDataSurrogate adDataSurrogate = (AdDataSurrogate) obj;
        // Compares the properties in index order through vn.k_2.a, stopping at the first
        // difference. delivery is the one property checked separately below.
        if (!vn.k_2.a(this.mimeType, adDataSurrogate.mimeType) || !vn.k_2.a(this.bitrate, adDataSurrogate.bitrate) || !vn.k_2.a(this.minBitrate, adDataSurrogate.minBitrate) || !vn.k_2.a(this.maxBitrate, adDataSurrogate.maxBitrate) || !vn.k_2.a(this.dealId, adDataSurrogate.dealId) || !vn.k_2.a(this.traffickingParameters, adDataSurrogate.traffickingParameters) || !vn.k_2.a(this.adTitle, adDataSurrogate.adTitle) || !vn.k_2.a(this.adSystem, adDataSurrogate.adSystem) || !vn.k_2.a(this.wrapperAdIds, adDataSurrogate.wrapperAdIds) || !vn.k_2.a(this.adDescription, adDataSurrogate.adDescription) || !vn.k_2.a(this.advertiser, adDataSurrogate.advertiser) || !vn.k_2.a(this.apiFramework, adDataSurrogate.apiFramework) || !vn.k_2.a(this.creative, adDataSurrogate.creative) || !vn.k_2.a(this.mediaFileId, adDataSurrogate.mediaFileId)) {
            return false;
        }
        // delivery is an enum, so comparing references compares the constants, and two nulls count
        // as equal.
        if (this.delivery != adDataSurrogate.delivery) {
            return false;
        }
        if (!vn.k_2.a(this.codec, adDataSurrogate.codec) || !vn.k_2.a(this.minSuggestedDuration, adDataSurrogate.minSuggestedDuration) || !vn.k_2.a(this.pricing, adDataSurrogate.pricing) || !vn.k_2.a(this.survey, adDataSurrogate.survey)) {
            return false;
        }
        return true;
    }

    @Override
    public String getAdDescription() {
        return this.adDescription;
    }

    @Override
    public AdSystem getAdSystem() {
        return this.adSystem;
    }

    @Override
    public String getAdTitle() {
        return this.adTitle;
    }

    @Override
    public Advertiser getAdvertiser() {
        return this.advertiser;
    }

    @Override
    public String getApiFramework() {
        return this.apiFramework;
    }

    @Override
    public Integer getBitrate() {
        return this.bitrate;
    }

    @Override
    public String getCodec() {
        return this.codec;
    }

    @Override
    public Creative getCreative() {
        return this.creative;
    }

    @Override
    public String getDealId() {
        return this.dealId;
    }

    @Override
    public MediaFileDeliveryType getDelivery() {
        return this.delivery;
    }

    @Override
    public Integer getMaxBitrate() {
        return this.maxBitrate;
    }

    @Override
    public String getMediaFileId() {
        return this.mediaFileId;
    }

    @Override
    public String getMimeType() {
        return this.mimeType;
    }

    @Override
    public Integer getMinBitrate() {
        return this.minBitrate;
    }

    @Override
    public Double getMinSuggestedDuration() {
        return this.minSuggestedDuration;
    }

    @Override
    public AdPricing getPricing() {
        return this.pricing;
    }

    @Override
    public AdSurvey getSurvey() {
        return this.survey;
    }

    @Override
    public String getTraffickingParameters() {
        return this.traffickingParameters;
    }

    @Override
    public String[] getWrapperAdIds() {
        return this.wrapperAdIds;
    }

    @Override
    public int hashCode() {
        // Folds the fields in index order as h = h * 31 + field hash, using 0 for null. For
        // example, a null mimeType and a bitrate of 5 give 0 * 31 + 5 = 5. The arithmetic wraps on
        // int overflow.
        int hashCode = ((this.mimeType == null ? 0 : this.mimeType.hashCode()) * 31) + (this.bitrate == null ? 0 : this.bitrate.hashCode());
        Integer minBitrate = this.minBitrate;
        int hashCode2 = (hashCode * 31) + (minBitrate == null ? 0 : minBitrate.hashCode());
        Integer maxBitrate = this.maxBitrate;
        int hashCode3 = (hashCode2 * 31) + (maxBitrate == null ? 0 : maxBitrate.hashCode());
        String dealId = this.dealId;
        int hashCode4 = (hashCode3 * 31) + (dealId == null ? 0 : dealId.hashCode());
        String traffickingParameters = this.traffickingParameters;
        int hashCode5 = (hashCode4 * 31) + (traffickingParameters == null ? 0 : traffickingParameters.hashCode());
        String adTitle = this.adTitle;
        int hashCode6 = (hashCode5 * 31) + (adTitle == null ? 0 : adTitle.hashCode());
        AdSystem adSystem = this.adSystem;
        // wrapperAdIds goes through Arrays.hashCode, which hashes the array contents and gives 0
        // for a null array.
        int hashCode7 = (((((hashCode6 * 31) + (adSystem == null ? 0 : adSystem.hashCode())) * 31) + Arrays.hashCode(this.wrapperAdIds)) * 31) + (this.adDescription == null ? 0 : this.adDescription.hashCode());
        Advertiser advertiser = this.advertiser;
        int hashCode8 = (hashCode7 * 31) + (advertiser == null ? 0 : advertiser.hashCode());
        String apiFramework = this.apiFramework;
        int hashCode9 = (hashCode8 * 31) + (apiFramework == null ? 0 : apiFramework.hashCode());
        Creative creative = this.creative;
        int hashCode10 = (hashCode9 * 31) + (creative == null ? 0 : creative.hashCode());
        String mediaFileId = this.mediaFileId;
        int hashCode11 = (hashCode10 * 31) + (mediaFileId == null ? 0 : mediaFileId.hashCode());
        MediaFileDeliveryType delivery = this.delivery;
        int hashCode12 = (hashCode11 * 31) + (delivery == null ? 0 : delivery.hashCode());
        String codec = this.codec;
        int hashCode13 = (hashCode12 * 31) + (codec == null ? 0 : codec.hashCode());
        Double minSuggestedDuration = this.minSuggestedDuration;
        int hashCode14 = (hashCode13 * 31) + (minSuggestedDuration == null ? 0 : minSuggestedDuration.hashCode());
        AdPricing pricing = this.pricing;
        int hashCode15 = (hashCode14 * 31) + (pricing == null ? 0 : pricing.hashCode());
        AdSurvey survey = this.survey;
        // survey's hash is added to hashCode15 without a further multiply by 31.
        return hashCode15 + (survey != null ? survey.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.c_2.b("AdDataSurrogate(mimeType=");
        builder.append(this.mimeType);
        builder.append(", bitrate=");
        builder.append(this.bitrate);
        builder.append(", minBitrate=");
        builder.append(this.minBitrate);
        builder.append(", maxBitrate=");
        builder.append(this.maxBitrate);
        builder.append(", dealId=");
        builder.append(this.dealId);
        builder.append(", traffickingParameters=");
        builder.append(this.traffickingParameters);
        builder.append(", adTitle=");
        builder.append(this.adTitle);
        builder.append(", adSystem=");
        builder.append(this.adSystem);
        builder.append(", wrapperAdIds=");
        // Arrays.toString prints the ids themselves rather than the array's identity.
        builder.append(Arrays.toString(this.wrapperAdIds));
        builder.append(", adDescription=");
        builder.append(this.adDescription);
        builder.append(", advertiser=");
        builder.append(this.advertiser);
        builder.append(", apiFramework=");
        builder.append(this.apiFramework);
        builder.append(", creative=");
        builder.append(this.creative);
        builder.append(", mediaFileId=");
        builder.append(this.mediaFileId);
        builder.append(", delivery=");
        builder.append(this.delivery);
        builder.append(", codec=");
        builder.append(this.codec);
        builder.append(", minSuggestedDuration=");
        builder.append(this.minSuggestedDuration);
        builder.append(", pricing=");
        builder.append(this.pricing);
        builder.append(", survey=");
        builder.append(this.survey);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Holds no state and exists only to hand out the singleton serializer.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored and the call only forwards to the private constructor.
         * This is the overload the static Companion field uses.
         */
        public Companion(vn.f_2 marker) {
            this();
        }

        /**
         * Returns the same INSTANCE on every call.
         */
        public final yq.c_2<AdDataSurrogate> serializer() {
            return AdDataSurrogate.AdDataSurrogateSerializer.INSTANCE;
        }
    }
}
