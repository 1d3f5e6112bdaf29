/*
 * Static entry points that set the API key, switch on the places, communication and established
 * locations features, and report whether all three are on. setApiKey first initializes the
 * bootstrap. Then, under the registration manager's lock, it either records a changed key to apply
 * later or, when no registration exists yet, saves the key and new registration properties and
 * starts the registration worker. start writes each feature's enabled flag through its manager,
 * and isStarted reads those flags back. An IllegalStateException from a singleton getter counts as
 * not started.
 */
package app.gimbal2;

import android.app.Application;

import com.ralrelix.internal.protocol.RegistrationProperties;
import com.ralrelix.internal.protocol.RegistrationProperties.RegistrationState;

import java.util.UUID;

import app.communication.DeliveryContext;
import app.beacon3.FeatureConfigHolder;
import app.beacon3.GimbalBootstrap;
import logging.LogWrapper;
import logging.Logger;
import places.PlaceComponent;
import registration.RegistrationManager;
import app.gimbal.UserSession;

public final class Gimbal {
    public static LogWrapper logger = new LogWrapper(Gimbal.class.getName());
    public static Logger exceptionLogger = new Logger(Gimbal.class.getName());

    /**
     * Returns true only when all three managers exist and each session reports its feature as
     * enabled; if any check fails, the result stays false.
     */
    public static boolean isStarted() {
        boolean rv = false;
        EstablishedLocationsManager establishedLocationsManager;
        try {
            // If either getter returns null, the method returns false before the established
            // locations manager is requested.
            if (PlaceManager.getInstance() == null
                    || CoreSingleton.getInstance() == null) {
                return rv;
            }
            establishedLocationsManager = EstablishedLocationsManager.getInstance();
        } catch (IllegalStateException ex) {
            // This branch handles an IllegalStateException thrown while the singletons are
            // obtained; the logged message ties it to being called before setApiKey.
            String msg = "Gimbal.isStarted called before Gimbal.setApiKey.";
            logger.delegate.info(msg, new Object[0]);
            ex.getMessage();
            return false;
        }
        // The checks run left to right, so a null established locations manager stops the test
        // before any session flag is read.
        if (establishedLocationsManager != null
                && PlaceManager.getInstance().core.placeComponent.session.isPlacesEnabled()
                && CoreSingleton.getInstance().gimbalCore.session.isCommunicateEnabled()
                && EstablishedLocationsManager.getInstance().core.locationComponent.session
                .isEstablishedLocationsEnabled()) {
            rv = true;
        }
        return rv;
    }

    /**
     * Locks the place component and then its session, and clears placesCache before writing
     * Places_Enabled. The component is then refreshed while its lock is still held.
     */
    public static void start() {
        PlaceComponent placeComponent = PlaceManager.getInstance().core.placeComponent;
        synchronized (placeComponent) {
            placeComponent.session.flush();
            UserSession session = placeComponent.session;
            synchronized (session) {
                session.placesCache = null;
                session.store.putBoolean("Places_Enabled", true);
            }
            placeComponent.refresh();
        }
        // For communication, only the cache is cleared and the flag written; unlike places and
        // established locations, no flush or refresh is done here.
        DeliveryContext deliveryContext = CoreSingleton.getInstance().gimbalCore;
        synchronized (deliveryContext) {
            UserSession session = deliveryContext.session;
            synchronized (session) {
                session.communicateCache = null;
                session.store.putBoolean("Communicate_Enabled", true);
            }
        }
        // Established locations are enabled last, after places and communication.
        EstablishedLocationsManager.getInstance().enable();
    }

    /**
     * Initializes the bootstrap with the application before the registration manager is read from
     * FeatureConfigHolder.
     */
    public static void setApiKey(Application app, String apiKey) {
        GimbalBootstrap.initialize(app);
        RegistrationManager man =
                FeatureConfigHolder.getInstance().registration;
        synchronized (man) {
            // A null, empty or whitespace-only key such as "  " is logged as an error, and nothing
            // is stored.
            if (apiKey == null || apiKey.trim().length() == 0) {
                RegistrationManager.logger.delegate.error("Gimbal API Key may not be empty", new Object[0]);
            } else {
                // If a stored key differs from the new one, the new key goes to Changed_Api_Key
                // rather than Api_Key, and the log says the reset completes on the next app
                // restart. Passing the same key again, or having no stored key, leads to the
                // registration branch instead.
                if (man.session.getApiKey() != null && !man.session.getApiKey().equals(apiKey)) {
                    UserSession session = man.session;
                    synchronized (session) {
                        session.store.putString("Changed_Api_Key", apiKey);
                    }
                    RegistrationManager.logger.delegate.info(
                            "-- ApiKey Reset is now PENDING - will complete on next app restart --",
                            new Object[0]);
                } else {
                    RegistrationProperties rProperties =
                            man.session.getRegistrationProperties();
                    RegistrationState currentState = rProperties.getRegistrationState();
                    // Only a registration in state None stores the key and sets up properties. In
                    // any other state, both the key and the properties are left unchanged.
                    if (currentState == RegistrationState.None) {
                        UserSession session = man.session;
                        synchronized (session) {
                            session.store.putString("Api_Key", apiKey);
                        }
                        // The registration time is stamped from the manager's clock before
                        // isRegistrationNeeded is asked, so that check sees the new timestamp.
                        rProperties.setRegistrationTimestamp(man.clock.now());
                        boolean needsReg = man.isRegistrationNeeded(rProperties);
                        // When an update is needed, existing credentials are kept and only missing
                        // values are filled with random UUID strings. If either the user name or
                        // the password is null, both are replaced together.
                        if (needsReg) {
                            rProperties.setRegistrationState(RegistrationState.AwaitingUpdate);
                            rProperties.getUserName();
                            rProperties.getUserId();
                            rProperties.getReceiverUUID();
                            if (rProperties.getApplicationInstanceIdentifier() == null) {
                                rProperties.setApplicationInstanceIdentifier(UUID.randomUUID().toString());
                            }

                            if (rProperties.getUserName() == null ||
                                    rProperties.getUserPassword() == null) {
                                rProperties.setUserName(UUID.randomUUID().toString());
                                rProperties.setUserPassword(UUID.randomUUID().toString());
                            }
                        } else {
                            // Otherwise a whole new identity is generated: a random instance
                            // identifier, user name and password, replacing any existing values.
                            rProperties.setRegistrationState(RegistrationState.AwaitingRegistration);
                            rProperties.setApplicationInstanceIdentifier(UUID.randomUUID().toString());
                            rProperties.setUserName(UUID.randomUUID().toString());
                            rProperties.setUserPassword(UUID.randomUUID().toString());
                        }

                        // Both branches reach this save and the worker start, so every
                        // registration that began in state None starts the worker with the saved
                        // properties.
                        man.session.saveRegistrationProperties(rProperties);
                        man.worker.start();
                    } else {
                        Logger tmpL = currentState != RegistrationState.AwaitingRegistration && currentState != RegistrationState.AwaitingUpdate ? RegistrationManager.errorLogger : RegistrationManager.errorLogger;
                        rProperties.getApplicationInstanceIdentifier();
                    }
                }
            }
        }
    }
}
