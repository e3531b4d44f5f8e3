/*
 * Builds a report of contracts whose producer changed within a date range, and supplies
 * per-contract compensation percentages and Y/N indicators for those rows. Every query method
 * shares one static Connection, which is taken from BaseDAO's data source by whichever query runs
 * first while the field is null. That connection stays open across calls until closeConnection
 * closes it and clears it. Each method prepares its statement, binds the parameters, reads the
 * first row, or every row for getStandardElementsData, and falls back to a default when nothing
 * matches. Statement and result set are released through close, and SQLExceptions are logged and
 * rethrown as SystemException carrying only the message.
 */
package com.teldelor.pension.bor.dao;

import com.teldelor.pension.bor.util.BORUtil;
import com.teldelor.pension.bor.vo.BORBrokerFirmInfoVo;
import com.teldelor.pension.employee.util.dao.BaseDAO;
import com.teldelor.pension.exception.SystemException;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Has only static members, so callers use the class name and never hold an instance.
 */
public class BORChangeReportDAO {

	/**
	 * The first CTE picks producer contracts whose end date lies between parameters 1 and 2,
	 * leaving out the one fixed end-date literal, and attaches each producer's agency top code.
	 * The second CTE finds a different producer on the same contract whose start date equals that
	 * end date, so the handoff happens on the same day, and keeps only agency codes listed in {0}.
	 * The outer select adds contract, asset, lives and broker details, limits rows to five status
	 * codes and orders them by contract id.
	 */
	private static final String SQL_GET_STANDARD_ELEMENTS_DATA = 
		"with old_producer_contract as ("
			+ " select pc.producer_code old_producer_code, pc.producer_contract_end_date, "
			+ "	pc.contract_id, pa.agency_top_code old_agency_parent_code  "
			+ " from BDW100."
			+ "producer_contract pc, BDW100.producer_agreement pa "
			+ " where pc.producer_contract_end_date <> '9999-12-31'  "
			+ " and pc.producer_contract_end_date between ?  and  ? "
			+ " and pc.producer_code = pa.producer_code), "
			+ "	 producer_change_contract as ("
			+ " select distinct pc.producer_code new_producer_code, "
			+ "                 pc.contract_id, pc.producer_contract_start_date, pa.agency_top_code new_agency_code  "
			+ "	from BDW100.producer_contract pc, "
			+ " old_producer_contract opc, BDW100. "
			+ "producer_agreement pa "
			+ " where pc.contract_id = opc.contract_id "
			+ " and pc.producer_code = pa.producer_code "
			+ " and pc.producer_contract_start_date = opc.producer_contract_end_date "
			+ " and pa.agency_top_code in ({0}) "
			+ " and pc.producer_code <> opc.old_producer_code) "
			+ " select distinct  "
			+ "      c.contract_name,  "
			+ "    c.contract_id, "
			+ "    c.contract_status_code,  "
			+ "    c.effective_date, "
			+ "    cvw.lives_count, "
			+ "    cvw.total_asset, "
			+ "    pbch.broker_first_name, "
			+ "    pbch.broker_last_name, "
			+ "    npc.new_producer_code, "
			+ "    b.mailing_city_name, "
			+ "    b.mailing_state_code, "
			+ "    b.mailing_zip_code,  "
			+ "    npc.producer_contract_start_date bor_change_date, "
			+ "    (select old_agency_parent_code "
			+ "      from old_producer_contract opc "
			+ "      where npc.contract_id = opc.contract_id  "
			+ "       and opc.producer_contract_end_date = npc.producer_contract_start_date "
			+ "        fetch first row only) as old_agency_code,  "
			+ "    npc.new_agency_code "
			+ " from producer_change_contract npc, PSW100. "
			+ "contract_cs c, PSW100. "
			+ "contract_all_vw cvw, BDW100.party_broker_contract_hist pbch,BDW100. "
			+ "broker b "
			+ "  where npc.contract_id = c.contract_id "
			+ "  and c.contract_id = cvw.contract_id "
			+ "  and cvw.contract_id = pbch.contract_id "
			+ "  and npc.new_producer_code = pbch.producer_code  "
			+ "  and c.contract_status_code in ('AC', 'PS', 'DC', 'CA', 'CP') "
			+ "  and pbch.broker_id = b.broker_id  "
			+ "  order by c.contract_id";
	
	/**
	 * Share percentage for one contract and producer, filtered on deposit type RN and compensation
	 * type AB; callers read only the first row.
	 */
	private static final String SQl_ADVISOR_AB_COMPENSATION_PCT = 
		"select producer_share_pct as ADVISOR_AB_COMPENSATION_PCT "
			+ "from BDW100."
			+ "contract_producer_share "
			+ " where deposit_type_code = 'RN' "
			+ " and compensation_type_code = 'AB' "
			+ " and contract_id = ? "
			+ " and producer_code = ? ";
	
