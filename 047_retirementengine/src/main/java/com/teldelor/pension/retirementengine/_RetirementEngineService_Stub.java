/*
 * Acts as the client-side proxy for a remote retirement engine service that is reached through RMI
 * over IIOP. Each business or EJB method first asks Util.isLocal whether the target lives in the
 * same ORB. If not, it writes the arguments to a request stream, invokes it, and reads the reply
 * or a repository-ID-tagged exception. If so, it borrows the servant through _servant_preinvoke,
 * passes copies of mutable arguments and results so callers keep pass-by-value behaviour, and
 * releases the servant in a finally block. Class objects for marshalling are loaded on demand into
 * static fields shared by every method.
 */
package com.teldelor.pension.retirementengine;

import com.teldelor.pension.retirementengine.tax.TaxCalculatorInput;
import com.teldelor.pension.retirementengine.tax.TaxCalculatorOutput;
import com.teldelor.pension.retirementengine.util.Lifestyle;
import com.teldelor.pension.retirementengine.util.RetirementEngineValueObject;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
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
 * Extends the portable CORBA Stub, so the request, invoke, reply-release and servant
 * pre/post-invoke calls used throughout come from ObjectImpl; each business method must keep the
 * remote and local paths in step with the servant's operation names and argument order.
 */
public class _RetirementEngineService_Stub extends Stub implements RetirementEngineService {
   /**
    * Repository IDs this reference claims to support, most derived first and EJBObject second; the
    * ORB consults this list for type checks on the reference.
    */
   private static final String[] _type_ids = new String[]{"RMI:com.teldelor.pension.retirementengine.RetirementEngineService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};

   /**
    * Hands out a clone so a caller that edits the returned array cannot change the static list
    * that every instance shares.
    */
   public String[] _ids() {
      return _type_ids.clone();
   }

   /**
    * Sends the request name and value object to the engine and returns the computed value object;
    * only RetirementEngineException is recognised as a declared application error, and everything
    * else surfaces as a RemoteException subtype.
    */
   public RetirementEngineValueObject calculate(String request, RetirementEngineValueObject inputVO) throws RemoteException, RetirementEngineException {
      // True only when the ORB can reach the servant in this process, in which case the call skips
      // marshalling and runs the servant directly further down.
      if(!Util.isLocal(this)) {
         try {
            InputStream _in = null;

            RetirementEngineValueObject _remarshalResult;
            try {
               // The true flag asks for a two-way request, so _invoke below blocks until a reply
               // or exception arrives.
               OutputStream _out = (OutputStream)this._request("calculate", true);
               // write_value needs the Java class to encode the value type; the cached Class is
               // filled on the first call through classForName and reused afterwards.
               _out.write_value(request, stringClass != null?stringClass:(stringClass = classForName("java.lang.String")));
               _out.write_value(inputVO, valueObjectClass != null?valueObjectClass:(valueObjectClass = classForName("com.teldelor.pension.retirementengine.util.RetirementEngineValueObject")));
               // _invoke raises ApplicationException for a user exception reply and
               // RemarshalException when the ORB wants the request resent, which the catch blocks
               // below handle.
               _in = (InputStream)this._invoke(_out);
               // Returning from inside the try still runs the finally block, so the reply stream
               // is released on the success path too.
               return (RetirementEngineValueObject)_in.read_value(valueObjectClass != null?valueObjectClass:(valueObjectClass = classForName("com.teldelor.pension.retirementengine.util.RetirementEngineValueObject")));
            } catch (ApplicationException _appEx) {
               // The exception reply stream starts with the repository ID string, which must be
               // read before the body so the right type can be unmarshalled.
               _in = (InputStream)_appEx.getInputStream();
               String _id = _in.read_string();
               // The ID must match exactly what the server writes for RetirementEngineException;
               // any other ID becomes an UnexpectedException whose message is the ID string.
               if(_id.equals("IDL:com/teldelor/pension/retirementengine/RetirementEngineEx:1.0")) {
                  throw (RetirementEngineException)_in.read_value(engineExceptionClass != null?engineExceptionClass:(engineExceptionClass = classForName("com.teldelor.pension.retirementengine.RetirementEngineException")));
               } else {
                  throw new UnexpectedException(_id);
               }
            } catch (RemarshalException _remarshalEx) {
               // A remarshal means nothing useful was received, so the whole method is called
               // again to rebuild the request; the result is held here and returned after the
               // finally block runs.
               _remarshalResult = this.calculate(request, inputVO);
            } catch (SystemException _sysEx) {
               // Converts the CORBA system exception into the matching RemoteException form that
               // the method signature allows.
               throw Util.mapSystemException(_sysEx);
            } finally {
               // Runs on every exit from the inner try; _in is still null if _invoke failed before
               // any reply was read.
               this._releaseReply(_in);
            }

            return _remarshalResult;
         } catch (SystemException _sysEx) {
            throw Util.mapSystemException(_sysEx);
         }
      } else {
         // Returns the servant wrapper when it is usable locally, or null when it is not; the
         // Class names the type the servant is expected to implement.
         ServantObject _so = this._servant_preinvoke("calculate", serviceClass != null?serviceClass:(serviceClass = classForName("com.teldelor.pension.retirementengine.RetirementEngineService")));
         if(_so == null) {
            // A null wrapper sends the call back through this method, which re-checks isLocal and
            // may now take the remote path.
            return this.calculate(request, inputVO);
         } else {
            RetirementEngineValueObject _ret;
            try {
               // Copying both arguments in one call keeps any sharing between them, and it gives
               // the servant its own objects, so changes made on the servant side do not reach the
               // caller's instances.
               Object[] _copies = Util.copyObjects(new Object[]{request, inputVO}, this._orb());
               String request_copy = (String)_copies[0];
               RetirementEngineValueObject inputVO_copy = (RetirementEngineValueObject)_copies[1];
               RetirementEngineValueObject _servantResult = ((RetirementEngineService)_so.servant).calculate(request_copy, inputVO_copy);
               // The result is copied as well, so the caller never holds an object the servant
               // still references.
               RetirementEngineValueObject _result = (RetirementEngineValueObject)Util.copyObject(_servantResult, this._orb());
               _ret = _result;
            } catch (Throwable _thrown) {
               Throwable _ex = _thrown;
               // The thrown object is copied first so no servant-side state escapes; only the
               // declared RetirementEngineException is rethrown as itself, and anything else goes
               // through Util.wrapException to become the client-side exception form.
               Throwable _exCopy = (Throwable)Util.copyObject(_ex, this._orb());
               if(!(_exCopy instanceof RetirementEngineException)) {
                  throw Util.wrapException(_exCopy);
               }

               throw (RetirementEngineException)_exCopy;
            } finally {
               // Every successful _servant_preinvoke must be paired with this call, which is why
               // it sits in finally and runs even when the servant throws.
               this._servant_postinvoke(_so);
            }

            return _ret;
         }
      }
   }

   /**
    * Runs a batch calculation for the given file, customer and output names with no return value;
    * the remote reply body is not read, and only its exceptions matter.
    */
   public void calculateBatch(String file, String customer, String output) throws RemoteException, RetirementEngineException {
      if(!Util.isLocal(this)) {
         try {
            InputStream _in = null;

            try {
               // The three strings are written in file, customer, output order, which must match
               // the order the servant reads them.
               OutputStream _out = (OutputStream)this._request("calculateBatch", true);
               _out.write_value(file, stringClass != null?stringClass:(stringClass = classForName("java.lang.String")));
               _out.write_value(customer, stringClass != null?stringClass:(stringClass = classForName("java.lang.String")));
               _out.write_value(output, stringClass != null?stringClass:(stringClass = classForName("java.lang.String")));
               // The reply stream returned by _invoke is not kept because the operation returns
               // nothing; _in stays null unless an exception reply arrives.
               this._invoke(_out);
               return;
            } catch (ApplicationException _appEx) {
               _in = (InputStream)_appEx.getInputStream();
               String _id = _in.read_string();
               if(_id.equals("IDL:com/teldelor/pension/retirementengine/RetirementEngineEx:1.0")) {
                  throw (RetirementEngineException)_in.read_value(engineExceptionClass != null?engineExceptionClass:(engineExceptionClass = classForName("com.teldelor.pension.retirementengine.RetirementEngineException")));
               } else {
                  throw new UnexpectedException(_id);
               }
            } catch (RemarshalException _remarshalEx) {
               // Re-invokes the whole method after a remarshal and then returns, since there is no
               // result to carry out of the finally block.
               this.calculateBatch(file, customer, output);
               return;
            } catch (SystemException _sysEx) {
               throw Util.mapSystemException(_sysEx);
            } finally {
               this._releaseReply(_in);
            }
         } catch (SystemException _sysEx) {
            throw Util.mapSystemException(_sysEx);
         }
      } else {
         ServantObject _so = this._servant_preinvoke("calculateBatch", serviceClass != null?serviceClass:(serviceClass = classForName("com.teldelor.pension.retirementengine.RetirementEngineService")));
         if(_so == null) {
            // The call repeats through this method when no local servant is available, re-checking
            // isLocal first.
            this.calculateBatch(file, customer, output);
         } else {
            // Unlike calculate, the string arguments are handed to the servant without copying.
            try {
               ((RetirementEngineService)_so.servant).calculateBatch(file, customer, output);
            } catch (Throwable _thrown) {
               Throwable _ex = _thrown;
               Throwable _exCopy = (Throwable)Util.copyObject(_ex, this._orb());
               if(!(_exCopy instanceof RetirementEngineException)) {
                  throw Util.wrapException(_exCopy);
               }

               throw (RetirementEngineException)_exCopy;
            } finally {
               this._servant_postinvoke(_so);
            }

         }
      }
   }

   /**
    * Asks the engine for a default retirement age from the given age, with ints sent as IDL long
    * and the result as IDL short.
    */
   public short calculateDefaultRetirementAge(int age) throws RemoteException {
      if(!Util.isLocal(this)) {
         try {
            org.omg.CORBA.portable.InputStream _in = null;

            short _value;
            try {
               org.omg.CORBA.portable.OutputStream _out = this._request("calculateDefaultRetirementAge", true);
               // write_long writes a 32-bit IDL long, which is how a Java int travels on the wire.
               _out.write_long(age);
               _in = this._invoke(_out);
               // read_short matches the Java short return type; the server must write exactly a
               // short for the stream to stay aligned.
               short _result = _in.read_short();
               _value = _result;
            } catch (ApplicationException _appEx) {
               // No application exception is declared for this operation, so any exception ID read
               // here is reported as UnexpectedException.
               _in = _appEx.getInputStream();
               String _id = _in.read_string();
               throw new UnexpectedException(_id);
            } catch (RemarshalException _remarshalEx) {
               return this.calculateDefaultRetirementAge(age);
            } catch (SystemException _sysEx) {
               throw Util.mapSystemException(_sysEx);
            } finally {
               this._releaseReply(_in);
            }

            return _value;
         } catch (SystemException _sysEx) {
            throw Util.mapSystemException(_sysEx);
         }
      } else {
         ServantObject _so = this._servant_preinvoke("calculateDefaultRetirementAge", serviceClass != null?serviceClass:(serviceClass = classForName("com.teldelor.pension.retirementengine.RetirementEngineService")));
         if(_so == null) {
            return this.calculateDefaultRetirementAge(age);
         } else {
            short _ret;
            try {
               // Primitive arguments and results need no copying, so the local path calls the
               // servant directly.
               short _servantResult = ((RetirementEngineService)_so.servant).calculateDefaultRetirementAge(age);
               short _result = _servantResult;
               _ret = _result;
            } catch (Throwable _thrown) {
               Throwable _ex = _thrown;
               throw Util.wrapException((Throwable)Util.copyObject(_ex, this._orb()));
            } finally {
               this._servant_postinvoke(_so);
            }

            return _ret;
         }
      }
   }

   /**
    * Same shape as the retirement-age call, but the int result also comes back as an IDL long read
    * with read_long.
    */
   public int calculateLifeExpectancy(int age) throws RemoteException {
      if(!Util.isLocal(this)) {
         try {
            org.omg.CORBA.portable.InputStream _in = null;

            int _value;
            try {
               org.omg.CORBA.portable.OutputStream _out = this._request("calculateLifeExpectancy", true);
               _out.write_long(age);
               _in = this._invoke(_out);
               int _result = _in.read_long();
               _value = _result;
            } catch (ApplicationException _appEx) {
               _in = _appEx.getInputStream();
               String _id = _in.read_string();
               throw new UnexpectedException(_id);
            } catch (RemarshalException _remarshalEx) {
               return this.calculateLifeExpectancy(age);
            } catch (SystemException _sysEx) {
               throw Util.mapSystemException(_sysEx);
            } finally {
               this._releaseReply(_in);
            }

            return _value;
         } catch (SystemException _sysEx) {
            throw Util.mapSystemException(_sysEx);
         }
      } else {
         ServantObject _so = this._servant_preinvoke("calculateLifeExpectancy", serviceClass != null?serviceClass:(serviceClass = classForName("com.teldelor.pension.retirementengine.RetirementEngineService")));
         if(_so == null) {
            return this.calculateLifeExpectancy(age);
         } else {
            int _ret;
            try {
               int _servantResult = ((RetirementEngineService)_so.servant).calculateLifeExpectancy(age);
               int _result = _servantResult;
               _ret = _result;
            } catch (Throwable _thrown) {
               Throwable _ex = _thrown;
               throw Util.wrapException((Throwable)Util.copyObject(_ex, this._orb()));
            } finally {
               this._servant_postinvoke(_so);
            }

            return _ret;
         }
      }
   }

   /**
    * Sends the start and end calendars, the two rates and the return flag, and reads back a
    * Lifestyle value.
    */
   public Lifestyle calculateLifestyle(GregorianCalendar in_retmSDate, double in_preRetRate, GregorianCalendar in_retmEDate, double in_postRetRate, boolean in_postRetReturn) throws RemoteException {
      if(!Util.isLocal(this)) {
         try {
            InputStream _in = null;

            Lifestyle _remarshalResult;
            try {
               OutputStream _out = (OutputStream)this._request("calculateLifestyle", true);
               // The five writes go in parameter order (start date, pre-retirement rate, end date,
               // post-retirement rate, flag); the server reads them in that same sequence, so
               // reordering breaks unmarshalling.
               _out.write_value(in_retmSDate, gregorianCalendarClass != null?gregorianCalendarClass:(gregorianCalendarClass = classForName("java.util.GregorianCalendar")));
               _out.write_double(in_preRetRate);
               _out.write_value(in_retmEDate, gregorianCalendarClass != null?gregorianCalendarClass:(gregorianCalendarClass = classForName("java.util.GregorianCalendar")));
               _out.write_double(in_postRetRate);
               _out.write_boolean(in_postRetReturn);
               _in = (InputStream)this._invoke(_out);
               return (Lifestyle)_in.read_value(lifestyleClass != null?lifestyleClass:(lifestyleClass = classForName("com.teldelor.pension.retirementengine.util.Lifestyle")));
            } catch (ApplicationException _appEx) {
               _in = (InputStream)_appEx.getInputStream();
               String _id = _in.read_string();
               throw new UnexpectedException(_id);
            } catch (RemarshalException _remarshalEx) {
               _remarshalResult = this.calculateLifestyle(in_retmSDate, in_preRetRate, in_retmEDate, in_postRetRate, in_postRetReturn);
            } catch (SystemException _sysEx) {
               throw Util.mapSystemException(_sysEx);
            } finally {
               this._releaseReply(_in);
            }

            return _remarshalResult;
         } catch (SystemException _sysEx) {
            throw Util.mapSystemException(_sysEx);
         }
      } else {
         ServantObject _so = this._servant_preinvoke("calculateLifestyle", serviceClass != null?serviceClass:(serviceClass = classForName("com.teldelor.pension.retirementengine.RetirementEngineService")));
         if(_so == null) {
            return this.calculateLifestyle(in_retmSDate, in_preRetRate, in_retmEDate, in_postRetRate, in_postRetReturn);
         } else {
            Lifestyle _ret;
            try {
               // Only the two calendars are copied, since the doubles and the boolean are
               // primitives; copying them together means that passing the same calendar as both
               // start and end yields one shared copy rather than two.
               Object[] _copies = Util.copyObjects(new Object[]{in_retmSDate, in_retmEDate}, this._orb());
               GregorianCalendar in_retmSDate_copy = (GregorianCalendar)_copies[0];
               GregorianCalendar in_retmEDate_copy = (GregorianCalendar)_copies[1];
               Lifestyle _servantResult = ((RetirementEngineService)_so.servant).calculateLifestyle(in_retmSDate_copy, in_preRetRate, in_retmEDate_copy, in_postRetRate, in_postRetReturn);
               // The returned Lifestyle is copied before it reaches the caller, matching what the
               // remote path would deliver.
               Lifestyle _result = (Lifestyle)Util.copyObject(_servantResult, this._orb());
               _ret = _result;
            } catch (Throwable _thrown) {
               Throwable _ex = _thrown;
               throw Util.wrapException((Throwable)Util.copyObject(_ex, this._orb()));
            } finally {
               this._servant_postinvoke(_so);
            }

            return _ret;
         }
      }
   }

   /**
    * Sends a tax input value and returns the computed output; RetirementEngineException is the one
    * declared application error, recognised by the same repository ID as in calculate.
    */
   public TaxCalculatorOutput calculateTaxSaving(TaxCalculatorInput input) throws RemoteException, RetirementEngineException {
      if(!Util.isLocal(this)) {
         try {
            InputStream _in = null;

            TaxCalculatorOutput _remarshalResult;
            try {
               OutputStream _out = (OutputStream)this._request("calculateTaxSaving", true);
               // The input travels as a value type, so its Class is cached on first use just like
               // the other value classes.
               _out.write_value(input, taxInputClass != null?taxInputClass:(taxInputClass = classForName("com.teldelor.pension.retirementengine.tax.TaxCalculatorInput")));
               _in = (InputStream)this._invoke(_out);
               return (TaxCalculatorOutput)_in.read_value(taxOutputClass != null?taxOutputClass:(taxOutputClass = classForName("com.teldelor.pension.retirementengine.tax.TaxCalculatorOutput")));
            } catch (ApplicationException _appEx) {
               _in = (InputStream)_appEx.getInputStream();
               String _id = _in.read_string();
               if(_id.equals("IDL:com/teldelor/pension/retirementengine/RetirementEngineEx:1.0")) {
                  throw (RetirementEngineException)_in.read_value(engineExceptionClass != null?engineExceptionClass:(engineExceptionClass = classForName("com.teldelor.pension.retirementengine.RetirementEngineException")));
               } else {
                  throw new UnexpectedException(_id);
               }
            } catch (RemarshalException _remarshalEx) {
               _remarshalResult = this.calculateTaxSaving(input);
            } catch (SystemException _sysEx) {
               throw Util.mapSystemException(_sysEx);
            } finally {
               this._releaseReply(_in);
            }

            return _remarshalResult;
         } catch (SystemException _sysEx) {
            throw Util.mapSystemException(_sysEx);
         }
      } else {
         ServantObject _so = this._servant_preinvoke("calculateTaxSaving", serviceClass != null?serviceClass:(serviceClass = classForName("com.teldelor.pension.retirementengine.RetirementEngineService")));
         if(_so == null) {
            return this.calculateTaxSaving(input);
         } else {
            TaxCalculatorOutput _ret;
            try {
               // The input is copied before the servant sees it, so the servant cannot alter the
               // caller's object.
               TaxCalculatorInput input_copy = (TaxCalculatorInput)Util.copyObject(input, this._orb());
               // The servant's output is copied within the same statement before it is stored as
               // the return value.
               TaxCalculatorOutput _result = (TaxCalculatorOutput)Util.copyObject(((RetirementEngineService)_so.servant).calculateTaxSaving(input_copy), this._orb());
               _ret = _result;
            } catch (Throwable _thrown) {
               Throwable _ex = _thrown;
               Throwable _exCopy = (Throwable)Util.copyObject(_ex, this._orb());
               if(!(_exCopy instanceof RetirementEngineException)) {
                  throw Util.wrapException(_exCopy);
               }

               throw (RetirementEngineException)_exCopy;
            } finally {
               this._servant_postinvoke(_so);
            }

            return _ret;
         }
      }
   }

   /**
    * Fetches the home interface through the attribute-style operation name "_get_EJBHome" used for
    * this accessor.
    */
   public EJBHome getEJBHome() throws RemoteException {
      if(!Util.isLocal(this)) {
         try {
            org.omg.CORBA.portable.InputStream _in = null;

            EJBHome _value;
            try {
               org.omg.CORBA.portable.OutputStream _out = this._request("_get_EJBHome", true);
               _in = this._invoke(_out);
               // read_Object with a Class reads an object reference rather than a value, so the
               // caller gets a reference to the home.
               EJBHome _result = (EJBHome)_in.read_Object(ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = classForName("javax.ejb.EJBHome")));
               _value = _result;
            } catch (ApplicationException _appEx) {
               _in = _appEx.getInputStream();
               String _id = _in.read_string();
               throw new UnexpectedException(_id);
            } catch (RemarshalException _remarshalEx) {
               return this.getEJBHome();
            } catch (SystemException _sysEx) {
               throw Util.mapSystemException(_sysEx);
            } finally {
               this._releaseReply(_in);
            }

            return _value;
         } catch (SystemException _sysEx) {
            throw Util.mapSystemException(_sysEx);
         }
      } else {
         // The servant type checked here is EJBObject, because this operation belongs to that
         // interface rather than to the service interface.
         ServantObject _so = this._servant_preinvoke("_get_EJBHome", ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = classForName("javax.ejb.EJBObject")));
         if(_so == null) {
            return this.getEJBHome();
         } else {
            EJBHome _ret;
            try {
               EJBHome _servantResult = ((EJBObject)_so.servant).getEJBHome();
               // The home returned by the servant is still passed through copyObject, like every
               // other non-primitive result on the local path.
               EJBHome _result = (EJBHome)Util.copyObject(_servantResult, this._orb());
               _ret = _result;
            } catch (Throwable _thrown) {
               Throwable _ex = _thrown;
               throw Util.wrapException((Throwable)Util.copyObject(_ex, this._orb()));
            } finally {
               this._servant_postinvoke(_so);
            }

            return _ret;
         }
      }
   }

   /**
    * Fetches a handle that can re-create this reference later, using the "_get_handle" operation
    * name.
    */
   public Handle getHandle() throws RemoteException {
      if(!Util.isLocal(this)) {
         try {
            InputStream _in = null;

            Handle _value;
            try {
               org.omg.CORBA.portable.OutputStream _out = this._request("_get_handle", true);
               _in = (InputStream)this._invoke(_out);
               // The handle is read as an abstract interface, so the reply may hold either an
               // object reference or a value, and the ORB picks the form from the stream.
               Handle _result = (Handle)_in.read_abstract_interface(handleClass != null?handleClass:(handleClass = classForName("javax.ejb.Handle")));
               _value = _result;
            } catch (ApplicationException _appEx) {
               _in = (InputStream)_appEx.getInputStream();
               String _id = _in.read_string();
               throw new UnexpectedException(_id);
            } catch (RemarshalException _remarshalEx) {
               return this.getHandle();
            } catch (SystemException _sysEx) {
               throw Util.mapSystemException(_sysEx);
            } finally {
               this._releaseReply(_in);
            }

            return _value;
         } catch (SystemException _sysEx) {
            throw Util.mapSystemException(_sysEx);
         }
      } else {
         ServantObject _so = this._servant_preinvoke("_get_handle", ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = classForName("javax.ejb.EJBObject")));
         if(_so == null) {
            return this.getHandle();
         } else {
            Handle _ret;
            try {
               Handle _servantResult = ((EJBObject)_so.servant).getHandle();
               Handle _result = (Handle)Util.copyObject(_servantResult, this._orb());
               _ret = _result;
            } catch (Throwable _thrown) {
               Throwable _ex = _thrown;
               throw Util.wrapException((Throwable)Util.copyObject(_ex, this._orb()));
            } finally {
               this._servant_postinvoke(_so);
            }

            return _ret;
         }
      }
   }

   /**
    * Returns the map of lifestyles through the "_get_lifestyles" accessor operation; the whole
    * HashMap is unmarshalled as one value.
    */
   public HashMap getLifestyles() throws RemoteException {
      if(!Util.isLocal(this)) {
         try {
            InputStream _in = null;

            HashMap _value;
            try {
               org.omg.CORBA.portable.OutputStream _out = this._request("_get_lifestyles", true);
               _in = (InputStream)this._invoke(_out);
               HashMap _result = (HashMap)_in.read_value(hashMapClass != null?hashMapClass:(hashMapClass = classForName("java.util.HashMap")));
               _value = _result;
            } catch (ApplicationException _appEx) {
               _in = (InputStream)_appEx.getInputStream();
               String _id = _in.read_string();
               throw new UnexpectedException(_id);
            } catch (RemarshalException _remarshalEx) {
               return this.getLifestyles();
            } catch (SystemException _sysEx) {
               throw Util.mapSystemException(_sysEx);
            } finally {
               this._releaseReply(_in);
            }

            return _value;
         } catch (SystemException _sysEx) {
            throw Util.mapSystemException(_sysEx);
         }
      } else {
         // The servant type checked here is the service interface, since this accessor is declared
         // there and not on EJBObject.
         ServantObject _so = this._servant_preinvoke("_get_lifestyles", serviceClass != null?serviceClass:(serviceClass = classForName("com.teldelor.pension.retirementengine.RetirementEngineService")));
         if(_so == null) {
            return this.getLifestyles();
         } else {
            HashMap _ret;
            try {
               HashMap _servantResult = ((RetirementEngineService)_so.servant).getLifestyles();
               // The map is copied so the caller's map is not the instance held by the servant.
               HashMap _result = (HashMap)Util.copyObject(_servantResult, this._orb());
               _ret = _result;
            } catch (Throwable _thrown) {
               Throwable _ex = _thrown;
               throw Util.wrapException((Throwable)Util.copyObject(_ex, this._orb()));
            } finally {
               this._servant_postinvoke(_so);
            }

            return _ret;
         }
      }
   }

   /**
    * Returns the primary key through "_get_primaryKey"; because the declared type is plain Object,
    * the reply is decoded as a CORBA any.
    */
   public Object getPrimaryKey() throws RemoteException {
      if(!Util.isLocal(this)) {
         try {
            org.omg.CORBA.portable.InputStream _in = null;

            Object _value;
            try {
               org.omg.CORBA.portable.OutputStream _out = this._request("_get_primaryKey", true);
               _in = this._invoke(_out);
               // Util.readAny reads whatever type code the server wrote and returns the matching
               // Java object.
               Object _result = Util.readAny(_in);
               _value = _result;
            } catch (ApplicationException _appEx) {
               _in = _appEx.getInputStream();
               String _id = _in.read_string();
               throw new UnexpectedException(_id);
            } catch (RemarshalException _remarshalEx) {
               return this.getPrimaryKey();
            } catch (SystemException _sysEx) {
               throw Util.mapSystemException(_sysEx);
            } finally {
               this._releaseReply(_in);
            }

            return _value;
         } catch (SystemException _sysEx) {
            throw Util.mapSystemException(_sysEx);
         }
      } else {
         ServantObject _so = this._servant_preinvoke("_get_primaryKey", ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = classForName("javax.ejb.EJBObject")));
         if(_so == null) {
            return this.getPrimaryKey();
         } else {
            Object _ret;
            try {
               Object _servantResult = ((EJBObject)_so.servant).getPrimaryKey();
               // The key is copied through the ORB without a cast, since the method returns
               // Object.
               Object _result = Util.copyObject(_servantResult, this._orb());
               _ret = _result;
            } catch (Throwable _thrown) {
               Throwable _ex = _thrown;
               throw Util.wrapException((Throwable)Util.copyObject(_ex, this._orb()));
            } finally {
               this._servant_postinvoke(_so);
            }

            return _ret;
         }
      }
   }

   /**
    * Returns the map of risk profiles through the "_get_riskProfiles" accessor, which is
    * marshalled the same way as the lifestyles map.
    */
   public HashMap getRiskProfiles() throws RemoteException {
      if(!Util.isLocal(this)) {
         try {
            InputStream _in = null;

            HashMap _value;
            try {
               org.omg.CORBA.portable.OutputStream _out = this._request("_get_riskProfiles", true);
               _in = (InputStream)this._invoke(_out);
               HashMap _result = (HashMap)_in.read_value(hashMapClass != null?hashMapClass:(hashMapClass = classForName("java.util.HashMap")));
               _value = _result;
            } catch (ApplicationException _appEx) {
               _in = (InputStream)_appEx.getInputStream();
               String _id = _in.read_string();
               throw new UnexpectedException(_id);
            } catch (RemarshalException _remarshalEx) {
               return this.getRiskProfiles();
            } catch (SystemException _sysEx) {
               throw Util.mapSystemException(_sysEx);
            } finally {
               this._releaseReply(_in);
            }

            return _value;
         } catch (SystemException _sysEx) {
            throw Util.mapSystemException(_sysEx);
         }
      } else {
         ServantObject _so = this._servant_preinvoke("_get_riskProfiles", serviceClass != null?serviceClass:(serviceClass = classForName("com.teldelor.pension.retirementengine.RetirementEngineService")));
         if(_so == null) {
            return this.getRiskProfiles();
         } else {
            HashMap _ret;
            try {
               HashMap _servantResult = ((RetirementEngineService)_so.servant).getRiskProfiles();
               HashMap _result = (HashMap)Util.copyObject(_servantResult, this._orb());
               _ret = _result;
            } catch (Throwable _thrown) {
               Throwable _ex = _thrown;
               throw Util.wrapException((Throwable)Util.copyObject(_ex, this._orb()));
            } finally {
               this._servant_postinvoke(_so);
            }

            return _ret;
         }
      }
   }

   /**
    * Asks the server whether the given EJB object refers to the same bean as this reference, and
    * returns the boolean answer.
    */
   public boolean isIdentical(EJBObject ejbObject) throws RemoteException {
      if(!Util.isLocal(this)) {
         try {
            org.omg.CORBA.portable.InputStream _in = null;

            boolean _value;
            try {
               org.omg.CORBA.portable.OutputStream _out = this._request("isIdentical", true);
               // The argument is written as a remote object reference rather than a serialised
               // value, so identity can be compared on the server.
               Util.writeRemoteObject(_out, ejbObject);
               _in = this._invoke(_out);
               boolean _result = _in.read_boolean();
               _value = _result;
            } catch (ApplicationException _appEx) {
               _in = _appEx.getInputStream();
               String _id = _in.read_string();
               throw new UnexpectedException(_id);
            } catch (RemarshalException _remarshalEx) {
               return this.isIdentical(ejbObject);
            } catch (SystemException _sysEx) {
               throw Util.mapSystemException(_sysEx);
            } finally {
               this._releaseReply(_in);
            }

            return _value;
         } catch (SystemException _sysEx) {
            throw Util.mapSystemException(_sysEx);
         }
      } else {
         ServantObject _so = this._servant_preinvoke("isIdentical", ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = classForName("javax.ejb.EJBObject")));
         if(_so == null) {
            return this.isIdentical(ejbObject);
         } else {
            boolean _ret;
            try {
               // The argument is passed through copyObject before the servant compares it, just as
               // the other local paths copy arguments that are objects.
               EJBObject ejbObject_copy = (EJBObject)Util.copyObject(ejbObject, this._orb());
               boolean _result = ((EJBObject)_so.servant).isIdentical(ejbObject_copy);
               _ret = _result;
            } catch (Throwable _thrown) {
               Throwable _ex = _thrown;
               throw Util.wrapException((Throwable)Util.copyObject(_ex, this._orb()));
            } finally {
               this._servant_postinvoke(_so);
            }

            return _ret;
         }
      }
   }

   /**
    * Removes the bean behind this reference; RemoveException is the one application error
    * recognised by its repository ID.
    */
   public void remove() throws RemoteException, RemoveException {
      if(!Util.isLocal(this)) {
         try {
            InputStream _in = null;

            try {
               org.omg.CORBA.portable.OutputStream _out = this._request("remove", true);
               this._invoke(_out);
               return;
            } catch (ApplicationException _appEx) {
               _in = (InputStream)_appEx.getInputStream();
               String _id = _in.read_string();
               // Only this ID maps back to RemoveException, and any other ID becomes an
               // UnexpectedException carrying the ID text.
               if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  throw (RemoveException)_in.read_value(removeExceptionClass != null?removeExceptionClass:(removeExceptionClass = classForName("javax.ejb.RemoveException")));
               } else {
                  throw new UnexpectedException(_id);
               }
            } catch (RemarshalException _remarshalEx) {
               // A remarshal repeats the removal request from scratch, then returns because there
               // is no result.
               this.remove();
               return;
            } catch (SystemException _sysEx) {
               throw Util.mapSystemException(_sysEx);
            } finally {
               this._releaseReply(_in);
            }
         } catch (SystemException _sysEx) {
            throw Util.mapSystemException(_sysEx);
         }
      } else {
         ServantObject _so = this._servant_preinvoke("remove", ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = classForName("javax.ejb.EJBObject")));
         if(_so == null) {
            this.remove();
         } else {
            try {
               ((EJBObject)_so.servant).remove();
            } catch (Throwable _thrown) {
               Throwable _ex = _thrown;
               Throwable _exCopy = (Throwable)Util.copyObject(_ex, this._orb());
               // A RemoveException thrown by the servant is rethrown as its copy, and any other
               // throwable is converted by Util.wrapException.
               if(!(_exCopy instanceof RemoveException)) {
                  throw Util.wrapException(_exCopy);
               }

               throw (RemoveException)_exCopy;
            } finally {
               this._servant_postinvoke(_so);
            }

         }
      }
   }

   /**
    * These Class fields start null and are filled the first time a method needs them; two threads
    * racing on a first use both call classForName and store the same Class.
    */
   static Class stringClass;
   static Class serviceClass;
   static Class engineExceptionClass;
   static Class valueObjectClass;
   static Class gregorianCalendarClass;
   static Class lifestyleClass;
   static Class taxInputClass;
   static Class taxOutputClass;
   static Class ejbHomeClass;
   static Class handleClass;
   static Class removeExceptionClass;
   static Class ejbObjectClass;
   static Class hashMapClass;

   /**
    * Loads a class by name and turns the checked ClassNotFoundException into NoClassDefFoundError,
    * so the inline lazy-load expressions need no try block; only the exception message is carried
    * over.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
