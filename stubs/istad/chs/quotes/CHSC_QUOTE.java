// Stand-in for the host ERP: a quote record.
package istad.chs.quotes;

public class CHSC_QUOTE
{   private final int nDBID;
    private final int nQuoteID;

    public CHSC_QUOTE(int nDBID,int nQuoteID)
    {
        this.nDBID=nDBID;
        this.nQuoteID=nQuoteID;
    }

    public int getDBID()
    {
        return(nDBID);
    }

    public int getQuoteID()
    {
        return(nQuoteID);
    }
}
