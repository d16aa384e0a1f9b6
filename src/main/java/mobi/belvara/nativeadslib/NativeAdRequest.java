/*
 * Fetches a batch of native ads from a remote offer server and hands them to a listener. A caller
 * builds a request with a context, ad count and affiliate ID, then calls initAdRequest, which
 * starts an AsyncTask. The task builds an HTTPS GET URL from the request fields and the device's
 * Google ad ID, reads the JSON array reply with Gson, and stores the parsed units on the outer
 * request. Failures reach onAdRequestError from the worker thread, while success is reported from
 * onPostExecute, and only for a non-empty list.
 */
package mobi.belvara.nativeadslib;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import mobi.belvara.nativeadslib.exceptions.NoAdsAvailableException;
import mobi.belvara.nativeadslib.gaid.GoogleAdIdGetter;

public class NativeAdRequest {
	
	private int affiliateID;
	private int numberOfAds;
	private String category;
	private String screen;
	private NativeAdsRequestListener listener;
	/**
	 * Selects the beta host in getServerUrl; the constructors that take debugMode but no betaMode
	 * turn it on whenever debugMode is true.
	 */
	public boolean betaMode;

	public Context myContext;
	public boolean debugMode = false;
	
	/**
	 * Starts as an empty list and is replaced by setNativeAds once a reply body is opened, which
	 * leaves it null if parsing failed.
	 */
	public List<NativeAdUnit> nativeAds = new LinkedList<NativeAdUnit>();
	
	/**
	 * Leaves screen and category empty so getServerUrl omits those query parameters; debugMode and
	 * betaMode stay false.
	 */
	public NativeAdRequest(Context context, int numberOfAds, int affiliateID) {
		super();
		this.myContext = context;
		this.numberOfAds = numberOfAds;
		this.affiliateID = affiliateID;
		this.screen = "";
		this.category = "";
	}

	public NativeAdRequest(Context context, int numberOfAds, int affiliateID, String screen, String category) {
		super();
		this.myContext = context;
		this.numberOfAds = numberOfAds;
		this.affiliateID = affiliateID;
		this.screen = screen;
		this.category = category;
	}

	public NativeAdRequest(Context context, int numberOfAds, int affiliateID, String screen, String category, boolean debugMode) {
		super();
		this.myContext = context;
		this.numberOfAds = numberOfAds;
		this.affiliateID = affiliateID;
		this.screen = screen;
		this.category = category;
		this.debugMode = debugMode;
		// A debug request here always targets the beta host; the constructor that also takes
		// betaMode lets a caller set the two apart.
		if (debugMode) betaMode = true;
	}

	public NativeAdRequest(Context context, int numberOfAds, int affiliateID, String screen, String category, boolean debugMode, boolean betaMode) {
		super();
		this.myContext = context;
		this.numberOfAds = numberOfAds;
		this.affiliateID = affiliateID;
		this.screen = screen;
		this.category = category;
		this.debugMode = debugMode;
		this.betaMode = betaMode;
	}	
	
	public NativeAdRequest(Context context, int numberOfAds, int affiliateID, boolean debugMode) {
		super();
		this.myContext = context;
		this.numberOfAds = numberOfAds;
		this.affiliateID = affiliateID;
		this.screen = "";
		this.category = "";
		this.debugMode = debugMode;
		if (debugMode) betaMode = true;
	}

	public NativeAdRequest(Context context, int numberOfAds, int affiliateID, boolean debugMode, boolean betaMode) {
		super();
		this.myContext = context;
		this.numberOfAds = numberOfAds;
		this.affiliateID = affiliateID;
		this.screen = "";
		this.category = "";
		this.debugMode = debugMode;
		this.betaMode = betaMode;
	}
	
	/**
	 * Starts the background fetch, then reports onAdRequestStarted on the calling thread. The
	 * listener must be stored first because the task reads this field and ignores its execute
	 * argument. A null listener still runs the fetch but reports nothing.
	 */
	public void initAdRequest(NativeAdsRequestListener listener){
		this.listener = listener;
		NativeAdAsync nativeAdsAsync = new NativeAdAsync();
		nativeAdsAsync.execute(listener);
		if (this.listener != null)
			listener.onAdRequestStarted(this);
	}


	public class NativeAdAsync extends AsyncTask<NativeAdsRequestListener, Void, List<NativeAdUnit>> {
		/**
		 * Set only when a reply is parsed; onPostExecute reads this field rather than its
		 * parameter because doInBackground always returns null.
		 */
		List<NativeAdUnit> nativeAdsList;
		public String serverURL;
		
