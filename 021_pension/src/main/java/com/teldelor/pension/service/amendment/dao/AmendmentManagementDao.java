/*
 * Reads and writes contract amendments and the records built around them: the amendment row and
 * its comments, a generation row with a hash key, one template row per generated form,
 * consolidated amendment codes, and the contract's form-number associations. Every method runs its
 * statements through an SQLExecutor built on the single DataSource given to the constructor, and
 * the statement texts sit as constants in the nested SQL interface. searchAmendments builds a
 * paged query at run time. getFilters supplies the WHERE clause and getSorting supplies the
 * ordering for the row numbering, and the joined result rows are folded back into one
 * ContractAmendment per amendment. The insert methods write the amendment row before its child
 * rows. The update methods only touch rows that already exist. Other methods answer yes/no checks,
 * look up email recipients, and set flags on a ContractContext.
 */
package com.teldelor.pension.service.amendment.dao;

import com.teldelor.pension.service.amendment.valueobject.AmendmentContent;
import com.teldelor.pension.service.amendment.valueobject.AmendmentFilterCriteria;
import com.teldelor.pension.service.amendment.valueobject.AmendmentFormVersion;
import com.teldelor.pension.service.amendment.valueobject.AmendmentGeneration;
import com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData;
import com.teldelor.pension.service.amendment.valueobject.AmendmentSortingCriteria;
import com.teldelor.pension.service.amendment.valueobject.ConsolidatedAmendmentLookUpCodeVo;
import com.teldelor.pension.service.amendment.valueobject.ContractAmendment;
import com.teldelor.pension.service.amendment.valueobject.ContractAmendment.AmendmentStatus;
import com.teldelor.pension.service.amendment.valueobject.ContractAmendmentComment;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.contractprint.dao.ContractManagementDao;
import com.teldelor.pension.service.dao.DataTierException;
import com.teldelor.pension.service.dao.SQLExecutor;
import com.teldelor.pension.service.dao.SelectStatement;
import com.teldelor.pension.service.dao.SqlSetting;
import com.teldelor.pension.service.dao.SqlStatement;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.util.FormSelectionRule;
import com.teldelor.pension.service.template.valueobject.FormType;
import com.teldelor.pension.service.template.valueobject.FormVersion;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;

/**
 * The class keeps no state between calls apart from the DataSource, so one instance can serve any
 * number of independent calls.
 */
public class AmendmentManagementDao {

	private static final Logger logger = Logger.getLogger(AmendmentManagementDao.class);

	/**
	 * Shared by every SQLExecutor the methods create, whether it is used once or reused for
	 * several statements in one method.
	 */
	private DataSource dataSource;
	/**
	 * Has the form getNextSequenceValue expects, because that method pastes the name directly into
	 * the statement text.
	 */
	public static String AMENDMENT_ID_SEQUENCE = "ACW100.AMENDMENT_ID";

	public static String COVER_PAGE_FORM_TYPE_CODE = "AMCVPG";

