package com.teldelor.pension.service.security;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for SecurityService. Each call goes either to a remote object over
 * IIOP or to a servant in the same ORB, and both paths keep pass-by-value behaviour.
 */
public class _SecurityService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.security.SecurityService {

	public java.util.List getAllContactsforSDU(int pid, java.lang.String str1, java.lang.String str2) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException 
	{
		try {
			// retried after a remarshal request or while no local servant is available
			while (true) {
				// Checked on every loop pass, because a retry may find the object has stopped
				// being local, or has become local.
				if (!Util.isLocal(this)) {
					InputStream _is = null;
					try {
						try {
							OutputStream _os = (OutputStream) _request("getAllContactsforSDU", true);
							// Arguments must be written in the same order and with the same IDL
							// types the server reads them. The int goes as a 32-bit IDL long, then
							// str1, then str2.
							_os.write_long(pid);
							_os.write_value(str1,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
							_os.write_value(str2,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
							_is = (InputStream) _invoke(_os);
							return (java.util.List) _is.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
						} catch(org.omg.CORBA.portable.ApplicationException _aex) {
							// The reply for a user exception starts with its repository id. That
							// id must be read before the exception body.
							_is = (InputStream) _aex.getInputStream ();
							String _id = _is.read_string ();
							// Only the SystemEx id maps to the declared SystemException. Any other
							// id reaches the caller as UnexpectedException carrying that id.
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							else
								throw new java.rmi.UnexpectedException (_id);
						} catch(org.omg.CORBA.portable.RemarshalException _rex) {
							// The ORB asked for the request to be sent again, so the loop rebuilds
							// and resends it from the start.
							continue;
						}
					} catch(org.omg.CORBA.SystemException se) {  
						// CORBA system exceptions are turned into RemoteException types, so
						// callers see only the declared exceptions.
						throw Util.mapSystemException(se);
					} finally {
						// Runs on return, on throw and on retry. _is is still null if the request
						// failed before any reply was read.
						_releaseReply(_is);
					}
				} else {
					ServantObject _so = _servant_preinvoke("getAllContactsforSDU", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
					// No usable local servant, so the loop checks isLocal again and may fall back
					// to the remote path.
					if (_so == null)
						continue;
					try {
						// The result is copied so the caller cannot change the servant's list, as
						// with a remote call. The arguments are passed without copying. They are
						// primitives and Strings, which cannot be modified.
						return (java.util.List) Util.copyObject(((com.teldelor.pension.service.security.SecurityService)_so.servant).getAllContactsforSDU(pid, str1, str2), _orb());
					} catch(Throwable ex) {
						// The exception is copied for the same reason. A declared SystemException
						// is rethrown as it is, and anything else is wrapped by
						// Util.wrapException.
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException)exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						// Every successful _servant_preinvoke must be paired with this call,
						// including when the servant throws.
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public java.util.List getAllRMs() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException 
	{
		try {
			// retried after a remarshal request or while no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _is = null;
					try {
						try {
							// The base OutputStream type is enough here because no value types are
							// written. Adding a write_value argument needs the CORBA_2_3 cast, as
							// in getAllSysAdminUsers.
							org.omg.CORBA.portable.OutputStream _os = (org.omg.CORBA.portable.OutputStream) _request("getAllRMs", true);
							_is = (InputStream) _invoke(_os);
							return (java.util.List) _is.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
						} catch(org.omg.CORBA.portable.ApplicationException _aex) {
							_is = (InputStream) _aex.getInputStream ();
							String _id = _is.read_string ();
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							else
								throw new java.rmi.UnexpectedException (_id);
						} catch(org.omg.CORBA.portable.RemarshalException _rex) {
							continue;
						}
					} catch(org.omg.CORBA.SystemException se) {  
						throw Util.mapSystemException(se);
					} finally {
						_releaseReply(_is);
					}
				} else {
					ServantObject _so = _servant_preinvoke("getAllRMs", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
					if (_so == null)
						continue;
					try {
						return (java.util.List) Util.copyObject(((com.teldelor.pension.service.security.SecurityService)_so.servant).getAllRMs(), _orb());
					} catch(Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException)exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public java.util.List getAllSysAdminUsers(java.lang.String str1) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException 
	{
		try {
			// retried after a remarshal request or while no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _is = null;
					try {
						try {
							OutputStream _os = (OutputStream) _request("getAllSysAdminUsers", true);
							_os.write_value(str1,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
							_is = (InputStream) _invoke(_os);
							return (java.util.List) _is.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
						} catch(org.omg.CORBA.portable.ApplicationException _aex) {
							_is = (InputStream) _aex.getInputStream ();
							String _id = _is.read_string ();
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							else
								throw new java.rmi.UnexpectedException (_id);
						} catch(org.omg.CORBA.portable.RemarshalException _rex) {
							continue;
						}
					} catch(org.omg.CORBA.SystemException se) {  
						throw Util.mapSystemException(se);
					} finally {
						_releaseReply(_is);
					}
				} else {
					ServantObject _so = _servant_preinvoke("getAllSysAdminUsers", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
					if (_so == null)
						continue;
					try {
						return (java.util.List) Util.copyObject(((com.teldelor.pension.service.security.SecurityService)_so.servant).getAllSysAdminUsers(str1), _orb());
					} catch(Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException)exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public java.util.List getAllUserPartyForUser(long pid) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException 
	{
		try {
			// retried after a remarshal request or while no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _is = null;
					try {
						try {
							org.omg.CORBA.portable.OutputStream _os = (org.omg.CORBA.portable.OutputStream) _request("getAllUserPartyForUser", true);
							// A Java long needs the 64-bit longlong. write_long would not carry
							// the full value.
							_os.write_longlong(pid);
							_is = (InputStream) _invoke(_os);
							return (java.util.List) _is.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
						} catch(org.omg.CORBA.portable.ApplicationException _aex) {
							_is = (InputStream) _aex.getInputStream ();
							String _id = _is.read_string ();
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							else
								throw new java.rmi.UnexpectedException (_id);
						} catch(org.omg.CORBA.portable.RemarshalException _rex) {
							continue;
						}
					} catch(org.omg.CORBA.SystemException se) {  
						throw Util.mapSystemException(se);
					} finally {
						_releaseReply(_is);
					}
				} else {
					ServantObject _so = _servant_preinvoke("getAllUserPartyForUser", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
					if (_so == null)
						continue;
					try {
						return (java.util.List) Util.copyObject(((com.teldelor.pension.service.security.SecurityService)_so.servant).getAllUserPartyForUser(pid), _orb());
					} catch(Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException)exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * These Class references are filled on first use by the null checks in each method and reused
	 * after that.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$security$SecurityService;
	static Class class$java$util$List;
	static Class class$com$teldelor$pension$exception$SystemException;
}
