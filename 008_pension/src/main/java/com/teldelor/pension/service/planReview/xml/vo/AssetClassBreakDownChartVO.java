/*
 * Groups ten OverallBreakDownChartDataVO entries, one per asset class named by its field, such as
 * large cap, fixed income and guaranteed accounts variable. The class adds no logic. The
 * constructor leaves every entry null, each getter returns the stored reference and each setter
 * replaces it. It does not override toString, so printing it gives Object's class name and hash
 * code rather than the entries.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;

/*
 * @fileName		: AssetClassBreakDownChartVO.java
 * @description		: Holds Asset Class BreakDown Chart details
 */
public class AssetClassBreakDownChartVO
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    /**
     * These fields have no access modifier, so other classes in this package can read and write
     * them directly, bypassing the accessors.
     */
    OverallBreakDownChartDataVO largeCapVO;
    OverallBreakDownChartDataVO midCapVO;
    /**
     * This field name starts with a capital letter, and its getter and setter refer to it exactly
     * as written.
     */
    OverallBreakDownChartDataVO SmallCapVO;
    OverallBreakDownChartDataVO multiCapVO;
    OverallBreakDownChartDataVO internationalGlobalVO;
    OverallBreakDownChartDataVO balancedVO;
    OverallBreakDownChartDataVO assetAllocationVO;
    OverallBreakDownChartDataVO fixedIncomeVO;
    OverallBreakDownChartDataVO otherVO;
    OverallBreakDownChartDataVO guaranteedAccountsVariableVO;

    public AssetClassBreakDownChartVO()
    {
    }

    public OverallBreakDownChartDataVO getLargeCapVO()
    {
        return largeCapVO;
    }

    public void setLargeCapVO(OverallBreakDownChartDataVO largeCapVO)
    {
        this.largeCapVO = largeCapVO;
    }

    public OverallBreakDownChartDataVO getMidCapVO()
    {
        return midCapVO;
    }

    public void setMidCapVO(OverallBreakDownChartDataVO midCapVO)
    {
        this.midCapVO = midCapVO;
    }

    public OverallBreakDownChartDataVO getSmallCapVO()
    {
        return SmallCapVO;
    }

    /**
     * The assignment has no this. qualifier and still reaches the field, because the parameter
     * smallCapVO differs from the field SmallCapVO only in case. Giving both the same spelling
     * would turn this line into a self-assignment that leaves the field unchanged.
     */
    public void setSmallCapVO(OverallBreakDownChartDataVO smallCapVO)
    {
        SmallCapVO = smallCapVO;
    }

    public OverallBreakDownChartDataVO getMultiCapVO()
    {
        return multiCapVO;
    }

    public void setMultiCapVO(OverallBreakDownChartDataVO multiCapVO)
    {
        this.multiCapVO = multiCapVO;
    }

    public OverallBreakDownChartDataVO getInternationalGlobalVO()
    {
        return internationalGlobalVO;
    }

    public void setInternationalGlobalVO(OverallBreakDownChartDataVO internationalGlobalVO)
    {
        this.internationalGlobalVO = internationalGlobalVO;
    }

    public OverallBreakDownChartDataVO getBalancedVO()
    {
        return balancedVO;
    }

    public void setBalancedVO(OverallBreakDownChartDataVO balancedVO)
    {
        this.balancedVO = balancedVO;
    }

    public OverallBreakDownChartDataVO getAssetAllocationVO()
    {
        return assetAllocationVO;
    }

    public void setAssetAllocationVO(OverallBreakDownChartDataVO assetAllocationVO)
    {
        this.assetAllocationVO = assetAllocationVO;
    }

    public OverallBreakDownChartDataVO getFixedIncomeVO()
    {
        return fixedIncomeVO;
    }

    public void setFixedIncomeVO(OverallBreakDownChartDataVO fixedIncomeVO)
    {
        this.fixedIncomeVO = fixedIncomeVO;
    }

    public OverallBreakDownChartDataVO getOtherVO()
    {
        return otherVO;
    }

    public void setOtherVO(OverallBreakDownChartDataVO otherVO)
    {
        this.otherVO = otherVO;
    }

    public OverallBreakDownChartDataVO getGuaranteedAccountsVariableVO()
    {
        return guaranteedAccountsVariableVO;
    }

    public void setGuaranteedAccountsVariableVO(OverallBreakDownChartDataVO guaranteedAccountsVariableVO)
    {
        this.guaranteedAccountsVariableVO = guaranteedAccountsVariableVO;
    }
}
