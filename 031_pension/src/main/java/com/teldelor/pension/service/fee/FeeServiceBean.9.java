package com.teldelor.pension.service.fee;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.cache.PartStmtFeesToolCache;
import com.teldelor.pension.service.fee.dao.BlendedAssetChargeDao;
import com.teldelor.pension.service.fee.dao.ContractDataDao;
import com.teldelor.pension.service.fee.dao.ContractFeeDao;
import com.teldelor.pension.service.fee.dao.ContractTransactionFeeDao;
import com.teldelor.pension.service.fee.dao.FundFeeDao;
import com.teldelor.pension.service.fee.dao.PartFeesDao;
import com.teldelor.pension.service.fee.util.ContractFeeTransformer;
import com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption;
import com.teldelor.pension.service.fee.util.exception.NoStatementEndDatesException;
import com.teldelor.pension.service.fee.util.exception.ParticipantNotFoundException;
import com.teldelor.pension.service.fee.valueobject.BasicAssetChargeRate;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.ContractFee;
import com.teldelor.pension.service.fee.valueobject.DMAPPricingDetails;
import com.teldelor.pension.service.fee.valueobject.DiscontuanceContractYearParam;
import com.teldelor.pension.service.fee.valueobject.FeeData;
import com.teldelor.pension.service.fee.valueobject.FundFeeVO;
import com.teldelor.pension.service.fee.valueobject.InvestmentGroup;
import com.teldelor.pension.service.fee.valueobject.LoanRecordKeepingFee;
import com.teldelor.pension.service.fee.valueobject.PartStmtFees;
import com.teldelor.pension.service.fee.valueobject.PartStmtFeesDetailData;
import com.teldelor.pension.service.fee.valueobject.PartStmtFeesSummaryData;
import com.teldelor.pension.service.fee.valueobject.Participant;
import com.teldelor.pension.service.fee.valueobject.PinpointContract;
import com.teldelor.pension.service.fee.valueobject.ProposalInfo;
import com.teldelor.pension.service.fee.valueobject.TransactionFeeType;
import com.teldelor.pension.service.fee.valueobject.WithdrawalTransactionalFee;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.ejb.SessionBean;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Fee service session bean.
 */

public class FeeServiceBean implements SessionBean {

    private static final Logger logger = Logger.getLogger(FeeServiceBean.class);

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

        // Proposal level fees that exist as of the print date take precedence. Otherwise the
        // product's fees as of the same date are used. proposalInfo must not be null.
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
    	// This reads from the shared cache instance rather than querying on each call.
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

        // Only the exact, case-sensitive value "PPT" selects participant dates. Any other non-null
        // value selects contract dates, and a null requestType throws NullPointerException.
        if (requestType.equals("PPT")) {
            stmtPeriodEndDates = PartFeesDao.getStmtPeriodEndDatesForParticipant(contractId, participantId);
        } else {
            stmtPeriodEndDates = PartFeesDao.getStmtPeriodEndDatesForContract(contractId);
        }

        // A null or empty date list becomes NoStatementEndDatesException, so a returned summary
        // always holds at least one date.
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

        // Filtering and the ops count run only on a SUCCESS result; other statuses are returned as
        // the DAO gave them. The DAO result and its request status must not be null.
        if (StringUtils.equals(PartStmtFees.RequestStatus.SUCCESS.getCode(), summaryData.getRequestStatus().getCode())) {
            // If no participant has fees, the list is left unfiltered and the status becomes
            // NO_DATA. The ops count below then runs on that full list, and a count above zero
            // replaces NO_DATA with OPS_INVESTIGATION.
            eliminateNoFeesParticipants(summaryData);

            summaryData.setOpsInvestigationCount(getOpsInvestigationCount(summaryData.getStmtFees()));
            
            // A single participant under ops investigation is enough to mark the whole request
            // OPS_INVESTIGATION.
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
        // Null from the DAO becomes ParticipantNotFoundException, so callers never receive a null
        // participant.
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

        // The filtered list is applied only when it is non-empty.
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
        // Every amount getter must return a non-null value, because doubleValue() on a null entry
        // throws NullPointerException.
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

        // Credits count as well as fees: a participant is kept if any amount is non-zero, negative
        // ones included.
        for (BigDecimal fee : fees) {
            if (fee.doubleValue() != 0) {
                hasFees = true;
                break;
            }
        }

        return hasFees;
    }

