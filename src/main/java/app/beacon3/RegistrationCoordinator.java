/*
 * Builds eleven components from two config holders in its constructor, then listens on the message
 * bus for Registration_Properties. When such a message reports registration, write calls
 * releaseComponents, which hands each component to the notification poster. The
 * registrationHandled flag makes that hand-off happen once per instance, however many such
 * messages arrive. Until then the components exist, but this class passes none of them to the
 * registry.
 */
package app.beacon3;

import com.ralrelix.internal.protocol.RegistrationProperties;

import java.util.Objects;

import app.gimbal.ValueWriter;
import app.gimbal.delayedplace.DelayedPlaceEventCleanupJob;
import app.gimbal.delayedplace.DelayedPlaceEventDispatchJob;
import app.state.ClientStateMonitorJob;
import app.state.ClientStateUpdateJob;

import beacons.BeaconConfig;

import communication.CommunicationManager;

import configsync.ConfigSyncJob;

import devicestate.DeviceStateTracker;

import environment.ServiceEnvironment;

import app.location2.EstablishedLocationsUploadJob;

import logging.Logger;

import messaging.MessageSender;

import placeevents.PlaceEventManager;

import registry.NotificationPoster;

import util.weak.JobScheduler;

public final class RegistrationCoordinator implements ValueWriter {
    public static final Logger logger = new Logger(RegistrationCoordinator.class.getName());
    public BeaconConfig beaconConfig;
    public EstablishedLocationsUploadJob placeTracker;
    public DelayedPlaceEventCleanupJob cleanupJob;
    public CommunicationManager communicationStore;
    public ConfigSyncJob configSyncJob;
    public DeviceStateTracker deviceStateTracker;
    public DelayedPlaceEventDispatchJob dispatchJob;
    public MessageSender messageSender;
    public ClientStateMonitorJob monitorJob;
    public PlaceEventManager placeEventManager;
    /**
     * Set by the first release and never cleared, so later messages or direct calls register
     * nothing more.
     */
    public boolean registrationHandled;
    public final NotificationPoster registry;
    public ClientStateUpdateJob stateUpdateJob;

    /**
     * baseJob supplies per-feature configs, and featureConfigHolder supplies the shared scheduler,
     * environment, message bus, upload config and settings; every component gets the same
     * scheduler and environment. settingsProvider.get() is called separately for each of the three
     * components that take it, so each gets whatever that call returns at that moment.
     */
    public RegistrationCoordinator(BaseViewModel baseJob, FeatureConfigHolder featureConfigHolder) {
        this.registry = featureConfigHolder.notificationPoster;
        JobScheduler jobScheduler = featureConfigHolder.jobScheduler;
        ServiceEnvironment serviceEnvironment = featureConfigHolder.environment;
        this.messageSender = new MessageSender(jobScheduler, serviceEnvironment, baseJob.messageConfig, baseJob.deliveryConfig, featureConfigHolder.messageBus);
        this.beaconConfig = new BeaconConfig(jobScheduler, serviceEnvironment, featureConfigHolder.messageBus, featureConfigHolder.uploadConfig, featureConfigHolder.timeProvider);
        this.communicationStore = new CommunicationManager(jobScheduler, serviceEnvironment, baseJob.communicationConfig, baseJob.communicationStoreConfig);
        this.placeTracker = new EstablishedLocationsUploadJob(jobScheduler, serviceEnvironment, featureConfigHolder.userSettings, baseJob.locationConfig, featureConfigHolder.uploadConfig, featureConfigHolder.settingsProvider.get());
        this.placeEventManager = new PlaceEventManager(baseJob.placeEventConfig, featureConfigHolder.userSettings, featureConfigHolder.messageBus, jobScheduler, serviceEnvironment, featureConfigHolder.uploadConfig, featureConfigHolder.settingsProvider.get());
        this.deviceStateTracker = new DeviceStateTracker(jobScheduler, serviceEnvironment, featureConfigHolder.messageBus, featureConfigHolder.locationSettings, featureConfigHolder.uploadConfig, featureConfigHolder.settingsProvider.get());
        this.dispatchJob = new DelayedPlaceEventDispatchJob(jobScheduler, serviceEnvironment, baseJob.eventConfig, baseJob.dispatchConfig);
        this.cleanupJob = new DelayedPlaceEventCleanupJob(jobScheduler, serviceEnvironment, baseJob.eventConfig);
        this.stateUpdateJob = new ClientStateUpdateJob(jobScheduler, serviceEnvironment, baseJob.clientStateConfig, featureConfigHolder.userSettings);
        this.monitorJob = new ClientStateMonitorJob(jobScheduler, serviceEnvironment, baseJob.clientStateConfig);
        this.configSyncJob = new ConfigSyncJob(jobScheduler, serviceEnvironment, featureConfigHolder.syncConfig, featureConfigHolder.messageBus, baseJob.clientStateConfig, featureConfigHolder.syncOptions);
        // Subscribes last, once every component is assigned, so a registration message that
        // reaches write at once never hands a null component to the registry.
        featureConfigHolder.messageBus.register(this, "Registration_Properties");
    }

    /**
     * Acts only when the topic is Registration_Properties, the payload is a RegistrationProperties
     * and registered() is true. Other topics, other payload types, null payloads (instanceof
     * fails) and unregistered states are ignored.
     */
    @Override
    public final void write(String str, Object obj) {
        if ("Registration_Properties".equals(str) && (obj instanceof RegistrationProperties) && ((RegistrationProperties) obj).registered()) {
            releaseComponents();
        }
    }

    /**
     * Public, so callers can also trigger it directly; the flag check turns repeat calls into
     * no-ops. The flag is set before any register call, so if one register throws, the rest are
     * not attempted again on a later call.
     */
    public final void releaseComponents() {
        if (!this.registrationHandled) {
            this.registrationHandled = true;
            Objects.requireNonNull(logger);
            // Registration order differs from construction order. For example, placeEventManager
            // is built fifth but registered tenth, and deviceStateTracker is built sixth but
            // registered last.
            this.registry.register(this.messageSender);
            this.registry.register(this.beaconConfig);
            this.registry.register(this.communicationStore);
            this.registry.register(this.placeTracker);
            this.registry.register(this.dispatchJob);
            this.registry.register(this.cleanupJob);
            this.registry.register(this.stateUpdateJob);
            this.registry.register(this.monitorJob);
            this.registry.register(this.configSyncJob);
            this.registry.register(this.placeEventManager);
            this.registry.register(this.deviceStateTracker);
        }
    }
}
