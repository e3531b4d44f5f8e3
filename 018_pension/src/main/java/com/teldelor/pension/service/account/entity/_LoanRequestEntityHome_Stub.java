/*
 * Acts as the client-side proxy for the loan request entity home over RMI-IIOP, so each home
 * operation can reach either a remote server or a servant in the same process. Every business
 * method loops until it returns or throws. On each pass it either marshals its arguments into a
 * CORBA request, sends it and unmarshals the reply, or hands copies of its arguments to a
 * co-located servant and copies back the result. A RemarshalException or a missing local servant
 * sends control round the loop again. The static Class fields are shared by all methods and filled
 * lazily through loadClass the first time a marshalling call needs them.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies the delegate plumbing used here: _request, _invoke,
 * _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb. The class itself only
 * implements the LoanRequestEntityHome operations on top of that plumbing.
 */
public class _LoanRequestEntityHome_Stub extends Stub implements LoanRequestEntityHome
{
    /**
     * Repository ids this stub reports through _ids: the home interface first, then its EJBHome
     * supertype. Index 0 is the most specific type.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.account.entity.LoanRequestEntityHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Returns a clone so a caller that edits the returned array cannot change the shared static
     * list seen by every other stub instance.
     */
    public String[] _ids ()
    {
        return _type_ids.clone ();
    }

