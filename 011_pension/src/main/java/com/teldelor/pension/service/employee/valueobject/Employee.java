/*
 * Holds one employee's data for the pension service as a mutable, serializable bean: detail,
 * address and vesting objects, a participant contract, user identity fields, balance fields and a
 * set of change flags. Only isParticipant and getParticipantId compute anything, and both read the
 * participant contract. The other methods just read or write one field, so no call order is
 * needed. The three collections start out empty and are handed out by reference, so a caller that
 * adds to them changes this object directly.
 */
package com.teldelor.pension.service.employee.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * The Employee provide a container for complex employee object data, including the EmployeeDetailVO
 * and the EmployeeVestingVO.
 */
public class Employee implements Serializable {
	
	/**
	 * Java serialization checks this value on deserialization, so changing it makes instances
	 * serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private EmployeeDetailVO employeeDetailVO;	
	private AddressVO addressVO;
	private EmployeeVestingVO employeeVestingVO;
	private ParticipantContractVO participantContract;
	private String userId;
	private String userIdType;
	private Long specialSortCategoryId;
	private String confirmedIndicator;
	private boolean participantAccountInd;
	private String ae90DaysWithdrawalRemarks;
	/**
	 * The change flags start false and change only through their setters; nothing in this class
	 * resets them.
	 */
	private boolean isEligibilityDataChanged = false;
	private boolean isPlanDataChanged = false;
	
	// eligibility reset data changed
	private boolean isEligibilityResetDataChanged = false;
	/**
	 * A raw HashSet: this class does not fix the element type, and duplicates collapse according
	 * to the elements' equals.
	 */
	private HashSet eligbilityResetDataMoneyTypes = new HashSet();
	/**
	 * Has no initializer, so it defaults to false like the explicitly initialized flags.
	 */
	private boolean eligibilityDateByMoneyTypePresent ;

	/**
	 * Created empty so the getter returns a usable list unless a caller has set null.
	 */
	private ArrayList  employeePlanEntryVoList = new ArrayList();
	
	private boolean removeFutureDatedEligibilityDates = false;
	/**
	 * @return the removeFutureDatedEligibilityDates
	 */
	public boolean isRemoveFutureDatedEligibilityDates() {
		return removeFutureDatedEligibilityDates;
	}

	/**
	 * @param removeFutureDatedEligibilityDates the removeFutureDatedEligibilityDates to set
	 */
	public void setRemoveFutureDatedEligibilityDates(
			boolean removeFutureDatedEligibilityDates) {
		this.removeFutureDatedEligibilityDates = removeFutureDatedEligibilityDates;
	}

	public ArrayList getEmployeePlanEntryVoList() {
		// Returns the live list, not a copy, so additions by the caller are seen by every other
		// holder of this Employee.
		return employeePlanEntryVoList;
	}

	public void setEmployeePlanEntryVoList(
			ArrayList employeePlanEntryVoList) {
		// Stores the given reference as is; passing null makes the getter return null.
		this.employeePlanEntryVoList = employeePlanEntryVoList;
	}

	public boolean isEligibilityDateByMoneyTypePresent() {
		return eligibilityDateByMoneyTypePresent;
	}

	public void setEligibilityDateByMoneyTypePresent(
			boolean eligibilityDateByMoneyTypePresent) {
		this.eligibilityDateByMoneyTypePresent = eligibilityDateByMoneyTypePresent;
	}

	public boolean isParticipantAccountInd() {
		return participantAccountInd;
	}

	public void setParticipantAccountInd(boolean participantAccountInd) {
		this.participantAccountInd = participantAccountInd;
	}

	public boolean isParticipant() {
		// True only when the contract exists and carries a non-null participant id, so it agrees
		// with getParticipantId returning non-null.
		if (participantContract!=null && participantContract.getParticipantId()!=null) {
			return true;
		} else {
			return false;
		}
	}
	
	public Long getParticipantId() {
		// Returns null instead of throwing when no contract has been set yet.
		return participantContract != null ? participantContract.getParticipantId() : null;
	}

	/**
	 * Leaves every reference field null except the three collections, which their initializers
	 * have already created.
	 */
	public Employee() {
		
	}

	/**
	 * The participant contract and user fields stay null here, so isParticipant is false until
	 * setParticipantContract supplies a contract with an id.
	 */
	public Employee(EmployeeDetailVO employeeDetailVO, EmployeeVestingVO employeeVestingVO, AddressVO addressVO) {
		this.employeeDetailVO = employeeDetailVO;
		this.employeeVestingVO = employeeVestingVO;
		this.addressVO = addressVO;
	}
	
