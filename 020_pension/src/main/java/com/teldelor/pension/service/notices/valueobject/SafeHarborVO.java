/*
 * Holds one notice's settings as a mutable bean that extends NoticePlanDataVO, with private
 * String, BigDecimal, Date, boolean and int fields that are reached only through a matching getter
 * and setter pair each. Nothing here validates, converts or derives a value: every setter stores
 * its argument as given, including null, and every getter hands back what is stored. The copy
 * constructor builds a new instance from another SafeHarborVO field by field, so a caller can
 * change the copy through its setters without touching the source, except through the Date objects
 * both share. Fields never set stay null, false or zero.
 */
package com.teldelor.pension.service.notices.valueobject;

import java.math.BigDecimal;
import java.util.Date;

/**
 * This is a value object class which used to store and retrieve
 * Safeharbor information for a Notice
 */
public class SafeHarborVO extends NoticePlanDataVO {
 
    /**
     * Kept as a String rather than a boolean or enum, so any text or null is accepted; the copy
     * constructor and the setter pass it through unchanged and no code here checks its value.
     */
    private String planHasSafeHarborMatchOrNonElective;
    
    /**
     * First of two percentage pairs kept as BigDecimal so decimal values keep their exact digits;
     * no range or scale is enforced, and null means not set.
     */
    private BigDecimal matchContributionContribPct1;
    
    private BigDecimal matchContributionMatchPct1;
    
    /**
     * The second pair is independent of the first; nothing here requires one pair to be filled
     * when the other is.
     */
    private BigDecimal matchContributionContribPct2;
    
    private BigDecimal matchContributionMatchPct2;
    
    private BigDecimal nonElectiveContributionPct;
    
    private String matchContributionToAnotherPlan;
    
    private String matchAppliesToContrib;
    
    private String safeHarborAppliesToRoth;
    
    private String sHAppliesToCatchUpContributions;
    
    private String nonElectiveContribOtherPlan;
    
    private String planHasAdditionalEmpContribution;
    
    private String matchContributionOtherPlanName;
    
    private String additionalEmpContribSPDDescription;
    
    private String nonElectiveContribOtherPlanName;
    
    private String nonElectiveContribOption;
    
    private String nonElectiveAppliesToContrib;
    
    private String enablePlanYearEndDateAndPercentageComp;
    
    /**
     * Date is mutable and this field is stored and returned by reference, so a caller that changes
     * the Date it was given or got back also changes the value held here.
     */
    private Date contributionApplicableToPlanDate;
    
    private BigDecimal contributionApplicableToPlanPct;
    
    private String dataCompleteInd;
    
    private Date lastUpdatedTimeStamp;

    /**
     * A primitive boolean, so a new instance reads false rather than null, and its getter uses the
     * is- prefix that JavaBeans allows for boolean properties.
     */
    private boolean initialLoad;
    
    private String planHasSHACA;
    
    /**
     * The name begins with capital letters, so its accessors are getSHAutoContributionWD and
     * setSHAutoContributionWD and the setter parameter differs from it only in the case of the
     * first letter.
     */
    private String SHAutoContributionWD;

    /**
     * Primitive int, so it reads 0 until set and can never be null; a caller cannot tell an
     * explicit zero from a value that was never set.
     */
    private int SHAutomaticContributionDays;
    
    private BigDecimal shContributionFeature1Pct;
    
    private Date shContributionFeature2Date;
    
    private String shContributionFeature3SummaryText;
    
    private String shACAAnnualIncreaseType;
    
    /**
     * Constructor for SafeHarborVO.
     */
    public SafeHarborVO() {
        // Leaves every field at its Java default: null for object fields, false for initialLoad
        // and 0 for SHAutomaticContributionDays.
        super();
    }
    
