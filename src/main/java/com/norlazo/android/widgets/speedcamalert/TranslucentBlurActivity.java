/*
 * Shows a settings dialog whose controls read from and write straight into static fields of D, so
 * each slider or checkbox change takes effect at once, with no separate save step. onCreate blurs
 * the background only when no live wallpaper is detected, labels the distance scale in yards or
 * metres, seeds each control from D, and in the locked state disables every control and turns the
 * button into an unlock prompt. onClick then either opens a market search for D.UNLOCKER, or
 * starts SpeedCamWidget_Adaptor and closes the dialog. isLiveWallpaper reaches WallpaperManager by
 * reflection.
 */
package com.norlazo.android.widgets.speedcamalert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import api.veldroid.D;

import java.lang.reflect.Method;

public class TranslucentBlurActivity extends Activity implements View.OnClickListener
{
    private Button mSaveSettings_Button;
    private Button mAddCam_Button;
    private SeekBar mVolume_Bar;
    private SeekBar mDistance_Bar;
    private SeekBar mVibration_Bar;
    private TextView m_300_m;
    private TextView m_800_m;
    private CheckBox mTextNotification_CheckBox;
    private CheckBox mGps_CheckBox;
    /**
     * True only while the button acts as an unlock link; the first unlock click clears it, so a
     * second click falls through to starting the service and closing.
     */
    private boolean mInUnlock = false;

