/*
 * Builds the process-wide service graph and also holds a set of static helpers. initialize and
 * initStorage are both @Synchronized on this object. initialize runs initStorage first and then
 * sets up the clock singleton and the activity lifecycle listeners. initStorage builds the core
 * handler graph and then the places graph, each only while its singleton is still null, and on
 * every call ends with container and component start-up. writeJvmType maps Kotlin types to JVM
 * type objects recursively, using buildInternalName for class names and passing class or primitive
 * results to a caller callback. The remaining helpers cover REST XML error parsing, index and
 * range checks, class conversions, collection view factories, and a continuation that turns a
 * PendingTask into a Bundle or an IOException.
 */
package app.beacon3

import account.AccountStore
import account.AccountSync
import adid.AdIdJob
import app.advertising.AdIdProcessorContext
import app.advertising.NoOpAdIdProvider
import app.advertising.ServerAdIdProvider
import analytics.upload.AnalyticsEventSender
import analytics.upload.EventLogStore
import analytics.upload.UploadContext
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import attributes.AppAttributes
import attributes.AttributeCollector
import attributes.DeviceAttributes
import attributes.SystemAttributes
import attributes.VisitReporter
import app.auth.AuthOptionFactory
import beacons.BeaconManager
import beacons.BeaconStore
import builtins.ContinuationTypes
import builtins.FunctionTypes
import builtins.KotlinBuiltIns
import bus.EventBus
import cache.CommunicationStore
import clock.GimbalSystemClock
import com.ralrelix.internal.rest.context.GimbalUserAgentBuilder
import com.google.protobuf.e2_2
import com.qsl.faar.protocol.UserPushDetail
import container.AppContainer
import descriptors.ClassDescriptor
import descriptors.ClassKind
import descriptors.PackageFragmentDescriptor
import descriptors.TypeAliasDescriptor
import descriptors.TypeParameterDescriptor
import errors.ErrorDetails
import errortypes.ErrorUtils
import expansion.InlineClassTypes
import functions.NoOpFunctions
import geo.PlaceCache
import geo.PlaceManager
import geo.VisitCache
import location.FenceUuidStore
import http.HttpClient
import inlineclasses.InlineClasses
import app.json.SafeJson
import jvmnames.JvmClassNames
import jvmnames.JvmPrimitiveType
import jvmtypes.JvmTypeFactory
import jvmtypes.TypeMappingConfiguration
import jvmtypes.TypeMappingMode
import app.location.GimbalLocationBuilder
import app.location.PlaceEventDispatcher
import lifecycle.ActivityLifecycleTracker
import app.model.LocationHolder
import locationapi.LocationApiEntry
import mappingconfig.DefaultTypeMappingConfiguration
import messaging.CommunicationClient
import app.geofence.PlaceMonitor
import app.geofence.PlaceRegistry
import multimap.SourceMap
import names.SpecialNames
import nullability.EnhancedNullability
import places.ResponseListener
import placescore.PlacesManager
import placesync.PlaceSync
import placesync.PlaceSyncScheduler
import platform.JavaToKotlinClassMap
import push.PlayServicesChecker
import push.PushRegistrar
import push.PushServiceResolver
import push.PushTokenManager
import rest.ListRequester
import rest.ObjectRequester
import app.rest.RestServiceFactory
import rest.VoidRequester
import restxml.ParsedRestXmlError
import results.ResultErrors
import scheduling.OreoPlaceMonitor
import serialization.SerialDescriptor
import app.gimbal.SafeMapper
import sync.GeoSyncer
import sync.SyncCoordinator
import tasks.PendingTask
import tasks.ResultContinuation
import text.MessageFormats
import tracking.LocationTracker
import types.IntersectionTypeConstructor
import types.KotlinType
import types.KotlinTypeFactory
import types.TypeAttributes
import types.Variance
import typesystem.ClassicTypeSystem
import updates.LocationUpdater
import views.CollectionView
import views.IteratorView
import views.ListIteratorView
import views.ListView
import views.MapView
import views.SetView
import visits.VisitStore
import xml.XmlReaders
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass

object GimbalBootstrap : ResultContinuation {

    /**
     * initStorage runs first so the handler graph exists before getInstance is used below.
     * Repeated calls are allowed: every guarded step is skipped after the first run, but the
     * start-up calls at the end of initStorage repeat.
     */
    @JvmStatic @Synchronized
    fun initialize(app: Application) {
        val context = app.applicationContext

        initStorage(context)

        // Initialize GimbalSystemClock
        synchronized(GimbalSystemClock::class.java) {
            // Double-checked under the clock's class lock, so the clock is created from the
            // Application once and kept for the process.
            if (GimbalSystemClock.instance == null) {
                GimbalSystemClock.instance = GimbalSystemClock(app)
            }
        }

        // Fails fast with NullPointerException when the handler has no platform configuration,
        // before any lifecycle listener is installed.
        Objects.requireNonNull(BaseDownloadHandler.getInstance().platformConfig)

        val appContainer = AppContainer.getInstance()
        // A tracker is installed only once per container; later calls leave the existing listeners
        // untouched.
        if (appContainer.lifecycleTracker == null) {
            val mainHandler = Handler()
            // A tracker left in the static from an earlier setup is unregistered from the
            // Application first, so that older instance stops receiving activity callbacks.
            ActivityLifecycleTracker.current?.let { app.unregisterActivityLifecycleCallbacks(it) }
            val lifecycleCallbacks = ActivityLifecycleTracker(app, mainHandler)
            // Kept in the static so that a later rebuild can find it and unregister it.
            ActivityLifecycleTracker.current = lifecycleCallbacks

            appContainer.lifecycleTracker = lifecycleCallbacks
            // All three listeners hang off the same tracker and are added in this order:
            // lifecycle, session, usage.
            lifecycleCallbacks.addListener(appContainer.lifecycleListener)
            appContainer.lifecycleTracker.addListener(appContainer.sessionListener)
            appContainer.lifecycleTracker.addListener(appContainer.usageListener)
        }
    }

