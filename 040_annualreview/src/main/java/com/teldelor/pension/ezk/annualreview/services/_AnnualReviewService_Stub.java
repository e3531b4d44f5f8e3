/*
 * Client-side proxy for the AnnualReviewService EJB remote interface. Each method either marshals
 * its arguments into an IIOP request and unmarshals the reply, or, when Util.isLocal reports that
 * the servant lives in the same ORB, calls the servant directly with copied arguments and results.
 * Every method runs inside a while(true) loop that repeats the whole call when the ORB asks for
 * remarshalling or when the colocated servant cannot be obtained. Declared checked exceptions are
 * rebuilt from the reply's repository id, or recognised by type after copying; CORBA system
 * exceptions are mapped to RemoteException. Class objects needed for marshalling are loaded lazily
 * into static fields that all instances share.
 */
package com.teldelor.pension.ezk.annualreview.services;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException;
import com.teldelor.pension.ezk.annualreview.util.AnnualReviewData;
import com.teldelor.pension.ezk.annualreview.util.AnnualReviewExtractVO;

/**
 * RMI/IIOP stub for the AnnualReviewService remote interface
 */
public class _AnnualReviewService_Stub extends javax.rmi.CORBA.Stub implements AnnualReviewService {
    /**
     * Repository ids reported through _ids, most specific first: the service interface, then the
     * EJBObject interface whose methods this stub also implements. The ORB compares them as exact
     * strings.
     */
    private static final String[] _type_ids = {
            "RMI:com.teldelor.pension.ezk.annualreview.services.AnnualReviewService:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000" };
    /**
     * The fields from here down lazily cache the Class objects passed to the marshalling and
     * preinvoke calls. Each is read with a null check and assigned from loadClass on first use. If
     * two threads race, both assign the result of Class.forName for the same name through the same
     * loader, so the cached value ends up the same.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class annualReviewDataArrayClass;
    static Class annualReviewExceptionClass;
    static Class annualReviewServiceClass;
    static Class stringClass;
    static Class extractVoClass;
    static Class daoExceptionClass;

    /**
     * Returns the shared repository id array. The Stub base class uses it when it answers type
     * queries such as _is_a on this reference.
     */
    public String[] _ids() {
        return _type_ids;
    }

    // Casts an array to Serializable so it can be passed to write_value
    private java.io.Serializable cast_array(Object obj) {
        // write_value takes a java.io.Serializable. Every Java array implements Serializable, so
        // this cast succeeds for any AnnualReviewData[] and for null.
        return (java.io.Serializable) obj;
    }

