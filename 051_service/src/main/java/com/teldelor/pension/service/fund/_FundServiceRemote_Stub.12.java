package com.teldelor.pension.service.fund;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for FundServiceRemote. Each method calls a co-located servant directly
 * with copied values when one is available, and otherwise marshals a request to the remote object.
 */
public class _FundServiceRemote_Stub extends Stub implements FundServiceRemote {

    // Type-specific class references
    static Class class$java$util$Date;
    /**
     * Class references are cached lazily: each is null until first use, and every read follows the
     * same null-check-then-assign pattern.
     */
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$fund$FundServiceRemote;
    static Class class$java$lang$String;
    static Class class$java$util$Map;
    static Class array$Ljava$lang$String;
    static Class class$com$teldelor$pension$service$fund$valueobject$FundMetrics;

    public Map getFundMapById(String p0[]) throws com.teldelor.pension.exception.SystemException, RemoteException {

        if(Util.isLocal(this)) {
            // A null servant means the local object cannot be used for this call, so the method
            // calls itself again and re-evaluates Util.isLocal.
            ServantObject servantobject = _servant_preinvoke("getFundMapById", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
            if(servantobject != null) {
                try {
                    // copy arguments for the local servant
                    String p0Copy[] = (String[])Util.copyObject(p0, _orb());
                    // invoke servant object
                    Map map = ((FundServiceRemote)servantobject.servant).getFundMapById(p0Copy);
                    // copy result returned by the local servant
                    return (Map)Util.copyObject(map, _orb());
                } catch(Throwable throwable) {
                    // copy exception thrown by the local servant
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // The exception is copied before being rethrown so the caller never holds the
                    // servant's instance. Only the application SystemException propagates as is;
                    // anything else goes through Util.wrapException.
                    if(throwable1 instanceof SystemException)
                        throw (SystemException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                } finally {
                    // This must run on every path to balance _servant_preinvoke, including when
                    // the servant throws.
                    _servant_postinvoke(servantobject);
                }
            }
            // This retries through the whole method instead of falling through to the remote path
            // below.
            return getFundMapById(p0);
        }

        // This is declared outside the try so the finally block can release whatever reply stream
        // was obtained. It stays null if _invoke throws first.
        InputStream is = null;

        try {

            // Passing true means a reply is expected and _invoke will block for it.
            OutputStream os = (OutputStream) _request("getFundMapById",true);
            // Arguments must be written in the exact order the server reads them.
            os.write_value(cast_array(p0), (array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))));

            is = (InputStream) _invoke(os);

            Map map = (Map)is.read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));

