package com.teldelor.pension.service.contract;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.CoFiduciaryDAO;
import com.teldelor.pension.service.contract.dao.ContractBankInstructionsDAO;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.contract.dao.ContractNameDao;
import com.teldelor.pension.service.contract.dao.PaymentDAO;
import com.teldelor.pension.service.contract.dao.PlanDAO;
import com.teldelor.pension.service.contract.valueobject.CoFiduciaryVO;
import com.teldelor.pension.service.contract.valueobject.ContactVO;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.contract.valueobject.ContractAssetGrowthAndContributionsWithdrawalsVO;
import com.teldelor.pension.service.contract.valueobject.ContractAssetsByRiskAndParticipantStatusVO;
import com.teldelor.pension.service.contract.valueobject.ContractContact;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsOtherVO;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO;
import com.teldelor.pension.service.contract.valueobject.ContractPeraDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ContractProfileVO;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.ContractSnapshotVO;
import com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO;
import com.teldelor.pension.service.contract.valueobject.ContractSummaryVO;
import com.teldelor.pension.service.contract.valueobject.PlanAssetsVO;
import com.teldelor.pension.service.environment.EnvironmentServiceHelper;
import com.teldelor.pension.service.environment.valueobject.ContractDatesVO;
import com.teldelor.pension.service.plan.valueobject.WithdrawalDistributionMethod;
import com.teldelor.pension.util.ArrayUtility;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.ejb.SessionBean;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Session bean that reads contract data through the DAOs and converts SystemException and
 * unchecked failures into wrapped exceptions for callers.
 */
public class ContractServiceBean implements SessionBean {

    private static final Logger logger = Logger
            .getLogger(ContractServiceBean.class);

    // The list of statuses which represent contracts that are not yet active.
    private static final Set<String> PREACTIVE_STATUS 
        = Collections.unmodifiableSet(
                ArrayUtility.toUnsortedSet(
                        new String[] {"PS", "DC", "PC", "CA"}));

