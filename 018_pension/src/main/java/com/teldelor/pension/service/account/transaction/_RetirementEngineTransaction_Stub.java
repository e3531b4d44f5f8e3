/*
 * Acts as the client-side RMI-IIOP proxy for RetirementEngineTransaction, turning each interface
 * call into either a remote CORBA request or a direct call on a servant in the same ORB. Every
 * method runs the same loop: it checks Util.isLocal, then either writes the arguments into a
 * request stream and reads the reply, or gets a ServantObject, copies the arguments and results,
 * and releases the servant afterwards. Argument and result classes are looked up lazily through
 * classForName and cached in static Class fields that all methods share. Every failure passes
 * through rethrow, so declared exceptions leave the methods unchanged.
 */
package com.teldelor.pension.service.account.transaction;

public class _RetirementEngineTransaction_Stub extends javax.rmi.CORBA.Stub
        implements com.teldelor.pension.service.account.transaction.RetirementEngineTransaction {
    /**
     * <code>_type_ids</code> as an array value.
     */
    private static final java.lang.String[] _type_ids = { "RMI:com.teldelor.pension.service.account.transaction.RetirementEngineTransaction:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000" };

    // Class references cache
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbObjectClass;
    static java.lang.Class removeExceptionClass;
    static java.lang.Class handleClass;
    static java.lang.Class customerServicePrincipalClass;
    /**
     * Shared by both String parameters of execute; whichever write runs first fills it.
     */
    static java.lang.Class stringClass;
    static java.lang.Class loanScenarioClass;
    static java.lang.Class retirementEngineOutputClass;
    static java.lang.Class accountExceptionClass;
    /**
     * Used only as the interface passed to _servant_preinvoke in execute; the EJBObject methods
     * check against ejbObjectClass instead.
     */
    static java.lang.Class retirementEngineTransactionClass;

    /**
     * Returns a copy of the repository ids so callers cannot alter the shared static array; the
     * list names this interface first and its EJBObject parent second.
     */
    public java.lang.String[] _ids() {
        try {
            return _type_ids.clone();
        } catch (java.lang.Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Resolves a class by name for the lazy caches and turns a missing class into
     * NoClassDefFoundError carrying only the original message, so callers handle no checked
     * exception. The cache fields are not synchronized, so two threads may both do the lookup, but
     * both store the same Class for a given name.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Executes the loan scenario through the retirement engine.
     */
    public com.teldelor.pension.service.account.valueobject.RetirementEngineOutput execute(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerServicePrincipal, java.lang.String consultantId,
            java.lang.String userId, com.teldelor.pension.service.account.valueobject.LoanScenario loanScenario)
            throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
        // The outer try exists only to pass every throwable through rethrow, so RemoteException
        // and AccountException reach the caller exactly as thrown inside.
        try {
            // Repeats the whole call when a request must be remarshaled or the local servant is
            // not available; each pass starts over from the locality check.
            while (true) {
                // Locality is decided on every attempt, so a call that retries can move between
                // the local and the remote path.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        // Opens a request for the execute operation; the true flag asks for a
                        // reply.
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) this
                                ._request("execute", true);
                        // The four arguments are written as values in declaration order, and the
                        // receiving side must read them in that same order, so changing the
                        // signature means changing this sequence.
                        _os.write_value(customerServicePrincipal,
                                (customerServicePrincipalClass != null) ? customerServicePrincipalClass
                                        : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        _os.write_value(consultantId, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
                        _os.write_value(userId, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
                        _os.write_value(loanScenario,
                                (loanScenarioClass != null) ? loanScenarioClass : (loanScenarioClass = classForName("com.teldelor.pension.service.account.valueobject.LoanScenario")));
                        // _invoke sends the request and returns the reply stream; a user exception
                        // comes back as ApplicationException and a resend as RemarshalException
                        // instead of a return value.
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_os);
                        // The result is read as a RetirementEngineOutput value and cast; the
                        // finally block below still releases the reply after this return.
                        return (com.teldelor.pension.service.account.valueobject.RetirementEngineOutput) _is
                                .read_value((retirementEngineOutputClass != null) ? retirementEngineOutputClass : (retirementEngineOutputClass = classForName("com.teldelor.pension.service.account.valueobject.RetirementEngineOutput")));
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // For an application exception the reply stream starts with the
                        // exception's repository id, which is read first to choose the Java type.
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                .getInputStream();
                        java.lang.String _id = _is.read_string();
                        // Only this id is mapped back to AccountException and read as a value; any
                        // other id becomes an UnexpectedException carrying the id text, which
                        // keeps the thrown types inside the declared RemoteException.
                        if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (com.teldelor.pension.service.account.AccountException) _is
                                    .read_value((accountExceptionClass != null) ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    } catch (org.omg.CORBA.SystemException ex) {
                        // A RemarshalException is swallowed by the empty catch above so the loop
                        // sends the request again; other CORBA system exceptions are converted
                        // here into the matching RemoteException.
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        // Runs on every exit, retries included; _is is still null if the failure
                        // came before any reply stream was obtained.
                        this._releaseReply(_is);
                    }
                } else {
                    // Local path: asks for the servant in this ORB, checked against
                    // RetirementEngineTransaction; a null ServantObject means it cannot be used
                    // for this call.
                    org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("execute",
                            (retirementEngineTransactionClass != null) ? retirementEngineTransactionClass : (retirementEngineTransactionClass = classForName("com.teldelor.pension.service.account.transaction.RetirementEngineTransaction")));
                    // On null the loop starts over and checks isLocal again, so the call may go
                    // remote instead.
                    if (_so == null)
                        continue;
                    try {
                        // Arguments are copied through the ORB as one array, so the servant works
                        // on copies rather than the caller's objects, as a remote call would
                        // deliver them.
                        java.lang.Object[] _args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] { customerServicePrincipal,
                                consultantId, userId, loanScenario }, this._orb());
                        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal _arg0_copy = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) _args[0];
                        java.lang.String _arg1_copy = (java.lang.String) _args[1];
                        java.lang.String _arg2_copy = (java.lang.String) _args[2];
                        com.teldelor.pension.service.account.valueobject.LoanScenario _arg3_copy = (com.teldelor.pension.service.account.valueobject.LoanScenario) _args[3];
                        // Calls the servant directly with the copies; its type is the one named to
                        // _servant_preinvoke.
                        com.teldelor.pension.service.account.valueobject.RetirementEngineOutput _result = ((com.teldelor.pension.service.account.transaction.RetirementEngineTransaction) _so.servant)
                                .execute(_arg0_copy, _arg1_copy, _arg2_copy, _arg3_copy);
                        // The result is copied as well, so later changes by the servant do not
                        // reach the caller's object.
                        return (com.teldelor.pension.service.account.valueobject.RetirementEngineOutput) javax.rmi.CORBA.Util.copyObject(_result,
                                this._orb());
                    } catch (java.lang.Throwable ex) {
                        // Exceptions are copied like results; an AccountException is rethrown as
                        // the copy, and anything else is passed to Util.wrapException to get the
                        // client-side exception.
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, this._orb());
                        if (exCopy instanceof com.teldelor.pension.service.account.AccountException)
                            throw (com.teldelor.pension.service.account.AccountException) exCopy;
                        else
                            throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        // Pairs each successful _servant_preinvoke; it is not reached when
                        // preinvoke returned null, because the continue happens before this try.
                        this._servant_postinvoke(_so);
                    }
                }
            } // while (true) 
        } catch (java.lang.Throwable ex) {
            // Needed because Java would otherwise reject throwing a plain Throwable from this
            // method; rethrow passes it on unchanged.
            throw rethrow(ex);
        } // end of try-catch
    } // end of method body

    /**
     * Fetches the bean's home through the argument-less _get_EJBHome operation; the reply is read
     * as an object reference, and the local path checks the servant against EJBObject since the
     * operation belongs to that interface.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try {
                        _is = this._invoke(this._request("_get_EJBHome", true));
                        return (javax.ejb.EJBHome) _is
                                .read_Object((ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // This operation declares no user exception, so any id read here becomes
                        // an UnexpectedException.
                        _is = _ex.getInputStream();
                        java.lang.String _id = _is.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rx) {} catch (org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(_is);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("_get_EJBHome",
                            (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                    if (_so == null)
                        continue;
                    try {
                        javax.ejb.EJBHome _result = ((javax.ejb.EJBObject) _so.servant).getEJBHome();
                        // The home reference goes through copyObject before it is returned, as
                        // every local result does.
                        return (javax.ejb.EJBHome) javax.rmi.CORBA.Util.copyObject(_result, this._orb());
                    } catch (java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, this._orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            } // while (true) 
        } catch (java.lang.Throwable ex) {
            throw rethrow(ex);
        } // end of try-catch
    } // end of method body

    /**
     * Obtains the handle via _get_handle and reads it as an abstract interface, which can carry
     * either an object reference or a value.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(this._request("_get_handle", true));
                        return (javax.ejb.Handle) _is
                                .read_abstract_interface((handleClass != null) ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                .getInputStream();
                        java.lang.String _id = _is.read_string();
                        // No application exception is declared for this operation, so every id
                        // becomes an UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rx) {} catch (org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(_is);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("_get_handle",
                            (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                    if (_so == null)
                        continue;
                    try {
                        javax.ejb.Handle _result = ((javax.ejb.EJBObject) _so.servant).getHandle();
                        return (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(_result, this._orb());
                    } catch (java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, this._orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            } // while (true) 
        } catch (java.lang.Throwable ex) {
            throw rethrow(ex);
        } // end of try-catch
    } // end of method body

    /**
     * Reads the primary key with Util.readAny, since its declared type is only Object and it
     * travels as a CORBA any.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try {
                        _is = this._invoke(this._request("_get_primaryKey", true));
                        return javax.rmi.CORBA.Util.readAny(_is);
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = _ex.getInputStream();
                        java.lang.String _id = _is.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rx) {} catch (org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(_is);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("_get_primaryKey",
                            (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                    if (_so == null)
                        continue;
                    try {
                        java.lang.Object _result = ((javax.ejb.EJBObject) _so.servant).getPrimaryKey();
                        // The key is copied so the caller receives its own object, as it would
                        // from a remote reply.
                        return javax.rmi.CORBA.Util.copyObject(_result, this._orb());
                    } catch (java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, this._orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            } // while (true) 
        } catch (java.lang.Throwable ex) {
            throw rethrow(ex);
        } // end of try-catch
    } // end of method body

    /**
     * Sends the other EJBObject as a remote reference with writeRemoteObject and reads back a
     * single boolean; no application exception is mapped.
     */
    public boolean isIdentical(javax.ejb.EJBObject object) throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _os = this._request("isIdentical", true);
                        javax.rmi.CORBA.Util.writeRemoteObject(_os, object);
                        _is = this._invoke(_os);
                        return _is.read_boolean();
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = _ex.getInputStream();
                        java.lang.String _id = _is.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rx) {} catch (org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(_is);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("isIdentical",
                            (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                    if (_so == null)
                        continue;
                    try {
                        // The argument is copied before the servant compares it, so the servant
                        // gets the same kind of copy a remote call would deliver.
                        javax.ejb.EJBObject _arg0_copy = (javax.ejb.EJBObject) javax.rmi.CORBA.Util.copyObject(object, this._orb());
                        return ((javax.ejb.EJBObject) _so.servant).isIdentical(_arg0_copy);
                    } catch (java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, this._orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            } // while (true) 
        } catch (java.lang.Throwable ex) {
            throw rethrow(ex);
        } // end of try-catch
    } // end of method body

    /**
     * Sends remove with no arguments and no result; RemoveException is the only application
     * exception mapped back, matched by its repository id.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        // The reply has no body, so it is not kept; _is stays null unless an
                        // ApplicationException supplies its stream.
                        this._invoke(this._request("remove", true));
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                .getInputStream();
                        java.lang.String _id = _is.read_string();
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (javax.ejb.RemoveException) _is
                                    .read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rx) {} catch (org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(_is);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("remove",
                            (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                    if (_so == null)
                        continue;
                    try {
                        ((javax.ejb.EJBObject) _so.servant).remove();
                        return;
                    } catch (java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, this._orb());
                        // A copied RemoveException is rethrown as is, matching the remote path;
                        // other failures are wrapped.
                        if (exCopy instanceof javax.ejb.RemoveException)
                            throw (javax.ejb.RemoveException) exCopy;
                        else
                            throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            } // while (true) 
        } catch (java.lang.Throwable ex) {
            // Passes every failure from the loop to the caller unchanged through rethrow.
            throw rethrow(ex);
        } // end of try-catch
    } // end of method body

    // Rethrows any throwable unchanged, checked or not, without wrapping it.
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        // The cast to the type parameter is erased and unchecked, so it never fails and the
        // original throwable is thrown; the RuntimeException return type lets callers write throw
        // rethrow(ex) so the compiler sees that path end.
        throw (T) thrown;
    }

}
