package org.zalsaria.measure.pojo;

/**
 * Holds a center name with the center_id text it was read with (possibly a comma-separated id
 * list); the constructor takes the name first and the id second.
 */
public class CenterPojo {
    private String center_name;
    private String center_id;

    public CenterPojo(String center_name, String center_id) {
        this.center_name = center_name;
        this.center_id = center_id;
    }

    /**
     * The text is returned as stored, so a comma-separated list comes back whole, not split.
     */
    public String getCenter_id() {
        return center_id;
    }
}
