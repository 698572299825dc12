// Stand-in for the host ERP: reads quote records.
package istad.chs.quotes;

import ingen.oasis.quotes2.data.QUOTE;

import istad.chs.UserContext;

import java.sql.SQLException;
import java.util.ArrayList;

public class CHSC_QUOTE_Factory
{   private static final CHSC_QUOTE_Factory factory=new CHSC_QUOTE_Factory();

    public static CHSC_QUOTE_Factory getInstance()
    {
        return(factory);
    }

    // Null when there is no such quote.
    public CHSC_QUOTE getQuote(UserContext context,int nDBID,int nQuoteID) throws SQLException
    {
        ArrayList<Object[]> alRows=context.select("SELECT Ordered,OrderPending FROM QUOTE WHERE DBID=? AND QuoteID=?",nDBID,nQuoteID);
        if (alRows.isEmpty()) return(null);
        return(new QUOTE(nDBID,nQuoteID,(Boolean)alRows.get(0)[0],(Boolean)alRows.get(0)[1]));
    }
}
