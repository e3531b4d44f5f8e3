package com.teldelor.pension.service.sales;

/**
 * Client-side proxy for SalesServiceRemote over RMI-IIOP. Each call either marshals its arguments
 * into a request to the remote object or, when the object lives in the same ORB, calls the servant
 * directly on copies of the arguments, so both paths keep pass-by-value semantics.
 */
public class _SalesServiceRemote_Stub extends javax.rmi.CORBA.Stub implements
        com.teldelor.pension.service.sales.SalesServiceRemote {

    public void approvePlanChanges(
            com.teldelor.pension.service.sales.valueobject.PlanVO plan,
            java.math.BigDecimal assets) throws java.rmi.RemoteException {
        // The operation name is what the remote side dispatches on. It must stay identical to the
        // remote method name.
        final java.lang.String _opName = "approvePlanChanges";
        try {
            // The loop is left only by a return or a throw. It restarts when the ORB raises
            // RemarshalException and when no local servant is handed out.
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this
                                    ._request(_opName, true);
                            // Arguments are written in declaration order. The receiving side reads
                            // them in the same order, so reordering these writes breaks the call.
                            _out
                                    .write_value(
                                            plan,
                                            class$com$teldelor$pension$service$sales$valueobject$PlanVO == null ? (class$com$teldelor$pension$service$sales$valueobject$PlanVO = class$("com.teldelor.pension.service.sales.valueobject.PlanVO"))
                                                    : class$com$teldelor$pension$service$sales$valueobject$PlanVO);
                            _out
                                    .write_value(
                                            assets,
                                            class$java$math$BigDecimal == null ? (class$java$math$BigDecimal = class$("java.math.BigDecimal"))
                                                    : class$java$math$BigDecimal);
                            // No result is expected, so the reply stream is not kept and _in stays
                            // null.
                            this._invoke(_out);
                            return;
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                    .getInputStream();
                            // The interface declares no user exceptions, so any application
                            // exception arrives only as its repository id. It surfaces to the
                            // caller as UnexpectedException carrying that id.
                            String _id = _in.read_string();
                            throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                            // The ORB asks for the request to be sent again, for example after a
                            // location forward. The loop builds a fresh request from the start.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        // CORBA system exceptions are turned into their RemoteException or runtime
                        // equivalents before leaving the stub.
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        // Runs on success and on every exception. _in is still null here when no
                        // reply stream was read, and the ORB then does nothing.
                        this._releaseReply(_in);
                    }
                }
                // Local path. _servant_preinvoke returns null when no servant of the expected type
                // can be used here.
                org.omg.CORBA.portable.ServantObject _servant = this
                        ._servant_preinvoke(
                                _opName,
                                class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))
                                        : class$com$teldelor$pension$service$sales$SalesServiceRemote);
                // No local servant available: retry the whole invocation
                if (_servant == null) {
                    continue;
                }
                try {
                    // Both arguments are copied in one call so that any sharing between them is
                    // kept in the copies. The servant can then change them without the caller
                    // seeing it, just as over the wire.
                    java.lang.Object[] _args = javax.rmi.CORBA.Util
                            .copyObjects(new java.lang.Object[] {plan,
                                    assets}, this._orb());
                    ((com.teldelor.pension.service.sales.SalesServiceRemote) _servant.servant)
                            .approvePlanChanges(
                                    (com.teldelor.pension.service.sales.valueobject.PlanVO) _args[0],
                                    (java.math.BigDecimal) _args[1]);
                    return;
                } catch (java.lang.Throwable _thr) {
                    // The servant's exception is copied before it is wrapped, so the caller never
                    // holds the same object the servant threw.
                    java.lang.Throwable _ex = (java.lang.Throwable) javax.rmi.CORBA.Util
                            .copyObject(_thr, this._orb());
                    throw javax.rmi.CORBA.Util.wrapException(_ex);
                } finally {
                    // Every non-null _servant_preinvoke must be matched by this call, whether the
                    // servant returned or threw.
                    this._servant_postinvoke(_servant);
                }
            }
        } catch (java.lang.Throwable thrown) {
            // Every Throwable from either path, including RemoteException and mapped system
            // exceptions, passes through rethrow$ before leaving.
            throw rethrow$(thrown);
        }
    }

    public void approveTransaction(
            com.teldelor.pension.service.sales.valueobject.TransactionVO transactionVO,
            java.math.BigDecimal contractValue, java.lang.String status)
            throws java.rmi.RemoteException {
        // The operation name must stay identical to the remote method name, since the remote side
        // dispatches on it.
        final java.lang.String _opName = "approveTransaction";
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this
                                    ._request(_opName, true);
                            _out
                                    .write_value(
                                            transactionVO,
                                            class$com$teldelor$pension$service$sales$valueobject$TransactionVO == null ? (class$com$teldelor$pension$service$sales$valueobject$TransactionVO = class$("com.teldelor.pension.service.sales.valueobject.TransactionVO"))
                                                    : class$com$teldelor$pension$service$sales$valueobject$TransactionVO);
                            _out
                                    .write_value(
                                            contractValue,
                                            class$java$math$BigDecimal == null ? (class$java$math$BigDecimal = class$("java.math.BigDecimal"))
                                                    : class$java$math$BigDecimal);
                            _out
                                    .write_value(
                                            status,
                                            class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                                                    : class$java$lang$String);
                            this._invoke(_out);
                            return;
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                    .getInputStream();
                            String _id = _in.read_string();
                            throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        this._releaseReply(_in);
                    }
                }
                org.omg.CORBA.portable.ServantObject _servant = this
                        ._servant_preinvoke(
                                _opName,
                                class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))
                                        : class$com$teldelor$pension$service$sales$SalesServiceRemote);
                // No local servant available: retry the whole invocation
                if (_servant == null) {
                    continue;
                }
                try {
                    java.lang.Object[] _args = javax.rmi.CORBA.Util
                            .copyObjects(new java.lang.Object[] {
                                    transactionVO, contractValue, status},
                                    this._orb());
                    ((com.teldelor.pension.service.sales.SalesServiceRemote) _servant.servant)
                            .approveTransaction(
                                    (com.teldelor.pension.service.sales.valueobject.TransactionVO) _args[0],
                                    (java.math.BigDecimal) _args[1],
                                    (java.lang.String) _args[2]);
                    return;
                } catch (java.lang.Throwable _thr) {
                    java.lang.Throwable _ex = (java.lang.Throwable) javax.rmi.CORBA.Util
                            .copyObject(_thr, this._orb());
                    throw javax.rmi.CORBA.Util.wrapException(_ex);
                } finally {
                    this._servant_postinvoke(_servant);
                }
            }
        } catch (java.lang.Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Only a cast. A null list passes through unchanged. A list that is not Serializable throws
     * ClassCastException here, after the request is opened but before it is invoked.
     */
    private java.io.Serializable cast_array(java.lang.Object obj) {
        return (java.io.Serializable) obj;
    }

    public boolean checkDummyRvpDetailsForIVTransction(java.lang.String first,
            java.lang.String second) throws java.rmi.RemoteException {
        // The operation name is sent exactly as written and must match the remote method name as
        // it stands.
        final java.lang.String _opName = "checkDummyRvpDetailsForIVTransction";
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this
                                    ._request(_opName, true);
                            _out
                                    .write_value(
                                            first,
                                            class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                                                    : class$java$lang$String);
                            _out
                                    .write_value(
                                            second,
                                            class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                                                    : class$java$lang$String);
                            // The reply stream is held in _in so the finally block can release it
                            // after the boolean is read.
                            _in = (org.omg.CORBA_2_3.portable.InputStream) this
                                    ._invoke(_out);
                            boolean _result = _in.read_boolean();
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                    .getInputStream();
                            String _id = _in.read_string();
                            throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        this._releaseReply(_in);
                    }
                }
                org.omg.CORBA.portable.ServantObject _servant = this
                        ._servant_preinvoke(
                                _opName,
                                class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))
                                        : class$com$teldelor$pension$service$sales$SalesServiceRemote);
                // No local servant available: retry the whole invocation
                if (_servant == null) {
                    continue;
                }
                try {
                    // The String arguments are passed to the servant without copying, since
                    // Strings cannot be changed. The boolean result needs no copy either.
                    boolean _result = ((com.teldelor.pension.service.sales.SalesServiceRemote) _servant.servant)
                            .checkDummyRvpDetailsForIVTransction(first,
                                    second);
                    return _result;
                } catch (java.lang.Throwable _thr) {
                    java.lang.Throwable _ex = (java.lang.Throwable) javax.rmi.CORBA.Util
                            .copyObject(_thr, this._orb());
                    throw javax.rmi.CORBA.Util.wrapException(_ex);
                } finally {
                    this._servant_postinvoke(_servant);
                }
            }
        } catch (java.lang.Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public java.util.List checkForInactiveSalesRepCode(java.util.List salesRepCodes)
            throws java.rmi.RemoteException {
        final java.lang.String _opName = "checkForInactiveSalesRepCode";
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this
                                    ._request(_opName, true);
                            _out
                                    .write_value(
                                            cast_array(salesRepCodes),
                                            class$java$util$List == null ? (class$java$util$List = class$("java.util.List"))
                                                    : class$java$util$List);
                            _in = (org.omg.CORBA_2_3.portable.InputStream) this
                                    ._invoke(_out);
                            // The result is read as a value of type List. It is null when the
                            // servant returned null.
                            java.util.List _result = (java.util.List) _in
                                    .read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List"))
                                            : class$java$util$List);
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                    .getInputStream();
                            String _id = _in.read_string();
                            throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        this._releaseReply(_in);
                    }
                }
                org.omg.CORBA.portable.ServantObject _servant = this
                        ._servant_preinvoke(
                                _opName,
                                class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))
                                        : class$com$teldelor$pension$service$sales$SalesServiceRemote);
                // No local servant available: retry the whole invocation
                if (_servant == null) {
                    continue;
                }
                try {
                    // The argument and the result are copied separately, so the caller shares no
                    // list with the servant in either direction.
                    java.util.List _tmpArg = (java.util.List) javax.rmi.CORBA.Util
                            .copyObject(salesRepCodes, this._orb());
                    java.util.List _result = (java.util.List) javax.rmi.CORBA.Util
                            .copyObject(
                                    ((com.teldelor.pension.service.sales.SalesServiceRemote) _servant.servant)
                                            .checkForInactiveSalesRepCode(_tmpArg),
                                    this._orb());
                    return _result;
                } catch (java.lang.Throwable _thr) {
                    java.lang.Throwable _ex = (java.lang.Throwable) javax.rmi.CORBA.Util
                            .copyObject(_thr, this._orb());
                    throw javax.rmi.CORBA.Util.wrapException(_ex);
                } finally {
                    this._servant_postinvoke(_servant);
                }
            }
        } catch (java.lang.Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Type-to-class mapping table

    static Class class$com$teldelor$pension$service$sales$valueobject$PlanVO;

    /**
     * Class fields start null and are filled on first use by the ternaries at each call site. The
     * fill is not synchronized, so two threads may both look up the class. Both get the same Class
     * from Class.forName.
     */
    static Class class$com$teldelor$pension$service$sales$SalesServiceRemote;

    static Class class$java$math$BigDecimal;

    static Class class$java$lang$String;

    static Class class$java$util$List;

    /**
     * Loads a class by name for the cached Class fields. A missing class becomes
     * NoClassDefFoundError, which is an Error rather than a checked exception.
     */
    static Class class$(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class class$com$teldelor$pension$service$sales$valueobject$TransactionVO;
}
