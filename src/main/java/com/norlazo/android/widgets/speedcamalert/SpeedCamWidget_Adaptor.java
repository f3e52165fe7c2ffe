/*
 * Drives a home-screen widget from an Android service that extends VeldroidAdapter and overrides
 * its display, warning and sound hooks. Each display method builds a new RemoteViews from
 * R.layout.widget, sets which of its views are visible, and pushes it through AppWidgetManager to
 * all instances of the SpeedCamWidget provider. onCreate loads the asset manager and switches on
 * adapter features; onStart attaches the click action and, for command code 401, applies dialog
 * settings. Lock and Unlock share the static fields of D, parking audio volume and vibration and
 * later restoring them. The field mStartScreen decides which of two steps updateGUI takes next.
 */
package com.norlazo.android.widgets.speedcamalert;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import api.veldroid.D;
import api.veldroid.VeldroidAdapter;

public class SpeedCamWidget_Adaptor extends VeldroidAdapter
{
    // Tells if the service has been started
    private boolean mStarted;

    // Store the application asset manager
    private AssetManager mAssetManager;

    // Tells if the startscreen should be visible in updategui()
    private boolean mStartScreen = true;

    /**
     * Supplies the application name from D to the adapter.
     */
    protected String setAppInfo() {
        return D.APP_NAME;
    }

    @Override
    public void onCreate() {
        // The base class runs its own set-up first, so the adapter state exists before the feature
        // switches below are called on it.
        super.onCreate();

        // Load asset manager to be able to open resources
        mAssetManager = getAssets();

        // Setting mStarted here means the repeat set-up block in onStart is skipped once onCreate
        // has run.
        mStarted = true;

        // The three features are switched on before the gps, audio and vibration toggles are
        // called, and before handleLocking.
        super.turnGpsHttpUpdatesOn();
        super.turnGpsImeiRegisterOn();
        super.turnSpeedCamProtectionOn();

        super.toggleGps();
        super.toggleAudio();
        super.toggleVibration();

        handleLocking();

        writeFile("test.txt","test");
        TRACE(10, readFile("test.txt"));

        TRACE(1, "SpeedCamWidget_Adaptor::onCreate");
    }

    /**
     * Refreshes the widget and, when started with flag 401, applies
     * the current settings to the adaptor.
     */
    @Override
    public void onStart(Intent intent, int startId) {
        // Handle clicking on gui
        RemoteViews updateViews = buildUpdate(this);

        // Push update to user screen
        if (updateViews != null)
        {
            try {
                // The ComponentName names the widget provider class, so updateAppWidget below
                // targets every placed instance of that widget rather than a single widget id.
                ComponentName thisWidget = new ComponentName(this, SpeedCamWidget.class);
                AppWidgetManager manager = AppWidgetManager.getInstance(this);
                if (manager != null && updateViews != null)
                    manager.updateAppWidget(thisWidget, updateViews);
            } catch (Exception e) {
              // A failed push is only logged; the settings switch below still runs.
              Log.e("Widget", "Update Service Failed to Start", e);
            }
        }

        // Repeats the asset and started set-up from onCreate only when mStarted is still false.
        if (!mStarted) {
            mAssetManager = getAssets();

            mStarted = true;

            TRACE(1, "SpeedCamWidget_Adaptor::onStart");
        }

        // The intent flags are read as a command code rather than as Intent flags. Any code other
        // than 401, or no intent when the system restarts the service, only refreshes the widget.
        switch (intent != null ? intent.getFlags() : 0)
        {
            case 401:
                /* get user selections make by the dialog and write them
                 * to the adaptor
                 */
                toggleGps();
                // The dialog selections are read back through the same toggle methods that
                // onCreate uses, one per setting, with text handled only here.
                toggleAudio();
                toggleVibration();
                toggleText();
                // The licence level is computed from D.UNLOCKER and stored in D.LICENCE before the
                // trace, so the trace line reports the new value.
                D.LICENCE = getLicence(D.UNLOCKER);
                // A single vibration runs when the settings are applied.
                vibrate();
                // Traced after all toggles, so each value shown is the one now held in D, e.g.
                // "gps ON ... audio 80 percent".
                TRACE(10, String.format("Setting accepted gps %s  warning distance %d percent  audio %d percent    vibration %d percent   text %s     licence %d",
                        D.GPS_ON ? "ON" : "OFF", D.getWarningDistancesPercent(), D.AUDIO_VOLUME, D.VIBRATION_PERCENT, D.TEXT_ON ? "ON" : "OFF", D.LICENCE));
                break;
            default:
                break;
        }
    }

