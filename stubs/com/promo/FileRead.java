/*
 * Stand-in for the cross-promotion library's file reader: returns the text of an asset.
 */
package com.promo;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileRead {

	public String readingFile(Context context, String name) {
		StringBuilder text = new StringBuilder();
		try (BufferedReader reader = new BufferedReader(
				new InputStreamReader(context.getAssets().open(name), "UTF-8"))) {
			String line;
			while ((line = reader.readLine()) != null) {
				if (text.length() > 0)
					text.append('\n');
				text.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return text.toString();
	}
}
