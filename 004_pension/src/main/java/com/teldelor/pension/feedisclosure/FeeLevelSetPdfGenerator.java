/*
 * Produces fee disclosure PDF data for level-set contracts. It reuses the whole in-force pipeline
 * from FeeInforcePdfGenerator, including the same XSLT path, and changes only the fee data source.
 * Here that source is the fee service's plan characteristics details instead of contract fees and
 * funds. It keeps its own lazily created instance, separate from the parent's.
 */
package com.teldelor.pension.feedisclosure;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.FeeServiceRemote;
import com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption;
import com.teldelor.pension.service.fee.valueobject.FeeData;
import com.teldelor.pension.util.ServiceLocator;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Fee Disclosure PDF generator
 * 
 */

public class FeeLevelSetPdfGenerator extends FeeInforcePdfGenerator {
    
    private static Logger logger = Logger.getLogger(FeeLevelSetPdfGenerator.class);
    
    private static final String XSLT_PATH = "/xslt/Fee_Disclosure_Report_Full.xsl";
    
    /**
     * This is separate from the parent's static instance, so FeeInforcePdfGenerator.getInstance
     * and this getInstance return different objects.
     */
    private static FeeLevelSetPdfGenerator instance = null;

    private FeeLevelSetPdfGenerator(String xsltPath) {
        super(xsltPath);
    }
    
    public static FeeLevelSetPdfGenerator getInstance() {
        if (instance == null) {
            instance = new FeeLevelSetPdfGenerator(XSLT_PATH);
        }
        return instance;
    }
    
    /**
     * The parent's getXmlData calls this override, so the CMA and mailing address lookups read
     * contract details from the plan characteristics result. Exceptions are handled the same way
     * as in the parent.
     */
    @Override
    protected FeeData getFeeData(Integer contractId, Date asOfDate)
            throws SystemException, ContractNotApplicableExeption {
        FeeData feeData = null;
        try {
            FeeServiceRemote service = ServiceLocator.getFeeService();
            feeData = service.getPlanCharacteristicsDetails(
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
}