    /**
     * This is a safe harbor value object copy constructor.
     * 
     * @param shVO
     *            SafeHarborVO
     */
    public SafeHarborVO(SafeHarborVO shVO) {
        // Only the fields declared in this class are taken from shVO; the part inherited from
        // NoticePlanDataVO is built by its no-argument constructor and holds none of shVO's
        // values. A null shVO throws NullPointerException on the next line.
        super();
        // Plain reference assignment: String and BigDecimal objects are immutable, so sharing them
        // cannot let one instance change the other. Any field added to this class must also be
        // assigned in this list, or every copy will hold the default value for it.
        this.planHasSafeHarborMatchOrNonElective = shVO.planHasSafeHarborMatchOrNonElective;
        this.matchContributionContribPct1 = shVO.matchContributionContribPct1;
        this.matchContributionMatchPct1 = shVO.matchContributionMatchPct1;
        this.matchContributionContribPct2 = shVO.matchContributionContribPct2;
        this.matchContributionMatchPct2 = shVO.matchContributionMatchPct2;
        this.nonElectiveContributionPct = shVO.nonElectiveContributionPct;
        this.matchContributionToAnotherPlan = shVO.matchContributionToAnotherPlan;
        this.matchAppliesToContrib = shVO.matchAppliesToContrib;
        this.safeHarborAppliesToRoth = shVO.safeHarborAppliesToRoth;
        this.sHAppliesToCatchUpContributions = shVO.sHAppliesToCatchUpContributions;
        this.nonElectiveContribOtherPlan = shVO.nonElectiveContribOtherPlan;
        this.planHasAdditionalEmpContribution = shVO.planHasAdditionalEmpContribution;
        this.matchContributionOtherPlanName = shVO.matchContributionOtherPlanName;
        this.additionalEmpContribSPDDescription = shVO.additionalEmpContribSPDDescription;
        this.nonElectiveContribOtherPlanName = shVO.nonElectiveContribOtherPlanName;
        this.nonElectiveContribOption = shVO.nonElectiveContribOption;
        this.nonElectiveAppliesToContrib = shVO.nonElectiveAppliesToContrib;
        this.enablePlanYearEndDateAndPercentageComp = shVO.enablePlanYearEndDateAndPercentageComp;
        // After this constructor, contributionApplicableToPlanDate, lastUpdatedTimeStamp and
        // shContributionFeature2Date are the same Date objects in both instances, so calling
        // setTime on one shows in the other, while replacing the reference through a setter does
        // not.
        this.contributionApplicableToPlanDate = shVO.contributionApplicableToPlanDate;
        this.contributionApplicableToPlanPct = shVO.contributionApplicableToPlanPct;
        this.dataCompleteInd = shVO.dataCompleteInd;
        this.lastUpdatedTimeStamp = shVO.lastUpdatedTimeStamp;
        // Primitive values are copied by value, so initialLoad and SHAutomaticContributionDays in
        // the copy change independently of shVO.
        this.initialLoad = shVO.initialLoad;
        this.planHasSHACA = shVO.planHasSHACA;
        this.SHAutoContributionWD = shVO.SHAutoContributionWD;
        this.SHAutomaticContributionDays = shVO.SHAutomaticContributionDays;
        this.shContributionFeature1Pct = shVO.shContributionFeature1Pct;
        this.shContributionFeature2Date = shVO.shContributionFeature2Date;
        this.shContributionFeature3SummaryText = shVO.shContributionFeature3SummaryText;
        this.shACAAnnualIncreaseType = shVO.shACAAnnualIncreaseType;
    }

    /**
     * @return String matchAppliesToContrib
     */
    public String getMatchAppliesToContrib() {
        // Returns the stored reference as is, or null when the field was never set; every
        // object-typed getter in this class works the same way.
        return matchAppliesToContrib;
    }

    /**
     * @param matchAppliesToContrib
     */
    public void setMatchAppliesToContrib(String matchAppliesToContrib) {
        // Stores the argument without validation or trimming, so passing null clears the value;
        // every setter in this class behaves alike.
        this.matchAppliesToContrib = matchAppliesToContrib;
    }

    /**
     * @return String dataCompleteInd
     */
    public String getDataCompleteInd() {
        return dataCompleteInd;
    }

    /**
     * @param dataCompleteInd
     */
    public void setDataCompleteInd(String dataCompleteInd) {
        this.dataCompleteInd = dataCompleteInd;
    }
   
    /**
     * @return Date lastUpdatedTimeStamp
     */
    public Date getLastUpdatedTimeStamp() {
        // Returns the Date held by this object, not a copy, so changes the caller makes to it are
        // seen here and by any instance built from this one with the copy constructor.
        return lastUpdatedTimeStamp;
    }

    /**
     * @param lastUpdatedTimeStamp
     */
    public void setLastUpdatedTimeStamp(Date lastUpdatedTimeStamp) {
        // Keeps the caller's Date object itself; later changes the caller makes to that Date show
        // through this object.
        this.lastUpdatedTimeStamp = lastUpdatedTimeStamp;
    }

