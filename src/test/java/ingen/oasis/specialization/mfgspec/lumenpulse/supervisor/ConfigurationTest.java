/*
 * Tests the plug-in's supervisor dialog. configure opens it modally from a host window through the
 * registered specialization. Meanwhile a Swing timer polls for the showing Configuration window,
 * reads and replaces its LabeledField values in component order, and presses the named button.
 * Results are checked in the preferences and in the WORKGROUP table after a rollback, so only
 * committed rows count. Further tests cover workgroups for an unknown manufacturer, no dialog
 * without an enclosing window, and the URL getters' defaults and stored values.
 */
package ingen.oasis.specialization.mfgspec.lumenpulse.supervisor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ingen.oasis.core.BootSequence;
import ingen.oasis.specialization.mfgspec.lumenpulse.Boot;

import istad.chs.CHSC_PREFERENCES;
import istad.chs.UserContext;
import istad.chs.UserLogin;
import istad.chs.supervisor.CHSC_MANUFACTURERS;
import istad.chs.supervisor.CHSC_MANUFACTURERS_Factory;
import istad.swing.LabeledField;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.Timer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

public class ConfigurationTest
{   static final String strData="src/test/resources/test-data.sql";

    // Opens the dialog from a host window through the registered specialization. Once it shows, the
    // fields' shown values go into aShown, aValues are typed into them and the button is pressed.
    static void configure(UserContext context,String strButton,String[] aShown,String... aValues) throws Exception
    {
        new Boot().registerFeatures(new BootSequence());
        istad.chs.supervisor.Specialization spec=istad.chs.supervisor.Specialization.getSpecializations().stream().filter(s -> s instanceof Specialization).findFirst().orElseThrow();
        // The listener runs on the event dispatch thread, so it keeps firing while spec.configure
        // blocks this thread on the modal dialog.
        Timer timer=new Timer(100,null);
        timer.addActionListener(evt ->
        {
            for (Window wnd : Window.getWindows())
            {
                if (wnd instanceof Configuration && wnd.isShowing())
                {   timer.stop();
                    ArrayList<Component> alComponents=new ArrayList<Component>();
                    collect(wnd,alComponents);
                    // Fields are matched to aShown and aValues by their depth-first order from
                    // collect. Both arrays need at least as many entries as there are fields, or
                    // an index out of bounds is thrown on the event thread.
                    int nField=0;
                    for (Component cmp : alComponents)
                    {
                        if (cmp instanceof LabeledField)
                        {
                            aShown[nField]=((LabeledField)cmp).getValue();
                            ((LabeledField)cmp).setValue(aValues[nField++]);
                        }
                    }
                    // A second pass, so that every field holds its new value before the button
                    // acts on them.
                    for (Component cmp : alComponents)
                        if (cmp instanceof JButton && ((JButton)cmp).getText().equals(strButton)) ((JButton)cmp).doClick();
                }
            }
        });
        timer.start();
        JFrame frm=new JFrame("host");
        JLabel lbl=new JLabel("host");
        frm.add(lbl);
        frm.pack();
        frm.setVisible(true);
        spec.configure(lbl,CHSC_MANUFACTURERS_Factory.getInstance().getManufacturer(context,"LP"));
        frm.dispose();
    }

    /**
     * Depth-first, adding each container before its children, so the order is the on-screen
     * nesting order.
     */
    static void collect(Container cnt,ArrayList<Component> alComponents)
    {
        for (Component cmp : cnt.getComponents())
        {
            alComponents.add(cmp);
            if (cmp instanceof Container) collect((Container)cmp,alComponents);
        }
    }

    // The rows that stay once what was not committed is rolled back.
    static List<String> committedWorkgroups(UserContext context,String strManufacturerID) throws Exception
    {
        // Discards whatever the dialog wrote but did not commit, leaving only committed rows for
        // the select.
        context.getAnyConnection().rollback();
        return(context.select("SELECT TerritoryID,URL,UserName,Password FROM WORKGROUP WHERE ManufacturerID=? ORDER BY TerritoryID",strManufacturerID).stream().map(Arrays::toString).collect(Collectors.toList()));
    }

