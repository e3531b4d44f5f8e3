package com.teldelor.pension.service.sales.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * An advisor (producer) of a plan: the producer code and name, the share of the plan from a date,
 * and the agency agreement and parent the producer is under. Validation of the producer's
 * agreement leaves an error code on an advisor that fails it.
 */
public class AdvisorVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String advisorCode;
	private String firstName;
	private String middleInitial;
	private String lastName;
	/**
	 * The percentage of the plan.
	 */
	private BigDecimal share;
	private Date shareStartDate;
	/**
	 * The top agency agreement.
	 */
	private BigDecimal topAgreementCode;
	/**
	 * The agency parent; null when the producer does not exist.
	 */
	private BigDecimal parentCode;
	/**
	 * Set when the validation of the producer's agreement fails.
	 */
	private String validationErrorCode;

	public String getAdvisorCode() {
		return advisorCode;
	}

	public void setAdvisorCode(String advisorCode) {
		this.advisorCode = advisorCode;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleInitial() {
		return middleInitial;
	}

	public void setMiddleInitial(String middleInitial) {
		this.middleInitial = middleInitial;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public BigDecimal getShare() {
		return share;
	}

	public void setShare(BigDecimal share) {
		this.share = share;
	}

	public Date getShareStartDate() {
		return shareStartDate;
	}

	public void setShareStartDate(Date shareStartDate) {
		this.shareStartDate = shareStartDate;
	}

	public BigDecimal getTopAgreementCode() {
		return topAgreementCode;
	}

	public void setTopAgreementCode(BigDecimal topAgreementCode) {
		this.topAgreementCode = topAgreementCode;
	}

	public BigDecimal getParentCode() {
		return parentCode;
	}

	public void setParentCode(BigDecimal parentCode) {
		this.parentCode = parentCode;
	}

	public String getValidationErrorCode() {
		return validationErrorCode;
	}

	public void setValidationErrorCode(String validationErrorCode) {
		this.validationErrorCode = validationErrorCode;
	}

	/**
	 * @return true unless the validation of the producer's agreement left an error code.
	 */
	public boolean isValid() {
		return StringUtils.isBlank(validationErrorCode);
	}

	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
