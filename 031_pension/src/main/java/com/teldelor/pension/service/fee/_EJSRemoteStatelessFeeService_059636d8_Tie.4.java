package com.teldelor.pension.service.fee;

/**
 * Server-side RMI-IIOP tie for the fee service. Each private method reads one request's arguments
 * from the CORBA input stream, calls the bean, and writes either a normal reply or an exception
 * reply. Argument order and wire types must match the client stub exactly, or later reads pick up
 * the wrong bytes.
 */
public class _EJSRemoteStatelessFeeService_059636d8_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {


    /**
     * Every dispatch method calls through this field without a null check, so it must be set
     * before the first request arrives.
     */
    private EJSRemoteStatelessFeeService_059636d8 target = null;
/**
 * These Class fields are filled on first use by the ternaries below and reused afterwards. Several
 * methods share each one, so renaming or retyping a field affects every method that reads or
 * writes that type.
 */
static java.lang.Class class$com$teldelor$pension$exception$SystemException;
static java.lang.Class class$java$util$Date;
static java.lang.Class class$java$lang$Integer;
static java.lang.Class class$com$teldelor$pension$service$fee$valueobject$ContractClass;
static java.lang.Class class$java$util$List;
static java.lang.Class class$java$util$Map;
static java.lang.Class class$java$lang$String;
static java.lang.Class class$com$teldelor$pension$service$fee$valueobject$ClassType;
static java.lang.Class class$com$teldelor$pension$service$fee$valueobject$GIFLReportDetails;
static java.lang.Class class$java$math$BigDecimal;
static java.lang.Class class$java$util$LinkedHashMap;
static java.lang.Class class$com$teldelor$pension$service$fee$valueobject$PBAFees;

/**
 * Takes no arguments, so nothing is read from the input stream before the bean call.
 */
private org.omg.CORBA.portable.OutputStream getFundFeesForAIMSContracts( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  // Declared as LinkedHashMap rather than Map so the reply is marshalled with that class, which
  // keeps the map's insertion order on the client side.
  java.util.LinkedHashMap returnValue =null;

  try {
    // Only SystemException becomes an exception reply. Any other Throwable leaves this method
    // unchanged and is handled by whatever invoked it.
    returnValue =  target.getFundFeesForAIMSContracts() ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    // The client stub matches exception replies on this repository id, so it must stay identical
    // to the id the stub expects. It is written as a plain string ahead of the exception value.
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    // An exception reply has to be created instead of a normal reply. The return skips the normal
    // reply, so only one reply is ever produced per request.
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    // The exception travels as a value type, so SystemException and its fields must stay
    // serializable on both ends.
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  // The normal reply is created only after the bean call succeeds. A failed call therefore never
  // leaves a half-written normal reply.
  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
   
  {
    // A null map is still written as a value, so the client receives null rather than an error.
    outputStream.write_value(returnValue,(class$java$util$LinkedHashMap != null) ? class$java$util$LinkedHashMap : (class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")));

  }

  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * Reads four arguments in the order String, Date, String, ClassType. All four are read as values,
 * so any of them may arrive as null.
 */
private org.omg.CORBA.portable.OutputStream getGIFLDisclosureItems( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  java.lang.String arg0In = null; 
  // Strings are read with read_value, not read_string, so a null String can be sent. The stub must
  // use write_value for the same reason.
  arg0In = (java.lang.String)in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
  java.util.Date arg1In = null; 
  arg1In = (java.util.Date)in.read_value((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
  java.lang.String arg2In = null; 
  arg2In = (java.lang.String)in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
  com.teldelor.pension.service.fee.valueobject.ClassType arg3In = null; 
  // ClassType is read as a value type and must be serializable and present on both sides with a
  // compatible form.
  arg3In = (com.teldelor.pension.service.fee.valueobject.ClassType)in.read_value((class$com$teldelor$pension$service$fee$valueobject$ClassType != null) ? class$com$teldelor$pension$service$fee$valueobject$ClassType : (class$com$teldelor$pension$service$fee$valueobject$ClassType = class$("com.teldelor.pension.service.fee.valueobject.ClassType")));

  com.teldelor.pension.service.fee.valueobject.GIFLReportDetails returnValue =null;

  try {
    // Arguments are passed in the order they were read. Swapping two same-typed arguments, such as
    // the two Strings, would not be caught by the compiler.
    returnValue =  target.getGIFLDisclosureItems(arg0In, arg1In, arg2In, arg3In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  // A null result is written as a null value, not rejected.
  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
  outputStream.write_value(returnValue,(class$com$teldelor$pension$service$fee$valueobject$GIFLReportDetails != null) ? class$com$teldelor$pension$service$fee$valueobject$GIFLReportDetails : (class$com$teldelor$pension$service$fee$valueobject$GIFLReportDetails = class$("com.teldelor.pension.service.fee.valueobject.GIFLReportDetails")));
  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * The Date is read as a value and may be null. The flag is a primitive boolean and cannot be null.
 */
private org.omg.CORBA.portable.OutputStream getGIFLVersionsForEffectiveDate( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  java.util.Date arg0In = null; 
  arg0In = (java.util.Date)in.read_value((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
  boolean arg1In = false; 
  // read_boolean must pair with write_boolean on the stub side. Reading it before the Date would
  // misread the stream.
  arg1In = in.read_boolean();

  java.util.List returnValue =null;

  try {
    // The bean receives the flag exactly as read. With no default on the wire, a false sent by the
    // client arrives as false.
    returnValue =  target.getGIFLVersionsForEffectiveDate(arg0In, arg1In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
   
  {
    // The List is cast to Serializable because write_value requires it. If the bean returns a List
    // implementation that is not serializable, the cast throws ClassCastException after the reply
    // has already been created. A null list passes the cast and is written as null.
    outputStream.write_value((java.io.Serializable)returnValue,(class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

  }

  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * The int is read as a CORBA long, which is 32 bits, so the full Java int range travels unchanged.
 * The Date that follows may be null.
 */
private org.omg.CORBA.portable.OutputStream getIndividualJhWithdrawalFees( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  int arg0In = 0; 
  // The stub must write this with write_long. Writing it as a value or as a longlong would shift
  // every later read.
  arg0In = in.read_long();
  java.util.Date arg1In = null; 
  arg1In = (java.util.Date)in.read_value((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));

  java.util.List returnValue =null;

  try {
    returnValue =  target.getIndividualJhWithdrawalFees(arg0In, arg1In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
   
  {
    outputStream.write_value((java.io.Serializable)returnValue,(class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

  }

  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * Same argument layout as getIndividualJhWithdrawalFees: a 32-bit int followed by a nullable Date.
 */
private org.omg.CORBA.portable.OutputStream getJHIContractRatetype( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  int arg0In = 0; 
  arg0In = in.read_long();
  java.util.Date arg1In = null; 
  arg1In = (java.util.Date)in.read_value((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));

  com.teldelor.pension.service.fee.valueobject.ContractClass returnValue =null;

  try {
    returnValue =  target.getJHIContractRatetype(arg0In, arg1In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
  outputStream.write_value(returnValue,(class$com$teldelor$pension$service$fee$valueobject$ContractClass != null) ? class$com$teldelor$pension$service$fee$valueobject$ContractClass : (class$com$teldelor$pension$service$fee$valueobject$ContractClass = class$("com.teldelor.pension.service.fee.valueobject.ContractClass")));
  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * Unlike the int-based methods, the first argument here is a boxed Integer read as a value, so a
 * null id can reach the bean.
 */
private org.omg.CORBA.portable.OutputStream getJhiIndicatorFlg( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  java.lang.Integer arg0In = null; 
  // Integer and int are not interchangeable on the wire. Changing this to read_long would break
  // compatibility with a stub that writes a value.
  arg0In = (java.lang.Integer)in.read_value((class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
  java.util.Date arg1In = null; 
  arg1In = (java.util.Date)in.read_value((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));

  // A primitive result cannot be null, so the false default is only overwritten when the bean call
  // returns. The exception path never writes it.
  boolean returnValue = false;

  try {
    returnValue =  target.getJhiIndicatorFlg(arg0In, arg1In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  // A primitive boolean needs no value-type marshalling, so the reply is written directly on the
  // base OutputStream with no cast.
  org.omg.CORBA.portable.OutputStream replyStream = reply.createReply();
  replyStream.write_boolean(returnValue);
  return replyStream;
}


/**
 * The BigDecimal result is written as a value, keeping its scale and precision and allowing null.
 */
private org.omg.CORBA.portable.OutputStream getJohnHancockPassiveTrusteeFeeDetails( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  int arg0In = 0; 
  arg0In = in.read_long();
  java.util.Date arg1In = null; 
  arg1In = (java.util.Date)in.read_value((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));

  // Stays null only if the bean returns null. The exception path returns before this value is
  // written.
  java.math.BigDecimal returnValue =null;

  try {
    returnValue =  target.getJohnHancockPassiveTrusteeFeeDetails(arg0In, arg1In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
  outputStream.write_value(returnValue,(class$java$math$BigDecimal != null) ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * A nullable String followed by a nullable Date. The returned List must be serializable (see the
 * cast below).
 */
private org.omg.CORBA.portable.OutputStream getManagedAccountsParticipantFee( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  java.lang.String arg0In = null; 
  arg0In = (java.lang.String)in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
  java.util.Date arg1In = null; 
  arg1In = (java.util.Date)in.read_value((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));

  java.util.List returnValue =null;

  try {
    returnValue =  target.getManagedAccountsParticipantFee(arg0In, arg1In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
   
  {
    outputStream.write_value((java.io.Serializable)returnValue,(class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

  }

  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * A single nullable String argument. The Date result is written as a value, so null is allowed.
 */
private org.omg.CORBA.portable.OutputStream getMaxProcessStatusDate( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  java.lang.String arg0In = null; 
  arg0In = (java.lang.String)in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

  java.util.Date returnValue =null;

  try {
    returnValue =  target.getMaxProcessStatusDate(arg0In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
  outputStream.write_value(returnValue,(class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * A single 32-bit int argument. A null BigDecimal result is written as null.
 */
private org.omg.CORBA.portable.OutputStream getMonthlyLoanFee( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  int arg0In = 0; 
  arg0In = in.read_long();

  java.math.BigDecimal returnValue =null;

  try {
    returnValue =  target.getMonthlyLoanFee(arg0In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
  outputStream.write_value(returnValue,(class$java$math$BigDecimal != null) ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * A single 32-bit int argument. The returned List must be serializable, and null is written as
 * null.
 */
private org.omg.CORBA.portable.OutputStream getNonTPAIndividualFees( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  int arg0In = 0; 
  arg0In = in.read_long();

  java.util.List returnValue =null;

  try {
    returnValue =  target.getNonTPAIndividualFees(arg0In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
   
  {
    outputStream.write_value((java.io.Serializable)returnValue,(class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

  }

  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * The declared return type is Map, so the client sees the concrete map class only through
 * value-type marshalling of the actual object.
 */
private org.omg.CORBA.portable.OutputStream getOtherContractFeeDetails( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  int arg0In = 0; 
  arg0In = in.read_long();
  java.util.Date arg1In = null; 
  arg1In = (java.util.Date)in.read_value((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));

  java.util.Map returnValue =null;

  try {
    returnValue =  target.getOtherContractFeeDetails(arg0In, arg1In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
   
  {
    // Same cast rule as the List replies. A non-serializable Map implementation fails here with
    // ClassCastException.
    outputStream.write_value((java.io.Serializable)returnValue,(class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));

  }

  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * The argument is a nullable Integer read as a value, unlike the methods that take a primitive
 * int.
 */
private org.omg.CORBA.portable.OutputStream getPBAFees( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  java.lang.Integer arg0In = null; 
  // PBAFees is the result type. It must be a serializable value type known to the client.
  arg0In = (java.lang.Integer)in.read_value((class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));

  com.teldelor.pension.service.fee.valueobject.PBAFees returnValue =null;

  try {
    returnValue =  target.getPBAFees(arg0In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
  outputStream.write_value(returnValue,(class$com$teldelor$pension$service$fee$valueobject$PBAFees != null) ? class$com$teldelor$pension$service$fee$valueobject$PBAFees : (class$com$teldelor$pension$service$fee$valueobject$PBAFees = class$("com.teldelor.pension.service.fee.valueobject.PBAFees")));
  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


/**
 * Same argument layout as getPBAFees: one nullable Integer read as a value.
 */
private org.omg.CORBA.portable.OutputStream getPBARestrictionDetails( org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
  org.omg.CORBA_2_3.portable.OutputStream outputStream;

  /** FORMAL PARMS **/
  java.lang.Integer arg0In = null; 
  arg0In = (java.lang.Integer)in.read_value((class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));

  java.util.List returnValue =null;

  try {
    returnValue =  target.getPBARestrictionDetails(arg0In) ;

  } catch (com.teldelor.pension.exception.SystemException ex) {
    String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
    outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    outputStream.write_string(id);
    outputStream.write_value(ex,(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    return (org.omg.CORBA.portable.OutputStream)outputStream;
  }

  outputStream = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
   
  {
    // The returned List must be serializable for this cast to succeed. Null is allowed.
    outputStream.write_value((java.io.Serializable)returnValue,(class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

  }

  return (org.omg.CORBA.portable.OutputStream)outputStream;
}


}
