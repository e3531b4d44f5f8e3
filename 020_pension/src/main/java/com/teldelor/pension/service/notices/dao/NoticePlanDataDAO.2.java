package com.teldelor.pension.service.notices.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.notices.valueobject.NoticePlanDataVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import javax.sql.DataSource;
import org.apache.log4j.Logger;

public class NoticePlanDataDAO extends ReportServiceBaseDAO {
    private static final String className = NoticePlanDataDAO.class.getName();
    private static DataSource localDatasource = null;
    private static final Logger logger = Logger.getLogger(NoticePlanDataDAO.class);

    /**
     * When the contract has no history rows yet, MAX gives NULL, so the result is NULL rather than
     * 1. With rows numbered 1, 2 and 3 it gives 4.
     */
    private static final String SELECT_NEXT_SEQUENCE =
		"SELECT MAX(SEQUENCE_NO)+1 FROM PSW100.NOTICE_DISTRIB_DATA_HISTORY WHERE CONTRACT_ID = ?";

	/**
	 * Six placeholders are bound. CREATED_TS and UPDATED_TS both come from the database clock, so
	 * one insert gets one identical value in both.
	 */
	private static final String INSERT_TRANSACTION_HISTORY_DATA =
		"INSERT INTO  PSW100.NOTICE_DISTRIB_DATA_HISTORY "
			+ "(CONTRACT_ID, FIELD_NAME, SEQUENCE_NO, FIELD_VALUE, ENTRY_TYPE, CREATED_TS, UPDATED_TS , UPDATED_PROFILE_ID) "
			+ " VALUES (?,?,?,?,?,current timestamp,current timestamp,?)";
	
	/**
	 * There is no NOTICE_TYPE_CODE filter, so this removes the money type's exclusion rows for
	 * every notice type of the contract.
	 */
	private static final String DELETE_NOTICE_DISTRIB_VESTING_MONEY_TYPE_DATA = "" +
	" DELETE FROM PSW100.NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA " +
	" WHERE CONTRACT_ID = ? AND MONEY_TYPE_ID = ?";
	
	/**
	 * Unlike the delete, this row carries a NOTICE_TYPE_CODE and a SEQUENCE_NO. UPDATED_TS is set
	 * by the database.
	 */
	private static final String INSERT_NOTICE_DISTRIB_VESTING_MONEY_TYPE_DATA =
		"INSERT INTO  PSW100.NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA " +
		"(CONTRACT_ID, NOTICE_TYPE_CODE, SEQUENCE_NO, MONEY_TYPE_ID, UPDATED_TS) " +
		" VALUES (?,?,?,?,current timestamp)";	
	
	
	/**
	 * The 33 placeholders are typed by position from INSERT_AUTOMATIC_ENROLLMENT_DATA_TYPES. A new
	 * column needs a ? and a type at the same index, or every later parameter is bound with the
	 * wrong type. UPDATED_TS is the 31st parameter and is bound as TIMESTAMP; CONTRACT_ID is the
	 * 33rd and is bound as INTEGER.
	 */
	private static final String INSERT_AUTOMATIC_ENROLLMENT_DATA = 
	  "INSERT INTO PSW100.NOTICE_DISTRIB_AUTO_ENROLL_DATA" 
	+ "     (     DATA_COMPLETE_IND ," 
	+ "     AUTO_ENROLL_TYPE ,"
	+ "     ACA_PCT ,"
	+ "     ACA_DATE ,"
	+ "     ACA_CUSTOM ,"
	+ "     EACA_CONTRIB_DAYS ,"
	+ "     EACA_SPD_EMP_CONT_REF ,"
	+ "     EACA_EMPLOYER_CONTRIB_IND ,"
	+ "     EACA_AUTO_CONTRIB_WTHDR_IND," 
	+ "     QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT1 ,"
	+ "     QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT1 ,"
	+ "     QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT2 ,"
	+ "     QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT2 ,"
	+ "     QACA_ARRANGEMENT_OPTION ,"
	+ "     QACA_MATCHING_CONTRIB_OTHER_PLAN_IND ,"
	+ "     QACA_MATCHING_CONTRIB_OTHER_PLAN_NAME ,"
	+ "     QACA_IS_SH_MATCH_TO_ROTH_IND ,"
	+ "     QACA_IS_SH_MATCH_TO_CATCH_UP_IND ,"
	+ "     QACA_AUTO_CONTRIB_WTHDR_DAYS ,"
	+ "     QACA_VESTING_FULLY_VESTED_IND ,"
	+ "     QACA_VESTING_LESS_THAN_1_YEAR_PCT ,"
	+ "     QACA_VESTING_1_TO_2_YEAR_PCT ,"
	+ "     QACA_ADDITIONAL_EMPLOYER_CONTRIB_IND ,"
	+ "     QACA_SPD_EMP_CONTRIB_REFERENCE ,"
	+ "     QACA_NON_ELECTIVE_CONTRIB_PCT ,"
	+ "     QACA_NON_ELECTIVE_CONTRIB_OPTION ,"
	+ "     QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND ,"
	+ "     QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME ,"	
	+ "     QACA_MATCH_OR_NON_ELECTIVE_CODE ,"
	+ "     QACA_AUTO_CONTRIB_WTHDR_IND ,"
	+ "     UPDATED_TS ,"
	+ "\t   ACA_ANNUAL_INCREASE_TYPE ," 
	+ "     CONTRACT_ID )" 
	+ "     VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) ";
	