    /**
     * Returns a contract.
     * 
     * @param contractNumber
     * @param diDuration
     * @return
     */
    public Contract getContractDetails(int contractNumber, int diDuration) 
    throws ContractNotExistException {

      if (logger.isDebugEnabled()) {
        logger.debug("entry -> getContractDetails");
      }
      Contract contract = null;
      ContractDetailsVO cd = new ContractDetailsVO();
      
      ContractDatesVO contractDates = null;
      String giflVersion="";
      try
      {
        cd = ContractDAO.getContractDetails(contractNumber, diDuration);
       
        // The GIFL version is read only for gateway contracts. Others pass an empty string to the
        // Contract constructor.
        if ("Y".equals(cd.getContractGatewayInd())) {
          giflVersion = ContractDAO.getContractGiflVersionNo(contractNumber);
        }

        contractDates = EnvironmentServiceHelper.getInstance()
            .getContractDates(contractNumber);
        WithdrawalDistributionMethod wd = null;
        // Get the withdrawal installment indicator for the plan

        boolean withdrawalInstallmentInd = false;
        PlanDAO planDao = new PlanDAO();
        wd = planDao.loadWithdrawalDistributionMethods(contractNumber);
        // A missing distribution method or a null installments indicator both leave
        // withdrawalInstallmentInd false.
        if (null != wd && wd.getInstallmentsIndicator() != null) {
          withdrawalInstallmentInd = wd.getInstallmentsIndicator();
        }
        // Each "Y"-coded field becomes true only for exactly "Y"; null or any other value gives
        // false. A product category of "A" likewise maps to the boolean argument.
        contract = new Contract(cd.getContractId().intValue(),
            "A".equals(cd.getContractProductCategory()), cd
                .getContractStatusCode(), "Y".equals(cd
                .getMtaIndicator()), cd.getInternetStatusCode(), cd
                .getEffectiveDate(), cd.getContractStatusEffectiveDate(), cd
                .getContractName(), contractDates, "Y".equals(cd
                .getPbaIndicator()), "Y".equals(cd.getLoanIndicator()), 
                cd .getProductId(), "Y".equals(cd.getNmlIndicator()),
                cd.getFundPackageSeriesCode(), cd.getDefaultClass(), 
                cd.getClientId(), cd.isTeldelorStaffContract(),
                cd.getHasEmployeeMoneyTypeOnly(), cd.getHasSecondaryUsers(),
                "Y".equals(cd.hasRoth()), "Y".equals(cd.hasRothNoExpiryCheck()),
                "Y".equals(cd.getSpecialSortCategoryInd()), 
                cd.getCheckPayableToCode(), cd.getCheckMailedToCode(),
                cd.getTrusteeName(), cd.getParticipantSortOptionCode(), 
                "Y".equals(cd.getContractGatewayInd()), cd.getCompanyCode(),  
  			    giflVersion);

        contract.setContractIssuedStateCode(PlanDAO.getContractIssuedStateCode(contractNumber));
        contract.setIsDiscontinued(cd.isDiscontinued());
        contract.setMinimumCreditEffectiveDate(cd.getMinimumCreditEffectiveDate());
        // Business converted is true only for security conversion code "BC".
        contract.setBusinessConverted("BC".equals(cd.getSecurityConversionCode()));
        contract.setBusinessConvertedDate(cd.getBusinessConvertedDate());
        contract.setTpaStaffPlanInd(cd.getTpaStaffPlanInd());
        contract.setProposalNumber(cd.getProposalNumber());
        contract.setContactId(cd.getContactId());
        contract.setConversionOptionCode(cd.getConversionOptionCode());
        // Systematic Withdraw
        if(ContractDAO.isSystematicWithdrawalFeatureON(contractNumber)) {
        	// The feature type code is set only when systematic withdrawal is on; otherwise the
        	// Contract keeps whatever value it had.
        	contract.setProductFeatureTypeCode("SYW");
        }
        
        contract.setInstallmentsInd(withdrawalInstallmentInd);
		contract.setContractGiflSelectionDate(cd
				.getContractGiflSelectionDate());
       
        // Is Loan Record Keeping
		contract.setLoansRecordKeepingIndicator(cd.isLoanRecordKeepingIndicator());
		
		contract.setBundledGaIndicator(cd.isBundledGaIndicator());
		
        // populate contacts so we can access first and last names
        if (cd.getPrimaryContactProfileId() != 0) {
          contract.setPrimaryContact(new ContractContact(cd
              .getPrimaryContactProfileId(), cd.getPrimaryContactFirstName(), cd
              .getPrimaryContactLastName()));
        }

        if (cd.getMailRecipientProfileId() != 0) {
          contract.setMailRecipient(new ContractContact(cd
              .getMailRecipientProfileId(), cd.getMailRecipientFirstName(), cd
              .getMailRecipientLastName()));
        }

        if (cd.getTrusteeMailRecipientProfileId() != 0) {
          contract.setTrusteeMailRecipient(new ContractContact(cd
              .getTrusteeMailRecipientProfileId(), cd
              .getTrusteeMailRecipientFirstName(), cd
              .getTrusteeMailRecipientLastName()));
        }

        if (cd.getParticipantStatementConsultantProfileId() != 0) {
          contract.setParticipantStatementConsultant(new ContractContact(cd
              .getParticipantStatementConsultantProfileId(), cd
              .getParticipantStatementConsultantFirstName(), cd
              .getParticipantStatementConsultantLastName()));
        }

        if (cd.getIccDesignateProfileId() != 0) {
          contract.setIccDesignate(new ContractContact(cd
              .getIccDesignateProfileId(), cd
              .getIccDesignateFirstName(), cd
              .getIccDesignateLastName()));
        }

        if (cd.getSendServiceDesignateProfileId() != 0) {
          contract.setSendServiceDesignate(new ContractContact(cd
              .getSendServiceDesignateProfileId(), cd
              .getSendServiceDesignateFirstName(), cd
              .getSendServiceDesignateLastName()));
        }

        ContractDetailsOtherVO contractDetailsOtherVO = ContractDAO
            .getContractDetailsOther(contractNumber);
        // With no other-details row, the Merrill Lynch flag and the distribution channel keep the
        // Contract's defaults.
        if (contractDetailsOtherVO != null) {
          contract.setMerrillLynch(contractDetailsOtherVO.isMerrillLynch());
          contract.setDistributionChannel(contractDetailsOtherVO.getDistributionChannel());          
        }
        
        // Service features are fetched only when the contract has a name. An ApplicationException
        // here is logged and leaves the feature map unset rather than failing the whole lookup.
        if (cd.getContractName() != null) {
            try {
                Map<String, ContractServiceFeature> serviceFeatureMap = getContractServiceFeatures(contractNumber);
                contract.setServiceFeatureMap(serviceFeatureMap);
            } catch (ApplicationException e) {
                logger.warn("Unable to get contract service features for contract " + contractNumber + ": " + e);
            }
        }
        
        // Pre-active contracts ("PS", "DC", "PC", "CA") take total assets from the expected
        // amount. Every other status, including null, takes the contract-level balance.
        if (PREACTIVE_STATUS.contains(cd.getContractStatusCode())) {
            BigDecimal totalAssets 
                = ContractDAO.getExpectedTotalAssetsForPreActiveContract(
                            contractNumber);
            contract.setTotalAssets(totalAssets);
        }
        else {
            contract.setTotalAssets(ContractDAO
                    .getContractLevelBalanceForActiveContracts(contractNumber));
        }
        
        ContactVO contactVo =
            getContactsDetail(contractNumber);
        // The contacts lookup is used without a null check, so a null result fails here and is
        // wrapped as a SystemException.
        contract.setContractCarName(contactVo.getName());

        // A NullPointerException from getContractLegalPlanName is swallowed and leaves the legal
        // name unset. The blank check below then falls back to the name table, so no NPE from this
        // lookup ever reaches the caller.
        try {
            contract.setContractLegalName(getContractLegalPlanName(contractNumber));
        }
        catch (NullPointerException e) {
        }
        
        if (StringUtils.isBlank(contract.getContractLegalName())) {
            try {
                ContractNameDao.ContractNames names =
                    ContractNameDao.INSTANCE.getNames(contractNumber);
                contract.setContractLegalName(assembleLegalPlanName(names.getLegalName1(),
                        names.getLegalName2(), names.getLongName1(), names.getLongName2()));
            } catch (Exception e) {
                // Only a missing contract escapes the fallback lookup. Any other failure leaves
                // the legal name blank and the contract is still returned.
                if (e instanceof ContractNotExistException) {
                    throw (ContractNotExistException) e;
                }
            }
        }
        
      } 
      catch (ContractNotExistException ce) 
      {
        // ContractNotExistException is caught ahead of RuntimeException and rethrown unchanged, so
        // callers see it as itself rather than as a wrapped SystemException.
        throw ce;
      }
      catch (SystemException e) 
      {
        throw ExceptionHandlerUtility.wrap(e);
      }
      catch (RuntimeException e) 
      {
        // Unchecked failures are turned into a SystemException that records the method name and
        // input, then wrapped in the same way as checked SystemExceptions.
        SystemException se = new SystemException(e, this.getClass().getName(), 
            "getContractDetails",
            "Unchecked exception occurred. Input Paramereter is contractNumber:"+contractNumber);
        throw ExceptionHandlerUtility.wrap(se);
      }

      // The exit trace is written only on normal return; any exception above skips it.
      if (logger.isDebugEnabled()) {
        logger.debug("exit <- getContractDetails");
      }
      return contract;
    }

