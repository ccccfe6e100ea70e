/*
 * Shows the bedtime sound screen by playing a bundled video across the full display. onCreate
 * inflates the layout, checks that each expected child view exists and reads the "BedtimeAlarm"
 * parcelable extra into alarm. It then points the VideoView at the raw bedtime_clip resource,
 * sizes it to the display and starts playback, with VideoPreparedListener attached for the
 * prepared event.
 */
package com.callanix.time.worldclockk.bedtime.activity;

import views.ViewBinder;

import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import base.BaseActivity;

import com.callanix.time.worldclockk.R;

import listener.VideoPreparedListener;

import model.Alarm;

public class BedtimeSoundPlayActivity extends BaseActivity {
    
    public static final int DEFAULT_INDEX = 0;
    public Alarm alarm;

    // Looks up a required child view and fails with its resource name when it is absent
    private static View requireView(View root, int id) {
        View child = ViewBinder.findView(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Colours the system navigation bar from the app's navigation_bar colour before the
        // content is set.
        getWindow().setNavigationBarColor(getColor(R.color.navigation_bar));
        View view = getLayoutInflater().inflate(R.layout.bedtime_sound_play, null, false);
        requireView(view, R.id.sound_back);
        requireView(view, R.id.sound_icon);
        requireView(view, R.id.sound_icon_row);
        requireView(view, R.id.sound_play);
        requireView(view, R.id.sound_pause);
        RelativeLayout layout = (RelativeLayout) view;
        requireView(view, R.id.sound_title);
        requireView(view, R.id.sound_timer);
        requireView(view, R.id.sound_caption);
        requireView(view, R.id.videoView);
        setContentView(layout);

        // alarm stays null when the activity has no intent.
        if (getIntent() != null) {
            alarm = getIntent().getParcelableExtra("BedtimeAlarm");
            Log.e("TAG", "onCreate:alarm---------------> "+alarm.details );
        }
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.bedtime_clip));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics fills in the display size in pixels, and those values become the VideoView's
        // width and height.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        videoView.setLayoutParams(new RelativeLayout.LayoutParams(displayMetrics.widthPixels, displayMetrics.heightPixels));
        videoView.setOnPreparedListener(new VideoPreparedListener(videoView));
        // Called before preparation completes; VideoView keeps start as its target state and
        // begins playing once the media is prepared.
        videoView.start();
    }
}