    /**
     * Creates a loan request entity from a LoanRequest value and returns a reference to the new
     * entity. The only checked application error passed through is CreateException; everything
     * else reaches the caller as a RemoteException form.
     */
    public LoanRequestEntity create(com.teldelor.pension.service.account.entity.LoanRequest loanRequest) throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // The loop exists only for retries: each branch ends in return or throw, except a
        // RemarshalException or a null ServantObject, which fall through and start a fresh pass.
        while (true) {
            // Util.isLocal reports whether the target servant lives in this process. That is
            // checked again on every pass, so a retry can switch from the local path to the remote
            // one.
            if (!Util.isLocal(this)) {
                // Starts as null so the finally block can call _releaseReply even when the request
                // fails before any reply stream exists.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The true flag asks for a reply. The output stream is cast to the CORBA 2.3
                    // type because write_value with a Class argument exists only there.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request ("create", true);
                    // The ternary caches the class: on the first call loanRequestClass is null, so
                    // loadClass fills it; later calls read the stored field. The argument is sent
                    // by value, not as a reference.
                    _out.write_value (loanRequest, com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestClass == null
                                          ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("com.teldelor.pension.service.account.entity.LoanRequest"))
                                          : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestClass);
                    // Sends the request and blocks for the reply. A user-level exception on the
                    // server surfaces as ApplicationException, and a request to resend surfaces as
                    // RemarshalException.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_out);
                    // read_Object returns an object reference rather than a copy, so the caller
                    // gets a proxy for the new entity and the cast must match the
                    // LoanRequestEntity class passed in.
                    return (LoanRequestEntity)_in.read_Object (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityClass == null
                                                                   ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("com.teldelor.pension.service.account.entity.LoanRequestEntity"))
                                                                   : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityClass);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // For an application exception, the reply body is the exception itself, so
                    // reading restarts from the stream it carries. Assigning it to _in also lets
                    // the finally block release it.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream ();
                    // The first item in the exception body is its repository id string, which
                    // picks the exception type.
                    String _id = _in.read_string ();
                    // Only the id of the declared CreateException is turned back into that
                    // exception; the rest of the body is then read as its value.
                    if (_id.equals ("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (javax.ejb.CreateException)_in.read_value (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.createExceptionClass == null
                                                                             ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.createExceptionClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("javax.ejb.CreateException"))
                                                                             : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.createExceptionClass);
                    }
                    else {
                        // Any id other than the declared one becomes an UnexpectedException whose
                        // message is the raw id.
                        throw new UnexpectedException (_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.SystemException _ex) {
                    // CORBA system exceptions are turned into the RemoteException family by
                    // Util.mapSystemException and thrown from here.
                    throw Util.mapSystemException (_ex);
                } finally {
                    // Runs on every exit, including the silent RemarshalException retry, so each
                    // reply stream goes back to the ORB before the next pass.
                    _releaseReply (_in);
                }
            }
            else {
                // Asks the delegate for the co-located servant, naming the expected interface. A
                // null result means that servant cannot serve this call locally right now.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("create", com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityHomeClass == null
                                                                                   ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityHomeClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("com.teldelor.pension.service.account.entity.LoanRequestEntityHome"))
                                                                                   : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityHomeClass);
                // With no local servant, the loop repeats; the isLocal test on the next pass
                // decides again which path to take.
                if (_so == null) {
                   continue;
                }
                try {
                    // The argument is copied through the ORB so the servant works on its own
                    // object, as it would after a remote call, and cannot change the caller's
                    // LoanRequest.
                    LoanRequest arg0Copy = (LoanRequest)Util.copyObject ((Object)loanRequest, _orb());
                    // The returned entity reference is copied too, so both paths give the caller
                    // an independent result.
                    return (LoanRequestEntity)Util.copyObject ((Object)((com.teldelor.pension.service.account.entity.LoanRequestEntityHome)_so.servant).create (arg0Copy), _orb());
                } catch (Throwable _ex) {
                    // The thrown exception is copied before it is inspected, so the caller never
                    // shares an exception object with the servant.
                    Throwable _exCopy = (Throwable)Util.copyObject (_ex, _orb());
                    // The declared CreateException is rethrown unchanged; any other Throwable goes
                    // to Util.wrapException to get its client-side form.
                    if (_exCopy instanceof javax.ejb.CreateException) {
                        throw (javax.ejb.CreateException)_exCopy;
                    }
                    throw Util.wrapException (_exCopy);
                }finally {
                    // Always paired with the successful _servant_preinvoke above, on both return
                    // and throw. It is not reached when preinvoke returned null, because continue
                    // leaves before the try.
                    _servant_postinvoke (_so);
                }
            }
        }
    }

    /**
     * Looks up one entity by its key object and returns a remote reference to it. FinderException
     * is the only declared failure passed through as itself.
     */
    public LoanRequestEntity findByPrimaryKey(com.teldelor.pension.service.account.entity.LoanRequestEntityKey loanRequestKey) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        // Same retry loop as create: only a remarshal or an absent local servant goes round again.
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request ("findByPrimaryKey", true);
                    // The key is marshalled by value using the cached LoanRequestEntityKey class.
                    // The first call loads it, later calls reuse the field.
                    _out.write_value (loanRequestKey, com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityKeyClass == null
                                          ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityKeyClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("com.teldelor.pension.service.account.entity.LoanRequestEntityKey"))
                                          : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityKeyClass);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_out);
                    // Shares the loanRequestEntityClass cache with create, so whichever method
                    // runs first loads it for both.
                    return (LoanRequestEntity)_in.read_Object (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityClass == null
                                                                   ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("com.teldelor.pension.service.account.entity.LoanRequestEntity"))
                                                                   : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityClass);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream ();
                    String _id = _in.read_string ();
                    // Only the declared FinderException id is rebuilt from the reply body. Any
                    // other id goes to the UnexpectedException branch below.
                    if (_id.equals ("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (javax.ejb.FinderException)_in.read_value (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.finderExceptionClass == null
                                                                             ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.finderExceptionClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("javax.ejb.FinderException"))
                                                                             : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.finderExceptionClass);
                    }
                    else {
                        throw new UnexpectedException (_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.SystemException _ex) {
                    // Same system-exception mapping as the other remote paths.
                    throw Util.mapSystemException (_ex);
                } finally {
                    _releaseReply (_in);
                }
            }
            else {
                // Uses the LoanRequestEntityHome interface as the expected servant type, because
                // findByPrimaryKey is declared on that interface rather than on EJBHome.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("findByPrimaryKey", com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityHomeClass == null
                                                                                   ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityHomeClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("com.teldelor.pension.service.account.entity.LoanRequestEntityHome"))
                                                                                   : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityHomeClass);
                if (_so == null) {
                   continue;
                }
                try {
                    // The key is copied so a servant that changes its argument cannot affect the
                    // caller's key object.
                    LoanRequestEntityKey arg0Copy = (LoanRequestEntityKey)Util.copyObject ((Object)loanRequestKey, _orb());
                    return (LoanRequestEntity)Util.copyObject ((Object)((com.teldelor.pension.service.account.entity.LoanRequestEntityHome)_so.servant).findByPrimaryKey (arg0Copy), _orb());
                } catch (Throwable _ex) {
                    // Copied before the FinderException test so the instanceof check and the
                    // rethrow both act on the caller's own copy.
                    Throwable _exCopy = (Throwable)Util.copyObject (_ex, _orb());
                    if (_exCopy instanceof javax.ejb.FinderException) {
                        throw (javax.ejb.FinderException)_exCopy;
                    }
                    throw Util.wrapException (_exCopy);
                }finally {
                    _servant_postinvoke (_so);
                }
            }
        }
    }

    /**
     * Finds the loan requests matching a profile id and contract number and returns them as a
     * serializable Collection value.
     */
    public java.util.Collection findByProfileIdAndContractNumber(java.lang.String profileId, java.lang.String contractId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request ("findByProfileIdAndContractNumber", true);
                    // Arguments are written in parameter order, profile id then contract id, and
                    // the receiving side must read them in that same order.
                    _out.write_value (profileId, com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.stringClass == null
                                          ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.stringClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("java.lang.String"))
                                          : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.stringClass);
                    // Reuses stringClass, which the previous write has already filled on a first
                    // call, so only one loadClass call happens here.
                    _out.write_value (contractId, com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.stringClass == null
                                          ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.stringClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("java.lang.String"))
                                          : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.stringClass);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_out);
                    // The collection comes back by value through read_value, unlike the
                    // single-entity finders, which read an object reference.
                    return (java.util.Collection)_in.read_value (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.collectionClass == null
                                                                     ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.collectionClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("java.util.Collection"))
                                                                     : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.collectionClass);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream ();
                    String _id = _in.read_string ();
                    // As in the other finders, only the FinderException id maps to a typed
                    // exception.
                    if (_id.equals ("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (javax.ejb.FinderException)_in.read_value (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.finderExceptionClass == null
                                                                             ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.finderExceptionClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("javax.ejb.FinderException"))
                                                                             : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.finderExceptionClass);
                    }
                    else {
                        throw new UnexpectedException (_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException (_ex);
                } finally {
                    _releaseReply (_in);
                }
            }
            else {
                // A null ServantObject leads to the continue below, not to an error.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("findByProfileIdAndContractNumber", com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityHomeClass == null
                                                                                   ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityHomeClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("com.teldelor.pension.service.account.entity.LoanRequestEntityHome"))
                                                                                   : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityHomeClass);
                if (_so == null) {
                   continue;
                }
                try {
                    // The two strings go to the servant uncopied; String is immutable, so the
                    // caller cannot see any change. Only the returned collection is copied.
                    return (java.util.Collection)Util.copyObject ((Object)((com.teldelor.pension.service.account.entity.LoanRequestEntityHome)_so.servant).findByProfileIdAndContractNumber (profileId, contractId), _orb());
                } catch (Throwable _ex) {
                    // The copied exception is what both the FinderException test and the wrap step
                    // use.
                    Throwable _exCopy = (Throwable)Util.copyObject (_ex, _orb());
                    if (_exCopy instanceof javax.ejb.FinderException) {
                        throw (javax.ejb.FinderException)_exCopy;
                    }
                    throw Util.wrapException (_exCopy);
                }finally {
                    _servant_postinvoke (_so);
                }
            }
        }
    }

    /**
     * Finds loan requests that are overdue relative to the given date and returns them as a
     * Collection value.
     */
    public java.util.Collection findOverdue(java.util.Date overdueDate) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request ("findOverdue", true);
                    // The date is written by value using the lazily loaded java.util.Date class.
                    _out.write_value (overdueDate, com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.dateClass == null
                                          ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.dateClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("java.util.Date"))
                                          : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.dateClass);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_out);
                    // Shares the collectionClass cache with every collection-returning finder.
                    return (java.util.Collection)_in.read_value (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.collectionClass == null
                                                                     ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.collectionClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("java.util.Collection"))
                                                                     : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.collectionClass);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream ();
                    String _id = _in.read_string ();
                    // The matching FinderException is rebuilt from the same stream that carried
                    // its id.
                    if (_id.equals ("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (javax.ejb.FinderException)_in.read_value (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.finderExceptionClass == null
                                                                             ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.finderExceptionClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("javax.ejb.FinderException"))
                                                                             : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.finderExceptionClass);
                    }
                    else {
                        throw new UnexpectedException (_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException (_ex);
                } finally {
                    _releaseReply (_in);
                }
            }
            else {
                // Local dispatch needs the same expected servant type as the other home-specific
                // methods.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("findOverdue", com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityHomeClass == null
                                                                                   ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityHomeClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("com.teldelor.pension.service.account.entity.LoanRequestEntityHome"))
                                                                                   : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityHomeClass);
                if (_so == null) {
                   continue;
                }
                try {
                    // Unlike a String, a Date is mutable, so it is copied before the servant sees
                    // it and changes to the copy cannot reach the caller's date.
                    java.util.Date arg0Copy = (java.util.Date)Util.copyObject ((Object)overdueDate, _orb());
                    // The result collection is copied as well, so the caller and the servant never
                    // share it.
                    return (java.util.Collection)Util.copyObject ((Object)((com.teldelor.pension.service.account.entity.LoanRequestEntityHome)_so.servant).findOverdue (arg0Copy), _orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable)Util.copyObject (_ex, _orb());
                    if (_exCopy instanceof javax.ejb.FinderException) {
                        throw (javax.ejb.FinderException)_exCopy;
                    }
                    throw Util.wrapException (_exCopy);
                }finally {
                    _servant_postinvoke (_so);
                }
            }
        }
    }

    /**
     * Finds unexpired loan requests for any of the given contract numbers and returns them as a
     * Collection value.
     */
    public java.util.Collection findUnexpiredByContractNumbers(java.lang.String[] contractNumbers) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request ("findUnexpiredByContractNumbers", true);
                    // castArray only changes the static type to Serializable so that the
                    // write_value overload taking a Serializable and a Class applies. The class
                    // name is the JVM binary name for String[], which Class.forName accepts.
                    _out.write_value (castArray (contractNumbers), com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.stringArrayClass == null
                                          ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.stringArrayClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("[Ljava.lang.String;"))
                                          : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.stringArrayClass);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_out);
                    // The reply collection is read by value through the shared collectionClass
                    // cache.
                    return (java.util.Collection)_in.read_value (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.collectionClass == null
                                                                     ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.collectionClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("java.util.Collection"))
                                                                     : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.collectionClass);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream ();
                    String _id = _in.read_string ();
                    // Declared FinderException ids are rebuilt; other ids go to
                    // UnexpectedException below.
                    if (_id.equals ("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (javax.ejb.FinderException)_in.read_value (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.finderExceptionClass == null
                                                                             ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.finderExceptionClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("javax.ejb.FinderException"))
                                                                             : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.finderExceptionClass);
                    }
                    else {
                        throw new UnexpectedException (_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException (_ex);
                } finally {
                    _releaseReply (_in);
                }
            }
            else {
                // Preinvoke names the operation, so the delegate can match the call to this
                // method.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("findUnexpiredByContractNumbers", com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityHomeClass == null
                                                                                   ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityHomeClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("com.teldelor.pension.service.account.entity.LoanRequestEntityHome"))
                                                                                   : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityHomeClass);
                if (_so == null) {
                   continue;
                }
                try {
                    // The array is copied through the ORB, so a servant that writes into its
                    // elements leaves the caller's array unchanged.
                    java.lang.String[] arg0Copy = (java.lang.String[])Util.copyObject ((Object)contractNumbers, _orb());
                    return (java.util.Collection)Util.copyObject ((Object)((com.teldelor.pension.service.account.entity.LoanRequestEntityHome)_so.servant).findUnexpiredByContractNumbers (arg0Copy), _orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable)Util.copyObject (_ex, _orb());
                    if (_exCopy instanceof javax.ejb.FinderException) {
                        throw (javax.ejb.FinderException)_exCopy;
                    }
                    throw Util.wrapException (_exCopy);
                }finally {
                    _servant_postinvoke (_so);
                }
            }
        }
    }

    /**
     * Same contract as findByProfileIdAndContractNumber, but for the unexpired variant of the
     * query; the wire and local paths are identical apart from the operation name.
     */
    public java.util.Collection findUnexpiredByProfileIdAndContractNumber(java.lang.String profileId, java.lang.String contractId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request ("findUnexpiredByProfileIdAndContractNumber", true);
                    // The profile id is written first, matching the parameter order expected by
                    // the operation.
                    _out.write_value (profileId, com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.stringClass == null
                                          ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.stringClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("java.lang.String"))
                                          : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.stringClass);
                    // The contract id follows the profile id on the same stream.
                    _out.write_value (contractId, com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.stringClass == null
                                          ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.stringClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("java.lang.String"))
                                          : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.stringClass);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_out);
                    // The result collection is unmarshalled as a value.
                    return (java.util.Collection)_in.read_value (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.collectionClass == null
                                                                     ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.collectionClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("java.util.Collection"))
                                                                     : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.collectionClass);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream ();
                    String _id = _in.read_string ();
                    // The declared FinderException is the only typed error on this path.
                    if (_id.equals ("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (javax.ejb.FinderException)_in.read_value (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.finderExceptionClass == null
                                                                             ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.finderExceptionClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("javax.ejb.FinderException"))
                                                                             : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.finderExceptionClass);
                    }
                    else {
                        throw new UnexpectedException (_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException (_ex);
                } finally {
                    _releaseReply (_in);
                }
            }
            else {
                // Uses the home-specific interface as the expected servant type, as the other
                // finders do.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("findUnexpiredByProfileIdAndContractNumber", com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityHomeClass == null
                                                                                   ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityHomeClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("com.teldelor.pension.service.account.entity.LoanRequestEntityHome"))
                                                                                   : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityHomeClass);
                if (_so == null) {
                   continue;
                }
                try {
                    // Strings pass straight through; only the returned collection is copied back
                    // to the caller.
                    return (java.util.Collection)Util.copyObject ((Object)((com.teldelor.pension.service.account.entity.LoanRequestEntityHome)_so.servant).findUnexpiredByProfileIdAndContractNumber (profileId, contractId), _orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable)Util.copyObject (_ex, _orb());
                    if (_exCopy instanceof javax.ejb.FinderException) {
                        throw (javax.ejb.FinderException)_exCopy;
                    }
                    throw Util.wrapException (_exCopy);
                }finally {
                    _servant_postinvoke (_so);
                }
            }
        }
    }

    /**
     * Finds unexpired loan requests for one id string and returns them as a Collection value.
     */
    public java.util.Collection findUnexpiredByTPAId(java.lang.String tpaId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request ("findUnexpiredByTPAId", true);
                    // A single string argument, sent through the shared stringClass cache.
                    _out.write_value (tpaId, com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.stringClass == null
                                          ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.stringClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("java.lang.String"))
                                          : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.stringClass);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_out);
                    // Collection reply read by value.
                    return (java.util.Collection)_in.read_value (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.collectionClass == null
                                                                     ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.collectionClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("java.util.Collection"))
                                                                     : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.collectionClass);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream ();
                    String _id = _in.read_string ();
                    // Only the FinderException id leads to a typed rethrow.
                    if (_id.equals ("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (javax.ejb.FinderException)_in.read_value (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.finderExceptionClass == null
                                                                             ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.finderExceptionClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("javax.ejb.FinderException"))
                                                                             : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.finderExceptionClass);
                    }
                    else {
                        throw new UnexpectedException (_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException (_ex);
                } finally {
                    _releaseReply (_in);
                }
            }
            else {
                // A null servant here again means retry, not failure.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("findUnexpiredByTPAId", com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityHomeClass == null
                                                                                   ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityHomeClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("com.teldelor.pension.service.account.entity.LoanRequestEntityHome"))
                                                                                   : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loanRequestEntityHomeClass);
                if (_so == null) {
                   continue;
                }
                try {
                    // The id string is passed uncopied; the returned collection is copied.
                    return (java.util.Collection)Util.copyObject ((Object)((com.teldelor.pension.service.account.entity.LoanRequestEntityHome)_so.servant).findUnexpiredByTPAId (tpaId), _orb());
                } catch (Throwable _ex) {
                    // The copy keeps servant-side exception objects out of the caller's hands.
                    Throwable _exCopy = (Throwable)Util.copyObject (_ex, _orb());
                    if (_exCopy instanceof javax.ejb.FinderException) {
                        throw (javax.ejb.FinderException)_exCopy;
                    }
                    throw Util.wrapException (_exCopy);
                }finally {
                    _servant_postinvoke (_so);
                }
            }
        }
    }

    /**
     * Fetches the EJB metadata from the home as a value. The operation name follows the
     * attribute-getter form, because EJBMetaData is exposed as a read-only property of EJBHome.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
    {
        while (true) {
            // With no arguments to write, the request is built and sent in one step inside the
            // try.
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The output stream from _request goes straight to _invoke because nothing
                    // needs to be marshalled.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_request ("_get_EJBMetaData", true));
                    return (javax.ejb.EJBMetaData)_in.read_value (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.ejbMetaDataClass == null
                                                                      ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.ejbMetaDataClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("javax.ejb.EJBMetaData"))
                                                                      : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.ejbMetaDataClass);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // No application exception is declared here, so every reply id ends in
                    // UnexpectedException without any comparison.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream ();
                    String _id = _in.read_string ();
                    throw new UnexpectedException (_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException (_ex);
                } finally {
                    _releaseReply (_in);
                }
            }
            else {
                // The expected servant type is EJBHome, not the loan-specific home, because this
                // operation is inherited from EJBHome.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_get_EJBMetaData", com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.ejbHomeClass == null
                                                                                   ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.ejbHomeClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("javax.ejb.EJBHome"))
                                                                                   : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.ejbHomeClass);
                if (_so == null) {
                   continue;
                }
                try {
                    // The metadata is copied so the caller cannot alter the servant's instance.
                    return (javax.ejb.EJBMetaData)Util.copyObject ((Object)((javax.ejb.EJBHome)_so.servant).getEJBMetaData (), _orb());
                } catch (Throwable _ex) {
                    // With no declared checked exception, every Throwable is copied and then
                    // wrapped, with no instanceof test.
                    throw Util.wrapException ((Throwable)Util.copyObject (_ex, _orb()));
                }finally {
                    _servant_postinvoke (_so);
                }
            }
        }
    }

    /**
     * Returns a handle that can later locate this home again.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Like getEJBMetaData, the call has no arguments, and the request is sent as
                    // soon as it is built.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_request ("_get_homeHandle", true));
                    // read_abstract_interface is used because a HomeHandle may arrive either as an
                    // object reference or as a value, and the stream data says which.
                    return (javax.ejb.HomeHandle)_in.read_abstract_interface (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.homeHandleClass == null
                                                                                  ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.homeHandleClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("javax.ejb.HomeHandle"))
                                                                                  : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.homeHandleClass);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // No declared application exception: any id becomes UnexpectedException.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream ();
                    String _id = _in.read_string ();
                    throw new UnexpectedException (_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException (_ex);
                } finally {
                    _releaseReply (_in);
                }
            }
            else {
                // Dispatched against EJBHome, where getHomeHandle is declared.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_get_homeHandle", com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.ejbHomeClass == null
                                                                                   ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.ejbHomeClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("javax.ejb.EJBHome"))
                                                                                   : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.ejbHomeClass);
                if (_so == null) {
                   continue;
                }
                try {
                    // The handle is copied for the caller, as on every local path.
                    return (javax.ejb.HomeHandle)Util.copyObject ((Object)((javax.ejb.EJBHome)_so.servant).getHomeHandle (), _orb());
                } catch (Throwable _ex) {
                    throw Util.wrapException ((Throwable)Util.copyObject (_ex, _orb()));
                }finally {
                    _servant_postinvoke (_so);
                }
            }
        }
    }

    /**
     * Removes an entity identified by a primary key of any type. The operation name carries the
     * parameter type so the server can tell it apart from the Handle overload.
     */
    public void remove(java.lang.Object arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request ("remove__java_lang_Object", true);
                    // The key's static type is Object, so it is written as a CORBA any, which
                    // carries its own type information.
                    Util.writeAny (_out, arg0);
                    // The reply has no body for this void operation, so its stream is not read.
                    // _in stays null on success and _releaseReply receives that null.
                    _invoke (_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream ();
                    String _id = _in.read_string ();
                    // RemoveException is the one declared application error for this call.
                    if (_id.equals ("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)_in.read_value (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.removeExceptionClass == null
                                                                             ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.removeExceptionClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("javax.ejb.RemoveException"))
                                                                             : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.removeExceptionClass);
                    }
                    else {
                        throw new UnexpectedException (_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException (_ex);
                } finally {
                    _releaseReply (_in);
                }
            }
            else {
                // Local dispatch again uses EJBHome, where both remove overloads are declared.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("remove__java_lang_Object", com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.ejbHomeClass == null
                                                                                   ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.ejbHomeClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("javax.ejb.EJBHome"))
                                                                                   : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.ejbHomeClass);
                if (_so == null) {
                   continue;
                }
                try {
                    // The key is copied before the servant receives it, the same as any other
                    // mutable argument.
                    Object arg0Copy = Util.copyObject (arg0, _orb());
                    ((javax.ejb.EJBHome)_so.servant).remove (arg0Copy);
                    return;
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable)Util.copyObject (_ex, _orb());
                    // The copied RemoveException passes through unchanged, and anything else is
                    // wrapped.
                    if (_exCopy instanceof javax.ejb.RemoveException) {
                        throw (javax.ejb.RemoveException)_exCopy;
                    }
                    throw Util.wrapException (_exCopy);
                }finally {
                    _servant_postinvoke (_so);
                }
            }
        }
    }

    /**
     * Removes an entity identified by its Handle. This overload differs from the Object one only
     * in name suffix and marshalling.
     */
    public void remove(javax.ejb.Handle arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request ("remove__javax_ejb_Handle", true);
                    // A Handle may be either a remote reference or a value, so it is written as an
                    // abstract interface.
                    Util.writeAbstractObject (_out, arg0);
                    _invoke (_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream ();
                    String _id = _in.read_string ();
                    // As with the other overload, only the RemoveException id is rebuilt.
                    if (_id.equals ("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)_in.read_value (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.removeExceptionClass == null
                                                                             ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.removeExceptionClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("javax.ejb.RemoveException"))
                                                                             : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.removeExceptionClass);
                    }
                    else {
                        throw new UnexpectedException (_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException (_ex);
                } finally {
                    _releaseReply (_in);
                }
            }
            else {
                // Same EJBHome-typed preinvoke as the Object overload.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("remove__javax_ejb_Handle", com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.ejbHomeClass == null
                                                                                   ? (com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.ejbHomeClass = com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.loadClass ("javax.ejb.EJBHome"))
                                                                                   : com.teldelor.pension.service.account.entity._LoanRequestEntityHome_Stub.ejbHomeClass);
                if (_so == null) {
                   continue;
                }
                try {
                    // The Handle is copied so the servant's use of it cannot affect the caller's
                    // handle.
                    javax.ejb.Handle arg0Copy = (javax.ejb.Handle)Util.copyObject ((Object)arg0, _orb());
                    ((javax.ejb.EJBHome)_so.servant).remove (arg0Copy);
                    return;
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable)Util.copyObject (_ex, _orb());
                    // Only RemoveException keeps its type; other failures go through
                    // wrapException.
                    if (_exCopy instanceof javax.ejb.RemoveException) {
                        throw (javax.ejb.RemoveException)_exCopy;
                    }
                    throw Util.wrapException (_exCopy);
                }finally {
                    _servant_postinvoke (_so);
                }
            }
        }
    }

    // Lazily loaded classes used for marshalling
    static java.lang.Class removeExceptionClass;
    /**
     * Expected servant type for the operations inherited from EJBHome: metadata, home handle and
     * both removes.
     */
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbMetaDataClass;
    static java.lang.Class homeHandleClass;
    static java.lang.Class loanRequestClass;
    static java.lang.Class loanRequestEntityClass;
    static java.lang.Class createExceptionClass;
    /**
     * Expected servant type for create and the finder operations declared on the loan request
     * home.
     */
    static java.lang.Class loanRequestEntityHomeClass;
    static java.lang.Class loanRequestEntityKeyClass;
    static java.lang.Class finderExceptionClass;
    /**
     * Shared by every String argument, in every method that sends one.
     */
    static java.lang.Class stringClass;
    /**
     * Shared result type for all five collection-returning finders.
     */
    static java.lang.Class collectionClass;
    static java.lang.Class dateClass;
    /**
     * Holds the String[] class, used only by findUnexpiredByContractNumbers.
     */
    static java.lang.Class stringArrayClass;

    /**
     * Loads a class by name with Class.forName, which uses the defining loader of this stub class.
     * Every cache field above is filled through here on first use.
     */
    static java.lang.Class loadClass (final String className)
    {
        try {
            return java.lang.Class.forName (className);
        } catch (ClassNotFoundException _ex) {
            // ClassNotFoundException is checked, so it is turned into the unchecked
            // NoClassDefFoundError. That lets loadClass sit inside the ternary expressions with no
            // try block, and the original message is kept.
            throw new NoClassDefFoundError (_ex.getMessage ());
        }
    }

    /**
     * Only changes the static type; no copy is made. Every Java array is Serializable, so the cast
     * succeeds for any String[], and a null simply passes through.
     */
    private java.io.Serializable castArray (Object obj)
    {
        return (java.io.Serializable)obj;
    }
}
