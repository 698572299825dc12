/*
 * Plugs the manufacturer into the supervisor as a specialization. It reports a fixed name and
 * release tag, registers its configurator-side counterpart, and opens the configuration dialog
 * when asked to configure a manufacturer.
 */
package ingen.oasis.specialization.mfgspec.lumenpulse.supervisor;

import istad.chs.supervisor.CHSC_MANUFACTURERS;

import java.awt.Component;

  public class Specialization extends istad.chs.supervisor.Specialization
    {
    /**
     * Fixed values that getName and getReleaseTag return unchanged.
     */
    String strName    = "Lumenpulse";
    String strVersion = "Lumenpulse V1.0";

    //--------------------------------------------------------------------------
    public Specialization()
      {
      }

    //----------------------------------------------------------------------------
    public void register()
      {
      // Passes this object together with a new configurator-side Specialization to the
      // configurator's add.
      ingen.oasis.configurator.interapp.Specialization.add(this, new ingen.oasis.specialization.mfgspec.lumenpulse.configurator.Specialization());
      }
    
    //--------------------------------------------------------------------------
    public String getName()
      {
      return strName;
      }
    
    //--------------------------------------------------------------------------
    public String getReleaseTag()
      {
      return strVersion;
      }

    //--------------------------------------------------------------------------
    public void configure(Component cmp, CHSC_MANUFACTURERS mfg)
      {
      System.out.println("About to call the configuration of the manufacturer for Lumenpulse");
      // Control returns only after the modal dialog closes, or at once if no window or context is
      // found.
      Configuration.activate(cmp, mfg);
      }
    }
