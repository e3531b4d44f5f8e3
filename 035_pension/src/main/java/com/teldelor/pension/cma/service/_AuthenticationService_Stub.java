/*
 * Client-side proxy for the authentication service's remote component. Each method either sends
 * its call over IIOP to a remote object or, when the object lives in the same ORB, calls the
 * servant directly on copied arguments. Every method runs the same loop: Util.isLocal picks the
 * path, and a RemarshalException or a null servant sends control round again, so the loop ends
 * only by returning or throwing. Remote user exceptions are matched by repository id against the
 * method's declared exceptions, and CORBA system exceptions become a RemoteException. The static
 * Class fields are shared by all instances and are filled lazily through classForName.
 */
package com.teldelor.pension.cma.service;

import com.teldelor.pension.cma.authentication.valueobject.Group;
import com.teldelor.pension.cma.authentication.valueobject.User;
import com.teldelor.pension.cma.exception.CMAAuthenticationException;

import java.io.Serializable;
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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Serves both the service's own operations and the EJBObject operations, so callers can treat the
 * reference as either type.
 */
public class _AuthenticationService_Stub extends Stub implements
		AuthenticationService {
	/**
	 * Repository ids this stub claims, most derived first, so the ORB can narrow the reference to
	 * either interface.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.cma.service.AuthenticationService:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	public String[] _ids() {
		// Returns a copy so a caller that edits the array cannot change the ids every instance
		// shares.
		return _type_ids.clone();
	}

	/**
	 * Sends a user and a group array and gets back an IDL long, read as a Java int; a reply of 3
	 * returns 3. The only user exception it rebuilds is CMAAuthenticationException.
	 */
	@Override
	public int addUserGroups(User theUser, Group[] group) throws RemoteException,
			CMAAuthenticationException {
		// Retried after a remarshal or when no local servant is available.
		while (true) {
			// Rechecked on every pass, so a retried call can switch between the remote and local
			// paths.
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						// The second argument asks for a reply, so _invoke blocks until the result
						// or an exception comes back.
						OutputStream _out = (OutputStream) _request(
								"addUserGroups", true);
						// Arguments are written in the order the servant's skeleton reads them,
						// first the user and then the groups; swapping them would corrupt the
						// request.
						_out.write_value(
								theUser,
								(userClass != null) ? userClass : (userClass = classForName("com.teldelor.pension.cma.authentication.valueobject.User")));
						// write_value takes a Serializable, and Java arrays are Serializable, so
						// the cast holds for any Group[] and also for null.
						_out.write_value(asSerializable(group),
								(groupArrayClass != null) ? groupArrayClass
										: (groupArrayClass = classForName("[Lcom.teldelor.pension.cma.authentication.valueobject.Group;")));
						// A reply holding a user exception arrives as ApplicationException rather
						// than through this stream.
						_in = (InputStream) _invoke(_out);
						return _in.read_long();
					} catch (ApplicationException _ex) {
						// The exception's stream starts with the repository id string, which must
						// be read before the exception value behind it.
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();

						// A reply whose id matches is read back and thrown as the declared
						// exception. Any other id, even for a real user exception, ends up as
						// UnexpectedException whose message is that id.
						if (_id
								.equals("IDL:com/teldelor/pension/cma/_exception/CMAAuthenticationEx:1.0")) {
							throw (CMAAuthenticationException) _in
									.read_value(authExceptionClass != null ? authExceptionClass
											: (authExceptionClass = classForName("com.teldelor.pension.cma.exception.CMAAuthenticationException")));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _rm) {
						// Restarts the loop with a fresh request; the finally block still releases
						// the reply first.
						continue;

					}
				} catch (SystemException ex) {
					// Turns CORBA failures such as a lost connection into the RemoteException the
					// method signature declares.
					throw Util.mapSystemException(ex);
				} finally {
					// Runs on every exit, including the continue, so each reply stream is handed
					// back to the ORB.
					this._releaseReply(_in);
				}

			} else {
				// Asks for an in-process servant of the expected interface; the Class value lets
				// the ORB check that the servant can take this operation.
				ServantObject _so = _servant_preinvoke(
						"addUserGroups",
						(serviceClass != null) ? serviceClass
								: (serviceClass = classForName("com.teldelor.pension.cma.service.AuthenticationService")));

				// A null servant skips the body and the loop tries again, possibly on the remote
				// path.
				if (_so != null) {
					try {
						// Both arguments are copied in one call, so a user object that is also
						// reachable from the group array stays shared in the copies, and the
						// servant cannot change the caller's objects.
						Object[] _args = Util.copyObjects(new Object[] { theUser,
								group }, _orb());
						User _arg0_copy = (User) _args[0];
						Group[] _arg1_copy = (Group[]) _args[1];
						// The int result is a primitive, so unlike the object results elsewhere it
						// needs no copy.
						return ((AuthenticationService) _so.servant).addUserGroups(
								_arg0_copy, _arg1_copy);
					} catch (Throwable _ex) {
						// This catch also sees failures from copying the arguments. The exception
						// is copied so the caller never holds an object the servant still
						// references.
						Throwable _exCopy = (Throwable) Util.copyObject(_ex,
								_orb());
						if (_exCopy instanceof CMAAuthenticationException) {
							throw (CMAAuthenticationException) _exCopy;
						} else {
							// Any throwable other than the declared one is turned into the
							// client-side exception form.
							throw Util.wrapException(_exCopy);
						}
					} finally {
						// Pairs with _servant_preinvoke; it runs whether the servant returns or
						// throws.
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Used only to satisfy write_value's parameter type for the Group arrays.
	 */
	private Serializable asSerializable(Object object) {
		return (Serializable) object;
	}

	/**
	 * Sends no arguments; the remote result is read as a Group array value and cast back.
	 */
	public Group[] getAllGroups() throws RemoteException,
			CMAAuthenticationException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						// With no arguments the plain CORBA output stream is enough, with no cast
						// to the 2.3 stream.
						org.omg.CORBA.portable.OutputStream _out = _request("getAllGroups", true);

						_in = (InputStream) _invoke(_out);
						// Uses the same cached array class that addUserGroups uses to write, so
						// both directions agree on the type.
						java.io.Serializable _result = _in
								.read_value((groupArrayClass != null) ? groupArrayClass
										: (groupArrayClass = classForName("[Lcom.teldelor.pension.cma.authentication.valueobject.Group;")));
						return (Group[]) _result;
					} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();

						if (_id
								.equals("IDL:com/teldelor/pension/cma/_exception/CMAAuthenticationEx:1.0")) {
							throw (CMAAuthenticationException) _in
									.read_value(authExceptionClass != null ? authExceptionClass
											: (authExceptionClass = classForName("com.teldelor.pension.cma.exception.CMAAuthenticationException")));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _rm) {
						continue;

					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(_in);
				}

			} else {
				ServantObject _so = _servant_preinvoke(
						"getAllGroups",
						(serviceClass != null) ? serviceClass
								: (serviceClass = classForName("com.teldelor.pension.cma.service.AuthenticationService")));

				if (_so != null) {
					try {
						// The servant's array is copied before it is returned, so local callers
						// get the same value semantics as remote ones.
						return (Group[]) Util
								.copyObject(
										((AuthenticationService) _so.servant)
												.getAllGroups(), _orb());
					} catch (Throwable _ex) {
						Throwable _exCopy = (Throwable) Util.copyObject(_ex,
								_orb());
						if (_exCopy instanceof CMAAuthenticationException) {
							throw (CMAAuthenticationException) _exCopy;
						} else {
							throw Util.wrapException(_exCopy);
						}
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * The lazily loaded Class fields hold null until a method first needs them. They are neither
	 * volatile nor synchronized, so two threads may both load a class, and the last write wins.
	 */
	static Class userClass;

	static Class groupArrayClass;

	static Class authExceptionClass;

	static Class serviceClass;

	/**
	 * Same shape as getAllGroups, but it reads a User array and uses its own cached array class.
	 */
	public User[] getAllUsers() throws RemoteException,
			CMAAuthenticationException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream _out = _request("getAllUsers", true);

						_in = (InputStream) _invoke(_out);
						java.io.Serializable _result = _in
								.read_value((userArrayClass != null) ? userArrayClass
										: (userArrayClass = classForName("[Lcom.teldelor.pension.cma.authentication.valueobject.User;")));
						return (User[]) _result;
					} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();

						if (_id
								.equals("IDL:com/teldelor/pension/cma/_exception/CMAAuthenticationEx:1.0")) {
							throw (CMAAuthenticationException) _in
									.read_value(authExceptionClass != null ? authExceptionClass
											: (authExceptionClass = classForName("com.teldelor.pension.cma.exception.CMAAuthenticationException")));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _rm) {
						continue;

					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(_in);
				}

			} else {
				ServantObject _so = _servant_preinvoke(
						"getAllUsers",
						(serviceClass != null) ? serviceClass
								: (serviceClass = classForName("com.teldelor.pension.cma.service.AuthenticationService")));

				if (_so != null) {
					try {
						return (User[]) Util.copyObject(
								((AuthenticationService) _so.servant).getAllUsers(),
								_orb());
					} catch (Throwable _ex) {
						Throwable _exCopy = (Throwable) Util.copyObject(_ex,
								_orb());
						if (_exCopy instanceof CMAAuthenticationException) {
							throw (CMAAuthenticationException) _exCopy;
						} else {
							throw Util.wrapException(_exCopy);
						}
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Read only by getAllUsers.
	 */
	static Class userArrayClass;

	/**
	 * The expected servant type for the EJBObject operations, which the local path checks instead
	 * of the service interface.
	 */
	static Class ejbObjectClass;

	/**
	 * The operation name is the attribute-style name the remote side expects for this getter, not
	 * the Java method name.
	 */
	public EJBHome getEJBHome() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome", true);

						_in = _invoke(_out);
						// Read as an object reference, not a value, because the home is itself a
						// remote object.
						return (EJBHome) _in.read_Object((ejbHomeClass != null) ? ejbHomeClass
								: (ejbHomeClass = classForName("javax.ejb.EJBHome")));
					} catch (ApplicationException _ex) {
						_in = _ex.getInputStream();
						String _id = _in.read_string();

						// No user exceptions are declared here, so every application exception id
						// becomes UnexpectedException.
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						continue;

					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(_in);
				}

			} else {
				// Uses the EJBObject class, since this operation belongs to that interface.
				ServantObject _so = _servant_preinvoke(
						"_get_EJBHome",
						(ejbObjectClass != null) ? ejbObjectClass
								: (ejbObjectClass = classForName("javax.ejb.EJBObject")));

				if (_so != null) {
					try {
						// The home is passed through copyObject, as every object result on the
						// local path is.
						return (EJBHome) Util.copyObject(
								((EJBObject) _so.servant).getEJBHome(), _orb());
					} catch (Throwable _ex) {
						throw Util.wrapException((Throwable) Util.copyObject(_ex, _orb()));
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	static Class ejbHomeClass;

	/**
	 * Reads the handle as an abstract interface, which can arrive either as a value or as an
	 * object reference.
	 */
	public Handle getHandle() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream _out = _request("_get_handle", true);

						_in = (InputStream) _invoke(_out);
						return (Handle) _in.read_abstract_interface((handleClass != null) ? handleClass
								: (handleClass = classForName("javax.ejb.Handle")));
					} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();

						throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						continue;

					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(_in);
				}

			} else {
				ServantObject _so = _servant_preinvoke(
						"_get_handle",
						(ejbObjectClass != null) ? ejbObjectClass
								: (ejbObjectClass = classForName("javax.ejb.EJBObject")));

				if (_so != null) {
					try {
						return (Handle) Util.copyObject(
								((EJBObject) _so.servant).getHandle(), _orb());
					} catch (Throwable _ex) {
						throw Util.wrapException((Throwable) Util.copyObject(_ex, _orb()));
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	static Class handleClass;

	/**
	 * The primary key may be of any type, so it is read as a CORBA any through Util.readAny.
	 */
	public Object getPrimaryKey() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);

						_in = _invoke(_out);
						return Util.readAny(_in);
					} catch (ApplicationException _ex) {
						_in = _ex.getInputStream();
						String _id = _in.read_string();

						throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						continue;

					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(_in);
				}

			} else {
				ServantObject _so = _servant_preinvoke(
						"_get_primaryKey",
						(ejbObjectClass != null) ? ejbObjectClass
								: (ejbObjectClass = classForName("javax.ejb.EJBObject")));

				if (_so != null) {
					try {
						return Util.copyObject(
								((EJBObject) _so.servant).getPrimaryKey(), _orb());
					} catch (Throwable _ex) {
						throw Util.wrapException((Throwable) Util.copyObject(_ex, _orb()));
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Sends one user and reads a Group array back. The local path copies the argument on the way
	 * in and the result on the way out.
	 */
	@Override
	public Group[] getUserGroups(User theUser) throws RemoteException,
			CMAAuthenticationException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						OutputStream _out = (OutputStream) _request("getUserGroups",
								true);
						_out.write_value(
								theUser,
								(userClass != null) ? userClass : (userClass = classForName("com.teldelor.pension.cma.authentication.valueobject.User")));
						_in = (InputStream) _invoke(_out);
						java.io.Serializable _result = _in
								.read_value((groupArrayClass != null) ? groupArrayClass
										: (groupArrayClass = classForName("[Lcom.teldelor.pension.cma.authentication.valueobject.Group;")));
						return (Group[]) _result;
					} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();

						if (_id
								.equals("IDL:com/teldelor/pension/cma/_exception/CMAAuthenticationEx:1.0")) {
							throw (CMAAuthenticationException) _in
									.read_value(authExceptionClass != null ? authExceptionClass
											: (authExceptionClass = classForName("com.teldelor.pension.cma.exception.CMAAuthenticationException")));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _rm) {
						continue;

					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(_in);
				}

			} else {
				ServantObject _so = _servant_preinvoke(
						"getUserGroups",
						(serviceClass != null) ? serviceClass
								: (serviceClass = classForName("com.teldelor.pension.cma.service.AuthenticationService")));

				if (_so != null) {
					try {
						// copyObject is used because there is one argument, where the two-argument
						// methods use copyObjects.
						User _arg0_copy = (User) Util.copyObject(theUser, _orb());
						return (Group[]) Util.copyObject(
								((AuthenticationService) _so.servant)
										.getUserGroups(_arg0_copy), _orb());
					} catch (Throwable _ex) {
						Throwable _exCopy = (Throwable) Util.copyObject(_ex,
								_orb());
						if (_exCopy instanceof CMAAuthenticationException) {
							throw (CMAAuthenticationException) _exCopy;
						} else {
							throw Util.wrapException(_exCopy);
						}
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * The argument is a remote reference, so it is written with writeRemoteObject rather than as a
	 * value.
	 */
	public boolean isIdentical(EJBObject object)
			throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
						// Writes the argument's object reference into the request.
						Util.writeRemoteObject(_out, object);
						_in = _invoke(_out);
						return _in.read_boolean();
					} catch (ApplicationException _ex) {
						_in = _ex.getInputStream();
						String _id = _in.read_string();

						throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						continue;

					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(_in);
				}

			} else {
				ServantObject _so = _servant_preinvoke(
						"isIdentical",
						(ejbObjectClass != null) ? ejbObjectClass
								: (ejbObjectClass = classForName("javax.ejb.EJBObject")));

				if (_so != null) {
					try {
						// Copying a remote object on the local path keeps the caller's reference
						// apart from the one the servant sees.
						EJBObject _arg0_copy = (EJBObject) Util.copyObject(
								object, _orb());
						return ((EJBObject) _so.servant)
								.isIdentical(_arg0_copy);
					} catch (Throwable _ex) {
						throw Util.wrapException((Throwable) Util.copyObject(_ex, _orb()));
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Has no result, so a reply only confirms success. RemoveException is the only user exception
	 * it rebuilds.
	 */
	public void remove() throws RemoteException, RemoveException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream _out = _request("remove", true);
						// The returned stream is never read, so _in stays null and the finally
						// block releases null.
						_invoke(_out);
						return;
					} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						// Maps this id to RemoveException, which removal can throw, in the same
						// way CMAAuthenticationEx is mapped elsewhere.
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
							throw (RemoveException) _in
									.read_value((removeExceptionClass != null) ? removeExceptionClass
											: (removeExceptionClass = classForName("javax.ejb.RemoveException")));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						continue;
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("remove",
						(ejbObjectClass != null) ? ejbObjectClass
								: (ejbObjectClass = classForName("javax.ejb.EJBObject")));
				// Without braces the try statement alone is the if body; when the servant is null
				// the loop repeats, as in the other methods.
				if (_so != null)
					try {
						((EJBObject) _so.servant).remove();
						return;
					} catch (Throwable _ex) {
						Throwable _exCopy = (Throwable) Util.copyObject(_ex,
								_orb());
						if (_exCopy instanceof RemoveException)
							throw (RemoveException) _exCopy;
						else
							throw Util.wrapException(_exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
			}
		}
	}

	/**
	 * Same remote and local shape as getUserGroups, but the result is an int read as an IDL long.
	 */
	@Override
	public int removeAllUserGroups(User theUser) throws RemoteException,
			CMAAuthenticationException  {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						OutputStream _out = (OutputStream) _request(
								"removeAllUserGroups", true);
						_out.write_value(
								theUser,
								(userClass != null) ? userClass : (userClass = classForName("com.teldelor.pension.cma.authentication.valueobject.User")));
						_in = (InputStream) _invoke(_out);
						// The int result needs no copying on either path.
						return _in.read_long();
					} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();

						if (_id
								.equals("IDL:com/teldelor/pension/cma/_exception/CMAAuthenticationEx:1.0")) {
							throw (CMAAuthenticationException) _in
									.read_value(authExceptionClass != null ? authExceptionClass
											: (authExceptionClass = classForName("com.teldelor.pension.cma.exception.CMAAuthenticationException")));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _rm) {
						continue;

					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(_in);
				}

			} else {
				ServantObject _so = _servant_preinvoke(
						"removeAllUserGroups",
						(serviceClass != null) ? serviceClass
								: (serviceClass = classForName("com.teldelor.pension.cma.service.AuthenticationService")));

				if (_so != null) {
					try {
						// Copied before the call so the servant cannot change the caller's user
						// object.
						User _arg0_copy = (User) Util.copyObject(theUser, _orb());
						return ((AuthenticationService) _so.servant).removeAllUserGroups(_arg0_copy);
					} catch (Throwable _ex) {
						Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
						if (_exCopy instanceof com.teldelor.pension.cma.exception.CMAAuthenticationException) {
							throw (CMAAuthenticationException) _exCopy;
						} else {
							throw Util.wrapException(_exCopy);
						}
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}

	}

	/**
	 * Mirrors addUserGroups in argument order, encoding and exception handling, and differs only
	 * in the operation name.
	 */
	@Override
	public int removeUserGroups(User theUser, Group[] group)
			throws RemoteException, CMAAuthenticationException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						// Casts to the CORBA 2.3 stream because write_value with a Class argument
						// is defined there.
						OutputStream _out = (OutputStream)_request("removeUserGroups", true);
						_out.write_value(
								theUser,
								(userClass != null) ? userClass : (userClass = classForName("com.teldelor.pension.cma.authentication.valueobject.User")));
						_out.write_value(asSerializable(group),
								(groupArrayClass != null) ? groupArrayClass
										: (groupArrayClass = classForName("[Lcom.teldelor.pension.cma.authentication.valueobject.Group;")));
						_in = (InputStream) _invoke(_out);
						return _in.read_long();
					} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();

						if (_id
								.equals("IDL:com/teldelor/pension/cma/_exception/CMAAuthenticationEx:1.0")) {
							throw (CMAAuthenticationException) _in
									.read_value(authExceptionClass != null ? authExceptionClass
											: (authExceptionClass = classForName("com.teldelor.pension.cma.exception.CMAAuthenticationException")));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _rm) {
						continue;

					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(_in);
				}

			} else {
				ServantObject _so = _servant_preinvoke(
						"removeUserGroups",
						(serviceClass != null) ? serviceClass
								: (serviceClass = classForName("com.teldelor.pension.cma.service.AuthenticationService")));

				if (_so != null) {
					try {
						Object[] _args = Util.copyObjects(new Object[] { theUser,
								group }, _orb());
						User _arg0_copy = (User) _args[0];
						Group[] _arg1_copy = (Group[]) _args[1];
						// Both copies come from one copyObjects call, so sharing between the user
						// and the groups survives in the copies.
						return ((AuthenticationService) _so.servant).removeUserGroups(_arg0_copy, _arg1_copy);
					} catch (Throwable _ex) {
						Throwable _exCopy = (Throwable) Util.copyObject(_ex,
								_orb());
						if (_exCopy instanceof CMAAuthenticationException) {
							throw (CMAAuthenticationException) _exCopy;
						} else {
							throw Util.wrapException(_exCopy);
						}
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	/**
	 * Read only by remove when it rebuilds a RemoveException.
	 */
	static Class removeExceptionClass;

	/**
	 * Loads a class by name for the lazy caches. The array names use the JVM's array naming form,
	 * which Class.forName accepts.
	 */
	static Class classForName(String arg0) {
		try {
			return Class.forName(arg0);
		} catch (ClassNotFoundException ex) {
			// Rethrows as an unchecked error so callers need not declare ClassNotFoundException; a
			// missing class then surfaces as NoClassDefFoundError.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

}
