/*
 * SQLite store of one blob per channal string in table user, database ww2, version 1. Each method
 * opens the database, does one insert, query or update, and closes it again.
 */
package com.belleria.war2victory.text;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class UserDatabase extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "ww2";
	
	/**
	 * IF NOT EXISTS keeps onCreate harmless if the table already exists; id is assigned
	 * automatically.
	 */
	private static final String CREATE_DATABASE = "CREATE TABLE IF NOT EXISTS user (id INTEGER PRIMARY KEY AUTOINCREMENT,channal TEXT,passwd BLOB)";
	
	public UserDatabase(Context context) {
		super(context, DATABASE_NAME, null, 1);
	}
	
	public final long insertUser(String channal, byte[] passwd)
	{
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("channal", channal);
		values.put("passwd", passwd);
		// Returns the new row id, or -1 if the insert fails; duplicate channal values are allowed
		// because the column has no unique constraint.
		long row = db.insert("user", null, values);
		db.close();
		
		return row;
	}
	
	public final byte[] queryPassword(String channal)
	{
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.query("user", new String[] { "passwd" }, "channal=?", new String[] { channal }, null, null, null);
		
		if (cursor.getCount() == 0) {
			db.close();
			return null;
		}
		
		// When several rows share the channal, only the first matching row is read; no match
		// returns null above.
		cursor.moveToFirst();
		
		byte[] buffer = cursor.getBlob(0);
		db.close();
		return buffer;
	}
	
	public final void updatePassword(String channal, byte[] passwd)
	{
		SQLiteDatabase db = getWritableDatabase();
		String whereClause = "channal=?";
		String[] whereArgs = { channal };
		
		ContentValues values = new ContentValues();
		values.put("passwd", passwd);
		
		db.update("user", values, whereClause, whereArgs);
		db.close();
	}
	
	@Override
	public final void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_DATABASE);
	}
	
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
