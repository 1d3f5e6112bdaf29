/*
 * Builds four Json instances, each with its own serializers module, and caches them: one for cast
 * source options, one for source configurations, one for offline content, and a large one for
 * player and source events plus the config, track, quality, advertising and metadata types. A
 * config lambda assembles each module. It fills a SerializersModuleBuilder with contextual
 * entries, then polymorphic scopes, then stores the built module on the JsonBuilder. The public
 * getters read Lazy delegates, so nothing is built until a getter is first called, and later calls
 * share that instance. registerPolymorphic lets one concrete class join several base scopes in a
 * single call.
 */
package com.bitmovin.player.core.scheme;

import android.graphics.Bitmap;
import android.net.Uri;

import bo.KClass;

import com.bitmovin.player.api.DeviceDescription;
import com.bitmovin.player.api.LicensingConfig;
import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdBreakConfig;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdData;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagConfig;
import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.advertising.LinearAd;
import com.bitmovin.player.api.advertising.OverlayAd;
import com.bitmovin.player.api.advertising.ima.ImaAdBreak;
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig;
import com.bitmovin.player.api.advertising.ima.ImaAdTagConfig;
import com.bitmovin.player.api.advertising.vast.AdSurvey;
import com.bitmovin.player.api.advertising.vast.AdSystem;
import com.bitmovin.player.api.advertising.vast.Advertiser;
import com.bitmovin.player.api.advertising.vast.Creative;
import com.bitmovin.player.api.advertising.vast.UniversalAdId;
import com.bitmovin.player.api.advertising.vast.VastAdData;
import com.bitmovin.player.api.buffer.BufferConfig;
import com.bitmovin.player.api.buffer.BufferMediaTypeConfig;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.drm.DrmData;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.event.data.AnalyticsLicenseData;
import com.bitmovin.player.api.event.data.CastPayload;
import com.bitmovin.player.api.event.data.SeekPosition;
import com.bitmovin.player.api.live.LiveConfig;
import com.bitmovin.player.api.live.LowLatencyConfig;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.api.live.SynchronizationConfigEntry;
import com.bitmovin.player.api.media.AdaptationConfig;
import com.bitmovin.player.api.media.MediaTrackRole;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;
import com.bitmovin.player.api.metadata.emsg.EventMessage;
import com.bitmovin.player.api.metadata.id3.ApicFrame;
import com.bitmovin.player.api.metadata.id3.BinaryFrame;
import com.bitmovin.player.api.metadata.id3.ChapterFrame;
import com.bitmovin.player.api.metadata.id3.ChapterTocFrame;
import com.bitmovin.player.api.metadata.id3.CommentFrame;
import com.bitmovin.player.api.metadata.id3.GeobFrame;
import com.bitmovin.player.api.metadata.id3.Id3Frame;
import com.bitmovin.player.api.metadata.id3.PrivFrame;
import com.bitmovin.player.api.metadata.id3.TextInformationFrame;
import com.bitmovin.player.api.metadata.id3.UrlLinkFrame;
import com.bitmovin.player.api.metadata.scte.ScteMessage;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.ui.StyleConfig;
import com.bitmovin.player.api.vr.VrConfig;
import com.bitmovin.player.api.vr.VrViewingWindowConfig;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.casting.data.caf.CafSourceOptions;
import com.bitmovin.player.core.ads2.AdReplaceDuration;
import com.bitmovin.player.core.ads2.BaseImaAdBreakConfig;
import com.bitmovin.player.core.ads2.DefaultAdBreak;
import com.bitmovin.player.core.ads2.DefaultImaAdData;
import com.bitmovin.player.core.ads2.DefaultLinearAd;
import com.bitmovin.player.core.ads2.DefaultOverlayAd;
import com.bitmovin.player.core.ads2.ScheduledImaAdBreak;
import com.bitmovin.player.core.serialization.ActiveSerializer;
import com.bitmovin.player.core.serializers.AdBreakFinishedSerializer;
import com.bitmovin.player.core.serialization.AdBreakStartedSerializer;
import com.bitmovin.player.core.serializers.AdClickedSerializer;
import com.bitmovin.player.core.serializers.AdErrorSerializer;
import com.bitmovin.player.core.serializers.AdFinishedSerializer;
import com.bitmovin.player.core.serializers.AdItemSerializer;
import com.bitmovin.player.core.serialization.AdLinearityChangedSerializer;
import com.bitmovin.player.core.serialization.AdManifestLoadSerializer;
import com.bitmovin.player.core.serialization.AdManifestLoadedSerializer;
import com.bitmovin.player.core.serializers.AdQuartileEventSerializer;
import com.bitmovin.player.core.serialization.AdReplaceDurationSerializer;
import com.bitmovin.player.core.serializers.AdScheduledSerializer;
import com.bitmovin.player.core.serializers.AdSkippedSerializer;
import com.bitmovin.player.core.serializers.AdSourceSerializer;
import com.bitmovin.player.core.serializers.AdStartedSerializer;
import com.bitmovin.player.core.serializers.AdSurveySerializer;
import com.bitmovin.player.core.serialization.AdSystemSerializer;
import com.bitmovin.player.core.serialization.AdTagSerializer;
import com.bitmovin.player.core.serializers.AdaptationConfigSerializer;
import com.bitmovin.player.core.serializers.AdvertiserSerializer;
import com.bitmovin.player.core.serialization.AdvertisingConfigSerializer;
import com.bitmovin.player.core.serialization.AnalyticsLicenseDataSerializer;
import com.bitmovin.player.core.serialization.ApicFrameSerializer;
import com.bitmovin.player.core.serialization.AudioAddedSerializer;
import com.bitmovin.player.core.serializers.AudioChangedSerializer;
import com.bitmovin.player.core.serialization.AudioDownloadQualityChangedSerializer;
import com.bitmovin.player.core.serializers.AudioPlaybackQualityChangedSerializer;
import com.bitmovin.player.core.serializers.AudioQualitiesChangedSerializer;
import com.bitmovin.player.core.serializers.AudioQualityAddedSerializer;
import com.bitmovin.player.core.serialization.AudioQualityChangedSerializer;
import com.bitmovin.player.core.serialization.AudioQualityRemovedSerializer;
import com.bitmovin.player.core.serializers.AudioQualitySerializer;
import com.bitmovin.player.core.serialization.AudioRemovedSerializer;
import com.bitmovin.player.core.serialization.AudioTrackAddedSerializer;
import com.bitmovin.player.core.serialization.AudioTrackChangedSerializer;
import com.bitmovin.player.core.serializers.AudioTrackRemovedEventSerializer;
import com.bitmovin.player.core.serializers.AudioTrackSerializer;
import com.bitmovin.player.core.serialization.AudioTracksChangedSerializer;
import com.bitmovin.player.core.serialization.BaseImaAdBreakConfigSerializer;
import com.bitmovin.player.core.serializers.BinaryFrameSerializer;
import com.bitmovin.player.core.serialization.BitmapSerializer;
import com.bitmovin.player.core.serializers.BufferConfigSerializer;
import com.bitmovin.player.core.serializers.BufferMediaTypeConfigSerializer;
import com.bitmovin.player.core.serializers.CafSourceOptionsSerializer;
import com.bitmovin.player.core.serialization.CastAvailableSerializer;
import com.bitmovin.player.core.serialization.CastPausedSerializer;
import com.bitmovin.player.core.serialization.CastPayloadSerializer;
import com.bitmovin.player.core.serializers.CastPlaybackFinishedSerializer;
import com.bitmovin.player.core.serialization.CastPlayingSerializer;
import com.bitmovin.player.core.serializers.CastStartSerializer;
import com.bitmovin.player.core.serialization.CastStartedSerializer;
import com.bitmovin.player.core.serializers.CastStoppedSerializer;
import com.bitmovin.player.core.serializers.CastTimeUpdatedSerializer;
import com.bitmovin.player.core.serializers.CastWaitingForDeviceSerializer;
import com.bitmovin.player.core.serialization.ChapterFrameSerializer;
import com.bitmovin.player.core.serialization.ChapterTocFrameSerializer;
import com.bitmovin.player.core.serialization.CommentFrameSerializer;
import com.bitmovin.player.core.serializers.CreativeSerializer;
import com.bitmovin.player.core.serializers.CueEnterSerializer;
import com.bitmovin.player.core.serializers.CueExitSerializer;
import com.bitmovin.player.core.serialization.DateRangeMetadataSerializer;
import com.bitmovin.player.core.serializers.DefaultAdBreakSerializer;
import com.bitmovin.player.core.serializers.DefaultImaAdBreakSerializer;
import com.bitmovin.player.core.serializers.DefaultImaAdDataSerializer;
import com.bitmovin.player.core.serialization.DefaultLinearAdSerializer;
import com.bitmovin.player.core.serializers.DefaultOverlayAdSerializer;
import com.bitmovin.player.core.serializers.DestroyEventSerializer;
import com.bitmovin.player.core.serialization.DeviceNameSerializer;
import com.bitmovin.player.core.serializers.DownloadFinishedSerializer;
import com.bitmovin.player.core.serializers.DrmDataParsedSerializer;
import com.bitmovin.player.core.serializers.DrmDataSerializer;
import com.bitmovin.player.core.serialization.DroppedVideoFramesSerializer;
import com.bitmovin.player.core.serializers.DurationChangedSerializer;
import com.bitmovin.player.core.serializers.DvrWindowExceededSerializer;
import com.bitmovin.player.core.serialization.EventMessageSerializer;
import com.bitmovin.player.core.serializers.FullscreenDisabledSerializer;
import com.bitmovin.player.core.serializers.FullscreenEnabledSerializer;
import com.bitmovin.player.core.serialization.FullscreenEnterSerializer;
import com.bitmovin.player.core.serialization.FullscreenExitSerializer;
import com.bitmovin.player.core.serialization.GeobFrameSerializer;
import com.bitmovin.player.core.serializers.ImpressionSerializer;
import com.bitmovin.player.core.serialization.InactiveSerializer;
import com.bitmovin.player.core.serializers.LicenseValidatedSerializer;
import com.bitmovin.player.core.serialization.LicensingConfigSerializer;
import com.bitmovin.player.core.serialization.LiveConfigSerializer;
import com.bitmovin.player.core.serializers.LoadEventSerializer;
import com.bitmovin.player.core.serialization.LoadedEventSerializer;
import com.bitmovin.player.core.serializers.LowLatencyConfigSerializer;
import com.bitmovin.player.core.serialization.LowLatencySynchronizationConfigSerializer;
import com.bitmovin.player.core.serialization.MediaTrackRoleSerializer;
import com.bitmovin.player.core.serializers.MetadataEventSerializer;
import com.bitmovin.player.core.serializers.MetadataParsedSerializer;
import com.bitmovin.player.core.serializers.MetadataSerializer;
import com.bitmovin.player.core.serializers.ModelNameSerializer;
import com.bitmovin.player.core.serialization.MutedSerializer;
import com.bitmovin.player.core.serializers.OfflineContentSerializer;
import com.bitmovin.player.core.serializers.OfflineSourceConfigSerializer;
import com.bitmovin.player.core.serialization.PausedSerializer;
import com.bitmovin.player.core.serialization.PictureInPictureAvailabilityChangedSerializer;
import com.bitmovin.player.core.serializers.PictureInPictureEnterSerializer;
import com.bitmovin.player.core.serialization.PictureInPictureExitSerializer;
import com.bitmovin.player.core.serializers.PlaySerializer;
import com.bitmovin.player.core.serialization.PlaybackConfigSerializer;
import com.bitmovin.player.core.serializers.PlaybackFinishedSerializer;
import com.bitmovin.player.core.serialization.PlayerConfigSerializer;
import com.bitmovin.player.core.serialization.PlayerErrorSerializer;
import com.bitmovin.player.core.serialization.PlayerSourceSerializer;
import com.bitmovin.player.core.serializers.PlayerWarningEventSerializer;
import com.bitmovin.player.core.serializers.PlayingSerializer;
import com.bitmovin.player.core.serialization.PlaylistTransitionSerializer;
import com.bitmovin.player.core.serialization.PrivFrameSerializer;
import com.bitmovin.player.core.serializers.ReadySerializer;
import com.bitmovin.player.core.serializers.RemoteControlConfigSerializer;
import com.bitmovin.player.core.serializers.RenderFirstFrameSerializer;
import com.bitmovin.player.core.serializers.ScalingModeChangedSerializer;
import com.bitmovin.player.core.serializers.ScteMessageSerializer;
import com.bitmovin.player.core.serialization.SeekPositionSerializer;
import com.bitmovin.player.core.serialization.SeekSerializer;
import com.bitmovin.player.core.serialization.SeekedSerializer;
import com.bitmovin.player.core.serialization.SourceAddedSerializer;
import com.bitmovin.player.core.serializers.SourceConfigSerializer;
import com.bitmovin.player.core.serialization.SourceErrorSerializer;
import com.bitmovin.player.core.serializers.SourceRemovedSerializer;
import com.bitmovin.player.core.serializers.SourceWarningEventSerializer;
import com.bitmovin.player.core.serializers.StallEndedSerializer;
import com.bitmovin.player.core.serializers.StallStartedSerializer;
import com.bitmovin.player.core.serializers.StyleConfigSerializer;
import com.bitmovin.player.core.serialization.SubtitleAddedSerializer;
import com.bitmovin.player.core.serializers.SubtitleChangedSerializer;
import com.bitmovin.player.core.serializers.SubtitleRemovedSerializer;
import com.bitmovin.player.core.serialization.SubtitleTrackAddedSerializer;
import com.bitmovin.player.core.serializers.SubtitleTrackChangedSerializer;
import com.bitmovin.player.core.serializers.SubtitleTrackRemovedSerializer;
import com.bitmovin.player.core.serialization.SubtitleTrackSerializer;
import com.bitmovin.player.core.serialization.SubtitleTracksChangedSerializer;
import com.bitmovin.player.core.serialization.SynchronizationConfigEntrySerializer;
import com.bitmovin.player.core.serializers.TextInformationFrameSerializer;
import com.bitmovin.player.core.serializers.ThumbnailSerializer;
import com.bitmovin.player.core.serializers.ThumbnailTrackSerializer;
import com.bitmovin.player.core.serializers.TimeChangedSerializer;
import com.bitmovin.player.core.serialization.TimeShiftSerializer;
import com.bitmovin.player.core.serializers.TimeShiftedEventSerializer;
import com.bitmovin.player.core.serialization.TweaksConfigSerializer;
import com.bitmovin.player.core.serialization.UniversalAdIdSerializer;
import com.bitmovin.player.core.serializers.UnloadedEventSerializer;
import com.bitmovin.player.core.serializers.UnmutedSerializer;
import com.bitmovin.player.core.serializers.UriSerializer;
import com.bitmovin.player.core.serializers.UrlLinkFrameSerializer;
import com.bitmovin.player.core.serialization.VideoDownloadQualityChangedSerializer;
import com.bitmovin.player.core.serializers.VideoPlaybackQualityChangedSerializer;
import com.bitmovin.player.core.serializers.VideoQualitiesChangedSerializer;
import com.bitmovin.player.core.serialization.VideoQualityAddedSerializer;
import com.bitmovin.player.core.serialization.VideoQualityChangedSerializer;
import com.bitmovin.player.core.serialization.VideoQualityRemovedSerializer;
import com.bitmovin.player.core.serialization.VideoQualitySerializer;
import com.bitmovin.player.core.serializers.VideoSizeChangedSerializer;
import com.bitmovin.player.core.serializers.ViewingDirectionSerializer;
import com.bitmovin.player.core.serializers.VrConfigSerializer;
import com.bitmovin.player.core.serializers.VrStereoChangedSerializer;
import com.bitmovin.player.core.serialization.VrViewingDirectionChangeSerializer;
import com.bitmovin.player.core.serializers.VrViewingDirectionChangedSerializer;
import com.bitmovin.player.core.serialization.VrViewingWindowConfigSerializer;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.PlayerSource;
import com.bitmovin.player.offline.OfflineContent;

import dr.Json;
import dr.JsonBuilder;
import dr.JsonKt;

import fr.PolymorphicModuleBuilder;
import fr.SerializersModuleBuilder;

import gn.Lazy;
import gn.LazyKt;
import gn.Unit;

import un.Function0;
import un.Function1;

import vn.Intrinsics;
import vn.Lambda;
import vn.Reflection;

import yq.KSerializer;
import yq.PolymorphicSerializer;