	/**
	 * Same lookup as the AB share, with money source RG and compensation type DBA added to the
	 * filter.
	 */
	private static final String SQl_ADVISOR_DB_COMPENSATION_PCT = 
		"select producer_share_pct as ADVISOR_DB_COMPENSATION_PCT "
			+ "from  BDW100."
			+ " contract_producer_share "
			+ " where deposit_type_code = 'RN' "
			+ " and money_source_category_code = 'RG' "
			+ " and compensation_type_code = 'DBA' "
			+ " and contract_id = ? "
			+ " and producer_code = ? ";
	
	/**
	 * Contract-level DB percentage for deposit type FY and money source RG; only the first row is
	 * used.
	 */
	private static final String SQL_DB_FIRST_YEAR = 
		"select compensation_pct as DB_FIRST_YEAR from  BDW100. "
			+ "contract_broker_compen_basis "
			+ " where deposit_type_code = 'FY'  "
			+ " and compensation_basis_code = 'DB' "
			+ " and money_source_category_code = 'RG'  "
			+ " and contract_id = ? ";
	
	/**
	 * Matches the FY query except that the deposit type is RN.
	 */
	private static final String SQL_DB_RENEWAL = 
		"select compensation_pct as DB_RENEWAL from BDW100. "
			+ "contract_broker_compen_basis "
			+ " where deposit_type_code = 'RN' "
			+ " and compensation_basis_code = 'DB'  "
			+ " and money_source_category_code = 'RG'  "
			+ " and contract_id = ? ";
	
	/**
	 * Returns rows only when the contract has a positive DB/RG/RN basis and a COM
	 * released-commission row with the fixed end-date literal, so a non-empty result already means
	 * both codes match.
	 */
	private static final String SQL_GET_DEPOSIT_BASED_INDICATOR = 
		"select  cbc.compensation_basis_code, crc.compensation_category_code "
			+ " from BDW100."
			+ "contract_broker_compen_basis cbc, PSW100."
			+ "contract_released_commission crc "
			+ " where  cbc.contract_id = crc.contract_id "
			+ "  and cbc.compensation_basis_code = 'DB' " 
			+ " and crc.compensation_category_code = 'COM' " 
			+ " and cbc.money_source_category_code = 'RG' "
			+ " and cbc.deposit_type_code = 'RN' " 
			+ " and crc.compensation_end_date = '9999-12-31' "
			+ " and cbc.compensation_pct > 0  "
			+ " and cbc.contract_id = ? ";
	
	/**
	 * AB counterpart of the deposit-based query, without the deposit type, end-date and
	 * positive-percentage filters.
	 */
	private static final String SQL_GET_ASSET_BASED_INDICATOR = 
		"select  cbc.compensation_basis_code, crc.compensation_category_code  "
			+ " from BDW100.contract_broker_compen_basis cbc, PSW100. "
			+ "contract_released_commission crc "
			+ " where  cbc.contract_id = crc.contract_id  "
			+ " and cbc.compensation_basis_code = 'AB' "
			+ " and crc.compensation_category_code = 'COM' " 
			+ " and cbc.money_source_category_code = 'RG'  "
			+ " and cbc.contract_id = ? ";
	
	/**
	 * Selects a constant 1 for each fee-basis history row with the given role code whose date
	 * range covers the database's current date, excluding two party ids; callers test only whether
	 * a row exists.
	 */
	private static final String SQL_GET_RIA_IND = 
		"select 1 as ria_value_indicator from PSW100. "
			+ "contract_party_fee_basis_hist a, PSW100. "
			+ "contract_cs b "
		    + " where party_role_type_code = '400003' " + "  and party_id not in(64989,64991)  "
			+ " and current date between start_date and end_date "
			+ "  and b.contract_id = a.contract_id and a.contract_id = ?";
	
	/**
	 * {0} is filled with the agency parent code. Parameters 1 and 2 are total assets, checked
	 * inclusively against the asset band. Parameters 3 and 4 are the scaled percentage, checked
	 * strictly against the basis band.
	 */
	private static final String SQL_GET_COMP_GRID_INDICATOR = 
		"select min_basis_pct, max_basis_pct, asset_based_allowed_ind as ASSET_BASED_IND, deposit_based_allowed_ind as DEPOSIT_BASED_IND "
			+ " from BDW100."
			+ "broker_dealer_asset_band_rule  "
			+ " where agency_parent_code in ({0}) "
			+ " and ? >= min_asset_amt " + "  and ? <= max_asset_amt "
			+ " and min_basis_pct < ? " + "  and max_basis_pct > ? ";
	
	/**
	 * Yields rows when the contract's third-party admin has a TP fee with an amount above zero.
	 */
	private static final String SQL_GET_TPA_INDICATOR = 
		"select a.fee_amt from PSW100. "
			+ "TPA_STANDARD_FEE_HIST a, PSW100."
			+ "CONTRACT_CS b "
			+ " where a.THIRD_PARTY_ADMIN_ID = b.THIRD_PARTY_ADMIN_ID "
			+ " and a.FEE_CATEGORY_CODE = 'TP' "
			+ " and a.FEE_AMT > 0.00 "
			+ " and b.contract_id = ? ";
	
