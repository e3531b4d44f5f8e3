/*
 * Records audit history for sales changes by writing one event row and then numbered detail rows
 * into change-history tables, using SQL constants run through a fresh SQLExecutor on the injected
 * DataSource. For a plan update, logPlanChanges builds SrsAuditEntry objects in memory with
 * loadAuditPlanEntries and then loadAuditSalesRepEntries, which both append through the static
 * addEntryToAuditList. It writes to the database only after that list is built. Employee and
 * sales-rep logging take entry lists from the caller, and logTransactionChanges writes one fixed
 * detail. Detail rows reuse the event's key and timestamp and carry sequence numbers that start at
 * 0.
 */
package com.teldelor.pension.service.sales;

import com.teldelor.pension.service.dao.SQLExecutor;
import com.teldelor.pension.service.dao.SqlStatement;
import com.teldelor.pension.service.sales.valueobject.ContractSalesRepDetailsVO;
import com.teldelor.pension.service.sales.valueobject.PlanVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;

public class SrsAuditLogger {

	/**
	 * Connection source for every insert; only the constructor assigns it.
	 */
	private DataSource csdbDs;

	/**
	 * Plan event row, with parameters contract ID, timestamp, user ID and user ID type; detail
	 * rows written with it reuse the same contract ID and CREATED_TS values.
	 */
	private static final SqlStatement INSERT_PLAN_CHENGES_HISTORY_EVENT = 
		new SqlStatement("INSERT INTO SRS100.SRS_PLAN_CHANGE_HISTORY_EVENT "
			    + "(CONTRACT_ID, CREATED_TS, CREATED_USER_ID, CREATED_USER_ID_TYPE) VALUES(?,?,?,?) ");
	
	/**
	 * One row per audited field, with parameters contract ID, timestamp, sequence number, table,
	 * column, new value and impacted key, filled from the SrsAuditEntry getters in that order.
	 */
	private static final SqlStatement INSERT_PLAN_CHENGES_HISTORY_DETAIL = 
		new SqlStatement("INSERT INTO SRS100.SRS_PLAN_CHANGE_HISTORY_DETAIL "
			    + "(CONTRACT_ID, CREATED_TS, SEQUENCE_NO, TABLE_NAME, COLUMN_NAME, COLUMN_NEW_VALUE, IMPACTED_KEY) "
			    + "VALUES(?,?,?,?,?,?,?) ");

	/**
	 * Employee counterpart of the plan event statement, keyed by sales employee ID instead of
	 * contract ID.
	 */
	private static final SqlStatement INSERT_EMPLOYEE_CHENGES_HISTORY_EVENT = 
		new SqlStatement("INSERT INTO SRS100.SRS_EE_CHANGE_HISTORY_EVENT "
				+ "(SALES_EMPLOYEE_ID, CREATED_TS, CREATED_USER_ID, CREATED_USER_ID_TYPE) VALUES(?,?,?,?) ");

	private static final SqlStatement INSERT_EMPLOYEE_CHENGES_HISTORY_DETAIL = 
		new SqlStatement("INSERT INTO SRS100.SRS_EE_CHANGE_HISTORY_DETAIL "
				+ "(SALES_EMPLOYEE_ID, CREATED_TS, SEQUENCE_NO, TABLE_NAME, COLUMN_NAME, COLUMN_NEW_VALUE, IMPACTED_KEY) "
				+ "VALUES(?,?,?,?,?,?,?) ");
	
	/**
	 * Sales-rep event and detail statements, keyed by sales rep code; column order matches the
	 * employee and plan versions.
	 */
	private static final SqlStatement INSERT_SALES_REP_CHENGES_HISTORY_EVENT = 
		new SqlStatement("INSERT INTO SRS100.SRS_RVP_CHANGE_HISTORY_EVENT "
			    + "(SALES_REP_CODE,  CREATED_TS, CREATED_USER_ID, CREATED_USER_ID_TYPE) VALUES(?,?,?,?) ");
	
	private static final SqlStatement INSERT_SALES_REP_CHENGES_HISTORY_DETAIL = 
		new SqlStatement("INSERT INTO SRS100.SRS_RVP_CHANGE_HISTORY_DETAIL "
			    + "(SALES_REP_CODE, CREATED_TS, SEQUENCE_NO, TABLE_NAME, COLUMN_NAME, COLUMN_NEW_VALUE, IMPACTED_KEY) "
			    + "VALUES(?,?,?,?,?,?,?) ");

