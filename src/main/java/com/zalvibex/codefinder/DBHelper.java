/*
 * Gives read access to a prebuilt SQLite database that ships as an app asset, and turns rows of
 * its ALL_IFSC_CODE table into Helper objects. createDBhelper copies the asset into the app's
 * database directory if no file is there yet, so it has to run before location or getAllContacts.
 * Without the copy, SQLiteOpenHelper would open an empty database, because onCreate does nothing,
 * and the queries would find no ALL_IFSC_CODE table. Both query methods read every row the cursor
 * returns into a new list, close the cursor and return the list.
 */
package com.zalvibex.codefinder;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DBHelper extends SQLiteOpenHelper {
	/**
	 * The same name is used for the asset and for the database file, so the copied file lands
	 * where SQLiteOpenHelper opens it.
	 */
	private static String DB_NAME = "IFSC_CODE.sqlite";
	private SQLiteDatabase db;
	private final Context context;
	/**
	 * Directory of the database file, with a trailing slash; checkDataBase and copyDataBase append
	 * DB_NAME to it.
	 */
	private String DB_PATH;

	public DBHelper(Context context) {
		// The version is fixed at 1. Because onUpgrade is empty, raising it would not replace data
		// that was already copied.
		super(context, DB_NAME, null, 1);
		this.context = context;
		// getParent drops the file name and keeps only the directory that Android uses for this
		// database.
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
	}

	/**
	 * Copies only when no file exists, so an installed copy is never replaced by a newer asset.
	 */
	public void createDBhelper() throws IOException {
		boolean dbExist = checkDataBase();
		if (!dbExist) {
			// Opening the database once creates its directory and an empty file, which the copy
			// below then overwrites.
			this.getReadableDatabase();
			try {
				copyDataBase();
			} catch(IOException e) {
				// An IOException during the copy becomes an Error, so a caller that catches
				// IOException will not see it.
				throw new Error("Error copying database");
			}
		}
	}

	private boolean checkDataBase() {
		// Only existence is checked; an empty or partly copied file counts as present.
		File dbFile = new File(DB_PATH+DB_NAME);
		return dbFile.exists();
	}


	private void copyDataBase() throws IOException{
		InputStream myInput = context.getAssets().open(DB_NAME);
		String outFileName = DB_PATH+DB_NAME ;
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[1024];
		int length;
		// Copies in 1024-byte chunks and writes only the bytes each read returned.
		while((length = myInput.read(buffer))>0) {
			myOutput.write(buffer,0,length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}



	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * Returns every row whose ifsc column equals data, or an empty list if none match. A null
	 * argument becomes the text "null" through String.valueOf.
	 */
	public List<Helper> location(String data) {
		List<Helper> contactList = new ArrayList<Helper>();
		db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM ALL_IFSC_CODE WHERE ifsc = ?", new String[] { String.valueOf(data) });
		// moveToFirst is false on an empty result, so the loop is skipped and the list stays
		// empty.
		if (cursor.moveToFirst()) {
			do {
				Helper data1 = new Helper();
				data1.set_bankname(cursor.getString(cursor
						.getColumnIndex("bankname")));
				data1.set_ifcs(cursor.getString(cursor
						.getColumnIndex("ifsc")));
				data1.set_branchname(cursor.getString(cursor
						.getColumnIndex("branchname")));
				data1.set_micrcode(cursor.getInt(cursor
						.getColumnIndex("micrcode")));
				data1.set_address(cursor.getString(cursor
						.getColumnIndex("address")));
				data1.set_contact(cursor.getString(cursor
						.getColumnIndex("contact")));
				data1.set_city(cursor.getString(cursor
						.getColumnIndex("city")));
				data1.set_distric(cursor.getString(cursor
						.getColumnIndex("distric")));
				data1.set_state(cursor.getString(cursor
						.getColumnIndex("state")));


				contactList.add(data1);

			} while (cursor.moveToNext());
		}
		// The cursor is closed before returning; the Helper objects keep the values that were
		// already read.
		cursor.close();
		return contactList;
	}
	
	/**
	 * Matches bank upper-cased exactly; a non-empty ar also limits rows to that upper-cased
	 * branch. For example, "sbi" with ar "" queries bankname = 'SBI'. A null bank throws at
	 * toUpperCase.
	 */
	public List<Helper> getAllContacts(String bank,String ar) {
		List<Helper> contactList = new ArrayList<Helper>();
		// Locale.ROOT keeps the case mapping the same whatever the device locale is. Stored names
		// must be upper case for the match to succeed.
		String s=bank.toUpperCase(Locale.ROOT);
		String selectQuery;
		if (ar!=null&&!ar.equals("")) {
			selectQuery = "SELECT * FROM ALL_IFSC_CODE WHERE bankname = ? AND branchname = ?";
			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery(selectQuery, new String[] { s, ar.toUpperCase(Locale.ROOT) });
			if (cursor.moveToFirst()) {
				do {
					Helper area = new Helper();
					area.set_bankname(cursor.getString(cursor
							.getColumnIndex("bankname")));
					area.set_ifcs(cursor.getString(cursor
							.getColumnIndex("ifsc")));
					area.set_branchname(cursor.getString(cursor
							.getColumnIndex("branchname")));
					// micrcode is read as int, so stored values must fit in 32 bits; contact is read
					// as text, so long phone numbers stay whole.
					area.set_micrcode(cursor.getInt(cursor
							.getColumnIndex("micrcode")));
					area.set_address(cursor.getString(cursor
							.getColumnIndex("address")));
					area.set_contact(cursor.getString(cursor
							.getColumnIndex("contact")));
					area.set_city(cursor.getString(cursor
							.getColumnIndex("city")));
					area.set_distric(cursor.getString(cursor
							.getColumnIndex("distric")));
					area.set_state(cursor.getString(cursor
							.getColumnIndex("state")));
					
					
					contactList.add(area);

				} while (cursor.moveToNext());
			}
			cursor.close();
		} else {
			// With no branch given, every branch of the bank is returned.
			selectQuery = "SELECT * FROM ALL_IFSC_CODE WHERE bankname = ?";
			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery(selectQuery, new String[] { s });
			if (cursor.moveToFirst()) {
				do {
					Helper area = new Helper();
					area.set_bankname(cursor.getString(cursor
							.getColumnIndex("bankname")));
					area.set_ifcs(cursor.getString(cursor
							.getColumnIndex("ifsc")));
					area.set_branchname(cursor.getString(cursor
							.getColumnIndex("branchname")));
					area.set_micrcode(cursor.getInt(cursor
							.getColumnIndex("micrcode")));
					area.set_address(cursor.getString(cursor
							.getColumnIndex("address")));
					area.set_contact(cursor.getString(cursor
							.getColumnIndex("contact")));
					area.set_city(cursor.getString(cursor
							.getColumnIndex("city")));
					area.set_distric(cursor.getString(cursor
							.getColumnIndex("distric")));
					area.set_state(cursor.getString(cursor
							.getColumnIndex("state")));
					
					
					contactList.add(area);

				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		return contactList;
	}



}
