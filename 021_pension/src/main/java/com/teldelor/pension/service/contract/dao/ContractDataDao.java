/*
 * Reads contract rows from the pension database through SQLExecutor and maps them onto Contract
 * objects. The single-contract lookups for basic data and status bind the contract id as their
 * only parameter. The paged search builds two filter fragments from a ContractSearchCriteria and
 * splices them into the large feature query. It binds a row-number window and, for each returned
 * row, runs a second query to fill in the holder name. Feature flags come back as 'Y'/'N' columns,
 * which populateFeature turns into a Boolean map keyed by Contract.ContractFeatures.
 */
package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.service.contract.ContractSearchCriteria;
import com.teldelor.pension.service.dao.SQLExecutor;
import com.teldelor.pension.service.dao.SelectStatement;
import com.teldelor.pension.service.dao.SqlSetting;
import com.teldelor.pension.service.template.util.Contract;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Data access for contract data.
 */
public class ContractDataDao {
	/**
	 * Class logger; getContracts guards its entry and exit messages with isDebugEnabled, but the
	 * holder-name line calls debug without that guard, so its string is built for every row.
	 */
	private static final Logger logger = Logger
			.getLogger(ContractDataDao.class);
	/**
	 * Connection source handed to every SQLExecutor created here, including the nested name lookup
	 * inside getContracts.
	 */
	private DataSource dataSource;

