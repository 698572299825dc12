// Stand-in for the host ERP: a tag attached to a purchase order.
package istad.chs.orders;

import istad.chs.UserContext;

import java.sql.SQLException;
import java.util.ArrayList;

public class CHSC_PO_ATTACHMENTS
{   private final String strTagValue;

    CHSC_PO_ATTACHMENTS(String strTagValue)
    {
        this.strTagValue=strTagValue;
    }

    public String getTagValue()
    {
        return(strTagValue);
    }

    // Null when the PO has no such tag.
    public static CHSC_PO_ATTACHMENTS getTagAttachment(UserContext context,int nDBID,int nPOID,String strTag) throws SQLException
    {
        ArrayList<Object[]> alRows=context.select("SELECT TagValue FROM PO_TAGS WHERE DBID=? AND POID=? AND Tag=?",nDBID,nPOID,strTag);
        return(alRows.isEmpty() ? null : new CHSC_PO_ATTACHMENTS((String)alRows.get(0)[0]));
    }
}
