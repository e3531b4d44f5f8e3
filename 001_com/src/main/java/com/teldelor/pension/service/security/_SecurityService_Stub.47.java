package com.teldelor.pension.service.security;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for SecurityService; each method either calls a servant in the same
 * process or marshals the call over IIOP.
 */
public class _SecurityService_Stub extends Stub implements com.teldelor.pension.service.security.SecurityService {

	/**
	 * Class objects are looked up on first use and then cached in these static fields.
	 */
	static java.lang.Class class$java$lang$String;

	static java.lang.Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;

	static java.lang.Class class$com$teldelor$pension$service$security$SecurityService;

	static java.lang.Class class$com$teldelor$pension$exception$SystemException;

	public boolean suspendEmployeeForReturnedMail(
			java.lang.String ssnOrSocialInsuranceNumber, java.lang.String userId)
			throws java.rmi.RemoteException {
		// The loop only repeats when no local servant is returned or the ORB raises
		// RemarshalException; every other path returns or throws.
		while (true) {
			// A servant in the same process is called directly, without marshalling the arguments.
			if (Util.isLocal(this)) {
				ServantObject servantObj = _servant_preinvoke(
						"suspendEmployeeForReturnedMail", class$com$teldelor$pension$service$security$SecurityService == null ? class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")
								: class$com$teldelor$pension$service$security$SecurityService);
				if (servantObj != null) {
					boolean result = false;
					try {
						result = ((com.teldelor.pension.service.security.SecurityService) servantObj.servant)
								.suspendEmployeeForReturnedMail(
										ssnOrSocialInsuranceNumber, userId);
					} catch (java.lang.Throwable exception) {
						// The exception is copied through the ORB so the caller gets the same
						// by-value copy a remote call would give.
						java.lang.Throwable exCopy = (java.lang.Throwable) Util
								.copyObject(exception, _orb());
						// This method declares no application exception, so anything thrown
						// locally is wrapped by the ORB.
						throw Util.wrapException(exCopy);
					} finally {
						// Must always pair with _servant_preinvoke, even when the servant throws.
						_servant_postinvoke(servantObj);
					}
					return result;
				}
				// no local servant available, try again
				continue;
			}
			// Starts as null so the finally block can release it even when _request or _invoke
			// fails before a reply exists.
			InputStream _is = null;
			try {
				OutputStream _os = (OutputStream) _request(
						"suspendEmployeeForReturnedMail", true);
				// Arguments must be written in the same order the server reads them; reordering
				// them corrupts the request.
				_os.write_value(ssnOrSocialInsuranceNumber, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String")
								: class$java$lang$String);
				_os.write_value(userId, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String")
						: class$java$lang$String);
				_is = (InputStream) _invoke(_os);
				boolean _result = _is.read_boolean();
				return _result;
			} catch (ApplicationException _ax) {
				_is = (InputStream) _ax.getInputStream();
				// The reply body starts with the repository id, which tells which exception value
				// comes next.
				String _id = _is.read_string();
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rx) {
				// the request is sent again
			} catch (org.omg.CORBA.SystemException ex) {
				// CORBA system exceptions are turned into RemoteException subclasses for the
				// caller.
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_is);
			}
		}
	}

	public boolean suspendEmployeeMailingAddressMissing(
			java.lang.String ssnOrSocialInsuranceNumber, java.lang.String lastName,
			java.lang.String userId) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {
		while (true) {
			if (Util.isLocal(this)) {
				ServantObject servantObj = _servant_preinvoke(
						"suspendEmployeeMailingAddressMissing",
						class$com$teldelor$pension$service$security$SecurityService == null ? class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")
								: class$com$teldelor$pension$service$security$SecurityService);
				if (servantObj != null) {
					boolean result = false;
					try {
						result = ((com.teldelor.pension.service.security.SecurityService) servantObj.servant)
								.suspendEmployeeMailingAddressMissing(
										ssnOrSocialInsuranceNumber, lastName, userId);
					} catch (java.lang.Throwable exception) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util
								.copyObject(exception, _orb());
						// Only the declared checked exception is rethrown as is; anything else is
						// wrapped.
						if (exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException)
							throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(servantObj);
					}
					return result;
				}
				// no local servant available, try again
				continue;
			}
			InputStream _is = null;
			try {
				OutputStream _os = (OutputStream) _request(
						"suspendEmployeeMailingAddressMissing", true);
				_os.write_value(ssnOrSocialInsuranceNumber,
						class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String")
								: class$java$lang$String);
				_os.write_value(lastName, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String")
						: class$java$lang$String);
				_os.write_value(userId, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String")
						: class$java$lang$String);
				_is = (InputStream) _invoke(_os);
				boolean _result = _is.read_boolean();
				return _result;
			} catch (ApplicationException _ax) {
				_is = (InputStream) _ax.getInputStream();
				String _id = _is.read_string();
				// The repository id must match the server's exact string; any other id becomes an
				// UnexpectedException.
				if (_id
						.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
					throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) _is.read_value(
							class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")
									: class$com$teldelor$pension$service$security$transaction$EZKSecurityException);
				else
					throw new UnexpectedException(_id);
			} catch (RemarshalException _rx) {
				// the request is sent again
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_is);
			}
		}
	}

	public boolean showParticipantMobileCampaignOverlay(int userId, java.lang.String contractNumbers)
			throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
		while (true) {
			if (Util.isLocal(this)) {
				ServantObject servantObj = _servant_preinvoke(
						"showParticipantMobileCampaignOverlay",
						class$com$teldelor$pension$service$security$SecurityService == null ? class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")
								: class$com$teldelor$pension$service$security$SecurityService);
				if (servantObj != null) {
					boolean result = false;
					try {
						result = ((com.teldelor.pension.service.security.SecurityService) servantObj.servant)
								.showParticipantMobileCampaignOverlay(
										userId, contractNumbers);
					} catch (java.lang.Throwable exception) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util
								.copyObject(exception, _orb());
						// Here SystemException is the application's declared exception, not
						// org.omg.CORBA.SystemException.
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(servantObj);
					}
					return result;
				}
				// no local servant available, try again
				continue;
			}
			InputStream _is = null;
			try {
				OutputStream _os = (OutputStream) _request(
						"showParticipantMobileCampaignOverlay", true);
				// A Java int is sent as an IDL long, which is 32 bits.
				_os.write_long(userId);
				_os.write_value(contractNumbers,
						class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String")
								: class$java$lang$String);
				_is = (InputStream) _invoke(_os);
				boolean _result = _is.read_boolean();
				return _result;
			} catch (ApplicationException _ax) {
				_is = (InputStream) _ax.getInputStream();
				String _id = _is.read_string();
				if (_id
						.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
					throw (com.teldelor.pension.exception.SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")
															: class$com$teldelor$pension$exception$SystemException);
				else
					throw new UnexpectedException(_id);
			} catch (RemarshalException _rx) {
				// the request is sent again
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_is);
			}
		}
	}

}
