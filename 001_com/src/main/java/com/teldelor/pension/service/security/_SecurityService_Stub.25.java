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
 * Client-side stub for SecurityService. Each call either runs on an in-process servant, copying
 * arguments, results and exceptions so the caller keeps by-value semantics, or sends a request
 * over IIOP.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {

	/**
	 * Class handles are filled on first use and reused afterwards. A race between threads only
	 * repeats the lookup, which yields the same Class.
	 */
	static Class class$com$teldelor$pension$service$security$SecurityService;
	static Class class$java$util$List;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$security$Principal;
	static Class class$com$teldelor$pension$service$security$valueobject$UserInfo;
	static Class class$com$teldelor$pension$service$security$role$UserRole;
	static Class class$java$math$BigDecimal;
	static Class class$com$teldelor$pension$service$security$valueobject$ContractPermission;

	/*
	 * Methods for RMI over IIOP
	 */

	public com.teldelor.pension.service.security.valueobject.ContractPermission getTpaFirmContractPermission(int int0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
	 // retried when the request must be remarshalled or no local servant is available
	 while (true) {
	 	if (Util.isLocal(this)) {
	 		ServantObject so = _servant_preinvoke("getTpaFirmContractPermission", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
	 		// A null servant means local dispatch is not possible for now. The loop starts again
	 		// and checks isLocal once more.
	 		if (so == null) continue;
	 		SecurityService delegate = (SecurityService) so.servant;
	 		try {
	 			Object ret_ = delegate.getTpaFirmContractPermission(int0);

	 			// The result is copied so caller and servant never share a mutable object, just as
	 			// if it had been sent over the wire.
	 			return (com.teldelor.pension.service.security.valueobject.ContractPermission) Util.copyObject(ret_, _orb());

	 		} catch (Throwable ex_) {

	 			// The exception is copied for the same reason. Only the declared SystemException
	 			// passes through unchanged; anything else becomes the client-side exception from
	 			// Util.wrapException.
	 			Throwable ex = (java.lang.Throwable) Util.copyObject(ex_, _orb());
	 			if (ex instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException) ex;
	 			throw Util.wrapException(ex);

	 		} finally {

	 			// Runs on every exit path so the servant acquired by _servant_preinvoke is always
	 			// released.
	 			_servant_postinvoke(so);

	 		}
	 	} else {
	 		InputStream inputStream = null;
	 		try {
	 			// true asks for a reply, so _invoke waits for the result.
	 			org.omg.CORBA.portable.OutputStream out = this._request("getTpaFirmContractPermission", true);
	 			// A Java int goes out as a 32-bit IDL long. The order of writes must match what
	 			// the server reads.
	 			out.write_long(int0);
	 			inputStream = (InputStream) _invoke(out);
	 			Object ret = inputStream.read_value((class$com$teldelor$pension$service$security$valueobject$ContractPermission != null ? class$com$teldelor$pension$service$security$valueobject$ContractPermission : (class$com$teldelor$pension$service$security$valueobject$ContractPermission = class$("com.teldelor.pension.service.security.valueobject.ContractPermission"))));
	 			return (com.teldelor.pension.service.security.valueobject.ContractPermission) ret;

	 		} catch (ApplicationException ex) {

	 			try {
	 				inputStream = (InputStream) ex.getInputStream();
	 				String _id = inputStream.read_string();
	 				// The repository ID at the head of the reply selects the exception type. Only
	 				// the SystemException ID is unmarshalled; any other ID becomes an
	 				// UnexpectedException carrying that ID.
	 				if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
	 					throw (com.teldelor.pension.exception.SystemException) inputStream.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
	 				else
	 					throw new UnexpectedException(_id);
	 			} catch (org.omg.CORBA.SystemException sysEx) {
	 				// A CORBA failure while reading the exception body is mapped to a
	 				// RemoteException instead of escaping.
	 				throw Util.mapSystemException(sysEx);
	 			}

	 		} catch (RemarshalException ex) {

	 			// The ORB asked for the request to be resent, for example after a forward. The
	 			// loop builds a fresh request.
	 			continue;

	 		} catch (org.omg.CORBA.SystemException ex) {

	 			throw Util.mapSystemException(ex);

	 		} finally {

	 			// inputStream is still null if the call failed before any reply arrived. It also
	 			// points at the exception stream after an ApplicationException, so that stream is
	 			// released as well.
	 			_releaseReply(inputStream);

	 		}
	 	}
	 }
	}

	public com.teldelor.pension.service.security.role.UserRole getTpaUserRoleForContract(com.teldelor.pension.service.security.valueobject.UserInfo userInfo0, int int1) throws java.rmi.RemoteException {
	 // retried when the request must be remarshalled or no local servant is available
	 while (true) {
	 	if (Util.isLocal(this)) {
	 		ServantObject so = _servant_preinvoke("getTpaUserRoleForContract", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
	 		if (so == null) continue;
	 		SecurityService delegate = (SecurityService) so.servant;
	 		try {
	 			// The argument is copied before the servant sees it, so changes made by the
	 			// servant never reach the caller's object.
	 			Object ret_ = delegate.getTpaUserRoleForContract((com.teldelor.pension.service.security.valueobject.UserInfo) Util.copyObject(userInfo0, _orb()), int1);

	 			return (com.teldelor.pension.service.security.role.UserRole) Util.copyObject(ret_, _orb());

	 		} catch (Throwable ex_) {

	 			// This method declares no application exception, so every throwable is wrapped.
	 			throw Util.wrapException((java.lang.Throwable) Util.copyObject(ex_, _orb()));

	 		} finally {

	 			_servant_postinvoke(so);

	 		}
	 	} else {
	 		InputStream inputStream = null;
	 		try {
	 			OutputStream out = (OutputStream) this._request("getTpaUserRoleForContract", true);
	 			// Written as a value type, with the class giving the type information the receiver
	 			// needs to unmarshal it.
	 			out.write_value(userInfo0, (class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo"))));
	 			out.write_long(int1);
	 			inputStream = (InputStream) _invoke(out);
	 			Object ret = inputStream.read_value((class$com$teldelor$pension$service$security$role$UserRole != null ? class$com$teldelor$pension$service$security$role$UserRole : (class$com$teldelor$pension$service$security$role$UserRole = class$("com.teldelor.pension.service.security.role.UserRole"))));
	 			return (com.teldelor.pension.service.security.role.UserRole) ret;

	 		} catch (ApplicationException ex) {

	 			try {
	 				inputStream = (InputStream) ex.getInputStream();
	 				String _id = inputStream.read_string();
	 				// No application exception is declared here, so any ID read from the reply is
	 				// reported as unexpected.
	 				throw new UnexpectedException(_id);
	 			} catch (org.omg.CORBA.SystemException sysEx) {
	 				throw Util.mapSystemException(sysEx);
	 			}

	 		} catch (RemarshalException ex) {

	 			continue;

	 		} catch (org.omg.CORBA.SystemException ex) {

	 			throw Util.mapSystemException(ex);

	 		} finally {

	 			_releaseReply(inputStream);

	 		}
	 	}
	 }
	}

	public com.teldelor.pension.service.security.valueobject.UserInfo getUserDetailsFromDatabase(com.teldelor.pension.service.security.Principal principal0, long long1) throws java.rmi.RemoteException {
	 // retried when the request must be remarshalled or no local servant is available
	 while (true) {
	 	if (Util.isLocal(this)) {
	 		ServantObject so = _servant_preinvoke("getUserDetailsFromDatabase", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
	 		if (so == null) continue;
	 		SecurityService delegate = (SecurityService) so.servant;
	 		try {
	 			Object ret_ = delegate.getUserDetailsFromDatabase((com.teldelor.pension.service.security.Principal) Util.copyObject(principal0, _orb()), long1);

	 			return (com.teldelor.pension.service.security.valueobject.UserInfo) Util.copyObject(ret_, _orb());

	 		} catch (Throwable ex_) {

	 			throw Util.wrapException((java.lang.Throwable) Util.copyObject(ex_, _orb()));

	 		} finally {

	 			_servant_postinvoke(so);

	 		}
	 	} else {
	 		InputStream inputStream = null;
	 		try {
	 			OutputStream out = (OutputStream) this._request("getUserDetailsFromDatabase", true);
	 			out.write_value(principal0, (class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal"))));
	 			// A Java long goes out as a 64-bit IDL long long, so the full range is kept.
	 			out.write_longlong(long1);
	 			inputStream = (InputStream) _invoke(out);
	 			Object ret = inputStream.read_value((class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo"))));
	 			return (com.teldelor.pension.service.security.valueobject.UserInfo) ret;

	 		} catch (ApplicationException ex) {

	 			try {
	 				inputStream = (InputStream) ex.getInputStream();
	 				String _id = inputStream.read_string();
	 				throw new UnexpectedException(_id);
	 			} catch (org.omg.CORBA.SystemException sysEx) {
	 				throw Util.mapSystemException(sysEx);
	 			}

	 		} catch (RemarshalException ex) {

	 			continue;

	 		} catch (org.omg.CORBA.SystemException ex) {

	 			throw Util.mapSystemException(ex);

	 		} finally {

	 			_releaseReply(inputStream);

	 		}
	 	}
	 }
	}

	public java.util.List getUserInfoForLock(java.math.BigDecimal bigDecimal0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
	 // retried when the request must be remarshalled or no local servant is available
	 while (true) {
	 	if (Util.isLocal(this)) {
	 		ServantObject so = _servant_preinvoke("getUserInfoForLock", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
	 		if (so == null) continue;
	 		SecurityService delegate = (SecurityService) so.servant;
	 		try {
	 			// BigDecimal is copied even though it is immutable, matching the handling of the
	 			// other arguments.
	 			Object ret_ = delegate.getUserInfoForLock((java.math.BigDecimal) Util.copyObject(bigDecimal0, _orb()));

	 			// The list is copied deeply, so its elements are not shared with the servant
	 			// either.
	 			return (java.util.List) Util.copyObject(ret_, _orb());

	 		} catch (Throwable ex_) {

	 			Throwable ex = (java.lang.Throwable) Util.copyObject(ex_, _orb());
	 			if (ex instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException) ex;
	 			throw Util.wrapException(ex);

	 		} finally {

	 			_servant_postinvoke(so);

	 		}
	 	} else {
	 		InputStream inputStream = null;
	 		try {
	 			OutputStream out = (OutputStream) this._request("getUserInfoForLock", true);
	 			out.write_value(bigDecimal0, (class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal"))));
	 			inputStream = (InputStream) _invoke(out);
	 			Object ret = inputStream.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
	 			return (java.util.List) ret;

	 		} catch (ApplicationException ex) {

	 			try {
	 				inputStream = (InputStream) ex.getInputStream();
	 				String _id = inputStream.read_string();
	 				if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
	 					throw (com.teldelor.pension.exception.SystemException) inputStream.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
	 				else
	 					throw new UnexpectedException(_id);
	 			} catch (org.omg.CORBA.SystemException sysEx) {
	 				throw Util.mapSystemException(sysEx);
	 			}

	 		} catch (RemarshalException ex) {

	 			continue;

	 		} catch (org.omg.CORBA.SystemException ex) {

	 			throw Util.mapSystemException(ex);

	 		} finally {

	 			_releaseReply(inputStream);

	 		}
	 	}
	 }
	}
}
