/*
 * Acts as the client-side proxy for the AwdServiceRemote EJB, sending each call either straight to
 * a servant in the same process or across IIOP to a remote one. Every method has the same two
 * paths: when Util.isLocal is true it gets the servant through _servant_preinvoke, copies
 * arguments, results and thrown exceptions through the ORB so callers see the same copy semantics
 * as a remote call, and then releases the servant with _servant_postinvoke; otherwise it writes
 * the arguments in parameter order to a request stream, invokes it and reads the reply. A user
 * exception from the server arrives as a repository ID string followed by the exception's state,
 * and is matched against the method's declared checked exceptions. CORBA system exceptions are
 * mapped to RemoteException, and a RemarshalException makes the method call itself again. The
 * static Class fields act as a lazily filled cache that all the methods share.
 */
package com.teldelor.pension.service.awd;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;
import com.teldelor.pension.service.awd.util.AwdServerException;
import com.teldelor.pension.service.awd.valueobject.ReconciliationInfo;
import com.teldelor.pension.service.awd.valueobject.WorkflowSubmission;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;
import com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extending javax.rmi.CORBA.Stub makes this an ObjectImpl, so every ((ObjectImpl) this) cast below
 * succeeds. The few calls written without the cast, such as _invoke and _releaseReply, reach the
 * same inherited methods.
 */
public class _AwdServiceRemote_Stub extends Stub implements AwdServiceRemote {

