/*
 * Holds the fee details that make up an estimated cost of record keeping for one contract and
 * merges them into lists for storage. Two values are fixed by the constructors, while the contract
 * id, effective date, total revenue detail and the optional dollar-based and xml-based details can
 * also be filled through setters. getAllRecordedContractFeeList asks each non-null detail for its
 * own recorded fees, and the other two list methods build on that merged result, so a detail must
 * be set before those calls to be counted.
 */
package com.teldelor.pension.service.fee.valueobject;

import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.util.ContractFeeDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EstimatedCostOfRecordKeeping implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Fixed at construction and never merged into getAllRecordedContractFeeList;
	 * retrieveRecordedEstimatedCostOfRKChargesList returns it directly when it is not null.
	 */
	private final List<ContractFeeDetail> recordKeepingCharges;
	private final ContractFeeDetail estimatedCostOfRecordKeepingCharges;
	/**
	 * Set only through its setter; no constructor fills it, so it stays null until then and the
	 * merge skips it.
	 */
	private ContractFeeDetail totalRevenueTowardsPlanCosts;
	private int contractId;
	private Date effectiveDate;
	/**
	 * Held for callers only; none of the list methods here read it.
	 */
	private List<ContractFeeDetail> nonRecordedKeepingCharges;
	private ContractFeeDetail dollarBasedEstimatedCostOfRecordKeeping;
	private ContractFeeDetail xmlBasedEstimatedCostOfRecordKeeping;

	/**
	 * Leaves the dollar-based and xml-based details null, so the merge uses only the
	 * estimated-cost detail plus any total revenue detail set later.
	 */
	public EstimatedCostOfRecordKeeping(
			final List<ContractFeeDetail> recordKeepingCharges,
			final ContractFeeDetail estimatedCostOfRecordKeepingCharges) {
		this.recordKeepingCharges = recordKeepingCharges;
		this.estimatedCostOfRecordKeepingCharges = estimatedCostOfRecordKeepingCharges;
	}
	
	public EstimatedCostOfRecordKeeping(
			final List<ContractFeeDetail> recordKeepingCharges,
			final ContractFeeDetail estimatedCostOfRecordKeepingCharges,
			final ContractFeeDetail dollarBasedEstimatedCostOfRecordKeeping) {
		this.recordKeepingCharges = recordKeepingCharges;
		this.estimatedCostOfRecordKeepingCharges = estimatedCostOfRecordKeepingCharges;
		this.dollarBasedEstimatedCostOfRecordKeeping = dollarBasedEstimatedCostOfRecordKeeping;
	}

    public EstimatedCostOfRecordKeeping(
            final List<ContractFeeDetail> recordKeepingCharges,
            final ContractFeeDetail estimatedCostOfRecordKeepingCharges,
            final ContractFeeDetail dollarBasedEstimatedCostOfRecordKeeping,
            final ContractFeeDetail xmlBasedEstimatedCostOfRecordKeeping) {
        this.recordKeepingCharges = recordKeepingCharges;
        this.estimatedCostOfRecordKeepingCharges = estimatedCostOfRecordKeepingCharges;
        this.dollarBasedEstimatedCostOfRecordKeeping = dollarBasedEstimatedCostOfRecordKeeping;
        this.xmlBasedEstimatedCostOfRecordKeeping = xmlBasedEstimatedCostOfRecordKeeping;
    }
	
	/**
	 * @return the dollarBasedEstimatedCostOfRecordKeeping
	 */
	public ContractFeeDetail getDollarBasedEstimatedCostOfRecordKeeping() {
		return dollarBasedEstimatedCostOfRecordKeeping;
	}

	/**
	 * @param dollarBasedEstimatedCostOfRecordKeeping the dollarBasedEstimatedCostOfRecordKeeping to set
	 */
	public void setDollarBasedEstimatedCostOfRecordKeeping(
			ContractFeeDetail dollarBasedEstimatedCostOfRecordKeeping) {
		this.dollarBasedEstimatedCostOfRecordKeeping = dollarBasedEstimatedCostOfRecordKeeping;
	}

	/**
	 * @param xmlBasedEstimatedCostOfRecordKeeping the xmlBasedEstimatedCostOfRecordKeeping to set
	 */
	public void setXmlBasedEstimatedCostOfRecordKeeping(ContractFeeDetail xmlBasedEstimatedCostOfRecordKeeping) {
		this.xmlBasedEstimatedCostOfRecordKeeping = xmlBasedEstimatedCostOfRecordKeeping;
	}

	/**
	 * @return the xmlBasedEstimatedCostOfRecordKeeping.
	 */

	public ContractFeeDetail getXmlBasedEstimatedCostOfRecordKeeping() {
		return xmlBasedEstimatedCostOfRecordKeeping;
	}

	/**
	 * @return the recordKeepingCharges
	 */
	public List<ContractFeeDetail> getRecordKeepingCharges() {
		return recordKeepingCharges;
	}

	/**
	 * @return the estimatedCostOfRecordKeepingCharges
	 */
	public ContractFeeDetail getEstimatedCostOfRecordKeepingCharges() {
		return estimatedCostOfRecordKeepingCharges;
	}

	/**
	 * @return the contractId
	 */
	public int getContractId() {
		return contractId;
	}

	/**
	 * @param contractId
	 *            the contractId to set
	 */
	public void setContractId(final int contractId) {
		this.contractId = contractId;
	}

	/**
	 * @return the effectiveDate
	 */
	public Date getEffectiveDate() {
		return effectiveDate;
	}

	/**
	 * @param effectiveDate
	 *            the effectiveDate to set
	 */
	public void setEffectiveDate(final Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public ContractFeeDetail getTotalRevenueTowardsPlanCosts() {
		return totalRevenueTowardsPlanCosts;
	}

	public void setTotalRevenueTowardsPlanCosts(
			ContractFeeDetail totalRevenueTowardsPlanCosts) {
		this.totalRevenueTowardsPlanCosts = totalRevenueTowardsPlanCosts;
	}

	/**
	 * @return the recorded fees of all contained fee details, without nulls or duplicates
	 */
	public List<ContractFeeDetail> getAllRecordedContractFeeList() {
		// Collects in a fixed order: estimated cost, dollar-based, total revenue, then xml-based;
		// that order decides which copy of a duplicate survives below.
		List<ContractFeeDetail> actualRecordedItems = new ArrayList<ContractFeeDetail>();

		if (this.getEstimatedCostOfRecordKeepingCharges() != null) {
			actualRecordedItems.addAll(this
					.getEstimatedCostOfRecordKeepingCharges()
					.getAllRecordedContractFeeList());
		}
		if (this.getDollarBasedEstimatedCostOfRecordKeeping() != null) {
			actualRecordedItems.addAll(this
					.getDollarBasedEstimatedCostOfRecordKeeping()
					.getAllRecordedContractFeeList());
		}
		if (this.getTotalRevenueTowardsPlanCosts() != null) {
			actualRecordedItems.addAll(this
					.getTotalRevenueTowardsPlanCosts()
					.getAllRecordedContractFeeList());
		}
		if (this.getXmlBasedEstimatedCostOfRecordKeeping() != null) {
			actualRecordedItems.addAll(this
					.getXmlBasedEstimatedCostOfRecordKeeping()
					.getAllRecordedContractFeeList());
		}
		// Drop nulls and duplicate entries
		List<ContractFeeDetail> recordedItems = new ArrayList<ContractFeeDetail>();
		for (ContractFeeDetail fee : actualRecordedItems) {

			// contains relies on ContractFeeDetail equals and scans the whole result list, so the
			// first equal entry wins; for entries A, B, A the result is A, B, and the cost grows
			// with the square of the list size.
			if (fee != null && !recordedItems.contains(fee)) {
				recordedItems.add(fee);
			}

		}

		return recordedItems;
	}

	public List<ContractFeeDetail> getRequiredContractFeesToStore(boolean isPreAlignmentDate) {
		List<ContractFeeDetail> recordedItems = new ArrayList<ContractFeeDetail>();
		// When false, the merged list is returned unfiltered; when true, only fees matching one of
		// the two codes below are kept, so a merged list of three fees with just one matching code
		// yields a one-element list.
		if (!isPreAlignmentDate) {
			return this.getAllRecordedContractFeeList();
		} else {
			for (ContractFeeDetail fee : this.getAllRecordedContractFeeList()) {

				// The constant's code is the receiver of equals, so a fee with a null fee code
				// simply fails the test instead of throwing.
				if (Constants.ContractFeeCodes.ESTIMATED_COST_FOR_JH_SERVICES
						.getCode().equals(fee.getFeeCode())
						|| Constants.ContractFeeCodes.INVESTMENT_RELATED_REVENUE_TO_JH
								.getCode().equals(fee.getFeeCode())) {
					recordedItems.add(fee);
				}

			}
		}
		return recordedItems;
	}

	public List<ContractFeeDetail> retrieveRecordedEstimatedCostOfRKChargesList() {
		// A non-null but empty recordKeepingCharges list is still returned as is, so the merged
		// list is used only when the field is null; the stored list itself is returned, so caller
		// changes reach this object.
		if (getRecordKeepingCharges() != null) {
			return getRecordKeepingCharges();
		} else {
			return getAllRecordedContractFeeList();
		}
	}

	public List<ContractFeeDetail> getNonRecordedKeepingCharges() {
		return nonRecordedKeepingCharges;
	}

	public void setNonRecordedKeepingCharges(
			List<ContractFeeDetail> nonRecordedKeepingCharges) {
		this.nonRecordedKeepingCharges = nonRecordedKeepingCharges;
	}

}
