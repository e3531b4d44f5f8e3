package com.teldelor.pension.planreview.dao;

import com.teldelor.pension.exception.LoggableException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.valueobject.WithDrawals;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.dao.BaseDAO;
import com.teldelor.util.properties.ConfigurationException;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import org.apache.log4j.Logger;

public class ParticipantDAO extends BaseDatabaseDAO {
	private static Logger logger = Logger.getLogger(ParticipantDAO.class);
	
	/**
	 * These fields are set only when debug logging is on and are used only to compute the elapsed
	 * time logged at the end of the method.
	 */
	Long startTime = null;
	Long endTime = null;
	
	/**
	 * getWithDrawalTypes: method
	 * Returns the count and amount of each withdrawal type for the contract over the year
	 * ending on the given as of date.
	 */
	public WithDrawals getWithDrawalTypes(int contract, java.sql.Date asOfDate)
			throws SQLException, LoggableException, ConfigurationException {
		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.getWithDrawalTypes: start:" + new Timestamp(new java.util.Date().getTime()));
		}


		WithDrawals withDrawals = null;
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;

		BigDecimal terminationAmt = BigDecimal.ZERO;
		BigDecimal hardshipAmt = BigDecimal.ZERO;
		BigDecimal retirementAmt = BigDecimal.ZERO;
		BigDecimal excessAmt = BigDecimal.ZERO;
		BigDecimal otherAmt = BigDecimal.ZERO;

		BigDecimal allTrnsCnt = BigDecimal.ZERO;
		BigDecimal allTrnsAmt = BigDecimal.ZERO;

		BigDecimal excessTrnsCnt = BigDecimal.ZERO;
		BigDecimal excessTrnsAmt = BigDecimal.ZERO;

		BigDecimal hardShipTrnsCnt = BigDecimal.ZERO;
		BigDecimal hardShipTrnsAmt = BigDecimal.ZERO;

		BigDecimal onlineTrnsCnt = BigDecimal.ZERO;
		BigDecimal onlineTrnsAmt = BigDecimal.ZERO;

		BigDecimal otherTrnsCnt = BigDecimal.ZERO;
		BigDecimal otherTrnsAmt = BigDecimal.ZERO;

		BigDecimal paperTrnsCnt = BigDecimal.ZERO;
		BigDecimal paperTrnsAmt = BigDecimal.ZERO;

		BigDecimal retirementTrnsCnt = BigDecimal.ZERO;
		BigDecimal retirementTrnsAmt = BigDecimal.ZERO;

		BigDecimal terminationTrnsCnt = BigDecimal.ZERO;
		BigDecimal terminationTrnsAmt = BigDecimal.ZERO;
		
		Integer sywRMDTrnsCnt = 0;
		BigDecimal sywRMDTrnsAmt = BigDecimal.ZERO;
		
		Integer sywRetirementTrnsCnt = 0;
		BigDecimal sywRetirementTrnsAmt = BigDecimal.ZERO;
		
		Integer sywPreRetirementTrnsCnt = 0;
		BigDecimal sywPreRetirementTrnsAmt = BigDecimal.ZERO;
		
		Integer sywTerminationTrnsCnt = 0;
		BigDecimal sywTerminationTrnsAmt = BigDecimal.ZERO;

		// Format the as of date as "yyyy-MM-dd" for the DATE() call in the query.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String dateString = sdf.format(asOfDate);
		
