import ingen.oasis.core.BootSequence;
import ingen.oasis.interapp.orders.ITransactionSetRow;
import ingen.oasis.interapp.quotes.IQuoteTransactionSetRow;
import ingen.oasis.orders.data.OrderTransactionSet;
import ingen.oasis.orders.editor.OrderEditor;
import ingen.oasis.quotes2.bom.BOM;
import ingen.oasis.quotes2.data.QUOTE;
import ingen.oasis.quotes2.data.QuoteTransactionSet;
import ingen.oasis.quotes2.editor.QuoteEditor;
import ingen.oasis.specialization.mfgspec.lumenpulse.Boot;

import istad.chs.CHSC_PREFERENCES;
import istad.chs.UserContext;
import istad.chs.UserLogin;
import istad.chs.orders.CHSC_PO;
import istad.chs.quotes.CHSC_QUOTE_Factory;
import istad.chs.supervisor.CHSC_MANUFACTURERS_Factory;
import istad.chs.supervisor.Specialization;

import java.math.BigDecimal;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Plays the host ERP for a try of the plug-in: logs in to the stand-in database loaded with the given
 * data script, boots the plug-in, prints what got registered and runs one command.
 *   Host DATA.sql TERRITORY boot
 *   Host DATA.sql TERRITORY supervisor MANUFACTURER
 *   Host DATA.sql TERRITORY quote QUOTEID QUANTITY MANUFACTURER CATALOG
 *   Host DATA.sql TERRITORY order POID QUANTITY MANUFACTURER CATALOG
 */
public class Host
{   static final int nDBID=1;   // the database id of the data's quotes and POs

    public static void main(String[] args) throws Exception
    {
        UserContext context=UserLogin.login(args[0],args[1]);
        new Boot().registerFeatures(new BootSequence());
        for (Specialization spec : Specialization.getSpecializations())
        {
            ingen.oasis.configurator.interapp.Specialization specConfigurator=ingen.oasis.configurator.interapp.Specialization.getConfigurator(spec);
            System.out.println("Supervisor specialization "+spec.getName()+", release "+spec.getReleaseTag()+", paired with configurator "+(specConfigurator==null ? "none" : specConfigurator.getClass().getName()));
            if (args[2].equals("supervisor")) configureManufacturer(context,spec,args[3]);
            else if (args[2].equals("quote")) configureQuote(context,specConfigurator,Integer.parseInt(args[3]),Integer.parseInt(args[4]),args[5],args[6]);
            else if (args[2].equals("order")) configureOrder(context,specConfigurator,Integer.parseInt(args[3]),Integer.parseInt(args[4]),args[5],args[6]);
        }
    }

    // Opens a host window and calls the supervisor specialization's configure with a component of it.
    static void configureManufacturer(UserContext context,Specialization spec,String strManufacturerID) throws Exception
    {
        JFrame frm=new JFrame("Host supervisor");
        JLabel lbl=new JLabel("Manufacturer "+strManufacturerID);
        frm.add(lbl);
        frm.pack();
        frm.setVisible(true);
        // Returns once the modal dialog has closed.
        spec.configure(lbl,CHSC_MANUFACTURERS_Factory.getInstance().getManufacturer(context,strManufacturerID));
        frm.dispose();
        for (String strKey : new String[] {"LUMENPULSE_OASIS_XML","LUMENPULSE_CONFIGURATOR_USER","LUMENPULSE_CONFIGURATOR_PWD"})
            System.out.println("Preference "+strKey+"="+CHSC_PREFERENCES.getPreference(strKey,""));
        for (Object[] aRow : context.select("SELECT TerritoryID,URL,UserName,Password FROM WORKGROUP WHERE ManufacturerID=? ORDER BY TerritoryID",strManufacturerID))
            System.out.println("Workgroup "+Arrays.toString(aRow));
    }

    // Builds a quote editor with one selected line of the quantity and configures it.
    static void configureQuote(UserContext context,ingen.oasis.configurator.interapp.Specialization spec,int nQuoteID,int nQuantity,String strManufacturerID,String strCatalogNumber) throws Exception
    {
        QUOTE quote=(QUOTE)CHSC_QUOTE_Factory.getInstance().getQuote(context,nDBID,nQuoteID);
        IQuoteTransactionSetRow row=new QuoteTransactionSet(quote).addRowAfter(null);
        row.setQuantity(new BigDecimal(nQuantity));
        System.out.println("hasConfigurator: "+spec.hasConfigurator(context,strManufacturerID));
        spec.configure(new QuoteEditor(new BOM(quote,row)),context,null,nQuantity,strManufacturerID,strCatalogNumber,false);
        System.out.println("Quote total "+quote.bdTotal);
    }

    // Builds an order editor with one focused line of the quantity and configures it.
    static void configureOrder(UserContext context,ingen.oasis.configurator.interapp.Specialization spec,int nPOID,int nQuantity,String strManufacturerID,String strCatalogNumber) throws Exception
    {
        OrderTransactionSet tset=new OrderTransactionSet(CHSC_PO.getPO(context,nDBID,nPOID));
        ITransactionSetRow row=tset.addRow(null);
        row.setQuantity(nQuantity);
        spec.configure(new OrderEditor(new ingen.oasis.orders.bom.BOM(tset,row)),context,null,nQuantity,strManufacturerID,strCatalogNumber,false);
    }
}
