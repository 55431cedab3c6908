/*
 * Shows a screen whose toolbar back arrow closes it and whose store action opens the publisher's
 * page of apps in the store. Every other menu item shares the app's own store listing through a
 * chooser.
 */
package com.mirezo.afghaninternetpacks;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Leads to the store's page of the publisher's other apps.
 */
public class FreeApps extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_apps);

        // The navigation icon is set before the toolbar becomes the action bar, and
        // getSupportActionBar below returns this toolbar's bar only after setSupportActionBar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("More Apps");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Hands the link to ACTION_VIEW, so the system picks the app that opens it.
     */
    public void openStore(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Mirezo")));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The back arrow arrives as android.R.id.home, and every other item, not only a share
        // item, falls to the sharing branch.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            String name = getString(R.string.app_name);
            // The shared text is the app name, a full stop, a space and the listing link built
            // from getPackageName().
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, name)
                    .putExtra(Intent.EXTRA_TEXT, name + ". https://play.google.com/store/apps/details?id=" + getPackageName()), "Share via"));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true lets the inflated menu show.
        return true;
    }
}
