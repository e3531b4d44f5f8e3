package com.teldelor.pension.service.otpprocessor;

public class OtpProcessorVO implements java.io.Serializable {
}
