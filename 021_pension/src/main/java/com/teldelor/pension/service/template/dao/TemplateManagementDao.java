/*
 * Reads and writes the template-management tables: form types, form versions with their state
 * approvals and amendment links, product groups, states, templates and their status changes,
 * change history, and contract print package records. Every public method builds a fresh
 * SQLExecutor over the one DataSource set by the constructor. Reads usually subclass it
 * anonymously so each result row is copied into value objects held in final local containers,
 * which the method then returns. Writes bind positional parameters to a constant in the nested SQL
 * interface. Several methods chain others: createFormVersion and updateFormVersion use the state,
 * amendment and contract lookups and finish with updateFormVersionHistory, and the form-version
 * listings run extra queries for each row.
 */
package com.teldelor.pension.service.template.dao;

import com.teldelor.pension.service.amendment.valueobject.AmendmentFormVersion;
import com.teldelor.pension.service.contractprint.generator.TemplateHolder;
import com.teldelor.pension.service.contractprint.valueobject.ContractDocumentFormName;
import com.teldelor.pension.service.contractprint.valueobject.ContractPrintRequestData;
import com.teldelor.pension.service.dao.DataTierException;
import com.teldelor.pension.service.dao.SQLExecutor;
import com.teldelor.pension.service.dao.SelectStatement;
import com.teldelor.pension.service.dao.SqlSetting;
import com.teldelor.pension.service.dao.SqlStatement;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.util.FormSelectionRule;
import com.teldelor.pension.service.template.util.FormVersionAssemblyRule;
import com.teldelor.pension.service.template.util.TemplateSearchRequest;
import com.teldelor.pension.service.template.valueobject.FormType;
import com.teldelor.pension.service.template.valueobject.FormVersion;
import com.teldelor.pension.service.template.valueobject.ProductCategory;
import com.teldelor.pension.service.template.valueobject.State;
import com.teldelor.pension.service.template.valueobject.Template;
import com.teldelor.pension.service.template.valueobject.TemplateStatus;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class used to connect the data base and execute SQL queries .
 */
public class TemplateManagementDao { private static final Logger logger = Logger
			.getLogger(TemplateManagementDao.class);
	/**
	 * Assigned only by the constructor. Every executor this class creates is built over this
	 * source, so all reads and writes of one DAO instance go to the same database.
	 */
	private DataSource dataSource;               //dataSource for jdbc connection 
	/**
	 * Spliced verbatim into the NOT IN list of SQL_SELECT_ALL_STATES. It includes a single-space
	 * code, which is the value stored for templates whose state is ALL, so that code is also left
	 * out of getAllStates. The interface constant is built once, when SQL is initialised, so
	 * reassigning this non-final field afterwards does not change the query.
	 */
	private static String EXEMPTED_STATES = "'AA','AE','AP','AS','FM','GU','MP','XX',' '";
	/**
	 * The sequence names are appended to a "values nextval for" expression by
	 * getNextSequenceValue. Inside this class only FORM_VERSION_SEQUENCE is used, by
	 * createFormVersion; the others are public for callers that assign their own ids.
	 */
	public static String CONTRACT_PACKAGE_SEQUENCE = "ACW100.PRINT_REQUEST_ID";
	public static String TEMPLATE_SEQUENCE = "ACW100.TEMPLATE_ID";
	public static String FORM_VERSION_SEQUENCE = "ACW100.FORM_VERSION_ID";
	public static String AMENDMENT_FORM_VERSION_SEQUENCE = "ACW100.AMENDMENT_FORM_VERSION_ID";
	/**
	 * Written to APPROVAL_IND for approved states. SQL_SELECT_FORM_VERSION_STATE_APPROVAL reads
	 * back only rows equal to 'Y', so a state stored with 'N' keeps its row but never appears in
	 * getStatesByFormVersionId.
	 */
	public static String YES = "Y";
	public static String STATUSCODE;

	/**
	 * Base select shared by every template search. It joins form type, form version and template
	 * and ends with the condition that drops hidden 'HI' templates. constructTemplateSearchSQL
	 * appends a caller's clause, starting with WHERE, directly after that condition. The columns
	 * listed here are exactly the ones read by the search row mappers, so a column added to a
	 * mapper must also be added here.
	 */
	private String SQL_GET_TEMPLATE_LIST = "SELECT "
			+ "FORMTYPE.FORM_TYPE_NAME, " + "FORM.FORM_TYPE_CODE, "
			+ "FORM.FORM_VERSION_ID, " + "FORM.FORM_DESCRIPTION, "
			+ "FORM.FORM_NUMBER, " + "TEMP.PRODUCT_GROUP_ID,"
			+ "TEMP.TEMPLATE_TYPE, " + "TEMP.STATE_CODE "
			+ ",TEMP.TEMPLATE_STATUS_CODE," + "TEMP.HASH_KEY,"
			+ "TEMP.TEMPLATE_FILE_NAME " + ",TEMP.TEMPLATE_ID "
			+ ", TEMP.UPLOAD_USER_ID " + ", TEMP.UPLOAD_TS "
			+ ",TEMP.LAST_UPDATED_USER_ID " + ", TEMP.LAST_UPDATED_TS "

			+ "FROM " + "ACW100.FORM_TYPE FORMTYPE " + "JOIN " + "ACW100. "
			+ "FORM_VERSION FORM " + "ON "
			+ "FORMTYPE.FORM_TYPE_CODE = FORM.FORM_TYPE_CODE " + "JOIN "
			+ "ACW100.TEMPLATE TEMP " + "ON "
			+ "  FORM.FORM_VERSION_ID = TEMP.FORM_VERSION_ID "
			+ "AND TEMP.TEMPLATE_STATUS_CODE<>'HI'";

	/*****
	 * 
	 * SQL Statement goes here
	 * 
	 *****/
	public interface SQL {

		/**
		 * Lists contract-category form types, minus one excluded code. A non-null ASSEMBLY_RULE
		 * value is a class name that getFormTypes loads as a FormSelectionRule.
		 */
		final SelectStatement SQL_SELECT_ALL_FORM_TYPES = new SelectStatement(
				"SELECT FORM_TYPE_CODE,"
						+ "FORM_TYPE_NAME,"
						+ "FORM_TYPE_CATEGORY_CODE,"
						+ "ASSEMBLY_ORDER_NO,"
						+ "ASSEMBLY_RULE "
						+ "FROM ACW100.FORM_TYPE "
						+ "WHERE FORM_TYPE_CATEGORY_CODE = 'CONTRACT' AND  FORM_TYPE_CODE NOT IN ('SDCRG')");

		/**
		 * Lists the versions of one form type whose END_DATE is not the '8888-12-31' value, newest
		 * CREATED_TS first, with ties broken by description and then id. getFormVersions keeps
		 * this order because it collects into a LinkedHashMap.
		 */
		final SelectStatement SQL_SELECT_FORM_VERSION = new SelectStatement(
				"SELECT FORM_VERSION_ID, FORM_TYPE_CODE,FORM_NUMBER, "
						+ "FORM_DESCRIPTION, START_DATE,END_DATE, "
						+ "ASSEMBLY_RULE, CREATED_USER_ID, CREATED_TS, "
						+ "LAST_UPDATED_USER_ID, LAST_UPDATED_TS "
						+ "FROM ACW100.FORM_VERSION "
						+ "WHERE FORM_TYPE_CODE = ? "
						+ "AND END_DATE <>'8888-12-31' "
						+ "ORDER BY CREATED_TS DESC,FORM_DESCRIPTION ASC,FORM_VERSION_ID ASC");

		/**
		 * Lists the versions of a type whose END_DATE is strictly after the bound date, latest
		 * START_DATE first. Unlike SQL_SELECT_FORM_VERSION, it does not exclude the '8888-12-31'
		 * end date. getPackageGenerationFormVersions binds the contract's effective date here.
		 */
		final SelectStatement SQL_SELECT_FORM_VERSION_BY_DATE = new SelectStatement(
				"SELECT FORM_VERSION_ID, FORM_TYPE_CODE,FORM_NUMBER, "
						+ "FORM_DESCRIPTION, START_DATE,END_DATE, "
						+ "ASSEMBLY_RULE, CREATED_USER_ID, CREATED_TS, "
						+ "LAST_UPDATED_USER_ID, LAST_UPDATED_TS "
						+ "FROM ACW100.FORM_VERSION "
						+ "WHERE FORM_TYPE_CODE = ? "
						+ "AND END_DATE > ? "
						+ "ORDER BY START_DATE DESC,LAST_UPDATED_TS DESC");

		final SelectStatement SQL_SELECT_FORM_VERSION_BY_NAME = new SelectStatement(
				"SELECT FORM_VERSION_ID, FORM_TYPE_CODE,FORM_NUMBER, "
						+ "FORM_DESCRIPTION, START_DATE,END_DATE, "
						+ "ASSEMBLY_RULE, CREATED_USER_ID, CREATED_TS, "
						+ "LAST_UPDATED_USER_ID ,LAST_UPDATED_TS "
						+ "FROM ACW100.FORM_VERSION "
						+ "WHERE FORM_NUMBER = ? ");

		/**
		 * Selects the row or rows for one FORM_VERSION_ID. getFormVersionByVersionId maps only the
		 * first row it reads.
		 */
		final SelectStatement SQL_SELECT_FORM_VERSION_BY_FORM_VERSION_ID = new SelectStatement(
				"SELECT FORM_VERSION_ID, FORM_TYPE_CODE,FORM_NUMBER, "
						+ "FORM_DESCRIPTION, START_DATE,END_DATE, "
						+ "ASSEMBLY_RULE, CREATED_USER_ID, CREATED_TS, "
						+ "LAST_UPDATED_USER_ID ,LAST_UPDATED_TS "
						+ "FROM ACW100.FORM_VERSION "
						+ "WHERE FORM_VERSION_ID = ? ");

		/**
		 * The same form number fills three slots, so getFormVersionByName can match its
		 * lower-case, upper-case and unchanged spellings. For example, input "Ab12" tries "ab12",
		 * "AB12" and "Ab12". A stored value in any other mixed case is not found.
		 */
		final SelectStatement SQL_SELECT_FORM_VERSION_BY_FORM_VERSION_NAME = new SelectStatement(
				"SELECT FORM_VERSION_ID, FORM_TYPE_CODE,FORM_NUMBER, "
						+ "FORM_DESCRIPTION, START_DATE,END_DATE, "
						+ "ASSEMBLY_RULE, CREATED_USER_ID, CREATED_TS, "
						+ "LAST_UPDATED_USER_ID ,LAST_UPDATED_TS "
						+ "FROM ACW100.FORM_VERSION "
						+ "WHERE FORM_NUMBER = ? OR FORM_NUMBER = ? OR FORM_NUMBER = ?");

		/**
		 * Lists the open versions of one type in FORM_NUMBER order, using the same END_DATE
		 * exclusion as SQL_SELECT_FORM_VERSION. getFormVersionByFormType maps only the id and
		 * number.
		 */
		final SelectStatement SQL_SELECT_FORM_VERSION_BY_FORM_TYPE_CODE = new SelectStatement(
				"SELECT FORM_VERSION_ID, FORM_TYPE_CODE,FORM_NUMBER, "
						+ "FORM_DESCRIPTION, START_DATE,END_DATE, "
						+ "ASSEMBLY_RULE, CREATED_USER_ID, CREATED_TS, "
						+ "LAST_UPDATED_USER_ID ,LAST_UPDATED_TS "
						+ "FROM ACW100.FORM_VERSION "
						+ "WHERE FORM_TYPE_CODE = ?  and END_DATE <>'8888-12-31'  "
						+ "ORDER BY FORM_NUMBER ASC");
		
		/**
		 * Lists the form version ids recorded for a contract, most recently updated first.
		 * getFormVersionByContractNumber reads only the first row, so it returns the latest one.
		 */
		final SelectStatement SQL_SELECT_FORM_VERSION_BY_CONTRACT_ID = new SelectStatement
				(" SELECT FORM_VERSION_ID FROM  ACW100. " +
						"CONTRACT_DOCUMENT_FORM_NAME " +
						"   WHERE CONTRACT_ID = ? " +
						"ORDER BY  LAST_UPDATED_TS DESC");

		/**
		 * The category and end-date filters sit in the ON clause. For an inner join this filters
		 * rows exactly as a WHERE clause would, giving contract-category versions, minus the
		 * '8888-12-31' end date, in number order.
		 */
		final SelectStatement SQL_SELECT_ALL_FORM_VERSION = new SelectStatement(
				"SELECT FORM_VERSION_ID, FV.FORM_TYPE_CODE,FORM_NUMBER, "
						+ "FORM_DESCRIPTION, START_DATE,END_DATE, "
						+ "FV.ASSEMBLY_RULE, CREATED_USER_ID, CREATED_TS, "
						+ "LAST_UPDATED_USER_ID, LAST_UPDATED_TS "
						+ "FROM ACW100.FORM_VERSION FV "
						+ "inner join "
						+ " ACW100.FORM_TYPE FT "
						+ "on FORM_TYPE_CATEGORY_CODE = 'CONTRACT' and "
						+ " END_DATE <>'8888-12-31' " 
						+ "and FT.FORM_TYPE_CODE = FV.FORM_TYPE_CODE "
						+ "ORDER BY FORM_NUMBER ASC");
		
		/**
		 * Lists CNDOC versions whose END_DATE is exactly '9999-12-31', oldest first. Only the id
		 * and number are selected, and that is all getAllFormVersionForContractConversionSettings
		 * maps.
		 */
		final SelectStatement SQL_SELECT_ALL_FORM_VERSION_CONTRACT_CONVERSION_SETTINGS = new SelectStatement(
				"SELECT FORM_VERSION_ID, FORM_NUMBER "
			 + "FROM ACW100.FORM_VERSION FV "
			 + "WHERE FORM_TYPE_CODE = 'CNDOC' AND END_DATE = '9999-12-31' "
			 + "ORDER  BY CREATED_TS ASC");
		
		/**
		 * Lists the versions of the three amendment categories, in number order. It has no
		 * end-date filter, so ended amendment versions are included.
		 */
		final SelectStatement SQL_SELECT_AMENDMENT_FORM_VERSION = new SelectStatement(
				"SELECT FORM_VERSION_ID, FV.FORM_TYPE_CODE,FORM_NUMBER, "
						+ "FORM_DESCRIPTION, START_DATE,END_DATE, "
						+ "FV.ASSEMBLY_RULE, CREATED_USER_ID, CREATED_TS, "
						+ "LAST_UPDATED_USER_ID, LAST_UPDATED_TS "
						+ "FROM ACW100.FORM_VERSION FV "
						+ "inner join "
						+ " ACW100.FORM_TYPE FT "
						+ "on FORM_TYPE_CATEGORY_CODE in ('AMENDGEN','AMENDCPG','AMENDPRI') "
						+ "and FT.FORM_TYPE_CODE = FV.FORM_TYPE_CODE "
						+ " ORDER BY FORM_NUMBER ASC");
		

		/**
		 * Excludes draft 'DF' and hidden 'HI' templates. A version that has only drafts therefore
		 * returns an empty set here, while SQL_SELECT_TEMPLATE_BY_FORMVERSION still counts those
		 * drafts.
		 */
		final SelectStatement SQL_SELECT_TEMPLATES_BY_FORM_VERSION = new SelectStatement(
				"SELECT TEMPLATE_ID, TEMPLATE_ID, FORM_VERSION_ID, "
						+ "STATE_CODE,"
						+ "\tPRODUCT_GROUP_ID, TEMPLATE_FILE_NAME, "
						+ "TEMPLATE_CHANGE_DESCRIPTION, TEMPLATE_STATUS_CODE,"
						+ "TEMPLATE_TYPE, HASH_KEY, PREVIEW_USER_ID, "
						+ "PREVIEW_TS, APPROVAL_USER_ID,"
						+ "\tAPPROVAL_TS, UPLOAD_USER_ID, UPLOAD_TS,"
						+ "\tLAST_UPDATED_USER_ID, LAST_UPDATED_TS "
						+ "FROM ACW100.TEMPLATE  WHERE TEMPLATE_STATUS_CODE NOT IN ('DF','HI') AND FORM_VERSION_ID = ? ");

		/**
		 * Finds the draft template for one version, state and product group. The state must be
		 * bound in its stored form, a single space for ALL, as getUniqueTemplate does.
		 */
		final SelectStatement SQL_SELECT_UNIQUE_TEMPLATE = new SelectStatement(
				"SELECT TEMPLATE_ID , TEMPLATE_FILE_NAME "
						+ "FROM ACW100.TEMPLATE " 				
						+ "WHERE FORM_VERSION_ID = ? AND STATE_CODE = ? AND PRODUCT_GROUP_ID =? AND TEMPLATE_STATUS_CODE = 'DF' ");
		
