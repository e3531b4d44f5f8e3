package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule;
import com.teldelor.pension.service.account.valueobject.LoanScenario;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

/**
 * Remote interface for the loan amortization transaction.
 */
public interface LoanAmortizationTransaction extends EJBObject {

    /**
     * Performs the calculations needed to produce chart data for a loan amount.
     * 
     * @param startDate
     *            the start date of the loan scenario.
     * @param maturityDate
     *            the maturity date of the loan scenario.
     * @param loanScenario
     *            a LoanScenario that contains all the inputs needed to calculate the future dates
     *            and amounts.
     * @return A LoanAmortizationSchedule containing information about the loan schedule for
     *         chart/graphical representation.
     * 
     * @exception RemoteException
     *                if a communication error occurs between the client and the remote EJB
     *                component.
     * @exception AccountException
     *                if a checked exception necessary to front-end processing occurred in a service
     *                call.
     */
    public LoanAmortizationSchedule execute(Date startDate, Date maturityDate,
            LoanScenario loanScenario) throws RemoteException, AccountException;
}
