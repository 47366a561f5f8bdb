/*
 * Holds one radio option as a label and a value string, taken by the constructor label first;
 * getters and setters read and replace each field without validation.
 */
package org.zalsaria.measure.pojo;

public class RadioGroupPojo {
    private String radiolabel;
    private String radiovalue;

    public RadioGroupPojo(String radiolabel, String radiovalue) {
        this.radiolabel = radiolabel;
        this.radiovalue = radiovalue;
    }

    public String getRadiolabel() {
        return radiolabel;
    }

    public void setRadiolabel(String radiolabel) {
        this.radiolabel = radiolabel;
    }

    public String getRadiovalue() {
        return radiovalue;
    }

    public void setRadiovalue(String radiovalue) {
        this.radiovalue = radiovalue;
    }
}
