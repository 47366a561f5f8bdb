/*
 * Keeps the app's forms, projects, places, crops and queued queries in one local SQLite database,
 * and turns rows into JSON arrays, lists and pojos for screens. onCreate makes the fixed tables;
 * onUpgrade drops most of them and runs onCreate again. parseJsonAndCreateTables makes one TEXT
 * table per key of a server JSON object and fills it. getAllFormMetaIDST builds a survey<formId>
 * table per form, with one meta_<id> and one field_<id> column per entry. surveyFormFieldJson and
 * surveyFormMeta keep ids from earlier rows in instance lists, so later state, district, epa,
 * section and variety rows depend on the rows ordered before them.
 */
package org.zalsaria.measure.database;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.zalsaria.measure.activites.NavigationActivity;
import org.zalsaria.measure.common.ProjectTitlePojo;
import org.zalsaria.measure.common.SurveyTitlePojo;
import org.zalsaria.measure.pojo.CenterPojo;
import org.zalsaria.measure.pojo.DepartmentPojo;
import org.zalsaria.measure.pojo.DistrictsIdPojo;
import org.zalsaria.measure.pojo.EpaNamepojo;
import org.zalsaria.measure.pojo.FormMetaPojo;
import org.zalsaria.measure.pojo.SectionNamepojo;
import org.zalsaria.measure.pojo.StatePojo;
import org.zalsaria.measure.pojo.VarietyNamepojo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <h1>Measure</h1> <h3>DataBaseHandler</h3> This class defines all the tables
 * required for the project.
 * <p>
 * Holds the column and table name constants, the shared lists and counters, and the
 * constructor that opens the Zalsaria application database.
 * <p>
 * Database helper with query and table helpers for reading and writing
 * survey, form, project and location data.
 * Queries the local SQLite database and builds JSON arrays, lists and counts from the results.
 * <p>
 * Local SQLite access for forms, projects, locations and queued queries. Every method opens the
 * database with getWritableDatabase(), including the read-only ones.
 * <p>
 * Builds survey form metadata from the local SQLite tables. The lists below are kept between rows
 * of one call, so ids from earlier rows feed later lookups.
 */
