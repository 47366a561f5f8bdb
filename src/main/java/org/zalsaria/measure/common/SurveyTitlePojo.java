package org.zalsaria.measure.common;

/**
 * Holds a survey (form) title, its id and its formpage_type, in that constructor order.
 */
public class SurveyTitlePojo {
    private String surveyName;
    private String surveyId;
    private String formpagetype;

    /**
     * All three parameters are String, so a wrong order still compiles and only shows as wrong
     * names or ids.
     */
    public SurveyTitlePojo(String surveyName, String surveyId, String formpagetype) {
        this.surveyName = surveyName;
        this.surveyId = surveyId;
        this.formpagetype = formpagetype;
    }

    public String getSurveyName() {
        return surveyName;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public String getFormpagetype() {
        return formpagetype;
    }
}
