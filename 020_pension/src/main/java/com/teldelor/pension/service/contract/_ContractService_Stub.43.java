package com.teldelor.pension.service.contract;
import com.teldelor.pension.util.Pair;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import java.util.Date;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for ContractService. Each method either marshals the call over IIOP
 * or, when the target lives in this JVM, calls the servant directly while copying values so
 * callers see the same pass-by-value rules either way.
 */
public class _ContractService_Stub extends Stub implements ContractService {
   
   public Date getNextPlanEntryDate(int p0, Date p1) throws com.teldelor.pension.exception.ApplicationException, java.text.ParseException, RemoteException
      {
         // Loops because a RemarshalException or a null ServantObject means the call must be
         // retried, and the local-or-remote check is repeated on each pass.
         while(true) {
            if (!Util.isLocal(this)) {
               InputStream in = null;

               try { 
                  // The method name must match what the server side dispatches on; true asks for a
                  // reply.
                  OutputStream out = (OutputStream)_request("getNextPlanEntryDate", true);
                  // Arguments are written in declaration order and the server reads them in that
                  // order, so reordering them breaks the call. The int goes out as a 32-bit CORBA
                  // long.
                  out.write_long(p0);
                  // A Date is sent as a value type, so a null argument is carried as null rather
                  // than failing.
                  out.write_value(p1,(class$java$util$Date!=null ? class$java$util$Date : ( class$java$util$Date=class$("java.util.Date"))));
                  in = (InputStream)_invoke(out);
                  Date _result = (Date)in.read_value((class$java$util$Date!=null?class$java$util$Date:( class$java$util$Date=class$("java.util.Date"))));
                  return _result;
               }
               catch(ApplicationException _x) {
                  try {
                     in = (InputStream)_x.getInputStream();
                     // The reply names the raised exception by repository ID. Only the two
                     // declared exceptions are rebuilt; any other ID surfaces as
                     // UnexpectedException, a RemoteException.
                     String _id = in.read_string();
                     if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0"))
                        throw (com.teldelor.pension.exception.ApplicationException)in.read_value((class$com$teldelor$pension$exception$ApplicationException!=null?class$com$teldelor$pension$exception$ApplicationException:(class$com$teldelor$pension$exception$ApplicationException=class$("com.teldelor.pension.exception.ApplicationException"))));
                     else if (_id.equals("IDL:java/text/ParseEx:1.0"))
                        throw (java.text.ParseException)in.read_value((class$java$text$ParseException!=null?class$java$text$ParseException:(class$java$text$ParseException=class$("java.text.ParseException"))));
                     else throw new UnexpectedException(_id);
                  }
                  catch(org.omg.CORBA.SystemException _sx) {
                     // A CORBA system failure while reading the exception body is converted to the
                     // matching RemoteException, as on the normal path.
                     throw Util.mapSystemException(_sx);
                  }
               }
               catch(org.omg.CORBA.SystemException _ex) {
                  throw Util.mapSystemException(_ex);
               }
               catch(RemarshalException _rx) {
                  // The ORB asked for the request to be sent again, for example after a location
                  // forward, so a fresh request is built on the next pass.
                  continue;
               }
               finally {
                  // Returns the reply stream to the ORB on every exit path, including retries.
                  _releaseReply(in);
               }
            }
            else {
               // Direct call to a servant in the same JVM. Null means local dispatch is not
               // possible now, and the loop retries.
               ServantObject _so = _servant_preinvoke("getNextPlanEntryDate", (class$com$teldelor$pension$service$contract$ContractService!=null?class$com$teldelor$pension$service$contract$ContractService:(class$com$teldelor$pension$service$contract$ContractService=class$("com.teldelor.pension.service.contract.ContractService"))));
               if (_so == null) continue;
               try {
                  // The argument is copied so the servant cannot change the caller's Date, just as
                  // a remote call could not.
                  Date p_copy=(Date)Util.copyObject(p1,_orb());
                  // The result is copied too, so caller and servant never share a mutable object.
                  Date _result =(Date)Util.copyObject(((ContractService)_so.servant).getNextPlanEntryDate(p0, p_copy ), _orb());
                  return _result;
               }
               catch (Throwable _ex) {
                  // The exception is copied for the same reason. Declared checked exceptions are
                  // rethrown as they are. Everything else goes through wrapException, which turns
                  // it into what a remote caller would see.
                  Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                  if (_exCopy instanceof com.teldelor.pension.exception.ApplicationException )
                     throw (com.teldelor.pension.exception.ApplicationException )_exCopy;
                  else if (_exCopy instanceof java.text.ParseException )
                     throw (java.text.ParseException )_exCopy;
                  else
                     throw Util.wrapException(_exCopy);
               }
               finally {
                  // Must pair with every successful preinvoke, so it sits in finally.
                  _servant_postinvoke(_so);
               }
            }
         }
      }
   
