package com.teldelor.pension.service.request;

import javax.rmi.CORBA.Util;

public class _NoticeRequestServiceRemote_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.request.NoticeRequestServiceRemote {

	/**
	 * These are Class objects cached on first use through class$. If two threads fill one at the
	 * same time, both store the same Class, so the race does no harm.
	 */
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$Handle;
	static Class class$com$teldelor$pension$service$request$valueobject$NoticeRequest;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$request$NoticeRequestServiceRemote;
	static Class class$java$lang$String;
	static Class class$java$lang$Integer;
	static Class class$java$util$Date;
	static Class class$com$teldelor$pension$service$common$valueobject$ReportCriteria;
	static Class class$java$util$List;
	static Class class$java$util$Set;
	static Class class$java$lang$Boolean;
	static Class class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType;
	static Class class$java$util$Map;

	public void checkAndUpdateNoticeStatus(com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType type, com.teldelor.pension.service.request.valueobject.NoticeRequest request)
		throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		// The loop exists so a call can be sent again: a RemarshalException, or a null servant
		// object on the local path, goes round to the top instead of returning.
		while (true) {
			if (Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("checkAndUpdateNoticeStatus", (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null) ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
				if (so != null) {
					try {
						// Both arguments are copied in one call so that any object the two share
						// stays shared in the copies. The servant then gets by-value semantics, as
						// it would over the wire.
						java.lang.Object[] copies = (java.lang.Object[])Util.copyObjects(new java.lang.Object[] {type, request}, _orb());
						com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType typeCopy = (com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType)copies[0];
						com.teldelor.pension.service.request.valueobject.NoticeRequest requestCopy = (com.teldelor.pension.service.request.valueobject.NoticeRequest)copies[1];
						((com.teldelor.pension.service.request.NoticeRequestServiceRemote)so.servant).checkAndUpdateNoticeStatus(typeCopy, requestCopy);
						return;
					}
					catch (java.lang.Throwable ex) {
						// The exception is copied too, so the caller never holds an object the
						// servant can still touch. SystemException is rethrown as declared;
						// anything else reaches the caller wrapped by Util.wrapException.
						java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException)exCopy;
						throw Util.wrapException(exCopy);
					}
					finally {
						// This runs on every exit from the local path, including when the servant
						// throws, so each preinvoke is paired with a postinvoke.
						_servant_postinvoke(so);
					}
				}
			} else {
				// This stays null until a reply stream exists, so the finally block can release it
				// whether or not a reply arrived.
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("checkAndUpdateNoticeStatus", true);
					// Arguments are written in declaration order, type then request. The receiving
					// side reads them in that order, so the two must change together.
					out.write_value(type, ((class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType != null) ? class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType : (class$com$teldelor$pension$service$common$enumeration$NoticeEnums$NoticeType = class$("com.teldelor.pension.service.common.enumeration.NoticeEnums$NoticeType"))));
					out.write_value(request, ((class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null) ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = class$("com.teldelor.pension.service.request.valueobject.NoticeRequest"))));
					// The reply to a void call carries no value, so its stream is not kept.
					_invoke(out);
					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					try {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						// An application exception reply starts with the repository id of the
						// exception. Only the SystemException id is read back as that type; any
						// other id becomes an UnexpectedException carrying the id.
						java.lang.String id = in.read_string();
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException)in.read_value(((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
						else
							throw new java.rmi.UnexpectedException(id);
					}
					catch (org.omg.CORBA.SystemException ex0) {
						// A CORBA system exception raised while reading the reply is mapped to a
						// RemoteException, just like one from the call itself.
						throw Util.mapSystemException(ex0);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					// The ORB asked for the request to be marshalled again. The loop rebuilds the
					// request from scratch rather than reusing the old stream.
					continue;
				}
				catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
				finally {
					_releaseReply(in);
				}
			}
		}
	}

