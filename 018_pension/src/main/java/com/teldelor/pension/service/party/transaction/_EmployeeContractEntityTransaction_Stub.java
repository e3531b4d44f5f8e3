/*
 * Acts as the client-side proxy for the EmployeeContractEntityTransaction remote interface over
 * RMI-IIOP, turning each Java call into either a CORBA request or a direct call on a servant in
 * the same ORB. Every business and EJBObject method first asks Util.isLocal which path to take.
 * The remote path opens a request, writes the arguments, invokes, reads the result and always
 * releases the reply stream in finally. The local path brackets the servant call with
 * _servant_preinvoke and _servant_postinvoke and copies arguments, results and exceptions so the
 * caller keeps pass-by-value semantics. Static Class fields are filled lazily by loadClass the
 * first time a method needs them.
 */
package com.teldelor.pension.service.party.transaction;

/**
 * Inherits from javax.rmi.CORBA.Stub, whose ORB delegate backs every _request, _invoke, _orb and
 * _servant_* call made below.
 */
public class _EmployeeContractEntityTransaction_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.party.transaction.EmployeeContractEntityTransaction {
    /**
     * Repository IDs this reference answers to, most derived interface first and then the
     * EJBObject base, in the "RMI:" form used by Java-to-IDL.
     */
    private static final String[] _type_ids = new String[] {
        "RMI:com.teldelor.pension.service.party.transaction.EmployeeContractEntityTransaction:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    public String[] _ids() {
        // Hands out a copy so a caller that modifies the returned array cannot change the IDs seen
        // by every other user of this class.
        return _type_ids.clone();
    } // _ids

