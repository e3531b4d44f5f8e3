/*
 * Lets a client call the plan review bean through a PlanReviewServiceRemote reference over
 * RMI-IIOP. Each business and EJBObject method first asks Util.isLocal whether the target servant
 * lives in this ORB. If it does not, the method writes its arguments into a request stream, sends
 * it with _invoke, and reads either the result or a user-exception reply. If it does, the method
 * borrows the servant through _servant_preinvoke, calls it on copied arguments, and copies the
 * result or exception back. A RemarshalException or a null ServantObject makes the call start
 * over, either by looping or by calling the method again. The static Class fields, filled through
 * class$, are shared by all methods, and rethrow$ passes on whatever reaches the outer catch-all
 * blocks without changing it.
 */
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
import com.teldelor.pension.service.planReview.valueobject.ActivityEventVo;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewReportDocumentPackage;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewReportDocumentVo;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO;
import com.teldelor.pension.service.planReview.valueobject.ShippingVO;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

/**
 * Client stub for PlanReviewServiceRemote over RMI-IIOP. Each method either marshals a request to
 * a remote servant or, when the servant shares this ORB, calls it directly while copying values so
 * both paths keep pass-by-value behaviour.
 *
 * Each business method has two paths. A remote target is called by marshalling the request over
 * IIOP. A target in the same process is called directly on the servant, with arguments, results
 * and exceptions copied.
 *
 * Remote stub for the plan review service. Each call either goes through the ORB or, when the
 * servant is local, calls the servant directly on copies of the arguments.
 *
 * Client stub for PlanReviewServiceRemote. Each call goes over IIOP when the target is not local.
 * Otherwise it calls the servant in the same ORB and copies the values, so both paths keep RMI's
 * pass-by-value behaviour.
 *
 * Client stub for PlanReviewServiceRemote. Each method takes one of two paths. If the target is in
 * another process, it marshals the call through the ORB. If it is in the same process, it calls
 * the servant directly and copies values so both paths keep by-value semantics.
 *
 * Client stub for the plan review remote service. Calls go over IIOP, or straight to the servant
 * when it is in the same process.
 *
 * Client stub for PlanReviewServiceRemote. Each method either sends an IIOP request, or, when the
 * target lives in the same ORB, calls the servant directly. On the direct path it copies values so
 * both paths keep pass-by-value results.
 *
 * Client-side proxy for PlanReviewServiceRemote. Each method either marshals the call to a remote
 * object over IIOP or, when the target lives in this ORB, calls the servant directly with copied
 * arguments so both paths keep pass-by-value behaviour.
 */