    @JvmStatic @Synchronized
    fun initStorage(context: Context) {
        val appContext = context.applicationContext

        // Core service graph, built once per process
        synchronized(BaseDownloadHandler::class.java) {
            // appContext is set once and never replaced. Every later step reads
            // BaseDownloadHandler.appContext, not the local variable.
            if (BaseDownloadHandler.appContext == null) {
                BaseDownloadHandler.appContext = appContext
            }
            if (BaseDownloadHandler.instance == null) {
                val prefs = appContext.getSharedPreferences("Gimbal_Storage_File", Context.MODE_PRIVATE)
                // Any stored value for the changed-key marker, whatever it is, triggers a wipe
                // before any component reads its preferences.
                if (prefs.getString("Changed_Api_Key", null) != null) {
                    // The API key changed: clear and delete every Gimbal preference file
                    val prefsDir = File(appContext.filesDir.parent + "/shared_prefs/")
                    // list() returns null when the directory cannot be read. The !! turns that
                    // into a NullPointerException, which aborts the whole build.
                    val files = prefsDir.list()!!
                    // First pass empties each listed file through its SharedPreferences editor
                    // with a synchronous commit, so any instance already cached in memory is
                    // emptied too. Only names in prefFileNames are touched, and ".xml" is stripped
                    // to get the preference name.
                    for (fileStr in files) {
                        if (BaseDownloadHandler.prefFileNames.contains(fileStr)) {
                            appContext
                                .getSharedPreferences(fileStr.replace(".xml", ""), Context.MODE_PRIVATE)
                                .edit()
                                .clear()
                                .commit()
                        }
                    }
                    // Second pass deletes the emptied files from disk. Files not named in
                    // prefFileNames stay where they are.
                    for (fileStr in files) {
                        if (BaseDownloadHandler.prefFileNames.contains(fileStr)) {
                            val file = File(prefsDir, fileStr)
                            file.delete()
                        }
                    }
                    BaseDownloadHandler.logWrapper.delegate.info("-- Removed Gimbal Data from {}", arrayOf<Any>(prefsDir))
                    BaseDownloadHandler.logWrapper.delegate.info("-- Previous ApiKey cleared --", arrayOf<Any>())
                }

                // Fields are filled in dependency order: restServiceFactory needs httpClient,
                // userAgentBuilder and json, so those three are assigned before it.
                val reference = BaseDownloadHandler(BaseDownloadHandler.appContext)
                reference.userAgentBuilder = GimbalUserAgentBuilder(BaseDownloadHandler.appContext, reference.session)
                reference.httpClient = HttpClient()
                reference.json = SafeJson()
                reference.restServiceFactory = RestServiceFactory(
                    reference.httpClient, reference.userAgentBuilder, reference.session, reference.json
                )

                // create() is called separately for each consumer here and below. Only the two
                // push requesters further down share a single result.
                reference.locationHolder = LocationHolder(reference.restServiceFactory.create(), 1)
                // Started right after locationHolder is assigned, before the account, push, sync
                // and place parts exist.
                reference.startupTask.start()

                reference.accountSync = AccountSync(
                    reference.restServiceFactory.create(), reference.pathUrlBuilder, reference.session,
                    reference.environment, AccountStore(reference.session, reference.environment)
                )

                // Place responses persist in their own preference file. This same repository is
                // later handed to VisitReporter and to PlaceManager.
                reference.placeRepository = ResponseListener(
                    BaseDownloadHandler.appContext.getSharedPreferences("GIMBAL_PLACE_REPO", Context.MODE_PRIVATE)
                )

                // One EventLogStore instance is shared by the analytics sender and by
                // VisitReporter.
                val eventLogStore = EventLogStore(BaseDownloadHandler.appContext,
                    UploadContext(reference.httpClient, reference.session))
                reference.analyticsEventSender = AnalyticsEventSender(
                    reference.session, reference.environment, eventLogStore, reference.pathUrlBuilder,
                    BaseDownloadHandler.appContext.packageName, reference.locationManagerProvider
                )

                val pushResolver = PushServiceResolver(BaseDownloadHandler.appContext)
                reference.pushServiceResolver = pushResolver

                // Both push requesters share one REST client
                val pushRestClient = reference.restServiceFactory.create()
                reference.pushTokenManager = PushTokenManager(
                    reference.session,
                    ObjectRequester<UserPushDetail>(pushRestClient),
                    VoidRequester(pushRestClient),
                    reference.pathUrlBuilder,
                    reference.firebaseChecker
                )

                reference.pushRegistrar = PushRegistrar(
                    BaseDownloadHandler.appContext,
                    reference.pushTokenManager,
                    reference.firebaseChecker,
                    reference.pushServiceResolver
                )

                reference.communicationClient = CommunicationClient(
                    reference.pathUrlBuilder, reference.serviceConfig, reference.restServiceFactory.create()
                )

                reference.communicationStore = CommunicationStore(
                    BaseDownloadHandler.appContext.getSharedPreferences(
                        "GIMBAL_CACHED_COMMUNICATION_REPO", Context.MODE_PRIVATE
                    )
                )
                reference.adIdContext = AdIdProcessorContext(reference.pathUrlBuilder, reference.restServiceFactory.create())

                // The ad-id source is chosen once, at build time: the server provider when Play
                // Services is present, otherwise the no-op provider.
                reference.adIdProvider = if (reference.playServicesChecker.hasPlayServices()) {
                    ServerAdIdProvider(
                        BaseDownloadHandler.appContext,
                        reference.session)
                } else {
                    NoOpAdIdProvider()
                }

                reference.visitReporter = VisitReporter(
                    reference.session,
                    BaseDownloadHandler.appContext.packageName, reference.placeRepository,
                    eventLogStore,
                    SafeMapper(SafeJson()),
                    reference.analyticsEventSender,
                    reference.eventHook
                )

                // The coordinator is handed the handler directly. BaseDownloadHandler.instance
                // stays null until the end of this block.
                reference.syncCoordinator = SyncCoordinator(
                    reference, reference.locationHolder, BaseDownloadHandler.appContext.packageName
                )
                reference.syncCoordinator.lifecycle.start()
                // The sender's listener can only be set after the coordinator exists. The
                // attribute collector and the ad-id job below also read the coordinator's stores.
                reference.analyticsEventSender.listener = reference.syncCoordinator.analyticsListener

                reference.eventBus = EventBus()

                reference.attributeCollector = AttributeCollector(
                    reference.session, reference.syncCoordinator.attributeStore, reference.environment,
                    DeviceAttributes(BaseDownloadHandler.appContext),
                    AppAttributes(BaseDownloadHandler.appContext),
                    SystemAttributes(BaseDownloadHandler.appContext)
                )

                reference.fenceUuidStore = FenceUuidStore(
                    BaseDownloadHandler.appContext.getSharedPreferences(
                        "requested_geofence_ids", Context.MODE_PRIVATE
                    )
                )

                // Must be assigned before GeoSyncer is built, because GeoSyncer's dispatcher
                // subscribes coordinator.adIdJob.
                reference.syncCoordinator.adIdJob = AdIdJob(
                    reference.syncCoordinator.jobScheduler,
                    reference.syncCoordinator.environment,
                    reference.attributeCollector,
                    reference.adIdProvider,
                    reference.serviceConfig,
                    reference.session
                )

                // GeoSyncer is started only for an active session, but its three dispatcher
                // subscriptions are made in either case.
                GeoSyncer(
                    reference.syncCoordinator, reference.notificationPoster,
                    reference.session,
                    reference.jobScheduler
                ).also { geoSyncer ->
                    if (reference.session.isActive()) {
                        geoSyncer.start()
                    }
                    geoSyncer.dispatcher.subscribe(geoSyncer.coordinator.attributeStore)
                    geoSyncer.dispatcher.subscribe(geoSyncer.coordinator.eventStore)
                    geoSyncer.dispatcher.subscribe(geoSyncer.coordinator.adIdJob)
                }

                // Published last, so any code checking instance under the same lock sees either
                // null or a fully wired handler.
                BaseDownloadHandler.instance = reference
            }
        }

        // Places service graph, built once per process
        val appContext2 = context.applicationContext
        // Places graph. It reads the core handler through getInstance, so it depends on the block
        // above having completed.
        if (PlacesManager.appContext == null) {
            PlacesManager.appContext = appContext2
        }

        if (PlacesManager.instance == null) {
            val placeRef = PlacesManager()
            // Unlike the core handler, this instance is published before its fields are filled;
            // the rest of the block fills them in.
            PlacesManager.instance = placeRef

            val baseRef = BaseDownloadHandler.getInstance()
            val restClient = baseRef.restServiceFactory.create()
            placeRef.placeManager = PlaceManager(
                baseRef.pathUrlBuilder,
                PlaceCache(PlacesManager.appContext),
                VisitCache(PlacesManager.appContext),
                baseRef.placeRepository,
                ListRequester(restClient),
                placeRef.monitorSettings,
                AuthOptionFactory()
            )

            placeRef.beaconManager = BeaconManager(BeaconStore(PlacesManager.appContext))
            placeRef.locationUpdater = LocationUpdater(PlacesManager.appContext, baseRef.session, baseRef.locationManagerProvider)
            // The updater is started before LocationTracker wraps it and before a monitor is
            // chosen.
            placeRef.locationUpdater.start()

            placeRef.locationTracker = LocationTracker(placeRef.locationUpdater)

            PlaceRegistry(baseRef.platformConfig)
            if (PlayServicesChecker.locationServicesAvailable == null) {
                // The Play Services location check runs at most once per process. The cached
                // Boolean is reused by every later build.
                PlayServicesChecker.locationServicesAvailable = checkPlayServices(baseRef.playServicesChecker)
            }

            // OreoPlaceMonitor is used only when location services were found and the device runs
            // API 26 or higher. Every other case, including a failed check on a newer device,
            // takes the else branch, which also needs the beacon manager, sighting source and
            // location tracker.
            val placeMonitor: PlaceMonitor =
                if (PlayServicesChecker.locationServicesAvailable == true && Build.VERSION.SDK_INT >= 26) {
                    OreoPlaceMonitor(
                        PlacesManager.appContext, placeRef.placeManager,
                        baseRef.session, baseRef.serviceConfig,
                        baseRef.locationManagerProvider, baseRef.permissionState
                    )
                } else {
                    GimbalLocationBuilder(
                        PlacesManager.appContext, placeRef.sightingSource,
                        placeRef.beaconManager, placeRef.placeManager,
                        placeRef.locationTracker, baseRef.session,
                        baseRef.serviceConfig, baseRef.permissionChecker,
                        baseRef.locationManagerProvider,
                        baseRef.permissionState
                    )
                }
            placeRef.placeMonitor = placeMonitor
            placeMonitor.start()

            placeRef.visitStore = VisitStore(baseRef.session, PlacesManager.appContext)

            val placeEventDispatcher = PlaceEventDispatcher(placeRef.beaconManager)
            // Place events go to the dispatcher, and the monitor's location events feed its
            // location source. The source in turn notifies PlaceManager, which keeps a reference
            // to it; that last link is made only when placeManager is a concrete PlaceManager.
            placeRef.placeMonitor.placeEvents().addListener(placeEventDispatcher)

            val locationEvents = placeRef.placeMonitor.locationEvents()
            val placeManager = placeRef.placeManager
            val locationProvider = placeRef.placeMonitor.locationSource()
            if (placeManager is PlaceManager) {
                placeManager.locationSource = locationProvider
                locationProvider.addListener(placeManager)
            }
            locationEvents.addListener(locationProvider)

            placeRef.locationSource = locationProvider
            // PlaceSync's lifecycle starts immediately, before the scheduler below exists.
            placeRef.placeSync = PlaceSync(placeRef, baseRef).also { it.lifecycle.start() }

            PlaceSyncScheduler(
                placeRef.placeSync, baseRef.notificationPoster,
                baseRef.session
            ).also { g3Client ->
                if (baseRef.session.isActive()) {
                    // Started only for an active session; otherwise the scheduler is created and
                    // never started.
                    g3Client.start()
                }
            }
            // From here on, PlaceManager and PlaceSync share one sync state object.
            placeRef.placeManager.syncState = placeRef.placeSync.syncState
        }

        // These two calls run on every invocation, outside both null guards, so they see repeated
        // calls.
        AppContainer.init(context.applicationContext)
        ComponentStarter.start(context.applicationContext)
    }

