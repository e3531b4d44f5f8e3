/*
 * Records and reads estimated cost of recordkeeping fee disclosures, and tracks the batch job that
 * produces them, through JDBC handlers against two cached data sources. A batch first asks
 * getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping for contracts with no fee rows on
 * a date. persistEstimatedCostOfRecordKeeping then writes one parent row followed by its fee rows,
 * and retrieveEstimatedCostOfRecordKeeping reads the latest version back and adds the passive
 * trustee fee, which is not stored. Error, progress and completion rows share
 * psw100.process_progress_status, where KEY_VALUE_1 carries either a contract number or an
 * MM/dd/yyyy date string. Plan review job status lives in ACR.PLAN_REVIEW_MONTHLY_JOB_STATUS
 * through the jdbc/acrdm source.
 */
package com.teldelor.pension.service.fee.dao;

import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiFieldQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiValueQueryHandler;
import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.util.ContractFeeDetail;
import com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping;
import com.teldelor.pension.util.JdbcHelper;
import com.teldelor.util.render.DateRender;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Types;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

/**
 * The DAO instance to access the contract (carrier) specific fees.
 */
public enum EstimatedCostOfRecordKeepingDao {
	/**
	 * The single enum constant makes the DAO a singleton; it holds no mutable state, so its
	 * methods can be called concurrently without sharing anything but the data sources.
	 */
	INSTANCE;

	/**
	 * Fee percentages with more than four decimal places are cut to four before insert; see
	 * scaleEstimatedCostOfRecordKeepingSubComponent.
	 */
	private final int ESTIMATED_COST_OF_RECORDKEEPING_SCALE = 4;

	/**
	 * Parent row keyed by contract id and effective date; the read query joins fee rows to it on
	 * those two columns.
	 */
	private final String INSERT_ESTIMATED_COST_OF_RECORDKEEPING_PARENT =
			"insert into psw100.contract_fee_disclosure_hist "
					+ "(contract_id, effective_date, created_ts, last_updated_ts) "
					+ "values (?, ?, current timestamp, current timestamp)";

	/**
	 * One row per fee component, bound in order: contract id, effective date, fee type code,
	 * percentage, recovery method code.
	 */
	private final String INSERT_ESTIMATED_COST_OF_RECORDKEEPING_COMPONENT =
			"insert into psw100.contract_fee_disclosure_fee_hist "
					+ "(contract_id, effective_date, fee_disclosure_fee_type_code, "
					+ "fee_disclosure_fee_pct, FEE_DISCOSURE_RECOVERY_METHOD_CODE) "
					+ "values (?, ?, ?, ?, ?)";

	/**
	 * Persists the supplied estimated cost of recordkeeping into
	 * psw100.contract_fee_disclosure_hist, followed by each of its fee components.
	 * 
	 * @param ecr
	 * @param isPreAlignmentDate
	 * @throws SystemException
	 */
	public void persistEstimatedCostOfRecordKeeping(EstimatedCostOfRecordKeeping ecr,
			boolean isPreAlignmentDate) throws SystemException {
		// Captured up front so the error message below can report them even when the insert fails.
		int contractId = ecr.getContractId();
		Date effectiveDate = ecr.getEffectiveDate();
		try {
			// insert returns the affected row count; any count other than one is treated as a
			// failure.
			int rowsInserted = new SQLInsertHandler(
					JdbcHelper.getCachedDataSource("jdbc/customerService"),
					INSERT_ESTIMATED_COST_OF_RECORDKEEPING_PARENT, new int[] { Types.INTEGER,
							Types.DATE }).insert(new Object[] { contractId,
					JdbcHelper.getSqlDate(effectiveDate) });
			// AssertionError is an Error, not an Exception, so the catch below does not wrap it
			// and it reaches the caller unwrapped.
			if (rowsInserted != 1) {
				throw new AssertionError("Row not inserted: "
						+ INSERT_ESTIMATED_COST_OF_RECORDKEEPING_PARENT);
			}
		} catch (Exception e) {
			throw new SystemException(e, e.getMessage() + ": contract " + contractId + " as of "
					+ effectiveDate + " in query, " + INSERT_ESTIMATED_COST_OF_RECORDKEEPING_PARENT);
		}
		// Fee rows are written only after the parent insert succeeds;
		// getRequiredContractFeesToStore picks the fees by isPreAlignmentDate, and each goes
		// through its own insert, so a failure stops the loop with earlier rows already written.
		for (ContractFeeDetail contractFee : ecr
				.getRequiredContractFeesToStore(isPreAlignmentDate)) {
			persistEstimatedCostOfRecordKeepingComponent(contractId, effectiveDate, contractFee,
					isPreAlignmentDate);
		}
	}