public class _PlanReviewServiceRemote_Stub extends Stub implements PlanReviewServiceRemote {
    /**
     * Repository ids this reference reports through _ids: the service interface first, then
     * EJBObject, which that interface extends. The ORB compares these strings with the ids the
     * server side uses for the same interfaces, so their spelling matters.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.planReview.PlanReviewServiceRemote:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Returns a clone so that a caller who edits the returned array cannot change the static list
     * shared by every instance of this class. Any Throwable, however unlikely from a clone, is
     * passed on unchanged through rethrow$.
     */
    public String[] _ids() {
        try {
            return _type_ids.clone();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void callPrintPlanReviewDocument(ActivityVo activityVo, String text) throws SystemException, RemoteException {
        // The outer catch-all only feeds rethrow$, which throws the same object again.
        // SystemException, RemoteException and unchecked exceptions therefore leave this method
        // exactly as they were raised, with no added wrapping.
        try {
            // The loop runs until one path returns or throws. A RemarshalException on the remote
            // path, or a null ServantObject on the local path, leads to another pass that repeats
            // the locality test, so the call may switch paths between passes.
            while(true) {
                // Util.isLocal asks this reference's delegate whether the servant is in the same
                // ORB. A false answer selects the marshalling path below.
                if (!Util.isLocal(this)) {
                    // Stays null on a normal reply, because this void call never keeps the reply
                    // stream. It is set only when an ApplicationException reply is read, and
                    // _releaseReply in the finally block accepts null.
                    InputStream in = null;

                    try {
                        try {
                            // The second argument, true, asks for a reply even though nothing is
                            // returned. Without a reply, server-side exceptions could not travel
                            // back to the caller.
                            OutputStream out = (OutputStream)this._request("callPrintPlanReviewDocument", true);
                            // write_value sends the ActivityVo as a serialized value tagged with
                            // its class, so the server works on its own copy. The conditional
                            // expression loads the Class once through class$ and caches it in the
                            // static field for every later call.
                            out.write_value(activityVo, class$com$teldelor$pension$service$planReview$valueobject$ActivityVo != null?class$com$teldelor$pension$service$planReview$valueobject$ActivityVo:(class$com$teldelor$pension$service$planReview$valueobject$ActivityVo = class$("com.teldelor.pension.service.planReview.valueobject.ActivityVo")));
                            // The String is also sent as a value, so a null text is carried as
                            // null. Arguments must be written in the same order that the servant's
                            // side reads them.
                            out.write_value(text, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                            // Sends the request and waits for the reply. A normal reply means the
                            // server finished without an exception, so the method can return
                            // straight away.
                            this._invoke(out);
                            return;
                        } catch (ApplicationException appEx) {
                            try {
                                in = (InputStream)appEx.getInputStream();
                                // A user-exception reply begins with the repository id string of
                                // the exception. The id is read first, and the exception body
                                // after it.
                                String exceptionId = in.read_string();
                                // SystemException is the only exception this operation declares,
                                // so its id is the one case turned back into an object. read_value
                                // unmarshals it together with its state.
                                if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                    throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                                }

                                // Any other id means the server raised an exception the interface
                                // does not declare. It is reported as java.rmi.UnexpectedException
                                // carrying that id as its message.
                                throw new UnexpectedException(exceptionId);
                            } catch (org.omg.CORBA.SystemException corbaEx) {
                                // A CORBA failure while reading the exception reply is mapped to
                                // its RemoteException form, the same way as failures of the call
                                // itself.
                                throw Util.mapSystemException(corbaEx);
                            }
                        } catch (org.omg.CORBA.SystemException corbaEx) {
                            // Util.mapSystemException turns ORB-level CORBA system exceptions into
                            // java.rmi.RemoteException subclasses, which the throws clause
                            // declares.
                            throw Util.mapSystemException(corbaEx);
                        } catch (RemarshalException remarshalEx) {
                            // retry the request
                        }
                    } finally {
                        // Gives the reply stream back to the ORB on every exit from the try:
                        // return, throw, or the remarshal retry. No stream is held across loop
                        // passes.
                        this._releaseReply(in);
                    }
                } else {
                    // Borrows the servant for this operation. The Class argument is the type the
                    // caller expects the servant to have. A null result means the servant cannot
                    // be used in-process at this moment.
                    ServantObject so = this._servant_preinvoke("callPrintPlanReviewDocument", class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null?class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote:(class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
                    // Without a servant the loop starts again. Util.isLocal runs again and may now
                    // send the call over the wire instead.
                    if (so == null) {
                        continue;
                    }

                    try {
                        // Both arguments are copied in one copyObjects call, so objects they share
                        // are still shared among the copies, as a remote call would show. The
                        // servant may then change its copies without touching the caller's
                        // objects.
                        Object[] copies = Util.copyObjects(new Object[]{activityVo,text}, this._orb());
                        ActivityVo activityVoCopy = (ActivityVo)copies[0];
                        String textCopy = (String)copies[1];
                        ((PlanReviewServiceRemote)so.servant).callPrintPlanReviewDocument(activityVoCopy,textCopy);
                        // A void call has no result to copy back.
                        return;
                    } catch (Throwable ex) {
                        // The thrown exception is copied as well, so the caller cannot reach
                        // objects the servant still holds through it.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                        // A declared SystemException is rethrown as the copy. This matches the
                        // remote path, where the exception is unmarshalled into a new object.
                        if (exCopy instanceof SystemException) {
                            throw (SystemException)exCopy;
                        }

                        // Every other throwable goes through Util.wrapException, which produces
                        // the client-side exception a remote call would have given.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // _servant_postinvoke must pair with each non-null _servant_preinvoke. It
                        // sits in finally so it runs whether the servant returned or threw.
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged; see rethrow$ for how the checked types get
            // through without wrapping.
            throw rethrow$(thrown);
        }
    }

    /**
     * Loads a class by fully qualified name for the lazy Class fields below. A
     * ClassNotFoundException becomes NoClassDefFoundError, an Error, so callers need not declare
     * it and a missing value class fails the call at once.
     */
    static Class class$(String className) {
        try {
            // Class.forName(String) uses the class loader of this class, so every named type must
            // be visible to that loader.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Removes a plan review report on the server. The three arguments are written as IDL long,
     * long long and a String value. This follows the same loop, remarshal and local-copy pattern
     * as callPrintPlanReviewDocument.
     */
    public void deletePlanReviewReport(int intValue, long longValue, String stringValue) throws SystemException, RemoteException {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        try {
                            OutputStream out = (OutputStream)this._request("deletePlanReviewReport", true);
                            // write_long sends the Java int as a 32-bit IDL long. It needs no
                            // Class token because it is a primitive.
                            out.write_long(intValue);
                            // write_longlong carries the Java long as a 64-bit IDL long long. The
                            // order int, long, String must match the order in which the server
                            // reads them.
                            out.write_longlong(longValue);
                            out.write_value(stringValue, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                            // A normal reply ends a void call, so the reply stream is not kept; in
                            // stays null unless an exception reply is read.
                            this._invoke(out);
                            return;
                        } catch (ApplicationException appEx) {
                            try {
                                in = (InputStream)appEx.getInputStream();
                                String exceptionId = in.read_string();
                                // Only the SystemException id is turned back into an object; any
                                // other user-exception id falls to UnexpectedException below.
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
                        // Releases the reply, which may be null, before the method leaves or the
                        // loop tries again.
                        this._releaseReply(in);
                    }
                } else {
                    // The null check just below reacts to a servant that cannot be handed out, by
                    // starting the loop again.
                    ServantObject so = this._servant_preinvoke("deletePlanReviewReport", class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null?class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote:(class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
                    if (so == null) {
                        continue;
                    }

                    // No copies are made on this path. The int and long are primitives and a
                    // String cannot be changed, so passing them as they are already keeps by-value
                    // behaviour.
                    try {
                        ((PlanReviewServiceRemote)so.servant).deletePlanReviewReport(intValue,longValue,stringValue);
                        return;
                    } catch (Throwable ex) {
                        // The exception is copied before leaving so the caller holds no reference
                        // into the servant's objects.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                        if (exCopy instanceof SystemException) {
                            throw (SystemException)exCopy;
                        }

                        throw Util.wrapException(exCopy);
                    } finally {
                        // Pairs with the preinvoke above on every exit from the servant call.
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Fetches one AcrContactVO for an int key. The remote path writes only the int and reads the
     * VO back as a value. The local path copies the servant's result before returning it.
     */
    public AcrContactVO getAcrContactsDetail(int intValue) throws SystemException, RemoteException {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        try {
                            // Only a primitive is written, so the base portable OutputStream type
                            // is enough and no cast to the CORBA_2_3 type is needed.
                            org.omg.CORBA.portable.OutputStream out = this._request("getAcrContactsDetail", true);
                            out.write_long(intValue);
                            in = (InputStream)this._invoke(out);
                            // The AcrContactVO is read as a value type, so the client gets a fresh
                            // object. A null value on the wire comes back as null.
                            return (AcrContactVO)in.read_value(class$com$teldelor$pension$service$planReview$valueobject$AcrContactVO != null?class$com$teldelor$pension$service$planReview$valueobject$AcrContactVO:(class$com$teldelor$pension$service$planReview$valueobject$AcrContactVO = class$("com.teldelor.pension.service.planReview.valueobject.AcrContactVO")));
                        } catch (ApplicationException appEx) {
                            try {
                                in = (InputStream)appEx.getInputStream();
                                // The repository id is read first; it decides whether a
                                // SystemException body follows.
                                String exceptionId = in.read_string();
                                if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                    throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                                }

                                // An undeclared exception id surfaces as UnexpectedException,
                                // keeping the throws clause to SystemException and
                                // RemoteException.
                                throw new UnexpectedException(exceptionId);
                            } catch (org.omg.CORBA.SystemException corbaEx) {
                                throw Util.mapSystemException(corbaEx);
                            }
                        } catch (org.omg.CORBA.SystemException corbaEx) {
                            // CORBA-level errors from _request or _invoke end here as
                            // RemoteException subclasses.
                            throw Util.mapSystemException(corbaEx);
                        } catch (RemarshalException remarshalEx) {
                            // retry the request
                        }
                    } finally {
                        // The stream read in the normal case is released only after the result has
                        // been read from it. The finally block runs after the return value has
                        // been computed.
                        this._releaseReply(in);
                    }
                } else {
                    ServantObject so = this._servant_preinvoke("getAcrContactsDetail", class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null?class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote:(class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
                    if (so == null) {
                        continue;
                    }

                    try {
                        // The servant's result is copied so that later changes on either side stay
                        // apart. The int argument is a primitive and needs no copy.
                        return (AcrContactVO)Util.copyObject(((PlanReviewServiceRemote)so.servant).getAcrContactsDetail(intValue), this._orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                        if (exCopy instanceof SystemException) {
                            throw (SystemException)exCopy;
                        }

                        throw Util.wrapException(exCopy);
                    } finally {
                        // Ends the in-process call; it must follow each successful preinvoke.
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged anything the loop lets escape.
            throw rethrow$(thrown);
        }
    }

    // Class objects resolved lazily through class$
    // Class objects, looked up lazily through class$
    /**
     * These Class fields start null and are each filled on first use, then reused by later calls.
     *
     * These fields cache Class objects looked up by name through class$. Each is null until its
     * first use, then reused by every call.
     *
     * These Class fields start null and are filled on first use. If two threads race, the same
     * class is simply resolved twice.
     *
     * Each field caches a Class looked up by name on first use. While a field is null, the lookup
     * runs again on the next call, so a race between threads only repeats the lookup.
     *
     * Class tokens are cached in these statics, filled the first time a method needs them and
     * reused after that.
     *
     * These Class fields fill lazily through the conditional expressions below, so null only means
     * the class has not been looked up yet.
     *
     * Class tokens for the marshalled types. Each starts null and is set the first time a call
     * needs that type, then reused by every method.
     *
     * Class objects are looked up once on first use, then reused from these fields.
     */
    static Class<?> class$javax$ejb$EJBHome;
    /**
     * Expected type passed to _servant_preinvoke by the EJBObject methods getEJBHome, getHandle,
     * getPrimaryKey, isIdentical and remove, since those operations belong to EJBObject.
     */
    static Class<?> class$javax$ejb$EJBObject;
    /**
     * Read only by remove, to unmarshal the one exception that operation declares.
     */
    static Class<?> class$javax$ejb$RemoveException;
    static Class<?> class$javax$ejb$Handle;
    /**
     * Shared by every method that writes or reads a String value, so the first such call fills it
     * for all the others.
     */
    static Class<?> class$java$lang$String;
    static Class<?> class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO;
    /**
     * Filled the first time a SystemException reply is unmarshalled, in any method.
     */
    static Class<?> class$com$teldelor$pension$exception$SystemException;
    /**
     * Expected type given to _servant_preinvoke by the business methods of the service interface.
     */
    static Class<?> class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote;
    static Class<?> class$java$util$List;
    static Class<?> class$com$teldelor$pension$service$planReview$valueobject$ShippingVO;
    /**
     * Used by the methods that pass Integer arguments as values, such as
     * getActivityStatusDetailsForRequestId and the reSubmit operations.
     */
    static Class<?> class$java$lang$Integer;
    static Class<?> class$com$teldelor$pension$service$planReview$valueobject$ActivityVo;
    static Class<?> class$java$util$Date;
    static Class<?> class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentPackage;
    static Class<?> class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentVo;
    static Class<?> class$com$teldelor$pension$service$planReview$valueobject$ActivityEventVo;
    static Class<?> class$java$util$Map;
    static Class<?> class$com$teldelor$pension$service$planReview$valueobject$AcrContactVO;
    /**
     * Used only by the two validateUserAllowed methods, which send a Timestamp as a value.
     */
    static Class<?> class$java$sql$Timestamp;
    /**
     * Used only by updateApolloWithEnvelopeStatus to write its first argument.
     */
    static Class<?> class$com$teldelor$pension$service$planReview$valueobject$ApolloPricingReviewVersionVO;
    /**
     * Used only by updateApolloWithEnvelopeStatus to write its DataSource argument.
     */
    static Class<?> class$javax$sql$DataSource;

	/**
	 * Fetches a Map with no arguments. This variant has no outer catch-all: the RemarshalException
	 * and CORBA SystemException handlers are siblings of the ApplicationException handler, and the
	 * loop restarts with continue on remarshal.
	 */
	@Override
	public Map getAcrContactsPhoneDetail() throws SystemException, RemoteException {
		// Repeats until a reply, a servant result or an exception ends the call.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				// With no arguments the request is created and sent in one expression. The reply
				// stream is kept in in so that finally can release it.
				try {
					in = (InputStream) _invoke(_request("getAcrContactsPhoneDetail", true));
					// The Map arrives as a serialized value of its concrete class and is cast to
					// the raw Map type here.
					return (Map) in.read_value((class$java$util$Map != null) ? class$java$util$Map
							: (class$java$util$Map = class$("java.util.Map")));
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// Reads the repository id that leads every user-exception reply.
					String id = in.read_string();
					// Compares against the id the server uses for SystemException; only that id is
					// turned back into the declared exception.
					if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
						throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null)
								? class$com$teldelor$pension$exception$SystemException
								: (class$com$teldelor$pension$exception$SystemException = class$(
										"com.teldelor.pension.exception.SystemException")));
					} else {
						// Any other id becomes UnexpectedException carrying the id.
						throw new UnexpectedException(id);
					}
				} catch (RemarshalException ex) {
					// A remarshal request starts the loop again. finally still releases the
					// current reply before the next pass.
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					// Maps CORBA system exceptions from sending or receiving into RemoteException
					// subclasses.
					throw Util.mapSystemException(ex);
				} finally {
					// Runs on return, throw and continue alike, so no reply stream is left open.
					_releaseReply(in);
				}
			} else {
				// Asks for the servant under the operation name; a null result is handled by the
				// check below.
				ServantObject so = _servant_preinvoke("getAcrContactsPhoneDetail",
						(class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote !=
								null) ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote
								: (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$(
										"com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
				// A null ServantObject means no in-process call is possible right now. continue
				// goes back to the locality test.
				if (so == null) {
					continue;
				} else {
					try {
						// Calls the servant directly on this thread; there are no arguments to
						// copy.
						Map map = ((PlanReviewServiceRemote) so.servant).getAcrContactsPhoneDetail();
						// Copies the Map and its contents so the caller and the servant never
						// share the same collection.
						map = (Map) Util.copyObject(map, _orb());
						return map;
					} catch (Throwable ex) {
						// Replaces the caught exception with its copy before deciding how to
						// rethrow it.
						ex = (Throwable) Util.copyObject(ex, _orb());
						// SystemException is rethrown directly because the method declares it;
						// anything else is wrapped below.
						if (ex instanceof SystemException) {
							throw (SystemException) ex;
						} else {
							// Undeclared throwables get the same client-side form a remote call
							// would give them.
							throw Util.wrapException(ex);
						}
					} finally {
						// Releases the servant whether the call returned or threw.
						_servant_postinvoke(so);
					}
				}
			}
		}
	}

	/**
	 * Returns a List for a boolean flag. It follows the same looping shape as
	 * getAcrContactsPhoneDetail, with one primitive argument.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List getActivePlanReviewPeriodEndDates(boolean masterFlag)
			throws SystemException, RemoteException {
		// Retries on remarshal or when no servant is handed out; every other outcome leaves the
		// loop.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					// Opens a request expecting a reply. The base OutputStream type is enough for
					// a boolean.
					org.omg.CORBA.portable.OutputStream out = _request("getActivePlanReviewPeriodEndDates",
							true);
					// The flag is written as an IDL boolean, not as a value type, so no Class
					// token is involved.
					out.write_boolean(masterFlag);
					in = (InputStream) _invoke(out);
					// Reads the List reply as a value of whatever concrete list class the server
					// sent.
					return (List) in.read_value((class$java$util$List != null) ? class$java$util$List
							: (class$java$util$List = class$("java.util.List")));
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// The id tells a declared SystemException apart from any other user exception.
					String id = in.read_string();
					if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
						throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null)
								? class$com$teldelor$pension$exception$SystemException
								: (class$com$teldelor$pension$exception$SystemException = class$(
										"com.teldelor.pension.exception.SystemException")));
					} else {
						// Undeclared exception ids are reported as UnexpectedException.
						throw new UnexpectedException(id);
					}
				} catch (RemarshalException ex) {
					// Sends the request again on the next pass.
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					// ORB failures become RemoteException subclasses.
					throw Util.mapSystemException(ex);
				} finally {
					// Always hands the reply stream back, even when it is still null.
					_releaseReply(in);
				}
			} else {
				// Borrows the servant; the Class names the interface this call expects.
				ServantObject so = _servant_preinvoke("getActivePlanReviewPeriodEndDates",
						(class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote !=
								null) ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote
								: (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$(
										"com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
				// With no servant, loop and check locality again.
				if (so == null) {
					continue;
				} else {
					try {
						// A primitive boolean needs no copy before the in-process call.
						List list = ((PlanReviewServiceRemote) so.servant).getActivePlanReviewPeriodEndDates(
								masterFlag);
						// Copies the returned List so the caller gets its own objects.
						list = (List) Util.copyObject(list, _orb());
						return list;
					} catch (Throwable ex) {
						// The exception is copied in the same way as a result.
						ex = (Throwable) Util.copyObject(ex, _orb());
						if (ex instanceof SystemException) {
							throw (SystemException) ex;
						} else {
							// Non-declared throwables are wrapped for the client.
							throw Util.wrapException(ex);
						}
					} finally {
						// Releases the servant obtained by the preinvoke above.
						_servant_postinvoke(so);
					}
				}
			}
		}
	}

	/**
	 * Looks up activity status rows for an Integer request id. Unlike the int-keyed methods, the
	 * key is sent as a value, so it may be null.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List getActivityStatusDetailsForRequestId(Integer requestId)
			throws SystemException, RemoteException {
		// Loops until a reply or servant call settles the outcome.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					// The Integer goes through write_value, which needs the CORBA_2_3 stream,
					// hence the cast.
					OutputStream out = (OutputStream) _request("getActivityStatusDetailsForRequestId",
							true);
					// An Integer is marshalled as a boxed value with its Class token, so a null
					// requestId travels as null, unlike an int key.
					out.write_value(requestId, (class$java$lang$Integer != null) ? class$java$lang$Integer
							: (class$java$lang$Integer = class$("java.lang.Integer")));
					in = (InputStream) _invoke(out);
					// Reads the List result as a value.
					return (List) in.read_value((class$java$util$List != null) ? class$java$util$List
							: (class$java$util$List = class$("java.util.List")));
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// Reads the exception id before deciding how to rebuild the exception.
					String id = in.read_string();
					if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
						throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null)
								? class$com$teldelor$pension$exception$SystemException
								: (class$com$teldelor$pension$exception$SystemException = class$(
										"com.teldelor.pension.exception.SystemException")));
					} else {
						// Reports ids the interface does not declare.
						throw new UnexpectedException(id);
					}
				} catch (RemarshalException ex) {
					// Remarshal means resend, so the loop repeats.
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					// Maps CORBA failures to RemoteException subclasses.
					throw Util.mapSystemException(ex);
				} finally {
					// Releases the reply on every exit from the try.
					_releaseReply(in);
				}
			} else {
				// Preinvoke returns null when an in-process call is not possible.
				ServantObject so = _servant_preinvoke("getActivityStatusDetailsForRequestId",
						(class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote !=
								null) ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote
								: (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$(
										"com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
				// Null servant: the loop starts over from the locality test.
				if (so == null) {
					continue;
				} else {
					try {
						// Copies the Integer argument before handing it to the servant, as the
						// remote path would deliver a new object.
						Integer requestId0 = (Integer) Util.copyObject(requestId, _orb());
						List list = ((PlanReviewServiceRemote) so.servant).getActivityStatusDetailsForRequestId(
								requestId0);
						// Copies the result list for the caller.
						list = (List) Util.copyObject(list, _orb());
						return list;
					} catch (Throwable ex) {
						// Copies the exception before rethrowing it.
						ex = (Throwable) Util.copyObject(ex, _orb());
						if (ex instanceof SystemException) {
							throw (SystemException) ex;
						} else {
							throw Util.wrapException(ex);
						}
					} finally {
						// Always ends the in-process call.
						_servant_postinvoke(so);
					}
				}
			}
		}
	}

	/**
	 * Returns a List with no arguments, in the same looping shape as getAcrContactsPhoneDetail.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List getAllMagazineIndustryDropdownValues() throws SystemException, RemoteException {
		// Repeats on remarshal or a missing servant.
		while (true) {
			if (!Util.isLocal(this)) {
				// Holds the reply stream so the finally block can release it.
				InputStream in = null;
				// The request carries only the operation name; it is created and invoked in one
				// step.
				try {
					in = (InputStream) _invoke(_request("getAllMagazineIndustryDropdownValues", true));
					// The List reply is read as a value type.
					return (List) in.read_value((class$java$util$List != null) ? class$java$util$List
							: (class$java$util$List = class$("java.util.List")));
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// The user-exception id comes first in the reply.
					String id = in.read_string();
					// Only the SystemException id is rebuilt into the declared exception.
					if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
						throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null)
								? class$com$teldelor$pension$exception$SystemException
								: (class$com$teldelor$pension$exception$SystemException = class$(
										"com.teldelor.pension.exception.SystemException")));
					} else {
						// Anything else is unexpected for this operation.
						throw new UnexpectedException(id);
					}
				} catch (RemarshalException ex) {
					// The ORB asked for a resend, so the loop repeats.
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					// Maps ORB-level errors.
					throw Util.mapSystemException(ex);
				} finally {
					// Releases the reply, null or not.
					_releaseReply(in);
				}
			} else {
				// Asks the ORB for the servant of this operation.
				ServantObject so = _servant_preinvoke("getAllMagazineIndustryDropdownValues",
						(class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote !=
								null) ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote
								: (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$(
										"com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
				// Null servant: start the loop again.
				if (so == null) {
					continue;
				} else {
					try {
						// Direct call with no arguments to copy.
						List list = ((PlanReviewServiceRemote) so.servant).getAllMagazineIndustryDropdownValues();
						// Copies the list so the servant's instance is never handed out.
						list = (List) Util.copyObject(list, _orb());
						return list;
					} catch (Throwable ex) {
						// Copies the exception before it is examined.
						ex = (Throwable) Util.copyObject(ex, _orb());
						if (ex instanceof SystemException) {
							throw (SystemException) ex;
						} else {
							// Wraps throwables that the method does not declare.
							throw Util.wrapException(ex);
						}
					} finally {
						// Pairs with the preinvoke above.
						_servant_postinvoke(so);
					}
				}
			}
		}
	}

    /**
     * Lists broker contacts for an int contract id. It loops on remarshal and on a null servant.
     * Unlike the methods above, its ApplicationException handler maps CORBA errors raised while
     * reading the reply.
     */
    public java.util.List getBrokerContacts(int prinipalContractId)
        throws com.teldelor.pension.exception.SystemException,
               java.rmi.RemoteException {
        // Loops until the call returns or throws.
        while (true) {
            if (!Util.isLocal(this)) {
                // Reply stream, released in finally.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                // The primitive argument needs only the base OutputStream.
                try {
                    // Opens a request that expects a reply.
                    org.omg.CORBA.portable.OutputStream _out =
                        _request("getBrokerContacts", true);
                    // Sends the id as a 32-bit IDL long.
                    _out.write_long(prinipalContractId);
                    // Sends the request and keeps the reply for reading and release.
                    _in =
                        (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // Reads the List result as a value of its concrete class.
                    return (java.util.List)_in.read_value(
                            (class$java$util$List != null
                                 ? class$java$util$List
                                 : (class$java$util$List = _PlanReviewServiceRemote_Stub.class$("java.util.List"))));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // The inner try lets a CORBA failure while decoding the exception be mapped
                    // too.
                    try {
                        // The exception reply becomes the stream to release.
                        _in =
                            (org.omg.CORBA_2_3.portable.InputStream)_ex.
                              getInputStream();
                        // The id decides whether a SystemException body follows.
                        java.lang.String _id = _in.read_string();
                        // Only SystemException is declared, so only its id is decoded; others fall
                        // to UnexpectedException.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException)_in.
                                    read_value(
                                        (class$com$teldelor$pension$exception$SystemException != null
                                             ? class$com$teldelor$pension$exception$SystemException
                                             : (class$com$teldelor$pension$exception$SystemException =
                                                  _PlanReviewServiceRemote_Stub.class$("com.teldelor.pension.exception.SystemException"))));
                        else
                            throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        // Maps CORBA errors raised while reading the exception.
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Resend on the next pass.
                    continue;
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    // Maps CORBA errors from sending or receiving the normal reply.
                    throw Util.mapSystemException(_sysEx);
                } finally { _releaseReply(_in); }
            } else {
                // Borrows the servant for an in-process call.
                org.omg.CORBA.portable.ServantObject _so =
                  _servant_preinvoke("getBrokerContacts",
                                   (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null
                                        ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote
                                        : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote =
                                             _PlanReviewServiceRemote_Stub.class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))));
                // Null servant: loop back to the locality test.
                if (_so == null)
                    continue;
                // The int argument needs no copy.
                try {
                    // Calls the servant on this thread.
                    java.util.List _result =
                      ((com.teldelor.pension.service.planReview.PlanReviewServiceRemote)_so.servant).
                      getBrokerContacts(
                        prinipalContractId);
                    // Returns a copy so the caller cannot change the servant's list.
                    return (java.util.List)Util.copyObject(_result, _orb());
                } catch (java.lang.Throwable _ex) {
                  // Copies the exception so no servant state leaks through it.
                  java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                  // Declared SystemException goes through as is; others are wrapped.
                  if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)_exCopy;
                  else throw Util.wrapException(_exCopy);
                } finally {
                  // Ends the in-process call on every exit.
                  _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns the default ShippingVO for a String broker id. The id is sent as a value and the
     * address is read back as a value.
     */
    public com.teldelor.pension.service.planReview.valueobject.ShippingVO getBrokerDefaultAddress(java.lang.String brokerId)
        throws com.teldelor.pension.exception.SystemException,
               java.rmi.RemoteException {
        // Repeats on remarshal or a missing servant.
        while (true) {
            if (!Util.isLocal(this)) {
                // Reply stream kept for release in finally.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                // A value argument requires the CORBA_2_3 OutputStream, hence the cast below.
                try {
                    // Opens a request expecting a reply.
                    org.omg.CORBA_2_3.portable.OutputStream _out =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("getBrokerDefaultAddress", true);
                    // A String is sent as a value, so a null brokerId travels as null.
                    _out.write_value(
                        brokerId,
                        (class$java$lang$String != null
                             ? class$java$lang$String
                             : (class$java$lang$String =
                                  _PlanReviewServiceRemote_Stub.class$("java.lang.String"))));
                    // Invokes and keeps the reply stream.
                    _in =
                        (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // Reads the ShippingVO as a fresh value object.
                    return (com.teldelor.pension.service.planReview.valueobject.ShippingVO)_in.
                          read_value(
                            (class$com$teldelor$pension$service$planReview$valueobject$ShippingVO != null
                                 ? class$com$teldelor$pension$service$planReview$valueobject$ShippingVO
                                 : (class$com$teldelor$pension$service$planReview$valueobject$ShippingVO =
                                      _PlanReviewServiceRemote_Stub.class$("com.teldelor.pension.service.planReview.valueobject.ShippingVO"))));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // Maps CORBA errors raised while reading the exception reply.
                    try {
                        // The exception reply becomes the stream to release.
                        _in =
                            (org.omg.CORBA_2_3.portable.InputStream)_ex.
                              getInputStream();
                        // Reads the id of the user exception.
                        java.lang.String _id = _in.read_string();
                        // Only SystemException is rebuilt; other ids become UnexpectedException.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException)_in.
                                    read_value(
                                        (class$com$teldelor$pension$exception$SystemException != null
                                             ? class$com$teldelor$pension$exception$SystemException
                                             : (class$com$teldelor$pension$exception$SystemException =
                                                  _PlanReviewServiceRemote_Stub.class$("com.teldelor.pension.exception.SystemException"))));
                        else
                            throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        // ORB error while decoding the exception.
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Resend on the next pass.
                    continue;
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    // ORB error from send or receive.
                    throw Util.mapSystemException(_sysEx);
                } finally { _releaseReply(_in); }
            } else {
                // In-process route: borrow the servant.
                org.omg.CORBA.portable.ServantObject _so =
                  _servant_preinvoke("getBrokerDefaultAddress",
                                   (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null
                                        ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote
                                        : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote =
                                             _PlanReviewServiceRemote_Stub.class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))));
                // Null servant: loop and check locality again.
                if (_so == null)
                    continue;
                // A String argument cannot be changed by the servant, so it is passed without a
                // copy.
                try {
                    // Calls the servant directly.
                    com.teldelor.pension.service.planReview.valueobject.ShippingVO _result =
                      ((com.teldelor.pension.service.planReview.PlanReviewServiceRemote)_so.servant).
                      getBrokerDefaultAddress(
                        brokerId);
                    // The ShippingVO is copied so the caller and the servant hold separate
                    // objects.
                    return (com.teldelor.pension.service.planReview.valueobject.ShippingVO)Util.copyObject(_result, _orb());
                } catch (java.lang.Throwable _ex) {
                  // Copies the exception before inspecting it.
                  java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                  // Rethrows the declared exception as is; wraps the rest.
                  if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)_exCopy;
                  else throw Util.wrapException(_exCopy);
                } finally {
                  // Releases the servant.
                  _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns a Map with no arguments, following the same pattern as getBrokerContacts without a
     * parameter.
     */
    public java.util.Map getCanadianProvinces()
        throws com.teldelor.pension.exception.SystemException,
               java.rmi.RemoteException {
        // Loop ends only by return or throw.
        while (true) {
            if (!Util.isLocal(this)) {
                // Reply stream to release.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                // Request with no arguments.
                try {
                    // Opens a request that expects a reply.
                    org.omg.CORBA.portable.OutputStream _out =
                        _request("getCanadianProvinces", true);
                    // Sends and waits for the reply.
                    _in =
                        (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // Reads the Map as a value.
                    return (java.util.Map)_in.read_value(
                            (class$java$util$Map != null
                                 ? class$java$util$Map
                                 : (class$java$util$Map = _PlanReviewServiceRemote_Stub.class$("java.util.Map"))));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // The inner try also maps CORBA errors raised while handling the exception
                    // reply.
                    try {
                        // Switches to the exception reply stream.
                        _in =
                            (org.omg.CORBA_2_3.portable.InputStream)_ex.
                              getInputStream();
                        // Reads the exception id.
                        java.lang.String _id = _in.read_string();
                        // SystemException id: rebuild the declared exception.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException)_in.
                                    read_value(
                                        (class$com$teldelor$pension$exception$SystemException != null
                                             ? class$com$teldelor$pension$exception$SystemException
                                             : (class$com$teldelor$pension$exception$SystemException =
                                                  _PlanReviewServiceRemote_Stub.class$("com.teldelor.pension.exception.SystemException"))));
                        else
                            throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        // Maps ORB errors during exception decoding.
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Resend on the next pass.
                    continue;
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    // Maps ORB errors from the call.
                    throw Util.mapSystemException(_sysEx);
                } finally { _releaseReply(_in); }
            } else {
                // Borrows the servant.
                org.omg.CORBA.portable.ServantObject _so =
                  _servant_preinvoke("getCanadianProvinces",
                                   (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null
                                        ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote
                                        : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote =
                                             _PlanReviewServiceRemote_Stub.class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))));
                // Null servant: loop again.
                if (_so == null)
                    continue;
                // No arguments to copy.
                try {
                    // Direct call on the servant.
                    java.util.Map _result =
                      ((com.teldelor.pension.service.planReview.PlanReviewServiceRemote)_so.servant).
                      getCanadianProvinces();
                    // Copies the Map so the caller never shares the servant's instance.
                    return (java.util.Map)Util.copyObject(_result, _orb());
                } catch (java.lang.Throwable _ex) {
                  // Copies the exception.
                  java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                  // Declared SystemException passes; others are wrapped.
                  if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)_exCopy;
                  else throw Util.wrapException(_exCopy);
                } finally {
                  // Ends the in-process call.
                  _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Maps a List of contracts to their default codes. The List argument must be Serializable to
     * be sent as a value, and it is copied on the local path.
     */
    public java.util.Map getDefaultPlansponsorMagazineIndustryCodesForContract(java.util.List contracts)
        throws com.teldelor.pension.exception.SystemException,
               java.rmi.RemoteException {
        // Loops on remarshal or a missing servant.
        while (true) {
            if (!Util.isLocal(this)) {
                // Reply stream to release.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                // A value argument needs the CORBA_2_3 stream.
                try {
                    // Opens a request expecting a reply.
                    org.omg.CORBA_2_3.portable.OutputStream _out =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("getDefaultPlansponsorMagazineIndustryCodesForContract", true);
                    // write_value takes a Serializable, so the List is cast. A List class that is
                    // not Serializable fails here with ClassCastException before anything is sent.
                    _out.write_value(
                        (java.io.Serializable)contracts,
                        (class$java$util$List != null
                             ? class$java$util$List
                             : (class$java$util$List =
                                  _PlanReviewServiceRemote_Stub.class$("java.util.List"))));
                    // Sends and keeps the reply.
                    _in =
                        (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // Reads the Map result as a value.
                    return (java.util.Map)_in.read_value(
                            (class$java$util$Map != null
                                 ? class$java$util$Map
                                 : (class$java$util$Map = _PlanReviewServiceRemote_Stub.class$("java.util.Map"))));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // Maps CORBA errors while reading the exception reply.
                    try {
                        // Exception reply stream.
                        _in =
                            (org.omg.CORBA_2_3.portable.InputStream)_ex.
                              getInputStream();
                        // Reads the id.
                        java.lang.String _id = _in.read_string();
                        // Only SystemException is decoded; other ids become UnexpectedException.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException)_in.
                                    read_value(
                                        (class$com$teldelor$pension$exception$SystemException != null
                                             ? class$com$teldelor$pension$exception$SystemException
                                             : (class$com$teldelor$pension$exception$SystemException =
                                                  _PlanReviewServiceRemote_Stub.class$("com.teldelor.pension.exception.SystemException"))));
                        else
                            throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        // ORB error during exception decoding.
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Resend.
                    continue;
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    // ORB error from the call.
                    throw Util.mapSystemException(_sysEx);
                } finally { _releaseReply(_in); }
            } else {
                // Borrows the servant.
                org.omg.CORBA.portable.ServantObject _so =
                  _servant_preinvoke("getDefaultPlansponsorMagazineIndustryCodesForContract",
                                   (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null
                                        ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote
                                        : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote =
                                             _PlanReviewServiceRemote_Stub.class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))));
                // Null servant: loop back.
                if (_so == null)
                    continue;
                // Argument and result are both copied on this path.
                try {
                    // With a single argument, copyObject is used on its own. The servant receives
                    // a separate list, so changes it makes do not reach the caller.
                    java.util.List arg0Copy = (java.util.List)Util.copyObject(contracts, _orb());
                    // Calls the servant with the copied list.
                    java.util.Map _result =
                      ((com.teldelor.pension.service.planReview.PlanReviewServiceRemote)_so.servant).
                      getDefaultPlansponsorMagazineIndustryCodesForContract(
                        arg0Copy);
                    // Copies the Map result for the caller.
                    return (java.util.Map)Util.copyObject(_result, _orb());
                } catch (java.lang.Throwable _ex) {
                  // Copies the exception.
                  java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                  // Declared SystemException passes through; others are wrapped.
                  if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)_exCopy;
                  else throw Util.wrapException(_exCopy);
                } finally {
                  // Releases the servant.
                  _servant_postinvoke(_so);
                }
            }
        }
    }

	// Methods
	public EJBHome getEJBHome() throws java.rmi.RemoteException {
	// Returns the EJB home of this bean. This method has no loop: on RemarshalException, and when
	// no servant is handed out, it calls itself again, so each retry starts with a fresh locality
	// test on a new stack frame.
	if (!Util.isLocal(this)) {
		// Reply stream, released in finally.
		org.omg.CORBA.portable.InputStream in = null;

		try {
			// EJB attribute getters travel under the IDL attribute name, here _get_EJBHome, rather
			// than the Java method name.
			org.omg.CORBA.portable.OutputStream req = _request("_get_EJBHome", true);
			in = this._invoke(req);
			// EJBHome is a remote object, so the reply holds an object reference read with
			// read_Object and narrowed to the given Class, not a copied value.
			return (EJBHome) in.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
		}
		catch (ApplicationException ex) {
			// Maps CORBA errors that occur while reading the exception reply.
			try {
				in = ex.getInputStream();
				// Reads the exception id for the message.
				String id = in.read_string();
				// getEJBHome declares no application exceptions, so every user-exception id ends
				// as UnexpectedException.
				throw new UnexpectedException(id);
			}
			catch (org.omg.CORBA.SystemException sysEx) {
				// ORB error during exception decoding.
				throw Util.mapSystemException(sysEx);
			}
		}
		catch (RemarshalException _ex) {
			// Resends by calling itself; finally releases this attempt's stream after the retry
			// returns.
			return getEJBHome();
		}
		catch (org.omg.CORBA.SystemException ex) {
			// Maps ORB errors from the call.
			throw Util.mapSystemException(ex);
		}
		finally {
			// Releases the reply, which may be null.
			this._releaseReply(in);
		}
	}
	else {
		// Holds the servant cast to EJBObject.
		EJBObject ejbObject = null;
		// EJBObject is the expected type because getEJBHome belongs to EJBObject, not to the
		// service interface.
		ServantObject so = _servant_preinvoke("_get_EJBHome", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))) );
		// Null servant: retry through a fresh call.
		if (so == null) {
			// There was some form of location forward !
			return getEJBHome();
		}
		// Calls the servant on this thread.
		try {
			// The servant is used through its EJBObject view.
			ejbObject = (EJBObject) so.servant;
			// Util.copyObject on a remote object such as the home gives a reference connected to
			// this ORB rather than a serialized copy.
			return (EJBHome) Util.copyObject(ejbObject.getEJBHome(), _orb());
		}
		catch (Throwable t) {
			// Copies the exception before rethrowing.
			t = (Throwable) Util.copyObject(t, _orb());
			// Only RemoteException is declared, so every throwable takes the wrapException route.
			throw Util.wrapException(t);
		}
		finally { 
			// Releases the servant.
			_servant_postinvoke(so);
		}
	}
}

	/**
	 * Returns a serializable Handle for this bean. Retries recurse in the same way as getEJBHome.
	 */
	public Handle getHandle() throws java.rmi.RemoteException {
	// Locality decides between marshalling and a direct servant call.
	if (!Util.isLocal(this)) {
		// Reply stream, released in finally.
		InputStream in = null;

		try {
			// The getter maps to the IDL attribute operation _get_handle.
			org.omg.CORBA.portable.OutputStream req = _request("_get_handle", true);
			in = (InputStream) this._invoke(req);
			// Handle is mapped as an abstract interface, so read_abstract_interface accepts either
			// an object reference or a value from the wire.
			return (Handle) in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
		}
		catch (ApplicationException ex) {
			// Maps CORBA errors while reading the exception.
			try {
				in = (InputStream) ex.getInputStream();
				// Reads the id for the message.
				String id = in.read_string();
				// No application exceptions are declared, so any id is unexpected.
				throw new UnexpectedException(id);
			}
			catch (org.omg.CORBA.SystemException sysEx) {
				// ORB error during exception decoding.
				throw Util.mapSystemException(sysEx);
			}
		}
		catch (RemarshalException _ex) {
			// Resends through a fresh call.
			return getHandle();
		}
		catch (org.omg.CORBA.SystemException ex) {
			// ORB error from the call.
			throw Util.mapSystemException(ex);
		}
		finally {
			// Releases the reply.
			this._releaseReply(in);
		}
	}
	else {
		// Servant holder typed as EJBObject.
		EJBObject ejbObject = null;
		// EJBObject is the expected type for this EJBObject method.
		ServantObject so = _servant_preinvoke("_get_handle", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))) );
		// Null servant: retry by calling again.
		if (so == null) {
			// There was some form of location forward !
			return getHandle();
		}
		// Direct in-process call.
		try {
			// Casts the servant to EJBObject.
			ejbObject = (EJBObject) so.servant;
			// Copies the Handle so the caller gets its own instance.
			return (Handle) Util.copyObject(ejbObject.getHandle(), _orb());
		}
		catch (Throwable t) {
			// Copies the exception.
			t = (Throwable) Util.copyObject(t, _orb());
			// All throwables are wrapped, since only RemoteException is declared.
			throw Util.wrapException(t);
		}
		finally { 
			// Releases the servant.
			_servant_postinvoke(so);
		}
	}
}

	/**
	 * Get plan review cover page images
	 */
	public java.util.List getPlanReviewCoverPageImageDetails() throws SystemException, 
	                                                                  RemoteException {
	// Returns a List with no arguments. Retries recurse rather than loop, and the local path
	// copies the servant's list before returning it.
	if (!Util.isLocal(this)) {
		// Reply stream to release.
		InputStream in = null;

		// Both CORBA error sources are mapped below.
		try {
			// Request with no arguments that expects a reply.
			org.omg.CORBA.portable.OutputStream req = _request("getPlanReviewCoverPageImageDetails", true);
			in = (InputStream) this._invoke(req);
			// Reads the List as a value.
			return (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
		}
		catch (ApplicationException ex) {
			// Maps CORBA errors while handling the exception reply.
			try {
				in = (InputStream) ex.getInputStream();
				// Reads the exception id.
				String id = in.read_string();

				// SystemException id: rebuild the declared exception; anything else is unexpected.
				if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
					throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
				else
					throw new UnexpectedException(id);
			}
			catch (org.omg.CORBA.SystemException sysEx) {
				// ORB error during exception decoding.
				throw Util.mapSystemException(sysEx);
			}
		}
		catch (RemarshalException _ex) {
			// Resends through a fresh call.
			return getPlanReviewCoverPageImageDetails();
		}
		catch (org.omg.CORBA.SystemException ex) {
			// ORB error from the call.
			throw Util.mapSystemException(ex);
		}
		finally {
			// Releases the reply.
			this._releaseReply(in);
		}
	}
	else {
		// Servant holder typed as the service interface.
		PlanReviewServiceRemote ejbObject = null;
		// Borrows the servant for an in-process call.
		ServantObject so = _servant_preinvoke("getPlanReviewCoverPageImageDetails", (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))) );
		// Null servant: retry through a fresh call.
		if (so == null) {
			// There was some form of location forward !
			return getPlanReviewCoverPageImageDetails();
		}
		// Direct call with no arguments to copy.
		try {
			// Casts the servant to the service interface.
			ejbObject = (PlanReviewServiceRemote) so.servant;
			// The variable first holds the servant's list, then its copy.
			java.util.List objArg0 = null;
			// Calls the servant.
			objArg0 = ejbObject.getPlanReviewCoverPageImageDetails();
			// Copies the list so the caller holds its own objects.
			objArg0 = (java.util.List) Util.copyObject(objArg0,_orb());
			// Returns the copy, never the servant's list.
			return objArg0;
		}
		catch (Throwable t) {
			// Copies the exception.
			t = (Throwable) Util.copyObject(t, _orb());

			// Declared SystemException passes through; others are wrapped.
			if (t instanceof SystemException)
				throw (SystemException) t;
			else
				throw Util.wrapException(t);
		}
		finally { 
			// Releases the servant.
			_servant_postinvoke(so);
		}
	}
}

	/**
	 * Get plan review document
	 */
	public PlanReviewReportDocumentVo getPlanReviewDocument(ActivityVo activityVo, 
	                                                        String documentName) throws SystemException, 
	                                                                                    RemoteException {
	// Fetches a PlanReviewReportDocumentVo for an ActivityVo and a document name. Retries recurse,
	// and the local path copies both arguments and the result.
	if (!Util.isLocal(this)) {
		// Reply stream to release.
		InputStream in = null;

		// Both CORBA error sources are mapped below.
		try {
			// Value arguments need the CORBA_2_3 stream.
			OutputStream out = (OutputStream) this._request("getPlanReviewDocument", true);
			// ActivityVo is sent as a serialized value first; the server must read it before the
			// name.
			out.write_value(activityVo, (class$com$teldelor$pension$service$planReview$valueobject$ActivityVo != null ? class$com$teldelor$pension$service$planReview$valueobject$ActivityVo : (class$com$teldelor$pension$service$planReview$valueobject$ActivityVo = class$("com.teldelor.pension.service.planReview.valueobject.ActivityVo"))));
			// The document name follows as a String value; null is allowed.
			out.write_value(documentName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			in = (InputStream) this._invoke(out);
			// Reads the document VO as a new value object.
			return (PlanReviewReportDocumentVo) in.read_value(class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentVo != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentVo : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentVo = class$("com.teldelor.pension.service.planReview.valueobject.PlanReviewReportDocumentVo")));
		}
		catch (ApplicationException ex) {
			// Maps CORBA errors while reading the exception.
			try {
				in = (InputStream) ex.getInputStream();
				// Reads the exception id.
				String id = in.read_string();

				// Only the SystemException id is rebuilt.
				if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
					throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
				else
					throw new UnexpectedException(id);
			}
			catch (org.omg.CORBA.SystemException sysEx) {
				// ORB error during exception decoding.
				throw Util.mapSystemException(sysEx);
			}
		}
		catch (RemarshalException _ex) {
			// Resends by calling again with the original arguments.
			return getPlanReviewDocument(activityVo, documentName);
		}
		catch (org.omg.CORBA.SystemException ex) {
			// ORB error from the call.
			throw Util.mapSystemException(ex);
		}
		finally {
			// Releases the reply.
			this._releaseReply(in);
		}
	}
	else {
		// Servant holder for the in-process call.
		PlanReviewServiceRemote ejbObject = null;
		// Borrows the servant.
		ServantObject so = _servant_preinvoke("getPlanReviewDocument", (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))) );
		// Null servant: retry through a fresh call.
		if (so == null) {
			// There was some form of location forward !
			return getPlanReviewDocument(activityVo, documentName);
		}
		// Arguments and result are copied on this path.
		try {
			// Casts the servant to the service interface.
			ejbObject = (PlanReviewServiceRemote) so.servant;
			// The two arguments go into one array so copyObjects copies them together, keeping any
			// objects they share shared among the copies.
			Object _arguments[] = new Object[2];
			// Holds the servant's result, later replaced by its copy.
			PlanReviewReportDocumentVo objArg0 = null;
			// Fills the array in parameter order.
			_arguments[0] = activityVo;
			_arguments[1] = documentName;
			// Replaces the array with copies of both arguments.
			_arguments = Util.copyObjects(_arguments, _orb());
			// The parameters are reassigned to the copies, so the servant never sees the caller's
			// objects.
			activityVo = (com.teldelor.pension.service.planReview.valueobject.ActivityVo) _arguments[0];
			documentName = (java.lang.String) _arguments[1];
			// Calls the servant with the copies.
			objArg0 = ejbObject.getPlanReviewDocument(activityVo, documentName);
			// Copies the result for the caller.
			objArg0 = (PlanReviewReportDocumentVo) Util.copyObject(objArg0,_orb());
			// Returns the copy.
			return objArg0;
		}
		catch (Throwable t) {
			// Copies the exception.
			t = (Throwable) Util.copyObject(t, _orb());

			// Declared SystemException passes through; others are wrapped.
			if (t instanceof SystemException)
				throw (SystemException) t;
			else
				throw Util.wrapException(t);
		}
		finally { 
			// Releases the servant.
			_servant_postinvoke(so);
		}
	}
}

  /**
   * Fetches a document package from four arguments. The remote path nests two try blocks: the
   * inner one handles ApplicationException and RemarshalException, and the outer one maps CORBA
   * errors from both the call and the exception handler.
   */
  public PlanReviewReportDocumentPackage getPlanReviewDocumentList(
      java.lang.String contractNumber, ActivityVo activityVo, String userName,
      java.util.Date programPeriodEndDate) throws SystemException,
          RemoteException {
    // The outer catch-all hands anything that escapes to rethrow$ unchanged.
    try {
      // Repeats on remarshal or a missing servant.
      while (true) {
        // Locality test on each pass.
        if (!Util.isLocal(this)) {
          // Reply stream to release.
          InputStream in = null;
          // The outer try maps CORBA errors raised anywhere inside, including the exception
          // handler.
          try {
            // The inner try catches only ApplicationException and RemarshalException.
            try {
              // Opens the request; value arguments need the CORBA_2_3 stream.
              OutputStream out = (OutputStream) _request(
                  "getPlanReviewDocumentList", true);
              // Arguments are written in declaration order: contract number, ActivityVo, user name
              // and period-end date. The server reads them in that same order.
              out.write_value(contractNumber,
                  (_PlanReviewServiceRemote_Stub.class$java$lang$String != null ? 
                      _PlanReviewServiceRemote_Stub.class$java$lang$String : 
                      (_PlanReviewServiceRemote_Stub.class$java$lang$String = _PlanReviewServiceRemote_Stub
                          .class$("java.lang.String"))));
              // ActivityVo is sent as a serialized value.
              out.write_value(activityVo,
                  (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$valueobject$ActivityVo != null ? 
                      _PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$valueobject$ActivityVo : 
                      (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$valueobject$ActivityVo = _PlanReviewServiceRemote_Stub
                          .class$("com.teldelor.pension.service.planReview.valueobject.ActivityVo"))));
              // The user name is a String value; null travels as null.
              out.write_value(userName,
                  (_PlanReviewServiceRemote_Stub.class$java$lang$String != null ? 
                      _PlanReviewServiceRemote_Stub.class$java$lang$String : 
                      (_PlanReviewServiceRemote_Stub.class$java$lang$String = _PlanReviewServiceRemote_Stub
                          .class$("java.lang.String"))));
              // java.util.Date is Serializable and is sent as a value carrying its time.
              out.write_value(programPeriodEndDate,
                  (_PlanReviewServiceRemote_Stub.class$java$util$Date != null ? 
                      _PlanReviewServiceRemote_Stub.class$java$util$Date : 
                      (_PlanReviewServiceRemote_Stub.class$java$util$Date = _PlanReviewServiceRemote_Stub
                          .class$("java.util.Date"))));
              in = (InputStream) _invoke(out);
              // Reads the package as a new value object.
              return (PlanReviewReportDocumentPackage) in
                  .read_value(_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentPackage != null ? 
                      _PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentPackage : 
                      (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentPackage = _PlanReviewServiceRemote_Stub
                          .class$("com.teldelor.pension.service.planReview.valueobject.PlanReviewReportDocumentPackage")));
            } catch (ApplicationException __ex) {
              in = (InputStream) __ex.getInputStream();
              // Reads the id of the user exception.
              String id = in.read_string();
              // Only SystemException is rebuilt; other ids become UnexpectedException.
              if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                throw (SystemException) in
                    .read_value(_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException != null ? 
                        _PlanReviewServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException : 
                        (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException = _PlanReviewServiceRemote_Stub
                            .class$("com.teldelor.pension.exception.SystemException")));
              else
                throw new UnexpectedException(id);
            } catch (RemarshalException __rem) {
              // retry the request
            }
          } catch (org.omg.CORBA.SystemException __sysEx) {
            // Maps CORBA errors from the call or from the exception handler.
            throw Util.mapSystemException(__sysEx);
          } finally
            {
              // Releases the reply before the next pass or exit.
              _releaseReply(in);
            }
        } else {
          // Borrows the servant for an in-process call.
          ServantObject _so = _servant_preinvoke(
              "getPlanReviewDocumentList",
              (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? 
                  _PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : 
                  (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = _PlanReviewServiceRemote_Stub
                      .class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))));
          // Null servant: loop back to the locality test.
          if (_so == null)
            continue;
          // All four arguments and the result are copied.
          try {
            // One copyObjects call copies all four arguments together, so objects they share are
            // still shared among the copies.
            Object _params[] = Util.copyObjects(new Object[] {contractNumber,
                activityVo, userName, programPeriodEndDate}, _orb());
            // Unpacks the copies in argument order.
            java.lang.String contractNumber_copy = (java.lang.String) _params[0];
            ActivityVo activityVo_copy = (ActivityVo) _params[1];
            java.lang.String userName_copy = (java.lang.String) _params[2];
            java.util.Date programPeriodEndDate_copy = (java.util.Date) _params[3];
            // Calls the servant with the copies only.
            PlanReviewReportDocumentPackage __result = ((PlanReviewServiceRemote) _so.servant)
                .getPlanReviewDocumentList(contractNumber_copy,
                    activityVo_copy, userName_copy,
                    programPeriodEndDate_copy);
            // Copies the package so the caller gets its own objects.
            return (PlanReviewReportDocumentPackage) Util.copyObject(__result,
                _orb());
          } catch (Throwable __ex) {
            // Copies the exception.
            Throwable toThrow = (Throwable) Util.copyObject(__ex, _orb());
            // Declared SystemException passes through; others are wrapped.
            if (toThrow instanceof SystemException)
              throw (SystemException) toThrow;
            else
              throw Util.wrapException(toThrow);
          } finally
            {
              // Releases the servant.
              _servant_postinvoke(_so);
            }
        }
      }
    } catch (Throwable undeclared$) {
      // Rethrows escaping throwables unchanged.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns a List with no arguments, using the nested-try loop of getPlanReviewDocumentList.
   */
  public java.util.List getPlanReviewHistoryPeriodEndDates()
      throws SystemException, RemoteException {
    // The catch-all at the end only rethrows.
    try {
      // Repeats on remarshal or a missing servant.
      while (true) {
        // Locality test on each pass.
        if (!Util.isLocal(this)) {
          // Reply stream to release.
          InputStream in = null;
          // The outer try maps CORBA errors from anywhere inside it.
          try {
            // The inner try handles user exceptions and remarshal.
            try {
              in = (InputStream) _invoke(_request(
                  "getPlanReviewHistoryPeriodEndDates", true));
              // Reads the List result as a value.
              return (java.util.List) in.read_value(_PlanReviewServiceRemote_Stub.class$java$util$List != null ? 
                  _PlanReviewServiceRemote_Stub.class$java$util$List : (_PlanReviewServiceRemote_Stub.class$java$util$List = _PlanReviewServiceRemote_Stub
                      .class$("java.util.List")));
            } catch (ApplicationException __ex) {
              in = (InputStream) __ex.getInputStream();
              // Reads the exception id.
              String id = in.read_string();
              // Only the SystemException id is rebuilt.
              if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                throw (SystemException) in
                    .read_value(_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException != null ? 
                        _PlanReviewServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException : 
                        (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException = _PlanReviewServiceRemote_Stub
                            .class$("com.teldelor.pension.exception.SystemException")));
              else
                throw new UnexpectedException(id);
            } catch (RemarshalException __rem) {
              // retry the request
            }
          } catch (org.omg.CORBA.SystemException __sysEx) {
            // Maps CORBA errors from the call or from the exception handler.
            throw Util.mapSystemException(__sysEx);
          } finally
            {
              // Releases the reply.
              _releaseReply(in);
            }
        } else {
          // Borrows the servant.
          ServantObject _so = _servant_preinvoke(
              "getPlanReviewHistoryPeriodEndDates",
              (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? 
                  _PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : 
                  (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = _PlanReviewServiceRemote_Stub
                      .class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))));
          // Null servant: loop back.
          if (_so == null)
            continue;
          // No arguments to copy.
          try {
            // Calls the servant directly.
            java.util.List __result = ((PlanReviewServiceRemote) _so.servant)
                .getPlanReviewHistoryPeriodEndDates();
            // Copies the List before returning it.
            return (java.util.List) Util.copyObject(__result, _orb());
          } catch (Throwable __ex) {
            // Copies the exception.
            Throwable toThrow = (Throwable) Util.copyObject(__ex, _orb());
            // Declared SystemException passes through; others are wrapped.
            if (toThrow instanceof SystemException)
              throw (SystemException) toThrow;
            else
              throw Util.wrapException(toThrow);
          } finally
            {
              // Releases the servant.
              _servant_postinvoke(_so);
            }
        }
      }
    } catch (Throwable undeclared$) {
      // Rethrows unchanged.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns the bean's primary key as an Object. The remote path reads it as a CORBA any; the
   * local path asks the servant through its EJBObject view.
   */
  public java.lang.Object getPrimaryKey() throws RemoteException {
    // Catch-all that only rethrows.
    try {
      // Repeats on remarshal or a missing servant.
      while (true) {
        // Locality test on each pass.
        if (!Util.isLocal(this)) {
          // A base InputStream is enough, because Util.readAny takes that type.
          org.omg.CORBA.portable.InputStream in = null;
          // The outer try maps CORBA errors.
          try {
            // The attribute getter travels as _get_primaryKey.
            try {
              in = _invoke(_request("_get_primaryKey", true));
              // The key's Java type is only known at run time, so it is read as a CORBA any
              // through Util.readAny.
              return Util.readAny(in);
            } catch (ApplicationException __ex) {
              in = __ex.getInputStream();
              // Reads the id for the message.
              String id = in.read_string();
              // No application exceptions are declared, so any id is unexpected.
              throw new UnexpectedException(id);
            } catch (RemarshalException __rem) {
              // retry the request
            }
          } catch (org.omg.CORBA.SystemException __sysEx) {
            // Maps CORBA errors.
            throw Util.mapSystemException(__sysEx);
          } finally
            {
              // Releases the reply.
              _releaseReply(in);
            }
        } else {
          // EJBObject is the expected type for this EJBObject method.
          ServantObject _so = _servant_preinvoke(
              "_get_primaryKey",
              (_PlanReviewServiceRemote_Stub.class$javax$ejb$EJBObject != null ? 
                  _PlanReviewServiceRemote_Stub.class$javax$ejb$EJBObject : 
                  (_PlanReviewServiceRemote_Stub.class$javax$ejb$EJBObject = _PlanReviewServiceRemote_Stub
                      .class$("javax.ejb.EJBObject"))));
          // Null servant: loop back.
          if (_so == null)
            continue;
          // No arguments to copy.
          try {
            // Calls the servant through EJBObject.
            java.lang.Object __result = ((EJBObject) _so.servant).getPrimaryKey();
            // Copies the key so the caller cannot change the servant's instance.
            return Util.copyObject(__result, _orb());
          } catch (Throwable __ex) {
            // Copies the exception.
            Throwable toThrow = (Throwable) Util.copyObject(__ex, _orb());
            // Only RemoteException is declared, so every throwable is wrapped.
            throw Util.wrapException(toThrow);
          } finally
            {
              // Releases the servant.
              _servant_postinvoke(_so);
            }
        }
      }
    } catch (Throwable undeclared$) {
      // Rethrows unchanged.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns a name for an int contract number. The remote path reads the String reply as a value;
   * the local path returns the servant's String without a copy.
   */
  public java.lang.String getTpaFirmName(int contractNumber)
      throws SystemException, RemoteException {
    // Catch-all that only rethrows.
    try {
      // Repeats on remarshal or a missing servant.
      while (true) {
        // Locality test on each pass.
        if (!Util.isLocal(this)) {
          // Reply stream to release.
          InputStream in = null;
          // The outer try maps CORBA errors.
          try {
            // The inner try handles user exceptions and remarshal.
            try {
              // Only a primitive is written, so the base stream type is enough.
              org.omg.CORBA.portable.OutputStream out = _request("getTpaFirmName",
                  true);
              // Sends the int as a 32-bit IDL long.
              out.write_long(contractNumber);
              in = (InputStream) _invoke(out);
              // Reads the String reply as a value; a null name comes back as null.
              return (java.lang.String) in.read_value(_PlanReviewServiceRemote_Stub.class$java$lang$String != null ? 
                  _PlanReviewServiceRemote_Stub.class$java$lang$String : (_PlanReviewServiceRemote_Stub.class$java$lang$String = _PlanReviewServiceRemote_Stub
                      .class$("java.lang.String")));
            } catch (ApplicationException __ex) {
              in = (InputStream) __ex.getInputStream();
              // Reads the exception id.
              String id = in.read_string();
              // Only SystemException is rebuilt.
              if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                throw (SystemException) in
                    .read_value(_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException != null ? 
                        _PlanReviewServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException : 
                        (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$exception$SystemException = _PlanReviewServiceRemote_Stub
                            .class$("com.teldelor.pension.exception.SystemException")));
              else
                throw new UnexpectedException(id);
            } catch (RemarshalException __rem) {
              // retry the request
            }
          } catch (org.omg.CORBA.SystemException __sysEx) {
            // Maps CORBA errors.
            throw Util.mapSystemException(__sysEx);
          } finally
            {
              // Releases the reply.
              _releaseReply(in);
            }
        } else {
          // Borrows the servant.
          ServantObject _so = _servant_preinvoke(
              "getTpaFirmName",
              (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? 
                  _PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : 
                  (_PlanReviewServiceRemote_Stub.class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = _PlanReviewServiceRemote_Stub
                      .class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))));
          // Null servant: loop back.
          if (_so == null)
            continue;
          // The int argument needs no copy.
          try {
            // Calls the servant directly.
            java.lang.String __result = ((PlanReviewServiceRemote) _so.servant)
                .getTpaFirmName(contractNumber);
            // Returned without a copy: a String cannot be changed, so sharing it with the servant
            // keeps by-value behaviour.
            return __result;
          } catch (Throwable __ex) {
            // Copies the exception.
            Throwable toThrow = (Throwable) Util.copyObject(__ex, _orb());
            // Declared SystemException passes through; others are wrapped.
            if (toThrow instanceof SystemException)
              throw (SystemException) toThrow;
            else
              throw Util.wrapException(toThrow);
          } finally
            {
              // Releases the servant.
              _servant_postinvoke(_so);
            }
        }
      }
    } catch (Throwable undeclared$) {
      // Rethrows unchanged.
      throw rethrow$(undeclared$);
    }
  }

	/**
	 * Sends a PlanReviewRequestVO and returns the VO the server gives back, which is a different
	 * object from the argument on both paths.
	 */
	@Override
	public PlanReviewRequestVO insertGetDocumentListRequestDetails(PlanReviewRequestVO detail) throws SystemException,
			RemoteException {
		// Catch-all that only rethrows.
		try {
			// Retries on remarshal or when no local servant is available
			while (true) {
				// The remote block returns, throws or continues, so it needs no else branch.
				if (!Util.isLocal(this)) {
					// Reply stream to release.
					InputStream $in = null;

					// Catches user exceptions, remarshal and CORBA errors from the call.
					try {
						// Value arguments need the CORBA_2_3 stream.
						OutputStream $out = (OutputStream) this._request("insertGetDocumentListRequestDetails", true);
						// The request VO is sent as a serialized value.
						$out.write_value(detail, class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$(
								"com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
						// Sends and keeps the reply.
						$in = (InputStream) this._invoke($out);
						// Reads the returned VO as a new object; changes the server made are
						// visible only through it.
						return (PlanReviewRequestVO) $in
								.read_value(class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$(
										"com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
					}
					catch (ApplicationException appEx) {
						// Maps CORBA errors while reading the exception reply.
						try {
							// Switches to the exception stream.
							$in = (InputStream) appEx.getInputStream();
							// Reads the exception id.
							String s = $in.read_string();
							// Only the SystemException id is rebuilt.
							if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException) $in
										.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$(
												"com.teldelor.pension.exception.SystemException")));
							}

							// Other ids are unexpected.
							throw new UnexpectedException(s);
						}
						catch (org.omg.CORBA.SystemException sysEx) {
							// Maps ORB errors during exception decoding.
							throw Util.mapSystemException(sysEx);
						}
					}
					catch (RemarshalException remarshalEx) {
						// Resend on the next pass.
						continue;
					}
					catch (org.omg.CORBA.SystemException sysEx) {
						// Maps ORB errors from the call.
						throw Util.mapSystemException(sysEx);
					}
					finally {
						// Releases the reply.
						this._releaseReply($in);
					}
				}

				// Reached only on the local path, because every exit of the remote block above
				// leaves this pass.
				ServantObject so = this._servant_preinvoke("insertGetDocumentListRequestDetails",
						class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$(
								"com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
				// A null servant skips this block, and the loop comes round to the locality test
				// again.
				if (so != null) {
					// Argument and result are both copied.
					try {
						// Copies the request VO so the servant's changes do not reach the caller's
						// object.
						Object copy_detail = Util.copyObject(detail, this._orb());
						// Calls the servant with the copy and copies its result straight away.
						Object copy_result = Util.copyObject(
								((PlanReviewServiceRemote) so.servant).insertGetDocumentListRequestDetails((PlanReviewRequestVO) copy_detail),
								this._orb());
						// Returns the copied result.
						return (PlanReviewRequestVO) copy_result;
					}
					catch (Throwable thrown) {
						// Copies the exception.
						Throwable ex = (Throwable) Util.copyObject(thrown, this._orb());
						// Declared SystemException passes through; others are wrapped.
						if (ex instanceof SystemException) {
							throw (SystemException) ex;
						}

						throw Util.wrapException(ex);
					}
					finally {
						// Releases the servant.
						this._servant_postinvoke(so);
					}

				}
			}
		}
		catch (Throwable undeclared$) {
			// Rethrows unchanged.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Sends a PlanReviewRequestVO under a different operation name, in the same shape as
	 * insertGetDocumentListRequestDetails.
	 */
	@Override
	public PlanReviewRequestVO insertGetDocumentRequestDetails(PlanReviewRequestVO detail) throws SystemException, RemoteException {
		// Catch-all that only rethrows.
		try {
			// Retries on remarshal or when no local servant is available
			while (true) {
				// The remote block always leaves this pass, so no else branch is needed.
				if (!Util.isLocal(this)) {
					// Reply stream to release.
					InputStream $in = null;

					// Catches user exceptions, remarshal and CORBA errors.
					try {
						// Opens the request on the CORBA_2_3 stream.
						OutputStream $out = (OutputStream) this._request("insertGetDocumentRequestDetails", true);
						// Sends the VO as a value.
						$out.write_value(detail, class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$(
								"com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
						// Sends and keeps the reply.
						$in = (InputStream) this._invoke($out);
						// Reads the returned VO as a new object.
						return (PlanReviewRequestVO) $in
								.read_value(class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$(
										"com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
					}
					catch (ApplicationException appEx) {
						// Maps CORBA errors while reading the exception.
						try {
							// Exception stream.
							$in = (InputStream) appEx.getInputStream();
							// Reads the id.
							String s = $in.read_string();
							// Only SystemException is rebuilt.
							if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException) $in
										.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$(
												"com.teldelor.pension.exception.SystemException")));
							}

							// Other ids are unexpected.
							throw new UnexpectedException(s);
						}
						catch (org.omg.CORBA.SystemException sysEx) {
							// Maps ORB errors during decoding.
							throw Util.mapSystemException(sysEx);
						}
					}
					catch (RemarshalException remarshalEx) {
						// Resend.
						continue;
					}
					catch (org.omg.CORBA.SystemException sysEx) {
						// Maps ORB errors.
						throw Util.mapSystemException(sysEx);
					}
					finally {
						// Releases the reply.
						this._releaseReply($in);
					}
				}

				// Only reached when the target is local.
				ServantObject so = this._servant_preinvoke("insertGetDocumentRequestDetails",
						class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$(
								"com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
				// A null servant falls through to another pass.
				if (so != null) {
					// Copies in and out.
					try {
						// Copies the argument.
						Object copy_detail = Util.copyObject(detail, this._orb());
						// Calls the servant and copies the result.
						Object copy_result = Util.copyObject(
								((PlanReviewServiceRemote) so.servant).insertGetDocumentRequestDetails((PlanReviewRequestVO) copy_detail),
								this._orb());
						// Returns the copy.
						return (PlanReviewRequestVO) copy_result;
					}
					catch (Throwable thrown) {
						// Copies the exception.
						Throwable ex = (Throwable) Util.copyObject(thrown, this._orb());
						// Declared SystemException passes through; others are wrapped.
						if (ex instanceof SystemException) {
							throw (SystemException) ex;
						}

						throw Util.wrapException(ex);
					}
					finally {
						// Releases the servant.
						this._servant_postinvoke(so);
					}

				}
			}
		}
		catch (Throwable undeclared$) {
			// Rethrows unchanged.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Sends a request VO together with a ShippingVO and returns the server's VO. Both arguments
	 * are copied together on the local path.
	 */
	@Override
	public PlanReviewRequestVO insertPrintPlanReviewRequestDetails(PlanReviewRequestVO detail, ShippingVO shipping) throws SystemException,
			RemoteException {
		// Catch-all that only rethrows.
		try {
			// Retries on remarshal or when no local servant is available
			while (true) {
				// The remote block always leaves this pass.
				if (!Util.isLocal(this)) {
					// Reply stream to release.
					InputStream $in = null;

					// Catches user exceptions, remarshal and CORBA errors.
					try {
						// Opens the request.
						OutputStream $out = (OutputStream) this._request("insertPrintPlanReviewRequestDetails", true);
						// The request VO is written first and the ShippingVO second; the server
						// reads them in that order.
						$out.write_value(detail, class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$(
								"com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
						// The shipping details follow as a second value.
						$out.write_value(shipping, class$com$teldelor$pension$service$planReview$valueobject$ShippingVO != null ? class$com$teldelor$pension$service$planReview$valueobject$ShippingVO : (class$com$teldelor$pension$service$planReview$valueobject$ShippingVO = class$(
								"com.teldelor.pension.service.planReview.valueobject.ShippingVO")));
						// Sends and keeps the reply.
						$in = (InputStream) this._invoke($out);
						// Reads the returned VO.
						return (PlanReviewRequestVO) $in
								.read_value(class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$(
										"com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
					}
					catch (ApplicationException appEx) {
						// Maps CORBA errors while reading the exception.
						try {
							// Exception stream.
							$in = (InputStream) appEx.getInputStream();
							// Reads the id.
							String s = $in.read_string();
							// Only SystemException is rebuilt.
							if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException) $in
										.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$(
												"com.teldelor.pension.exception.SystemException")));
							}

							// Other ids are unexpected.
							throw new UnexpectedException(s);
						}
						catch (org.omg.CORBA.SystemException sysEx) {
							// Maps ORB errors during decoding.
							throw Util.mapSystemException(sysEx);
						}
					}
					catch (RemarshalException remarshalEx) {
						// Resend.
						continue;
					}
					catch (org.omg.CORBA.SystemException sysEx) {
						// Maps ORB errors.
						throw Util.mapSystemException(sysEx);
					}
					finally {
						// Releases the reply.
						this._releaseReply($in);
					}
				}

				// Local path only.
				ServantObject so = this._servant_preinvoke("insertPrintPlanReviewRequestDetails",
						class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$(
								"com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
				// A null servant falls through to another pass.
				if (so != null) {
					// Copies in and out.
					try {
						// Copies both arguments in one call, so a shared object stays shared
						// between the two copies.
						Object[] copy_args = Util.copyObjects(new Object[] { detail, shipping }, this._orb());
						// First copy: the request VO.
						Object copy_detail = copy_args[0];
						// Second copy: the shipping details.
						Object copy_shipping = copy_args[1];
						// Calls the servant with the copies and copies its result.
						Object copy_result = Util.copyObject(
								((PlanReviewServiceRemote) so.servant).insertPrintPlanReviewRequestDetails((PlanReviewRequestVO) copy_detail, (ShippingVO) copy_shipping),
								this._orb());
						// Returns the copied result.
						return (PlanReviewRequestVO) copy_result;
					}
					catch (Throwable thrown) {
						// Copies the exception.
						Throwable ex = (Throwable) Util.copyObject(thrown, this._orb());
						// Declared SystemException passes through; others are wrapped.
						if (ex instanceof SystemException) {
							throw (SystemException) ex;
						}

						throw Util.wrapException(ex);
					}
					finally {
						// Releases the servant.
						this._servant_postinvoke(so);
					}

				}
			}
		}
		catch (Throwable undeclared$) {
			// Rethrows unchanged.
			throw rethrow$(undeclared$);
		}
	}

    /**
     * Sends a request VO for publishing and returns the server's VO. Instead of looping, it calls
     * itself again on RemarshalException and on a null servant.
     */
    public PlanReviewRequestVO insertPublishPlanReviewRequestDetails(PlanReviewRequestVO requestVO) throws SystemException, RemoteException {
        // Locality decides the path; there is no loop.
        if (! Util.isLocal(this) ) {
            // This try surrounds both the call and the ApplicationException handler, so a CORBA
            // failure anywhere in them is mapped.
            try {
                // Reply stream to release.
                InputStream _is = null;
                // The inner try handles user exceptions and remarshal.
                try {
                    // Opens the request on the CORBA_2_3 stream.
                    OutputStream _os = (OutputStream)_request("insertPublishPlanReviewRequestDetails",true);
                    // Sends the VO as a value.
                    _os.write_value(requestVO, class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
                    // Sends and keeps the reply.
                    _is = (InputStream)_invoke(_os);
                    // Reads the returned VO.
                    return (PlanReviewRequestVO)_is.read_value(class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
                } catch (ApplicationException _e) {
                    // Exception stream.
                    _is = (InputStream)_e.getInputStream();
                    // Reads the id.
                    String _id = _is.read_string();
                    // Only SystemException is rebuilt.
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else {
                        // Other ids are unexpected.
                        throw new UnexpectedException(_id);
                    }
                } catch(RemarshalException _e) {
                    // Resends by calling itself. _is is still null here, because _invoke threw
                    // before returning a stream.
                    return insertPublishPlanReviewRequestDetails(requestVO);
                } finally {
                    // Releases the reply after the call or retry.
                    _releaseReply(_is);
                }
            } catch ( SystemException ex) {
                // Passes the declared SystemException out unchanged; only CORBA system exceptions
                // are mapped below.
                throw ex;
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps CORBA errors from the call or from the exception handler.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Borrows the servant.
            ServantObject _so = _servant_preinvoke("insertPublishPlanReviewRequestDetails",class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
            // No local servant available: try the call again
            if(_so == null)
            	return insertPublishPlanReviewRequestDetails(requestVO);
            // Copies in and out.
            try {
                // Copies the argument so the servant's changes stay on its side.
                PlanReviewRequestVO requestVO2 = (PlanReviewRequestVO)Util.copyObject(requestVO, _orb());
                // Holds the servant's result before it is copied.
                java.lang.Object copyinout = null;
                // Calls the servant with the copy.
                PlanReviewRequestVO _result = ((PlanReviewServiceRemote)_so.servant).insertPublishPlanReviewRequestDetails(requestVO2);
                copyinout = _result;
                // Returns a copy of the result.
                return (PlanReviewRequestVO)Util.copyObject(copyinout, _orb());
            } catch (Throwable ex2) {
            	// Copies the exception.
            	java.lang.Throwable ex2_copy = (java.lang.Throwable)Util.copyObject(ex2, _orb());
            	// Declared SystemException passes through; others are wrapped.
            	if (ex2_copy instanceof com.teldelor.pension.exception.SystemException) {
                     throw (com.teldelor.pension.exception.SystemException)ex2_copy;
                }
            	
                // Wraps undeclared throwables.
                throw Util.wrapException(ex2_copy);
            } finally {
                // Releases the servant.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Tells whether another EJBObject refers to the same bean. The argument travels as an object
     * reference, and retries recurse.
     */
    public boolean isIdentical(EJBObject object) throws RemoteException {
        // Remote path first; the local code after this block runs only when the target is in this
        // ORB.
        if (!Util.isLocal(this)) {
            // Maps CORBA errors from the call and from the exception handler.
            try {
                // Reply stream to release.
                org.omg.CORBA.portable.InputStream _is = null;
                // The inner try handles user exceptions and remarshal.
                try {
                    // The base stream types are enough for an object reference and a boolean.
                    org.omg.CORBA.portable.OutputStream _os = this._request("isIdentical", true);
                    // Util.writeRemoteObject writes the argument as a CORBA object reference, so
                    // the server compares references rather than copies.
                    Util.writeRemoteObject(_os, object);
                    // Sends and keeps the reply.
                    _is = this._invoke(_os);
                    // Reads the boolean answer.
                    return _is.read_boolean();
                } catch (ApplicationException _exception) {
                    // Exception stream.
                    _is = _exception.getInputStream();
                    // Reads the id.
                    String _id = _is.read_string();
                    // No application exceptions are declared, so any id is unexpected.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException remarshalException) {
                    // Resends by calling itself.
                    return this.isIdentical(object);
                } finally {
                    // Releases the reply.
                    this._releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps CORBA errors.
                throw Util.mapSystemException(ex);
            }
        }
        // EJBObject is the expected type for this EJBObject method.
        ServantObject _so = this._servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
        // No local servant available: try the call again
        if (_so == null) {
            // Null servant: retry through a fresh call.
            return this.isIdentical(object);
        }
        // Copies the argument before comparing.
        try {
            // Copying a remote reference gives a reference usable in this ORB, which is what the
            // servant compares.
            EJBObject object2 = (EJBObject)Util.copyObject(object, this._orb());
            // Calls the servant; the primitive boolean result needs no copy.
            return ((EJBObject)_so.servant).isIdentical(object2);
        } catch (Throwable throwable) {
            // Copies the exception.
            Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
            // Every throwable is wrapped, since only RemoteException is declared.
            throw Util.wrapException(throwable2);
        } finally {
            // Releases the servant.
            this._servant_postinvoke(_so);
        }
    }

    /**
     * Checks a permission for a long report id and returns a boolean. It uses the same recursive
     * retry and nested try shape as insertPublishPlanReviewRequestDetails.
     */
    public boolean isUserPermissionsForPlanReviewReport(long reportId) throws SystemException, RemoteException {
        // No loop; retries recurse.
        if (! Util.isLocal(this) ) {
            // Maps CORBA errors from the call and from the exception handler.
            try {
                // Reply stream to release.
                InputStream _is = null;
                // The inner try handles user exceptions and remarshal.
                try {
                    // The base stream type is enough for primitives.
                    org.omg.CORBA.portable.OutputStream _os = _request("isUserPermissionsForPlanReviewReport",true);
                    // Sends the report id as a 64-bit IDL long long.
                    _os.write_longlong(reportId);
                    // Sends and keeps the reply.
                    _is = (InputStream)_invoke(_os);
                    // Reads the boolean answer.
                    return _is.read_boolean();
                } catch (ApplicationException _e) {
                    // Exception stream.
                    _is = (InputStream)_e.getInputStream();
                    // Reads the id.
                    String _id = _is.read_string();
                    // Only SystemException is rebuilt.
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else {
                        // Other ids are unexpected.
                        throw new UnexpectedException(_id);
                    }
                } catch(RemarshalException _e) {
                    // Resends by calling itself.
                    return isUserPermissionsForPlanReviewReport(reportId);
                } finally {
                    // Releases the reply.
                    _releaseReply(_is);
                }
            } catch ( SystemException ex) {
                // Passes the declared exception through unchanged.
                throw ex;
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps CORBA errors.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Borrows the servant.
            ServantObject _so = _servant_preinvoke("isUserPermissionsForPlanReviewReport",class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
           // No local servant available: try the call again
           if(_so == null)
        	   return isUserPermissionsForPlanReviewReport(reportId);
            // Only primitives cross this call, so there is nothing to copy in or out.
            try {
                // Calls the servant and returns its boolean directly.
                return ((PlanReviewServiceRemote)_so.servant).isUserPermissionsForPlanReviewReport(reportId);
            } catch (Throwable ex2) {
            	// Copies the exception.
            	java.lang.Throwable ex2_copy = (java.lang.Throwable)Util.copyObject(ex2, _orb());
            	// Declared SystemException passes through; others are wrapped.
            	if (ex2_copy instanceof com.teldelor.pension.exception.SystemException) {
                     throw (com.teldelor.pension.exception.SystemException)ex2_copy;
                }
            	
                // Wraps undeclared throwables.
                throw Util.wrapException(ex2_copy);
            } finally {
                // Releases the servant.
                _servant_postinvoke(_so);
            }
        }
    }

	/**
	 * Resubmits a print request from a request VO and two Integer ids, and returns the server's
	 * VO. Retries recurse, and the local path copies all three arguments together.
	 */
	public PlanReviewRequestVO reSubmitPlanReviewPrintRequest(PlanReviewRequestVO pr, Integer contractNumber, Integer userProfileId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
	{
		// Locality decides the path.
		if (!Util.isLocal(this)) 
		{
			// Reply stream to release.
			InputStream in = null;
			// Catches user exceptions, remarshal and CORBA errors.
			try 
			{
				// Opens the request on the CORBA_2_3 stream.
				OutputStream out = (OutputStream) _request("reSubmitPlanReviewPrintRequest",true);
				// Writes the VO, then the contract number, then the profile id; the server reads
				// them in that order.
				out.write_value(pr, (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO"))));
				// The Integer is boxed, so it is sent as a value and may be null.
				out.write_value(contractNumber, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
				// The second Integer reuses the same cached Class token.
				out.write_value(userProfileId, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
				in = (InputStream) _invoke(out);
				// Reads the returned VO.
				return (PlanReviewRequestVO) in.read_value((class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO"))));
			} 
			catch	(ApplicationException _ex) 
			{
				// Maps CORBA errors while reading the exception.
				try 
				{
					in = (InputStream)_ex.getInputStream();
					// Reads the id.
					String _id = in.read_string();
					// Only SystemException is rebuilt.
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
					{
						// Rebuilds the declared exception from the reply.
						throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
					} 
					else 
					{
						// Other ids are unexpected.
						throw new UnexpectedException(_id);
					}
				} 
				catch (org.omg.CORBA.SystemException _sysEx) 
				{
					// Maps ORB errors during decoding.
					throw Util.mapSystemException(_sysEx);
				}
			} 
			catch (RemarshalException _ex) 
			{
				// Resends by calling itself with the same arguments.
				return reSubmitPlanReviewPrintRequest(pr,contractNumber,userProfileId);
			} 
			catch (org.omg.CORBA.SystemException _ex) 
			{
				// Maps ORB errors from the call.
				throw Util.mapSystemException(_ex);
			} 
			finally 
			{
				// Releases the reply.
				_releaseReply(in);
			}
		} 
		else 
		{
			// Borrows the servant.
			ServantObject _so = _servant_preinvoke("reSubmitPlanReviewPrintRequest", (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))));

			// Null servant: retry through a fresh call.
			if (_so == null) 
			{
				return reSubmitPlanReviewPrintRequest(pr,contractNumber,userProfileId);
			}
			// Copies in and out.
			try 
			{
				// Copies the three arguments together so shared objects stay shared.
				Object[] _args = Util.copyObjects(new Object[] { pr, contractNumber, userProfileId }, _orb());
				// The parameters are reassigned to the copies.
				pr = (PlanReviewRequestVO) _args[0];
				contractNumber = (Integer) _args[1];
				userProfileId = (Integer) _args[2];
				// Casts the servant to the service interface.
				PlanReviewServiceRemote _localServant = (PlanReviewServiceRemote) _so.servant;
				// Calls the servant with the copies.
				PlanReviewRequestVO _result = _localServant.reSubmitPlanReviewPrintRequest(pr,contractNumber,userProfileId);
				// Returns a copy of the result.
				return (PlanReviewRequestVO) Util.copyObject(_result, _orb());
			} 
			catch (Throwable _ex) 
			{
				// Copies the exception.
				Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
				// Declared SystemException passes through; others are wrapped.
				if (_exCopy instanceof com.teldelor.pension.exception.SystemException) 
				{
					throw (com.teldelor.pension.exception.SystemException)_exCopy;
				}

				// Wraps undeclared throwables.
				throw Util.wrapException(_exCopy);
			} 
			finally 
			{
				// Releases the servant.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Resubmits a request with the same three arguments as reSubmitPlanReviewPrintRequest, under a
	 * different operation name.
	 */
	public PlanReviewRequestVO reSubmitPlanReviewRequest(PlanReviewRequestVO pr, Integer contractNumber, Integer userProfileId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
	{
		// Locality decides the path.
		if (!Util.isLocal(this)) 
		{
			// Reply stream to release.
			InputStream in = null;
			// Catches user exceptions, remarshal and CORBA errors.
			try 
			{
				// Opens the request.
				OutputStream out = (OutputStream) _request("reSubmitPlanReviewRequest",true);
				// The VO comes first.
				out.write_value(pr, (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO"))));
				// Then the contract number, as a boxed value.
				out.write_value(contractNumber, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
				// Then the profile id; the order must match the server.
				out.write_value(userProfileId, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
				in = (InputStream) _invoke(out);
				// Reads the returned VO.
				return (PlanReviewRequestVO) in.read_value((class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO"))));
			} 
			catch	(ApplicationException _ex) 
			{
				// Maps CORBA errors while reading the exception.
				try 
				{
					in = (InputStream)_ex.getInputStream();
					// Reads the id.
					String _id = in.read_string();
					// Only SystemException is rebuilt.
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
					{
						// Rebuilds the declared exception.
						throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
					} 
					else 
					{
						// Other ids are unexpected.
						throw new UnexpectedException(_id);
					}
				} 
				catch (org.omg.CORBA.SystemException _sysEx) 
				{
					// Maps ORB errors during decoding.
					throw Util.mapSystemException(_sysEx);
				}
			} 
			catch (RemarshalException _ex) 
			{
				// Resends through a fresh call.
				return reSubmitPlanReviewRequest(pr,contractNumber,userProfileId);
			} 
			catch (org.omg.CORBA.SystemException _ex) 
			{
				// Maps ORB errors.
				throw Util.mapSystemException(_ex);
			} 
			finally 
			{
				// Releases the reply.
				_releaseReply(in);
			}
		} 
		else 
		{
			// Borrows the servant.
			ServantObject _so = _servant_preinvoke("reSubmitPlanReviewRequest", (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))));

			// Null servant: retry through a fresh call.
			if (_so == null) 
			{
				return reSubmitPlanReviewRequest(pr,contractNumber,userProfileId);
			}
			// Copies in and out.
			try 
			{
				// Copies all three arguments in one call.
				Object[] _args = Util.copyObjects(new Object[] { pr, contractNumber, userProfileId }, _orb());
				// Reassigns the parameters to the copies.
				pr = (PlanReviewRequestVO) _args[0];
				contractNumber = (Integer) _args[1];
				userProfileId = (Integer) _args[2];
				// Casts the servant to the service interface.
				PlanReviewServiceRemote _localServant = (PlanReviewServiceRemote) _so.servant;
				// Calls the servant with the copies.
				PlanReviewRequestVO _result = _localServant.reSubmitPlanReviewRequest(pr,contractNumber,userProfileId);
				// Returns a copy of the result.
				return (PlanReviewRequestVO) Util.copyObject(_result, _orb());
			} 
			catch (Throwable _ex) 
			{
				// Copies the exception.
				Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
				// Declared SystemException passes through; others are wrapped.
				if (_exCopy instanceof com.teldelor.pension.exception.SystemException) 
				{
					throw (com.teldelor.pension.exception.SystemException)_exCopy;
				}

				// Wraps undeclared throwables.
				throw Util.wrapException(_exCopy);
			} 
			finally 
			{
				// Releases the servant.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Records an activity event for an Integer profile id. The call is void and retries recurse.
	 */
	public void recordPlanReveiwActivityEvent(Integer profileId, ActivityEventVo avo) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
	{
		// Locality decides the path.
		if (!Util.isLocal(this)) 
		{
			// Stays null after a normal reply, because the reply of this void call is not kept.
			InputStream in = null;
			// Catches user exceptions, remarshal and CORBA errors.
			try 
			{
				// Opens the request.
				OutputStream out = (OutputStream) _request("recordPlanReveiwActivityEvent",true);
				// The profile id goes first as a boxed value, then the event VO.
				out.write_value(profileId, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
				// The event VO is sent as a serialized value.
				out.write_value(avo, (class$com$teldelor$pension$service$planReview$valueobject$ActivityEventVo != null ? class$com$teldelor$pension$service$planReview$valueobject$ActivityEventVo : (class$com$teldelor$pension$service$planReview$valueobject$ActivityEventVo = class$("com.teldelor.pension.service.planReview.valueobject.ActivityEventVo"))));
				// The reply carries no result, so it is not kept.
				_invoke(out);
				// A normal reply ends the call.
				return;
			} 
			catch	(ApplicationException _ex) 
			{
				// Maps CORBA errors while reading the exception.
				try 
				{
					in = (InputStream)_ex.getInputStream();
					// Reads the id.
					String _id = in.read_string();
					// Only SystemException is rebuilt.
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
					{
						// Rebuilds the declared exception.
						throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
					} 
					else 
					{
						// Other ids are unexpected.
						throw new UnexpectedException(_id);
					}
				} 
				catch (org.omg.CORBA.SystemException _sysEx) 
				{
					// Maps ORB errors during decoding.
					throw Util.mapSystemException(_sysEx);
				}
			} 
			catch (RemarshalException _ex) 
			{
				// Resends by calling itself; afterwards control passes through finally and the
				// void method returns.
				recordPlanReveiwActivityEvent(profileId,avo);
			} 
			catch (org.omg.CORBA.SystemException _ex) 
			{
				// Maps ORB errors.
				throw Util.mapSystemException(_ex);
			} 
			finally 
			{
				// Releases the reply, null on the success path.
				_releaseReply(in);
			}
		} 
		else 
		{
			// Borrows the servant.
			ServantObject _so = _servant_preinvoke("recordPlanReveiwActivityEvent", (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))));

			// Null servant: retry through a fresh call.
			if (_so == null) 
			{
				// Retries the whole call, including the locality test.
				recordPlanReveiwActivityEvent(profileId,avo);
				// Returns after the retried call has finished.
				return;
			}
			// Copies the arguments in.
			try 
			{
				// Copies both arguments together.
				Object[] _args = Util.copyObjects(new Object[] { profileId, avo }, _orb());
				// Reassigns the parameters to the copies.
				profileId = (Integer) _args[0];
				avo = (ActivityEventVo) _args[1];
				// Casts the servant to the service interface.
				PlanReviewServiceRemote _localServant = (PlanReviewServiceRemote) _so.servant;
				// Calls the servant; there is no result to copy.
				_localServant.recordPlanReveiwActivityEvent(profileId,avo);
				return;
			} 
			catch (Throwable _ex) 
			{
				// Copies the exception.
				Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
				// Declared SystemException passes through; others are wrapped.
				if (_exCopy instanceof com.teldelor.pension.exception.SystemException) 
				{
					throw (com.teldelor.pension.exception.SystemException)_exCopy;
				}

				// Wraps undeclared throwables.
				throw Util.wrapException(_exCopy);
			} 
			finally 
			{
				// Releases the servant.
				_servant_postinvoke(_so);
			}
		}
	}


    /**
     * Removes the bean. This EJBObject operation declares RemoveException instead of
     * SystemException, and it loops on remarshal or a missing servant.
     */
    public void remove()
        throws java.rmi.RemoteException, javax.ejb.RemoveException
        {
            // The catch-all only rethrows, so RemoveException leaves unchanged.
            try {
                // Repeats until the call completes or throws.
                while(true) {
                    // Locality test on each pass.
                    if (!javax.rmi.CORBA.Util.isLocal(this)) {
                        // Stays null after a normal reply, because the void reply is not kept.
                        InputStream $in = null;
                        // Catches user exceptions, remarshal and CORBA errors.
                        try {
                            // Opens a request with no arguments that expects a reply.
                            org.omg.CORBA.portable.OutputStream $out =
                                    _request("remove", true);

                            // Sends the request; a normal reply means the removal finished.
                            _invoke($out);
                            // Void call, so return at once.
                            return;
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            // Maps CORBA errors while reading the exception.
                            try {
                                // Exception stream.
                                $in = (InputStream) $ex.getInputStream();
                                // Reads the id.
                                String _id = $in.read_string();

                                // remove declares RemoveException, so its id is the one turned
                                // back into an object; there is no SystemException case here.
                                if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                                    // Rebuilds the RemoveException from the reply.
                                    throw (javax.ejb.RemoveException)$in.read_value(
                                            (java.lang.Class)(
                                                    class$javax$ejb$RemoveException != null 
                                                        ? class$javax$ejb$RemoveException 
                                                        : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))
                                            )
                                        );
                                } else {
                                    // Other ids are unexpected.
                                    throw new java.rmi.UnexpectedException(_id);
                                }
                            } catch(org.omg.CORBA.SystemException $sysEx) {
                                // Maps ORB errors during decoding.
                                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
                            }
                        } catch(RemarshalException $rm) {
                            // the enclosing loop sends the request again
                        } catch(org.omg.CORBA.SystemException $ex) {
                            // Maps ORB errors from the call.
                            throw javax.rmi.CORBA.Util.mapSystemException($ex);
                        } finally {
                            // Releases the reply.
                            _releaseReply($in);
                        }
                    } else {
                        // EJBObject is the expected type for this EJBObject operation.
                        org.omg.CORBA.portable.ServantObject $so = 
                                _servant_preinvoke("remove", 
                                    (java.lang.Class)(class$javax$ejb$EJBObject != null 
                                        ? class$javax$ejb$EJBObject 
                                        : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")))
                                );

                        // no local servant available: check locality again
                        if ($so == null) {
                            // Loop back to the locality test.
                            continue;
                        }

                        // No arguments to copy.
                        try {
                            // Casts the servant to EJBObject.
                            javax.ejb.EJBObject $servant = (javax.ejb.EJBObject)$so.servant;

                            // Removes through the servant.
                            $servant.remove();
                            // Void call, so return.
                            return;
                        } catch(java.lang.Throwable $ex) {
                            // Copies the exception.
                            java.lang.Throwable $exCopy = 
                                (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(
                                    $ex, _orb());

                            // The declared RemoveException passes through; other throwables are
                            // wrapped.
                            if ($exCopy instanceof javax.ejb.RemoveException) {
                                throw (javax.ejb.RemoveException)$exCopy;
                            } else {
                                throw javax.rmi.CORBA.Util.wrapException($exCopy);
                            }
                        } finally {
                            // Releases the servant.
                            _servant_postinvoke($so);
                        }
                    }
                }
            } catch(java.lang.Throwable thrown) {
                // Rethrows unchanged.
                throw rethrow$(thrown);
            }
        }

    /**
     * Fetches a request VO by contract number, request id and a flag. The local path passes the
     * Strings and the boolean without copies and copies only the result.
     */
    public com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO retrievePlanReviewRequestDetails(java.lang.String contractNo, java.lang.String requestID, boolean physicalDocumentRequestedFirstTimeIndicator)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
        {
            // The catch-all only rethrows.
            try {
                // Repeats on remarshal or a missing servant.
                while(true) {
                    // Locality test on each pass.
                    if (!javax.rmi.CORBA.Util.isLocal(this)) {
                        // Reply stream to release.
                        InputStream $in = null;
                        // Catches user exceptions, remarshal and CORBA errors.
                        try {
                            // Opens the request on the CORBA_2_3 stream.
                            OutputStream $out =
                                    (OutputStream) _request("retrievePlanReviewRequestDetails", true);

                            // The contract number is sent first, as a String value.
                            $out.write_value(contractNo, (java.lang.Class)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            // The request id is sent second.
                            $out.write_value(requestID, (java.lang.Class)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            // The flag is sent last as an IDL boolean.
                            $out.write_boolean(physicalDocumentRequestedFirstTimeIndicator);
                            // Sends and keeps the reply.
                            $in = (InputStream) _invoke($out);

                            // Reads the VO as a new object.
                            com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO $result = (com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO)$in.read_value((java.lang.Class)(class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO"))));

                            // Returns the value read.
                            return $result;
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            // Maps CORBA errors while reading the exception.
                            try {
                                // Exception stream.
                                $in = (InputStream) $ex.getInputStream();
                                // Reads the id.
                                String _id = $in.read_string();

                                // Only SystemException is rebuilt.
                                if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                    // Rebuilds the declared exception.
                                    throw (com.teldelor.pension.exception.SystemException)$in.read_value(
                                            (java.lang.Class)(
                                                    class$com$teldelor$pension$exception$SystemException != null 
                                                        ? class$com$teldelor$pension$exception$SystemException 
                                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
                                            )
                                        );
                                } else {
                                    // Other ids are unexpected.
                                    throw new java.rmi.UnexpectedException(_id);
                                }
                            } catch(org.omg.CORBA.SystemException $sysEx) {
                                // Maps ORB errors during decoding.
                                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
                            }
                        } catch(RemarshalException $rm) {
                            // the enclosing loop sends the request again
                        } catch(org.omg.CORBA.SystemException $ex) {
                            // Maps ORB errors.
                            throw javax.rmi.CORBA.Util.mapSystemException($ex);
                        } finally {
                            // Releases the reply.
                            _releaseReply($in);
                        }
                    } else {
                        // Borrows the servant.
                        org.omg.CORBA.portable.ServantObject $so = 
                                _servant_preinvoke("retrievePlanReviewRequestDetails", 
                                    (java.lang.Class)(class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null 
                                        ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote 
                                        : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote")))
                                );

                        // no local servant available: check locality again
                        if ($so == null) {
                            // Loop back to the locality test.
                            continue;
                        }

                        // The Strings cannot be changed and the boolean is a primitive, so only
                        // the result needs a copy.
                        try {
                            // Casts the servant to the service interface.
                            com.teldelor.pension.service.planReview.PlanReviewServiceRemote $servant = (com.teldelor.pension.service.planReview.PlanReviewServiceRemote)$so.servant;
                            // Calls the servant and copies its result straight away.
                            com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO $result =
                                (com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO)javax.rmi.CORBA.Util.copyObject(
                                    $servant.retrievePlanReviewRequestDetails(contractNo, requestID, physicalDocumentRequestedFirstTimeIndicator), _orb());

                            // Returns the copy.
                            return $result;
                        } catch(java.lang.Throwable $ex) {
                            // Copies the exception.
                            java.lang.Throwable $exCopy = 
                                (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(
                                    $ex, _orb());

                            // Declared SystemException passes through; others are wrapped.
                            if ($exCopy instanceof com.teldelor.pension.exception.SystemException) {
                                throw (com.teldelor.pension.exception.SystemException)$exCopy;
                            } else {
                                throw javax.rmi.CORBA.Util.wrapException($exCopy);
                            }
                        } finally {
                            // Releases the servant.
                            _servant_postinvoke($so);
                        }
                    }
                }
            } catch(java.lang.Throwable thrown) {
                // Rethrows unchanged.
                throw rethrow$(thrown);
            }
        }

    /**
     * Sends a VO and a DataSource and returns a String. Both arguments are copied together on the
     * local path, and the String result is returned as it is.
     */
    public java.lang.String updateApolloWithEnvelopeStatus(com.teldelor.pension.service.planReview.valueobject.ApolloPricingReviewVersionVO unsavedApVO, javax.sql.DataSource dataSource)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
        {
            // The catch-all only rethrows.
            try {
                // Repeats on remarshal or a missing servant.
                while(true) {
                    // Locality test on each pass.
                    if (!javax.rmi.CORBA.Util.isLocal(this)) {
                        // Reply stream to release.
                        InputStream $in = null;
                        // Catches user exceptions, remarshal and CORBA errors.
                        try {
                            // Opens the request on the CORBA_2_3 stream.
                            OutputStream $out =
                                    (OutputStream) _request("updateApolloWithEnvelopeStatus", true);

                            // The VO is sent first, as a serialized value.
                            $out.write_value(unsavedApVO, (java.lang.Class)(class$com$teldelor$pension$service$planReview$valueobject$ApolloPricingReviewVersionVO != null ? class$com$teldelor$pension$service$planReview$valueobject$ApolloPricingReviewVersionVO : (class$com$teldelor$pension$service$planReview$valueobject$ApolloPricingReviewVersionVO = class$("com.teldelor.pension.service.planReview.valueobject.ApolloPricingReviewVersionVO"))));
                            // The DataSource is cast to Serializable for write_value. A DataSource
                            // object that is not Serializable fails here with ClassCastException
                            // before anything is sent.
                            $out.write_value((Serializable) dataSource, (java.lang.Class)(class$javax$sql$DataSource != null ? class$javax$sql$DataSource : (class$javax$sql$DataSource = class$("javax.sql.DataSource"))));
                            // Sends and keeps the reply.
                            $in = (InputStream) _invoke($out);

                            // Reads the String result as a value.
                            java.lang.String $result = (java.lang.String)$in.read_value((java.lang.Class)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

                            // Returns the value read.
                            return $result;
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            // Maps CORBA errors while reading the exception.
                            try {
                                // Exception stream.
                                $in = (InputStream) $ex.getInputStream();
                                // Reads the id.
                                String _id = $in.read_string();

                                // Only SystemException is rebuilt.
                                if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                    // Rebuilds the declared exception.
                                    throw (com.teldelor.pension.exception.SystemException)$in.read_value(
                                            (java.lang.Class)(
                                                    class$com$teldelor$pension$exception$SystemException != null 
                                                        ? class$com$teldelor$pension$exception$SystemException 
                                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
                                            )
                                        );
                                } else {
                                    // Other ids are unexpected.
                                    throw new java.rmi.UnexpectedException(_id);
                                }
                            } catch(org.omg.CORBA.SystemException $sysEx) {
                                // Maps ORB errors during decoding.
                                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
                            }
                        } catch(RemarshalException $rm) {
                            // the enclosing loop sends the request again
                        } catch(org.omg.CORBA.SystemException $ex) {
                            // Maps ORB errors.
                            throw javax.rmi.CORBA.Util.mapSystemException($ex);
                        } finally {
                            // Releases the reply.
                            _releaseReply($in);
                        }
                    } else {
                        // Borrows the servant.
                        org.omg.CORBA.portable.ServantObject $so = 
                                _servant_preinvoke("updateApolloWithEnvelopeStatus", 
                                    (java.lang.Class)(class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null 
                                        ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote 
                                        : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote")))
                                );

                        // no local servant available: check locality again
                        if ($so == null) {
                            // Loop back to the locality test.
                            continue;
                        }

                        // Copies the arguments in.
                        try {
                            // Casts the servant to the service interface.
                            com.teldelor.pension.service.planReview.PlanReviewServiceRemote $servant = (com.teldelor.pension.service.planReview.PlanReviewServiceRemote)$so.servant;
                            // Copies both arguments in one call, so they keep any objects they
                            // share.
                            java.lang.Object[] $args =
                                javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] { unsavedApVO, dataSource }, _orb());

                            // Reassigns the parameters to the copies.
                            unsavedApVO = (com.teldelor.pension.service.planReview.valueobject.ApolloPricingReviewVersionVO)$args[0];
                            dataSource = (javax.sql.DataSource)$args[1];

                            // Calls the servant with the copies.
                            java.lang.String $result =
                                $servant.updateApolloWithEnvelopeStatus(unsavedApVO, dataSource);

                            // The String result cannot be changed, so it is returned without a
                            // copy.
                            return $result;
                        } catch(java.lang.Throwable $ex) {
                            // Copies the exception.
                            java.lang.Throwable $exCopy = 
                                (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(
                                    $ex, _orb());

                            // Declared SystemException passes through; others are wrapped.
                            if ($exCopy instanceof com.teldelor.pension.exception.SystemException) {
                                throw (com.teldelor.pension.exception.SystemException)$exCopy;
                            } else {
                                throw javax.rmi.CORBA.Util.wrapException($exCopy);
                            }
                        } finally {
                            // Releases the servant.
                            _servant_postinvoke($so);
                        }
                    }
                }
            } catch(java.lang.Throwable thrown) {
                // Rethrows unchanged.
                throw rethrow$(thrown);
            }
        }

    /**
     * Validates a List of content for a user id and returns a List. The code after the remote
     * block runs only on the local path, because that block returns, throws or continues.
     */
    @SuppressWarnings("unchecked")
    public List validatePlanReviewReport(List content, String userid) throws SystemException, RemoteException {
        // Repeats on remarshal or a missing servant.
        while (true) {
            // Locality test on each pass.
            if (!Util.isLocal(this)) {
                // Reply stream to release.
                InputStream inputStream = null;
                // The outer try maps CORBA errors from the call and from the exception handler.
                try {
                    // The inner try handles user exceptions and remarshal.
                    try {
                        // Opens the request on the CORBA_2_3 stream.
                        OutputStream outputStream = (OutputStream) _request("validatePlanReviewReport", true);
                        // The List is cast to Serializable for write_value; a List class that is
                        // not Serializable fails with ClassCastException.
                        outputStream.write_value((Serializable) content, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        // The user id follows as a String value.
                        outputStream.write_value(userid, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // Sends and keeps the reply.
                        inputStream = (InputStream) this._invoke(outputStream);
                        // Reads the List result as a value.
                        return (List) inputStream.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch (ApplicationException e) {
                        // Exception stream.
                        inputStream = (InputStream) e.getInputStream();
                        // Reads the id.
                        String id = inputStream.read_string();
                        // Only SystemException is rebuilt.
                        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            // Rebuilds the declared exception.
                            throw (SystemException) inputStream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        }
                        // Other ids are unexpected.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } finally {
                        // Releases the reply before the next pass or exit.
                        _releaseReply(inputStream);
                    }
                }
                catch (org.omg.CORBA.SystemException ex) {
                    // Maps CORBA errors.
                    throw Util.mapSystemException(ex);
                }
            }
            // Only reached when the target is local.
            ServantObject servantRef = _servant_preinvoke("validatePlanReviewReport", class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
            // With no servant, the loop goes back to the locality test.
            if (null == servantRef) {
                // no local servant available, try again
                continue;
            }
            // Copies in and out.
            try {
                // Copies both arguments in one call.
                Object[] arrobject = Util.copyObjects(new Object[] { content, userid }, _orb());
                // Reassigns the parameters to the copies.
                content = (List) arrobject[0];
                userid = (String) arrobject[1];
                // Calls the servant with the copies and returns a copy of its List.
                return (List) Util.copyObject(((PlanReviewServiceRemote) servantRef.servant).validatePlanReviewReport(content, userid), _orb());
            }
            catch (Throwable ex) {
                // Copies the exception.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // Declared SystemException passes through; others are wrapped.
                if (exCopy instanceof SystemException) {
                    throw (SystemException) exCopy;
                }
                // Wraps undeclared throwables.
                throw Util.wrapException(exCopy);
            }
            finally {
                // Releases the servant.
                _servant_postinvoke(servantRef);
            }
        }
    }

    /**
     * Checks a print request limit from a List, a code, two flags and a Timestamp, and returns a
     * Map. It uses the same shape as validatePlanReviewReport.
     */
    @SuppressWarnings("unchecked")
    public Map validateUserAllowedPrintPlanReviewRequestLimit(List content, String documentCode, boolean isUserExternal, Timestamp ts,
                    boolean isDuplicate) throws SystemException, RemoteException {
        // Repeats on remarshal or a missing servant.
        while (true) {
            // Locality test on each pass.
            if (!Util.isLocal(this)) {
                // Reply stream to release.
                InputStream inputStream = null;
                // The outer try maps CORBA errors.
                try {
                    // The inner try handles user exceptions and remarshal.
                    try {
                        // Opens the request.
                        OutputStream outputStream = (OutputStream) _request("validateUserAllowedPrintPlanReviewRequestLimit", true);
                        // The content List must be Serializable for this cast to succeed.
                        outputStream.write_value((Serializable) content, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        // The document code follows as a String value.
                        outputStream.write_value(documentCode, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // Primitives and values are interleaved in declaration order: List,
                        // String, boolean, Timestamp, boolean. The server reads them in that same
                        // order.
                        outputStream.write_boolean(isUserExternal);
                        // The Timestamp is sent as a serialized value, so null is allowed.
                        outputStream.write_value(ts, class$java$sql$Timestamp != null ? class$java$sql$Timestamp : (class$java$sql$Timestamp = class$("java.sql.Timestamp")));
                        // The last flag is sent as an IDL boolean.
                        outputStream.write_boolean(isDuplicate);
                        // Sends and keeps the reply.
                        inputStream = (InputStream) _invoke(outputStream);
                        // Reads the Map result as a value.
                        return (Map) inputStream.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                    } catch (ApplicationException e) {
                        // Exception stream.
                        inputStream = (InputStream) e.getInputStream();
                        // Reads the id.
                        String id = inputStream.read_string();
                        // Only SystemException is rebuilt.
                        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            // Rebuilds the declared exception.
                            throw (SystemException) inputStream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        }
                        // Other ids are unexpected.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } finally {
                        // Releases the reply.
                        _releaseReply(inputStream);
                    }
                }
                catch (org.omg.CORBA.SystemException ex) {
                    // Maps CORBA errors.
                    throw Util.mapSystemException(ex);
                }
            }
            // Only reached when the target is local.
            ServantObject servantRef = _servant_preinvoke("validateUserAllowedPrintPlanReviewRequestLimit", class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
            // With no servant, the loop goes back to the locality test.
            if (null == servantRef) {
                // no local servant available, try again
                continue;
            }
            // Copies in and out.
            try {
                // Only the three object arguments are copied; the two booleans are primitives and
                // already pass by value.
                Object[] arrobject = Util.copyObjects(new Object[] { content, documentCode, ts }, _orb());
                // Reassigns the parameters to the copies.
                content = (List) arrobject[0];
                documentCode = (String) arrobject[1];
                // The Timestamp copy keeps the servant from changing the caller's instance.
                ts = (Timestamp) arrobject[2];
                // Calls the servant and returns a copy of its Map.
                return (Map) Util.copyObject(((PlanReviewServiceRemote) servantRef.servant).validateUserAllowedPrintPlanReviewRequestLimit(content, documentCode,
                                isUserExternal, ts, isDuplicate), _orb());
            }
            catch (Throwable ex) {
                // Copies the exception.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // Declared SystemException passes through; others are wrapped.
                if (exCopy instanceof SystemException) {
                    throw (SystemException) exCopy;
                }
                // Wraps undeclared throwables.
                throw Util.wrapException(exCopy);
            }
            finally {
                // Releases the servant.
                _servant_postinvoke(servantRef);
            }
        }
    }

    /**
     * Checks a request limit with the same arguments as
     * validateUserAllowedPrintPlanReviewRequestLimit, under a different operation name.
     */
    @SuppressWarnings("unchecked")
    public Map validateUserAllowedRequestLimit(List content, String documentCode, boolean isUserExternal, Timestamp ts,
                    boolean isDuplicate) throws SystemException, RemoteException {
        // Repeats on remarshal or a missing servant.
        while (true) {
            // Locality test on each pass.
            if (!Util.isLocal(this)) {
                // Reply stream to release.
                InputStream inputStream = null;
                // The outer try maps CORBA errors.
                try {
                    // The inner try handles user exceptions and remarshal.
                    try {
                        // Opens the request.
                        OutputStream outputStream = (OutputStream) _request("validateUserAllowedRequestLimit", true);
                        // The content List must be Serializable for this cast.
                        outputStream.write_value((Serializable) content, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        // Then the code.
                        outputStream.write_value(documentCode, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // Then the first flag, as an IDL boolean.
                        outputStream.write_boolean(isUserExternal);
                        // Then the Timestamp value.
                        outputStream.write_value(ts, class$java$sql$Timestamp != null ? class$java$sql$Timestamp : (class$java$sql$Timestamp = class$("java.sql.Timestamp")));
                        // Then the second flag; the order must match the server.
                        outputStream.write_boolean(isDuplicate);
                        // Sends and keeps the reply.
                        inputStream = (InputStream) _invoke(outputStream);
                        // Reads the Map result.
                        return (Map) inputStream.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                    } catch (ApplicationException e) {
                        // Exception stream.
                        inputStream = (InputStream) e.getInputStream();
                        // Reads the id.
                        String id = inputStream.read_string();
                        // Only SystemException is rebuilt.
                        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            // Rebuilds the declared exception.
                            throw (SystemException) inputStream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        }
                        // Other ids are unexpected.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } finally {
                        // Releases the reply.
                        _releaseReply(inputStream);
                    }
                }
                catch (org.omg.CORBA.SystemException ex) {
                    // Maps CORBA errors.
                    throw Util.mapSystemException(ex);
                }
            }
            // Only reached when the target is local.
            ServantObject servantRef = _servant_preinvoke("validateUserAllowedRequestLimit", class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
            // With no servant, loop back.
            if (null == servantRef) {
                // no local servant available, try again
                continue;
            }
            // Copies in and out.
            try {
                // Copies the object arguments together; the booleans pass by value.
                Object[] arrobject = Util.copyObjects(new Object[] { content, documentCode, ts }, _orb());
                // Reassigns the parameters to the copies.
                content = (List) arrobject[0];
                documentCode = (String) arrobject[1];
                ts = (Timestamp) arrobject[2];
                // Calls the servant and returns a copy of its Map.
                return (Map) Util.copyObject(((PlanReviewServiceRemote) servantRef.servant).validateUserAllowedRequestLimit(content, documentCode, isUserExternal, ts,
                                isDuplicate), _orb());
            }
            catch (Throwable ex) {
                // Copies the exception.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // Declared SystemException passes through; others are wrapped.
                if (exCopy instanceof SystemException) {
                    throw (SystemException) exCopy;
                }
                // Wraps undeclared throwables.
                throw Util.wrapException(exCopy);
            }
            finally {
                // Releases the servant.
                _servant_postinvoke(servantRef);
            }
        }
    }

    /**
     * Throws any Throwable without the compiler requiring it to be declared. At each "throw
     * rethrow$(...)" site, T is inferred as RuntimeException, and the unchecked cast is erased at
     * run time, so a checked exception such as SystemException leaves unchanged. The method never
     * returns; its RuntimeException return type only lets callers put throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        // The cast checks nothing at run time, so the original object is thrown as it is.
        throw (T) t;
    }

}
