package com.zalvirix.stubs;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StandInServerTest {
    private StandInServer server;

    @Before
    public void setUp() throws IOException {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void answersTheAppsCalls() throws IOException {
        assertEquals(3, json("api/v2/tracks/top?page=1&limit=3").getAsJsonArray("items").size());
        // With limit 3, page 9 starts at offset 24. The test expects an empty items array there,
        // not an error.
        assertEquals(0, json("api/v2/tracks/top?page=9&limit=3").getAsJsonArray("items").size());
        JsonObject found = json("api/v2/search/albums?query=BLUE").getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("Blue Hours", found.get("title").getAsString());
        JsonObject phrase = json("api/v2/search/suggest?query=neo").getAsJsonArray("phrases").get(0).getAsJsonObject();
        assertEquals("albums:403;Neon Avenue", phrase.get("extra").getAsString());

        HttpURLConnection post = open("api/v2/events/player");
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().write("[{\"type\":\"PlayerPlay\",\"track_id\":1001}]".getBytes(UTF_8));
        // The posted body is an array. The server logs each element on its own in compact form, so
        // entry 0 is the lone object.
        assertEquals(200, post.getResponseCode());
        assertEquals("{\"type\":\"PlayerPlay\",\"track_id\":1001}", server.loggedEvents().get(0));

        // The server makes play absolute on baseUrl(), so it opens directly, and a WAV body begins
        // with "RIFF".
        String play = json("api/v2/tracks/item/1001").get("play").getAsString();
        try (InputStream in = new URL(play).openStream()) {
            assertEquals("RIFF", new String(in.readNBytes(4), UTF_8));
        }
        // An audio path that no track names answers 404.
        assertEquals(404, open("audio/999.wav").getResponseCode());
    }

    private HttpURLConnection open(String path) throws IOException {
        return (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
    }

    private JsonObject json(String path) throws IOException {
        try (InputStream in = open(path).getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject();
        }
    }
}
