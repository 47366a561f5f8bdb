/*
 * Holds one select option as a label and a value string, label first in the constructor; unlike
 * CollapseSelectPojo it carries no field id, and setters replace values without checks.
 */
package org.zalsaria.measure.pojo;

public class SelectPojo {
    private String selectlabel;
    private String selectvalue;

    public SelectPojo(String selectlabel, String selectvalue) {
        this.selectlabel = selectlabel;
        this.selectvalue = selectvalue;
    }

    public String getSelectlabel() {
        return selectlabel;
    }

    public void setSelectlabel(String selectlabel) {
        this.selectlabel = selectlabel;
    }

    public String getSelectvalue() {
        return selectvalue;
    }

    public void setSelectvalue(String selectvalue) {
        this.selectvalue = selectvalue;
    }
}