		withDrawals = new WithDrawals();
		try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			// ALL_TRANS_LIST, NON_SYS_WITHRAWAL_TRANS_LIST, SYS_WITHRAWAL_TRANS_LIST,  SYS_WITHRAWAL_ALL_CHILD_TRANS_LIST,  SYS_WITHRAWAL_FIRST_CHILD_IND_TRANS_LIST
			// These lists read from PSW100.transaction, PSW100.transaction_relationship and PSW100.contract_cs.
			String query = MessageFormat.format("WITH "
					+ "CNNO_PROCMEDT (CNNO, PROCMEDT) AS ( VALUES ( ?, DATE(''{0}''))), "
					+ " TRANS_LIST AS (SELECT W1066.TRANNO, W1066.TXAMT, W1066.RTEFDT, W1066.ALLOCMED, W1066.TRTYP, W1066.TRRSNCD "
					+ "      FROM PSW100.TRANSACTION W1066, PSW100.CONTRACT_CS CONT "
					+ "      WHERE CONT.CONTRACT_ID IN (SELECT CNNO FROM CNNO_PROCMEDT) AND CONT.PROPOSAL_NO = W1066.PROPNO "
					+ "      AND W1066.TRTYP = ''WD'' AND W1066.TRSTATCD = ''CM'' AND W1066.TRANMODE = ''F'' "
					+ "      AND NOT EXISTS  (SELECT 1  FROM PSW100.TRANSACTION_RELATIONSHIP T1143 WHERE "
					+ "      T1143.ASSOCIATION_REASON_CODE = ''RFULL'' AND T1143.TRANSACTION_TYPE_CODE_2 = ''WD'' "
					+ "      AND W1066.TRANNO = T1143.TRANSACTION_ID_2 AND EXISTS (SELECT 1 "
					+ "      FROM PSW100.TRANSACTION T1066 WHERE T1143.TRANSACTION_ID_1 = T1066.TRANNO "
					+ " AND T1066.TRSTATCD = ''CM''))), "
					+ " NON_SYS_WITHRAWAL_TRANS_LIST (TRANNO, TXAMT, RTEFDT ,ALLOCMED,TRTYP,TRRSNCD) AS "
					+ " ( SELECT T.TRANNO, T.TXAMT, T.RTEFDT, T.ALLOCMED, "
					+ "      T.TRTYP, T.TRRSNCD FROM TRANS_LIST T " 
					+ " WHERE T.RTEFDT <= (SELECT PROCMEDT FROM CNNO_PROCMEDT) "
					+ "      AND T.RTEFDT > (SELECT PROCMEDT - 1 YEAR FROM CNNO_PROCMEDT) AND NOT EXISTS "
					+ "      (SELECT 1 FROM PSW100.TRANSACTION_RELATIONSHIP T1143 "
					+ "      WHERE T1143.ASSOCIATION_REASON_CODE = ''SYSWD'' AND T1143.TRANSACTION_TYPE_CODE_2 = ''WD'' "
					+ "      AND (T.TRANNO = T1143.TRANSACTION_ID_2 OR T.TRANNO = T1143.TRANSACTION_ID_1))), "
					+ " SYS_WITHRAWAL_TRANS_LIST AS ( SELECT T.TRANNO, T1143.TRANSACTION_ID_2 PARENT_TRANNO, T.TXAMT, T.RTEFDT, T.ALLOCMED, "
					+ "      T.TRTYP, T.TRRSNCD FROM TRANS_LIST T, PSW100.TRANSACTION_RELATIONSHIP T1143 WHERE " 
					+ "       T1143.ASSOCIATION_REASON_CODE = ''SYSWD'' AND T1143.TRANSACTION_TYPE_CODE_2 = ''WD'' "
					+ " AND T.TRANNO = T1143.TRANSACTION_ID_1 ), "
					+ " SYS_WITHRAWAL_ALL_CHILD_TRANS_LIST (TRANNO, TXAMT, RTEFDT ,ALLOCMED,TRTYP,TRRSNCD) AS ( SELECT T.TRANNO, "
					+ "      T.TXAMT, T.RTEFDT, T.ALLOCMED, T.TRTYP, T.TRRSNCD "
					+ "      FROM SYS_WITHRAWAL_TRANS_LIST T WHERE T.RTEFDT <= (SELECT PROCMEDT "
					+ "      FROM CNNO_PROCMEDT) AND T.RTEFDT > (SELECT PROCMEDT - 1 YEAR "
					+ " FROM CNNO_PROCMEDT)), " 
					+ " SYS_WITHRAWAL_FIRST_CHILD_IND_TRANS_LIST (TRANNO, PARENT_TRANNO, RTEFDT, FIRST_CHILD) AS "
					+ "(SELECT B.TRANNO, " 
					+ "      B.PARENT_TRANNO, B.RTEFDT, (SELECT CASE WHEN B.RTEFDT = MIN(A.RTEFDT) "
					+ "THEN ''Y'' ELSE ''N'' END AS FIRST_CHILD "
					+ "      FROM SYS_WITHRAWAL_TRANS_LIST A WHERE B.PARENT_TRANNO= PARENT_TRANNO "
					+ "      GROUP BY PARENT_TRANNO) FROM SYS_WITHRAWAL_TRANS_LIST B "
					+ "WHERE B.RTEFDT <= (SELECT PROCMEDT FROM CNNO_PROCMEDT) " 
					+ "      AND B.RTEFDT > (SELECT PROCMEDT - 1 YEAR FROM CNNO_PROCMEDT)), "
					+ " ALL_TRANS_LIST (TRANNO, TXAMT, RTEFDT ,ALLOCMED,TRTYP,TRRSNCD) AS " 
					+ " (SELECT * FROM NON_SYS_WITHRAWAL_TRANS_LIST " 
					+ "      UNION ALL SELECT * FROM SYS_WITHRAWAL_ALL_CHILD_TRANS_LIST) "
					
					+ " SELECT ''TERMINATION_WD'' AS CATEGORY, "
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM NON_SYS_WITHRAWAL_TRANS_LIST TL WHERE TL.TRRSNCD IN (''MT'',''SR'',''TE'',''TO'',''TP'') " 
					+ "UNION "

					+ " SELECT ''HARDSHIP_WD'' AS CATEGORY, "
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM NON_SYS_WITHRAWAL_TRANS_LIST TL WHERE TL.TRRSNCD = ''HA'' "  
					+ "UNION "

					+ " SELECT ''RETIREMENT_WD'' AS CATEGORY, "  
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM NON_SYS_WITHRAWAL_TRANS_LIST TL WHERE TL.TRRSNCD IN (''MD'',''RA'',''RE'',''RO'') " 
					+ "UNION " 
					+ " SELECT ''EXCESS_WD'' AS CATEGORY, "
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM NON_SYS_WITHRAWAL_TRANS_LIST TL WHERE TL.TRRSNCD IN (''EA'',''EC'',''ED'') "
					+ "UNION " 
					
					+ " SELECT ''OTHER_WD'' AS CATEGORY, "
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM NON_SYS_WITHRAWAL_TRANS_LIST TL " 
					+ "      WHERE TL.TRRSNCD IN (''DE'',''DI'',''IL'',''IO'',''IP'',''IR'',''NE'',''PD'',''PW'',''QD'',''UM'',''VC'') " 
					+ "UNION " 
					+ " SELECT ''SYS_RMD_WD'' AS CATEGORY, "
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM SYS_WITHRAWAL_ALL_CHILD_TRANS_LIST WHERE TRRSNCD IN (''MD'') "
					+ "UNION " 
					+ " SELECT ''SYS_PRE_RETIREMENT_WD'' AS CATEGORY, "
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM SYS_WITHRAWAL_ALL_CHILD_TRANS_LIST WHERE TRRSNCD IN (''PD'') "
					+ "UNION " 					
					+ " SELECT ''SYS_RETIREMENT_WD'' AS CATEGORY, "
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM SYS_WITHRAWAL_ALL_CHILD_TRANS_LIST WHERE TRRSNCD IN (''RE'') "
					+ "UNION " 
					+ " SELECT ''SYS_TERMINATION_WD'' AS CATEGORY, "
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM SYS_WITHRAWAL_ALL_CHILD_TRANS_LIST WHERE TRRSNCD IN (''TE'') "
					+ "UNION " 
					+ " SELECT ''ALL_WD'' AS CATEGORY, "  
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM ALL_TRANS_LIST "
					+ "UNION " 
					+ " SELECT ''ONLINE_WD'' AS CATEGORY, "
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM ALL_TRANS_LIST TL WHERE TL.ALLOCMED = ''IN'' " 
					+ "UNION " 
					+ " SELECT ''PAPER_WD'' AS CATEGORY, "
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM ALL_TRANS_LIST TL WHERE TL.ALLOCMED <> ''IN'' "
					+ "      AND TRANNO NOT IN (SELECT TRANNO FROM SYS_WITHRAWAL_FIRST_CHILD_IND_TRANS_LIST WHERE FIRST_CHILD = ''N'' ) " 
					+ " FOR READ ONLY ", dateString);