    // Location services need Play Services and a play-services-location version that has the lookup method
    private fun checkPlayServices(playServicesChecker: PlayServicesChecker): Boolean {
        try {
            if (!playServicesChecker.hasPlayServices()) {
                return false
            }
            // Reflection probe for a public method a(Context) on LocationApiEntry. If the class
            // cannot be loaded, NoClassDefFoundError is thrown; if it lacks the method,
            // NoSuchMethodException is thrown. Either case is logged as a warning and ends in
            // false.
            LocationApiEntry::class.java.getMethod("a", Context::class.java)
            return true
        } catch (locationServicesLinkageError: NoClassDefFoundError) {
            PlayServicesChecker.logWrapper.delegate.warn(
                "LocationServices not available to Gimbal - requires play-services-location dependency.",
                arrayOf<Any>()
            )
        } catch (locationServicesError: NoSuchMethodException) {
            PlayServicesChecker.logWrapper.delegate.warn(
                "LocationServices not available to Gimbal - requires Play Services version 11.0 or later.",
                arrayOf<Any>()
            )
        }
        // Reached only through one of the two catch blocks.
        return false
    }

    /**
     * Builds a slash-separated internal name by recursing outward through containing classes,
     * adding one '$' per nesting level. Example: Inner nested in Outer in package a.b gives
     * "a/b/Outer$Inner"; a top-level class in the root package gives just its identifier.
     */
    @JvmStatic
    fun buildInternalName(klass: ClassDescriptor, typeMappingConfiguration: TypeMappingConfiguration): String {
        typeMappingConfiguration.predefinedTypeFor(klass)
        val container = klass.containingDeclaration
        val name = klass.name
        // A null or special name falls back to the identifier of SpecialNames.noNameProvided.
        var identifier = (if (name == null || name.isSpecial) SpecialNames.noNameProvided else name).identifier
        if (container is PackageFragmentDescriptor) {
            val fqName = container.fqName
            if (!fqName.isRoot) {
                identifier = fqName.asString().replace('.', '/') + "/" + identifier
            }
            return identifier
        }
        // Any container that is neither a package fragment nor a class throws
        // IllegalArgumentException.
        val containerClass = container as? ClassDescriptor
            ?: throw IllegalArgumentException("Unexpected container: $container for $klass")
        typeMappingConfiguration.predefinedInternalNameFor(containerClass)
        return buildInternalName(containerClass, typeMappingConfiguration) + '$' + identifier
    }

