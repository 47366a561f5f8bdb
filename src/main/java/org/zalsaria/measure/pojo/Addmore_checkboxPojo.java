/*
 * Holds one checkbox option as a label, a value and the id of the field it belongs to. All three
 * are plain strings, set together by the constructor in that order and changeable through setters.
 */
package org.zalsaria.measure.pojo;

public class Addmore_checkboxPojo {
    private String checklabel;
    private String checkvalue;
    /**
     * The field id sits beside the label and value, unlike CheckboxPojo, which carries only those
     * two.
     */
    private String checkfield_id;

    public Addmore_checkboxPojo(String checklabel, String checkvalue,String checkfield_id) {
        this.checklabel = checklabel;
        this.checkvalue = checkvalue;
        this.checkfield_id = checkfield_id;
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

    public String getCheckfield_id() {
        return checkfield_id;
    }

    public void setCheckfield_id(String checkfield_id) {
        this.checkfield_id = checkfield_id;
    }
}