		@Override
		protected List<NativeAdUnit> doInBackground(NativeAdsRequestListener... params) {
			// Form the URL for the GET request.
			try {
				// getServerUrl throws NullPointerException without a context and may throw
				// GooglePlayServicesNotAvailableException; both land in the outer catch and become
				// onAdRequestError.
				serverURL = getServerUrl(numberOfAds, affiliateID, screen, category);
	            
				URL url = new URL(serverURL);
				
				HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
				urlConnection.setUseCaches(false);
				urlConnection.setRequestMethod("GET");
				
				if(debugMode)
					Log.d(this.getClass().getSimpleName(), "Offer engine url: " + serverURL);
				
				// Check the connection status of the GET request. If we get a valid response, process the input string received
				if (urlConnection.getResponseCode() == NativeAdsConstants.STATUS_OK){
					InputStream inputStream = null;       
		            try {
		                // open an InputStream
		                inputStream = new BufferedInputStream(urlConnection.getInputStream());
		            } catch (Exception e) {
		                e.printStackTrace();
		                if (listener != null)
		                	listener.onAdRequestError(NativeAdRequest.this, e);
		            }


		            // A null stream means opening it failed and the error was already reported, so
		            // the stored ad list is left untouched.
		            if (inputStream != null) {
						try {
							
							Reader reader = new InputStreamReader(inputStream);
							Gson gson = new GsonBuilder()
						    .setDateFormat("M/d/yy hh:mm a")
						    .create();

							
							// The reply must be a top-level JSON array; any other body throws, is
							// logged by errorJSONParse and reported as an error, leaving
							// nativeAdsList null.
							NativeAdUnit[] nativeAdsArray = gson.fromJson(reader, NativeAdUnit[].class);
							nativeAdsList = Arrays.asList(nativeAdsArray);
							// An empty JSON array is reported as an error only; onPostExecute
							// reports no success for an empty list.
							if(nativeAdsList.isEmpty() && listener != null)
								listener.onAdRequestError(NativeAdRequest.this, new NoAdsAvailableException());
			                inputStream.close();

						} catch (Exception e) {
			                errorJSONParse(e, NativeAdsConstants.NATIVE_AD_REQUEST);
			                if (listener != null)
			                	listener.onAdRequestError(NativeAdRequest.this, e);
			            }
					// Set the resulting list of native ad objects to the NativeAdRequest object
					NativeAdRequest.this.setNativeAds(nativeAdsList);

		            }
				}else{
					// Any status other than 200 is reported as a bare RuntimeException; the actual
					// code appears only in the debug log.
					if(debugMode)
						Log.e("NativeAdRequest", "Server responded with status code: " + urlConnection.getResponseCode());
					if (listener != null)
			           	listener.onAdRequestError(NativeAdRequest.this, new RuntimeException());								
				}

			} catch (Exception e) {
				if(debugMode)
					Log.e("NativeAdRequest", "Failed to send HTTP request due to: " + e);
				if (listener != null)
                	listener.onAdRequestError(NativeAdRequest.this, e);			
			}
			
			// The result travels through the nativeAdsList field instead of this return value.
			return null;
		}

		@Override
		protected void onPostExecute(List<NativeAdUnit> nativeAdsAttributes) {
			// Success is reported only when a non-empty list was parsed; any failure path has already
			// called onAdRequestError instead.
			if (listener != null && nativeAdsList != null && !nativeAdsList.isEmpty()) {
				listener.onAdRequestSuccess(NativeAdRequest.this, nativeAdsList);
			}
		}		
	
		/**
		 * Logs only in debug mode but prints the stack trace every time.
		 */
		private void errorJSONParse(Exception e, String tag) {
			if(debugMode)
				Log.e(tag, "Failed to parse JSON due to: " + e);
			e.printStackTrace();
		}

		/**
		 * Obtains the Google Ad ID token and generates a server URL to make a
		 * GET request.
		 * 
		 * @throws NullPointerException if no context is set
		 */
		public String getServerUrl(int numberOfAds, int affiliateID, String screen, String category) 
						throws GooglePlayServicesNotAvailableException {	
			if (myContext == null)
				throw new NullPointerException();	
			
			GoogleAdIdGetter googleAdIdGetter = new GoogleAdIdGetter(myContext);
			
			String deviceToken = googleAdIdGetter.getGoogleAdID();
			

			// The host comes from string resources, switched to the beta resource when betaMode is
			// set, and becomes the URI authority next to a fixed https scheme and ow.php path.
			String offerwallHostURL = myContext.getResources().getString(R.string.offerwall_host_url);

			if (NativeAdRequest.this.betaMode)
				offerwallHostURL = myContext.getResources().getString(R.string.offerwall_host_url_beta);

			if (TextUtils.isEmpty(screen))
				screen = Uri.encode(screen);
			if (TextUtils.isEmpty(category))
				category = Uri.encode(category);

			Uri.Builder builder = new Uri.Builder();

			builder.scheme("https")
					.authority(offerwallHostURL)
					.appendPath("ow.php")
					.appendQueryParameter("output", "json");
			builder.appendQueryParameter("os", "android");
			builder.appendQueryParameter("version", NativeAdsConstants.ANDROID_VERSION);
			builder.appendQueryParameter("model", NativeAdsConstants.DEVICE_MODEL);
			builder.appendQueryParameter("token", deviceToken);
			builder.appendQueryParameter("affiliate_id", String.valueOf(affiliateID));
			builder.appendQueryParameter("limit", String.valueOf(numberOfAds));
			
			// Screen and category are sent only when non-empty, so the constructors that default
			// them to empty strings drop both parameters.
			if (!TextUtils.isEmpty(screen))
				builder.appendQueryParameter("screen", screen);
			
			if (!TextUtils.isEmpty(category))
				builder.appendQueryParameter("category", category);

			return builder.build().toString();
		}
	}
	
	/**
	 * Receives the list built by Arrays.asList, which is fixed-size, or null after a parse
	 * failure; it is called from the worker thread.
	 */
	public void setNativeAds(List<NativeAdUnit> nativeAds) {
		this.nativeAds = nativeAds;
	}

	public List<NativeAdUnit> getNativeAds() {
		return nativeAds;
	}

}
