package com.teldelor.pension.service.fund;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.FundShortListVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.HashSet;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for FundServiceRemote over RMI-IIOP. Each method takes the remote path when the
 * target is not in this JVM and otherwise calls the servant directly. The while loop repeats until
 * one path returns or throws.
 */
public class _FundServiceRemote_Stub extends Stub implements FundServiceRemote {
    /**
     * These fields cache the Class objects passed to write_value and read_value. Each is filled
     * through class$ on first use and reused afterwards.
     */
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$fund$FundServiceRemote;
    static Class class$java$lang$String;
    static Class class$java$util$HashSet;
    static Class class$com$teldelor$pension$service$fund$valueobject$FundShortListVO;

    public String getFundSheetURL(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5)
        throws SystemException, RemoteException {
    
        try {
            // retried after a remarshal or when no local servant is available
            while(true) {
    
                if (!Util.isLocal(this)) {
    
                    InputStream in = null;
    
                    try {
                        String retVal = null;
                        // The overloaded getFundSheetURL is sent under a name mangled with its
                        // parameter types, so the server can tell the six- and seven-argument
                        // forms apart. The second argument asks for a reply.
                        OutputStream out =
                            (OutputStream)this._request("getFundSheetURL__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
                                                        true);
                        // Arguments are written in declaration order, and the receiving side reads
                        // them in the same order. Reordering these calls would shift every value
                        // into the wrong parameter.
                        out.write_value(arg0, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        out.write_value(arg1, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        out.write_value(arg2, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        out.write_value(arg3, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        out.write_value(arg4, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        out.write_value(arg5, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        in = (InputStream)this._invoke(out);
                        retVal = (String)in.read_value(class$java$lang$String == null ?
                                                       class$java$lang$String =
                                                       class$("java.lang.String") : class$java$lang$String);
                        return retVal;
    
                    } catch (ApplicationException appEx) {
    
                        try {
                            in = (InputStream)appEx.getInputStream();
                            String _id = in.read_string();
                            // The exception stream begins with a repository id, which must be read
                            // before the value itself. Only this id maps to the declared
                            // SystemException; any other id ends in UnexpectedException.
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException ==
                                                                     null ?
                                                                     class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") :
                                                                     class$com$teldelor$pension$exception$SystemException);
                            }
    
                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
    
                    } catch (RemarshalException remarshalEx) {
                    } catch (org.omg.CORBA.SystemException sysEx) {
                        // A RemarshalException is caught with an empty handler, so the loop sends
                        // the request again. A CORBA system exception is instead mapped by
                        // Util.mapSystemException into a RemoteException form.
                        throw Util.mapSystemException(sysEx);
                    } finally {
                        // This runs on every exit from the try, including a remarshal retry. The
                        // variable in is still null when no reply stream was obtained.
                        this._releaseReply(in);
                    }
                } else {
    
                    // A null result means the servant cannot be used in-process for this call. The
                    // loop then checks isLocal again and may take the remote path.
                    ServantObject servantObject =
                        this._servant_preinvoke("getFundSheetURL__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
                                                class$com$teldelor$pension$service$fund$FundServiceRemote == null ?
                                                class$com$teldelor$pension$service$fund$FundServiceRemote =
                                                class$("com.teldelor.pension.service.fund.FundServiceRemote") :
                                                class$com$teldelor$pension$service$fund$FundServiceRemote);
                    if (servantObject != null) {
                        try {
                            // Strings are immutable, so the arguments and the returned String are
                            // handed over without copying.
                            String retVal = ((FundServiceRemote)servantObject.servant).getFundSheetURL(arg0, arg1, arg2, arg3, arg4, arg5);
                            return retVal;
                        } catch (Throwable thrown) {
                            Throwable ex = thrown;
                            // The thrown exception is copied so the caller sees the same value
                            // semantics as a remote call. SystemException is the only declared
                            // checked type, so anything else goes through Util.wrapException.
                            Throwable ex2 = (Throwable)Util.copyObject(ex, this._orb());
                            if (ex2 instanceof SystemException)
                                throw (SystemException)ex2;
                            else
                                throw Util.wrapException(ex2);
                        } finally {
                            // This must pair with every non-null result of _servant_preinvoke,
                            // whether the servant returns or throws.
                            this._servant_postinvoke(servantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the loop passes through rethrow$, whether it is declared or
            // not.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This follows the same flow as the six-argument form, with arg6 added on both paths and a
     * distinct mangled operation name.
     */
    public String getFundSheetURL(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5,
                                  String arg6)
        throws SystemException, RemoteException {
    
        try {
            // retried after a remarshal or when no local servant is available
            while(true) {
    
                if (!Util.isLocal(this)) {
    
                    InputStream in = null;
    
                    try {
                        String retVal = null;
                        OutputStream out =
                            (OutputStream)this._request("getFundSheetURL__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
                                                        true);
                        out.write_value(arg0, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        out.write_value(arg1, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        out.write_value(arg2, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        out.write_value(arg3, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        out.write_value(arg4, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        out.write_value(arg5, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        out.write_value(arg6, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        in = (InputStream)this._invoke(out);
                        retVal = (String)in.read_value(class$java$lang$String == null ?
                                                       class$java$lang$String =
                                                       class$("java.lang.String") : class$java$lang$String);
                        return retVal;
    
                    } catch (ApplicationException appEx) {
    
                        try {
                            in = (InputStream)appEx.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException ==
                                                                     null ?
                                                                     class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") :
                                                                     class$com$teldelor$pension$exception$SystemException);
                            }
    
                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
    
                    } catch (RemarshalException remarshalEx) {
                    } catch (org.omg.CORBA.SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
    
                    ServantObject servantObject =
                        this._servant_preinvoke("getFundSheetURL__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
                                                class$com$teldelor$pension$service$fund$FundServiceRemote == null ?
                                                class$com$teldelor$pension$service$fund$FundServiceRemote =
                                                class$("com.teldelor.pension.service.fund.FundServiceRemote") :
                                                class$com$teldelor$pension$service$fund$FundServiceRemote);
                    if (servantObject != null) {
                        try {
                            String retVal =
                                ((FundServiceRemote)servantObject.servant).getFundSheetURL(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
                            return retVal;
                        } catch (Throwable thrown) {
                            Throwable ex = thrown;
                            Throwable ex2 = (Throwable)Util.copyObject(ex, this._orb());
                            if (ex2 instanceof SystemException)
                                throw (SystemException)ex2;
                            else
                                throw Util.wrapException(ex2);
                        } finally {
                            this._servant_postinvoke(servantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Unlike getFundSheetURL, the local path here copies both the arguments and the result,
     * because HashSet, Date and FundShortListVO are mutable.
     */
    public com.teldelor.pension.service.fund.valueobject.FundShortListVO getFundShortListWeightings(String arg0,
                                                                                                    java.util.HashSet arg1,
                                                                                                    java.util.Date arg2,
                                                                                                    String arg3)
        throws SystemException, RemoteException {
    
        try {
            // retried after a remarshal or when no local servant is available
            while(true) {
    
                if (!Util.isLocal(this)) {
    
                    InputStream in = null;
    
                    try {
                        FundShortListVO retVal = null;
                        // This method is not overloaded, so its plain name is the operation name.
                        OutputStream out = (OutputStream)this._request("getFundShortListWeightings", true);
                        out.write_value(arg0, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        // The HashSet and the Date are marshalled by value, so on the remote path
                        // the server always works on its own copies.
                        out.write_value(arg1, class$java$util$HashSet == null ?
                                        class$java$util$HashSet = class$("java.util.HashSet") :
                                        class$java$util$HashSet);
                        out.write_value(arg2, class$java$util$Date == null ?
                                        class$java$util$Date = class$("java.util.Date") :
                                        class$java$util$Date);
                        out.write_value(arg3, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        in = (InputStream)this._invoke(out);
                        retVal =
                                (FundShortListVO)in.read_value(class$com$teldelor$pension$service$fund$valueobject$FundShortListVO ==
                                                               null ? class$com$teldelor$pension$service$fund$valueobject$FundShortListVO =
                                                               class$("com.teldelor.pension.service.fund.valueobject.FundShortListVO") :
                                                               class$com$teldelor$pension$service$fund$valueobject$FundShortListVO);
                        return retVal;
    
                    } catch (ApplicationException appEx) {
    
                        try {
                            in = (InputStream)appEx.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException ==
                                                                     null ?
                                                                     class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") :
                                                                     class$com$teldelor$pension$exception$SystemException);
                            }
    
                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
    
                    } catch (RemarshalException remarshalEx) {
                    } catch (org.omg.CORBA.SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    ServantObject servantObject =
                        this._servant_preinvoke("getFundShortListWeightings",
                                       class$com$teldelor$pension$service$fund$FundServiceRemote == null ?
                                                class$com$teldelor$pension$service$fund$FundServiceRemote =
                                                class$("com.teldelor.pension.service.fund.FundServiceRemote") :
                                                class$com$teldelor$pension$service$fund$FundServiceRemote);
                    if (servantObject != null) {
                        try {
                            // All four arguments are copied in one call before the servant sees
                            // them. Changes the servant makes to the HashSet or the Date therefore
                            // do not reach the caller's objects, as with a remote call.
                            Object[] copies =
                                Util.copyObjects(new Object[] { arg0, arg1, arg2, arg3 }, this._orb());
                            String $arg0 = (String)copies[0];
                            HashSet $arg1 = (HashSet)copies[1];
                            Date $arg2 = (Date)copies[2];
                            String $arg3 = (String)copies[3];
                            FundShortListVO retVal =
                                ((FundServiceRemote)servantObject.servant).getFundShortListWeightings($arg0, $arg1, $arg2, $arg3);
                            // The result is copied too, so the caller and the servant never share
                            // one FundShortListVO.
                            return (FundShortListVO)Util.copyObject(retVal, this._orb());
                        } catch (Throwable thrown) {
                            Throwable ex = thrown;
                            Throwable ex2 = (Throwable)Util.copyObject(ex, this._orb());
                            if (ex2 instanceof SystemException)
                                throw (SystemException)ex2;
                            else
                                throw Util.wrapException(ex2);
                        } finally {
                            this._servant_postinvoke(servantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
