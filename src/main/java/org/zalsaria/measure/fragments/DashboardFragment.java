/*
 * Builds a dashboard screen that lets the user pick a project and then one of its surveys, and
 * lists the saved responses for that survey in a table. Projects come from the local database when
 * the view is created. Choosing a project loads its surveys into a second spinner. Choosing a
 * survey stores its id, name and form type in fields, rewires the upload button and rebuilds the
 * table from the survey's own table. Each row opens a details screen. If no projects exist, the
 * screen instead offers to delete the local database and re-sync, but only when the device was
 * online when the view was built.
 */
package org.zalsaria.measure.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.github.nkzawa.emitter.Emitter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.zalsaria.measure.R;
import org.zalsaria.measure.activites.IndividualGroupdata;
import org.zalsaria.measure.activites.NavigationActivity;
import org.zalsaria.measure.activites.SurveyDetailsActivity;
import org.zalsaria.measure.activites.SurveyFormActivity;
import org.zalsaria.measure.activites.SyncActivity;
import org.zalsaria.measure.common.GSHelper;
import org.zalsaria.measure.common.NetworkUtil;
import org.zalsaria.measure.common.ProjectTitlePojo;
import org.zalsaria.measure.common.SurveyHelper;
import org.zalsaria.measure.common.SurveyTitlePojo;
import org.zalsaria.measure.database.DataBaseHandler;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment's fields carry the current project and survey selection between the nested spinner
 * listeners and the click listeners. Those listeners read the fields when they run, so they always
 * see the latest selection.
 */
public class DashboardFragment extends Fragment {

    /**
     * The project spinner drives the survey spinner. Both adapters are indexed by position into
     * the matching POJO lists.
     */
    private Spinner choseprospi, chosesurspi;
    private ListView surveyidlist, centeridlist, datetimelist;
    private LinearLayout uploadlayoutdata, projectLayout;
    private TextView surspinnertext, noupSurveytext,projectTextView,dashsaveDataTxt,dashSubDataTxt;
    private Button dashboardUpdateBtn,dashUploadSurveyBtn;
    private String netStatus;
    private JSONArray formfielddata = new JSONArray();
    int surveycount;
    JSONArray querytabledata;
    /**
     * This list is replaced by the database result in onCreateView. Spinner positions index into
     * it, so it must stay in step with the project adapter.
     */
    private List<ProjectTitlePojo> projectTitlePojosList = new ArrayList<ProjectTitlePojo>();
    /**
     * This list is replaced each time a project is chosen. The survey spinner's listener reads it
     * by position, so it must match the adapter built from it.
     */
    private List<SurveyTitlePojo> surveyTitlePojolist = new ArrayList<SurveyTitlePojo>();

    private List<String> Allsurveynamelist = new ArrayList<String>();
    private List<String> Allprojectnamelist = new ArrayList<String>();
    /**
     * Center names for the rows of the current table, indexed like surveyIdList.
     */
    private List<String> centernamelist = new ArrayList<String>();
    /**
     * Row ids read from the "id" column of the selected survey's table. Its size decides how many
     * data rows the table gets.
     */
    private List<String> surveyIdList = new ArrayList<String>();
    /**
     * Display names for the rows. It starts as blanks and is replaced when a name column is found.
     */
    private List<String> surveyfieldIdList = new ArrayList<String>();
    /**
     * Raw datetime strings from the survey table, in the same order as surveyIdList.
     */
    private List<String> dateTimeList = new ArrayList<String>();

    private List<String> centernamelist2 = new ArrayList<String>();
    private List<String> surveyIdList2 = new ArrayList<String>();
    private List<String> dateTimeList2 = new ArrayList<String>();

