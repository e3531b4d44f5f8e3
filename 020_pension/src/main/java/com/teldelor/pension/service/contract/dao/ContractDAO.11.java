package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectBeanListQueryHandler;
import com.pelrofen.dao.jdbc.SelectBeanQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiValueQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.util.ServiceFeatureConstants;
import com.teldelor.pension.service.contract.valueobject.ContractContributionTemplateVO;
import com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantWithLoansVO;
import com.teldelor.pension.service.contract.valueobject.StatementPairVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.util.log.LogUtility;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import org.apache.log4j.Logger;

/**
 * Static, stateless lookups of contract data from the "jdbc/customerService" (CSDB) and
 * "jdbc/apollo" data sources.
 */
public final class ContractDAO
        extends ReportServiceBaseDAO {

    public static final Logger logger = Logger.getLogger(ContractDAO.class);
    /**
     * Passed as the class name to every SystemException thrown here.
     */
    public static final String className = ContractDAO.class.getName();

    // Date marking a statement pair as the current (not yet superseded) one.
    private  static  final  Date highDate = new GregorianCalendar(9999, Calendar.DECEMBER, 31).getTime();
    
    /**
     * Get the participant identifier sorting option, the money types, the loan
     * feature flag and the participant list (from APOLLO, or from CSDB when
     * APOLLO is unavailable) together with each participant's outstanding loans.
     * 
     * @param contractNumber
     *            the contract number
     * @return instance of ContractContributionTemplateVO
     * @throws DAOException
     * @throws SystemException
     */
    public static ContractContributionTemplateVO getContractContributionTemplate(int contractNumber)
            throws DAOException, SystemException {

        ContractContributionTemplateVO record = new ContractContributionTemplateVO();
        record.setContractNumber(contractNumber);
        
        SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler(
                "jdbc/customerService", 
                "SELECT C.PARTICIPANT_SORT_OPTION_CODE FROM " + 
                        "EZK100.CONTRACT_CS C " + 
                        "WHERE C.CONTRACT_ID = ?",
                String.class);

        String sortOptionCode = (String) handler.select(new Object[] { new Integer(contractNumber) });
        // A null sort option becomes two spaces, so the equals("EE") test below never sees null.
        // Any code other than "EE", including this one, selects the SSN.
        if (sortOptionCode == null) {
            sortOptionCode = "  ";
        }
        record.setSortOptionCode(sortOptionCode);

        // true drops the unvested employer money group ("UM") from the template's money types.
        List contractMoneyTypes = getContractMoneyTypeVOs(new Integer(contractNumber), true);
        record.setMoneyTypes(contractMoneyTypes);

        handler = new SelectSingleValueQueryHandler(
                "jdbc/customerService",
                "select CYCLE_DATE from ezk100" 
                + ".rf_rundate_cs WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE' for read only",
                    Date.class);
        
        // The CS cycle run date, not the system clock, is the as-of date for the loan feature
        // check.
        Date runDate = (Date)handler.select(new Object[] {});
        

        handler = new SelectSingleValueQueryHandler(
                "jdbc/customerService",
                " SELECT count(*)AS SHOW_LOAN_FEATURE" +
                       " FROM EZK100"
                       + ".CONTRACT_PRODUCT_FEATURE" +
                       " WHERE CONTRACT_ID = ? " +
                       "AND PRODUCT_FEATURE_TYPE_CODE LIKE 'LRK01%' " +
                       "AND EFFECTIVE_DATE <= ? " +
                       "AND END_DATE > ?",
                           Integer.class);
        
        // Counts 'LRK01' feature rows in effect on the run date. The effective date is inclusive
        // and the end date exclusive. runDate is bound to both of the last two placeholders.
        int hasLoanFeature = ((Integer)handler.select(new Object[] { 
                new Integer(contractNumber), runDate, runDate
        }));
        
        // Any matching row, not only exactly one, turns the loan feature on.
        record.setHasLoanFeature(hasLoanFeature > 0);
        


        PreparedStatement participantSelectStatement = null;
        Connection apolloConnection = null;
        try {
            // A failure to get the APOLLO connection ends the call with a SystemException. The
            // CSDB fallback below covers only SQLExceptions from preparing and running the
            // participant query.
            apolloConnection = getDefaultConnection(className, "jdbc/apollo");
        } catch (SQLException e) {
            throw new SystemException(e, className, "getContractContributionTemplate",
                    "Problem occurred getting APOLLO connection");
        }
        
        String participantStatusCode = "";
        BigDecimal participantId = BigDecimal.ZERO;
        String employerDesignatedId = "";
        String fullName = "";
        ResultSet participantResultSet = null;
        ParticipantWithLoansVO[] participants = null;
        List participantList = new ArrayList();
        try {
        	
            participantSelectStatement = apolloConnection.prepareStatement(SQL_APOLLO_PARTICIPANTS_SELECT);
            participantSelectStatement.setInt(1, contractNumber);
            participantResultSet = participantSelectStatement.executeQuery();

            while (participantResultSet.next()) {
                // With sort option "EE" the employee ID is stored in the ssn field instead of the
                // social security number.
                if (record.getSortOptionCode().equals("EE")) {
                    employerDesignatedId = participantResultSet.getString("employeeId");
                } else {
                    employerDesignatedId = participantResultSet.getString("socialSecurityNo");
                }
                participantStatusCode = participantResultSet.getString("participantStatus");

                participantId = participantResultSet.getBigDecimal("participantId");

                // Names are trimmed before joining, so "LAST  " and "FIRST " give "LAST, FIRST".
                fullName = participantResultSet.getString("lastName").trim() + ", "
                        + participantResultSet.getString("firstName").trim();

                ParticipantWithLoansVO participant = new ParticipantWithLoansVO();

                participant.setFirstName(participantResultSet.getString("firstName").trim());
                participant.setLastName(participantResultSet.getString("lastName").trim());
                // The id passes through BigDecimal.toString into Integer. It must be a whole
                // number within int range; a value with a fractional scale such as "12.0" throws
                // NumberFormatException.
                participant.setId(new Integer(participantId.toString()));
                participant.setSsn(employerDesignatedId);
                participant.setStatusCode(participantStatusCode);
                participant.setWholeName(fullName);

                participantList.add(participant);
            }
            
            // The array is built only after every row is read. If a SQLException occurs part way,
            // the partial list is dropped and the CSDB result replaces it entirely.
            participants = (ParticipantWithLoansVO[]) participantList
                    .toArray(new ParticipantWithLoansVO[0]);
            
        } catch (SQLException e) {
            // participant list from APOLLO is unavailable so fetch participants
            // from CSDB
            SystemException se = new SystemException(e, className,
                    "getContractContributionTemplate", "ContractDAO."
                    + "getContractContributionTemplate() unable" 
                    + " to retrieve participants from APOLLO will try CSDB instead.");
            
            // The APOLLO failure is logged, not rethrown, so callers get the CSDB participants
            // with no sign that the fallback ran.
            LogUtility.logSystemException(ServiceFeatureConstants.APPLICATION_ID, se);
            
            // The CSDB fallback picks employee ID or SSN in SQL with the same 'EE' rule as the
            // APOLLO branch and trims names with rtrim. Rows are ordered by last name, first name,
            // then that identifier (columns 5, 4, 1).
            SelectBeanArrayQueryHandler arrayHandler = new SelectBeanArrayQueryHandler(
                    "jdbc/customerService",
                    "SELECT CASE C.PARTICIPANT_SORT_OPTION_CODE WHEN 'EE' THEN ED.EMPLOYEE_ID " +
                               "ELSE ED.SOCIAL_SECURITY_NO END ssn, PC.PARTICIPANT_ID AS id, " +
                               "PC.PARTICIPANT_STATUS_CODE AS statusCode, rtrim(ED.FIRST_NAME) AS firstName, " +
                               "rtrim(ED.LAST_NAME) AS lastName FROM EZK100" + 
                               ".EMPLOYEE_CONTRACT ED, " + 
                               "EZK100" + 
                               ".CONTRACT_CS C, " +
                               "EZK100" + 
                               ".PARTICIPANT_CONTRACT PC " +
                               "WHERE C.CONTRACT_ID = ED.CONTRACT_ID AND ED.PROFILE_ID = PC.PROFILE_ID " +
                               "AND ED.CONTRACT_ID = PC.CONTRACT_ID " +
                               "AND C.CONTRACT_ID = ? " +
                               "ORDER BY 5, 4, 1 FOR FETCH ONLY",
                    ParticipantWithLoansVO.class);
            participants = (ParticipantWithLoansVO[]) arrayHandler
                    .select(new Object[] { new Integer(contractNumber) });
        } finally {
            // Runs on both the APOLLO and CSDB paths and closes the APOLLO statement and
            // connection.
            close(participantSelectStatement, apolloConnection);
        }
                          
        // Only loans with a positive outstanding principal plus interest are listed, in loan id
        // order. The same handler runs once per participant.
        SelectMultiValueQueryHandler multiValueHandler = new SelectMultiValueQueryHandler(
                "jdbc/customerService", 
                "SELECT  PL.LOAN_ID AS loanId " +
                           "FROM " + 
                           "EZK100" + 
                           ".PARTICIPANT_LOAN PL, " +
                           "EZK100" + 
                           ".PARTICIPANT_CONTRACT PC " +
                           " WHERE PC.PARTICIPANT_ID = ? " +
                           "AND PC.CONTRACT_ID = ? " +
                           "and PL.CONTRACT_ID = PC.CONTRACT_ID " +
                           " AND PL.PROFILE_ID = PC.PROFILE_ID " +
                           " AND PL.OUTSTANDING_PRINCIPAL_AMT + PL.OUTSTANDING_INTEREST_AMT > 0 " +
                           " ORDER BY 1",
                Integer.class);
        
        // Guards the loop against a null participants array.
        int length = (participants == null ? 0 : participants.length);
        for (int i = 0; i < length; i++) {
            ParticipantWithLoansVO participant = participants[i];
            Integer[] participantLoans = (Integer[]) multiValueHandler.select(new Object[] {
                participant.getId(),
                new Integer(contractNumber) });
            

             // The loan id list is fixed-size and backed by the returned array.
             participant.setLoanIds(Arrays.asList(participantLoans));

        }
      
        // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add or
        // remove participants.
        record.setParticipants(Arrays.asList(participants));

        return record;
    }
    
    /**
     * Return the contract statement frequency.
     * 
     * @param contractNumber
     * @return the statement frequency code
     * @throws SystemException
     */
    public static String getContractStatementFrequency (int contractNumber)
        throws SystemException {
       if (logger.isDebugEnabled()) {
           logger.debug("entry -> getContractStatementFrequency");
       }
       
       String statementFrequency = null;
       
       try {
           // The left outer join keeps the contract row when it has no 'SF' feature, and the
           // frequency is then null. This query and getContractStatementInfo read PSW100, while
           // the other queries read EZK100.
           SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler( 
                   "jdbc/customerService",
                   "SELECT RTRIM(PF.PRODUCT_FEATURE_TYPE_CODE) AS frequency " + 
                   "FROM PSW100" + 
                   ".CONTRACT_CS C " +
                   "LEFT OUTER JOIN " + 
                   "PSW100" + 
                   ".CONTRACT_PRODUCT_FEATURE PF ON C.CONTRACT_ID = PF.CONTRACT_ID AND " + 
                   "PF.PRODUCT_FEATURE_TYPE_CODE like 'SF%' " +
                   "WHERE C.CONTRACT_ID = ?",
                   String.class);
                   
           statementFrequency = (String) handler.select(
                           new Object[] { new Integer(contractNumber) });
       } catch (DAOException daoException) {
           // The message repeats the query text, so it has to be edited along with the SQL.
           throw new SystemException(daoException, className, 
                   "getContractStatementFrequency",
                   "Problem occurred during SELECT " + "RTRIM(PF.PRODUCT_FEATURE_TYPE_CODE) " + 
                   "AS frequency FROM PSW100.CONTRACT_CS C " +
                   "LEFT OUTER JOIN PSW100" + 
                   ".CONTRACT_PRODUCT_FEATURE PF ON C.CONTRACT_ID = PF.CONTRACT_ID " +
                   "AND PF.PRODUCT_FEATURE_TYPE_CODE like 'SF%' " +
                   "WHERE C.CONTRACT_ID = ? jdbc call. Input parameter is contractNumber: "
                   + contractNumber);
       }
       if (logger.isDebugEnabled()) {
           logger.debug("exit <- getContractStatementFrequency");
       }
        
       return statementFrequency;
    }

    /**
     * Return the statement information of the contract.
     * 
     * @param contractNumber
     * @return ContractStatementInfoVO
     * @throws SystemException
     */
    public static ContractStatementInfoVO getContractStatementInfo (int contractNumber)
        throws SystemException {
        
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractStatementInfo");
        }
        
        ContractStatementInfoVO contractStatementInfoVO = null;
        
        try {
            // The inner join needs an 'RB' product feature row for the contract; reportBasisCode
            // comes from it.
            SelectBeanQueryHandler beanHandler = new SelectBeanQueryHandler(   "jdbc/customerService", 
                          "SELECT " + 
                                    " C.CONTRACT_ID AS contractNumber," + 
                                    " C.PROPOSAL_NO AS proposalNumber," + 
                                    " C.CONTRACT_STATUS_CODE AS status," + 
                                    " C.EFFECTIVE_DATE AS contractEffectiveDate, " + 
                                    " C.PLAN_REPORTING_YEAR_END_DATE AS planReportingYearEndDate," +
                                    " C.LAST_STMT_PERIOD_START_DATE AS lastStatementStartDate," + 
                                    " C.LAST_STMT_PERIOD_END_DATE AS lastStatementEndDate," +
                                    " C.LAST_STMT_PRODUCTION_DATE AS lastStatementProductionDate," + 
                                    " C.NEXT_STATEMENT_DATE AS nextStatementEndDate," +
                                    " RTRIM(PF.PRODUCT_FEATURE_TYPE_CODE) AS reportBasisCode " + 
                          "FROM PSW100.CONTRACT_PRODUCT_FEATURE PF, " +
                          "PSW100.CONTRACT_CS C " + 
                          "WHERE C.CONTRACT_ID = PF.CONTRACT_ID AND C.CONTRACT_ID = ? AND " +
                          "PF.PRODUCT_FEATURE_TYPE_CODE like 'RB%'", 
                          ContractStatementInfoVO.class);
                    
            contractStatementInfoVO = (ContractStatementInfoVO) beanHandler.select(new Object[] { 
                    new Integer(contractNumber) });
            
        } catch (DAOException e) {
            // The message repeats the query text, so it has to be edited along with the SQL.
            throw new SystemException(e, className, "getContractStatementInfo", 
                    "Problem occurred during SELECT " + 
                    " C.CONTRACT_ID AS contractNumber," + 
                    " C.PROPOSAL_NO AS proposalNumber," + 
                    " C.CONTRACT_STATUS_CODE AS status," + 
                    " C.EFFECTIVE_DATE AS contractEffectiveDate, " +
                    " C.PLAN_REPORTING_YEAR_END_DATE AS planReportingYearEndDate," + 
                    " C.LAST_STMT_PERIOD_START_DATE AS lastStatementStartDate," +
                    " C.LAST_STMT_PERIOD_END_DATE AS lastStatementEndDate," + 
                    " C.LAST_STMT_PRODUCTION_DATE AS lastStatementProductionDate," +
                    " C.NEXT_STATEMENT_DATE AS nextStatementEndDate," + 
                    " RTRIM(PF.PRODUCT_FEATURE_TYPE_CODE) AS reportBasisCode " + 
                    "FROM PSW100.CONTRACT_PRODUCT_FEATURE PF, " +
                    "PSW100.CONTRACT_CS C " + 
                    "WHERE C.CONTRACT_ID = PF.CONTRACT_ID AND C.CONTRACT_ID = ? AND " +
                    "PF.PRODUCT_FEATURE_TYPE_CODE like 'RB%' jdbc call. Input parameter is contractNumber: "
                    + contractNumber);
        }
        
        // The frequency comes from a separate query; the 'RB' query above does not read the 'SF'
        // feature.
        contractStatementInfoVO.setReportFrequency(
                getContractStatementFrequency(new Integer(contractNumber)));
        
        try {
        	SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler(   "jdbc/apollo", 
        			SQL_SELECT_NEXT_SCHEDULED_STATEMENT_DATE,
        			Date.class);
        	
        	
        	// This replaces the nextStatementEndDate read from CSDB above. The APOLLO scheduled
        	// date wins whenever that query succeeds.
        	contractStatementInfoVO.setNextStatementEndDate((Date)handler.select(new Object [] {
        			new Integer(contractNumber)
        	}));
        	
        } catch (DAOException e) {
        	
            SystemException se =  new SystemException(e, className, "getContractStatementInfo", 
                    "ContractDAO.getContractStatementInfo() unable"+
                    " to retrieve next scheduled statement date from APOLLO;"+
                    " set date so statement question is to be asked.");
            
            LogUtility.logSystemException(ServiceFeatureConstants.APPLICATION_ID, se);
            // Fallback when APOLLO fails: a date in year 1 with the plan reporting year end's
            // month and day, which the log message says makes the statement question get asked.
            // Date.getMonth() is 0-based like the GregorianCalendar month, so a year end of 31
            // December gives 31 December of year 1. This needs a plan reporting year end date.
            contractStatementInfoVO.setNextStatementEndDate(new GregorianCalendar(1,
                    contractStatementInfoVO.getPlanReportingYearEndDate().getMonth(),
                    contractStatementInfoVO.getPlanReportingYearEndDate().getDate()
                    ).getTime());
        }

        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getContractStatementInfo");
        }
        
        return contractStatementInfoVO;
    }

    /**
     * Return the statement Dates for this contract
     * 
     * @param contractNumber
     * @return the current statement date pairs, empty for a non-positive contract number
     * @throws SystemException
     */
     public  static List getStatementDates(int contractNumber)
     throws SystemException {
         if (logger.isDebugEnabled()) {
             logger.debug("entry -> getStatementDates");
         }
         List resultList= new ArrayList(); 
         // A non-positive contract number returns an empty list without querying APOLLO.
         if (contractNumber <= 0 ) {
             return resultList;
         }
     
         try {
             SelectBeanListQueryHandler handler = new SelectBeanListQueryHandler(
                          "jdbc/apollo", SQL_SELECT_STATEMENT_DATES,
                          StatementPairVO.class);
             List list = (List)handler.select(new Object[]{
                     new Integer(contractNumber) 
                     }, 5);
             // A null result from the handler is returned as an empty list.
             if(list == null){
                 return resultList;
             }
             
           
             Iterator listIt= list.iterator();
             int index=0;
             StatementPairVO pairVO;
             StatementPairVO nextPairVO = null;
             
             // keep only current pairs; each takes its start date from the following row
             while(listIt.hasNext()){
                 pairVO= (StatementPairVO)listIt.next();
                // A pair is current only when its last generated date equals highDate exactly.
                // Date.equals compares milliseconds, so a stored value with any time part is not
                // treated as current.
                if(  pairVO.getLastGeneratedDate().equals(highDate) ){
                    
                    if(listIt.hasNext()){
                       
                        // Row order comes from SQL_SELECT_STATEMENT_DATES. A current pair takes
                        // its start date from the row right after it, whether or not that row is
                        // current. For rows A (current) and B, A's start date becomes B's start
                        // date.
                        nextPairVO= (StatementPairVO)list.get(index +1);
                        pairVO.setStartDate(nextPairVO.getStartDate());
                    }else{
                        // The last row has no follower, so its start date is set to highDate.
                        pairVO.setStartDate(highDate);
                    }
                    resultList.add( pairVO);
                 }
                // index must go up for every row, kept or not, so that list.get(index + 1) stays
                // the row after the one the iterator just returned.
                index++;
             }
         }catch (DAOException e) {
             throw new SystemException(e, className, "getStatementDates", 
                     "Problem occurred during " + SQL_SELECT_STATEMENT_DATES + 
                     " jdbc call. Input parameter is contractNumber: "
                        + contractNumber);
          }
        
         if (logger.isDebugEnabled()) {
                logger.debug("exit <- getStatementDates");
         }
    
         return resultList;
     }

    /**
     * Return the sort option code for this contract from CSDB
     * 
     * @param contractNumber.
     * 
     * @return The sort option code for the contract.
     * @throws SystemException
     *          This will be thrown if there is a data access exception.
     */    
    public static String getSortOptionCode(int contractNumber) 
    throws SystemException {
        
    logger.debug("entry -> getSortOptionCode");

    String sortOptionCode = null;
    try {

        SelectSingleValueQueryHandler handler  = 
            new SelectSingleValueQueryHandler(   
               "jdbc/customerService", 
               "SELECT C.PARTICIPANT_SORT_OPTION_CODE FROM " + 
                       "EZK100" + 
                       ".CONTRACT_CS C WHERE C.CONTRACT_ID = ?",
               String.class);
                
       // Unlike getContractContributionTemplate, no default is put in place of a null sort option
       // code.
       sortOptionCode = (String) handler.select(
               new Object[] { new Integer(contractNumber) });
        
    } catch (DAOException e) {
        throw new SystemException(e, className, "getSortOptionCode", 
                "Problem occurred during SELECT C.PARTICIPANT_SORT_OPTION_CODE " + 
                "FROM EZK100.CONTRACT_CS C WHERE C.CONTRACT_ID = ? " + 
                "jdbc call. Input parameter is contractNumber: "
                + contractNumber);
    }
    logger.debug("exit -> getSortOptionCode");
    return sortOptionCode;
    }

    /**
     * Check whether a statement is triggered, either by a transaction trigger
     * or by a statement trigger.
     * 
     * @throws SystemException
     */    
    public static boolean isStatementTriggered(int contractNumber) 
        throws SystemException {
        
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> isStatementTriggered");
        }
        
        boolean triggered = false;
        
        Integer transactionCount;
        try {
           SelectSingleValueQueryHandler handler  = new SelectSingleValueQueryHandler(
                 "jdbc/apollo", SQL_SELECT_TRANSACTION_TRIGGER, Integer.class);
                
           
           transactionCount = (Integer)handler.select(new Object[] { new Integer(contractNumber) }); 
        } catch (DAOException e) {
            throw new SystemException(e, className, "isStatementTriggered", 
                    "Problem occurred during " + SQL_SELECT_TRANSACTION_TRIGGER +
                    " jdbc call. Input parameter is contractNumber: "
                    + contractNumber);
        }
        
        Integer statementCount;
        try {
            SelectSingleValueQueryHandler handler  = new SelectSingleValueQueryHandler(
                    "jdbc/apollo", SQL_SELECT_STATEMENT_TRIGGER, Integer.class);
            statementCount = (Integer)handler.select(new Object[] { new Integer(contractNumber) }); 
        } catch (DAOException e) {
            throw new SystemException(e, className, "isStatementTriggered", 
                    "Problem occurred during " + SQL_SELECT_STATEMENT_TRIGGER + 
                    " jdbc call. Input parameter is contractNumber: "
                    + contractNumber);
        }
                
        // Both counts are always queried; a statement is triggered when either one is non-zero.
        if (transactionCount.intValue() + statementCount.intValue() == 0) {
            triggered = false;
            } else {
                triggered = true;
            }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- isStatementTriggered");
        }
        
        return triggered;
    }

    /**
     * Retrieve the money types in effect today for the contract from CSDB.
     * 
     * The excludeEmployerUnvestedMoneyTypes flag excludes the money types of
     * the unvested employer money group ("UM").
     * 
     * @param contractId
     * @param excludeEmployerUnvestedMoneyTypes
     * @return the contract's money types
     * @throws SystemException
     */
    public static List<MoneyTypeVO> getContractMoneyTypeVOs(Integer contractId,
            boolean excludeEmployerUnvestedMoneyTypes)
            throws SystemException {
        Connection conn = null;
        PreparedStatement preparedStatement = null;
        List<MoneyTypeVO> interimContractMoneyTypes = new ArrayList<MoneyTypeVO>();

        try {
            conn = getConnectionCSDB();
            preparedStatement = (PreparedStatement) conn
            .prepareStatement(
                    "select rtrim(cmt.money_type_id) as id "
                    + " , rtrim(cmt.contract_money_type_short_name) as contractshortname "
                    + " , rtrim(cmt.contract_money_type_long_name) as contractlongname "
                    + " , rtrim(cmt.money_type_alias_id) as aliasid "
                    + " , rtrim(mt.money_type_group) as moneygroup "
                    + " , rtrim(mt.tpa_money_type_code) as tedcode "
                    + " , rtrim(cmth.fully_vested_ind) as fullyvested "
                    + " , rtrim(mt.rollover_ind) as rolloverind "
                    + " , rtrim(cmt.contract_level_invest_ind) as investmentind "
                    + "from EZK100"
                    + ".contract_money_type_history cmth "
                    + " , " + "  " + "EZK100.contract_money_type cmt "
                    + " , " + "  " + "EZK100.money_type mt"
                    + " where " + "cmth.contract_id = cmt.contract_id " + " "
                    + "and cmth.money_type_id = cmt.money_type_id " + " "
                    + "and cmt.money_type_id = mt.money_type_code " + " "
                    + "and ? between cmth.start_effective_date "
                    + "and (cmth.end_effective_date - 1 day)" + "  " + "and cmt.contract_id = ? "
                    + "order by " + " " + "contractshortname for fetch only ");
           
            // Money types are those in effect today. The start date is inclusive and the end date
            // exclusive because of "end_effective_date - 1 day": a history row ending on day D
            // applies through D - 1.
            preparedStatement.setDate(1, new java.sql.Date(new Date().getTime()));
            // contractId is unboxed here, so it must not be null.
            preparedStatement.setInt(2, contractId);
            ResultSet resultSet;
            resultSet = (ResultSet) preparedStatement.executeQuery();
            
            
            while (resultSet.next()) {
                MoneyTypeVO moneyTypeVO = new MoneyTypeVO();
                moneyTypeVO.setId(resultSet.getString("id"));
                moneyTypeVO.setContractShortName(resultSet.getString("contractshortname"));
                moneyTypeVO.setContractLongName(resultSet.getString("contractlongname"));
                moneyTypeVO.setAliasId(resultSet.getString("aliasid"));
                moneyTypeVO.setMoneyGroup(resultSet.getString("moneygroup"));
                moneyTypeVO.setTedCode(resultSet.getString("tedcode"));
                moneyTypeVO.setFullyVested(resultSet.getString("fullyvested"));
                moneyTypeVO.setRolloverInd(resultSet.getString("rolloverind"));
                moneyTypeVO.setInvestmentInd(resultSet.getString("investmentind"));
                interimContractMoneyTypes.add(moneyTypeVO);
            }

            if (excludeEmployerUnvestedMoneyTypes) {
                Iterator<MoneyTypeVO> it = interimContractMoneyTypes.iterator();
                while (it.hasNext()) {
                    MoneyTypeVO vo = it.next();
                    // Removes "UM" money types in any letter case after the query. Removing
                    // through the iterator avoids a ConcurrentModificationException.
                    if (vo.getMoneyGroup().equalsIgnoreCase("UM")) {
                        it.remove();
                    }
                }
            }
        } catch (SQLException e) {
            // The message repeats the query text after className, so it has to be edited along
            // with the SQL.
            throw new SystemException(
                    e,
                    className
                    + "Problem occurred in prepared call: "
                    + "select rtrim(cmt.money_type_id) as id "
                    + " , rtrim(cmt.contract_money_type_short_name) as contractshortname "
                    + " , rtrim(cmt.contract_money_type_long_name) as contractlongname "
                    + " , rtrim(cmt.money_type_alias_id) as aliasid "
                    + " , rtrim(mt.money_type_group) as moneygroup "
                    + " , rtrim(mt.tpa_money_type_code) as tedcode "
                    + " , rtrim(cmth.fully_vested_ind) as fullyvested "
                    + " , rtrim(mt.rollover_ind) as rolloverind "
                    + " , rtrim(cmt.contract_level_invest_ind) as investmentind "
                    + "from EZK100.contract_money_type_history cmth "
                    + " , " + "  " + "EZK100.contract_money_type cmt " + " , " + "  "
                    + "EZK100.money_type mt" 
                    + " where " + "cmth.contract_id = cmt.contract_id "
                    + " " + "and cmth.money_type_id = cmt.money_type_id " + " "
                    + "and cmt.money_type_id = mt.money_type_code " + " "
                    + "and ? between cmth.start_effective_date "
                    + "and (cmth.end_effective_date - 1 day)" + "  " + "and cmt.contract_id = ? "
                    + "order by " + " " + "contractshortname for fetch only "
                    + " with contractNumber: " + contractId);
        } finally {
            // Closes the statement and connection whether the query succeeded or failed.
            close(preparedStatement, conn);
        }
        return interimContractMoneyTypes;
    }    
}
