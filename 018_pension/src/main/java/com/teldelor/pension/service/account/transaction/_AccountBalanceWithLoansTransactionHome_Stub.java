/*
 * Lets a client call the home of the account balance with loans transaction bean over RMI-IIOP,
 * with five methods that share one pattern. Each method loops until it returns or throws. When the
 * target is in the same process, it calls the servant directly and copies arguments, results and
 * exceptions through the ORB, so values keep pass-by-value behaviour. Otherwise it marshals a
 * request, invokes it and unmarshals the reply: declared exceptions come back by repository id,
 * system exceptions become RemoteExceptions, and a remarshal request sends the call again.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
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

/**
 * Extends the CORBA Stub so the ORB delegate supplies _request, _invoke, _servant_preinvoke and
 * the other transport calls used below.
 */
public class _AccountBalanceWithLoansTransactionHome_Stub extends Stub
		implements AccountBalanceWithLoansTransactionHome {

	public _AccountBalanceWithLoansTransactionHome_Stub() {
	}

	/**
	 * Repository ids this stub answers to, listed most specific first: the bean's home interface,
	 * then EJBHome.
	 */
	private static final String _type_ids[] = {
			"RMI:com.teldelor.pension.service.account.transaction.AccountBalanceWithLoansTransactionHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000" };

	public String[] _ids() {
		// Returns a clone so that a caller who edits the array cannot change the ids shared by
		// every instance.
		return _type_ids.clone();
	}

	/**
	 * Lazily filled cache of Class objects, one per type that is unmarshalled or named in a local
	 * call; each use checks the field for null and fills it through _class$.
	 */
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBMetaData;
	static Class class$javax$ejb$HomeHandle;
	static Class class$com$teldelor$pension$service$account$transaction$AccountBalanceWithLoansTransaction;
	static Class class$javax$ejb$CreateException;
	static Class class$com$teldelor$pension$service$account$transaction$AccountBalanceWithLoansTransactionHome;

	/**
	 * A CreateException from the bean reaches the caller as itself; any other failure arrives
	 * wrapped as a RemoteException.
	 */
	public AccountBalanceWithLoansTransaction create() throws CreateException,
			RemoteException {
		// The loop repeats only when no local servant is handed out or the ORB asks for a
		// remarshal; every other path returns or throws.
		do {
			if (Util.isLocal(this)) {
				ServantObject _so;
				// Asks the ORB for the servant, passing the operation name and the expected
				// interface; a null result means the direct call cannot be made on this pass.
				_so = _servant_preinvoke(
						"create",
						class$com$teldelor$pension$service$account$transaction$AccountBalanceWithLoansTransactionHome == null ? (class$com$teldelor$pension$service$account$transaction$AccountBalanceWithLoansTransactionHome = _class$("com.teldelor.pension.service.account.transaction.AccountBalanceWithLoansTransactionHome"))
								: class$com$teldelor$pension$service$account$transaction$AccountBalanceWithLoansTransactionHome);
				// continue starts a new pass, which tests locality again.
				if (_so == null)
					continue;
				Throwable t2 = null;
				AccountBalanceWithLoansTransaction accountbalancewithloanstransaction1;
				try {
					AccountBalanceWithLoansTransaction accountbalancewithloanstransaction = ((AccountBalanceWithLoansTransactionHome) _so.servant)
							.create();
					// The result is copied through the ORB so the caller gets its own object, as
					// it would over the wire, rather than one the servant still holds.
					AccountBalanceWithLoansTransaction _result = (AccountBalanceWithLoansTransaction) Util
							.copyObject(accountbalancewithloanstransaction,
									_orb());
					accountbalancewithloanstransaction1 = _result;
				} catch (Throwable _ex) {
					// The exception is copied too; only a CreateException is rethrown as is, and
					// anything else is wrapped into a RemoteException.
					t2 = (Throwable) Util.copyObject(_ex, _orb());
					if (t2 instanceof javax.ejb.CreateException)
						throw (CreateException) t2;
					else
						throw Util.wrapException(t2);
				} finally {
					// Pairs with _servant_preinvoke and runs on success and on failure, so the
					// servant is released before the method returns or throws.
					_servant_postinvoke(_so);
				}
				return accountbalancewithloanstransaction1;
			}
			// Declared outside the inner try so that the finally block can release whichever reply
			// stream was read, whether normal or exception.
			InputStream $in = null;
			try {
				try {
					OutputStream $out = _request("create", true);
					$in = (InputStream) _invoke($out);
					// The bean comes back as an object reference, read for the remote interface
					// class.
					AccountBalanceWithLoansTransaction _result = (AccountBalanceWithLoansTransaction) $in
							.read_Object(class$com$teldelor$pension$service$account$transaction$AccountBalanceWithLoansTransaction == null ? (class$com$teldelor$pension$service$account$transaction$AccountBalanceWithLoansTransaction = _class$("com.teldelor.pension.service.account.transaction.AccountBalanceWithLoansTransaction"))
									: class$com$teldelor$pension$service$account$transaction$AccountBalanceWithLoansTransaction);
					return _result;
				} catch (ApplicationException ex) {
					// An application exception carries its own reply stream, and the first value
					// in it is the exception's repository id.
					$in = (InputStream) ex.getInputStream();
					String _id = $in.read_string();
					// Only the CreateException id is decoded into that exception; any other id is
					// reported as an UnexpectedException naming it.
					if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (CreateException) $in
								.read_value(class$javax$ejb$CreateException == null ? (class$javax$ejb$CreateException = _class$("javax.ejb.CreateException"))
										: class$javax$ejb$CreateException);
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException _exception) {
					// the request is sent again on the next pass
				}
			} catch (SystemException ex) {
				// ORB system exceptions, such as communication failures, are mapped to
				// RemoteException types for the caller.
				throw Util.mapSystemException(ex);
			} finally {
				// Runs on every remote pass, including a remarshalled one, so no reply stream is
				// kept from one pass to the next.
				_releaseReply($in);
			}
		} while (true);
	}

	/**
	 * Reads the metadata attribute of EJBHome; no application exception is declared, so any
	 * exception id in a reply becomes an UnexpectedException.
	 */
	public EJBMetaData getEJBMetaData() throws RemoteException {
		do {
			if (Util.isLocal(this)) {
				ServantObject _so;
				_so = _servant_preinvoke(
						"_get_EJBMetaData",
						class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = _class$("javax.ejb.EJBHome"))
								: class$javax$ejb$EJBHome);
				if (_so == null)
					continue;
				Throwable t2 = null;
				EJBMetaData ejbmetadata1;
				try {
					EJBMetaData ejbmetadata = ((EJBHome) _so.servant)
							.getEJBMetaData();
					EJBMetaData _result = (EJBMetaData) Util.copyObject(
							ejbmetadata, _orb());
					ejbmetadata1 = _result;
				} catch (Throwable _ex) {
					t2 = (Throwable) Util.copyObject(_ex, _orb());
					throw Util.wrapException(t2);
				} finally {
					_servant_postinvoke(_so);
				}
				return ejbmetadata1;
			}
			InputStream $in = null;
			try {
				try {
					OutputStream $out = _request("_get_EJBMetaData", true);
					$in = (InputStream) _invoke($out);
					// The metadata travels as a value type, so it is read with read_value instead
					// of as an object reference.
					EJBMetaData _result = (EJBMetaData) $in
							.read_value(class$javax$ejb$EJBMetaData == null ? (class$javax$ejb$EJBMetaData = _class$("javax.ejb.EJBMetaData"))
									: class$javax$ejb$EJBMetaData);
					return _result;
				} catch (ApplicationException ex) {
					$in = (InputStream) ex.getInputStream();
					String _id = $in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _exception) {
					// the request is sent again on the next pass
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply($in);
			}
		} while (true);
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		do {
			if (Util.isLocal(this)) {
				ServantObject _so;
				_so = _servant_preinvoke(
						"_get_homeHandle",
						class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = _class$("javax.ejb.EJBHome"))
								: class$javax$ejb$EJBHome);
				if (_so == null)
					continue;
				Throwable t2 = null;
				HomeHandle homehandle1;
				try {
					HomeHandle homehandle = ((EJBHome) _so.servant)
							.getHomeHandle();
					HomeHandle _result = (HomeHandle) Util.copyObject(homehandle,
							_orb());
					homehandle1 = _result;
				} catch (Throwable _ex) {
					t2 = (Throwable) Util.copyObject(_ex, _orb());
					throw Util.wrapException(t2);
				} finally {
					_servant_postinvoke(_so);
				}
				return homehandle1;
			}
			InputStream $in = null;
			try {
				try {
					OutputStream $out = _request("_get_homeHandle", true);
					$in = (InputStream) _invoke($out);
					// HomeHandle is an abstract interface, so the reply may hold either an object
					// reference or a value, and read_abstract_interface accepts both.
					HomeHandle _result = (HomeHandle) $in
							.read_abstract_interface(class$javax$ejb$HomeHandle == null ? (class$javax$ejb$HomeHandle = _class$("javax.ejb.HomeHandle"))
									: class$javax$ejb$HomeHandle);
					return _result;
				} catch (ApplicationException ex) {
					$in = (InputStream) ex.getInputStream();
					String _id = $in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _exception) {
					// the request is sent again on the next pass
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply($in);
			}
		} while (true);
	}

	/**
	 * Removes a bean by primary key; the operation name carries the parameter type, which tells
	 * this overload apart from remove(Handle) on the wire.
	 */
	public void remove(Object obj) throws RemoteException, RemoveException {
		do {
			if (Util.isLocal(this)) {
				ServantObject _so;
				_so = _servant_preinvoke(
						"remove__java_lang_Object",
						class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = _class$("javax.ejb.EJBHome"))
								: class$javax$ejb$EJBHome);
				if (_so == null)
					continue;
				Throwable t2 = null;
				try {
					// The key is copied before the servant sees it, so the servant cannot change
					// the caller's object.
					Object obj1 = Util.copyObject(obj, _orb());
					((EJBHome) _so.servant).remove(obj1);
				} catch (Throwable _ex) {
					t2 = (Throwable) Util.copyObject(_ex, _orb());
											if (t2 instanceof javax.ejb.RemoveException)
													throw (RemoveException)t2;
								else throw Util.wrapException(t2);
				} finally {
					_servant_postinvoke(_so);
				}
				return;
			}
			InputStream $in = null;
			try {
				try {
					OutputStream $out = _request("remove__java_lang_Object", true);
					// The key's static type is Object, so it is written as a CORBA any, which
					// records its runtime type along with the value.
					Util.writeAny($out, obj);
					_invoke($out);
					return;
				} catch (ApplicationException ex) {
					$in = (InputStream) ex.getInputStream();
					String _id = $in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (RemoveException) $in
								.read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = _class$("javax.ejb.RemoveException"))
										: class$javax$ejb$RemoveException);
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException _exception) {
					// the request is sent again on the next pass
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply($in);
			}
		} while (true);
	}

	/**
	 * Follows the same steps as the key-based remove, with a handle as the argument.
	 */
	public void remove(Handle handle) throws RemoteException, RemoveException {
		do {
			if (Util.isLocal(this)) {
				ServantObject _so;
				_so = _servant_preinvoke(
						"remove__javax_ejb_Handle",
						class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = _class$("javax.ejb.EJBHome"))
								: class$javax$ejb$EJBHome);
				if (_so == null)
					continue;
				Throwable t2 = null;
				try {
					Handle handle1 = (Handle) Util.copyObject(handle, _orb());
					((EJBHome) _so.servant).remove(handle1);
				} catch (Throwable _ex) {
					t2 = (Throwable) Util.copyObject(_ex, _orb());
										if (t2 instanceof javax.ejb.RemoveException)
												throw (RemoveException)t2;
							else throw Util.wrapException(t2);
				} finally {
					_servant_postinvoke(_so);
				}
				return;
			}
			InputStream $in = null;
			try {
				try {
					OutputStream $out = _request("remove__javax_ejb_Handle", true);
					// The handle is written as an abstract interface, the same way HomeHandle is
					// read in getHomeHandle, so it goes out as a reference or a value to match its
					// runtime form.
					Util.writeAbstractObject($out, handle);
					_invoke($out);
					return;
				} catch (ApplicationException ex) {
					$in = (InputStream) ex.getInputStream();
					String _id = $in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (RemoveException) $in
								.read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = _class$("javax.ejb.RemoveException"))
										: class$javax$ejb$RemoveException);
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException _exception) {
					// the request is sent again on the next pass
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply($in);
			}
		} while (true);
	}

	/**
	 * Loads a class by name for the cached Class fields.
	 */
	static Class _class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException ex) {
			// Turns the checked ClassNotFoundException into an Error, so the stub methods need not
			// declare it and a missing class fails the call at once.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
