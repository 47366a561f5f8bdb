package org.zalsaria.measure.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds spinner items from select options: the labels in option order, so an item's position is
 * also the index of its option.
 */
public class GeneralNameHelper {

    /**
     * An empty option list gives an empty list; a null list throws NullPointerException.
     */
    public static List<String> getSelectNamesList(List<SelectPojo> options) {
        List<String> names = new ArrayList<String>();
        for (SelectPojo option : options) {
            names.add(option.getSelectlabel());
        }
        return names;
    }
}