	public AmendmentManagementDao(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	// SQL Interface declaration
	public interface SQL {
		/**
		 * One generation row per amendment and contract, carrying the hash key.
		 * insertAmendmentGenerationAndContent binds the five values in column order.
		 */
		static SqlStatement SQL_INSERT_AMENDMENT_GENERATION = new SqlStatement(
				"INSERT INTO ACW100.AMENDMENT_GENERATION (AMENDMENT_ID, CONTRACT_ID, HASH_KEY, CREATED_USER_ID, CREATED_TS) VALUES(?,?,?,?,?) ");

		/**
		 * Written once for each content item of a generation, so a generation with three forms
		 * produces three rows under the same AMENDMENT_ID.
		 */
		static SqlStatement SQL_INSERT_AMENDMENT_TEMPLATE = new SqlStatement(
				"INSERT INTO ACW100.AMENDMENT_TEMPLATE (AMENDMENT_ID, TEMPLATE_ID, FORM_TYPE_CODE, AMENDMENT_CREATED_TS, APOLLO_AMENDMENT_DATE) VALUES(?,?,?,?,?) ");

		/**
		 * Sixteen placeholders, and LAST_UPDATED_TS is taken from the database clock. The
		 * parameter array in insertAmendmentGenerationData must keep this exact column order,
		 * because CONTRACT_EFFECTIVE_DATE is ninth and AMENDMENT_CHANGE_EFF_DATE is last.
		 */
		static SqlStatement SQL_INSERT_CONTRACT_AMENDMENT = new SqlStatement(
				"INSERT INTO ACW100.CONTRACT_AMENDMENT (AMENDMENT_ID, CONTRACT_ID, PROPOSAL_NO, AMENDMENT_SOURCE_CODE, AMENDMENT_DATE, "
						+ "AMENDMENT_CREATED_TS, AMENDMENT_TYPE_CODE, AMENDMENT_STATUS_CODE,"
						+ "CONTRACT_EFFECTIVE_DATE,AMENDMENT_NAME,AMENDMENT_TYPE_CATEGORY_CODE,AMENDMENT_FORM_VERSION_ID , LAST_UPDATED_PROFILE_ID,"
						+ "CONTRACT_STATUS_CODE,PRODUCT_ID,"
						+ "AMENDMENT_CHANGE_EFF_DATE, LAST_UPDATED_TS) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?, CURRENT TIMESTAMP) ");

		/**
		 * The bulk insert path uses this one. The text matches SQL_INSERT_AMENDMENT_COMMENT, but
		 * the caller binds the amendment's created timestamp instead of the comment's own.
		 */
		static SqlStatement SQL_INSERT_CONTRACT_AMENDMENT_COMMENT = new SqlStatement(
				"INSERT INTO ACW100.AMENDMENT_COMMENT (AMENDMENT_ID, COMMENT_TEXT, CREATED_USER_ID, CREATED_TS) VALUES(?,?,?,?) ");

		/**
		 * Returns at most the one row for the id. Comments and consolidated codes are read by
		 * separate queries.
		 */
		static SelectStatement SQL_SELECT_CONTRACT_AMENDMENTS_BY_AMENDMENTID = new SelectStatement(
				"SELECT AMENDMENT_ID, CONTRACT_ID, PROPOSAL_NO, AMENDMENT_SOURCE_CODE, AMENDMENT_DATE,  "
						+ " AMENDMENT_CREATED_TS, AMENDMENT_TYPE_CODE,AMENDMENT_STATUS_CODE, "
						+ "CONTRACT_EFFECTIVE_DATE,  CONTRACT_STATUS_CODE, PRODUCT_ID, CAR_ID, TEAM_ID,  "
						+ " CHANGE_CAR_ID, APOLLO_SORT_CODE_1,"
						+ "APOLLO_SCREEN_ID, APOLLO_SORT_CODE_2,  APOLLO_SCREEN_FIELD_NAME, AMENDMENT_CHANGE_EFF_DATE,"
						+ "AMENDMENT_CHANGE_OLD_VALUE, AMENDMENT_CHANGE_NEW_VALUE,"
						+ "AMENDMENT_NAME,AMENDMENT_TYPE_CATEGORY_CODE,AMENDMENT_FORM_VERSION_ID, "
						+ " DOCUMENTATION_RECEIVED_IND,DOCUMENT_GENERATED_TS, LAST_UPDATED_PROFILE_ID, LAST_UPDATED_TS "
						+ "FROM ACW100. CONTRACT_AMENDMENT WHERE AMENDMENT_ID=?");

		/**
		 * Ascending CREATED_TS gives the oldest comment first in the returned list.
		 */
		static SelectStatement SQL_SELECT_AMENDMENT_COMMENT = new SelectStatement(
				"SELECT AMENDMENT_ID, COMMENT_TEXT, CREATED_USER_ID, CREATED_TS "
						+ " FROM ACW100.AMENDMENT_COMMENT "
						+ " WHERE AMENDMENT_ID = ? ORDER BY CREATED_TS ASC ");

		/**
		 * The inner join keeps only codes that have a lookup description. Rows come newest first
		 * by AMENDMENT_GENERATED_TS.
		 */
		static SelectStatement SQL_SELECT_CONSOLIDATED_AMENDMENT_CODE = new SelectStatement(
				"SELECT A.AMENDMENT_ID,A.AMENDMENT_TYPE_CODE,B.LOOKUP_DESC "
						+ " FROM ACW100.CONTRACT_CONSLD_AMENDMENT_COMPONENT A"
						+ " JOIN EZK100.lookup B ON B.LOOKUP_CODE = A.AMENDMENT_TYPE_CODE WHERE AMENDMENT_ID = ? ORDER BY AMENDMENT_GENERATED_TS DESC");

		/**
		 * Single-comment insert, used by insertContractAmendmentComment with the comment's own
		 * timestamp.
		 */
		static SqlStatement SQL_INSERT_AMENDMENT_COMMENT = new SqlStatement(
				"INSERT INTO ACW100. AMENDMENT_COMMENT (AMENDMENT_ID, COMMENT_TEXT, CREATED_USER_ID, CREATED_TS) "
						+ " VALUES (?, ?, ?, ?) ");
		/**
		 * Sets the status and the updater, and stamps the time from the database.
		 */
		static SqlStatement SQL_UPDATE_CONTRACT_AMENDMENT_STATUS = new SqlStatement(
				"UPDATE ACW100. CONTRACT_AMENDMENT SET AMENDMENT_STATUS_CODE = ?, "
						+ "LAST_UPDATED_PROFILE_ID = ?, LAST_UPDATED_TS = CURRENT_TIMESTAMP "
						+ " WHERE AMENDMENT_ID = ? ");
		
		/**
		 * Ends an association by setting END_DATE to the day before today, so the row no longer
		 * covers the current date.
		 */
		static SqlStatement SQL_UPDATE_CONTRACT_FORMNUMBER_FORMVERSION = new SqlStatement(
				"UPDATE ACW100.CONTRACT_DOCUMENT_FORM_NAME SET END_DATE= current_date - 1 day, LAST_UPDATED_USERID = ?, "
						+ "LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE CONTRACT_ID = ? AND FORM_VERSION_ID = ?");

		/**
		 * Starts the new association today and leaves it open with the end date '9999-12-31'. Six
		 * values are bound: contract, template, version, form number, source code and user.
		 */
		static SqlStatement SQL_INSERT_CONTRACT_FORMNUMBER_FORMVERSION = new SqlStatement(
				"INSERT INTO ACW100.CONTRACT_DOCUMENT_FORM_NAME (CONTRACT_ID, TEMPLATE_ID, FORM_VERSION_ID, FORM_NUMBER, START_DATE, END_DATE, "
						+ "FORM_VERSION_SOURCE_CODE, LAST_UPDATED_USERID, LAST_UPDATED_TS) values (?, ?, ?, ?,current_date,'9999-12-31', ?, ?, CURRENT TIMESTAMP)");
		
		/**
		 * Run through executeQueryForSingleResult, so only the first column of the first row is
		 * used.
		 */
		static SqlStatement SQL_FETCH_FORM_NUMBER_BY_FORM_VERSION = new SqlStatement(
				"SELECT FORM_NUMBER FROM ACW100.FORM_VERSION WHERE FORM_VERSION_ID = ? ");

		/**
		 * Pairs each form type in the package with its assembly order and optional rule class
		 * name. There is no ORDER BY, so the row order is whatever the database returns.
		 */
		static SelectStatement SQL_SELECT_AMENDMENT_PACKAGE_FORM_TYPES = new SelectStatement(
				"SELECT FORM_TYPE_NAME, FORM_TYPE_CATEGORY_CODE, APA.ASSEMBLY_ORDER, FT.ASSEMBLY_RULE ,FT.FORM_TYPE_CODE FROM ACW100.FORM_TYPE FT,"
						+ "ACW100.AMENDMENT_PACKAGE_ASSEMBLY APA "
						+ "WHERE APA.AMENDMENT_FORM_TYPE_CODE = ? "
						+ "AND APA.FORM_TYPE_CODE = FT.FORM_TYPE_CODE");
		
		/**
		 * The subquery takes the FORM_VERSION_ID of the contract's most recently updated form-name
		 * row. Only valid amendment form versions of the given type tied to that version are
		 * returned. If the contract has no form-name rows, the subquery yields nothing and no rows
		 * come back.
		 */
		static SelectStatement SQL_SELECT_AMENDMENT_FORM_VERSION = new SelectStatement(
				"SELECT FORM_VERSION_ID, AMENDMENT_FORM_VERSION_ID, AMENDMENT_FORM_TYPE_CODE "
						+ "FROM ACW100.AMENDMENT_FORM_VERSION "
						+ "WHERE FORM_TYPE_CODE = ? AND VALID_IND ='Y' "
						+ "AND FORM_VERSION_ID = (SELECT FORM_VERSION_ID FROM ACW100.CONTRACT_DOCUMENT_FORM_NAME WHERE CONTRACT_ID = ? "
						+ "ORDER BY LAST_UPDATED_TS DESC FETCH FIRST 1 ROWS ONLY)");

		/**
		 * Only re-stamps the updater and the time; no business column changes.
		 */
		static SqlStatement SQL_UPDATE_CONTRACT_AMENDMENT = new SqlStatement(
				"UPDATE ACW100.CONTRACT_AMENDMENT SET "
						+ "LAST_UPDATED_TS = CURRENT TIMESTAMP, LAST_UPDATED_PROFILE_ID = ? "
						+ "WHERE AMENDMENT_ID = ? ");
		static SelectStatement SQL_SELECT_AMENDMENT_GENERATION = new SelectStatement(
				"SELECT CONTRACT_ID, HASH_KEY, CREATED_USER_ID, CREATED_TS  "
						+ "FROM ACW100.AMENDMENT_GENERATION "
						+ "WHERE AMENDMENT_ID = ? ");
		static SelectStatement SQL_SELECT_AMENDMENT_TEMPLATE = new SelectStatement(
				"SELECT TEMPLATE_ID, FORM_TYPE_CODE, AMENDMENT_CREATED_TS, APOLLO_AMENDMENT_DATE "
						+ "FROM ACW100.AMENDMENT_TEMPLATE " + "WHERE AMENDMENT_ID = ? ");
		/**
		 * COUNT always returns one row, so the existence checks get a number even when nothing
		 * matches.
		 */
		static SelectStatement SQL_SELECT_AMENDMENT_GENERATION_DATA_EXIST = new SelectStatement(
				"SELECT COUNT(1) " + "FROM ACW100.AMENDMENT_GENERATION " + "WHERE CONTRACT_ID = ? AND AMENDMENT_ID = ? ");
		
		static SelectStatement SQL_SELECT_CSI_CONTRACT_FEATURE = new SelectStatement(
				"SELECT SERVICE_FEATURE_VALUE " + "FROM PSW100.CONTRACT_SERVICE_FEATURE " + "WHERE SERVICE_FEATURE_CODE= 'CSI' AND CONTRACT_ID = ?");
		
		/**
		 * Counts amendments of the given type in the listed statuses whose last update is strictly
		 * later than the bound timestamp.
		 */
		static SelectStatement SQL_SELECT_AMENDMENT_REQUEWST_EXIST = new SelectStatement(
				"SELECT COUNT(1) " + "FROM  ACW100.CONTRACT_AMENDMENT " + "WHERE CONTRACT_ID= ? AND AMENDMENT_TYPE_CODE = ? AND AMENDMENT_STATUS_CODE IN ('SNM','SNE') AND LAST_UPDATED_TS > ?");
		/**
		 * True only if a generation row exists and the same profile last updated the amendment,
		 * with its document generated between the bound start time and now.
		 * SQL_UPDATE_CONTRACT_AMENDMENT_USER sets the timestamps this compares.
		 */
		static SelectStatement SQL_SELECT_AMENDMENT_REQUEWST_REVIEW_IN_SESSION = new SelectStatement(
				"SELECT COUNT(1) " + "FROM  ACW100.AMENDMENT_GENERATION AM,ACW100.CONTRACT_AMENDMENT CA " 
				+ "WHERE CA.AMENDMENT_ID =AM.AMENDMENT_ID and CA.AMENDMENT_ID =? AND  CA.LAST_UPDATED_PROFILE_ID = ? AND CA.DOCUMENT_GENERATED_TS BETWEEN ? AND CURRENT TIMESTAMP");
		
		/**
		 * The same date is bound twice: START_DATE <= date and END_DATE > date, so a version
		 * ending exactly on the date is excluded. When several versions qualify, the newest start
		 * date comes first.
		 */
		static SelectStatement SQL_SELECT_AMENDMENT_FORM_VERSION_BY_VERSION_NAME = new SelectStatement(
				"SELECT AFV.FORM_VERSION_ID, AFV.AMENDMENT_FORM_VERSION_ID, AFV.AMENDMENT_FORM_TYPE_CODE "
				+ "FROM ACW100.AMENDMENT_FORM_VERSION AFV,ACW100.FORM_VERSION FV "
				+ "WHERE AFV.AMENDMENT_FORM_TYPE_CODE = ?  AND AFV.VALID_IND ='Y' "
				+ "AND AFV.FORM_VERSION_ID = ? AND AFV.AMENDMENT_FORM_VERSION_ID = FV.FORM_VERSION_ID AND "
				+ "FV.START_DATE <= ? AND END_DATE > ? ORDER BY FV.START_DATE DESC, FV.LAST_UPDATED_TS DESC "); 
		
		
		
		/**
		 * Keyed by both amendment and contract, so a generation stored under another contract is
		 * left untouched.
		 */
		static SqlStatement SQL_UPDATE_AMENDMENT_GENERATION = new SqlStatement(
				"UPDATE ACW100.AMENDMENT_GENERATION SET HASH_KEY = ?, CREATED_USER_ID = ?, CREATED_TS = ? WHERE AMENDMENT_ID = ? AND CONTRACT_ID = ? ");

		static SqlStatement SQL_UPDATE_AMENDMENT_TEMPLATE = new SqlStatement(
				"UPDATE ACW100.AMENDMENT_TEMPLATE SET FORM_TYPE_CODE = ?, AMENDMENT_CREATED_TS = ?, APOLLO_AMENDMENT_DATE = ? WHERE AMENDMENT_ID = ? and TEMPLATE_ID = ? ");

		/**
		 * Only the newest comment of the amendment is changed, and it is re-stamped to now, so it
		 * stays the newest for the next update.
		 */
		static SqlStatement SQL_UPDATE_AMENDMENT_COMMENT = new SqlStatement(
				"UPDATE ACW100.AMENDMENT_COMMENT SET COMMENT_TEXT = ?, CREATED_USER_ID = ?, CREATED_TS = CURRENT TIMESTAMP WHERE AMENDMENT_ID = ? AND CREATED_TS = (SELECT MAX(CREATED_TS) FROM ACW100.AMENDMENT_COMMENT WHERE AMENDMENT_ID = ?)");

		/**
		 * DOCUMENT_GENERATED_TS becomes now. This is the column that the session-review count
		 * checks.
		 */
		static SqlStatement SQL_UPDATE_CONTRACT_AMENDMENT_USER = new SqlStatement(
				"UPDATE ACW100.CONTRACT_AMENDMENT SET LAST_UPDATED_PROFILE_ID = ?, LAST_UPDATED_TS = CURRENT TIMESTAMP,DOCUMENT_GENERATED_TS = CURRENT TIMESTAMP WHERE AMENDMENT_ID = ? ");

		/**
		 * Unlike SQL_UPDATE_AMENDMENT_COMMENT, this re-stamps every comment row of the amendment,
		 * not just the latest.
		 */
		static SqlStatement SQL_UPDATE_AMENDMENT_COMMENT_USER = new SqlStatement(
				"UPDATE ACW100.AMENDMENT_COMMENT SET CREATED_USER_ID = ?, CREATED_TS = CURRENT TIMESTAMP WHERE AMENDMENT_ID = ? ");

		static SqlStatement SQL_UPDATE_AMENDMENT_GENERATION_USER = new SqlStatement(
				"UPDATE ACW100.AMENDMENT_GENERATION SET CREATED_TS = CURRENT TIMESTAMP WHERE AMENDMENT_ID = ? ");

		static SqlStatement SQL_UPDATE_AMENDMENT_TEMPLATE_USER = new SqlStatement(
				"UPDATE ACW100.AMENDMENT_TEMPLATE SET AMENDMENT_CREATED_TS = CURRENT TIMESTAMP WHERE AMENDMENT_ID = ? AND TEMPLATE_ID = ? ");

		/**
		 * UC1 and UC2 join the same user to the same contract so that the permission holder found
		 * belongs to that contract. The WHERE test on CONTACT_OPTION_CODE drops rows where the
		 * outer joins found no contact option, so only users with the 'TRMR' option are returned.
		 */
		static SqlStatement SQL_TRUSTEE_EMAIL_RECEPIENT  = new SqlStatement( 
				"WITH CONTACT_INFO(EMAIL_ADDRESS_TEXT) AS "
				+ "(SELECT  UP.EMAIL_ADDRESS_TEXT "
				+ "FROM PSW100.USER_CONTRACT UC1 "
				+ "INNER JOIN PSW100.USER_PROFILE UP ON UC1.USER_PROFILE_ID = UP.USER_PROFILE_ID "
				+ " INNER JOIN PSW100.USER_CONTRACT UC2 ON UC1.USER_PROFILE_ID = UC2.USER_PROFILE_ID  "
				+ "INNER JOIN PSW100.PERMISSION_HOLDER PH ON UC2.CONTRACT_ID = PH.USER_CONTRACT_CONTRACT_ID "
				+ "AND UC2.USER_PROFILE_ID = PH.USER_CONTRACT_USER_PROFILE_ID  "
				+ "LEFT OUTER JOIN PSW100.CONTACT CT ON CT.PERMISSION_HOLDER_ID = PH.PERMISSION_HOLDER_ID  "
				+ "LEFT OUTER JOIN PSW100.CONTACT_OPTION CO ON CT.CONTACT_ID = CO.CONTACT_ID "
				+ "WHERE UC1.CONTRACT_ID = UC2.CONTRACT_ID  AND UC1.CONTRACT_ID = ? AND CONTACT_OPTION_CODE IN('TRMR')) "
				+ " SELECT CT.EMAIL_ADDRESS_TEXT FROM CONTACT_INFO CT  FOR FETCH ONLY ");

		/**
		 * Returns the raw representative id column. getCAREmailIdByContractNo concatenates every
		 * row it gets.
		 */
		static SqlStatement SQL_CAR_EMAIL_ID = new SqlStatement( 
				"SELECT CLIENT_ACCOUNT_REP_ID FROM PROP100.CONTRACT_CS "
				+ "WHERE CONTRACT_ID = ? ");
		
		/**
		 * Unlike SQL_INSERT_CONTRACT_FORMNUMBER_FORMVERSION, the start and end dates are bound by
		 * the caller instead of fixed in the text.
		 */
		static SqlStatement SQL_INSERT_CONTRACT_DOCUMENT_FORM_NAME = new SqlStatement(
				"INSERT INTO ACW100.CONTRACT_DOCUMENT_FORM_NAME (CONTRACT_ID, TEMPLATE_ID, FORM_VERSION_ID, FORM_NUMBER, START_DATE, "
				+ "END_DATE, FORM_VERSION_SOURCE_CODE, LAST_UPDATED_USERID, LAST_UPDATED_TS) values (?, ?, ?, ?, ?, ?, ?, ?,  CURRENT TIMESTAMP) ");
		
		/**
		 * Templates with status 'DF' or 'HI' are ignored when finding the template for a form
		 * version.
		 */
		static SelectStatement SQL_SELECT_TEMPLATE_ID_BY_FORM_VERSION = new SelectStatement(
				"SELECT TEMPLATE_ID FROM ACW100.TEMPLATE  WHERE TEMPLATE_STATUS_CODE NOT IN ('DF','HI') AND FORM_VERSION_ID = ? ");
		
		/**
		 * Presence check used to decide between update and insert in
		 * insertOrUpdateContractFormNumber.
		 */
		static SelectStatement SQL_SELECT_CONTRACT_FORMNUMBER_ASSOCIATION = new SelectStatement(
				"SELECT  COUNT(1) FROM ACW100.CONTRACT_DOCUMENT_FORM_NAME WHERE CONTRACT_ID = ? AND FORM_VERSION_ID =?");
		
		static SqlStatement SQL_UPDATE_CONTRACT_DOCUMENT_FORM_NAME = new SqlStatement(
				"UPDATE  ACW100.CONTRACT_DOCUMENT_FORM_NAME SET   LAST_UPDATED_USERID = ?, LAST_UPDATED_TS = CURRENT TIMESTAMP "
				+ "WHERE CONTRACT_ID = ? AND FORM_VERSION_ID =?");	

		static SelectStatement SQL_SELECT_FORM_VERSION_EXCLUSION_DATA_EXIST = new SelectStatement(
				"SELECT COUNT(1) FROM ACW100.FORM_VERSION_EXCLUSION WHERE AMENDMENT_FORM_TYPE_CODE = ? AND FORM_VERSION_ID = ? ");
		
		static SelectStatement SQL_SELECT_CONTRACT_MANULINE_COMPANY_ID = new SelectStatement(
				"SELECT TELDELOR_COMPANY_ID FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = ?");
		
		/**
		 * Selects the constant 1 when the amendment has a component of the given type code.
		 * setAmendmentScaleChangeFlags reads it as an Integer.
		 */
		static SelectStatement SQL_SCALE_CHANGE = new SelectStatement(
				"SELECT 1 FROM ACW100.CONTRACT_CONSLD_AMENDMENT_COMPONENT WHERE AMENDMENT_ID = ? and AMENDMENT_TYPE_CODE = ?");
		
		static SelectStatement SQL_ISSUED_STATE = new SelectStatement("SELECT CONTRACT_ISSUED_STATE_CODE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID=?");
		
		/**
		 * {0} receives the ORDER BY from getSorting and {1} the WHERE from getFilters. ROW_NUMBER
		 * runs before any join, so the BETWEEN on RN pages whole amendments. The later joins then
		 * repeat each amendment once per comment and consolidated-code combination, and the final
		 * ORDER BY RN keeps those repeats next to each other. Example: page 2 with size 10 and
		 * offset 0 binds RN 21 to 30, and ten amendments may arrive as many more rows.
		 */
		static SelectStatement SQL_SELECT_CONTRACT_AMENDMENTS = new SelectStatement(
				" WITH FILTERED_LIST AS "
				+ "( SELECT AMENDMENT_ID, CONTRACT_ID, PROPOSAL_NO, AMENDMENT_SOURCE_CODE, AMENDMENT_DATE, " 
				+ " AMENDMENT_CREATED_TS, AMENDMENT_TYPE_CODE,  AMENDMENT_STATUS_CODE, "
				+ "CONTRACT_EFFECTIVE_DATE, " 
				+ " CONTRACT_STATUS_CODE, PRODUCT_ID, CAR_ID, TEAM_ID,  " 
				+ "CHANGE_CAR_ID, APOLLO_SORT_CODE_1, APOLLO_SCREEN_ID, " 
				+ " APOLLO_SORT_CODE_2, APOLLO_SCREEN_FIELD_NAME, AMENDMENT_CHANGE_EFF_DATE, "  
				+ "AMENDMENT_CHANGE_OLD_VALUE, AMENDMENT_CHANGE_NEW_VALUE, " 
				+ " AMENDMENT_NAME,AMENDMENT_TYPE_CATEGORY_CODE,AMENDMENT_FORM_VERSION_ID , " 
				+ " DOCUMENTATION_RECEIVED_IND, DOCUMENT_GENERATED_TS, LAST_UPDATED_PROFILE_ID, " 
				+ " LAST_UPDATED_TS, ROW_NUMBER() OVER ({0})  AS RN "
				+ " FROM ACW100.CONTRACT_AMENDMENT AM {1}) "
				+ " ,Temp AS (SELECT * FROM FILTERED_LIST WHERE RN BETWEEN ? AND ? )" 
				+ " SELECT T.*, D.AMENDMENT_TYPE_CODE AS LOOKUP_AMENDMENT_TYPE_CODE,D.AMENDMENT_ID AS LOOKUP_AMENDMENT_ID, D.LOOKUP_DESC, "
				+ "C.AMENDMENT_ID AS COMMENT_AMENDMENT_ID, C.COMMENT_TEXT, C.CREATED_USER_ID, c.CREATED_TS , D.AMENDMENT_GENERATED_TS, CONTRACT_ISSUED_STATE_CODE "
				+ " FROM Temp T "
				+ " LEFT JOIN "
				+ " (SELECT A.*, B.* from ACW100. CONTRACT_CONSLD_AMENDMENT_COMPONENT A "
				+ " JOIN EZK100. lookup B ON B.LOOKUP_CODE = A.AMENDMENT_TYPE_CODE ) D ON T.AMENDMENT_ID = D.AMENDMENT_ID "
				+ " LEFT JOIN ACW100. AMENDMENT_COMMENT "
				+ " C ON T.AMENDMENT_ID = C.AMENDMENT_ID "
				+ " LEFT JOIN PSW100. CONTRACT_CS CS ON CS.CONTRACT_ID = T.CONTRACT_ID  "
				+ " ORDER BY RN ");
	}

	/**
	 * Writes the amendment row first, then one comment row for each listed comment, then the
	 * generation and template rows. The effective date comes from the request's ContractContext,
	 * not from the amendment object.
	 */
	public void insertAmendmentGenerationData(
			AmendmentPrintRequestData amendmentPrintRequestData) {
		ContractAmendment contractAmendment = amendmentPrintRequestData
				.getContractAmendment();
		List<ContractAmendmentComment> contractAmendmentCommentList = contractAmendment
				.getContractAmendmentCommentList();

		new SQLExecutor(dataSource).executeUpdate(
				SQL.SQL_INSERT_CONTRACT_AMENDMENT.getSql(null), new Object[] {
						contractAmendment.getAmendmentId(),
						contractAmendment.getContractId(),
						contractAmendment.getProposalNo(),
						contractAmendment.getAmendmentSourceCode(),
						contractAmendment.getAmendmentDate(),
						contractAmendment.getAmendmentCreatedTs(),
						contractAmendment.getAmendmentTypeCode(),
						contractAmendment.getAmendmentStatusCode(),
						amendmentPrintRequestData.getContractContext()
								.getContractEffDate(),
						contractAmendment.getAmendmentName(),
						contractAmendment.getAmendmentTypeCategoryCode(),
						contractAmendment.getFormVersionId(),
						contractAmendment.getLastUpdatedProfileId(),
						contractAmendment.getContractStatusCode(),
						contractAmendment.getProductId(),
						contractAmendment.getAmendmentChangeEffDate() });

		// Each comment is stored with the amendment's created timestamp rather than its own. The
		// list must not be null; an empty list adds no comments.
		for (ContractAmendmentComment contractAmendmentComment : contractAmendmentCommentList) {
			new SQLExecutor(dataSource)
					.executeUpdate(
							SQL.SQL_INSERT_CONTRACT_AMENDMENT_COMMENT
									.getSql(null),
							new Object[] {
									contractAmendment.getAmendmentId(),
									contractAmendmentComment.getCommentText(),
									contractAmendmentComment.getCreatedUserId(),
									contractAmendment.getAmendmentCreatedTs() });
		}

		// Child generation rows go in only after the amendment row exists.
		insertAmendmentGenerationAndContent(amendmentPrintRequestData);
	}

	/**
	 * Runs "values nextval for " followed by the given name. The name becomes part of the
	 * statement text, so it must be a sequence identifier such as AMENDMENT_ID_SEQUENCE. The
	 * result is null if no row is processed.
	 */
	public Integer getNextSequenceValue(String sequenceName) {
		String nextSequenceSql = "values nextval for " + sequenceName;

		// A one-element array lets the anonymous executor store the value, because it can only
		// capture final locals.
		final Integer[] sequence = new Integer[1];

		new SQLExecutor(dataSource) {
			@Override
			public void processResultRow(ResultSet rs) throws SQLException {
				sequence[0] = rs.getInt(1);
			}
		}.executeQuery(nextSequenceSql, new Object[] {});
		return sequence[0];
	}

	/**
	 * Returns one page of amendments matching the filter, in the sort order, each with its
	 * comments and consolidated codes merged from the joined rows.
	 */
	public List<ContractAmendment> searchAmendments(
			final AmendmentFilterCriteria amendmentFilterCriteria,
			final AmendmentSortingCriteria sortingCriteria) {
		final List<ContractAmendment> amendmentList = new ArrayList<ContractAmendment>();
		int pageNumber = amendmentFilterCriteria.getPageNumber();
		int pageSize = amendmentFilterCriteria.getPageSize();
		// The page number counts from zero, and the offset widens only the upper end. Example:
		// page 2, size 10, offset 5 gives startIndex 21 and endIndex 21 + 10 + 5 - 1 = 35.
		int startIndex = (pageNumber * pageSize) + 1;
		int endIndex = startIndex + pageSize
				+ amendmentFilterCriteria.getOffSet() - 1;

		// The anonymous executor's fields live for the whole result set, so the seen-key sets
		// dedupe across all rows of the query, not just within one amendment.
		new SQLExecutor(dataSource) {
			ContractAmendment contractAmendment = null;
			Set<String> seenComments = new HashSet<String>();
			Set<String> seenCodes = new HashSet<String>();

			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				// The joins repeat an amendment once per comment and consolidated code; rows are merged into one entry
				while (rs.next()) {
					// A new object holding only the id serves as the probe for indexOf. Merging
					// therefore depends on ContractAmendment.equals matching two objects with the
					// same id.
					contractAmendment = new ContractAmendment();
					contractAmendment.setAmendmentId(rs.getInt("AMENDMENT_ID"));
					int index = amendmentList.indexOf(contractAmendment);
					// Scalar columns are read only from the first row of an amendment. Later rows
					// add just their comment and consolidated code, each only once.
					if (index == -1) {
						contractAmendment.setContractId(rs
								.getInt("CONTRACT_ID"));
						contractAmendment.setProposalNo(rs
								.getInt("PROPOSAL_NO"));
						contractAmendment.setAmendmentSourceCode(rs
								.getString("AMENDMENT_SOURCE_CODE"));
						contractAmendment.setAmendmentDate(rs
								.getDate("AMENDMENT_DATE"));
						contractAmendment.setAmendmentCreatedTs(rs
								.getTimestamp("AMENDMENT_CREATED_TS"));
						contractAmendment.setAmendmentTypeCode(rs
								.getString("AMENDMENT_TYPE_CODE"));
						contractAmendment.setAmendmentStatusCode(rs
								.getString("AMENDMENT_STATUS_CODE"));
						contractAmendment.setContractEffectiveDate(rs
								.getDate("CONTRACT_EFFECTIVE_DATE"));
						contractAmendment.setContractStatusCode(rs
								.getString("CONTRACT_STATUS_CODE"));
						contractAmendment.setProductId(rs
								.getString("PRODUCT_ID"));
						contractAmendment.setCarId(rs.getString("CAR_ID"));
						contractAmendment.setTeamId(rs.getString("TEAM_ID"));
						contractAmendment.setChangeCarId(rs
								.getString("CHANGE_CAR_ID"));
						contractAmendment.setApolloSortCode1(rs.getInt("APOLLO_SORT_CODE_1"));
						contractAmendment.setApolloScreenId(rs.getString("APOLLO_SCREEN_ID"));
						contractAmendment.setApolloSortCode2(rs.getInt("APOLLO_SORT_CODE_2"));
						contractAmendment.setApolloScreenFieldName(rs.getString("APOLLO_SCREEN_FIELD_NAME"));
						contractAmendment.setAmendmentChangeEffDate(rs.getDate("AMENDMENT_CHANGE_EFF_DATE"));
						contractAmendment.setAmendmentChangeOldValue(rs.getString("AMENDMENT_CHANGE_OLD_VALUE"));
						contractAmendment.setAmendmentChangeNewValue(rs.getString("AMENDMENT_CHANGE_NEW_VALUE"));
						contractAmendment.setDocumentationReceivedInd(rs.getString("DOCUMENTATION_RECEIVED_IND"));
						contractAmendment.setDocumentationReceivedInd(rs.getString("DOCUMENTATION_RECEIVED_IND"));
						contractAmendment.setAmendmentName(rs.getString("AMENDMENT_NAME"));
						contractAmendment.setAmendmentTypeCategoryCode(rs.getString("AMENDMENT_TYPE_CATEGORY_CODE"));
						contractAmendment.setFormVersionId(rs.getInt("AMENDMENT_FORM_VERSION_ID"));
						contractAmendment.setDocumentGeneratedTs(rs.getTimestamp("DOCUMENT_GENERATED_TS"));
						contractAmendment.setLastUpdatedProfileId(rs.getString("LAST_UPDATED_PROFILE_ID"));
						contractAmendment.setLastUpdatedTs(rs.getTimestamp("LAST_UPDATED_TS"));
						// A row whose comment join found nothing still adds its key here.
						// selectContractAmendmentCommentsNew then skips it, because
						// COMMENT_AMENDMENT_ID is null.
						if (seenComments.add(commentRowKey(rs)))
							selectContractAmendmentCommentsNew(rs, contractAmendment
									.getUnSortedContractAmendmentCommentList());
						if (seenCodes.add(codeRowKey(rs)))
							selectConsolidatedAmendmentCodesNew(rs,contractAmendment
									.getConsolidatedAmendmentLookUpCodeVoList());
						// Comes from the CONTRACT_CS left join, so it is null when the contract
						// has no row there.
						contractAmendment.setStateIssued(rs.getString("CONTRACT_ISSUED_STATE_CODE"));
						amendmentList.add(contractAmendment);
					} else {
						contractAmendment = amendmentList
								.get(index);
						if (seenComments.add(commentRowKey(rs)))
							selectContractAmendmentCommentsNew(rs, contractAmendment
									.getUnSortedContractAmendmentCommentList());
						if (seenCodes.add(codeRowKey(rs)))
							selectConsolidatedAmendmentCodesNew(rs, contractAmendment
									.getConsolidatedAmendmentLookUpCodeVoList());
					}
				}
			}
		}.executeQuery(SQL.SQL_SELECT_CONTRACT_AMENDMENTS.getSql(SqlSetting
				.select(-1, new Object[] { getSorting(sortingCriteria),
						getFilters(amendmentFilterCriteria) })),
				new Object[] { startIndex, endIndex });

		if (logger.isDebugEnabled())
			logger.debug("exit <- searchAmendments()");
		return amendmentList;
	}

