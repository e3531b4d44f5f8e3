/*
 * Client-side RMI-IIOP proxy for the LoanRequestTPAApprovalTransactionHome remote home. Each
 * public method forwards one home operation either over CORBA to a remote object or, when the ORB
 * reports the target is in the same process, directly to a local servant. Every method runs inside
 * a retry loop that starts over when the ORB asks for remarshalling or hands out no local servant.
 * Remote calls write arguments onto a request stream, read the result or a repository-id-tagged
 * exception off the reply, and map CORBA system exceptions to RemoteException. Local calls copy
 * arguments, results and exceptions through the ORB so both paths keep pass-by-value semantics,
 * and the static Class fields form a lazy cache shared by all methods.
 */
package com.teldelor.pension.service.account.transaction;

public class _LoanRequestTPAApprovalTransactionHome_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.account.transaction.LoanRequestTPAApprovalTransactionHome
{
    /**
     * Repository ids this stub answers to, the most derived interface first and the EJBHome base
     * interface after it; the ORB uses them to check the type of the remote object.
     */
    private static final java.lang.String[] _type_ids = {
        "RMI:com.teldelor.pension.service.account.transaction.LoanRequestTPAApprovalTransactionHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Class objects resolved lazily: each stays null until a method first needs it, then the
     * ternary at the use site calls classForName and stores the result so later calls skip the
     * lookup. classString is shared by all three String arguments of create.
     */
    static java.lang.Class classRemoveException;
    static java.lang.Class classEJBHome;
    static java.lang.Class classEJBMetaData;
    static java.lang.Class classHomeHandle;
    static java.lang.Class classCustomerServicePrincipal;
    static java.lang.Class classString;
    static java.lang.Class classLoanRequestTPAApprovalTransaction;
    static java.lang.Class classCreateException;
    static java.lang.Class classAccountException;
    static java.lang.Class classLoanRequestTPAApprovalTransactionHome;

    /**
     * Returns a copy, so a caller that changes the returned array cannot alter the ids seen by
     * other instances of this stub.
     */
    public java.lang.String[] _ids() { return _type_ids.clone(); }

    /**
     * Resolves a class by name for the lazy cache fields.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // A missing class becomes an unchecked error, so ClassNotFoundException need not
            // appear in any remote method's throws clause; only the message is kept and the
            // original exception is not attached as cause.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates a transaction object through the home from the principal, contract id, profile id
     * and hardship status. Besides RemoteException, only CreateException and AccountException
     * reach the caller as themselves; any other application exception becomes UnexpectedException.
     */
    public com.teldelor.pension.service.account.transaction.LoanRequestTPAApprovalTransaction create(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String contractId, java.lang.String profileId, java.lang.String hardshipStatus) throws javax.ejb.CreateException, java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException{
        // The loop repeats only on RemarshalException or when no local servant is returned; every
        // other path returns or throws.
        while (true) {
            // Util.isLocal is asked on every call, so the same stub can take the remote branch on
            // one call and the local branch on another.
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        // The true flag asks for a reply, which this call needs in order to read
                        // the created object back.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("create",true);
                        // Arguments are written as values in declaration order, and the server
                        // reads them in that same order, so reordering these writes breaks the
                        // call.
                        out.write_value(principal, classCustomerServicePrincipal != null ? classCustomerServicePrincipal : (classCustomerServicePrincipal = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        out.write_value(contractId, classString != null ? classString : (classString = classForName("java.lang.String")));
                        out.write_value(profileId, classString != null ? classString : (classString = classForName("java.lang.String")));
                        out.write_value(hardshipStatus, classString != null ? classString : (classString = classForName("java.lang.String")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        // The result is read as an object reference narrowed to the remote
                        // interface, not as a value, because the created transaction is itself a
                        // remote object.
                        com.teldelor.pension.service.account.transaction.LoanRequestTPAApprovalTransaction $result = (com.teldelor.pension.service.account.transaction.LoanRequestTPAApprovalTransaction) in.read_Object(classLoanRequestTPAApprovalTransaction != null ? classLoanRequestTPAApprovalTransaction : (classLoanRequestTPAApprovalTransaction = classForName("com.teldelor.pension.service.account.transaction.LoanRequestTPAApprovalTransaction")));
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        // An application exception reply begins with the exception's repository
                        // id, which selects how the rest of the stream is decoded.
                        java.lang.String id = in.read_string();

                        // Only the two ids declared by create are decoded into typed exceptions;
                        // for example, a RemoveException id would fall to the last branch and
                        // surface as UnexpectedException carrying that id.
                        if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
                            throw (javax.ejb.CreateException) in.read_value(classCreateException != null ? classCreateException : (classCreateException = classForName("javax.ejb.CreateException")));
                        else if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (com.teldelor.pension.service.account.AccountException) in.read_value(classAccountException != null ? classAccountException : (classAccountException = classForName("com.teldelor.pension.service.account.AccountException")));
                        else
                            throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                        // The ORB asked for the request to be sent again, such as after a location
                        // forward; the loop rebuilds the whole request from the original
                        // arguments.
                        continue;
                    } finally {
                        // Runs on return, throw and continue alike, so the reply stream goes back
                        // to the ORB on every exit; in is still null if the failure came before
                        // any reply.
                        this._releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException $se) {
                    // CORBA system exceptions, such as communication failures, are converted to
                    // the matching java.rmi.RemoteException subclass.
                    throw javax.rmi.CORBA.Util.mapSystemException($se);
                }
            } else {
                // Asks the ORB for the co-located servant, passing the interface that declares
                // create so the ORB can check the servant's type.
                org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("create",classLoanRequestTPAApprovalTransactionHome != null ? classLoanRequestTPAApprovalTransactionHome : (classLoanRequestTPAApprovalTransactionHome = classForName("com.teldelor.pension.service.account.transaction.LoanRequestTPAApprovalTransactionHome")));

                // no local servant available: retry from the start
                if ($so == null)
                    continue;

                try {
                    // All four arguments are copied in one call so that objects shared between
                    // arguments stay shared in the copies, and the servant cannot change the
                    // caller's objects.
                    java.lang.Object[] _args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {principal,contractId,profileId,hardshipStatus},_orb());
                    com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal _arg0_copy = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) _args[0];
                    java.lang.String _arg1_copy = (java.lang.String) _args[1];
                    java.lang.String _arg2_copy = (java.lang.String) _args[2];
                    java.lang.String _arg3_copy = (java.lang.String) _args[3];
                    com.teldelor.pension.service.account.transaction.LoanRequestTPAApprovalTransaction $result = ((com.teldelor.pension.service.account.transaction.LoanRequestTPAApprovalTransactionHome) $so.servant).create(_arg0_copy, _arg1_copy, _arg2_copy, _arg3_copy);
                    // The result is copied as well, so the caller and the servant never share the
                    // returned object.
                    $result = (com.teldelor.pension.service.account.transaction.LoanRequestTPAApprovalTransaction) javax.rmi.CORBA.Util.copyObject($result,_orb());
                    return $result;
                } catch (java.lang.Throwable ex) {
                    // The thrown exception is copied before it is inspected, giving the caller a
                    // detached object as a remote call would.
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex,_orb());

                    // Declared exceptions are rethrown as they are; anything else, including
                    // runtime exceptions and errors, is converted by Util.wrapException into the
                    // exception the client is meant to see.
                    if (exCopy instanceof javax.ejb.CreateException)
                        throw (javax.ejb.CreateException)exCopy;
                    else if (exCopy instanceof com.teldelor.pension.service.account.AccountException)
                        throw (com.teldelor.pension.service.account.AccountException)exCopy;
                    else
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // Tells the ORB the local invocation has ended, pairing the preinvoke above
                    // even when create throws.
                    this._servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Fetches the bean's EJBMetaData; this operation declares no application exceptions, so any
     * exception id in the reply becomes UnexpectedException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException{
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        // The operation name follows the IDL mapping for an attribute getter, so
                        // the server side must expose exactly this name.
                        org.omg.CORBA.portable.OutputStream out = this._request("_get_EJBMetaData",true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        // EJBMetaData travels as a serializable value, hence read_value rather
                        // than read_Object.
                        javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData) in.read_value(classEJBMetaData != null ? classEJBMetaData : (classEJBMetaData = classForName("javax.ejb.EJBMetaData")));
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        java.lang.String id = in.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException $se) {
                    throw javax.rmi.CORBA.Util.mapSystemException($se);
                }
            } else {
                // The local servant is checked against EJBHome because getEJBMetaData is declared
                // there, not in the loan request home.
                org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_EJBMetaData",classEJBHome != null ? classEJBHome : (classEJBHome = classForName("javax.ejb.EJBHome")));

                if ($so == null)
                    continue;

                try {
                    // The metadata is copied for the same reason as create's result.
                    javax.ejb.EJBMetaData $result = ((javax.ejb.EJBHome) $so.servant).getEJBMetaData();
                    $result = (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject($result,_orb());
                    return $result;
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex,_orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Fetches a handle from which a reference to this home can later be rebuilt; like
     * getEJBMetaData it has no declared application exceptions.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException{
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = this._request("_get_homeHandle",true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        // HomeHandle is an abstract interface, so the reply may carry either an
                        // object reference or a value, and read_abstract_interface accepts both.
                        javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle) in.read_abstract_interface(classHomeHandle != null ? classHomeHandle : (classHomeHandle = classForName("javax.ejb.HomeHandle")));
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        java.lang.String id = in.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException $se) {
                    throw javax.rmi.CORBA.Util.mapSystemException($se);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_homeHandle",classEJBHome != null ? classEJBHome : (classEJBHome = classForName("javax.ejb.EJBHome")));

                if ($so == null)
                    continue;

                try {
                    javax.ejb.HomeHandle $result = ((javax.ejb.EJBHome) $so.servant).getHomeHandle();
                    $result = (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject($result,_orb());
                    return $result;
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex,_orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Removes a bean by primary key through the base EJBHome operation; only RemoveException is
     * decoded from an application exception reply.
     */
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException{
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        // The suffix after the double underscore tells the two overloaded remove
                        // operations apart, so it must match the parameter type exactly.
                        org.omg.CORBA.portable.OutputStream out = this._request("remove__java_lang_Object",true);
                        // The key is declared as Object, so it is written as a CORBA any that
                        // carries its own type code, letting the server decode keys of any type.
                        javax.rmi.CORBA.Util.writeAny(out, primaryKey);
                        this._invoke(out);
                        // remove returns nothing, so the reply body is not read.
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        java.lang.String id = in.read_string();

                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (javax.ejb.RemoveException) in.read_value(classRemoveException != null ? classRemoveException : (classRemoveException = classForName("javax.ejb.RemoveException")));
                        else
                            throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException $se) {
                    throw javax.rmi.CORBA.Util.mapSystemException($se);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("remove__java_lang_Object",classEJBHome != null ? classEJBHome : (classEJBHome = classForName("javax.ejb.EJBHome")));

                if ($so == null)
                    continue;

                try {
                    // The key is copied before the servant sees it, just as a remote server gets
                    // its own instance.
                    java.lang.Object primaryKeyCopy = javax.rmi.CORBA.Util.copyObject(primaryKey,_orb());
                    ((javax.ejb.EJBHome) $so.servant).remove(primaryKeyCopy);
                    return;
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex,_orb());

                    // As on the remote path, RemoveException passes through typed and everything
                    // else is wrapped.
                    if (exCopy instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException)exCopy;
                    else
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Removes a bean identified by a Handle; it mirrors remove by primary key except for how the
     * argument is written.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException{
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = this._request("remove__javax_ejb_Handle",true);
                        // The handle is written as an abstract object, matching how handles are
                        // read, so the server receives a reference or a value depending on the
                        // handle's runtime type.
                        javax.rmi.CORBA.Util.writeAbstractObject(out, handle);
                        this._invoke(out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        java.lang.String id = in.read_string();

                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (javax.ejb.RemoveException) in.read_value(classRemoveException != null ? classRemoveException : (classRemoveException = classForName("javax.ejb.RemoveException")));
                        else
                            throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException $se) {
                    throw javax.rmi.CORBA.Util.mapSystemException($se);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("remove__javax_ejb_Handle",classEJBHome != null ? classEJBHome : (classEJBHome = classForName("javax.ejb.EJBHome")));

                if ($so == null)
                    continue;

                try {
                    // The handle is copied so the servant cannot alter the caller's instance.
                    javax.ejb.Handle handleCopy = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(handle,_orb());
                    ((javax.ejb.EJBHome) $so.servant).remove(handleCopy);
                    return;
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex,_orb());

                    if (exCopy instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException)exCopy;
                    else
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // Releases the local servant on both normal return and exception, pairing the
                    // preinvoke above.
                    this._servant_postinvoke($so);
                }
            }
        }
    }

}
