/*
 * A client-side RMI-IIOP stub that carries calls on ApolloNotificationTransaction, and the
 * EJBObject methods it inherits, to a bean that is either remote or in the same ORB. Every method
 * runs the same loop. Remotely, it marshals the arguments into a CORBA request, invokes it and
 * unmarshals the reply, and maps ORB failures to RemoteException. Locally, it brackets a direct
 * servant call with _servant_preinvoke and _servant_postinvoke and passes arguments, results and
 * exceptions through Util.copyObject(s). The static Class fields are a lazily filled cache shared
 * by all methods and instances.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _ApolloNotificationTransaction_Stub extends Stub implements ApolloNotificationTransaction {

	/**
	 * Repository IDs this stub reports through _ids: the bean interface first, then EJBObject.
	 */
	private static final String _type_ids[] = {
			"RMI:com.teldelor.pension.service.account.transaction.ApolloNotificationTransaction:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	/**
	 * This and the following Class fields start null and are filled on first use by the ternaries
	 * below. Access is unsynchronized, so two threads may both resolve a class, but each stores
	 * the same Class object.
	 */
	static Class ejbHomeClass;

	static Class ejbObjectClass;

	static Class removeExceptionClass;

	static Class handleClass;

	static Class customerServicePrincipalClass;

	static Class stringClass;

	static Class apolloNotificationTransactionClass;

	public String[] _ids() {
		// Returns a clone so callers cannot alter the shared static array.
		return _type_ids.clone();
	}

	/**
	 * Used inside the caching ternaries, which cannot hold a try block.
	 */
	static Class classForName(String className) {
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex)
		{
			// Rethrows the checked ClassNotFoundException as an unchecked error, so callers need
			// not declare it.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	// ApolloNotificationTransaction implementation method
	public void execute(CustomerServicePrincipal param0, String param1) throws java.rmi.RemoteException {
		// The loop repeats the whole call after a RemarshalException or a null servant from
		// _servant_preinvoke. Every other path breaks, returns or throws.
		while (true) { 
			ObjectImpl obj = this;
			// Util.isLocal decides between marshalling over IIOP and calling a servant in this
			// ORB.
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					try {
						// The true argument asks for a reply, so _invoke waits for the server to
						// finish.
						OutputStream $out = (OutputStream) obj._request("execute", true);
						// Each argument is written as a value of its declared class, in the same
						// order the server-side code reads them.
						$out.write_value(param0, 
								(customerServicePrincipalClass != null ? customerServicePrincipalClass: (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
						$out.write_value(param1, 
								(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
						obj._invoke($out);
						break;
					} catch (ApplicationException $ex) {
						// The reply carries a user exception whose repository ID is read first.
						// execute declares no application exceptions, so every ID becomes an
						// UnexpectedException.
						$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						String id = $in.read_string();
						throw new UnexpectedException(id);
					} catch (RemarshalException $ex2) {
						// The ORB asked for the request to be resent, for example after a forward,
						// so the loop builds a fresh request.
						continue;
					} finally {
						// Returns the reply stream to the ORB on every exit; it is still null when
						// no exception reply was read.
						obj._releaseReply($in);
					}
				} catch (SystemException $ex3) {
					// Converts a CORBA system exception into the matching RemoteException subclass
					// the interface declares.
					throw Util.mapSystemException($ex3);
				}
			} else {
				// Asks the ORB for the local servant, checked against the expected interface. A
				// null result sends the loop back to recheck isLocal.
				ServantObject _so = obj._servant_preinvoke("execute", (apolloNotificationTransactionClass != null ? apolloNotificationTransactionClass
								: (apolloNotificationTransactionClass = classForName("com.teldelor.pension.service.account.transaction.ApolloNotificationTransaction"))));
				if (_so == null) {
					continue;
				}
				try
				{
					Object _arguments[] = new java.lang.Object[2];
					_arguments[0] = param0;
					_arguments[1] = param1;
					// Both arguments are copied in one call, so the servant works on the copies
					// rather than on the caller's objects.
					_arguments = Util.copyObjects(_arguments, obj._orb());
					param0 = (CustomerServicePrincipal) _arguments[0];
					param1 = (String) _arguments[1];
					((ApolloNotificationTransaction) _so.servant).execute(param0, param1);
				}
				catch (Throwable ex)
				{
					// The exception is copied as well before being wrapped for the caller, so the
					// servant's instance does not escape.
					Throwable exCopy = (Throwable) Util.copyObject(ex, obj
							._orb());
					throw Util.wrapException(exCopy);
				}
				finally
				{
					// Runs after every non-null preinvoke, including when the servant throws.
					obj._servant_postinvoke(_so);
				}
			}
			// Leaves the loop after a successful local call; the remote path breaks on its own.
			break;
		}
	}

	// EJBObject implementation method
	public EJBHome getEJBHome() throws java.rmi.RemoteException {
		while (true) { 
			ObjectImpl obj = this;
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					try {
						// EJB attributes are requested under accessor-style operation names such
						// as _get_EJBHome.
						org.omg.CORBA.portable.OutputStream $out = obj._request("_get_EJBHome", true);
						$in = obj._invoke($out);
						// read_Object with the EJBHome class yields a reference usable as that
						// type.
						EJBHome $result = (EJBHome) $in.read_Object((ejbHomeClass != null ? ejbHomeClass
										: (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
						return $result;
					} catch (ApplicationException $ex) {
						$in = $ex.getInputStream();
						String id = $in.read_string();
						throw new UnexpectedException(id);
					} catch (RemarshalException $ex2) {
						continue;
					} finally {
						obj._releaseReply($in);
					}
				} catch (SystemException $ex3) {
					throw Util.mapSystemException($ex3);
				}
			} else {
				// The operation is checked against EJBObject, the interface that declares
				// getEJBHome.
				ServantObject _so = obj._servant_preinvoke("_get_EJBHome", (ejbObjectClass != null ? ejbObjectClass
								: (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
				if (_so == null) {
					continue;
				}
				try
				{
					Object _result = ((EJBObject) _so.servant).getEJBHome();
					// The home is copied so the caller gets the same by-value treatment as a
					// remote call.
					return (EJBHome) Util.copyObject(_result, obj._orb());
				}
				catch (Throwable ex)
				{
					Throwable exCopy = (Throwable) Util.copyObject(ex, obj
							._orb());
					throw Util.wrapException(exCopy);
				}
				finally
				{
					obj._servant_postinvoke(_so);
				}
			}
		}
	}

	// EJBObject implementation method
	public Handle getHandle() throws java.rmi.RemoteException {
		while (true) { 
			ObjectImpl obj = this;
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream $out = obj._request("_get_handle", true);
						$in = (org.omg.CORBA_2_3.portable.InputStream) obj._invoke($out);
						// Handle is read as an abstract interface, so the reply may hold either a
						// value or an object reference.
						Handle $result = (Handle) $in.read_abstract_interface((handleClass != null ? handleClass
										: (handleClass = classForName("javax.ejb.Handle"))));
						return $result;
					} catch (ApplicationException $ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						String id = $in.read_string();
						throw new UnexpectedException(id);
					} catch (RemarshalException $ex2) {
						continue;
					} finally {
						obj._releaseReply($in);
					}
				} catch (SystemException $ex3) {
					throw Util.mapSystemException($ex3);
				}
			} else {
				ServantObject _so = obj._servant_preinvoke("_get_handle", (ejbObjectClass != null ? ejbObjectClass
								: (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
				if (_so == null) {
					continue;
				}
				try
				{
					Object _result = ((EJBObject) _so.servant).getHandle();
					return (Handle) Util.copyObject(_result, obj._orb());
				}
				catch (Throwable ex)
				{
					Throwable exCopy = (Throwable) Util.copyObject(ex, obj
							._orb());
					throw Util.wrapException(exCopy);
				}
				finally
				{
					obj._servant_postinvoke(_so);
				}
			}
		}
	}

	// EJBObject implementation method
	public Object getPrimaryKey() throws java.rmi.RemoteException {
		while (true) { 
			ObjectImpl obj = this;
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream $out = obj._request("_get_primaryKey", true);
						$in = obj._invoke($out);
						// The primary key's type is Object, so it travels as a CORBA any and is
						// read back with Util.readAny.
						Object $result = Util.readAny($in);
						return $result;
					} catch (ApplicationException $ex) {
						$in = $ex.getInputStream();
						String id = $in.read_string();
						throw new UnexpectedException(id);
					} catch (RemarshalException $ex2) {
						continue;
					} finally {
						obj._releaseReply($in);
					}
				} catch (SystemException $ex3) {
					throw Util.mapSystemException($ex3);
				}
			} else {
				ServantObject _so = obj
						._servant_preinvoke(
								"_get_primaryKey",
								(ejbObjectClass != null ? ejbObjectClass
										: (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
				if (_so == null) {
					continue;
				}
				try
				{
					Object _result = ((EJBObject) _so.servant).getPrimaryKey();
					return Util.copyObject(_result, obj._orb());
				}
				catch (Throwable ex)
				{
					Throwable exCopy = (Throwable) Util.copyObject(ex, obj
							._orb());
					throw Util.wrapException(exCopy);
				}
				finally
				{
					obj._servant_postinvoke(_so);
				}
			}
		}
	}

	// EJBObject implementation method
	public boolean isIdentical(EJBObject param0) throws java.rmi.RemoteException {
		while (true) 
		{ 
			ObjectImpl obj = this;
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream $out = obj.
								_request("isIdentical", true);
						// The argument is written as a remote object reference, not by value.
						Util.writeRemoteObject($out, param0);
						$in = obj._invoke($out);
						boolean $result = $in.read_boolean();
						return $result;
					} catch (ApplicationException $ex) {
						$in = $ex.getInputStream();
						String id = $in.read_string();
						throw new UnexpectedException(id);
					} catch (RemarshalException $ex2) {
						continue;
					} finally {
						obj._releaseReply($in);
					}
				} catch (SystemException $ex3) {
					throw Util.mapSystemException($ex3);
				}
			} else {
				ServantObject _so = obj
						._servant_preinvoke("isIdentical",
								(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
				if (_so == null) {
					continue;
				}
				try
				{
					// The argument is copied before the servant sees it, as the remote path would
					// give it a fresh reference.
					EJBObject param0Copy = (EJBObject) Util.copyObject(param0,
							obj._orb());
					return ((EJBObject) _so.servant).isIdentical(
							param0Copy);
				}
				catch (Throwable ex)
				{
					Throwable exCopy = (Throwable) Util.copyObject(ex, obj
							._orb());
					throw Util.wrapException(exCopy);
				}
				finally
				{
					obj._servant_postinvoke(_so);
				}
			}
		}
	}

	// EJBObject implementation method
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		while (true) {
			ObjectImpl obj = this;
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream $out = obj._request("remove", true);
						obj._invoke($out);
						break;
					} catch (ApplicationException $ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						String id = $in.read_string();
						// Only this repository ID is read back as a RemoveException value. Any
						// other ID is reported as UnexpectedException.
						if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
							throw ((RemoveException) $in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")))));
						else throw new UnexpectedException(id);
					} catch (RemarshalException $ex2) {
						continue;
					} finally {
						obj._releaseReply($in);
					}
				} catch (SystemException $ex3) {
					throw Util.mapSystemException($ex3);
				}
			} else {
				ServantObject _so = obj
						._servant_preinvoke("remove", (ejbObjectClass != null ? ejbObjectClass
								: (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
				if (_so == null) {
					continue;
				}
				try
				{
					((EJBObject) _so.servant).remove();
				}
				catch (Throwable ex)
				{
					Throwable exCopy = (Throwable) Util.copyObject(ex, obj._orb());
					// The declared RemoveException passes through unchanged, while any other
					// throwable is wrapped into a remote exception.
					if (exCopy instanceof RemoveException)
					{
						throw (RemoveException) exCopy;
					}
					else { throw Util.wrapException(exCopy); }
				}
				finally
				{
					obj._servant_postinvoke(_so);
				}
			}
			// Reached only after a local remove returns normally.
			break;
		}
	}
}
