package com.teldelor.pension.service.planReview.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewCoverImageDetails;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class PlanReviewRequestDAO extends ReportServiceBaseDAO {

	public static final Logger logger = Logger
			.getLogger(PlanReviewRequestDAO.class);

	public static final String className = PlanReviewRequestDAO.class
			.getName();

	/**
	 * Builds the SQL that looks up the default plan sponsor magazine industry
	 * code for each of the given contracts.
	 */
	private static String getDefaultPlansponsorMagazineIndustryCodesForContractSQL(
			List<Integer> contractList) {

		// The ids are joined into one String first so MessageFormat inserts the text as is and
		// does no number formatting.
		StringBuffer sb = new StringBuffer();
		for (Iterator<Integer> iterator = contractList.iterator(); iterator.hasNext();) {
			Integer contractId = iterator.next();
			sb.append(contractId);
			sb.append(", ");
		}

		// Drops the trailing ", ", so [101, 202] becomes "101, 202". The guard skips the delete
		// when the list is empty and nothing was appended.
		if (sb.length() > 2) {
			sb.delete(sb.length() - 2, sb.length());
		}

		// A contract row is kept even when no employer matches. The industry code comes from the
		// trusted employer tax number when that employer row exists, otherwise from the
		// not-trusted one.
		return MessageFormat
				.format(
						"SELECT CS.CONTRACT_ID, "
								+ "       CASE "
								+ "         WHEN PSE.employer_tax_id_number IS NOT NULL THEN "
								+ "         NBT.plan_sponsor_magazine_industry_type_code "
								+ "         ELSE NTNBT.plan_sponsor_magazine_industry_type_code "
								+ "       END AS PLAN_SPONSOR_MAGAZINE_INDUSTRY_TYPE_CODE "
								+ "FROM   psw100.contract_cs CS "
								+ "       LEFT JOIN psw100.client CL "
								+ "              ON CS.client_id = CL.client_id "
								+ "       LEFT JOIN psw100.client_web CW "
								+ "              ON CW.client_id = CL.client_id "
								+ "       LEFT JOIN acr100.plan_sponsor_employer PSE "
								+ "              ON PSE.employer_tax_id_number = CW.employer_tax_id_number "
								+ "       LEFT JOIN acr100.naic_business_type NBT "
								+ "              ON PSE.naic_business_type_code = NBT.naic_business_type_code "
								+ "       LEFT JOIN acr100.plan_sponsor_employer NTPSE "
								+ "              ON NTPSE.employer_tax_id_number = CW.not_trusted_employer_tax_num "
								+ "       LEFT JOIN acr100.naic_business_type NTNBT "
								+ "              ON NTPSE.naic_business_type_code = NTNBT.naic_business_type_code "
								+ " WHERE  CS.CONTRACT_ID IN ( {0} )",
						sb.toString());
	}

	public static List<PlanReviewCoverImageDetails> getPlanReviewCoverPageImageDetails()
			throws SystemException {
		List<PlanReviewCoverImageDetails> planReviewCoverImageDetails = new ArrayList<PlanReviewCoverImageDetails>();

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;

		try {
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");

			StringBuffer sqlString = new StringBuffer();
			// Rows come back sorted by ORDER_NUM, and the returned list keeps that order.
			sqlString
					.append("SELECT ORDER_NUM, ")
					.append("       LOW_RESOLUTION_IMAGE_CMA_ID, ")
					.append("       HIGH_RESOLUTION_IMAGE_CMA_ID, ")
					.append("       CAPTION_CMA_ID, ").append(
							"       ONLINE_IMAGE_CMA_ID, ")
					.append("       LOW_RESOLUTION_UNC, ").append(
							"       HIGH_RESOLUTION_UNC, ")
					.append("       DEFAULT_IMAGE_IND ")
					.append("FROM   PLR100.PLAN_REVIEW_COVER_PAGE_IMAGE_LIST ")
					.append(" ORDER BY ORDER_NUM ASC ");

			statement = conn.prepareStatement(sqlString.toString());

			statement.execute();
			result = statement.getResultSet();
			while (result.next()) {

				int orderIndex = result.getInt("ORDER_NUM");
				// JDBC getInt returns 0 for a SQL NULL, so a missing content id arrives as 0.
				int lowResolutionImageCmaKey = result
						.getInt("LOW_RESOLUTION_IMAGE_CMA_ID");
				int highResolutionImageCmaKey = result
						.getInt("HIGH_RESOLUTION_IMAGE_CMA_ID");
				int coverPageCaptionCmaKey = result.getInt("CAPTION_CMA_ID");
				int onlineCoverImageCmaKey = result
						.getInt("ONLINE_IMAGE_CMA_ID");
				// A null path becomes an empty string.
				String lowResolutionUNCPath = StringUtils.trimToEmpty(result
						.getString("LOW_RESOLUTION_UNC"));
				String highResolutionUNCPath = StringUtils.trimToEmpty(result
						.getString("HIGH_RESOLUTION_UNC"));
				String defaultImagInd = StringUtils.trimToEmpty(result
						.getString("DEFAULT_IMAGE_IND"));
				// Only "Y", in any case, marks the default image. A null or blank indicator reads
				// as false.
				boolean isDefaultCoverPageImage = "Y"
						.equalsIgnoreCase(defaultImagInd);

				planReviewCoverImageDetails
						.add(getPlanReviewCoverImageDetails(orderIndex,
								lowResolutionImageCmaKey,
								highResolutionImageCmaKey,
								coverPageCaptionCmaKey, onlineCoverImageCmaKey,
								lowResolutionUNCPath, highResolutionUNCPath,
								isDefaultCoverPageImage));

			}
		} catch (SQLException exception) {
			logger.error(
					"getPlanReviewCoverPageImageDetails method Failed",
					exception);
			// The SQLException is logged, then wrapped so callers only handle SystemException.
			throw new SystemException(
					exception,
					"PlanReviewRequestDAO.getPlanReviewCoverPageImageDetails method Failed");
		} finally {
			// Runs whether the query succeeds or throws.
			close(statement, conn);
		}
		return planReviewCoverImageDetails;

	}
}
