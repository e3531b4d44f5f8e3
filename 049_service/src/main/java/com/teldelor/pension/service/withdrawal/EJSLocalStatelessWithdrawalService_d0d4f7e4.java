/*
 * Forwards every WithdrawalService call made by a local client to a WithdrawalServiceBean obtained
 * from the EJB container, adding nothing of its own to the business logic. Each method runs the
 * same sequence: it borrows an EJSDeployedSupport from the container, builds an argument array
 * only when the container reports that JACC needs the arguments, and calls preInvoke with the
 * method's own index to get the bean. It then delegates to the bean method of the same name, calls
 * postInvoke with the same index in a finally block, and hands the support object back in an inner
 * finally. Exceptions a method declares are recorded as checked and rethrown unchanged; any other
 * failure is recorded through setUncheckedLocalException. The class declares no fields, so
 * per-call state lives only in locals and the methods share nothing but the container.
 */
package com.teldelor.pension.service.withdrawal;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.withdrawal.valueobject.ContractInfo;
import com.teldelor.pension.service.withdrawal.valueobject.ParticipantFlag;
import com.teldelor.pension.service.withdrawal.valueobject.ParticipantInfo;
import com.teldelor.pension.service.withdrawal.valueobject.PendingReviewApproveWithdrawalCount;
import com.teldelor.pension.service.withdrawal.valueobject.WithdrawalInfo;
import com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest;
import com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequestMetaData;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Implements the interface purely by delegation, and each of its 55 public methods carries its own
 * fixed index, from 0 to 54, used in both its preInvoke and postInvoke calls. Because the class is
 * not abstract, any method added to WithdrawalService needs a wrapper here, built the same way and
 * given an index the others do not already use.
 */