		/**
		 * Returns 1 or more only when the given template id is still a draft.
		 * deleteTemplateByTemplateId and updateTempalteInfo use it as a gate.
		 */
		final SelectStatement SQL_SELECT_TEMPLATE_BY_DRAFT = new SelectStatement(
				"SELECT COUNT(1) FROM ACW100.TEMPLATE "
				        +"WHERE TEMPLATE_ID = ? AND TEMPLATE_STATUS_CODE = 'DF'");
		
		/**
		 * Counts every template of a version, whatever its status, hidden ones included. Any count
		 * above zero makes getFormVersions report the version as in use and makes
		 * deleteFormVersion refuse to delete it.
		 */
		final SelectStatement SQL_SELECT_TEMPLATE_BY_FORMVERSION = new SelectStatement(
				"SELECT COUNT(1) FROM ACW100.TEMPLATE "
				        +"WHERE FORM_VERSION_ID = ? ");
		

		/**
		 * Takes seven values in column order: request id, contract, file type, hash, reason, user
		 * and timestamp. Both print-package methods bind them in exactly this order.
		 */
		SqlStatement SQL_INSERT_CONTRACT_PACKAGE_PRINT_REQUEST = new SqlStatement(
				"INSERT INTO ACW100.CONTRACT_PACKAGE_PRINT_REQUEST "
						+ "(PRINT_REQUEST_ID, CONTRACT_ID,  FILE_TYPE_CODE, HASH_KEY, PRINT_REASON_TEXT, "
						+ "CREATED_USER_ID, CREATED_TS) "
						+ "VALUES(?,?,?,?,?,?,?) ");

		/**
		 * One row per template in a print package. The request id links the row to the request row
		 * inserted just before it.
		 */
		SqlStatement SQL_INSERT_CONTRACT_PACKAGE_PRINT_TEMPLATE = new SqlStatement(
				"INSERT INTO ACW100.CONTRACT_PACKAGE_PRINT_TEMPLATE "
						+ "(PRINT_REQUEST_ID, GENERATED_TS, TEMPLATE_ID) "
						+ "VALUES(?,?,?) ");

		/**
		 * The first nine placeholders are followed by four literal nulls for the preview and
		 * approval columns, then the upload user, CURRENT TIMESTAMP, the last-updated user and
		 * CURRENT TIMESTAMP. Callers must pass eleven values, in this order.
		 */
		final SelectStatement SQL_INSERT_TEMPLATE_DATA = new SelectStatement(
				"INSERT INTO ACW100.TEMPLATE "
						+ "(TEMPLATE_ID,FORM_VERSION_ID,STATE_CODE,PRODUCT_GROUP_ID,TEMPLATE_FILE_NAME,"
						+ "TEMPLATE_CHANGE_DESCRIPTION,TEMPLATE_STATUS_CODE,TEMPLATE_TYPE,HASH_KEY,"
						+"PREVIEW_USER_ID,PREVIEW_TS,APPROVAL_USER_ID,APPROVAL_TS,"
						+"UPLOAD_USER_ID,UPLOAD_TS,LAST_UPDATED_USER_ID,LAST_UPDATED_TS) "
						+ "VALUES(?,?,?,?,?,?,?,?,?,null,null,null,null,?,CURRENT TIMESTAMP,?,CURRENT TIMESTAMP)");
		
		/**
		 * Lists the contract versions linked to an amendment version, whatever their VALID_IND.
		 * updateFormVersion uses this to decide whether a link row exists and should be updated or
		 * is missing and should be inserted.
		 */
		final SelectStatement SQL_AVAIALBLE_CONTRACT_FORMNUMBER_DATA = new SelectStatement(
				"SELECT FV.FORM_VERSION_ID,FV.FORM_TYPE_CODE,FV.FORM_NUMBER," +
				"FV.FORM_DESCRIPTION,FV.START_DATE,FV.END_DATE," +
				"FV.ASSEMBLY_RULE,FV.CREATED_USER_ID,FV.CREATED_TS," +
				"FV.LAST_UPDATED_USER_ID,FV.LAST_UPDATED_TS "
						+ "FROM ACW100.FORM_VERSION FV, " +
								"ACW100.AMENDMENT_FORM_VERSION AFV "
						+ "WHERE FV.FORM_VERSION_ID = AFV.FORM_VERSION_ID " +
								"AND AFV.AMENDMENT_FORM_VERSION_ID = ?"
				);
		
		/**
		 * Same join as SQL_AVAIALBLE_CONTRACT_FORMNUMBER_DATA, but only links with VALID_IND 'Y'.
		 * This means only the contract versions currently selected for the amendment.
		 */
		final SelectStatement SQL_SELECT_CONTRACT_FORMNUMBER_DATA = new SelectStatement(
				"SELECT FV.FORM_VERSION_ID,FV.FORM_TYPE_CODE,FV.FORM_NUMBER," +
				"FV.FORM_DESCRIPTION,FV.START_DATE,FV.END_DATE," +
				"FV.ASSEMBLY_RULE,FV.CREATED_USER_ID,FV.CREATED_TS," +
				"FV.LAST_UPDATED_USER_ID,FV.LAST_UPDATED_TS "
						+ "FROM ACW100.FORM_VERSION FV, " +
								"ACW100.AMENDMENT_FORM_VERSION AFV "
						+ "WHERE FV.FORM_VERSION_ID = AFV.FORM_VERSION_ID " +
								"AND AFV.VALID_IND='Y' AND AFV.AMENDMENT_FORM_VERSION_ID = ?"
				);
		
		final SelectStatement SQL_DELETE_CONTRACT_FORMNUMBER_lIST_BY_FORMNAME = new SelectStatement(
				"DELETE FROM ACW100.AMENDMENT_FORM_VERSION "
						+ "WHERE AMENDMENT_FORM_VERSION_ID = ? {0}"
				);
		
		/**
		 * Deletes every contract link of one amendment version. deleteFormVersion binds the form
		 * version id being removed as the AMENDMENT_FORM_VERSION_ID.
		 */
		final SelectStatement SQL_DELETE_AMENDMENT_FORMNUMBER = new SelectStatement(
				"DELETE FROM ACW100.AMENDMENT_FORM_VERSION "
						+ "WHERE AMENDMENT_FORM_VERSION_ID = ? "

				);
		
		/**
		 * Sets one named integer business parameter in the PSW100 schema to the chosen form
		 * version id. Only a row with that name and INTEGER format is touched.
		 */
		final SelectStatement SQL_MODIFY_CONVERSION_SETTINGS = new SelectStatement(
				"UPDATE PSW100.BUSINESS_PARM "
				 + "SET BUSINESS_PARAMETER_VALUE = ? "
				 + "WHERE BUSINESS_PARAMETER_NAME = 'CONTRACT_CONV_PINPOINT_FORM_VERSION_ID' "
				 + "AND BUSINESS_PARAMETER_FORMAT = 'INTEGER'"
				);

		/**
		 * The id and the seven descriptive values are bound, and CURRENT TIMESTAMP fills both
		 * timestamp columns. createFormVersion binds null for ASSEMBLY_RULE and passes the
		 * creating user for both user columns.
		 */
		final SelectStatement SQL_CREATE_FORM_NUMBER = new SelectStatement(
				"INSERT INTO ACW100.FORM_VERSION "
						+ "( FORM_VERSION_ID,FORM_TYPE_CODE,FORM_NUMBER,FORM_DESCRIPTION,START_DATE,"
						+ "END_DATE,ASSEMBLY_RULE,CREATED_USER_ID,CREATED_TS,LAST_UPDATED_USER_ID,LAST_UPDATED_TS) "
						+ "VALUES(?,?,?,?,?,?,?,?,CURRENT TIMESTAMP,?,CURRENT TIMESTAMP)");

		/**
		 * Inserts the history header, keyed by version id and timestamp. The detail rows below
		 * must carry the same two values to belong to this event.
		 */
		final SelectStatement SQL_UPDATE_FORM_NUMBER__CHANGE_HISTORY_EVENT = new SelectStatement(
				"INSERT INTO ACW100.FORM_VERSION_CHANGE_HISTORY_EVENT "
						+ "(FORM_VERSION_ID,CREATED_TS,CREATED_USER_ID) "
						+ " VALUES(?,?,?)");

		/**
		 * Inserts one row per changed field, recorded as a name and a text value.
		 * updateFormVersionHistory and saveConversionSettings reuse a single Timestamp for the
		 * event and all of its details, so the keys match.
		 */
		final SelectStatement SQL_UPDATE_FORM_NUMBER__CHANGE_HISTORY_EVENT_FIELDS = new SelectStatement(
				"INSERT INTO ACW100.FORM_VERSION_CHANGE_HISTORY_DETAIL "
						+ "(FORM_VERSION_ID,CREATED_TS,FIELD_NAME,FIELD_VALUE) "
						+ " VALUES(?,?,?,?)");

		/**
		 * Takes six parameters: description, number, start date, end date, updating user and then
		 * the id. updateFormVersion writes all four fields every time, even ones that did not
		 * change.
		 */
		final SelectStatement SQL_UPDTAE_FORM_NUMBER = new SelectStatement(
				"UPDATE ACW100.FORM_VERSION "
						+ "SET FORM_DESCRIPTION=?,FORM_NUMBER = ?,START_DATE= ?, END_DATE = ? , "
						+ "LAST_UPDATED_USER_ID = ? , LAST_UPDATED_TS = CURRENT TIMESTAMP"
						+ " WHERE FORM_VERSION_ID = ? ");
		
		/**
		 * Sets the preview user, the approver, the approval and update timestamps, and the new
		 * status code in one statement. updateTempalteInfo uses it for each sibling template.
		 */
		final SelectStatement SQL_UPDATAE_TEMPLATE = new SelectStatement(
				"UPDATE ACW100.TEMPLATE "
						+ "SET PREVIEW_USER_ID=?, APPROVAL_USER_ID= ?, "
						+ " APPROVAL_TS = CURRENT TIMESTAMP ,"
						+ "LAST_UPDATED_TS = CURRENT TIMESTAMP,"
						+ "TEMPLATE_STATUS_CODE = ? "
						+ " WHERE TEMPLATE_ID = ? ");
		
		/**
		 * Replaces the upload user, the comment, the hash key and the upload timestamps of an
		 * existing template. The status and file name are left unchanged.
		 */
		final SelectStatement SQL_UPDTAE_OVERRIDE_TEMPLATE_INFO = new SelectStatement(
				"UPDATE ACW100.TEMPLATE "
						+ "SET UPLOAD_USER_ID = ?,"
						+ "TEMPLATE_CHANGE_DESCRIPTION = ?, UPLOAD_TS = CURRENT TIMESTAMP , "
						+ "LAST_UPDATED_USER_ID = ? , LAST_UPDATED_TS = CURRENT TIMESTAMP ,"
						+ "HASH_KEY=? WHERE TEMPLATE_ID = ? ");
		
		/**
		 * Records who previewed a template and when. Its status is not changed.
		 */
		final SelectStatement SQL_UPDTAE_PREVIEW_TEMPLATE_INFO = new SelectStatement(
				"UPDATE ACW100.TEMPLATE "
						+ "SET PREVIEW_USER_ID = ?,"
						+ "PREVIEW_TS = CURRENT TIMESTAMP ,"
						+ "LAST_UPDATED_USER_ID = ? ,"
						+ "LAST_UPDATED_TS = CURRENT TIMESTAMP "
						+ "WHERE TEMPLATE_ID = ? ");
		
		final SelectStatement SQL_DELETE_FORM_VERSION_STATE_APPROVAL = new SelectStatement(
				"DELETE FROM ACW100.FORM_VERSION_STATE_APPROVAL "
						+ "WHERE FORM_VERSION_ID = ?  AND STATE =? ");
		
		/**
		 * Deletes the history detail rows of a version. deleteFormVersionHistory runs this before
		 * deleting the event rows.
		 */
		final SelectStatement SQL_DELETE_FORM_VERSION_HISTORY_EVENT_FIELDS = new SelectStatement(
				"DELETE FROM ACW100.FORM_VERSION_CHANGE_HISTORY_DETAIL "
						+ "WHERE FORM_VERSION_ID = ? ");
		
		final SelectStatement SQL_DELETE_FORM_VERSION_HISTORY_EVENT = new SelectStatement(
				"DELETE FROM ACW100.FORM_VERSION_CHANGE_HISTORY_EVENT "
						+ " WHERE FORM_VERSION_ID = ? ");
		
		/**
		 * APPROVAL_IND is bound by the caller. createFormVersion writes either YES or 'N', so each
		 * state it handles gets a row.
		 */
		final SelectStatement SQL_INSERT_FORM_VERSION_STATE_APPROVAL = new SelectStatement(
				"INSERT INTO ACW100.FORM_VERSION_STATE_APPROVAL"
						+ "(FORM_VERSION_ID,STATE_CODE,APPROVAL_IND,LAST_UPDATED_USER_ID,LAST_UPDATED_TS) "
						+ "VALUES(?,?,?,?,CURRENT TIMESTAMP)");
		
		/**
		 * Parameter order is flag, user, version id, state code. This statement only updates, so a
		 * state with no existing row is not added.
		 */
		final SelectStatement SQL_UPDATE_FORM_VERSION_STATE_APPROVAL = new SelectStatement(
				"UPDATE ACW100.FORM_VERSION_STATE_APPROVAL "
						+ "SET APPROVAL_IND = ?,LAST_UPDATED_USER_ID =?, "
						+ "LAST_UPDATED_TS= CURRENT TIMESTAMP "
						+ "WHERE  FORM_VERSION_ID = ? AND STATE_CODE = ?");
		/**
		 * Deletes the form version row itself. deleteFormVersion runs it last, after the history,
		 * state and amendment rows are gone.
		 */
		final SelectStatement SQL_DELETE_SELECTED_FORM_VERSION = new SelectStatement(
				"DELETE FROM ACW100.FORM_VERSION "
						+ "WHERE FORM_VERSION_ID = ? "
				);
		
		final SelectStatement SQL_DELETE_STATES_FOR_SELECTED_FORM_VERSION = new SelectStatement(
				"DELETE FROM ACW100.FORM_VERSION_STATE_APPROVAL "
						+ "WHERE FORM_VERSION_ID = ? "
				);
		
		/**
		 * Returns only the approved states of a version, with who changed them and when.
		 */
		final SelectStatement SQL_SELECT_FORM_VERSION_STATE_APPROVAL = new SelectStatement(
				"SELECT  STATE_CODE,LAST_UPDATED_USER_ID,LAST_UPDATED_TS "
						+ " FROM ACW100.FORM_VERSION_STATE_APPROVAL "
				        +"WHERE FORM_VERSION_ID = ? AND APPROVAL_IND = 'Y' ");
		
		/**
		 * HASH_KEY and the preview columns are not selected. getTemplateByTemplateId therefore
		 * leaves those fields unset.
		 */
		final SelectStatement SQL_SELECT_TEMPLATE_BY_TEMPLATE_ID = new SelectStatement(
				"SELECT TEMPLATE_ID, FORM_VERSION_ID, PRODUCT_GROUP_ID, "
						+ "STATE_CODE, TEMPLATE_FILE_NAME,"
						+ "TEMPLATE_TYPE,TEMPLATE_STATUS_CODE, "
						+ "TEMPLATE_CHANGE_DESCRIPTION, TEMPLATE_STATUS_CODE, "
						+ "UPLOAD_USER_ID, UPLOAD_TS, "
						+ "APPROVAL_USER_ID, APPROVAL_TS, LAST_UPDATED_TS, "
						+ "LAST_UPDATED_USER_ID "
						+ "FROM ACW100.TEMPLATE "
						+ "WHERE TEMPLATE_ID = ? ");
		
		/**
		 * Rows come back in group-id order and can repeat a group. getProductTypes collapses the
		 * repeats.
		 */
		final SelectStatement SQL_SELECT_ALL_PRODUCT_TYPES = new SelectStatement(
				"SELECT PRODUCT_GROUP_ID, PRODUCT_ID, PRODUCT_GROUP_DESCRIPTION "
						+ "FROM ACW100.PRODUCT_TEMPLATE_GROUP "
						+ "ORDER BY PRODUCT_GROUP_ID "
						);
		
		/**
		 * Returns the group ids of one product id. getProductGroup trims them but does not remove
		 * duplicates.
		 */
		final SelectStatement SQL_SELECT_PRODUCT_GROUP = new SelectStatement(
				"SELECT PRODUCT_GROUP_ID, PRODUCT_ID, PRODUCT_GROUP_DESCRIPTION "
						+ "FROM ACW100.PRODUCT_TEMPLATE_GROUP "
						+ "WHERE PRODUCT_ID= ? "
						);
		
		/**
		 * The exempted codes are concatenated into the SQL text rather than bound. The result is
		 * ordered by state name.
		 */
		final SelectStatement SQL_SELECT_ALL_STATES = new SelectStatement(
				"SELECT STATE_CODE, STATE_NAME, STATE_TYPE_CODE FROM EZK100.STATE " +
				 "WHERE STATE_CODE NOT IN ("+EXEMPTED_STATES+") " +
				 "ORDER BY STATE_NAME ASC"
						);
		