			// The query text is built with MessageFormat, so every doubled single quote in it
			// becomes one quote, and the formatted as-of date is pasted in as a literal while the
			// contract goes in as the only bind parameter. Adding a lone single quote or a brace
			// to the text would change what MessageFormat produces.
			prepStmt = conn.prepareStatement(query);

			// Index 1 is the single "?" in the CNNO_PROCMEDT values row.
			prepStmt.setInt(1, contract);

			results = prepStmt.executeQuery();
			// Each category SELECT aggregates without GROUP BY, so it returns exactly one row even
			// when nothing matches. In that case the count is 0 and the SUM is null. An unknown
			// CATEGORY is ignored, and a category with no row keeps its zero default.
			while (results.next()) {
				if ("ALL_WD".equals(results.getString("CATEGORY"))) {
					allTrnsCnt = results.getBigDecimal("TRANS_CNT");
					allTrnsAmt = results.getBigDecimal("TRANS_AMT");
				} else if ("EXCESS_WD".equals(results.getString("CATEGORY"))) {
					excessTrnsCnt = results.getBigDecimal("TRANS_CNT");
					excessTrnsAmt = results.getBigDecimal("TRANS_AMT");
				} else if ("HARDSHIP_WD".equals(results.getString("CATEGORY"))) {
					hardShipTrnsCnt = results.getBigDecimal("TRANS_CNT");
					hardShipTrnsAmt = results.getBigDecimal("TRANS_AMT");
				} else if ("ONLINE_WD".equals(results.getString("CATEGORY"))) {
					onlineTrnsCnt = results.getBigDecimal("TRANS_CNT");
					onlineTrnsAmt = results.getBigDecimal("TRANS_AMT");
				} else if ("OTHER_WD".equals(results.getString("CATEGORY"))) {
					otherTrnsCnt = results.getBigDecimal("TRANS_CNT");
					otherTrnsAmt = results.getBigDecimal("TRANS_AMT");
				} else if ("PAPER_WD".equals(results.getString("CATEGORY"))) {
					paperTrnsCnt = results.getBigDecimal("TRANS_CNT");
					paperTrnsAmt = results.getBigDecimal("TRANS_AMT");
				} else if ("RETIREMENT_WD".equals(results.getString("CATEGORY"))) {
					retirementTrnsCnt = results.getBigDecimal("TRANS_CNT");
					retirementTrnsAmt = results.getBigDecimal("TRANS_AMT");
				} else if ("TERMINATION_WD".equals(results.getString("CATEGORY"))) {
					terminationTrnsCnt = results.getBigDecimal("TRANS_CNT");
					terminationTrnsAmt = results.getBigDecimal("TRANS_AMT");
				}  else if ("SYS_RMD_WD".equals(results.getString("CATEGORY"))) {
					// The systematic counts are read as int to fit the Integer fields, while the
					// other counts stay BigDecimal.
					sywRMDTrnsCnt = results.getInt("TRANS_CNT");
					sywRMDTrnsAmt = results.getBigDecimal("TRANS_AMT");
				} else if ("SYS_PRE_RETIREMENT_WD".equals(results.getString("CATEGORY"))) {
					sywPreRetirementTrnsCnt = results.getInt("TRANS_CNT");
					sywPreRetirementTrnsAmt = results.getBigDecimal("TRANS_AMT");
				}  else if ("SYS_RETIREMENT_WD".equals(results.getString("CATEGORY"))) {
					sywRetirementTrnsCnt = results.getInt("TRANS_CNT");
					sywRetirementTrnsAmt = results.getBigDecimal("TRANS_AMT");
				} else if ("SYS_TERMINATION_WD".equals(results.getString("CATEGORY"))) {
					sywTerminationTrnsCnt = results.getInt("TRANS_CNT");
					sywTerminationTrnsAmt = results.getBigDecimal("TRANS_AMT");
				}
			} // end while