	/**
	 * Repository IDs that the ORB reports for this reference, most specific first: the service
	 * interface, then EJBObject, which that interface extends as an EJB remote view.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.awd.AwdServiceRemote:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	public String[] _ids() {
		// Returns a clone so that a caller who changes the returned array cannot alter the shared
		// static list.
		return _type_ids.clone();
	}

	/**
	 * Loads a class by name for the lazy caches below. A missing class becomes
	 * NoClassDefFoundError, an unchecked Error, so none of the method signatures need to declare
	 * it.
	 */
	static Class _Class(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	/**
	 * Each of these fields starts as null and is filled the first time a call needs it, through
	 * the idiom (field != null) ? field : (field = _Class(name)). The assignment inside the
	 * ternary both stores the Class and yields it. After that, no more name lookups happen.
	 */
	static Class ejbHomeClass = null;
	static Class ejbObjectClass = null;
	static Class removeExceptionClass = null;
	static Class handleClass = null;
	static Class integerClass = null;
	static Class listClass = null;
	static Class systemExceptionClass = null;
	static Class daoExceptionClass = null;
	static Class awdServiceRemoteClass = null;
	static Class ikitEnrollmentDataClass = null;
	static Class stringClass = null;
	static Class availabilityStatusClass = null;
	static Class workflowSubmissionClass = null;
	static Class awdServerExceptionClass = null;
	static Class fileClass = null;
	static Class reconciliationInfoClass = null;
	static Class timestampClass = null;
	static Class planInfoSubmissionHistoryVOClass = null;

	public EJBHome getEJBHome() throws RemoteException {
		// True when the target object is served by this ORB in this process. In that case the call
		// skips marshalling and runs on the servant directly.
		if (Util.isLocal(this)) {
			// Requests local dispatch of the _get_EJBHome operation, which is the attribute form
			// of getEJBHome, against the EJBObject type. A null result means local dispatch is not
			// available at this moment.
			ServantObject _servant = ((ObjectImpl) this)
					._servant_preinvoke("_get_EJBHome",
							(ejbObjectClass != null) ? ejbObjectClass
									: (ejbObjectClass = _Class("javax.ejb.EJBObject")));
			if (_servant != null) {
				// This outer try exists only so that _servant_postinvoke runs after every outcome,
				// matching each preinvoke that returned a servant.
				try {
					try {
						// The home is copied through the ORB, so the caller gets an object
						// equivalent to what a remote call would return rather than the servant's
						// own instance.
						return ((EJBHome) Util
								.copyObject(((EJBObject) _servant.servant).getEJBHome(),
										((ObjectImpl) this)._orb()));
					} catch (java.lang.Throwable exception) {
						// The exception is copied for the same reason. Because getEJBHome declares
						// only RemoteException, wrapException converts it into that form before it
						// is thrown.
						java.lang.Throwable exCopy = (java.lang.Throwable) Util
								.copyObject(exception, ((ObjectImpl) this)
										._orb());

						throw Util.wrapException(exCopy);
					}
				} finally {
					((ObjectImpl) this)._servant_postinvoke(_servant);
				}
			}
			// no servant available: try again
			return getEJBHome();
		}
		// _in is declared outside the try so the finally block can release whichever reply stream
		// was assigned last, whether it came from the normal reply or from an exception reply.
		org.omg.CORBA.portable.InputStream _in = null;
		try {
			// Passing true to _request marks the call as expecting a response. The operation name
			// must match the one the server dispatches on.
			org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl) this)
					._request("_get_EJBHome", true);
			_in = ((ObjectImpl) this)
					._invoke(_out);
			// read_Object with the EJBHome class reads an object reference and returns it as a
			// typed EJBHome.
			EJBHome $result = (EJBHome) _in
					.read_Object((ejbHomeClass != null) ? ejbHomeClass
							: (ejbHomeClass = _Class("javax.ejb.EJBHome")));
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			try {
				// An ApplicationException means the server raised a user exception, and the reply
				// begins with that exception's repository ID. Since no checked exception other
				// than RemoteException is declared, any ID ends up as an UnexpectedException that
				// carries the ID.
				_in = _exception
						.getInputStream();
				String _exName = _in.read_string();
				throw new UnexpectedException(_exName);
			} catch (org.omg.CORBA.SystemException ex) {
				// A CORBA system failure while reading the exception reply is mapped to a
				// RemoteException, just like a failure during the call itself.
				throw Util.mapSystemException(ex);
			}
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			// RemarshalException tells the client to send the request again, so the method
			// re-enters itself. That re-entry also checks locality again.
			return getEJBHome();
		} catch (org.omg.CORBA.SystemException ex) {
			// Util.mapSystemException turns the CORBA system exception into the matching java.rmi
			// RemoteException subclass.
			throw Util.mapSystemException(ex);
		} finally {
			((ObjectImpl) this)._releaseReply(_in);
		}
	}

	public Handle getHandle() throws RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _servant = ((ObjectImpl) this)
					._servant_preinvoke("_get_handle",
							(ejbObjectClass != null) ? ejbObjectClass
									: (ejbObjectClass = _Class("javax.ejb.EJBObject")));
			if (_servant != null) {
				try {
					try {
						// The handle is copied, so the caller never shares the servant's own
						// Handle object.
						return ((Handle) Util.copyObject(((EJBObject) _servant.servant).getHandle(),
								((ObjectImpl) this)._orb()));
					} catch (java.lang.Throwable exception) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util
								.copyObject(exception, ((ObjectImpl) this)
										._orb());

						throw Util.wrapException(exCopy);
					}
				} finally {
					((ObjectImpl) this)._servant_postinvoke(_servant);
				}
			}
			return getHandle();
		}
		// Uses the CORBA_2_3 InputStream type because read_abstract_interface is defined only on
		// that stream class.
		InputStream _in = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl) this)
					._request("_get_handle", true);
			_in = (InputStream) ((ObjectImpl) this)
					._invoke(_out);
			// Handle is read as an abstract interface, whose wire form may be either an object
			// reference or a value. The stream decides which one it is from the data it reads.
			Handle $result = (Handle) _in
					.read_abstract_interface((handleClass != null) ? handleClass
							: (handleClass = _Class("javax.ejb.Handle")));
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			try {
				// getHandle declares only RemoteException, so every user exception ID results in
				// UnexpectedException.
				_in = (InputStream) _exception
						.getInputStream();
				String _exName = _in.read_string();
				throw new UnexpectedException(_exName);
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			// A resend request repeats the whole call, including the locality check.
			return getHandle();
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			((ObjectImpl) this)._releaseReply(_in);
		}
	}

	public Object getPrimaryKey() throws RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _servant = ((ObjectImpl) this)
					._servant_preinvoke("_get_primaryKey",
							(ejbObjectClass != null) ? ejbObjectClass
									: (ejbObjectClass = _Class("javax.ejb.EJBObject")));
			if (_servant != null) {
				try {
					try {
						// The primary key has the static type Object. Copying it through the ORB
						// keeps the caller separate from the servant's key instance.
						return (Util.copyObject(((EJBObject) _servant.servant).getPrimaryKey(),
								((ObjectImpl) this)._orb()));
					} catch (java.lang.Throwable exception) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util
								.copyObject(exception, ((ObjectImpl) this)
										._orb());

						throw Util.wrapException(exCopy);
					}
				} finally {
					((ObjectImpl) this)._servant_postinvoke(_servant);
				}
			}
			return getPrimaryKey();
		}
		org.omg.CORBA.portable.InputStream _in = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl) this)
					._request("_get_primaryKey", true);
			_in = ((ObjectImpl) this)
					._invoke(_out);
			// Because the key's declared type is Object, it travels as a CORBA any. Util.readAny
			// unpacks it into the matching Java value.
			Object $result = Util.readAny(_in);
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			try {
				_in = _exception
						.getInputStream();
				String _exName = _in.read_string();
				throw new UnexpectedException(_exName);
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return getPrimaryKey();
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			((ObjectImpl) this)._releaseReply(_in);
		}
	}

	public void remove() throws RemoteException, RemoveException {
		if (Util.isLocal(this)) {
			ServantObject _servant = ((ObjectImpl) this)
					._servant_preinvoke("remove",
							(ejbObjectClass != null) ? ejbObjectClass
									: (ejbObjectClass = _Class("javax.ejb.EJBObject")));
			if (_servant != null) {
				try {
					try {
						((EJBObject) _servant.servant).remove();
						// An explicit return is needed here because remove has no result, and
						// control would otherwise fall through to the remote path after the
						// finally block.
						return;
					} catch (java.lang.Throwable exception) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util
								.copyObject(exception, ((ObjectImpl) this)
										._orb());

						// RemoveException is the one declared checked exception, so it is rethrown
						// unchanged for callers to catch. Any other throwable is converted by
						// wrapException.
						if (exCopy instanceof RemoveException)
							throw (RemoveException) exCopy;
						else
							throw Util.wrapException(exCopy);
					}
				} finally {
					((ObjectImpl) this)._servant_postinvoke(_servant);
				}
			}
			// The return after the re-entry keeps execution from continuing into the remote path
			// once the retried call finishes.
			remove();
			return;
		}
		// On success no reply value is read, so _in stays null unless an exception reply arrives.
		InputStream _in = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl) this)
					._request("remove", true);
			((ObjectImpl) this)._invoke(_out);
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			try {
				_in = (InputStream) _exception
						.getInputStream();
				String _exName = _in.read_string();
				// This ID stands for javax.ejb.RemoveException. The exception's state follows the
				// ID on the stream and is read as a value of that class.
				if (_exName.equals("IDL:javax/ejb/RemoveEx:1.0"))
					throw (RemoveException) _in
							.read_value((removeExceptionClass != null) ? removeExceptionClass
									: (removeExceptionClass = _Class("javax.ejb.RemoveException")));
				else
					throw new UnexpectedException(_exName);
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			// The retried call has no result, so after it returns the method simply finishes.
			remove();
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			((ObjectImpl) this)._releaseReply(_in);
		}
	}

	public boolean isIdentical(EJBObject arg0) throws RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _servant = ((ObjectImpl) this)
					._servant_preinvoke("isIdentical",
							(ejbObjectClass != null) ? ejbObjectClass
									: (ejbObjectClass = _Class("javax.ejb.EJBObject")));
			if (_servant != null) {
				try {
					try {
						// The argument is copied before the servant sees it, so a local comparison
						// gets the same kind of object a remote one would receive.
						EJBObject arg0Copy = (EJBObject) Util.copyObject(arg0,
								((ObjectImpl) this)._orb());

						return (((EJBObject) _servant.servant).isIdentical(arg0Copy));
					} catch (java.lang.Throwable exception) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util
								.copyObject(exception, ((ObjectImpl) this)
										._orb());

						throw Util.wrapException(exCopy);
					}
				} finally {
					((ObjectImpl) this)._servant_postinvoke(_servant);
				}
			}
			return isIdentical(arg0);
		}
		org.omg.CORBA.portable.InputStream _in = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl) this)
					._request("isIdentical", true);
			// The argument is an EJB object, so writeRemoteObject sends it as an object reference
			// rather than a serialized value.
			Util.writeRemoteObject(_out, arg0);
			_in = ((ObjectImpl) this)
					._invoke(_out);
			// The answer is a primitive boolean read directly from the reply.
			boolean $result = _in.read_boolean();
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			try {
				_in = _exception
						.getInputStream();
				String _exName = _in.read_string();
				throw new UnexpectedException(_exName);
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return isIdentical(arg0);
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			((ObjectImpl) this)._releaseReply(_in);
		}
	}

	public void copyMoveAndUpdateWorkflowSubmissionStatus(
			WorkflowSubmission workflowSubmission, java.lang.Integer reconUpperLimit)
			throws SystemException, AwdServerException, DAOException,
			RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _servant = ((ObjectImpl) this)
					._servant_preinvoke("copyMoveAndUpdateWorkflowSubmissionStatus",
							(awdServiceRemoteClass != null) ? awdServiceRemoteClass
									: (awdServiceRemoteClass = _Class("com.teldelor.pension.service.awd.AwdServiceRemote")));
			if (_servant != null) {
				try {
					try {
						// Both arguments pass through a single copyObjects call, so any object the
						// two share is still shared in the copies. The copies then replace the
						// parameters before the servant is called.
						Object[] _arguments = new Object[2];
						_arguments[0] = workflowSubmission;
						_arguments[1] = reconUpperLimit;
						_arguments = Util.copyObjects(_arguments,
								((ObjectImpl) this)._orb());
						workflowSubmission = (WorkflowSubmission) _arguments[0];
						reconUpperLimit = (java.lang.Integer) _arguments[1];

						((AwdServiceRemote) _servant.servant).copyMoveAndUpdateWorkflowSubmissionStatus(
								workflowSubmission, reconUpperLimit);
						return;
					} catch (java.lang.Throwable exception) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util
								.copyObject(exception, ((ObjectImpl) this)
										._orb());

						// The checks follow the declared throws clause: SystemException,
						// AwdServerException and DAOException are rethrown as their own types, so
						// callers can catch them. Anything else goes through wrapException.
						if (exCopy instanceof SystemException)
							throw (SystemException) exCopy;
						else if (exCopy instanceof AwdServerException)
							throw (AwdServerException) exCopy;
						else if (exCopy instanceof DAOException)
							throw (DAOException) exCopy;
						else
							throw Util.wrapException(exCopy);
					}
				} finally {
					((ObjectImpl) this)._servant_postinvoke(_servant);
				}
			}
			// The re-entered call repeats the locality check. The explicit return stops this local
			// branch from falling into the remote path.
			copyMoveAndUpdateWorkflowSubmissionStatus(workflowSubmission, reconUpperLimit);
			return;
		}
		InputStream _in = null;
		try {
			// The cast to the CORBA_2_3 OutputStream gives access to write_value with a Class,
			// which marshals an object as a value type.
			OutputStream _out = (OutputStream) ((ObjectImpl) this)
					._request("copyMoveAndUpdateWorkflowSubmissionStatus",
							true);
			// Arguments are written in parameter order, and the receiving side reads them in that
			// same order. Changing the order on only one side would misread the stream.
			_out.write_value(
					workflowSubmission,
					(workflowSubmissionClass != null) ? workflowSubmissionClass
							: (workflowSubmissionClass = _Class("com.teldelor.pension.service.awd.valueobject.WorkflowSubmission")));
			// reconUpperLimit is an Integer object, not an int, so it is sent as a value and may
			// be null.
			_out
					.write_value(
							reconUpperLimit,
							(integerClass != null) ? integerClass : (integerClass = _Class("java.lang.Integer")));
			((ObjectImpl) this)._invoke(_out);
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			try {
				_in = (InputStream) _exception
						.getInputStream();
				// The ID is compared with each declared exception's ID in turn. On a match, the
				// exception's state is read as a value from the rest of the stream and thrown with
				// its declared type.
				String _exName = _in.read_string();
				// The package segment "exception" clashes with an IDL keyword and is escaped as
				// "_exception". Combined with the "Ex" suffix, this gives the ID for
				// com.teldelor.pension.exception.SystemException.
				if (_exName.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
					throw (SystemException) _in
							.read_value((systemExceptionClass != null) ? systemExceptionClass
									: (systemExceptionClass = _Class("com.teldelor.pension.exception.SystemException")));
				else if (_exName
						.equals("IDL:com/teldelor/pension/service/awd/util/AwdServerEx:1.0"))
					throw (AwdServerException) _in
							.read_value((awdServerExceptionClass != null) ? awdServerExceptionClass
									: (awdServerExceptionClass = _Class("com.teldelor.pension.service.awd.util.AwdServerException")));
				else if (_exName.equals("IDL:com/pelrofen/dao/DAOEx:1.0"))
					throw (DAOException) _in
							.read_value((daoExceptionClass != null) ? daoExceptionClass
									: (daoExceptionClass = _Class("com.pelrofen.dao.DAOException")));
				else
					throw new UnexpectedException(_exName);
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			// A resend request repeats the void call. Nothing is returned, so the method ends once
			// the retry completes.
			copyMoveAndUpdateWorkflowSubmissionStatus(workflowSubmission, reconUpperLimit);
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			((ObjectImpl) this)._releaseReply(_in);
		}
	}

	public void generateAndCopyFileForAwdImport(IKitEnrollmentData iKitEnrollmentData,
			AvailabilityStatus availabilityStatus) throws SystemException, DAOException,
			RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _servant = ((ObjectImpl) this)
					._servant_preinvoke("generateAndCopyFileForAwdImport",
							(awdServiceRemoteClass != null) ? awdServiceRemoteClass
									: (awdServiceRemoteClass = _Class("com.teldelor.pension.service.awd.AwdServiceRemote")));
			if (_servant != null) {
				try {
					try {
						// Both arguments are copied together, so any object the two share stays
						// shared in the copies.
						Object[] _arguments = new Object[2];
						_arguments[0] = iKitEnrollmentData;
						_arguments[1] = availabilityStatus;
						_arguments = Util.copyObjects(_arguments,
								((ObjectImpl) this)._orb());
						iKitEnrollmentData = (IKitEnrollmentData) _arguments[0];
						availabilityStatus = (AvailabilityStatus) _arguments[1];

						((AwdServiceRemote) _servant.servant).generateAndCopyFileForAwdImport(iKitEnrollmentData, availabilityStatus);
						return;
					} catch (java.lang.Throwable exception) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util
								.copyObject(exception, ((ObjectImpl) this)
										._orb());

						// Only SystemException and DAOException are declared for this method. Any
						// other checked exception the servant throws is therefore passed to
						// wrapException rather than rethrown.
						if (exCopy instanceof SystemException)
							throw (SystemException) exCopy;
						else if (exCopy instanceof DAOException)
							throw (DAOException) exCopy;
						else
							throw Util.wrapException(exCopy);
					}
				} finally {
					((ObjectImpl) this)._servant_postinvoke(_servant);
				}
			}
			generateAndCopyFileForAwdImport(iKitEnrollmentData, availabilityStatus);
			return;
		}
		InputStream _in = null;
		try {
			OutputStream _out = (OutputStream) ((ObjectImpl) this)
					._request("generateAndCopyFileForAwdImport", true);
			// The enrollment data is written first and the availability status second, matching
			// the parameter order.
			_out.write_value(
					iKitEnrollmentData,
					(ikitEnrollmentDataClass != null) ? ikitEnrollmentDataClass
							: (ikitEnrollmentDataClass = _Class("com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData")));
			_out.write_value(availabilityStatus,
					(availabilityStatusClass != null) ? availabilityStatusClass
							: (availabilityStatusClass = _Class("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
			((ObjectImpl) this)._invoke(_out);
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			try {
				_in = (InputStream) _exception
						.getInputStream();
				String _exName = _in.read_string();
				// The same ID matching as for the workflow call, but without the
				// AwdServerException branch, because this method does not declare it.
				if (_exName.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
					throw (SystemException) _in
							.read_value((systemExceptionClass != null) ? systemExceptionClass
									: (systemExceptionClass = _Class("com.teldelor.pension.exception.SystemException")));
				else if (_exName.equals("IDL:com/pelrofen/dao/DAOEx:1.0"))
					throw (DAOException) _in
							.read_value((daoExceptionClass != null) ? daoExceptionClass
									: (daoExceptionClass = _Class("com.pelrofen.dao.DAOException")));
				else
					throw new UnexpectedException(_exName);
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			// The retry repeats the whole request, including writing both arguments again.
			generateAndCopyFileForAwdImport(iKitEnrollmentData, availabilityStatus);
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			((ObjectImpl) this)._releaseReply(_in);
		}
	}

	public String generateSubmissionAndUpdateAwdImportStatus(
			IKitEnrollmentData iKitEnrollmentData, boolean isEnrollmentWorkflowSubmissionId) throws SystemException,
			DAOException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _servant = ((ObjectImpl) this)
					._servant_preinvoke("generateSubmissionAndUpdateAwdImportStatus",
							(awdServiceRemoteClass != null) ? awdServiceRemoteClass
									: (awdServiceRemoteClass = _Class("com.teldelor.pension.service.awd.AwdServiceRemote")));
			if (_servant != null) {
				try {
					try {
						// Only the enrollment data goes through copyObject. The boolean flag is a
						// primitive and is passed unchanged.
						iKitEnrollmentData = (IKitEnrollmentData) Util.copyObject(iKitEnrollmentData,
								((ObjectImpl) this)._orb());

						return (((AwdServiceRemote) _servant.servant)
								.generateSubmissionAndUpdateAwdImportStatus(
										iKitEnrollmentData, isEnrollmentWorkflowSubmissionId));
					} catch (java.lang.Throwable exception) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util
								.copyObject(exception, ((ObjectImpl) this)
										._orb());

						if (exCopy instanceof SystemException)
							throw (SystemException) exCopy;
						else if (exCopy instanceof DAOException)
							throw (DAOException) exCopy;
						else
							throw Util.wrapException(exCopy);
					}
				} finally {
					((ObjectImpl) this)._servant_postinvoke(_servant);
				}
			}
			// Re-entry re-checks locality, and its result is returned directly.
			return generateSubmissionAndUpdateAwdImportStatus(iKitEnrollmentData, isEnrollmentWorkflowSubmissionId);
		}
		InputStream _in = null;
		try {
			OutputStream _out = (OutputStream) ((ObjectImpl) this)
					._request("generateSubmissionAndUpdateAwdImportStatus",
							true);
			_out.write_value(
					iKitEnrollmentData,
					(ikitEnrollmentDataClass != null) ? ikitEnrollmentDataClass
							: (ikitEnrollmentDataClass = _Class("com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData")));
			// Primitive arguments skip value marshalling and are written with the matching
			// primitive writer.
			_out.write_boolean(isEnrollmentWorkflowSubmissionId);
			// Calling _invoke without the cast reaches the same ObjectImpl method as the cast form
			// used elsewhere.
			_in = ((InputStream) _invoke(_out));
			// The String result is read as a value type rather than with read_string, which lets
			// the server return null.
			String $result = (String) _in
					.read_value((stringClass != null) ? stringClass
							: (stringClass = _Class("java.lang.String")));
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			try {
				_in = (InputStream) _exception
						.getInputStream();
				String _exName = _in.read_string();
				if (_exName.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
					throw (SystemException) _in
							.read_value((systemExceptionClass != null) ? systemExceptionClass
									: (systemExceptionClass = _Class("com.teldelor.pension.exception.SystemException")));
				else if (_exName.equals("IDL:com/pelrofen/dao/DAOEx:1.0"))
					throw (DAOException) _in
							.read_value((daoExceptionClass != null) ? daoExceptionClass
									: (daoExceptionClass = _Class("com.pelrofen.dao.DAOException")));
				else
					throw new UnexpectedException(_exName);
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return generateSubmissionAndUpdateAwdImportStatus(iKitEnrollmentData, isEnrollmentWorkflowSubmissionId);
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			// This is the inherited _releaseReply, the same one the other methods call through the
			// cast.
			_releaseReply(_in);
		}
	}

	public void generateAndCopyPIFFileForAwdImport(
			PlanInfoSubmissionHistoryVO planSubmissionHistoryData, AvailabilityStatus availabilityStatus)
			throws SystemException, DAOException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _servant = ((ObjectImpl) this)
					._servant_preinvoke("generateAndCopyPIFFileForAwdImport",
							(awdServiceRemoteClass != null) ? awdServiceRemoteClass
									: (awdServiceRemoteClass = _Class("com.teldelor.pension.service.awd.AwdServiceRemote")));
			if (_servant != null) {
				try {
					try {
						// The history data and the availability status are copied in one batch, so
						// objects shared between them are not duplicated separately.
						Object[] _arguments = new Object[2];
						_arguments[0] = planSubmissionHistoryData;
						_arguments[1] = availabilityStatus;
						_arguments = Util.copyObjects(_arguments,
								((ObjectImpl) this)._orb());
						planSubmissionHistoryData = (PlanInfoSubmissionHistoryVO) _arguments[0];
						availabilityStatus = (AvailabilityStatus) _arguments[1];

						((AwdServiceRemote) _servant.servant).generateAndCopyPIFFileForAwdImport(planSubmissionHistoryData, availabilityStatus);
						return;
					} catch (java.lang.Throwable exception) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util
								.copyObject(exception, ((ObjectImpl) this)
										._orb());

						// Only the two declared checked exceptions keep their types. Everything
						// else becomes a RemoteException through wrapException.
						if (exCopy instanceof SystemException)
							throw (SystemException) exCopy;
						else if (exCopy instanceof DAOException)
							throw (DAOException) exCopy;
						else
							throw Util.wrapException(exCopy);
					}
				} finally {
					((ObjectImpl) this)._servant_postinvoke(_servant);
				}
			}
			generateAndCopyPIFFileForAwdImport(planSubmissionHistoryData, availabilityStatus);
			return;
		}
		InputStream _in = null;
		try {
			OutputStream _out = (OutputStream) ((ObjectImpl) this)
					._request("generateAndCopyPIFFileForAwdImport", true);
			// The plan history value object is written first and the availability status second,
			// in the order the parameters are declared.
			_out.write_value(
					planSubmissionHistoryData,
					(planInfoSubmissionHistoryVOClass != null) ? planInfoSubmissionHistoryVOClass
							: (planInfoSubmissionHistoryVOClass = _Class("com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO")));
			_out.write_value(availabilityStatus,
					(availabilityStatusClass != null) ? availabilityStatusClass
							: (availabilityStatusClass = _Class("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
			((ObjectImpl) this)._invoke(_out);
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			try {
				_in = (InputStream) _exception
						.getInputStream();
				String _exName = _in.read_string();
				// Any ID other than the two declared exception IDs produces an UnexpectedException
				// naming that ID.
				if (_exName.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
					throw (SystemException) _in
							.read_value((systemExceptionClass != null) ? systemExceptionClass
									: (systemExceptionClass = _Class("com.teldelor.pension.exception.SystemException")));
				else if (_exName.equals("IDL:com/pelrofen/dao/DAOEx:1.0"))
					throw (DAOException) _in
							.read_value((daoExceptionClass != null) ? daoExceptionClass
									: (daoExceptionClass = _Class("com.pelrofen.dao.DAOException")));
				else
					throw new UnexpectedException(_exName);
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			generateAndCopyPIFFileForAwdImport(planSubmissionHistoryData, availabilityStatus);
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			((ObjectImpl) this)._releaseReply(_in);
		}
	}

	public String generatePIFSubmissionIdAndUpdateAwdImportStatus(
			PlanInfoSubmissionHistoryVO planInfoSubmissionHistoryData) throws SystemException,
			DAOException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _servant = ((ObjectImpl) this)
					._servant_preinvoke("generatePIFSubmissionIdAndUpdateAwdImportStatus",
							(awdServiceRemoteClass != null) ? awdServiceRemoteClass
									: (awdServiceRemoteClass = _Class("com.teldelor.pension.service.awd.AwdServiceRemote")));
			if (_servant != null) {
				try {
					try {
						// With a single reference argument, copyObject is enough. The copy
						// replaces the parameter before the servant runs.
						planInfoSubmissionHistoryData = (PlanInfoSubmissionHistoryVO) Util.copyObject(
								planInfoSubmissionHistoryData, ((ObjectImpl) this)._orb());

						return (((AwdServiceRemote) _servant.servant)
								.generatePIFSubmissionIdAndUpdateAwdImportStatus(planInfoSubmissionHistoryData));
					} catch (java.lang.Throwable exception) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util
								.copyObject(exception, ((ObjectImpl) this)
										._orb());

						if (exCopy instanceof SystemException)
							throw (SystemException) exCopy;
						else if (exCopy instanceof DAOException)
							throw (DAOException) exCopy;
						else
							throw Util.wrapException(exCopy);
					}
				} finally {
					((ObjectImpl) this)._servant_postinvoke(_servant);
				}
			}
			return generatePIFSubmissionIdAndUpdateAwdImportStatus(planInfoSubmissionHistoryData);
		}
		InputStream _in = null;
		try {
			OutputStream _out = (OutputStream) ((ObjectImpl) this)
					._request("generatePIFSubmissionIdAndUpdateAwdImportStatus",
							true);
			_out.write_value(
					planInfoSubmissionHistoryData,
					(planInfoSubmissionHistoryVOClass != null) ? planInfoSubmissionHistoryVOClass
							: (planInfoSubmissionHistoryVOClass = _Class("com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO")));
			// This reply stream is kept in _in so the finally block can release it after the
			// result is read.
			_in = (InputStream) ((ObjectImpl) this)
					._invoke(_out);
			// The generated submission ID comes back as a String value, so null can be returned.
			String $result = (String) _in
					.read_value((stringClass != null) ? stringClass
							: (stringClass = _Class("java.lang.String")));
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			try {
				_in = (InputStream) _exception
						.getInputStream();
				String _exName = _in.read_string();
				if (_exName.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
					throw (SystemException) _in
							.read_value((systemExceptionClass != null) ? systemExceptionClass
									: (systemExceptionClass = _Class("com.teldelor.pension.exception.SystemException")));
				else if (_exName.equals("IDL:com/pelrofen/dao/DAOEx:1.0"))
					throw (DAOException) _in
							.read_value((daoExceptionClass != null) ? daoExceptionClass
									: (daoExceptionClass = _Class("com.pelrofen.dao.DAOException")));
				else
					throw new UnexpectedException(_exName);
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return generatePIFSubmissionIdAndUpdateAwdImportStatus(planInfoSubmissionHistoryData);
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			((ObjectImpl) this)._releaseReply(_in);
		}
	}

	public java.util.List getEnrollmentsToProcess(java.lang.Integer rowsToFetch)
			throws SystemException, DAOException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _servant = ((ObjectImpl) this)
					._servant_preinvoke("getEnrollmentsToProcess",
							(awdServiceRemoteClass != null) ? awdServiceRemoteClass
									: (awdServiceRemoteClass = _Class("com.teldelor.pension.service.awd.AwdServiceRemote")));
			if (_servant != null) {
				try {
					try {
						// rowsToFetch is copied going in, and the returned List is copied coming
						// out. As a result, the caller never shares the servant's list or its
						// elements.
						rowsToFetch = (java.lang.Integer) Util.copyObject(rowsToFetch,
								((ObjectImpl) this)._orb());

						return ((java.util.List) Util.copyObject(
								((AwdServiceRemote) _servant.servant).getEnrollmentsToProcess(rowsToFetch),
								((ObjectImpl) this)._orb()));
					} catch (java.lang.Throwable exception) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util
								.copyObject(exception, ((ObjectImpl) this)
										._orb());

						if (exCopy instanceof SystemException)
							throw (SystemException) exCopy;
						else if (exCopy instanceof DAOException)
							throw (DAOException) exCopy;
						else
							throw Util.wrapException(exCopy);
					}
				} finally {
					((ObjectImpl) this)._servant_postinvoke(_servant);
				}
			}
			return getEnrollmentsToProcess(rowsToFetch);
		}
		InputStream _in = null;
		try {
			OutputStream _out = (OutputStream) ((ObjectImpl) this)
					._request("getEnrollmentsToProcess", true);
			// The row count is an Integer object sent as a value, and it may be null.
			_out.write_value(rowsToFetch,
					(integerClass != null) ? integerClass
							: (integerClass = _Class("java.lang.Integer")));
			_in = (InputStream) ((ObjectImpl) this)
					._invoke(_out);
			// The result is read as a value of the List type. Its concrete class is whatever the
			// server serialized.
			java.util.List $result = (java.util.List) _in
					.read_value((listClass != null) ? listClass
							: (listClass = _Class("java.util.List")));
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			try {
				_in = (InputStream) _exception
						.getInputStream();
				String _exName = _in.read_string();
				if (_exName.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
					throw (SystemException) _in
							.read_value((systemExceptionClass != null) ? systemExceptionClass
									: (systemExceptionClass = _Class("com.teldelor.pension.exception.SystemException")));
				else if (_exName.equals("IDL:com/pelrofen/dao/DAOEx:1.0"))
					throw (DAOException) _in
							.read_value((daoExceptionClass != null) ? daoExceptionClass
									: (daoExceptionClass = _Class("com.pelrofen.dao.DAOException")));
				else
					throw new UnexpectedException(_exName);
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			// A resend request repeats the call, and its list is returned.
			return getEnrollmentsToProcess(rowsToFetch);
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			((ObjectImpl) this)._releaseReply(_in);
		}
	}

	public java.util.List getListOfFilesFromBiReportFolder(
			java.lang.Integer timeIntervalToProcessFile) throws SystemException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _servant = ((ObjectImpl) this)
					._servant_preinvoke("getListOfFilesFromBiReportFolder",
							(awdServiceRemoteClass != null) ? awdServiceRemoteClass
									: (awdServiceRemoteClass = _Class("com.teldelor.pension.service.awd.AwdServiceRemote")));
			if (_servant != null) {
				try {
					try {
						// The interval argument is copied first. The list the servant returns is
						// then copied before it reaches the caller.
						timeIntervalToProcessFile = (java.lang.Integer) Util.copyObject(timeIntervalToProcessFile,
								((ObjectImpl) this)._orb());

						return ((java.util.List) Util
								.copyObject(((AwdServiceRemote) _servant.servant)
										.getListOfFilesFromBiReportFolder(timeIntervalToProcessFile),
										((ObjectImpl) this)._orb()));
					} catch (java.lang.Throwable exception) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util
								.copyObject(exception, ((ObjectImpl) this)
										._orb());

						// Only SystemException is declared here, so any other checked exception,
						// including a DAOException, is converted by wrapException.
						if (exCopy instanceof SystemException)
							throw (SystemException) exCopy;
						else
							throw Util.wrapException(exCopy);
					}
				} finally {
					((ObjectImpl) this)._servant_postinvoke(_servant);
				}
			}
			return getListOfFilesFromBiReportFolder(timeIntervalToProcessFile);
		}
		InputStream _in = null;
		try {
			OutputStream _out = (OutputStream) ((ObjectImpl) this)
					._request("getListOfFilesFromBiReportFolder", true);
			// The interval is written as a single Integer value, the only argument in the request.
			_out.write_value(timeIntervalToProcessFile,
					(integerClass != null) ? integerClass
							: (integerClass = _Class("java.lang.Integer")));
			_in = (InputStream) ((ObjectImpl) this)
					._invoke(_out);
			java.util.List $result = (java.util.List) _in
					.read_value((listClass != null) ? listClass
							: (listClass = _Class("java.util.List")));
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			try {
				_in = (InputStream) _exception
						.getInputStream();
				String _exName = _in.read_string();
				// There is only one declared exception ID here, so every other ID becomes an
				// UnexpectedException.
				if (_exName.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
					throw (SystemException) _in
							.read_value((systemExceptionClass != null) ? systemExceptionClass
									: (systemExceptionClass = _Class("com.teldelor.pension.exception.SystemException")));
				else
					throw new UnexpectedException(_exName);
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			// A resend request repeats the call, and the retried list is returned.
			return getListOfFilesFromBiReportFolder(timeIntervalToProcessFile);
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			((ObjectImpl) this)._releaseReply(_in);
		}
	}

	public java.util.List getWorkflowSubmissionIdsByCutoffTime(
			java.sql.Timestamp awdProcessingTS, java.lang.Integer timeZoneAdjustment,
			java.lang.Integer bufferTime) throws SystemException, DAOException,
			RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _servant = ((ObjectImpl) this)
					._servant_preinvoke(
							"getWorkflowSubmissionIdsByCutoffTime",
							(awdServiceRemoteClass != null) ? awdServiceRemoteClass
									: (awdServiceRemoteClass = _Class("com.teldelor.pension.service.awd.AwdServiceRemote")));
			if (_servant != null) {
				try {
					try {
						// The three arguments are copied together. If the same Integer object is
						// passed as both timeZoneAdjustment and bufferTime, it stays one object after copying.
						Object[] _arguments = new Object[3];
						_arguments[0] = awdProcessingTS;
						_arguments[1] = timeZoneAdjustment;
						_arguments[2] = bufferTime;
						_arguments = Util.copyObjects(_arguments,
								((ObjectImpl) this)._orb());
						awdProcessingTS = (java.sql.Timestamp) _arguments[0];
						timeZoneAdjustment = (java.lang.Integer) _arguments[1];
						bufferTime = (java.lang.Integer) _arguments[2];

						return ((java.util.List) Util
								.copyObject(((AwdServiceRemote) _servant.servant)
										.getWorkflowSubmissionIdsByCutoffTime(
												awdProcessingTS, timeZoneAdjustment, bufferTime),
										((ObjectImpl) this)._orb()));
					} catch (java.lang.Throwable exception) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util
								.copyObject(exception, ((ObjectImpl) this)
										._orb());

						// SystemException and DAOException keep their own types. Anything else is
						// passed to wrapException.
						if (exCopy instanceof SystemException)
							throw (SystemException) exCopy;
						else if (exCopy instanceof DAOException)
							throw (DAOException) exCopy;
						else
							throw Util.wrapException(exCopy);
					}
				} finally {
					((ObjectImpl) this)._servant_postinvoke(_servant);
				}
			}
			return getWorkflowSubmissionIdsByCutoffTime(awdProcessingTS, timeZoneAdjustment, bufferTime);
		}
		InputStream _in = null;
		try {
			OutputStream _out = (OutputStream) ((ObjectImpl) this)
					._request("getWorkflowSubmissionIdsByCutoffTime", true);
			// Wire order: Timestamp, then the two Integers. timeZoneAdjustment and bufferTime share the integerClass
			// cache but are separate values on the stream.
			_out.write_value(
					awdProcessingTS,
					(timestampClass != null) ? timestampClass
							: (timestampClass = _Class("java.sql.Timestamp")));
			_out
					.write_value(
							timeZoneAdjustment,
							(integerClass != null) ? integerClass : (integerClass = _Class("java.lang.Integer")));
			_out
					.write_value(
							bufferTime,
							(integerClass != null) ? integerClass : (integerClass = _Class("java.lang.Integer")));
			// The uncast _invoke returns the generic stream. It is cast so that read_value with a
			// Class is available.
			_in = ((InputStream) _invoke(_out));
			// The submission IDs come back as a List value. Its element type is not checked by
			// this method.
			java.util.List $result = (java.util.List) _in
					.read_value((listClass != null) ? listClass
							: (listClass = _Class("java.util.List")));
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			try {
				_in = (InputStream) _exception
						.getInputStream();
				String _exName = _in.read_string();
				if (_exName.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
					throw (SystemException) _in
							.read_value((systemExceptionClass != null) ? systemExceptionClass
									: (systemExceptionClass = _Class("com.teldelor.pension.exception.SystemException")));
				else if (_exName.equals("IDL:com/pelrofen/dao/DAOEx:1.0"))
					throw (DAOException) _in
							.read_value((daoExceptionClass != null) ? daoExceptionClass
									: (daoExceptionClass = _Class("com.pelrofen.dao.DAOException")));
				else
					throw new UnexpectedException(_exName);
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			// A resend request repeats all three writes in the same order.
			return getWorkflowSubmissionIdsByCutoffTime(awdProcessingTS, timeZoneAdjustment, bufferTime);
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			_releaseReply(_in);
		}
	}

	public java.util.List getWorkflowSubmissionsToProcess(java.lang.Integer numberOfRecords)
			throws SystemException, DAOException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _servant = ((ObjectImpl) this)
					._servant_preinvoke("getWorkflowSubmissionsToProcess",
							(awdServiceRemoteClass != null) ? awdServiceRemoteClass
									: (awdServiceRemoteClass = _Class("com.teldelor.pension.service.awd.AwdServiceRemote")));
			if (_servant != null) {
				try {
					try {
						// The record count is copied before the servant sees it, and the List the
						// servant returns is copied before it is handed back.
						numberOfRecords = (java.lang.Integer) Util.copyObject(numberOfRecords,
								((ObjectImpl) this)._orb());

						return ((java.util.List) Util.copyObject(((AwdServiceRemote) _servant.servant)
								.getWorkflowSubmissionsToProcess(numberOfRecords),
								((ObjectImpl) this)._orb()));
					} catch (java.lang.Throwable exception) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util
								.copyObject(exception, ((ObjectImpl) this)
										._orb());

						if (exCopy instanceof SystemException)
							throw (SystemException) exCopy;
						else if (exCopy instanceof DAOException)
							throw (DAOException) exCopy;
						else
							throw Util.wrapException(exCopy);
					}
				} finally {
					((ObjectImpl) this)._servant_postinvoke(_servant);
				}
			}
			return getWorkflowSubmissionsToProcess(numberOfRecords);
		}
		InputStream _in = null;
		try {
			OutputStream _out = (OutputStream) ((ObjectImpl) this)
					._request("getWorkflowSubmissionsToProcess", true);
			// numberOfRecords is the single argument. It is sent as an Integer value, so it may be
			// null.
			_out.write_value(numberOfRecords,
					(integerClass != null) ? integerClass
							: (integerClass = _Class("java.lang.Integer")));
			_in = (InputStream) ((ObjectImpl) this)
					._invoke(_out);
			// The result is read as a List value and returned to the caller as it is.
			java.util.List $result = (java.util.List) _in
					.read_value((listClass != null) ? listClass
							: (listClass = _Class("java.util.List")));
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			try {
				_in = (InputStream) _exception
						.getInputStream();
				String _exName = _in.read_string();
				if (_exName.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
					throw (SystemException) _in
							.read_value((systemExceptionClass != null) ? systemExceptionClass
									: (systemExceptionClass = _Class("com.teldelor.pension.exception.SystemException")));
				else if (_exName.equals("IDL:com/pelrofen/dao/DAOEx:1.0"))
					throw (DAOException) _in
							.read_value((daoExceptionClass != null) ? daoExceptionClass
									: (daoExceptionClass = _Class("com.pelrofen.dao.DAOException")));
				else
					throw new UnexpectedException(_exName);
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			// A resend request repeats the call, and its list is returned.
			return getWorkflowSubmissionsToProcess(numberOfRecords);
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			((ObjectImpl) this)._releaseReply(_in);
		}
	}

	public ReconciliationInfo processWorkflowSubmissionsFromFile(
			java.io.File File, java.lang.Integer maxRetry) throws RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _servant = ((ObjectImpl) this)
					._servant_preinvoke("processWorkflowSubmissionsFromFile",
							(awdServiceRemoteClass != null) ? awdServiceRemoteClass
									: (awdServiceRemoteClass = _Class("com.teldelor.pension.service.awd.AwdServiceRemote")));
			if (_servant != null) {
				try {
					try {
						// java.io.File is Serializable, so copying it duplicates only the path
						// object. The file itself on disk is not copied.
						Object[] _arguments = new Object[2];
						_arguments[0] = File;
						_arguments[1] = maxRetry;
						_arguments = Util.copyObjects(_arguments,
								((ObjectImpl) this)._orb());
						File = (java.io.File) _arguments[0];
						maxRetry = (java.lang.Integer) _arguments[1];

						// The ReconciliationInfo result is copied too, so the caller and the
						// servant never hold the same instance.
						return ((ReconciliationInfo) Util
								.copyObject(((AwdServiceRemote) _servant.servant)
										.processWorkflowSubmissionsFromFile(
												File, maxRetry), ((ObjectImpl) this)
										._orb()));
					} catch (java.lang.Throwable exception) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util
								.copyObject(exception, ((ObjectImpl) this)
										._orb());

						// This method declares no checked exception besides RemoteException, so
						// every throwable from the servant goes through wrapException.
						throw Util.wrapException(exCopy);
					}
				} finally {
					((ObjectImpl) this)._servant_postinvoke(_servant);
				}
			}
			return processWorkflowSubmissionsFromFile(File, maxRetry);
		}
		InputStream _in = null;
		try {
			OutputStream _out = (OutputStream) ((ObjectImpl) this)
					._request("processWorkflowSubmissionsFromFile", true);
			// The File is sent as a value, which means only its path travels in the request.
			_out.write_value(File,
					(fileClass != null) ? fileClass : (fileClass = _Class("java.io.File")));
			_out.write_value(
					maxRetry,
					(integerClass != null) ? integerClass : (integerClass = _Class("java.lang.Integer")));
			_in = (InputStream) ((ObjectImpl) this)
					._invoke(_out);
			// The reconciliation result is read as a value of its own class.
			ReconciliationInfo $result = (ReconciliationInfo) _in
					.read_value((reconciliationInfoClass != null) ? reconciliationInfoClass
							: (reconciliationInfoClass = _Class("com.teldelor.pension.service.awd.valueobject.ReconciliationInfo")));
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			try {
				_in = (InputStream) _exception
						.getInputStream();
				String _exName = _in.read_string();
				// No application exceptions are declared here, so any user exception ID the server
				// sends becomes an UnexpectedException.
				throw new UnexpectedException(_exName);
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			// A resend request repeats the call with the same File and retry count, and its result
			// is returned.
			return processWorkflowSubmissionsFromFile(File, maxRetry);
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			((ObjectImpl) this)._releaseReply(_in);
		}
	}

}
