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

public class FeeServiceBean implements SessionBean {

    private static final long serialVersionUID = 1L;
    private static final Logger logger = Logger.getLogger(FeeServiceBean.class);
    final int MAX_PRECISION = 6;

    private SessionContext mySessionCtx;

    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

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

    public FeeData getContractFeesAndFunds(Integer contractId, Date asOfDate) 
    							throws SystemException, ContractNotApplicableExeption {
        FeeData feeData = new FeeData();
        try {
            feeData.setContractId(contractId);
            feeData.setAsOfDate(asOfDate);

            // set contract details
            ContractDetails contractDetails = ContractDataDao
                    .getContractDetails(contractId);
            feeData.setContractDetails(contractDetails);
            // If getContractDetails returns null, this call fails and the caller receives a
            // SystemException.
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
    	
			// Codes are trimmed before comparing, so padded values such as "I " or "Y " match the
			// same as "I" and "Y".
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
				// Both flags are set on every path, so the fee always states eligibility and
				// selection explicitly.
				contractFee.setJhtcPassiveTrusteeServiceSelected(false);
			}

            feeData.setContractFee(contractFee);
            boolean isContractActive = false;
            // Only AC, CF and IA contracts load participant count and contract assets; any other
            // status leaves them unset and passes isContractActive as false to buildFundData.
            if ("AC".equals(contractDetails.getContractStatus())
                    || "CF".equals(contractDetails.getContractStatus())
                    || "IA".equals(contractDetails.getContractStatus())) {
                contractDetails.setNumberOfParticipants(ContractDataDao
                        .getNumberOfParticipants(contractId));                
                contractDetails.setContractAssets(ContractFeeDao
                        .getContractLevelBalanceForActiveContracts(contractId));
                isContractActive = true;
            }
            

            // Defined benefit fees are looked up by asOfDate only, not by contract.
            if(contractDetails.isDefinedBenefitContract()) {
            	contractFee.setDefinedBenefitFees(ContractFeeDao.getDefinedBenefitFees(asOfDate));
            }

            // set funds info
            Date currentFeeEffectiveDate = FundFeeDao
                    .selectMaxEffectiveDateFromFundFeeHistory(asOfDate);

            // Here the contract fee and the fee history effective date are passed.
            // getContractInvestmentData passes a null fee and asOfDate in those positions instead.
            Map<InvestmentGroup, List<FundFeeVO>> funds = this.buildFundData(
                    contractId, asOfDate, contractDetails.getContractClass(),
                    contractFee, currentFeeEffectiveDate, contractDetails,
                    false, true, true, isContractActive, false, false);
           
            feeData.setFundFeeDetails(funds);
            // The fund data date is the fee history date from the DAO, which can differ from the
            // requested asOfDate.
            feeData.setFundDataAsOfDate(currentFeeEffectiveDate);
            
            // This delegate call runs last, so a failure here discards the whole result and
            // surfaces as SystemException.
            boolean isBundledContract=ContractServiceDelegate.getInstance().isBundledGaContract(contractId);
            feeData.getContractDetails().setBundledContract(isBundledContract);
            return feeData;
        }
        catch (ContractNotApplicableExeption contractNotApplicableExeption) {
            throw contractNotApplicableExeption;
        }
        catch (Exception exception) {
            logger
                    .error(
                            "Problem occurred during getContractFeesAndFunds method call. Input parameters  are: "
                                    + "contractId:" + contractId
                                    + ", asOfDate:" + asOfDate, exception);
            // Every other failure, including a NullPointerException from missing contract details,
            // is logged and rethrown as SystemException carrying both inputs.
            throw new SystemException(
                    exception,
                    "Problem occurred during getContractFeesAndFunds method call. Input parameters  are: "
                            + "contractId:" + contractId + ", asOfDate:"
                            + asOfDate);
        }
    }
    
	public ContractInvestmentData getContractInvestmentData(Integer contractId, Date asOfDate,
			boolean checkForFeeChanges, boolean selectedFunds, boolean sixtyDayPdfFlg) throws SystemException {
		// Unlike getContractFeesAndFunds, this loads no contract fee, statement types,
		// participants or assets.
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
			
			boolean isContractActive = false;
			if ("AC".equals(contractDetails.getContractStatus()) || "CF".equals(contractDetails.getContractStatus())
					|| "IA".equals(contractDetails.getContractStatus())) {
				isContractActive = true;
			}
			
			// A null contract fee goes to buildFundData, and asOfDate is used as the fee effective
			// date.
			Map<InvestmentGroup, List<FundFeeVO>> funds = this.buildFundData(contractId, asOfDate,
					contractDetails.getContractClass(), null, asOfDate, contractDetails, checkForFeeChanges, selectedFunds,
					true, isContractActive, true, sixtyDayPdfFlg);

			contractInvestmentData.setFundFeeDetails(funds);
			return contractInvestmentData;
		} catch (Exception exception) {
			// Every exception, including ContractNotApplicableExeption, is wrapped here, because
			// this method declares only SystemException.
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
        // Any of the four unrounded rates being null throws NullPointerException here. Example:
        // subaccount 0.124 rounds to 0.12, JH 0.004, total 0.128 rounds to 0.13, so average JH
        // revenue is 0.01 even though 0.004 alone rounds to 0.00.
        BigDecimal revenueFromSubaccount = contractFee.getUnroundedAverageAmcRate()
                .add(contractFee.getUnroundedAverageSsfRate())
                .add(contractFee.getUnroundedAverageUruRate());
        // Both roundings use HALF_UP at scale 2, so subaccount revenue plus this value always
        // equals the rounded total.
        contractFee
                .setAverageJHRevenue((revenueFromSubaccount.add(contractFee
                        .getUnroundedAverageJhRevenue()))
                        .setScale(2, RoundingMode.HALF_UP).subtract(revenueFromSubaccount
                                .setScale(2, RoundingMode.HALF_UP)));
    }
}