	public SrsAuditLogger(DataSource csdbDs) {
		this.csdbDs = csdbDs;
	} 
	
	/**
	 * Builds every audit entry before the first insert, so a failure while building, such as a
	 * null deposit amount, writes nothing. The event stores profileId as text, so a null profileId
	 * becomes the string null, and uses a fixed user-ID type literal. Example: a changed recurring
	 * amount plus one deleted rep gives the amount entry, then CHANGE_USER_ID, then the rep end
	 * date, stored as sequences 0, 1 and 2.
	 */
	public void logPlanChanges(PlanVO planVO, BigDecimal profileId, Timestamp updatedTs,
																List<ContractSalesRepDetailsVO> modifiedSalesRepList,
																List<ContractSalesRepDetailsVO> newSalesRepList,
																List<ContractSalesRepDetailsVO> deletedSalesRepList ) {
			// Entries are added in a fixed order: plan fields, then deleted, new and modified
			// reps. That order becomes the sequence numbering.
			List<SrsAuditEntry> auditEntryList = new ArrayList<SrsAuditEntry>();
			loadAuditPlanEntries(planVO, auditEntryList);
			loadAuditSalesRepEntries(
					planVO, modifiedSalesRepList, newSalesRepList, deletedSalesRepList, auditEntryList);
		new SQLExecutor(csdbDs).executeUpdate(INSERT_PLAN_CHENGES_HISTORY_EVENT
				.getSql(), new Object[] {
				planVO.getPlanId(), updatedTs, String.valueOf(profileId), "RAD" });
			// Post-incremented per row, so the first detail gets 0.
			int sequenceNumber = 0;

		for (SrsAuditEntry auditEntry : auditEntryList) {
			new SQLExecutor(csdbDs).executeUpdate(
					INSERT_PLAN_CHENGES_HISTORY_DETAIL .getSql(), new Object[]
						{planVO.getPlanId(), updatedTs,	sequenceNumber++, auditEntry.getTableName(),
						auditEntry.getColumnName(), auditEntry.getColumnNewValue(),	auditEntry.getImpactedKey()});
		}
	}

	/**
	 * Writes one employee event row, then one detail per caller-supplied entry in list order,
	 * numbered from 0. The caller supplies the user ID type and the entries, and an empty list
	 * still writes the event row.
	 */
	public void logEmployeeChanges(Integer employeeId, String userId, String userIdType, 
			Timestamp changeTimestamp, List<SrsAuditEntry> auditEntries) {
		new SQLExecutor(csdbDs).executeUpdate(INSERT_EMPLOYEE_CHENGES_HISTORY_EVENT.getSql(),
				new Object[] { employeeId, changeTimestamp, userId, userIdType });
		int sequenceNumber = 0;
		for (SrsAuditEntry auditEntry : auditEntries) {
			new SQLExecutor(csdbDs).executeUpdate(INSERT_EMPLOYEE_CHENGES_HISTORY_DETAIL.getSql(),
					new Object[] { employeeId, changeTimestamp, sequenceNumber++, auditEntry.getTableName(),
							auditEntry.getColumnName(), auditEntry.getColumnNewValue(), auditEntry.getImpactedKey() });
		}
	}
	
	/**
	 * Same two-step write as logEmployeeChanges, keyed by salesRepCode against the sales-rep
	 * history tables.
	 */
	public void logSalesRepChanges(String salesRepCode, String userId, String userIdType, 
			Timestamp changeTimestamp, List<SrsAuditEntry> auditEntries) {
		new SQLExecutor(csdbDs).executeUpdate(INSERT_SALES_REP_CHENGES_HISTORY_EVENT.getSql(),
				new Object[] { salesRepCode, changeTimestamp, userId, userIdType });
		int sequenceNumber = 0;
		for (SrsAuditEntry auditEntry : auditEntries) {
			new SQLExecutor(csdbDs).executeUpdate(INSERT_SALES_REP_CHENGES_HISTORY_DETAIL.getSql(),
					new Object[] { salesRepCode, changeTimestamp, sequenceNumber++, auditEntry.getTableName(),
							auditEntry.getColumnName(), auditEntry.getColumnNewValue(), auditEntry.getImpactedKey() });
		}
	}