    /**
     * Get contract payment info.
     * 
     * @param contractNumber
     * @return
     */
    public ContractPaymentInfoVO getContractPaymentInfo(int contractNumber) {
      if (logger.isDebugEnabled()) {
        logger.debug("entry -> getContractPaymentInfo");
      }
      
      ContractPaymentInfoVO contractPaymentInfoVO = new ContractPaymentInfoVO();
      BigDecimal cashAccountAvailableBalance;
      BigDecimal cashAccountTotalBalance;
      BigDecimal outstandingTemporaryCredit;
      BigDecimal outstandingBillPayment;
      Date currentDate;
      
      try {
        cashAccountAvailableBalance = PaymentDAO.getCashAccountAvailableBalance(contractNumber);
        contractPaymentInfoVO.setCashAccountAvailableBalance(cashAccountAvailableBalance);
        
        cashAccountTotalBalance     = PaymentDAO.getCashAccountTotalBalance(contractNumber);
        contractPaymentInfoVO.setCashAccountTotalBalance(cashAccountTotalBalance);
        
        outstandingTemporaryCredit = PaymentDAO.getOutstandingTemporaryCredit(contractNumber);
        contractPaymentInfoVO.setOutstandingTemporaryCredit(outstandingTemporaryCredit);
        
        // The outstanding bill payment is measured against the time of this call, so repeated
        // calls can give different amounts.
        currentDate = Calendar.getInstance().getTime();
        outstandingBillPayment = PaymentDAO.getOutstandingBillPayment(contractNumber, currentDate);
        contractPaymentInfoVO.setOutstandingBillPayment(outstandingBillPayment);
        
      } catch (SystemException e) {
        throw ExceptionHandlerUtility.wrap(e);
      } catch (RuntimeException e) {
        SystemException se = new SystemException(e, this.getClass().getName(), 
            "getContractPaymentInfo",
            "Unchecked exception occurred. Input Paramereter is contractNumber:"+contractNumber);
        throw ExceptionHandlerUtility.wrap(se);
      }
       
      if (logger.isDebugEnabled()) {
        logger.debug("exit <- getContractPaymentInfo");
      }
      
      return contractPaymentInfoVO;
    }
    
