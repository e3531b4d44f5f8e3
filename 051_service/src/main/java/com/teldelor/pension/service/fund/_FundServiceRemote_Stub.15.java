package com.teldelor.pension.service.fund;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Date;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// Stub file corresponding to remote interface FundServiceRemote.
public class _FundServiceRemote_Stub extends Stub implements FundServiceRemote {

    // Classes used for marshalling, resolved on first use.
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$Handle;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$fund$FundServiceRemote;
    static Class class$java$lang$String;
    static Class class$java$lang$Integer;
    static Class class$java$util$Collection;
    /**
     * "[B" is the JVM name for byte[].
     */
    static Class array$B;
    /**
     * Each field stays null until first use and is reused after that. Two threads racing here both
     * store the same Class, so no lock is needed.
     */
    static Class class$com$teldelor$pension$service$fund$valueobject$GuaranteedFundInterestRates;

	/**
	 * Fetches the interest rates for a contract as of the given date, either remotely or from a
	 * co-located servant.
	 */
	public GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingContract(String p0, Date p1) throws SystemException, RemoteException {
      try {
        // A co-located servant is called directly, and copies replace marshalling. Otherwise the
        // call goes over IIOP.
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)
                    ((org.omg.CORBA.portable.ObjectImpl)this)._request("getGuaranteedFundInterestRatesUsingContract",true);
                    // The server reads the arguments in this same order, so any reordering breaks
                    // the call.
                    _out.write_value(p0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(p1, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                    _in = (InputStream) this._invoke(_out);
                    return (GuaranteedFundInterestRates) _in.read_value(class$com$teldelor$pension$service$fund$valueobject$GuaranteedFundInterestRates != null ? class$com$teldelor$pension$service$fund$valueobject$GuaranteedFundInterestRates : (class$com$teldelor$pension$service$fund$valueobject$GuaranteedFundInterestRates = class$("com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates")));
                } catch (ApplicationException _ex) {
                    // The reply stream of an ApplicationException starts with the exception's
                    // repository id. That id must be read before the exception value itself.
                    _in = (InputStream)_ex.getInputStream();
                    final String _id = _in.read_string();
                    // Only this id is decoded as a declared SystemException. Any other id becomes
                    // an UnexpectedException, which is a RemoteException.
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // A RemarshalException asks for the whole request to be rebuilt and sent
                    // again, so the method calls itself with the same arguments. No retry limit is
                    // kept here.
                    return getGuaranteedFundInterestRatesUsingContract(p0,p1);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                // CORBA system exceptions, such as communication failures, reach the caller as
                // RemoteException subclasses.
                throw Util.mapSystemException(_sysEx);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_in);
            }
        } else {
            ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("getGuaranteedFundInterestRatesUsingContract",class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
            // A null servant means the object can't be served in-process for this call. Calling
            // the method again re-checks Util.isLocal and may take the remote path instead.
            if (_so == null)
                return getGuaranteedFundInterestRatesUsingContract(p0,p1);
            try {
                // Both arguments are copied in one call so that references shared between them
                // stay shared. The copies keep pass-by-value semantics: the servant can't change
                // the caller's Date.
                java.lang.Object[] _copy = Util.copyObjects(new java.lang.Object[]{p0,p1},((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                java.lang.String argCopy_p0 = (java.lang.String)_copy[0];
                java.util.Date argCopy_p1 = (java.util.Date)_copy[1];
                // The result is copied so the caller gets its own instance, as it would from a
                // remote call.
                return (com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates)Util.copyObject(((com.teldelor.pension.service.fund.FundServiceRemote)_so.servant).getGuaranteedFundInterestRatesUsingContract(argCopy_p0,argCopy_p1),((org.omg.CORBA.portable.ObjectImpl)this)._orb());
            } catch (Throwable _ex) {
                // The thrown exception is copied as well, so the caller never shares it with the
                // servant. A declared SystemException is rethrown as is; anything else is wrapped
                // by Util.wrapException.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                if(_exCopy instanceof SystemException)
                    throw (SystemException)_exCopy;
                throw Util.wrapException(_exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
            }
        }
      } catch (Throwable undeclared$) {
        // Every throwable that escapes the call, declared ones included, passes through rethrow$.
        throw rethrow$(undeclared$);
      }
    }
	/**
	 * Returns the EJB handle. It goes through the "_get_handle" operation rather than an operation
	 * of FundServiceRemote.
	 */
	public Handle getHandle() throws RemoteException {
      try {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                try {
                    _in = (InputStream) this._invoke(((org.omg.CORBA.portable.ObjectImpl)this)._request("_get_handle", true));
                    // A Handle is read as an abstract interface because it may arrive either as an
                    // object reference or as a value.
                    return (Handle) _in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
                } catch (ApplicationException _ex) {
                    _in = (InputStream)_ex.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getHandle();
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_in);
            }
        } else {
            // The expected type is EJBObject, since getHandle is declared there and not on
            // FundServiceRemote.
            ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_handle",class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null)
                return getHandle();
            try {
                return (Handle)Util.copyObject(((EJBObject)_so.servant).getHandle(),((org.omg.CORBA.portable.ObjectImpl)this)._orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                // getHandle declares no application exception, so every failure is wrapped.
                throw Util.wrapException(_exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
            }
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }
	/**
	 * Fetches a Collection for the given Integer. The Collection is copied or unmarshalled, never
	 * shared with the servant.
	 */
	public Collection getIKitContractFunds(Integer p0) throws SystemException, RemoteException {
      try {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)
                    ((org.omg.CORBA.portable.ObjectImpl)this)._request("getIKitContractFunds",true);
                    _out.write_value(p0, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                    _in = (InputStream) this._invoke(_out);
                    return (Collection) _in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                } catch (ApplicationException _ex) {
                    _in = (InputStream)_ex.getInputStream();
                    final String _id = _in.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getIKitContractFunds(p0);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_in);
            }
        } else {
            ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("getIKitContractFunds",class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
            if (_so == null)
                return getIKitContractFunds(p0);
            try {
                java.lang.Integer argCopy_p0 = (java.lang.Integer)Util.copyObject(p0,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                return (java.util.Collection)Util.copyObject(((com.teldelor.pension.service.fund.FundServiceRemote)_so.servant).getIKitContractFunds(argCopy_p0),((org.omg.CORBA.portable.ObjectImpl)this)._orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                if(_exCopy instanceof SystemException)
                    throw (SystemException)_exCopy;
                throw Util.wrapException(_exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
            }
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }
	/**
	 * Returns the report bytes built from an int, a Date and a flag.
	 */
	public byte[] getIReportsPDFByteArray(int p0, Date p1, boolean p2) throws SystemException, RemoteException {
      try {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)
                    ((org.omg.CORBA.portable.ObjectImpl)this)._request("getIReportsPDFByteArray",true);
                    // The Java int travels as a 32-bit CORBA long. The write order int, Date,
                    // boolean must match the order the server reads them in.
                    _out.write_long(p0);
                    _out.write_value(p1, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                    _out.write_boolean(p2);
                    _in = (InputStream) this._invoke(_out);
                    return (byte[]) _in.read_value(array$B != null ? array$B : (array$B = class$("[B")));
                } catch (ApplicationException _ex) {
                    _in = (InputStream)_ex.getInputStream();
                    final String _id = _in.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getIReportsPDFByteArray(p0,p1,p2);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_in);
            }
        } else {
            ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("getIReportsPDFByteArray",class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
            if (_so == null)
                return getIReportsPDFByteArray(p0,p1,p2);
            try {
                // Only the Date is copied. The int and boolean are primitives and are already
                // passed by value.
                java.util.Date argCopy_p1 = (java.util.Date)Util.copyObject(p1,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                return (byte[])Util.copyObject(((com.teldelor.pension.service.fund.FundServiceRemote)_so.servant).getIReportsPDFByteArray(p0,argCopy_p1,p2),((org.omg.CORBA.portable.ObjectImpl)this)._orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                if(_exCopy instanceof SystemException)
                    throw (SystemException)_exCopy;
                throw Util.wrapException(_exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
            }
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }
}