    /**
     * Called by Android system
     */
    @Override
    public void onDestroy() {
        // Traces before the base class tears down so the message is written while the adapter is
        // still live.
        TRACE(1, "SpeedCamWidget_Adaptor::onDestroy");
        super.onDestroy();

        // stopSelf is called after super.onDestroy, as the last step of onDestroy.
        stopSelf();
    }

    public RemoteViews buildUpdate(Context context) {
        // Builds the click layer for the whole widget: a tap on R.id.widget opens
        // TranslucentBlurActivity; onStart pushes the result to the widget.
        RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.widget);

        //
        // Start the application when the user clicks on the widget
        //

        try {
            Intent defineIntent = new Intent(context, TranslucentBlurActivity.class);
            // Request code 0 and flags 0 make this the single default PendingIntent for the
            // activity; a second call with an equal intent reuses it.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, defineIntent, 0);
            updateViews.setOnClickPendingIntent(R.id.widget, pendingIntent);
        } catch (Exception e) {
            // If the intent cannot be set up, the views are still returned, just without a click
            // action.
            Log.e("Widget", "Error Settings Intents", e);
        }

        return updateViews;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service only runs through start requests.
        return null;
    }

    /**
     * Hides the start screen and shows the panel; the parameters are not used.
     */
    public void updateWidget(int speedkmh, int limitkmh, int meterstogo, int cam_id)
    {
        // The fixed panel state is the same as the second branch of updateGUI: start screen
        // hidden, panel shown.
        RemoteViews updateViews = new RemoteViews(getPackageName(), R.layout.widget);

        try{
            updateViews.setViewVisibility(R.id.start_screen, View.INVISIBLE);
            updateViews.setViewVisibility(R.id.panel, View.VISIBLE);
        }catch(Exception e) {
            // A failure while setting visibility is traced, and the push below still runs.
            TRACE(1, "SpeedCamWidget_Adaptor::updateWidget - Error Updating Views");
        }

        // Push update to user screen
        try {
            ComponentName thisWidget = new ComponentName(this, SpeedCamWidget.class);
            AppWidgetManager manager = AppWidgetManager.getInstance(this);
            if (manager != null && updateViews != null)
                manager.updateAppWidget(thisWidget, updateViews);
        } catch (Exception e) {
            Log.e("Widget", "Update Service Failed to Start", e);
        }
    }

    /**
     * Two-step sequence driven by mStartScreen: the first call hides the start screen and the lock
     * overlay and flips the flag to false; from then on each call hides the start screen and shows
     * the panel.
     */
    public void updateGUI()
    {
        // Push update to widget content
        RemoteViews updateViews = new RemoteViews(getPackageName(), R.layout.widget);

        TRACE(1, "updateGUI()");

        try{
            // mStartScreen starts true and is only ever flipped inside this branch, so after the
            // first call it stays false for the life of the service.
            if (mStartScreen)
            {
                updateViews.setViewVisibility(R.id.start_screen, View.INVISIBLE);
                updateViews.setViewVisibility(R.id.locked, View.INVISIBLE);
                // Example: call 1 takes this branch and sets the flag to false; call 2 and every
                // later call take the else branch.
                mStartScreen = !mStartScreen;
            }
            else
            {
                updateViews.setViewVisibility(R.id.start_screen, View.INVISIBLE);
                updateViews.setViewVisibility(R.id.panel, View.VISIBLE);
            }
        }catch(Exception e) {
            TRACE(1, "SpeedCamWidget_Adaptor::updateGUI - Error Updating Views");
        }

        // Push update to user screen
        try {
            ComponentName thisWidget = new ComponentName(this, SpeedCamWidget.class);
            AppWidgetManager manager = AppWidgetManager.getInstance(this);
            if (manager != null && updateViews != null)
                manager.updateAppWidget(thisWidget, updateViews);
        } catch (Exception e) {
            // Errors from the push are logged, not thrown, so the caller continues.
            Log.e("Widget", "Update Service Failed to Start", e);
        }
    }

    /**
     *
     * @param warningLevel
     */
    @Override
    public void warning(int warningLevel)
    {
        // Maps a warning level to feedback: 301 and 302 both play the sound and vibrate, 303 only
        // vibrates, and any other level does nothing beyond this trace.
        TRACE(1, "SpeedCamWidget_Adaptor::warning()");

        switch (warningLevel) {
            case 301:
                // The sound played is the raw resource returned by setSoundFile.
                playSound();
                vibrate();
                break;

            case 302:
                playSound();
                vibrate();
                break;

            case 303:
                vibrate();
                break;

            default:
                break;
        }
    }

    /**
     * Shows the yellow gps icon and hides red and gray, so exactly one of the three gps icons is
     * visible.
     */
    public void updateGpsPosLocked()
    {
    	TRACE(1, "SpeedCamWidget_Adaptor::updateGpsPosLocked()");

        // Because updateAppWidget replaces the widget's views with this RemoteViews, views not
        // named here take their visibility from R.layout.widget.
        RemoteViews updateViews = new RemoteViews(getPackageName(), R.layout.widget);
        updateViews.setViewVisibility(R.id.start_screen, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.gps_red, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.gps_gray, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.gps_yellow, View.VISIBLE);

        // Push update
        ComponentName thisWidget = new ComponentName(this, SpeedCamWidget.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        if (manager != null && updateViews != null)
            manager.updateAppWidget(thisWidget, updateViews);
    }

    /**
     * Shows the red gps icon and hides yellow and gray.
     */
    public void updateGpsSearching()
    {
    	TRACE(1, "SpeedCamWidget_Adaptor::updateGpsSearching()");

        RemoteViews updateViews = new RemoteViews(getPackageName(), R.layout.widget);
        updateViews.setViewVisibility(R.id.start_screen, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.gps_gray, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.gps_yellow, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.gps_red, View.VISIBLE);

        // Push update
        ComponentName thisWidget = new ComponentName(this, SpeedCamWidget.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        if (manager != null && updateViews != null)
            manager.updateAppWidget(thisWidget, updateViews);
    }

    /**
     * Shows the gray gps icon and hides yellow and red.
     */
    public void updateGpsSleeping()
    {
        TRACE(1, "SpeedCamWidget_Adaptor::updateGpsSleeping()");

        RemoteViews updateViews = new RemoteViews(getPackageName(), R.layout.widget);
        updateViews.setViewVisibility(R.id.start_screen, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.gps_yellow, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.gps_red, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.gps_gray, View.VISIBLE);

        // Push update
        ComponentName thisWidget = new ComponentName(this, SpeedCamWidget.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        if (manager != null && updateViews != null)
            manager.updateAppWidget(thisWidget, updateViews);
    }


    @Override
    public void updateGpsUserSleeping()
    {
        // All three gps icons are hidden, leaving no gps indicator on the widget.
        TRACE(1, "SpeedCamWidget_Adaptor::updateGpsUserSleeping()");

        RemoteViews updateViews = new RemoteViews(getPackageName(), R.layout.widget);
        updateViews.setViewVisibility(R.id.start_screen, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.gps_yellow, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.gps_red, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.gps_gray, View.INVISIBLE);

        // Push update
        ComponentName thisWidget = new ComponentName(this, SpeedCamWidget.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        if (manager != null && updateViews != null)
            manager.updateAppWidget(thisWidget, updateViews);
    }

    @Override
    public void updateGpsOff()
    {
        // Same result as updateGpsUserSleeping: every gps icon is hidden.
        TRACE(1, "SpeedCamWidget_Adaptor::updateGpsOff()");

        RemoteViews updateViews = new RemoteViews(getPackageName(), R.layout.widget);
        updateViews.setViewVisibility(R.id.start_screen, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.gps_yellow, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.gps_red, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.gps_gray, View.INVISIBLE);

        // Push update
        ComponentName thisWidget = new ComponentName(this, SpeedCamWidget.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        if (manager != null && updateViews != null)
            manager.updateAppWidget(thisWidget, updateViews);
    }

    @Override
    public void updateSpeedVsLimitAndDistance(int speedkmh, int limitkmh, int meterstogo)
    {

        // Redraws the ring, the speed-limit sign and the distance marker in one RemoteViews so all
        // three arrive in a single push.
        TRACE(1, String.format("SpeedCamWidget_Adaptor::updateSpeedVsLimitAndDistance(%d %d %d)",speedkmh,limitkmh,meterstogo));

        RemoteViews updateViews = new RemoteViews(getPackageName(), R.layout.widget);
        updateViews.setViewVisibility(R.id.start_screen, View.INVISIBLE);

        // Change ring color to represent if the user is speeding
        if (speedkmh > limitkmh) {
            updateViews.setViewVisibility(R.id.ring_green, View.INVISIBLE);
            updateViews.setViewVisibility(R.id.ring_red, View.VISIBLE);
        } else {
            updateViews.setViewVisibility(R.id.ring_red, View.INVISIBLE);
            updateViews.setViewVisibility(R.id.ring_green, View.VISIBLE);
        }

        // Reset distance and speed limit indicators
        updateViews.setViewVisibility(R.id.p_0m, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_50m, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_100m, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_150m, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_200m, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_250m, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_300m, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_350m, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_400m, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_450m, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_500m, View.INVISIBLE);

        updateViews.setViewVisibility(R.id.p_10kmh, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_20kmh, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_30kmh, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_40kmh, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_50kmh, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_60kmh, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_70kmh, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_80kmh, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_90kmh, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_100kmh, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_110kmh, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_120kmh, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_130kmh, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_freekmh, View.INVISIBLE);

        // Each limit is rounded up to the next multiple of 10: a limit of 55 shows p_60kmh, 10 or
        // less, zero and negatives included, shows p_10kmh, and above 130 no limit marker is
        // shown.
        if (limitkmh <= 10)
            updateViews.setViewVisibility(R.id.p_10kmh, View.VISIBLE);
        else if (limitkmh <= 20)
            updateViews.setViewVisibility(R.id.p_20kmh, View.VISIBLE);
        else if (limitkmh <= 30)
            updateViews.setViewVisibility(R.id.p_30kmh, View.VISIBLE);
        else if (limitkmh <= 40)
            updateViews.setViewVisibility(R.id.p_40kmh, View.VISIBLE);
        else if (limitkmh <= 50)
            updateViews.setViewVisibility(R.id.p_50kmh, View.VISIBLE);
        else if (limitkmh <= 60)
            updateViews.setViewVisibility(R.id.p_60kmh, View.VISIBLE);
        else if (limitkmh <= 70)
            updateViews.setViewVisibility(R.id.p_70kmh, View.VISIBLE);
        else if (limitkmh <= 80)
            updateViews.setViewVisibility(R.id.p_80kmh, View.VISIBLE);
        else if (limitkmh <= 90)
            updateViews.setViewVisibility(R.id.p_90kmh, View.VISIBLE);
        else if (limitkmh <= 100)
            updateViews.setViewVisibility(R.id.p_100kmh, View.VISIBLE);
        else if (limitkmh <= 110)
            updateViews.setViewVisibility(R.id.p_110kmh, View.VISIBLE);
        else if (limitkmh <= 120)
            updateViews.setViewVisibility(R.id.p_120kmh, View.VISIBLE);
        else if (limitkmh <= 130)
            updateViews.setViewVisibility(R.id.p_130kmh, View.VISIBLE);


        // Update distance
        updateViews.setViewVisibility(R.id.p_0m, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_50m, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_100m, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_150m, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_200m, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_250m, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_300m, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_350m, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_400m, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_450m, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.p_500m, View.INVISIBLE);

        // Distances are rounded up to the next 50 metres: 120 m shows p_150m, 49 m shows p_50m,
        // 499 m shows p_500m.
        if (meterstogo < 50)
            updateViews.setViewVisibility(R.id.p_50m, View.VISIBLE);
        else if (meterstogo < 100)
            updateViews.setViewVisibility(R.id.p_100m, View.VISIBLE);
        else if (meterstogo < 150)
            updateViews.setViewVisibility(R.id.p_150m, View.VISIBLE);
        else if (meterstogo < 200)
            updateViews.setViewVisibility(R.id.p_200m, View.VISIBLE);
        else if (meterstogo < 250)
            updateViews.setViewVisibility(R.id.p_250m, View.VISIBLE);
        else if (meterstogo < 300)
            updateViews.setViewVisibility(R.id.p_300m, View.VISIBLE);
        else if (meterstogo < 350)
            updateViews.setViewVisibility(R.id.p_350m, View.VISIBLE);
        else if (meterstogo < 400)
            updateViews.setViewVisibility(R.id.p_400m, View.VISIBLE);
        else if (meterstogo < 450)
            updateViews.setViewVisibility(R.id.p_450m, View.VISIBLE);
        else if (meterstogo < 500)
            updateViews.setViewVisibility(R.id.p_500m, View.VISIBLE);
        else {
            // At 500 m or more both rings are hidden, overriding the colour chosen above, and
            // p_freekmh is shown instead of a distance marker; the limit marker set above stays.
            updateViews.setViewVisibility(R.id.ring_green, View.INVISIBLE);
            updateViews.setViewVisibility(R.id.ring_red, View.INVISIBLE);
            updateViews.setViewVisibility(R.id.p_freekmh, View.VISIBLE);
        }

        // Push update
        ComponentName thisWidget = new ComponentName(this, SpeedCamWidget.class);
        // Pushed without a try block, so an exception here propagates to the caller.
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        if (manager != null && updateViews != null)
            manager.updateAppWidget(thisWidget, updateViews);
    }

    @Override
    protected void updateAudioOn() {
        // Shows the green speaker and hides the gray one.
        TRACE(1, "SpeedCamWidget_Adaptor::updateAudioOn()");

        RemoteViews updateViews = new RemoteViews(getPackageName(), R.layout.widget);
        updateViews.setViewVisibility(R.id.start_screen, View.INVISIBLE);

        updateViews.setViewVisibility(R.id.speaker_gray, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.speaker_green, View.VISIBLE);

        // Push update
        ComponentName thisWidget = new ComponentName(this, SpeedCamWidget.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        if (manager != null && updateViews != null)
            manager.updateAppWidget(thisWidget, updateViews);

    }

    @Override
    protected void updateAudioOff() {
        // Shows the gray speaker and hides the green one.
        TRACE(1, "SpeedCamWidget_Adaptor::updateAudioOff()");

        RemoteViews updateViews = new RemoteViews(getPackageName(), R.layout.widget);
        updateViews.setViewVisibility(R.id.start_screen, View.INVISIBLE);

        updateViews.setViewVisibility(R.id.speaker_green, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.speaker_gray, View.VISIBLE);

        // Push update
        ComponentName thisWidget = new ComponentName(this, SpeedCamWidget.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        if (manager != null && updateViews != null)
            manager.updateAppWidget(thisWidget, updateViews);
    }

    @Override
    protected void updateVibrationOn() {
        // Swaps the vibration icon to its on state.
        TRACE(1, "SpeedCamWidget_Adaptor::updateVibrationOn()");

        RemoteViews updateViews = new RemoteViews(getPackageName(), R.layout.widget);
        updateViews.setViewVisibility(R.id.start_screen, View.INVISIBLE);

        updateViews.setViewVisibility(R.id.vibration_off, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.vibration_on, View.VISIBLE);

        // Push update
        ComponentName thisWidget = new ComponentName(this, SpeedCamWidget.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        if (manager != null && updateViews != null)
            manager.updateAppWidget(thisWidget, updateViews);

    }

    @Override
    protected void updateVibrationOff() {
        // Swaps the vibration icon to its off state.
        TRACE(1, "SpeedCamWidget_Adaptor::updateVibrationOff()");

        RemoteViews updateViews = new RemoteViews(getPackageName(), R.layout.widget);
        updateViews.setViewVisibility(R.id.start_screen, View.INVISIBLE);

        updateViews.setViewVisibility(R.id.vibration_on, View.INVISIBLE);
        updateViews.setViewVisibility(R.id.vibration_off, View.VISIBLE);

        // Push update
        ComponentName thisWidget = new ComponentName(this, SpeedCamWidget.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        if (manager != null && updateViews != null)
            manager.updateAppWidget(thisWidget, updateViews);
    }

    @Override
    protected void updateTextOn() {

    }

    @Override
    protected void updateTextOff() {

    }



    @Override
    protected void clearGUI() {

    }

    @Override
    protected int setSoundFile() {
        // The raw resource id of the warning sound that playSound uses.
        return R.raw.zap6;
    }

    @Override
    protected void updateDirectionTowardsCar(int angle, int distance) {

    }

    @Override
    protected void updateParkingState_Parked() {

    }

    @Override
    protected void updateParkingState_Moving() {

    }

    @Override
    protected void updateParkingState_Driving() {

    }

    protected void Lock() {

        // Push update to widget content
        RemoteViews updateViews = new RemoteViews(getPackageName(), R.layout.widget);
        // The lock overlay is shown on every call, even when the state below is already locked.
        updateViews.setViewVisibility(R.id.locked, View.VISIBLE);

        // Push update
        ComponentName thisWidget = new ComponentName(this, SpeedCamWidget.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        if (manager != null && updateViews != null)
            manager.updateAppWidget(thisWidget, updateViews);

        // Mute audio and vibration, keeping their values for unlocking
        if (!D.LOCKED) {
            // Traced at levels 8 and 10.
            TRACE(8, "Application locked");
            TRACE(10, "Application locked");
            D.LOCKED = true;
            D.AUDIO_VOLUME_STORED = D.AUDIO_VOLUME;
            D.AUDIO_VOLUME = 0;
            D.VIBRATION_PERCENT_STORED = D.VIBRATION_PERCENT;
            D.VIBRATION_PERCENT = 0;
        }

    }

    protected void Unlock() {

        // Push update to widget content
        RemoteViews updateViews = new RemoteViews(getPackageName(), R.layout.widget);
        // The lock overlay is hidden on every call, even when nothing is locked.
        updateViews.setViewVisibility(R.id.locked, View.INVISIBLE);

        // Push update
        ComponentName thisWidget = new ComponentName(this, SpeedCamWidget.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        if (manager != null && updateViews != null)
            manager.updateAppWidget(thisWidget, updateViews);

        // Restore locked settings
        if (D.LOCKED) {
            TRACE(8, "Application unlocked");
            TRACE(10, "Application unlocked");
            D.LOCKED = false;
            D.AUDIO_VOLUME = D.AUDIO_VOLUME_STORED;
            D.VIBRATION_PERCENT = D.VIBRATION_PERCENT_STORED;
        }

    }
}