    /**
     * Get contract profile
     * 
     * @param contractNumber
     * @return
     */
    public ContractProfileVO getContractProfileDetails(int contractNumber, String location) {
      if (logger.isDebugEnabled()) {
        logger.debug("entry -> getContractProfileDetails");
      }
      
      ContractProfileVO vo = null;
      try
      {
        // location is passed to the DAO as given, with no check on its value.
        vo = ContractDAO.getContractProfileDetails(contractNumber, location);
      }
      catch (SystemException e) 
      {
        throw ExceptionHandlerUtility.wrap(e);
      }
      catch (RuntimeException e) 
      {
        SystemException se = new SystemException(e, this.getClass().getName(), 
            "getContractProfileDetails",
            "Unchecked exception occurred. Input Paramereters are contractNumber:"+contractNumber + ", location:" + location);
        throw ExceptionHandlerUtility.wrap(se);
      }
      logger.debug("exit <- getContractProfileDetails");
      return vo;
    }
    
    /**
     * Get contract snapshot
     * @param contractNumber
     * @return
     */
    public ContractSnapshotVO getContractSnapshot(int contractNumber, Date asDate) {
      if (logger.isDebugEnabled()) {
        logger.debug("entry -> getContractSnapshot");
      }
      
      ContractSnapshotVO vo = new ContractSnapshotVO();
      try
      {
        // asDate applies only to plan assets and the risk/participant-status breakdown. Asset
        // growth and PERA data are read without a date.
        PlanAssetsVO planAssets = ContractDAO.getContractPlanAssets(contractNumber, asDate);
        vo.setPlanAssets(planAssets);
        
        ContractAssetsByRiskAndParticipantStatusVO contractAssets = 
          ContractDAO.getContractAssetsByRiskAndParticipantStatus(contractNumber, asDate);
        vo.setContractAssetsByRisk(contractAssets);
        
        ContractAssetGrowthAndContributionsWithdrawalsVO contractAssetGrowth = ContractDAO
            .getContractAssetGrowthAndContributionsWithdrawals(contractNumber);
        vo.setContractAssetGrowth(contractAssetGrowth);
        
        ContractPeraDetailsVO contractPeraDetailsVO = ContractDAO
            .loadPeraData(contractNumber);
        vo.setContractPeraDetailsVO(contractPeraDetailsVO);

      }
      catch (SystemException e) 
      {
        throw ExceptionHandlerUtility.wrap(e);
      }
      catch (RuntimeException e) 
      {
        SystemException se = new SystemException(e, this.getClass().getName(), 
            "getContractSnapshot",
            "Unchecked exception occurred. Input Paramereters are contractNumber:"+contractNumber + ", asDate:" + asDate);
        throw ExceptionHandlerUtility.wrap(se);
      }
      
      if (logger.isDebugEnabled()) {
        logger.debug("exit <- getContractSnapshot");
      }
      return vo;
    }
    