	/**
	 * Persists a single fee component into psw100.contract_fee_disclosure_fee_hist.
	 * 
	 * @param contractId
	 * @param effectiveDate
	 * @param feeItem
	 * @param isPreAlignmentDate
	 * @throws SystemException
	 */
	private void persistEstimatedCostOfRecordKeepingComponent(int contractId, Date effectiveDate,
			ContractFeeDetail feeItem, boolean isPreAlignmentDate) throws SystemException {
		try {
			// The type array matches the column order; trimToEmpty turns a null recovery method
			// into an empty string before binding.
			int rowsInserted = new SQLInsertHandler(
					JdbcHelper.getCachedDataSource("jdbc/customerService"),
					INSERT_ESTIMATED_COST_OF_RECORDKEEPING_COMPONENT, new int[] { Types.INTEGER,
							Types.DATE, Types.VARCHAR, Types.DECIMAL, Types.VARCHAR }).insert(new Object[] {
					contractId, JdbcHelper.getSqlDate(effectiveDate), feeItem.getFeeTypeCode(),
					getFeeAmountValue(feeItem, isPreAlignmentDate),
					StringUtils.trimToEmpty(feeItem.getRecoveryMethod()) });
			if (rowsInserted != 1) {
				throw new AssertionError("Row not inserted: "
						+ INSERT_ESTIMATED_COST_OF_RECORDKEEPING_COMPONENT);
			}

		} catch (Exception e) {
			// The message reports the raw getAmountValue(), which can differ from the scaled or
			// TOTAL value actually bound.
			throw new SystemException(
					e,
					e.getMessage() + ": contract " + contractId + " as of " + effectiveDate
							+ " with " + feeItem.getFeeTypeCode() + " cost "
							+ feeItem.getAmountValue() + " method " + feeItem.getRecoveryMethod()
							+ " in query, " + INSERT_ESTIMATED_COST_OF_RECORDKEEPING_COMPONENT);
		}
	}

	/**
	 * Chooses which amount to store: pre-alignment dates take getAmountValue() without checking
	 * component type; otherwise a null component type is rejected, TOTAL components take
	 * getAmountValue(2), and all other types take getAmountValue(). Every path is scaled before
	 * returning.
	 */
	private BigDecimal getFeeAmountValue(ContractFeeDetail feeItem, boolean isPreAlignmentDate)
			throws SystemException {
		if (isPreAlignmentDate) {
			return scaleEstimatedCostOfRecordKeepingSubComponent(feeItem.getAmountValue());
		}
		if (feeItem.getComponentType() == null) {
			throw new SystemException(
					"Component Type should not be null for Recorded fee Item: "
							+ feeItem.getFeeCode());
		}
		if (Constants.ContractFeeDetailType.TOTAL.equals(feeItem.getComponentType())) {
			return scaleEstimatedCostOfRecordKeepingSubComponent(feeItem.getAmountValue(2));
		}
		return scaleEstimatedCostOfRecordKeepingSubComponent(feeItem.getAmountValue());
	}

	private BigDecimal scaleEstimatedCostOfRecordKeepingSubComponent(BigDecimal cost) {
		// Only reduces scale: 0.123456 has scale 6 and becomes 0.1234 (rounded toward zero), while
		// 0.12 with scale 2 is returned unchanged.
		return cost.scale() > ESTIMATED_COST_OF_RECORDKEEPING_SCALE ? cost.setScale(
				ESTIMATED_COST_OF_RECORDKEEPING_SCALE, RoundingMode.DOWN) : cost;
	}

