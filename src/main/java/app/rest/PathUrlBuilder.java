/*
 * Each builder starts from one base URL and hands the remaining parts to appendSegments. Most of
 * them first check that the session exists and holds a registered user. Two base URLs are read
 * lazily from preferences and cached on the session under its lock. The others come from session
 * getters.
 */
package app.rest;

import com.ralrelix.internal.protocol.RegistrationProperties;
import persistence.PreferenceStore;
import app.gimbal.UserSession;

/**
 * Builds request URLs from the base URLs kept in the user session.
 */
public final class PathUrlBuilder implements ApiClient {

    public UserSession store;

    public PathUrlBuilder(UserSession store) {
        this.store = store;
    }

    /**
     * Throws IllegalStateException when there is no session, and UserNotFoundException when the
     * user is unregistered or lacks registration properties, before any URL is built.
     */
    public final String buildEncryptedUrl(String... paths) {
        if (store == null)
            throw new IllegalStateException("Persistance object not ready yet.");
        else if (!store.isRegistered() || store.getRegistrationProperties() == null)
            throw new UserNotFoundException();

        StringBuilder sb = new StringBuilder();
        UserSession session = store;
        String encryptedBaseUrl;
        // Locking makes the null check and the cache fill one step for any caller that also locks
        // the session, so the stored preference, or the built-in default, is read once and then
        // reused.
        synchronized (session) {
            if (session.encryptedServerBaseUrl == null) {
                session.encryptedServerBaseUrl = ((PreferenceStore) session.preferences).prefs.getString("Encrypted_Server_Base_Url", "https://eds.service.example");
            }
            encryptedBaseUrl = session.encryptedServerBaseUrl;
        }
        // With base B and paths ("a", "b"), the result is B/a/b.
        sb.append(encryptedBaseUrl);

        appendSegments(sb, paths);
        return sb.toString();
    }

    public final String buildUserUrl(String... paths) {
        if (store == null)
            throw new IllegalStateException("Persistance object not ready yet.");
        else if (!store.isRegistered() || store.getRegistrationProperties() == null)
            throw new UserNotFoundException();

        RegistrationProperties properties = store.getRegistrationProperties();

        StringBuilder sb = new StringBuilder();
        sb.append(store.getUserBaseUrl());

        // The fixed part is appended directly after the user base URL, with no separator, followed
        // by the user ID: base + rest/v4/user/ + id, then any segments.
        sb.append("rest");
        sb.append("/");
        sb.append("v4");
        sb.append("/");
        sb.append("user");
        sb.append("/");
        sb.append(properties.getUserId());
        appendSegments(sb, paths);

        return sb.toString();
    }

    public final String buildOrdersUrl(String... paths) {
        // Unlike the other session-backed builders, this one needs only a session, not a
        // registered user.
        if (store == null)
            throw new IllegalStateException("Persistance object not ready yet.");
        StringBuilder sb = new StringBuilder();
        UserSession session = store;
        String ordersBaseUrl;
        synchronized (session) {
            if (session.ordersBaseUrl == null) {
                session.ordersBaseUrl = ((PreferenceStore) session.preferences).prefs.getString("Orders_Base_Url", "https://order-api.service.example");
            }
            ordersBaseUrl = session.ordersBaseUrl;
        }
        sb.append(ordersBaseUrl);
        appendSegments(sb, paths);
        return sb.toString();
    }

    public final String buildAuthenticatedUrl(String... paths) {
        if (store == null)
            throw new IllegalStateException("Persistance object not ready yet.");
        else if (!store.isRegistered() || store.getRegistrationProperties() == null)
            throw new UserNotFoundException();

        StringBuilder sb = new StringBuilder();
        sb.append(store.getBaseUrl());
        // Drops the last character of the base URL, so a base B/ with ("x") gives B/x. An empty
        // base URL makes replace throw StringIndexOutOfBoundsException.
        sb.replace(store.getBaseUrl().length()-1, store.getBaseUrl().length(), "");
        appendSegments(sb, paths);

        return sb.toString();
    }

    /**
     * Does no session or registration check, and trims the root URL's last character the same way
     * buildAuthenticatedUrl does.
     */
    public final String buildRootUrl(String... paths) {
        StringBuilder sb = new StringBuilder();
        sb.append(store.getRootUrl());
        sb.replace(store.getRootUrl().length()-1, store.getRootUrl().length(), "");
        appendSegments(sb, paths);

        return sb.toString();
    }

    /**
     * Prefixes every segment with "/" and appends it unescaped. With no segments the builder is
     * left unchanged, and a null segment appears as the text null.
     */
    public final void appendSegments(StringBuilder sb, String... paths) {
        for (String segment : paths) {
            sb.append("/");
            sb.append(segment);
        }
    }
}
