/*
 * Starts ServiceCall on every broadcast this receiver gets, after opening a fresh DataBaseHandler.
 * It also holds a socket listener that takes an array of records, each naming a table and one row,
 * and writes each row into that table, creating the table first when it is missing. The listener
 * writes through the database field that onReceive sets, so onReceive must have run before the
 * listener fires.
 */
package org.zalsaria.measure.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.github.nkzawa.emitter.Emitter;

import org.zalsaria.measure.common.NetworkUtil;
import org.zalsaria.measure.database.DataBaseHandler;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkChangeReceiver extends BroadcastReceiver {
    DataBaseHandler database;
    Boolean tablestatus;

    @Override
    public void onReceive(final Context context, final Intent intent) {

        String status = NetworkUtil.getConnectivityStatusString(context);
        Boolean networkstatus = NetworkUtil.isConnectedFast(context);

        database=new DataBaseHandler(context);

        // From API 26 (Android O), a service started while the app is in the background must go
        // through startForegroundService; older versions use startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(new Intent(context, ServiceCall.class));
        } else {
            context.startService(new Intent(context, ServiceCall.class));
        }
    }

    private Emitter.Listener onQueryAction = new Emitter.Listener() {
        @Override
        public void call(Object... args) {

            JSONArray jsonArray = null;
            try {
                // A missing first argument or one that is not an array is caught here, which
                // leaves jsonArray null so that no row is written.
                jsonArray = (JSONArray) args[0];
            } catch (Exception e) {

                e.printStackTrace();

            }

            if(jsonArray!=null && jsonArray.length()>0){



                for(int i=0;i<jsonArray.length();i++){

                    try {
                        JSONObject singledata= jsonArray.getJSONObject(i);

                        String data=singledata.getString("data");

                       Log.e("args---->",data.toString());

                       // The record's data field is JSON text, parsed again to reach tablename and
                       // the row text, which the next steps parse once more.
                       JSONObject tablejson=new JSONObject(data);

                        String tablename=tablejson.getString("tablename");

                        String rowdata=tablejson.getString("data");

                        JSONObject row=new JSONObject(rowdata);

                        Log.e("j------1---",tablename+rowdata);

                        tablestatus=database.isTableExists(tablename,true);

                        // A missing table is created from the row before the insert, so a record
                        // for a new table is still stored.
                        if(tablestatus)
                        {
                            database.insertData(database.getWritableDatabase(),tablename,row);
                        }
                        else
                        {
                            database.createTable(database.getWritableDatabase(),tablename,row);
                            database.insertData(database.getWritableDatabase(),tablename,row);
                        }




                    } catch (JSONException e) {
                        // A record that lacks a field or holds bad JSON is skipped, and the loop
                        // goes on with the next record.
                        e.printStackTrace();
                    }


                }
            }



        }
    };






}