public class DataBaseHandler extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 2;
    // Database Name
    public static final String DATABASE_NAME = "Icrisatapp.db";

    public static final String IC_COUNTRY = "ic_country";
    public static final String IC_STATE = "ic_state";

    public static final String IC_PROJECTS = "ic_projects";
    public static final String PROJECT_ID = "project_id";
    public static final String DIST_ID = "dist_id";
    public static final String EPA_ID = "epa_id";
    /**
     * Holds the same string as EPA_ID, so either constant names the epa_id column of the epas and
     * section tables.
     */
    public static final String epa_ID = "epa_id";
    public static final String REGION_ID = "region_id";
    public static final String STATE_ID = "state_id";
    public static final String CROP_ID = "crop_id";
    public static final String VARIETY_ID = "variety_id";
    public static final String GR_ID = "gr_id";
    public static final String PAR_ID = "par_id";
    public static final String VARIETY_IMAGE = "variety_image";
    public static final String VARIETY_NAME = "variety_name";
    public static final String VARIETY_STATUS = "variety_status";
    public static final String CROP_IMAGE = "crop_image";
    public static final String CROP_NAME = "crop_name";
    public static final String CROP_FULLNAME = "crop_fullname";
    public static final String CROP_ADDED_DATE = "crop_added_date";
    public static final String CROP_IPADDRESS = "crop_ipaddress";
    public static final String CROP_STATUS = "crop_status";
    public static final String GR_NAME = "gr_name";
    public static final String GR_STATUS = "gr_status";
    public static final String PAR_NAME = "par_name";
    public static final String PAR_STATUS = "par_status";

    public static final String DIST_NAME = "dist_name";
    public static final String DIST_CODE = "dist_code";
    /**
     * DIST_STATUS and EPA_STATUS are both the plain status column. The district and epas tables
     * each have one, and the readers treat 1 as active.
     */
    public static final String DIST_STATUS = "status";
    public static final String EPA_NAME = "epa_name";
    public static final String EPA_CODE = "epa_code";
    public static final String EPA_STATUS = "status";
    public static final String STATE_NAME = "state_name";
    public static final String STATE_CODE = "state_code";
    public static final String REGION_NAME = "region_name";

    public static final String REGION_CODE = "region_code";
    public static final String IC_PROJECT_USER = "ic_project_user";
    public static final String PROJECT_ROLE = "project_role";
    /**
     * Names for the tl3country table. Its key column is spelled tlcountry_id, without the 3, while
     * the table name keeps it.
     */
    public static final String Tl3COUNTRY_ID = "tlcountry_id";
    public static final String Tl3COUNTRY = "tl3country";

    public static final String IC_PROJECT_ID = "ic_project_id";
    public static final String IC_CENTER = "ic_center";
    public static final String CENTER_ID = "center_id";
    public static final String CENTER_NAME = "center_name";
    public static final String CENTER_DESCRIPTION = "center_description";
    public static final String CENTER_LOGO= "center_logo";
    public static final String CENTER_CREATOR = "center_creator";
    public static final String CINSERE_REGION = "cinsere_region";
    public static final String CINSERE_DEPARTMENT = "cinsere_department";


    public static final String DEPARTMENT_ID = "department_id";
    public static final String DEPARTMENT_CODE = "department_code";
    public static final String DEPARTMENT_NAME = "department_name";

    public static final String IC_PROJECT_CROPS = "ic_project_crops";
    public static final String PROJECT_CROP_ID = "project_crop_id";

    public static final String IC_PROJECT_COUNTRY = "ic_project_country";
    public static final String PROJECT_COUNTRY_ID = "project_country_id";
    public static final String IC_PROJECT_CENTER = "ic_project_center";
    public static final String PROJECT_CENTER_ID = "project_center_id";

    /**
     * DISTRINCT_ID and DISTRICT_ID hold the same column name, district_id. ic_project_user stores
     * a comma list under it, while the isat tables store a single id.
     */
    public static final String DISTRINCT_ID = "district_id";
    public static final String DISTRICT_ID = "district_id";
    public static final String DISTRICT_NAME = "district_name";


    public static final String DISTRICT_CODE = "district_code";

    public  static  final  String MULTI_ID = "multi_id";
    public  static  final  String CROP = "crop";

    public  static  final  String MANDAL_ID = "mandal_id";
    public  static  final  String MANDAL_CODE = "mandal_code";
    public  static  final  String MANDAL_NAME = "mandal_name";
    public  static  final  String STATUS = "status";

    public  static  final  String VILLAGE_ID = "village_id";
    public  static  final  String VILLAGE_STATUS = "village_status";
    public  static  final  String VILLAGE_NAME = "village_name";

    public  static  final  String IC_PROJECT_SURVEY = "ic_project_survey";
    public  static  final  String PROJECT_SURVEY_ID = "project_survey_id";

    public  static  final  String IC_PROJECT_USER_SURVEY = "ic_project_user_survey";
    public  static  final  String PROJECT_USER_SURVEY_ID = "project_user_survey_id";

    public  static  final  String SURVEY_LOCATION = "survey_location";
    public  static  final  String SURVEY_NAME = "survey_name";
    public  static  final  String SURVEY_STATUS = "status";
    /**
     * Several of these are generic columns that createfinalTable gives every survey<formId> table:
     * id, project_id, center_id, user_id, datetime, ip_address and status.
     */
    public  static  final  String SURVEY_DATETIME = "datetime";
    public  static  final  String SURVEY_IPADDRESS = "ip_address";
    public  static  final  String SURVEY_CENTER_ID = "center_id";
    public  static  final  String SURVEY_CREATED_ID  = "id";
    public  static  final  String SURVEY_ID = "survey_id";
    public  static  final  String SURVEY_PROJECT_ID = "project_id";
    public  static  final  String SURVEY_USER_ID = "user_id";

    public  static  final  String LAT = "lat";
    public  static  final  String LNG = "lng";

    public  static  final  String USER_ID = "user_id";
    public  static  final  String PROJECT_USER_ID = "project_user_id";


    public static final String CROP_VARIETY = "crop_variety";
    public static final String THEME = "theme";
    public static final String PRODUCER_GROUP = "producer_group";
    public static final String PARTNER = "partner";
    public static final String ISAT_VILLAGE = "isat_village";

    public static final String THEME_ID = "theme_id";
    public static final String THEME_NAME = "theme_name";
    public static final String THEME_STATUS = "theme_status";


    public static final String DATETIME = "datetime";
    public static final String TIME = "time";

    public static final String FORM  = "form";
    public static final String FORM_ID  = "form_id";

    public static final String EVENT_ID = "event_id";
    public static final String EVENT_NAME = "event_name";
    public static final String EVENT_STATUS = "event_status";

    public static final String ISAT_DISTRICT = "isat_district";

    public static final String PROJECT_DESCRIPTION = "project_description";
    public static final String PROJECT_NAME = "project_name";
    public static final String REGDATE = "regdate";
    public static final String FORMPAGE_TYPE = "formpage_type";
    public static final String TITLE = "title";
    public static final String DESCRIPTION = "description";
    public static final String FRENCH_TITLE = "french_title";
    public static final String FRENCH_DESCRIPTION = "french_description";
    public static final String FREQUENCY_FIELD = "frequency_field";
    public static final String IP_ADDRESS = "ip_address";
    public static final String CREATOR_ROLE = "creator_role";
    public static final String CREATOR_ID = "creator_id";

    /**
     * form_meta holds a form's meta entries and form_meta_multiple holds their options. The two
     * are joined on form_id plus meta_id, the way surveyFormMeta reads them.
     */
    public static final String FORM_META = "form_meta";
    public static final String FORM_META_MULTIPLE = "form_meta_multiple";
    public static final String META_ID  = "meta_id";
    public static final String SUBJECT = "subject";
    public static final String LABEL = "label";
    public static final String FRENCH_SUBJECT = "french_subject";
    public static final String FRENCH_LABEL = "french_label";

    public static final String FIELD_ID = "field_id";
    public static final String FIELD_COUNT = "field_count";

    public static final String VALUE = "value";

    public static final String SLNO = "slno";
    public static final String PIC_MAX = "pic_max";
    public static final String PIC_MIN = "pic_min";

    /**
     * form_field rows can point at a parent field through parent_id, and form_field_multiple holds
     * field options keyed by form_id plus field_id.
     */
    public static final String FORM_FIELD = "form_field";

    public static final String FORM_FIELD_MULTIPLE = "form_field_multiple";
    public static final String NAME = "name";
    public static final String ORDER_BY = "order_by";
    public static final String MAXLENGTH = "maxlength";
    public static final String REQUIRED = "required";
    public static final String  INLINE= "inline";
    public static final String MULTIPLE = "multiple";
    public static final String TYPE = "type";
    public static final String EVENT_TYPE = "event_type";

    /**
     * dataStore is created in onCreate with only a jsonobj and a status column, both TEXT. It is
     * the one onCreate table that deleteAllLogout leaves alone.
     */
    private static final String TABLE_DATASTORE = "dataStore";
    private static final String KEY_STATUS = "status";
    private static final String KEY_JSONOBJ = "jsonobj";

    public static final String EXCEL_MAX_COLUMNS = "excel_max_columns";
    public static final String FREQUENCY_UPLOAD = "frequency_upload";
    public static final String DATE_ADDED = "date_added";
    public static final String PARENT_RELATION = "parent_relation";
    public static final String PARENT_ID = "parent_id";
    public static final String SECTION_NAME = "section_name";
    public static final String SECTION_ID = "section_id";
    public static final String SECTION_STATUS = "section_status";
    public static final String ADDRESS = "address";
    public static final String LOCATION = "location";
    public static final String SUBTYPE = "subtype";
    public static final String QUERIES = "queries";
    public static final String SELECTED = "selected";
    public static final String EXTRA_INFORMATION = "extra_information";
    public static final String PARENT_VALUE = "parent_value";
    public static final String ACTION = "action";
    /**
     * The district, epas, section and isat or cinsere place tables name their longitude column
     * long, while survey_location calls it lng.
     */
    public static final String LONG = "long";
    public static final String QUERYTYPE = "querytype";
    public static final String CHILD_ID = "child_id";
    public static final String SECTION = "section";
    public static final String DORMANT = "dormant";
    public static final String PARENT_MULTIPLE_VALUE = "parent_multiple_value";
    public static final String PROJECT_ADDRESS = "project_address";
    public static final String CREATOR = "creator";

    public static final String CONTINENT = "continent";
    public static final String COUNTRY = "country";
    public static final String COUNTRY_CODE = "country_code";
    public static final String COUNTRY_ID = "country_id";
    public static final String COUNTRY_NAME = "country_name";
    public static final String ISAT_MANDAL = "isat_mandal";
    public static final String STATE = "state";
    public static final String DISTRICT = "district";

    public static final String EPAS = "epas";

    /**
     * This list is static, so every DataBaseHandler instance in the process shares it. The list
     * object itself is final, but its contents are not.
     * getAllFormMetaIDST clears it for each form before filling it with that form's columns.
     */
    public static final ArrayList<String> metaIds = new ArrayList<>();
    /**
     * Running row total from parseJsonAndCreateTables, as text. Because it is static, the latest
     * load on any instance overwrites it with that instance's own datacount.
     */
    public static String DATA_COUNT = "";

    public static final String DATA = "data";
    public static final String TABLE_NAME = "table_name";
    public static final String CLASSNAME = "className";
    public static final String ID = "id";

    Context ctx;

    /**
     * Most recent district id written by the district branches and by the single-district country
     * branch of the JSON builders. Each write replaces the last.
     */
    String distIds;

    /**
     * This list is per instance; getAllFormMetaIDST clears it for each form.
     */
    ArrayList<String> formFieldIds = new ArrayList<>();
    ArrayList<String> surveys = new ArrayList<>();
    /**
     * Crop ids found by the crop branch of surveyFormMeta, in query order. The variety branch of a
     * later row reads entry 0, and surveyFormMeta clears the list on entry.
     */
    List<String> cropIds = new ArrayList<>();
    /**
     * District ids gathered during one call of surveyFormFieldJson or surveyFormMeta, each of
     * which clears the list first. Repeats are kept, and the epa and section lookups read only
     * entry 0.
     */
    List<String> distictIds = new ArrayList<>();
    /**
     * EPA ids collected by the "epa" branch. The "section" branch reads the first entry.
     * Only surveyFormMeta clears it. Each call to getepanamesbaseddist
     * appends to it, so ids from earlier districts stay and repeated calls add duplicates.
     */
    List<String> epaIds = new ArrayList<>();
    /**
     * Country ids added by every country branch of surveyFormFieldJson. State branches at any
     * level read entry 0, and that method clears the list on entry.
     */
    List<String> countIds = new ArrayList<>();
    /**
     * State ids added only by the top-level state branch of surveyFormFieldJson. Its top-level
     * district branch reads entry 0, and the list is cleared when that method starts.
     */
    List<String> stateIds = new ArrayList<>();

    /**
     * Row total summed over every parseJsonAndCreateTables call on this instance. It is never
     * reset, so loading the same payload twice counts the stored rows twice.
     */
    int datacount = 0;

    /**
     * Passes a null CursorFactory, so default cursors are used. The file is opened or created only
     * on the first getWritableDatabase or getReadableDatabase call, which runs onCreate or
     * onUpgrade when needed.
     */
    public DataBaseHandler(Context ctx) {
        super(ctx, DATABASE_NAME, null, DATABASE_VERSION);
    }

	/**
	 * Runs when the database file is first created, and again at the end of onUpgrade. Every
	 * statement but dataStore's uses IF NOT EXISTS, so on upgrade the tables that were not dropped
	 * keep their rows.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// This statement has no IF NOT EXISTS, so it throws if dataStore already exists. onUpgrade
		// drops dataStore before calling onCreate, which keeps this statement from failing.
		db.execSQL("CREATE TABLE dataStore(jsonobj TEXT,status TEXT)");

		// One row per survey form. Its id is the form id used by form_field, form_meta,
		// ic_project_user_survey.survey_id and the survey<id> table names. The readers treat
		// status 1 as active.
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

		// Form fields. parent_id ties a nested field to its group, group_add, collapse or parent
		// field. parent_value and parent_multiple_value decide when radiogroupdata returns it, and
		// slno sets display order.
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

		// Field options, matched on form_id plus field_id and listed by order_by. Most readers
		// keep only status 1 rows. selected holds the stored default mark for an option.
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

		// Meta entries of a form, read by surveyFormMeta in slno order. The type column picks
		// which lookup list is attached, and field_count is TEXT here but INTEGER in form_field.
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

		// Options for a select meta entry, matched on form_id plus meta_id and ordered by
		// order_by.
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

		// Centers. ic_project_user.center_id refers to center_id here, and both center readers
		// keep only status 1 rows.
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

		// Projects. The key is ic_project_id, which the link tables store as project_id.
		// getProjectname orders the list by project_name and then by slno.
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

		// Links a project to a survey form through survey_id.
		db.execSQL("CREATE TABLE  IF NOT EXISTS ic_project_survey("
				+ "project_survey_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "project_id INTEGER,"
				+ "survey_id INTEGER,"
				+ "creator_id INTEGER,"
				+ "creator_role INTEGER,"
				+ "regdate TEXT,"
				+ "ip_address TEXT,"
				+ "status INTEGER )");

		// User membership in a project. district_id and center_id are TEXT because they can hold
		// comma lists such as 4,9, which the readers split into single ids.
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

		// Forms a user may fill in a project. getSurveyname joins survey_id to form.id and keeps
		// rows with status 1 on both sides.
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

		// Varieties of a crop. ic_project_crops.variety_id holds a comma list of these ids, which
		// the variety readers split.
		db.execSQL("CREATE TABLE IF NOT EXISTS crop_variety("
				+ "variety_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "crop_id INTEGER,"
				+ "variety_name TEXT,"
				+ "variety_image TEXT,"
				+ "date_added TEXT,"
				+ "ip_address TEXT,"
				+ "variety_status INTEGER)");

		// Country list for the tl3country meta type. It is independent of projects, and its key
		// column is tlcountry_id.
		db.execSQL("CREATE TABLE IF NOT EXISTS tl3country("
				+ "tlcountry_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "continent TEXT,"
				+ "country_code TEXT,"
				+ "country_name TEXT,"
				+ "regdate TEXT,"
				+ "ip_address TEXT,"
				+ "status INTEGER)");

		// SQLite gives VARCHAR(100) TEXT affinity, INT(11) INTEGER affinity and DATETIME NUMERIC
		// affinity, and it does not enforce the 100 in VARCHAR(100).
		db.execSQL("CREATE TABLE IF NOT EXISTS ic_country("
				+ "country_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "continent TEXT,"
				+ "country_code VARCHAR(100),"
				+ "country_name TEXT,"
				+ "regdate DATETIME,"
				+ "ip_address TEXT,"
				+ "status INT(11))");

		// States of a country. country_id points at ic_country, and the country branches look up
		// states here.
		db.execSQL("CREATE TABLE IF NOT EXISTS ic_state("
				+ "state_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "country_id INTEGER,"
				+ "state_code TEXT,"
				+ "state_name TEXT,"
				+ "regdate TEXT,"
				+ "ip_address TEXT,"
				+ "status INTEGER)");

		// Countries a project covers. The country branches of surveyFormFieldJson and
		// getcountrycode join it with ic_country.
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

		// Districts of a state. ic_project_user.district_id lists ids from dist_id, and epas and
		// section refer back to it.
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

		// EPAs of a district, keyed by epa_id and found by dist_id.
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

		// Sections belong to both a district and an EPA, and every section query filters on both
		// ids.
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

		// Partner, producer_group and theme are flat lookup lists, shown for the partner, group
		// and theme meta types.
		db.execSQL("CREATE TABLE IF NOT EXISTS partner(par_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "par_name TEXT,"
				+ "par_status INTEGER )");

		db.execSQL("CREATE TABLE IF NOT EXISTS producer_group("
				+ "gr_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "gr_name TEXT," + "gr_status INTEGER)");

		db.execSQL("CREATE TABLE IF NOT EXISTS theme("
				+ "theme_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "theme_name TEXT," + "theme_status INTEGER)");

		// The isat and cinsere tables use INTEGER PRIMARY KEY without AUTOINCREMENT. Their ids are
		// the ones in the inserted data, and a row inserted without an id gets the next rowid.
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

		// Villages carry both district_id and mandal_id, and getIsatVilldata filters on that pair.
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

		// Regions hold departments through cinsere_department.region_id. getAlldeptData lists a
		// region's departments.
		db.execSQL("CREATE TABLE IF NOT EXISTS cinsere_region("
				+ "region_id INTEGER PRIMARY KEY NOT NULL,"
				+ "state_id INTEGER ," + "region_code TEXT ,"
				+ "region_name TEXT ," + "lat TEXT ," + "long TEXT ,"
				+ "regdate TEXT ," + "ip_address TEXT ," + "status INTEGER)");

		// Points recorded for a survey. There is no primary key, so the same point can be stored
		// twice; the readers find rows by survey_id.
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

		// Queue of queued queries. Each row stores type, querytype, action, time, creator and data
		// as passed to insertqueryData, and id is the key used to update or remove it.
		db.execSQL(" CREATE TABLE IF NOT EXISTS queries("
				+ "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ,"
				+ "type TEXT ," + "querytype TEXT, " + "action TEXT ,"
				+ "time TEXT ," + "creator INTEGER ," + "data TEXT "

				+")");

	}

	/**
	 * Runs when DATABASE_VERSION is above the version stored in the file. Most tables lose their
	 * rows here. ic_project_country, the isat and cinsere tables, queries, and the survey<formId>
	 * and JSON-made tables are not dropped and keep their data.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// Only a database from before version 2 lacks this column; the form table is dropped below.
		if(oldVersion<2){

			db.execSQL("ALTER TABLE form ADD COLUMN formpage_type TEXT DEFAULT NULL" );
		}

		// DROP TABLE IF EXISTS does nothing for a missing table, so the drops succeed whatever
		// tables the old version had.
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
		// Rebuilds the dropped tables. The tables that were kept are skipped by IF NOT EXISTS, so
		// their old columns stay as they were.
		onCreate(db);
	}

	/**
	 * Tells whether sqlite_master has any entry whose owning table is tableName. A null tableName
	 * becomes the text null through String.valueOf and finds nothing unless such a table exists.
	 */
	public boolean isTableExists(String tableName, boolean openDb) {

		SQLiteDatabase db = this.getWritableDatabase();
		// With openDb true, a null or closed handle is replaced by getReadableDatabase, and a
		// handle that is not read-only is closed and replaced the same way. With openDb false the
		// writable handle is used as is.
		if(openDb) {
			if(db == null || !db.isOpen()) {
				db = getReadableDatabase();
			}

			if(!db.isReadOnly()) {
				db.close();
				db = getReadableDatabase();
			}
		}


		// Index and trigger entries also carry their table's name in tbl_name, so DISTINCT cuts
		// the answer to one row. The = compare is case-sensitive, so the name must be spelled as
		// it was created.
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

	// Creates a survey table for every form from its meta and field ids.
	public void getAllFormMetaIDST(){
		// Reads every form whatever its status, so inactive forms get survey tables too.
		SQLiteDatabase db = this.getWritableDatabase();

		String sql = "SELECT  * FROM form";

		Cursor cursorform = db.rawQuery(sql, null);

		// Both strings live outside the loop. Each is reset only when the form has rows of its
		// kind, but the lists are cleared per form, so a form with no meta rows passes an empty
		// metaIds.
		String MIDRaw = "";
		String FIDRaw = "";
		if (cursorform.moveToFirst()) {
			do {

				// The form id is joined into the two queries below as text. It comes from the form
				// table's own id column.
				String formID = cursorform.getString(cursorform.getColumnIndex("id"));
				// Each form's table takes only its own meta and field columns.
				metaIds.clear();
				formFieldIds.clear();

				// No status filter here, so inactive meta entries still get columns, unlike
				// getformfieldids, which keeps only status 1.
				String selectQuery = "SELECT meta_id FROM form_meta WHERE form_id = " + formID;

				// getWritableDatabase returns the helper's already open database, so NewDb is the
				// same handle as db.
				SQLiteDatabase NewDb = this.getWritableDatabase();
				Cursor cursor = NewDb.rawQuery(selectQuery, null);

				// looping through all rows and adding to list
				if (cursor.moveToFirst())
				{
					MIDRaw = "";
					do {
						// Each meta row adds one column. For meta ids 5 and 7 the string becomes
						// ", meta_5 TEXT , meta_7 TEXT ". The leading comma lets it follow the id
						// column directly.
						MIDRaw = MIDRaw + ", meta_"+cursor.getString(cursor.getColumnIndex("meta_id")) +" TEXT ";
					} while (cursor.moveToNext());
					// The whole column string goes in as a single list entry, so metaIds holds at
					// most one element per form.
					metaIds.add(MIDRaw);
				}

				// Field columns are also taken without a status filter, so every field row of the
				// form becomes a column.
				Cursor cursorfield = db.rawQuery("SELECT field_id FROM form_field WHERE form_id = "+ formID, null);

				if (cursorfield.moveToFirst())
				{
					FIDRaw = "";
					do {
						// For field ids 9 and 11 this gives ", field_9 TEXT, field_11 TEXT".
						FIDRaw = FIDRaw + ", field_"+cursorfield.getString(cursorfield.getColumnIndex("field_id")) + " TEXT";
					} while (cursorfield.moveToNext());
					formFieldIds.add(FIDRaw);
				}
				// Called once per form with this form's entries only.
				createfinalTable(formID, metaIds, formFieldIds);

			} while (cursorform.moveToNext());
		}
	}

	/**
	 * Builds and runs the CREATE statement for one form's survey table. The list entries are
	 * joined with no separator, so each must already begin with its own comma.
	 */
	public void createfinalTable(String formID, ArrayList<String> metaIds, ArrayList<String> fieldIds){

		SQLiteDatabase db = this.getWritableDatabase();



		// For form 12 with meta 5 and field 9, the statement is CREATE TABLE IF NOT EXISTS
		// survey12(id TEXT PRIMARY KEY NOT NULL, meta_5 TEXT , field_9 TEXT,project_id
		// INTEGER,...,status INTEGER DEFAULT 1 ). A row inserted without a status gets 1, which
		// the status 1 readers list.
		String TABLE_FINAL = "CREATE TABLE IF NOT EXISTS survey"
				+ formID + "" + "(id TEXT PRIMARY KEY NOT NULL" + TextUtils.join("", metaIds)
				+ TextUtils.join("", fieldIds) + ",project_id INTEGER,center_id INTEGER,user_id INTEGER,datetime TEXT,ip_address TEXT,status INTEGER DEFAULT 1 )";

		// IF NOT EXISTS leaves an existing survey table untouched, so meta or field rows added
		// later do not become columns until the table is removed.
		db.execSQL(TABLE_FINAL);

		Log.e("Table-------------->",TABLE_FINAL);
	}

	/**
	 * Loads a payload in which each key names a table and each value is an array of row objects.
	 * db is the caller's handle; this method opens none. Empty arrays make no table.
	 */
	public void parseJsonAndCreateTables(SQLiteDatabase db, JSONObject result){
		try{


			JSONObject json = result;


			Iterator iterator = json.keys();

			String currentTableName = "";

			while(iterator.hasNext()){
				// Spaces around a key are dropped before it is used as a table name.
				// quoteIdentifier then wraps it for the CREATE and count statements.
				currentTableName = ((String)iterator.next()).trim();


				// getJSONArray throws when a value is not an array. The single catch sits outside
				// the loop, so that ends the whole load and later keys are not read.
				JSONArray tableData = json.getJSONArray(currentTableName);

				if(tableData.length()>0){
					for(int i=0;i<tableData.length();i++){

						JSONObject dataObj = tableData.getJSONObject(i);

						// Only the first object defines the columns. A later object with a key the
						// table lacks makes insert fail, and insert returns -1 instead of
						// throwing, so that row is skipped and the loop goes on.
						if(i==0)
						{
							createTable(db,currentTableName,dataObj);
						}

						// A row whose id repeats an earlier id breaks the text primary key. insert
						// reports it as failure, so the first copy of that id is the one kept.
						insertData(db,currentTableName,dataObj);
					}

					// Counts every row now in the table, including rows kept from an earlier load,
					// since nothing empties the table first.
					Cursor cursor = db.rawQuery("Select count(*) from "+quoteIdentifier(currentTableName), null);
					cursor.moveToFirst();

					// count(*) always returns exactly one row, so moveToFirst succeeds and column
					// 0 parses as an int.
					int dataCount = Integer.parseInt(cursor.getString(0));
					Log.e("count in db-->",String.valueOf(dataCount));
					// Example: tables holding 3 and 4 rows bring datacount and DATA_COUNT to 7.
					// Loading the same payload again on this instance counts the same rows again
					// and gives 14.
					datacount+=dataCount;
					DATA_COUNT = String.valueOf(datacount);

					Log.e("Table data",String.valueOf(dataCount) + " Data found");
				}

			}




		}catch(Exception e){
			e.printStackTrace();
		}
	}


	/**
	 * Makes a table whose columns are the keys of dataObject, all TEXT. A key named id becomes the
	 * primary key and the rest default to the empty string. An existing table is left as is, so
	 * new keys do not add columns.
	 */
	public void createTable(SQLiteDatabase db, String tableName, JSONObject dataObject){
		try{
			String sqlQuery = "CREATE TABLE IF NOT EXISTS "+quoteIdentifier(tableName)+"(";

			Iterator iterator = dataObject.keys();

			while(iterator.hasNext()){
				String columnName = iterator.next().toString();

				// Only the exact lower-case key id becomes the key, so a payload using ID or Id
				// gets a plain column and no primary key.
				if(columnName.equals("id")){
					sqlQuery += " "+quoteIdentifier(columnName)+" TEXT PRIMARY KEY ,";
				}else{
					sqlQuery += " "+quoteIdentifier(columnName)+" TEXT DEFAULT '' ,";
				}
			}

			// Drops the last comma and closes the list. For keys id and name the result is CREATE
			// TABLE IF NOT EXISTS "t"( "id" TEXT PRIMARY KEY , "name" TEXT DEFAULT '');. With no
			// keys the opening bracket is cut instead, so execSQL throws into the catch.
			sqlQuery = sqlQuery.substring(0,sqlQuery.length()-1).trim()+");";

			db.execSQL(sqlQuery);

		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Wraps a name in double quotes and doubles every quote inside it, the form SQLite uses for
	 * identifiers. For example, a"b becomes "a""b", so a quote in a payload key stays part of the
	 * name.
	 */
	private static String quoteIdentifier(String name) {
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}

    // column names ("meta_<id>", "field_<id>") of a form's active meta and field entries
    public List<String> getformfieldids(String formid) {
        List<String> temp_data = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Meta columns come first, then field columns, each in the order SQLite returns them.
            // Only status 1 entries count, so active meta 5 and field 9 give [meta_5, field_9].
            String selectQuery = "SELECT meta_id FROM form_meta WHERE  form_id = ? and status = 1";
            Cursor cursor = db.rawQuery(selectQuery, new String[]{formid});
            if (cursor.moveToFirst()) {
                do {
                    temp_data.add("meta_" + cursor.getString(cursor.getColumnIndex("meta_id")));

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // A failing meta query is printed and skipped, and the field query still runs, so the
            // list may then hold field columns only.
            e.printStackTrace();
        }

        try {
            String selectQuery = "SELECT field_id FROM form_field WHERE  form_id = ? and status = 1";
            Cursor cursor = db.rawQuery(selectQuery, new String[]{formid});
            if (cursor.moveToFirst()) {
                do {
                    temp_data.add("field_" + cursor.getString(cursor.getColumnIndex("field_id")));

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp_data;
    }


    /**
     * Same shape as createTable, but takes a name list, and the table and column names go in
     * unquoted, so they must be plain identifiers. An empty list cuts the bracket instead of a
     * comma, so execSQL throws into the catch.
     */
    public void groupcreateTable(SQLiteDatabase db, String table_name, List<String> column_list) {
        try {
            String sql = "CREATE TABLE IF NOT EXISTS " + table_name + "(";
            if (column_list.size() > 0) {
                for (int i = 0; i < column_list.size(); i++) {
                    String colName = column_list.get(i);
                    // Only a name that is exactly id becomes the text primary key. Every other
                    // column is TEXT with an empty-string default.
                    if (colName.equals("id")) {
                        sql += " " + colName + " TEXT PRIMARY KEY ,";
                    } else {
                        sql += " " + colName + " TEXT DEFAULT '' ,";
                    }
                }
            }
            // drop the trailing comma before closing the column list
            String q = sql.substring(0, sql.length() - 1).trim();
            q += ");";
            db.execSQL(q);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts one row whose columns are the keys of data_json. insert does not throw on a repeated
     * primary key or an unknown column; it reports them as failure, and this method then returns
     * false.
     */
    public boolean insertData(SQLiteDatabase db, String table_name, JSONObject data_json) {
        long success = -1;
        try {
            ContentValues value = new ContentValues();
            Iterator it = data_json.keys();
            while (it.hasNext()) {
                String n = it.next().toString();
                // getString coerces numbers and booleans to their text form, so every column
                // receives text whatever the JSON type was.
                value.put(n, data_json.getString(n));
            }
            // insert returns -1 on failure. An exception earlier leaves success at -1, so this
            // method then returns false.
            success = db.insert(table_name, null, value);
            Log.e("survey inserted", String.valueOf(success));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (success != -1);
    }

    /**
     * Sets the columns named by data_json's keys on the row whose id column equals id. update
     * returns how many rows changed, so a count of 0 for an unknown id still comes back as true,
     * and so does an exception, which leaves success at 0.
     */
    public boolean updateData(SQLiteDatabase db, String table_name,
                              JSONObject data_json, String id) {
        long success = 0;
        try {
            ContentValues value = new ContentValues();
            Iterator it = data_json.keys();
            while (it.hasNext()) {
                String n = it.next().toString();
                value.put(n, data_json.getString(n));
            }
            // Only the id column is matched, so the table needs one, like those from createTable
            // and createfinalTable.
            success = db.update(table_name, value, "id=?", new String[]{id});
            Log.d("survey Updated", String.valueOf(success));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return (success != -1);
    }

    /**
     * Opens its own helper and returns the column named by id from each status 1 row for one user
     * and project, newest datetime first. table_name and id go into the SQL as written, so they
     * must be plain names; user_id and project_id are bound.
     */
    public static List<String> getColumnData(Context con, String table_name, String id, String user_id, String project_id) {
        DataBaseHandler dbh = new DataBaseHandler(con);
        SQLiteDatabase db = dbh.getWritableDatabase();
        Cursor cursor = null;
        if (table_name != null || !table_name.isEmpty() || !table_name.equalsIgnoreCase(null)) {

            cursor = db.rawQuery("select " + id + " from " + table_name + " WHERE user_id= ? and status = 1 and project_id= ? ORDER BY datetime DESC ", new String[]{user_id, project_id});
        }

        List<String> dt = new ArrayList<String>();
        // A fresh cursor sits before the first row, so moveToNext reaches every row in turn and
        // the list keeps table order after sorting.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                dt.add(cursor.getString(0));
            }
        }
        return dt;
    }

    /**
     * Like getColumnData, but joins ic_center on the column named by id and returns ic_center's
     * copy of it. The LEFT JOIN keeps survey rows that match no center, and those give null
     * entries, so there is one entry per saved row.
     */
    public static List<String> getCenterColumnData(Context con, String table_name, String id, String user_id, String project_id) {
        DataBaseHandler dbh = new DataBaseHandler(con);
        SQLiteDatabase db = dbh.getWritableDatabase();
        Cursor cursor = null;
        if (table_name != null || !table_name.isEmpty() || !table_name.equalsIgnoreCase(null)) {

            // user_id, project_id and datetime are not qualified, and ic_center has none of them,
            // so they resolve to the survey table.
            cursor = db.rawQuery("select center." + id + " from " + table_name + " as survey LEFT JOIN ic_center as center on survey." + id + " = center." + id + " WHERE user_id= ? and survey.status = 1 and project_id= ? ORDER BY datetime DESC ", new String[]{user_id, project_id});
        }

        List<String> dt = new ArrayList<String>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                dt.add(cursor.getString(0));
            }
        }
        return dt;
    }

    // submit status 2

    public static List<String> getColumnDatastatus2(Context con, String table_name, String id, String user_id, String project_id) {
        DataBaseHandler dbh = new DataBaseHandler(con);
        SQLiteDatabase db = dbh.getWritableDatabase();
        Cursor cursor = null;
        if (table_name != null || !table_name.isEmpty() || !table_name.equalsIgnoreCase(null)) {

            cursor = db.rawQuery("select " + id + " from " + table_name + " WHERE user_id= ? and status = 2 and project_id= ?", new String[]{user_id, project_id});
        }

        List<String> dt = new ArrayList<String>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                dt.add(cursor.getString(0));
            }
        }
        return dt;
    }

    /**
     * Status 2 counterpart of getCenterColumnData with no ordering. Rows whose value matches no
     * center still come back as null entries.
     */
    public static List<String> getCenterColumnDatastatus2(Context con, String table_name, String id, String user_id, String project_id) {
        DataBaseHandler dbh = new DataBaseHandler(con);
        SQLiteDatabase db = dbh.getWritableDatabase();
        Cursor cursor = null;
        if (table_name != null || !table_name.isEmpty() || !table_name.equalsIgnoreCase(null)) {

            // Submitted rows only: survey.status = 2, as in getColumnDatastatus2.
            cursor = db.rawQuery("select center." + id + " from " + table_name + " as survey LEFT JOIN ic_center as center on survey." + id + " = center." + id + " WHERE user_id= ? and survey.status = 2 and project_id= ?", new String[]{user_id, project_id});
        }

        List<String> dt = new ArrayList<String>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                dt.add(cursor.getString(0));
            }
        }
        return dt;
    }

    // longitudes of the locations recorded for a survey
    public List<String> getAllLocaData(String surve_id) {
        // One entry per stored point for survey_id, in table order, with repeats kept.
        List<String> longitudes = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM survey_location WHERE survey_id = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{surve_id});
        if (cursor.moveToFirst()) {
            do {
                String lat = cursor.getString(cursor.getColumnIndex("lat"));
                String lng = cursor.getString(cursor.getColumnIndex("lng"));
                longitudes.add(lng);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return longitudes;
    }


    /**
     * Returns the first row that matches single_id, user and project as an array of {key, value}
     * pairs, one per column in table order. For example, columns id and meta_5 give
     * [{"key":"id","value":"a1"},{"key":"meta_5","value":"Yes"}].
     */
    public static JSONArray getTableDataSingle(Context con, String table_name, String single_id, String user_id, String project_id, String staus) {

        DataBaseHandler dbh = new DataBaseHandler(con);
        SQLiteDatabase db = dbh.getWritableDatabase();
        Cursor cursor = null;
        if (table_name != null || !table_name.isEmpty() || !table_name.equalsIgnoreCase(null)) {
            // The table name goes into the SQL as written, while the three ids are bound as
            // arguments.
            String query = "select survey.* from " + table_name + " as survey WHERE id= ? and user_id= ? and project_id= ?";
            cursor = db.rawQuery(query, new String[]{single_id, user_id, project_id});
        }
        JSONArray json_arr = new JSONArray();
        if (cursor.getCount() > 0) {
            // Only the first matching row is read, so if ids repeat across users the user and
            // project filters pick which row comes back.
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                JSONObject json_obj = new JSONObject();
                try {
                    json_obj.put("key", cursor.getColumnName(i));
                    // JSONObject.put with a null value removes the key, so a NULL column gives an
                    // object that holds only key.
                    json_obj.put("value", cursor.getString(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                json_arr.put(json_obj);
            }
        }
        return json_arr;
    }


    /**
     * Returns every status 1 row with this survey_id for the user, with no project filter,
     * flattened into one array of pairs. With 2 rows of 4 columns the array holds 8 pairs, and
     * each block of 4 is one row.
     */
    public static JSONArray getGroupTableDataSingle(Context con, String table_name, String single_id, String user_id, String project_id, String staus) {
        JSONArray json_arr = new JSONArray();
        DataBaseHandler dbh = new DataBaseHandler(con);
        SQLiteDatabase db = dbh.getWritableDatabase();
        if (table_name != null || !table_name.isEmpty() || !table_name.equalsIgnoreCase(null)) {
            String query = "select survey.* from " + table_name + " as survey WHERE survey_id= ? and user_id= ? and status= 1 ";
            Cursor cursor = db.rawQuery(query, new String[]{single_id, user_id});
            if (cursor.moveToFirst()) {
                do {
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        JSONObject json_obj = new JSONObject();
                        try {
                            json_obj.put("key", cursor.getColumnName(i));
                            json_obj.put("value", cursor.getString(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        json_arr.put(json_obj);
                    }
                } while (cursor.moveToNext());
            }
        }

        return json_arr;
    }

    /**
     * Returns the first column of every row of table_name, with no filter and no order. The name
     * goes into the SQL as written.
     */
    public static List<String> getTableData(Context con, String table_name) {

        DataBaseHandler dbh = new DataBaseHandler(con);
        SQLiteDatabase db = dbh.getWritableDatabase();
        Cursor cursor = null;
        if (table_name != null || !table_name.isEmpty() || !table_name.equalsIgnoreCase(null)) {

            cursor = db.rawQuery("select * from " + table_name, null);
        }

        List<String> dt = new ArrayList<String>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                dt.add(cursor.getString(0));
            }
        }
        return dt;
    }

    /**
     * Lists the active projects the user in NavigationActivity.User_id belongs to, as
     * ProjectTitlePojo(name, id). Both the membership row and the project need status 1.
     */
    public List<ProjectTitlePojo> getProjectname() {
        List<ProjectTitlePojo> projectnamelist = new ArrayList<ProjectTitlePojo>();

        SQLiteDatabase db = this.getWritableDatabase();
        // slno is unqualified, but only ic_projects has it, so projects with the same name are
        // then ordered by their slno.
        String selectQuery = "SELECT  p.ic_project_id, p.project_name, pu.project_role, pu.project_id FROM ic_project_user as pu JOIN ic_projects as p ON pu.project_id = p.ic_project_id WHERE pu.user_id = ? AND pu.status = 1 AND p.status = 1 ORDER BY p.project_name, slno";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(NavigationActivity.User_id)});
        if (cursor.moveToFirst()) {
            do {
                String projectid = cursor.getString(cursor
                        .getColumnIndex("ic_project_id"));
                String projectname = cursor
                        .getString(cursor.getColumnIndex("project_name"));
                System.out.println("Project namesss----->" + projectname);
                ProjectTitlePojo project = new ProjectTitlePojo(projectname, projectid);
                projectnamelist.add(project);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return projectnamelist;
    }


    /**
     * Lists the active forms assigned to the current user in projectid, as SurveyTitlePojo(title,
     * id, formpage_type). A form assigned by two active rows appears twice, since repeats are not
     * removed.
     */
    public List<SurveyTitlePojo> getSurveyname(int projectid) {
        List<SurveyTitlePojo> surveynamelist = new ArrayList<SurveyTitlePojo>();

        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT f.id, f.title,f.formpage_type FROM ic_project_user_survey as pus JOIN form as f on pus.survey_id = f.id WHERE f.status = 1 and pus.user_id = ? and pus.project_id= ? and pus.status=1";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(NavigationActivity.User_id), String.valueOf(projectid)});
        if (cursor.moveToFirst()) {
            do {
                String title = cursor
                        .getString(cursor.getColumnIndex("title"));
                String surveyid = cursor.getString(cursor
                        .getColumnIndex("id"));
                String formpage_type = cursor.getString(cursor
                        .getColumnIndex("formpage_type"));
                System.out.println("Survey namessss----->" + title);
                SurveyTitlePojo survey = new SurveyTitlePojo(title, surveyid, formpage_type);
                surveynamelist.add(survey);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return surveynamelist;
    }

    /**
     * Reads the variety ids a project lists for a crop in ic_project_crops, then returns the
     * active ones from crop_variety sorted by name. No matching link row gives an empty list.
     */
    public List<VarietyNamepojo> getAllvarityData(String crop_id, String project_id) {
        List<VarietyNamepojo> varieties = new ArrayList<VarietyNamepojo>();
        ArrayList<String> varietyidlist = null;
        String varietyid = null;

        SQLiteDatabase db1 = this.getWritableDatabase();
        Cursor cursor1 = db1.rawQuery("SELECT variety_id FROM ic_project_crops WHERE project_id= ? and crop_id= ?", new String[]{project_id, crop_id});
        if (cursor1.moveToFirst()) {
            do {
                varietyid = cursor1.getString(cursor1.getColumnIndex("variety_id"));
                System.out.println("Variety idssssssssss---->" + varietyid);
                Arrays.asList(varietyid.split(","));
                // variety_id holds a comma list. For "3, 4" this gives ["3", " 4"], and
                // trimmedArgs later turns that into 3 and 4.
                varietyidlist = new ArrayList<String>(Arrays.asList(varietyid.split(",")));
                System.out.println("id arrayyyy--->" + varietyidlist);
            } while (cursor1.moveToNext());

        }
        cursor1.close();
        if (varietyidlist != null && varietyidlist.size() > 0) {
            SQLiteDatabase db = this.getWritableDatabase();
            // the last comma-separated id list read above
            String selectQuery = "SELECT variety_id, variety_name FROM crop_variety WHERE variety_id IN (" + placeholders(varietyidlist.size()) + ")  and variety_status=1 ORDER BY variety_name ASC";
            // One ? per id keeps the ids bound rather than joined into the SQL; two ids give IN
            // (?,?).
            Cursor cursor = db.rawQuery(selectQuery, trimmedArgs(varietyidlist));
            if (cursor.moveToFirst()) {
                do {
                    String varietyname = cursor.getString(cursor.getColumnIndex("variety_name"));
                    String variety_id = cursor.getString(cursor.getColumnIndex("variety_id"));
                    System.out.println("variety namesss--->" + varietyname);
                    varieties.add(new VarietyNamepojo(varietyname, variety_id));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return varieties;
    }

    public List<EpaNamepojo> getAllepadata(String region_id, String dis_id) {
        List<EpaNamepojo> epas = new ArrayList<EpaNamepojo>();
        SQLiteDatabase db = this.getWritableDatabase();
        JSONArray array = new JSONArray();
        // Returns only the active EPAs of district dis_id, sorted by name, as EpaNamepojo(name,
        // id).
        String selectQuery = "SELECT epa_id, epa_name  FROM epas WHERE dist_id= ? and status=1 ORDER BY epa_name ASC ";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{dis_id});
        if (cursor.moveToFirst()) {
            do {
                String epaname = cursor.getString(cursor.getColumnIndex("epa_name"));
                String epaid = cursor.getString(cursor.getColumnIndex("epa_id"));
                System.out.println("Epa namess--->" + epaname);
                epas.add(new EpaNamepojo(epaname, epaid));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return epas;
    }


    public List<StatePojo> getAllstatedata(String country_id) {
        List<StatePojo> states = new ArrayList<StatePojo>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Lists every state of country_id sorted by name. This query has no status filter, unlike
        // the district and EPA readers.
        String selectQuery = "SELECT state_id, state_name from ic_state where country_id = ? ORDER BY state_name ASC";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{country_id});
        if (cursor.moveToFirst()) {
            do {
                String stateid = cursor.getString(cursor.getColumnIndex("state_id"));
                String statename = cursor.getString(cursor.getColumnIndex("state_name"));
                states.add(new StatePojo(statename, stateid));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return states;
    }


    public List<DistrictsIdPojo> getAlldistdata(String state_id) {
        List<DistrictsIdPojo> districts = new ArrayList<DistrictsIdPojo>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Active districts of one state, sorted by name, as DistrictsIdPojo(name, id).
        String selectQuery = "SELECT dist_id, dist_name FROM district where state_id= ? and status=1 ORDER BY dist_name ASC";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{state_id});
        if (cursor.moveToFirst()) {
            do {
                String distid = cursor.getString(cursor.getColumnIndex("dist_id"));
                String distname = cursor.getString(cursor.getColumnIndex("dist_name"));
                districts.add(new DistrictsIdPojo(distname, distid));
            } while (cursor.moveToNext());
        }

        cursor.close();
        return districts;
    }


    /**
     * Returns pic_min, pic_max, location and form_id of form form_id when it is active, one object
     * per row. An inactive or unknown form gives an empty array, and a NULL column drops its key.
     */
    public JSONArray getFormData(String form_id) {
        JSONArray forms = new JSONArray();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM form where status=1 and id= ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{form_id});
        if (cursor.moveToFirst()) {
            do {
                String minpic = cursor.getString(cursor.getColumnIndex("pic_min"));
                String maxpic = cursor.getString(cursor.getColumnIndex("pic_max"));
                String fullloc = cursor.getString(cursor.getColumnIndex("location"));
                String id = cursor.getString(cursor.getColumnIndex("id"));
                JSONObject json_obj = new JSONObject();
                try {
                    json_obj.put("pic_min", minpic);
                    json_obj.put("pic_max", maxpic);
                    json_obj.put("location", fullloc);
                    json_obj.put("form_id", id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                forms.put(json_obj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return forms;
    }

    // number of active forms
    public Integer getFormDataids() {
        String ids;
        int arraysize = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        // Counts by walking each active form row. The id read inside the loop is only a
        // by-product, and 0 means no active form.
        String selectQuery = "SELECT * FROM form where status=1";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                ids = cursor.getString(cursor.getColumnIndex("id"));
                arraysize = arraysize + 1;
            } while (cursor.moveToNext());
        }
        return arraysize;
    }

    // sectionname
    public List<SectionNamepojo> getAllSectiondata(String dist_id, String epa_id) {
        List<SectionNamepojo> sections = new ArrayList<SectionNamepojo>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Sections must match both the district and the EPA and be active, and they come back
        // sorted by name.
        String selectQuery = "SELECT section_id, section_name FROM section WHERE dist_id= ? and epa_id= ? and section_status=1 ORDER BY section_name ASC ";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{dist_id, epa_id});
        if (cursor.moveToFirst()) {
            do {
                String section_id = cursor.getString(cursor.getColumnIndex("section_id"));
                String section_name = cursor.getString(cursor.getColumnIndex("section_name"));
                sections.add(new SectionNamepojo(section_name, section_id));
            } while (cursor.moveToNext());
        }

        cursor.close();
        return sections;
    }

    /**
     * Returns the active centers assigned to the current user in project_id, sorted by name. The
     * user's ic_project_user row gives a center_id text, either one id or a comma list, which
     * becomes a bound IN list.
     */
    public List<CenterPojo> centername(String project_id) {
        List<CenterPojo> centers = new ArrayList<CenterPojo>();
        ArrayList<String> centeridlist = null;
        String centerid = null;

        SQLiteDatabase db1 = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM ic_project_user WHERE status=1 and project_id= ? and user_id= ?";
        Cursor cursor1 = db1.rawQuery(selectQuery, new String[]{project_id, String.valueOf(NavigationActivity.User_id)});
        if (cursor1.moveToFirst()) {
            do {
                centerid = cursor1.getString(cursor1.getColumnIndex("center_id"));
                // A NULL value or the literal text null becomes 0, which then looks up a center
                // with id 0.
                if (centerid == null || centerid.equalsIgnoreCase("null"))
                {
                   centerid = "0";
                }
                // Texts longer than one character are split on commas: "3,7" gives [3, 7], and
                // "12" gives [12]. A one-character id is kept as a single entry.
                if (centerid.length()>1) {
                    centeridlist = new ArrayList<String>(Arrays.asList(centerid.split(",")));
                }
                else {
                    String[] data = new String[]{centerid};
                    centeridlist = new ArrayList<String>(Arrays.asList(data));
                }
            } while (cursor1.moveToNext());
        }
        cursor1.close();
        // The IN query uses only the id list from the last matching ic_project_user row, and runs
        // once, so each center is added once.
        if (centeridlist != null) {
            SQLiteDatabase db = this.getWritableDatabase();
            String selectQuery2 = "SELECT * FROM ic_center WHERE status=1 and center_id IN (" + placeholders(centeridlist.size()) + ") ORDER BY center_name ASC";
            // trimmedArgs drops the spaces after commas, so "3, 7" still matches centers 3 and 7.
            Cursor cursor = db.rawQuery(selectQuery2, trimmedArgs(centeridlist));
            if (cursor.moveToFirst()) {
                do {
                    String centername = cursor.getString(cursor.getColumnIndex("center_name"));
                    // Each CenterPojo gets the id of the center row it was read from.
                    centers.add(new CenterPojo(centername, cursor.getString(cursor.getColumnIndex("center_id"))));
                } while (cursor.moveToNext());

            }
            cursor.close();
        }
        return centers;

    }

    /**
     * Returns count question marks joined by commas, for an IN clause with bound values. For
     * example, 3 gives ?,?,? and 0 gives an empty string.
     */
    private static String placeholders(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append('?');
        }
        return sb.toString();
    }

    /**
     * Copies the list into a String array for rawQuery, trimming each value, so ["3", " 4"]
     * becomes ["3", "4"]. A null entry would throw NullPointerException at trim.
     */
    private static String[] trimmedArgs(List<String> values) {
        String[] args = new String[values.size()];
        for (int i = 0; i < values.size(); i++) {
            args[i] = values.get(i).trim();
        }
        return args;
    }

    // Builds the JSON description of a form's active fields, with their options and nested fields.
    public JSONArray surveyFormFieldJson(String formId, String projectId) {


        // One local per stored column; each row overwrites them all before its object is built.
        String fieldid, form_id, freq_field, label, description, type, subtype, maxlength, required, className, name, inline, multiple, parent_id, parent_relation, parent_value, parent_multiple_value, child_id, field_count, order_by, status;


        JSONArray formFields = new JSONArray();
        // Ids collected by earlier rows feed later rows of this call only.
        countIds.clear();
        stateIds.clear();
        distictIds.clear();

        // No parent_id filter is applied, so every active field of the form is listed at top
        // level, whatever its parent.
        String selectQuery = "SELECT * FROM form_field WHERE status=1 and form_id= " + formId + " ORDER BY slno";

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        // An unknown form, or one with no active fields, returns an empty array.
        if (cursor.moveToFirst()) {

            do {

                fieldid = cursor.getString(cursor.getColumnIndex("field_id"));
                form_id = cursor.getString(cursor.getColumnIndex("form_id"));
                freq_field = cursor.getString(cursor.getColumnIndex("frequency_field"));
                type = cursor.getString(cursor.getColumnIndex("type"));
                required = cursor.getString(cursor.getColumnIndex("required"));
                label = cursor.getString(cursor.getColumnIndex("label"));
                description = cursor.getString(cursor.getColumnIndex("description"));
                name = cursor.getString(cursor.getColumnIndex("name"));
                subtype = cursor.getString(cursor.getColumnIndex("subtype"));
                maxlength = cursor.getString(cursor.getColumnIndex("maxlength"));
                className = cursor.getString(cursor.getColumnIndex("className"));
                inline = cursor.getString(cursor.getColumnIndex("inline"));
                multiple = cursor.getString(cursor.getColumnIndex("multiple"));
                parent_id = cursor.getString(cursor.getColumnIndex("parent_id"));
                parent_relation = cursor.getString(cursor.getColumnIndex("parent_relation"));
                parent_value = cursor.getString(cursor.getColumnIndex("parent_value"));
                parent_multiple_value = cursor.getString(cursor.getColumnIndex("parent_multiple_value"));
                child_id = cursor.getString(cursor.getColumnIndex("child_id"));
                field_count = cursor.getString(cursor.getColumnIndex("field_count"));
                // The slno column goes out under the key slno; order_by here is only the name of
                // the local variable.
                order_by = cursor.getString(cursor.getColumnIndex("slno"));
                status = cursor.getString(cursor.getColumnIndex("status"));

                // Each top-level object gets all the columns read above. A NULL column leaves its
                // key out, because JSONObject.put with null removes the key.
                JSONObject object = new JSONObject();
                try {
                    object.put("field_id", fieldid);
                    object.put("form_id", form_id);
                    object.put("frequency_field", freq_field);
                    object.put("type", type);
                    object.put("required", required);
                    object.put("label", label);
                    object.put("description", description);
                    object.put("name", name);
                    object.put("subtype", subtype);
                    object.put("maxlength", maxlength);
                    object.put("className", className);
                    object.put("inline", inline);
                    object.put("multiple", multiple);
                    object.put("parent_id",parent_id);
                    object.put("parent_relation",parent_relation);
                    object.put("parent_value",parent_value);
                    object.put("parent_multiple_value",parent_multiple_value);
                    object.put("child_id",child_id);
                    object.put("field_count",field_count);
                    object.put("slno", order_by);
                    object.put("status", status);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // type must not be NULL, since a switch on a null String throws
                // NullPointerException. Types with no case here, such as plain inputs, keep only
                // their stored columns.
                switch (type){

                    // The children of a collapse are the active rows whose parent_id is this
                    // field, in slno order. Their objects carry fewer keys than top-level fields,
                    // description included but not name or parent data.
                    case "collapse": {
                        JSONArray collapse = new JSONArray();

                        // fieldid comes from the table and is joined in as text, as are the child
                        // ids in the option queries below.
                        String selectQuery22_col                  = "SELECT * FROM form_field WHERE parent_id = "+fieldid+" and status = 1 ORDER BY slno ";

                        Cursor cursor22_col = db.rawQuery(selectQuery22_col, null);
                        if (cursor22_col.moveToFirst()){
                            do {

                                String lable22          = cursor22_col.getString(cursor22_col.getColumnIndex("label"));
                                String type22           = cursor22_col.getString(cursor22_col.getColumnIndex("type"));
                                String fieldid22        = cursor22_col.getString(cursor22_col.getColumnIndex("field_id"));
                                String form_id22        = cursor22_col.getString(cursor22_col.getColumnIndex("form_id"));
                                String required22       = cursor22_col.getString(cursor22_col.getColumnIndex("required"));
                                String description22    = cursor22_col.getString(cursor22_col.getColumnIndex("description"));
                                cursor22_col.getString(cursor22_col.getColumnIndex("name"));
                                String subtype22        = cursor22_col.getString(cursor22_col.getColumnIndex("subtype"));
                                String maxlength22      = cursor22_col.getString(cursor22_col.getColumnIndex("maxlength"));
                                String multiple22       = cursor22_col.getString(cursor22_col.getColumnIndex("multiple"));
                                cursor22_col.getString(cursor22_col.getColumnIndex("parent_id"));
                                cursor22_col.getString(cursor22_col.getColumnIndex("parent_relation"));
                                cursor22_col.getString(cursor22_col.getColumnIndex("parent_value"));
                                cursor22_col.getString(cursor22_col.getColumnIndex("parent_multiple_value"));
                                cursor22_col.getString(cursor22_col.getColumnIndex("child_id"));

                                JSONObject object22 = new JSONObject();
                                try {
                                    object22.put("label", lable22);
                                    object22.put("type", type22);
                                    object22.put("field_id", fieldid22);
                                    object22.put("form_id", form_id22);
                                    object22.put("required", required22);
                                    object22.put("description", description22);
                                    object22.put("subtype", subtype22);
                                    object22.put("maxlength", maxlength22);
                                    object22.put("multiple", multiple22);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The child is added to the array before its options are set. The
                                // array holds the same object, so the later puts still show up in
                                // the result.
                                collapse.put(object22);


                                // A child's type picks its extra data much as at top level, with
                                // its own option, state, country, epa and district cases. type22
                                // must not be NULL.
                                switch (type22) {

                                    case "radio-group": {

                                        JSONArray optionsArray22 = new JSONArray();
                                        // Options for this child come from form_field_multiple by
                                        // its own form_id and field_id, active ones only, in
                                        // order_by order.
                                        String selectQueryMultiple_rad   = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= "+form_id22+" and field_id= "+fieldid22+" ORDER BY order_by ";
                                        Cursor cursorMultiple_rad = db.rawQuery(selectQueryMultiple_rad, null);

                                        if (cursorMultiple_rad.moveToFirst()) {

                                            do {
                                                String label11 = cursorMultiple_rad.getString(cursorMultiple_rad.getColumnIndex("label"));
                                                String value11 = cursorMultiple_rad.getString(cursorMultiple_rad.getColumnIndex("value"));
                                                String selected11 = cursorMultiple_rad.getString(cursorMultiple_rad.getColumnIndex("selected"));

                                                System.out.println("Label and Valuee-->" + label11 + "---->" + value11 + "--->" + selected11);

                                                List labels11 = new ArrayList();
                                                labels11.add(label11);
                                                labels11.add(value11);
                                                labels11.add(selected11);

                                                JSONObject ob22 = new JSONObject();
                                                try {
                                                    ob22.put("label", label11);
                                                    ob22.put("value", value11);
                                                    ob22.put("selected", selected11);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                System.out.println("options-->" + labels11);
                                                optionsArray22.put(ob22);
                                                System.out.println("options-->" + labels11);
                                            } while (cursorMultiple_rad.moveToNext());

                                            // options is set only when at least one option exists,
                                            // so a choice child with no options gets no options
                                            // key.
                                            try {
                                                object22.put("options", optionsArray22);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                        break;
                                    }

                                    // Nested checkbox options carry only label, value and
                                    // selected; unlike the top-level checkbox branch they have no
                                    // field_id.
                                    case "checkbox-group": {

                                        JSONArray optionsArray23 = new JSONArray();
                                        String selectQueryMultiple_check   = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= "+form_id22+" and field_id= "+fieldid22+" ORDER BY order_by ";
                                        Cursor cursorMultiple_check = db.rawQuery(selectQueryMultiple_check, null);

                                        if (cursorMultiple_check.moveToFirst()) {

                                            do {
                                                String label11 = cursorMultiple_check.getString(cursorMultiple_check.getColumnIndex("label"));
                                                String value11 = cursorMultiple_check.getString(cursorMultiple_check.getColumnIndex("value"));
                                                String selected11 = cursorMultiple_check.getString(cursorMultiple_check.getColumnIndex("selected"));

                                                System.out.println("Label and Valuee-->" + label11 + "---->" + value11 + "--->" + selected11);

                                                List labels11 = new ArrayList();
                                                labels11.add(label11);
                                                labels11.add(value11);
                                                labels11.add(selected11);

                                                JSONObject ob23 = new JSONObject();
                                                try {
                                                    ob23.put("label", label11);
                                                    ob23.put("value", value11);
                                                    ob23.put("selected", selected11);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                System.out.println("options-->" + labels11);
                                                optionsArray23.put(ob23);
                                                System.out.println("options-->" + labels11);
                                            } while (cursorMultiple_check.moveToNext());

                                            try {
                                                object22.put("options", optionsArray23);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                        cursorMultiple_check.close();
                                        break;
                                    }

                                    // A JSON error inside the loop ends the list and skips the
                                    // options put, and the catch keeps the child in the collapse.
                                    case "select": {

                                        JSONArray optionsArray21 = new JSONArray();
                                        try {

                                            String selectQueryMultiple_drop   = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= "+form_id22+" and field_id= "+fieldid22+" ORDER BY order_by ";
                                            Cursor cursorMultiple_drop = db.rawQuery(selectQueryMultiple_drop, null);

                                            if (cursorMultiple_drop.moveToFirst()) {

                                                do {
                                                    String label11 = cursorMultiple_drop.getString(cursorMultiple_drop.getColumnIndex("label"));
                                                    String value11 = cursorMultiple_drop.getString(cursorMultiple_drop.getColumnIndex("value"));
                                                    String selected11 = cursorMultiple_drop.getString(cursorMultiple_drop.getColumnIndex("selected"));

                                                    System.out.println("Label and Valuee-->" + label11 + "---->" + value11 + "--->" + selected11);


                                                    List labels11 = new ArrayList();
                                                    labels11.add(label11);
                                                    labels11.add(value11);
                                                    labels11.add(selected11);

                                                    JSONObject ob21 = new JSONObject();

                                                    ob21.put("label", label11);
                                                    ob21.put("value", value11);
                                                    ob21.put("selected", selected11);

                                                    System.out.println("options-->" + labels11);
                                                    optionsArray21.put(ob21);
                                                } while (cursorMultiple_drop.moveToNext());

                                                object22.put("options", optionsArray21);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        System.out.println("options--------->" + object.toString());

                                        break;
                                    }

                                    case "state": {
                                        // States need a country found earlier in this call. With
                                        // none, the child gets no state list, and only the first
                                        // country found is used.
                                        if (countIds.isEmpty()) break;
                                        // This nested state branch does not add to stateIds, so a
                                        // later top-level district does not see these states.
                                        Cursor cursorState = db.rawQuery("SELECT state_id, state_name from ic_state where country_id = " + countIds.get(0) + " and status = 1 ORDER BY state_name ASC", null);
                                        JSONArray stateArray = new JSONArray();

                                        if (cursorState.moveToFirst()) {
                                            do {

                                                String state_id = cursorState.getString(cursorState.getColumnIndex("state_id"));
                                                String state_name = cursorState.getString(cursorState.getColumnIndex("state_name"));

                                                JSONObject stateO = new JSONObject();
                                                try {
                                                    stateO.put("state_id", state_id);
                                                    stateO.put("state_name", state_name);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                stateArray.put(stateO);
                                            } while (cursorState.moveToNext());
                                            try {
                                                object22.put("state", stateArray);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        break;
                                    }

                                    case "country": {
                                        // Countries come from the project's active
                                        // ic_project_country links, sorted by name. Each id is
                                        // also pushed to countIds for later state rows at any
                                        // level.
                                        Cursor cursorCountry = db.rawQuery(" SELECT cou.country_id, cou.country_name FROM ic_project_country as pc JOIN ic_country as cou ON pc.country_id = cou.country_id WHERE pc.status = 1 and cou.status = 1 and pc.project_id = "+projectId+" ORDER BY cou.country_name ASC", null);
                                        JSONArray countryArray = new JSONArray();

                                        if (cursorCountry.moveToFirst()) {
                                            do {
                                                String country_id = cursorCountry.getString(cursorCountry.getColumnIndex("country_id"));
                                                String country_name = cursorCountry.getString(cursorCountry.getColumnIndex("country_name"));

                                                JSONObject countryObj = new JSONObject();
                                                try {
                                                    countryObj.put("country_id", country_id);
                                                    countryObj.put("country_name", country_name);
                                                    countIds.add(country_id);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                countryArray.put(countryObj);
                                            } while (cursorCountry.moveToNext());
                                            try {
                                                object22.put("country", countryArray);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        break;
                                    }

                                    case "epa": {
                                        // EPAs follow the first district collected in this call,
                                        // so a collapse with no earlier district gets no EPA list.
                                        // Ids found here go to epaIds.
                                        if (distictIds.isEmpty()) break;
                                        Cursor cursorEpa = db.rawQuery("SELECT epa_name, epa_id FROM epas WHERE dist_id="+distictIds.get(0)+" and status=1 ORDER BY epa_name ASC", null);
                                        JSONArray epaArray = new JSONArray();

                                        if (cursorEpa.moveToFirst()) {
                                            do {

                                                String epa_name = cursorEpa.getString(cursorEpa.getColumnIndex("epa_name"));
                                                String epa_id = cursorEpa.getString(cursorEpa.getColumnIndex("epa_id"));
                                                System.out.println("Epa namess--->"+epa_name);

                                                JSONObject epaO = new JSONObject();
                                                try {
                                                    epaO.put("epa_id", epa_id);
                                                    epaO.put("epa_name", epa_name);
                                                    epaIds.add(epa_id);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                epaArray.put(epaO);
                                            } while (cursorEpa.moveToNext());
                                            try {
                                                object22.put("epas", epaArray);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        break;
                                    }

                                    case "district": {
                                        JSONArray districtArray = new JSONArray();
                                        // Nested districts always come from the user's
                                        // ic_project_user rows for this project; a state field on
                                        // the form does not narrow them.
                                        Cursor cursor_dist221 = db.rawQuery("SELECT district_id FROM ic_project_user WHERE project_id= " + projectId + " and user_id= " + NavigationActivity.User_id + " and status=1 ", null);
                                        if (cursor_dist221.moveToFirst()) {
                                            do {

                                                String district_ids = cursor_dist221.getString(cursor_dist221.getColumnIndex("district_id"));
                                                // The comma list is split without trimming, so "4,9"
                                                // gives [4, 9]. A NULL district_id would throw
                                                // NullPointerException at split.
                                                List<String> thisIdsList = new ArrayList<String>(Arrays.asList(district_ids.split(",")));
                                                System.out.println("id arrayyyy--->"+thisIdsList);

                                                for (int i=0;i<thisIdsList.size();i++) {
                                                    String idList = thisIdsList.get(i);

                                                    // Each id is looked up on its own, so districts
                                                    // follow list order, not name order, and inactive or
                                                    // missing ids add nothing.
                                                    Cursor cursor1 = db.rawQuery("SELECT dist_name, state_id FROM district where dist_id= " + thisIdsList.get(i) + " and status=1 ORDER BY dist_name ASC", null);
                                                    if (cursor1.moveToFirst()) {
                                                        do {
                                                            String dist_name = cursor1.getString(cursor1.getColumnIndex("dist_name"));
                                                            String state_id = cursor1.getString(cursor1.getColumnIndex("state_id"));
                                                            System.out.println("Distict namess-->"+state_id);
                                                            JSONObject distO = new JSONObject();
                                                            try {

                                                                // The id from the list is reported, and the same
                                                                // text is pushed to distictIds for later epa rows.
                                                                distIds = idList;
                                                                distO.put("dist_id", idList);
                                                                distO.put("dist_name", dist_name);
                                                                distO.put("state_id", state_id);
                                                                distictIds.add(idList);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                            districtArray.put(distO);
                                                        } while (cursor1.moveToNext());
                                                        try {
                                                            // The same array is put again after every id that
                                                            // matched, so the final districts key holds every
                                                            // district found, for example two objects for 4,9
                                                            // when both are active.
                                                            object22.put("districts", districtArray);
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }

                                                }
                                            } while (cursor_dist221.moveToNext());
                                        }
                                        break;
                                    }
                                }
                            } while (cursor22_col.moveToNext());
                        }
                        try {
                            // collapse is set even when empty, so every collapse field in the
                            // output has the key.
                            object.put("collapse", collapse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    }

                    // Select options are the field's active form_field_multiple rows in order_by
                    // order, each {label, value, selected}. A JSON error stops the list, and the
                    // field is still emitted.
                    case "select": {

                        JSONArray optionsArray = new JSONArray();
                        try {

                            // form_id and fieldid are joined in as text. Both come from the row
                            // just read.
                            String selectQueryMultiple_drop   = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= "+form_id+" and field_id= "+fieldid+" ORDER BY order_by ";
                            Cursor cursorMultiple_drop = db.rawQuery(selectQueryMultiple_drop, null);

                            if (cursorMultiple_drop.moveToFirst()) {

                                do {
                                    String label11 = cursorMultiple_drop.getString(cursorMultiple_drop.getColumnIndex("label"));
                                    String value11 = cursorMultiple_drop.getString(cursorMultiple_drop.getColumnIndex("value"));
                                    String selected11 = cursorMultiple_drop.getString(cursorMultiple_drop.getColumnIndex("selected"));


                                    List labels11 = new ArrayList();
                                    labels11.add(label11);
                                    labels11.add(value11);
                                    labels11.add(selected11);

                                    JSONObject ob2 = new JSONObject();

                                    ob2.put("label", label11);
                                    ob2.put("value", value11);
                                    ob2.put("selected", selected11);

                                    optionsArray.put(ob2);
                                } while (cursorMultiple_drop.moveToNext());

                                // options is set only when a row exists, so a select with no
                                // active options has no options key.
                                object.put("options", optionsArray);
                            }
                            cursorMultiple_drop.close();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        System.out.println("options--------->" + object.toString());

                        break;
                    }

                    // Radio options have the same shape as select options, and the field gets
                    // options only when at least one exists.
                    case "radio-group": {

                        JSONArray optionsArray1 = new JSONArray();
                        String selectQueryMultiple_rad   = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= "+form_id+" and field_id= "+fieldid+" ORDER BY order_by ";
                        Cursor cursorMultiple_rad = db.rawQuery(selectQueryMultiple_rad, null);

                        if (cursorMultiple_rad.moveToFirst()) {

                            do {
                                String label11 = cursorMultiple_rad.getString(cursorMultiple_rad.getColumnIndex("label"));
                                String value11 = cursorMultiple_rad.getString(cursorMultiple_rad.getColumnIndex("value"));
                                String selected11 = cursorMultiple_rad.getString(cursorMultiple_rad.getColumnIndex("selected"));

                                System.out.println("Label and Valuee-->" + label11 + "---->" + value11 + "--->" + selected11);

                                List labels11 = new ArrayList();
                                labels11.add(label11);
                                labels11.add(value11);
                                labels11.add(selected11);

                                JSONObject ob = new JSONObject();
                                try {
                                    ob.put("label", label11);
                                    ob.put("value", value11);
                                    ob.put("selected", selected11);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                System.out.println("options-->" + labels11);
                                optionsArray1.put(ob);
                                System.out.println("options-->" + labels11);
                            } while (cursorMultiple_rad.moveToNext());

                            try {
                                object.put("options", optionsArray1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        cursorMultiple_rad.close();
                        break;
                    }

                    case "checkbox-group": {

                        JSONArray optionsArray2 = new JSONArray();
                        // This query also selects field_id, so each top-level checkbox option
                        // carries the id of the field it belongs to.
                        String selectQueryMultiple_check   = "SELECT field_id,label,value,selected from form_field_multiple where status=1 and form_id= "+form_id+" and field_id= "+fieldid+" ORDER BY order_by ";
                        Cursor cursorMultiple_check = db.rawQuery(selectQueryMultiple_check, null);

                        if (cursorMultiple_check.moveToFirst()) {

                            do {
                                String optionFieldId = cursorMultiple_check.getString(cursorMultiple_check.getColumnIndex("field_id"));
                                String label11 = cursorMultiple_check.getString(cursorMultiple_check.getColumnIndex("label"));
                                String value11 = cursorMultiple_check.getString(cursorMultiple_check.getColumnIndex("value"));
                                String selected11 = cursorMultiple_check.getString(cursorMultiple_check.getColumnIndex("selected"));

                                System.out.println("Label and Valuee-->" + label11 + "---->" + value11 + "--->" + selected11);

                                List labels11 = new ArrayList();
                                labels11.add(label11);
                                labels11.add(value11);
                                labels11.add(selected11);

                                JSONObject ob = new JSONObject();
                                try {
                                    ob.put("field_id",optionFieldId);
                                    ob.put("label", label11);
                                    ob.put("value", value11);
                                    ob.put("selected", selected11);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                System.out.println("options-->" + labels11);
                                optionsArray2.put(ob);
                                System.out.println("options-->" + labels11);
                            } while (cursorMultiple_check.moveToNext());

                            try {
                                object.put("options", optionsArray2);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        cursorMultiple_check.close();
                        break;
                    }

                    // Lists the project's active countries and appends their ids to countIds, so a
                    // later state field lists the states of the first one. A second country field
                    // adds the same ids again, and since only entry 0 is read the result does not
                    // change.
                    case "country": {
                        Cursor cursorCountry = db.rawQuery(" SELECT cou.country_id, cou.country_name FROM ic_project_country as pc JOIN ic_country as cou ON pc.country_id = cou.country_id WHERE pc.status = 1 and cou.status = 1 and pc.project_id = "+projectId+" ORDER BY cou.country_name ASC", null);
                        JSONArray countryArray = new JSONArray();

                        if (cursorCountry.moveToFirst()) {
                            do {
                                String country_id = cursorCountry.getString(cursorCountry.getColumnIndex("country_id"));
                                String country_name = cursorCountry.getString(cursorCountry.getColumnIndex("country_name"));

                                JSONObject countryObj = new JSONObject();
                                try {
                                    countryObj.put("country_id", country_id);
                                    countryObj.put("country_name", country_name);
                                    countIds.add(country_id);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                countryArray.put(countryObj);
                            } while (cursorCountry.moveToNext());
                            try {
                                object.put("country", countryArray);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    }

                    case "state": {


                        // A state field ordered before any country field lists nothing, because
                        // countIds is still empty.
                        if (countIds.isEmpty()) break;
                        // Only countIds entry 0 is used, the first country by name among the
                        // project's countries.
                        Cursor cursorState = db.rawQuery("SELECT state_id, state_name from ic_state where country_id = " + countIds.get(0) + " and status = 1 ORDER BY state_name ASC", null);
                        JSONArray stateArray = new JSONArray();

                        if (cursorState.moveToFirst()) {
                            do {

                                String state_id = cursorState.getString(cursorState.getColumnIndex("state_id"));
                                String state_name = cursorState.getString(cursorState.getColumnIndex("state_name"));

                                JSONObject stateO = new JSONObject();
                                try {
                                    stateO.put("state_id", state_id);
                                    stateO.put("state_name", state_name);
                                    // Only this top-level state branch fills stateIds, which the
                                    // top-level district branch reads.
                                    stateIds.add(state_id);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                stateArray.put(stateO);
                            } while (cursorState.moveToNext());
                            try {
                                object.put("state", stateArray);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    }


                    case "district": {
                        // With a state field on the form that listed states before this row, districts follow the first state; otherwise the user's own districts are listed.
                        Cursor stateFieldCursor = db.rawQuery(" SELECT * FROM form_field WHERE type = 'state' and form_id = "+formId+" and status = 1", null);
                        // Needs both a state field on the form and a state already collected; the
                        // query is only tested for having a row. For a form ordered country,
                        // state, district, the districts are those of the first state by name of
                        // the first country.
                        if(stateFieldCursor.moveToFirst() && !stateIds.isEmpty()){

                            JSONArray districtArray1 = new JSONArray();
                            // Only stateIds entry 0 is used, the first state in name order of the
                            // first country.
                            Cursor cursor1 = db.rawQuery("SELECT dist_id, dist_name FROM district where state_id= " + stateIds.get(0) + " and status=1 ORDER BY dist_name ASC", null);
                            if (cursor1.moveToFirst()) {
                                do {

                                    String dist_id = cursor1.getString(cursor1.getColumnIndex("dist_id"));
                                    String dist_name = cursor1.getString(cursor1.getColumnIndex("dist_name"));
                                    JSONObject distO = new JSONObject();
                                    try {
                                        distIds = dist_id;
                                        distO.put("dist_id", dist_id);
                                        distO.put("dist_name", dist_name);
                                        // These districts also go to distictIds, so a later epa
                                        // field lists the EPAs of the first one.
                                        distictIds.add(dist_id);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    districtArray1.put(distO);
                                } while (cursor1.moveToNext());
                                try {
                                    object.put("districts", districtArray1);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }else{
                            // With no usable state, districts come from the ids in the user's
                            // ic_project_user rows for this project, each with its state_id.
                            JSONArray districtArray = new JSONArray();
                            Cursor cursor_dist2 = db.rawQuery("SELECT district_id FROM ic_project_user WHERE project_id= " + projectId + " and user_id= " + NavigationActivity.User_id + " and status=1 ", null);
                            if (cursor_dist2.moveToFirst()) {
                                do {
                                    String district_ids = cursor_dist2.getString(cursor_dist2.getColumnIndex("district_id"));
                                    // No trim is done, so "4,9" gives [4, 9]; a NULL district_id
                                    // would throw NullPointerException at split.
                                    List<String> thisIdsList = new ArrayList<String>(Arrays.asList(district_ids.split(",")));
                                    System.out.println("id arrayyyy--->"+thisIdsList);

                                    for (int i=0;i<thisIdsList.size();i++) {

                                        String idList = thisIdsList.get(i);

                                        // Each id runs its own query, so districts appear in list
                                        // order, and an inactive id adds nothing.
                                        Cursor cursor11 = db.rawQuery("SELECT dist_name, state_id FROM district where dist_id= " + thisIdsList.get(i) + " and status=1 ORDER BY dist_name ASC", null);
                                        if (cursor11.moveToFirst()) {
                                            do {
                                                String dist_name = cursor11.getString(cursor11.getColumnIndex("dist_name"));
                                                String state_id = cursor11.getString(cursor11.getColumnIndex("state_id"));
                                                System.out.println("Distict namess-->" + state_id);
                                                JSONObject distO = new JSONObject();
                                                try {

                                                    distIds = idList;
                                                    distO.put("dist_id", idList);
                                                    distO.put("dist_name", dist_name);
                                                    distO.put("state_id", state_id);
                                                    distictIds.add(idList);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                districtArray.put(distO);
                                            } while (cursor11.moveToNext());
                                            try {
                                                // The districts array is put again after each match,
                                                // so the key ends up holding every district found.
                                                object.put("districts", districtArray);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } while (cursor_dist2.moveToNext());
                            }
                        }
                        break;
                    }

                    // Fields of a group_add are the active rows whose parent_id is this field.
                    // They go under the key group, and each child's type adds options or place
                    // lists as in the collapse branch, with no description key.
                    case "group_add": {

                        JSONArray group = new JSONArray();

                        // fieldid is joined in as text. Children are matched on parent_id alone.
                        String selectQuery2                  = "SELECT * FROM form_field WHERE parent_id = "+fieldid+" and status = 1 ORDER BY slno ";

                        Cursor cursor2 = db.rawQuery(selectQuery2, null);
                        if (cursor2.moveToFirst()){
                            do {

                                String lable2          = cursor2.getString(cursor2.getColumnIndex("label"));
                                String type2           = cursor2.getString(cursor2.getColumnIndex("type"));
                                String fieldid2        = cursor2.getString(cursor2.getColumnIndex("field_id"));
                                String form_id2        = cursor2.getString(cursor2.getColumnIndex("form_id"));
                                String required2       = cursor2.getString(cursor2.getColumnIndex("required"));
                                cursor2.getString(cursor2.getColumnIndex("description"));
                                cursor2.getString(cursor2.getColumnIndex("name"));
                                String subtype2        = cursor2.getString(cursor2.getColumnIndex("subtype"));
                                String maxlength2      = cursor2.getString(cursor2.getColumnIndex("maxlength"));
                                String multiple2       = cursor2.getString(cursor2.getColumnIndex("multiple"));
                                cursor2.getString(cursor2.getColumnIndex("parent_id"));
                                cursor2.getString(cursor2.getColumnIndex("parent_relation"));
                                cursor2.getString(cursor2.getColumnIndex("parent_value"));
                                cursor2.getString(cursor2.getColumnIndex("parent_multiple_value"));
                                cursor2.getString(cursor2.getColumnIndex("child_id"));

                                JSONObject object2 = new JSONObject();
                                try {
                                    object2.put("label", lable2);
                                    object2.put("type", type2);
                                    object2.put("field_id", fieldid2);
                                    object2.put("form_id", form_id2);
                                    object2.put("required", required2);
                                    object2.put("subtype", subtype2);
                                    object2.put("maxlength", maxlength2);
                                    object2.put("multiple", multiple2);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                group.put(object2);

                                // type2 must not be NULL. The nested state case here reads
                                // countIds but does not fill stateIds.
                                switch (type2) {

                                    case "radio-group": {

                                        JSONArray optionsArray3 = new JSONArray();
                                        // Options of the group child come from its own form_id and
                                        // field_id, active ones in order_by order.
                                        String selectQueryMultiple_rad2 = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= " + form_id2 + " and field_id= " + fieldid2 + " ORDER BY order_by ";
                                        Cursor cursorMultiple_rad2 = db.rawQuery(selectQueryMultiple_rad2, null);

                                        if (cursorMultiple_rad2.moveToFirst()) {

                                            do {
                                                String label11 = cursorMultiple_rad2.getString(cursorMultiple_rad2.getColumnIndex("label"));
                                                String value11 = cursorMultiple_rad2.getString(cursorMultiple_rad2.getColumnIndex("value"));
                                                String selected11 = cursorMultiple_rad2.getString(cursorMultiple_rad2.getColumnIndex("selected"));

                                                System.out.println("Label and Valuee-->" + label11 + "---->" + value11 + "--->" + selected11);

                                                List labels11 = new ArrayList();
                                                labels11.add(label11);
                                                labels11.add(value11);
                                                labels11.add(selected11);

                                                JSONObject ob3 = new JSONObject();
                                                try {
                                                    ob3.put("label", label11);
                                                    ob3.put("value", value11);
                                                    ob3.put("selected", selected11);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                System.out.println("options-->" + labels11);
                                                optionsArray3.put(ob3);
                                                System.out.println("options-->" + labels11);
                                            } while (cursorMultiple_rad2.moveToNext());

                                            try {
                                                object2.put("options", optionsArray3);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                        break;
                                    }

                                    // Nested checkbox options carry no field_id, the same as in
                                    // the collapse branch.
                                    case "checkbox-group": {

                                        JSONArray optionsArray4 = new JSONArray();
                                        String selectQueryMultiple_check1 = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= " + form_id2 + " and field_id= " + fieldid2 + " ORDER BY order_by ";
                                        Cursor cursorMultiple_check2 = db.rawQuery(selectQueryMultiple_check1, null);

                                        if (cursorMultiple_check2.moveToFirst()) {

                                            do {
                                                String label11 = cursorMultiple_check2.getString(cursorMultiple_check2.getColumnIndex("label"));
                                                String value11 = cursorMultiple_check2.getString(cursorMultiple_check2.getColumnIndex("value"));
                                                String selected11 = cursorMultiple_check2.getString(cursorMultiple_check2.getColumnIndex("selected"));

                                                System.out.println("Label and Valuee-->" + label11 + "---->" + value11 + "--->" + selected11);

                                                List labels11 = new ArrayList();
                                                labels11.add(label11);
                                                labels11.add(value11);
                                                labels11.add(selected11);

                                                JSONObject ob4 = new JSONObject();
                                                try {
                                                    ob4.put("label", label11);
                                                    ob4.put("value", value11);
                                                    ob4.put("selected", selected11);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                System.out.println("options-->" + labels11);
                                                optionsArray4.put(ob4);
                                                System.out.println("options-->" + labels11);
                                            } while (cursorMultiple_check2.moveToNext());

                                            try {
                                                object2.put("options", optionsArray4);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                        cursorMultiple_check2.close();
                                        break;
                                    }

                                    // A JSON error ends the list without putting options, and the
                                    // child stays in the group.
                                    case "select": {

                                        JSONArray optionsArray5 = new JSONArray();
                                        try {

                                            String selectQueryMultiple_drop   = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= "+form_id2+" and field_id= "+fieldid2+" ORDER BY order_by ";
                                            Cursor cursorMultiple_drop2 = db.rawQuery(selectQueryMultiple_drop, null);

                                            if (cursorMultiple_drop2.moveToFirst()) {

                                                do {
                                                    String label11 = cursorMultiple_drop2.getString(cursorMultiple_drop2.getColumnIndex("label"));
                                                    String value11 = cursorMultiple_drop2.getString(cursorMultiple_drop2.getColumnIndex("value"));
                                                    String selected11 = cursorMultiple_drop2.getString(cursorMultiple_drop2.getColumnIndex("selected"));

                                                    System.out.println("Label and Valuee-->" + label11 + "---->" + value11 + "--->" + selected11);


                                                    List labels11 = new ArrayList();
                                                    labels11.add(label11);
                                                    labels11.add(value11);
                                                    labels11.add(selected11);

                                                    JSONObject ob5 = new JSONObject();

                                                    ob5.put("label", label11);
                                                    ob5.put("value", value11);
                                                    ob5.put("selected", selected11);

                                                    System.out.println("options-->" + labels11);
                                                    optionsArray5.put(ob5);
                                                } while (cursorMultiple_drop2.moveToNext());

                                                object2.put("options", optionsArray5);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        System.out.println("options--------->" + object.toString());

                                        break;
                                    }

                                    case "country": {
                                        // Country lists inside a group_add also feed countIds, so
                                        // a later state at any level can use them.
                                        Cursor cursorCountry3 = db.rawQuery(" SELECT cou.country_id, cou.country_name FROM ic_project_country as pc JOIN ic_country as cou ON pc.country_id = cou.country_id WHERE pc.status = 1 and cou.status = 1 and pc.project_id = "+projectId+" ORDER BY cou.country_name ASC", null);
                                        JSONArray countryArray3 = new JSONArray();

                                        if (cursorCountry3.moveToFirst()) {
                                            do {
                                                String country_id3 = cursorCountry3.getString(cursorCountry3.getColumnIndex("country_id"));
                                                String country_name3 = cursorCountry3.getString(cursorCountry3.getColumnIndex("country_name"));

                                                JSONObject countryObj3 = new JSONObject();
                                                try {
                                                    countryObj3.put("country_id", country_id3);
                                                    countryObj3.put("country_name", country_name3);
                                                    countIds.add(country_id3);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                countryArray3.put(countryObj3);
                                            } while (cursorCountry3.moveToNext());
                                            try {
                                                object2.put("country", countryArray3);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        break;
                                    }

                                    case "state": {
                                        // With no country collected yet the child gets no state
                                        // list; otherwise the first country's active states are
                                        // listed by name.
                                        if (countIds.isEmpty()) break;
                                        Cursor cursorState3 = db.rawQuery("SELECT state_id, state_name from ic_state where country_id = " + countIds.get(0) + " and status = 1 ORDER BY state_name ASC", null);
                                        JSONArray stateArray3 = new JSONArray();

                                        if (cursorState3.moveToFirst()) {
                                            do {

                                                String state_id3 = cursorState3.getString(cursorState3.getColumnIndex("state_id"));
                                                String state_name3 = cursorState3.getString(cursorState3.getColumnIndex("state_name"));

                                                JSONObject stateO3 = new JSONObject();
                                                try {
                                                    stateO3.put("state_id", state_id3);
                                                    stateO3.put("state_name", state_name3);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                stateArray3.put(stateO3);
                                            } while (cursorState3.moveToNext());
                                            try {
                                                object2.put("state", stateArray3);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        break;
                                    }

                                    case "epa": {
                                        // EPAs follow distictIds entry 0 and add to epaIds. A
                                        // group_add with no earlier district gets no EPA list.
                                        if (distictIds.isEmpty()) break;
                                        Cursor cursorEpa3 = db.rawQuery("SELECT epa_name, epa_id FROM epas WHERE dist_id="+distictIds.get(0)+" and status=1 ORDER BY epa_name ASC", null);
                                        JSONArray epaArray3 = new JSONArray();

                                        if (cursorEpa3.moveToFirst()) {
                                            do {

                                                String epa_name3 = cursorEpa3.getString(cursorEpa3.getColumnIndex("epa_name"));
                                                String epa_id3 = cursorEpa3.getString(cursorEpa3.getColumnIndex("epa_id"));
                                                System.out.println("Epa namess--->"+epa_name3);

                                                JSONObject epaO3 = new JSONObject();
                                                try {
                                                    epaO3.put("epa_id", epa_id3);
                                                    epaO3.put("epa_name", epa_name3);
                                                    epaIds.add(epa_id3);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                epaArray3.put(epaO3);
                                            } while (cursorEpa3.moveToNext());
                                            try {
                                                object2.put("epas", epaArray3);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        break;
                                    }

                                    case "district": {
                                        JSONArray districtArray4 = new JSONArray();
                                        // Districts inside a group_add come from the user's
                                        // ic_project_user rows, as in the collapse branch, and
                                        // every id found goes to distictIds.
                                        Cursor cursor_dist = db.rawQuery("SELECT district_id FROM ic_project_user WHERE project_id= " + projectId + " and user_id= " + NavigationActivity.User_id + " and status=1 ", null);
                                        if (cursor_dist.moveToFirst()) {
                                            do {

                                                String district_ids = cursor_dist.getString(cursor_dist.getColumnIndex("district_id"));
                                                List<String> thisIdsList = new ArrayList<String>(Arrays.asList(district_ids.split(",")));
                                                System.out.println("id arrayyyy--->"+thisIdsList);

                                                for (int i=0;i<thisIdsList.size();i++) {
                                                    String idList = thisIdsList.get(i);

                                                    Cursor cursor1 = db.rawQuery("SELECT dist_name, state_id FROM district where dist_id= " + thisIdsList.get(i) + " and status=1 ORDER BY dist_name ASC", null);
                                                    if (cursor1.moveToFirst()) {
                                                        do {
                                                            String dist_name = cursor1.getString(cursor1.getColumnIndex("dist_name"));
                                                            String state_id = cursor1.getString(cursor1.getColumnIndex("state_id"));
                                                            System.out.println("Distict namess-->"+state_id);
                                                            JSONObject distO = new JSONObject();
                                                            try {

                                                                distIds = idList;
                                                                distO.put("dist_id", idList);
                                                                distO.put("dist_name", dist_name);
                                                                distO.put("state_id", state_id);
                                                                distictIds.add(idList);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                            districtArray4.put(distO);
                                                        } while (cursor1.moveToNext());
                                                        try {
                                                            object2.put("districts", districtArray4);
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }

                                                }
                                            } while (cursor_dist.moveToNext());
                                        }
                                        break;
                                    }
                                }

                            } while (cursor2.moveToNext());
                        }
                        try {
                            // group is put even when no child matched, so every group_add field
                            // has the key.
                            object.put("group", group);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    }

                    // Handled the same way as group_add: the children go under the key group, with
                    // the same nested cases.
                    case "group": {

                        JSONArray group = new JSONArray();

                        // Children are matched on parent_id alone, in slno order, and only active
                        // ones are kept.
                        String selectQuery2                  = "SELECT * FROM form_field WHERE parent_id = "+fieldid+" and status = 1 ORDER BY slno ";

                        Cursor cursor2 = db.rawQuery(selectQuery2, null);
                        if (cursor2.moveToFirst()){
                            do {

                                String lable2          = cursor2.getString(cursor2.getColumnIndex("label"));
                                String type2           = cursor2.getString(cursor2.getColumnIndex("type"));
                                String fieldid2        = cursor2.getString(cursor2.getColumnIndex("field_id"));
                                String form_id2        = cursor2.getString(cursor2.getColumnIndex("form_id"));
                                String required2       = cursor2.getString(cursor2.getColumnIndex("required"));
                                cursor2.getString(cursor2.getColumnIndex("description"));
                                cursor2.getString(cursor2.getColumnIndex("name"));
                                String subtype2        = cursor2.getString(cursor2.getColumnIndex("subtype"));
                                String maxlength2      = cursor2.getString(cursor2.getColumnIndex("maxlength"));
                                String multiple2       = cursor2.getString(cursor2.getColumnIndex("multiple"));
                                cursor2.getString(cursor2.getColumnIndex("parent_id"));
                                cursor2.getString(cursor2.getColumnIndex("parent_relation"));
                                cursor2.getString(cursor2.getColumnIndex("parent_value"));
                                cursor2.getString(cursor2.getColumnIndex("parent_multiple_value"));
                                cursor2.getString(cursor2.getColumnIndex("child_id"));

                                JSONObject object2 = new JSONObject();
                                try {
                                    object2.put("label", lable2);
                                    object2.put("type", type2);
                                    object2.put("field_id", fieldid2);
                                    object2.put("form_id", form_id2);
                                    object2.put("required", required2);
                                    object2.put("subtype", subtype2);
                                    object2.put("maxlength", maxlength2);
                                    object2.put("multiple", multiple2);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                group.put(object2);

                                // type2 must not be NULL. Option cases read form_field_multiple;
                                // place cases read and extend the shared id lists.
                                switch (type2) {

                                    case "radio-group": {

                                        JSONArray optionsArray3 = new JSONArray();
                                        String selectQueryMultiple_rad2 = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= " + form_id2 + " and field_id= " + fieldid2 + " ORDER BY order_by ";
                                        Cursor cursorMultiple_rad2 = db.rawQuery(selectQueryMultiple_rad2, null);

                                        if (cursorMultiple_rad2.moveToFirst()) {

                                            do {
                                                String label11 = cursorMultiple_rad2.getString(cursorMultiple_rad2.getColumnIndex("label"));
                                                String value11 = cursorMultiple_rad2.getString(cursorMultiple_rad2.getColumnIndex("value"));
                                                String selected11 = cursorMultiple_rad2.getString(cursorMultiple_rad2.getColumnIndex("selected"));

                                                System.out.println("Label and Valuee-->" + label11 + "---->" + value11 + "--->" + selected11);

                                                List labels11 = new ArrayList();
                                                labels11.add(label11);
                                                labels11.add(value11);
                                                labels11.add(selected11);

                                                JSONObject ob3 = new JSONObject();
                                                try {
                                                    ob3.put("label", label11);
                                                    ob3.put("value", value11);
                                                    ob3.put("selected", selected11);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                System.out.println("options-->" + labels11);
                                                optionsArray3.put(ob3);
                                                System.out.println("options-->" + labels11);
                                            } while (cursorMultiple_rad2.moveToNext());

                                            try {
                                                object2.put("options", optionsArray3);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                        break;
                                    }

                                    case "checkbox-group": {

                                        JSONArray optionsArray4 = new JSONArray();
                                        // Nested checkbox options here also lack field_id.
                                        String selectQueryMultiple_check1 = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= " + form_id2 + " and field_id= " + fieldid2 + " ORDER BY order_by ";
                                        Cursor cursorMultiple_check2 = db.rawQuery(selectQueryMultiple_check1, null);

                                        if (cursorMultiple_check2.moveToFirst()) {

                                            do {
                                                String label11 = cursorMultiple_check2.getString(cursorMultiple_check2.getColumnIndex("label"));
                                                String value11 = cursorMultiple_check2.getString(cursorMultiple_check2.getColumnIndex("value"));
                                                String selected11 = cursorMultiple_check2.getString(cursorMultiple_check2.getColumnIndex("selected"));

                                                System.out.println("Label and Valuee-->" + label11 + "---->" + value11 + "--->" + selected11);

                                                List labels11 = new ArrayList();
                                                labels11.add(label11);
                                                labels11.add(value11);
                                                labels11.add(selected11);

                                                JSONObject ob4 = new JSONObject();
                                                try {
                                                    ob4.put("label", label11);
                                                    ob4.put("value", value11);
                                                    ob4.put("selected", selected11);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                System.out.println("options-->" + labels11);
                                                optionsArray4.put(ob4);
                                                System.out.println("options-->" + labels11);
                                            } while (cursorMultiple_check2.moveToNext());

                                            try {
                                                object2.put("options", optionsArray4);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                        cursorMultiple_check2.close();
                                        break;
                                    }

                                    case "select": {

                                        JSONArray optionsArray5 = new JSONArray();
                                        try {

                                            String selectQueryMultiple_drop   = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= "+form_id2+" and field_id= "+fieldid2+" ORDER BY order_by ";
                                            Cursor cursorMultiple_drop2 = db.rawQuery(selectQueryMultiple_drop, null);

                                            if (cursorMultiple_drop2.moveToFirst()) {

                                                do {
                                                    String label11 = cursorMultiple_drop2.getString(cursorMultiple_drop2.getColumnIndex("label"));
                                                    String value11 = cursorMultiple_drop2.getString(cursorMultiple_drop2.getColumnIndex("value"));
                                                    String selected11 = cursorMultiple_drop2.getString(cursorMultiple_drop2.getColumnIndex("selected"));

                                                    System.out.println("Label and Valuee-->" + label11 + "---->" + value11 + "--->" + selected11);


                                                    List labels11 = new ArrayList();
                                                    labels11.add(label11);
                                                    labels11.add(value11);
                                                    labels11.add(selected11);

                                                    JSONObject ob5 = new JSONObject();

                                                    ob5.put("label", label11);
                                                    ob5.put("value", value11);
                                                    ob5.put("selected", selected11);

                                                    System.out.println("options-->" + labels11);
                                                    optionsArray5.put(ob5);
                                                } while (cursorMultiple_drop2.moveToNext());

                                                object2.put("options", optionsArray5);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        System.out.println("options--------->" + object.toString());

                                        break;
                                    }

                                    case "country": {
                                        // Country ids found inside a group are appended to
                                        // countIds, just as at top level.
                                        Cursor cursorCountry3 = db.rawQuery(" SELECT cou.country_id, cou.country_name FROM ic_project_country as pc JOIN ic_country as cou ON pc.country_id = cou.country_id WHERE pc.status = 1 and cou.status = 1 and pc.project_id = "+projectId+" ORDER BY cou.country_name ASC", null);
                                        JSONArray countryArray3 = new JSONArray();

                                        if (cursorCountry3.moveToFirst()) {
                                            do {
                                                String country_id3 = cursorCountry3.getString(cursorCountry3.getColumnIndex("country_id"));
                                                String country_name3 = cursorCountry3.getString(cursorCountry3.getColumnIndex("country_name"));

                                                JSONObject countryObj3 = new JSONObject();
                                                try {
                                                    countryObj3.put("country_id", country_id3);
                                                    countryObj3.put("country_name", country_name3);
                                                    countIds.add(country_id3);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                countryArray3.put(countryObj3);
                                            } while (cursorCountry3.moveToNext());
                                            try {
                                                object2.put("country", countryArray3);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        break;
                                    }

                                    case "state": {
                                        // The first country collected picks the states; this
                                        // branch leaves stateIds as it was.
                                        if (countIds.isEmpty()) break;
                                        Cursor cursorState3 = db.rawQuery("SELECT state_id, state_name from ic_state where country_id = " + countIds.get(0) + " and status = 1 ORDER BY state_name ASC", null);
                                        JSONArray stateArray3 = new JSONArray();

                                        if (cursorState3.moveToFirst()) {
                                            do {

                                                String state_id3 = cursorState3.getString(cursorState3.getColumnIndex("state_id"));
                                                String state_name3 = cursorState3.getString(cursorState3.getColumnIndex("state_name"));

                                                JSONObject stateO3 = new JSONObject();
                                                try {
                                                    stateO3.put("state_id", state_id3);
                                                    stateO3.put("state_name", state_name3);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                stateArray3.put(stateO3);
                                            } while (cursorState3.moveToNext());
                                            try {
                                                object2.put("state", stateArray3);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        break;
                                    }

                                    case "epa": {
                                        // EPAs of the first collected district, added to epaIds
                                        // for later rows.
                                        if (distictIds.isEmpty()) break;
                                        Cursor cursorEpa3 = db.rawQuery("SELECT epa_name, epa_id FROM epas WHERE dist_id="+distictIds.get(0)+" and status=1 ORDER BY epa_name ASC", null);
                                        JSONArray epaArray3 = new JSONArray();

                                        if (cursorEpa3.moveToFirst()) {
                                            do {

                                                String epa_name3 = cursorEpa3.getString(cursorEpa3.getColumnIndex("epa_name"));
                                                String epa_id3 = cursorEpa3.getString(cursorEpa3.getColumnIndex("epa_id"));
                                                System.out.println("Epa namess--->"+epa_name3);

                                                JSONObject epaO3 = new JSONObject();
                                                try {
                                                    epaO3.put("epa_id", epa_id3);
                                                    epaO3.put("epa_name", epa_name3);
                                                    epaIds.add(epa_id3);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                epaArray3.put(epaO3);
                                            } while (cursorEpa3.moveToNext());
                                            try {
                                                object2.put("epas", epaArray3);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        break;
                                    }

                                    case "district": {
                                        JSONArray districtArray4 = new JSONArray();
                                        // District ids come from the user's project rows; each
                                        // active one is listed and added to distictIds.
                                        Cursor cursor_dist = db.rawQuery("SELECT district_id FROM ic_project_user WHERE project_id= " + projectId + " and user_id= " + NavigationActivity.User_id + " and status=1 ", null);
                                        if (cursor_dist.moveToFirst()) {
                                            do {

                                                String district_ids = cursor_dist.getString(cursor_dist.getColumnIndex("district_id"));
                                                List<String> thisIdsList = new ArrayList<String>(Arrays.asList(district_ids.split(",")));
                                                System.out.println("id arrayyyy--->"+thisIdsList);

                                                for (int i=0;i<thisIdsList.size();i++) {
                                                    String idList = thisIdsList.get(i);

                                                    Cursor cursor1 = db.rawQuery("SELECT dist_name, state_id FROM district where dist_id= " + thisIdsList.get(i) + " and status=1 ORDER BY dist_name ASC", null);
                                                    if (cursor1.moveToFirst()) {
                                                        do {
                                                            String dist_name = cursor1.getString(cursor1.getColumnIndex("dist_name"));
                                                            String state_id = cursor1.getString(cursor1.getColumnIndex("state_id"));
                                                            System.out.println("Distict namess-->"+state_id);
                                                            JSONObject distO = new JSONObject();
                                                            try {

                                                                distIds = idList;
                                                                distO.put("dist_id", idList);
                                                                distO.put("dist_name", dist_name);
                                                                distO.put("state_id", state_id);
                                                                distictIds.add(idList);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                            districtArray4.put(distO);
                                                        } while (cursor1.moveToNext());
                                                        try {
                                                            object2.put("districts", districtArray4);
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }

                                                }
                                            } while (cursor_dist.moveToNext());
                                        }
                                        break;
                                    }
                                }

                            } while (cursor2.moveToNext());
                        }
                        try {
                            // group is set even when empty.
                            object.put("group", group);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }

                // Every top-level field is added once, after its branch, whether or not the branch
                // attached anything.
                formFields.put(object);


            } while (cursor.moveToNext());

        }

        cursor.close();
        return formFields;
    }

    // Builds the JSON form metadata for a survey form, including its options and linked lists
    // such as partners, EPAs, crops, districts, states, countries and sections.
    public JSONArray surveyFormMeta(int form_id, String project_id) {
        JSONArray formMetaA = new JSONArray();
        // Ids collected by earlier rows feed later rows of this call only.
        distictIds.clear();
        epaIds.clear();
        cropIds.clear();
        SQLiteDatabase db = this.getWritableDatabase();
        // form_id is an int, so joining it into the SQL adds only digits.
        Cursor cursor = db.rawQuery("SELECT * FROM form_meta WHERE status=1 and form_id= " + form_id + " ORDER BY slno", null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                FormMetaPojo sfObj = new FormMetaPojo();

                String type = cursor.getString(cursor.getColumnIndex("type"));
                sfObj.setType(type);

                String meta_id = cursor.getString(cursor.getColumnIndex("meta_id"));
                String form_id1 = cursor.getString(cursor.getColumnIndex("form_id"));
                String required = cursor.getString(cursor.getColumnIndex("required"));
                String label = cursor.getString(cursor.getColumnIndex("label"));
                String description = cursor.getString(cursor.getColumnIndex("description"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String subtype = cursor.getString(cursor.getColumnIndex("subtype"));
                String value = cursor.getString(cursor.getColumnIndex("value"));
                String maxlength = cursor.getString(cursor.getColumnIndex("maxlength"));
                String className = cursor.getString(cursor.getColumnIndex("className"));
                String multiple = cursor.getString(cursor.getColumnIndex("multiple"));
                String field_count = cursor.getString(cursor.getColumnIndex("field_count"));
                String slno = cursor.getString(cursor.getColumnIndex("slno"));
                String status = cursor.getString(cursor.getColumnIndex("status"));

                // NULL columns are left out of sfMeta, because JSONObject.put with null removes
                // the key.
                JSONObject sfMeta = new JSONObject();

                try {
                    sfMeta.put("meta_id", meta_id);
                    sfMeta.put("form_id", form_id1);
                    sfMeta.put("required", required);
                    sfMeta.put("label", label);
                    sfMeta.put("type", type);
                    sfMeta.put("description", description);
                    sfMeta.put("name", name);
                    sfMeta.put("value", value);
                    sfMeta.put("className", className);
                    sfMeta.put("multiple", multiple);
                    sfMeta.put("field_count", field_count);
                    sfMeta.put("slno", slno);
                    sfMeta.put("status", status);
                    sfMeta.put("subtype", subtype);
                    sfMeta.put("maxlength", maxlength);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // type must not be NULL. Keys differ from type names in places: tl3country fills
                // country, crop fills crops, group fills group from producer_group, eventtype
                // fills event, and variety fills cropvariety.
                switch (type) {
                    // All active partners by name, the same list for every form and project. The
                    // key is set only when one or more partners exist.
                    case "partner":
                        JSONArray partner_nameA = new JSONArray();
                        String str_partner_name = "SELECT par_id, par_name FROM partner WHERE par_status=1 ORDER BY par_name ASC";
                        Cursor cursor2 = db.rawQuery(str_partner_name, null);
                        if (cursor2.moveToFirst()) {
                            do {
                                String par_id = cursor2.getString(cursor2.getColumnIndex("par_id"));
                                String par_name = cursor2.getString(cursor2.getColumnIndex("par_name"));
                                System.out.println("partner namesss--->" + par_name);

                                JSONObject partner_nameO = new JSONObject();
                                try {
                                    partner_nameO.put("par_id", par_id);
                                    partner_nameO.put("par_name", par_name);
                                    partner_nameA.put(partner_nameO);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } while (cursor2.moveToNext());
                            try {
                                sfMeta.put("partner", partner_nameA);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        cursor2.close();
                        break;

                    // States come from the districts assigned to the user in this project. Every
                    // ic_project_user row adds to the same stateA, so a state reached from two
                    // rows appears twice.
                    case "state":
                        JSONArray stateA = new JSONArray();
                        String str_ic_state = "SELECT district_id FROM ic_project_user WHERE project_id= ? and user_id= ? and status=1 ";
                        Cursor cursor3 = db.rawQuery(str_ic_state, new String[]{project_id, String.valueOf(NavigationActivity.User_id)});
                        if (cursor3.moveToFirst()) {
                            do {
                                String dist_id = cursor3.getString(cursor3.getColumnIndex("district_id"));
                                // A value with a comma is a list handled in one IN query, and one
                                // without is a single district id. "4,9" with both districts in
                                // state 2 adds state 2 once; "4" adds the state of district 4.
                                if (dist_id.contains(",")) {
                                    List<String> list = new ArrayList<String>(Arrays.asList(dist_id.split(",")));
                                    System.out.println("id arrayyyy--->" + list);
                                    // Every listed district counts; each state is listed once.
                                    String all_data_dist = "SELECT DISTINCT state_id FROM district where dist_id IN (" + placeholders(list.size()) + ") and status=1";
                                    Cursor cursors = db.rawQuery(all_data_dist, trimmedArgs(list));
                                    if (cursors.moveToFirst()) {
                                        do {
                                            String state_ids = cursors.getString(cursors.getColumnIndex("state_id"));
                                            // state_name is looked up per state id, and a state
                                            // missing from ic_state adds nothing. This query does
                                            // not filter on status.
                                            String str_ic_country = "SELECT state_name FROM ic_state where state_id = ?";
                                            Cursor cursor31 = db.rawQuery(str_ic_country, new String[]{state_ids});
                                            if (cursor31.moveToFirst()) {
                                                do {
                                                    String state_name = cursor31.getString(cursor31.getColumnIndex("state_name"));
                                                    try {
                                                        JSONObject stateO = new JSONObject();
                                                        stateO.put("state_id", state_ids);
                                                        stateO.put("state_name", state_name);
                                                        stateA.put(stateO);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                } while (cursor31.moveToNext());
                                            }
                                            cursor31.close();

                                        } while (cursors.moveToNext());
                                        try {
                                            sfMeta.put("state", stateA);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                    cursors.close();
                                } else {
                                    // An inactive or missing district gives no state, since the
                                    // district query keeps status 1 rows only.
                                    String all_data = "SELECT dist_name, state_id FROM district where dist_id= ? and status=1 ORDER BY dist_name ASC";
                                    Cursor cursors = db.rawQuery(all_data, new String[]{dist_id});
                                    if (cursors.moveToFirst()) {
                                        do {
                                            String state_id = cursors.getString(cursors.getColumnIndex("state_id"));
                                            String str_ic_country = "SELECT state_name FROM ic_state where state_id = ?";
                                            Cursor cursor31 = db.rawQuery(str_ic_country, new String[]{state_id});
                                            if (cursor31.moveToFirst()) {
                                                do {
                                                    String state_name = cursor31.getString(cursor31.getColumnIndex("state_name"));
                                                    try {
                                                        JSONObject stateO = new JSONObject();
                                                        stateO.put("state_id", state_id);
                                                        stateO.put("state_name", state_name);
                                                        stateA.put(stateO);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                } while (cursor31.moveToNext());
                                            }
                                            cursor31.close();

                                        } while (cursors.moveToNext());
                                        try {
                                            sfMeta.put("state", stateA);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                    cursors.close();
                                }

                            } while (cursor3.moveToNext());
                        }
                        cursor3.close();
                        break;

                    // All active themes by name, independent of the project, under the key theme.
                    case "theme":
                        JSONArray theme_namesA = new JSONArray();
                        String str_theme_names = "SELECT theme_id, theme_name FROM theme WHERE theme_status=1 ORDER BY theme_name ASC";
                        Cursor cursor21 = db.rawQuery(str_theme_names, null);
                        if (cursor21.moveToFirst()) {
                            do {
                                String theme_id = cursor21.getString(cursor21.getColumnIndex("theme_id"));
                                String theme_name = cursor21.getString(cursor21.getColumnIndex("theme_name"));
                                System.out.println("Theme namesss--->" + theme_name);
                                JSONObject theme_nameO = new JSONObject();
                                try {
                                    theme_nameO.put("theme_id", theme_id);
                                    theme_nameO.put("theme_name", theme_name);
                                    theme_namesA.put(theme_nameO);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } while (cursor21.moveToNext());
                            try {
                                sfMeta.put("theme", theme_namesA);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        cursor21.close();
                        break;

                    case "select":
                        JSONArray options1 = new JSONArray();
                        try {
                            // Options of this meta entry come from form_meta_multiple by form_id
                            // and meta_id, active ones in order_by order; both ids are bound.
                            String str_opt1 = "SELECT multi_id,label,value,selected from form_meta_multiple where form_id= ? and meta_id= ? and status = 1  ORDER BY order_by ";
                            Cursor crs_opt1 = db.rawQuery(str_opt1, new String[]{form_id1, meta_id});
                            if (crs_opt1.moveToFirst()) {
                                do {
                                    String opt_label1 = crs_opt1.getString(crs_opt1.getColumnIndex("label"));
                                    String opt_value1 = crs_opt1.getString(crs_opt1.getColumnIndex("value"));
                                    String selected1 = crs_opt1.getString(crs_opt1.getColumnIndex("selected"));

                                    System.out.println("Label and Valuee-->" + opt_label1 + "---->" + opt_value1 + "--->" + selected1);

                                    List<String> optionsA = new ArrayList<>();
                                    optionsA.add(opt_label1);
                                    optionsA.add(opt_value1);
                                    optionsA.add(selected1);

                                    JSONObject options = new JSONObject();
                                    options.put("label", opt_label1);
                                    options.put("value", opt_value1);
                                    options.put("selected", selected1);

                                    System.out.println("options-->" + optionsA);
                                    options1.put(options);

                                } while (crs_opt1.moveToNext());

                                // options is set only when rows exist. A JSON error ends the list
                                // before this put.
                                sfMeta.put("options", options1);

                            }
                            crs_opt1.close();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        System.out.println("options--------->" + sfMeta.toString());
                        break;

                    case "epa":
                        // Lists no EPAs if no district row has been processed yet.
                        if (distictIds.isEmpty()) break;
                        JSONArray epa_namesA = new JSONArray();
                        String str_epa = "SELECT epa_name, epa_id FROM epas WHERE dist_id=? and status=1 ORDER BY epa_name ASC";
                        // Only the first district in distictIds is used, the first one a district
                        // row of this call added.
                        Cursor cursor6 = db.rawQuery(str_epa, new String[]{distictIds.get(0)});
                        if (cursor6.moveToFirst()) {
                            do {
                                String epa_name = cursor6.getString(cursor6.getColumnIndex("epa_name"));
                                String epa_id = cursor6.getString(cursor6.getColumnIndex("epa_id"));
                                System.out.println("Epa namess--->" + epa_name);

                                try {
                                    JSONObject epa_nameO = new JSONObject();
                                    epa_nameO.put("epa_id", epa_id);
                                    epa_nameO.put("epa_name", epa_name);
                                    // Found ids go to epaIds, where a later section row reads
                                    // entry 0.
                                    epaIds.add(epa_id);
                                    epa_namesA.put(epa_nameO);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } while (cursor6.moveToNext());
                            try {
                                sfMeta.put("epas", epa_namesA);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        cursor6.close();
                        break;

                    // All active tl3country rows by name under the key country, with tlcountry_id
                    // as the id; the project has no effect.
                    case "tl3country":
                        JSONArray tl3country_namesA = new JSONArray();
                        String str_tl3country_names = "SELECT tlcountry_id, country_name FROM tl3country WHERE status=1 ORDER BY country_name ASC";
                        Cursor cursor7 = db.rawQuery(str_tl3country_names, null);
                        if (cursor7.moveToFirst()) {
                            do {
                                String tlcountry_id = cursor7.getString(cursor7.getColumnIndex("tlcountry_id"));
                                String country_name = cursor7.getString(cursor7.getColumnIndex("country_name"));
                                System.out.println("Country Namesss--->" + country_name);
                                JSONObject coutry_nameO = new JSONObject();
                                try {
                                    coutry_nameO.put("tlcountry_id", tlcountry_id);
                                    coutry_nameO.put("country_name", country_name);
                                    tl3country_namesA.put(coutry_nameO);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } while (cursor7.moveToNext());
                            try {
                                sfMeta.put("country", tl3country_namesA);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        cursor7.close();
                        break;

                    // Lists crops the project links, active on both sides, ordered by full name.
                    // Each id is pushed to cropIds, and the variety branch of a later row reads
                    // the first. A crop linked twice appears twice.
                    case "crop":
                        JSONArray names1A = new JSONArray();
                        try {
                            String string1 = "Select  c.crop_id, crop_name, crop_fullname , pro.variety_id from ic_project_crops as pro JOIN crop as c on pro.crop_id=c.crop_id WHERE pro.status=1 and c.crop_status=1 and pro.project_id= ? ORDER BY crop_fullname ASC ";
                            Cursor cursor5 = db.rawQuery(string1, new String[]{project_id});
                            // On a fresh cursor moveToNext moves to the first row, so this works
                            // like moveToFirst.
                            if (cursor5.moveToNext()) {
                                do {
                                    String cropname1 = cursor5.getString(cursor5.getColumnIndex("crop_name"));
                                    String cropid1 = cursor5.getString(cursor5.getColumnIndex("crop_id"));
                                    cursor5.getString(cursor5.getColumnIndex("variety_id"));
                                    String crop_fullname = cursor5.getString(cursor5.getColumnIndex("crop_fullname"));
                                    JSONObject names1O = new JSONObject();
                                    cropIds.add(cropid1);
                                    names1O.put("crop_id", cropid1);
                                    names1O.put("crop_name", cropname1);
                                    names1O.put("crop_fullname", crop_fullname);
                                    names1A.put(names1O);
                                    System.out.println("CROP namessss----->" + cropname1);
                                } while (cursor5.moveToNext());
                                // crops is set only when a row exists, and a JSON error skips it.
                                sfMeta.put("crops", names1A);
                            }
                            cursor5.close();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                    // A meta group lists producer groups. This differs from the group field type
                    // in surveyFormFieldJson, which nests fields.
                    case "group":
                        JSONArray group_namesA = new JSONArray();
                        String str_group_name = "SELECT gr_id, gr_name FROM producer_group WHERE gr_status=1 ORDER BY gr_name ASC";
                        Cursor cursor8 = db.rawQuery(str_group_name, null);
                        if (cursor8.moveToFirst()) {
                            do {
                                String gr_id = cursor8.getString(cursor8.getColumnIndex("gr_id"));
                                String gr_name = cursor8.getString(cursor8.getColumnIndex("gr_name"));
                                System.out.println("Group Namesss--->" + gr_name);
                                JSONObject group_nameO = new JSONObject();
                                try {
                                    group_nameO.put("gr_id", gr_id);
                                    group_nameO.put("gr_name", gr_name);
                                    group_namesA.put(group_nameO);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } while (cursor8.moveToNext());
                            try {
                                sfMeta.put("group", group_namesA);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        cursor8.close();
                        break;

                    case "variety":
                        // Lists no varieties if no crop row has come before. Only the first crop's
                        // varieties are listed.
                        if (cropIds.isEmpty()) break;
                        List<String> list = new ArrayList<String>();
                        JSONArray cropvarietyA = new JSONArray();
                        String str_var1 = "SELECT variety_id FROM ic_project_crops WHERE project_id= ? and crop_id=?";
                        // Variety ids of the first crop come from every matching ic_project_crops
                        // row. Each comma list is split and each id looked up on its own.
                        Cursor cursor9 = db.rawQuery(str_var1, new String[]{project_id, cropIds.get(0)});
                        if (cursor9.moveToFirst()) {
                            do {
                                String variety_id = cursor9.getString(cursor9.getColumnIndex("variety_id"));
                                System.out.println("Variety idssssssssss---->" + variety_id);
                                list = new ArrayList<String>(Arrays.asList(variety_id.split(",")));
                                System.out.println("id arrayyyy--->" + list);
                                for (int z = 0; z < list.size(); z++) {
                                    String str_var2 = "SELECT variety_id, variety_name FROM crop_variety WHERE variety_id= ? and variety_status=1 ORDER BY variety_name ASC";
                                    Cursor cursors = db.rawQuery(str_var2, new String[]{list.get(z)});
                                    if (cursors.moveToFirst()) {
                                        do {
                                            String vari_name = cursors.getString(cursors.getColumnIndex("variety_name"));
                                            String vari_id = cursors.getString(cursors.getColumnIndex("variety_id"));
                                            System.out.println("variety namesss--->" + vari_name);
                                            try {
                                                JSONObject cropvarietyO = new JSONObject();
                                                cropvarietyO.put("variety_name", vari_name);
                                                cropvarietyO.put("variety_id", vari_id);
                                                cropvarietyA.put(cropvarietyO);

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        } while (cursors.moveToNext());
                                        try {
                                            // The array is put again after each id with results,
                                            // so the last put carries every variety found, in list
                                            // order.
                                            sfMeta.put("cropvariety", cropvarietyA);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    cursors.close();
                                }
                            } while (cursor9.moveToNext());
                        }
                        cursor9.close();
                        break;

                    // All active event types by name, under the key event.
                    case "eventtype":
                        JSONArray event_nmA = new JSONArray();
                        String str_event_nm = "SELECT event_id, event_name FROM event_type WHERE event_status=1 ORDER BY event_name ASC";
                        Cursor cursor11 = db.rawQuery(str_event_nm, null);
                        if (cursor11.moveToFirst()) {
                            do {
                                String event_id = cursor11.getString(cursor11.getColumnIndex("event_id"));
                                String event_name = cursor11.getString(cursor11.getColumnIndex("event_name"));
                                System.out.println("Event name-->" + event_name);
                                JSONObject event_nmO = new JSONObject();
                                try {
                                    event_nmO.put("event_id", event_id);
                                    event_nmO.put("event_name", event_name);
                                    event_nmA.put(event_nmO);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } while (cursor11.moveToNext());
                            try {
                                sfMeta.put("event", event_nmA);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        cursor11.close();
                        break;

                    // Countries come from the states of the user's districts in this project.
                    // Every ic_project_user row adds to one shared array, so two rows can list one
                    // country twice.
                    case "country":
                        JSONArray str_countryA = new JSONArray();
                        String str_country = "SELECT district_id FROM ic_project_user WHERE project_id= ? and user_id= ? and status=1 ";
                        Cursor cursor4 = db.rawQuery(str_country, new String[]{project_id, String.valueOf(NavigationActivity.User_id)});
                        if (cursor4.moveToFirst()) {
                            do {
                                String dist_id = cursor4.getString(cursor4.getColumnIndex("district_id"));
                                if (dist_id.contains(",")) {
                                    List<String> list1 = new ArrayList<String>(Arrays.asList(dist_id.split(",")));
                                    System.out.println("id arrayyyy--->" + list1);
                                    // Every listed district counts; one state per country, so each country is listed once.
                                    String all_data_dist = "SELECT state_id FROM district where dist_id IN (" + placeholders(list1.size()) + ") and status=1 GROUP BY (SELECT country_id FROM ic_state WHERE ic_state.state_id = district.state_id)";
                                    // Example: districts 4 and 9, in states 2 and 3 of country 1,
                                    // give one grouped state row and so one country entry.
                                    Cursor cursors = db.rawQuery(all_data_dist, trimmedArgs(list1));
                                    if (cursors.moveToFirst()) {
                                        do {
                                            String state_id = cursors.getString(cursors.getColumnIndex("state_id"));
                                            String str_cont = "SELECT country_id FROM ic_state where state_id = ?";
                                            // Each state leads to its country_id and then to the
                                            // country name. Rows missing from ic_state or
                                            // ic_country add nothing.
                                            Cursor cursor1 = db.rawQuery(str_cont, new String[]{state_id});
                                            if (cursor1.moveToFirst()) {
                                                do {
                                                    String country_id = cursor1.getString(cursor1.getColumnIndex("country_id"));
                                                    String str_ic_country = "SELECT country_name FROM ic_country where country_id = ?";
                                                    Cursor cursor12 = db.rawQuery(str_ic_country, new String[]{country_id});
                                                    if (cursor12.moveToFirst()) {
                                                        do {
                                                            String country_name = cursor12.getString(cursor12.getColumnIndex("country_name"));
                                                            try {
                                                                JSONObject country_nameO = new JSONObject();
                                                                country_nameO.put("country_id", country_id);
                                                                country_nameO.put("country_name", country_name);
                                                                str_countryA.put(country_nameO);

                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        } while (cursor12.moveToNext());
                                                    }
                                                    cursor12.close();
                                                } while (cursor1.moveToNext());
                                            }
                                            cursor1.close();
                                        } while (cursors.moveToNext());
                                        try {
                                            sfMeta.put("country", str_countryA);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    cursors.close();
                                } else {

                                    // A single district id yields the country of its state, and
                                    // only while that district is active.
                                    String all_data = "SELECT dist_name, state_id FROM district where dist_id= ? and status=1 ORDER BY dist_name ASC";
                                    Cursor cursors = db.rawQuery(all_data, new String[]{dist_id});
                                    if (cursors.moveToFirst()) {
                                        do {
                                            String state_id = cursors.getString(cursors.getColumnIndex("state_id"));
                                            String str_cont = "SELECT country_id FROM ic_state where state_id = ?";
                                            Cursor cursor1 = db.rawQuery(str_cont, new String[]{state_id});
                                            if (cursor1.moveToFirst()) {
                                                do {
                                                    String country_id = cursor1.getString(cursor1.getColumnIndex("country_id"));
                                                    String str_ic_country = "SELECT country_name FROM ic_country where country_id = ?";
                                                    Cursor cursor12 = db.rawQuery(str_ic_country, new String[]{country_id});
                                                    if (cursor12.moveToFirst()) {
                                                        do {
                                                            String country_name = cursor12.getString(cursor12.getColumnIndex("country_name"));
                                                            try {
                                                                JSONObject country_nameO = new JSONObject();
                                                                // In this single-id path the district id is also
                                                                // kept in distIds.
                                                                distIds = dist_id;
                                                                country_nameO.put("country_id", country_id);
                                                                country_nameO.put("country_name", country_name);
                                                                str_countryA.put(country_nameO);

                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        } while (cursor12.moveToNext());
                                                    }
                                                    cursor12.close();
                                                } while (cursor1.moveToNext());
                                            }
                                            cursor1.close();
                                        } while (cursors.moveToNext());
                                        try {
                                            sfMeta.put("country", str_countryA);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    cursors.close();
                                }
                            } while (cursor4.moveToNext());
                        }
                        cursor4.close();
                        break;

                    // Districts assigned to the user in this project, one object per active
                    // district with its state_id. Every row and list adds to distictIds, which
                    // later epa and section rows read.
                    case "district":
                        JSONArray districtA = new JSONArray();
                        String str_dist1 = "SELECT district_id FROM ic_project_user WHERE project_id= ? and user_id= ? and status=1 ";
                        Cursor cursor1 = db.rawQuery(str_dist1, new String[]{project_id, String.valueOf(NavigationActivity.User_id)});
                        if (cursor1.moveToFirst()) {
                            do {
                                String dist_id = cursor1.getString(cursor1.getColumnIndex("district_id"));
                                // "4,9" is split and each id queried on its own, so districts
                                // follow list order, not name order. A single id runs one query.
                                if (dist_id.contains(",")) {
                                    List<String> list1 = new ArrayList<String>(Arrays.asList(dist_id.split(",")));
                                    for (int z = 0; z < list1.size(); z++) {
                                        String dst = list1.get(z);
                                        String all_data_dist = "SELECT dist_name, state_id FROM district where dist_id= ? and status=1 ORDER BY dist_name ASC";
                                        Cursor cursors = db.rawQuery(all_data_dist, new String[]{list1.get(z)});
                                        if (cursors.moveToFirst()) {
                                            do {
                                                String dist_name = cursors.getString(cursors.getColumnIndex("dist_name"));
                                                String state_id = cursors.getString(cursors.getColumnIndex("state_id"));
                                                System.out.println("Distict namess-->" + state_id);

                                                try {
                                                    JSONObject district_nameO = new JSONObject();
                                                    distIds = dst;
                                                    district_nameO.put("dist_id", dst);
                                                    district_nameO.put("dist_name", dist_name);
                                                    district_nameO.put("state_id", state_id);
                                                    // Ids pile up in distictIds across rows of this
                                                    // call, and repeats are kept. Later branches use
                                                    // only entry 0, the first district added.
                                                    distictIds.add(dst);
                                                    districtA.put(district_nameO);

                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            } while (cursors.moveToNext());
                                            try {
                                                // The array is put again after each id that matched,
                                                // so districts holds all of them in the end.
                                                sfMeta.put("districts", districtA);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        cursors.close();
                                    }
                                } else {
                                    String all_data_dist = "SELECT dist_name, state_id FROM district where dist_id= ? and status=1 ORDER BY dist_name ASC";
                                    Cursor cursors = db.rawQuery(all_data_dist, new String[]{dist_id});
                                    if (cursors.moveToFirst()) {
                                        do {
                                            String dist_name = cursors.getString(cursors.getColumnIndex("dist_name"));
                                            String state_id = cursors.getString(cursors.getColumnIndex("state_id"));
                                            System.out.println("Distict namess-->" + state_id);

                                            try {
                                                JSONObject district_nameO = new JSONObject();
                                                distIds = dist_id;
                                                district_nameO.put("dist_id", dist_id);
                                                district_nameO.put("dist_name", dist_name);
                                                district_nameO.put("state_id", state_id);
                                                distictIds.add(dist_id);
                                                districtA.put(district_nameO);

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        } while (cursors.moveToNext());
                                        try {
                                            sfMeta.put("districts", districtA);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    cursors.close();
                                }
                            } while (cursor1.moveToNext());
                        }
                        cursor1.close();
                        break;

                    case "section":
                        JSONArray section_namesA = new JSONArray();
                        String str_section_names = "SELECT section_id, section_name FROM section WHERE dist_id= ? and epa_id= ? and section_status=1 ORDER BY section_name ASC ";
                        // Sections are filtered by both the first district and the first EPA
                        // collected; none are listed until both are known.
                        if (distictIds.isEmpty() || epaIds.isEmpty()) break;
                        // Both ids are bound; only the first district and the first EPA collected
                        // in this call are used.
                        Cursor cursor13 = db.rawQuery(str_section_names, new String[]{distictIds.get(0), epaIds.get(0)});
                        if (cursor13.moveToFirst()) {
                            do {
                                String section_id = cursor13.getString(cursor13.getColumnIndex("section_id"));
                                String section_name = cursor13.getString(cursor13.getColumnIndex("section_name"));
                                try {
                                    JSONObject section_nameO = new JSONObject();
                                    section_nameO.put("section_id", section_id);
                                    section_nameO.put("section_name", section_name);
                                    System.out.println("Section Namesss--->" + section_name);
                                    section_namesA.put(section_nameO);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } while (cursor13.moveToNext());
                            try {
                                sfMeta.put("section", section_namesA);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        cursor13.close();
                        break;

                    default:
                        break;

                }
                // Each meta entry is added once, after its branch, with or without a lookup list.
                formMetaA.put(sfMeta);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return formMetaA;
    }

    // Builds the active child fields of a form field whose parent value matches, with their
    // options and grouped sub-fields, as a JSON array.
    public JSONArray radiogroupdata(String parentid, String parentvalue, String    formid) {
        JSONArray fields = new JSONArray();
        SQLiteDatabase selectdb = this.getWritableDatabase();
        // The LIKE test is only a coarse filter and lets through rows whose stored value merely
        // contains parentvalue. Each row is checked for an exact match in Java before it is
        // emitted. For example, parentvalue "1" also matches a stored "10" or "1&#44;2" here. Rows
        // come out in slno order.
        String RadioGroup = "SELECT * FROM form_field WHERE form_id= "+formid+" and parent_id = "+parentid+" and parent_value LIKE ? and status = 1 ORDER BY slno" ;
        // Only the LIKE pattern is bound. formid and parentid are joined in as text and must be
        // plain ids.
        Cursor radioGroupcursor = selectdb.rawQuery(RadioGroup, new String[]{"%" + parentvalue + "%"});
        // No match returns an empty array. Each row passes the checks below before anything is
        // built for it.
        if(radioGroupcursor.moveToFirst()){
            do {
                String label_value = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("label"));
                String type_value = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("type"));
                String field_id_value = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("field_id"));
                String form_id_value = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("form_id"));
                String required_value = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("required"));
                String description_value = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("description"));
                String name = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("name"));
                String subtype_value = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("subtype"));
                String max_length_value = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("maxlength"));
                String parent_id_value = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("parent_id"));
                String parent_value = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("parent_value"));
                String parent_multiple_value = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("parent_multiple_value"));

                JSONObject rgfield = new JSONObject();
                // parent_multiple_value must not be NULL, since equalsIgnoreCase is called on it.
                // yes, in any case, means the stored value may list several parent values.
                // parent_value itself cannot be NULL here, since LIKE never matches NULL.
                if(parent_multiple_value.equalsIgnoreCase("yes")) {
                    // Multiple parent values are stored separated by an encoded comma; a single
                    // value is one element of the list.
                    if(parent_value.contains("&#44;") || parent_value.equals(parentvalue)){
                        // The regex also drops whitespace around each separator. For example, "A
                        // &#44; B" splits into ["A", "B"].
                        String stringArray[] = parent_value.split("\\s*&#44;\\s*");
                        List<String> list = Arrays.asList(stringArray);
                        // Exact, case-sensitive match against one listed value: "1" matches "1
                        // &#44; 3" but not "10".
                        if(list.contains(parentvalue)){
                            try {
                                rgfield.put("label", label_value);
                                rgfield.put("type", type_value);
                                rgfield.put("field_id", field_id_value);
                                rgfield.put("form_id",form_id_value);
                                rgfield.put("required", required_value);
                                rgfield.put("description",description_value);
                                rgfield.put("subtype",subtype_value);
                                rgfield.put("maxlength",max_length_value);
                                rgfield.put("parent_id",parent_id_value);
                                rgfield.put("parent_value",parent_value);
                                rgfield.put("parent_multiple_value",parent_multiple_value);

                                // radio-group and select fall through to checkbox-group, so all
                                // three run one option query and each option carries field_id.
                                switch (type_value) {
                                    case "radio-group":

                                    case "select":

                                    case "checkbox-group":
                                        // Options of the matched child are read by its own form_id
                                        // and field_id, active ones in order_by order.
                                        String selectValue = "SELECT field_id,label,value,selected from form_field_multiple where form_id= "+form_id_value+" and field_id= "+field_id_value+" and status = 1 ORDER BY order_by ";
                                        JSONArray  multipledata = new JSONArray();
                                        Cursor cur = selectdb.rawQuery(selectValue,null);
                                        if(cur.moveToFirst()){
                                            do {
                                                String field_id_multiple = cur.getString(cur.getColumnIndex("field_id"));
                                                String label = cur.getString(cur.getColumnIndex("label"));
                                                String value = cur.getString(cur.getColumnIndex("value"));
                                                String selected = cur.getString(cur.getColumnIndex("selected"));
                                                System.out.println("Label and Valuee-->"+label+"---->"+value+"--->"+selected);
                                                List<String> options = new ArrayList<>();
                                                options.add(label);
                                                options.add(value);
                                                options.add(selected);
                                                JSONObject selectfield = new JSONObject();
                                                try {
                                                    selectfield.put("field_id", field_id_multiple);
                                                    selectfield.put("label", label);
                                                    selectfield.put("value", value);
                                                    selectfield.put("selected", selected);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                System.out.println("options-->" + options);
                                                multipledata.put(selectfield);
                                                System.out.println("options-->" + options);
                                            }while (cur.moveToNext());
                                            try {
                                                rgfield.put("options", multipledata);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        cur.close();
                                        break;
                                    // Nested fields of a group child are the active rows with this
                                    // field as parent, in slno order; their option types share one
                                    // query.
                                    case "group":
                                        JSONObject groupobject = new JSONObject();
                                        JSONArray  multipleexpand = new JSONArray();

                                        String expandDataExp = "SELECT * FROM form_field WHERE parent_id = "+field_id_value+" and status = 1 ORDER BY slno " ;
                                        Cursor cursorRadioGroup2 = selectdb.rawQuery(expandDataExp,null);
                                        if(cursorRadioGroup2.moveToFirst()){
                                            do {
                                                String label_value_multiple = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("label"));
                                                String type_value_multiple = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("type"));
                                                String field_id_value_multiple = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("field_id"));
                                                String form_id_value_multiple = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("form_id"));
                                                String required_value_multiple = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("required"));
                                                String description_value_multiple = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("description"));
                                                String name_multiple = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("name"));
                                                String subtype_value_multiple = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("subtype"));
                                                String max_length_value_multiple = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("maxlength"));
                                                String multiple = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("multiple"));
                                                String parent_id = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("parent_id"));
                                                String parent_relation = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("parent_relation"));
                                                String parent_value1 = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("parent_value"));
                                                String parent_multiple_value1 = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("parent_multiple_value"));
                                                String child_id = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("child_id"));

                                                JSONObject groupfield = new JSONObject();
                                                try {
                                                    groupfield.put("label", label_value_multiple);
                                                    groupfield.put("type", type_value_multiple);
                                                    groupfield.put("field_id", field_id_value_multiple);
                                                    groupfield.put("form_id",form_id_value_multiple);
                                                    groupfield.put("required", required_value_multiple);
                                                    groupfield.put("subtype",subtype_value_multiple);
                                                    groupfield.put("maxlength",max_length_value_multiple);
                                                    groupfield.put("multiple",multiple);

                                                } catch (JSONException e1) {
                                                    e1.printStackTrace();
                                                }
                                                // Nested radio, select and checkbox children get
                                                // options with no field_id; other types keep their
                                                // plain keys.
                                                switch (type_value_multiple) {
                                                    case "radio-group":

                                                    case "select":

                                                    case "checkbox-group":
                                                        String expandselect = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= "+form_id_value_multiple+" and field_id= "+field_id_value_multiple+" ORDER BY order_by ";
                                                        JSONArray multipleexpandselect = new JSONArray();

                                                        Cursor cursor2 = selectdb.rawQuery(expandselect,null);
                                                        if(cursor2.moveToFirst()){
                                                            do {
                                                                String label = cursor2.getString(cursor2.getColumnIndex("label"));
                                                                String value = cursor2.getString(cursor2.getColumnIndex("value"));
                                                                String selected = cursor2.getString(cursor2.getColumnIndex("selected"));
                                                                System.out.println("Label and Valuee-->"+label+"---->"+value+"--->"+selected);

                                                                List<String> options = new ArrayList<>();
                                                                options.add(label);
                                                                options.add(value);
                                                                options.add(selected);
                                                                JSONObject expandmultiselect = new JSONObject();

                                                                try {
                                                                    expandmultiselect.put("label", label);
                                                                    expandmultiselect.put("value", value);
                                                                    expandmultiselect.put("selected", selected);
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }
                                                                System.out.println("options-->" + options);
                                                                multipleexpandselect.put(expandmultiselect);
                                                                System.out.println("options-->" + options);
                                                            }while (cursor2.moveToNext());

                                                            try {
                                                                groupfield.put("options", multipleexpandselect);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                        cursor2.close();
                                                        break;
                                                }
                                                // Each nested child is added after its options, and
                                                // the group array is put even when empty.
                                                multipleexpand.put(groupfield);
                                            }while (cursorRadioGroup2.moveToNext());
                                        }
                                        cursorRadioGroup2.close();
                                        try {
                                            rgfield.put("group", multipleexpand);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    // A group_add child is built the same way as a group child,
                                    // also under the key group.
                                    case "group_add":
                                        JSONObject groupobjectgrop_add = new JSONObject();
                                        JSONArray group_add = new JSONArray();

                                        String group_addsql = "SELECT * FROM form_field WHERE parent_id = "+field_id_value+" and status = 1 ORDER BY slno " ;
                                        Cursor group_addcursor = selectdb.rawQuery(group_addsql,null);
                                        if(group_addcursor.moveToFirst()){
                                            do {
                                                String label_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("label"));
                                                String type_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("type"));
                                                String field_id_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("field_id"));
                                                String form_id_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("form_id"));
                                                String required_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("required"));
                                                String description_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("description"));
                                                String name_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("name"));
                                                String subtype_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("subtype"));
                                                String max_length_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("maxlength"));
                                                String multiple_Multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("multiple"));
                                                String parent_id_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("parent_id"));
                                                String parent_relation_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("parent_relation"));
                                                String parent_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("parent_value"));
                                                String parent_multiple_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("parent_multiple_value"));
                                                String child_id_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("child_id"));

                                                JSONObject fieldobjectgroup_add = new JSONObject();
                                                try {
                                                    fieldobjectgroup_add.put("label", label_value_multipleadd);
                                                    fieldobjectgroup_add.put("type", type_value_multipleadd);
                                                    fieldobjectgroup_add.put("field_id", field_id_value_multipleadd);
                                                    fieldobjectgroup_add.put("form_id",form_id_value_multipleadd);
                                                    fieldobjectgroup_add.put("required", required_value_multipleadd);
                                                    fieldobjectgroup_add.put("subtype",subtype_value_multipleadd);
                                                    fieldobjectgroup_add.put("maxlength",max_length_value_multipleadd);
                                                    fieldobjectgroup_add.put("multiple",multiple_Multipleadd);
                                                } catch (JSONException e1) {
                                                    e1.printStackTrace();
                                                }
                                                switch (type_value_multipleadd) {
                                                    case "radio-group":

                                                    case "select":

                                                    case "checkbox-group":
                                                        String childoptionsql = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= "+form_id_value_multipleadd+" and field_id= "+field_id_value_multipleadd+" ORDER BY order_by ";
                                                        JSONArray childoptions = new JSONArray();

                                                        Cursor childoptioncursor = selectdb.rawQuery(childoptionsql,null);
                                                        if(childoptioncursor.moveToFirst()){
                                                            do {
                                                                String label = childoptioncursor.getString(childoptioncursor.getColumnIndex("label"));
                                                                String value = childoptioncursor.getString(childoptioncursor.getColumnIndex("value"));
                                                                String selected = childoptioncursor.getString(childoptioncursor.getColumnIndex("selected"));
                                                                System.out.println("Label and Valuee-->"+label+"---->"+value+"--->"+selected);

                                                                List<String> options = new ArrayList<>();
                                                                options.add(label);
                                                                options.add(value);
                                                                options.add(selected);

                                                                JSONObject optionobject = new JSONObject();

                                                                try {
                                                                    optionobject.put("label", label);
                                                                    optionobject.put("value", value);
                                                                    optionobject.put("selected", selected);
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }
                                                                System.out.println("options-->" + options);
                                                                childoptions.put(optionobject);
                                                                System.out.println("options-->" + options);
                                                            }while (childoptioncursor.moveToNext());

                                                            try {
                                                                fieldobjectgroup_add.put("options", childoptions);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                        childoptioncursor.close();
                                                        break;
                                                }
                                                group_add.put(fieldobjectgroup_add);
                                            }while (group_addcursor.moveToNext());
                                        }
                                        group_addcursor.close();
                                        try {
                                            rgfield.put("group", group_add);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                }
                                // The child is added after its type branch; a type with no case
                                // keeps only its plain keys.
                                fields.put(rgfield);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // With a single parent value the stored value must equal parentvalue, ignoring
                    // case, which removes the extra rows the LIKE filter let through.
                    if(parent_value.equalsIgnoreCase(parentvalue)) {
                        try {
                            rgfield.put("label", label_value);
                            rgfield.put("type", type_value);
                            rgfield.put("field_id", field_id_value);
                            rgfield.put("form_id",form_id_value);
                            rgfield.put("required", required_value);
                            rgfield.put("description",description_value);
                            rgfield.put("subtype",subtype_value);
                            rgfield.put("maxlength",max_length_value);
                            rgfield.put("parent_id",parent_id_value);
                            rgfield.put("parent_value",parent_value);
                            rgfield.put("parent_multiple_value",parent_multiple_value);
                            // Same cases as the multiple-value path: the three choice types share
                            // the option query, while group and group_add nest their children.
                            switch (type_value) {
                                case "radio-group":

                                case "select":

                                case "checkbox-group":
                                    String SELECT_RADIOGROUP_SQL = "SELECT field_id,label,value,selected from form_field_multiple where form_id= "+form_id_value+" and field_id= "+field_id_value+" and status = 1 ORDER BY order_by ";
                                    JSONArray radiogroupoptionobject = new JSONArray();
                                    Cursor optioncursor = selectdb.rawQuery(SELECT_RADIOGROUP_SQL,null);
                                    if(optioncursor.moveToFirst()){
                                        do {
                                            String field_id_multiple = optioncursor.getString(optioncursor.getColumnIndex("field_id"));
                                            String label = optioncursor.getString(optioncursor.getColumnIndex("label"));
                                            String value = optioncursor.getString(optioncursor.getColumnIndex("value"));
                                            String selected = optioncursor.getString(optioncursor.getColumnIndex("selected"));
                                            System.out.println("Label and Valuee-->"+label+"---->"+value+"--->"+selected);

                                            List<String> options = new ArrayList<>();
                                            options.add(label);
                                            options.add(value);
                                            options.add(selected);

                                            JSONObject radiogroupoptionfield = new JSONObject();
                                            try {
                                                radiogroupoptionfield.put("field_id", field_id_multiple);
                                                radiogroupoptionfield.put("label", label);
                                                radiogroupoptionfield.put("value", value);
                                                radiogroupoptionfield.put("selected", selected);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            System.out.println("options-->" + options);
                                            radiogroupoptionobject.put(radiogroupoptionfield);
                                            System.out.println("options-->" + options);
                                        }while (optioncursor.moveToNext());

                                        try {
                                            rgfield.put("options", radiogroupoptionobject);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    optioncursor.close();
                                    break;
                                case "group":
                                    JSONObject groupobject = new JSONObject();
                                    JSONArray  radiogroupgroup = new JSONArray();

                                    // Children of a group are matched on parent_id alone, in slno
                                    // order.
                                    String sqlgroup = "SELECT * FROM form_field WHERE parent_id = "+field_id_value+" and status = 1 ORDER BY slno " ;
                                    Cursor groupcursor = selectdb.rawQuery(sqlgroup,null);
                                    if(groupcursor.moveToFirst()){
                                        do {
                                            String label_value_multiple = groupcursor.getString(groupcursor.getColumnIndex("label"));
                                            String type_value_multiple = groupcursor.getString(groupcursor.getColumnIndex("type"));
                                            String field_id_value_multiple = groupcursor.getString(groupcursor.getColumnIndex("field_id"));
                                            String form_id_value_multiple = groupcursor.getString(groupcursor.getColumnIndex("form_id"));
                                            String required_value_multiple = groupcursor.getString(groupcursor.getColumnIndex("required"));
                                            String description_value_multiple = groupcursor.getString(groupcursor.getColumnIndex("description"));
                                            String name_multiple = groupcursor.getString(groupcursor.getColumnIndex("name"));
                                            String subtype_value_multiple = groupcursor.getString(groupcursor.getColumnIndex("subtype"));
                                            String max_length_value_multiple = groupcursor.getString(groupcursor.getColumnIndex("maxlength"));
                                            String multiple = groupcursor.getString(groupcursor.getColumnIndex("multiple"));
                                            String parent_id = groupcursor.getString(groupcursor.getColumnIndex("parent_id"));
                                            String parent_relation = groupcursor.getString(groupcursor.getColumnIndex("parent_relation"));
                                            String parent_value1 = groupcursor.getString(groupcursor.getColumnIndex("parent_value"));
                                            String parent_multiple_value1 = groupcursor.getString(groupcursor.getColumnIndex("parent_multiple_value"));
                                            String child_id = groupcursor.getString(groupcursor.getColumnIndex("child_id"));

                                            JSONObject fieldobjectgroup = new JSONObject();
                                            try {
                                                fieldobjectgroup.put("label", label_value_multiple);
                                                fieldobjectgroup.put("type", type_value_multiple);
                                                fieldobjectgroup.put("field_id", field_id_value_multiple);
                                                fieldobjectgroup.put("form_id",form_id_value_multiple);
                                                fieldobjectgroup.put("required", required_value_multiple);
                                                fieldobjectgroup.put("subtype",subtype_value_multiple);
                                                fieldobjectgroup.put("maxlength",max_length_value_multiple);
                                                fieldobjectgroup.put("multiple",multiple);
                                            } catch (JSONException e1) {
                                                e1.printStackTrace();
                                            }
                                            // Nested choice fields get label, value and selected
                                            // per option, with no field_id.
                                            switch (type_value_multiple) {
                                                case "radio-group":

                                                case "select":

                                                case "checkbox-group":
                                                    String childoptionsql = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= "+form_id_value_multiple+" and field_id= "+field_id_value_multiple+" ORDER BY order_by ";
                                                    JSONArray childoptions = new JSONArray();

                                                    Cursor childoptioncursor = selectdb.rawQuery(childoptionsql,null);
                                                    if(childoptioncursor.moveToFirst()){
                                                        do {
                                                            String label = childoptioncursor.getString(childoptioncursor.getColumnIndex("label"));
                                                            String value = childoptioncursor.getString(childoptioncursor.getColumnIndex("value"));
                                                            String selected = childoptioncursor.getString(childoptioncursor.getColumnIndex("selected"));
                                                            System.out.println("Label and Valuee-->"+label+"---->"+value+"--->"+selected);

                                                            List<String> options = new ArrayList<>();
                                                            options.add(label);
                                                            options.add(value);
                                                            options.add(selected);

                                                            JSONObject optionobject = new JSONObject();

                                                            try {
                                                                optionobject.put("label", label);
                                                                optionobject.put("value", value);
                                                                optionobject.put("selected", selected);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                            System.out.println("options-->" + options);
                                                            childoptions.put(optionobject);
                                                            System.out.println("options-->" + options);
                                                        }while (childoptioncursor.moveToNext());

                                                        try {
                                                            fieldobjectgroup.put("options", childoptions);
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                    childoptioncursor.close();
                                                    break;
                                            }
                                            radiogroupgroup.put(fieldobjectgroup);
                                        }while (groupcursor.moveToNext());
                                    }
                                    groupcursor.close();
                                    try {
                                        rgfield.put("group", radiogroupgroup);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case "group_add":
                                    JSONObject groupobjectgrop_add = new JSONObject();
                                    JSONArray group_add = new JSONArray();

                                    // group_add children follow the same rules and go under the
                                    // key group.
                                    String group_addsql = "SELECT * FROM form_field WHERE parent_id = "+field_id_value+" and status = 1 ORDER BY slno " ;
                                    Cursor group_addcursor = selectdb.rawQuery(group_addsql,null);
                                    if(group_addcursor.moveToFirst()){
                                        do {
                                            String label_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("label"));
                                            String type_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("type"));
                                            String field_id_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("field_id"));
                                            String form_id_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("form_id"));
                                            String required_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("required"));
                                            String description_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("description"));
                                            String name_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("name"));
                                            String subtype_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("subtype"));
                                            String max_length_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("maxlength"));
                                            String multiple_Multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("multiple"));
                                            String parent_id_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("parent_id"));
                                            String parent_relation_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("parent_relation"));
                                            String parent_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("parent_value"));
                                            String parent_multiple_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("parent_multiple_value"));
                                            String child_id_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("child_id"));

                                            JSONObject fieldobjectgroup_add = new JSONObject();
                                            try {
                                                fieldobjectgroup_add.put("label", label_value_multipleadd);
                                                fieldobjectgroup_add.put("type", type_value_multipleadd);
                                                fieldobjectgroup_add.put("field_id", field_id_value_multipleadd);
                                                fieldobjectgroup_add.put("form_id",form_id_value_multipleadd);
                                                fieldobjectgroup_add.put("required", required_value_multipleadd);
                                                fieldobjectgroup_add.put("subtype",subtype_value_multipleadd);
                                                fieldobjectgroup_add.put("maxlength",max_length_value_multipleadd);
                                                fieldobjectgroup_add.put("multiple",multiple_Multipleadd);
                                            } catch (JSONException e1) {
                                                e1.printStackTrace();
                                            }
                                            switch (type_value_multipleadd) {
                                                case "radio-group":

                                                case "select":

                                                case "checkbox-group":
                                                    String childoptionsql = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= "+form_id_value_multipleadd+" and field_id= "+field_id_value_multipleadd+" ORDER BY order_by ";
                                                    JSONArray childoptions = new JSONArray();

                                                    Cursor childoptioncursor = selectdb.rawQuery(childoptionsql,null);
                                                    if(childoptioncursor.moveToFirst()){
                                                        do {
                                                            String label = childoptioncursor.getString(childoptioncursor.getColumnIndex("label"));
                                                            String value = childoptioncursor.getString(childoptioncursor.getColumnIndex("value"));
                                                            String selected = childoptioncursor.getString(childoptioncursor.getColumnIndex("selected"));
                                                            System.out.println("Label and Valuee-->"+label+"---->"+value+"--->"+selected);

                                                            List<String> options = new ArrayList<>();
                                                            options.add(label);
                                                            options.add(value);
                                                            options.add(selected);

                                                            JSONObject optionobject = new JSONObject();

                                                            try {
                                                                optionobject.put("label", label);
                                                                optionobject.put("value", value);
                                                                optionobject.put("selected", selected);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                            System.out.println("options-->" + options);
                                                            childoptions.put(optionobject);
                                                            System.out.println("options-->" + options);
                                                        }while (childoptioncursor.moveToNext());

                                                        try {
                                                            fieldobjectgroup_add.put("options", childoptions);
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                    childoptioncursor.close();
                                                    break;
                                            }
                                            group_add.put(fieldobjectgroup_add);
                                        }while (group_addcursor.moveToNext());
                                    }
                                    group_addcursor.close();
                                    try {
                                        rgfield.put("group", group_add);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                            fields.put(rgfield);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }while (radioGroupcursor.moveToNext());
        }
        // Rows that failed both checks leave no trace, so the array holds only matched children in
        // slno order.
        radioGroupcursor.close();
        return fields;
    }

    /**
     * Returns the country code of the project's last active country row, or null when there is
     * none. With several countries the earlier codes are overwritten.
     */
    public String getcountrycode(String projectid) {

        String code = null;

        // Select All Query
        String selectQuery = "SELECT c.country_code FROM ic_project_country as pc join ic_country as c on pc.country_id = c.country_id where pc.project_id = ? and pc.status=1 and c.status = 1 ";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{projectid});
        if (cursor.moveToFirst()) {
            do {
                code = cursor.getString(cursor.getColumnIndex("country_code"));
                System.out.println("Country codeee" + code);
            } while (cursor.moveToNext());
        }
        return code;
    }

    /**
     * Returns every active country code of the project, in row order, with repeats kept.
     */
    public List<String> getsamplecountrycode(String projectid) {

        List<String> code = new ArrayList<>();

        // Select All Query
        String selectQuery = "SELECT c.country_code FROM ic_project_country as pc join ic_country as c on pc.country_id = c.country_id where pc.project_id = ? and pc.status=1 and c.status = 1 ";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{projectid});
        if (cursor.moveToFirst()) {
            do {
                String cod = cursor.getString(cursor.getColumnIndex("country_code"));
                System.out.println("Country codeee" + cod);
                code.add(cod);
            } while (cursor.moveToNext());
        }
        return code;
    }

    public void getAllFormData() {
        String selectQuery = "SELECT  * FROM form";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
    }

    /**
     * Returns every queued row as an object with id, type, querytype, action, time, creator and
     * data, in table order. A NULL column is left out, because JSONObject.put with null removes
     * the key.
     */
    public JSONArray getquerytabledata() {

        JSONArray data1 = new JSONArray();

        // Select All Query
        String selectQuery = "SELECT * FROM queries";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                String id = null, type = null, queryype = null, action = null, time = null, creator = null, data = null;
                JSONObject groups = new JSONObject();
                try {
                    id = cursor.getString(cursor.getColumnIndex("id"));
                    type = cursor.getString(cursor.getColumnIndex("type"));
                    queryype = cursor.getString(cursor.getColumnIndex("querytype"));
                    action = cursor.getString(cursor.getColumnIndex("action"));
                    time = cursor.getString(cursor.getColumnIndex("time"));
                    creator = cursor.getString(cursor.getColumnIndex("creator"));
                    data = cursor.getString(cursor.getColumnIndex("data"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    groups.put("id", id);
                    groups.put("type", type);
                    groups.put("querytype", queryype);
                    groups.put("action", action);
                    groups.put("time", time);
                    groups.put("creator", creator);
                    groups.put("data", data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                data1.put(groups);
            } while (cursor.moveToNext());
        }

        return data1;
    }

    /**
     * Inserts one survey_location row whose keys must be columns of that table. true is returned
     * whatever insert gives back, so callers cannot tell a failed insert from a stored one.
     */
    public boolean insertSurveyLocationData(ContentValues contentValues) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Inserting Row
        db.insert("survey_location", null, contentValues);
        //2nd argument is String containing nullColumnHack
        Log.d("inserted Survey Loc", String.valueOf(contentValues));
        return true;

    }


    /**
     * Adds a row to queries. The id is generated when contentValues has none, and the result is
     * true whatever insert returns.
     */
    public boolean insertqueryData(ContentValues contentValues) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Inserting Row
        db.insert("queries", null, contentValues);
        //2nd argument is String containing nullColumnHack
        Log.d("inserted query data", String.valueOf(contentValues));
        return true;

    }

    /**
     * Updates the queued query with this id from contentValues.
     */
    public boolean updatequeryData(ContentValues contentValues, String id) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Updating Row
        db.update("queries", contentValues, "id=?", new String[]{id});
        Log.d("updated query data", String.valueOf(contentValues));
        return true;

    }

    /**
     * Maps each entry of centerid to the names of matching active centers, in list order. A null
     * entry adds No Center, and an id with no active center adds nothing. So ["2", null, "99"],
     * with only center 2 active, gives [name of 2, "No Center"].
     */
    public List<String> getcenternames(List<String> centerid) {

        List<String> centernames = new ArrayList<String>();
        String joinedcenterids = "";

        SQLiteDatabase db = this.getWritableDatabase();
        for (String cen_ID : centerid) {
            joinedcenterids += cen_ID + "\t";
        }


        for (int c = 0; c < centerid.size(); c++) {
            if (centerid.get(c) != null) {
                // Select All Query
                String selectQuery = "SELECT * FROM ic_center WHERE status=1 and center_id= ?";

                Cursor cursor = db.rawQuery(selectQuery, new String[]{centerid.get(c)});

                if (cursor.moveToFirst()) {
                    do {
                        String center_name = cursor.getString(cursor.getColumnIndex("center_name"));
                        System.out.println("center namessss--->" + center_name);
                        centernames.add(center_name);
                    } while (cursor.moveToNext());
                }
            } else {
                centernames.add("No Center");
            }

        }
        return centernames;
    }


    // Deleting all locally stored data on logout
    public void deleteAllLogout() {
        // Empties every table onCreate makes except dataStore, and leaves the survey<formId> and
        // JSON-made tables alone. DELETE keeps the AUTOINCREMENT counters in sqlite_sequence, so
        // new rows continue from the old ids.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + "form");
        db.execSQL("delete from " + "form_meta");
        db.execSQL("delete from " + "form_field");
        db.execSQL("delete from " + "form_field_multiple");
        db.execSQL("delete from " + "form_meta_multiple");
        db.execSQL("delete from " + "crop");
        db.execSQL("delete from " + "crop_variety");
        db.execSQL("delete from " + "district");
        db.execSQL("delete from " + "section");
        db.execSQL("delete from " + "epas");
        db.execSQL("delete from " + "tl3country");
        db.execSQL("delete from " + "ic_country");
        db.execSQL("delete from " + "ic_state");
        db.execSQL("delete from " + "event_type");
        db.execSQL("delete from " + "ic_projects");
        db.execSQL("delete from " + "ic_project_center");
        db.execSQL("delete from " + "ic_project_crops");
        db.execSQL("delete from " + "ic_project_survey");
        db.execSQL("delete from " + "ic_project_user");
        db.execSQL("delete from " + "ic_project_user_survey");
        db.execSQL("delete from " + "partner");
        db.execSQL("delete from " + "producer_group");
        db.execSQL("delete from " + "theme");
        db.execSQL("delete from " + "survey_location");
        db.execSQL("delete from " + "ic_center");
        db.execSQL("delete from " + "ic_project_country");
        db.execSQL("delete from " + "isat_district");
        db.execSQL("delete from " + "isat_mandal");
        db.execSQL("delete from " + "isat_village");
        db.execSQL("delete from " + "cinsere_region");
        db.execSQL("delete from " + "cinsere_department");
        db.execSQL("delete from " + "queries");
    }

    /**
     * Removes every queued query row in one statement.
     */
    public void clearquerydata() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + "queries");
    }

    /**
     * Removes only the queued row with this id. The id is bound, so the text is matched as a
     * value.
     */
    public void clearquerydata(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + "queries WHERE id = ?", new Object[]{id});
    }

    /**
     * Returns the project_id of the user's last ic_project_user row in table order, whatever its
     * status, or an empty string when there is none. The result is one id, not a count.
     */
    public String getprojectcount(String userid) {


        String project_id = "";

        // Select All Query
        String selectQuery = "SELECT * FROM ic_project_user where user_id = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{userid});
        if (cursor.moveToFirst()) {
            do {
                project_id = cursor.getString(cursor.getColumnIndex("project_id"));
            } while (cursor.moveToNext());
        }
        return project_id;
    }

    /**
     * Lists field_id, label and type of every active field of form_id in slno order, nested fields
     * included.
     */
    public JSONArray getformfielddata(String form_id) {

        JSONArray form_field = new JSONArray();

        // Select All Query
        String selectQuery = "SELECT * FROM form_field WHERE status=1 and form_id= ? ORDER BY slno ";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{form_id});

        if (cursor.moveToFirst()) {
            do {
                String field_id = cursor.getString(cursor.getColumnIndex("field_id"));
                String field_name = cursor.getString(cursor.getColumnIndex("label"));
                String type = cursor.getString(cursor.getColumnIndex("type"));

                JSONObject fields = new JSONObject();
                try {
                    fields.put("field_id", field_id);
                    fields.put("label", field_name);
                    fields.put("type", type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                form_field.put(fields);
            } while (cursor.moveToNext());
        }
        return form_field;
    }

    /**
     * Lists meta_id, label and type of active meta entries, in table order, since there is no
     * ORDER BY.
     */
    public JSONArray getmetafielddata(String form_id) {

        JSONArray form_meta = new JSONArray();

        // Select All Query
        String selectQuery = "SELECT * FROM form_meta WHERE status=1 and form_id= ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{form_id});

        if (cursor.moveToFirst()) {
            do {
                String meta_id = cursor.getString(cursor.getColumnIndex("meta_id"));
                String label = cursor.getString(cursor.getColumnIndex("label"));
                String type = cursor.getString(cursor.getColumnIndex("type"));

                JSONObject meta = new JSONObject();
                try {
                    meta.put("meta_id", meta_id);
                    meta.put("label", label);
                    meta.put("type", type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                form_meta.put(meta);
            } while (cursor.moveToNext());
        }
        return form_meta;
    }

    /**
     * Returns lat, lng and address of each point stored for survey_id as strings. A NULL column
     * leaves its key out.
     */
    public JSONArray getlocationdata(String survey_id) {

        JSONArray location = new JSONArray();

        // Select All Query
        String selectQuery = "SELECT * FROM survey_location WHERE survey_id = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{survey_id});
        if (cursor != null && cursor.moveToFirst()) {

            do {
                String lat = cursor.getString(cursor.getColumnIndex("lat"));
                String lng = cursor.getString(cursor.getColumnIndex("lng"));
                String address = cursor.getString(cursor.getColumnIndex("address"));

                JSONObject l = new JSONObject();
                try {
                    l.put("lat", lat);
                    l.put("lng", lng);
                    l.put("address", address);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                location.put(l);
            } while (cursor.moveToNext());
        }
        return location;
    }

    /**
     * Returns the active EPAs of one district as {epa_id, epa_name}, sorted by name.
     */
    public JSONArray getepanamesbaseddist(String dist) {

        SQLiteDatabase db = this.getWritableDatabase();

        JSONArray epa_mapping_id = new JSONArray();

        // Select All Query
        String distQuery = "SELECT " + "epa_name" + ", " + "epa_id" + " FROM " + "epas" + " WHERE " + "dist_id" + "=?" + " and " + "status" + "=1" + " ORDER BY " + "epa_name" + " ASC";

        Cursor c2 = db.rawQuery(distQuery, new String[]{dist});
        if (c2.moveToFirst()) {
            do {
                String epa_name = c2.getString(c2.getColumnIndex("epa_name"));
                String epa_id = c2.getString(c2.getColumnIndex("epa_id"));

                System.out.println("Epa namess--->" + epa_name);
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("epa_id", epa_id);
                    obj.put("epa_name", epa_name);
                    epaIds.add(epa_id);
                    epa_mapping_id.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } while (c2.moveToNext());
        }
        return epa_mapping_id;
    }

    /**
     * Active sections matching both the district and the EPA, as {section_id, section_name} in
     * name order.
     */
    public JSONArray getsectionnamebasedepa(String district, String epa_id) {

        JSONArray sect_json = new JSONArray();

        // Select All Query
        String selectQuery = "SELECT section_id, section_name FROM section WHERE dist_id= ? and epa_id= ? and section_status=1 ORDER BY section_name ASC ";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{district, epa_id});
        if (c.moveToFirst()) {
            do {
                String section_id = c.getString(c.getColumnIndex("section_id"));
                String section_name = c.getString(c.getColumnIndex("section_name"));

                try {
                    JSONObject sec_obj = new JSONObject();
                    sec_obj.put("section_id", section_id);
                    sec_obj.put("section_name", section_name);
                    System.out.println("Section Namesss--->" + section_name);
                    sect_json.put(sec_obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } while (c.moveToNext());
        }
        return sect_json;
    }

    // Fields (id, label, type) that belong to a group field
    public JSONArray getgrouplabelids(String groupids) {

        JSONArray group_labels = new JSONArray();

        // Select All Query
        String selectQuery = "SELECT * FROM form_field WHERE parent_id = ? and status = 1 ORDER BY slno";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{groupids});

        if (c.moveToFirst()) {
            do {
                String group_field = c.getString(c.getColumnIndex("field_id"));
                String grp_field_label = c.getString(c.getColumnIndex("label"));
                String type = c.getString(c.getColumnIndex("type"));

                JSONObject object = new JSONObject();
                try {
                    object.put("field_id", group_field);
                    object.put("label", grp_field_label);
                    object.put("type", type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                group_labels.put(object);
            } while (c.moveToNext());
        }
        return group_labels;
    }

    /**
     * Same query as getgrouplabelids, but returns only the child field ids, in slno order.
     */
    public List<String> getgroupfieldids(String groupids) {
        List<String> group_field_ids = new ArrayList<String>();

        // Select All Query
        String selectQuery = "SELECT * FROM form_field WHERE parent_id = ? and status = 1 ORDER BY slno";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{groupids});

        if (c.moveToFirst()) {
            do {
                String group_field = c.getString(c.getColumnIndex("field_id"));
                String grp_field_label = c.getString(c.getColumnIndex("label"));
                String type = c.getString(c.getColumnIndex("type"));

                group_field_ids.add(group_field);
            } while (c.moveToNext());
        }
        return group_field_ids;


    }

    /**
     * For each id in field_id, looks up active child fields under parent_value and returns them
     * with their options. Radio and checkbox options keep status 1 only; select options are read
     * whatever their status. An empty list returns an empty array.
     */
    public JSONArray checkboxdata(String form_id, ArrayList<String> field_id, String parent_value) {
        JSONObject jsonObject;
        JSONObject option_object;
        JSONArray jsonarray = new JSONArray();

        SQLiteDatabase db = this.getWritableDatabase();

        if (field_id.size() > 0) {

            for (int i = 0; i < field_id.size(); i++) {

                Cursor cursor = db.rawQuery("SELECT * FROM form_field WHERE form_id= ? and parent_id = ? and parent_value=? and status = 1 ORDER BY slno", new String[]{String.valueOf(parent_value), String.valueOf(form_id), String.valueOf(field_id.get(i))});
                if (cursor.moveToFirst()) {

                    do {
                        String label = cursor.getString(cursor.getColumnIndex("label"));
                        String type = cursor.getString(cursor.getColumnIndex("type"));
                        String field_id1 = cursor.getString(cursor.getColumnIndex("field_id"));
                        String form_id1 = cursor.getString(cursor.getColumnIndex("form_id"));
                        String required = cursor.getString(cursor.getColumnIndex("required"));
                        String description = cursor.getString(cursor.getColumnIndex("description"));
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        String subtype = cursor.getString(cursor.getColumnIndex("subtype"));
                        String maxlength = cursor.getString(cursor.getColumnIndex("maxlength"));
                        jsonObject = new JSONObject();

                        try {
                            jsonObject.put("label", label);
                            jsonObject.put("type", type);
                            jsonObject.put("field_id", field_id1);
                            jsonObject.put("form_id", form_id1);
                            jsonObject.put("required", required);
                            jsonObject.put("description", description);
                            jsonObject.put("subtype", subtype);
                            jsonObject.put("maxlength", maxlength);
                            // type must not be NULL. Types other than the three choices are added
                            // with their plain keys only.
                            switch (type) {

                                case "radio-group":
                                    String query = "SELECT label,value,selected from form_field_multiple where form_id= ? and field_id= ? and status = 1 ORDER BY order_by";
                                    JSONArray jsonarray_options = new JSONArray();
                                    Cursor cursor_options = db.rawQuery(query, new String[]{String.valueOf(form_id1), String.valueOf(field_id1)});
                                    if (cursor_options.moveToFirst()) {
                                        do {
                                            String label_options = cursor_options.getString(cursor_options.getColumnIndex("label"));
                                            String value_options = cursor_options.getString(cursor_options.getColumnIndex("value"));
                                            String selected_options = cursor_options.getString(cursor_options.getColumnIndex("selected"));
                                            System.out.println("Label and Valuee-->" + label_options + "---->" + value_options + "--->" + selected_options);
                                            List<String> options = new ArrayList<>();
                                            options.add(label_options);
                                            options.add(value_options);
                                            options.add(selected_options);
                                            option_object = new JSONObject();

                                            try {
                                                option_object.put("label", label_options);
                                                option_object.put("value", value_options);
                                                option_object.put("selected", selected_options);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            System.out.println("options-->" + options);
                                            jsonarray_options.put(option_object);
                                            System.out.println("options-->" + options);
                                        } while (cursor_options.moveToNext());
                                        try {
                                            jsonObject.put("options", jsonarray_options);

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    break;
                                case "select":
                                    query = "SELECT label,value,selected from form_field_multiple where form_id= ? and field_id= ? ORDER BY order_by ";
                                    jsonarray_options = new JSONArray();
                                    try {
                                        cursor_options = db.rawQuery(query, new String[]{String.valueOf(form_id1), String.valueOf(field_id1)});
                                        if (cursor_options.moveToFirst()) {
                                            do {
                                                String label_options = cursor_options.getString(cursor_options.getColumnIndex("label"));
                                                String value_options = cursor_options.getString(cursor_options.getColumnIndex("value"));
                                                String selected_options = cursor_options.getString(cursor_options.getColumnIndex("selected"));
                                                System.out.println("Label and Valuee-->" + label_options + "---->" + value_options + "--->" + selected_options);
                                                List<String> options = new ArrayList<>();
                                                options.add(label_options);
                                                options.add(value_options);
                                                options.add(selected_options);
                                                JSONObject option_object1 = new JSONObject();
                                                option_object1.put("label", label_options);
                                                option_object1.put("value", value_options);
                                                option_object1.put("selected", selected_options);
                                                System.out.println("options-->" + options);
                                                jsonarray_options.put(option_object1);
                                            } while (cursor_options.moveToNext());
                                            jsonObject.put("options", jsonarray_options);

                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    break;

                                case "checkbox-group":
                                    // Checkbox options carry field_id, like the top-level checkbox
                                    // reader in surveyFormFieldJson.
                                    query = "SELECT field_id, label,value,selected from form_field_multiple where status=1 and form_id= ? and field_id= ? ORDER BY order_by ";
                                    jsonarray_options = new JSONArray();
                                    cursor_options = db.rawQuery(query, new String[]{String.valueOf(form_id1), String.valueOf(field_id1)});
                                    if (cursor_options.moveToFirst()) {
                                        do {
                                            String ffiled_id = cursor_options.getString(cursor_options.getColumnIndex("field_id"));
                                            String label_options = cursor_options.getString(cursor_options.getColumnIndex("label"));
                                            String value_options = cursor_options.getString(cursor_options.getColumnIndex("value"));
                                            String selected_options = cursor_options.getString(cursor_options.getColumnIndex("selected"));
                                            System.out.println("Label and Valuee-->" + label_options + "---->" + value_options + "--->" + selected_options);
                                            List<String> options = new ArrayList<>();
                                            options.add(label_options);
                                            options.add(value_options);
                                            options.add(selected_options);
                                            option_object = new JSONObject();

                                            try {
                                                option_object.put("field_id", ffiled_id);
                                                option_object.put("label", label_options);
                                                option_object.put("value", value_options);
                                                option_object.put("selected", selected_options);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            System.out.println("options-->" + options);
                                            jsonarray_options.put(option_object);
                                            System.out.println("options-->" + options);
                                        } while (cursor_options.moveToNext());
                                        try {
                                            jsonObject.put("options", jsonarray_options);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    cursor_options.close();
                                    break;

                            }
                            jsonarray.put(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } while (cursor.moveToNext());
                }
            }
        }
        return jsonarray;
    }

    /**
     * Returns the frequency_upload of form form_id as text. It is 0 when no form matches and null
     * when the column is NULL.
     */
    public String getFrequentUploadStatus(String form_id) {
        String status = "0";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor_check_fieldData = db.rawQuery("SELECT * FROM form WHERE id = ?", new String[]{String.valueOf(form_id)});

        if (cursor_check_fieldData.moveToFirst()) {
            do {
                status = cursor_check_fieldData.getString(cursor_check_fieldData.getColumnIndex("frequency_upload"));

            } while (cursor_check_fieldData.moveToNext());

        }
        return status;
    }

    /**
     * Counts the rows of the survey356 table, which must exist, or rawQuery throws
     * SQLiteException. COUNT(*) always gives one row, so the result is the count as text.
     */
    public String getlastidfromquerytable() {
        String data = "0";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cCount = db.rawQuery("SELECT COUNT(*) FROM survey356", null);
        if (cCount.moveToFirst()) {
            do {
                data = cCount.getString(0);
            } while (cCount.moveToNext());
        }
        if (data != null) {
            return data;
        } else {
            data = "0";
            return data;
        }
    }

    public JSONArray getgroup264data(String id) {
        SQLiteDatabase db = this.getWritableDatabase();

        JSONArray grouparray = new JSONArray();
        // The survey264_groupdata table must exist, or rawQuery throws SQLiteException. Rows are
        // matched on id, the current user and status 1.
        Cursor cursor = db.rawQuery("SELECT * FROM survey264_groupdata WHERE id = ? and user_id = ? and status = 1", new String[]{String.valueOf(id), String.valueOf(NavigationActivity.User_id)});
        if (cursor.moveToFirst()) {
            do {
                cursor.getString(3);
            } while (cursor.moveToNext());
        }


        return grouparray;
    }

    /**
     * Counts status 1 rows of survey264_groupdata for surveyId. COUNT(*) gives one row even for no
     * matches, so the result is a number such as 0.
     */
    public String getgroup264count(String surveyId) {
        SQLiteDatabase db = this.getWritableDatabase();
        String Count = null;
        Cursor cCount = db.rawQuery("SELECT COUNT(*) FROM survey264_groupdata where status = 1 and survey_id = ?", new String[]{String.valueOf(surveyId)});

        if (cCount.moveToFirst()) {
            do {
                Count = cCount.getString(0);
            } while (cCount.moveToNext());
        }
        return Count;
    }

    /**
     * Counts the active group and group_add fields of form id, returned as text, with 0 for none.
     */
    public String getgroupCount(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String groupCount = "0";
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM form_field where status = 1 and form_id = ? and (type = 'group' OR type = 'group_add') ", new String[]{String.valueOf(id)});

        if (cursor.moveToFirst()) {
            do {
                groupCount = cursor.getString(0);
            } while (cursor.moveToNext());
        }
        return groupCount;
    }

    /**
     * Returns the field ids of those group and group_add fields, in table order.
     */
    public ArrayList<String> getgroupFieldsId(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<String> idlist = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT field_id FROM form_field where status = 1 and form_id = ? and (type = 'group' OR type = 'group_add') ", new String[]{String.valueOf(id)});

        if (cursor.moveToFirst()) {
            do {
                idlist.add(cursor.getString(cursor.getColumnIndex("field_id")));
            } while (cursor.moveToNext());
        }
        return idlist;
    }

    /**
     * Every active isat district as {district_id, district_name}, in table order with no sorting.
     */
    public JSONArray getiSatdistrictName() {
        SQLiteDatabase db = this.getWritableDatabase();
        JSONObject jsonObject = null;
        JSONArray jsonArray = new JSONArray();
        String query = "SELECT district_id,district_name from isat_district where status=1 ";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                String district_id = cursor.getString(cursor.getColumnIndex("district_id"));
                String district_name = cursor.getString(cursor.getColumnIndex("district_name"));
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("district_id", district_id);
                    jsonObject.put("district_name", district_name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return jsonArray;
    }

    /**
     * Every active mandal as {mandal_id, mandal_name}, unsorted and not narrowed by district.
     */
    public JSONArray getisatmandalNames() {
        SQLiteDatabase db = this.getWritableDatabase();
        JSONObject jsonObject = null;
        JSONArray jsonArray = new JSONArray();
        String query = "SELECT mandal_id,mandal_name from isat_mandal where status=1 ";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                String mandal_id = cursor.getString(cursor.getColumnIndex("mandal_id"));
                String mandal_name = cursor.getString(cursor.getColumnIndex("mandal_name"));
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("mandal_id", mandal_id);
                    jsonObject.put("mandal_name", mandal_name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return jsonArray;
    }

    /**
     * Every active village as {village_id, village_name}; the status column here is
     * village_status.
     */
    public JSONArray getisatVillagenameList() {
        SQLiteDatabase db = this.getWritableDatabase();
        JSONObject jsonObject = null;
        JSONArray jsonArray = new JSONArray();
        String query = "SELECT village_id,village_name from isat_village where village_status=1 ";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                String village_id = cursor.getString(cursor.getColumnIndex("village_id"));
                String village_name = cursor.getString(cursor.getColumnIndex("village_name"));
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("village_id", village_id);
                    jsonObject.put("village_name", village_name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return jsonArray;
    }

    /**
     * Every active cinsere region as {region_id, region_name}, unsorted.
     */
    public JSONArray getRegionNames() {
        SQLiteDatabase db = this.getWritableDatabase();
        JSONObject jsonObject = null;
        JSONArray jsonArray = new JSONArray();
        String query = "SELECT region_id,region_name from cinsere_region where status=1 ";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                String region_id = cursor.getString(cursor.getColumnIndex("region_id"));
                String region_name = cursor.getString(cursor.getColumnIndex("region_name"));
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("region_id", region_id);
                    jsonObject.put("region_name", region_name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return jsonArray;
    }

    /**
     * Every active department as {department_id, department_name}, unsorted and not narrowed by
     * region.
     */
    public JSONArray getDeptNames() {
        SQLiteDatabase db = this.getWritableDatabase();
        JSONObject jsonObject = null;
        JSONArray jsonArray = new JSONArray();
        String query = "SELECT department_id,department_name from cinsere_department where status=1 ";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                String department_id = cursor.getString(cursor.getColumnIndex("department_id"));
                String department_name = cursor.getString(cursor.getColumnIndex("department_name"));
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("department_id", department_id);
                    jsonObject.put("department_name", department_name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return jsonArray;
    }

    /**
     * Returns the active mandals of district_id sorted by name, wrapped in EpaNamepojo(name, id).
     */
    public List<EpaNamepojo> getAllisatmandaldata(String dist_is, String district_id) {

        List<EpaNamepojo> mandaldata = new ArrayList<EpaNamepojo>();
        SQLiteDatabase db = this.getWritableDatabase();

        JSONArray jsonarray_districts = new JSONArray();

        Cursor cursor_mandal = db.rawQuery("SELECT mandal_id, mandal_name  FROM isat_mandal WHERE district_id=? and status=1 ORDER BY mandal_name ASC ", new String[]{String.valueOf(district_id)});

        if (cursor_mandal.moveToFirst()) {
            do {
                String mandal_name = cursor_mandal.getString(cursor_mandal.getColumnIndex("mandal_name"));
                String mandalid = cursor_mandal.getString(cursor_mandal.getColumnIndex("mandal_id"));
                System.out.println("Epa namess--->" + mandal_name);
                EpaNamepojo epaNamepojo = new EpaNamepojo(mandal_name, mandalid);
                mandaldata.add(epaNamepojo);

            } while (cursor_mandal.moveToNext());

        }


        cursor_mandal.close();
        return mandaldata;
    }

    /**
     * Returns the active departments of region_id sorted by name, as DepartmentPojo(name, id).
     */
    public List<DepartmentPojo> getAlldeptData(String dist_is, String region_id) {

        List<DepartmentPojo> deptdata = new ArrayList<DepartmentPojo>();
        SQLiteDatabase db = this.getWritableDatabase();

        JSONArray jsonarray_districts = new JSONArray();

        Cursor cursor_dept = db.rawQuery("SELECT department_id, department_name  FROM cinsere_department WHERE region_id =? and status=1 ORDER BY department_name ASC ", new String[]{String.valueOf(region_id)});

        if (cursor_dept.moveToFirst()) {
            do {
                String dept_name = cursor_dept.getString(cursor_dept.getColumnIndex("department_name"));
                String dept_id = cursor_dept.getString(cursor_dept.getColumnIndex("department_id"));
                System.out.println("Epa namess--->" + dept_name);
                DepartmentPojo departmentPojo = new DepartmentPojo(dept_name, dept_id);
                deptdata.add(departmentPojo);

            } while (cursor_dept.moveToNext());

        }


        cursor_dept.close();
        return deptdata;
    }

    /**
     * Returns the active villages matching both the district and the mandal, sorted by name, as
     * SectionNamepojo(name, id).
     */
    public List<SectionNamepojo> getIsatVilldata(String distis, String mandal_id) {


        List<SectionNamepojo> villagedata = new ArrayList<SectionNamepojo>();

        SQLiteDatabase db = this.getWritableDatabase();
        JSONArray jsonarray_districts = new JSONArray();

        String  query = "SELECT village_id, village_name  FROM isat_village WHERE district_id=? and mandal_id = ? and  village_status =1 ORDER BY village_name ASC ";


        Cursor cursor_villigename = db.rawQuery(query, new String[]{String.valueOf(distis), String.valueOf(mandal_id)});

        if (cursor_villigename.moveToFirst()) {
            do {
                String village_name = cursor_villigename.getString(cursor_villigename.getColumnIndex("village_name"));
                String village_id = cursor_villigename.getString(cursor_villigename.getColumnIndex("village_id"));
                System.out.println("Epa namess--->" + village_name);
                SectionNamepojo sectionNamepojo = new SectionNamepojo(village_name, village_id);
                villagedata.add(sectionNamepojo);


            } while (cursor_villigename.moveToNext());

        }
        cursor_villigename.close();
        return villagedata;
    }

    /**
     * Returns child_id of the active field with this field_id in form_id1. It is 0 when none
     * matches, null when the column is NULL, and the last row when several match.
     */
    public String getChildId(String field_id, String form_id1){
        SQLiteDatabase db = this.getWritableDatabase();
        String child_id = "0";
        Cursor cursor = db.rawQuery("SELECT child_id FROM form_field WHERE field_id = ? and  form_id = ? and status = 1 ", new String[]{String.valueOf(field_id), String.valueOf(form_id1)});
        if (cursor.moveToFirst()) {
            do {
                child_id = cursor.getString(cursor.getColumnIndex("child_id"));
            } while (cursor.moveToNext());
        }
        return child_id;
    }

}
