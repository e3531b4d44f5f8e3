/*
 * Stand-in for the package of the sign-in risk service's web-service client (com.rsa.csd.ws, no
 * registry serves it): its data types are bound to XML by their fields, as generated web-service
 * types are, so that the lists they only hand out by a getter travel too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
package com.rsa.csd.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
