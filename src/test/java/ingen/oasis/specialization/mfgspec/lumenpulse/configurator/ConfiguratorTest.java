/*
 * Tests the plug-in's configurator specialization. Each test logs in to the database loaded from
 * test-data.sql and boots the plug-in to reach the configurator paired with its supervisor
 * specialization. What the person configures is given as JSON written to a temporary file, which
 * the configurator.response system property names and the configurator session reads when it
 * refreshes. configure captures System.out so the session URL can be checked, including the
 * currency and territory taken from the quote or order tags. The rows written into the quote or
 * order are then compared field by field. Because that property is process-wide, a test that needs
 * no response clears it first.
 */
package ingen.oasis.specialization.mfgspec.lumenpulse.configurator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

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

import istad.chs.UserContext;
import istad.chs.UserLogin;
import istad.chs.orders.CHSC_PO;
import istad.chs.quotes.CHSC_QUOTE_Factory;

import java.awt.Component;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import norian.json.JObject;

import org.junit.jupiter.api.Test;

public class ConfiguratorTest
{   static final String strData="src/test/resources/test-data.sql";

    // Boots the plug-in and returns the configurator specialization that its registration pairs.
    static Specialization boot()
    {
        // Booting again on each call registers once more; findFirst takes the first registered
        // specialization of the plug-in's supervisor type.
        new Boot().registerFeatures(new BootSequence());
        istad.chs.supervisor.Specialization spec=istad.chs.supervisor.Specialization.getSpecializations().stream().filter(s -> s instanceof ingen.oasis.specialization.mfgspec.lumenpulse.supervisor.Specialization).findFirst().orElseThrow();
        // The cast holds because the boot pairs that supervisor specialization with this package's
        // configurator Specialization, as BootTest checks.
        return((Specialization)ingen.oasis.configurator.interapp.Specialization.getConfigurator(spec));
    }

    // Stands for what the person configures on the manufacturer's page.
    static void respond(String strJSON) throws Exception
    {
        // A fresh temporary file per call keeps one test's configuration from being read by
        // another.
        Path path=Files.createTempFile("configured",".json");
        Files.writeString(path,strJSON);
        // The property is set only after the file is written, so a session refreshing in between
        // finds either no path or the complete document, never a partial one.
        System.setProperty("configurator.response",path.toString());
    }