	/**
	 * Query constants; fields of an interface are implicitly public, static and final, so each
	 * statement is built once, when SQL is first used.
	 */
	public interface SQL {
		/**
		 * One row per matching CONTRACT_ID, carrying the three columns that getContractData maps;
		 * the id is the single bound parameter.
		 */
		public static final SelectStatement SQL_SELECT_CONTRACT_DATA = new SelectStatement(
				"SELECT CONTRACT_ID, " + "EFFECTIVE_DATE, "
						+ "CONTRACT_ISSUED_STATE_CODE "
                        + "FROM PROP100.CONTRACT_CS " + "WHERE CONTRACT_ID = ? ");
		/**
		 * CURRENT_DATE holds the batch cycle date, and most subqueries count a row as current when
		 * start <= cycle date < end. BASE_CONTRACTS keeps status 'AC' plus the {0} filters. Each
		 * later CTE yields a 'Y'/'N' flag, and FILTERED_CONTRACTS left-joins these, so a missing
		 * row gives NULL. FLAT prefers FLAT_SCALE_1 over FLAT_SCALE_2. A fee list is flat when its
		 * sum is zero or the mean of its nonzero percentages equals the max: 0.5, 0.5, 0 is flat,
		 * while 1.0, 0.5 (mean 0.75) is not. Rows are numbered newest effective date first, then
		 * by id, and the two bound values pick an inclusive RN window.
		 */
		public static final SelectStatement SQL_SELECT_CONTRACT_DATA_BY_FEATURES = new SelectStatement(
					"WITH CURRENT_DATE (CYCLE_DATE) AS "
						+ "(SELECT BATCH_CYCLE_RUN_DATE FROM PSW100.APOLLO_RUNDATE "
						+ "WHERE BATCH_RUN_ENVIRONMENT = 'APOLLO' AND BATCH_CYCLE_ID = 'BUSDATE' ), "
						+ "BASE_CONTRACTS AS ( SELECT PC.PROPOSAL_NO, PC.CONTRACT_ID, PC.CONTRACT_NAME, "
						+ "CS.PRODUCT_ID, CS.EFFECTIVE_DATE , CONTRACT_ISSUE_STATE_CODE, "
						+ "PROPOSAL_PRINT_DATE,  CASE WHEN DISTRIBUTION_CHANNEL_CODE = 'EDJ' "
						+ "THEN 'Y' ELSE 'N' END AS EDJ, CASE WHEN DISTRIBUTION_CHANNEL_CODE = "
						+ "'NML' THEN 'Y' ELSE 'N' END AS NML, DISTRIBUTION_CHANNEL_CODE, "
						+ "MARKET_VALUE_EQUALIZER_IND MVE FROM PSW100.PROPOSAL_CONTRACT "
						+ "PC INNER JOIN PROP100.CONTRACT_CS CS ON CS.CONTRACT_ID = PC.CONTRACT_ID "
						+ "WHERE CONTRACT_STATUS_CODE = 'AC' {0}  ),SVF_GIA_PROPOSALS AS "
						+ "( SELECT PROPOSAL_NO, MAX(CASE WHEN f.FUND_FAMILY_CATEGORY_CD = 'SVF' "
						+ "THEN 'Y' ELSE 'N' END ) SVF, MAX(CASE WHEN pfh.INVESTMENTID IN "
						+ "('3YC','5YC','10YC') THEN'Y' ELSE 'N' END ) GIA "
						+ "FROM CURRENT_DATE,PSW100.PROPOSAL_FUND_HISTORY pfh, "
						+ "PSW100.FUND f WHERE pfh.INVESTMENTID = f.INVESTMENTID  "
						+ "AND (pfh.INVESTMENTID IN ('3YC','5YC','10YC') or"
						+ " f.FUND_FAMILY_CATEGORY_CD = 'SVF') AND PROPOSAL_NO "
						+ "IN (SELECT PROPOSAL_NO FROM BASE_CONTRACTS) AND pfh.START_DATE <= CYCLE_DATE AND "
						+ "END_DATE > CYCLE_DATE  GROUP BY PROPOSAL_NO  ), "
						+ "CONTRACT_PRODUCT_FEATURES AS ( SELECT CONTRACT_ID, "
						+ "MAX(CASE WHEN PRODUCT_FEATURE_TYPE_CODE = 'PB' THEN "
						+ "'Y' ELSE 'N' END ) PB, MAX(CASE WHEN PRODUCT_FEATURE_TYPE_CODE"
						+ " = 'EAC' THEN'Y' ELSE 'N' END ) EAC, "
						+ "MAX(CASE WHEN PRODUCT_FEATURE_TYPE_CODE = 'GTW' THEN"
						+ "'Y' ELSE 'N' END ) GIFL, MAX(CASE WHEN PRODUCT_FEATURE_TYPE_CODE"
						+ " = 'SV2' THEN'Y' ELSE 'N' END ) SVGIF, MAX(CASE WHEN "
						+ "PRODUCT_FEATURE_TYPE_CODE = 'JHI' THEN'Y' ELSE 'N' END ) JHTD, "
						+ "MAX(CASE WHEN PRODUCT_FEATURE_TYPE_CODE = 'SVP' AND "
						+ "PRODUCT_SUB_FEATURE_TYPE_CODE = 'CY1' THEN'Y' ELSE 'N' END ) MSV1, "
						+ "MAX(CASE WHEN PRODUCT_FEATURE_TYPE_CODE = 'SVP' AND "
						+ "PRODUCT_SUB_FEATURE_TYPE_CODE = 'CY2' THEN'Y' ELSE 'N' END ) MSV2 "
						+ "FROM PSW100.CONTRACT_PRODUCT_FEATURE_HIST, CURRENT_DATE "
						+ "WHERE PRODUCT_FEATURE_TYPE_CODE IN ('PB' , 'EAC', 'GTW', 'SV2','JHI','SVP') AND CONTRACT_ID IN "
						+ "(SELECT CONTRACT_ID FROM BASE_CONTRACTS) "
						+ "AND PRODUCT_FEATURE_START_DATE <= CYCLE_DATE "
						+ "AND PRODUCT_FEATURE_END_DATE  > CYCLE_DATE GROUP BY CONTRACT_ID ), "
						+ "FLAT_SCALE_PRODUCT AS "
						+ "( SELECT PROPOSAL_NO, PRODUCT_FEATURE_FEE_TYPE_CODE "
						+ "FROM  PSW100.PROPOSAL_FEATURE_FEE_HISTORY,  "
						+ "CURRENT_DATE WHERE PROPOSAL_NO IN (SELECT PROPOSAL_NO "
						+ "FROM BASE_CONTRACTS) AND PRODUCT_FEATURE_TYPE_CODE = 'ACB' AND   "
						+ "EFFECTIVE_DATE <= CYCLE_DATE AND END_DATE > CYCLE_DATE ),  "
						+ "FLAT_SCALE_LIST_2 AS ( SELECT BC.PROPOSAL_NO, "
						+ " CASE WHEN SUM (FEE_CHARGE_PCT) = 0 OR "
						+ "SUM (FEE_CHARGE_PCT) / ROUND(COUNT(CASE WHEN FEE_CHARGE_PCT <> 0 THEN "
						+ "FEE_CHARGE_PCT END),2) = MAX(FEE_CHARGE_PCT) THEN  'Y' ELSE 'N' END AS "
						+ "FLAT_SCALE_2 FROM  PSW100.PRODUCT_FEATURE_FEE "
						+ " PFE, CURRENT_DATE, BASE_CONTRACTS BC, FLAT_SCALE_PRODUCT FSC "
						+ "WHERE PFE.EFFECTIVE_DATE > '1900-01-01'  AND  PFE.EFFECTIVE_DATE <= "
						+ "CYCLE_DATE AND PFE.PRODUCT_ID = BC.PRODUCT_ID AND   BC.PROPOSAL_NO = "
						+ "FSC.PROPOSAL_NO AND PRODUCT_FEATURE_TYPE_CODE = 'ACO' AND PRODUCT_FEE_TYPE_CODE = "
						+ "PRODUCT_FEATURE_FEE_TYPE_CODE   AND SUB_FEATURE_TYPE_CODE NOT IN ('VRS', 'IFP') "
						+ "GROUP  BY BC.PROPOSAL_NO ), FLAT_SCALE_LIST_1 AS "
						+ "( SELECT  FSC.PROPOSAL_NO , CASE WHEN SUM (FEE_CHARGE_PCT) = 0 OR SUM "
						+ "(FEE_CHARGE_PCT) / ROUND(COUNT(CASE WHEN FEE_CHARGE_PCT <> 0 THEN "
						+ "FEE_CHARGE_PCT END),2) = MAX(FEE_CHARGE_PCT) THEN  'Y' ELSE 'N' END "
						+ "AS FLAT_SCALE_1 FROM PSW100.PROPOSAL_FEE_ADJUSTMENT FEA, FLAT_SCALE_PRODUCT FSC, "
						+ "CURRENT_DATE WHERE FEA.PROPOSAL_NO = FSC.PROPOSAL_NO  AND START_DATE <= CYCLE_DATE  AND "
						+ "END_DATE > CYCLE_DATE AND PRODUCT_FEFATURE_TYPE_CODE = 'ACO'  AND PRODUCT_FEE_TYPE_CODE = "
						+ "FSC.PRODUCT_FEATURE_FEE_TYPE_CODE  GROUP  BY FSC.PROPOSAL_NO ),  "
						+ "FLAT_SCALE_CONTRACTS AS ( SELECT BC.PROPOSAL_NO, CASE WHEN FLAT_SCALE_1 "
						+ "IS NOT NULL THEN FLAT_SCALE_1 ELSE FLAT_SCALE_2 END AS FLAT FROM "
						+ "BASE_CONTRACTS  BC LEFT OUTER JOIN "
						+ "FLAT_SCALE_LIST_1 FSC1 ON  BC.PROPOSAL_NO = FSC1.PROPOSAL_NO LEFT OUTER JOIN "
						+ "FLAT_SCALE_LIST_2 FSC2 ON  BC.PROPOSAL_NO = FSC2.PROPOSAL_NO ), "
						+ "PIN_POINT_CONTRACTS AS (  SELECT PPM.PROPOSAL_NO, CASE WHEN PRICING_OPTION_CODE "
						+ "IN('EM','WR') THEN 'Y' ELSE 'N' END AS PINPOINT   FROM PSW100.PROPOSAL_PRICING_METHOD PPM, "
						+ "BASE_CONTRACTS    BC ,CURRENT_DATE CD WHERE "
						+ "PPM.PROPOSAL_NO = BC.PROPOSAL_NO AND START_DATE <= CD.CYCLE_DATE   AND  END_DATE > CD.CYCLE_DATE   ), "
						+ "DMAP_CONTRACTS AS "
						+ "(  SELECT BC.PROPOSAL_NO, CASE WHEN COUNT(BC.PROPOSAL_NO) > 0 "
						+ "THEN 'Y' ELSE 'N' END AS DMAP   FROM PSW100.PROPOSAL_DISCOUNT_OPTION DMAPCONTRACTS, BASE_CONTRACTS    BC,"
						+ "CURRENT_DATE CD WHERE DMAPCONTRACTS.PROPOSAL_NO = BC.PROPOSAL_NO AND START_DATE <= CD.CYCLE_DATE  AND  "
						+ "END_DATE > CD.CYCLE_DATE AND DMAPCONTRACTS.DISCOUNT_TYPE_CODE = 'DMAP' GROUP BY BC.PROPOSAL_NO  ),"
						+ " ML_CONTRACTS AS (SELECT CPH.CONTRACT_ID,  CASE WHEN COUNT(*) > 0 THEN 'Y' "
						+ "ELSE 'N' END AS ML  FROM CURRENT_DATE,       PSW100.CONTRACT_PARTY_HISTORY "
						+ "CPH,       BASE_CONTRACTS BC  WHERE CPH.CONTRACT_ID = BC.CONTRACT_ID  AND CPH.PARTY_ID IN "
						+ "(67210, 67211,67212,67213)  AND CPH.PARTY_ROLE_START_DATE <= CYCLE_DATE "
						+ "AND CPH.PARTY_ROLE_END_DATE > CYCLE_DATE  GROUP BY CPH.CONTRACT_ID ),"
						+ " RJ_CONTRACTS AS (SELECT CPH.CONTRACT_ID,  CASE WHEN COUNT(*) > 0 THEN 'Y' "
						+ "ELSE 'N' END AS RJ  FROM CURRENT_DATE,       PSW100.CONTRACT_PARTY_HISTORY "
						+ "CPH,       BASE_CONTRACTS BC  WHERE CPH.CONTRACT_ID = BC.CONTRACT_ID  "
						+ "AND CPH.PARTY_ID IN (63797,67561,61653,67557,67560,67562,67558,67559)  "
						+ "AND CPH.PARTY_ROLE_START_DATE <= CYCLE_DATE AND CPH.PARTY_ROLE_END_DATE > CYCLE_DATE  "
						+ "GROUP BY CPH.CONTRACT_ID ), "
						+ "JHI_CONTRACTS AS ( SELECT CPFH.CONTRACT_ID,CASE WHEN COUNT(*) > 0 THEN 'Y' ELSE 'N' END AS JHTC "
						+ "FROM PSW100.CONTRACT_PRODUCT_FEATURE_HIST CPFH, "
						+ "BASE_CONTRACTS BC WHERE CPFH.CONTRACT_ID = BC.CONTRACT_ID  "
						+ "AND CPFH.PRODUCT_FEATURE_TYPE_CODE='JHI' AND "
						+ "CPFH.PRODUCT_FEATURE_START_DATE <= CURRENT_DATE "
						+ "AND CPFH.PRODUCT_FEATURE_END_DATE > CURRENT_DATE "
						+ "GROUP BY CPFH.CONTRACT_ID  ),"
						+ "MSV1_CONTRACTS AS ( SELECT CPFH.CONTRACT_ID,CASE WHEN COUNT(*) > 0 THEN 'Y' ELSE 'N' END AS SVPC1"
						+ " FROM PSW100.CONTRACT_PRODUCT_FEATURE_HIST CPFH,BASE_CONTRACTS BC WHERE CPFH.CONTRACT_ID = BC.CONTRACT_ID  "
						+ "AND CPFH.PRODUCT_FEATURE_TYPE_CODE='SVP' AND PRODUCT_SUB_FEATURE_TYPE_CODE = 'CY1' AND "
						+ "CPFH.PRODUCT_FEATURE_START_DATE <= CURRENT_DATE AND CPFH.PRODUCT_FEATURE_END_DATE > CURRENT_DATE GROUP BY CPFH.CONTRACT_ID ),"
						+ "MSV2_CONTRACTS AS ( SELECT CPFH.CONTRACT_ID,CASE WHEN COUNT(*) > 0 THEN 'Y' ELSE 'N' END AS SVPC2 FROM "
						+ "PSW100.CONTRACT_PRODUCT_FEATURE_HIST CPFH,BASE_CONTRACTS BC WHERE CPFH.CONTRACT_ID = BC.CONTRACT_ID  "
						+ "AND CPFH.PRODUCT_FEATURE_TYPE_CODE='SVP' AND PRODUCT_SUB_FEATURE_TYPE_CODE = 'CY2' AND CPFH.PRODUCT_FEATURE_START_DATE <= CURRENT_DATE"
						+ " AND CPFH.PRODUCT_FEATURE_END_DATE > CURRENT_DATE GROUP BY CPFH.CONTRACT_ID ),"
						+ "MA_CONTRACTS AS     (SELECT CPF.CONTRACT_ID, CASE WHEN PRODUCT_FEATURE_TYPE_CODE is not null THEN 'Y' ELSE 'N' END AS MA   "
						+ "FROM PSW100.CONTRACT_PRODUCT_FEATURE_X  CPF   INNER JOIN BASE_CONTRACTS BC ON (CPF.CONTRACT_ID = BC.CONTRACT_ID)   "
						+ "INNER JOIN CURRENT_DATE CD ON (CD.CYCLE_DATE BETWEEN CPF.EFFECTIVE_DATE AND (CPF.END_DATE - 1 day) )    WHERE "
						+ "CPF.PRODUCT_FEATURE_TYPE_CODE in (select FEATURE_CODE from  PSW100.PRODUCT_FEATURE_GROUP_MEMBER where FEATURE_GROUP_CODE = 'MA' )), "
						+ "FILTERED_CONTRACTS AS ( SELECT BC.CONTRACT_ID , CONTRACT_NAME, PRODUCT_ID, EFFECTIVE_DATE, CONTRACT_ISSUE_STATE_CODE, "
						+ "MVE, GIA,  EDJ, ML, NML, RJ, SVF, PB, EAC, GIFL, FLAT, PINPOINT, SVGIF, DMAP, MA, JHTD, MSV1, MSV2, "
						+ " ROW_NUMBER() OVER (ORDER BY  BC.EFFECTIVE_DATE DESC, BC.CONTRACT_ID ASC) AS RN FROM BASE_CONTRACTS BC "
						+ " LEFT OUTER JOIN CONTRACT_PRODUCT_FEATURES CF ON  BC.CONTRACT_ID = CF.CONTRACT_ID LEFT OUTER JOIN SVF_GIA_PROPOSALS SG "
						+ "ON BC.PROPOSAL_NO = SG.PROPOSAL_NO LEFT OUTER JOIN FLAT_SCALE_CONTRACTS FSC ON "
						+ " BC.PROPOSAL_NO = FSC.PROPOSAL_NO "
						+ " LEFT OUTER JOIN PIN_POINT_CONTRACTS PPC ON  BC.PROPOSAL_NO = PPC.PROPOSAL_NO LEFT OUTER JOIN DMAP_CONTRACTS DC ON "
						+ " BC.PROPOSAL_NO = DC.PROPOSAL_NO LEFT OUTER JOIN ML_CONTRACTS MC ON BC.CONTRACT_ID = MC.CONTRACT_ID "
						+ "LEFT OUTER JOIN MA_CONTRACTS MAC ON BC.CONTRACT_ID = MAC.CONTRACT_ID "
						+ " LEFT OUTER JOIN JHI_CONTRACTS JHIC ON BC.CONTRACT_ID = JHIC.CONTRACT_ID "
						+ " LEFT OUTER JOIN MSV1_CONTRACTS SVP1 ON BC.CONTRACT_ID = SVP1.CONTRACT_ID "
						+ " LEFT OUTER JOIN MSV2_CONTRACTS SVP2 ON BC.CONTRACT_ID = SVP2.CONTRACT_ID "
						+ " LEFT OUTER JOIN RJ_CONTRACTS RC ON BC.CONTRACT_ID = RC.CONTRACT_ID {1} )"
						+ " SELECT * FROM FILTERED_CONTRACTS WHERE RN BETWEEN ? AND ?  ");
		
