/*
 * Routes each remote call on IPSRService to a pooled IPSRServiceBean instance handed out by the
 * EJB container, wrapping every call in the same bracket. A call first borrows an
 * EJSDeployedSupport from the container. If the container asks for them, it packs the arguments
 * into an Object array. preInvoke then returns the bean to run on, the bean method runs, and
 * postInvoke closes the call before the support object is handed back. The only state shared
 * between methods is the inherited container; everything else is local to one call. Each of the 29
 * methods passes its own index, 0 to 28 in declaration order, to both preInvoke and postInvoke.
 */
package com.teldelor.pension.service.ipsr;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.service.ipsr.document.valueobject.ParticipantNotificationInfo;
import com.teldelor.pension.service.ipsr.exception.FundSheetNotAvailableException;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Takes its container from EJSWrapper, since the field is used here but not declared. Every
 * interface method follows the same borrow, preInvoke, delegate, postInvoke and release sequence,
 * differing only in its index, its arguments and its return type.
 */
public class EJSRemoteStatelessIPSRService_5ad2b1f8 extends EJSWrapper
		implements IPSRService {
	/**
	 * Does nothing beyond the superclass constructor; the wrapper keeps no request data of its own
	 * between calls.
	 */
	public EJSRemoteStatelessIPSRService_5ad2b1f8() throws RemoteException {
		super();
	}

	/**
	 * Index 0: returns the report bytes produced by the bean for the given contract id.
	 */
	@Override
	public byte[] generateInterimReport(int contractId) throws RemoteException {
		// The support object is fetched before the try, so the finally block below only ever
		// returns an object that was actually obtained.
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		// Declared outside the try so the return after the finally block can read it.
		byte[] _EJS_result = null;
		// Stays null unless the container reports that its authorization check needs the call's
		// arguments; preInvoke then receives null.
		Object[] objArray = null;
		try {
			// The int is boxed because the array holds objects; for example, contractId 42 is
			// passed as Integer 42.
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { new Integer(contractId) };
			// preInvoke is told which method is being called by index 0 and returns the bean
			// instance for this call. postInvoke must receive the same index and support object.
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 0, s, objArray);
			// The bean's return value is kept unchanged and returned after the finally block.
			_EJS_result = beanRef.generateInterimReport(contractId);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			// The nested finally makes putEJSDeployedSupport run even when postInvoke itself
			// throws, so the borrowed support object goes back on every path.
			try {
				// Runs whether the bean returned or threw, so each preInvoke is paired with
				// exactly one postInvoke.
				container.postInvoke(this, 0, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		// Reached only when no exception escaped the try and finally blocks.
		return _EJS_result;
	}

	/**
	 * Index 1: returns notification bytes for a contract. It is the only method here that declares
	 * a checked business exception alongside RemoteException.
	 */
	@Override
	public byte[] getParticipantNotification(int contractId,
			ParticipantNotificationInfo ntfcInfo)
			throws FundSheetNotAvailableException, RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		byte[] _EJS_result = null;
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { new Integer(contractId), ntfcInfo };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 1, s, objArray);
			_EJS_result = beanRef.getParticipantNotification(contractId,
					ntfcInfo);

		} catch (FundSheetNotAvailableException ex) {
			// Marked as a checked exception, unlike the other catches, and rethrown as the same
			// object so the caller can catch FundSheetNotAvailableException directly.
			s.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 1 that was given to preInvoke.
				container.postInvoke(this, 1, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 2: passes the review request to the bean and returns whatever request object the bean
	 * gives back, which may differ from the one sent.
	 */
	@Override
	public IPSRReviewRequest analyze(IPSRReviewRequest request)
			throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		IPSRReviewRequest _EJS_result = null;
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { request };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 2, s, objArray);
			_EJS_result = beanRef.analyze(request);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 2 that was given to preInvoke.
				container.postInvoke(this, 2, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 3: delegates the approval step for the request and returns the bean's result.
	 */
	@Override
	public IPSRReviewRequest approveAndSendForCompletion(
			IPSRReviewRequest request) throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		IPSRReviewRequest _EJS_result = null;
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { request };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 3, s, objArray);
			_EJS_result = beanRef.approveAndSendForCompletion(request);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 3 that was given to preInvoke.
				container.postInvoke(this, 3, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 4: delegates cancellation of the request and returns the bean's result.
	 */
	@Override
	public IPSRReviewRequest cancel(IPSRReviewRequest request)
			throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		IPSRReviewRequest _EJS_result = null;
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { request };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 4, s, objArray);
			_EJS_result = beanRef.cancel(request);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 4 that was given to preInvoke.
				container.postInvoke(this, 4, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 5: delegates completion of the request and returns the bean's result.
	 */
	@Override
	public IPSRReviewRequest complete(IPSRReviewRequest request)
			throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		IPSRReviewRequest _EJS_result = null;
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { request };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 5, s, objArray);
			_EJS_result = beanRef.complete(request);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 5 that was given to preInvoke.
				container.postInvoke(this, 5, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 6: asks the bean to create a review request from the one passed in, and returns the
	 * bean's result.
	 */
	@Override
	public IPSRReviewRequest createIPSReviewRequest(IPSRReviewRequest request)
			throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		IPSRReviewRequest _EJS_result = null;
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { request };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 6, s, objArray);
			_EJS_result = beanRef.createIPSReviewRequest(request);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 6 that was given to preInvoke.
				container.postInvoke(this, 6, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 7: delegates expiry of the request and returns the bean's result.
	 */
	@Override
	public IPSRReviewRequest expire(IPSRReviewRequest request)
			throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		IPSRReviewRequest _EJS_result = null;
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { request };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 7, s, objArray);
			_EJS_result = beanRef.expire(request);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 7 that was given to preInvoke.
				container.postInvoke(this, 7, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 8: delegates marking the request as failed and returns the bean's result.
	 */
	@Override
	public IPSRReviewRequest fail(IPSRReviewRequest request)
			throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		IPSRReviewRequest _EJS_result = null;
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { request };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 8, s, objArray);
			_EJS_result = beanRef.fail(request);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 8 that was given to preInvoke.
				container.postInvoke(this, 8, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 9: delegates forced completion of the request and returns the bean's result.
	 */
	@Override
	public IPSRReviewRequest forceComplete(IPSRReviewRequest request)
			throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		IPSRReviewRequest _EJS_result = null;
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { request };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 9, s, objArray);
			_EJS_result = beanRef.forceComplete(request);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 9 that was given to preInvoke.
				container.postInvoke(this, 9, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 10: looks up a single review request by its int id through the bean.
	 */
	@Override
	public IPSRReviewRequest getIPSRReviewRequestForRequestId(int requestId)
			throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		IPSRReviewRequest _EJS_result = null;
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { new Integer(requestId) };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 10, s, objArray);
			_EJS_result = beanRef.getIPSRReviewRequestForRequestId(requestId);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 10, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 11: delegates partial completion of the request and returns the bean's result.
	 */
	@Override
	public IPSRReviewRequest partiallyComplete(IPSRReviewRequest request)
			throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		IPSRReviewRequest _EJS_result = null;
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { request };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 11, s, objArray);
			_EJS_result = beanRef.partiallyComplete(request);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 11 that was given to preInvoke.
				container.postInvoke(this, 11, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 12: delegates sending the request for analysis and returns the bean's result.
	 */
	@Override
	public IPSRReviewRequest sendForAnalysis(IPSRReviewRequest request)
			throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		IPSRReviewRequest _EJS_result = null;
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { request };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 12, s, objArray);
			_EJS_result = beanRef.sendForAnalysis(request);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 12 that was given to preInvoke.
				container.postInvoke(this, 12, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 13: delegates the bean's sendToVoid step for the request and returns its result.
	 */
	@Override
	public IPSRReviewRequest sendToVoid(IPSRReviewRequest request)
			throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		IPSRReviewRequest _EJS_result = null;
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { request };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 13, s, objArray);
			_EJS_result = beanRef.sendToVoid(request);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 13 that was given to preInvoke.
				container.postInvoke(this, 13, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 14: returns the raw HashMap built by the bean for the contract; the wrapper neither
	 * reads nor copies it.
	 */
	@Override
	public HashMap getFundRedemptionFeesForContract(int contractId)
			throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		HashMap _EJS_result = null;
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { new Integer(contractId) };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 14, s, objArray);
			_EJS_result = beanRef.getFundRedemptionFeesForContract(contractId);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 14 that was given to preInvoke.
				container.postInvoke(this, 14, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 15: passes int1 through unchanged and returns the bean's raw HashMap.
	 */
	@Override
	public HashMap getProposalSpecialFunds(int int1) throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		HashMap _EJS_result = null;
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { new Integer(int1) };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 15, s, objArray);
			_EJS_result = beanRef.getProposalSpecialFunds(int1);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 15 that was given to preInvoke.
				container.postInvoke(this, 15, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 16: passes int1 through and returns the bean's raw List without inspecting its
	 * elements.
	 */
	@Override
	public List getContractsForIPSReview(int int1) throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		List _EJS_result = null;
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { new Integer(int1) };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 16, s, objArray);
			_EJS_result = beanRef.getContractsForIPSReview(int1);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 16 that was given to preInvoke.
				container.postInvoke(this, 16, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 17: forwards two strings and returns the bean's List.
	 */
	@Override
	public List getExpiringIPSRequest(String string1, String string2)
			throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		List _EJS_result = null;
		Object[] objArray = null;
		try {
			// Strings are already objects, so they go into the array directly and in parameter
			// order, with no boxing.
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { string1, string2 };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 17, s, objArray);
			_EJS_result = beanRef.getExpiringIPSRequest(string1, string2);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 17, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 18: forwards an int and two strings and returns the bean's List.
	 */
	@Override
	public List getIPSRReviewRequest(int int1, String string1, String string2)
			throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		List _EJS_result = null;
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { new Integer(int1), string1, string2 };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 18, s, objArray);
			_EJS_result = beanRef.getIPSRReviewRequest(int1, string1, string2);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 18, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 19: one of two overloads named getIPSRReviewRequests; this one takes two ints.
	 */
	@Override
	public List getIPSRReviewRequests(int int1, int int2)
			throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		List _EJS_result = null;
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { new Integer(int1), new Integer(int2) };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 19, s, objArray);
			_EJS_result = beanRef.getIPSRReviewRequests(int1, int2);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 19 that was given to preInvoke.
				container.postInvoke(this, 19, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 20: the overload taking an int and a Date. Because it has its own index, preInvoke and
	 * postInvoke can tell it apart from the two-int overload, which shares its name.
	 */
	@Override
	public List getIPSRReviewRequests(int int1, Date date1)
			throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		List _EJS_result = null;
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { new Integer(int1), date1 };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 20, s, objArray);
			_EJS_result = beanRef.getIPSRReviewRequests(int1, date1);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 20 that was given to preInvoke.
				container.postInvoke(this, 20, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 21: forwards two strings and returns the bean's List.
	 */
	@Override
	public List getIPSRequestForReview(String string1, String string2)
			throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		List _EJS_result = null;
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { string1, string2 };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 21, s, objArray);
			_EJS_result = beanRef.getIPSRequestForReview(string1, string2);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 21 that was given to preInvoke.
				container.postInvoke(this, 21, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 22: forwards two ints and returns the bean's List.
	 */
	@Override
	public List getIPSReviewFundInsructions(int int1, int int2)
			throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		List _EJS_result = null;
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { new Integer(int1), new Integer(int2) };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 22, s, objArray);
			_EJS_result = beanRef.getIPSReviewFundInsructions(int1, int2);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 22 that was given to preInvoke.
				container.postInvoke(this, 22, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 23: returns the Map the bean builds for int1, typed as Map rather than HashMap.
	 */
	@Override
	public Map getIPSReviewAnalysisResult(int int1) throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Map _EJS_result = null;
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { new Integer(int1) };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 23, s, objArray);
			_EJS_result = beanRef.getIPSReviewAnalysisResult(int1);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 23 that was given to preInvoke.
				container.postInvoke(this, 23, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 24: returns the bean's Map for the given contract id.
	 */
	@Override
	public Map getIPSReviewFundInsructionsForContractId(int contractId)
			throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Map _EJS_result = null;
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { new Integer(contractId) };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 24, s, objArray);
			_EJS_result = beanRef.getIPSReviewFundInsructionsForContractId(contractId);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 24 that was given to preInvoke.
				container.postInvoke(this, 24, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 25: a void call, so there is no result variable and the method ends once the finally
	 * block completes.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void createFundInstruction(List list1) throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { list1 };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 25, s, objArray);
			beanRef.createFundInstruction(list1);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 25 that was given to preInvoke.
				container.postInvoke(this, 25, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 26: a void call that passes both the content object and the review request to the
	 * bean.
	 */
	@Override
	public void createIPSManagedContentReference(Content content,
			IPSRReviewRequest request) throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { content, request };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 26, s, objArray);
			beanRef.createIPSManagedContentReference(content, request);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 26 that was given to preInvoke.
				container.postInvoke(this, 26, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 27: a void call forwarding the request and a boolean flag.
	 */
	@Override
	public void generateReport(IPSRReviewRequest request, boolean bl)
			throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { request, new Boolean(bl) };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 27, s, objArray);
			beanRef.generateReport(request,bl);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 27 that was given to preInvoke.
				container.postInvoke(this, 27, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 28, the highest index: a void call that forwards the list to the bean.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void updateFundInstructions(List list1) throws RemoteException {
		@SuppressWarnings("deprecation")
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				objArray = new Object[] { list1 };
			IPSRServiceBean beanRef = (IPSRServiceBean) container.preInvoke(
					this, 28, s, objArray);
			beanRef.updateFundInstructions(list1);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// The same index 28 that was given to preInvoke; it closes the last method in the
				// numbering.
				container.postInvoke(this, 28, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}
}
