package com.teldelor.pension.service.fund;

/**
 * Client-side proxy for FundServiceRemote over RMI-IIOP. Each method either sends a request to a
 * remote object or, when the target lives in this ORB, calls the servant directly. On the direct
 * path, mutable arguments and results are copied so callers still get pass-by-value behaviour.
 */
public class _FundServiceRemote_Stub extends javax.rmi.CORBA.Stub
    implements com.teldelor.pension.service.fund.FundServiceRemote {
    /**
     * These Class fields are filled lazily on first use through class$ and then reused. Two
     * threads racing here only resolve the same Class twice.
     */
    static java.lang.Class class$com$teldelor$pension$exception$SystemException;
    static java.lang.Class class$com$teldelor$pension$service$fund$FundServiceRemote;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$java$util$Map;
    static java.lang.Class class$java$util$List;
    
    public java.util.Map getIpiBobCsvData(java.util.List inputList) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            // This loop exists only for retries. A RemarshalException, or a servant that cannot be
            // obtained locally, restarts the call from the isLocal check, so a call can switch
            // between the remote and local paths.
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    // This starts as null so the finally block can release the reply even when the
                    // request fails before any reply stream exists.
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    
                    try {
                        org.omg.CORBA.portable.OutputStream out;
                        // The true flag asks for a reply. Every method here returns a value or may
                        // throw, so none of them can be one-way.
                        out = (org.omg.CORBA.portable.OutputStream) ((org.omg.CORBA.portable.ObjectImpl)
                                                                     this)._request("getIpiBobCsvData", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable) inputList,
                                                                                    (class$java$util$List != null) ? class$java$util$List
                                                                                                        : (class$java$util$List = class$("java.util.List")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl)
                                                                       this)._invoke(out);
                        // The result is read as a value type, so the remote Map arrives as a fresh
                        // deserialized copy that the caller owns.
                        java.util.Map __result = (java.util.Map) in.read_value((class$java$util$Map != null) ? class$java$util$Map
                                                                                                  : (class$java$util$Map = class$("java.util.Map")));
                        return __result;
                        
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            // An application exception reply starts with the repository id, and
                            // the exception value follows it. The id must be read first to decide
                            // how to read the rest.
                            String _id = in.read_string();
                            // Only this repository id is turned back into SystemException. Any
                            // other declared or unknown id reaches the caller as
                            // UnexpectedException carrying that id.
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
                                                                                                                                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else
                                throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            // A CORBA failure while decoding the exception body becomes the
                            // matching RemoteException subtype.
                            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                              // The ORB asked for the request to be resent, for example after a
                              // forward. The loop rebuilds and resends it from scratch.
                              continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                              throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                              // This always runs, so the reply buffer is returned to the ORB
                              // whether the call returned, threw, or is being retried. Passing
                              // null is allowed when no reply was read.
                              this._releaseReply(in);
                    }
                } else {
                    // preinvoke and postinvoke must stay paired. The finally below guarantees
                    // postinvoke for every non-null servant.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getIpiBobCsvData",
                                                                                  (class$com$teldelor$pension$service$fund$FundServiceRemote != null) ? class$com$teldelor$pension$service$fund$FundServiceRemote
                                                                                                                   : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                    // A null servant means a local call is not possible right now. Continuing
                    // re-checks isLocal and may fall back to the remote path.
                    if (_so == null) {
                        continue;
                    }
                    try {
                        // The list is copied through the ORB so the servant cannot change the
                        // caller's list. This gives the same isolation as a real remote call.
                        java.util.List inputList_copy = (java.util.List) javax.rmi.CORBA.Util.copyObject(inputList,
                                                                                                          _orb());
                        java.util.Map __result = ((FundServiceRemote) _so.servant).getIpiBobCsvData(inputList_copy);
                        // The result is copied as well, so the caller and the servant never share
                        // the returned Map.
                        return (java.util.Map) javax.rmi.CORBA.Util.copyObject(__result,
                                                                               _orb());
                    } catch (Throwable ex) {
                              // Exceptions are copied for the same isolation. SystemException is
                              // rethrown as declared. Anything else is converted by wrapException
                              // into the exception a remote caller would see.
                              Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex,
                                                                                             _orb());
                              if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                                  throw (com.teldelor.pension.exception.SystemException) exCopy;
                              throw (javax.rmi.CORBA.Util.wrapException(exCopy));
                    } finally {
                              // This releases the servant obtained by preinvoke, including when
                              // the call threw.
                              this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable leaving the loop, including the declared ones thrown above, goes
            // through rethrow$ before reaching the caller.
            throw rethrow$(thrown);
        }
    }
    
    public java.lang.String getJHIClassID(java.lang.String baseClassId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    
                    try {
                        org.omg.CORBA.portable.OutputStream out;
                        out = (org.omg.CORBA.portable.OutputStream) ((org.omg.CORBA.portable.ObjectImpl)
                                                                     this)._request("getJHIClassID", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(baseClassId,
                                                                                    (class$java$lang$String != null) ? class$java$lang$String
                                                                                                          : (class$java$lang$String = class$("java.lang.String")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl)
                                                                       this)._invoke(out);
                        // The same String Class serves both for writing the argument and for
                        // reading the result.
                        java.lang.String __result = (java.lang.String) in.read_value((class$java$lang$String != null) ? class$java$lang$String
                                                                                                           : (class$java$lang$String = class$("java.lang.String")));
                        return __result;
                        
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
                                                                                                                                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else
                                throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                              continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                              throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                              this._releaseReply(in);
                    }
                } else {
                    // The servant is looked up by operation name and checked against
                    // FundServiceRemote. The name must match the remote operation exactly.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getJHIClassID",
                                                                                  (class$com$teldelor$pension$service$fund$FundServiceRemote != null) ? class$com$teldelor$pension$service$fund$FundServiceRemote
                                                                                                                   : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                    if (_so == null) {
                        continue;
                    }
                    try {
                        // The argument and result are passed without copying because String is
                        // immutable, so sharing them cannot leak changes between caller and
                        // servant.
                        java.lang.String __result = ((FundServiceRemote) _so.servant).getJHIClassID(baseClassId);
                        return __result;
                    } catch (Throwable ex) {
                              Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex,
                                                                                             _orb());
                              if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                                  throw (com.teldelor.pension.exception.SystemException) exCopy;
                              throw (javax.rmi.CORBA.Util.wrapException(exCopy));
                    } finally {
                              this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    
    public java.util.List getJHIFunds() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    
                    try {
                        org.omg.CORBA.portable.OutputStream out;
                        // This operation takes no arguments, so the request carries only the
                        // operation name before it is invoked.
                        out = (org.omg.CORBA.portable.OutputStream) ((org.omg.CORBA.portable.ObjectImpl)
                                                                     this)._request("getJHIFunds", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl)
                                                                       this)._invoke(out);
                        java.util.List __result = (java.util.List) in.read_value((class$java$util$List != null) ? class$java$util$List
                                                                                                     : (class$java$util$List = class$("java.util.List")));
                        return __result;
                        
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
                                                                                                                                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else
                                throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                              continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                              throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                              this._releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getJHIFunds",
                                                                                  (class$com$teldelor$pension$service$fund$FundServiceRemote != null) ? class$com$teldelor$pension$service$fund$FundServiceRemote
                                                                                                                   : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                    if (_so == null) {
                        continue;
                    }
                    try {
                        // The servant's list is copied before it is returned, so later changes on
                        // the servant side stay invisible to the caller.
                        java.util.List __result = ((FundServiceRemote) _so.servant).getJHIFunds();
                        return (java.util.List) javax.rmi.CORBA.Util.copyObject(__result,
                                                                                _orb());
                    } catch (Throwable ex) {
                              Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex,
                                                                                             _orb());
                              if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                                  throw (com.teldelor.pension.exception.SystemException) exCopy;
                              throw (javax.rmi.CORBA.Util.wrapException(exCopy));
                    } finally {
                              this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    
    /**
     * dar and otr are written in this order. The receiving side reads them positionally, so
     * swapping the two writes would silently swap the arguments.
     */
    public boolean getJhiIndicatorFlg(java.lang.String dar,
                                      java.lang.String otr) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    
                    try {
                        org.omg.CORBA.portable.OutputStream out;
                        out = (org.omg.CORBA.portable.OutputStream) ((org.omg.CORBA.portable.ObjectImpl)
                                                                     this)._request("getJhiIndicatorFlg", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(dar,
                                                                                    (class$java$lang$String != null) ? class$java$lang$String
                                                                                                          : (class$java$lang$String = class$("java.lang.String")));
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(otr,
                                                                                    (class$java$lang$String != null) ? class$java$lang$String
                                                                                                          : (class$java$lang$String = class$("java.lang.String")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl)
                                                                       this)._invoke(out);
                        // The boolean is a primitive, so it is read directly rather than as a
                        // value type, and it can never be null.
                        boolean __result = in.read_boolean();
                        return __result;
                        
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
                                                                                                                                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else
                                throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                              continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                              throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                              this._releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getJhiIndicatorFlg",
                                                                                  (class$com$teldelor$pension$service$fund$FundServiceRemote != null) ? class$com$teldelor$pension$service$fund$FundServiceRemote
                                                                                                                   : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                    if (_so == null) {
                        continue;
                    }
                    try {
                        // The arguments are immutable Strings and the result is a primitive, so
                        // nothing on this path needs copying except a thrown exception.
                        boolean __result = ((FundServiceRemote) _so.servant).getJhiIndicatorFlg(dar,
                                                                                                otr);
                        return __result;
                    } catch (Throwable ex) {
                              Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex,
                                                                                             _orb());
                              if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                                  throw (com.teldelor.pension.exception.SystemException) exCopy;
                              throw (javax.rmi.CORBA.Util.wrapException(exCopy));
                    } finally {
                              this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