    /**
     * @return String planHasSafeHarborMatchOrNonElective
     */
    public String getPlanHasSafeHarborMatchOrNonElective() {
        return planHasSafeHarborMatchOrNonElective;
    }

    /**
     * @param planHasSafeHarborMatchOrNonElective
     */
    public void setPlanHasSafeHarborMatchOrNonElective(
            String planHasSafeHarborMatchOrNonElective) {
        this.planHasSafeHarborMatchOrNonElective = planHasSafeHarborMatchOrNonElective;
    }

    /**
     * @return String nonElectiveAppliesToContrib
     */
    public String getNonElectiveAppliesToContrib() {
        return nonElectiveAppliesToContrib;
    }

    /**
     * @param nonElectiveAppliesToContrib
     */
    public void setNonElectiveAppliesToContrib(String nonElectiveAppliesToContrib) {
        this.nonElectiveAppliesToContrib = nonElectiveAppliesToContrib;
    }

    /**
     * @return BigDecimal matchContributionContribPct1
     */
    public BigDecimal getMatchContributionContribPct1() {
        // BigDecimal equals is scale-sensitive: 5 and 5.00 are unequal by equals but equal by
        // compareTo, which returns 0, so callers comparing this value should use compareTo.
        return matchContributionContribPct1;
    }

    /**
     * @param matchContributionContribPct1
     */
    public void setMatchContributionContribPct1(
            BigDecimal matchContributionContribPct1) {
        this.matchContributionContribPct1 = matchContributionContribPct1;
    }

    /**
     * @return BigDecimal matchContributionMatchPct1
     */
    public BigDecimal getMatchContributionMatchPct1() {
        return matchContributionMatchPct1;
    }

    /**
     * @param matchContributionMatchPct1
     */
    public void setMatchContributionMatchPct1(BigDecimal matchContributionMatchPct1) {
        this.matchContributionMatchPct1 = matchContributionMatchPct1;
    }

    /**
     * @return BigDecimal matchContributionContribPct2
     */
    public BigDecimal getMatchContributionContribPct2() {
        // Returns null when only the first pair was filled, so callers reading both pairs must
        // handle each being unset on its own.
        return matchContributionContribPct2;
    }

    /**
     * @param matchContributionContribPct2
     */
    public void setMatchContributionContribPct2(
            BigDecimal matchContributionContribPct2) {
        this.matchContributionContribPct2 = matchContributionContribPct2;
    }

    /**
     * @return BigDecimal matchContributionMatchPct2
     */
    public BigDecimal getMatchContributionMatchPct2() {
        return matchContributionMatchPct2;
    }

    /**
     * @param matchContributionMatchPct2
     */
    public void setMatchContributionMatchPct2(BigDecimal matchContributionMatchPct2) {
        this.matchContributionMatchPct2 = matchContributionMatchPct2;
    }

    /**
     * @return BigDecimal nonElectiveContributionPct
     */
    public BigDecimal getNonElectiveContributionPct() {
        return nonElectiveContributionPct;
    }

    /**
     * @param nonElectiveContributionPct
     */
    public void setNonElectiveContributionPct(BigDecimal nonElectiveContributionPct) {
        this.nonElectiveContributionPct = nonElectiveContributionPct;
    }

    /**
     * @return String matchContributionToAnotherPlan
     */
    public String getMatchContributionToAnotherPlan() {
        return matchContributionToAnotherPlan;
    }

    /**
     * @param matchContributionToAnotherPlan
     */
    public void setMatchContributionToAnotherPlan(
            String matchContributionToAnotherPlan) {
        this.matchContributionToAnotherPlan = matchContributionToAnotherPlan;
    }

    /**
     * @return String safeHarborAppliesToRoth
     */
    public String getSafeHarborAppliesToRoth() {
        return safeHarborAppliesToRoth;
    }

    /**
     * @param safeHarborAppliesToRoth
     */
    public void setSafeHarborAppliesToRoth(String safeHarborAppliesToRoth) {
        this.safeHarborAppliesToRoth = safeHarborAppliesToRoth;
    }

    /**
     * @return String sHAppliesToCatchUpContributions
     */
    public String getsHAppliesToCatchUpContributions() {
        // The accessor keeps the lowercase s of the field name after get and set; JavaBeans tools
        // derive the property name from this spelling, so renaming the method changes that
        // property name.
        return sHAppliesToCatchUpContributions;
    }

