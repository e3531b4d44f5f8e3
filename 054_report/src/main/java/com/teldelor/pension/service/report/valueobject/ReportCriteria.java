/*
 * Carries the parameters of one report query: a report id, a map of named filter values, an
 * ordered list of sorts, paging numbers and several search and user flags. insertSort adds sorts
 * and keeps the first direction given for a field. getSortPhrase turns the sorts into a
 * comma-separated "column direction" string, optionally mapping field names to columns.
 * getStartIndex and getPageSizeAsBigDecimal derive paging values from pageNumber and pageSize. The
 * constructor creates an empty map and sort list, so both are non-null until a setter replaces
 * them.
 */
package com.teldelor.pension.service.report.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public final class ReportCriteria implements Serializable

{
	private static final long serialVersionUID = 1L;
	private static final Logger logger = Logger.getLogger(ReportCriteria.class);
    /**
     * Page size meaning no limit; getPageSizeAsBigDecimal reports it as null.
     */
    public final static int NOLIMIT_PAGE_SIZE = -1;

    private String reportId;
    /**
     * Raw map keyed by filter name: addFilter overwrites an earlier value for the same name, and
     * getFilterValue returns null for a name that is absent.
     */
    private Map filters;
    private ReportSortList sorts;
    private int pageNumber;
    private int pageSize;
    private boolean adHocFreezePeriod;
    private boolean externalUser;
    private boolean searchTPAContacts;
    private boolean searchPSContacts;
    private boolean searchBrokerContacts;
    
    public ReportCriteria(String aReportId)
    {
        this.reportId = aReportId;
        this.filters = new HashMap();
        this.sorts = new ReportSortList();
    }
    
    public boolean isAdHocFreezePeriod()
    {
        return adHocFreezePeriod;
    }
    
    public void setAdHocFreezePeriod(boolean adHocFreezePeriod)
    {
        this.adHocFreezePeriod = adHocFreezePeriod;
    }

    public Map getFilters()
    {
        return filters;
    }
    
    public void setFilters(Map filters)
    {
        this.filters = filters;
    }
    
    public Object getFilterValue(String filterField)
    {
        return filters.get(filterField);
    }

    public int getPageNumber()
    {
        return pageNumber;
    }
    
    public void setPageNumber(int pageNumber)
    {
        this.pageNumber = pageNumber;
    }

    public int getPageSize()
    {
        return pageSize;
    }
    
    public void setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
    }
    
    /**
     * get the page size as a BigDecimal.
     * null is returned for unlimited ("-1") page size.
     */
    public BigDecimal getPageSizeAsBigDecimal()
    {
    	// For example, pageSize 50 yields BigDecimal 50 and -1 yields null; other negative sizes
    	// are still converted.
    	if ( pageSize != ReportCriteria.NOLIMIT_PAGE_SIZE )
    	{
    		return new BigDecimal( String.valueOf( pageSize ) );
    	}
    	else
    	{
    		return null;
    	}
    }

    public String getReportId()
    {
        return reportId;
    }
    
    public void setReportId(String reportId)
    {
        this.reportId = reportId;
    }

    public ReportSortList getSorts()
    {
        return sorts;
    }
    
    public void setSorts(ReportSortList sorts)
    {
        this.sorts = sorts;
    }
    
    public void addFilter(String filterName, Object value)
    {
        filters.put(filterName, value);
    }
    
    public void removeFilter(String filterName)
    {
        filters.remove(filterName);
    }
    
    public void insertSort(String field, String direction)
    {
        //determine if the field to sort is already defined
        Iterator it = sorts.iterator();
        // The match is on field name only, so insertSort("date","desc") after
        // insertSort("date","asc") leaves asc in place; unlike ReportSortList.add(int,
        // ReportSort), it never replaces an entry.
        while(it.hasNext())
        {
            ReportSort sort = (ReportSort) it.next();
            
            if(sort.getSortField().equals(field))
            {
                //sort field is already defined
                if (logger.isDebugEnabled())
                    logger.debug("Sort field ["+field+"] is already defined.");
                
                //do not redefine it.
                return;
            }
        }
        
        //append it to sorts (at the end)
        sorts.add(new ReportSort(field, direction));
    }

    /**
     * With a map, each sort field is looked up and its value may be one column or an Object array
     * of columns, each written with the sort's direction; with null, the field name itself is
     * written.
     */
    public String getSortPhrase(Map fieldToColumnMap)
    {
        StringBuilder result = new StringBuilder();
        
        for ( Iterator it = sorts.iterator(); it.hasNext(); )
        {
            ReportSort sort = (ReportSort) it.next();

            Object fieldsRaw;
            if (fieldToColumnMap != null)
            {
                fieldsRaw = fieldToColumnMap.get(sort.getSortField()); 
            }
            else
            {
                fieldsRaw = sort.getSortField();
            }
            
            Object[] fields;
            // Example: sorts name asc then date desc, with name mapped to "LAST_NM" and date to
            // {"YR","MO"}, produce "LAST_NM asc, YR desc, MO desc".
            if (fieldsRaw.getClass().isArray())
            {
                fields = (Object[]) fieldsRaw;
            }
            else
            {
                fields = new Object[] {fieldsRaw};
            }
            
            for (int i=0; i<fields.length; i++)
            {
	            result.append(fields[i].toString()).append(" ");
	            result.append(sort.getSortDirection());
	            if (i<fields.length-1)
	            {
	                result.append(", ");
	            }
            }
            
            // The separator between sorts is written only when another sort follows, so the phrase
            // never ends with a comma.
            if ( it.hasNext() )
            {
                result.append(", ");
            }
        }

        return result.toString();
    }
    
    public int getStartIndex()
    {
        // One-based index of the page's first row: pageNumber 3 with pageSize 20 gives 41, and
        // pageNumber 1 gives 1 for any size.
        return (pageNumber - 1) * pageSize + 1;
    }
    
    public String toString()
    {
        StringBuilder dump = new StringBuilder();
        dump.append("reportId: ").append(reportId).append("\n");
        // Passing null makes the dump show raw sort field names rather than mapped columns.
        dump.append("sorts: ").append(getSortPhrase(null)).append("\n");
        dump.append("filters: ").append(filters).append("\n");
        dump.append("pageNumber: ").append(pageNumber).append("\n");
        dump.append("pageSize: ").append(pageSize).append("\n");
        return dump.toString();
    }

    public boolean isExternalUser() {
        return externalUser;
    }

    public void setExternalUser(boolean externalUser) {
        this.externalUser = externalUser;
    }

    public boolean isSearchTPAContacts()
    {
        return searchTPAContacts;
    }

    public void setSearchTPAContacts(boolean searchTPAContacts)
    {
        this.searchTPAContacts = searchTPAContacts;
    }

    public boolean isSearchPSContacts()
    {
        return searchPSContacts;
    }

    public void setSearchPSContacts(boolean searchPSContacts)
    {
        this.searchPSContacts = searchPSContacts;
    }

	public boolean isSearchBrokerContacts() {
		return searchBrokerContacts;
	}

	public void setSearchBrokerContacts(boolean searchBrokerContacts) {
		this.searchBrokerContacts = searchBrokerContacts;
	}
}