			// Total of the online and paper withdrawal counts.
			BigDecimal totalTransactionsCount = onlineTrnsCnt.add(paperTrnsCnt);
			// Get onlineWithDrawalPct;
			BigDecimal onlineWithDrawalPct = CommonDataCollector.getPercentageValue(onlineTrnsCnt, totalTransactionsCount);
			// Get paperWithdrawalPct
			BigDecimal paperWithdrawalPct = CommonDataCollector.getPercentageValue(paperTrnsCnt, totalTransactionsCount);

			// set withdrawals values from result set 
			withDrawals.setTOTAL_WITHDRAWAL_CNT(allTrnsCnt);
			// A null sum means no transactions fell into that category, so the amount is stored as
			// 0.0 instead of null.
			if (allTrnsAmt == null) {
				withDrawals.setTOTAL_WITHDRAWAL_AMT(new BigDecimal("0.0"));
			} else {
				// Only negative sums are flipped, so stored amounts are never negative, e.g.
				// -1500.25 becomes 1500.25. Counts are passed through unchanged. The same rule is
				// applied to every category below.
				if (allTrnsAmt.compareTo(BigDecimal.ZERO) < 0) {
					allTrnsAmt = allTrnsAmt.negate();
				}
				withDrawals.setTOTAL_WITHDRAWAL_AMT(allTrnsAmt);
			}
			withDrawals.setTERMINATION_WITHDRAWAL_CNT(terminationTrnsCnt);
			if (terminationTrnsAmt == null) {
				withDrawals.setTERMINATION_WITHDRAWAL_AMT(new BigDecimal("0.0"));
			} else {
				if (terminationTrnsAmt.compareTo(BigDecimal.ZERO) < 0) {
					terminationTrnsAmt = terminationTrnsAmt.negate();
				}
				withDrawals.setTERMINATION_WITHDRAWAL_AMT(terminationTrnsAmt);	
			}
			withDrawals.setHARDSHIP_WITHDRAWAL_CNT(hardShipTrnsCnt);
			if (hardShipTrnsAmt == null) {
				withDrawals.setHARDSHIP_WITHDRAWAL_AMT(new BigDecimal("0.0"));
			} else {
				if (hardShipTrnsAmt.compareTo(BigDecimal.ZERO) < 0) {
					hardShipTrnsAmt = hardShipTrnsAmt.negate();
				}
				withDrawals.setHARDSHIP_WITHDRAWAL_AMT(hardShipTrnsAmt);
			}
			withDrawals.setRETIREMENT_WITHDRAWAL_CNT(retirementTrnsCnt);
			if (retirementTrnsAmt == null) {
				withDrawals.setRETIREMENT_WITHDRAWAL_AMT(new BigDecimal("0.0"));
			} else {
				if (retirementTrnsAmt.compareTo(BigDecimal.ZERO) < 0) {
					retirementTrnsAmt = retirementTrnsAmt.negate();
				}
				withDrawals.setRETIREMENT_WITHDRAWAL_AMT(retirementTrnsAmt);
			}
			withDrawals.setEXCESS_CONTRIBUTION_WITHDRAWAL_CNT(excessTrnsCnt);
			if (excessTrnsAmt == null) {
				withDrawals.setEXCESS_CONTRIBUTION_WITHDRAWAL_AMT(new BigDecimal("0.0"));
			} else {
				if (excessTrnsAmt.compareTo(BigDecimal.ZERO) < 0) {
					excessTrnsAmt = excessTrnsAmt.negate();
				}
				withDrawals.setEXCESS_CONTRIBUTION_WITHDRAWAL_AMT(excessTrnsAmt);
			}
			withDrawals.setOTHER_WITHDRAWAL_CNT(otherTrnsCnt);
			if (otherTrnsAmt == null) {
				withDrawals.setOTHER_WITHDRAWAL_AMT(new BigDecimal("0.0"));
			} else {
				if (otherTrnsAmt.compareTo(BigDecimal.ZERO) < 0) {
					otherTrnsAmt = otherTrnsAmt.negate();
				}
				withDrawals.setOTHER_WITHDRAWAL_AMT(otherTrnsAmt);
			}
			
