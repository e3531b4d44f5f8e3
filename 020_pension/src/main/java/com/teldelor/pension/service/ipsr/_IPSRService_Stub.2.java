package com.teldelor.pension.service.ipsr;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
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
 * Client-side stub for IPSRService. Each call goes over IIOP when the target is remote, or
 * straight to the servant when it lives in the same ORB.
 */
public class _IPSRService_Stub
      extends Stub
      implements IPSRService {
   /**
    * Cached Class objects for marshalling. Each one is looked up by name the first time it is
    * needed and then reused.
    */
   static Class class$java$util$List;
   static Class class$com$teldelor$pension$service$ipsr$IPSRService;
   static Class class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest;
   static Class class$com$teldelor$pension$content$valueobject$Content;

   public IPSRReviewRequest complete(IPSRReviewRequest ipsReviewRequest) throws RemoteException {
      try {
         while (true) {
            // Util.isLocal is re-checked on every loop pass, so a retry can switch between the
            // remote and local paths.
            if (!Util.isLocal(this)) {
               InputStream _in = null;
               try {
                  // The true flag means a reply is expected, so _invoke waits for it and surfaces
                  // failures.
                  OutputStream _out = (OutputStream)this._request("complete", true);
                  _out.write_value(ipsReviewRequest, class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                  _in = (InputStream)this._invoke(_out);
                  IPSRReviewRequest _result = (IPSRReviewRequest)_in.read_value(class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                  return _result;
               } catch (ApplicationException _ex) {
                  try {
                     // IPSRService declares no application exceptions beyond RemoteException. Any
                     // user exception in the reply is therefore reported as UnexpectedException,
                     // carrying the repository id read from the reply stream.
                     _in = (InputStream)_ex.getInputStream();
                     String _id = _in.read_string();
                     throw new UnexpectedException(_id);
                  } catch (SystemException _sysEx) {
                     // Reading the id can itself fail, and that failure is mapped the same way as
                     // any other ORB error.
                     throw Util.mapSystemException(_sysEx);
                  }
               } catch (RemarshalException _ex) {
                  // the ORB asks for the request to be sent again
                  continue;
               } catch (SystemException _ex) {
                  throw Util.mapSystemException(_ex);
               } finally {
                  // This runs on every exit, including retries and exceptions, so the reply stream
                  // is always handed back to the ORB.
                  this._releaseReply(_in);
               }
            }

            // A null ServantObject means the servant cannot be used locally right now. The loop
            // then starts over instead of failing.
            ServantObject _so = this._servant_preinvoke("complete", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
            if (_so == null) {
               continue;
            }

            try {
               // The argument is copied so the servant never shares a mutable object with the
               // caller, matching the by-value behaviour of a remote call.
               IPSRReviewRequest _ipsReviewRequest = (IPSRReviewRequest)Util.copyObject(ipsReviewRequest, this._orb());
               IPSRService _servant = (IPSRService)_so.servant;
               IPSRReviewRequest _result = _servant.complete(_ipsReviewRequest);
               // The result is copied for the same reason, so later changes by the servant do not
               // reach the caller's object.
               IPSRReviewRequest _resultCopy = (IPSRReviewRequest)Util.copyObject(_result, this._orb());
               return _resultCopy;
            } catch (Throwable _ex) {
               // The exception is copied before it is wrapped, so the caller never holds the
               // servant's own Throwable instance.
               throw Util.wrapException((Throwable)Util.copyObject(_ex, this._orb()));
            } finally {
               // Every successful _servant_preinvoke must be paired with this call, whatever the
               // outcome of the servant call.
               this._servant_postinvoke(_so);
            }
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   public void createFundInstruction(List allocations) throws RemoteException {
      try {
         while (true) {
            if (!Util.isLocal(this)) {
               InputStream _in = null;
               try {
                  OutputStream _out = (OutputStream)this._request("createFundInstruction", true);
                  // If the List passed in does not implement Serializable, this cast throws
                  // ClassCastException before any request is sent.
                  _out.write_value((Serializable)allocations, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                  // The reply carries no value, so its stream is not kept.
                  this._invoke(_out);
                  return;
               } catch (ApplicationException _ex) {
                  try {
                     _in = (InputStream)_ex.getInputStream();
                     String _id = _in.read_string();
                     throw new UnexpectedException(_id);
                  } catch (SystemException _sysEx) {
                     throw Util.mapSystemException(_sysEx);
                  }
               } catch (RemarshalException _ex) {
                  // the ORB asks for the request to be sent again
                  continue;
               } catch (SystemException _ex) {
                  throw Util.mapSystemException(_ex);
               } finally {
                  this._releaseReply(_in);
               }
            }

            ServantObject _so = this._servant_preinvoke("createFundInstruction", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
            if (_so == null) {
               continue;
            }

            try {
               List _allocations = (List)Util.copyObject(allocations, this._orb());
               IPSRService _servant = (IPSRService)_so.servant;
               _servant.createFundInstruction(_allocations);
               return;
            } catch (Throwable _ex) {
               throw Util.wrapException((Throwable)Util.copyObject(_ex, this._orb()));
            } finally {
               this._servant_postinvoke(_so);
            }
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   public void createIPSManagedContentReference(Content content,
         IPSRReviewRequest ipsReviewRequest) throws RemoteException {
      try {
         while (true) {
            if (!Util.isLocal(this)) {
               InputStream _in = null;
               try {
                  OutputStream _out = (OutputStream)this._request("createIPSManagedContentReference", true);
                  _out.write_value(content, class$com$teldelor$pension$content$valueobject$Content != null ? class$com$teldelor$pension$content$valueobject$Content : (class$com$teldelor$pension$content$valueobject$Content = class$("com.teldelor.pension.content.valueobject.Content")));
                  _out.write_value(
                        ipsReviewRequest,
                        class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                  this._invoke(_out);
                  return;
               } catch (ApplicationException _ex) {
                  try {
                     _in = (InputStream)_ex.getInputStream();
                     String _id = _in.read_string();
                     throw new UnexpectedException(_id);
                  } catch (SystemException _sysEx) {
                     throw Util.mapSystemException(_sysEx);
                  }
               } catch (RemarshalException _ex) {
                  // the ORB asks for the request to be sent again
                  continue;
               } catch (SystemException _ex) {
                  throw Util.mapSystemException(_ex);
               } finally {
                  this._releaseReply(_in);
               }
            }

            ServantObject _so = this._servant_preinvoke("createIPSManagedContentReference", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
            if (_so == null) {
               continue;
            }

            try {
               // Both arguments are copied in one call so that any object they share is still
               // shared in the copies, as it would be after unmarshalling.
               Object[] _args = Util.copyObjects(new Object[] { content, ipsReviewRequest }, this._orb());
               Content _content = (Content)_args[0];
               IPSRReviewRequest _ipsReviewRequest = (IPSRReviewRequest)_args[1];
               IPSRService _servant = (IPSRService)_so.servant;
               _servant.createIPSManagedContentReference(_content, _ipsReviewRequest);
               return;
            } catch (Throwable _ex) {
               throw Util.wrapException((Throwable)Util.copyObject(_ex, this._orb()));
            } finally {
               this._servant_postinvoke(_so);
            }
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   public IPSRReviewRequest createIPSReviewRequest(
         IPSRReviewRequest ipsReviewRequest) throws RemoteException {
      try {
         while (true) {
            if (!Util.isLocal(this)) {
               InputStream _in = null;
               try {
                  OutputStream _out = (OutputStream)this._request("createIPSReviewRequest", true);
                  _out.write_value(ipsReviewRequest, class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                  _in = (InputStream)this._invoke(_out);
                  IPSRReviewRequest _result = (IPSRReviewRequest)_in.read_value(class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                  return _result;
               } catch (ApplicationException _ex) {
                  try {
                     _in = (InputStream)_ex.getInputStream();
                     String _id = _in.read_string();
                     throw new UnexpectedException(_id);
                  } catch (SystemException _sysEx) {
                     throw Util.mapSystemException(_sysEx);
                  }
               } catch (RemarshalException _ex) {
                  // the ORB asks for the request to be sent again
                  continue;
               } catch (SystemException _ex) {
                  throw Util.mapSystemException(_ex);
               } finally {
                  this._releaseReply(_in);
               }
            }

            ServantObject _so = this._servant_preinvoke("createIPSReviewRequest", class$com$teldelor$pension$service$ipsr$IPSRService != null ? class$com$teldelor$pension$service$ipsr$IPSRService : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
            if (_so == null) {
               continue;
            }

            try {
               IPSRReviewRequest _ipsReviewRequest = (IPSRReviewRequest)Util.copyObject(ipsReviewRequest, this._orb());
               IPSRService _servant = (IPSRService)_so.servant;
               IPSRReviewRequest _result = _servant.createIPSReviewRequest(_ipsReviewRequest);
               IPSRReviewRequest _resultCopy = (IPSRReviewRequest)Util.copyObject(_result, this._orb());
               return _resultCopy;
            } catch (Throwable _ex) {
               throw Util.wrapException((Throwable)Util.copyObject(_ex, this._orb()));
            } finally {
               this._servant_postinvoke(_so);
            }
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

}