	/**
	 * Wraps the four values in a new SrsAuditEntry and appends it without checking for duplicates.
	 * It is static, so callers building lists for logEmployeeChanges or logSalesRepChanges need no
	 * logger instance. The argument order (column, value, table, key) differs from the detail
	 * insert's column order.
	 */
	public static void addEntryToAuditList(
			String columnName, String columnNewValue, String tableName, String impactedKey, 
			List<SrsAuditEntry> auditEntryList) {
		
		SrsAuditEntry auditEntry = new SrsAuditEntry();
		auditEntry.setColumnName(columnName);
		auditEntry.setColumnNewValue(columnNewValue);
		auditEntry.setTableName(tableName);
		auditEntry.setImpactedKey(impactedKey);

		auditEntryList.add(auditEntry);
	}

	/**
	 * Adds an entry only when a proposed value differs from the current one. When
	 * getPlanSourceSystem equals the tested literal, the target is PROPOSAL keyed by PROPOSAL_NO;
	 * otherwise it is OA_PROPOSAL_CONTRACT keyed by PLAN_ID.
	 */
	private void loadAuditPlanEntries(PlanVO planVO, List<SrsAuditEntry> auditEntryList) {
		// compareTo ignores BigDecimal scale, so 100.0 against 100.00 counts as unchanged. Both
		// amounts must be non-null, or compareTo throws NullPointerException.
		if (planVO.getTransferProductionDepositVO().getProposedChangeAmount()
				.compareTo(planVO.getTransferProductionDepositVO()
						.getRevisedExpectedAmount()) != 0) {
			// StringUtils.equals is null-safe, so a null source system takes the else branch.
			if (StringUtils.equals("APOLLO",
					planVO.getPlanSourceSystem())) {
				// The key is plain text, for example PROPOSAL_NO=42; a null proposal number
				// becomes PROPOSAL_NO=null through String.valueOf.
				addEntryToAuditList(
						"REVISED_ANNUAL_TRANSFER_DEP_AMT",
						String.valueOf(planVO.getTransferProductionDepositVO()
								.getProposedChangeAmount()),
						"PROPOSAL",
						"PROPOSAL_NO="
								+ String.valueOf(planVO.getProposalNumber()),
						auditEntryList);
				
			} else {
				addEntryToAuditList(
						"REVISED_ANNUAL_TRANSFER_DEP_AMT",
						String.valueOf(planVO.getTransferProductionDepositVO()
								.getProposedChangeAmount()),
						"OA_PROPOSAL_CONTRACT",
						"PLAN_ID=" + String.valueOf(planVO.getPlanId()),
						auditEntryList);
			}
		}
		if (planVO.getRecurringProductionDepositVO().getProposedChangeAmount()
				.compareTo(planVO.getRecurringProductionDepositVO()
						.getRevisedExpectedAmount()) != 0) {
			if (StringUtils.equals("APOLLO",
					planVO.getPlanSourceSystem())) {
				addEntryToAuditList(
						"REVISED_ANNUAL_RECURRING_DEP_AMT",
						String.valueOf(planVO
								.getRecurringProductionDepositVO()
								.getProposedChangeAmount()),
						"PROPOSAL",
						"PROPOSAL_NO="
								+ String.valueOf(planVO.getProposalNumber()),
						auditEntryList);
			} else {
				addEntryToAuditList(
						"REVISED_ANNUAL_RECURRING_DEP_AMT",
						String.valueOf(planVO
								.getRecurringProductionDepositVO()
								.getProposedChangeAmount()),
						"OA_PROPOSAL_CONTRACT",
						"PLAN_ID=" + String.valueOf(planVO.getPlanId()),
						auditEntryList);
			}
		}
		// Null against null counts as unchanged, but null against an empty string counts as a
		// change, and the proposed value recorded may itself be null.
		if (!StringUtils.equals(planVO.getExceptionInternalTransferInd(), planVO.getProposedExceptionInternalTransferInd())) {
			if (StringUtils.equals("APOLLO",
					planVO.getPlanSourceSystem())) {
				addEntryToAuditList("EXCEPTION_INTERNAL_TXFER_IND", planVO
						.getProposedExceptionInternalTransferInd(), "PROPOSAL",
						"PROPOSAL_NO="
								+ String.valueOf(planVO.getProposalNumber()),
						auditEntryList);
			} else {
				addEntryToAuditList("EXCEPTION_INTERNAL_TXFER_IND", planVO
						.getProposedExceptionInternalTransferInd(),
						"OA_PROPOSAL_CONTRACT", "PLAN_ID="
								+ String.valueOf(planVO.getPlanId()),
						auditEntryList);
			}
		}
		if (!StringUtils.equals(planVO.getGeneralComments(), planVO
				.getProposedGeneralComments())) {
			if (StringUtils.equals("APOLLO",
					planVO.getPlanSourceSystem())) {
				addEntryToAuditList(
						"GENERAL_COMMENT",
						planVO.getProposedGeneralComments(),
						"PROPOSAL",
						"PROPOSAL_NO="
								+ String.valueOf(planVO.getProposalNumber()),
						auditEntryList);
			} else {
				addEntryToAuditList("GENERAL_COMMENT", planVO
						.getProposedGeneralComments(),"OA_PROPOSAL_CONTRACT",
						"PLAN_ID=" + String.valueOf(planVO.getPlanId()),
						auditEntryList);
			}
		}
				
		// Added unconditionally, so every plan event gets at least one detail row; it targets
		// SRS_PLAN_STAGING with the plan ID as CONTRACT_ID.
		addEntryToAuditList("CHANGE_USER_ID", String
						.valueOf(planVO.getUpdatedUserProfileId()),
						"SRS_PLAN_STAGING",
						"CONTRACT_ID=" + String.valueOf(planVO.getPlanId()),
						auditEntryList);
	}

