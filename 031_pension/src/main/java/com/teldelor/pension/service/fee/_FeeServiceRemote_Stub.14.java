package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.valueobject.PBAFees;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for FeeServiceRemote. Each method either sends the call over IIOP or, when the
 * target lives in the same ORB, calls the servant directly with by-value copies so both paths
 * behave alike.
 */
public class _FeeServiceRemote_Stub extends Stub implements FeeServiceRemote
{
    /**
     * Each Class field is looked up once on first use and kept. A null value only means it has not
     * been looked up yet.
     */
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
    static Class class$java$lang$Integer;
    static Class class$java$util$List;
    static Class class$java$util$Map;
    static Class class$java$math$BigDecimal;
    static Class class$com$teldelor$pension$service$fee$valueobject$PBAFees;
    
    public BigDecimal getMonthlyLoanFee(final int arg0) throws SystemException, RemoteException {
        // retried on remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal((Stub)this)) {
                InputStream in = null;
                try {
                    try {
                        final org.omg.CORBA.portable.OutputStream out = this._request("getMonthlyLoanFee", true);
                        // The int goes out as a 32-bit CORBA long. Arguments must be written in
                        // the order the server reads them.
                        out.write_long(arg0);
                        in = (InputStream)this._invoke(out);
                        // The returned BigDecimal is read as a value type and may be null.
                        return (BigDecimal)in.read_value((_FeeServiceRemote_Stub.class$java$math$BigDecimal != null) ? _FeeServiceRemote_Stub.class$java$math$BigDecimal : (_FeeServiceRemote_Stub.class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        // A user-exception reply starts with its repository id. Only this id is
                        // read back as SystemException. Any other id becomes UnexpectedException
                        // carrying that id.
                        if (!id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw new UnexpectedException(id);
                        }
                        throw (SystemException)in.read_value((_FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException != null) ? _FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException : (_FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    }
                    catch (RemarshalException ex2) {
                        // RemarshalException means the request has to be sent again. Continue
                        // rebuilds it from scratch and rechecks whether the object is now local.
                        continue;
                    }
                }
                catch (org.omg.CORBA.SystemException se) {
                    // CORBA system exceptions, such as communication failures, reach the caller as
                    // RemoteException.
                    throw Util.mapSystemException(se);
                }
                finally {
                    // The reply stream is handed back whether the call returned, threw, or failed
                    // before any reply was read, in which case in is still null.
                    this._releaseReply(in);
                }
            }
            // Null here means no local servant can take the call right now. The loop then starts
            // over and checks isLocal again, so the call may go remote on the next pass.
            final ServantObject so = this._servant_preinvoke("getMonthlyLoanFee", (_FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? _FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote : (_FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            if (so == null) {
                continue;
            }
            try {
                final FeeServiceRemote object = (FeeServiceRemote)so.servant;
                // The result is copied through the ORB so the caller never shares an object with
                // the servant, as it would not over the wire.
                return (BigDecimal)Util.copyObject((Object)object.getMonthlyLoanFee(arg0), this._orb());
            }
            catch (Throwable ex3) {
                // The thrown exception is copied too. Only SystemException goes out as itself.
                // Everything else goes through wrapException, which maps checked exceptions to
                // RemoteException.
                final Throwable exCopy = (Throwable)Util.copyObject((Object)ex3, this._orb());
                if (exCopy instanceof SystemException) {
                    throw (SystemException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                // This must pair with every non-null _servant_preinvoke, so it sits in finally and
                // runs even when the servant throws.
                this._servant_postinvoke(so);
            }
        }
    }
    
    public List getNonTPAIndividualFees(final int arg0) throws SystemException, RemoteException {
        // retried on remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal((Stub)this)) {
                InputStream in = null;
                try {
                    try {
                        final org.omg.CORBA.portable.OutputStream out = this._request("getNonTPAIndividualFees", true);
                        out.write_long(arg0);
                        in = (InputStream)this._invoke(out);
                        // The list comes back as a serialized value, so its concrete class is
                        // whatever the server sent.
                        return (List)in.read_value((_FeeServiceRemote_Stub.class$java$util$List != null) ? _FeeServiceRemote_Stub.class$java$util$List : (_FeeServiceRemote_Stub.class$java$util$List = class$("java.util.List")));
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (!id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw new UnexpectedException(id);
                        }
                        throw (SystemException)in.read_value((_FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException != null) ? _FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException : (_FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    }
                    catch (RemarshalException ex2) {
                        continue;
                    }
                }
                catch (org.omg.CORBA.SystemException se) {
                    throw Util.mapSystemException(se);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            final ServantObject so = this._servant_preinvoke("getNonTPAIndividualFees", (_FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? _FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote : (_FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            if (so == null) {
                continue;
            }
            try {
                final FeeServiceRemote object = (FeeServiceRemote)so.servant;
                return (List)Util.copyObject((Object)object.getNonTPAIndividualFees(arg0), this._orb());
            }
            catch (Throwable ex3) {
                final Throwable exCopy = (Throwable)Util.copyObject((Object)ex3, this._orb());
                if (exCopy instanceof SystemException) {
                    throw (SystemException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    public Map getOtherContractFeeDetails(final int arg0, final Date arg1) throws SystemException, RemoteException {
        // retried on remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal((Stub)this)) {
                InputStream in = null;
                try {
                    try {
                        final OutputStream out = (OutputStream)this._request("getOtherContractFeeDetails", true);
                        out.write_long(arg0);
                        // The Date follows the int and is written as a value type, so a null Date
                        // can be sent.
                        out.write_value(arg1, (_FeeServiceRemote_Stub.class$java$util$Date != null) ? _FeeServiceRemote_Stub.class$java$util$Date : (_FeeServiceRemote_Stub.class$java$util$Date = class$("java.util.Date")));
                        in = (InputStream)this._invoke((org.omg.CORBA.portable.OutputStream)out);
                        // The map comes back as a serialized value, so its concrete class is
                        // whatever the server sent.
                        return (Map)in.read_value((_FeeServiceRemote_Stub.class$java$util$Map != null) ? _FeeServiceRemote_Stub.class$java$util$Map : (_FeeServiceRemote_Stub.class$java$util$Map = class$("java.util.Map")));
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (!id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw new UnexpectedException(id);
                        }
                        throw (SystemException)in.read_value((_FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException != null) ? _FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException : (_FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    }
                    catch (RemarshalException ex2) {
                        continue;
                    }
                }
                catch (org.omg.CORBA.SystemException se) {
                    throw Util.mapSystemException(se);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            final ServantObject so = this._servant_preinvoke("getOtherContractFeeDetails", (_FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? _FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote : (_FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            if (so == null) {
                continue;
            }
            try {
                // The Date is copied before the servant sees it, so changes made by the servant
                // never reach the caller's object.
                final Date _arg1Copy = (Date)Util.copyObject((Object)arg1, this._orb());
                final FeeServiceRemote object = (FeeServiceRemote)so.servant;
                return (Map)Util.copyObject((Object)object.getOtherContractFeeDetails(arg0, _arg1Copy), this._orb());
            }
            catch (Throwable ex3) {
                final Throwable exCopy = (Throwable)Util.copyObject((Object)ex3, this._orb());
                if (exCopy instanceof SystemException) {
                    throw (SystemException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    public PBAFees getPBAFees(final Integer arg0) throws SystemException, RemoteException {
        // retried on remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal((Stub)this)) {
                InputStream in = null;
                try {
                    try {
                        final OutputStream out = (OutputStream)this._request("getPBAFees", true);
                        // The Integer is sent as a value type rather than a long, so null survives
                        // the trip, unlike the int arguments of the other methods.
                        out.write_value(arg0, (_FeeServiceRemote_Stub.class$java$lang$Integer != null) ? _FeeServiceRemote_Stub.class$java$lang$Integer : (_FeeServiceRemote_Stub.class$java$lang$Integer = class$("java.lang.Integer")));
                        in = (InputStream)this._invoke((org.omg.CORBA.portable.OutputStream)out);
                        // The PBAFees value is read as a value type and may be null.
                        return (PBAFees)in.read_value((_FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$valueobject$PBAFees != null) ? _FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$valueobject$PBAFees : (_FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$valueobject$PBAFees = class$("com.teldelor.pension.service.fee.valueobject.PBAFees")));
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (!id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw new UnexpectedException(id);
                        }
                        throw (SystemException)in.read_value((_FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException != null) ? _FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException : (_FeeServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    }
                    catch (RemarshalException ex2) {
                        continue;
                    }
                }
                catch (org.omg.CORBA.SystemException se) {
                    throw Util.mapSystemException(se);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            final ServantObject so = this._servant_preinvoke("getPBAFees", (_FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? _FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote : (_FeeServiceRemote_Stub.class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            if (so == null) {
                continue;
            }
            try {
                // Object arguments are copied for the local call just as they would be marshalled
                // for a remote one.
                final Integer _arg0Copy = (Integer)Util.copyObject((Object)arg0, this._orb());
                final FeeServiceRemote object = (FeeServiceRemote)so.servant;
                return (PBAFees)Util.copyObject((Object)object.getPBAFees(_arg0Copy), this._orb());
            }
            catch (Throwable ex3) {
                final Throwable exCopy = (Throwable)Util.copyObject((Object)ex3, this._orb());
                if (exCopy instanceof SystemException) {
                    throw (SystemException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
}
