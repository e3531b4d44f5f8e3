package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side stub for SecurityService over RMI-IIOP. Each method loops until the call finishes,
 * either remotely through a request stream or in-process through the servant with its arguments
 * copied.
 */
public class _SecurityService_Stub extends javax.rmi.CORBA.Stub implements
		com.teldelor.pension.service.security.SecurityService {

	public void convertToCSDB(java.util.Map users) throws RemoteException,
			com.teldelor.pension.exception.SystemException,
			com.teldelor.pension.service.security.exception.SecurityServiceException {
		try {
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					InputStream _in = null;
					try {
						try {
							OutputStream _out = (OutputStream) _request(
									"convertToCSDB", true);
							// write_value needs a Serializable, so a map that does not implement
							// it fails here with a ClassCastException before anything is sent.
							_out.write_value((java.io.Serializable) users,
									(class$java$util$Map != null ? class$java$util$Map
											: (class$java$util$Map = class$("java.util.Map"))));
							_invoke(_out);
							return;
						} catch (org.omg.CORBA.portable.ApplicationException _ex) {
							_in = (InputStream) _ex
									.getInputStream();
							// The reply body starts with the exception's repository id, which
							// selects the type to unmarshal; an id this method does not declare
							// becomes an UnexpectedException.
							String _id = _in.read_string();
							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (com.teldelor.pension.exception.SystemException) _in
										.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							else if (_id
									.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
								throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _in
										.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
												: (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
							else
								throw new UnexpectedException(_id);
						} catch (org.omg.CORBA.portable.RemarshalException _rm) {
							// A RemarshalException asks for the request to be rebuilt and sent
							// again, so the loop restarts and checks again whether the target is
							// local.
							continue;
						}
					} catch (org.omg.CORBA.SystemException _ex) {
						// Turns a CORBA system exception into the matching RemoteException subtype
						// for the caller.
						throw javax.rmi.CORBA.Util.mapSystemException(_ex);
					} finally {
						// Runs on every path, including when _in is still null because no
						// application exception was read.
						_releaseReply(_in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"convertToCSDB",
							(class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService
									: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
					// A null servant means the call cannot be made in-process; the loop tries
					// again and goes down the remote branch if isLocal now reports false.
					if (_so == null)
						continue;
					try {
						// Copying keeps pass-by-value semantics for the in-process call, so the
						// servant and the caller never share the same map.
						java.util.Map usersCopy = (java.util.Map) javax.rmi.CORBA.Util
								.copyObject(users, _orb());
						((com.teldelor.pension.service.security.SecurityService) _so.servant)
								.convertToCSDB(usersCopy);
						return;
					} catch (java.lang.Throwable ex) {
						// The throwable is copied as well, so the caller never shares an object
						// graph with the servant; only the declared checked types are rethrown
						// unwrapped.
						java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
								.copyObject(ex, _orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException) exCopy;
						else if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
							throw (com.teldelor.pension.service.security.exception.SecurityServiceException) exCopy;
						else
							throw javax.rmi.CORBA.Util.wrapException(exCopy);
					} finally {
						// Pairs with the preinvoke above and must run even when the servant
						// throws.
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void convertUsers(com.teldelor.pension.service.security.Principal p,
			int version, java.util.Collection users)
			throws java.rmi.RemoteException, SystemException,
			SecurityServiceException {
		try {
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					InputStream _in = null;
					try {
						try {
							OutputStream _out = (OutputStream) _request(
									"convertUsers", true);
							_out.write_value(
									p,
									(class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal
											: (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal"))));
							// Arguments go out in declaration order, p then version then users,
							// and the receiving side reads them back in that order, so reordering
							// breaks unmarshalling. The int is sent as a 32-bit IDL long.
							_out.write_long(version);
							_out.write_value((java.io.Serializable) users,
									(class$java$util$Collection != null ? class$java$util$Collection
											: (class$java$util$Collection = class$("java.util.Collection"))));
							_invoke(_out);
							return;
						} catch (org.omg.CORBA.portable.ApplicationException _ex) {
							_in = (InputStream) _ex
									.getInputStream();
							String _id = _in.read_string();
							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (SystemException) _in
										.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							else if (_id
									.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
								throw (SecurityServiceException) _in
										.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
												: (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
							else
								throw new UnexpectedException(_id);
						} catch (org.omg.CORBA.portable.RemarshalException _rm) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException _ex) {
						throw javax.rmi.CORBA.Util.mapSystemException(_ex);
					} finally {
						_releaseReply(_in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"convertUsers",
							(class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService
									: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
					if (_so == null)
						continue;
					try {
						// Copying both arguments in one call keeps any sharing between them: if p
						// is reachable from users, the copies point to each other in the same way.
						java.lang.Object _obj[] = javax.rmi.CORBA.Util
								.copyObjects(
										new java.lang.Object[] { p, users }, _orb());
						com.teldelor.pension.service.security.Principal pCopy = (com.teldelor.pension.service.security.Principal) _obj[0];
						java.util.Collection usersCopy = (java.util.Collection) _obj[1];
						((com.teldelor.pension.service.security.SecurityService) _so.servant)
								.convertUsers(pCopy, version, usersCopy);
						return;
					} catch (java.lang.Throwable ex) {
						java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
								.copyObject(ex, _orb());
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (SystemException) exCopy;
						else if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
							throw (SecurityServiceException) exCopy;
						else
							throw javax.rmi.CORBA.Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void createClientAddressChangeEvent(
			com.teldelor.pension.service.security.Principal p, int version,
			java.util.Map users) throws java.rmi.RemoteException,
			com.teldelor.pension.exception.SystemException {
		try {
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					InputStream _in = null;
					try {
						try {
							OutputStream _out = (OutputStream) _request(
									"createClientAddressChangeEvent", true);
							_out.write_value(
									p,
									(class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal
											: (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal"))));
							_out.write_long(version);
							_out.write_value((java.io.Serializable) users,
									(class$java$util$Map != null ? class$java$util$Map
											: (class$java$util$Map = class$("java.util.Map"))));
							_invoke(_out);
							return;
						} catch (org.omg.CORBA.portable.ApplicationException _ex) {
							_in = (InputStream) _ex
									.getInputStream();
							String _id = _in.read_string();
							// This method declares only SystemException, so any other repository
							// id is reported as unexpected.
							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (com.teldelor.pension.exception.SystemException) _in
										.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							else
								throw new UnexpectedException(_id);
						} catch (org.omg.CORBA.portable.RemarshalException _rm) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException _ex) {
						throw javax.rmi.CORBA.Util.mapSystemException(_ex);
					} finally {
						_releaseReply(_in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"createClientAddressChangeEvent",
							(class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService
									: (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
					if (_so == null)
						continue;
					try {
						java.lang.Object _obj[] = javax.rmi.CORBA.Util
								.copyObjects(
										new java.lang.Object[] { p, users }, _orb());
						com.teldelor.pension.service.security.Principal pCopy = (com.teldelor.pension.service.security.Principal) _obj[0];
						java.util.Map usersCopy = (java.util.Map) _obj[1];
						((com.teldelor.pension.service.security.SecurityService) _so.servant)
								.createClientAddressChangeEvent(pCopy, version,
										usersCopy);
						return;
					} catch (java.lang.Throwable ex) {
						java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
								.copyObject(ex, _orb());
						// Any other throwable is wrapped, not rethrown as is, since this method
						// declares no other checked exception.
						if (exCopy instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException) exCopy;
						else
							throw javax.rmi.CORBA.Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * The Class objects below are looked up by name on first use in the expressions above and
	 * reused after that.
	 */
	static Class class$com$teldelor$pension$service$security$SecurityService;

	static Class class$com$teldelor$pension$exception$SystemException;

	static Class class$com$teldelor$pension$service$security$Principal;

	static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;

	static Class class$java$util$Collection;

	static Class class$java$util$Map;

}
