/*
 * Wraps several Android SharedPreferences files behind typed getters and setters: an app-level
 * file, a "Values" file holding the token, ids, expiry times and most other keys, an encrypted
 * file for credentials, the default preferences and a localisation file. The constructor opens
 * them all and, unless told to skip encryption, builds the encrypted store; if that fails it wipes
 * the encrypted file, its master key and the Values file, then tries once more. Accessors check
 * the store for null and then return a default ("", -1 or 0) or write nothing. backupSession
 * clears Values but carries over the login and conference keys.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.io.File;
import java.security.KeyStore;
import java.util.Map;
import java.util.Set;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesManager {
    /**
     * Kept for opening the default preferences, finding the files directory and creating the
     * encrypted store after construction.
     */
    public final Context context;
    public SharedPreferences appLevelPrefs;
    /**
     * Stays null when the constructor is told to skip encryption, so getPassword and getUserName
     * then return "".
     */
    public SharedPreferences encryptedPrefs;
    /**
     * The main store: the token under "Auth", user and integration ids, expiry times, conference
     * and UI keys; RemoveKeysContainingCoroutine also edits it directly.
     */
    public SharedPreferences valuesPrefs;
    public LocalisationPreferences localisationPrefs;

    public PreferencesManager(Context context, boolean skipEncryption) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.appLevelPrefs = context.getSharedPreferences("APP_LEVEL_PREFERENCES", Context.MODE_PRIVATE);
        this.valuesPrefs = context.getSharedPreferences("Values", Context.MODE_PRIVATE);
        // With skipEncryption true, encryptedPrefs stays null; every reader of it in this class
        // checks for that.
        if (!skipEncryption) {
            try {
                createEncryptedPrefs();
            } catch (Exception e) {
                // Recovery for an encrypted store that cannot be opened: clear and delete its
                // file, then delete the master key from the Android keystore so the retry starts
                // with a fresh key.
                try {
                    // The file sits in shared_prefs beside the app's files directory, named after
                    // the store name given to EncryptedSharedPreferences.create plus ".xml".
                    File file = new File(this.context.getFilesDir().getParent() + "/shared_prefs/encryptedSharedPrefs.xml");
                    this.context.getSharedPreferences("encryptedSharedPrefs", Context.MODE_PRIVATE).edit().clear().apply();
                    if (file.exists()) file.delete();
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    String mainKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
                    Intrinsics.checkNotNullExpressionValue(mainKeyAlias, "getOrCreate(...)");
                    // Removing the key along with the file means the retry creates an empty store
                    // under a newly generated key instead of reopening unreadable data.
                    keyStore.deleteEntry(mainKeyAlias);
                    // Values is cleared too, so the token and ids are gone and isLoggedIn, which
                    // reads Auth from this file, returns false afterwards.
                    SharedPreferences sharedPreferences = this.valuesPrefs;
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor it = sharedPreferences.edit();
                        if (it != null) {
                            SharedPreferences.Editor clear = it.clear();
                            if (clear != null) {
                                clear.apply();
                            }
                        }
                    }
                }catch (Exception ex){

                }
                // The retry runs outside the inner try, so if it fails again its RuntimeException
                // leaves the constructor and no manager is built.
                createEncryptedPrefs();
            }
        }
        this.localisationPrefs = new LocalisationPreferences(this.context);
    }

    // Backup session data before clearing, then restore the allowed keys
    public final void backupSession(boolean includeConference) {
        SharedPreferences sharedPreferences = valuesPrefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                // Username and password stay in the encrypted store, which this does not clear.
                String Auth = getAuth();
                String Api_uuid = getString("API_UUID");

                // getUserId gives "-1" when the key is missing, so after the clear a missing id is
                // stored as the string "-1"; missing getString keys come back as "".
                String LOGGED_IN_USER_ID_KEY = getUserId();
                String LOGGED_IN_INTEGRATION_ID_KEY = getIntegrationId();
                String TRANSACTIONAL_IDENTIFIER = getString("TRANSACTIONAL_IDENTIFIER");
                // Missing longs are restored as 0, so a session with no stored expiry keeps 0,
                // which isTokenExpired treats as expired for any non-negative offset.
                long TOKEN_EXPIRY = getLong("auth_token_expiry", 0L);
                long LAST_SYNC_MY_AUTH_TOKEN = getLong("LAST_SYNC_MY_AUTH_TOKEN", 0L);

                long conferenceId = getPersistedConference();
                // -1 stands for no stored fetch time, matching the default used by
                // getPersistedConference.
                long conferenceFetchedTime = -1L;
                SharedPreferences sharedPreferences1 = valuesPrefs;
                if (sharedPreferences1 != null) {
                    conferenceFetchedTime = sharedPreferences1.getLong("PERSISTED_CONFERENCE_FETCHED_TIME", -1L);
                }
                // Every value is read before clear(); SharedPreferences applies an editor's clear
                // before its puts at commit, so the puts that follow survive it.
                SharedPreferences.Editor clear = editor.clear();

                clear.putString("Auth",Auth);
                clear.putString("LOGGED_IN_USER_ID_KEY",LOGGED_IN_USER_ID_KEY);
                clear.putString("LOGGED_IN_INTEGRATION_ID_KEY",LOGGED_IN_INTEGRATION_ID_KEY);
                clear.putLong("auth_token_expiry",TOKEN_EXPIRY);
                clear.putLong("LAST_SYNC_MY_AUTH_TOKEN",LAST_SYNC_MY_AUTH_TOKEN);
                clear.putString("TRANSACTIONAL_IDENTIFIER",TRANSACTIONAL_IDENTIFIER);
                clear.putString("API_UUID",Api_uuid);

                // The conference and its fetch time are carried over only when asked and only if a
                // conference is stored, -1 meaning none.
                if (includeConference && conferenceId != -1L) {
                    clear.putLong("PERSISTED_CONFERENCE", conferenceId);
                    clear.putLong("PERSISTED_CONFERENCE_FETCHED_TIME", conferenceFetchedTime);
                }
                // commit writes synchronously, so the trimmed store is on disk before the method
                // returns.
                clear.commit();
            }
        }
    }

    // Reads a long value with 0 as the default
    public static long getLongOrZero(PreferencesManager preferencesManager, String key) {
        return preferencesManager.getLong(key, 0L);
    }

    /**
     * Opens, or creates on first use, the store named encryptedSharedPrefs, with keys encrypted by
     * AES-256-SIV and values by AES-256-GCM under one master key held in the Android keystore.
     */
    public final void createEncryptedPrefs() {
        // The security and I/O exceptions of opening the store leave here unchecked.
        try {
            // getOrCreate returns the same alias on every call, so the key the constructor deletes
            // on failure is the one used here.
            String mainKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
            Intrinsics.checkNotNullExpressionValue(mainKeyAlias, "getOrCreate(...)");
            this.encryptedPrefs = EncryptedSharedPreferences.create(
                    "encryptedSharedPrefs",
                    mainKeyAlias,
                    this.context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Written to the app-level file, which backupSession never clears.
     */
    public final void setCalendarPermissionEnabledBefore(boolean value) {
        SharedPreferences sharedPreferences = this.appLevelPrefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor putBoolean = editor.putBoolean("CALENDAR_PERMISSION_ENABLED_BEFORE", value);
                if (putBoolean != null) {
                    putBoolean.apply();
                }
            }
        }
    }

    /**
     * Only ever sets the flag to true; nothing in this class resets it.
     */
    public final void setLocationPermissionAsked() {
        SharedPreferences sharedPreferences = this.appLevelPrefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor putBoolean = editor.putBoolean("LOCATION_PERMISSION_ASKED", true);
                if (putBoolean != null) {
                    putBoolean.apply();
                }
            }
        }
    }

    /**
     * Stored in the default preferences file rather than in any field's file, so neither
     * backupSession nor the constructor's recovery clears it.
     */
    public final void setOnboardingTermsAccepted() {
        SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        if (defaultPrefs != null) {
            SharedPreferences.Editor editor = defaultPrefs.edit();
            if (editor != null) {
                SharedPreferences.Editor putBoolean = editor.putBoolean("ONBOARDING_TERMS_ACCEPTED", true);
                if (putBoolean != null) {
                    putBoolean.apply();
                }
            }
        }
    }

    /**
     * -1 means no conference is stored; backupSession relies on the same value to decide whether
     * to carry it over.
     */
    public final long getPersistedConference() {
        long conferenceId = -1;
        SharedPreferences sharedPreferences = this.valuesPrefs;
        if (sharedPreferences != null) {
            conferenceId = sharedPreferences.getLong("PERSISTED_CONFERENCE", -1L);
        }
        return conferenceId;
    }

    /**
     * Within this class the value is read back only by backupSession, which keeps it together with
     * the conference id.
     */
    public final void setPersistedConferenceFetchedTime(long value) {
        SharedPreferences sharedPreferences = this.valuesPrefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor putLong = editor.putLong("PERSISTED_CONFERENCE_FETCHED_TIME", value);
                if (putLong != null) {
                    putLong.apply();
                }
            }
        }
    }

    /**
     * A missing key and a null store both give ""; a key holding a non-string value makes
     * SharedPreferences.getString throw ClassCastException.
     */
    public final String getString(String key) {
        String str = "";
        SharedPreferences sharedPreferences = this.valuesPrefs;
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString(key, "");
            if (string != null) {
                str = string;
            }
        }
        return str;
    }

    /**
     * value must be non-null while key is passed through unchecked; the write is applied
     * asynchronously.
     */
    public final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences sharedPreferences = this.valuesPrefs;
        SharedPreferences.Editor edit = sharedPreferences != null ? sharedPreferences.edit() : null;
        if (edit != null) {
            edit.putString(key, value);
        }
        if (edit != null) {
            edit.apply();
        }
    }

    /**
     * Returns defaultValue when the store is null or the key is absent.
     */
    public final long getLong(String key, long defaultValue) {
        long j = defaultValue;
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.valuesPrefs;
        if (sharedPreferences != null) {
            j = sharedPreferences.getLong(key, defaultValue);
        }
        return j;
    }

    public final void putLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.valuesPrefs;
        SharedPreferences.Editor edit = sharedPreferences != null ? sharedPreferences.edit() : null;
        if (edit != null) {
            edit.putLong(key, value);
        }
        if (edit != null) {
            edit.apply();
        }
    }

    /**
     * Removes with commit, so the change is on disk before returning, unlike the apply used by the
     * setters.
     */
    public final void removeMcAction() {
        SharedPreferences sharedPreferences = this.valuesPrefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor remove = editor.remove("MC_ACTION");
                if (remove != null) {
                    remove.commit();
                }
            }
        }
    }
    /**
     * The lint suppression covers the synchronous commit used below.
     */
    @SuppressLint("ApplySharedPref")
    public final void removeSelectedInfoTab() {
        SharedPreferences sharedPreferences = this.valuesPrefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor remove = editor.remove("selectedInfoTab");
                if (remove != null) {
                    remove.commit();
                }
            }
        }
    }

    public final void setSelectedInfoTab(String selectedTab) {
        Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
        SharedPreferences sharedPreferences = this.valuesPrefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor putString = editor.putString("selectedInfoTab", selectedTab);
                if (putString != null) {
                    putString.apply();
                }
            }
        }
    }

    /**
     * An empty string means no token; isLoggedIn and isSessionExpired both test for that.
     */
    public final String getAuth() {
        String str = "";
        SharedPreferences sharedPreferences = this.valuesPrefs;
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString("Auth", "");
            if (string != null) {
                str = string;
            }
        }
        return str;
    }

    public final String getImagePath() {
        String str = "";
        SharedPreferences sharedPreferences = this.valuesPrefs;
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString("image_path", "");
            if (string != null) {
                str = string;
            }
        }
        return str;
    }

    /**
     * A null imagePath removes the key, since SharedPreferences treats putString with null as a
     * removal.
     */
    public final void setImagePath(String imagePath) {
        SharedPreferences sharedPreferences = this.valuesPrefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor putString = editor.putString("image_path", imagePath);
                if (putString != null) {
                    putString.apply();
                }
            }
        }
    }

    /**
     * Read from the encrypted store; gives "" when skipEncryption left that store null.
     */
    public final String getPassword() {
        String str = "";
        SharedPreferences sharedPreferences = this.encryptedPrefs;
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString("password", "");
            if (string != null) {
                str = string;
            }
        }
        return str;
    }

    public final String getUserName() {
        String str = "";
        SharedPreferences sharedPreferences = this.encryptedPrefs;
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString("UserName", "");
            if (string != null) {
                str = string;
            }
        }
        return str;
    }

    /**
     * Scans every entry instead of calling getString, so a value of any type comes back through
     * String.valueOf: a stored long 42 returns "42", and without the key the result is "-1".
     */
    public final String getUserId() {
        Map all;
        SharedPreferences sharedPreferences = this.valuesPrefs;
        if (sharedPreferences == null || (all = sharedPreferences.getAll()) == null) {
            all = Collections.emptyMap();
        }
        Set<Map.Entry> entrySet = all.entrySet();
        String str = "-1";
        for (Map.Entry entry : entrySet) {
            if (Intrinsics.areEqual(entry.getKey(), "LOGGED_IN_USER_ID_KEY")) {
                str = String.valueOf(entry.getValue());
            }
        }
        return str;
    }

    /**
     * Same scan as getUserId, for the integration id key, also defaulting to "-1".
     */
    public final String getIntegrationId() {
        Map all;
        SharedPreferences sharedPreferences = this.valuesPrefs;
        if (sharedPreferences == null || (all = sharedPreferences.getAll()) == null) {
            all = Collections.emptyMap();
        }
        Set<Map.Entry> entrySet = all.entrySet();
        String str = "-1";
        for (Map.Entry entry : entrySet) {
            if (Intrinsics.areEqual(entry.getKey(), "LOGGED_IN_INTEGRATION_ID_KEY")) {
                str = String.valueOf(entry.getValue());
            }
        }
        return str;
    }

    /**
     * True whenever Auth is non-empty; the token's expiry is not checked here.
     */
    public final boolean isLoggedIn() {
        return getAuth().length() > 0;
    }

    /**
     * Returns 0 when the key is missing or the store is null.
     */
    public final long getTimestamp(String timeStampQlConversationDetail) {
        long j;
        Intrinsics.checkNotNullParameter(timeStampQlConversationDetail, "timeStampQlConversationDetail");
        SharedPreferences sharedPreferences = this.valuesPrefs;
        if (sharedPreferences != null) {
            j = sharedPreferences.getLong(timeStampQlConversationDetail, 0L);
        } else {
            j = 0;
        }
        return j;
    }

    /**
     * Holds only the localisation_collection file; as an inner class, each instance also keeps a
     * reference to its enclosing manager.
     */
    public final class LocalisationPreferences {
        public SharedPreferences prefs;

        public LocalisationPreferences(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.prefs = context.getSharedPreferences("localisation_collection", Context.MODE_PRIVATE);
        }
    }

    /**
     * auth_token_expiry is compared in milliseconds: with expiry 1,000,000 and offsetSeconds 60
     * the token counts as expired from 940,000 on; an expiry of 0 is always expired for
     * non-negative offsets.
     */
    public final boolean isTokenExpired(long offsetSeconds) {
        long id = getLong("auth_token_expiry", 0L);
        return AppUtilsKt.getCurrentTimeMillisUtc() >= (id - (offsetSeconds * 1000));
    }

    // Names the callers use for the members above.
    public final void saveString(String key, String value) {
        putString(key, value);
    }

    public final void completeOnboarding() {
        setOnboardingTermsAccepted();
    }

    /**
     * Overloads the instance getLong by arity; both static forms default to 0.
     */
    public static long getLong(PreferencesManager preferencesManager, String key) {
        return getLongOrZero(preferencesManager, key);
    }

    public static long getPreferenceLong(PreferencesManager preferencesManager, String key) {
        return getLongOrZero(preferencesManager, key);
    }

    /**
     * Whether the signed-in session is over: no access token, or its expiry (ACCESS_TOKEN_EXPIRY,
     * epoch seconds, stored at sign-in) is less than {@code timeoutSeconds} away.
     */
    public final boolean isSessionExpired(long timeoutSeconds) {
        // Unlike isTokenExpired, the expiry here is in seconds and is scaled after subtracting:
        // expiry 1,000 s and timeoutSeconds 60 give a cutoff of 940,000 ms.
        long expiry = getLong("ACCESS_TOKEN_EXPIRY", 0L);
        return getAuth().length() == 0 || AppUtilsKt.getCurrentTimeMillisUtc() >= (expiry - timeoutSeconds) * 1000;
    }
}