		/**
		 * Plan legal name through the contract's PLAN_ID; because of the left outer join, a
		 * contract without a matching plan still yields a row, with a NULL name.
		 */
		public static final SelectStatement SQL_SELECT_PLAN_LEGAL_NAME = new SelectStatement(
				"SELECT P.PLAN_LEGAL_NAME "
						+ "FROM PROP100.CONTRACT_CS CS LEFT OUTER JOIN PSW100.PLAN P "
						+ "ON(CS.PLAN_ID = P.PLAN_ID) WHERE CS.CONTRACT_ID = ? ");
		/**
		 * Both legal and long name pairs for one contract, read by the nested lookup in
		 * getContracts to choose the holder name.
		 */
		public static final SelectStatement SQL_SELECT_CONTRACT_NAME = new SelectStatement(
				"SELECT CONTRACT_LEGAL_NAME1, CONTRACT_LEGAL_NAME2, CONTRACT_LONG_NAME1, CONTRACT_LONG_NAME2 "
						+ " FROM PROP100.CONTRACT_CS WHERE CONTRACT_ID = ? ");
		
		/**
		 * The inner join drops the row when PSW100.CONTRACT has no CONTRACTNUMBER equal to the id,
		 * and getContractStatus then returns a Contract with nothing set.
		 */
		public static final SelectStatement SQL_SELECT_CONTRACT_STATUS = new SelectStatement(
				"SELECT CS.CONTRACT_STATUS_CODE,CON.CATEGORY "
						+ "FROM  PROP100.CONTRACT_CS CS JOIN PSW100. CONTRACT CON "
						+ "ON CS.CONTRACT_ID = CON.CONTRACTNUMBER WHERE CS.CONTRACT_ID = ?");		
	}

