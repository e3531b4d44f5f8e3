/*
 * Fetches every loan for one participant in one contract through a single stored-procedure call,
 * mapping each result row onto a ParticipantLoanData bean.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler.BeanOutputDefinition;
import com.pelrofen.dao.jdbc.StoredProcedureHandler.OutputDefinition;
import com.teldelor.pension.service.account.entity.ParticipantLoanData;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.math.BigDecimal;

import org.apache.log4j.Category;

public class ParticipantLoanDAO extends BaseDatabaseDAO {

	private static final String SELECT_PARTICIPANT_LOAN_DATA_SQL  = 	
		"call EZK100.SELECT_PARTICIPANT_LOAN_DATA(?,?)";
	
	private Category generalLog = Category.getInstance(this.getClass());
	
	public ParticipantLoanData[] getParticipantLoanData(String profileId, String contractId)
			throws DAOException {
		try{	
			// The MANY definition allows any number of loan rows, each mapped onto the listed bean
			// properties in order.
			final StoredProcedureHandler handler = new StoredProcedureHandler(
					"jdbc/customerService",
					SELECT_PARTICIPANT_LOAN_DATA_SQL,
					new OutputDefinition[] { new BeanOutputDefinition(
							ParticipantLoanData.class,
							new String[] { 
								"number",
								"status",
								"transferAmount",
								"transferDate",
								"transferRate",
								"remainingPrincipal",
								"maturityDate",
								"lastRepaymentDate"
							},
							StoredProcedureHandler.MANY) });

			// The contract id is bound first and the profile id second, which is the reverse of
			// the argument order. Non-numeric strings throw NumberFormatException before the call
			// is made.
			final Object[] results = handler
					.execute(new Object[] { new Integer(contractId),
							new BigDecimal(profileId) });
			// A null result becomes an empty array, so callers need no null check.
			if (results == null || !(results.length >= 0 )) {
				return new ParticipantLoanData[0];
			}	
			
			// The first output slot holds the whole array of loan beans.
			return (ParticipantLoanData []) results[0];
		}	
		catch(DAOException e)	{
			e.printStackTrace();
			generalLog.error(e);
			throw e;
		}
	}
	
	
	
}