		/**
		 * Deletes a template by id. deleteTemplateByTemplateId calls it only after confirming the
		 * row is a draft.
		 */
		final SqlStatement SQL_DELETE_TEMPLATE_BY_TEMPLATE_ID = new SqlStatement(
				"DELETE FROM ACW100.TEMPLATE "
						+ "WHERE TEMPLATE_ID = ? "
				);
		
		/**
		 * Returns every template of one version, state and product group, whatever its status.
		 * updateTempalteInfo walks these rows to move each one to its next status.
		 */
		final SelectStatement SQL_SELECT_TEMPLATE_INFO = new SelectStatement(
				"SELECT TEMPLATE_STATUS_CODE,TEMPLATE_ID "
						+ "FROM ACW100.TEMPLATE "
						+ "where FORM_VERSION_ID =? and STATE_CODE = ? and PRODUCT_GROUP_ID = ?"
				);
		
		final SelectStatement SQL_GET_PREVIEW_INDICATOR = new SelectStatement(
				"SELECT TEMPLATE_TYPE "
						+ "FROM ACW100.TEMPLATE "
						+ "WHERE TEMPLATE_ID = ?"
				);

		/**
		 * Joins the category table so each form type carries its category description.
		 * getAmendmentFormTypes groups on the pair of category code and description. Four form
		 * type codes are excluded.
		 */
		final SelectStatement SQL_SELECT_AMENDMENT_FORM_TYPES = new SelectStatement(
				"SELECT A.FORM_TYPE_CODE,"
						+ "A.FORM_TYPE_NAME," + "A.FORM_TYPE_CATEGORY_CODE,"
						+ "A.ASSEMBLY_ORDER_NO," + "A.ASSEMBLY_RULE,"
						+ " B.CATEGORY_CODE_DESCRIPTION "
						+ "FROM ACW100.FORM_TYPE A " 
						+" inner join ACW100.FORM_TYPE_CATEGORY B "
						+" on A.FORM_TYPE_CATEGORY_CODE= B.FORM_TYPE_CATEGORY_CODE"
						+" WHERE A.FORM_TYPE_CATEGORY_CODE in ('AMENDGEN','AMENDCPG','AMENDPRI','INTERNAL')"
						+" AND FORM_TYPE_CODE NOT IN ('JHADJT','PRCRED','EMTWRP','WRPTEM') "
						+ "ORDER BY ASSEMBLY_ORDER_NO ");
		
		/**
		 * VALID_IND is not in the column list, so an inserted link gets whatever value the table
		 * itself supplies for that column.
		 */
		final SelectStatement SQL_INSERT_AMENDMENT_FORM_VERSION_DATA = new SelectStatement(
				"INSERT INTO ACW100.AMENDMENT_FORM_VERSION "
						+ "(AMENDMENT_FORM_VERSION_ID,FORM_VERSION_ID,AMENDMENT_FORM_TYPE_CODE,LAST_UPDATED_USER_ID) "
						+ " VALUES(?,?,?,?)");
		
		/**
		 * Parameter order is flag, user, amendment version id, contract version id. It changes
		 * only the one link between the given pair.
		 */
		final SelectStatement SQL_UPDATE_AMENDMENT_FORM_VERSION_DATA = new SelectStatement(
				"UPDATE ACW100.AMENDMENT_FORM_VERSION "
						+ "SET VALID_IND = ? , LAST_UPDATED_USER_ID = ? "
						+ "where AMENDMENT_FORM_VERSION_ID = ? and FORM_VERSION_ID = ?");
		
		/**
		 * Like SQL_INSERT_AMENDMENT_FORM_VERSION_DATA, but VALID_IND is bound explicitly. Callers
		 * use it to insert a link already marked 'Y'.
		 */
		final SelectStatement SQL_INSERT_AMENDMENT_FORM_VERSION_SELECTED_DATA = new SelectStatement(
				"INSERT INTO ACW100.AMENDMENT_FORM_VERSION "
						+ "(AMENDMENT_FORM_VERSION_ID,FORM_VERSION_ID,AMENDMENT_FORM_TYPE_CODE,VALID_IND,LAST_UPDATED_USER_ID) "
						+ " VALUES(?,?,?,?,?)");
		
		/**
		 * Returns every CNDOC version with no date filter, in number order. These are the
		 * candidates for amendment links in createFormVersion and updateFormVersion.
		 */
		final SelectStatement SQL_SELECT_CONTRACT_DOCUMENT_FORM_VERSION = new SelectStatement(
				"SELECT CFT.FORM_VERSION_ID, CFT.FORM_TYPE_CODE,CFT.FORM_NUMBER,"
				+" CFT.FORM_DESCRIPTION, CFT.START_DATE,CFT.END_DATE,"
				+" CFT.ASSEMBLY_RULE, CFT.CREATED_USER_ID, CFT.CREATED_TS,"
				+" CFT.LAST_UPDATED_USER_ID, CFT.LAST_UPDATED_TS " 
				+"FROM ACW100.FORM_VERSION CFT "
				+"WHERE FORM_TYPE_CODE = 'CNDOC' "
				+"ORDER BY  CFT.FORM_NUMBER ASC");
		
		/**
		 * Selects CONTRACT_ID for a contract and version pair. Any value found therefore equals
		 * the contract id that was bound.
		 */
		final SelectStatement SQL_SELECT_CONTRACT_DOCUMENT_FORM_NAME_ID = new SelectStatement(
				"SELECT CONTRACT_ID FROM ACW100.CONTRACT_DOCUMENT_FORM_NAME " +
				"WHERE CONTRACT_ID = ? AND FORM_VERSION_ID = ? "
						);
		
		/**
		 * Takes nine values. LAST_UPDATED_TS is bound by the caller rather than set to CURRENT
		 * TIMESTAMP; insertContractPrintPackageData binds the request's created time.
		 */
		final SqlStatement SQL_INSERT_CONTRACT_DOCUMENT_FORM_NAME = new SqlStatement
				("INSERT INTO ACW100.CONTRACT_DOCUMENT_FORM_NAME (CONTRACT_ID, TEMPLATE_ID, " +
						"FORM_VERSION_ID, FORM_NUMBER, START_DATE, END_DATE, FORM_VERSION_SOURCE_CODE, " +
						"LAST_UPDATED_USERID, LAST_UPDATED_TS) " +
						"values (?, ?, ?, ?, ?, ?, ?, ?, ?) "
						);
		
		/**
		 * The five new values come first and the key pair of contract id and form version id comes
		 * last.
		 */
		final SqlStatement SQL_UPDATE_CONTRACT_DOCUMENT_FORM_NAME = new SqlStatement 
					("UPDATE ACW100.CONTRACT_DOCUMENT_FORM_NAME set START_DATE = ?, " +
							"END_DATE = ?, FORM_VERSION_SOURCE_CODE = ?, " +
							"LAST_UPDATED_USERID = ?, LAST_UPDATED_TS = ? " +
							"where CONTRACT_ID = ? AND FORM_VERSION_ID = ?"
				
						);
		
		/**
		 * Writes the target status code and the user, and stamps CURRENT TIMESTAMP. Other template
		 * columns are not changed.
		 */
		final SqlStatement SQL_UPDATE_TEMPLATE_STATUS = new SqlStatement
				("UPDATE ACW100.TEMPLATE set TEMPLATE_STATUS_CODE = ?, LAST_UPDATED_USER_ID = ?, " +
						"LAST_UPDATED_TS = CURRENT TIMESTAMP where TEMPLATE_ID = ?"
					);
	};
	
	/**
	 * Constructor with data source as input parameter.
	 * @param dataSource
	 */
	public TemplateManagementDao(
              DataSource dataSource )
    {
        // This is the only place dataSource is set. Each method builds its executors from it on
        // every call, so the DAO carries no other state between calls.
        this.dataSource = dataSource;
    }
	
	/**
	 * This method used to return the form types
	 * @return TreeSet<FormType>
	 */
	public TreeSet<FormType> getFormTypes() {

		// A TreeSet orders form types by their natural ordering and drops any two that compare
		// equal. FormType must implement Comparable, or the first add throws ClassCastException.
		final TreeSet<FormType> formTypes = new TreeSet<FormType>();
		SQLExecutor sqlExec = new SQLExecutor(dataSource) {

			protected void processResultSet(ResultSet rs) throws SQLException {

				if (rs != null) {
					FormType formType = null;
					while (rs.next()) {
						formType = new FormType();
						formType.setFormTypeCode(rs.getString("FORM_TYPE_CODE"));
						formType.setFormTypeName(rs.getString("FORM_TYPE_NAME"));
						formType.setFormTypeCategoryCode(rs
								.getString("FORM_TYPE_CATEGORY_CODE"));
						formType.setAssemblyOrderNo(rs
								.getInt("ASSEMBLY_ORDER_NO"));
						try {
							// A non-null rule is treated as a fully qualified class name and
							// loaded with Class.forName, which also initialises the class. A
							// missing class is rethrown as DataTierException. A class that is not
							// a FormSelectionRule makes asSubclass throw ClassCastException, which
							// passes out uncaught.
							if (rs.getString("ASSEMBLY_RULE") != null) {
								Class<? extends FormSelectionRule> formSelectionRule = Class
										.forName(rs.getString("ASSEMBLY_RULE"))
										.asSubclass(FormSelectionRule.class);
								formType.setAssemblyRule(formSelectionRule);
							}
						} catch (ClassNotFoundException e) {
							throw new DataTierException(" Class not found for "
									+ rs.getString("ASSEMBLY_RULE"), e);
						}

						formTypes.add(formType);
					}
				}
			}

		};

		// No parameters are bound. The select filters on fixed literals only.
		sqlExec.executeQuery(
				SQL.SQL_SELECT_ALL_FORM_TYPES.getSql(SqlSetting.select(-1)),
				new Object[] {});
		return formTypes;
	}

	/**
	 * This method used to generate the form version based on form name.
	 * @param String
	 * @return FormVersion
	 */
	public FormVersion getFormVersionByName(String formVersionName) {

		// The result is created before the query, so a name with no match returns an empty
		// FormVersion rather than null.
		final FormVersion formVersion = new FormVersion();
		SQLExecutor sqlExec = new SQLExecutor(dataSource) {

			// Every row passed to this callback writes into the same object. If more than one
			// spelling matches, the values of the last row processed remain.
			protected void processResultRow(ResultSet rs) throws SQLException {

				if (rs != null) {
					formVersion.setFormVersionId(rs.getInt("FORM_VERSION_ID"));
					formVersion.setFormType(rs.getString("FORM_TYPE_CODE"));
					formVersion.setFormVersionName(rs.getString("FORM_NUMBER"));
					formVersion.setDescription(rs
							.getString("FORM_DESCRIPTION"));
					formVersion.setLaunchDate(rs.getDate("START_DATE"));
					formVersion.setStopUseDate(rs.getDate("END_DATE"));

					try {
						if (rs.getString("ASSEMBLY_RULE") != null) {
							Class<? extends FormVersionAssemblyRule> formVersionAssemblyRule = Class
									.forName(rs.getString("ASSEMBLY_RULE"))
									.asSubclass(FormVersionAssemblyRule.class);
							formVersion
									.setFormAssemblyRule(formVersionAssemblyRule);
						}
					} catch (ClassNotFoundException e) {
						throw new DataTierException(" Class not found for "
								+ rs.getString("ASSEMBLY_RULE"), e);
					}

					formVersion.setCreatedUser(rs.getString("CREATED_USER_ID"));
					formVersion.setCreatedTs(rs.getTimestamp("CREATED_TS"));
					formVersion.setLastUpdatedUser(rs
							.getString("LAST_UPDATED_USER_ID"));
					formVersion.setLastUpdatedTs(rs
							.getTimestamp("LAST_UPDATED_TS"));
				}
			}
		};

		// toLowerCase and toUpperCase follow the default locale. A null name throws
		// NullPointerException before any SQL runs.
		sqlExec.executeQuery(SQL.SQL_SELECT_FORM_VERSION_BY_FORM_VERSION_NAME
				.getSql(SqlSetting.select(-1)), new Object[] {
				formVersionName.toLowerCase(), formVersionName.toUpperCase(),
				formVersionName });
		return formVersion;
	}

	/**
	 * This method used to generate the form version based on form type id and date .
	 * @param ContractContext contractContext, String formTypeId
	 * @return Map<FormVersion,Boolean> 
	 */
	public Map<FormVersion,Boolean> getPackageGenerationFormVersions(final 
			ContractContext contractContext, String formTypeId) {
		
		// A LinkedHashMap keeps the query order, which is latest START_DATE first. Because
		// FormVersion is the key, its equals and hashCode decide whether two rows could collapse
		// into one entry.
		final Map<FormVersion,Boolean> formVersions = new LinkedHashMap<FormVersion,Boolean>();
		SQLExecutor sqlExec = new SQLExecutor(dataSource) {

			protected void processResultRow(ResultSet rs) throws SQLException {
				
				if (rs != null) {
					FormVersion formVersion = null;
					
					formVersion = new FormVersion();
					formVersion.setFormVersionId(rs.getInt("FORM_VERSION_ID"));
					formVersion.setFormType(rs.getString("FORM_TYPE_CODE"));
					formVersion.setFormVersionName(rs.getString("FORM_NUMBER"));
					formVersion.setDescription(rs
							.getString("FORM_DESCRIPTION"));
					formVersion.setLaunchDate(rs.getDate("START_DATE"));
					formVersion.setStopUseDate(rs.getDate("END_DATE"));

					try {
						if (rs.getString("ASSEMBLY_RULE") != null) {
							Class<? extends FormVersionAssemblyRule> formVersionAssemblyRule = Class
									.forName(rs.getString("ASSEMBLY_RULE"))
									.asSubclass(FormVersionAssemblyRule.class);
							formVersion
									.setFormAssemblyRule(formVersionAssemblyRule);
						}
					} catch (ClassNotFoundException e) {
						throw new DataTierException(" Class not found for "
								+ rs.getString("ASSEMBLY_RULE"), e);
					}

					formVersion.setCreatedUser(rs.getString("CREATED_USER_ID"));
					formVersion.setCreatedTs(rs.getTimestamp("CREATED_TS"));
					formVersion.setLastUpdatedUser(rs
							.getString("LAST_UPDATED_USER_ID"));
					formVersion.setLastUpdatedTs(rs
							.getTimestamp("LAST_UPDATED_TS"));
					// Each row runs two more queries on their own executors while the outer result
					// is still being read. These are the approved states here and the visible
					// templates just below, so n versions cost 2n extra round trips.
					List<State> approvedSates = new ArrayList<State>();
					approvedSates = getStatesByFormVersionId(formVersion.getFormVersionId());
					formVersion.setStateApprovals(approvedSates);
					// True means the version has no template outside the draft and hidden
					// statuses; false means at least one AC, DI or TD template exists. For
					// example, a version whose only template is a DF draft maps to true.
					if(getTemplatesByFormVersion(rs.getInt("FORM_VERSION_ID")).isEmpty())
					{
						formVersions.put(formVersion,true);
					}
					else
					{
						formVersions.put(formVersion,false);
					}
					
				}
			}
		};

		// The effective date is bound against END_DATE > ?, so a version ending on that exact date
		// is excluded.
		sqlExec.executeQuery(SQL.SQL_SELECT_FORM_VERSION_BY_DATE
				.getSql(SqlSetting.select(-1)), new Object[] {
				formTypeId,contractContext.getEffectiveDate() });
		return formVersions;
	}

