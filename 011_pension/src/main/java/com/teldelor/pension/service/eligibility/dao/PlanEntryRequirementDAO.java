/*
 * Reads plan entry requirement data from the customer service database and maps each row onto
 * PlanEntryRequirementDetailsVO. getPlanEntryRequirement calls a stored procedure keyed by
 * contract and money type and expects one bean back; getPlanEntryRequirementForPlan runs a plain
 * select for all rows of a plan. Both methods are static, hold no state between calls, and convert
 * DAOException into SystemException.
 */
package com.teldelor.pension.service.eligibility.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.eligibility.valueobject.PlanEntryRequirementDetailsVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class PlanEntryRequirementDAO extends BaseDatabaseDAO {
	
    private static final Logger logger = Logger.getLogger(PlanEntryRequirementDAO.class);
    
    private static final String className = PlanEntryRequirementDAO.class.getName();
    /**
     * The two parameters are bound in order, contract id first and money type id second, as in the
     * execute call below.
     */
    private final static String SQL_SELECT_PLAN_ENTRY_REQUIREMENT = "CALL EZK100.SELECT_PLAN_ENTRY_REQUIREMENT (?, ?) ";
    
    /**
     * Column aliases match the value object's property names so the bean handler can fill each
     * field by name; RTRIM removes trailing blanks from the money type id, and FOR FETCH ONLY
     * declares a read-only cursor.
     */
    private final static String SQL_SELECT_PLAN_ENTRY_REQUIREMENT_FOR_PLAN =
                    "   SELECT PLAN_ID as planId, "
                    + " RTRIM(MONEY_TYPE_ID) as moneyTypeId, "
                    + " PLAN_ENTRY_FREQUENCY_IND as planEntryFrequencyInd, "
                    + " SERVICE_CREDIT_METHOD_IND as serviceCreditMethodInd ,"
                    + " IMMEDIATE_ELIGIBILITY_IND as immediateEligibilityInd,"
                    + " MINIMUM_AGE as minimumAge, "
                    + " ELIGIBILITY_SERVICE_HOUR as eligibilityServiceHour,"
                    + " ELIGIBILITY_SERVICE_PERIOD as eligibilityServicePeriod,"
                    + " PERIOD_OF_SERVICE_UNIT_CODE as periodOfServiceUnitCode,"
                    + " PART_TIME_ELIGIBILITY_IND as partTimeEligibilityInd"
                    + " FROM PSW100.PLAN_ENTRY_REQUIREMENT"
                    + " WHERE PLAN_ID = ? FOR FETCH ONLY ";

    /**
     * The names follow the column order of the procedure's result; the trailing comma adds no
     * element, so there are ten names.
     */
    private final static String[] columnNames = new String[] { "planId", "moneyTypeId", "planEntryFrequencyInd",
                    "serviceCreditMethodInd", "immediateEligibilityInd", "minimumAge", "eligibilityServiceHour",
                    "eligibilityServicePeriod", "periodOfServiceUnitCode", "partTimeEligibilityInd", };
    
    public static PlanEntryRequirementDetailsVO getPlanEntryRequirement(int contractId,String moneyTypeId)
            throws SystemException {
        if(logger.isDebugEnabled()){
            logger.debug("entry -> getPlanEntryRequirement ");
        }
        
        PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO = null;
        
        try{
            // A new handler is built on each call against the customer service data source, with
            // one output definition asking for a single bean.
            StoredProcedureHandler handler =
                new StoredProcedureHandler("jdbc/customerService", 
                        SQL_SELECT_PLAN_ENTRY_REQUIREMENT, 
                        new StoredProcedureHandler.OutputDefinition[] {
                                new StoredProcedureHandler.BeanOutputDefinition(PlanEntryRequirementDetailsVO.class,
                                        columnNames, StoredProcedureHandler.ONE)});
            
            // contractId is autoboxed to Integer; the array holds one entry per output definition,
            // so index 0 is the bean.
            Object[] objects = handler.execute(new Object[] { contractId,moneyTypeId});
            
            planEntryRequirementDetailsVO = (PlanEntryRequirementDetailsVO) objects[0];
            
        }catch (DAOException e) {
            // The message names the contract id but not the money type that was asked for.
            throw new SystemException(e, " Retrieval of plan entry requirement failed "
                            + " with exception [" + e.getMessage() 
                            + "]. The plan entry requirement retrieval failed for the contract id:" 
                            + contractId ); 
        }

        if(logger.isDebugEnabled()){
            logger.debug("exit -> getPlanEntryRequirement ");
        }
        return planEntryRequirementDetailsVO;
    }
    
    /**
     * @param contractId
     * @param csdbDataSource data source to use; the customer service data source is looked up when null
     * @return the plan entry requirements of the plan
     */
    public static Collection<PlanEntryRequirementDetailsVO> getPlanEntryRequirementForPlan(int contractId, DataSource csdbDataSource)
            throws SystemException {
        if(logger.isDebugEnabled()){
            logger.debug("entry -> getPlanEntryRequirementForPlan ");
        }
        List<PlanEntryRequirementDetailsVO> planEntryReqs = null;
        try{
            // A caller can pass a data source to reuse across calls; otherwise it is looked up by
            // name on every call.
            if(csdbDataSource == null)
                csdbDataSource = getDataSource("jdbc/customerService");
            
            
            SelectBeanArrayQueryHandler arrayHandler = new SelectBeanArrayQueryHandler(csdbDataSource, SQL_SELECT_PLAN_ENTRY_REQUIREMENT_FOR_PLAN, 
                    PlanEntryRequirementDetailsVO.class);
            // The array returned by select is copied into a new ArrayList, because Arrays.asList
            // alone gives a fixed-size list that callers could not add to or remove from.
            planEntryReqs = new ArrayList<>(Arrays.asList((PlanEntryRequirementDetailsVO[])arrayHandler.select(new Object[] { Integer.valueOf(contractId)})));
            
        }catch (DAOException e) {
            // handleDAOException builds the exception that is thrown here, with the SQL text in
            // the message, unlike the direct SystemException wrapping in getPlanEntryRequirement.
            throw handleDAOException(e, className, "getPlanEntryRequirementForPlan",
                            "Problem occurred in prepared call: "+SQL_SELECT_PLAN_ENTRY_REQUIREMENT_FOR_PLAN);
        }

        if(logger.isDebugEnabled()){
            logger.debug("exit -> getPlanEntryRequirementForPlan ");
        }
        return planEntryReqs;
    }
    
}
