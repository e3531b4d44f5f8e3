package com.teldelor.pension.service.fee.valueobject;

import com.teldelor.util.render.DateRender;
import com.teldelor.util.render.NumberRender;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;

import org.apache.commons.lang.StringUtils;

/**
 * This class represents a custom fee.
 */
public class FeeCustomVO implements Serializable {
	
private String contractNumber;
	
	private String conatractName;
	
	private String feeType;
	
	private String amount;
	
	private String amountType;
	
	private String specilaNote;
	
	private String firstName;
	
	private String lastName;
	
	private String roleCode;
	
	private int orderNo;
	
	private String feeCode;
	
	private String tpaId;
	
	private String feeCategoryCode;
	
	private String lastUpdatedUser;
	
	private String lastUpdatedUserId;
	
	private Timestamp lastUpdatedDate;
	
	/**
	 * An amountType of "$" is put before the number; any other amountType is appended after it.
	 */
	private static final String DOLLOR="$";
	
	protected static final String ZERO_AMOUNT_STRING = "0.00";
	
	private static final String AMOUNT_FORMAT = "###0.00";
	
	
	
	
	
	public FeeCustomVO(String feeCode,String feeType, String amount, String amountType, String specilaNote)
	{
		this.feeCode = feeCode;
		this.feeType = feeType;
		this.amount = amount;
		this.amountType = amountType;
		this.specilaNote = specilaNote;
	}

	public FeeCustomVO() {
	}
	
	/**
	 * @return the contractNumber
	 */
	public String getContractNumber() {
		return contractNumber;
	}
	/**
	 * @return the conatractName
	 */
	public String getConatractName() {
		return conatractName;
	}
	/**
	 * @param contractNumber the contractNumber to set
	 */
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}
	/**
	 * @param conatractName the conatractName to set
	 */
	public void setConatractName(String conatractName) {
		this.conatractName = conatractName;
	}
	/**
	 * @return the feeType
	 */
	public String getFeeType() {
		return feeType;
	}	
	
	/**
	 * @return the amount
	 */
	public String getAmount() {
		return amount;
	}
	
		
	/**
	 * @return the amountType
	 */
	public String getAmountType() {
		return amountType;
	}
	
	/**
	 * @return the specilaNote
	 */
	public String getSpecilaNote() {
		return specilaNote;
	}
	/**
	 * @param feeType the feeType to set
	 */
	public void setFeeType(String feeType) {
		this.feeType = feeType;
	}
		
	/**
	 * @param amount the amount to set
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}
	
	/**
	 * @param amountType 
	 *            the amountType to set
	 */
	public void setAmountType(String amountType) {
		this.amountType = amountType;
	}
	
	/**
	 * @param specilaNote the specilaNote to set
	 */
	public void setSpecilaNote(String specilaNote) {
		this.specilaNote = specilaNote;
	}
	
	/**
	 * Returns "" when amount is null. Otherwise the amount is formatted with the pattern ###0.00
	 * and amountType is joined on as a prefix or a suffix.
	 */
	public String getDisplayFormattedAmount(){
		String formattedAmount = "";
		String value = NumberRender.formatByPattern(amount, ZERO_AMOUNT_STRING, AMOUNT_FORMAT);
		
		if (amount != null){ 
			if(DOLLOR.equals(amountType)) {
				formattedAmount = amountType.concat(value);
			} else {
				formattedAmount = value.concat(StringUtils.defaultString(amountType));
			}
		}
		
		return formattedAmount;
		
	}
	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}
	/**
	 * @return the lastname
	 */
	public String getLastname() {
		return lastName;
	}
	/**
	 * @return the roleCode
	 */
	public String getRoleCode() {
		return roleCode;
	}
	/**
	 * @return the orderNo
	 */
	public int getOrderNo() {
		return orderNo;
	}
	/**
	 * @param firstName the firstName to set
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	/**
	 * @param lastname the lastname to set
	 */
	public void setLastname(String lastName) {
		this.lastName = lastName;
	}
	/**
	 * @param roleCode the roleCode to set
	 */
	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}
	/**
	 * @param orderNo the orderNo to set
	 */
	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
	}
	/**
	 * @return the feeCode
	 */
	public String getFeeCode() {
		return feeCode;
	}
	/**
	 * @param feeCode the feeCode to set
	 */
	public void setFeeCode(String feeCode) {
		this.feeCode = feeCode;
	}
	/**
	 * @return the tpaId
	 */
	public String getTpaId() {
		return tpaId;
	}
	/**
	 * @param tpaId the tpaId to set
	 */
	public void setTpaId(String tpaId) {
		this.tpaId = tpaId;
	}
	/**
	 * @return the feeCategoryCode
	 */
	public String getFeeCategoryCode() {
		return feeCategoryCode;
	}
	/**
	 * @param feeCategoryCode the feeCategoryCode to set
	 */
	public void setFeeCategoryCode(String feeCategoryCode) {
		this.feeCategoryCode = feeCategoryCode;
	}
	/**
	 * @return the lastUpdatedDate
	 */
	public String getLastUpdatedDate() {
		// Takes a Timestamp in the setter but returns display text in the form "MMMM dd, yyyy".
		// Returns "" when no date is set.
		if(lastUpdatedDate != null) {
			Date date = new Date(lastUpdatedDate.getTime());
			return DateRender.formatByPattern(date, "", "MMMM dd, yyyy");
		}
		return "";
	}
	/**
	 * @return the lastUpdatedUser
	 */
	public String getLastUpdatedUser() {
		return lastUpdatedUser;
	}
	/**
	 * @param lastUpdatedDate the lastUpdatedDate to set
	 */
	public void setLastUpdatedDate(Timestamp lastUpdatedDate) {
		this.lastUpdatedDate = lastUpdatedDate;
	}
	/**
	 * @param lastUpdatedUser the lastUpdatedUser to set
	 */
	public void setLastUpdatedUser(String lastUpdatedUser) {
		this.lastUpdatedUser = lastUpdatedUser;
	}
	/**
	 * @return the lastUpdatedUserId
	 */
	public String getLastUpdatedUserId() {
		return lastUpdatedUserId;
	}
	/**
	 * @param lastUpdatedUserId the lastUpdatedUserId to set
	 */
	public void setLastUpdatedUserId(String lastUpdatedUserId) {
		this.lastUpdatedUserId = lastUpdatedUserId;
	}
	
	public boolean equals(Object obj) {
		
		if(obj != null && obj instanceof FeeCustomVO) {
			FeeCustomVO vo = (FeeCustomVO)obj;
			// Compares feeType, the amount numerically and the trimmed special note.
			// BigDecimal.compareTo ignores scale, so "5" and "5.00" are equal. Contract, name,
			// role, order and audit fields are ignored.
			if(!feeType.equals(vo.getFeeType()) || new BigDecimal(amount).compareTo(new BigDecimal(vo.getAmount())) != 0 || 
				!(StringUtils.trimToEmpty(specilaNote).equals(StringUtils.trimToEmpty(vo.getSpecilaNote())))) {
				return false;
			}else {
				return true;
			}
		} else {
			return false;
		}
	}
		
	public String getCreatedTimeStamp(){
		
		
		if(lastUpdatedDate != null) {
			Date date = new Date(lastUpdatedDate.getTime());
			// The first 19 characters are the 10-character date, a space and the 8-character
			// 24-hour time. Cutting there drops the AM/PM marker and the " ET" suffix. The value
			// comes from lastUpdatedDate.
			return DateRender.formatByPattern(date, "", "MM/dd/yyyy HH:mm:ss a 'ET'").substring(0, 19);
		}
		return "";
		
	}
	
}
