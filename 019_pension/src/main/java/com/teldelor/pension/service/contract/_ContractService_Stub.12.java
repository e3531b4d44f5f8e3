package com.teldelor.pension.service.contract;

import java.rmi.UnexpectedException;
import java.util.ArrayList;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * Each call runs either remotely through the ORB or directly on a servant in the same ORB, copying
 * values on the direct path so callers see pass-by-value.
 */
public class _ContractService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.contract.ContractService
{

	public boolean getDeferralInstructionInd(int contractID)
			throws java.rmi.RemoteException {
		// Remote path: marshal the arguments, send the request and unmarshal the reply.
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					// The second argument asks for a response, so _invoke waits for the reply.
					org.omg.CORBA.portable.OutputStream _out = _request(
							"getDeferralInstructionInd", true);
					// An IDL long is 32 bits, matching a Java int.
					_out.write_long(contractID);
					// _in is set only once _invoke returns, so the finally block may release null.
					_in = _invoke(_out);
					boolean _result = _in.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					// The reply starts with the exception's repository ID. This method declares no
					// checked exception of its own, so every ID becomes an UnexpectedException.
					_in = _ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					// The ORB asks for the request to be sent again, so the whole call is rebuilt
					// from the start.
					return getDeferralInstructionInd(contractID);
				} finally {
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				// CORBA system exceptions reach the caller as RemoteException subclasses.
				throw Util.mapSystemException(_ex);
			}
		} else {
			// Returns null when no local servant can take the call.
			ServantObject _so = _servant_preinvoke(
					"getDeferralInstructionInd",
					(class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))
							: class$com$teldelor$pension$service$contract$ContractService));

			if (_so != null) {
				try {
					boolean boolVal = ((com.teldelor.pension.service.contract.ContractService) _so.servant)
							.getDeferralInstructionInd(contractID);
					return boolVal;
				} catch (final Throwable throwable) {
					// The exception is copied so the caller never shares the servant's object.
					Throwable copy = (Throwable) Util.copyObject(throwable,
							_orb());
					throw Util.wrapException(copy);
				} finally {
					// Always paired with the preinvoke above, even when the servant throws.
					_servant_postinvoke(_so);
				}
			}
		}
		// no local servant available: try again
		return this.getDeferralInstructionInd(contractID);
	}
	
	
	public ArrayList getDirectDebitAccounts(int clientId)
	throws java.rmi.RemoteException {
if (!Util.isLocal(this)) {
	try {
	org.omg.CORBA.portable.InputStream _in = null;
	try {
		org.omg.CORBA.portable.OutputStream _out = _request(
				"getDirectDebitAccounts", true);
		_out.write_long(clientId);
		_in = _invoke(_out);
		// Value types such as ArrayList need the CORBA 2.3 stream to unmarshal.
		ArrayList _result = (ArrayList) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value((class$java$util$ArrayList == null ? (class$java$util$ArrayList = class$("java.util.ArrayList")) : class$java$util$ArrayList));
		return _result;
	} catch (org.omg.CORBA.portable.ApplicationException _ex) {
		_in = _ex.getInputStream();
		String _id = _in.read_string();
		throw new UnexpectedException(_id);
	} catch (org.omg.CORBA.portable.RemarshalException _ex) {
		return getDirectDebitAccounts(clientId);
	} finally {
		_releaseReply(_in);
	}
	} catch (org.omg.CORBA.SystemException _ex) {
		throw Util.mapSystemException(_ex);
	}
} else {
	ServantObject _so = _servant_preinvoke(
			"getDirectDebitAccounts",
			(class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))
					: class$com$teldelor$pension$service$contract$ContractService));

	if (_so != null) {
		try {
			ArrayList accountsVal = ((com.teldelor.pension.service.contract.ContractService) _so.servant)
					.getDirectDebitAccounts(clientId);
			// The result is copied so the caller and the servant never share the same list.
			ArrayList accountsCopy = (ArrayList) Util.copyObject(accountsVal,
					_orb());

			return accountsCopy;
		} catch (final Throwable throwable) {
			Throwable copy = (Throwable) Util.copyObject(throwable,
					_orb());
			throw Util.wrapException(copy);
		} finally {
			_servant_postinvoke(_so);
		}
	}
}
// no local servant available: try again
return this.getDirectDebitAccounts(clientId);

}
	
	public javax.ejb.EJBHome getEJBHome()
			throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request(
							"_get_EJBHome", true);
					_in = _invoke(_out);
					// The home comes back as a remote reference, so it is read as an object rather
					// than a value.
					javax.ejb.EJBHome _result = (javax.ejb.EJBHome) _in.read_Object(class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))
							: class$javax$ejb$EJBHome);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = _ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return getEJBHome();
				} finally {
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			// getEJBHome belongs to EJBObject, so that interface is passed here.
			ServantObject _so = _servant_preinvoke(
					"_get_EJBHome",
					(class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))
							: class$javax$ejb$EJBObject));
			if (_so != null) {
				try {
					javax.ejb.EJBHome home = ((javax.ejb.EJBObject) _so.servant).getEJBHome();
					javax.ejb.EJBHome homeCopy = (javax.ejb.EJBHome) Util.copyObject(home, _orb());
					return homeCopy;
				} catch (final Throwable throwable) {
					Throwable copy = (Throwable) Util.copyObject(throwable,
							_orb());
					throw Util.wrapException(copy);
				} finally {
					_servant_postinvoke(_so);
				}

			}
		}
		// no local servant available: try again
		return this.getEJBHome();
	}


	public java.util.List getEligibleEmployeesForAutoEnrollment(
			int contractNumber, java.util.Date efffectiveDate)
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					// The 2.3 output stream is needed to write the Date as a value.
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"getEligibleEmployeesForAutoEnrollment", true);
					_out.write_long(contractNumber);
					_out.write_value(
							efffectiveDate,
							((class$java$util$Date == null) ? (class$java$util$Date = class$("java.util.Date"))
									: class$java$util$Date));
					_in = _invoke(_out);
					java.util.List _result = (java.util.List) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value((class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List));
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = _ex.getInputStream();
					String _id = _in.read_string();

					// Only the declared SystemException is unmarshalled and rethrown. Any other ID
					// becomes an UnexpectedException.
					if (_id
							.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
						throw (com.teldelor.pension.exception.SystemException) ((org.omg.CORBA_2_3.portable.InputStream) _in)
								.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
										: class$com$teldelor$pension$exception$SystemException);
					}
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return getEligibleEmployeesForAutoEnrollment(contractNumber,
							efffectiveDate);
				} finally {
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"getEligibleEmployeesForAutoEnrollment",
					(class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))
							: class$com$teldelor$pension$service$contract$ContractService));

			if (_so != null) {
				try {
					// Date is mutable, so the servant gets a copy and cannot change the caller's
					// object.
					java.util.Date _effectiveDate = (java.util.Date) Util
							.copyObject(efffectiveDate, _orb());
					java.util.List _result = ((com.teldelor.pension.service.contract.ContractService) _so.servant)
							.getEligibleEmployeesForAutoEnrollment(
									contractNumber, _effectiveDate);

					return (java.util.List) Util.copyObject(_result, _orb());
				} catch (final Throwable throwable) {
					Throwable copy = (Throwable) Util.copyObject(throwable,
							_orb());
					// The declared checked exception passes through unchanged. Anything else is
					// wrapped.
					if (copy instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException) copy;
					} else {
						throw Util.wrapException(copy);
					}
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
		// no local servant available: try again
		return this.getEligibleEmployeesForAutoEnrollment(contractNumber,
				efffectiveDate);
	}
	/**
	 * Class objects are looked up on first use and cached in these fields.
	 */
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBObject;
	static Class class$com$teldelor$pension$service$contract$ContractService;
	static Class class$java$util$Date;
	static Class class$java$util$ArrayList;
	static Class class$java$util$List;
	static Class class$com$teldelor$pension$exception$SystemException;
	

}
