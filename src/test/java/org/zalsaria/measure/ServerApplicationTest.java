/*
 * Checks that the application creates its socket once and reuses it, and that an item.added event
 * becomes a JsonObject posted on the default EventBus. Items collects every posted object. The
 * test calls each registered item.added listener directly with a JSONObject, so no server
 * connection is involved.
 */
package org.zalsaria.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.zalsaria.measure.services.ServerApplication;

import java.util.ArrayList;
import java.util.List;

public class ServerApplicationTest extends AppTest {

    public static class Items {
        final List<JsonObject> got = new ArrayList<>();

        @Subscribe
        public void onItem(JsonObject item) {
            got.add(item);
        }
    }

    @Test
    public void itemAddedOnSocketIsPostedToEventBus() throws Exception {
        // The server URL points at a local port where nothing answers, since the listeners are
        // invoked directly.
        ServerApplication.URL_SERVER = "http://127.0.0.1:1/";
        ServerApplication app = (ServerApplication) RuntimeEnvironment.getApplication();
        Socket socket = app.getSocket();
        assertSame(socket, app.getSocket());
        Items items = new Items();
        EventBus.getDefault().register(items);
        try {
            for (Emitter.Listener l : socket.listeners("item.added")) {
                l.call(new JSONObject().put("name", "Seed kit").put("quantity", 2));
            }
        } finally {
            // Unregistering in finally keeps the collector off the default bus for later tests,
            // even if a listener throws.
            EventBus.getDefault().unregister(items);
        }
        assertEquals(1, items.got.size());
        // Name and quantity survive the conversion with their types, a string and an int.
        assertEquals("Seed kit", items.got.get(0).get("name").getAsString());
        assertEquals(2, items.got.get(0).get("quantity").getAsInt());
    }
}