    /**
     * annotationType() is used because an annotation instance's runtime class is a proxy, not the
     * annotation interface.
     */
    @JvmStatic
    fun annotationClass(annotation: java.lang.annotation.Annotation): KClass<*> =
        annotation.annotationType().kotlin

    /**
     * Combines the serial name, the type parameters, every element name and every element kind, in
     * fixed order with multiplier 31. Element order therefore changes the result, and Int overflow
     * simply wraps.
     */
    @JvmStatic
    fun typeSignatureHash(compositeDescriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
        val result = compositeDescriptor.serialName.hashCode() * 31 + Arrays.hashCode(typeParams)
        var namesHash = 1
        // Counting i down from elementsCount and reading index elementsCount - i visits elements
        // forward. With 2 elements, indexes 0 then 1 are read, giving (31 + h0) * 31 + h1. With
        // none, the loop does not run and the hash stays 1.
        for (i in compositeDescriptor.elementsCount downTo 1) {
            namesHash = namesHash * 31 + ((compositeDescriptor.getElementDescriptor(
                compositeDescriptor.elementsCount - i
            )).serialName?.hashCode() ?: 0)
        }
        var kindsHash = 1
        for (i in compositeDescriptor.elementsCount downTo 1) {
            kindsHash = kindsHash * 31 + ((compositeDescriptor.getElementDescriptor(
                compositeDescriptor.elementsCount - i
            )).kind?.hashCode() ?: 0)
        }
        // Folds in the three parts as ((result * 31 + namesHash) * 31 + kindsHash).
        return (result * 31 + namesHash) * 31 + kindsHash
    }

