package com.teldelor.pension.planreview.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Mutable bean holding one participant's deferral rates, amounts and balances, alongside
 * contract-level averages and counts. Other instances can be nested in contractDeferralsMap. Every
 * field type here is Serializable, and any new field must be too, or serializing this bean fails.
 */
public class ContractDeferrals implements Serializable
{
   /**
    * The UID is fixed, so older serialized forms still load after fields are added or removed.
    * Fields missing from the stream are left at Java defaults (null, 0, false), not at the ZERO
    * initializers below, because initializers do not run on deserialization.
    */
   private static final long serialVersionUID = 1L;
    /**
     * Ids are primitive ints, so an unset id reads as 0 and cannot be told apart from a real zero.
     */
    private int contractId;
  private int profileId;
  private String empStatus;
  private String confirmId;
    private int participantId;
    /**
     * Both dates are java.sql.Date, which is mutable. The setters store the reference given and
     * the getters return it, so changing that object elsewhere also changes this bean.
     */
    private Date prtBirthDate;
  private Date lastContributedDate;
  /**
   * Every BigDecimal starts at ZERO, so getters return zero rather than null before any setter
   * runs. The setters do not check for null: passing null replaces the zero, and later arithmetic
   * on it throws NullPointerException.
   */
  private BigDecimal preTaxPct=BigDecimal.ZERO;
    private  BigDecimal preTaxAmt=BigDecimal.ZERO;
  private BigDecimal postTaxPct=BigDecimal.ZERO;
  private BigDecimal postTaxAmt=BigDecimal.ZERO;
  private BigDecimal enrollBeforeTaxPct=BigDecimal.ZERO;
  private BigDecimal enrollBeforeTaxAmt=BigDecimal.ZERO;
  private BigDecimal enrollDesigTaxPct=BigDecimal.ZERO;
  private BigDecimal enrollDesigTaxAmt=BigDecimal.ZERO;
  private BigDecimal beforeTaxDefferPct=BigDecimal.ZERO;
  private BigDecimal desigTaxDefferPct=BigDecimal.ZERO;
  private BigDecimal beforeTaxDefferAmt=BigDecimal.ZERO;
  private BigDecimal desigTaxDefferAmt=BigDecimal.ZERO;
  /**
   * Stored as given, not computed from the before-tax and designated percentages, so it stays ZERO
   * unless set.
   */
  private BigDecimal netTaxPct=BigDecimal.ZERO;
  private String participantStatus;
  private BigDecimal totalBlanceAmt=BigDecimal.ZERO;
  private String empMethodCode;
  private String moneyType;
    private String moneySource;
    private BigDecimal averageDeferral=BigDecimal.ZERO;
  /**
   * Counts are BigDecimal and default to ZERO, so dividing by one that was never set makes
   * BigDecimal.divide throw ArithmeticException. Check for zero before dividing.
   */
  private BigDecimal participantCount=BigDecimal.ZERO;
  private BigDecimal totalActiveParticipantCount=BigDecimal.ZERO;
    private BigDecimal averageDeferralPreTaxALLPct=BigDecimal.ZERO;
  private BigDecimal averageDeferralPostTaxALLPct=BigDecimal.ZERO;
    /**
     * Not computed from the pre-tax and post-tax averages here; it stays ZERO unless set.
     */
    private BigDecimal totalAverageDeferralALL=BigDecimal.ZERO;
  private BigDecimal averageDeferralPreTaxAllAmt=BigDecimal.ZERO;
  private BigDecimal averageDeferralPostTaxAmtAll=BigDecimal.ZERO;
    private BigDecimal totalAverageDeferralAmtAll=BigDecimal.ZERO;
	/**
	 * String indicators take any value, with no check here, and stay null until set. The boolean
	 * indicators below default to false instead.
	 */
	private String autoEnrolOptedInd;
	/**
	 * Boolean indicators default to false and use is-prefixed getters, so bean tools read them as
	 * properties such as moneyTypeInd.
	 */
	private boolean moneyTypeInd;
	private String empStatusCode;
	/**
	 * The birth date is held twice, as the Date prtBirthDate and as this String. Neither setter
	 * updates the other, so the two can disagree.
	 */
	private String employeeDob;
	private String acrStatus;
  /**
   * Both counts start at 0 and are set independently. Nothing here ties them to moneyType or
   * moneyTypeInd.
   */
  private int umMoneyTypeCount;
  private int nonUmMoneyTypeCount;
  private BigDecimal sumBalance=BigDecimal.ZERO;
  private BigDecimal undeBalance=BigDecimal.ZERO;
  /**
   * Not derived from sumBalance or undeBalance here; it stays ZERO unless set.
   */
  private BigDecimal netBalAmt=BigDecimal.ZERO;
  private boolean activeOptedInd;
  private boolean optedOutNotVestedInd;
  private BigDecimal participantsCountWithGoalSet=BigDecimal.ZERO;
  private String goalInd;
	private BigDecimal goalAmount=BigDecimal.ZERO;
	private String moneyTypeCat;
  /**
   * Declared as HashMap but built as LinkedHashMap, so iteration follows insertion order. Putting
   * an existing contract key replaces that entry in place without moving it. A plain HashMap
   * passed to the setter loses this ordering. The field has package access, so other classes in
   * this package can reach it directly.
   */
  HashMap<Integer, ContractDeferrals> contractDeferralsMap = new LinkedHashMap<Integer, ContractDeferrals>();
  /**
   * @param contractId the contractId to set
   */
  public void setContractId(int contractId)
  {
    this.contractId = contractId;
  }
  /**
   * @return the contractId
   */
  public int getContractId()
  {
    return contractId;
  }
  /**
   * @param profileId the profileId to set
   */
  public void setProfileId(int profileId)
  {
    this.profileId = profileId;
  }
  /**
   * @return the profileId
   */
  public int getProfileId()
  {
    return profileId;
  }
  /**
   * @param empStatus the empStatus to set
   */
  public void setEmpStatus(String empStatus)
  {
    this.empStatus = empStatus;
  }
  /**
   * @return the empStatus
   */
  public String getEmpStatus()
  {
    return empStatus;
  }
  /**
   * @param participantId the participantId to set
   */
  public void setParticipantId(int participantId)
  {
    this.participantId = participantId;
  }
  /**
   * @return the participantId
   */
  public int getParticipantId()
  {
    return participantId;
  }
  /**
   * @param preTaxPct the preTaxPct to set
   */
  public void setPreTaxPct(BigDecimal preTaxPct)
  {
    this.preTaxPct = preTaxPct;
  }
  /**
   * @return the preTaxPct
   */
  public BigDecimal getPreTaxPct()
  {
    return preTaxPct;
  }
  /**
   * @param preTaxAmt the preTaxAmt to set
   */
  public void setPreTaxAmt(BigDecimal preTaxAmt)
  {
    this.preTaxAmt = preTaxAmt;
  }
  /**
   * @return the preTaxAmt
   */
  public BigDecimal getPreTaxAmt()
  {
    return preTaxAmt;
  }
  /**
   * @param postTaxPct the postTaxPct to set
   */
  public void setPostTaxPct(BigDecimal postTaxPct)
  {
    this.postTaxPct = postTaxPct;
  }
  /**
   * @return the postTaxPct
   */
  public BigDecimal getPostTaxPct()
  {
    return postTaxPct;
  }
  /**
   * @param postTaxAmt the postTaxAmt to set
   */
  public void setPostTaxAmt(BigDecimal postTaxAmt)
  {
    this.postTaxAmt = postTaxAmt;
  }
  /**
   * @return the postTaxAmt
   */
  public BigDecimal getPostTaxAmt()
  {
    return postTaxAmt;
  }
  /**
   * @param enrollBeforeTaxPct the enrollBeforeTaxPct to set
   */
  public void setEnrollBeforeTaxPct(BigDecimal enrollBeforeTaxPct)
  {
    this.enrollBeforeTaxPct = enrollBeforeTaxPct;
  }
  /**
   * @return the enrollBeforeTaxPct
   */
  public BigDecimal getEnrollBeforeTaxPct()
  {
    return enrollBeforeTaxPct;
  }
  /**
   * @param enrollBeforeTaxAmt the enrollBeforeTaxAmt to set
   */
  public void setEnrollBeforeTaxAmt(BigDecimal enrollBeforeTaxAmt)
  {
    this.enrollBeforeTaxAmt = enrollBeforeTaxAmt;
  }
  /**
   * @return the enrollBeforeTaxAmt
   */
  public BigDecimal getEnrollBeforeTaxAmt()
  {
    return enrollBeforeTaxAmt;
  }
  /**
   * @param enrollDesigTaxAmt the enrollDesigTaxAmt to set
   */
  public void setEnrollDesigTaxAmt(BigDecimal enrollDesigTaxAmt)
  {
    this.enrollDesigTaxAmt = enrollDesigTaxAmt;
  }
  /**
   * @return the enrollDesigTaxAmt
   */
  public BigDecimal getEnrollDesigTaxAmt()
  {
    return enrollDesigTaxAmt;
  }
  /**
   * @param desigTaxDefferAmt the desigTaxDefferAmt to set
   */
  public void setDesigTaxDefferAmt(BigDecimal desigTaxDefferAmt)
  {
    this.desigTaxDefferAmt = desigTaxDefferAmt;
  }
  /**
   * @return the desigTaxDefferAmt
   */
  public BigDecimal getDesigTaxDefferAmt()
  {
    return desigTaxDefferAmt;
  }
  /**
   * @param beforeTaxDefferAmt the beforeTaxDefferAmt to set
   */
  public void setBeforeTaxDefferAmt(BigDecimal beforeTaxDefferAmt)
  {
    this.beforeTaxDefferAmt = beforeTaxDefferAmt;
  }
  /**
   * @return the beforeTaxDefferAmt
   */
  public BigDecimal getBeforeTaxDefferAmt()
  {
    return beforeTaxDefferAmt;
  }
  /**
   * @param desigTaxDefferPct the desigTaxDefferPct to set
   */
  public void setDesigTaxDefferPct(BigDecimal desigTaxDefferPct)
  {
    this.desigTaxDefferPct = desigTaxDefferPct;
  }
  /**
   * @return the desigTaxDefferPct
   */
  public BigDecimal getDesigTaxDefferPct()
  {
    return desigTaxDefferPct;
  }
  /**
   * @param beforeTaxDefferPct the beforeTaxDefferPct to set
   */
  public void setBeforeTaxDefferPct(BigDecimal beforeTaxDefferPct)
  {
    this.beforeTaxDefferPct = beforeTaxDefferPct;
  }
  /**
   * @return the beforeTaxDefferPct
   */
  public BigDecimal getBeforeTaxDefferPct()
  {
    return beforeTaxDefferPct;
  }
  /**
   * @param enrollDesigTaxPct the enrollDesigTaxPct to set
   */
  public void setEnrollDesigTaxPct(BigDecimal enrollDesigTaxPct)
  {
    this.enrollDesigTaxPct = enrollDesigTaxPct;
  }
  /**
   * @return the enrollDesigTaxPct
   */
  public BigDecimal getEnrollDesigTaxPct()
  {
    return enrollDesigTaxPct;
  }
  /**
   * @param confirmId the confirmId to set
   */
  public void setConfirmId(String confirmId)
  {
    this.confirmId = confirmId;
  }
  /**
   * @return the confirmId
   */
  public String getConfirmId()
  {
    return confirmId;
  }
  /**
   * @param netTaxPct the netTaxPct to set
   */
  public void setNetTaxPct(BigDecimal netTaxPct)
  {
    this.netTaxPct = netTaxPct;
  }
  /**
   * @return the netTaxPct
   */
  public BigDecimal getNetTaxPct()
  {
    return netTaxPct;
  }
  /**
   * @param lastContributedDate the lastContributedDate to set
   */
  public void setLastContributedDate(Date lastContributedDate)
  {
    this.lastContributedDate = lastContributedDate;
  }
  /**
   * @return the lastContributedDate
   */
  public Date getLastContributedDate()
  {
    return lastContributedDate;
  }
  /**
   * @param participantStatus the participantStatus to set
   */
  public void setParticipantStatus(String participantStatus)
  {
    this.participantStatus = participantStatus;
  }
  /**
   * @return the participantStatus
   */
  public String getParticipantStatus()
  {
    return participantStatus;
  }
  /**
   * @param totalBlanceAmt the totalBlanceAmt to set
   */
  public void setTotalBlanceAmt(BigDecimal totalBlanceAmt)
  {
    this.totalBlanceAmt = totalBlanceAmt;
  }
  /**
   * @return the totalBlanceAmt
   */
  public BigDecimal getTotalBlanceAmt()
  {
    return totalBlanceAmt;
  }
  /**
   * @return the contractDeferralsMap
   */
  public HashMap<Integer, ContractDeferrals> getContractDeferralsMap()
  {
    // Returns the live map, so entries the caller adds or removes change this object.
    return contractDeferralsMap;
  }
  /**
   * @param contractDeferralsMap the contractDeferralsMap to set
   */
  public HashMap<Integer, ContractDeferrals> setContractDeferralsMap(
      HashMap<Integer, ContractDeferrals> contractDeferralsMap)
  {
    // The caller's map is kept by reference, not copied. Null is accepted, after which the getter
    // returns null.
    this.contractDeferralsMap = contractDeferralsMap;
    // Returns the argument just stored, not the map it replaced.
    return contractDeferralsMap;
  }
  /**
   * @param empMethodCode the empMethodCode to set
   */
  public void setEmpMethodCode(String empMethodCode)
  {
    this.empMethodCode = empMethodCode;
  }
  /**
   * @return the empMethodCode
   */
  public String getEmpMethodCode()
  {
    return empMethodCode;
  }
  /**
   * @param moneyType the moneyType to set
   */
  public void setMoneyType(String moneyType)
  {
    this.moneyType = moneyType;
  }
  /**
   * @return the moneyType
   */
  public String getMoneyType()
  {
    return moneyType;
  }
    /**
     * @param moneySource the moneySource to set
     */
    public void setMoneySource(String moneySource) {
        this.moneySource = moneySource;
    }
    /**
     * @return the moneySource
     */
    public String getMoneySource() {
        return moneySource;
    }
    /**
     * @param prtBirthDate the prtBirthDate to set
     */
    public void setPrtBirthDate(Date prtBirthDate) {
        this.prtBirthDate = prtBirthDate;
    }
    /**
     * @return the prtBirthDate
     */
    public Date getPrtBirthDate() {
        return prtBirthDate;
    }
    /**
     * @param averageDeferral the averageDeferral to set
     */
    public void setAverageDeferral(BigDecimal averageDeferral) {
        this.averageDeferral = averageDeferral;
    }
    /**
     * @return the averageDeferral
     */
    public BigDecimal getAverageDeferral() {
        return averageDeferral;
    }
    /**
     * @param participantCount the participantCount to set
     */
    public void setParticipantCount(BigDecimal participantCount) {
        this.participantCount = participantCount;
    }
    /**
     * @return the participantCount
     */
    public BigDecimal getParticipantCount() {
        return participantCount;
    }
    /**
     * @param totalActiveParticipantCount the totalActiveParticipantCount to set
     */
    public void setTotalActiveParticipantCount(BigDecimal totalActiveParticipantCount) {
        this.totalActiveParticipantCount = totalActiveParticipantCount;
    }
    /**
     * @return the totalActiveParticipantCount
     */
    public BigDecimal getTotalActiveParticipantCount() {
        return totalActiveParticipantCount;
    }
    /**
     * @param averageDeferralPreTaxALLPct the averageDeferralPreTaxALLPct to set
     */
    public void setAverageDeferralPreTaxALLPct(BigDecimal averageDeferralPreTaxALLPct) {
        this.averageDeferralPreTaxALLPct = averageDeferralPreTaxALLPct;
    }
    /**
     * @return the averageDeferralPreTaxALLPct
     */
    public BigDecimal getAverageDeferralPreTaxALLPct() {
        return averageDeferralPreTaxALLPct;
    }
    /**
     * @param averageDeferralPostTaxALLPct the averageDeferralPostTaxALLPct to set
     */
    public void setAverageDeferralPostTaxALLPct(BigDecimal averageDeferralPostTaxALLPct) {
        this.averageDeferralPostTaxALLPct = averageDeferralPostTaxALLPct;
    }
    /**
     * @return the averageDeferralPostTaxALLPct
     */
    public BigDecimal getAverageDeferralPostTaxALLPct() {
        return averageDeferralPostTaxALLPct;
    }
    /**
     * @param totalAverageDeferralALL the totalAverageDeferralALL to set
     */
    public void setTotalAverageDeferralALL(BigDecimal totalAverageDeferralALL) {
        this.totalAverageDeferralALL = totalAverageDeferralALL;
    }
    /**
     * @return the totalAverageDeferralALL
     */
    public BigDecimal getTotalAverageDeferralALL() {
        return totalAverageDeferralALL;
    }
    /**
     * @param averageDeferralPreTaxAllAmt the averageDeferralPreTaxAllAmt to set
     */
    public void setAverageDeferralPreTaxAllAmt(BigDecimal averageDeferralPreTaxAllAmt) {
        this.averageDeferralPreTaxAllAmt = averageDeferralPreTaxAllAmt;
    }
    /**
     * @return the averageDeferralPreTaxAllAmt
     */
    public BigDecimal getAverageDeferralPreTaxAllAmt() {
        return averageDeferralPreTaxAllAmt;
    }
    /**
     * @param averageDeferralPostTaxAmtAll the averageDeferralPostTaxAmtAll to set
     */
    public void setAverageDeferralPostTaxAmtAll(BigDecimal averageDeferralPostTaxAmtAll) {
        this.averageDeferralPostTaxAmtAll = averageDeferralPostTaxAmtAll;
    }
    /**
     * @return the averageDeferralPostTaxAmtAll
     */
    public BigDecimal getAverageDeferralPostTaxAmtAll() {
        return averageDeferralPostTaxAmtAll;
    }
    /**
     * @param totalAverageDeferralAmtAll the totalAverageDeferralAmtAll to set
     */
    public void setTotalAverageDeferralAmtAll(BigDecimal totalAverageDeferralAmtAll) {
        this.totalAverageDeferralAmtAll = totalAverageDeferralAmtAll;
    }
    /**
     * @return the totalAverageDeferralAmtAll
     */
    public BigDecimal getTotalAverageDeferralAmtAll() {
        return totalAverageDeferralAmtAll;
    }
    
