package org.zalsaria.measure.pojo;

/**
 * Holds a district name with its id; the constructor takes the name first and the id second.
 */
public class DistrictsIdPojo {
    private String distName;
    private String distId;

    /**
     * Both arguments are String, so a swapped order compiles unnoticed.
     */
    public DistrictsIdPojo(String distName, String distId) {
        this.distName = distName;
        this.distId = distId;
    }
}
