package org.zalsaria.measure.pojo;

/**
 * Holds a crop variety name with its id; the constructor takes the name first and the id second.
 */
public class VarietyNamepojo {
    private String varietyName;
    private String varietyId;

    /**
     * Both arguments are String, so a wrong order still compiles.
     */
    public VarietyNamepojo(String varietyName, String varietyId) {
        this.varietyName = varietyName;
        this.varietyId = varietyId;
    }
}
