/*
 * Lists passcode delivery channels, each with a display text, a method code and a destination
 * code. The two voice channels share method VM and differ only by destination. getPasscodeChannel
 * finds a channel from that pair of codes.
 */
package com.teldelor.pension.service.security.passcode;

import org.apache.commons.lang.StringUtils;

public enum PasscodeChannel
{
    EMAIL("Email", "EM", "EM"),

    SMS("Text message", "TM",  "MO"),
    
    VMOBILE("Voice message to mobile number", "VM",  "MO"),
    
    VPHONE("Voice message to telephone number", "VM",  "PH"),
    
   ;

    private final String descreption;

    private final String  method;
    private final String destination;

    private PasscodeChannel(String descreption, String method, String destnation) {
        this.descreption = descreption;
        this.method  = method;
        this.destination = destnation;
    }

    public String getDescreption() {
        return descreption;
    }

    public String getDestination() {
        return destination;
    }

    public String getMethod() {
        return method;
    }

    /**
     * Returns null when either code is null or empty or no constant matches both. Both codes are
     * needed because SMS and VMOBILE share destination MO and the voice channels share method VM.
     */
    static PasscodeChannel getPasscodeChannel(String method, String destination) {
        if(StringUtils.isNotEmpty(method) && StringUtils.isNotEmpty(destination)) {
            for(PasscodeChannel channel  : PasscodeChannel.values()) {
                if(channel.getMethod().equals(method )
                    && channel.getDestination().equals(destination)) {
                    return channel;
                }
            }
        }

        return null;
    }
}
