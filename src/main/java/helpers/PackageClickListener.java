/*
 * Each package row gets its own listener holding the operator table and the row id. On a click it
 * hands both to ContentPage as intent extras.
 */
package helpers;

import android.content.Intent;
import android.view.View;

import com.mirezo.afghaninternetpacks.ContentPage;
import com.mirezo.afghaninternetpacks.DashBoard;

/**
 * Opens ContentPage for one package row.
 */
public final class PackageClickListener implements View.OnClickListener {
    private final DashBoard dashBoard;
    private final String id;
    private final String operatorName;

    public PackageClickListener(DashBoard dashBoard, String id, String operatorName) {
        this.dashBoard = dashBoard;
        this.id = id;
        this.operatorName = operatorName;
    }

    @Override
    public void onClick(View view) {
        // The DashBoard is the Context here, so ContentPage opens on top of it.
        Intent intent = new Intent(dashBoard, ContentPage.class);
        intent.putExtra("operatorName", operatorName);
        // The id travels as a String, for example "2" for the second etisalat row.
        intent.putExtra("dataID", id);
        dashBoard.startActivity(intent);
    }
}
