/*
 * Lists the projects stored in the local database in a spinner and shows the surveys of the chosen
 * project in a list; tapping a survey starts a form activity. onCreateView opens a
 * DataBaseHandler, fills projnamelist and sets a selection listener that reloads surveynamelist
 * and rebuilds the list adapter. The nested click listener reads that same surveynamelist by row
 * position, so list rows and entries must stay in step. The handler stays open until onDetach
 * closes it. A form type of "addmore" opens IndividualGroupdata and every other survey opens
 * SurveyFormActivity, with the survey id, project id and name passed as extras.
 */
package org.zalsaria.measure.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.zalsaria.measure.R;
import org.zalsaria.measure.activites.IndividualGroupdata;
import org.zalsaria.measure.activites.SurveyFormActivity;
import org.zalsaria.measure.common.GSHelper;
import org.zalsaria.measure.common.ProjectTitlePojo;
import org.zalsaria.measure.common.SurveyHelper;
import org.zalsaria.measure.common.SurveyTitlePojo;
import org.zalsaria.measure.database.DataBaseHandler;
import org.json.JSONArray;

public class SurveyFragment extends Fragment {
    /**
     * Opened in onCreateView and closed in onDetach; every load in this fragment goes through it.
     */
    DataBaseHandler database;
    SQLiteDatabase db;
    private Spinner projectspi;
    private ListView surveylist;
    private TextView surveyemptytext;
    private List<ProjectTitlePojo> projnamelist = new ArrayList<ProjectTitlePojo>();
    /**
     * Replaced on every spinner selection; the survey click listener indexes it by row position,
     * so it must hold the list the current adapter was built from.
     */
    private List<SurveyTitlePojo> surveynamelist = new ArrayList<SurveyTitlePojo>();
    String surveyId;
    /**
     * Set by the spinner listener and read later by the click listener, so a click always uses the
     * most recently selected project.
     */
    String projId;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    JSONArray querytabledata;
    String formPageType;
    int surveycount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,final ViewGroup container,final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_survey, container, false);
        getActivity().setTitle("All Surveys");
        // A view built again without a detach opens a new handler, so the last one is closed.
        if (database != null) database.close();
        database = new DataBaseHandler(getActivity());
        db = database.getWritableDatabase();
        projectspi = rootView.findViewById(R.id.chprospi);
        surveylist = rootView.findViewById(R.id.surveylist);
        surveyemptytext = rootView.findViewById(R.id.surveyemptytext);
        // The selection listener maps spinner position i to projnamelist entry i, so replacing
        // this list without rebuilding the spinner adapter would pair rows with the wrong
        // projects.
        projnamelist = database.getProjectname();

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // If this read throws, the trace is printed and querytabledata keeps its earlier value,
        // which is null the first time the view is built.
        try {
            querytabledata = database.getquerytabledata();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Labels come from GSHelper.getNamesList; the selection listener assumes they are in the
        // same order as projnamelist.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, GSHelper.getNamesList(projnamelist));
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        projectspi.setAdapter(dataAdapter);
        // A Spinner also reports its initial selection, so the first project's surveys load
        // without a tap.
        projectspi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The id makes a round trip through a string: an ID of 7 becomes "7" and then 7
                // for getSurveyname; a non-numeric ID would make parseInt throw.
                projId = projnamelist.get(position).getID().toString();
                surveynamelist = database.getSurveyname(Integer
                        .parseInt(projId));

                // INVISIBLE keeps the list's space in the layout while the message shows; the
                // previous adapter stays attached but hidden.
                if (surveynamelist.isEmpty()) {
                    surveylist.setVisibility(View.INVISIBLE);
                    surveyemptytext.setVisibility(View.VISIBLE);
                    surveyemptytext
                            .setText(" Sorry! No Survey is alloted to the selected Project. Please change the project to view alloted surveys. ");

                } else {
                    surveylist.setVisibility(View.VISIBLE);
                    // Only the text changes here; the view keeps whatever visibility an earlier
                    // selection left on it.
                    surveyemptytext.setText("Choose a Survey to Participate");
                    CustomListAdapter adapter = new CustomListAdapter(getActivity(), SurveyHelper.getNamesList(surveynamelist));

                    surveylist.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // A new listener is set on each selection; it reads the surveynamelist field
                    // at click time rather than a copy.
                    surveylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                            String str = (String) parent.getItemAtPosition(position);
                            // toString is called on the id, form type and name, so a survey entry
                            // with any of them null throws here.
                            surveyId = surveynamelist.get(position).getSurveyId().toString();
                             formPageType = surveynamelist.get(position).getFormpagetype().toString();
                            Log.e("Surveyyy idd-->",surveyId);
                            Log.e("Surveyyy form type-->",formPageType);
                            String surveynamestr = surveynamelist.get(position).getSurveyName().toString();
                            // Order matters: an "addmore" survey with id "250" must be checked
                            // before the general "addmore" case, or it would take that branch
                            // instead.
                            if (formPageType.equalsIgnoreCase("collapse")){
                                Intent intent= new Intent(getActivity(),
                                        SurveyFormActivity.class);
                                // Every branch puts the same three extras under the same keys, so
                                // the started activity gets the same shape of Intent whichever
                                // branch runs.
                                intent.putExtra("surveyclickedId", surveyId);
                                intent.putExtra("surveyprojectid", projId);
                                intent.putExtra("surveyName", surveynamestr);
                                startActivity(intent);
                            }
                            else if (formPageType.equalsIgnoreCase("addmore") && surveyId.equalsIgnoreCase("250")){
                                Intent intent= new Intent(getActivity(),
                                        IndividualGroupdata.class);
                                intent.putExtra("surveyclickedId", surveyId);
                                intent.putExtra("surveyprojectid", projId);
                                intent.putExtra("surveyName", surveynamestr);
                                startActivity(intent);
                            }

                            else if (formPageType.equalsIgnoreCase("addmore")){
                                Intent intent= new Intent(getActivity(),
                                        IndividualGroupdata.class);
                                intent.putExtra("surveyclickedId", surveyId);
                                intent.putExtra("surveyprojectid", projId);
                                intent.putExtra("surveyName", surveynamestr);
                                startActivity(intent);
                            }
                            else if (surveynamestr.equalsIgnoreCase("Sample collapse form")){
                                Intent intent= new Intent(getActivity(),
                                        SurveyFormActivity.class);
                                intent.putExtra("surveyclickedId", surveyId);
                                intent.putExtra("surveyprojectid", projId);
                                intent.putExtra("surveyName", surveynamestr);
                                startActivity(intent);
                            }

                            else if (surveyId.equalsIgnoreCase("1")){
                                Intent intent = new Intent(getActivity(),
                                        SurveyFormActivity.class);
                                intent.putExtra("surveyclickedId", surveyId);
                                intent.putExtra("surveyprojectid", projId);
                                intent.putExtra("surveyName", surveynamestr);
                                startActivity(intent);
                            }
                            else {
                                Intent intent = new Intent(getActivity(),
                                        SurveyFormActivity.class);
                                intent.putExtra("surveyclickedId", surveyId);
                                intent.putExtra("surveyprojectid", projId);
                                intent.putExtra("surveyName", surveynamestr);
                                startActivity(intent);
                            }
                        }
                    });
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Closes the handler opened in onCreateView; there is no null check, so this assumes a view
     * was created first.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        database.close();

    }

    /**
     * Row adapter for the survey names. The list is also handed to ArrayAdapter, so
     * getItemAtPosition in the click listener returns these same strings.
     */
    public class CustomListAdapter extends ArrayAdapter<String> {

        private final Activity context;
        List<String> ListItems;

        public CustomListAdapter(Activity context, List<String> ListItems) {
            super(context, R.layout.survey_fragmentlist, ListItems);
            this.context = context;
            this.ListItems = ListItems;

        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            // A fresh row is inflated on every call and the passed-in view is not reused; both
            // text views receive the same survey name.
            View rowView = inflater.inflate(R.layout.survey_fragmentlist, null, true);

            TextView txtTitle = rowView
                    .findViewById(R.id.txt1);
            TextView textDescription = rowView.findViewById(R.id.txt2);

            String items = ListItems.get(position);
            txtTitle.setText(items);
            textDescription.setText(items);

            return rowView;
        }
    }

}