	/**
	 * Holds one ready-made WHERE fragment. getFilters only joins these fragments together.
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
	 * Builds the WHERE text from whichever criteria are set. With no criteria set it returns an
	 * empty string, so every amendment is numbered and paged.
	 */
	private String getFilters(AmendmentFilterCriteria searchCriteria) {
		List<SQLFilter> filters = new ArrayList<SQLFilter>();
		StringBuffer filterString = new StringBuffer();

		// The contract number is written unquoted, as a numeric literal.
		if (searchCriteria.getContractNumber() != null)
			filters.add(new SQLFilter(" CONTRACT_ID = "
					+ searchCriteria.getContractNumber()));

		// SEND is widened to the SENDEMAIL or SENDMAIL codes and INCOMPLETE to REJECTED or HOLD.
		// Any other status matches its own code exactly.
		if (searchCriteria.getStatus() != null)
			if (StringUtils.equals(
					AmendmentStatus.SEND.getCode(),
					searchCriteria.getStatus().getCode()))
				filters.add(new SQLFilter("( AMENDMENT_STATUS_CODE = '"
						+ AmendmentStatus.SENDEMAIL.getCode()
						+ "' OR  AMENDMENT_STATUS_CODE = '"
						+ AmendmentStatus.SENDMAIL.getCode() + "' )"));
			else if (StringUtils.equals(
					AmendmentStatus.INCOMPLETE.getCode(),
					searchCriteria.getStatus().getCode()))
				filters.add(new SQLFilter(" (AMENDMENT_STATUS_CODE = '"
						+ AmendmentStatus.REJECTED.getCode()
						+ "' OR  AMENDMENT_STATUS_CODE = '"
						+ AmendmentStatus.HOLD.getCode() + "' )"));
			else
				filters.add(new SQLFilter(" AMENDMENT_STATUS_CODE = '"
						+ searchCriteria.getStatus().getCode() + "'"));

		// Single quotes in the type are doubled, so the value stays one SQL string literal.
		if (searchCriteria.getAmendmentType() != null)
			filters.add(new SQLFilter(" AMENDMENT_TYPE_CATEGORY_CODE ='"
					+ StringUtils.replace(String.valueOf(searchCriteria.getAmendmentType()), "'", "''") + "'"));

		if (searchCriteria.getRequestedFrom() != null)
			filters.add(new SQLFilter(" AMENDMENT_SOURCE_CODE = '"
					+ searchCriteria.getRequestedFrom().getCode() + "'"));
		// Dates are compared as yyyy-mm-dd strings in the default time zone. A date of today or
		// yesterday matches that day exactly. A date two days back matches today or yesterday, not
		// that day itself. Any other date matches days strictly after it. Example: three days
		// before today keeps the two previous days, today, and anything later.
		if (searchCriteria.getRequestedDate() != null) {

			Date criteriaDate = new Date(searchCriteria.getRequestedDate()
					.getTime());

			if (StringUtils.equals(new Date(Calendar.getInstance()
					.getTimeInMillis()).toString(), criteriaDate.toString())
					|| StringUtils.equals(
							new Date(DateUtils.addDays(
									Calendar.getInstance().getTime(), -1)
									.getTime()).toString(),
							criteriaDate.toString()))
				filters.add(new SQLFilter(" AMENDMENT_DATE = '" + criteriaDate
						+ "'"));
			else if (StringUtils.equals(
					new Date(DateUtils.addDays(
							Calendar.getInstance().getTime(), -2).getTime())
							.toString(), criteriaDate.toString()))
				filters.add(new SQLFilter("( AMENDMENT_DATE = '"
						+ new Date(Calendar.getInstance().getTimeInMillis())
						+ "' OR AMENDMENT_DATE = '"
						+ new Date(DateUtils.addDays(Calendar.getInstance()
								.getTime(), -1).getTime()) + "')"));
			else
				filters.add(new SQLFilter(" AMENDMENT_DATE > '" + criteriaDate
						+ "'"));

		}

		// Applied only when both ends are given; a single end is ignored. BETWEEN includes both
		// end dates, and this range is ANDed with any requested-date clause.
		if (searchCriteria.getRequestedFromDate() != null
				&& searchCriteria.getRequestedToDate() != null) {
			Date sqlFromDate = new Date(searchCriteria.getRequestedFromDate()
					.getTime());
			Date sqlToDate = new Date(searchCriteria.getRequestedToDate()
					.getTime());
			filters.add(new SQLFilter(" AMENDMENT_DATE BETWEEN '" + sqlFromDate
					+ "' AND '" + sqlToDate + "'"));
		}

		// The first fragment is prefixed with WHERE and each later one with AND. Example: a
		// contract number and a plain status give " WHERE  CONTRACT_ID = 123 AND
		// AMENDMENT_STATUS_CODE = 'X'".
		for (SQLFilter filter : filters) {
			if (filterString.length() == 0)
				filterString.append(" WHERE ");
			else
				filterString.append(" AND ");
			filterString.append(filter.getSQLClause());
		}

		return filterString.toString();
	}

