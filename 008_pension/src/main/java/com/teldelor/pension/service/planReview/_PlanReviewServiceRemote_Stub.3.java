package com.teldelor.pension.service.planReview;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * Client stub for PlanReviewServiceRemote over RMI-IIOP. Each method either marshals a request to
 * a remote servant or, when the servant shares this ORB, calls it directly while copying values so
 * both paths keep pass-by-value behaviour.
 */
public class _PlanReviewServiceRemote_Stub
    extends Stub
    implements PlanReviewServiceRemote
{
    // Class objects, looked up lazily through class$
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$service$planReview$valueobject$ShippingVO;
    static Class class$java$util$Map;

    public java.util.List getBrokerContacts(int arg0)
        throws com.teldelor.pension.exception.SystemException,
               java.rmi.RemoteException {
        // The loop only ends by return or throw. It repeats when the ORB asks for a resend or when
        // the colocated servant cannot be obtained.
        while (true) {
            // Util.isLocal is true when the target servant is reachable in the same process. That
            // takes the direct branch below.
            if (!Util.isLocal(this)) {
                // Starts as null so the finally block can release safely even if no reply was ever
                // received.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out =
                        _request("getBrokerContacts", true);
                    // The int travels as a 32-bit IDL long, so the full int range passes
                    // unchanged.
                    _out.write_long(arg0);
                    // Sends the request and blocks for the reply. A declared exception from the
                    // server arrives as ApplicationException, not as a return.
                    _in =
                        (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The Class tells the stream which value type to expect. A null list sent by
                    // the server comes back as null.
                    java.util.List _result =
                        (java.util.List)_in.read_value(
                            (class$java$util$List != null
                                 ? class$java$util$List
                                 : (class$java$util$List = _PlanReviewServiceRemote_Stub.class$("java.util.List"))));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in =
                            (org.omg.CORBA_2_3.portable.InputStream)_ex.
                              getInputStream();
                        // An exception reply starts with the repository id of the thrown type. The
                        // exception body follows it.
                        java.lang.String _id = _in.read_string();
                        // Only this id is read back as SystemException. Any other id becomes
                        // UnexpectedException, which is a RemoteException, so callers see only the
                        // declared types.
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
                        // A CORBA failure while decoding the exception body is turned into a
                        // RemoteException subtype instead of escaping unchecked.
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // The ORB requests a resend, for example after the target has moved. The loop
                    // builds a fresh request, so the arguments are written again.
                    continue;
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                } finally { _releaseReply(_in); }
            } else {
                // Obtains the servant for a direct call. The interface Class lets the ORB check
                // that the servant supports it.
                org.omg.CORBA.portable.ServantObject _so =
                  _servant_preinvoke("getBrokerContacts",
                                   (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null
                                        ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote
                                        : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote =
                                             _PlanReviewServiceRemote_Stub.class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))));
                // A null here means a direct call is not possible right now. The loop re-checks
                // isLocal and may go remote instead.
                if (_so == null)
                    continue;
                try {
                    java.util.List _result =
                      ((com.teldelor.pension.service.planReview.PlanReviewServiceRemote)_so.servant).
                      getBrokerContacts(
                        arg0);
                    // The result is copied so the caller cannot change the servant's object. This
                    // matches what a remote call would give.
                    return (java.util.List)Util.copyObject(_result, _orb());
                } catch (java.lang.Throwable _ex) {
                  // Exceptions are copied as well. SystemException keeps its type, and anything
                  // else is wrapped by Util.wrapException into what a remote client would see.
                  java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                  if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)_exCopy;
                  else throw Util.wrapException(_exCopy);
                } finally {
                  // Every successful preinvoke must be paired with postinvoke. Running it in
                  // finally covers both return and throw.
                  _servant_postinvoke(_so);
                }
            }
        }
    }

    public com.teldelor.pension.service.planReview.valueobject.ShippingVO getBrokerDefaultAddress(java.lang.String arg0)
        throws com.teldelor.pension.exception.SystemException,
               java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("getBrokerDefaultAddress", true);
                    // The String is written as a value type rather than a plain string, so a null
                    // argument can be sent.
                    _out.write_value(
                        arg0,
                        (class$java$lang$String != null
                             ? class$java$lang$String
                             : (class$java$lang$String =
                                  _PlanReviewServiceRemote_Stub.class$("java.lang.String"))));
                    _in =
                        (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // Same reply handling as getBrokerContacts. A null ShippingVO from the server
                    // is returned as null.
                    com.teldelor.pension.service.planReview.valueobject.ShippingVO _result =
                        (com.teldelor.pension.service.planReview.valueobject.ShippingVO)_in.
                          read_value(
                            (class$com$teldelor$pension$service$planReview$valueobject$ShippingVO != null
                                 ? class$com$teldelor$pension$service$planReview$valueobject$ShippingVO
                                 : (class$com$teldelor$pension$service$planReview$valueobject$ShippingVO =
                                      _PlanReviewServiceRemote_Stub.class$("com.teldelor.pension.service.planReview.valueobject.ShippingVO"))));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in =
                            (org.omg.CORBA_2_3.portable.InputStream)_ex.
                              getInputStream();
                        java.lang.String _id = _in.read_string();
                        // Same id check as in getBrokerContacts. Unknown ids surface as
                        // UnexpectedException.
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
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Resend requested, so the String argument is marshalled again on the next
                    // pass.
                    continue;
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                } finally { _releaseReply(_in); }
            } else {
                org.omg.CORBA.portable.ServantObject _so =
                  _servant_preinvoke("getBrokerDefaultAddress",
                                   (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null
                                        ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote
                                        : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote =
                                             _PlanReviewServiceRemote_Stub.class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))));
                // No servant available for a direct call, so the loop re-checks where the target
                // lives.
                if (_so == null)
                    continue;
                try {
                    com.teldelor.pension.service.planReview.valueobject.ShippingVO _result =
                      ((com.teldelor.pension.service.planReview.PlanReviewServiceRemote)_so.servant).
                      getBrokerDefaultAddress(
                        arg0);
                    // No copy of the String argument is made, since strings are immutable. The
                    // result is still copied.
                    return (com.teldelor.pension.service.planReview.valueobject.ShippingVO)Util.copyObject(_result, _orb());
                } catch (java.lang.Throwable _ex) {
                  java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                  if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)_exCopy;
                  else throw Util.wrapException(_exCopy);
                } finally {
                  _servant_postinvoke(_so);
                }
            }
        }
    }

    public java.util.Map getCanadianProvinces()
        throws com.teldelor.pension.exception.SystemException,
               java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // This call takes no arguments, so the request body is empty before invoking.
                    org.omg.CORBA.portable.OutputStream _out =
                        _request("getCanadianProvinces", true);
                    _in =
                        (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The map comes back as a value type. Its entries are whatever the server
                    // serialized.
                    java.util.Map _result =
                        (java.util.Map)_in.read_value(
                            (class$java$util$Map != null
                                 ? class$java$util$Map
                                 : (class$java$util$Map = _PlanReviewServiceRemote_Stub.class$("java.util.Map"))));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in =
                            (org.omg.CORBA_2_3.portable.InputStream)_ex.
                              getInputStream();
                        java.lang.String _id = _in.read_string();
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
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Resend requested. The empty request is simply rebuilt.
                    continue;
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                } finally { _releaseReply(_in); }
            } else {
                org.omg.CORBA.portable.ServantObject _so =
                  _servant_preinvoke("getCanadianProvinces",
                                   (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null
                                        ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote
                                        : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote =
                                             _PlanReviewServiceRemote_Stub.class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))));
                if (_so == null)
                    continue;
                try {
                    java.util.Map _result =
                      ((com.teldelor.pension.service.planReview.PlanReviewServiceRemote)_so.servant).
                      getCanadianProvinces();
                    // The map is copied so the caller's changes do not reach the servant's map.
                    return (java.util.Map)Util.copyObject(_result, _orb());
                } catch (java.lang.Throwable _ex) {
                  java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                  if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)_exCopy;
                  else throw Util.wrapException(_exCopy);
                } finally {
                  _servant_postinvoke(_so);
                }
            }
        }
    }

    public java.util.Map getDefaultPlansponsorMagazineIndustryCodesForContract(java.util.List arg0)
        throws com.teldelor.pension.exception.SystemException,
               java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("getDefaultPlansponsorMagazineIndustryCodesForContract", true);
                    // The list must be Serializable to be sent. A non-serializable List
                    // implementation fails with ClassCastException here, before any request goes
                    // out.
                    _out.write_value(
                        (java.io.Serializable)arg0,
                        (class$java$util$List != null
                             ? class$java$util$List
                             : (class$java$util$List =
                                  _PlanReviewServiceRemote_Stub.class$("java.util.List"))));
                    _in =
                        (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // Same unmarshalling of a Map value as getCanadianProvinces.
                    java.util.Map _result =
                        (java.util.Map)_in.read_value(
                            (class$java$util$Map != null
                                 ? class$java$util$Map
                                 : (class$java$util$Map = _PlanReviewServiceRemote_Stub.class$("java.util.Map"))));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in =
                            (org.omg.CORBA_2_3.portable.InputStream)_ex.
                              getInputStream();
                        java.lang.String _id = _in.read_string();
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
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Resend requested. The whole list is marshalled again from the caller's
                    // current contents.
                    continue;
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                } finally { _releaseReply(_in); }
            } else {
                org.omg.CORBA.portable.ServantObject _so =
                  _servant_preinvoke("getDefaultPlansponsorMagazineIndustryCodesForContract",
                                   (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null
                                        ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote
                                        : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote =
                                             _PlanReviewServiceRemote_Stub.class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))));
                if (_so == null)
                    continue;
                try {
                    // The argument is copied before the direct call so the servant cannot change
                    // the caller's list, just as if it had been sent over the wire. A non-copyable
                    // element makes this throw inside the try, so the error is handled like a
                    // servant exception.
                    java.util.List arg0Copy = (java.util.List)Util.copyObject(arg0, _orb());
                    java.util.Map _result =
                      ((com.teldelor.pension.service.planReview.PlanReviewServiceRemote)_so.servant).
                      getDefaultPlansponsorMagazineIndustryCodesForContract(
                        arg0Copy);
                    // The returned map is copied for the same reason as the argument.
                    return (java.util.Map)Util.copyObject(_result, _orb());
                } catch (java.lang.Throwable _ex) {
                  java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                  if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)_exCopy;
                  else throw Util.wrapException(_exCopy);
                } finally {
                  // Pairs with the preinvoke above on every exit path.
                  _servant_postinvoke(_so);
                }
            }
        }
    }
}
