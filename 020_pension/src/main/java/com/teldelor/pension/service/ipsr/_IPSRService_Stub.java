/*
 * Client-side RMI-IIOP stub for the IPSRService remote interface and the EJBObject operations it
 * inherits. Each remote operation either marshals its arguments into a CORBA request and reads the
 * reply, or, when Util.isLocal reports that the servant is in this ORB, calls that servant
 * directly with copied arguments and copies back its result and any exception. All paths share the
 * lazily filled static Class fields, which are resolved through class$(String). Many methods wrap
 * their body in a catch that hands the throwable to rethrow$, so it leaves unchanged despite the
 * checked-exception signature. Retries after a RemarshalException or a null ServantObject are done
 * either by looping or by calling the same method again, and every local call pairs
 * _servant_preinvoke with _servant_postinvoke in a finally block.
 */
package com.teldelor.pension.service.ipsr;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Inherits the ObjectImpl plumbing used by every method (_request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke, _orb) from javax.rmi.CORBA.Stub. The class keeps no
 * instance fields of its own, so per-call data lives only in locals, and the static Class caches
 * are the only state shared between instances and threads.
 */
public class _IPSRService_Stub extends Stub implements IPSRService {

    /**
     * Repository ids returned by _ids(), which the ORB consults when it checks or narrows this
     * reference. They are listed most derived first: the IPSRService interface, then the EJBObject
     * interface it extends.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.ipsr.IPSRService:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000"        
    };

    // lazily resolved class references, filled in through class$(String)
    static Class class$javax$ejb$EJBHome;
    /**
     * Passed as the expected servant type to _servant_preinvoke by the operations inherited from
     * EJBObject (getEJBHome, getHandle, getPrimaryKey, remove, isIdentical), while the IPSRService
     * operations pass the IPSRService class instead.
     */
    static Class class$javax$ejb$EJBObject;
    /**
     * Read only by remove(), when the reply's user exception id matches the RemoveException id and
     * the exception value has to be unmarshalled from the stream.
     */
    static Class class$javax$ejb$RemoveException;
    /**
     * Read only by getHandle(), which unmarshals the reply through read_abstract_interface with
     * this class as the expected type.
     */
    static Class class$javax$ejb$Handle;
    /**
     * Expected type for every List argument and List reply; createFundInstruction and
     * updateFundInstructions also write their arguments against it.
     */
    static Class class$java$util$List;
    /**
     * Expected servant type for _servant_preinvoke in every IPSRService operation; a local servant
     * that does not match it cannot be used for direct dispatch.
     */
    static Class class$com$teldelor$pension$service$ipsr$IPSRService;
    /**
     * The most used value class in this stub: request argument and reply type of the
     * review-request lifecycle operations, and reply type of getIPSRReviewRequestForRequestId.
     */
    static Class class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest;
    /**
     * Expected type when date strings are written as values; getExpiringIPSRequest,
     * getIPSRReviewRequest and getIPSRequestForReview write each String argument against it.
     */
    static Class class$java$lang$String;
    /**
     * Used only by the getIPSRReviewRequests overload that takes a Date, where the Date is written
     * as a value.
     */
    static Class class$java$util$Date;
    /**
     * Used only by getParticipantNotification, when it writes its notification-info argument as a
     * value.
     */
    static Class class$com$teldelor$pension$service$ipsr$document$valueobject$ParticipantNotificationInfo;
    /**
     * Holds the Class for byte[], loaded by its JVM name "[B"; generateInterimReport and
     * getParticipantNotification read their byte[] replies against it.
     */
    static Class array$B;
    /**
     * Used only when getParticipantNotification unmarshals the exception value after the reply
     * carried its matching repository id.
     */
    static Class class$com$teldelor$pension$service$ipsr$exception$FundSheetNotAvailableException;
    /**
     * Expected type for the Map replies of getIPSReviewAnalysisResult and
     * getIPSReviewFundInsructionsForContractId.
     */
    static Class class$java$util$Map; 
    /**
     * Expected type for the replies of getFundRedemptionFeesForContract and
     * getProposalSpecialFunds, which are read against the concrete HashMap class rather than the
     * Map interface.
     */
    static Class class$java$util$HashMap; 
    /**
     * Used only by createIPSManagedContentReference, whose Content argument is written first,
     * before the review request.
     */
    static Class class$com$teldelor$pension$content$valueobject$Content; 

    public String[] _ids()
    {
        // Returns a clone, so a caller that edits the returned array changes only its own copy and
        // the static list stays intact for later calls.
        return _type_ids.clone();
    }

