package com.teldelor.pension.service.account.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Base for fund offerings that carry rate-of-return figures. It is abstract, so only subclasses
 * are built. Every figure starts as null and stays null until its setter is called, so a null
 * means no figure was supplied, not a zero return.
 */
public abstract class FundOfferingWithPerformanceData extends FundOffering {
    private static final long serialVersionUID = 1L;

    /**
     * Integer.MIN_VALUE stands for an id that has not been set, since an int field cannot hold
     * null.
     */
    private int investmentManagerId = Integer.MIN_VALUE;
    private String investmentManagerName = null;

    /**
     * Trailing returns by period: one, three and six months, year to date, and one through ten
     * years. Each is set and read on its own; nothing here checks them against each other.
     */
    private BigDecimal ror1mth = null;
    private BigDecimal ror3mth = null;
    private BigDecimal ror6mth = null;
    private BigDecimal rorytd = null;
    private BigDecimal ror1yr = null;
    private BigDecimal ror2yr = null;
    private BigDecimal ror3yr = null;
    private BigDecimal ror4yr = null;
    private BigDecimal ror5yr = null;
    private BigDecimal ror10yr = null;

    /**
     * The date the ror figures apply to. The same Date instance is stored and handed back, so
     * changing it outside alters this object too.
     */
    private Date rateOfReturnEffectiveDate = null;
    /**
     * inceptionDate and sinceInception are separate fields; neither is derived from the other.
     */
    private Date inceptionDate = null;
    private BigDecimal sinceInception = null;

    /**
     * The Qtr figures are kept apart from the plain ones above, and this set has no month, 2-year
     * or 4-year periods.
     */
    private BigDecimal ror1yrQtr = null;
    private BigDecimal ror3yrQtr = null;
    private BigDecimal ror5yrQtr = null;
    private BigDecimal ror10yrQtr = null;
    private BigDecimal sinceInceptionQtr = null;

    /**
     * Free text, stored and returned unchanged.
     */
    private String fundDisclosureText = null;

    /**
     * @param rateOfReturnEffectiveDate the rateOfReturnEffectiveDate to set
     */
    public void setRateOfReturnEffectiveDate(Date rateOfReturnEffectiveDate) {
        this.rateOfReturnEffectiveDate = rateOfReturnEffectiveDate;
    }

    /**
     * @param ror1mth the ror1mth to set
     */
    public void setRor1mth(BigDecimal ror1mth) {
        this.ror1mth = ror1mth;
    }

    /**
     * @param ror3mth the ror3mth to set
     */
    public void setRor3mth(BigDecimal ror3mth) {
        this.ror3mth = ror3mth;
    }

    /**
     * @param ror6mth the ror6mth to set
     */
    public void setRor6mth(BigDecimal ror6mth) {
        this.ror6mth = ror6mth;
    }

    /**
     * @param rorytd the rorytd to set
     */
    public void setRorytd(BigDecimal rorytd) {
        this.rorytd = rorytd;
    }

    /**
     * @param ror1yr the ror1yr to set
     */
    public void setRor1yr(BigDecimal ror1yr) {
        this.ror1yr = ror1yr;
    }

    /**
     * @param ror2yr the ror2yr to set
     */
    public void setRor2yr(BigDecimal ror2yr) {
        this.ror2yr = ror2yr;
    }

    /**
     * @param ror3yr the ror3yr to set
     */
    public void setRor3yr(BigDecimal ror3yr) {
        this.ror3yr = ror3yr;
    }

    /**
     * @param ror4yr the ror4yr to set
     */
    public void setRor4yr(BigDecimal ror4yr) {
        this.ror4yr = ror4yr;
    }

    /**
     * @param ror5yr the ror5yr to set
     */
    public void setRor5yr(BigDecimal ror5yr) {
        this.ror5yr = ror5yr;
    }

    /**
     * @param ror10yr the ror10yr to set
     */
    public void setRor10yr(BigDecimal ror10yr) {
        this.ror10yr = ror10yr;
    }

    /**
     * @return the rateOfReturnEffectiveDate
     */
    public Date getRateOfReturnEffectiveDate() {
        // Returns the stored instance, not a copy.
        return (rateOfReturnEffectiveDate);
    }

    /**
     * @return the ror1mth
     */
    public BigDecimal getRor1mth() {
        return (ror1mth);
    }

