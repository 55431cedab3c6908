/*
 * Shows the details of one data package. onCreate starts the ad SDK and banner, then looks up the
 * row whose Id equals the dataID extra in the table named by the operatorName extra. It copies
 * that row's columns into the String fields, writes them into the matching TextViews and sets up
 * the toolbar. The options menu either closes the screen or shares the app.
 */
package com.mirezo.afghaninternetpacks;

import admodel.AdDimension;
import admodel.AdLoadRequest;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import common.RequestBuilder;

import helpers.DatabaseHelper;
import helpers.InitListener;

public class ContentPage extends AppCompatActivity {
    public TextView dataNameView,bdtIdView,validityIdView,activationCodeIdView,balanceCheckCodeView,moreIdView,offerIdView,rechargeActivationIdView,autoRenewalIdView,typeIdView,packageCancelCodeView,durationIdView;
    /**
     * Only the cursor loop assigns these fields, so each one stays null when no row matches.
     * operatorName comes from the intent instead.
     */
    public String dataName,bdtId,validityId,activationCodeId,balanceCheckCodeId,moreId,offerId,rechargeActivationId,autoRenewalId,typeId,packageCancelCodeId,durationId,operatorName;
    public DatabaseHelper databaseHelper;
    public AdView adView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_page);

        MobileAds.initialize(ContentPage.this, new InitListener());

        adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdLoadRequest(new RequestBuilder(10)));

        AdView adView = new AdView(this);
        adView.setAdSize(AdDimension.DEFAULT);

        databaseHelper=new DatabaseHelper(this);
        // Either extra may be absent. String.valueOf then turns null into the text null, so the
        // query would look up a table named null with Id null.
        operatorName = getIntent().getStringExtra("operatorName");
        String dataID = getIntent().getStringExtra("dataID");

        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        // SQLite cannot bind a table name as a parameter, so the operator name is quoted into the
        // SQL with each single quote doubled. For operatorName mtn and dataID 3, the query becomes
        // SELECT * FROM 'mtn' WHERE Id = ? with 3 bound.
        Cursor cursor = db.rawQuery(" SELECT * FROM '" + String.valueOf(operatorName).replace("'", "''") + "' WHERE Id = ?", new String[]{String.valueOf(dataID)});

        // No match only shows a toast. The views are still filled below from the null fields.
        if (cursor.getCount() == 0) {
            Toast.makeText(getApplicationContext(), "Not Found", Toast.LENGTH_LONG).show();
        } else {
            // If several rows share the Id, each pass overwrites the fields, so the last row wins.
            if (cursor.moveToFirst()) {
                do {
                    String id = cursor.getString(cursor.getColumnIndex("Id"));
                    dataName = cursor.getString(cursor.getColumnIndex("DataName"));
                    offerId = cursor.getString(cursor.getColumnIndex("OfferId"));
                    bdtId = cursor.getString(cursor.getColumnIndex("BdtId"));
                    validityId = cursor.getString(cursor.getColumnIndex("ValidityId"));
                    // Column names must match the table exactly, including the Activition
                    // spelling. getColumnIndex returns -1 for a missing name, and -1 is not a
                    // valid column to read.
                    rechargeActivationId = cursor.getString(cursor.getColumnIndex("RechargeActivitionId"));
                    activationCodeId = cursor.getString(cursor.getColumnIndex("ActivitionCodeId"));
                    autoRenewalId = cursor.getString(cursor.getColumnIndex("AutoRenewalId"));
                    typeId = cursor.getString(cursor.getColumnIndex("TypeId"));
                    balanceCheckCodeId = cursor.getString(cursor.getColumnIndex("BalanceCheckCodeId"));
                    packageCancelCodeId = cursor.getString(cursor.getColumnIndex("PackageCancelCodeId"));
                    durationId = cursor.getString(cursor.getColumnIndex("DurationId"));
                    moreId = cursor.getString(cursor.getColumnIndex("MoreId"));
                } while (cursor.moveToNext());
            }

        }
        // The cursor is closed once its values are copied. The views below use only the fields.
        cursor.close();
        dataNameView = (TextView) findViewById(R.id.dataName);
        bdtIdView = (TextView) findViewById(R.id.bdtId);
        offerIdView = (TextView) findViewById(R.id.offerId);
        validityIdView = (TextView) findViewById(R.id.validityId);
        durationIdView = (TextView) findViewById(R.id.durationId);
        activationCodeIdView = (TextView) findViewById(R.id.activationCodeId);
        balanceCheckCodeView = (TextView) findViewById(R.id.balanceCheckCodeId);
        moreIdView = (TextView) findViewById(R.id.moreId);
        rechargeActivationIdView = (TextView) findViewById(R.id.rechargeActivationId);
        autoRenewalIdView = (TextView) findViewById(R.id.autoRenewalId);
        typeIdView = (TextView) findViewById(R.id.typeId);
        packageCancelCodeView = (TextView) findViewById(R.id.packageCancelCodeId);

        dataNameView.setText(dataName);
        // Concatenating with an empty string shows a null bdtId as the text null rather than
        // blank.
        bdtIdView.setText(""+bdtId);
        offerIdView.setText(offerId);
        validityIdView.setText(validityId);
        // Hours is appended with no space, so a DurationId of 24 displays as 24Hours and a missing
        // one as nullHours.
        durationIdView.setText(durationId+"Hours");
        activationCodeIdView.setText(activationCodeId);
        rechargeActivationIdView.setText(rechargeActivationId);
        balanceCheckCodeView.setText(balanceCheckCodeId);
        autoRenewalIdView.setText(autoRenewalId);
        typeIdView.setText(typeId);
        packageCancelCodeView.setText(packageCancelCodeId);
        moreIdView.setText(moreId);


        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Details");
        // Home-as-up makes taps on the navigation icon arrive in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home item closes this screen. Every other item, whatever its id, opens a share
        // chooser with the app name as subject and the app name plus its store link as text.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                String body = getString(R.string.app_name)+". https://play.google.com/store/apps/details?id="+getPackageName();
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
        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }


}
