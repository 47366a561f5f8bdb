package org.zalsaria.measure.pojo;

/**
 * Holds a department name with its id; the constructor takes the name first and the id second.
 */
public class DepartmentPojo {
    private String deptName;
    private String deptId;

    /**
     * Both arguments are String, so swapped arguments still compile.
     */
    public DepartmentPojo(String deptName, String deptId) {
        this.deptName = deptName;
        this.deptId = deptId;
    }
}