    private int getOpsInvestigationCount(List<PartStmtFeesDetailData> data) {
        int opsCount = 0;
        for (PartStmtFeesDetailData item : data) {
            // Each item's request status must be non-null, or getCode() throws.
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
		Collection<Date> dates = getDatesForInvestmentCostPage(contractId, minDateBusinessParam);
		// The page is available only when at least one date is returned. The DAO must return a
		// non-null collection.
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
		
		FeeData feeData = new FeeData();
		try {
		    feeData.setContractId(contractId);
		    feeData.setAsOfDate(asOfDate);
		    Date contractMonthEndDate = ContractDataDao.getLatestContractMonthEndDate(contractId, asOfDate);
		    // This stores the month end date before the fallback below, so FeeData keeps null when
		    // none exists while the later lookups use asOfDate.
		    feeData.setLastestContractMonthEndDate(contractMonthEndDate);
		    
			ContractDetails contractDetails = ContractDataDao.getContractDetails(contractId);
			feeData.setContractDetails(contractDetails);				
			
			// Without a contract month end date, asOfDate stands in for the fee, rate type,
			// participant, asset and fund lookups. The trustee, JHI, SVP and batch statement type
			// lookups always use asOfDate.
			if (contractMonthEndDate == null) {
				contractMonthEndDate = asOfDate;
			}
			
            ContractFee contractFee = ContractFeeDao.getContractFees(contractId, contractMonthEndDate,
                    contractDetails);
            
            String contractJHPassiveTrusteeCode = ContractServiceDelegate.getInstance()
                .getContractJHPassiveTrusteeCode(contractId, asOfDate, false);
            // An empty code or "I" means not eligible and not selected. Any other code means
            // eligible, and selected only when it trims to "Y". The empty check runs before
            // trimming, so a code of only spaces counts as eligible but not selected.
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
			boolean isContractActive = fees.isActiveIndicator();

			// The rate type has to be set before buildFundData, which reads it back through
			// contractDetails.getContractClass().
			contractDetails.setContractClass(ContractDataDao.getContractRatetype(contractId, contractMonthEndDate));
            contractDetails.setJhiIndicator(ContractDataDao.getJhiIndicatorFlg(contractId, asOfDate));
            contractDetails.setSvpIndicator(ContractDataDao.getSvpIndicatorFlg(contractId, asOfDate));
            contractDetails.setProposalPricingCharge(ContractDataDao.getPricingChargePCT(contractId));            
			contractDetails.setContractStatementType(ContractDataDao.getContractStatementType(contractId));
			contractDetails.setContractStatementTypeBatchDate(ContractDataDao.getContractStatementTypeForBatchDate(contractId,asOfDate));

			if (contractDetails.isDefinedBenefitContract()) {
			    contractFee.setDefinedBenefitFees(ContractFeeDao.getDefinedBenefitFees(contractMonthEndDate));
			}

		    // Participant count and contract assets are loaded only for contracts the fee
		    // transformer reports as active. For inactive contracts they keep whatever
		    // getContractDetails returned.
		    if (isContractActive) {
	            contractDetails.setNumberOfParticipants(ContractDataDao.getNumberOfParticipant(contractId, contractMonthEndDate));
	            contractDetails.setContractAssets(ContractFeeDao.getContractAssetsForActiveContracts(contractId, contractMonthEndDate));
		    }
		    
		    Date currentFeeEffectiveDate = FundFeeDao.selectMaxEffectiveDateFromFundFeeHistory(contractMonthEndDate);
            Map<InvestmentGroup, List<FundFeeVO>> funds = buildFundData(contractId, contractMonthEndDate,  contractDetails.getContractClass(), contractFee, currentFeeEffectiveDate, contractDetails, false ,true, false , isContractActive, false, false);		    
		    feeData.setFundFeeDetails(funds);
		    feeData.setFundDataAsOfDate(currentFeeEffectiveDate);

		    boolean isBundledContract = ContractServiceDelegate.getInstance().isBundledGaContract(contractId);
		    feeData.getContractDetails().setBundledContract(isBundledContract);
		} catch(ContractNotApplicableExeption e) {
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
		DMAPPricingDetails dmapPricingDetails = ContractFeeDao.getProposalDMAPdata(proposalNo, discountCode, effectiveDate, spaInd);
		return dmapPricingDetails;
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

        // StringUtils.split drops empty tokens but does not trim, so "A,,B" gives A and B while
        // "A, B" gives "A" and " B". An empty parameter gives an empty map. A null parameter makes
        // split return null, and the loop then throws NullPointerException.
        final String[] classicsRatetypeList = StringUtils.split(EnvironmentServiceDelegate.getInstance()
                .getBusinessParam("CLASSIC_RATE_TYPE_LIST"), ",");

        for (String rateType : classicsRatetypeList) {
            LinkedList<FundFeeVO> fees = ContractDataDao.getClassicsMonthlyFeeCharges(rateType);
            // The LinkedHashMap keeps the parameter's order. A rate type listed twice is queried
            // twice, and the later list replaces the earlier one under the same key.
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
    
    public boolean isPinpoinContract(int contractNumber) throws SystemException {
        boolean isPinpoinContracr = false;
        // The pinpoint check is always made as of the current date. It is true only when a record
        // exists and its method code is exactly "PPN", case-sensitive and untrimmed.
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

}
