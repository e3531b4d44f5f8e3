package com.teldelor.pension.service.loan.valueobject;

import com.teldelor.pension.service.distribution.valueobject.DistributionAddress;
import com.teldelor.pension.service.distribution.valueobject.Payee;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * A loan request of a participant, as the loan service keeps it: the
 * contract, participant and submission, the loan terms, the TPA fee, the money
 * types and the recipient of the loan proceeds.
 */
public class Loan implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Terms of the loan: the amount and the interest rate.
	 */
	public static class LoanParameter implements Serializable {
		private static final long serialVersionUID = 1L;

		private BigDecimal loanAmount;
		private BigDecimal interestRate;
		/**
		 * The repayment asked for, repayments a year, and the months over which the loan is repaid.
		 */
		private BigDecimal paymentAmount;
		private Integer paymentsPerYear;
		private Integer amortizationPeriodMonths;

		public BigDecimal getLoanAmount() {
			return loanAmount;
		}

		public void setLoanAmount(BigDecimal loanAmount) {
			this.loanAmount = loanAmount;
		}

		/**
		 * @return the annual interest rate, in percent.
		 */
		public BigDecimal getInterestRate() {
			return interestRate;
		}

		public void setInterestRate(BigDecimal interestRate) {
			this.interestRate = interestRate;
		}

		public BigDecimal getPaymentAmount() {
			return paymentAmount;
		}

		public void setPaymentAmount(BigDecimal paymentAmount) {
			this.paymentAmount = paymentAmount;
		}

		public Integer getPaymentsPerYear() {
			return paymentsPerYear;
		}

		public void setPaymentsPerYear(Integer paymentsPerYear) {
			this.paymentsPerYear = paymentsPerYear;
		}

		public Integer getAmortizationPeriodMonths() {
			return amortizationPeriodMonths;
		}

		public void setAmortizationPeriodMonths(Integer amortizationPeriodMonths) {
			this.amortizationPeriodMonths = amortizationPeriodMonths;
		}
	}

	/**
	 * The TPA fee charged for the loan and when it was last changed.
	 */
	public static class Fee implements Serializable {
		private static final long serialVersionUID = 1L;

		private BigDecimal value;
		private Date lastUpdated;

		public BigDecimal getValue() {
			return value;
		}

		public void setValue(BigDecimal value) {
			this.value = value;
		}

		public Date getLastUpdated() {
			return lastUpdated;
		}

		public void setLastUpdated(Date lastUpdated) {
			this.lastUpdated = lastUpdated;
		}
	}

	/**
	 * Who receives the loan proceeds: the payees and the mailing address.
	 */
	public static class Recipient implements Serializable {
		private static final long serialVersionUID = 1L;

		private Collection<Payee> payees;
		private DistributionAddress address;

		public Collection<Payee> getPayees() {
			return payees;
		}

		public void setPayees(Collection<Payee> payees) {
			this.payees = payees;
		}

		public DistributionAddress getAddress() {
			return address;
		}

		public void setAddress(DistributionAddress address) {
			this.address = address;
		}
	}

	private Integer contractId;
	private Integer participantId;
	/**
	 * The loan request's submission (confirmation) number.
	 */
	private Integer submissionId;
	private String loanType;
	private Date effectiveDate;
	private Date maturityDate;
	private LoanParameter currentLoanParameter;
	private Fee fee;
	/**
	 * Profile id of the TPA user who last changed the fee; null when no TPA
	 * changed it.
	 */
	private Integer lastFeeChangedByTpaProfileId;
	private List<LoanMoneyType> moneyTypes;
	private Recipient recipient;
	private String createdByRoleCode;
	private Date lastUpdated;
	/**
	 * Profile id of the user who last updated the request.
	 */
	private Integer lastUpdatedId;
	/**
	 * The request's state (LoanService lists them: I, NA, A, D, PR, PA, P, X).
	 */
	private String status;

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public Integer getParticipantId() {
		return participantId;
	}

	public void setParticipantId(Integer participantId) {
		this.participantId = participantId;
	}

	public Integer getSubmissionId() {
		return submissionId;
	}

	public void setSubmissionId(Integer submissionId) {
		this.submissionId = submissionId;
	}

	public String getLoanType() {
		return loanType;
	}

	public void setLoanType(String loanType) {
		this.loanType = loanType;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getMaturityDate() {
		return maturityDate;
	}

	public void setMaturityDate(Date maturityDate) {
		this.maturityDate = maturityDate;
	}

	/**
	 * @return the loan terms in effect.
	 */
	public LoanParameter getCurrentLoanParameter() {
		return currentLoanParameter;
	}

	public void setCurrentLoanParameter(LoanParameter currentLoanParameter) {
		this.currentLoanParameter = currentLoanParameter;
	}

	public Fee getFee() {
		return fee;
	}

	public void setFee(Fee fee) {
		this.fee = fee;
	}

	public Integer getLastFeeChangedByTpaProfileId() {
		return lastFeeChangedByTpaProfileId;
	}

	public void setLastFeeChangedByTpaProfileId(Integer lastFeeChangedByTpaProfileId) {
		this.lastFeeChangedByTpaProfileId = lastFeeChangedByTpaProfileId;
	}

	/**
	 * @return the money types of the participant's account, each marked
	 *         whether it is excluded from the loan.
	 */
	public List<LoanMoneyType> getMoneyTypes() {
		return moneyTypes;
	}

	public void setMoneyTypes(List<LoanMoneyType> moneyTypes) {
		this.moneyTypes = moneyTypes;
	}

	public Recipient getRecipient() {
		return recipient;
	}

	public void setRecipient(Recipient recipient) {
		this.recipient = recipient;
	}

	/**
	 * @return the role of the user who created the request.
	 */
	public String getCreatedByRoleCode() {
		return createdByRoleCode;
	}

	public void setCreatedByRoleCode(String createdByRoleCode) {
		this.createdByRoleCode = createdByRoleCode;
	}

	public Date getLastUpdated() {
		return lastUpdated;
	}

	public void setLastUpdated(Date lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	public Integer getLastUpdatedId() {
		return lastUpdatedId;
	}

	public void setLastUpdatedId(Integer lastUpdatedId) {
		this.lastUpdatedId = lastUpdatedId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
