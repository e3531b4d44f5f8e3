/*
 * Acts as the client-side proxy for the participant statement history home, turning each home
 * method into either a remote IIOP request or a direct call on a servant in the same ORB. Each
 * home method loops. On every pass it asks Util.isLocal which path applies. The remote path
 * marshals the arguments and unmarshals the reply, while the local path obtains the servant
 * through _servant_preinvoke and copies the arguments, the result and any exception. Declared
 * application exceptions are recognised by repository id and rethrown as their Java types, and
 * other failures reach the caller through RemoteException mapping. The Class objects needed for
 * marshalling are resolved lazily through loadClass and cached in static fields shared by all
 * instances.
 */
package com.teldelor.pension.service.account.entity;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Date;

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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies the ORB delegate behind _request, _invoke and the
 * servant pre- and post-invoke calls, and implements the home interface so callers can use it as
 * an ordinary home.
 */
public class _ParticipantStatementHistoryEntityHome_Stub extends
        Stub
        implements ParticipantStatementHistoryEntityHome {
    /**
     * Repository ids this stub reports, the specific home interface first and then the EJBHome it
     * extends; the ORB uses them to check that a remote object supports the expected type.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.account.entity.ParticipantStatementHistoryEntityHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    
    /**
     * Returns a copy so that a caller who alters the array cannot change the ids seen by every
     * other stub instance.
     */
    public String[] _ids() {
        return _type_ids.clone();
    }
    
    // Each call is retried on remarshal or when no local servant is available.
    public ParticipantStatementHistoryEntity create() throws CreateException,
            RemoteException {
        // Locality is tested afresh on every pass, so a retry can switch between the remote and
        // the local branch if the object's location has changed.
        while(true) {
            // Util.isLocal asks the stub's delegate whether the target lives in this ORB; only
            // then may the servant be called directly without marshalling.
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    try {
                        // _request with true opens a request that expects a reply; create takes no
                        // arguments, so the stream is sent at once and _invoke returns the reply
                        // stream.
                        inputStream = (InputStream)_invoke(_request("create", true));
                        // The result is read as an object reference narrowed to the remote entity
                        // interface, not as a value, so the caller receives another stub rather
                        // than a copy of the bean.
                        return (ParticipantStatementHistoryEntity)inputStream.read_Object(
                                entityClass != null ? entityClass
                                : (entityClass = loadClass("com.teldelor.pension.service.account.entity.ParticipantStatementHistoryEntity")));
                    } catch (ApplicationException applicationException) {
                        // An ApplicationException means the server raised a user exception; its
                        // stream begins with that exception's repository id, which must be read
                        // before the exception body.
                        inputStream = (InputStream)applicationException.getInputStream();
                        String id = inputStream.read_string();
                        // CreateException is the only application exception that create declares,
                        // so only its id is matched; the exception object is then unmarshalled as
                        // a value of that class and rethrown.
                        if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
                            throw (CreateException)inputStream.read_value(
                                    createExceptionClass != null ? createExceptionClass
                                    : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                        // Any other id is reported as UnexpectedException, which is a
                        // RemoteException, and carries the id as its message so the caller can see
                        // what arrived.
                        throw new UnexpectedException(id);
                    }
                } catch (RemarshalException remarshalException) {
                    // A RemarshalException asks the client to resend the request, for example
                    // after a location forward, so the loop starts over and rebuilds the request
                    // from scratch.
                    continue;
                } catch (SystemException systemException) {
                    // Util.mapSystemException converts the CORBA system exception into the
                    // matching RemoteException subclass, keeping the method's checked
                    // RemoteException contract.
                    throw Util.mapSystemException(systemException);
                } finally {
                    // Runs on every exit, whether the method returns or throws, and hands the
                    // reply stream back to the ORB; inputStream is still null if the failure
                    // happened before any reply arrived.
                    _releaseReply(inputStream);
                }
            } else {
                // _servant_preinvoke returns the colocated servant for this operation if it is of
                // the expected type; the finders and create pass the specific home class, while
                // the inherited EJBHome operations pass the EJBHome class.
                ServantObject servantObject = _servant_preinvoke(
                                "create",
                                homeClass != null ? homeClass
                                : (homeClass = loadClass("com.teldelor.pension.service.account.entity.ParticipantStatementHistoryEntityHome")));
                // A null servant means the local call cannot be made on this pass, so the loop
                // re-tests locality and may fall back to the remote path.
                if (servantObject == null)
                    continue;
                try {
                    // The returned reference is copied through the ORB so the caller gets the same
                    // pass-by-value behaviour it would get remotely, with no aliasing into the
                    // servant's objects.
                    return (ParticipantStatementHistoryEntity)Util.copyObject(
                            ((ParticipantStatementHistoryEntityHome)servantObject.servant).create(),
                            _orb());
                } catch (Throwable throwable) {
                    // Exceptions are copied too, so the caller never holds objects shared with the
                    // servant, and only afterwards are they tested against the declared type.
                    throwable = (Throwable)Util.copyObject(
                            throwable,
                            _orb());
                    if (throwable instanceof CreateException)
                        throw (CreateException)throwable;
                    // Anything not declared, such as a runtime exception or an error from the
                    // servant, is passed to Util.wrapException, which produces the client-side
                    // form the caller sees.
                    throw Util.wrapException(throwable);
                } finally {
                    // Must pair with every _servant_preinvoke that returned a servant, even when
                    // the call throws, so the ORB can release whatever it set up for the colocated
                    // call.
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }
    
    /**
     * Looks up one entity by key; the key is sent as a value and the entity comes back as a remote
     * reference, with FinderException as the only declared application exception.
     */
    public ParticipantStatementHistoryEntity findByPrimaryKey(
            ParticipantStatementHistoryEntityKey key)
            throws FinderException, RemoteException {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    try {
                        // Arguments must be written in the exact order the receiving side reads
                        // them; here only the key follows the operation header.
                        OutputStream outputStream = (OutputStream)_request("findByPrimaryKey", true);
                        // The key is marshalled as a value of its class, so its state travels with
                        // the request rather than a reference to the caller's object.
                        outputStream.write_value(
                                key,
                                keyClass != null ? keyClass
                                : (keyClass = loadClass("com.teldelor.pension.service.account.entity.ParticipantStatementHistoryEntityKey")));
                        // _invoke sends the filled request and blocks until the reply stream
                        // arrives; the result is then read from that stream.
                        inputStream = (InputStream)_invoke(outputStream);
                        return (ParticipantStatementHistoryEntity)inputStream.read_Object(
                                entityClass != null ? entityClass
                                : (entityClass = loadClass("com.teldelor.pension.service.account.entity.ParticipantStatementHistoryEntity")));
                    } catch (ApplicationException applicationException) {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String id = inputStream.read_string();
                        // FinderException is the only application exception the finders declare,
                        // so its id is the one matched in each finder.
                        if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                            throw (FinderException)inputStream.read_value(
                                    finderExceptionClass != null ? finderExceptionClass
                                    : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                        throw new UnexpectedException(id);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke(
                                "findByPrimaryKey",
                                homeClass != null ? homeClass
                                : (homeClass = loadClass("com.teldelor.pension.service.account.entity.ParticipantStatementHistoryEntityHome")));
                if (servantObject == null)
                    continue;
                try {
                    // The key is copied before the servant sees it, so the finder cannot alter the
                    // caller's object, matching what marshalling would do remotely.
                    ParticipantStatementHistoryEntityKey keyCopy = 
                            (ParticipantStatementHistoryEntityKey)Util.copyObject(
                            key,
                            _orb());
                    return (ParticipantStatementHistoryEntity)Util.copyObject(
                            ((ParticipantStatementHistoryEntityHome)servantObject.servant).findByPrimaryKey(keyCopy),
                            _orb());
                } catch (Throwable throwable) {
                    throwable = (Throwable)Util.copyObject(
                            throwable,
                            _orb());
                    if (throwable instanceof FinderException)
                        throw (FinderException)throwable;
                    throw Util.wrapException(throwable);
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }
    
    /**
     * Returns a collection for the given profile id; the int argument travels unchanged because a
     * primitive needs neither copying on the local path nor value marshalling on the remote path.
     */
    public Collection findByProfileId(BigDecimal profileId, int intParam)
            throws RemoteException, FinderException {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    try {
                        OutputStream outputStream = (OutputStream)_request("findByProfileId", true);
                        outputStream.write_value(
                                profileId,
                                bigDecimalClass != null ? bigDecimalClass
                                : (bigDecimalClass = loadClass("java.math.BigDecimal")));
                        // A Java int maps to IDL long, which is 32 bits, so write_long carries
                        // every int value without loss.
                        outputStream.write_long(intParam);
                        inputStream = (InputStream)_invoke(outputStream);
                        // The Collection is read back as a value, so the caller receives a
                        // deserialized copy of the whole collection rather than a remote
                        // reference.
                        return (Collection)inputStream.read_value(
                                collectionClass != null ? collectionClass
                                : (collectionClass = loadClass("java.util.Collection")));
                    } catch (ApplicationException applicationException) {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String id = inputStream.read_string();
                        if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                            throw (FinderException)inputStream.read_value(
                                    finderExceptionClass != null ? finderExceptionClass
                                    : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                        throw new UnexpectedException(id);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke(
                                "findByProfileId",
                                homeClass != null ? homeClass
                                : (homeClass = loadClass("com.teldelor.pension.service.account.entity.ParticipantStatementHistoryEntityHome")));
                if (servantObject == null)
                    continue;
                try {
                    // Only the BigDecimal is copied; intParam is passed straight through because
                    // Java already passes primitives by value.
                    BigDecimal profileIdCopy = 
                            (BigDecimal)Util.copyObject(
                            profileId,
                            _orb());
                    return (Collection)Util.copyObject(
                            ((ParticipantStatementHistoryEntityHome)servantObject.servant).
                                        findByProfileId(profileIdCopy, intParam),
                            _orb());
                } catch (Throwable throwable) {
                    throwable = (Throwable)Util.copyObject(
                            throwable,
                            _orb());
                    if (throwable instanceof FinderException)
                        throw (FinderException)throwable;
                    throw Util.wrapException(throwable);
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }
    
    /**
     * Follows the same pattern as findByProfileId with a contract id added between the profile id
     * and the int argument.
     */
    public Collection findByProfileIdAndContractId(BigDecimal profileId,
            Integer contractId, int intParam) throws RemoteException, FinderException {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    try {
                        OutputStream outputStream = (OutputStream)_request("findByProfileIdAndContractId", true);
                        outputStream.write_value(
                                profileId,
                                bigDecimalClass != null ? bigDecimalClass
                                : (bigDecimalClass = loadClass("java.math.BigDecimal")));
                        // The boxed Integer goes through write_value, unlike the primitive
                        // intParam written with write_long after it; the receiving side must read
                        // the three arguments in this same order.
                        outputStream.write_value(
                                contractId,
                                integerClass != null ? integerClass
                                : (integerClass = loadClass("java.lang.Integer")));
                        outputStream.write_long(intParam);
                        inputStream = (InputStream)_invoke(outputStream);
                        return (Collection)inputStream.read_value(
                                collectionClass != null ? collectionClass
                                : (collectionClass = loadClass("java.util.Collection")));
                    } catch (ApplicationException applicationException) {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String id = inputStream.read_string();
                        if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                            throw (FinderException)inputStream.read_value(
                                    finderExceptionClass != null ? finderExceptionClass
                                    : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                        throw new UnexpectedException(id);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke(
                                "findByProfileIdAndContractId",
                                homeClass != null ? homeClass
                                : (homeClass = loadClass("com.teldelor.pension.service.account.entity.ParticipantStatementHistoryEntityHome")));
                if (servantObject == null)
                    continue;
                try {
                    // Util.copyObjects copies both arguments in one call, so an object shared
                    // between them stays shared in the copies.
                    Object[] args = Util.copyObjects(new Object[]{
                                    profileId, contractId}, _orb());
                    BigDecimal profileIdCopy = (BigDecimal)args[0];
                    Integer contractIdCopy = (Integer)args[1];
                    return (Collection)Util.copyObject(
                            ((ParticipantStatementHistoryEntityHome)servantObject.servant).
                                        findByProfileIdAndContractId(profileIdCopy, contractIdCopy, intParam),
                            _orb());
                } catch (Throwable throwable) {
                    throwable = (Throwable)Util.copyObject(
                            throwable,
                            _orb());
                    if (throwable instanceof FinderException)
                        throw (FinderException)throwable;
                    throw Util.wrapException(throwable);
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }
    
    /**
     * Finds history for a profile and contract within a date span; the two dates are sent as
     * values in from-then-to order, and the servant decides how the bounds are applied.
     */
    public Collection findByProfileIdAndContractIdWithDateRange(
            BigDecimal profileId, Integer contractId, Date fromDate, Date toDate)
            throws RemoteException, FinderException {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    try {
                        OutputStream outputStream = (OutputStream)_request("findByProfileIdAndContractIdWithDateRange", true);
                        outputStream.write_value(
                                profileId,
                                bigDecimalClass != null ? bigDecimalClass
                                : (bigDecimalClass = loadClass("java.math.BigDecimal")));
                        outputStream.write_value(
                                contractId,
                                integerClass != null ? integerClass
                                : (integerClass = loadClass("java.lang.Integer")));
                        outputStream.write_value(
                                fromDate,
                                dateClass != null ? dateClass
                                : (dateClass = loadClass("java.util.Date")));
                        // toDate reuses the dateClass cached while writing fromDate, since both
                        // arguments have the same declared type.
                        outputStream.write_value(
                                toDate,
                                dateClass != null ? dateClass
                                : (dateClass = loadClass("java.util.Date")));
                        inputStream = (InputStream)_invoke(outputStream);
                        return (Collection)inputStream.read_value(
                                collectionClass != null ? collectionClass
                                : (collectionClass = loadClass("java.util.Collection")));
                    } catch (ApplicationException applicationException) {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String id = inputStream.read_string();
                        if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                            throw (FinderException)inputStream.read_value(
                                    finderExceptionClass != null ? finderExceptionClass
                                    : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                        throw new UnexpectedException(id);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke(
                                "findByProfileIdAndContractIdWithDateRange",
                                homeClass != null ? homeClass
                                : (homeClass = loadClass("com.teldelor.pension.service.account.entity.ParticipantStatementHistoryEntityHome")));
                if (servantObject == null)
                    continue;
                try {
                    // All four arguments are copied together, so if fromDate and toDate are the
                    // same Date object their copies remain one object, as they would after remote
                    // marshalling.
                    Object[] args = Util.copyObjects(new Object[]{
                                    profileId, contractId, fromDate, toDate}, _orb());
                    BigDecimal profileIdCopy = (BigDecimal)args[0];
                    Integer contractIdCopy = (Integer)args[1];
                    Date fromDateCopy = (Date)args[2];
                    Date toDateCopy = (Date)args[3];
                    return (Collection)Util.copyObject(
                            ((ParticipantStatementHistoryEntityHome)servantObject.servant).
                                findByProfileIdAndContractIdWithDateRange(profileIdCopy, 
                                                                        contractIdCopy, 
                                                                        fromDateCopy, 
                                                                        toDateCopy),
                            _orb());
                } catch (Throwable throwable) {
                    throwable = (Throwable)Util.copyObject(
                            throwable,
                            _orb());
                    if (throwable instanceof FinderException)
                        throw (FinderException)throwable;
                    throw Util.wrapException(throwable);
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }
    
    /**
     * Returns the bean's metadata. EJBHome declares no application exception for it, so every
     * user-exception id becomes UnexpectedException.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    try {
                        // A getter is mapped to an IDL attribute, so the wire operation name is
                        // _get_EJBMetaData rather than the Java method name.
                        inputStream = (InputStream)_invoke(_request("_get_EJBMetaData", true));
                        // EJBMetaData is read as a value, which gives the caller a local copy of
                        // the description.
                        return (EJBMetaData)inputStream.read_value(
                                ejbMetaDataClass != null ? ejbMetaDataClass
                                : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                    } catch (ApplicationException applicationException) {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String id = inputStream.read_string();
                        throw new UnexpectedException(id);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                // The expected servant type here is EJBHome, because this operation belongs to the
                // base interface rather than the specific home.
                ServantObject servantObject = _servant_preinvoke(
                                "_get_EJBMetaData",
                                ejbHomeClass != null ? ejbHomeClass
                                : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                if (servantObject == null)
                    continue;
                try {
                    return (EJBMetaData)Util.copyObject(
                            ((EJBHome)servantObject.servant).getEJBMetaData(),
                            _orb());
                } catch (Throwable throwable) {
                    // With no declared exception to recognise, the copied throwable is passed
                    // straight to Util.wrapException.
                    throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }
    
    /**
     * Returns a handle for this home and follows the same error handling as getEJBMetaData, with
     * no declared application exception.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    try {
                        // As with getEJBMetaData, the getter is sent under its IDL attribute name,
                        // _get_homeHandle.
                        inputStream = (InputStream)_invoke(_request("_get_homeHandle", true));
                        // HomeHandle is an abstract interface, so read_abstract_interface accepts
                        // either an object reference or a value, depending on what the server
                        // sends.
                        return (HomeHandle)inputStream.read_abstract_interface(
                                homeHandleClass != null ? homeHandleClass
                                : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
                    } catch (ApplicationException applicationException) {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String id = inputStream.read_string();
                        throw new UnexpectedException(id);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke(
                                "_get_homeHandle",
                                ejbHomeClass != null ? ejbHomeClass
                                : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                if (servantObject == null)
                    continue;
                try {
                    return (HomeHandle)Util.copyObject(
                            ((EJBHome)servantObject.servant).getHomeHandle(),
                            _orb());
                } catch (Throwable throwable) {
                    throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }
    
    /**
     * Removes the entity with the given primary key; the overload taking a Handle follows, and the
     * two are told apart on the wire by their mangled operation names.
     */
    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    try {
                        // Overloaded methods are mapped with their parameter types appended to the
                        // name, which gives remove__java_lang_Object here and
                        // remove__javax_ejb_Handle below.
                        org.omg.CORBA.portable.OutputStream outputStream = 
                        _request("remove__java_lang_Object", true);
                        // The key's declared type is Object, so it is written as a CORBA any,
                        // which carries its own type code so the server can rebuild the concrete
                        // key class.
                        Util.writeAny(outputStream, primaryKey);
                        // The operation returns nothing, so the reply is not read; a user
                        // exception still surfaces as an ApplicationException thrown from _invoke.
                        _invoke(outputStream);
                        return;
                    } catch (ApplicationException applicationException) {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String id = inputStream.read_string();
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException)inputStream.read_value(
                                    removeExceptionClass != null ? removeExceptionClass
                                    : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        throw new UnexpectedException(id);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke(
                                "remove__java_lang_Object",
                                ejbHomeClass != null ? ejbHomeClass
                                : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                if (servantObject == null)
                    continue;
                try {
                    // The primary key is copied so the servant cannot change the caller's instance
                    // while it removes the entity.
                    Object primaryKeyCopy = 
                            Util.copyObject(
                                primaryKey, _orb());
                    ((EJBHome)servantObject.servant).remove(primaryKeyCopy);
                    return;
                } catch (Throwable throwable) {
                    throwable = (Throwable)Util.copyObject(
                            throwable,
                            _orb());
                    if (throwable instanceof RemoveException)
                        throw (RemoveException)throwable;
                    throw Util.wrapException(throwable);
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }
    
    /**
     * Removes the entity identified by an EJB handle rather than by a key, with the same retry and
     * exception handling as the key-based overload.
     */
    public void remove(Handle handle) throws RemoteException, RemoveException {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream outputStream = 
                        _request("remove__javax_ejb_Handle", true);
                        // Handle is an abstract interface, so writeAbstractObject writes it as an
                        // object reference or as a value, whichever the handle object is.
                        Util.writeAbstractObject(outputStream, handle);
                        _invoke(outputStream);
                        return;
                    } catch (ApplicationException applicationException) {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String id = inputStream.read_string();
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException)inputStream.read_value(
                                    removeExceptionClass != null ? removeExceptionClass
                                    : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        throw new UnexpectedException(id);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke(
                                "remove__javax_ejb_Handle",
                                ejbHomeClass != null ? ejbHomeClass
                                : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                if (servantObject == null)
                    continue;
                try {
                    // The handle is copied before removal so the servant works on its own
                    // instance, as it would after unmarshalling.
                    Handle handleCopy = 
                            (Handle)Util.copyObject(
                            handle, _orb());
                    ((EJBHome)servantObject.servant).remove(handleCopy);
                    return;
                } catch (Throwable throwable) {
                    throwable = (Throwable)Util.copyObject(
                            throwable,
                            _orb());
                    if (throwable instanceof RemoveException)
                        throw (RemoveException)throwable;
                    throw Util.wrapException(throwable);
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }
    
    /**
     * Each Class field below is filled on first use by a conditional expression in the stub
     * methods and is shared by all instances. Two threads racing may both call loadClass, and each
     * then stores the same Class that Class.forName returns for that name.
     */
    static Class removeExceptionClass;
    
    static Class ejbHomeClass;
    
    static Class ejbMetaDataClass;
    
    static Class homeHandleClass;
    
    static Class entityClass;
    
    static Class createExceptionClass;
    
    /**
     * Expected servant type for operations declared on the specific home, as opposed to
     * ejbHomeClass, which is used for the inherited EJBHome operations.
     */
    static Class homeClass;
    
    static Class keyClass;
    
    static Class finderExceptionClass;
    
    static Class bigDecimalClass;
    
    static Class collectionClass;
    
    static Class integerClass;
    
    static Class dateClass;
    
    /**
     * Resolves a class by name through Class.forName, which uses the class loader of this stub's
     * own class.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classNotFoundException) {
            // Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the
            // stub methods need not declare it; none of their catch clauses handles an Error, so
            // it escapes the retry loop and reaches the caller.
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
}
