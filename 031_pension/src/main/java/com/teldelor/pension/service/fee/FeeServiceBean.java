/*
 * Computes and assembles fee disclosure data for pension contracts and proposals, as a stateless
 * session bean whose public methods mostly delegate to static data access classes, caches and
 * delegates. The central path loads contract details, the contract fee record and the contract's
 * funds; buildFundData then turns each fund into a fund fee value object through getFundFeeVO,
 * groups the results by investment group, and writes balance-weighted or simple average rates back
 * onto the ContractFee and ContractDetails objects the caller shares. The recordkeeping cost,
 * total revenue, RIA, administrative expense and participant statement methods build on those
 * results or on caller-supplied parameter maps. Between calls the bean keeps only the session
 * context that the container sets.
 */
package com.teldelor.pension.service.fee;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.dao.ContractDataDao;
import com.teldelor.pension.service.fee.dao.ContractFeeDao;
import com.teldelor.pension.service.fee.dao.FundFeeDao;
import com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption;
import com.teldelor.pension.service.fee.valueobject.ContractClass;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.ContractFee;
import com.teldelor.pension.service.fee.valueobject.ContractInvestmentData;
import com.teldelor.pension.service.fee.valueobject.FeeData;
import com.teldelor.pension.service.fee.valueobject.FundFeeVO;
import com.teldelor.pension.service.fee.valueobject.InvestmentGroup;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import java.util.ArrayList;
import com.teldelor.pension.service.fee.valueobject.ClassType;
import com.teldelor.pension.service.fee.cache.ClassTypeTable;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.valueobject.ContractFund;
import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.service.fee.util.FeeUtil;
import com.teldelor.pension.service.fee.valueobject.FundChangeData;
import com.teldelor.pension.service.fee.valueobject.FundFee;
import com.teldelor.pension.service.fee.cache.FundFeeChangeCache;
import com.teldelor.pension.service.fee.cache.FundFeeTable;
import com.teldelor.pension.service.fee.cache.FundFootNotesTable;
import java.util.HashMap;
import com.teldelor.pension.service.fee.cache.InvestmentGroupTable;
import java.util.TreeMap;
import java.util.Calendar;
import java.util.Collections;
import java.text.DateFormat;
import com.teldelor.pension.service.fee.util.FeeServiceProperties;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import com.teldelor.pension.service.fee.util.FeeDiscolsureReportProperties;
import com.teldelor.pension.service.fee.valueobject.GIFLReportDetails;
import java.util.LinkedHashMap;
import com.teldelor.pension.service.fee.valueobject.Macpac;
import com.teldelor.pension.util.ArrayUtility;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.fee.helper.FeeServiceBeanHelper;
import com.teldelor.pension.service.fee.valueobject.RiaFeeDetails;
import com.teldelor.pension.service.fee.util.ContractFeeDetail;
import com.teldelor.pension.service.fee.util.ContractFeeTransformer;
import com.teldelor.pension.service.fee.util.ContractRecordKeepingCharges;
import com.teldelor.pension.service.fee.valueobject.ProposalInfo;
import com.teldelor.pension.service.fee.valueobject.RiaBandItem;
import com.teldelor.pension.service.fee.valueobject.WithdrawalTransactionalFee;
import com.teldelor.pension.service.fee.valueobject.DiscontuanceContractYearParam;
import com.teldelor.pension.service.fee.valueobject.RiaShareItem;
import com.teldelor.pension.service.fee.valueobject.LoanRecordKeepingFee;
import com.teldelor.pension.service.fee.cache.PartStmtFeesToolCache;
import com.teldelor.pension.service.fee.util.exception.NoStatementEndDatesException;
import com.teldelor.pension.service.fee.dao.PartFeesDao;
import com.teldelor.pension.service.fee.valueobject.PartStmtFeesSummaryData;
import com.teldelor.pension.service.fee.valueobject.PartStmtFees;
import com.teldelor.pension.service.fee.valueobject.Participant;
import com.teldelor.pension.service.fee.util.exception.ParticipantNotFoundException;
import com.teldelor.pension.service.fee.valueobject.PartStmtFeesDetailData;
import java.util.Collection;
import com.teldelor.pension.service.fee.valueobject.DMAPPricingDetails;
import java.util.LinkedList;
import com.teldelor.pension.service.fee.dao.ContractTransactionFeeDao;
import java.util.Set;
import com.teldelor.pension.service.fee.valueobject.TransactionFeeType;
import com.teldelor.pension.service.fee.valueobject.PinpointContract;
import com.teldelor.pension.service.fee.valueobject.BasicAssetChargeRate;
import com.teldelor.pension.service.fee.dao.BlendedAssetChargeDao;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpense;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpenseParameter;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpenseParameterMap;
import com.teldelor.pension.service.fee.valueobject.FeeDetail;
import com.teldelor.pension.util.render.pdf.BinaryDocSpec;
import com.teldelor.pension.service.fee.util.DiscontinuanceContractYearCalcuator;
import com.teldelor.pension.service.fee.ipi.hypothetical.Element;
import com.teldelor.pension.service.fee.ipi.hypothetical.render.ElementMapDocSpec;
import com.teldelor.pension.service.fee.ipi.hypothetical.render.FoDocSpec;
import java.io.IOException;
import com.teldelor.pension.service.fee.ipi.IpiHypotheticalToolHelper;
import com.teldelor.pension.service.fee.ipi.hypothetical.IpiHypotheticalToolSummaryCsv;
import com.teldelor.pension.service.fee.valueobject.IpiHypotheticalVO;
import com.teldelor.pension.service.fee.ipi.hypothetical.render.LetterFoElementMapDocSpecTransformer;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.pension.service.fee.ipi.hypothetical.PCNotificationLiveFactory;
import com.teldelor.pension.service.fee.ipi.hypothetical.render.WordFoDocSpecTransformer;
import com.teldelor.pension.service.fee.valueobject.FeeDataVO;
import com.teldelor.pension.service.fee.dao.TPAFeeScheduleDAO;
import java.rmi.RemoteException;
import com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager;
import com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount;
import com.teldelor.pension.service.fee.valueobject.PBARestriction;
import com.teldelor.pension.service.fee.valueobject.ContractCustomizedFeeVO;
import com.teldelor.pension.service.fee.valueobject.TPAFees;
import com.teldelor.pension.service.fee.dao.PBAFeeDAO;
import com.teldelor.pension.service.fee.valueobject.PBAFees;
import com.teldelor.pension.service.fee.valueobject.PBAFeeVO;
import com.teldelor.pension.service.fee.valueobject.BlockScheduleReportVO;
import com.teldelor.pension.service.fee.valueobject.TPAFeesBobHelper;
import com.teldelor.pension.service.fee.valueobject.FeeScheduleUpdateDetails;
import com.teldelor.pension.service.fee.valueobject.FeeScheduleHistoryDetails;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.event.IpiHostingTpaAssignmentNotificationEvent;
import com.teldelor.pension.service.fee.dao.EstimatedCostOfRecordKeepingDao;
import com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping;
import org.apache.commons.lang.ObjectUtils;
import com.teldelor.pension.service.fee.util.TotalRevenueTowardsPlanCosts;
import com.teldelor.pension.service.fund.valueobject.FundShortListWeightings;
import com.teldelor.pension.service.fee.valueobject.ManagedAccountFeeDetails;

/**
 * This session bean implementation contains business methods which are called by clients.
 */
public class FeeServiceBean implements SessionBean {

    private static final long serialVersionUID = 1L;
    private static final Logger logger = Logger.getLogger(FeeServiceBean.class);
    /**
     * Scale used when RIA basis-point split percentages are normalised so they add up to 100;
     * results are rounded HALF_UP to six decimal places.
     */
    final int MAX_PRECISION = 6;

    /**
     * Set by the container through setSessionContext and only handed back by getSessionContext; no
     * business method in this bean reads it.
     */
    private SessionContext mySessionCtx;

    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

    /**
     * The lifecycle callbacks are empty because the bean opens nothing and keeps no per-client
     * data that would need creating, saving, restoring or releasing.
     */
    public void ejbActivate() {}

    public void ejbCreate() throws CreateException {}

    public void ejbPassivate() {}

    public void ejbRemove() {}

    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

	public Date getCurrentApolloDate() throws SystemException {
		return FundFeeDao.getCurrentApolloDate();
	}

    /**
     * Builds the full fee picture for one contract as of a date: contract details and flags, the
     * contract fee record, passive trustee eligibility, participant and asset figures for active
     * statuses, defined benefit fees, and fund data grouped by investment group with averages
     * written onto the contract fee. Fund rates use the fee effective date that fund fee history
     * returns for asOfDate, and that date is reported as the fund data date.
     * ContractNotApplicableExeption passes through unchanged; any other exception is logged and
     * wrapped in SystemException carrying both inputs.
     */
    public FeeData getContractFeesAndFunds(Integer contractId, Date asOfDate) 
    							throws SystemException, ContractNotApplicableExeption {
        FeeData feeData = new FeeData();
        try {
            feeData.setContractId(contractId);
            feeData.setAsOfDate(asOfDate);

            // set contract details
            ContractDetails contractDetails = ContractDataDao
                    .getContractDetails(contractId);
            // Details are attached to feeData before the setters below run, so the object the
            // caller receives already carries the class, indicators, pricing charge and statement
            // types set afterwards.
            feeData.setContractDetails(contractDetails);
            // contractDetails goes to ContractFeeDao.getContractFees only after these setters, so
            // whatever that call reads from it already includes the class, JHI and SVP flags and
            // both statement types.
            contractDetails.setContractClass(ContractDataDao
                    .getContractRatetype(contractId, asOfDate));
            contractDetails.setJhiIndicator(ContractDataDao
                    .getJhiIndicatorFlg(contractId, asOfDate));
            contractDetails.setSvpIndicator(ContractDataDao
                    .getSvpIndicatorFlg(contractId, asOfDate));
            contractDetails.setProposalPricingCharge(ContractDataDao
                    .getPricingChargePCT(contractId));
            contractDetails
                    .setContractStatementType(ContractDataDao
                            .getContractStatementType(contractId));
            contractDetails
                    .setContractStatementTypeBatchDate(ContractDataDao
                            .getContractStatementTypeForBatchDate(contractId,
                                    asOfDate));

            // set contract fee
            ContractFee contractFee = ContractFeeDao.getContractFees(
                    contractId, asOfDate, contractDetails);
			
			// set the eligible and selected flags to indicate whether the contract is
			// eligible for and is currently electing passive trustee services
			String contractJHPassiveTrusteeCode = (
				ContractServiceDelegate.getInstance().getContractJHPassiveTrusteeCode(
					contractId, asOfDate, true));
    	
			// Worked cases: code "Y", or " Y " after trimming, makes the contract eligible and
			// selected; "N" makes it eligible but not selected; null, empty or "I" leaves it
			// neither. The emptiness test runs on the untrimmed code, so an all-blank code counts
			// as eligible and not selected.
			if (StringUtils.isNotEmpty(contractJHPassiveTrusteeCode) && 
					!StringUtils.equals("I", StringUtils.trimToEmpty(
					contractJHPassiveTrusteeCode))) {
				// this code is not empty or "I" so the contract is eligible for JH passive trustee
				contractFee.setJhtcPassiveTrusteeServiceEligible(true);
				if (StringUtils.equals("Y", StringUtils.trimToEmpty(
						contractJHPassiveTrusteeCode))) {
					// this code is a "Y" so the contract is currently electing JH passive trustee
					// services
					contractFee.setJhtcPassiveTrusteeServiceSelected(true);
				}
				else {
					// this code is not a "Y" so the contract is not currently electing JH passive
					// trustee services
					contractFee.setJhtcPassiveTrusteeServiceSelected(false);
				}
			}
			else {
				// the code is empty or "I" so the contract is neither eligible for JH passive
				// trustee nor currently electing it
				contractFee.setJhtcPassiveTrusteeServiceEligible(false);
				contractFee.setJhtcPassiveTrusteeServiceSelected(false);
			}

            // The contract fee is attached before the status check, so the averages that
            // buildFundData writes later land on the object feeData already holds.
            feeData.setContractFee(contractFee);
            boolean isContractActive = false;
            // Only the statuses AC, CF and IA count as active. For them the participant count and
            // contract-level balance are loaded, and isContractActive makes buildFundData weight
            // its averages by fund balance.
            if ("AC".equals(contractDetails.getContractStatus())
                    || "CF".equals(contractDetails.getContractStatus())
                    || "IA".equals(contractDetails.getContractStatus())) {
                contractDetails.setNumberOfParticipants(ContractDataDao
                        .getNumberOfParticipants(contractId));                
                contractDetails.setContractAssets(ContractFeeDao
                        .getContractLevelBalanceForActiveContracts(contractId));
                isContractActive = true;
            }
            

            // Defined benefit fees are looked up by date only; the contract id is not part of that
            // lookup.
            if(contractDetails.isDefinedBenefitContract()) {
            	contractFee.setDefinedBenefitFees(ContractFeeDao.getDefinedBenefitFees(asOfDate));
            }

            // set funds info
            Date currentFeeEffectiveDate = FundFeeDao
                    .selectMaxEffectiveDateFromFundFeeHistory(asOfDate);

            // Flag order is endorsement, selected-only, contract-active, active, investment-data
            // and sixty-day view. Here that means no fee change flags, selected funds only, the
            // undated balance lookup, balance weighting only for active statuses, and SVGIF funds
            // removed before the loop.
            Map<InvestmentGroup, List<FundFeeVO>> funds = this.buildFundData(
                    contractId, asOfDate, contractDetails.getContractClass(),
                    contractFee, currentFeeEffectiveDate, contractDetails,
                    false, true, true, isContractActive, false, false);
           
            // The fee effective date used for the fund rates is stored next to the fund data as
            // the date of the fee set behind those rates.
            feeData.setFundFeeDetails(funds);
            feeData.setFundDataAsOfDate(currentFeeEffectiveDate);
            
            boolean isBundledContract=ContractServiceDelegate.getInstance().isBundledGaContract(contractId);
            feeData.getContractDetails().setBundledContract(isBundledContract);
            return feeData;
        }
        catch (ContractNotApplicableExeption contractNotApplicableExeption) {
            // Rethrown as it is so callers can tell a not-applicable contract apart from a system
            // failure; without this clause the generic catch below would wrap it.
            throw contractNotApplicableExeption;
        }
        catch (Exception exception) {
            logger
                    .error(
                            "Problem occurred during getContractFeesAndFunds method call. Input parameters  are: "
                                    + "contractId:" + contractId
                                    + ", asOfDate:" + asOfDate, exception);
            throw new SystemException(
                    exception,
                    "Problem occurred during getContractFeesAndFunds method call. Input parameters  are: "
                            + "contractId:" + contractId + ", asOfDate:"
                            + asOfDate);
        }
    }
    
	/**
	 * Builds fund data for investment disclosure without loading the contract fee record.
	 * contractFee is passed as null, so buildFundData groups and flags the funds and writes fund
	 * counts to contractDetails but sets no averages; asOfDate itself serves as the fee effective
	 * date instead of a date looked up in fee history. checkForFeeChanges turns on per-fund fee
	 * change flags, selectedFunds limits the list to selected funds, and sixtyDayPdfFlg keeps
	 * SVGIF funds that the other views drop. Every exception is logged and wrapped in
	 * SystemException.
	 */
	public ContractInvestmentData getContractInvestmentData(Integer contractId, Date asOfDate,
			boolean checkForFeeChanges, boolean selectedFunds, boolean sixtyDayPdfFlg) throws SystemException {
		ContractInvestmentData contractInvestmentData = new ContractInvestmentData();
		try {
			contractInvestmentData.setContractId(contractId);
			contractInvestmentData.setAsOfDate(asOfDate);
			
			ContractDetails contractDetails = ContractDataDao.getContractDetails(contractId);
			contractInvestmentData.setContractDetails(contractDetails);
			
			contractDetails.setContractClass(ContractDataDao.getContractRatetype(contractId, asOfDate));
			contractDetails.setJhiIndicator(ContractDataDao.getJhiIndicatorFlg(contractId, asOfDate));
			contractDetails.setSvpIndicator(ContractDataDao.getSvpIndicatorFlg(contractId, asOfDate));
			contractDetails.setProposalPricingCharge(ContractDataDao.getPricingChargePCT(contractId));
			
			// Active status here only selects balance-weighted counting; unlike
			// getContractFeesAndFunds, neither the participant count nor the contract assets are
			// loaded.
			boolean isContractActive = false;
			if ("AC".equals(contractDetails.getContractStatus()) || "CF".equals(contractDetails.getContractStatus())
					|| "IA".equals(contractDetails.getContractStatus())) {
				isContractActive = true;
			}
			
			// With the investment-data flag true, each fund whose id is in the full SVGI list is
			// also skipped inside the loop, unless the sixty-day view is requested.
			Map<InvestmentGroup, List<FundFeeVO>> funds = this.buildFundData(contractId, asOfDate,
					contractDetails.getContractClass(), null, asOfDate, contractDetails, checkForFeeChanges, selectedFunds,
					true, isContractActive, true, sixtyDayPdfFlg);

			contractInvestmentData.setFundFeeDetails(funds);
			return contractInvestmentData;
		} catch (Exception exception) {
			logger.error("Problem occurred during getContractInvestmentData method call. "
					+ "Input parameters  are: " + "contractId:" + contractId + ", asOfDate:" + asOfDate, exception);
			throw new SystemException(exception,
					"Problem occurred during getContractInvestmentData method call. " + "Input parameters  are: "
							+ "contractId:" + contractId + ", asOfDate:" + asOfDate);
		}
	}

    // The average JH revenue is the rounded total revenue minus the rounded
    // subaccount revenue, so that the rounded parts add up to the rounded total.
    private static void setRoundedAverageJhRevenue(ContractFee contractFee,
            ContractClass contractClass) {
        // Worked example: AMC 0.1234, SSF 0.05 and URU 0 give subaccount revenue 0.1734, rounded
        // 0.17. With unrounded JH revenue 0.2012 the total 0.3746 rounds to 0.37, so the average
        // JH revenue becomes 0.37 − 0.17 = 0.20. All four unrounded rates must already be set on
        // contractFee.
        BigDecimal revenueFromSubaccount = contractFee.getUnroundedAverageAmcRate()
                .add(contractFee.getUnroundedAverageSsfRate())
                .add(contractFee.getUnroundedAverageUruRate());
        contractFee
                .setAverageJHRevenue((revenueFromSubaccount.add(contractFee
                        .getUnroundedAverageJhRevenue()))
                        .setScale(2, RoundingMode.HALF_UP).subtract(revenueFromSubaccount
                                .setScale(2, RoundingMode.HALF_UP)));
    }

