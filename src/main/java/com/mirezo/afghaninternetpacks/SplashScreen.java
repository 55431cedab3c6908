/*
 * onCreate shows the splash layout and starts a LaunchThread with this activity and 2, then
 * returns without waiting for it.
 */
package com.mirezo.afghaninternetpacks;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import startup.LaunchThread;

public class SplashScreen extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        LaunchThread thread = new LaunchThread(this,2);
        thread.start();

    }
}
