package org.zalsaria.measure.pojo;

/**
 * One form_meta row while its JSON is built; only the field type is kept.
 */
public class FormMetaPojo {
    private String type;

    /**
     * The type is stored as given, and null is accepted.
     */
    public void setType(String type) {
        this.type = type;
    }
}