	/**
	 * Builds the fund data of the contract, grouped by investment group, and sets the
	 * average rates on the contract fee and contract details.
	 * 
	 * @return Map of investment group to the fund data of that group.
	 */
	private Map<InvestmentGroup, List<FundFeeVO>> buildFundData(int contractNumber, Date reportDate,
			ContractClass contractClass, ContractFee contractFee, Date feeEffectiveDate,
			ContractDetails contractDetails, boolean endorsementFlg, boolean selectedFlg, boolean contractActiveFlg,
			boolean activeFlg, boolean contractInvestmentDataFlg, boolean sixtyDayPDFViewFlg)
			throws SystemException {
		// Load all investment groups
		Map<Integer, InvestmentGroup> investmentGroups = InvestmentGroupTable.getInstance().getAll();
		
		// Load the OLD FundList and Swib Classic RateType List
		String OLD_FUND_LIST = EnvironmentServiceDelegate.getInstance().getBusinessParam("OLD_FUND_LIST");
		// Both business parameters are plain strings tested with StringUtils.contains, so a fund
		// id or rate type matches when its text appears anywhere inside the parameter value, not
		// only as a whole comma-separated entry.
		String CLASSIC_RATETYPE_LIST = EnvironmentServiceDelegate.getInstance().getBusinessParam("CLASSIC_RATE_TYPE_LIST");

		// Load all funds for the contract that are available or selected
		List<ContractFund> contractFunds = ContractDataDao.getAvailableOrSelectedFundsByContract(
				contractNumber, reportDate, selectedFlg);
		
		// Get ssf rate for the contract
		List<ClassType> ssfFees = ClassTypeTable.getInstance().getSsfRates(reportDate);
		// FeeUtil.getSsfFee picks the class type for contractClass among the rates in force at
		// reportDate; its sales and service fee percentage becomes the SSF of every fund that has
		// a fee record. The fee records themselves are loaded next for feeEffectiveDate, not
		// reportDate.
		ClassType ssfFee = FeeUtil.getSsfFee(ssfFees, contractClass);
		
		// Load all fund fees for the fee effective date
		List<FundFee> fundFees = FundFeeTable.getInstance().get(feeEffectiveDate);

		// Load all fund footnotes
		Map<String, String> footnotes = FundFootNotesTable.getInstance().getAll();
		
		// Load list of JHI funds
		List<String> jhiFunds = null;
		// Each list lookup that fails is rethrown as a new SystemException whose message names the
		// data access call and appends the cause's message.
		try {
		jhiFunds = FundFeeDao.getJHIFunds();
		} catch (SystemException e) {
			throw new SystemException("FundFeeDao.getJHIFunds method Failed"+e.getMessage());
							}
		// Load list of Selected Value Pricing funds
		List<String> svpFunds = null;
		try {
		svpFunds = FundFeeDao.getSVPFunds();
		} catch (SystemException e) {
			throw new SystemException("FundFeeDao.getSVPFunds method Failed"+e.getMessage());
							}
		
		// Values for URU field
		Float uruValue = 0F;
		Map<String, Float> fundClassTypes = null;
		// Load class types
		try {
		 fundClassTypes = FundFeeDao.getFundClassTypes();
		} catch (SystemException e) {
			throw new SystemException("FundFeeDao.getFundClassTypes method Failed"+e.getMessage());
							}
		
		List<String> svgFunds = null;
		// The service-provider check decides whether the covered-fund filter below runs; the
		// covered-fund list itself is loaded for every contract.
		boolean isUBS = false;
		// Check if it is a UBS contract
		isUBS = FundFeeDao.isUBSContract(contractNumber);
       
		try {			
			// Covered funds are looked up for the contract's company code and the service provider
			// code passed here, as of the report date.
			svgFunds = FundFeeDao.getServiceProviderCoveredFunds(reportDate,contractDetails.getCompanyCode(),
					"UBS");
		} catch (SystemException e) {
			throw new SystemException("FundDao.getServiceProviderCoveredFunds method Failed"+e.getMessage());			
		}
		
		List<String> ubsFundVOList = null;
		try {
			ubsFundVOList = FundFeeDao.getSVGIFFundList();
		} catch (SystemException e) {
			throw new SystemException("FundFeeDao.getSVGIFFundList method Failed" + e.getMessage());
		}	
	
		// The sixty-day view keeps SVGIF funds; every other view removes them here. This filter
		// runs before the covered-fund filter, so a selected SVGIF fund removed here cannot come
		// back through the selected-fund rule below. Fund ids are trimmed first, so padding in a
		// contract fund id does not stop a match.
		if (ubsFundVOList != null && !sixtyDayPDFViewFlg) {
			List<ContractFund> updatedContractFunds = new ArrayList<>();
			
			// Drop contractFund records whose fundId is in the SVGIF fund list
			for (ContractFund contractFund : contractFunds) {
				String fundId = contractFund.getFundId();
				if (!ubsFundVOList.contains(StringUtils.trimToEmpty(fundId))) {
					updatedContractFunds.add(contractFund);
				}
			}
			
			// Replace existing contractFunds with filtered list
			contractFunds = updatedContractFunds;
		}
		
		  // Filter contractFunds based on svgFunds if isUBS is true and svgFunds is not null
		if (isUBS && svgFunds != null) {
	        // For contracts flagged by the service-provider check, a fund stays only when it is
	        // covered or already selected. Example: an uncovered fund with selected flag N is
	        // dropped, while an uncovered fund with flag Y stays.
	        List<ContractFund> filteredFunds = new ArrayList<>();
	        
	        // Keep covered funds and selected funds
	        for (ContractFund contractFund : contractFunds) {
	            String fundId = contractFund.getFundId();
	            if (svgFunds.contains(StringUtils.trimToEmpty(fundId)) || contractFund.getSelectedFlag().equals("Y")) {
	            	filteredFunds.add(contractFund);
	            }
	        }
	        // Replace existing contractFunds with filtered list
	        contractFunds = filteredFunds;
	    }
		
		// Create map to store funds grouped by investment group
		Map<InvestmentGroup, List<FundFeeVO>> funds = new TreeMap<InvestmentGroup, List<FundFeeVO>>();

		// TreeMap orders its keys by InvestmentGroup's natural ordering, so InvestmentGroup must
		// be Comparable, and each fund's group id must resolve to a non-null group in the cached
		// table before it can be stored.
		InvestmentGroup group = null;
		List<FundFeeVO> groupFunds = null;

		// Balance-weighted totals for active contracts
		BigDecimal totalAMC = BigDecimal.valueOf(0);
		BigDecimal totalFundRevenue = BigDecimal.valueOf(0);
		BigDecimal totalFER = BigDecimal.valueOf(0);
		BigDecimal totalSSF = BigDecimal.valueOf(0);
		BigDecimal totalURU = BigDecimal.valueOf(0);

		// Fund balances keyed by fund id, loaded only when activeFlg is true; the active branch of
		// the loop reads from this map, and that branch is reached only under the same flag that
		// loads it.
		HashMap<String, BigDecimal> accountBalancesByFund = null;
		BigDecimal accountBalance = BigDecimal.valueOf(0);
		BigDecimal totalAccountBalance = BigDecimal.valueOf(0);
		
		// Variable to hold Totals related to Asset Allocation Funds
		BigDecimal totalAA_FER = BigDecimal.ZERO;
		// Plain sums for contracts without balance weighting, split by whether the fund's asset
		// class is in Constants.ASSET_ALLOCATION_FUNDS; the two halves are added back together
		// before averaging.
		BigDecimal totalAA_AMC = BigDecimal.ZERO;
		BigDecimal totalAA_SSF = BigDecimal.ZERO;
		BigDecimal totalAA_URU = BigDecimal.ZERO;
		BigDecimal totalAA_JhRevenue = BigDecimal.ZERO;
		
		// Variable to hold Totals related to NonAsset Allocation Funds
		BigDecimal totalNonAA_FER = BigDecimal.ZERO;
		BigDecimal totalNonAA_AMC = BigDecimal.ZERO;
		BigDecimal totalNonAA_SSF = BigDecimal.ZERO;
		BigDecimal totalNonAA_URU = BigDecimal.ZERO;
		BigDecimal totalNonAA_JhRevenue = BigDecimal.ZERO;

		// Counts of selected unitized funds in each half; their sum is the divisor for the simple
		// averages after the loop.
		int countOfAAFunds = 0;
		int countOfNonAAFunds = 0;

		List<FundChangeData> modifiedFunds = new ArrayList<FundChangeData>();
		// Endorsement mode compares fee records between feeEffectiveDate and the fee effective
		// date before it. Without the flag the modified-fund list stays empty and the change flags
		// below are never consulted.
		if (endorsementFlg) {
			// Get the previous fee effective date
			Date prevFndFeeEffDate = selectPreviousFeeEffectiveDate(feeEffectiveDate);
			modifiedFunds = FundFeeChangeCache.getInstance().getModifiedFunds(feeEffectiveDate,
					prevFndFeeEffDate);
		}

		// Counts of selected funds and selected unitized funds
		int unitizedFundCount = 0;
		// fundsSelected counts every selected fund kept by the loop, unitized or not, while
		// unitizedFundCount only counts selected funds of type UF.
		int fundsSelected = 0;

		// activeFlg chooses balance weighting; contractActiveFlg then chooses between the undated
		// balance lookup and the one as of reportDate. getPlanCharacteristicsDetails passes false
		// for the latter, so its balances come from its month-end date.
		if (activeFlg) {
			if(contractActiveFlg){
				accountBalancesByFund = ContractDataDao.getAccountBalancesOfTheContractByFund(contractNumber);	
			}
			else{
				accountBalancesByFund = ContractDataDao.getAccountBalancesOfTheContractByFund(contractNumber, reportDate);
			}
			
		}
		String companyCode = contractDetails.getCompanyCode();
		// Funds are processed in the order the data access returned them: skipped if they start
		// after the fee date or, in investment-data views, if they are SVGI funds; otherwise each
		// gets a URU value, joins the totals when selected and unitized, and is added to its
		// investment group with footnote markers and optional change flags.
		for (ContractFund contractFund : contractFunds) {

			// Skip funds that start after the fee effective date
			if (contractFund.getSubAccountInceptionDate().after(feeEffectiveDate)) {
				continue;
			}
			String ratetype = contractFund.getRatetype();
			FundFee fundFee = FeeUtil.getFundFee(fundFees, contractFund.getFundCd());
			// The value object is built before the SVGI test below because that test reads the
			// object's fund id.
			FundFeeVO fundVO = getFundFeeVO(contractFund, fundFee, ssfFee, feeEffectiveDate,companyCode,
					OLD_FUND_LIST,CLASSIC_RATETYPE_LIST );
			
			// The full SVGI list is fetched for each fund that reaches this point; a fund found in
			// it is skipped before any counting, URU assignment or grouping.
			if(contractInvestmentDataFlg && !sixtyDayPDFViewFlg){
				List<String> fundListIsSVGI = ContractDataDao.getAllSVGIFunds();
				if( null!= fundListIsSVGI && null!= fundVO && fundListIsSVGI.contains(fundVO.getFundId())){
					continue;
					}
				}
			
			// Class zero status comes from the contract class; with no class the value object
			// keeps its default.
			if (contractClass != null) {
				fundVO.setClassZero(contractClass.isClassZero());
			}
			// URU selection, where the last matching rule wins: the contract class's value by
			// default (0 when there is no class), CX0 for JHI contracts holding a JHI fund, and
			// for SVP contracts holding an SVP fund, CY1 when the fund's rate type is CY1 and CY2
			// otherwise. Example: an SVP contract holding a fund in both lists with rate type CY3
			// ends with the CY2 value. A class id missing from the map gives null, which the
			// totals treat as 0.
			uruValue = contractClass != null ? fundClassTypes.get(contractClass.getClassId()) : Float.valueOf(0F);
			if(contractDetails.isJhiIndicator() && jhiFunds.contains(contractFund.getFundId())){
				uruValue= fundClassTypes.get("CX0");	
				}
			// Selected Value Pricing funds take the CY1 or CY2 class value
			if(contractDetails.isSvpIndicator() && svpFunds.contains(contractFund.getFundId())){
				if(ratetype.equals("CY1")){
				uruValue= fundClassTypes.get("CY1");
				}else{
					uruValue= fundClassTypes.get("CY2");
				}
			}
			fundVO.setUruValue(uruValue);
			// Every fund reaching this line already passed the inception date check, so it is
			// marked effective without a further test.
			fundVO.setFundEffectiveAsOfReportDate(true);
			if (contractFund.isSelectedFund()) {
				fundsSelected++;
				fundVO.setSelectedFund(true);
				// Only selected unitized funds (type UF) feed the averages; other selected funds
				// are counted but contribute nothing to the rates.
				if ("UF".equals(contractFund.getFundType())) {
					unitizedFundCount++;
					// Without balance weighting, each fund's rates are summed once and later
					// divided by the number of such funds.
					if (!activeFlg) {
						// contract  is not active
						if(Constants.ASSET_ALLOCATION_FUNDS.contains(contractFund.getAssetClass())){
							countOfAAFunds++;
							totalAA_AMC = totalAA_AMC.add(fundVO.getAmc() != null ? fundVO.getAmc() : BigDecimal.valueOf(0));
							totalAA_FER = totalAA_FER.add(fundVO.getFer() != null ? fundVO.getFer() : BigDecimal.valueOf(0));
							totalAA_SSF = totalAA_SSF.add(fundVO.getSsf() != null ? fundVO.getSsf() : BigDecimal.valueOf(0));
							// The Float URU goes through Float.toString before becoming a
							// BigDecimal, so for example 0.1f becomes 0.1 rather than its binary
							// expansion 0.100000001490116119384765625.
							totalAA_URU = totalAA_URU.add(uruValue != null ? new BigDecimal(Float.toString(uruValue)) : BigDecimal.valueOf(0));
							// JH revenue sums the raw JH rate from the fee record; the AMC sum is
							// subtracted after the loop, which nets JH rate against AMC the same
							// way getFundFeeVO does per fund.
							totalAA_JhRevenue = totalAA_JhRevenue.add((fundFee != null && fundFee.getJhRate() != null) ? fundFee.getJhRate() : BigDecimal.valueOf(0));

						} else {
							countOfNonAAFunds++;
							totalNonAA_AMC = totalNonAA_AMC.add(fundVO.getAmc() != null ? fundVO.getAmc() : BigDecimal.valueOf(0));
							totalNonAA_FER = totalNonAA_FER.add(fundVO.getFer() != null ? fundVO.getFer() : BigDecimal.valueOf(0));
							totalNonAA_SSF = totalNonAA_SSF.add(fundVO.getSsf() != null ? fundVO.getSsf() : BigDecimal.valueOf(0));
							totalNonAA_URU = totalNonAA_URU.add(uruValue != null ? new BigDecimal(Float.toString(uruValue)) : BigDecimal.valueOf(0));
							totalNonAA_JhRevenue = totalNonAA_JhRevenue.add((fundFee != null && fundFee.getJhRate() != null) ? fundFee.getJhRate() : BigDecimal.valueOf(0));
						}
					} else {	
						// contract is active
						accountBalance = accountBalancesByFund.get(contractFund.getFundId());
						if (accountBalance == null) {
							accountBalance = new BigDecimal(0);
						}
						// fundHasAssets is set only for strictly positive balances; zero and
						// negative balances leave the object's default.
						if (accountBalance.compareTo(new BigDecimal(0)) > 0) {
							fundVO.setFundHasAssets(true);
						}
	
						// Calculate averages
						totalAccountBalance = totalAccountBalance.add(accountBalance);
						// Worked example: fund A with AMC 0.10 and balance 1,000 and fund B with
						// AMC 0.30 and balance 3,000 add 100 + 900 to totalAMC and 4,000 to
						// totalAccountBalance, which gives an average of 1,000 / 4,000 = 0.25
						// after the loop.
						totalAMC = totalAMC.add(fundVO.getAmc() != null ? fundVO.getAmc().multiply(accountBalance) : BigDecimal.valueOf(0));
						totalFER = totalFER.add(fundVO.getFer() != null ? fundVO.getFer().multiply(accountBalance) : BigDecimal.valueOf(0));
						totalSSF = totalSSF.add(fundVO.getSsf() != null ? fundVO.getSsf().multiply(accountBalance) : BigDecimal.valueOf(0));
						totalURU = totalURU.add(uruValue != null ? new BigDecimal(Float.toString(uruValue)).multiply(accountBalance) : BigDecimal.valueOf(0));
						// JH rate total; the AMC total is subtracted after the loop
						totalFundRevenue = totalFundRevenue.add((fundFee != null && fundFee.getJhRate() != null) ? fundFee.getJhRate().multiply(accountBalance) : BigDecimal.valueOf(0));
					}	
				}
			}
				// Grouping happens for every fund that passed the skips, selected or not, so the
				// returned map also lists available funds whenever selectedFlg let the data access
				// return them.
				int investGrpId = contractFund.getInvestmentGroup();
				group = investmentGroups.get(investGrpId); 

				groupFunds = funds.get(group);

				// A group's list is created when its first fund arrives; funds keep their
				// processing order within a group, while the TreeMap orders the groups.
				if (groupFunds == null) {
					groupFunds = new ArrayList<FundFeeVO>();
					funds.put(group, groupFunds);
				}
				groupFunds.add(fundVO);

				// Add footnotes for the fund
				fundVO.setFootNoteMarkers(FeeUtil.getFootnoteMarkers(contractFund.getFundId(),
						footnotes));

				// Change flags: a fund in the modified list takes its fee and redemption-fee
				// change flags from that entry. Otherwise a fund in the old fund list with a
				// classic rate type is flagged when its expense ratio differs between this and the
				// previous fee effective date.
				if (endorsementFlg) {
					FundChangeData fndChangeData = FeeUtil.isFundModified(contractFund.getFundCd(), modifiedFunds);
					if (fndChangeData != null) {
							fundVO.setFundfeeChanged(fndChangeData.isFundFeeChanged());
							fundVO.setRedemptionFeeChanged(fndChangeData.isRedemptionFeeChanged());
					} else {
						if (StringUtils.contains(OLD_FUND_LIST, contractFund.getFundId()) && StringUtils.contains(CLASSIC_RATETYPE_LIST, contractFund.getRatetype())) {
							Date prevFeeEffectiveDate = selectPreviousFeeEffectiveDate(feeEffectiveDate);
							BigDecimal currentExpRatio = FundFeeDao.getExpenseRatio(contractFund.getFundId(), contractFund.getRatetype(), feeEffectiveDate);
							BigDecimal previousExpRatio = FundFeeDao.getExpenseRatio(contractFund.getFundId(), contractFund.getRatetype(), prevFeeEffectiveDate);
							// Both expense ratios must be present; a null ratio on either date
							// leaves the flag unset, so a fund missing from either date's expense
							// ratio data is not marked as changed.
							if (currentExpRatio != null && previousExpRatio != null && currentExpRatio.compareTo(previousExpRatio) != 0) {
								fundVO.setFundfeeChanged(true);
							}
						}
					}
				}			
			}

		// Set values in contract details
		contractDetails.setNumberOfFundsSelected(fundsSelected);
		// Both counts are written even when contractFee is null, so investment-data callers still
		// receive them on contractDetails.
		contractDetails.setNumberOfUnitisedFundsSelected(unitizedFundCount);

		// Average rates weighted by the account balances of the funds
		if (contractFee != null && totalAccountBalance.compareTo(new BigDecimal(0)) > 0) {
			// Balance-weighted branch, taken when the summed balance of selected unitized funds is
			// positive. Each average is truncated (RoundingMode.DOWN) to six decimals, and the
			// same unrounded value is also copied onto contractDetails.
			contractFee.setUnroundedAverageAmcRate(totalAMC.divide(totalAccountBalance,
					6, RoundingMode.DOWN));
			contractDetails.setUnroundedAverageAmcRate(totalAMC.divide(totalAccountBalance,
					6, RoundingMode.DOWN));
			contractFee.setAverageAmcRate(contractFee.getUnroundedAverageAmcRate().setScale(
					totalAMC.scale(), 2));
			contractFee.setUnroundedAverageFerRate(totalFER.divide(totalAccountBalance, 6,
					RoundingMode.DOWN));
			contractDetails.setUnroundedAverageFerRate(totalFER.divide(totalAccountBalance, 6,
					RoundingMode.DOWN));
			contractFee.setAverageFerRate(contractFee.getUnroundedAverageFerRate().setScale(
					totalFER.scale(), 2));
			contractFee.setUnroundedAverageSsfRate(totalSSF.divide(totalAccountBalance, 6,
					RoundingMode.DOWN));
			contractDetails.setUnroundedAverageSsfRate(totalSSF.divide(totalAccountBalance,6,
					RoundingMode.DOWN));
			contractFee.setAverageSsfRate(contractFee.getUnroundedAverageSsfRate().setScale(
					totalSSF.scale(), 2));
			contractFee.setUnroundedAverageUruRate(totalURU.divide(totalAccountBalance, 6, RoundingMode.DOWN));
			contractDetails.setUnroundedAverageUruRate(totalURU.divide(totalAccountBalance, 6, RoundingMode.DOWN));
			contractFee.setAverageUruRate(contractFee.getUnroundedAverageUruRate().setScale(totalURU.scale(), 2));
			// Net JH revenue is the weighted JH rate total minus the weighted AMC total; for
			// example JH rates worth 1,400 against AMC worth 1,000 over a 4,000 balance give 400 /
			// 4,000 = 0.10. Zero or negative net revenue leaves both JH revenue fields unset.
			totalFundRevenue = totalFundRevenue.subtract(totalAMC);
			if (totalFundRevenue.signum() > 0) {
				contractFee.setUnroundedAverageJhRevenue(totalFundRevenue.divide(totalAccountBalance, 6,
						RoundingMode.DOWN));
				
				
				contractDetails.setUnroundedAverageJhRevenue(totalFundRevenue.divide(totalAccountBalance, 6,
						RoundingMode.DOWN));
				// Relies on the unrounded AMC, SSF, URU and JH revenue averages set just above.
				setRoundedAverageJhRevenue(contractFee,contractClass);
			}
		} else if (contractFee != null	&& ((countOfAAFunds > 0) || (countOfNonAAFunds > 0))) {
			// Inactive contract: plain average over the selected unitized funds
			BigDecimal aaFundsFactor = FeeUtil.getAssetAllocationFundFactorBusinessParam();
			BigDecimal aaAverageFactor = BigDecimal.ZERO;
			BigDecimal nonAAAverageFactor = BigDecimal.ZERO;
			if((countOfAAFunds > 0) && (countOfNonAAFunds > 0)) {
				aaAverageFactor = aaFundsFactor;
				nonAAAverageFactor = BigDecimal.ONE.subtract(aaFundsFactor);
			} else if(countOfAAFunds > 0) {
				aaAverageFactor = BigDecimal.ONE;
			} else if(countOfNonAAFunds > 0) {
				nonAAAverageFactor = BigDecimal.ONE;
			}
			
			BigDecimal averageAmcRate = BigDecimal.ZERO;
			BigDecimal averageFerRate = BigDecimal.ZERO;
			BigDecimal averageeSsfRate = BigDecimal.ZERO;
			BigDecimal averageUruRate = BigDecimal.ZERO;
			BigDecimal averageJhFundRevenue = BigDecimal.ZERO;

			// The counts are only raised in the unweighted branch of the loop, so this path serves
			// contracts without balance weighting. Both halves are pooled and divided by the
			// combined count, truncated to six decimals: three selected unitized funds with AMC
			// 0.10, 0.20 and 0.40 average 0.70 / 3 = 0.233333.
			int countOfFundSelected = countOfAAFunds + countOfNonAAFunds;
			if(countOfFundSelected > 0) {
				averageAmcRate = averageAmcRate.add((totalAA_AMC.add(totalNonAA_AMC)).divide(BigDecimal.valueOf(countOfFundSelected), 6, RoundingMode.DOWN));
				averageFerRate = averageFerRate.add((totalAA_FER.add(totalNonAA_FER)).divide(BigDecimal.valueOf(countOfFundSelected), 6, RoundingMode.DOWN));
				averageeSsfRate = averageeSsfRate.add((totalAA_SSF.add(totalNonAA_SSF)).divide(BigDecimal.valueOf(countOfFundSelected), 6,RoundingMode.DOWN));
				averageUruRate = averageUruRate.add((totalAA_URU.add(totalNonAA_URU)).divide(BigDecimal.valueOf(countOfFundSelected), 6, RoundingMode.DOWN));
				// JH revenue here is (JH rate sum − AMC sum) over both halves divided by the
				// count, the simple-average counterpart of the weighted netting above.
				averageJhFundRevenue = averageJhFundRevenue.add((totalAA_JhRevenue.subtract(totalAA_AMC)
								.add(totalNonAA_JhRevenue.subtract(totalNonAA_AMC))).divide(BigDecimal.valueOf(countOfFundSelected),6, RoundingMode.DOWN));
			}
			
			// Unlike the weighted branch, contractDetails receives only the FER and URU averages
			// here, plus JH revenue when positive; its AMC and SSF averages are not written.
			contractFee.setUnroundedAverageAmcRate(averageAmcRate);
			contractFee.setAverageAmcRate(averageAmcRate.setScale(totalAA_AMC.scale(), 2));
			contractFee.setUnroundedAverageFerRate(averageFerRate);
			contractDetails.setUnroundedAverageFerRate(averageFerRate);
			contractFee.setAverageFerRate(averageFerRate.setScale(totalAA_FER.scale(),2));
			contractFee.setUnroundedAverageSsfRate(averageeSsfRate);
			contractFee.setAverageSsfRate(averageeSsfRate.setScale(totalAA_SSF.scale(),2));
			contractFee.setUnroundedAverageUruRate(averageUruRate);
			contractDetails.setUnroundedAverageUruRate(averageUruRate);
			contractFee.setAverageUruRate(averageUruRate.setScale(totalAA_URU.scale(),2));
			// Zero or negative net JH revenue leaves both JH revenue fields as they were.
			if (averageJhFundRevenue.signum() > 0) {
				contractFee.setUnroundedAverageJhRevenue(averageJhFundRevenue);
				contractDetails.setUnroundedAverageJhRevenue(averageJhFundRevenue);
				
				setRoundedAverageJhRevenue(contractFee, contractClass);					
				}
			}
		
		// When neither averaging branch ran, contractFee keeps whatever averages it had on entry;
		// the grouped funds are returned either way.
		return funds;
	}

	/**
	 * Returns a new ContractFee with plain averages of AMC, FER, URU, JH revenue and JH rate over
	 * the selected unitized funds that are effective at the fee date, plus the largest per-fund
	 * revenue used toward plan costs. Fee records come from the fee effective date for asOfDate;
	 * when that date equals the configured AMC start or end date, per-fund AMC and FER values
	 * recorded for that date replace the cached rates. A null contractDetails is replaced by one
	 * loaded with company code and contract class. With no qualifying fund, the returned fee has
	 * no averages set.
	 */
	public ContractFee calculateSimpleAverageAMCAndFERRate(int contractId, Date asOfDate, ContractClass contractClass, ContractDetails contractDetails, boolean selectedFunds) throws SystemException {
		//declaration
		Date feeEffectiveDate = null;
		ContractFee contractFee = new ContractFee();
		
		Map<String, Map<String, BigDecimal>> asOfDateAmcFundsMap = null;
		Map<String, BigDecimal> asOfDateFERFundsMap = null;
		String oldFundList = EnvironmentServiceDelegate.getInstance().getBusinessParam("OLD_FUND_LIST");
		String classicsRatetypeList = EnvironmentServiceDelegate.getInstance().getBusinessParam("CLASSIC_RATE_TYPE_LIST");
		
		//Contract Fund information
		List<ContractFund> contractFunds = ContractDataDao.getAvailableOrSelectedFundsByContract(contractId, asOfDate, selectedFunds);
		
		// SSF Rate Information
		List<ClassType> ssfFeeList = ClassTypeTable.getInstance().getSsfRates(asOfDate);
		ClassType ssfFee = FeeUtil.getSsfFee(ssfFeeList, contractClass);
		
		List<FundFee> fundFees;
		// Fee effective date
		feeEffectiveDate = FundFeeDao
							.selectMaxEffectiveDateFromFundFeeHistory(asOfDate);

		fundFees = FundFeeTable.getInstance().get(feeEffectiveDate);
		
		
		Date feeStartDate = null;
		Date feeEndDate = null;		
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		
		// Both properties must be present and parse as yyyy-MM-dd, or the method fails with
		// SystemException before any fund is read.
		String startDate = FeeServiceProperties.get("amc.fee.start.date");
		String endDate = FeeServiceProperties.get("amc.fee.end.date");
		
		if(StringUtils.isNotBlank(startDate)
				&& StringUtils.isNotBlank(endDate)) {
				try {
					feeStartDate = formatter.parse(startDate);
					feeEndDate = formatter.parse(endDate);
				} 
				catch (ParseException e) {
					throw new SystemException(
								e,
								"Exception Occured while parsing startDate: "
										+ feeStartDate + " & endDate: "
										+ feeEndDate + " as part of calculateSimpleAverageAMCAndFERRate");
				}
		} else {
			throw new SystemException(
					"Exception Occured while retriving FeeStartDate: "
							+ startDate + " & FeeEndDate: "
							+ endDate + " as part of calculateSimpleAverageAMCAndFERRate");
		}
		
		boolean includeAsofDateFee = false;
		// Only an exact match with one of the two boundary dates switches to the as-of-date maps;
		// dates strictly between them use the cached fee records.
		if (feeEffectiveDate.compareTo(feeStartDate)==0 || feeEffectiveDate.compareTo(feeEndDate)==0) {
			Calendar asOfCalenderDate = Calendar.getInstance();
		    asOfCalenderDate.setTime(asOfDate);
		    // The AMC map is keyed by fund id and holds an inner map read with the key AMC; the
		    // FER map is keyed by fund code and holds the rate directly.
		    asOfDateAmcFundsMap = FundFeeDao.getAMCFundAsOfDate (new java.sql.Date(feeEffectiveDate.getTime()));
		    asOfDateFERFundsMap = FundFeeDao.getFERFundAsOfDate (feeEffectiveDate);
			includeAsofDateFee = true;
		}

		List<String> jhiFundsList = null;
		try {
			jhiFundsList = FundFeeDao.getJHIFunds();
		}
		catch (SystemException e) {
			throw new SystemException(
					"FundFeeDao.getJHIFunds method Failed" + e.getMessage());
		}

		List<String> svpFundsList = null;
		try {
			svpFundsList = FundFeeDao.getSVPFunds();
		} 
		catch (SystemException e) {
			throw new SystemException(
					"FundFeeDao.getSVPFunds method Failed" + e.getMessage());
		}

		Map<String, Float> fundClassTypes = null;
		try {
			fundClassTypes = FundFeeDao.getFundClassTypes();
		}
		catch (SystemException e) {
			throw new SystemException(
					"FundFeeDao.getFundClassTypes method Failed" + e.getMessage());
		}	
		
		List<String> svgifFundsList = null;
		try {
			svgifFundsList = FundFeeDao.getSVGIFFundList();
		} 
		catch (SystemException e) {
			throw new SystemException(
					"FundFeeDao.getSVGIFFundList method Failed" + e.getMessage());
		}	
				
		// Exclude SVGIF Funds from contractFunds
		if (svgifFundsList != null) {
		  // SVGIF funds are removed before averaging whenever the list is available, with trimmed
		  // ids for the match; unlike buildFundData there is no sixty-day exception and no
		  // covered-fund filter.
		  List<ContractFund> coveredFunds = new ArrayList<ContractFund>();
		  for (ContractFund contractFund : contractFunds) {
			String fundId = contractFund.getFundId();
			if (!svgifFundsList.contains(StringUtils.trimToEmpty(fundId))) {
				coveredFunds.add(contractFund);
			}
		  }
		  contractFunds = coveredFunds;
		}
		
		BigDecimal totalAMC = BigDecimal.ZERO;
		BigDecimal totalFER = BigDecimal.ZERO;
		BigDecimal ferRate = BigDecimal.ZERO;
		BigDecimal amcRate = BigDecimal.ZERO;
		BigDecimal totalRevenuePlanCost = BigDecimal.ZERO;
		
		Float uruRate = 0f;
		BigDecimal totalURU = BigDecimal.ZERO;
		BigDecimal totalJhRevenue = BigDecimal.ZERO;
		BigDecimal totalJHFundRevenue = BigDecimal.ZERO;
		int numberOfUnitizedFund = 0;
		String companyCode = "";

		List<BigDecimal> totalRevenuePlanCostList = new ArrayList<BigDecimal>();
		
		// A fresh ContractDetails gets only the company code and contract class; its JHI and SVP
		// flags are filled in inside the loop below.
		if (contractDetails == null) {
			contractDetails = new ContractDetails();
			companyCode = ContractDataDao.getContractDetails(contractId)
					.getCompanyCode();
			contractDetails.setCompanyCode(companyCode);
			contractDetails.setContractClass(ContractDataDao.getContractRatetype(contractId,
					asOfDate));
		} else {
			companyCode = contractDetails.getCompanyCode();
		}
		// Loop thru each contract fund to get the AMC and FER rates
		boolean fundEffectiveAsOfReportDate = true;
		for (ContractFund contractFund : contractFunds) { 
			// Reset for each fund; a fund is effective unless its subaccount inception is after
			// the fee effective date. Funds that are not effective are still built and flagged but
			// never counted.
			fundEffectiveAsOfReportDate = true;
			FundFee fundFee = FeeUtil.getFundFee(fundFees, contractFund.getFundCd());				
			FundFeeVO fundFeeVO = getFundFeeVO(contractFund, fundFee, ssfFee, feeEffectiveDate, companyCode,  oldFundList, classicsRatetypeList);
			if (contractFund.getSubAccountInceptionDate().after(feeEffectiveDate)){
				fundEffectiveAsOfReportDate = false;
			}
			fundFeeVO.setFundEffectiveAsOfReportDate(fundEffectiveAsOfReportDate);
			String rateType = contractFund.getRatetype();
			if (contractFund.isSelectedFund()) {
				fundFeeVO.setSelectedFund(true);
				// Check if the fund is a Unitized Fund
				if ("UF".equals(contractFund.getFundType()) && fundEffectiveAsOfReportDate) {
					// Only selected unitized funds that are effective reach the totals, and each
					// adds exactly one to the divisor.
					numberOfUnitizedFund++;
					
					// While the as-of-date AMC map is in use, a fund missing from it contributes 0
					// AMC rather than its cached rate; an empty map falls back to the cached AMC
					// for every fund.
					if (includeAsofDateFee && !asOfDateAmcFundsMap.isEmpty() ){
						Map<String, BigDecimal> asofDateFeeValue = new HashMap<String, BigDecimal>();
						BigDecimal asOfDateFee = BigDecimal.ZERO;
						asofDateFeeValue = asOfDateAmcFundsMap.get(contractFund.getFundId());
						if (asofDateFeeValue != null) {
							asOfDateFee = asofDateFeeValue.get("AMC");					
						}
						amcRate = asOfDateFee;
					} else {	
						amcRate =  fundFeeVO.getAmc();				
					}			
					totalAMC = totalAMC.add((amcRate != null  ? amcRate : BigDecimal.ZERO));
					
					if (includeAsofDateFee && !asOfDateFERFundsMap.isEmpty()){
						// The FER map is read by fund code; a missing entry gives null, which the
						// sum treats as 0.
						ferRate = asOfDateFERFundsMap.get(contractFund.getFundCd());
					}else {
						ferRate = fundFeeVO.getFer();
					}				
					totalFER = totalFER.add((ferRate != null ? ferRate
							: BigDecimal.ZERO));

					// URU follows the same rules as buildFundData: the class value, CX0 for JHI
					// funds on JHI contracts, and CY1 or CY2 for SVP funds on SVP contracts
					// depending on the fund's rate type.
					uruRate = (contractDetails.getContractClass() != null ? fundClassTypes.get(contractDetails.getContractClass()
							.getClassId()) : Float.valueOf(0));
					
					// The indicators are reloaded for each qualifying fund, overwriting any values
					// already on a caller-supplied contractDetails.
					contractDetails.setJhiIndicator(ContractDataDao.getJhiIndicatorFlg(contractId, asOfDate));
					contractDetails.setSvpIndicator(ContractDataDao.getSvpIndicatorFlg(contractId, asOfDate));
					if (contractDetails.isJhiIndicator() && jhiFundsList.contains(contractFund.getFundId())) {
						uruRate = fundClassTypes.get("CX0");
					}
					if (contractDetails.isSvpIndicator() && svpFundsList.contains(contractFund.getFundId())) {
						if (rateType.equals("CY1")) {
							uruRate = fundClassTypes.get("CY1");
						}
						else {
							uruRate = fundClassTypes.get("CY2");
						}
					}
					fundFeeVO.setUruValue(uruRate);
					totalURU = totalURU.add((uruRate != null ? new BigDecimal(
							Float.toString(uruRate)) : BigDecimal.ZERO));
						
					// jhRate sums the raw JH rate, while jhRevenue sums the value object's JH
					// revenue, which getFundFeeVO already netted against AMC; the two are averaged
					// separately.
					totalJHFundRevenue = totalJHFundRevenue.add((fundFeeVO.getJhRate() != null ? fundFeeVO.getJhRate()
							: BigDecimal.ZERO));	
					totalJhRevenue = totalJhRevenue.add((fundFeeVO.getJhRevenue() != null ? fundFeeVO.getJhRevenue()
							: BigDecimal.ZERO));
					// Each fund's revenue toward plan costs, 0 when absent, is recorded; only the
					// largest of them is kept after the loop.
					totalRevenuePlanCost = (fundFeeVO.getTotalRevenueUsedTowardsPlanCosts() != null ? fundFeeVO.getTotalRevenueUsedTowardsPlanCosts(): BigDecimal.ZERO);
					totalRevenuePlanCostList.add(totalRevenuePlanCost);
				}
			}
			
		}

		// The unitized count is written to contractDetails even when it is zero.
		contractDetails.setNumberOfUnitisedFundsSelected(numberOfUnitizedFund);

		if (contractFee != null) {
			
			// Averages use ten decimals with HALF_UP, unlike the six-decimal truncation in
			// buildFundData; AMC values 0.10, 0.20 and 0.40 average 0.2333333333. Collections.max
			// is reached only with at least one fund recorded, so the list is never empty there.
			if(numberOfUnitizedFund > 0){
				contractFee.setAverageAmcRate(totalAMC.divide(new BigDecimal(
					Integer.toString(numberOfUnitizedFund)), 10,
					RoundingMode.HALF_UP));
				contractFee.setAverageFerRate(totalFER.divide(new BigDecimal(
					Integer.toString(numberOfUnitizedFund)), 10,
					RoundingMode.HALF_UP));
				contractFee.setAverageUruRate(totalURU.divide(new BigDecimal(
					Integer.toString(numberOfUnitizedFund)), 10,
					RoundingMode.HALF_UP));
				contractFee.setAverageJHRevenue(totalJhRevenue.divide(
					new BigDecimal(Integer.toString(numberOfUnitizedFund)), 10,
					RoundingMode.HALF_UP));
				contractFee.setJhFundRevenue(totalJHFundRevenue.divide(new BigDecimal(
					Integer.toString(numberOfUnitizedFund)), 10,
					RoundingMode.HALF_UP));
				contractFee.setTotalRevenuePlanCost(Collections.max(totalRevenuePlanCostList));
				contractFee.setNumberOfUnitizedFundsSelected(numberOfUnitizedFund);
			}
		}
		
		return contractFee;
	}


