/*
 * Session bean that loads a participant's statements for one contract through the DAO and turns
 * them into a statement history value object. Both public lookups convert the profile id to
 * BigDecimal and the contract number to Integer, which throws NumberFormatException on non-numeric
 * text. They then query the DAO and pass the resulting array to fromStateDataArray, which copies a
 * capped number of leading entries. DAO failures are rethrown as EJBException.
 */
package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.dao.ParticipantStatementHistoryDAO;
import com.teldelor.pension.service.account.entity.ParticipantStatementData;
import com.teldelor.pension.service.account.valueobject.ParticipantStatement;
import com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class ParticipantStatementHistoryTransactionBean extends BaseTransactionBean
        implements SessionBean {

    private SessionContext mySessionCtx;

    /**
     * Created once with the bean instance and used by both lookup methods.
     */
    private ParticipantStatementHistoryDAO dao = new ParticipantStatementHistoryDAO();

    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

    public void ejbActivate() {
    }

    public void ejbCreate() throws CreateException {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

    /**
     * Keeps the DAO's order and truncates it. With 25 statements and a limit of 10, entries 0 to 9
     * are copied; with 4 statements and a limit of 10, all 4 are copied. A zero or negative limit
     * gives an empty statements array, because the loop never runs.
     */
    private ParticipantStatementHistory fromStateDataArray(
            ParticipantStatementData[] participantStatements, int numEntriesToSearch) {
        ParticipantStatementHistory pshHistory = new ParticipantStatementHistory();

        List statementsList = new ArrayList();

        int counter = 0;
        // The bound is the smaller of the array length and the requested limit.
        if (participantStatements.length > numEntriesToSearch)
        {
            counter = numEntriesToSearch;
        }
        else
        {
            counter = participantStatements.length;
        }

        for (int i = 0; i < counter; i++)
        {
            ParticipantStatement vo = new ParticipantStatement();
            // The profile id is stored in its string form, and the statement period end date
            // becomes the statement date.
            vo.setProfileId(participantStatements[i].getProfileId().toString());
            vo.setStatementDate(participantStatements[i].getStatementPeriodEndDate());
            vo.setGeneratedTs(participantStatements[i].getGeneratedTs());
            vo.setBalance(participantStatements[i].getStatementBalanceAmount());
            statementsList.add(vo);
        }

        if (statementsList != null) {
            // Because the array is sized to the list, toArray fills that same typed array and
            // returns it. An empty list gives a zero-length array rather than null.
            ParticipantStatement[] ps = new ParticipantStatement[statementsList.size()];
            ps = (ParticipantStatement[]) statementsList.toArray(ps);
            if (pshHistory == null) System.out.println("psHistory is null!");
            pshHistory.setStatements(ps);

        }

        return pshHistory;
    }

    /**
     * Returns at most numEntriesToSearch statements for the profile and contract.
     */
    public ParticipantStatementHistory getParticipantStatementHistory(String profileId,
            String contractNumber, int numEntriesToSearch) {
        ParticipantStatementData[] participantStatements = null;

        try {
            participantStatements = dao.getParticipantStatementsByProfileIdAndContract(
                    new BigDecimal(profileId), new Integer(contractNumber));
            return fromStateDataArray(participantStatements, numEntriesToSearch);
        } catch (DAOException e) {
            // Only the DAO exception's text is carried into the EJBException.
            EJBException ex = new EJBException(e.toString());
            throw ex;
        }
    }

    /**
     * The date-range variant always caps the result at 10 statements.
     */
    public ParticipantStatementHistory getParticipantStatementHistory(String profileId,
            String contractNumber, Date generateFromDate, Date generateToDate) {
        ParticipantStatementData[] participantStatements = null;

        try {
            participantStatements = dao
                    .getParticipantStatementsByProfileIdAndContractWithDateRange(new BigDecimal(
                            profileId), new Integer(contractNumber), generateFromDate,
                            generateToDate);

            return fromStateDataArray(participantStatements, 10);
        } catch (DAOException e) {
            EJBException ex = new EJBException(e.toString());
            throw ex;
        }
    }
}