	/**
	 * This method used to return the form version based on form type id.
	 * @param String formTypeId
	 * @return Map<FormVersion,Boolean>
	 */
	public Map<FormVersion,Boolean> getFormVersions(String formTypeId) {

		// Unlike getPackageGenerationFormVersions, the flag here comes from a count of all
		// templates, drafts and hidden ones included. A version whose only template is a DF draft
		// therefore maps to false here.
		final Map<FormVersion,Boolean> formVersions = new LinkedHashMap<FormVersion,Boolean>();
		SQLExecutor sqlExec = new SQLExecutor(dataSource) {

			protected void processResultRow(ResultSet rs) throws SQLException {

				if (rs != null) {
					FormVersion formVersion = null;

					formVersion = new FormVersion();
					formVersion.setFormVersionId(rs.getInt("FORM_VERSION_ID"));
					formVersion.setFormType(rs.getString("FORM_TYPE_CODE"));
					formVersion.setFormVersionName(rs.getString("FORM_NUMBER"));
					formVersion.setDescription(rs
							.getString("FORM_DESCRIPTION"));
					formVersion.setLaunchDate(rs.getDate("START_DATE"));
					formVersion.setStopUseDate(rs.getDate("END_DATE"));

					try {
						if (rs.getString("ASSEMBLY_RULE") != null) {
							Class<? extends FormVersionAssemblyRule> formVersionAssemblyRule = Class
									.forName(rs.getString("ASSEMBLY_RULE"))
									.asSubclass(FormVersionAssemblyRule.class);
							formVersion
									.setFormAssemblyRule(formVersionAssemblyRule);
						}
					} catch (ClassNotFoundException e) {
						throw new DataTierException(" Class not found for "
								+ rs.getString("ASSEMBLY_RULE"), e);
					}

					formVersion.setCreatedUser(rs.getString("CREATED_USER_ID"));
					formVersion.setCreatedTs(rs.getTimestamp("CREATED_TS"));
					formVersion.setLastUpdatedUser(rs
							.getString("LAST_UPDATED_USER_ID"));
					formVersion.setLastUpdatedTs(rs
							.getTimestamp("LAST_UPDATED_TS"));
					List<State> approvedSates = new ArrayList<State>();
					approvedSates = getStatesByFormVersionId(formVersion.getFormVersionId());
					formVersion.setStateApprovals(approvedSates);
					
					// The single result is cast to Integer and unboxed by the comparison below, so
					// a null result would throw NullPointerException inside the row callback.
					Integer resultCount = (Integer) new SQLExecutor(dataSource)
							.executeQueryForSingleResult(SQL.SQL_SELECT_TEMPLATE_BY_FORMVERSION
							  .getSql(SqlSetting.select(-1)),new Object[]
								  {rs.getInt("FORM_VERSION_ID")});
					
					if(resultCount > 0)
					{
						formVersions.put(formVersion,false);
					}
					else
					{
						formVersions.put(formVersion,true);
					}
					
				}
			}
		};

		sqlExec.executeQuery(
				SQL.SQL_SELECT_FORM_VERSION.getSql(SqlSetting.select(-1)),
				new Object[] { formTypeId });
		return formVersions;
	}
 
	/**
	 * This method used to return the List of Template based on form versionId.
	 * @param Integer formVersionId
	 * @return LinkedHashSet<Template> 
	 */
	public LinkedHashSet<Template> getTemplatesByFormVersion(
			final Integer formVersionId) {
		// A LinkedHashSet keeps query order and uses Template's equals and hashCode, so templates
		// that compare equal appear only once.
		final LinkedHashSet<Template> templateList = new LinkedHashSet<Template>();

		SQLExecutor sqlExec = new SQLExecutor(dataSource) {

			protected void processResultSet(ResultSet rs) throws SQLException {

				if (rs != null) {
					Template template = null;

					while (rs.next()) {
						template = new Template();
						template.setTemplateId(rs.getInt("TEMPLATE_ID"));
						template.setFormVersionId(rs.getInt("FORM_VERSION_ID"));
						template.setState(rs.getString("STATE_CODE"));
						template.setHashKey(rs.getString("HASH_KEY"));

						// Enum valueOf needs an exact constant name. A group id with padding or an
						// unknown value throws IllegalArgumentException, and a NULL column throws
						// NullPointerException, which stops the whole read.
						String productCategoryId = rs
								.getString("PRODUCT_GROUP_ID");
						template.setProductType(ProductCategory
								.valueOf(productCategoryId));
						template.setFileName(rs.getString("TEMPLATE_FILE_NAME"));
						template.setComments(rs
								.getString("TEMPLATE_CHANGE_DESCRIPTION"));
						// DF is compared without trimming while the other codes are trimmed. The
						// query already drops DF and HI rows, so in practice only AC, DI or TD set
						// a status here; any other code leaves it unset.
						if (StringUtils.equals("DF", rs
								.getString("TEMPLATE_STATUS_CODE"))) {
							template.setTemplateStatus(TemplateStatus.DRAFT);
						} else if (StringUtils.equals("AC", rs.getString(
								"TEMPLATE_STATUS_CODE").trim())) {
							template.setTemplateStatus(TemplateStatus.ACTIVE);
						} else if (StringUtils.equals("DI", rs.getString(
								"TEMPLATE_STATUS_CODE").trim())) {
							template.setTemplateStatus(TemplateStatus.DISABLED);
						} else if (StringUtils.equals("TD", rs.getString(
								"TEMPLATE_STATUS_CODE").trim())) {
							template
									.setTemplateStatus(TemplateStatus.TERMINATED);
						}
						template.setUploadedUser(rs.getString("UPLOAD_USER_ID"));
						template.setUploadedTs(rs.getTimestamp("UPLOAD_TS"));
						template.setApproverUser(rs
								.getString("APPROVAL_USER_ID"));
						template.setTemplateSource(rs.getString("TEMPLATE_TYPE"));
						template
								.setApprovedTs(rs.getTimestamp("APPROVAL_TS"));
						templateList.add(template);
					}
				}
			}
		};

		sqlExec.executeQuery(SQL.SQL_SELECT_TEMPLATES_BY_FORM_VERSION
				.getSql(SqlSetting.select(-1)), new Object[] { formVersionId });
		return templateList;
	}