	/**
	 * Uses at most one primary key, chosen in the order requested date, status, amendment type.
	 * Contract id and source code are always appended, in an order set by isRequestedFromSort, so
	 * the OVER clause always has an ORDER BY. Example: status "desc" with nothing else set gives "
	 * ORDER BY  \tAMENDMENT_STATUS_CODE DESC,CONTRACT_ID ASC,AMENDMENT_SOURCE_CODE ASC".
	 */
	private String getSorting(AmendmentSortingCriteria sortingCriteria) {
		StringBuffer filterString = new StringBuffer();
		String orderBy = " ORDER BY ";

		if (sortingCriteria.getRequestedDate() != null)
			filterString.append(" AMENDMENT_DATE "
					+ sortDirection(sortingCriteria.getRequestedDate()));
		else if (sortingCriteria.getStatus() != null)
			filterString.append(" \tAMENDMENT_STATUS_CODE "
					+ sortDirection(sortingCriteria.getStatus()));
		else if (sortingCriteria.getAmendmentType() != null)
			filterString.append(" AMENDMENT_NAME "
					+ sortDirection(sortingCriteria.getAmendmentType()));

		if (filterString.length() > 0)
			filterString.append(",");

		if (sortingCriteria.isRequestedFromSort())
			filterString.append("AMENDMENT_SOURCE_CODE "
					+ sortDirection(sortingCriteria.getRequestedFrom())
					+ ",CONTRACT_ID " + sortDirection(sortingCriteria.getContractNumber()));
		else
			filterString.append("CONTRACT_ID " + sortDirection(sortingCriteria.getContractNumber())
					+ ",AMENDMENT_SOURCE_CODE "
					+ sortDirection(sortingCriteria.getRequestedFrom()));

		orderBy += filterString.toString();
		return orderBy;
	}

