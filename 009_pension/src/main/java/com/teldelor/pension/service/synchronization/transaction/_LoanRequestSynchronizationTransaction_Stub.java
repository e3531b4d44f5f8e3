/*
 * Acts as the client-side proxy for the LoanRequestSynchronizationTransaction bean over RMI-IIOP.
 * Each method first asks Util.isLocal whether the servant runs in the same ORB. If it does, the
 * method calls the servant directly and copies arguments, results and exceptions with
 * Util.copyObject so the caller and the servant share no mutable state. Otherwise it writes the
 * arguments into a CORBA request, invokes it and reads the typed reply, mapping application
 * exceptions from their repository id strings. The static Class fields are filled lazily through
 * loadClass and shared by every method.
 */
package com.teldelor.pension.service.synchronization.transaction;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcApplicationException;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcDatabaseException;
import com.teldelor.pension.service.synchronization.valueobject.LoanTransaction;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * The ObjectImpl operations used below (_request, _invoke, _releaseReply, _servant_preinvoke and
 * _servant_postinvoke) come from the Stub superclass. They act through the ORB delegate this stub
 * is connected to, so an instance works only once it is bound to a remote reference.
 */
public class _LoanRequestSynchronizationTransaction_Stub extends Stub implements LoanRequestSynchronizationTransaction {
	/**
	 * Repository ids the stub reports, with the bean interface first and EJBObject second. The ORB
	 * compares them against these ids when it checks or narrows the reference, so they must match
	 * the ids the server side uses for the same interfaces.
	 */
	private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.synchronization.transaction.LoanRequestSynchronizationTransaction:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	public String[] _ids() {
		// Hands out a copy so a caller can't alter the single static array that every instance
		// shares.
		return _type_ids.clone();
	}