    /**
     * Returns the contract statement frequency.
     * 
     * @return
     */
    public String getContractStatementFrequency(int contractNumber) {
      if (logger.isDebugEnabled()) {
        logger.debug("entry -> getContractStatementFrequency for contract: " + contractNumber);
      }
      
      String contractStatementFrequency = null;
      
      try {
        // Only SystemException is wrapped here. Unchecked exceptions from the DAO reach the caller
        // as they are.
        contractStatementFrequency = ContractDAO.getContractStatementFrequency(contractNumber);
     
      }
      catch (SystemException systemException) {
        throw ExceptionHandlerUtility.wrap(systemException);
      }
      
      if (logger.isDebugEnabled()) {
        logger.debug("exit <- getContractStatementFrequency");
      }
      return contractStatementFrequency;
    }
    
    /**
     * Returns the contract statement date, and plan end dates
     * 
     * @return
     */
    public ContractStatementInfoVO getContractStatementInfo(int contractNumber) {
      if (logger.isDebugEnabled()) {
        logger.debug("entry -> getContractStatementInfo for contract: " + contractNumber);
      }
      
      ContractStatementInfoVO statementInfoVO = null;
      
      try {
        statementInfoVO = ContractDAO.getContractStatementInfo(contractNumber);
        
      }
      catch (SystemException e) {
        throw ExceptionHandlerUtility.wrap(e);
      }
      catch (RuntimeException e) {
        SystemException se = new SystemException(e, this.getClass().getName(), 
            "getContractStatementInfo",
            "Unchecked exception occurred. Input Paramereter is contractNumber:"+contractNumber);
        throw ExceptionHandlerUtility.wrap(se);
      }

      // A contract with no statement row yields null, and the outstanding-statement logic is
      // skipped.
      if (statementInfoVO == null) {
        return null;
      }

      // The flag is cleared first so that every path that skips the checks below returns false. It
      // can become true only for status "AC" or "CF", basis "RB AC" or "RB CO", and all four
      // statement dates present.
      statementInfoVO.setStatementsOutstanding(false);
      
      // do some logic for statementsOutstanding
      if 
      (
          (   statementInfoVO.getStatus().equals("AC") || 
              statementInfoVO.getStatus().equals("CF") 
          )
      &&  (   statementInfoVO.getReportBasisCode().equals("RB AC") || 
              statementInfoVO.getReportBasisCode().equals("RB CO") 
          )
      &&  (
              statementInfoVO.getPlanReportingYearEndDate()      != null &&
              statementInfoVO.getNextStatementEndDate()          != null &&
              statementInfoVO.getLastStatementEndDate()          != null && 
              statementInfoVO.getLastStatementProductionDate()   != null
          )
      )
      {
        // Get todays date
        Calendar today = Calendar.getInstance();

        // Get fourth quarter end date
        Calendar fourthQuarterEnd = Calendar.getInstance();
        fourthQuarterEnd.setTime(statementInfoVO.getPlanReportingYearEndDate());

        // Get next quarter end date
        Calendar nextQuarterEnd = Calendar.getInstance();
        nextQuarterEnd.setTime(statementInfoVO.getNextStatementEndDate());

        Calendar lastPrintedQuarterEnd = Calendar.getInstance();
        lastPrintedQuarterEnd.setTime(statementInfoVO.getLastStatementEndDate());

        if (logger.isDebugEnabled()) {
          logger.debug("Reporting Basis: " + statementInfoVO.getReportBasisCode());
          logger.debug("Reporting frequency: " + statementInfoVO.getReportFrequency());
          logger.debug("fourthQuarterEnd: " + fourthQuarterEnd.getTime());
          logger.debug("nextQuarterEnd: " + nextQuarterEnd.getTime());
          logger.debug("lastPrintedQuarterEnd: " + lastPrintedQuarterEnd.getTime());
        }
        

        // For reporting basis = combo, check if this is the fourth
        // quarter. If not then leave statementsOutstanding false
        if (statementInfoVO.getReportBasisCode().equals("RB CO") && 
            nextQuarterEnd.get(Calendar.MONTH) != fourthQuarterEnd.get(Calendar.MONTH)) 
        {
          // For the combo basis, only the month of the next statement end is compared with the
          // month of the plan year end; years are ignored. With a Dec 31 year end, a Sep 30 next
          // end returns here with the flag false, and a Dec 31 next end goes on to the two-week
          // test.
          if (logger.isDebugEnabled()) {
            logger.debug("combo and this is not the fourth quarter - leave statements outstanding false");
            logger.debug("early exit <- getContractStatementInfo");
          }
          return statementInfoVO;
        }

        // If the next quarter end is less than two weeks from now, set outstanding to true
        Calendar twoWeeksFromNow = Calendar.getInstance();
        // twoWeeksFromNow keeps the current time of day, so the comparison below is to the
        // millisecond, not by calendar day.
        twoWeeksFromNow.add(Calendar.DAY_OF_MONTH , 14);

        if (logger.isDebugEnabled()) {
          logger.debug("twoWeeksFromNow: " + twoWeeksFromNow.getTime());
        }

        // Any next statement end earlier than 14 days ahead counts, including one already past. If
        // today is the 1st and the next end is the 10th, the flag becomes true; if the next end is
        // the 20th, it stays false.
        if (nextQuarterEnd.before(twoWeeksFromNow)) {
          statementInfoVO.setStatementsOutstanding(true);
          if (logger.isDebugEnabled()) {
            logger.debug("set statementsOutstanding to true");
          }
        }
      }

      if (logger.isDebugEnabled()) {
        logger.debug("exit <- getContractStatementInfo");
      }
      return statementInfoVO;
    }
    