	/**
	 * Read by three methods: the service indicator, the provider and the service type each
	 * interpret these same two columns.
	 */
	private static final String SQL_INVESTMENT_FIDUCIARY_INDICATOR = 
		"select cofid_321_ind as COFID_321_IND, cofid_338_ind as COFID_338_IND from PSW100. "
			+ "contract_all_vw "
			+ " where contract_id = ? ";
	
	/**
	 * Plan type reached through the contract's plan id.
	 */
	private static final String SQL_PLAN_TYPE = 
		"select a.PLAN_TYPE_CODE as PLAN_TYPE from PSW100. "
			+ "PLAN a, PSW100."+ "CONTRACT_CS b "
			+ " where a.PLAN_ID = b.PLAN_ID "
			+ " and b.contract_id = ? ";
	
	/**
	 * AB percentage with deposit type FY, and unlike the DB queries no money source filter.
	 */
	private static final String SQL_CONTRACT_AB_FIRST_YEAR = 
		"select compensation_pct as contract_ab_first_year from  BDW100. "
			+ "contract_broker_compen_basis "
			+ " where deposit_type_code = 'FY' "
			+ " and compensation_basis_code = 'AB'  "
			+ " and contract_id = ? ";
	
	/**
	 * Same as the AB first-year query, with deposit type RN.
	 */
	private static final String SQL_CONTRACT_AB_RENEWAL = 
		"select compensation_pct as contract_ab_renewal from  BDW100. "
			+ "contract_broker_compen_basis "
			+ " where deposit_type_code = 'RN'  "
			+ " and compensation_basis_code = 'AB' "
			+ " and contract_id = ? ";
	
	/**
	 * Every SQL failure is logged here at info level before it is rethrown.
	 */
	private static final Logger logger = Logger.getLogger(BORChangeReportDAO.class);
	/**
	 * Shared by all query methods. It is set lazily on first use and reset to null only by
	 * closeConnection; close never touches it.
	 */
	private static Connection csdbConnection = null;
	
	/**
	 * Throwing here means even a reflective call cannot produce an instance.
	 */
	private BORChangeReportDAO() {
		throw new IllegalAccessError("BORChangeReportDAO.class");
	}
	
	/**
	 * Returns one value object per row of the standard-elements query; the list is empty, never
	 * null, when no row matches. topAgencyCodes is a comma-separated list of numeric codes.
	 */
	public static List<BORBrokerFirmInfoVo> getStandardElementsData(Date startDate, Date endDate, String topAgencyCodes)  throws SystemException{
		PreparedStatement prepStmt = null;
        ResultSet rs = null;
        List<BORBrokerFirmInfoVo> borBrokerFirmInfoVos = new ArrayList<BORBrokerFirmInfoVo>();
        try {
        	if (csdbConnection == null) {
        		csdbConnection = BaseDAO.getDataSource().getConnection();
        	}
        	// Quotes are doubled so that MessageFormat keeps them as literals
        	String stdElmentDataQuery = SQL_GET_STANDARD_ELEMENTS_DATA.replaceAll("'", "''");
        	// Splits without trimming, so spaces around codes survive until binding. An empty
        	// string yields one empty code, which fails the numeric parse.
        	String[] agencyCodes = topAgencyCodes == null ? new String[0] : topAgencyCodes.split(",");
        	// One "?" per code, comma-separated: "100, 200" gives "?,?".
        	StringBuilder placeholders = new StringBuilder();
        	for (int i = 0; i < agencyCodes.length; i++) {
        		if (i > 0) {
        			placeholders.append(",");
        		}
        		placeholders.append("?");
        	}
        	// Puts the placeholder list into {0}, and the same pass turns the doubled quotes back
        	// into single ones.
        	String stdElementQuery = MessageFormat.format(stdElmentDataQuery, placeholders.toString());
        	prepStmt = csdbConnection.prepareStatement(stdElementQuery);
        	// The date range is bound first because its two markers come first in the SQL text,
        	// inside the first CTE.
        	prepStmt.setDate(1, BORUtil.convertSQLDate(startDate));
        	prepStmt.setDate(2, BORUtil.convertSQLDate(endDate));
        	// Agency codes follow the two dates, so code i binds to index i + 3. With "100, 200",
        	// 100 goes to index 3 and 200 to index 4.
        	for (int i = 0; i < agencyCodes.length; i++) {
        		try {
        			// Each code is trimmed and parsed as a BigDecimal, because agency_top_code is
        			// compared numerically.
        			prepStmt.setBigDecimal(i + 3, new BigDecimal(agencyCodes[i].trim()));
        		} catch (NumberFormatException nfe) {
        			logger.info("Invalid agency code in getting morgan stanley elements", nfe);
        			throw new SystemException(nfe.getMessage());
        		}
        	}
        	rs = prepStmt.executeQuery();
            // Every result row becomes a new value object, appended in the query's contract-id
            // order.
            while (rs != null && rs.next()) {
            	BORBrokerFirmInfoVo borBrokerFirmInfoVo = new BORBrokerFirmInfoVo();
            	borBrokerFirmInfoVo.setContractName(rs.getString("CONTRACT_NAME"));
            	borBrokerFirmInfoVo.setContractNumber(rs.getInt("CONTRACT_ID"));
            	borBrokerFirmInfoVo.setContractStatusCode(rs.getString("contract_status_code"));
            	borBrokerFirmInfoVo.setContractEffectiveDate(rs.getDate("EFFECTIVE_DATE"));
            	borBrokerFirmInfoVo.setNoOfLives(rs.getInt("lives_count"));
            	borBrokerFirmInfoVo.setTotalContractAssets(rs.getBigDecimal("TOTAL_ASSET"));
            	// Only the first name is trimmed before being joined with a space: "Ann   " and
            	// "Lee" become "Ann Lee".
            	borBrokerFirmInfoVo.setFinancialRep((rs.getString("broker_first_name")).trim() + " " + rs.getString("broker_last_name"));
            	borBrokerFirmInfoVo.setJhProducerCode(rs.getBigDecimal("new_producer_code"));
            	borBrokerFirmInfoVo.setCity(rs.getString("mailing_city_name"));
            	borBrokerFirmInfoVo.setState(rs.getString("mailing_state_code"));
            	borBrokerFirmInfoVo.setZipCode(rs.getString("mailing_zip_code"));
            	borBrokerFirmInfoVo.setDateTheBorChangeOccured(rs.getDate("bor_change_date"));
            	// old_agency_code comes from the correlated subquery; a SQL NULL there reads as 0
            	// through getInt.
            	borBrokerFirmInfoVo.setOldAgencyCode(rs.getInt("old_agency_code"));
            	borBrokerFirmInfoVo.setNewAgencyCode(rs.getInt("new_agency_code"));
            	borBrokerFirmInfoVos.add(borBrokerFirmInfoVo);
            }
        } catch (SQLException exception) {
        	String msg = "SQL error in getting morgan stanley elements between firms from the Database";
            logger.info(msg, exception);
            // Only the message is passed on, while the full exception with its stack trace goes to
            // the log.
            throw new SystemException(exception.getMessage());
        } finally {
        	// Releases only the statement and result set; the shared connection stays open for
        	// later calls.
        	close(prepStmt, rs);
        }
        return borBrokerFirmInfoVos;
	}
	
