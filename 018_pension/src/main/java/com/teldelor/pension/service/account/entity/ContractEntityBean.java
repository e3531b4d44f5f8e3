/*
 * Read-only entity bean that caches one contract's data, keyed by the contract number in the
 * container's primary key, and answers queries and updates for it through ContractDAO and
 * ContractBankingInstructionDAO. ejbFindByPrimaryKey only checks that the contract exists. ejbLoad
 * clears the base record and rebuilds the cache: the base record, funds and interest rates
 * (through the lazy loader), then money types, additional data, service and product feature flags,
 * the STP data and the employer money restriction code. Accessors for the base record, funds and
 * rates reload lazily when the base record is null, while the other accessors return whatever
 * ejbLoad last set. Update and delete methods change the cached objects first and then write each
 * change through the DAO, and each DAOException is logged and rethrown as an EJBException.
 */
package com.teldelor.pension.service.account.entity;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.NotFoundException;
import com.teldelor.pension.service.account.dao.ContractBankingInstructionDAO;
import com.teldelor.pension.service.account.dao.ContractDAO;
import com.teldelor.pension.service.util.BaseEnterpriseBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.apache.log4j.Category;

/**
 * An entity bean used to encapsulate a contract into an entity add attempt to
 * minimize calls to the database.
 */