    /**
     * @param sHAppliesToCatchUpContributions
     */
    public void setsHAppliesToCatchUpContributions(
            String sHAppliesToCatchUpContributions) {
        this.sHAppliesToCatchUpContributions = sHAppliesToCatchUpContributions;
    }

    /**
     * @return String nonElectiveContribOtherPlan
     */
    public String getNonElectiveContribOtherPlan() {
        return nonElectiveContribOtherPlan;
    }

    /**
     * @param nonElectiveContribOtherPlan
     */
    public void setNonElectiveContribOtherPlan(
            String nonElectiveContribOtherPlan) {
        this.nonElectiveContribOtherPlan = nonElectiveContribOtherPlan;
    }

    /**
     * @return String planHasAdditionalEmpContribution
     */
    public String getPlanHasAdditionalEmpContribution() {
        return planHasAdditionalEmpContribution;
    }

    /**
     * @param planHasAdditionalEmpContribution
     */
    public void setPlanHasAdditionalEmpContribution(
            String planHasAdditionalEmpContribution) {
        this.planHasAdditionalEmpContribution = planHasAdditionalEmpContribution;
    }

    /**
     * @return String matchContributionOtherPlanName
     */
    public String getMatchContributionOtherPlanName() {
        return matchContributionOtherPlanName;
    }

    /**
     * @param matchContributionOtherPlanName
     */
    public void setMatchContributionOtherPlanName(
            String matchContributionOtherPlanName) {
        this.matchContributionOtherPlanName = matchContributionOtherPlanName;
    }

    /**
     * @return String additionalEmpContribSPDDescription
     */
    public String getAdditionalEmpContribSPDDescription() {
        return additionalEmpContribSPDDescription;
    }

    /**
     * @param additionalEmpContribSPDDescription
     */
    public void setAdditionalEmpContribSPDDescription(
            String additionalEmpContribSPDDescription) {
        this.additionalEmpContribSPDDescription = additionalEmpContribSPDDescription;
    }

    /**
     * @return String nonElectiveContribOtherPlanName
     */
    public String getNonElectiveContribOtherPlanName() {
        return nonElectiveContribOtherPlanName;
    }

    /**
     * @param nonElectiveContribOtherPlanName
     */
    public void setNonElectiveContribOtherPlanName(
            String nonElectiveContribOtherPlanName) {
        this.nonElectiveContribOtherPlanName = nonElectiveContribOtherPlanName;
    }

    /**
     * @return String nonElectiveContribOption
     */
    public String getNonElectiveContribOption() {
        return nonElectiveContribOption;
    }

    /**
     * @param nonElectiveContribOption
     */
    public void setNonElectiveContribOption(String nonElectiveContribOption) {
        this.nonElectiveContribOption = nonElectiveContribOption;
    }
    
    /**
     * @return the initialLoad
     */
    public boolean isInitialLoad() {
        // Never returns null; an instance that was never told otherwise reports false.
        return initialLoad;
    }

    /**
     * @param initialLoad the initialLoad to set
     */
    public void setInitialLoad(boolean initialLoad) {
        this.initialLoad = initialLoad;
    }

    /**
     * @return String enablePlanYearEndDateAndPercentageComp
     */
    public String getEnablePlanYearEndDateAndPercentageComp() {
        return enablePlanYearEndDateAndPercentageComp;
    }

    /**
     * @param enablePlanYearEndDateAndPercentageComp
     */
    public void setEnablePlanYearEndDateAndPercentageComp(
            String enablePlanYearEndDateAndPercentageComp) {
        this.enablePlanYearEndDateAndPercentageComp = enablePlanYearEndDateAndPercentageComp;
    }

    /**
     * @return Date contributionApplicableToPlanDate
     */
    public Date getContributionApplicableToPlanDate() {
        return contributionApplicableToPlanDate;
    }

    /**
     * @param contributionApplicableToPlanDate
     */
    public void setContributionApplicableToPlanDate(
            Date contributionApplicableToPlanDate) {
        // Keeps a reference to the caller's Date, as setLastUpdatedTimeStamp does, so the caller's
        // later changes to that object show here.
        this.contributionApplicableToPlanDate = contributionApplicableToPlanDate;
    }