	/**
	 * Turns one contract fund and its fee record into a display value object. AMC is the expense
	 * ratio minus FER for old-list funds with a classic rate type, floored at zero, and otherwise
	 * comes from the fee record. Without a fee record only id, name, type, sort number, AMC and
	 * rate type are filled. With one, the fund name depends on GIFL list membership and company
	 * code, JH revenue is JH rate minus AMC, and SSF comes from fundClass.
	 */
	private FundFeeVO getFundFeeVO(ContractFund contractFund, FundFee fundFee,
			ClassType fundClass, Date feeEffectiveDate, String companyCode, String oldFundList, 
			String classicsRatetypeList) throws SystemException {
		BigDecimal amcRate = BigDecimal.valueOf(0);
		if (StringUtils.contains(oldFundList, contractFund.getFundId()) && StringUtils.contains(classicsRatetypeList, contractFund.getRatetype())) {
			// Worked example: expense ratio 0.90 and FER 0.75 give AMC 0.15; FER 1.00 would give
			// −0.10, which is floored to 0. A missing FER counts as 0, so the whole expense ratio
			// becomes AMC. The expense ratio itself must exist for this fund, rate type and date.
			BigDecimal expenseRatio = FundFeeDao.getExpenseRatio(contractFund.getFundId(), contractFund.getRatetype(), feeEffectiveDate);
			amcRate = expenseRatio.subtract(fundFee != null && fundFee.getFerRate() != null ? fundFee.getFerRate() : BigDecimal.valueOf(0));
			if (amcRate.compareTo(BigDecimal.valueOf(0)) < 0) {
				amcRate = BigDecimal.valueOf(0);
			}
		} else {	
			// A fee record with a null AMC leaves amcRate null here; the JH revenue step below
			// then subtracts 0 instead.
			amcRate = fundFee == null ? BigDecimal.valueOf(0) : fundFee.getAmcRate(); 
		}
		if (fundFee == null) {

			return new FundFeeVO(contractFund.getFundId(),
					contractFund.getFundName(), contractFund.getFundType(),
					contractFund.getSortNumber(), null, null, null,
					amcRate, null, null, null,
					contractFund.getRatetype());
		} else {
			String fundName;

			// GIFL version 1 and 2 funds keep the contract fund name
			if (FeeUtil.GIFL_VERSION1AND2_FUNDS.contains(contractFund.getFundId())) {
				fundName = contractFund.getFundName();
			} else {
				// Company code 019 takes the USA fund name; every other code, null included, takes
				// the NY name.
				if (StringUtils.equals("019", companyCode)) {
					fundName = fundFee.getFundNameUsa();
				}
				else {
					fundName = fundFee.getFundNameNy();
				}
			}
			BigDecimal jhFundRevenue = BigDecimal.valueOf(0);
			// Worked example: JH rate 0.50 and AMC 0.20 give JH revenue 0.30; a null JH rate gives
			// 0 whatever the AMC is.
			if (fundFee.getJhRate() == null) {
				jhFundRevenue = BigDecimal.valueOf(0);
			} else {
				jhFundRevenue = jhFundRevenue.add(fundFee.getJhRate()).subtract(
						amcRate == null ? BigDecimal.valueOf(0) : amcRate);
			}
			
			// fundClass must not be null on this path, since its SSF percentage is read for every
			// fund that has a fee record.
			return new FundFeeVO(contractFund.getFundId(), 
				fundName, contractFund.getFundType(),
				contractFund.getSortNumber(), 
				fundFee.getUnderlyingFundName(), 
				fundFee.getFerRate(),
				jhFundRevenue, 
				amcRate,
				fundClass.getSalesAndServiceFeePct(), 
				fundFee.getTradingRate(),				
				fundFee.getJhRate(),	
				contractFund.getRatetype(),
				fundFee.getFundFamilyCatCode());
		}
	}
	
	/**
	 * Effective dates from fund fee history bounded below by minThresholdDate; the debug lines
	 * only trace the call.
	 */
	public List<Date> selectFeeEffectiveDates(Date minThresholdDate) throws SystemException {
	    if (logger.isDebugEnabled()) {
	    	logger.debug("entry -> selectFeeEffectiveDates");
	    }
		List<Date> dates = FundFeeDao.selectEffectiveDatesFromFundFeeHistory(minThresholdDate);
	    if (logger.isDebugEnabled()) {
	    	logger.debug("entry -> selectFeeEffectiveDates");
	    }
		return dates;
	}
	/**
	 * Runs the same fee history query as selectFeeEffectiveDates, not the contract month-end query
	 * used by getDatesForInvestmentCostPage.
	 */
	public List<Date> selectDatesForInvestmentCostPage(Date minThresholdDate) throws SystemException {
	    if (logger.isDebugEnabled()) {
	    	logger.debug("entry -> selectFeeEffectiveDates");
	    }
		List<Date> dates = FundFeeDao.selectEffectiveDatesFromFundFeeHistory(minThresholdDate);
	    if (logger.isDebugEnabled()) {
	    	logger.debug("entry -> selectFeeEffectiveDates");
	    }
		return dates;
	}

	
	/**
	 * Latest effective date in fund fee history with no date bound, unlike the dated lookups the
	 * contract views use.
	 */
	public Date selectCurrentFeeEffectiveDate() throws SystemException {
	    if (logger.isDebugEnabled()) {
			logger.debug("entry -> selectCurrentFeeEffectiveDate");
		}
		
		Date date = FundFeeDao.selectMaxEffectiveDateFromFundFeeHistory();

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> selectCurrentFeeEffectiveDate");
		}
		
		return date;
	}
	/**
	 * Returns the effective date that history holds before the given one; buildFundData uses it as
	 * the baseline for fee change flags.
	 */
	public Date selectPreviousFeeEffectiveDate(Date currentFundFeeEffectiveDate)
			throws SystemException {
	    if (logger.isDebugEnabled()) {
			logger.debug("entry -> selectPreviousFeeEffectiveDate");
		}
		Date date = FundFeeDao.selectPreviousMaxEffectiveDateFromFundFeeHistory(currentFundFeeEffectiveDate);

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> selectPreviousFeeEffectiveDate");
		}
		
		return date;
	}
	
	/**
	 * Reports whether any of the contract's funds changed between the two dates. A fund counts as
	 * changed when it is in the modified-fund cache for that pair of dates, or when it is an
	 * old-list fund with a classic rate type whose expense ratio differs and is present on both
	 * dates. The loop stops at the first change, so false is returned only after every fund was
	 * checked.
	 */
	public boolean isContractFundFeeDataChanged(int contractId, Date currentAsOfDate, Date previousAsOfdate) throws SystemException {
		boolean isContractFundFeeDataChanged = false;
		FundChangeData fundChangeData =null;
		// Funds are fetched as of currentAsOfDate with the selected flag set, so funds held only
		// at previousAsOfdate are not examined.
		List<ContractFund> funds = ContractDataDao.getAvailableOrSelectedFundsByContract(contractId, currentAsOfDate, true);
		List<FundChangeData> modifiedList = FundFeeChangeCache.getInstance().getModifiedFunds(currentAsOfDate, previousAsOfdate);
		String oldFundList = EnvironmentServiceDelegate.getInstance().getBusinessParam("OLD_FUND_LIST");
		String classicsRatetypeList = EnvironmentServiceDelegate.getInstance().getBusinessParam("CLASSIC_RATE_TYPE_LIST");
		
		for (ContractFund fundData : funds) {		
			fundChangeData=FeeUtil.isFundModified(fundData.getFundCd(),modifiedList); 
			if (fundChangeData != null) {
				 isContractFundFeeDataChanged = true;
				 break;
				
			}
			
			if (StringUtils.contains(oldFundList, fundData.getFundId()) && StringUtils.contains(classicsRatetypeList, fundData.getRatetype())) {
				BigDecimal expenseRatio = FundFeeDao.getExpenseRatio(fundData.getFundId(), fundData.getRatetype(), currentAsOfDate);
				BigDecimal prevExpenseRatio = FundFeeDao.getExpenseRatio(fundData.getFundId(), fundData.getRatetype(), previousAsOfdate);
				if (expenseRatio != null && prevExpenseRatio != null && expenseRatio.compareTo(prevExpenseRatio) != 0) {
					 isContractFundFeeDataChanged = true;
					 break;
				}
			}
		}
		return isContractFundFeeDataChanged;
		
	}
          
    /**
     * Collects classic-rate-type funds whose fees changed between the two dates, grouped by rate
     * type in a TreeMap so the rate types come out in sorted order. Fund ids come from the
     * classicsFundList disclosure property and rate types from the CLASSIC_RATE_TYPE_LIST business
     * parameter, both split on commas and matched as whole elements.
     */
    public Map<String, List<FundFeeVO>> getClassicsFundDisclosureItems(Date currentAsOfDate, Date previousAsOfdate) throws SystemException {
    	FundChangeData fundChangeData = null;
    	FundFeeVO fundFeeVO = null;
    	List<FundFeeVO> groupFunds = new ArrayList<FundFeeVO>();
    	
    	List<FundChangeData> modifiedList = FundFeeChangeCache.getInstance().getModifiedFunds(currentAsOfDate, previousAsOfdate);
    	List<FundFee> fundFees = FundFeeTable.getInstance().get(currentAsOfDate);
    	String[] classicsFundList = StringUtils.split(FeeDiscolsureReportProperties.get("classicsFundList"), ",");
        String[] classicsRatetypeList = StringUtils.split(EnvironmentServiceDelegate.getInstance().getBusinessParam("CLASSIC_RATE_TYPE_LIST"), ",");
        Map<String, List<FundFeeVO>> funds = new TreeMap<String, List<FundFeeVO>>();

    	List<ContractFund> contractFunds = ContractDataDao.getClassicsFundData(currentAsOfDate, Arrays.asList(classicsFundList));
    	for(ContractFund contractFund : contractFunds) {
    		boolean isContractFundFeeDataChanged = false;
    		fundChangeData = FeeUtil.isFundModified(contractFund.getFundCd(), modifiedList);
    		
    		// A fund in the modified list counts as changed without the expense-ratio test; that
    		// test runs only for classic rate types and needs both ratios present.
    		if(fundChangeData != null) {
    			isContractFundFeeDataChanged = true;
    		} else if(Arrays.asList(classicsRatetypeList).contains(contractFund.getRatetype())) {
    			BigDecimal expenseRatio = FundFeeDao.getExpenseRatio(contractFund.getFundId(), contractFund.getRatetype(), currentAsOfDate);
        		BigDecimal prevExpenseRatio = FundFeeDao.getExpenseRatio(contractFund.getFundId(), contractFund.getRatetype(), previousAsOfdate);
        		if(null != expenseRatio && null != prevExpenseRatio && expenseRatio.compareTo(prevExpenseRatio) != 0) {
        			isContractFundFeeDataChanged = true;
        		}
    		}
    			
            // A changed fund whose rate type is not classic is still left out, because the rate
            // type is checked again here.
            if(isContractFundFeeDataChanged && Arrays.asList(classicsRatetypeList).contains(contractFund.getRatetype())) {
            		
                FundFee fundFee = FeeUtil.getFundFee(fundFees, contractFund.getFundCd());
                // The value object uses currentAsOfDate as its fee date, so the AMC reflects the
                // current expense ratio.
                fundFeeVO = getClassicsFundFeeVO(contractFund, fundFee, currentAsOfDate);
                
                // group the changed funds by their rate type
                String rateType = contractFund.getRatetype();
    			groupFunds = funds.get(rateType);
    			if(groupFunds == null){
    				groupFunds = new ArrayList<FundFeeVO>();
    				funds.put(rateType, groupFunds);
    			}
    			groupFunds.add(fundFeeVO);
    		}
    	}
    	
    	return funds;
	}
    
    /**
     * Like getFundFeeVO but always derives AMC from the expense ratio minus FER, floored at zero,
     * since every fund here has a classic rate type. It also carries rate type and investment
     * group and keeps the contract fund's own name. The expense ratio must exist for the fund,
     * rate type and date.
     */
    private FundFeeVO getClassicsFundFeeVO(ContractFund contractFund, FundFee fundFee, Date feeEffectiveDate) throws SystemException {
    	BigDecimal amcRate = BigDecimal.valueOf(0);

        BigDecimal expenseRatio = FundFeeDao.getExpenseRatio(contractFund.getFundId(), contractFund.getRatetype(), feeEffectiveDate);
        amcRate = expenseRatio.subtract(fundFee != null && fundFee.getFerRate() != null ? fundFee.getFerRate() : BigDecimal.valueOf(0));
        if(amcRate.compareTo(BigDecimal.valueOf(0)) < 0){
        	amcRate = BigDecimal.valueOf(0);
        }
        
    	if(fundFee == null) {
            return new FundFeeVO(contractFund.getFundId(), contractFund.getFundName(), contractFund.getFundType(), contractFund.getRatetype(), contractFund.getInvestmentGroup(), contractFund.getSortNumber(),
            						null, null, null, amcRate, null, null, null);
    	}
    	
    	// If JH_RATE is NULL then disclosed value is set to zero and if not null then disclosed value = JH RATE less (AMC rate >>If AMC Rate < = 0 then = 0 ELSE AMC Rate) 
        BigDecimal jhFundRevenue = BigDecimal.valueOf(0);
    	if(fundFee.getJhRate() == null) {
    		jhFundRevenue = BigDecimal.valueOf(0);
    	} else {
    		jhFundRevenue = jhFundRevenue.add(fundFee.getJhRate()).subtract(amcRate == null ? BigDecimal.valueOf(0) : amcRate); 
    	}
    	
        return new FundFeeVO(contractFund.getFundId(), contractFund.getFundName(), contractFund.getFundType(), contractFund.getRatetype(), contractFund.getInvestmentGroup(), contractFund.getSortNumber(), 
        						fundFee.getUnderlyingFundName(), fundFee.getFerRate(), jhFundRevenue, amcRate, BigDecimal.valueOf(0), fundFee.getTradingRate(), fundFee.getJhRate());
	}
    
    public List<String> getGIFLVersionsForEffectiveDate(
    		final java.util.Date asOfDate, final boolean getNY)
    		throws SystemException {
    	
    	return FundFeeDao.getGIFLVersionsForEffectiveDate(asOfDate, getNY); 
    	
    }
    
    /**
     * Builds GIFL disclosure data for one GIFL version: each macpac selected for the version at
     * asOfDate maps, in the order returned, to value objects for its funds in companyId. Fee
     * records come from the latest effective date overall, which is also reported as the effective
     * date, while asOfDate is the date getFundFeeVO uses for any expense-ratio lookup. SSF comes
     * from selectedClass, so it must not be null when any fund has a fee record.
     */
    public GIFLReportDetails getGIFLDisclosureItems(String giflVersion, Date asOfDate, String companyId, ClassType selectedClass) throws SystemException {

    	GIFLReportDetails giflReportDetails = new GIFLReportDetails();
    	Map<Integer, InvestmentGroup> investmentGroups = InvestmentGroupTable.getInstance().getAll();
    	InvestmentGroup group = null;				//declare investment group for the fund
    	int fundInvestmentGroupId = 0;
    	Map<String, String> fundFootnotes = FundFootNotesTable.getInstance().getAll();
    	Date effectiveDate = FundFeeDao.selectMaxEffectiveDateFromFundFeeHistory();
    	List<FundFee> fundFees = FundFeeTable.getInstance().get(effectiveDate);
    	giflReportDetails.setEffectiveDate(effectiveDate);
		List<Macpac> macpacs = FundFeeDao.getGIFLMacpacSelectedVersion(giflVersion, asOfDate);
		Map<String, List<ContractFund>> macpacFunds = new LinkedHashMap<String, List<ContractFund>>();
    	String oldFundList = EnvironmentServiceDelegate.getInstance().getBusinessParam("OLD_FUND_LIST");
        String classicsRatetypeList = EnvironmentServiceDelegate.getInstance().getBusinessParam("CLASSIC_RATE_TYPE_LIST");
    	
		for(Macpac macpac : macpacs) {
			List<ContractFund> giflFunds = FundFeeDao.getGIFLFundsBySelectedVersion(macpac.getMacpacCd(), macpac.getMacpacVersion(), asOfDate, companyId);
			// A repeated macpac code would replace the earlier fund list while keeping its
			// original position in the LinkedHashMap.
			macpacFunds.put(macpac.getMacpacCd(), giflFunds);
		}
		
		Map<String, List<FundFeeVO>> fundFeeMap = new LinkedHashMap<String, List<FundFeeVO>>();
		for (Map.Entry<String, List<ContractFund>> entry : macpacFunds.entrySet()) {
			String macpacId = entry.getKey();
			List<ContractFund> funds = entry.getValue();
			List<FundFeeVO> fundFeeList = new ArrayList<FundFeeVO>();
	        
			for(ContractFund fund : funds) {
				FundFee fundFee = FeeUtil.getFundFee(fundFees, fund.getFundCd());
				// companyId also acts as the company code that chooses between the USA and NY fund
				// names.
				FundFeeVO fundVo = getFundFeeVO(fund, fundFee, selectedClass, asOfDate, companyId, oldFundList, classicsRatetypeList);
				fundVo.setFootNoteMarkers(FeeUtil.getFootnoteMarkers(fund.getFundId(), fundFootnotes));
				fundFeeList.add(fundVo);
				fundInvestmentGroupId = fund.getInvestmentGroup();
			}
			
			fundFeeMap.put(macpacId, fundFeeList);

		}
		
		// The report's investment group is that of the last fund visited across all macpacs; with
		// no funds at all, the id stays 0 and that id is looked up.
		group = investmentGroups.get(fundInvestmentGroupId);
		giflReportDetails.setInvestmentGroup(group);
		giflReportDetails.setFundFee(fundFeeMap);
		return giflReportDetails;
    }
    
    
    
    /**
     * Class types with their SSF rates in force at asOfDate, read straight from the cache; the
     * debug lines only trace entry and exit.
     */
    public List<ClassType> getClassTypes(java.util.Date asOfDate)
    		throws SystemException {
    	if(logger.isDebugEnabled()) {
    		logger.debug("entry -> getClassTypes");
    	}
    	List<ClassType> ssfFeeList = ClassTypeTable.getInstance().getSsfRates(asOfDate);
    	
    	if(logger.isDebugEnabled()) {
    		logger.debug("exit -> getClassTypes");
    	}
    	return ssfFeeList;
    }



	/**
	 * Loads contract details, class, JHI flag, pricing charge and statement types, then the
	 * contract fee record, and hands the whole FeeData to ContractFeeDao for the supporting
	 * disclosure data. No fund data or averages are computed here. Unlike getContractFeesAndFunds,
	 * the SVP flag is not loaded and every exception, the not-applicable case included, is logged
	 * and wrapped in SystemException.
	 */
	public FeeData getContractFees(final Integer contractId, final java.util.Date asOfDate) throws SystemException {

		FeeData feeData = new FeeData();
		
		try {
			feeData.setContractId(contractId);
			feeData.setAsOfDate(asOfDate);
			
			ContractDetails contractDetails = ContractDataDao.getContractDetails(contractId);
			feeData.setContractDetails(contractDetails);
			
			contractDetails.setContractClass(ContractDataDao.getContractRatetype(contractId, asOfDate));
			contractDetails.setJhiIndicator(ContractDataDao.getJhiIndicatorFlg(contractId, asOfDate));
			contractDetails.setProposalPricingCharge(ContractDataDao.getPricingChargePCT(contractId));
			contractDetails.setContractStatementType(ContractDataDao.getContractStatementType(contractId));
			contractDetails.setContractStatementTypeBatchDate(ContractDataDao.getContractStatementTypeForBatchDate(contractId, asOfDate));
			
			ContractFee contractFee = ContractFeeDao.getContractFees(contractId, asOfDate, contractDetails);
			feeData.setContractFee(contractFee);
			
			// Runs after details and fee are attached, and receives the whole FeeData so it can
			// add to the same object.
			ContractFeeDao.retriveSupportingDataFromFeeDisclosureTables(feeData);
			
			return feeData;
			
		} catch(Exception exception) {

			logger.error("Problem occurred during getContractFeesAndFunds method call. Input parameters " +
							" are: " + "contractId:" + contractId + ", asOfDate:" + asOfDate, exception);

			throw new SystemException(exception, "Problem occurred during getContractFeesAndFunds method call. Input parameters " +
												" are: "	+
												"contractId:" + contractId + ", asOfDate:" + asOfDate);
		}
	}
    	
	
	/**
	 * Computes admin fees by giving FeeServiceBeanHelper an adapter backed by live data: balances,
	 * fee records, statement type, status, offset and monthly asset charges, SEND details and the
	 * RIA per-head fee all come from the data access classes and delegates.
	 * calculateAdministrativeExpenses builds the same helper over a parameter map instead.
	 */
	public Map<Constants.ContractAdminFeeType, Object> getAdminFees(
			final int contractId, final java.util.Date contractDate,
			final java.util.Set<Constants.ContractAdminFeeType> adminFeeTypes)
			throws SystemException {
		// the helper computes the fees using the data access supplied here
		return new FeeServiceBeanHelper(
				new FeeServiceBeanHelper.ContractFeeDaoInterface() {
					public BigDecimal getContractLevelBalanceForActiveContracts(
							final int contractId) throws SystemException {
						return ContractFeeDao
								.getContractLevelBalanceForActiveContracts(contractId);
					}

					public ContractFee getContractFees(
							final int contractId,
							final java.util.Date contractDate,
							ContractDetails contractDetails)
							throws SystemException {
						try {
							return ContractFeeDao.getContractFees(contractId,
									contractDate, contractDetails);
						} catch (ContractNotApplicableExeption cnae) {
							// This adapter method declares only SystemException, so the
							// not-applicable case reaches the helper wrapped, with its message
							// kept.
							throw new SystemException(cnae, cnae.getMessage());
						}
					}

					
					public String getContractStatementType(
							final int contractId,
							final java.util.Date asOfDate)
							throws SystemException {
						// The statement type is trimmed before the helper sees it, so the data
						// access must return a non-null value.
						return ContractDataDao
								.getContractStatementType(contractId, asOfDate).trim();
					}

					public String getContractStatus(int contractId)
							throws SystemException {
						// Status comes through the contract service as a single-item detail
						// request for the status code.
						return ContractServiceDelegate.getInstance()
								.getContractDetail(
										contractId,
										ArrayUtility
												.toUnsortedSet(new ContractDetail[] {ContractDetail.CONTRACT_STATUS_CODE}))
								.get(ContractDetail.CONTRACT_STATUS_CODE);
					}

					public BigDecimal getBasicOffsetCharge(int contractId)
							throws SystemException {
						return ContractFeeDao.getBasicOffsetCharge(contractId);
					}

					public BigDecimal getMonthlyBasicAssetCharge(int contractId)
							throws SystemException {
						return ContractFeeDao
								.getMonthlyBasicAssetCharge(contractId);
					}

					public Map<Constants.SENDServiceItem, Object> getSENDServiceDetails(
							Integer contractId,
							java.util.Date asOfDate,
							java.util.Set<Constants.SENDServiceItem> SENDServiceItems)
							throws SystemException {
						// Always a contract lookup: the proposal number is passed as null.
						return new FeeUtil().getSENDServiceDetails(null,
								contractId, asOfDate,
								SENDServiceItems);
					}
					
					public BigDecimal getRiaFlatFeePerHead(int contractId, Date asOfDate) throws SystemException {
						BigDecimal riaFlatFeePerHead = BigDecimal.ZERO;
						List<RiaFeeDetails> riaFeeDetails = ContractFeeDao.getRiaBandFees(contractId, asOfDate);
						
						// Only records with fee code CD matter; when several exist the last one
						// wins, and with none the per-head fee is 0.
						for (RiaFeeDetails riaBandfee : riaFeeDetails) {
							if(Constants.RiaFeeCode.CD.getCode().equalsIgnoreCase(riaBandfee.getFeeCode())){
								riaFlatFeePerHead = riaBandfee.getMonthlyFeeAmount();
							}
						}
						
						return riaFlatFeePerHead;
					}
					
				}).getAdminFees(contractId, contractDate, adminFeeTypes);

	}

    /**
     * Flattens the estimated recordkeeping cost tree into a map of display names to two-decimal
     * amounts. It loads fees through getContractFees, sets the fund data date and bundled flag,
     * gathers other fee details once and asks ContractRecordKeepingCharges for the tree, then
     * walks fixed sub-components: JH services with its deducted, billed and adjustment parts, the
     * recordkeeping and detailed statement fees, price credit, and investment-related revenue with
     * its fund revenue, AMC and SSF parts. The top-level totals are always present; most parts
     * appear only when non-zero or positive.
     */
    public Map<String, BigDecimal> getEstimatedCostOfRecordKeepingFee(int contractId, java.util.Date asOfDate)
            throws SystemException {

        if (logger.isDebugEnabled()) logger.debug("entry -> getEstimatedCostOfRecordKeepingFee");
        FeeData feeData = getContractFees(contractId, asOfDate);
        Date currentFeeEffectiveDate = FundFeeDao.selectMaxEffectiveDateFromFundFeeHistory(asOfDate);
        feeData.setFundDataAsOfDate(currentFeeEffectiveDate);
        boolean isBundledContract = ContractServiceDelegate.getInstance().isBundledGaContract(contractId);
        feeData.getContractDetails().setBundledContract(isBundledContract);
        ContractFeeTransformer fee = new ContractFeeTransformer(feeData.getContractFee()
                .getContractFeeDetails());
        // Computed once before the call, so the callback below hands back the same map every time
        // the calculation asks for it.
        Map<Constants.ContractFeeCodes, Object> feeMap = getOtherContractFeeDetails(contractId, asOfDate);

        ContractFeeDetail estimatedCostOfRecordKeeping =
            ContractRecordKeepingCharges.getContractEstimatedRecordKeepingCharges(
                fee, feeData.getContractDetails(),
                feeData.getContractFee().getAverageAmcRate(), feeData.getContractFee().getAverageJHRevenue(),
                feeData.getAsOfDate(), feeData.getFundDataAsOfDate(),
                new ContractRecordKeepingCharges.ContractRecordKeepingChargesUtility(){
                    @Override
                    public String getBusinessParam(String paramName) throws SystemException {
                        return EnvironmentServiceDelegate.getInstance().getBusinessParam(paramName);
                    }
                    @Override
                    public Map<Constants.ContractFeeCodes, Object> getOtherContractFeeDetails() throws SystemException {
                        return feeMap;
                    }
                });

        Map<String, BigDecimal> estimatedCostOfRecordKeepingFeeList = new HashMap<String, BigDecimal>();


        // The overall cost and the JH services subtotal are added unconditionally, so both nodes
        // must exist in the tree.
        estimatedCostOfRecordKeepingFeeList.put(Constants.EstimatedCostOfRecordKeeping.CostOfRecordKeeping.getName(), 
        		estimatedCostOfRecordKeeping.getAmountValue(2));
        

        ContractFeeDetail estimatedCostForJHServices = estimatedCostOfRecordKeeping
        	.getSubComponentFee(Constants.ContractFeeCodes.ESTIMATED_COST_FOR_JH_SERVICES.getCode());
        
        estimatedCostOfRecordKeepingFeeList.put(Constants.EstimatedCostOfRecordKeeping.EstimatedCostForJHServices.getName(), 
        		estimatedCostForJHServices.getAmountValue(2));

//////////// ESTIMATED COST FOR JH SERVICES /////////////

        ContractFeeDetail recordKeepingChargesDeducted =
            estimatedCostForJHServices.getSubComponentFee(
                Constants.ContractFeeCodes.RECORD_KEEPKING_CHARGES_DEDUCTED.getCode());
        
///////////// RECORDKEEPING CHARGES DEDUCTED /////////////
        if (recordKeepingChargesDeducted != null) {
        	// Inside the deducted block, charges such as base asset, market value equalizer, SSF
        	// asset-based and wrapped broker cost are kept only when positive; wrapped PERA and
        	// participant credits whenever non-zero, so negative amounts survive; and the
        	// participant and recordkeeping fees whenever present, even at zero.
        	estimatedCostOfRecordKeepingFeeList.put(
        			Constants.EstimatedCostOfRecordKeeping.RecordKeepingChargesDeducted.getName(), 
        			recordKeepingChargesDeducted.getAmountValue(2));

            ContractFeeDetail baseAssetCharge =
                recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.BASE_ASSET_CHARGE.getCode());

            if (baseAssetCharge != null) {
                BigDecimal value = baseAssetCharge.getAmountValue(2);
                if (FeeUtil.isAmountGreaterThanZero(value)) {
                	estimatedCostOfRecordKeepingFeeList.put(
                	                			Constants.EstimatedCostOfRecordKeeping.BaseAssetChargeDeducted.getName(), value);
                }
            }
            
            ContractFeeDetail marketValueAmount =
                recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.MARKET_VALUE_EQUALIZER.getCode());
            if (marketValueAmount != null) {
                BigDecimal value = marketValueAmount.getAmountValue(2);

                if (FeeUtil.isAmountGreaterThanZero(value)) {
                	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.MarketValueEqualizerDeducted.getName(), value);
                }
            }
            
            ContractFeeDetail standardSsfRecordKeepingAB =
                recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.SSF_ASSET_BASED.getCode());
            if (standardSsfRecordKeepingAB != null) {
                BigDecimal value = standardSsfRecordKeepingAB.getAmountValue(2);
                if (FeeUtil.isAmountGreaterThanZero(value)) {
                	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.SsfAssetBasedDeducted.getName(), value);
                }
            }

            ContractFeeDetail jhWrappedBrokerCost =
                recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.JH_WRAPPED_BROKER_COST.getCode());
            if (jhWrappedBrokerCost != null) {
                BigDecimal value = jhWrappedBrokerCost.getAmountValue(2);
                if (FeeUtil.isAmountGreaterThanZero(value)) {
                	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.JhWrappedBrokerCost.getName(), value);
                }
            }
            
            ContractFeeDetail annualizedPptFeeDeducted =
                recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.ANNUALIZED_PARTICIPANT_FEE.getCode());
            if (annualizedPptFeeDeducted != null) {
            	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.AnnualizedPptFeeDeducted.getName(), 
	                			annualizedPptFeeDeducted.getAmountValue(2));
            }

            ContractFeeDetail jhWrappedPera =
                recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.JHA_WRAPPED_PERA.getCode());
            if (jhWrappedPera != null) {
                BigDecimal value = jhWrappedPera.getAmountValue(2);
                if (!FeeUtil.isAmountEqualToZero(value)) {
                	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.JhWrappedPera.getName(), value);
                }
                
            }
            
            ContractFeeDetail creditsToParticipants =
                recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.PINPOINT_CREDITS.getCode());
            if (creditsToParticipants != null) {
                BigDecimal value = creditsToParticipants.getAmountValue(2);
                if (!FeeUtil.isAmountEqualToZero(value)) {
                	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.CreditsToParticipants.getName(), value);
                }
                
            }

            ContractFeeDetail recordKeepingfee =
                recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.RECORD_KEEPING_FEE_DEDUCTED.getCode());
            if (recordKeepingfee != null) {
            	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.RecordKeepingChargesDeductedRKFee.getName(), 
            				recordKeepingfee.getAmountValue(2));
            }
        }
 ///////////// RECORDKEEPING CHARGES BILLED /////////////
        ContractFeeDetail recordKeepingChargesBilled =
            estimatedCostForJHServices.getSubComponentFee(
                Constants.ContractFeeCodes.RECORD_KEEPING_CHARGES_BILLED.getCode());

        // Billed amounts mirror the deducted ones under their own keys for base asset, market
        // value equalizer, SSF and participant fee, with the same positive-only rule for charges.
        if (recordKeepingChargesBilled != null) {
        	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.RecordKeepingChargesBilled.getName(), 
        				recordKeepingChargesBilled.getAmountValue(2));

            ContractFeeDetail baseAssetCharge =
                recordKeepingChargesBilled.getSubComponentFee(Constants.ContractFeeCodes.BASE_ASSET_CHARGE.getCode());
            if (baseAssetCharge != null) {
                BigDecimal value = baseAssetCharge.getAmountValue(2);
                if (FeeUtil.isAmountGreaterThanZero(value)) {
                	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.BaseAssetChargeBilled.getName(), value);
                }
            }
            
            ContractFeeDetail marketValueAmount =
                recordKeepingChargesBilled.getSubComponentFee(Constants.ContractFeeCodes.MARKET_VALUE_EQUALIZER.getCode());
            if (marketValueAmount != null) {
                BigDecimal value = marketValueAmount.getAmountValue(2);

                if (FeeUtil.isAmountGreaterThanZero(value)) {
                	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.MarketValueEqualizerBilled.getName(), value);
                }
            }
            
            ContractFeeDetail standardSsfRecordKeepingAB =
                recordKeepingChargesBilled.getSubComponentFee(Constants.ContractFeeCodes.SSF_ASSET_BASED.getCode());
            if (standardSsfRecordKeepingAB != null) {
                BigDecimal value = standardSsfRecordKeepingAB.getAmountValue(2);
                if (FeeUtil.isAmountGreaterThanZero(value)) {
                	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.SsfAssetBasedBilled.getName(), value);
                }
            }

            // This reuses the JhWrappedBrokerCost key of the deducted block, so when both blocks
            // hold a positive amount the billed one replaces the deducted one in the map.
            ContractFeeDetail jhWrappedBrokerCost =
                recordKeepingChargesBilled.getSubComponentFee(Constants.ContractFeeCodes.JH_WRAPPED_BROKER_COST.getCode());
            if (jhWrappedBrokerCost != null) {
                BigDecimal value = jhWrappedBrokerCost.getAmountValue(2);
                if (FeeUtil.isAmountGreaterThanZero(value)) {
                	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.JhWrappedBrokerCost.getName(), value);
                }
            }

            ContractFeeDetail annualizedPptFeeBiled =
                recordKeepingChargesBilled.getSubComponentFee(Constants.ContractFeeCodes.ANNUALIZED_PARTICIPANT_FEE.getCode());
            if (annualizedPptFeeBiled != null) {
            	estimatedCostOfRecordKeepingFeeList.put(
            			Constants.EstimatedCostOfRecordKeeping.AnnualizedPptFeeBilled.getName(), annualizedPptFeeBiled.getAmountValue(2));
            }

            // The billed adjustment is looked up under the JH services node rather than the billed
            // node, but only while a billed node exists.
            ContractFeeDetail recordKeepingChargesBilledAdjustment =
                estimatedCostForJHServices.getSubComponentFee(
                    Constants.ContractFeeCodes.RECORD_KEEPING_CHARGES_BILLED_ADJUSTMENT.getCode());
            if (recordKeepingChargesBilledAdjustment != null) {
                ContractFeeDetail adjustmentToAssetCharges =
                    recordKeepingChargesBilledAdjustment.getSubComponentFee(Constants.ContractFeeCodes.BASE_ASSET_CHARGE.getCode());
                if (adjustmentToAssetCharges != null) {
                    BigDecimal value = adjustmentToAssetCharges.getAmountValue(2);
                    if (!FeeUtil.isAmountEqualToZero(value)) {
                    	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.AdjustmentToAssetCharges.getName(), value);
                    }
                }
                
                // The adjustment total is added only when non-zero; its wrapped PERA and
                // participant credits use the same keys as the deducted block and overwrite those
                // entries when present.
                BigDecimal value = recordKeepingChargesBilledAdjustment.getAmountValue(2);
                if (!FeeUtil.isAmountEqualToZero(value)) {
                	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.RecordKeepingChargesBilledAdjustment.getName(), value);
                }
                
                ContractFeeDetail jhWrappedPera =
                    recordKeepingChargesBilledAdjustment.getSubComponentFee(Constants.ContractFeeCodes.JHA_WRAPPED_PERA.getCode());
                if (jhWrappedPera != null) {
                    value = jhWrappedPera.getAmountValue(2);
                    if (!FeeUtil.isAmountEqualToZero(value)) {
                    	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.JhWrappedPera.getName(), value);
                    }
                }
                
                ContractFeeDetail creditsToParticipants =
                    recordKeepingChargesBilledAdjustment.getSubComponentFee(Constants.ContractFeeCodes.PINPOINT_CREDITS.getCode());
                if (creditsToParticipants != null) {
                    value = creditsToParticipants.getAmountValue(2);
                    if (!FeeUtil.isAmountEqualToZero(value)) {
                    	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.CreditsToParticipants.getName(), value);
                    }
                }
            }

        }
      ///////////// RECORDKEEPING FEE DEDUCTED /////////////
         ContractFeeDetail recordKeepingfee =
                estimatedCostForJHServices.getSubComponentFee(Constants.ContractFeeCodes.RECORD_KEEPING_FEE.getCode());
            // The recordkeeping fee and the annualized detailed statement fee sit directly under
            // JH services and are added whenever present, even at zero.
            if (recordKeepingfee != null) {
            	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.RecordKeepingFeeDeducted.getName(), recordKeepingfee.getAmountValue(2));
            }

 ///////////// ANNUALIZED DETAIL STMT FEE /////////////
         ContractFeeDetail annualizedPptStmtFee =
                estimatedCostForJHServices.getSubComponentFee(Constants.ContractFeeCodes.ANNUALIZED_DETAIL_STMNT_FEE.getCode());
            if (annualizedPptStmtFee != null) {
            	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.AnnualizedDtlStmntFee.getName(), annualizedPptStmtFee.getAmountValue(2));
            }
 ///////////// Price Credit /////////////
            
            ContractFeeDetail priceCredit =
                estimatedCostForJHServices.getSubComponentFee(Constants.ContractFeeCodes.PRICE_CREDIT.getCode());
            if (priceCredit != null) {
                // Price credit is stored with the opposite sign: a node amount of −25.00 becomes
                // 25.00 and is shown, while a positive node amount turns negative and is dropped.
                BigDecimal value = priceCredit.getAmountValue(2).negate();
                if (FeeUtil.isAmountGreaterThanZero(value)) {
                	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.PriceCreditIncluedtoJhServices.getName(), value);
                }
            }