	/**
	 * Joining on last_version_no returns only the fee rows of the parent's latest version; each
	 * row is type code, percentage, recovery method code.
	 */
	private final String SQL_SELECT_ESTIMATED_COST_OF_RECORDKEEPING = "select  "
			+ " cfdfh.fee_disclosure_fee_type_code   " + ", cfdfh.fee_disclosure_fee_pct   "
			+ ", cfdfh.FEE_DISCOSURE_RECOVERY_METHOD_CODE"
			+ " from  "
			+ " psw100.contract_fee_disclosure_hist cfdh  "
			+ " inner join psw100.contract_fee_disclosure_fee_hist cfdfh on  "
			+ "   cfdfh.contract_id = cfdh.contract_id  "
			+ "   and cfdfh.effective_date = cfdh.effective_date  "
			+ "   and cfdfh.version_no = cfdh.last_version_no  " + "where  "
			+ " cfdh.contract_id = ?  " + " and cfdh.effective_date = ? for fetch only";

	/**
	 * Capture the estimated cost of recordkeeping for the specified contract as of the specified date.
	 * 
	 * @param contractId
	 * @param asOfDate
	 * @return EstimatedCostOfRecordKeeping, or null when nothing is recorded
	 * @throws SystemException
	 */
	public EstimatedCostOfRecordKeeping retrieveEstimatedCostOfRecordKeeping(
			int contractId, Date asOfDate)
			throws SystemException {
		Object[][] result;
		String argumentMessage = "contract " + contractId + " as of " + asOfDate;

		try {
			// Parameter types are contract id and date; each result row arrives as an Object[] of
			// String, BigDecimal, String in select-list order.
			SelectMultiFieldQueryHandler handler =
					new SelectMultiFieldMultiRowQueryHandler(
							JdbcHelper.getCachedDataSource("jdbc/customerService"),
							SQL_SELECT_ESTIMATED_COST_OF_RECORDKEEPING, new int[] { Types.INTEGER,
									Types.DATE },
							new Class[] { String.class, BigDecimal.class, String.class });
			result =
					(Object[][]) handler.select(new Object[] { Integer.valueOf(contractId),
							asOfDate });
		} catch (Exception e) {
			throw new SystemException(e, e.getMessage() + ": " + argumentMessage + " in query, "
					+ SQL_SELECT_ESTIMATED_COST_OF_RECORDKEEPING);
		}
		// The contract cost and investment revenue rows must both be present for the result to be
		// valid; these track whether they were seen.
		BigDecimal contractCost = null;
		BigDecimal investmentCost = null;
		EstimatedCostOfRecordKeeping ecr = null;
		// With no rows the method returns null and skips the non-persisted fee lookup.
		if ((result != null) && (result.length > 0)) {
			List<ContractFeeDetail> recordedItems = new ArrayList<ContractFeeDetail>();
			for (Object[] fee : result) {
				// A later row with the same type code overwrites the value taken from an earlier
				// one.
				if (Constants.ContractFeeCodes.ESTIMATED_COST_FOR_JH_SERVICES.getFeeTypeCode()
						.equals((String) fee[0])) {
					contractCost = (BigDecimal) fee[1];
				} else if (Constants.ContractFeeCodes.INVESTMENT_RELATED_REVENUE_TO_JH
						.getFeeTypeCode().equals((String) fee[0])) {
					investmentCost = (BigDecimal) fee[1];
				}
				// Every row, including the two tracked above, becomes a ContractFeeDetail whose
				// code comes from looking up the trimmed type code; component type is left null.
				recordedItems.add(new ContractFeeDetail(Constants.ContractFeeCodes
						.getContractFeeCode(StringUtils.trimToEmpty((String) fee[0])).getCode(),
						(BigDecimal) fee[1], null, StringUtils.trimToEmpty((String) fee[2])));
			}

			// Both required costs must be present; having only one raises SystemException rather
			// than returning a partial object.
			if (contractCost == null || investmentCost == null) {
				throw new SystemException(
						"Either contract- or investment cost missing for " + argumentMessage);
			}

			// The second constructor argument is null here; non-recorded charges are attached
			// afterwards by setOtherNonPersistedFees.
			ecr = new EstimatedCostOfRecordKeeping(recordedItems, null);

			ecr.setContractId(contractId);
			ecr.setEffectiveDate(asOfDate);
			// Fees that are not persisted, such as the JH passive trustee fee, are
			// fetched separately
			setOtherNonPersistedFees(ecr, contractId, asOfDate);
		}
		return ecr;

	}

