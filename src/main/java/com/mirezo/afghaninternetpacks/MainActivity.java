/*
 * Home screen. onCreate sets up the toolbar, starts the ad SDK and banner, and hands a consent
 * update task to the consent components' executor. Public View-taking methods open DashBoard for
 * one operator, open FreeApps, share or rate the app, or finish. A back press or the toolbar home
 * icon shows an exit dialog instead of closing at once.
 */
package com.mirezo.afghaninternetpacks;

import admodel.AdDimension;
import admodel.AdLoadRequest;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import base.DialogParams;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.k0_2;

import common.ConsentComponents;
import common.ConsentState;
import common.ConsentUpdateTask;
import common.RequestBuilder;

import dialog.DialogBuilder;

import handlers.ErrorHandler;

import helpers.DialogActionListener;
import helpers.InitListener;

import listeners.ConsentReadyListener;

public class MainActivity extends AppCompatActivity {

    /**
     * Action code given to the Rate Us listener, while the Yes listener gets 1.
     */
    public static final int DEFAULT_CODE = 0;
    public AdView adView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        MobileAds.initialize(MainActivity.this, new InitListener());

        adView = findViewById(R.id.adView);
        adView.loadAd(new AdLoadRequest(new RequestBuilder(10)));

        AdView adView1 = new AdView(this);
        adView1.setAdSize(AdDimension.DEFAULT);
        // A k0_2 built from 5 has i cleared and is then wrapped in a second k0_2, which is what
        // the update task receives.
        k0_2 requestConfiguration = new k0_2(5);
        requestConfiguration.i = false;
        k0_2 consentParameters = new k0_2(requestConfiguration);

        // The consent state comes from the provider of the components tied to this context. Its
        // components field supplies both the task's dependencies and the executor it runs on.
        ConsentState consentState = (ConsentState) ConsentComponents.from(this).stateProvider.obtain();
        ConsentReadyListener readyListener = new ConsentReadyListener(this);
        ErrorHandler errorHandler = new ErrorHandler(2);
        // Mark the consent update as started before it runs on the background executor.
        synchronized (consentState.lock) {
            consentState.updateRequested = true;
        }
        ConsentComponents components = consentState.components;
        // The task receives the components, this activity, the wrapped parameters, the ready
        // listener, the error handler and 0.
        ConsentUpdateTask updateTask = new ConsentUpdateTask(components, this, consentParameters, readyListener, errorHandler, 0);
        components.executor.execute(updateTask);


    }

    @Override
    public final void onBackPressed() {
        // Back does not call super, so this dialog replaces the default behaviour of finishing.
        DialogBuilder alertDialog = new DialogBuilder(this);
        DialogParams params = alertDialog.params;
        params.title = "Do you want to exit?";
        params.message = "Thank you for using our application. Please give your feedback.";
        params.cancelable = true;
        DialogActionListener exitListener = new DialogActionListener(this, 1);
        // Yes sits on the negative button with code 1, and Rate Us on the positive button with
        // DEFAULT_CODE. No has a null listener.
        params.negativeButtonText = "Yes";
        params.negativeButtonListener = exitListener;
        DialogActionListener rateListener = new DialogActionListener(this, DEFAULT_CODE);
        params.positiveButtonText = "Rate Us";
        params.positiveButtonListener = rateListener;
        params.neutralButtonText = "No";
        params.neutralButtonListener = null;
        alertDialog.create().show();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home icon reuses the back dialog, and every other menu item shares the app.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                shareApp();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends a plain-text ACTION_SEND through a chooser titled Share via. The subject is the app
     * name, and the text adds the store link for this package.
     */
    public final void shareApp(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String body = getString(R.string.app_name)+". https://play.google.com/store/apps/details?id="+getPackageName();
        String sub = getString(R.string.app_name);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, sub);
        sendIntent.putExtra(Intent.EXTRA_TEXT, body);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Each operator handler uses the public void name(View) shape that android:onClick requires.
     * It passes the lower-case table name under the key operatiorName, which DashBoard reads.
     */
    public void mtn(View v){
        Intent in = new Intent(this,DashBoard.class);
        in.putExtra("operatiorName","mtn");
        startActivity(in);
    }

    public void salaam(View v){
        Intent in = new Intent(this,DashBoard.class);
        in.putExtra("operatiorName","salaam");
        startActivity(in);
    }

    public void roshan(View v){
        Intent in = new Intent(this,DashBoard.class);
        in.putExtra("operatiorName","roshan");
        startActivity(in);
    }

    public void afghanwireless(View v){
        Intent in = new Intent(this,DashBoard.class);
        in.putExtra("operatiorName","afghanwireless");
        startActivity(in);
    }

    public void etisalat(View v){
        Intent in = new Intent(this,DashBoard.class);
        in.putExtra("operatiorName","etisalat");
        startActivity(in);
    }

    /**
     * Opens FreeApps, the same as alllist.
     */
    public void more(View v){
        Intent in = new Intent(this,FreeApps.class);
        startActivity(in);
    }

    public void share(View v){
        shareApp();
    }

    /**
     * Finishes only this activity, without the exit dialog.
     */
    public void exite(View v){
        finish();
    }

    public void rating(View v){
        // ACTION_VIEW on the store page for this package lets the system choose the app that opens
        // it.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        startActivity(intent);
    }

    public void alllist(View v){
        Intent in = new Intent(this,FreeApps.class);
        startActivity(in);
    }

}
