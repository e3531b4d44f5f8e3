/*
 * Client-side proxy that forwards each WithdrawalServiceRemote and EJBObject call either over IIOP
 * to a bean in another ORB or directly to a servant in the same ORB. Each business and EJBObject
 * method first asks Util.isLocal which path to take. On the remote path it writes the arguments
 * into a request stream, invokes it, reads the typed result, maps application exceptions to
 * declared exceptions by repository ID, and maps CORBA system exceptions to RemoteExceptions. On
 * the local path it gets the servant through _servant_preinvoke, copies arguments, results and
 * exceptions through the ORB so callers keep pass-by-value behavior, and pairs every call with
 * _servant_postinvoke. Class objects used for marshalling are looked up lazily and cached in
 * static fields that all methods share.
 */
package com.teldelor.pension.service.withdrawal;

import com.teldelor.pension.service.withdrawal.valueobject.PendingReviewApproveWithdrawalCount;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;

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

/**
 * Stub for the <code>WithdrawalService</code> EJB.
 * 
 */
public class _WithdrawalServiceRemote_Stub extends Stub implements
        WithdrawalServiceRemote {

    /**
     * Repository IDs the stub reports to the ORB: the remote business interface first, then
     * EJBObject, so one reference answers type checks for both.
     */
    private static final java.lang.String _type_ids[] = {
            "RMI:com.teldelor.pension.service.withdrawal.WithdrawalServiceRemote:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Gives the ORB the type IDs this stub supports.
     */
    public String[] _ids() {
        // A clone is returned so a caller that modifies the array cannot change the shared static
        // list seen by every instance.
        return _type_ids.clone();
    }

    /**
     * Fetches a WithdrawalRequest for a contract and profile; the two Integers and the result
     * travel as value types, and the only application exception recognised is the pension
     * SystemException.
     */
    @Override
    public com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest getMostRecentWithdrawalRequest(
            java.lang.Integer contractId, java.lang.Integer profileId)
            throws RemoteException,
            com.teldelor.pension.exception.SystemException {
        // Unlike the other methods, the test here is negated, so the remote branch comes first;
        // behavior is the same.
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    // The true flag asks for a reply, so _invoke below waits for the result
                    // instead of returning at once.
                    OutputStream _out = (OutputStream) this
                            ._request("getMostRecentWithdrawalRequest", true);
                    // Both Integers are written as values with their class, since boxed Integers
                    // are objects, not CORBA primitives; the class lookup runs once and is cached
                    // in classInteger.
                    _out
                            .write_value(
                                    contractId,
                                    classInteger != null ? classInteger
                                            : (classInteger = loadClass("java.lang.Integer")));
                    _out
                            .write_value(
                                    profileId,
                                    classInteger != null ? classInteger
                                            : (classInteger = loadClass("java.lang.Integer")));
                    // _invoke sends the request and returns the reply stream, or throws
                    // ApplicationException when the server raised a user exception and
                    // RemarshalException when the ORB wants the request sent again.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The reply holds one value; the cast relies on the server sending a
                    // WithdrawalRequest or null.
                    return (com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest) _in
                            .read_value(classWithdrawalRequest != null ? classWithdrawalRequest
                                    : (classWithdrawalRequest = loadClass("com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest")));
                } catch (ApplicationException _exception) {
                    // For a user exception the reply stream starts with the exception's repository
                    // ID string, which must be read before the exception value itself.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    java.lang.String _exception_id = _in.read_string();
                    // Only this ID is turned back into the checked pension SystemException
                    // declared by the method, by reading the exception value that follows the ID.
                    if (_exception_id
                            .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) _in
                                .read_value(classSystemException != null ? classSystemException
                                        : (classSystemException = loadClass("com.teldelor.pension.exception.SystemException")));
                    }

                    // Any other ID is undeclared for this method, so it is reported as an
                    // UnexpectedException carrying the ID text.
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    // A remarshal request restarts the whole call through recursion, which re-runs
                    // the isLocal check and builds a fresh request stream.
                    return getMostRecentWithdrawalRequest(contractId, profileId);
                }
            } catch (SystemException _exception) {
                // CORBA system exceptions (communication failures, missing objects and so on) are
                // converted into the matching RemoteException subclass.
                throw Util.mapSystemException(_exception);
            } finally {
                // The reply stream is released on every exit, including after an exception stream
                // was read.
                this._releaseReply(_in);
            }
        } else {
            // Asks the ORB for the co-located servant, checking it implements
            // WithdrawalServiceRemote; a non-null result must be matched by _servant_postinvoke.
            ServantObject _so = this
                    ._servant_preinvoke(
                            "getMostRecentWithdrawalRequest",
                            (classWithdrawalServiceRemote != null ? classWithdrawalServiceRemote
                                    : (classWithdrawalServiceRemote = loadClass("com.teldelor.pension.service.withdrawal.WithdrawalServiceRemote")))); 
            // A null servant means the local call cannot go ahead now, so the method is re-entered
            // and may take the remote path instead.
            if (_so == null)
                // servant not available, start the call over
                return getMostRecentWithdrawalRequest(contractId, profileId);
            try {
                // Arguments are copied through the ORB so the servant cannot change the caller's
                // objects, giving the same semantics as a real remote call.
                Object[] _servant_args = Util.copyObjects(
                        new Object[] { contractId, profileId }, _orb());
                Object _servant_contractId = _servant_args[0];
                Object _servant_profileId = _servant_args[1];
                com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest _result = ((WithdrawalServiceRemote) _so.servant)
                        .getMostRecentWithdrawalRequest(
                                (java.lang.Integer) _servant_contractId,
                                (java.lang.Integer) _servant_profileId);
                // The result is copied too, so the caller and the servant never share a mutable
                // WithdrawalRequest.
                return (com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest) Util
                        .copyObject(_result, _orb());
            } catch (Throwable ex) {
                // The exception is copied before the type check; a declared pension
                // SystemException is rethrown as itself, keeping its checked type.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                    throw (com.teldelor.pension.exception.SystemException) exCopy;
                } else {
                    // Anything else, including runtime exceptions and errors from the servant, is
                    // wrapped into the RemoteException form a remote caller would see.
                    throw Util.wrapException(exCopy);
                }
            } finally {
                // Runs even when the servant threw, so the ORB always gets back the servant it
                // handed out.
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Marks withdrawals expired as of a run date for a user and returns an int from the service;
     * no application exceptions are declared, so every servant failure reaches the caller as a
     * RemoteException.
     */
    @Override
    public int markExpiredWithdrawals(java.util.Date runDate,
            java.lang.Integer user) throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("markExpiredWithdrawals",
                    classWithdrawalServiceRemote != null ? classWithdrawalServiceRemote : (classWithdrawalServiceRemote = loadClass("com.teldelor.pension.service.withdrawal.WithdrawalServiceRemote")));

            // Null servant: restart the call, as in the other methods.
            if (_so == null) {
                // servant not available, start the call over
                return markExpiredWithdrawals(runDate, user);
            }

            try {
                // Date is mutable, so copying matters here: the servant gets its own Date and
                // cannot alter the caller's.
                java.lang.Object[] _servant_args = Util.copyObjects(new Object[] { runDate, user }, _orb());
                java.lang.Object _servant_runDate = _servant_args[0];
                java.lang.Object _servant_user = _servant_args[1];
                return ((WithdrawalServiceRemote) _so.servant)
                        .markExpiredWithdrawals((java.util.Date) _servant_runDate, (java.lang.Integer) _servant_user);
            } catch (Throwable ex) {
                // With only RemoteException declared, every copied exception is wrapped instead of
                // being rethrown by type.
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(_so);
            }
        } else {
            org.omg.CORBA_2_3.portable.InputStream _in = null;

            try {
                try {
                    OutputStream _out = (OutputStream) _request("markExpiredWithdrawals", true);

                    // The Date and Integer are written as values in the same order the server
                    // reads them; swapping the two writes would break unmarshalling.
                    _out.write_value(runDate, classDate != null ? classDate : (classDate = loadClass("java.util.Date")));
                    _out.write_value(user, classInteger != null ? classInteger : (classInteger = loadClass("java.lang.Integer")));

                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // A Java int travels as a CORBA long, which is 32 bits, so read_long returns
                    // the full int.
                    return _in.read_long();
                } catch (ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    java.lang.String _exception_id = _in.read_string();
                    // Any user exception ID is unexpected here, because the method declares none
                    // besides RemoteException.
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return markExpiredWithdrawals(runDate, user);
                }
            } catch (SystemException _exception) {
                throw Util.mapSystemException(_exception);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * Returns the pending review and approve withdrawal counts for one user identity as a value
     * object.
     */
    @Override
    public PendingReviewApproveWithdrawalCount getPendingReviewApproveWdRequestCounts(java.lang.Integer userIdentity)
            throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("getPendingReviewApproveWdRequestCounts",
                    classWithdrawalServiceRemote != null ? classWithdrawalServiceRemote : (classWithdrawalServiceRemote = loadClass("com.teldelor.pension.service.withdrawal.WithdrawalServiceRemote")));

            if (_so == null) {
                // servant not available, start the call over
                return getPendingReviewApproveWdRequestCounts(userIdentity);
            }

            try {
                // With a single argument, copyObject is used instead of copyObjects.
                java.lang.Object _servant_userIdentity = Util.copyObject(userIdentity, _orb());
                com.teldelor.pension.service.withdrawal.valueobject.PendingReviewApproveWithdrawalCount _result = ((WithdrawalServiceRemote) _so.servant)
                        .getPendingReviewApproveWdRequestCounts((java.lang.Integer) _servant_userIdentity);

                // The counts object is copied so the caller gets its own instance, not the
                // servant's.
                return (PendingReviewApproveWithdrawalCount) Util.copyObject(_result, _orb());
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(_so);
            }
        } else {
            org.omg.CORBA_2_3.portable.InputStream _in = null;

            try {
                try {
                    OutputStream _out = (OutputStream) _request("getPendingReviewApproveWdRequestCounts",
                            true);

                    _out.write_value(userIdentity, classInteger != null ? classInteger : (classInteger = loadClass("java.lang.Integer")));

                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The counts are read as a value with the PendingReviewApproveWithdrawalCount
                    // class, cached after the first lookup.
                    return (com.teldelor.pension.service.withdrawal.valueobject.PendingReviewApproveWithdrawalCount) _in
                            .read_value(classPendingReviewApproveWithdrawalCount != null ? classPendingReviewApproveWithdrawalCount
                                    : (classPendingReviewApproveWithdrawalCount = loadClass("com.teldelor.pension.service.withdrawal.valueobject.PendingReviewApproveWithdrawalCount")));
                } catch (ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    java.lang.String _exception_id = _in.read_string();
                    // No application exception is declared, so any returned ID becomes an
                    // UnexpectedException.
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return getPendingReviewApproveWdRequestCounts(userIdentity);
                }
            } catch (SystemException _exception) {
                throw Util.mapSystemException(_exception);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * Removes the bean through EJBObject.remove; RemoveException is the one checked exception
     * passed through by type on both paths.
     */
    @Override
    public void remove() throws RemoteException, RemoveException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("remove", classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject")));

            // Because the method is void, the retry is followed by an explicit return so the local
            // block below is not run as well.
            if (_so == null) {
                // servant not available, start the call over
                remove();
                return;
            }

            // The servant is cast to EJBObject, matching the EJBObject class passed to
            // _servant_preinvoke for this operation.
            try {
                ((EJBObject) _so.servant).remove();
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                // A RemoveException keeps its checked type for the caller; all other throwables
                // are wrapped.
                if (exCopy instanceof RemoveException) {
                    throw (RemoveException) exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        } else {
            org.omg.CORBA_2_3.portable.InputStream _in = null;

            try {
                try {
                    // No arguments are written, so the base CORBA OutputStream type is enough
                    // here.
                    org.omg.CORBA.portable.OutputStream _out = _request("remove", true);
                    // The reply stream is not kept because remove returns nothing; _in stays null
                    // unless an ApplicationException supplies one.
                    _invoke(_out);
                } catch (ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    java.lang.String _exception_id = _in.read_string();

                    // Only the RemoveException repository ID is read back as a RemoveException
                    // value; any other ID is unexpected.
                    if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException) _in.read_value(classRemoveException != null ? classRemoveException : (classRemoveException = loadClass("javax.ejb.RemoveException")));
                    } else {
                        throw new UnexpectedException(_exception_id);
                    }
                } catch (RemarshalException _exception) {
                    // After a remarshal the nested remove call does the work, and control then
                    // falls through to the finally block.
                    remove();
                }
            } catch (SystemException _exception) {
                throw Util.mapSystemException(_exception);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * Returns the home interface of the bean; the operation name follows the attribute-getter form
     * the Java-to-IDL mapping uses for getEJBHome.
     */
    @Override
    public EJBHome getEJBHome() throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("_get_EJBHome", classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject")));

            if (_so == null) {
                // servant not available, start the call over
                return getEJBHome();
            }

            try {
                EJBHome _result = ((EJBObject) _so.servant).getEJBHome();

                // Copying the home through the ORB gives the caller a reference with the same
                // semantics as one received remotely.
                return (EJBHome) Util.copyObject(_result, _orb());
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(_so);
            }
        } else {
            InputStream _in = null;

            try {
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome", true);
                    _in = _invoke(_out);
                    // The home arrives as an object reference, not a value, so read_Object is used
                    // with EJBHome as the expected stub type.
                    return (EJBHome) _in.read_Object(classEJBHome != null ? classEJBHome
                            : (classEJBHome = loadClass("javax.ejb.EJBHome")));
                } catch (ApplicationException _exception) {
                    _in = _exception.getInputStream();

                    java.lang.String _exception_id = _in.read_string();

                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return getEJBHome();
                }
            } catch (SystemException _exception) {
                throw Util.mapSystemException(_exception);
            } finally {
                _releaseReply(_in);
            }
        }

    }

    /**
     * Returns a Handle that can later be used to reach this bean again, using the _get_handle
     * getter form of the operation name.
     */
    @Override
    public Handle getHandle() throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("_get_handle", classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject")));

            if (_so == null) {
                // servant not available, start the call over
                return getHandle();
            }

            try {
                Handle _result = ((EJBObject) _so.servant).getHandle();

                return (Handle) Util.copyObject(_result, _orb());
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(_so);
            }
        } else {
            org.omg.CORBA_2_3.portable.InputStream _in = null;

            try {
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_handle", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // Handle is read as an abstract interface, so the stream can carry it either
                    // as an object reference or as a serialized value.
                    return (Handle) _in.read_abstract_interface(classHandle != null ? classHandle
                            : (classHandle = loadClass("javax.ejb.Handle")));
                } catch (ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    java.lang.String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return getHandle();
                }
            } catch (SystemException _exception) {
                throw Util.mapSystemException(_exception);
            } finally {
                _releaseReply(_in);
            }
        }

    }

    /**
     * Returns the bean's primary key, typed only as Object.
     */
    @Override
    public Object getPrimaryKey() throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("_get_primaryKey", classEJBObject != null ? classEJBObject
                    : (classEJBObject = loadClass("javax.ejb.EJBObject")));

            if (_so == null) {
                // servant not available, start the call over
                return getPrimaryKey();
            }

            try {
                Object _result = ((EJBObject) _so.servant).getPrimaryKey();
                // The key is copied so the caller never shares the servant's key instance.
                return Util.copyObject(_result, _orb());
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(_so);
            }
        } else {
            InputStream _in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
                    _in = _invoke(_out);
                    // Since the key's type is open, it travels as a CORBA any and readAny rebuilds
                    // whatever object was sent.
                    return Util.readAny(_in);
                } catch (ApplicationException _exception) {
                    _in = _exception.getInputStream();
                    java.lang.String _exception_id = _in.read_string();
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return getPrimaryKey();
                }
            } catch (SystemException _exception) {
                throw Util.mapSystemException(_exception);
            } finally {
                _releaseReply(_in);
            }
        }

    }

    /**
     * Asks whether the given EJBObject refers to the same bean as this stub; the argument is
     * passed as a remote reference.
     */
    @Override
    public boolean isIdentical(EJBObject obj) throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("isIdentical", classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject")));

            if (_so == null) {
                // servant not available, start the call over
                return isIdentical(obj);
            }

            try {
                // The argument is copied through the ORB before the servant compares it, as a
                // remote call would do.
                EJBObject _servant_obj = (EJBObject) Util.copyObject(obj, _orb());
                return ((EJBObject) _so.servant).isIdentical(_servant_obj);
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(_so);
            }
        } else {
            InputStream _in = null;

            try {
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
                    // The argument is written as an object reference rather than a value, so the
                    // server compares references.
                    Util.writeRemoteObject(_out, obj);

                    _in = _invoke(_out);
                    // The reply carries only a CORBA boolean.
                    return _in.read_boolean();
                } catch (ApplicationException _exception) {
                    _in = _exception.getInputStream();
                    java.lang.String _exception_id = _in.read_string();

                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    return isIdentical(obj);
                }
            } catch (SystemException _exception) {
                throw Util.mapSystemException(_exception);
            } finally {
                _releaseReply(_in);
            }
        }

    }

    /**
     * Returns the participant's net employee deferral contributions as a double for a contract,
     * profile, contribution type and as-of date.
     */
    @Override
    public double getParticipantNetEEDeferralContributions(int contractId,
            int profileId, String DeferralContributionType, Date asOfDate)
            throws com.teldelor.pension.exception.SystemException,
            RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("getParticipantNetEEDeferralContributions",
                    classWithdrawalServiceRemote != null ? classWithdrawalServiceRemote : (classWithdrawalServiceRemote = loadClass("com.teldelor.pension.service.withdrawal.WithdrawalServiceRemote")));

            if (_so == null) {
                // servant not available, start the call over
                return getParticipantNetEEDeferralContributions(contractId, profileId, DeferralContributionType, asOfDate);
            }

            try {
                // Only the String and Date are copied; the two int ids are primitives already
                // passed by value.
                Object[] _servant_args = Util.copyObjects(new Object[] { DeferralContributionType,
                        asOfDate }, _orb());

                // The parameters are replaced by their copies, so the servant call below uses the
                // copies, not the caller's objects.
                DeferralContributionType = (String) _servant_args[0];

                asOfDate = (Date) _servant_args[1];

                return ((WithdrawalServiceRemote) _so.servant)
                        .getParticipantNetEEDeferralContributions(contractId, profileId, DeferralContributionType,
                                asOfDate);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // A pension SystemException keeps its declared checked type; other throwables are
                // wrapped.
                if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                    throw (com.teldelor.pension.exception.SystemException) exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        } else {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream) _request("getParticipantNetEEDeferralContributions", true);
                    // The int ids go as CORBA longs, followed by the String and Date as values;
                    // the server must read them in this same order.
                    _out.write_long(contractId);
                    _out.write_long(profileId);
                    _out.write_value(DeferralContributionType, classString != null ? classString : (classString = loadClass("java.lang.String")));
                    _out.write_value(asOfDate, classDate != null ? classDate : (classDate = loadClass("java.util.Date")));

                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The double result is read as a CORBA double with no value header.
                    return _in.read_double();
                } catch (ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    java.lang.String _exception_id = _in.read_string();

                    // Same repository ID match as in getMostRecentWithdrawalRequest: only the
                    // pension SystemException is rebuilt, anything else is unexpected.
                    if (_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {

                        throw (com.teldelor.pension.exception.SystemException) _in
                                .read_value((classSystemException != null ? classSystemException : (classSystemException = loadClass("com.teldelor.pension.exception.SystemException"))));
                    } else {
                        throw new UnexpectedException(_exception_id);
                    }
                } catch (RemarshalException _exception) {
                    return getParticipantNetEEDeferralContributions(contractId, profileId, DeferralContributionType, asOfDate);
                }
            } catch (SystemException _exception) {
                throw Util.mapSystemException(_exception);
            } finally {
                _releaseReply(_in);
            }
        }

    }

    /**
     * Shared loader behind every cached class field; it resolves the name with Class.forName.
     */
    static java.lang.Class loadClass(java.lang.String s) {
        try {
            return java.lang.Class.forName(s);
        } catch (java.lang.ClassNotFoundException exc) {
            // A missing class becomes NoClassDefFoundError, an unchecked error, so the callers
            // need no extra throws clause.
            throw new java.lang.NoClassDefFoundError(exc.getMessage());
        }
    }

    /**
     * Lazy cache of Class objects used in marshalling; each stays null until a method first needs
     * it, and later calls reuse the stored value.
     */
    static Class classEJBHome;
    /**
     * Used as the expected servant type for remove and the EJBObject getter and comparison
     * methods.
     */
    static Class classEJBObject;
    static Class classRemoveException;
    static Class classHandle;
    /**
     * Shared by every method that writes an Integer argument.
     */
    static Class classInteger;
    static Class classPendingReviewApproveWithdrawalCount; 
    /**
     * Used as the expected servant type in _servant_preinvoke for all four business methods.
     */
    static Class classWithdrawalServiceRemote;
    static Class classDate;
    static Class classWithdrawalRequest;
    /**
     * Filled on the first SystemEx reply or the first local SystemException.
     */
    static Class classSystemException;
    static Class classString;
}