	/**
	 * This method is used to fetch the components of ECR/RK Fees that are not persisted with the
	 * recorded fees, currently the JH Passive Trustee Fees as of the given date.
	 * 
	 * @param ecr
	 * @param contractId
	 * @param asOfDate
	 * @throws SystemException
	 */
	private void setOtherNonPersistedFees(EstimatedCostOfRecordKeeping ecr, int contractId,
			Date asOfDate) throws SystemException {
		// Builds a one-entry list holding the passive trustee fee from ContractDataDao, with an
		// empty recovery method, and replaces the object's non-recorded charges with it.
		List<ContractFeeDetail> nonRecordedKeepingCharges = new ArrayList<ContractFeeDetail>();
		BigDecimal jHpassiveTrusteeFees =
				ContractDataDao.getJohnHancockPassiveTrusteeFee(contractId, asOfDate);

		nonRecordedKeepingCharges.add(new ContractFeeDetail(
				Constants.ContractFeeCodes.JH_PASSIVE_TRUSTEE_FEES.getCode(), jHpassiveTrusteeFees, null, ""));

		ecr.setNonRecordedKeepingCharges(nonRecordedKeepingCharges);
	}

	/**
	 * All four placeholders take the same effective date: fund history must exist on that date,
	 * the contract must have no fee rows for it, and the proposal must be signed on or before it.
	 * AND binds tighter than OR, so 'DI' contracts qualify only when their status took effect
	 * after the date. Rows are distinct and ordered by contract id.
	 */
	private final String SQL_SELECT_CONTRACTS_REQUIRING_PERSISTENCE_OF_ESTIMATED_COST_OF_RECORDKEEPING =
			"select distinct cs.contract_id " + "from " + "  ezk100.contract_cs cs "
					+ "  inner join ezk100.client cl on " + "    cl.client_id = cs.client_id "
					+ "  inner join ezk100.plan p on " + "    p.plan_id = cs.plan_id " + "where "
					+ "  exists ( " + "   select 1 "
					+ "    from psw100.fund_history fh "
					+ "    where fh.effective_date = ? "
					+ "  ) "
					+ "  and ( "
					+ "   cs.contract_status_code in ('AC', 'IA', 'CF', 'PS', 'DC', 'PC', 'CA') "
					+ "    or cs.contract_status_code = 'DI' " + "and cs.contract_status_effective_date > ? "
					+ "  ) " + "  and not exists ( "
					+ "   select ecr.contract_id "
					+ "    from psw100.contract_fee_disclosure_fee_hist ecr "
					+ "    where ecr.effective_date = ? "
					+ "      and ecr.contract_id = cs.contract_id " + "  ) "
					+ "  and cs.proposal_signed_date <= ? "
					+ "order by cs.contract_id " + "for fetch only";

	/**
	 * KEY_VALUE_1 holds the effective date as MM/dd/yyyy text, the same format the insert and
	 * update methods write.
	 */
	private final String SQL_SELECT_PROCESS_PROGRESS_STATUS = "SELECT STATUS_CODE "
			+ "FROM   PSW100.PROCESS_PROGRESS_STATUS " + "WHERE  PROCESS_ID = ? "
			+ "       AND KEY_VALUE_1 = ?";

	/**
	 * Converts the MM/dd/yyyy keys of completed ('CP') rows back to dates and returns the latest
	 * one.
	 */
	private final String SQL_SELECT_COMPLETED_PROCESS_PROGRESS_STATUS =
			"SELECT Max(DATE(To_date(KEY_VALUE_1, 'MM/dd/yyyy'))) " + "FROM   PSW100.PROCESS_PROGRESS_STATUS "
					+ "WHERE  PROCESS_ID = ? "
					+ "       AND STATUS_CODE = 'CP'";