    // Configures a line of the editor for LP's catalog CAT-9 and returns what got printed.
    static String configure(Component cmp,UserContext context,int nQuantity,String strJSON) throws Exception
    {
        respond(strJSON);
        // Keeps the real stream so it can be put back. The capturing PrintStream flushes
        // automatically, so everything configure prints is in bytes before they are read.
        PrintStream out=System.out;
        ByteArrayOutputStream bytes=new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes,true));
        try
        {
            // No DBObject is passed, and resell-only is false; the manufacturer LP and catalog
            // CAT-9 are fixed for every caller.
            boot().configure(cmp,context,null,nQuantity,"LP","CAT-9",false);
        }
        finally
        {
            // Restoring in finally keeps a failing configure from leaving later tests printing
            // into this buffer.
            System.setOut(out);
        }
        return(bytes.toString());
    }

    // Waits in a thread of its own for LP's configurator on CAT-9; the response goes into aResponse[0].
    static Thread startWaiting(Specialization spec,JObject[] aResponse)
    {
        Thread thr=new Thread(() ->
        {   try
            {
                // Exceptions are swallowed so the thread just ends. aResponse[0] then keeps
                // whatever the caller seeded, which is why a seeded non-null value lets a null
                // result be told apart from a failure.
                aResponse[0]=spec.getResponse(UserLogin.login(strData,"EAST"),"LP","CAT-9","");
            }
            catch (Exception e)
            {
            }
        });
        thr.start();
        return(thr);
    }

    @Test
    public void configuringAQuoteLineWritesKitsAndPartsAndRecalculates() throws Exception
    {
        UserContext context=UserLogin.login(strData,"EAST");
        QUOTE quote=(QUOTE)CHSC_QUOTE_Factory.getInstance().getQuote(context,1,10);
        IQuoteTransactionSetRow row=new QuoteTransactionSet(quote).addRowAfter(null);
        row.setQuantity(new BigDecimal(2));
        // Kit "a" matches kit "A" in the expected rows. Low is given both as a string and as a
        // number. The part has no kit.
        String strOut=configure(new QuoteEditor(new BOM(quote,row)),context,2,"{\"Configuration\":[{\"Kit\":\"A\",\"Quantity\":1,\"Catalog\":\"A-HEAD\",\"Low\":\"10\"},"
            +"{\"Kit\":\"a\",\"Quantity\":2,\"Catalog\":\"A-ARM\",\"Low\":5},{\"Kit\":\"B\",\"Quantity\":1,\"Catalog\":\"B-HEAD\",\"Low\":\"7.5\"},{\"Part\":\"P\",\"Quantity\":3,\"Catalog\":\"P-1\",\"Low\":\"2\"}]}");

        // The quote's Currency tag (CAD) and Territory tag (QC) follow the catalog in the session
        // URL, while the brand is LUMENPULSE, not the manufacturer ID LP.
        assertTrue(strOut.contains("?brand=LUMENPULSE&catalog=CAT-9&currency=CAD&territory=QC"),strOut);
        // Each kit gets a header row with code K, the kit ID as part number and the line quantity
        // 2. Its components have code C with their own quantity, and Low becomes both cost and
        // base. The part row has an empty code, and its quantity is 3 × 2 = 6.
        assertEquals(List.of("K A 2 null null","C A-HEAD 1 10 10","C A-ARM 2 5 5","K B 2 null null","C B-HEAD 1 7.5 7.5"," P-1 6 2 2"),
            quote.alRows.stream().map(r -> r.strCode+" "+r.strPartNumber+" "+r.bdQuantity+" "+r.bdCost+" "+r.bdBase).collect(Collectors.toList()));
        // 39.5 = 1×10 + 2×5 + 1×7.5 + 6×2, so only component and part rows count, with the line
        // quantity applied to the part.
        assertEquals("39.5",quote.bdTotal.toString());
    }

    @Test
    public void noResponseWithoutAWorkgroupInTheTerritoryOrAnExternalBrowser() throws Exception
    {
        // A response is available, so the nulls below come from the missing workgroup or the
        // unknown manufacturer, not from a lack of configuration.
        respond("{\"Configuration\":[]}");
        // The data holds no LP workgroup for territory WEST.
        assertNull(boot().getResponse(UserLogin.login(strData,"WEST"),"LP","CAT-9",""));
        UserContext context=UserLogin.login(strData,"EAST");
        assertNull(boot().getResponse(context,"OTHER","CAT-9",""));

        // With no response, configuring leaves the quote's and the order's lines as they were.
        QUOTE quote=(QUOTE)CHSC_QUOTE_Factory.getInstance().getQuote(context,1,10);
        assertNull(boot().configure(new QuoteEditor(new BOM(quote,new QuoteTransactionSet(quote).addRowAfter(null))),context,null,1,"OTHER","CAT-9",false));
        // The single row is the one added above; configuring added none.
        assertEquals(1,quote.alRows.size());
        OrderTransactionSet tset=new OrderTransactionSet(CHSC_PO.getPO(context,1,20));
        assertNull(boot().configure(new OrderEditor(new ingen.oasis.orders.bom.BOM(tset,tset.addRow(null))),context,null,1,"OTHER","CAT-9",false));
        assertEquals(1,tset.alRows.size());
    }

    @Test
    public void aLaterConfiguratorWaitEndsAnEarlierOne() throws Exception
    {
        Specialization spec=boot();
        // Clears any response left by an earlier test, so both waits really wait.
        System.clearProperty("configurator.response");
        // Seeded non-null so that a null afterwards proves getResponse returned null.
        JObject[] jsonEarlier={new JObject("{}")};
        Thread thrEarlier=startWaiting(spec,jsonEarlier);
        // Gives the earlier wait time to start before the later one begins.
        Thread.sleep(1000);
        Thread thrLater=startWaiting(spec,new JObject[1]);
        thrEarlier.join(8000);
        // Taken before any response exists, so the earlier wait ended because the later wait
        // started, not because of a configuration.
        boolean bEarlierEnded=!thrEarlier.isAlive();
        // A configuration ends the later wait (and an earlier one still waiting).
        respond("{\"Configuration\":[]}");
        thrEarlier.join();
        thrLater.join();
        assertTrue(bEarlierEnded);
        assertNull(jsonEarlier[0]);
    }

    @Test
    public void aQuoteWithNoCurrencyTagSendsAnEmptyCurrency() throws Exception
    {
        UserContext context=UserLogin.login(strData,"EAST");
        IQuoteTransactionSetRow row=new QuoteTransactionSet((QUOTE)CHSC_QUOTE_Factory.getInstance().getQuote(context,1,11)).addRowAfter(null);
        // Quote 11 has no Currency tag, which gives an empty string rather than null; its
        // Territory tag gives ON.
        assertEquals("",boot().getQuoteTagValue(context,row,"Currency"));
        assertEquals("ON",boot().getQuoteTagValue(context,row,"Territory"));
    }

    @Test
    public void configuringAnOrderLineWritesTheRowsInTheConfiguredOrder() throws Exception
    {
        UserContext context=UserLogin.login(strData,"EAST");
        OrderTransactionSet tset=new OrderTransactionSet(CHSC_PO.getPO(context,1,20));
        ITransactionSetRow row=tset.addRow(null);
        row.setQuantity(3);
        // Kits are given by number here. The part has no Quantity, and K-2 has no Low.
        String strOut=configure(new OrderEditor(new ingen.oasis.orders.bom.BOM(tset,row)),context,3,"{\"Configuration\":[{\"Kit\":1,\"Quantity\":2,\"Catalog\":\"K-1\",\"Low\":\"10\",\"LowCommmission\":\"5\"},"
            +"{\"Part\":\"P\",\"Catalog\":\"P-1\",\"Low\":3},{\"Kit\":1,\"Quantity\":1,\"Catalog\":\"K-2\"}]}");

        // Currency USD and territory QC come from the tags of PO 20.
        assertTrue(strOut.contains("&catalog=CAT-9&currency=USD&territory=QC"),strOut);
        // Quantities are multiplied by the line quantity 3: 2 → 6, a missing quantity → 3, 1 → 3.
        // Net price comes from Low, and the commission 5 gets the PD "%". Overage is 0 on every
        // row. The rows keep the order of the JSON.
        assertEquals(List.of("K-1 6 10 5% 0","P-1 3 3 nullnull 0","K-2 3 null nullnull 0"),
            tset.alRows.stream().map(r -> r.strPartNumber+" "+r.nQuantity+" "+r.bdNetPrice+" "+r.bdCommission+r.strCommissionPD+" "+r.bdOverage).collect(Collectors.toList()));
    }

    @Test
    public void orderTagsComeFromTheParentPOThenTheQuoteOnlyWhenBlank() throws Exception
    {
        UserContext context=UserLogin.login(strData,"EAST");
        Specialization spec=boot();
        // PO 21 carries its own Currency USD and Territory QC tags.
        ITransactionSetRow rowBuy=new OrderTransactionSet(CHSC_PO.getPO(context,1,21)).addRow(null);
        assertEquals("USD",spec.getOrderTagValue(context,rowBuy,"Currency"));
        assertEquals("QC",spec.getOrderTagValue(context,rowBuy,"Territory"));
        // PO 22 comes from quote 10 too, but has no Currency tag of its own.
        assertEquals("",spec.getOrderTagValue(context,new OrderTransactionSet(CHSC_PO.getPO(context,1,22)).addRow(null),"Currency"));
    }
}
