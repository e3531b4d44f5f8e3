/*
 * Acts as the client-side RMI-IIOP stub for StatesTransaction, turning each interface call into
 * either a CORBA request or a direct call on a servant in the same ORB. Every method runs the same
 * loop. If Util.isLocal says the target is remote, it marshals a request under the operation name,
 * invokes it, reads the typed reply and releases it. Otherwise it gets a servant through
 * _servant_preinvoke, calls it, and copies results and exceptions with Util.copyObject so caller
 * and servant never share objects. The static Class fields are lazily filled caches shared by all
 * instances.
 */
package com.teldelor.pension.service.party.transaction;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.TreeMap;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends the ORB-supplied Stub, so _request, _invoke, _releaseReply and the servant pre- and
 * post-invoke hooks come from the delegate bound to this reference.
 */
public class _StatesTransaction_Stub extends Stub implements StatesTransaction {
	/**
	 * Repository ids returned by _ids so the ORB can answer type queries on this reference; the
	 * interface's own id comes first, followed by EJBObject.
	 */
	private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.party.transaction.StatesTransaction:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	/**
	 * Each cache starts null and is filled by loadClass on first use; concurrent first calls may
	 * each run the lookup, but they get the same Class.
	 */
	static Class ejbHomeClass;
	static Class ejbObjectClass;
	static Class removeExceptionClass;
	static Class handleClass;
	static Class treeMapClass;
	static Class statesTransactionClass;

	public String[] _ids() {
		// A clone is returned so callers cannot alter the shared static array.
		return _type_ids.clone();
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, an Error, so no caller has to declare
	 * ClassNotFoundException.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public EJBHome getEJBHome() throws RemoteException {
		// Retries the call for as long as the ORB asks for a remarshal or no local servant is available
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = null;
						// The true flag asks for a reply; the _get_ prefix is used because
						// getEJBHome is mapped as a read-only attribute.
						out = _request("_get_EJBHome", true);
						in = _invoke(out);
						return (EJBHome) in.read_Object(ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
					} catch (ApplicationException ex) {
						in = ex.getInputStream();
						// A user exception arrives with its repository id first; getEJBHome
						// declares none, so any id ends as UnexpectedException.
						String id = in.read_string();
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// The ORB wants the request sent again, for example after a location
						// forward, so the loop restarts from the locality check.
						continue;
					} finally {
						// Runs on every exit, including the return, so the reply stream goes back
						// to the ORB; in is still null if _invoke threw.
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					// Maps CORBA system exceptions to RemoteException subclasses so the throws
					// clause holds.
					throw Util.mapSystemException(ex);
				}
			} else {
				// On a null result nothing is called and control falls back to the top of the
				// loop, which checks locality again.
				ServantObject so = _servant_preinvoke("_get_EJBHome", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
				if (so != null) {
					try {
						EJBObject ejbObject = (EJBObject) so.servant;
						EJBHome home = ejbObject.getEJBHome();
						// Copying gives the caller the same by-value result the remote path would
						// produce.
						return ((EJBHome) Util.copyObject(home, _orb()));
					} catch (Throwable ex) {
						// The exception is copied as well, then Util.wrapException turns it into a
						// RemoteException or rethrows it if unchecked.
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						// Must pair with the preinvoke that returned this servant, even when the
						// call throws.
						_servant_postinvoke(so);
					}
				}
			}
		}
	}

	public Handle getHandle() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				// The CORBA_2_3 stream type is needed because read_abstract_interface exists only
				// on that subclass.
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						OutputStream out = null;
						out = _request("_get_handle", true);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						// Handle is read as an abstract interface, so the reply may carry either
						// an object reference or a value.
						return (Handle) in.read_abstract_interface(handleClass == null ? (handleClass = loadClass("javax.ejb.Handle")) : handleClass);
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = in.read_string();
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						continue;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				ServantObject so = _servant_preinvoke("_get_handle", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
				if (so != null) {
					try {
						EJBObject ejbObject = (EJBObject) so.servant;
						Handle handle = ejbObject.getHandle();
						return ((Handle) Util.copyObject(handle, _orb()));
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}

	public Object getPrimaryKey() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						OutputStream out = null;
						out = _request("_get_primaryKey", true);
						in = _invoke(out);
						// Util.readAny reads a self-describing any, because the primary key's
						// static type is only Object.
						return Util.readAny(in);
					} catch (ApplicationException ex) {
						in = ex.getInputStream();
						String id = in.read_string();
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						continue;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				ServantObject so = _servant_preinvoke("_get_primaryKey", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
				if (so != null) {
					try {
						EJBObject ejbObject = (EJBObject) so.servant;
						Object primaryKey = ejbObject.getPrimaryKey();
						return Util.copyObject(primaryKey, _orb());
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}

	public TreeMap getStatesRecords() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						OutputStream out = null;
						out = _request("_get_statesRecords", true);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						// The TreeMap comes back as a serializable value type, so read_value on
						// the CORBA_2_3 stream is used.
						return (TreeMap) in.read_value(treeMapClass == null ? (treeMapClass = loadClass("java.util.TreeMap")) : treeMapClass);
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = in.read_string();
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						continue;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				// Unlike the EJBObject methods, this uses the StatesTransaction class, since the
				// servant must implement this interface's own operation.
				ServantObject so = _servant_preinvoke("_get_statesRecords",
						statesTransactionClass == null ? (statesTransactionClass = loadClass("com.teldelor.pension.service.party.transaction.StatesTransaction")) : statesTransactionClass);
				if (so != null) {
					try {
						StatesTransaction statesTransaction = (StatesTransaction) so.servant;
						TreeMap map = statesTransaction.getStatesRecords();
						return ((TreeMap) Util.copyObject(map, _orb()));
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}

	public boolean isIdentical(EJBObject ejbObject) throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						OutputStream out = null;
						out = _request("isIdentical", true);
						// The argument is written as a remote reference before the request is
						// sent.
						Util.writeRemoteObject(out, ejbObject);
						in = _invoke(out);
						return in.read_boolean();
					} catch (ApplicationException ex) {
						in = ex.getInputStream();
						String id = in.read_string();
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						continue;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				ServantObject so = _servant_preinvoke("isIdentical", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
				if (so != null) {
					try {
						// The argument is copied before the local call so the servant receives
						// what a remote call would have delivered.
						EJBObject localEJBObject = (EJBObject) Util.copyObject(ejbObject, _orb());
						return ((EJBObject) so.servant).isIdentical(localEJBObject);
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}

	public void remove() throws RemoteException, RemoveException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						OutputStream out = null;
						out = _request("remove", true);
						// remove returns nothing, so the reply stream is never read and in stays
						// null for the finally block.
						_invoke(out);
						return;
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = in.read_string();
						// Only RemoveException is declared, so only that repository id is read
						// back as a value; any other id becomes UnexpectedException.
						if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
							throw ((RemoveException) in.read_value(removeExceptionClass == null ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass));
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						continue;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				ServantObject so = _servant_preinvoke("remove", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
				if (so != null) {
					try {
						EJBObject ejbObject = (EJBObject) so.servant;
						ejbObject.remove();
						return;
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						// A copied RemoveException is rethrown unchanged to match the declared
						// throws clause, while every other throwable is wrapped.
						if ((exCopy instanceof RemoveException))
							throw ((RemoveException) exCopy);
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}
}
