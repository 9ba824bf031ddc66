// Stands in for com.facebook.GraphResponse of the Facebook SDK: the answer of the stand-in Graph.
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {
    private final JSONObject json;
    private final FacebookException error;

    GraphResponse(JSONObject json, FacebookException error) {
        this.json = json;
        this.error = error;
    }

    public JSONObject getJSONObject() {
        return json;
    }

    public FacebookException getError() {
        return error;
    }
}