	/**
	 * Data types for insert automatic enrollment data.
	 */
	private static final int[] INSERT_AUTOMATIC_ENROLLMENT_DATA_TYPES =
		{ Types.CHAR, Types.CHAR, Types.DECIMAL, Types.TIMESTAMP, Types.VARCHAR, Types.INTEGER,
			Types.VARCHAR, Types.CHAR, Types.CHAR, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL,
			Types.DECIMAL, Types.CHAR, Types.CHAR, Types.VARCHAR, Types.CHAR, Types.CHAR,
			Types.INTEGER, Types.CHAR, Types.DECIMAL, Types.DECIMAL, Types.CHAR, Types.VARCHAR,
			Types.DECIMAL, Types.CHAR, Types.CHAR, Types.VARCHAR, Types.CHAR, Types.CHAR,
			Types.TIMESTAMP, Types.CHAR, Types.INTEGER };
	
	/**
	 * The SET columns follow the insert's column order, and CONTRACT_ID is the last parameter in
	 * the WHERE. That keeps the two type arrays identical entry for entry, so a change to one
	 * statement's order must be made in both statements and both arrays.
	 */
	private static final String UPDATE_AUTOMATIC_ENROLLMENT_DATA = "UPDATE " 
	 + "PSW100.NOTICE_DISTRIB_AUTO_ENROLL_DATA "
	 		
	 + " SET "                    
	 	+ "    DATA_COMPLETE_IND =? ,"                                                          
		+ "     AUTO_ENROLL_TYPE =? ,"                                                       
		+ "     ACA_PCT =? ,"                                                                
		+ "     ACA_DATE =? ,"                                                               
		+ "     ACA_CUSTOM =? ,"                                                             
		+ "     EACA_CONTRIB_DAYS =? ,"                                                      
		+ "     EACA_SPD_EMP_CONT_REF =? ,"                                                  
		+ "     EACA_EMPLOYER_CONTRIB_IND =? ,"                                              
		+ "     EACA_AUTO_CONTRIB_WTHDR_IND =? ,"                                            
		+ "     QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT1 =? ,"                                    
		+ "     QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT1 =? ,"                                  
		+ "     QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT2 =? ,"                                    
		+ "     QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT2 =? ,"                                  
		+ "     QACA_ARRANGEMENT_OPTION =? ,"                                                
		+ "     QACA_MATCHING_CONTRIB_OTHER_PLAN_IND =? ,"                                   
		+ "     QACA_MATCHING_CONTRIB_OTHER_PLAN_NAME =? ,"                                  
		+ "     QACA_IS_SH_MATCH_TO_ROTH_IND =? ,"                                           
		+ "     QACA_IS_SH_MATCH_TO_CATCH_UP_IND =? ,"                                       
		+ "     QACA_AUTO_CONTRIB_WTHDR_DAYS =? ,"                                           
		+ "     QACA_VESTING_FULLY_VESTED_IND =? ,"                                          
		+ "     QACA_VESTING_LESS_THAN_1_YEAR_PCT =? ,"                                      
		+ "     QACA_VESTING_1_TO_2_YEAR_PCT =? ,"                                           
		+ "     QACA_ADDITIONAL_EMPLOYER_CONTRIB_IND =? ,"                                   
		+ "     QACA_SPD_EMP_CONTRIB_REFERENCE =? ,"                                         
		+ "     QACA_NON_ELECTIVE_CONTRIB_PCT =? ,"                                          
		+ "     QACA_NON_ELECTIVE_CONTRIB_OPTION =? ,"                                       
		+ "     QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND =? ,"                               
		+ "     QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME =? ,"                              
		
