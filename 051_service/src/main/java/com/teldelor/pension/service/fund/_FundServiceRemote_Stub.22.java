package com.teldelor.pension.service.fund;

import com.teldelor.pension.exception.SystemException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub for FundServiceRemote. Each method loops until it returns or throws. Every pass re-checks
 * Util.isLocal, so a retried call can move between the IIOP path and the co-located servant path.
 */
public class _FundServiceRemote_Stub extends Stub implements FundServiceRemote {
    /**
     * Each Class field stays null until first needed and is then reused by all later calls.
     */
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$fund$FundServiceRemote;
    static Class class$java$lang$String;
    static Class class$java$util$List;

    public List getSVGIFDefaultFunds() throws SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    // Remote call over IIOP; a remarshal request retries the call.
                    InputStream _is = null;
                    // The finally below always runs _releaseReply, including when _invoke failed
                    // before any reply arrived. In that case _is is still null.
                    try {
                        try {
                            _is = (InputStream) ((ObjectImpl) this)
                                    ._invoke(((ObjectImpl) this)._request("getSVGIFDefaultFunds", true));
                            // The reply body is read as a value of the List type and returned as
                            // it is. An exception reply never reaches this line.
                            List _result = (List) _is.read_value(class$java$util$List != null
                                    ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")));
                            return _result;
                        } catch (ApplicationException _ex) {
                            // For an exception reply, the stream starts with the repository id
                            // string, and the exception value follows it.
                            _is = (InputStream) _ex.getInputStream();
                            String _id = _is.read_string();
                            // Only this repository id is turned back into a SystemException. Any
                            // other id becomes an UnexpectedException, so a new checked exception
                            // on the interface needs its own branch here.
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException
                                        != null ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else
                                throw new UnexpectedException(_id);
                        } catch (RemarshalException _ex) {
                            // A RemarshalException asks for the request to be sent again. The
                            // finally block releases the reply first, then the loop restarts from
                            // the isLocal check.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        // This is the CORBA system exception, not the application SystemException
                        // with the same simple name. Util.mapSystemException turns it into a
                        // RemoteException for the caller.
                        throw Util.mapSystemException(_ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_is);
                    }
                }
                // Local call on the co-located servant; no servant means retry.
                ServantObject _so = ((ObjectImpl) this)
                        ._servant_preinvoke("getSVGIFDefaultFunds",
                        class$com$teldelor$pension$service$fund$FundServiceRemote != null
                        ? class$com$teldelor$pension$service$fund$FundServiceRemote
                        : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                // A null ServantObject means the local servant cannot take this call. The loop
                // repeats and decides again between the remote and local paths.
                if (_so == null)
                    continue;
                try {
                    // The result is copied through the ORB, so a local caller gets the same copy
                    // semantics as a remote one. The servant keeps its own list.
                    List _result = (List) Util.copyObject(((FundServiceRemote) _so.servant)
                            .getSVGIFDefaultFunds(), ((ObjectImpl) this)._orb());
                    return _result;
                } catch (Throwable _ex) {
                    // The thrown exception is copied through the ORB, just like a result would be.
                    // A SystemException is rethrown as declared, and anything else goes through
                    // Util.wrapException.
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                    if (_exCopy instanceof SystemException)
                        throw (SystemException) _exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the loop goes through rethrow$, whether or not it is
            // declared.
            throw rethrow$(undeclared$);
        }
    }

    public List getSVGIFFunds() throws SystemException, RemoteException {
        try {
            while (true) {
                // Same remote and local paths as getSVGIFDefaultFunds. This request carries no
                // arguments.
                if (!Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            _is = (InputStream) ((ObjectImpl) this)
                                    ._invoke(((ObjectImpl) this)._request("getSVGIFFunds", true));
                            List _result = (List) _is.read_value(class$java$util$List != null
                                    ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")));
                            return _result;
                        } catch (ApplicationException _ex) {
                            _is = (InputStream) _ex.getInputStream();
                            String _id = _is.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException
                                        != null ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else
                                throw new UnexpectedException(_id);
                        } catch (RemarshalException _ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_is);
                    }
                }
                ServantObject _so = ((ObjectImpl) this)
                        ._servant_preinvoke("getSVGIFFunds",
                        class$com$teldelor$pension$service$fund$FundServiceRemote != null
                        ? class$com$teldelor$pension$service$fund$FundServiceRemote
                        : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                if (_so == null)
                    continue;
                try {
                    List _result = (List) Util.copyObject(((FundServiceRemote) _so.servant).getSVGIFFunds(),
                            ((ObjectImpl) this)._orb());
                    return _result;
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                    if (_exCopy instanceof SystemException)
                        throw (SystemException) _exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Remote and local paths as above. On the local path all three arguments are copied before the
     * servant sees them.
     */
    public List getServiceProviderCoveredFunds(Date date, String first, String second) throws SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            OutputStream _os = (OutputStream) ((ObjectImpl) this)
                                    ._request("getServiceProviderCoveredFunds", true);
                            // Arguments are written in the order date, first, second. The
                            // receiving side reads them in that order, so reordering or retyping
                            // them breaks the call.
                            _os.write_value(date,
                                    class$java$util$Date != null ? class$java$util$Date
                                    : (class$java$util$Date = class$("java.util.Date")));
                            _os.write_value(first,
                                    class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                            _os.write_value(second,
                                    class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                            // The request is sent only after all three arguments are written. The
                            // reply is then read as a List.
                            _is = (InputStream) ((ObjectImpl) this)._invoke(_os);
                            List _result = (List) _is.read_value(class$java$util$List != null
                                    ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")));
                            return _result;
                        } catch (ApplicationException _ex) {
                            _is = (InputStream) _ex.getInputStream();
                            String _id = _is.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException
                                        != null ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else
                                throw new UnexpectedException(_id);
                        } catch (RemarshalException _ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_is);
                    }
                }
                ServantObject _so = ((ObjectImpl) this)
                        ._servant_preinvoke("getServiceProviderCoveredFunds",
                        class$com$teldelor$pension$service$fund$FundServiceRemote != null
                        ? class$com$teldelor$pension$service$fund$FundServiceRemote
                        : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                if (_so == null)
                    continue;
                try {
                    // Arguments are copied so the servant cannot alias the caller's objects.
                    Object[] _arguments = Util.copyObjects(new Object[]{date, first, second}, ((ObjectImpl) this)._orb());
                    // The indexes follow the array built above: 0 is date, 1 is first, 2 is
                    // second.
                    Date dateCopy = (Date) _arguments[0];
                    String firstCopy = (String) _arguments[1];
                    String secondCopy = (String) _arguments[2];
                    List _result = (List) Util.copyObject(((FundServiceRemote) _so.servant)
                            .getServiceProviderCoveredFunds(dateCopy, firstCopy, secondCopy), ((ObjectImpl) this)._orb());
                    return _result;
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                    if (_exCopy instanceof SystemException)
                        throw (SystemException) _exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Remote and local paths as above, with one String argument and a List result.
     */
    public List getStableFundsByCompany(String company) throws SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            OutputStream _os = (OutputStream) ((ObjectImpl) this)
                                    ._request("getStableFundsByCompany", true);
                            // The single argument is written as a String value before the request
                            // is sent.
                            _os.write_value(company,
                                    class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                            _is = (InputStream) ((ObjectImpl) this)._invoke(_os);
                            List _result = (List) _is.read_value(class$java$util$List != null
                                    ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")));
                            return _result;
                        } catch (ApplicationException _ex) {
                            _is = (InputStream) _ex.getInputStream();
                            String _id = _is.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException
                                        != null ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else
                                throw new UnexpectedException(_id);
                        } catch (RemarshalException _ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_is);
                    }
                }
                ServantObject _so = ((ObjectImpl) this)
                        ._servant_preinvoke("getStableFundsByCompany",
                        class$com$teldelor$pension$service$fund$FundServiceRemote != null
                        ? class$com$teldelor$pension$service$fund$FundServiceRemote
                        : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                if (_so == null)
                    continue;
                try {
                    // company is passed without a copy. String is immutable, so the servant cannot
                    // change what the caller holds.
                    List _result = (List) Util.copyObject(((FundServiceRemote) _so.servant)
                            .getStableFundsByCompany(company), ((ObjectImpl) this)._orb());
                    return _result;
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                    if (_exCopy instanceof SystemException)
                        throw (SystemException) _exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
