/*
 * Produces the in-force fee disclosure PDF data for a contract on top of FeePdfGenerator, using a
 * fixed XSLT path. It fetches contract fees and funds from the fee service, then adds CMA data and
 * a mailing address that depend on fields of that fee data, and wraps all three in a
 * FeeInforceXMLData. It also copies four summary figures from the fee data into the output's
 * supporting-data map. One shared instance is created lazily.
 */
package com.teldelor.pension.feedisclosure;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.feedisclosure.FeeDataConstants.FeeSupportingData;
import com.teldelor.pension.service.contract.valueobject.FeeDisclosureMailingAddress;
import com.teldelor.pension.service.fee.FeeServiceRemote;
import com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption;
import com.teldelor.pension.service.fee.valueobject.FeeData;
import com.teldelor.pension.util.ServiceLocator;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Fee Disclosure Pdf generator - Inforce
 * 
 */
public class FeeInforcePdfGenerator extends FeePdfGenerator {

    private static Logger logger = Logger.getLogger(FeeInforcePdfGenerator.class);
    
    /**
     * Protected so that a subclass can pass its own XSLT path to the base class.
     */
    protected FeeInforcePdfGenerator(String xsltPath) {
        super(xsltPath);
    }

    private static FeeInforcePdfGenerator instance=null;
    
    private static final String XSLT_PATH = "/xslt/Fee_Disclosure_Report_Full.xsl";
    
    public static FeeInforcePdfGenerator getInstance() {
        if (instance == null) {
            instance = new FeeInforcePdfGenerator(XSLT_PATH);
        } 
        return instance;
    }
    

    /**
     * Subclasses override this to pull a different fee data set while keeping the rest of the
     * pipeline. ContractNotApplicableExeption is rethrown unchanged so callers can tell it apart;
     * any other exception is wrapped by ExceptionHandlerUtility.
     */
    protected FeeData getFeeData(Integer contractId, Date asOfDate)
            throws SystemException, ContractNotApplicableExeption {
        FeeData feeData = null;
        try {
            FeeServiceRemote service = ServiceLocator.getFeeService();
            feeData = service.getContractFeesAndFunds(
                    contractId, asOfDate);
        } catch(ContractNotApplicableExeption e){
            logger.error(e);
            throw e;
        } catch (Exception e) {
            logger.error(e);
            throw ExceptionHandlerUtility.wrap(e);
        }
        return feeData;
    }

    @Override
    protected FeeXMLData getXmlData(int contractId, Date reportAsOfDate, int distributionOverrideInd, String projectIdentifier)
            throws SystemException, ContractNotApplicableExeption {
        // Fee data must come first, because its contract details give the company code for the CMA
        // lookup and the passive-trustee flag for the address lookup.
        FeeData feeData = getFeeData(contractId, reportAsOfDate);
        FeeCmaData feeCmaData = getFeeCMAData(contractId, feeData
                .getContractDetails().getCompanyCode());
        FeeDisclosureMailingAddress mailingAddress = getFeeDisclosureMailingAddress(
                contractId, feeData.getContractDetails()
                      .isPassiveTrusteeContract(), distributionOverrideInd);

        return new FeeInforceXMLData(feeData,
                feeCmaData, mailingAddress, projectIdentifier);
    }

    @Override
    protected void updateSupportingData(FeePdfOutput output,
            FeeXMLData feeXMLData) {
        // The cast holds only for data built by this class's getXmlData, which always returns a
        // FeeInforceXMLData.
        FeeInforceXMLData feeInforceXMLData = (FeeInforceXMLData) feeXMLData;
        // A new map replaces any supporting data already on the output; values go in exactly as
        // read from the fee data, without conversion.
        Map<FeeSupportingData, Object> feeSupportingData = new HashMap<FeeSupportingData, Object>();
        BigDecimal averageAmc = feeInforceXMLData.getFeeData()
                .getContractFee().getAverageAmcRate();
        BigDecimal averageRevenue = feeInforceXMLData.getFeeData()
                .getContractFee().getAverageJHRevenue();
        BigDecimal contractAssets = feeInforceXMLData.getFeeData()
                .getContractDetails().getContractAssets();
        Integer numberOfPpts = feeInforceXMLData.getFeeData().getContractDetails()
                .getNumberOfParticipants();
        feeSupportingData.put(FeeSupportingData.AVG_AMC, averageAmc);
        feeSupportingData.put(FeeSupportingData.AVG_FUND_REVENUE,
                averageRevenue);
        feeSupportingData
                .put(FeeSupportingData.CONTRACT_ASSETS, contractAssets);
        feeSupportingData
                .put(FeeSupportingData.NUMBER_OF_PPTS, numberOfPpts);
        output.setFeeSupportingData(feeSupportingData);
    }

}
