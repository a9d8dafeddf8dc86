/*
 * Home screen of the prank app: it lays out the menu buttons, shows a small native ad, listens for
 * shakes and starts a background fetch of wallpaper entries. onCreate wires the buttons, then
 * getCategory asks Firebase Messaging for a token and hands it to ThemeCategory_dataLoader, which
 * posts it to a server and fills presetsCategoryList from the JSON reply on the main thread. The
 * shake listener is registered in onResume and removed in onPause, and each resume also checks
 * connectivity. Back presses, from the system key or the Press button, go through onBackPressed,
 * which may show a full-screen ad before finishing and shares a 1.5 second debounce with two menu
 * buttons.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalviren.screen.broken.display.pranks.funny.HelperResizer;
import com.jalviren.screen.broken.display.pranks.funny.Model.WallpaperItem;
import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.ShakeDetector;
import com.jalviren.screen.broken.display.pranks.funny.Utils.BaseActivity;
import com.jalviren.screen.broken.display.pranks.funny.Utils.Broken_SpManager;
import com.jalviren.screen.broken.display.pranks.funny.Utils.internet;
import com.jalviren.screen.broken.display.pranks.funny.Utils.utils;
import com.jalviren.screen.broken.display.pranks.funny.Window;
import com.jalviren.screen.broken.display.pranks.funny.ads.AdsLoadUtil;
import com.jalviren.screen.broken.display.pranks.funny.ads.AdsNativeSmallUtils;
import com.jalviren.screen.broken.display.pranks.funny.ads.AdsVariable;
import com.jalviren.screen.broken.display.pranks.funny.databinding.ActivityMainBinding;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements ShakeDetector.OnShakeListener {
    ActivityMainBinding binding;
    Window window;
    /**
     * Rebuilt by each successful server reply; it stays empty until then, and a valid reply whose
     * status is not 1 empties it.
     */
    public ArrayList<WallpaperItem> presetsCategoryList = new ArrayList<>();
    // Sent when no messaging token comes.
    String token = "123";
    SharedPreferences prefs = null;
    AdsLoadUtil adsLoadUtil;
    SensorManager mSensorManager;
    Sensor mAccelerometer;
    ShakeDetector shakeDetector;
    Dialog dialog;
    /**
     * Static, so the count survives across MainActivity instances; onBackPressed tries the
     * full-screen ad only when it is even, then increments it.
     */
    public static int main_flag = 0;
    /**
     * Shared by the broken-screen button, the wallpapers button and onBackPressed, so a tap on any
     * of them within 1500 ms of an accepted tap on another is dropped; for example, a back press
     * accepted at 10,000 ms blocks a wallpaper tap at 11,200 ms.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        window = new Window(this);

        adsLoadUtil = new AdsLoadUtil(MainActivity.this);

        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        // The shimmer placeholder runs until the ad callback below either reveals the ad frame or
        // hides the whole block.
        binding.mainNative.shimmerEffect.startShimmer();

        // Tries the preloaded native ad together with the high and normal ad ids passed here;
        // nextActivity swaps the shimmer for the ad, and loadToFail removes the ad area entirely.
        adsNativeSmallUtils.callAdMobNativeDouble(AdsVariable.adsPreload_native_main, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_main_activity_high, AdsVariable.native_main_activity_normal, this, new AdsNativeSmallUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                binding.mainNative.shimmerEffect.setVisibility(View.GONE);

            }

            @Override
            public void loadToFail() {
                binding.mainNative.getRoot().setVisibility(View.GONE);

            }
        });

        setSize();

        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        // The detector is created once here but only receives sensor events between onResume and
        // onPause.
        shakeDetector = new ShakeDetector();
        shakeDetector.setOnShakeListener(this);

        binding.setting.setOnClickListener(view -> {
            startActivity(new Intent(this, SettingActivity.class));
        });

        binding.brokenScreen.setOnClickListener(view -> {
            // The tap is ignored inside the shared 1500 ms window; an accepted tap opens the
            // wallpaper screen and finishes this one, so it leaves the back stack.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent intent = new Intent(this, WallpaperActivity.class);
            // The "value" extra tells WallpaperActivity which set to show; the wallpapers button
            // sends "wallpaper" instead.
            intent.putExtra("value", "broken");
            startActivity(intent);
            finish();
        });

        // Settings and funny sounds leave this screen on the back stack, unlike the broken-screen,
        // electric and wallpaper buttons, which finish it.
        binding.funnySound.setOnClickListener(view -> {
            startActivity(new Intent(this, FunnySoundCategory.class));
        });

        binding.electricTouch.setOnClickListener(view -> {
            startActivity(new Intent(this, ElectricActivity.class));
            finish();
        });

        binding.wallpapers.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent intent = new Intent(this, WallpaperActivity.class);
            intent.putExtra("value", "wallpaper");
            startActivity(intent);
            finish();
        });

        // Routes the on-screen button through the same debounce and ad logic as the system back
        // key.
        binding.Press.setOnClickListener(view -> {
            onBackPressed();
        });
        // The fetch starts once per activity creation, not on each resume.
        getCategory();

    }

    private void checkInternet() {
        // The dialog is built only when offline and when no dialog from an earlier call is still
        // showing, so repeated resumes do not stack dialogs; it cannot be cancelled, so Retry is
        // the only way to close it.
        if (!internet.isConnectedToInternet(this) && (dialog == null || !dialog.isShowing())) {
            dialog = new Dialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.no_internet_connection, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });

            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            ConstraintLayout constraintLayout = view.findViewById(R.id.constraint_internet);
            ImageView lottie = view.findViewById(R.id.lottie);
            TextView btnRetry = view.findViewById(R.id.reTry);


            HelperResizer.FS2D(dialog.getWindow());
            HelperResizer.setSize(constraintLayout, 992, 1265, true);
            HelperResizer.setSize(btnRetry, 776, 169, true);
            HelperResizer.setSize(lottie, 694, 673, true);

            // Retry dismisses first and then runs the check again, so a new dialog takes its place
            // while the device is still offline, and nothing more is shown once it is online.
            btnRetry.setOnClickListener(view1 -> {
                dialog.dismiss();
                checkInternet();
            });

            dialog.show();
        }

    }


    private void setSize() {
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(binding.Press, 150, 150, true);
        HelperResizer.setSize(binding.back, 72, 72, true);
        HelperResizer.setSize(binding.brokenScreen, 1001, 300, true);
        HelperResizer.setSize(binding.wallpapers, 1000, 300, true);
        HelperResizer.setSize(binding.setting, 1000, 300, true);

    }

    @Override
    public void onShake(int count) {
        // Every shake opens the window; the shake count is not used.
        window.open();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on each resume and removed in onPause, so shakes are only detected while this
        // screen is in front; the connectivity check also repeats on every return.
        mSensorManager.registerListener(shakeDetector, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
        checkInternet();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(shakeDetector);
    }

    private void getCategory() {
        // Firebase is initialized before the token request. Both outcomes start the loader only if
        // the device is online; otherwise nothing is fetched until the activity is created again.
        FirebaseApp.initializeApp(this);
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(token -> {
                    // Got the token
                    if (utils.isOnline(MainActivity.this)) {
                        new ThemeCategory_dataLoader(token).execute();
                    }
                })
                .addOnFailureListener(e -> {
                    // This lambda has no token parameter, so token here is the activity field with
                    // its default value.
                    if (utils.isOnline(MainActivity.this)) {
                        new ThemeCategory_dataLoader(token).execute();
                    }
                });
    }

    /**
     * An inner class, so onPostExecute can write to the activity's presetsCategoryList;
     * doInBackground runs off the main thread and onPostExecute runs on it.
     */
    class ThemeCategory_dataLoader extends AsyncTask<Void, Void, String> {
        String token;

        public ThemeCategory_dataLoader(String s) {
            token = s;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Posts the token as a form field and returns the raw body text; a non-2xx status, a
            // missing body or any I/O error is logged and becomes null.
            OkHttpClient client = new OkHttpClient();
            RequestBody formBody = new FormBody.Builder()
                    .add("package", "")
                    .add("token", token)
                    .add("password", "YOUR_SERVER_PASSWORD")
                    .build();
            Request request = new Request.Builder()
                    .url("https://api.example/getmagicalvideostatus.php")
                    .post(formBody)
                    .build();
            // try-with-resources closes the response after the body has been read into a string.
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null)
                    throw new IOException("Unexpected code " + response);
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String response) {
            // A failed request leaves the existing list untouched.
            if (response == null) return;

            Log.d("TAG", "CategoryResponse " + response);
            // The outer try handles a reply that is not a JSON object, and the inner one handles
            // missing or mistyped fields; in both cases the error is only logged.
            try {
                JSONObject catJObject = new JSONObject(response);
                Log.d("TAG", "catJObject " + catJObject);

                try {
                    int status = catJObject.getInt("status");
                    String msg = catJObject.getString("message");
                    JSONObject jData = catJObject.getJSONObject("data");
                    Log.d("TAG", "mp3cat status " + status + "   msg " + msg + "  data  " + jData);

                    // status, message and data are read before the clear, so a reply missing any
                    // of them throws and keeps the old list.
                    presetsCategoryList.clear();
                    if (status == 1) {
                        JSONArray jCatArray = jData.getJSONArray("posts");
                        for (int i = 0; i < jCatArray.length(); i++) {
                            JSONObject jObj = jCatArray.getJSONObject(i);
                            // The regex splits just before the last slash and keeps the slash on
                            // the second part. For "img/cat/a.jpg" this gives "img/cat" and
                            // "/a.jpg"; splitting on dots then gives "/a", and the thumbnail
                            // becomes "img/cat/thumbs/a.webp".
                            String[] strings = jObj.getString("file_name").split("(?=/[^/]*$)");
                            String[] s = strings[1].split("\\.");
                            String thumb = strings[0] + "/thumbs" + s[0] + ".webp";
                            // Each entry pairs the derived thumbnail path with the server's
                            // filesize string.
                            WallpaperItem item = new WallpaperItem(thumb, jObj.getString("filesize"));
                            Log.i("TAG55555", "onPostExecute: " + thumb);
                            presetsCategoryList.add(item);
                            Log.d("TAG", "themeCategories " + presetsCategoryList.size());
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does not call super, so the activity closes only through the finish calls below.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // A remote value of "0" resets the counter on every press, so every back press tries the
        // ad.
        if (AdsVariable.main_flag_online.equalsIgnoreCase("0")) {
            main_flag = 0;
        }

        // Even counts try the high-priority full-screen ad, then the normal one, then close
        // without an ad; odd counts close at once. For example, the first press (0) tries an ad
        // and the next press (1) does not.
        if (main_flag % 2 == 0) {
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main_back_activity_high, this,
                    new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            // The event is sent only while the stored flag is false, so it goes
                            // out once and later back presses skip it.
                            if (!Broken_SpManager.getEVENT_MAIN_COMPLETE()) {
                                Broken_SpManager.setEVENT_MAIN_COMPLETE(true);
                                HelperResizer.sendFirebaseEvent(MainActivity.this, "after_main_back_done");
                            }
                            finish();
                        }

                        @Override
                        public void loadToFail() {
                            // Second attempt with the normal ad id; whichever of its callbacks
                            // runs, the screen still closes.
                            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main_back_activity_normal, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    if (!Broken_SpManager.getEVENT_MAIN_COMPLETE()) {
                                        Broken_SpManager.setEVENT_MAIN_COMPLETE(true);
                                        HelperResizer.sendFirebaseEvent(MainActivity.this, "after_main_back_done");
                                    }
                                    finish();
                                }

                                @Override
                                public void loadToFail() {
                                    if (!Broken_SpManager.getEVENT_MAIN_COMPLETE()) {
                                        Broken_SpManager.setEVENT_MAIN_COMPLETE(true);
                                        HelperResizer.sendFirebaseEvent(MainActivity.this, "after_main_back_done");
                                    }
                                    finish();
                                }
                            });
                        }
                    });
        } else {
            if (!Broken_SpManager.getEVENT_MAIN_COMPLETE()) {
                Broken_SpManager.setEVENT_MAIN_COMPLETE(true);
                HelperResizer.sendFirebaseEvent(MainActivity.this, "after_main_back_done");
            }
            finish();
        }

        // Runs after the ad request has started, on every press that passes the debounce.
        main_flag++;
    }
}