            return map;
        } catch(ApplicationException ApplicationException1) {
            // The inner catch handles only org.omg.CORBA.SystemException, raised while reading the
            // exception body. The application SystemException thrown here is a different class and
            // passes through to the caller.
            try {
                is = (InputStream) ApplicationException1.getInputStream();
                String s = is.read_string();
                // The repository id must match exactly; any other id, including an unknown user
                // exception, becomes UnexpectedException.
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                else
                    throw new UnexpectedException(s);
            } catch(org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } catch(RemarshalException RemarshalException1) {
            // RemarshalException asks the stub to resend, so the full call is repeated with the
            // same arguments.
            return getFundMapById(p0);
        } catch(org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException(_ex);
        } finally {
            // This hands the reply stream back to the ORB on every exit.
            _releaseReply(is);
        }
    }

    /**
     * There are no arguments, so nothing is written to the request and no copy is made before the
     * local call. The returned Date is still copied because Date is mutable.
     */
    public Date getFundMetricsCurrentAsOfDate() throws com.teldelor.pension.exception.SystemException, RemoteException {

        if(Util.isLocal(this)) {
            ServantObject servantobject1 = _servant_preinvoke("getFundMetricsCurrentAsOfDate", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
            if(servantobject1 != null) {
                try {
                    // invoke servant object
                    java.util.Date date = ((FundServiceRemote)servantobject1.servant).getFundMetricsCurrentAsOfDate();
                    // copy result returned by the local servant
                    return (Date)Util.copyObject(date, _orb());
                } catch(Throwable throwable1) {
                    // copy exception thrown by the local servant
                    Throwable throwable2 = (Throwable)Util.copyObject(throwable1, _orb());
                    if(throwable2 instanceof SystemException)
                        throw (SystemException)throwable2;
                    else
                        throw Util.wrapException(throwable2);
                } finally {
                    _servant_postinvoke(servantobject1);
                }
            }
            return getFundMetricsCurrentAsOfDate();
        }

        InputStream is = null;

        try {

            // Nothing is written to the stream before _invoke because this operation takes no
            // parameters.
            org.omg.CORBA.portable.OutputStream os = (org.omg.CORBA.portable.OutputStream) _request("getFundMetricsCurrentAsOfDate",true);

            is = (InputStream) _invoke(os);

            Date date = (Date)is.read_value((class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));

            return date;
        } catch(ApplicationException ApplicationException1) {
            try {
                is = (InputStream) ApplicationException1.getInputStream();
                String s = is.read_string();
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                else
                    throw new UnexpectedException(s);
            } catch(org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } catch(RemarshalException RemarshalException1) {
            return getFundMetricsCurrentAsOfDate();
        } catch(org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException(_ex);
        } finally {
            _releaseReply(is);
        }
    }

    /**
     * Both String arguments go to the local servant uncopied, and only the FundMetrics result is
     * copied.
     */
    public FundMetrics getFundMetricsInfo(String p0, String p1) throws com.teldelor.pension.exception.SystemException, RemoteException {

        if(Util.isLocal(this)) {
            ServantObject servantobject2 = _servant_preinvoke("getFundMetricsInfo", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
            if(servantobject2 != null) {
                try {
                    // invoke servant object
                    FundMetrics fundMetrics = ((FundServiceRemote)servantobject2.servant).getFundMetricsInfo(p0, p1);
                    // copy result returned by the local servant
                    return (FundMetrics)Util.copyObject(fundMetrics, _orb());
                } catch(Throwable throwable2) {
                    // copy exception thrown by the local servant
                    Throwable throwable3 = (Throwable)Util.copyObject(throwable2, _orb());
                    if(throwable3 instanceof SystemException)
                        throw (SystemException)throwable3;
                    else
                        throw Util.wrapException(throwable3);
                } finally {
                    _servant_postinvoke(servantobject2);
                }
            }
            return getFundMetricsInfo(p0, p1);
        }

        InputStream is = null;

        try {

            OutputStream os = (OutputStream) _request("getFundMetricsInfo",true);
            // p0 must be written before p1 to match the server's read order.
            os.write_value(p0, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            os.write_value(p1, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

            is = (InputStream) _invoke(os);

            FundMetrics metrics = (FundMetrics)is.read_value((class$com$teldelor$pension$service$fund$valueobject$FundMetrics != null ? class$com$teldelor$pension$service$fund$valueobject$FundMetrics : (class$com$teldelor$pension$service$fund$valueobject$FundMetrics = class$("com.teldelor.pension.service.fund.valueobject.FundMetrics"))));

            return metrics;
        } catch(ApplicationException ApplicationException1) {
            try {
                is = (InputStream) ApplicationException1.getInputStream();
                String s = is.read_string();
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                else
                    throw new UnexpectedException(s);
            } catch(org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } catch(RemarshalException RemarshalException1) {
            return getFundMetricsInfo(p0, p1);
        } catch(org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException(_ex);
        } finally {
            _releaseReply(is);
        }
    }

    public String getFundSheetURL(String p0, String p1, String p2, String p3) throws com.teldelor.pension.exception.SystemException, RemoteException {

        if(Util.isLocal(this)) {
            // The operation name carries the __CORBA_WStringValue suffixes. The local and remote
            // paths must use this exact string to reach the same operation.
            ServantObject servantobject3 = _servant_preinvoke("getFundSheetURL__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
            if(servantobject3 != null) {
                try {
                    // invoke servant object
                    String s = ((FundServiceRemote)servantobject3.servant).getFundSheetURL(p0, p1, p2, p3);
                    // The result is returned without a copy. String is immutable, so sharing it
                    // with the caller cannot change the servant's value.
                    return (String)s;
                } catch(Throwable throwable3) {
                    // copy exception thrown by the local servant
                    Throwable throwable4 = (Throwable)Util.copyObject(throwable3, _orb());
                    if(throwable4 instanceof SystemException)
                        throw (SystemException)throwable4;
                    else
                        throw Util.wrapException(throwable4);
                } finally {
                    _servant_postinvoke(servantobject3);
                }
            }
            return getFundSheetURL(p0, p1, p2, p3);
        }

        InputStream is = null;

        try {

            OutputStream os = (OutputStream) _request("getFundSheetURL__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",true);
            // Four values are written in order p0 to p3, each as a String value type.
            os.write_value(p0, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            os.write_value(p1, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            os.write_value(p2, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            os.write_value(p3, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

            is = (InputStream) _invoke(os);

            String s = (String)is.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

            return s;
        } catch(ApplicationException ApplicationException1) {
            try {
                is = (InputStream) ApplicationException1.getInputStream();
                String s1 = is.read_string();
                if(s1.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                else
                    throw new UnexpectedException(s1);
            } catch(org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } catch(RemarshalException RemarshalException1) {
            return getFundSheetURL(p0, p1, p2, p3);
        } catch(org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException(_ex);
        } finally {
            _releaseReply(is);
        }
    }

}