    /**
     * @return the ror3mth
     */
    public BigDecimal getRor3mth() {
        return (ror3mth);
    }

    /**
     * @return the ror6mth
     */
    public BigDecimal getRor6mth() {
        return (ror6mth);
    }

    /**
     * @return the rorytd
     */
    public BigDecimal getRorytd() {
        return (rorytd);
    }

    /**
     * @return the ror1yr
     */
    public BigDecimal getRor1yr() {
        return (ror1yr);
    }

    /**
     * @return the ror2yr
     */
    public BigDecimal getRor2yr() {
        return (ror2yr);
    }

    /**
     * @return the ror3yr
     */
    public BigDecimal getRor3yr() {
        return (ror3yr);
    }

    /**
     * @return the ror4yr
     */
    public BigDecimal getRor4yr() {
        return (ror4yr);
    }

    /**
     * @return the ror5yr
     */
    public BigDecimal getRor5yr() {
        return (ror5yr);
    }

    /**
     * @return the ror10yr
     */
    public BigDecimal getRor10yr() {
        return (ror10yr);
    }

    public int getInvestmentManagerId() {
        return investmentManagerId;
    }

    public String getInvestmentManagerName() {
        return investmentManagerName;
    }

    /**
     * Passing Integer.MIN_VALUE marks the id as unset again.
     */
    public void setInvestmentManagerId(int aInvestmentManagerId) {
        investmentManagerId = aInvestmentManagerId;
    }

    public void setInvestmentManagerName(String aInvestmentMgrName) {
        investmentManagerName = aInvestmentMgrName;
    }

    /**
     * Null until set, like the ror figures.
     */
    public BigDecimal getSinceInception() {
        return sinceInception;
    }

    public void setSinceInception(BigDecimal sinceInception) {
        this.sinceInception = sinceInception;
    }

    /**
     * @return the ror1yrQtr
     */
    public BigDecimal getRor1yrQtr() {
        return (ror1yrQtr);
    }

    /**
     * @param ror1yrQtr the ror1yrQtr to set
     */
    public void setRor1yrQtr(BigDecimal ror1yrQtr) {
        this.ror1yrQtr = ror1yrQtr;
    }

    /**
     * @return the ror3yrQtr
     */
    public BigDecimal getRor3yrQtr() {
        return (ror3yrQtr);
    }

    /**
     * @param ror3yrQtr the ror3yrQtr to set
     */
    public void setRor3yrQtr(BigDecimal ror3yrQtr) {
        this.ror3yrQtr = ror3yrQtr;
    }

    /**
     * @return the ror5yrQtr
     */
    public BigDecimal getRor5yrQtr() {
        return (ror5yrQtr);
    }

    /**
     * @param ror5yrQtr the ror5yrQtr to set
     */
    public void setRor5yrQtr(BigDecimal ror5yrQtr) {
        this.ror5yrQtr = ror5yrQtr;
    }

    /**
     * @return the ror10yrQtr
     */
    public BigDecimal getRor10yrQtr() {
        return (ror10yrQtr);
    }

    /**
     * @param ror10yrQtr the ror10yrQtr to set
     */
    public void setRor10yrQtr(BigDecimal ror10yrQtr) {
        this.ror10yrQtr = ror10yrQtr;
    }

    /**
     * @return the sinceInceptionQtr
     */
    public BigDecimal getSinceInceptionQtr() {
        return (sinceInceptionQtr);
    }

    /**
     * @param sinceInceptionQtr the sinceInceptionQtr to set
     */
    public void setSinceInceptionQtr(BigDecimal sinceInceptionQtr) {
        this.sinceInceptionQtr = sinceInceptionQtr;
    }

    /**
     * @return the inceptionDate
     */
    public Date getInceptionDate() {
        return (inceptionDate);
    }

    /**
     * @param inceptionDate the inceptionDate to set
     */
    public void setInceptionDate(Date inceptionDate) {
        this.inceptionDate = inceptionDate;
    }

    /**
     * @return the text of the fund disclosure.
     */
    public String getFundDisclosureText() {
        return fundDisclosureText;
    }

    /**
     * @param fundDisclosureText the text of the fund disclosure
     */
    public void setFundDisclosureText(String fundDisclosureText) {
        this.fundDisclosureText = fundDisclosureText;
    }

}