		+ "     QACA_MATCH_OR_NON_ELECTIVE_CODE =? ,"
		+ "     QACA_AUTO_CONTRIB_WTHDR_IND =? ,"                                            
		+ "     UPDATED_TS =? ,"                                                             
		+ "     ACA_ANNUAL_INCREASE_TYPE =? "                                                
		+ "     WHERE CONTRACT_ID =?  " ;                                                     

	/**
	 * Data types for update automatic enrollment data.
	 */
	private static final int[] UPDATE_AUTOMATIC_ENROLLMENT_DATA_TYPES =
		{ Types.CHAR, Types.CHAR, Types.DECIMAL, Types.TIMESTAMP, Types.VARCHAR, Types.INTEGER,
			Types.VARCHAR, Types.CHAR, Types.CHAR, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL,
			Types.DECIMAL, Types.CHAR, Types.CHAR, Types.VARCHAR, Types.CHAR, Types.CHAR,
			Types.INTEGER, Types.CHAR, Types.DECIMAL, Types.DECIMAL, Types.CHAR, Types.VARCHAR,
			Types.DECIMAL, Types.CHAR, Types.CHAR, Types.VARCHAR, Types.CHAR, Types.CHAR,
			Types.TIMESTAMP, Types.CHAR, Types.INTEGER };

	/**
	 * EACA_AUTO_CONTRIB_WTHDR_IND comes before EACA_EMPLOYER_CONTRIB_IND here, the reverse of the
	 * insert and update order. Positional reads therefore cannot reuse the write layout. Without a
	 * row for the contract, the result set is empty.
	 */
	private static final String SQL_AUTO_CONTRIBUTION_DATA =
		"SELECT DATA_COMPLETE_IND, AUTO_ENROLL_TYPE, ACA_PCT, " +
		"ACA_DATE, ACA_CUSTOM, EACA_CONTRIB_DAYS, EACA_SPD_EMP_CONT_REF, " +
		"EACA_AUTO_CONTRIB_WTHDR_IND, EACA_EMPLOYER_CONTRIB_IND," +
	    " QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT1," +
        " QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT1," +
        " QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT2," +
        " QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT2," +
        " QACA_ARRANGEMENT_OPTION," +
        " QACA_MATCHING_CONTRIB_OTHER_PLAN_IND," +
        " QACA_MATCHING_CONTRIB_OTHER_PLAN_NAME," +
        " QACA_IS_SH_MATCH_TO_ROTH_IND," +
        " QACA_IS_SH_MATCH_TO_CATCH_UP_IND, QACA_AUTO_CONTRIB_WTHDR_DAYS," +
        " QACA_VESTING_FULLY_VESTED_IND, QACA_VESTING_LESS_THAN_1_YEAR_PCT," +
        " QACA_VESTING_1_TO_2_YEAR_PCT," +
        " QACA_ADDITIONAL_EMPLOYER_CONTRIB_IND," +
        " QACA_SPD_EMP_CONTRIB_REFERENCE," +
        " QACA_NON_ELECTIVE_CONTRIB_PCT," +
        " QACA_NON_ELECTIVE_CONTRIB_OPTION," +
        " QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND, QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME," +

        " QACA_MATCH_OR_NON_ELECTIVE_CODE,"+
        " QACA_AUTO_CONTRIB_WTHDR_IND," +
       
                
        " UPDATED_TS," +
        " ACA_ANNUAL_INCREASE_TYPE " +
        " FROM PSW100.NOTICE_DISTRIB_AUTO_ENROLL_DATA WHERE CONTRACT_ID = ? FOR READ ONLY ";
    