/**
 * The class has no instance fields: every member is static, and the four Lazy fields are its only
 * shared state. The four public getters are the entry points, and each returns the Json its holder
 * built on first access. The configurations do not share registrations. A type registered in the
 * player-event module is unknown to the Caf, Source and Offline Json unless registered there as
 * well. SourceConfig, OfflineSourceConfig, ThumbnailTrack, VrConfig and VrViewingWindowConfig are
 * registered in several modules. Each copy is written out separately, so an edit to one list does
 * not carry over to the others.
 */
public final class PolymorphicSerializers {
    /**
     * Lazy handle for the Caf Json, assigned in the static block. Static field initializers and
     * static blocks run in textual order, so this assignment happens after
     * playerEventSerializers$delegate gets its value. Only cafSerializersValue reads it, and
     * reading it is what triggers CafSerializersHolder.invoke the first time.
     */
    private static final Lazy cafSerializers$delegate;
    /**
     * Lazy handle for the Offline Json, filled by OfflineSerializersHolder on the first getValue.
     * Its module is the only one here with a contextual entry for OfflineContent. Code that
     * serializes OfflineContent through a contextual lookup must therefore use this instance, not
     * the Source Json, which registers no serializer for that class.
     */
    private static final Lazy offlineSerializers$delegate;
    /**
     * Lazy handle for the player-event Json. Unlike the other three, it is set in its own field
     * initializer, which still runs during class initialization and before the static block. All
     * four delegates therefore exist before any getter can run. Only the cheap Lazy wrapper is
     * created here. The heavy module construction waits until the first getValue.
     */
    private static final Lazy playerEventSerializers$delegate = LazyKt.lazy(PlayerEventSerializersHolder.INSTANCE);
    /**
     * Lazy handle for the Source Json. Its module has a contextual entry for SubtitleTrack, which
     * the Offline module lacks, and it has none for OfflineContent, which the Offline module has.
     * The two Json instances are therefore not interchangeable, even though their other
     * registrations and settings match.
     */
    private static final Lazy sourceSerializers$delegate;

    /**
     * Public entry for the Caf Json. The first call runs CafSerializersHolder.invoke through the
     * delegate, and every later call returns that same cached instance. All callers share one Json
     * and do not rebuild its module. The module holds a single contextual serializer, so this Json
     * cannot look up contextual serializers for other classes.
     */
    public static final Json getCafSerializers() {
        return cafSerializersValue();
    }

    /**
     * Public entry for the Offline Json, reached through offlineSerializersValue. As with the
     * other getters, the first caller pays for building the module, and after that all callers
     * receive the one shared object the delegate stored.
     */
    public static final Json getOfflineSerializers() {
        return offlineSerializersValue();
    }

    /**
     * Reads the delegate directly instead of going through a private helper as the other three
     * getters do; the result is the same cached Json. The first call builds the largest module in
     * this class: contextual entries for the event and value types, then polymorphic scopes that
     * file each event under Event and its PlayerEvent or SourceEvent base. That first call does
     * far more work than later ones, which only return the cached instance.
     */
    public static final Json getPlayerEventSerializers() {
        return (Json) playerEventSerializers$delegate.getValue();
    }

    /**
     * Public entry for the Source Json, reached through sourceSerializersValue. Its module
     * resolves SourceConfig both contextually and through a polymorphic scope whose only subtype
     * is OfflineSourceConfig. Any other SourceConfig subclass has no polymorphic entry in this
     * Json.
     */
    public static final Json getSourceSerializers() {
        return sourceSerializersValue();
    }

    /**
     * Unwraps the Caf delegate. Lazy is used as a raw type, so getValue returns Object and the
     * cast is required. The cast cannot fail, because the only initializer given to this delegate
     * is CafSerializersHolder, whose invoke is declared to return Json.
     */
    private static final Json cafSerializersValue() {
        return (Json) cafSerializers$delegate.getValue();
    }

    /**
     * The generic bounds show the real roles: T is the class passed as superClass, serializer
     * handles T, and every entry in subclasses must be a supertype of T. So superClass holds the
     * concrete type and subclasses holds its bases. For example, registerPolymorphic(builder,
     * ApicFrame, apicFrameSerializer, Metadata.Entry, Id3Frame) runs the loop twice: once to add
     * ApicFrame under the Metadata.Entry scope, once to add it under the Id3Frame scope. Follow
     * the bounds, not the parameter names, when adding calls.
     */
    private static final <T> void addPolymorphicEntries(SerializersModuleBuilder serializersModuleBuilder, KClass<T> superClass, KSerializer<T> serializer, KClass<? super T>... subclasses) {
        // An empty vararg makes the loop do nothing, so the serializer is then registered under no
        // base. If the same base appears twice in the array, the registration for that base runs
        // twice, each time through a separate temporary builder.
        for (KClass<? super T> subclass : subclasses) {
            // A new PolymorphicModuleBuilder for each base keeps the scopes apart. The base is
            // fixed by the constructor argument, so one builder can only add entries under one
            // base class, and reusing it across iterations would not reach the other bases.
            PolymorphicModuleBuilder polymorphicModuleBuilder = new PolymorphicModuleBuilder(subclass);
            // Adds T with its serializer as a subtype inside the current base's scope. When a
            // value is decoded through that base, the class discriminator value picks among the
            // scope's entries. Two subtypes under one base therefore need distinct serial names to
            // be told apart.
            polymorphicModuleBuilder.subclass(superClass, serializer);
            // Copies the one-entry scope into the shared module builder. Without this call the
            // entry would stay in the temporary builder and be dropped when the loop moves on, and
            // the concrete class could not be resolved through that base.
            polymorphicModuleBuilder.buildTo(serializersModuleBuilder);
        }
    }

    /**
     * Unwraps the Offline delegate. The cast follows cafSerializersValue and holds because
     * OfflineSerializersHolder.invoke is declared to return Json.
     */
    private static final Json offlineSerializersValue() {
        return (Json) offlineSerializers$delegate.getValue();
    }

    // Registers serializer for superClass in the polymorphic scope of each class in subclasses.
    public static final void registerPolymorphic(SerializersModuleBuilder serializersModuleBuilder, KClass superClass, KSerializer serializer, KClass... subclasses) {
        // Forwards to addPolymorphicEntries, and the player-event config uses it for every
        // multi-base registration. Its parameters are raw KClass and KSerializer types, so the
        // compiler does not check that serializer fits superClass or that each listed class is a
        // supertype of it. A call that pairs the wrong serializer with a class, or lists an
        // unrelated base, still compiles.
        addPolymorphicEntries(serializersModuleBuilder, superClass, serializer, subclasses);
    }

    /**
     * Unwraps the Source delegate. The cast is needed for the same reason as in the other helpers
     * and holds because SourceSerializersHolder.invoke returns Json.
     */
    private static final Json sourceSerializersValue() {
        return (Json) sourceSerializers$delegate.getValue();
    }

    static {
        // Each holder's INSTANCE is a Function0 with no instance fields, so handing that singleton
        // to LazyKt.lazy is enough. Its invoke does not run here; it runs on the delegate's first
        // getValue. Class initialization therefore only creates the lightweight Lazy wrappers, and
        // none of the serializer modules.
        OfflineSerializersHolder offlineSerializersHolder = OfflineSerializersHolder.INSTANCE;
        offlineSerializers$delegate = LazyKt.lazy(offlineSerializersHolder);
        SourceSerializersHolder sourceSerializersHolder = SourceSerializersHolder.INSTANCE;
        sourceSerializers$delegate = LazyKt.lazy(sourceSerializersHolder);
        // The Caf delegate is created last. The order of these three assignments has no effect on
        // their results, because no holder's invoke reads any of the delegate fields.
        cafSerializers$delegate = LazyKt.lazy(CafSerializersHolder.INSTANCE);
    }

    /**
     * Function0 that produces the Caf Json. Extending Lambda with arity 0 and implementing
     * Function0 lets it serve as the initializer passed to LazyKt.lazy in the static block.
     */
    static final class CafSerializersHolder extends Lambda<Json> implements Function0<Json> {
        /**
         * Single shared instance handed to LazyKt.lazy. The class declares no fields besides this
         * one, so sharing the object carries no state from one invocation to another.
         */
        public static final CafSerializersHolder INSTANCE = new CafSerializersHolder();

        public CafSerializersHolder() {
            // Arity 0 matches Function0: invoke takes no arguments.
            super(0);
        }

        @Override
        public final Json invoke() {
            // Passes the CafJsonConfig lambda to JsonKt.a and returns the resulting Json, which
            // cafSerializers$delegate then keeps. All registrations and settings for this instance
            // live in that config lambda.
            return JsonKt.a(CafJsonConfig.INSTANCE);
        }

        /**
         * Function1 over JsonBuilder that sets up the Caf Json. It registers one contextual
         * serializer and writes the same three builder settings as the Source and Offline
         * configurations.
         */
        static final class CafJsonConfig extends Lambda implements Function1 {
            public static final CafJsonConfig INSTANCE = new CafJsonConfig();

            public CafJsonConfig() {
                // Arity 1 matches Function1: the config takes the JsonBuilder as its single
                // argument.
                super(1);
            }

            /**
             * The parameter named Json hides the imported Json type inside this method. Every
             * Json.field written here therefore goes to the builder being configured, not to the
             * class. The builder is changed in place and nothing is returned, so the typed
             * invoke's only effect is on its argument.
             */
            public final void invoke(JsonBuilder Json) {
                // Fails fast on a null builder before anything is registered. The name $this$Json
                // marks the argument as the receiver of a Json builder block, and the message
                // reports it under that name.
                Intrinsics.checkNotNullParameter(Json, "$this$Json");
                // The builder is local, so registrations made here cannot reach the other three
                // Json instances; each of them builds its own.
                SerializersModuleBuilder serializersModuleBuilder = new SerializersModuleBuilder();
                // Registers CafSourceOptionsSerializer as the contextual serializer for
                // CafSourceOptions, the only class this module knows. A contextual lookup for any
                // other class in the Caf Json finds nothing, and no polymorphic scope is
                // registered here.
                KClass cafSourceOptionsClass = Reflection.getOrCreateKotlinClass(CafSourceOptions.class);
                CafSourceOptionsSerializer cafSourceOptionsSerializer = CafSourceOptionsSerializer.INSTANCE;
                serializersModuleBuilder.contextual(cafSourceOptionsClass, cafSourceOptionsSerializer);
                // The module is built only after its registration has been added and is then
                // stored on the builder. Anything registered after this line would not be part of
                // the resulting Json.
                Json.serializersModule = serializersModuleBuilder.build();
                // The Caf, Source and Offline configurations all write these three assignments
                // with the same values. Each configuration writes its own copy, so a change here
                // does not reach the other two.
                Json.a = true;
                // Polymorphic values written with this Json carry their subtype in a property
                // named jvmType, whose value is the serial name of the subtype's serializer.
                // Decoding reads that same key to choose the subtype. JSON that uses a different
                // key for its discriminator would therefore not decode through this instance.
                Json.classDiscriminator = "jvmType";
                Json.c = true;
            }

