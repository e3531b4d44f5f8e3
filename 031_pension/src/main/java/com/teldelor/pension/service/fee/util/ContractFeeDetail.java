/*
 * Holds one fee as a node in a tree, with a fee code, an amount, a recovery method, child
 * sub-components and a separate list of recorded fees. cloneObject makes a copy for a given
 * component type; a TOTAL copy ignores any stored amount and sums its sub-components each time it
 * is read. getAllRecordedContractFeeList and toString walk the tree recursively.
 */
package com.teldelor.pension.service.fee.util;

import com.teldelor.pension.exception.SystemException;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Class that stores each component of Report
 * 
 * 
 */ 
public class ContractFeeDetail implements Serializable {

	private static final long serialVersionUID = 1L;
	private String feeCode;

	private BigDecimal amountValue;

	private List<ContractFeeDetail> subComponentFeeList;

	private String recoveryMethod;

	/**
	 * Null unless set by the six-argument constructor or by cloneObject.
	 */
	private Constants.ContractFeeDetailType componentType;

	/**
	 * Starts empty for the four-argument constructor; the other constructors replace it with the
	 * list they are given.
	 */
	private List<ContractFeeDetail> recordedContractFeeList = new ArrayList<ContractFeeDetail>();

	public ContractFeeDetail(String feeCode, BigDecimal amountValue,
			List<ContractFeeDetail> subComponentFeeList, String recoveryMethod) {
		this.feeCode = feeCode;
		this.amountValue = amountValue;
		this.subComponentFeeList = subComponentFeeList;
		this.recoveryMethod = recoveryMethod;
	}

	public ContractFeeDetail(String code, BigDecimal amountValue,
			List<ContractFeeDetail> subComponentFeeList, String recoveryMethod,
			List<ContractFeeDetail> recordedContractFeeList) {
		this.feeCode = code;
		this.amountValue = amountValue;
		this.subComponentFeeList = subComponentFeeList;
		this.recoveryMethod = recoveryMethod;
		this.recordedContractFeeList = recordedContractFeeList;
	}

	public ContractFeeDetail(String code, BigDecimal amountValue,
			List<ContractFeeDetail> subComponentFeeList, String recoveryMethod,
			List<ContractFeeDetail> recordedContFeeList, Constants.ContractFeeDetailType componentType) {
		this.feeCode = code;
		this.amountValue = amountValue;
		this.subComponentFeeList = subComponentFeeList;
		this.recoveryMethod = recoveryMethod;
		this.recordedContractFeeList = recordedContFeeList;
		this.componentType = componentType;
	}

	public String getFeeCode() {
		return feeCode;
	}

	public BigDecimal getAmountValue() {
		return this.amountValue;
	}
	
	/**
	 * Final, so the TOTAL copy cannot override it: on a total it rounds the summed raw amount,
	 * whereas getAmountValue(int) sums rounded parts.
	 */
	final public BigDecimal getAmountValueRounded(int scale) {
		BigDecimal value = getAmountValue();
		value = value.setScale(scale, RoundingMode.HALF_UP);
		return value;
	}

	public List<ContractFeeDetail> getSubComponentFeeList() {
		return this.subComponentFeeList;
	}

	public String getRecoveryMethod() {
		return this.recoveryMethod;
	}

	public Constants.ContractFeeDetailType getComponentType() {
		return componentType;
	}
	
