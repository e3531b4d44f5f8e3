/*
 * Reads one participant's stored annual review record through a stored procedure and maps the
 * result row onto an AnnualReviewExtractVO. The contract and participant identifiers arrive as
 * strings and pass through the inherited getContractId and getParticipantId before binding.
 * Failures come back as DAOException or NotFoundException.
 */
package com.teldelor.pension.ezk.annualreview.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.NotFoundException;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.ezk.annualreview.util.AnnualReviewExtractVO;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

/**
 * AnnualReviewDAO is a concrete class that extends the BaseDatabaseDAO to
 * call stored procedures to manipulate data in the EZK database schema.
 *
 */
public class AnnualReviewDAO extends BaseDatabaseDAO {

	private static final String SCHEMA_NAME = "EZK100";

	/**
	 * Stored procedure call that selects annual review data
	 * from EZK100's ANNUAL_REVIEW table
	 */
	private static final String SELECT_ANNUAL_REVIEW = 
		"CALL " + SCHEMA_NAME + ".SELECT_ANNUAL_REVIEW(?,?)";

	/**
	 * The property names are given in the order of the procedure's result columns, so adding or
	 * reordering a column means changing this array. ONE is passed as the row mode, and the result
	 * is cast to a single bean below.
	 */
	public AnnualReviewExtractVO selectAnnualReview(String contractId, String participantId)
			throws DAOException {

		AnnualReviewExtractVO vo = null;

		try {
			StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService",
					SELECT_ANNUAL_REVIEW, new StoredProcedureHandler.OutputDefinition[] {
							new StoredProcedureHandler.BeanOutputDefinition(AnnualReviewExtractVO.class, new String[] { "contractId",
									"participantId", "asOfDate", "lifestyleCode", "retirementGoalAmt",
									"retirementAge", "genderCode", "currentMonthlyContribAmt", "currentBalanceAmt",
									"suggestedMonthlyContribAmt", "contribDifferenceAmt", "increaseOrDecreaseCode",
									"projAnnualIncAmt", "projSocSecIncAmt", "projHouseSocSecIncAmt",
									"projContribSavingsAmt", "riskToleranceCode", "annualIncomeAmt",
									"includePartnerInd", "partnerBirthDate", "partnerGenderCode",

									"partnerAnnualIncomeAmt", "partnerSocSecIncAmt", "partnerRetirementAge",
									"loanOutstandingInd", "annualReviewStatusCode", "retirementEngineRorPct",
									"gapSizeCode", "groupFieldOfficeNo",
									"taxDefAnnualContribAmt", "taxDefCurrentBalanceAmt", "taxableAnnualContribAmt",	"taxableCurrentBalanceAmt", "otherRetIncAmt",
									"otherRetIncStartAge",
									"partnerTaxDefAnnCntrbAmt", "partnerTaxDefCurBalAmt", "partnerTaxableAnnCntrbAmt",	"partnerTaxableCurBalAmt", "partnerOthRetIncAmt",
									"partnerOthRetIncStartAge", "houseTaxDefCurBalAmt", "houseTaxDefAnnCntrbAmt", "houseTaxableCurBalAmt",
									"houseTaxableAnnCntrbAmt", "birthDate"},
									StoredProcedureHandler.ONE) });

			// Inputs are bound in the order of the two placeholders: contract first, then
			// participant.
			Object[] objects = handler.execute(new Object[] { getContractId(contractId),
					getParticipantId(participantId) });

			// The first element holds the mapped bean and is cast without a null check.
			vo = (AnnualReviewExtractVO) objects[0];
		}
		catch (DAOException ex) {
			// Rethrown wrapped in a new DAOException, so callers catch the same type as before.
			throw new DAOException(ex);
		}
		catch (NotFoundException ex) {
			// The method declares only DAOException, so NotFoundException must be unchecked. It is
			// rethrown with the original's toString as its message.
			throw new NotFoundException(ex.toString());
		}

		// Null only when the handler put null in the first slot.
		return vo;
	} // end select ANNUAL_REVIEW
}
