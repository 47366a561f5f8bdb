package org.zalsaria.measure.pojo;

/**
 * Holds a state name with its id; the constructor takes the name first and the id second.
 */
public class StatePojo {
    private String stateName;
    private String stateId;

    /**
     * Both arguments are String, so swapped arguments compile unnoticed.
     */
    public StatePojo(String stateName, String stateId) {
        this.stateName = stateName;
        this.stateId = stateId;
    }
}