	/**
	 * Only "DESC" in any case, after trimming, gives DESC. Anything else gives ASC, including
	 * null, which String.valueOf turns into "null". Only these two literals can reach the SQL
	 * text.
	 */
	private static String sortDirection(Object direction) {
		return "DESC".equalsIgnoreCase(StringUtils.trim(String.valueOf(direction))) ? "DESC" : "ASC";
	}

	/**
	 * Returns the amendment's comments oldest first, or an empty list when there are none.
	 */
	public List<ContractAmendmentComment> selectContractAmendmentComments(
			int amendmentId) {
		final List<ContractAmendmentComment> comments = new ArrayList<ContractAmendmentComment>();

		new SQLExecutor(dataSource) {
			ContractAmendmentComment comment = null;

			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					comment = new ContractAmendmentComment();
					comment.setAmendmentId(rs.getInt("AMENDMENT_ID"));
					comment.setCommentText(rs.getString("COMMENT_TEXT"));
					comment.setCreatedUserId(rs.getString("CREATED_USER_ID"));
					comment.setCreatedTs(rs.getTimestamp("CREATED_TS"));
					comments.add(comment);
				}
			}
		}.executeQuery(
				SQL.SQL_SELECT_AMENDMENT_COMMENT.getSql(SqlSetting.select(-1)),
				new Object[] { amendmentId });

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- selectContractAmendmentComment()");
		}

		return comments;
	}
	
	/**
	 * Keys are trimmed codes, and since the rows arrive newest first, iteration starts with the
	 * newest code. A code that appears again keeps its first position but takes the description of
	 * the later, older row. A null code or description makes trim throw.
	 */
	public Map<String, String> selectConsolidatedAmendmentCodes(
			int amendmentId) {
		final Map<String, String> consolidatedAmendmentCodes = new LinkedHashMap<String, String>();

		new SQLExecutor(dataSource) {
			String amendmentCode = null;
			String amendmentCodeDesc = null;

			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					amendmentCode = rs.getString("AMENDMENT_TYPE_CODE").trim();
					amendmentCodeDesc = rs.getString("LOOKUP_DESC").trim();
					consolidatedAmendmentCodes.put(amendmentCode,amendmentCodeDesc);
				}
			}
		}.executeQuery(
				SQL.SQL_SELECT_CONSOLIDATED_AMENDMENT_CODE.getSql(SqlSetting.select(-1)),
				new Object[] { amendmentId });

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- selectContractAmendmentComment()");
		}

		return consolidatedAmendmentCodes;
	}

	/**
	 * Uses the comment's own created timestamp, unlike the bulk insert in
	 * insertAmendmentGenerationData.
	 */
	public void insertContractAmendmentComment(
			ContractAmendmentComment contractAmendmentComment) {
		SQLExecutor sqlExec = new SQLExecutor(dataSource);
		sqlExec.executeUpdate(
				SQL.SQL_INSERT_AMENDMENT_COMMENT.getSql(),
				new Object[] { contractAmendmentComment.getAmendmentId(),
						contractAmendmentComment.getCommentText(),
						contractAmendmentComment.getCreatedUserId(),
						contractAmendmentComment.getCreatedTs() });
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- insertContractAmendmentComment()");
		}
	}

	public void updateContractAmendmentStatus(int amendmentId,
			AmendmentStatus targetStatus, String updatedUserProfileId) {
		SQLExecutor sqlExec = new SQLExecutor(dataSource);
		sqlExec.executeUpdate(
				SQL.SQL_UPDATE_CONTRACT_AMENDMENT_STATUS.getSql(),
				new Object[] { targetStatus.getCode(), updatedUserProfileId,
						amendmentId });
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateContractAmendmentStatus()");
		}
	}

	/**
	 * The LinkedHashSet keeps the row order of the query, and equal FormType objects collapse. A
	 * non-null ASSEMBLY_RULE is loaded as a class name and must extend FormSelectionRule,
	 * otherwise asSubclass throws ClassCastException. A name that cannot be found becomes a
	 * DataTierException.
	 */
	public LinkedHashSet<FormType> getAmendmentPackageFormTypes(
			String formTypeCode) {
		final LinkedHashSet<FormType> amendmentFormTypes = new LinkedHashSet<FormType>();
		new SQLExecutor(dataSource) {
			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				if (rs != null) {
					while (rs.next()) {
						FormType formType = new FormType();
						formType.setFormTypeCode(rs.getString("FORM_TYPE_CODE"));
						formType.setFormTypeName(rs.getString("FORM_TYPE_NAME"));
						formType.setFormTypeCategoryCode(rs
								.getString("FORM_TYPE_CATEGORY_CODE"));
						formType.setAssemblyOrderNo(rs.getInt("ASSEMBLY_ORDER"));

						try {
							if (rs.getString("ASSEMBLY_RULE") != null) {
								Class<? extends FormSelectionRule> formSelectionRule;

								formSelectionRule = Class.forName(
										rs.getString("ASSEMBLY_RULE")).asSubclass(
										FormSelectionRule.class);

								formType.setAssemblyRule(formSelectionRule);
							} else
								formType.setAssemblyRule(null);

						} catch (ClassNotFoundException e) {
							throw new DataTierException(
									" Class not found for "
											+ rs.getString("ASSEMBLY_RULE"), e);
						}
						amendmentFormTypes.add(formType);
					}
				}
			}
		}.executeQuery(SQL.SQL_SELECT_AMENDMENT_PACKAGE_FORM_TYPES
				.getSql(SqlSetting.select(-1)), new Object[] { formTypeCode });
		return amendmentFormTypes;
	}

	/**
	 * Binds the amendment's type code and the contract id. The result holds the valid amendment
	 * form versions tied to the contract's latest form-name row, and it is empty when none match.
	 */
	public List<AmendmentFormVersion> getAmendmentTemplateForm(
			AmendmentPrintRequestData amendmentPrintRequestData) {
		final List<AmendmentFormVersion> amendmentTemplateForms = new ArrayList<AmendmentFormVersion>();
		new SQLExecutor(dataSource) {
			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				if (rs != null) {
					while (rs.next()) {
						AmendmentFormVersion amendmentTemplateForm = new AmendmentFormVersion();
						amendmentTemplateForm.setFormversionid(rs
								.getInt("FORM_VERSION_ID"));
						amendmentTemplateForm.setAmendmentFormVersionId(rs
								.getInt("AMENDMENT_FORM_VERSION_ID"));
						amendmentTemplateForm.setFormTypeCode(rs
								.getString("AMENDMENT_FORM_TYPE_CODE"));
						amendmentTemplateForms.add(amendmentTemplateForm);
					}
				}
			}
		}.executeQuery(
				SQL.SQL_SELECT_AMENDMENT_FORM_VERSION.getSql(SqlSetting.select(-1)),
				new Object[] { amendmentPrintRequestData.getContractAmendment().getAmendmentTypeCode(), amendmentPrintRequestData.getContractId() });
		return amendmentTemplateForms;
	}

	/**
	 * Inserts the generation and template rows and then runs updateContractAmendmentData. That
	 * method updates the same generation and template rows again before touching the amendment and
	 * its newest comment.
	 */
	public void insertAndUpdateAmendmentGenerationData(
			AmendmentPrintRequestData amendmentPrintRequestData) {
		insertAmendmentGenerationAndContent(amendmentPrintRequestData);
		updateContractAmendmentData(amendmentPrintRequestData);
	}

	/**
	 * Writes one generation row, then one template row for each content item. Each template row
	 * takes the generation's amendment id and created timestamp, not values from the content item.
	 */
	public void insertAmendmentGenerationAndContent(
			AmendmentPrintRequestData amendmentPrintRequestData) {
		AmendmentGeneration amendmentGeneration = amendmentPrintRequestData
				.getAmendmentGeneration();
		List<AmendmentContent> amendmentContentList = amendmentGeneration
				.getAmendmentContentList();
		new SQLExecutor(dataSource).executeUpdate(
				SQL.SQL_INSERT_AMENDMENT_GENERATION.getSql(null),
				new Object[] { amendmentGeneration.getAmendmentId(),
						amendmentGeneration.getContractId(),
						amendmentGeneration.getHashKey(),
						amendmentGeneration.getCreatedUserId(),
						amendmentGeneration.getCreatedTs() });

		for (AmendmentContent amendmentContent : amendmentContentList) {
			new SQLExecutor(dataSource).executeUpdate(
					SQL.SQL_INSERT_AMENDMENT_TEMPLATE.getSql(null),
					new Object[] { amendmentGeneration.getAmendmentId(),
							amendmentContent.getTemplateId(),
							amendmentContent.getFormTypeCode(),
							amendmentGeneration.getCreatedTs(),
							amendmentContent.getApolloAmendmentDate() });
		}

	}

	/**
	 * Runs the generation and template updates first, then re-stamps the amendment. Each listed
	 * comment then overwrites the amendment's newest comment. With two comments in the list, both
	 * updates hit the same row and the second text is the one kept.
	 */
	public void updateContractAmendmentData(
			AmendmentPrintRequestData amendmentPrintRequestData) {
		ContractAmendment contractAmendment = amendmentPrintRequestData
				.getContractAmendment();
		List<ContractAmendmentComment> contractAmendmentCommentList = contractAmendment
				.getContractAmendmentCommentList();
		updateAmendmentGenerationAndContent(amendmentPrintRequestData);
		new SQLExecutor(dataSource).executeUpdate(
				SQL.SQL_UPDATE_CONTRACT_AMENDMENT.getSql(null),
				new Object[] { contractAmendment.getLastUpdatedProfileId(),
						contractAmendment.getAmendmentId() });

		for (ContractAmendmentComment contractAmendmentComment : contractAmendmentCommentList) {
			new SQLExecutor(dataSource).executeUpdate(
					SQL.SQL_UPDATE_AMENDMENT_COMMENT.getSql(null),
					new Object[] { contractAmendmentComment.getCommentText(),
							contractAmendmentComment.getCreatedUserId(),
							contractAmendmentComment.getAmendmentId(),
							contractAmendmentComment.getAmendmentId() });

		}
	}

	/**
	 * The amendment id comes from the request's package request id and is used for both queries.
	 * If several generation rows exist, the last one read wins. Template rows fill the
	 * generation's own content list.
	 */
	public AmendmentGeneration getAmendmentGenerationData(
			AmendmentPrintRequestData amendmentPrintRequestData) {
		final AmendmentGeneration amendmentGeneration = new AmendmentGeneration();
		final List<AmendmentContent> amendmentContentList = amendmentGeneration
				.getAmendmentContentList();
		amendmentGeneration.setAmendmentId(amendmentPrintRequestData
				.getAmendmentPackageRequestId());
		new SQLExecutor(dataSource) {
			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				if (rs != null) {
					while (rs.next()) {
						amendmentGeneration
								.setContractId(rs.getInt("CONTRACT_ID"));
						amendmentGeneration
								.setHashKey(rs.getString("HASH_KEY"));
						amendmentGeneration.setCreatedUserId(rs
								.getString("CREATED_USER_ID"));
						amendmentGeneration.setCreatedTs(rs
								.getTimestamp("CREATED_TS"));
					}
				}
			}
		}.executeQuery(SQL.SQL_SELECT_AMENDMENT_GENERATION.getSql(SqlSetting
				.select(-1)), new Object[] { amendmentPrintRequestData
				.getAmendmentPackageRequestId() });
		new SQLExecutor(dataSource) {
			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				if (rs != null) {
					AmendmentContent amendmentContent = null;
					while (rs.next()) {
						amendmentContent = new AmendmentContent();
						amendmentContent.setTemplateId(rs.getInt("TEMPLATE_ID"));
						amendmentContent.setFormTypeCode(rs
								.getString("FORM_TYPE_CODE"));
						amendmentContent.setAmendmentCreatedTs(rs
								.getTimestamp("AMENDMENT_CREATED_TS"));
						amendmentContent
								.setApolloAmendmentDate(rs
										.getDate("APOLLO_AMENDMENT_DATE"));
						amendmentContentList.add(amendmentContent);
					}
				}
			}
		}.executeQuery(SQL.SQL_SELECT_AMENDMENT_TEMPLATE.getSql(SqlSetting
				.select(-1)), new Object[] { amendmentPrintRequestData
				.getAmendmentPackageRequestId() });
		amendmentGeneration.setAmendmentContentList(amendmentContentList);
		return amendmentGeneration;
	}

	/**
	 * True when at least one generation row exists for this contract and amendment pair.
	 */
	public boolean isAmendmentGenerationDataExist(Integer contractId,
			Integer amendmentId) {
		SQLExecutor sqlExecutor = new SQLExecutor(dataSource);
		Integer resultCount = (Integer) sqlExecutor
				.executeQueryForSingleResult(
						SQL.SQL_SELECT_AMENDMENT_GENERATION_DATA_EXIST
								.getSql(SqlSetting.select(-1)),
						new Object[] { contractId, amendmentId });
		return (resultCount > 0) ? true : false;
	}
	
	/**
	 * True when a matching amendment of this type was updated after requestRange.
	 */
	public boolean isAmendmentRequestExist(Integer contractId,
			String amendmentType, java.util.Date requestRange) {
		SQLExecutor sqlExecutor = new SQLExecutor(dataSource);
		Integer resultCount = (Integer) sqlExecutor
				.executeQueryForSingleResult(
						SQL.SQL_SELECT_AMENDMENT_REQUEWST_EXIST
								.getSql(SqlSetting.select(-1)),
						new Object[] { contractId, amendmentType, requestRange });
		return (resultCount > 0) ? true : false;
	}

	
	/**
	 * True when this user generated the amendment's document at or after sessionStartTime and a
	 * generation row exists.
	 */
	public boolean isAmendmentReviewdInSession(Integer amendmentId,
			String userId, java.util.Date  sessionStartTime) {
		SQLExecutor sqlExecutor = new SQLExecutor(dataSource);
		Integer resultCount = (Integer) sqlExecutor
				.executeQueryForSingleResult(
						SQL.SQL_SELECT_AMENDMENT_REQUEWST_REVIEW_IN_SESSION
								.getSql(SqlSetting.select(-1)),
						new Object[] { amendmentId, userId, sessionStartTime });
		return (resultCount > 0) ? true : false;
	}

	
	/**
	 * Binds the request's form type code, the selected version id and the contract's effective
	 * date twice. Returns versions in effect on that date, newest first.
	 */
	public List<AmendmentFormVersion> getAmendmentTemplateFormByVersionName(
			AmendmentPrintRequestData amendmentPrintRequestData) {
		final List<AmendmentFormVersion> amendmentTemplateForms = new ArrayList<AmendmentFormVersion>();
		new SQLExecutor(dataSource) {
			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				if (rs != null) {
					while (rs.next()) {
						AmendmentFormVersion amendmentTemplateForm = new AmendmentFormVersion();
						amendmentTemplateForm.setFormversionid(rs
								.getInt("FORM_VERSION_ID"));
						amendmentTemplateForm.setAmendmentFormVersionId(rs
								.getInt("AMENDMENT_FORM_VERSION_ID"));
						amendmentTemplateForm.setFormTypeCode(rs
								.getString("AMENDMENT_FORM_TYPE_CODE"));
						amendmentTemplateForms.add(amendmentTemplateForm);
					}
				}
			}
		}.executeQuery(
				SQL.SQL_SELECT_AMENDMENT_FORM_VERSION_BY_VERSION_NAME.getSql(SqlSetting.select(-1)),
				new Object[] { amendmentPrintRequestData.getFormTypeCode(),
							   amendmentPrintRequestData.getFormVersion().getFormVersionId(),
							   amendmentPrintRequestData.getContractContext().getEffectiveDate(),
							   amendmentPrintRequestData.getContractContext().getEffectiveDate()});
		return amendmentTemplateForms;
	}
	
	/**
	 * Only updates; missing rows are not created. Template rows are matched by the content item's
	 * own amendment id and template id, which differs from the insert path, where the generation's
	 * id is used.
	 */
	public void updateAmendmentGenerationAndContent(
			AmendmentPrintRequestData amendmentPrintRequestData) {
		AmendmentGeneration amendmentGeneration = amendmentPrintRequestData
				.getAmendmentGeneration();
		List<AmendmentContent> amendmentContentList = amendmentGeneration
				.getAmendmentContentList();

		// One executor is reused for the generation update and every template update.
		SQLExecutor sqlExec = new SQLExecutor(dataSource);
		// update

		sqlExec.executeUpdate(
				SQL.SQL_UPDATE_AMENDMENT_GENERATION.getSql(),
				new Object[] { amendmentGeneration.getHashKey(),
						amendmentGeneration.getCreatedUserId(),
						amendmentGeneration.getCreatedTs(),
						amendmentGeneration.getAmendmentId(),
						amendmentGeneration.getContractId() });

		for (AmendmentContent amendmentContent : amendmentContentList) {
			sqlExec.executeUpdate(
					SQL.SQL_UPDATE_AMENDMENT_TEMPLATE.getSql(), new Object[] {
							amendmentContent.getFormTypeCode(),
							amendmentContent.getAmendmentCreatedTs(),
							amendmentContent.getApolloAmendmentDate(),
							amendmentContent.getAmendmentId(),
							amendmentContent.getTemplateId() });
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateAmendmentGenerationAndContent()");
		}

	}

	/**
	 * Always returns an object; if the id has no row, its fields keep their defaults. The comment
	 * and code lookups run while this result set is open, each through its own executor.
	 */
	public ContractAmendment getAmendmentByAmendmentId(
			final Integer amendmentId) {
		final ContractAmendment contractAmendment = new ContractAmendment();
		new SQLExecutor(dataSource) {
			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractAmendment.setAmendmentId(rs.getInt("AMENDMENT_ID"));
					contractAmendment.setContractId(rs.getInt("CONTRACT_ID"));
					contractAmendment
							.setProposalNo(rs.getInt("PROPOSAL_NO"));
					contractAmendment
							.setAmendmentSourceCode(rs
									.getString("AMENDMENT_SOURCE_CODE"));
					contractAmendment.setAmendmentDate(rs
							.getDate("AMENDMENT_DATE"));
					contractAmendment.setAmendmentCreatedTs(rs
							.getTimestamp("AMENDMENT_CREATED_TS"));
					contractAmendment.setAmendmentTypeCode(rs
							.getString("AMENDMENT_TYPE_CODE"));
					contractAmendment
							.setAmendmentStatusCode(rs
									.getString("AMENDMENT_STATUS_CODE"));
					contractAmendment.setContractEffectiveDate(rs
							.getDate("CONTRACT_EFFECTIVE_DATE"));
					contractAmendment.setContractStatusCode(rs
							.getString("CONTRACT_STATUS_CODE"));
					contractAmendment.setProductId(rs.getString("PRODUCT_ID"));
					contractAmendment.setCarId(rs.getString("CAR_ID"));
					contractAmendment.setTeamId(rs.getString("TEAM_ID"));
					contractAmendment.setChangeCarId(rs
							.getString("CHANGE_CAR_ID"));
					contractAmendment.setApolloSortCode1(rs
							.getInt("APOLLO_SORT_CODE_1"));
					contractAmendment.setApolloScreenId(rs
							.getString("APOLLO_SCREEN_ID"));
					contractAmendment.setApolloSortCode2(rs
							.getInt("APOLLO_SORT_CODE_2"));
					contractAmendment.setApolloScreenFieldName(rs
							.getString("APOLLO_SCREEN_FIELD_NAME"));
					contractAmendment.setAmendmentChangeEffDate(rs
							.getDate("AMENDMENT_CHANGE_EFF_DATE"));
					contractAmendment.setAmendmentChangeOldValue(rs
							.getString("AMENDMENT_CHANGE_OLD_VALUE"));
					contractAmendment.setAmendmentChangeNewValue(rs
							.getString("AMENDMENT_CHANGE_NEW_VALUE"));
					contractAmendment.setAmendmentName(rs
							.getString("AMENDMENT_NAME"));
					contractAmendment.setAmendmentTypeCategoryCode(rs
							.getString("AMENDMENT_TYPE_CATEGORY_CODE"));
					contractAmendment.setFormVersionId(rs
							.getInt("AMENDMENT_FORM_VERSION_ID"));
					contractAmendment.setDocumentationReceivedInd(rs
							.getString("DOCUMENTATION_RECEIVED_IND"));
					contractAmendment.setDocumentGeneratedTs(rs
							.getTimestamp("DOCUMENT_GENERATED_TS"));
					contractAmendment.setLastUpdatedProfileId(rs
							.getString("LAST_UPDATED_PROFILE_ID"));
					contractAmendment.setLastUpdatedTs(rs
							.getTimestamp("LAST_UPDATED_TS"));
					contractAmendment
							.setContractAmendmentCommentList(selectContractAmendmentComments((contractAmendment
									.getAmendmentId())));
					contractAmendment
					.setConsolidatedAmendmentCodeList(selectConsolidatedAmendmentCodes((contractAmendment.getAmendmentId())));
				}
			}
		}.executeQuery(SQL.SQL_SELECT_CONTRACT_AMENDMENTS_BY_AMENDMENTID
				.getSql(SqlSetting.select(-1)), new Object[] { amendmentId });
		return contractAmendment;
	}

	/**
	 * Sets the last updater and stamps DOCUMENT_GENERATED_TS, which isAmendmentReviewdInSession
	 * later compares to a session start.
	 */
	public void updateContractAmendmentUserData(
			AmendmentPrintRequestData amendmentPrintRequestData) {
		ContractAmendment contractAmendment = amendmentPrintRequestData
				.getContractAmendment();
		new SQLExecutor(dataSource).executeUpdate(
				SQL.SQL_UPDATE_CONTRACT_AMENDMENT_USER.getSql(null),
				new Object[] { amendmentPrintRequestData.getCreatedUserId(),
						contractAmendment.getAmendmentId() });
	}

	/**
	 * Returns the first column of the row for the CSI service feature of this contract.
	 */
	public String getCSIFeatureValue(Integer ContarctNo) {
		SQLExecutor sqlExecutor = new SQLExecutor(dataSource);
		return (String) sqlExecutor
				.executeQueryForSingleResult(
						SQL.SQL_SELECT_CSI_CONTRACT_FEATURE.getSql(SqlSetting.select(-1)),
						new Object[] { ContarctNo});
	}


	/**
	 * Fills only the generation columns; the amendment id and the content list stay unset, unlike
	 * in getAmendmentGenerationData.
	 */
	public AmendmentGeneration getAmendmentGeneration(Integer amendmentId) {
		final AmendmentGeneration amendmentGeneration = new AmendmentGeneration();
		new SQLExecutor(dataSource) {
			
			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				if (rs != null) {
					while (rs.next()) {
						amendmentGeneration.setContractId(rs.getInt("CONTRACT_ID"));
						amendmentGeneration.setHashKey(rs.getString("HASH_KEY"));
						amendmentGeneration.setCreatedUserId(rs.getString("CREATED_USER_ID"));
						amendmentGeneration.setCreatedTs(rs.getTimestamp("CREATED_TS"));
					}
				}
			}
		}.executeQuery(SQL.SQL_SELECT_AMENDMENT_GENERATION
				.getSql(SqlSetting.select(-1)), new Object[] { amendmentId });
		return amendmentGeneration;
	}

	
	/**
	 * Returns one address per matching row, so the same address can appear more than once and null
	 * values are kept.
	 */
	public List<String> getTrusteeEmailIdByContractNo(Integer ContarctNo) {
		final List<String> trusteeEmailId = new ArrayList<String>();
		new SQLExecutor(dataSource) {
			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				if (rs != null) {
					while (rs.next()) {
						trusteeEmailId.add(rs.getString("EMAIL_ADDRESS_TEXT"));
					}
				}
			}
		}.executeQuery(SQL.SQL_TRUSTEE_EMAIL_RECEPIENT.getSql(SqlSetting
				.select(-1)), new Object[] { ContarctNo }); 
		return trusteeEmailId;
	}

	
	/**
	 * Appends every row's id into one string. No rows gives an empty string, and a null column
	 * appends "null".
	 */
	public String getCAREmailIdByContractNo(Integer ContarctNo) {
		final StringBuffer CAREmailId = new StringBuffer();
		new SQLExecutor(dataSource) {
			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				if (rs != null) {
					while (rs.next()) {
						CAREmailId.append(rs.getString("CLIENT_ACCOUNT_REP_ID"));
					}
				}
			}
		}.executeQuery(SQL.SQL_CAR_EMAIL_ID.getSql(SqlSetting
				.select(-1)), new Object[] { ContarctNo }); 
		return CAREmailId.toString();
	}
	

	/**
	 * If the contract already has a row for the selected version, only the updater and time are
	 * re-stamped. Otherwise a new row is inserted using the version name as the form number, the
	 * version's launch and stop dates, and source code "ACW".
	 */
	public void insertOrUpdateContractFormNumber(AmendmentPrintRequestData amendmentPrintRequestData) {
		FormVersion selectedFormVersion = amendmentPrintRequestData.getFormVersion(); 
		int formnumberSelected = (Integer) new SQLExecutor(dataSource).executeQueryForSingleResult( SQL.SQL_SELECT_CONTRACT_FORMNUMBER_ASSOCIATION.getSql(SqlSetting
				.select(-1)), new Object[] { amendmentPrintRequestData.getContractId(), selectedFormVersion.getFormVersionId() });
		if (formnumberSelected > 0) {
			new SQLExecutor(dataSource).executeUpdate(SQL.SQL_UPDATE_CONTRACT_DOCUMENT_FORM_NAME.getSql(),
							new Object[] { amendmentPrintRequestData.getCreatedUserId(), amendmentPrintRequestData.getContractId(), selectedFormVersion.getFormVersionId() });
		} else {
			Integer selectedFormVersionTeamplateId = (Integer) new SQLExecutor(dataSource).executeQueryForSingleResult(SQL.SQL_SELECT_TEMPLATE_ID_BY_FORM_VERSION.getSql(SqlSetting
					.select(-1)), new Object[] { selectedFormVersion.getFormVersionId()});
			// A version with no template outside the excluded statuses is stored with template id
			// 0.
			if (selectedFormVersionTeamplateId == null) {
				selectedFormVersionTeamplateId = 0;
			}
			new SQLExecutor(dataSource)
					.executeUpdate(
							SQL.SQL_INSERT_CONTRACT_DOCUMENT_FORM_NAME.getSql(),
							new Object[] { amendmentPrintRequestData.getContractId(), 
										selectedFormVersionTeamplateId,
										selectedFormVersion.getFormVersionId(), 
										selectedFormVersion.getFormVersionName(), 
										selectedFormVersion.getLaunchDate(), 
										selectedFormVersion.getStopUseDate(), 
										"ACW", 
										amendmentPrintRequestData.getCreatedUserId()});
		}
	}

	/**
	 * The array puts the form type code first to match the statement's placeholder order, the
	 * reverse of this method's parameters.
	 */
	public boolean isFormVersionExcluded(Integer formVersionId, String formTypeCode) {
		int formVersionExcludedCount = (Integer) new SQLExecutor(dataSource).executeQueryForSingleResult(SQL.SQL_SELECT_FORM_VERSION_EXCLUSION_DATA_EXIST
				.getSql(SqlSetting.select(-1)),
				new Object[] { formTypeCode, formVersionId });
		
		return (formVersionExcludedCount > 0)?true:false;
	}
	
	/**
	 * Loads the contract context through ContractManagementDao and adds the trustee name to it. It
	 * then sets the NY flag: false only when the company code equals "019", true for any other
	 * value, including null.
	 */
	public ContractContext getEmailDynamicContent(int contractNo) {
		ContractManagementDao contractManagementDao = DaoFactory.INSTANCE.getContractManagementDao();
		ContractContext contractContext = contractManagementDao.getUnallocatedContractData(contractNo);
		contractManagementDao.getTrusteeName(contractContext);

		String companyCode = (String) new SQLExecutor(dataSource).executeQueryForSingleResult(SQL.SQL_SELECT_CONTRACT_MANULINE_COMPANY_ID.getSql(SqlSetting
				.select(-1)), new Object[] {contractNo});

		if (StringUtils.equals("019", companyCode)) {
			contractContext.setNyContract(false);
		} else {
			contractContext.setNyContract(true);
		}
		
		return contractContext;
	}
	
	/**
	 * A component of type "MVE", or failing that "RMVE", sets the MVE flag. "WDC" is checked
	 * separately for the WDC flag. Flags are only ever set to true, so a flag the context already
	 * holds stays set. The null checks cover amendments with no matching component.
	 */
	public void setAmendmentScaleChangeFlags(ContractContext contractContext, int amendmentId) {
		// This method contains the logic to set the state Scale related flags
		SQLExecutor sqlExecutor = new SQLExecutor(dataSource);

		Object resultCount = sqlExecutor.executeQueryForSingleResult(SQL.SQL_SCALE_CHANGE.getSql(SqlSetting.select(-1)),
				new Object[] { amendmentId, "MVE" });
		if(resultCount != null && ((Integer)resultCount).intValue() == 1) {
			contractContext.setHasMVEScale(true);
		} else {
			resultCount = sqlExecutor.executeQueryForSingleResult(SQL.SQL_SCALE_CHANGE.getSql(SqlSetting.select(-1)),
					new Object[] { amendmentId, "RMVE" });
			if (resultCount != null && ((Integer) resultCount).intValue() == 1) {
				contractContext.setHasMVEScale(true);
			}
		}
		Object Count = sqlExecutor.executeQueryForSingleResult(SQL.SQL_SCALE_CHANGE.getSql(SqlSetting.select(-1)),
				new Object[] { amendmentId, "WDC" });
		
		if (Count != null && ((Integer)Count).intValue() == 1) {
			contractContext.setHasWDCScale(true);
		} 
		
		
	}
	/**
	 * Returns null when the contract has no issued-state value.
	 */
	private String getContractStateIssued(int contractId) {
		// This method returns contract IssuedState
		String stateIssued = null;

		SQLExecutor sqlExecutor = new SQLExecutor(dataSource);
		Object state = sqlExecutor.executeQueryForSingleResult(SQL.SQL_ISSUED_STATE.getSql(SqlSetting
				.select(-1)), new Object[] { contractId });
		
		if (state != null)
			stateIssued = (String) state;
		
		return stateIssued;
	}
	
	/**
	 * Closes the contract's row for formVersionID1 as of yesterday, so it stops covering today.
	 */
	public void updateContractFormNumber1(int contractID,int formVersionID1,int formVersionID2,String lanId) {
		SQLExecutor sqlExec = new SQLExecutor(dataSource);
		// update

		sqlExec.executeUpdate(
				SQL.SQL_UPDATE_CONTRACT_FORMNUMBER_FORMVERSION.getSql(),
				new Object[] {  lanId,
						contractID,
						formVersionID1 });
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateContractAmendmentStatus()");
		}
	}

	/**
	 * Inserts a row for formVersionID2 starting today and open-ended, with template id 0 when no
	 * template is found. If this runs on the same day as updateContractFormNumber1 for the old
	 * version, the old row ends yesterday and the new one starts today, so the two never overlap.
	 */
	public void insertContractFormNumber(int contractID,int formVersionID1,int formVersionID2,String lanId) {
		SQLExecutor sqlExec = new SQLExecutor(dataSource);
		Integer selectedFormVersionTeamplateId = (Integer) new SQLExecutor(dataSource).executeQueryForSingleResult(SQL.SQL_SELECT_TEMPLATE_ID_BY_FORM_VERSION.getSql(SqlSetting
				.select(-1)), new Object[] { formVersionID2});
		if (selectedFormVersionTeamplateId == null) {
			selectedFormVersionTeamplateId = 0;
		}
		String formNumbervalue = (String) sqlExec.executeQueryForSingleResult(SQL.SQL_FETCH_FORM_NUMBER_BY_FORM_VERSION.getSql(),
				new Object[] { formVersionID2 });
		sqlExec
		.executeUpdate(
				SQL.SQL_INSERT_CONTRACT_FORMNUMBER_FORMVERSION.getSql(),
				new Object[] { contractID, 
							selectedFormVersionTeamplateId, 
							formVersionID2, 
							formNumbervalue, 
							"ACW", 
							lanId});
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateContractAmendmentStatus()");
		}
	}

	/**
	 * Reads the form number stored on the FORM_VERSION row.
	 */
	public String getFormNumberByFormVersion(int formVersion) {
		SQLExecutor sqlExec = new SQLExecutor(dataSource);
		String formNumbervalue = (String) sqlExec.executeQueryForSingleResult(SQL.SQL_FETCH_FORM_NUMBER_BY_FORM_VERSION.getSql(),
				new Object[] { formVersion });
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getFormNumber()");
		}
		return formNumbervalue;
	}

	/**
	 * Key of the comment columns on the current joined row. Null values appear as "null", and two
	 * comments equal in all four fields produce the same key, so only one of them is kept.
	 */
	private static String commentRowKey(ResultSet rs) throws SQLException {
		return rs.getInt("AMENDMENT_ID") + "|" + rs.getString("COMMENT_TEXT") + "|"
				+ rs.getString("CREATED_USER_ID") + "|" + rs.getTimestamp("CREATED_TS");
	}

	/**
	 * Same idea for consolidated codes. It uses the lookup-side columns, so the repeats caused by
	 * the comment join collapse to one code entry.
	 */
	private static String codeRowKey(ResultSet rs) throws SQLException {
		return rs.getInt("AMENDMENT_ID") + "|" + rs.getString("LOOKUP_AMENDMENT_TYPE_CODE") + "|"
				+ rs.getString("LOOKUP_DESC") + "|" + rs.getTimestamp("AMENDMENT_GENERATED_TS");
	}
	
	/**
	 * COMMENT_AMENDMENT_ID is null when the comment left join found nothing, so no comment is
	 * added for such rows. The amendment id comes from the amendment's own column.
	 */
	public void selectContractAmendmentCommentsNew(ResultSet rs,
			List<ContractAmendmentComment> list) throws SQLException {

		if (StringUtils.isNotEmpty(rs.getString("COMMENT_AMENDMENT_ID"))) {
			ContractAmendmentComment comment = new ContractAmendmentComment();
			comment.setAmendmentId(rs.getInt("AMENDMENT_ID"));
			comment.setCommentText(rs.getString("COMMENT_TEXT"));
			comment.setCreatedUserId(rs.getString("CREATED_USER_ID"));
			comment.setCreatedTs(rs.getTimestamp("CREATED_TS"));
			list.add(comment);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- selectContractAmendmentComment()");
		}

	}
	
	/**
	 * LOOKUP_AMENDMENT_ID is null when the amendment has no consolidated code row. Code and
	 * description are trimmed, and null becomes an empty string.
	 */
	public void selectConsolidatedAmendmentCodesNew(ResultSet rs, List<ConsolidatedAmendmentLookUpCodeVo> list) throws SQLException {

		if (StringUtils.isNotEmpty(rs.getString("LOOKUP_AMENDMENT_ID"))) {
			ConsolidatedAmendmentLookUpCodeVo amendmentLookUpCodeVo = new ConsolidatedAmendmentLookUpCodeVo();
			amendmentLookUpCodeVo.setAmendmentCode(StringUtils.trimToEmpty(rs.getString("LOOKUP_AMENDMENT_TYPE_CODE")));
			amendmentLookUpCodeVo.setAmendmentCodeDesc(StringUtils.trimToEmpty(rs.getString("LOOKUP_DESC")));
			amendmentLookUpCodeVo.setGeneratedTs(rs.getTimestamp("AMENDMENT_GENERATED_TS"));
			list.add(amendmentLookUpCodeVo);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- selectContractAmendmentComment()");
		}

	}
	
	

}
