/*
 * Holds one checkbox option as a label and a value string, set by the constructor label first and
 * changeable afterwards through setters; neither value is checked.
 */
package org.zalsaria.measure.pojo;

public class CheckboxPojo {
    private String checklabel;
    private String checkvalue;

    public CheckboxPojo(String checklabel, String checkvalue) {
        this.checklabel = checklabel;
        this.checkvalue = checkvalue;
    }

    public String getChecklabel() {
        return checklabel;
    }

    public void setChecklabel(String checklabel) {
        this.checklabel = checklabel;
    }

    public String getCheckvalue() {
        return checkvalue;
    }

    public void setCheckvalue(String checkvalue) {
        this.checkvalue = checkvalue;
    }


}
