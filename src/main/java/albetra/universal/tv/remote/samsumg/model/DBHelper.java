/*
 * Opens and queries a SQLite database shipped in the app's assets. copyDataBase copies the asset
 * into the app's databases folder. Each query method calls openDatabase, runs one parameterised
 * SELECT on the remote table, reads every row, and then closes the connection held in mDatabase.
 * One instance exists, reached through getInstance. onCreate and onUpgrade create no tables, as
 * the table comes from the copied file.
 */
package albetra.universal.tv.remote.samsumg.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {
     public static String DB_PATH = "";

    public static final String DB_NAME = "samsungdb.db";
    private static DBHelper mInstance = null;
    private SQLiteDatabase mDatabase;
    private Context mContext;

    private DBHelper(Context mContext) {
        super(mContext, DB_NAME, null, 1);
        this.mContext = mContext;
        // DB_PATH is static but is set from the package name here, so it is filled only once an
        // instance exists.
        this.DB_PATH = "/data/data/" + mContext.getPackageName() + "/databases/";

    }

    public static synchronized DBHelper getInstance(Context ctx) {

        if (mInstance == null) {
            // Uses the application context so the single instance does not keep an Activity alive.
            mInstance = new DBHelper(ctx.getApplicationContext());
        }
        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // Affects only connections the helper opens itself. The query methods go through
        // openDatabase, which opens a separate connection.
        super.onOpen(db);
        db.disableWriteAheadLogging();
    }

    public void closeDatabase() {
        if (mDatabase != null) {
            mDatabase.close();
        }
    }

    public boolean copyDataBase(Context context) {
        //Open your local db as the input stream
        InputStream myInput = null;
        try {
            myInput = context.getAssets().open(DB_NAME);
            File dbFile = mContext.getDatabasePath(DB_NAME);
            // Creates the databases folder on a fresh install, since FileOutputStream fails when
            // the parent directory is missing. Each call overwrites any file already there.
            dbFile.getParentFile().mkdirs();
            //Open the empty db as the output stream
            OutputStream output = new FileOutputStream(dbFile);
            //transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop; a 2500-byte asset is copied
            // as 1024, 1024 and 452 bytes.
            while ((length = myInput.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            //Close the streams
            output.flush();
            myInput.close();
            output.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void openDatabase() {
        final File databasePath = mContext.getDatabasePath(DB_NAME);
        //open the database
        String myPath = databasePath.getPath();
        // OPEN_READWRITE without CREATE fails if the file is absent, so copyDataBase must have run
        // first.
        mDatabase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
    }
    public ArrayList<String> getListModelByBrand(String brand) {
        openDatabase();
        ArrayList<String> listModel = new ArrayList<>();
        // brand is trimmed before binding. DISTINCT returns each fragment once, and with no ORDER
        // BY the row order is whatever SQLite yields.
        Cursor cursor = mDatabase.rawQuery(" SELECT DISTINCT fragment FROM remote WHERE brand = ?", new String[]{brand.trim()});

        while (cursor.moveToNext()) {
            String fragment = cursor.getString(0);
            listModel.add(fragment);
        }
        cursor.close();
        closeDatabase();
        return listModel;
    }
    public ArrayList<SamsungIRModel> getListButtonFragmentByModel(String fragment) {
        openDatabase();
        ArrayList<SamsungIRModel> listButtonFragment = new ArrayList<>();
        Cursor cursor = mDatabase.rawQuery("SELECT DISTINCT fragment, buttonFragment, device, brand, frequency, pattern FROM remote WHERE fragment = ?", new String[]{fragment});
        while (cursor.moveToNext()) {
            // Columns 0 to 5 map by position onto the SamsungIRModel constructor, so the SELECT
            // list and the constructor order must stay in step.
            SamsungIRModel model = new SamsungIRModel(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5));

            listButtonFragment.add(model);
        }
        cursor.close();
        closeDatabase();
        return listButtonFragment;
    }

    public SamsungIRModel getTVDetailByButtonFragment(String nameFragment, String fragmentButton) {
        openDatabase();
        SamsungIRModel model = null;
        Cursor cursor = mDatabase.rawQuery("SELECT DISTINCT fragment, buttonFragment, device, brand, frequency, pattern FROM remote WHERE fragment = ? AND buttonFragment = ?", new String[]{nameFragment, fragmentButton});
        // If several rows match, each one overwrites model and the last is returned; no match
        // returns null.
        while (cursor.moveToNext()) {
            model = new SamsungIRModel(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5));


        }
        cursor.close();
        closeDatabase();
        return model;
    }



}