			withDrawals.setSYW_RMD_WITHDRAWAL_CNT(sywRMDTrnsCnt);
			if (sywRMDTrnsAmt == null) {
				withDrawals.setSYW_RMD_WITHDRAWAL_AMT(new BigDecimal("0.0"));
			} else {
				if (sywRMDTrnsAmt.compareTo(BigDecimal.ZERO) < 0) {
					sywRMDTrnsAmt = sywRMDTrnsAmt.negate();
				}
				withDrawals.setSYW_RMD_WITHDRAWAL_AMT(sywRMDTrnsAmt);
			}
			withDrawals.setSYW_RETIREMENT_WITHDRAWAL_CNT(sywRetirementTrnsCnt);
			if (sywRetirementTrnsAmt == null) {
				withDrawals.setSYW_RETIREMENT_WITHDRAWAL_AMT(new BigDecimal("0.0"));
			} else {
				if (sywRetirementTrnsAmt.compareTo(BigDecimal.ZERO) < 0) {
					sywRetirementTrnsAmt = sywRetirementTrnsAmt.negate();
				}
				withDrawals.setSYW_RETIREMENT_WITHDRAWAL_AMT(sywRetirementTrnsAmt);
			}
			withDrawals.setSYW_PRE_RETIREMENT_WITHDRAWAL_CNT(sywPreRetirementTrnsCnt);
			if (sywPreRetirementTrnsAmt == null) {
				withDrawals.setSYW_PRE_RETIREMENT_WITHDRAWAL_AMT(new BigDecimal("0.0"));
			} else {
				if (sywPreRetirementTrnsAmt.compareTo(BigDecimal.ZERO) < 0) {
					sywPreRetirementTrnsAmt = sywPreRetirementTrnsAmt.negate();
				}
				withDrawals.setSYW_PRE_RETIREMENT_WITHDRAWAL_AMT(sywPreRetirementTrnsAmt);
			}
			withDrawals.setSYW_TERMINATION_WITHDRAWAL_CNT(sywTerminationTrnsCnt);
			if (sywTerminationTrnsAmt == null) {
				withDrawals.setSYW_TERMINATION_WITHDRAWAL_AMT(new BigDecimal("0.0"));
			} else {
				if (sywTerminationTrnsAmt.compareTo(BigDecimal.ZERO) < 0) {
					sywTerminationTrnsAmt = sywTerminationTrnsAmt.negate();
				}
				withDrawals.setSYW_TERMINATION_WITHDRAWAL_AMT(sywTerminationTrnsAmt);
			}

