/*
 * Opens a browser configurator for a catalog number chosen in a quote or order editor, waits for
 * the configured product list, and passes that JSON to the quotes or orders Specialization, which
 * writes it into the editor's BOM. configure picks the branch by editor type. It reads the
 * Currency and Territory tags for the active row and appends them, URL-encoded, to the session URL
 * that getResponse opens. getResponse holds the calling thread in a polling loop, and the shared
 * serial counter lets a newer call end an older wait. Both tag lookups turn an SQLException into
 * an empty value.
 */
package ingen.oasis.specialization.mfgspec.lumenpulse.configurator;

import ingen.oasis.configurator.cmq.Configurator;
import ingen.oasis.configurator.cmq.ConfiguratorSession;
import ingen.oasis.interapp.orders.ITransactionSetRow;
import ingen.oasis.interapp.plu.Part;
import ingen.oasis.interapp.quotes.IQuoteTransactionSetRow;
import ingen.oasis.orders.editor.OrderEditor;
import ingen.oasis.quotes2.bom.BOM;
import ingen.oasis.quotes2.editor.IAnyEditor;
import ingen.oasis.sd3.ServerConfiguration;
import ingen.oasis.sd3.ServerConfiguration_Factory;

import istad.chs.UserContext;
import istad.chs.orders.CHSC_PO;
import istad.chs.orders.CHSC_PO_ATTACHMENTS;
import istad.chs.quotes.CHSC_QUOTE;
import istad.chs.quotes.CHSC_QUOTE_ATTACHMENTS;
import istad.chs.quotes.CHSC_QUOTE_Factory;
import istad.sql.DBObject;
import istad.util.Internet;

import java.awt.Component;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;

import norian.json.JObject;
import norian.util.NString;
import norian.xml.doc.IXMLNode;

public class Specialization extends ingen.oasis.configurator.interapp.Specialization
{   // Counts the configurator waits; a later wait ends an earlier one still waiting.
    private volatile int nThreadSerialNumber=1;

    /**
     * Returns true for every manufacturer ID; whether a usable configurator exists is decided
     * later in getResponse, which returns null when none is set up.
     */
    public boolean hasConfigurator(UserContext context,String strManufacturerID) throws Exception
    {
        return(true);
    }

    /**
     * Lines are written straight into the editor's BOM, so null is returned in every case. A
     * component that is neither editor type, or a line with no configuration, is left untouched.
     */
    public Part[] configure(Component cmp,UserContext context,DBObject dbo,int nQuantity,String strManufacturerID,String strCatalogNumber,boolean bResellOnly) throws Exception
    {
        // Quote editor branch: the selected BOM and its selected row are the starting point for
        // the written lines.
        if (cmp instanceof IAnyEditor)
        {
            IAnyEditor ed=(IAnyEditor)cmp;
            BOM bom=ed.getSelectedBOM();
            IQuoteTransactionSetRow tsrI=bom.getSelectedTSRow();
            // The editor is saved before the browser opens and before the blocking wait in
            // getResponse.
            ed.save();

            //build the URL arguments.
            String strCustomURLParameters="&currency="+URLEncoder.encode(getQuoteTagValue(context,tsrI,"Currency"),StandardCharsets.UTF_8);
            // A missing tag adds an empty argument such as "&territory=", and URLEncoder turns a
            // value like "A B" into "A+B".
            strCustomURLParameters+="&territory="+URLEncoder.encode(getQuoteTagValue(context,tsrI,"Territory"),StandardCharsets.UTF_8);

            //get the configured products
            JObject jsonResponse=getResponse(context,strManufacturerID,strCatalogNumber,strCustomURLParameters);

            //update our transaction set
            ingen.oasis.specialization.mfgspec.lumenpulse.configurator.quotes.Specialization quotesSpec=new ingen.oasis.specialization.mfgspec.lumenpulse.configurator.quotes.Specialization();
            // A null response, for example when there is no EXTERNAL configurator or no session
            // opens, leaves the BOM as it was.
            if (jsonResponse!=null) quotesSpec.process(strManufacturerID,bom,tsrI,jsonResponse);
        }
        else if (cmp instanceof OrderEditor)
        {
            OrderEditor ed=(OrderEditor)cmp;
            // Order editor branch: it starts from the row with focus rather than a selected row,
            // and the editor is not saved first.
            ingen.oasis.orders.bom.BOM bom=ed.getControls().getBOM();
            ITransactionSetRow tsrI=bom.getTransactionSetRowWithFocus();

            //build the URL arguments.
            String strCustomURLParameters="&currency="+URLEncoder.encode(getOrderTagValue(context,tsrI,"Currency"),StandardCharsets.UTF_8);
            strCustomURLParameters+="&territory="+URLEncoder.encode(getOrderTagValue(context,tsrI,"Territory"),StandardCharsets.UTF_8);

            //get the configured products
            JObject jsonResponse=getResponse(context,strManufacturerID,strCatalogNumber,strCustomURLParameters);

            //update our transaction set
            ingen.oasis.specialization.mfgspec.lumenpulse.configurator.orders.Specialization ordersSpec=new ingen.oasis.specialization.mfgspec.lumenpulse.configurator.orders.Specialization();
            // Orders processing fills the focused row first and adds rows for any further
            // products.
            if (jsonResponse!=null) ordersSpec.process(strManufacturerID,bom,tsrI,jsonResponse);
        }

        return(null);
    }

