package org.zalsaria.measure.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the project spinner items: the project names in list order, so a spinner position is
 * also the index of its project.
 */
public class GSHelper {

    /**
     * An empty project list gives an empty name list; a null list throws NullPointerException.
     */
    public static List<String> getNamesList(List<ProjectTitlePojo> projects) {
        List<String> names = new ArrayList<String>();
        for (ProjectTitlePojo project : projects) {
            names.add(project.getName());
        }
        return names;
    }
}