            /**
             * Erased bridge that Function1 requires: a caller holding a plain Function1 lands
             * here. The cast throws ClassCastException for any argument other than a JsonBuilder.
             * Unit.INSTANCE is returned because a Kotlin function returning Unit still has to
             * return an object when called through this interface.
             */
            @Override
            public Object invoke(Object o) {
                invoke((JsonBuilder) o);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Function0 producing the Source Json. It is built the same way as the Caf one but with
     * source-related registrations, and sourceSerializers$delegate caches its result.
     */
    static final class SourceSerializersHolder extends Lambda<Json> implements Function0<Json> {
        public static final SourceSerializersHolder INSTANCE = new SourceSerializersHolder();

        public SourceSerializersHolder() {
            super(0);
        }

        @Override
        public final Json invoke() {
            // Passes SourceJsonConfig to JsonKt.a. The Json that comes back is what
            // sourceSerializers$delegate stores and getSourceSerializers hands out to every
            // caller.
            return JsonKt.a(SourceJsonConfig.INSTANCE);
        }

        /**
         * Config for the Source Json. It adds contextual entries for SourceConfig,
         * OfflineSourceConfig, ThumbnailTrack, VrConfig, VrViewingWindowConfig and SubtitleTrack,
         * plus a SourceConfig polymorphic scope holding OfflineSourceConfig, then writes the three
         * shared settings.
         */
        static final class SourceJsonConfig extends Lambda implements Function1 {
            public static final SourceJsonConfig INSTANCE = new SourceJsonConfig();

            public SourceJsonConfig() {
                super(1);
            }

            /**
             * As in the Caf config, the parameter named Json hides the type.
             * Json.serializersModule and the settings below therefore write to the builder passed
             * in.
             */
            public final void invoke(JsonBuilder Json) {
                Intrinsics.checkNotNullParameter(Json, "$this$Json");
                // This builder is separate from the one in OfflineJsonConfig even though their
                // registrations overlap. Editing one list does not update the other, so a
                // serializer change for a shared class must be made in both places.
                SerializersModuleBuilder serializersModuleBuilder = new SerializersModuleBuilder();
                // The serializer is stored in a raw KSerializer variable and passed to contextual
                // for SourceConfig. Contextual lookups for SourceConfig through this module then
                // return SourceConfigSerializer.INSTANCE. The raw type means a serializer that
                // does not match would also compile here.
                KClass sourceConfigClass = Reflection.getOrCreateKotlinClass(SourceConfig.class);
                KSerializer sourceConfigSerializer = SourceConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(sourceConfigClass, sourceConfigSerializer);
                // OfflineSourceConfig gets its own contextual entry. offlineSourceConfigSerializer
                // is reused below as the polymorphic entry under SourceConfig, so the same
                // singleton serves both the direct lookup and the lookup through the base.
                KClass offlineSourceConfigClass = Reflection.getOrCreateKotlinClass(OfflineSourceConfig.class);
                OfflineSourceConfigSerializer offlineSourceConfigSerializer = OfflineSourceConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(offlineSourceConfigClass, offlineSourceConfigSerializer);
                // ThumbnailTrack, VrConfig and VrViewingWindowConfig are registered with their
                // singleton serializers so that contextual lookups for them succeed in this Json.
                // The Offline config registers the same three classes with the same serializers.
                KClass thumbnailTrackClass = Reflection.getOrCreateKotlinClass(ThumbnailTrack.class);
                ThumbnailTrackSerializer thumbnailTrackSerializer = ThumbnailTrackSerializer.INSTANCE;
                serializersModuleBuilder.contextual(thumbnailTrackClass, thumbnailTrackSerializer);
                KClass vrConfigClass = Reflection.getOrCreateKotlinClass(VrConfig.class);
                VrConfigSerializer vrConfigSerializer = VrConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(vrConfigClass, vrConfigSerializer);
                KClass vrViewingWindowConfigClass = Reflection.getOrCreateKotlinClass(VrViewingWindowConfig.class);
                VrViewingWindowConfigSerializer vrViewingWindowConfigSerializer = VrViewingWindowConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(vrViewingWindowConfigClass, vrViewingWindowConfigSerializer);
                // SubtitleTrack is registered here but not in the Offline config. The other
                // difference between the two configs runs the other way: OfflineContent, which
                // only the Offline config registers.
                KClass subtitleTrackClass = Reflection.getOrCreateKotlinClass(SubtitleTrack.class);
                SubtitleTrackSerializer subtitleTrackSerializer = SubtitleTrackSerializer.INSTANCE;
                serializersModuleBuilder.contextual(subtitleTrackClass, subtitleTrackSerializer);
                // SourceConfig is looked up again, this time as the base of a polymorphic scope
                // whose only subtype is OfflineSourceConfig. When a SourceConfig value is written
                // polymorphically and is in fact an OfflineSourceConfig, it carries the jvmType
                // discriminator and reads back as OfflineSourceConfig. A discriminator naming any
                // other class has no entry in this scope to decode into.
                KClass sourceConfigBaseClass = Reflection.getOrCreateKotlinClass(SourceConfig.class);
                PolymorphicModuleBuilder polymorphicModuleBuilder = new PolymorphicModuleBuilder(sourceConfigBaseClass);
                polymorphicModuleBuilder.subclass(Reflection.getOrCreateKotlinClass(OfflineSourceConfig.class), offlineSourceConfigSerializer);
                // buildTo merges the scope into the module builder. It has to run before build()
                // on the next line, or the SourceConfig scope would be absent from the module.
                polymorphicModuleBuilder.buildTo(serializersModuleBuilder);
                Json.serializersModule = serializersModuleBuilder.build();
                Json.a = true;
                // This is the same discriminator key the Offline and player-event configurations
                // use, so all of them name the subtype of a polymorphic SourceConfig under the
                // same property.
                Json.classDiscriminator = "jvmType";
                Json.c = true;
            }

            /**
             * Erased Function1 bridge with the same shape as the Caf one: it casts the argument to
             * JsonBuilder, runs the typed invoke and returns Unit.INSTANCE.
             */
            @Override
            public Object invoke(Object o) {
                invoke((JsonBuilder) o);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Function0 producing the Offline Json, which offlineSerializers$delegate caches after the
     * first getValue.
     */
    static final class OfflineSerializersHolder extends Lambda<Json> implements Function0<Json> {
        public static final OfflineSerializersHolder INSTANCE = new OfflineSerializersHolder();

        public OfflineSerializersHolder() {
            super(0);
        }

        @Override
        public final Json invoke() {
            // Passes OfflineJsonConfig to JsonKt.a and returns the Json it yields.
            // getOfflineSerializers hands this one instance to every caller.
            return JsonKt.a(OfflineJsonConfig.INSTANCE);
        }

        /**
         * Config for the Offline Json: the Source registrations without SubtitleTrack, plus
         * OfflineContent, the same SourceConfig polymorphic scope, and the same three settings.
         */
        static final class OfflineJsonConfig extends Lambda implements Function1 {
            public static final OfflineJsonConfig INSTANCE = new OfflineJsonConfig();

            public OfflineJsonConfig() {
                super(1);
            }

            /**
             * The parameter named Json is the builder. The method fills it in place, first
             * registrations, then the built module, then the settings, and returns nothing.
             */
            public final void invoke(JsonBuilder Json) {
                Intrinsics.checkNotNullParameter(Json, "$this$Json");
                SerializersModuleBuilder serializersModuleBuilder = new SerializersModuleBuilder();
                // OfflineContent gets a contextual serializer here and nowhere else in this class.
                // Only the Offline Json can resolve it through a contextual lookup.
                KClass offlineContentClass = Reflection.getOrCreateKotlinClass(OfflineContent.class);
                OfflineContentSerializer offlineContentSerializer = OfflineContentSerializer.INSTANCE;
                serializersModuleBuilder.contextual(offlineContentClass, offlineContentSerializer);
                // SourceConfig and OfflineSourceConfig are registered exactly as in the Source
                // config, with the same singleton serializers. A SourceConfig therefore goes
                // through the same serializer in the Offline and Source Json.
                KClass sourceConfigClass = Reflection.getOrCreateKotlinClass(SourceConfig.class);
                KSerializer sourceConfigSerializer = SourceConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(sourceConfigClass, sourceConfigSerializer);
                KClass offlineSourceConfigClass = Reflection.getOrCreateKotlinClass(OfflineSourceConfig.class);
                OfflineSourceConfigSerializer offlineSourceConfigSerializer = OfflineSourceConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(offlineSourceConfigClass, offlineSourceConfigSerializer);
                // ThumbnailTrack, VrConfig and VrViewingWindowConfig repeat the Source
                // registrations. SubtitleTrack is not registered here, so a contextual lookup for
                // it in the Offline Json finds nothing.
                KClass thumbnailTrackClass = Reflection.getOrCreateKotlinClass(ThumbnailTrack.class);
                ThumbnailTrackSerializer thumbnailTrackSerializer = ThumbnailTrackSerializer.INSTANCE;
                serializersModuleBuilder.contextual(thumbnailTrackClass, thumbnailTrackSerializer);
                KClass vrConfigClass = Reflection.getOrCreateKotlinClass(VrConfig.class);
                VrConfigSerializer vrConfigSerializer = VrConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(vrConfigClass, vrConfigSerializer);
                KClass vrViewingWindowConfigClass = Reflection.getOrCreateKotlinClass(VrViewingWindowConfig.class);
                VrViewingWindowConfigSerializer vrViewingWindowConfigSerializer = VrViewingWindowConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(vrViewingWindowConfigClass, vrViewingWindowConfigSerializer);
                // This SourceConfig scope matches the one in the Source config:
                // OfflineSourceConfig is its only subtype, and it reuses the serializer instance
                // already registered contextually above.
                KClass sourceConfigBaseClass = Reflection.getOrCreateKotlinClass(SourceConfig.class);
                PolymorphicModuleBuilder polymorphicModuleBuilder = new PolymorphicModuleBuilder(sourceConfigBaseClass);
                polymorphicModuleBuilder.subclass(Reflection.getOrCreateKotlinClass(OfflineSourceConfig.class), offlineSourceConfigSerializer);
                polymorphicModuleBuilder.buildTo(serializersModuleBuilder);
                // The module is built and stored only after the SourceConfig scope has been
                // merged. The three settings written next match those of the Caf and Source
                // configs.
                Json.serializersModule = serializersModuleBuilder.build();
                Json.a = true;
                Json.classDiscriminator = "jvmType";
                Json.c = true;
            }

            /**
             * Erased Function1 bridge: it casts to JsonBuilder, runs the typed invoke and returns
             * Unit.INSTANCE. Any other argument type raises ClassCastException.
             */
            @Override
            public Object invoke(Object o) {
                invoke((JsonBuilder) o);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Function0 producing the player-event Json, the largest configuration in this class.
     * playerEventSerializers$delegate caches its result.
     */
    static final class PlayerEventSerializersHolder extends Lambda<Json> implements Function0<Json> {
        public static final PlayerEventSerializersHolder INSTANCE = new PlayerEventSerializersHolder();

        public PlayerEventSerializersHolder() {
            super(0);
        }

        @Override
        public final Json invoke() {
            // Hands PlayerEventJsonConfig to JsonKt.a. The resulting Json is the single instance
            // that every call to getPlayerEventSerializers returns.
            return JsonKt.a(PlayerEventJsonConfig.INSTANCE);
        }

        /**
         * Config for the player-event Json. It fills one module builder in three phases. First
         * come contextual entries for the PlayerEvent and SourceEvent classes. Next come
         * contextual entries for configuration, track, quality, advertising, metadata and platform
         * types. Last come the polymorphic scopes that tie concrete classes to their base types.
         * The module and the settings are applied to the builder only after all three phases.
         */
        static final class PlayerEventJsonConfig extends Lambda implements Function1 {
            public static final PlayerEventJsonConfig INSTANCE = new PlayerEventJsonConfig();

            public PlayerEventJsonConfig() {
                super(1);
            }

            /**
             * The method is long but linear: no branches or loops, only registrations. Locals
             * created in the contextual phase, such as pausedSerializer or apicFrameSerializer,
             * are reused in the polymorphic phase. Renaming or removing a contextual registration
             * therefore also affects the matching polymorphic call further down.
             */
            public final void invoke(JsonBuilder Json) {
                Intrinsics.checkNotNullParameter(Json, "$this$Json");
                // One builder collects all three phases. Because contextual and polymorphic
                // entries share it, the build() at the end yields a single module that answers
                // both kinds of lookup.
                SerializersModuleBuilder serializersModuleBuilder = new SerializersModuleBuilder();
                // Each event registration pairs a nested event class with its serializer
                // singleton. A contextual lookup by the exact class finds that serializer; for
                // example, PlayerEvent.AdBreakStarted resolves to
                // AdBreakStartedSerializer.INSTANCE. A lookup through Event or PlayerEvent goes
                // through the polymorphic scopes registered later instead.
                KClass adBreakStartedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdBreakStarted.class);
                AdBreakStartedSerializer adBreakStartedSerializer = AdBreakStartedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(adBreakStartedClass, adBreakStartedSerializer);
                KClass adBreakFinishedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdBreakFinished.class);
                AdBreakFinishedSerializer adBreakFinishedSerializer = AdBreakFinishedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(adBreakFinishedClass, adBreakFinishedSerializer);
                KClass adErrorClass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdError.class);
                AdErrorSerializer adErrorSerializer = AdErrorSerializer.INSTANCE;
                serializersModuleBuilder.contextual(adErrorClass, adErrorSerializer);
                KClass adStartedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdStarted.class);
                AdStartedSerializer adStartedSerializer = AdStartedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(adStartedClass, adStartedSerializer);
                KClass adClickedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdClicked.class);
                AdClickedSerializer adClickedSerializer = AdClickedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(adClickedClass, adClickedSerializer);
                KClass adFinishedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdFinished.class);
                AdFinishedSerializer adFinishedSerializer = AdFinishedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(adFinishedClass, adFinishedSerializer);
                KClass adLinearityChangedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdLinearityChanged.class);
                AdLinearityChangedSerializer adLinearityChangedSerializer = AdLinearityChangedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(adLinearityChangedClass, adLinearityChangedSerializer);
                KClass adManifestLoadClass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdManifestLoad.class);
                AdManifestLoadSerializer adManifestLoadSerializer = AdManifestLoadSerializer.INSTANCE;
                serializersModuleBuilder.contextual(adManifestLoadClass, adManifestLoadSerializer);
                KClass adManifestLoadedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdManifestLoaded.class);
                AdManifestLoadedSerializer adManifestLoadedSerializer = AdManifestLoadedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(adManifestLoadedClass, adManifestLoadedSerializer);
                // Serializer names do not always follow the event names: AdQuartile uses
                // AdQuartileEventSerializer. When adding or searching for an event's registration,
                // match on the class literal rather than the serializer name.
                KClass adQuartileClass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdQuartile.class);
                AdQuartileEventSerializer adQuartileEventSerializer = AdQuartileEventSerializer.INSTANCE;
                serializersModuleBuilder.contextual(adQuartileClass, adQuartileEventSerializer);
                KClass adScheduledClass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdScheduled.class);
                AdScheduledSerializer adScheduledSerializer = AdScheduledSerializer.INSTANCE;
                serializersModuleBuilder.contextual(adScheduledClass, adScheduledSerializer);
                KClass adSkippedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdSkipped.class);
                AdSkippedSerializer adSkippedSerializer = AdSkippedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(adSkippedClass, adSkippedSerializer);
                KClass audioPlaybackQualityChangedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.AudioPlaybackQualityChanged.class);
                AudioPlaybackQualityChangedSerializer audioPlaybackQualityChangedSerializer = AudioPlaybackQualityChangedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(audioPlaybackQualityChangedClass, audioPlaybackQualityChangedSerializer);
                // The cast events start here. CastStarted and CastStart are distinct nested
                // classes, each with its own serializer. Both are registered, and the local for
                // each is reused in its own polymorphic call below.
                KClass castAvailableClass = Reflection.getOrCreateKotlinClass(PlayerEvent.CastAvailable.class);
                CastAvailableSerializer castAvailableSerializer = CastAvailableSerializer.INSTANCE;
                serializersModuleBuilder.contextual(castAvailableClass, castAvailableSerializer);
                KClass castPausedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.CastPaused.class);
                CastPausedSerializer castPausedSerializer = CastPausedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(castPausedClass, castPausedSerializer);
                KClass castPlaybackFinishedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.CastPlaybackFinished.class);
                CastPlaybackFinishedSerializer castPlaybackFinishedSerializer = CastPlaybackFinishedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(castPlaybackFinishedClass, castPlaybackFinishedSerializer);
                KClass castPlayingClass = Reflection.getOrCreateKotlinClass(PlayerEvent.CastPlaying.class);
                CastPlayingSerializer castPlayingSerializer = CastPlayingSerializer.INSTANCE;
                serializersModuleBuilder.contextual(castPlayingClass, castPlayingSerializer);
                KClass castStartedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.CastStarted.class);
                CastStartedSerializer castStartedSerializer = CastStartedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(castStartedClass, castStartedSerializer);
                KClass castStartClass = Reflection.getOrCreateKotlinClass(PlayerEvent.CastStart.class);
                CastStartSerializer castStartSerializer = CastStartSerializer.INSTANCE;
                serializersModuleBuilder.contextual(castStartClass, castStartSerializer);
                KClass castStoppedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.CastStopped.class);
                CastStoppedSerializer castStoppedSerializer = CastStoppedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(castStoppedClass, castStoppedSerializer);
                KClass castTimeUpdatedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.CastTimeUpdated.class);
                CastTimeUpdatedSerializer castTimeUpdatedSerializer = CastTimeUpdatedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(castTimeUpdatedClass, castTimeUpdatedSerializer);
                KClass castWaitingForDeviceClass = Reflection.getOrCreateKotlinClass(PlayerEvent.CastWaitingForDevice.class);
                CastWaitingForDeviceSerializer castWaitingForDeviceSerializer = CastWaitingForDeviceSerializer.INSTANCE;
                serializersModuleBuilder.contextual(castWaitingForDeviceClass, castWaitingForDeviceSerializer);
                KClass cueEnterClass = Reflection.getOrCreateKotlinClass(PlayerEvent.CueEnter.class);
                CueEnterSerializer cueEnterSerializer = CueEnterSerializer.INSTANCE;
                serializersModuleBuilder.contextual(cueEnterClass, cueEnterSerializer);
                KClass cueExitClass = Reflection.getOrCreateKotlinClass(PlayerEvent.CueExit.class);
                CueExitSerializer cueExitSerializer = CueExitSerializer.INSTANCE;
                serializersModuleBuilder.contextual(cueExitClass, cueExitSerializer);
                KClass destroyClass = Reflection.getOrCreateKotlinClass(PlayerEvent.Destroy.class);
                DestroyEventSerializer destroyEventSerializer = DestroyEventSerializer.INSTANCE;
                serializersModuleBuilder.contextual(destroyClass, destroyEventSerializer);
                KClass droppedVideoFramesClass = Reflection.getOrCreateKotlinClass(PlayerEvent.DroppedVideoFrames.class);
                DroppedVideoFramesSerializer droppedVideoFramesSerializer = DroppedVideoFramesSerializer.INSTANCE;
                serializersModuleBuilder.contextual(droppedVideoFramesClass, droppedVideoFramesSerializer);
                KClass dvrWindowExceededClass = Reflection.getOrCreateKotlinClass(PlayerEvent.DvrWindowExceeded.class);
                DvrWindowExceededSerializer dvrWindowExceededSerializer = DvrWindowExceededSerializer.INSTANCE;
                serializersModuleBuilder.contextual(dvrWindowExceededClass, dvrWindowExceededSerializer);
                // PlayerEvent.Error and PlayerEvent.Warning share simple names with
                // SourceEvent.Error and SourceEvent.Warning, which are registered further down.
                // Only the outer class in the literal separates them, so PlayerErrorSerializer and
                // SourceErrorSerializer must stay with their own classes when editing.
                KClass playerErrorClass = Reflection.getOrCreateKotlinClass(PlayerEvent.Error.class);
                PlayerErrorSerializer playerErrorSerializer = PlayerErrorSerializer.INSTANCE;
                serializersModuleBuilder.contextual(playerErrorClass, playerErrorSerializer);
                KClass playerWarningClass = Reflection.getOrCreateKotlinClass(PlayerEvent.Warning.class);
                PlayerWarningEventSerializer playerWarningEventSerializer = PlayerWarningEventSerializer.INSTANCE;
                serializersModuleBuilder.contextual(playerWarningClass, playerWarningEventSerializer);
                KClass fullscreenEnabledClass = Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenEnabled.class);
                FullscreenEnabledSerializer fullscreenEnabledSerializer = FullscreenEnabledSerializer.INSTANCE;
                serializersModuleBuilder.contextual(fullscreenEnabledClass, fullscreenEnabledSerializer);
                KClass fullscreenDisabledClass = Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenDisabled.class);
                FullscreenDisabledSerializer fullscreenDisabledSerializer = FullscreenDisabledSerializer.INSTANCE;
                serializersModuleBuilder.contextual(fullscreenDisabledClass, fullscreenDisabledSerializer);
                KClass fullscreenEnterClass = Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenEnter.class);
                FullscreenEnterSerializer fullscreenEnterSerializer = FullscreenEnterSerializer.INSTANCE;
                serializersModuleBuilder.contextual(fullscreenEnterClass, fullscreenEnterSerializer);
                KClass fullscreenExitClass = Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenExit.class);
                FullscreenExitSerializer fullscreenExitSerializer = FullscreenExitSerializer.INSTANCE;
                serializersModuleBuilder.contextual(fullscreenExitClass, fullscreenExitSerializer);
                KClass impressionClass = Reflection.getOrCreateKotlinClass(PlayerEvent.Impression.class);
                ImpressionSerializer impressionSerializer = ImpressionSerializer.INSTANCE;
                serializersModuleBuilder.contextual(impressionClass, impressionSerializer);
                KClass licenseValidatedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.LicenseValidated.class);
                LicenseValidatedSerializer licenseValidatedSerializer = LicenseValidatedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(licenseValidatedClass, licenseValidatedSerializer);
                // PlayerEvent.Metadata is the event class, not the Metadata type registered later
                // with MetadataSerializer. The local name metadataEventClass keeps the two apart
                // in both phases.
                KClass metadataEventClass = Reflection.getOrCreateKotlinClass(PlayerEvent.Metadata.class);
                MetadataEventSerializer metadataEventSerializer = MetadataEventSerializer.INSTANCE;
                serializersModuleBuilder.contextual(metadataEventClass, metadataEventSerializer);
                KClass mutedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.Muted.class);
                MutedSerializer mutedSerializer = MutedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(mutedClass, mutedSerializer);
                KClass pictureInPictureAvailabilityChangedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.PictureInPictureAvailabilityChanged.class);
                PictureInPictureAvailabilityChangedSerializer pictureInPictureAvailabilityChangedSerializer = PictureInPictureAvailabilityChangedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(pictureInPictureAvailabilityChangedClass, pictureInPictureAvailabilityChangedSerializer);
                KClass pictureInPictureEnterClass = Reflection.getOrCreateKotlinClass(PlayerEvent.PictureInPictureEnter.class);
                PictureInPictureEnterSerializer pictureInPictureEnterSerializer = PictureInPictureEnterSerializer.INSTANCE;
                serializersModuleBuilder.contextual(pictureInPictureEnterClass, pictureInPictureEnterSerializer);
                KClass pictureInPictureExitClass = Reflection.getOrCreateKotlinClass(PlayerEvent.PictureInPictureExit.class);
                PictureInPictureExitSerializer pictureInPictureExitSerializer = PictureInPictureExitSerializer.INSTANCE;
                serializersModuleBuilder.contextual(pictureInPictureExitClass, pictureInPictureExitSerializer);
                KClass playbackFinishedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.PlaybackFinished.class);
                PlaybackFinishedSerializer playbackFinishedSerializer = PlaybackFinishedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(playbackFinishedClass, playbackFinishedSerializer);
                // Active and Inactive use serializers imported from the serialization package,
                // while many neighbours come from the serializers package. The import list, not
                // the naming pattern, tells which class each registration uses.
                KClass activeClass = Reflection.getOrCreateKotlinClass(PlayerEvent.Active.class);
                ActiveSerializer activeSerializer = ActiveSerializer.INSTANCE;
                serializersModuleBuilder.contextual(activeClass, activeSerializer);
                KClass inactiveClass = Reflection.getOrCreateKotlinClass(PlayerEvent.Inactive.class);
                InactiveSerializer inactiveSerializer = InactiveSerializer.INSTANCE;
                serializersModuleBuilder.contextual(inactiveClass, inactiveSerializer);
                // SourceAdded and SourceRemoved are nested in PlayerEvent, so their polymorphic
                // entries go under PlayerEvent, not SourceEvent, even though their names start
                // with Source.
                KClass sourceAddedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.SourceAdded.class);
                SourceAddedSerializer sourceAddedSerializer = SourceAddedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(sourceAddedClass, sourceAddedSerializer);
                KClass sourceRemovedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.SourceRemoved.class);
                SourceRemovedSerializer sourceRemovedSerializer = SourceRemovedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(sourceRemovedClass, sourceRemovedSerializer);
                KClass playClass = Reflection.getOrCreateKotlinClass(PlayerEvent.Play.class);
                PlaySerializer playSerializer = PlaySerializer.INSTANCE;
                serializersModuleBuilder.contextual(playClass, playSerializer);
                KClass playingClass = Reflection.getOrCreateKotlinClass(PlayerEvent.Playing.class);
                PlayingSerializer playingSerializer = PlayingSerializer.INSTANCE;
                serializersModuleBuilder.contextual(playingClass, playingSerializer);
                KClass pausedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.Paused.class);
                PausedSerializer pausedSerializer = PausedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(pausedClass, pausedSerializer);
                KClass playlistTransitionClass = Reflection.getOrCreateKotlinClass(PlayerEvent.PlaylistTransition.class);
                PlaylistTransitionSerializer playlistTransitionSerializer = PlaylistTransitionSerializer.INSTANCE;
                serializersModuleBuilder.contextual(playlistTransitionClass, playlistTransitionSerializer);
                KClass readyClass = Reflection.getOrCreateKotlinClass(PlayerEvent.Ready.class);
                ReadySerializer readySerializer = ReadySerializer.INSTANCE;
                serializersModuleBuilder.contextual(readyClass, readySerializer);
                KClass renderFirstFrameClass = Reflection.getOrCreateKotlinClass(PlayerEvent.RenderFirstFrame.class);
                RenderFirstFrameSerializer renderFirstFrameSerializer = RenderFirstFrameSerializer.INSTANCE;
                serializersModuleBuilder.contextual(renderFirstFrameClass, renderFirstFrameSerializer);
                // Seek and Seeked are separate classes with separate serializers. SeekPosition
                // gets its own serializer separately, among the value types further down.
                KClass seekClass = Reflection.getOrCreateKotlinClass(PlayerEvent.Seek.class);
                SeekSerializer seekSerializer = SeekSerializer.INSTANCE;
                serializersModuleBuilder.contextual(seekClass, seekSerializer);
                KClass seekedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.Seeked.class);
                SeekedSerializer seekedSerializer = SeekedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(seekedClass, seekedSerializer);
                KClass stallEndedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.StallEnded.class);
                StallEndedSerializer stallEndedSerializer = StallEndedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(stallEndedClass, stallEndedSerializer);
                KClass stallStartedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.StallStarted.class);
                StallStartedSerializer stallStartedSerializer = StallStartedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(stallStartedClass, stallStartedSerializer);
                KClass timeChangedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.TimeChanged.class);
                TimeChangedSerializer timeChangedSerializer = TimeChangedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(timeChangedClass, timeChangedSerializer);
                // TimeShift pairs with TimeShiftSerializer and TimeShifted with
                // TimeShiftedEventSerializer. Both locals are reused in the polymorphic phase, so
                // the pairing must stay matched there too.
                KClass timeShiftClass = Reflection.getOrCreateKotlinClass(PlayerEvent.TimeShift.class);
                TimeShiftSerializer timeShiftSerializer = TimeShiftSerializer.INSTANCE;
                serializersModuleBuilder.contextual(timeShiftClass, timeShiftSerializer);
                KClass timeShiftedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.TimeShifted.class);
                TimeShiftedEventSerializer timeShiftedEventSerializer = TimeShiftedEventSerializer.INSTANCE;
                serializersModuleBuilder.contextual(timeShiftedClass, timeShiftedEventSerializer);
                KClass unmutedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.Unmuted.class);
                UnmutedSerializer unmutedSerializer = UnmutedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(unmutedClass, unmutedSerializer);
                KClass videoPlaybackQualityChangedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.VideoPlaybackQualityChanged.class);
                VideoPlaybackQualityChangedSerializer videoPlaybackQualityChangedSerializer = VideoPlaybackQualityChangedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(videoPlaybackQualityChangedClass, videoPlaybackQualityChangedSerializer);
                KClass videoSizeChangedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.VideoSizeChanged.class);
                VideoSizeChangedSerializer videoSizeChangedSerializer = VideoSizeChangedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(videoSizeChangedClass, videoSizeChangedSerializer);
                KClass vrStereoChangedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.VrStereoChanged.class);
                VrStereoChangedSerializer vrStereoChangedSerializer = VrStereoChangedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(vrStereoChangedClass, vrStereoChangedSerializer);
                // VrViewingDirectionChanged and VrViewingDirectionChange differ by one letter and
                // use different serializers. Each local is reused in the polymorphic phase, so the
                // class-to-serializer pairing has to stay exact in both places.
                KClass vrViewingDirectionChangedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.VrViewingDirectionChanged.class);
                VrViewingDirectionChangedSerializer vrViewingDirectionChangedSerializer = VrViewingDirectionChangedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(vrViewingDirectionChangedClass, vrViewingDirectionChangedSerializer);
                KClass vrViewingDirectionChangeClass = Reflection.getOrCreateKotlinClass(PlayerEvent.VrViewingDirectionChange.class);
                VrViewingDirectionChangeSerializer vrViewingDirectionChangeSerializer = VrViewingDirectionChangeSerializer.INSTANCE;
                serializersModuleBuilder.contextual(vrViewingDirectionChangeClass, vrViewingDirectionChangeSerializer);
                // ScalingModeChanged is the last PlayerEvent class in the contextual phase; the
                // SourceEvent classes follow.
                KClass scalingModeChangedClass = Reflection.getOrCreateKotlinClass(PlayerEvent.ScalingModeChanged.class);
                ScalingModeChangedSerializer scalingModeChangedSerializer = ScalingModeChangedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(scalingModeChangedClass, scalingModeChangedSerializer);
                // The SourceEvent classes begin here. Their contextual entries work like the
                // PlayerEvent ones. In the polymorphic phase they are filed under Event and
                // SourceEvent instead of Event and PlayerEvent.
                KClass audioAddedClass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioAdded.class);
                AudioAddedSerializer audioAddedSerializer = AudioAddedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(audioAddedClass, audioAddedSerializer);
                // AudioAdded and AudioTrackAdded, AudioChanged and AudioTrackChanged, and the
                // matching subtitle pairs further down are distinct classes, each registered with
                // its own serializer.
                KClass audioTrackAddedClass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioTrackAdded.class);
                AudioTrackAddedSerializer audioTrackAddedSerializer = AudioTrackAddedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(audioTrackAddedClass, audioTrackAddedSerializer);
                KClass audioTrackChangedClass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioTrackChanged.class);
                AudioTrackChangedSerializer audioTrackChangedSerializer = AudioTrackChangedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(audioTrackChangedClass, audioTrackChangedSerializer);
                KClass audioChangedClass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioChanged.class);
                AudioChangedSerializer audioChangedSerializer = AudioChangedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(audioChangedClass, audioChangedSerializer);
                KClass audioTracksChangedClass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioTracksChanged.class);
                AudioTracksChangedSerializer audioTracksChangedSerializer = AudioTracksChangedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(audioTracksChangedClass, audioTracksChangedSerializer);
                // The audio download-quality, quality-changed, added, removed and
                // qualities-changed events each have a separate class and serializer here.
                // AudioPlaybackQualityChanged is nested in PlayerEvent and was registered with
                // those.
                KClass audioDownloadQualityChangedClass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioDownloadQualityChanged.class);
                AudioDownloadQualityChangedSerializer audioDownloadQualityChangedSerializer = AudioDownloadQualityChangedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(audioDownloadQualityChangedClass, audioDownloadQualityChangedSerializer);
                KClass audioQualityChangedClass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualityChanged.class);
                AudioQualityChangedSerializer audioQualityChangedSerializer = AudioQualityChangedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(audioQualityChangedClass, audioQualityChangedSerializer);
                KClass audioQualityAddedClass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualityAdded.class);
                AudioQualityAddedSerializer audioQualityAddedSerializer = AudioQualityAddedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(audioQualityAddedClass, audioQualityAddedSerializer);
                KClass audioQualityRemovedClass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualityRemoved.class);
                AudioQualityRemovedSerializer audioQualityRemovedSerializer = AudioQualityRemovedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(audioQualityRemovedClass, audioQualityRemovedSerializer);
                KClass audioQualitiesChangedClass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualitiesChanged.class);
                AudioQualitiesChangedSerializer audioQualitiesChangedSerializer = AudioQualitiesChangedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(audioQualitiesChangedClass, audioQualitiesChangedSerializer);
                KClass audioRemovedClass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioRemoved.class);
                AudioRemovedSerializer audioRemovedSerializer = AudioRemovedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(audioRemovedClass, audioRemovedSerializer);
                KClass audioTrackRemovedClass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioTrackRemoved.class);
                AudioTrackRemovedEventSerializer audioTrackRemovedEventSerializer = AudioTrackRemovedEventSerializer.INSTANCE;
                serializersModuleBuilder.contextual(audioTrackRemovedClass, audioTrackRemovedEventSerializer);
                // DownloadFinished and DrmDataParsed pair with serializers from the serializers
                // package. The DrmData class gets its own entry later, among the value types, with
                // DrmDataSerializer.
                KClass downloadFinishedClass = Reflection.getOrCreateKotlinClass(SourceEvent.DownloadFinished.class);
                DownloadFinishedSerializer downloadFinishedSerializer = DownloadFinishedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(downloadFinishedClass, downloadFinishedSerializer);
                KClass drmDataParsedClass = Reflection.getOrCreateKotlinClass(SourceEvent.DrmDataParsed.class);
                DrmDataParsedSerializer drmDataParsedSerializer = DrmDataParsedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(drmDataParsedClass, drmDataParsedSerializer);
                KClass durationChangedClass = Reflection.getOrCreateKotlinClass(SourceEvent.DurationChanged.class);
                DurationChangedSerializer durationChangedSerializer = DurationChangedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(durationChangedClass, durationChangedSerializer);
                // SourceEvent.Error and SourceEvent.Warning are distinct from the PlayerEvent
                // classes of the same simple names registered earlier, and they use their own
                // serializers.
                KClass sourceErrorClass = Reflection.getOrCreateKotlinClass(SourceEvent.Error.class);
                SourceErrorSerializer sourceErrorSerializer = SourceErrorSerializer.INSTANCE;
                serializersModuleBuilder.contextual(sourceErrorClass, sourceErrorSerializer);
                KClass sourceWarningClass = Reflection.getOrCreateKotlinClass(SourceEvent.Warning.class);
                SourceWarningEventSerializer sourceWarningEventSerializer = SourceWarningEventSerializer.INSTANCE;
                serializersModuleBuilder.contextual(sourceWarningClass, sourceWarningEventSerializer);
                KClass loadClass = Reflection.getOrCreateKotlinClass(SourceEvent.Load.class);
                LoadEventSerializer loadEventSerializer = LoadEventSerializer.INSTANCE;
                serializersModuleBuilder.contextual(loadClass, loadEventSerializer);
                KClass loadedClass = Reflection.getOrCreateKotlinClass(SourceEvent.Loaded.class);
                LoadedEventSerializer loadedEventSerializer = LoadedEventSerializer.INSTANCE;
                serializersModuleBuilder.contextual(loadedClass, loadedEventSerializer);
                KClass unloadedClass = Reflection.getOrCreateKotlinClass(SourceEvent.Unloaded.class);
                UnloadedEventSerializer unloadedEventSerializer = UnloadedEventSerializer.INSTANCE;
                serializersModuleBuilder.contextual(unloadedClass, unloadedEventSerializer);
                KClass metadataParsedClass = Reflection.getOrCreateKotlinClass(SourceEvent.MetadataParsed.class);
                MetadataParsedSerializer metadataParsedSerializer = MetadataParsedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(metadataParsedClass, metadataParsedSerializer);
                KClass subtitleTrackAddedClass = Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTrackAdded.class);
                SubtitleTrackAddedSerializer subtitleTrackAddedSerializer = SubtitleTrackAddedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(subtitleTrackAddedClass, subtitleTrackAddedSerializer);
                KClass subtitleAddedClass = Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleAdded.class);
                SubtitleAddedSerializer subtitleAddedSerializer = SubtitleAddedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(subtitleAddedClass, subtitleAddedSerializer);
                KClass subtitleTrackChangedClass = Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTrackChanged.class);
                SubtitleTrackChangedSerializer subtitleTrackChangedSerializer = SubtitleTrackChangedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(subtitleTrackChangedClass, subtitleTrackChangedSerializer);
                KClass subtitleChangedClass = Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleChanged.class);
                SubtitleChangedSerializer subtitleChangedSerializer = SubtitleChangedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(subtitleChangedClass, subtitleChangedSerializer);
                KClass subtitleTrackRemovedClass = Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTrackRemoved.class);
                SubtitleTrackRemovedSerializer subtitleTrackRemovedSerializer = SubtitleTrackRemovedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(subtitleTrackRemovedClass, subtitleTrackRemovedSerializer);
                KClass subtitleRemovedClass = Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleRemoved.class);
                SubtitleRemovedSerializer subtitleRemovedSerializer = SubtitleRemovedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(subtitleRemovedClass, subtitleRemovedSerializer);
                KClass subtitleTracksChangedClass = Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTracksChanged.class);
                SubtitleTracksChangedSerializer subtitleTracksChangedSerializer = SubtitleTracksChangedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(subtitleTracksChangedClass, subtitleTracksChangedSerializer);
                KClass videoDownloadQualityChangedClass = Reflection.getOrCreateKotlinClass(SourceEvent.VideoDownloadQualityChanged.class);
                VideoDownloadQualityChangedSerializer videoDownloadQualityChangedSerializer = VideoDownloadQualityChangedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(videoDownloadQualityChangedClass, videoDownloadQualityChangedSerializer);
                KClass videoQualityChangedClass = Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualityChanged.class);
                VideoQualityChangedSerializer videoQualityChangedSerializer = VideoQualityChangedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(videoQualityChangedClass, videoQualityChangedSerializer);
                KClass videoQualityAddedClass = Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualityAdded.class);
                VideoQualityAddedSerializer videoQualityAddedSerializer = VideoQualityAddedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(videoQualityAddedClass, videoQualityAddedSerializer);
                KClass videoQualityRemovedClass = Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualityRemoved.class);
                VideoQualityRemovedSerializer videoQualityRemovedSerializer = VideoQualityRemovedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(videoQualityRemovedClass, videoQualityRemovedSerializer);
                // VideoQualitiesChanged ends the SourceEvent contextual list.
                KClass videoQualitiesChangedClass = Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualitiesChanged.class);
                VideoQualitiesChangedSerializer videoQualitiesChangedSerializer = VideoQualitiesChangedSerializer.INSTANCE;
                serializersModuleBuilder.contextual(videoQualitiesChangedClass, videoQualitiesChangedSerializer);
                // Maps the three event base types to PolymorphicSerializer, so a contextual lookup
                // for Event, PlayerEvent or SourceEvent dispatches on the runtime class through
                // the scopes registered below. For example, a PlayerEvent.Paused looked up as
                // Event is written by PausedSerializer with a jvmType discriminator. Reading it
                // back picks the subtype from that discriminator within the Event scope. A class
                // absent from the Event scope cannot be handled this way, even if it has a
                // contextual entry above.
                serializersModuleBuilder.contextual(Reflection.getOrCreateKotlinClass(Event.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Event.class)));
                serializersModuleBuilder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(PlayerEvent.class)));
                serializersModuleBuilder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(SourceEvent.class)));
                // PlayerSource is registered here by its own class and later filed under
                // InternalSource and Source. It therefore resolves both directly and through
                // either base.
                KClass playerSourceClass = Reflection.getOrCreateKotlinClass(PlayerSource.class);
                PlayerSourceSerializer playerSourceSerializer = PlayerSourceSerializer.INSTANCE;
                serializersModuleBuilder.contextual(playerSourceClass, playerSourceSerializer);
                // From here to the end of the contextual phase come the value types: tracks,
                // qualities, configs, advertising classes, metadata and the platform classes Uri
                // and Bitmap. Registering them in this module is what lets contextual lookups for
                // them succeed in the player-event Json.
                KClass subtitleTrackClass = Reflection.getOrCreateKotlinClass(SubtitleTrack.class);
                SubtitleTrackSerializer subtitleTrackSerializer = SubtitleTrackSerializer.INSTANCE;
                serializersModuleBuilder.contextual(subtitleTrackClass, subtitleTrackSerializer);
                KClass mediaTrackRoleClass = Reflection.getOrCreateKotlinClass(MediaTrackRole.class);
                MediaTrackRoleSerializer mediaTrackRoleSerializer = MediaTrackRoleSerializer.INSTANCE;
                serializersModuleBuilder.contextual(mediaTrackRoleClass, mediaTrackRoleSerializer);
                // VideoQuality, and AudioQuality a few lines down, are registered contextually and
                // also as the two subtypes of the Quality scope, using the same serializer
                // instances.
                KClass videoQualityClass = Reflection.getOrCreateKotlinClass(VideoQuality.class);
                VideoQualitySerializer videoQualitySerializer = VideoQualitySerializer.INSTANCE;
                serializersModuleBuilder.contextual(videoQualityClass, videoQualitySerializer);
                KClass audioTrackClass = Reflection.getOrCreateKotlinClass(AudioTrack.class);
                AudioTrackSerializer audioTrackSerializer = AudioTrackSerializer.INSTANCE;
                serializersModuleBuilder.contextual(audioTrackClass, audioTrackSerializer);
                KClass thumbnailClass = Reflection.getOrCreateKotlinClass(Thumbnail.class);
                ThumbnailSerializer thumbnailSerializer = ThumbnailSerializer.INSTANCE;
                serializersModuleBuilder.contextual(thumbnailClass, thumbnailSerializer);
                KClass viewingDirectionClass = Reflection.getOrCreateKotlinClass(ViewingDirection.class);
                ViewingDirectionSerializer viewingDirectionSerializer = ViewingDirectionSerializer.INSTANCE;
                serializersModuleBuilder.contextual(viewingDirectionClass, viewingDirectionSerializer);
                // PlayerConfig and the config classes after it (style, playback, licensing,
                // advertising, remote control, adaptation, live, tweaks and buffer) each get a
                // singleton serializer. None of them is registered in the Caf, Source or Offline
                // Json.
                KClass playerConfigClass = Reflection.getOrCreateKotlinClass(PlayerConfig.class);
                PlayerConfigSerializer playerConfigSerializer = PlayerConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(playerConfigClass, playerConfigSerializer);
                // SourceConfig and OfflineSourceConfig are registered here too, so this Json
                // resolves them with the same serializers as the Source and Offline ones.
                // offlineSourceConfigSerializer is reused by the SourceConfig scope below.
                KClass sourceConfigClass = Reflection.getOrCreateKotlinClass(SourceConfig.class);
                KSerializer sourceConfigSerializer = SourceConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(sourceConfigClass, sourceConfigSerializer);
                KClass offlineSourceConfigClass = Reflection.getOrCreateKotlinClass(OfflineSourceConfig.class);
                OfflineSourceConfigSerializer offlineSourceConfigSerializer = OfflineSourceConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(offlineSourceConfigClass, offlineSourceConfigSerializer);
                KClass audioQualityClass = Reflection.getOrCreateKotlinClass(AudioQuality.class);
                AudioQualitySerializer audioQualitySerializer = AudioQualitySerializer.INSTANCE;
                serializersModuleBuilder.contextual(audioQualityClass, audioQualitySerializer);
                // Uri and Bitmap are Android platform classes with no serializer of their own.
                // They can only be handled through contextual entries such as this one and the
                // BitmapSerializer entry below.
                KClass uriClass = Reflection.getOrCreateKotlinClass(Uri.class);
                UriSerializer uriSerializer = UriSerializer.INSTANCE;
                serializersModuleBuilder.contextual(uriClass, uriSerializer);
                KClass styleConfigClass = Reflection.getOrCreateKotlinClass(StyleConfig.class);
                StyleConfigSerializer styleConfigSerializer = StyleConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(styleConfigClass, styleConfigSerializer);
                KClass playbackConfigClass = Reflection.getOrCreateKotlinClass(PlaybackConfig.class);
                PlaybackConfigSerializer playbackConfigSerializer = PlaybackConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(playbackConfigClass, playbackConfigSerializer);
                KClass licensingConfigClass = Reflection.getOrCreateKotlinClass(LicensingConfig.class);
                LicensingConfigSerializer licensingConfigSerializer = LicensingConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(licensingConfigClass, licensingConfigSerializer);
                KClass advertisingConfigClass = Reflection.getOrCreateKotlinClass(AdvertisingConfig.class);
                AdvertisingConfigSerializer advertisingConfigSerializer = AdvertisingConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(advertisingConfigClass, advertisingConfigSerializer);
                KClass remoteControlConfigClass = Reflection.getOrCreateKotlinClass(RemoteControlConfig.class);
                RemoteControlConfigSerializer remoteControlConfigSerializer = RemoteControlConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(remoteControlConfigClass, remoteControlConfigSerializer);
                KClass adaptationConfigClass = Reflection.getOrCreateKotlinClass(AdaptationConfig.class);
                AdaptationConfigSerializer adaptationConfigSerializer = AdaptationConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(adaptationConfigClass, adaptationConfigSerializer);
                KClass liveConfigClass = Reflection.getOrCreateKotlinClass(LiveConfig.class);
                LiveConfigSerializer liveConfigSerializer = LiveConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(liveConfigClass, liveConfigSerializer);
                KClass tweaksConfigClass = Reflection.getOrCreateKotlinClass(TweaksConfig.class);
                TweaksConfigSerializer tweaksConfigSerializer = TweaksConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(tweaksConfigClass, tweaksConfigSerializer);
                KClass bufferConfigClass = Reflection.getOrCreateKotlinClass(BufferConfig.class);
                BufferConfigSerializer bufferConfigSerializer = BufferConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(bufferConfigClass, bufferConfigSerializer);
                KClass thumbnailTrackClass = Reflection.getOrCreateKotlinClass(ThumbnailTrack.class);
                ThumbnailTrackSerializer thumbnailTrackSerializer = ThumbnailTrackSerializer.INSTANCE;
                serializersModuleBuilder.contextual(thumbnailTrackClass, thumbnailTrackSerializer);
                KClass vrConfigClass = Reflection.getOrCreateKotlinClass(VrConfig.class);
                VrConfigSerializer vrConfigSerializer = VrConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(vrConfigClass, vrConfigSerializer);
                KClass adItemClass = Reflection.getOrCreateKotlinClass(AdItem.class);
                AdItemSerializer adItemSerializer = AdItemSerializer.INSTANCE;
                serializersModuleBuilder.contextual(adItemClass, adItemSerializer);
                // Contextual lookups go by class, so the order of these registrations does not
                // matter. LowLatencyConfig, SynchronizationConfigEntry and
                // LowLatencySynchronizationConfig are spread through the list rather than grouped
                // together.
                KClass lowLatencyConfigClass = Reflection.getOrCreateKotlinClass(LowLatencyConfig.class);
                LowLatencyConfigSerializer lowLatencyConfigSerializer = LowLatencyConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(lowLatencyConfigClass, lowLatencyConfigSerializer);
                KClass synchronizationConfigEntryClass = Reflection.getOrCreateKotlinClass(SynchronizationConfigEntry.class);
                SynchronizationConfigEntrySerializer synchronizationConfigEntrySerializer = SynchronizationConfigEntrySerializer.INSTANCE;
                serializersModuleBuilder.contextual(synchronizationConfigEntryClass, synchronizationConfigEntrySerializer);
                // ModelName and DeviceName are nested DeviceDescription classes. They get
                // contextual entries here and later become the two subtypes of the
                // DeviceDescription scope, sharing these serializer instances.
                KClass modelNameClass = Reflection.getOrCreateKotlinClass(DeviceDescription.ModelName.class);
                ModelNameSerializer modelNameSerializer = ModelNameSerializer.INSTANCE;
                serializersModuleBuilder.contextual(modelNameClass, modelNameSerializer);
                KClass deviceNameClass = Reflection.getOrCreateKotlinClass(DeviceDescription.DeviceName.class);
                DeviceNameSerializer deviceNameSerializer = DeviceNameSerializer.INSTANCE;
                serializersModuleBuilder.contextual(deviceNameClass, deviceNameSerializer);
                KClass bufferMediaTypeConfigClass = Reflection.getOrCreateKotlinClass(BufferMediaTypeConfig.class);
                BufferMediaTypeConfigSerializer bufferMediaTypeConfigSerializer = BufferMediaTypeConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(bufferMediaTypeConfigClass, bufferMediaTypeConfigSerializer);
                KClass vrViewingWindowConfigClass = Reflection.getOrCreateKotlinClass(VrViewingWindowConfig.class);
                VrViewingWindowConfigSerializer vrViewingWindowConfigSerializer = VrViewingWindowConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(vrViewingWindowConfigClass, vrViewingWindowConfigSerializer);
                KClass adSourceClass = Reflection.getOrCreateKotlinClass(AdSource.class);
                AdSourceSerializer adSourceSerializer = AdSourceSerializer.INSTANCE;
                serializersModuleBuilder.contextual(adSourceClass, adSourceSerializer);
                KClass lowLatencySynchronizationConfigClass = Reflection.getOrCreateKotlinClass(LowLatencySynchronizationConfig.class);
                LowLatencySynchronizationConfigSerializer lowLatencySynchronizationConfigSerializer = LowLatencySynchronizationConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(lowLatencySynchronizationConfigClass, lowLatencySynchronizationConfigSerializer);
                KClass bitmapClass = Reflection.getOrCreateKotlinClass(Bitmap.class);
                BitmapSerializer bitmapSerializer = BitmapSerializer.INSTANCE;
                serializersModuleBuilder.contextual(bitmapClass, bitmapSerializer);
                // SeekPosition, from the event data package, gets its own serializer here.
                KClass seekPositionClass = Reflection.getOrCreateKotlinClass(SeekPosition.class);
                SeekPositionSerializer seekPositionSerializer = SeekPositionSerializer.INSTANCE;
                serializersModuleBuilder.contextual(seekPositionClass, seekPositionSerializer);
                // The advertising classes begin here. DefaultAdBreak is registered by its concrete
                // class and later under AdBreak, so it resolves both directly and through the
                // base.
                KClass defaultAdBreakClass = Reflection.getOrCreateKotlinClass(DefaultAdBreak.class);
                DefaultAdBreakSerializer defaultAdBreakSerializer = DefaultAdBreakSerializer.INSTANCE;
                serializersModuleBuilder.contextual(defaultAdBreakClass, defaultAdBreakSerializer);
                // ScheduledImaAdBreak is paired with DefaultImaAdBreakSerializer, and the local is
                // named after the serializer. That same instance is used for every polymorphic
                // base ScheduledImaAdBreak is filed under later.
                KClass scheduledImaAdBreakClass = Reflection.getOrCreateKotlinClass(ScheduledImaAdBreak.class);
                DefaultImaAdBreakSerializer defaultImaAdBreakSerializer = DefaultImaAdBreakSerializer.INSTANCE;
                serializersModuleBuilder.contextual(scheduledImaAdBreakClass, defaultImaAdBreakSerializer);
                KClass adTagClass = Reflection.getOrCreateKotlinClass(AdTag.class);
                AdTagSerializer adTagSerializer = AdTagSerializer.INSTANCE;
                serializersModuleBuilder.contextual(adTagClass, adTagSerializer);
                // AdReplaceDuration and BaseImaAdBreakConfig come from the ads2 package. Both
                // reappear in the polymorphic phase: AdReplaceDuration under AdConfig, and
                // BaseImaAdBreakConfig under AdConfig and several further config bases.
                KClass adReplaceDurationClass = Reflection.getOrCreateKotlinClass(AdReplaceDuration.class);
                AdReplaceDurationSerializer adReplaceDurationSerializer = AdReplaceDurationSerializer.INSTANCE;
                serializersModuleBuilder.contextual(adReplaceDurationClass, adReplaceDurationSerializer);
                KClass baseImaAdBreakConfigClass = Reflection.getOrCreateKotlinClass(BaseImaAdBreakConfig.class);
                BaseImaAdBreakConfigSerializer baseImaAdBreakConfigSerializer = BaseImaAdBreakConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(baseImaAdBreakConfigClass, baseImaAdBreakConfigSerializer);
                // DefaultImaAdData is registered contextually here and later as the only subtype
                // of both the AdData and VastAdData scopes.
                KClass defaultImaAdDataClass = Reflection.getOrCreateKotlinClass(DefaultImaAdData.class);
                DefaultImaAdDataSerializer defaultImaAdDataSerializer = DefaultImaAdDataSerializer.INSTANCE;
                serializersModuleBuilder.contextual(defaultImaAdDataClass, defaultImaAdDataSerializer);
                // DefaultLinearAd and DefaultOverlayAd are registered by class here. In the
                // polymorphic phase both go under Ad, and each also goes under its own LinearAd or
                // OverlayAd base.
                KClass defaultLinearAdClass = Reflection.getOrCreateKotlinClass(DefaultLinearAd.class);
                DefaultLinearAdSerializer defaultLinearAdSerializer = DefaultLinearAdSerializer.INSTANCE;
                serializersModuleBuilder.contextual(defaultLinearAdClass, defaultLinearAdSerializer);
                KClass defaultOverlayAdClass = Reflection.getOrCreateKotlinClass(DefaultOverlayAd.class);
                DefaultOverlayAdSerializer defaultOverlayAdSerializer = DefaultOverlayAdSerializer.INSTANCE;
                serializersModuleBuilder.contextual(defaultOverlayAdClass, defaultOverlayAdSerializer);
                // The VAST detail types (ad system, advertiser, creative, universal ad id and
                // survey) each get a singleton serializer. None of them is placed in a polymorphic
                // scope, so they resolve only by their exact class.
                KClass adSystemClass = Reflection.getOrCreateKotlinClass(AdSystem.class);
                AdSystemSerializer adSystemSerializer = AdSystemSerializer.INSTANCE;
                serializersModuleBuilder.contextual(adSystemClass, adSystemSerializer);
                KClass advertiserClass = Reflection.getOrCreateKotlinClass(Advertiser.class);
                AdvertiserSerializer advertiserSerializer = AdvertiserSerializer.INSTANCE;
                serializersModuleBuilder.contextual(advertiserClass, advertiserSerializer);
                KClass advertisingConfigClass2 = Reflection.getOrCreateKotlinClass(AdvertisingConfig.class);
                AdvertisingConfigSerializer advertisingConfigSerializer2 = AdvertisingConfigSerializer.INSTANCE;
                serializersModuleBuilder.contextual(advertisingConfigClass2, advertisingConfigSerializer2);
                KClass creativeClass = Reflection.getOrCreateKotlinClass(Creative.class);
                CreativeSerializer creativeSerializer = CreativeSerializer.INSTANCE;
                serializersModuleBuilder.contextual(creativeClass, creativeSerializer);
                KClass universalAdIdClass = Reflection.getOrCreateKotlinClass(UniversalAdId.class);
                UniversalAdIdSerializer universalAdIdSerializer = UniversalAdIdSerializer.INSTANCE;
                serializersModuleBuilder.contextual(universalAdIdClass, universalAdIdSerializer);
                KClass adSurveyClass = Reflection.getOrCreateKotlinClass(AdSurvey.class);
                AdSurveySerializer adSurveySerializer = AdSurveySerializer.INSTANCE;
                serializersModuleBuilder.contextual(adSurveyClass, adSurveySerializer);
                // AnalyticsLicenseData, from the event data package, and DrmData appear in this
                // module only as contextual entries.
                KClass analyticsLicenseDataClass = Reflection.getOrCreateKotlinClass(AnalyticsLicenseData.class);
                AnalyticsLicenseDataSerializer analyticsLicenseDataSerializer = AnalyticsLicenseDataSerializer.INSTANCE;
                serializersModuleBuilder.contextual(analyticsLicenseDataClass, analyticsLicenseDataSerializer);
                KClass drmDataClass = Reflection.getOrCreateKotlinClass(DrmData.class);
                DrmDataSerializer drmDataSerializer = DrmDataSerializer.INSTANCE;
                serializersModuleBuilder.contextual(drmDataClass, drmDataSerializer);
                // The ID3 frame classes follow. ApicFrame, BinaryFrame, ChapterFrame,
                // ChapterTocFrame, CommentFrame, GeobFrame and PrivFrame get contextual entries
                // here. They are later filed under Metadata.Entry and Id3Frame with these same
                // serializer objects.
                KClass apicFrameClass = Reflection.getOrCreateKotlinClass(ApicFrame.class);
                ApicFrameSerializer apicFrameSerializer = ApicFrameSerializer.INSTANCE;
                serializersModuleBuilder.contextual(apicFrameClass, apicFrameSerializer);
                KClass binaryFrameClass = Reflection.getOrCreateKotlinClass(BinaryFrame.class);
                BinaryFrameSerializer binaryFrameSerializer = BinaryFrameSerializer.INSTANCE;
                serializersModuleBuilder.contextual(binaryFrameClass, binaryFrameSerializer);
                KClass chapterFrameClass = Reflection.getOrCreateKotlinClass(ChapterFrame.class);
                ChapterFrameSerializer chapterFrameSerializer = ChapterFrameSerializer.INSTANCE;
                serializersModuleBuilder.contextual(chapterFrameClass, chapterFrameSerializer);
                KClass chapterTocFrameClass = Reflection.getOrCreateKotlinClass(ChapterTocFrame.class);
                ChapterTocFrameSerializer chapterTocFrameSerializer = ChapterTocFrameSerializer.INSTANCE;
                serializersModuleBuilder.contextual(chapterTocFrameClass, chapterTocFrameSerializer);
                KClass commentFrameClass = Reflection.getOrCreateKotlinClass(CommentFrame.class);
                CommentFrameSerializer commentFrameSerializer = CommentFrameSerializer.INSTANCE;
                serializersModuleBuilder.contextual(commentFrameClass, commentFrameSerializer);
                // DateRangeMetadata, EventMessage and ScteMessage are registered contextually and,
                // further down, as subtypes of Metadata.Entry only, not of Id3Frame.
                KClass dateRangeMetadataClass = Reflection.getOrCreateKotlinClass(DateRangeMetadata.class);
                DateRangeMetadataSerializer dateRangeMetadataSerializer = DateRangeMetadataSerializer.INSTANCE;
                serializersModuleBuilder.contextual(dateRangeMetadataClass, dateRangeMetadataSerializer);
                KClass eventMessageClass = Reflection.getOrCreateKotlinClass(EventMessage.class);
                EventMessageSerializer eventMessageSerializer = EventMessageSerializer.INSTANCE;
                serializersModuleBuilder.contextual(eventMessageClass, eventMessageSerializer);
                KClass geobFrameClass = Reflection.getOrCreateKotlinClass(GeobFrame.class);
                GeobFrameSerializer geobFrameSerializer = GeobFrameSerializer.INSTANCE;
                serializersModuleBuilder.contextual(geobFrameClass, geobFrameSerializer);
                KClass privFrameClass = Reflection.getOrCreateKotlinClass(PrivFrame.class);
                PrivFrameSerializer privFrameSerializer = PrivFrameSerializer.INSTANCE;
                serializersModuleBuilder.contextual(privFrameClass, privFrameSerializer);
                KClass scteMessageClass = Reflection.getOrCreateKotlinClass(ScteMessage.class);
                ScteMessageSerializer scteMessageSerializer = ScteMessageSerializer.INSTANCE;
                serializersModuleBuilder.contextual(scteMessageClass, scteMessageSerializer);
                // The Metadata class, distinct from PlayerEvent.Metadata, has a contextual
                // serializer here and no polymorphic scope of its own.
                KClass metadataClass = Reflection.getOrCreateKotlinClass(Metadata.class);
                MetadataSerializer metadataSerializer = MetadataSerializer.INSTANCE;
                serializersModuleBuilder.contextual(metadataClass, metadataSerializer);
                // CastPayload ends the contextual phase; the polymorphic scopes start with the
                // next registration.
                KClass castPayloadClass = Reflection.getOrCreateKotlinClass(CastPayload.class);
                CastPayloadSerializer castPayloadSerializer = CastPayloadSerializer.INSTANCE;
                serializersModuleBuilder.contextual(castPayloadClass, castPayloadSerializer);
                // Builds the Metadata.Entry scope directly for the three non-ID3 classes, using
                // serializer locals from the contextual phase. The ID3 frames are added to the
                // same base afterwards through registerPolymorphic. The final Metadata.Entry scope
                // holds these three plus the nine frame classes.
                KClass metadataEntryBaseClass = Reflection.getOrCreateKotlinClass(Metadata.Entry.class);
                PolymorphicModuleBuilder polymorphicModuleBuilder = new PolymorphicModuleBuilder(metadataEntryBaseClass);
                polymorphicModuleBuilder.subclass(Reflection.getOrCreateKotlinClass(DateRangeMetadata.class), dateRangeMetadataSerializer);
                polymorphicModuleBuilder.subclass(Reflection.getOrCreateKotlinClass(EventMessage.class), eventMessageSerializer);
                polymorphicModuleBuilder.subclass(Reflection.getOrCreateKotlinClass(ScteMessage.class), scteMessageSerializer);
                // Merges the three entries into the module builder before the ID3 frames add
                // theirs under the same base.
                polymorphicModuleBuilder.buildTo(serializersModuleBuilder);
                // One registerPolymorphic call files each ID3 frame under two bases,
                // Metadata.Entry and Id3Frame. For ApicFrame this yields one entry in each scope.
                // An ApicFrame read through either base type is therefore decoded by
                // apicFrameSerializer, chosen by its jvmType value.
                KClass apicFrameSubclass = Reflection.getOrCreateKotlinClass(ApicFrame.class);
                KClass apicFrameEntryBase = Reflection.getOrCreateKotlinClass(Metadata.Entry.class);
                KClass apicFrameId3FrameBase = Reflection.getOrCreateKotlinClass(Id3Frame.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, apicFrameSubclass, apicFrameSerializer, apicFrameEntryBase, apicFrameId3FrameBase);
                KClass binaryFrameSubclass = Reflection.getOrCreateKotlinClass(BinaryFrame.class);
                KClass binaryFrameEntryBase = Reflection.getOrCreateKotlinClass(Metadata.Entry.class);
                KClass binaryFrameId3FrameBase = Reflection.getOrCreateKotlinClass(Id3Frame.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, binaryFrameSubclass, binaryFrameSerializer, binaryFrameEntryBase, binaryFrameId3FrameBase);
                KClass chapterFrameSubclass = Reflection.getOrCreateKotlinClass(ChapterFrame.class);
                KClass chapterFrameEntryBase = Reflection.getOrCreateKotlinClass(Metadata.Entry.class);
                KClass chapterFrameId3FrameBase = Reflection.getOrCreateKotlinClass(Id3Frame.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, chapterFrameSubclass, chapterFrameSerializer, chapterFrameEntryBase, chapterFrameId3FrameBase);
                KClass chapterTocFrameSubclass = Reflection.getOrCreateKotlinClass(ChapterTocFrame.class);
                KClass chapterTocFrameEntryBase = Reflection.getOrCreateKotlinClass(Metadata.Entry.class);
                KClass chapterTocFrameId3FrameBase = Reflection.getOrCreateKotlinClass(Id3Frame.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, chapterTocFrameSubclass, chapterTocFrameSerializer, chapterTocFrameEntryBase, chapterTocFrameId3FrameBase);
                KClass commentFrameSubclass = Reflection.getOrCreateKotlinClass(CommentFrame.class);
                KClass commentFrameEntryBase = Reflection.getOrCreateKotlinClass(Metadata.Entry.class);
                KClass commentFrameId3FrameBase = Reflection.getOrCreateKotlinClass(Id3Frame.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, commentFrameSubclass, commentFrameSerializer, commentFrameEntryBase, commentFrameId3FrameBase);
                KClass geobFrameSubclass = Reflection.getOrCreateKotlinClass(GeobFrame.class);
                KClass geobFrameEntryBase = Reflection.getOrCreateKotlinClass(Metadata.Entry.class);
                KClass geobFrameId3FrameBase = Reflection.getOrCreateKotlinClass(Id3Frame.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, geobFrameSubclass, geobFrameSerializer, geobFrameEntryBase, geobFrameId3FrameBase);
                KClass privFrameSubclass = Reflection.getOrCreateKotlinClass(PrivFrame.class);
                KClass privFrameEntryBase = Reflection.getOrCreateKotlinClass(Metadata.Entry.class);
                KClass privFrameId3FrameBase = Reflection.getOrCreateKotlinClass(Id3Frame.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, privFrameSubclass, privFrameSerializer, privFrameEntryBase, privFrameId3FrameBase);
                // TextInformationFrame and UrlLinkFrame have no contextual entry in this module.
                // These polymorphic entries are their only registration, so they resolve only
                // through Metadata.Entry or Id3Frame. Their serializers sit in raw KSerializer
                // locals, which registerPolymorphic accepts like the others.
                KClass textInformationFrameSubclass = Reflection.getOrCreateKotlinClass(TextInformationFrame.class);
                KSerializer textInformationFrameSerializer = TextInformationFrameSerializer.INSTANCE;
                KClass textInformationFrameEntryBase = Reflection.getOrCreateKotlinClass(Metadata.Entry.class);
                KClass textInformationFrameId3FrameBase = Reflection.getOrCreateKotlinClass(Id3Frame.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, textInformationFrameSubclass, textInformationFrameSerializer, textInformationFrameEntryBase, textInformationFrameId3FrameBase);
                KClass urlLinkFrameSubclass = Reflection.getOrCreateKotlinClass(UrlLinkFrame.class);
                KSerializer urlLinkFrameSerializer = UrlLinkFrameSerializer.INSTANCE;
                KClass urlLinkFrameEntryBase = Reflection.getOrCreateKotlinClass(Metadata.Entry.class);
                KClass urlLinkFrameId3FrameBase = Reflection.getOrCreateKotlinClass(Id3Frame.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, urlLinkFrameSubclass, urlLinkFrameSerializer, urlLinkFrameEntryBase, urlLinkFrameId3FrameBase);
                // DeviceDescription scope with its two nested subtypes, reusing the serializer
                // locals from the contextual phase.
                KClass deviceDescriptionBaseClass = Reflection.getOrCreateKotlinClass(DeviceDescription.class);
                PolymorphicModuleBuilder polymorphicModuleBuilder2 = new PolymorphicModuleBuilder(deviceDescriptionBaseClass);
                polymorphicModuleBuilder2.subclass(Reflection.getOrCreateKotlinClass(DeviceDescription.ModelName.class), modelNameSerializer);
                polymorphicModuleBuilder2.subclass(Reflection.getOrCreateKotlinClass(DeviceDescription.DeviceName.class), deviceNameSerializer);
                polymorphicModuleBuilder2.buildTo(serializersModuleBuilder);
                // DefaultOverlayAd goes under Ad and OverlayAd. With the next call, the Ad scope
                // ends up with DefaultOverlayAd and DefaultLinearAd as subtypes, told apart on
                // decode by their jvmType values.
                KClass defaultOverlayAdSubclass = Reflection.getOrCreateKotlinClass(DefaultOverlayAd.class);
                KClass defaultOverlayAdAdBase = Reflection.getOrCreateKotlinClass(Ad.class);
                KClass defaultOverlayAdOverlayAdBase = Reflection.getOrCreateKotlinClass(OverlayAd.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, defaultOverlayAdSubclass, defaultOverlayAdSerializer, defaultOverlayAdAdBase, defaultOverlayAdOverlayAdBase);
                KClass defaultLinearAdSubclass = Reflection.getOrCreateKotlinClass(DefaultLinearAd.class);
                KClass defaultLinearAdAdBase = Reflection.getOrCreateKotlinClass(Ad.class);
                KClass defaultLinearAdLinearAdBase = Reflection.getOrCreateKotlinClass(LinearAd.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, defaultLinearAdSubclass, defaultLinearAdSerializer, defaultLinearAdAdBase, defaultLinearAdLinearAdBase);
                // DefaultAdBreak goes under AdBreak only. The AdBreak scope also gains
                // ScheduledImaAdBreak in the next call.
                KClass defaultAdBreakSubclass = Reflection.getOrCreateKotlinClass(DefaultAdBreak.class);
                KClass defaultAdBreakAdBreakBase = Reflection.getOrCreateKotlinClass(AdBreak.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, defaultAdBreakSubclass, defaultAdBreakSerializer, defaultAdBreakAdBreakBase);
                // ScheduledImaAdBreak is filed under eight bases: AdConfig, AdBreak, AdTagConfig,
                // AdBreakConfig, ImaAdTagConfig, ImaAdBreakConfig, ImaAdBreak, and
                // BaseImaAdBreakConfig, which is passed inline as the last vararg. A value held as
                // any of these types, an AdConfig for instance, is written and read back as
                // ScheduledImaAdBreak through defaultImaAdBreakSerializer.
                KClass scheduledImaAdBreakSubclass = Reflection.getOrCreateKotlinClass(ScheduledImaAdBreak.class);
                KClass scheduledImaAdBreakAdConfigBase = Reflection.getOrCreateKotlinClass(AdConfig.class);
                KClass scheduledImaAdBreakAdBreakBase = Reflection.getOrCreateKotlinClass(AdBreak.class);
                KClass scheduledImaAdBreakAdTagConfigBase = Reflection.getOrCreateKotlinClass(AdTagConfig.class);
                KClass scheduledImaAdBreakAdBreakConfigBase = Reflection.getOrCreateKotlinClass(AdBreakConfig.class);
                KClass scheduledImaAdBreakImaAdTagConfigBase = Reflection.getOrCreateKotlinClass(ImaAdTagConfig.class);
                KClass scheduledImaAdBreakImaAdBreakConfigBase = Reflection.getOrCreateKotlinClass(ImaAdBreakConfig.class);
                KClass scheduledImaAdBreakImaAdBreakBase = Reflection.getOrCreateKotlinClass(ImaAdBreak.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, scheduledImaAdBreakSubclass, defaultImaAdBreakSerializer, scheduledImaAdBreakAdConfigBase, scheduledImaAdBreakAdBreakBase, scheduledImaAdBreakAdTagConfigBase, scheduledImaAdBreakAdBreakConfigBase, scheduledImaAdBreakImaAdTagConfigBase, scheduledImaAdBreakImaAdBreakConfigBase, scheduledImaAdBreakImaAdBreakBase, Reflection.getOrCreateKotlinClass(BaseImaAdBreakConfig.class));
                // AdReplaceDuration goes under AdConfig only. After the next call, AdConfig's
                // scope holds ScheduledImaAdBreak, AdReplaceDuration and BaseImaAdBreakConfig.
                KClass adReplaceDurationSubclass = Reflection.getOrCreateKotlinClass(AdReplaceDuration.class);
                KClass adReplaceDurationAdConfigBase = Reflection.getOrCreateKotlinClass(AdConfig.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, adReplaceDurationSubclass, adReplaceDurationSerializer, adReplaceDurationAdConfigBase);
                // BaseImaAdBreakConfig is filed under six bases, the last being its own class. A
                // value typed BaseImaAdBreakConfig can therefore decode as BaseImaAdBreakConfig
                // itself or as ScheduledImaAdBreak, the two entries in that scope, depending on
                // the discriminator. Unlike ScheduledImaAdBreak, it is not placed under AdBreak or
                // ImaAdBreak.
                KClass baseImaAdBreakConfigSubclass = Reflection.getOrCreateKotlinClass(BaseImaAdBreakConfig.class);
                KClass baseImaAdBreakConfigAdConfigBase = Reflection.getOrCreateKotlinClass(AdConfig.class);
                KClass baseImaAdBreakConfigAdTagConfigBase = Reflection.getOrCreateKotlinClass(AdTagConfig.class);
                KClass baseImaAdBreakConfigAdBreakConfigBase = Reflection.getOrCreateKotlinClass(AdBreakConfig.class);
                KClass baseImaAdBreakConfigImaAdTagConfigBase = Reflection.getOrCreateKotlinClass(ImaAdTagConfig.class);
                KClass baseImaAdBreakConfigImaAdBreakConfigBase = Reflection.getOrCreateKotlinClass(ImaAdBreakConfig.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, baseImaAdBreakConfigSubclass, baseImaAdBreakConfigSerializer, baseImaAdBreakConfigAdConfigBase, baseImaAdBreakConfigAdTagConfigBase, baseImaAdBreakConfigAdBreakConfigBase, baseImaAdBreakConfigImaAdTagConfigBase, baseImaAdBreakConfigImaAdBreakConfigBase, Reflection.getOrCreateKotlinClass(BaseImaAdBreakConfig.class));
                // AdData and VastAdData each get a one-entry scope holding DefaultImaAdData.
                // Either base type decodes only to DefaultImaAdData, and any other discriminator
                // value finds no subtype.
                KClass adDataBaseClass = Reflection.getOrCreateKotlinClass(AdData.class);
                PolymorphicModuleBuilder polymorphicModuleBuilder3 = new PolymorphicModuleBuilder(adDataBaseClass);
                polymorphicModuleBuilder3.subclass(Reflection.getOrCreateKotlinClass(DefaultImaAdData.class), defaultImaAdDataSerializer);
                polymorphicModuleBuilder3.buildTo(serializersModuleBuilder);
                KClass vastAdDataBaseClass = Reflection.getOrCreateKotlinClass(VastAdData.class);
                PolymorphicModuleBuilder polymorphicModuleBuilder4 = new PolymorphicModuleBuilder(vastAdDataBaseClass);
                polymorphicModuleBuilder4.subclass(Reflection.getOrCreateKotlinClass(DefaultImaAdData.class), defaultImaAdDataSerializer);
                polymorphicModuleBuilder4.buildTo(serializersModuleBuilder);
                // PlayerSource is filed under InternalSource and Source with
                // playerSourceSerializer. A value held as Source is written by the same serializer
                // as the concrete class and decodes back to PlayerSource.
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, Reflection.getOrCreateKotlinClass(PlayerSource.class), playerSourceSerializer, Reflection.getOrCreateKotlinClass(InternalSource.class), Reflection.getOrCreateKotlinClass(Source.class));
                // This SourceConfig scope is the same as the one in the Source and Offline
                // configurations. All three Json instances therefore handle a polymorphic
                // SourceConfig with the same subtype entry and serializer.
                KClass sourceConfigBaseClass = Reflection.getOrCreateKotlinClass(SourceConfig.class);
                PolymorphicModuleBuilder polymorphicModuleBuilder5 = new PolymorphicModuleBuilder(sourceConfigBaseClass);
                polymorphicModuleBuilder5.subclass(Reflection.getOrCreateKotlinClass(OfflineSourceConfig.class), offlineSourceConfigSerializer);
                polymorphicModuleBuilder5.buildTo(serializersModuleBuilder);
                // Quality scope with AudioQuality and VideoQuality. Since both serialize through
                // Quality, their serial names must differ for the discriminator to pick the right
                // one.
                KClass qualityBaseClass = Reflection.getOrCreateKotlinClass(Quality.class);
                PolymorphicModuleBuilder polymorphicModuleBuilder6 = new PolymorphicModuleBuilder(qualityBaseClass);
                polymorphicModuleBuilder6.subclass(Reflection.getOrCreateKotlinClass(AudioQuality.class), audioQualitySerializer);
                polymorphicModuleBuilder6.subclass(Reflection.getOrCreateKotlinClass(VideoQuality.class), videoQualitySerializer);
                polymorphicModuleBuilder6.buildTo(serializersModuleBuilder);
                KClass deviceDescriptionBaseClass2 = Reflection.getOrCreateKotlinClass(DeviceDescription.class);
                PolymorphicModuleBuilder polymorphicModuleBuilder7 = new PolymorphicModuleBuilder(deviceDescriptionBaseClass2);
                polymorphicModuleBuilder7.subclass(Reflection.getOrCreateKotlinClass(DeviceDescription.ModelName.class), modelNameSerializer);
                polymorphicModuleBuilder7.subclass(Reflection.getOrCreateKotlinClass(DeviceDescription.DeviceName.class), deviceNameSerializer);
                polymorphicModuleBuilder7.buildTo(serializersModuleBuilder);
                // Event polymorphic phase. Each PlayerEvent class below is filed under Event and
                // PlayerEvent with its serializer from the contextual phase. This is what makes
                // the PolymorphicSerializer entries work: a PlayerEvent.AdBreakStarted passed as
                // Event is written by adBreakStartedSerializer with its jvmType. Decoding an Event
                // reads that jvmType and looks it up in the Event scope.
                KClass adBreakStartedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdBreakStarted.class);
                KClass adBreakStartedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass adBreakStartedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, adBreakStartedSubclass, adBreakStartedSerializer, adBreakStartedEventBase, adBreakStartedPlayerEventBase);
                KClass adBreakFinishedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdBreakFinished.class);
                KClass adBreakFinishedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass adBreakFinishedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, adBreakFinishedSubclass, adBreakFinishedSerializer, adBreakFinishedEventBase, adBreakFinishedPlayerEventBase);
                KClass adErrorSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdError.class);
                KClass adErrorEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass adErrorPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, adErrorSubclass, adErrorSerializer, adErrorEventBase, adErrorPlayerEventBase);
                KClass adStartedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdStarted.class);
                KClass adStartedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass adStartedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, adStartedSubclass, adStartedSerializer, adStartedEventBase, adStartedPlayerEventBase);
                KClass adClickedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdClicked.class);
                KClass adClickedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass adClickedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, adClickedSubclass, adClickedSerializer, adClickedEventBase, adClickedPlayerEventBase);
                KClass adFinishedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdFinished.class);
                KClass adFinishedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass adFinishedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, adFinishedSubclass, adFinishedSerializer, adFinishedEventBase, adFinishedPlayerEventBase);
                KClass adLinearityChangedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdLinearityChanged.class);
                KClass adLinearityChangedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass adLinearityChangedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, adLinearityChangedSubclass, adLinearityChangedSerializer, adLinearityChangedEventBase, adLinearityChangedPlayerEventBase);
                KClass adManifestLoadSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdManifestLoad.class);
                KClass adManifestLoadEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass adManifestLoadPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, adManifestLoadSubclass, adManifestLoadSerializer, adManifestLoadEventBase, adManifestLoadPlayerEventBase);
                KClass adManifestLoadedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdManifestLoaded.class);
                KClass adManifestLoadedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass adManifestLoadedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, adManifestLoadedSubclass, adManifestLoadedSerializer, adManifestLoadedEventBase, adManifestLoadedPlayerEventBase);
                KClass adQuartileSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdQuartile.class);
                KClass adQuartileEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass adQuartilePlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, adQuartileSubclass, adQuartileEventSerializer, adQuartileEventBase, adQuartilePlayerEventBase);
                KClass adScheduledSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdScheduled.class);
                KClass adScheduledEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass adScheduledPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, adScheduledSubclass, adScheduledSerializer, adScheduledEventBase, adScheduledPlayerEventBase);
                KClass adSkippedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.AdSkipped.class);
                KClass adSkippedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass adSkippedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, adSkippedSubclass, adSkippedSerializer, adSkippedEventBase, adSkippedPlayerEventBase);
                KClass audioPlaybackQualityChangedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.AudioPlaybackQualityChanged.class);
                KClass audioPlaybackQualityChangedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass audioPlaybackQualityChangedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, audioPlaybackQualityChangedSubclass, audioPlaybackQualityChangedSerializer, audioPlaybackQualityChangedEventBase, audioPlaybackQualityChangedPlayerEventBase);
                KClass castAvailableSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.CastAvailable.class);
                KClass castAvailableEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass castAvailablePlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, castAvailableSubclass, castAvailableSerializer, castAvailableEventBase, castAvailablePlayerEventBase);
                KClass castPausedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.CastPaused.class);
                KClass castPausedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass castPausedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, castPausedSubclass, castPausedSerializer, castPausedEventBase, castPausedPlayerEventBase);
                KClass castPlaybackFinishedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.CastPlaybackFinished.class);
                KClass castPlaybackFinishedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass castPlaybackFinishedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, castPlaybackFinishedSubclass, castPlaybackFinishedSerializer, castPlaybackFinishedEventBase, castPlaybackFinishedPlayerEventBase);
                KClass castPlayingSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.CastPlaying.class);
                KClass castPlayingEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass castPlayingPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, castPlayingSubclass, castPlayingSerializer, castPlayingEventBase, castPlayingPlayerEventBase);
                KClass castStartedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.CastStarted.class);
                KClass castStartedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass castStartedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, castStartedSubclass, castStartedSerializer, castStartedEventBase, castStartedPlayerEventBase);
                KClass castStartSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.CastStart.class);
                KClass castStartEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass castStartPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, castStartSubclass, castStartSerializer, castStartEventBase, castStartPlayerEventBase);
                KClass castStoppedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.CastStopped.class);
                KClass castStoppedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass castStoppedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, castStoppedSubclass, castStoppedSerializer, castStoppedEventBase, castStoppedPlayerEventBase);
                KClass castTimeUpdatedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.CastTimeUpdated.class);
                KClass castTimeUpdatedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass castTimeUpdatedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, castTimeUpdatedSubclass, castTimeUpdatedSerializer, castTimeUpdatedEventBase, castTimeUpdatedPlayerEventBase);
                KClass castWaitingForDeviceSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.CastWaitingForDevice.class);
                KClass castWaitingForDeviceEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass castWaitingForDevicePlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, castWaitingForDeviceSubclass, castWaitingForDeviceSerializer, castWaitingForDeviceEventBase, castWaitingForDevicePlayerEventBase);
                KClass cueEnterSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.CueEnter.class);
                KClass cueEnterEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass cueEnterPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, cueEnterSubclass, cueEnterSerializer, cueEnterEventBase, cueEnterPlayerEventBase);
                KClass cueExitSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.CueExit.class);
                KClass cueExitEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass cueExitPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, cueExitSubclass, cueExitSerializer, cueExitEventBase, cueExitPlayerEventBase);
                KClass destroySubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.Destroy.class);
                KClass destroyEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass destroyPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, destroySubclass, destroyEventSerializer, destroyEventBase, destroyPlayerEventBase);
                KClass droppedVideoFramesSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.DroppedVideoFrames.class);
                KClass droppedVideoFramesEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass droppedVideoFramesPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, droppedVideoFramesSubclass, droppedVideoFramesSerializer, droppedVideoFramesEventBase, droppedVideoFramesPlayerEventBase);
                KClass dvrWindowExceededSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.DvrWindowExceeded.class);
                KClass dvrWindowExceededEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass dvrWindowExceededPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, dvrWindowExceededSubclass, dvrWindowExceededSerializer, dvrWindowExceededEventBase, dvrWindowExceededPlayerEventBase);
                // PlayerEvent.Error and Warning go under PlayerEvent, and SourceEvent.Error and
                // Warning, further down, go under SourceEvent. All four share the Event scope, so
                // their serial names must differ for decoding through Event to tell them apart.
                KClass playerErrorSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.Error.class);
                KClass playerErrorEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass playerErrorPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, playerErrorSubclass, playerErrorSerializer, playerErrorEventBase, playerErrorPlayerEventBase);
                KClass playerWarningSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.Warning.class);
                KClass playerWarningEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass playerWarningPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, playerWarningSubclass, playerWarningEventSerializer, playerWarningEventBase, playerWarningPlayerEventBase);
                KClass fullscreenEnabledSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenEnabled.class);
                KClass fullscreenEnabledEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass fullscreenEnabledPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, fullscreenEnabledSubclass, fullscreenEnabledSerializer, fullscreenEnabledEventBase, fullscreenEnabledPlayerEventBase);
                KClass fullscreenDisabledSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenDisabled.class);
                KClass fullscreenDisabledEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass fullscreenDisabledPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, fullscreenDisabledSubclass, fullscreenDisabledSerializer, fullscreenDisabledEventBase, fullscreenDisabledPlayerEventBase);
                KClass fullscreenEnterSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenEnter.class);
                KClass fullscreenEnterEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass fullscreenEnterPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, fullscreenEnterSubclass, fullscreenEnterSerializer, fullscreenEnterEventBase, fullscreenEnterPlayerEventBase);
                KClass fullscreenExitSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenExit.class);
                KClass fullscreenExitEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass fullscreenExitPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, fullscreenExitSubclass, fullscreenExitSerializer, fullscreenExitEventBase, fullscreenExitPlayerEventBase);
                KClass impressionSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.Impression.class);
                KClass impressionEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass impressionPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, impressionSubclass, impressionSerializer, impressionEventBase, impressionPlayerEventBase);
                KClass licenseValidatedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.LicenseValidated.class);
                KClass licenseValidatedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass licenseValidatedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, licenseValidatedSubclass, licenseValidatedSerializer, licenseValidatedEventBase, licenseValidatedPlayerEventBase);
                // The PlayerEvent.Metadata event, not the Metadata class, is what enters the event
                // scopes here.
                KClass metadataEventSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.Metadata.class);
                KClass metadataEventEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass metadataEventPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, metadataEventSubclass, metadataEventSerializer, metadataEventEventBase, metadataEventPlayerEventBase);
                KClass mutedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.Muted.class);
                KClass mutedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass mutedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, mutedSubclass, mutedSerializer, mutedEventBase, mutedPlayerEventBase);
                KClass pictureInPictureAvailabilityChangedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.PictureInPictureAvailabilityChanged.class);
                KClass pictureInPictureAvailabilityChangedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass pictureInPictureAvailabilityChangedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, pictureInPictureAvailabilityChangedSubclass, pictureInPictureAvailabilityChangedSerializer, pictureInPictureAvailabilityChangedEventBase, pictureInPictureAvailabilityChangedPlayerEventBase);
                KClass pictureInPictureEnterSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.PictureInPictureEnter.class);
                KClass pictureInPictureEnterEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass pictureInPictureEnterPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, pictureInPictureEnterSubclass, pictureInPictureEnterSerializer, pictureInPictureEnterEventBase, pictureInPictureEnterPlayerEventBase);
                KClass pictureInPictureExitSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.PictureInPictureExit.class);
                KClass pictureInPictureExitEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass pictureInPictureExitPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, pictureInPictureExitSubclass, pictureInPictureExitSerializer, pictureInPictureExitEventBase, pictureInPictureExitPlayerEventBase);
                KClass playbackFinishedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.PlaybackFinished.class);
                KClass playbackFinishedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass playbackFinishedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, playbackFinishedSubclass, playbackFinishedSerializer, playbackFinishedEventBase, playbackFinishedPlayerEventBase);
                KClass activeSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.Active.class);
                KClass activeEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass activePlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, activeSubclass, activeSerializer, activeEventBase, activePlayerEventBase);
                KClass inactiveSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.Inactive.class);
                KClass inactiveEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass inactivePlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, inactiveSubclass, inactiveSerializer, inactiveEventBase, inactivePlayerEventBase);
                KClass sourceAddedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.SourceAdded.class);
                KClass sourceAddedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass sourceAddedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, sourceAddedSubclass, sourceAddedSerializer, sourceAddedEventBase, sourceAddedPlayerEventBase);
                KClass sourceRemovedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.SourceRemoved.class);
                KClass sourceRemovedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass sourceRemovedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, sourceRemovedSubclass, sourceRemovedSerializer, sourceRemovedEventBase, sourceRemovedPlayerEventBase);
                KClass playSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.Play.class);
                KClass playEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass playPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, playSubclass, playSerializer, playEventBase, playPlayerEventBase);
                KClass playingSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.Playing.class);
                KClass playingEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass playingPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, playingSubclass, playingSerializer, playingEventBase, playingPlayerEventBase);
                KClass pausedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.Paused.class);
                KClass pausedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass pausedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, pausedSubclass, pausedSerializer, pausedEventBase, pausedPlayerEventBase);
                KClass playlistTransitionSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.PlaylistTransition.class);
                KClass playlistTransitionEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass playlistTransitionPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, playlistTransitionSubclass, playlistTransitionSerializer, playlistTransitionEventBase, playlistTransitionPlayerEventBase);
                KClass readySubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.Ready.class);
                KClass readyEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass readyPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, readySubclass, readySerializer, readyEventBase, readyPlayerEventBase);
                KClass renderFirstFrameSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.RenderFirstFrame.class);
                KClass renderFirstFrameEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass renderFirstFramePlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, renderFirstFrameSubclass, renderFirstFrameSerializer, renderFirstFrameEventBase, renderFirstFramePlayerEventBase);
                KClass seekSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.Seek.class);
                KClass seekEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass seekPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, seekSubclass, seekSerializer, seekEventBase, seekPlayerEventBase);
                KClass seekedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.Seeked.class);
                KClass seekedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass seekedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, seekedSubclass, seekedSerializer, seekedEventBase, seekedPlayerEventBase);
                KClass stallEndedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.StallEnded.class);
                KClass stallEndedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass stallEndedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, stallEndedSubclass, stallEndedSerializer, stallEndedEventBase, stallEndedPlayerEventBase);
                KClass stallStartedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.StallStarted.class);
                KClass stallStartedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass stallStartedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, stallStartedSubclass, stallStartedSerializer, stallStartedEventBase, stallStartedPlayerEventBase);
                KClass timeChangedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.TimeChanged.class);
                KClass timeChangedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass timeChangedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, timeChangedSubclass, timeChangedSerializer, timeChangedEventBase, timeChangedPlayerEventBase);
                KClass timeShiftSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.TimeShift.class);
                KClass timeShiftEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass timeShiftPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, timeShiftSubclass, timeShiftSerializer, timeShiftEventBase, timeShiftPlayerEventBase);
                KClass timeShiftedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.TimeShifted.class);
                KClass timeShiftedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass timeShiftedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, timeShiftedSubclass, timeShiftedEventSerializer, timeShiftedEventBase, timeShiftedPlayerEventBase);
                KClass unmutedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.Unmuted.class);
                KClass unmutedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass unmutedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, unmutedSubclass, unmutedSerializer, unmutedEventBase, unmutedPlayerEventBase);
                KClass videoPlaybackQualityChangedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.VideoPlaybackQualityChanged.class);
                KClass videoPlaybackQualityChangedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass videoPlaybackQualityChangedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, videoPlaybackQualityChangedSubclass, videoPlaybackQualityChangedSerializer, videoPlaybackQualityChangedEventBase, videoPlaybackQualityChangedPlayerEventBase);
                KClass videoSizeChangedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.VideoSizeChanged.class);
                KClass videoSizeChangedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass videoSizeChangedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, videoSizeChangedSubclass, videoSizeChangedSerializer, videoSizeChangedEventBase, videoSizeChangedPlayerEventBase);
                KClass vrStereoChangedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.VrStereoChanged.class);
                KClass vrStereoChangedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass vrStereoChangedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, vrStereoChangedSubclass, vrStereoChangedSerializer, vrStereoChangedEventBase, vrStereoChangedPlayerEventBase);
                KClass vrViewingDirectionChangedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.VrViewingDirectionChanged.class);
                KClass vrViewingDirectionChangedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass vrViewingDirectionChangedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, vrViewingDirectionChangedSubclass, vrViewingDirectionChangedSerializer, vrViewingDirectionChangedEventBase, vrViewingDirectionChangedPlayerEventBase);
                // VrViewingDirectionChange and VrViewingDirectionChanged each go under both event
                // bases with their own serializers. Because registerPolymorphic takes raw
                // parameters, swapping the two locals would still compile.
                KClass vrViewingDirectionChangeSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.VrViewingDirectionChange.class);
                KClass vrViewingDirectionChangeEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass vrViewingDirectionChangePlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, vrViewingDirectionChangeSubclass, vrViewingDirectionChangeSerializer, vrViewingDirectionChangeEventBase, vrViewingDirectionChangePlayerEventBase);
                // ScalingModeChanged is the last PlayerEvent entry. From here on, the second base
                // changes from PlayerEvent to SourceEvent.
                KClass scalingModeChangedSubclass = Reflection.getOrCreateKotlinClass(PlayerEvent.ScalingModeChanged.class);
                KClass scalingModeChangedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass scalingModeChangedPlayerEventBase = Reflection.getOrCreateKotlinClass(PlayerEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, scalingModeChangedSubclass, scalingModeChangedSerializer, scalingModeChangedEventBase, scalingModeChangedPlayerEventBase);
                // The SourceEvent classes go under Event and SourceEvent. An event decoded as
                // SourceEvent must be one of these, and a PlayerEvent discriminator read through
                // the SourceEvent scope finds no entry.
                KClass audioAddedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioAdded.class);
                KClass audioAddedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass audioAddedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, audioAddedSubclass, audioAddedSerializer, audioAddedEventBase, audioAddedSourceEventBase);
                KClass audioTrackAddedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioTrackAdded.class);
                KClass audioTrackAddedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass audioTrackAddedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, audioTrackAddedSubclass, audioTrackAddedSerializer, audioTrackAddedEventBase, audioTrackAddedSourceEventBase);
                KClass audioTrackChangedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioTrackChanged.class);
                KClass audioTrackChangedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass audioTrackChangedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, audioTrackChangedSubclass, audioTrackChangedSerializer, audioTrackChangedEventBase, audioTrackChangedSourceEventBase);
                KClass audioChangedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioChanged.class);
                KClass audioChangedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass audioChangedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, audioChangedSubclass, audioChangedSerializer, audioChangedEventBase, audioChangedSourceEventBase);
                KClass audioTracksChangedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioTracksChanged.class);
                KClass audioTracksChangedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass audioTracksChangedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, audioTracksChangedSubclass, audioTracksChangedSerializer, audioTracksChangedEventBase, audioTracksChangedSourceEventBase);
                KClass audioDownloadQualityChangedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioDownloadQualityChanged.class);
                KClass audioDownloadQualityChangedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass audioDownloadQualityChangedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, audioDownloadQualityChangedSubclass, audioDownloadQualityChangedSerializer, audioDownloadQualityChangedEventBase, audioDownloadQualityChangedSourceEventBase);
                KClass audioQualityChangedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualityChanged.class);
                KClass audioQualityChangedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass audioQualityChangedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, audioQualityChangedSubclass, audioQualityChangedSerializer, audioQualityChangedEventBase, audioQualityChangedSourceEventBase);
                KClass audioQualityAddedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualityAdded.class);
                KClass audioQualityAddedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass audioQualityAddedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, audioQualityAddedSubclass, audioQualityAddedSerializer, audioQualityAddedEventBase, audioQualityAddedSourceEventBase);
                KClass audioQualityRemovedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualityRemoved.class);
                KClass audioQualityRemovedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass audioQualityRemovedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, audioQualityRemovedSubclass, audioQualityRemovedSerializer, audioQualityRemovedEventBase, audioQualityRemovedSourceEventBase);
                KClass audioQualitiesChangedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualitiesChanged.class);
                KClass audioQualitiesChangedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass audioQualitiesChangedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, audioQualitiesChangedSubclass, audioQualitiesChangedSerializer, audioQualitiesChangedEventBase, audioQualitiesChangedSourceEventBase);
                KClass audioRemovedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioRemoved.class);
                KClass audioRemovedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass audioRemovedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, audioRemovedSubclass, audioRemovedSerializer, audioRemovedEventBase, audioRemovedSourceEventBase);
                KClass audioTrackRemovedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.AudioTrackRemoved.class);
                KClass audioTrackRemovedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass audioTrackRemovedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, audioTrackRemovedSubclass, audioTrackRemovedEventSerializer, audioTrackRemovedEventBase, audioTrackRemovedSourceEventBase);
                KClass downloadFinishedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.DownloadFinished.class);
                KClass downloadFinishedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass downloadFinishedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, downloadFinishedSubclass, downloadFinishedSerializer, downloadFinishedEventBase, downloadFinishedSourceEventBase);
                KClass drmDataParsedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.DrmDataParsed.class);
                KClass drmDataParsedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass drmDataParsedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, drmDataParsedSubclass, drmDataParsedSerializer, drmDataParsedEventBase, drmDataParsedSourceEventBase);
                KClass durationChangedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.DurationChanged.class);
                KClass durationChangedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass durationChangedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, durationChangedSubclass, durationChangedSerializer, durationChangedEventBase, durationChangedSourceEventBase);
                KClass sourceErrorSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.Error.class);
                KClass sourceErrorEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass sourceErrorSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, sourceErrorSubclass, sourceErrorSerializer, sourceErrorEventBase, sourceErrorSourceEventBase);
                KClass sourceWarningSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.Warning.class);
                KClass sourceWarningEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass sourceWarningSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, sourceWarningSubclass, sourceWarningEventSerializer, sourceWarningEventBase, sourceWarningSourceEventBase);
                KClass loadSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.Load.class);
                KClass loadEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass loadSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, loadSubclass, loadEventSerializer, loadEventBase, loadSourceEventBase);
                KClass loadedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.Loaded.class);
                KClass loadedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass loadedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, loadedSubclass, loadedEventSerializer, loadedEventBase, loadedSourceEventBase);
                KClass unloadedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.Unloaded.class);
                KClass unloadedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass unloadedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, unloadedSubclass, unloadedEventSerializer, unloadedEventBase, unloadedSourceEventBase);
                KClass metadataParsedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.MetadataParsed.class);
                KClass metadataParsedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass metadataParsedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, metadataParsedSubclass, metadataParsedSerializer, metadataParsedEventBase, metadataParsedSourceEventBase);
                KClass subtitleTrackAddedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTrackAdded.class);
                KClass subtitleTrackAddedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass subtitleTrackAddedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, subtitleTrackAddedSubclass, subtitleTrackAddedSerializer, subtitleTrackAddedEventBase, subtitleTrackAddedSourceEventBase);
                KClass subtitleAddedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleAdded.class);
                KClass subtitleAddedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass subtitleAddedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, subtitleAddedSubclass, subtitleAddedSerializer, subtitleAddedEventBase, subtitleAddedSourceEventBase);
                KClass subtitleTrackChangedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTrackChanged.class);
                KClass subtitleTrackChangedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass subtitleTrackChangedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, subtitleTrackChangedSubclass, subtitleTrackChangedSerializer, subtitleTrackChangedEventBase, subtitleTrackChangedSourceEventBase);
                KClass subtitleChangedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleChanged.class);
                KClass subtitleChangedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass subtitleChangedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, subtitleChangedSubclass, subtitleChangedSerializer, subtitleChangedEventBase, subtitleChangedSourceEventBase);
                KClass subtitleTrackRemovedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTrackRemoved.class);
                KClass subtitleTrackRemovedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass subtitleTrackRemovedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, subtitleTrackRemovedSubclass, subtitleTrackRemovedSerializer, subtitleTrackRemovedEventBase, subtitleTrackRemovedSourceEventBase);
                KClass subtitleRemovedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleRemoved.class);
                KClass subtitleRemovedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass subtitleRemovedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, subtitleRemovedSubclass, subtitleRemovedSerializer, subtitleRemovedEventBase, subtitleRemovedSourceEventBase);
                KClass subtitleTracksChangedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTracksChanged.class);
                KClass subtitleTracksChangedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass subtitleTracksChangedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, subtitleTracksChangedSubclass, subtitleTracksChangedSerializer, subtitleTracksChangedEventBase, subtitleTracksChangedSourceEventBase);
                KClass videoDownloadQualityChangedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.VideoDownloadQualityChanged.class);
                KClass videoDownloadQualityChangedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass videoDownloadQualityChangedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, videoDownloadQualityChangedSubclass, videoDownloadQualityChangedSerializer, videoDownloadQualityChangedEventBase, videoDownloadQualityChangedSourceEventBase);
                KClass videoQualityChangedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualityChanged.class);
                KClass videoQualityChangedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass videoQualityChangedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, videoQualityChangedSubclass, videoQualityChangedSerializer, videoQualityChangedEventBase, videoQualityChangedSourceEventBase);
                KClass videoQualityAddedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualityAdded.class);
                KClass videoQualityAddedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass videoQualityAddedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, videoQualityAddedSubclass, videoQualityAddedSerializer, videoQualityAddedEventBase, videoQualityAddedSourceEventBase);
                KClass videoQualityRemovedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualityRemoved.class);
                KClass videoQualityRemovedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass videoQualityRemovedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, videoQualityRemovedSubclass, videoQualityRemovedSerializer, videoQualityRemovedEventBase, videoQualityRemovedSourceEventBase);
                // Last registration. An event class added to the contextual phase also needs a
                // matching call here to be reachable through Event and its PlayerEvent or
                // SourceEvent base.
                KClass videoQualitiesChangedSubclass = Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualitiesChanged.class);
                KClass videoQualitiesChangedEventBase = Reflection.getOrCreateKotlinClass(Event.class);
                KClass videoQualitiesChangedSourceEventBase = Reflection.getOrCreateKotlinClass(SourceEvent.class);
                PolymorphicSerializers.registerPolymorphic(serializersModuleBuilder, videoQualitiesChangedSubclass, videoQualitiesChangedSerializer, videoQualitiesChangedEventBase, videoQualitiesChangedSourceEventBase);
                // Builds the module after every contextual and polymorphic entry has been added
                // and passes it to the builder through its setter. Entries added after this line
                // would not reach the Json.
                Json.setSerializersModule(serializersModuleBuilder.build());
                // This config applies its settings through a setter and three no-argument calls,
                // not the direct field writes used by the Caf, Source and Offline configurations.
                // No code is shared between them, so each configuration's settings are edited
                // separately.
                Json.b();
                Json.a();
                Json.c();
            }

            /**
             * Erased Function1 bridge: it casts the argument to JsonBuilder, runs the typed invoke
             * that fills all three phases, and returns Unit.INSTANCE. Any other argument type
             * raises ClassCastException.
             */
            @Override
            public Object invoke(Object o) {
                invoke((JsonBuilder) o);
                return Unit.INSTANCE;
            }
        }
    }
}