    // Class.forName wrapper
    //
    // If the class can't be found, raise an error.
    //
    static Class loadClass(String className) {
        // Resolves the name through the class loader of this stub class. It is used only to fill
        // the lazy Class caches.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnf) {
            // A missing class surfaces as NoClassDefFoundError. Because that is an Error, the
            // methods need not declare ClassNotFoundException, and it passes through the
            // ApplicationException, RemarshalException and SystemException catch clauses on the
            // remote path.
            throw new NoClassDefFoundError(cnf.getMessage());
        }
    }

    /**
     * Sends a request with no arguments and returns the boolean the server replies with.
     * AnnualReviewException is the only application exception rebuilt from a reply; any other id
     * becomes UnexpectedException.
     */
    public boolean deleteParticipantAnnualReview() throws java.rmi.RemoteException,
            com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException {

        // The loop repeats only on RemarshalException or a null ServantObject. Every other path
        // returns or throws, so a normal call finishes after one pass.
        while (true) {
            // isLocal is evaluated again on each pass, so a retry can switch between the remote
            // and the colocated path.
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        // The true flag asks for a reply. The operation name is the key the
                        // receiving side uses to choose the method to run.
                        org.omg.CORBA.portable.OutputStream _out = _request("deleteParticipantAnnualReview", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // A normal reply carries only the boolean result.
                        return _in.read_boolean();
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // An application-exception reply begins with the exception's repository id
                        // string. It is read first to decide how to unmarshal the rest of the
                        // stream.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        // Only this exact id is turned back into AnnualReviewException, read as a
                        // value of that class. Any other id becomes java.rmi.UnexpectedException
                        // holding the id text.
                        if (_id.equals("IDL:com/teldelor/pension/ezk/annualreview/exceptions/AnnualReviewEx:1.0"))
                            throw (AnnualReviewException) _in
                                    .read_value(annualReviewExceptionClass != null ? annualReviewExceptionClass
                                            : (annualReviewExceptionClass = loadClass("com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException")));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // RemarshalException means the ORB wants the request sent again, for
                        // example after a location forward. The finally block releases the reply
                        // before the loop builds a fresh request.
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // Util.mapSystemException turns the CORBA system exception into the
                    // corresponding java.rmi.RemoteException, which fits the method's throws
                    // clause.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    // Runs on every exit from the remote path, including return and continue. _in
                    // is still null here when _request or _invoke threw before any reply stream
                    // was assigned.
                    _releaseReply(_in);
                }
            } else {
                // Asks the ORB for the colocated servant and checks it against
                // AnnualReviewService, the interface that declares this method.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteParticipantAnnualReview",
                        annualReviewServiceClass != null ? annualReviewServiceClass
                                : (annualReviewServiceClass = loadClass("com.teldelor.pension.ezk.annualreview.services.AnnualReviewService")));
                // A null ServantObject means the servant cannot be called directly right now. The
                // loop retries, and isLocal chooses the path again.
                if (_so == null)
                    continue;
                try {
                    // There are no arguments to copy, and the boolean result is a primitive, so it
                    // is returned as is.
                    return ((AnnualReviewService) _so.servant).deleteParticipantAnnualReview();
                } catch (Throwable ex) {
                    // The thrown exception is copied through the ORB, as a remote reply would
                    // deliver it, and is then checked against the declared type.
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof AnnualReviewException)
                        throw (AnnualReviewException) exCopy;
                    // Any other throwable, including RuntimeException and Error, goes through
                    // Util.wrapException, which returns the client-side exception the caller
                    // should see.
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // Balances _servant_preinvoke on every exit from the local path. A pass that
                    // found a null ServantObject never reaches this point.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Fetches the bean's home through the EJBObject operation named _get_EJBHome on the wire, the
     * attribute-style name for a getter.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {

        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome", true);
                        _in = _invoke(_out);
                        // Passing the EJBHome class to read_Object lets the ORB produce a
                        // reference of that type, so the cast holds.
                        return (javax.ejb.EJBHome) _in
                                .read_Object((ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = _ex.getInputStream();
                        String _id = _in.read_string();
                        // getEJBHome declares no checked application exception, so every
                        // application reply becomes UnexpectedException carrying the id.
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // This preinvoke checks the servant against EJBObject, which declares getEJBHome,
                // rather than against AnnualReviewService.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome",
                        ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (_so == null)
                    continue;
                try {
                    javax.ejb.EJBHome value = ((javax.ejb.EJBObject) _so.servant).getEJBHome();
                    // The returned home is copied through the ORB as well, so local callers get
                    // the same kind of object that remote callers unmarshal.
                    return (javax.ejb.EJBHome) javax.rmi.CORBA.Util.copyObject(value, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {

        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_handle", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // Handle is read as an abstract interface because the reply may encode
                        // either an object reference or a value, and read_abstract_interface
                        // accepts both forms.
                        return (javax.ejb.Handle) _in.read_abstract_interface(
                                handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle",
                        ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (_so == null)
                    continue;
                try {
                    javax.ejb.Handle value = ((javax.ejb.EJBObject) _so.servant).getHandle();
                    return (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(value, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /** Retrieve a participant's annual review extract */
    public AnnualReviewExtractVO getParticipantAnnualReview(java.lang.String contractNumber, java.lang.String userProfileID)
            throws java.rmi.RemoteException, com.pelrofen.dao.DAOException,
            com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException {
        // Sends contractNumber and then userProfileID, and reads back an AnnualReviewExtractVO.
        // DAOException and AnnualReviewException are reconstructed on both paths; anything else is
        // reported as unexpected or wrapped.
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        // The request stream is cast to the CORBA_2_3 type because write_value,
                        // which sends Strings as values in RMI-IIOP, is defined there.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getParticipantAnnualReview", true);
                        // The arguments are written in declaration order. The receiving side reads
                        // them positionally, so swapping these two writes would exchange contract
                        // number and profile id.
                        _out.write_value(contractNumber, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                        _out.write_value(userProfileID, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // The extract travels as a value type, so read_value builds a new instance
                        // in this JVM from the reply stream.
                        return (AnnualReviewExtractVO) _in
                                .read_value((extractVoClass != null ? extractVoClass : (extractVoClass = loadClass("com.teldelor.pension.ezk.annualreview.util.AnnualReviewExtractVO"))));
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        // The reply's id is compared with each declared exception id in turn by
                        // exact string match. An id that matches neither becomes
                        // UnexpectedException.
                        if (_id.equals("IDL:com/pelrofen/dao/DAOEx:1.0"))
                            throw (DAOException) _in
                                    .read_value((daoExceptionClass != null ? daoExceptionClass : (daoExceptionClass = loadClass("com.pelrofen.dao.DAOException"))));
                        else if (_id.equals("IDL:com/teldelor/pension/ezk/annualreview/exceptions/AnnualReviewEx:1.0"))
                            throw (AnnualReviewException) _in
                                    .read_value(annualReviewExceptionClass != null ? annualReviewExceptionClass
                                            : (annualReviewExceptionClass = loadClass("com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException")));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getParticipantAnnualReview",
                        annualReviewServiceClass != null ? annualReviewServiceClass
                                : (annualReviewServiceClass = loadClass("com.teldelor.pension.ezk.annualreview.services.AnnualReviewService")));
                if (_so == null)
                    continue;
                try {
                    AnnualReviewExtractVO value = ((AnnualReviewService) _so.servant).getParticipantAnnualReview(contractNumber,
                            userProfileID);
                    // The String arguments reach the servant uncopied because Strings are
                    // immutable. The returned extract is copied so the caller gets its own
                    // instance, not the servant's object.
                    return (AnnualReviewExtractVO) javax.rmi.CORBA.Util.copyObject(value, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // Both declared exceptions keep their own type after copying. Anything else
                    // falls through to wrapException.
                    if (exCopy instanceof DAOException)
                        throw (DAOException) exCopy;
                    if (exCopy instanceof AnnualReviewException)
                        throw (AnnualReviewException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * The interface does not fix the key's type. On the remote path it therefore arrives as a
     * CORBA any, and Util.readAny extracts the Java object.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {

        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
                        _in = _invoke(_out);
                        return javax.rmi.CORBA.Util.readAny(_in);
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = _ex.getInputStream();
                        String _id = _in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey",
                        ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (_so == null)
                    continue;
                try {
                    java.lang.Object value = ((javax.ejb.EJBObject) _so.servant).getPrimaryKey();
                    // The key is copied through the ORB so the caller receives its own instance
                    // rather than the servant's object.
                    return javax.rmi.CORBA.Util.copyObject(value, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Asks whether the given EJBObject refers to the same bean. The argument travels as an object
     * reference, not as a serialised value.
     */
    public boolean isIdentical(javax.ejb.EJBObject object) throws java.rmi.RemoteException {

        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
                        // writeRemoteObject writes the argument as a CORBA object reference,
                        // connecting an exported server object to its tie when needed.
                        javax.rmi.CORBA.Util.writeRemoteObject(_out, object);
                        _in = _invoke(_out);
                        return _in.read_boolean();
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = _ex.getInputStream();
                        String _id = _in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical",
                        ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (_so == null)
                    continue;
                try {
                    // The argument is copied through the ORB before the direct call, giving the
                    // servant the same kind of object that unmarshalling would produce.
                    javax.ejb.EJBObject objectCopy = (javax.ejb.EJBObject) javax.rmi.CORBA.Util.copyObject(object, _orb());
                    return ((javax.ejb.EJBObject) _so.servant).isIdentical(objectCopy);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Removes the bean. The normal reply has no body, so only a thrown exception carries
     * information back.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {

        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("remove", true);
                        // The reply stream of a normal return is never assigned, so _in stays null
                        // for the finally block on this path.
                        _invoke(_out);
                        // The explicit return ends the while loop; without it the remove request
                        // would be sent again.
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        // RemoveException is the only declared application exception here. Its id
                        // is matched exactly, and the value is read as that class.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (javax.ejb.RemoveException) _in
                                    .read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove",
                        ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (_so == null)
                    continue;
                try {
                    ((javax.ejb.EJBObject) _so.servant).remove();
                    // As on the remote path, the explicit return stops the loop from calling the
                    // servant a second time.
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends the whole array as one value and returns the boolean from the server.
     * AnnualReviewException is the only application exception rebuilt.
     */
    public boolean saveParticipantAnnualReview(AnnualReviewData[] datas) throws java.rmi.RemoteException,
            com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("saveParticipantAnnualReview", true);
                        // The array class is named in the [L...; descriptor form because
                        // Class.forName needs that spelling for array types. The array and its
                        // elements are marshalled together in one write_value.
                        _out.write_value(
                                cast_array(datas),
                                (annualReviewDataArrayClass != null ? annualReviewDataArrayClass
                                        : (annualReviewDataArrayClass = loadClass("[Lcom.teldelor.pension.ezk.annualreview.util.AnnualReviewData;"))));
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        return _in.read_boolean();
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/ezk/annualreview/exceptions/AnnualReviewEx:1.0"))
                            throw (AnnualReviewException) _in
                                    .read_value(annualReviewExceptionClass != null ? annualReviewExceptionClass
                                            : (annualReviewExceptionClass = loadClass("com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException")));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("saveParticipantAnnualReview",
                        annualReviewServiceClass != null ? annualReviewServiceClass
                                : (annualReviewServiceClass = loadClass("com.teldelor.pension.ezk.annualreview.services.AnnualReviewService")));
                if (_so == null)
                    continue;
                try {
                    // The array is copied through the ORB before the direct call, so the servant
                    // works on its own array and elements, as it would after remote unmarshalling.
                    AnnualReviewData[] datasCopy = (AnnualReviewData[]) javax.rmi.CORBA.Util.copyObject(datas, _orb());
                    return ((AnnualReviewService) _so.servant).saveParticipantAnnualReview(datasCopy);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // Only AnnualReviewException is rethrown unchanged; every other failure from
                    // the servant or from copying is wrapped.
                    if (exCopy instanceof AnnualReviewException)
                        throw (AnnualReviewException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
}
