/*
 * Represents one line of an average balance table: a reporting period label with the mean and
 * median participant balance for it. The constructor sets the label to an empty string and both
 * balances to zero.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

/*
 * @fileName			: AverageBalanceLineVO.java
 * @description 		: Holds Values for Average Balance Line  
 */

public class AverageBalanceLineVO
    implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * The period is kept as free text, so this class enforces no date format or ordering.
     */
    private String reportingPeriod;
    private BigDecimal meanParticipantBalance;
    private BigDecimal medianParticipantBalance;

    public AverageBalanceLineVO()
    {
        reportingPeriod = "";
        meanParticipantBalance = BigDecimal.ZERO;
        medianParticipantBalance = BigDecimal.ZERO;
    }

    public String getReportingPeriod()
    {
        return reportingPeriod;
    }

    public void setReportingPeriod(String reportingPeriod)
    {
        this.reportingPeriod = reportingPeriod;
    }

    public BigDecimal getMeanParticipantBalance()
    {
        return meanParticipantBalance;
    }

    public void setMeanParticipantBalance(BigDecimal meanParticipantBalance)
    {
        this.meanParticipantBalance = meanParticipantBalance;
    }

    public BigDecimal getMedianParticipantBalance()
    {
        return medianParticipantBalance;
    }

    public void setMedianParticipantBalance(BigDecimal medianParticipantBalance)
    {
        this.medianParticipantBalance = medianParticipantBalance;
    }

    /**
     * The output comes from StaticHelperClass.toString applied to this object.
     */
    public String toString()
    {
        return StaticHelperClass.toString(this);
    }
}
