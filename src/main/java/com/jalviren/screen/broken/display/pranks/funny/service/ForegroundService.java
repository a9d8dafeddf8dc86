package com.jalviren.screen.broken.display.pranks.funny.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.ShakeDetector;
import com.jalviren.screen.broken.display.pranks.funny.Window;

/**
 * Keeps the prank overlay alive. The screens set the static flags before starting it, and Window
 * reads them. Each start builds a fresh Window for the current flags: electric and touch open it
 * at once, shake opens it on the first shake. Tapping the notification turns the effect off.
 */
public class ForegroundService extends Service {

    public static boolean sound = true;
    public static boolean touch = true;
    public static boolean shake;
    public static boolean electric;
    public static boolean effect;
    public static boolean alert;
    public static String imgLink;

    private static final String CHANNEL_ID = "ForegroundServiceChannel";
    private static final String ACTION_STOP = "STOP";
    private static final int NOTIFICATION_ID = 1;

    Window window;
    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    private ShakeDetector mShakeDetector;

    @Override
    public void onCreate() {
        super.onCreate();
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mShakeDetector = new ShakeDetector();
        mShakeDetector.setOnShakeListener(count -> window.open());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Sent by the notification's tap.
        if (ACTION_STOP.equals(intent.getAction())) {
            effect = false;
            stopSelf();
            return START_NOT_STICKY;
        }

        startForeground(NOTIFICATION_ID, buildNotification());

        // A new start replaces the overlay of the previous one.
        closeWindow();
        effect = true;
        window = new Window(this);
        if (shake) {
            mSensorManager.registerListener(mShakeDetector, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
        } else {
            window.open();
        }
        return START_NOT_STICKY;
    }

    private Notification buildNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }

        Intent stopIntent = new Intent(this, ForegroundService.class).setAction(ACTION_STOP);
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, stopIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentIntent(pendingIntent)
                .build();
    }

    /**
     * window is null when the service was created only to handle the stop action.
     */
    private void closeWindow() {
        mSensorManager.unregisterListener(mShakeDetector);
        if (window != null) {
            window.close();
        }
    }

    @Override
    public void onDestroy() {
        closeWindow();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