    private JSONArray surveydata = new JSONArray();
    /**
     * One database helper per view creation. db holds a writable handle taken from it, and both
     * stay open unless the update button closes the helper.
     */
    DataBaseHandler database;
    SQLiteDatabase db;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    /**
     * These hold the current selection: proID is set by the project spinner, and the other two by
     * the survey spinner.
     */
    String proID,surveyName,surveyid;
    /**
     * Shared by the survey listener and onQueryAction, so each overwrites the other's last
     * table-exists result.
     */
    private Boolean tablestatus;
    String statuss,formPageType;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public DashboardFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        getActivity().setTitle("Complete Survey Data");
        database = new DataBaseHandler(getActivity());
        // This opens, and may create or upgrade, the database before any query below.
        db = database.getWritableDatabase();

        choseprospi = view.findViewById(R.id.chprospi);
        chosesurspi = view.findViewById(R.id.chsurspi);
        surspinnertext = view.findViewById(R.id.choossurtxt);
        noupSurveytext = view.findViewById(R.id.noupsurvey);

        projectTextView = view.findViewById(R.id.projectTxt);
        projectLayout = view.findViewById(R.id.projectlayout);
        dashboardUpdateBtn = view.findViewById(R.id.dashboardupdateBtn);
        dashUploadSurveyBtn = view.findViewById(R.id.dashuploadId);
        dashsaveDataTxt = view.findViewById(R.id.dashsavedDatatxt);
        dashSubDataTxt = view.findViewById(R.id.dashsubdataTxt);

        // The network state is read once here. The update button later checks this stored string,
        // not the state at the time of the click.
        netStatus = NetworkUtil.getConnectivityStatusString(getActivity());

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();

        // A failure here is only logged, and querytabledata then stays null.
        try {
            querytabledata = database.getquerytabledata();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final TableLayout tablell = view.findViewById(R.id.tablelayout);
        final TableLayout tablell2 = view.findViewById(R.id.savetablelayout);
        uploadlayoutdata = view.findViewById(R.id.uplist);


        // The project list decides which of the two layouts below is shown.
        projectTitlePojosList = database.getProjectname();

        // With at least one project, the selection UI is shown and the update button is hidden.
        // Otherwise the else branch shows the re-sync prompt.
        if(projectTitlePojosList.size() > 0){

            projectLayout.setVisibility(View.VISIBLE);
            dashboardUpdateBtn.setVisibility(View.GONE);

            // The listener below looks up projectTitlePojosList by spinner position. It therefore
            // relies on the names list having the same order and count as the POJO list.
            ArrayAdapter<String> projectadapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item, GSHelper.getNamesList(projectTitlePojosList));
            projectadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            choseprospi.setAdapter(projectadapter);
            // Setting an adapter on a Spinner normally fires onItemSelected for the first item.
            // The survey list for the first project therefore loads without a tap.
            choseprospi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // The id is kept as a string for intent extras and queries, and parsed back to
                    // int for the survey lookup. A non-numeric id would throw
                    // NumberFormatException here.
                    proID = projectTitlePojosList.get(position).getID().toString();
                    surveyTitlePojolist = database.getSurveyname(Integer.parseInt(proID));

                    // With no surveys, the survey spinner is hidden and a message is shown in its
                    // place. The survey listener below is still registered, but it has no items to
                    // fire for.
                    if(surveyTitlePojolist.isEmpty()){
                        surspinnertext.setVisibility(View.VISIBLE);
                        surspinnertext.setText("Sorry! No Survey is alloted to the selected Project. Please change the project to view alloted surveys.");
                        chosesurspi.setVisibility(View.GONE);
                    }else{
                        surspinnertext.setVisibility(View.GONE);
                        chosesurspi.setVisibility(View.VISIBLE);

                        ArrayAdapter<String> surveyadapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item, SurveyHelper.getNamesList(surveyTitlePojolist));
                        surveyadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        chosesurspi.setAdapter(surveyadapter);

                    }

