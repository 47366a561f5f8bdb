/*
 * Pairs a partner name with its id as two strings, with the name first in the constructor; setters
 * let either value be replaced later without checks.
 */
package org.zalsaria.measure.pojo;

public class PartnerPojo {
    private String partnerName;
    private String parId;

    public PartnerPojo(String partnerName,String parId) {
        this.partnerName = partnerName;
        this.parId=parId;

    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getParId() {
        return parId;
    }

    public void setParId(String parId) {
        this.parId = parId;
    }

}
