package org.zalsaria.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ClipData;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;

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
        final List<ClipData.Item> got = new ArrayList<>();

        @Subscribe
        public void onItem(ClipData.Item item) {
            got.add(item);
        }
    }

    @Test
    public void itemAddedOnSocketIsPostedToEventBus() throws Exception {
        ServerApplication.URL_SERVER = "http://127.0.0.1:1/";
        ServerApplication app = (ServerApplication) RuntimeEnvironment.getApplication();
        Socket socket = app.getSocket();
        assertSame(socket, app.getSocket());
        Items items = new Items();
        EventBus.getDefault().register(items);
        try {
            for (Emitter.Listener l : socket.listeners("item.added")) {
                l.call(new JSONObject().put("mHtmlText", "<b>Seed kit</b>"));
            }
        } finally {
            EventBus.getDefault().unregister(items);
        }
        assertEquals(1, items.got.size());
        assertEquals("<b>Seed kit</b>", items.got.get(0).getHtmlText());
    }
}
