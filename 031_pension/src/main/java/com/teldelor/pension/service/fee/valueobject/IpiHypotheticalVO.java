package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * This class holds the properties for the ipi hypothetical fee.
 */
public class IpiHypotheticalVO implements Serializable {

	/**
	 * Default generated serial version UID.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * A primitive, so it reads 0 until setContractId is called and is never null.
	 */
	private int contractId;
	
	private Date contractEffectiveDate;
	private String contractStatus;
	private String contractOverView;
	private String contractName;
	private String carName;
	
	private BigDecimal totalAssets;
	/**
	 * Three separate parameter maps for the current, new and new pricing fees. This class neither
	 * fills nor compares them, and each setter stores the caller's object as given.
	 */
	private AdministrativeExpenseParameterMap currentFees;
	private AdministrativeExpenseParameterMap newFees;
	private AdministrativeExpenseParameterMap newPricingFees;
	

	/**
	 * Summaries keyed by AdministrativeExpense, one for the current fees and one for the new. The
	 * maps are held by reference, so later changes by the caller show up here.
	 */
	private Map<AdministrativeExpense, BigDecimal> currentSummary;
	private Map<AdministrativeExpense, BigDecimal> newSummary;
	
	/**
	 * Each Bac value and its rate scale are set independently. Nothing here keeps newBac in step
	 * with newBacScale, or currentBac with currentBacScale.
	 */
	private BigDecimal currentBac;
	private BigDecimal newBac;
	private List<BasicAssetChargeRate> currentBacScale;
	private List<BasicAssetChargeRate> newBacScale;
	
	private BigDecimal currentDiCharge;
	private String profileId;
	private BigDecimal newDiCharge;
	/**
	 * The Di scales hold their entries as Strings rather than numbers, so any arithmetic on them
	 * needs parsing first. Like the charges, they stay null until set.
	 */
	private List<String> currentDiScale;
	private List<String> newDiScale;
	
	/**
	 * @return the contractId
	 */
	public int getContractId() {
		return contractId;
	}

	/**
	 * @param contractId the contractId to set
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	/**
	 * @return the currentFees
	 */
	public AdministrativeExpenseParameterMap getCurrentFees() {
		return currentFees;
	}

	/**
	 * @param currentFees the currentFees to set
	 */
	public void setCurrentFees(AdministrativeExpenseParameterMap currentFees) {
		this.currentFees = currentFees;
	}

	/**
	 * @return the newFees
	 */
	public AdministrativeExpenseParameterMap getNewFees() {
		return newFees;
	}

	/**
	 * @param newFees the newFees to set
	 */
	public void setNewFees(AdministrativeExpenseParameterMap newFees) {
		this.newFees = newFees;
	}

	/**
	 * @return the currentSummary
	 */
	public Map<AdministrativeExpense, BigDecimal> getCurrentSummary() {
		return currentSummary;
	}

	/**
	 * @param currentSummary the currentSummary to set
	 */
	public void setCurrentSummary(
			Map<AdministrativeExpense, BigDecimal> currentSummary) {
		this.currentSummary = currentSummary;
	}

	/**
	 * @return the newSummary
	 */
	public Map<AdministrativeExpense, BigDecimal> getNewSummary() {
		return newSummary;
	}

	/**
	 * @param newSummary the newSummary to set
	 */
	public void setNewSummary(Map<AdministrativeExpense, BigDecimal> newSummary) {
		this.newSummary = newSummary;
	}

	/**
	 * @return the currentBac
	 */
	public BigDecimal getCurrentBac() {
		return currentBac;
	}

	/**
	 * @param currentBac the currentBac to set
	 */
	public void setCurrentBac(BigDecimal currentBac) {
		this.currentBac = currentBac;
	}

	/**
	 * @return the newBac
	 */
	public BigDecimal getNewBac() {
		return newBac;
	}

	/**
	 * @param newBac the newBac to set
	 */
	public void setNewBac(BigDecimal newBac) {
		this.newBac = newBac;
	}

	/**
	 * @return the currentBacScale
	 */
	public List<BasicAssetChargeRate> getCurrentBacScale() {
		return currentBacScale;
	}

