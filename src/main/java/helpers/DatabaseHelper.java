/*
 * Fills the database once, when the file is first created. It reads the header for the column
 * list, makes a table with those columns for each operator, and then inserts each later line into
 * the table named by its first field.
 */
package helpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

/**
 * The packages database: one table per operator, filled from assets/packages.csv. The file's
 * header names the columns; each row starts with its operator's table.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Every name here becomes a table with the same columns.
     */
    public static final String[] OPERATORS = {"mtn", "salaam", "roshan", "afghanwireless", "etisalat"};
    private final Context context;

    public DatabaseHelper(Context context) {
        // The version stays 1, so onCreate runs only when packages.db does not exist yet, and
        // onUpgrade is not reached.
        super(context, "packages.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("packages.csv")))) {
            String[] header = in.readLine().split(";");
            // The header's first field is dropped because each row's first field is the table
            // name, not a column.
            String columns = String.join(", ", Arrays.copyOfRange(header, 1, header.length));
            // Each run of non-comma characters turns into one placeholder, so the count matches
            // the columns; for example "Name, Price" becomes "?,?".
            String placeholders = columns.replaceAll("[^,]+", "?");
            for (String operator : OPERATORS) {
                // An Id INTEGER PRIMARY KEY that is not given takes 1, 2, and so on in insertion
                // order.
                db.execSQL("CREATE TABLE " + operator + " (Id INTEGER PRIMARY KEY, " + columns + ")");
            }
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                // The -1 limit keeps trailing empty fields, so a row ending in ";" still gives one
                // value for each placeholder.
                String[] row = line.split(";", -1);
                db.execSQL("INSERT INTO " + row[0] + " (" + columns + ") VALUES (" + placeholders + ")",
                        Arrays.copyOfRange(row, 1, row.length));
            }
        } catch (IOException e) {
            // onCreate cannot throw IOException, so the unchecked exception aborts the open, and
            // the transaction SQLiteOpenHelper wraps around onCreate is not committed.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
