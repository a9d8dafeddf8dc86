/*
 * Shows a two-column grid of either wallpapers or broken-screen images, chosen by the "value"
 * extra. onCreate scales the views and calls getCategory, which gets a Firebase messaging token
 * (or the fallback) and starts ThemeCategory_dataLoader. The loader posts a form with a package
 * tag and the token on a worker thread, turns each returned post into a WallpaperItem thumbnail
 * path, and setAdapter binds the list. onResume re-syncs the effect checkbox with
 * ForegroundService.effect, shows the alert popup in broken mode, and checks connectivity. Tapping
 * an item opens the matching full screen, and back alternates a fullscreen ad through the static
 * wallpaper_flag counter.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalviren.screen.broken.display.pranks.funny.Adapter.WallpaperAdapter;
import com.jalviren.screen.broken.display.pranks.funny.HelperResizer;
import com.jalviren.screen.broken.display.pranks.funny.Model.FunnySoundCat;
import com.jalviren.screen.broken.display.pranks.funny.Model.WallpaperItem;
import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.Utils.BaseActivity;
import com.jalviren.screen.broken.display.pranks.funny.Utils.Broken_SpManager;
import com.jalviren.screen.broken.display.pranks.funny.Utils.internet;
import com.jalviren.screen.broken.display.pranks.funny.Utils.utils;
import com.jalviren.screen.broken.display.pranks.funny.ads.AdsLoadUtil;
import com.jalviren.screen.broken.display.pranks.funny.ads.AdsVariable;
import com.jalviren.screen.broken.display.pranks.funny.databinding.ActivityWallpaperBinding;
import com.jalviren.screen.broken.display.pranks.funny.service.ForegroundService;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WallpaperActivity extends BaseActivity implements WallpaperAdapter.OnClickItemListener {
    /**
     * Both modes post to this one endpoint; only the form's package field differs.
     */
    public String baseUrl = "https://wallpapers.example/getmagicalvideostatus.php";
    ActivityWallpaperBinding binding;
    Context context;
    Intent intent;
    List<FunnySoundCat> category = new ArrayList<>();
    RequestBody formBody;
    String value;
    /**
     * The loader clears and refills this list, and setAdapter hands the same list object to each
     * new adapter.
     */
    ArrayList<WallpaperItem> presetsList = new ArrayList<>();
    WallpaperAdapter adapter;
    AdsLoadUtil adsLoadUtil;
    /**
     * This counter is static, so it counts back presses across instances; StartActivity sets it to
     * 0. An even value shows an ad on back.
     */
    public static int wallpaper_flag;
    /**
     * This guards the qua button against stacking alert popups, and showDialog's dismiss listener
     * clears it.
     */
    boolean dialogShowing = false;
    /**
     * Only the no-internet dialog is kept here; showDialog builds its own local Dialog.
     */
    Dialog dialog;
    /**
     * The loader sets this to the package tag it sent, and it is then used to split each returned
     * file name.
     */
    String pk;
    // Sent when no messaging token comes.
    String token = "123";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adsLoadUtil = new AdsLoadUtil(this);
        setSize();
        intent = getIntent();
        value = intent.getStringExtra("value");
        // The loader, the title and onClickItem all compare against exactly "wallpaper" or
        // "broken". Wallpaper mode hides the qua info button.
        if (value.equals("wallpaper")) {
            binding.qua.setVisibility(View.GONE);
        } else {
            binding.qua.setVisibility(View.VISIBLE);

        }
        binding.Press.setOnClickListener(view -> onBackPressed());

        // Firebase task listeners run on the main thread by default, so the grid's layout manager
        // from init is in place before any loader result arrives.
        getCategory();
        init();
    }

    private void setSize() {
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(binding.Press, 150, 150, true);
        HelperResizer.setSize(binding.qua1, 150, 150, true);

        HelperResizer.setSize(binding.back, 72, 72, true);
        HelperResizer.setSize(binding.qua, 72, 72, true);
        HelperResizer.setSize(binding.effect, 141, 80, true);


    }

    /**
     * Runs on every onResume, and shows the dialog unless it is already up. Retry dismisses the
     * dialog and calls this again, so the non-cancelable dialog keeps coming back until a
     * connection exists.
     */
    private void checkInternet() {
        // The dialog is built only when offline and none is already showing, so repeated onResume
        // calls do not stack dialogs.
        if (!internet.isConnectedToInternet(this) && (dialog == null || !dialog.isShowing())) {
            dialog = new Dialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.no_internet_connection, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            ConstraintLayout con = view.findViewById(R.id.constraint_internet);
            ImageView lottie = view.findViewById(R.id.lottie);
            TextView retry = view.findViewById(R.id.reTry);
            HelperResizer.FS2D(dialog.getWindow());
            HelperResizer.setSize(con, 992, 1265, true);
            HelperResizer.setSize(retry, 776, 169, true);
            HelperResizer.setSize(lottie, 694, 673, true);
            // Retry dismisses and re-checks. If still offline, a new dialog appears (the old one
            // is no longer showing); if online, nothing is shown.
            retry.setOnClickListener(v -> {
                dialog.dismiss();
                checkInternet();
            });
            dialog.show();
        }
    }

    public void init() {
        // The effect checkbox mirrors the service's static flag and is visible only while the
        // effect is on.
        binding.effect.setChecked(ForegroundService.effect);
        if (ForegroundService.effect) {
            binding.effect.setVisibility(View.VISIBLE);
        } else {
            binding.effect.setVisibility(View.GONE);
        }
        // A click can only turn the effect off: it clears the flag, hides the checkbox and stops
        // ForegroundService. A click while already off does nothing.
        binding.effect.setOnClickListener(view -> {
            if (ForegroundService.effect) {
                ForegroundService.effect = false;
                binding.effect.setChecked(false);
                binding.effect.setVisibility(View.GONE);
                stopService(new Intent(WallpaperActivity.this, ForegroundService.class));
            }

        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Reaching here with dialogShowing false shows a popup; its dismissal re-enables the
        // button.
        binding.qua.setOnClickListener(view -> {
            if (!dialogShowing) {
                dialogShowing = true;
                showDialog();
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // In broken mode the popup returns on every resume until its checkbox has set
        // ForegroundService.alert to true. This path does not touch dialogShowing.
        if (!ForegroundService.alert && value.equals("broken")) {
            showDialog();
        }
        // The service flag may have changed while this screen was in the background, so the
        // checkbox is re-synced here.
        binding.effect.setChecked(ForegroundService.effect);
        if (ForegroundService.effect) {
            binding.effect.setVisibility(View.VISIBLE);
        } else {
            binding.effect.setVisibility(View.GONE);
        }
        checkInternet();
    }

    private void showDialog() {
        Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.alert_popup, null);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dialogShowing = false;

            }
        });

        ConstraintLayout con = view.findViewById(R.id.conLayout);
        ImageView img = view.findViewById(R.id.img);
        CheckBox check = view.findViewById(R.id.check);
        TextView btn = view.findViewById(R.id.btn);
        HelperResizer.FS2D(dialog.getWindow());
        HelperResizer.setSize(con, 992, 1360, true);
        HelperResizer.setSize(img, 611, 551, true);
        HelperResizer.setSize(check, 80, 80, true);
        HelperResizer.setSize(btn, 776, 163, true);

        // The checkbox writes straight into the static ForegroundService.alert, so checking it
        // stops the onResume popup on later resumes.
        check.setChecked(ForegroundService.alert);
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                ForegroundService.alert = b;
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal runs the listener above, which resets dialogShowing.
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    // Fetches the messaging token, then loads the list from the server
    private void getCategory() {
        // The Firebase app is initialised before FirebaseMessaging.getInstance is used.
        FirebaseApp.initializeApp(this);
        // Success and failure differ only in the token sent: the real token, or the "123"
        // fallback. When offline, both paths show a toast and finish the screen.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String s) {
                if (utils.isOnline(WallpaperActivity.this)) {
                    new ThemeCategory_dataLoader(s).execute();
                } else {
                    Toast.makeText(WallpaperActivity.this, R.string.please_connect_to_network, Toast.LENGTH_SHORT).show();
                    finish();

                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                if (utils.isOnline(WallpaperActivity.this)) {
                    new ThemeCategory_dataLoader(token).execute();
                } else {
                    Toast.makeText(WallpaperActivity.this, R.string.please_connect_to_network, Toast.LENGTH_SHORT).show();
                    finish();

                }
            }
        });

    }

    /**
     * doInBackground runs on a worker thread and returns the raw body or null; onPostExecute
     * parses it on the main thread.
     */
    class ThemeCategory_dataLoader extends AsyncTask<Void, Void, String> {
        String token;

        public ThemeCategory_dataLoader(String token) {
            this.token = token;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... voids) {
            OkHttpClient client = new OkHttpClient();
            // View changes from the worker thread go through runOnUiThread.
            if (value.equals("wallpaper")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.topBar.setText(getString(R.string.wallpapers));
                    }
                });
                // formBody and pk are fields, so onPostExecute's split uses the same tag that was
                // sent.
                formBody = new FormBody.Builder()
                        .add("package", "VSC_Broken_Borken_Display")
                        .add("token", token)
                        .add("password", "YOUR_SERVER_PASSWORD")
                        .build();

                pk = "VSC_Broken_Borken_Display";

            } else if (value.equals("broken")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.topBar.setText(getString(R.string.broken_screen));
                    }
                });
                formBody = new FormBody.Builder()
                        .add("package", "VSC_Broken_BrokenScreen")
                        .add("token", token)
                        .add("password", "YOUR_SERVER_PASSWORD")
                        .build();
                pk = "VSC_Broken_BrokenScreen";
            }
            Request request = new Request.Builder()
                    .url(baseUrl)
                    .post(formBody)
                    .build();

            // try-with-resources closes the response. A non-success status or missing body is
            // turned into an IOException, so every failure returns null.
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("Unexpected code " + response);
                }
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String response) {
            // On a null result the grid is left without an adapter, so it stays empty.
            if (null == response) {
                return;
            }

            try {
                JSONObject jObjResponse = new JSONObject(response);

                try {
                    // Missing status, message or data throws JSONException. The list is cleared
                    // before the status check, but only status 1 reaches setAdapter.
                    int status = jObjResponse.getInt("status");
                    jObjResponse.getString("message");
                    JSONObject data = jObjResponse.getJSONObject("data");
                    presetsList.clear();
                    if (status == 1) {
                        JSONArray posts = data.getJSONArray("posts");

                        for (int i = 0; i < posts.length(); i++) {
                            JSONObject jsonObject = posts.getJSONObject(i);
                            Log.d("TAG", "mp3cat data " + jsonObject);
                            // Each file_name must contain pk followed by a name with an extension.
                            // For example, with pk "VSC_Broken_BrokenScreen",
                            // "a/b/VSC_Broken_BrokenScreen/img12.jpg" splits into "a/b/" and
                            // "/img12.jpg". The second part splits on its first dot to "/img12",
                            // giving the thumb "a/b/VSC_Broken_BrokenScreen/thumbs/img12.webp".
                            String[] str = jsonObject.getString("file_name").split(pk);
                            String[] str1 = str[1].split("\\.");
                            String thumb = str[0] + pk + "/" + "thumbs" + str1[0] + ".webp";
                            // Only the thumbnail path and the filesize string are kept for each
                            // item.
                            WallpaperItem item = new WallpaperItem(thumb,jsonObject.getString("filesize"));
                            Log.i("TAG1234", "init: " + item);
                            presetsList.add(item);
                            Log.d("TAG88888", "item " + item.getFile_name());
                        }
                        setAdapter();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A JSON error partway through still binds whatever items were added before
                    // it.
                    setAdapter();

                }
            } catch (JSONException e) {
                e.printStackTrace();
                // When the body is not a JSON object, the list is left as it was and bound as it
                // stands.
                setAdapter();

            }
        }
    }

    private void setAdapter() {
        Log.i("TAG12345", "setAdapter: ." + presetsList.size());
        // A new adapter is built on each call, around the same presetsList.
        adapter = new WallpaperAdapter(this, presetsList, this);
        binding.recyclerView.setAdapter(adapter);
    }


    @Override
    public void onClickItem(int position) {
        Log.i("TAG5555", "onClickItem: " + value);
        if (value.equals("wallpaper")) {
            MainActivity.main_flag = 0;
            intent = new Intent(WallpaperActivity.this, WallpaperPreview.class);
            intent.putExtra("pos", position);
            startActivity(intent);
            finish();
        } else if (value.equals("broken")) {
            MainActivity.main_flag = 0;
            intent = new Intent(WallpaperActivity.this, BrokenScreenActivity.class);
            intent.putExtra("pos", position);
            startActivity(intent);
            finish();
        }


    }

    @Override
    public void onBackPressed() {
        // A remote value of "0" resets the counter on every press, so every back press shows an
        // ad. Otherwise presses alternate: counts 0, 2, 4 show an ad and 1, 3 finish directly.
        if (AdsVariable.wallpaper_flag_online.equalsIgnoreCase("0")) {
            wallpaper_flag = 0;
        }
        if (wallpaper_flag % 2 == 0) {
            // The high unit is tried first, then the normal unit on failure. Every outcome records
            // the completion event and finishes.
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_wallpaper_back_activity_high, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    // Broken_SpManager persists the flag, so the "after_wallpaper_back_done" event
                    // is sent only once across launches.
                    if (!Broken_SpManager.getEVENT_WALLPAPER_COMPLETE()) {
                        Broken_SpManager.setEVENT_WALLPAPER_COMPLETE(true);
                        HelperResizer.sendFirebaseEvent(WallpaperActivity.this, "after_wallpaper_back_done");
                    }
                    finish();
                }

                @Override
                public void loadToFail() {
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_wallpaper_back_activity_normal, WallpaperActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            if (!Broken_SpManager.getEVENT_WALLPAPER_COMPLETE()) {
                                Broken_SpManager.setEVENT_WALLPAPER_COMPLETE(true);
                                HelperResizer.sendFirebaseEvent(WallpaperActivity.this, "after_wallpaper_back_done");
                            }
                            finish();
                        }

                        @Override
                        public void loadToFail() {
                            if (!Broken_SpManager.getEVENT_WALLPAPER_COMPLETE()) {
                                Broken_SpManager.setEVENT_WALLPAPER_COMPLETE(true);
                                HelperResizer.sendFirebaseEvent(WallpaperActivity.this, "after_wallpaper_back_done");
                            }
                            finish();
                        }
                    });

                }
            });
        } else {
            if (!Broken_SpManager.getEVENT_WALLPAPER_COMPLETE()) {
                Broken_SpManager.setEVENT_WALLPAPER_COMPLETE(true);
                HelperResizer.sendFirebaseEvent(WallpaperActivity.this, "after_wallpaper_back_done");
            }
            finish();
        }
        // The counter advances as soon as the ad call returns, before any ad callback runs.
        wallpaper_flag++;
    }

}
