/*
 * Dozer converter between XMLGregorianCalendar and java.util.Date. A null source leaves the
 * destination as it was passed in.
 */
package com.teldelor.pension.service.salesPrint.mapping.resource;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.dozer.DozerConverter;

public class XMLGregorianCalendarToDateConverter extends DozerConverter<XMLGregorianCalendar, Date> {

    public XMLGregorianCalendarToDateConverter() {
        super(XMLGregorianCalendar.class, Date.class);
    }

    // Destination to source
    @Override
    public XMLGregorianCalendar convertFrom(Date source, XMLGregorianCalendar destination) {
        // A null Date returns the existing destination value, which may itself be null.
        if (source != null) {
            // The calendar uses the JVM default time zone, and that zone is carried into the XML
            // value.
            GregorianCalendar c = new GregorianCalendar();
            c.setTime(source);
            try {
				destination = DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
			} catch (Exception e) {
				System.out.println("Exception occurred at XMLGregorianCalendarToDateConverter: " + e.getMessage());
			}
        }
        return destination;
    }
  
    // Source to destination
    @Override
    public Date convertTo(XMLGregorianCalendar source, Date destination) {
        if (source != null) {
        	// The instant is kept, using the XML value's own time zone, or the default one when it
        	// has none.
        	destination = source.toGregorianCalendar().getTime();
        }
        return destination;
    }
  
}
