/*
 * Client-side RMI-IIOP proxy for LoanServiceRemote: each business or EJBObject method either calls
 * the servant directly when it lives in the same ORB process or marshals a CORBA request and
 * unmarshals the reply. Every method runs in a loop that ends only by break, return or throw; a
 * RemarshalException sends the request again and re-checks whether the servant is local. In the
 * local path, arguments, results and thrown exceptions go through Util.copyObject so the caller
 * keeps pass-by-value semantics. The static Class fields are shared by all methods and filled
 * lazily through loadClass on first use.
 */
package com.teldelor.pension.service.loan;

import com.teldelor.pension.service.loan.valueobject.Loan;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;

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

/**
 * This class represents the remote reference to an EJB that conforms
 * to the EJB specifications. Any remote references are sent to the
 * client as an instance of this stub.
 */

public class _LoanServiceRemote_Stub extends Stub implements LoanServiceRemote {

	/**
	 * Repository ids returned by _ids; the ORB compares them when checking whether this reference
	 * supports a given interface, so the LoanServiceRemote id comes before the EJBObject id it
	 * extends.
	 */
	private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.loan.LoanServiceRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
	/**
	 * These Class caches start null and are set by the first method that needs them; two threads
	 * racing here only repeat the Class.forName lookup and store the same value.
	 */
	static Class ejbHomeClass;
	static Class ejbObjectClass;
	static Class removeExceptionClass;
	static Class handleClass;
	static Class integerClass;
	static Class loanClass;
	static Class loanServiceRemoteClass;
	static Class dateClass;
	static Class listClass;