      /**
       * Same call pattern as getNextPlanEntryDate, but returns a Pair.
       */
      public Pair getNextPlanEntryDateForNotices(int p0, Date p1) throws com.teldelor.pension.exception.ApplicationException, java.text.ParseException, RemoteException
      {
         while(true) {
            if (!Util.isLocal(this)) {
               InputStream in = null;

               try { 
                  OutputStream out = (OutputStream)_request("getNextPlanEntryDateForNotices", true);
                  out.write_long(p0);
                  out.write_value(p1,(class$java$util$Date!=null ? class$java$util$Date : ( class$java$util$Date=class$("java.util.Date"))));
                  in = (InputStream)_invoke(out);
                  // Pair is read as a value type, so both sides need a compatible serializable
                  // Pair class.
                  Pair _result = (Pair)in.read_value((class$com$teldelor$pension$util$Pair!=null?class$com$teldelor$pension$util$Pair:( class$com$teldelor$pension$util$Pair=class$("com.teldelor.pension.util.Pair"))));
                  return _result;
               }
               catch(ApplicationException _x) {
                  try {
                     in = (InputStream)_x.getInputStream();
                     String _id = in.read_string();
                     if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0"))
                        throw (com.teldelor.pension.exception.ApplicationException)in.read_value((class$com$teldelor$pension$exception$ApplicationException!=null?class$com$teldelor$pension$exception$ApplicationException:(class$com$teldelor$pension$exception$ApplicationException=class$("com.teldelor.pension.exception.ApplicationException"))));
                     else if (_id.equals("IDL:java/text/ParseEx:1.0"))
                        throw (java.text.ParseException)in.read_value((class$java$text$ParseException!=null?class$java$text$ParseException:(class$java$text$ParseException=class$("java.text.ParseException"))));
                     else throw new UnexpectedException(_id);
                  }
                  catch(org.omg.CORBA.SystemException _sx) {
                     throw Util.mapSystemException(_sx);
                  }
               }
               catch(org.omg.CORBA.SystemException _ex) {
                  throw Util.mapSystemException(_ex);
               }
               catch(RemarshalException _rx) {
                  continue;
               }
               finally {
                  _releaseReply(in);
               }
            }
            else {
               ServantObject _so = _servant_preinvoke("getNextPlanEntryDateForNotices", (class$com$teldelor$pension$service$contract$ContractService!=null?class$com$teldelor$pension$service$contract$ContractService:(class$com$teldelor$pension$service$contract$ContractService=class$("com.teldelor.pension.service.contract.ContractService"))));
               if (_so == null) continue;
               try {
                  Date p_copy=(Date)Util.copyObject(p1,_orb());
                  Pair _result =(Pair)Util.copyObject(((ContractService)_so.servant).getNextPlanEntryDateForNotices(p0, p_copy ), _orb());
                  return _result;
               }
               catch (Throwable _ex) {
                  Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                  if (_exCopy instanceof com.teldelor.pension.exception.ApplicationException )
                     throw (com.teldelor.pension.exception.ApplicationException )_exCopy;
                  else if (_exCopy instanceof java.text.ParseException )
                     throw (java.text.ParseException )_exCopy;
                  else
                     throw Util.wrapException(_exCopy);
               }
               finally {
                  _servant_postinvoke(_so);
               }
            }
         }
      }
   
