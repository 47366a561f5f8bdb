/*
 * Shows one saved group-data row of a survey as a stack of label/value cards. onCreate reads the
 * row, project and survey ids from the Intent and loads the survey's form field definitions. When
 * the survey has group fields and its survey<id>_groupdata table exists, it fetches that row's
 * entries. Each entry whose key is "data" holds a JSON string whose keys have the form
 * field_<field_id>. Each key that matches a form field is passed with that field's label to
 * displayformdata, which adds a card to viewGroupdata.
 */
package org.zalsaria.measure.activites;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Iterator;

import org.zalsaria.measure.R;
import org.zalsaria.measure.database.DataBaseHandler;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewGroupDataActivity extends AppCompatActivity {
    Toolbar toolbar;
    private DataBaseHandler database;
    private String tablerowsurveyid;
    private String projectid;
    private String mainsurveyid;
    private String mainsurveyName;
    private String userId;
    private LinearLayout viewGroupLayout;
    private JSONArray groupJsonarray;
    private Boolean tablestatus;
    private JSONArray formdata = new JSONArray();
    private JSONArray metadata = new JSONArray();
    private ArrayList<String> groupidslist = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_group_data);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Group Data");
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_backspace_white_18dp));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        database = new DataBaseHandler(ViewGroupDataActivity.this);
        Intent intent = getIntent();
        tablerowsurveyid = intent.getStringExtra("tablerowid");
        projectid = intent.getStringExtra("projectid");
        mainsurveyid = intent.getStringExtra("surveyid");
        mainsurveyName = intent.getStringExtra("surveyname");
        userId = NavigationActivity.User_id;
        formdata = database.getformfielddata(mainsurveyid);
        metadata = database.getmetafielddata(mainsurveyid);
        groupidslist = database.getgroupFieldsId(mainsurveyid);
        viewGroupLayout = findViewById(R.id.viewGroupdata);


        // Integer.parseInt turns the survey id into the table name, so "07" gives
        // survey7_groupdata. A null or non-numeric id throws NumberFormatException here.
        tablestatus = database.isTableExists(("survey"+Integer.parseInt(mainsurveyid)+"_groupdata"), true);

        // Nothing is rendered unless the survey has group field ids and the group table exists, so
        // the screen shows only the toolbar.
        if(groupidslist.size() > 0) {
            if (tablestatus) {
                groupJsonarray = DataBaseHandler.getGroupTableDataSingle(this, "survey" + Integer.parseInt(mainsurveyid) + "_groupdata", tablerowsurveyid, NavigationActivity.User_id, projectid, mainsurveyid);
                Log.e("surveydata", groupJsonarray.toString());

                try {
                    // The loops run over entries, then form fields, then JSON keys, so cards
                    // follow the entry order and, within an entry, the form field order. The
                    // "data" string is parsed again for each form field.
                    for (int a = 0; a < groupJsonarray.length(); a++) {
                        JSONObject surveydataobject = groupJsonarray.getJSONObject(a);
                        String key = surveydataobject.getString("key");
                        for (int f = 0; f < formdata.length(); f++) {
                            JSONObject formdataobject = formdata.getJSONObject(f);
                            String fieldid = "field_" + formdataobject.getString("field_id");

                            if (key.equalsIgnoreCase("data")) {

                                String value = surveydataobject.getString("value");
                                JSONObject jsonobj = new JSONObject(value);

                                Iterator<?> jsonkeys = jsonobj.keys();
                                while (jsonkeys.hasNext()) {

                                    String groupkey = (String) jsonkeys.next();
                                    // Matching ignores case. Keys with no matching form field are
                                    // not shown.
                                    if (fieldid.equalsIgnoreCase(groupkey)) {
                                        String label = formdataobject.getString("label");
                                        String type = formdataobject.getString("type");
                                        displayformdata(label, jsonobj.getString(groupkey));
                                    }

                                }

                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        }

    }

    /**
     * Builds a vertical card with the label on a grey background and the value below it. Both text
     * views fill the card's width and wrap their height.
     */
    private void displayformdata(String label, String value) {
        LinearLayout labelval=new LinearLayout(this);
        labelval.setOrientation(LinearLayout.VERTICAL);
        labelval.setBackgroundResource(R.drawable.edit_corner);
        ActionBar.LayoutParams lp=new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,ActionBar.LayoutParams.WRAP_CONTENT);
        labelval.setWeightSum(25);
        lp.setMargins(10,10,10,10);
        labelval.setPadding(5,5,5,5);
        labelval.setLayoutParams(lp);
        viewGroupLayout.addView(labelval);
        LinearLayout.LayoutParams llp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView tv=new TextView(this);
        LinearLayout.LayoutParams lp1=new LinearLayout.LayoutParams((LinearLayout.LayoutParams.MATCH_PARENT), LinearLayout.LayoutParams.WRAP_CONTENT,1f);
        lp1.setMargins(10,10,10,10);
        tv.setPadding(10,15,10,15);
        tv.setTextColor(Color.parseColor("#000000"));
        tv.setBackgroundColor(Color.parseColor("#ededed"));
        tv.setTextSize(16);
        tv.setText(label);
        tv.setLayoutParams(llp);
        TextView tv1=new TextView(this);
        LinearLayout.LayoutParams lp2=new LinearLayout.LayoutParams((LinearLayout.LayoutParams.MATCH_PARENT), LinearLayout.LayoutParams.WRAP_CONTENT,1f);
        lp2.setMargins(10,10,10,10);
        tv1.setPadding(10,15,10,15);
        tv1.setTextColor(Color.parseColor("#000000"));
        tv1.setTextSize(15);
        // For the "Field Type" label, codes 1 to 3 become irrigation descriptions. Any other code
        // leaves the value line blank and is not shown as N/A.
        if (label.equalsIgnoreCase("Field Type")) {
            if(value.equalsIgnoreCase("1")){
                tv1.setText("Rainfed (Summer)");
            }else if(value.equalsIgnoreCase("2")){
                tv1.setText("Irrigated (Dambo/residual moisture)");
            }else if(value.equalsIgnoreCase("3")){
                tv1.setText("Irrigated (Irrigation Scheme)");
            }

        } else {
            // For other labels, the text "null" or an empty value is shown as N/A.
            if(value.equalsIgnoreCase("null")|| value.equalsIgnoreCase("")) {
                tv1.setText("N/A");
            }else {
                tv1.setText(value);
            }
        }
        tv1.setLayoutParams(llp);

        labelval.addView(tv);
        labelval.addView(tv1);


    }
}