    /**
     * Maps a Kotlin type to a JVM type object, recursing for rewritten types. Primitives,
     * primitive arrays and mapped Kotlin classes are handled first, followed by intersections,
     * error types, arrays, inline classes, plain classes, type parameters and type aliases.
     * writeGenericType is called only for the primitive, mapped and class results. Unknown kinds
     * throw UnsupportedOperationException.
     */
    @JvmStatic
    fun writeJvmType(
        kotlinType: KotlinType,
        mode: TypeMappingMode,
        writeGenericType: (KotlinType, Any, TypeMappingMode) -> Unit
    ): Any? {
        val factory = JvmTypeFactory.instance
        val configuration = DefaultTypeMappingConfiguration.instance

        // Suspend function types are mapped as plain function types taking a Continuation
        if (FunctionTypes.isSuspendFunctionType(kotlinType)) {
            val builtIns = e2_2.l(kotlinType)
            val annotations = kotlinType.annotations
            val receiverType = FunctionTypes.getReceiverTypeFromFunctionType(kotlinType)
            val contextReceiverTypes = FunctionTypes.getContextReceiverTypes(kotlinType)
            // The value parameters are kept, and one trailing Continuation parameter is appended,
            // its argument built from the original return type. The new return type is nullable
            // Any, so suspend (String) -> Int becomes a two-parameter function type returning
            // Any?.
            val parameterTypes = FunctionTypes.getValueParameterTypesFromFunctionType(kotlinType).map { it.type } +
                KotlinTypeFactory.simpleType(
                    TypeAttributes.empty,
                    ContinuationTypes.continuationClass.typeConstructor,
                    listOf(e2_2.b(FunctionTypes.getReturnTypeFromFunctionType(kotlinType))),
                    false,
                    null
                )
            val nullableAnyType = e2_2.l(kotlinType).nullableAnyType
            // The original nullability is carried over, and the recursion then follows the
            // ordinary function-type path.
            return writeJvmType(
                FunctionTypes.createFunctionType(
                    builtIns, annotations, receiverType, contextReceiverTypes,
                    parameterTypes, nullableAnyType, false
                ).makeNullableAsSpecified(kotlinType.isMarkedNullable),
                mode,
                writeGenericType
            )
        }

        // A simple type is used directly, while a flexible type is reduced to its upper bound.
        var simpleType = ClassicTypeSystem.Operations.asSimpleType(kotlinType)
        if (simpleType == null) {
            val flexibleType = ClassicTypeSystem.Operations.asFlexibleType(kotlinType)
            if (flexibleType != null) {
                simpleType = ClassicTypeSystem.Operations.upperBound(flexibleType)
                if (simpleType == null) {
                    simpleType = ClassicTypeSystem.Operations.asSimpleType(kotlinType)!!
                }
            } else {
                simpleType = ClassicTypeSystem.Operations.asSimpleType(kotlinType)!!
            }
        }
        val typeConstructorMarker = ClassicTypeSystem.Operations.typeConstructor(simpleType)

        var jvmType: Any?
        if (ClassicTypeSystem.Operations.isClassTypeConstructor(typeConstructorMarker)) {
            val primitiveType = ClassicTypeSystem.Operations.getPrimitiveType(typeConstructorMarker)
            if (primitiveType != null) {
                jvmType = factory.createPrimitiveType(primitiveType)
                // Int maps to the primitive type. Int? or an enhanced-nullability Int is boxed
                // instead, because a primitive cannot hold null.
                val isNullable = ClassicTypeSystem.Operations.isNullableType(kotlinType) ||
                    EnhancedNullability.hasEnhancedNullability(kotlinType)
                if (isNullable) {
                    jvmType = factory.boxType(jvmType)
                }
            } else {
                val arrayPrimitiveType = ClassicTypeSystem.Operations.getPrimitiveArrayType(typeConstructorMarker)
                if (arrayPrimitiveType != null) {
                    // Primitive arrays are built from a descriptor string: "[" followed by the
                    // element's JvmPrimitiveType descriptor.
                    jvmType = factory.createFromString("[" + JvmPrimitiveType.get(arrayPrimitiveType).desc)
                } else if (ClassicTypeSystem.Operations.isUnderKotlinPackage(typeConstructorMarker)) {
                    val fqName = ClassicTypeSystem.Operations.getClassFqNameUnsafe(typeConstructorMarker)
                    // Only classes under the Kotlin package are looked up in JavaToKotlinClassMap.
                    // Unmapped classes get null and continue on the declaration-based path below.
                    val classId = JavaToKotlinClassMap.instance.mapKotlinToJava(fqName)
                    jvmType = if (classId != null) {
                        if (!mode.mapCollectionsToJava) {
                            // Mutable/read-only collection pairs keep their Kotlin mapping
                            if (JavaToKotlinClassMap.mutabilityMappings.any { it.javaClass == classId }) {
                                null
                            } else {
                                factory.createObjectType(JvmClassNames.internalNameOf(classId))
                            }
                        } else {
                            factory.createObjectType(JvmClassNames.internalNameOf(classId))
                        }
                    } else {
                        null
                    }
                } else {
                    jvmType = null
                }
            }
        } else {
            jvmType = null
        }

        // A non-null value means a primitive, primitive array or mapped class was found.
        // needPrimitiveBoxing boxes it before the callback sees it.
        if (jvmType != null) {
            if (mode.needPrimitiveBoxing) {
                jvmType = factory.boxType(jvmType)
            }
            writeGenericType(kotlinType, jvmType, mode)
            return jvmType
        }

        val typeConstructor = kotlinType.constructor
        // An intersection type is mapped through its alternative type when present, otherwise
        // through the common supertype chosen by the default configuration.
        if (typeConstructor is IntersectionTypeConstructor) {
            val alternativeType = typeConstructor.alternativeType
            if (alternativeType == null) {
                val commonSupertype = configuration.commonSupertype(typeConstructor.supertypes)
                return writeJvmType(e2_2.A(commonSupertype), mode, writeGenericType)
            }
            return writeJvmType(e2_2.A(alternativeType), mode, writeGenericType)
        }

        val descriptor = typeConstructor.declarationDescriptor
            ?: throw UnsupportedOperationException("no descriptor for type constructor of $kotlinType")

        if (ErrorUtils.isError(descriptor)) {
            // Every error type maps to the single placeholder internal name
            // "error/NonExistentClass".
            val errorType = factory.createObjectType("error/NonExistentClass")
            descriptor as ClassDescriptor
            return errorType
        }

        val isClass = descriptor is ClassDescriptor
        // An array must have exactly one type argument. An in-projected element becomes
        // java/lang/Object, and any other element is mapped recursively. The result is "[" plus
        // the element's descriptor.
        if (isClass && KotlinBuiltIns.isArray(kotlinType)) {
            if (kotlinType.arguments.size != 1) {
                throw UnsupportedOperationException("arrays must have one type argument")
            }
            val argument = kotlinType.arguments[0]
            val elementType = argument.type
            val elementJvmType: Any?
            if (argument.projectionKind == Variance.IN_VARIANCE) {
                elementJvmType = factory.createObjectType("java/lang/Object")
            } else {
                val variance = argument.projectionKind
                // The argument mode follows the projection variance, falling back to mode when
                // none is set. For annotation parameters, mode is kept unchanged.
                val argumentMode = if (!mode.isForAnnotationParameter) {
                    when (variance) {
                        Variance.IN_VARIANCE -> mode.genericContravariantArgumentMode ?: mode
                        Variance.INVARIANT -> mode.genericInvariantArgumentMode ?: mode
                        else -> mode.genericArgumentMode ?: mode
                    }
                } else {
                    mode
                }
                elementJvmType = writeJvmType(elementType, argumentMode, writeGenericType)
            }
            return factory.createFromString("[" + factory.toDescriptor(elementJvmType))
        }

        if (isClass) {
            // Inline classes are replaced by their expanded type unless the mode asks for
            // wrapping. The recursion uses a copy of mode with its second constructor argument
            // forced to true and every other field carried over. If expansion gives null, the
            // class path below is used.
            if (InlineClasses.isInlineClass(descriptor) && !mode.needInlineClassWrapping) {
                val expandedType = InlineClassTypes.computeExpandedType(kotlinType, HashSet()) as KotlinType?
                if (expandedType != null) {
                    return writeJvmType(
                        expandedType,
                        TypeMappingMode(
                            mode.needPrimitiveBoxing, true, mode.isForAnnotationParameter,
                            mode.skipDeclarationSiteWildcards, mode.skipDeclarationSiteWildcardsIfPossible,
                            mode.genericArgumentMode, mode.mapCollectionsToJava,
                            mode.genericContravariantArgumentMode, mode.genericInvariantArgumentMode
                        ),
                        writeGenericType
                    )
                }
            }
            val classJvmType: Any
            // KClass in an annotation parameter maps to java.lang.Class.
            if (mode.isForAnnotationParameter && KotlinBuiltIns.isKClass(descriptor as ClassDescriptor)) {
                classJvmType = factory.javaLangClassType
            } else {
                var classDescriptor = descriptor as ClassDescriptor
                // Enum entries are mapped to their enum class
                if (classDescriptor.kind == ClassKind.ENUM_ENTRY) {
                    // An enum entry is mapped to its containing enum class, so all entries share
                    // one JVM type.
                    classDescriptor = classDescriptor.containingDeclaration as ClassDescriptor
                }
                // Uses the original descriptor and the default configuration to build the internal
                // name, then reports the class result through writeGenericType.
                classJvmType = factory.createObjectType(buildInternalName(classDescriptor.original, configuration))
            }
            writeGenericType(kotlinType, classJvmType, mode)
            return classJvmType
        }

        if (descriptor is TypeParameterDescriptor) {
            val upperBound = e2_2.m(descriptor)
            // A type parameter is mapped through the value derived from its descriptor, made
            // nullable when the use site is marked nullable. The caller's writeGenericType is not
            // passed on for this step.
            return writeJvmType(
                if (kotlinType.isMarkedNullable) e2_2.s(upperBound) else upperBound,
                mode,
                NoOpFunctions.doNothing3
            )
        }

        // Type aliases are expanded only when the mode allows it. Any other unrecognised
        // descriptor throws UnsupportedOperationException.
        if (descriptor !is TypeAliasDescriptor || !mode.mapTypeAliases) {
            throw UnsupportedOperationException("Unknown type $kotlinType")
        }
        return writeJvmType(descriptor.expandedType, mode, writeGenericType)
    }

