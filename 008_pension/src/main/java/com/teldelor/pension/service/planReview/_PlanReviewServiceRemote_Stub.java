package com.teldelor.pension.service.planReview;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.valueobject.AcrContactVO;
import com.teldelor.pension.service.planReview.valueobject.ActivityVo;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _PlanReviewServiceRemote_Stub extends Stub implements PlanReviewServiceRemote {
    /**
     * These are the repository ids this stub answers to. The remote interface comes first, then
     * EJBObject.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.planReview.PlanReviewServiceRemote:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000" };

    public String[] _ids() {
        try {
            // A clone is returned so callers can't change the shared static array.
            return (String[]) _type_ids.clone();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sends activityVo and text to the service, either remotely or to a local servant. Nothing
     * comes back.
     */
    public void callPrintPlanReviewDocument(ActivityVo activityVo, String text) throws SystemException, RemoteException {
        try {
            // The loop repeats only after a RemarshalException or a null from _servant_preinvoke.
            // Every other path returns or throws.
            while(true) {
                // Util.isLocal picks the path. A servant in the same ORB is called directly.
                // Otherwise the call is marshalled over IIOP.
                if (!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        try {
                            // The second argument asks for a reply, so _invoke waits for the
                            // server's answer or exception.
                            OutputStream out = (OutputStream)this._request("callPrintPlanReviewDocument", true);
                            // write_value with the declared class lets a null or a shared
                            // reference be encoded as a value type.
                            out.write_value(activityVo, class$com$teldelor$pension$service$planReview$valueobject$ActivityVo != null?class$com$teldelor$pension$service$planReview$valueobject$ActivityVo:(class$com$teldelor$pension$service$planReview$valueobject$ActivityVo = class$("com.teldelor.pension.service.planReview.valueobject.ActivityVo")));
                            out.write_value(text, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                            this._invoke(out);
                            return;
                        } catch (ApplicationException appEx) {
                            try {
                                in = (InputStream)appEx.getInputStream();
                                // The reply carries the exception's repository id first, and the
                                // exception value follows it.
                                String exceptionId = in.read_string();
                                // SystemException is the only declared application exception. Any
                                // other id ends up as an UnexpectedException carrying that id.
                                if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                    throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                                }

                                throw new UnexpectedException(exceptionId);
                            } catch (org.omg.CORBA.SystemException corbaEx) {
                                throw Util.mapSystemException(corbaEx);
                            }
                        } catch (org.omg.CORBA.SystemException corbaEx) {
                            throw Util.mapSystemException(corbaEx);
                        } catch (RemarshalException remarshalEx) {
                            // retry the request
                        }
                    } finally {
                        // This runs on every remote exit. It is given null when no reply stream
                        // was read.
                        this._releaseReply(in);
                    }
                } else {
                    ServantObject so = this._servant_preinvoke("callPrintPlanReviewDocument", class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null?class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote:(class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
                    // A null ServantObject means the servant can't be used in-process for this
                    // call. Looping re-checks isLocal, so the call may go remote instead.
                    if (so == null) {
                        continue;
                    }

                    try {
                        // Both arguments are copied in one call, which keeps any references they
                        // share shared. The servant works on copies, so it can't change the
                        // caller's objects, as with the remote path.
                        Object[] copies = Util.copyObjects(new Object[]{activityVo,text}, this._orb());
                        ActivityVo activityVoCopy = (ActivityVo)copies[0];
                        String textCopy = (String)copies[1];
                        ((PlanReviewServiceRemote)so.servant).callPrintPlanReviewDocument(activityVoCopy,textCopy);
                        return;
                    } catch (Throwable ex) {
                        // The exception is copied as well, so the caller never holds an object
                        // that still belongs to the servant.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                        if (exCopy instanceof SystemException) {
                            throw (SystemException)exCopy;
                        }

                        // Any throwable other than the declared SystemException is wrapped by
                        // Util.wrapException before it reaches the caller.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Every successful _servant_preinvoke must be matched by this call,
                        // whether the servant returns or throws.
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Looks up a class by name for the cached Class fields below. A missing class turns into
     * NoClassDefFoundError, which callers don't have to declare.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Removes a plan review report by the given int, long and String values. In the local path
     * these reach the servant unchanged.
     */
    public void deletePlanReviewReport(int intValue, long longValue, String stringValue) throws SystemException, RemoteException {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        try {
                            OutputStream out = (OutputStream)this._request("deletePlanReviewReport", true);
                            // The write order must match the order in which the server reads. The
                            // int goes out as a 32-bit CORBA long, and the Java long as a 64-bit
                            // longlong.
                            out.write_long(intValue);
                            out.write_longlong(longValue);
                            out.write_value(stringValue, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                            this._invoke(out);
                            return;
                        } catch (ApplicationException appEx) {
                            try {
                                in = (InputStream)appEx.getInputStream();
                                String exceptionId = in.read_string();
                                if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                    throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                                }

                                throw new UnexpectedException(exceptionId);
                            } catch (org.omg.CORBA.SystemException corbaEx) {
                                throw Util.mapSystemException(corbaEx);
                            }
                        } catch (org.omg.CORBA.SystemException corbaEx) {
                            throw Util.mapSystemException(corbaEx);
                        } catch (RemarshalException remarshalEx) {
                            // retry the request
                        }
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    ServantObject so = this._servant_preinvoke("deletePlanReviewReport", class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null?class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote:(class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
                    if (so == null) {
                        continue;
                    }

                    try {
                        ((PlanReviewServiceRemote)so.servant).deletePlanReviewReport(intValue,longValue,stringValue);
                        return;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                        if (exCopy instanceof SystemException) {
                            throw (SystemException)exCopy;
                        }

                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns the AcrContactVO for the given int. In the local path the caller gets a copy of the
     * servant's result.
     */
    public AcrContactVO getAcrContactsDetail(int intValue) throws SystemException, RemoteException {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream out = this._request("getAcrContactsDetail", true);
                            out.write_long(intValue);
                            in = (InputStream)this._invoke(out);
                            AcrContactVO result = (AcrContactVO)in.read_value(class$com$teldelor$pension$service$planReview$valueobject$AcrContactVO != null?class$com$teldelor$pension$service$planReview$valueobject$AcrContactVO:(class$com$teldelor$pension$service$planReview$valueobject$AcrContactVO = class$("com.teldelor.pension.service.planReview.valueobject.AcrContactVO")));
                            return result;
                        } catch (ApplicationException appEx) {
                            try {
                                in = (InputStream)appEx.getInputStream();
                                String exceptionId = in.read_string();
                                if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                    throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                                }

                                throw new UnexpectedException(exceptionId);
                            } catch (org.omg.CORBA.SystemException corbaEx) {
                                throw Util.mapSystemException(corbaEx);
                            }
                        } catch (org.omg.CORBA.SystemException corbaEx) {
                            throw Util.mapSystemException(corbaEx);
                        } catch (RemarshalException remarshalEx) {
                            // retry the request
                        }
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    ServantObject so = this._servant_preinvoke("getAcrContactsDetail", class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null?class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote:(class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
                    if (so == null) {
                        continue;
                    }

                    try {
                        // The servant's result is copied, so the caller never shares the object
                        // the servant returned.
                        AcrContactVO result = (AcrContactVO)Util.copyObject(((PlanReviewServiceRemote)so.servant).getAcrContactsDetail(intValue), this._orb());
                        return result;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                        if (exCopy instanceof SystemException) {
                            throw (SystemException)exCopy;
                        }

                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Class objects resolved lazily through class$
    static Class<?> class$javax$ejb$EJBHome;
    static Class<?> class$javax$ejb$EJBObject;
    static Class<?> class$javax$ejb$RemoveException;
    static Class<?> class$javax$ejb$Handle;
    static Class<?> class$java$lang$String;
    static Class<?> class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO;
    static Class<?> class$com$teldelor$pension$exception$SystemException;
    static Class<?> class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote;
    static Class<?> class$java$util$List;
    static Class<?> class$com$teldelor$pension$service$planReview$valueobject$ShippingVO;
    static Class<?> class$java$lang$Integer;
    static Class<?> class$com$teldelor$pension$service$planReview$valueobject$ActivityVo;
    static Class<?> class$java$util$Date;
    static Class<?> class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentPackage;
    static Class<?> class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentVo;
    static Class<?> class$com$teldelor$pension$service$planReview$valueobject$ActivityEventVo;
    static Class<?> class$java$util$Map;
    static Class<?> class$com$teldelor$pension$service$planReview$valueobject$AcrContactVO;
    static Class<?> class$java$sql$Timestamp;
    static Class<?> class$com$teldelor$pension$service$planReview$valueobject$ApolloPricingReviewVersionVO;
    static Class<?> class$javax$sql$DataSource;

}
