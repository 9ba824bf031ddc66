// Stands in for com.facebook.GraphRequest of the Facebook SDK (Graph, a server, can't be reached
// here): the answer to "/me/feed" is the JSON object in the file named by -Dfacebook.feed (no
// setting: an empty feed), in Graph's form {"data":[posts], "paging":{"cursors":{"after":...}}}.
// A request for the page after a cursor gets the file's "pages" entry of that cursor (none: an
// empty page). A request without a valid token is refused as Graph does.
package com.facebook;

import android.os.Bundle;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONObject;

public final class GraphRequest {
    private final AccessToken accessToken;
    private final String graphPath;
    private final Bundle parameters;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : parameters;
    }

    public GraphResponse executeAndWait() {
        if (accessToken == null || accessToken.isExpired()) {
            return new GraphResponse(null, new FacebookException("An active access token must be used"));
        }
        try {
            String file = System.getProperty("facebook.feed");
            JSONObject answer = new JSONObject("{\"data\":[]}");
            if (file != null && "/me/feed".equals(graphPath)) {
                JSONObject all = new JSONObject(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8));
                String after = parameters.getString("after");
                if (after == null) {
                    answer = all;
                } else if (all.has("pages") && all.getJSONObject("pages").has(after)) {
                    answer = all.getJSONObject("pages").getJSONObject(after);
                }
            }
            return new GraphResponse(answer, null);
        } catch (Exception e) {
            return new GraphResponse(null, new FacebookException(e.getMessage()));
        }
    }
}
