package org.zalsaria.measure.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <h1>Measure</h1> <h3>DataBaseHandler</h3> This class defines all the tables
 * required for the project.
 */
public class DataBaseHandler extends SQLiteOpenHelper {

	@Override
	public void onCreate(SQLiteDatabase db) {
		// This is the only table created without IF NOT EXISTS, so onCreate can run again only
		// after dataStore has been dropped, as onUpgrade does; otherwise this statement throws.
		db.execSQL("CREATE TABLE dataStore(jsonobj TEXT,status TEXT)");

		db.execSQL("CREATE TABLE IF NOT EXISTS "
				+ "form(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"


				+ "creator_id INTEGER,"
				+ "creator_role INTEGER,"
				+ "title TEXT,"
				+ "french_title TEXT ,"
				+ "survey_name TEXT,"
				+ "subject TEXT,"
				+ "french_subject TEXT,"
				+ "extra_information TEXT DEFAULT NULL,"
				+ "pic_min INTEGER DEFAULT NULL,"
				+ "pic_max INTEGER DEFAULT NULL,"
				+ "formpage_type TEXT DEFAULT NULL,"
				+ "location TEXT DEFAULT NULL,"
				+ "frequency_upload INTEGER DEFAULT NULL,"
				+ "datetime TEXT DEFAULT NULL,"
				+ "ip_address TEXT DEFAULT NULL,"


				+ "dormant TEXT DEFAULT NULL,"
				+ "status INTEGER" + ")");

		db.execSQL("CREATE TABLE IF NOT EXISTS form_field("
				+ "field_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "form_id INTEGER,"
				+ "frequency_field INTEGER,"



				+ "type TEXT,"
				+ "required TEXT,"
				+ "label TEXT,"
				+ "french_label TEXT,"
				+ "description TEXT,"
				+ "french_description TEXT,"
				+ "name TEXT,"
				+ "table_name TEXT,"
				+ "excel_max_columns TEXT,"


				+ "subtype TEXT,"
				+ "maxlength INTEGER,"
				+ "className TEXT,"
				+ "inline TEXT,"
				+ "multiple TEXT DEFAULT NULL,"

				+ "parent_id TEXT DEFAULT NULL,"
				+ "parent_relation TEXT ,"
				+ "parent_value TEXT , "
				+ "parent_multiple_value TEXT ,"
				+ "child_id TEXT , "


				+ "field_count INTEGER DEFAULT NULL ,"
				+ "slno INTEGER DEFAULT NULL,"


				+ "status INTEGER )");

		db.execSQL("CREATE TABLE IF NOT EXISTS form_field_multiple("
				+ "multi_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "form_id INTEGER,"
				+ "field_id INTEGER ,"


				+ "label TEXT,"
				+ "french_label TEXT,"
				+ "selected TEXT,"
				+ "value TEXT,"


				+ "order_by INTEGER ,"
				+ "status INTEGER" + ")");

		db.execSQL("CREATE TABLE IF NOT EXISTS form_meta("
				+ "meta_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "form_id INTEGER,"
				+ "type TEXT,"
				+ "required TEXT,"
				+ "label TEXT,"
				+ "french_label TEXT,"
				+ "description TEXT,"
				+ "french_description TEXT,"
				+ "name TEXT,"


				+ "subtype TEXT DEFAULT NULL,"
				+ "value TEXT,"
				+ "maxlength INTEGER,"
				+ "className TEXT,"
				+ "inline TEXT,"
				+ "multiple TEXT DEFAULT NULL,"

				+ "parent_id TEXT DEFAULT NULL,"
				+ "parent_relation TEXT ,"
				+ "parent_value TEXT ,"
				+ "parent_multiple_value TEXT ,"
				+ "child_id TEXT , "

				+ "field_count TEXT DEFAULT NULL,"
				+ "slno INTEGER DEFAULT NULL,"

				+ "status INTEGER )");

		db.execSQL("CREATE TABLE IF NOT EXISTS form_meta_multiple("
				+ "multi_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "form_id INTEGER,"
				+ "meta_id INTEGER ,"
				+ "label TEXT,"
				+ "french_label TEXT,"
				+ "selected TEXT,"
				+ "value TEXT,"
				+ "order_by INTEGER ,"
				+ "status INTEGER" + ")");

		db.execSQL("CREATE TABLE IF NOT EXISTS ic_center("
				+ "center_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "center_name TEXT,"
				+ "center_description TEXT,"
				+ "center_logo TEXT,"
				+ "center_creator INTEGER,"
				+ "creator_role INTEGER,"
				+ "regdate TEXT,"
				+ "ip_address TEXT,"
				+ "status INTEGER" + ")");

		db.execSQL("CREATE TABLE IF NOT EXISTS ic_projects("
				+ "ic_project_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"

				+ "project_name TEXT,"
				+ "project_description TEXT,"
				+ "project_address TEXT,"

				+ "slno INTEGER DEFAULT NULL,"

				+ "creator_id INTEGER,"
				+ "creator_role INTEGER, "
				+ "regdate TEXT,"
				+ "ip_address TEXT,"
				+ "status INTEGER )");

		// project_center table
		db.execSQL("CREATE TABLE IF NOT EXISTS ic_project_center("
				+ "project_center_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "project_id INTEGER,"
				+ "center_id INTEGER ,"
				+ "creator_id INTEGER,"
				+ "creator_role INTEGER,"
				+ "regdate TEXT,"
				+ "ip_address TEXT,"
				+ "status INTEGER )");

		// project_crops table
		db.execSQL("CREATE TABLE IF NOT EXISTS ic_project_crops("
				+ "project_crop_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "project_id INTEGER,"
				+ "crop_id INTEGER,"
				+ "variety_id TEXT,"
				+ "creator_id INTEGER,"
				+ "creator_role INTEGER,"
				+ "regdate TEXT,"
				+ "ip_address TEXT,"
				+ "status INTEGER)");

		db.execSQL("CREATE TABLE  IF NOT EXISTS ic_project_survey("
				+ "project_survey_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "project_id INTEGER,"
				+ "survey_id INTEGER,"
				+ "creator_id INTEGER,"
				+ "creator_role INTEGER,"
				+ "regdate TEXT,"
				+ "ip_address TEXT,"
				+ "status INTEGER )");

		db.execSQL("CREATE TABLE IF NOT EXISTS ic_project_user("
				+ "project_user_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "project_id INTEGER,"
				+ "user_id INTEGER,"
				+ "project_role INTEGER,"
				+ "district_id TEXT,"
				+ "center_id TEXT,"
				+ "creator_id INTEGER,"
				+ "creator_role INTEGER,"
				+ "regdate TEXT, "
				+ "ip_address TEXT,"
				+ "status INTEGER)");

		db.execSQL("CREATE TABLE IF NOT EXISTS ic_project_user_survey("
				+ "project_user_survey_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "project_user_id INTEGER,"
				+ "project_id INTEGER,"
				+ "user_id INTEGER,"
				+ "survey_id INTEGER,"
				+ "regdate TEXT,"
				+ "ip_address TEXT,"
				+ "status INTEGER )");

		db.execSQL("CREATE TABLE IF NOT EXISTS crop("
				+ "crop_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "crop_name TEXT,"
				+ "crop_fullname TEXT,"
				+ "crop_image TEXT,"
				+ "crop_added_date TEXT,"
				+ "crop_ipaddress TEXT,"
				+ "crop_status INTEGER)");

		db.execSQL("CREATE TABLE IF NOT EXISTS crop_variety("
				+ "variety_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "crop_id INTEGER,"
				+ "variety_name TEXT,"
				+ "variety_image TEXT,"
				+ "date_added TEXT,"
				+ "ip_address TEXT,"
				+ "variety_status INTEGER)");

		db.execSQL("CREATE TABLE IF NOT EXISTS tl3country("
				+ "tlcountry_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "continent TEXT,"
				+ "country_code TEXT,"
				+ "country_name TEXT,"
				+ "regdate TEXT,"
				+ "ip_address TEXT,"
				+ "status INTEGER)");

		db.execSQL("CREATE TABLE IF NOT EXISTS ic_country("
				+ "country_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "continent TEXT,"
				+ "country_code VARCHAR(100),"
				+ "country_name TEXT,"
				+ "regdate DATETIME,"
				+ "ip_address TEXT,"
				+ "status INT(11))");

		db.execSQL("CREATE TABLE IF NOT EXISTS ic_state("
				+ "state_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "country_id INTEGER,"
				+ "state_code TEXT,"
				+ "state_name TEXT,"
				+ "regdate TEXT,"
				+ "ip_address TEXT,"
				+ "status INTEGER)");

		db.execSQL(" CREATE TABLE IF NOT EXISTS ic_project_country("
				+ "project_country_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ,"
				+ "project_id INTEGER ,"
				+ "country_id INTEGER ,"
				+ "creator_id INTEGER ,"
				+ "creator_role INTEGER ,"
				+ "regdate TEXT ,"
				+ "ip_address TEXT ,"
				+ "status INTEGER" + " )");

		db.execSQL("CREATE TABLE IF NOT EXISTS event_type(event_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "event_name TEXT,"
				+ "event_status INTEGER)");

		db.execSQL("CREATE TABLE IF NOT EXISTS district("
				+ "dist_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "state_id INTEGER,"
				+ "dist_code TEXT,"
				+ "dist_name TEXT,"
				+ "lat TEXT DEFAULT NULL,"
				+ "long TEXT DEFAULT NULL,"
				+ "regdate TEXT,"
				+ "ip_address TEXT,"
				+ "status INTEGER)");

		db.execSQL("CREATE TABLE IF NOT EXISTS epas("
				+ "epa_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "dist_id INTEGER,"
				+ "epa_code TEXT,"
				+ "epa_name TEXT,"
				+ "lat TEXT DEFAULT NULL,"
				+ "long TEXT DEFAULT NULL,"
				+ "regdate TEXT,"
				+ "ip_address TEXT,"
				+ "status INTEGER)");

		db.execSQL("CREATE TABLE  IF NOT EXISTS section("
				+ "section_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "dist_id INTEGER,"
				+ "epa_id INTEGER,"
				+ "section_name TEXT,"
				+ "lat TEXT,"
				+ "long TEXT,"
				+ "ip_address TEXT,"
				+ "date_added TEXT,"
				+ "section_status INTEGER)");

		db.execSQL("CREATE TABLE IF NOT EXISTS partner(par_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "par_name TEXT,"
				+ "par_status INTEGER )");

		db.execSQL("CREATE TABLE IF NOT EXISTS producer_group("
				+ "gr_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "gr_name TEXT," + "gr_status INTEGER)");

		db.execSQL("CREATE TABLE IF NOT EXISTS theme("
				+ "theme_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "theme_name TEXT," + "theme_status INTEGER)");

		// These id columns have no AUTOINCREMENT, so a deleted id may be reused by SQLite when no
		// id is given on insert.
		db.execSQL("CREATE TABLE IF NOT EXISTS isat_district("
				+ "district_id INTEGER PRIMARY KEY NOT NULL," + "state_id INTEGER ,"
				+ "district_code TEXT ," + "district_name TEXT ,"
				+ "lat TEXT ," + "long TEXT ," + "regdate TEXT ,"
				+ "ip_address TEXT ," + "status INTEGER)");

		db.execSQL("CREATE TABLE IF NOT EXISTS isat_mandal("
				+ "mandal_id INTEGER PRIMARY KEY NOT NULL,"
				+ "district_id INTEGER ," + "mandal_code TEXT ,"
				+ "mandal_name TEXT ," + "lat TEXT ," + "long TEXT ,"
				+ "regdate TEXT ," + "ip_address TEXT ," + "status INTEGER)");

		db.execSQL("CREATE TABLE IF NOT EXISTS isat_village("
				+ "village_id INTEGER PRIMARY KEY NOT NULL,"

				+ "district_id INTEGER ," + "mandal_id INTEGER "
				+ ",village_name TEXT ," + "lat TEXT ," + "long TEXT ,"
				+ "ip_address TEXT ," + "date_added TEXT ,"
				+ "village_status INTEGER)");

		db.execSQL("CREATE TABLE IF NOT EXISTS cinsere_department("
				+ "department_id INTEGER PRIMARY KEY NOT NULL,"
				+ "region_id INTEGER ," + "department_code TEXT ,"
				+ "department_name TEXT ," + "lat TEXT ," + "long TEXT ,"
				+ "regdate TEXT ," + "ip_address TEXT ," + "status INTEGER)");

		db.execSQL("CREATE TABLE IF NOT EXISTS cinsere_region("
				+ "region_id INTEGER PRIMARY KEY NOT NULL,"
				+ "state_id INTEGER ," + "region_code TEXT ,"
				+ "region_name TEXT ," + "lat TEXT ," + "long TEXT ,"
				+ "regdate TEXT ," + "ip_address TEXT ," + "status INTEGER)");

		// There is no primary key or uniqueness here, so the same location can be stored more than
		// once.
		db.execSQL("CREATE TABLE IF NOT EXISTS survey_location("
				+ "id TEXT,"
				+ "form_id INTEGER,"
				+ "survey_id TEXT,"
				+ "lat TEXT,"
				+ "lng TEXT,"
				+ "address TEXT,"
				+ "state TEXT,"
				+ "country TEXT,"
				+ "continent TEXT" + ")");

		// This table is not dropped in onUpgrade, so its rows survive an upgrade.
		db.execSQL(" CREATE TABLE IF NOT EXISTS queries("
				+ "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ,"
				+ "type TEXT ," + "querytype TEXT, " + "action TEXT ,"
				+ "time TEXT ," + "creator INTEGER ," + "data TEXT "

				+")");

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// This runs on every real upgrade, before the form table is dropped below.
		if(newVersion>oldVersion){

			db.execSQL("ALTER TABLE form ADD COLUMN formpage_type TEXT DEFAULT NULL" );
		}

		// Every listed table is dropped after the ALTER, so an upgrade discards all local rows in
		// them. Tables not listed here (ic_project_country, isat_*, cinsere_*, queries) keep their
		// rows, because onCreate recreates with IF NOT EXISTS.
		db.execSQL("DROP TABLE IF EXISTS " + "form");
		db.execSQL("DROP TABLE IF EXISTS " + "form_field");
		db.execSQL("DROP TABLE IF EXISTS " + "form_field_multiple");
		db.execSQL("DROP TABLE IF EXISTS " + "form_meta");
		db.execSQL("DROP TABLE IF EXISTS " + "form_meta_multiple");
		db.execSQL(" DROP TABLE IF EXISTS ic_center");
		db.execSQL(" DROP TABLE IF EXISTS ic_projects");
		db.execSQL(" DROP TABLE IF EXISTS ic_project_center");
		db.execSQL(" DROP TABLE IF EXISTS ic_project_crops");
		db.execSQL(" DROP TABLE IF EXISTS ic_project_survey");
		db.execSQL(" DROP TABLE IF EXISTS ic_project_user");
		db.execSQL(" DROP TABLE IF EXISTS ic_project_user_survey");
		db.execSQL(" DROP TABLE IF EXISTS crop");
		db.execSQL(" DROP TABLE IF EXISTS crop_variety");
		db.execSQL(" DROP TABLE IF EXISTS tl3country");
		db.execSQL(" DROP TABLE IF EXISTS ic_country");
		db.execSQL(" DROP TABLE IF EXISTS ic_state");
		db.execSQL(" DROP TABLE IF EXISTS event_type");
		db.execSQL(" DROP TABLE IF EXISTS district");
		db.execSQL(" DROP TABLE IF EXISTS epas");
		db.execSQL(" DROP TABLE IF EXISTS section");
		db.execSQL(" DROP TABLE IF EXISTS partner");
		db.execSQL(" DROP TABLE IF EXISTS producer_group");
		db.execSQL(" DROP TABLE IF Exists theme");
		db.execSQL(" DROP TABLE IF EXISTS " + "survey_location");
		db.execSQL(" DROP TABLE IF EXISTS " + "dataStore");
		// Must run after the drops so the dropped tables are rebuilt with the current schema.
		onCreate(db);
	}

