/*
 * Bundles the request sender, API client, user session and CommunicationDelivery that the
 * dispatcher and ContentCallback share. The constructor sets each field, and those classes read
 * the fields directly.
 */
package app.communication;

import app.gimbal.UserSession;
import app.rest.ApiClient;
import app.rest.JobCallbackHandler;
import logging.Logger;

/**
 * Holds the collaborators used to fetch and deliver communications
 */
public final class DeliveryContext {
    public static final Logger logger = new Logger(DeliveryContext.class.getName());
    public JobCallbackHandler store;
    public ApiClient provider;
    public UserSession persistence;
    public CommunicationDelivery notifications;

    public DeliveryContext(JobCallbackHandler callbackHandler, ApiClient xp,
                    UserSession registrationPersistenceProvider, CommunicationDelivery store2) {
        this.store = callbackHandler;
        this.provider = xp;
        this.persistence = registrationPersistenceProvider;
        this.notifications = store2;
    }
}
