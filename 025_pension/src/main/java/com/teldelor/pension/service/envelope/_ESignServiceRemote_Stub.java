/*
 * Client-side proxy for the e-signature remote service: each method either marshals its call over
 * IIOP to a remote object or, when the object is local to this ORB, calls the servant directly.
 * Besides envelope generation, it carries the standard EJBObject operations. Every method runs
 * inside a retry loop, and a remarshal request or a declined local pre-invoke sends control round
 * again. Remote replies are decoded from the CORBA input stream, and application exceptions are
 * matched by repository id before being rethrown. Local calls copy arguments, results and
 * exceptions through the ORB, so the caller sees value semantics on both paths.
 */
package com.teldelor.pension.service.envelope;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

public class _ESignServiceRemote_Stub extends javax.rmi.CORBA.Stub implements
		com.teldelor.pension.service.envelope.ESignServiceRemote {

	/**
	 * Repository ids the object answers to, the service interface first and EJBObject second; _ids
	 * hands out a clone so no caller can alter this shared array.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.envelope.ESignServiceRemote:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	/**
	 * Lazily resolved Class objects, each filled on first use by the ternary at its call site and
	 * reused afterwards; ejbObjectClass serves the local path of every EJBObject operation.
	 */
	static java.lang.Class ejbHomeClass;
	static java.lang.Class ejbObjectClass;
	static java.lang.Class handleClass;
	static java.lang.Class removeExceptionClass;
	static java.lang.Class requestClass;
	static java.lang.Class daoFactoryClass;
	static java.lang.Class systemExceptionClass;
	static java.lang.Class remoteClass;

	public String[] _ids() {
		return _type_ids.clone();
	}

	/**
	 * A missing class becomes NoClassDefFoundError, an unchecked error, so the lazy lookups can
	 * sit inside expressions without handling a checked exception.
	 */
	static java.lang.Class classForName(String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Sends the request and DAO factory as values and returns the boolean result. On the remote
	 * path the factory is cast to Serializable for write_value, so a factory object that is not
	 * serializable fails with ClassCastException.
	 */
	public boolean generateEnvelope(
			com.teldelor.pension.service.envelope.valueobject.ESignServiceRequest request,
			com.teldelor.pension.service.envelope.dao.DaoFactory factory)
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		// Loops until a result or exception leaves the method: a RemarshalException, or a null
		// servant on the local path, sends control round to try again, and isLocal is asked afresh
		// on each pass.
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						// Arguments go out in signature order, request then factory, and the
						// boolean is read only after _invoke returns a reply stream.
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"generateEnvelope", true);
						out.write_value(request,
								requestClass != null ? requestClass
										: (requestClass = classForName("com.teldelor.pension.service.envelope.valueobject.ESignServiceRequest")));
						out.write_value((java.io.Serializable) factory,
								daoFactoryClass != null ? daoFactoryClass
										: (daoFactoryClass = classForName("com.teldelor.pension.service.envelope.dao.DaoFactory")));
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						// The return value is read before the finally block releases the reply
						// stream.
						return in.read_boolean();
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						// An application exception reply begins with the exception's repository
						// id; only the id compared here is unmarshalled as SystemException, and
						// every other id is reported as UnexpectedException carrying that id.
						String id = in.read_string();
						if (id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException) in
									.read_value(systemExceptionClass != null ? systemExceptionClass
											: (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
						else
							throw new java.rmi.UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// request must be sent again
					} finally {
						// Releases the reply in every outcome; in is still null when no reply was
						// obtained, for example on a remarshal.
						_releaseReply(in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					// CORBA system exceptions such as communication failures are mapped to
					// RemoteException subclasses, the form the interface declares.
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				// Local path: _servant_preinvoke returns null when the ORB will not serve this
				// call locally, and the loop then starts over.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
						"generateEnvelope", remoteClass != null ? remoteClass
								: (remoteClass = classForName("com.teldelor.pension.service.envelope.ESignServiceRemote")));
				if (so == null)
					continue;
				try {
					// Arguments are copied through the ORB so the servant gets the same
					// pass-by-value view it would get after a remote call and cannot change the
					// caller's objects.
					java.lang.Object copy[] = javax.rmi.CORBA.Util.copyObjects(
							new java.lang.Object[] { request, factory }, _orb());
					request = (com.teldelor.pension.service.envelope.valueobject.ESignServiceRequest) copy[0];
					factory = (com.teldelor.pension.service.envelope.dao.DaoFactory) copy[1];
					return ((com.teldelor.pension.service.envelope.ESignServiceRemote) so.servant)
							.generateEnvelope(request, factory);
				} catch (java.lang.Throwable ex) {
					// Exceptions are copied too; a SystemException passes through with its
					// declared type and anything else is wrapped for the caller.
					java.lang.Throwable ex2 = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					if (ex2 instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException) ex2;
					else
						throw javax.rmi.CORBA.Util.wrapException(ex2);
				} finally {
					// Pairs with the successful preinvoke and runs whether the servant returned or
					// threw.
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Fetches the target's home object; the remote reply is read as an object reference of the
	 * cached EJBHome class. No application exception is declared, so any that arrives becomes
	 * UnexpectedException.
	 */
	public EJBHome getEJBHome() throws java.rmi.RemoteException {
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream out = _request(
								"_get_EJBHome", true);
						in = _invoke(out);
						return (EJBHome) in
								.read_Object((ejbHomeClass != null) ? ejbHomeClass
										: (ejbHomeClass = classForName("javax.ejb.EJBHome")));
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						in = ex.getInputStream();
						String id = in.read_string();
						throw new java.rmi.UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// request must be sent again
					} finally {
						_releaseReply(in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
						"_get_EJBHome", (ejbObjectClass != null) ? ejbObjectClass
								: (ejbObjectClass = classForName("javax.ejb.EJBObject")));
				if (so == null)
					continue;
				try {
					// The local result is copied so the caller does not share the servant's
					// instance.
					return (EJBHome) javax.rmi.CORBA.Util
							.copyObject(((EJBObject) so.servant).getEJBHome(),
									_orb());
				} catch (Throwable ex) {
					Throwable ex2 = (Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(ex2);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Returns the target's handle; read_abstract_interface is used because a handle may arrive
	 * either as a value or as an object reference.
	 */
	public Handle getHandle() throws java.rmi.RemoteException {
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream out = _request(
								"_get_handle", true);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						return (Handle) in
								.read_abstract_interface((handleClass != null) ? handleClass
										: (handleClass = classForName("javax.ejb.Handle")));
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						String id = in.read_string();
						throw new java.rmi.UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// request must be sent again
					} finally {
						_releaseReply(in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
						"_get_handle", (ejbObjectClass != null) ? ejbObjectClass
								: (ejbObjectClass = classForName("javax.ejb.EJBObject")));
				if (so == null)
					continue;
				try {
					return (Handle) javax.rmi.CORBA.Util
							.copyObject(((EJBObject) so.servant).getHandle(),
									_orb());
				} catch (Throwable ex) {
					Throwable ex2 = (Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(ex2);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * The primary key can be of any type, so the remote reply is decoded with readAny and the
	 * local result is copied through the ORB.
	 */
	public Object getPrimaryKey() throws java.rmi.RemoteException {
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream out = _request(
								"_get_primaryKey", true);
						in = _invoke(out);
						return javax.rmi.CORBA.Util.readAny(in);
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						in = ex.getInputStream();
						String id = in.read_string();
						throw new java.rmi.UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// request must be sent again
					} finally {
						_releaseReply(in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
						"_get_primaryKey",
						(ejbObjectClass != null) ? ejbObjectClass
								: (ejbObjectClass = classForName("javax.ejb.EJBObject")));
				if (so == null)
					continue;
				try {
					return javax.rmi.CORBA.Util.copyObject(
							((EJBObject) so.servant).getPrimaryKey(), _orb());
				} catch (Throwable ex) {
					Throwable ex2 = (Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(ex2);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Asks the target whether the given object refers to the same EJB; the argument goes out as a
	 * remote object reference, and on the local path a copy is passed instead.
	 */
	public boolean isIdentical(
			javax.ejb.EJBObject javaEjbEJBObjectExternal)
			throws java.rmi.RemoteException {
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream out = _request(
								"isIdentical", true);
						javax.rmi.CORBA.Util.writeRemoteObject(out,
								javaEjbEJBObjectExternal);
						in = _invoke(out);
						return in.read_boolean();
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						in = ex.getInputStream();
						String id = in.read_string();
						throw new java.rmi.UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// request must be sent again
					} finally {
						_releaseReply(in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
						"isIdentical",
						(ejbObjectClass != null) ? ejbObjectClass
								: (ejbObjectClass = classForName("javax.ejb.EJBObject")));
				if (so == null)
					continue;
				try {
					javax.ejb.EJBObject
							javaEjbEJBObjectExternal_copy = (javax.ejb.EJBObject) javax.rmi.CORBA.Util
									.copyObject(javaEjbEJBObjectExternal, _orb());
					return ((javax.ejb.EJBObject) so.servant)
							.isIdentical(javaEjbEJBObjectExternal_copy);
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable ex2 = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(ex2);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Removes the target object. A void reply has nothing to read, so in stays null on success; an
	 * error reply whose id matches the declared RemoveException id is unmarshalled as that type,
	 * and any other id becomes UnexpectedException.
	 */
	public void remove() throws java.rmi.RemoteException,
			javax.ejb.RemoveException {
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream out = _request(
								"remove", true);
						_invoke(out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
							throw (javax.ejb.RemoveException) in
									.read_value(removeExceptionClass != null ? removeExceptionClass
											: (removeExceptionClass = classForName("javax.ejb.RemoveException")));
						else
							throw new java.rmi.UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// request must be sent again
					} finally {
						_releaseReply(in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
						"remove",
						(ejbObjectClass != null) ? ejbObjectClass
								: (ejbObjectClass = classForName("javax.ejb.EJBObject")));
				if (so == null)
					continue;
				try {
					((javax.ejb.EJBObject) so.servant).remove();
					return;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable ex2 = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(ex, _orb());
					// Locally, a RemoveException keeps its declared type after copying; all other
					// throwables are wrapped.
					if (ex2 instanceof javax.ejb.RemoveException)
						throw (javax.ejb.RemoveException) ex2;
					else
						throw javax.rmi.CORBA.Util.wrapException(ex2);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}
}
