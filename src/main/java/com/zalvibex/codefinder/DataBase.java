package com.zalvibex.codefinder;

import android.content.Context;
import android.database.Cursor;

import java.io.IOException;

/**
 * PinCode's database: the PIN_CODE table (office, pin, state) of the same asset DBHelper copies.
 */
public class DataBase extends DBHelper {

	public DataBase(Context context) {
		super(context);
	}

	public void createDataBase() throws IOException {
		createDBhelper();
	}

	public Cursor getData(String pin) {
		return getReadableDatabase().rawQuery(
				"SELECT office, pin, state FROM PIN_CODE WHERE pin = ?", new String[] { pin });
	}
}
