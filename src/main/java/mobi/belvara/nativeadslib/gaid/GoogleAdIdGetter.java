package mobi.belvara.nativeadslib.gaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/**
 * Caches the advertising ID in the default shared preferences under "googleAdID".
 */
public class GoogleAdIdGetter {

    public Context myContext;
    public AdvertisingIdClient.Info googleAdInfo;
    private SharedPreferences sharedPreferences;
    private DeviceIdentifierListener listener;

    //Constructor used if no listener is needed
    public GoogleAdIdGetter(Context context) {
        this.myContext = context;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context); //Get and store references
    }

    //Constructor used if a listener is needed
    public GoogleAdIdGetter(Context context, DeviceIdentifierListener listener) {
        this.myContext = context;
        this.listener = listener;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context); //Get and store references
    }

    //METHOD TO GET THE GOOGLE AD ID VIA THE SHARED PREFERENCES
    public String getGoogleAdID() throws GooglePlayServicesNotAvailableException {
        String myGoogleAdID = sharedPreferences.getString("googleAdID", ""); //Read the stored Google Ad ID from the Shared Preferences
        if (myGoogleAdID.equals("")) { //If the Google Ad ID hasn't been stored yet
            updateIdentifier(true); //Forcefully get the Identifier ID
        }
        // On a first call this returns an empty string, because the lookup runs in the background
        // and only fills the preferences later.
        return myGoogleAdID;
    }

    //Forcefully call the getGoogleAdIdAsync class to get the ad identifier
    public void updateIdentifier(boolean forceRetrieve) {
        new GetGoogleAdIdAsync(forceRetrieve, listener).execute();
    }

    //This is the task that actually runs in the background to grab the Google Advertising ID
    private class GetGoogleAdIdAsync extends AsyncTask<Boolean, Void, String> {

        private String googleAdId = "";
        private boolean forceRetrieval = true;
        private DeviceIdentifierListener listener;

        //Constructor to pass values through
        GetGoogleAdIdAsync(boolean forceRetrieval, DeviceIdentifierListener listener) {
            this.forceRetrieval = forceRetrieval;
            this.listener = listener;
        }

        @Override
        protected String doInBackground(Boolean... params) {
            // When false, no lookup happens and an empty string is returned.
            if (forceRetrieval) {
                try {
                    // Blocking call to Google Play services; it must stay off the main thread,
                    // which is why it runs inside this task.
                    googleAdInfo = AdvertisingIdClient.getAdvertisingIdInfo(myContext);
                    googleAdId = googleAdInfo.getId(); //Get the Google Ad ID from the advertising info
                    // An empty ID is never stored, so the next getGoogleAdID call will try the
                    // lookup again.
                    if (!TextUtils.isEmpty(googleAdId)) { //Make sure this isn't null or empty before storing it
                        SharedPreferences.Editor editor = sharedPreferences.edit(); //Start the editor to store the Google Ad ID
                        editor.putString("googleAdID", googleAdId); //Set the value in the preferences
                        // apply writes asynchronously, so a read right after may still see the old
                        // value in storage, though the in-memory preferences update at once.
                        editor.apply(); //commit the entry to the shared preferences; without this step, it will not actually be committed
                    }
                } catch (IOException|GooglePlayServicesNotAvailableException|GooglePlayServicesRepairableException e) {
                    //Report that the Google Ad ID could not be retrieved
                    if(listener != null) {
                        // This runs on the background thread, so the listener must not touch views
                        // directly.
                        listener.onDeviceIdNotAvailable(e);
                    }
                }
            }
            // If the lookup failed or was not forced, this logs and returns an empty string.
            Log.i("GOOGLE_ADVERTISING_ID", "GoogleAdId: " + googleAdId);
            return googleAdId; //The retrieved ID, or an empty string if none was retrieved
        }
    }
}
