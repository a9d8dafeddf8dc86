package com.jalviren.screen.broken.display.pranks.funny.Utils;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Parent of every screen. The language saved by LanguageActivity is applied to the base context
 * before any view is made, so a screen opened after a restart shows text in that language. While
 * the screen is started, connectivity changes reach NetworkChangeListener.
 */
public class BaseActivity extends AppCompatActivity {

    NetworkChangeListener networkChangeListener = new NetworkChangeListener();

    @Override
    protected void attachBaseContext(Context newBase) {
        Broken_SpManager.initializingSharedPreference(newBase);
        // The short code ("es"), not getLanguageCode, which holds the display name.
        Locale locale = new Locale(Broken_SpManager.getLanguageCodeSnip());
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.setLocale(locale);
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    @Override
    protected void onStart() {
        // CONNECTIVITY_ACTION is sticky, so the listener also runs once right after registering
        // and shows the no-connection dialog if the screen starts offline.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeListener, filter);
        super.onStart();
    }

    @Override
    protected void onStop() {
        unregisterReceiver(networkChangeListener);
        super.onStop();
    }
}