    @Override
    protected void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);

        // With a live wallpaper detected, the blur flag is left unset and the window keeps its
        // default look.
        if (!isLiveWallpaper(this))
        {
            getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
                    android.view.WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        }

        setContentView(R.layout.settings);

        // Both branches set the two scale labels and make them visible; only the unit text
        // differs.
        if (!D.METRIC_SYSTEM)
        {
            m_300_m = (TextView) findViewById(R.id.TextView03);
            m_300_m.setText("350y");
            m_300_m.setVisibility(View.VISIBLE);
            m_800_m = (TextView) findViewById(R.id.TextView02);
            m_800_m.setText("900y");
            m_800_m.setVisibility(View.VISIBLE);
        }
        else
        {
            m_300_m = (TextView) findViewById(R.id.TextView03);
            m_300_m.setText("300m");
            m_300_m.setVisibility(View.VISIBLE);
            m_800_m = (TextView) findViewById(R.id.TextView02);
            m_800_m.setText("800m");
            m_800_m.setVisibility(View.VISIBLE);
        }
        // Set up a SeekBar Change Listener of Volume
        mVolume_Bar = (SeekBar) findViewById(R.id.Volume_Bar);
        // The saved value is applied before the listener is attached, so this initial setProgress
        // is not written back into D.
        mVolume_Bar.setProgress(D.AUDIO_VOLUME);// Set Start at saves
                                                // progress
        mVolume_Bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // Every change is stored immediately, whether or not it came from the user.
                D.AUDIO_VOLUME = progress;
            }

            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }
        });
        // Set up a SeekBar Change Listener of Distance
        mDistance_Bar = (SeekBar) findViewById(R.id.Distance_Bar);
        // D converts in both directions between the bar's percent and its stored warning
        // distances, so this activity never handles raw distances.
        mDistance_Bar.setProgress(D.getWarningDistancesPercent());// Set Start at
                                                            // saves progress
        mDistance_Bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                D.setWarningDistances(progress);
            }

            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }
        });
        // Set up a SeekBar Change Listener of Vibration
        mVibration_Bar = (SeekBar) findViewById(R.id.Vibration_Bar);
        mVibration_Bar.setProgress(D.VIBRATION_PERCENT);// Set Start at
        // saves
        // progress
        mVibration_Bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // Like volume, the raw bar progress is stored as the vibration percent.
                D.VIBRATION_PERCENT = progress;
            }

            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }
        });
        // Set up a text notification checkBox
        mTextNotification_CheckBox = (CheckBox) findViewById(R.id.TextNotification_CheckBox);
        mTextNotification_CheckBox.setChecked(D.TEXT_ON);
        mTextNotification_CheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Written on every toggle, so closing the dialog by any route keeps the new value.
                D.TEXT_ON = isChecked;

            }
        });
        // Set up a GPS checkBox
        mGps_CheckBox = (CheckBox) findViewById(R.id.GPS_CheckBox);
        mGps_CheckBox.setChecked(D.GPS_ON);
        mGps_CheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                D.GPS_ON = isChecked;

            }
        });
        // Define the OK Button action
        if (D.LICENCE == 0 && D.TRIALDAYSLEFT < 1)
        {
            mTextNotification_CheckBox.setEnabled(false);
            mGps_CheckBox.setEnabled(false);
            mVolume_Bar.setEnabled(false);
            mDistance_Bar.setEnabled(false);
            mVibration_Bar.setEnabled(false);
            // Set only here, so the unlock branch of onClick can run only after onCreate took this
            // path.
            mInUnlock = true;

            mSaveSettings_Button = (Button) findViewById(R.id.SaveSettings_Button);
            mSaveSettings_Button.setOnClickListener(this);
            mSaveSettings_Button.setText("Unlock");
        }
        else
        {
            // Both branches register the same click listener; only the label differs.
            mSaveSettings_Button = (Button) findViewById(R.id.SaveSettings_Button);
            mSaveSettings_Button.setOnClickListener(this);
            mSaveSettings_Button.setText("Save Settings");
        }

        AbsoluteLayout launchlay = (AbsoluteLayout) findViewById(R.id.Dialog);
        Animation launch_anim = AnimationUtils.loadAnimation(TranslucentBlurActivity.this, R.anim.launchanim);
        // Plays the entrance animation on the dialog's root layout.
        launchlay.startAnimation(launch_anim);
    }// END ON CREATE

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    /**
     * Only the base state is saved; the settings live in D's static fields, not in the bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    public void onClick(View v)
    {
        try
        {
            // Only the save or unlock button is handled; other views are ignored.
            if (v == mSaveSettings_Button)
            {
                // Trace in the locked state: the first click shows "Back", opens the market search
                // and clears mInUnlock. The next click fails this test and goes to the else
                // branch.
                if (D.LICENCE == 0 && D.TRIALDAYSLEFT < 1 && mInUnlock)
                {
                    mSaveSettings_Button.setText("Back");
                    // Builds a market search URI from the unlocker name held in D.
                    String unlockerpro = "market://search?q=" + D.UNLOCKER;
                    Intent findUnlocker = new Intent(Intent.ACTION_VIEW, Uri.parse(unlockerpro));
                    startActivity(findUnlocker);
                    mInUnlock = false;
                }
                else
                {
                    // Wake up the widget!
                    Intent serviceIntent = new Intent(this, SpeedCamWidget_Adaptor.class);
                    serviceIntent.setFlags(401);
                    startService(serviceIntent);
                    // Closes the dialog once the service has been started.
                    finish();
                }
            }

        }
        catch (Exception e)
        {
            // Errors are only logged, for example ActivityNotFoundException when no app handles
            // the market URI, so the dialog stays open.
            Log.e("SpeedCamWidget", "Settings Error", e);
        }
    }

    // Returns whether a live wallpaper is currently set on this device.
    public static boolean isLiveWallpaper(Context context)
    {
        try
        {
            // Build.VERSION.SDK is a string. A parse failure is caught below and treated as no
            // live wallpaper.
            double sdkVersion = Double.parseDouble(Build.VERSION.SDK);

            // Live wallpapers are only supported in Android 2.1 and above.
            if (sdkVersion >= Build.VERSION_CODES.ECLAIR_MR1)
            {
                Class classWallpaperManager = Class.forName("android.app.WallpaperManager");
                if (classWallpaperManager != null)
                {
                    // Use reflection to call WallpaperManager.getInstance(context).getWallpaperInfo().
                    Method methodGetInstance = classWallpaperManager.getDeclaredMethod("getInstance", Context.class);
                    // getInstance is static, so the receiver passed to invoke is ignored and only
                    // context matters.
                    Object objWallpaperManager = methodGetInstance.invoke(classWallpaperManager, context);
                    // getWallpaperInfo is looked up on the runtime class of the returned manager.
                    Method methodGetWallpaperInfo = objWallpaperManager.getClass().getMethod("getWallpaperInfo", null);
                    Object objWallPaperInfo = methodGetWallpaperInfo.invoke(objWallpaperManager, null);

                    // Only live wallpapers have WallpaperInfo set.
                    // That is, getWallpaperInfo() returns null for static wallpapers.
                    return (objWallPaperInfo != null);
                }
            }
        }
        catch (Throwable e)
        {
            // Any failure is treated as no live wallpaper.
        }

        // Reached on SDK levels below ECLAIR_MR1, and whenever the reflective lookup throws.
        return false;
    }
}
