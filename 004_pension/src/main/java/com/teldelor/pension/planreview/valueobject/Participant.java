/*
 * Carries one participant's data: contract, participant and profile ids, enrolment, status and
 * consent indicators, dates, money-type counts, balance amounts, goal figures and loan amounts. It
 * implements Serializable, and every field is a primitive, String, BigDecimal or java.sql.Date,
 * all of which Java serialization can write. An object is either built empty and filled by
 * setters, or built through the long constructor and then given the fields that constructor does
 * not take. Some setters return the value they store and others return void, so only the first
 * kind can be used inside an expression.
 */
package com.teldelor.pension.planreview.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;

public class Participant implements Serializable{

	/**
	 * Fixed at 1, so serialized instances can be read back only while field changes stay
	 * compatible under Java serialization rules.
	 */
	private static final long serialVersionUID = 1L;
	private int contract;
	private int participantId;
	private boolean moneyTypeInd;
	private String empStatusCode;
	private String autoEnrolOptedInd;
	private Date lastContributedDate;
	private String econsentInd;
	private Date registrationDate;
	private String participantStatus;

	/**
	 * Held as a String, not a date, so its format is whatever the caller supplies.
	 */
	private String employeeDob;
	private String acrStatus;
	/**
	 * These two counts are independent ints, and nothing here keeps them consistent with
	 * moneyTypeInd or moneyTypeCat.
	 */
	private int umMoneyTypeCount;
	private int nonUmMoneyTypeCount;

	/**
	 * The BigDecimal amounts start at ZERO, so the no-argument constructor yields zero rather than
	 * null from their getters. The long constructor overwrites sumBalance, undeBalance, netBalAmt,
	 * participantsCountWithGoalSet and goalAmount with whatever it receives, including null.
	 */
	private BigDecimal sumBalance = BigDecimal.ZERO;
	private BigDecimal undeBalance = BigDecimal.ZERO;
	private BigDecimal netBalAmt = BigDecimal.ZERO;
	private int profileId;

	private boolean activeOptedInd;
	private boolean optedOutNotVestedInd;
	private BigDecimal participantsCountWithGoalSet = BigDecimal.ZERO;
	private String goalInd;
	private BigDecimal goalAmount = BigDecimal.ZERO;
	private String moneyTypeCat;
	private Date contractProcessedMonthEndDate;
	private String onTrackIndicator;
    /**
     * Neither constructor assigns the loan amounts, so they stay zero unless their setters are
     * called.
     */
    private BigDecimal loanPrinciple = BigDecimal.ZERO;
    private BigDecimal loanInterest = BigDecimal.ZERO;
    private BigDecimal loanBalance = BigDecimal.ZERO;
    
	/**
	 * @return the econsentInd
	 */
	public String getEconsentInd() {
		return econsentInd;
	}
	/**
	 * @param econsentInd the econsentInd to set
	 */
	public void setEconsentInd(String econsentInd) {
		this.econsentInd = econsentInd;
	}
	public Date getRegistrationDate() {
		return registrationDate;
	}
	public void setRegistrationDate(Date registrationDate) {
		this.registrationDate = registrationDate;
	}
	/**
	 * Leaves every field at its default: ints 0, booleans false, Strings and dates null, and
	 * BigDecimals zero.
	 */
	public Participant() {
	}

	/**
	 * Copies the listed arguments into their fields. contract, profileId, econsentInd,
	 * registrationDate and the three loan amounts are not parameters here, so they keep their
	 * defaults and must be set afterwards if they are needed.
	 */
	public Participant(int participantId, boolean moneyTypeInd,
			String empStatusCode, String autoEnrolOptedInd,
			Date lastContributedDate, String participantStatus,
			String employeeDob, String acrStatus, int umMoneyTypeCount,
			int nonUmMoneyTypeCount, BigDecimal sumBalance,BigDecimal undeBalance,
			BigDecimal netBalAmt, String ummInd, boolean activeOptedInd, boolean optedOutNotVestedInd,
			BigDecimal participantsCountWithGoalSet, String goalInd, BigDecimal goalAmount, String moneyTypeCat, Date contractProcessedMonthEndDate,
			String onTrackIndicator) {
		super();
		this.participantId = participantId;
		this.moneyTypeInd = moneyTypeInd;
		this.empStatusCode = empStatusCode;
		this.autoEnrolOptedInd = autoEnrolOptedInd;
		this.lastContributedDate = lastContributedDate;
		this.participantStatus = participantStatus;
		this.employeeDob = employeeDob;
		this.acrStatus = acrStatus;
		this.umMoneyTypeCount = umMoneyTypeCount;
		this.nonUmMoneyTypeCount = nonUmMoneyTypeCount;
		this.sumBalance = sumBalance;
		this.undeBalance = undeBalance;
		this.netBalAmt = netBalAmt;
		this.activeOptedInd = activeOptedInd;
		this.optedOutNotVestedInd = optedOutNotVestedInd;
		this.participantsCountWithGoalSet = participantsCountWithGoalSet;
		this.goalInd = goalInd;
		this.goalAmount = goalAmount;
		this.moneyTypeCat = moneyTypeCat;
		this.contractProcessedMonthEndDate = contractProcessedMonthEndDate;
		this.onTrackIndicator = onTrackIndicator;
	}

	public int getContract() {
		return contract;
	}

	/**
	 * Returns the value it has just stored, so setContract(42) both assigns 42 and evaluates to
	 * 42. The other value-returning setters work the same way.
	 */
	public int setContract(int contract) {
		this.contract = contract;
		return contract;
	}

	public int getParticipantId() {
		return participantId;
	}

	public int setParticipantId(int participantId) {
		this.participantId = participantId;
		return participantId;
	}

