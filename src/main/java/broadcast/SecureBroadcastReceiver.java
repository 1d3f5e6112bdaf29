/*
 * Abstract receiver that re-registers itself from the owner's settings. refreshApiKey adds it as
 * the owner's listener for "Api_Key" and immediately calls write, which unregisters it and
 * registers it once per stored IntentFilter. When preferences hold a permission string,
 * registration requires senders to have it, and on API 33 and later each registration is also
 * marked not exported. Subclasses still supply onReceive.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import app.gimbal.UserSession;
import app.gimbal.ValueWriter;
import app.gimbal.AppSettings;

import app.beacon3.ReceiverLifecycle;

import logging.Logger;

/**
 * Security enhanced Broadcast Receiver.
 */
public abstract class SecureBroadcastReceiver extends BroadcastReceiver implements ReceiverLifecycle,
        ValueWriter
{
    public static final Logger LOG = new Logger( SecureBroadcastReceiver.class.getName() );

    public UserSession owner;
    public Context context;
    /**
     * May be empty, in which case write only unregisters.
     */
    public IntentFilter[] filters;

    public SecureBroadcastReceiver( UserSession owner, Context context, IntentFilter... filters )
    {
        this.owner = owner;
        this.context = context;
        this.filters = filters;
    }

    /**
     * Android throws IllegalArgumentException for a receiver that is not registered; catching it
     * makes repeat calls harmless.
     */
    @Override
    public final void unregister()
    {
        try
        {
            context.unregisterReceiver( this );
        }
        catch( IllegalArgumentException e )
        {
            // the receiver was not registered
        }
    }

    @Override
    public final void refreshApiKey()
    {
        // Adds itself as the owner's listener for the key, then applies the current key right away
        // instead of waiting for a change.
        owner.addListener( this, "Api_Key" );
        write( "Api_Key", owner.getApiKey() );
    }

    /**
     * Re-registers the receiver for every filter, guarded by the configured permission
     * when one is set, and as not exported on API 33 and above.
     *
     * @param apiKey the new API Key.
     */
    @Override
    public final void write( String name, Object apiKey )
    {
        try
        {
            // Unregistering first means that after each call only the filters registered below
            // remain.
            context.unregisterReceiver( this );
        }
        catch( IllegalArgumentException e )
        {
            // the receiver was not registered
        }

        // Throws ClassCastException if the owner's settings are not AppSettings.
        AppSettings appSettings = (AppSettings) owner.settings;
        // Null when the key is absent, which selects the branch without a permission.
        String permission = appSettings.preferences.getString( "Broadcast_Receiver_Security_Permission", null );
        if( permission != null )
        {
            for( IntentFilter filter : filters )
            {
                // RECEIVER_NOT_EXPORTED is available from TIRAMISU, API 33.
                if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU )
                {
                    // The null scheduler delivers onReceive on the main thread.
                    context.registerReceiver( this,
                                              filter,
                                              permission,
                                              null,
                                              Context.RECEIVER_NOT_EXPORTED );
                }
                else
                {
                    context.registerReceiver( this,
                                              filter,
                                              permission,
                                              null );
                }
            }
        }
        else
        {
            // With no permission configured, any sender may deliver on older versions, while on
            // API 33 and later the not-exported flag limits delivery to this app and the system.
            for( IntentFilter filter : filters )
            {
                if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU )
                {
                    context.registerReceiver( this,
                                              filter,
                                              Context.RECEIVER_NOT_EXPORTED );
                }
                else
                {
                    context.registerReceiver( this,
                                              filter );
                }
            }
        }
    }
}