	/**
	 * This method used to return the Template based on template id.
	 * @param int templateId
	 * @return Template 
	 */
	public Template getTemplateByTemplateId(int templateId) 
	{

		// A single Template is filled and returned. No matching id gives an empty Template, and if
		// several rows were read the last one's values would remain.
		final Template template = new Template();

		SQLExecutor sqlExec = new SQLExecutor(dataSource) {

			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					template.setTemplateId(rs.getInt("TEMPLATE_ID"));
					template.setFormVersionId(rs.getInt("FORM_VERSION_ID"));
					String productCategoryId = rs
							.getString("PRODUCT_GROUP_ID");
					template.setProductType(ProductCategory
							.valueOf(productCategoryId));
					template.setFileName(rs.getString("TEMPLATE_FILE_NAME"));
					template.setComments(rs
							.getString("TEMPLATE_CHANGE_DESCRIPTION"));
					template.setUploadedUser(rs.getString("UPLOAD_USER_ID"));
					template.setUploadedTs(rs.getTimestamp("UPLOAD_TS"));
					template.setApproverUser(rs.getString("APPROVAL_USER_ID"));
					template.setApprovedTs(rs.getTimestamp("APPROVAL_TS"));
					template.setState(rs.getString("STATE_CODE"));
					template.setTemplateSource(rs.getString("TEMPLATE_TYPE"));
					// The status is mapped the same way as in getTemplatesByFormVersion, but
					// through valueOf on the constant names. An unlisted code leaves the status
					// null.
					if (StringUtils.equals("DF", rs
							.getString("TEMPLATE_STATUS_CODE"))) {
						template.setTemplateStatus(TemplateStatus
								.valueOf("DRAFT"));
					} else if (StringUtils.equals("AC", rs.getString(
							"TEMPLATE_STATUS_CODE").trim())) {
						template.setTemplateStatus(TemplateStatus
								.valueOf("ACTIVE"));
					} else if (StringUtils.equals("DI", rs.getString(
							"TEMPLATE_STATUS_CODE").trim())) {
						template.setTemplateStatus(TemplateStatus
								.valueOf("DISABLED"));
					} else if (StringUtils.equals("TD", rs.getString(
							"TEMPLATE_STATUS_CODE").trim())) {
						template.setTemplateStatus(TemplateStatus
								.valueOf("TERMINATED"));
					}
					template.setLastUpdatedTs(rs
							.getTimestamp("LAST_UPDATED_TS"));
					template.setLastUpdatedUserId(rs
							.getString("LAST_UPDATED_USER_ID"));

				}

			}
		};

		sqlExec.executeQuery(SQL.SQL_SELECT_TEMPLATE_BY_TEMPLATE_ID
				.getSql(SqlSetting.select(-1)), new Object[] { templateId });
		return template;
	}

	/**
	 * This method used to return the List of state based on form version id.
	 * @param int FormVersionId
	 * @return List<State> 
	 */
	public List<State> getStatesByFormVersionId(
			final int FormVersionId) {
		// Only states flagged 'Y' are returned. LAST_UPDATED_TS is read with getDate, which gives
		// a date-only java.sql.Date and drops the time of day.
		final List<State> stateList = new ArrayList<State>();

		SQLExecutor sqlExec = new SQLExecutor(dataSource) {

			protected void processResultRow(ResultSet rs) throws SQLException {

				if (rs != null) {

					State state = new State();

					state.setStateCode(rs.getString("STATE_CODE"));
					state.setLastUpdatedUser(rs
							.getString("LAST_UPDATED_USER_ID"));
					state.setLastUpdatedTs(rs.getDate("LAST_UPDATED_TS"));
					stateList.add(state);
				}
			}
		};

		// This is the one select in the class built with a plain getSql() instead of
		// getSql(SqlSetting.select(-1)).
		sqlExec.executeQuery(
				SQL.SQL_SELECT_FORM_VERSION_STATE_APPROVAL.getSql(),
				new Object[] { FormVersionId });
		return stateList;
	}

	/**
	 * This method used to create the form version .
	 * @param FormVersion formVersion
	 */
	public void createFormVersion(final FormVersion formVersion) {

		// The new id is taken from the sequence before anything is written. It then keys the
		// version row, the amendment links, the state approvals and the history event.
		Integer formVersionId = getNextSequenceValue(FORM_VERSION_SEQUENCE);

		Map<String, String> fieldValueMap = new HashMap<String, String>();

		// ASSEMBLY_RULE is bound as null. The creating user fills both CREATED_USER_ID and
		// LAST_UPDATED_USER_ID.
		new SQLExecutor(dataSource).executeUpdate(
				SQL.SQL_CREATE_FORM_NUMBER.getSql(null), new Object[] {
						formVersionId,
						formVersion.getFormType(),
						formVersion.getFormVersionName(),
						formVersion.getDescription(),
						formVersion.getLaunchDate(), formVersion.getStopUseDate(),
						null, formVersion.getCreatedUser(),
						formVersion.getCreatedUser() });
		
		// When the required form type is "A", one link row is written per CNDOC contract version.
		// Selected versions get an explicit 'Y'; the rest get the table's own VALID_IND. For
		// example, with contract versions 10, 11 and 12 and only 11 selected, 11 is inserted with
		// 'Y' and 10 and 12 without a flag.
		if (StringUtils.equals(formVersion.getRequiredFormType(), "A")) {
			List<FormVersion> eligibleFormVersions = getContractDocumentFormVersion();
			for(FormVersion contractFormVersion : eligibleFormVersions) {
				boolean selected = false;
				for(AmendmentFormVersion amendmentForm : formVersion.getSelectedAmendmentContractFormversions()) {
					// The inner loop stops at the first selected entry with a matching id.
					// Repeated selections of one version still produce a single link row.
					if(contractFormVersion.getFormVersionId().equals(amendmentForm.getFormversionid())){
						selected = true;
						break;
					}
				}
				if(selected) {
				  new SQLExecutor(dataSource).executeUpdate(
						  SQL.SQL_INSERT_AMENDMENT_FORM_VERSION_SELECTED_DATA.getSql(null), new Object[]{formVersionId,
								  contractFormVersion.getFormVersionId(),
								  formVersion.getFormType(),
								  "Y",
								  formVersion.getCreatedUser()});
				}
			   else {
				  new SQLExecutor(dataSource).executeUpdate(
						  SQL.SQL_INSERT_AMENDMENT_FORM_VERSION_DATA.getSql(null), new Object[]{formVersionId,
								  contractFormVersion.getFormVersionId(),
								  formVersion.getFormType(),
								  formVersion.getCreatedUser()});
			    }
		   }
		}

		// Each key in this map becomes one FORM_VERSION_CHANGE_HISTORY_DETAIL row, with the key as
		// the field name and the value as text.
		fieldValueMap.put("FORM_VERSION_ID", String.valueOf(formVersionId));
		fieldValueMap.put("FORM_TYPE_CODE", formVersion.getFormType());
		fieldValueMap.put("FORM_NUMBER", formVersion.getFormVersionName());
		fieldValueMap.put("FORM_DESCRIPTION", formVersion.getDescription());
		// String.valueOf turns a null date into the text "null", so a missing date is recorded as
		// that word rather than omitted.
		fieldValueMap.put("START_DATE", String.valueOf(formVersion
				.getLaunchDate()));
		fieldValueMap.put("END_DATE", String
				.valueOf(formVersion.getStopUseDate()));

		if (formVersion.getFormAssemblyRule() == null) {
			fieldValueMap.put("ASSEMBLY_RULE", "null");
		} else {
			fieldValueMap.put("ASSEMBLY_RULE", "null");
		}

		fieldValueMap.put("CREATED_USER_ID", formVersion.getCreatedUser());
		// This timestamp comes from the application's clock, separate from the CURRENT TIMESTAMP
		// the insert used, so the two recorded times can differ slightly.
		fieldValueMap.put("CREATED_TS", String.valueOf(
				new Timestamp(System.currentTimeMillis())));

		fieldValueMap.put("LAST_UPDATED_USER_ID", formVersion.getCreatedUser());
		fieldValueMap.put("LAST_UPDATED_TS", String.valueOf(
				new Timestamp(System.currentTimeMillis())));

		// Runs one approval insert per state returned by getAllStates. Exempted codes, including
		// the single space, never get a row.
		List<State> states = getAllStates();
		StringBuffer statecodes = new StringBuffer();
		for (State state : states) {
			// For "A" versions every state is stored as approved and listed in history. Otherwise
			// the ALL code is skipped entirely, and each other state is stored 'Y' or 'N'
			// depending on whether the caller's list contains it; only the 'Y' states are listed.
			if (StringUtils.equals(formVersion.getRequiredFormType(),"A")){
			new SQLExecutor(dataSource).executeUpdate(SQL.SQL_INSERT_FORM_VERSION_STATE_APPROVAL.getSql(null),
					new Object[]{formVersionId,state.getStateCode(),YES,formVersion.getCreatedUser()});
			// Builds a comma-separated list without a leading comma. Approving CA and then NY
			// gives "CA,NY".
			if(statecodes.length() > 0)
			{
				statecodes.append("," + state.getStateCode());
			}
			else
			{
				statecodes.append(state.getStateCode());
			}
			}else{
				if (!StringUtils.equals("ALL", state.getStateCode())) {
					// List.contains is an exact, case-sensitive match on the state code.
					// getStateCode must return a non-null list on this path or this line throws
					// NullPointerException.
					if (formVersion.getStateCode().contains(state.getStateCode())) {
						new SQLExecutor(dataSource).executeUpdate(SQL.SQL_INSERT_FORM_VERSION_STATE_APPROVAL
								.getSql(null), new Object [] {formVersionId,state.getStateCode(),YES,formVersion.getCreatedUser()});
						if(statecodes.length() > 0)
						{
							statecodes.append("," + state.getStateCode());
						}
						else
						{
							statecodes.append(state.getStateCode());
						}
					} else {
						new SQLExecutor(dataSource).executeUpdate(SQL.SQL_INSERT_FORM_VERSION_STATE_APPROVAL.
							getSql(null), new Object [] {formVersionId,state.getStateCode(),"N",formVersion.getCreatedUser()});
					}
			    }
			}
			
		}
		// The state list is recorded as one comma-joined value. The history is written last, after
		// the version, links and approvals.
		fieldValueMap.put("STATE_CODE",statecodes.toString());
		updateFormVersionHistory(fieldValueMap);
	}

	/**
	 * This method used to update the form version .
	 * @param FormVersion SeletedformVersion
	 */
	public void updateFormVersion(FormVersion SeletedformVersion) {

		final FormVersion formVersion = SeletedformVersion;

		Map<String, String> fieldValueMap = new HashMap<String, String>();

		String ESTFORMAT = "yyyy-MM-dd";
		DateFormat YYYYMMDD = new SimpleDateFormat(ESTFORMAT);
        FormVersion oldFormVersion = new FormVersion();
        // The stored version is read before the update, so only a description, number or date that
        // actually differs is added to the history map. The id is passed through String and parsed
        // back by getFormVersionByVersionId.
        oldFormVersion = getFormVersionByVersionId(formVersion.getFormVersionId().toString());
        if(!StringUtils.equals(oldFormVersion.getDescription(),SeletedformVersion.getDescription())){
        	fieldValueMap.put("FORM_DESCRIPTION", formVersion.getDescription());
        }
        if(!StringUtils.equals(oldFormVersion.getFormVersionName(),SeletedformVersion.getFormVersionName())){
        	fieldValueMap.put("FORM_NUMBER", formVersion.getFormVersionName());
        }
        // Dates are compared as yyyy-MM-dd text, so a difference only in time of day is not
        // recorded as a change. Both the stored and the new date must be present for the
        // formatting to work.
        if(!StringUtils.equals(YYYYMMDD.format(oldFormVersion.getStopUseDate()),YYYYMMDD.format(SeletedformVersion.getStopUseDate()))){
        	fieldValueMap.put("END_DATE", String.valueOf(formVersion.getStopUseDate()));
        }
        if(!StringUtils.equals(YYYYMMDD.format(oldFormVersion.getLaunchDate()),YYYYMMDD.format(SeletedformVersion.getLaunchDate()))){
        	fieldValueMap.put("START_DATE", String.valueOf(formVersion
				.getLaunchDate()));	
        }
    	

		// The update writes every field whether or not it changed. Only the history above is
		// selective.
		new SQLExecutor(dataSource).executeUpdate(
				SQL.SQL_UPDTAE_FORM_NUMBER.getSql(null), new Object[] {
						formVersion.getDescription(),
						formVersion.getFormVersionName(),
						formVersion.getLaunchDate(),
						formVersion.getStopUseDate(),
						formVersion.getLastUpdatedUser(),
						formVersion.getFormVersionId() });
		
		// These three keys are always present, so each call records a history event with at least
		// three detail rows, even when nothing differed.
		fieldValueMap.put("FORM_VERSION_ID",formVersion.getFormVersionId().toString());
		fieldValueMap.put("LAST_UPDATED_USER_ID", formVersion
				.getLastUpdatedUser());
		fieldValueMap.put("LAST_UPDATED_TS", String.valueOf(
				new Timestamp(System.currentTimeMillis())));
		
		// Four outcomes per CNDOC contract version. An existing link that is selected is updated
		// to 'Y'; an existing link that is not selected is updated to 'N'. A new link that is
		// selected is inserted with 'Y'; a new link that is not selected is inserted with the
		// table's own flag.
		if (StringUtils.equals(formVersion.getRequiredFormType(),"A")) {
			List<FormVersion> contractFormVersionlist = getContractDocumentFormVersion();
			// The lookup ignores VALID_IND, so a link previously set to 'N' counts as existing and
			// is updated in place rather than inserted a second time.
			List<FormVersion> oldFormversions = getAvailableContractFormVersionByFormVersionId(String.valueOf(formVersion.getFormVersionId()));
			for(FormVersion contractFormVersion : contractFormVersionlist) {
				boolean selected = false;
				boolean existingRecord = false;
				for(AmendmentFormVersion newAmendmentForm : formVersion.getSelectedAmendmentContractFormversions()) {
					if(newAmendmentForm.getFormversionid().equals(contractFormVersion.getFormVersionId())){
						selected = true;
						break;
					}
				}
				
				for(FormVersion existingFormVersion : oldFormversions) {
					if(existingFormVersion.getFormVersionId().equals(contractFormVersion.getFormVersionId())){
						existingRecord = true;
						break;
					}
				}
				if(existingRecord) {
					if(selected)
					{
					   new SQLExecutor(dataSource).executeUpdate(
							   SQL.SQL_UPDATE_AMENDMENT_FORM_VERSION_DATA.getSql(null), new Object[]
							     {"Y",
								  formVersion.getLastUpdatedUser(),
								  SeletedformVersion.getFormVersionId(),
								  contractFormVersion.getFormVersionId()});
					}
					
					else
					{
					   new SQLExecutor(dataSource).executeUpdate(
							   SQL.SQL_UPDATE_AMENDMENT_FORM_VERSION_DATA.getSql(null), new Object[]
							     {"N",
								  formVersion.getLastUpdatedUser(),
								  SeletedformVersion.getFormVersionId(),
								  contractFormVersion.getFormVersionId()});
					}
				}
				else {
					if(selected)
					{
						new SQLExecutor(dataSource).executeUpdate(SQL.SQL_INSERT_AMENDMENT_FORM_VERSION_SELECTED_DATA.getSql(null),
								new Object[]{SeletedformVersion.getFormVersionId(),
									contractFormVersion.getFormVersionId(),
									formVersion.getFormType(),
									"Y",
									formVersion.getLastUpdatedUser()});
					}
					
					else {
					   new SQLExecutor(dataSource).executeUpdate(
							   SQL.SQL_INSERT_AMENDMENT_FORM_VERSION_DATA.getSql(null), new Object[]{
							       SeletedformVersion.getFormVersionId(),
								   contractFormVersion.getFormVersionId(),
								   formVersion.getFormType(),
								   formVersion.getLastUpdatedUser()});
					  }
				}
			}
		} 
		else {
			// Two caller inputs are used here: the State objects in getStateApprovals decide which
			// states become approved, and the plain codes in getStateCode decide which approved
			// states are revoked.
			List<State> formStateList = formVersion.getStateApprovals();
			List<State> resultedSates = getStatesByFormVersionId(formVersion.getFormVersionId());
			List<String> resultedSatesCode = new ArrayList<String>();
			List<String> formSatesCode = formVersion.getStateCode();
			for(State resultedstate : resultedSates)
			{
				resultedSatesCode.add(resultedstate.getStateCode());
			}
			StringBuffer statecodes = new StringBuffer();
			// When some states are already approved, only newly listed states are set to 'Y'; when
			// none are, every listed state is set. These are updates only, so a state without an
			// approval row from createFormVersion stays without one.
			if (!resultedSates.isEmpty()) {
			for(State state : formStateList) {
				if(!resultedSatesCode.contains(state.getStateCode())) {
					new SQLExecutor(dataSource).executeUpdate(
							SQL.SQL_UPDATE_FORM_VERSION_STATE_APPROVAL.getSql(null), new Object[] 
							{YES, 
							 formVersion.getLastUpdatedUser(),
							 formVersion.getFormVersionId(),
							 state.getStateCode()});
					if(statecodes.length() > 0)
					{
						statecodes.append("," + state.getStateCode());
					}
					else
					{
						statecodes.append(state.getStateCode());
					}
					
				}
			}}
			else
			{
				for(State state : formStateList) {
					new SQLExecutor(dataSource).executeUpdate(
							SQL.SQL_UPDATE_FORM_VERSION_STATE_APPROVAL.getSql(null), new Object[] 
							{YES, 
							 formVersion.getLastUpdatedUser(),
							 formVersion.getFormVersionId(),
							 state.getStateCode()});
					if(statecodes.length() > 0)
					{
						statecodes.append("," + state.getStateCode());
					}
					else
					{
						statecodes.append(state.getStateCode());
					}
				}
			}
			// Each currently approved state missing from the caller's codes is set to 'N', and an
			// empty code list revokes them all. For example, stored {CA, NY} with new list {NY,
			// TX} sets TX to 'Y' and CA to 'N', and records "TX,CA".
			if (!resultedSates.isEmpty()) {
			for(State state : resultedSates) {
				if(formSatesCode.size() > 0) {
					if(!formSatesCode.contains(state.getStateCode())) {
						new SQLExecutor(dataSource).executeUpdate(
								SQL.SQL_UPDATE_FORM_VERSION_STATE_APPROVAL.getSql(null), new Object[] 
								{"N", 
								 formVersion.getLastUpdatedUser(),
								 formVersion.getFormVersionId(),
								 state.getStateCode()});
						if(statecodes.length() > 0)
						{
							statecodes.append("," + state.getStateCode());
						}
						else
						{
							statecodes.append(state.getStateCode());
						}
					}
				}
				else {
					new SQLExecutor(dataSource).executeUpdate(
							SQL.SQL_UPDATE_FORM_VERSION_STATE_APPROVAL.getSql(null), new Object[] 
							{"N", 
							 formVersion.getLastUpdatedUser(),
							 formVersion.getFormVersionId(),
							 state.getStateCode()});
					if(statecodes.length() > 0)
					{
						statecodes.append("," + state.getStateCode());
					}
					else
					{
						statecodes.append(state.getStateCode());
					}
				}
			}
			
			}
			// STATE_CODE is added to history only when at least one approval flag changed.
			if(!StringUtils.isBlank(statecodes.toString())) {
				fieldValueMap.put("STATE_CODE",statecodes.toString());
			}
				
		 }
		updateFormVersionHistory(fieldValueMap);
	}

	/**
	 * This method used to delete the form version based on form version id .
	 * @param String formVersionId
	 * @return boolean
	 */
	public boolean deleteFormVersion(String formVersionId) {

		// Parses the id, so a non-numeric string throws NumberFormatException before any query
		// runs.
		int selectedFormVersionId = new Integer(formVersionId);

		Integer resultCount = (Integer) new SQLExecutor(dataSource)
				.executeQueryForSingleResult(SQL.SQL_SELECT_TEMPLATE_BY_FORMVERSION
				  .getSql(SqlSetting.select(-1)),new Object[]
					  {formVersionId});

		// Any template of the version, in any status including hidden, blocks the deletion, and
		// the method returns false without touching any row.
		if (resultCount > 0) {
			return false;
		} else if (deleteFormVersionHistory(selectedFormVersionId) > 0) {
			int count = new SQLExecutor(dataSource)
					.executeUpdate(SQL.SQL_DELETE_STATES_FOR_SELECTED_FORM_VERSION
					      .getSql(null), new Object[] { formVersionId });

			if (count > 0) {

				// Child rows are removed first, in this order: history, state approvals, amendment
				// links keyed by this id, and finally the FORM_VERSION row.
				int deletedAmendmentCount = new SQLExecutor(dataSource)
						.executeUpdate(SQL.SQL_DELETE_AMENDMENT_FORMNUMBER
						     .getSql(null), new Object[] { selectedFormVersionId });
				if(deletedAmendmentCount >=0)
				{
					new SQLExecutor(dataSource).executeUpdate(
							SQL.SQL_DELETE_SELECTED_FORM_VERSION.getSql(null), 
							new Object[] { selectedFormVersionId });
				}
			}

		}
		return true;

	}
	/**
	 * This method used to save the conversion setting and record it in the form change history based on form version id.
	 * @param int formVersionId, String userId
	 */
	public void saveConversionSettings(int formVersionId,String userId) {
		// One timestamp is shared by the history event and its detail row, so the two rows carry
		// the same key.
		Timestamp CURRENT_TIMESTAMP  = new Timestamp(System.currentTimeMillis());;
		// Stores the chosen id in the business parameter, then logs an event whose single detail
		// records FORM_VERSION_ID with that same id.
		new SQLExecutor(dataSource).executeUpdate(
				SQL.SQL_MODIFY_CONVERSION_SETTINGS.getSql(null), new Object[] {
						formVersionId});
				new SQLExecutor(dataSource).executeUpdate(
						SQL.SQL_UPDATE_FORM_NUMBER__CHANGE_HISTORY_EVENT.
						getSql(null), new Object[] {formVersionId,
								CURRENT_TIMESTAMP,userId});
				  
				new SQLExecutor(dataSource).executeUpdate
				( SQL.SQL_UPDATE_FORM_NUMBER__CHANGE_HISTORY_EVENT_FIELDS.getSql
						(null),new Object[] 
								{formVersionId,
								CURRENT_TIMESTAMP,
								"FORM_VERSION_ID",
								formVersionId});
	}
	/**
	 * This method used to return the unique template based on tempaltle.
	 * @param Template template
	 * @return Template
	 */
	public Template getUniqueTemplate(final Template template) {

		final Template resultedTemplate = new Template();
		// ALL is stored as a single space in TEMPLATE.STATE_CODE, so it is translated here before
		// the lookup. Other codes are bound unchanged.
		String stateCode = template.getState();
		if(StringUtils.equals(stateCode,"ALL"))
		{
			stateCode = " ";
		}
		SQLExecutor sqlExec = new SQLExecutor(dataSource) {

			protected void processResultRow(ResultSet rs) throws SQLException {

				if (rs != null) {
					resultedTemplate.setTemplateId(rs.getInt("TEMPLATE_ID"));
					resultedTemplate.setFileName(rs.getString("TEMPLATE_FILE_NAME"));
				}
			}
		};
		// The product category's toString must equal the stored PRODUCT_GROUP_ID. No matching
		// draft returns an empty Template rather than null.
		sqlExec.executeQuery( SQL.SQL_SELECT_UNIQUE_TEMPLATE
				.getSql(SqlSetting.select(-1)), new Object[] {
				template.getFormVersionId(),
				stateCode,
				template.getProductType().toString()});
		return resultedTemplate;
	}
	
	/**
	 * This method used to insert the tempaltle.
	 * @param Template template
	 */
	public void updateTemplate(final Template template) {
		// Despite its name this method inserts a new row, using the id already set on the
		// template. ALL is translated to a single space, as in the lookups.
		String stateCode = template.getState();
		if(StringUtils.equals(stateCode,"ALL"))
		{
			stateCode = " ";
		}
		// getTemplateStatus, getProductType and getTemplateSource must be non-null, because each
		// is dereferenced while the parameters are built.
		new SQLExecutor(dataSource).executeUpdate(
				SQL.SQL_INSERT_TEMPLATE_DATA.getSql(null), new Object[] {
						template.getTemplateId(),
						template.getFormVersionId(),
						stateCode,
						template.getProductType().toString(),
						template.getFileName(),
						template.getComments(),
						template.getTemplateStatus().getCode(),
						template.getTemplateSource().trim(),
						template.getHashKey(),
						template.getUploadedUser(),
						template.getLastUpdatedUserId()});

	}

	/**
	 * This method inserts the records in Contract printing after a package generation.
	 * @param TreeSet<TemplateHolder>  treeSetTemplateHolder ,ContractPrintRequestData contractPrintRequestData
	 */
	public void insertContractPrintPackageData(
			TreeSet<TemplateHolder> treeSetTemplateHolder,
			ContractPrintRequestData contractPrintRequestData) {

		// Get next print request id
		final Integer nextContractPrintId = contractPrintRequestData
				.getContractPackagePrintRequestId();
		// The request id comes from the caller's data rather than a sequence lookup here. The same
		// value keys the request row and every template row.
		final ContractDocumentFormName contractDocumentFormName = contractPrintRequestData.
		           getContractDocumentFormName();

		// Insert entry in Request Table  
		new SQLExecutor(dataSource) {}.executeUpdate(
				SQL.SQL_INSERT_CONTRACT_PACKAGE_PRINT_REQUEST.getSql(), 
				new Object[] {
						nextContractPrintId, 
						contractPrintRequestData.getContractId(),
						contractPrintRequestData.getFiletypeInd(),
						contractPrintRequestData.getHashKey(),
						contractPrintRequestData.getPrintReasonText(),
						contractPrintRequestData.getCreatedUserId(),
						contractPrintRequestData.getCreatedTs() });

		// Insert entries in Print Template Table
		for (TemplateHolder templateHolder : treeSetTemplateHolder) {
			// One row per holder, inserted in the TreeSet's order. Each row uses the request's
			// created time as GENERATED_TS.
			new SQLExecutor(dataSource) {}.executeUpdate(
					SQL.SQL_INSERT_CONTRACT_PACKAGE_PRINT_TEMPLATE.getSql(), 
					new Object[] {
							nextContractPrintId, 
							contractPrintRequestData.getCreatedTs(),
							templateHolder.getTemplateId()});
		}
		
		// The contract document form name row is inserted only when present. Its LAST_UPDATED_TS
		// is the request's created time, not the database clock.
		if(contractDocumentFormName != null) {
			new SQLExecutor(dataSource) {}.executeUpdate
			(SQL.SQL_INSERT_CONTRACT_DOCUMENT_FORM_NAME.getSql(), new Object[] 
			{contractDocumentFormName.getContractId(),
			contractDocumentFormName.getTemplateId(),
			contractDocumentFormName.getFormVersionId(),
			contractDocumentFormName.getFormVersionName(),
			contractDocumentFormName.getStartDate(),
			contractDocumentFormName.getEndDate(),
			contractDocumentFormName.getFormVersionSourceCode(),
			contractDocumentFormName.getLastUpdatedUserid(),
			contractPrintRequestData.getCreatedTs()}
			);
		}
		
	}

	/**
	 *  This method returns the new Sequence Number 
	 * @param String sequenceName
	 * @return Integer
	 */
	public Integer getNextSequenceValue(String sequenceName) {

		// The name is concatenated into the SQL text, so it must be an exact, qualified sequence
		// name such as the constants above.
		String nextSequenceSql = "values nextval for " + sequenceName;

		// A one-element array lets the anonymous callback hand its value back, because captured
		// locals must be effectively final.
		final Integer[] sequence = new Integer[1];

		SQLExecutor sqlExec = new SQLExecutor(dataSource) {

			public void processResultRow(ResultSet rs) throws SQLException {
				sequence[0] = rs.getInt(1);
			}
		};
		sqlExec.executeQuery(nextSequenceSql, new Object[] {});

		// If no row was handed to the callback, the slot is still null and null is returned.
		return sequence[0];
	}

	/**
	 * This method used to return the all product types .
	 * @return List<String> productTypes
	 */
	public List<String> getProductTypes() {

		final List<String> productTypes = new ArrayList<String>();
		SQLExecutor sqlExec = new SQLExecutor(dataSource) {

			protected void processResultSet(ResultSet rs) throws SQLException {

				if (rs != null) {
					while (rs.next()) {
						// Each group id is trimmed and checked against the list built so far. For
						// example, rows "ARA", "DB " and "DB" produce ["ARA", "DB"]. The check is
						// linear for each row.
						boolean productListed = false;
						for(String product: productTypes)
						{
							if(StringUtils.equals(product,rs.getString(
						"PRODUCT_GROUP_ID").trim()))
							{
								productListed = true;
							}
						}
					   if(!productListed)
						{
					productTypes.add(rs.getString("PRODUCT_GROUP_ID").trim());
						}
					}
				}
			}

		};

		sqlExec.executeQuery(SQL.SQL_SELECT_ALL_PRODUCT_TYPES
				.getSql(SqlSetting.select(-1)), new Object[] {});
		return productTypes;
	}

	/**
	 * This method used to get the product groups based on rpoduct id.
	 * @param String productId
	 * @return List<String>  productType
	 */
	public List<String> getProductGroup(String productId) {

		final List<String> productType = new ArrayList<String>();
		SQLExecutor sqlExec = new SQLExecutor(dataSource) {

			protected void processResultSet(ResultSet rs) throws SQLException {

				if (rs != null) {
					while (rs.next()) {
						// Values are trimmed but not deduplicated, so a group listed twice for a
						// product appears twice.
						productType.add(rs.getString("PRODUCT_GROUP_ID").trim());
					}
				}
			}

		};

		sqlExec.executeQuery(SQL.SQL_SELECT_PRODUCT_GROUP
				.getSql(SqlSetting.select(-1)), new Object[] { productId });
		return productType;
	}

	/**
	 * This method used to get all the states.
	 * @return List<State> stateList
	 */
	public List<State> getAllStates() {
		final List<State> stateList = new ArrayList<State>();

		SQLExecutor sqlExec = new SQLExecutor(dataSource) {

			// Only the code and name are copied; STATE_TYPE_CODE is selected but not used.
			protected void processResultRow(ResultSet rs) throws SQLException {
				
				State state = null;
				if (rs != null) {
					state = new State();
					state.setStateCode(rs.getString("STATE_CODE"));
					state.setStateName(rs.getString("STATE_NAME"));
					stateList.add(state);
				}
			}
		};
		sqlExec.executeQuery(SQL.SQL_SELECT_ALL_STATES
				.getSql(SqlSetting.select(-1)), new Object[] {});
		return stateList;
	}
	
	/**
	 * This method used to delete the template based on template id.
	 * @param long templateId
	 * @return boolean
	 */
	public boolean deleteTemplateByTemplateId(long templateId) 
	{

		SQLExecutor sqlExec = new SQLExecutor(dataSource);
		
		// The delete runs only when the template is still a draft; any other status leaves the row
		// in place.
		Integer resultCount = (Integer) sqlExec.
				executeQueryForSingleResult(SQL.SQL_SELECT_TEMPLATE_BY_DRAFT
						.getSql(SqlSetting.select(-1)),
						new Object[]{templateId});
		
		if(resultCount > 0)
		{
			sqlExec.executeUpdate(SQL.SQL_DELETE_TEMPLATE_BY_TEMPLATE_ID
			.getSql(), new Object[] { templateId });
			return true;
		}
		else
		{
			return true;
		}

	}

	/**
	 * This returns Form Version object based on Form Version Id. 
	 * @param String versionId
	 * @return FormVersion
	 */
	public FormVersion getFormVersionByVersionId(final String versionId) {

		// Parses the id, so a non-numeric string throws NumberFormatException. No match leaves the
		// returned FormVersion empty.
		int formVersionId = Integer.parseInt(versionId);
		final FormVersion formVersion = new FormVersion();
		new SQLExecutor(dataSource) {

			protected void processResultSet(ResultSet rs) throws SQLException {
				// rs.next is called once, so only the first row is mapped.
				if (rs != null && rs.next()) {
					formVersion.setFormVersionId(rs.getInt("FORM_VERSION_ID"));
					formVersion.setFormType(rs.getString("FORM_TYPE_CODE"));
					formVersion.setFormVersionName(rs.getString("FORM_NUMBER"));
					formVersion.setDescription(rs
							.getString("FORM_DESCRIPTION"));
					formVersion.setLaunchDate(rs.getDate("START_DATE"));
					formVersion.setStopUseDate(rs.getDate("END_DATE"));

					try {
						if (rs.getString("ASSEMBLY_RULE") != null) {
							Class<? extends FormVersionAssemblyRule> formVersionAssemblyRule = Class
									.forName(rs.getString("ASSEMBLY_RULE"))
									.asSubclass(FormVersionAssemblyRule.class);
							formVersion
									.setFormAssemblyRule(formVersionAssemblyRule);
						}
					} catch (ClassNotFoundException e) {
						throw new DataTierException(" Class not found for "
								+ rs.getString("ASSEMBLY_RULE"), e);
					}
					formVersion.setCreatedUser(rs.getString("CREATED_USER_ID"));
					formVersion.setCreatedTs(rs.getTimestamp("CREATED_TS"));
					formVersion.setLastUpdatedUser(rs
							.getString("LAST_UPDATED_USER_ID"));
					formVersion.setLastUpdatedTs(rs
							.getTimestamp("LAST_UPDATED_TS"));
					// Approved states are loaded by a nested query for the same id, while this
					// result set is still open.
					formVersion.setStateApprovals(getStatesByFormVersionId(formVersionId));

				}
			}
		}.executeQueryForSingleResult(SQL.SQL_SELECT_FORM_VERSION_BY_FORM_VERSION_ID
				.getSql(SqlSetting.select(-1)), new Object[] { formVersionId });
		return formVersion;
	}

	/**
	 * This returns a list of  Contract Form Versions mapped to Amendment Form Version given by the Amendment id as input.
	 * @param String versionId
	 * @return List<FormVersion>
	 * 
	 */
	public List<FormVersion> getSelectedContractFormVersionByFormVersionId(final String versionId) {

		// Only links with VALID_IND 'Y' are returned, and only the id, type and number of each
		// contract version are filled.
		final List<FormVersion> contractFormVersion = new ArrayList<FormVersion>();
		new SQLExecutor(dataSource) {

			protected void processResultSet(ResultSet rs) throws SQLException { 
				if (rs != null) {
					FormVersion formVersion = null;
					while (rs.next()) {
						formVersion = new FormVersion();
						formVersion.setFormVersionId(rs.getInt("FORM_VERSION_ID"));
						formVersion.setFormType(rs.getString("FORM_TYPE_CODE"));
						formVersion.setFormVersionName(rs.getString("FORM_NUMBER"));
						
						contractFormVersion.add(formVersion);
					}
					
				}
			}
		}.executeQueryForSingleResult(SQL.SQL_SELECT_CONTRACT_FORMNUMBER_DATA
				.getSql(SqlSetting.select(-1)), new Object[] { versionId });
		return contractFormVersion;
	}
	
	/**
	 * This returns a List of Form Version IDs's of Contract Packages given the Amendment Id.
	 * @param String versionId
	 * @return List<FormVersion>
	 *
	 */
	public List<FormVersion> getAvailableContractFormVersionByFormVersionId(final String versionId) {

		// Returns every linked contract version whatever its flag. updateFormVersion relies on
		// this to find existing link rows.
		final List<FormVersion> contractFormVersion = new ArrayList<FormVersion>();
		new SQLExecutor(dataSource) {

			protected void processResultSet(ResultSet rs) throws SQLException {
				if (rs != null) {
					FormVersion formVersion = null;
					while (rs.next()) {
						formVersion = new FormVersion();
						formVersion.setFormVersionId(rs.getInt("FORM_VERSION_ID"));
						formVersion.setFormType(rs.getString("FORM_TYPE_CODE"));
						formVersion.setFormVersionName(rs.getString("FORM_NUMBER"));
						
						contractFormVersion.add(formVersion);
					}
					
				}
			}
		}.executeQueryForSingleResult(SQL.SQL_AVAIALBLE_CONTRACT_FORMNUMBER_DATA
				.getSql(SqlSetting.select(-1)), new Object[] { versionId });
		return contractFormVersion;
	}

	/**
	 * This method returns List of Form Version by Form Type
	 * @param String formTypeCode
	 * @return List<FormVersion>
	 * 
	 */
	public List<FormVersion> getFormVersionByFormType(final String formTypeCode) {

		// Only the id and form number are copied; the other columns in the select are ignored.
		final List<FormVersion> formVersionList = new ArrayList<FormVersion>();

		SQLExecutor sqlExec = new SQLExecutor(dataSource) {

			protected void processResultSet(ResultSet rs) throws SQLException {
				if (rs != null) {
					FormVersion formVersion = null;
					while (rs.next()) {
						formVersion = new FormVersion();
						formVersion.setFormVersionId(rs.getInt("FORM_VERSION_ID"));
						formVersion.setFormVersionName(rs.getString("FORM_NUMBER"));
						formVersionList.add(formVersion);
					}
				}
			}
		};

		sqlExec.executeQuery(
				SQL.SQL_SELECT_FORM_VERSION_BY_FORM_TYPE_CODE
						.getSql(SqlSetting.select(-1)),
				new Object[] { formTypeCode });
		return formVersionList;
	}
	
	/**
	 * This method returns List of all Form version.
	 * @return List<FormVersion>
	 * 
	 */
	public List<FormVersion> getAllFormVersion() {

		// Copies the id, type and number of each open contract-category version, in number order.
		final List<FormVersion> formVersionList = new ArrayList<FormVersion>();

		SQLExecutor sqlExec = new SQLExecutor(dataSource) {

			protected void processResultSet(ResultSet rs) throws SQLException {
				if (rs != null) {
					FormVersion formVersion = null;
					while (rs.next()) {
						formVersion = new FormVersion();
						formVersion.setFormVersionId(rs.getInt("FORM_VERSION_ID"));
						formVersion.setFormType(rs.getString("FORM_TYPE_CODE"));
						formVersion.setFormVersionName(rs.getString("FORM_NUMBER"));
						formVersionList.add(formVersion);
					}
				}
			}
		};

		sqlExec.executeQueryForSingleResult(SQL.SQL_SELECT_ALL_FORM_VERSION
				.getSql(SqlSetting.select(-1)), new Object[] {});
		return formVersionList;
	}
	
	/**
	 * This method returns List of all Form version for Contract Conversion Settings  
	 * @return  List<FormVersion>
	 * 
	 */
	public List<FormVersion> getAllFormVersionForContractConversionSettings() {

		// Only id and number are available from this query, and both are copied.
		final List<FormVersion> formVersionList = new ArrayList<FormVersion>();

		SQLExecutor sqlExec = new SQLExecutor(dataSource) {

			protected void processResultSet(ResultSet rs) throws SQLException {
				if (rs != null) {
					FormVersion formVersion = null;
					while (rs.next()) {
						formVersion = new FormVersion();
						formVersion.setFormVersionId(rs.getInt("FORM_VERSION_ID"));
						formVersion.setFormVersionName(rs.getString("FORM_NUMBER"));
						formVersionList.add(formVersion);
					}
				}
			}
		};

		sqlExec.executeQueryForSingleResult(SQL.SQL_SELECT_ALL_FORM_VERSION_CONTRACT_CONVERSION_SETTINGS
				.getSql(SqlSetting.select(-1)), new Object[] {});
		return formVersionList;
	}

	/**
	 * This method returns all Amendment Form Version
	 * @return List<FormVersion> 
	 * 
	 */
	public List<FormVersion> getAmendmentFormNumbers() {

		// Returns all versions in the amendment categories, ended or not, with id, type and number
		// filled.
		final List<FormVersion> formVersionList = new ArrayList<FormVersion>();

		SQLExecutor sqlExec = new SQLExecutor(dataSource) {

			protected void processResultSet(ResultSet rs) throws SQLException {
				if (rs != null) {
					FormVersion formVersion = null;
					while (rs.next()) {
						formVersion = new FormVersion();
						formVersion.setFormVersionId(rs.getInt("FORM_VERSION_ID"));
						formVersion.setFormType(rs.getString("FORM_TYPE_CODE"));
						formVersion.setFormVersionName(rs.getString("FORM_NUMBER"));
						formVersionList.add(formVersion);
					}
				}
			}
		};

		sqlExec.executeQueryForSingleResult(SQL.SQL_SELECT_AMENDMENT_FORM_VERSION
				.getSql(SqlSetting.select(-1)), new Object[] {});
		return formVersionList;
	}
	
	/**
	 * This method inserts a change event and its field values into the form version change history tables
	 * @param Map<String,String> fieldValueMap
	 */
	public void updateFormVersionHistory(Map<String,String> fieldValueMap) {
		
		// One timestamp keys the event and all of its details. The event's user comes from the
		// LAST_UPDATED_USER_ID entry, so callers must put that key in the map.
		Timestamp CURRENT_TIMESTAMP  = new Timestamp(System.currentTimeMillis());;
		 new SQLExecutor(dataSource).executeUpdate(
				SQL.SQL_UPDATE_FORM_NUMBER__CHANGE_HISTORY_EVENT.
				getSql(null), new Object[] {fieldValueMap.get("FORM_VERSION_ID"),
						CURRENT_TIMESTAMP,fieldValueMap.get("LAST_UPDATED_USER_ID")});
		 
		 // Writes one detail row per map entry, FORM_VERSION_ID included. HashMap order is not
		 // fixed. For example, a map with three keys writes one event and three detail rows.
		 for(String field : fieldValueMap.keySet()) {
				new SQLExecutor(dataSource).executeUpdate
				( SQL.SQL_UPDATE_FORM_NUMBER__CHANGE_HISTORY_EVENT_FIELDS.getSql
						(null),new Object[] 
								{fieldValueMap.get("FORM_VERSION_ID"),
								 CURRENT_TIMESTAMP,
								 field,
								 fieldValueMap.get(field)});
		 }
		 
	}

	/**
	 * Deletes the change history of a form version; returns 1 if history events were removed, otherwise 0.
	 * @param int selectedFormVersionId
	 * @return int
	 */
	public int deleteFormVersionHistory(int selectedFormVersionId)
	{
		int enventCount = 0; 
	    // Details are deleted first. The event rows are deleted only if at least one detail was
	    // removed, so events with no details stay, and the method returns 0.
	    int eventFieldsCount = new SQLExecutor(dataSource).executeUpdate(SQL.
				SQL_DELETE_FORM_VERSION_HISTORY_EVENT_FIELDS.
				getSql(null), new Object[] {selectedFormVersionId });
		if(eventFieldsCount > 0)
		{
		     enventCount = new SQLExecutor(dataSource).executeUpdate(SQL.SQL_DELETE_FORM_VERSION_HISTORY_EVENT.
				getSql(null), new Object[] {selectedFormVersionId });
		}
		if(enventCount > 0)
		{
			return 1;
		}
		else
		{
			return 0;
		}
		
	}
	
	/**
	 * This method used to get a List of  templates by form type code.
	 * @param TemplateSearchRequest  searchRequest
	 * @return List<Template> templateList
	 */
	public List<Template> getTemplatesByFormType(TemplateSearchRequest searchRequest)
	{

		final List<Template> templateList = new ArrayList<Template>();
		
		// Appended after the base select. Values are bound through the placeholders: the form type
		// code, and the template source with surrounding spaces trimmed.
		String whereClause = "WHERE FORM.FORM_TYPE_CODE = ?" +
				" AND TEMPLATE_TYPE" + " = ?" +
				" AND TEMPLATE_STATUS_CODE<>'HI' "+
				"ORDER BY UPLOAD_TS DESC ";


		SQLExecutor sqlExec = new SQLExecutor(dataSource) {
			
			// A field of the anonymous executor that is replaced with a new Template on each row,
			// so every list entry is a separate object.
			Template template = null;

			protected void processResultSet(ResultSet rs) throws SQLException {
				
				while(rs.next())
				{
				
				template = new Template();
				
				
				    template.setTemplateId(rs.getInt("TEMPLATE_ID"));
					template.setFormVersionId(rs.getInt("FORM_VERSION_ID"));
					// trim() is applied to the description, number, state, file name, hash and
					// user columns, so a NULL in any of them throws NullPointerException and
					// aborts the whole search.
					template.setDescription(rs.getString("FORM_DESCRIPTION").trim());
					template.setFormVersionName(rs.getString("FORM_NUMBER").trim());
					template.setFormTypeCode(rs.getString("FORM_TYPE_CODE"));
					template.setFormTypeName(rs.getString("FORM_TYPE_NAME"));
					template.setTemplateSource(rs.getString("TEMPLATE_TYPE"));
					
					// Only four group ids are recognised, compared without trimming. Any other
					// value leaves the product type unset instead of failing.
					if(StringUtils.equals("ARA",rs.getString("PRODUCT_GROUP_ID"))) 
					{
					   template.setProductType(ProductCategory.valueOf("ARA"));
					}
					else if(StringUtils.equals("DB",rs.getString("PRODUCT_GROUP_ID")))
					{
						template.setProductType(ProductCategory.valueOf("DB"));
					}
					else if(StringUtils.equals("RA457",rs.getString("PRODUCT_GROUP_ID")))
					{
						template.setProductType(ProductCategory.valueOf("RA457"));
					}
					else if(StringUtils.equals("ALL",rs.getString("PRODUCT_GROUP_ID")))
					{
						template.setProductType(ProductCategory.valueOf("ALL"));
					}
					
					template.setState(rs.getString("STATE_CODE").trim());
					
					// DF is compared untrimmed and the other codes trimmed. Hidden rows are
					// already excluded by the base select, so an unlisted status leaves the field
					// null.
					if(StringUtils.equals("DF",rs.getString("TEMPLATE_STATUS_CODE")))
					{
					   template.setTemplateStatus(TemplateStatus.valueOf("DRAFT"));
					}
					else if(StringUtils.equals("AC",rs.getString("TEMPLATE_STATUS_CODE").trim()))
					{
						template.setTemplateStatus(TemplateStatus.valueOf("ACTIVE"));
					}
					else if(StringUtils.equals("DI",rs.getString("TEMPLATE_STATUS_CODE").trim()))
					{
						template.setTemplateStatus(TemplateStatus.valueOf("DISABLED"));
					}
					else if(StringUtils.equals("TD",rs.getString("TEMPLATE_STATUS_CODE").trim()))
					{
						template.setTemplateStatus(TemplateStatus.valueOf("TERMINATED"));
					}
					
                    template.setFileName(rs.getString("TEMPLATE_FILE_NAME").trim());
                    
                    template.setHashKey(rs.getString("HASH_KEY").trim());
                    
                    template.setUploadedTs(rs.getTimestamp("UPLOAD_TS"));
                    
                    template.setUploadedUser(rs.getString("UPLOAD_USER_ID").trim());
                    
                    template.setLastUpdatedTs(rs.getTimestamp("LAST_UPDATED_TS"));
                    
                    template.setLastUpdatedUserId(rs.getString("LAST_UPDATED_USER_ID").trim());
                    
                    templateList.add(template);
						
				}
				

			}
		};
		

		sqlExec.executeQuery(constructTemplateSearchSQL(whereClause)
				.getSql(SqlSetting.select(-1)), new Object[] {
				searchRequest.getFormTypeCode(),
				searchRequest.getTemplateSource().trim() });
        return templateList;
	}
	
	/**
	 * This method used to get a List of  templates by product group id.
	 * @param TemplateSearchRequest  searchRequest
	 * @return  List<Template> templateList
	 */
	public List<Template> getTemplatesByProductId(TemplateSearchRequest searchRequest)
	{

		final List<Template> templateList = new ArrayList<Template>();
		
		// Filters on the product group; the bound value is the search product's toString, and it
		// must match the stored id exactly.
		String whereClause = "WHERE TEMP.PRODUCT_GROUP_ID = ?" +
				" AND  TEMPLATE_TYPE" + " = ?" + " AND TEMPLATE_STATUS_CODE!='HI' "+
				"ORDER BY UPLOAD_TS DESC ";


		SQLExecutor sqlExec = new SQLExecutor(dataSource) {
			
			Template template = null;

			protected void processResultSet(ResultSet rs) throws SQLException {
				
				while(rs.next())
				{
				
				template = new Template();
				
				
				    template.setTemplateId(rs.getInt("TEMPLATE_ID"));
					template.setFormVersionId(rs.getInt("FORM_VERSION_ID"));
					template.setDescription(rs.getString("FORM_DESCRIPTION").trim());
					template.setFormVersionName(rs.getString("FORM_NUMBER").trim());
					template.setFormTypeCode(rs.getString("FORM_TYPE_CODE"));
					template.setTemplateSource(rs.getString("TEMPLATE_TYPE"));
					template.setFormTypeName(rs.getString("FORM_TYPE_NAME"));
					if(StringUtils.equals("ARA",rs.getString("PRODUCT_GROUP_ID"))) 
					{
					   template.setProductType(ProductCategory.valueOf("ARA"));
					}
					else if(StringUtils.equals("DB",rs.getString("PRODUCT_GROUP_ID")))
					{
						template.setProductType(ProductCategory.valueOf("DB"));
					}
					else if(StringUtils.equals("RA457",rs.getString("PRODUCT_GROUP_ID")))
					{
						template.setProductType(ProductCategory.valueOf("RA457"));
					}
					else if(StringUtils.equals("ALL",rs.getString("PRODUCT_GROUP_ID")))
					{
						template.setProductType(ProductCategory.valueOf("ALL"));
					}
					template.setState(rs.getString("STATE_CODE").trim());
					
					if(StringUtils.equals("DF",rs.getString("TEMPLATE_STATUS_CODE")))
					{
					   template.setTemplateStatus(TemplateStatus.valueOf("DRAFT"));
					}
					else if(StringUtils.equals("AC",rs.getString("TEMPLATE_STATUS_CODE").trim()))
					{
						template.setTemplateStatus(TemplateStatus.valueOf("ACTIVE"));
					}
					else if(StringUtils.equals("DI",rs.getString("TEMPLATE_STATUS_CODE").trim()))
					{
						template.setTemplateStatus(TemplateStatus.valueOf("DISABLED"));
					}
					else if(StringUtils.equals("TD",rs.getString("TEMPLATE_STATUS_CODE").trim()))
					{
						template.setTemplateStatus(TemplateStatus.valueOf("TERMINATED"));
					}
					
                    template.setFileName(rs.getString("TEMPLATE_FILE_NAME").trim());
                    
                    template.setHashKey(rs.getString("HASH_KEY").trim());
                    
                    template.setUploadedTs(rs.getTimestamp("UPLOAD_TS"));
                    
                    template.setUploadedUser(rs.getString("UPLOAD_USER_ID").trim());
                    
                    template.setLastUpdatedTs(rs.getTimestamp("LAST_UPDATED_TS"));
                    
                    template.setLastUpdatedUserId(rs.getString("LAST_UPDATED_USER_ID").trim());
                    
                    templateList.add(template);
						
				}
				

			}
		};
		

		sqlExec.executeQuery(constructTemplateSearchSQL(whereClause)
				.getSql(SqlSetting.select(-1)), new Object[] {
				searchRequest.getProduct().toString(),
				searchRequest.getTemplateSource().trim() });
        return templateList;
	}
	
	/**
	 * This method used to get a List of  templates by state code.
	 * @param TemplateSearchRequest  searchRequest
	 * @return  List<Template> templateList
	 */
	public List<Template> getTemplatesByState(TemplateSearchRequest searchRequest)
	{

		final List<Template> templateList = new ArrayList<Template>();
		
		// Filters on the state code and template source only. String.valueOf turns a null state
		// into the text "null", which matches no row.
		String whereClause = "WHERE TEMP.STATE_CODE" + " = ?" +  " AND TEMPLATE_TYPE" 
		         + " = ?" +
		          " ORDER BY UPLOAD_TS DESC ";


		SQLExecutor sqlExec = new SQLExecutor(dataSource) {
			
			Template template = null;

			protected void processResultSet(ResultSet rs) throws SQLException {
				
				while(rs.next())
				{
				
				template = new Template();
				
				
				    template.setTemplateId(rs.getInt("TEMPLATE_ID"));
					template.setFormVersionId(rs.getInt("FORM_VERSION_ID"));
					template.setDescription(rs.getString("FORM_DESCRIPTION").trim());
					template.setFormVersionName(rs.getString("FORM_NUMBER").trim());
					template.setFormTypeCode(rs.getString("FORM_TYPE_CODE"));
					template.setTemplateSource(rs.getString("TEMPLATE_TYPE"));
					template.setFormTypeName(rs.getString("FORM_TYPE_NAME"));
					if(StringUtils.equals("ARA",rs.getString("PRODUCT_GROUP_ID"))) 
					{
					   template.setProductType(ProductCategory.valueOf("ARA"));
					}
					else if(StringUtils.equals("DB",rs.getString("PRODUCT_GROUP_ID")))
					{
						template.setProductType(ProductCategory.valueOf("DB"));
					}
					else if(StringUtils.equals("RA457",rs.getString("PRODUCT_GROUP_ID")))
					{
						template.setProductType(ProductCategory.valueOf("RA457"));
					}
					else if(StringUtils.equals("ALL",rs.getString("PRODUCT_GROUP_ID")))
					{
						template.setProductType(ProductCategory.valueOf("ALL"));
					}
					template.setState(rs.getString("STATE_CODE").trim());
					
					if(StringUtils.equals("DF",rs.getString("TEMPLATE_STATUS_CODE")))
					{
					   template.setTemplateStatus(TemplateStatus.valueOf("DRAFT"));
					}
					else if(StringUtils.equals("AC",rs.getString("TEMPLATE_STATUS_CODE").trim()))
					{
						template.setTemplateStatus(TemplateStatus.valueOf("ACTIVE"));
					}
					else if(StringUtils.equals("DI",rs.getString("TEMPLATE_STATUS_CODE").trim()))
					{
						template.setTemplateStatus(TemplateStatus.valueOf("DISABLED"));
					}
					else if(StringUtils.equals("TD",rs.getString("TEMPLATE_STATUS_CODE").trim()))
					{
						template.setTemplateStatus(TemplateStatus.valueOf("TERMINATED"));
					}
					
                    template.setFileName(rs.getString("TEMPLATE_FILE_NAME").trim());
                    
                    template.setHashKey(rs.getString("HASH_KEY").trim());
                    
                    template.setUploadedTs(rs.getTimestamp("UPLOAD_TS"));
                    
                    template.setUploadedUser(rs.getString("UPLOAD_USER_ID").trim());
                    
                    template.setLastUpdatedTs(rs.getTimestamp("LAST_UPDATED_TS"));
                    
                    template.setLastUpdatedUserId(rs.getString("LAST_UPDATED_USER_ID").trim());
                    
                    templateList.add(template);
						
				}
				

			}
		};
		

		sqlExec.executeQuery(constructTemplateSearchSQL(whereClause)
				.getSql(SqlSetting.select(-1)), new Object[] {
				String.valueOf(searchRequest.getState()),
				searchRequest.getTemplateSource().trim() });
        return templateList;
	}
	
	/**
	 * This method used to get a List of templates by template status.
	 * @param TemplateSearchRequest  searchRequest
	 * @return  List<Template> templateList
	 */
	public List<Template> getTemplatesByTemplateStatus(TemplateSearchRequest searchRequest)
	{

		final List<Template> templateList = new ArrayList<Template>();
		// Runs one query per requested status and appends every result to the same list. A null or
		// empty status list returns an empty list without querying.
		String statusCode = null;
		List<TemplateStatus> templateStatus = searchRequest.getTemplateStatus();
		if(templateStatus != null && templateStatus.size() > 0)
		{
		 for(TemplateStatus status: templateStatus)
		 {
	     // Takes the current status code for this loop pass. For [ACTIVE, DRAFT], the AC rows come
	     // first, newest upload first, followed by the DF rows.
	     statusCode = status.getCode();
		String whereClause = "WHERE TEMP.TEMPLATE_STATUS_CODE" + " = ?"
				+ " AND TEMPLATE_TYPE" + " = ?"
				+" ORDER BY UPLOAD_TS DESC ";


		SQLExecutor sqlExec = new SQLExecutor(dataSource) {
			
			Template template = null;

			protected void processResultSet(ResultSet rs) throws SQLException {
				
				while(rs.next())
				{
				
				template = new Template();
				
				
				    template.setTemplateId(rs.getInt("TEMPLATE_ID"));
					template.setFormVersionId(rs.getInt("FORM_VERSION_ID"));
					template.setDescription(rs.getString("FORM_DESCRIPTION").trim());
					template.setFormVersionName(rs.getString("FORM_NUMBER").trim());
					template.setFormTypeCode(rs.getString("FORM_TYPE_CODE"));
					template.setTemplateSource(rs.getString("TEMPLATE_TYPE"));
					template.setFormTypeName(rs.getString("FORM_TYPE_NAME"));
					
					if(StringUtils.equals("ARA",rs.getString("PRODUCT_GROUP_ID"))) 
					{
					   template.setProductType(ProductCategory.valueOf("ARA"));
					}
					else if(StringUtils.equals("DB",rs.getString("PRODUCT_GROUP_ID")))
					{
						template.setProductType(ProductCategory.valueOf("DB"));
					}
					else if(StringUtils.equals("RA457",rs.getString("PRODUCT_GROUP_ID")))
					{
						template.setProductType(ProductCategory.valueOf("RA457"));
					}
					else if(StringUtils.equals("ALL",rs.getString("PRODUCT_GROUP_ID")))
					{
						template.setProductType(ProductCategory.valueOf("ALL"));
					}
					
					template.setState(rs.getString("STATE_CODE").trim());
					
					if(StringUtils.equals("DF",rs.getString("TEMPLATE_STATUS_CODE")))
					{
					   template.setTemplateStatus(TemplateStatus.valueOf("DRAFT"));
					}
					else if(StringUtils.equals("AC",rs.getString("TEMPLATE_STATUS_CODE").trim()))
					{
						template.setTemplateStatus(TemplateStatus.valueOf("ACTIVE"));
					}
					else if(StringUtils.equals("DI",rs.getString("TEMPLATE_STATUS_CODE").trim()))
					{
						template.setTemplateStatus(TemplateStatus.valueOf("DISABLED"));
					}
					else if(StringUtils.equals("TD",rs.getString("TEMPLATE_STATUS_CODE").trim()))
					{
						template.setTemplateStatus(TemplateStatus.valueOf("TERMINATED"));
					}
					
                    template.setFileName(rs.getString("TEMPLATE_FILE_NAME").trim());
                    
                    template.setHashKey(rs.getString("HASH_KEY").trim());
                    
                    template.setUploadedTs(rs.getTimestamp("UPLOAD_TS"));
                    
                    template.setUploadedUser(rs.getString("UPLOAD_USER_ID").trim());
                    
                    template.setLastUpdatedTs(rs.getTimestamp("LAST_UPDATED_TS"));
                    
                    template.setLastUpdatedUserId(rs.getString("LAST_UPDATED_USER_ID").trim());
                    
                    templateList.add(template);
						
				}
				

			}
		};
		

		sqlExec.executeQuery(constructTemplateSearchSQL(whereClause)
				.getSql(SqlSetting.select(-1)), new Object[] {
				String.valueOf(statusCode),
				searchRequest.getTemplateSource().trim() });
		 }}
        return templateList;
	}
	
	/**
	 * This method used to get a List of templates by form version id.
	 * @param TemplateSearchRequest  searchRequest
	 * @return  List<Template> templateList
	 */
	public List<Template> getTemplatesByFormVersionId(TemplateSearchRequest searchRequest)
	{

		final List<Template> templateList = new ArrayList<Template>();
		
		// Filters on the form version id and template source, and excludes hidden rows again in
		// addition to the base condition.
		String whereClause = "WHERE TEMP.FORM_VERSION_ID = ?" +
				 " AND  TEMPLATE_TYPE" + " = ?" +
				 " AND TEMPLATE_STATUS_CODE!='HI' "+
				"ORDER BY UPLOAD_TS DESC ";


		SQLExecutor sqlExec = new SQLExecutor(dataSource) {
			
			Template template = null;

			protected void processResultSet(ResultSet rs) throws SQLException {
				
				while(rs.next())
				{
				
				template = new Template();
				
				
				    template.setTemplateId(rs.getInt("TEMPLATE_ID"));
					template.setFormVersionId(rs.getInt("FORM_VERSION_ID"));
					template.setDescription(rs.getString("FORM_DESCRIPTION").trim());
					template.setFormVersionName(rs.getString("FORM_NUMBER").trim());
					template.setFormTypeCode(rs.getString("FORM_TYPE_CODE"));
					template.setTemplateSource(rs.getString("TEMPLATE_TYPE"));
					template.setFormTypeName(rs.getString("FORM_TYPE_NAME"));
					
					if(StringUtils.equals("ARA",rs.getString("PRODUCT_GROUP_ID"))) 
					{
					   template.setProductType(ProductCategory.valueOf("ARA"));
					}
					else if(StringUtils.equals("DB",rs.getString("PRODUCT_GROUP_ID")))
					{
						template.setProductType(ProductCategory.valueOf("DB"));
					}
					else if(StringUtils.equals("RA457",rs.getString("PRODUCT_GROUP_ID")))
					{
						template.setProductType(ProductCategory.valueOf("RA457"));
					}
					else if(StringUtils.equals("ALL",rs.getString("PRODUCT_GROUP_ID")))
					{
						template.setProductType(ProductCategory.valueOf("ALL"));
					}
					template.setState(rs.getString("STATE_CODE").trim());
					
					if(StringUtils.equals("DF",rs.getString("TEMPLATE_STATUS_CODE")))
					{
					   template.setTemplateStatus(TemplateStatus.valueOf("DRAFT"));
					}
					else if(StringUtils.equals("AC",rs.getString("TEMPLATE_STATUS_CODE").trim()))
					{
						template.setTemplateStatus(TemplateStatus.valueOf("ACTIVE"));
					}
					else if(StringUtils.equals("DI",rs.getString("TEMPLATE_STATUS_CODE").trim()))
					{
						template.setTemplateStatus(TemplateStatus.valueOf("DISABLED"));
					}
					else if(StringUtils.equals("TD",rs.getString("TEMPLATE_STATUS_CODE").trim()))
					{
						template.setTemplateStatus(TemplateStatus.valueOf("TERMINATED"));
					}
					
                    template.setFileName(rs.getString("TEMPLATE_FILE_NAME").trim());
                    
                    template.setHashKey(rs.getString("HASH_KEY").trim());
                    
                    template.setUploadedTs(rs.getTimestamp("UPLOAD_TS"));
                    
                    template.setUploadedUser(rs.getString("UPLOAD_USER_ID").trim());
                    
                    template.setLastUpdatedTs(rs.getTimestamp("LAST_UPDATED_TS"));
                    
                    template.setLastUpdatedUserId(rs.getString("LAST_UPDATED_USER_ID").trim());
                    
                    templateList.add(template);
						
				}
				

			}
		};
		

		sqlExec.executeQuery(constructTemplateSearchSQL(whereClause)
				.getSql(SqlSetting.select(-1)), new Object[] {
				searchRequest.getFormVersionId(),
				searchRequest.getTemplateSource().trim() });
        return templateList;
	}
	
	/**
	 * This method used to construct the sql statement.
	 * @param String whereClause
	 * @return SelectStatement
	 */
	private SelectStatement constructTemplateSearchSQL(String whereClause) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> constructTemplateSearchSQL()");
		}
		SelectStatement SELECT_TEMPLATE_SEARCH_SQL = null;

		// A new statement is built on every call; nothing is cached. Only fixed clause text is
		// concatenated, and search values are bound through placeholders.
		SELECT_TEMPLATE_SEARCH_SQL = new SelectStatement(SQL_GET_TEMPLATE_LIST
				+ whereClause);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- constructTemplateSearchSQL()");
		}
		return SELECT_TEMPLATE_SEARCH_SQL;
	}
	
	/**
	 * This method used to update the tempaltle object.
	 * @param Template template
	 * @return boolean
	 */
	public boolean updateTempalteInfo(Template template) 
	{
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateTempalteInfo()");
		}
		
	    // ALL is stored as a single space, so it is translated before the sibling lookup below.
	    String stateCode = template.getState();
		if(StringUtils.equals("ALL", stateCode)){
			stateCode = " ";
		}
		
		// Promotion happens only when the given template is still a draft; otherwise nothing
		// changes and false is returned.
		Integer resultCount = (Integer) new SQLExecutor(dataSource)
        .executeQueryForSingleResult(SQL.SQL_SELECT_TEMPLATE_BY_DRAFT.getSql(SqlSetting.select(-1)),
                                     new Object[]{template.getTemplateId()});
		
		if(resultCount > 0){
			new SQLExecutor(dataSource) {
				// A field of the anonymous executor that holds the id of the row being processed,
				// so the updates inside the loop target that row.
				int templateId = 0;
				protected void processResultSet(ResultSet rs) throws SQLException 
				{

					while(rs.next())
					{
					// This STATUSCODE is local to the current row, so it holds only the status
					// read here.
					String STATUSCODE = rs.getString("TEMPLATE_STATUS_CODE").trim();
					templateId = rs.getInt("TEMPLATE_ID");
					// Siblings with the same version, state and product move together: AC, DI and
					// TD become HI, and DF becomes AC. For example, an active old template and a
					// new draft end as HI and AC, both stamped with the preview user, the approver
					// and the approval time.
					if(StringUtils.equals(STATUSCODE,"AC"))
					{
						new SQLExecutor(dataSource).executeUpdate(
								SQL.SQL_UPDATAE_TEMPLATE.getSql(null),
								new Object[]{template.getPreviewedUser(),
										template.getApproverUser(),
										"HI",
										templateId});
					}
					if(StringUtils.equals(STATUSCODE,"DF"))
					{
						new SQLExecutor(dataSource).executeUpdate(
								SQL.SQL_UPDATAE_TEMPLATE.getSql(null),
								new Object[]{template.getPreviewedUser(),
										template.getApproverUser(),
										"AC",
										templateId});
					}
					if(StringUtils.equals(STATUSCODE,"DI"))
					{
						new SQLExecutor(dataSource).executeUpdate(
								SQL.SQL_UPDATAE_TEMPLATE.getSql(null),
								new Object[]{template.getPreviewedUser(),
										template.getApproverUser(),
										"HI",
										templateId});
					}
					if(StringUtils.equals(STATUSCODE,"TD"))
					{
						new SQLExecutor(dataSource).executeUpdate(
								SQL.SQL_UPDATAE_TEMPLATE.getSql(null),
								new Object[]{template.getPreviewedUser(),
										template.getApproverUser(),
										"HI",
										templateId});
					}
					}

				}
			}.executeQuery(SQL.SQL_SELECT_TEMPLATE_INFO
					.getSql(SqlSetting.select(-1)), new Object[] { template
					.getFormVersionId(), stateCode, template.getProductType().
					toString() });
			if (logger.isDebugEnabled()) {
				logger.debug("exit <- updateTempalteInfo()");
			}
			return true;
	}
		
	   else{
			if (logger.isDebugEnabled()) {
				logger.debug("exit <- updateTempalteInfo()");
			}
		     return false;
	}
		 
	}
	
	/**
	 * This method used to update tempaltle override info.
	 * @param Template template
	 */
	public void updateOverrideTempalteInfo(Template template) 
	{
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateTempalteInfo()");
		}
		// Overwrites the upload user, comment, updating user and hash key. The template's status
		// and file name stay as they were.
		new SQLExecutor(dataSource).executeUpdate(
				SQL.SQL_UPDTAE_OVERRIDE_TEMPLATE_INFO.getSql(null),
				new Object[]{template.getUploadedUser(),template.getComments(),
						template.getLastUpdatedUserId(),
						template.getHashKey(),
						template.getTemplateId()});
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateTempalteInfo()");	
		}
		
	}
	
	/**
	 * This method updates the tempalte preview user and time.
	 * @param Template template
	 */
	public void previewTemplate(Template template)
	{
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> previewTemplate()");
		}
		// Stamps the preview user and time on the template; its status is left unchanged.
		new SQLExecutor(dataSource).executeUpdate(
				SQL.SQL_UPDTAE_PREVIEW_TEMPLATE_INFO.getSql(null),
				new Object[]{template.getPreviewedUser(),
						template.getLastUpdatedUserId(),
						template.getTemplateId()});
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- previewTemplate()");	
		}
	}
	
	/**
	 * This method returns the amendment form types grouped by category code and description.
	 * @return Map<String,TreeSet<FormType>>
	 */
	public Map<String,TreeSet<FormType>>  getAmendmentFormTypes()
	{
		
		// The TreeMap sorts groups by the "code:description" key text, and each group's TreeSet
		// sorts form types by their natural ordering.
		final Map<String,TreeSet<FormType>> formTypesMap = new TreeMap<String,TreeSet<FormType>>();
		SQLExecutor sqlExec = new SQLExecutor(dataSource) {

			protected void processResultSet(ResultSet rs) throws SQLException {

				if (rs != null) {
					FormType formType = null;
					while (rs.next()) {
						formType = new FormType();
						formType.setFormTypeCode(rs.getString("FORM_TYPE_CODE"));
						formType.setFormTypeName(rs.getString("FORM_TYPE_NAME"));
						formType.setFormTypeCategoryCode(rs
								.getString("FORM_TYPE_CATEGORY_CODE"));
						formType.setAssemblyOrderNo(rs
								.getInt("ASSEMBLY_ORDER_NO"));
						// The key combines the category code and its description with a colon; for
						// example, code X with description Y gives "X:Y".
						String formTypeCategory = formType.getFormTypeCategoryCode()+":"+rs.getString("CATEGORY_CODE_DESCRIPTION");
						try {
							if (rs.getString("ASSEMBLY_RULE") != null) {
								Class<? extends FormSelectionRule> formSelectionRule = Class
										.forName(rs.getString("ASSEMBLY_RULE"))
										.asSubclass(FormSelectionRule.class);
								formType.setAssemblyRule(formSelectionRule);
							}
						} catch (ClassNotFoundException e) {
							throw new DataTierException(" Class not found for "
									+ rs.getString("ASSEMBLY_RULE"), e);
						}     
						// Get-or-create: a missing group gets a new set, and the set is put back
						// after each add.
						TreeSet<FormType> formTypeSet = formTypesMap.get(formTypeCategory);
						if(formTypeSet == null){
							formTypeSet = new TreeSet<FormType>();
						}
						formTypeSet.add(formType);
						formTypesMap.put(formTypeCategory,formTypeSet);
					}
				}
			}
		};
	
		sqlExec.executeQuery(
				SQL.SQL_SELECT_AMENDMENT_FORM_TYPES.getSql(SqlSetting.select(-1)),
				new Object[] {});
		return formTypesMap;
	}


	/**
	 * This method inserts the amendment package template and its amendment form version rows.
	 * @param Template template, String[] selectedContractDocumentFormNumber
	 */
	public void updateAmendmentTemplate(final Template template, String [] selectedContractDocumentFormNumber) {
		String stateCode = template.getState();
		if(StringUtils.equals(stateCode,"ALL"))
		{
			stateCode = " ";
		}
		// Uses the same template insert as updateTemplate, so the same eleven values and the same
		// non-null requirements apply.
		new SQLExecutor(dataSource).executeUpdate(
				SQL.SQL_INSERT_TEMPLATE_DATA.getSql(null), new Object[] {
						template.getTemplateId(),
						template.getFormVersionId(),
						stateCode,
						template.getProductType().toString(),
						template.getFileName(),
						template.getComments(),
						template.getTemplateStatus().getCode(),
						template.getTemplateSource().trim(),
						template.getHashKey(),
						template.getUploadedUser(),
						template.getLastUpdatedUserId()});
		 // Each selected contract form version becomes one link row, with the template's form
		 // version as the amendment id and VALID_IND left to the table. A null array throws
		 // NullPointerException after the template has already been inserted.
		 for( String ContractDocumentFormNumber: selectedContractDocumentFormNumber ) {
		   new SQLExecutor(dataSource).executeUpdate(
				   SQL.SQL_INSERT_AMENDMENT_FORM_VERSION_DATA.getSql(null), new Object[]
				   {					 					 
						 template.getFormVersionId(),
						 ContractDocumentFormNumber,
						 template.getFormTypeCode(),
						 template.getLastUpdatedUserId()});
		 }
	}
	
	/**
	 * This method returns all the Contract Document form Versions
	 * @return List<FormVersion>
	 */
	public List<FormVersion> getContractDocumentFormVersion(){
		// Lists every CNDOC version. createFormVersion and updateFormVersion iterate over this
		// list to decide which amendment links to write.
		final List<FormVersion> formVersionList = new ArrayList<FormVersion>();
		SQLExecutor sqlExec = new SQLExecutor(dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				if (rs != null) {
					FormVersion formVersion = null;
					while (rs.next()) {
						formVersion = new FormVersion();
						formVersion.setFormVersionId(rs.getInt("FORM_VERSION_ID"));
						formVersion.setFormType(rs.getString("FORM_TYPE_CODE"));
						formVersion.setFormVersionName(rs.getString("FORM_NUMBER"));
						formVersion.setDescription(rs
								.getString("FORM_DESCRIPTION"));
						formVersion.setLaunchDate(rs.getDate("START_DATE"));
						formVersion.setStopUseDate(rs.getDate("END_DATE"));
						try {
							if (rs.getString("ASSEMBLY_RULE") != null) {
								Class<? extends FormVersionAssemblyRule> formVersionAssemblyRule = Class
										.forName(rs.getString("ASSEMBLY_RULE"))
										.asSubclass(FormVersionAssemblyRule.class);
								formVersion.setFormAssemblyRule(formVersionAssemblyRule);
							}
						} catch (ClassNotFoundException e) {
							throw new DataTierException(" Class not found for "
									+ rs.getString("ASSEMBLY_RULE"), e);
						}
						formVersion.setCreatedUser(rs.getString("CREATED_USER_ID"));
						formVersionList.add(formVersion);
					}
				}
			}
		};
	
		sqlExec.executeQueryForSingleResult(
				SQL.SQL_SELECT_CONTRACT_DOCUMENT_FORM_VERSION.getSql(SqlSetting.select(-1)),
				new Object[] {});
		return formVersionList;
	}

	/**
	 * This method returns the contract id if a contract document form name exists for the contract and form version.
	 * @param Integer contractId, Integer formVersionId 
	 * @return Integer
	 */
	public Integer getContractPackagePrintRequestId(final Integer contractId, Integer formVersionId ){
		   // Any value returned comes from the CONTRACT_ID column, so it equals the contractId
		   // argument. A result shows only that a row exists for that contract and form version.
		   final SQLExecutor sqlExecutor = new SQLExecutor(dataSource);
		   return (Integer) sqlExecutor.
		        executeQueryForSingleResult(SQL.SQL_SELECT_CONTRACT_DOCUMENT_FORM_NAME_ID.getSql(SqlSetting.select(-1)),
		                                    new Object[]{contractId, formVersionId});
	   }

	/**
	 * This method used to update the contract document table and insert the template.
	 * @param TreeSet<TemplateHolder> treeSetTemplateHolder,ContractPrintRequestData contractPrintRequestData
	 */
	public void updateContractPrintPackageData(
			TreeSet<TemplateHolder> treeSetTemplateHolder,
			ContractPrintRequestData contractPrintRequestData) {

		// Get next print request id
		final Integer nextContractPrintId = contractPrintRequestData
				.getContractPackagePrintRequestId();

		
		// Insert entry in Request Table  
				new SQLExecutor(dataSource) {}.executeUpdate(
						SQL.SQL_INSERT_CONTRACT_PACKAGE_PRINT_REQUEST.getSql(), 
						new Object[] {
								nextContractPrintId, 
								contractPrintRequestData.getContractId(),
								contractPrintRequestData.getFiletypeInd(),
								contractPrintRequestData.getHashKey(),
								contractPrintRequestData.getPrintReasonText(),
								contractPrintRequestData.getCreatedUserId(),
								contractPrintRequestData.getCreatedTs() });
				
				
				// Insert entries in Print Template Table
				for (TemplateHolder templateHolder : treeSetTemplateHolder) {
					// Binds the request id again from the request data, the same value inserted in
					// the request row above.
					new SQLExecutor(dataSource) {}.executeUpdate(
							SQL.SQL_INSERT_CONTRACT_PACKAGE_PRINT_TEMPLATE.getSql(), 
							new Object[] {
									contractPrintRequestData.getContractPackagePrintRequestId(), 
									contractPrintRequestData.getCreatedTs(),
									templateHolder.getTemplateId()});
				}
				
				 ContractDocumentFormName contractDocumentFormName = contractPrintRequestData.
				          getContractDocumentFormName(); 
				 // Updates the existing row for this contract and form version instead of
				 // inserting one, keeping the key pair unchanged.
				 if(contractDocumentFormName != null) {
				 new SQLExecutor(dataSource) {}.executeUpdate
				  (SQL.SQL_UPDATE_CONTRACT_DOCUMENT_FORM_NAME.getSql(), new Object[] 
				   {contractDocumentFormName.getStartDate(),
				    contractDocumentFormName.getEndDate(),
				    contractDocumentFormName.getFormVersionSourceCode(),
				    contractDocumentFormName.getLastUpdatedUserid(),
				    contractPrintRequestData.getCreatedTs(),
				    contractDocumentFormName.getContractId(),
				    contractDocumentFormName.getFormVersionId()
				   }
				   );
				  
					
					
				 }

	}

	/**
	 * This method returns form version based on contract number.
	 * @param int contractNumber
	 * @return FormVersion
	 */
	public FormVersion getFormVersionByContractNumber(int contractNumber) {
		// Only the id is filled, taken from the most recently updated row. A contract with no rows
		// returns an empty FormVersion.
		final FormVersion formVersion = new FormVersion();
		new SQLExecutor(dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				if (rs != null && rs.next()) {
					formVersion.setFormVersionId(rs.getInt("FORM_VERSION_ID"));
				}
			}
		}.executeQuery(SQL.SQL_SELECT_FORM_VERSION_BY_CONTRACT_ID
				.getSql(SqlSetting.select(-1)), new Object[] { contractNumber });
		return formVersion;
		
	}
	
	/**
	 * This method returns update the tempalte status.
	 * @param int templateID, TemplateStatus targetStatus,String lanID
	 */
	public void updateTemplateStatus(int templateID, TemplateStatus targetStatus,
			String lanID) {
		logger.debug("entry -> updateTemplateStatus()");
		SQLExecutor sqlExec = new SQLExecutor(dataSource) ;
		        // Writes the enum's code, the given user and the template id, with no check of the
		        // current status.
		        sqlExec.executeUpdate(SQL.SQL_UPDATE_TEMPLATE_STATUS.getSql(),
		       new Object[]{  targetStatus.getCode(), lanID, templateID });
		      
		
		
		if(logger.isDebugEnabled()){
			logger.debug("exit <- updateTemplateStatus()");	
		}
		
	}
}
