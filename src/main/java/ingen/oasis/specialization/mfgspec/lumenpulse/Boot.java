/*
 * Registers a new supervisor-package Specialization through
 * istad.chs.supervisor.Specialization.register when the boot sequence asks for features.
 */
package ingen.oasis.specialization.mfgspec.lumenpulse;

import ingen.oasis.core.BootSequence;
import ingen.oasis.core.IBoot;
import ingen.oasis.specialization.mfgspec.lumenpulse.supervisor.Specialization;

public class Boot implements IBoot
{   public void registerFeatures(BootSequence bs)
    {
        istad.chs.supervisor.Specialization.register(new Specialization());
    }
}
