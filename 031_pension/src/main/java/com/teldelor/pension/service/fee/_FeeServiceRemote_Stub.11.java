package com.teldelor.pension.service.fee;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for FeeServiceRemote. Each method either sends the call over IIOP or, when the
 * servant is in the same process, calls it directly with copied arguments so the caller still gets
 * pass-by-value behaviour.
 */
public class _FeeServiceRemote_Stub extends Stub implements com.teldelor.pension.service.fee.FeeServiceRemote
{
    public java.util.Map getFeesForProposal(int arg1, java.util.ArrayList arg2, com.teldelor.pension.service.fee.valueobject.ProposalInfo arg3) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            // The loop repeats only after a RemarshalException or when no local servant is
            // available; every other path returns or throws.
            while(true) {
                // The check is made again on each pass, so a retry may switch between the remote
                // and local paths.
                if(!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // The second argument asks for a reply, which _invoke waits for.
                            OutputStream _out = (OutputStream)((ObjectImpl) this)._request("getFeesForProposal", true);
                            // The order and types of these writes must match what the server
                            // reads; the int goes as a 32-bit IDL long.
                            _out.write_long(arg1);
                            _out.write_value(arg2, class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                            _out.write_value(arg3, class$com$teldelor$pension$service$fee$valueobject$ProposalInfo != null ? class$com$teldelor$pension$service$fee$valueobject$ProposalInfo : (class$com$teldelor$pension$service$fee$valueobject$ProposalInfo = class$("com.teldelor.pension.service.fee.valueobject.ProposalInfo")));
                            _in = (InputStream)this._invoke(_out);
                            // The reply is read as a value of the expected class and cast to the
                            // declared return type.
                            java.util.Map _result = (java.util.Map)_in.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                            return _result;
                        } catch (ApplicationException _exception) {
                            // A user exception reply starts with its repository ID string,
                            // followed by the exception value.
                            _in = (InputStream)_exception.getInputStream();
                            String _exName = _in.read_string();
                            // SystemException is the only checked exception this method declares,
                            // so it is the only ID turned back into its own type. Any other ID
                            // becomes an UnexpectedException carrying that ID.
                            if (_exName.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (com.teldelor.pension.exception.SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(_exName);
                        } catch (RemarshalException _exception) {
                            // retry
                        } finally {
                            // Runs on every exit, including retries and the case where _in is
                            // still null because no reply was read.
                            this._releaseReply(_in);
                        }
                    } catch (org.omg.CORBA.SystemException _exception) {
                        // CORBA system exceptions are turned into the matching RemoteException for
                        // the caller.
                        throw Util.mapSystemException(_exception);
                    }
                } else {
                    // Returns null when the servant cannot be used in this process; the loop then
                    // tries again.
                    ServantObject _so = this._servant_preinvoke("getFeesForProposal", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
                    if(_so == null) {
                        // no local servant: retry
                    } else {
                        try {
                            // Both arguments are copied in one call, so an object they share stays
                            // shared in the copies. The int needs no copy.
                            java.lang.Object[] _params = Util.copyObjects(new java.lang.Object[]{
                                arg2, arg3
                            }, this._orb());
                            // The copies replace the arguments, so the servant never sees objects
                            // the caller still holds.
                            arg2 = (java.util.ArrayList) _params[0];
                            arg3 = (com.teldelor.pension.service.fee.valueobject.ProposalInfo) _params[1];
                            java.util.Map _result = ((FeeServiceRemote) _so.servant).getFeesForProposal(arg1, arg2, arg3);
                            // The result is copied as well, so later changes by either side do not
                            // reach the other.
                            return (java.util.Map) Util.copyObject(_result, this._orb());
                        } catch (java.lang.Throwable _ex) {
                            // The exception is copied like a result. SystemException is rethrown
                            // as declared, and anything else is converted by wrapException into
                            // what a remote call would have thrown.
                            _ex = (java.lang.Throwable) Util.copyObject(_ex, this._orb());
                            if(_ex instanceof com.teldelor.pension.exception.SystemException)
                                throw (com.teldelor.pension.exception.SystemException)_ex;
                            else
                                throw Util.wrapException(_ex);
                        } finally {
                            // Every successful _servant_preinvoke must be matched by this call,
                            // whatever the outcome.
                            this._servant_postinvoke(_so);
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            // rethrows the original throwable unchanged
            throw rethrow$(undeclared);
        }
    }

    public java.util.LinkedHashMap getFundFeesForAIMSContracts() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // There are no arguments, so the request is sent with nothing written
                            // after the header.
                            org.omg.CORBA.portable.OutputStream _out = _request("getFundFeesForAIMSContracts", true);
                            _in = (InputStream)this._invoke(_out);
                            java.util.LinkedHashMap _result = (java.util.LinkedHashMap)_in.read_value(class$java$util$LinkedHashMap != null ? class$java$util$LinkedHashMap : (class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")));
                            return _result;
                        } catch (ApplicationException _exception) {
                            _in = (InputStream)_exception.getInputStream();
                            String _exName = _in.read_string();
                            if (_exName.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (com.teldelor.pension.exception.SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(_exName);
                        } catch (RemarshalException _exception) {
                            // retry
                        } finally {
                            this._releaseReply(_in);
                        }
                    } catch (org.omg.CORBA.SystemException _exception) {
                        throw Util.mapSystemException(_exception);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("getFundFeesForAIMSContracts", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
                    if(_so == null) {
                        // no local servant: retry
                    } else {
                        try {
                            // There are no arguments to copy, so only the result and any exception
                            // are copied.
                            java.util.LinkedHashMap _result = ((FeeServiceRemote) _so.servant).getFundFeesForAIMSContracts();
                            return (java.util.LinkedHashMap) Util.copyObject(_result, this._orb());
                        } catch (java.lang.Throwable _ex) {
                            _ex = (java.lang.Throwable) Util.copyObject(_ex, this._orb());
                            if(_ex instanceof com.teldelor.pension.exception.SystemException)
                                throw (com.teldelor.pension.exception.SystemException)_ex;
                            else
                                throw Util.wrapException(_ex);
                        } finally {
                            this._servant_postinvoke(_so);
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            // rethrows the original throwable unchanged
            throw rethrow$(undeclared);
        }
    }

    public com.teldelor.pension.service.fee.valueobject.GIFLReportDetails getGIFLDisclosureItems(java.lang.String arg1, java.util.Date arg2, java.lang.String arg3, com.teldelor.pension.service.fee.valueobject.ClassType arg4) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // The four values are written in parameter order. Both Strings use the
                            // same cached String class.
                            OutputStream _out = (OutputStream)_request("getGIFLDisclosureItems", true);
                            _out.write_value(arg1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _out.write_value(arg2, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            _out.write_value(arg3, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _out.write_value(arg4, class$com$teldelor$pension$service$fee$valueobject$ClassType != null ? class$com$teldelor$pension$service$fee$valueobject$ClassType : (class$com$teldelor$pension$service$fee$valueobject$ClassType = class$("com.teldelor.pension.service.fee.valueobject.ClassType")));
                            _in = (InputStream)_invoke(_out);
                            com.teldelor.pension.service.fee.valueobject.GIFLReportDetails _result = (com.teldelor.pension.service.fee.valueobject.GIFLReportDetails)_in.read_value(class$com$teldelor$pension$service$fee$valueobject$GIFLReportDetails != null ? class$com$teldelor$pension$service$fee$valueobject$GIFLReportDetails : (class$com$teldelor$pension$service$fee$valueobject$GIFLReportDetails = class$("com.teldelor.pension.service.fee.valueobject.GIFLReportDetails")));
                            return _result;
                        } catch (ApplicationException _exception) {
                            _in = (InputStream)_exception.getInputStream();
                            String _exName = _in.read_string();
                            if (_exName.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (com.teldelor.pension.exception.SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(_exName);
                        } catch (RemarshalException _exception) {
                            // retry
                        } finally {
                            _releaseReply(_in);
                        }
                    } catch (org.omg.CORBA.SystemException _exception) {
                        throw Util.mapSystemException(_exception);
                    }
                } else {
                    // If the servant is not available locally, the loop retries in the same way as
                    // a remarshal.
                    ServantObject _so = _servant_preinvoke("getGIFLDisclosureItems", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
                    if(_so == null) {
                        // no local servant: retry
                    } else {
                        try {
                            // All four arguments are copied together, including the immutable
                            // String values, so that any sharing among them is kept.
                            java.lang.Object[] _params = Util.copyObjects(new java.lang.Object[]{
                                arg1, arg2, arg3, arg4
                            }, this._orb());
                            arg1 = (java.lang.String) _params[0];
                            arg2 = (java.util.Date) _params[1];
                            arg3 = (java.lang.String) _params[2];
                            arg4 = (com.teldelor.pension.service.fee.valueobject.ClassType) _params[3];
                            com.teldelor.pension.service.fee.valueobject.GIFLReportDetails _result = ((FeeServiceRemote) _so.servant).getGIFLDisclosureItems(arg1, arg2, arg3, arg4);
                            return (com.teldelor.pension.service.fee.valueobject.GIFLReportDetails) Util.copyObject(_result, this._orb());
                        } catch (java.lang.Throwable _ex) {
                            _ex = (java.lang.Throwable)Util.copyObject(_ex, this._orb());
                            if(_ex instanceof com.teldelor.pension.exception.SystemException)
                                throw (com.teldelor.pension.exception.SystemException)_ex;
                            else
                                throw Util.wrapException(_ex);
                        } finally {
                            this._servant_postinvoke(_so);
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            // rethrows the original throwable unchanged
            throw rethrow$(undeclared);
        }
    }

    // Class variables.
    static Class class$java$util$Date;
    /**
     * Class objects are looked up the first time they are needed and cached in these fields. Later
     * calls reuse them instead of looking them up by name again.
     */
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
    static Class class$java$util$Map;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$fee$valueobject$ClassType;
    static Class class$com$teldelor$pension$service$fee$valueobject$GIFLReportDetails;
    static Class class$java$util$ArrayList;
    static Class class$com$teldelor$pension$service$fee$valueobject$ProposalInfo;
    static Class class$java$util$LinkedHashMap;

} // class _FeeServiceRemote_Stub
