package com.teldelor.pension.service.security.passcode;

public class UserPasscodeSendPreference implements java.io.Serializable {
}
