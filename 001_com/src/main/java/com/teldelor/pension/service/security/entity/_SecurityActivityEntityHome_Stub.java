/*
 * Client-side RMI-IIOP proxy for the SecurityActivityEntityHome EJB home. Each method either
 * marshals its arguments into a CORBA request and unmarshals the reply, or, when the servant is in
 * the same process, calls it directly on ORB-made copies of the arguments. Every method runs the
 * same endless loop and re-checks Util.isLocal on each pass. A RemarshalException on the remote
 * path or a null ServantObject on the local path sends control round again, and only a result or a
 * thrown exception leaves the loop. The Class objects used for marshalling are resolved by name
 * through class$ on first use and cached in static fields shared by all methods.
 */
package com.teldelor.pension.service.security.entity;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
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
 * Extending javax.rmi.CORBA.Stub gives this class the ORB hooks used below: _request, _invoke,
 * _releaseReply and the servant pre-invoke and post-invoke calls.
 */
public class _SecurityActivityEntityHome_Stub extends Stub implements SecurityActivityEntityHome {

	/**
	 * Repository IDs for the home interface and its EJBHome supertype, reported to the ORB through
	 * _ids so it can tell which interfaces this reference supports.
	 */
	private static final String[] _type_ids = {
		"RMI:com.teldelor.pension.service.security.entity.SecurityActivityEntityHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	/**
	 * A clone is returned so no caller can alter the shared static array.
	 */
	public String[] _ids () {
		return _type_ids.clone();
	}

	/**
	 * Lazily filled caches: each use site tests for null and, if unset, stores the result of
	 * class$ for a fixed class name, so later calls skip the lookup.
	 */
	static Class removeExceptionClass;
	static Class ejbHomeClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class securityActivityClass;
	static Class securityActivityEntityClass;
	static Class createExceptionClass;
	static Class securityActivityEntityHomeClass;
	static Class securityActivityEntityKeyClass;
	static Class finderExceptionClass;
	static Class bigDecimalClass;
	static Class integerClass;
	static Class stringClass;
	static Class collectionClass;

	/**
	 * Resolves a class by name and turns a ClassNotFoundException into a NoClassDefFoundError, so
	 * the ternaries that call it need no checked-exception handling.
	 */
	static Class class$ (String name) {
		try {
			return Class.forName (name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Sends the activity by value and returns a reference to the new entity; CreateException is
	 * the only application exception decoded.
	 */
	public SecurityActivityEntity create (SecurityActivity activity)
									throws CreateException, RemoteException {
		while (true) {
			// Evaluated afresh on every pass, so a pass that follows a failed local dispatch may
			// take the remote branch instead.
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					try {
						OutputStream $out = 
							(OutputStream)_request ("create", true);
						// write_value marshals the argument as a value type, so the server
						// receives a copy of its state rather than a reference to it.
						$out.write_value (
							activity, 
							(securityActivityClass != null) ? securityActivityClass :
								(securityActivityClass = class$ ("com.teldelor.pension.service.security.entity.SecurityActivity")));
						$in = (InputStream)_invoke ($out);
						// read_Object unmarshals an object reference, typed by the entity
						// interface class.
						SecurityActivityEntity $result = (SecurityActivityEntity)$in.read_Object ((securityActivityEntityClass != null) ? securityActivityEntityClass :
								(securityActivityEntityClass = class$ ("com.teldelor.pension.service.security.entity.SecurityActivityEntity")));
						return $result;
					} catch (ApplicationException $ex) {
						// A declared-exception reply begins with the exception's repository ID,
						// which is read first to pick the Java type to unmarshal.
						$in = (InputStream)$ex.getInputStream ();
						String id = $in.read_string ();
						// Only the CreateException ID is decoded; any other ID is reported as an
						// UnexpectedException carrying that ID.
						if (id.equals ("IDL:javax/ejb/CreateEx:1.0")) {
							throw (CreateException)$in.read_value ((createExceptionClass != null) ? createExceptionClass :
								(createExceptionClass = class$ ("javax.ejb.CreateException")));
						} else throw new UnexpectedException(id);
					} catch (RemarshalException $rm) {
						// the request is sent again on the next pass
					}
				} catch (SystemException $ex) {
					// CORBA system exceptions are turned into a RemoteException by the RMI-IIOP
					// mapping before leaving the stub.
					throw Util.mapSystemException ($ex);
				} finally {
					// Runs on every exit from the remote branch, including the remarshal retry;
					// $in is still null when no reply stream was obtained.
					_releaseReply ($in);
				}
			} else {
				// Asks the ORB for the in-process servant; the class passed names the interface
				// that declares this operation.
				ServantObject $so = _servant_preinvoke ("create", (securityActivityEntityHomeClass != null) ? securityActivityEntityHomeClass :
						(securityActivityEntityHomeClass = class$ ("com.teldelor.pension.service.security.entity.SecurityActivityEntityHome")));
				// A null ServantObject means the local call cannot be made now, so the loop starts
				// over and re-checks isLocal.
				if ($so == null)
					continue;
				try {
					// The argument is copied through the ORB to keep pass-by-value behaviour for a
					// local call: the servant cannot change the caller's object.
					activity = (SecurityActivity)Util.copyObject (activity, _orb ());
					// The result is copied for the same reason before it reaches the caller.
					return (SecurityActivityEntity)Util.copyObject (((SecurityActivityEntityHome)$so.servant).create (activity), _orb ());
				} catch (Throwable ex) {
					// The thrown exception is copied as well; a CreateException is rethrown as it
					// is, and anything else becomes the client-side exception produced by
					// Util.wrapException.
					Throwable exCopy = (Throwable)Util.copyObject (ex, _orb ());
					if (exCopy instanceof CreateException)
						throw (CreateException)exCopy;
					throw Util.wrapException (exCopy);
				} finally {
					// Has to pair with every non-null _servant_preinvoke, which is why it sits in
					// finally and runs on return and on throw.
					_servant_postinvoke ($so);
				}
			}
		}
	}


	/**
	 * Same pattern as create, sending the key by value and decoding only FinderException.
	 */
	public SecurityActivityEntity findByPrimaryKey (SecurityActivityEntityKey key)
									throws FinderException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					try {
						OutputStream $out = 
							(OutputStream)_request ("findByPrimaryKey", true);
						$out.write_value (
							key, 
							(securityActivityEntityKeyClass != null) ? securityActivityEntityKeyClass :
								(securityActivityEntityKeyClass = class$ ("com.teldelor.pension.service.security.entity.SecurityActivityEntityKey")));
						$in = (InputStream)_invoke ($out);
						SecurityActivityEntity $result = (SecurityActivityEntity)$in.read_Object ((securityActivityEntityClass != null) ? securityActivityEntityClass :
								(securityActivityEntityClass = class$ ("com.teldelor.pension.service.security.entity.SecurityActivityEntity")));
						return $result;
					} catch (ApplicationException $ex) {
						$in = (InputStream)$ex.getInputStream ();
						String id = $in.read_string ();
						// FinderException is the single declared application exception for this
						// finder; other IDs fall through to UnexpectedException.
						if (id.equals ("IDL:javax/ejb/FinderEx:1.0")) {
							throw (FinderException)$in.read_value ((finderExceptionClass != null) ? finderExceptionClass :
								(finderExceptionClass = class$ ("javax.ejb.FinderException")));
						} else throw new UnexpectedException(id);
					} catch (RemarshalException $rm) {
						// the request is sent again on the next pass
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException ($ex);
				} finally {
					_releaseReply ($in);
				}
			} else {
				ServantObject $so = _servant_preinvoke ("findByPrimaryKey", (securityActivityEntityHomeClass != null) ? securityActivityEntityHomeClass :
						(securityActivityEntityHomeClass = class$ ("com.teldelor.pension.service.security.entity.SecurityActivityEntityHome")));
				if ($so == null)
					continue;
				try {
					// Copying the key keeps the servant from seeing or changing the caller's
					// instance.
					key = (SecurityActivityEntityKey)Util.copyObject (key, _orb ());
					return (SecurityActivityEntity)Util.copyObject (((SecurityActivityEntityHome)$so.servant).findByPrimaryKey (key), _orb ());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject (ex, _orb ());
					if (exCopy instanceof FinderException)
						throw (FinderException)exCopy;
					throw Util.wrapException (exCopy);
				} finally {
					_servant_postinvoke ($so);
				}
			}
		}
	}


	/**
	 * Sends three boxed filter values and a primitive count, and reads the result back as a
	 * Collection value rather than as a remote reference.
	 */
	public java.util.Collection findByProfileContractActivityCodeList (java.math.BigDecimal profileId, java.lang.Integer contractId, java.lang.String activityCode, int count)
									throws FinderException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					try {
						OutputStream $out = 
							(OutputStream)_request ("findByProfileContractActivityCodeList", true);
						$out.write_value (
							profileId, 
							(bigDecimalClass != null) ? bigDecimalClass :
								(bigDecimalClass = class$ ("java.math.BigDecimal")));
						$out.write_value (
							contractId, 
							(integerClass != null) ? integerClass :
								(integerClass = class$ ("java.lang.Integer")));
						$out.write_value (
							activityCode, 
							(stringClass != null) ? stringClass :
								(stringClass = class$ ("java.lang.String")));
						// count is a Java int, which maps to the 32-bit IDL long written by
						// write_long.
						$out.write_long (count);
						$in = (InputStream)_invoke ($out);
						// read_value rebuilds the collection in this process, so the caller works
						// on a local copy of whatever the server returned.
						java.util.Collection $result = (java.util.Collection)$in.read_value ((collectionClass != null) ? collectionClass :
								(collectionClass = class$ ("java.util.Collection")));
						return $result;
					} catch (ApplicationException $ex) {
						$in = (InputStream)$ex.getInputStream ();
						String id = $in.read_string ();
						if (id.equals ("IDL:javax/ejb/FinderEx:1.0")) {
							throw (FinderException)$in.read_value ((finderExceptionClass != null) ? finderExceptionClass :
								(finderExceptionClass = class$ ("javax.ejb.FinderException")));
						} else throw new UnexpectedException(id);
					} catch (RemarshalException $rm) {
						// the request is sent again on the next pass
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException ($ex);
				} finally {
					_releaseReply ($in);
				}
			} else {
				ServantObject $so = _servant_preinvoke ("findByProfileContractActivityCodeList", (securityActivityEntityHomeClass != null) ? securityActivityEntityHomeClass :
						(securityActivityEntityHomeClass = class$ ("com.teldelor.pension.service.security.entity.SecurityActivityEntityHome")));
				if ($so == null)
					continue;
				try {
					// copyObjects copies all three arguments in one call, which keeps objects
					// shared among them shared in the copies; count is primitive and needs no
					// copy.
					Object[] copies = Util.copyObjects (new Object[] {profileId, contractId, activityCode}, _orb ());
					profileId = (java.math.BigDecimal)copies[0];
					contractId = (java.lang.Integer)copies[1];
					activityCode = (java.lang.String)copies[2];
					// The returned collection is copied before the caller gets it, so later
					// changes by either side do not reach the other.
					return (java.util.Collection)Util.copyObject (((SecurityActivityEntityHome)$so.servant).findByProfileContractActivityCodeList (profileId, contractId, activityCode, count), _orb ());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject (ex, _orb ());
					if (exCopy instanceof FinderException)
						throw (FinderException)exCopy;
					throw Util.wrapException (exCopy);
				} finally {
					_servant_postinvoke ($so);
				}
			}
		}
	}


	/**
	 * Same argument marshalling as the list finder but without count, returning a single entity
	 * reference instead of a collection.
	 */
	public SecurityActivityEntity findLatestProfileContractActivityCode (java.math.BigDecimal profileId, java.lang.Integer contractId, java.lang.String activityCode)
									throws FinderException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					try {
						OutputStream $out = 
							(OutputStream)_request ("findLatestProfileContractActivityCode", true);
						$out.write_value (
							profileId, 
							(bigDecimalClass != null) ? bigDecimalClass :
								(bigDecimalClass = class$ ("java.math.BigDecimal")));
						$out.write_value (
							contractId, 
							(integerClass != null) ? integerClass :
								(integerClass = class$ ("java.lang.Integer")));
						$out.write_value (
							activityCode, 
							(stringClass != null) ? stringClass :
								(stringClass = class$ ("java.lang.String")));
						$in = (InputStream)_invoke ($out);
						SecurityActivityEntity $result = (SecurityActivityEntity)$in.read_Object ((securityActivityEntityClass != null) ? securityActivityEntityClass :
								(securityActivityEntityClass = class$ ("com.teldelor.pension.service.security.entity.SecurityActivityEntity")));
						return $result;
					} catch (ApplicationException $ex) {
						$in = (InputStream)$ex.getInputStream ();
						String id = $in.read_string ();
						// As in the other finders, only the FinderException ID is decoded.
						if (id.equals ("IDL:javax/ejb/FinderEx:1.0")) {
							throw (FinderException)$in.read_value ((finderExceptionClass != null) ? finderExceptionClass :
								(finderExceptionClass = class$ ("javax.ejb.FinderException")));
						} else throw new UnexpectedException(id);
					} catch (RemarshalException $rm) {
						// the request is sent again on the next pass
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException ($ex);
				} finally {
					_releaseReply ($in);
				}
			} else {
				ServantObject $so = _servant_preinvoke ("findLatestProfileContractActivityCode", (securityActivityEntityHomeClass != null) ? securityActivityEntityHomeClass :
						(securityActivityEntityHomeClass = class$ ("com.teldelor.pension.service.security.entity.SecurityActivityEntityHome")));
				if ($so == null)
					continue;
				try {
					// The three arguments are copied together, as in the list finder, before the
					// servant is called.
					Object[] copies = Util.copyObjects (new Object[] {profileId, contractId, activityCode}, _orb ());
					profileId = (java.math.BigDecimal)copies[0];
					contractId = (java.lang.Integer)copies[1];
					activityCode = (java.lang.String)copies[2];
					return (SecurityActivityEntity)Util.copyObject (((SecurityActivityEntityHome)$so.servant).findLatestProfileContractActivityCode (profileId, contractId, activityCode), _orb ());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject (ex, _orb ());
					if (exCopy instanceof FinderException)
						throw (FinderException)exCopy;
					throw Util.wrapException (exCopy);
				} finally {
					_servant_postinvoke ($so);
				}
			}
		}
	}


	/**
	 * Inherited from EJBHome and sent under the _get_ attribute operation name; no application
	 * exceptions are declared for it.
	 */
	public EJBMetaData getEJBMetaData ()
									throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream $out = 
							_request ("_get_EJBMetaData", true);
						$in = (InputStream)_invoke ($out);
						// EJBMetaData travels by value, so it is read with read_value rather than
						// read_Object.
						EJBMetaData $result = (EJBMetaData)$in.read_value ((ejbMetaDataClass != null) ? ejbMetaDataClass :
								(ejbMetaDataClass = class$ ("javax.ejb.EJBMetaData")));
						return $result;
					} catch (ApplicationException $ex) {
						$in = (InputStream)$ex.getInputStream ();
						String id = $in.read_string ();
						// With no declared exceptions, any application exception ID is reported as
						// an UnexpectedException.
						throw new UnexpectedException(id);
					} catch (RemarshalException $rm) {
						// the request is sent again on the next pass
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException ($ex);
				} finally {
					_releaseReply ($in);
				}
			} else {
				// Pre-invoke names EJBHome, the interface that declares this operation, rather
				// than the home subinterface.
				ServantObject $so = _servant_preinvoke ("_get_EJBMetaData", (ejbHomeClass != null) ? ejbHomeClass :
						(ejbHomeClass = class$ ("javax.ejb.EJBHome")));
				if ($so == null)
					continue;
				try {
					return (EJBMetaData)Util.copyObject (((EJBHome)$so.servant).getEJBMetaData (), _orb ());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject (ex, _orb ());
					throw Util.wrapException (exCopy);
				} finally {
					_servant_postinvoke ($so);
				}
			}
		}
	}


	/**
	 * Same flow as getEJBMetaData, with the reply read as an abstract interface.
	 */
	public HomeHandle getHomeHandle ()
									throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream $out = 
							_request ("_get_homeHandle", true);
						$in = (InputStream)_invoke ($out);
						// read_abstract_interface is used because HomeHandle is an abstract
						// interface whose instance may arrive either as an object reference or as
						// a value.
						HomeHandle $result = (HomeHandle)$in.read_abstract_interface ((homeHandleClass != null) ? homeHandleClass :
								(homeHandleClass = class$ ("javax.ejb.HomeHandle")));
						return $result;
					} catch (ApplicationException $ex) {
						$in = (InputStream)$ex.getInputStream ();
						String id = $in.read_string ();
						throw new UnexpectedException(id);
					} catch (RemarshalException $rm) {
						// the request is sent again on the next pass
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException ($ex);
				} finally {
					_releaseReply ($in);
				}
			} else {
				ServantObject $so = _servant_preinvoke ("_get_homeHandle", (ejbHomeClass != null) ? ejbHomeClass :
						(ejbHomeClass = class$ ("javax.ejb.EJBHome")));
				if ($so == null)
					continue;
				try {
					// The handle is copied so the caller cannot share state with the servant's
					// instance.
					return (HomeHandle)Util.copyObject (((EJBHome)$so.servant).getHomeHandle (), _orb ());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject (ex, _orb ());
					throw Util.wrapException (exCopy);
				} finally {
					_servant_postinvoke ($so);
				}
			}
		}
	}


	/**
	 * The two remove overloads are told apart on the wire by the parameter type appended to the
	 * operation name.
	 */
	public void remove (Object primaryKey)
									throws RemoteException, RemoveException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream $out = 
							_request ("remove__java_lang_Object", true);
						// A java.lang.Object parameter maps to a CORBA any, so the key is written
						// with writeAny and carries its own type information.
						Util.writeAny ($out, primaryKey);
						// No result is returned, so the reply stream is not kept and $in stays
						// null on success.
						_invoke ($out);
						return;
					} catch (ApplicationException $ex) {
						$in = (InputStream)$ex.getInputStream ();
						String id = $in.read_string ();
						// RemoveException is the only application exception decoded; any other ID
						// becomes an UnexpectedException.
						if (id.equals ("IDL:javax/ejb/RemoveEx:1.0")) {
							throw (RemoveException)$in.read_value ((removeExceptionClass != null) ? removeExceptionClass :
								(removeExceptionClass = class$ ("javax.ejb.RemoveException")));
						} else throw new UnexpectedException(id);
					} catch (RemarshalException $rm) {
						// the request is sent again on the next pass
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException ($ex);
				} finally {
					_releaseReply ($in);
				}
			} else {
				ServantObject $so = _servant_preinvoke ("remove__java_lang_Object", (ejbHomeClass != null) ? ejbHomeClass :
						(ejbHomeClass = class$ ("javax.ejb.EJBHome")));
				if ($so == null)
					continue;
				try {
					// The key is copied through the ORB before the servant removes by it, keeping
					// pass-by-value behaviour.
					primaryKey = Util.copyObject (primaryKey, _orb ());
					((EJBHome)$so.servant).remove (primaryKey);
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject (ex, _orb ());
					if (exCopy instanceof RemoveException)
						throw (RemoveException)exCopy;
					throw Util.wrapException (exCopy);
				} finally {
					_servant_postinvoke ($so);
				}
			}
		}
	}


	/**
	 * Removes the bean that the given handle identifies, by the same remote or local flow as the
	 * key-based overload.
	 */
	public void remove (Handle handle)
									throws RemoteException, RemoveException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream $out = 
							_request ("remove__javax_ejb_Handle", true);
						// The handle is written as an abstract interface, matching how
						// getHomeHandle reads its HomeHandle result.
						Util.writeAbstractObject ($out, handle);
						_invoke ($out);
						return;
					} catch (ApplicationException $ex) {
						$in = (InputStream)$ex.getInputStream ();
						String id = $in.read_string ();
						if (id.equals ("IDL:javax/ejb/RemoveEx:1.0")) {
							throw (RemoveException)$in.read_value ((removeExceptionClass != null) ? removeExceptionClass :
								(removeExceptionClass = class$ ("javax.ejb.RemoveException")));
						} else throw new UnexpectedException(id);
					} catch (RemarshalException $rm) {
						// the request is sent again on the next pass
					}
				} catch (SystemException $ex) {
					throw Util.mapSystemException ($ex);
				} finally {
					_releaseReply ($in);
				}
			} else {
				ServantObject $so = _servant_preinvoke ("remove__javax_ejb_Handle", (ejbHomeClass != null) ? ejbHomeClass :
						(ejbHomeClass = class$ ("javax.ejb.EJBHome")));
				if ($so == null)
					continue;
				try {
					// The handle is copied before the local call for the same pass-by-value reason
					// as the other arguments.
					handle = (javax.ejb.Handle)Util.copyObject (handle, _orb ());
					((EJBHome)$so.servant).remove (handle);
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject (ex, _orb ());
					// A copied RemoveException is rethrown as it is; any other throwable goes
					// through Util.wrapException.
					if (exCopy instanceof RemoveException)
						throw (RemoveException)exCopy;
					throw Util.wrapException (exCopy);
				} finally {
					_servant_postinvoke ($so);
				}
			}
		}
	}


}