	/**
	 * Returns BigDecimal.ZERO when no share row exists. A row whose percentage is SQL NULL returns
	 * null, because getBigDecimal maps NULL to null.
	 */
	public static BigDecimal getAdvisorAbCompensationPct(int contractNumber, BigDecimal jhProducerCode) throws SystemException {
		PreparedStatement prepStmt = null;
        ResultSet rs = null;
        // This default survives only when the query finds no row.
        BigDecimal advisorAbCompPct = BigDecimal.ZERO;
        try {
        	if (csdbConnection == null) {
        		csdbConnection = BaseDAO.getDataSource().getConnection();
        	}
        	prepStmt = csdbConnection.prepareStatement(SQl_ADVISOR_AB_COMPENSATION_PCT);
        	prepStmt.setInt(1, contractNumber);
        	prepStmt.setBigDecimal(2, jhProducerCode);
        	rs = prepStmt.executeQuery();
            if (rs != null && rs.next()) {
            	advisorAbCompPct = rs.getBigDecimal("ADVISOR_AB_COMPENSATION_PCT");
            }
        } catch (SQLException exception) {
        	String msg = "SQL error in getting advisor AB compensation percentage from the Database";
            logger.info(msg, exception);
            throw new SystemException(exception.getMessage());
        } finally {
        	close(prepStmt, rs);
        }
        return advisorAbCompPct;
	}
	
	/**
	 * Same pattern as the AB lookup: ZERO when no row matches, otherwise the first row's value,
	 * which may be null.
	 */
	public static BigDecimal getAdvisorDbCompensationPct(int contractNumber, BigDecimal jhProducerCode) throws SystemException {
		PreparedStatement prepStmt = null;
        ResultSet rs = null;
        BigDecimal advisorDbCompPct = BigDecimal.ZERO;
        try {
        	if (csdbConnection == null) {
        		csdbConnection = BaseDAO.getDataSource().getConnection();
        	}
        	prepStmt = csdbConnection.prepareStatement(SQl_ADVISOR_DB_COMPENSATION_PCT);
        	prepStmt.setInt(1, contractNumber);
        	prepStmt.setBigDecimal(2, jhProducerCode);
        	rs = prepStmt.executeQuery();
            if (rs != null && rs.next()) {
            	advisorDbCompPct = rs.getBigDecimal("ADVISOR_DB_COMPENSATION_PCT");
            }
        } catch (SQLException exception) {
        	String msg = "SQL error in getting advisor DBA compensation percentage from the Database";
            logger.info(msg, exception);
            throw new SystemException(exception.getMessage());
        } finally {
        	close(prepStmt, rs);
        }
        return advisorDbCompPct;
	}
	