    /**
     * Get contract summary
     * 
     * @param contractNumber
     * @param externalUser
     * @return
     */
    public ContractSummaryVO getContractSummary(int contractNumber, boolean externalUser) {
      if (logger.isDebugEnabled()) {
        logger.debug("entry -> getContractSummary");
      }
      
      ContractSummaryVO vo = null;
      
      try
      {
        vo = ContractDAO.getContractSummary(contractNumber, externalUser);

        CoFiduciaryVO coFiduciaryVO = CoFiduciaryDAO
            .getCoFiduciaryData(contractNumber);
        
        ContractDetailsOtherVO contractDetailsOtherVO = ContractDAO
            .getContractDetailsOther(contractNumber);

        // vo and coFiduciaryVO are dereferenced without a check. A null from either DAO surfaces
        // as a RuntimeException and is wrapped below as a SystemException.
        vo.setServiceProviderCode(coFiduciaryVO.getServiceProviderCode());

        vo.setSelectedInvestmentOption(coFiduciaryVO
            .getSelectedInvestmentOptionDescription());

        if (coFiduciaryVO.isCoFiduciary()) {
          vo.setCoFiduciary(true);
          // The 321 selection is tested before 338, so when both are selected only the 321
          // indicator is set.
          if (coFiduciaryVO.isCoFiduciary321Selected()) {
            vo.setCoFiduciary321Indicator(true);
          }
          else if (coFiduciaryVO.isCoFiduciary338Selected()) {
            vo.setCoFiduciary338Indicator(true);
          }
          vo.setSelectedInvestmentOption(coFiduciaryVO
              .getSelectedInvestmentOptionDescription());
          if (coFiduciaryVO.isAutoExecuteIndicator()) {
            vo.setAutoExecuteIndicator(true);
          }
        }
        else {
            // Add Warranty validation if contract has no Cofiduciary
            getWarrantyValidationResult(contractNumber, vo);

        }
        
        // retrieve messages for display
        getWebMessages(vo, contractNumber);  
        // Merrill Lynch
        if (contractDetailsOtherVO != null) {
          vo.setMerrillLynch(contractDetailsOtherVO.isMerrillLynch());
          vo.setDistributionChannel(contractDetailsOtherVO.getDistributionChannel()); 
        }

    }
      catch (SystemException e) 
      {
        throw ExceptionHandlerUtility.wrap(e);
      }
      catch (ApplicationException e) 
      {
        throw ExceptionHandlerUtility.wrap(e);
      }
      catch (RuntimeException e) 
      {
        SystemException se = new SystemException(e, this.getClass().getName(), 
            "getContractSummary",
            "Unchecked exception occurred. Input Paramereter is contractNumber:"+contractNumber);
        throw ExceptionHandlerUtility.wrap(se);
      }

      
      if (logger.isDebugEnabled()) {
        logger.debug("exit <- getContractSummary");
      }
      return vo;
    }

