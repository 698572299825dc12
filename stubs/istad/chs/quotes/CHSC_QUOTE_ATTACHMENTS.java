// Stand-in for the host ERP: a tag attached to a quote.
package istad.chs.quotes;

import istad.chs.UserContext;

import java.sql.SQLException;
import java.util.ArrayList;

public class CHSC_QUOTE_ATTACHMENTS
{   private final String strTagValue;

    CHSC_QUOTE_ATTACHMENTS(String strTagValue)
    {
        this.strTagValue=strTagValue;
    }

    public String getTagValue()
    {
        return(strTagValue);
    }

    // Null when the quote has no such tag.
    public static CHSC_QUOTE_ATTACHMENTS getTagAttachment(UserContext context,int nDBID,int nQuoteID,String strTag) throws SQLException
    {
        ArrayList<Object[]> alRows=context.select("SELECT TagValue FROM QUOTE_TAGS WHERE DBID=? AND QuoteID=? AND Tag=?",nDBID,nQuoteID,strTag);
        return(alRows.isEmpty() ? null : new CHSC_QUOTE_ATTACHMENTS((String)alRows.get(0)[0]));
    }
}