	/**
	 * The data source is stored as given and used by every query method of this instance.
	 */
	public ContractDataDao(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * Builds one Contract per returned row, so an unknown id gives an empty list rather than null;
	 * SqlSetting.select(-1) is the statement setting used by every query in this class.
	 */
	public List<Contract> getContractData(Integer contractId) {
		final List<Contract> contractsList = new ArrayList<Contract>();
		final List<String> contractFeatureList = new ArrayList<String>();
		contractFeatureList.add("GIFL");
		contractFeatureList.add("SVF");
		contractFeatureList.add("GIA");

		new SQLExecutor(dataSource) {
			// Holds the latest mapped row; each row gets a fresh Contract, so list entries are
			// never the same object.
			Contract contract = null;

			protected void processResultRow(ResultSet rs) throws SQLException {
				contract = new Contract();
				contract.setContractId(rs.getInt("CONTRACT_ID"));
				contract.setContractEffectiveDate(rs.getDate("EFFECTIVE_DATE"));
				contract.setStateCode(rs.getString("CONTRACT_ISSUED_STATE_CODE"));

				contractsList.add(contract);
			}
		}.executeQuery(SQL.SQL_SELECT_CONTRACT_DATA
				.getSql(SqlSetting.select(-1)),
				new Object[] {contractId });
		
		return contractsList;
	}

	/**
	 * Returns one page of contracts matching the criteria, each with its feature map and holder
	 * name filled in, kept in the query's order of newest effective date first.
	 */
	public List<Contract> getContracts(ContractSearchCriteria searchCriteria) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getReportData()");
		}