    /**
     * @return BigDecimal the contributionApplicableToPlanPct
     */
    public BigDecimal getContributionApplicableToPlanPct() {
        // Like the other BigDecimal getters, returns null rather than zero when the value was
        // never set, so arithmetic on the result needs a null check first.
        return contributionApplicableToPlanPct;
    }

    /**
     * @param contributionApplicableToPlanPct
     */
    public void setContributionApplicableToPlanPct(
            BigDecimal contributionApplicableToPlanPct) {
        this.contributionApplicableToPlanPct = contributionApplicableToPlanPct;
    }
    
    
    /**
     * @return the Plan Has Automatic Contribution Arrangement
     */
    public String getPlanHasSHACA() {
        return planHasSHACA;
    }

    /**
     * @param planHasSHACA
     */
    public void setPlanHasSHACA(String planHasSHACA) {
        this.planHasSHACA = planHasSHACA;
    }

    /**
     * @return the SH Auto-Contribution-Withdrawal Allowed 
     */
    public String getSHAutoContributionWD() {
        // The field is read without this because its capitalised name cannot clash with any local
        // name in this method.
        return SHAutoContributionWD;
    }

    /**
     * @param sHAutoContributionWD
     */
    public void setSHAutoContributionWD(String sHAutoContributionWD) {
        // Assigns without this because the parameter sHAutoContributionWD differs from the field
        // SHAutoContributionWD in the case of its first letter; renaming the parameter to match
        // the field exactly would turn this line into a self-assignment that leaves the field
        // unchanged.
        SHAutoContributionWD = sHAutoContributionWD;
    }

    /**
     * @return shContributionFeature1Pct The
     *         ShContributionFeature1Pct
     */
    public BigDecimal getShContributionFeature1Pct() {
        return shContributionFeature1Pct;
    }

    /**
     * @param shContributionFeature1Pct
     *            The ShContributionFeature1Pct to
     *            set
     */
    public void setShContributionFeature1Pct(
            BigDecimal shContributionFeature1Pct) {
        this.shContributionFeature1Pct = shContributionFeature1Pct;
    }

    /**
     * @return shContributionFeature2Date The
     *         ShContributionFeature2Date
     */
    public Date getShContributionFeature2Date() {
        return shContributionFeature2Date;
    }

    /**
     * @param shContributionFeature2Date
     *            The ShContributionFeature2Date to
     *            set
     */
    public void setShContributionFeature2Date(Date shContributionFeature2Date) {
        // Stores the caller's Date by reference; a copy made with the copy constructor shares this
        // same object.
        this.shContributionFeature2Date = shContributionFeature2Date;
    }

    /**
     * @return shContributionFeature3SummaryText The
     *         ShContributionFeature3SummaryText
     */
    public String getShContributionFeature3SummaryText() {
        return shContributionFeature3SummaryText;
    }

    /**
     * @param shContributionFeature3SummaryText
     *            The
     *            ShContributionFeature3SummaryText to
     *            set
     */
    public void setShContributionFeature3SummaryText(
            String shContributionFeature3SummaryText) {
        this.shContributionFeature3SummaryText = shContributionFeature3SummaryText;
    }
    
    /**
     * @return SHAutomaticContributionDays The
     *         SHAutomaticContributionDays
     */
    public int getSHAutomaticContributionDays() {
        // Returns 0 both when the value was set to zero and when it was never set.
        return SHAutomaticContributionDays;
    }

    /**
     * @param sHAutomaticContributionDays
     *            The
     *            SHAutomaticContributionDays to
     *            set
     */
    public void setSHAutomaticContributionDays(
            int sHAutomaticContributionDays) {
        // Relies on the same case difference as setSHAutoContributionWD: the parameter
        // sHAutomaticContributionDays is not the field SHAutomaticContributionDays, so the
        // assignment reaches the field. Any int is accepted, including negative values.
        SHAutomaticContributionDays = sHAutomaticContributionDays;
    }
    
    /**
     * @return shACAAnnualIncreaseType The shACAAnnualIncreaseType
     */
    public String getShACAAnnualIncreaseType() {
        return shACAAnnualIncreaseType;
    }

    /**
     * @param shACAAnnualIncreaseType
     *            The shACAAnnualIncreaseType to set
     */
    public void setShACAAnnualIncreaseType(String shACAAnnualIncreaseType) {
        // Accepts any String, including null; nothing here ties this value to planHasSHACA or to
        // any other field of the object.
        this.shACAAnnualIncreaseType = shACAAnnualIncreaseType;
    }
}
