package com.teldelor.pension.service.security;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA_2_3.portable.InputStream;

// RMI-IIOP client stub for BDPublicSecurityService: each call goes either over the ORB or,
// when the servant is local, straight to the servant object.
public class _BDPublicSecurityService_Stub extends Stub implements
		BDPublicSecurityService {

	/**
	 * Class objects below start null and are filled on first use, then reused by every later call.
	 */
	static Class class$javax$ejb$EJBObject;
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$security$BDPublicSecurityService;
	static Class class$com$teldelor$pension$service$security$passcode$UserPasscodeDetailedInfo;

public Object getPrimaryKey() throws java.rmi.RemoteException {
	try {
	// The loop repeats a call after a RemarshalException or when no local servant is handed out;
	// each pass checks again whether the target is local.
	while (true) {
	if (!Util.isLocal(this)) {
	org.omg.CORBA.portable.InputStream $in = null;
	try {
	org.omg.CORBA.portable.OutputStream $out = _request("_get_primaryKey",true);
	$in = _invoke($out);
	Object $result = (Object)Util.readAny($in);
	return $result;
	} catch (org.omg.CORBA.portable.ApplicationException $ex) {
	$in = $ex.getInputStream();
	String _id = $in.read_string();
	throw new java.rmi.UnexpectedException(_id);
	} catch (org.omg.CORBA.portable.RemarshalException $rm) {
	// Resend the whole request from scratch; nothing from the failed attempt is reused.
	continue;
	} catch (org.omg.CORBA.SystemException _sysEx) {
	throw Util.mapSystemException(_sysEx);
	} finally {
	// $in is still null if _invoke threw before a reply arrived; it is released in every case.
	_releaseReply($in);
	}
	} else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey",class$javax$ejb$EJBObject == null ? class$javax$ejb$EJBObject = _BDPublicSecurityService_Stub.class$("javax.ejb.EJBObject") : class$javax$ejb$EJBObject);
	// No servant was handed out, so go round again instead of calling a null servant.
	if (_so == null)
	   continue;
	try {
		// The result is copied so the caller gets by-value semantics even in-process, as it would
		// over the wire.
		Object tmp = Util.copyObject(((javax.ejb.EJBObject)_so.servant).getPrimaryKey(), _orb());
		return tmp;
	}  catch (Throwable ex) {
		throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
	} finally {
		// Must pair with the preinvoke above on every path, including exceptions.
		_servant_postinvoke(_so);
	}
	} }
	} catch (Throwable undeclared$) {
	// Anything not handled above, checked or not, leaves through rethrow$.
	throw rethrow$(undeclared$);
	}
}

public com.teldelor.pension.service.security.passcode.UserPasscodeDetailedInfo getUserPasscodeDetailedInfo(long userProfileId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
	try {
	while (true) {
	if (!Util.isLocal(this)) {
	InputStream $in = null;
	try {
	OutputStream $out = _request("getUserPasscodeDetailedInfo",true);
	// Arguments are written in the order the server reads them; changing the order breaks the
	// call.
	$out.write_longlong(userProfileId);
	// The cast is needed because read_value(Class) is only on the CORBA_2_3 stream.
	$in = (InputStream) _invoke($out);
	com.teldelor.pension.service.security.passcode.UserPasscodeDetailedInfo $result = (com.teldelor.pension.service.security.passcode.UserPasscodeDetailedInfo) $in.read_value(class$com$teldelor$pension$service$security$passcode$UserPasscodeDetailedInfo == null ? class$com$teldelor$pension$service$security$passcode$UserPasscodeDetailedInfo = _BDPublicSecurityService_Stub.class$("com.teldelor.pension.service.security.passcode.UserPasscodeDetailedInfo") : class$com$teldelor$pension$service$security$passcode$UserPasscodeDetailedInfo);
	return $result;
	} catch (org.omg.CORBA.portable.ApplicationException $ex) {
	$in = (InputStream)$ex.getInputStream();
	// The reply body starts with the exception's repository id, which must be read before the
	// exception value.
	String _id = $in.read_string();
	// Only this id maps back to SystemException; any other id becomes an UnexpectedException.
	if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
		throw (com.teldelor.pension.exception.SystemException)$in.read_value(class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = _BDPublicSecurityService_Stub.class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
	}
	throw new java.rmi.UnexpectedException(_id);
	} catch (org.omg.CORBA.portable.RemarshalException $rm) {
	continue;
	} catch (org.omg.CORBA.SystemException _sysEx) {
	throw Util.mapSystemException(_sysEx);
	} finally {
	_releaseReply($in);
	}
	} else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getUserPasscodeDetailedInfo",class$com$teldelor$pension$service$security$BDPublicSecurityService == null ? class$com$teldelor$pension$service$security$BDPublicSecurityService = _BDPublicSecurityService_Stub.class$("com.teldelor.pension.service.security.BDPublicSecurityService") : class$com$teldelor$pension$service$security$BDPublicSecurityService);
	if (_so == null)
	   continue;
	try {
		// The long argument needs no copy, but the returned object is copied so the servant's
		// instance is not shared.
		com.teldelor.pension.service.security.passcode.UserPasscodeDetailedInfo tmp = (com.teldelor.pension.service.security.passcode.UserPasscodeDetailedInfo)Util.copyObject(((com.teldelor.pension.service.security.BDPublicSecurityService)_so.servant).getUserPasscodeDetailedInfo(userProfileId), _orb());
		return tmp;
	}  catch (Throwable ex) {
		// Exceptions are copied too, so a checked SystemException is rethrown as itself and
		// everything else is wrapped.
		Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
		if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
			throw (com.teldelor.pension.exception.SystemException)exCopy;
		}
		throw Util.wrapException(exCopy);
	} finally {
		_servant_postinvoke(_so);
	}
	} }
	} catch (Throwable undeclared$) {
	throw rethrow$(undeclared$);
	}
}