	/**
	 * Runs the remote operation named "generateLoanFeeTransaction" and returns the LoanTransaction
	 * it produces. The call never returns the caller's own argument object, because both the local
	 * and the remote path copy or re-marshal it. It may throw either of the two stored-procedure
	 * exceptions or the application SystemException, and any transport failure surfaces as a
	 * RemoteException.
	 */
	public LoanTransaction generateLoanFeeTransaction(LoanTransaction loanTransaction, String actualFeeTransactionDate) throws ApolloStoredProcDatabaseException, ApolloStoredProcApplicationException, SystemException, RemoteException {
		// True when the target object lives in this ORB, which lets the call skip marshalling and
		// go straight to the servant.
		if (Util.isLocal(this)) {
			// Asks the ORB for the local servant, passing the interface class it must implement. A
			// null result means the ORB wants the call to go the remote way, and that case is
			// handled after this block.
			final ServantObject _so = _servant_preinvoke("generateLoanFeeTransaction", (loanRequestTransactionClass != null ? loanRequestTransactionClass : (loanRequestTransactionClass = loadClass("com.teldelor.pension.service.synchronization.transaction.LoanRequestSynchronizationTransaction"))));
			if (_so != null) {
				try {
					// Copies both arguments in one call so that any object reachable from both
					// stays shared in the copies, just as it would after marshalling. The servant
					// therefore never sees the caller's instances.
					final Object[] _args = Util.copyObjects(new Object[] { loanTransaction, actualFeeTransactionDate }, _orb());
					final LoanTransaction loanTransaction_copy = (LoanTransaction) _args[0];
					final String actualFeeTransactionDate_copy = (String) _args[1];
					final LoanTransaction _res = ((LoanRequestSynchronizationTransaction) _so.servant).generateLoanFeeTransaction(loanTransaction_copy, actualFeeTransactionDate_copy);
					// The result is copied back as well, so changes the servant later makes to its
					// own object don't reach the caller.
					return (LoanTransaction) Util.copyObject(_res, _orb());
				}
				catch (final Throwable _ex) {
					// Copies the exception the same way a remote reply would deliver it. The
					// declared checked types are then rethrown by type, tested in turn.
					final Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof ApolloStoredProcDatabaseException) {
						throw (ApolloStoredProcDatabaseException) _exCopy;
					}
					if (_exCopy instanceof ApolloStoredProcApplicationException) {
						throw (ApolloStoredProcApplicationException) _exCopy;
					}
					if (_exCopy instanceof SystemException) {
						throw (SystemException) _exCopy;
					}
					// Any other Throwable is converted by Util.wrapException into the client-side
					// exception it returns, which is then thrown.
					throw Util.wrapException(_exCopy);
				}
				finally {
					// Must run on every exit from the servant call, including a throw, because
					// each _servant_preinvoke has to be paired with this release.
					_servant_postinvoke(_so);
				}
			}
			// No usable local servant was found, so the method calls itself again. The repeated
			// call evaluates Util.isLocal afresh.
			return generateLoanFeeTransaction(loanTransaction, actualFeeTransactionDate);
		}
		InputStream _is = null;
		try {
			// The second argument true marks the request as expecting a reply. The returned stream
			// is cast to the CORBA_2_3 form because write_value needs it.
			final OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("generateLoanFeeTransaction", true);
			// Arguments are written in declaration order, the loan transaction and then the date
			// string. The receiving side reads them in that same order, so the two writes must not
			// be swapped.
			_os.write_value(loanTransaction, (loanTransactionClass != null ? loanTransactionClass : (loanTransactionClass = loadClass("com.teldelor.pension.service.synchronization.valueobject.LoanTransaction"))));
			_os.write_value(actualFeeTransactionDate, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
			// Sends the request and returns the reply stream. User exceptions arrive as
			// ApplicationException, and a request that must be re-sent arrives as
			// RemarshalException.
			_is = (InputStream) _invoke(_os);
			return (LoanTransaction) _is.read_value((loanTransactionClass != null ? loanTransactionClass : (loanTransactionClass = loadClass("com.teldelor.pension.service.synchronization.valueobject.LoanTransaction"))));
		}
		catch (final ApplicationException _ex) {
			try {
				// An application-exception reply carries the repository id string first, with the
				// exception value after it.
				_is = (InputStream) _ex.getInputStream();
				final String _id = _is.read_string();
				// Each known id selects the Java exception class used to read the value that
				// follows. For example, the database-exception id is read back as an
				// ApolloStoredProcDatabaseException.
				if (_id.equals("IDL:com/teldelor/pension/service/synchronization/transaction/dao/ApolloStoredProcDatabaseEx:1.0")) {
					throw (ApolloStoredProcDatabaseException) _is.read_value((apolloDbExceptionClass != null ? apolloDbExceptionClass : (apolloDbExceptionClass = loadClass("com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcDatabaseException"))));
				}
				if (_id.equals("IDL:com/teldelor/pension/service/synchronization/transaction/dao/ApolloStoredProcApplicationEx:1.0")) {
					throw (ApolloStoredProcApplicationException) _is.read_value((apolloAppExceptionClass != null ? apolloAppExceptionClass : (apolloAppExceptionClass = loadClass("com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcApplicationException"))));
				}
				if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
					throw (SystemException) _is.read_value((systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException"))));
				}
				// An id this operation doesn't declare is not decoded further. It is reported as
				// an UnexpectedException whose message is the id itself.
				throw new UnexpectedException(_id);
			}
			catch (org.omg.CORBA.SystemException _readEx) {
				// A CORBA failure while reading the exception itself is converted to its java.rmi
				// equivalent instead of escaping as a CORBA type.
				throw Util.mapSystemException(_readEx);
			}
		}
		catch (org.omg.CORBA.SystemException _ex) {
			final org.omg.CORBA.SystemException _ex2 = _ex;
			// Converts the transport-level org.omg.CORBA.SystemException, which differs from the
			// application SystemException declared by this method, into the RemoteException
			// subtype thrown to the caller.
			throw Util.mapSystemException(_ex2);
		}
		catch (final RemarshalException _ex) {
			// retried below once the reply is released
		}
		finally {
			// Releases the reply stream on every exit from the try, including just before the
			// retry below.
			_releaseReply(_is);
		}
		// Reached only after a RemarshalException, since every other path returns or throws, and
		// the whole request is then marshalled again from scratch.
		return generateLoanFeeTransaction(loanTransaction, actualFeeTransactionDate);
	}

	/**
	 * Mirrors generateLoanFeeTransaction step for step, with its own operation name and a date
	 * argument passed as the second value. It declares the same three checked exceptions,
	 * recognised by the same repository ids.
	 */
	public LoanTransaction generateLoanTransactions(LoanTransaction loanTransaction, String actualLoanTransactionDate) throws ApolloStoredProcDatabaseException, ApolloStoredProcApplicationException, SystemException, RemoteException {
		if (Util.isLocal(this)) {
			// Uses the same bean interface class as the other business methods, so the servant
			// must implement LoanRequestSynchronizationTransaction.
			final ServantObject _so = _servant_preinvoke("generateLoanTransactions", (loanRequestTransactionClass != null ? loanRequestTransactionClass : (loanRequestTransactionClass = loadClass("com.teldelor.pension.service.synchronization.transaction.LoanRequestSynchronizationTransaction"))));
			if (_so != null) {
				try {
					// Both arguments are copied together before the servant sees them, as in the
					// fee variant.
					final Object[] _args = Util.copyObjects(new Object[] { loanTransaction, actualLoanTransactionDate }, _orb());
					final LoanTransaction loanTransaction_copy = (LoanTransaction) _args[0];
					final String actualLoanTransactionDate_copy = (String) _args[1];
					final LoanTransaction _res = ((LoanRequestSynchronizationTransaction) _so.servant).generateLoanTransactions(loanTransaction_copy, actualLoanTransactionDate_copy);
					return (LoanTransaction) Util.copyObject(_res, _orb());
				}
				catch (final Throwable _ex) {
					final Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof ApolloStoredProcDatabaseException) {
						throw (ApolloStoredProcDatabaseException) _exCopy;
					}
					if (_exCopy instanceof ApolloStoredProcApplicationException) {
						throw (ApolloStoredProcApplicationException) _exCopy;
					}
					if (_exCopy instanceof SystemException) {
						throw (SystemException) _exCopy;
					}
					throw Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			// Retries through the top of the method when the ORB supplies no local servant.
			return generateLoanTransactions(loanTransaction, actualLoanTransactionDate);
		}
		InputStream _is = null;
		try {
			final OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("generateLoanTransactions", true);
			// The write order, transaction first and date string second, is the order the server
			// reads.
			_os.write_value(loanTransaction, (loanTransactionClass != null ? loanTransactionClass : (loanTransactionClass = loadClass("com.teldelor.pension.service.synchronization.valueobject.LoanTransaction"))));
			_os.write_value(actualLoanTransactionDate, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
			_is = (InputStream) _invoke(_os);
			return (LoanTransaction) _is.read_value((loanTransactionClass != null ? loanTransactionClass : (loanTransactionClass = loadClass("com.teldelor.pension.service.synchronization.valueobject.LoanTransaction"))));
		}
		catch (final ApplicationException _ex) {
			try {
				_is = (InputStream) _ex.getInputStream();
				final String _id = _is.read_string();
				// The same three ids as the fee operation are recognised, and their values are
				// read with the classes cached in the static fields.
				if (_id.equals("IDL:com/teldelor/pension/service/synchronization/transaction/dao/ApolloStoredProcDatabaseEx:1.0")) {
					throw (ApolloStoredProcDatabaseException) _is.read_value((apolloDbExceptionClass != null ? apolloDbExceptionClass : (apolloDbExceptionClass = loadClass("com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcDatabaseException"))));
				}
				if (_id.equals("IDL:com/teldelor/pension/service/synchronization/transaction/dao/ApolloStoredProcApplicationEx:1.0")) {
					throw (ApolloStoredProcApplicationException) _is.read_value((apolloAppExceptionClass != null ? apolloAppExceptionClass : (apolloAppExceptionClass = loadClass("com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcApplicationException"))));
				}
				if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
					throw (SystemException) _is.read_value((systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException"))));
				}
				throw new UnexpectedException(_id);
			}
			catch (org.omg.CORBA.SystemException _readEx) {
				throw Util.mapSystemException(_readEx);
			}
		}
		catch (org.omg.CORBA.SystemException _ex) {
			final org.omg.CORBA.SystemException _ex2 = _ex;
			throw Util.mapSystemException(_ex2);
		}
		catch (final RemarshalException _ex) {
			// retried below once the reply is released
		}
		finally {
			_releaseReply(_is);
		}
		// Re-sends the request after a RemarshalException.
		return generateLoanTransactions(loanTransaction, actualLoanTransactionDate);
	}

	/**
	 * Returns the bean's home interface through the IDL attribute getter "_get_EJBHome", which is
	 * how the getEJBHome accessor is named on the wire.
	 */
	public EJBHome getEJBHome() throws RemoteException {
		if (Util.isLocal(this)) {
			// The servant is checked against EJBObject here, not the bean interface, because this
			// operation belongs to EJBObject.
			final ServantObject _so = _servant_preinvoke("_get_EJBHome", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
			if (_so != null) {
				try {
					final EJBHome _res = ((EJBObject) _so.servant).getEJBHome();
					// The home reference is copied before it is returned, matching the copying
					// rules of the other local calls.
					return (EJBHome) Util.copyObject(_res, _orb());
				}
				catch (final Throwable _ex) {
					final Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					// Declares no checked exceptions of its own, so every failure is wrapped.
					throw Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			return getEJBHome();
		}
		org.omg.CORBA.portable.InputStream _is = null;
		try {
			final org.omg.CORBA.portable.OutputStream _os = _request("_get_EJBHome", true);
			_is = _invoke(_os);
			// The home travels as an object reference, read with read_Object and the EJBHome class
			// so the result can be cast.
			return (EJBHome) _is.read_Object((ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
		}
		catch (final ApplicationException _ex) {
			try {
				_is = _ex.getInputStream();
				final String _id = _is.read_string();
				// No application exceptions are declared for this getter, so any id becomes an
				// UnexpectedException.
				throw new UnexpectedException(_id);
			}
			catch (org.omg.CORBA.SystemException _readEx) {
				throw Util.mapSystemException(_readEx);
			}
		}
		catch (org.omg.CORBA.SystemException _ex) {
			final org.omg.CORBA.SystemException _ex2 = _ex;
			throw Util.mapSystemException(_ex2);
		}
		catch (final RemarshalException _ex) {
			// retried below once the reply is released
		}
		finally {
			_releaseReply(_is);
		}
		// Retry after a RemarshalException.
		return getEJBHome();
	}

	/**
	 * Fetches the bean's Handle through the attribute getter "_get_handle", by the same
	 * local-or-remote pattern.
	 */
	public Handle getHandle() throws RemoteException {
		if (Util.isLocal(this)) {
			final ServantObject _so = _servant_preinvoke("_get_handle", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
			if (_so != null) {
				try {
					final Handle _res = ((EJBObject) _so.servant).getHandle();
					return (Handle) Util.copyObject(_res, _orb());
				}
				catch (final Throwable _ex) {
					final Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					throw Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			return getHandle();
		}
		InputStream _is = null;
		try {
			final org.omg.CORBA.portable.OutputStream _os = _request("_get_handle", true);
			_is = (InputStream) _invoke(_os);
			// Handle is read as an abstract interface, so the reply may carry either an object
			// reference or a value.
			return (Handle) _is.read_abstract_interface((handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle"))));
		}
		catch (final ApplicationException _ex) {
			try {
				_is = (InputStream) _ex.getInputStream();
				final String _id = _is.read_string();
				// This getter declares no exception beyond RemoteException, so any reported id is
				// unexpected.
				throw new UnexpectedException(_id);
			}
			catch (org.omg.CORBA.SystemException _readEx) {
				throw Util.mapSystemException(_readEx);
			}
		}
		catch (org.omg.CORBA.SystemException _ex) {
			final org.omg.CORBA.SystemException _ex2 = _ex;
			throw Util.mapSystemException(_ex2);
		}
		catch (final RemarshalException _ex) {
			// retried below once the reply is released
		}
		finally {
			_releaseReply(_is);
		}
		// Retry after a RemarshalException.
		return getHandle();
	}

	/**
	 * Reads the LoanTransaction for a contract id and a process id. Of the application exceptions
	 * it declares only SystemException, so the two stored-procedure ids are not recognised here.
	 */
	public LoanTransaction getLoanTransactionData(int contractId, int processId) throws SystemException, RemoteException {
		if (Util.isLocal(this)) {
			final ServantObject _so = _servant_preinvoke("getLoanTransactionData", (loanRequestTransactionClass != null ? loanRequestTransactionClass : (loanRequestTransactionClass = loadClass("com.teldelor.pension.service.synchronization.transaction.LoanRequestSynchronizationTransaction"))));
			if (_so != null) {
				try {
					// The int arguments are passed to the servant directly, because primitives
					// need no copying.
					final LoanTransaction _res = ((LoanRequestSynchronizationTransaction) _so.servant).getLoanTransactionData(contractId, processId);
					return (LoanTransaction) Util.copyObject(_res, _orb());
				}
				catch (final Throwable _ex) {
					final Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					// Only the application SystemException is rethrown as is, and everything else
					// goes through wrapException.
					if (_exCopy instanceof SystemException) {
						throw (SystemException) _exCopy;
					}
					throw Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			return getLoanTransactionData(contractId, processId);
		}
		InputStream _is = null;
		try {
			final org.omg.CORBA.portable.OutputStream _os = _request("getLoanTransactionData", true);
			// Each Java int is sent as an IDL long, which is 32 bits, written in order with
			// contractId first and processId second.
			_os.write_long(contractId);
			_os.write_long(processId);
			_is = (InputStream) _invoke(_os);
			return (LoanTransaction) _is.read_value((loanTransactionClass != null ? loanTransactionClass : (loanTransactionClass = loadClass("com.teldelor.pension.service.synchronization.valueobject.LoanTransaction"))));
		}
		catch (final ApplicationException _ex) {
			try {
				_is = (InputStream) _ex.getInputStream();
				final String _id = _is.read_string();
				// Only this id maps to a declared exception. Any other id, including the
				// stored-procedure ones, ends as an UnexpectedException.
				if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
					throw (SystemException) _is.read_value((systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException"))));
				}
				throw new UnexpectedException(_id);
			}
			catch (org.omg.CORBA.SystemException _readEx) {
				throw Util.mapSystemException(_readEx);
			}
		}
		catch (org.omg.CORBA.SystemException _ex) {
			final org.omg.CORBA.SystemException _ex2 = _ex;
			throw Util.mapSystemException(_ex2);
		}
		catch (final RemarshalException _ex) {
			// retried below once the reply is released
		}
		finally {
			_releaseReply(_is);
		}
		// Retry after a RemarshalException.
		return getLoanTransactionData(contractId, processId);
	}

	/**
	 * Obtains the next payee id as a String by the same dual-path pattern, with no arguments to
	 * send.
	 */
	public String getNextApolloPayeeId() throws ApolloStoredProcDatabaseException, ApolloStoredProcApplicationException, SystemException, RemoteException {
		if (Util.isLocal(this)) {
			final ServantObject _so = _servant_preinvoke("getNextApolloPayeeId", (loanRequestTransactionClass != null ? loanRequestTransactionClass : (loanRequestTransactionClass = loadClass("com.teldelor.pension.service.synchronization.transaction.LoanRequestSynchronizationTransaction"))));
			if (_so != null) {
				try {
					final String _res = ((LoanRequestSynchronizationTransaction) _so.servant).getNextApolloPayeeId();
					// Unlike the LoanTransaction methods, the local result is returned without
					// Util.copyObject.
					return _res;
				}
				catch (final Throwable _ex) {
					final Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof ApolloStoredProcDatabaseException) {
						throw (ApolloStoredProcDatabaseException) _exCopy;
					}
					if (_exCopy instanceof ApolloStoredProcApplicationException) {
						throw (ApolloStoredProcApplicationException) _exCopy;
					}
					if (_exCopy instanceof SystemException) {
						throw (SystemException) _exCopy;
					}
					throw Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			return getNextApolloPayeeId();
		}
		InputStream _is = null;
		try {
			final org.omg.CORBA.portable.OutputStream _os = _request("getNextApolloPayeeId", true);
			_is = (InputStream) _invoke(_os);
			// A String result is read as a value with the String class, not with read_string, so
			// the reply carries it in value form.
			return (String) _is.read_value((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
		}
		catch (final ApplicationException _ex) {
			try {
				_is = (InputStream) _ex.getInputStream();
				final String _id = _is.read_string();
				if (_id.equals("IDL:com/teldelor/pension/service/synchronization/transaction/dao/ApolloStoredProcDatabaseEx:1.0")) {
					throw (ApolloStoredProcDatabaseException) _is.read_value((apolloDbExceptionClass != null ? apolloDbExceptionClass : (apolloDbExceptionClass = loadClass("com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcDatabaseException"))));
				}
				if (_id.equals("IDL:com/teldelor/pension/service/synchronization/transaction/dao/ApolloStoredProcApplicationEx:1.0")) {
					throw (ApolloStoredProcApplicationException) _is.read_value((apolloAppExceptionClass != null ? apolloAppExceptionClass : (apolloAppExceptionClass = loadClass("com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcApplicationException"))));
				}
				if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
					throw (SystemException) _is.read_value((systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException"))));
				}
				throw new UnexpectedException(_id);
			}
			catch (org.omg.CORBA.SystemException _readEx) {
				throw Util.mapSystemException(_readEx);
			}
		}
		catch (org.omg.CORBA.SystemException _ex) {
			final org.omg.CORBA.SystemException _ex2 = _ex;
			throw Util.mapSystemException(_ex2);
		}
		catch (final RemarshalException _ex) {
			// retried below once the reply is released
		}
		finally {
			_releaseReply(_is);
		}
		// Retry after a RemarshalException.
		return getNextApolloPayeeId();
	}

	/**
	 * Obtains the next transaction number as a String. It declares the same three checked
	 * exceptions as getNextApolloPayeeId and recognises the same ids.
	 */
	public String getNextApolloTransactionNumber() throws ApolloStoredProcDatabaseException, ApolloStoredProcApplicationException, SystemException, RemoteException {
		if (Util.isLocal(this)) {
			final ServantObject _so = _servant_preinvoke("getNextApolloTransactionNumber", (loanRequestTransactionClass != null ? loanRequestTransactionClass : (loanRequestTransactionClass = loadClass("com.teldelor.pension.service.synchronization.transaction.LoanRequestSynchronizationTransaction"))));
			if (_so != null) {
				try {
					// The servant's result is returned as is, without a copy.
					return ((LoanRequestSynchronizationTransaction) _so.servant).getNextApolloTransactionNumber();
				}
				catch (final Throwable _ex) {
					final Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof ApolloStoredProcDatabaseException) {
						throw (ApolloStoredProcDatabaseException) _exCopy;
					}
					if (_exCopy instanceof ApolloStoredProcApplicationException) {
						throw (ApolloStoredProcApplicationException) _exCopy;
					}
					if (_exCopy instanceof SystemException) {
						throw (SystemException) _exCopy;
					}
					throw Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			return getNextApolloTransactionNumber();
		}
		InputStream _is = null;
		try {
			final org.omg.CORBA.portable.OutputStream _os = _request("getNextApolloTransactionNumber", true);
			_is = (InputStream) _invoke(_os);
			// Read as a String value, which matches the form used for the payee id.
			return (String) _is.read_value((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
		}
		catch (final ApplicationException _ex) {
			try {
				_is = (InputStream) _ex.getInputStream();
				final String _id = _is.read_string();
				if (_id.equals("IDL:com/teldelor/pension/service/synchronization/transaction/dao/ApolloStoredProcDatabaseEx:1.0")) {
					throw (ApolloStoredProcDatabaseException) _is.read_value((apolloDbExceptionClass != null ? apolloDbExceptionClass : (apolloDbExceptionClass = loadClass("com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcDatabaseException"))));
				}
				if (_id.equals("IDL:com/teldelor/pension/service/synchronization/transaction/dao/ApolloStoredProcApplicationEx:1.0")) {
					throw (ApolloStoredProcApplicationException) _is.read_value((apolloAppExceptionClass != null ? apolloAppExceptionClass : (apolloAppExceptionClass = loadClass("com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcApplicationException"))));
				}
				if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
					throw (SystemException) _is.read_value((systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException"))));
				}
				throw new UnexpectedException(_id);
			}
			catch (org.omg.CORBA.SystemException _readEx) {
				throw Util.mapSystemException(_readEx);
			}
		}
		catch (org.omg.CORBA.SystemException _ex) {
			final org.omg.CORBA.SystemException _ex2 = _ex;
			throw Util.mapSystemException(_ex2);
		}
		catch (final RemarshalException _ex) {
			// retried below once the reply is released
		}
		finally {
			_releaseReply(_is);
		}
		// Retry after a RemarshalException.
		return getNextApolloTransactionNumber();
	}

	/**
	 * Returns the bean's primary key through the attribute getter "_get_primaryKey". Because the
	 * key's type is only Object, its form is set by whatever the server sends.
	 */
	public Object getPrimaryKey() throws RemoteException {
		if (Util.isLocal(this)) {
			final ServantObject _so = _servant_preinvoke("_get_primaryKey", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
			if (_so != null) {
				try {
					final Object _res = ((EJBObject) _so.servant).getPrimaryKey();
					// The key is copied before it is returned, so the caller can't change the
					// servant's instance.
					return Util.copyObject(_res, _orb());
				}
				catch (final Throwable _ex) {
					final Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					throw Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			return getPrimaryKey();
		}
		org.omg.CORBA.portable.InputStream _is = null;
		try {
			final org.omg.CORBA.portable.OutputStream _os = _request("_get_primaryKey", true);
			_is = _invoke(_os);
			// Util.readAny reads a CORBA any and turns it into the matching Java object, so the
			// key's runtime type is decided by the reply.
			return Util.readAny(_is);
		}
		catch (final ApplicationException _ex) {
			try {
				_is = _ex.getInputStream();
				final String _id = _is.read_string();
				throw new UnexpectedException(_id);
			}
			catch (org.omg.CORBA.SystemException _readEx) {
				throw Util.mapSystemException(_readEx);
			}
		}
		catch (org.omg.CORBA.SystemException _ex) {
			final org.omg.CORBA.SystemException _ex2 = _ex;
			throw Util.mapSystemException(_ex2);
		}
		catch (final RemarshalException _ex) {
			// retried below once the reply is released
		}
		finally {
			_releaseReply(_is);
		}
		// Retry after a RemarshalException.
		return getPrimaryKey();
	}

	/**
	 * Asks the bean whether obj refers to the same EJB object as this stub, and returns the
	 * servant's or server's boolean answer.
	 */
	public boolean isIdentical(EJBObject obj) throws RemoteException {
		if (Util.isLocal(this)) {
			final ServantObject _so = _servant_preinvoke("isIdentical", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
			if (_so != null) {
				try {
					// The argument is copied before the servant compares it, like the other object
					// arguments on the local path.
					final EJBObject obj_copy = (EJBObject) Util.copyObject(obj, _orb());
					return ((EJBObject) _so.servant).isIdentical(obj_copy);
				}
				catch (final Throwable _ex) {
					final Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					throw Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			return isIdentical(obj);
		}
		org.omg.CORBA.portable.InputStream _is = null;
		try {
			final org.omg.CORBA.portable.OutputStream _os = _request("isIdentical", true);
			// The argument is sent as a remote object reference, not as a value, so the server
			// compares references.
			Util.writeRemoteObject(_os, obj);
			_is = _invoke(_os);
			// The reply body is a single IDL boolean.
			return _is.read_boolean();
		}
		catch (final ApplicationException _ex) {
			try {
				_is = _ex.getInputStream();
				final String _id = _is.read_string();
				throw new UnexpectedException(_id);
			}
			catch (org.omg.CORBA.SystemException _readEx) {
				throw Util.mapSystemException(_readEx);
			}
		}
		catch (org.omg.CORBA.SystemException _ex) {
			final org.omg.CORBA.SystemException _ex2 = _ex;
			throw Util.mapSystemException(_ex2);
		}
		catch (final RemarshalException _ex) {
			// retried below once the reply is released
		}
		finally {
			_releaseReply(_is);
		}
		// Retry after a RemarshalException.
		return isIdentical(obj);
	}

	/**
	 * Removes the bean. Besides RemoteException it declares only RemoveException, which is
	 * rethrown with its own type on both paths.
	 */
	public void remove() throws RemoteException, RemoveException {
		if (Util.isLocal(this)) {
			final ServantObject _so = _servant_preinvoke("remove", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
			if (_so != null) {
				try {
					((EJBObject) _so.servant).remove();
					// A void call has nothing to copy back, so success returns at once.
					return;
				}
				catch (final Throwable _ex) {
					final Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof RemoveException) {
						throw (RemoveException) _exCopy;
					}
					throw Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			// Retries through the top of the method when no local servant is available.
			remove();
			return;
		}

		InputStream _is = null;
		try {
			final org.omg.CORBA.portable.OutputStream _os = _request("remove", true);

			// The reply of a void operation is not read, so _is stays null on success and is set
			// only when an ApplicationException arrives.
			_invoke(_os);
			return;
		}
		catch (final ApplicationException _ex) {
			try {
				_is = (InputStream) _ex.getInputStream();
				final String _id = _is.read_string();
				// The RemoveException id is the only one mapped. Its value follows the id in the
				// reply stream.
				if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
					throw (RemoveException) _is.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
				}
				throw new UnexpectedException(_id);
			}
			catch (org.omg.CORBA.SystemException _readEx) {
				throw Util.mapSystemException(_readEx);
			}
		}
		catch (org.omg.CORBA.SystemException _ex) {
			final org.omg.CORBA.SystemException _ex2 = _ex;
			throw Util.mapSystemException(_ex2);
		}
		catch (final RemarshalException _ex) {
			// retried below once the reply is released
		}
		finally {
			_releaseReply(_is);
		}
		// Re-sends the removal after a RemarshalException.
		remove();
	}

	/**
	 * Class objects cached for marshalling and servant checks. Each stays null until a method
	 * first needs it, and that method then assigns it through loadClass in its inline conditional.
	 */
	static Class removeExceptionClass;
	static Class handleClass;
	static Class ejbHomeClass;
	static Class stringClass;
	static Class apolloDbExceptionClass;
	static Class apolloAppExceptionClass;
	static Class systemExceptionClass;
	static Class loanTransactionClass;
	static Class ejbObjectClass;
	static Class loanRequestTransactionClass;

	/**
	 * Loads a class by name through Class.forName. A ClassNotFoundException becomes a
	 * NoClassDefFoundError, an unchecked Error, which lets the caching expressions above call it
	 * inside methods whose throws clauses don't declare it.
	 */
	static Class loadClass(final String className) {
		try {
			return Class.forName(className);
		}
		catch (final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
