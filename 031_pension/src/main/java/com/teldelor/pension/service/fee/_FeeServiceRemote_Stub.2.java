package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.valueobject.ContractClass;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.ContractFee;
import java.io.Serializable;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.HashMap;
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
 * Client stub for FeeServiceRemote. Each method either sends the call over IIOP or, when the
 * servant lives in the same ORB, calls it directly while copying arguments and results so both
 * paths keep pass-by-value behaviour.
 */
public class _FeeServiceRemote_Stub
    extends Stub
    implements FeeServiceRemote
{
    /**
     * Class objects are looked up by name on first use and cached in these fields. Two threads
     * arriving together may both look one up and store the same class.
     */
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
    static Class class$com$teldelor$pension$service$fee$valueobject$ContractClass;
    static Class class$com$teldelor$pension$service$fee$valueobject$ContractDetails;
    static Class class$com$teldelor$pension$service$fee$valueobject$ContractFee;
    static Class class$java$util$List;
    static Class class$java$math$BigDecimal;
    static Class class$java$util$HashMap;

    /**
     * The int and boolean arguments are sent as primitives. The other four are sent as values and
     * may be null.
     */
    public ContractFee calculateFSLWeightedAverages(int calculateFSLWeightedAverages_Arg0, Date calculateFSLWeightedAverages_Arg1, ContractClass calculateFSLWeightedAverages_Arg2, ContractDetails calculateFSLWeightedAverages_Arg3, boolean calculateFSLWeightedAverages_Arg4, HashMap calculateFSLWeightedAverages_Arg5)     throws SystemException, RemoteException
    {
        // The loop only repeats when the ORB asks for a remarshal or the local servant cannot be
        // obtained. Every other path returns or throws.
        try {
            while(true) {
                // Util.isLocal is checked on every pass. A retry after a failed local preinvoke
                // can therefore go out over the wire instead.
                if(!Util.isLocal(this)) {
                    // This starts as null so the finally block can release a reply even when the
                    // request fails before one arrives.
                    InputStream in = null;
                    try {
                        try {
                            // The true flag asks for a reply, which the return value and declared
                            // exceptions need.
                            OutputStream out = (OutputStream)((ObjectImpl)this)._request("calculateFSLWeightedAverages", true);
                            // The write order here must match the read order on the server side.
                            // Reordering or adding an argument needs the same change there.
                            out.write_long(calculateFSLWeightedAverages_Arg0);
                            out.write_value(calculateFSLWeightedAverages_Arg1, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                            out.write_value(calculateFSLWeightedAverages_Arg2, (class$com$teldelor$pension$service$fee$valueobject$ContractClass != null ? class$com$teldelor$pension$service$fee$valueobject$ContractClass : (class$com$teldelor$pension$service$fee$valueobject$ContractClass = class$("com.teldelor.pension.service.fee.valueobject.ContractClass"))));
                            out.write_value(calculateFSLWeightedAverages_Arg3, (class$com$teldelor$pension$service$fee$valueobject$ContractDetails != null ? class$com$teldelor$pension$service$fee$valueobject$ContractDetails : (class$com$teldelor$pension$service$fee$valueobject$ContractDetails = class$("com.teldelor.pension.service.fee.valueobject.ContractDetails"))));
                            out.write_boolean(calculateFSLWeightedAverages_Arg4);
                            out.write_value(calculateFSLWeightedAverages_Arg5, (class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap"))));
                            in = (InputStream)((ObjectImpl)this)._invoke(out);

                            ContractFee $result = (ContractFee)in.read_value((class$com$teldelor$pension$service$fee$valueobject$ContractFee != null ? class$com$teldelor$pension$service$fee$valueobject$ContractFee : (class$com$teldelor$pension$service$fee$valueobject$ContractFee = class$("com.teldelor.pension.service.fee.valueobject.ContractFee"))));
                            return $result;
                        } catch(ApplicationException $ex) {
                            in = (InputStream)$ex.getInputStream();
                            // The repository id names the remote exception. Only the one mapped to
                            // SystemException is declared, so any other id becomes an
                            // UnexpectedException carrying that id.
                            String id = in.read_string();
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            else
                                throw new UnexpectedException(id);
                        } catch(RemarshalException $rm) {
                            // the ORB asked for the request to be sent again
                            continue;
                        } finally {
                            ((ObjectImpl)this)._releaseReply(in);
                        }
                    } catch(org.omg.CORBA.SystemException $se) {
                        // CORBA system exceptions are turned into the RemoteException the
                        // interface declares.
                        throw Util.mapSystemException($se);
                    }
                } else {
                    // A null result means the servant cannot be used locally right now, so the
                    // loop starts over.
                    ServantObject $so = ((ObjectImpl)this)._servant_preinvoke("calculateFSLWeightedAverages", (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
                    if($so == null)
                        continue;
                    try {
                        FeeServiceRemote $of = (FeeServiceRemote)$so.servant;
                        Object $args[];
                        // The object arguments are copied together, so objects shared between
                        // arguments stay shared in the copies. The servant never sees the caller's
                        // instances. Arg0 and Arg4 are primitives and are passed as they are.
                        $args = Util.copyObjects(new Object[] {
                            calculateFSLWeightedAverages_Arg1,
                            calculateFSLWeightedAverages_Arg2,
                            calculateFSLWeightedAverages_Arg3,
                            calculateFSLWeightedAverages_Arg5
                        }, ((ObjectImpl)this)._orb());
                        calculateFSLWeightedAverages_Arg1 = (Date)$args[0];
                        calculateFSLWeightedAverages_Arg2 = (ContractClass)$args[1];
                        calculateFSLWeightedAverages_Arg3 = (ContractDetails)$args[2];
                        calculateFSLWeightedAverages_Arg5 = (HashMap)$args[3];
                        ContractFee $result = $of.calculateFSLWeightedAverages(calculateFSLWeightedAverages_Arg0, calculateFSLWeightedAverages_Arg1, calculateFSLWeightedAverages_Arg2, calculateFSLWeightedAverages_Arg3, calculateFSLWeightedAverages_Arg4, calculateFSLWeightedAverages_Arg5);
                        // The result is copied so the caller cannot change state still held by the
                        // servant.
                        $result = (ContractFee)Util.copyObject($result, ((ObjectImpl)this)._orb());
                        return $result;
                    } catch(Throwable $ex) {
                        // The exception is copied like any other value. Only SystemException is
                        // rethrown as declared. Everything else goes through Util.wrapException.
                        $ex = (Throwable)Util.copyObject($ex, ((ObjectImpl)this)._orb());
                        if($ex instanceof SystemException)
                            throw (SystemException)$ex;
                        else
                            throw Util.wrapException($ex);
                    } finally {
                        ((ObjectImpl)this)._servant_postinvoke($so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            // Anything thrown in the loop, declared or not, is passed to rethrow$ and what it
            // returns is thrown.
            throw rethrow$(undeclared$);
        }
    }



    /**
     * Same protocol as calculateFSLWeightedAverages, without the HashMap argument.
     */
    public ContractFee calculateSimpleAverageAMCAndFERRate(int calculateSimpleAverageAMCAndFERRate_Arg0, Date calculateSimpleAverageAMCAndFERRate_Arg1, ContractClass calculateSimpleAverageAMCAndFERRate_Arg2, ContractDetails calculateSimpleAverageAMCAndFERRate_Arg3, boolean calculateSimpleAverageAMCAndFERRate_Arg4)     throws SystemException, RemoteException
    {
        // Leaves the loop only by returning or throwing.
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream)((ObjectImpl)this)._request("calculateSimpleAverageAMCAndFERRate", true);
                            // The write order must match the server side's read order.
                            out.write_long(calculateSimpleAverageAMCAndFERRate_Arg0);
                            out.write_value(calculateSimpleAverageAMCAndFERRate_Arg1, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                            out.write_value(calculateSimpleAverageAMCAndFERRate_Arg2, (class$com$teldelor$pension$service$fee$valueobject$ContractClass != null ? class$com$teldelor$pension$service$fee$valueobject$ContractClass : (class$com$teldelor$pension$service$fee$valueobject$ContractClass = class$("com.teldelor.pension.service.fee.valueobject.ContractClass"))));
                            out.write_value(calculateSimpleAverageAMCAndFERRate_Arg3, (class$com$teldelor$pension$service$fee$valueobject$ContractDetails != null ? class$com$teldelor$pension$service$fee$valueobject$ContractDetails : (class$com$teldelor$pension$service$fee$valueobject$ContractDetails = class$("com.teldelor.pension.service.fee.valueobject.ContractDetails"))));
                            out.write_boolean(calculateSimpleAverageAMCAndFERRate_Arg4);
                            in = (InputStream)((ObjectImpl)this)._invoke(out);

                            ContractFee $result = (ContractFee)in.read_value((class$com$teldelor$pension$service$fee$valueobject$ContractFee != null ? class$com$teldelor$pension$service$fee$valueobject$ContractFee : (class$com$teldelor$pension$service$fee$valueobject$ContractFee = class$("com.teldelor.pension.service.fee.valueobject.ContractFee"))));
                            return $result;
                        } catch(ApplicationException $ex) {
                            in = (InputStream)$ex.getInputStream();
                            // Only the SystemException id is mapped. Any other id becomes an
                            // UnexpectedException.
                            String id = in.read_string();
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            else
                                throw new UnexpectedException(id);
                        } catch(RemarshalException $rm) {
                            // the ORB asked for the request to be sent again
                            continue;
                        } finally {
                            ((ObjectImpl)this)._releaseReply(in);
                        }
                    } catch(org.omg.CORBA.SystemException $se) {
                        throw Util.mapSystemException($se);
                    }
                } else {
                    // A null servant object sends the loop round again.
                    ServantObject $so = ((ObjectImpl)this)._servant_preinvoke("calculateSimpleAverageAMCAndFERRate", (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
                    if($so == null)
                        continue;
                    try {
                        FeeServiceRemote $of = (FeeServiceRemote)$so.servant;
                        Object $args[];
                        // Arg0 and Arg4 are primitives and are not copied. The three objects are
                        // copied together.
                        $args = Util.copyObjects(new Object[] {
                            calculateSimpleAverageAMCAndFERRate_Arg1,
                            calculateSimpleAverageAMCAndFERRate_Arg2,
                            calculateSimpleAverageAMCAndFERRate_Arg3
                        }, ((ObjectImpl)this)._orb());
                        calculateSimpleAverageAMCAndFERRate_Arg1 = (Date)$args[0];
                        calculateSimpleAverageAMCAndFERRate_Arg2 = (ContractClass)$args[1];
                        calculateSimpleAverageAMCAndFERRate_Arg3 = (ContractDetails)$args[2];
                        ContractFee $result = $of.calculateSimpleAverageAMCAndFERRate(calculateSimpleAverageAMCAndFERRate_Arg0, calculateSimpleAverageAMCAndFERRate_Arg1, calculateSimpleAverageAMCAndFERRate_Arg2, calculateSimpleAverageAMCAndFERRate_Arg3, calculateSimpleAverageAMCAndFERRate_Arg4);
                        // The copy keeps the servant's result separate from what the caller gets.
                        $result = (ContractFee)Util.copyObject($result, ((ObjectImpl)this)._orb());
                        return $result;
                    } catch(Throwable $ex) {
                        $ex = (Throwable)Util.copyObject($ex, ((ObjectImpl)this)._orb());
                        if($ex instanceof SystemException)
                            throw (SystemException)$ex;
                        else
                            throw Util.wrapException($ex);
                    } finally {
                        ((ObjectImpl)this)._servant_postinvoke($so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }



    /**
     * Sends an int, a List, a BigDecimal and a Date, and returns a BigDecimal. The same remote and
     * local protocol applies.
     */
    public BigDecimal calculateSpaBAC(int calculateSpaBAC_Arg0, List calculateSpaBAC_Arg1, BigDecimal calculateSpaBAC_Arg2, Date calculateSpaBAC_Arg3)     throws SystemException, RemoteException
    {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream)((ObjectImpl)this)._request("calculateSpaBAC", true);
                            out.write_long(calculateSpaBAC_Arg0);
                            // write_value needs a Serializable. A List implementation that is not
                            // Serializable fails here with a ClassCastException before the request
                            // is invoked. A null passes the cast.
                            out.write_value((Serializable)calculateSpaBAC_Arg1, (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                            out.write_value(calculateSpaBAC_Arg2, (class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal"))));
                            out.write_value(calculateSpaBAC_Arg3, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                            in = (InputStream)((ObjectImpl)this)._invoke(out);

                            // The BigDecimal result is read as a value and may be null.
                            BigDecimal $result = (BigDecimal)in.read_value((class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal"))));
                            return $result;
                        } catch(ApplicationException $ex) {
                            in = (InputStream)$ex.getInputStream();
                            String id = in.read_string();
                            // Only the SystemException id is mapped. Any other id becomes an
                            // UnexpectedException.
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            else
                                throw new UnexpectedException(id);
                        } catch(RemarshalException $rm) {
                            // the ORB asked for the request to be sent again
                            continue;
                        } finally {
                            ((ObjectImpl)this)._releaseReply(in);
                        }
                    } catch(org.omg.CORBA.SystemException $se) {
                        throw Util.mapSystemException($se);
                    }
                } else {
                    ServantObject $so = ((ObjectImpl)this)._servant_preinvoke("calculateSpaBAC", (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
                    if($so == null)
                        continue;
                    try {
                        FeeServiceRemote $of = (FeeServiceRemote)$so.servant;
                        Object $args[];
                        // The List is copied with the other arguments, so the servant cannot
                        // change the caller's list or its elements.
                        $args = Util.copyObjects(new Object[] {
                            calculateSpaBAC_Arg1,
                            calculateSpaBAC_Arg2,
                            calculateSpaBAC_Arg3
                        }, ((ObjectImpl)this)._orb());
                        calculateSpaBAC_Arg1 = (List)$args[0];
                        calculateSpaBAC_Arg2 = (BigDecimal)$args[1];
                        calculateSpaBAC_Arg3 = (Date)$args[2];
                        BigDecimal $result = $of.calculateSpaBAC(calculateSpaBAC_Arg0, calculateSpaBAC_Arg1, calculateSpaBAC_Arg2, calculateSpaBAC_Arg3);
                        // The returned BigDecimal is copied like the object results of the other
                        // methods.
                        $result = (BigDecimal)Util.copyObject($result, ((ObjectImpl)this)._orb());
                        return $result;
                    } catch(Throwable $ex) {
                        $ex = (Throwable)Util.copyObject($ex, ((ObjectImpl)this)._orb());
                        if($ex instanceof SystemException)
                            throw (SystemException)$ex;
                        else
                            throw Util.wrapException($ex);
                    } finally {
                        ((ObjectImpl)this)._servant_postinvoke($so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }




    /**
     * Resolves a class by name for the cache fields. A missing class is reported as
     * NoClassDefFoundError, an Error rather than a checked exception.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