                    // This repeats the empty test to drive the upload area. With at least one
                    // survey, the upload button and list area are shown before any survey's data
                    // is checked.
                    if(surveyTitlePojolist.isEmpty()){
                        noupSurveytext.setVisibility(View.VISIBLE);
                        noupSurveytext.setText("Sorry! No data uploaded for the selected survey.");
                        uploadlayoutdata.setVisibility(View.GONE);
                        dashUploadSurveyBtn.setVisibility(View.GONE);
                    }else{
                        noupSurveytext.setVisibility(View.GONE);
                        uploadlayoutdata.setVisibility(View.VISIBLE);
                        dashUploadSurveyBtn.setVisibility(View.VISIBLE);
                    }
                    // A new listener is set each time a project is chosen. It reads
                    // surveyTitlePojolist, which was just refreshed above, so positions match the
                    // current survey adapter.
                    chosesurspi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {

                            // These three fields feed both the upload button's intent and the
                            // table rows' click handlers, so they must be set before either is
                            // wired.
                            surveyid = surveyTitlePojolist.get(position).getSurveyId().toString();
                            surveyName = surveyTitlePojolist.get(position).getSurveyName().toString();
                            formPageType = surveyTitlePojolist.get(position).getFormpagetype().toString();

                            // The button gets a new listener on every survey selection. Because it
                            // reads the fields at click time, it always launches the currently
                            // selected survey.
                            dashUploadSurveyBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                   // Activity choice is checked in order, and the first match
                                   // wins. The addmore check for survey "250" must stay ahead of
                                   // the general addmore branch, or that survey would take
                                   // that branch. The name and id "1" checks only
                                   // apply when formPageType matches neither collapse nor addmore.
                                   if(formPageType.equalsIgnoreCase("collapse")){

                                       // Every branch below passes the same three extras (survey
                                       // id, project id, survey name). Only the target activity
                                       // differs.
                                       Intent i = new Intent(getActivity(), SurveyFormActivity.class);
                                       i.putExtra("surveyclickedId", surveyid);
                                       i.putExtra("surveyprojectid", proID);
                                       i.putExtra("surveyName", surveyName);
                                       startActivity(i);
                                   }else if(formPageType.equalsIgnoreCase("addmore") && surveyid.equalsIgnoreCase("250")){
                                       // This branch and the next one both open
                                       // IndividualGroupdata with identical extras.
                                       Intent i = new Intent(getActivity(), IndividualGroupdata.class);
                                       i.putExtra("surveyclickedId", surveyid);
                                       i.putExtra("surveyprojectid", proID);
                                       i.putExtra("surveyName", surveyName);
                                       startActivity(i);
                                   }else if(formPageType.equalsIgnoreCase("addmore")){
                                       Intent i = new Intent(getActivity(), IndividualGroupdata.class);
                                       i.putExtra("surveyclickedId", surveyid);
                                       i.putExtra("surveyprojectid", proID);
                                       i.putExtra("surveyName", surveyName);
                                       startActivity(i);
                                   }else if(surveyName.equalsIgnoreCase("Sample collapse form")){

                                       Intent i = new Intent(getActivity(), SurveyFormActivity.class);
                                       i.putExtra("surveyclickedId", surveyid);
                                       i.putExtra("surveyprojectid", proID);
                                       i.putExtra("surveyName", surveyName);
                                       startActivity(i);
                                   }else if(surveyid.equalsIgnoreCase("1")){
                                       Intent i = new Intent(getActivity(), SurveyFormActivity.class);
                                       i.putExtra("surveyclickedId", surveyid);
                                       i.putExtra("surveyprojectid", proID);
                                       i.putExtra("surveyName", surveyName);
                                       startActivity(i);
                                   }else{
                                       // Any survey that matches no earlier branch opens the
                                       // standard form screen.
                                       Intent i = new Intent(getActivity(), SurveyFormActivity.class);
                                       i.putExtra("surveyclickedId", surveyid);
                                       i.putExtra("surveyprojectid", proID);
                                       i.putExtra("surveyName", surveyName);
                                       startActivity(i);
                                   }
                                }
                            });



                            // The previous survey's rows are cleared first, so a failed lookup
                            // below leaves an empty table instead of stale data.
                            tablell.removeAllViews();


                            // The table name is "survey" followed by the parsed id. For example,
                            // an id of "007" gives "survey7", and a non-numeric id throws before
                            // any lookup.
                            tablestatus = database.isTableExists("survey"+Integer.parseInt(surveyid), true);
                            Log.e("table statusss--->", tablestatus.toString());

                            if (tablestatus == true) {

                                tablell.removeAllViews();
                                // This reads the "id" column of the survey table, passing the
                                // logged-in user id and the current project id along. The list
                                // size sets the number of data rows.
                                surveyIdList = database.getColumnData(getActivity(), "survey" + Integer.parseInt(surveyid), "id",NavigationActivity.User_id,proID);

                                // The form field definitions come back in form order. Only the
                                // first one, or the second when the first is a header, is used for
                                // the name column.
                                formfielddata = database.surveyFormFieldJson(surveyid,proID);
                                // Blank names, one per row, unless a name column is found below.
                                surveyfieldIdList = new ArrayList<String>(Collections.nCopies(surveyIdList.size(), ""));

                                // The first non-header field supplies the "Name" column of each row
                                if (formfielddata.length() > 0) {

                                    try {
                                        JSONObject object = formfielddata.getJSONObject(0);
                                        String typeName = object.getString("type");
                                        if (typeName.equalsIgnoreCase("header")) {

                                            // When the first field is a header, the name column
                                            // comes from the second field. This throws
                                            // JSONException if the form has only the header, and
                                            // the catch below then leaves the names blank.
                                            object = formfielddata.getJSONObject(1);
                                            String parentid = object.getString("parent_id");
                                            String parentvalue = object.getString("parent_value");
                                            String freqField = object.getString("frequency_field");

                                            // String.equalsIgnoreCase(null) is always false, and
                                            // && binds tighter than ||. The whole test therefore
                                            // passes exactly when frequency_field is the text
                                            // "null" in any case, whatever parent_id and
                                            // parent_value hold.
                                            if (parentid.equalsIgnoreCase(null) || parentid.equals("null") && parentvalue.equalsIgnoreCase(null) || parentvalue.equals("null")
                                                    && freqField.equalsIgnoreCase(null) || freqField.equalsIgnoreCase("null")
                                                    ) {
                                                String field_id = object.getString("field_id");
                                                String label = object.getString("label");
                                                Log.e("fieldddd idddd--->", field_id);

                                                // Answer columns are named "field_" plus the field
                                                // id. For example, field id 42 reads column
                                                // field_42.
                                                String fieldID = "field_" + field_id;
                                                surveyfieldIdList = database.getColumnData(getActivity(), "survey" + Integer.parseInt(surveyid), fieldID,NavigationActivity.User_id,proID);
                                                Log.e("fieldd iddd listttt--->", surveyfieldIdList.toString());

                                            }
                                        } else {

                                            // A missing key makes getString throw JSONException.
                                            // The catch below then keeps the blank names.
                                            String parentid = object.getString("parent_id");
                                            String parentvalue = object.getString("parent_value");
                                            String freqField = object.getString("frequency_field");

                                            // This uses the same precedence as the header branch,
                                            // so any one of the three keys holding the literal
                                            // "null" can be enough. If no name column is selected,
                                            // the names stay blank.
                                            if (parentid.equalsIgnoreCase(null) || parentid.equals("null") && parentvalue.equalsIgnoreCase(null) || parentvalue.equals("null")
                                                    && freqField.equalsIgnoreCase(null) || freqField.equalsIgnoreCase("null")
                                                    ) {
                                                String field_id = object.getString("field_id");
                                                String label = object.getString("label");
                                                Log.e("fieldddd idddd--->", field_id);

                                                String fieldID = "field_" + field_id;
                                                surveyfieldIdList = database.getColumnData(getActivity(), "survey" + Integer.parseInt(surveyid), fieldID,NavigationActivity.User_id,proID);
                                                Log.e("fieldd iddd listttt--->", surveyfieldIdList.toString());

                                            }

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Center ids are read per row and then mapped to display names.
                                // centernamelist is indexed by row like surveyIdList.
                                List<String> centersidlist = database.getCenterColumnData(getActivity(), "survey" + Integer.parseInt(surveyid), "center_id", NavigationActivity.User_id, proID);
                                centernamelist = database.getcenternames(centersidlist);

                                // These raw datetimes are reformatted below into a parallel list,
                                // dateTime, which the table cells read.
                                dateTimeList = database.getColumnData(getActivity(), "survey" + Integer.parseInt(surveyid), "datetime", NavigationActivity.User_id, proID);

                                List<String> dateTime = new ArrayList<>();
                                for (int i = 0; i < dateTimeList.size(); i++) {
                                    String storedDateTime = dateTimeList.get(i);

                                    // Stored datetimes are expected as "yyyy-MM-dd HH:mm:ss" and
                                    // are shown in a format like "05 Mar, 2021 02:30 PM". If
                                    // parsing fails, date stays null and the stored text is shown
                                    // as it is.
                                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    Date date = null;
                                    try {
                                        date = format.parse(storedDateTime);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    // SimpleDateFormat without a Locale uses the device default,
                                    // so the month name and the AM/PM marker follow the device
                                    // language.
                                    String shownDateTime = date == null ? storedDateTime : new SimpleDateFormat("dd MMM, yyyy hh:mm aa").format(date);
                                    dateTime.add(shownDateTime);
                                }

                                // A header row is added only when there is at least one data row.
                                // Otherwise an empty-data message replaces the table area.
                                if (surveyIdList.size() > 0) {

                                    tablell.removeAllViews();
                                    noupSurveytext.setVisibility(View.GONE);
                                    uploadlayoutdata.setVisibility(View.VISIBLE);

                                    // Every header and data cell shares this one params object, so
                                    // all three columns get the same width weight.
                                    TableRow.LayoutParams params = new TableRow.LayoutParams
                                            (TableRow.LayoutParams.WRAP_CONTENT,
                                                    TableRow.LayoutParams.WRAP_CONTENT, 81);

                                    TableRow tableRow = new TableRow(getActivity());
                                    tableRow.setBackgroundResource(R.color.black);
                                    TextView nameheader = new TextView(getActivity());
                                    nameheader.setText(" Name ");
                                    nameheader.setTextColor(Color.parseColor("#ffffff"));
                                    nameheader.setPadding(10, 10, 10, 10);
                                    nameheader.setTypeface(nameheader.getTypeface(), Typeface.BOLD);
                                    nameheader.setBackgroundResource(R.drawable.dashboardtable);
                                    nameheader.setLayoutParams(params);
                                    tableRow.addView(nameheader);

                                    TextView centerheader = new TextView(getActivity());
                                    centerheader.setText(" Center ");
                                    centerheader.setTextColor(Color.parseColor("#ffffff"));
                                    centerheader.setPadding(10, 10, 10, 10);
                                    centerheader.setTypeface(nameheader.getTypeface(), Typeface.BOLD);
                                    centerheader.setLayoutParams(params);
                                    centerheader.setBackgroundResource(R.drawable.dashboardtable);
                                    tableRow.addView(centerheader);

                                    TextView datetimeheader = new TextView(getActivity());
                                    datetimeheader.setText(" DateTime ");
                                    datetimeheader.setTextColor(Color.parseColor("#ffffff"));
                                    datetimeheader.setPadding(10, 10, 10, 10);
                                    datetimeheader.setBackgroundResource(R.drawable.dashboardtable);
                                    datetimeheader.setTypeface(nameheader.getTypeface(), Typeface.BOLD);
                                    datetimeheader.setLayoutParams(params);
                                    tableRow.addView(datetimeheader);


                                    tablell.addView(tableRow);

                                    // Each loop pass builds one row from index j of surveyIdList,
                                    // surveyfieldIdList, centernamelist and dateTime. All four
                                    // lists must therefore have at least as many entries as
                                    // surveyIdList, or get(j) throws IndexOutOfBoundsException.
                                    for (int j = 0; j < surveyIdList.size(); j++) {
                                        TableRow tdrow = new TableRow(getActivity());
                                        TextView tableid = new TextView(getActivity());
                                        // The row id is copied into a final local so each row's
                                        // click handler keeps its own id. The loop index cannot be
                                        // captured this way.
                                        final String finalTablesurveyid = surveyIdList.get(j);

                                        int lengthFilter = 18;

                                        tableid.setFilters(new InputFilter[] {
                                                new InputFilter.LengthFilter(lengthFilter),
                                        });

                                        // surveyfieldIdList holds one name per row of
                                        // surveyIdList, blank when no name column was found. The
                                        // LengthFilter set above applies to typed input, not to
                                        // setText, so the "..." suffix and the ellipsize settings
                                        // are what mark long names.
                                        if(surveyfieldIdList.get(j).length() > 18){
                                            tableid.setEllipsize(TextUtils.TruncateAt.END);
                                            tableid.setMaxLines(1);
                                            tableid.setSingleLine(true);
                                            tableid.setMaxEms(14);
                                            tableid.setText(surveyfieldIdList.get(j) + "...");
                                        }else{
                                            tableid.setText(surveyfieldIdList.get(j) + " ");
                                        }

                                        tableid.setTextColor(Color.parseColor("#000000"));
                                        tableid.setLayoutParams(params);
                                        tableid.setBackgroundResource(R.drawable.dashboardtable);
                                        tableid.setPadding(10, 10, 10, 10);
                                        tdrow.addView(tableid);
                                        TextView centername = new TextView(getActivity());

                                        // The "No Center" value is shown without the trailing
                                        // space that every other center name gets.
                                        if(centernamelist.get(j).equalsIgnoreCase("No Center")){
                                            centername.setText("No Center");
                                        }else{
                                            centername.setText(centernamelist.get(j) + " ");
                                        }


                                        centername.setLayoutParams(params);
                                        centername.setTextColor(Color.parseColor("#000000"));
                                        centername.setGravity(Gravity.CENTER);
                                        centername.setBackgroundResource(R.drawable.dashboardtable);
                                        centername.setPadding(10, 10, 10, 10);
                                        tdrow.addView(centername);

                                        TextView centerdatetimeitem = new TextView(getActivity());
                                        // Indexes the reformatted list, not dateTimeList, so
                                        // parsed dates show in display form and unparsed ones show
                                        // as stored.
                                        centerdatetimeitem.setText(dateTime.get(j) + " ");
                                        centerdatetimeitem.setTextColor(Color.parseColor("#000000"));
                                        centerdatetimeitem.setLayoutParams(params);
                                        centerdatetimeitem.setBackgroundResource(R.drawable.dashboardtable);
                                        centerdatetimeitem.setPadding(10, 10, 10, 10);
                                        tdrow.addView(centerdatetimeitem);

                                        tablell.addView(tdrow);

                                        // A tap turns the row gray and opens the details screen.
                                        // The gray stays until the table is rebuilt by the next
                                        // survey selection.
                                        tdrow.setClickable(true);
                                        tdrow.setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {

                                                v.setBackgroundColor(Color.GRAY);

                                                Intent i = new Intent(getActivity(), SurveyDetailsActivity.class);
                                                // The details screen gets this row's id along with
                                                // the current project id, survey id and survey name,
                                                // read from the fields at click time.
                                                i.putExtra("tablesurveyid", finalTablesurveyid);
                                                i.putExtra("projectid", proID);
                                                i.putExtra("mainsurveyid", surveyid);
                                                i.putExtra("surveyname", surveyName);
                                                startActivity(i);

                                            }
                                        });
                                    }

                                } else {
                                    // In this branch the survey table exists but has no rows for
                                    // this user and project.
                                    noupSurveytext.setVisibility(View.VISIBLE);
                                    noupSurveytext.setText("Sorry! No data uploaded for the selected survey. ");
                                    uploadlayoutdata.setVisibility(View.GONE);
                                    dashSubDataTxt.setVisibility(View.GONE);
                                }
                            } else {
                                // In this branch the survey's table does not exist yet. The same
                                // message is shown as for an empty table.
                                noupSurveytext.setVisibility(View.VISIBLE);
                                noupSurveytext.setText("Sorry! No data uploaded for the selected survey. ");
                                uploadlayoutdata.setVisibility(View.GONE);
                                dashSubDataTxt.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }else{

            // Without projects, only the update prompt and button are shown.
            projectTextView.setText("App is not synced properly or Project is not assigned . Please update the app .");
            projectLayout.setVisibility(View.GONE);
            uploadlayoutdata.setVisibility(View.GONE);
            dashboardUpdateBtn.setVisibility(View.VISIBLE);

            dashboardUpdateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This compares against the status string taken in onCreateView. A device that
                    // comes online after the view was built still gets the toast.
                    if(netStatus.equalsIgnoreCase("Connected to Network")){

                        Context context = getActivity();
                        // The helper, and the db handle taken from it, are closed before the
                        // database file is deleted by name. SyncActivity then starts and the host
                        // activity finishes, so this screen is not left holding the closed helper.
                        database.close();
                        context.deleteDatabase("Icrisatapp.db");

                        Intent intent = new Intent(getActivity(), SyncActivity.class);
                        startActivity(intent);
                        getActivity().finish();

                    }else{
                        Toast.makeText(getActivity(), "You need to connected to Network to update the app", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    Handler mHandler;

    private final Runnable m_Runnable = new Runnable()
    {
        public void run() {
            mHandler.postDelayed(m_Runnable,3000);
        }

    };

    /**
     * The emitter listener expects args[0] to be a JSONArray. Each element's "data" is a JSON
     * string holding "tablename" and a further JSON string "data", which becomes the row.
     */
    private Emitter.Listener onQueryAction = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {

            // getActivity() is called on the emitter's thread, so it needs the fragment to be
            // attached when an event arrives.
            final Context context = getActivity().getApplicationContext();

            // The database work is posted to the UI thread, so the whole batch runs there in array
            // order.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final JSONArray queries = (JSONArray)args[0];
                    Log.e("Query---->", queries.toString());

                    for (int i = 0; i < queries.length(); i++) {
                        try {
                            // For example, an element whose data is
                            // {"tablename":"survey5","data":"{\"field_1\":\"x\"}"} inserts the row
                            // {"field_1":"x"} into survey5. The string is parsed twice, once for
                            // the wrapper and once for the row.
                            final String query = queries.getJSONObject(i).getString("data");
                            Log.e("args---->", query.toString());

                            JSONObject jsonObject = new JSONObject(query);

                            final String tablename = jsonObject.getString("tablename");
                            final String data = jsonObject.getString("data");
                            final JSONObject row = new JSONObject(data);

                            Log.e("j------1---", tablename + data);

                            // This writes the shared tablestatus field. A missing table is first
                            // created from the row's own keys and then gets the same insert.
                            tablestatus = database.isTableExists(tablename, true);
                            if(tablestatus == true) {
                                database.insertData(database.getWritableDatabase(), tablename, row);
                            }else{
                                database.createTable(database.getWritableDatabase(), tablename, row);
                                database.insertData(database.getWritableDatabase(),tablename,row);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    };

    /**
     * The adapter keeps its own reference to the list so getView can read items by position. Every
     * row is built from the dashboardlist layout, not the layout passed to super.
     */
    public class CustomListAdapter extends ArrayAdapter<String> {
        private final Activity context;
        List<String> ListItems;

        public CustomListAdapter(Activity context, List<String> list) {
            super(context, R.layout.survey_fragmentlist, list);
            this.context = context;
            ListItems = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call, without reusing convertView, and it is not
            // attached to a parent.
            View rowView = context.getLayoutInflater().inflate(R.layout.dashboardlist, null, true);
            TextView dashText = rowView.findViewById(R.id.dashtext);
            dashText.setText(ListItems.get(position));
            return rowView;
        }
    }
}