public boolean isAllowedToChangePasswordViaForgotPassword(long profileId, String username, String encodedSuppliedNewPassword) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
	try {
	while (true) {
	if (!Util.isLocal(this)) {
	InputStream $in = null;
	try {
	// The Strings go out as values, which needs the CORBA_2_3 stream.
	org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("isAllowedToChangePasswordViaForgotPassword",true);
	$out.write_longlong(profileId);
	$out.write_value(username, class$java$lang$String == null ? class$java$lang$String = _BDPublicSecurityService_Stub.class$("java.lang.String") : class$java$lang$String);
	$out.write_value(encodedSuppliedNewPassword, class$java$lang$String == null ? class$java$lang$String = _BDPublicSecurityService_Stub.class$("java.lang.String") : class$java$lang$String);
	$in = (InputStream) _invoke($out);
	boolean $result = $in.read_boolean();
	return $result;
	} catch (org.omg.CORBA.portable.ApplicationException $ex) {
	$in = (InputStream)$ex.getInputStream();
	String _id = $in.read_string();
	if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
		throw (com.teldelor.pension.exception.SystemException)$in.read_value(class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = _BDPublicSecurityService_Stub.class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
	}
	throw new java.rmi.UnexpectedException(_id);
	} catch (org.omg.CORBA.portable.RemarshalException $rm) {
	continue;
	} catch (org.omg.CORBA.SystemException _sysEx) {
	throw Util.mapSystemException(_sysEx);
	} finally {
	_releaseReply($in);
	}
	} else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isAllowedToChangePasswordViaForgotPassword",class$com$teldelor$pension$service$security$BDPublicSecurityService == null ? class$com$teldelor$pension$service$security$BDPublicSecurityService = _BDPublicSecurityService_Stub.class$("com.teldelor.pension.service.security.BDPublicSecurityService") : class$com$teldelor$pension$service$security$BDPublicSecurityService);
	if (_so == null)
	   continue;
	try {
		// No copy here: the result is a primitive and the String arguments cannot be changed by
		// the servant.
		boolean tmp = ((com.teldelor.pension.service.security.BDPublicSecurityService)_so.servant).isAllowedToChangePasswordViaForgotPassword(profileId, username, encodedSuppliedNewPassword);
		return tmp;
	}  catch (Throwable ex) {
		Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
		if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
			throw (com.teldelor.pension.exception.SystemException)exCopy;
		}
		throw Util.wrapException(exCopy);
	} finally {
		_servant_postinvoke(_so);
	}
	} }
	} catch (Throwable undeclared$) {
	throw rethrow$(undeclared$);
	}
}

public boolean isIdentical(javax.ejb.EJBObject ejbObject) throws java.rmi.RemoteException {
	try {
	while (true) {
	if (!Util.isLocal(this)) {
	org.omg.CORBA.portable.InputStream $in = null;
	try {
	org.omg.CORBA.portable.OutputStream $out = _request("isIdentical",true);
	Util.writeRemoteObject($out,ejbObject);
	$in = _invoke($out);
	boolean $result = $in.read_boolean();
	return $result;
	} catch (org.omg.CORBA.portable.ApplicationException $ex) {
	$in = $ex.getInputStream();
	String _id = $in.read_string();
	throw new java.rmi.UnexpectedException(_id);
	} catch (org.omg.CORBA.portable.RemarshalException $rm) {
	continue;
	} catch (org.omg.CORBA.SystemException _sysEx) {
	throw Util.mapSystemException(_sysEx);
	} finally {
	_releaseReply($in);
	}
	} else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical",class$javax$ejb$EJBObject == null ? class$javax$ejb$EJBObject = _BDPublicSecurityService_Stub.class$("javax.ejb.EJBObject") : class$javax$ejb$EJBObject);
	if (_so == null)
	   continue;
	try {
		// The argument is copied before the local call so the servant never holds the caller's
		// instance.
		javax.ejb.EJBObject ejbObjectCopy = (javax.ejb.EJBObject)Util.copyObject(ejbObject, _orb());
		boolean tmp = ((javax.ejb.EJBObject)_so.servant).isIdentical(ejbObjectCopy);
		return tmp;
	}  catch (Throwable ex) {
		throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
	} finally {
		_servant_postinvoke(_so);
	}
	} }
	} catch (Throwable undeclared$) {
	throw rethrow$(undeclared$);
	}
}

}
