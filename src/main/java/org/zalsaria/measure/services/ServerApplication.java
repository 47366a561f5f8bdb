/*
 * Keeps one socket.io client per application process, built on the first getSocket call and reused
 * after that. Item events become Gson JsonObjects posted on the default EventBus, while need
 * events are only logged. On termination, both event listeners are removed.
 */
package org.zalsaria.measure.services;

import android.app.Application;
import android.util.Log;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.net.URISyntaxException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ServerApplication extends Application {

    String TAG = ServerApplication.class.getName();

    public static String URL_SERVER = "http://203.0.113.10/";

    private Socket socket;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public Socket getSocket() {
        if (socket == null) {
            try {


                IO.Options options  = new IO.Options();
                // forceNew makes the client open its own connection instead of sharing a cached
                // one for the same server address.
                options.forceNew    = true;


                socket = IO.socket(URL_SERVER,options);

                socket.on("item.added", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        Log.d(TAG, "item.added");
                        // The first argument must be a JSONObject; any other type fails this cast
                        // inside the listener.
                        JSONObject payload = (JSONObject) args[0];
                        // Subscribers get the item as a JsonObject with all of its fields.
                        JsonObject item = new Gson().fromJson(payload.toString(), JsonObject.class);
                        EventBus.getDefault().post(item);
                    }
                });
                socket.on("need.added", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        Log.d(TAG, "need.added");
                        JSONObject payload = (JSONObject) args[0];
                        Log.d(TAG, payload.toString());
                        new Gson();
                    }
                });

            } catch (URISyntaxException e) {
                // A malformed server address surfaces as an unchecked exception from the first
                // getSocket call.
                throw new RuntimeException(e);
            }
        }

        return socket;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        // The socket exists only once getSocket has been called.
        if (socket != null) {
            // Calling off with only an event name drops every listener registered for that event.
            socket.off("item.added");
            socket.off("need.added");
        }

    }
}
