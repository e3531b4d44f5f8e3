/*
 * Receives remote calls on the contribution entity home over IIOP and forwards each one to the
 * home object held in target. It writes either the result or a declared EJB exception into the
 * reply stream. _invoke picks a private handler by operation name. Each handler unmarshals its
 * arguments from the request, calls target, and builds either a normal reply or an exception
 * reply. The ORB connection runs through orb(ORB), _set_delegate and deactivate, which keep the
 * cached orb field in step with the delegate. setTarget must run before requests arrive, because
 * every handler dereferences target.
 */
package com.teldelor.pension.service.account.entity;

public class _EJSRemoteBMPContributionEntityHome_0d5dbef1_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl
    implements javax.rmi.CORBA.Tie {

    /**
     * Home object that all requests go to; it stays null until setTarget runs, and its concrete
     * home type lets create and findByPrimaryKey be called on it directly.
     */
    private EJSRemoteBMPContributionEntityHome_0d5dbef1 target = null;

    /**
     * ORB of the current delegate, assigned only in _set_delegate; deactivate checks it to decide
     * whether there is a connection to drop.
     */
    private org.omg.CORBA.ORB orb = null;

    /**
     * Repository IDs reported by _ids, starting with the ContributionEntityHome interface and
     * followed by further interface IDs.
     */
    private final static java.lang.String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.entity.ContributionEntityHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
    };

    // Class objects resolved lazily on first use
    static java.lang.Class class$javax$ejb$Handle;
    static java.lang.Class class$javax$ejb$RemoveException;
    static java.lang.Class class$javax$ejb$EJBMetaData;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$ContributionEntityKey;
    static java.lang.Class class$javax$ejb$CreateException;
    static java.lang.Class class$javax$ejb$FinderException;

    public java.lang.String[] _ids() {
        try {
            // A copy is returned so that a caller who changes the array cannot alter the shared
            // static list.
            return _type_ids.clone();
        } catch (java.lang.Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public org.omg.CORBA.portable.OutputStream _invoke(
        java.lang.String _method,
        org.omg.CORBA.portable.InputStream _input,
        org.omg.CORBA.portable.ResponseHandler _handler)
        throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = (org.omg.CORBA_2_3.portable.InputStream) _input;
            // Switching on the name length first means only names of equal length are compared;
            // for example "findByPrimaryKey" has 16 characters and is tested after
            // "_get_EJBMetaData" in case 16. A name that matches nothing falls out of the switch
            // to BAD_OPERATION.
            switch (_method.length()) {
                case 16:
                    if (_method.equals("_get_EJBMetaData"))
                        return _get_EJBMetaData(_in, _handler);
                    if (_method.equals("findByPrimaryKey"))
                        return findByPrimaryKey(_in, _handler);
                    break;
                case 6:
                    if (_method.equals("create"))
                        return create(_in, _handler);
                    break;
                // The Java-to-IDL mapping gives each overload of remove a name suffixed with its
                // parameter type, so these two 24-character names select the Object-key variant
                // and the Handle variant.
                case 24:
                    if (_method.equals("remove__java_lang_Object"))
                        return remove__java_lang_Object(_in, _handler);
                    if (_method.equals("remove__javax_ejb_Handle"))
                        return remove__javax_ejb_Handle(_in, _handler);
                    break;
                case 15:
                    if (_method.equals("_get_homeHandle"))
                        return _get_homeHandle(_in, _handler);
                    break;
            }
            throw new org.omg.CORBA.BAD_OPERATION();
        } catch (org.omg.CORBA.SystemException _ex) {
            // CORBA system exceptions, including the BAD_OPERATION above, pass through unchanged
            // so the client sees the real CORBA error.
            throw _ex;
        } catch (java.lang.Throwable _ex) {
            // Any other throwable, such as a runtime error from target, is wrapped in
            // UnknownException.
            throw new org.omg.CORBA.portable.UnknownException(_ex);
        }
    }

    /**
     * Keeps orb in step with the delegate: a new delegate caches its ORB, and a null delegate
     * clears it, which is how deactivate leaves the tie marked as disconnected.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Resolves the classes for the lazily filled Class fields; a missing class becomes
     * NoClassDefFoundError, so callers handle no checked exception.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Disconnects only when an ORB is cached; clearing the delegate afterwards sets orb to null,
     * so a second call does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public java.rmi.Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    public void orb(org.omg.CORBA.ORB orb) {
        // Attaches this tie to the given ORB; the orb field is not assigned here, only in
        // _set_delegate.
        orb.connect(this);
    }

    public void setTarget(java.rmi.Remote target) {
        // Casts to the concrete home type, so passing any other Remote throws ClassCastException.
        this.target = (EJSRemoteBMPContributionEntityHome_0d5dbef1) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(
        org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable {
        javax.ejb.EJBMetaData result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // The metadata is marshalled by value with EJBMetaData as the declared type; the cast to
        // Serializable only satisfies write_value's parameter type.
        out.write_value((java.io.Serializable) result, class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = loadClass("javax.ejb.EJBMetaData")));
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_homeHandle(
        org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable {
        javax.ejb.HomeHandle result = target.getHomeHandle();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // HomeHandle maps to an IDL abstract interface, so writeAbstractObject decides at run time
        // whether to send a reference or a value.
        javax.rmi.CORBA.Util.writeAbstractObject(out, result);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream create(
        org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable {
        // The key arrives as a value of type ContributionEntityKey; its Class is loaded and cached
        // on the first call and shared with findByPrimaryKey.
        com.teldelor.pension.service.account.entity.ContributionEntityKey contributionEntityKey = (com.teldelor.pension.service.account.entity.ContributionEntityKey) in.read_value(class$com$teldelor$pension$service$account$entity$ContributionEntityKey != null ? class$com$teldelor$pension$service$account$entity$ContributionEntityKey : (class$com$teldelor$pension$service$account$entity$ContributionEntityKey = loadClass("com.teldelor.pension.service.account.entity.ContributionEntityKey")));
        com.teldelor.pension.service.account.entity.ContributionEntity result;
        try {
            result = target.create(contributionEntityKey);
        } catch (javax.ejb.CreateException _ex) {
            // A CreateException becomes an exception reply: the repository ID string is written
            // first, so the client can choose the exception type before reading the value that
            // follows.
            java.lang.String _id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = loadClass("javax.ejb.CreateException")));
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // The created entity is sent as a remote reference rather than a copy, so later calls on
        // it come back to the server.
        javax.rmi.CORBA.Util.writeRemoteObject(out, result);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream findByPrimaryKey(
        org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable {
        com.teldelor.pension.service.account.entity.ContributionEntityKey contributionEntityKey = (com.teldelor.pension.service.account.entity.ContributionEntityKey) in.read_value(class$com$teldelor$pension$service$account$entity$ContributionEntityKey != null ? class$com$teldelor$pension$service$account$entity$ContributionEntityKey : (class$com$teldelor$pension$service$account$entity$ContributionEntityKey = loadClass("com.teldelor.pension.service.account.entity.ContributionEntityKey")));
        com.teldelor.pension.service.account.entity.ContributionEntity result;
        try {
            result = target.findByPrimaryKey(contributionEntityKey);
        } catch (javax.ejb.FinderException _ex) {
            // Same exception-reply layout as in create, using the finder exception's ID and value.
            java.lang.String _id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(out, result);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(
        org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable {
        // A java.lang.Object parameter maps to an IDL any, so the key is read with readAny and may
        // be of any marshallable type.
        java.lang.Object key = javax.rmi.CORBA.Util.readAny(in);
        try {
            target.remove(key);
        } catch (javax.ejb.RemoveException _ex) {
            java.lang.String _id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")));
            return out;
        }
        // A successful removal sends an empty reply, since remove has no result.
        return reply.createReply();
    }

    private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(
        org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable {
        // Handle is an abstract interface, so read_abstract_interface accepts either a reference
        // or a value.
        javax.ejb.Handle primaryKey = (javax.ejb.Handle) in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = loadClass("javax.ejb.Handle")));
        try {
            target.remove(primaryKey);
        } catch (javax.ejb.RemoveException _ex) {
            java.lang.String _id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")));
            return out;
        }
        return reply.createReply();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(ex).
        throw (T) ex;
    }
}