    @Test
    public void okStoresThePreferencesAndWritesEveryTerritorysWorkgroup() throws Exception
    {
        UserContext context=UserLogin.login(strData,"EAST");
        // The URL's trailing slashes are trimmed on storing, while the empty user and the blank
        // password are stored as typed.
        configure(context,"Ok",new String[3],"file:services/lp.xml//","","  ");

        assertEquals("file:services/lp.xml",CHSC_PREFERENCES.getPreference("LUMENPULSE_OASIS_XML",null));
        assertEquals("",CHSC_PREFERENCES.getPreference("LUMENPULSE_CONFIGURATOR_USER",null));
        assertEquals("  ",CHSC_PREFERENCES.getPreference("LUMENPULSE_CONFIGURATOR_PWD",null));
        // Every territory gets a workgroup with the stored URL, and the user and password columns
        // come out as a, not as the typed values.
        assertEquals(List.of("[EAST, file:services/lp.xml, a, a]","[WEST, file:services/lp.xml, a, a]"),committedWorkgroups(context,"LP"));
    }

    @Test
    public void cancelShowsTheStoredValuesAndStoresNothing() throws Exception
    {
        UserContext context=UserLogin.login(strData,"EAST");
        CHSC_PREFERENCES.setPreference("LUMENPULSE_OASIS_XML","file:old.xml/");
        CHSC_PREFERENCES.setPreference("LUMENPULSE_CONFIGURATOR_USER","olduser");
        String[] aShown=new String[3];
        configure(context,"Cancel",aShown,"file:new.xml","newuser","newpwd");

        // The stored URL ends in a slash, and the dialog shows it trimmed.
        assertEquals("file:old.xml",aShown[0]);
        assertEquals("olduser",CHSC_PREFERENCES.getPreference("LUMENPULSE_CONFIGURATOR_USER",null));
        assertEquals("file:old.xml/",CHSC_PREFERENCES.getPreference("LUMENPULSE_OASIS_XML",null));
        // Only the data's own EAST row remains, so cancel committed no workgroup.
        assertEquals(List.of("[EAST, file:example/server-config.xml, a, a]"),committedWorkgroups(context,"LP"));
    }

    @Test
    public void aManufacturerMissingFromTheDatabaseGetsNoWorkgroup() throws Exception
    {
        UserContext context=UserLogin.login(strData,"EAST");
        // A dialog built with a null owner is enough to call setWorkGroups directly.
        new Configuration(null).setWorkGroups(context,"NONE","file:x.xml","u","p");
        assertTrue(committedWorkgroups(context,"NONE").isEmpty());
    }

    // Fails by timing out if the modal dialog opens.
    @Test
    @Timeout(value=10,threadMode=Timeout.ThreadMode.SEPARATE_THREAD)
    public void withNoEnclosingWindowNothingOpens() throws Exception
    {
        UserLogin.login(strData,"EAST");
        // The label belongs to no window, so there is no owner for the dialog to open over.
        Configuration.activate(new JLabel(),new CHSC_MANUFACTURERS("LP"));
    }

    @Test
    public void urlGettersGiveTheDefaultsThenTheStoredValues()
    {
        assertEquals("http://api-dev.vendor.example/api/values/LoginUser/",Configuration.getLoginURL());
        assertEquals("http://api-dev.vendor.example/api/values/UpsertSalesOrder/",Configuration.getSalesOrderURL());
        assertEquals("not set",Configuration.getSalesOrderTokenExpiration());
        CHSC_PREFERENCES.setPreference("LUMENPULSE_URL","http://svc.test/api/");
        CHSC_PREFERENCES.setPreference("LUMENPULSE_LOGIN_SVC","Login//");
        Configuration.setSalesOrderTokenExpiration("2027-01-01T00:00");
        // The stored base URL is joined with the stored service name, and the service's two
        // trailing slashes are cut to one.
        assertEquals("http://svc.test/api/Login/",Configuration.getLoginURL());
        // Only the base changed for the sales-order service, so its default service name is kept.
        assertEquals("http://svc.test/api/UpsertSalesOrder/",Configuration.getSalesOrderURL());
        assertEquals("2027-01-01T00:00",Configuration.getSalesOrderTokenExpiration());
    }
}
