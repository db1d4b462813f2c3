/*
 * Top-level Gson target for a response whose root has a "graphql" key; getGraphql is null when
 * that key is missing.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GVResponseModel implements Serializable {

    @SerializedName("graphql")
    private GVGraphql graphql;

    public GVGraphql getGraphql() {
        return graphql;
    }

    public void setGraphql(GVGraphql graphql) {
        this.graphql = graphql;
    }
}
