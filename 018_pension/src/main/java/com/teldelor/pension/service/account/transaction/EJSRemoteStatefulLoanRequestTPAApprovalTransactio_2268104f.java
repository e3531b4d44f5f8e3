/*
 * Carries the loan request TPA approval workflow from remote callers to
 * LoanRequestTPAApprovalTransactionBean through the EJB container, one method per step: merging
 * loan terms, vested money, repayment and approval details, then saving, retrieving or committing
 * the request. Each method borrows an EJSDeployedSupport, obtains the bean from preInvoke under
 * its own index, 0 for commit up to 6 for save in declaration order, calls the same-named bean
 * method with the parameters unchanged, then calls postInvoke with that index and hands the
 * support object back. AccountException is recorded and rethrown; any other failure except
 * RemoteException becomes a RemoteException with the cause attached.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.account.valueobject.LoanRequestMoneyType;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;

/**
 * Remote wrapper that routes each call through the EJB container to the loan request TPA approval bean.
 */
public class EJSRemoteStatefulLoanRequestTPAApprovalTransactio_2268104f extends EJSWrapper implements LoanRequestTPAApprovalTransaction {
	public EJSRemoteStatefulLoanRequestTPAApprovalTransactio_2268104f() throws RemoteException {
		super();
	}

	public LoanRequestData commit(CustomerServicePrincipal principal) throws AccountException, RemoteException {
		EJSDeployedSupport __s = null;
		LoanRequestData __result = null;
		__s = container.getEJSDeployedSupport(this);
		Object[] __args = null;
		try {
			// Only the principal is packed for the container; commit returns whatever
			// LoanRequestData the bean produces.
			if (container.doesJaccNeedsEJBArguments(this))
				__args = new Object[] { principal };
			__result = ((LoanRequestTPAApprovalTransactionBean) container.preInvoke(this, 0, __s, __args)).commit(principal);
		}
		catch (AccountException ex) {
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			__s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			__s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 0, __s);
			} finally
			{
				container.putEJSDeployedSupport(__s);
			}
		}
		return __result;
	}

	public LoanRequestData mergeApprovalInfo(CustomerServicePrincipal principal, boolean approved, BigDecimal approvedAmount,
			String iwantAttested, Date loanCheckDate, String primaryCheckPayeeName, String secondaryCheckPayeeName,
			String approvarId) throws AccountException, RemoteException {
		EJSDeployedSupport __s = null;
		LoanRequestData __result = null;
		__s = container.getEJSDeployedSupport(this);
		Object[] __args = null;
		try {
			// The array holds objects, so the primitive approved is boxed; with approved = true
			// the second slot holds a Boolean equal to Boolean.TRUE. The eight entries follow the
			// signature order.
			if (container.doesJaccNeedsEJBArguments(this))
				__args = new Object[] { principal, new Boolean(approved), approvedAmount, iwantAttested, loanCheckDate,
						primaryCheckPayeeName, secondaryCheckPayeeName, approvarId };
			// The bean receives the primitive approved and the other values directly, not the
			// boxed copies from the array.
			__result = ((LoanRequestTPAApprovalTransactionBean) container.preInvoke(this, 1, __s, __args)).mergeApprovalInfo(principal,
					approved, approvedAmount, iwantAttested, loanCheckDate, primaryCheckPayeeName, secondaryCheckPayeeName, approvarId);
		}
		catch (AccountException ex) {
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			__s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			__s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 1, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
		return __result;
	}

	public LoanRequestData mergeLoanInfoAndCalculateMaxLoanAvailable(CustomerServicePrincipal principal, BigDecimal grossAmount,
			int term, BigDecimal interestRate, BigDecimal maxLoanExceptionAmount, String allMonthAutopayOption, String effectiveDateOption)
			throws AccountException, RemoteException {
		EJSDeployedSupport __s = null;
		LoanRequestData __result = null;
		__s = container.getEJSDeployedSupport(this);
		Object[] __args = null;
		try {
			// term is boxed to Integer to fit the Object array; with term = 60 the third slot
			// holds Integer 60, while the bean below still gets the int.
			if (container.doesJaccNeedsEJBArguments(this))
				__args = new Object[] { principal, grossAmount, new Integer(term), interestRate, maxLoanExceptionAmount,
						allMonthAutopayOption, effectiveDateOption };
			__result = ((LoanRequestTPAApprovalTransactionBean) container.preInvoke(this, 2, __s, __args))
					.mergeLoanInfoAndCalculateMaxLoanAvailable(principal, grossAmount, term, interestRate, maxLoanExceptionAmount,
							allMonthAutopayOption, effectiveDateOption);
		}
		catch (AccountException ex) {
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			__s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			__s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 2, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
		return __result;
	}

	public LoanRequestData mergeRepaymentInfo(CustomerServicePrincipal principal, int actualInterestRateWithSpread, BigDecimal monthlyPayment,
			int loanPaymentFrequencyTypeId, int loanPaymentMethodTypeId, BigDecimal postDateChkNetGrossPaymentAmt, String taxYn)
			throws AccountException, RemoteException {
		EJSDeployedSupport __s = null;
		LoanRequestData __result = null;
		__s = container.getEJSDeployedSupport(this);
		Object[] __args = null;
		try {
			// Three int parameters are boxed, giving seven entries in signature order; a frequency
			// type id of 2, for example, becomes Integer 2 in the fourth slot.
			if (container.doesJaccNeedsEJBArguments(this))
				__args = new Object[] { principal, new Integer(actualInterestRateWithSpread), monthlyPayment,
						new Integer(loanPaymentFrequencyTypeId), new Integer(loanPaymentMethodTypeId), postDateChkNetGrossPaymentAmt,
						taxYn };
			__result = ((LoanRequestTPAApprovalTransactionBean) container.preInvoke(this, 3, __s, __args)).mergeRepaymentInfo(principal,
					actualInterestRateWithSpread, monthlyPayment, loanPaymentFrequencyTypeId, loanPaymentMethodTypeId,
					postDateChkNetGrossPaymentAmt, taxYn);
		}
		catch (AccountException ex) {
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			__s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			__s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 3, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
		return __result;
	}

	public LoanRequestData mergeVestedMoneyAndCalculateAccountBalance(CustomerServicePrincipal principal, BigDecimal individualPlsnAvailableAmnt, BigDecimal individualPaticipantLoanAmnt, boolean isPartialVesting, LoanRequestMoneyType[] loanMoneyTypes, String maximumLoanException, String twoHundredK) throws AccountException, RemoteException {
		EJSDeployedSupport __s = null;
		LoanRequestData __result = null;
		__s = container.getEJSDeployedSupport(this);
		Object[] __args = null;
		try {
			// isPartialVesting is boxed to Boolean, and the LoanRequestMoneyType array goes in as
			// one element, so the list has seven entries however many money types are passed.
			if (container.doesJaccNeedsEJBArguments(this))
				__args = new Object[] { principal, individualPlsnAvailableAmnt, individualPaticipantLoanAmnt, new Boolean(isPartialVesting), loanMoneyTypes, maximumLoanException, twoHundredK };
			// The bean gets the same loanMoneyTypes array reference the caller passed; this
			// wrapper neither copies nor inspects it.
			__result = ((LoanRequestTPAApprovalTransactionBean) container.preInvoke(this, 4, __s, __args)).mergeVestedMoneyAndCalculateAccountBalance(principal, individualPlsnAvailableAmnt, individualPaticipantLoanAmnt, isPartialVesting, loanMoneyTypes, maximumLoanException, twoHundredK);
		}
		catch (AccountException ex) {
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			__s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			__s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 4, __s);
			} finally
			{
				container.putEJSDeployedSupport(__s);
			}
		}
		return __result;
	}	

	public LoanRequestData retrieveSavedData(CustomerServicePrincipal principal) throws AccountException, RemoteException {
		EJSDeployedSupport __s = null;
		LoanRequestData __result = null;
		__s = container.getEJSDeployedSupport(this);
		Object[] __args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				__args = new Object[] { principal };
			// retrieveSavedData uses index 5 and, like commit, needs only the principal.
			__result = ((LoanRequestTPAApprovalTransactionBean) container.preInvoke(this, 5, __s, __args)).retrieveSavedData(principal);
		}
		catch (AccountException ex) {
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			__s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			__s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 5, __s);
			} finally
			{
				container.putEJSDeployedSupport(__s);
			}
		}
		return __result;
	}

	public LoanRequestData save(CustomerServicePrincipal principal, String doneBtnUrl) throws AccountException, RemoteException {
		EJSDeployedSupport __s = null;
		LoanRequestData __result = null;
		__s = container.getEJSDeployedSupport(this);
		Object[] __args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				__args = new Object[] { principal, doneBtnUrl };
			// doneBtnUrl is passed through untouched as the bean's second argument under index 6.
			__result = ((LoanRequestTPAApprovalTransactionBean) container.preInvoke(this, 6, __s, __args)).save(principal, doneBtnUrl);
		}
		catch (AccountException ex) {
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			__s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			__s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			// The inner finally returns __s to the container even when postInvoke throws, as in
			// every method of this class.
			try {
				container.postInvoke(this, 6, __s);
			} finally
			{
				container.putEJSDeployedSupport(__s);
			}
		}
		return __result;
	}
}