    /**
     * Sends the review request for analysis and returns the request object that comes back. Every
     * pass of the loop asks Util.isLocal afresh, because a retry may find the reference now bound
     * to a local servant, or no longer bound to one.
     */
    public IPSRReviewRequest analyze(IPSRReviewRequest ipsrReviewReq) throws RemoteException {
        try {
            // The loop ends only through a return or a throw; the continue after a
            // RemarshalException or a null ServantObject starts a new pass from the locality
            // check.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try
                    {
                        try
                        {
                            // A new request stream is built on every pass, because the stream from
                            // an abandoned attempt cannot be reused. The true argument asks for a
                            // reply, which carries the returned request object.
                            OutputStream out = (OutputStream)this._request("analyze", true);
                            // Writing the argument as a value against its declared class sends the
                            // whole object state; a null request is allowed and is written as a
                            // null value.
                            out.write_value(ipsrReviewReq, class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                            in = (InputStream)_invoke(out);
                            // The reply value is unmarshalled against the same class that was used
                            // for the argument, so the server must return an IPSRReviewRequest or
                            // a subclass of it.
                            return (IPSRReviewRequest)in.read_value(class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                        }
                        catch(ApplicationException ex)
                        {
                            in = (InputStream)ex.getInputStream();
                            // A user exception reply starts with its repository id. analyze
                            // declares no application exception, so every id ends up as the
                            // message of an UnexpectedException, which is a RemoteException.
                            String id = in.read_string();
                            throw new UnexpectedException(id);
                        }
                        catch(RemarshalException remarshalex)
                        {
                            // send the request again
                            continue;
                        }
                    }
                    catch(SystemException ex)
                    {
                        // This catch also receives a SystemException raised while reading the
                        // exception id above, because that catch block sits inside this outer try.
                        // mapSystemException turns either one into the matching RemoteException.
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        // Runs on return, throw and continue alike, so each attempt gives back its
                        // reply stream before the next one starts; in is still null if _invoke
                        // never returned.
                        _releaseReply(in);
                    }
                } else
                {
                    // A null result means the ORB could not set up local dispatch this time, so
                    // the loop goes round and repeats the locality check.
                    ServantObject so = _servant_preinvoke("analyze", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
                    if (so == null)
                        continue;
                    try
                    {
                        // The argument is copied before the call and the result after it, so the
                        // servant and the caller never share one object graph. For example, if the
                        // servant sets a field on its argument, the caller's object is unchanged
                        // and the new state is visible only in the returned copy.
                        return (IPSRReviewRequest)Util.copyObject(
                            ((IPSRService)so.servant).analyze((IPSRReviewRequest)Util.copyObject(ipsrReviewReq,_orb()))
                        ,_orb());
                    }
                    catch(Throwable ex)  
                    {    
                        // The throwable is copied through the ORB, so the caller does not get the
                        // servant's own instance; wrapException then gives the form a remote
                        // caller would see.
                        Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                        throw Util.wrapException(exCopy);
                    }
                    finally
                    {
                        // This finally sits inside the try that follows the null check, so
                        // postinvoke runs only for a ServantObject that preinvoke actually
                        // returned, whether the servant returned or threw.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch(Throwable _ex) {
            // Every throwable, checked or not, passes through rethrow$ unchanged; the helper lets
            // this throw compile even though Throwable is not in the throws clause.
            throw rethrow$(_ex);
        }
    }

    /**
     * Same remote and local paths as analyze, under the operation name
     * approveAndSendForCompletion; the returned object carries whatever state the server gave the
     * request.
     */
    public IPSRReviewRequest approveAndSendForCompletion(IPSRReviewRequest ipsrReviewReq) throws RemoteException {
        try {
            // Example of a retry: the first pass is remote and _invoke throws RemarshalException;
            // continue skips the return, the finally releases the still-null reply, and the second
            // pass builds a new stream and writes ipsrReviewReq again before invoking.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try
                    {
                        try
                        {
                            // The operation name must be exactly the name the server dispatches
                            // on; with a different string the call fails on the server side
                            // instead of reaching approveAndSendForCompletion.
                            OutputStream out = (OutputStream)this._request("approveAndSendForCompletion", true);
                            // The argument is marshalled again on every attempt, so after a
                            // remarshal the server gets the same state the caller passed in.
                            out.write_value(ipsrReviewReq, class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                            in = (InputStream)_invoke(out);
                            // The result read here is a new object built from the reply stream,
                            // separate from ipsrReviewReq, so the caller's argument is never
                            // updated in place.
                            return (IPSRReviewRequest)in.read_value(class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                        }
                        catch(ApplicationException ex)
                        {
                            in = (InputStream)ex.getInputStream();
                            // Reading the id consumes the start of the exception stream; no
                            // exception value is read afterwards, because this operation declares
                            // no checked application exception.
                            String id = in.read_string();
                            throw new UnexpectedException(id);
                        }
                        catch(RemarshalException remarshalex)
                        {
                            // send the request again
                            continue;
                        }
                    }
                    catch(SystemException ex)
                    {
                        // CORBA system exceptions, such as communication failures or a missing
                        // target object, leave this method only as RemoteException subclasses.
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        // Releasing here also covers the exception stream stored in
                        // ipsrReviewReq's attempt by the ApplicationException branch above.
                        _releaseReply(in);
                    }
                } else
                {
                    // The servant must be an IPSRService for the cast below to succeed; preinvoke
                    // is given that class as the expected type.
                    ServantObject so = _servant_preinvoke("approveAndSendForCompletion", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
                    if (so == null)
                        continue;
                    try
                    {
                        // Two copies are made: the request going in and the result coming out.
                        // Without the first, the servant could change the caller's object; without
                        // the second, the caller could change state that the servant still holds.
                        return (IPSRReviewRequest)Util.copyObject(
                            ((IPSRService)so.servant).approveAndSendForCompletion((IPSRReviewRequest)Util.copyObject(ipsrReviewReq,_orb()))
                        ,_orb());
                    }
                    catch(Throwable ex)  
                    {    
                        // Copying the exception matters when it holds references to servant-side
                        // objects, such as a request it was built around.
                        Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                        throw Util.wrapException(exCopy);
                    }
                    finally
                    {
                        // Pairs with the preinvoke above even when the servant throws, so the
                        // ORB's per-call local state is not left open.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch(Throwable _ex) {
            // The catch around the whole loop does not change the exception; RemoteException and
            // runtime exceptions reach the caller exactly as they were thrown inside.
            throw rethrow$(_ex);
        }
    }

    /**
     * Cancels the given review request through the same remote and local paths as analyze, and
     * returns the server's resulting request object.
     */
    public IPSRReviewRequest cancel(IPSRReviewRequest ipsrReviewReq) throws RemoteException {
        try {
            // Retries loop here rather than recursing, so any number of remarshals or failed
            // preinvokes uses one stack frame.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try
                    {
                        try
                        {
                            // Built with the operation name cancel and a reply expected, because
                            // the updated request comes back in the reply.
                            OutputStream out = (OutputStream)this._request("cancel", true);
                            // The single argument goes out as one value; the server reads exactly
                            // one IPSRReviewRequest value for this operation.
                            out.write_value(ipsrReviewReq, class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                            in = (InputStream)_invoke(out);
                            // Reading against the IPSRReviewRequest class makes the cast succeed
                            // for that class or its subclasses; any other type in the reply fails
                            // during unmarshalling or at the cast.
                            return (IPSRReviewRequest)in.read_value(class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                        }
                        catch(ApplicationException ex)
                        {
                            in = (InputStream)ex.getInputStream();
                            // The id is only read so that it can be reported; cancel has no
                            // declared exception whose state would follow it in the stream.
                            String id = in.read_string();
                            throw new UnexpectedException(id);
                        }
                        catch(RemarshalException remarshalex)
                        {
                            // send the request again
                            continue;
                        }
                    }
                    catch(SystemException ex)
                    {
                        // Mapping here keeps the throws clause true: callers see RemoteException
                        // subclasses rather than raw org.omg.CORBA.SystemException.
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        // The same stream variable may hold either the normal reply or the
                        // exception reply; whichever was stored last is the one released.
                        _releaseReply(in);
                    }
                } else
                {
                    // Each call to preinvoke may return null, for instance if the local servant is
                    // not ready; the continue below then repeats the whole locality decision.
                    ServantObject so = _servant_preinvoke("cancel", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
                    if (so == null)
                        continue;
                    try
                    {
                        // The servant is called with a copy, and its returned object is copied
                        // again, keeping the same isolation as a call across processes.
                        return (IPSRReviewRequest)Util.copyObject(
                            ((IPSRService)so.servant).cancel((IPSRReviewRequest)Util.copyObject(ipsrReviewReq,_orb()))
                        ,_orb());
                    }
                    catch(Throwable ex)  
                    {    
                        // After the copy, the servant's exception instance is no longer reachable
                        // from the caller.
                        Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                        throw Util.wrapException(exCopy);
                    }
                    finally
                    {
                        // Paired with the preinvoke above.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch(Throwable _ex) {
            // Passes the throwable on unchanged.
            throw rethrow$(_ex);
        }
    }

    /**
     * Resolves a class by name for the static Class caches. The callers test the cache field
     * first, so this normally runs once per field, and a concurrent first use may simply look up
     * and store the same class twice.
     */
    static Class class$(String x)
    {
        try
        {
            // Class.forName loads and initialises the class, using the class loader of this stub's
            // class.
            return Class.forName(x);
        }
        catch(ClassNotFoundException ex)
        {
            // The checked ClassNotFoundException is turned into the NoClassDefFoundError error, so
            // the stub methods need not declare it and a missing class fails the call at once.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

   /**
    * Marks the review request complete. This method uses one flat try with several catches instead
    * of the nested tries in analyze, so each catch has to do its own system-exception mapping.
    */
   public IPSRReviewRequest complete(IPSRReviewRequest ipsReviewRequest) throws RemoteException {
      try {
         while (true) {
            // The remote branch always ends in return, throw or continue, so the code after this
            // if runs only when Util.isLocal was true.
            if (!Util.isLocal(this)) {
               InputStream _in = null;
               try {
                  // Starts a new request with a reply expected for every attempt.
                  OutputStream _out = (OutputStream)this._request("complete", true);
                  // The request goes out as the only parameter value.
                  _out.write_value(ipsReviewRequest, class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                  // _invoke sends the request and blocks until the reply or an exception arrives.
                  _in = (InputStream)this._invoke(_out);
                  // The reply value is returned as a new IPSRReviewRequest built from the stream.
                  return (IPSRReviewRequest)_in.read_value(class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
               } catch (ApplicationException _ex) {
                  // This nested try is needed because a SystemException thrown inside one catch
                  // clause is not caught by the sibling SystemException catch below; without it, a
                  // failure while reading the id would escape unmapped.
                  try {
                     // The exception stream is stored in _in, so the finally below releases it.
                     _in = (InputStream)_ex.getInputStream();
                     String _id = _in.read_string();
                     // complete declares no application exception, so any user exception id is
                     // reported as unexpected.
                     throw new UnexpectedException(_id);
                  } catch (SystemException _sysEx) {
                     // Maps a failure while reading the exception id.
                     throw Util.mapSystemException(_sysEx);
                  }
               } catch (RemarshalException _ex) {
                  // the ORB asks for the request to be sent again
                  continue;
               } catch (SystemException _ex) {
                  // Maps system exceptions raised by _request, write_value, _invoke or read_value.
                  throw Util.mapSystemException(_ex);
               } finally {
                  // Runs for return, throw and continue, so every attempt releases its reply
                  // before the next one.
                  this._releaseReply(_in);
               }
            }

            // Reached only on the local path; a null result sends the loop back to the locality
            // check.
            ServantObject _so = this._servant_preinvoke("complete", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
            if (_so == null) {
               continue;
            }

            try {
               // The servant gets its own copy of the request.
               IPSRReviewRequest _ipsReviewRequest = (IPSRReviewRequest)Util.copyObject(ipsReviewRequest, this._orb());
               IPSRService _servant = (IPSRService)_so.servant;
               // The call runs in this thread against the servant in this process.
               IPSRReviewRequest _result = _servant.complete(_ipsReviewRequest);
               // The result is copied before it is returned, so the servant keeps no link to what
               // the caller receives.
               return (IPSRReviewRequest)Util.copyObject(_result, this._orb());
            } catch (Throwable _ex) {
               // The exception is copied through the ORB and wrapped, so the caller sees the same
               // kind of exception as from a remote call.
               throw Util.wrapException((Throwable)Util.copyObject(_ex, this._orb()));
            } finally {
               // Closes the local dispatch opened by preinvoke; it runs only for a non-null _so.
               this._servant_postinvoke(_so);
            }
         }
      } catch (Throwable undeclared$) {
         // Passes the throwable on unchanged.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Sends a list of allocations for fund instruction creation; the operation returns nothing, so
    * a successful reply is the only result.
    */
   public void createFundInstruction(List allocations) throws RemoteException {
      try {
         while (true) {
            if (!Util.isLocal(this)) {
               InputStream _in = null;
               try {
                  OutputStream _out = (OutputStream)this._request("createFundInstruction", true);
                  // write_value takes a Serializable, so the List is cast first; a list whose
                  // class does not implement Serializable fails with ClassCastException before any
                  // request is sent, and a null list passes the cast and is written as a null
                  // value.
                  _out.write_value((Serializable)allocations, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                  // The reply stream of this void operation is not kept, so _in stays null unless
                  // the ApplicationException branch stores the exception stream.
                  this._invoke(_out);
                  // Returning from inside the try still runs the finally below.
                  return;
               } catch (ApplicationException _ex) {
                  try {
                     _in = (InputStream)_ex.getInputStream();
                     String _id = _in.read_string();
                     // createFundInstruction declares no application exception, so any user
                     // exception becomes an UnexpectedException.
                     throw new UnexpectedException(_id);
                  } catch (SystemException _sysEx) {
                     // Maps a failure while reading the exception id, for the same reason as the
                     // nested try in complete.
                     throw Util.mapSystemException(_sysEx);
                  }
               } catch (RemarshalException _ex) {
                  // the ORB asks for the request to be sent again
                  continue;
               } catch (SystemException _ex) {
                  // Maps system exceptions from the request itself.
                  throw Util.mapSystemException(_ex);
               } finally {
                  // _in is null on success here, because the reply of a void call was never
                  // stored.
                  this._releaseReply(_in);
               }
            }

            // Local dispatch for createFundInstruction is set up against the IPSRService class.
            ServantObject _so = this._servant_preinvoke("createFundInstruction", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
            if (_so == null) {
               continue;
            }

            try {
               // The list and its elements are copied, so the servant may reorder or change them
               // without touching the caller's list.
               List _allocations = (List)Util.copyObject(allocations, this._orb());
               IPSRService _servant = (IPSRService)_so.servant;
               // Nothing comes back, so only the argument needs copying.
               _servant.createFundInstruction(_allocations);
               return;
            } catch (Throwable _ex) {
               // The exception is copied and wrapped the same way as in the methods that return a
               // value.
               throw Util.wrapException((Throwable)Util.copyObject(_ex, this._orb()));
            } finally {
               // Paired with the preinvoke above.
               this._servant_postinvoke(_so);
            }
         }
      } catch (Throwable undeclared$) {
         // Passes the throwable on unchanged.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Creates a managed content reference for the given content and review request. Both are
    * reference types, so both are marshalled as values on the remote path and copied on the local
    * path.
    */
   public void createIPSManagedContentReference(Content content,
         IPSRReviewRequest ipsReviewRequest) throws RemoteException {
      try {
         while (true) {
            if (!Util.isLocal(this)) {
               InputStream _in = null;
               try {
                  // A reply is still requested although the operation returns nothing, so that
                  // success and failure reach the caller.
                  OutputStream _out = (OutputStream)this._request("createIPSManagedContentReference", true);
                  // Parameters are written in declaration order, content first; the server reads
                  // them back in that same order, so swapping these two writes would hand each
                  // value to the wrong parameter.
                  _out.write_value(content, class$com$teldelor$pension$content$valueobject$Content != null ? class$com$teldelor$pension$content$valueobject$Content : (class$com$teldelor$pension$content$valueobject$Content = class$("com.teldelor.pension.content.valueobject.Content")));
                  // The review request follows the content in the same stream.
                  _out.write_value(
                        ipsReviewRequest,
                        class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                  // The reply is discarded because the operation is void.
                  this._invoke(_out);
                  return;
               } catch (ApplicationException _ex) {
                  try {
                     // Only the id is read; no declared exception state follows it for this
                     // operation.
                     _in = (InputStream)_ex.getInputStream();
                     String _id = _in.read_string();
                     // Reported as unexpected because the operation declares no application
                     // exception.
                     throw new UnexpectedException(_id);
                  } catch (SystemException _sysEx) {
                     // Maps a failure while reading the exception id.
                     throw Util.mapSystemException(_sysEx);
                  }
               } catch (RemarshalException _ex) {
                  // the ORB asks for the request to be sent again
                  continue;
               } catch (SystemException _ex) {
                  // Maps system exceptions from sending either argument or invoking.
                  throw Util.mapSystemException(_ex);
               } finally {
                  // Releases the exception stream, if one was stored.
                  this._releaseReply(_in);
               }
            }

            // Local dispatch checks the servant against the IPSRService class.
            ServantObject _so = this._servant_preinvoke("createIPSManagedContentReference", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
            if (_so == null) {
               continue;
            }

            try {
               // Util.copyObjects copies both arguments in one pass, so an object reachable from
               // both stays a single shared object in the copies. Copying them one at a time would
               // give the servant two separate duplicates of it.
               Object[] _args = Util.copyObjects(new Object[] { content, ipsReviewRequest }, this._orb());
               // Index 0 holds the copied content, because the array was built in parameter order.
               Content _content = (Content)_args[0];
               // Index 1 holds the copied review request.
               IPSRReviewRequest _ipsReviewRequest = (IPSRReviewRequest)_args[1];
               IPSRService _servant = (IPSRService)_so.servant;
               // The servant works only on the copies.
               _servant.createIPSManagedContentReference(_content, _ipsReviewRequest);
               return;
            } catch (Throwable _ex) {
               // The exception is copied and wrapped.
               throw Util.wrapException((Throwable)Util.copyObject(_ex, this._orb()));
            } finally {
               // Paired with the preinvoke above.
               this._servant_postinvoke(_so);
            }
         }
      } catch (Throwable undeclared$) {
         // Passes the throwable on unchanged.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Creates a new review request from the given one and returns the server's version of it, using
    * the same flat try-and-catch layout as complete.
    */
   public IPSRReviewRequest createIPSReviewRequest(
         IPSRReviewRequest ipsReviewRequest) throws RemoteException {
      try {
         while (true) {
            if (!Util.isLocal(this)) {
               InputStream _in = null;
               try {
                  // Starts the createIPSReviewRequest request with a reply expected.
                  OutputStream _out = (OutputStream)this._request("createIPSReviewRequest", true);
                  // The argument is sent as a value, so fields the server fills in are visible
                  // only in the returned object.
                  _out.write_value(ipsReviewRequest, class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                  _in = (InputStream)this._invoke(_out);
                  // The returned object is read from the reply stream.
                  return (IPSRReviewRequest)_in.read_value(class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
               } catch (ApplicationException _ex) {
                  // Nested so that a system failure while reading the id is still mapped.
                  try {
                     _in = (InputStream)_ex.getInputStream();
                     String _id = _in.read_string();
                     // No declared exception for this operation, so the id becomes the message of
                     // an UnexpectedException.
                     throw new UnexpectedException(_id);
                  } catch (SystemException _sysEx) {
                     throw Util.mapSystemException(_sysEx);
                  }
               } catch (RemarshalException _ex) {
                  // the ORB asks for the request to be sent again
                  continue;
               } catch (SystemException _ex) {
                  // Maps system exceptions raised while sending or receiving.
                  throw Util.mapSystemException(_ex);
               } finally {
                  // Releases the reply or exception stream, if one was stored.
                  this._releaseReply(_in);
               }
            }

            // Reached only when Util.isLocal was true.
            ServantObject _so = this._servant_preinvoke("createIPSReviewRequest", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
            if (_so == null) {
               continue;
            }

            try {
               // Copy of the input for the servant.
               IPSRReviewRequest _ipsReviewRequest = (IPSRReviewRequest)Util.copyObject(ipsReviewRequest, this._orb());
               IPSRService _servant = (IPSRService)_so.servant;
               IPSRReviewRequest _result = _servant.createIPSReviewRequest(_ipsReviewRequest);
               // Copy of the output for the caller; a servant-generated identifier set on _result
               // reaches the caller through this copy.
               return (IPSRReviewRequest)Util.copyObject(_result, this._orb());
            } catch (Throwable _ex) {
               // Copy and wrap, as on the other local paths.
               throw Util.wrapException((Throwable)Util.copyObject(_ex, this._orb()));
            } finally {
               // Paired with the preinvoke above.
               this._servant_postinvoke(_so);
            }
         }
      } catch (Throwable undeclared$) {
         // Passes the throwable on unchanged.
         throw rethrow$(undeclared$);
      }
   }

	    /**
	     * Expires the given review request. Unlike the looping methods, this one tests the local
	     * case first and retries by calling itself again with the same argument, which repeats the
	     * locality decision from the start.
	     */
	    public com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest expire(
			com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest ipsrReviewRequest)
			throws java.rmi.RemoteException {

		/**
		 * When Service bean and client bean are running in the same process
		 * here is the optimized code that uses the local instance of Service
		 * bean. Hence we can optimize the copying of each data parameter by
		 * using copyObject().
		 */
		if (Util.isLocal(this)) {
			// Asks for local dispatch of expire against the IPSRService class.
			ServantObject so = _servant_preinvoke("expire",
					class$com$teldelor$pension$service$ipsr$IPSRService != null
							? class$com$teldelor$pension$service$ipsr$IPSRService
							: (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
			// With no ServantObject there is nothing to pair with postinvoke, so the method
			// returns the result of a fresh call instead of entering the try below.
			if (so == null) {
				// no local servant available: try the call again
				return expire(ipsrReviewRequest);
			}
			try {
				// The servant receives its own copy of the request.
				com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest arg0_copy = (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) Util
						.copyObject(ipsrReviewRequest, _orb());
				// The servant's returned request is copied before it is handed back.
				return (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) Util
						.copyObject(((IPSRService) so.servant).expire(
								arg0_copy), _orb());
			} catch (Throwable e) {
				// The copied exception keeps no references to servant-side objects.
				Throwable e_copy = (Throwable) Util.copyObject(e, _orb());
				throw Util.wrapException(e_copy);
			} finally {
				// Runs only for a non-null ServantObject, because the null case returned before
				// this try.
				_servant_postinvoke(so);
			}
		}

		// Reached only when Util.isLocal was false, because the local branch always returns or
		// throws.
		com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest _result;
		// Starts as null, so the finally can tell that no reply was received.
		org.omg.CORBA_2_3.portable.InputStream _input = null;
		try {
			// A reply is needed, because the expired request comes back in it.
			org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream) this
					._request("expire", true);
			// The request is written as a value against its declared class.
			_output
					.write_value(
							ipsrReviewRequest,
							class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest
									: (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
			// Blocks until the reply arrives or an exception is raised.
			_input = (org.omg.CORBA_2_3.portable.InputStream) this
					._invoke(_output);
			// The returned request is unmarshalled from the reply stream.
			_result = (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) _input
					.read_value(class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest
							: (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _ex) {
			// The exception stream replaces the null reply, so the finally releases it.
			_input = (org.omg.CORBA_2_3.portable.InputStream) _ex
					.getInputStream();
			// Reads the repository id of the user exception.
			String _id = _input.read_string();
			throw new UnexpectedException(_id);
		} catch (org.omg.CORBA.portable.RemarshalException _rm) {
			// After a remarshal the whole call is repeated, including a new locality check and new
			// marshalling of the argument.
			return expire(ipsrReviewRequest);
		} catch (org.omg.CORBA.SystemException ex) {
			// Maps system exceptions from sending or receiving to RemoteException.
			throw Util.mapSystemException(ex);
		} finally {
			// Releases whichever stream was stored in _input.
			this._releaseReply(_input);
		}
	}

	    /**
	     * Marks the review request as failed, using the same local-first, call-again shape as
	     * expire.
	     */
	    public com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest fail(
			com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest ipsrReviewRequest)
			throws java.rmi.RemoteException {

		/**
		 * When Service bean and client bean are running in the same process
		 * here is the optimized code that uses the local instance of Service
		 * bean. Hence we can optimize the copying of each data parameter by
		 * using copyObject().
		 */
		if (Util.isLocal(this)) {
			// Asks for local dispatch of fail.
			ServantObject so = _servant_preinvoke("fail", class$com$teldelor$pension$service$ipsr$IPSRService != null
					? class$com$teldelor$pension$service$ipsr$IPSRService
					: (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
			// A null ServantObject leads to a new call of fail, which tests Util.isLocal again.
			if (so == null) {
				// no local servant available: try the call again
				return fail(ipsrReviewRequest);
			}
			try {
				// The servant's argument is a copy of the caller's request.
				com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest arg0_copy = (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) Util
						.copyObject(ipsrReviewRequest, _orb());
				// The servant's result is copied on the way back.
				return (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) Util
						.copyObject(((IPSRService) so.servant).fail(arg0_copy),
								_orb());
			} catch (Throwable e) {
				// Copy of the servant's exception for the caller.
				Throwable e_copy = (Throwable) Util.copyObject(e, _orb());
				throw Util.wrapException(e_copy);
			} finally {
				// Paired with the non-null preinvoke above.
				_servant_postinvoke(so);
			}
		}

		// The remote path, reached only when the local test failed.
		com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest _result;
		// Null until _invoke returns or an exception stream is stored.
		org.omg.CORBA_2_3.portable.InputStream _input = null;
		try {
			// Request named fail, with a reply expected.
			org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream) this
					._request("fail", true);
			// The single argument is written as a value.
			_output
					.write_value(
							ipsrReviewRequest,
							class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest
									: (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
			// Sends the request and waits for the reply.
			_input = (org.omg.CORBA_2_3.portable.InputStream) this
					._invoke(_output);
			// Reads the returned request.
			_result = (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) _input
					.read_value(class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest
							: (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _ex) {
			// Picks up the exception stream so the finally can release it.
			_input = (org.omg.CORBA_2_3.portable.InputStream) _ex
					.getInputStream();
			// Reads the repository id, which is used only as a message because fail declares no
			// application exception.
			String _id = _input.read_string();
			throw new UnexpectedException(_id);
		} catch (org.omg.CORBA.portable.RemarshalException _rm) {
			// Repeats the whole call after a remarshal.
			return fail(ipsrReviewRequest);
		} catch (org.omg.CORBA.SystemException ex) {
			// Maps CORBA system exceptions.
			throw Util.mapSystemException(ex);
		} finally {
			// Releases the reply or exception stream.
			this._releaseReply(_input);
		}
	}

	    /**
	     * Forces completion of the review request, with the same shape as expire and fail; only
	     * the operation name and the servant method differ.
	     */
	    public com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest forceComplete(
			com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest ipsrReviewRequest)
			throws java.rmi.RemoteException {

		/**
		 * When Service bean and client bean are running in the same process
		 * here is the optimized code that uses the local instance of Service
		 * bean. Hence we can optimize the copying of each data parameter by
		 * using copyObject().
		 */
		if (Util.isLocal(this)) {
			// Asks for local dispatch of forceComplete.
			ServantObject so = _servant_preinvoke("forceComplete",
					class$com$teldelor$pension$service$ipsr$IPSRService != null
							? class$com$teldelor$pension$service$ipsr$IPSRService
							: (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
			// Calls forceComplete again when no local servant could be obtained.
			if (so == null) {
				// no local servant available: try the call again
				return forceComplete(ipsrReviewRequest);
			}
			try {
				// The servant receives a copy of the argument.
				com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest arg0_copy = (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) Util
						.copyObject(ipsrReviewRequest, _orb());
				// The caller receives a copy of the result.
				return (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) Util
						.copyObject(((IPSRService) so.servant).forceComplete(
								arg0_copy), _orb());
			} catch (Throwable e) {
				// The exception is copied before it is wrapped.
				Throwable e_copy = (Throwable) Util.copyObject(e, _orb());
				throw Util.wrapException(e_copy);
			} finally {
				// Releases the local dispatch obtained above.
				_servant_postinvoke(so);
			}
		}

		// Remote path.
		com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest _result;
		// Null until a reply or exception stream is stored.
		org.omg.CORBA_2_3.portable.InputStream _input = null;
		try {
			// The operation name must match the server's method name forceComplete.
			org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream) this
					._request("forceComplete", true);
			// Writes the argument as a value.
			_output
					.write_value(
							ipsrReviewRequest,
							class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest
									: (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
			// Sends the request and waits.
			_input = (org.omg.CORBA_2_3.portable.InputStream) this
					._invoke(_output);
			// Reads the returned request.
			_result = (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) _input
					.read_value(class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest
							: (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _ex) {
			// The exception stream is stored for release.
			_input = (org.omg.CORBA_2_3.portable.InputStream) _ex
					.getInputStream();
			// The id becomes the message of an UnexpectedException.
			String _id = _input.read_string();
			throw new UnexpectedException(_id);
		} catch (org.omg.CORBA.portable.RemarshalException _rm) {
			// Repeats the call after a remarshal.
			return forceComplete(ipsrReviewRequest);
		} catch (org.omg.CORBA.SystemException ex) {
			// Maps system exceptions.
			throw Util.mapSystemException(ex);
		} finally {
			// Releases the stream.
			this._releaseReply(_input);
		}
	}

	    /**
	     * Returns the interim report for a contract as raw bytes. The only argument is a primitive
	     * int, so the local path makes no copy of it and copies only the returned array.
	     */
	    public byte[] generateInterimReport(
			int contractId) throws java.rmi.RemoteException {

		/**
		 * When Service bean and client bean are running in the same process
		 * here is the optimized code that uses the local instance of Service
		 * bean. Hence we can optimize the copying of each data parameter by
		 * using copyObject().
		 */
		if (Util.isLocal(this)) {
			// Asks for local dispatch of generateInterimReport.
			ServantObject so = _servant_preinvoke("generateInterimReport", class$com$teldelor$pension$service$ipsr$IPSRService != null
					? class$com$teldelor$pension$service$ipsr$IPSRService
					: (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
			// Calls the method again when no ServantObject was returned.
			if (so == null) {
				// no local servant available: try the call again
				return generateInterimReport(contractId);
			}
			try {
				// The byte array is copied, so the caller can change it without affecting an array
				// the servant may keep.
				return (byte[]) Util.copyObject(
						((IPSRService) so.servant).generateInterimReport(contractId),
						_orb());
			} catch (Throwable e) {
				// The exception is copied and wrapped.
				Throwable e_copy = (Throwable) Util.copyObject(e, _orb());
				throw Util.wrapException(e_copy);
			} finally {
				// Paired with the preinvoke above.
				_servant_postinvoke(so);
			}
		}

		// Remote path; _result receives the unmarshalled array.
		byte[] _result;
		// Null until the reply or an exception stream is stored.
		org.omg.CORBA_2_3.portable.InputStream _input = null;
		try {
			// The plain portable OutputStream is enough here, because an int needs no value
			// marshalling.
			org.omg.CORBA.portable.OutputStream _output = this._request(
					"generateInterimReport", true);
			// A Java int maps to a 32-bit IDL long, so contractId 1042 goes out as those four
			// bytes in the stream's byte order.
			_output.write_long(contractId);
			// Sends the request and waits for the reply.
			_input = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_output);
			// The reply is read as a value of class byte[], looked up once through the array$B
			// cache.
			_result = (byte[]) _input.read_value(array$B != null ? array$B
					: (array$B = class$("[B")));
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _ex) {
			// Stores the exception stream so that it is released.
			_input = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
			// Reads the user exception's repository id.
			String _id = _input.read_string();
			throw new UnexpectedException(_id);
		} catch (org.omg.CORBA.portable.RemarshalException _rm) {
			// Repeats the call after a remarshal.
			return generateInterimReport(contractId);
		} catch (org.omg.CORBA.SystemException ex) {
			// Maps system exceptions to RemoteException.
			throw Util.mapSystemException(ex);
		} finally {
			// Releases the reply or exception stream.
			this._releaseReply(_input);
		}
	}

	/**
	 * The suppression covers assigning the raw Class fields to Class<IPSRReviewRequest> locals.
	 * generateReport sends the request and the async flag, and returns nothing.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void generateReport(IPSRReviewRequest ipsrReviewRequest,
			boolean async) throws RemoteException {
		// Throwables from any pass leave through the rethrow$ catch at the end.
		try {
			// retried after a remarshal or while no local servant is available
			while (true) {
				// The remote block below always returns, throws or continues, so falling through
				// to preinvoke happens only for a local reference.
				if (!Util.isLocal(this)) {
					// Declared as the portable InputStream, because nothing is read from the reply
					// of this void call except on an exception.
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						try {
							// _request yields the portable stream type; it is cast to the
							// CORBA_2_3 type only where a value has to be written.
							org.omg.CORBA.portable.OutputStream $out = this
									._request("generateReport", true);
							// The class is read from the cache into a local and loaded only if the
							// field is still null; the local then holds the value that was
							// actually used.
							Class<IPSRReviewRequest> listClassLoc = class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest;
							if (null == listClassLoc) {
								// Loads the class and stores it in both the field and the local.
								class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = listClassLoc = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest");
							}
							((OutputStream) $out).write_value(ipsrReviewRequest,
									listClassLoc);
							// The boolean comes after the request value, matching the parameter
							// order that the server reads.
							$out.write_boolean(async);
							// The void reply is not kept, so $in stays null on success.
							this._invoke($out);
							// Returning from inside the try still runs the finally below.
							return;
						} catch (ApplicationException $ex) {
							// Stores the exception stream for release.
							$in = $ex.getInputStream();
							String _id = $in.read_string();
							// No declared application exception, so the id is reported as
							// unexpected.
							throw new UnexpectedException(_id);
						} catch (RemarshalException $rm) {
							// Restarts the loop after a remarshal.
							continue;
						}
					} catch (SystemException $ex) {
						// Also maps a SystemException thrown while reading the id, because that
						// catch is nested in this try.
						throw Util.mapSystemException($ex);
					} finally {
						// Releases the exception stream, if one was stored.
						this._releaseReply($in);
					}
				}
				// Same lookup as elsewhere, with the null test written the other way around.
				ServantObject $so = this._servant_preinvoke(
						"generateReport",
						class$com$teldelor$pension$service$ipsr$IPSRService == null ? (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService"))
								: class$com$teldelor$pension$service$ipsr$IPSRService);
				// Without a ServantObject the loop goes round and repeats the locality check.
				if (null == $so) {
					continue;
				}
				try {
					// The request is copied for the servant; the boolean async is passed as it is.
					IPSRReviewRequest ipsrReviewRequestCopy = (IPSRReviewRequest) Util
							.copyObject(ipsrReviewRequest, this._orb());
					((IPSRService) $so.servant).generateReport(
							ipsrReviewRequestCopy, async);
					// Nothing is returned, so no result copy is needed.
					return;
				} catch (Throwable $ex) {
					// The copy replaces $ex, so only the copied exception is wrapped.
					$ex = (Throwable) Util.copyObject($ex, this._orb());
					throw Util.wrapException($ex);
				} finally {
					// Paired with the preinvoke above.
					this._servant_postinvoke($so);
				}
			}
		} catch (Throwable undeclared$) {
			// Passes the throwable on unchanged.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Returns a List of contracts for the given profile id. Only the reply needs value
	 * marshalling, because the argument is a primitive int.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List getContractsForIPSReview(int profileId)
			throws RemoteException {
		// Throwables leave through the rethrow$ catch at the end.
		try {
			while (true) {
				// The remote branch ends in return, throw or continue, so the preinvoke below runs
				// only for a local reference.
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						try {
							// Starts the getContractsForIPSReview request with a reply expected.
							org.omg.CORBA.portable.OutputStream $out = this._request(
									"getContractsForIPSReview", true);
							// profileId goes out as a 32-bit IDL long.
							$out.write_long(profileId);
							// The reply stream is stored, so the finally releases it.
							$in = this._invoke($out);
							// Loads the List class into the cache on first use.
							Class<List> listClassLoc = class$java$util$List;
							if (null == listClassLoc) {
								class$java$util$List = listClassLoc = class$("java.util.List");
							}
							// The portable stream is cast to the CORBA_2_3 type because reading a
							// value against a Class needs that API.
							List $result = (List) ((InputStream) $in)
									.read_value(listClassLoc);
							return $result;
						} catch (ApplicationException $ex) {
							// The exception stream replaces the reply reference for release.
							$in = $ex.getInputStream();
							String _id = $in.read_string();
							// Unknown user exceptions are reported as UnexpectedException.
							throw new UnexpectedException(_id);
						} catch (RemarshalException $rm) {
							// Restarts the loop after a remarshal.
							continue;
						}
					} catch (SystemException $ex) {
						// Maps system exceptions, including any raised while reading the exception
						// id.
						throw Util.mapSystemException($ex);
					} finally {
						// Releases the reply or exception stream.
						this._releaseReply($in);
					}
				}
				// Asks for local dispatch against the IPSRService class.
				ServantObject $so = this._servant_preinvoke(
						"getContractsForIPSReview",
						class$com$teldelor$pension$service$ipsr$IPSRService == null ? (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService"))
								: class$com$teldelor$pension$service$ipsr$IPSRService);
				// Loops again when no local servant could be obtained.
				if (null == $so) {
					continue;
				}
				try {
					// The int argument needs no copy.
					List $result = ((IPSRService) $so.servant)
							.getContractsForIPSReview(profileId);
					// The list is copied so the caller does not share it with the servant.
					return (List) Util.copyObject($result, this._orb());
				} catch (Throwable $ex) {
					// The copy replaces the original exception.
					$ex = (Throwable) Util.copyObject($ex, this._orb());
					throw Util.wrapException($ex);
				} finally {
					// Paired with the preinvoke above.
					this._servant_postinvoke($so);
				}
			}
		} catch (Throwable undeclared$) {
			// Passes the throwable on unchanged.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Fetches the home interface of this bean. In IDL this EJBObject getter is an attribute read,
	 * so the operation name carries the _get_ prefix.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public EJBHome getEJBHome() throws RemoteException {
		try {
			while (true) {
				// Remote attribute read; the local path follows after this block.
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						try {
							// Attribute reads take no arguments, so the request is invoked without
							// any writes.
							org.omg.CORBA.portable.OutputStream $out = this._request(
									"_get_EJBHome", true);
							$in = this._invoke($out);
							// Loads the EJBHome class into the cache on first use.
							Class<EJBHome> ejbHomeClassLoc = class$javax$ejb$EJBHome;
							if (null == ejbHomeClassLoc) {
								class$javax$ejb$EJBHome = ejbHomeClassLoc = class$("javax.ejb.EJBHome");
							}
							// read_Object with a class unmarshals an object reference and returns
							// it as a stub for that class, rather than reading a value.
							EJBHome $result = (EJBHome) $in.read_Object(ejbHomeClassLoc);
							return $result;
						} catch (ApplicationException $ex) {
							// Stores the exception stream for release.
							$in = $ex.getInputStream();
							String _id = $in.read_string();
							// The id is reported as unexpected.
							throw new UnexpectedException(_id);
						} catch (RemarshalException $rm) {
							// Restarts the loop after a remarshal.
							continue;
						}
					} catch (SystemException $ex) {
						// Maps system exceptions.
						throw Util.mapSystemException($ex);
					} finally {
						// Releases the reply or exception stream.
						this._releaseReply($in);
					}
				}
				// getEJBHome belongs to EJBObject, so the expected servant type is EJBObject
				// rather than IPSRService.
				ServantObject $so = this._servant_preinvoke(
						"_get_EJBHome",
						class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))
								: class$javax$ejb$EJBObject);
				// Loops again when there is no ServantObject.
				if (null == $so) {
					continue;
				}
				try {
					// The servant's home is fetched directly.
					EJBHome $result = ((EJBObject) $so.servant).getEJBHome();
					// copyObject gives the caller its own version of the home reference.
					return (EJBHome) Util.copyObject($result, this._orb());
				} catch (Throwable $ex) {
					// The exception is copied before wrapping.
					$ex = (Throwable) Util.copyObject($ex, this._orb());
					throw Util.wrapException($ex);
				} finally {
					// Paired with the preinvoke above.
					this._servant_postinvoke($so);
				}
			}
		} catch (Throwable undeclared$) {
			// Passes the throwable on unchanged.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Returns the requests expiring between two date strings, given as fromDate and toDate.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List getExpiringIPSRequest(String fromDate, String toDate)
			throws RemoteException {
		try {
			while (true) {
				// The remote branch ends in return, throw or continue.
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						try {
							// Starts the getExpiringIPSRequest request with a reply expected.
							org.omg.CORBA.portable.OutputStream $out = this._request(
									"getExpiringIPSRequest", true);
							// Loads the String class into the cache on first use.
							Class stringClassLoc = class$java$lang$String;
							if (null == stringClassLoc) {
								class$java$lang$String = stringClassLoc = class$("java.lang.String");
							}
							((OutputStream) $out).write_value(fromDate,
									stringClassLoc);
							// The cache is read again for the second string; by now it is already
							// filled, so no lookup happens.
							stringClassLoc = class$java$lang$String;
							if (null == stringClassLoc) {
								class$java$lang$String = stringClassLoc = class$("java.lang.String");
							}
							((OutputStream) $out).write_value(toDate,
									stringClassLoc);
							// Sends the request after both strings, written in the order fromDate
							// then toDate.
							$in = this._invoke($out);
							// Loads the List class for the reply.
							Class listClassLoc = class$java$util$List;
							if (null == listClassLoc) {
								class$java$util$List = listClassLoc = class$("java.util.List");
							}
							// The reply list is read as a value.
							List $result = (List) ((InputStream) $in)
									.read_value(listClassLoc);
							return $result;
						} catch (ApplicationException $ex) {
							// Stores the exception stream for release.
							$in = $ex.getInputStream();
							String _id = $in.read_string();
							// The id is reported as unexpected.
							throw new UnexpectedException(_id);
						} catch (RemarshalException $rm) {
							// Restarts the loop after a remarshal.
							continue;
						}
					} catch (SystemException $ex) {
						// Maps system exceptions.
						throw Util.mapSystemException($ex);
					} finally {
						// Releases the reply or exception stream.
						this._releaseReply($in);
					}
				}
				// Asks for local dispatch against the IPSRService class.
				ServantObject $so = this._servant_preinvoke(
						"getExpiringIPSRequest",
						class$com$teldelor$pension$service$ipsr$IPSRService == null ? (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService"))
								: class$com$teldelor$pension$service$ipsr$IPSRService);
				// Loops again when no ServantObject was returned.
				if (null == $so) {
					continue;
				}
				try {
					// Strings are immutable, so the servant is given the caller's instances
					// without a copy.
					List $result = ((IPSRService) $so.servant)
							.getExpiringIPSRequest(fromDate, toDate);
					// Only the returned list is copied.
					return (List) Util.copyObject($result, this._orb());
				} catch (Throwable $ex) {
					// The exception is copied.
					$ex = (Throwable) Util.copyObject($ex, this._orb());
					throw Util.wrapException($ex);
				} finally {
					// Paired with the preinvoke above.
					this._servant_postinvoke($so);
				}
			}
		} catch (Throwable undeclared$) {
			// Passes the throwable on unchanged.
			throw rethrow$(undeclared$);
		}
	}
  /**
   * Returns the fund redemption fees for a contract as a HashMap. This method tests the local case
   * first; when preinvoke returns null, the if body is skipped and the while loop goes round to
   * the locality test again.
   */
  public HashMap getFundRedemptionFeesForContract(int contractId) throws RemoteException {
    try {
      while(true) {
        if(Util.isLocal(this)) {
          // Asks for local dispatch against the IPSRService class.
          ServantObject servantObject = _servant_preinvoke("getFundRedemptionFeesForContract",
              class$com$teldelor$pension$service$ipsr$IPSRService != null
              ? class$com$teldelor$pension$service$ipsr$IPSRService
              : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
          // Only a non-null ServantObject enters the try, so postinvoke is never called without a
          // matching preinvoke.
          if(servantObject != null) {
            try {
              // The int argument is passed as it is, and the servant's map is copied for the
              // caller.
              return (HashMap)Util.copyObject(((IPSRService)servantObject.servant).getFundRedemptionFeesForContract(contractId), _orb());
            } catch(Throwable throwable) {
              // The exception is copied through the ORB.
              Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
              throw Util.wrapException(copiedThrowable);
            } finally {
              // Paired with the preinvoke above.
              _servant_postinvoke(servantObject);
            } // end-try-catch-finally
          } // end-if
        } else {
          // Remote path; input stays null until _invoke returns.
          InputStream input = null;
          try {
            try {
              // Writing only an int needs no CORBA_2_3 stream, so the portable type is kept.
              org.omg.CORBA.portable.OutputStream output = _request("getFundRedemptionFeesForContract", true);
              // contractId is written as a 32-bit IDL long.
              output.write_long(contractId);
              input = (InputStream)_invoke(output);
              // The reply is read against the concrete HashMap class, which matches this method's
              // declared return type.
              return (HashMap)input.read_value(class$java$util$HashMap != null
                  ? class$java$util$HashMap
                  : (class$java$util$HashMap = class$("java.util.HashMap")));
            } catch(ApplicationException applicationException) {
              // Stores the exception stream so that it is released.
              input = (InputStream)applicationException.getInputStream();
              String string = input.read_string();
              // The id is reported as unexpected.
              throw new UnexpectedException(string);
            } catch(RemarshalException remarshalException) {
              // retry the request
              continue;
            } // end-try-catch
          } catch(SystemException systemException) {
            // Maps system exceptions, including failures while reading the exception id.
            throw Util.mapSystemException(systemException);
          } finally {
            // Releases the reply or exception stream.
            _releaseReply(input);
          } // end-try-catch-finally
        } // end-if
      } // end-while
    } catch(Throwable undeclared$) {
      // Passes the throwable on unchanged.
      throw rethrow$(undeclared$);
    } // end-try-catch
  } // end-getFundRedemptionFeesForContract
  /**
   * Returns the bean's Handle, through the _get_handle attribute read of EJBObject.
   */
  public Handle getHandle() throws RemoteException {
    try {
      while(true) {
        if(Util.isLocal(this)) {
          // The handle getter belongs to EJBObject, so the expected servant type is EJBObject.
          ServantObject servantObject = _servant_preinvoke("_get_handle",
              class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
              : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
          // A null ServantObject skips the call and lets the loop try again.
          if(servantObject != null) {
            try {
              // The servant's handle is copied for the caller.
              return (Handle)Util.copyObject(((EJBObject)servantObject.servant).getHandle(), _orb());
            } catch(Throwable throwable) {
              // Copies the exception.
              Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
              throw Util.wrapException(copiedThrowable);
            } finally {
              // Paired with the preinvoke above.
              _servant_postinvoke(servantObject);
            } // end-try-catch-finally
          } // end-if
        } else {
          InputStream input = null;
          try {
            try {
              // Attribute reads carry no arguments.
              org.omg.CORBA.portable.OutputStream output = _request("_get_handle", true);
              input = (InputStream)_invoke(output);
              // read_abstract_interface reads a Handle that the server may have sent either as an
              // object reference or as a value.
              return (Handle)input.read_abstract_interface(class$javax$ejb$Handle != null
                  ? class$javax$ejb$Handle
                  : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
            } catch(ApplicationException applicationException) {
              // Stores the exception stream so that it is released.
              input = (InputStream)applicationException.getInputStream();
              String string = input.read_string();
              // The id is reported as unexpected.
              throw new UnexpectedException(string);
            } catch(RemarshalException remarshalException) {
              // retry the request
              continue;
            } // end-try-catch
          } catch(SystemException systemException) {
            // Maps system exceptions to RemoteException.
            throw Util.mapSystemException(systemException);
          } finally {
            // Releases the reply or exception stream.
            _releaseReply(input);
          } // end-try-catch-finally
        } // end-if
      } // end-while
    } catch(Throwable undeclared$) {
      // Passes the throwable on unchanged.
      throw rethrow$(undeclared$);
    } // end-try-catch
  } // end-getHandle
  /**
   * Returns the review requests for a contract within a date range. The int and two strings go out
   * in parameter order.
   */
  public List getIPSRReviewRequest(int contractId, String fromDate, String toDate) throws RemoteException {
    try {
      while(true) {
        if(Util.isLocal(this)) {
          // Asks for local dispatch against the IPSRService class.
          ServantObject servantObject = _servant_preinvoke("getIPSRReviewRequest",
              class$com$teldelor$pension$service$ipsr$IPSRService != null
              ? class$com$teldelor$pension$service$ipsr$IPSRService
              : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
          // Without a ServantObject the loop goes round.
          if(servantObject != null) {
            try {
              // The int and the immutable strings are passed without copies; only the returned
              // list is copied.
              return (List)Util.copyObject(((IPSRService)servantObject.servant).getIPSRReviewRequest(contractId, fromDate, toDate), _orb());
            } catch(Throwable throwable) {
              // Copies the exception.
              Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
              throw Util.wrapException(copiedThrowable);
            } finally {
              // Paired with the preinvoke above.
              _servant_postinvoke(servantObject);
            } // end-try-catch-finally
          } // end-if
        } else {
          InputStream input = null;
          try {
            try {
              // Cast to the CORBA_2_3 stream because the strings are written as values.
              OutputStream output = (OutputStream)_request("getIPSRReviewRequest", true);
              // Written first, matching the first parameter.
              output.write_long(contractId);
              // The strings are written as values rather than with write_string, so a null date
              // string can be sent.
              output.write_value(fromDate, class$java$lang$String != null ? class$java$lang$String
                  : (class$java$lang$String = class$("java.lang.String")));
              // toDate follows fromDate; for example, contract 5 with range "a" to "b" is written
              // as long 5, then value "a", then value "b".
              output.write_value(toDate, class$java$lang$String != null ? class$java$lang$String
                  : (class$java$lang$String = class$("java.lang.String")));
              // Sends the request and waits for the reply.
              input = (InputStream)_invoke(output);
              // The reply list is read as a value.
              return (List)input.read_value(class$java$util$List != null
                  ? class$java$util$List
                  : (class$java$util$List = class$("java.util.List")));
            } catch(ApplicationException applicationException) {
              // Stores the exception stream so that it is released.
              input = (InputStream)applicationException.getInputStream();
              String string = input.read_string();
              // The id is reported as unexpected.
              throw new UnexpectedException(string);
            } catch(RemarshalException remarshalException) {
              // retry the request
              continue;
            } // end-try-catch
          } catch(SystemException systemException) {
            // Maps system exceptions.
            throw Util.mapSystemException(systemException);
          } finally {
            // Releases the reply or exception stream.
            _releaseReply(input);
          } // end-try-catch-finally
        } // end-if
      } // end-while
    } catch(Throwable undeclared$) {
      // Passes the throwable on unchanged.
      throw rethrow$(undeclared$);
    } // end-try-catch
  } // end-getIPSRReviewRequest
  /**
   * Looks up one review request by its int id and returns it as an IPSRReviewRequest.
   */
  public IPSRReviewRequest getIPSRReviewRequestForRequestId(int requestId) throws RemoteException {
    try {
      while(true) {
        if(Util.isLocal(this)) {
          // Asks for local dispatch against the IPSRService class.
          ServantObject servantObject = _servant_preinvoke("getIPSRReviewRequestForRequestId",
              class$com$teldelor$pension$service$ipsr$IPSRService != null
              ? class$com$teldelor$pension$service$ipsr$IPSRService
              : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
          // The loop retries when this is null.
          if(servantObject != null) {
            try {
              // The caller receives a copy of the servant's request, so later changes on either
              // side stay separate.
              return (IPSRReviewRequest)Util.copyObject(((IPSRService)servantObject.servant).getIPSRReviewRequestForRequestId(requestId), _orb());
            } catch(Throwable throwable) {
              // Copies the exception.
              Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
              throw Util.wrapException(copiedThrowable);
            } finally {
              // Paired with the preinvoke above.
              _servant_postinvoke(servantObject);
            } // end-try-catch-finally
          } // end-if
        } else {
          InputStream input = null;
          try {
            try {
              // A plain portable stream is enough to write the int.
              org.omg.CORBA.portable.OutputStream output = _request("getIPSRReviewRequestForRequestId", true);
              // requestId is written as a 32-bit IDL long.
              output.write_long(requestId);
              // Sends the request and waits for the reply.
              input = (InputStream)_invoke(output);
              // Reads the returned request as a value.
              return (IPSRReviewRequest)input.read_value(class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null
                  ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest
                  : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
            } catch(ApplicationException applicationException) {
              // Stores the exception stream so that it is released.
              input = (InputStream)applicationException.getInputStream();
              String string = input.read_string();
              // The id is reported as unexpected.
              throw new UnexpectedException(string);
            } catch(RemarshalException remarshalException) {
              // retry the request
              continue;
            } // end-try-catch
          } catch(SystemException systemException) {
            // Maps system exceptions.
            throw Util.mapSystemException(systemException);
          } finally {
            // Releases the reply or exception stream.
            _releaseReply(input);
          } // end-try-catch-finally
        } // end-if
      } // end-while
    } catch(Throwable undeclared$) {
      // Passes the throwable on unchanged.
      throw rethrow$(undeclared$);
    } // end-try-catch
  } // end-getIPSRReviewRequestForRequestId

    /**
     * One of two overloads. It has no loop: after a remarshal or a null ServantObject it calls
     * itself again with the same two ints.
     */
    public List getIPSRReviewRequests(int i, int j) throws RemoteException {
        try {
        // Remote path first; the else branch handles a local servant.
        if (!Util.isLocal(this)) {
            InputStream ipsservicerequestmessage = null;
            
            try {
            try {
                // Overloaded Java methods are told apart on the wire by suffixing the IDL
                // parameter types, and a Java int is an IDL long, hence the __long__long name.
                org.omg.CORBA.portable.OutputStream ipsservicerequestmessage_orig = _request("getIPSRReviewRequests__long__long", true);
                // The first int is written first; for example, (7, 30) is sent as long 7 followed
                // by long 30.
                ipsservicerequestmessage_orig.write_long(i);
                ipsservicerequestmessage_orig.write_long(j);
                
                // Sends the request and waits for the reply.
                ipsservicerequestmessage = (InputStream)this._invoke(ipsservicerequestmessage_orig);
                
                // Reads the reply list as a value.
                return (List)ipsservicerequestmessage.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                
            } catch(ApplicationException ipsservicerequestexception) {
                // Stores the exception stream for release.
                ipsservicerequestmessage = (InputStream)ipsservicerequestexception.getInputStream();
                String ipsservicerequestid = ipsservicerequestmessage.read_string();
                // The id is reported as unexpected.
                throw new UnexpectedException(ipsservicerequestid);
                
            } catch(RemarshalException ipsservicerequestremarshal) {
                // A remarshal repeats the whole call, including the locality test.
                return getIPSRReviewRequests(i,j);
                
            } finally {
                // This finally belongs to the inner try, so the stream is released before the
                // outer catch maps any SystemException.
                this._releaseReply(ipsservicerequestmessage);
                
            }
            } catch(SystemException ipsservicerequestsystem) {
                // Maps system exceptions, including any raised while reading the exception id.
                throw Util.mapSystemException(ipsservicerequestsystem);
                
            }
        } else {
            // The local dispatch uses the same overload-specific name as the remote request.
            ServantObject ipsservicerequestmessage = _servant_preinvoke("getIPSRReviewRequests__long__long",class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
            
            // Calls the method again if no ServantObject was returned.
            if(ipsservicerequestmessage == null)
                return getIPSRReviewRequests(i,j);
                
            try {
            
                // Plain assignments suffice for the two ints, because primitives are already
                // passed by value.
                int ipsservicerequestorbtype = i;
                int ipsservicerequestthreadtype = j;
                
                // Only the returned list is copied for the caller.
                return (List)Util.copyObject(((com.teldelor.pension.service.ipsr.IPSRService)ipsservicerequestmessage.servant).getIPSRReviewRequests(ipsservicerequestorbtype, ipsservicerequestthreadtype), this._orb());
                
            } catch(Throwable ipsservicerequestremote) {
                // The caught throwable is copied before it is wrapped.
                Throwable ipsservicerequestthorb = ipsservicerequestremote;
                ipsservicerequestthorb = (Throwable)Util.copyObject(ipsservicerequestthorb, this._orb());
                throw Util.wrapException(ipsservicerequestthorb);
                
            } finally {
                // Paired with the preinvoke above.
                _servant_postinvoke(ipsservicerequestmessage);
                
            }
        }
        } catch (Throwable undeclared$) {
            // Passes the throwable on unchanged.
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * The Date overload. Its int and Date parameters give it a different wire name from the
     * two-int version.
     */
    public List getIPSRReviewRequests(int i, java.util.Date j) throws RemoteException {
        try {
        // Remote path first; the local path is in the else branch.
        if (!Util.isLocal(this)) {
            InputStream ipsservicerequestmessage = null;
            
            try {
            try {
                // The suffix spells out the Java class of the second parameter, so the server can
                // choose this overload.
                OutputStream ipsservicerequestmessage_orig = (OutputStream)this._request("getIPSRReviewRequests__long__java_util_Date", true);
                ipsservicerequestmessage_orig.write_long(i);
                // The Date is written as a value against java.util.Date, after the int.
                ipsservicerequestmessage_orig.write_value(j,class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
            
                // Sends the request and waits for the reply.
                ipsservicerequestmessage = (InputStream)this._invoke(ipsservicerequestmessage_orig);
                // Reads the reply list.
                return (List)ipsservicerequestmessage.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                
            } catch(ApplicationException ipsservicerequestexception) {
                // Stores the exception stream for release.
                ipsservicerequestmessage = (InputStream)ipsservicerequestexception.getInputStream();
                String ipsservicerequestid = ipsservicerequestmessage.read_string();
                // The id is reported as unexpected.
                throw new UnexpectedException(ipsservicerequestid);
                
            } catch(RemarshalException ipsservicerequestremarshal) {
                // Resolves to this same overload, because j is statically typed as Date.
                return getIPSRReviewRequests(i,j);
                
            } finally {
                // Releases the stream inside the inner try.
                this._releaseReply(ipsservicerequestmessage);
                
            }
            } catch(SystemException ipsservicerequestsystem) {
                // Maps system exceptions.
                throw Util.mapSystemException(ipsservicerequestsystem);
                
            }
        } else {
            // Asks for local dispatch under the Date overload's name.
            ServantObject ipsservicerequestmessage = _servant_preinvoke("getIPSRReviewRequests__long__java_util_Date",class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
            
            // Calls the method again without a ServantObject.
            if(ipsservicerequestmessage == null)
                return getIPSRReviewRequests(i,j);
                
            try {
            
                // The int needs no copy.
                int ipsservicerequestorbtype = i;
                // the servant gets its own copy of the mutable Date
                java.util.Date ipsservicerequestthreadtype = (java.util.Date)Util.copyObject(j, this._orb());
            
                // The servant gets the copied Date, and the caller gets a copy of the list.
                return (List)Util.copyObject(((com.teldelor.pension.service.ipsr.IPSRService)ipsservicerequestmessage.servant).getIPSRReviewRequests(ipsservicerequestorbtype, ipsservicerequestthreadtype), this._orb());
                
            } catch(Throwable ipsservicerequestremote) {
                // Copies the exception.
                Throwable ipsservicerequestthorb = ipsservicerequestremote;
                ipsservicerequestthorb = (Throwable)Util.copyObject(ipsservicerequestthorb, this._orb());
                throw Util.wrapException(ipsservicerequestthorb);
                
            } finally {
                // Paired with the preinvoke above.
                _servant_postinvoke(ipsservicerequestmessage);
                
            }
        }
        } catch (Throwable undeclared$) {
            // Passes the throwable on unchanged.
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Returns requests for review given two strings i and j. Like the overloads above, it retries
     * by calling itself.
     */
    public List getIPSRequestForReview(String i, String j) throws RemoteException {
        try {
        // Remote path first.
        if (!Util.isLocal(this)) {
            InputStream ipsservicerequestmessage = null;
            try {
            try {
               
                // The name is not overloaded, so no type suffix is added.
                OutputStream ipsservicerequestmessage_orig = (OutputStream)this._request("getIPSRequestForReview", true);
                
                // i is written as a String value.
                ipsservicerequestmessage_orig.write_value(i,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                // j follows i in the same order as the parameters.
                ipsservicerequestmessage_orig.write_value(j,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                
                // Sends the request and waits for the reply.
                ipsservicerequestmessage = (InputStream)this._invoke(ipsservicerequestmessage_orig);
                
                // Reads the reply list.
                return (List)ipsservicerequestmessage.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                
            } catch(ApplicationException ipsservicerequestexception) {
                // Stores the exception stream for release.
                ipsservicerequestmessage = (InputStream)ipsservicerequestexception.getInputStream();
                String ipsservicerequestid = ipsservicerequestmessage.read_string();
                // The id is reported as unexpected.
                throw new UnexpectedException(ipsservicerequestid);
                
            } catch(RemarshalException ipsservicerequestremarshal) {
                // Repeats the call after a remarshal.
                return getIPSRequestForReview(i,j);
                
            } finally {
                // Releases the stream.
                this._releaseReply(ipsservicerequestmessage);
                
            }
            } catch(SystemException ipsservicerequestsystem) {
                // Maps system exceptions.
                throw Util.mapSystemException(ipsservicerequestsystem);
                
            }
        } else {
            // Asks for local dispatch.
            ServantObject ipsservicerequestmessage = _servant_preinvoke("getIPSRequestForReview",class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
            
            // Calls the method again without a ServantObject.
            if(ipsservicerequestmessage == null)
                return getIPSRequestForReview(i,j);
                
            try {
            
                // Strings are immutable, so handing over the caller's instances does not let the
                // servant change them.
                String ipsservicerequestorbtype = i;
                String ipsservicerequestthreadtype = j;
                
                // Only the returned list is copied.
                return (List)Util.copyObject(((com.teldelor.pension.service.ipsr.IPSRService)ipsservicerequestmessage.servant).getIPSRequestForReview(ipsservicerequestorbtype, ipsservicerequestthreadtype), this._orb());
                
            } catch(Throwable ipsservicerequestremote) {
                // Copies the exception.
                Throwable ipsservicerequestthorb = ipsservicerequestremote;
                ipsservicerequestthorb = (Throwable)Util.copyObject(ipsservicerequestthorb, this._orb());
                throw Util.wrapException(ipsservicerequestthorb);
                
            } finally {
                // Paired with the preinvoke above.
                _servant_postinvoke(ipsservicerequestmessage);
                
            }
        }
        } catch (Throwable undeclared$) {
            // Passes the throwable on unchanged.
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Returns the analysis result of one review as a Map, retrying by calling itself.
     */
    public java.util.Map getIPSReviewAnalysisResult(int i) throws RemoteException {
        try {
        // Remote path first.
        if (!Util.isLocal(this)) {
            InputStream ipsservicerequestmessage = null;
            
            try {
            try {
            
                // A portable stream is enough to write one int.
                org.omg.CORBA.portable.OutputStream ipsservicerequestmessage_orig = _request("getIPSReviewAnalysisResult", true);
                // i goes out as a 32-bit IDL long.
                ipsservicerequestmessage_orig.write_long(i);
            
                // Sends the request and waits for the reply.
                ipsservicerequestmessage = (InputStream)this._invoke(ipsservicerequestmessage_orig);
            
                // The reply is read against the Map interface, so whatever map class the server
                // sent is returned.
                return (Map)ipsservicerequestmessage.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                
            } catch(ApplicationException ipsservicerequestexception) {
                // Stores the exception stream for release.
                ipsservicerequestmessage = (InputStream)ipsservicerequestexception.getInputStream();
                String ipsservicerequestid = ipsservicerequestmessage.read_string();
                // The id is reported as unexpected.
                throw new UnexpectedException(ipsservicerequestid);
                
            } catch(RemarshalException ipsservicerequestremarshal) {
                // Repeats the call after a remarshal.
                return getIPSReviewAnalysisResult(i);
                
            } finally {
                // Releases the stream.
                this._releaseReply(ipsservicerequestmessage);
                
            }
            } catch(SystemException ipsservicerequestsystem) {
                // Maps system exceptions.
                throw Util.mapSystemException(ipsservicerequestsystem);
                
            }
        } else {
            // Asks for local dispatch.
            ServantObject ipsservicerequestmessage = _servant_preinvoke("getIPSReviewAnalysisResult",class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
            
            // Calls the method again without a ServantObject.
            if(ipsservicerequestmessage == null)
                return getIPSReviewAnalysisResult(i);
                
            try {
            
                // The int needs no copy.
                int ipsservicerequestorbtype = i;
                
                // The returned map is copied for the caller.
                return (Map)Util.copyObject(((com.teldelor.pension.service.ipsr.IPSRService)ipsservicerequestmessage.servant).getIPSReviewAnalysisResult(ipsservicerequestorbtype), this._orb());
                
            } catch(Throwable ipsservicerequestremote) {
                // Copies the exception.
                Throwable ipsservicerequestthorb = ipsservicerequestremote;
                ipsservicerequestthorb = (Throwable)Util.copyObject(ipsservicerequestthorb, this._orb());
                throw Util.wrapException(ipsservicerequestthorb);
                
            } finally {
                // Paired with the preinvoke above.
                _servant_postinvoke(ipsservicerequestmessage);
                
            }
        }
        } catch (Throwable undeclared$) {
            // Passes the throwable on unchanged.
            throw rethrow$(undeclared$);
        }
    }
 
    /**
     * Returns the fund instructions for one contract and review. There is no rethrow$ wrapper, so
     * throwables propagate directly and only the declared RemoteException is checked.
     */
    public java.util.List getIPSReviewFundInsructions(int contractId, int reviewId) throws java.rmi.RemoteException
    {
        // Remote path first; the else branch calls a local servant.
        if (! Util.isLocal(this)) {
                // Null until _invoke returns or an exception stream is stored.
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                // Request with a reply expected, carrying two ints.
                org.omg.CORBA.portable.OutputStream _request_output = _request("getIPSReviewFundInsructions", true);
                // contractId comes first and reviewId second, as in the signature.
                _request_output.write_long(contractId);
                _request_output.write_long(reviewId);
                in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request_output);
                // Holds the value that is returned.
                java.util.List __ret = null;

                // Reads the reply list as a value.
                java.util.List _ret = (java.util.List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));            __ret = _ret;
            // Returns the list that was read from the reply.
            return __ret;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
            // Nested so that a system failure while reading the id is mapped.
            try {
                in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                // Reads the repository id.
                String _exception_id = in.read_string();
                // The id is reported as unexpected.
                throw new java.rmi.UnexpectedException(_exception_id);
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps a failure while reading the exception.
                throw Util.mapSystemException(ex);
            }
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        
            // Repeats the call after a remarshal.
            return getIPSReviewFundInsructions(contractId, reviewId);
            
        } catch (org.omg.CORBA.SystemException ex) {
        // Maps system exceptions from the request itself.
        throw Util.mapSystemException(ex);
        } finally {
            // Releases the reply or exception stream.
            _releaseReply(in);
        }

        } else {
            // Asks for local dispatch.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getIPSReviewFundInsructions", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
            // Without a ServantObject the method calls itself again.
            if (_so == null) {
                return getIPSReviewFundInsructions(contractId, reviewId);
            }
            try {
                // The cast matches the expected class given to preinvoke.
                com.teldelor.pension.service.ipsr.IPSRService targettemp = (com.teldelor.pension.service.ipsr.IPSRService)_so.servant;
                // Both ints are passed as they are.
                java.util.List _ret = targettemp.getIPSReviewFundInsructions(contractId, reviewId);
                // The result is replaced by its copy before it is returned.
                _ret = (java.util.List) Util.copyObject(_ret, _orb());
                return _ret;
            } catch (Throwable ex) {
                // Copies the exception.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                // Paired with the preinvoke above.
                _servant_postinvoke(_so);
            }
        }
    }
 
    /**
     * Returns all fund instructions for a contract as a Map, with the same shape as
     * getIPSReviewFundInsructions.
     */
    public java.util.Map getIPSReviewFundInsructionsForContractId(int contractId) throws java.rmi.RemoteException
    {
        // Remote path first.
        if (! Util.isLocal(this)) {
                // Null until a reply or exception stream is stored.
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                // Request with a reply expected.
                org.omg.CORBA.portable.OutputStream _request_output = _request("getIPSReviewFundInsructionsForContractId", true);
                // The single int argument.
                _request_output.write_long(contractId);
                in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request_output);
                // Holds the value that is returned.
                java.util.Map __ret = null;

                // Reads the reply against the Map interface.
                java.util.Map _ret = (java.util.Map)in.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));            __ret = _ret;
            // Returns the map that was read.
            return __ret;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
            // Nested so that a system failure while reading the id is mapped.
            try {
                in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                // Reads the repository id.
                String _exception_id = in.read_string();
                // The id is reported as unexpected.
                throw new java.rmi.UnexpectedException(_exception_id);
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps a failure while reading the exception.
                throw Util.mapSystemException(ex);
            }
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        
            // Repeats the call after a remarshal.
            return getIPSReviewFundInsructionsForContractId(contractId);
            
        } catch (org.omg.CORBA.SystemException ex) {
        // Maps system exceptions.
        throw Util.mapSystemException(ex);
        } finally {
            // Releases the stream.
            _releaseReply(in);
        }

        } else {
            // Asks for local dispatch.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getIPSReviewFundInsructionsForContractId", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
            // Calls itself again without a ServantObject.
            if (_so == null) {
                return getIPSReviewFundInsructionsForContractId(contractId);
            }
            try {
                // Casts the servant to IPSRService.
                com.teldelor.pension.service.ipsr.IPSRService targettemp = (com.teldelor.pension.service.ipsr.IPSRService)_so.servant;
                // Calls the servant directly with the int.
                java.util.Map _ret = targettemp.getIPSReviewFundInsructionsForContractId(contractId);
                // The map is replaced by its copy.
                _ret = (java.util.Map) Util.copyObject(_ret, _orb());
                return _ret;
            } catch (Throwable ex) {
                // Copies the exception.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                // Paired with the preinvoke above.
                _servant_postinvoke(_so);
            }
        }
    }
 
    /**
     * Builds a participant notification document as bytes. It is one of two operations here that
     * declare a checked application exception, FundSheetNotAvailableException, and both paths
     * rethrow that exception as itself instead of wrapping it.
     */
    public byte[] getParticipantNotification(int contractId, com.teldelor.pension.service.ipsr.document.valueobject.ParticipantNotificationInfo notificationInfo) throws com.teldelor.pension.service.ipsr.exception.FundSheetNotAvailableException, java.rmi.RemoteException
    {
        // Remote path first.
        if (! Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                // Cast to the CORBA_2_3 stream because the notification info is written as a
                // value.
                org.omg.CORBA_2_3.portable.OutputStream _request_output = (org.omg.CORBA_2_3.portable.OutputStream) _request("getParticipantNotification", true);
                // contractId comes first, as in the signature.
                _request_output.write_long(contractId);
                // The notification info follows as a value.
                _request_output.write_value(notificationInfo, class$com$teldelor$pension$service$ipsr$document$valueobject$ParticipantNotificationInfo != null ? class$com$teldelor$pension$service$ipsr$document$valueobject$ParticipantNotificationInfo : (class$com$teldelor$pension$service$ipsr$document$valueobject$ParticipantNotificationInfo = class$("com.teldelor.pension.service.ipsr.document.valueobject.ParticipantNotificationInfo")));
                in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request_output);
                // Holds the array that is returned.
                byte[] __ret = null;
                // Reads the reply value against the byte[] class.
                Object _ret = (Object)in.read_value(array$B != null ? array$B : (array$B = class$("[B")));            
                // Casts the object that was read to byte[].
                __ret = (byte[]) _ret;
            return __ret;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    // This nested try maps a system failure while reading either the id or the
                    // exception value.
                    try {
                        in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        // The repository id says which user exception follows in the stream.
                        String _exception_id = in.read_string();
                       
                                // Only this one id is unmarshalled into the declared exception;
                                // comparing it against any other string would send the exception
                                // to the UnexpectedException branch.
                                if (_exception_id.equals("IDL:com/teldelor/pension/service/ipsr/_exception/FundSheetNotAvailableEx:1.0")) {
                                // The exception's state follows the id in the same stream, so it
                                // is read as a value and thrown with its declared type.
                                throw (com.teldelor.pension.service.ipsr.exception.FundSheetNotAvailableException)in.read_value(class$com$teldelor$pension$service$ipsr$exception$FundSheetNotAvailableException != null ? class$com$teldelor$pension$service$ipsr$exception$FundSheetNotAvailableException : (class$com$teldelor$pension$service$ipsr$exception$FundSheetNotAvailableException = class$("com.teldelor.pension.service.ipsr.exception.FundSheetNotAvailableException")));
                                } else        
                                        throw new java.rmi.UnexpectedException(_exception_id);
                    } catch (org.omg.CORBA.SystemException ex) {
                        // Maps a failure while unmarshalling the exception.
                        throw Util.mapSystemException(ex);
                    }
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    // Repeats the call after a remarshal.
                    return getParticipantNotification(contractId, notificationInfo);
		} catch (org.omg.CORBA.SystemException ex) {
                    // Maps system exceptions from sending or receiving.
                    throw Util.mapSystemException(ex);
		} finally {
                    // Releases the reply or exception stream.
                    _releaseReply(in);
		}
            
        } else {
            
                // Asks for local dispatch.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getParticipantNotification", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
                // Calls itself again without a ServantObject.
                if (_so == null) {
                    return getParticipantNotification(contractId, notificationInfo);
                }
                // The outer try holds only the finally, so postinvoke runs even when the inner
                // catch throws.
                try {
                    try {
                        com.teldelor.pension.service.ipsr.document.valueobject.ParticipantNotificationInfo infoCopy;
                        // The servant gets its own copy of the notification info.
                        infoCopy = (com.teldelor.pension.service.ipsr.document.valueobject.ParticipantNotificationInfo)Util.copyObject(notificationInfo, _orb());
                        
                        // Casts the servant to IPSRService.
                        com.teldelor.pension.service.ipsr.IPSRService targettemp = (com.teldelor.pension.service.ipsr.IPSRService)_so.servant;
                        // The int is passed as it is.
                        byte[] _ret = targettemp.getParticipantNotification(contractId, infoCopy);
                        // The byte array is copied for the caller.
                        _ret = (byte[]) Util.copyObject(_ret, _orb());
                        // Returns the copied bytes.
                        return _ret;
                    } catch (Throwable ex) {
                        // The exception is copied before its type is checked.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        // The declared checked exception is thrown as itself, so callers can catch
                        // it by type; anything else is wrapped.
                        if (exCopy instanceof com.teldelor.pension.service.ipsr.exception.FundSheetNotAvailableException) {
                            throw (com.teldelor.pension.service.ipsr.exception.FundSheetNotAvailableException)exCopy;
                        } else {
                            // Wraps every other throwable.
                            throw Util.wrapException(exCopy);
                        }
                    }
                } finally {
                // Paired with the preinvoke above.
                _servant_postinvoke(_so);
                }
            } 
    }
    
    /**
     * Returns the bean's primary key through the _get_primaryKey attribute read; the result has
     * the static type Object.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
    {
        // Remote path first.
        if (! Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                // Attribute reads take no arguments.
                org.omg.CORBA.portable.OutputStream _request_output = _request("_get_primaryKey", true);
                in = _invoke(_request_output);
                // Holds the value that is returned.
                java.lang.Object __ret = null;

                // A Java Object maps to CORBA any, so the reply is read with Util.readAny, which
                // returns whatever type the server sent.
                java.lang.Object _ret = Util.readAny(in);
                            // Stores the value that was read for return.
                            __ret = _ret;
            // Returns the primary key.
            return __ret;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
            try {
                in = _exception.getInputStream();
                String _exception_id = in.read_string();
                // The id is reported as unexpected.
                throw new java.rmi.UnexpectedException(_exception_id);
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps a failure while reading the exception.
                throw Util.mapSystemException(ex);
            }
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        
            // Repeats the call after a remarshal.
            return getPrimaryKey();
            
        } catch (org.omg.CORBA.SystemException ex) {
        // Maps system exceptions.
        throw Util.mapSystemException(ex);
        } finally {
            // Releases the stream.
            _releaseReply(in);
        }

        } else {
            // The primary key getter belongs to EJBObject, so the expected servant type is
            // EJBObject.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            // Calls itself again without a ServantObject.
            if (_so == null) {
                return getPrimaryKey();
            }
            try {
                // Casts the servant to EJBObject.
                javax.ejb.EJBObject targettemp = (javax.ejb.EJBObject)_so.servant;
                // Fetches the key directly.
                java.lang.Object _ret = targettemp.getPrimaryKey();
                // The key is copied for the caller.
                _ret = Util.copyObject(_ret, _orb());
                return _ret;
            } catch (Throwable ex) {
                // Copies the exception.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                // Paired with the preinvoke above.
                _servant_postinvoke(_so);
            }
        }
    }
    /**
     * Removes the bean. RemoveException is the only declared application exception; it is thrown
     * as itself on both paths and passes through rethrow$ unchanged.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            // Retries by looping, like the other EJBObject operations apart from getPrimaryKey.
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            // No arguments are written; a reply is still requested, so that a
                            // RemoveException can come back.
                            org.omg.CORBA.portable.OutputStream $out = _request("remove", true);
                            // The void reply is not kept.
                            _invoke($out);
                            // Returning from inside the try still runs the finally below.
                            return;
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            // Stores the exception stream for release.
                            $in = (InputStream)$ex.getInputStream();
                            String _id = $in.read_string();
                            // Only the RemoveException id leads to unmarshalling the exception
                            // value; any other id becomes an UnexpectedException.
                            if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                                throw (javax.ejb.RemoveException)$in.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                            // Restarts the loop after a remarshal.
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException ex) {
                        // Maps system exceptions, including any raised while reading the
                        // exception.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Releases the exception stream, if one was stored.
                        _releaseReply($in);
                    }
                } else {
                    // Asks for local dispatch against the EJBObject class.
                    ServantObject so = _servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    // Loops again without a ServantObject.
                    if(so == null) { continue; }
                    try {
                        ((javax.ejb.EJBObject)so.servant).remove(); return;
                    } catch(Throwable ex) {
                        // The throwable is copied before its type is checked.
                        Object copy = Util.copyObject(ex, _orb());
                        // A RemoveException is thrown as itself, so callers catch it by type as
                        // with the remote path.
                        if(copy instanceof javax.ejb.RemoveException) { throw (javax.ejb.RemoveException)copy; }
                        // Wraps everything else.
                        throw Util.wrapException((Throwable)copy);
                    } finally {
                        // Paired with the preinvoke above.
                        _servant_postinvoke(so);
                    }
                }
            
            }
        } catch(Throwable undeclared$) {
            // Passes the throwable on unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Asks whether another EJBObject refers to the same bean. The argument is a remote object, so
     * it is written as an object reference instead of a value.
     */
    public boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException {
        try {
            // Retries by looping.
            while(true) {
                if(!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        try {
                            // Request with a reply expected, because the answer is a boolean.
                            org.omg.CORBA.portable.OutputStream $out = _request("isIdentical", true);
                            // writeRemoteObject writes obj as an object reference, so the server
                            // compares references rather than copies of state.
                            Util.writeRemoteObject($out, obj);
                            // Sends the request and waits for the reply.
                            $in = _invoke($out);
                            // The reply holds a single boolean.
                            boolean $result = $in.read_boolean();
                            return $result;
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            // Stores the exception stream for release.
                            $in = $ex.getInputStream();
                            String _id = $in.read_string();
                            // The id is reported as unexpected.
                            throw new UnexpectedException(_id);
                        } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                            // Restarts the loop after a remarshal.
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException ex) {
                        // Maps system exceptions.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Releases the reply or exception stream.
                        _releaseReply($in);
                    }
                } else {
                    // Asks for local dispatch against the EJBObject class.
                    ServantObject so = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    // Loops again without a ServantObject.
                    if(so == null) { continue; }
                    try {
                        // The argument goes through copyObject like the other local arguments.
                        javax.ejb.EJBObject obj_copy = (javax.ejb.EJBObject)Util.copyObject(obj, _orb());
                        // The boolean result needs no copy.
                        return ((javax.ejb.EJBObject)so.servant).isIdentical(obj_copy);
                    } catch(Throwable ex) {
                        // Copies the exception.
                        Object copy = Util.copyObject(ex, _orb());
                        throw Util.wrapException((Throwable)copy);
                    } finally {
                        // Paired with the preinvoke above.
                        _servant_postinvoke(so);
                    }
                }
            
            }
        } catch(Throwable undeclared$) {
            // Passes the throwable on unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the special funds of a proposal as a HashMap, given one int.
     */
    public HashMap getProposalSpecialFunds(int in0) throws java.rmi.RemoteException {
        try {
            // Retries by looping.
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            // Request with a reply expected.
                            org.omg.CORBA.portable.OutputStream $out = _request("getProposalSpecialFunds", true);
                            // in0 is written as a 32-bit IDL long.
                            $out.write_long(in0);
                            // Sends the request and waits for the reply.
                            $in = (InputStream)_invoke($out);
                            // The reply is read against the concrete HashMap class.
                            HashMap $result = (HashMap)$in.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
                            // Returns the map that was read.
                            return $result;
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            // Stores the exception stream for release.
                            $in = (InputStream)$ex.getInputStream();
                            String _id = $in.read_string();
                            // The id is reported as unexpected.
                            throw new UnexpectedException(_id);
                        } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                            // Restarts the loop after a remarshal.
                            continue;
                        }
                    } catch(SystemException ex) {
                        // Maps system exceptions.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Releases the stream.
                        _releaseReply($in);
                    }
                } else {
                    // Asks for local dispatch.
                    ServantObject so = _servant_preinvoke("getProposalSpecialFunds", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
                    // Loops again without a ServantObject.
                    if(so == null) { continue; }
                    try {
                        // The int is passed as it is; the map is copied for the caller.
                        return (HashMap)Util.copyObject(((com.teldelor.pension.service.ipsr.IPSRService)so.servant).getProposalSpecialFunds(in0), _orb());
                    } catch(Throwable ex) {
                        // Copies the exception.
                        Object copy = Util.copyObject(ex, _orb());
                        throw Util.wrapException((Throwable)copy);
                    } finally {
                        // Paired with the preinvoke above.
                        _servant_postinvoke(so);
                    }
                }
            
            }
        } catch(Throwable undeclared$) {
            // Passes the throwable on unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Marks the review request partially complete and returns the server's version of it.
     */
    public IPSRReviewRequest partiallyComplete(IPSRReviewRequest in0) throws java.rmi.RemoteException {
        try {
            // Retries by looping.
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            // Cast to the CORBA_2_3 stream because the request is written as a
                            // value.
                            OutputStream $out = (OutputStream)_request("partiallyComplete", true);
                            // The single argument is written as a value.
                            $out.write_value(in0, class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                            // Sends the request and waits for the reply.
                            $in = (InputStream)_invoke($out);
                            // Reads the returned request.
                            IPSRReviewRequest $result = (IPSRReviewRequest)$in.read_value(class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                            // Returns the request that was read.
                            return $result;
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            // Stores the exception stream for release.
                            $in = (InputStream)$ex.getInputStream();
                            String _id = $in.read_string();
                            // The id is reported as unexpected.
                            throw new UnexpectedException(_id);
                        } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                            // Restarts the loop after a remarshal.
                            continue;
                        }
                    } catch(SystemException ex) {
                        // Maps system exceptions.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Releases the stream.
                        _releaseReply($in);
                    }
                } else {
                    // Asks for local dispatch.
                    ServantObject so = _servant_preinvoke("partiallyComplete", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
                    // Loops again without a ServantObject.
                    if(so == null) { continue; }
                    try {
                        // The servant gets a copy of the request.
                        IPSRReviewRequest in0_copy = (IPSRReviewRequest)Util.copyObject(in0, _orb());
                        // The caller gets a copy of the result.
                        return (IPSRReviewRequest)Util.copyObject(((com.teldelor.pension.service.ipsr.IPSRService)so.servant).partiallyComplete(in0_copy), _orb());
                    } catch(Throwable ex) {
                        // Copies the exception.
                        Object copy = Util.copyObject(ex, _orb());
                        throw Util.wrapException((Throwable)copy);
                    } finally {
                        // Paired with the preinvoke above.
                        _servant_postinvoke(so);
                    }
                }
            
            }
        } catch(Throwable undeclared$) {
            // Passes the throwable on unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends the review request for analysis and returns the server's version of it. There is no
     * rethrow$ wrapper, so throwables propagate directly from the catches below.
     */
    public com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest sendForAnalysis(com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest __arg1) throws java.rmi.RemoteException {
        // Declared outside the loop and reassigned on the pass that succeeds.
        com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest __return = null;
        // Retries by looping after a remarshal or a null ServantObject.
        while (true) {
            // The remote path comes first in this method.
            if (!Util.isLocal(this)) {
                // Null until _invoke returns or an exception stream is stored.
                InputStream _in = null;
                try {
                    try {
                        // Request named sendForAnalysis, with a reply expected.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("sendForAnalysis", true);

                        // The argument is written as a value.
                        _out.write_value(__arg1,
                                class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null
                                ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest
                                : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                        // Sends the request and waits for the reply.
                        _in = (InputStream) this._invoke(_out);
                        // Reads the returned request.
                        __return = (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) _in.read_value(
                                class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null
                                ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest
                                : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                        // Returns the request that was read.
                        return __return;

                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // Stores the exception stream for release.
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        // The id is reported as unexpected.
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // Restarts the loop after a remarshal.
                        continue;
                    }
                } catch (SystemException _sys) {
                    // Maps system exceptions.
                    throw Util.mapSystemException(_sys);
                } finally {
                    // Releases the reply or exception stream.
                    this._releaseReply(_in);
                }
            } else {
                // Asks for local dispatch.
                ServantObject _so = _servant_preinvoke("sendForAnalysis",
                        class$com$teldelor$pension$service$ipsr$IPSRService != null
                        ? class$com$teldelor$pension$service$ipsr$IPSRService
                        : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
                // Loops again without a ServantObject.
                if( _so == null )
                    continue;
                try {
                    // The servant gets a copy of the argument.
                    com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest ipsrReviewRequest = (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) javax.rmi.CORBA.Util.copyObject(__arg1,_orb());
                    // The servant's result is held in __return before it is copied.
                    __return =((com.teldelor.pension.service.ipsr.IPSRService)_so.servant).sendForAnalysis(ipsrReviewRequest);
                    // Returns a copy of the result.
                    return (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) javax.rmi.CORBA.Util.copyObject(__return,_orb());
                } catch (java.lang.Throwable _ex) {
                    // Copies the exception.
                    Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    // Paired with the preinvoke above.
                    _servant_postinvoke(_so);
                }
            }
        }

    }

    /**
     * Sends the review request to void and returns the server's version of it; it has the same
     * shape as sendForAnalysis.
     */
    public com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest sendToVoid(com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest __arg1) throws java.rmi.RemoteException {
        // Reassigned on the pass that succeeds.
        com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest __return = null;
        // Retries by looping.
        while (true) {
            // The remote path comes first.
            if (!Util.isLocal(this)) {
                // Null until a stream is stored.
                InputStream _in = null;
                try {
                    try {
                        // The operation name must equal the server's method name sendToVoid.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("sendToVoid", true);

                        // The argument is written as a value.
                        _out.write_value(__arg1,
                                class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null
                                ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest
                                : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                        // Sends the request and waits for the reply.
                        _in = (InputStream) this._invoke(_out);
                        // Reads the returned request.
                        __return = (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) _in.read_value(
                                class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null
                                ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest
                                : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                        // Returns the request that was read.
                        return __return;

                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // Stores the exception stream for release.
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        // The id is reported as unexpected.
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // Restarts the loop after a remarshal.
                        continue;
                    }
                } catch (SystemException _sys) {
                    // Maps system exceptions.
                    throw Util.mapSystemException(_sys);
                } finally {
                    // Releases the stream.
                    this._releaseReply(_in);
                }
            } else {
                // Asks for local dispatch.
                ServantObject _so = _servant_preinvoke("sendToVoid",
                        class$com$teldelor$pension$service$ipsr$IPSRService != null
                        ? class$com$teldelor$pension$service$ipsr$IPSRService
                        : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
                // Loops again without a ServantObject.
                if( _so == null )
                    continue;
                try {
                    // The servant gets a copy of the argument.
                    com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest ipsrReviewRequest = (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) javax.rmi.CORBA.Util.copyObject(__arg1,_orb());
                    // Calls the servant with the copy.
                    __return =((com.teldelor.pension.service.ipsr.IPSRService)_so.servant).sendToVoid(ipsrReviewRequest);
                    // Returns a copy of the result.
                    return (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) javax.rmi.CORBA.Util.copyObject(__return,_orb());
                } catch (java.lang.Throwable _ex) {
                    // Copies the exception.
                    Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    // Paired with the preinvoke above.
                    _servant_postinvoke(_so);
                }
            }
        }

    }

    /**
     * Sends an updated list of fund instructions and returns nothing.
     */
    public void updateFundInstructions(java.util.List __arg1) throws java.rmi.RemoteException {
        // Retries by looping.
        while (true) {
            // The remote path comes first.
            if (!Util.isLocal(this)) {
                // Stays null on success, because the void reply is not kept.
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    try {
                        // Request with a reply expected, so that failures are reported.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateFundInstructions", true);

                        // Cast to Serializable for write_value; a list whose class is not
                        // Serializable fails with ClassCastException before anything is sent.
                        _out.write_value((Serializable) __arg1,
                                class$java$util$List != null ? class$java$util$List
                                : (class$java$util$List = class$("java.util.List")));
                        // The reply of this void call is not kept.
                        this._invoke(_out);
                        // Returning from inside the try still runs the finally below.
                        return;

                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // Stores the exception stream for release.
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        // The id is reported as unexpected.
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // Restarts the loop after a remarshal.
                        continue;
                    }
                } catch (SystemException _sys) {
                    // Maps system exceptions.
                    throw Util.mapSystemException(_sys);
                } finally {
                    // Releases the exception stream, if one was stored.
                    this._releaseReply(_in);
                }
            } else {
                // Asks for local dispatch.
                ServantObject _so = _servant_preinvoke("updateFundInstructions",
                        class$com$teldelor$pension$service$ipsr$IPSRService != null
                        ? class$com$teldelor$pension$service$ipsr$IPSRService
                        : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
                // Loops again without a ServantObject.
                if( _so == null )
                    continue;
                try {
                    // The servant gets a copy of the list, so its changes do not reach the
                    // caller's list.
                    java.util.List fundInstructions = (java.util.List) javax.rmi.CORBA.Util.copyObject(__arg1,_orb());
                    ((com.teldelor.pension.service.ipsr.IPSRService)_so.servant).updateFundInstructions(fundInstructions);
                    // Returns after the servant's update.
                    return;
                } catch (java.lang.Throwable _ex) {
                    // Copies the exception.
                    Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    // Paired with the preinvoke above.
                    _servant_postinvoke(_so);
                }
            }
        }

    }

    // Rethrows any throwable without the compiler checking its type.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type variable T is erased, so it is not checked when the program runs
        // and the original throwable is thrown as it is. At each call site Java infers T as
        // RuntimeException, so the checked-exception check passes, and the RuntimeException return
        // type lets callers write throw rethrow$(...) to end the path.
        throw (T) thrown;
    }
}