		final List<Contract> contracts = new ArrayList<Contract>();
		
		int pageNumber = searchCriteria.getPageNumber();
		int pageSize = searchCriteria.getPageSize();
		// Page 0 starts at RN 1. Example: pageNumber 2, pageSize 10, offset 0 give startIndex 21
		// and endIndex 30, so RN 21 to 30 come back; an offset of 5 stretches endIndex to 35.
		int startIndex = (pageNumber * pageSize) + 1;
		int endIndex = (startIndex + pageSize)
				+ searchCriteria.getOffSet() - 1;
		
		new SQLExecutor(dataSource) {
			Contract contract = null;

			// Overrides the whole-result hook and walks the rows itself, so each row can trigger
			// the nested name query before the next row is read.
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contract = new Contract();				
					contract.setContractId(rs.getInt("CONTRACT_ID"));
					contract.setContractEffectiveDate(rs.getDate("EFFECTIVE_DATE"));
					contract.setStateCode(rs.getString("CONTRACT_ISSUE_STATE_CODE"));				
					contract.setProduct(rs.getString("PRODUCT_ID"));
					
					// Every feature in ContractFeatures gets an entry, either true or false, so a
					// lookup for any feature finds a non-null value.
					Map<Contract.ContractFeatures, Boolean> contractFeatureList = new HashMap<Contract.ContractFeatures, Boolean>();
					
					// Each feature's code is read as a column name, so every ContractFeatures code
					// must match a column selected by FILTERED_CONTRACTS, or getString throws
					// SQLException.
					for (Contract.ContractFeatures feature : Contract.ContractFeatures.values()) {
						populateFeature(rs, feature, contractFeatureList);
					}
					
					contract.setContractFeatureList(contractFeatureList);
					
					// Contract holder name: legal name if present, otherwise long name
					new SQLExecutor(dataSource) {
						// Runs one extra query per search row while the outer result set is still
						// open. The inner rs shadows the outer one, but the CONTRACT_ID bound
						// below is read from the outer row, because that argument sits outside
						// this class.
						protected void processResultSet(ResultSet rs) throws SQLException {
							while (rs.next()) {
								// Stays null when both name pairs are blank, and setContractName
								// then stores null; if no row comes back, the name is never set at
								// all.
								String contractHolder = null;
								if(StringUtils.isNotBlank((rs.getString("CONTRACT_LEGAL_NAME1")))){
									// The separator space is kept even when the second part is
									// empty. For example, "ABC " with a NULL second name becomes
									// "ABC " after trimToEmpty and concatenation.
									contractHolder = StringUtils.trimToEmpty(rs.getString("CONTRACT_LEGAL_NAME1"))
														+ " "
														+ StringUtils.trimToEmpty(rs.getString("CONTRACT_LEGAL_NAME2"));
								} else if(StringUtils.isNotBlank((rs.getString("CONTRACT_LONG_NAME1")))){
									contractHolder = StringUtils.trimToEmpty(rs.getString("CONTRACT_LONG_NAME1"))
													 + " "
													 + StringUtils.trimToEmpty(rs.getString("CONTRACT_LONG_NAME2"));
								}
								logger.debug("contractHolder"+contractHolder);
								// If several rows come back, each overwrites the previous one, so
								// the last row's name wins.
								contract.setContractName(contractHolder);
							}
						}
					}.executeQuery(SQL.SQL_SELECT_CONTRACT_NAME.getSql(SqlSetting.select(-1)), new Object[]{rs.getInt("CONTRACT_ID")});
					
					// Added only after the name lookup returns, so the list holds fully populated
					// contracts.
					contracts.add(contract);
				}
			}
		}.executeQuery(SQL.SQL_SELECT_CONTRACT_DATA_BY_FEATURES.getSql(SqlSetting.select(-1,new Object[]{getLevel1Filters(searchCriteria), getLevel2Filters(searchCriteria)})), new Object[]{startIndex, endIndex});

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getReportData()");
		}

		return contracts;
	}

	/**
	 * 'Y' maps to true. Any other value, including NULL from an unmatched left join, maps to
	 * false, because StringUtils.equals is null-safe.
	 */
	private void populateFeature(ResultSet rs, Contract.ContractFeatures feature, Map<Contract.ContractFeatures, Boolean> contractFeatureList) throws SQLException {
		if (StringUtils.equals("Y", rs.getString(feature.getCode()))) {
			contractFeatureList.put(feature, true);
		} else {
			contractFeatureList.put(feature, false);
		}
	}

	/**
	 * Builds the filters applied to the base contracts ({0} in the query).
	 */
	private String getLevel1Filters(ContractSearchCriteria searchCriteria) {
		// Each fragment is prefixed with "AND " because BASE_CONTRACTS already has a WHERE on
		// status; with no criteria set, the result is empty and {0} adds nothing.
		StringBuffer filterString = new StringBuffer();
		List<SQLFilter> filters = new ArrayList<SQLFilter>();

		if (searchCriteria.getContractNumber() != null) {
			// Applied against CS, the CONTRACT_CS alias inside BASE_CONTRACTS.
			filters.add(new SQLFilter(" CS.CONTRACT_ID = "
					+ searchCriteria.getContractNumber()));
		}
		
		// Applied only when both ends are set, so a lone from or to date is ignored; BETWEEN
		// includes both ends, and the dates are written as yyyy-MM-dd literals.
		if (searchCriteria.getFromDate() != null && searchCriteria.getToDate() != null){
			DateFormat formatter = new  SimpleDateFormat("yyyy-MM-dd");
			filters.add(new SQLFilter(" EFFECTIVE_DATE BETWEEN '"+ formatter.format(searchCriteria.getFromDate()) +"' AND '"+ formatter.format(searchCriteria.getToDate()) +"' "));
		}
		
		if(searchCriteria.getStateOfissue() != null){
			// Surrounding whitespace is trimmed and each single quote is doubled, so the value
			// stays one SQL string literal; for example, O'X is written as 'O''X'.
			filters.add(new SQLFilter("CONTRACT_ISSUE_STATE_CODE = '"+ StringUtils.replace(searchCriteria.getStateOfissue().trim(), "'", "''") +"'"));
		}
		
		for (SQLFilter filter : filters) {
			filterString.append("AND ").append(filter.getSQLClause())
					.append(" ");
		}

		return filterString.toString();
	}

	/**
	 * Builds the feature filters applied to the combined result ({1} in the query).
	 */
	private String getLevel2Filters(ContractSearchCriteria searchCriteria) {
		List<SQLFilter> filters = new ArrayList<SQLFilter>();
		StringBuffer filterString = new StringBuffer();
		int count=1;
		Map<Contract.ContractFeatures, Boolean> features = searchCriteria.getAttributeFeatures();
		
		for(Map.Entry<Contract.ContractFeatures, Boolean> feature : features.entrySet()) {
			// Only entries with a non-null key and a value of true produce a filter, so false
			// means "don't filter on this feature", not "must be N".
			if(feature.getKey() != null && feature.getValue() != null && feature.getValue()){
				filters.add(new SQLFilter(feature.getKey().getCode() + " = 'Y'"));
			}
		}
		
		for (SQLFilter filter : filters) {
			// The first fragment opens with WHERE because {1} follows the join list, which has no
			// WHERE of its own; later fragments join with AND. Two selected features give "WHERE a
			// = 'Y' AND b = 'Y' ", and an empty map gives an empty string.
			if(count == 1){
				filterString.append("WHERE ");
			} else {
				filterString.append("AND ");
			}
			filterString.append(filter.getSQLClause())
					.append(" ");
			count++;
		}
		return filterString.toString();
	}

	/**
	 * Holder for one SQL condition, set once in the constructor; both filter builders collect
	 * these and then join their text.
	 */
	private static class SQLFilter {
		private String sqlClause;

		public SQLFilter(String sqlClause) {
			this.sqlClause = sqlClause;
		}

		public String getSQLClause() {
			return sqlClause;
		}
	}
	
	/**
	 * Maps the status lookup onto a new Contract. When no row matches, the returned Contract has
	 * no status or category set, rather than being null; with several rows, the last one wins.
	 */
	public Contract getContractStatus(Integer contractId) {
		final Contract contract = new Contract();

		new SQLExecutor(dataSource) {
			protected void processResultRow(ResultSet rs) throws SQLException {
				contract.setContractStatus(rs.getString("CONTRACT_STATUS_CODE").trim());
				contract.setContractCategory(rs.getString("CATEGORY").trim());
			}
		}.executeQuery(SQL.SQL_SELECT_CONTRACT_STATUS
				.getSql(SqlSetting.select(-1)),
				new Object[] {contractId });
		
		return contract;
	}

}
