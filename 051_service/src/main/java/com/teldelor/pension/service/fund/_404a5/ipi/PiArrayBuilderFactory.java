package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.util.document.model.ModelBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderFactory;

import java.text.MessageFormat;

import org.apache.commons.lang.StringUtils;

/**
 * Builds the PI document as one string: a single root template, with the text of each parameter
 * element substituted into it when the model is closed.
 */
public class PiArrayBuilderFactory
implements ModelBuilderFactory<Element, ElementGroup, String>
{
    @Override
    public ModelBuilder<Element, ElementGroup, String> createBuilder()
    {
        return new ModelBuilder<Element, ElementGroup, String>()
        {
            // Indexed by Element.getParameter(), so it is sized one past the largest parameter. A
            // slot that is never set stays null, and MessageFormat prints a null argument as
            // "null".
            private final String[] piArray = new String[ Element.getMaximumParameter() + 1 ];
            
            private String root;
            private boolean isClosed;
            
            private void checkClosed()
            {
                if ( this.isClosed )
                {
                    throw new IllegalStateException( "Build concluded" );
                }
            }
            
            @Override
            public void add( Element documentElement, String[] content )
            {
                // Only scalar content is supported. Any tabular element fails the whole build.
                throw new UnsupportedOperationException( "No tabular data to build for this document type" );
            }
            
            @Override
            public void set( Element documentElement, String content )
            {
                this.checkClosed();
                
                // An element without a parameter is the root template, and at most one may be set
                // per builder. Setting a second one throws, even when the content is the same.
                if ( documentElement.getParameter() == null )
                {
                    if ( this.root != null )
                    {
                        throw new IllegalStateException( 
                                "More than one root element has been defined: " + documentElement.name() );
                    }
                    
                    this.root = content;
                }
                else
                {
                    // A later set for the same parameter replaces the earlier text.
                    this.piArray[ documentElement.getParameter() ] = content;
                }
            }
            
            @Override
            public void doNotInclude( ElementGroup documentSection )
            {
                // Each element of the excluded group is set to the empty string. For a
                // parameterless element this counts as setting the root.
                for ( Element candidate : Element.values() )
                {
                    if ( documentSection == candidate.getGroup() )
                    {
                        set( candidate, "" );
                    }
                }
            }
            
            @Override
            public String closeModel()
            {
                // piArray is never null here, so with no root set the model becomes "" and only
                // the html wrapper remains.
                String model = substituteParams( this.root, this.piArray );
                model = PiArrayBuilderFactory.postProcess( model );
                // The builder is marked closed only after formatting succeeds. A MessageFormat
                // failure leaves it open.
                this.isClosed = true;
                
                return model;
            }
        };
    }
    
    /**
     * Applies some post-processing fixes to the PI string.
     * <ul>
     * <li>Replacing ampersands with escaped ampersands</li>
     * <li>Escaping the ampersands of the &amp;lt;, &amp;gt; and &amp;#160; entities</li>
     * <li>Adding leading and lagging &lt;HTML&gt; markup</li>
     * </ul>
     * 
     * @param model not null
     * @return a new string not null
     */
    public static String postProcess( String model )
    {
        // Every ampersand is escaped, so "a & b" becomes "a &amp; b".
        model = StringUtils.replace( model, "&", "&amp;" );
        model = StringUtils.replace( model, "&lt;", "&amp;lt;" );
        model = StringUtils.replace( model, "&gt;", "&amp;gt;" );
        model = StringUtils.replace( model, "&#160;", "&amp;#160;" );
        
        model = "<html><body>" + model + "</body></html>";
        return model;
    }
    
    /**
     * Substitutes the parameters into the string with {@link MessageFormat}.
     * 
     * @param s can be null
     * @param p can be null
     * @return s itself if p is null, otherwise not null
     */
    private static String substituteParams( String s, Object[] p )
    {
        // If no parameters passed, just return the same string. If the string is null, return
        // empty string.
        if( p == null )
            return s;
        if( s == null )
            return "";

        // Single quotes are special to MessageFormat and would otherwise swallow text. For
        // example, "it's {0}" is rewritten as "it''s {0}", while "'{'" passes through unchanged
        // and prints "{".
        StringBuffer sb = new StringBuffer();

        // Double each single quote so MessageFormat keeps it as literal text, but leave
        // a quoted single brace ('{' or '}') quoted.
        int idx = s.indexOf( "'" );

        while( idx != -1 )
        {
            sb.append( s.substring( 0, idx + 1 ) );
            // The idx < length - 2 test keeps idx + 2 inside the string before it is read.
            if( idx < s.length() - 2 && ( s.charAt( idx + 1 ) == '{' || s.charAt( idx + 1 ) == '}' )
                    && s.charAt( idx + 2 ) == '\'' )
            {
                sb.append( s.substring( idx + 1, idx + 2 ) );
                idx = idx + 2;
            }
            sb.append( "'" );

            // The processed prefix is dropped, and the search continues in the remainder.
            s = s.substring( idx + 1 );

            idx = s.indexOf( "'" );
        }

        sb.append( s );

        // Always use the formatter to do the substitution.
        return MessageFormat.format( sb.toString(), p );
    }
}
