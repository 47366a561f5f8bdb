/*
 * Holds one select option as label, value and field id strings, taken by the constructor in that
 * order. Each getter returns the stored reference and each setter replaces it, with no null or
 * format checks.
 */
package org.zalsaria.measure.pojo;

public class CollapseSelectPojo {
    private String selectlabel;
    private String selectvalue;
    private String fieldId;

    /**
     * Argument order is label, value, field id; swapping two of these string arguments still
     * compiles but stores them in the wrong fields.
     */
    public CollapseSelectPojo(String selectlabel, String selectvalue,String fieldId) {
        this.selectlabel = selectlabel;
        this.selectvalue = selectvalue;
        this.fieldId = fieldId;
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

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }
}
