/*
 * Holds six BigDecimal figures for a plan as a plain serializable bean: three totals and three
 * percentages, each read and written only through its own getter and setter. No field has an
 * initial value and no setter checks its argument. So every getter returns null until its setter
 * is called, and after that returns whatever was last passed in, null included.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class QuickStatsVO implements Serializable {

    /**
     * Fixed at 1 so Java serialization matches streams by this value rather than by a hash
     * computed from the class; keep it unless old serialized copies must be rejected.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Totals are BigDecimal like the percentages, so nothing here stops a fractional or negative
     * count from being stored.
     */
    private BigDecimal totalParticipantsEnrolled;
    private BigDecimal totalDefaultedParticipants;
    private BigDecimal totalParticipantsWithUnknownDateOfBirth;
    private BigDecimal pecentageElectronicEnrollments;
    private BigDecimal percentageAutoEnrolled;
    private BigDecimal percentageOptedOut;
    
    public BigDecimal getTotalParticipantsEnrolled() {
        return totalParticipantsEnrolled;
    }
    
    public void setTotalParticipantsEnrolled(BigDecimal totalParticipantsEnrolled) {
        this.totalParticipantsEnrolled = totalParticipantsEnrolled;
    }
    
    public BigDecimal getTotalDefaultedParticipants() {
        return totalDefaultedParticipants;
    }
    
    public void setTotalDefaultedParticipants(BigDecimal totalDefaultedParticipants) {
        this.totalDefaultedParticipants = totalDefaultedParticipants;
    }
    
    public BigDecimal getTotalParticipantsWithUnknownDateOfBirth() {
        return totalParticipantsWithUnknownDateOfBirth;
    }
    
    public void setTotalParticipantsWithUnknownDateOfBirth(BigDecimal totalParticipantsWithUnknownDateOfBirth) {
        this.totalParticipantsWithUnknownDateOfBirth = totalParticipantsWithUnknownDateOfBirth;
    }
    
    public BigDecimal getPecentageElectronicEnrollments() {
        return pecentageElectronicEnrollments;
    }
    
    public void setPecentageElectronicEnrollments(BigDecimal pecentageElectronicEnrollments) {
        this.pecentageElectronicEnrollments = pecentageElectronicEnrollments;
    }
    
    public BigDecimal getPercentageAutoEnrolled() {
        return percentageAutoEnrolled;
    }
    
    public void setPercentageAutoEnrolled(BigDecimal percentageAutoEnrolled) {
        this.percentageAutoEnrolled = percentageAutoEnrolled;
    }
    
    public BigDecimal getPercentageOptedOut() {
        return percentageOptedOut;
    }
    
    public void setPercentageOptedOut(BigDecimal percentageOptedOut) {
        this.percentageOptedOut = percentageOptedOut;
    }
}
