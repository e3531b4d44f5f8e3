package com.teldelor.pension.service.sales;

/**
 * Client stub for SalesServiceRemote over RMI-IIOP. Each method either marshals the call to the
 * server or, when Util.isLocal reports the target in the same process, calls the servant directly
 * while keeping pass-by-value behaviour.
 */
public class _SalesServiceRemote_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.sales.SalesServiceRemote
{
    /**
     * Each Class object is looked up by name on first use and cached in its field for later calls.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$Handle;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$sales$SalesServiceRemote;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$service$sales$valueobject$GroupFieldOfficeVO;

    public java.util.List getGFOList(boolean onlyNonTerminated) throws java.rmi.RemoteException {
        try {
            // The loop ends only by return or throw. A remarshal request or a missing servant
            // restarts it at the isLocal check, which may then take the other path.
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        // true asks the ORB to wait for a reply.
                        org.omg.CORBA.portable.OutputStream _output = this._request("getGFOList",true);
                        // A boolean is written as a primitive and needs no copy on the local path.
                        _output.write_boolean(onlyNonTerminated);
                        _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
                        // The reply must be read with the same type the server wrote; a mismatch
                        // fails as a SystemException, handled below.
                        java.util.List _result = (java.util.List) _input.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return _result;
                    } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                        try {
                            _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                            // The method declares no application exceptions, so any user exception
                            // reaches the caller as an UnexpectedException carrying its repository
                            // id.
                            String _id = _input.read_string();
                            throw new java.rmi.UnexpectedException(_id);
                        } catch(org.omg.CORBA.SystemException _ex) {
                            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } catch(org.omg.CORBA.SystemException _ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        // _input is still null if the request failed before a reply arrived. After
                        // an ApplicationException it holds the exception's stream, and that stream
                        // is the one released.
                        this._releaseReply(_input);
                    }
                }
                org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getGFOList",class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote : (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")));
                // no local servant available, so the call is tried again
                if(  _so == null )
                    continue;
                try {
                    java.util.List _result = ((com.teldelor.pension.service.sales.SalesServiceRemote)_so.servant).getGFOList(onlyNonTerminated);
                    // The result is copied so the caller never shares objects with the servant,
                    // matching what a remote call would return. A failure during this copy is also
                    // caught below.
                    return (java.util.List) javax.rmi.CORBA.Util.copyObject(_result,this._orb());
                } catch(Throwable _ex) {
                    // The exception is copied for the same reason before it becomes the
                    // RemoteException the caller sees.
                    throw (java.rmi.RemoteException) javax.rmi.CORBA.Util.wrapException((Throwable) javax.rmi.CORBA.Util.copyObject(_ex,this._orb()));
                } finally {
                    // This is reached only after a non-null servant was obtained, and it always
                    // pairs with that preinvoke.
                    this._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the loop passes through rethrow$, including the
            // RemoteExceptions thrown above.
            throw rethrow$(undeclared$);
        }
    }

    public com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO getGroupFieldOfficeDetails(java.lang.String productGfoId) throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getGroupFieldOfficeDetails",true);
                        // The String is written as a value type rather than a plain CORBA string,
                        // so a null id can be sent.
                        _output.write_value(productGfoId,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
                        com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO _result = (com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO) _input.read_value(class$com$teldelor$pension$service$sales$valueobject$GroupFieldOfficeVO != null ? class$com$teldelor$pension$service$sales$valueobject$GroupFieldOfficeVO : (class$com$teldelor$pension$service$sales$valueobject$GroupFieldOfficeVO = class$("com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO")));
                        return _result;
                    } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                        try {
                            _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                            String _id = _input.read_string();
                            throw new java.rmi.UnexpectedException(_id);
                        } catch(org.omg.CORBA.SystemException _ex) {
                            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } catch(org.omg.CORBA.SystemException _ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        this._releaseReply(_input);
                    }
                }
                org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getGroupFieldOfficeDetails",class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote : (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")));
                // no local servant available, so the call is tried again
                if(  _so == null )
                    continue;
                try {
                    com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO _result = ((com.teldelor.pension.service.sales.SalesServiceRemote)_so.servant).getGroupFieldOfficeDetails(productGfoId);
                    return (com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO) javax.rmi.CORBA.Util.copyObject(_result,this._orb());
                } catch(Throwable _ex) {
                    throw (java.rmi.RemoteException) javax.rmi.CORBA.Util.wrapException((Throwable) javax.rmi.CORBA.Util.copyObject(_ex,this._orb()));
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        // "_get_handle" is the wire name of the handle property; the server
                        // matches operations by this exact string.
                        org.omg.CORBA.portable.OutputStream _output = this._request("_get_handle",true);
                        _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
                        // Handle is read as an abstract interface, so the reply may hold either an
                        // object reference or a serialized value.
                        javax.ejb.Handle _result = (javax.ejb.Handle) _input.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
                        return _result;
                    } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                        try {
                            _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                            String _id = _input.read_string();
                            throw new java.rmi.UnexpectedException(_id);
                        } catch(org.omg.CORBA.SystemException _ex) {
                            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } catch(org.omg.CORBA.SystemException _ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        this._releaseReply(_input);
                    }
                }
                // getHandle is declared on EJBObject, so the servant is checked against that type
                // rather than SalesServiceRemote.
                org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("_get_handle",class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                // no local servant available, so the call is tried again
                if(  _so == null )
                    continue;
                try {
                    javax.ejb.Handle _result = ((javax.ejb.EJBObject)_so.servant).getHandle();
                    return (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(_result,this._orb());
                } catch(Throwable _ex) {
                    throw (java.rmi.RemoteException) javax.rmi.CORBA.Util.wrapException((Throwable) javax.rmi.CORBA.Util.copyObject(_ex,this._orb()));
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public java.util.List getMonthlyFieldCompFeedsData(java.lang.String guid,java.lang.String subject) throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getMonthlyFieldCompFeedsData",true);
                        // guid must be written before subject, because the server reads the
                        // arguments in this order.
                        _output.write_value(guid,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _output.write_value(subject,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
                        java.util.List _result = (java.util.List) _input.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return _result;
                    } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                        try {
                            _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                            String _id = _input.read_string();
                            throw new java.rmi.UnexpectedException(_id);
                        } catch(org.omg.CORBA.SystemException _ex) {
                            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } catch(org.omg.CORBA.SystemException _ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        this._releaseReply(_input);
                    }
                }
                org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getMonthlyFieldCompFeedsData",class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote : (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")));
                // no local servant available, so the call is tried again
                if(  _so == null )
                    continue;
                try {
                    java.util.List _result = ((com.teldelor.pension.service.sales.SalesServiceRemote)_so.servant).getMonthlyFieldCompFeedsData(guid,subject);
                    return (java.util.List) javax.rmi.CORBA.Util.copyObject(_result,this._orb());
                } catch(Throwable _ex) {
                    throw (java.rmi.RemoteException) javax.rmi.CORBA.Util.wrapException((Throwable) javax.rmi.CORBA.Util.copyObject(_ex,this._orb()));
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