    @JvmStatic
    fun parseRestXmlError(payload: ByteArray): ErrorDetails {
        val rootElement = XmlReaders.rootReader(payload)
        val parseResult: Result<ParsedRestXmlError> = runCatching {
            val tagName: String = rootElement.tagName
            if (tagName != "ErrorResponse" && tagName != "Error") {
                throw IllegalStateException("expected restXml error response with root tag of <ErrorResponse> or <Error>")
            }

            var topLevel = rootElement
            if (rootElement.tagName == "ErrorResponse") {
                topLevel = rootElement.nextTag()
                    ?: throw IllegalStateException("expected more tags after <ErrorResponse>")
            }

            var type: String? = null
            var message: String? = null
            var requestId: String? = null
            if (topLevel.tagName == "Error") {
                while (true) {
                    // Each child is read and then skipped. If both Message and message appear, the
                    // one read later wins.
                    val currentTag = topLevel.nextTag() ?: break
                    when (currentTag.tagName) {
                        "Message" -> message = XmlReaders.readText(currentTag)
                        "RequestId" -> requestId = XmlReaders.readText(currentTag)
                        "Code" -> type = XmlReaders.readText(currentTag)
                        "message" -> message = XmlReaders.readText(currentTag)
                    }
                    currentTag.skip()
                }
            }

            // The request id may also sit directly under the root element
            if (requestId == null) {
                while (true) {
                    val currentTag = rootElement.nextTag() ?: break
                    if (currentTag.tagName == "RequestId") {
                        requestId = XmlReaders.readText(currentTag)
                    }
                }
            }

            ParsedRestXmlError(requestId, type, message)
        }

        // Any exception inside runCatching, including the root-tag checks, is replaced by the
        // deserialization failure from ResultErrors, which getOrThrow then throws. A failure in
        // rootReader happens outside runCatching and propagates unchanged.
        val outcome: Result<ParsedRestXmlError> = parseResult.exceptionOrNull()
            ?.let { cause -> ResultErrors.deserializationFailure<ParsedRestXmlError>("Unable to deserialize RestXml error", cause) }
            ?: parseResult
        val parsed = outcome.getOrThrow()
        return ErrorDetails(parsed.code, parsed.message, parsed.requestId)
    }

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int): Int {
        if (index in 0 until size) return index
        val message = if (index < 0)
            MessageFormats.lenientFormat("%s (%s) must not be negative", "index", index)
        else {
            // A negative size is checked only when the index is not negative, so index -1 with
            // size -5 reports the index.
            if (size < 0) throw IllegalArgumentException("negative size: $size")
            MessageFormats.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
        }
        throw IndexOutOfBoundsException(message)
    }

    @JvmStatic
    fun badPositionMessage(index: Int, size: Int, desc: String?): String {
        if (index < 0) {
            return MessageFormats.lenientFormat("%s (%s) must not be negative", desc, index)
        }
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        return MessageFormats.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
    }

    @JvmStatic
    fun newCancellationException(message: String, cause: Throwable): CancellationException {
        // CancellationException has no constructor that takes a cause, so the cause is attached
        // with initCause. This succeeds because the exception was just created.
        val cancellationException = CancellationException(message)
        cancellationException.initCause(cause)
        return cancellationException
    }

    /**
     * Each transformed factory wraps its source in a view object with src2Dest for reading and,
     * where present, dest2Src for the reverse direction. No elements are copied here.
     */
    @JvmStatic
    fun transformedCollection(collection: MutableCollection<Any?>, src2Dest: (Any?) -> Any?, dest2Src: (Any?) -> Any?): MutableCollection<Any?> =
        (CollectionView(collection, src2Dest, dest2Src))

    /**
     * Only the forward function is taken, since an iterator produces values but is never written
     * through.
     */
    @JvmStatic
    fun transformedIterator(iterator: Iterator<Any?>, src2Dest: (Any?) -> Any?) =
        (IteratorView(iterator, src2Dest))

    @JvmStatic
    fun transformedListIterator(listIterator: ListIterator<Any?>, src2Dest: (Any?) -> Any?, dest2Src: (Any?) -> Any?) =
        (ListIteratorView(listIterator, src2Dest, dest2Src))

    @JvmStatic
    fun transformedList(list: MutableList<Any?>, src2Dest: (Any?) -> Any?, dest2Src: (Any?) -> Any?) =
        (ListView(list, src2Dest, dest2Src))

    /**
     * The key and value reverse functions may be null, unlike the forward ones.
     */
    @JvmStatic
    fun transformedMap(
        map: SourceMap<Any?, Any?>,
        kSrc2Dest: (Any?) -> Any?,
        kDest2Src: ((Any?) -> Any?)?,
        vSrc2Dest: (Any?) -> Any?,
        vDest2Src: ((Any?) -> Any?)?
    ) =
        (MapView(map, kSrc2Dest, kDest2Src, vSrc2Dest, vDest2Src))

    @JvmStatic
    fun transformedSet(set: MutableSet<Any?>, src2Dest: (Any?) -> Any?, dest2Src: (Any?) -> Any?) =
        (SetView(set, src2Dest, dest2Src))

    @JvmStatic
    fun toJavaClass(receiver: KClass<*>): Class<*> = receiver.java

    @JvmStatic
    fun toWrapperClass(kClass: KClass<*>): Class<*> {
        // Primitive classes map to their wrappers: int becomes java.lang.Integer and void becomes
        // java.lang.Void. Non-primitive classes, including the wrappers themselves, are returned
        // unchanged.
        val javaClass = kClass.java

        if (javaClass.isPrimitive) {
            val name = javaClass.name
            return when (name) {
                "boolean" -> Boolean::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "void" -> Void::class.java
                else -> javaClass
            }
        }
        return javaClass
    }

    @JvmStatic
    fun toPrimitiveClass(kClass: KClass<*>): Class<*>? {
        // The inverse of toWrapperClass: Integer gives int, Void gives void, and a class that is
        // already primitive is returned as is. Any other class, such as String, gives null.
        val javaClass = kClass.java
        if (javaClass.isPrimitive) {
            return javaClass
        }
        return when (javaClass.getName()) {
            "java.lang.Boolean" -> Boolean::class.javaPrimitiveType
            "java.lang.Character" -> Char::class.javaPrimitiveType
            "java.lang.Byte" -> Byte::class.javaPrimitiveType
            "java.lang.Short" -> Short::class.javaPrimitiveType
            "java.lang.Integer" -> Int::class.javaPrimitiveType
            "java.lang.Float" -> Float::class.javaPrimitiveType
            "java.lang.Long" -> Long::class.javaPrimitiveType
            "java.lang.Double" -> Double::class.javaPrimitiveType
            "java.lang.Void" -> Void.TYPE
            else -> null
        }
    }

    @JvmStatic
    fun isProcessCanceledException(e: Throwable): Boolean {
        // Walks the class and its superclasses comparing canonical names, so subclasses of the
        // named class also match. A local or anonymous class has a null canonical name and cannot
        // match itself, but its superclasses are still checked.
        var clazz: Class<*>? = e::class.java
        do {
            if (clazz!!.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") return true
            clazz = clazz.superclass
        } while (clazz != null)
        return false
    }

    /**
     * Accepts 0 <= start <= end <= size. The start index is blamed first, then the end index, and
     * only otherwise the order. Example: start 2, end 1, size 5 gives "end index (1) must not be
     * less than start index (2)"; start 6, end 7, size 5 reports the start index.
     */
    @JvmStatic
    fun checkRangeBounds(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                when {
                    start < 0 || start > size -> badPositionMessage(start, size, "start index")
                    end < 0 || end > size -> badPositionMessage(end, size, "end index")
                    else -> MessageFormats.lenientFormat(
                        "end index (%s) must not be less than start index (%s)",
                        end,
                        start
                    )
                }
            )
        }
    }

    @Throws(IOException::class)
    override fun getResult(response: PendingTask): Any? {
        // On success the result is cast to Bundle?, so a non-Bundle result throws
        // ClassCastException. On failure the cause is logged only when the Rpc tag is loggable at
        // the given level, then rethrown inside an IOException carrying the message
        // SERVICE_NOT_AVAILABLE.
        return if (response.isSuccessful) {
            response.result as Bundle?
        } else {
            if (Log.isLoggable("Rpc", 3)) {
                val exceptionText: String = java.lang.String.valueOf(response.exception)
                Log.d("Rpc", "Error making request: $exceptionText")
            }
            throw IOException("SERVICE_NOT_AVAILABLE", response.exception)
        }
    }
}
