/*
 * Client-side proxy that runs the ViewFundsByAssetClassTransaction bean's methods and its
 * EJBObject methods, either over IIOP or directly on the servant when the target lives in the same
 * ORB. Each method first asks Util.isLocal which path to take. The remote path marshals the
 * arguments into a request stream, invokes it, unmarshals the reply and releases it. The local
 * path gets the servant through _servant_preinvoke, copies arguments, results and exceptions
 * through the ORB, and always ends with _servant_postinvoke. Both paths call the same method again
 * when the ORB says the call must be redone, and both turn CORBA failures into java.rmi
 * exceptions.
 */
package com.teldelor.pension.service.account.transaction;

/**
 * Stub class for interface:
 * com.teldelor.pension.service.account.transaction.ViewFundsByAssetClassTransaction
 **/
public class _ViewFundsByAssetClassTransaction_Stub extends
                javax.rmi.CORBA.Stub implements
                com.teldelor.pension.service.account.transaction.ViewFundsByAssetClassTransaction {

        /**
         * A clone is returned so no caller can alter the static array shared by all instances.
         */
        public String[] _ids() {
                return __ids.clone();
        }

        /**
         * Listed most-derived first: the transaction interface, then EJBObject, whose methods this
         * proxy also carries.
         */
        private final static String[] __ids = {
                        "RMI:com.teldelor.pension.service.account.transaction.ViewFundsByAssetClassTransaction:0000000000000000",
                        "RMI:javax.ejb.EJBObject:0000000000000000", };

        /**
         * Runs the transaction for the given principal, contract number, effective date and
         * account kind and returns the resulting InvestmentReport. AccountException is the only
         * application exception passed through unchanged; other failures reach the caller through
         * the RMI exception mapping.
         */
        public com.teldelor.pension.service.account.valueobject.InvestmentReport execute(
                        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
                        java.lang.String contractNumber, java.lang.String effectiveDate,
                        boolean isParticipantAccount)
                        throws com.teldelor.pension.service.account.AccountException,
                        java.rmi.RemoteException {
                // isLocal is true only when the reference's delegate reports the servant in this
                // ORB; otherwise the call has to go over the wire.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                        // Declared outside the try so the finally block can release whichever
                        // reply stream was obtained, normal or exception; it stays null if the
                        // request fails before any reply arrives.
                        org.omg.CORBA_2_3.portable.InputStream _in = null;
                        try {
                                try {
                                        // The true flag asks for a reply, since the caller waits
                                        // for a report; the cast to the CORBA 2.3 stream is needed
                                        // for write_value, which marshals objects by value.
                                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                                        "execute", true);
                                        // Arguments are written in declaration order and the
                                        // receiving side reads them in that same order, so
                                        // reordering these writes or changing a parameter type
                                        // breaks the wire format.
                                        out.write_value(principal,
                                                        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal.class);
                                        out.write_value(contractNumber, java.lang.String.class);
                                        out.write_value(effectiveDate, java.lang.String.class);
                                        // The boolean goes out through write_boolean as a
                                        // primitive, not as a boxed value.
                                        out.write_boolean(isParticipantAccount);
                                        // _invoke sends the request and waits for the reply; a
                                        // bean-raised exception arrives as ApplicationException,
                                        // and a request the ORB must resend arrives as
                                        // RemarshalException.
                                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                                        // The reply body carries the report as a value type, and
                                        // the class argument tells the reader what type to build.
                                        java.lang.Object ret = _in
                                                        .read_value(com.teldelor.pension.service.account.valueobject.InvestmentReport.class);
                                        return (com.teldelor.pension.service.account.valueobject.InvestmentReport) ret;
                                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                                        // An exception reply starts with the repository id of the
                                        // thrown exception, followed by its state.
                                        _in = (org.omg.CORBA_2_3.portable.InputStream) ex
                                                        .getInputStream();
                                        // A reply whose id matches AccountEx yields the
                                        // unmarshalled AccountException; any other id surfaces as
                                        // an UnexpectedException whose message is that id string.
                                        String id = _in.read_string();
                                        if (id
                                                        .equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                                                throw (com.teldelor.pension.service.account.AccountException) _in
                                                                .read_value(com.teldelor.pension.service.account.AccountException.class);
                                        else
                                                throw new java.rmi.UnexpectedException(id);

                                } finally {
                                        // Runs on success and on every exception path so the ORB
                                        // gets its reply buffer back; the return value or thrown
                                        // exception is already decided before this runs.
                                        _releaseReply(_in);
                                }
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                                // The ORB wants the whole call marshalled again, so the method
                                // calls itself with the same arguments; each retry builds a fresh
                                // request, and nothing here limits the number of retries.
                                return execute(principal, contractNumber, effectiveDate, isParticipantAccount);
                        } catch (org.omg.CORBA.SystemException ex) {
                                // CORBA system exceptions such as COMM_FAILURE are converted to
                                // the matching java.rmi exception, which keeps CORBA types out of
                                // the interface's contract.
                                throw javax.rmi.CORBA.Util.mapSystemException(ex);
                        }
                } else {
                        // Asks the ORB for the servant and checks that it implements the
                        // transaction interface; a null answer means the local shortcut cannot be
                        // used for this call.
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                                        "execute",
                                        com.teldelor.pension.service.account.transaction.ViewFundsByAssetClassTransaction.class);
                        // Re-entering execute repeats both the isLocal test and the preinvoke, so
                        // the call may take the remote path next time.
                        if (_so == null)
                                return execute(principal, contractNumber, effectiveDate, isParticipantAccount);
                        try {
                                // These are copied so the in-process servant gets pass-by-value
                                // semantics, as it would remotely, and cannot alter the caller's
                                // objects. The three are copied in one call so that references
                                // shared between them stay shared. isParticipantAccount is a primitive and needs
                                // no copy.
                                Object arg_copy[] = javax.rmi.CORBA.Util.copyObjects(new Object[] {
                                                                principal, contractNumber, effectiveDate }, _orb());
                                // The copies replace the parameters, so the servant only ever sees
                                // the copied objects.
                                principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) arg_copy[0];
                                contractNumber = (java.lang.String) arg_copy[1];
                                effectiveDate = (java.lang.String) arg_copy[2];
                                // Calls the bean directly in this thread, with no marshalling.
                                com.teldelor.pension.service.account.valueobject.InvestmentReport result = ((com.teldelor.pension.service.account.transaction.ViewFundsByAssetClassTransaction) _so.servant)
                                                .execute(principal, contractNumber, effectiveDate, isParticipantAccount);
                                // The result is copied too, so the caller cannot share state with
                                // an object the servant still holds.
                                return (com.teldelor.pension.service.account.valueobject.InvestmentReport) javax.rmi.CORBA.Util
                                                .copyObject(result, _orb());
                        } catch (Throwable ex) {
                                // The exception is copied for the same pass-by-value reason before
                                // the code decides how to rethrow it.
                                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(
                                                ex, _orb());
                                // AccountException is declared by the interface and is rethrown as
                                // is; everything else goes through wrapException, which maps it
                                // the way a remote call would.
                                if (exCopy instanceof com.teldelor.pension.service.account.AccountException)
                                        throw (com.teldelor.pension.service.account.AccountException) exCopy;
                                else
                                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                        } finally {
                                // Must follow every successful _servant_preinvoke, including when
                                // the servant throws, so the ORB can end the local dispatch.
                                _servant_postinvoke(_so);
                        }
                }
        }

        /**
         * Returns the bean's home; under the Java-to-IDL mapping this getter is the attribute
         * operation _get_EJBHome.
         */
        public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                                try {
                                        // The call takes no arguments, so the request is sent as
                                        // soon as it is created.
                                        _in = _invoke(_request(
                                                        "_get_EJBHome", true));
                                        // The home is a remote object, so it comes back as an
                                        // object reference rather than as a value.
                                        java.lang.Object ret = _in
                                                        .read_Object(javax.ejb.EJBHome.class);
                                        return (javax.ejb.EJBHome) ret;
                                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                                        // This getter declares no application exception, so any
                                        // exception reply becomes an UnexpectedException carrying
                                        // its id.
                                        _in = ex
                                                        .getInputStream();
                                        String id = _in.read_string();
                                        throw new java.rmi.UnexpectedException(id);
                                } finally {
                                        _releaseReply(_in);
                                }
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                                return getEJBHome();
                        } catch (org.omg.CORBA.SystemException ex) {
                                throw javax.rmi.CORBA.Util.mapSystemException(ex);
                        }
                } else {
                        // Checks against EJBObject, the interface that declares this method,
                        // rather than against the transaction interface.
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                                        "_get_EJBHome", javax.ejb.EJBObject.class);
                        if (_so == null)
                                return getEJBHome();
                        try {
                                javax.ejb.EJBHome result = ((javax.ejb.EJBObject) _so.servant)
                                                .getEJBHome();
                                // The home is copied through the ORB, as a remote reference would
                                // be, before it goes to the caller.
                                return (javax.ejb.EJBHome) javax.rmi.CORBA.Util.copyObject(result,
                                                _orb());
                        } catch (Throwable ex) {
                                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(
                                                ex, _orb());
                                throw javax.rmi.CORBA.Util.wrapException(exCopy);
                        } finally {
                                _servant_postinvoke(_so);
                        }
                }
        }

        /**
         * Returns a serializable handle from which the bean reference can be stored and obtained
         * again.
         */
        public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                        org.omg.CORBA_2_3.portable.InputStream _in = null;
                        try {
                                try {
                                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request(
                                                        "_get_handle", true));
                                        // Handle maps to an IDL abstract interface, so it may
                                        // arrive either as an object reference or as a value, and
                                        // read_abstract_interface accepts both.
                                        java.lang.Object ret = _in
                                                        .read_abstract_interface(javax.ejb.Handle.class);
                                        return (javax.ejb.Handle) ret;
                                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                                        _in = (org.omg.CORBA_2_3.portable.InputStream) ex
                                                        .getInputStream();
                                        String id = _in.read_string();
                                        throw new java.rmi.UnexpectedException(id);
                                } finally {
                                        _releaseReply(_in);
                                }
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                                return getHandle();
                        } catch (org.omg.CORBA.SystemException ex) {
                                throw javax.rmi.CORBA.Util.mapSystemException(ex);
                        }
                } else {
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                                        "_get_handle", javax.ejb.EJBObject.class);
                        if (_so == null)
                                return getHandle();
                        try {
                                javax.ejb.Handle result = ((javax.ejb.EJBObject) _so.servant)
                                                .getHandle();
                                return (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(result,
                                                _orb());
                        } catch (Throwable ex) {
                                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(
                                                ex, _orb());
                                throw javax.rmi.CORBA.Util.wrapException(exCopy);
                        } finally {
                                _servant_postinvoke(_so);
                        }
                }
        }

        /**
         * The primary key's type is not fixed by this interface, so it is exchanged as a CORBA
         * any.
         */
        public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                                try {
                                        _in = _invoke(_request(
                                                        "_get_primaryKey", true));
                                        // readAny unmarshals whatever type the key was sent as and
                                        // returns it as a plain Object.
                                        return javax.rmi.CORBA.Util.readAny(_in);
                                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                                        _in = ex
                                                        .getInputStream();
                                        String id = _in.read_string();
                                        throw new java.rmi.UnexpectedException(id);
                                } finally {
                                        _releaseReply(_in);
                                }
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                                return getPrimaryKey();
                        } catch (org.omg.CORBA.SystemException ex) {
                                throw javax.rmi.CORBA.Util.mapSystemException(ex);
                        }
                } else {
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                                        "_get_primaryKey", javax.ejb.EJBObject.class);
                        if (_so == null)
                                return getPrimaryKey();
                        try {
                                java.lang.Object result = ((javax.ejb.EJBObject) _so.servant)
                                                .getPrimaryKey();
                                // The key is copied so the caller cannot change the servant's own
                                // key object.
                                return javax.rmi.CORBA.Util.copyObject(result, _orb());
                        } catch (Throwable ex) {
                                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(
                                                ex, _orb());
                                throw javax.rmi.CORBA.Util.wrapException(exCopy);
                        } finally {
                                _servant_postinvoke(_so);
                        }
                }
        }

        /**
         * Asks the bean whether arg0 refers to the same bean; the answer comes from the servant,
         * not from comparing the proxies here.
         */
        public boolean isIdentical(javax.ejb.EJBObject arg0)
                        throws java.rmi.RemoteException {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                                try {
                                        org.omg.CORBA.portable.OutputStream out = _request(
                                                        "isIdentical", true);
                                        // writeRemoteObject writes arg0 as an object reference, so
                                        // the servant can compare identities on its side.
                                        javax.rmi.CORBA.Util.writeRemoteObject(out, arg0);
                                        _in = _invoke(out);
                                        return _in.read_boolean();
                                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                                        _in = ex
                                                        .getInputStream();
                                        String id = _in.read_string();
                                        throw new java.rmi.UnexpectedException(id);
                                } finally {
                                        _releaseReply(_in);
                                }
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                                return isIdentical(arg0);
                        } catch (org.omg.CORBA.SystemException ex) {
                                throw javax.rmi.CORBA.Util.mapSystemException(ex);
                        }
                } else {
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                                        "isIdentical", javax.ejb.EJBObject.class);
                        if (_so == null)
                                return isIdentical(arg0);
                        try {
                                // With only one argument, a single copyObject call suffices; the
                                // boolean result is a primitive and needs no copy.
                                javax.ejb.EJBObject arg0_copy = (javax.ejb.EJBObject) javax.rmi.CORBA.Util
                                                .copyObject(arg0, _orb());
                                return ((javax.ejb.EJBObject) _so.servant).isIdentical(arg0_copy);
                        } catch (Throwable ex) {
                                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(
                                                ex, _orb());
                                throw javax.rmi.CORBA.Util.wrapException(exCopy);
                        } finally {
                                _servant_postinvoke(_so);
                        }
                }
        }

        /**
         * Removes the bean; RemoveException is the one application exception passed through, and a
         * normal reply carries no body.
         */
        public void remove() throws java.rmi.RemoteException,
                        javax.ejb.RemoveException {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                        org.omg.CORBA_2_3.portable.InputStream _in = null;
                        try {
                                try {
                                        // The reply stream is not kept, since a void call has
                                        // nothing to read; _in stays null unless an exception
                                        // reply arrives.
                                        _invoke(_request(
                                                        "remove", true));
                                        return;
                                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                                        _in = (org.omg.CORBA_2_3.portable.InputStream) ex
                                                        .getInputStream();
                                        String id = _in.read_string();
                                        // Uses the same id-then-value decoding as execute, here
                                        // matched against the RemoveEx id.
                                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                                                throw (javax.ejb.RemoveException) _in
                                                                .read_value(javax.ejb.RemoveException.class);
                                        else
                                                throw new java.rmi.UnexpectedException(id);

                                } finally {
                                        _releaseReply(_in);
                                }
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                                // No return is needed after the retry, because control falls out
                                // of the catch to the end of the void method.
                                remove();
                        } catch (org.omg.CORBA.SystemException ex) {
                                throw javax.rmi.CORBA.Util.mapSystemException(ex);
                        }
                } else {
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                                        "remove", javax.ejb.EJBObject.class);
                        // For a void method the retry must be followed by an explicit return, so
                        // the code below, which uses _so, is never reached with null.
                        if (_so == null) {
                                remove();
                                return;
                        }
                        try {
                                ((javax.ejb.EJBObject) _so.servant).remove();
                                return;
                        } catch (Throwable ex) {
                                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(
                                                ex, _orb());
                                // RemoveException passes through just as AccountException does in
                                // execute; other throwables go to wrapException.
                                if (exCopy instanceof javax.ejb.RemoveException)
                                        throw (javax.ejb.RemoveException) exCopy;
                                else
                                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                        } finally {
                                _servant_postinvoke(_so);
                        }
                }
        }

}
