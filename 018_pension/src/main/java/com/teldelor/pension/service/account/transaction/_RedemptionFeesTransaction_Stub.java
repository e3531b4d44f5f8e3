/*
 * Client-side proxy that forwards RedemptionFeesTransaction calls and the inherited EJBObject
 * calls either over IIOP or straight to a servant in the same ORB. Each method loops: when
 * Util.isLocal is false it marshals the arguments in a fixed order, invokes the named operation
 * and unmarshals the reply or a declared exception. Otherwise it obtains the servant through
 * _servant_preinvoke, copies the arguments, calls the servant, and copies the result back. The
 * static Class fields are filled lazily through loadClass and shared by all methods, and every
 * servant call is paired with _servant_postinvoke in a finally block.
 */
package com.teldelor.pension.service.account.transaction;

import javax.rmi.CORBA.Util;

/**
 * Extends the CORBA Stub base class, which provides _request, _invoke, _releaseReply, _orb and the
 * servant pre/post hooks used by every method below.
 */
public class _RedemptionFeesTransaction_Stub extends
        javax.rmi.CORBA.Stub implements
        com.teldelor.pension.service.account.transaction.RedemptionFeesTransaction

{

    /**
     * Repository ids this stub reports: the transaction interface first, then EJBObject, which it
     * also implements.
     */
    private static final String _type_ids[] = {
            "RMI:com.teldelor.pension.service.account.transaction.RedemptionFeesTransaction:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"};

    @Override
    public String[] _ids()
    {
        // Returns a copy so a caller that modifies the array cannot alter the static one shared by
        // all stub instances.
        return this._type_ids.clone();
    }

    /**
     * Resolves a class by name and turns ClassNotFoundException into the unchecked
     * NoClassDefFoundError, so the inline lazy lookups in the methods need no checked-exception
     * handling.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * This field and the Class fields after it are null until first use; each call site tests for
     * null and, if needed, loads the class and stores it in the same expression, so later calls
     * reuse the cached value.
     */
    static Class ejbHomeClass;

    /**
     * Used as the expected servant type on the local path of all five EJBObject methods, not only
     * getEJBHome.
     */
    static Class ejbObjectClass;

    static Class removeExceptionClass;

    static Class handleClass;

    static Class customerServicePrincipalClass;

    /**
     * Shared by both String parameters of execute, so whichever write happens first loads it.
     */
    static Class stringClass;

    static Class redemptionFeesClass;

    static Class accountExceptionClass;

    /**
     * Used only as the expected servant type in the local branch of execute.
     */
    static Class redemptionFeesTransactionClass;

    /**
     * Returns the fees for one principal, profile and contract; an AccountException raised on the
     * server side reaches the caller as that type, and other failures arrive as RemoteException.
     */
    public com.teldelor.pension.service.account.valueobject.RedemptionFees execute(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
            java.lang.String profileId, java.lang.String contractNumber)
            throws com.teldelor.pension.service.account.AccountException,
            java.rmi.RemoteException {

        // The loop is left only by return or throw; a RemarshalException or a null servant falls
        // through and the whole call is attempted again.
        while (true) {
            // Chooses between the marshalled remote call and the direct local call on each loop
            // pass, so a retry may take the other branch.
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;

                try {
                    try {
                        // Passing true asks for a reply, which _invoke then waits for.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "execute", true);
                        // Arguments are written as values in declaration order (principal,
                        // profileId, contractNumber); the receiving side must read them in this
                        // same order.
                        _out.write_value(principal, (customerServicePrincipalClass != null
                                ? customerServicePrincipalClass
                                        : (customerServicePrincipalClass = loadClass(
                                "com.teldelor.pension.service.account.valueobject." +
                                                "CustomerServicePrincipal"))));

                        _out.write_value(profileId, (stringClass != null ? stringClass
                                : (stringClass = loadClass("java.lang.String"))));
                        _out.write_value(contractNumber, (stringClass != null ? stringClass
                                : (stringClass = loadClass("java.lang.String"))));
                        // _in is assigned here so the finally block can release the reply stream
                        // once the result has been read.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        return (com.teldelor.pension.service.account.valueobject.RedemptionFees) _in
                                .read_value(redemptionFeesClass != null ? redemptionFeesClass
                                        : (redemptionFeesClass = loadClass("com.teldelor.pension.service.account.valueobject."
                                                        + "RedemptionFees")));

                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // A declared exception comes back as an ApplicationException whose stream
                        // starts with the exception's repository id, followed by the exception
                        // value.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                .getInputStream();
                        java.lang.String _id = _in.read_string();
                        // Only this exact repository id is read back as AccountException; any
                        // other id is reported as UnexpectedException carrying that id.
                        if (_id
                                .equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {

                            throw (com.teldelor.pension.service.account.AccountException) _in
                                    .read_value(accountExceptionClass != null ? accountExceptionClass
                                            : (accountExceptionClass = loadClass(
                                                    "com.teldelor.pension.service.account.AccountException")));

                        } else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // retry the invocation
                    }
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    // Converts CORBA system errors, such as communication failures, into
                    // RemoteException subclasses, matching the method's throws clause.
                    throw Util.mapSystemException(_sysEx);
                } finally {
                    // Runs on success, on exceptions and before a remarshal retry; on the retry
                    // path _in may still be null.
                    _releaseReply(_in);
                }

            } else {
                // Asks the ORB for a servant that implements the given interface; a null result
                // means the local call cannot proceed right now.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "execute", redemptionFeesTransactionClass != null
                                ? redemptionFeesTransactionClass
                                : (redemptionFeesTransactionClass = loadClass("com.teldelor.pension.service.account.transaction."
                                                + "RedemptionFeesTransaction")));

                // A null servant restarts the loop, where isLocal is checked again and the remote
                // path may be used.
                if (_so == null)
                    continue;
                try {
                    // Copying all three arguments in one call keeps pass-by-value behaviour even
                    // in-process, so the servant cannot modify the caller's objects; copies of the
                    // same object stay shared within the array.
                    java.lang.Object _copy[] = javax.rmi.CORBA.Util
                            .copyObjects(new java.lang.Object[] { principal, profileId,
                                    contractNumber }, _orb());
                    com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal _arg0 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) _copy[0];
                    java.lang.String _arg1 = (java.lang.String) _copy[1];
                    java.lang.String _arg2 = (java.lang.String) _copy[2];
                    com.teldelor.pension.service.account.valueobject.RedemptionFees _result = ((com.teldelor.pension.service.account.transaction.RedemptionFeesTransaction) _so.servant)
                            .execute(_arg0, _arg1, _arg2);
                    // The result is copied too, so the caller and servant never share the returned
                    // RedemptionFees instance.
                    return (com.teldelor.pension.service.account.valueobject.RedemptionFees) javax.rmi.CORBA.Util
                            .copyObject(_result, _orb());
                } catch (java.lang.Throwable throwable) {
                    // The thrown object is copied like a return value before it is tested; only
                    // AccountException is rethrown as itself, and everything else goes through
                    // Util.wrapException.
                    java.lang.Throwable _throw = (java.lang.Throwable) javax.rmi.CORBA.Util
                            .copyObject(throwable, _orb());
                    if (_throw instanceof com.teldelor.pension.service.account.AccountException)
                        throw (com.teldelor.pension.service.account.AccountException) _throw;
                    else
                        throw Util.wrapException(_throw);
                } finally {
                    // Always paired with the successful _servant_preinvoke above, including when
                    // the servant throws.
                    _servant_postinvoke(_so);
                }

            }

        }

    }

    /**
     * Returns the home of the bean behind this reference; no application exception is declared, so
     * any ApplicationException id becomes UnexpectedException.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {

        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in = null;

                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request(
                                "_get_EJBHome", true);
                        _in = _invoke(_out);
                        // The home is read as a CORBA object reference, narrowed to EJBHome, not
                        // as a serialized value.
                        return (javax.ejb.EJBHome) _in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));

                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = _ex.getInputStream();
                        java.lang.String _id = _in.read_string();

                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // retry the invocation
                    }
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }

            } else {
                // Local EJBObject calls check the servant against EJBObject rather than the
                // transaction interface, since these methods come from EJBObject.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

                if (_so == null)
                    continue;
                try {
                    javax.ejb.EJBHome _result = ((javax.ejb.EJBObject) _so.servant)
                            .getEJBHome();
                    return (javax.ejb.EJBHome) Util.copyObject(_result, _orb());
                } catch (java.lang.Throwable throwable) {
                    java.lang.Throwable _throw = (java.lang.Throwable) Util
                            .copyObject(throwable, _orb());
                    throw Util.wrapException(_throw);
                } finally {
                    _servant_postinvoke(_so);
                }

            }

        }

    }

    /**
     * Obtains a Handle for this reference, following the same remote/local pattern as getEJBHome.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {

        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;

                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request(
                                "_get_handle", true);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // Read as an abstract interface, because the reply may carry a Handle
                        // either as a reference or as a value.
                        return (javax.ejb.Handle) _in.read_abstract_interface(handleClass != null ? handleClass
                                : (handleClass = loadClass("javax.ejb.Handle")));

                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                .getInputStream();
                        java.lang.String _id = _in.read_string();

                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // retry the invocation
                    }
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

                if (_so == null)
                    continue;
                try {
                    javax.ejb.Handle _result = ((javax.ejb.EJBObject) _so.servant)
                            .getHandle();
                    return (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(
                            _result, _orb());
                } catch (java.lang.Throwable throwable) {
                    java.lang.Throwable _throw = (java.lang.Throwable) javax.rmi.CORBA.Util
                            .copyObject(throwable, _orb());
                    throw Util.wrapException(_throw);
                } finally {
                    _servant_postinvoke(_so);
                }

            }

        }

    }

    /**
     * Returns the bean's primary key; its type is not fixed here, so it is read back as an Object.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {

        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in = null;

                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request(
                                "_get_primaryKey", true);
                        _in = _invoke(_out);
                        // readAny reads a self-describing value, so a key of any marshallable type
                        // can be returned.
                        return javax.rmi.CORBA.Util.readAny(_in);

                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = _ex.getInputStream();
                        java.lang.String _id = _in.read_string();

                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // retry the invocation
                    }
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

                if (_so == null)
                    continue;
                try {
                    java.lang.Object _result = ((javax.ejb.EJBObject) _so.servant)
                            .getPrimaryKey();
                    return javax.rmi.CORBA.Util.copyObject(_result, _orb());
                } catch (java.lang.Throwable throwable) {
                    java.lang.Throwable _throw = (java.lang.Throwable) javax.rmi.CORBA.Util
                            .copyObject(throwable, _orb());
                    throw Util.wrapException(_throw);
                } finally {
                    _servant_postinvoke(_so);
                }

            }

        }

    }

    /**
     * Asks the server whether arg0 refers to the same bean as this reference and returns its
     * boolean answer.
     */
    public boolean isIdentical(javax.ejb.EJBObject arg0)
            throws java.rmi.RemoteException {

        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in = null;

                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request(
                                "isIdentical", true);
                        // arg0 is written as a remote object reference, not by value, so the
                        // server compares identities rather than copies.
                        Util.writeRemoteObject(_out, arg0);
                        _in = _invoke(_out);
                        return _in.read_boolean();

                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = _ex.getInputStream();
                        java.lang.String _id = _in.read_string();

                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // retry the invocation
                    }
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

                if (_so == null)
                    continue;
                try {
                    // Only the argument is copied; the boolean result is a primitive and needs no
                    // copy.
                    javax.ejb.EJBObject _copy = (javax.ejb.EJBObject) javax.rmi.CORBA.Util
                            .copyObject(arg0, _orb());
                    return ((javax.ejb.EJBObject) _so.servant)
                            .isIdentical(_copy);
                } catch (java.lang.Throwable throwable) {
                    java.lang.Throwable _throw = (java.lang.Throwable) javax.rmi.CORBA.Util
                            .copyObject(throwable, _orb());
                    throw Util.wrapException(_throw);
                } finally {
                    _servant_postinvoke(_so);
                }

            }

        }

    }

    /**
     * Removes the bean; RemoveException reaches the caller as itself, and other failures become
     * RemoteException.
     */
    public void remove() throws java.rmi.RemoteException,
            javax.ejb.RemoveException {

        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;

                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request(
                                "remove", true);
                        // The reply stream is not kept, because there is no return value, so _in
                        // remains null on success.
                        _invoke(_out);
                        return;

                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                .getInputStream();
                        java.lang.String _id = _in.read_string();
                        // Matches the RemoveException repository id; any other id becomes
                        // UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))

                            throw (javax.ejb.RemoveException) _in
                                    .read_value(removeExceptionClass != null ? removeExceptionClass
                                            : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));

                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // retry the invocation
                    }
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

                if (_so == null)
                    continue;
                try {
                    ((javax.ejb.EJBObject) _so.servant).remove();
                    return;
                } catch (java.lang.Throwable throwable) {
                    java.lang.Throwable _throw = (java.lang.Throwable) javax.rmi.CORBA.Util
                            .copyObject(throwable, _orb());
                    // The local path mirrors the remote mapping: a copied RemoveException is
                    // rethrown directly, and everything else is wrapped.
                    if (_throw instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException) _throw;
                    else
                        throw Util.wrapException(_throw);
                } finally {
                    _servant_postinvoke(_so);
                }

            }

        }

    }

} // class _RedemptionFeesTransaction_Stub