	/**
	 * Returns a copy so a caller that changes the array cannot alter the ids seen by every other
	 * instance.
	 */
	public String[] _ids() {
		return _type_ids.clone();
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
	 * lookup can sit inside the ternary cache expressions with no try block; that error is not a
	 * SystemException and so passes straight out of the invocation loop.
	 */
	static Class loadClass(String pClassName) {
		Class theClass;
		try {
			theClass = Class.forName(pClassName);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		return theClass;
	}

	/**
	 * Local path: copies numDays, calls the servant, then copies the returned List so caller and
	 * servant share no objects. Remote path: writes numDays as a nullable value type and reads the
	 * List back as a value.
	 */
	public List getAboutToExpireLoanRequests(Integer numDays) throws RemoteException {
		List theReturnValue;
		do {
			// When _servant_preinvoke returns null, nothing is invoked and no break is reached, so
			// the loop starts again and re-evaluates Util.isLocal.
			if (Util.isLocal(this)) {
				ServantObject theServantObject = _servant_preinvoke("getAboutToExpireLoanRequests", loanServiceRemoteClass != null ? loanServiceRemoteClass : (loanServiceRemoteClass = loadClass("com.teldelor.pension.service.loan.LoanServiceRemote")));
				if (theServantObject != null) {
					try {
						numDays = (Integer) Util.copyObject(numDays, _orb());
						List theServantReturnValue = ((LoanServiceRemote) theServantObject.servant).getAboutToExpireLoanRequests(numDays);
						theReturnValue = (List) Util.copyObject(theServantReturnValue, _orb());
					} catch (Throwable theThrowable) {
						// The exception is copied before wrapping so the caller never holds the
						// servant's own exception object; wrapException converts it to the
						// client-side form, thrown here as a RemoteException.
						Throwable theThrowableCopy = (Throwable) Util.copyObject(theThrowable, _orb());
						throw Util.wrapException(theThrowableCopy);
					} finally {
						// Must run after every non-null _servant_preinvoke, including when the
						// servant throws, so the ORB can release the servant it handed out.
						_servant_postinvoke(theServantObject);
					}
					break;
				}
			} else {
				InputStream theInputStream = null;
				try {
					try {
						// The true flag asks for a reply; the operation name must match the one
						// the server-side tie dispatches on.
						OutputStream theOutputStream = (OutputStream) _request("getAboutToExpireLoanRequests", true);
						theOutputStream.write_value(numDays, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
						theInputStream = (InputStream) _invoke(theOutputStream);
						List theUnmarshalledReturnValue = (List) theInputStream.read_value(listClass != null ? listClass : (listClass = loadClass("java.util.List")));
						theReturnValue = theUnmarshalledReturnValue;
						break;
					} catch (ApplicationException theApplicationException) {
						// A user exception arrived; its reply stream begins with the exception's
						// repository id. Since this method declares only RemoteException, any such
						// id is reported as an UnexpectedException carrying that id.
						theInputStream = (InputStream) theApplicationException.getInputStream();
						String theIdString = theInputStream.read_string();
						throw new UnexpectedException(theIdString);
					} catch (RemarshalException theRemarshalException) {
						// The ORB asks for the request to be built again, so control returns to
						// the top of the loop and a fresh request is marshalled.
						continue;
					} finally {
						// Runs on break, continue and throw alike, handing the reply stream back
						// to the ORB before the next attempt or return.
						_releaseReply(theInputStream);
					}
				} catch (SystemException theSystemException) {
					// Catches CORBA system exceptions from marshalling, invoking or unmarshalling
					// after the inner finally has run, and rethrows them as the matching
					// RemoteException subclass.
					throw Util.mapSystemException(theSystemException);
				}
			}
		} while (true);
		return theReturnValue;
	}

	/**
	 * Reads the home as a CORBA object reference with read_Object, so the caller gets a remote
	 * stub rather than a copied value; the local path copies the servant's returned home instead.
	 */
	public EJBHome getEJBHome() throws RemoteException {
		EJBHome theReturnValue;
		do {
			if (Util.isLocal(this)) {
				ServantObject theServantObject = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if (theServantObject != null) {
					try {
						EJBHome theServantReturnValue = ((EJBObject) theServantObject.servant).getEJBHome();
						theReturnValue = (EJBHome) Util.copyObject(theServantReturnValue, _orb());
					} catch (Throwable theThrowable) {
						Throwable theThrowableCopy = (Throwable) Util.copyObject(theThrowable, _orb());
						throw Util.wrapException(theThrowableCopy);
					} finally {
						_servant_postinvoke(theServantObject);
					}
					break;
				}
			} else {
				org.omg.CORBA.portable.InputStream theInputStream = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream theOutputStream = _request("_get_EJBHome", true);
						theInputStream = _invoke(theOutputStream);
						EJBHome theUnmarshalledReturnValue = (EJBHome) theInputStream.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
						theReturnValue = theUnmarshalledReturnValue;
						break;
					} catch (org.omg.CORBA.portable.ApplicationException theApplicationException) {
						theInputStream = theApplicationException.getInputStream();
						String theIdString = theInputStream.read_string();
						throw new UnexpectedException(theIdString);
					} catch (org.omg.CORBA.portable.RemarshalException theRemarshalException) {
						continue;
					} finally {
						_releaseReply(theInputStream);
					}
				} catch (SystemException theSystemException) {
					throw Util.mapSystemException(theSystemException);
				}
			}
		} while (true);
		return theReturnValue;
	}

	/**
	 * Handle is read with read_abstract_interface because an abstract interface may arrive either
	 * as an object reference or as a serialized value.
	 */
	public Handle getHandle() throws RemoteException {
		Handle theReturnValue;
		do {
			if (Util.isLocal(this)) {
				ServantObject theServantObject = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if (theServantObject != null) {
					try {
						Handle theServantReturnValue = ((EJBObject) theServantObject.servant).getHandle();
						theReturnValue = (Handle) Util.copyObject(theServantReturnValue, _orb());
					} catch (Throwable theThrowable) {
						Throwable theThrowableCopy = (Throwable) Util.copyObject(theThrowable, _orb());
						throw Util.wrapException(theThrowableCopy);
					} finally {
						_servant_postinvoke(theServantObject);
					}
					break;
				}
			} else {
				InputStream theInputStream = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream theOutputStream = _request("_get_handle", true);
						theInputStream = (InputStream) _invoke(theOutputStream);
						Handle theUnmarshalledReturnValue = (Handle) theInputStream.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
						theReturnValue = theUnmarshalledReturnValue;
						break;
					} catch (ApplicationException theApplicationException) {
						theInputStream = (InputStream) theApplicationException.getInputStream();
						String theIdString = theInputStream.read_string();
						throw new UnexpectedException(theIdString);
					} catch (RemarshalException theRemarshalException) {
						continue;
					} finally {
						_releaseReply(theInputStream);
					}
				} catch (SystemException theSystemException) {
					throw Util.mapSystemException(theSystemException);
				}
			}
		} while (true);
		return theReturnValue;
	}

	/**
	 * The return type is Object, so the remote path reads a CORBA any with Util.readAny, which
	 * carries its own type information.
	 */
	public Object getPrimaryKey() throws RemoteException {
		Object theReturnValue;
		do {
			if (Util.isLocal(this)) {
				ServantObject theServantObject = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if (theServantObject != null) {
					try {
						Object theServantReturnValue = ((EJBObject) theServantObject.servant).getPrimaryKey();
						theReturnValue = Util.copyObject(theServantReturnValue, _orb());
					} catch (Throwable theThrowable) {
						Throwable theThrowableCopy = (Throwable) Util.copyObject(theThrowable, _orb());
						throw Util.wrapException(theThrowableCopy);
					} finally {
						_servant_postinvoke(theServantObject);
					}
					break;
				}
			} else {
				org.omg.CORBA.portable.InputStream theInputStream = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream theOutputStream = _request("_get_primaryKey", true);
						theInputStream = _invoke(theOutputStream);
						Object theUnmarshalledReturnValue = Util.readAny(theInputStream);
						theReturnValue = theUnmarshalledReturnValue;
						break;
					} catch (org.omg.CORBA.portable.ApplicationException theApplicationException) {
						theInputStream = theApplicationException.getInputStream();
						String theIdString = theInputStream.read_string();
						throw new UnexpectedException(theIdString);
					} catch (org.omg.CORBA.portable.RemarshalException theRemarshalException) {
						continue;
					} finally {
						_releaseReply(theInputStream);
					}
				} catch (SystemException theSystemException) {
					throw Util.mapSystemException(theSystemException);
				}
			}
		} while (true);
		return theReturnValue;
	}

	/**
	 * The argument is sent as a remote object reference through Util.writeRemoteObject; the
	 * boolean result is a primitive, so the local path copies only the argument, not the result.
	 */
	public boolean isIdentical(EJBObject obj) throws RemoteException {
		boolean theReturnValue;
		do {
			if (Util.isLocal(this)) {
				ServantObject theServantObject = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if (theServantObject != null) {
					try {
						EJBObject theEJBObject = (EJBObject) Util.copyObject(obj, _orb());
						boolean theServantReturnValue = ((EJBObject) theServantObject.servant).isIdentical(theEJBObject);
						theReturnValue = theServantReturnValue;
					} catch (Throwable theThrowable) {
						Throwable theThrowableCopy = (Throwable) Util.copyObject(theThrowable, _orb());
						throw Util.wrapException(theThrowableCopy);
					} finally {
						_servant_postinvoke(theServantObject);
					}
					break;
				}
			} else {
				org.omg.CORBA.portable.InputStream theInputStream = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream theOutputStream = _request("isIdentical", true);
						Util.writeRemoteObject(theOutputStream, obj);
						theInputStream = _invoke(theOutputStream);
						boolean theUnmarshalledReturnValue = theInputStream.read_boolean();
						theReturnValue = theUnmarshalledReturnValue;
						break;
					} catch (org.omg.CORBA.portable.ApplicationException theApplicationException) {
						theInputStream = theApplicationException.getInputStream();
						String theIdString = theInputStream.read_string();
						throw new UnexpectedException(theIdString);
					} catch (org.omg.CORBA.portable.RemarshalException theRemarshalException) {
						continue;
					} finally {
						_releaseReply(theInputStream);
					}
				} catch (SystemException theSystemException) {
					throw Util.mapSystemException(theSystemException);
				}
			}
		} while (true);
		return theReturnValue;
	}

	/**
	 * Both arguments go through Util.copyObjects as one array, so an object reachable from both
	 * stays shared within the copies instead of being duplicated.
	 */
	public int markExpiredLoans(Date today, Integer limit) throws RemoteException {
		int nLoans;
		do {
			if (Util.isLocal(this)) {
				ServantObject theServantObject = _servant_preinvoke("markExpiredLoans", loanServiceRemoteClass != null ? loanServiceRemoteClass : (loanServiceRemoteClass = loadClass("com.teldelor.pension.service.loan.LoanServiceRemote")));
				if (theServantObject != null) {
					try {
						Object aobj[] = new Object[2];
						aobj[0] = today;
						aobj[1] = limit;
						aobj = Util.copyObjects(aobj, _orb());
						today = (Date) aobj[0];
						limit = (Integer) aobj[1];
						int theServantReturnValue = ((LoanServiceRemote) theServantObject.servant).markExpiredLoans(today, limit);
						nLoans = theServantReturnValue;
					} catch (Throwable theThrowable) {
						Throwable theThrowableCopy = (Throwable) Util.copyObject(theThrowable, _orb());
						throw Util.wrapException(theThrowableCopy);
					} finally {
						_servant_postinvoke(theServantObject);
					}
					break;
				}
			} else {
				org.omg.CORBA.portable.InputStream theInputStream = null;
				try {
					try {
						OutputStream theOutputStream = (OutputStream) _request("markExpiredLoans", true);
						theOutputStream.write_value(today, dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
						theOutputStream.write_value(limit, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
						theInputStream = (InputStream) _invoke(theOutputStream);
						// IDL long is 32 bits wide, which is how a Java int travels, so read_long
						// returns the count as an int.
						int theUnmarshalledReturnValue = theInputStream.read_long();
						nLoans = theUnmarshalledReturnValue;
						break;
					} catch (org.omg.CORBA.portable.ApplicationException theApplicationException) {
						theInputStream = (InputStream) theApplicationException.getInputStream();
						String theIdString = theInputStream.read_string();
						throw new UnexpectedException(theIdString);
					} catch (org.omg.CORBA.portable.RemarshalException theRemarshalException) {
						continue;
					} finally {
						_releaseReply(theInputStream);
					}
				} catch (SystemException theSystemException) {
					throw Util.mapSystemException(theSystemException);
				}
			}
		} while (true);
		return nLoans;
	}

	/**
	 * The three ids are copied together in the local path; in the remote path they are written in
	 * the order contractId, participantId, loanId, and the server reads them in that order, so the
	 * order must not change.
	 */
	public Loan read(Integer contractId, Integer participantId, Integer loanId) throws RemoteException {
		Loan theReturnValue;
		do {
			if (Util.isLocal(this)) {
				ServantObject theServantObject = _servant_preinvoke("read", loanServiceRemoteClass != null ? loanServiceRemoteClass : (loanServiceRemoteClass = loadClass("com.teldelor.pension.service.loan.LoanServiceRemote")));
				if (theServantObject != null) {
					try {
						Object aobj[] = new Object[3];
						aobj[0] = contractId;
						aobj[1] = participantId;
						aobj[2] = loanId;
						aobj = Util.copyObjects(aobj, _orb());
						contractId = (Integer) aobj[0];
						participantId = (Integer) aobj[1];
						loanId = (Integer) aobj[2];
						Loan theServantReturnValue = ((LoanServiceRemote) theServantObject.servant).read(contractId, participantId, loanId);
						theReturnValue = (Loan) Util.copyObject(theServantReturnValue, _orb());
					} catch (Throwable theThrowable) {
						Throwable theThrowableCopy = (Throwable) Util.copyObject(theThrowable, _orb());
						throw Util.wrapException(theThrowableCopy);
					} finally {
						_servant_postinvoke(theServantObject);
					}
					break;
				}
			} else {
				InputStream theInputStream = null;
				try {
					try {
						OutputStream theOutputStream = (OutputStream) _request("read", true);
						theOutputStream.write_value(contractId, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
						theOutputStream.write_value(participantId, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
						theOutputStream.write_value(loanId, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
						theInputStream = (InputStream) _invoke(theOutputStream);
						// Loan is read as a value type, so the caller receives its own
						// deserialized copy.
						Loan theUnmarshalledReturnValue = (Loan) theInputStream.read_value(loanClass != null ? loanClass : (loanClass = loadClass("com.teldelor.pension.service.loan.valueobject.Loan")));
						theReturnValue = theUnmarshalledReturnValue;
						break;
					} catch (ApplicationException theApplicationException) {
						theInputStream = (InputStream) theApplicationException.getInputStream();
						String theIdString = theInputStream.read_string();
						throw new UnexpectedException(theIdString);
					} catch (RemarshalException theRemarshalException) {
						continue;
					} finally {
						_releaseReply(theInputStream);
					}
				} catch (SystemException theSystemException) {
					throw Util.mapSystemException(theSystemException);
				}
			}
		} while (true);
		return theReturnValue;
	}

	/**
	 * The only method that lets a user exception through: a RemoveException from either path
	 * reaches the caller unchanged instead of being turned into an UnexpectedException.
	 */
	public void remove() throws RemoteException, RemoveException {
		do {
			if (Util.isLocal(this)) {
				ServantObject theServantObject = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if (theServantObject != null) {
					try {
						((EJBObject) theServantObject.servant).remove();
					} catch (Throwable theThrowable) {
						Throwable theThrowableCopy = (Throwable) Util.copyObject(theThrowable, _orb());
						// A copied RemoveException is rethrown as is because it is declared; every
						// other throwable is wrapped as in the other methods.
						if (theThrowableCopy instanceof RemoveException) {
							throw (RemoveException) theThrowableCopy;
						}
						throw Util.wrapException(theThrowableCopy);
					} finally {
						_servant_postinvoke(theServantObject);
					}
					break;
				}
			} else {
				InputStream theInputStream = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream theOutputStream = _request("remove", true);
						// The call returns void, so the reply carries nothing to read and success
						// simply leaves the loop.
						_invoke(theOutputStream);
						break;
					} catch (ApplicationException theApplicationException) {
						theInputStream = (InputStream) theApplicationException.getInputStream();
						String theIdString = theInputStream.read_string();
						// Only this repository id is mapped back to RemoveException, whose fields
						// are then read from the rest of the stream; any other id becomes an
						// UnexpectedException.
						if (theIdString.equals("IDL:javax/ejb/RemoveEx:1.0"))
							throw (RemoveException) theInputStream.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
						throw new UnexpectedException(theIdString);
					} catch (RemarshalException theRemarshalException) {
						continue;
					} finally {
						_releaseReply(theInputStream);
					}
				} catch (SystemException theSystemException) {
					throw Util.mapSystemException(theSystemException);
				}
			}
		} while (true);
	}

}