	/**
	 * Contract-level lookup keyed only by contract number, returning ZERO when nothing matches.
	 */
	public static BigDecimal getDbFirstYear(int contractNumber) throws SystemException {
		PreparedStatement prepStmt = null;
        ResultSet rs = null;
        BigDecimal dbFirstYear = BigDecimal.ZERO;
        try {
        	if (csdbConnection == null) {
        		csdbConnection = BaseDAO.getDataSource().getConnection();
        	}
        	prepStmt = csdbConnection.prepareStatement(SQL_DB_FIRST_YEAR);
        	prepStmt.setInt(1, contractNumber);
        	rs = prepStmt.executeQuery();
            if (rs != null && rs.next()) {
            	dbFirstYear = rs.getBigDecimal("DB_FIRST_YEAR");
            }
        } catch (SQLException exception) {
        	String msg = "SQL error in getting DB First Year from the Database";
            logger.info(msg, exception);
            throw new SystemException(exception.getMessage());
        } finally {
        	close(prepStmt, rs);
        }
        return dbFirstYear;
	}
	
	/**
	 * Same shape as getDbFirstYear, differing only in the query used.
	 */
	public static BigDecimal getDbRenewal(int contractNumber) throws SystemException {
		PreparedStatement prepStmt = null;
        ResultSet rs = null;
        BigDecimal dbRenewal = BigDecimal.ZERO;
        try {
        	if (csdbConnection == null) {
        		csdbConnection = BaseDAO.getDataSource().getConnection();
        	}
        	prepStmt = csdbConnection.prepareStatement(SQL_DB_RENEWAL);
        	prepStmt.setInt(1, contractNumber);
        	rs = prepStmt.executeQuery();
            if (rs != null && rs.next()) {
            	dbRenewal = rs.getBigDecimal("DB_RENEWAL");
            }
        } catch (SQLException exception) {
        	String msg = "SQL error in getting DB Renewal from the Database";
            logger.info(msg, exception);
            throw new SystemException(exception.getMessage());
        } finally {
        	close(prepStmt, rs);
        }
        return dbRenewal;
	}
	
	/**
	 * Returns "Y" only when a row exists and its trimmed codes are DB and COM, ignoring case;
	 * otherwise it returns "N".
	 */
	public static String getDepositBasedInd(int contractNumber) throws SystemException {
		PreparedStatement prepStmt = null;
        ResultSet rs = null;
        String depVal = "N";
        try {
        	if (csdbConnection == null) {
        		csdbConnection = BaseDAO.getDataSource().getConnection();
        	}
        	prepStmt = csdbConnection.prepareStatement(SQL_GET_DEPOSIT_BASED_INDICATOR);
        	prepStmt.setInt(1, contractNumber);
        	rs = prepStmt.executeQuery();
            if (rs != null && rs.next()) {
            	String cb = rs.getString("COMPENSATION_BASIS_CODE");
            	String cc = rs.getString("COMPENSATION_CATEGORY_CODE");
            	// Trimming lets fixed-width values padded with spaces still compare equal to the
            	// two-letter codes.
            	if((cb.trim()).equalsIgnoreCase("DB") && (cc.trim()).equalsIgnoreCase("COM")) {
            		depVal = "Y";
            	}
            }
        } catch (SQLException exception) {
        	String msg = "SQL error in getting Deposit based indicator from the Database";
            logger.info(msg, exception);
            throw new SystemException(exception.getMessage());
        } finally {
        	close(prepStmt, rs);
        }
        return depVal;
	}
	
	/**
	 * Returns "Y" when the first row's codes equal AB and COM ignoring case, otherwise "N". Unlike
	 * the deposit-based check, the values are compared untrimmed.
	 */
	public static String getAssetBasedInd(int contractNumber) throws SystemException {
		PreparedStatement prepStmt = null;
        ResultSet rs = null;
        String assetValue = "N";
        try {
        	if (csdbConnection == null) {
        		csdbConnection = BaseDAO.getDataSource().getConnection();
        	}
        	prepStmt = csdbConnection.prepareStatement(SQL_GET_ASSET_BASED_INDICATOR);
        	prepStmt.setInt(1, contractNumber);
        	rs = prepStmt.executeQuery();
            if (rs != null && rs.next()) {
            	String cb = rs.getString("COMPENSATION_BASIS_CODE");
				String cc = rs.getString("COMPENSATION_CATEGORY_CODE");
            	if(cb.equalsIgnoreCase("AB") && cc.equalsIgnoreCase("COM")) {
            		assetValue = "Y";
            	}
            }
        } catch (SQLException exception) {
        	String msg = "SQL error in getting asset based indicator from the Database";
            logger.info(msg, exception);
            throw new SystemException(exception.getMessage());
        } finally {
        	close(prepStmt, rs);
        }
        return assetValue;
	}
	
	/**
	 * The selected column is never read; whether any row exists decides "Y" or "N".
	 */
	public static String getRiaIndicator(int contractNumber) throws SystemException {
		PreparedStatement prepStmt = null;
        ResultSet rs = null;
        String riaFirmIndicator = "N";
        try {
        	if (csdbConnection == null) {
        		csdbConnection = BaseDAO.getDataSource().getConnection();
        	}
        	prepStmt = csdbConnection.prepareStatement(SQL_GET_RIA_IND);
        	prepStmt.setInt(1, contractNumber);
        	rs = prepStmt.executeQuery();
            if (rs != null && rs.next()) {
            	riaFirmIndicator = "Y";
            }
        } catch (SQLException exception) {
        	String msg = "SQL error in getting RIA indicator from the Database";
            logger.info(msg, exception);
            throw new SystemException(exception.getMessage());
        } finally {
        	close(prepStmt, rs);
        }
        return riaFirmIndicator;
	}
	
