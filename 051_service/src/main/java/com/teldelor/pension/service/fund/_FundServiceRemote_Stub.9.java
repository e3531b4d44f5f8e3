package com.teldelor.pension.service.fund;

import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP stub for FundServiceRemote; each method sends a request by operation name,
 * or calls the servant directly when it is in the same ORB.
 */
public class _FundServiceRemote_Stub extends Stub implements FundServiceRemote {

    /**
     * Class objects are looked up by name the first time a method needs them and then kept in
     * these fields; a null field just means not looked up yet.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$fund$FundServiceRemote;
    static Class class$java$lang$String;
    static Class class$java$lang$Integer;
    static Class class$java$util$Collection;
    static Class class$java$util$Map;
    static Class class$java$util$List;


    // Methods from com.teldelor.pension.service.fund.FundServiceRemote

    /**
     * Get dio funds selection.
     * @param fundSuiteCode
     * @param contractNumber
     * @return Collection
     * @throws SystemException
     * @throws RemoteException
     */
    public java.util.Collection getDIOFundSuiteSelection (java.lang.Integer fundSuiteCode, java.lang.String contractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        // The loop only repeats when the ORB asks for a resend (RemarshalException) or the local
        // servant cannot be obtained; every other path returns or throws, so it cannot spin on a
        // normal reply.
        while(true) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _instr = null;
                // Remote callers marshal through IIOP; a stub whose object lives in the same ORB
                // calls the servant directly and copies values instead.
                if (!Util.isLocal(this)) {
                    try {
                        // Arguments must be written in the order the server reads them:
                        // fundSuiteCode, then contractNumber.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getDIOFundSuiteSelection", true);
                        _out.write_value(fundSuiteCode, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        _out.write_value(contractNumber, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _instr = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                        java.util.Collection _result = (java.util.Collection) _instr.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        return _result;
                    } catch(ApplicationException _ex) {
                        try {
                            _instr = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                            java.lang.String id = _instr.read_string();
                            // The repository id decides which declared exception to unmarshal; any
                            // id not listed here becomes an UnexpectedException carrying that id.
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) _instr.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else throw new java.rmi.UnexpectedException(id);
                        } catch(org.omg.CORBA.SystemException _sys) {
                            throw Util.mapSystemException(_sys);
                        }
                    } catch(RemarshalException _remarsh) {
                        // RemarshalException means the request must be built and sent again, so
                        // the whole call restarts, including the local check, instead of failing.
                        continue;
                    } catch(org.omg.CORBA.SystemException _sys) {
                        throw Util.mapSystemException(_sys);
                    } finally {
                        // The reply stream is released on every exit path; it may still be null if
                        // the request failed before a reply arrived.
                        _releaseReply(_instr);
                    }
                } else {
                    ServantObject  _so = _servant_preinvoke("getDIOFundSuiteSelection", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                    // A null servant means the colocated object cannot take this call now; looping
                    // back re-checks isLocal and may fall through to the remote path.
                    if (_so == null) continue;
                    try {
                        // Arguments are copied together through the ORB so a colocated call keeps
                        // pass-by-value semantics and the servant cannot change the caller's
                        // objects; copying them in one call keeps any sharing between them.
                        Object[] _args = Util.copyObjects(new Object[] { fundSuiteCode, contractNumber}, _orb());
                        java.lang.Integer fundSuiteCode_copy = (java.lang.Integer)_args[0];
                        java.lang.String contractNumber_copy = (java.lang.String)_args[1];
                        java.util.Collection _result = ((FundServiceRemote)_so.servant).getDIOFundSuiteSelection(fundSuiteCode_copy, contractNumber_copy);
                        // The result is copied for the same reason, so the caller never holds the
                        // servant's own instance.
                        return (java.util.Collection) Util.copyObject(_result, _orb());
                    } catch(Throwable _ex) {
                        // The thrown exception is also copied, so it crosses the local boundary
                        // the same way a remote reply would.
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        // Only the declared SystemException is rethrown as is; anything else goes
                        // through wrapException to match what a remote caller would see.
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException)_exCopy;
                        throw Util.wrapException(_exCopy);
                    } finally {
                        // Every successful preinvoke must be matched by postinvoke, even when the
                        // servant throws.
                        _servant_postinvoke(_so);
                    }
                }
            } catch(Throwable t) {
                throw rethrow$(t);
            }
        }
    }

    /**
     * Get the historical iReport date comparison
     * @param historicalIreportDate
     * @return Map
     * @throws SystemException
     * @throws RemoteException
     */
    public java.util.Map getDatesComparisonForHistoricalIreport (java.util.Date historicalIreportDate) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        while(true) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _instr = null;
                if (!Util.isLocal(this)) {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getDatesComparisonForHistoricalIreport", true);
                        _out.write_value(historicalIreportDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        _instr = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                        java.util.Map _result = (java.util.Map) _instr.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        return _result;
                    } catch(ApplicationException _ex) {
                        try {
                            _instr = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                            java.lang.String id = _instr.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) _instr.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else throw new java.rmi.UnexpectedException(id);
                        } catch(org.omg.CORBA.SystemException _sys) {
                            throw Util.mapSystemException(_sys);
                        }
                    } catch(RemarshalException _remarsh) {
                        continue;
                    } catch(org.omg.CORBA.SystemException _sys) {
                        throw Util.mapSystemException(_sys);
                    } finally {
                        _releaseReply(_instr);
                    }
                } else {
                    ServantObject  _so = _servant_preinvoke("getDatesComparisonForHistoricalIreport", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                    if (_so == null) continue;
                    try {
                        // The Date is mutable, so it is copied before the servant sees it.
                        java.util.Date historicalIreportDate_copy = (java.util.Date)Util.copyObject(historicalIreportDate, _orb());
                        java.util.Map _result = ((FundServiceRemote)_so.servant).getDatesComparisonForHistoricalIreport(historicalIreportDate_copy);
                        return (java.util.Map) Util.copyObject(_result, _orb());
                    } catch(Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException)_exCopy;
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            } catch(Throwable t) {
                throw rethrow$(t);
            }
        }
    }

    /**
     * Same request, reply and local-call pattern as getDIOFundSuiteSelection, with no arguments.
     */
    public java.util.List getDefaultSvgiFund () throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        while(true) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _instr = null;
                if (!Util.isLocal(this)) {
                    try {
                        // No arguments are written, so the plain CORBA output stream is enough
                        // here.
                        org.omg.CORBA.portable.OutputStream _out = _request("getDefaultSvgiFund", true);
                        _instr = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                        java.util.List _result = (java.util.List) _instr.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return _result;
                    } catch(ApplicationException _ex) {
                        try {
                            _instr = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                            java.lang.String id = _instr.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) _instr.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else throw new java.rmi.UnexpectedException(id);
                        } catch(org.omg.CORBA.SystemException _sys) {
                            throw Util.mapSystemException(_sys);
                        }
                    } catch(RemarshalException _remarsh) {
                        continue;
                    } catch(org.omg.CORBA.SystemException _sys) {
                        throw Util.mapSystemException(_sys);
                    } finally {
                        _releaseReply(_instr);
                    }
                } else {
                    ServantObject  _so = _servant_preinvoke("getDefaultSvgiFund", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                    if (_so == null) continue;
                    try {
                        // Nothing is passed in, so only the result needs copying.
                        java.util.List _result = ((FundServiceRemote)_so.servant).getDefaultSvgiFund();
                        return (java.util.List) Util.copyObject(_result, _orb());
                    } catch(Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException)_exCopy;
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            } catch(Throwable t) {
                throw rethrow$(t);
            }
        }
    }

    /**
     * Returns the home of this bean; CORBA system errors become RemoteException.
     */
    public javax.ejb.EJBHome getEJBHome () throws java.rmi.RemoteException
    {
        while(true) {
            try {
                org.omg.CORBA.portable.InputStream _instr = null;
                if (!Util.isLocal(this)) {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome", true);
                        _instr = this._invoke(_out);
                        // EJBHome is a remote reference, so it is read with read_Object, not
                        // read_value as the serializable results in the other methods are.
                        javax.ejb.EJBHome _result = (javax.ejb.EJBHome) _instr.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
                        return _result;
                    } catch(ApplicationException _ex) {
                        try {
                            _instr = _ex.getInputStream();
                            java.lang.String id = _instr.read_string();
                            // This operation declares no application exceptions, so any one that
                            // arrives is reported as unexpected.
                            throw new java.rmi.UnexpectedException(id);
                        } catch(org.omg.CORBA.SystemException _sys) {
                            throw Util.mapSystemException(_sys);
                        }
                    } catch(RemarshalException _remarsh) {
                        continue;
                    } catch(org.omg.CORBA.SystemException _sys) {
                        throw Util.mapSystemException(_sys);
                    } finally {
                        _releaseReply(_instr);
                    }
                } else {
                    // The servant is looked up against EJBObject because getEJBHome belongs to
                    // that interface, not FundServiceRemote.
                    ServantObject  _so = _servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    if (_so == null) continue;
                    try {
                        javax.ejb.EJBHome _result = ((EJBObject)_so.servant).getEJBHome();
                        return (javax.ejb.EJBHome) Util.copyObject(_result, _orb());
                    } catch(Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        // No checked exception is declared here, so every servant failure is
                        // wrapped.
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            } catch(Throwable t) {
                throw rethrow$(t);
            }
        }
    }


}