	/**
	 * Each list is iterated directly, so none may be null. Keys join the plan or proposal
	 * identifier, the rep code and a share start date, and the source-system routing matches the
	 * plan entries but points at the rep-share tables.
	 */
	private void loadAuditSalesRepEntries(PlanVO planVO,
			List<ContractSalesRepDetailsVO> modifiedSalesRepList,
			List<ContractSalesRepDetailsVO> newSalesRepList,
			List<ContractSalesRepDetailsVO> deletedSalesRepList,
			List<SrsAuditEntry> auditEntryList) {

		// A removed rep gets an end date equal to the proposed effective date; its key uses the
		// rep's own share start date.
		for (ContractSalesRepDetailsVO deletedCurrentSalesRep : deletedSalesRepList) {

			if (StringUtils.equals("APOLLO",
					planVO.getPlanSourceSystem())) {
				addEntryToAuditList(
						"SALES_REP_SHARE_END_DATE",
						String.valueOf(planVO.getProposedSalesRepEffectiveDate()),
						"PROPOSAL_SALES_REP_SHARE",
						"PROPOSAL_NO=" + String.valueOf(planVO.getProposalNumber())
								+ ", SALES_REP_CODE="
								+ deletedCurrentSalesRep.getSalesRepCode()
								+ ", SALES_REP_SHARE_START_DATE="
								+ deletedCurrentSalesRep.getShareStartDate(),
						auditEntryList);

			} else {
				addEntryToAuditList(
						"SALES_REP_SHARE_END_DATE",
						String.valueOf(planVO.getProposedSalesRepEffectiveDate()),
						"OA_PLAN_SALES_REP_SHARE",
						"CONTRACT_ID=" + String.valueOf(planVO.getPlanId())
								+ ", SALES_REP_CODE="
								+ deletedCurrentSalesRep.getSalesRepCode()
								+ ", SALES_REP_SHARE_START_DATE="
								+ deletedCurrentSalesRep.getShareStartDate(),
						auditEntryList);
			}
		}

		// Each new rep adds two entries, share percentage then a fixed end-date literal, both
		// keyed with the proposed effective date as start date; two new reps add four entries.
		for (ContractSalesRepDetailsVO newCurrentSalesRep : newSalesRepList) {

			if (StringUtils.equals("APOLLO",
					planVO.getPlanSourceSystem())) {
				addEntryToAuditList(
						"SALES_REP_SHARE_PCT",
						String.valueOf(newCurrentSalesRep.getShare()),
						"PROPOSAL_SALES_REP_SHARE",
						"PROPOSAL_NO=" + String.valueOf(planVO.getProposalNumber())
								+ ", SALES_REP_CODE="
								+ newCurrentSalesRep.getSalesRepCode()
								+ ", SALES_REP_SHARE_START_DATE="
								+ String.valueOf(planVO.getProposedSalesRepEffectiveDate()),
						auditEntryList);

				addEntryToAuditList("SALES_REP_SHARE_END_DATE",
						"9999-12-31", "PROPOSAL_SALES_REP_SHARE",
						"PROPOSAL_NO=" + String.valueOf(planVO.getProposalNumber())
								+ ", SALES_REP_CODE="
								+ newCurrentSalesRep.getSalesRepCode()
								+ ", SALES_REP_SHARE_START_DATE="
								+ String.valueOf(planVO.getProposedSalesRepEffectiveDate()),
						auditEntryList);

			} else {
				addEntryToAuditList(
						"SALES_REP_SHARE_PCT",
						String.valueOf(newCurrentSalesRep.getShare()),
						"OA_PLAN_SALES_REP_SHARE",
						"CONTRACT_ID=" + String.valueOf(planVO.getPlanId())
								+ ", SALES_REP_CODE="
								+ newCurrentSalesRep.getSalesRepCode()
								+ ", SALES_REP_SHARE_START_DATE="
								+ String.valueOf(planVO.getProposedSalesRepEffectiveDate()),
						auditEntryList);

				addEntryToAuditList("SALES_REP_SHARE_END_DATE",
						"9999-12-31", "OA_PLAN_SALES_REP_SHARE",
						"CONTRACT_ID=" + String.valueOf(planVO.getPlanId())
								+ ", SALES_REP_CODE="
								+ newCurrentSalesRep.getSalesRepCode()
								+ ", SALES_REP_SHARE_START_DATE="
								+ String.valueOf(planVO.getProposedSalesRepEffectiveDate()),
						auditEntryList);
			}
		}

		// Modified reps record only the new share percentage, keyed by the proposed effective date
		// rather than the rep's own start date.
		for (ContractSalesRepDetailsVO updatedCurrentSalesRep : modifiedSalesRepList) {

			if (StringUtils.equals("APOLLO",
					planVO.getPlanSourceSystem())) {
				addEntryToAuditList(
						"SALES_REP_SHARE_PCT",
						String.valueOf(updatedCurrentSalesRep.getShare()),
						"PROPOSAL_SALES_REP_SHARE",
						"PROPOSAL_NO=" + String.valueOf(planVO.getProposalNumber())
								+ ", SALES_REP_CODE="
								+ updatedCurrentSalesRep.getSalesRepCode()
								+ ", SALES_REP_SHARE_START_DATE="
								+ String.valueOf(planVO.getProposedSalesRepEffectiveDate()),
						auditEntryList);
			} else {
				addEntryToAuditList(
						"SALES_REP_SHARE_PCT",
						String.valueOf(updatedCurrentSalesRep.getShare()),
						"OA_PLAN_SALES_REP_SHARE",
						"CONTRACT_ID="
								+ String.valueOf(planVO.getPlanId())
								+ ", SALES_REP_CODE="
								+ updatedCurrentSalesRep.getSalesRepCode()
								+ ", SALES_REP_SHARE_START_DATE="
								+ String.valueOf(planVO.getProposedSalesRepEffectiveDate()),
						auditEntryList);
			}
		}
	}

	/**
	 * Writes a plan event row and exactly one detail at sequence 0 that names SRS_TRANSACTION. The
	 * transaction ID is both the new value and part of the key; for example, 77 gives
	 * TRANSACTION_NO=77.
	 */
	public void logTransactionChanges(PlanVO planVO, Integer transactionID, 
			BigDecimal profileId, Timestamp updatedTs) {
		
		new SQLExecutor(csdbDs).executeUpdate(
				INSERT_PLAN_CHENGES_HISTORY_EVENT.getSql(), new Object[] {
					planVO.getPlanId(), updatedTs, String.valueOf(profileId),
					"RAD" });
		int sequenceNumber = 0;
	
		new SQLExecutor(csdbDs).executeUpdate(
				INSERT_PLAN_CHENGES_HISTORY_DETAIL.getSql(), new Object[] { planVO.getPlanId(),
					updatedTs, sequenceNumber,
					"SRS_TRANSACTION",
					"SRS_TRANSACTION_NO", transactionID,
					"TRANSACTION_NO=" + transactionID });
	}
}