	/**
	 * Bound as month-end DATE, then job description; yields COMPLETED_IND.
	 */
	private final String SQL_GET_PLAN_REVIEW_JOB_STATUS = "SELECT COMPLETED_IND " + "FROM   ACR.PLAN_REVIEW_MONTHLY_JOB_STATUS "
			+ "WHERE  MONTH_END_DATE = ? "
			+ "       AND JOB_DESC = ?";

	/**
	 * Bound in order: month-end date, job description, completed indicator; timestamps are set by
	 * the database.
	 */
	private final String SQL_INSERT_PLAN_REVIEW_JOB_STATUS = "INSERT INTO ACR.PLAN_REVIEW_MONTHLY_JOB_STATUS"
			+ "             (MONTH_END_DATE,"
			+"              JOB_DESC,"
			+"              COMPLETED_IND,"
			+"              CREATED_TS,"
			+"              LAST_UPDATED_TS)"
			+" VALUES      (?,"
			+"              ?,"
			+"              ?,"
			+"              CURRENT TIMESTAMP,"
			+"              CURRENT TIMESTAMP)";
	/**
	 * Bound in order: completed indicator, month-end date, job description.
	 */
	String SQL_UPDATE_PLAN_REVIEW_JOB_STATUS = "UPDATE ACR.PLAN_REVIEW_MONTHLY_JOB_STATUS "
			+ "SET    COMPLETED_IND = ?, "
			+ "       LAST_UPDATED_TS = CURRENT TIMESTAMP "
			+ "WHERE  MONTH_END_DATE = ? "
			+ "       AND JOB_DESC = ?";
	  
	/**
	 * This method returns the List of Contract Id's that require persistence of ECR/RK Fees.
	 * 
	 * @param effectiveDate
	 * @param noOfItems maximum number of contracts to return; all when less than 1
	 * @return
	 * @throws SystemException
	 */
	public List<Integer> getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(
			Date effectiveDate, int noOfItems) throws SystemException {
		Object[] results;
		try {
			SelectMultiValueQueryHandler handler =
					new SelectMultiValueQueryHandler(
							JdbcHelper.getCachedDataSource("jdbc/customerService"),
							SQL_SELECT_CONTRACTS_REQUIRING_PERSISTENCE_OF_ESTIMATED_COST_OF_RECORDKEEPING,
							new int[] { Types.DATE, Types.DATE, Types.DATE, Types.DATE },
							Integer.class);

			// One value per placeholder of the query, in the order described on its definition.
			Object[] parameters = { effectiveDate, effectiveDate, effectiveDate, effectiveDate };
            
			// Any value below one returns every matching contract; otherwise noOfItems is passed
			// to the handler with the id-ordered query.
			if (noOfItems < 1)
				results = (Object[]) handler.select(parameters);
			else
				results = (Object[]) handler.select(parameters,noOfItems);
		} catch (Exception e) {
			throw new SystemException(e, e.getMessage() + " with effective date " + effectiveDate);
		}
		// Transforms the object in to list for further processing.
		ArrayList<Integer> contractList = new ArrayList<Integer>();
		// Each selected value is cast to Integer, matching the result class given to the handler.
		for (Object contractId : results) {
			contractList.add((Integer) contractId);
		}
		return contractList;
	}

	/**
	 * Shared by tallyEcrRunWithError and getConsecutiveDailyEcrRunCount; the count query finds
	 * error rows by this process id and detail text.
	 */
	private final String ECR_PROCESS_ID = "Estimated_Cost_Rk";
	/**
	 * Marks rows written by tallyEcrRunWithError so the consecutive-day count ignores other rows
	 * of the same process.
	 */
	private final String ECR_PROGRESS_DETAIL = "First error in run";

