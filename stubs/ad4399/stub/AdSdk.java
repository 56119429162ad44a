package ad4399.stub;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the 4399 ad and standalone-game SDKs, which can't be had here. There is no ad
 * server: initialising or loading fails when no network is connected and otherwise succeeds at
 * once; a banner, splash or interstitial is a plain solid view with the word "Ad" on it, and a
 * reward video plays at once to its end.
 */
public final class AdSdk {
    public static final String TAG = "AdSdk";
    /** How long a splash ad stays on screen. */
    public static final long SPLASH_MILLIS = 3000;

    public interface Callback {
        void onSuccess();

        void onFailure(String message);
    }

    public static void initGame(Context context, String appId, Callback callback) {
        answer(context, "init game " + appId, callback);
    }

    public static void initAds(Context context, String appId, Callback callback) {
        answer(context, "init ads " + appId, callback);
    }

    /** Loads the ad of unitId; once onSuccess is called it may be shown. */
    public static void load(Context context, String unitId, Callback callback) {
        answer(context, "load " + unitId, callback);
    }

    /** The view of a loaded banner, splash or interstitial, tagged with its unit id. */
    public static View adView(Context context, String unitId) {
        TextView view = new TextView(context);
        view.setTag(unitId);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        // Each unit gets its own dark hue, so ads of different units tell apart.
        view.setBackgroundColor(Color.HSVToColor(new float[] {Math.floorMod(unitId.hashCode(), 360), 0.8f, 0.5f}));
        return view;
    }

    public static void playVideo(String unitId, Callback callback) {
        Log.d(TAG, "play " + unitId);
        callback.onSuccess();
    }

    /** Loads the splash of unitId and shows it full screen; onSuccess when it has ended. */
    public static void showSplash(final Activity activity, final String unitId, final Callback callback) {
        load(activity, unitId, new Callback() {
            @Override
            public void onSuccess() {
                activity.setContentView(adView(activity, unitId));
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public void run() {
                        callback.onSuccess();
                    }
                }, SPLASH_MILLIS);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    private static void answer(Context context, String request, Callback callback) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        Log.d(TAG, request);
        if (info != null && info.isConnected()) {
            callback.onSuccess();
        } else {
            callback.onFailure(request + ": no network");
        }
    }
}