	/**
	 * Existence check, like the RIA indicator: any qualifying fee row gives "Y".
	 */
	public static String getTpaServiceIndicator(int contractNumber) throws SystemException {
		PreparedStatement prepStmt = null;
        ResultSet rs = null;
        String tpaServiceIndicator = "N";
        try {
        	if (csdbConnection == null) {
        		csdbConnection = BaseDAO.getDataSource().getConnection();
        	}
        	prepStmt = csdbConnection.prepareStatement(SQL_GET_TPA_INDICATOR);
        	prepStmt.setInt(1, contractNumber);
        	rs = prepStmt.executeQuery();
            if (rs != null && rs.next()) {
            	tpaServiceIndicator = "Y";
            }
        } catch (SQLException exception) {
        	String msg = "SQL error in getting TPA service indicator from the Database";
            logger.info(msg, exception);
            throw new SystemException(exception.getMessage());
        } finally {
        	close(prepStmt, rs);
        }
        return tpaServiceIndicator;
	}
	
	/**
	 * "Y" when either of the two indicator columns is Y ignoring case; "N" when both are not, or
	 * when the contract has no row.
	 */
	public static String getInvestmentFiduciaryServiceIndicator(int contractNumber) throws SystemException {
		PreparedStatement prepStmt = null;
        ResultSet rs = null;
        String investmentFiduciaryServiceIndicator = "N";
        try {
        	if (csdbConnection == null) {
        		csdbConnection = BaseDAO.getDataSource().getConnection();
        	}
        	prepStmt = csdbConnection.prepareStatement(SQL_INVESTMENT_FIDUCIARY_INDICATOR);
        	prepStmt.setInt(1, contractNumber);
        	rs = prepStmt.executeQuery();
            if (rs != null && rs.next()) {
            	String cofid321 = rs.getString("COFID_321_IND");
            	String cofid338 = rs.getString("COFID_338_IND");
            	if(cofid321.equalsIgnoreCase("Y") || cofid338.equalsIgnoreCase("Y")) {
            		investmentFiduciaryServiceIndicator = "Y";
            	}
            }
        } catch (SQLException exception) {
        	String msg = "SQL error in getting Investment Fiduciary Service indicator from the Database";
            logger.info(msg, exception);
            throw new SystemException(exception.getMessage());
        } finally {
        	close(prepStmt, rs);
        }
        return investmentFiduciaryServiceIndicator;
	}
	
	/**
	 * Empty string when the contract has no plan row; a NULL plan type comes back as null.
	 */
	public static String getPlanType(int contractNumber) throws SystemException {
		PreparedStatement prepStmt = null;
        ResultSet rs = null;
        String planType = "";
        try {
        	if (csdbConnection == null) {
        		csdbConnection = BaseDAO.getDataSource().getConnection();
        	}
        	prepStmt = csdbConnection.prepareStatement(SQL_PLAN_TYPE);
        	prepStmt.setInt(1, contractNumber);
        	rs = prepStmt.executeQuery();
            if (rs != null && rs.next()) {
            	planType = rs.getString("PLAN_TYPE");
            }
        } catch (SQLException exception) {
        	String msg = "SQL error in getting Plan Type from the Database";
            logger.info(msg, exception);
            throw new SystemException(exception.getMessage());
        } finally {
        	close(prepStmt, rs);
        }
        return planType;
	}
	
	/**
	 * Returns null, not "N", when no row matches or neither indicator is Y; otherwise it returns
	 * one fixed provider name.
	 */
	public static String getInvestmentFiduciaryProvider(int contractNumber) throws SystemException {
		PreparedStatement prepStmt = null;
        ResultSet rs = null;
        String investmentFiduciaryServiceProvider = null;
        try {
        	if (csdbConnection == null) {
        		csdbConnection = BaseDAO.getDataSource().getConnection();
        	}
        	prepStmt = csdbConnection.prepareStatement(SQL_INVESTMENT_FIDUCIARY_INDICATOR);
        	prepStmt.setInt(1, contractNumber);
        	rs = prepStmt.executeQuery();
            if (rs != null && rs.next()) {
            	String cofid321 = rs.getString("COFID_321_IND");
            	String cofid338 = rs.getString("COFID_338_IND");
            	if(cofid321.equalsIgnoreCase("Y") || cofid338.equalsIgnoreCase("Y")) {
            		investmentFiduciaryServiceProvider = "Wilshire";
            	}
            }
        } catch (SQLException exception) {
        	String msg = "SQL error in getting Investment Fiduciary provider from the Database";
            logger.info(msg, exception);
            throw new SystemException(exception.getMessage());
        } finally {
        	close(prepStmt, rs);
        }
        return investmentFiduciaryServiceProvider;
	}
	