    /**
     * Only addresses of type 'M' for the contract's client are returned, and there can be more
     * than one. The outer join keeps an address whose state_code has no match in the state table,
     * with state_name NULL.
     */
    private static final String SQL_SELECT_MAILING_ADDRESSES_FOR_CONTRACT =
    	"SELECT ca.addr_line1, ca.addr_line2, " +
    	"ca.city_name, ca.state_code, s.state_name AS state_name, " +
    	"ca.zip_code, ca.address_type_code " +
    	"FROM PSW100.client_address ca " +
    	"INNER JOIN PSW100.contract_cs cc ON " +
    	"(ca.client_id = cc.client_id AND " +
    	"cc.contract_id = ?)  " + 
    	"LEFT OUTER JOIN PSW100.state s " +
    	"ON ca.state_code = s.state_code where ADDRESS_TYPE_CODE='M' FOR FETCH ONLY";

    
    /**
     * Each notice table is outer-joined, so a contract with no notice data still gives one row
     * with NULL indicators. A contract missing from contract_cs gives no row. More than one row
     * for the contract in any joined table multiplies the rows.
     */
    private static final String SQL_PLAN_DATA =
    	"SELECT cc.contract_id, "+
		"cd.data_complete_ind as CD_DC_IND, " +
	    "sh.data_complete_ind as SH_DC_IND, " +
		"sh.PLAN_HAS_ADDITIONAL_EMPLR_CONTRIB_IND as SH_ADDITIONAL_EMP_CONTRIB_IND, " +
	    "ii.DIO_IS_QDIA, "+
        "ii.QDIA_FEE_RESTRICTION_ON_TRANSFER_OUT_DAYS as TRANSFER_OUT_DAYS, "+
	    "ii.data_complete_ind as II_DC_IND, " +
	    "ac.data_complete_ind as AC_DC_IND, " +
	    "ac.AUTO_ENROLL_TYPE, " +
	    "ac.EACA_EMPLOYER_CONTRIB_IND, " +
	    "ac.QACA_ADDITIONAL_EMPLOYER_CONTRIB_IND " +
		"FROM PSW100.contract_cs cc " +
		"left outer join PSW100.NOTICE_DISTRIB_TRANS_DATA cd on cc.contract_id = cd.contract_id " +
		"left outer join PSW100.NOTICE_DISTRIB_SAFE_HARBOR_DATA sh on cc.contract_id = sh.contract_id " +
		"left outer join PSW100.NOTICE_DISTRIB_INVEST_DATA ii on cc.contract_id = ii.contract_id " +
		"left outer join PSW100.NOTICE_DISTRIB_AUTO_ENROLL_DATA ac on cc.contract_id = ac.contract_id " +
		"where cc.contract_id =? ";	
	
    
    /**
     * Returns no row when the contract has no 'NG' feature, so callers must handle an empty
     * result.
     */
    public static final String SQL_SELECT_CONTRACT_SERVICE_SELECTED =
    		"select  service_feature_value from EZK100.contract_service_feature " +
    		"where contract_id = ? and service_feature_code='NG' ";
    
    /**
     * DISTINCT gives each lookup type once, however many codes it has.
     */
    public static final String GET_LOOKUP_TYPE_NAMES =
    		"select distinct LOOKUP_TYPE_NAME from EZK100.NOTICE_DISTRIB_STATUS_CODE_LOOKUP ";
    
    /**
     * Codes are filtered by an exact LOOKUP_TYPE_NAME match and come back in no guaranteed order.
     */
    public static final String LOOKUP_CODES_SQL =
    	"select LOOKUP_CODE, LOOKUP_DESC " +
    	"from EZK100.NOTICE_DISTRIB_STATUS_CODE_LOOKUP " +
    	"where LOOKUP_TYPE_NAME = ? ";

    
    /**
	 * Getting the Connection Object with WITH UR  isolation level on CSDB
	 * 
	 * @return Connection
	 * @exception SQLException
	 */
	public static Connection getConnectionCSDB() throws SystemException , SQLException {
	
		if(logger.isDebugEnabled()) {
	        logger.debug(new StringBuffer("NoticePlanDAO.getConnectionCSDB > Entry").toString());
	    }
		Connection con = null;
		// A set localDatasource takes precedence over the JNDI lookup. This path does not set the
		// read-uncommitted level itself, and the caller owns and must close the returned
		// connection.
		if(localDatasource!=null){
			con = localDatasource.getConnection();
		}else{
			// Reads through this connection can see uncommitted data from other transactions.
			con = getReadUncommittedConnection(className, "jdbc/customerService");   
		}
        
		  if(logger.isDebugEnabled()) {
		        logger.debug(new StringBuffer("NoticePlanDAO.getConnectionCSDB > Exit").toString());
		    }
	     return con;
   }
    
    