    //the following json response is a sample.  Use it for testing at the appropriate place.
    public JObject getTestObject() throws Exception
    {
        // A fixed Configuration array of three entries, each with a Kit key, so every entry takes
        // the kit path. Low appears both as a number and as a string.
        JObject jsonResponse=new JObject("{ \"SessionID\":\"LUMENPULSE_2019-08-12_12.59.07.43-10000\", \"Configuration\":[{ \"Kit\":1, \"Quantity\": 1, \"Catalog\":\"LADN-A-120-L07-35K-CR80-M-RD-BK-DA1-IC-HL\" , \"Description\":\"LADN-A-120-L07-35K-CR80-M-RD-BK-DA1-IC-HL#P{52299} \", \"Low\": 0 , \"LowCommmission\":\"\", \"Overageable\": 0 , \"OverageableCommission\":\"\" } ,{ \"Kit\":1, \"Quantity\": 1, \"Catalog\":\"LADNLUM-A-L07-35K-CR80-M-RD-BK-HL-\", \"Description\":\"LADN-A-120-L07-35K-CR80-M-RD-BK-DA1-IC-HL#C{52299}-{1} \", \"Low\":\"211\" , \"LowCommmission\":\"\", \"Overageable\":\"211\", \"OverageableCommission\":\"\" } ,{ \"Kit\":1, \"Quantity\": 1, \"Catalog\":\"LADNMTG-A-120-L07-35K-CR80-M-DA1-IC-\", \"Description\":\"LADN-A-120-L07-35K-CR80-M-RD-BK-DA1-IC-HL#C{52299}-{2} \", \"Low\":\"23\" , \"LowCommmission\":\"\", \"Overageable\":\"23\", \"OverageableCommission\":\"\" } ]}");
        return(jsonResponse);
    }