      /**
       * Same call pattern with an extra int argument, returning an ArrayList.
       */
      public ArrayList getNextPlanEntryDates(int p0, Date p1, int p2) throws com.teldelor.pension.exception.ApplicationException, java.text.ParseException, RemoteException
      {
         while(true) {
            if (!Util.isLocal(this)) {
               InputStream in = null;

               try { 
                  OutputStream out = (OutputStream)_request("getNextPlanEntryDates", true);
                  out.write_long(p0);
                  out.write_value(p1,(class$java$util$Date!=null ? class$java$util$Date : ( class$java$util$Date=class$("java.util.Date"))));
                  // p2 is written after the Date; the server reads it in that position.
                  out.write_long(p2);
                  in = (InputStream)_invoke(out);
                  // The list is read as a value type, and each element is unmarshalled by its own
                  // type.
                  ArrayList _result = (ArrayList)in.read_value(((class$java$util$ArrayList!=null?class$java$util$ArrayList:( class$java$util$ArrayList=class$("java.util.ArrayList")))));
                  return _result;
               }
               catch(ApplicationException _x) {
                  try {
                     in = (InputStream)_x.getInputStream();
                     String _id = in.read_string();
                     if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0"))
                        throw (com.teldelor.pension.exception.ApplicationException)in.read_value((class$com$teldelor$pension$exception$ApplicationException!=null?class$com$teldelor$pension$exception$ApplicationException:(class$com$teldelor$pension$exception$ApplicationException=class$("com.teldelor.pension.exception.ApplicationException"))));
                     else if (_id.equals("IDL:java/text/ParseEx:1.0"))
                        throw (java.text.ParseException)in.read_value((class$java$text$ParseException!=null?class$java$text$ParseException:(class$java$text$ParseException=class$("java.text.ParseException"))));
                     else throw new UnexpectedException(_id);
                  }
                  catch(org.omg.CORBA.SystemException _sx) {
                     throw Util.mapSystemException(_sx);
                  }
               }
               catch(org.omg.CORBA.SystemException _ex) {
                  throw Util.mapSystemException(_ex);
               }
               catch(RemarshalException _rx) {
                  continue;
               }
               finally {
                  _releaseReply(in);
               }
            }
            else {
               ServantObject _so = _servant_preinvoke("getNextPlanEntryDates", (class$com$teldelor$pension$service$contract$ContractService!=null?class$com$teldelor$pension$service$contract$ContractService:(class$com$teldelor$pension$service$contract$ContractService=class$("com.teldelor.pension.service.contract.ContractService"))));
               if (_so == null) continue;
               try {
                  Date p_copy=(Date)Util.copyObject(p1,_orb());
                  ArrayList _result =(ArrayList)Util.copyObject(((ContractService)_so.servant).getNextPlanEntryDates(p0, p_copy, p2 ), _orb());
                  return _result;
               }
               catch (Throwable _ex) {
                  Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                  if (_exCopy instanceof com.teldelor.pension.exception.ApplicationException )
                     throw (com.teldelor.pension.exception.ApplicationException )_exCopy;
                  else if (_exCopy instanceof java.text.ParseException )
                     throw (java.text.ParseException )_exCopy;
                  else
                     throw Util.wrapException(_exCopy);
               }
               finally {
                  _servant_postinvoke(_so);
               }
            }
         }
      }
   
   // type-safe Class object variables for the type: java.util.ArrayList
   static Class class$java$util$ArrayList;
   // type-safe Class object variables for the type: com.teldelor.pension.exception.ApplicationException
   static Class class$com$teldelor$pension$exception$ApplicationException;
   // type-safe Class object variables for the type: java.text.ParseException
   static Class class$java$text$ParseException;
   // type-safe Class object variables for the type: java.util.Date
   static Class class$java$util$Date;
   // type-safe Class object variables for the type: ContractService
   static Class class$com$teldelor$pension$service$contract$ContractService;
   // type-safe Class object variables for the type: com.teldelor.pension.util.Pair
   static Class class$com$teldelor$pension$util$Pair;
}
