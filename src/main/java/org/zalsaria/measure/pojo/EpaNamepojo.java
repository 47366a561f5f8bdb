/*
 * Pairs a name with an id, both strings; the constructor takes the name first and the id second,
 * the reverse of the getter order below.
 */
package org.zalsaria.measure.pojo;

public class EpaNamepojo {
    private String epaName;
    private String epaId;
    public EpaNamepojo(String epaName, String epaId) {
        super();
        this.epaName = epaName;
        this.epaId = epaId;
    }

    public String getEpaId() {
        return epaId;
    }

    public void setEpaId(String epaId) {
        this.epaId = epaId;
    }

    public String getEpaName() {
        return epaName;
    }

    public void setEpaName(String epaName) {
        this.epaName = epaName;
    }


}
