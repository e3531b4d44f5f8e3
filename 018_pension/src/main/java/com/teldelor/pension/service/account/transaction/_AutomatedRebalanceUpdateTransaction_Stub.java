/*
 * Client-side RMI-IIOP stub for the AutomatedRebalanceUpdateTransaction remote interface, covering
 * both its own operation and the inherited EJBObject methods. Each method loops over two branches.
 * In the remote branch it writes the arguments to a request, invokes it and reads the reply, maps
 * CORBA exceptions to Java ones, and retries on RemarshalException. In the colocated branch it
 * gets the servant through _servant_preinvoke, calls it with arguments, results and exceptions
 * copied through the ORB, and releases it in a finally block with _servant_postinvoke. The static
 * Class fields are lazy caches that all methods share, filled through loadClass.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _AutomatedRebalanceUpdateTransaction_Stub extends Stub implements AutomatedRebalanceUpdateTransaction {

	/**
	 * Repository ids this stub answers to, most-derived interface first and then EJBObject; they
	 * are what _ids reports to the ORB for type checks.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.account.transaction.AutomatedRebalanceUpdateTransaction:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	public String[] _ids() {
		// Returns a copy so a caller cannot change the shared static array.
		return _type_ids.clone();
	}

	public _AutomatedRebalanceUpdateTransaction_Stub() {
		super();
	}

	/**
	 * Lazily filled Class caches. Each use site checks for null and assigns the result of
	 * loadClass inline. class$stringClass serves both String arguments.
	 */
	static Class class$ejbObjectClass;
	static Class class$principalClass;
	static Class class$stringClass;
	static Class class$valueObjectClass;
	static Class class$javax$ejb$EJBHome;
	static Class class$accountExceptionClass;
	static Class class$com$teldelor$pension$service$account$transaction$AutomatedRebalanceUpdateTransaction;
	static Class class$javax$ejb$Handle;
	static Class class$javax$ejb$RemoveException;

	/**
	 * Sends the principal, the two id strings and the rebalance settings to the transaction object
	 * and returns the AutoRebalanceValueObject it produces; AccountException is the only declared
	 * application exception.
	 */
	public AutoRebalanceValueObject executeUpdateAutomatedRebalance(
			com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
			java.lang.String profileId, java.lang.String contractNumber,
			com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject autoRebalanceValueObject)
			throws java.rmi.RemoteException,
			com.teldelor.pension.service.account.AccountException {
		// The loop repeats only after a RemarshalException or when the colocated branch gets no
		// servant; every other path returns or throws.
		while (true) {
			// Util.isLocal is checked on every pass, so the same stub can take different branches
			// on successive iterations.
			if (!Util.isLocal(this)) {
				// Declared outside the try so the finally block can release whichever reply stream
				// was obtained, whether from _invoke or from an ApplicationException.
				InputStream _is=null;
				try {
					// The true flag asks for a response. Arguments must be written in the order
					// the server reads them: principal, profileId, contractNumber, then the value
					// object.
					OutputStream _os = (OutputStream) _request(
							"executeUpdateAutomatedRebalance", true);
					Class _arg_class;
					_arg_class = class$principalClass != null ? class$principalClass
							: (class$principalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"));
					// Each argument is marshalled as a value type against its declared class, so
					// the server works on its own copy.
					_os.write_value(principal, _arg_class);
					_arg_class = class$stringClass != null ? class$stringClass
							: (class$stringClass = loadClass("java.lang.String"));
					_os.write_value(profileId, _arg_class);
					_arg_class = class$stringClass != null ? class$stringClass
							: (class$stringClass = loadClass("java.lang.String"));
					_os.write_value(contractNumber, _arg_class);
					_arg_class = class$valueObjectClass != null ? class$valueObjectClass
							: (class$valueObjectClass = loadClass("com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject"));
					_os.write_value(autoRebalanceValueObject, _arg_class);
					// _invoke sends the request and waits for the reply; a user exception surfaces
					// as ApplicationException and a request to resend as RemarshalException.
					_is = (InputStream) _invoke(_os);
					// Read with the same class the server used to write the result.
					Object result = _is.read_value(class$valueObjectClass != null ? class$valueObjectClass
							: (class$valueObjectClass = loadClass("com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject")));
					return (AutoRebalanceValueObject)result;
				} catch (ApplicationException _ax) {
					try {
						_is = (InputStream) _ax.getInputStream();
						// An exception reply starts with its repository id, which decides how the
						// rest of the stream is read.
						String _s = _is.read_string();
						// Only the AccountException id is recognised here; any other id becomes
						// java.rmi.UnexpectedException with the id as its message.
						if (_s.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
							Class _cls = class$accountExceptionClass != null ? class$accountExceptionClass
									: (class$accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException"));
							throw (AccountException) _is.read_value(_cls);
						} else
							throw new UnexpectedException(_s);
					} catch (SystemException _ex) {
						// A system exception raised while reading the exception body is mapped the
						// same way as one raised by the call itself.
						throw Util.mapSystemException(_ex);
					}
				} catch (RemarshalException _rx) {
					// retry the request
				} catch (SystemException _ex) {
					// Util.mapSystemException converts the CORBA system exception into the
					// matching Java RMI exception for the caller.
					throw Util.mapSystemException(_ex);
				} finally {
					// Hands the reply stream back to the ORB on every exit, including returns and
					// thrown exceptions.
					_releaseReply(_is);
				}
			} else {
				// Looks up the colocated servant, checked against the
				// AutomatedRebalanceUpdateTransaction interface; a null result sends the loop
				// round again.
				ServantObject _so = _servant_preinvoke(
						"executeUpdateAutomatedRebalance",
						(class$com$teldelor$pension$service$account$transaction$AutomatedRebalanceUpdateTransaction != null ? class$com$teldelor$pension$service$account$transaction$AutomatedRebalanceUpdateTransaction
								: (class$com$teldelor$pension$service$account$transaction$AutomatedRebalanceUpdateTransaction = loadClass("com.teldelor.pension.service.account.transaction.AutomatedRebalanceUpdateTransaction"))));
				// no local servant available: try again
				if (_so == null)
					;
				else
					try {
						Object result;
						// Copying the arguments gives the servant pass-by-value semantics, as a
						// remote call would. Changes the servant makes to autoRebalanceValueObject or the principal
						// never reach the caller's objects.
						Object Tmp_args[] = Util.copyObjects(new Object[] { principal,
								profileId, contractNumber, autoRebalanceValueObject }, _orb());
						principal = (CustomerServicePrincipal) Tmp_args[0];
						profileId = (String) Tmp_args[1];
						contractNumber = (String) Tmp_args[2];
						autoRebalanceValueObject = (AutoRebalanceValueObject) Tmp_args[3];
						// The servant gets the copies, never the caller's own objects.
						result = ((AutomatedRebalanceUpdateTransaction) _so.servant)
								.executeUpdateAutomatedRebalance(principal, profileId, contractNumber, autoRebalanceValueObject);
						// The result is copied as well, so the caller and the servant never share
						// the returned object.
						return (AutoRebalanceValueObject) Util.copyObject(result, _orb());
					} catch (Throwable _ex) {
						// The exception is copied for the same isolation. A copied
						// AccountException is rethrown as declared, and anything else goes through
						// Util.wrapException into the form a remote caller would see.
						Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
						if (_exCopy instanceof AccountException)
							throw (AccountException) _exCopy;
						else
							throw Util.wrapException(_exCopy);
					} finally {
						// Runs on every exit path so the ORB can release the servant it handed
						// out.
						_servant_postinvoke(_so);
					}
			}
		}
	}
	
	/**
	 * Resolves a class for the caches. A missing class becomes NoClassDefFoundError, which is
	 * unchecked, so the methods need not declare it.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException _ex) {
			throw new NoClassDefFoundError(_ex.getMessage());
		}
	}

	/**
	 * Returns the home object for this EJB; remotely it arrives as an object reference of type
	 * EJBHome.
	 */
	public EJBHome getEJBHome() throws java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					// The operation name uses the _get_ accessor form that the server expects for
					// the EJBHome getter.
					org.omg.CORBA.portable.OutputStream _os = _request("_get_EJBHome", true);
					_is = _invoke(_os);
					Object result = null;
					// read_Object with a class gives back a reference usable as that interface.
					result = _is.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome
							: (class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome")));
					return (EJBHome) result;
				} catch (ApplicationException _ax) {
					try {
						_is = _ax.getInputStream();
						String _s = _is.read_string();
						// No application exception is declared here, so every exception reply
						// becomes UnexpectedException.
						throw new UnexpectedException(_s);
					} catch (SystemException _ex) {
						throw Util.mapSystemException(_ex);
					}
				} catch (RemarshalException _rx) {
					// retry the request
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// Checked against EJBObject, the interface that declares getEJBHome.
				ServantObject _so = _servant_preinvoke("_get_EJBHome",
						(class$ejbObjectClass != null ? class$ejbObjectClass
								: (class$ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
				// no local servant available: try again
				if (_so == null)
					;
				else
					try {
						Object result = null;

						// Copied through the ORB so the caller gets its own reference, as in the
						// remote branch.
						result = (EJBHome) Util.copyObject(
								((EJBObject) _so.servant).getEJBHome(), _orb());
						return (EJBHome) result;
					} catch (Throwable _ex) {
						Throwable _exCopy = (Throwable) Util
								.copyObject(_ex, _orb());
						throw Util.wrapException(_exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
			}
		}
	}

	/**
	 * Returns a handle from which a reference to this EJB object can be obtained again.
	 */
	public Handle getHandle() throws java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _is=null;
				try {
					OutputStream _os = (OutputStream)_request(
							"_get_handle", true);
					_is = (InputStream)_invoke(_os);
					Object result = null;
					// Read as an abstract interface because the reply may carry either an object
					// reference or a value.
					result = _is.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle
							: (class$javax$ejb$Handle = loadClass("javax.ejb.Handle")));
					return (Handle) result;
				} catch (ApplicationException _ax) {
					try {
						_is = (InputStream)_ax.getInputStream();
						String _s = _is.read_string();
						throw new UnexpectedException(_s);
					} catch (SystemException _ex) {
						throw Util.mapSystemException(_ex);
					}
				} catch (RemarshalException _rx) {
					// retry the request
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("_get_handle",
						(class$ejbObjectClass != null ? class$ejbObjectClass
								: (class$ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
				// no local servant available: try again
				if (_so == null)
					;
				else
					try {
						Object result = null;

						result = (Handle) Util.copyObject(
								((EJBObject) _so.servant).getHandle(), _orb());
						return (Handle) result;
					} catch (Throwable _ex) {
						Throwable _exCopy = (Throwable) Util
								.copyObject(_ex, _orb());
						throw Util.wrapException(_exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
			}
		}
	}

	/**
	 * Returns the primary key of the bean behind this object.
	 */
	public Object getPrimaryKey() throws java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("_get_primaryKey", true);
					_is = _invoke(_os);
					Object result = null;
					// The key has no fixed type, so it travels as a CORBA any and Util.readAny
					// turns it back into a Java object.
					result = Util.readAny(_is);
					return result;
				} catch (ApplicationException _ax) {
					try {
						_is = _ax.getInputStream();
						String _s = _is.read_string();
						throw new UnexpectedException(_s);
					} catch (SystemException _ex) {
						throw Util.mapSystemException(_ex);
					}
				} catch (RemarshalException _rx) {
					// retry the request
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("_get_primaryKey",
						(class$ejbObjectClass != null ? class$ejbObjectClass
								: (class$ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
				// no local servant available: try again
				if (_so == null)
					;
				else
					try {
						Object result = null;

						// The key is copied so the caller cannot reach the servant's own key
						// object.
						result = Util.copyObject(
								((EJBObject) _so.servant).getPrimaryKey(), _orb());
						return result;
					} catch (Throwable _ex) {
						Throwable _exCopy = (Throwable) Util
								.copyObject(_ex, _orb());
						throw Util.wrapException(_exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
			}
		}
	}

	/**
	 * Asks the target whether arg0 refers to the same EJB object.
	 */
	public boolean isIdentical(EJBObject arg0) throws java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("isIdentical", true);
					// arg0 is written as a remote object reference rather than a value, so the
					// server can compare identities.
					Util.writeRemoteObject(_os, arg0);
					_is = _invoke(_os);
					boolean result = false;
					// The reply is a plain boolean, so there is nothing to copy.
					result = _is.read_boolean();
					return result;
				} catch (ApplicationException _ax) {
					try {
						_is = _ax.getInputStream();
						String _s = _is.read_string();
						throw new UnexpectedException(_s);
					} catch (SystemException _ex) {
						throw Util.mapSystemException(_ex);
					}
				} catch (RemarshalException _rx) {
					// retry the request
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("isIdentical",
						(class$ejbObjectClass != null ? class$ejbObjectClass
								: (class$ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
				// no local servant available: try again
				if (_so == null)
					;
				else
					try {
						boolean result = false;

						// Only the argument needs copying in the colocated case, because the
						// result is a primitive.
						Object _tmp = Util.copyObject(arg0, _orb());
						arg0 = (EJBObject) _tmp;
						result = ((EJBObject) _so.servant).isIdentical(arg0);
						return result;
					} catch (Throwable _ex) {
						Throwable _exCopy = (Throwable) Util
								.copyObject(_ex, _orb());
						throw Util.wrapException(_exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
			}
		}
	}

	/**
	 * Removes the EJB object; RemoveException is its only declared application exception.
	 */
	public void remove() throws java.rmi.RemoteException,
			javax.ejb.RemoveException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _is=null;
				try {
					OutputStream _os = (OutputStream)_request("remove",
							true);
					// The operation is void, so the reply stream is neither kept nor read, and _is
					// stays null for the finally block.
					_invoke(_os);
					return;
				} catch (ApplicationException _ax) {
					try {
						_is = (InputStream)_ax.getInputStream();
						String _s = _is.read_string();
						// Uses the same repository-id dispatch as executeUpdateAutomatedRebalance,
						// but for RemoveException.
						if (_s.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							Class _cls = class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException
									: (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException"));
							throw (RemoveException) _is.read_value(_cls);
						} else
							throw new UnexpectedException(_s);
					} catch (SystemException _ex) {
						throw Util.mapSystemException(_ex);
					}
				} catch (RemarshalException _rx) {
					// retry the request
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("remove",
						(class$ejbObjectClass != null ? class$ejbObjectClass
								: (class$ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
				// no local servant available: try again
				if (_so == null)
					;
				else
					try {
						((EJBObject) _so.servant).remove();
						return;
					} catch (Throwable _ex) {
						Throwable _exCopy = (Throwable) Util
								.copyObject(_ex, _orb());
						// A copied RemoveException is rethrown directly; every other exception is
						// wrapped.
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
}
