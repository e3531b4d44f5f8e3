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

/**
 * Client stub for EnrollmentEntity. Each method sends an IIOP request when the target is remote,
 * and calls the servant directly when it is in the same process.
 */
public class _EnrollmentEntity_Stub extends Stub implements
		EnrollmentEntity {
	/**
	 * Repository ids of the interfaces this stub supports, most derived first.
	 */
	private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.entity.EnrollmentEntity:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
	};

	/**
	 * Class objects are loaded on first use and cached. Two threads racing here only repeat the
	 * lookup and store the same Class.
	 */
	static Class ejbHomeClass;
	static Class removeExceptionClass;
	static Class enrollmentEntityClass;
	static Class enrollmentPersonalDataClass;
	static Class ejbObjectClass;
	static Class handleClass;

	@Override
	public String[] _ids() {
		// A clone is returned so callers cannot change the shared array.
		return _type_ids.clone();
	}

	/**
	 * Turns the checked ClassNotFoundException into an Error so the lookup can be used inside the
	 * expressions that fill the cache.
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
		// The loop only ends by returning or throwing. Remarshal and a null servant both cause
		// another attempt, with no limit on the count.
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					InputStream localInputStream = null;
					try {
						org.omg.CORBA.portable.OutputStream localOutputStream = _request(
								"_get_EJBHome", true);
						localInputStream = _invoke(localOutputStream);
						// The home arrives as an object reference, not a value, so read_Object is
						// given the expected interface for narrowing.
						return (EJBHome) localInputStream
								.read_Object((ejbHomeClass == null) ? (ejbHomeClass = loadClass("javax.ejb.EJBHome"))
										: ejbHomeClass);
					} catch (ApplicationException localApplicationException) {
						localInputStream = localApplicationException
								.getInputStream();
						String str = localInputStream.read_string();
						throw new UnexpectedException(str);
					} catch (RemarshalException localRemarshalException) {
						// retry the request
					} catch (SystemException localSystemException) {
						// CORBA system exceptions are mapped to the RMI exception type that
						// matches them.
						throw Util.mapSystemException(localSystemException);
					} finally {
						_releaseReply(localInputStream);
					}

				} finally {
				}

			} else {
				ServantObject localServantObject = _servant_preinvoke(
						"_get_EJBHome", (ejbObjectClass == null) ? (ejbObjectClass = loadClass("javax.ejb.EJBObject"))
								: ejbObjectClass);
				// A null servant means the object can no longer be called in-process. The loop
				// goes round again, rechecks isLocal and may take the remote path.
				if (localServantObject == null) {
					continue;
				}
				try {
					try {
						// The returned home is copied through the ORB so the caller never shares
						// an object with the servant.
						return (EJBHome) Util.copyObject(((EJBObject) localServantObject.servant).getEJBHome(), _orb());
					} catch (Throwable localThrowable) {
						// The servant's throwable is copied, then converted by wrapException into
						// what a remote caller would see.
						throw Util.wrapException((Throwable) Util.copyObject(localThrowable, _orb()));
					}
				} finally {
					// This runs even when the servant throws, so every successful preinvoke is
					// paired with exactly one postinvoke.
					_servant_postinvoke(localServantObject);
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
					org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
					try {
						org.omg.CORBA.portable.OutputStream localOutputStream = _request(
								"_get_enrollmentPersonalData", true);
						localInputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(localOutputStream);
						// The personal data is read with read_value, which needs the CORBA 2.3
						// stream type; that is why this method casts its streams to the 2.3
						// InputStream.
						return (EnrollmentPersonalData) localInputStream
								.read_value((enrollmentPersonalDataClass == null) ? (enrollmentPersonalDataClass = loadClass("com.teldelor.pension.service.account.entity.EnrollmentPersonalData"))
										: enrollmentPersonalDataClass);
					} catch (ApplicationException localApplicationException) {
						localInputStream = (org.omg.CORBA_2_3.portable.InputStream) localApplicationException
								.getInputStream();
						String str = localInputStream.read_string();
						throw new UnexpectedException(str);
					} catch (RemarshalException localRemarshalException) {
						// retry the request
					} catch (SystemException localSystemException) {
						throw Util.mapSystemException(localSystemException);
					} finally {
						_releaseReply(localInputStream);
					}

				} finally {
				}

			} else {
				ServantObject localServantObject = _servant_preinvoke(
						"_get_enrollmentPersonalData", (enrollmentEntityClass == null) ? (enrollmentEntityClass = loadClass("com.teldelor.pension.service.account.entity.EnrollmentEntity"))
								: enrollmentEntityClass);
				if (localServantObject == null) {
					continue;
				}
				try {
					try {
						return (EnrollmentPersonalData) Util
								.copyObject(
										((EnrollmentEntity) localServantObject.servant)
												.getEnrollmentPersonalData(),
										_orb());
					} catch (Throwable localThrowable) {
						throw Util.wrapException((Throwable) Util.copyObject(
								localThrowable, _orb()));
					}
				} finally {
					_servant_postinvoke(localServantObject);
				}
			}
		}

	}

	@Override
	public Handle getHandle() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this))
				try {
					org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
					try {
						org.omg.CORBA.portable.OutputStream localOutputStream = _request(
								"_get_handle", true);
						localInputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(localOutputStream);
						// A Handle is read as an abstract interface, so the reply may carry either
						// an object reference or a value.
						return (Handle) localInputStream
								.read_abstract_interface((handleClass == null) ? (handleClass = loadClass("javax.ejb.Handle"))
										: handleClass);
					} catch (ApplicationException localApplicationException) {
						localInputStream = (org.omg.CORBA_2_3.portable.InputStream) localApplicationException
								.getInputStream();
						String str = localInputStream.read_string();
						throw new UnexpectedException(str);
					} catch (RemarshalException localRemarshalException) {
						// RemarshalException means the ORB wants the request sent again. continue
						// starts the loop over and builds a fresh request.
						continue;
					} catch (SystemException localSystemException) {
						throw Util.mapSystemException(localSystemException);
					} finally {
						_releaseReply(localInputStream);
					}
				} finally {
				}
			// This is reached only when isLocal was true. The remote branch always returns, throws
			// or continues.
			ServantObject localServantObject = _servant_preinvoke("_get_handle",
					ejbObjectClass == null ? ejbObjectClass = loadClass("javax.ejb.EJBObject")
							: ejbObjectClass);
			if (localServantObject == null) {
				continue;
			}
			try {
				try {
					return (Handle) Util.copyObject(((EJBObject) localServantObject.servant).getHandle(),
							_orb());
				} catch (Throwable localThrowable) {
					throw Util.wrapException((Throwable) Util.copyObject(localThrowable, _orb()));
				}
			} finally {
				_servant_postinvoke(localServantObject);
			}
		}
	}

	@Override
	public Object getPrimaryKey() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					InputStream localInputStream = null;
					try {
						org.omg.CORBA.portable.OutputStream localOutputStream = _request(
								"_get_primaryKey", true);
						localInputStream = _invoke(localOutputStream);
						// The primary key's declared type is Object, so it is read as an Any and
						// the stream decides the concrete type.
						return Util
								.readAny(localInputStream);
					} catch (ApplicationException localApplicationException) {
						localInputStream = localApplicationException
								.getInputStream();
						String str = localInputStream.read_string();
						throw new UnexpectedException(str);
					} catch (RemarshalException localRemarshalException) {
						continue;
					} catch (SystemException localSystemException) {
						throw Util.mapSystemException(localSystemException);
					} finally {
						_releaseReply(localInputStream);
					}
				} finally {
				}
			}

			ServantObject localServantObject = _servant_preinvoke(
					"_get_primaryKey", (ejbObjectClass == null) ? (ejbObjectClass = loadClass("javax.ejb.EJBObject"))
							: ejbObjectClass);
			if (localServantObject == null) {
				continue;
			}
			try {
				try {
					return Util.copyObject(
							((EJBObject) localServantObject.servant)
									.getPrimaryKey(), _orb());
				} catch (Throwable localThrowable) {
					throw Util.wrapException((Throwable) Util.copyObject(
							localThrowable, _orb()));
				}
			} finally {
				_servant_postinvoke(localServantObject);
			}
		}
	}

	@Override
	public boolean isCompleted() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this))
				try {
					InputStream localInputStream = null;
					try {
						org.omg.CORBA.portable.OutputStream localOutputStream = _request(
								"_get_completed", true);
						localInputStream = _invoke(localOutputStream);
						return localInputStream.read_boolean();
					} catch (ApplicationException localApplicationException) {
						localInputStream = localApplicationException
								.getInputStream();
						String str = localInputStream.read_string();
						throw new UnexpectedException(str);
					} catch (RemarshalException localRemarshalException) {
						continue;
					} catch (SystemException localSystemException) {
						throw Util.mapSystemException(localSystemException);
					} finally {
						_releaseReply(localInputStream);
					}
				} finally {
				}
			ServantObject localServantObject = _servant_preinvoke(
					"_get_completed", (enrollmentEntityClass == null) ? (enrollmentEntityClass = loadClass("com.teldelor.pension.service.account.entity.EnrollmentEntity"))
							: enrollmentEntityClass);
			if (localServantObject == null) {
				continue;
			}
			try {
				try {
					// A boolean result needs no copyObject; only the throwable is copied.
					return ((EnrollmentEntity) localServantObject.servant).isCompleted();
				} catch (Throwable localThrowable) {
					throw Util.wrapException((Throwable) Util.copyObject(localThrowable, _orb()));
				}
			} finally {
				_servant_postinvoke(localServantObject);
			}
		}
	}

	@Override
	public boolean isDemoContract() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this))
				try {
					InputStream localInputStream = null;
					try {
						org.omg.CORBA.portable.OutputStream localOutputStream = _request(
								"_get_demoContract", true);
						localInputStream = _invoke(localOutputStream);
						return localInputStream.read_boolean();
					} catch (ApplicationException localApplicationException) {
						localInputStream = localApplicationException
								.getInputStream();
						String str = localInputStream.read_string();
						throw new UnexpectedException(str);
					} catch (RemarshalException localRemarshalException) {
						continue;
					} catch (SystemException localSystemException) {
						throw Util.mapSystemException(localSystemException);
					} finally {
						_releaseReply(localInputStream);
					}
				} finally {
				}
			ServantObject localServantObject = _servant_preinvoke(
					"_get_demoContract", (enrollmentEntityClass == null) ? (enrollmentEntityClass = loadClass("com.teldelor.pension.service.account.entity.EnrollmentEntity"))
							: enrollmentEntityClass);
			if (localServantObject == null) {
				continue;
			}
			try {
				try {
					return ((EnrollmentEntity) localServantObject.servant).isDemoContract();
				} catch (Throwable localThrowable) {
					throw Util.wrapException((Throwable) Util.copyObject(localThrowable, _orb()));
				}
			} finally {
				_servant_postinvoke(localServantObject);
			}
		}
	}

	@Override
	public boolean isIdentical(EJBObject object)
			throws RemoteException {
		while (true) {
			if (!Util.isLocal(this))
				try {
					InputStream localInputStream = null;
					try {
						org.omg.CORBA.portable.OutputStream localOutputStream = _request(
								"isIdentical", true);
						// The argument is written as a remote object reference, not a serialized
						// copy.
						Util.writeRemoteObject(localOutputStream, object);
						localInputStream = _invoke(localOutputStream);
						return localInputStream.read_boolean();
					} catch (ApplicationException localApplicationException) {
						localInputStream = localApplicationException
								.getInputStream();
						String str = localInputStream.read_string();
						throw new UnexpectedException(str);
					} catch (RemarshalException localRemarshalException) {
						continue;
					} catch (SystemException localSystemException) {
						throw Util.mapSystemException(localSystemException);
					} finally {
						_releaseReply(localInputStream);
					}
				} finally {
				}
			ServantObject localServantObject = _servant_preinvoke(
					"isIdentical", (ejbObjectClass == null) ? (ejbObjectClass = loadClass("javax.ejb.EJBObject"))
							: ejbObjectClass);
			if (localServantObject == null) {
				continue;
			}
			try {
				try {
					// The argument is copied before the servant sees it, so a collocated call
					// keeps the same by-value behaviour as a remote one.
					EJBObject localEJBObject = (EJBObject) Util.copyObject(
							object, _orb());
					return ((EJBObject) localServantObject.servant).isIdentical(localEJBObject);
				} catch (Throwable localThrowable) {
					throw Util.wrapException((Throwable) Util.copyObject(
							localThrowable, _orb()));
				}
			} finally {
				_servant_postinvoke(localServantObject);
			}
		}
	}

	@Override
	public void remove() throws RemoteException, RemoveException {
		while (true) {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
					org.omg.CORBA.portable.OutputStream localOutputStream;
					try {
						localOutputStream = _request("remove", true);
						_invoke(localOutputStream);
						return;
					} catch (ApplicationException localApplicationException) {
						localInputStream = (org.omg.CORBA_2_3.portable.InputStream) localApplicationException
								.getInputStream();
						String str = localInputStream.read_string();
						// The first string in an exception reply is its repository id. Only the id
						// for RemoveException is read back as that exception; any other id,
						// declared or not, reaches the caller as UnexpectedException.
						if (str.equals("IDL:javax/ejb/RemoveEx:1.0"))
							throw ((RemoveException) localInputStream.read_value((removeExceptionClass == null) ? (removeExceptionClass = loadClass("javax.ejb.RemoveException"))
									: removeExceptionClass));
						throw new UnexpectedException(str);
					} catch (RemarshalException localRemarshalException) {
						continue;
					} catch (SystemException localSystemException) {
						throw Util.mapSystemException(localSystemException);
					} finally {
						_releaseReply(localInputStream);
					}
				} finally {
				}
			}

			ServantObject localServantObject = _servant_preinvoke("remove",
					(ejbObjectClass == null) ? (ejbObjectClass = loadClass("javax.ejb.EJBObject"))
							: ejbObjectClass);
			if (localServantObject == null) {
				continue;
			}
			try {
				try {
					((EJBObject) localServantObject.servant).remove();
					return;
				} catch (Throwable localThrowable1) {
					Throwable localThrowable2 = (Throwable) Util.copyObject(localThrowable1, _orb());
					// The copied throwable is checked, not the original, so the caller gets the
					// copy. RemoveException is declared by remove() and goes out unchanged;
					// anything else goes through wrapException.
					if ((localThrowable2 instanceof RemoveException)) {
						throw ((RemoveException) localThrowable2);
					}
					throw Util.wrapException(localThrowable2);
				}
			} finally {
				_servant_postinvoke(localServantObject);
			}
		}

	}
}