    public boolean getDeferralInstructionInd(int contractNumber) {
      // The DAO takes the contract number as a decimal string, e.g. 12345 becomes "12345".
      String strContractNumber = new Integer(contractNumber).toString();
      boolean planStatementIndicator;
      try {
        planStatementIndicator= ContractDAO.getDeferralInstructionInd(strContractNumber);
      } catch (DAOException e) {
        SystemException se = new SystemException(e, this.getClass().getName(), 
            "getDeferralInstructionInd",
            "Unchecked exception occurred. Input Paramereter is contractNumber:"+contractNumber);
        throw ExceptionHandlerUtility.wrap(se);
      }
      return planStatementIndicator;
      
    }
    
    /**
     * Returns whether participant IAT online is available for the contract.
     * 
     * @param contractNumber
     * @return
     * @throws SystemException
     */
    public boolean isParticipantIATOnlineAvailable(int contractNumber)
    throws SystemException {
        try {
            // Only SystemException is rewrapped; unchecked exceptions from the DAO propagate
            // unchanged.
            return ContractDAO.isParticipantIATOnlineAvailable(contractNumber);
        }
        catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        }
    }
    
    /**
     * Returns a list of DIRECT DEBIT Accounts
     * @param contractNumber
     * @return
     */
    public ArrayList getDirectDebitAccounts(int contractNumber) {
      if (logger.isDebugEnabled()) {
        logger.debug("entry -> getContractBankInstructions");
      }
     
      List accounts = new ArrayList();
      try {
    	  accounts = ContractBankInstructionsDAO.getDirectDebitAccounts(new Integer(contractNumber));

      }
      catch (SystemException e) {
        throw ExceptionHandlerUtility.wrap(e);
      }
      catch (RuntimeException e) {
        SystemException se = new SystemException(e, this.getClass().getName(), 
            "getDirectDebitAccounts",
            "Unchecked exception occurred. Input Paramereters are contractNumber:"+contractNumber);
        throw ExceptionHandlerUtility.wrap(se);
      }
    
      if (logger.isDebugEnabled()) {
        logger.debug("exit <- getContractBankInstructions");
      }
      // The cast requires the DAO to return an ArrayList. It sits outside the try block, so a
      // ClassCastException here is not wrapped.
      return (ArrayList) accounts;
    }

}