	/**
	 * 321 takes precedence over 338: with both columns Y the result is "321". With neither, or
	 * with no row, it is the empty string.
	 */
	public static String getInvestmentFiduciaryServiceType(int contractNumber) throws SystemException {
		PreparedStatement prepStmt = null;
        ResultSet rs = null;
        String investmentFiduciaryServiceType = "";
        try {
        	if (csdbConnection == null) {
        		csdbConnection = BaseDAO.getDataSource().getConnection();
        	}
        	prepStmt = csdbConnection.prepareStatement(SQL_INVESTMENT_FIDUCIARY_INDICATOR);
        	prepStmt.setInt(1, contractNumber);
        	rs = prepStmt.executeQuery();
            if (rs != null && rs.next()) {
            	String cofid321 = rs.getString("COFID_321_IND");
            	String cofid338 = rs.getString("COFID_338_IND");
            	if(cofid321.equalsIgnoreCase("Y")) {
            		investmentFiduciaryServiceType = "321";
            	} else if(cofid338.equalsIgnoreCase("Y")) {
            		investmentFiduciaryServiceType = "338";
            	}
            }
        } catch (SQLException exception) {
        	String msg = "SQL error in getting Investment Fiduciary Service type from the Database";
            logger.info(msg, exception);
            throw new SystemException(exception.getMessage());
        } finally {
        	close(prepStmt, rs);
        }
        return investmentFiduciaryServiceType;
	}
	
	/**
	 * Decides whether the contract's compensation falls inside the grid band for its agency and
	 * asset size. It returns "Y" when no band row matches at all. When a row matches, only the
	 * first row is used, and its allowed indicators are compared with the contract's own
	 * deposit-based and asset-based indicators.
	 */
	public static String getCompGridIndicator(BigDecimal agencyParentCode, BigDecimal contractCompensationPct, BigDecimal totalContractAssets, 
											String depositBasedIndicator, String assetBasedIndicator) throws SystemException {
		PreparedStatement prepStmt = null;
		ResultSet rs = null;
		// Default kept when the query returns no row.
		String compGridIndicator = "Y";
		// Multiplier that puts contractCompensationPct on the scale of the band's basis columns:
		// 0.5 becomes 50.0.
		BigDecimal hundred = new BigDecimal(String.valueOf(100));
		try {
			if (csdbConnection == null) {
        		csdbConnection = BaseDAO.getDataSource().getConnection();
        	}
			// Quotes are doubled so that MessageFormat keeps them as literals
			String compensationGridQuery = SQL_GET_COMP_GRID_INDICATOR.replaceAll("'", "''");
			// Plain string form keeps MessageFormat from adding digit grouping
			String gridIndicatorSQL = MessageFormat.format(compensationGridQuery,
					agencyParentCode == null ? null : agencyParentCode.toPlainString());
			prepStmt = csdbConnection.prepareStatement(gridIndicatorSQL);
	       	// The same asset amount fills both the lower and the upper asset-band markers.
	       	prepStmt.setBigDecimal(1, totalContractAssets);
	       	prepStmt.setBigDecimal(2, totalContractAssets);
	       	// The scaled percentage fills both basis-band markers, so 0.5 is compared as 50.0
	       	// against min_basis_pct and max_basis_pct.
	       	prepStmt.setBigDecimal(3, contractCompensationPct.multiply(hundred));
	       	prepStmt.setBigDecimal(4, contractCompensationPct.multiply(hundred));
	       	rs = prepStmt.executeQuery();
	           if (rs != null && rs.next()) {
	        	   String assetBasedInd = rs.getString("ASSET_BASED_IND");
	        	   String depositBasedInd = rs.getString("DEPOSIT_BASED_IND");
	        	   // Band allows neither basis: the contract must have neither indicator set to Y
	        	   // before the percentage range is checked.
	        	   if(assetBasedInd.equalsIgnoreCase("N") && depositBasedInd.equalsIgnoreCase("N")) {
	        		   if(!depositBasedIndicator.equalsIgnoreCase("Y") && !assetBasedIndicator.equalsIgnoreCase("Y")) {
				          // This repeats the query's strict bounds on the same scaled value, so
				          // min 10 and max 60 with 0.5 gives 10 < 50.0 < 60, which yields "Y".
				          if((rs.getBigDecimal("min_basis_pct")).compareTo(contractCompensationPct.multiply(hundred)) == -1 
				        		  && (rs.getBigDecimal("max_basis_pct")).compareTo(contractCompensationPct.multiply(hundred)) == 1) {
				        	  compGridIndicator = "Y";
				          }else {
				        	  compGridIndicator = "N";
				          }
	        		   }else {
	        			   compGridIndicator = "N";
	        		   }
	        	   }else if(assetBasedInd.equalsIgnoreCase("Y") && depositBasedInd.equalsIgnoreCase("N")) {
	        		   if(!depositBasedIndicator.equalsIgnoreCase("Y") && !assetBasedIndicator.equalsIgnoreCase("N")) {
				          if((rs.getBigDecimal("min_basis_pct")).compareTo(contractCompensationPct.multiply(hundred)) == -1 
				        		  && (rs.getBigDecimal("max_basis_pct")).compareTo(contractCompensationPct.multiply(hundred)) == 1) {
				        	  compGridIndicator = "Y";
				          }else {
				        	  compGridIndicator = "N";
				          }
	        		   }else {
	        			   compGridIndicator = "N";
	        		   }
	        	   }else if(depositBasedInd.equalsIgnoreCase("Y") && assetBasedInd.equalsIgnoreCase("N")) {
	        		   if(!assetBasedIndicator.equalsIgnoreCase("Y") && !depositBasedIndicator.equalsIgnoreCase("N")) {
				          if((rs.getBigDecimal("min_basis_pct")).compareTo(contractCompensationPct.multiply(hundred)) == -1 
				        		  && (rs.getBigDecimal("max_basis_pct")).compareTo(contractCompensationPct.multiply(hundred)) == 1) {
				        	  compGridIndicator = "Y";
				          }else {
				        	  compGridIndicator = "N";
				          }
	        		   }else {
	        			   compGridIndicator = "N";
	        		   }
	        	   }else if(assetBasedIndicator.equalsIgnoreCase("N") && depositBasedIndicator.equalsIgnoreCase("N")) {
	        		   compGridIndicator = "N";
	        	   }else {
	        		   if((rs.getBigDecimal("min_basis_pct")).compareTo(contractCompensationPct.multiply(hundred)) == -1 
		        		  && (rs.getBigDecimal("max_basis_pct")).compareTo(contractCompensationPct.multiply(hundred)) == 1) {
		        		   compGridIndicator = "Y";
		        	   }else {
		        		   compGridIndicator = "N";
		        	   }
	        	   }
	           } 
		} catch (SQLException exception) {
        	String msg = "SQL error in getting compensation grid indicator from the Database";
            logger.info(msg, exception);
            throw new SystemException(exception.getMessage());
        } finally {
        	close(prepStmt, rs);
        }
		return compGridIndicator;
	}
	
