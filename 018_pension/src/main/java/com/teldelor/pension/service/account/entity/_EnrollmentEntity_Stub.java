/*
 * Client-side RMI-IIOP stub for the EnrollmentEntity remote interface: each method either sends a
 * CORBA request to a remote object or, when the target shares this ORB, calls the servant
 * directly. Every method loops until it returns or throws. The remote path writes a request,
 * invokes it, reads the reply by its type, and releases the reply stream. The local path claims
 * the servant, copies results and exceptions through the ORB so callers see pass-by-value
 * behaviour, then releases the servant. Reply classes are loaded on first use into static fields
 * shared by all methods.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _EnrollmentEntity_Stub extends Stub implements
		EnrollmentEntity {
	/**
	 * Repository ids returned by _ids: this interface first, then EJBObject, so the ORB can match
	 * the object against either type.
	 */
	private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.entity.EnrollmentEntity:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
	};

	/**
	 * Class caches filled lazily through the null-check ternaries in each method. They are not
	 * synchronized, so concurrent first calls may each run loadClass and write the field.
	 */
	static Class ejbHomeClass;
	static Class removeExceptionClass;
	static Class enrollmentEntityClass;
	/**
	 * Used only by getEnrollmentPersonalData, to read its reply as a value type.
	 */
	static Class enrollmentPersonalDataClass;
	static Class ejbObjectClass;
	static Class handleClass;

	@Override
	public String[] _ids() {
		// Returns a clone so callers cannot alter the shared static array.
		return _type_ids.clone();
	}

	/**
	 * Turns the checked ClassNotFoundException into an Error so loading can happen inside an
	 * expression; only the message is kept, not the cause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	@Override
	public EJBHome getEJBHome() throws RemoteException {
		// Loops so that a RemarshalException on the remote path, or a null servant on the local
		// path, retries the whole call, including the isLocal check.
		while (true) {
			// Util.isLocal picks the path: a marshalled request when the object is remote, or a
			// direct servant call when it is co-located.
			if (!Util.isLocal(this)) {
				try {
					InputStream in = null;
					try {
						// The second argument true means a reply is expected.
						org.omg.CORBA.portable.OutputStream out = _request(
								"_get_EJBHome", true);
						in = _invoke(out);
						// read_Object with the class narrows the returned reference to an EJBHome
						// stub.
						return (EJBHome) in
								.read_Object((ejbHomeClass == null) ? (ejbHomeClass = loadClass("javax.ejb.EJBHome"))
										: ejbHomeClass);
					} catch (ApplicationException ex) {
						in = ex
								.getInputStream();
						// The reply holds the repository id of a user exception. This method
						// declares none, so any id becomes an UnexpectedException.
						String str = in.read_string();
						throw new UnexpectedException(str);
					} catch (RemarshalException ex) {
						// retry the request
					} catch (SystemException ex) {
						// Converts the CORBA system exception into the matching RemoteException
						// and throws it.
						throw Util.mapSystemException(ex);
					} finally {
						// Runs on return, throw and retry, so every reply stream is released.
						_releaseReply(in);
					}

				} finally {
				}

			} else {
				// Asks for the servant as an EJBObject, the type that declares getEJBHome. A null
				// result means it cannot be used locally now, and the loop tries again.
				ServantObject so = _servant_preinvoke(
						"_get_EJBHome", (ejbObjectClass == null) ? (ejbObjectClass = loadClass("javax.ejb.EJBObject"))
								: ejbObjectClass);
				if (so == null) {
					continue;
				}
				try {
					try {
						// Copying the result keeps local calls pass-by-value, like the remote
						// path.
						return (EJBHome) Util.copyObject(((EJBObject) so.servant).getEJBHome(), _orb());
					} catch (Throwable ex) {
						// The exception is copied first, then wrapped into the client-side
						// exception the caller sees.
						throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
					}
				} finally {
					// Pairs with the successful _servant_preinvoke above, whether the call returns
					// or throws.
					_servant_postinvoke(so);
				}
			}
		}
	}

	@Override
	public EnrollmentPersonalData getEnrollmentPersonalData()
			throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					// A CORBA_2_3 stream is needed because read_value below unmarshals a value
					// type.
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA.portable.OutputStream out = _request(
								"_get_enrollmentPersonalData", true);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						return (EnrollmentPersonalData) in
								.read_value((enrollmentPersonalDataClass == null) ? (enrollmentPersonalDataClass = loadClass("com.teldelor.pension.service.account.entity.EnrollmentPersonalData"))
										: enrollmentPersonalDataClass);
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						String str = in.read_string();
						throw new UnexpectedException(str);
					} catch (RemarshalException ex) {
						// retry the request
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(in);
					}

				} finally {
				}

			} else {
				ServantObject so = _servant_preinvoke(
						"_get_enrollmentPersonalData", (enrollmentEntityClass == null) ? (enrollmentEntityClass = loadClass("com.teldelor.pension.service.account.entity.EnrollmentEntity"))
								: enrollmentEntityClass);
				if (so == null) {
					continue;
				}
				try {
					try {
						// The copy stops the caller from changing the servant's own
						// EnrollmentPersonalData.
						return (EnrollmentPersonalData) Util
								.copyObject(
										((EnrollmentEntity) so.servant)
												.getEnrollmentPersonalData(),
										_orb());
					} catch (Throwable ex) {
						throw Util.wrapException((Throwable) Util.copyObject(
								ex, _orb()));
					}
				} finally {
					_servant_postinvoke(so);
				}
			}
		}

	}

	@Override
	public Handle getHandle() throws RemoteException {
		while (true) {
			// No braces: every path in this try returns, throws or continues, so the local code
			// below runs only when isLocal is true.
			if (!Util.isLocal(this))
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA.portable.OutputStream out = _request(
								"_get_handle", true);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						// read_abstract_interface accepts the Handle either as an object reference
						// or as a value.
						return (Handle) in
								.read_abstract_interface((handleClass == null) ? (handleClass = loadClass("javax.ejb.Handle"))
										: handleClass);
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						String str = in.read_string();
						throw new UnexpectedException(str);
					} catch (RemarshalException ex) {
						// Restarts the loop, which has the same effect as the empty catch in
						// getEJBHome.
						continue;
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(in);
					}
				} finally {
				}
			ServantObject so = _servant_preinvoke("_get_handle",
					ejbObjectClass == null ? ejbObjectClass = loadClass("javax.ejb.EJBObject")
							: ejbObjectClass);
			if (so == null) {
				continue;
			}
			try {
				try {
					return (Handle) Util.copyObject(((EJBObject) so.servant).getHandle(),
							_orb());
				} catch (Throwable ex) {
					throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
				}
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	@Override
	public Object getPrimaryKey() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					InputStream in = null;
					try {
						org.omg.CORBA.portable.OutputStream out = _request(
								"_get_primaryKey", true);
						in = _invoke(out);
						// The primary key is typed Object, so it arrives as a CORBA any and
						// readAny unwraps it.
						return Util
								.readAny(in);
					} catch (ApplicationException ex) {
						in = ex
								.getInputStream();
						String str = in.read_string();
						throw new UnexpectedException(str);
					} catch (RemarshalException ex) {
						continue;
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(in);
					}
				} finally {
				}
			}

			// Reached only for a local object, because the remote block always leaves the
			// iteration.
			ServantObject so = _servant_preinvoke(
					"_get_primaryKey", (ejbObjectClass == null) ? (ejbObjectClass = loadClass("javax.ejb.EJBObject"))
							: ejbObjectClass);
			if (so == null) {
				continue;
			}
			try {
				try {
					return Util.copyObject(
							((EJBObject) so.servant)
									.getPrimaryKey(), _orb());
				} catch (Throwable ex) {
					throw Util.wrapException((Throwable) Util.copyObject(
							ex, _orb()));
				}
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	@Override
	public boolean isCompleted() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this))
				try {
					InputStream in = null;
					try {
						org.omg.CORBA.portable.OutputStream out = _request(
								"_get_completed", true);
						in = _invoke(out);
						return in.read_boolean();
					} catch (ApplicationException ex) {
						in = ex
								.getInputStream();
						String str = in.read_string();
						throw new UnexpectedException(str);
					} catch (RemarshalException ex) {
						continue;
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(in);
					}
				} finally {
				}
			ServantObject so = _servant_preinvoke(
					"_get_completed", (enrollmentEntityClass == null) ? (enrollmentEntityClass = loadClass("com.teldelor.pension.service.account.entity.EnrollmentEntity"))
							: enrollmentEntityClass);
			if (so == null) {
				continue;
			}
			try {
				try {
					// A primitive boolean needs no copy; only exceptions are copied.
					return ((EnrollmentEntity) so.servant).isCompleted();
				} catch (Throwable ex) {
					throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
				}
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	@Override
	public boolean isDemoContract() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this))
				try {
					InputStream in = null;
					try {
						org.omg.CORBA.portable.OutputStream out = _request(
								"_get_demoContract", true);
						in = _invoke(out);
						return in.read_boolean();
					} catch (ApplicationException ex) {
						in = ex
								.getInputStream();
						String str = in.read_string();
						throw new UnexpectedException(str);
					} catch (RemarshalException ex) {
						continue;
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(in);
					}
				} finally {
				}
			ServantObject so = _servant_preinvoke(
					"_get_demoContract", (enrollmentEntityClass == null) ? (enrollmentEntityClass = loadClass("com.teldelor.pension.service.account.entity.EnrollmentEntity"))
							: enrollmentEntityClass);
			if (so == null) {
				continue;
			}
			try {
				try {
					return ((EnrollmentEntity) so.servant).isDemoContract();
				} catch (Throwable ex) {
					throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
				}
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	@Override
	public boolean isIdentical(EJBObject object)
			throws RemoteException {
		while (true) {
			if (!Util.isLocal(this))
				try {
					InputStream in = null;
					try {
						org.omg.CORBA.portable.OutputStream out = _request(
								"isIdentical", true);
						// The argument is marshalled as a remote object reference before invoking.
						Util.writeRemoteObject(out, object);
						in = _invoke(out);
						return in.read_boolean();
					} catch (ApplicationException ex) {
						in = ex
								.getInputStream();
						String str = in.read_string();
						throw new UnexpectedException(str);
					} catch (RemarshalException ex) {
						continue;
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(in);
					}
				} finally {
				}
			ServantObject so = _servant_preinvoke(
					"isIdentical", (ejbObjectClass == null) ? (ejbObjectClass = loadClass("javax.ejb.EJBObject"))
							: ejbObjectClass);
			if (so == null) {
				continue;
			}
			try {
				try {
					// The argument is copied before the servant sees it, as it would be if it
					// crossed the wire.
					EJBObject ejbObject = (EJBObject) Util.copyObject(
							object, _orb());
					return ((EJBObject) so.servant).isIdentical(ejbObject);
				} catch (Throwable ex) {
					throw Util.wrapException((Throwable) Util.copyObject(
							ex, _orb()));
				}
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	@Override
	public void remove() throws RemoteException, RemoveException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					org.omg.CORBA.portable.OutputStream out;
					try {
						// No result is read; a successful invoke simply returns.
						out = _request("remove", true);
						_invoke(out);
						return;
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						String str = in.read_string();
						// Only this repository id maps to the declared RemoveException, which is
						// read as a value and rethrown; any other id becomes an
						// UnexpectedException.
						if (str.equals("IDL:javax/ejb/RemoveEx:1.0"))
							throw ((RemoveException) in.read_value((removeExceptionClass == null) ? (removeExceptionClass = loadClass("javax.ejb.RemoveException"))
									: removeExceptionClass));
						throw new UnexpectedException(str);
					} catch (RemarshalException ex) {
						continue;
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(in);
					}
				} finally {
				}
			}

			ServantObject so = _servant_preinvoke("remove",
					(ejbObjectClass == null) ? (ejbObjectClass = loadClass("javax.ejb.EJBObject"))
							: ejbObjectClass);
			if (so == null) {
				continue;
			}
			try {
				try {
					((EJBObject) so.servant).remove();
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					// The declared checked RemoveException is rethrown as it is; every other
					// exception is wrapped.
					if ((exCopy instanceof RemoveException)) {
						throw ((RemoveException) exCopy);
					}
					throw Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}
		}

	}
}