	/**
	 * Insert a row into psw100.process_progress_status when an error occurs while running the
	 * Estimated Cost of Recordkeeping job. This table will help with consecutive run tracking.
	 * 
	 * @param contractNumber of the first failed run
	 * @throws SystemException
	 */
	public void tallyEcrRunWithError(int contractNumber)
			throws SystemException {
		int insertCount;
		try {
			// Only the contract number is bound; process id, status, detail and entity name are
			// concatenated from constants, and KEY_VALUE_2 takes the current timestamp.
			String insertPersistenceErrorRunInfo =
					"insert into psw100.PROCESS_PROGRESS_STATUS "
							+ "(PROCESS_ID, KEY_VALUE_1, KEY_VALUE_2, ENTITY_NAME, STATUS_CODE, "
							+ "PROGRESS_DETAIL, CREATED_TS, LAST_UPDATED_TS) "
							+ "values ('" + ECR_PROCESS_ID + "', "
							+ "?, current timestamp, 'Contract_Estimated_Cost_Rk_Hist', '"
							+ EventPeriodicProcessDAO.ProcessStatus.FAILED.getValue() + "', '"
							+ ECR_PROGRESS_DETAIL + "', current timestamp, current timestamp)";

			SQLInsertHandler handler =
					new SQLInsertHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"),
							insertPersistenceErrorRunInfo, new int[] { Types.INTEGER });

			insertCount = handler.insert(new Object[] { contractNumber });
		} catch (Exception e) {
			throw new SystemException(e, e.getMessage());
		}
		// Checked outside the try, so this SystemException is not re-wrapped by the catch above.
		if (insertCount != 1) {
			throw new SystemException("Contract number " + contractNumber
					+ " with error in run could not be inserted");
		}
	}

	/**
	 * Determine the number of consecutive days, counting back from today, on which the Estimated
	 * Cost of Recordkeeping job recorded an error. Multiple runs in one day count once.
	 * 
	 * @param maxDays number of past days to compare
	 * @return consecutive daily run count
	 * @throws SystemException
	 */
	public int getConsecutiveDailyEcrRunCount(int maxDays)
			throws SystemException {
		Object[] runDates;
		try {
			// One distinct date per day with an error row within maxDays before today, newest
			// first, which the loop below relies on.
			String selectPreviousEcrRunDates = "select distinct date(pps.created_ts) "
					+ "from psw100.process_progress_status pps " + "where " + "  pps.process_id = '"
					+ ECR_PROCESS_ID + "' " + " and pps.progress_detail = '" + ECR_PROGRESS_DETAIL
					+ "' " + " and pps.created_ts >= current date - ? days "
					+ "order by date(pps.created_ts) desc " + "for fetch only ";
			SelectMultiValueQueryHandler handler =
					new SelectMultiValueQueryHandler(
							JdbcHelper.getCachedDataSource("jdbc/customerService"),
							selectPreviousEcrRunDates, new int[] { Types.INTEGER }, Date.class);

			runDates = (Object[]) handler.select(new Object[] { Integer.valueOf(maxDays) });
		} catch (Exception e) {
			throw new SystemException(e, e.getMessage());
		}
		// count the days in an unbroken sequence ending today
		int consecutiveDateCount = 0;
		// Starts at today's midnight and walks back through the descending dates, stopping at the
		// first gap of more than one day.
		Date consecutiveDate = DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH);
		while (consecutiveDateCount < runDates.length) {
			Date castRunDate = (Date) runDates[consecutiveDateCount];
			// Example: today is day 10 and the dates are 10, 9, 7. 10+1 is not before 10, so count
			// 1; 9+1 is not before 10, so count 2; 7+1 is before 9, so stop at 2. A run only
			// yesterday also counts, since yesterday plus one equals today.
			if (DateUtils.addDays(castRunDate, 1).before(consecutiveDate)) {
				break;
			}
			consecutiveDateCount++;
			consecutiveDate = castRunDate;
		}
		return consecutiveDateCount;
	}

	/**
	 * Returns the status of the job for the specified process type for the specified effective date
	 * 
	 * @param processType e.g. EstimatedCostOfRKPP
	 * @param effectiveDate
	 * @return status
	 * @throws SystemException
	 */
	public String getProcessProgressStatus(String processType, Date effectiveDate)
			throws SystemException {
		Object[] result;
		String argumentMessage =
				"processType " + processType + " effective date of " + effectiveDate;
		String formattedEffectiveDate = DateRender.format(effectiveDate, "MM/dd/yyyy");

		try {
			SelectMultiValueQueryHandler handler =
					new SelectMultiValueQueryHandler(
							JdbcHelper.getCachedDataSource("jdbc/customerService"),
							SQL_SELECT_PROCESS_PROGRESS_STATUS, new int[] { Types.VARCHAR,
									Types.VARCHAR }, String.class);
			result =
					(Object[]) handler
							.select(new Object[] { processType, formattedEffectiveDate });
		} catch (Exception e) {
			throw new SystemException(e, e.getMessage() + ": " + argumentMessage + " in query, "
					+ SQL_SELECT_PROCESS_PROGRESS_STATUS);
		}
		// Only the first returned status is used; the loop returns on its first element, and no
		// row gives null.
		if ((result != null) && (result.length > 0)) {
			for (Object status : result) {
				return (String) status;
			}
		}

		return null;
	}
	
	/**
	 * Returns the latest completed date for the process type, parsing the query's text result with
	 * the yyyy-MM-dd pattern.
	 */
	public Date getMaxProcessStatusDate(String processType) throws SystemException {

			String argumentMessage =
					"processType " + processType ;
			String dateStr = "";
			Object[] result;
			Date maxDate = null;
			try {
				SelectMultiValueQueryHandler handler =
						new SelectMultiValueQueryHandler(
								JdbcHelper.getCachedDataSource("jdbc/customerService"),
								SQL_SELECT_COMPLETED_PROCESS_PROGRESS_STATUS, new int[] {Types.VARCHAR}, String.class);
				result =
						(Object[]) handler.select(new Object[] { processType });
			} catch (Exception e) {
				throw new SystemException(e, e.getMessage() + ": " + argumentMessage + " in query, "
						+ SQL_SELECT_COMPLETED_PROCESS_PROGRESS_STATUS);
			}
			if ((result != null) && (result.length > 0)) {
				// The MAX query yields a single value, so the last element assigned here is that
				// value.
				for (Object lastRunDate : result) {
					dateStr = (String) lastRunDate;
				}
			}
			
			// A null value from the query yields a null date instead of a parse.
			maxDate = (dateStr == null) ? null : getDate("yyyy-MM-dd",dateStr);
			return maxDate;
		}
	
	//java.util.Date
	private static Date getDate(String format, String dateInString) throws SystemException {
	      // A new formatter per call, so no SimpleDateFormat instance is shared between threads; a
	      // parse failure is wrapped in SystemException.
	      SimpleDateFormat formatter = new SimpleDateFormat(format);
	      Date date = null;
         
	      try {
	         date = formatter.parse(dateInString);
	      } catch (ParseException e) {
	    	  throw new SystemException(e, e.getMessage());
	      	}
	      return date;
		}


	/**
	 * Inserts or updates a status into psw100.process_progress_status.
	 * 
	 * @param processType e.g. EstimatedCostOfRKPP
	 * @param status
	 * @param effDate
	 * @throws SystemException
	 */
	public void insertOrUpdateProgressStatus(String processType, String status, Date effDate)
	throws SystemException {
		// The current status decides the write: null or empty inserts a new row, anything else
		// updates the existing one. The MM/dd/yyyy key matches what getProcessProgressStatus
		// queries.
		String currentStatus = getProcessProgressStatus(processType, effDate);
		DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
		String effDateStr = df.format(effDate);
		try {
			if (StringUtils.isEmpty(currentStatus)) {
				// The insert stores the fixed process id 'EstimatedCostOfRKPP' and empty strings
				// for KEY_VALUE_2, ENTITY_NAME, PROGRESS_DETAIL and KEY_VALUE_3; only the date key
				// and status are bound.
				String insertProcessProgressStatus =
						"insert into psw100.PROCESS_PROGRESS_STATUS "
								+ "(PROCESS_ID, KEY_VALUE_1, KEY_VALUE_2, ENTITY_NAME, STATUS_CODE, "
								+ "PROGRESS_DETAIL, CREATED_TS, LAST_UPDATED_TS, KEY_VALUE_3) "
								+ "values ('EstimatedCostOfRKPP', "
								+ "?, '', '', ?, "
								+ "'', current timestamp, current timestamp, '')";

				SQLInsertHandler insertHandler =
						new SQLInsertHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"),
								insertProcessProgressStatus, new int[] { Types.VARCHAR, Types.VARCHAR });
				insertHandler.insert(new Object[] { effDateStr, status });
			} else { 
				String updateProcessProgresStatus = "UPDATE PSW100.PROCESS_PROGRESS_STATUS"
						+ " SET"
						+ "     STATUS_CODE = ?, LAST_UPDATED_TS = current timestamp"
						+ " WHERE"
						+ "     PROCESS_ID = ? AND KEY_VALUE_1 = ?";
				SQLUpdateHandler updatehandler =
						new SQLUpdateHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"),
								updateProcessProgresStatus, new int[] { Types.VARCHAR, Types.VARCHAR,
										Types.VARCHAR });
				// Binding order follows the statement: new status, then process id and date key in
				// the WHERE clause.
				updatehandler.update(new Object[] { status,processType, effDateStr });
			}
		} catch (Exception e) {
			throw new SystemException(e, e.getMessage());
		}

	}
	

	/**
	 * Inserts or updates a status into ACR.PLAN_REVIEW_MONTHLY_JOB_STATUS.
	 * 
	 * @param jobDesc
	 * @param status
	 * @param effDate
	 * @throws SystemException
	 */
	public void insertOrUpdatePlanReviewJobStatus(String jobDesc, String status, Date effDate)
	throws SystemException {
		// Same read-then-insert-or-update pattern as insertOrUpdateProgressStatus, but against
		// jdbc/acrdm with the date bound as a SQL DATE rather than text.
		String currentJobStatus = getPlanReviewJobStatus(jobDesc, effDate);
		try {
			if (StringUtils.isEmpty(currentJobStatus)) {
				
				SQLInsertHandler insertHandler =
						new SQLInsertHandler(JdbcHelper.getCachedDataSource("jdbc/acrdm"),
								SQL_INSERT_PLAN_REVIEW_JOB_STATUS, new int[] { Types.DATE, Types.VARCHAR, Types.VARCHAR });
				insertHandler.insert(new Object[] { JdbcHelper.getSqlDate(effDate), jobDesc, status });
			} else { 
				
				SQLUpdateHandler updatehandler =
						new SQLUpdateHandler(JdbcHelper.getCachedDataSource("jdbc/acrdm"),
								SQL_UPDATE_PLAN_REVIEW_JOB_STATUS, new int[] { Types.VARCHAR, Types.DATE,
										Types.VARCHAR });
				updatehandler.update(new Object[] { status, JdbcHelper.getSqlDate(effDate), jobDesc });
			}
		} catch (Exception e) {
			throw new SystemException(e, e.getMessage());
		}
		
	}

	/**
	 * Returns the first COMPLETED_IND for the month-end date and job, or null when no row exists;
	 * insertOrUpdatePlanReviewJobStatus uses that null to choose an insert.
	 */
	public String getPlanReviewJobStatus(String jobDesc, Date effectiveDate)
	throws SystemException {
		Object[] result;
		String argumentMessage =
				"jobDesc " + jobDesc + " effective date of " + effectiveDate;		
		try {
			SelectMultiValueQueryHandler handler =
					new SelectMultiValueQueryHandler(
							JdbcHelper.getCachedDataSource("jdbc/acrdm"),
							SQL_GET_PLAN_REVIEW_JOB_STATUS, new int[] {Types.DATE,Types.VARCHAR  }, String.class);
			result =
					(Object[]) handler.select(new Object[] { JdbcHelper.getSqlDate(effectiveDate), jobDesc });
		} catch (Exception e) {
			throw new SystemException(e, e.getMessage() + ": " + argumentMessage + " in query, "
					+ SQL_GET_PLAN_REVIEW_JOB_STATUS);
		}
		if ((result != null) && (result.length > 0)) {
			for (Object status : result) {
				return (String) status;
			}
		}

		return null;
	}



}
