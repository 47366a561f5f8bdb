package org.zalsaria.measure.common;

/**
 * Holds a project name with its id; the constructor takes the name first and the id second.
 */
public class ProjectTitlePojo {
    private String name;
    private String id;

    /**
     * Swapped arguments would put ids in the spinner and names where ids belong.
     */
    public ProjectTitlePojo(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getID() {
        return id;
    }
}