	public boolean isTableExists(String tableName, boolean openDb) {

		SQLiteDatabase db = this.getWritableDatabase();
		if(openDb) {
			if(db == null || !db.isOpen()) {
				db = getReadableDatabase();
			}

			// With openDb set, a writable handle is closed and replaced by a readable one, so
			// callers holding the earlier handle from this helper must not reuse it.
			if(!db.isReadOnly()) {
				db.close();
				db = getReadableDatabase();
			}
		}


		// The name is bound as a parameter rather than concatenated. DISTINCT plus a count above
		// zero means "at least one schema entry has this table name".
		Cursor	cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?",
					new String[] { String.valueOf(tableName) });
		if(cursor!=null) {
			if(cursor.getCount()>0) {
				cursor.close();
				return true;
			}
			cursor.close();
		}
		return false;
	}

	/**
	 * This list is static, so it is shared by all instances and grows on every call of
	 * getAllFormMetaIDST; it is never cleared here.
	 */
	public static final ArrayList<String> metaIds = new ArrayList<String>();
	public static String DATA_COUNT="";
	/**
	 * This list is per instance but also only grows across forms and calls.
	 */
	ArrayList<String> formFieldIds = new ArrayList<String>();


	// Creates a survey table for every form from its meta and field ids.
	public void getAllFormMetaIDST(){
		SQLiteDatabase db = this.getWritableDatabase();

		String sql = "SELECT  * FROM form";

		Cursor cursorform = db.rawQuery(sql, null);

		String MIDRaw = "";
		String FIDRaw = "";
		if (cursorform.moveToFirst()) {
			do {

				String formID = cursorform.getString(cursorform.getColumnIndex("id"));

				// formID comes from the form table's own id column and is inserted into the SQL
				// text directly.
				String selectQuery = "SELECT meta_id FROM form_meta WHERE form_id = " + formID;

				SQLiteDatabase NewDb = this.getWritableDatabase();
				Cursor cursor = NewDb.rawQuery(selectQuery, null);

				// looping through all rows and adding to list
				if (cursor.moveToFirst())
				{
					// Reset per form so one form's columns are not appended to the next; a form
					// with no meta rows leaves the previous value and adds nothing to the list.
					MIDRaw = "";
					do {
						// Builds a column-list fragment from the meta ids. Ids 3 and 7 give ",
						// meta_3 TEXT , meta_7 TEXT ".
						MIDRaw = MIDRaw + ", meta_"+cursor.getString(cursor.getColumnIndex("meta_id")) +" TEXT ";
					} while (cursor.moveToNext());
					metaIds.add(MIDRaw);
				}

				Cursor cursorfield = db.rawQuery("SELECT field_id FROM form_field WHERE form_id = "+ formID, null);

				if (cursorfield.moveToFirst())
				{
					FIDRaw = "";
					do {
						// Same pattern for fields. Ids 5 and 9 give ", field_5 TEXT, field_9
						// TEXT".
						FIDRaw = FIDRaw + ", field_"+cursorfield.getString(cursorfield.getColumnIndex("field_id")) + " TEXT";
					} while (cursorfield.moveToNext());
					formFieldIds.add(FIDRaw);
				}
				// Called once per form with the whole accumulated lists, not only this form's
				// entries.
				createfinalTable(formID, metaIds, formFieldIds);

			} while (cursorform.moveToNext());
		}
	}

	public void createfinalTable(String formID, ArrayList<String> metaIds, ArrayList<String> fieldIds){

		SQLiteDatabase db = this.getWritableDatabase();



		// One table per form, named survey plus the form id, such as survey12. Rows default to
		// status 1.
		String TABLE_FINAL = "CREATE TABLE IF NOT EXISTS survey"
				+ formID + "" + "(id TEXT PRIMARY KEY NOT NULL," + metaIds + " ,"
				+ fieldIds + ",project_id INTEGER,center_id INTEGER,user_id INTEGER,datetime TEXT,ip_address TEXT,status INTEGER DEFAULT 1 )";

		// IF NOT EXISTS leaves an existing survey table unchanged, so columns for meta or field
		// ids added later are not added by this call.
		db.execSQL(TABLE_FINAL);

		Log.e("Table-------------->",TABLE_FINAL);
	}

	int datacount =0;
	public void parseJsonAndCreateTables(SQLiteDatabase db, JSONObject result){
		try{


			JSONObject json = result;


			Iterator iterator = json.keys();

			String currentTableName = "";

			while(iterator.hasNext()){
				currentTableName = ((String)iterator.next()).trim();


				JSONArray tableData = json.getJSONArray(currentTableName);

				// An empty array creates no table and adds nothing to the count.
				if(tableData.length()>0){
					for(int i=0;i<tableData.length();i++){

						JSONObject dataObj = tableData.getJSONObject(i);

						// The column set comes from the first object of the array alone. Because
						// of IF NOT EXISTS, an existing table keeps its old columns.
						if(i==0)
						{
							createTable(db,currentTableName,dataObj);
						}

						insertData(db,currentTableName,dataObj);
					}

					// This counts every row now in the table, including rows from earlier calls,
					// not only the rows inserted here.
					Cursor cursor = db.rawQuery("Select count(*) from "+quoteIdentifier(currentTableName), null);
					cursor.moveToFirst();

					int dataCount = Integer.parseInt(cursor.getString(0));
					Log.e("count in db-->",String.valueOf(dataCount));
					// datacount is per instance and never reset, so DATA_COUNT holds the running
					// total over all tables and calls. For example, tables with 4 and 6 rows give
					// "10".
					datacount+=dataCount;
					DATA_COUNT = String.valueOf(datacount);

					Log.e("Table data",String.valueOf(dataCount) + " Data found");
				}

			}




		}catch(Exception e){
			e.printStackTrace();
		}
	}


	public void createTable(SQLiteDatabase db, String tableName, JSONObject dataObject){
		try{
			String sqlQuery = "CREATE TABLE IF NOT EXISTS "+quoteIdentifier(tableName)+"(";

			Iterator iterator = dataObject.keys();

			while(iterator.hasNext()){
				String columnName = ((String) iterator.next()).toString();

				// Only a key named exactly "id" becomes the primary key. Every other column is
				// TEXT with an empty-string default, so values are stored as text whatever their
				// JSON type.
				if(columnName.equals("id")){
					sqlQuery += " "+quoteIdentifier(columnName)+" TEXT PRIMARY KEY ,";
				}else{
					sqlQuery += " "+quoteIdentifier(columnName)+" TEXT DEFAULT '' ,";
				}
			}

			// Removes the trailing comma left by the loop. For keys id and name the text ends `
			// "name" TEXT DEFAULT '' ,` and becomes `... "name" TEXT DEFAULT '');`.
			sqlQuery = sqlQuery.substring(0,sqlQuery.length()-1).trim()+");";

			db.execSQL(sqlQuery);

		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private static String quoteIdentifier(String name) {
		// Wraps the name in double quotes and doubles any inner quote, so a"b becomes "a""b". This
		// lets JSON keys with spaces or reserved words be used as table and column names.
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}



}