	/**
	 * Linear search that returns the first sub-component whose code matches, or null when none
	 * does.
	 */
	public ContractFeeDetail getSubComponentFee(String feeCode) {
		for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
			if (contractFeeDetail.getFeeCode().equals(feeCode)) {
				return contractFeeDetail;
			}
		}
		return null;
	}

	
	/**
	 * Same result as getAmountValueRounded on a plain node, but this one is overridable; the TOTAL
	 * copy in cloneObject overrides it.
	 */
	public BigDecimal getAmountValue(int scale) {
		BigDecimal value = getAmountValue();
		value = value.setScale(scale, RoundingMode.HALF_UP);
		return value;
	}
	
	public List<ContractFeeDetail> getRecordedContractFeeList() {
		return recordedContractFeeList;
	}

	/**
	 * Flattens the recorded-fee tree: direct records come first, then each record's own flattened
	 * list in order; e.g. records [B, C] where B records [D] give [B, C, D]. Null entries are kept
	 * in the result but not descended into.
	 */
	public List<ContractFeeDetail> getAllRecordedContractFeeList() {
		List<ContractFeeDetail> allRecords = new ArrayList<ContractFeeDetail>();
		allRecords.addAll(getRecordedContractFeeList());

		for (ContractFeeDetail contractFeeDetail : getRecordedContractFeeList()) {
			if (contractFeeDetail != null) {
				List<ContractFeeDetail> allSubRecords = contractFeeDetail
						.getAllRecordedContractFeeList();
				if (!allSubRecords.isEmpty()) {
					allRecords.addAll(allSubRecords);
				}
			}
		}

		return allRecords;
	}

	/**
	 * The copy shares the original's sub-component and recorded lists rather than copying them, so
	 * edits to those lists show in both; a blank recoveryMethod keeps the original's.
	 */
	public ContractFeeDetail cloneObject(String recoveryMethod,
			Constants.ContractFeeDetailType componentType) {

		ContractFeeDetail contractFee = null;
		if (Constants.ContractFeeDetailType.TOTAL.equals(componentType)) {			
			contractFee = new ContractFeeDetail(getFeeCode(), null,
					getSubComponentFeeList(),
					StringUtils.isNotBlank(recoveryMethod) ? recoveryMethod
							: getRecoveryMethod(),
					getRecordedContractFeeList(), componentType) {

				@Override
				public BigDecimal getAmountValue() {
					BigDecimal sum = new BigDecimal(0.00);
					// Summing all the value of the sub components present in the Total
					for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
						sum = sum.add(contractFeeDetail.getAmountValue());
					}

					return sum;
				}

				// Rounds each part before adding, then rounds the sum: parts 1.004 and 1.004 at
				// scale 2 give 1.00 + 1.00 = 2.00, while getAmountValueRounded(2) on the same
				// total rounds 2.008 to 2.01.
				@Override
				public BigDecimal getAmountValue(int scale) {
					BigDecimal sum = new BigDecimal(0.00);
					// Summing the rounded values of the sub components present in the Total
					for (ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
						sum = sum.add(contractFeeDetail.getAmountValueRounded(scale));
					}
					//Rounding the total value again
					sum = sum.setScale(scale, RoundingMode.HALF_UP);
					return sum;
				}
			};
		} else {

			contractFee = new ContractFeeDetail(getFeeCode(), getAmountValue(),
					getSubComponentFeeList(),
					StringUtils.isNotBlank(recoveryMethod) ? recoveryMethod
							: getRecoveryMethod(),
					getRecordedContractFeeList(), componentType);
		}

		return contractFee;
	}

	/**
	 * Scans every ContractFeeCodes entry, so if several share the code the last one wins; no
	 * match, or a blank fee type code, throws SystemException.
	 */
	public String getFeeTypeCode() throws SystemException {
		String feeTypeCode = "";
		for (Constants.ContractFeeCodes feeCode : Constants.ContractFeeCodes.values()) {
			if (feeCode.getCode().equals(getFeeCode())) {
				feeTypeCode = feeCode.getFeeTypeCode();
			}
		}
		if (StringUtils.isBlank(feeTypeCode)) {
			throw new SystemException("Invalid Fee Code to store in the Database: " +getFeeCode());
		}else{
			return feeTypeCode;
		}
	}
	
	/**
	 * Prints this node on one line, then each non-null sub-component after it, depth first;
	 * recorded fees are not printed, and a TOTAL shows its computed sum.
	 */
	@Override
	public String toString() {
		StringBuilder str = new StringBuilder();
		
		str.append("[")
			.append("{feeCode: ").append(getFeeCode()).append("} ")
			.append("{")
			.append("amountValue: ");
		
			str.append(getAmountValue() != null ?getAmountValue().toString():"null");
			
			str.append("} {")
			.append("recoveryMethod: ").append(getRecoveryMethod()).append("}")
			.append("]")
			.append("\n");
		
		if(getSubComponentFeeList() != null) {
			for(ContractFeeDetail contractFeeDetail : getSubComponentFeeList()) {
				if(contractFeeDetail != null) {
					str.append(contractFeeDetail.toString());
				}
			}
		}
		
		return str.toString();
	}
	
}
