/*
 * Implements the LoanService interface as a local wrapper that routes each call through the EJB
 * container to a LoanServiceBean instance. Every method follows one sequence: borrow an
 * EJSDeployedSupport from the container, optionally pack the arguments into an Object[], call
 * preInvoke with a fixed method index to get the bean, forward the call, then call postInvoke with
 * the same index and hand the support object back. The indices run from 0 to 31 in the order the
 * methods appear, one per method. Exceptions are recorded on the support object, and only
 * getUOLCount rethrows one itself.
 */
package com.teldelor.pension.service.loan;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Declares no fields of its own; the container reference used in every method is inherited from
 * EJSLocalWrapper. The LoanService contract is met entirely by delegation, so business behavior
 * lives in LoanServiceBean. What this class must keep is the pairing of each method with its own
 * index, used identically in preInvoke and postInvoke and shared with no other method.
 */
public class EJSLocalStatelessLoanService_05507fb4 extends EJSLocalWrapper implements LoanService {
	public boolean checkLoanStatusExists(Integer participantId, String loanStatus) {
		// The support object fetched here carries the state of this one call. It is handed to
		// preInvoke, postInvoke and the exception setters, so the same instance must be used
		// throughout. It goes back to the container only in the innermost finally.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		// Starts at false so the variable is definitely assigned when control reaches the return
		// after a caught exception. The later methods follow the same pattern, using null for
		// object results and 0 for the int result.
		boolean _EJS_result = false;
		try {
			Object[] _EJS_args = null;
			// The argument array is built only when the container reports that its JACC
			// authorization check needs the EJB arguments; otherwise null goes to preInvoke and no
			// array is allocated. Elements follow the parameter order, here participantId then
			// loanStatus.
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_args = new java.lang.Object[] {participantId,loanStatus};
			}
			// Index 0 identifies this method to the container, and postInvoke below must receive
			// the same 0. preInvoke returns the bean as an Object, and the cast to LoanServiceBean
			// is what allows the forwarded call. A failure in preInvoke or in the cast lands in
			// the catches below.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 0, s, _EJS_args);
			_EJS_result = beanRef.checkLoanStatusExists(participantId,loanStatus);
		} catch (java.rmi.RemoteException _EJS_ex) {
			// The catch is legal only because some call in the try block declares RemoteException.
			// It is recorded on the support object as an unchecked local exception, exactly as the
			// broader Throwable branch records everything else, since this method declares no
			// checked exceptions.
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			// postInvoke sits in finally so it runs for index 0 whether the forwarded call
			// returned normally or threw.
			try {
				container.postInvoke(this, 0, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				// Placed in the inner finally so the support object goes back to the container
				// even if postInvoke throws something other than RemoteException, which the catch
				// just above would not handle.
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public boolean hasLoanRecordKeepingProductFeature(int contractNumber) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean _EJS_result = false;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The primitive contractNumber has to be boxed into an Integer before it can sit
				// in the Object[]; for contractNumber 42 the array is a single Integer 42, length
				// 1.
				_EJS_args = new java.lang.Object[] {new java.lang.Integer(contractNumber)};
			}
			// Index 1, repeated in postInvoke below; the two uses must stay equal, and no other
			// method in this class passes 1.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 1, s, _EJS_args);
			_EJS_result = beanRef.hasLoanRecordKeepingProductFeature(contractNumber);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 1, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public com.teldelor.pension.service.loan.valueobject.Loan approve(com.teldelor.pension.service.loan.valueobject.Loan loan) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		// Starts as null, so the Loan returned is either the bean's own return value or null when
		// an exception was recorded and control still reaches the return.
		com.teldelor.pension.service.loan.valueobject.Loan _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_args = new java.lang.Object[] {loan};
			}
			// Index 2. The Loan going in and the Loan coming back are passed straight through;
			// nothing in this method copies or inspects them, so the caller gets exactly the
			// reference the bean returns.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 2, s, _EJS_args);
			_EJS_result = beanRef.approve(loan);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 2, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public com.teldelor.pension.service.loan.valueobject.Loan complete(com.teldelor.pension.service.loan.valueobject.Loan loan) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.loan.valueobject.Loan _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_args = new java.lang.Object[] {loan};
			}
			// Index 3. Like approve, this method adds only the container bracket around a Loan-in,
			// Loan-out call, so what complete does is decided by LoanServiceBean.complete.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 3, s, _EJS_args);
			_EJS_result = beanRef.complete(loan);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 3, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public com.teldelor.pension.service.loan.valueobject.Loan decline(com.teldelor.pension.service.loan.valueobject.Loan loan) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.loan.valueobject.Loan _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_args = new java.lang.Object[] {loan};
			}
			// Index 4, used again by postInvoke for this decline call and by no other method.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 4, s, _EJS_args);
			_EJS_result = beanRef.decline(loan);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 4, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public com.teldelor.pension.service.loan.valueobject.Loan delete(com.teldelor.pension.service.loan.valueobject.Loan loan) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.loan.valueobject.Loan _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_args = new java.lang.Object[] {loan};
			}
			// Index 5. The Loan returned by the bean is passed back unchanged, even for a delete.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 5, s, _EJS_args);
			_EJS_result = beanRef.delete(loan);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 5, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public com.teldelor.pension.service.loan.valueobject.Loan expire(com.teldelor.pension.service.loan.valueobject.Loan loan) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.loan.valueobject.Loan _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_args = new java.lang.Object[] {loan};
			}
			// Index 6. This single-Loan call differs from markExpiredLoans further down, which
			// uses index 25 and takes an expiration date and a user profile id instead of a Loan.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 6, s, _EJS_args);
			_EJS_result = beanRef.expire(loan);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 6, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public com.teldelor.pension.service.loan.valueobject.Loan getLastLoanRequest(java.lang.Integer contractId, java.lang.Integer participantId) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.loan.valueobject.Loan _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Two Integer ids packed in parameter order; for contractId 7 and participantId 12
				// the array is {7, 12}. Swapping them here would not change the forwarded call but
				// would misreport the arguments to the authorization check.
				_EJS_args = new java.lang.Object[] {contractId,participantId};
			}
			// Index 7 for getLastLoanRequest; both ids are forwarded to the bean as given,
			// including null.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 7, s, _EJS_args);
			_EJS_result = beanRef.getLastLoanRequest(contractId,participantId);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 7, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public com.teldelor.pension.service.loan.valueobject.Loan initiate(java.lang.Integer contractId, java.lang.Integer participantId, java.lang.Integer userProfileId) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.loan.valueobject.Loan _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Three Integer ids in parameter order: contractId, participantId, userProfileId,
				// giving an array of length 3.
				_EJS_args = new java.lang.Object[] {contractId,participantId,userProfileId};
			}
			// Index 8. The Loan the bean creates is returned directly; a recorded exception leaves
			// the result null when control reaches the return.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 8, s, _EJS_args);
			_EJS_result = beanRef.initiate(contractId,participantId,userProfileId);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 8, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public com.teldelor.pension.service.loan.valueobject.Loan loanPackage(com.teldelor.pension.service.loan.valueobject.Loan loan) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.loan.valueobject.Loan _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_args = new java.lang.Object[] {loan};
			}
			// Same single-element array shape as the other Loan methods: {loan}, length 1.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 9, s, _EJS_args);
			// Index 9, forwarding to loanPackage with the Loan unchanged.
			_EJS_result = beanRef.loanPackage(loan);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 9, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public com.teldelor.pension.service.loan.valueobject.Loan printLoanDocument(com.teldelor.pension.service.loan.valueobject.Loan loan) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.loan.valueobject.Loan _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_args = new java.lang.Object[] {loan};
			}
			// Index 10. printLoanDocument and printLoanDocumentReview are separate entries, 10 and
			// 11, though their wrapper code matches line for line.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 10, s, _EJS_args);
			_EJS_result = beanRef.printLoanDocument(loan);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 10, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public com.teldelor.pension.service.loan.valueobject.Loan printLoanDocumentReview(com.teldelor.pension.service.loan.valueobject.Loan loan) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.loan.valueobject.Loan _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_args = new java.lang.Object[] {loan};
			}
			// Index 11 for printLoanDocumentReview, kept distinct from index 10 used by
			// printLoanDocument just above.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 11, s, _EJS_args);
			_EJS_result = beanRef.printLoanDocumentReview(loan);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 11, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public com.teldelor.pension.service.loan.valueobject.Loan read(java.lang.Integer contractId, java.lang.Integer participantId, java.lang.Integer confirmationNbr) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.loan.valueobject.Loan _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Three lookup keys packed in parameter order: contractId, participantId,
				// confirmationNbr.
				_EJS_args = new java.lang.Object[] {contractId,participantId,confirmationNbr};
			}
			// Index 12. The Loan found by the bean is returned as is, with no null check in this
			// method.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 12, s, _EJS_args);
			_EJS_result = beanRef.read(contractId,participantId,confirmationNbr);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 12, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public com.teldelor.pension.service.loan.valueobject.Loan reject(com.teldelor.pension.service.loan.valueobject.Loan loan) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.loan.valueobject.Loan _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_args = new java.lang.Object[] {loan};
			}
			// Index 13, paired with postInvoke(this, 13, s) below.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 13, s, _EJS_args);
			_EJS_result = beanRef.reject(loan);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 13, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public com.teldelor.pension.service.loan.valueobject.Loan save(com.teldelor.pension.service.loan.valueobject.Loan loan) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.loan.valueobject.Loan _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_args = new java.lang.Object[] {loan};
			}
			// Index 14. save forwards the Loan and returns the bean's result unchanged.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 14, s, _EJS_args);
			_EJS_result = beanRef.save(loan);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 14, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public com.teldelor.pension.service.loan.valueobject.Loan sendForAcceptance(com.teldelor.pension.service.loan.valueobject.Loan loan) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.loan.valueobject.Loan _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_args = new java.lang.Object[] {loan};
			}
			// Index 15. sendForAcceptance, sendForApproval and sendForReview are separate
			// container entries, 15, 16 and 17, each pairing preInvoke and postInvoke on its own
			// number.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 15, s, _EJS_args);
			_EJS_result = beanRef.sendForAcceptance(loan);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 15, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public com.teldelor.pension.service.loan.valueobject.Loan sendForApproval(com.teldelor.pension.service.loan.valueobject.Loan loan) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.loan.valueobject.Loan _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_args = new java.lang.Object[] {loan};
			}
			// Index 16 for sendForApproval.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 16, s, _EJS_args);
			_EJS_result = beanRef.sendForApproval(loan);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 16, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public com.teldelor.pension.service.loan.valueobject.Loan sendForReview(com.teldelor.pension.service.loan.valueobject.Loan loan) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.loan.valueobject.Loan _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_args = new java.lang.Object[] {loan};
			}
			// Index 17 for sendForReview.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 17, s, _EJS_args);
			_EJS_result = beanRef.sendForReview(loan);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 17, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public com.teldelor.pension.service.loan.valueobject.Loan validateApprove(com.teldelor.pension.service.loan.valueobject.Loan loan) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.loan.valueobject.Loan _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_args = new java.lang.Object[] {loan};
			}
			// Index 18. validateApprove has its own entry, separate from approve at index 2, so
			// the container sees the two calls as different methods.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 18, s, _EJS_args);
			_EJS_result = beanRef.validateApprove(loan);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 18, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public com.teldelor.pension.service.loan.valueobject.LoanActivities readActivities(java.lang.Integer contractId, java.lang.Integer participantId, java.lang.String sortField, java.lang.Integer pageNumber, java.lang.String sortDirection, java.lang.String filterString) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.loan.valueobject.LoanActivities _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The widest array in the class, six elements in parameter order: contractId,
				// participantId, sortField, pageNumber, sortDirection, filterString. For page 2
				// sorted ascending with no filter, pageNumber is the Integer 2 in position four
				// and filterString may be null in position six.
				_EJS_args = new java.lang.Object[] {contractId,participantId,sortField,pageNumber,sortDirection,filterString};
			}
			// Index 19. The LoanActivities object is returned as the bean builds it; paging,
			// sorting and filtering happen in the bean, not here.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 19, s, _EJS_args);
			_EJS_result = beanRef.readActivities(contractId,participantId,sortField,pageNumber,sortDirection,filterString);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 19, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public com.teldelor.pension.service.loan.valueobject.LoanParticipantData getLoanParticipantData(java.lang.Integer contractNumber, java.lang.Integer participantNumber) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.loan.valueobject.LoanParticipantData _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_args = new java.lang.Object[] {contractNumber,participantNumber};
			}
			// Index 20. The two Integers are named contractNumber and participantNumber here, but
			// they are forwarded in the same order they arrive.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 20, s, _EJS_args);
			_EJS_result = beanRef.getLoanParticipantData(contractNumber,participantNumber);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 20, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public com.teldelor.pension.service.loan.valueobject.LoanPlanData getLoanPlanData(java.lang.Integer contractNumber) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.loan.valueobject.LoanPlanData _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_args = new java.lang.Object[] {contractNumber};
			}
			// Index 21, one contractNumber argument, returning the bean's LoanPlanData.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 21, s, _EJS_args);
			_EJS_result = beanRef.getLoanPlanData(contractNumber);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 21, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public com.teldelor.pension.service.loan.valueobject.LoanSettings getLoanSettings(java.lang.Integer contractNumber) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.loan.valueobject.LoanSettings _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_args = new java.lang.Object[] {contractNumber};
			}
			// Index 22, one contractNumber argument, returning the bean's LoanSettings.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 22, s, _EJS_args);
			_EJS_result = beanRef.getLoanSettings(contractNumber);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 22, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public com.teldelor.pension.service.loan.valueobject.OutstandingLoan getOutstandingLoan(java.lang.Integer participantId, java.lang.Long contractId, java.lang.Integer loanId) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.loan.valueobject.OutstandingLoan _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				// contractId is a Long in this method while the other contract ids in this class
				// are Integer; it is packed as the second element, after participantId and before
				// loanId.
				_EJS_args = new java.lang.Object[] {participantId,contractId,loanId};
			}
			// Index 23. The OutstandingLoan comes straight from the bean.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 23, s, _EJS_args);
			_EJS_result = beanRef.getOutstandingLoan(participantId,contractId,loanId);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 23, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public com.teldelor.pension.util.Pair getParticipantMoneyTypesForLoans(java.lang.Integer contractNumber, java.lang.Integer participantId) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.teldelor.pension.util.Pair _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_args = new java.lang.Object[] {contractNumber,participantId};
			}
			// Index 24. The result type is the project's Pair; this method does not look inside
			// it.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 24, s, _EJS_args);
			_EJS_result = beanRef.getParticipantMoneyTypesForLoans(contractNumber,participantId);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 24, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public int markExpiredLoans(java.util.Date expirationDate, java.lang.Integer userProfileId) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		// An int result starts at 0, so 0 is what reaches the return if an exception is recorded
		// and control continues past the catches.
		int _EJS_result = 0;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_args = new java.lang.Object[] {expirationDate,userProfileId};
			}
			// Index 25. The count comes from the bean and is returned as is.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 25, s, _EJS_args);
			_EJS_result = beanRef.markExpiredLoans(expirationDate,userProfileId);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 25, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public java.lang.Integer getOutstandingOldILoanRequestCount(int contractId) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.Integer _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				// contractId arrives as a primitive int and is boxed with new Integer before it
				// can go into the Object[], as in hasLoanRecordKeepingProductFeature.
				_EJS_args = new java.lang.Object[] {new java.lang.Integer(contractId)};
			}
			// Index 26. The result is a boxed Integer and starts as null, unlike the int result of
			// markExpiredLoans.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 26, s, _EJS_args);
			_EJS_result = beanRef.getOutstandingOldILoanRequestCount(contractId);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 26, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public java.lang.Integer getUOLCount(java.lang.Integer userProfileId) throws com.teldelor.pension.exception.SystemException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.Integer _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_args = new java.lang.Object[] {userProfileId};
			}
			// Index 27. This is the one method in the class that declares a checked exception,
			// SystemException.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 27, s, _EJS_args);
			_EJS_result = beanRef.getUOLCount(userProfileId);
		} catch (com.teldelor.pension.exception.SystemException _EJS_ex) {
			s.setCheckedException(_EJS_ex);
			throw _EJS_ex;
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 27, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public java.util.List getAboutToExpireLoanRequests(java.lang.Integer userProfileId) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.util.List _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_args = new java.lang.Object[] {userProfileId};
			}
			// Index 28. The List is raw, with no element type, and is passed back unchanged.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 28, s, _EJS_args);
			_EJS_result = beanRef.getAboutToExpireLoanRequests(userProfileId);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 28, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public java.util.List getLoanRequestsByCreatedId(java.lang.Integer contractId, java.lang.Integer participantId) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.util.List _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_args = new java.lang.Object[] {contractId,participantId};
			}
			// Index 29, forwarding contractId and participantId in that order.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 29, s, _EJS_args);
			_EJS_result = beanRef.getLoanRequestsByCreatedId(contractId,participantId);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 29, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public java.util.List getManagedContent(java.lang.Integer contractId, java.lang.Integer participantId, java.lang.Integer productFeatureId) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.util.List _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Three Integer ids in parameter order, with productFeatureId last.
				_EJS_args = new java.lang.Object[] {contractId,participantId,productFeatureId};
			}
			// Index 30. The List comes straight from the bean.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 30, s, _EJS_args);
			_EJS_result = beanRef.getManagedContent(contractId,participantId,productFeatureId);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 30, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	public java.util.Map getPartialLoanSettingsData(java.lang.Integer[] contractId) {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.util.Map _EJS_result = null;
		try {
			Object[] _EJS_args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The whole Integer[] becomes a single element of the Object[], not spread out.
				// For contract ids {101, 102} the argument array has length 1, and its one element
				// is the two-element array.
				_EJS_args = new java.lang.Object[] {contractId};
			}
			// Index 31, the highest index in this class. The Map from the bean is returned without
			// any change here.
			LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 31, s, _EJS_args);
			_EJS_result = beanRef.getPartialLoanSettingsData(contractId);
		} catch (java.rmi.RemoteException _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} catch (Throwable _EJS_ex) {
			s.setUncheckedLocalException(_EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 31, s);
			} catch (java.rmi.RemoteException _EJS_ex) {
				s.setUncheckedLocalException(_EJS_ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}
}
