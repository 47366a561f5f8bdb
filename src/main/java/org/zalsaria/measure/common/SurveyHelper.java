package org.zalsaria.measure.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the survey list and spinner items: the survey names in list order, so a position is also
 * the index of its survey.
 */
public class SurveyHelper {

    /**
     * An empty survey list gives an empty name list; a null list throws NullPointerException.
     */
    public static List<String> getNamesList(List<SurveyTitlePojo> surveys) {
        List<String> names = new ArrayList<String>();
        for (SurveyTitlePojo survey : surveys) {
            names.add(survey.getSurveyName());
        }
        return names;
    }
}
