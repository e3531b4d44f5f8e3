/*
 * Client-side proxy for a remote ClientEntity over RMI-IIOP: each method either sends a CORBA
 * request to the remote object or, when Util.isLocal reports the target lives in this ORB, calls
 * the servant directly. Every method runs the same retry loop: send the named operation, read the
 * reply with the reader that fits the result type, release the reply, and start over on a
 * RemarshalException or when no local servant is handed out. CORBA system exceptions become
 * RemoteExceptions through Util.mapSystemException, and unrecognised application exceptions become
 * UnexpectedException carrying the repository id. The static Class fields are shared by all
 * instances and are filled on first use through classForName.
 */
package com.teldelor.pension.service.party.entity;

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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _ClientEntity_Stub extends Stub implements ClientEntity {

	/**
	 * Repository ids reported by _ids, most derived interface first; the array is shared, so it is
	 * only ever handed out as a clone.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.party.entity.ClientEntity:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };
	/**
	 * Class caches used by the marshalling and preinvoke calls; each is null until the first
	 * method that needs it looks it up, then reused.
	 */
	static Class ejbHomeClass;
	static Class ejbObjectClass;
	static Class removeExceptionClass;
	static Class handleClass;
	static Class clientClass;
	static Class clientEntityClass;

	@Override
	public String[] _ids() {
		try {
			// Returning a clone keeps callers from altering the shared id array.
			return _type_ids.clone();
		} catch (final Throwable t) {
			throw rethrow(t);
		}

	}

	/**
	 * Turns a missing class into an Error, so the class lookups need no checked-exception
	 * handling.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public Client getClient() throws RemoteException {
		// The loop only repeats through continue, either after a RemarshalException or when no
		// local servant is available; every other path returns or throws.
		do {
			// The local test is repeated on each pass, so a retry can switch between the remote
			// and the local path.
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					try {
						// The operation name is the attribute-style name for the getter; true asks
						// for a reply.
						OutputStream $out = _request("_get_client", true);

						$in = (InputStream) _invoke($out);
						// The client comes back by value, so read_value rebuilds a Client object
						// from the reply.
						Client $result = (Client) $in
								.read_value(clientClass != null ? clientClass
										: (clientClass = classForName("com.teldelor.pension.service.party.entity.Client")));

						return $result;
					} catch (ApplicationException $ex) {
						// Only an exception id string is read; this method declares no application
						// exceptions, so every id ends as UnexpectedException.
						$in = (InputStream) $ex.getInputStream();
						String _id = $in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rx) {
						// the request is sent again
						continue;
					} finally {
						// Runs on success, failure and retry alike, so each reply stream is
						// released before the next pass or the exit; a null stream is passed when
						// no reply was read.
						_releaseReply($in);
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException($ex);
				}
			} else {
				// A null result means the servant could not be used in-process, and the loop
				// retries.
				ServantObject $so = _servant_preinvoke("_get_client",
						clientEntityClass != null ? clientEntityClass
								: (clientEntityClass = classForName("com.teldelor.pension.service.party.entity.ClientEntity")));

				if ($so == null) {
					continue;
				}
				try {
					Client $result = ((ClientEntity) $so.servant).getClient();
					// The result is copied through the ORB so the caller gets pass-by-value
					// behaviour, as on the remote path, and cannot share state with the servant.
					Client $result_copy = (Client) Util.copyObject($result,
							_orb());

					return $result_copy;
				} catch (Throwable $ex) {
					// Thrown exceptions are copied for the same reason, then wrapped so unexpected
					// ones reach the caller as RemoteExceptions.
					Throwable $ex_copy = (Throwable) Util.copyObject($ex,
							_orb());
					throw Util.wrapException($ex_copy);
				} finally {
					// Pairs with _servant_preinvoke and must run whenever preinvoke returned a
					// servant, hence the finally.
					_servant_postinvoke($so);
				}
			}
		} while (true);
	}

	public EJBHome getEJBHome() throws RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					try {
						OutputStream $out = _request("_get_EJBHome", true);

						$in = _invoke($out);
						// The home is a remote reference, so read_Object yields a proxy rather
						// than a copied value.
						EJBHome $result = (EJBHome) $in
								.read_Object(ejbHomeClass != null ? ejbHomeClass
										: (ejbHomeClass = classForName("javax.ejb.EJBHome")));

						return $result;
					} catch (ApplicationException $ex) {
						$in = $ex.getInputStream();
						String _id = $in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rx) {
						// the request is sent again
						continue;
					} finally {
						_releaseReply($in);
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException($ex);
				}
			} else {
				// The EJBObject methods check the servant against EJBObject, not ClientEntity,
				// since that interface declares them.
				ServantObject $so = _servant_preinvoke("_get_EJBHome",
						ejbObjectClass != null ? ejbObjectClass
								: (ejbObjectClass = classForName("javax.ejb.EJBObject")));

				if ($so == null) {
					continue;
				}
				try {
					EJBHome $result = ((EJBObject) $so.servant)
							.getEJBHome();
					EJBHome $result_copy = (EJBHome) Util.copyObject(
							$result, _orb());

					return $result_copy;
				} catch (Throwable $ex) {
					Throwable $ex_copy = (Throwable) Util.copyObject($ex,
							_orb());
					throw Util.wrapException($ex_copy);
				} finally {
					_servant_postinvoke($so);
				}
			}
		} while (true);
	}

	public Handle getHandle() throws RemoteException {
		do {
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					try {
						OutputStream $out = _request("_get_handle", true);

						$in = (InputStream) _invoke($out);
						// A Handle may arrive either as an object reference or as a value, which
						// read_abstract_interface accepts.
						Handle $result = (Handle) $in
								.read_abstract_interface(handleClass != null ? handleClass
										: (handleClass = classForName("javax.ejb.Handle")));

						return $result;
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();
						String _id = $in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rx) {
						// the request is sent again
						continue;
					} finally {
						_releaseReply($in);
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException($ex);
				}
			} else {
				ServantObject $so = _servant_preinvoke("_get_handle",
						ejbObjectClass != null ? ejbObjectClass
								: (ejbObjectClass = classForName("javax.ejb.EJBObject")));

				if ($so == null) {
					continue;
				}
				try {
					Handle $result = ((EJBObject) $so.servant).getHandle();
					Handle $result_copy = (Handle) Util.copyObject($result,
							_orb());

					return $result_copy;
				} catch (Throwable $ex) {
					Throwable $ex_copy = (Throwable) Util.copyObject($ex,
							_orb());
					throw Util.wrapException($ex_copy);
				} finally {
					_servant_postinvoke($so);
				}
			}
		} while (true);
	}

	public Object getPrimaryKey() throws RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					try {
						OutputStream $out = _request("_get_primaryKey", true);

						$in = _invoke($out);
						// The primary key has no fixed type, so it is read as a CORBA any and
						// converted back to a Java object.
						Object $result = Util.readAny($in);

						return $result;
					} catch (ApplicationException $ex) {
						$in = $ex.getInputStream();
						String _id = $in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rx) {
						// the request is sent again
						continue;
					} finally {
						_releaseReply($in);
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException($ex);
				}
			} else {
				ServantObject $so = _servant_preinvoke("_get_primaryKey",
						ejbObjectClass != null ? ejbObjectClass
								: (ejbObjectClass = classForName("javax.ejb.EJBObject")));

				if ($so == null) {
					continue;
				}
				try {
					Object $result = ((EJBObject) $so.servant)
							.getPrimaryKey();
					Object $result_copy = Util.copyObject(
							$result, _orb());

					return $result_copy;
				} catch (Throwable $ex) {
					Throwable $ex_copy = (Throwable) Util.copyObject($ex,
							_orb());
					throw Util.wrapException($ex_copy);
				} finally {
					_servant_postinvoke($so);
				}
			}
		} while (true);
	}

	public boolean isIdentical(EJBObject object) throws RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					try {
						OutputStream $out = _request("isIdentical", true);

						// The argument is written as a remote reference before the request is
						// sent.
						Util.writeRemoteObject($out, object);

						$in = _invoke($out);
						boolean $result = $in.read_boolean();

						return $result;
					} catch (ApplicationException $ex) {
						$in = $ex.getInputStream();
						String _id = $in.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException $rx) {
						// the request is sent again
						continue;
					} finally {
						_releaseReply($in);
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException($ex);
				}
			} else {
				ServantObject $so = _servant_preinvoke("isIdentical",
						ejbObjectClass != null ? ejbObjectClass
								: (ejbObjectClass = classForName("javax.ejb.EJBObject")));

				if ($so == null) {
					continue;
				}
				try {
					// The argument is copied before the servant sees it, so the servant cannot
					// change the caller's object.
					EJBObject objectCopy = (EJBObject) Util.copyObject(
							object, _orb());
					boolean $result = ((EJBObject) $so.servant)
							.isIdentical(objectCopy);

					return $result;
				} catch (Throwable $ex) {
					Throwable $ex_copy = (Throwable) Util.copyObject($ex,
							_orb());
					throw Util.wrapException($ex_copy);
				} finally {
					_servant_postinvoke($so);
				}
			}
		} while (true);
	}

	public void remove() throws RemoteException, RemoveException {
		do {
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					try {
						OutputStream $out = _request("remove", true);

						_invoke($out);

						return;
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();
						String _id = $in.read_string();

						// Only this repository id is turned back into a RemoveException read from
						// the reply; any other id becomes UnexpectedException.
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							RemoveException $ex_value = (RemoveException) $in
									.read_value(removeExceptionClass != null ? removeExceptionClass
											: (removeExceptionClass = classForName("javax.ejb.RemoveException")));

							throw $ex_value;
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException $rx) {
						// the request is sent again
						continue;
					} finally {
						_releaseReply($in);
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException($ex);
				}
			} else {
				ServantObject $so = _servant_preinvoke("remove",
						ejbObjectClass != null ? ejbObjectClass
								: (ejbObjectClass = classForName("javax.ejb.EJBObject")));

				if ($so == null) {
					continue;
				}
				try {
					((EJBObject) $so.servant).remove();

					return;
				} catch (Throwable $ex) {
					Throwable $ex_copy = (Throwable) Util.copyObject($ex,
							_orb());

					// RemoveException is declared by remove, so it is rethrown as is instead of
					// being wrapped.
					if ($ex_copy instanceof RemoveException) {
						throw (RemoveException) $ex_copy;
					}

					throw Util.wrapException($ex_copy);
				} finally {
					_servant_postinvoke($so);
				}
			}
		} while (true);
	}

	/**
	 * The type parameter lets a checked Throwable pass through as if unchecked; the return type
	 * only lets callers write throw rethrow(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow(
			final Throwable throwable) throws T {
		throw (T) throwable;
	}

}
