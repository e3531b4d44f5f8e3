package com.teldelor.pension.feedisclosure;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.feedisclosure.util.FeeCmaDataImpl;
import com.teldelor.pension.service.contract.valueobject.FeeDisclosureMailingAddress;
import com.teldelor.pension.service.fee.FeeServiceRemote;
import com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption;
import com.teldelor.pension.service.fee.valueobject.ContractInvestmentData;
import com.teldelor.pension.service.fee.valueobject.FeeData;
import com.teldelor.pension.util.ServiceLocator;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class is responsible for generating the 60 day fee disclosure notification report (PDF) 
 * 
 */
public class FeeSixtyDayNotificationPdfGenerator extends FeePdfGenerator {
	private static Logger logger = Logger.getLogger(FeeSixtyDayNotificationPdfGenerator.class);


	private static final String XSLT_PATH =  "/xslt/Fee_Disclosure_60_day_Report.xsl";
	
	/**
	 * Created on the first getInstance call and reused after that, so every caller shares one
	 * generator built with XSLT_PATH.
	 */
	private static FeeSixtyDayNotificationPdfGenerator instance;
	
	private FeeSixtyDayNotificationPdfGenerator(String xsltPath) {
		super(xsltPath);
	}    
	
	/**
	 * Get singleton instance
	 * @return the singleton instance
	 */
	public static FeeSixtyDayNotificationPdfGenerator getInstance(){
		if(instance == null){
			instance = new FeeSixtyDayNotificationPdfGenerator(XSLT_PATH);
		}
		return instance;
	}
	
	/**
	 * This method returns the ContractInvestmentData for the 60 Day Notification
	 * 
	 * @return ContractInvestmentData
	 * @throws SystemException
	 */
	protected ContractInvestmentData getContractInvestmentData(Integer contractId, Date asOfDate) throws SystemException {
		
		ContractInvestmentData contractInvestmentData = null;
		try {
			FeeServiceRemote service = ServiceLocator.getFeeService();
			contractInvestmentData = service.getContractInvestmentData(contractId, asOfDate, true, true, true);
			
		} catch (Exception e) {
			logger.error(e);
			throw ExceptionHandlerUtility.wrap(e);
		}
		
		return contractInvestmentData;
	}

	/**
	 * This method returns the FeeData for the 60 Day Notification
	 * @return FeeData
	 * @throws SystemException
	 */
	protected FeeData getFeeData(Integer contractId, Date asOfDate) throws SystemException, ContractNotApplicableExeption {
		
		FeeData feeData = null;
		
		try {
			FeeServiceRemote service = ServiceLocator.getFeeService();
			feeData = service.getPlanCharacteristicsDetails(contractId, asOfDate);
		} catch (ContractNotApplicableExeption e) {
			logger.error(e);
			//we don't need to wrap any contract not applicible exceptions, can re-throw
			throw e;
		}catch (Exception e) {
			logger.error(e);
			throw ExceptionHandlerUtility.wrap(e);
		}
		
		return feeData;
	}

	/**
	 * This method overrides the parent and creates the XML with the sub data classes for the 60day
	 */
	@Override
	protected FeeXMLData getXmlData(int contractId, Date reportAsOfDate, int distributionOverrideInd, String projectIdentifier) throws SystemException, ContractNotApplicableExeption {
		ContractInvestmentData contractInvestmentData;
		FeeData feeData;
		FeeCmaDataImpl feeCmaData;
		FeeDisclosureMailingAddress mailingAddress;
		FeeSixtyDayXMLData feeXMLData;
		
		
		// Both lookups use the same as-of date. Investment data is fetched first, so a contract
		// that is not applicable fails only after that call has already been made.
		contractInvestmentData = getContractInvestmentData(contractId, reportAsOfDate);
		feeData = getFeeData(contractId, reportAsOfDate);
		// The contract details in feeData supply the company code and the passive trustee flag, so
		// fee data has to be loaded before the CMA data and the mailing address.
		feeCmaData = getFeeCmaDataImpl(feeData.getContractDetails().getCompanyCode());
		
		mailingAddress = getFeeDisclosureMailingAddress(contractId, feeData.getContractDetails().isPassiveTrusteeContract(), distributionOverrideInd);
		
		//Build the subclasses from the above objects
		feeXMLData = new FeeSixtyDayXMLData(contractInvestmentData, feeData, feeCmaData, mailingAddress, projectIdentifier);
		
		return feeXMLData;
	}
	
	/**
	 * This method returns a FeeCmaDataImpl for the 60 day
	 * @param companyCode
	 * @return FeeCmaDataImpl
	 * @throws SystemException
	 */
	public FeeCmaDataImpl getFeeCmaDataImpl(String companyCode) throws SystemException{
		//Defaults NY CMA data, change to US if needed
		CMAConstants.Location location = CMAConstants.Location.NY;
		// StringUtils.equals is null-safe. A null company code, or any code other than "019",
		// keeps the NY content.
		if(StringUtils.equals("019", companyCode)){
			location = CMAConstants.Location.US;
		}
		return new FeeCmaDataImpl(location);
	}
	
	
	
}
