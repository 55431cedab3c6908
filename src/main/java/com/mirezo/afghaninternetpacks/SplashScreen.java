package com.mirezo.afghaninternetpacks;

import android.os.Bundle;

import base.BaseActivity;

import startup.LaunchThread;

public class SplashScreen extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // start() runs LaunchThread on its own thread, so the splash layout stays responsive.
        LaunchThread thread = new LaunchThread(this,2);
        thread.start();

    }
}