////////////// INVESTMENT Related revenue to jh services /////////////
        ContractFeeDetail investmentRelatedRevenueToJH = estimatedCostOfRecordKeeping
        	.getSubComponentFee(Constants.ContractFeeCodes.INVESTMENT_RELATED_REVENUE_TO_JH.getCode());
        
        // Added unconditionally like the top-level totals, so the investment-related revenue node
        // must exist.
        estimatedCostOfRecordKeepingFeeList.put(Constants.EstimatedCostOfRecordKeeping.InvestmentRelatedRevenueToJh.getName(), 
        		investmentRelatedRevenueToJH.getAmountValue(2));
        	
       ///////////// Fund Revenue Details  /////////////
        ContractFeeDetail avgUnderlyingFundRevenue =
        	investmentRelatedRevenueToJH.getSubComponentFee(Constants.ContractFeeCodes.AVG_FUND_REVENUE.getCode());
 		if (avgUnderlyingFundRevenue != null) {
 			BigDecimal value = avgUnderlyingFundRevenue.getAmountValue(2);
 			if (FeeUtil.isAmountGreaterThanZero(value)) {
 				estimatedCostOfRecordKeepingFeeList.put(Constants.EstimatedCostOfRecordKeeping.AverageFundRevenue.getName(),
 	            		value);
 			}
 		}
        ContractFeeDetail averageAMC =
 			investmentRelatedRevenueToJH.getSubComponentFee(Constants.ContractFeeCodes.AVG_AMC.getCode());
 		if (averageAMC != null) {
 			BigDecimal value = averageAMC.getAmountValue(2);
 			if (FeeUtil.isAmountGreaterThanZero(value)) {
 				estimatedCostOfRecordKeepingFeeList.put(Constants.EstimatedCostOfRecordKeeping.AverageAMC.getName(), value);
 			}
 		}
        
        ContractFeeDetail totalSSF = 
        	investmentRelatedRevenueToJH.getSubComponentFee(Constants.ContractFeeCodes.TOTAL_RECORDKEEPING_SSF.getCode());
        
		// The SSF section shows the total when positive, then builds two derived figures: the JH
		// recordkeeping portion, the sum of the non-zero SSF investment-based and embeddedFee
		// parts, and the JH SSF recordkeeping cost, that portion plus any non-zero embedded broker
		// cost. Example: 10.00 and 5.00 give a portion of 15.00, and a broker cost of 2.00 makes
		// the cost 17.00.
		if (totalSSF != null) {
 			BigDecimal value = totalSSF.getAmountValue(2);
 			if (FeeUtil.isAmountGreaterThanZero(value)) {
 				estimatedCostOfRecordKeepingFeeList.put(Constants.EstimatedCostOfRecordKeeping.RecordkeepingSSf.getName(), value);
 			}

 			BigDecimal jhSsfRecordkeepingCost = new BigDecimal("0.00");
 			BigDecimal jhRecordKeepingPortionCostValue = new BigDecimal("0.00");
 			ContractFeeDetail ssfInvestmentBasedCost = totalSSF.getSubComponentFee(Constants.ContractFeeCodes.SSF_INVESTMENT_BASED
 						.getCode());
 				if (ssfInvestmentBasedCost != null) {
 					value = ssfInvestmentBasedCost.getAmountValue(2);
 					if (!FeeUtil.isAmountEqualToZero(value)) {
 						jhRecordKeepingPortionCostValue = jhRecordKeepingPortionCostValue.add(value);
 					}
 				}
 			// These two sub-components are looked up by literal code strings rather than through
 			// Constants.ContractFeeCodes.
 			ContractFeeDetail embeddedFee = totalSSF.getSubComponentFee("embeddedFee");
 			if (embeddedFee != null) {
 				value = embeddedFee.getAmountValue(2);
 				if (!FeeUtil.isAmountEqualToZero(value)) {
 						jhRecordKeepingPortionCostValue = jhRecordKeepingPortionCostValue.add(value);
							}
						}
				    	if (! FeeUtil.isAmountEqualToZero(jhRecordKeepingPortionCostValue)) {
				    		estimatedCostOfRecordKeepingFeeList.put(Constants.EstimatedCostOfRecordKeeping.JhRecordKeepingPortionCost.getName(),
				    				jhRecordKeepingPortionCostValue);
				    		jhSsfRecordkeepingCost = jhSsfRecordkeepingCost.add(jhRecordKeepingPortionCostValue);
				    	}
		              	    	
				    	ContractFeeDetail jhEmbeddedBrokerCost =
				                totalSSF.getSubComponentFee("jhEmbedBrokerCost");
				    	if (jhEmbeddedBrokerCost != null) {
				    		value = jhEmbeddedBrokerCost
				                        .getAmountValue(2);
				                    if (!FeeUtil.isAmountEqualToZero(value)) {
						    		estimatedCostOfRecordKeepingFeeList.put(
						    				Constants.EstimatedCostOfRecordKeeping.JhEmbeddedBrokerCost.getName(), value);
				                        jhSsfRecordkeepingCost = jhSsfRecordkeepingCost.add(value);
                    }
                }
				    	// signum ignores scale, so a total of 0.00 counts as zero and the cost is
				    	// left out.
				    	if (jhSsfRecordkeepingCost.signum() != 0) {
				    		estimatedCostOfRecordKeepingFeeList.put(Constants.EstimatedCostOfRecordKeeping.JhSsfRecordkeepingCost.getName(), 
				    				jhSsfRecordkeepingCost);
			}
        }
        // The same sign rule for price credit applies under investment-related revenue, with its
        // own display key.
        priceCredit = investmentRelatedRevenueToJH.getSubComponentFee(Constants.ContractFeeCodes.PRICE_CREDIT.getCode());
        if (priceCredit != null) {
			BigDecimal value = priceCredit.getAmountValue(2).negate();
			if (FeeUtil.isAmountGreaterThanZero(value)) {
				estimatedCostOfRecordKeepingFeeList.put(Constants.EstimatedCostOfRecordKeeping.PriceCreditIncluedtoInvestmentRelatedRevenue.getName(),
	            		value);
			}
		}
        if (logger.isDebugEnabled()) logger.debug("exit -> getEstimatedCostOfRecordKeepingFeeMap");

        return estimatedCostOfRecordKeepingFeeList;
    }
	
	/**
	 * Gets the fee details for the given proposal
	 * 
	 * @param proposalNumber
	 * @param availableFundCodes
	 * @param proposalInfo
	 * @return Map<String,Object>
	 * @throws SystemException
	 */
	public Map<String, Object> getFeesForProposal(final int proposalNumber, final ArrayList<String> availableFundCodes, ProposalInfo proposalInfo)
			throws SystemException {

		// Everything goes into one map keyed by ContractFeeCodes codes or fixed strings: fund
		// averages and per-fund fees under FUND_FEES first, then, only when proposalInfo is given,
		// withdrawal and loan fees, the statement fee, RIA, SEND, small plan and other fees.
		final Map<String, Object> result = new HashMap<String, Object>();
		int numberOfUnitizedFund = 0;
		BigDecimal totalAMC = new BigDecimal(0);
		BigDecimal totalFundRevenue = new BigDecimal(0);

		// Get Effective Date from fund Fee table
		final Date effectiveDate = FundFeeDao
				.selectMaxEffectiveDateFromFundFeeHistory();
		// Fund rates come from the latest effective date overall; the date is added to the result
		// only when it is non-null.
		if (effectiveDate != null) {
			result.put(Constants.ContractFeeCodes.EFFECTIVE_DATE.getCode(), effectiveDate);
		}
		final List<FundFee> fundFees;
		Map<String, Map<String,BigDecimal>> asOfDateJHRList = null;
		Map<String, Map<String,BigDecimal>> asOfDateAMCList = null;
		Map<String,BigDecimal> asOfDateFERList = null;
			
		// Get the fee details for the funds
		fundFees = FundFeeDao.getFundFeeDataForEffectiveDate(effectiveDate);
		Calendar c = Calendar.getInstance();
		
		// JH rates as of the run date, and AMC and FER rates as of the effective date, override
		// the fee records whenever their maps are non-empty.
		c.setTime(FundFeeDao.getCurrentApolloRunDate());
		// Fetch the as-of-date rates from the history tables
		asOfDateJHRList = FundFeeDao.getJHRFundAsOfDate(new java.sql.Date(c.getTimeInMillis()));
		asOfDateAMCList = FundFeeDao.getAMCFundAsOfDate(new java.sql.Date(effectiveDate.getTime()));
		asOfDateFERList = FundFeeDao.getFERFundAsOfDate(effectiveDate);		

		final BigDecimal xabAmount = ContractFeeDao
				.getXabAmountForProposal(proposalNumber);
		// The XAB amount and DBC factor are added only when the data access returns a value.
		if (xabAmount != null) {
			result.put(Constants.ContractFeeCodes.XAB_AMOUNT.getCode(), xabAmount);
		}

		final BigDecimal dbcFator = ContractFeeDao.getDBCFactor();
		if (dbcFator != null) {
			result.put(Constants.ContractFeeCodes.DBC_FACTOR.getCode(), dbcFator);
		}

		List<String> fundCodes = ContractDataDao.getFundsForProposal(proposalNumber);
		
		// Maps each fund investment id to a detail list of investment code, subaccount inception
		// date, fund type name, asset class name and manager name; the loop over proposal funds
		// uses it to turn a fund code into its investment id.
		final Map<String, List<Object>> availableFunds = FundFeeDao.getFundCdForInvestmentIds(availableFundCodes);
		// Averages run over every fund code attached to the proposal; a code with a fee record
		// adds its AMC and JH revenue to the totals.
		for (final String fundCode : fundCodes) {
			final FundFee fundFee = FeeUtil.getFundFee(fundFees, fundCode); 
			if (fundFee != null) {
				Map<String,BigDecimal> asofDateJHRValue = new HashMap<String,BigDecimal>();
				Map<String,BigDecimal> asofDateAMCValue = new HashMap<String,BigDecimal>();
				BigDecimal amcRate = null;
				BigDecimal jhRate = null;
				
				// Prefer the as-of-date rates when any are available
				if(!asOfDateJHRList.isEmpty()){
					// When the JH map is non-empty but has no entry for the fund's investment id,
					// jhRate stays null and the fund adds no revenue; when the entry exists but
					// lacks JHR, the fee record's JH rate is used. AMC follows the same pattern,
					// with 0 as the final fallback.
					asofDateJHRValue = asOfDateJHRList.get(FeeUtil.getFundInvestmentId(availableFunds,fundCode));
					if(null != asofDateJHRValue){
						jhRate = asofDateJHRValue.get("JHR") != null ? asofDateJHRValue.get("JHR") : fundFee.getJhRate();
					}
				}
				else{
					jhRate = fundFee.getJhRate();
				}
				
				if(!asOfDateAMCList.isEmpty()){
					asofDateAMCValue = asOfDateAMCList.get(FeeUtil.getFundInvestmentId(availableFunds,fundCode));
					if(null != asofDateAMCValue){
						amcRate =	asofDateAMCValue.get("AMC") != null ? asofDateAMCValue.get("AMC") : fundFee.getAmcRate();		
					}
				}
				else{
					amcRate = fundFee.getAmcRate();	
				}
				if (amcRate != null) {
					// Rates are rounded to two decimals HALF_UP before summing, so 0.125 becomes
					// 0.13 and the totals are built from two-decimal values.
					amcRate = new BigDecimal(getFormattedRoundBigDecimalValueWithoutSymbol(amcRate));
	
				}
				else { amcRate = BigDecimal.valueOf(0); }
				if (jhRate != null) {
					jhRate = new BigDecimal(getFormattedRoundBigDecimalValueWithoutSymbol(jhRate));
	
				}				
				totalAMC = totalAMC.add(amcRate);
				// Revenue per fund is JH rate minus AMC after rounding; for example 0.50 − 0.20
				// adds 0.30.
				totalFundRevenue = totalFundRevenue.add(jhRate != null ? jhRate.subtract(amcRate) : BigDecimal.valueOf(0));			
			}
			numberOfUnitizedFund++;
		}

		Map<String, FundFeeVO> availableFundFeesMap = new HashMap<String, FundFeeVO>();
		for (final Map.Entry<String, List<Object>> entry : availableFunds.entrySet()) {
			String fundInvestmentId = entry.getKey();
			boolean fundEffectiveAsOfReportDate = true;
			
			//Fund Detail --> [0] Investment Cd, [1] SubAccount Inception Date, [2] FundTypeName, [3] AssetClassName, [4] sub Account Manager Name 
			List<Object> fundDetail = entry.getValue();
			final String fundCode = (String) fundDetail.get(0);
			final Date subAccountInceptionDate = (Date) fundDetail.get(1);
			final String fundType = (String) fundDetail.get(2);
			final String assetcls = (String) fundDetail.get(3);
			final String managerName = (String) fundDetail.get(4);
			
			//This if condition will check the SubAccount Inception Date with Effective Date as of Report Date
			if(subAccountInceptionDate.after(effectiveDate)) {
				// Funds starting after the effective date are still listed, but flagged as not
				// effective.
				fundEffectiveAsOfReportDate = false;
			}
			
			final FundFee fundFee = FeeUtil.getFundFee(fundFees, fundCode);
			if (fundFee != null) {
				Map<String, BigDecimal> asofDateJHRValue = new HashMap<String, BigDecimal>();
				Map<String, BigDecimal> asofDateAMCValue = new HashMap<String, BigDecimal>();
				BigDecimal amcRate = null;
				BigDecimal jhRate = null;
				BigDecimal ferRate = null;
				
				// FER is read from the as-of map by fund code and falls back to the fee record
				// when the map lacks that code or is empty.
				if (!asOfDateFERList.isEmpty()) {
					ferRate = asOfDateFERList.get(fundCode) != null ? asOfDateFERList.get(fundCode) 
							: fundFee.getFerRate();
				}
				else { ferRate = fundFee.getFerRate(); }
				
				// Prefer the as-of-date rates when any are available
				if (!asOfDateJHRList.isEmpty()) {
					asofDateJHRValue = asOfDateJHRList.get(FeeUtil.getFundInvestmentId(availableFunds, fundCode));
					if (null != asofDateJHRValue) {
						jhRate = asofDateJHRValue.get("JHR") != null ? asofDateJHRValue
								.get("JHR") : fundFee.getJhRate();
					}
				} else {
					jhRate = fundFee.getJhRate();
				}

				if (!asOfDateAMCList.isEmpty()) {
					asofDateAMCValue = asOfDateAMCList.get(FeeUtil.getFundInvestmentId(availableFunds, fundCode));
					if (null != asofDateAMCValue) {
						amcRate = asofDateAMCValue.get("AMC") != null ? asofDateAMCValue
								.get("AMC") : fundFee.getAmcRate();
					}
				} else {
					amcRate = fundFee.getAmcRate();
				}
				if (amcRate != null) {
					amcRate = new BigDecimal(
							getFormattedRoundBigDecimalValueWithoutSymbol(amcRate));

				} else {
					amcRate = BigDecimal.valueOf(0);
				}
				if (jhRate != null) {
					jhRate = new BigDecimal(getFormattedRoundBigDecimalValueWithoutSymbol(jhRate));
				}
				// Keys are trimmed investment ids; revenue is JH rate minus AMC, or null when no
				// JH rate was found. Funds with no fee record at the effective date are not listed
				// at all.
				availableFundFeesMap.put(fundInvestmentId.trim(),
						new FundFeeVO(fundInvestmentId,ferRate,
								jhRate != null ? jhRate.subtract(amcRate) : jhRate,
								amcRate, fundFee.getFundLongNameUsa(), fundFee.getFundLongNameNy(),
								fundEffectiveAsOfReportDate, fundType, assetcls, managerName));										
			}
		}
		result.put("FUND_FEES", availableFundFeesMap);

		if (numberOfUnitizedFund > 0) {//prevent the divide by zero error
			result.put(Constants.ContractFeeCodes.AVG_FUND_REVENUE.getCode(),totalFundRevenue.divide(BigDecimal.valueOf(numberOfUnitizedFund),2));
			result.put(Constants.ContractFeeCodes.AVG_AMC.getCode(),totalAMC.divide(BigDecimal.valueOf(numberOfUnitizedFund),2));
		}			
		
		// Without proposal details the caller gets only dates, factors and fund data; every step
		// after this needs proposalInfo.
		if(proposalInfo == null) {
			return result;
		}
		
		//Get Processing Withdrawal Fee details of the proposal
		final List<WithdrawalTransactionalFee> proposalWithdrawalProcessingFees = getWithdrawalProcessingFees(proposalNumber, proposalInfo);
		// getWithdrawalProcessingFees returns proposal-level fees when any exist for the print
		// date, otherwise the product's.
		result.put("PROCESSING_WITHDRAWAL_FEES", proposalWithdrawalProcessingFees);

		final String loanRecordkeepingFee = FundFeeDao.getLoanRecordKeepingFee(proposalInfo);
		if (StringUtils.isNotBlank(loanRecordkeepingFee)) {
			// A blank loan fee string leaves the key absent; a non-numeric one makes the
			// BigDecimal constructor throw NumberFormatException.
			final BigDecimal loanRecordkeepingFeeValue = new BigDecimal(loanRecordkeepingFee);
			result.put("LOAN_RECORDKEEPING_FEE", loanRecordkeepingFeeValue);
		}
		
		final String detailedParticipantStmtFee = EnvironmentServiceDelegate.getInstance().getBusinessParam(
				"DETAILED_PARTICIPANT_STATEMENT_FEE");
		// The statement fee business parameter is mandatory whenever proposalInfo is given; a
		// blank value fails the whole call.
		if (StringUtils.isBlank(detailedParticipantStmtFee)) {
			throw new SystemException("BusinessParam DETAILED_PARTICIPANT_STATEMENT_FEE is not available.");
		}
		final BigDecimal detailedParticipantStmtFeeValue = (new BigDecimal(detailedParticipantStmtFee));
		result.put("DETAILED_PARTICIPANT_STATEMENT_FEE", detailedParticipantStmtFeeValue);
		
		
		
		/** RIA Section Start **/
		BigDecimal riaFlatFeePreHead = BigDecimal.ZERO;	
		BigDecimal riaFeeBpsMaxRate = BigDecimal.ZERO;
		BigDecimal riaFeeBpsMaxAmt = BigDecimal.ZERO;
		BigDecimal riaFeeAcBlend = BigDecimal.ZERO;
		BigDecimal riaFeeAcTiered = BigDecimal.ZERO;
		BigDecimal riaFlatFeeProrata = BigDecimal.ZERO;
		BigDecimal riaFeeBpsMinRate = BigDecimal.ZERO;
		BigDecimal riaFeeBpsMonthlyMinAmt = BigDecimal.ZERO;
		BigDecimal cofidFlatFeeProrata = BigDecimal.ZERO;
		BigDecimal cofidFeeBpsMinRate = BigDecimal.ZERO;
		BigDecimal cofidFeeBpsMonthlyMinAmt = BigDecimal.ZERO;
		
		List<RiaFeeDetails> riaFees = ContractFeeDao.getProposalRiaFees(proposalNumber);
		List<RiaBandItem> riaBlendBands = new ArrayList<RiaBandItem>();
		List<RiaBandItem> riaTieredBands = new ArrayList<RiaBandItem>();
		// Each record is routed by fee code: CD sets the flat per-head fee, CPM the max rate and
		// cap, CPB and CPS a derived percentage plus one band each, and CPR and CPF split by the
		// cofid indicator into RIA or COFID prorata and minimum values. Scalar values keep the
		// last matching record; bands accumulate in record order.
		for (RiaFeeDetails riafee : riaFees) {
			if (Constants.RiaFeeCode.CD.getCode().equalsIgnoreCase(riafee.getFeeCode())) {
				riaFlatFeePreHead = riafee.getMonthlyFeeAmount();
			}
			else if (Constants.RiaFeeCode.CPM.getCode().equalsIgnoreCase(riafee.getFeeCode())) {
				riaFeeBpsMaxRate = riafee.getAnnualFeepct();
				riaFeeBpsMaxAmt = riafee.getAnnualMaxAmount();
			}
			else if (Constants.RiaFeeCode.CPB.getCode().equalsIgnoreCase(riafee.getFeeCode())) {
				riaFeeAcBlend = riafee.getAnnualFeeDerivedPct();
				RiaBandItem riaband = new RiaBandItem();
				riaband.setBandMinAmount(riafee.getMinAmount());
				riaband.setBandMaxAmount(riafee.getMaxAmount());
				riaband.setBandAnnualFeePct(riafee.getFeeBandAnnualFeePct());
				riaBlendBands.add(riaband);
			}
			else if (Constants.RiaFeeCode.CPS.getCode().equalsIgnoreCase(riafee.getFeeCode())) {
				riaFeeAcTiered = riafee.getAnnualFeeDerivedPct();
				RiaBandItem riaband = new RiaBandItem();
				riaband.setBandMinAmount(riafee.getMinAmount());
				riaband.setBandMaxAmount(riafee.getMaxAmount());
				riaband.setBandAnnualFeePct(riafee.getFeeBandAnnualFeePct());
				riaTieredBands.add(riaband);
			}
			else if (Constants.RiaFeeCode.CPR.getCode().equalsIgnoreCase(riafee.getFeeCode()) && !riafee.isCofidFeeInd()) {
				riaFlatFeeProrata = riafee.getMonthlyFeeAmount();
			}
			else if (Constants.RiaFeeCode.CPR.getCode().equalsIgnoreCase(riafee.getFeeCode()) && riafee.isCofidFeeInd()) {
				cofidFlatFeeProrata = riafee.getMonthlyFeeAmount();
			}
			else if (Constants.RiaFeeCode.CPF.getCode().equalsIgnoreCase(riafee.getFeeCode()) && !riafee.isCofidFeeInd()) {
				riaFeeBpsMinRate = riafee.getAnnualFeepct();
				riaFeeBpsMonthlyMinAmt = riafee.getMonthlyMinAmount();
			}
			else if (Constants.RiaFeeCode.CPF.getCode().equalsIgnoreCase(riafee.getFeeCode()) && riafee.isCofidFeeInd()) {
				cofidFeeBpsMinRate = riafee.getAnnualFeepct();
				cofidFeeBpsMonthlyMinAmt = riafee.getMonthlyMinAmount();
			}
		}
		
		BigDecimal riaFlatFeeProrataConvertedLives;
		BigDecimal cofidFlatFeeProrataConvertedLives;
		// Prorata flat fees become per-participant amounts with six decimals, HALF_UP: 500 over 20
		// participants gives 25.000000. Zero participants gives 0 instead of a division error.
		BigDecimal totalNumberOfparticipants = new BigDecimal(proposalInfo.getNumberOfParticipants());
		if(totalNumberOfparticipants.compareTo(BigDecimal.ZERO) == 0) {
		    riaFlatFeeProrataConvertedLives = BigDecimal.ZERO;
		    cofidFlatFeeProrataConvertedLives = BigDecimal.ZERO;  
		}
		else {
		    riaFlatFeeProrataConvertedLives = riaFlatFeeProrata.divide(totalNumberOfparticipants, 6, RoundingMode.HALF_UP);
		    cofidFlatFeeProrataConvertedLives = cofidFlatFeeProrata.divide(totalNumberOfparticipants, 6, RoundingMode.HALF_UP);
		}
		result.put("RIA_FLAT_FEE_PRORATA_CONVERTED", riaFlatFeeProrataConvertedLives);
		
		BigDecimal wilshirefee = ContractFeeDao.getWilshireFeeForProposal(proposalNumber);
		BigDecimal tpaMonthlyPerHead = new BigDecimal(proposalInfo.getTpaMonthlyPerHead());
		
		// Dollar-based totals add the TPA per-head fee, both per-participant prorata amounts and
		// the RIA per-head fee; asset-based RIA fees add the max, blend, tiered, proposal
		// asset-based and minimum rates and are reported at two decimals.
		BigDecimal totalDollarBasedAfterWaiver = tpaMonthlyPerHead.add(riaFlatFeeProrataConvertedLives).add(riaFlatFeePreHead).add(cofidFlatFeeProrataConvertedLives);
		BigDecimal totalDollarBasedDetails = tpaMonthlyPerHead.add(riaFlatFeeProrataConvertedLives).add(riaFlatFeePreHead).add(cofidFlatFeeProrataConvertedLives);
		BigDecimal riaFeesDollarBased = riaFlatFeeProrataConvertedLives.add(riaFlatFeePreHead);
		BigDecimal proposalRiaFeeAssetBased = new BigDecimal(proposalInfo.getRiaAssetBasedFee());
		BigDecimal riaFeesAssetBased = riaFeeBpsMaxRate.add(riaFeeAcBlend).add(riaFeeAcTiered).add(proposalRiaFeeAssetBased).add(riaFeeBpsMinRate);
		BigDecimal planServiceDollarBasedCostAfterWaiver = riaFlatFeeProrataConvertedLives.add(riaFlatFeePreHead).add(tpaMonthlyPerHead).add(cofidFlatFeeProrataConvertedLives);
		result.put("RIA_FLAT_FEE_PRE_HEAD", riaFlatFeePreHead);
		result.put("RIA_FLAT_FEE_PRORATA", riaFlatFeeProrata);
		result.put("RIA_FEE_BPS_MAX_RATE", riaFeeBpsMaxRate);
		result.put("RIA_FEE_BPS_MAX_AMOUNT", riaFeeBpsMaxAmt);
		result.put("RIA_FEE_AC_BLEND", riaFeeAcBlend);
		result.put("RIA_FEE_AC_TIERED", riaFeeAcTiered);
		result.put("RIA_FEES", riaFees);
		result.put("TOTAL_DOLLAR_BASED_DETAILS", totalDollarBasedDetails);
		result.put("RIA_BLEND_BANDS", riaBlendBands);
		result.put("RIA_TIERED_BANDS", riaTieredBands);
		result.put("RIA_FEES_DOLLAR_BASED", riaFeesDollarBased);
		result.put("RIA_FEES_ASSET_BASED", riaFeesAssetBased.setScale(2, RoundingMode.HALF_UP));
		result.put("PLAN_SERVICE_DOLLAR_BASED_COST_WAIVER", planServiceDollarBasedCostAfterWaiver);
		result.put("TOTAL_DOLLAR_BASED_AFTER_WAIVER", totalDollarBasedAfterWaiver);
		result.put("WILSHIRE_FEE", wilshirefee);
		result.put("PROPOSAL_RIA_ASSET_BASED", proposalRiaFeeAssetBased);
	    result.put("RIA_FEE_BPS_MIN_RATE", riaFeeBpsMinRate);
	    result.put("RIA_FEE_BPS_MIN_MONTHLY_AMOUNT", riaFeeBpsMonthlyMinAmt);		
	    result.put("COFID_FLAT_FEE_PRORATA", cofidFlatFeeProrata);
	    result.put("COFID_FLAT_FEE_PRORATA_CONVERTED", cofidFlatFeeProrataConvertedLives);
        result.put("COFID_FEE_BPS_MIN_RATE", cofidFeeBpsMinRate);
        result.put("COFID_FEE_BPS_MIN_MONTHLY_AMOUNT", cofidFeeBpsMonthlyMinAmt);        
		/** RIA Section End **/
	
		/** SEND Section Start **/
		final Map<Constants.SENDServiceItem, Object> SENDServiceDetails = getSENDServiceDetails(proposalNumber,
				null, proposalInfo.getProposalPreparationDate(), ArrayUtility.toUnsortedSet(
						new Constants.SENDServiceItem[] {
						Constants.SENDServiceItem.SERVICE_SELECTED,
						Constants.SENDServiceItem.ANNUAL_FEE,
						Constants.SENDServiceItem.ELIGIBLE_EMPLOYEE_COUNT,
						Constants.SENDServiceItem.SERVICE_INDICATOR }));
		// SEND details are looked up by proposal number and preparation date with a null contract
		// id; each cast assumes the type stored for that item.
		result.put("SEND_SERVICE_SELECTED",
				(String) SENDServiceDetails.get(Constants.SENDServiceItem.SERVICE_SELECTED));
		result.put("SEND_SERVICE_CONTRACT_FEE",
				(BigDecimal) SENDServiceDetails.get(Constants.SENDServiceItem.ANNUAL_FEE));
		result.put("NUMBER_OF_ELIGIBLE_EMPLOYEES",
				(Integer) SENDServiceDetails.get(Constants.SENDServiceItem.ELIGIBLE_EMPLOYEE_COUNT));
		result.put("SEND_SERVICE_INDICATOR",
				(String) SENDServiceDetails.get(Constants.SENDServiceItem.SERVICE_INDICATOR));
		/** SEND Section End **/
		
		/** Small Plan Fee Section Start **/
		final BigDecimal smallPlanPerParticipantFee = ContractFeeDao.getSmallPlanPerParticipantFeeForProposal(proposalNumber);
		result.put("SMALL_PLAN_PER_PARTICIPANT_FEE", smallPlanPerParticipantFee);
		/** Small Plan Fee Section End **/
		/** Other Fee Section Start **/
		final BigDecimal annualFlatDollarFee = ContractFeeDao.getAnnualFlatDollarFeeForProposal(proposalNumber);
		result.put("ANNUAL_FLAT_DOLLAR_FEE", annualFlatDollarFee);
		
		final BigDecimal oneTimeInstallationFee = ContractFeeDao.getInstallationFeeForProposal(proposalNumber);
		result.put("ONE_TIME_INSTALLATION_FEE", oneTimeInstallationFee);
		/** Other Fee Section End **/
		return result;
	}
	
	/**
	 * Proposal-only subset of the RIA handling in getFeesForProposal: the max rate and cap come
	 * from CPM, the blend and tiered derived percentages and bands from CPB and CPS, and other
	 * codes are ignored. Values not found stay 0.
	 */
	public Map<String, Object> getRiaFeesForProposal(int proposalNumber) throws SystemException {

		Map<String, Object> results = new HashMap<String, Object>();
		
		BigDecimal riaFeeBpsMaxRate = BigDecimal.ZERO;
		BigDecimal riaFeeAcBlend = BigDecimal.ZERO;
		BigDecimal riaFeeAcTiered = BigDecimal.ZERO;
		BigDecimal riaFeeBpsMaxAmt = BigDecimal.ZERO;
		
		List<RiaFeeDetails> riaBandFees = ContractFeeDao
				.getProposalRiaFees(proposalNumber);
		
		List<RiaBandItem> riaBlendBands = new ArrayList<RiaBandItem>();
		List<RiaBandItem> riaTieredBands = new ArrayList<RiaBandItem>();
		for (RiaFeeDetails riaBandfee : riaBandFees) {
			if (Constants.RiaFeeCode.CPM.getCode().equalsIgnoreCase(
					riaBandfee.getFeeCode())) {
				riaFeeBpsMaxRate = riaBandfee.getAnnualFeepct();
				riaFeeBpsMaxAmt = riaBandfee.getAnnualMaxAmount();
			} else if (Constants.RiaFeeCode.CPB.getCode().equalsIgnoreCase(
					riaBandfee.getFeeCode())) {
				riaFeeAcBlend = riaBandfee.getAnnualFeeDerivedPct();
				RiaBandItem riaband = new RiaBandItem();
				riaband.setBandMinAmount(riaBandfee.getMinAmount());
				riaband.setBandMaxAmount(riaBandfee.getMaxAmount());
				riaband.setBandAnnualFeePct(riaBandfee.getFeeBandAnnualFeePct());
				riaBlendBands.add(riaband);
			} else if (Constants.RiaFeeCode.CPS.getCode().equalsIgnoreCase(
					riaBandfee.getFeeCode())) {
				riaFeeAcTiered = riaBandfee.getAnnualFeeDerivedPct();
				RiaBandItem riaband = new RiaBandItem();
				riaband.setBandMinAmount(riaBandfee.getMinAmount());
				riaband.setBandMaxAmount(riaBandfee.getMaxAmount());
				riaband.setBandAnnualFeePct(riaBandfee.getFeeBandAnnualFeePct());
				riaTieredBands.add(riaband);
			}
		}

		results.put("RIA_FEE_BPS_MAX_RATE", riaFeeBpsMaxRate);
		results.put("RIA_FEE_BPS_MAX_AMOUNT", riaFeeBpsMaxAmt);
		results.put("RIA_FEE_AC_BLEND", riaFeeAcBlend);
		results.put("RIA_FEE_AC_TIERED", riaFeeAcTiered);
		results.put("RIA_FEES", riaBandFees);
		results.put("RIA_BLEND_BANDS", riaBlendBands);
		results.put("RIA_TIERED_BANDS", riaTieredBands);
		
		return results;
		
	}
	/**
	 * Uses the contract's expected participant count as the head count for prorata conversion; the
	 * four-argument version replaces it with the count at the latest month end when one exists.
	 */
	public Map<String, Object> getRiaFeesForContract(int contractNumber,
			Date asOfDate, boolean isSplitDataRequired)
					throws SystemException {
		int numberOfParticipants = ContractDataDao.getContractExpectedParticipantCount(contractNumber);
		return getRiaFeesForContract(contractNumber, asOfDate, isSplitDataRequired, numberOfParticipants);
	}

