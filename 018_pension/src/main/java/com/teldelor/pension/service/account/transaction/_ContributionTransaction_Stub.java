/*
 * Acts as the client-side RMI-IIOP proxy for the ContributionTransaction remote interface, turning
 * each interface call into either a CORBA request or a direct call on a servant in the same
 * process. Each method first asks Util.isLocal where the target lives. If it is remote, the method
 * marshals the arguments onto a request stream, invokes it, reads the result and maps application
 * and system exceptions back to Java types. If it is local, the method gets the servant with
 * _servant_preinvoke, copies values through the ORB to keep pass-by-value behaviour, and pairs
 * that with _servant_postinvoke in a finally block. The static Class fields are filled on first
 * use and shared by every method.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;

import java.rmi.UnexpectedException;

import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Inherits _request, _invoke, _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb from
 * javax.rmi.CORBA.Stub; each method below combines those calls in the same two-path pattern.
 */
public class _ContributionTransaction_Stub extends javax.rmi.CORBA.Stub implements
		com.teldelor.pension.service.account.transaction.ContributionTransaction {
	/**
	 * Repository ids this reference reports, the bean interface first and then
	 * javax.ejb.EJBObject; the ORB compares against these when checking or narrowing the
	 * reference's type.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.account.transaction.ContributionTransaction:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000", };

	/**
	 * Returns a clone so a caller that edits the array cannot change the ids every other instance
	 * reports through the shared static field.
	 */
	public String[] _ids() {
		return _type_ids.clone();
	}

	/**
	 * Converts the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the
	 * inline lazy lookups inside the marshalling expressions need no try/catch of their own.
	 */
	private static java.lang.Class<?> loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	// Lazily loaded classes used for marshalling and local dispatch
	static java.lang.Class<?> classEJBHome, classEJBObject, classRemoveException,
			classHandle, classCustomerServicePrincipal, classString,
			deferralArrayClass, classAccountException,
			classContributionTransaction, classContribution, classList;

	/**
	 * Sends the principal, both id strings and the contribution as value types, and gets a
	 * Contribution value back; on the local path the servant's return value is copied before the
	 * caller sees it.
	 */
	public com.teldelor.pension.service.account.valueobject.Contribution executeCancelPendingContribution(
			com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
			java.lang.String userProfileId, java.lang.String contractNumber,
			com.teldelor.pension.service.account.valueobject.Contribution contribution)
			throws com.teldelor.pension.service.account.AccountException,
			java.rmi.RemoteException {
		// A true result from Util.isLocal means the servant is reachable in this ORB, so the else
		// branch calls it directly instead of building a network request.
		if (!Util.isLocal(this)) {
			// Declared outside the inner try so the finally block can release whichever reply
			// stream was obtained, the normal one or the exception one; it stays null if the call
			// failed before any reply.
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				try {
					// The true flag marks the request as expecting a reply, so _invoke waits for
					// either the result or an exception.
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"executeCancelPendingContribution", true);
					// Each write_value gets the declared class so the stream encodes the value
					// with that type; the ternary loads the class once and caches it in the static
					// field for later calls.
					_out.write_value(principal, (classCustomerServicePrincipal != null ? classCustomerServicePrincipal
							: (classCustomerServicePrincipal = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
					// Arguments go out in declaration order, and the receiving side reads them in
					// that same order, so moving one write would shift every field that follows.
					_out.write_value(userProfileId, (classString != null ? classString
							: (classString = loadClass("java.lang.String"))));
					_out
							.write_value(contractNumber, (classString != null ? classString
									: (classString = loadClass("java.lang.String"))));
					_out.write_value(contribution, (classContribution != null ? classContribution
							: (classContribution = loadClass("com.teldelor.pension.service.account.valueobject.Contribution"))));
					// _invoke sends the request and returns the reply stream; a user exception
					// arrives as ApplicationException, a request to resend as RemarshalException,
					// and transport or ORB failures as SystemException.
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// The reply body holds a single Contribution value, read with the same class
					// that was used to write the argument.
					com.teldelor.pension.service.account.valueobject.Contribution $result = (com.teldelor.pension.service.account.valueobject.Contribution) _in
							.read_value((classContribution != null ? classContribution
									: (classContribution = loadClass("com.teldelor.pension.service.account.valueobject.Contribution"))));
					return $result;
				} catch (ApplicationException ex) {
					// For a user exception, the stream begins with the exception's repository id
					// string, followed by the marshalled exception value.
					_in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					String _id = _in.read_string();
					// Only the AccountException id is turned back into its Java type and rethrown;
					// any other id is reported as UnexpectedException with the id as its message.
					if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
						throw (AccountException) _in
								.read_value((classAccountException != null ? classAccountException
										: (classAccountException = loadClass("com.teldelor.pension.service.account.AccountException"))));
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					// RemarshalException asks for the request to be sent again, for example after
					// a location forward, so the same arguments go out again through a fresh call
					// of this method.
					return executeCancelPendingContribution(principal, userProfileId, contractNumber, contribution);
				}
			} catch (SystemException ex) {
				// Util.mapSystemException turns the CORBA SystemException into a
				// java.rmi.RemoteException subtype, which matches the throws clause.
				throw Util.mapSystemException(ex);
			} finally {
				// Runs on every exit from the remote branch, including the case where _in is still
				// null because no reply was read.
				_releaseReply(_in);
			}
		} else {
			// Asks for the local servant, checked against the ContributionTransaction class; a
			// null result means it cannot be used directly for this call.
			ServantObject _so = _servant_preinvoke(
					"executeCancelPendingContribution", (classContributionTransaction != null ? classContributionTransaction
							: (classContributionTransaction = loadClass("com.teldelor.pension.service.account.transaction.ContributionTransaction"))));
			// With no usable servant, the method calls itself again, which re-tests Util.isLocal
			// and may take the remote path this time.
			if (_so == null)
				return executeCancelPendingContribution(principal, userProfileId, contractNumber, contribution);
			try {
				// All four arguments are copied in a single Util.copyObjects call so references
				// shared among them stay shared in the copies; for example, the same String passed
				// as both ids stays one object.
				Object _copy[] = Util.copyObjects(new Object[] { principal, userProfileId,
						contractNumber, contribution }, _orb());
				principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) _copy[0];
				userProfileId = (java.lang.String) _copy[1];
				contractNumber = (java.lang.String) _copy[2];
				contribution = (com.teldelor.pension.service.account.valueobject.Contribution) _copy[3];
				// The result is also copied, so later changes the servant makes to the
				// Contribution it returned do not reach the caller.
				return (com.teldelor.pension.service.account.valueobject.Contribution) Util
						.copyObject(
								((com.teldelor.pension.service.account.transaction.ContributionTransaction) _so.servant)
										.executeCancelPendingContribution(
												principal, userProfileId, contractNumber, contribution), _orb());
			}
			catch (Throwable _ex) {
				// A thrown exception is copied before it is rethrown; the declared
				// AccountException passes through unchanged, and anything else is turned into a
				// RemoteException by Util.wrapException.
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				if (_exCopy instanceof com.teldelor.pension.service.account.AccountException)
					throw (com.teldelor.pension.service.account.AccountException) _exCopy;
				else
					throw Util.wrapException(_exCopy);
			} finally {
				// _servant_postinvoke must follow each _servant_preinvoke that returned a servant,
				// so it sits in finally and runs on both the return and the throw paths.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Follows the same request flow with three arguments and no Contribution; the reply is an
	 * array of Deferral values.
	 */
	public com.teldelor.pension.service.account.valueobject.Deferral[] executeRetrieveOngoingContribution(
			com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
			java.lang.String userProfileId, java.lang.String contractNumber)
			throws com.teldelor.pension.service.account.AccountException,
			java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"executeRetrieveOngoingContribution", true);
					_out.write_value(principal, (classCustomerServicePrincipal != null ? classCustomerServicePrincipal
							: (classCustomerServicePrincipal = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
					_out.write_value(userProfileId, (classString != null ? classString
							: (classString = loadClass("java.lang.String"))));
					_out
							.write_value(contractNumber, (classString != null ? classString
									: (classString = loadClass("java.lang.String"))));
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// The array class is loaded by its JVM binary name, the "[L...;" form, because
					// Class.forName does not accept the source-style name of an array type.
					com.teldelor.pension.service.account.valueobject.Deferral $result[] = (com.teldelor.pension.service.account.valueobject.Deferral[]) _in
							.read_value((deferralArrayClass != null ? deferralArrayClass
									: (deferralArrayClass = loadClass("[Lcom.teldelor.pension.service.account.valueobject.Deferral;"))));
					return $result;
				} catch (ApplicationException ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
						throw (AccountException) _in
								.read_value((classAccountException != null ? classAccountException
										: (classAccountException = loadClass("com.teldelor.pension.service.account.AccountException"))));
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					return executeRetrieveOngoingContribution(principal, userProfileId, contractNumber);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"executeRetrieveOngoingContribution", (classContributionTransaction != null ? classContributionTransaction
							: (classContributionTransaction = loadClass("com.teldelor.pension.service.account.transaction.ContributionTransaction"))));
			if (_so == null)
				return executeRetrieveOngoingContribution(principal, userProfileId, contractNumber);
			try {
				// Only three arguments are copied here because this operation takes no
				// Contribution.
				Object _copy[] = Util.copyObjects(new Object[] { principal, userProfileId,
						contractNumber }, _orb());
				principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) _copy[0];
				userProfileId = (java.lang.String) _copy[1];
				contractNumber = (java.lang.String) _copy[2];
				return (com.teldelor.pension.service.account.valueobject.Deferral[]) Util
						.copyObject(
								((com.teldelor.pension.service.account.transaction.ContributionTransaction) _so.servant)
										.executeRetrieveOngoingContribution(
												principal, userProfileId, contractNumber), _orb());
			}
			catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				if (_exCopy instanceof com.teldelor.pension.service.account.AccountException)
					throw (com.teldelor.pension.service.account.AccountException) _exCopy;
				else
					throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Marshals exactly like executeCancelPendingContribution, with the same argument types in the
	 * same order, so the two requests differ only in the operation name string.
	 */
	public com.teldelor.pension.service.account.valueobject.Contribution executeUpdateOngoingContribution(
			com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
			java.lang.String userProfileId, java.lang.String contractNumber,
			com.teldelor.pension.service.account.valueobject.Contribution contribution)
			throws com.teldelor.pension.service.account.AccountException,
			java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"executeUpdateOngoingContribution", true);
					_out.write_value(principal, (classCustomerServicePrincipal != null ? classCustomerServicePrincipal
							: (classCustomerServicePrincipal = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
					_out.write_value(userProfileId, (classString != null ? classString
							: (classString = loadClass("java.lang.String"))));
					_out
							.write_value(contractNumber, (classString != null ? classString
									: (classString = loadClass("java.lang.String"))));
					_out.write_value(contribution, (classContribution != null ? classContribution
							: (classContribution = loadClass("com.teldelor.pension.service.account.valueobject.Contribution"))));
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					com.teldelor.pension.service.account.valueobject.Contribution $result = (com.teldelor.pension.service.account.valueobject.Contribution) _in
							.read_value((classContribution != null ? classContribution
									: (classContribution = loadClass("com.teldelor.pension.service.account.valueobject.Contribution"))));
					return $result;
				} catch (ApplicationException ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
						throw (AccountException) _in
								.read_value((classAccountException != null ? classAccountException
										: (classAccountException = loadClass("com.teldelor.pension.service.account.AccountException"))));
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					return executeUpdateOngoingContribution(principal, userProfileId, contractNumber, contribution);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"executeUpdateOngoingContribution", (classContributionTransaction != null ? classContributionTransaction
							: (classContributionTransaction = loadClass("com.teldelor.pension.service.account.transaction.ContributionTransaction"))));
			if (_so == null)
				return executeUpdateOngoingContribution(principal, userProfileId, contractNumber, contribution);
			try {
				Object _copy[] = Util.copyObjects(new Object[] { principal, userProfileId,
						contractNumber, contribution }, _orb());
				principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) _copy[0];
				userProfileId = (java.lang.String) _copy[1];
				contractNumber = (java.lang.String) _copy[2];
				contribution = (com.teldelor.pension.service.account.valueobject.Contribution) _copy[3];
				return (com.teldelor.pension.service.account.valueobject.Contribution) Util
						.copyObject(
								((com.teldelor.pension.service.account.transaction.ContributionTransaction) _so.servant)
										.executeUpdateOngoingContribution(
												principal, userProfileId, contractNumber, contribution), _orb());
			}
			catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				if (_exCopy instanceof com.teldelor.pension.service.account.AccountException)
					throw (com.teldelor.pension.service.account.AccountException) _exCopy;
				else
					throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Takes two String ids and a primitive plan year, and returns a java.util.List read as a value
	 * of that declared class.
	 */
	public java.util.List getAccountManagementDeferralDeclinedData(
			java.lang.String profileId, java.lang.String ssn, int planYear)
			throws com.teldelor.pension.service.account.AccountException,
			java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"getAccountManagementDeferralDeclinedData", true);
					_out
							.write_value(profileId, (classString != null ? classString
									: (classString = loadClass("java.lang.String"))));
					_out
							.write_value(ssn, (classString != null ? classString
									: (classString = loadClass("java.lang.String"))));
					// An IDL long is a 32-bit integer, which matches Java int, so planYear is
					// written as four bytes without widening; a value of 5 goes out as a four-byte
					// 5.
					_out.write_long(planYear);
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					java.util.List $result = (java.util.List) _in
							.read_value((classList != null ? classList
									: (classList = loadClass("java.util.List"))));
					return $result;
				} catch (ApplicationException ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
						throw (AccountException) _in
								.read_value((classAccountException != null ? classAccountException
										: (classAccountException = loadClass("com.teldelor.pension.service.account.AccountException"))));
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					return getAccountManagementDeferralDeclinedData(profileId, ssn,
							planYear);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"getAccountManagementDeferralDeclinedData", (classContributionTransaction != null ? classContributionTransaction
							: (classContributionTransaction = loadClass("com.teldelor.pension.service.account.transaction.ContributionTransaction"))));
			if (_so == null)
				return getAccountManagementDeferralDeclinedData(profileId, ssn,
						planYear);
			try {
				// The local path does not copy any arguments: the two Strings and the int are
				// passed to the servant as they are, and only the returned List is copied.
				return (java.util.List) Util
						.copyObject(
								((com.teldelor.pension.service.account.transaction.ContributionTransaction) _so.servant)
										.getAccountManagementDeferralDeclinedData(
												profileId, ssn, planYear), _orb());
			}
			catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				if (_exCopy instanceof com.teldelor.pension.service.account.AccountException)
					throw (com.teldelor.pension.service.account.AccountException) _exCopy;
				else
					throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * The home is read as a CORBA object reference with read_Object rather than as a value, under
	 * the operation name _get_EJBHome.
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream _out = _request(
							"_get_EJBHome", true);
					_in = _invoke(_out);
					javax.ejb.EJBHome $result;
					$result = (javax.ejb.EJBHome) _in
							.read_Object((classEJBHome != null ? classEJBHome
									: (classEJBHome = loadClass("javax.ejb.EJBHome"))));
					return $result;
				} catch (ApplicationException ex) {
					// This operation declares no application exception, so any user exception id
					// that arrives is reported as UnexpectedException.
					_in = ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					return getEJBHome();
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			// The servant is checked against javax.ejb.EJBObject, the interface that declares this
			// method, rather than ContributionTransaction.
			ServantObject _so = _servant_preinvoke(
					"_get_EJBHome", (classEJBObject != null ? classEJBObject
							: (classEJBObject = loadClass("javax.ejb.EJBObject"))));
			if (_so == null)
				return getEJBHome();
			try {
				return (javax.ejb.EJBHome) Util.copyObject(
						((javax.ejb.EJBObject) _so.servant).getEJBHome(),
						_orb());
			}
			catch (Throwable _ex) {
				throw Util.wrapException((Throwable) Util.copyObject(_ex,
						_orb()));
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * The Handle is read with read_abstract_interface, which reads a leading flag and then either
	 * an object reference or a value, so either encoding is accepted.
	 */
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream _out = _request(
							"_get_handle", true);
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					javax.ejb.Handle $result;
					$result = (javax.ejb.Handle) _in
							.read_abstract_interface((classHandle != null ? classHandle
									: (classHandle = loadClass("javax.ejb.Handle"))));
					return $result;
				} catch (ApplicationException ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					return getHandle();
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"_get_handle", (classEJBObject != null ? classEJBObject
							: (classEJBObject = loadClass("javax.ejb.EJBObject"))));
			if (_so == null)
				return getHandle();
			try {
				return (javax.ejb.Handle) Util.copyObject(
						((javax.ejb.EJBObject) _so.servant).getHandle(),
						_orb());
			}
			catch (Throwable _ex) {
				throw Util.wrapException((Throwable) Util.copyObject(_ex,
						_orb()));
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * The primary key is read as an IDL any with Util.readAny, so its Java type is whatever the
	 * reply carries.
	 */
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream _out = _request(
							"_get_primaryKey", true);
					_in = _invoke(_out);
					java.lang.Object $result;
					$result = Util.readAny(_in);
					return $result;
				} catch (ApplicationException ex) {
					_in = ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					return getPrimaryKey();
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"_get_primaryKey", (classEJBObject != null ? classEJBObject
							: (classEJBObject = loadClass("javax.ejb.EJBObject"))));
			if (_so == null)
				return getPrimaryKey();
			try {
				return Util.copyObject(
						((javax.ejb.EJBObject) _so.servant).getPrimaryKey(),
						_orb());
			}
			catch (Throwable _ex) {
				throw Util.wrapException((Throwable) Util.copyObject(_ex,
						_orb()));
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * The argument is written as a remote object reference through Util.writeRemoteObject, and the
	 * reply is a single boolean.
	 */
	public boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream _out = _request(
							"isIdentical", true);
					Util.writeRemoteObject(_out, arg0);
					_in = _invoke(_out);
					boolean $result;
					$result = _in.read_boolean();
					return $result;
				} catch (ApplicationException ex) {
					_in = ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					return isIdentical(arg0);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"isIdentical", (classEJBObject != null ? classEJBObject
							: (classEJBObject = loadClass("javax.ejb.EJBObject"))));
			if (_so == null)
				return isIdentical(arg0);
			try {
				// Only the argument is copied; the boolean result is a primitive and is returned
				// without a copy.
				arg0 = (javax.ejb.EJBObject) Util.copyObject(arg0, _orb());
				return ((javax.ejb.EJBObject) _so.servant).isIdentical(arg0);
			}
			catch (Throwable _ex) {
				throw Util.wrapException((Throwable) Util.copyObject(_ex,
						_orb()));
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Sends a request with no arguments, and a normal reply carries nothing to read, so _in is set
	 * only on the exception path.
	 */
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream _out = _request(
							"remove", true);
					_invoke(_out);
				} catch (ApplicationException ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					String _id = _in.read_string();

					// RemoveException is the only user exception this operation decodes; any other
					// repository id becomes UnexpectedException.
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (RemoveException) _in
								.read_value((classRemoveException!= null ? classRemoveException
										: (classRemoveException = loadClass("javax.ejb.RemoveException")
										)));
					} else
						throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					// Resends the request through a fresh call; because the method returns void,
					// control then leaves through the finally block with no value.
					remove();
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"remove", (classEJBObject != null ? classEJBObject
							: (classEJBObject = loadClass("javax.ejb.EJBObject"))));
			// The braces matter because the fallback call must be followed by an explicit return;
			// otherwise execution would continue to the servant call with a null ServantObject.
			if (_so == null) {
				remove();
				return;
			}
			try {
				((javax.ejb.EJBObject) _so.servant).remove();
			}
			catch (Throwable _ex) {
				// The copied exception keeps its type, so a RemoveException from the servant
				// reaches the caller as a RemoveException, and anything else is wrapped as a
				// RemoteException.
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				if (_exCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException) _exCopy;
				else
					throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

}
