/*
 * Writes a configurator's JSON product list into order BOM rows. It fills the focused row first
 * and adds a row for each further entry. process walks the Configuration array from last to first
 * and hands each Kit or Part entry to createLine, which sets the manufacturer, quantity, part
 * number, description, net price, commission and overage. bom.setValues runs once, after all rows
 * are written.
 */
package ingen.oasis.specialization.mfgspec.lumenpulse.configurator.orders;

import ingen.oasis.interapp.orders.ITransactionSetRow;
import ingen.oasis.orders.bom.BOM;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;

import norian.json.JArray;
import norian.json.JObject;
import norian.json.JValue;
import norian.util.NString;

public class Specialization
{   public void process(String strManufacturerID,BOM bom,ITransactionSetRow tsrI,JObject jsonResponse) throws Exception
    {
        int nOnOrderQty=1;
        // A zero or negative row quantity falls back to 1. For example, a row of 4 and an entry
        // Quantity of 2 give 8.
        if (tsrI.getQuantity()>0) nOnOrderQty=tsrI.getQuantity();

        JArray aProductList=jsonResponse.getArrayForKey("Configuration");
        if (aProductList!=null && aProductList.getSize()>0)
        {   boolean bFirst=true;

            for (int nIndex=aProductList.getSize()-1;nIndex>=0;nIndex--)
            {
                if (!bFirst)
                {   //the array is processed from the end; every entry after the first gets a new row
                    tsrI=tsrI.getTransactionSet().addRow(tsrI);
                } else bFirst=false;

                // The row is added before this check, so a non-object entry, or one with neither a
                // Kit nor a Part key, leaves its row as addRow returned it.
                JValue jValue=aProductList.get(nIndex);
                if (jValue instanceof JObject)
                {   JObject jObject=(JObject)jValue;

                    boolean bKitComponent=false;
                    boolean bPart=false;
                    ArrayList<String> alKeys=jObject.getKeys();
                    if (alKeys!=null && !alKeys.isEmpty())
                    {
                        // Kit takes precedence when both keys are present, and both branches below
                        // call createLine with the same arguments.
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
                        createLine(strManufacturerID,tsrI,nOnOrderQty,jObject);
                    }
                    else if (bPart)	//single part not associated with a kit
                    {
                        createLine(strManufacturerID,tsrI,nOnOrderQty,jObject);
                    }
                }
            }
            // Runs only when the array had at least one entry.
            bom.setValues();
        }
    }

    public void createLine(String strManufacturerID,ITransactionSetRow tsrI,int nOnOrderQty,JObject jObject) throws SQLException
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

        int nConfigQty=1;
        // Integer.parseInt throws NumberFormatException for a decimal such as "1.5"; a blank value
        // leaves the multiplier at 1.
        if (!NString.blank(strQuantityValue)) nConfigQty=Integer.parseInt(strQuantityValue);
        tsrI.setQuantity(nOnOrderQty * nConfigQty);

        tsrI.setPartNumber(strCatalogValue);
        tsrI.setDescription(strDescriptionValue);
        // A blank Low leaves the net price unchanged, and a non-numeric Low makes BigDecimal throw
        // NumberFormatException.
        if (!NString.blank(strLowValue)) tsrI.setNetPrice(new BigDecimal(strLowValue));
        if (!NString.blank(strLowCommmissionValue))
        {
            tsrI.setCommission(new BigDecimal(strLowCommmissionValue));
            tsrI.setCommissionPD("%");
        }
        // Overage is set to zero on every written row, whatever the Overageable fields hold.
        tsrI.setOverage(BigDecimal.ZERO);
    }
}