/**
 * Gathers a contract's RIA and COFID fee settings into a string-keyed map. Band fees are read at
 * the latest contract month end unless split data is wanted or no month end exists; each record is
 * then routed by fee code. Blend and tiered percentages are refreshed from calculated fees, the
 * BPS-max year-to-date amount is reset around the plan year end, split shares are gathered on
 * request, and prorata amounts are converted per participant. A null asOfDate means the current
 * time.
 */
public Map<String, Object> getRiaFeesForContract(int contractNumber, Date asOfDate, boolean isSplitDataRequired,  int numberOfParticipants) throws SystemException {
		
	    Map<String, Object> result = new HashMap<String, Object>();
	    
	    BigDecimal riaFeeBpsRate = BigDecimal.ZERO;
	    BigDecimal riaFlatFeeProrata = BigDecimal.ZERO;
	    BigDecimal riaCalcFlatFeeProrata = BigDecimal.ZERO;
    	BigDecimal riaFlatFeePerHead= BigDecimal.ZERO;
    	BigDecimal riaFeeBpsMaxRate = BigDecimal.ZERO;
    	BigDecimal riaFeeAcBlend = null;
    	BigDecimal riaFeeAcTiered = null;
    	BigDecimal riaFeeYtdAmt = BigDecimal.ZERO;
    	BigDecimal riaFeeBpsMaxAmt = BigDecimal.ZERO;
         
    	BigDecimal riaFeePreviousMonthEndRate = BigDecimal.ZERO;
    	
    	BigDecimal riaTieredContractAssetsAmt = BigDecimal.ZERO;
    	BigDecimal riaBlendContractAssetsAmt = BigDecimal.ZERO;
    	Date riaBpsMaxMonthEnd = null;
    	boolean acBlendNewindicator = false;
    	boolean acTieredNewindicator = false;
    	Date riaBlendMonthEnd = null;
    	Date riaTieredMonthEnd = null;
    	
    	BigDecimal riaFeeBpsMinRate = BigDecimal.ZERO;
        BigDecimal riaFeeBpsMonthlyMinAmt = BigDecimal.ZERO;
       	BigDecimal riaMinFeePreviousMonthEndRate = BigDecimal.ZERO;
       	
       	BigDecimal cofidProrataDollarRate = BigDecimal.ZERO;
       	BigDecimal cofidCalcFlatFeeProrata = BigDecimal.ZERO;
       	
       	BigDecimal cofidBpsMinRate = BigDecimal.ZERO;
        BigDecimal cofidBpsMonthlyMinAmt = BigDecimal.ZERO;
       	BigDecimal cofidMinFeePreviousMonthEndRate = BigDecimal.ZERO;
        if (asOfDate == null) {
			asOfDate = new Date();
		}
        List<RiaFeeDetails> riaBandFees = new ArrayList<RiaFeeDetails>();
    
     Date latestMonthEndDate = ContractDataDao.getLatestContractMonthEndDate(contractNumber, asOfDate);
     // Split requests read band fees at asOfDate itself, as do contracts with no month end yet.
     if (latestMonthEndDate != null && !isSplitDataRequired) {
      riaBandFees = ContractFeeDao.getRiaBandFees(contractNumber, latestMonthEndDate);
     }
     else {
      riaBandFees = ContractFeeDao.getRiaBandFees(contractNumber, asOfDate);
     }
     
     ContractFeeDao.getContractAssetsSumAmmount(contractNumber, asOfDate);
	    // The BPS rate is reported as it is and, in split mode, decides whether share data for
	    // code CP is rebuilt.
	    riaFeeBpsRate = ContractFeeDao.getRiaBpsFeeForContract(contractNumber, asOfDate);
    	
		List<RiaBandItem> riaBlendBands = new ArrayList<RiaBandItem>();
		List<RiaBandItem> riaTieredBands = new ArrayList<RiaBandItem>();

        List<RiaShareItem> riaProrataShare = new ArrayList<RiaShareItem>();
        List<RiaShareItem> riaPerHeadShare = new ArrayList<RiaShareItem>();
        List<RiaShareItem> riaBpsMaxShare = new ArrayList<RiaShareItem>();
        List<RiaShareItem> riaBpsMinShare = new ArrayList<RiaShareItem>();
        List<RiaShareItem> riaBlendShare = new ArrayList<RiaShareItem>();
        List<RiaShareItem> riaTieredShare = new ArrayList<RiaShareItem>();
        List<RiaShareItem> riaBpsShare = new ArrayList<RiaShareItem>();
        
        List<RiaShareItem> cofidProrataShare = new ArrayList<RiaShareItem>();
        List<RiaShareItem> cofidBpsMinShare = new ArrayList<RiaShareItem>();
	  
		// Each record matches at most one branch because of the continue statements; within a code
		// the last record wins for scalar values, while CPB and CPS records each add a band and
		// also overwrite the derived percentage, assets amount and month end.
		for (RiaFeeDetails riaBandfee : riaBandFees) {
			System.out.println("RIA Fee Code : ||"+riaBandfee.getFeeCode()+"|| ");
			
			if (Constants.RiaFeeCode.CPR.getCode().equalsIgnoreCase(riaBandfee.getFeeCode()) 
					&& riaBandfee.isCofidFeeInd()== false) {
				
				riaFlatFeeProrata = riaBandfee.getMonthlyFeeAmount();
				riaCalcFlatFeeProrata = riaBandfee.getCalcMonthlyFeeAmount();
				continue;
			}
			
			if (Constants.RiaFeeCode.CD.getCode().equalsIgnoreCase(riaBandfee.getFeeCode())) {
				riaFlatFeePerHead = riaBandfee.getMonthlyFeeAmount();
				continue;
			}
			
			if (Constants.RiaFeeCode.CPM.getCode().equalsIgnoreCase(riaBandfee.getFeeCode())) {
				riaFeeBpsMaxRate = riaBandfee.getAnnualFeepct();
				riaFeeBpsMaxAmt = riaBandfee.getAnnualMaxAmount();
				riaFeeYtdAmt = riaBandfee.getAnnualCollectedAmount();
				riaFeePreviousMonthEndRate = riaBandfee.getAnnualFeeDerivedPct();
				
				// A missing previous month-end rate is reported as 0.
				if(riaFeePreviousMonthEndRate == null){ 
					riaFeePreviousMonthEndRate = BigDecimal.ZERO;
					
				}
				riaBpsMaxMonthEnd = riaBandfee.getContractMonthEndDate(); 
				
				continue;
			}
			if (Constants.RiaFeeCode.CPB.getCode().equalsIgnoreCase(riaBandfee.getFeeCode())) {
				riaFeeAcBlend = riaBandfee.getAnnualFeeDerivedPct();
				// Any CPB record with a null derived percentage marks the blend as new; no
				// calculated fee is then fetched for it.
				if(riaFeeAcBlend == null){
    				acBlendNewindicator = true;
    				
    			}
				riaBlendContractAssetsAmt = riaBandfee.getContractAssetsAmmount();
	        	RiaBandItem riaband = new RiaBandItem();
	        	riaband.setBandMinAmount(riaBandfee.getMinAmount());
	        	riaband.setBandMaxAmount(riaBandfee.getMaxAmount());
	        	riaband.setBandAnnualFeePct(riaBandfee.getFeeBandAnnualFeePct());
	        	riaBlendBands.add(riaband);
	        	riaBlendMonthEnd =riaBandfee.getContractMonthEndDate();
				continue;
			}
			
			if (Constants.RiaFeeCode.CPS.getCode().equalsIgnoreCase(riaBandfee.getFeeCode())) {
				riaFeeAcTiered = riaBandfee.getAnnualFeeDerivedPct();
				if(riaFeeAcTiered == null){
    				acTieredNewindicator = true;
    				
    			}
				
				riaTieredContractAssetsAmt = riaBandfee.getContractAssetsAmmount();
				RiaBandItem riaband = new RiaBandItem();
				riaband.setBandMinAmount(riaBandfee.getMinAmount());
				riaband.setBandMaxAmount(riaBandfee.getMaxAmount());
				riaband.setBandAnnualFeePct(riaBandfee.getFeeBandAnnualFeePct());
				riaTieredBands.add(riaband);
				riaTieredMonthEnd =riaBandfee.getContractMonthEndDate();
				continue;
			}
			
			if (Constants.RiaFeeCode.CPF.getCode().equalsIgnoreCase(riaBandfee.getFeeCode()) && 
					!(riaBandfee.isCofidFeeInd())) {
				
				riaFeeBpsMinRate = riaBandfee.getAnnualFeepct();
				riaFeeBpsMonthlyMinAmt = riaBandfee.getMonthlyMinAmount();
				// The minimum-fee previous rate stays 0 unless the record supplies one.
				if(riaBandfee.getAnnualFeeDerivedPct() != null){
				riaMinFeePreviousMonthEndRate = riaBandfee.getAnnualFeeDerivedPct();
				}
				continue;
			}
			
			if (Constants.RiaFeeCode.CPR.getCode().equalsIgnoreCase(riaBandfee.getFeeCode()) 
					&& riaBandfee.isCofidFeeInd() == true) {
				cofidProrataDollarRate = riaBandfee.getMonthlyFeeAmount();
				cofidCalcFlatFeeProrata = riaBandfee.getCalcMonthlyFeeAmount();
				continue;
			}
			if (Constants.RiaFeeCode.CPF.getCode().equalsIgnoreCase(riaBandfee.getFeeCode()) && 
					riaBandfee.isCofidFeeInd() == true) {
				cofidBpsMinRate = riaBandfee.getAnnualFeepct();
				cofidBpsMonthlyMinAmt = riaBandfee.getMonthlyMinAmount();
				if(riaBandfee.getAnnualFeeDerivedPct() != null){
				cofidMinFeePreviousMonthEndRate = riaBandfee.getAnnualFeeDerivedPct();
				}
				continue;
			}
		}
		 List<RiaFeeDetails> riaBlendCalcFees = new ArrayList<RiaFeeDetails>();
		 // For a blend that is not new and has a known month end, the calculated CPB fee replaces
		 // the derived percentage; the last matching calculated record wins.
		 if(acBlendNewindicator != true && riaBlendMonthEnd != null){
			 riaBlendCalcFees  = ContractFeeDao.getRiaCalcFees(contractNumber, asOfDate,riaBlendMonthEnd,"CPB");
		 }
	     for (RiaFeeDetails riaBlendCalcFee : riaBlendCalcFees) {
	    	if (Constants.RiaFeeCode.CPB.getCode().equalsIgnoreCase(riaBlendCalcFee.getFeeCode())) {
	  			riaFeeAcBlend = riaBlendCalcFee.getAnnualFeeDerivedPct();
	  			
	    	}
	     }
	     List<RiaFeeDetails> riaTieredCalcFees = new ArrayList<RiaFeeDetails>();
	     // The tiered percentage follows the same rule with code CPS and its own month end.
	     if(acTieredNewindicator != true && riaTieredMonthEnd != null){
	    	 riaTieredCalcFees  = ContractFeeDao.getRiaCalcFees(contractNumber, asOfDate,riaTieredMonthEnd,"CPS");
		 }
    	 for (RiaFeeDetails riaCalcFee : riaTieredCalcFees) {
 			if (Constants.RiaFeeCode.CPS.getCode().equalsIgnoreCase(riaCalcFee.getFeeCode())) {
 				riaFeeAcTiered = riaCalcFee.getAnnualFeeDerivedPct();
 			} 
    	 }
    	 // The plan year end comes from the discontinuance parameters; below, only its day, month
    	 // and time of day are kept, because its year is replaced.
    	 DiscontuanceContractYearParam discontuanceContractYearParam = getContractDiscontinuanceParameters(contractNumber);
		 Date planYearDate = discontuanceContractYearParam.getContractReportYearEnd();
		 
		 // Reset the year-to-date amount depending on where the as-of date falls relative to the plan year end
		 if(riaFeeYtdAmt != null && riaBpsMaxMonthEnd != null){
	    	
	    	// The plan year end is moved into the year of the month before asOfDate, and a window
	    	// runs from it to one month later. Example: a plan year ending on the last day of
	    	// December and an asOfDate in mid January: the previous month is December of the prior
	    	// year, so the window runs from that December end to the end of January and contains
	    	// asOfDate.
	    	Calendar asOfPreviousMthDateCal = Calendar.getInstance();
	    	asOfPreviousMthDateCal.setTime(asOfDate);
	    	asOfPreviousMthDateCal.add(Calendar.MONTH,-1);
	    	int asOfPreviousMthDateYear = asOfPreviousMthDateCal.get(Calendar.YEAR); 
	    	Calendar pyedCal = Calendar.getInstance();
	    	pyedCal.setTime(planYearDate);
	    	pyedCal.set(Calendar.YEAR, asOfPreviousMthDateYear);
	    	planYearDate = pyedCal.getTime();
	    	
	    	Calendar pyedPlus1MthCal = Calendar.getInstance();
	    	pyedPlus1MthCal.setTime(planYearDate);
	    	pyedPlus1MthCal.add(Calendar.MONTH,1);
	    	Date planYearPlus1MthDate = pyedPlus1MthCal.getTime();
	    	
	    	Calendar riaBpsMaxMonthEndCal = Calendar.getInstance();
	    	riaBpsMaxMonthEndCal.setTime(riaBpsMaxMonthEnd);
	    	int riaBpsMaxMonthEndYear=riaBpsMaxMonthEndCal.get(Calendar.YEAR);
	    	
	    	Calendar asOfDateCal = Calendar.getInstance();
	    	asOfDateCal.setTime(asOfDate);
	    	int asOfDateYear=asOfDateCal.get(Calendar.YEAR);
	    	
	    	
	    	// Reset rules: inside the window always; after it only when the BPS-max month end is
	    	// on or before the plan year end; before it only when that month end falls in a
	    	// different calendar year from asOfDate.
	    	if(asOfDate.compareTo(planYearDate) >= 0 && asOfDate.compareTo(planYearPlus1MthDate) <= 0 ){
	    		riaFeeYtdAmt =BigDecimal.ZERO;
	    	}else if(asOfDate.compareTo(planYearPlus1MthDate) > 0){
	    		if(riaBpsMaxMonthEnd.compareTo(planYearDate) <= 0 ){
	    			riaFeeYtdAmt =BigDecimal.ZERO;
	    		}
	    	}
	    	else if(riaBpsMaxMonthEndYear != asOfDateYear){
	    		riaFeeYtdAmt =BigDecimal.ZERO;
	    	}
		 }
		 
		// All share lists stay empty unless split data is requested.
		if (isSplitDataRequired){
		
		List<RiaFeeDetails> riaShareFees = ContractFeeDao.getRiaShareFees(contractNumber, asOfDate);
		
		// Each share record goes to the list for its code, with CPR and CPF again split by the
		// cofid indicator; code CP fills the BPS share list.
		for (RiaFeeDetails riaSharefee : riaShareFees) {
			if (Constants.RiaFeeCode.CPR.getCode().equalsIgnoreCase(riaSharefee.getFeeCode())
					&& !(riaSharefee.isCofidFeeInd())) {
				RiaShareItem riashare = new RiaShareItem();
				riashare.setRiaFirmCode(riaSharefee.getFirmCode());
				riashare.setRiaFirmName(riaSharefee.getFirmName());
				riashare.setRiaSplitPct(riaSharefee.getSplitPct());
				riaProrataShare.add(riashare);
				continue;
			}
			
			if (Constants.RiaFeeCode.CD.getCode().equalsIgnoreCase(riaSharefee.getFeeCode())) {
				RiaShareItem riashare = new RiaShareItem();
				riashare.setRiaFirmCode(riaSharefee.getFirmCode());
				riashare.setRiaFirmName(riaSharefee.getFirmName());
				riashare.setRiaSplitPct(riaSharefee.getSplitPct());
				riaPerHeadShare.add(riashare);
				continue;
			}
			if (Constants.RiaFeeCode.CPM.getCode().equalsIgnoreCase(riaSharefee.getFeeCode())) {
				RiaShareItem riashare = new RiaShareItem();
				riashare.setRiaFirmCode(riaSharefee.getFirmCode());
				riashare.setRiaFirmName(riaSharefee.getFirmName());
				riashare.setRiaSplitPct(riaSharefee.getSplitPct());
				riaBpsMaxShare.add(riashare);
				continue;
			}
			if (Constants.RiaFeeCode.CPB.getCode().equalsIgnoreCase(riaSharefee.getFeeCode())) {
				RiaShareItem riashare = new RiaShareItem();
				riashare.setRiaFirmCode(riaSharefee.getFirmCode());
				riashare.setRiaFirmName(riaSharefee.getFirmName());
				riashare.setRiaSplitPct(riaSharefee.getSplitPct());
				riaBlendShare.add(riashare);
				continue;
			}
			if (Constants.RiaFeeCode.CPS.getCode().equalsIgnoreCase(riaSharefee.getFeeCode())) {
				RiaShareItem riashare = new RiaShareItem();
				riashare.setRiaFirmCode(riaSharefee.getFirmCode());
				riashare.setRiaFirmName(riaSharefee.getFirmName());
				riashare.setRiaSplitPct(riaSharefee.getSplitPct());
				riaTieredShare.add(riashare);
				continue;
			}
			if (Constants.RiaFeeCode.CP.getCode().equalsIgnoreCase(riaSharefee.getFeeCode())) {
				RiaShareItem riashare = new RiaShareItem();
				riashare.setRiaFirmCode(riaSharefee.getFirmCode());
				riashare.setRiaFirmName(riaSharefee.getFirmName());
				riashare.setRiaSplitPct(riaSharefee.getSplitPct());
				riaBpsShare.add(riashare);
				continue;
			}
			if (Constants.RiaFeeCode.CPF.getCode().equalsIgnoreCase(riaSharefee.getFeeCode()) && 
					!(riaSharefee.isCofidFeeInd())) {
				RiaShareItem riashare = new RiaShareItem();
				riashare.setRiaFirmCode(riaSharefee.getFirmCode());
				riashare.setRiaFirmName(riaSharefee.getFirmName());
				riashare.setRiaSplitPct(riaSharefee.getSplitPct());
				riaBpsMinShare.add(riashare);
				continue;
			}
			if (Constants.RiaFeeCode.CPF.getCode().equalsIgnoreCase(riaSharefee.getFeeCode()) && 
					(riaSharefee.isCofidFeeInd())) {
				RiaShareItem riashare = new RiaShareItem();
				riashare.setRiaFirmCode(riaSharefee.getFirmCode());
				riashare.setRiaFirmName(riaSharefee.getFirmName());
				riashare.setRiaSplitPct(riaSharefee.getSplitPct());
				cofidBpsMinShare.add(riashare);
				continue;
			}
			if (Constants.RiaFeeCode.CPR.getCode().equalsIgnoreCase(riaSharefee.getFeeCode()) && 
					(riaSharefee.isCofidFeeInd())) {
				RiaShareItem riashare = new RiaShareItem();
				riashare.setRiaFirmCode(riaSharefee.getFirmCode());
				riashare.setRiaFirmName(riaSharefee.getFirmName());
				riashare.setRiaSplitPct(riaSharefee.getSplitPct());
				cofidProrataShare.add(riashare);
				continue;
			}
			
		}
		
		    // With a non-zero BPS rate but no CP share records, shares are rebuilt from the BPS
		    // share fees and normalised to percentages: splits of 30 and 10 total 40 and become
		    // 75.000000 and 25.000000.
		    if(riaFeeBpsRate != null && riaFeeBpsRate.compareTo(BigDecimal.ZERO) != 0 && 
		    		 (riaBpsShare == null || riaBpsShare.isEmpty())){
		    
		    	List<RiaFeeDetails> riaShareFeesForBps = ContractFeeDao.getRiaShareFeesForBps(contractNumber, asOfDate);
		    	BigDecimal riaBpsTotalAmt = BigDecimal.ZERO;
		    	if(!riaShareFeesForBps.isEmpty()){
		    		for (RiaFeeDetails riaShareFeeForBps : riaShareFeesForBps) {
		    			riaBpsTotalAmt = riaBpsTotalAmt.add(riaShareFeeForBps.getSplitPct());
		    	 }
		    		for (RiaFeeDetails riaShareForBps : riaShareFeesForBps) {
		    		RiaShareItem riashare = new RiaShareItem();
					riashare.setRiaFirmCode(riaShareForBps.getFirmCode());
					riashare.setRiaFirmName(riaShareForBps.getFirmName());
					riashare.setRiaSplitPct(riaShareForBps.getSplitPct().multiply(new BigDecimal(100)).divide(riaBpsTotalAmt, MAX_PRECISION, RoundingMode.HALF_UP));
					riaBpsShare.add(riashare);
		    	 }
		    	}
		    	
		    }
	  } 
		result.put("RIA_FEE_BPS_RATE", riaFeeBpsRate);
		result.put("RIA_FLAT_FEE_PRE_HEAD", riaFlatFeePerHead);
		result.put("RIA_FLAT_FEE_PRORATA", riaFlatFeeProrata);
		result.put("RIA_CALC_FLAT_FEE_PRORATA", riaCalcFlatFeeProrata);
		result.put("RIA_FEE_BPS_MAX_RATE", riaFeeBpsMaxRate);
		result.put("RIA_FEE_BPS_MAX_AMOUNT", riaFeeBpsMaxAmt);
		result.put("RIA_FEE_PREVIOUS_MONTH_END_RATE", riaFeePreviousMonthEndRate);
		result.put("RIA_FEE_YTD_AMOUNT", riaFeeYtdAmt);
		result.put("RIA_FEE_BLEND_CONTRACT_ASSETS_AMOUNT", riaBlendContractAssetsAmt);
		result.put("RIA_FEE_TIERED_CONTRACT_ASSETS_AMOUNT", riaTieredContractAssetsAmt);
		result.put("RIA_FEE_AC_BLEND", riaFeeAcBlend);
		result.put("RIA_FEE_AC_TIERED", riaFeeAcTiered);
		result.put("RIA_AC_BLEND_NEW_INDICATOR", acBlendNewindicator);
		result.put("RIA_AC_TIERED_NEW_INDICATOR", acTieredNewindicator);
		result.put("RIA_FEE_BPS_MIN_RATE", riaFeeBpsMinRate);
		result.put("RIA_FEE_BPS_MIN_MONTHLY_AMOUNT", riaFeeBpsMonthlyMinAmt);
		result.put("RIA_MIN_FEE_PREVIOUS_MONTH_END_RATE", riaMinFeePreviousMonthEndRate);
		result.put("COFID_FEE_BPS_MIN_RATE", cofidBpsMinRate);
		result.put("COFID_FEE_BPS_MIN_MONTHLY_AMOUNT", cofidBpsMonthlyMinAmt);
		result.put("COFID_MIN_FEE_PREVIOUS_MONTH_END_RATE", cofidMinFeePreviousMonthEndRate);
		result.put("COFID_FLAT_FEE_PRORATA", cofidProrataDollarRate);
		
		result.put("RIA_FEES", riaBandFees);
		result.put("RIA_BLEND_BANDS", riaBlendBands);
		result.put("RIA_TIERED_BANDS", riaTieredBands);
		result.put("RIA_PRORATA_SHARE", riaProrataShare);
		result.put("RIA_PER_HEAD_SHARE", riaPerHeadShare);
		result.put("RIA_BPS_MAX_SHARE", riaBpsMaxShare);
		result.put("RIA_BPS_MIN_SHARE", riaBpsMinShare);
		result.put("RIA_BLEND_SHARE", riaBlendShare);
		result.put("RIA_TIERED_SHARE", riaTieredShare);
		result.put("RIA_BPS_SHARE", riaBpsShare);
		
		result.put("COFID_PRORATA_SHARE", cofidProrataShare);
		result.put("COFID_BPS_MIN_SHARE", cofidBpsMinShare);
		
		BigDecimal riaProrataConvertedLives = BigDecimal.ZERO;
        BigDecimal cofidProrataConvertedLives = BigDecimal.ZERO;

        // The head count is the given count, replaced by the participant count at the latest month
        // end when one exists; zero lives give 0 instead of a division.
        BigDecimal numberOfLives = new BigDecimal(numberOfParticipants);

        if (latestMonthEndDate != null) {
            numberOfLives = new BigDecimal(String.valueOf(ContractDataDao.getNumberOfParticipant(contractNumber, latestMonthEndDate)));
        }

        if (numberOfLives.compareTo(BigDecimal.ZERO) == 0) {

            riaProrataConvertedLives = BigDecimal.ZERO;
            cofidProrataConvertedLives = BigDecimal.ZERO;
        } else {

            // Uses the calculated monthly prorata amounts, not the configured ones reported under
            // RIA_FLAT_FEE_PRORATA; for example 600 over 40 lives gives 15.000000.
            riaProrataConvertedLives = riaCalcFlatFeeProrata.divide(numberOfLives, 6, RoundingMode.HALF_UP);
            cofidProrataConvertedLives = cofidCalcFlatFeeProrata.divide(numberOfLives, 6, RoundingMode.HALF_UP);
        }

        result.put("RIA_PRORATA_CONVERTED_LIVES", riaProrataConvertedLives);
        result.put("COFID_PRORATA_CONVERTED_LIVES", cofidProrataConvertedLives);

		return result;
	}

    /**
     * This method retrieve the withdrawal processing fees for a proposal.
     * 
     * @param proposalNumber
     * @param proposalInfo
     * @return
     * @throws SystemException
     */
    public List<WithdrawalTransactionalFee> getWithdrawalProcessingFees(int proposalNumber, ProposalInfo proposalInfo)
            throws SystemException {

        List<WithdrawalTransactionalFee> withdrawalProcessingFees = new ArrayList<WithdrawalTransactionalFee>();

        // Proposal-level fees take precedence whenever any exist for the print date; otherwise the
        // product's fees for that date are returned.
        if (ContractFeeDao.isWithdrawalProcessingFeesExistForProposal(proposalNumber, proposalInfo.getProposalPrintDate())) {
            // retrieve proposal level withdrawal processing fees
            withdrawalProcessingFees = ContractFeeDao.getWithdrawalProcessingFees(null, proposalNumber, proposalInfo.getProposalPrintDate());

        } else {
            // retrieve product level withdrawal processing fees
            withdrawalProcessingFees = ContractFeeDao.getProductWithdrawalProcessingFees(proposalInfo.getProductID(), proposalInfo
                    .getProposalPrintDate());

        }
        return withdrawalProcessingFees;
    }

    /**
     * getContractWithdrawalProcessingFees withdrawal processing fees for a contract.
     * 
     * @param contractId
     * @param asOfDate
     * @return
     * @throws SystemException
     */
    public List<WithdrawalTransactionalFee> getContractWithdrawalProcessingFees(int contractId, Date asOfDate)
        throws SystemException {

        List<WithdrawalTransactionalFee> contractWithdrawalProcessingFees = new ArrayList<WithdrawalTransactionalFee>();

        // retrieve contract level processing fees
        contractWithdrawalProcessingFees = ContractFeeDao.getWithdrawalProcessingFees(contractId, null, asOfDate);
        return contractWithdrawalProcessingFees;
    }

    public Map<String, LoanRecordKeepingFee> getContractLoanRecordKeepingFees(int contractId) throws SystemException {
        return ContractFeeDao.getLoanRecordKeepingFees(contractId);
    }

    /**
     * Returns the start date of the participant statement fees tool.
     * 
     * @return the start date
     */
    public Date getPartStmtFeesToolStartDate() throws SystemException {
    	return PartStmtFeesToolCache.getInstance().getPartStmtFeesToolStartDate();
    }

    /**
     * Returns the statement period end dates for a participant or for a contract.
     * 
     * @param contractId
     * @param participantId
     * @param requestType
     * @return
     */
    public PartStmtFeesSummaryData getPartStmtPeriodEndDates(int contractId, BigDecimal participantId, String requestType)
            throws SystemException, NoStatementEndDatesException {
        List<Date> stmtPeriodEndDates = null;

        // Request type PPT asks for one participant's dates; any other value asks for the
        // contract's and ignores participantId. requestType must not be null.
        if (requestType.equals("PPT")) {
            stmtPeriodEndDates = PartFeesDao.getStmtPeriodEndDatesForParticipant(contractId, participantId);
        } else {
            stmtPeriodEndDates = PartFeesDao.getStmtPeriodEndDatesForContract(contractId);
        }

        // A null or empty list becomes NoStatementEndDatesException, so a returned summary always
        // holds at least one date.
        if (stmtPeriodEndDates == null || stmtPeriodEndDates.size() == 0) {
            throw new NoStatementEndDatesException("no statement end dates found");
        }

        PartStmtFeesSummaryData summary = new PartStmtFeesSummaryData();
        summary.setStmtEndDates(stmtPeriodEndDates);

        return summary;
    }

    /**
     * Returns the participant statement fees for the given statement period end date.
     * 
     * @param contractId
     * @param participantId
     * @param statementPeriodEndDate
     * @return
     */
    public PartStmtFeesSummaryData getPartStmtFees(int contractId, BigDecimal participantId, Date statementPeriodEndDate)
            throws SystemException {
        PartStmtFeesSummaryData summaryData = PartFeesDao.getPartStmtFees(contractId, participantId, statementPeriodEndDate);

        // Post-processing runs only for a successful request: participants without any fee are
        // removed, then participants under investigation are counted, and any non-zero count marks
        // the whole summary OPS_INVESTIGATION. If every participant lacked fees the status becomes
        // NO_DATA first, and a non-zero count would still replace it.
        if (StringUtils.equals(PartStmtFees.RequestStatus.SUCCESS.getCode(), summaryData.getRequestStatus().getCode())) {
            eliminateNoFeesParticipants(summaryData);

            summaryData.setOpsInvestigationCount(getOpsInvestigationCount(summaryData.getStmtFees()));
            
            if (summaryData.getOpsInvestigationCount() > 0) {
                summaryData.setRequestStatus(PartStmtFees.RequestStatus.OPS_INVESTIGATION);
            }
        }

        return summaryData;
    }
    
    /**
     * This method takes a contractId and a ssn and validates if a participant is valid for that contract.
     * 
     * @throws ParticipantNotFoundException
     * @param contractId and ssn
     **/
    public Participant validateParticipant(int contractId, String ssn) throws SystemException, ParticipantNotFoundException {
        Participant participant = PartFeesDao.validateParticipant(contractId, ssn);
        // A null from the data access is the only not-found signal, and it becomes
        // ParticipantNotFoundException.
        if (participant == null) {
            throw new ParticipantNotFoundException("participant not found");
        }
        return participant;
    }

    /**
     * Removes all participants in the list who have no fee or credit data.
     * 
     * @param data
     */
    private void eliminateNoFeesParticipants(PartStmtFeesSummaryData data) {
        List<PartStmtFeesDetailData> stmtFees = data.getStmtFees();
        List<PartStmtFeesDetailData> newDetailData = new ArrayList<PartStmtFeesDetailData>();

        for (PartStmtFeesDetailData item : stmtFees) {
            if (doesParticipantHaveFees(item)) {
                newDetailData.add(item);
            }
        }

        // When no participant has fees, the original list is kept and only the status changes to
        // NO_DATA.
        if (newDetailData.size() > 0) {
            data.setStmtFees(newDetailData);
        } else {
            data.setRequestStatus(PartStmtFees.RequestStatus.NO_DATA);
        }
    }

    /**
     * Determines if the participant has any fees or credits.
     * 
     * @param data
     * @return
     */
    private static boolean doesParticipantHaveFees(PartStmtFeesDetailData data) {
        // Every fee and credit amount is checked; the first non-zero value, positive or negative,
        // makes the participant count as having fees. All listed amounts must be non-null.
        List<BigDecimal> fees = new ArrayList<BigDecimal>();
        fees.add(data.getJhGacAssetCharges());
        fees.add(data.getJhGacParticipantFees());
        fees.add(data.getJhGacRecordKeepingFees());
        fees.add(data.getJhGacAutoDedUnpaidCharges());
        fees.add(data.getJhGacDiscontinuanceCharges());
        fees.add(data.getTrusteeGac());
        fees.add(data.getBrokerGac());
        fees.add(data.getTpaGacPlanAdminServiceFees());
        fees.add(data.getTpaGacAdminFees());
        fees.add(data.getTpaGacParticipantFees());
        fees.add(data.getRiaGac());
        fees.add(data.getRiaFlatFeePerHead());
        fees.add(data.getTpaServiceFee());
        fees.add(data.getDetailedStmtFee());
        fees.add(data.getGiflFeatureFee());
        fees.add(data.getGiflFeatureFeeAdj());
        fees.add(data.getGiaMva());
        fees.add(data.getLoanFee());
        fees.add(data.getWithdrawlFee());
        fees.add(data.getTpaLoanFee());
        fees.add(data.getTpaWithdrawalFee());
        fees.add(data.getRedemptionFee());
        fees.add(data.getRiaFee());
        fees.add(data.getStableValueFundMva());
        fees.add(data.getWithdrawalCharge());
        fees.add(data.getCredit());
        fees.add(data.getPlanCredit());

        boolean hasFees = false;

        for (BigDecimal fee : fees) {
            if (fee.doubleValue() != 0) {
                hasFees = true;
                break;
            }
        }

        return hasFees;
    }

    /**
     * Counts detail rows whose own status code is OPS_INVESTIGATION.
     */
    private int getOpsInvestigationCount(List<PartStmtFeesDetailData> data) {
        int opsCount = 0;
        for (PartStmtFeesDetailData item : data) {
            if (StringUtils.equals(PartStmtFees.RequestStatus.OPS_INVESTIGATION.getCode(), item.getRequestStatus().getCode())) {
                opsCount++;
            }
        }
        return opsCount;
    }

    /**
     * Creates mock data for the PartStmtFees functionality.
     * 
     * @param contractId
     * @param contractRequest
     * @param participantId
     * @return
     */
    private PartStmtFeesSummaryData populateMockData(int contractId, boolean contractRequest, BigDecimal participantId) {
        int numOfEntriesToGenerate = 1;

        if (contractRequest) {
            numOfEntriesToGenerate = 5;
        }

        List<PartStmtFeesDetailData> listData = new ArrayList<PartStmtFeesDetailData>();

        for (int i = 0; i < numOfEntriesToGenerate; i++) {
            PartStmtFeesDetailData feeData = new PartStmtFeesDetailData();
            Participant ppt = new Participant(new BigDecimal(i + 1), "First" + (i + 1), "Last" + (i + 1));
            feeData.setParticipant(ppt);
            feeData.setRequestStatus(PartStmtFees.RequestStatus.SUCCESS);
            feeData.setJhGacAssetCharges(new BigDecimal((i + 1) * 10));
            feeData.setJhGacParticipantFees(new BigDecimal((i + 1) * 20));
            feeData.setJhGacRecordKeepingFees(new BigDecimal((i + 1) * 30));
            feeData.setJhGacAutoDedUnpaidCharges(new BigDecimal((i + 1) * 50));
            feeData.setJhGacDiscontinuanceCharges(new BigDecimal((i + 1) * 60));
            feeData.setTrusteeGac(new BigDecimal((i + 1) * 70));
            feeData.setBrokerGac(new BigDecimal((i + 1) * 80));
            feeData.setTpaGacPlanAdminServiceFees(new BigDecimal((i + 1) * 90));
            feeData.setTpaGacAdminFees(new BigDecimal((i + 1) * 100));
            feeData.setTpaGacParticipantFees(new BigDecimal((i + 1) * 120));
            feeData.setRiaGac(new BigDecimal((i + 1) * 130));
            feeData.setTpaServiceFee(new BigDecimal((i + 1) * 140));
            feeData.setDetailedStmtFee(new BigDecimal((i + 1) * 150));
            feeData.setGiflFeatureFee(new BigDecimal((i + 1) * 160));
            feeData.setGiflFeatureFeeAdj(new BigDecimal((i + 1) * 170));
            feeData.setGiaMva(new BigDecimal((i + 1) * 180));
            feeData.setLoanFee(new BigDecimal((i + 1) * 190));
            feeData.setTpaLoanFee(new BigDecimal((i + 1) * 200));
            feeData.setTpaWithdrawalFee(new BigDecimal((i + 1) * 210));
            feeData.setRedemptionFee(new BigDecimal((i + 1) * 220));
            feeData.setRiaFee(new BigDecimal((i + 1) * 230));
            feeData.setStableValueFundMva(new BigDecimal((i + 1) * 240));
            feeData.setWithdrawalCharge(new BigDecimal((i + 1) * 250));
            feeData.setCredit(new BigDecimal((i + 1) * 260));
            feeData.setPlanCredit(new BigDecimal((i + 1) * 270));
            listData.add(feeData);
        }

        PartStmtFeesSummaryData data = new PartStmtFeesSummaryData();
        data.setOpsInvestigationCount(0);
        data.setApolloRequestProcessedDate(new Date());
        data.setRequestStatus(PartStmtFees.RequestStatus.SUCCESS);
        data.setStmtFees(listData);
        
        return data;
    }

	public boolean isInvestmentRelatedCostsPageAvailable(Integer contractId, Date minDateBusinessParam)
	throws SystemException {
		boolean pageAvailable = true;
		// The page is available exactly when the date query returns at least one contract
		// month-end date.
		Collection<Date> dates = getDatesForInvestmentCostPage(contractId, minDateBusinessParam);
		if (dates.isEmpty()) {
			pageAvailable = false;
		}
		return pageAvailable;
	}

	/**
	 * Gets the contract month end dates available for the investment-related
	 * contract cost page of the given contract.
	 * 
	 * @param contractId
	 * @param minDateBusinessParam Minimal date allowed for investment-related contract cost data.
	 * 
	 * @return list of contract month end dates
	 * 
	 * @throws SystemException
	 */	
	public List<Date> getDatesForInvestmentCostPage(Integer contractId, Date minDateBusinessParam) 
	throws SystemException {
		
		return ContractDataDao.selectDatesForInvestmentCostPage(contractId, minDateBusinessParam); 		
	}
	
	
    /**
     * This method retrieve the charge details associated with a contract
     * @param contractId
     * @param asOfDate
     * @return
     * @throws SystemException
     * @throws ContractNotApplicableExeption 
     */
	public FeeData getPlanCharacteristicsDetails(Integer contractId, Date asOfDate) throws SystemException, ContractNotApplicableExeption {
		
		// Like getContractFeesAndFunds but anchored to the latest contract month end: fees, class,
		// defined benefit fees, participants, assets and fund data use that date, falling back to
		// asOfDate when none exists, while the JHI, SVP, batch statement type and passive trustee
		// lookups still use asOfDate. Activity comes from the fee record's active indicator rather
		// than from status codes.
		FeeData feeData = new FeeData();
		try {
		    feeData.setContractId(contractId);
		    feeData.setAsOfDate(asOfDate);
		    Date contractMonthEndDate = ContractDataDao.getLatestContractMonthEndDate(contractId, asOfDate);
		    // The raw month end, possibly null, is reported on feeData before the fallback below
		    // replaces the local value.
		    feeData.setLastestContractMonthEndDate(contractMonthEndDate);
		    
			ContractDetails contractDetails = ContractDataDao.getContractDetails(contractId);
			feeData.setContractDetails(contractDetails);				
			
			if (contractMonthEndDate == null) {
				contractMonthEndDate = asOfDate;
			}
			
            ContractFee contractFee = ContractFeeDao.getContractFees(contractId, contractMonthEndDate,
                    contractDetails);
            
            // The passive trustee code is requested with false as the third argument, where
            // getContractFeesAndFunds passes true; the eligibility and selection rules are the
            // same.
            String contractJHPassiveTrusteeCode = ContractServiceDelegate.getInstance()
                .getContractJHPassiveTrusteeCode(contractId, asOfDate, false);
            if (StringUtils.isNotEmpty(contractJHPassiveTrusteeCode)
                    && !StringUtils.equals("I",
                            StringUtils.trimToEmpty(contractJHPassiveTrusteeCode))) {
                contractFee.setJhtcPassiveTrusteeServiceEligible(true);
                // Check if the JH JHTC selected
                if (StringUtils.equals("Y", StringUtils.trimToEmpty(contractJHPassiveTrusteeCode))) {
                    contractFee.setJhtcPassiveTrusteeServiceSelected(true);
                } else {
                    contractFee.setJhtcPassiveTrusteeServiceSelected(false);
                }
            } else {
                contractFee.setJhtcPassiveTrusteeServiceEligible(false);
                contractFee.setJhtcPassiveTrusteeServiceSelected(false);
            }
            feeData.setContractFee(contractFee);
			
			ContractFeeTransformer fees = new ContractFeeTransformer(contractFee.getContractFeeDetails());
			// The active indicator is read from the fee record details, so the fee record must be
			// loaded before this point.
			boolean isContractActive = fees.isActiveIndicator();

			contractDetails.setContractClass(ContractDataDao.getContractRatetype(contractId, contractMonthEndDate));
            contractDetails.setJhiIndicator(ContractDataDao.getJhiIndicatorFlg(contractId, asOfDate));
            contractDetails.setSvpIndicator(ContractDataDao.getSvpIndicatorFlg(contractId, asOfDate));
            contractDetails.setProposalPricingCharge(ContractDataDao.getPricingChargePCT(contractId));            
			contractDetails.setContractStatementType(ContractDataDao.getContractStatementType(contractId));
			contractDetails.setContractStatementTypeBatchDate(ContractDataDao.getContractStatementTypeForBatchDate(contractId,asOfDate));

			if (contractDetails.isDefinedBenefitContract()) {
			    contractFee.setDefinedBenefitFees(ContractFeeDao.getDefinedBenefitFees(contractMonthEndDate));
			}

		    if (isContractActive) {
	            contractDetails.setNumberOfParticipants(ContractDataDao.getNumberOfParticipant(contractId, contractMonthEndDate));
	            contractDetails.setContractAssets(ContractFeeDao.getContractAssetsForActiveContracts(contractId, contractMonthEndDate));
		    }
		    
		    Date currentFeeEffectiveDate = FundFeeDao.selectMaxEffectiveDateFromFundFeeHistory(contractMonthEndDate);
            // Flags: no change detection, selected funds, balances as of the month end, weighting
            // only for active contracts, SVGIF funds removed before the loop.
            Map<InvestmentGroup, List<FundFeeVO>> funds = buildFundData(contractId, contractMonthEndDate,  contractDetails.getContractClass(), contractFee, currentFeeEffectiveDate, contractDetails, false ,true, false , isContractActive, false, false);		    
		    feeData.setFundFeeDetails(funds);
		    feeData.setFundDataAsOfDate(currentFeeEffectiveDate);

		    boolean isBundledContract = ContractServiceDelegate.getInstance().isBundledGaContract(contractId);
		    feeData.getContractDetails().setBundledContract(isBundledContract);
		} catch(ContractNotApplicableExeption e) {
            // The not-applicable case is logged without a stack trace and rethrown unchanged;
            // other exceptions are logged and wrapped.
            logger.error("Problem occurred during getPlanCharacteristicsDetails method call. Input parameters " +
                ' ' +
                "are: contractId:" + 
                contractId + 
                ", asOfDate:" +
                asOfDate);
            throw e;
		} catch (Exception exception) {
			logger.error("Problem occurred during getPlanCharacteristicsDetails method call. Input parameters " +
					' ' +
					"are: contractId:" + 
					contractId + 
					", asOfDate:" +
					asOfDate + exception);
			throw new SystemException(exception,
					"Problem occurred during getPlanCharacteristicsDetails method call. Input parameters " +
					' ' +
					"are: contractId:" + 
					contractId + 
					", asOfDate:" +
					asOfDate );
		}
		
		return feeData;
	}

	/**
	 * This method retrieve the DMAP pricing details associated with a proposal
	 * 
	 * @param proposalNo
	 * @param discountCode
	 * @param effectiveDate
	 * @param spaInd
	 * @return
	 * @throws SystemException
	 */
	public DMAPPricingDetails getProposalDMAPdata(int proposalNo, String discountCode, Date effectiveDate, boolean spaInd) throws SystemException {
		return ContractFeeDao.getProposalDMAPdata(proposalNo, discountCode, effectiveDate, spaInd);
	}
	
	/**
	 * This method retrieve fund fee details for AIMS contracts
	 * 
	 * @return LinkedHashMap<ContractNumber,LinkedList<FundFeeVO>>
	 * @throws SystemException
	 */
	public LinkedHashMap<Integer,LinkedList<FundFeeVO>> getFundFeesForAIMSContracts()	throws SystemException {
		return ContractDataDao.getFundFeesForAIMSContracts();	
	}
	
    /**
     * Returns the classic monthly fee charges for each rate type listed in the
     * CLASSIC_RATE_TYPE_LIST business parameter.
     * 
     * @return LinkedHashMap of LinkedLists of fund fee values, keyed by rate type
     * @throws SystemException
     */
    public LinkedHashMap<String, LinkedList<FundFeeVO>> getClassicsMonthlyFeeCharges() throws SystemException {

        LinkedHashMap<String, LinkedList<FundFeeVO>> charges = new LinkedHashMap<String, LinkedList<FundFeeVO>>();

        // Rate types are taken in business parameter order, which the LinkedHashMap keeps; a
        // repeated rate type keeps its first position and holds the last list fetched.
        final String[] classicsRatetypeList = StringUtils.split(EnvironmentServiceDelegate.getInstance()
                .getBusinessParam("CLASSIC_RATE_TYPE_LIST"), ",");

        for (String rateType : classicsRatetypeList) {
            LinkedList<FundFeeVO> fees = ContractDataDao.getClassicsMonthlyFeeCharges(rateType);
            charges.put(rateType, fees);
        }
        return charges;

    }
	

    
    public Map<TransactionFeeType, BigDecimal> getFees(int contractId, Date refDate, Set<TransactionFeeType> types)
            throws SystemException {
        return ContractTransactionFeeDao.INSTANCE.getFees(contractId, refDate, types);
    }

    public DiscontuanceContractYearParam getContractDiscontinuanceParameters(int contractId) throws SystemException {
        return ContractFeeDao.getContractDiscontinuanceParam(contractId);
    }
    
    /**
     * A contract counts as pinpoint only when its record as of now has method code PPN; no record
     * gives false.
     */
    public boolean isPinpoinContract(int contractNumber) throws SystemException {
        boolean isPinpoinContracr = false;
        PinpointContract contract = ContractFeeDao.getPinpointContract(contractNumber, new Date());
        if (contract != null && StringUtils.equals("PPN", contract.getMethodCode())) {
            isPinpoinContracr = true;
        }
        return isPinpoinContracr;
    }
    
    public List<BasicAssetChargeRate> getBaseAssetChargeScale(int contractId, Date reportDate) throws SystemException {
        
        return BlendedAssetChargeDao.getAssetChargeBands(contractId, reportDate);
        
    }
    
    public BigDecimal calculateBlendedAssetCharge(int contractId, List<BasicAssetChargeRate> schedule, BigDecimal totalAssets) throws SystemException {

        return BlendedAssetChargeDao.calculateBlendedAssetCharge(schedule, totalAssets);
        
    }
    
    public BigDecimal calculateSpaBAC(int contractId, List<BasicAssetChargeRate> schedule, BigDecimal totalExpectedAssets, Date reportDate) throws SystemException {

        return BlendedAssetChargeDao.calculateSpaBAC(contractId, schedule, totalExpectedAssets, reportDate);
        
    }

    public BigDecimal calculateDiscontinuanceChargeLine(BigDecimal mveCharge, BigDecimal dbCompCharge, BigDecimal participantFeeCharge) throws SystemException {

        return new BigDecimal(0.73D);
        
    }

    /**
     *  Calculates administrative expenses based on the expense parameters
     * provided in the Map
     */
    public Map<AdministrativeExpense, BigDecimal> calculateAdministrativeExpenses(int contractId,
            final AdministrativeExpenseParameterMap fees,
            final String contractStatus, final BigDecimal totalAssets)
            throws SystemException {

        // The helper sees a contract built from the parameter map: totalAssets as balance, a fee
        // record derived from the map, the map's statement type, the given status and the blended
        // asset charge. The basic offset charge and RIA per-head fee still come from the data
        // access classes.
        FeeServiceBeanHelper feeServiceHelper = new FeeServiceBeanHelper(new FeeServiceBeanHelper.ContractFeeDaoInterface() {

            @Override
            public BigDecimal getContractLevelBalanceForActiveContracts(int contractId) throws SystemException {
                return totalAssets;
            }

            @Override
            public ContractFee getContractFees(int contractId, Date contractDate, ContractDetails contractDetails) throws SystemException {
                // The pricing method code is blanked on the details the helper passes in, and
                // getContractFee may also set their statement frequency.
                contractDetails.setPricingMethodCode("");
                return FeeServiceBean.this.getContractFee(fees, contractDetails);
            }

            @Override
            public String getContractStatementType(int contractId, Date contractDate) throws SystemException {
                return fees.get(AdministrativeExpenseParameter.StatementType.CONTRACT_STATEMENT_TYPE).getCode();
            }

            @Override
            public String getContractStatus(int contractId) throws SystemException {
                return contractStatus;
            }

            @Override
            public BigDecimal getBasicOffsetCharge(int contractId) throws SystemException {
                return ContractFeeDao.getBasicOffsetCharge(contractId);
            }

            @Override
            public BigDecimal getMonthlyBasicAssetCharge(int contractId) throws SystemException {
                return fees.get(AdministrativeExpenseParameter.Charge.BLENDED_ASSET_CHARGE);
            }

            @Override
            public Map<Constants.SENDServiceItem, Object> getSENDServiceDetails(
                    Integer contractId, Date asOfDate,
                    Set<Constants.SENDServiceItem> SENDServiceItems) throws SystemException {
                return new FeeUtil().getSENDServiceDetails(null, contractId, asOfDate, SENDServiceItems);
            }

            @Override
            public BigDecimal getRiaFlatFeePerHead(int contractId, Date asOfDate) throws SystemException {

                BigDecimal riaFlatFeePerHead = BigDecimal.ZERO;
                List<RiaFeeDetails> riaFeeDetails = ContractFeeDao.getRiaBandFees(contractId, asOfDate);

                for (RiaFeeDetails riaBandfee : riaFeeDetails) {

                    if (Constants.RiaFeeCode.CD.getCode().equalsIgnoreCase(riaBandfee.getFeeCode())) {
                        riaFlatFeePerHead = riaBandfee.getMonthlyFeeAmount();
                    }
                }
                return riaFlatFeePerHead;
            }


        });

        // Fees are computed as of the current date for a fixed set of fee types, all of which are
        // read back below.
        Map<Constants.ContractAdminFeeType, Object> adminFeesMap = feeServiceHelper.getAdminFees(contractId, new Date(),
                ArrayUtility.toUnsortedSet(new Constants.ContractAdminFeeType[] {
                        Constants.ContractAdminFeeType.JH_ASSET_BASED_FEE,
                        Constants.ContractAdminFeeType.JH_PPT_BASED_FEE,
                        Constants.ContractAdminFeeType.JH_DTL_STMT_FEE,
                        Constants.ContractAdminFeeType.TPA_ASSET_BASED_FEE,
                        Constants.ContractAdminFeeType.RIA_ASSET_BASED_FEE,
                        Constants.ContractAdminFeeType.BRK_ASSET_BASED_FEE,
                        Constants.ContractAdminFeeType.TPA_PPT_BASED_FEE,
                        Constants.ContractAdminFeeType.TRUSTEE_ASSET_BASED_FEE,
                        Constants.ContractAdminFeeType.MARKET_VALUE_EQUALIZER})
                );

        // The asset-based sales and service charge is TPA plus RIA plus broker asset-based fees;
        // for example 120.00 + 30.00 + 50.00 = 200.00 before rounding. All three must be present
        // in the helper's map.
        BigDecimal salesAndServiceFee = ((BigDecimal) adminFeesMap.get(Constants.ContractAdminFeeType.TPA_ASSET_BASED_FEE)).
                add((BigDecimal) adminFeesMap.get(Constants.ContractAdminFeeType.RIA_ASSET_BASED_FEE)).
                add((BigDecimal) adminFeesMap.get(Constants.ContractAdminFeeType.BRK_ASSET_BASED_FEE));

        Map<AdministrativeExpense, BigDecimal> adminFeesSummaryMap = new HashMap<AdministrativeExpense, BigDecimal>();

        // Each summary value is rounded to two decimals HALF_UP. Most are first floored at zero,
        // so −5.25 becomes 0.00, while the JH asset-based and TPA participant-based charges keep
        // negative values.
        adminFeesSummaryMap.put(AdministrativeExpense.JH_ASSET_BASED_RECORDKEEPING_CHARGE,
                ((BigDecimal) adminFeesMap.get(Constants.ContractAdminFeeType.JH_ASSET_BASED_FEE)).setScale(2, BigDecimal.ROUND_HALF_UP));

        adminFeesSummaryMap.put(AdministrativeExpense.JH_PARTICIPANT_BASED_RECORDKEEPING_CHARGE,
                roundNegativeToZero((BigDecimal) adminFeesMap.get(Constants.ContractAdminFeeType.JH_PPT_BASED_FEE)).setScale(2, BigDecimal.ROUND_HALF_UP));

        adminFeesSummaryMap.put(AdministrativeExpense.JH_DETAILED_STATEMENT_CHARGE,
                roundNegativeToZero((BigDecimal) adminFeesMap.get(Constants.ContractAdminFeeType.JH_DTL_STMT_FEE)).setScale(2, BigDecimal.ROUND_HALF_UP));

        adminFeesSummaryMap.put(AdministrativeExpense.ASSET_BASED_SALES_AND_SERVICE_CHARGE,
                roundNegativeToZero(salesAndServiceFee).setScale(2, BigDecimal.ROUND_HALF_UP));

        adminFeesSummaryMap.put(AdministrativeExpense.PARTICIPANT_BASED_SALES_AND_SERVICE_CHARGE,
                ((BigDecimal) adminFeesMap.get(Constants.ContractAdminFeeType.TPA_PPT_BASED_FEE)).setScale(2, BigDecimal.ROUND_HALF_UP));

        adminFeesSummaryMap.put(AdministrativeExpense.ASSET_BASED_TRUSTEE_CHARGE,
                roundNegativeToZero((BigDecimal) adminFeesMap.get(Constants.ContractAdminFeeType.TRUSTEE_ASSET_BASED_FEE)).setScale(2, BigDecimal.ROUND_HALF_UP));
        adminFeesSummaryMap.put(
                AdministrativeExpense.MARKET_VALUE_EQUALIZER,
                roundNegativeToZero((BigDecimal) adminFeesMap.get(Constants.ContractAdminFeeType.MARKET_VALUE_EQUALIZER)).setScale(2, BigDecimal.ROUND_HALF_UP));

        return adminFeesSummaryMap;
    }

    /**
     * Negative amounts become zero and others pass through unchanged; the argument must not be
     * null.
     */
    private BigDecimal roundNegativeToZero(BigDecimal number) {
        if (number.signum() < 0) {
            number = BigDecimal.ZERO;
        }

        return number;
    }

    /**
     * Builds a ContractFee whose detail list has one FeeDetail per fee code handled by the switch,
     * filled from the parameter map; codes without a case are skipped. It also sets statement
     * frequency 10 on the details when the detailed statement recovery method equals the
     * deducted-from-participant-account payment type, which changes the caller's object.
     */
    private ContractFee getContractFee(final AdministrativeExpenseParameterMap fees, ContractDetails contractDetails) {

        ContractFee contractFee = new ContractFee();
        List<FeeDetail> contractFeeDetails = new ArrayList<FeeDetail>();

        // The detailed statement recovery method must be present in the map, since its code is
        // read without a null check.
        if (fees.get(AdministrativeExpenseParameter.RecoveryMethod.DETAILED_PARTICIPANT_STATEMENT_RECOVERY_METHOD).getCode().equals(Constants.PaymentTypes.DEDUCTED_FROM_PART_ACC.getCode())) {
            contractDetails.setStmtFrequency("10");
        }
        // Fee details follow the declaration order of the fee code enum.
        for (int i = 0; i < Constants.ApolloFeeCodes.values().length; i++) {
            Constants.ApolloFeeCodes feeCode = Constants.ApolloFeeCodes.values()[i];
            FeeDetail feeDetail = new FeeDetail();
            switch (feeCode) {
            // Example: blended 1.00, flat adjustment 0.30 and trustee fee 0.20 give 1.00 + 0.30 −
            // 0.20 = 1.10; a negative adjustment of −0.10 gives 0.90 with nothing subtracted back.
            case BASE_ASSET_CHARGE:
                /*Base Asset Charge for display =
                  Blended Asset Charge +
                  Flat Adjustment to Blended Asset Charge -
                  the positive part of the Flat Adjustment, capped at the Annualized Trustee Fee */
                feeDetail.setAmountValue(
                        fees.get(
                                AdministrativeExpenseParameter.Charge.BLENDED_ASSET_CHARGE).add(
                                        fees.get(AdministrativeExpenseParameter.Charge.FLAT_ASSET_CHARGE_ADJUSTMENT)).subtract(
                                                max(BigDecimal.ZERO, min(fees.get(AdministrativeExpenseParameter.Charge.FLAT_ASSET_CHARGE_ADJUSTMENT),
                                                        fees.get(AdministrativeExpenseParameter.Charge.ANNUALIZED_TRUSTEE_FEE)))));

                Object assetRecoveryMethod = fees.get(AdministrativeExpenseParameter.RecoveryMethod.ASSET_CHARGES_RECOVERY_METHOD);
                // For the three recovery-based codes, the fee code is set only when the recovery
                // method is a PaymentTypes value; otherwise the detail keeps a null payment type
                // and no fee code.
                if (assetRecoveryMethod != null && assetRecoveryMethod instanceof Constants.PaymentTypes) {
                    feeDetail.setPaymentType(((Constants.PaymentTypes) assetRecoveryMethod).getCode());
                    feeDetail.setFeeCode(feeCode.getFeeCode());
                } else {
                    feeDetail.setPaymentType(null);
                }
                break;
            case PART_FEE_DOLLAR:
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.MONTHLY_PARTICIPANT_FEE));
                Object otherRecoveryMethod = fees.get(AdministrativeExpenseParameter.RecoveryMethod.OTHER_CHARGES_RECOVERY_METHOD);
                if (otherRecoveryMethod != null && otherRecoveryMethod instanceof Constants.PaymentTypes) {
                    feeDetail.setPaymentType(((Constants.PaymentTypes) otherRecoveryMethod).getCode());
                    feeDetail.setFeeCode(feeCode.getFeeCode());
                } else {
                    feeDetail.setPaymentType(null);
                }
                break;
            case DTL_PART_STMT_FEE:
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.CONTRACT_LEVEL_DETAILED_STATEMENT_FEE));
                Object detailRecoveryMethod = fees.get(AdministrativeExpenseParameter.RecoveryMethod.DETAILED_PARTICIPANT_STATEMENT_RECOVERY_METHOD);
                if (detailRecoveryMethod != null && detailRecoveryMethod instanceof Constants.PaymentTypes) {
                    feeDetail.setPaymentType(((Constants.PaymentTypes) detailRecoveryMethod).getCode());
                    feeDetail.setFeeCode(feeCode.getFeeCode());
                } else {
                    feeDetail.setPaymentType(null);
                }
                break;
            case BRK_CHRG_SE_ABC:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.ASSET_BASED_SERC));
                break;
            case PART_FEE_ACP:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.ANNUALIZED_PARTICIPANT_FEE));
                break;
            case MARKET_VALUE_AMT:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.MARKET_VALUE_EQUALIZER));
                break;
            case RECORD_KEEPING_FEE:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.CONDITIONAL_RECORDKEEPING_FEE));
                break;
            case ALL_XAB:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.FLAT_ASSET_CHARGE_ADJUSTMENT));
                break;
            case OTHER_CHG_NOT_XAB:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.LEGACY_ADJUSTMENTS));
                break;
            case TPA_PER_PART_FEE:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.MONTHLY_TPA_PARTICIPANT_FEE));
                break;
            case TPA_SERVICE_FEE:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.ANNUALIZED_TPA_ASSET_BASED_FEE));
                break;
            case TPA_FEES:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.ANNUALIZED_TPA_FEE));
                break;
            case RIA_CONTRACT_CHARGES:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.ANNUALIZED_RIA_FEE));
                break;
            case COMM_DB_REGRN:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.DEPOSIT_BASED_2ND_YEAR_AND_RECURRING));
                break;
            case COMM_AB_ALL_YR:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.ASSET_BASED_ALL_YEARS));
                break;
            case COMM_AB_RN_YR:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.ASSET_BASED_2ND_YEAR_AND_RECURRING));
                break;
            case TRUSTEE_ASSET_CHARGE:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.ANNUALIZED_TRUSTEE_FEE));
                break;
            case BRK_CHRG_SE_DBC:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.DEPOSIT_BASED_SERC));
                break;
            case CREDITS_TO_PARTICIPANT:
                feeDetail.setFeeCode(feeCode.getFeeCode());
                feeDetail.setAmountValue(fees.get(AdministrativeExpenseParameter.Charge.CREDITS_TO_PARTICIPANT));
                break;
            // Codes not listed are skipped by continue, so no empty detail is added for them.
            default:
                continue;
            }
            contractFeeDetails.add(feeDetail);
        }
        contractFee.setContractFeeDetails(contractFeeDetails);
        return contractFee;
    }

    /**
     * Thin wrappers over BigDecimal min and max; with equal values both return the first argument.
     */
    private static BigDecimal min(BigDecimal n1, BigDecimal n2) {
        return n1.min(n2);
    }

    private static BigDecimal max(BigDecimal n1, BigDecimal n2) {
        return n1.max(n2);
    }

    /**
     * Method to persist Participant Change Notification Csv and Document.
     *
     * the status codes and error codes of both files are returned
     *
     */
    public Map<String, Map<String, String>> persistHypotheticalParticipantChangeNotificationBinary(IpiHypotheticalVO ipiHypotheticalVO) throws SystemException, IOException {

        // Both file statuses start at 0 and both error ids at 0; each file's status and error id
        // are replaced independently, so a failed CSV does not stop the document step.
        Map<String, Map<String, String>> status = new HashMap<String, Map<String, String>>();
        Map<String, String> notificationStatus = new HashMap<String, String>();
        Map<String, String> errorCode = new HashMap<String, String>();

        notificationStatus.put("CSV_STATUS", "0");
        notificationStatus.put("DOC_STATUS", "0");
        errorCode.put("CSV_NOT_CREATED", "0");
        errorCode.put("DOC_NOT_CREATED", "0");



        // Current and new fee maps are summarised with the same status and total assets, and both
        // summaries are stored on the value object before the change test below reads them.
        ipiHypotheticalVO.setCurrentSummary(calculateAdministrativeExpenses(ipiHypotheticalVO.getContractId(), ipiHypotheticalVO.getCurrentFees(),
                ipiHypotheticalVO.getContractStatus(), ipiHypotheticalVO.getTotalAssets()));

        ipiHypotheticalVO.setNewSummary(calculateAdministrativeExpenses(ipiHypotheticalVO.getContractId(), ipiHypotheticalVO.getNewFees(),
                ipiHypotheticalVO.getContractStatus(), ipiHypotheticalVO.getTotalAssets()));

        String profileId = ipiHypotheticalVO.getProfileId();
        int contractId = ipiHypotheticalVO.getContractId();

        // CSV_STATUS becomes 1617 on success; any exception is logged and sets it to 1619, with
        // the logged error's unique id under CSV_NOT_CREATED.
        try {//generating change summary csv

            String fileNamewithPath = IpiHypotheticalToolHelper.buildFilePath(Integer.toString(contractId), profileId, "ChangeSummary.csv");

            IpiHypotheticalToolSummaryCsv ipiSummaryCsv = new IpiHypotheticalToolSummaryCsv();

            IpiHypotheticalToolHelper.write(fileNamewithPath, ipiSummaryCsv.createHypotheticalToolSummaryChargeReport(ipiHypotheticalVO));

            notificationStatus.put("CSV_STATUS", "1617");

        } catch (Exception e) {

            SystemException se = new SystemException(e,
                "Problem occured while generating IPI tool participant change notification csv : " + "contractId: " + contractId);
            LogUtility.log(se);
            errorCode.put("CSV_NOT_CREATED", se.getUniqueId());
            notificationStatus.put("CSV_STATUS", "1619");

        }

        DiscontuanceContractYearParam discParam = getContractDiscontinuanceParameters(contractId);

        // The discontinuance contract year as of today is the starting year for the DI scale
        // comparison.
        Integer contractCurrentyear = new Integer(DiscontinuanceContractYearCalcuator.getDiscontinunaceContractYear(discParam, new java.util.Date()));
        // the notification doc is only generated when the fees have changed
        if (FeeUtil.isSummaryFeesChanged(ipiHypotheticalVO.getCurrentSummary(), ipiHypotheticalVO.getNewSummary())
                || FeeUtil.isDIFeeChangedForCurrentandFutureYears(contractCurrentyear, ipiHypotheticalVO.getCurrentDiScale(),
                        ipiHypotheticalVO.getNewDiScale())

                        || FeeUtil.isAssetChargeMethodChanged(ipiHypotheticalVO.getNewPricingFees(), ipiHypotheticalVO.getCurrentFees())) {

            // The document is built as an element map, turned into an FO document and then into
            // binary form before it is written. DOC_STATUS becomes 1618 on success and 1620 on
            // failure, and stays 0 when no summary fee, DI scale or asset charge method change was
            // found.
            try {
                //generating participant change notification doc
                String docFileNamePath = IpiHypotheticalToolHelper.buildFilePath(Integer.toString(contractId), profileId,
                    "ParticipantChangeNotification.doc");
                Map<Element, Object> elementMap = PCNotificationLiveFactory.INSTANCE.getFacade().getDocumentModel(ipiHypotheticalVO);
                FoDocSpec foDoc = LetterFoElementMapDocSpecTransformer.INSTANCE.transform(new ElementMapDocSpec(elementMap));
                BinaryDocSpec binary = WordFoDocSpecTransformer.INSTANCE.transform(foDoc);
                IpiHypotheticalToolHelper.write(docFileNamePath, binary.getSpecification());

                notificationStatus.put("DOC_STATUS", "1618");
            } catch (Exception e) {

                SystemException se = new SystemException(e,
                    "Problem occured while generating IPI tool participant change notification Document : " + "contractId: " + contractId);
                LogUtility.log(se);
                errorCode.put("DOC_NOT_CREATED", se.getUniqueId());
                notificationStatus.put("DOC_STATUS", "1620");
            }
        }

        status.put("statusCode", notificationStatus);
        status.put("errorCode", errorCode);

        return status;
    }

	public BigDecimal getContractLevelBalanceForActiveContracts(
			Integer contractId) throws SystemException {
		return ContractFeeDao
				.getContractLevelBalanceForActiveContracts(contractId);
	}
	
	public List<FeeDataVO> getTpaStandardFeeScheduleData(Integer tpaFirmId)
		throws SystemException {
	return TPAFeeScheduleDAO.getTpaStandardFeeScheduleData(tpaFirmId);
		}

	public List<FeeDataVO> getTpaStandardFeeScheduleDataForEdit(Integer tpaFirmId)
	   		throws SystemException{
        return TPAFeeScheduleDAO.getTpaStandardFeeScheduleDataForEdit(tpaFirmId);
	   }
	
	public void saveStandardFeeScheduleData(List<FeeDataVO> submitList, Integer tpaId) throws SystemException,
	    RemoteException {
    TPAFeeScheduleDAO.saveStandardFeeScheduleData(submitList,tpaId);
	    }

	/**
	 * Deletes all customized TPA fees of the contract.
	 */
	public void deleteAllCustomizedTpaFeesForContract(Integer contractId, String createUserId, String comments)
		    throws SystemException {
		TPAFeeScheduleDAO.deleteAllCustomizedTpaFeesForContract(contractId,createUserId,comments);
	    }

	public DesignatedInvestmentManager getDesginatedInvestmentManagerDetails(Integer contractId) throws SystemException {
		return ContractDataDao.getDesginatedInvestmentManagerDetails(contractId);
	}

	public PersonalBrokerageAccount getPersonalBrokerageAccountDetails(Integer contractId) throws SystemException {
		return ContractDataDao.getPersonalBrokerageAccountDetails(contractId);
	}
	
	public List<PBARestriction> getPBARestrictionDetails(Integer contractId) throws SystemException {
		return ContractDataDao.getPBARestrictionDetails(contractId);
	}

	public void insertDesignatedInvestmentManager(DesignatedInvestmentManager designatedInvestmentManager) throws SystemException {
		ContractDataDao.insertDesignatedInvestmentManager(designatedInvestmentManager);
	}

	public void insertPersonalBrokerageAccount(PersonalBrokerageAccount personalBrokerageAccount) throws SystemException {
		ContractDataDao.savePersonalBrokerageAccount(personalBrokerageAccount);
	}

	public void savePBARestrictions(Integer contractId, List<PBARestriction> changedRestrictions) throws SystemException {
		ContractDataDao.savePBARestrictions(contractId, changedRestrictions);
	}
	
	public List<ContractCustomizedFeeVO> getNonTPAIndividualFees(int contractId) throws SystemException {
		return TPAFeeScheduleDAO.selectNonTpaIndividualFee(contractId);
	}

	public List<ContractCustomizedFeeVO> getIndividualJhWithdrawalFees(int contractId,
            Date withdrawncreditOverrideDCXEffectiveDate) throws SystemException{
		return TPAFeeScheduleDAO.getIndividualJhWithdrawalFees(contractId,withdrawncreditOverrideDCXEffectiveDate);
	}
	
	public List<String> getElectedWithdrawals(int contractId,Date dcxEffectiveDuration) throws SystemException{
		return TPAFeeScheduleDAO.getElectedWithdrawals(contractId,dcxEffectiveDuration);
 	}
	public BigDecimal getMonthlyLoanFee(int contractId)throws SystemException{
		return TPAFeeScheduleDAO.getMonthlyLoanFee(contractId);		
	}
	
	public TPAFees getTPAFees(Integer contractId, Integer tpaId) throws SystemException {
        TPAFees tpaFees = new TPAFees();
        
        // Each part is filled only when its id is given, so a null contract id gives no customized
        // fees and a null TPA id no standard fees.
        if(contractId != null) {
            tpaFees.setContractId(contractId);
            tpaFees.setCustomizedTpaFees(TPAFeeScheduleDAO.selectTpaCustomizedFees(contractId));            
        }
        
        if(tpaId != null) {
            tpaFees.setTpaId(tpaId);
            tpaFees.setStandardTpaFees(TPAFeeScheduleDAO.selectTpaStandardFees(tpaId));
        }
        
        return tpaFees;
    }
	
    public PBAFees getPBAFees(Integer contractId) throws SystemException {
        PBAFees pbaFees = new PBAFees();
        
        // PBA standard and custom fees are both loaded by contract id; a null id returns an empty
        // PBAFees.
        if(contractId != null) {
        	pbaFees.setContractId(contractId);
        	pbaFees.setCustomizedPBAFees(PBAFeeDAO.getPbaCustomizedFees(contractId));
        	pbaFees.setStandardPBAFees(PBAFeeDAO.getPbaStandardFees(contractId));           
        }
        
        return pbaFees;
    }
    
    /**
     * To fetch the Pba standard fee list from lookup table
     * @return
     * @throws SystemException
     */
    public List<PBAFeeVO> getPbaStandardFeeListfromLookUp()  throws SystemException{
    	return PBAFeeDAO.getPbaStandardFeeListfromLookUp();
    }
   
    /**
     * Saves each part only when supplied: investment manager and brokerage account when non-null,
     * TPA fee changes when the list is non-empty, PBA fees split into standard and custom by fee
     * type code, and PBA restrictions. changedFeesList must not be null, since isEmpty is called
     * on it directly.
     */
    public void save404a5NoticeInfoData(Integer contractId, DesignatedInvestmentManager designatedInvestmentManager, PersonalBrokerageAccount personalBrokerageAccount, List<ContractCustomizedFeeVO> changedFeesList,List<PBAFeeVO> changedPBAFees,List<PBARestriction> changedRestrictions)throws SystemException{
    	
    	if(designatedInvestmentManager!=null){
    		// Add new designated investment manager data
    		insertDesignatedInvestmentManager(designatedInvestmentManager);
    	}
    	if(personalBrokerageAccount!=null)
    	{
    	
    		// Add new personal brokerage data
    		insertPersonalBrokerageAccount(personalBrokerageAccount);
    	}
    	
    	if(!changedFeesList.isEmpty()){
    		List<ContractCustomizedFeeVO> deleteList = new ArrayList<ContractCustomizedFeeVO>();
    		List<ContractCustomizedFeeVO> updateList = new ArrayList<ContractCustomizedFeeVO>();
    		// Fees marked for deletion form one batch and all others another; both batches go
    		// through updateFee, deletions first, even when one of them is empty.
    		for (ContractCustomizedFeeVO fee : changedFeesList){
    			if(fee.isDelete()){
    				deleteList.add(fee);
    			} else {
    				updateList.add(fee);
    			}
    		}


        	// Update changed tpa fee
        	TPAFeeScheduleDAO.updateFee(deleteList);
        	TPAFeeScheduleDAO.updateFee(updateList);

    	}
    	
    	if(changedPBAFees!=null && !changedPBAFees.isEmpty()){
    		
    			List<PBAFeeVO> changedStandardPbaFess = new ArrayList<PBAFeeVO>();
                List<PBAFeeVO> changedCustomPbaFess = new ArrayList<PBAFeeVO>();
                
                for(PBAFeeVO vo : changedPBAFees){
                	// A PBA fee type code found in PBAFeeVO.pbaStandardFeeArray makes the fee
                	// standard; anything else is saved as custom. Both save calls run even if one
                	// list is empty.
                	if(Arrays.asList(PBAFeeVO.pbaStandardFeeArray).contains(vo.getPbaFeeTypeCode()))
                		{
                	               
                		changedStandardPbaFess.add(vo);
                	               
                		}
                	else
                		{
                		changedCustomPbaFess.add(vo);
                		}
                }
    		
                PBAFeeDAO.saveStandardPBAFeeDetails(contractId,changedStandardPbaFess);
    		
                PBAFeeDAO.saveCustomPBAFeeDetails(contractId,changedCustomPbaFess);

    	}
    	
    	if(changedRestrictions!=null && !changedRestrictions.isEmpty()){

    		// Update changed PBA Restriction data 
    		savePBARestrictions(contractId,changedRestrictions);

    	}
    
    }
    
    
    public void saveUpdatedTpaScheduleData(Integer contractId, List<ContractCustomizedFeeVO> changedFeesList)throws SystemException{
    	// Empty lists are not sent to the data access; the list itself must not be null.
    	if(!changedFeesList.isEmpty()){
    		TPAFeeScheduleDAO.updateFee(changedFeesList);
    	}

    }
    
    public Integer getTpaId(Integer contactId)throws SystemException{
       return TPAFeeScheduleDAO.getTpaId(contactId);
    }
    
    public List<BlockScheduleReportVO> getBlockScheduleReportData(Integer tpaID, String companyCode) throws SystemException{
        return ContractDataDao.getBlockScheduleReportData(tpaID, companyCode);
    }
    
    public List<ContractCustomizedFeeVO> getStandardTpaFeeList() throws SystemException {
        return TPAFeeScheduleDAO.getStandardTpaFeeList();
    }
    
    public List<ContractCustomizedFeeVO> getContractIndividualExpenses(int contractId, int tpaId) 
            throws SystemException {
        
        List<ContractCustomizedFeeVO> fees = new ArrayList<ContractCustomizedFeeVO>();
        // TPA fees come first, then non-TPA individual fees; the TPA lookup uses both ids.
        fees.addAll(getTPAFees(contractId, tpaId).getTpaFees());
        fees.addAll(getNonTPAIndividualFees(contractId));
        return fees;
    }
    
    public Map<Constants.ContractIndividualExpense, ContractCustomizedFeeVO> getStandardTpaFeeNames() 
            throws SystemException {
        return FeeServiceBeanHelper.getTpaStandardFeeNames(getStandardTpaFeeList());
    }
    
    /**
     * Per-TPA maps are merged in TPA order; a contract key returned for two TPAs keeps the later
     * TPA's data.
     */
    public Map<Integer, Map<TPAFeesBobHelper.TPAFeesBobElement, String>> getTpaFeeBoBCsvData(List<Integer> TPAIds) throws SystemException {
		Map<Integer, Map<TPAFeesBobHelper.TPAFeesBobElement, String>> tpaFeeBoBDataMap = new LinkedHashMap<Integer, Map<TPAFeesBobHelper.TPAFeesBobElement, String>>();
		for(Integer tpaId : TPAIds){
			Map<Integer, Map<TPAFeesBobHelper.TPAFeesBobElement, String>>	feeDataMap = ContractFeeDao.getTpaFeeBoBCsvData(tpaId);
			tpaFeeBoBDataMap.putAll(feeDataMap);
		}	
		return tpaFeeBoBDataMap;
	}
    
    public FeeScheduleUpdateDetails getFeeScheuleUpdateDetails(String contractId,String tpaFirmId,Constants.FeeScheduleType feeScheduleType) throws SystemException{
    	return TPAFeeScheduleDAO.getFeeScheuleUpdateDetails(contractId, tpaFirmId, feeScheduleType);   
    }
    
    public FeeScheduleHistoryDetails getFeeScheduleChangeHistoryDetails(int contractId,int tpaFirmId,Constants.FeeScheduleType feeScheduleType) throws SystemException{
    	return TPAFeeScheduleDAO.getFeeScheduleChangeHistoryDetails(contractId,tpaFirmId,feeScheduleType);
    }
    
    public void setContractAsCustomized(int contractId, int tpaFirmId, long profileId) throws SystemException {
		  TPAFeeScheduleDAO.setContractAsCustomized(contractId, tpaFirmId, profileId);
    }
    
    public List<String> retrieveContractValidators(String feeCodes) throws SystemException {
    	return TPAFeeScheduleDAO.retrieveContractValidators(feeCodes);
    }
    
    public void zeroOutCustomContractValuesForFeeCode(int contractId, List<String> feeCodes) throws SystemException {
    	TPAFeeScheduleDAO.zeroOutCustomContractValuesForFeeCode(contractId, feeCodes);
    }
    
    /**
     * Without 404a5 permission, the current customized fees are read first, then deleted, and
     * saved again under the new TPA id with the updating user, so the read must come before the
     * delete. With permission they are only deleted. A non-zero new TPA id also raises the
     * assignment notification event.
     */
    public void reCreateContractCustomScheduleWithNewTpaFirm(int contractId,
			int updatedTpaId, String updatedUserId, boolean is404A5PermGranted, long initiator) throws SystemException {
		List<ContractCustomizedFeeVO> customFees;
		
		if (!is404A5PermGranted) {
			customFees = getTPAFees(contractId, null).getCustomizedTpaFees();
			deleteAllCustomizedTpaFeesForContract(contractId, updatedUserId,
					"");

			for (ContractCustomizedFeeVO fee : customFees) {
				fee.setTpaId(updatedTpaId);// set the newly selected tpa id
				fee.setContractId(contractId);
				fee.setCreatedUserId(updatedUserId);
			}
			saveUpdatedTpaScheduleData(contractId, customFees);

		} else {
			deleteAllCustomizedTpaFeesForContract(contractId, updatedUserId,
					"");
		}
		
		if(updatedTpaId != 0) {
			processIpiHostingTpaAssignmentNotificationEvent(contractId, initiator, updatedTpaId);
		}
	}
    
    /**
	 * Process IPI hosting TPA assignment notification event
   * @throws SystemException 
	 */
	private void processIpiHostingTpaAssignmentNotificationEvent(int contractId, long initiator, int tpaId) throws SystemException {
		LogUtility.logEntry(logger, "processIpiHostingTpaAssignmentNotificationEvent");
		
		// The event names its handler and method as strings and carries contract, initiator and
		// TPA firm; it is sent as a JMS message through the evt event client.
		IpiHostingTpaAssignmentNotificationEvent tpaAssignmentNotificationEvent = new IpiHostingTpaAssignmentNotificationEvent(
				"ContractTpaChangedEventHandler", "processEvent");
		tpaAssignmentNotificationEvent.setContractId(contractId);
		tpaAssignmentNotificationEvent.setInitiator(initiator);
		tpaAssignmentNotificationEvent.setTpaFirmID(tpaId);
		
		EventClientUtility.getInstance("evt").prepareAndSendJMSMessage(tpaAssignmentNotificationEvent);

		LogUtility.logExit(logger, "processIpiHostingTpaAssignmentNotificationEvent");
	}

	/**
	 * Whether the given date is a pre-alignment date.
	 * 
	 * @param asOfDate -
	 *            Must be in form of YYYY/mm/dd
	 * @return true or false
	 * @throws SystemException 
	 * 
	 */
	public boolean isPreAlignmentDate(Date asOfDate) throws SystemException {
		return FeeUtil.isPreAlignmentDate(asOfDate);
	
	}

	public List<Integer> getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(
			Date referenceDate, int group) throws SystemException{
		return EstimatedCostOfRecordKeepingDao.INSTANCE.getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(
				referenceDate, group);
	}
	public EstimatedCostOfRecordKeeping retrieveEstimatedCostOfRecordKeeping(
			Integer contractId, Date asOfDate) throws SystemException {
		return EstimatedCostOfRecordKeepingDao.INSTANCE.retrieveEstimatedCostOfRecordKeeping(contractId, asOfDate);
	}
	public void persistEstimatedCostOfRecordKeeping(EstimatedCostOfRecordKeeping ecr, boolean isPreAlignmentDate)
			throws SystemException{
		EstimatedCostOfRecordKeepingDao.INSTANCE.persistEstimatedCostOfRecordKeeping(ecr, isPreAlignmentDate);
	}
	
	public ContractDetails getContractDetails(int contractId) throws SystemException {
		return ContractDataDao.getContractDetails(contractId);
	}
	
	public Map<String, String> getContractDetailsForIccCoverLetter(int contractId) throws SystemException {
		return ContractDataDao.getContractDetailsForIccCoverLetter(contractId);
	}
	
	public ContractClass getJHIContractRatetype(int contractNumber, final Date pExecutionDate) throws SystemException {
		return  ContractDataDao.getJHIContractRatetype(contractNumber,pExecutionDate);	
	}

	public ContractClass getContractRatetype(int contractNumber, final Date pExecutionDate) throws SystemException {
		return  ContractDataDao.getContractRatetype(contractNumber,pExecutionDate);	
	}
	
	public int countConsecutiveEcrDailyRunsWithErrors(int contractNumber, int maxDays)
			throws SystemException {
		// The error run is tallied before counting, so the returned count already includes this
		// run.
		EstimatedCostOfRecordKeepingDao.INSTANCE.tallyEcrRunWithError(contractNumber);
		return EstimatedCostOfRecordKeepingDao.INSTANCE.getConsecutiveDailyEcrRunCount(maxDays);
	}
	/**
	 * Rounds to two decimals HALF_UP and returns the plain toString form: 0.125 gives "0.13" and
	 * 0.1249 gives "0.12". The argument must not be null.
	 */
	public static String getFormattedRoundBigDecimalValueWithoutSymbol(BigDecimal formatValue){
		StringBuffer percentageFormat= new StringBuffer();
		BigDecimal formatValueBigDecimal = formatValue;
		percentageFormat.append(formatValueBigDecimal.setScale(2,
				RoundingMode.HALF_UP).toString());
		return percentageFormat.toString();
		}
	
	/**
	 * Computes total revenue toward plan costs: full fees and funds from getContractFeesAndFunds,
	 * the estimated recordkeeping cost tree as in getEstimatedCostOfRecordKeepingFee, and
	 * subaccount revenue as unrounded average AMC plus SSF. These go to
	 * TotalRevenueTowardsPlanCosts together with the class SSF percentage. A not-applicable
	 * contract surfaces as SystemException.
	 */
	public ContractFeeDetail  getTotalRevenueRecordkeepingCharge(int contract, final Date asOfDate, boolean isPinpointContract, ContractClass  contractClass)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getTotalRevenueRecordkeepingCharge");
		}
		FeeData feeData = null;
		try {
			feeData = getContractFeesAndFunds(contract, asOfDate);
		} catch (ContractNotApplicableExeption e) {
			throw new SystemException(e,
					"Exception while calling getContractFeesAndFunds");
		}

		ContractFeeTransformer fee = new ContractFeeTransformer(feeData
				.getContractFee().getContractFeeDetails());
		
		// The fund data date is looked up the same way getContractFeesAndFunds set it and stored
		// on feeData again.
		Date currentFeeEffectiveDate = FundFeeDao.selectMaxEffectiveDateFromFundFeeHistory(asOfDate);
			
		feeData.setFundDataAsOfDate(currentFeeEffectiveDate);
		ContractDetails contractDetails = feeData.getContractDetails();
		
		final Map<Constants.ContractFeeCodes, Object> feeMap = getOtherContractFeeDetails(contract,asOfDate);
	       
		ContractFeeDetail	estimatedCostOfRecordKeeping = ContractRecordKeepingCharges
	    				.getContractEstimatedRecordKeepingCharges(
	    						fee,
	    						contractDetails,
	    						feeData.getContractFee().getAverageAmcRate(),
	    						feeData.getContractFee().getAverageJHRevenue(),
	    						feeData.getAsOfDate(),
	    						feeData.getFundDataAsOfDate(),
	    						new ContractRecordKeepingCharges.ContractRecordKeepingChargesUtility(){
	    							@Override
	    							public String getBusinessParam(String paramName) throws SystemException {
	    								return EnvironmentServiceDelegate.getInstance().getBusinessParam(paramName);
	    							}

	    							@Override
	    							public Map<Constants.ContractFeeCodes, Object> getOtherContractFeeDetails()
	    									throws SystemException {
	    								return feeMap;
	    							}

	    						});
		 	
    	//Fetch SSF revenue
	        ClassType ssfFee = FeeUtil.getSsfFee(getClassTypes(asOfDate),contractClass);
	        ContractFee fees = feeData.getContractFee();
	        // Example: unrounded AMC 0.12 and SSF 0.05 give subaccount revenue 0.17; either value
	        // missing counts as 0.
	        BigDecimal averageRevenueFromSubAccount = ((BigDecimal) ObjectUtils.defaultIfNull(fees.getUnroundedAverageAmcRate(), BigDecimal.ZERO))
					.add((BigDecimal) ObjectUtils.defaultIfNull(fees.getUnroundedAverageSsfRate(), BigDecimal.ZERO));

		ContractFeeDetail	totalRevenueTowardsPlanCosts = new TotalRevenueTowardsPlanCosts(contract,
					estimatedCostOfRecordKeeping, isPinpointContract, contractClass, fee.isActiveIndicator(),
					averageRevenueFromSubAccount,
					ssfFee.getSalesAndServiceFeePct()).getCalculatedComponents();
		   
		if (logger.isDebugEnabled()) {
           logger.debug("exit -> getTotalRevenueRecordkeepingCharge");
         }
	    return totalRevenueTowardsPlanCosts;
		
	}
	
	/**
	 * To check if the given asOfDate is > product Phase2StartDate and <=
	 * ProductAlignmentDate
	 * 
	 * @param asOfDate
	 *            - Must be in form of YYYY/mm/dd
	 * @return true or false
	 * @throws SystemException 
	 */
	public boolean isPreClassZeroPhaseTwoDate(Date asOfDate) throws SystemException {
		return FeeUtil.isPreClassZeroPhaseTwo(asOfDate);
	}

	public String getProcessProgressStatus(String processType, Date effectiveDate)
			throws SystemException {
		String processProgressStatus = null;

		processProgressStatus = EstimatedCostOfRecordKeepingDao.INSTANCE
				.getProcessProgressStatus(processType, effectiveDate);

		return processProgressStatus;
	}

	public Date getMaxProcessStatusDate(String processType)
			throws SystemException {
		Date lastRunDate = null;

		lastRunDate = EstimatedCostOfRecordKeepingDao.INSTANCE
				.getMaxProcessStatusDate(processType);

		return lastRunDate;
	}

	public void insertOrUpdateProgressStatus(String processType, String status,
			Date effDate) throws SystemException {
		EstimatedCostOfRecordKeepingDao.INSTANCE.insertOrUpdateProgressStatus(
				processType, status, effDate);

	}

	public void insertOrUpdatePlanReviewJobStatus(String jobDesc,
			String status, Date effDate) throws SystemException {
		EstimatedCostOfRecordKeepingDao.INSTANCE
				.insertOrUpdatePlanReviewJobStatus(jobDesc, status, effDate);

	}

	public Map<Constants.SENDServiceItem, Object> getSENDServiceDetails(
			Integer proposalNumber, Integer contractId, Date asOfDate,
			Set<Constants.SENDServiceItem> SENDServiceItems) throws SystemException {

		return new FeeUtil().getSENDServiceDetails(proposalNumber,
				contractId, asOfDate, SENDServiceItems);
	}

	/**
	 * Collects the side fees the recordkeeping calculation needs: SEND selection, fee and
	 * indicator for the contract, the RIA per-head fee and per-participant prorata amounts from
	 * the non-split RIA lookup, the passive trustee fee, the flat dollar fee and the small plan
	 * participant fee.
	 */
	public Map<Constants.ContractFeeCodes, Object> getOtherContractFeeDetails(
			int contractId, Date asOfDate) throws SystemException {
		Map<Constants.ContractFeeCodes, Object> feeMap = new HashMap<Constants.ContractFeeCodes, Object>();
		BigDecimal jHpassiveTrusteeFees = null;
		int numberOfParticipants = 0;

		numberOfParticipants = ContractDataDao
				.getContractExpectedParticipantCount(contractId);

		Map<Constants.SENDServiceItem, Object> SENDServiceDetails = getSENDServiceDetails(
				null, contractId, asOfDate,
				ArrayUtility.toUnsortedSet(new Constants.SENDServiceItem[] {
						Constants.SENDServiceItem.SERVICE_SELECTED,
						Constants.SENDServiceItem.ANNUAL_FEE,
						Constants.SENDServiceItem.SERVICE_INDICATOR }));

		feeMap.put(Constants.ContractFeeCodes.SEND_SERVICE_SELECTED,
				SENDServiceDetails.get(Constants.SENDServiceItem.SERVICE_SELECTED));
		feeMap.put(Constants.ContractFeeCodes.SEND_SERVICE_CONTRACT_FEE,
				SENDServiceDetails.get(Constants.SENDServiceItem.ANNUAL_FEE));
		feeMap.put(Constants.ContractFeeCodes.SERVICE_INDICATOR,
				SENDServiceDetails.get(Constants.SENDServiceItem.SERVICE_INDICATOR));

		// The split flag is false, so the share lists in the returned map stay empty, and only the
		// per-head and converted prorata figures are copied; the expected participant count is
		// used unless a latest month end supplies a count.
		Map<String, Object> riaFees = getRiaFeesForContract(contractId, asOfDate,
				false, numberOfParticipants);
		
		feeMap.put(Constants.ContractFeeCodes.RIA_FLAT_FEE_PER_HEAD, riaFees.get("RIA_FLAT_FEE_PRE_HEAD"));
		feeMap.put(Constants.ContractFeeCodes.RIA_FLAT_FEE_PRORATA_CONVERTED, riaFees.get("RIA_PRORATA_CONVERTED_LIVES"));
		
		feeMap.put(Constants.ContractFeeCodes.COFID_FLAT_FEE_PRORATA_CONVERTED, riaFees.get("COFID_PRORATA_CONVERTED_LIVES"));

		jHpassiveTrusteeFees = ContractDataDao
				.getJohnHancockPassiveTrusteeFee(contractId, asOfDate);
		feeMap.put(Constants.ContractFeeCodes.JH_PASSIVE_TRUSTEE_FEES,
				jHpassiveTrusteeFees);

		feeMap.put(Constants.ContractFeeCodes.FLAT_DOLLAR_FEE, ContractFeeDao
				.getFlatDollarFee(contractId, asOfDate));
		feeMap.put(Constants.ContractFeeCodes.SMALL_PLAN_PPT_FEE,
				ContractFeeDao.getSmallPlanParticipantFee(contractId, asOfDate));

		return feeMap;
	}

	public BigDecimal getJohnHancockPassiveTrusteeFeeDetails(
			int contractId, Date asOfDate) throws SystemException {
		BigDecimal jHpassiveTrusteeFees = null;

		jHpassiveTrusteeFees = ContractDataDao
				.getJohnHancockPassiveTrusteeFee(contractId, asOfDate);

		return jHpassiveTrusteeFees;
	}
	

	public List<WithdrawalTransactionalFee> getContractSystematicWithdrawalProcessingFees(
			int contractId, Date asOfDate) throws SystemException {
		List<WithdrawalTransactionalFee> contractSystematicWithdrawalProcessingFees = new ArrayList<WithdrawalTransactionalFee>();

		contractSystematicWithdrawalProcessingFees = ContractFeeDao
				.getSystematicWithdrawalProcessingFees(contractId, null,
						asOfDate);

		return contractSystematicWithdrawalProcessingFees;
	}

	
	/**
	 * Computes shortlist-weighted averages over the contract's funds: each fund's underlying net
	 * cost, AMC and subaccount revenue are weighted by its shortlist weighting divided by 100,
	 * while JH rate and SSF are weighted by fund balance as of asOfDate. From these come an
	 * average weighting, per-fund subaccount revenue, balance-weighted JH revenue and SSF, and a
	 * total revenue from which subaccount revenue is subtracted to give the underlying fund share.
	 * All four results are truncated to six decimals.
	 */
	public ContractFee calculateFSLWeightedAverages(int contractId,
			Date asOfDate, ContractClass contractClass,
			ContractDetails contractDetails, boolean selectedFunds,
			HashMap<String, FundShortListWeightings> fslFundShortListWeightings)
			throws SystemException {
		Date feeEffectiveDate = null;
		ContractFee contractFee = new ContractFee();
		String oldFundList = EnvironmentServiceDelegate.getInstance()
				.getBusinessParam("OLD_FUND_LIST");
		String classicsRatetypeList = EnvironmentServiceDelegate.getInstance()
				.getBusinessParam("CLASSIC_RATE_TYPE_LIST");
		
		List<ContractFund> contractFunds = ContractDataDao
				.getAvailableOrSelectedFundsByContract(contractId, asOfDate, selectedFunds);

		// Every fund returned counts toward the per-fund divisors, whether or not it has a
		// weighting or a balance.
		int numberOfAvailableFunds = contractFunds.size();

		List<ClassType> ssfFeeList = ClassTypeTable.getInstance().getSsfRates(
				asOfDate);
		ClassType ssfFee = FeeUtil.getSsfFee(ssfFeeList, contractClass);

		feeEffectiveDate = com.teldelor.pension.service.fee.dao.FundFeeDao
				.selectMaxEffectiveDateFromFundFeeHistory(asOfDate);
		List<FundFee> fundFees = FundFeeTable.getInstance().get(
				feeEffectiveDate);
		String companyCode = "";

		// A new ContractDetails gets only the company code, so its JHI and SVP indicators keep
		// their defaults and the URU average read later is null, which becomes 0.
		if (contractDetails == null) {
			contractDetails = new ContractDetails();
			companyCode = ContractDataDao.getContractDetails(contractId)
					.getCompanyCode();
			contractDetails.setCompanyCode(companyCode);
		} else {
			companyCode = contractDetails.getCompanyCode();
		}

		HashMap<String, BigDecimal> fundBalanceMap = null;
		BigDecimal fundBalance = new BigDecimal(0);
		BigDecimal totalBalance = new BigDecimal(0);

		fundBalanceMap = ContractDataDao.getAccountBalancesOfTheContractByFund(
				contractId, asOfDate);
		List<String> jhiFundsList = null;
		List<String> svpFundsList;
		try {
			jhiFundsList = FundFeeDao.getJHIFunds();
			svpFundsList = null;
		} catch (SystemException e) {
			throw new SystemException("FundFeeDao.getJHIFunds method Failed"
					+ e.getMessage());
		}
		try {
			svpFundsList = FundFeeDao.getSVPFunds();
		} catch (SystemException e) {
			throw new SystemException("FundFeeDao.getSVPFunds method Failed"
					+ e.getMessage());
		}
		Float uruValue = (float) 0;
		Map<String, Float> fundClassTypes = null;
		try {
			fundClassTypes = FundFeeDao.getFundClassTypes();
		} catch (SystemException e) {
			throw new SystemException(
					"FundFeeDao.getFundClassTypes method Failed"
							+ e.getMessage());
		}

		BigDecimal fslWeightedAverageUnderlyingFundNetCost = BigDecimal.ZERO;
		BigDecimal fslWeightedAverageJHRevenue = BigDecimal.ZERO;
		BigDecimal fslWeightedTotalJHRevenue = BigDecimal.ZERO;
		BigDecimal fslWeightedAverageAMC = BigDecimal.ZERO;
		BigDecimal fslWeightedAverageSSF = BigDecimal.ZERO;
		BigDecimal fslWeightedAverageURU = BigDecimal.ZERO;
		BigDecimal fslWeightedTotalSSF = BigDecimal.ZERO;
		BigDecimal revenueFromSubAccount = BigDecimal.ZERO;
		BigDecimal sumOfrevenueSubAccountAndfundWeightings = BigDecimal.ZERO;
		BigDecimal totalFSLweightings = BigDecimal.ZERO;
		
		for (ContractFund contractFund : contractFunds) {
			String rateType = contractFund.getRatetype();
			fundBalance = fundBalanceMap.get(contractFund.getFundId());
			if (fundBalance == null) {
				fundBalance = new BigDecimal(0);
			}
			totalBalance = totalBalance.add(fundBalance);

			uruValue = contractClass != null ? fundClassTypes.get(contractClass
					.getClassId()) : Float.valueOf(0.0F);
			// URU selection matches buildFundData: the class value, CX0 for JHI funds on JHI
			// contracts, and CY1 or CY2 for SVP funds on SVP contracts.
			if (contractDetails.isJhiIndicator()) {

				if (jhiFundsList.contains(contractFund.getFundId())) {
					uruValue = fundClassTypes.get("CX0");
				}
			}
			if (contractDetails.isSvpIndicator()) {

				if (svpFundsList.contains(contractFund.getFundId())) {
					if (rateType.equals("CY1")) {
						uruValue = fundClassTypes.get("CY1");
					} else {
						uruValue = fundClassTypes.get("CY2");
					}
				}
			}
			FundFee fundFee = FeeUtil.getFundFee(fundFees,
					contractFund.getFundCd());
			FundFeeVO fundFeeVO = getFundFeeVO(contractFund, fundFee,
					ssfFee, feeEffectiveDate, companyCode, oldFundList,
					classicsRatetypeList);

			// Funds without a shortlist weighting are weighted with one percent.
			BigDecimal fundShortListWeightings = BigDecimal.ONE;
			// Only real weightings add to totalFSLweightings, but the default of 1 still weights
			// the fund's costs; ids are trimmed before lookup.
			String fundId = StringUtils.trimToEmpty(fundFeeVO.getFundId());
			if (fslFundShortListWeightings != null && fslFundShortListWeightings.get(fundId) != null) {
				fundShortListWeightings = fslFundShortListWeightings.get(fundId).getErWeightingPercent();
				totalFSLweightings = totalFSLweightings.add(fundShortListWeightings);
			} 
			
			// Example: net cost 0.50 with weighting 20 adds 0.50 × 0.20 = 0.10. Dividing by 100
			// always has an exact result, so no scale argument is needed.
			fslWeightedAverageUnderlyingFundNetCost = fslWeightedAverageUnderlyingFundNetCost
					.add(fundFeeVO.getUnderlyingFundNetCost().multiply(
							fundShortListWeightings.divide(new BigDecimal(100))));

			fslWeightedTotalJHRevenue =  fslWeightedTotalJHRevenue
					.add(fundFeeVO.getJhRate().multiply(fundBalance));

			fslWeightedAverageAMC = fslWeightedAverageAMC.add(fundFeeVO
					.getAmc().multiply(
							fundShortListWeightings.divide(new BigDecimal(100))));

		
			fslWeightedTotalSSF = fslWeightedTotalSSF.add(fundFeeVO.getSsf()
					.multiply(fundBalance));
					
			// Subaccount revenue per fund is AMC plus SSF plus URU, weighted like the other
			// shortlist sums.
			revenueFromSubAccount = fundFeeVO.getAmc().add((fundFeeVO.getSsf()
					.add(new BigDecimal(uruValue))));
			
			sumOfrevenueSubAccountAndfundWeightings = sumOfrevenueSubAccountAndfundWeightings
					.add(revenueFromSubAccount.multiply(fundShortListWeightings
							.divide(new BigDecimal(100))));

		
		}
		
		// Example: weightings of 20 and 30 across four funds give an average weighting of 50 / 4 =
		// 12.5. A contract with no funds, or a total balance of 0 in the divisions below, makes
		// these divisions throw ArithmeticException.
		BigDecimal averageFSLWeighting = totalFSLweightings.divide(new BigDecimal(numberOfAvailableFunds), 6, RoundingMode.DOWN);
		
		BigDecimal fslWeightedAverageRevenueSubAccount = sumOfrevenueSubAccountAndfundWeightings.divide(new BigDecimal(numberOfAvailableFunds), 6, RoundingMode.DOWN) ;
		
		fslWeightedAverageJHRevenue = fslWeightedTotalJHRevenue
				.divide(totalBalance, 6, RoundingMode.DOWN);
		fslWeightedAverageSSF = fslWeightedTotalSSF
				.divide(totalBalance, 6, RoundingMode.DOWN);
		fslWeightedAverageURU = contractDetails
				.getUnroundedAverageUruRate() == null ? BigDecimal.ZERO
				: contractDetails.getUnroundedAverageUruRate();
		
		// Total revenue is (JH revenue + SSF + URU) times the average weighting; the underlying
		// fund revenue is that total minus the per-fund subaccount revenue.
		BigDecimal fslWeightedAverageTotalRevenue =
				fslWeightedAverageJHRevenue.add(fslWeightedAverageSSF.add(fslWeightedAverageURU)).multiply(averageFSLWeighting);
	
		BigDecimal fslWeightedAverageRevenueFromUnderlyingFund = fslWeightedAverageTotalRevenue.subtract(fslWeightedAverageRevenueSubAccount);
				
		contractFee
				.setFslWeightedAverageUnderlyingFundNetCost(fslWeightedAverageUnderlyingFundNetCost
						.setScale(6, RoundingMode.DOWN));
		
		contractFee.setFslWeightedAverageRevenueFromUnderlyingFund(fslWeightedAverageRevenueFromUnderlyingFund
						.setScale(6, RoundingMode.DOWN));
						
		contractFee.setFslWeightedAverageRevenueFromSubaccount(fslWeightedAverageRevenueSubAccount
						.setScale(6, RoundingMode.DOWN));
					
		contractFee.setFslWeightedAverageTotalRevenue(fslWeightedAverageTotalRevenue
						.setScale(6, RoundingMode.DOWN));

		return contractFee;
	}
	
	
	public boolean getJhiIndicatorFlg(Integer contractId, Date asOfDate)
			throws SystemException {
		return ContractDataDao.getJhiIndicatorFlg(contractId, asOfDate);
	}

	public String getSvpCreditProgramType(Integer contractId, Date asOfDate)
			throws SystemException {
		return ContractDataDao.getSvpCreditProgramType(contractId, asOfDate);
	}

	public String getPricingChargePCT(int contractId) throws SystemException {
		return ContractDataDao.getPricingChargePCT(contractId);
	}

	public String getSvpPricingChargePct(int contractId)
			throws SystemException {
		return ContractDataDao.getSvpPricingChargePct(contractId);
	}

	public boolean getSvgifIndicatorFlg(Integer contractId,
			boolean selectedFunds) throws SystemException {
		return ContractDataDao.getSvgifFundIndicator(contractId, selectedFunds);
	}

	public List<String> getAllSVGIFunds() throws SystemException {
		return ContractDataDao.getAllSVGIFunds();
	}

	public String getSvgifPricingChargePCT(int contractId)
			throws SystemException {
		return ContractDataDao.getSvgifPricingChargePCT(contractId);
	}

	public List<ManagedAccountFeeDetails> getManagedAccountsParticipantFee(
			String maFeatureCode, Date date
	) throws SystemException {
		return ContractFeeDao.getManagedAccountsParticipantFee(maFeatureCode, date);
	}
}
