package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import d.h.e.z.b_2;

import java.io.Serializable;

public class GVResponseModel implements Serializable {

    @b_2("graphql")
    private GVGraphql graphql;

    public GVGraphql getGraphql() {
        return graphql;
    }

    public void setGraphql(GVGraphql graphql) {
        this.graphql = graphql;
    }
}
