/*
 * Lists every package of one operator. onCreate reads the operatiorName extra, loads all rows of
 * the table with that name, and adds one full-width button per row to the linear layout, followed
 * by a spacer. It then sets up the toolbar, starts the ad SDK, and loads a banner and a rewarded
 * ad. The menu either closes the screen or shares the app.
 */
package com.mirezo.afghaninternetpacks;

import admodel.AdDimension;
import admodel.AdLoadRequest;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import common.RequestBuilder;

import helpers.DatabaseHelper;
import helpers.InitListener;
import helpers.PackageClickListener;
import helpers.RewardedLoadCallback;

import rewarded.RewardedAdHandle;

public class DashBoard extends AppCompatActivity {

    public DatabaseHelper databaseHelper;

    public String adUnitId;
    public RewardedAdHandle rewardedAd;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);

        databaseHelper=new DatabaseHelper(this);

        // The key is spelled operatiorName, matching what MainActivity puts in. A missing extra
        // becomes the table name null through String.valueOf.
        String operatorName = getIntent().getStringExtra("operatiorName");

        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        // SQLite cannot bind identifiers, so the table name is quoted into the SQL with single
        // quotes doubled. For etisalat the query is SELECT * FROM 'etisalat'.
        Cursor cursor = db.rawQuery("SELECT * FROM '" + String.valueOf(operatorName).replace("'", "''") + "'", null);

        // An empty table only shows a toast. The spacer, toolbar and ads are still set up after
        // it.
        if (cursor.getCount() == 0) {
            Toast.makeText(getApplicationContext(), "Not Found", Toast.LENGTH_LONG).show();
        } else {

            if (cursor.moveToFirst()) {
                do {
                    // Each button gets its own PackageClickListener holding this row's Id and the
                    // operator name.
                    final String id = cursor.getString(cursor.getColumnIndex("Id"));
                    String dataName = cursor.getString(cursor.getColumnIndex("DataName"));
                    String validity = cursor.getString(cursor.getColumnIndex("ValidityId"));

                    Button button = new Button(DashBoard.this);
                    // The label joins DataName and ValidityId: for example, 1GB and 30 Days give
                    // 1GB - 30 Days.
                    button.setText(dataName+" - "+validity);
                    button.setGravity(Gravity.CENTER);
                    button.setBackgroundResource(R.drawable.btn_click);
                    button.setTextColor(getResources().getColor(R.color.black));
                    // setTextSize with one argument uses scaled pixels, so 20 means 20sp.
                    button.setTextSize(20);
                    button.setOnClickListener(new PackageClickListener(this, id, operatorName));

                    // Buttons are appended in cursor order, each full width with 15-pixel margins.
                    LinearLayout lLayout = findViewById(R.id.linear);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(15,15,15,15);
                    button.setLayoutParams(lp);
                    lLayout.addView(button, lp);

                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        LinearLayout lLayout = (LinearLayout) findViewById(R.id.linear);
        View vi = new View(this);
        // A 50-pixel-high empty view with 5-pixel margins is added after the last button.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50);
        lp.setMargins(5,5,5,5);
        vi.setLayoutParams(lp);
        lLayout.addView(vi);

        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("index");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The ad unit id comes from the ad_Id string resource and is used only for the rewarded ad
        // load.
        adUnitId = getString(R.string.ad_Id);

        MobileAds.initialize(DashBoard.this, new InitListener());

        adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdLoadRequest(new RequestBuilder(10)));

        AdView adView = new AdView(this);
        adView.setAdSize(AdDimension.DEFAULT);
        // The rewarded load gets its own request and a RewardedLoadCallback holding this activity.
        RewardedAdHandle.load(DashBoard.this, adUnitId, new AdLoadRequest(new RequestBuilder(10)), new RewardedLoadCallback(DashBoard.this));

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes this screen, and any other menu item opens the share chooser.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                String body = getString(R.string.app_name) + ". https://play.google.com/store/apps/details?id=" + getPackageName();
                String sub = getString(R.string.app_name);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, sub);
                sendIntent.putExtra(Intent.EXTRA_TEXT, body);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share via"));
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }


}