    /**
     * No null handling: the getter returns null until the setter has been called.
     */
    public String getAutoEnrolOptedInd() {
		return autoEnrolOptedInd;
	}
	public void setAutoEnrolOptedInd(String autoEnrolOptedInd) {
		this.autoEnrolOptedInd = autoEnrolOptedInd;
	}
  /**
   * @return the moneyTypeInd
   */
  public boolean isMoneyTypeInd()
  {
    return moneyTypeInd;
  }
  /**
   * @param moneyTypeInd the moneyTypeInd to set
   */
  public void setMoneyTypeInd(boolean moneyTypeInd)
  {
    this.moneyTypeInd = moneyTypeInd;
  }
  /**
   * @return the empStatusCode
   */
  public String getEmpStatusCode()
  {
    return empStatusCode;
  }
  /**
   * @param empStatusCode the empStatusCode to set
   */
  public void setEmpStatusCode(String empStatusCode)
  {
    this.empStatusCode = empStatusCode;
  }
  /**
   * @return the employeeDob
   */
  public String getEmployeeDob()
  {
    return employeeDob;
  }
  /**
   * @param employeeDob the employeeDob to set
   */
  public void setEmployeeDob(String employeeDob)
  {
    this.employeeDob = employeeDob;
  }

  /**
   * @return the acrStatus
   */
  public String getAcrStatus()
  {
    return acrStatus;
  }
  /**
   * @param acrStatus the acrStatus to set
   */
  public void setAcrStatus(String acrStatus)
  {
    this.acrStatus = acrStatus;
  }
  /**
   * @return the umMoneyTypeCount
   */
  public int getUmMoneyTypeCount()
  {
    return umMoneyTypeCount;
  }
  /**
   * @param umMoneyTypeCount the umMoneyTypeCount to set
   */
  public void setUmMoneyTypeCount(int umMoneyTypeCount)
  {
    this.umMoneyTypeCount = umMoneyTypeCount;
  }
  /**
   * @return the nonUmMoneyTypeCount
   */
  public int getNonUmMoneyTypeCount()
  {
    return nonUmMoneyTypeCount;
  }
  /**
   * @param nonUmMoneyTypeCount the nonUmMoneyTypeCount to set
   */
  public void setNonUmMoneyTypeCount(int nonUmMoneyTypeCount)
  {
    this.nonUmMoneyTypeCount = nonUmMoneyTypeCount;
  }
  /**
   * @return the sumBalance
   */
  public BigDecimal getSumBalance()
  {
    return sumBalance;
  }
  /**
   * @param sumBalance the sumBalance to set
   */
  public void setSumBalance(BigDecimal sumBalance)
  {
    this.sumBalance = sumBalance;
  }
  /**
   * @return the undeBalance
   */
  public BigDecimal getUndeBalance()
  {
    return undeBalance;
  }
  /**
   * @param undeBalance the undeBalance to set
   */
  public void setUndeBalance(BigDecimal undeBalance)
  {
    this.undeBalance = undeBalance;
  }
  /**
   * @return the netBalAmt
   */
  public BigDecimal getNetBalAmt()
  {
    return netBalAmt;
  }
  /**
   * @param netBalAmt the netBalAmt to set
   */
  public void setNetBalAmt(BigDecimal netBalAmt)
  {
    this.netBalAmt = netBalAmt;
  }
  /**
   * @return the activeOptedInd
   */
  public boolean isActiveOptedInd()
  {
    return activeOptedInd;
  }
  /**
   * @param activeOptedInd the activeOptedInd to set
   */
  public void setActiveOptedInd(boolean activeOptedInd)
  {
    this.activeOptedInd = activeOptedInd;
  }
  /**
   * @return the optedOutNotVestedInd
   */
  public boolean isOptedOutNotVestedInd()
  {
    return optedOutNotVestedInd;
  }
  /**
   * @param optedOutNotVestedInd the optedOutNotVestedInd to set
   */
  public void setOptedOutNotVestedInd(boolean optedOutNotVestedInd)
  {
    this.optedOutNotVestedInd = optedOutNotVestedInd;
  }
  /**
   * @return the participantsCountWithGoalSet
   */
  public BigDecimal getParticipantsCountWithGoalSet()
  {
    return participantsCountWithGoalSet;
  }
  /**
   * @param participantsCountWithGoalSet the participantsCountWithGoalSet to set
   */
  public void setParticipantsCountWithGoalSet(BigDecimal participantsCountWithGoalSet)
  {
    this.participantsCountWithGoalSet = participantsCountWithGoalSet;
  }
  /**
   * @return the goalInd
   */
  public String getGoalInd()
  {
    return goalInd;
  }
  /**
   * @param goalInd the goalInd to set
   */
  public void setGoalInd(String goalInd)
  {
    this.goalInd = goalInd;
  }
    /**
     * @return the goalAmount
     */
    public BigDecimal getGoalAmount()
    {
        return goalAmount;
    }
    /**
     * @param goalAmount the goalAmount to set
     */
    public void setGoalAmount(BigDecimal goalAmount)
    {
        this.goalAmount = goalAmount;
    }
	public String getMoneyTypeCat() {
		return moneyTypeCat;
	}
	public void setMoneyTypeCat(String moneyTypeCat) {
		this.moneyTypeCat = moneyTypeCat;
	}
}