    /**
     * Takes the remote path when the target lives in another ORB, and otherwise calls the
     * colocated servant directly; both paths return an EmployeeContract, or raise RemoteException.
     */
    public com.teldelor.pension.service.party.entity.EmployeeContract getConfirmedEmployeeContractBySSN(java.lang.String ssn, int contractNumber) throws java.rmi.RemoteException {
        // Util.isLocal is true only when the delegate reports that the object is served in this
        // process, so that marshalling can be skipped.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                // The true flag asks for a reply, so _invoke blocks until the server answers and
                // returns the stream that holds the result.
                final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getConfirmedEmployeeContractBySSN", true);
                // The String is sent as a value type rather than a plain IDL string, so a null ssn
                // can be sent.
                out.write_value(ssn, java.lang.String.class);
                // The int maps to a 32-bit IDL long; a contractNumber of 42, for example, is
                // written as four bytes holding 42 at the next 4-byte boundary.
                out.write_long(contractNumber);
                in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                // The reply is read back as a value type of the expected class, so the returned
                // EmployeeContract is a new object built from the stream.
                return (com.teldelor.pension.service.party.entity.EmployeeContract) in.read_value(com.teldelor.pension.service.party.entity.EmployeeContract.class);
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // The repository ID of the thrown exception is the first item in the exception
                    // body and is used as the message.
                    String id = in.read_string();
                    java.rmi.UnexpectedException unexpectedException = new java.rmi.UnexpectedException(id);
                    throw unexpectedException;
                } catch (org.omg.CORBA.SystemException sysEx) {
                    // A CORBA failure while reading the exception body is converted to its
                    // RemoteException form like any other system exception.
                    throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                // RemarshalException means the ORB wants the request sent again, as after a
                // location forward, so the method calls itself and builds a new request from the
                // same arguments.
                return this.getConfirmedEmployeeContractBySSN(ssn, contractNumber);
            } catch (org.omg.CORBA.SystemException ex) {
                // Util.mapSystemException turns the CORBA system exception into the matching
                // java.rmi RemoteException so callers see only the declared exception type.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                // Runs on every exit, including the retry and the exception paths, so that the
                // reply stream is handed back to the ORB; in is still null if no reply was
                // obtained.
                this._releaseReply(in);
            } // try..catch..finally..
        } // if
        else {
            // Passing the interface class lets the ORB return a servant only if it implements that
            // interface; each successful preinvoke must be matched by the postinvoke in the
            // finally below.
            org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getConfirmedEmployeeContractBySSN", com.teldelor.pension.service.party.transaction.EmployeeContractEntityTransaction.class);
            if (_so == null) {
                // no local servant object; retry, letting CORBA fall back to a remote invocation
                return this.getConfirmedEmployeeContractBySSN(ssn, contractNumber);
            } // if
            try {
                // The arguments go to the servant as they are, since a String cannot be changed
                // and an int is copied anyway; only the result is copied with Util.copyObject, so
                // the caller never shares the servant's object.
                return (com.teldelor.pension.service.party.entity.EmployeeContract) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.party.transaction.EmployeeContractEntityTransaction)_so.servant).getConfirmedEmployeeContractBySSN(ssn, contractNumber), _orb());
            } // try
            catch (java.lang.Throwable ex) {
                // The exception is copied before it is mapped, so the caller gets a separate
                // object rather than one from the servant's side.
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
            } // catch Throwable
            finally {
                // Releases what _servant_preinvoke reserved, whether the call returned or threw.
                this._servant_postinvoke(_so);
            } // finally
        } // else
    } // getConfirmedEmployeeContractBySSN

    /**
     * Filled by loadClass on first use and reused after that; null means the class has not been
     * looked up yet.
     */
    static java.lang.Class ejbHomeClass;
    /**
     * Shared by every EJBObject method on the local path as the expected servant type, because
     * those methods are declared on EJBObject and not on the business interface.
     */
    static java.lang.Class ejbObjectClass;

    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                // Read-only bean properties become IDL attributes, so getEJBHome travels as the
                // operation "_get_EJBHome"; the name keeps its capitals because its first two
                // letters are upper case.
                final org.omg.CORBA.portable.OutputStream out = this._request("_get_EJBHome", true);
                in = this._invoke(out);
                // The home comes back as an object reference, not a value, and the class passed in
                // lets the ORB choose a matching stub for it.
                return (javax.ejb.EJBHome) in.read_Object((ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                try {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    java.rmi.UnexpectedException unexpectedException = new java.rmi.UnexpectedException(id);
                    throw unexpectedException;
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return this.getEJBHome();
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            } // try..catch..finally..
        } // if
        else {
            // Asks for an EJBObject servant, since getEJBHome is declared on EJBObject.
            org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("_get_EJBHome", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
            if (_so == null) {
                // no local servant object; retry, letting CORBA fall back to a remote invocation
                return this.getEJBHome();
            } // if
            try {
                // The home reference is copied before it is returned, in line with the by-value
                // rule of the other methods.
                return (javax.ejb.EJBHome) javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject)_so.servant).getEJBHome(), _orb());
            } // try
            catch (java.lang.Throwable ex) {
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
            } // catch Throwable
            finally {
                this._servant_postinvoke(_so);
            } // finally
        } // else
    } // getEJBHome

    /**
     * Both parameters are objects and are sent as value types, so a null id or contractNumber can
     * be carried across the wire.
     */
    public com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject getEmployeeContract(java.math.BigDecimal id, java.lang.Integer contractNumber) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getEmployeeContract", true);
                // BigDecimal is written as a serializable value of its own class, keeping its
                // scale and unscaled value rather than a rounded number.
                out.write_value(id, java.math.BigDecimal.class);
                out.write_value(contractNumber, java.lang.Integer.class);
                in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                // The value object returned is built from the reply stream, so changes the caller
                // makes to it do not reach the server.
                return (com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject) in.read_value(com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject.class);
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String val = in.read_string();
                    java.rmi.UnexpectedException unexpectedException = new java.rmi.UnexpectedException(val);
                    throw unexpectedException;
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return this.getEmployeeContract(id, contractNumber);
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            } // try..catch..finally..
        } // if
        else {
            org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getEmployeeContract", com.teldelor.pension.service.party.transaction.EmployeeContractEntityTransaction.class);
            if (_so == null) {
                // no local servant object; retry, letting CORBA fall back to a remote invocation
                return this.getEmployeeContract(id, contractNumber);
            } // if
            try {
                // Util.copyObjects copies the arguments as one graph, so any object that two
                // arguments share stays shared in the copies, while the caller's originals are
                // left untouched by the servant.
                java.lang.Object[] _args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {id, contractNumber}, _orb());
                java.math.BigDecimal id_copy = (java.math.BigDecimal)_args[0];
                java.lang.Integer contractNumber_copy = (java.lang.Integer)_args[1];
                // The servant works on the copies and its result is copied again before it reaches
                // the caller.
                return (com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.party.transaction.EmployeeContractEntityTransaction)_so.servant).getEmployeeContract(id_copy, contractNumber_copy), _orb());
            } // try
            catch (java.lang.Throwable ex) {
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
            } // catch Throwable
            finally {
                this._servant_postinvoke(_so);
            } // finally
        } // else
    } // getEmployeeContract

    /**
     * Returns the full contract value object for an ssn and contract number, with the same remote
     * and local handling as getEmployeeContract.
     */
    public com.teldelor.pension.service.party.valueobject.EmployeeContractFullValueObject getEmployeeContractBySSNAndContract(java.lang.String ssn, java.lang.Integer contractNumber) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getEmployeeContractBySSNAndContract", true);
                out.write_value(ssn, java.lang.String.class);
                // Integer, unlike the int used by getConfirmedEmployeeContractBySSN, is written as
                // a value type and so may be null.
                out.write_value(contractNumber, java.lang.Integer.class);
                in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                return (com.teldelor.pension.service.party.valueobject.EmployeeContractFullValueObject) in.read_value(com.teldelor.pension.service.party.valueobject.EmployeeContractFullValueObject.class);
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    java.rmi.UnexpectedException unexpectedException = new java.rmi.UnexpectedException(id);
                    throw unexpectedException;
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return this.getEmployeeContractBySSNAndContract(ssn, contractNumber);
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            } // try..catch..finally..
        } // if
        else {
            org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getEmployeeContractBySSNAndContract", com.teldelor.pension.service.party.transaction.EmployeeContractEntityTransaction.class);
            if (_so == null) {
                // no local servant object; retry, letting CORBA fall back to a remote invocation
                return this.getEmployeeContractBySSNAndContract(ssn, contractNumber);
            } // if
            try {
                // Unlike getConfirmedEmployeeContractBySSN, the ssn here goes through copyObjects
                // together with the boxed contract number.
                java.lang.Object[] _args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {ssn, contractNumber}, _orb());
                java.lang.String ssn_copy = (java.lang.String)_args[0];
                java.lang.Integer contractNumber_copy = (java.lang.Integer)_args[1];
                return (com.teldelor.pension.service.party.valueobject.EmployeeContractFullValueObject) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.party.transaction.EmployeeContractEntityTransaction)_so.servant).getEmployeeContractBySSNAndContract(ssn_copy, contractNumber_copy), _orb());
            } // try
            catch (java.lang.Throwable ex) {
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
            } // catch Throwable
            finally {
                this._servant_postinvoke(_so);
            } // finally
        } // else
    } // getEmployeeContractBySSNAndContract

    /**
     * Same parameters and result type as getEmployeeContractBySSNAndContract; only the operation
     * name sent and the servant method called differ.
     */
    public com.teldelor.pension.service.party.valueobject.EmployeeContractFullValueObject getEmployeeContractBySSNAndContractApolloEnrolled(java.lang.String ssn, java.lang.Integer contractNumber) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                // The operation name must match the servant's method exactly, because the server
                // dispatches on this string.
                final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getEmployeeContractBySSNAndContractApolloEnrolled", true);
                out.write_value(ssn, java.lang.String.class);
                out.write_value(contractNumber, java.lang.Integer.class);
                in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                return (com.teldelor.pension.service.party.valueobject.EmployeeContractFullValueObject) in.read_value(com.teldelor.pension.service.party.valueobject.EmployeeContractFullValueObject.class);
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    java.rmi.UnexpectedException unexpectedException = new java.rmi.UnexpectedException(id);
                    throw unexpectedException;
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return this.getEmployeeContractBySSNAndContractApolloEnrolled(ssn, contractNumber);
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            } // try..catch..finally..
        } // if
        else {
            org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getEmployeeContractBySSNAndContractApolloEnrolled", com.teldelor.pension.service.party.transaction.EmployeeContractEntityTransaction.class);
            if (_so == null) {
                // no local servant object; retry, letting CORBA fall back to a remote invocation
                return this.getEmployeeContractBySSNAndContractApolloEnrolled(ssn, contractNumber);
            } // if
            try {
                // Both arguments are copied before the servant sees them, so the servant cannot
                // affect the caller's objects.
                java.lang.Object[] _args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {ssn, contractNumber}, _orb());
                java.lang.String ssn_copy = (java.lang.String)_args[0];
                java.lang.Integer contractNumber_copy = (java.lang.Integer)_args[1];
                return (com.teldelor.pension.service.party.valueobject.EmployeeContractFullValueObject) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.party.transaction.EmployeeContractEntityTransaction)_so.servant).getEmployeeContractBySSNAndContractApolloEnrolled(ssn_copy, contractNumber_copy), _orb());
            } // try
            catch (java.lang.Throwable ex) {
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
            } // catch Throwable
            finally {
                this._servant_postinvoke(_so);
            } // finally
        } // else
    } // getEmployeeContractBySSNAndContractApolloEnrolled

    /**
     * Cached Class for javax.ejb.Handle, needed to read the handle as an abstract interface.
     */
    static java.lang.Class handleClass;

    /**
     * Returns the bean's Handle, which may arrive as a remote reference or as a serialized value.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                // The property name "handle" has only its first letter capitalised, so Java-to-IDL
                // lowercases it and the operation becomes "_get_handle".
                final org.omg.CORBA.portable.OutputStream out = this._request("_get_handle", true);
                in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                // An abstract interface may be sent either way, and read_abstract_interface reads
                // the flag on the stream that tells which one follows.
                return (javax.ejb.Handle) in.read_abstract_interface((handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle"))));
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    java.rmi.UnexpectedException unexpectedException = new java.rmi.UnexpectedException(id);
                    throw unexpectedException;
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return this.getHandle();
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            } // try..catch..finally..
        } // if
        else {
            // Uses the EJBObject class as the expected type, as getHandle is an EJBObject method.
            org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("_get_handle", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
            if (_so == null) {
                // no local servant object; retry, letting CORBA fall back to a remote invocation
                return this.getHandle();
            } // if
            try {
                // The handle is copied so the caller holds its own instance.
                return (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject)_so.servant).getHandle(), _orb());
            } // try
            catch (java.lang.Throwable ex) {
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
            } // catch Throwable
            finally {
                this._servant_postinvoke(_so);
            } // finally
        } // else
    } // getHandle

    /**
     * The key's type is not fixed, so it is moved as a CORBA any and comes back as a plain Object.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                // Read-only property primaryKey becomes the attribute getter "_get_primaryKey".
                final org.omg.CORBA.portable.OutputStream out = this._request("_get_primaryKey", true);
                in = this._invoke(out);
                // Util.readAny reads the type code and then the value it describes, which is how
                // the key keeps its real class.
                return javax.rmi.CORBA.Util.readAny(in);
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                try {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    java.rmi.UnexpectedException unexpectedException = new java.rmi.UnexpectedException(id);
                    throw unexpectedException;
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return this.getPrimaryKey();
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            } // try..catch..finally..
        } // if
        else {
            org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("_get_primaryKey", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
            if (_so == null) {
                // no local servant object; retry, letting CORBA fall back to a remote invocation
                return this.getPrimaryKey();
            } // if
            try {
                // The key is copied so that changes the caller makes to it do not touch the
                // servant's key.
                return javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject)_so.servant).getPrimaryKey(), _orb());
            } // try
            catch (java.lang.Throwable ex) {
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
            } // catch Throwable
            finally {
                this._servant_postinvoke(_so);
            } // finally
        } // else
    } // getPrimaryKey

    /**
     * Asks the server whether obj refers to the same bean as this stub; the answer is a single
     * boolean.
     */
    public boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                final org.omg.CORBA.portable.OutputStream out = this._request("isIdentical", true);
                // Util.writeRemoteObject writes obj as an object reference, so the server gets a
                // reference to compare rather than a copy of the bean.
                javax.rmi.CORBA.Util.writeRemoteObject(out, obj);
                in = this._invoke(out);
                // The reply body holds only the IDL boolean, so reading it completes the result.
                return in.read_boolean();
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                try {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    java.rmi.UnexpectedException unexpectedException = new java.rmi.UnexpectedException(id);
                    throw unexpectedException;
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return this.isIdentical(obj);
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            } // try..catch..finally..
        } // if
        else {
            org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("isIdentical", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
            if (_so == null) {
                // no local servant object; retry, letting CORBA fall back to a remote invocation
                return this.isIdentical(obj);
            } // if
            try {
                // The argument is copied like any other, so the servant compares against a copy
                // made for this call.
                javax.ejb.EJBObject obj_copy = (javax.ejb.EJBObject)javax.rmi.CORBA.Util.copyObject(obj, _orb());
                return ((javax.ejb.EJBObject)_so.servant).isIdentical(obj_copy);
            } // try
            catch (java.lang.Throwable ex) {
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
            } // catch Throwable
            finally {
                this._servant_postinvoke(_so);
            } // finally
        } // else
    } // isIdentical

    /**
     * Cached Class for RemoveException, loaded only when a remote remove reports that exception.
     */
    static java.lang.Class removeExceptionClass;

    /**
     * The only method here with a declared checked exception besides RemoteException, so both
     * paths treat RemoveException on its own.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                final org.omg.CORBA.portable.OutputStream out = this._request("remove", true);
                // No result is read, so in stays null on success and the finally passes null to
                // _releaseReply.
                this._invoke(out);
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    // Java-to-IDL names exceptions by removing the "Exception" suffix and adding
                    // "Ex", so RemoveException in package javax.ejb becomes this ID; on a match
                    // the value after the ID is read and thrown as RemoveException.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException) in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                    }
                    // Any other user exception ID is not declared by remove and is reported as
                    // unexpected.
                    java.rmi.UnexpectedException unexpectedException = new java.rmi.UnexpectedException(id);
                    throw unexpectedException;
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                // A void method has nothing to return, so after the retry control falls out of the
                // try and the finally runs.
                this.remove();
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            } // try..catch..finally..
        } // if
        else {
            org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("remove", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
            if (_so == null) {
                // no local servant object; retry, letting CORBA fall back to a remote invocation
                this.remove();
                // Stops here after the retry, so the servant code below never runs with a null
                // _so.
                return;
            } // if
            try {
                ((javax.ejb.EJBObject)_so.servant).remove();
            } // try
            catch (java.lang.Throwable ex) {
                // The exception is copied once and then tested, so the caller gets a copy whether
                // or not it is a RemoveException.
                java.lang.Throwable ex_copy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                // RemoveException is checked before wrapping so that the declared checked
                // exception reaches the caller as itself rather than in mapped form.
                if (ex_copy instanceof javax.ejb.RemoveException) {
                     throw (javax.ejb.RemoveException)ex_copy;
                } // if
                // Any other Throwable is mapped to the client-side form by Util.wrapException.
                throw javax.rmi.CORBA.Util.wrapException(ex_copy);
            } // catch Throwable
            finally {
                this._servant_postinvoke(_so);
            } // finally
        } // else
    } // remove

    /**
     * Sends a principal and a contract value object to the server; it returns nothing, so only
     * failures come back.
     */
    public void setEmployeeContract(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal pPrincipal, com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject pEmployeeContractVO) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("setEmployeeContract", true);
                // The class to write is passed explicitly and loaded lazily, and it must match the
                // type the server reads for this parameter.
                out.write_value(pPrincipal, customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                out.write_value(pEmployeeContractVO, employeeContractValueObjectClass != null ? employeeContractValueObjectClass : (employeeContractValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject")));
                // The reply body is not read, so in remains null unless a user exception arrives.
                this._invoke(out);
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // The ID read here is the only part of the exception body this method uses,
                    // since no user exception is declared.
                    String str_id = in.read_string();
                    java.rmi.UnexpectedException unexpectedException;
                    unexpectedException = new java.rmi.UnexpectedException(str_id);
                    throw unexpectedException;
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                // Re-sends the whole request with the same arguments when the ORB asks for
                // remarshalling.
                this.setEmployeeContract(pPrincipal, pEmployeeContractVO);
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            } // try..catch..finally..
        } // if
        else {
            org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("setEmployeeContract", com.teldelor.pension.service.party.transaction.EmployeeContractEntityTransaction.class);
            if (_so == null) {
                // no local servant object; retry, letting CORBA fall back to a remote invocation
                this.setEmployeeContract(pPrincipal, pEmployeeContractVO);
                // Ends the local branch once the retry has finished.
                return;
            } // if
            try {
                // Principal and value object are copied together so that aliasing between them is
                // kept in the copies and the servant cannot alter the caller's objects.
                java.lang.Object[] _args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {pPrincipal, pEmployeeContractVO}, _orb());
                com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal pPrincipal_copy = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_args[0];
                com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject pEmployeeContractVO_copy = (com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject)_args[1];
                ((com.teldelor.pension.service.party.transaction.EmployeeContractEntityTransaction)_so.servant).setEmployeeContract(pPrincipal_copy, pEmployeeContractVO_copy);
            } // try
            catch (java.lang.Throwable ex) {
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
            } // catch Throwable
            finally {
                this._servant_postinvoke(_so);
            } // finally
        } // else
    } // setEmployeeContract

    /**
     * Class for EmployeeContractValueObject, loaded on the first remote setEmployeeContract call.
     */
    static java.lang.Class employeeContractValueObjectClass;
    /**
     * Class for CustomerServicePrincipal, loaded on the first remote setEmployeeContract call.
     */
    static java.lang.Class customerServicePrincipalClass;

    /**
     * Looks up a class by its fully qualified name for the lazy Class fields above.
     */
    static java.lang.Class loadClass(String str) {
        try {
            // Class.forName with one argument uses the class loader that loaded this stub, so the
            // named class must be visible to that loader.
            return java.lang.Class.forName(str);
        } catch (java.lang.ClassNotFoundException cnfe) {
            // A missing class becomes an Error, which needs no throws clause and so escapes the
            // RemoteException-only signatures of the callers, keeping the original message.
            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
        } // try..catch..
    } // loadClass

} // class _EmployeeContractEntityTransaction_Stub
