package org.zalsaria.measure.pojo;

/**
 * Holds a section (or village) name with its id; the constructor takes the name first and the id
 * second.
 */
public class SectionNamepojo {
    private String sectionName;
    private String sectionId;

    /**
     * Both arguments are String, so swapping them still compiles.
     */
    public SectionNamepojo(String sectionName, String sectionId) {
        this.sectionName = sectionName;
        this.sectionId = sectionId;
    }
}
