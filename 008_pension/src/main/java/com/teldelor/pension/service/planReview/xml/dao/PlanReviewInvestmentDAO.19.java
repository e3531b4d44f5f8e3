package com.teldelor.pension.service.planReview.xml.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants;
import com.teldelor.pension.service.planReview.xml.vo.CoverPageVO;
import com.teldelor.pension.service.planReview.xml.vo.Fund;
import com.teldelor.pension.service.planReview.xml.vo.FundList;
import com.teldelor.pension.service.planReview.xml.vo.FundProfile;
import com.teldelor.pension.service.planReview.xml.vo.LoanSummaryDataVO;
import com.teldelor.pension.service.planReview.xml.vo.ParticipantInvestmentProfile;
import com.teldelor.pension.service.planReview.xml.vo.ParticipationRateHistogramVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

// Static query methods that read loan balances, participant investments, fund
// details, contract status, cover page details and participation rates from the
// database.
public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO {
	private static Logger logger = Logger
			.getLogger(PlanReviewInvestmentDAO.class);

	public static final String className = PlanReviewInvestmentDAO.class
			.getName();
	
	
	private static DecimalFormat formatter = new DecimalFormat("0.0");

	/*
	 * Gives the outstanding loan balance and the total assets of the contract
	 * for the month end date.
	 */
	public static LoanSummaryDataVO getOutStandingLoanBalance(int contractId,
			Date monthEndDate) throws SystemException {
		Connection connection = null;

		PreparedStatement statement = null;

		ResultSet resultSet = null;

		// to get the loan details of the plan from DB at retrieval time
		LoanSummaryDataVO loanSummaryDataVO = new LoanSummaryDataVO();

		String sql = "SELECT OUTSTANDING_LOAN_BALANCE_AMT AS BAL_AMT,     TOTAL_ASSETS_AMT  FROM ACR"
				+ ".CONTRACT_SUMMARY_MONTH_END"
				+ "  WHERE      CONTRACT_ID=? AND      MONTH_END_DATE=?";

		try {
			connection = getReadUncommittedConnection(className,
					"jdbc/acrdm");
			statement = connection.prepareStatement(sql);

			statement.setInt(1, contractId);

			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));

			resultSet = statement.executeQuery();

			if (resultSet != null) {

				// If several rows come back, the last non-null value of each amount wins. If no
				// row comes back, the VO is returned with neither amount set.
				while (resultSet.next()) {
					if (resultSet.getBigDecimal("BAL_AMT") != null) {
						loanSummaryDataVO.setOutStandingLoanBalanceAmout(resultSet
								.getBigDecimal("BAL_AMT"));
					}
					if (resultSet.getBigDecimal("TOTAL_ASSETS_AMT") != null) {
						loanSummaryDataVO.setTotalAssetsAmout(resultSet
								.getBigDecimal("TOTAL_ASSETS_AMT"));
					}

				}
			}

		} catch (Exception exception) {
			logger
					.error(
							"PlanReviewInvestmentDAO.getOutStandingLoanBalance"
									+ " method Failed with sql: ." + sql,
							exception);
			throw new SystemException(
					exception,
					"Failed in PlanReviewInvestmentDAO.getOutStandingLoanBalance with sql: "
							+ sql);
		} finally {
			close(statement, connection);
		}
		return loanSummaryDataVO;
	}

	/*
	 * This method reads Participant level Data from database and returns Hash
	 * Map of VO'
	 */

	public static HashMap<Integer, ParticipantInvestmentProfile> getParticipantInvestmentsData(
			int contract, Date asOfDate) throws SystemException {

		// LinkedHashMap keeps participants in the PRTID order of the query.
		HashMap<Integer, ParticipantInvestmentProfile> participantInvestments = new LinkedHashMap<Integer, ParticipantInvestmentProfile>();

		ParticipantInvestmentProfile participantInvestmentProfile;

		BigDecimal totalNetBalance = BigDecimal.ZERO;

		FundProfile fp = new FundProfile();

		Connection conn = null;

		PreparedStatement prepStmt = null;

		ResultSet results = null;

		StringBuilder sql = new StringBuilder()
				.append(" WITH BASE AS  (SELECT ")
				.append("\t\tB.PRTID,")
				.append("\t\tA.IVACFAID,  ")
				.append("\t\t(SUM(B.BALAMT) - SUM(B.UNDEBAS)) AS NETBAL, ")
				.append("\t\tC.PRTDOB                   ")
				.append("\tFROM                           ACR.").append(
						"\t\tCONTRACTFUND A,            ACR.").append(
						"\t\tCONTPARTASSETS B,          ACR.").append(
						"\t\tCONTPARTICIPANT C          ")
				.append("\tWHERE                          ").append(
						"\t\tB.CNNO = ?  ").append("\t\tAND A.CNNO = B.CNNO        ")
				.append("\t\tAND B.CNNO = C.CNNO        ").append(
						"\t\tAND B.PRTID = C.PRTID      ").append(
						"\t\tAND A.UFUNDID = B.UFUNDID  ").append(
						"\t\tAND A.IVOPTSDT <= ?         ").append(
						"\t\tAND A.ENDDTE > ?         ").append(
						"\t\tAND B.PROCMEDT = ?         ").append(
						"\tGROUP BY                       ").append(
						"\t\tC.PRTDOB,                  ").append(
						"\t\tB.PRTID,                   ").append(
						"\t\tA.IVACFAID                  ").append(
						"\tORDER BY                       ").append(
						"\t\tB.PRTID )                   SELECT * FROM BASE ORDER BY BASE.PRTID FOR READ ONLY ");

		try {

			

			conn = getReadUncommittedConnection(className,
					"jdbc/acrdm");
			// The result set is opened scrollable because the loop calls isLast() to store the
			// final participant, and JDBC drivers need not support isLast() on a forward-only
			// cursor.
			prepStmt = conn.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);

			// One as-of date is bound three times. The fund must start on or before it, end after
			// it, and the asset rows must be processed on exactly that date.
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, SqlSupport.convertToSqlDate(asOfDate));
			prepStmt.setDate(3, SqlSupport.convertToSqlDate(asOfDate));
			prepStmt.setDate(4, SqlSupport.convertToSqlDate(asOfDate));
			results = prepStmt.executeQuery();

			// The first row seeds prevParticipantId, so it takes the same-participant branch
			// instead of storing a profile for id 0.
			boolean isFirstRecord = true;
			int prevParticipantId = 0;
			String prtDOB = "";

			HashMap<String, FundProfile> participantFunds = new LinkedHashMap<String, FundProfile>();

			// This builds one profile per participant from rows sorted by PRTID. A profile is
			// stored only when a row with a different id arrives, or at the last row. An empty
			// result set returns an empty map.
			while (results.next()) {
				int participantId = results.getInt("PRTID");

				// Get DOB for first record only (We are assuming that
				// first record holds the DOB for particular
				// participant.)
				if (isFirstRecord) {
					isFirstRecord = false;
					prevParticipantId = participantId;
					prtDOB = results.getString("PRTDOB");

				}
				// Net Balance
				BigDecimal netBalance = results.getBigDecimal("NETBAL");

				// DOB
				String prtDOB1 = results.getString("PRTDOB");

				if (prevParticipantId == participantId) {
					fp = new FundProfile();

					String ivacFaid = results.getString("IVACFAID");

					fp.setInvestmentId(ivacFaid);
					fp.setNetBalance(netBalance);

					// GROUP BY PRTID, IVACFAID yields one row per fund for each participant, so no
					// fund replaces another here.
					participantFunds.put(ivacFaid, fp);
				} else {

					// forming the VO
					participantInvestmentProfile = new ParticipantInvestmentProfile();
					participantInvestmentProfile
							.setParticipantId(prevParticipantId);

					// prtDOB still holds the previous participant's DOB. It is stored first, and
					// only then moved to the new participant's value. When both are equal, either
					// branch stores the same value.
					if (!prtDOB1.equals(prtDOB)) {
						participantInvestmentProfile.setParticipantDOB(prtDOB);
						prtDOB = prtDOB1;
					} else {
						participantInvestmentProfile.setParticipantDOB(prtDOB1);
					}

					// At this point totalNetBalance still holds only the previous participant's
					// rows. It is reset before the current row is added below, so this step must
					// stay ahead of that add.
					participantInvestmentProfile
							.setTotalNetBalance(totalNetBalance);
					totalNetBalance = BigDecimal.ZERO;

					participantInvestmentProfile
							.setParticipantFunds(participantFunds);

					participantInvestments.put(participantInvestmentProfile
							.getParticipantId(), participantInvestmentProfile);

					prevParticipantId = participantId;
					fp = new FundProfile();

					String ivacFaid = results.getString("IVACFAID");

					fp.setInvestmentId(ivacFaid);
					fp.setNetBalance(netBalance);

					// A fresh map is needed because the stored profile keeps a reference to the
					// old one. Clearing the old map instead would empty that profile's funds.
					participantFunds = new LinkedHashMap<String, FundProfile>();

					participantFunds.put(ivacFaid, fp);

				}

				// This runs for every row, including the first row of a new participant after the
				// reset above. For example, rows (101, 50), (101, 30), (102, 20) give participant
				// 101 a total of 80, and 102 starts at 20.
				totalNetBalance = totalNetBalance.add(netBalance);

				// This will handle the last result in the set, which otherwise
				// will
				// never be handled by the loop
				if (results.isLast()) {

					// forming the VO for last record
					participantInvestmentProfile = new ParticipantInvestmentProfile();
					participantInvestmentProfile
							.setParticipantId(participantId);
					participantInvestmentProfile.setParticipantDOB(prtDOB);

					participantInvestmentProfile
							.setTotalNetBalance(totalNetBalance);

					participantInvestmentProfile
							.setParticipantFunds(participantFunds);

					participantInvestments.put(participantInvestmentProfile
							.getParticipantId(), participantInvestmentProfile);
				}

			}

		} catch (SQLException exception) {
			logger
					.error(
							"PlanReviewInvestmentDAO.getParticipantInvestmentsData"
									+ " method Failed with sql: ." + sql,
							exception);
			throw new SystemException(
					exception,
					"Failed in PlanReviewInvestmentDAO.getParticipantInvestmentsData with sql: "
							+ sql);
		} finally {
			close(prepStmt, conn);
		}
		return participantInvestments;
	}

	/*
	 * Get InvesmentId, Fundname, Fund order, RiskCategory and other fund
	 * details from the fund month end table
	 */

	public static FundList getFundDetails(java.sql.Date monthEndDate)
			throws SystemException {
		
		Connection con = null;
		PreparedStatement prepStmt = null;
		ResultSet rs = null;

		Fund fund = null;
		FundList fundList = new FundList();

		HashMap<String, Fund> fundMap = new LinkedHashMap<String, Fund>();
		try {

			con = getReadUncommittedConnection(PlanReviewInvestmentDAO.class
					.getName(), "jdbc/customerService");

			// The left outer joins keep funds that have no underlying or MACPAC month-end row. For
			// those funds, fund family, NML indicator and MACPAC code are null.
			StringBuilder sql = new StringBuilder()
					.append("SELECT ")
					.append("A.INVESTMENTID ,   \t         ")
					.append("A.FUNDNAME,                                              \t         ")
					.append("A.ORDER,                                                 \t         ")
					.append("A.RISK_CATEGORY_CD,                                      \t         ")
					.append("A.FUND_CD,                                               \t         ")
					.append("A.ASSETCLS,                                              \t         ")
					.append("B.FUND_FAMILY_CD,                                       \t         ")
					.append("B.NML_FUND_IND,                                          \t         ")
					.append("C.MACPAC_CD                                              FROM                                                               PSW100. \t         ")
					.append("FUND_MONTH_END A                                              LEFT OUTER JOIN                                               PSW100.")
					.append("\t        UNDERLYING_FUND_MONTH_END B                                    ON   (A.FUND_CD = B.FUND_CD and  A.MONTH_END_DATE =  B.MONTH_END_DATE)          LEFT OUTER JOIN                                               PSW100.            MACPAC_FUND_MONTH_END C                                      ON    (A.FUND_CD = C.FUND_CD and  A.MONTH_END_DATE =   C.MONTH_END_DATE)    WHERE                                                                         A.MONTH_END_DATE=?                                                  ORDER BY ORDER                                                      FOR READ ONLY ");

			prepStmt = con.prepareStatement(sql.toString());
			
			prepStmt.setDate(1, monthEndDate);
			rs = prepStmt.executeQuery();
		
			while (rs.next()) {
				fund = new Fund();
				fund.setInvestmentId(rs.getString("INVESTMENTID"));
				
				fund.setFundName(rs.getString("FUNDNAME"));				
				fund.setOrder(rs.getInt("ORDER"));
				fund.setRiskCategory(rs.getString("RISK_CATEGORY_CD"));
				fund.setFundCode(rs.getString("FUND_CD"));
				fund.setAssetClass(rs.getString("ASSETCLS"));
				fund.setFundFamilyCode(rs.getString("FUND_FAMILY_CD"));
				fund.setNML_Indicator(rs.getString("NML_FUND_IND"));
				fund.setMacpacCode(rs.getString("MACPAC_CD"));				
				
				// The key is the trimmed investment id from column 1, so padded CHAR values still
				// match lookups. A null id becomes the key "". A duplicate id replaces the earlier
				// fund but keeps the position it was first inserted at.
				fundMap.put(StringUtils.trimToEmpty(rs.getString(1)), fund);
			}

		} catch (SQLException exception) {
			String msg = " PlanReviewInvestmentDao.getFundDetails Failed: for the reporting period : "
					+ monthEndDate;

			logger.error(msg, exception);
			throw new SystemException(exception, msg);
		}

		finally {
			close(prepStmt, con);
		}
		fundList.setFundMap(fundMap);
		return fundList;
	}

	
	/* **************Get Contract Status Code from DAO ************************************/
	public static String getContractStatus(int contractID)
			throws SystemException {
		Connection con = null;
		PreparedStatement prepStmt = null;
		ResultSet rs = null;
		String contractStatus = "";
		
		try {
			con = getReadUncommittedConnection(PlanReviewInvestmentDAO.class
					.getName(), "jdbc/customerService");
			prepStmt = con
					.prepareStatement("select CONTRACT_STATUS_CODE from PSW100.CONTRACT_CS where CONTRACT_ID =?");
			prepStmt.setInt(1, contractID);

			rs = prepStmt.executeQuery();

			// The last row wins. If no row comes back the result is "", and a null column value
			// returns null.
			while (rs.next()) {
				contractStatus = rs.getString("CONTRACT_STATUS_CODE");
				
			}

		} catch (SQLException exception) {
			String msg = " PlanReviewInvestmentDao.getContractStatus Failed: for the Contract : "
					+ contractID;

			logger.error(msg, exception);
			throw new SystemException(exception, msg);
		}

		finally {
			close(prepStmt, con);
		}
		return contractStatus;

	}

	/* ***************Get Cover Page details from DAO **********************************/
	public static CoverPageVO getCoverPageDetails(int activityID,
			CoverPageVO coverPageVo)
			throws SystemException {
		Connection con = null;
		PreparedStatement prepStmt = null;
		ResultSet rs = null;
		String presenterName = "";
		String companyName = "";
		String logoImageUploded = "";

		try {

			con = getReadUncommittedConnection(PlanReviewInvestmentDAO.class
					.getName(), "jdbc/customerService");

			
			prepStmt = con
					.prepareStatement("WITH COVER_ID      AS (SELECT ( CAST(CAST(DEFAULT_CMA_COVER_PAGE_IMAGE_ID AS CHAR(10)) AS                        VARCHAR"
							+ "(10))                 ) AS                 DEFAUT_COVER_SELECTED,                 "
							+ "( HIGH_RESOLUTION_COVER_PAGE_IMAGE_FILE_NAME )                    AS DEFAULT_COVER_NOT_SELECTED"
							+ "          FROM   PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE          WHERE  "
							+ "ACTIVITY_ID = ?) SELECT COVER_PAGE_FR_NAME,        USER_SELECTED_LOGO_IMAGE_IND,       "
							+ "INDUSTRY_NAME,FIRM_NAME,        CASE CMA_SELECTED_COVER_PAGE_IMAGE_IND          WHEN"
							+ " 'Y' THEN ( CD.DEFAUT_COVER_SELECTED )          WHEN 'N' THEN"
							+ " ( CD.DEFAULT_COVER_NOT_SELECTED )        END \"COVER_IMAGE_ID\","
							+ "        USER_LOGO_IMAGE_FILE_NAME FROM   PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE "
							+ ",        COVER_ID CD WHERE  ACTIVITY_ID = ?");

			// Both placeholders take the activity id. One filters the COVER_ID subquery and the
			// other filters the outer package row.
			prepStmt.setInt(1, activityID);
			prepStmt.setInt(2, activityID);

			rs = prepStmt.executeQuery();
			
			// The locals are declared outside the loop, so a blank column keeps the value from an
			// earlier row. If no row comes back, the caller's VO is returned unchanged.
			while (rs.next()) {

				if (StringUtils.isNotBlank(rs.getString("COVER_PAGE_FR_NAME")))
				presenterName = rs.getString("COVER_PAGE_FR_NAME").trim();

			if (StringUtils.isNotBlank(rs
						.getString("USER_SELECTED_LOGO_IMAGE_IND")))
					logoImageUploded = rs
							.getString("USER_SELECTED_LOGO_IMAGE_IND");

			if (StringUtils.isNotBlank(rs.getString("FIRM_NAME")))
				companyName = rs.getString("FIRM_NAME");

			coverPageVo.setPresentedByName(presenterName);
			coverPageVo.setCustomCompanyName(companyName);
			coverPageVo.setCoverImageId("");
			coverPageVo.setLogoImageId("");
			// The cover and logo ids are always blanked, and the message point cover is always NO,
			// whatever the row holds.
			coverPageVo.setUseMessagePointCover(PlanReviewXMLConstants.YesNo.NO);

				// "Y" means the user chose their own logo, so the message point logo is turned
				// off. Any other value, including blank, turns it on.
				if ("Y".equals(logoImageUploded.trim())) {
					coverPageVo
							.setUseMessagePointLogo(PlanReviewXMLConstants.YesNo.NO);
				} else

					coverPageVo
							.setUseMessagePointLogo(PlanReviewXMLConstants.YesNo.YES);

			}

		} catch (SQLException exception) {
			String msg = " PlanReviewInvestmentDao.getCoverPageDetails Failed: for the ActivityID : "
					+ activityID;

			logger.error(msg, exception);
			throw new SystemException(exception, msg);
		}
		 finally {
			close(prepStmt, con);
		}
		return coverPageVo;
	}

	/* ***************Get locationcode from DAO **********************************/
	
	public static String getlocationCode(int contractID)
	throws SystemException{
		Connection con = null;
		PreparedStatement prepStmt = null;
		ResultSet rs = null;
		String contractLocation = "";
		
		try {		
		con = getReadUncommittedConnection(PlanReviewInvestmentDAO.class
				.getName(), "jdbc/customerService");				
		
		prepStmt = con.prepareStatement("select TELDELOR_COMPANY_ID from PSW100.CONTRACT_CS where CONTRACT_ID =?");
		
		prepStmt.setInt(1, contractID);
		
		 rs = prepStmt.executeQuery();

		// The last row wins. If no row comes back the result is "", and a null column value
		// returns null.
		while (rs.next()) {
			contractLocation = rs.getString("TELDELOR_COMPANY_ID");			
			
		}

	} catch (SQLException exception) {
		String msg = " PlanReviewInvestmentDao.getlocationCode Failed: for the Contract : "
				+ contractID;

		logger.error(msg, exception);
		throw new SystemException(exception, msg);
	}

	finally {
		close(prepStmt, con);
	}
	return contractLocation;

	}
	
	/*
	 * This method reads Participation Rate Data from month end ACR table and
	 * returns VO'
	 */

	public static ParticipationRateHistogramVO getYourParticipationRate(
			int contractId, Date monthEndDate) throws SystemException {

		ParticipationRateHistogramVO participationRateHistogram = new ParticipationRateHistogramVO();

		Connection connection = null;

		PreparedStatement statement = null;

		ResultSet resultSet = null;

		StringBuilder query = new StringBuilder()
				.append("SELECT PARTICIPATION_RATE  ")
				.append("FROM ACR.CONTRACT_SUMMARY_MONTH_END ")
				.append("WHERE CONTRACT_ID =?")
				.append(" AND MONTH_END_DATE =?");

		try {

			connection = getReadUncommittedConnection(className,
					"jdbc/acrdm");
			statement = connection.prepareStatement(query.toString());

			statement.setInt(1, contractId);

			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));

			resultSet = statement.executeQuery();

			if (resultSet != null) {

				while (resultSet.next()) {
					if (resultSet.getBigDecimal("PARTICIPATION_RATE") != null) {
						// DecimalFormat rounds to one decimal place with its default HALF_EVEN
						// mode, and the text is parsed back to a BigDecimal. For example, 45.67
						// becomes 45.7 and 12.25 becomes 12.2. A null rate leaves the VO field
						// unset.
						participationRateHistogram
								.setYourPlanParticipationRate(new BigDecimal(
										formatter.format(resultSet
												.getBigDecimal("PARTICIPATION_RATE"))));
					}
				}
			}

		} catch (Exception exception) {
			logger
					.error(
							"PlanReviewInvestmentDAO.getYourParticipationRate"
									+ " method Failed with sql: ."
									+ query.toString(), exception);
			throw new SystemException(
					exception,
					"Failed in PlanReviewInvestmentDAO.getYourParticipationRate"
							+ " with sql: " + query.toString());
		} finally {
			close(statement, connection);
		}
		return participationRateHistogram;
	}
	
}