	public boolean isMoneyTypeInd() {
		return moneyTypeInd;
	}

	public boolean setMoneyTypeInd(boolean moneyTypeInd) {
		this.moneyTypeInd = moneyTypeInd;
		return moneyTypeInd;
	}

	public String getEmpStatusCode() {
		return empStatusCode;
	}

	public String setEmpStatusCode(String empStatusCode) {
		this.empStatusCode = empStatusCode;
		return empStatusCode;
	}

	public String getAutoEnrolOptedInd() {
		return autoEnrolOptedInd;
	}

	public String setAutoEnrolOptedInd(String autoEnrolOptedInd) {
		this.autoEnrolOptedInd = autoEnrolOptedInd;
		return autoEnrolOptedInd;
	}

	public Date getLastContributedDate() {
		return lastContributedDate;
	}

	public Date setLastContributedDate(Date lastContributedDate) {
		this.lastContributedDate = lastContributedDate;
		return lastContributedDate;
	}

	public String getParticipantStatus() {
		return participantStatus;
	}

	public String setParticipantStatus(String participantStatus) {
		this.participantStatus = participantStatus;
		return participantStatus;
	}

	public String getEmployeeDob() {
		return employeeDob;
	}

	public String setEmployeeDob(String employeeDob) {
		this.employeeDob = employeeDob;
		return employeeDob;
	}

	public int getUmMoneyTypeCount() {
		return umMoneyTypeCount;
	}

	public int setUmMoneyTypeCount(int umMoneyTypeCount) {
		this.umMoneyTypeCount = umMoneyTypeCount;
		return umMoneyTypeCount;
	}

	public int getNonUmMoneyTypeCount() {
		return nonUmMoneyTypeCount;
	}

	public int setNonUmMoneyTypeCount(int nonUmMoneyTypeCount) {
		this.nonUmMoneyTypeCount = nonUmMoneyTypeCount;
		return nonUmMoneyTypeCount;
	}

	public BigDecimal getUndeBalance() {
		return undeBalance;
	}

	public BigDecimal setUndeBalance(BigDecimal undeBalance) {
		this.undeBalance = undeBalance;
		return undeBalance;
	}

	public BigDecimal getSumBalance() {
		return sumBalance;
	}

	public BigDecimal setSumBalance(BigDecimal sumBalance) {
		this.sumBalance = sumBalance;
		return sumBalance;
	}

	public BigDecimal getNetBalAmt() {
		return netBalAmt;
	}

	public BigDecimal setNetBalAmt(BigDecimal netBalAmt) {
		this.netBalAmt = netBalAmt;
		return netBalAmt;
	}
	
	/**
	 * From here on several setters return void instead of the stored value, so callers cannot rely
	 * on a return value for every field.
	 */
	public void setAcrStatus(String acrStatus) {
		this.acrStatus = acrStatus;
	}

	public String getAcrStatus() {
		return acrStatus;
	}
	public boolean isActiveOptedInd() {
		return activeOptedInd;
	}
	public void setActiveOptedInd(boolean activeOptedInd) {
		this.activeOptedInd = activeOptedInd;
	}
	public boolean isOptedOutNotVestedInd() {
		return optedOutNotVestedInd;
	}
	public void setOptedOutNotVestedInd(boolean optedOutNotVestedInd) {
		this.optedOutNotVestedInd = optedOutNotVestedInd;
	}

	/**
	 * A BigDecimal despite holding a count, so it can be combined with other BigDecimal totals
	 * without conversion.
	 */
	public BigDecimal getParticipantsCountWithGoalSet() {
		return participantsCountWithGoalSet;
	}
	public void setParticipantsCountWithGoalSet(BigDecimal participantsCountWithGoalSet) {
		this.participantsCountWithGoalSet = participantsCountWithGoalSet;
	}

	public String getGoalInd() {
		return goalInd;
	}

	public String setGoalInd(String goalInd) {
		this.goalInd = goalInd;
		return goalInd;
	}
	public void setMoneyTypeCat(String moneyTypeCat) {
		this.moneyTypeCat = moneyTypeCat;
	}

	public String getMoneyTypeCat() {
		return moneyTypeCat;
	}
	public void setGoalAmount(BigDecimal goalAmount) {
		this.goalAmount = goalAmount;
	}
	public BigDecimal getGoalAmount() {
		return goalAmount;
	}
	public Date getContractProcessedMonthEndDate() {
		return contractProcessedMonthEndDate;
	}
	public void setContractProcessedMonthEndDate(
			Date contractProcessedMonthEndDate) {
		this.contractProcessedMonthEndDate = contractProcessedMonthEndDate;
	}
	public String getOnTrackIndicator() {
		return onTrackIndicator;
	}
	public void setOnTrackIndicator(String onTrackIndicator) {
		this.onTrackIndicator = onTrackIndicator;
	}
	public int getProfileId() {
		return profileId;
	}
	/**
	 * Neither constructor assigns profileId, so it reads 0 until this setter is called.
	 */
	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}
	public BigDecimal getLoanPrinciple() {
		return loanPrinciple;
	}
	public void setLoanPrinciple(BigDecimal loanPrinciple) {
		this.loanPrinciple = loanPrinciple;
	}
	public BigDecimal getLoanInterest() {
		return loanInterest;
	}
	public void setLoanInterest(BigDecimal loanInterest) {
		this.loanInterest = loanInterest;
	}
	public BigDecimal getLoanBalance() {
		return loanBalance;
	}
	/**
	 * Like the other setters, it accepts null, which replaces the zero default.
	 */
	public void setLoanBalance(BigDecimal loanBalance) {
		this.loanBalance = loanBalance;
	}

}