			withDrawals.setCONTRACT_ID(contract);
			withDrawals.setMONTH_END_DATE(asOfDate);
			withDrawals.setWEB_WITHDRAWAL_PCT(onlineWithDrawalPct);
			withDrawals.setPAPER_WITHDRAWAL_PCT(paperWithdrawalPct);

		} catch (SQLException e) {
			// The text carries the contract and as-of date from getLoggerInfo. The SQLException is
			// wrapped in the unchecked SystemException, so callers do not get a partly filled
			// WithDrawals.
			String msg = "ParticipantDAO.getWithDrawalTypes Problem occurred during SQL_WITHDRAWAL_TYPES sql query." + e.getMessage()
					+ CommonDataCollector.getLoggerInfo(null, contract, asOfDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			// This runs on both success and failure, so the result set, statement and connection
			// are released whichever way the try block ends.
			BaseDAO.close(results, conn, prepStmt);
		}

		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getWithDrawalTypes: End:" + new Timestamp(new java.util.Date().getTime()));
			// Integer division truncates, e.g. 1999 ms is logged as 1 second.
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getWithDrawalTypes: Total Time in seconds:" + totalTime);
			logger.debug(CommonDataCollector.getLoggerInfo(null, contract, asOfDate));
		}
		return withDrawals;
	}
	
}
