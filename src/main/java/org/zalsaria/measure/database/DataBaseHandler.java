package org.zalsaria.measure.database;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the column and table name constants, the shared lists and counters, and the
 * constructor that opens the Zalsaria application database.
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
     * This has the same value as EPA_ID, so either name refers to the same column. If you change
     * one, change the other to match, or queries built from the two names will point at different
     * columns.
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
     * Several names share the plain column name "status": DIST_STATUS, EPA_STATUS, SURVEY_STATUS,
     * STATUS and KEY_STATUS. Changing one of them renames only that table's column, not the
     * others.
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
     * The constant name has "Tl3" but its value is "tlcountry_id", with no 3. Tl3COUNTRY below
     * does keep the 3 in its value. Go by the value strings when writing SQL.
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
     * This has the same value as DISTRICT_ID on the next line. Both spellings must stay equal, or
     * code using one name will miss rows written with the other.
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
     * This is the same string as DATETIME, and SURVEY_IPADDRESS has the same value as IP_ADDRESS.
     * Survey rows and other tables therefore use identical column names for these fields.
     */
    public  static  final  String SURVEY_DATETIME = "datetime";
    public  static  final  String SURVEY_IPADDRESS = "ip_address";
    /**
     * SURVEY_CENTER_ID, SURVEY_PROJECT_ID and SURVEY_USER_ID repeat the values of CENTER_ID,
     * PROJECT_ID and USER_ID. SURVEY_CREATED_ID repeats ID. A survey column therefore matches the
     * shared column of the same value.
     */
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
     * These three are private, so only this class can build statements against the dataStore table
     * and its status and jsonobj columns.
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
     * This list is static, so every DataBaseHandler instance in the process shares it. It also
     * keeps its contents across instances and is never cleared here. The list object itself is
     * final, but its contents are not.
     */
    public static final ArrayList<String> metaIds = new ArrayList<>();
    /**
     * This is a public static field and is not final, so any code can reassign it. It starts as an
     * empty string, and that is separate from the per-instance int datacount below.
     */
    public static String DATA_COUNT = "";

    public static final String DATA = "data";
    public static final String TABLE_NAME = "table_name";
    public static final String CLASSNAME = "className";
    public static final String ID = "id";

    /**
     * These instance fields start empty, null or 0 for each new handler. Unlike metaIds, they are
     * not shared between instances.
     */
    Context ctx;

    String distIds;

    ArrayList<String> formFieldIds = new ArrayList<>();
    ArrayList<String> surveys = new ArrayList<>();
    List<String> cropIds = new ArrayList<>();
    List<String> distictIds = new ArrayList<>();
    List<String> epaIds = new ArrayList<>();
    List<String> countIds = new ArrayList<>();
    List<String> stateIds = new ArrayList<>();

    int datacount = 0;

    /**
     * Passes a null cursor factory, so queries use the platform's default cursors. The version
     * given here decides when onUpgrade runs. Raising DATABASE_VERSION on an installed copy
     * triggers onUpgrade, and lowering it triggers onDowngrade. The constructor stores nothing, so
     * the ctx field stays null unless another member sets it. The file is only opened or created
     * on the first getReadableDatabase or getWritableDatabase call.
     */
    public DataBaseHandler(Context ctx) {
        super(ctx, DATABASE_NAME, null, DATABASE_VERSION);
    }

}