	public AddressVO getAddressVO() {
		return addressVO;
	}
	public void setAddressVO(AddressVO addressVO) {
		this.addressVO = addressVO;
	}

	public EmployeeDetailVO getEmployeeDetailVO() {
		return employeeDetailVO;
	}
	public void setEmployeeDetailVO(EmployeeDetailVO employeeDetailVO) {
		this.employeeDetailVO = employeeDetailVO;
	}
	public EmployeeVestingVO getEmployeeVestingVO() {
		return employeeVestingVO;
	}
	public void setEmployeeVestingVO(EmployeeVestingVO employeeVestingVO) {
		this.employeeVestingVO = employeeVestingVO;
	}
	public ParticipantContractVO getParticipantContract() {
		return participantContract;
	}
	public void setParticipantContract(ParticipantContractVO participantContract) {
		this.participantContract = participantContract;
	}
	
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserIdType() {
		return userIdType;
	}

	public void setUserIdType(String userIdType) {
		this.userIdType = userIdType;
	}

	public String getConfirmedIndicator() {
		return confirmedIndicator;
	}

	public void setConfirmedIndicator(String confirmedIndicator) {
		this.confirmedIndicator = confirmedIndicator;
	}

	/**
	 * The value is read under this name but written through setSpecialSortCategoryId.
	 */
	public Long getSpecialSortCategortId() {
		return specialSortCategoryId;
	}

	public void setSpecialSortCategoryId(Long specialSortCategoryId) {
		this.specialSortCategoryId = specialSortCategoryId;
	}

	public String toString() {
		// Reflects over every field of this class, each printed on its own line, with nested
		// objects rendered by their own toString.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	public String getAe90DaysWithdrawalRemarks() {
		return ae90DaysWithdrawalRemarks;
	}

	public void setAe90DaysWithdrawalRemarks(String remarks) {
		ae90DaysWithdrawalRemarks = remarks;
	}
	
	private String balanceType;
	
	private String balanceInd;

	public String getBalanceType() {
		return balanceType;
	}

	public void setBalanceType(String balanceType) {
		this.balanceType = balanceType;
	}

	public String getBalanceInd() {
		return balanceInd;
	}

	public void setBalanceInd(String balanceInd) {
		this.balanceInd = balanceInd;
	}
	
	// method to check if eligibility data changed
	public boolean isEligibilityDataChanged() {
		return isEligibilityDataChanged;
	}

	public void setEligibilityDataChanged(boolean isEligibilityDataChanged) {
		this.isEligibilityDataChanged = isEligibilityDataChanged;
	}

	// method to check if plan data changed
	public boolean isPlanDataChanged() {
		return isPlanDataChanged;
	}

	public void setPlanDataChanged(boolean isPlanDataChanged) {
		this.isPlanDataChanged = isPlanDataChanged;
	}

	// method to check if the eligibility reset data changed
	public boolean isEligibilityResetDataChanged() {
		return isEligibilityResetDataChanged;
	}

	public void setEligibilityResetDataChanged(boolean isEligibilityResetDataChanged) {
		this.isEligibilityResetDataChanged = isEligibilityResetDataChanged;
	}

	public HashSet getEligbilityResetDataMoneyTypes() {
		return eligbilityResetDataMoneyTypes;
	}

	public void setEligbilityResetDataMoneyTypes(
			HashSet eligbilityResetDataMoneyTypes) {
		// Replaces the set reference; a set a caller obtained earlier is no longer linked to this
		// Employee.
		this.eligbilityResetDataMoneyTypes = eligbilityResetDataMoneyTypes;
	}

	/**
	 * Field initializers run in textual order before the constructor body, so this list also
	 * exists after either constructor.
	 */
	private ArrayList eligibleEmployeePlanEntryVoList = new ArrayList();

	public ArrayList getEligibleEmployeePlanEntryVoList() {
		return eligibleEmployeePlanEntryVoList;
	}

	/**
	 * Stores the caller's list reference directly, without copying it.
	 */
	public void setEligibleEmployeePlanEntryVoList(ArrayList employeeEligibityVOList) {
		this.eligibleEmployeePlanEntryVoList = employeeEligibityVOList;
	}

	private boolean autoPlanEligibleIndicator;
	public boolean isAutoPlanEligibleIndicator() {
		return autoPlanEligibleIndicator;
	}

	public void setAutoPlanEligibleIndicator(boolean autoPlanEligibleIndicator) {
		this.autoPlanEligibleIndicator = autoPlanEligibleIndicator;
	}

	
	
}