	/**
	 * Fetch the Contract specific notice plan data for the selected tab of the
	 * Notice Plan Data screen; any other tab value reads the data of all tabs.
	 * 
	 * @param contractId
	 *            Integer
	 * @param selectedTab
	 *            String
	 * @return NoticePlanDataVO
	 * @throws SystemException
	 */
	public static NoticePlanDataVO readNoticePlanData(
			final Integer contractId, String selectedTab) throws SystemException {
	    if(logger.isDebugEnabled()) {
	        logger.debug(new StringBuffer("NoticePlanDAO.readNoticePlanData > Entry").toString());
	    }
	    NoticePlanDataVO noticePlanDataVO = new NoticePlanDataVO();
	    // Tab names are matched case-insensitively. A null or unknown tab matches none of the
	    // names and falls to the last branch, which reads every tab.
	    if ("contributionAndDistribution".equalsIgnoreCase(selectedTab)) {
	    	noticePlanDataVO
		.setContributionsAndDistributionsVO(readContributionDistributionData(contractId));
	    }else if("safeHarbor".equalsIgnoreCase(selectedTab)){
	    	// The safe harbor exclusions use the code "SH", the same as in the all-tabs branch, so
	    	// both paths fill the same list.
	    	String noticeTypeCode = "SH";
	    	noticePlanDataVO.setSafeHarborVO(readSafeHarborData(contractId));
		    noticePlanDataVO.setNoticePlanVestingMTExcludeVOShList(readExcludeDetailsForVestingSchedules(contractId, noticeTypeCode));
	    }else if("automaticContribution".equalsIgnoreCase(selectedTab)){
	    	// The automatic contribution tab needs its own data plus two exclusion lists, one for
	    	// "EACA" and one for "QACA".
	    	noticePlanDataVO.setAutomaticEnrollmentVO(readAutomaticEnrollmentData(contractId));
	    	 noticePlanDataVO.setNoticePlanVestingMTExcludeVOEacaList(readExcludeDetailsForVestingSchedules(contractId, "EACA"));
		     noticePlanDataVO.setNoticePlanVestingMTExcludeVOQacaList(readExcludeDetailsForVestingSchedules(contractId, "QACA"));
	    } else if("investmentInformation".equalsIgnoreCase(selectedTab)){
	    	noticePlanDataVO.setInvestmentInformationVO(readInvestmentInformationData(contractId));
	    }
	    else{
	    	// Seven separate reads run here, so one contract costs seven queries. Each setter is
	    	// called just as in the single-tab branches, so the VO is filled the same way for each
	    	// part.
	    	noticePlanDataVO.setContributionsAndDistributionsVO(readContributionDistributionData(contractId));
		    noticePlanDataVO.setSafeHarborVO(readSafeHarborData(contractId));
		    noticePlanDataVO.setNoticePlanVestingMTExcludeVOShList(readExcludeDetailsForVestingSchedules(contractId, "SH"));
		    noticePlanDataVO.setAutomaticEnrollmentVO(readAutomaticEnrollmentData(contractId));
		    noticePlanDataVO.setNoticePlanVestingMTExcludeVOEacaList(readExcludeDetailsForVestingSchedules(contractId, "EACA"));
		    noticePlanDataVO.setNoticePlanVestingMTExcludeVOQacaList(readExcludeDetailsForVestingSchedules(contractId, "QACA"));
		    noticePlanDataVO.setInvestmentInformationVO(readInvestmentInformationData(contractId));
	    }
	    
	    if(logger.isDebugEnabled()) {
	        logger.debug(new StringBuffer("NoticePlanDAO.readNoticePlanData > Exit").toString());
	    }
	    return noticePlanDataVO;
	}
}