    /**
     * Returns null unless there is a server configuration with a configurator node, its browser
     * attribute is EXTERNAL, and a session opens; a wait that a later call ends returns what the
     * session holds then, null when nothing was configured.
     */
    public JObject getResponse(UserContext context,String strManufacturerID,String strCatalogNumber,String strCustomURLParameters) throws Exception
    {
        JObject jsonResponse=null;

        //get configurator data
        ServerConfiguration sc=ServerConfiguration_Factory.getInstance().getServerConfiguration(context,context.getAssignedTerritoryID(),strManufacturerID);
        if (sc!=null)
        {
            IXMLNode node=sc.getConfigurator();
            if (node!=null)
            {
                String strBrowser=node.getAttributeValue("browser");
                if (NString.equals(strBrowser,"EXTERNAL"))
                {
                    //open url in default browser
                    Configurator configurator=Configurator.getInstance();
                    // The session is opened with the configurator node's brand attribute and the
                    // catalog number; the last two arguments are passed as null.
                    ConfiguratorSession cs=configurator.getSession(context,node.getAttributeValue("brand"),strCatalogNumber,null,null);
                    if (cs!=null)
                    {
                        // The custom parameters begin with '&' and are appended directly to the
                        // session URL.
                        Internet.surfURL(cs.getURL()+strCustomURLParameters);
                        // Incrementing and then copying gives this wait its own number. For
                        // example, a first call moves the counter from 1 to 2 and keeps 2; a
                        // second call moves it to 3, so the first loop sees 2 != 3 at its next
                        // check and stops.
                        nThreadSerialNumber++;
                        int nThisThreadSerialNumber=nThreadSerialNumber;
                        // Blocks the calling thread, refreshing the session every 5 seconds, until
                        // it reports a configuration or a later call starts waiting.
                        while (!cs.haveConfiguration() && nThisThreadSerialNumber==nThreadSerialNumber)
                        {
                            Thread.sleep(5000);
                            cs.refresh();
                        }
                        // The response is read whether or not a configuration arrived.
                        jsonResponse=cs.getResponse();
                    }
                }
            }
        }
        return(jsonResponse);
    }

    /**
     * Looks up the quote tag attachment named key plus "_Quote", for example "Currency_Quote". It
     * returns an empty string when the row has no quote, the attachment is missing, or the lookup
     * throws SQLException.
     */
    public String getQuoteTagValue(UserContext context,IQuoteTransactionSetRow row,String strTagKey)
    {
        String strValue="";
        try
        {
            if (row.getTransactionSet().getQuote()!=null)
            {
                CHSC_QUOTE_ATTACHMENTS quoteAtt=CHSC_QUOTE_ATTACHMENTS.getTagAttachment(context,row.getTransactionSet().getQuote().getDBID(),row.getTransactionSet().getQuote().getQuoteID(),strTagKey+"_Quote");
                if (quoteAtt!=null)
                {
                    strValue=quoteAtt.getTagValue();
                }
            }
        }
        catch (SQLException e)
        {
        }
        return(strValue);
    }

    /**
     * Reads the PO tag named key plus "_PO". It falls back to the parent quote's "_Quote" tag only
     * when the PO attachment exists but its value is blank and the PO has a nonzero parent ID. If
     * there is no PO attachment at all, it returns an empty string.
     */
    public String getOrderTagValue(UserContext context,ITransactionSetRow row,String strTagKey)
    {
        String strValue="";
        try
        {
            CHSC_PO po=row.getTransactionSet().getReferencedPO();
            // A buy PO takes its tags from its parent PO when it has one.
            if (po.isBuy() && po.getParentPO(context)!=null) po=po.getParentPO(context);

            CHSC_PO_ATTACHMENTS poAtt=CHSC_PO_ATTACHMENTS.getTagAttachment(context,po.getDBID(),po.getPOID(),strTagKey+"_PO");
            if (poAtt!=null)
            {
                if (!NString.blank(poAtt.getTagValue()))
                {
                    strValue=poAtt.getTagValue();
                }
                else if (po.getParentID()!=0)
                {
                    // The PO's parent DB ID and parent ID are used here as the quote's keys.
                    CHSC_QUOTE quote=CHSC_QUOTE_Factory.getInstance().getQuote(context,po.getParentDBID(),po.getParentID());
                    if (quote!=null)
                    {
                        CHSC_QUOTE_ATTACHMENTS quoteAtt=CHSC_QUOTE_ATTACHMENTS.getTagAttachment(context,quote.getDBID(),quote.getQuoteID(),strTagKey+"_Quote");
                        if (quoteAtt!=null)
                        {
                            strValue=quoteAtt.getTagValue();
                        }
                    }
                }
            }
        }
        catch (SQLException e)
        {
        }

        return(strValue);
    }
}
