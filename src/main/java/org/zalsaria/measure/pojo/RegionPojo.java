package org.zalsaria.measure.pojo;

/**
 * Holds a region name and id, but its getters and setters are named getDistName, getDistId and so
 * on; they read and write the region fields.
 */
public class RegionPojo {
    private String regionName;
    private String regionId;

    public RegionPojo(String regionName, String regionId) {
        this.regionName = regionName;
        this.regionId = regionId;
    }

    public String getDistName() {
        return regionName;
    }

    public void setDistName(String regionName) {
        this.regionName = regionName;
    }

    public String getDistId() {
        return regionId;
    }

    public void setDistId(String regionId) {
        this.regionId = regionId;
    }



}
