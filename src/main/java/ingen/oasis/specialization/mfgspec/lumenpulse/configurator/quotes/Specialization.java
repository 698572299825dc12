/*
 * Writes configurator JSON into quote BOM rows in array order, inserting each new row after the
 * previous one. Entries with a Kit key get a "K" header row each time their Kit value changes,
 * followed by "C" component rows. Entries with a Part key get a plain row scaled by the on-order
 * quantity. After all rows are written, quoteRecalc scans the quote and then bom.setValues runs.
 */
package ingen.oasis.specialization.mfgspec.lumenpulse.configurator.quotes;

import ingen.oasis.interapp.quotes.IQuoteTransactionSet;
import ingen.oasis.interapp.quotes.IQuoteTransactionSetRow;
import ingen.oasis.quotes2.bom.BOM;
import ingen.oasis.quotes2.data.QUOTE;
import ingen.oasis.quotes2.data.Recalculate;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;

import norian.json.JArray;
import norian.json.JObject;
import norian.json.JValue;
import norian.util.NString;

public class Specialization
{   public void process(String strManufacturerID,BOM bom,IQuoteTransactionSetRow tsrI,JObject jsonResponse) throws Exception
    {
        BigDecimal bdOnOrderQty=BigDecimal.ONE;
        // A null, zero or negative row quantity falls back to 1.
        if (tsrI.getQuantity()!=null && tsrI.getQuantity().compareTo(BigDecimal.ZERO)>0) bdOnOrderQty=tsrI.getQuantity();

        JArray aProductList=jsonResponse.getArrayForKey("Configuration");
        if (aProductList!=null && aProductList.getSize()>0)
        {   boolean bFirst=true;
            // Holds the Kit value of the current header row; a different value starts a new
            // header.
            String strKitID="";

            IQuoteTransactionSet tset=tsrI.getTransactionSet();

            for (int nIndex=0;nIndex<aProductList.getSize();nIndex++)
            {
                // Each entry after the first gets a row inserted after the last written one.
                if (!bFirst)
                    tsrI=tsrI.getTransactionSet().addRowAfter(tsrI);
                else bFirst=false;

                JValue jValue=aProductList.get(nIndex);
                if (jValue instanceof JObject)
                {   JObject jObject=(JObject)jValue;

                    boolean bKitComponent=false;
                    boolean bPart=false;
                    ArrayList<String> alKeys=jObject.getKeys();
                    if (alKeys!=null && !alKeys.isEmpty())
                    {
                        if (alKeys.contains("Kit"))
                        {
                            bKitComponent=true;
                        }
                        else if (alKeys.contains("Part"))
                        {
                            bPart=true;
                        }
                    }

                    if (bKitComponent)	//kit component
                    {
                        String strKitValue=jObject.getStringForKey("Kit");
                        // Only consecutive equal Kit values, compared ignoring case, share a
                        // header. Kit values 1,1,2 give two headers; 1,2,1 give three.
                        if (!strKitValue.equalsIgnoreCase(strKitID))
                        {
                            strKitID=strKitValue;
                            createKitLine(strManufacturerID,tsrI,bdOnOrderQty,jObject);

                            // The header takes the current row, and a fresh row inserted after it
                            // receives the component.
                            tsrI=tsrI.getTransactionSet().addRowAfter(tsrI);
                        }
                        tsrI.setCode("C");
                        // Components are not scaled by the on-order quantity. With an on-order
                        // quantity of 3 and Quantity 2, the header gets 3 and the component gets
                        // 2.
                        createLine(strManufacturerID,tsrI,BigDecimal.ONE,jObject);
                    }
                    else if (bPart)	//single part not associated with a kit
                    {
                        createLine(strManufacturerID,tsrI,bdOnOrderQty,jObject);
                    }
                }
            }
            quoteRecalc(tset);
            bom.setValues();
        }
    }

    public void createKitLine(String strManufacturerID,IQuoteTransactionSetRow tsrI,BigDecimal bdOnOrderQty,JObject jObject)
    {
        //set values on the tsr
        tsrI.setCode("K");
        // The kit header's part number is the Kit value itself.
        tsrI.setPartNumber(jObject.getStringForKey("Kit"));
        tsrI.setManufacturerID(strManufacturerID);
        tsrI.setQuantity(bdOnOrderQty);
    }

    public void createLine(String strManufacturerID,IQuoteTransactionSetRow tsrI,BigDecimal bdOnOrderQty,JObject jObject) throws SQLException
    {
        //get values from response
        String strQuantityValue=jObject.getStringForKey("Quantity");
        String strCatalogValue=jObject.getStringForKey("Catalog");
        String strDescriptionValue=jObject.getStringForKey("Description");
        String strLowValue=jObject.getStringForKey("Low");
        String strLowCommmissionValue=jObject.getStringForKey("LowCommmission");
        String strOverageableValue=jObject.getStringForKey("Overageable");
        String strOverageableCommissionValue=jObject.getStringForKey("OverageableCommission");

        //set values on the tsr
        tsrI.setManufacturerID(strManufacturerID);

        BigDecimal bdConfigQty=BigDecimal.ONE;
        // Unlike the order path, a decimal Quantity such as "1.5" is accepted here.
        if (!NString.blank(strQuantityValue)) bdConfigQty=new BigDecimal(strQuantityValue);
        tsrI.setQuantity(bdOnOrderQty.multiply(bdConfigQty));

        tsrI.setPartNumber(strCatalogValue);
        tsrI.setDescription(strDescriptionValue);
        // Low sets both cost and base; a blank Low leaves both unchanged.
        if (!NString.blank(strLowValue))
        {
            tsrI.setCost(new BigDecimal(strLowValue));
            tsrI.setBase(new BigDecimal(strLowValue));
        }
        // Commission strings are passed through as text.
        if (!NString.blank(strLowCommmissionValue)) tsrI.setBaseCommissionWithPD(strLowCommmissionValue);
        if (!NString.blank(strOverageableValue)) tsrI.setOBase(new BigDecimal(strOverageableValue));
        if (!NString.blank(strOverageableCommissionValue)) tsrI.setOBaseCommissionWithPD(strOverageableCommissionValue);
    }

    /**
     * Scans the quote with option 2 when its transaction set is order-pending or ordered,
     * otherwise with option 3.
     */
    public void quoteRecalc(IQuoteTransactionSet tset) throws SQLException
    {
        QUOTE quote=(QUOTE)tset.getQuote();
        Recalculate recalc=new Recalculate(quote);
        if (tset.isOrderPending() || tset.isOrdered())
            recalc.setOptions(2);
        else
            recalc.setOptions(3);
        recalc.scan();
    }
}
