package com.teldelor.pension.service.security.utility.sms;

public class SMSVoiceEmailPostInfoVO implements java.io.Serializable {
}