	/**
	 * AB first-year percentage for the contract; ZERO when no row matches.
	 */
	public static BigDecimal getContractABFirstYear(int contractNumber) throws SystemException {
		PreparedStatement prepStmt = null;
        ResultSet rs = null;
        BigDecimal abFirstYear = BigDecimal.ZERO;
        try {
        	if (csdbConnection == null) {
        		csdbConnection = BaseDAO.getDataSource().getConnection();
        	}
        	prepStmt = csdbConnection.prepareStatement(SQL_CONTRACT_AB_FIRST_YEAR);
        	prepStmt.setInt(1, contractNumber);
        	rs = prepStmt.executeQuery();
            if (rs != null && rs.next()) {
            	abFirstYear = rs.getBigDecimal("contract_ab_first_year");
            }
        } catch (SQLException exception) {
        	String msg = "SQL error in getting Contract AB First Year from the Database";
            logger.info(msg, exception);
            throw new SystemException(exception.getMessage());
        } finally {
        	close(prepStmt, rs);
        }
        return abFirstYear;
	}
	
	/**
	 * AB renewal counterpart of getContractABFirstYear, with the same ZERO default.
	 */
	public static BigDecimal getContractABRenewal(int contractNumber) throws SystemException {
		PreparedStatement prepStmt = null;
        ResultSet rs = null;
        BigDecimal abRenewal = BigDecimal.ZERO;
        try {
        	if (csdbConnection == null) {
        		csdbConnection = BaseDAO.getDataSource().getConnection();
        	}
        	prepStmt = csdbConnection.prepareStatement(SQL_CONTRACT_AB_RENEWAL);
        	prepStmt.setInt(1, contractNumber);
        	rs = prepStmt.executeQuery();
            if (rs != null && rs.next()) {
            	abRenewal = rs.getBigDecimal("contract_ab_renewal");
            }
        } catch (SQLException exception) {
        	String msg = "SQL error in getting Contract AB Renewal from the Database";
            logger.info(msg, exception);
            throw new SystemException(exception.getMessage());
        } finally {
        	close(prepStmt, rs);
        }
        return abRenewal;
	}
	
	/**
	 * Closes the result set before its statement. Errors are only logged, so a call from a finally
	 * block never replaces an exception that is already on its way out.
	 */
	public static void close(PreparedStatement stmt, ResultSet rs) {
		try {
			if (rs != null) {
				rs.close();
			}
			if (stmt != null) {
				stmt.close();
			}
		} catch (SQLException ignored) {
			logger.info(ignored);
		}
	}
	
	/**
	 * The only place the shared connection is closed. Setting the field to null in finally makes
	 * the next query open a fresh connection, even if close itself failed.
	 */
	public static void closeConnection() {
			try {
			// Checking isClosed first skips closing a connection that is already closed.
			if (csdbConnection != null && !csdbConnection.isClosed()) {
				csdbConnection.close();
			}
		} catch (SQLException se) {
			String msg = "SQL error in closing Connection";
			logger.info(msg, se);
		} finally {
			csdbConnection = null;
		}
	}
		
}
