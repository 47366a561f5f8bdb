package org.zalsaria.measure.pojo;

/**
 * Holds a region name with its id; the constructor takes the name first and the id second.
 */
public class RegionPojo {
    private String regionName;
    private String regionId;

    public RegionPojo(String regionName, String regionId) {
        this.regionName = regionName;
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }



}