	public java.lang.Boolean checkOrderAlreadyExist(com.teldelor.pension.service.request.valueobject.NoticeRequest request)
		throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		while (true) {
			if (Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("checkOrderAlreadyExist", (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null) ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
				if (so != null) {
					try {
						com.teldelor.pension.service.request.valueobject.NoticeRequest requestCopy = (com.teldelor.pension.service.request.valueobject.NoticeRequest)Util.copyObject(request, _orb());
						// The result is copied before returning because the servant may keep a
						// reference to the object it returned.
						java.lang.Boolean _result_copy = (java.lang.Boolean)Util.copyObject(((com.teldelor.pension.service.request.NoticeRequestServiceRemote)so.servant).checkOrderAlreadyExist(requestCopy), _orb());
						return _result_copy;
					}
					catch (java.lang.Throwable ex) {
						java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException)exCopy;
						throw Util.wrapException(exCopy);
					}
					finally {
						_servant_postinvoke(so);
					}
				}
			} else {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("checkOrderAlreadyExist", true);
					out.write_value(request, ((class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null) ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = class$("com.teldelor.pension.service.request.valueobject.NoticeRequest"))));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					// The expected class is passed so the value can be read back as a Boolean. The
					// cast then holds for a null value or a Boolean.
					java.lang.Boolean __result = (java.lang.Boolean)in.read_value(((class$java$lang$Boolean != null) ? class$java$lang$Boolean : (class$java$lang$Boolean = class$("java.lang.Boolean"))));
					return __result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					try {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						java.lang.String id = in.read_string();
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException)in.read_value(((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
						else
							throw new java.rmi.UnexpectedException(id);
					}
					catch (org.omg.CORBA.SystemException ex0) {
						throw Util.mapSystemException(ex0);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
				catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
				finally {
					_releaseReply(in);
				}
			}
		}
	}

	public com.teldelor.pension.service.request.valueobject.NoticeRequest checkPendingCoversionNoticeStatus(java.lang.Integer integer)
		throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		while (true) {
			if (Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("checkPendingCoversionNoticeStatus", (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote != null) ? class$com$teldelor$pension$service$request$NoticeRequestServiceRemote : (class$com$teldelor$pension$service$request$NoticeRequestServiceRemote = class$("com.teldelor.pension.service.request.NoticeRequestServiceRemote")));
				if (so != null) {
					try {
						java.lang.Integer integerCopy = (java.lang.Integer)Util.copyObject(integer, _orb());
						com.teldelor.pension.service.request.valueobject.NoticeRequest _result_copy = (com.teldelor.pension.service.request.valueobject.NoticeRequest)Util.copyObject(((com.teldelor.pension.service.request.NoticeRequestServiceRemote)so.servant).checkPendingCoversionNoticeStatus(integerCopy), _orb());
						return _result_copy;
					}
					catch (java.lang.Throwable ex) {
						java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException)exCopy;
						throw Util.wrapException(exCopy);
					}
					finally {
						_servant_postinvoke(so);
					}
				}
			} else {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("checkPendingCoversionNoticeStatus", true);
					out.write_value(integer, ((class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					com.teldelor.pension.service.request.valueobject.NoticeRequest __result = (com.teldelor.pension.service.request.valueobject.NoticeRequest)in.read_value(((class$com$teldelor$pension$service$request$valueobject$NoticeRequest != null) ? class$com$teldelor$pension$service$request$valueobject$NoticeRequest : (class$com$teldelor$pension$service$request$valueobject$NoticeRequest = class$("com.teldelor.pension.service.request.valueobject.NoticeRequest"))));
					return __result;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					try {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						java.lang.String id = in.read_string();
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException)in.read_value(((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
						else
							throw new java.rmi.UnexpectedException(id);
					}
					catch (org.omg.CORBA.SystemException ex0) {
						throw Util.mapSystemException(ex0);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
				catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
				finally {
					_releaseReply(in);
				}
			}
		}
	}

	/**
	 * The most derived interface comes first, followed by EJBObject.
	 */
	private static final java.lang.String[] _type_ids = {
		"RMI:com.teldelor.pension.service.request.NoticeRequestServiceRemote:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000"
	};

	public java.lang.String[] _ids(){
		// A clone is returned so that callers cannot change the shared id array.
		try { return (java.lang.String[])_type_ids.clone(); }
		catch (java.lang.Throwable ex_) { throw rethrow$(ex_); }
		}

	/**
	 * ClassNotFoundException is turned into NoClassDefFoundError, an Error, so the lookups above
	 * need no checked-exception handling.
	 */
	static java.lang.Class class$(java.lang.String name) {
		try {
			return Class.forName(name);
		}
		catch (java.lang.ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}
}