	/**
	 * @param currentBacScale the currentBacScale to set
	 */
	public void setCurrentBacScale(List<BasicAssetChargeRate> currentBacScale) {
		this.currentBacScale = currentBacScale;
	}

	/**
	 * @return the newBacScale
	 */
	public List<BasicAssetChargeRate> getNewBacScale() {
		return newBacScale;
	}

	/**
	 * @param newBacScale the newBacScale to set
	 */
	public void setNewBacScale(List<BasicAssetChargeRate> newBacScale) {
		this.newBacScale = newBacScale;
	}

	/**
	 * @return the currentDiCharge
	 */
	public BigDecimal getCurrentDiCharge() {
		return currentDiCharge;
	}

	/**
	 * @param currentDiCharge the currentDiCharge to set
	 */
	public void setCurrentDiCharge(BigDecimal currentDiCharge) {
		this.currentDiCharge = currentDiCharge;
	}

	/**
	 * @return the newDiCharge
	 */
	public BigDecimal getNewDiCharge() {
		return newDiCharge;
	}

	/**
	 * @param newDiCharge the newDiCharge to set
	 */
	public void setNewDiCharge(BigDecimal newDiCharge) {
		this.newDiCharge = newDiCharge;
	}

	/**
	 * @return the currentDiScale
	 */
	public List<String> getCurrentDiScale() {
		return currentDiScale;
	}

	/**
	 * @param currentDiScale the currentDiScale to set
	 */
	public void setCurrentDiScale(List<String> currentDiScale) {
		this.currentDiScale = currentDiScale;
	}

	/**
	 * @return the newDiScale
	 */
	public List<String> getNewDiScale() {
		return newDiScale;
	}

	/**
	 * @param newDiScale the newDiScale to set
	 */
	public void setNewDiScale(List<String> newDiScale) {
		this.newDiScale = newDiScale;
	}

	/**
	 * @return the contractEffectiveDate
	 */
	public Date getContractEffectiveDate() {
		return contractEffectiveDate;
	}

	/**
	 * @param contractEffectiveDate the contractEffectiveDate to set
	 */
	public void setContractEffectiveDate(Date contractEffectiveDate) {
		this.contractEffectiveDate = contractEffectiveDate;
	}

	/**
	 * @return the contractStatus
	 */
	public String getContractStatus() {
		return contractStatus;
	}

	/**
	 * @param contractStatus the contractStatus to set
	 */
	public void setContractStatus(String contractStatus) {
		this.contractStatus = contractStatus;
	}

	/**
	 * @return the contractOverView
	 */
	public String getContractOverView() {
		return contractOverView;
	}

	/**
	 * @param contractOverView the contractOverView to set
	 */
	public void setContractOverView(String contractOverView) {
		this.contractOverView = contractOverView;
	}

	/**
	 * @return the contractName
	 */
	public String getContractName() {
		return contractName;
	}

	/**
	 * @param contractName the contractName to set
	 */
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	/**
	 * @return the carName
	 */
	public String getCarName() {
		return carName;
	}

	/**
	 * @param carName the carName to set
	 */
	public void setCarName(String carName) {
		this.carName = carName;
	}

	/**
	 * @return the totalAssets
	 */
	public BigDecimal getTotalAssets() {
		return totalAssets;
	}

	/**
	 * @param totalAssets the totalAssets to set
	 */
	public void setTotalAssets(BigDecimal totalAssets) {
		this.totalAssets = totalAssets;
	}

	/**
	 * @return the newPricingFees
	 */
	public AdministrativeExpenseParameterMap getNewPricingFees() {
		return newPricingFees;
	}

	/**
	 * @param newPricingFees the newPricingFees to set
	 */
	public void setNewPricingFees(
			AdministrativeExpenseParameterMap newPricingFees) {
		this.newPricingFees = newPricingFees;
	}
	
	 

	/**
	 * @return the profileId
	 */
	public String getProfileId() {
		return profileId;
	}

	/**
	 * @param profileId the profileId to set
	 */
	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}
}