public class EJSLocalStatelessWithdrawalService_d0d4f7e4 extends EJSLocalWrapper implements WithdrawalService
{
	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#expireSingleWithdrawal(java.lang.Integer, java.lang.Integer)
	*/
	public boolean expireSingleWithdrawal(Integer eventId, Integer userId) {


		// Starts at false so the variable is definitely assigned at the final return. That return
		// is reached with the bean's value after a normal call, and with this default only if a
		// catch block completes without throwing, so false alone does not prove that the bean ran.
		boolean _result = false;

		// The support object carries this call's state from preInvoke through postInvoke. It is
		// taken before the try so that the finally blocks can always reach it, including when
		// preInvoke itself throws.
		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		// Stays null until preInvoke returns. If preInvoke throws, the bean method is never called
		// and control goes straight to the catch blocks, then to postInvoke.
		WithdrawalServiceBean _EJB = null;

		// Left null unless the container asks for the arguments, so calls where it does not need
		// them skip the allocation entirely.
		Object[] _EJBMethodArgs = null;

		try {
			// Checked on every call rather than cached, so each invocation exposes its arguments
			// only when the container reports at that moment that JACC authorization needs them.
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Slots follow parameter order: eventId at 0, userId at 1. A call with 12 and 4
				// yields the array {12, 4}; a null Integer is stored as null and is not rejected
				// here.
				_EJBMethodArgs = new Object[2];
				_EJBMethodArgs[0] = eventId ;
				_EJBMethodArgs[1] = userId ;
			}

			// Index 0 names this method to the container, and the postInvoke below repeats the
			// same 0; keep the two equal if the index ever changes. The object returned is cast to
			// WithdrawalServiceBean, so any other type fails here with a ClassCastException, which
			// the Throwable catch records.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 0, _s, _EJBMethodArgs);

			// The bean's boolean reaches _result only when the bean call returns normally; if it
			// throws, _result keeps its false default.
			_result =_EJB.expireSingleWithdrawal( eventId ,  userId );
		}
		catch (RemoteException  _ex) {
			// RemoteException is caught ahead of Throwable because Java rejects a catch for a
			// subtype placed after one for its supertype; both branches record the exception the
			// same way.
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			// Catches runtime exceptions and errors from preInvoke, the cast or the bean method.
			// None of them is declared by this method, so they are recorded on the support object
			// rather than rethrown as they stand.
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				// Runs on success and on every failure path, closing the invocation that preInvoke
				// opened, under the same index 0.
				container.postInvoke(this, 0, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				// In an inner finally so the support object is handed back even when postInvoke
				// throws something other than RemoteException; nothing in this method touches _s
				// after this line.
				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		// Returns the bean's value after a normal call; on the failure paths the method ends only
		// if a recording call in a catch block returns, and then it returns the default.
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#sendWithdrawalNotificationsForReviewOrApprove(java.lang.Integer, java.lang.String, com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest)
	*/
	public boolean sendWithdrawalNotificationsForReviewOrApprove(Integer participantId, String action, WithdrawalRequest withdrawalRequest) {


		// Same false default as the other boolean wrappers, assigned only from the bean's return
		// value.
		boolean _result = false;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Three slots in parameter order, participantId, action and withdrawalRequest,
				// each stored as the reference the caller passed, not as a copy.
				_EJBMethodArgs = new Object[3];
				_EJBMethodArgs[0] = participantId ;
				_EJBMethodArgs[1] = action ;
				_EJBMethodArgs[2] = withdrawalRequest ;
			}

			// Index 1 belongs to this method alone and matches the postInvoke in its finally
			// block.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 1, _s, _EJBMethodArgs);

			// The wrapper does not check participantId, action or the request, so null values
			// reach the bean exactly as passed.
			_result =_EJB.sendWithdrawalNotificationsForReviewOrApprove( participantId ,  action ,  withdrawalRequest );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				// Even when the bean call has thrown, this postInvoke runs before the exception is
				// recorded or the method ends, because it sits in the finally block.
				container.postInvoke(this, 1, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#updateActivityData(java.lang.Integer, com.teldelor.pension.service.security.Principal)
	*/
	public boolean updateActivityData(Integer contractId, Principal principal) {


		boolean _result = false;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			// The contractId and principal become visible to the container only when it reports
			// that it needs them; otherwise the array stays null.
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[2];
				_EJBMethodArgs[0] = contractId ;
				_EJBMethodArgs[1] = principal ;
			}

			// Index 2; preInvoke runs after the argument array is built, so the container gets the
			// arguments in the same call that produces the bean.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 2, _s, _EJBMethodArgs);

			// The Principal passed to the bean is the same object the caller supplied.
			_result =_EJB.updateActivityData( contractId ,  principal );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 2, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				// The support object goes back to the container on every path, matching the
				// getEJSDeployedSupport call at the start of this method.
				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#validateMD(java.lang.Integer)
	*/
	public boolean validateMD(Integer contractId) throws com.teldelor.pension.exception.SystemException {


		boolean _result = false;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				// A single Integer argument, so when the array is built it holds only contractId
				// at slot 0.
				_EJBMethodArgs[0] = contractId ;
			}

			// Index 3; this is the first method here that declares a checked SystemException,
			// which changes only the catch blocks, not the invoke sequence.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 3, _s, _EJBMethodArgs);

			_result =_EJB.validateMD( contractId );
		}
		catch (com.teldelor.pension.exception.SystemException  _ex) {

			// SystemException is declared by this method, so it is recorded as a checked exception
			// and rethrown as the same object, unlike the undeclared failures below. It must come
			// before the Throwable catch, since Java rejects a catch for a subtype that follows
			// its supertype.
			_s.setCheckedException(_ex);
			// Throwing from a catch still runs the finally first, so postInvoke and
			// putEJSDeployedSupport finish before the caller sees the SystemException.
			throw _ex;
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 3, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#getContractInfo(java.lang.Integer, com.teldelor.pension.service.security.Principal)
	*/
	public ContractInfo getContractInfo(Integer contractId, Principal principal) {


		// Object results start at null; a null return can come from the bean itself or from the
		// default on a failure path that reaches the return.
		ContractInfo _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[2];
				_EJBMethodArgs[0] = contractId ;
				_EJBMethodArgs[1] = principal ;
			}

			// Index 4, repeated in the postInvoke call of this method's finally block.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 4, _s, _EJBMethodArgs);

			_result =_EJB.getContractInfo( contractId ,  principal );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				// Closes the invocation for index 4 whether getContractInfo succeeded or threw.
				container.postInvoke(this, 4, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#getPartitcipantExceptionFlagDetials(java.lang.String, java.lang.String)
	*/
	public ParticipantFlag getPartitcipantExceptionFlagDetials(String contractNumber, String participantNumber) {


		ParticipantFlag _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Both identifiers are Strings and go in unchanged at slots 0 and 1; no boxing is
				// needed, unlike the methods that take int parameters.
				_EJBMethodArgs = new Object[2];
				_EJBMethodArgs[0] = contractNumber ;
				_EJBMethodArgs[1] = participantNumber ;
			}

			// Index 5; the method names passed here and to the bean are used exactly as the
			// interface spells them.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 5, _s, _EJBMethodArgs);

			_result =_EJB.getPartitcipantExceptionFlagDetials( contractNumber ,  participantNumber );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 5, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#getParticipantInfo(int, int, int)
	*/
	public ParticipantInfo getParticipantInfo(int contractId, int participantId, int userProfileId) {


		ParticipantInfo _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[3];
				// An int cannot go into an Object array, so each parameter is boxed in a new
				// Integer: arguments 101, 202 and 303 become the array {101, 202, 303} of Integer
				// objects.
				_EJBMethodArgs[0] = new java.lang.Integer(contractId) ;
				_EJBMethodArgs[1] = new java.lang.Integer(participantId) ;
				_EJBMethodArgs[2] = new java.lang.Integer(userProfileId) ;
			}

			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 6, _s, _EJBMethodArgs);

			// The bean receives the original primitives, not the boxed values, so the array exists
			// only for the container.
			_result =_EJB.getParticipantInfo( contractId ,  participantId ,  userProfileId);
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				// Index 6 again, paired with the preInvoke above.
				container.postInvoke(this, 6, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#getPendingReviewApproveWdRequestCounts(java.lang.Integer)
	*/
	public PendingReviewApproveWithdrawalCount getPendingReviewApproveWdRequestCounts(Integer userProfileId) {


		PendingReviewApproveWithdrawalCount _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				// The single userProfileId is the only argument the container can inspect for this
				// call.
				_EJBMethodArgs[0] = userProfileId ;
			}

			// Index 7; the cast and the delegation that follow are the same as in every other
			// method.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 7, _s, _EJBMethodArgs);

			// The count object is returned as the bean built it; the wrapper neither copies nor
			// checks it.
			_result =_EJB.getPendingReviewApproveWdRequestCounts( userProfileId );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 7, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#getWithdrawalInfo(int, int)
	*/
	public WithdrawalInfo getWithdrawalInfo(int contractNumber, int participantProfileId) {


		WithdrawalInfo _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[2];
				// Two ints boxed the same way: arguments 55 and 66 yield {Integer 55, Integer 66}
				// at slots 0 and 1.
				_EJBMethodArgs[0] = new java.lang.Integer(contractNumber) ;
				_EJBMethodArgs[1] = new java.lang.Integer(participantProfileId) ;
			}

			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 8, _s, _EJBMethodArgs);

			// Passes the two primitive ints straight to the bean.
			_result =_EJB.getWithdrawalInfo( contractNumber ,  participantProfileId);
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 8, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#approve(com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest)
	*/
	public WithdrawalRequest approve(WithdrawalRequest withdrawalRequest) {


		WithdrawalRequest _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				_EJBMethodArgs[0] = withdrawalRequest ;
			}

			// Index 9; approve is one of several methods that take a WithdrawalRequest and return
			// one.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 9, _s, _EJBMethodArgs);

			// The caller receives whichever WithdrawalRequest object the bean returns; the wrapper
			// does not compare it with the one passed in.
			_result =_EJB.approve( withdrawalRequest );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 9, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#getMostRecentWithdrawalRequest(java.lang.Integer, java.lang.Integer)
	*/
	public WithdrawalRequest getMostRecentWithdrawalRequest(Integer contractId, Integer participantId) throws com.teldelor.pension.exception.SystemException {


		WithdrawalRequest _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[2];
				_EJBMethodArgs[0] = contractId ;
				_EJBMethodArgs[1] = participantId ;
			}

			// Index 10, the second method here with a declared SystemException.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 10, _s, _EJBMethodArgs);

			_result =_EJB.getMostRecentWithdrawalRequest( contractId ,  participantId );
		}
		catch (com.teldelor.pension.exception.SystemException  _ex) {

			// The same record-then-rethrow path as in the other SystemException methods, keeping
			// declared failures apart from the unchecked ones.
			_s.setCheckedException(_ex);
			throw _ex;
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 10, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		// Reached with the bean's request after a normal call; a rethrown SystemException skips
		// this return.
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#initiateNewParticipantWithdrawalRequest(java.lang.Integer, java.lang.Integer)
	*/
	public WithdrawalRequest initiateNewParticipantWithdrawalRequest(Integer groupNumber, Integer participantId) {


		WithdrawalRequest _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[2];
				_EJBMethodArgs[0] = groupNumber ;
				_EJBMethodArgs[1] = participantId ;
			}

			// Index 11; groupNumber and participantId are passed to the bean in the order
			// received.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 11, _s, _EJBMethodArgs);

			_result =_EJB.initiateNewParticipantWithdrawalRequest( groupNumber ,  participantId );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 11, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#initiateNewWithdrawalRequest(java.lang.Integer, java.lang.Integer, com.teldelor.pension.service.security.Principal)
	*/
	public WithdrawalRequest initiateNewWithdrawalRequest(Integer contractNumber, Integer userProfileId, Principal principal) {


		WithdrawalRequest _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Three slots: contractNumber, userProfileId and principal, in parameter order.
				_EJBMethodArgs = new Object[3];
				_EJBMethodArgs[0] = contractNumber ;
				_EJBMethodArgs[1] = userProfileId ;
				_EJBMethodArgs[2] = principal ;
			}

			// Index 12, distinct from index 11 of the similar call above, so the container sees
			// the two initiate calls as separate methods.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 12, _s, _EJBMethodArgs);

			_result =_EJB.initiateNewWithdrawalRequest( contractNumber ,  userProfileId ,  principal );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 12, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#performReviewDefaultSetup(com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest)
	*/
	public WithdrawalRequest performReviewDefaultSetup(WithdrawalRequest withdrawalRequest) {


		WithdrawalRequest _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				_EJBMethodArgs[0] = withdrawalRequest ;
			}

			// Index 13; the setup calls at indexes 13, 14 and 15 each take and return a
			// WithdrawalRequest but are separate container entries.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 13, _s, _EJBMethodArgs);

			_result =_EJB.performReviewDefaultSetup( withdrawalRequest );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 13, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#performStep1DefaultSetup(com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest)
	*/
	public WithdrawalRequest performStep1DefaultSetup(WithdrawalRequest withdrawalRequest) {


		WithdrawalRequest _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				_EJBMethodArgs[0] = withdrawalRequest ;
			}

			// Index 14, again matched by the postInvoke in this method's finally block.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 14, _s, _EJBMethodArgs);

			_result =_EJB.performStep1DefaultSetup( withdrawalRequest );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 14, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#performStep2DefaultSetup(com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest)
	*/
	public WithdrawalRequest performStep2DefaultSetup(WithdrawalRequest withdrawalRequest) {


		WithdrawalRequest _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				_EJBMethodArgs[0] = withdrawalRequest ;
			}

			// Index 15; like the other setup calls, this wrapper adds nothing between preInvoke
			// and the bean call.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 15, _s, _EJBMethodArgs);

			_result =_EJB.performStep2DefaultSetup( withdrawalRequest );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 15, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#readWithdrawalRequestForEdit(java.lang.Integer, com.teldelor.pension.service.security.Principal)
	*/
	public WithdrawalRequest readWithdrawalRequestForEdit(Integer withdrawalRequestId, Principal user) {


		WithdrawalRequest _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[2];
				_EJBMethodArgs[0] = withdrawalRequestId ;
				_EJBMethodArgs[1] = user ;
			}

			// Index 16; the edit read and the view read below take the same two arguments but have
			// different indexes, 16 and 17.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 16, _s, _EJBMethodArgs);

			_result =_EJB.readWithdrawalRequestForEdit( withdrawalRequestId ,  user );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 16, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#readWithdrawalRequestForView(java.lang.Integer, com.teldelor.pension.service.security.Principal)
	*/
	public WithdrawalRequest readWithdrawalRequestForView(Integer withdrawalRequestId, Principal user) {


		WithdrawalRequest _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[2];
				_EJBMethodArgs[0] = withdrawalRequestId ;
				_EJBMethodArgs[1] = user ;
			}

			// Index 17 for the view read; the arguments are stored exactly as for the edit read
			// above.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 17, _s, _EJBMethodArgs);

			_result =_EJB.readWithdrawalRequestForView( withdrawalRequestId ,  user );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 17, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#sendToApprover(com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest)
	*/
	public WithdrawalRequest sendToApprover(WithdrawalRequest withdrawalRequest) {


		WithdrawalRequest _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				_EJBMethodArgs[0] = withdrawalRequest ;
			}

			// Index 18; the request object is handed to the bean without a copy.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 18, _s, _EJBMethodArgs);

			_result =_EJB.sendToApprover( withdrawalRequest );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 18, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#sendToReviewer(com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest)
	*/
	public WithdrawalRequest sendToReviewer(WithdrawalRequest withdrawalRequest) {


		WithdrawalRequest _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				_EJBMethodArgs[0] = withdrawalRequest ;
			}

			// Index 19, paired with the sendToApprover wrapper at 18; each keeps its own slot in
			// the container's numbering.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 19, _s, _EJBMethodArgs);

			_result =_EJB.sendToReviewer( withdrawalRequest );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 19, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#submitParticipantInitiatedWithdrawal(com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest)
	*/
	public WithdrawalRequest submitParticipantInitiatedWithdrawal(WithdrawalRequest withdrawalRequest) {


		WithdrawalRequest _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				_EJBMethodArgs[0] = withdrawalRequest ;
			}

			// Index 20; a failure here goes through the same Throwable catch as in the other
			// methods, because none is declared.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 20, _s, _EJBMethodArgs);

			_result =_EJB.submitParticipantInitiatedWithdrawal( withdrawalRequest );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 20, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#getWithdrawalRequestMetaData(java.lang.Integer)
	*/
	public WithdrawalRequestMetaData getWithdrawalRequestMetaData(Integer withdrawalRequestId) {


		WithdrawalRequestMetaData _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				// The single withdrawalRequestId goes in unchanged; a null id is passed along, not
				// rejected.
				_EJBMethodArgs[0] = withdrawalRequestId ;
			}

			// Index 21; the metadata result starts at null like the other object results.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 21, _s, _EJBMethodArgs);

			_result =_EJB.getWithdrawalRequestMetaData( withdrawalRequestId );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 21, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#getParticipantNetEEDeferralContributions(int, int, java.lang.String, java.util.Date)
	*/
	public double getParticipantNetEEDeferralContributions(int contractId, int employeeId, String isPopuatedInSecosta, java.util.Date transDate) throws com.teldelor.pension.exception.SystemException {


		// The double result starts at 0.0, the value returned if the return is reached without the
		// bean's value.
		double _result  = (double)0;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[4];
				// Mixed argument kinds: the two ints are boxed, while the String flag and the
				// java.util.Date go in as references. Arguments 10, 20, s and d yield {Integer 10,
				// Integer 20, s, d}.
				_EJBMethodArgs[0] = new java.lang.Integer(contractId) ;
				_EJBMethodArgs[1] = new java.lang.Integer(employeeId) ;
				_EJBMethodArgs[2] = isPopuatedInSecosta ;
				_EJBMethodArgs[3] = transDate ;
			}

			// Index 22; the bean receives the ints as primitives, not the boxed Integers in the
			// array.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 22, _s, _EJBMethodArgs);

			_result =_EJB.getParticipantNetEEDeferralContributions( contractId ,  employeeId ,  isPopuatedInSecosta ,  transDate);
		}
		catch (com.teldelor.pension.exception.SystemException  _ex) {

			// This method also declares SystemException, so that exception is recorded as checked
			// and rethrown before postInvoke completes the call in the finally block.
			_s.setCheckedException(_ex);
			throw _ex;
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 22, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#getNumberOfCompletedWithdrawalTransaction(java.lang.Integer, java.lang.Integer)
	*/
	public int getNumberOfCompletedWithdrawalTransaction(Integer groupNumber, Integer participantId) {


		// The int result starts at 0, so a zero can be a real count from the bean or the default
		// on a path where the bean's value was never stored.
		int _result  = 0;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[2];
				_EJBMethodArgs[0] = groupNumber ;
				_EJBMethodArgs[1] = participantId ;
			}

			// Index 23; groupNumber and participantId are Integer objects, so no boxing is needed.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 23, _s, _EJBMethodArgs);

			_result =_EJB.getNumberOfCompletedWithdrawalTransaction( groupNumber ,  participantId );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 23, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#getNumberOfPendingWithdrawalTransaction(java.lang.Integer, java.lang.Integer)
	*/
	public int getNumberOfPendingWithdrawalTransaction(Integer groupNumber, Integer participantId) {


		int _result  = 0;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[2];
				_EJBMethodArgs[0] = groupNumber ;
				_EJBMethodArgs[1] = participantId ;
			}

			// Index 24; same arguments as the completed count above but a separate container
			// entry.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 24, _s, _EJBMethodArgs);

			_result =_EJB.getNumberOfPendingWithdrawalTransaction( groupNumber ,  participantId);
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 24, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#markExpiredWithdrawals(java.util.Date, java.lang.Integer)
	*/
	public int markExpiredWithdrawals(java.util.Date expirationDate, Integer userId) {


		int _result  = 0;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[2];
				// The Date is stored as the same reference the caller holds; the wrapper makes no
				// defensive copy.
				_EJBMethodArgs[0] = expirationDate ;
				_EJBMethodArgs[1] = userId ;
			}

			// Index 25; the bean's int result is returned unchanged.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 25, _s, _EJBMethodArgs);

			_result =_EJB.markExpiredWithdrawals( expirationDate ,  userId);
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 25, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#callApolloSTPForOnlineWithdrawal(java.lang.Integer, int, java.lang.Integer)
	*/
	public String callApolloSTPForOnlineWithdrawal(Integer contractId, int participantId, Integer profileId) {


		String _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[3];
				_EJBMethodArgs[0] = contractId ;
				// Only participantId is a primitive int, so only it is boxed; contractId and
				// profileId are already Integer objects and go in as they are.
				_EJBMethodArgs[1] = new java.lang.Integer(participantId) ;
				_EJBMethodArgs[2] = profileId ;
			}

			// Index 26; the String result starts at null and is replaced only by the bean's return
			// value.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 26, _s, _EJBMethodArgs);

			_result =_EJB.callApolloSTPForOnlineWithdrawal( contractId ,  participantId ,  profileId );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 26, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#executeLpTxnGenSTPStoredProc(java.lang.Integer, int, java.lang.Integer, java.lang.String, java.sql.Date, java.lang.String, int)
	*/
	public String executeLpTxnGenSTPStoredProc(Integer contractId, int employeeId, Integer participantId, String processType, java.sql.Date requestDate, String transactionType, int l) {


		String _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Seven slots, the largest array built here, filled in parameter order from
				// contractId at 0 to l at 6.
				_EJBMethodArgs = new Object[7];
				_EJBMethodArgs[0] = contractId ;
				// The int parameters employeeId and l are boxed. The java.sql.Date and the Strings
				// are stored as they are.
				_EJBMethodArgs[1] = new java.lang.Integer(employeeId) ;
				_EJBMethodArgs[2] = participantId ;
				_EJBMethodArgs[3] = processType ;
				// requestDate is a java.sql.Date, unlike the java.util.Date parameters of other
				// methods, and is stored unchanged.
				_EJBMethodArgs[4] = requestDate ;
				_EJBMethodArgs[5] = transactionType ;
				_EJBMethodArgs[6] = new java.lang.Integer(l) ;
			}

			// Index 27, matched by the postInvoke in this method's finally block.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 27, _s, _EJBMethodArgs);

			_result =_EJB.executeLpTxnGenSTPStoredProc( contractId ,  employeeId ,  participantId ,  processType ,  requestDate ,  transactionType ,  l );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 27, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#getAgreedLegaleseText(java.lang.Integer, java.lang.String)
	*/
	public String getAgreedLegaleseText(Integer contractId, String documentType) {


		String _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[2];
				_EJBMethodArgs[0] = contractId ;
				// The documentType String goes in as passed; the container and the bean see the
				// same string object.
				_EJBMethodArgs[1] = documentType ;
			}

			// Index 28; the text returned by the bean is passed back without change.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 28, _s, _EJBMethodArgs);

			_result =_EJB.getAgreedLegaleseText( contractId ,  documentType);
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 28, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#getRequiresSpousalConsentForDistributions(java.lang.Integer)
	*/
	public String getRequiresSpousalConsentForDistributions(Integer contractId) {


		String _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				_EJBMethodArgs[0] = contractId ;
			}

			// Index 29; the single contractId argument, with a String result that defaults to
			// null.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 29, _s, _EJBMethodArgs);

			_result =_EJB.getRequiresSpousalConsentForDistributions( contractId );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 29, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#getReadyForEntryEmailContent(com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest)
	*/
	public ArrayList getReadyForEntryEmailContent(WithdrawalRequest withdrawalRequest) throws com.teldelor.pension.exception.SystemException {


		ArrayList _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				_EJBMethodArgs[0] = withdrawalRequest ;
			}

			// Index 30; returns the bean's ArrayList itself, not a copy.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 30, _s, _EJBMethodArgs);

			_result =_EJB.getReadyForEntryEmailContent( withdrawalRequest );
		}
		catch (com.teldelor.pension.exception.SystemException  _ex) {

			// A declared SystemException is recorded and rethrown, so the null default is not
			// returned on that path.
			_s.setCheckedException(_ex);
			throw _ex;
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 30, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#getAllStateTaxOptions(com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest)
	*/
	public Collection getAllStateTaxOptions(WithdrawalRequest withdrawalRequest) {


		Collection _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				_EJBMethodArgs[0] = withdrawalRequest ;
			}

			// Index 31; the Collection comes back as the bean built it, and may be null if the
			// bean returns null.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 31, _s, _EJBMethodArgs);

			_result =_EJB.getAllStateTaxOptions( withdrawalRequest );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 31, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#getParticipantPaymentToOptions(com.teldelor.pension.service.withdrawal.valueobject.ParticipantInfo)
	*/
	public Collection getParticipantPaymentToOptions(ParticipantInfo participantInfo) {


		Collection _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				// The ParticipantInfo object goes in by reference, so the container and the bean
				// see the caller's instance.
				_EJBMethodArgs[0] = participantInfo ;
			}

			// Index 32; no boxing is needed here, because the only argument is an object.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 32, _s, _EJBMethodArgs);

			_result =_EJB.getParticipantPaymentToOptions( participantInfo );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 32, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#getParticipantWithdrawalReasons(java.lang.String, java.lang.String)
	*/
	public Collection getParticipantWithdrawalReasons(String contractClientNo, String psNumber) {


		Collection _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[2];
				_EJBMethodArgs[0] = contractClientNo ;
				_EJBMethodArgs[1] = psNumber ;
			}

			// Index 33; the two String numbers are passed through in the order received.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 33, _s, _EJBMethodArgs);

			_result =_EJB.getParticipantWithdrawalReasons( contractClientNo ,  psNumber);
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 33, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#getWithdrawalRequests(java.lang.Integer, java.lang.Integer)
	*/
	public Collection getWithdrawalRequests(Integer groupNumber, Integer participantId) {


		Collection _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[2];
				_EJBMethodArgs[0] = groupNumber ;
				_EJBMethodArgs[1] = participantId ;
			}

			// Index 34; the same argument pair as the transaction counts above, but with a
			// Collection result.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 34, _s, _EJBMethodArgs);

			_result =_EJB.getWithdrawalRequests( groupNumber ,  participantId);
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 34, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#getParticipantCategoryList()
	*/
	public List getParticipantCategoryList() {


		List _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// With no parameters the array is still created, at length zero, so the container
				// gets an empty array rather than null when it asks for arguments.
				_EJBMethodArgs = new Object[0];
			}

			// Index 35; _EJBMethodArgs here is either null or that empty array.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 35, _s, _EJBMethodArgs);

			_result =_EJB.getParticipantCategoryList(  );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 35, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#getPayeeTaxFlag()
	*/
	public List getPayeeTaxFlag() throws com.teldelor.pension.exception.SystemException, java.sql.SQLException {


		List _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Again an empty array when arguments are requested, because this method takes
				// none.
				_EJBMethodArgs = new Object[0];
			}

			// Index 36, the only method here that declares two checked exceptions.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 36, _s, _EJBMethodArgs);

			_result =_EJB.getPayeeTaxFlag(  );
		}
		catch (com.teldelor.pension.exception.SystemException  _ex) {

			// SystemException is rethrown unchanged after being recorded as checked.
			_s.setCheckedException(_ex);
			throw _ex;
		}
		catch (java.sql.SQLException  _ex) {

			// SQLException is declared too and takes the same record-and-rethrow path. Each
			// declared type has its own catch, and both sit ahead of RemoteException and Throwable
			// so that neither falls into the unchecked path.
			_s.setCheckedException(_ex);
			throw _ex;
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 36, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#getLookupData(com.teldelor.pension.service.withdrawal.valueobject.ContractInfo, java.lang.String, java.util.Collection)
	*/
	public Map getLookupData(ContractInfo contractInfo, String residentState, Collection alternatePaymentSourceCodes) {


		Map _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[3];
				_EJBMethodArgs[0] = contractInfo ;
				_EJBMethodArgs[1] = residentState ;
				// The Collection goes in as the caller's reference, so the container, the bean and
				// the caller all hold the same object.
				_EJBMethodArgs[2] = alternatePaymentSourceCodes ;
			}

			// Index 37; the Map result starts at null.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 37, _s, _EJBMethodArgs);

			_result =_EJB.getLookupData( contractInfo ,  residentState ,  alternatePaymentSourceCodes );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 37, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#getUserNames(java.util.Collection)
	*/
	public Map getUserNames(Collection userProfileCollection) {


		Map _result = null;

		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				_EJBMethodArgs[0] = userProfileCollection ;
			}

			// Index 38; the Map the bean returns goes back to the caller unchanged.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 38, _s, _EJBMethodArgs);

			_result =_EJB.getUserNames( userProfileCollection );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 38, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
		return _result;
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#delete(com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest)
	*/
	public void delete(WithdrawalRequest withdrawalRequest) {


		// Void methods keep the same sequence but have no result variable; once the finally blocks
		// finish, nothing is returned either after success or after a failure is recorded.
		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				_EJBMethodArgs[0] = withdrawalRequest ;
			}

			// Index 39; the bean's delete runs only after preInvoke has returned the bean.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 39, _s, _EJBMethodArgs);

			_EJB.delete( withdrawalRequest );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 39, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#deny(com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest)
	*/
	public void deny(WithdrawalRequest withdrawalRequest) {


		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				_EJBMethodArgs[0] = withdrawalRequest ;
			}

			// Index 40; like delete, it returns nothing, so a failure can reach the caller only as
			// a thrown exception.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 40, _s, _EJBMethodArgs);

			_EJB.deny( withdrawalRequest );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 40, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#getMultipayeeSection(java.lang.Integer, com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest)
	*/
	public void getMultipayeeSection(Integer contractID, WithdrawalRequest withdrawalRequest) {


		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[2];
				// contractID and the request go in at slots 0 and 1 in the order received.
				_EJBMethodArgs[0] = contractID ;
				_EJBMethodArgs[1] = withdrawalRequest ;
			}

			// Index 41; although the method name starts with get, both the wrapper and the bean
			// call are void, so no value comes back.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 41, _s, _EJBMethodArgs);

			_EJB.getMultipayeeSection( contractID ,  withdrawalRequest );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 41, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#handleDisableOnlineWithdrawals(java.lang.Integer, java.lang.Integer, java.lang.String)
	*/
	public void handleDisableOnlineWithdrawals(Integer contractId, Integer userId, String notes) {


		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[3];
				_EJBMethodArgs[0] = contractId ;
				_EJBMethodArgs[1] = userId ;
				// notes is a String stored as given; the wrapper does not check whether it is
				// empty or null.
				_EJBMethodArgs[2] = notes ;
			}

			// Index 42; the handle methods at indexes 42 to 45 each have their own index.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 42, _s, _EJBMethodArgs);

			_EJB.handleDisableOnlineWithdrawals( contractId ,  userId ,  notes );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 42, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#handleEnableOneStepApprovals(java.lang.Integer, com.teldelor.pension.service.security.Principal, java.lang.String)
	*/
	public void handleEnableOneStepApprovals(Integer contractId, Principal principal, String notes) {


		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[3];
				_EJBMethodArgs[0] = contractId ;
				_EJBMethodArgs[1] = principal ;
				_EJBMethodArgs[2] = notes ;
			}

			// Index 43; this handle method takes a Principal where the neighbouring ones take a
			// userId.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 43, _s, _EJBMethodArgs);

			_EJB.handleEnableOneStepApprovals( contractId ,  principal ,  notes );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 43, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#handleEnableOnlineWithdrawals(java.lang.Integer, java.lang.Integer)
	*/
	public void handleEnableOnlineWithdrawals(Integer contractId, Integer userId) {


		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[2];
				_EJBMethodArgs[0] = contractId ;
				_EJBMethodArgs[1] = userId ;
			}

			// Index 44; the two Integer arguments are stored without boxing.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 44, _s, _EJBMethodArgs);

			_EJB.handleEnableOnlineWithdrawals( contractId ,  userId );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 44, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#handleEnableTwoStepApprovals(java.lang.Integer, java.lang.Integer)
	*/
	public void handleEnableTwoStepApprovals(Integer contractId, Integer userId) {


		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[2];
				_EJBMethodArgs[0] = contractId ;
				_EJBMethodArgs[1] = userId ;
			}

			// Index 45, the last of the four handle methods.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 45, _s, _EJBMethodArgs);

			_EJB.handleEnableTwoStepApprovals( contractId ,  userId );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 45, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#proceedToStep2(com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest)
	*/
	public void proceedToStep2(WithdrawalRequest withdrawalRequest) {


		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				_EJBMethodArgs[0] = withdrawalRequest ;
			}

			// Index 46; the request is passed on by reference.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 46, _s, _EJBMethodArgs);

			_EJB.proceedToStep2( withdrawalRequest );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 46, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#processApproved(com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest)
	*/
	public void processApproved(WithdrawalRequest withdrawalRequest) {


		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				_EJBMethodArgs[0] = withdrawalRequest ;
			}

			// Index 47; void, so only an exception can tell the caller that something failed.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 47, _s, _EJBMethodArgs);

			_EJB.processApproved( withdrawalRequest );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 47, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#recalculate(com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest)
	*/
	public void recalculate(WithdrawalRequest withdrawalRequest) {


		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				_EJBMethodArgs[0] = withdrawalRequest ;
			}

			// Index 48; the wrapper itself neither reads nor changes the request before or after
			// the bean call.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 48, _s, _EJBMethodArgs);

			_EJB.recalculate( withdrawalRequest );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 48, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#returnToStep1(com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest)
	*/
	public void returnToStep1(WithdrawalRequest withdrawalRequest) {


		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				_EJBMethodArgs[0] = withdrawalRequest ;
			}

			// Index 49; returnToStep1 and the variant below take the same single argument but
			// separate indexes.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 49, _s, _EJBMethodArgs);

			_EJB.returnToStep1( withdrawalRequest );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 49, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#returnToStep1WithTerminationOrRetirementDate(com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest)
	*/
	public void returnToStep1WithTerminationOrRetirementDate(WithdrawalRequest withdrawalRequest) {


		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				_EJBMethodArgs[0] = withdrawalRequest ;
			}

			// Index 50, kept apart from index 49 so the two return-to-step calls stay separate
			// container entries.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 50, _s, _EJBMethodArgs);

			_EJB.returnToStep1WithTerminationOrRetirementDate( withdrawalRequest );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 50, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#save(com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest)
	*/
	public void save(WithdrawalRequest withdrawalRequest) {


		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				_EJBMethodArgs[0] = withdrawalRequest ;
			}

			// Index 51; save follows the same void sequence as the methods around it.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 51, _s, _EJBMethodArgs);

			_EJB.save( withdrawalRequest );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 51, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#saveParticipantFlagInfo(com.teldelor.pension.service.withdrawal.valueobject.ParticipantFlag)
	*/
	public void saveParticipantFlagInfo(ParticipantFlag participantFlag) {


		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				_EJBMethodArgs[0] = participantFlag ;
			}

			// Index 52; the ParticipantFlag argument is the only non-WithdrawalRequest object
			// among the later void methods.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 52, _s, _EJBMethodArgs);

			_EJB.saveParticipantFlagInfo( participantFlag );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 52, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#sendReadyForEntryEmail(com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest)
	*/
	public void sendReadyForEntryEmail(WithdrawalRequest withdrawalRequest) throws com.teldelor.pension.exception.SystemException {


		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				_EJBMethodArgs[0] = withdrawalRequest ;
			}

			// Index 53; the only void method here that declares a checked exception.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 53, _s, _EJBMethodArgs);

			_EJB.sendReadyForEntryEmail( withdrawalRequest );
		}
		catch (com.teldelor.pension.exception.SystemException  _ex) {

			// Recorded as checked and rethrown, so a declared SystemException reaches the caller
			// after postInvoke and putEJSDeployedSupport have run.
			_s.setCheckedException(_ex);
			throw _ex;
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				container.postInvoke(this, 53, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
	}

	/* (non-Javadoc)
	* @see com.teldelor.pension.service.withdrawal.WithdrawalService#updatedPayeesForMultipleDestination(com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest)
	*/
	public void updatedPayeesForMultipleDestination(WithdrawalRequest withdrawalRequest) {


		EJSDeployedSupport _s = container.getEJSDeployedSupport(this);
		WithdrawalServiceBean _EJB = null;

		Object[] _EJBMethodArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJBMethodArgs = new Object[1];
				_EJBMethodArgs[0] = withdrawalRequest ;
			}

			// Index 54 is the highest used here; a new wrapper would need an index outside 0 to
			// 54, repeated in its own postInvoke call.
			_EJB = (WithdrawalServiceBean) container.preInvoke(this, 54, _s, _EJBMethodArgs);

			_EJB.updatedPayeesForMultipleDestination( withdrawalRequest );
		}
		catch (RemoteException  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		}
		catch (Throwable  _ex) {
			_s.setUncheckedLocalException(_ex);
			/*NOTREACHED*/
		} finally {

			try {
				// Closes index 54 on every path, as every other method does with its own index.
				container.postInvoke(this, 54, _s);
			} catch (RemoteException  _ex) {
				_s.setUncheckedLocalException(_ex);
				/*NOTREACHED*/
			} finally {

				container.putEJSDeployedSupport(_s);

			} /* finally */

		}
	}

}