public class ContractEntityBean extends BaseEnterpriseBean implements
		EntityBean {

	/**
	 * One of the two product ids isDefinedBenefitContract compares against; a match on either
	 * makes the contract defined-benefit.
	 */
	public static final String DEFINED_BENEFIT_CONTRACT_PRODUCT_CODE_US = "DB06";
	public static final String DEFINED_BENEFIT_CONTRACT_PRODUCT_CODE_NY = "DBNY06";

	/**
	 * Boxed into a Short for every plan type lookup in getPlanTypeCode, so that lookup always
	 * reads plan number 1.
	 */
	private static final short CONTRACT_PLAN_NUMBER = 1;

	/**
	 * Filled only together with data by the lazy loader; stays null until a base read returns a
	 * non-null record.
	 */
	private ContractFund[] contractFunds = null;

	private ContractInterestRate[] contractInterestRates = null;

	/**
	 * Set by ejbLoad from the DAO results; the STP update and delete methods swap in a newly built
	 * array rather than writing into this one.
	 */
	private ContractMoneyType[] contractMoneyTypes = null;

	/**
	 * Base contract record; null is the signal the lazy loader tests, so ejbLoad and ejbPassivate
	 * null it to force a fresh read.
	 */
	private ContractData data = null;

	/**
	 * Built by ejbLoad from the getContractData results and then given flags derived from service
	 * and product features; updateContractData changes it in place before persisting.
	 */
	private AdditionalContractData additionalData = null;

	private boolean contractWithTeldelor = false;

	/**
	 * Scanned by ejbLoad for service codes that switch on web and advice flags.
	 */
	private ContractServiceFeature[] serviceFeatures = null;

	/**
	 * Handed to the STP data by ejbLoad and scanned for loan and guaranteed-income feature codes.
	 */
	private ContractProductFeature[] productFeatures = null;

	/**
	 * Recreated empty on each ejbLoad with only the product features set; the update and delete
	 * methods create one if it is null before adding or removing a product feature.
	 */
	private ContractSTPData contractSTPData = null;

	/**
	 * Miscellaneous house keeping variables
	 */
	private EntityContext entityCtx;

	/**
	 * Logger keyed on the runtime class, so a subclass logs under its own name.
	 */
	private Category generalLog = Category.getInstance(this.getClass());

	/**
	 * Each bean instance owns its own DAOs; all contract reads and writes go through this one.
	 */
	private ContractDAO dao = new ContractDAO();
	
	/**
	 * Used only by updateContractBankingInstructionData.
	 */
	private ContractBankingInstructionDAO ContractBankingInstructionDao = new ContractBankingInstructionDAO();

	/**
	 * @return The entity context of this bean instance.
	 */
	public EntityContext getEntityContext() {
		return entityCtx;
	}

	/**
	 * @see javax.ejb.EntityBean#setEntityContext(javax.ejb.EntityContext)
	 */
	public void setEntityContext(EntityContext ctx) {
		// The context holds the primary key that getContractNumber reads, so it must be set before
		// any load or DAO call.
		this.entityCtx = ctx;
	}

	/**
	 * @see javax.ejb.EntityBean#unsetEntityContext()
	 */
	public void unsetEntityContext() {
		entityCtx = null;
	}

	/**
	 * @see javax.ejb.EntityBean#ejbActivate()
	 */
	public void ejbActivate() {
	}

	/**
	 * @throws javax.ejb.CreateException
	 */
	public ContractEntityKey ejbCreate(String contractNumber)
			throws CreateException {
		// This is a read only entity bean (this method does nothing)
		return null;
	}

	/**
	 * @throws javax.ejb.FinderException
	 */
	public ContractEntityKey ejbFindByPrimaryKey(ContractEntityKey primaryKey)
			throws FinderException {
		// A missing contract gives ObjectNotFoundException, a FinderException the caller can
		// handle, while a DAO failure becomes an unchecked EJBException; on success the same key
		// is returned unchanged.
		try {
			if (!dao
					.checkContractNumberExists(primaryKey
							.getContractNumber())) {
				throw new ObjectNotFoundException("key, \"" + primaryKey
						+ "\", for contract does not exist.");
			}
			return primaryKey;
		} catch (DAOException e) {
			EJBException ex = new EJBException(e.toString());
			this.generalLog.error("ContractEntityBean:ejbFindByPrimaryKey", e);
			throw ex;
		}
	}

	/**
	 * Going through the lazy loader means a FinderException that ejbLoad swallowed is thrown again
	 * from the first accessor that needs the base record.
	 */
	private ContractData getContractData() throws FinderException {
		reloadViewFundContractInformationIfNecessary();

		return data;
	}

	/**
	 * Loads the contract information from the database if it has not yet been
	 * loaded in this instance.
	 */
	private void reloadViewFundContractInformationIfNecessary()
			throws FinderException {
		// The null test is the only guard, so funds and rates are fetched only with a fresh base
		// read, and once data is set later calls do no database work.
		if (data == null) {
			try {
				// A missing contract becomes a checked FinderException; any other DAO failure
				// becomes an unchecked EJBException.
				data = dao.getContract(getContractNumber());
			} catch (NotFoundException e) {
				FinderException ejbEx = new FinderException(
						"Unable to find contract for contract number: "
								+ getContractNumber() + " " + e.toString());

				this.generalLog.error("ContractEntityBean:ejbLoad", ejbEx);

				throw ejbEx;
			} catch (DAOException e) {
				EJBException ejbEx = new EJBException(
						"Unable to find contract for contract number: "
								+ getContractNumber() + " " + e.toString());

				this.generalLog.error("ContractEntityBean:ejbLoad", ejbEx);

				throw ejbEx;
			}

			// If getContract returns null without throwing, funds and rates keep their old values
			// and data stays null, so the next accessor call tries the whole load again.
			if (data != null) {
				// Load the contract fund information.
				try {
					contractFunds = dao.getContractFund(getContractNumber());
				} catch (DAOException e) {
					EJBException ejbEx = new EJBException(
							"Unable to find contract fund for contract number: "
									+ getContractNumber() + " " + e.toString());

					this.generalLog.error("ContractEntityBean:ejbLoad", ejbEx);

					throw ejbEx;
				}

				// Load the contract interest rate information.
				try {
					contractInterestRates = dao
							.getContractInterestRates(getContractNumber());
				} catch (DAOException e) {
					EJBException ejbEx = new EJBException(
							"Unable to find contract interest rates for contract number: "
									+ getContractNumber() + " " + e.toString());

					this.generalLog.error("ContractEntityBean:ejbLoad", ejbEx);

					throw ejbEx;
				}
			}
		}
	}

	/**
	 * @see javax.ejb.EntityBean#ejbLoad()
	 */
	public void ejbLoad() {
		// Clearing data makes the lazy loader re-read the base record, funds and rates each time
		// the container calls ejbLoad.
		data = null;

		try {
			reloadViewFundContractInformationIfNecessary();
		} catch (FinderException e) {
			// If there is a problem with loading the contract, instead of
			// throwing an exception, like expected, leave that logic to
			// getContractData().
		}

		// Money types and additional data come from one DAO call; the flag settings below write
		// into this additionalData object.
		try {
			// Load the contract money type and additional data information.
			ContractDAO.Results results = dao.getContractData(getContractNumber());
			additionalData = results.getAdditionalContractData();
			contractMoneyTypes = results.getContractMoneyTypes();

		} catch (DAOException e) {
			EJBException ejbEx = new EJBException(
					"Unable to properly load contract data for contract number \""
							+ getContractNumber() + "\": " + e.toString());

			this.generalLog.error("ContractEntityBean:ejbLoad", ejbEx);

			throw ejbEx;
		}

		try {
			// Cached for isContractWithTeldelor; a failure is logged with the DAO exception itself
			// rather than the wrapper.
			contractWithTeldelor = dao
					.isContractWithTeldelor(getContractNumber());
		} catch (DAOException e) {
			EJBException ejbEx = new EJBException(
					"Unable to properly load special contract number information for contract number \""
							+ getContractNumber() + "\": " + e.toString());

			this.generalLog.error("ContractEntityBean:ejbLoad", e);

			throw ejbEx;
		}

		try {
			serviceFeatures = dao
					.selectApolloContractServiceFeatures(getContractNumber());
			// The advice flag is reset first, so after the scan it is true only if some service
			// code is "WAA"; the "WII" and "WIT" flags are only ever set true here and otherwise
			// keep the value the DAO result gave.
			additionalData.setInvestmentAdviceAllowed(false);
			// A null feature array fails the loop test at once and is treated as empty.
			for (int i = 0; serviceFeatures != null
					&& i < serviceFeatures.length; i++) {
				if ("WAA".equals(serviceFeatures[i].getServiceCode())) {
					additionalData.setInvestmentAdviceAllowed(true);
				}

				if ("WII".equals(serviceFeatures[i].getServiceCode())) {
					additionalData.setWebInvestmentInstructionAllowed(true);
				}

				if ("WIT".equals(serviceFeatures[i].getServiceCode())) {
					additionalData.setWebInterAccountTransferAllowed(true);
				}
			}

			// The loan initiation flag and the indicator move together: allowed pairs with "F",
			// not allowed with "P".
			if (dao.isParticipantAllowedToInitiateLoans(getContractNumber())) {
				additionalData.setParticipantInitiateLoanAllowed(true);
				additionalData.setIloansAccessIndicator("F");
			} else {
				additionalData.setParticipantInitiateLoanAllowed(false);
				additionalData.setIloansAccessIndicator("P");
			}

			// Set explicitly either way, so a value from the DAO result is always overwritten.
			if (dao.isOnlineLoansAllowed(getContractNumber())) {
				additionalData.setOnlineLoanAllowed(true);
			} else {
				additionalData.setOnlineLoanAllowed(false);
			}
		} catch (DAOException e) {
			EJBException ejbEx = new EJBException(
					"Unable to properly load contract service features for contract number \""
							+ getContractNumber() + "\": " + e.toString());

			this.generalLog.error("ContractEntityBean:ejbLoad", ejbEx);

			throw ejbEx;
		}

		// A new STP object means an EDT sort option or minimum-one value set by earlier
		// updateContractSTPData calls is not kept in the cache across a reload.
		contractSTPData = new ContractSTPData();
		try {
			productFeatures = dao
					.selectContractProductFeatures(getContractNumber());
			contractSTPData.setProductFeatures(productFeatures);
			for (int i = 0; productFeatures != null
					&& i < productFeatures.length; i++) {
				// Either "LRK01" or "LRK02" switches loans on; nothing in this loop switches them
				// off.
				if ("LRK01".equals(productFeatures[i].getFeatureCode())
						|| "LRK02".equals(productFeatures[i].getFeatureCode())) {
					additionalData.setLoansAllowed(true);

				}

				// Any code containing "GTW" marks guaranteed income, and the version is the text
				// after the first "GTW": a code such as "XGTW2" gives version "2", and "GTW" alone
				// gives an empty version.
				if (productFeatures[i].getFeatureCode().indexOf("GTW") != -1) {
					additionalData.setGuaranteedIncomeForLife(true);
					additionalData.setGiflVersion(productFeatures[i]
							.getFeatureCode().substring(
									productFeatures[i].getFeatureCode()
											.indexOf("GTW")
											+ "GTW".length()));
				}
			}

			// Load contract - loan record keeping feature information
			if (dao.hasLoanRecordKeepingProductFeature(Integer
					.valueOf(getContractNumber()))) {
				// The contract number is parsed with Integer.valueOf first, so a non-numeric
				// number throws NumberFormatException, which the DAOException catch does not
				// handle; this flag is only ever set true here.
				additionalData.setLoanRecordKeepingFeatureOn(true);
			}

		} catch (DAOException e) {
			EJBException ejbEx = new EJBException(
					"Unable to properly load contract product \""
							+ getContractNumber() + "\" features: "
							+ e.toString());

			this.generalLog.error("ContractEntityBean:ejbLoad", ejbEx);

			throw ejbEx;
		}

		// Computed last so it sees the money types loaded above; the rules are in
		// getEmployerMoneyRestrictionCode.
		additionalData
				.setEmployerMoneyRestrictionCode(getEmployerMoneyRestrictionCode(contractMoneyTypes));
	}

	/**
	 * @see javax.ejb.EntityBean#ejbPassivate()
	 */
	public void ejbPassivate() {
		// Clearing data makes the next base accessor reload lazily; the other cleared fields stay
		// null until the container calls ejbLoad again.
		data = null;
		contractFunds = null;
		contractInterestRates = null;
		contractMoneyTypes = null;
		additionalData = null;
		serviceFeatures = null;
		contractWithTeldelor = false;
		contractSTPData = null;
	}

	/**
	 * @throws javax.ejb.CreateException
	 */
	public void ejbPostCreate(String contractNumber) throws CreateException {
	}

	/**
	 * @see javax.ejb.EntityBean#ejbRemove()
	 * @throws javax.ejb.RemoveException
	 */
	public void ejbRemove() throws RemoveException {
	}

	/**
	 * @see javax.ejb.EntityBean#ejbStore()
	 */
	public void ejbStore() {
		// This is a read only entity bean (this method does nothing)
	}

	public boolean isEligible(String profileId) {
		try {
			// Queried on every call and never cached.
			return dao.isProfileEligible(getContractNumber(), profileId);
		} catch (DAOException e) {
			EJBException ejbEx = new EJBException(
					"Unable to determine profile eligibility for contract number \""
							+ getContractNumber()
							+ "\" and profile id \"" + profileId + "\": "
							+ e.toString());

			this.generalLog.error("ContractEntityBean:isEligible", ejbEx);

			throw ejbEx;
		}
	}

	public boolean isTPAEligible(String profileId) {
		try {
			// Queried on every call; the error is logged without a location prefix.
			return dao.isTPAEligible(getContractNumber(), profileId);
		} catch (DAOException e) {
			EJBException ejbEx = new EJBException(
					"Unable to determine TPA eligibility for contract number \""
							+ getContractNumber()
							+ "\" and profile id \"" + profileId + "\": "
							+ e.toString());

			this.generalLog.error(ejbEx);

			throw ejbEx;
		}
	}

	public String getPlanTypeCode(String contractNumber) {
		try {
			// Uses the contract number passed in, not this bean's key, so any contract can be
			// looked up through this instance.
			return dao.getPlanTypeCode(contractNumber, new Short(
					CONTRACT_PLAN_NUMBER));
		} catch (DAOException e) {
			EJBException ejbEx = new EJBException(
					"Unable to properly load plan type code for contract number \""
							+ contractNumber + "\" and contract plan number \""
							+ CONTRACT_PLAN_NUMBER + "\": " + e.toString());

			this.generalLog.error(ejbEx);

			throw ejbEx;
		}
	}

	/**
	 * @return The contract number of the contract loaded in this entity bean
	 *         instance.
	 */
	public String getContractNumber() {
		// Throws NullPointerException if the entity context was never set or has been unset.
		return ((ContractEntityKey) this.entityCtx.getPrimaryKey())
				.getContractNumber();
	}

	/**
	 * @return The product id of the contract loaded in this entity bean
	 *         instance.
	 */
	public String getProductId() throws FinderException {
		return getContractData().getProductId();
	}

	/**
	 * @return Whether the contract loaded in this entity bean instance is a
	 *         defined benefit contract.
	 */
	public boolean isDefinedBenefitContract() throws FinderException {
		// getProductId may be called twice, but after the first call the lazy loader returns the
		// cached record with no further database work.
		if (DEFINED_BENEFIT_CONTRACT_PRODUCT_CODE_US.equals(getProductId())
				|| DEFINED_BENEFIT_CONTRACT_PRODUCT_CODE_NY
						.equals(getProductId())) {
			return true;
		}

		return false;
	}

	/**
	 * @return The subsidiary code of the contract loaded in this entity bean
	 *         instance.
	 */
	public String getSubsidiaryCode() throws FinderException {
		return getContractData().getSubsidiaryCode();
	}

	/**
	 * @return The category of the contract loaded in this entity bean instance.
	 */
	public String getCategory() throws FinderException {
		return getContractData().getCategory();
	}

	/**
	 * @return The fund package series of the contract loaded in this entity
	 *         bean instance.
	 */
	public String getFundPackageSeries() throws FinderException {
		return getContractData().getFundPackageSeries();
	}

	/**
	 * Accessor to retrieve contract interest rates array.
	 */
	public ContractInterestRate[] getContractInterestRates()
			throws FinderException {
		reloadViewFundContractInformationIfNecessary();

		return contractInterestRates;
	}

	/**
	 * Mutator to set contract interest rates array using a ContractInterestRate
	 * type array
	 */
	private void setContractInterestRates(
			ContractInterestRate[] contractInterestRates) {
		this.contractInterestRates = contractInterestRates;
	}

	/**
	 * Accessor to retrieve contract fund array.
	 */
	public ContractFund[] getContractFunds() throws FinderException {
		reloadViewFundContractInformationIfNecessary();

		return contractFunds;
	}

	/**
	 * Accessor to retrieve a contractfund object.
	 */
	public ContractFund getContractFund(String fundId) throws FinderException {
		reloadViewFundContractInformationIfNecessary();

		ContractFund fund = null;
		// A null funds array counts as zero funds, so the method returns null; a null fundId also
		// never matches.
		int length = contractFunds == null ? 0 : contractFunds.length;

		// The fund == null test stops the loop at the first fund whose id matches.
		for (int i = 0; fund == null && i < length; i++) {
			if (fundId != null && fundId.equals(contractFunds[i].getFundId())) {
				fund = contractFunds[i];
			}
		}

		return fund;
	}

	/**
	 * Accessor to retrieve contract money type array.
	 */
	public ContractMoneyType[] getContractMoneyTypes() {
		// Does not trigger loading, so this returns null until ejbLoad has run.
		return contractMoneyTypes;
	}

	/**
	 * Mutator to set contract money type array using a ContractMoneyType type
	 * array
	 */
	public void setContractMoneyTypes(ContractMoneyType[] contractMoneyTypes) {
		this.contractMoneyTypes = contractMoneyTypes;
	}

	/**
	 * Accessor to retrieve additional contract information and settings.
	 */
	public AdditionalContractData getAdditionalContractData() {
		return additionalData;
	}

	/**
	 * Accessor to retrieve STP specific contract information and settings.
	 */
	public ContractSTPData getContractSTPData() {
		return contractSTPData;
	}

	public boolean isContractWithTeldelor() {
		return contractWithTeldelor;
	}

	/**
	 * Determines the employer money restriction code from the given contract
	 * money types.
	 */
	protected int getEmployerMoneyRestrictionCode(
			ContractMoneyType[] contractMoneyTypes) {
		// Only employer money types count: an indicator of false marks one as allowed, true as not
		// allowed. Both seen gives PARTIAL, only allowed gives NONE, and anything else, including
		// a null array or no employer types, gives FULL. For example, indicators false and true
		// give PARTIAL, a single true gives FULL.
		int result = 0;

		boolean employerMoneyAllowedFound = false;
		boolean employerMoneyNotAllowedFound = false;
		for (int i = 0; contractMoneyTypes != null
				&& i < contractMoneyTypes.length; i++) {
			if (contractMoneyTypes[i].isEmployerMoneyType()) {
				// Each flag latches once true, so later entries cannot clear it.
				if (!employerMoneyAllowedFound) {
					employerMoneyAllowedFound = !contractMoneyTypes[i]
							.getContractLevelControlIndicator();
				}

				if (!employerMoneyNotAllowedFound) {
					employerMoneyNotAllowedFound = contractMoneyTypes[i]
							.getContractLevelControlIndicator();
				}
			}
		}

		if (employerMoneyAllowedFound && employerMoneyNotAllowedFound) {
			result = AdditionalContractData.EMPLOYER_MONEY_RESTRICTION_PARTIAL;
		} else if (employerMoneyAllowedFound) {
			result = AdditionalContractData.EMPLOYER_MONEY_RESTRICTION_NONE;
		} else {
			result = AdditionalContractData.EMPLOYER_MONEY_RESTRICTION_FULL;
		}

		return result;
	}

	/**
	 * Updates contract straight through processing information.
	 */
	public void updateContractSTPData(String edtSortOrder,
			String productFeatureCode, ContractMoneySource moneySource,
			ContractMoneyType moneyType, String minimumOneEnrollment,
			ContractMoneyTypeHistory moneyTypeHistory) {
		// Update the contract's EDT Sort Option
		if (edtSortOrder != null) {
			// Each non-null argument is applied to the cache and written in its own DAO call, in
			// order: EDT sort, product feature, money source, money type, minimum-one enrollment,
			// history; if a later write fails, earlier writes have already been made.
			generalLog.debug("Contract EDT Sort Option updated " + edtSortOrder);
			if (contractSTPData == null) {
				contractSTPData = new ContractSTPData();
			}

			contractSTPData.setEdtSortOption(edtSortOrder);

			persistContractSTPDataChanges(edtSortOrder, null, null, null, null,
					null);
		}

		// Update the contract's product feature
		if (productFeatureCode != null) {
			generalLog.debug("Contract Product Feature Code updated "
					+ productFeatureCode);

			// Loans are switched on by either code, but only "LRK01" also turns on the
			// record-keeping flag.
			if ("LRK01".equals(productFeatureCode)
					|| "LRK02".equals(productFeatureCode)) {
				additionalData.setLoansAllowed(true);
			}

			// Insert loan record keeping feature
			if ("LRK01".equals(productFeatureCode)) {
				additionalData.setLoanRecordKeepingFeatureOn(true);
			}

			if (contractSTPData == null) {
				contractSTPData = new ContractSTPData();
			}

			contractSTPData.addProductFeature(productFeatureCode);

			persistContractSTPDataChanges(null, productFeatureCode, null, null,
					null, null);
		}

		if (moneySource != null) {
			generalLog.debug("Contract Money Source to insert "
					+ moneySource.getMoneySourceId());

			// Money sources are kept only inside the STP data; there is no separate cached array
			// for them.
			contractSTPData.addMoneySource(moneySource);

			persistContractSTPDataChanges(null, null, moneySource, null, null,
					null);
		}

		if (moneyType != null) {
			generalLog.debug("Contract Money Type to insert "
					+ moneyType.getMoneyTypeId());

			// Cached entries whose trimmed id equals the new type's trimmed id are replaced in
			// place, otherwise the new type is appended. With cached ids "A " and "B", a new "A"
			// gives [new, B] and a new "C" gives [A, B, C].
			List<ContractMoneyType> updatedMoneyType = new ArrayList<ContractMoneyType>();
			boolean found = false;
			if (contractMoneyTypes != null) {
				for (int i = 0; i < contractMoneyTypes.length; i++) {
					if (contractMoneyTypes[i].getMoneyTypeId().trim().equals(
							moneyType.getMoneyTypeId().trim())) {
						found = true;
						updatedMoneyType.add(moneyType);
					} else {
						updatedMoneyType.add(contractMoneyTypes[i]);
					}
				}
			}

			if (!found) {
				updatedMoneyType.add(moneyType);
			}    

			if (updatedMoneyType.size() > 0) {
				// A new array is assigned, so a caller that held the old array from
				// getContractMoneyTypes does not see the change.
				contractMoneyTypes = updatedMoneyType
						.toArray(new ContractMoneyType[0]);
			}

			persistContractSTPDataChanges(null, null, null, moneyType, null,
					null);
		}

		if (minimumOneEnrollment != null) {
			generalLog.debug("Minimum One Enrollemt event "
					+ minimumOneEnrollment);

			// Kept in the STP cache until the next ejbLoad replaces the STP object.
			contractSTPData.setMinimumOneEnrollment(minimumOneEnrollment);

			persistContractSTPDataChanges(null, null, null, null,
					minimumOneEnrollment, null);
		}
		
		if (moneyTypeHistory != null) {
			generalLog.debug("Contract Money Type History to insert "
					+ moneyTypeHistory.getMoneyTypeId());

			// History is written to the database only and is not kept in any cached field.
			persistContractSTPDataChanges(null, null, null, null, null,
					moneyTypeHistory);
		}		
		
		
	}

	/**
	 * Delete contract straight through processing information
	 */
	public void deleteSTPData(String productFeatureCode,
			ContractMoneySource moneySource, ContractMoneyType moneyType,
			ContractMoneyTypeHistory moneyTypeHistory) {
		// Delete the contract's product feature
		if (productFeatureCode != null) {
			// Mirrors updateContractSTPData, but every write goes through the overload with
			// toDelete set to true.
			generalLog.debug("Contract Product Feature Code to delete "
					+ productFeatureCode);

			if (contractSTPData == null) {
				contractSTPData = new ContractSTPData();
			}

			contractSTPData.removeProductFeature(productFeatureCode);

			// The loan flags are cleared only when their features are no longer held, as ejbLoad
			// sets them.
			if (!contractSTPData.hasProductFeature("LRK01")) {
				additionalData.setLoanRecordKeepingFeatureOn(false);
				if (!contractSTPData.hasProductFeature("LRK02")) {
					additionalData.setLoansAllowed(false);
				}
			}

			persistContractSTPDataChanges(true, null, productFeatureCode, null,
					null, null, null);
		}

		if (moneySource != null) {
			generalLog.debug("Contract Money Source to delete "
					+ moneySource.getMoneySourceId());

			// Removed by money source id, not by object.
			contractSTPData.removeMoneySource(moneySource.getMoneySourceId());

			persistContractSTPDataChanges(true, null, null, moneySource, null,
					null, null);
		}

		if (moneyType != null) {
			generalLog.debug("Contract Money Type to delete "
					+ moneyType.getMoneyTypeId());

			// Keeps every cached entry whose trimmed id differs from the deleted type's; a null
			// cached array stays null and nothing is built.
			List<ContractMoneyType> updatedMoneyType = new ArrayList<ContractMoneyType>();
			if (contractMoneyTypes != null) {
				for (int i = 0; i < contractMoneyTypes.length; i++) {
					if (!contractMoneyTypes[i].getMoneyTypeId().trim().equals(
							moneyType.getMoneyTypeId().trim())) {
						updatedMoneyType.add(contractMoneyTypes[i]);
					}
				}
			}

			if (contractMoneyTypes != null) {
				contractMoneyTypes = updatedMoneyType
						.toArray(new ContractMoneyType[0]);
			}

			persistContractSTPDataChanges(true, null, null, null, moneyType,
					null, null);
		}
		
		if (moneyTypeHistory != null) {
			generalLog.debug("Contract Money Type History to delete "
					+ moneyTypeHistory.getMoneyTypeId());
			// History deletes touch only the database, as history is never cached.
			persistContractSTPDataChanges(true, null, null, null, null, null, moneyTypeHistory);
		}		
		
		
	}

	/**
	 * Updates contract information.
	 */
	public void updateContractData(String contractStatusCode,
			String webAccessStatusCode, String employerMoneyChangeAllowed,
			String investmentInstructionChangeAllowed,
			String interAccountTransferAllowed, String adviceAllowed,
			Date adviceAllowedEffectiveDate, String statementFreeze,
			String[] statementFreezePeriods) {
		// Each non-null argument overwrites one cached field, and for the flag arguments only "Y"
		// gives true; any other string gives false.
		if (null != contractStatusCode) {
			getAdditionalContractData().setStatusCode(contractStatusCode);
		}

		if (null != webAccessStatusCode) {
			getAdditionalContractData()
					.setInternetStatusCode(webAccessStatusCode);
		}

		if (null != employerMoneyChangeAllowed) {
			getAdditionalContractData().setWebEmployerMoneyChangeAllowed(
					employerMoneyChangeAllowed.equals("Y"));
		}

		if (null != investmentInstructionChangeAllowed) {
			getAdditionalContractData().setWebInvestmentInstructionAllowed(
					investmentInstructionChangeAllowed.equals("Y"));
		}

		if (null != interAccountTransferAllowed) {
			getAdditionalContractData().setWebInterAccountTransferAllowed(
					interAccountTransferAllowed.equals("Y"));
		}

		if (null != adviceAllowed) {
			getAdditionalContractData().setInvestmentAdviceAllowed(
					adviceAllowed.equals("Y"));
			// The effective date is stored with the advice flag even when it is null.
			getAdditionalContractData().setInvestmentAdviceAllowedEffectiveDate(
					adviceAllowedEffectiveDate);
		}

		if (null != statementFreeze) {
			getAdditionalContractData().setStatementsFrozen(
					statementFreeze.equals("Y"));
		}

		if (null != statementFreezePeriods) {
			// convertFreezePeriods can throw IllegalArgumentException here, leaving the fields set
			// above changed in memory but not written.
			getAdditionalContractData().setFreezePeriods(
					convertFreezePeriods(statementFreezePeriods));
		}

		// At most one write per call, and persistContractDataChanges sends every field from the
		// cache, not just the ones changed.
		if (null != contractStatusCode || null != webAccessStatusCode
				|| null != employerMoneyChangeAllowed
				|| null != investmentInstructionChangeAllowed
				|| null != interAccountTransferAllowed
				|| null != adviceAllowed || null != statementFreeze
				|| null != statementFreezePeriods) {
			persistContractDataChanges();
		}
	}

	/**
	 * Convert from the input freeze period (which will be of the form YYYYMM)
	 * to the form YYYYQQ, where QQ is Q1, Q2, Q3, or Q4. This routine will
	 * change the 5 character to 'Q', and preserve the rest of the string.
	 */
	private String[] convertFreezePeriods(String[] messageFreezePeriods) {
		// Each period must be exactly six characters; only the character at index 4 is replaced,
		// so "123406" becomes "1234Q6".
		if (messageFreezePeriods == null)
			return null;
		String[] convertedFreezePeriods = new String[messageFreezePeriods.length];
		for (int i = 0; i < messageFreezePeriods.length; i++) {
			StringBuffer buf = new StringBuffer(messageFreezePeriods[i]);
			if (buf.length() != 6) {
				throw new IllegalArgumentException(messageFreezePeriods[i]
						+ " is not a well formed freeze period");
			}

			buf.setCharAt(4, 'Q');

			convertedFreezePeriods[i] = buf.toString();
		}
		return convertedFreezePeriods;
	}

	/**
	 * Persists additional contract relevant new values or changes to the
	 * database.
	 */
	private void persistContractDataChanges() {
		try {
			// Boolean flags are written as "Y" or "N", the same strings updateContractData reads.
			dao.updateContractData(getContractNumber(), getAdditionalContractData()
					.getStatusCode(), getAdditionalContractData()
					.getInternetStatusCode(),
					getAdditionalContractData().getWebEmployerMoneyChangeAllowed() ? "Y"
							: "N", getAdditionalContractData()
							.getWebInvestmentInstructionAllowed() ? "Y" : "N",
					getAdditionalContractData().getWebInterAccountTransferAllowed() ? "Y"
							: "N", getAdditionalContractData()
							.getInvestmentAdviceAllowed() ? "Y" : "N",
					getAdditionalContractData()
							.getInvestmentAdviceAllowedEffectiveDate(),
					getAdditionalContractData().getStatementsFrozen() ? "Y"
							: "N", getAdditionalContractData().getFreezePeriods());
		} catch (DAOException e) {
			// Only the DAO exception's text goes into the EJBException; the full exception is
			// logged.
			EJBException ex = new EJBException(e.toString());

			generalLog.error("ContractEntityBean:persistContractDataChanges", e);

			throw ex;
		}
	}

	/**
	 * Persists additional STP relevant new values or changes to the database
	 * with a choice of edt sort order, product feature, money source, money
	 * type, minimum one enrollment or money type history.
	 */
	private void persistContractSTPDataChanges(String edtSortOrder,
			String productFeatureCode, ContractMoneySource moneySource,
			ContractMoneyType moneyType, String minimumOneEnrollment,
			ContractMoneyTypeHistory moneyTypeHistory) {
		// Every non-delete write comes through here with toDelete set to false.
		persistContractSTPDataChanges(false, edtSortOrder, productFeatureCode,
				moneySource, moneyType, minimumOneEnrollment, moneyTypeHistory);
	}

	/**
	 * Persists additional STP relevant new values or changes to the database
	 * with a choice of edt sort order, product feature, money source, or money
	 * type to be deleted.
	 */
	private void persistContractSTPDataChanges(boolean toDelete,
			String edtSortOrder, String productFeatureCode,
			ContractMoneySource moneySource, ContractMoneyType moneyType,
			String minimumOneEnrollment,
			ContractMoneyTypeHistory moneyTypeHistory) {
		try {
			// The EDT sort and minimum-one writes ignore toDelete; only feature, money source,
			// money type and history writes pass it on.
			if (edtSortOrder != null) {
				dao.updateContractEDTSortOptionData(getContractNumber(),
						edtSortOrder);
			}

			if (productFeatureCode != null) {
				dao.updateContractProductFeatureData(toDelete,
						getContractNumber(), productFeatureCode);
			}

			if (moneySource != null) {
				dao.updateContractMoneySource(toDelete, getContractNumber(),
						moneySource);
			}

			if (moneyType != null) {
				dao
						.updateContractMoneyType(toDelete, getContractNumber(),
								moneyType);
			}

			if (minimumOneEnrollment != null) {
				dao.updateContractMinimumOneEnrollmentData(getContractNumber(),
						minimumOneEnrollment);
			}
			
			if (moneyTypeHistory != null) {
				dao.updateContractMoneyTypeHistory(toDelete, getContractNumber(),
						moneyTypeHistory);
			}
			
					
		} catch (DAOException e) {
			EJBException ex = new EJBException(e.toString());

			generalLog.error("ContractEntityBean:persistContractSTPDataChanges",
					e);

			throw ex;
		}
	}
	
	public void updateContractBankingInstructionData(ContractBankingInstructionData contractBankingInstruction) {
		// The status code chooses the action: "AC", "AP" or "WA" try an update and fall back to an
		// insert, "IA" deletes the row, and any other status does nothing; a null status throws
		// NullPointerException.
		int contractId = contractBankingInstruction.getContractId();		
		int occurrenceNumber = contractBankingInstruction.getOccurrenceNumber();
		Date effectiveDate = contractBankingInstruction.getEffectiveDate();
		String bankAccountNumber = contractBankingInstruction.getBankAccountNumber();
		int bankTransitNo = contractBankingInstruction.getBankTransitNo();
		String bankName = contractBankingInstruction.getBankName();
		String bankAccountDescription = contractBankingInstruction.getBankAccountDescription();
		String statusCode = contractBankingInstruction.getStatusCode();
		
		int result = 0;

		if (statusCode.equals("AC") || statusCode.equals("AP") || statusCode.equals("WA"))
		{
			try {
				// The returned count of updated rows decides below whether an insert is needed.
				result = ContractBankingInstructionDao.updateContractBankingInstruction(bankName, bankTransitNo, bankAccountNumber, bankAccountDescription, statusCode, contractId, occurrenceNumber, effectiveDate);
				if(result > 0){
					generalLog.info("ContractEntityBean:updateContractBankingInstructionData successful UPDATE - DAO.updateContractBankingInstruction for contract: " + contractId + " occurrenceNumber: " + occurrenceNumber + " effectiveDate: " + effectiveDate + "");
				}
			} catch (DAOException e) {
				EJBException ex = new EJBException(e.toString());
				generalLog.error("ContractEntityBean:updateContractBankingInstructionData error in DAO.updateContractBankingInstruction for contract: " + contractId + " occurrenceNumber: " + occurrenceNumber + " effectiveDate: " + effectiveDate + " ", e);
				throw ex;
			}
			// A count of zero means no matching row, so a new row is inserted with the same
			// contract id, occurrence number and effective date.
			if(result == 0){
				try {
					ContractBankingInstructionDao.insertContractBankingInstruction(contractId, occurrenceNumber, effectiveDate, bankName, bankTransitNo, bankAccountNumber, bankAccountDescription, statusCode);
					generalLog.info("ContractEntityBean:updateContractBankingInstructionData successful INSERT - DAO.insertContractBankingInstruction for contract: " + contractId + " occurrenceNumber: " + occurrenceNumber + " effectiveDate: " + effectiveDate + "");
				} catch (DAOException e) {
					EJBException ex = new EJBException(e.toString());
					generalLog.error("ContractEntityBean:updateContractBankingInstructionData error in DAO.insertContractBankingInstruction for contract: " + contractId + " occurrenceNumber: " + occurrenceNumber + " effectiveDate: " + effectiveDate + " ", e);
					throw ex;
				}			
			}			
		} else if (statusCode.equals("IA")) {
			try {		
				// The row is picked by contract id, occurrence number and effective date only; the
				// bank fields are not used.
				ContractBankingInstructionDao.deleteContractBankingInstruction(contractId, occurrenceNumber, effectiveDate);
				generalLog.info("ContractEntityBean:updateContractBankingInstructionData successful DELETE - DAO.deleteContractBankingInstruction for contract: " + contractId + " occurrenceNumber: " + occurrenceNumber + " effectiveDate: " + effectiveDate + " ");
			} catch (DAOException e) {
				EJBException ex = new EJBException(e.toString());
				generalLog.error("ContractEntityBean:updateContractBankingInstructionData error in DAO.deleteContractBankingInstruction for contract: " + contractId + " occurrenceNumber: " + occurrenceNumber + " effectiveDate: " + effectiveDate + " ", e);
				throw ex;
			}
		}
	}
	
	/**
	 * Updates the contract's ALL_VW_ROTH_IND information.
	 */
	public void updateContractAllVwRothInd() {
		try {
			// Always targets this bean's own contract number.
			dao.updateContractAllVwRothInd(getContractNumber());
		} catch (DAOException e) {
			EJBException ex = new EJBException(e.toString());
			generalLog.error("ContractEntityBean:updateContractAllVwRothInd error in dao.updateContractAllVwRothInd for contract: " + getContractNumber(), e);
			throw ex;
		}	
	}
}
