package com.teldelor.pension.service.sales;
import com.teldelor.pension.service.sales.valueobject.TransactionVO;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for SalesServiceRemote over RMI-IIOP. Each method either marshals the call to a
 * remote object or, when the target is in the same process, calls the servant directly with copied
 * values.
 */
public class _SalesServiceRemote_Stub extends Stub implements SalesServiceRemote {

    // Lazily resolved classes used for value marshalling
    static java.lang.Class class$java$lang$String;
    /**
     * These class fields are filled on first use without synchronization, so two threads may each
     * resolve the same class.
     */
    static java.lang.Class class$com$teldelor$pension$service$sales$SalesServiceRemote;
    static java.lang.Class class$java$util$List;
    static java.lang.Class class$java$lang$Integer;
    static java.lang.Class class$com$teldelor$pension$service$sales$valueobject$TransactionVO;
    static java.lang.Class class$java$util$Map;


    public java.util.List getSrsFinanceFeedData(java.lang.String prior_curr_Date, java.lang.String curr_Date) throws java.rmi.RemoteException {
        try {
            // The loop restarts the call after a RemarshalException or a null servant. There is no
            // retry limit, so it ends only on a return or another exception.
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        // The operation name must match the server's, and true means a reply is
                        // expected. Arguments must be written in the order the server reads them.
                        OutputStream _out = (OutputStream)this._request("getSrsFinanceFeedData", true);
                        _out.write_value((java.io.Serializable)prior_curr_Date, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value((java.io.Serializable)curr_Date, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _in = (InputStream)this._invoke(_out);
                        java.util.List $result = (java.util.List)_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return $result;
                    } catch(ApplicationException _ex) {
                        try {
                            // An ApplicationException reply starts with the exception's repository
                            // id. No application exception is declared here, so that id is only
                            // reported through UnexpectedException.
                            _in = (InputStream)_ex.getInputStream();
                            String _id = _in.read_string();
                            throw new UnexpectedException(_id);
                        } catch(SystemException _sysEx) {
                            // A system exception raised while reading the exception reply is also
                            // mapped to a RemoteException.
                            throw Util.mapSystemException(_sysEx);
                        }
                    } catch(SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch(RemarshalException _ex) {
                        // Remarshal sends the whole request again from the top of the loop. The
                        // finally block releases the current reply first.
                        continue;
                    } finally {
                        // _in is still null if the failure came before _invoke returned.
                        this._releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("getSrsFinanceFeedData", (class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote : (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))));
                    // A null servant means local dispatch is refused. The next pass checks isLocal
                    // again and may take the remote path.
                    if(_so == null)
                        continue;
                    try {
                        SalesServiceRemote _servant = (SalesServiceRemote)_so.servant;
                        // Copying the result keeps call-by-value behaviour, so the caller never
                        // shares the servant's returned list.
                        java.util.List $result = (java.util.List)Util.copyObject(_servant.getSrsFinanceFeedData(prior_curr_Date, curr_Date), _orb());
                        return $result;
                    } catch(Throwable _ex) {
                        // The throwable is copied for the same reason before wrapException turns
                        // it into what the caller sees.
                        throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
                    } finally {
                        // Every successful _servant_preinvoke must be paired with this call,
                        // whether the servant returns or throws.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            // Every throwable from the loop, including RemoteException, goes through rethrow$
            // before reaching the caller.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same remote/local dispatch as getSrsFinanceFeedData, with one String argument and a List
     * result.
     */
    public java.util.List getTpaCompensationFeedData(java.lang.String contractNumber) throws java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream)this._request("getTpaCompensationFeedData", true);
                        _out.write_value((java.io.Serializable)contractNumber, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _in = (InputStream)this._invoke(_out);
                        java.util.List $result = (java.util.List)_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return $result;
                    } catch(ApplicationException _ex) {
                        try {
                            _in = (InputStream)_ex.getInputStream();
                            String _id = _in.read_string();
                            throw new UnexpectedException(_id);
                        } catch(SystemException _sysEx) {
                            throw Util.mapSystemException(_sysEx);
                        }
                    } catch(SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch(RemarshalException _ex) {
                        continue;
                    } finally {
                        this._releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("getTpaCompensationFeedData", (class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote : (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))));
                    if(_so == null)
                        continue;
                    try {
                        SalesServiceRemote _servant = (SalesServiceRemote)_so.servant;
                        java.util.List $result = (java.util.List)Util.copyObject(_servant.getTpaCompensationFeedData(contractNumber), _orb());
                        return $result;
                    } catch(Throwable _ex) {
                        throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The misspelt method name is also the operation name sent to the server. Renaming it here
     * without renaming it on the server breaks dispatch.
     */
    public java.util.Map getTpaCompensationSummayData(java.lang.String contractNumber, java.lang.String clientId) throws java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream)this._request("getTpaCompensationSummayData", true);
                        _out.write_value((java.io.Serializable)contractNumber, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value((java.io.Serializable)clientId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _in = (InputStream)this._invoke(_out);
                        // The reply is read as a Map value type, so the server must return a Map.
                        java.util.Map $result = (java.util.Map)_in.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        return $result;
                    } catch(ApplicationException _ex) {
                        try {
                            _in = (InputStream)_ex.getInputStream();
                            String _id = _in.read_string();
                            throw new UnexpectedException(_id);
                        } catch(SystemException _sysEx) {
                            throw Util.mapSystemException(_sysEx);
                        }
                    } catch(SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch(RemarshalException _ex) {
                        continue;
                    } finally {
                        this._releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("getTpaCompensationSummayData", (class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote : (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))));
                    if(_so == null)
                        continue;
                    try {
                        SalesServiceRemote _servant = (SalesServiceRemote)_so.servant;
                        java.util.Map $result = (java.util.Map)Util.copyObject(_servant.getTpaCompensationSummayData(contractNumber, clientId), _orb());
                        return $result;
                    } catch(Throwable _ex) {
                        throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Unlike the other methods, the local path here copies the arguments before calling the
     * servant.
     */
    public TransactionVO getTransactionDetails(java.lang.String contractNumber, java.lang.Integer compensationSummaryId, java.lang.String dateRange) throws java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream)this._request("getTransactionDetails", true);
                        _out.write_value((java.io.Serializable)contractNumber, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // The Integer goes as a boxed value type, so a null compensationSummaryId
                        // can be marshalled.
                        _out.write_value((java.io.Serializable)compensationSummaryId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        _out.write_value((java.io.Serializable)dateRange, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _in = (InputStream)this._invoke(_out);
                        TransactionVO $result = (TransactionVO)_in.read_value(class$com$teldelor$pension$service$sales$valueobject$TransactionVO != null ? class$com$teldelor$pension$service$sales$valueobject$TransactionVO : (class$com$teldelor$pension$service$sales$valueobject$TransactionVO = class$("com.teldelor.pension.service.sales.valueobject.TransactionVO")));
                        return $result;
                    } catch(ApplicationException _ex) {
                        try {
                            _in = (InputStream)_ex.getInputStream();
                            String _id = _in.read_string();
                            throw new UnexpectedException(_id);
                        } catch(SystemException _sysEx) {
                            throw Util.mapSystemException(_sysEx);
                        }
                    } catch(SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch(RemarshalException _ex) {
                        continue;
                    } finally {
                        this._releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("getTransactionDetails", (class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote : (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))));
                    if(_so == null)
                        continue;
                    try {
                        SalesServiceRemote _servant = (SalesServiceRemote)_so.servant;
                        // The three arguments are copied in one call so that any object shared
                        // between them is still shared after copying.
                        Object _arg[] = Util.copyObjects(new java.lang.Object[] {
                            contractNumber, compensationSummaryId, dateRange
                        }, _orb());
                        // The parameters are reassigned to the copies, so the servant never
                        // receives the caller's own argument objects.
                        contractNumber = (java.lang.String)_arg[0];
                        compensationSummaryId = (java.lang.Integer)_arg[1];
                        dateRange = (java.lang.String)_arg[2];
                        TransactionVO $result = (TransactionVO)Util.copyObject(_servant.getTransactionDetails(contractNumber, compensationSummaryId, dateRange), _orb());
                        return $result;
                    } catch(Throwable _ex) {
                        throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


}
